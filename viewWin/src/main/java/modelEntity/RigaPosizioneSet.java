/*
 * Read-only view of one archived position's codice*valore table, created only by PosizioneSet
 * within this package. Every getter returns an empty string for a missing key, never null.
 */
package modelEntity;

import java.util.Hashtable;

/**
 * Una posizione salvata nell'archivio; i flag valgono "0" o "1".
 */
public class RigaPosizioneSet {

	private String nomeFile;
	private Hashtable valori;

	RigaPosizioneSet(String nomeFile, Hashtable valori) {
		this.nomeFile = nomeFile;
		this.valori = valori;
	}

	private String get(String chiave) {
		Object valore = valori.get(chiave);
		return valore == null ? "" : (String) valore;
	}

	public String getNomeFile() {
		return nomeFile;
	}

	public String getCodFiscale() {
		return get("CodiceFiscale");
	}

	/**
	 * Reads the "Anno" code, the same one Posizione saves for the year.
	 */
	public String getAnnomodello() {
		return get("Anno");
	}

	public String getCodiceAttivita() {
		return get("CodiceAttivita");
	}

	public String getCodStudio() {
		return get("CodiceStudio");
	}

	public String getProgressivo() {
		return get("Progressivo");
	}

	public String getFlagEliminato() {
		return get("FlagEliminato");
	}

	public String getFlagEuro() {
		return get("FlagEuro");
	}

	public String getFlagTrasferito() {
		return get("FlagTrasferito");
	}
}
