/*
 * Computes revenue per attendance for two studies: TG44U uses formula3 and TG58U uses formula4.
 * The constructor fills the name table, then resolves the key from study code and declaration
 * model and invokes the method by reflection. Both formulas take a share of revenue given by
 * summed percentage fields and divide it by an attendance count from an inherited helper.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicPres extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();
	
	public RicPres(Calcolo calcolo) {
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			// Class.toString() starts with "class ", and substring(6) drops it to get the name
			// Class.forName needs.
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
		// Each study is registered for both declaration models, so the model alone never changes
		// the formula.
		tabellaFormule.put(("TG44U" + _740), "formula3");
		tabellaFormule.put(("TG44U" + _750), "formula3");
		tabellaFormule.put(("TG58U" + _740), "formula4");
		tabellaFormule.put(("TG58U" + _750), "formula4");
	}
	
	private void formula3() throws Exception
	{
		try
		{
			// D00601 through D00901 are percentages, so their sum over 100 is the revenue
			// fraction; e.g. 40 + 20 + 0 + 0 gives 0.6.
			valoreCalcolato = ( getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801") + getDoubleValue("D00901")) / 100.;
			valoreCalcolato *= CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);
			// With revenue 100000 and 3000 attendances, 0.6*100000/3000 = 20; zero attendances
			// give Infinity or NaN, caught below.
			valoreCalcolato /= getPresenze_tg44u();
			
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
	
	private void formula4() throws Exception
	{
		try
		{
			// TG58U takes the five percentages D00101 through D00501 instead of the four used by
			// formula3.
			valoreCalcolato = (getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00401") + getDoubleValue("D00501")) / 100.;
			valoreCalcolato *= CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);
			valoreCalcolato /= getPresenze_tg58u();
			
			// Turns a non-finite result into an exception so the index is zeroed and flagged
			// rather than kept.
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
		return "Ricavo medio per presenza";
	}
}
