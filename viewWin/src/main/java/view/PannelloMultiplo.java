/*
 * Two-column grid panel for one unit's fields. It turns off being a focus cycle root, so its
 * fields join the traversal of the enclosing panel instead of forming their own loop.
 */
package view;

import java.awt.GridLayout;

/**
 * I campi di un'unita' locale del quadro multiplo; le etichette sono "CODICE - descrizione".
 * I suoi campi stanno nel giro del fuoco del PannelloBase che lo contiene.
 */
public class PannelloMultiplo extends GericoPannello {

	public PannelloMultiplo() {
		super(new GridLayout(0, 2, 4, 2));
		setFocusCycleRoot(false);
	}
}
