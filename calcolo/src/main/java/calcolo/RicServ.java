/*
 * Computes revenue per service for study TG55U. The constructor registers the formula name and
 * invokes it reflectively. Results and flags are written into the fields inherited from Indice.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicServ extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();
	
	public RicServ(Calcolo calcolo) 
	{
		super(calcolo);		
		caricaTabellaFormule();
		try
		{
			Class classe = Class.forName(this.getClass().toString().substring(6));								
			// The key is study code plus modelloDichiarazione, and both TG55U entries run
			// formula2. An unmatched key throws inside this try; it is logged and the index marked
			// not computable.
			Method metodo = classe.getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio() + this.modelloDichiarazione), new Class[0]);
			metodo.invoke( this, new Object[0]);
		}
		catch(Exception e)
		{
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;			
		}				
	}
	
	private void caricaTabellaFormule(){
		tabellaFormule.put(("TG55U" + _740), "formula2");
		tabellaFormule.put(("TG55U" + _750), "formula2");						
	}
	
	private void formula2() throws Exception
	{
		try
		{
			// The divisor is the sum of D02901, D03001 and D03101; e.g. revenue 90000 over 100 +
			// 200 + 0 services gives 300.
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (getDoubleValue("D02901") + getDoubleValue("D03001") + getDoubleValue("D03101"));
			
			// Dividing by a zero total yields Infinity or NaN without throwing, so the check
			// raises ArithmeticException to reach the reset below.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) 
				throw new ArithmeticException();
			
			if (valoreCalcolato < 0) segno = 1;
			// segno marks a negative result, and coerente marks one outside min..max, yet
			// valoreCalcolato itself is kept.
			if (valoreCalcolato < min || valoreCalcolato > max) coerente = 1;	
		}
		catch (ArithmeticException e)
		{
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/* (non-Javadoc)
	 * @see calcolo.Indice#getDescrizione()
	 */
	public String getDescrizione() {
		return "Ricavo medio per servizio";
	}
}
