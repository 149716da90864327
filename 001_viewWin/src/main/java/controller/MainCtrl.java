package controller;

import common.Log;
import common.LogSystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.SwingUtilities;

import viewWin.FrmMain;

/**
 * Controller della finestra principale: tiene la pila dei controller (l'elemento 0
 * e' quello attivo), ne mostra il pannello e ne abilita le voci di menu.
 */
public class MainCtrl implements ActionListener {

	/** Voci di menu sempre attive. */
	static final String[] MENU_SEMPRE = {"JMenuItemEsci", "JMenuItemModalitaOperative",
			"JMenuItemNormalitaImprese", "JMenuItemNormalitaAutonomo"};

	private static FrmMain finestra = null;

	private Vector vecController = new Vector();

	public MainCtrl() {
		getFinestra().addAscoltatore(this);
		aggiornaFinestra();
	}

	public static FrmMain getFinestra() {
		if (finestra == null)
			finestra = new FrmMain();
		return finestra;
	}

	public Vector getVecController() {
		return vecController;
	}

	/**
	 * Mette il controller in cima alla pila e ne mostra il pannello.
	 */
	public void aggiungiController(Controller ctrl) {
		vecController.insertElementAt(ctrl, 0);
		aggiornaFinestra();
	}

	/**
	 * Toglie il controller attivo e mostra quello sotto.
	 */
	public void rimuoviPannello() {
		if (!vecController.isEmpty())
			vecController.removeElementAt(0);
		aggiornaFinestra();
	}

	private void aggiornaFinestra() {
		Vector voci = new Vector(Arrays.asList(MENU_SEMPRE));
		if (vecController.isEmpty()) {
			getFinestra().mostraPannello(null);
		} else {
			Controller attivo = (Controller) vecController.elementAt(0);
			voci.addAll(Arrays.asList(attivo.menuItemsDaAttivare()));
			getFinestra().mostraPannello(attivo.getPannelloAttivo());
		}
		getFinestra().abilitaMenu((String[]) voci.toArray(new String[0]));
	}

	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		if (cmd.equals("Esci")) {
			getFinestra().dispose();
		} else if (!vecController.isEmpty()) {
			((Controller) vecController.elementAt(0)).actionPerformed(e);
		} else {
			Controller.apriGuida(cmd);
		}
	}

	/**
	 * Avvia il programma dalla cartella di lavoro (quella che contiene dati/).
	 */
	public static void main(String[] args) {
		LogSystem.createLogSystem(LogSystem.NORMAL).addLog(new Log(LogSystem.NORMAL, LogSystem.LOG_NORMALITA));
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new MainCtrl();
				getFinestra().setVisible(true);
			}
		});
	}
}
