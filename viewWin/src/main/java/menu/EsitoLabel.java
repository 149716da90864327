/*
 * Label whose font is fixed at construction; the boolean constructor maps its flag to Font.BOLD or
 * Font.PLAIN and delegates.
 */
package menu;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Etichetta delle finestre dei risultati, con il suo carattere.
 */
public class EsitoLabel extends JLabel {

	/** Carattere dato, in grassetto se richiesto. */
	public EsitoLabel(String nomeFont, int dimensione, boolean grassetto) {
		this(nomeFont, dimensione, grassetto ? Font.BOLD : Font.PLAIN);
	}

	/** Carattere dato con lo stile di java.awt.Font (2 corsivo, 3 grassetto corsivo). */
	public EsitoLabel(String nomeFont, int dimensione, int stile) {
		// Font takes the style before the size, so the two arguments are swapped here.
		setFont(new Font(nomeFont, stile, dimensione));
	}
}
