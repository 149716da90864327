package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Margine d'intermediazione commerciale relativo alla
 * vendita di biglietterie e altri servizi (al netto delle quote non
 * commissionabili)
 * 
 * 
 * 
 */
public class MargIntComSer extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	public MargIntComSer(Calcolo c) {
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
		tabellaFormule.put("TG78U" + _740, "formula1");
		tabellaFormule.put("TG78U" + _750, "formula1");
	}

	/**
	 * <b>FORMULA 1 </b> Studi di settore TG78U <BR>
	 * Calcola l'indice: Margine d'intermediazione commerciale relativo alla
	 * vendita di biglietterie e altri servizi (al netto delle quote non
	 * commissionabili) - formula n°1 e inserisce i risultati nella sua struttura
	 */
	private void formula1() throws Exception {
		try {
			// This is a percentage of D00801 over D00401, net of D04601, D04701 and D04801: 10
			// over (100 minus 60) gives 25. If the three deductions equal D00401, the result is
			// non-computable. If they exceed it, the value turns negative and segno is set.
			valoreCalcolato =

			(getDoubleValue("D00801") * 100)
					/ (getDoubleValue("D00401") - ((getDoubleValue("D04601")
							+ getDoubleValue("D04701") + getDoubleValue("D04801"))));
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

		return "Margine d'intermediazione commerciale relativo alla vendita di biglietterie ed altri servizi (al netto delle quote non commissionabili)";
	}
}
