package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Margine d'intermediazione commerciale
 * 
 * 
 * 
 */
public class MargIntCom extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	/**
	 * Costruttore
	 * @param c Calcolo
	 */
	public MargIntCom(Calcolo c) {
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
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	/**
	 * Nothing is registered here, so every lookup yields null. The constructor logs the
	 * resulting exception and marks the index not computable.
	 */
	private void caricaTabellaFormule() {
	}

	public String getDescrizione() {
		return "Margine di intermediazione commerciale (in %)";
	}
}
