/*
 * Check box that adopts the field's button model, so ticking it changes the field value directly.
 * removeAllListeners drops every action listener registered at the time of the call.
 */
package beansView;

import java.awt.event.ActionListener;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;

/**
 * Casella si'/no che mostra e modifica il modello del campo.
 */
public class SceltaView extends JCheckBox implements AlvirexView {

	public SceltaView(String nome, String testo, ButtonModel modello) {
		super(testo);
		setName(nome);
		setModel(modello);
	}

	public void removeAllListeners() {
		ActionListener[] l = getActionListeners();
		for (int i = 0; i < l.length; i++)
			removeActionListener(l[i]);
	}
}
