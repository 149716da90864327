/*
 * Numeric text field. The same regular expression and integer-digit limit check every keystroke
 * and the complete value. The getters turn partial input into a value the calculation can read.
 */
package beansModel;

/**
 * Campo numerico: testo fatto di cifre (con segno e decimali se il campo li ammette).
 */
public class NumericModel extends AlfaNumericModel {

	private boolean decimali;
	private int cifre;

	public NumericModel(String code, String description, int cifre, boolean decimali) {
		// The length limit is 0 here because the digit count is enforced on the integer part
		// instead.
		super(code, description, 0);
		this.decimali = decimali;
		this.cifre = cifre;
	}

	protected void controllaParziale(String value) throws ControlloFormaleException {
		// Partial forms such as "-", "12," or "." pass so the user can keep typing. With cifre 3,
		// "1234" is refused.
		if (!value.matches(decimali ? "-?[0-9]*([.,][0-9]*)?" : "-?[0-9]*") || parteIntera(value) > cifre)
			throw new ControlloFormaleException(getDescription() + ": valore numerico non valido " + value);
	}

	protected void controlla(String value) throws ControlloFormaleException {
		controllaParziale(value);
	}

	private static int parteIntera(String value) {
		// Limit -1 keeps a trailing empty part. For "-12,5" the integer part is "-12", which
		// counts as 2 digits.
		String intera = value.split("[.,]", -1)[0];
		return intera.startsWith("-") ? intera.length() - 1 : intera.length();
	}

	/**
	 * Il valore (0 se vuoto), senza decimali.
	 */
	public long getNumericValue() {
		String v = getValue().replace(',', '.');
		if (v.length() == 0 || v.equals("-") || v.equals("."))
			return 0;
		// The cast truncates toward zero, so "-3.7" gives -3.
		return (long) Double.parseDouble(v);
	}

	/**
	 * Il valore come lo legge il calcolo: "0" se vuoto, il punto come separatore decimale.
	 */
	public String getValue() {
		String v = super.getValue().replace(',', '.');
		// An empty, "-" or "." text reads as "0", and a comma becomes a point, so "12,5" reads as
		// "12.5".
		return v.length() == 0 || v.equals("-") || v.equals(".") ? "0" : v;
	}
}
