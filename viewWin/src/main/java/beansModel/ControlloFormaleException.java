/*
 * Checked exception whose message, built by a field check, the controllers show to the user.
 */
package beansModel;

/**
 * Valore rifiutato dal controllo formale di un campo.
 */
public class ControlloFormaleException extends Exception {

	public ControlloFormaleException(String messaggio) {
		super(messaggio);
	}
}
