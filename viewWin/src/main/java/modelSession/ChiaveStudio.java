/*
 * Identifies a position. The five key parts are fixed at construction, while the description,
 * declaration model and income type are set afterwards and default to empty, empty and 1.
 * Posizione reads the type to choose quadro G for 2 and F otherwise, and getNomeFile names the
 * archive file.
 */
package modelSession;

/**
 * Chiave di una posizione: codice fiscale, anno, attivita', studio e progressivo, con la
 * descrizione dell'attivita', il modello di dichiarazione e il tipo di reddito.
 */
public class ChiaveStudio {

	private String codiceFiscale;
	private String anno;
	private String codiceAttivita;
	private String codiceStudio;
	private String progressivo;
	private String descrCodAtt = "";
	private String modelloDic = "";
	private int tipoReddito = 1;

	public ChiaveStudio(String codiceFiscale, String anno, String codiceAttivita, String codiceStudio, String progressivo) {
		this.codiceFiscale = codiceFiscale;
		this.anno = anno;
		this.codiceAttivita = codiceAttivita;
		this.codiceStudio = codiceStudio;
		this.progressivo = progressivo;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public String getAnno() {
		return anno;
	}

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public String getCodiceStudio() {
		return codiceStudio;
	}

	public String getProgressivo() {
		return progressivo;
	}

	public String getDescrCodAtt() {
		return descrCodAtt;
	}

	public void setDescrCodAtt(String descrCodAtt) {
		this.descrCodAtt = descrCodAtt;
	}

	public String getModelloDic() {
		return modelloDic;
	}

	public void setModelloDic(String modelloDic) {
		this.modelloDic = modelloDic;
	}

	public int getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(int tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	/** Nome del file della posizione nell'archivio. */
	public String getNomeFile() {
		// The study code is not in the name, so two keys that differ only by study share one file.
		// For example, the parts CF, AA, ATT and 3 give "CF_AA_ATT_3.txt".
		return codiceFiscale + "_" + anno + "_" + codiceAttivita + "_" + progressivo + ".txt";
	}
}
