/*
 * Pages the multi-quadro panel through the local units of a Posizione. Moving to a unit rebinds
 * each TestoView to the model stored under its base code plus the unit's two digits, then reports
 * the new position to the navigator.
 */
package modelSession;

import beansView.TestoView;

import java.awt.Component;

import javax.swing.text.Document;

import view.PannelloNavigatore;

/**
 * Le unita' locali del quadro multiplo: le viste del pannello multiplo (con il nome del
 * codice del campo) mostrano i campi dell'unita' corrente (codice + due cifre dell'unita').
 */
public class GestioneQuadroMultiplo {

	private Posizione posizione;
	private PannelloNavigatore navigatore;
	private int unitaCorrente = 1;

	public GestioneQuadroMultiplo(Posizione posizione, PannelloNavigatore navigatore) {
		this.posizione = posizione;
		this.navigatore = navigatore;
		// With no units, vaiA returns at once, leaving unitaCorrente at 1 and the navigator
		// untouched.
		vaiA(1);
	}

	public int getUnitaCorrente() {
		return unitaCorrente;
	}

	public int getNumeroUnita() {
		return posizione.getNumeroUnitaLocali();
	}

	/** Mostra l'unita' locale data (1 - numero delle unita'). */
	public void vaiA(int unita) {
		// Out-of-range targets are ignored, so successiva on the last unit and precedente on the
		// first do nothing.
		if (unita < 1 || unita > getNumeroUnita())
			return;
		unitaCorrente = unita;
		Component[] viste = navigatore.getPannelloMultiplo().getComponents();
		for (int i = 0; i < viste.length; i++)
			if (viste[i] instanceof TestoView)
				((TestoView) viste[i]).setDocument((Document) posizione.getCampi().get(Posizione.codiceUnita(viste[i].getName(), unita)));
		navigatore.setUnita(unitaCorrente, getNumeroUnita());
	}

	public void successiva() {
		vaiA(unitaCorrente + 1);
	}

	public void precedente() {
		vaiA(unitaCorrente - 1);
	}

	/** Aggiunge un'unita' locale e la mostra. */
	public void aggiungi() {
		// The new unit's fields are created before vaiA binds the views to them.
		posizione.setNumeroUnitaLocali(getNumeroUnita() + 1);
		vaiA(getNumeroUnita());
	}
}
