/*
 * Yes/no field backed by Swing's toggle button model, so a check box shares its selection
 * directly. The value is "1" or "0" as text.
 */
package beansModel;

import javax.swing.JToggleButton;

/**
 * Campo si'/no: valore "1" se selezionato, "0" altrimenti (il valore di default).
 */
public class ToggleButtonModel extends JToggleButton.ToggleButtonModel implements AlvirexModel {

	private String code;
	private String description;

	public ToggleButtonModel(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		return isSelected() ? "1" : "0";
	}

	public void setValue(String value) throws ControlloFormaleException {
		// Any other text, an empty string included, is refused and the selection stays as it was.
		if (!value.equals("0") && !value.equals("1"))
			throw new ControlloFormaleException(description + ": valore 0 o 1");
		setSelected(value.equals("1"));
	}

	public boolean isDefaultValue() {
		return !isSelected();
	}
}
