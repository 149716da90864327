/*
 * Tab for a form with repeated local units: the single fields sit on top, and below them the
 * navigator and the panel for one unit at a time. Printing moves the model through every unit with
 * vaiA and prints that same unit panel after each move.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;

import modelSession.GestioneQuadroMultiplo;

import viewReport.RptPagina;
import viewReport.RptTesto;

/**
 * Scheda del quadro con le unita' locali: i campi singoli, il navigatore e i campi
 * dell'unita' locale corrente.
 */
public class PannelloBase extends PannelloPerTabbed {

	private PannelloNavigatore navigatore;
	private JPanel singoli;

	public PannelloBase(JPanel singoli, PannelloNavigatore navigatore) {
		setLayout(new BorderLayout());
		this.singoli = singoli;
		this.navigatore = navigatore;
		JPanel multiplo = new JPanel(new BorderLayout());
		multiplo.add(navigatore, BorderLayout.NORTH);
		multiplo.add(navigatore.getPannelloMultiplo(), BorderLayout.CENTER);
		add(singoli, BorderLayout.NORTH);
		add(multiplo, BorderLayout.CENTER);
	}

	public PannelloNavigatore getPannelloNavigatore() {
		return navigatore;
	}

	/**
	 * Stampa i campi singoli, poi quelli di ogni unita' locale.
	 */
	public boolean stampa(Object run) {
		RptPagina pagina = (RptPagina) ((Object[]) run)[1];
		GestioneQuadroMultiplo quadro = (GestioneQuadroMultiplo) ((Object[]) run)[2];
		int y = stampaCampi(pagina, singoli, 40);
		// The current unit is saved so that it can be restored after the loop, which visits every
		// unit.
		int corrente = quadro.getUnitaCorrente();
		Font font = new Font("dialog", Font.BOLD, 10);
		// Units are numbered from 1 to getNumeroUnita inclusive. Each one gets a 10-point gap, a
		// bold heading, and then its fields, which start one heading line lower.
		for (int u = 1; u <= quadro.getNumeroUnita(); u++) {
			quadro.vaiA(u);
			y += 10;
			pagina.aggiungiTesto(new RptTesto("Unita' locale " + u, font, 20, y));
			y = stampaCampi(pagina, navigatore.getPannelloMultiplo(), y + RptTesto.getAltezza(font));
		}
		quadro.vaiA(corrente);
		return true;
	}
}
