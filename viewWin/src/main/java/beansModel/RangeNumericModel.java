/*
 * Integer field between minimo and massimo. The digit limit comes from the length of massimo, and
 * typing above massimo is refused. minimo is enforced only on the complete value, because a
 * shorter prefix may still grow into range.
 */
package beansModel;

/**
 * Campo numerico intero compreso tra un minimo e un massimo.
 */
public class RangeNumericModel extends NumericModel {

	private long minimo;
	private long massimo;

	public RangeNumericModel(String code, String description, long minimo, long massimo) {
		super(code, description, String.valueOf(massimo).length(), false);
		this.minimo = minimo;
		this.massimo = massimo;
	}

	/** Mentre si scrive: un numero oltre il massimo non entra. */
	protected void controllaParziale(String value) throws ControlloFormaleException {
		super.controllaParziale(value);
		// Only unsigned digit strings are compared, so "-" or an empty text passes while typing.
		if (value.matches("[0-9]+") && Long.parseLong(value) > massimo)
			throw new ControlloFormaleException(getDescription() + ": al massimo " + massimo);
	}

	protected void controlla(String value) throws ControlloFormaleException {
		super.controlla(value);
		if (value.length() > 0) {
			long n = Long.parseLong(value);
			if (n < minimo || n > massimo)
				throw new ControlloFormaleException(getDescription() + ": valore da " + minimo + " a " + massimo);
		}
	}
}
