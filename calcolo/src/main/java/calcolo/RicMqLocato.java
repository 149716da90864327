/*
 * Computes a per-square-metre figure for study TG40U: getRicaviArt85ab ricavi times the summed
 * D004-D007 percentages, divided by the month-weighted leased area. The constructor fills
 * tabellaFormule, looks up the method name keyed by study code plus modelloDichiarazione, and
 * invokes it reflectively. Both _740 and _750 map to formula1. Failures set valoreCalcolato to 0
 * and calcolabile and coerente to 1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RicMqLocato extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();
	
	public RicMqLocato(Calcolo calcolo) 
	{
		super(calcolo);
		// Must run before the lookup below, or get returns null and getDeclaredMethod throws.
		caricaTabellaFormule();
		try
		{
			// substring(6) strips the "class " prefix from toString so forName finds this class.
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
		tabellaFormule.put(("TG40U" + _740), "formula1");
		tabellaFormule.put(("TG40U" + _750), "formula1");					
	}
	
	private void formula1() throws Exception
	{							
		try
		{
			// Summed areas scaled by the month weighting, e.g. 200 * 0.5 = 100.
			double mQLocati = (getDoubleValue("D02502") + getDoubleValue("D02504") + getDoubleValue("D02506") + getDoubleValue("D02508")) * calcolo_2.getPonderazioneMesi();
			
			// Zero area is flagged as not computable before getRicaviArt85ab is called. The
			// NaN/Infinite check below would also catch it.
			if (mQLocati == 0) throw new ArithmeticException();
			
			double ricaviArt85ab = CalcoliUtili.getRicaviArt85ab(calcolo_2.getPosizione());
			double promozioniPubblicita = getDoubleValue("D00401") + getDoubleValue("D00501") + getDoubleValue("D00601") + getDoubleValue("D00701");
			
			// E.g. ricavi 100000, percentages summing to 10, area 100: 100000*10/100/100 = 100.
			valoreCalcolato =  ricaviArt85ab * promozioniPubblicita / 100. / mQLocati;
			
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) 
				throw new ArithmeticException();
			
			// Negative results set segno; results outside min..max set coerente to 1 but keep the
			// value.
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
		return "Ricavi per metro quadro locato";		
	}
}
