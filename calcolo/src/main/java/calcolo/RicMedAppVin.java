/*
 * Computes a per-machine revenue index for study TG54U. The constructor fills the formula table,
 * then looks up a method name by study code plus declaration model and invokes it reflectively on
 * this instance. The chosen formula writes valoreCalcolato and the segno, calcolabile and coerente
 * fields inherited from Indice.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicMedAppVin extends Indice {

	private Hashtable tabellaFormule = new Hashtable();
	
	public RicMedAppVin(Calcolo calcolo) {
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			// Class.toString() returns "class " followed by the name, so substring(6) removes that
			// prefix before Class.forName.
			Class classe = Class.forName(this.getClass().toString().substring(6));								
			// A key missing from the table yields null and getDeclaredMethod throws, so the catch
			// logs it, marks the index not computable and no formula runs.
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
		// Both declaration models map to the same method, so a 750 return is computed exactly like
		// a 740 one.
		tabellaFormule.put(("TG54U" + _740), "formula1_740");
		tabellaFormule.put(("TG54U" + _750), "formula1_740");
	}
	
	private void formula1_740() throws Exception
	{						
		try
		{
			// Revenue times the D01001 percentage, divided by E00101 scaled by the month
			// weighting; e.g. revenue 120000, D01001 50, E00101 5 and weighting 1 give
			// 120000*50/100/5 = 12000.
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) * getDoubleValue("D01001") / 100. / (getDoubleValue("E00101") * calcolo_2.getPonderazioneMesi());
			
			// Floating-point division by zero does not throw, so a zero divisor shows up as NaN or
			// Infinity and is rethrown here for the catch below.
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
		return "Ricavo medio per apparecchio con vincita in denaro";
	}
}
