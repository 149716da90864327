package view;

import java.awt.GridLayout;

/**
 * I campi di un'unita' locale del quadro multiplo; le etichette sono "CODICE - descrizione".
 */
public class PannelloMultiplo extends GericoPannello {

	public PannelloMultiplo() {
		super(new GridLayout(0, 2, 4, 2));
	}
}
