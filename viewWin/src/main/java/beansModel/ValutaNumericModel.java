/*
 * Currency amount with decimals, printed rounded to whole units with the Italian thousands
 * separator.
 */
package beansModel;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Importo in valuta (euro se flagEuro), stampato in unita' con il separatore delle migliaia.
 */
public class ValutaNumericModel extends NumericModel {

	/** Importi in euro (altrimenti in lire). */
	public static boolean flagEuro = true;

	public ValutaNumericModel(String code, String description, int cifre) {
		super(code, description, cifre, true);
	}

	public String getPrintValue() {
		// Empty text reads as "0". For example, 1234.5 rounds to 1235 and prints as 1.235.
		return NumberFormat.getIntegerInstance(Locale.ITALY).format(Math.round(Double.parseDouble(getValue())));
	}
}
