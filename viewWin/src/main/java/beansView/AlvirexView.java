package beansView;

/**
 * Vista di un campo della posizione, con il nome del campo.
 */
public interface AlvirexView {

	/** Toglie gli ascoltatori che la vista ha registrato. */
	public void removeAllListeners();
}
