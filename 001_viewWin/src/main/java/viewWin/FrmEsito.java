package viewWin;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import view.IConstGraphics;

/**
 * Panel that shows the outcome sections. Each component lives in a field that stays null until its
 * getter first runs. The getter then builds and configures the component once and returns the same
 * instance on every later call.
 */
public class FrmEsito extends JPanel 
{
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLGrafico = null;
	private JLabel ivjJLVariabili = null;

	private javax.swing.JPanel ivjJPEsit = null;


	private JPanel ivjJPGrafico = null;
	private JPanel ivjJPImpo = null;
	private JPanel ivjJPIVA = null;
	private JPanel ivjJPRicavi = null;
	private JLabel ivjJLEsito = null;
	private JLabel ivjJLImageEsito = null;
	private JTabbedPane ivjJTabbedPane1 = null;
	private JPanel ivjPageTerritorialita = null;
	private JPanel ivjPageTerritorialitaPond = null;
	private JPanel ivjPageTerritorialitaPond2 = null;
	private JPanel ivjPageVariabili = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JScrollPane ivjJScrollPane2 = null;
	private JScrollPane ivjJScrollPane3 = null;
	private JScrollPane ivjJScrollPane4 = null;
	private JLabel ivjJLabel21 = null;
	private JPanel ivjJPIndici = null;
	private JTabbedPane ivjJTabbedPane2 = null;
	private JPanel ivjPage = null;
	private JPanel ivjJPanel1 = null;
	private JLabel ivjJLVariabili1 = null;
	private JLabel ivjJLVariabili2 = null;
	
	public static final int RIDUZIONI_RICAVI_VISIBILE = 1;
	/**
	 * Only the int constructor sets this to true in this code, and it does so before initialize()
	 * runs.
	 */
	private boolean mostraRiduzioniRicavi = false;
	
	private JPanel ivjJPanelRicaviRiduzioni = null;
	private JPanel ivjJPRicaviRiduzioni = null;
	private JLabel ivjJLabelRicaviRiduzioni = null;
	private JPanel ivjJPEsito = null;
	private JPanel ivjJPDettagli = null;
	private JLabel ivjJLCongruoONonCongruo = null;
	private JLabel ivjJLCongruoONonCongruo2 = null;
	private JLabel ivjJLNormalita = null;
	private JLabel ivjJLCoerenza = null;
	private JLabel ivjJLCoerenza2 = null;
	private JLabel ivjJLRicavoDichiarato = null;
	private JLabel ivjJLRicavoDichiarato_3 = null;
	private JLabel ivjJLRicPunCompl = null;
	private JLabel ivjJLEsitoEAltreScritte = null;
	private JLabel ivjJLNeutralizzazioneAggi = null;
	private JLabel ivjJLFormulaRicavoDichiarato = null;
	private JLabel ivjJLRicaviCongruitaNormalita = null;
	private JLabel ivjJLRicavoPuntuale = null;
	private JLabel ivjJLValoreRicavoDichiarato = null;
	private JLabel ivjJLValoreRicavoDichiarato_2 = null;
	private JLabel ivjJLValoreRicavoDichiarato_3 = null;
	private JLabel ivjJLValoreRicavoPuntuale = null;
	private JLabel ivjJLRicavoMinimo = null;
	private JLabel ivjJLValoreRicavoMinimo = null;
	private JLabel ivjJLRicavi = null;
	private JLabel ivjJLMaggiorRicavi = null;
	private JLabel ivjJLMagRicMinIVA = null;
	private JLabel ivjJLMagRicPuntIIDD = null;
	private JLabel ivjJLMagRicPuntIVA = null;
	private JLabel ivjJLValoreMagRicMinIVA = null;
	private JLabel ivjJLValoreMagRicPuntIIDD = null;
	private JLabel ivjJLValoreMagRicPuntIVA = null;
	private JLabel ivjJLMagRicMinIIDD = null;
	private JLabel ivjJLValoreMagRicMinIIDD = null;
	private JLabel ivjJLAliquotaMedia = null;
	private JLabel ivjJLIvaDovMin = null;
	private JLabel ivjJLIvaDovPunt = null;
	private JLabel ivjJLValoreAliquotaMedia = null;
	private JLabel ivjJLValoreIvaDovMin = null;
	private JLabel ivjJLValoreIvaDovPunt = null;
	private JPanel ivjJPanelSpaziatore1 = null;
	private JPanel ivjJPanelSpaziatore10 = null;
	private JPanel ivjJPanelSpaziatore2 = null;
	private JPanel ivjJPanelSpaziatore3 = null;
	private JPanel ivjJPanelSpaziatore4 = null;
	private JPanel ivjJPanelSpaziatore5 = null;
	private JPanel ivjJPanelSpaziatore6 = null;
	private JPanel ivjJPanelSpaziatore7 = null;
	private JPanel ivjJPanelSpaziatore8 = null;
	private JPanel ivjJPanelSpaziatore9 = null;
	private JLabel ivjJLIVA = null;
	private JPanel ivjJPanelSeparatoreDettagli1 = null;
	private JPanel ivjJPanelSeparatoreDettagli10 = null;
	private JPanel ivjJPanelSeparatoreDettagli2 = null;
	private JPanel ivjJPanelSeparatoreDettagli3 = null;
	private JPanel ivjJPanelSeparatoreDettagli4 = null;
	private JPanel ivjJPanelSeparatoreDettagli5 = null;
	private JPanel ivjJPanelSeparatoreDettagli6 = null;
	private JPanel ivjJPanelSeparatoreDettagli7 = null;
	private JPanel ivjJPanelSeparatoreDettagli8 = null;
	private JPanel ivjJPanelSeparatoreDettagli9 = null;
	private JLabel ivjJLDettagliEAltreScritte = null;
	private JLabel ivjJLAnalisiCongruita = null;
	private JLabel ivjJLSeparatore2 = null;
	private JLabel ivjJLRicavoPuntualeCong = null;
	private JLabel ivjJLValoreRicavoPuntualeCong = null;
	private JLabel ivjJLRicavoMinimoCong = null;
	private JLabel ivjJLValoreRicavoMinimoCong = null;
	private JLabel ivjJLAnalisiNormalita = null;
	private JLabel ivjJLColCorenza1 = null;
	private JLabel ivjJLColCorenza2 = null;
	private JLabel ivjJLColMagRic1 = null;
	private JLabel ivjJLColMagRic2 = null;
	private JLabel ivjJLColValCal1 = null;
	private JLabel ivjJLColValCal2 = null;
	private JLabel ivjJLColValRif1 = null;
	private JLabel ivjJLColValRif2 = null;
	private JTextPane ivjJTPIndNorm1 = null;
	private JTextPane ivjJTPIndNorm2 = null;
	private JTextPane ivjJTPIndNorm3 = null;
	private JTextPane ivjJTPIndNorm4 = null;
	private JLabel ivjJLMagRicTotNE = null;
	private JLabel ivjJLIndNorm1Coer = null;
	private JLabel ivjJLIndNorm1MagRic = null;
	private JLabel ivjJLIndNorm1ValCal = null;
	private JLabel ivjJLIndNorm1ValRif = null;
	private JLabel ivjJLIndNorm2Coer = null;
	private JLabel ivjJLIndNorm2MagRic = null;
	private JLabel ivjJLIndNorm2ValCal = null;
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
	
	private java.util.Vector vecTabellaIndEcon;
	private JPanel jpRiga ;
	private JPanel jpRiga2 ;
	private JPanel jpRiga3 ;
	private JPanel jpRiga4 ;
	private JPanel jpSpazioSotto  ;
	private JPanel jpSpazioSotto2;
	private JPanel jpInfo1;
	private JPanel jpInfo2;
	private JPanel jpInfo3;
	private JPanel jpInfo4;

	private JPanel sem = null;
	private JPanel sem2 = null;

/**
 * Builds the panel with the revenue reductions hidden.
 */
public FrmEsito() {
	initialize();
}

/**
 * Builds the panel; with RIDUZIONI_RICAVI_VISIBILE the revenue reductions are shown.
 */
public FrmEsito(int i) {
	// Any other value leaves the reductions hidden, exactly as the no-arg constructor does.
	if (i == RIDUZIONI_RICAVI_VISIBILE) {
		mostraRiduzioniRicavi = true;
	}
	initialize();
}
/**
 * getJLabel2 property.
 * @return JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLabel2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 14));
			// JLabel is not opaque by default. Without this call the AZZURRO_SCURO background set
			// below would not be painted.
			ivjJLabel2.setOpaque(true);
			ivjJLabel2.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLabel2.setText("Congruenza - Esito");
			ivjJLabel2.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 14));
			// "serif" is a logical font name that Java maps to an installed font, so the exact
			// face differs between platforms.
			ivjJLabel2.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			// These height-25 sizes replace the height-14 ones set earlier, because the last call
			// wins, so the title bar is 25 pixels high. The width of 0 leaves the width to the
			// layout's fill.
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 25));
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 25));
						
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * getJLabel21 property.
 * @return JLabel
 */
private JLabel getJLabel21() {
	if (ivjJLabel21 == null) {
		try {
			ivjJLabel21 = new JLabel();
			ivjJLabel21.setName("JLabel21");
			ivjJLabel21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLabel21.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLabel21.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLabel21.setOpaque(true);
			ivjJLabel21.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLabel21.setText("Coerenza - Esito");
			ivjJLabel21.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLabel21.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLabel21.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLabel21.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLabel21.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLabel21.setMinimumSize(new java.awt.Dimension(0, 25));
			ivjJLabel21.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLabel21.setPreferredSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel21;
}
/**
 * getJLabelRicaviRiduzioni property.
 * @return JLabel
 */
private JLabel getJLabelRicaviRiduzioni() {
	if (ivjJLabelRicaviRiduzioni == null) {
		try {
			ivjJLabelRicaviRiduzioni = new JLabel();
			ivjJLabelRicaviRiduzioni.setName("JLabelRicaviRiduzioni");
			ivjJLabelRicaviRiduzioni.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLabelRicaviRiduzioni.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLabelRicaviRiduzioni.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLabelRicaviRiduzioni.setOpaque(true);
			ivjJLabelRicaviRiduzioni.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLabelRicaviRiduzioni.setText("Stima dei ricavi considerando le riduzioni");
			ivjJLabelRicaviRiduzioni.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLabelRicaviRiduzioni.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLabelRicaviRiduzioni.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLabelRicaviRiduzioni.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLabelRicaviRiduzioni.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLabelRicaviRiduzioni.setMinimumSize(new java.awt.Dimension(0, 25));
			ivjJLabelRicaviRiduzioni.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLabelRicaviRiduzioni.setPreferredSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelRicaviRiduzioni;
}
/**
 * getJLEsito property.
 * @return JLabel
 */
private JLabel getJLEsito() {
	if (ivjJLEsito == null) {
		try {
			ivjJLEsito = new JLabel();
			ivjJLEsito.setName("JLEsito");
			// Because the label is not opaque, the parent's background shows behind the outcome
			// text.
			ivjJLEsito.setOpaque(false);
			ivjJLEsito.setText("NON CONGRUO");
			// With zero preferred and maximum sizes, the space this label gets depends entirely on
			// the constraints it is added with.
			ivjJLEsito.setMaximumSize(new java.awt.Dimension(0, 0));
			ivjJLEsito.setForeground(SystemColor.controlText);
			ivjJLEsito.setPreferredSize(new java.awt.Dimension(0, 0));
			ivjJLEsito.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 12));
			ivjJLEsito.setVerticalAlignment(SwingConstants.BOTTOM);
			ivjJLEsito.setMinimumSize(new java.awt.Dimension(0, 0));
			ivjJLEsito.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLEsito;
}
/**
 * getJLGrafico property.
 * @return JLabel
 */
private JLabel getJLGrafico() {
	if (ivjJLGrafico == null) {
		try {
			ivjJLGrafico = new javax.swing.JLabel();
			ivjJLGrafico.setName("JLGrafico");
			ivjJLGrafico.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLGrafico.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLGrafico.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLGrafico.setOpaque(true);
			ivjJLGrafico.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLGrafico.setText("Probabilita' di appartenenza del soggetto ai gruppi omogenei");
			ivjJLGrafico.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLGrafico.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLGrafico.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLGrafico.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLGrafico.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLGrafico.setMinimumSize(new java.awt.Dimension(0, 25));
			ivjJLGrafico.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLGrafico.setPreferredSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLGrafico;
}
/**
 * getJLImageEsito property.
 * @return JLabel
 */
private JLabel getJLImageEsito() {
	if (ivjJLImageEsito == null) {
		try {
			ivjJLImageEsito = new javax.swing.JLabel();
			ivjJLImageEsito.setName("JLImageEsito");
			ivjJLImageEsito.setText("");
			ivjJLImageEsito.setMaximumSize(new java.awt.Dimension(0, 0));
			 // The path is relative to the working directory and uses Windows separators.
			 // ImageIcon does not throw when the file is absent; the label simply paints no icon.
			 ivjJLImageEsito.setIcon(new ImageIcon("..\\Alvirex2000\\immagini\\attenz.gif"));
			ivjJLImageEsito.setPreferredSize(new java.awt.Dimension(0, 0));
			ivjJLImageEsito.setVerticalAlignment(SwingConstants.TOP);
			ivjJLImageEsito.setMinimumSize(new java.awt.Dimension(32, 32));
			ivjJLImageEsito.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLImageEsito;
}
/**
 * getJLVariabili property.
 * @return JLabel
 */
private JLabel getJLVariabili() {
	if (ivjJLVariabili == null) {
		try {
			ivjJLVariabili = new javax.swing.JLabel();
			ivjJLVariabili.setName("JLVariabili");
			ivjJLVariabili.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili.setOpaque(true);
			ivjJLVariabili.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLVariabili.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLVariabili.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLVariabili.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLVariabili.setText("Variabili che concorrono alla determinazione del ricavo/compenso");
			ivjJLVariabili.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili.setPreferredSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili.setMinimumSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLVariabili;
}
/**
 * getJLVariabili1 property.
 * @return JLabel
 */
private JLabel getJLVariabili1() {
	if (ivjJLVariabili1 == null) {
		try {
			ivjJLVariabili1 = new JLabel();
			ivjJLVariabili1.setName("JLVariabili1");
			ivjJLVariabili1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili1.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili1.setOpaque(true);
			ivjJLVariabili1.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLVariabili1.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLVariabili1.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili1.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili1.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLVariabili1.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLVariabili1.setText("Percentuale di appartenenza ai clusters territoriali");
			ivjJLVariabili1.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili1.setPreferredSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili1.setMinimumSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLVariabili1;
}
/**
 * getJLVariabili2 property.
 * @return JLabel
 */
private JLabel getJLVariabili2() {
	if (ivjJLVariabili2 == null) {
		try {
			ivjJLVariabili2 = new JLabel();
			// The title text and sizes match getJLVariabili1, so the two labels look the same.
			ivjJLVariabili2.setName("JLVariabili1");
			ivjJLVariabili2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			ivjJLVariabili2.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili2.setOpaque(true);
			ivjJLVariabili2.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLVariabili2.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLVariabili2.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili2.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLVariabili2.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLVariabili2.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJLVariabili2.setText("Percentuale di appartenenza ai clusters territoriali");
			ivjJLVariabili2.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili2.setPreferredSize(new java.awt.Dimension(0, 25));
			ivjJLVariabili2.setMinimumSize(new java.awt.Dimension(0, 25));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLVariabili2;
}
/**
 * getJPanel1 property.
 * @return JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new java.awt.GridBagLayout());
			// Draws a 12-pixel strip along the top edge only, in TABBED_SELECTED_COLOR, with no
			// border on the other sides.
			ivjJPanel1.setBorder(BorderFactory.createMatteBorder(12,0,0,0,IConstGraphics.TABBED_SELECTED_COLOR));
			java.awt.GridBagConstraints constraintsjLabel21 = new java.awt.GridBagConstraints();
			constraintsjLabel21.gridx = 0; 
			constraintsjLabel21.gridy = 0; 
			constraintsjLabel21.fill = java.awt.GridBagConstraints.BOTH;
			// A weightx of 100 makes this column take all extra width. The panel in row 1 shares
			// the column and, with fill BOTH, stretches to the same width.
			constraintsjLabel21.weightx = 100.0;
			// getJPanel1() returns the panel being built here, because the field was assigned
			// above. If the assignment moved after these calls, the getter would recurse without
			// end.
			getJPanel1().add(getJLabel21(), constraintsjLabel21);
			
			java.awt.GridBagConstraints constraintsJPIndici = new java.awt.GridBagConstraints();
			constraintsJPIndici.gridx = 0; 
			constraintsJPIndici.gridy = 1; 
			constraintsJPIndici.fill = java.awt.GridBagConstraints.BOTH;
			// Only this row has vertical weight, so all extra height goes to the indicator panel.
			// The 25-pixel title row in row 0 keeps its preferred height.
			constraintsJPIndici.weighty = 95.0;
			getJPanel1().add(getJPIndici(), constraintsJPIndici);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * getJPanelRicaviRiduzioni property.
 * @return JPanel
 */
private JPanel getJPanelRicaviRiduzioni() {
	if (ivjJPanelRicaviRiduzioni == null) {
		try {
			ivjJPanelRicaviRiduzioni = new JPanel();
			ivjJPanelRicaviRiduzioni.setName("JPanel13546");
			ivjJPanelRicaviRiduzioni.setLayout(new java.awt.GridBagLayout());
			// Uses the same 12-pixel top strip as getJPanel1, so the two sections share one look.
			ivjJPanelRicaviRiduzioni.setBorder(BorderFactory.createMatteBorder(12,0,0,0,IConstGraphics.TABBED_SELECTED_COLOR));
			java.awt.GridBagConstraints constraintsjLabel13546 = new java.awt.GridBagConstraints();
			constraintsjLabel13546.gridx = 0; 
			constraintsjLabel13546.gridy = 0; 
			constraintsjLabel13546.fill = java.awt.GridBagConstraints.BOTH;
			constraintsjLabel13546.weightx = 100.0;
			// The field is used directly instead of the getter. It is already assigned at this
			// point, so both would give the same panel.
			ivjJPanelRicaviRiduzioni.add(getJLabelRicaviRiduzioni(), constraintsjLabel13546);
			
			java.awt.GridBagConstraints constraintsJPRicaviRiduzioni = new java.awt.GridBagConstraints();
			constraintsJPRicaviRiduzioni.gridx = 0; 
			constraintsJPRicaviRiduzioni.gridy = 1; 
			constraintsJPRicaviRiduzioni.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPRicaviRiduzioni.weighty = 95.0;
			// Mirrors getJPanel1, with the title in row 0 and the content in row 1 taking all
			// extra height.
			ivjJPanelRicaviRiduzioni.add(getJPRicaviRiduzioni(), constraintsJPRicaviRiduzioni);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRicaviRiduzioni;
}
}
