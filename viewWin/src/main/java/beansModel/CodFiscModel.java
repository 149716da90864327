/*
 * Tax code field capped at 16 characters. Typing admits only letters and digits, while a complete
 * value must be 11 digits or the 16-character letter and digit pattern. getValue returns the text
 * uppercased.
 */
package beansModel;

/**
 * Codice fiscale: 16 caratteri alfanumerici per le persone fisiche, 11 cifre per gli altri
 * soggetti.
 */
public class CodFiscModel extends AlfaNumericModel {

	private boolean obbligatorio;

	/**
	 * @param obbligatorio il campo non puo' restare vuoto
	 */
	public CodFiscModel(String code, String description, short tipo, boolean obbligatorio) {
		// 16 is the longest accepted form.
		super(code, description, 16);
		this.obbligatorio = obbligatorio;
	}

	protected void controllaParziale(String value) throws ControlloFormaleException {
		super.controllaParziale(value);
		if (!value.matches("[A-Za-z0-9]*"))
			throw new ControlloFormaleException(getDescription() + ": solo lettere e cifre");
	}

	protected void controlla(String value) throws ControlloFormaleException {
		// The partial checks run first, so length and character errors are reported before the
		// pattern error.
		controllaParziale(value);
		if (!isCorretto(value))
			throw new ControlloFormaleException(getDescription() + " non valido");
	}

	private boolean isCorretto(String value) {
		// An empty value passes only when the field is not obligatory.
		if (value.length() == 0)
			return !obbligatorio;
		return value.matches("[0-9]{11}") || value.matches("[A-Za-z]{6}[0-9]{2}[A-Za-z][0-9]{2}[A-Za-z][0-9]{3}[A-Za-z]");
	}

	/** Il codice e' formalmente corretto. */
	public boolean isValido() {
		return isCorretto(getValue());
	}

	/** Codice di una persona fisica (16 caratteri). */
	public boolean isCodFisc() {
		// Counts the length only; the pattern is not checked.
		return getValue().length() == 16;
	}

	public String getValue() {
		return super.getValue().toUpperCase();
	}
}
