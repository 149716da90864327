/*
 * Base class for the panel controllers that MainCtrl stacks. Subclasses build pannelloAttivo,
 * receive data through estraiDati and name their menu items. Commands they do not handle fall to
 * actionPerformed here, which opens a help page only when the command is a guide name.
 */
package controller;

import common.IConst;
import common.MetodiUtili;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Controller di un pannello mostrato dalla finestra principale: riceve i comandi
 * dei menu e dei pulsanti; quelli comuni (le guide) li gestisce qui.
 */
public abstract class Controller implements ActionListener {

	/** Comandi dei menu di aiuto: ciascuno apre la guide/[comando].html */
	static final String[] GUIDE = {"ModalitaOperative", "NormalitaImprese", "NormalitaAutonomo",
			"Istruzioni", "Cluster", "Territorialita", "Indici"};

	/**
	 * The main controller that stacks this one and shows its messages.
	 */
	protected MainCtrl owner;

	protected JPanel pannelloAttivo;

	public Controller(MainCtrl owner) {
		this.owner = owner;
	}

	/**
	 * Riceve i dati che il pannello deve mostrare.
	 */
	public boolean estraiDati(Vector dati) {
		// By default any data is accepted and nothing is kept.
		return true;
	}

	/**
	 * Nomi delle voci di menu attive mentre il pannello e' mostrato.
	 */
	protected String[] menuItemsDaAttivare() {
		return new String[]{"JMenuItemChiudi"};
	}

	public JPanel getPannelloAttivo() {
		return pannelloAttivo;
	}

	public void actionPerformed(ActionEvent e) {
		apriGuida(e.getActionCommand());
	}

	/**
	 * Apre la guida del comando, se il comando e' una guida; un errore viene registrato.
	 */
	static boolean apriGuida(String cmd) {
		for (int i = 0; i < GUIDE.length; i++) {
			if (GUIDE[i].equals(cmd)) {
				try {
					// The page path is the initial path, the guide folder and the command name,
					// followed by .html.
					MetodiUtili.exec(IConst.PATH_INIZIALE + IConst.ALVIREX_GUIDA_NORM_ECON + cmd + ".html");
				} catch (IOException e) {
					MetodiUtili.logEccezioni(e);
				}
				// Returns true even when opening failed, because the command was recognised as a
				// guide.
				return true;
			}
		}
		return false;
	}
}
