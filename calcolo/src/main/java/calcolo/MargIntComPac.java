package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Margine d'intermediazione commerciale relativo alla
 * vendita di pacchetti e servizi turistici
 * 
 * 
 * 
 */

public class MargIntComPac extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	public MargIntComPac(Calcolo c) {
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
		// Only TG78U has a formula here. MargIntComSer maps the same study.
		tabellaFormule.put("TG78U" + _740, "formula1");
		tabellaFormule.put("TG78U" + _750, "formula1");
	}

	/**
	 * <b>FORMULA 1 </b> Studi di settore TG78U <BR>
	 * Calcola l'indice: Margine d'intermediazione commerciale relativo alla
	 * vendita di pacchetti e servizi turistici - formula n°1 e inserisce i
	 * risultati nella sua struttura
	 */
	private void formula1() throws Exception {
		try {
			// This is a percentage of D00701 over D00301: 15 over 60 gives 25. A zero D00301 gives
			// Infinity or NaN and ends in the non-computable branch.
			valoreCalcolato = (getDoubleValue("D00701") * 100)
					/ getDoubleValue("D00301");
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

		return "Margine d'intermediazione commerciale relativo alla vendita di pacchetti e servizi turistici";
	}

}
