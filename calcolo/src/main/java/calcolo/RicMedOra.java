/*
 * Computes revenue per hour worked for study TG70U. The constructor maps study code plus
 * declaration model to a method name and calls it by reflection. Any failure in lookup or
 * invocation is logged and leaves the index at zero, flagged through calcolabile and coerente.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicMedOra extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();
	
	public RicMedOra(Calcolo calcolo) 
	{
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			// Strips the "class " prefix that Class.toString() adds, leaving the class name for
			// Class.forName.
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
		tabellaFormule.put(("TG70U" + _740), "formula1");
		tabellaFormule.put(("TG70U" + _750), "formula1");
	}
	
	private void formula1() throws Exception
	{						
		try
		{
			double oreLavoro;
			
			// Total hours are the sum of the twelve fields D00101 through D01201; a missing month
			// only lowers the total.
			oreLavoro =  getDoubleValue("D00101") + getDoubleValue("D00201") + 
						 getDoubleValue("D00301") + getDoubleValue("D00401") + 
						 getDoubleValue("D00501") + getDoubleValue("D00601") + 
						 getDoubleValue("D00701") + getDoubleValue("D00801") +
				         getDoubleValue("D00901") + getDoubleValue("D01001") +
				         getDoubleValue("D01101") + getDoubleValue("D01201");	
			
			// E.g. revenue 60000 over twelve fields of 150 hours each (1800) gives about 33.33; if
			// all are zero, the result is Infinity or NaN and is caught below.
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / oreLavoro;
			
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) 
				throw new ArithmeticException();
			
			if (valoreCalcolato < 0) segno = 1;
			// A finite result outside the inherited min..max range is kept but flagged through
			// coerente.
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
		return "Ricavo medio orario";
	}
}
