/*
 * Backs a position chooser: it holds the candidate rows, the selected row index and the text
 * models for fiscal code, year and progressivo, and turns them into a ChiaveStudio. Subclasses
 * decide how a row yields its activity and study codes. They may also override the year,
 * study-change and self-employment hooks, which always pass here. isCorretto runs the checks in
 * order and leaves the reason in descrizioniErrori.
 */
package modelSession;

import beansModel.CodFiscModel;
import beansModel.RangeNumericModel;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.text.Document;

import modelEntity.PosizioneSet;
import modelEntity.RigaPosizioneSet;

import viewWin.FrmAlbero;

/**
 * Scelta di una posizione: le righe tra cui scegliere (attivita' e studio), il codice
 * fiscale, l'anno e il progressivo. I controlli lasciano in descrizioniErrori le righe
 * {"E", errore} o {"Q", domanda}.
 */
public abstract class SceltaPosizioneModel {

	protected Vector descrizioniErrori = new Vector();

	private String[][] righe;
	/**
	 * -1 means no row is chosen, and the row getters then return null.
	 */
	private int rigaSelezionata = -1;
	private Document annoModel;
	private Document codiceFiscaleModel;
	private RangeNumericModel progressivoModel = new RangeNumericModel("Progressivo", "progressivo", 1, 999);

	public SceltaPosizioneModel(String[][] righe) {
		this.righe = righe;
	}

	/**
	 * The year and fiscal code models come from factory hooks and are created on first use, so
	 * subclasses can supply their own.
	 */
	protected Document createAnnoModel() {
		return new RangeNumericModel("Anno", "anno", 1900, 2099);
	}

	protected Document createCodiceFiscaleModel() {
		return new CodFiscModel("CodiceFiscale", "codice fiscale", (short) 5, true);
	}

	public Document getAnnoModel() {
		if (annoModel == null)
			annoModel = createAnnoModel();
		return annoModel;
	}

	public Document getCodiceFiscaleModel() {
		if (codiceFiscaleModel == null)
			codiceFiscaleModel = createCodiceFiscaleModel();
		return codiceFiscaleModel;
	}

	public Document getProgressivoModel() {
		return progressivoModel;
	}

	public String getAnno() {
		return ((RangeNumericModel) getAnnoModel()).getValue();
	}

	public String[][] getRighe() {
		return righe;
	}

	public void setRigaSelezionata(int riga) {
		rigaSelezionata = riga;
	}

	protected abstract String getCodiceAttivita(String[] campi);

	public abstract String getCodiceStudio(String[] campi);

	/** Codice attivita' della riga scelta, null se nessuna. */
	public String getCodiceAttivita() {
		return rigaSelezionata < 0 ? null : getCodiceAttivita(righe[rigaSelezionata]);
	}

	/** Codice studio della riga scelta, null se nessuna. */
	public String getCodiceStudio() {
		return rigaSelezionata < 0 ? null : getCodiceStudio(righe[rigaSelezionata]);
	}

	/** codice attivita' -> Vector delle righe con quel codice. */
	public Hashtable getCodiciAttivita() {
		Hashtable codici = new Hashtable();
		for (int i = 0; i < righe.length; i++) {
			String codice = getCodiceAttivita(righe[i]);
			// Rows keep their order inside each group, though the Hashtable itself has no order.
			if (!codici.containsKey(codice))
				codici.put(codice, new Vector());
			((Vector) codici.get(codice)).addElement(righe[i]);
		}
		return codici;
	}

	public ChiaveStudio getChiaveSelezionata() {
		// Builds the key from the current values with no validation; activity and study are null
		// when no row is selected.
		return new ChiaveStudio(((CodFiscModel) getCodiceFiscaleModel()).getValue(), getAnno(), getCodiceAttivita(),
				getCodiceStudio(), progressivoModel.getValue());
	}

	/** La posizione dell'archivio con la chiave scelta, null se non c'e'. */
	public RigaPosizioneSet getRigaPosizione() {
		// Reads every archived file through getDocumenti, then matches on the file name the
		// current key would have.
		Vector documenti = new PosizioneSet().getDocumenti();
		if (documenti == null || getCodiceAttivita() == null)
			return null;
		String nomeFile = getChiaveSelezionata().getNomeFile();
		for (int i = 0; i < documenti.size(); i++) {
			RigaPosizioneSet riga = (RigaPosizioneSet) documenti.elementAt(i);
			if (riga.getNomeFile().equals(nomeFile))
				return riga;
		}
		return null;
	}

	public Vector getDescrizioniErrori() {
		return descrizioniErrori;
	}

	/**
	 * Controlli comuni: codice fiscale, anno, attivita' e progressivo valorizzati; poi anno,
	 * studio modificato e tipo di reddito della posizione salvata.
	 */
	public boolean isCorretto() {
		// Earlier messages are cleared first, and the checks stop at the first failure, so only
		// one message is left.
		descrizioniErrori.removeAllElements();
		if (!((CodFiscModel) getCodiceFiscaleModel()).isValido() || ((CodFiscModel) getCodiceFiscaleModel()).getValue().length() == 0) {
			descrizioniErrori.addElement(new String[]{"E", "Si deve valorizzare correttamente il codice fiscale"});
			return false;
		}
		// A year whose numeric value is 0 counts as not filled in; the same holds for the
		// progressivo below.
		if (((RangeNumericModel) getAnnoModel()).getNumericValue() == 0) {
			descrizioniErrori.addElement(new String[]{"E", "Si deve valorizzare l'anno"});
			return false;
		}
		if (getCodiceAttivita() == null) {
			descrizioniErrori.addElement(new String[]{"E", "Si deve scegliere l'attivita'"});
			return false;
		}
		if (progressivoModel.getNumericValue() == 0) {
			descrizioniErrori.addElement(new String[]{"E", "Si deve valorizzare il progressivo"});
			return false;
		}
		// After the field checks, the year hook must pass and the study must not be changed. When
		// a saved position with this key exists, isAutonomo must also hold.
		return isAnnoCorretto() && !isStudioModificato() && (getRigaPosizione() == null || isAutonomo());
	}

	/** I controlli, con l'albero degli studi. */
	public boolean isCorretto(FrmAlbero albero) {
		// Here the tree is ignored and the plain checks run.
		return isCorretto();
	}

	protected boolean isAnnoCorretto() {
		return true;
	}

	protected boolean isStudioModificato() {
		return false;
	}

	protected boolean isAutonomo() {
		return true;
	}
}
