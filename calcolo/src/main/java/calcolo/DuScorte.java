/*
 * Computes the stock-duration index for one calculation. The constructor fills a table mapping
 * study code plus declaration model to the name of one of four formula methods, looks up the
 * current calculation's entry and runs that method by reflection. Each formula divides the same
 * CalcoliUtili numerator by a different divisor, scales it by 365 and writes the inherited fields
 * valoreCalcolato, segno, calcolabile and coerente. A failed lookup or reflection call and an
 * undefined ratio end in the same state: value 0 with calcolabile and coerente set to 1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class DuScorte extends Indice {

	/**
	 * Keys are the study code string joined to the model constant; values are formula method
	 * names, cast to String at lookup because the Hashtable is raw.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	/**
	 * Indice Durata delle scorte: la formula da applicare viene scelta in base
	 * al codice studio e al modello di dichiarazione.
	 * 
	 * @param calcolo
	 */
	public DuScorte(Calcolo calcolo) {
		// The formula methods read calcolo_2, min, max and modelloDichiarazione, which are not
		// declared in this class, so they come from Indice.
		super(calcolo);

		// Must run before the lookup below; with an empty table every key misses and the index
		// ends as not computable.
		caricaTabellaFormule();

		try {
			// Class.toString() yields "class " followed by the class name, so dropping the first
			// six characters leaves e.g. "calcolo.DuScorte" for forName to resolve.
			Class cls = Class.forName(this.getClass().toString().substring(6));
			// A study code or model missing from the table makes get() return null, and
			// getDeclaredMethod then throws. No formula runs; the catch below logs it and marks the
			// index not computable, and construction still succeeds.
			Method metodo = cls.getDeclaredMethod((String) tabellaFormule.get(calcolo.getCodiceStudio() + modelloDichiarazione));
			// Invoked with no arguments on this instance; getDeclaredMethod also finds private
			// methods. An exception a formula lets through arrives wrapped in
			// InvocationTargetException and lands in the catch below.
			metodo.invoke(this);
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * Metodo che carica la tabella delle associazioni tra codici studio e formule da calcolare
	 */
	private void caricaTabellaFormule() {

		// Every code gets two identical entries, one per model constant, so for those models the
		// formula depends on the code alone. For example, getCodiceStudio() "SD43U" with
		// modelloDichiarazione equal to _740 forms this exact key and selects formula2. formula1
		// covers SM81U and the TM codes, formula3 TG31U and TG46U, formula4 TG52U, TG85U, TG76U
		// and SG98U, and formula2 the rest.
		tabellaFormule.put("SD43U" + _740, "formula2");
		tabellaFormule.put("SD43U" + _750, "formula2");
		tabellaFormule.put("SM81U" + _740, "formula1");
		tabellaFormule.put("SM81U" + _750, "formula1");
		tabellaFormule.put("SD41U" + _740, "formula2");
		tabellaFormule.put("SD41U" + _750, "formula2");
		tabellaFormule.put("SD49U" + _740, "formula2");
		tabellaFormule.put("SD49U" + _750, "formula2");
		tabellaFormule.put("SD46U" + _740, "formula2");
		tabellaFormule.put("SD46U" + _750, "formula2");
		tabellaFormule.put("SD39U" + _740, "formula2");
		tabellaFormule.put("SD39U" + _750, "formula2");
		tabellaFormule.put("SD40U" + _740, "formula2");
		tabellaFormule.put("SD40U" + _750, "formula2");
		tabellaFormule.put("TM01U" + _740, "formula1");
		tabellaFormule.put("TM01U" + _750, "formula1");
		tabellaFormule.put("SD42U" + _740, "formula2");
		tabellaFormule.put("SD42U" + _750, "formula2");
		tabellaFormule.put("TD12U" + _740, "formula2");
		tabellaFormule.put("TD12U" + _750, "formula2");
		tabellaFormule.put("TM02U" + _740, "formula1");
		tabellaFormule.put("TM02U" + _750, "formula1");
		tabellaFormule.put("SD44U" + _740, "formula2");
		tabellaFormule.put("SD44U" + _750, "formula2");
		tabellaFormule.put("TD02U" + _740, "formula2");
		tabellaFormule.put("TD02U" + _750, "formula2");
		tabellaFormule.put("TG31U" + _740, "formula3");
		tabellaFormule.put("TG31U" + _750, "formula3");
		tabellaFormule.put("TD01U" + _740, "formula2");
		tabellaFormule.put("TD01U" + _750, "formula2");
		tabellaFormule.put("TD06U" + _740, "formula2");
		tabellaFormule.put("TD06U" + _750, "formula2");
		tabellaFormule.put("TD07A" + _740, "formula2");
		tabellaFormule.put("TD07A" + _750, "formula2");
		tabellaFormule.put("TD07B" + _740, "formula2");
		tabellaFormule.put("TD07B" + _750, "formula2");
		tabellaFormule.put("TD08U" + _740, "formula2");
		tabellaFormule.put("TD08U" + _750, "formula2");
		tabellaFormule.put("TD10B" + _740, "formula2");
		tabellaFormule.put("TD10B" + _750, "formula2");
		tabellaFormule.put("TD16U" + _740, "formula2");
		tabellaFormule.put("TD16U" + _750, "formula2");
		tabellaFormule.put("TD34U" + _740, "formula2");
		tabellaFormule.put("TD34U" + _750, "formula2");
		tabellaFormule.put("TD04B" + _740, "formula2");
		tabellaFormule.put("TD04B" + _750, "formula2");
		tabellaFormule.put("TD09A" + _740, "formula2");
		tabellaFormule.put("TD09A" + _750, "formula2");
		tabellaFormule.put("TD09B" + _740, "formula2");
		tabellaFormule.put("TD09B" + _750, "formula2");
		tabellaFormule.put("TD19U" + _740, "formula2");
		tabellaFormule.put("TD19U" + _750, "formula2");
		tabellaFormule.put("TD18U" + _740, "formula2");
		tabellaFormule.put("TD18U" + _750, "formula2");
		tabellaFormule.put("TD20U" + _740, "formula2");
		tabellaFormule.put("TD20U" + _750, "formula2");
		tabellaFormule.put("TM19U" + _740, "formula1");
		tabellaFormule.put("TM19U" + _750, "formula1");
		tabellaFormule.put("TM27A" + _740, "formula1");
		tabellaFormule.put("TM27A" + _750, "formula1");
		tabellaFormule.put("TM27B" + _740, "formula1");
		tabellaFormule.put("TM27B" + _750, "formula1");
		tabellaFormule.put("TM40A" + _740, "formula1");
		tabellaFormule.put("TM40A" + _750, "formula1");
		tabellaFormule.put("TD32U" + _740, "formula2");
		tabellaFormule.put("TD32U" + _750, "formula2");
		tabellaFormule.put("TD26U" + _740, "formula2");
		tabellaFormule.put("TD26U" + _750, "formula2");
		tabellaFormule.put("TD28U" + _740, "formula2");
		tabellaFormule.put("TD28U" + _750, "formula2");
		tabellaFormule.put("TD36U" + _740, "formula2");
		tabellaFormule.put("TD36U" + _750, "formula2");
		tabellaFormule.put("TM30U" + _740, "formula1");
		tabellaFormule.put("TM30U" + _750, "formula1");
		tabellaFormule.put("TD29U" + _740, "formula2");
		tabellaFormule.put("TD29U" + _750, "formula2");
		tabellaFormule.put("TD24U" + _740, "formula2");
		tabellaFormule.put("TD24U" + _750, "formula2");
		tabellaFormule.put("TD25U" + _740, "formula2");
		tabellaFormule.put("TD25U" + _750, "formula2");
		tabellaFormule.put("TD27U" + _740, "formula2");
		tabellaFormule.put("TD27U" + _750, "formula2");
		tabellaFormule.put("TM18B" + _740, "formula1");
		tabellaFormule.put("TM18B" + _750, "formula1");
		tabellaFormule.put("TD47U" + _740, "formula2");
		tabellaFormule.put("TD47U" + _750, "formula2");
		tabellaFormule.put("TD03U" + _740, "formula2");
		tabellaFormule.put("TD03U" + _750, "formula2");
		tabellaFormule.put("TD14U" + _740, "formula2");
		tabellaFormule.put("TD14U" + _750, "formula2");
		tabellaFormule.put("TD21U" + _740, "formula2");
		tabellaFormule.put("TD21U" + _750, "formula2");
		tabellaFormule.put("TD22U" + _740, "formula2");
		tabellaFormule.put("TD22U" + _750, "formula2");
		tabellaFormule.put("TD33U" + _740, "formula2");
		tabellaFormule.put("TD33U" + _750, "formula2");
		tabellaFormule.put("TD35U" + _740, "formula2");
		tabellaFormule.put("TD35U" + _750, "formula2");
		tabellaFormule.put("TD37U" + _740, "formula2");
		tabellaFormule.put("TD37U" + _750, "formula2");
		tabellaFormule.put("TD38U" + _740, "formula2");
		tabellaFormule.put("TD38U" + _750, "formula2");
		tabellaFormule.put("TG46U" + _740, "formula3");
		tabellaFormule.put("TG46U" + _750, "formula3");
		tabellaFormule.put("TM18A" + _740, "formula1");
		tabellaFormule.put("TM18A" + _750, "formula1");
		tabellaFormule.put("TM21A" + _740, "formula1");
		tabellaFormule.put("TM21A" + _750, "formula1");
		tabellaFormule.put("TM21B" + _740, "formula1");
		tabellaFormule.put("TM21B" + _750, "formula1");
		tabellaFormule.put("TM21C" + _740, "formula1");
		tabellaFormule.put("TM21C" + _750, "formula1");
		tabellaFormule.put("TM21D" + _740, "formula1");
		tabellaFormule.put("TM21D" + _750, "formula1");
		tabellaFormule.put("TM21E" + _740, "formula1");
		tabellaFormule.put("TM21E" + _750, "formula1");
		tabellaFormule.put("TD05U" + _740, "formula2");
		tabellaFormule.put("TD05U" + _750, "formula2");
		tabellaFormule.put("TD23U" + _740, "formula2");
		tabellaFormule.put("TD23U" + _750, "formula2");
		tabellaFormule.put("TD11U" + _740, "formula2");
		tabellaFormule.put("TD11U" + _750, "formula2");
		tabellaFormule.put("TM40B" + _740, "formula1");
		tabellaFormule.put("TM40B" + _750, "formula1");
		tabellaFormule.put("TD31U" + _740, "formula2");
		tabellaFormule.put("TD31U" + _750, "formula2");
		tabellaFormule.put("TG52U" + _740, "formula4");
		tabellaFormule.put("TG52U" + _750, "formula4");
		tabellaFormule.put("TG85U" + _740, "formula4");
		tabellaFormule.put("TG85U" + _750, "formula4");
		tabellaFormule.put("TD13U" + _740, "formula2");
		tabellaFormule.put("TD13U" + _750, "formula2");
		tabellaFormule.put("TG76U" + _740, "formula4");
		tabellaFormule.put("TG76U" + _750, "formula4");
		// TG38U is the one TG code sent to formula2; putting the same key again would replace the
		// earlier entry.
		tabellaFormule.put("TG38U" + _740, "formula2");
		tabellaFormule.put("TG38U" + _750, "formula2");
		tabellaFormule.put("SG98U" + _740, "formula4");
		tabellaFormule.put("SG98U" + _750, "formula4");
		tabellaFormule.put("TD15U" + _740, "formula2");
		tabellaFormule.put("TD15U" + _750, "formula2");
		tabellaFormule.put("TD17U" + _740, "formula2");
		tabellaFormule.put("TD17U" + _750, "formula2");
	}

	// Calcolo formule
	private void formula1() throws Exception {
		// formula1 divides the numerator by getCv for the same position and multiplies by 365;
		// e.g. 20,000 over 100,000 gives 0.2 × 365 = 73.
		try {
			valoreCalcolato = (CalcoliUtili.getGm(calcolo_2.getPosizione()) / CalcoliUtili.getCv(calcolo_2.getPosizione())) * 365;
			// Double division by zero does not throw: x/0 gives infinity and 0/0 gives NaN. These
			// are turned into an ArithmeticException so they reach the not-computable branch.
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();
			if (valoreCalcolato < 0)
				segno = 1;
			// min and max are inherited bounds. A value out of range stays in valoreCalcolato and
			// only coerente is set; e.g. 400 with max 300 keeps 400.
			if (valoreCalcolato < min || valoreCalcolato > max)
				coerente = 1;
		} catch (ArithmeticException e) {
			// Also reached when the CalcoliUtili calls throw ArithmeticException; the exception
			// stops here and never reaches the constructor.
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * Same steps as formula1, with revenue for the calcolo_2 income type as the divisor.
	 */
	private void formula2() throws Exception {
		try {
			valoreCalcolato = (CalcoliUtili.getGm(calcolo_2.getPosizione()) / CalcoliUtili.getRicavi(calcolo_2.getPosizione(), calcolo_2.tipoReddito)) * 365;
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();
			if (valoreCalcolato < 0)
				segno = 1;
			if (valoreCalcolato < min || valoreCalcolato > max)
				coerente = 1;
		} catch (ArithmeticException e) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * Same steps, with getCvProdCond as the divisor.
	 */
	private void formula3() throws Exception {
		try {
			valoreCalcolato = (CalcoliUtili.getGm(calcolo_2.getPosizione()) / CalcoliUtili.getCvProdCond(calcolo_2.getPosizione())) * 365;
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();
			if (valoreCalcolato < 0)
				segno = 1;
			if (valoreCalcolato < min || valoreCalcolato > max)
				coerente = 1;
		} catch (ArithmeticException e) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * Same steps, with getCvProd as the divisor.
	 */
	private void formula4() throws Exception {
		try {
			valoreCalcolato = (CalcoliUtili.getGm(calcolo_2.getPosizione()) / CalcoliUtili.getCvProd(calcolo_2.getPosizione())) * 365;
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();
			if (valoreCalcolato < 0)
				segno = 1;
			if (valoreCalcolato < min || valoreCalcolato > max)
				coerente = 1;
		} catch (ArithmeticException e) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	public String getDescrizione() {
		return "Durata delle scorte";
	}

}
