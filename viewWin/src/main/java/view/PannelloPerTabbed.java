/*
 * Two-column tab panel that can also print itself. Its children are read in pairs, label then
 * field view, and written as text lines on a report page. Subclasses call stampaCampi on other
 * containers to print several blocks in a row, passing the returned y to the next call.
 */
package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.AbstractButton;

import viewReport.RptComponenteStampabile;
import viewReport.RptPagina;
import viewReport.RptTesto;

/**
 * Pannello di una scheda della posizione: etichette e viste dei campi di un quadro, su due
 * colonne. Si stampa come elenco "etichetta   valore".
 */
public class PannelloPerTabbed extends GericoPannello implements RptComponenteStampabile {

	public PannelloPerTabbed() {
		super(new GridLayout(0, 2, 4, 2));
	}

	/**
	 * Stampa etichette e valori sulla pagina: run e' {FrmPosizione, RptPagina,
	 * GestioneQuadroMultiplo}.
	 */
	public boolean stampa(Object run) {
		// Only index 1 of the run array, the page, is used here, and printing starts at y 40.
		RptPagina pagina = (RptPagina) ((Object[]) run)[1];
		stampaCampi(pagina, this, 40);
		return true;
	}

	/** Stampa le coppie etichetta / valore del contenitore dalla riga y; restituisce la y dopo. */
	protected int stampaCampi(RptPagina pagina, Container pannello, int y) {
		Font font = new Font("dialog", 0, 8);
		Component[] c = pannello.getComponents();
		// The loop steps two children at a time. The condition i + 1 < length skips a trailing
		// child with no partner, so 5 children give at most two rows.
		for (int i = 0; i + 1 < c.length; i += 2) {
			// A pair whose first child is not a label is skipped entirely, and y does not advance.
			if (!(c[i] instanceof JLabel))
				continue;
			// A text field prints its text, a button prints Si' or No depending on whether it is
			// selected, and any other view prints an empty string. The label goes at x 20 and the
			// value at x 340, and each row moves y down by one line height of the 8-point font.
			String valore = c[i + 1] instanceof JTextField ? ((JTextField) c[i + 1]).getText()
					: c[i + 1] instanceof AbstractButton ? (((AbstractButton) c[i + 1]).isSelected() ? "Si'" : "No") : "";
			pagina.aggiungiTesto(new RptTesto(((JLabel) c[i]).getText(), font, 20, y));
			pagina.aggiungiTesto(new RptTesto(valore, font, 340, y));
			y += RptTesto.getAltezza(font);
		}
		return y;
	}
}
