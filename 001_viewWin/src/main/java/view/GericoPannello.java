package view;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Pannello che ricorda il campo che aveva il fuoco e glielo ridà.
 */
public class GericoPannello extends JPanel {

	public Component ultimoComponenteConFuoco = null;

	public GericoPannello(LayoutManager layout) {
		super(layout);
	}

	/** Da' il fuoco all'ultimo campo che l'aveva, altrimenti al primo del pannello. */
	public void assegnaFocus() {
		if (ultimoComponenteConFuoco != null)
			ultimoComponenteConFuoco.requestFocusInWindow();
		else
			transferFocusDownCycle();
	}
}
