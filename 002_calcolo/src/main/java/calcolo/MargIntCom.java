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
		}
	}

	/**
	 * Nothing is registered here, so every lookup yields null. The constructor only logs the
	 * resulting exception and computes no value.
	 */
	private void caricaTabellaFormule() {
	}

	public String getDescrizione() {
		return "Margine di intermediazione commerciale (in %)";
	}
}
