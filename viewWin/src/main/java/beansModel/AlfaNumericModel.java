/*
 * Text field model that is itself a Swing PlainDocument, so a text view edits the value directly.
 * Typing goes through insertString, which tests the resulting text with controllaParziale and
 * silently drops input it rejects. setValue checks the whole value with controlla and reports a
 * rejection as an exception. Subclasses narrow both checks.
 */
package beansModel;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Campo di testo: il documento e' il valore, che una vista di testo mostra e modifica.
 * Il testo che il controllo formale rifiuta non entra nel documento.
 */
public class AlfaNumericModel extends PlainDocument implements AlvirexModel {

	private String code;
	private String description;
	/**
	 * Maximum number of characters; 0 or a negative value means no limit.
	 */
	private int lunghezza;

	/**
	 * @param lunghezza numero massimo di caratteri (0 = senza limite)
	 */
	public AlfaNumericModel(String code, String description, int lunghezza) {
		this.code = code;
		this.description = description;
		this.lunghezza = lunghezza;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		try {
			return getText(0, getLength());
		} catch (BadLocationException e) {
			return "";
		}
	}

	public void setValue(String value) throws ControlloFormaleException {
		// The value is checked before the document is touched, so a rejected value leaves the old
		// text in place.
		controlla(value);
		try {
			// Calls super.insertString, skipping this class's partial check, because the complete
			// value has already passed controlla.
			super.remove(0, getLength());
			super.insertString(0, value, null);
		} catch (BadLocationException e) {
			throw new ControlloFormaleException(e.getMessage());
		}
	}

	/**
	 * Controllo formale del valore completo; la sottoclasse lo restringe.
	 */
	protected void controlla(String value) throws ControlloFormaleException {
		if (lunghezza > 0 && value.length() > lunghezza)
			throw new ControlloFormaleException(description + ": al massimo " + lunghezza + " caratteri");
	}

	/**
	 * Controllo del testo parziale mentre lo si scrive (la sottoclasse lo restringe).
	 */
	protected void controllaParziale(String value) throws ControlloFormaleException {
		if (lunghezza > 0 && value.length() > lunghezza)
			throw new ControlloFormaleException(description + ": al massimo " + lunghezza + " caratteri");
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		// Builds the text as it would be after the insertion and checks that. For example, "AB"
		// with "X" at offset 1 gives "AXB".
		String nuovo = new StringBuffer(getText(0, getLength())).insert(offs, str).toString();
		try {
			controllaParziale(nuovo);
		} catch (ControlloFormaleException e) {
			// A rejected insertion is dropped without an error, so the view just does not show the
			// keystroke.
			return;
		}
		super.insertString(offs, str, a);
	}

	public String toString() {
		return getValue();
	}
}
