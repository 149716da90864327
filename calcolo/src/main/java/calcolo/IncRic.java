package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Incidenza sui ricavi
 * 
 * 
 * 
 */

public class IncRic extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	public IncRic(Calcolo c) {
		super(c);
		caricaTabellaFormule();
		// invoca la formula associata a studio di settore e modello dichiarazione
		try {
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
		// SG95U under either declaration model is the only way into formula3.
		tabellaFormule.put("SG95U" + _740, "formula3");
		tabellaFormule.put("SG95U" + _750, "formula3");
	}

	/**
	 * <b>FORMULA 3 </b> Studi di settore SG95U <BR>
	 * Calcola l'indice: Incidenza sui ricavi - formula n°3 e inserisce i
	 * risultati nella sua struttura
	 */
	private void formula3() throws Exception {
		try {
			// This is a plain ratio without *100: 30 over 120 gives 0.25, so min and max must be
			// ratios too. Zero revenue goes to the non-computable branch.
			valoreCalcolato = CalcoliUtili.getCvProse(calcolo.getPosizione())
					/ CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito);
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

	public String getDescrizione() {

		return "Incidenza sui ricavi";
	}

}
