package viewWin;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Panel with the outcome of the normality indicators: four rows of a description pane and four
 * value labels, the totals, and the two sem panels of which setSemaforoNormalita keeps one. Every
 * component is created lazily by its getter and then reused.
 */
public class FrmEsito extends javax.swing.JPanel {
  private javax.swing.JPanel ivjJPEsito = null;
	private JTextPane ivjJTPIndNorm1 = null;
	private JTextPane ivjJTPIndNorm2 = null;
	private JTextPane ivjJTPIndNorm3 = null;
	private JTextPane ivjJTPIndNorm4 = null;
	private JLabel ivjJLMagRicTotNE = null;
	private JLabel ivjJLIndNorm2Coer = null;
	private JLabel ivjJLIndNorm2MagRic = null;
	private JLabel ivjJLIndNorm2ValRif = null;
	private JLabel ivjJLIndNorm3Coer = null;
	private JLabel ivjJLIndNorm3MagRic = null;
	private JLabel ivjJLIndNorm3ValCal = null;
	private JLabel ivjJLIndNorm3ValRif = null;
	private JLabel ivjJLIndNorm4Coer = null;
	private JLabel ivjJLIndNorm4MagRic = null;
	private JLabel ivjJLIndNorm4ValCal = null;
	private JLabel ivjJLIndNorm4ValRif = null;
	private JLabel ivjJLMagRicTot = null;
	private JLabel ivjJLValoreMagRicTotNE = null;
	private JLabel ivjJLValoreRicPunCompl = null;
	/**
	 * Null until giveRigaIndicatoriNormalita first runs; afterwards it holds exactly four rows.
	 */
	private Vector vecTabellaIndEcon;
	private JPanel jpRiga;
	private JPanel jpRiga2;
	private JPanel jpRiga3;
	private JPanel jpRiga4;
	private JPanel jpSpazioSotto;
	private JPanel jpSpazioSotto2;
	private JPanel sem;
	private JPanel sem2;

private JLabel getJLValoreIndNorm2ValRif() {
	if (ivjJLIndNorm2ValRif == null) {
		try {
			// Shared by every getter: the field is assigned right after construction, so if a
			// later setter throws, handleException gets the error and the half-configured label is
			// still kept and returned on every later call.
			ivjJLIndNorm2ValRif = new javax.swing.JLabel();
			ivjJLIndNorm2ValRif.setName("JLIndNorm2ValRif");
			// JLabel is not opaque by default; without this the background colour would not be
			// painted.
			ivjJLIndNorm2ValRif.setOpaque(true);
			ivjJLIndNorm2ValRif.setText("");
			ivjJLIndNorm2ValRif.setBackground(new Color(243, 248, 254));			
			// Equal minimum and maximum fix the cell at 47 by 15 pixels wherever the layout
			// honours them.
			ivjJLIndNorm2ValRif.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2ValRif.setForeground(new Color(0,0,0));
			ivjJLIndNorm2ValRif.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2ValRif.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm2ValRif;
}

private JLabel getJLValoreIndNorm2Coer() {
	if (ivjJLIndNorm2Coer== null) {
		try {
			ivjJLIndNorm2Coer = new javax.swing.JLabel();
			ivjJLIndNorm2Coer.setName("JLIndNorm2Coer");
			ivjJLIndNorm2Coer.setOpaque(true);
			ivjJLIndNorm2Coer.setText("");
			ivjJLIndNorm2Coer.setBackground(new Color(243, 248, 254));			
			ivjJLIndNorm2Coer.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2Coer.setForeground(new Color(0,0,0));
			ivjJLIndNorm2Coer.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2Coer.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm2Coer;
}

private JLabel getJLValoreIndNorm2MagRic() {
	if (ivjJLIndNorm2MagRic == null) {
		try {
			ivjJLIndNorm2MagRic = new javax.swing.JLabel();
			ivjJLIndNorm2MagRic.setName("JLIndNorm2MagRic");
			ivjJLIndNorm2MagRic.setOpaque(true);
			ivjJLIndNorm2MagRic.setText("");
			ivjJLIndNorm2MagRic.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm2MagRic.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2MagRic.setForeground(new Color(0,0,0));
			ivjJLIndNorm2MagRic.setMinimumSize(new java.awt.Dimension(47, 15));
			// The MagRic cells are right-aligned, while the other value cells are centred.
			ivjJLIndNorm2MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm2MagRic;
}

private JLabel getJLValoreIndNorm3ValCal() {
	if (ivjJLIndNorm3ValCal== null) {
		try {
			ivjJLIndNorm3ValCal = new javax.swing.JLabel();
			ivjJLIndNorm3ValCal.setName("JLIndNorm3ValCal");
			ivjJLIndNorm3ValCal.setOpaque(true);
			ivjJLIndNorm3ValCal.setText("");
			ivjJLIndNorm3ValCal.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm3ValCal.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3ValCal.setForeground(new Color(0,0,0));
			ivjJLIndNorm3ValCal.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3ValCal.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm3ValCal;
}

private JLabel getJLValoreIndNorm3ValRif() {
	if (ivjJLIndNorm3ValRif == null) {
		try {
			ivjJLIndNorm3ValRif = new javax.swing.JLabel();
			ivjJLIndNorm3ValRif.setName("JLIndNorm3ValRif");
			ivjJLIndNorm3ValRif.setOpaque(true);
			ivjJLIndNorm3ValRif.setText("");
			ivjJLIndNorm3ValRif.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm3ValRif.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3ValRif.setForeground(new Color(0,0,0));
			ivjJLIndNorm3ValRif.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3ValRif.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm3ValRif;
}

private JLabel getJLValoreIndNorm3Coer() {
	if (ivjJLIndNorm3Coer== null) {
		try {
			ivjJLIndNorm3Coer = new javax.swing.JLabel();
			ivjJLIndNorm3Coer.setName("JLIndNorm3Coer");
			ivjJLIndNorm3Coer.setOpaque(true);
			ivjJLIndNorm3Coer.setText("");
			ivjJLIndNorm3Coer.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm3Coer.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3Coer.setForeground(new Color(0,0,0));
			ivjJLIndNorm3Coer.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3Coer.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm3Coer;
}

private JLabel getJLValoreIndNorm3MagRic() {
	if (ivjJLIndNorm3MagRic == null) {
		try {
			ivjJLIndNorm3MagRic = new javax.swing.JLabel();
			ivjJLIndNorm3MagRic.setName("JLIndNorm3MagRic");
			ivjJLIndNorm3MagRic.setOpaque(true);
			ivjJLIndNorm3MagRic.setText("");
			ivjJLIndNorm3MagRic.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm3MagRic.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3MagRic.setForeground(new Color(0,0,0));
			ivjJLIndNorm3MagRic.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm3MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm3MagRic;
}

private JLabel getJLValoreIndNorm4ValCal() {
	if (ivjJLIndNorm4ValCal== null) {
		try {
			ivjJLIndNorm4ValCal = new javax.swing.JLabel();
			ivjJLIndNorm4ValCal.setName("JLIndNorm4ValCal");
			ivjJLIndNorm4ValCal.setOpaque(true);
			ivjJLIndNorm4ValCal.setText("");
			ivjJLIndNorm4ValCal.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm4ValCal.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4ValCal.setForeground(new Color(0,0,0));
			ivjJLIndNorm4ValCal.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4ValCal.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm4ValCal;
}

private JLabel getJLValoreIndNorm4ValRif() {
	if (ivjJLIndNorm4ValRif == null) {
		try {
			ivjJLIndNorm4ValRif = new javax.swing.JLabel();
			ivjJLIndNorm4ValRif.setName("JLIndNorm4ValRif");
			ivjJLIndNorm4ValRif.setOpaque(true);
			ivjJLIndNorm4ValRif.setText("");
			ivjJLIndNorm4ValRif.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm4ValRif.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4ValRif.setForeground(new Color(0,0,0));
			ivjJLIndNorm4ValRif.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4ValRif.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm4ValRif;
}

private JLabel getJLValoreIndNorm4Coer() {
	if (ivjJLIndNorm4Coer== null) {
		try {
			ivjJLIndNorm4Coer = new javax.swing.JLabel();
			ivjJLIndNorm4Coer.setName("JLIndNorm4Coer");
			ivjJLIndNorm4Coer.setOpaque(true);
			ivjJLIndNorm4Coer.setText("");
			ivjJLIndNorm4Coer.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm4Coer.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4Coer.setForeground(new Color(0,0,0));
			ivjJLIndNorm4Coer.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4Coer.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm4Coer;
}

private JLabel getJLValoreIndNorm4MagRic() {
	if (ivjJLIndNorm4MagRic == null) {
		try {
			ivjJLIndNorm4MagRic = new javax.swing.JLabel();
			ivjJLIndNorm4MagRic.setName("JLIndNorm4MagRic");
			ivjJLIndNorm4MagRic.setOpaque(true);
			ivjJLIndNorm4MagRic.setText("");
			ivjJLIndNorm4MagRic.setBackground(new Color(243, 248, 254));
			ivjJLIndNorm4MagRic.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4MagRic.setForeground(new Color(0,0,0));
			ivjJLIndNorm4MagRic.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm4MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm4MagRic;
}

/**
 * Unlike the value labels, no minimum or maximum size is set, so this cell takes its size from its
 * text.
 */
private JLabel getJLMagRicTot() {
	if (ivjJLMagRicTot == null) {
		try {
			ivjJLMagRicTot = new javax.swing.JLabel();
			ivjJLMagRicTot.setName("JLMagRicTot");
			ivjJLMagRicTot.setOpaque(true);
			ivjJLMagRicTot.setText("Totale");
			ivjJLMagRicTot.setBackground(new Color(177, 210, 255));
			ivjJLMagRicTot.setForeground(java.awt.Color.black);
			ivjJLMagRicTot.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLMagRicTot;
}

/**
 * Public, unlike the row getters, so callers outside can write the total; bold sets it apart from
 * the row values.
 */
public JLabel getJLValoreMagRicTotNE() {
	if (ivjJLValoreMagRicTotNE == null) {
		try {
			ivjJLValoreMagRicTotNE = new javax.swing.JLabel();
			ivjJLValoreMagRicTotNE.setName("ivjJLValoreMagRicTotNE");
			ivjJLValoreMagRicTotNE.setOpaque(true);

			// Derived from the label's current font, so only the style becomes bold; family and
			// size stay.
			ivjJLValoreMagRicTotNE.setFont(ivjJLValoreMagRicTotNE.getFont().deriveFont(Font.BOLD));
			ivjJLValoreMagRicTotNE.setText("");
			ivjJLValoreMagRicTotNE.setBackground(new Color(243, 248, 254));
			ivjJLValoreMagRicTotNE.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreMagRicTotNE.setForeground(new Color(0,0,0));
			ivjJLValoreMagRicTotNE.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreMagRicTotNE.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLValoreMagRicTotNE;
}

public JLabel getJLValoreRicPunCompl() {
	if (ivjJLValoreRicPunCompl == null) {
		try {
			ivjJLValoreRicPunCompl = new javax.swing.JLabel();
			ivjJLValoreRicPunCompl.setName("ivjJLValoreRicPunCompl");
			ivjJLValoreRicPunCompl.setOpaque(true);
			ivjJLValoreRicPunCompl.setFont(ivjJLValoreRicPunCompl.getFont().deriveFont(Font.BOLD));
			// deriveFont(float) keeps the style, so the result is bold at 13 points.
			ivjJLValoreRicPunCompl.setFont(ivjJLValoreRicPunCompl.getFont().deriveFont(13f));
			ivjJLValoreRicPunCompl.setText("");
			ivjJLValoreRicPunCompl.setBackground(new Color(243, 248, 254));
			ivjJLValoreRicPunCompl.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreRicPunCompl.setForeground(new Color(0,0,0));
			ivjJLValoreRicPunCompl.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreRicPunCompl.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLValoreRicPunCompl;
}

/**
 * Read-only pane for the row description, so longer text can wrap instead of being cut as in a
 * label.
 */
private JTextPane getJTPIndNorm1() {
	if (ivjJTPIndNorm1 == null) {
		try {
			ivjJTPIndNorm1 = new javax.swing.JTextPane();
			ivjJTPIndNorm1.setName("JTPIndNorm1");
			ivjJTPIndNorm1.setText("");
			ivjJTPIndNorm1.setBackground(new Color(177, 210, 255));
			// The disabled text colour applies only if the pane is disabled; setEditable(false)
			// alone keeps it enabled and read-only.
			ivjJTPIndNorm1.setDisabledTextColor(java.awt.Color.black);
			// Style 0 is Font.PLAIN.
			ivjJTPIndNorm1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjJTPIndNorm1.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTPIndNorm1;
}

private JTextPane getJTPIndNorm2() {
	if (ivjJTPIndNorm2 == null) {
		try {
			ivjJTPIndNorm2 = new javax.swing.JTextPane();
			ivjJTPIndNorm2.setName("JTPIndNorm2");
			ivjJTPIndNorm2.setText("");
			ivjJTPIndNorm2.setBackground(new Color(177, 210, 255));
			ivjJTPIndNorm2.setDisabledTextColor(java.awt.Color.black);
			ivjJTPIndNorm2.setFont(new java.awt.Font("dialog", 0, 12));
			ivjJTPIndNorm2.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTPIndNorm2;
}

private JTextPane getJTPIndNorm3() {
	if (ivjJTPIndNorm3 == null) {
		try {
			ivjJTPIndNorm3 = new javax.swing.JTextPane();
			ivjJTPIndNorm3.setName("JTPIndNorm3");
			ivjJTPIndNorm3.setText("");
			ivjJTPIndNorm3.setBackground(new Color(177, 210, 255));
			ivjJTPIndNorm3.setDisabledTextColor(java.awt.Color.black);
			ivjJTPIndNorm3.setFont(new java.awt.Font("dialog", 0, 12));
			ivjJTPIndNorm3.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTPIndNorm3;
}

private JTextPane getJTPIndNorm4() {
	if (ivjJTPIndNorm4 == null) {
		try {
			ivjJTPIndNorm4 = new javax.swing.JTextPane();
			ivjJTPIndNorm4.setName("JTPIndNorm4");
			ivjJTPIndNorm4.setText("");
			ivjJTPIndNorm4.setBackground(new Color(177, 210, 255));
			ivjJTPIndNorm4.setDisabledTextColor(java.awt.Color.black);
			ivjJTPIndNorm4.setFont(new java.awt.Font("dialog", 0, 12));
			ivjJTPIndNorm4.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTPIndNorm4;
}

public JLabel getJLMagRicTotNE() {
	if (ivjJLMagRicTotNE == null) {
		try {
			ivjJLMagRicTotNE = new javax.swing.JLabel();
			ivjJLMagRicTotNE.setName("ivjJLMagRicTotNE");
			ivjJLMagRicTotNE.setOpaque(true);
			// The leading spaces indent the caption inside its coloured background.
			ivjJLMagRicTotNE.setText("    Maggior ricavo complessivo da normalita' economica");
			ivjJLMagRicTotNE.setBackground(new Color(177, 210, 255));
			ivjJLMagRicTotNE.setForeground(new Color(0,0,0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLMagRicTotNE;
}


/**
 * Returns the components of one row of the normality indicators table,
 * building the table on first use.
 * @param i row index
 * @return the row: description, calculated value, reference value, coherence, higher revenue
 */

public Vector giveRigaIndicatoriNormalita(int i) {
	Vector riga = null;

		// The table is built only once. Later calls reuse the same pane and label instances, so
		// text set through a returned row shows on the component already held by this panel.
		if (vecTabellaIndEcon == null) {
			vecTabellaIndEcon = new Vector();
			
			// Each row holds five cells in a fixed order: description pane, calculated value,
			// reference value, coherence, higher revenue. Callers pick cells by this position.
			Vector enne = new Vector();
			enne.add(getJTPIndNorm1());
			enne.add(getJLValoreIndNorm1ValCal());
			enne.add(getJLValoreIndNorm1ValRif());
			enne.add(getJLValoreIndNorm1Coer());
			enne.add(getJLValoreIndNorm1MagRic());
			vecTabellaIndEcon.add(enne);
			
			Vector enne2 = new Vector();
			enne2.add(getJTPIndNorm2());
			enne2.add(getJLValoreIndNorm2ValCal());
			enne2.add(getJLValoreIndNorm2ValRif());
			enne2.add(getJLValoreIndNorm2Coer());
			enne2.add(getJLValoreIndNorm2MagRic());
			vecTabellaIndEcon.add(enne2);
			
			Vector enne3 = new Vector();
			enne3.add(getJTPIndNorm3());
			enne3.add(getJLValoreIndNorm3ValCal());
			enne3.add(getJLValoreIndNorm3ValRif());
			enne3.add(getJLValoreIndNorm3Coer());
			enne3.add(getJLValoreIndNorm3MagRic());
			vecTabellaIndEcon.add(enne3);
			
			Vector enne4 = new Vector();
			enne4.add(getJTPIndNorm4());
			enne4.add(getJLValoreIndNorm4ValCal());
			enne4.add(getJLValoreIndNorm4ValRif());
			enne4.add(getJLValoreIndNorm4Coer());
			enne4.add(getJLValoreIndNorm4MagRic());
			vecTabellaIndEcon.add(enne4);		
		}

		// Valid rows are 0 to 3, in the order of the four blocks above; any other index makes
		// elementAt throw ArrayIndexOutOfBoundsException. The stored row Vector itself is
		// returned, so changing it changes the table.
		riga = (Vector) vecTabellaIndEcon.elementAt(i);
		return riga;
}

private JPanel getJPRiga() {

	if (jpRiga == null) 
	{
		jpRiga = new javax.swing.JPanel();
		jpRiga.setMaximumSize(new java.awt.Dimension(1, 1));
		// The preferred size copies the maximum, so the panel asks for 1 by 1 pixel; its colour
		// fills whatever area the layout gives it.
		jpRiga.setPreferredSize(jpRiga.getMaximumSize());
		jpRiga.setBackground(new Color(0, 0, 110));
	}
	
	return jpRiga;
}

private JPanel getJPRiga2() {

	if (jpRiga2 == null) 
	{
		jpRiga2 = new javax.swing.JPanel();
		jpRiga2.setMaximumSize(new java.awt.Dimension(1, 1));
		jpRiga2.setPreferredSize(jpRiga2.getMaximumSize());
		jpRiga2.setBackground(new Color(0, 0, 110));
	}
	
	return jpRiga2;
}

private JPanel getJPRiga3() {

	if (jpRiga3 == null) 
	{
		jpRiga3 = new javax.swing.JPanel();
		jpRiga3.setMaximumSize(new java.awt.Dimension(1, 1));
		jpRiga3.setPreferredSize(jpRiga3.getMaximumSize());
		jpRiga3.setBackground(new Color(0, 0, 110));
	}
	
	return jpRiga3;
}

private JPanel getJPRiga4() {

	if (jpRiga4 == null) 
	{
		jpRiga4 = new javax.swing.JPanel();
		jpRiga4.setMaximumSize(new java.awt.Dimension(1, 1));
		jpRiga4.setPreferredSize(jpRiga4.getMaximumSize());
		jpRiga4.setBackground(new Color(0, 0, 110));
	}
	
	return jpRiga4;
}

private JPanel getJPSpazioSotto() {

	if (jpSpazioSotto == null) 
	{
		// No background is set, so it keeps the look and feel's panel colour, unlike
		// getJPSpazioSotto2.
		jpSpazioSotto = new javax.swing.JPanel();
		jpSpazioSotto.setMaximumSize(new java.awt.Dimension(1, 1));
		jpSpazioSotto.setPreferredSize(jpSpazioSotto.getMaximumSize());
	}
	
	return jpSpazioSotto;
}

private JPanel getJPSpazioSotto2() {

	if (jpSpazioSotto2 == null) 
	{
		jpSpazioSotto2 = new javax.swing.JPanel();
		jpSpazioSotto2.setMaximumSize(new java.awt.Dimension(1, 1));
		jpSpazioSotto2.setPreferredSize(jpSpazioSotto2.getMaximumSize());
		jpSpazioSotto2.setBackground(new Color(211, 225, 251));
	}
	
	return jpSpazioSotto2;
}

/**
 * Keeps only the indicator panel matching the outcome: removes sem2 when
 * the outcome is positive, sem otherwise.
 * @param semaforo outcome of the normality check
 */
public void setSemaforoNormalita(boolean semaforo) 
{

// Does nothing until the outcome panel and both sem panels exist, so a call made before they are
// built leaves both in place.
if (ivjJPEsito != null && sem != null && sem2 != null)
{
	// Removal is never undone here: a call with true followed by one with false leaves neither sem
	// panel shown. Removing a panel that is no longer a child is a no-op in Swing.
	if (semaforo)
	{
    ivjJPEsito.remove(sem2);
    // Makes the layout recompute after the child list changed; without it the removed panel's
    // space stays until the next layout pass.
    ivjJPEsito.revalidate();
	}
else
  {
    ivjJPEsito.remove(sem);
    ivjJPEsito.revalidate();
  }
	}
}

   }
