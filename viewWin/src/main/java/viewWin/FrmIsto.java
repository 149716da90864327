/*
 * Panel that draws a bar chart from percentages set by creaCluster and lists the same values in
 * its tooltip. The number of bars is fixed at construction, and paintComponent scales each bar to
 * the current panel size.
 */
package viewWin;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

import modelSession.Esito;

import view.IConstGraphics;

/**
 * Istogramma delle probabilita' di appartenenza ai gruppi omogenei: una barra per gruppo,
 * con il numero del gruppo sotto e la percentuale sopra.
 */
public class FrmIsto extends JPanel {

	private double[] percentuali;
	private String[] descrizioni;

	public FrmIsto(int gruppi) {
		percentuali = new double[gruppi];
		descrizioni = new String[gruppi];
		setBackground(Color.white);
	}

	/**
	 * Valori dei gruppi: la probabilita' e' in millesimi ("0255" = 25,5%).
	 */
	public void creaCluster(Esito.myCluster[] cluster) {
		StringBuffer tip = new StringBuffer("<html>");
		// Stops at the shorter of the input and the fixed array. Extra clusters are ignored, and
		// missing ones keep their earlier value, or zero.
		for (int i = 0; i < cluster.length && i < percentuali.length; i++) {
			// Dividing by 10 turns a per-mille string into a percentage, so 0255 becomes 25.5. A
			// non-numeric value throws NumberFormatException.
			percentuali[i] = Double.parseDouble(cluster[i].ValoreCluster) / 10;
			descrizioni[i] = cluster[i].DescrizioneCluster;
			tip.append(descrizioni[i]).append(": ").append(percentuali[i]).append("%<br>");
		}
		setToolTipText(tip.append("</html>").toString());
		repaint();
	}

	public double[] getPercentuali() {
		return percentuali;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int n = percentuali.length;
		if (n == 0)
			return;
		// Each column takes an equal share of the width. The bottom 15 pixels hold the group
		// number, and the bar scale is 30 pixels shorter than the panel to leave room for the
		// label above. For example, a panel 300 wide and 200 high with 3 groups gives 100-pixel
		// columns, a base at 185 and a full scale of 170.
		int larghezza = getWidth() / n, base = getHeight() - 15, altezza = getHeight() - 30;
		for (int i = 0; i < n; i++) {
			// In that example, a value of 25.5% gives a bar 43 pixels tall.
			int h = (int) (altezza * percentuali[i] / 100);
			g.setColor(IConstGraphics.AZZURRO_SCURO);
			g.fillRect(i * larghezza + 2, base - h, Math.max(larghezza - 4, 1), h);
			g.setColor(Color.black);
			g.drawString(String.valueOf(i + 1), i * larghezza + 2, getHeight() - 2);
			if (percentuali[i] > 0)
				g.drawString(percentuali[i] + "%", i * larghezza + 2, base - h - 2);
		}
	}
}
