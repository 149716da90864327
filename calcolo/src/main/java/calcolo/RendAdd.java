/*
 * Computes yield per worker as revenue minus production costs, in thousands, divided by the number
 * of workers. The constructor maps each study code plus declaration model to one of four formula
 * methods and invokes the match by reflection. The method stores the result and the segno,
 * coerente and calcolabile flags it inherits. Keys built with _740 run the _740 methods, which
 * count workers with FORMULA_17. Keys built with _750 run the _760 methods, which use FORMULA_18
 * and also pass the monthly weighting.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Classe che permette di calcolare l'indice "Rendimento per addetto"
 */
public class RendAdd extends Indice{
	
	/**
	 * Keys are the study code concatenated with the model value; each study appears once per
	 * model.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	public RendAdd(Calcolo cal) {
		super(cal);
		caricaTabellaFormule();
		// invoca per riflessione la formula associata a studio e modello
		 try {
			Class classe = Class.forName(this.getClass().toString().substring(6));
			Method method = classe.getDeclaredMethod((String) tabellaFormule.get(new StringBuffer().append(cal.getCodiceStudio()).append(modelloDichiarazione).toString()) , new Class[]{});
			method.invoke(this, new Object[]{
			});				
			
		} catch (Exception e1) {
			MetodiUtili.logEccezioni(e1);
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}

	private void caricaTabellaFormule() {
		tabellaFormule.put(new StringBuffer().append("SD43U").append(_740).toString(),"formula6_740");
		// The _750 key is deliberately paired with the _760 method name, which must match a
		// declared method exactly or the reflective lookup fails.
		tabellaFormule.put(new StringBuffer().append("SD43U").append(_750).toString(),"formula6_760");
		tabellaFormule.put(new StringBuffer().append("SD41U").append(_740).toString(),"formula6_740");
		tabellaFormule.put(new StringBuffer().append("SD41U").append(_750).toString(),"formula6_760");	
		tabellaFormule.put(new StringBuffer().append("SD46U").append(_740).toString(),"formula6_740");
 		tabellaFormule.put(new StringBuffer().append("SD46U").append(_750).toString(),"formula6_760");
 		tabellaFormule.put(new StringBuffer().append("SD39U").append(_740).toString(),"formula5E_740");
 		tabellaFormule.put(new StringBuffer().append("SD39U").append(_750).toString(),"formula5E_760");
 		tabellaFormule.put(new StringBuffer().append("SD40U").append(_740).toString(),"formula5E_740");
 		tabellaFormule.put(new StringBuffer().append("SD40U").append(_750).toString(),"formula5E_760");
 		tabellaFormule.put(new StringBuffer().append("SD42U").append(_740).toString(),"formula6_740");
 		tabellaFormule.put(new StringBuffer().append("SD42U").append(_750).toString(),"formula6_760");
 		tabellaFormule.put(new StringBuffer().append("SD44U").append(_740).toString(),"formula5E_740");
 		tabellaFormule.put(new StringBuffer().append("SD44U").append(_750).toString(),"formula5E_760");
 		
	}

	//RQ=(SQ-PR07)/ QA17(1000)
	private void formula5E_740() throws Exception{		
		try{
			// The worker counter is obtained with the position's monthly weighting.
			NumeroAddetti lavAutonomo=NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
			// For example, revenue 300000 minus production cost 100000 gives 200000, which is 200
			// in thousands, and over 2 workers that is 100. A worker count of zero yields infinity
			// or NaN, caught below.
			valoreCalcolato=((CalcoliUtili.getRicavi(calcolo.getPosizione(),calcolo.tipoReddito)-CalcoliUtili.getCvProd(calcolo.getPosizione()))/(double)1000)/lavAutonomo.calcola(lavAutonomo.FORMULA_17, calcolo.getPosizione());
			
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
			else if(valoreCalcolato<0) segno=1;
			if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
				
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}
	private void formula5E_760() throws Exception{		
	try{
		NumeroAddetti lavAutonomo=NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
		// FORMULA_18 takes the monthly weighting as an extra argument, so the worker count can
		// reflect part-year activity.
		valoreCalcolato=((CalcoliUtili.getRicavi(calcolo.getPosizione(),calcolo.tipoReddito)-CalcoliUtili.getCvProd(calcolo.getPosizione()))/(double)1000)/lavAutonomo.calcola(lavAutonomo.FORMULA_18, calcolo.getPosizione(),calcolo.getPonderazioneMesi());
				
		if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
		else if(valoreCalcolato<0) segno=1;
		if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
				
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}

	//RQ=(SQ-PR07)/ QA17*1000
	private void formula6_740() throws Exception{		
		try{
				NumeroAddetti lavAutonomo=NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
				// Here the thousand scales the divisor instead of the numerator, so for finite
				// inputs the value matches formula5E_740: 200000 over (2 × 1000) is also 100.
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo.getPosizione() ,calcolo.tipoReddito)-CalcoliUtili.getCvProd(calcolo.getPosizione()))/(lavAutonomo.calcola(lavAutonomo.FORMULA_17, calcolo.getPosizione())*(double)1000);
				
				if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
				else if(valoreCalcolato<0) segno=1;
					if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
			
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}
	private void formula6_760() throws Exception{		
	try{
		NumeroAddetti lavAutonomo=NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
		// Same arithmetic as formula6_740, but the worker count comes from FORMULA_18 with the
		// monthly weighting.
		valoreCalcolato=(CalcoliUtili.getRicavi(calcolo.getPosizione(),calcolo.tipoReddito)-CalcoliUtili.getCvProd(calcolo.getPosizione()))/(lavAutonomo.calcola(lavAutonomo.FORMULA_18, calcolo.getPosizione() ,calcolo.getPonderazioneMesi())*(double)1000);
				
		if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
		else if(valoreCalcolato<0) segno=1;
			// Out-of-range values are still stored; only the coerente flag records that they fall
			// outside min and max.
			if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
		
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}
	
	public String getDescrizione() {
		return "Rendimento per addetto";
	}
}
