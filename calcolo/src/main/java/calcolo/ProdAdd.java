/*
 * Computes a per-worker productivity index: revenues divided by 1000 times a worker count obtained
 * from NumeroAddetti. The constructor fills a table that maps study code plus declaration model to
 * a formula method name, then invokes that private method by reflection. Every formula writes the
 * inherited fields valoreCalcolato, segno, calcolabile and coerente. A non-finite quotient marks
 * the index not computable with value 0.0, a negative value sets segno, and a value outside
 * min..max sets coerente. The 740 formulas pass only the position to calcola; the 750 and 760 ones
 * also pass the month weighting of calcolo_2.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class ProdAdd extends Indice{


	/**
	 * Keys are the study code concatenated with the declaration model; values are names of
	 * no-argument private methods of this class. A combination with no entry gives a null name, so
	 * getDeclaredMethod throws NullPointerException and the constructor's catch marks the index
	 * not computable.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	public ProdAdd(Calcolo calcolo) {
		super(calcolo);
		caricaTabellaFormule();
		try {
		  	// getClass().toString() yields "class calcolo.ProdAdd", and substring(6) strips "class
		  	// " to leave the name Class.forName accepts. caricaTabellaFormule must run first
		  	// because the method name is read from the table, and invoke runs the chosen formula
		  	// on this instance.
		  	Class.forName(this.getClass().toString().substring(6)).getDeclaredMethod((String) tabellaFormule.get(calcolo.getCodiceStudio() + modelloDichiarazione),new Class[] {}).invoke(this,new Object[] {});
		} catch (Exception e) {
	 		// Exceptions thrown inside a formula arrive wrapped in InvocationTargetException; they
	 		// are logged here and the index is marked not computable.
	 		MetodiUtili.logEccezioni(e);
	 		valoreCalcolato = 0.0;
	 		calcolabile = 1;
	 		coerente = 1;
 		}
 			
	}

	/**
	 * Keys built with _740 select a _740 method. Keys built with _750 select a method ending in
	 * _750 or in _760, depending on the study. Studies sharing a formula repeat its method name,
	 * and putting an existing key again would replace the earlier entry.
	 */
	private void caricaTabellaFormule() {
		tabellaFormule.put("SM86U" + _740, "formula1E_740");
		tabellaFormule.put("SM86U" + _750, "formula1E_760");
		tabellaFormule.put("SM47U" + _740, "formula1E_740");
		tabellaFormule.put("SM47U" + _750, "formula1E_760");
		tabellaFormule.put("SD49U" + _740, "formula7E_740");
		tabellaFormule.put("SD49U" + _750, "formula7E_760");
		tabellaFormule.put("TM01U" + _740, "formula1E_740");
		tabellaFormule.put("TM01U" + _750, "formula1E_760");
		tabellaFormule.put("TM02U" + _740, "formula1E_740");
		tabellaFormule.put("TM02U" + _750, "formula1E_760");
		tabellaFormule.put("TM05U" + _740, "formula1E_740");
		tabellaFormule.put("TM05U" + _750, "formula1E_760");
		tabellaFormule.put("TM09A" + _740, "formula12_740");
		tabellaFormule.put("TM09A" + _750, "formula12_750");
		tabellaFormule.put("TM09B" + _740, "formula12_740");
		tabellaFormule.put("TM09B" + _750, "formula12_750");
		tabellaFormule.put("TM10U" + _740, "formula12_740");
		tabellaFormule.put("TM10U" + _750, "formula12_750");
		tabellaFormule.put("TM07U" + _740, "formula12_740");
		tabellaFormule.put("TM07U" + _750, "formula12_750");
		tabellaFormule.put("TM06A" + _740, "formula13_740");
		tabellaFormule.put("TM06A" + _750, "formula13_750");
		tabellaFormule.put("TM06B" + _740, "formula12_740");
		tabellaFormule.put("TM06B" + _750, "formula12_750");
		tabellaFormule.put("TM16U" + _740,"formula12_740");
		tabellaFormule.put("TM16U" + _750,"formula12_750");
		tabellaFormule.put("TM27A" + _740,"formula12_740");
		tabellaFormule.put("TM27A" + _750,"formula12_750");
		tabellaFormule.put("TM27B" + _740,"formula12_740");
		tabellaFormule.put("TM27B" + _750,"formula12_750");
		tabellaFormule.put("TM28U" + _740,"formula12_740");
		tabellaFormule.put("TM28U" + _750,"formula12_750");

		tabellaFormule.put("TM20U" + _740, "formula13_740");
		tabellaFormule.put("TM20U" + _750, "formula13_750");
		tabellaFormule.put("TM03A" + _740, "formula12_740");
		tabellaFormule.put("TM03A" + _750, "formula12_750");
		tabellaFormule.put("TM03B" + _740, "formula12_740");
		tabellaFormule.put("TM03B" + _750, "formula12_750");
		tabellaFormule.put("TM03C" + _740, "formula12_740");
		tabellaFormule.put("TM03C" + _750, "formula12_750");
		tabellaFormule.put("TM03D" + _740, "formula12_740");
		tabellaFormule.put("TM03D" + _750, "formula12_750");
		tabellaFormule.put("TM15A" + _740, "formula12_740");
		tabellaFormule.put("TM15A" + _750, "formula12_750");
		tabellaFormule.put("TM08U" + _740, "formula12_740");
		tabellaFormule.put("TM08U" + _750, "formula12_750");
		tabellaFormule.put("TM40A" + _740, "formula12_740");
		tabellaFormule.put("TM40A" + _750, "formula12_750");
		tabellaFormule.put("TG75U" + _740, "formula14_740");
		tabellaFormule.put("TG75U" + _750, "formula14_750");
		tabellaFormule.put("TM04U" + _740, "formula15_740");
		tabellaFormule.put("TM04U" + _750, "formula15_750");
		tabellaFormule.put("TM30U" + _740, "formula12_740");
		tabellaFormule.put("TM30U" + _750, "formula12_750");
		tabellaFormule.put("TM35U" + _740, "formula12_740");
		tabellaFormule.put("TM35U" + _750, "formula12_750");
		tabellaFormule.put("TM15B" + _740, "formula12_740");
		tabellaFormule.put("TM15B" + _750, "formula12_750");
		tabellaFormule.put("TM11U" + _740, "formula12_740");
		tabellaFormule.put("TM11U" + _750, "formula12_750");
		tabellaFormule.put("TM32U" + _740, "formula12_740");
		tabellaFormule.put("TM32U" + _750, "formula12_750");
		tabellaFormule.put("TM12U" + _740, "formula13_740");
		tabellaFormule.put("TM12U" + _750, "formula13_750");
		tabellaFormule.put("TM48U" + _740, "formula16_740");
		tabellaFormule.put("TM48U" + _750, "formula16_760");
		tabellaFormule.put("TM44U" + _740, "formula16_740");
		tabellaFormule.put("TM44U" + _750, "formula16_760");
		tabellaFormule.put("TM42U" + _740, "formula16_740");
		tabellaFormule.put("TM42U" + _750, "formula16_760");
		tabellaFormule.put("TM40B" + _740, "formula16_740");
		tabellaFormule.put("TM40B" + _750, "formula16_760");
		tabellaFormule.put("TM39U" + _740, "formula16_740");
		tabellaFormule.put("TM39U" + _750, "formula16_760");
		tabellaFormule.put("TM45U" + _740, "formula16_740");
		tabellaFormule.put("TM45U" + _750, "formula16_760");  
		tabellaFormule.put("SM87U" + _740, "formula16_740");
		tabellaFormule.put("SM87U" + _750, "formula16_760"); 

	}

	/**
	 * The result is revenue over 1000 times the FORMULA_13 worker count. For example, ricavi
	 * 300000 with 2 workers gives 300000 / 2000 = 150.
	 */
	private void formula1E_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.calcola(numeroAddetti.FORMULA_13,calcolo_2.getPosizione())));
			// Double division never throws on a zero divisor: 300000 / 0.0 is Infinity and 0 / 0.0
			// is NaN. This check turns both into the ArithmeticException handled below.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			// The range test is separate from the sign test, so a negative value below min sets
			// both segno and coerente.
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			// A non-computable result is reported as 0.0 with calcolabile and coerente set to 1.
			// segno is left as it was, because the throw happens before the sign test.
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the same quotient as formula1E_740, but the worker count comes from FORMULA_14 and
	 * is given the month weighting of calcolo_2.
	 */
	private void formula1E_760() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * numeroAddetti.
					calcola(numeroAddetti.FORMULA_14,calcolo_2.getPosizione(),calcolo_2.getPonderazioneMesi()));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the same as formula1E_740 except that the worker count comes from FORMULA_17.
	 */
	private void formula7E_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_17,calcolo_2.getPosizione())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * The worker count comes from FORMULA_18 with month weighting; otherwise this matches
	 * formula7E_740.
	 */
	private void formula7E_760() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_18,calcolo_2.getPosizione(),calcolo_2.getPonderazioneMesi())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the formula most TM studies use under the 740 model, with the worker count from
	 * FORMULA_3. formula16_740 performs the identical computation.
	 */
	private void formula12_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_3,calcolo_2.getPosizione())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the 750 counterpart, using FORMULA_8 with the month weighting. formula16_760
	 * computes exactly the same quotient.
	 */
	private void formula12_750() throws Exception {
		try {
		NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
		valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
				calcola(numeroAddetti.FORMULA_8,calcolo_2.getPosizione(),calcolo_2.getPonderazioneMesi())));
		if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
		if (valoreCalcolato < 0.0) {
			segno = 1;
		}
		if (valoreCalcolato < min || valoreCalcolato > max) {
			coerente = 1;
		}
	} catch (ArithmeticException e) {
		valoreCalcolato = 0.0;
		calcolabile = 1;
		coerente = 1;
	} 
}

	private void formula13_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			// The worker count uses the field values without aggi when calcolo_2 provides them and
			// falls back to the full position when they are null. Revenues are always read from
			// the position.
			Hashtable vc = calcolo_2.getValoriCampiSenzaAggi();
			if(calcolo_2.getValoriCampiSenzaAggi() == null)vc = calcolo_2.getPosizione();
			// Aggi are added to revenues before dividing. For example, 200000 + 40000 over 3
			// workers gives 240000 / 3000 = 80.
			double valore1 = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) + getAggi();
			double valore2 = (1000.0 * (numeroAddetti.calcola(numeroAddetti.FORMULA_3,vc)));
			valoreCalcolato = valore1/valore2;
			
				
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This matches formula13_740, with the same fallback for the field values, but uses FORMULA_8
	 * together with the month weighting.
	 */
	private void formula13_750() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			Hashtable vc = calcolo_2.getValoriCampiSenzaAggi();
			if(calcolo_2.getValoriCampiSenzaAggi() == null)vc = calcolo_2.getPosizione();
			valoreCalcolato = (CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) + getAggi()) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_8,vc,calcolo_2.getPonderazioneMesi())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	private void formula14_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			// Building revenues of zero or below are rejected before dividing. A zero revenue is
			// therefore reported as not computable rather than as a computed 0.0, and this formula
			// can never set segno.
			if(CalcoliUtili.getRicaviEdilizia(calcolo_2.getPosizione(),calcolo_2.tipoReddito)<=0) throw new ArithmeticException();
			// The worker count for the building-revenue ratio comes from FORMULA_1 on the
			// position.
			valoreCalcolato = CalcoliUtili.getRicaviEdilizia(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.calcola(numeroAddetti.FORMULA_1,calcolo_2.getPosizione())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the 750 form of formula14_740: it applies the same up-front rejection of
	 * non-positive building revenues and uses FORMULA_6 with the month weighting.
	 */
	private void formula14_750() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			if(CalcoliUtili.getRicaviEdilizia(calcolo_2.getPosizione(),calcolo_2.tipoReddito)<=0) throw new ArithmeticException();
			valoreCalcolato = CalcoliUtili.getRicaviEdilizia(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.calcola(numeroAddetti.FORMULA_6,calcolo_2.getPosizione(),calcolo_2.getPonderazioneMesi())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	private void formula15_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			double addetti =  (numeroAddetti.calcola(numeroAddetti.FORMULA_3,calcolo_2.getPosizione()));
			// When field D00101 equals 1 or 2, one worker is subtracted before dividing. For
			// example, 3 workers become 2, and ricavi 500000 is then divided by 1000 times the
			// adjusted count.
			if(getDoubleValue("D00101") == 1 || getDoubleValue("D00101") == 2 )  --addetti;
			// max(addetti, 1.0) here is a two-argument method call, not the max bound field used
			// in the range test below.
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 *  max(addetti,1.0));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	private void formula15_750() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			double addetti = numeroAddetti.calcola(numeroAddetti.FORMULA_8,
					calcolo_2.getPosizione(),
					calcolo_2.getPonderazioneMesi());
			// This applies the same one-worker reduction for D00101 equal to 1 or 2, here to the
			// FORMULA_8 count with month weighting, before the max(addetti, 1.0) call.
			if(getDoubleValue("D00101") == 1 || getDoubleValue("D00101") == 2 )  --addetti;
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * max(addetti,1.0));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the same computation as formula12_740, reached through its own table entries for
	 * studies such as TM48U, TM39U and SM87U.
	 */
	private void formula16_740() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_3,calcolo_2.getPosizione())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * This is the same computation as formula12_750, with FORMULA_8 and the month weighting, and
	 * is selected by the _750 keys of the formula16 studies.
	 */
	private void formula16_760() throws Exception {
		try {
			NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
			valoreCalcolato = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (1000.0 * (numeroAddetti.
					calcola(numeroAddetti.FORMULA_8,calcolo_2.getPosizione(),calcolo_2.getPonderazioneMesi())));
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) throw new ArithmeticException();
			if (valoreCalcolato < 0.0) {
				segno = 1;
			}
			if (valoreCalcolato < min || valoreCalcolato > max) {
				coerente = 1;
			}
		} catch (ArithmeticException e) {
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		} 
	}

	/**
	 * The label is fixed and does not depend on which formula the table selected.
	 */
	public String getDescrizione() {
		return "Produttivita' per addetto";
	}

}
