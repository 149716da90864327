package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Rappresenta l'indice: Incidenza dei costi sui ricavi
 * 
 * 
 * 
 */

public class InCosRic extends Indice{

	/**
	 * Maps the study code plus the declaration model to the name of the private no-argument method
	 * that computes this index for that pair.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	public InCosRic(Calcolo c) {
		super(c);
		// The table must be filled before the lookup below. A key that is not present makes get
		// return null, and then no formula runs.
		caricaTabellaFormule();
		// invoca la formula associata a studio di settore e modello dichiarazione
		try {
			// Class.toString() yields "class calcolo.InCosRic", so substring(6) drops the "class "
			// prefix before forName. A null method name makes getDeclaredMethod throw, and that
			// exception reaches the catch below.
			Method m = Class
					.forName(this.getClass().toString().substring(6))
					.getDeclaredMethod(
							(String) tabellaFormule.get(c.getCodiceStudio()
									+ modelloDichiarazione));
			// getDeclaredMethod also finds private methods, and this call comes from the declaring
			// class itself. Any exception thrown inside the formula arrives wrapped in
			// InvocationTargetException.
			m.invoke(this);
		} catch (Exception e) {
			// Failures are logged and the index is marked not computable.
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}

	}

	/**
	 * Both declaration models of each study map to the same formula. If a study were put twice,
	 * the later entry would win.
	 */
	private void caricaTabellaFormule() {
		tabellaFormule.put("TG44U" + _740, "formula1");
		tabellaFormule.put("TG44U" + _750, "formula1");
		tabellaFormule.put("TG31U" + _740, "formula2");
		tabellaFormule.put("TG31U" + _750, "formula2");
		tabellaFormule.put("TG34U" + _740, "formula3");
		tabellaFormule.put("TG34U" + _750, "formula3");
		tabellaFormule.put("TG67U" + _740, "formula3");
		tabellaFormule.put("TG67U" + _750, "formula3");
		tabellaFormule.put("SG96U" + _740, "formula2");
		tabellaFormule.put("SG96U" + _750, "formula2");
		tabellaFormule.put("TG75U" + _740, "formula4");
		tabellaFormule.put("TG75U" + _750, "formula4");
		tabellaFormule.put("TG33U" + _740, "formula2");
		tabellaFormule.put("TG33U" + _750, "formula2");
		tabellaFormule.put("TG72B" + _740, "formula6");
		tabellaFormule.put("TG72B" + _750, "formula6");
		tabellaFormule.put("TG46U" + _740, "formula2");
		tabellaFormule.put("TG46U" + _750, "formula2");
		tabellaFormule.put("TG60U" + _740, "formula2");
		tabellaFormule.put("TG60U" + _750, "formula2");
		tabellaFormule.put("TG76U" + _740, "formula7");
		tabellaFormule.put("TG76U" + _750, "formula7");
		tabellaFormule.put("TG73B" + _740, "formula8");
		tabellaFormule.put("TG73B" + _750, "formula8");
		tabellaFormule.put("SG98U" + _740, "formula8");
		tabellaFormule.put("SG98U" + _750, "formula8");
		tabellaFormule.put("TG89U" + _740, "formula8");
		tabellaFormule.put("TG89U" + _750, "formula8");
		tabellaFormule.put("TG85U" + _740, "formula7");
		tabellaFormule.put("TG85U" + _750, "formula7");
		tabellaFormule.put("TG77U" + _740, "formula8");
		tabellaFormule.put("TG77U" + _750, "formula8");
		tabellaFormule.put("SG99U" + _740, "formula8");
		tabellaFormule.put("SG99U" + _750, "formula8");
		tabellaFormule.put("TG78U" + _740, "formula8");
		tabellaFormule.put("TG78U" + _750, "formula8");
		tabellaFormule.put("TG48U" + _740, "formula7");
		tabellaFormule.put("TG48U" + _750, "formula7");
		tabellaFormule.put("TG54U" + _740, "formula8");
		tabellaFormule.put("TG54U" + _750, "formula8");
	}

	/**
	 * <b>FORMULA 1 </b> Studi di settore TG44U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°1 e
	 * inserisce i risultati nella sua struttura
	 */
	private void formula1() throws Exception {
		try {
			// The result is a percentage: costs of 30 on revenue of 120 give 25. min and max must
			// be on the same scale.
			valoreCalcolato = (
					(CalcoliUtili.getCvProse(calcolo.getPosizione())) * 100)
					/ (CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito));
			// A floating-point division by zero yields Infinity, or NaN for 0/0, instead of
			// throwing, so the exception is raised here. This test must come before the range
			// test, because NaN fails both comparisons and would count as coherent.
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			// A negative value is flagged here and is still range-checked below.
			if (valoreCalcolato < 0)
				segno = 1;
			// A value equal to min or max counts as coherent.
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			// Every non-computable case leaves 0 with both flags set, so this 0 is not a computed
			// zero.
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 2 </b> Studi di settore SG96U, TG31U, TG33U, TG46U, TG60U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°2 e
	 * inserisce i risultati nella sua struttura
	 */

	private void formula2() throws Exception {
		try {
			valoreCalcolato = ((
					CalcoliUtili.getCvProdCond(calcolo.getPosizione()) + CalcoliUtili
							.getSpeseAcquistiServizi(calcolo.getPosizione())) * 100)
					/ (CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito));
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 3 </b> TG34U, TG67U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°3 e inserisce
	 * i risultati nella sua struttura
	 */

	private void formula3() throws Exception {
		try {
			// There is no *100 here, unlike formulas 1, 2, 6, 7 and 8. Costs of 30 on revenue of
			// 120 give 0.25, so min and max for TG34U and TG67U must be ratios.
			valoreCalcolato = (
					CalcoliUtili.getCvProdCond(calcolo.getPosizione()) + CalcoliUtili
							.getSpeseAcquistiServizi(calcolo.getPosizione()))
					/ (CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito));
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;

		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 4 </b> TG75U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°4 e inserisce
	 * i risultati nella sua struttura
	 */

	private void formula4() throws Exception {
		try {
			// Zero or negative building revenue is rejected before dividing. Unlike the other
			// formulas, a negative denominator therefore never produces a negative value.
			if (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(),
					calcolo.tipoReddito) <= 0)
				throw new ArithmeticException();// usata per rappresentare le 0.
			// This is a ratio, not a percentage. F00602 is added to the production cost and F00702
			// subtracted, so the numerator alone may go negative and set segno.
			valoreCalcolato = (
					CalcoliUtili.getCvProd(calcolo.getPosizione())
							+ getDoubleValue("F00602") - getDoubleValue("F00702"))
					/ (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(),
							calcolo.tipoReddito));
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 6 </b> TG72B <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°6 e inserisce
	 * i risultati nella sua struttura
	 */

	private void formula6() throws Exception {
		try {
			// Multiplication binds before division, so the cost sum times 100 is divided by the
			// full sum of the two revenue terms.
			valoreCalcolato = (
					CalcoliUtili.getCvProdCond(calcolo.getPosizione()) + CalcoliUtili
							.getSpeseAcquistiServizi(calcolo.getPosizione())) * 100
					/ (CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione())
					+ getDoubleValue("D01401"));
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 7 </b> TG76U, TG85U, TG48U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°7 e inserisce
	 * i risultati nella sua struttura
	 */

	private void formula7() throws Exception {
		try {
			// An r of zero gives Infinity or NaN, which the check below turns into the
			// non-computable branch.
			double r = CalcoliUtili.getRicavi(calcolo.getPosizione(),
					calcolo.tipoReddito);
			valoreCalcolato =
			(CalcoliUtili.getCvProd(calcolo.getPosizione()) * 100) / r;
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * <b>FORMULA 8 </b> TG73B, SG98U, TG89U, TG77U, SG99U, TG78U, TG54U <BR>
	 * Calcola l'indice: Incidenza dei costi sui ricavi - formula n°8 e inserisce
	 * i risultati nella sua struttura
	 */

	private void formula8() throws Exception {
		try {
			// This is formula 2's numerator plus the other service costs, expressed as a
			// percentage of revenue.
			valoreCalcolato = (((
					CalcoliUtili.getCvProdCond(calcolo.getPosizione()) + CalcoliUtili
							.getSpeseAcquistiServizi(calcolo.getPosizione())) + CalcoliUtili
					.getAltriCostiServizi(calcolo.getPosizione())) * 100)
					/ (CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito));
			if (Double.isNaN(valoreCalcolato)
					|| Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException(); // usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	public String getDescrizione() {

		return "Incidenza dei costi sui ricavi";
	}

}
