/*
 * Common view of a position field, implemented by the text and toggle models, through which
 * controllers read and write values as text.
 */
package beansModel;

/**
 * Modello di un campo della posizione: codice, descrizione e valore in forma di testo.
 */
public interface AlvirexModel {

	public String getCode();

	public String getDescription();

	public String getValue();

	/**
	 * Imposta il valore; un valore che il controllo formale del campo rifiuta lascia
	 * invariato il modello.
	 */
	public void setValue(String value) throws ControlloFormaleException;
}
