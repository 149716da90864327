/*
 * Text field that uses the field model as its Document, so edits go through the model's checks.
 * removeAllListeners drops every focus listener.
 */
package beansView;

import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Campo di testo che mostra e modifica il modello (un Document) del campo.
 */
public class TestoView extends JTextField implements AlvirexView {

	public TestoView(String nome, Document modello) {
		// A null text keeps the model's current content; 12 is the width in columns.
		super(modello, null, 12);
		setName(nome);
	}

	public void removeAllListeners() {
		FocusListener[] l = getFocusListeners();
		for (int i = 0; i < l.length; i++)
			removeFocusListener(l[i]);
	}
}
