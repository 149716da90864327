/*
 * Computes revenue per licence for study TG88U. The constructor chooses formula1 for either
 * declaration model through the name table and invokes it reflectively. Results and flags go into
 * the inherited Indice fields.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicMedPat extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();
	
	public RicMedPat(Calcolo calcolo) 
	{
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			Class classe = Class.forName(this.getClass().toString().substring(6));								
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
		tabellaFormule.put(("TG88U" + _740), "formula1");
		tabellaFormule.put(("TG88U" + _750), "formula1");
	}
	
	private void formula1() throws Exception
	{						
		try
		{
			double ricaviArt53 = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);
			// The D00101 and D00201 percentages are applied to revenue, then divided by D07101;
			// e.g. 30 + 20 on revenue 200000 over 4 gives 0.5*200000/4 = 25000.
			valoreCalcolato = (getDoubleValue("D00101") + getDoubleValue("D00201"))/100. * ricaviArt53 / getDoubleValue("D07101");
			
			// A zero D07101 yields Infinity or NaN rather than an exception, so this converts it
			// into the ArithmeticException path.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) 
				throw new ArithmeticException();
			
			if (valoreCalcolato < 0) segno = 1;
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
		return "Ricavo medio per patente";
	}
}
