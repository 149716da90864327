/*
 * Keeps a table from Integer keys to expression strings over field codes, which a subclass fills
 * in caricaHtFormule. It evaluates an entry by passing its text and the position's field table to
 * GestisciFormule.calcolaEspressione.
 */
package calcolo;

import common.GestisciFormule;

import java.util.Hashtable;

/**
 * Gruppo di formule numerate (Integer -> espressione sui codici di campo),
 * valutate sui valori di una posizione.
 */
public abstract class Formule {

	/**
	 * Raw Hashtable: keys must be Integer and values String, as calcola(Integer, ...) casts them.
	 * getHtFormule returns this same table, so changes made through it reach calcola.
	 */
	protected Hashtable htFormule = new Hashtable();

	public Formule() {
	}

	/**
	 * Riempie htFormule.
	 */
	protected abstract void caricaHtFormule();

	public Hashtable getHtFormule() {
		return htFormule;
	}

	/**
	 * Valore della formula di chiave data sui campi (0 se la formula non esiste).
	 */
	public double calcola(Integer chiave, Hashtable campi) {
		return calcola((String) htFormule.get(chiave), campi);
	}

	/**
	 * Come calcola(chiave, campi), ma mai sotto il minimo dato
	 * (un addetto pesato con la ponderazione).
	 */
	public double calcola(Integer chiave, Hashtable campi, double minimo) {
		// Example: a formula giving 0.4 with minimo 0.5 returns 0.5, while 1.2 returns 1.2.
		return Math.max(calcola(chiave, campi), minimo);
	}

	public double calcola(String formula, Hashtable campi) {
		return GestisciFormule.calcolaEspressione(formula, campi);
	}
}
