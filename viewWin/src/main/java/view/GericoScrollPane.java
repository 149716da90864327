/*
 * Wraps a PannelloPerTabbed in a scroll pane whose vertical bar moves 16 pixels per unit step.
 */
package view;

import javax.swing.JScrollPane;

/**
 * Scheda scorrevole della finestra della posizione: contiene un PannelloPerTabbed.
 */
public class GericoScrollPane extends JScrollPane {

	public GericoScrollPane(PannelloPerTabbed pannello) {
		super(pannello);
		getVerticalScrollBar().setUnitIncrement(16);
	}
}
