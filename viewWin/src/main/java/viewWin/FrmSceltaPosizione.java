/*
 * Lets the user pick a position, in one of two forms chosen by the model's type. A
 * NuovaPosizioneModel gets the study tree and a combo for the declaration model; any other model
 * gets a read-only table of saved rows. Both forms report the chosen row to the model through
 * setRigaSelezionata. The three text fields are built on documents from the model, so typing and
 * row selection both update it.
 */
package viewWin;

import beansModel.DefaultComboBoxModel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

import modelSession.ApriPosizioneModel;
import modelSession.NuovaPosizioneModel;
import modelSession.SceltaPosizioneModel;

/**
 * Scelta di una posizione: per una nuova l'albero degli studi installati, codice fiscale,
 * anno, progressivo e modello di dichiarazione; per una salvata l'elenco delle posizioni
 * dell'archivio.
 */
public class FrmSceltaPosizione extends JPanel {

	private JTextField codiceFiscale;
	private JTextField anno;
	private JTextField progressivo;

	public FrmSceltaPosizione(final SceltaPosizioneModel modello, FrmAlbero albero) {
		super(new BorderLayout());
		JPanel dati = new JPanel(new GridLayout(0, 2));
		// Each field's name equals its label text, so code can look up a field by that text.
		codiceFiscale = campo(dati, "Codice fiscale", new JTextField(modello.getCodiceFiscaleModel(), null, 16));
		anno = campo(dati, "Anno", new JTextField(modello.getAnnoModel(), null, 4));
		progressivo = campo(dati, "Progressivo", new JTextField(modello.getProgressivoModel(), null, 3));
		if (modello instanceof NuovaPosizioneModel) {
			JComboBox modelli = new JComboBox(((NuovaPosizioneModel) modello).getModelloDichiarazioneModel());
			modelli.setName("ModelloDichiarazione");
			dati.add(new JLabel("Modello dichiarazione"));
			dati.add(modelli);
			albero.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					TreeNode nodo = (TreeNode) e.getPath().getLastPathComponent();
					// The node's index under its parent is passed as the row, and a node with no
					// parent, the root, gives -1. With a tree from FrmAlbero, this index matches
					// the row of the studies array.
					modello.setRigaSelezionata(nodo.getParent() == null ? -1 : nodo.getParent().getIndex(nodo));
				}
			});
			add(new JScrollPane(albero), BorderLayout.CENTER);
		} else {
			final String[][] righe = modello.getRighe();
			final JTable tabella = new JTable(righe, new String[]{"Codice fiscale", "Anno", "Attivita'", "Studio", "Progressivo"});
			tabella.setName("Posizioni");
			// Removing the default editor for Object makes every cell read-only, so the table is
			// used only for choosing a row.
			tabella.setDefaultEditor(Object.class, null);
			tabella.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tabella.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// getSelectedRow is -1 when the selection is cleared. The model still receives
					// that value, but the fields keep their current text.
					int riga = tabella.getSelectedRow();
					modello.setRigaSelezionata(riga);
					if (riga >= 0) {
						// Columns 0, 1 and 4 hold the fiscal code, year and progressive number, in
						// the order of the column headers.
						codiceFiscale.setText(righe[riga][0]);
						anno.setText(righe[riga][1]);
						progressivo.setText(righe[riga][4]);
					}
				}
			});
			add(new JScrollPane(tabella), BorderLayout.CENTER);
		}
		add(dati, BorderLayout.SOUTH);
	}

	private static JTextField campo(JPanel pannello, String etichetta, JTextField campo) {
		campo.setName(etichetta);
		pannello.add(new JLabel(etichetta));
		pannello.add(campo);
		return campo;
	}
}
