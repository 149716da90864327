/*
 * Computes the average commission per concluded deal. The constructor maps the study code plus the
 * declaration model to a formula method name, looks up the current combination and invokes that
 * no-argument method by reflection. The method then writes the inherited result and flag fields.
 * Only study TG39U is mapped, for both models, and both go to formula1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Classe che permette di calcolare l'indice"Provvigione media per trattativa conclusa"
 */
public class ProvMedConcl extends Indice{
	
	private Hashtable tabellaFormule = new Hashtable();

	public ProvMedConcl(Calcolo cal) {
		super(cal);
		caricaTabellaFormule();
		// invoca per riflessione la formula associata a studio e modello
		 try {
			Class classe = Class.forName(this.getClass().toString().substring(6));
			// A combination with no entry gives a null method name, and the exception that follows
			// lands in the catch below.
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
		tabellaFormule.put(new StringBuffer().append("TG39U").append(_740).toString(),"formula1");
		tabellaFormule.put(new StringBuffer().append("TG39U").append(_750).toString(),"formula1");	
	}

	private void formula1() throws Exception {	
		try{
				// Revenue is weighted by the nine percentage fields summed and divided by 100,
				// then divided by the nine count fields summed. For example, revenue 200000 with
				// percentages summing to 50 gives 100000, and over 20 deals that is 5000.
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo.getPosizione(),calcolo.tipoReddito)*(getDoubleValue("D00101")+getDoubleValue("D00201")
						+getDoubleValue("D00301")+getDoubleValue("D00401")
						+getDoubleValue("D00501")+getDoubleValue("D00601")+
						getDoubleValue("D00701")+getDoubleValue("D00801")+
						getDoubleValue("D00901"))/(double)100)/(getDoubleValue("D01703")+getDoubleValue("D01803")
								+getDoubleValue("D01903")+getDoubleValue("D02003")
								+getDoubleValue("D02103")+getDoubleValue("D03601")+getDoubleValue("D03701")+getDoubleValue("D03801")+
								getDoubleValue("D03901"));
								
		
			// Double division by zero yields infinity or NaN instead of throwing, so this check
			// turns those results into the not-computable case handled in the catch.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
			else if (valoreCalcolato<0) segno=1;
				if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}		
		
	}
	
	
	public String getDescrizione() {
		return "Provvigione media per trattativa conclusa";
	}
	
}
