/*
 * Builds a tree with a hidden root whose children form one flat level, one node per row of
 * installed studies.
 */
package viewWin;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import libreria.gerico.UtilityGerico;

/**
 * Albero degli studi installati: per ogni attivita' i suoi studi.
 */
public class FrmAlbero extends JTree {

	public FrmAlbero(String[][] studi) {
		super(crea(studi));
		setRootVisible(false);
	}

	private static DefaultMutableTreeNode crea(String[][] studi) {
		DefaultMutableTreeNode radice = new DefaultMutableTreeNode("Studi");
		// Each row needs at least three entries, shown as "first - second (third)". A node's index
		// under the root equals its row index, and FrmSceltaPosizione relies on that to map a
		// selection back to a row.
		for (int i = 0; i < studi.length; i++)
			radice.add(new DefaultMutableTreeNode(studi[i][0] + " - " + studi[i][1] + " (" + studi[i][2] + ")"));
		return radice;
	}

	/**
	 * Lo studio e' stato rivisto per il 2007, quindi le posizioni 2006 dell'attivita' non si
	 * possono piu' mostrare.
	 */
	public boolean isModificato(String codiceAttivita, String codiceStudio) {
		return UtilityGerico.isStudio2007(codiceStudio);
	}
}
