package viewReport;

/**
 * Componente che si stampa su una pagina del libro di stampa.
 */
public interface RptComponenteStampabile {

	/**
	 * Aggiunge i suoi testi a quanto passato in run; false se run non e' quello atteso.
	 */
	public boolean stampa(Object run);
}
