/*
 * Adds the selected index to Swing's combo model by looking up the selected item; an item not in
 * the list gives -1.
 */
package beansModel;

/**
 * Elenco di scelta con l'indice della voce selezionata (-1 se nessuna).
 */
public class DefaultComboBoxModel extends javax.swing.DefaultComboBoxModel {

	public DefaultComboBoxModel(Object[] voci) {
		super(voci);
	}

	public int getSelectedIndex() {
		return getIndexOf(getSelectedItem());
	}
}
