/*
 * Turns a finished Calcolo into label/value pairs for display. getRicavi mixes calculation getters
 * with the stored RicavoMinimo field, and getSconti passes the four reduction getters through
 * unchanged. Both pair classes are non-static inner classes, so they can only be created through
 * an instance of this class.
 */
package modelSession;

import beansModel.AlvirexModel;
import calcolo.Calcolo;

import java.util.Hashtable;

/**
 * Il risultato di marginalita' di un calcolo in righe descrizione / valore: i ricavi
 * (dichiarato, minimo, minimo ridotto) e le riduzioni applicate in percentuale.
 */
public class EsitoMarginali {

	public class myDescrizioniValore {
		public String miaDescrizione;
		public double mioValore;

		public myDescrizioniValore(String md, double mv) {
			miaDescrizione = md;
			mioValore = mv;
		}
	}

	public class myDescrizioniValore2 {
		public String miaDescrizione;
		public double mioValore;

		public myDescrizioniValore2(String md, double mv) {
			miaDescrizione = md;
			mioValore = mv;
		}
	}

	private Calcolo istanzaCalcolo;
	private Hashtable campi;

	/**
	 * @param campi i campi della posizione (il minimo ridotto viene dal campo RicavoMinimo)
	 */
	public EsitoMarginali(Calcolo calcolo, Hashtable campi) {
		this.istanzaCalcolo = calcolo;
		this.campi = campi;
	}

	public Calcolo getIstanzaCalcolo() {
		return istanzaCalcolo;
	}

	/**
	 * Ricavo (compenso) dichiarato, minimo e minimo ridotto, entrambi con i maggiori ricavi da
	 * normalita' economica e arrotondati come nella stampa.
	 */
	public myDescrizioniValore[] getRicavi() {
		String r = istanzaCalcolo.quadroG ? "Compenso" : "Ricavo";
		// The reduced minimum comes from the field model, not from the calculation; an empty or
		// non-numeric value makes Double.parseDouble throw.
		double ridotto = Double.parseDouble(((AlvirexModel) campi.get("RicavoMinimo")).getValue());
		// The declared value is not rounded. The minimum adds the greater revenue before rounding,
		// so 1000.4 + 200.3 = 1200.7 gives 1201. Math.round returns a long, which is widened back
		// to double.
		return new myDescrizioniValore[]{
			new myDescrizioniValore(r + " dichiarato", istanzaCalcolo.getRicavoDichiarato()),
			new myDescrizioniValore(r + " minimo", Math.round(istanzaCalcolo.getRicavoMinimo() + istanzaCalcolo.getMaggiorRicavoTotale())),
			new myDescrizioniValore(r + " minimo ridotto", Math.round(ridotto))};
	}

	/** Riduzioni in percentuale: generica, territoriale, per eta' e totale. */
	public myDescrizioniValore2[] getSconti() {
		return new myDescrizioniValore2[]{
			new myDescrizioniValore2("Riduzione generica", istanzaCalcolo.getRiduzGenerica()),
			new myDescrizioniValore2("Riduzione territoriale", istanzaCalcolo.getRiduzTerr()),
			new myDescrizioniValore2("Riduzione per eta'", istanzaCalcolo.getRiduzEta()),
			new myDescrizioniValore2("Riduzione totale", istanzaCalcolo.getRiduzTotale())};
	}
}
