/*
 * Computes a profitability ratio of revenue over a cost base, choosing the formula from the study
 * code and the declaration model. The constructor fills a table from study plus model to a method
 * name, then finds that method by reflection and runs it on this instance. Each formula stores its
 * result in the inherited valoreCalcolato. It sets segno for a negative result and coerente when
 * the result falls outside min and max. When the formula cannot be evaluated, it zeroes the value
 * and sets both calcolabile and coerente. TG50U, TK23U and TG69U each map to one formula for both
 * models.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Classe che permette di calcolare l'indice "Redditività"
 */
public class Reddit extends Indice{
	
	/**
	 * The table is filled after super(cal) returns, because field initializers run then, so it
	 * already exists when caricaTabellaFormule is called.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	public Reddit(Calcolo cal) {
		super(cal);
		caricaTabellaFormule();
		// invoca per riflessione la formula associata a studio e modello
		 try {
			// Class.toString() returns "class " followed by the qualified name, so dropping the
			// first six characters leaves a name that Class.forName accepts.
			Class classe = Class.forName(this.getClass().toString().substring(6));
			Method method = classe.getDeclaredMethod((String) tabellaFormule.get(new StringBuffer().append(cal.getCodiceStudio()).append(modelloDichiarazione).toString()) , new Class[]{});
			method.invoke(this, new Object[]{
			});	
			
		} catch (Exception e1) {
			// Any failure, such as an unmapped study and model pair or an exception thrown inside
			// the formula, is logged here and the index is marked not computable with a zero
			// value.
			MetodiUtili.logEccezioni(e1);
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}

	private void caricaTabellaFormule() {
 		tabellaFormule.put(new StringBuffer().append("TG50U").append(_740).toString(),"formula8");
 		tabellaFormule.put(new StringBuffer().append("TG50U").append(_750).toString(),"formula8");
 		tabellaFormule.put(new StringBuffer().append("TK23U").append(_740).toString(),"formula9");
 		tabellaFormule.put(new StringBuffer().append("TK23U").append(_750).toString(),"formula9");
 		tabellaFormule.put(new StringBuffer().append("TG69U").append(_740).toString(),"formula10");
 		tabellaFormule.put(new StringBuffer().append("TG69U").append(_750).toString(),"formula10");
	}

	private void formula8() throws Exception {	
		try{
				// The denominator f combines the value from getCvProse, field F00602 minus F00702,
				// and the F12 abatement.
				double f =CalcoliUtili.getCvProse(calcolo.getPosizione())+getDoubleValue("F00602")-getDoubleValue("F00702")+CalcoliUtili.calcolaAbbattimentoF12(calcolo.getPosizione());				
				// Both a positive revenue and a nonzero f are required; otherwise the explicit
				// throw sends the index to the not-computable branch instead of storing a zero or
				// negative ratio.
				if(CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(), calcolo.tipoReddito)>0 && f!=0){
					// For example, revenue 120000 over f 80000 gives 1.5.
					valoreCalcolato=CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(), calcolo.tipoReddito)/f;
					if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
					else if (valoreCalcolato<0) segno=1;
						// This range check runs whether or not segno was set, so a negative value
						// outside the range is flagged on both counts.
						if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;	
				}else throw new ArithmeticException();
			
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}	
	}

	private void formula9() throws Exception {	
		try{
				// The numerator adds the two revenue and proceeds figures, subtracts the art. 85 F
				// proceeds, and adds the change in multi-year stock net of its art. 93 share. The
				// denominator sums the opening-minus-closing stock change, purchases, service
				// costs, staff costs, other costs, rentals and the art. 93 stock change.
				valoreCalcolato =(CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione())+CalcoliUtili.getAltriProventi(calcolo.getPosizione())
						-CalcoliUtili.getAltriProventi85F(calcolo.getPosizione())+(CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione())-CalcoliUtili.getRimanenzeUltraArt93(calcolo.getPosizione())-(CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione())-CalcoliUtili.getEsistenzeUltraArt93(calcolo.getPosizione()))))/(CalcoliUtili.getEsistenzeNonUltra(calcolo.getPosizione())-calcolo.getDoubleValue("D06301")-(CalcoliUtili.getRimanenzeNonUltra(calcolo.getPosizione())-calcolo.getDoubleValue("D06401"))+CalcoliUtili.getAcquisti(calcolo.getPosizione())+CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione())+CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione())+CalcoliUtili.getSpeseLavDip(calcolo.getPosizione())+CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())+CalcoliUtili.getCostoGodBeniTerLocazione(calcolo.getPosizione())+(CalcoliUtili.getEsistenzeUltraArt93(calcolo.getPosizione())-CalcoliUtili.getRimanenzeUltraArt93(calcolo.getPosizione()))+(calcolo.getDoubleValue("D06301")-calcolo.getDoubleValue("D06401")));
				if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException() ;
				else if (valoreCalcolato<0) segno=1;
				if((valoreCalcolato<min)|| (valoreCalcolato>max)) coerente=1;	
		}catch (ArithmeticException e) {
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}	
	}
	
	private void formula10() throws Exception {	
		try{
			// Revenue divided by the production cost figure plus the F12 abatement and the
			// service, other-cost and rental items, adjusted by the D055, D030, D056 and D031
			// fields and the art. 93 stock change.
			valoreCalcolato=CalcoliUtili.getRicavi(calcolo.getPosizione(),calcolo.tipoReddito)/(CalcoliUtili.getCvProd(calcolo.getPosizione())+
					CalcoliUtili.calcolaAbbattimentoF12(calcolo.getPosizione())+
					CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione())+
					CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())+
					CalcoliUtili.getCostoGodBeniTerLocazione(calcolo.getPosizione())-getDoubleValue("D05501")-getDoubleValue("D03001")+getDoubleValue("D05601")+getDoubleValue("D03101")+
					(getDoubleValue("D05501")-getDoubleValue("D05601")+getDoubleValue("D03001")-getDoubleValue("D03101")+CalcoliUtili.getEsistenzeUltraArt93(calcolo.getPosizione())-CalcoliUtili.getRimanenzeUltraArt93(calcolo.getPosizione())));
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))throw new ArithmeticException();
			else if (valoreCalcolato <0) segno=1;
				if((valoreCalcolato<min)|| (valoreCalcolato>max))coerente=1;
			
		}catch (ArithmeticException e) {
			// Only ArithmeticException is caught here; any other exception propagates to the
			// reflective call and is handled by the constructor's catch.
			valoreCalcolato=0.00;
			calcolabile=1;
			coerente=1;
		}
	}
	
	public String getDescrizione() {
		return "Redditivita'";
	}
}
