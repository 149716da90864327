/*
 * Numeric field that always admits a decimal part, with cifre integer digits.
 */
package beansModel;

/**
 * Campo numerico con decimali.
 */
public class DefaultNumericModel extends NumericModel {

	public DefaultNumericModel(String code, String description, int cifre) {
		super(code, description, cifre, true);
	}
}
