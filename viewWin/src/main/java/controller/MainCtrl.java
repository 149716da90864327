/*
 * Top-level window controller. A stack of Controller objects lives in vecController with the
 * active one at index 0. Every push or pop calls aggiornaFinestra, which shows the top panel and
 * enables MENU_SEMPRE plus the items the top controller names. New, open and exit are handled
 * here; other commands go to the active controller, or to the guide lookup when the stack is
 * empty.
 */
package controller;

import common.Log;
import common.LogSystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import modelEntity.PosizioneSet;

import modelSession.ApriPosizioneModel;
import modelSession.ChiaveStudio;
import modelSession.NuovaPosizioneModel;
import modelSession.Posizione;
import modelSession.SceltaPosizioneModel;

import viewWin.FrmAlbero;
import viewWin.FrmMain;
import viewWin.FrmSceltaPosizione;

/**
 * Controller della finestra principale: tiene la pila dei controller (l'elemento 0
 * e' quello attivo), ne mostra il pannello e ne abilita le voci di menu.
 */
public class MainCtrl implements ActionListener {

	/** Voci di menu sempre attive. */
	static final String[] MENU_SEMPRE = {"JMenuItemNuova", "JMenuItemApri", "JMenuItemEsci", "JMenuItemModalitaOperative",
			"JMenuItemNormalitaImprese", "JMenuItemNormalitaAutonomo"};

	/**
	 * Created lazily by getFinestra and shared by all instances; main first reaches it on the
	 * Swing event thread.
	 */
	private static FrmMain finestra = null;

	private Vector vecController = new Vector();

	public MainCtrl() {
		// With the stack still empty, aggiornaFinestra shows no panel and enables only
		// MENU_SEMPRE.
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
		// Index 0 is the top, so the new controller becomes active and the previous one waits
		// below until this one is closed.
		vecController.insertElementAt(ctrl, 0);
		aggiornaFinestra();
	}

	/**
	 * Toglie il controller attivo e mostra quello sotto.
	 */
	public void rimuoviPannello() {
		// Popping an empty stack is ignored, but the window is still refreshed.
		if (!vecController.isEmpty())
			vecController.removeElementAt(0);
		aggiornaFinestra();
	}

	private void aggiornaFinestra() {
		// The list is rebuilt on every call, so items of a previous top controller are not carried
		// over.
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
		} else if (cmd.equals("NuovaPosizione")) {
			NuovaPosizioneModel modello = new NuovaPosizioneModel();
			// The new position is opened only when the chooser was confirmed and the model's
			// checks were accepted.
			if (scegli(modello, new FrmAlbero(modello.getRighe()), "Nuova posizione"))
				apri(new Posizione(modello.getChiaveSelezionata()));
		} else if (cmd.equals("ApriPosizione")) {
			ApriPosizioneModel modello = new ApriPosizioneModel();
			if (scegli(modello, new FrmAlbero(PosizioneSet.getStudiInstallatiToArray()), "Apri posizione")) {
				ChiaveStudio chiave = modello.getChiaveSelezionata();
				Posizione posizione = new Posizione(chiave);
				// The chosen key is loaded into the position by apriPosizione before its
				// controller is built.
				posizione.apriPosizione(chiave);
				apri(posizione);
			}
		} else if (!vecController.isEmpty()) {
			((Controller) vecController.elementAt(0)).actionPerformed(e);
		} else {
			// With no position open, the help commands still work and unknown commands are
			// ignored.
			Controller.apriGuida(cmd);
		}
	}

	/**
	 * Mostra il pannello di scelta finche' i controlli del modello non passano o l'utente
	 * annulla. Gli errori ("E") si mostrano; se restano solo domande ("Q"), si' le accetta.
	 */
	private boolean scegli(SceltaPosizioneModel modello, FrmAlbero albero, String titolo) {
		FrmSceltaPosizione pannello = new FrmSceltaPosizione(modello, albero);
		// The same panel reopens after each failed check, so the user's choice stays in place.
		// Cancel or closing the dialog returns false.
		while (JOptionPane.showConfirmDialog(getFinestra(), pannello, titolo, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			if (modello.isCorretto(albero))
				return true;
			StringBuffer errori = new StringBuffer(), domande = new StringBuffer();
			Vector descrizioni = modello.getDescrizioniErrori();
			for (int i = 0; i < descrizioni.size(); i++) {
				// Each description is a pair of type and text; any type other than "E" counts as a
				// question.
				String[] d = (String[]) descrizioni.elementAt(i);
				(d[0].equals("E") ? errori : domande).append(d[1]).append('\n');
			}
			// Errors block confirmation and loop back. Only when there are none is the user asked
			// yes or no on the questions, and "no" loops back too.
			if (errori.length() > 0)
				mostraMessaggio(errori.toString());
			else if (JOptionPane.showConfirmDialog(getFinestra(), domande.toString(), titolo,
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				return true;
		}
		return false;
	}

	/** Apre la finestra della posizione. */
	public PosizioneCtrl apri(Posizione posizione) {
		PosizioneCtrl ctrl = new PosizioneCtrl(this, posizione);
		aggiungiController(ctrl);
		return ctrl;
	}

	public void mostraMessaggio(String messaggio) {
		JOptionPane.showMessageDialog(getFinestra(), messaggio);
	}

	/**
	 * Avvia il programma dalla cartella di lavoro (quella che contiene dati/).
	 */
	public static void main(String[] args) {
		// Logging is set up before any window code runs.
		LogSystem.createLogSystem(LogSystem.NORMAL).addLog(new Log(LogSystem.NORMAL, LogSystem.LOG_NORMALITA));
		// The window is built and shown on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new MainCtrl();
				getFinestra().setVisible(true);
			}
		});
	}
}
