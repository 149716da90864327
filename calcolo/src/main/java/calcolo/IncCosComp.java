package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Incidenza dei costi sui compensi
 * 
 * 
 * 
 */

public class IncCosComp extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	public IncCosComp(Calcolo c) {
		super(c);
		caricaTabellaFormule();
		// invoca la formula associata a studio di settore e modello dichiarazione
		try {
			// substring(6) drops the "class " prefix of Class.toString(). A study missing from the
			// table only gets its exception logged.
			Class.forName(this.getClass().toString().substring(6))
					.getDeclaredMethod(
							(String) tabellaFormule.get(c.getCodiceStudio()
									+ modelloDichiarazione)).invoke(this);
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule() {
		// Every listed study uses formula1 under both declaration models.
		tabellaFormule.put("TK24U" + _740, "formula1");
		tabellaFormule.put("TK24U" + _750, "formula1");
		tabellaFormule.put("TK23U" + _740, "formula1");
		tabellaFormule.put("TK23U" + _750, "formula1");
		tabellaFormule.put("TK25U" + _740, "formula1");
		tabellaFormule.put("TK25U" + _750, "formula1");
		tabellaFormule.put("SG99U" + _740, "formula1");
		tabellaFormule.put("SG99U" + _750, "formula1");
		tabellaFormule.put("SK30U" + _740, "formula1");
		tabellaFormule.put("SK30U" + _750, "formula1");
		tabellaFormule.put("UK03U" + _740, "formula1");
		tabellaFormule.put("UK03U" + _750, "formula1");
		tabellaFormule.put("UK04U" + _740, "formula1");
		tabellaFormule.put("UK04U" + _750, "formula1");
		tabellaFormule.put("UK05U" + _740, "formula1");
		tabellaFormule.put("UK05U" + _750, "formula1");
		tabellaFormule.put("UK18U" + _740, "formula1");
		tabellaFormule.put("UK18U" + _750, "formula1");
	}

	/**
	 * <b>FORMULA 1 </b> Studi di settore TK24U, TK23U, TK25U, SG99U, SK30U,
	 * UK03U, UK04U, UK05U, UK18U <BR>
	 * Calcola l'indice: Incidenza dei costi sui compensi - formula n°1 e
	 * inserisce i risultati nella sua struttura
	 */
	private void formula1() throws Exception {
		try {
			// This is a percentage of G00201 through G00601 summed over G00701: costs of 20 on
			// compensation of 80 give 25. A zero G00701 yields Infinity or NaN, which leads to the
			// non-computable branch.
			valoreCalcolato = ((getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401") + getDoubleValue("G00501") + getDoubleValue("G00601")) * 100)
					/ getDoubleValue("G00701");
			// NaN is tested before the range check because every comparison with NaN is false.
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			else if (valoreCalcolato < 0) {
				segno = 1;
			}
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}// catch

	}

	public String getDescrizione() {

		return "Incidenza dei costi sui compensi";
	}

}
