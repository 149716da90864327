/*
 * Makes a Swing panel the root of its own focus cycle and lets it give focus back to a remembered
 * child. The traversal policy set in the constructor ends the forward walk at the last field
 * instead of wrapping to the first. assegnaFocus reads ultimoComponenteConFuoco, which code
 * outside this panel sets.
 */
package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * Pannello che ricorda il campo che aveva il fuoco e glielo ridà. E' la radice del giro del
 * fuoco dei suoi campi, che finisce all'ultimo campo (il seguente e' null): chi lo scorre
 * con getComponentAfter si ferma li'.
 */
public class GericoPannello extends JPanel {

	/**
	 * Public and written from outside; assegnaFocus only reads it, and null means fall back to the
	 * first component of the policy.
	 */
	public Component ultimoComponenteConFuoco = null;

	public GericoPannello(LayoutManager layout) {
		super(layout);
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {
			public Component getComponentAfter(Container radice, Component componente) {
				Component dopo = super.getComponentAfter(radice, componente);
				// When the standard policy would wrap from the last field back to the first, null
				// is returned, so a caller stepping with getComponentAfter stops there.
				return dopo == getFirstComponent(radice) ? null : dopo;
			}
		});
	}

	/**
	 * Da' il fuoco all'ultimo campo che l'aveva, altrimenti al primo del pannello, dopo che il
	 * cambio di scheda in corso e' finito.
	 */
	public void assegnaFocus() {
		final Component campo = ultimoComponenteConFuoco != null ? ultimoComponenteConFuoco : getFocusTraversalPolicy().getFirstComponent(this);
		// The request is deferred with invokeLater so it runs after the event in progress, such as
		// a tab change, has finished. When there is no remembered field and no first component,
		// nothing is requested.
		if (campo != null)
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					campo.requestFocusInWindow();
				}
			});
	}
}
