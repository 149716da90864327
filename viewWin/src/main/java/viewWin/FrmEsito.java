/*
 * Builds a Swing panel that shows the outcome of a revenue congruity analysis as two tabbed panes
 * stacked vertically. The upper pane starts with a probability tab holding a title and an empty
 * graph panel. The lower pane holds the Esito and Normalita' label grids, an optional Riduzioni
 * tab and a Coerenza tab. Components are created on the first call of their getter, cached in a
 * field and returned as is afterwards, and a getter that fails prints the Throwable through
 * handleException. The constructor runs initialize, which creates the whole tree through
 * getJTabbedPane2 and getJTabbedPane1. Callers then write values into the public label getters,
 * fetch indicator rows with giveRigaIndicatoriNormalita, add info buttons with setInfo, add upper
 * tabs with the insertTab methods and keep one outcome strip with setSemaforoNormalita.
 */
package viewWin;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import common.MetodiUtili;
import view.IConstGraphics;



/**
 * The panel is its own root container: initialize gives it a GridBagLayout and adds the two tabbed
 * panes, and all other components hang below those panes.
 */
public class FrmEsito extends JPanel 
{
	/**
	 * Each ivj component field starts null and is filled by its getter on the first call. No code
	 * here sets a field back to null, so after a successful creation every later call returns the
	 * same instance.
	 */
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
	
	/**
	 * Pass this value to FrmEsito(int) to add the Riduzioni tab. Any other int builds the same
	 * panel as the no-argument constructor.
	 */
	public static final int RIDUZIONI_RICAVI_VISIBILE = 1;
	/**
	 * getJTabbedPane1 reads this flag once, while building its tabs inside initialize. The tabbed
	 * pane is cached afterwards, so changing the flag later has no effect on the tabs.
	 */
	private boolean mostraRiduzioniRicavi = false;
	
	/**
	 * Container for the Riduzioni tab: a title row above the panel that callers fill through
	 * giveJPRicaviRiduzioni.
	 */
	private JPanel ivjJPanelRicaviRiduzioni = null;
	private JPanel ivjJPRicaviRiduzioni = null;
	private JLabel ivjJLabelRicaviRiduzioni = null;
	/**
	 * Content of the Esito tab. setSemaforoNormalita checks it for null, so that method does
	 * nothing unless getJPEsito has already run.
	 */
	private JPanel ivjJPEsito = null;
	/**
	 * Content of the Normalita' tab, built by getJPDettagli as an 11-column grid.
	 */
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
	/**
	 * The ten spacer panels make up row 0 of the Esito grid. Each one gives its column a weightx
	 * of 1.0, so spare width is spread across the columns.
	 */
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
	/**
	 * The separator panels do the same job for row 0 of the Normalita' grid.
	 */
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
	
	/**
	 * Null until the first call of giveRigaIndicatoriNormalita, which fills it with four rows of
	 * five components each, in the same order as the indicator rows of getJPDettagli.
	 */
	private java.util.Vector vecTabellaIndEcon;
	/**
	 * The four jpRiga panels are 1-pixel dark blue panels that the layouts stretch into rule lines
	 * between sections.
	 */
	private JPanel jpRiga ;
	private JPanel jpRiga2 ;
	private JPanel jpRiga3 ;
	private JPanel jpRiga4 ;
	/**
	 * The two bottom fillers take weighty 1 in their grids, so the rows above them stay packed at
	 * the top when the tab is taller than its content.
	 */
	private JPanel jpSpazioSotto  ;
	private JPanel jpSpazioSotto2;
	/**
	 * The four panels hold the "i" buttons that setInfo adds, one panel per indicator row.
	 */
	private JPanel jpInfo1;
	private JPanel jpInfo2;
	private JPanel jpInfo3;
	private JPanel jpInfo4;

	/**
	 * getJPEsito creates these two directly rather than through a lazy getter. sem holds three
	 * outcome labels and sem2 holds two, and setSemaforoNormalita removes one of them.
	 */
	private JPanel sem = null;
	private JPanel sem2 = null;

/**
 * Builds the panel without the Riduzioni tab, because mostraRiduzioniRicavi keeps its default
 * false.
 */
public FrmEsito() {
	initialize();
}

/**
 * Builds the panel; with RIDUZIONI_RICAVI_VISIBILE the revenue reductions are shown.
 */
public FrmEsito(int i) {
	// Only the exact value RIDUZIONI_RICAVI_VISIBILE turns the flag on.
	if (i == RIDUZIONI_RICAVI_VISIBILE) {
		mostraRiduzioniRicavi = true;
	}
	// initialize must run after the flag is set, because the tab list it builds depends on the
	// flag.
	initialize();
}
/**
 * getJLabel2 property.
 * @return JLabel
 */
private JLabel getJLabel2() {
	// Title of the Esito section, built lazily. giveTitoloCongruenzaEsito returns it so a caller
	// can change its text.
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			// The text is centred both ways, on a darker blue, opaque background, with a 14-point
			// bold serif font.
			ivjJLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjJLabel2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			// The 14-pixel sizes set here are replaced by the 25-pixel calls at the end. The later
			// values are the ones in force, so the label ends up 25 pixels high.
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 14));
			ivjJLabel2.setOpaque(true);
			ivjJLabel2.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			ivjJLabel2.setText("Congruenza - Esito");
			ivjJLabel2.setBackground(IConstGraphics.AZZURRO_SCURO);
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 14));
			ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 14));
			ivjJLabel2.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 14));
			ivjJLabel2.setHorizontalAlignment(SwingConstants.CENTER);
			// The width is 0 in all three sizes. The label's width therefore comes entirely from
			// the fill and weightx of the layout cell it is placed in.
			ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 25));
			ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 25));
			ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 25));
						
		} catch (java.lang.Throwable ivjExc) {
			// On failure the trace is printed and the field is returned as it stands: still null
			// if the JLabel constructor itself threw, otherwise partly configured.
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
	// Title of the Coerenza tab. getJPanel1 puts it in row 0, above the indices panel.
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
			// As in getJLabel2, these last size calls override the 14-pixel ones, so the height is
			// fixed at 25 pixels.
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
	// Title of the Riduzioni tab. It is placed by getJPanelRicaviRiduzioni and also returned by
	// giveTitoloRiduzioni, so its text can be changed from outside.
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
			// Final height of 25 pixels, the same as the other tab titles, so the headers line up
			// when the user switches tabs.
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
	// Text label for the outcome image. It is handed out by giveDescImageEsito, and the caller is
	// expected to set its text.
	if (ivjJLEsito == null) {
		try {
			ivjJLEsito = new JLabel();
			ivjJLEsito.setName("JLEsito");
			ivjJLEsito.setOpaque(false);
			// Initial text until a caller overwrites it.
			ivjJLEsito.setText("NON CONGRUO");
			// Maximum, preferred and minimum sizes are all zero. Any visible size must come from
			// the layout of the container that holds the label.
			ivjJLEsito.setMaximumSize(new java.awt.Dimension(0, 0));
			ivjJLEsito.setForeground(SystemColor.controlText);
			ivjJLEsito.setPreferredSize(new java.awt.Dimension(0, 0));
			ivjJLEsito.setFont(new java.awt.Font("serif", java.awt.Font.BOLD, 12));
			// Bottom vertical alignment keeps the text at the lower edge when the label is given
			// more height than it needs.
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
	// Title row of the Probabilita' tab. getPage puts it above the graph panel.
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
			// The final 25-pixel sizes replace the 14-pixel ones set above.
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
	// Icon label for the outcome, returned by giveImageEsito.
	if (ivjJLImageEsito == null) {
		try {
			ivjJLImageEsito = new javax.swing.JLabel();
			ivjJLImageEsito.setName("JLImageEsito");
			ivjJLImageEsito.setText("");
			ivjJLImageEsito.setMaximumSize(new java.awt.Dimension(0, 0));
			 // The path is relative to the working directory.
			 // ImageIcon does not throw when the file is absent; the label simply paints no icon.
			 ivjJLImageEsito.setIcon(new ImageIcon("immagini/attenz.gif"));
			ivjJLImageEsito.setPreferredSize(new java.awt.Dimension(0, 0));
			ivjJLImageEsito.setVerticalAlignment(SwingConstants.TOP);
			// The minimum of 32x32 keeps room for the icon even though the preferred and maximum
			// sizes are zero.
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
	// Header of the variables page, placed in row 0 of getPageVariabili.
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
			// The text is set before the final sizes, and those final sizes fix the height at 25
			// pixels like the other headers.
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
	// Header of the first territorial weighting page, placed by getPageTerritorialitaPond(0).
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
	// Header of the second territorial weighting page, placed by getPageTerritorialitaPond(1). It
	// carries the same text as the first header.
	if (ivjJLVariabili2 == null) {
		try {
			ivjJLVariabili2 = new JLabel();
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
	// Content of the Coerenza tab: the 25-pixel title in row 0 and the indices panel in row 1.
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new java.awt.GridBagLayout());
			// A 12-pixel top matte border in the selected-tab colour joins the page visually to
			// its tab. The other tab contents use the same border.
			ivjJPanel1.setBorder(BorderFactory.createMatteBorder(12,0,0,0,IConstGraphics.TABBED_SELECTED_COLOR));
			java.awt.GridBagConstraints constraintsjLabel21 = new java.awt.GridBagConstraints();
			constraintsjLabel21.gridx = 0; 
			constraintsjLabel21.gridy = 0; 
			constraintsjLabel21.fill = java.awt.GridBagConstraints.BOTH;
			constraintsjLabel21.weightx = 100.0;
			// The field was assigned a few lines above, so this call to getJPanel1 returns that
			// same instance instead of recursing again.
			getJPanel1().add(getJLabel21(), constraintsjLabel21);
			
			java.awt.GridBagConstraints constraintsJPIndici = new java.awt.GridBagConstraints();
			constraintsJPIndici.gridx = 0; 
			constraintsJPIndici.gridy = 1; 
			constraintsJPIndici.fill = java.awt.GridBagConstraints.BOTH;
			// The indices row gets weighty 95 and the title row none, so all spare height goes to
			// the indices panel and the title keeps its 25 pixels.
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
	// Content of the Riduzioni tab. getJTabbedPane1 requests it only when mostraRiduzioniRicavi is
	// true.
	if (ivjJPanelRicaviRiduzioni == null) {
		try {
			ivjJPanelRicaviRiduzioni = new JPanel();
			ivjJPanelRicaviRiduzioni.setName("JPanel13546");
			ivjJPanelRicaviRiduzioni.setLayout(new java.awt.GridBagLayout());
			ivjJPanelRicaviRiduzioni.setBorder(BorderFactory.createMatteBorder(12,0,0,0,IConstGraphics.TABBED_SELECTED_COLOR));
			java.awt.GridBagConstraints constraintsjLabel13546 = new java.awt.GridBagConstraints();
			constraintsjLabel13546.gridx = 0; 
			constraintsjLabel13546.gridy = 0; 
			constraintsjLabel13546.fill = java.awt.GridBagConstraints.BOTH;
			constraintsjLabel13546.weightx = 100.0;
			// This getter uses the field directly rather than its own getter. The effect is the
			// same, since the field is already set.
			ivjJPanelRicaviRiduzioni.add(getJLabelRicaviRiduzioni(), constraintsjLabel13546);
			
			java.awt.GridBagConstraints constraintsJPRicaviRiduzioni = new java.awt.GridBagConstraints();
			constraintsJPRicaviRiduzioni.gridx = 0; 
			constraintsJPRicaviRiduzioni.gridy = 1; 
			constraintsJPRicaviRiduzioni.fill = java.awt.GridBagConstraints.BOTH;
			// As in getJPanel1, weighty 95 on row 1 gives all extra height to the reductions
			// panel.
			constraintsJPRicaviRiduzioni.weighty = 95.0;
			ivjJPanelRicaviRiduzioni.add(getJPRicaviRiduzioni(), constraintsJPRicaviRiduzioni);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRicaviRiduzioni;
}

/**
 * Finestra di visualizzazione dell'esito di congruità.
 * Vi si possono visualizzare l'esito, dati riepilogativi delle variabili,
 * la loro coerenza e la normalità del dominio.
 *
 * @see       JPanel
 */

















	/**
	 * Restituisce il riquadro del grafico gaussiano.
	 *
	 * @return  JPanel       Riquadro del grafico gaussiano
	 * @see     JPanel
	 */
	private JPanel getJPGrafico() {
		// Empty graph area of the Probabilita' tab. Callers fetch it through giveJPGrafico and add
		// the chart themselves.
		if ( ivjJPGrafico == null )
		{
			try
			{
				ivjJPGrafico = new JPanel();
				ivjJPGrafico.setName( "JPGrafico" );
				// With a BorderLayout, a single component that a caller adds without a constraint
				// goes to the centre and fills the panel.
				ivjJPGrafico.setLayout( new BorderLayout() );
				ivjJPGrafico.setBackground( SystemColor.menu );
				ivjJPGrafico.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPGrafico;
	}

	/**
	 * Restituisce il riquadro dei dati riepilogativi delle variabili.
	 *
	 * @return  JPanel       Riquadro dei dati riepilogativi delle variabili
	 * @see     JPanel
	 */
	private JPanel getJPIndici() {
		// Empty GridBagLayout panel inside the Coerenza tab. Callers reach it through giveJPIndici
		// and add their own content.
		if ( ivjJPIndici == null )
		{
			try
			{
				ivjJPIndici = new JPanel();
				ivjJPIndici.setName( "JPIndici" );
				ivjJPIndici.setLayout( new GridBagLayout() );
				ivjJPIndici.setBackground( SystemColor.menu );
				ivjJPIndici.setForeground( SystemColor.menuText );
				ivjJPIndici.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPIndici;
	}

	/**
	 * Restituisce il riquadro delle riduzioni dei ricavi.
	 *
	 * @return  JPanel       Riquadro delle riduzioni dei ricavi
	 * @see     JPanel
	 */
	private JPanel getJPRicaviRiduzioni() {
		// Empty GridBagLayout panel inside the Riduzioni tab, filled by callers through
		// giveJPRicaviRiduzioni.
		if ( ivjJPRicaviRiduzioni == null )
		{
			try
			{
				ivjJPRicaviRiduzioni = new JPanel();
				ivjJPRicaviRiduzioni.setName( "JPRicaviRiduzioni" );
				ivjJPRicaviRiduzioni.setLayout( new GridBagLayout() );
				ivjJPRicaviRiduzioni.setBackground( SystemColor.menu );
				ivjJPRicaviRiduzioni.setForeground( SystemColor.menuText );
				ivjJPRicaviRiduzioni.setMaximumSize(
						new java.awt.Dimension( 0, 0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPRicaviRiduzioni;
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza tra
	 * le variabili Ricavi e SVS.
	 *
	 * @return  JPanel       Riquadro dei grafici dei ricavi
	 * @see     JPanel
	 */
	private JPanel getJPRicavi() {
		// Empty GridBagLayout panel, reachable through giveJPRicavi. This class adds it to no
		// container of its own.
		if ( ivjJPRicavi == null )
		{
			try
			{
				ivjJPRicavi = new JPanel();
				ivjJPRicavi.setName( "JPRicavi" );
				ivjJPRicavi.setLayout( new GridBagLayout() );
				ivjJPRicavi.setBackground( SystemColor.menu );
				ivjJPRicavi.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJPRicavi.setForeground( SystemColor.inactiveCaptionText );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPRicavi;
	}

	/**
	 * Restituisce il riquadro scorrevole della prima Ponderazione Territoriale.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		// Scroll pane for the first territorial weighting page. insertTabPonderazione(0) puts it
		// into the upper tabbed pane.
		if ( ivjJScrollPane1 == null )
		{
			try
			{
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName( "JScrollPane1" );
				ivjJScrollPane1.setBackground( SystemColor.menu );
				// Zero sizes leave the tabbed pane in full control of how large the scroll pane
				// becomes.
				ivjJScrollPane1.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane1.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane1.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// getJScrollPane1 returns the freshly assigned field here.
				// getPageTerritorialitaPond(0) is never null, since index 0 is an allowed value.
				getJScrollPane1().setViewportView( getPageTerritorialitaPond( 0 ) );
				getJScrollPane1().setBorder(
						BorderFactory
								.createMatteBorder( 12,
										0,
										0,
										0,
										IConstGraphics.TABBED_SELECTED_COLOR ) );
				// Scroll bars appear only when the page is larger than the viewport.
				ivjJScrollPane1
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane1
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				// One click on a scroll bar arrow moves 30 pixels, and a click in the track moves
				// 20 pixels.
				ivjJScrollPane1.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane1.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane1.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane1.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Restituisce il riquadro scorrevole della seconda Ponderazione Territoriale.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane3() {
		// Scroll pane for the second territorial weighting page, used by the branch of
		// insertTabPonderazione for any index other than 0.
		if ( ivjJScrollPane3 == null )
		{
			try
			{
				ivjJScrollPane3 = new JScrollPane();
				ivjJScrollPane3.setName( "JScrollPane3" );
				ivjJScrollPane3.setBackground( SystemColor.menu );
				ivjJScrollPane3.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane3.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane3.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// Index 1 selects the second weighting page, so the viewport gets
				// ivjPageTerritorialitaPond2.
				getJScrollPane3().setViewportView( getPageTerritorialitaPond( 1 ) );
				getJScrollPane3().setBorder(
						BorderFactory
								.createMatteBorder( 12,
										0,
										0,
										0,
										IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane3
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane3
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane3.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane3.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane3.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane3.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane3;
	}

	/**
	 * Restituisce il riquadro scorrevole dei grafici di coerenza fra le variabili.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane2() {
		// Scroll pane around the variables page, built the same way as the other three scroll
		// panes.
		if ( ivjJScrollPane2 == null )
		{
			try
			{
				ivjJScrollPane2 = new JScrollPane();
				ivjJScrollPane2.setName( "JScrollPane2" );
				ivjJScrollPane2.setBackground( SystemColor.menu );
				ivjJScrollPane2.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane2.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane2.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// Wraps getPageVariabili, the page whose header is getJLVariabili.
				getJScrollPane2().setViewportView( getPageVariabili() );
				ivjJScrollPane2.setBorder( BorderFactory.createMatteBorder(
						12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane2
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane2
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane2.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane2.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane2.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane2.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane2;
	}

	/**
	 * Restituisce il riquadro scorrevole della territorialità.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane4() {
		// Scroll pane for the territoriality page. insertTabTerritorialita inserts it at position
		// 1 of the upper tabbed pane.
		if ( ivjJScrollPane4 == null )
		{
			try
			{
				ivjJScrollPane4 = new JScrollPane();
				ivjJScrollPane4.setName( "JScrollPane4" );
				ivjJScrollPane4.setBackground( SystemColor.menu );
				ivjJScrollPane4.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane4.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane4.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// Wraps getPageTerritorialita, which callers fill through givePageTerritorialita.
				getJScrollPane4().setViewportView( getPageTerritorialita() );
				ivjJScrollPane4.setBorder( BorderFactory.createMatteBorder(
						12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane4
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane4
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane4.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane4.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane4.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane4.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane4;
	}

	/**
	 * Restituisce il riquadro riportante le schede dell'esito.
	 *
	 * @return  JTabbedPane       Riquadro dei TabbedPane.
	 * @see     JTabbedPane
	 */
	public JTabbedPane getJTabbedPane1() {
		// Lower tabbed pane. It is built during initialize, and building it also creates the Esito
		// and Normalita' grids.
		if ( ivjJTabbedPane1 == null )
		{
			// Each insert uses ++i, so the tabs get consecutive positions. For example, with
			// reductions on, Esito is 0, Normalita' 1, Riduzioni 2 and Coerenza 3; with reductions
			// off, Coerenza is 2.
			int i = -1;
			try
			{
				ivjJTabbedPane1 = new JTabbedPane();
				ivjJTabbedPane1.setName( "JTabbedPane1" );
				// Esito and Normalita' are wrapped in scroll panes because their grids can be
				// taller than the 230-pixel preferred height.
				ivjJTabbedPane1.insertTab( "Esito", null, new JScrollPane(
						getJPEsito() ), null, ++i );
				ivjJTabbedPane1.insertTab( "Normalita'", null,
						new JScrollPane( getJPDettagli() ), null, ++i );
				ivjJTabbedPane1.setPreferredSize( new java.awt.Dimension(
						800,
						230 ) );
				ivjJTabbedPane1.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				// The minimum of 500x230 keeps the lower pane from being squeezed below its
				// content rows when the window shrinks.
				ivjJTabbedPane1.setMinimumSize( new java.awt.Dimension(
						500,
						230 ) );
				// The Riduzioni tab is added only when the constructor set the flag. Adding it
				// first makes it take the position before Coerenza.
				if ( mostraRiduzioniRicavi )
					ivjJTabbedPane1.insertTab( "Riduzioni", null,
							getJPanelRicaviRiduzioni(), null, ++i );
				// Coerenza always comes last, at position 2 or 3 depending on whether Riduzioni
				// was added.
				ivjJTabbedPane1.insertTab( "Coerenza",
						null, getJPanel1(), null, ++i );
				// Only tab 0 is given the selected colour. All other tabs take the pane's default
				// colour, set on the next line.
				ivjJTabbedPane1.setBackgroundAt(
						0,
						IConstGraphics.TABBED_SELECTED_COLOR );
				ivjJTabbedPane1.setBackground( IConstGraphics.TABBED_DEFAULT_COLOR );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJTabbedPane1;
	}

	/**
	 * Restituisce il riquadro riportante le schede superiori.
	 *
	 * @return  JTabbedPane       Riquadro dei TabbedPane.
	 * @see     JTabbedPane
	 */
	public JTabbedPane getJTabbedPane2() {
		// Upper tabbed pane. It starts with a single Probabilita' tab, and the insertTab methods
		// add weighting and territoriality tabs to it later.
		if ( ivjJTabbedPane2 == null )
		{
			try
			{
				ivjJTabbedPane2 = new JTabbedPane();
				ivjJTabbedPane2.setName( "JTabbedPane2" );
				// Preferred height is 150, shorter than the lower pane's 230. initialize still
				// splits spare height evenly between the two panes.
				ivjJTabbedPane2.setPreferredSize( new java.awt.Dimension(
						800,
						150 ) );
				ivjJTabbedPane2.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJTabbedPane2.setMinimumSize( new java.awt.Dimension(
						500,
						150 ) );
				// Probabilita' is inserted at 0 and stays first, because the later inserts use
				// positions 1 and 2.
				ivjJTabbedPane2.insertTab( "Probabilita'",
						null, getPage(), null, 0 );
				ivjJTabbedPane2.setBackgroundAt(
						0,
						IConstGraphics.TABBED_SELECTED_COLOR );
				ivjJTabbedPane2.setBackground( IConstGraphics.TABBED_DEFAULT_COLOR );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJTabbedPane2;
	}

	/**
	 * Restituisce il riquadro della scheda Probabilita' con il grafico.
	 *
	 * @return  JPanel       Riquadro della scheda Probabilita'
	 * @see     JPanel
	 */
	private JPanel getPage() {
		// Content of the Probabilita' tab: the title label in row 0 and the graph panel in row 1.
		if ( ivjPage == null )
		{
			try
			{
				GridBagConstraints gbc;
				ivjPage = new JPanel();
				ivjPage.setName( "Page" );
				ivjPage.setLayout( new GridBagLayout() );
				ivjPage.setBorder( BorderFactory.createMatteBorder( 12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.weightx = 100;
				// getPage returns the field assigned above, so this call adds to the same panel
				// rather than building a new one.
				getPage().add( getJLGrafico(), gbc );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 1;
				gbc.fill = GridBagConstraints.BOTH;
				// weighty 95 on the graph row sends the spare height to the graph, while the title
				// keeps its 25 pixels.
				gbc.weighty = 95;
				getPage().add( getJPGrafico(), gbc );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPage;
	}

	/**
	 * Restituisce il riquadro della Ponderazione Territoriale
	 * indicata dall'indice (0 o 1).
	 *
	 * @param 	index indice identificativo del TabbedPane
	 * @return  JPanel       Riquadro della ponderazione, null se l'indice non e' ammesso
	 * @see     JPanel
	 */
	private JPanel getPageTerritorialitaPond( int index ) {
		//		 PONDERAZIONE TERRITORIALE 1

		if ( index == 0 )
		{
			// Index 0 builds and caches the first weighting page, which holds only its header in
			// row 0. Callers add the other rows through givePageTerritorialitaPond.
			if ( ivjPageTerritorialitaPond == null )
			{
				try
				{
					GridBagConstraints gbc;

					ivjPageTerritorialitaPond = new JPanel();
					ivjPageTerritorialitaPond.setName( "PageTerritorialita" );
					ivjPageTerritorialitaPond.setPreferredSize( new java.awt.Dimension(
							0,
							0 ) );
					ivjPageTerritorialitaPond.setLayout( new GridBagLayout() );
					ivjPageTerritorialitaPond.setBackground( SystemColor.menu );
					// The zero bounds and sizes are replaced once the enclosing scroll pane's
					// viewport lays the page out.
					ivjPageTerritorialitaPond.setBounds( 0, 0, 0, 0 );
					ivjPageTerritorialitaPond.setMaximumSize( new java.awt.Dimension(
							0,
							0 ) );

					gbc = new GridBagConstraints();
					gbc.gridx = 0;
					gbc.gridy = 0;
					gbc.gridwidth = 2;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.anchor = GridBagConstraints.NORTH;
					// The header spans two columns with weightx 100, so it stretches across the
					// full width of the page.
					gbc.weightx = 100;
					ivjPageTerritorialitaPond.add( getJLVariabili1(), gbc );

				}
				catch( Throwable ivjExc )
				{
					handleException( ivjExc );
				}
			}
			return ivjPageTerritorialitaPond;
		}
		//		 PONDERAZIONE TERRITORIALE 2

		else if ( index == 1 )
		{
			// Index 1 builds the second weighting page the same way, in its own field, so the two
			// pages are independent.
			if ( ivjPageTerritorialitaPond2 == null )
			{
				try
				{
					GridBagConstraints gbc;

					ivjPageTerritorialitaPond2 = new JPanel();
					ivjPageTerritorialitaPond2.setName( "PageTerritorialita" );
					ivjPageTerritorialitaPond2.setPreferredSize( new java.awt.Dimension(
							0,
							0 ) );
					ivjPageTerritorialitaPond2
							.setLayout( new GridBagLayout() );
					ivjPageTerritorialitaPond2.setBackground( SystemColor.menu );
					ivjPageTerritorialitaPond2.setBounds( 0, 0, 0, 0 );
					ivjPageTerritorialitaPond2.setMaximumSize( new java.awt.Dimension(
							0,
							0 ) );

					gbc = new GridBagConstraints();
					gbc.gridx = 0;
					gbc.gridy = 0;
					gbc.gridwidth = 2;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.anchor = GridBagConstraints.NORTH;
					gbc.weightx = 100;
					ivjPageTerritorialitaPond2.add( getJLVariabili2(), gbc );

				}
				catch( Throwable ivjExc )
				{
					handleException( ivjExc );
				}
			}
			return ivjPageTerritorialitaPond2;
		}

		else
		{
			// Any index other than 0 or 1 is passed to MetodiUtili.logEccezioni, and the method
			// returns null, so callers must be ready for null.
			MetodiUtili
					.logEccezioni( new Exception( "Indice errato: ammessi 0 o 1" ) );
			return null;
		}
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza fra le variabili.
	 *
	 * @return  JPanel       Riquadro dei grafici di coerenza fra le variabili
	 * @see     JPanel
	 */
	private JPanel getPageVariabili() {
		// Variables page shown inside getJScrollPane2. Its header sits in row 0, and callers add
		// further rows through givePageVariabili.
		if ( ivjPageVariabili == null )
		{
			try
			{
				GridBagConstraints gbc;

				ivjPageVariabili = new JPanel();
				ivjPageVariabili.setName( "PageVariabili" );
				ivjPageVariabili.setPreferredSize( new java.awt.Dimension(
						0,
						0 ) );
				ivjPageVariabili.setLayout( new GridBagLayout() );
				// Unlike the weighting pages, which use the menu colour, this page uses the
				// selected-tab colour as its background.
				ivjPageVariabili.setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
				ivjPageVariabili.setBounds( 0, 0, 0, 0 );
				ivjPageVariabili.setMaximumSize( new java.awt.Dimension(
						0,
						0 ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.gridwidth = 2;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.weightx = 100;
				// getPageVariabili returns the instance assigned above, so the header goes into
				// this same panel.
				getPageVariabili().add( getJLVariabili(), gbc );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPageVariabili;
	}

	/**
	 * Restituisce il riquadro del confronto con la normalità della territorialità.
	 *
	 * @return  JPanel       Riquadro del confronto con la normalità della territorialità
	 * @see     JPanel
	 */
	private JPanel getPageTerritorialita() {
		// Territoriality page shown inside getJScrollPane4. This class adds nothing to it; callers
		// fill it through givePageTerritorialita.
		if ( ivjPageTerritorialita == null )
		{
			try
			{
				GridBagConstraints gbc;

				ivjPageTerritorialita = new JPanel();
				ivjPageTerritorialita.setName( "PageTerritorialita" );
				ivjPageTerritorialita.setPreferredSize( new java.awt.Dimension(
						0,
						0 ) );
				ivjPageTerritorialita.setLayout( new GridBagLayout() );
				ivjPageTerritorialita.setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
				ivjPageTerritorialita.setBounds( 0, 0, 0, 0 );
				ivjPageTerritorialita.setMaximumSize( new java.awt.Dimension(
						0,
						0 ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.gridwidth = 2;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.weightx = 100;
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPageTerritorialita;
	}

	/**
	 * Restituisce la descrizione contenuta nell'immagine dell'esito.
	 *
	 * @return  JLabel       Descrizione
	 * @see     JLabel
	 */
	public JLabel giveDescImageEsito() {
		// Exposes the outcome text label so a caller can set its text and place it.
		return getJLEsito();
	}

	/**
	 * Restituisce la label con l'immagine dell'esito di congruità.
	 *
	 * @return  JLabel       Immagine esito di congruità
	 * @see     JLabel
	 */
	public JLabel giveImageEsito() {
		// Exposes the outcome icon label. The icon is loaded from a path relative to the working
		// directory.
		return getJLImageEsito();
	}

	/**
	 * Restituisce il pannello con i grafici gaussiani.
	 *
	 * @return  JPanel       Pannello grafici gaussiani
	 * @see     JPanel
	 */
	public JPanel giveJPGrafico() {
		// Gives callers the empty BorderLayout graph panel of the Probabilita' tab, so they can
		// add a chart to it.
		return getJPGrafico();
	}

	/**
	 * Restituisce il riquadro dei dati riepilogativi delle variabili.
	 *
	 * @return  JPanel       Riquadro dei dati riepilogativi delle variabili
	 * @see     JPanel
	 */
	public JPanel giveJPIndici() {
		// Gives callers the GridBagLayout panel inside the Coerenza tab.
		return getJPIndici();
	}

	/**
	 * Restituisce il riquadro delle riduzioni dei ricavi.
	 *
	 * @return  JPanel       Riquadro delle riduzioni dei ricavi
	 * @see     JPanel
	 */
	public JPanel giveJPRicaviRiduzioni() {
		// Gives callers the reductions panel. It is shown only when the constructor turned the
		// Riduzioni tab on, but the getter builds it either way.
		return getJPRicaviRiduzioni();
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza tra
	 * le variabili Ricavi e SVS.
	 *
	 * @return  JPanel       Riquadro dei grafici dei ricavi
	 * @see     JPanel
	 */
	public JPanel giveJPRicavi() {
		// Gives callers the panel built by getJPRicavi.
		return getJPRicavi();
	}

	/**
	 * Restituisce il riquadro della finestra del confronto con la normalità della territorialità.
	 *
	 * @return  JPanel       Riquadro della finestra del confronto con la normalità della territorialità
	 * @see     JPanel
	 */
	public JPanel givePageTerritorialita() {
		// Gives callers the territoriality page, which is visible once insertTabTerritorialita has
		// put its scroll pane into the upper tabs.
		return getPageTerritorialita();
	}

	/**
	 * Restituisce il riquadro della Ponderazione Territoriale a seconda dell'indice specificato.
	 *
	 * @param index indice identificativo del TabbedPane
	 * @return  JPanel  riquadro del TabbedPane selezionato
	 * @see     JPanel
	 */
	public JPanel givePageTerritorialitaPond( int index ) {
		// Passes the index through unchecked: 0 and 1 select a page, and any other value is logged
		// and yields null.
		return getPageTerritorialitaPond( index );
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza fra le variabili.
	 *
	 * @return  JPanel       Riquadro grafici di coerenza fra le variabili
	 * @see     JPanel
	 */
	public JPanel givePageVariabili() {
		// Gives callers the variables page so they can add rows below its header.
		return getPageVariabili();
	}

	/**
	 * Restituisce il titolo di chiarimento dell'esito.
	 *
	 * @return  JLabel       Titolo di chiarimento dell'esito
	 * @see     JLabel
	 */
	public JLabel giveTitoloCongruenzaEsito() {
		// Returns the Esito section title label, so its text can be replaced.
		return getJLabel2();
	}

	/**
	 * Restituisce il titolo della finestra delle Riduzioni dei Ricavi.
	 *
	 * @return  JLabel      Titolo della finestra delle Riduzioni dei Ricavi
	 * @see     JLabel
	 */
	public JLabel giveTitoloRiduzioni() {
		// Returns the Riduzioni title label, whether or not the Riduzioni tab was added.
		return getJLabelRicaviRiduzioni();
	}

	/**
	 * Gestisce le eccezioni stampandole su stdout.
	 *
	 * @param ivjExc      Eccezione da gestire
	 */
	private void handleException( Throwable ivjExc ) {
		// Prints a marker line followed by the stack trace on standard output, and rethrows
		// nothing. Callers go on with whatever state the failing getter left behind.
		System.out
				.println( "--------- ECCEZIONE NON TRATTENUTA ---------" );
		ivjExc.printStackTrace( System.out );
	}

	/**
	 * Inizializza il pannello.
	 */
	private void initialize() {
		try
		{
			GridBagConstraints gbc;

			// The component name, layout and background are set before the children are added,
			// because the GridBagConstraints below only take effect with this layout in place.
			setName( "Esito" );
			setLayout( new GridBagLayout() );
			setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
			// setSize gives the panel 750x550 before any parent lays it out. main uses this size
			// for its frame.
			setSize( 750, 550 );
			setMaximumSize( new java.awt.Dimension( 0, 0 ) );

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 2;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 100;
			// Both rows get weighty 0.5, so spare height is split evenly between the upper and
			// lower tabbed panes.
			gbc.weighty = 0.5;
			// Adding the upper pane first builds it, and with it the Probabilita' page.
			add( getJTabbedPane2(), gbc );

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.gridwidth = 2;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 0.5;
			// The lower pane has no weightx of its own, but a GridBagLayout column takes the
			// largest weightx of its cells, so it still stretches with the 100 set on the upper
			// row.
			add( getJTabbedPane1(), gbc );
		}
		catch( Throwable ivjExc )
		{
			handleException( ivjExc );
		}
	}

	/**
	 * Inserisce il TabbedPane dei Ponderazione Territoriale.
	 *
	 * @param index indice identificativo del tabbedPane
	 */
	public void insertTabPonderazione( int index ) {
		// Index 0 inserts the first weighting tab at position 1, and any other value inserts the
		// second at position 2. The pane reaches ivjJTabbedPane2 through the field, so initialize
		// must already have run, as the constructors ensure.
		if ( index == 0 )
		//PONDERAZIONE TERRITORIALE 1
		{
			// Position 1 places the tab just after Probabilita'.
			ivjJTabbedPane2.insertTab( "Ponderazione Territoriale ",
					null,
					getJScrollPane1(),
					null,
					1 );
		}
		else
		//PONDERAZIONE TERRITORIALE 2
		{
			// Position 2 needs at least two tabs already. Called first on a pane that holds only
			// Probabilita', insertTab throws IndexOutOfBoundsException, which nothing here
			// catches.
			ivjJTabbedPane2.insertTab( "Ponderazione Territoriale 2",
					null,
					getJScrollPane3(),
					null,
					2 );
		}
	}

	/**
	 * Inserisce il riquadro del TabbedPane per il confronto con la normalità della territorialità.
	 *
	 */
	public void insertTabTerritorialita() {
		// Inserts at position 1, so any tab already at 1 or beyond moves one place to the right.
		// After insertTabPonderazione(0), for example, the weighting tab moves from 1 to 2.
		ivjJTabbedPane2.insertTab( "Territorialita'",
				null,
				getJScrollPane4(),
				null,
				1 );
	}

	/**
	 * Procedura principale (autocollaudativa).
	 *
	 * @param args      java.lang.String[]
	 */
	public static void main( java.lang.String[] args ) {
		// Standalone launcher: shows one panel without reductions in a frame. Any Throwable during
		// setup is reported on standard error and standard output.
		try
		{
			JFrame frame = new javax.swing.JFrame();
			FrmEsito aFrmEsito;
			aFrmEsito = new FrmEsito();
			frame.setContentPane( aFrmEsito );
			// The frame takes the 750x550 size set by initialize.
			frame.setSize( aFrmEsito.getSize() );
			frame.addWindowListener( new java.awt.event.WindowAdapter() {
				public void windowClosing(
						java.awt.event.WindowEvent e ) {
					// Closing the window ends the whole JVM.
					System.exit( 0 );
				};
			} );
			frame.setVisible( true );
		}
		catch( Throwable exception )
		{
			System.err
					.println( "Eccezione verificatasi in main() di com.sun.java.swing.JPanel" );
			exception.printStackTrace( System.out );
		}
	}



  /**
   * Builds the Esito tab as an 11-column grid. The counter riga is increased before each new row,
   * so rows are numbered in the order they are added, from 0 (spacers) to 18 (bottom filler).
   */
  private JPanel getJPEsito() {
	if (ivjJPEsito == null) {
	  try {
	    ivjJPEsito = new JPanel();
	    ivjJPEsito.setName("JPEsito");
	    ivjJPEsito.setLayout(new GridBagLayout());
	    // These bounds, including the negative width and height, are replaced once the enclosing
	    // scroll pane's viewport lays the panel out.
	    ivjJPEsito.setBounds(new Rectangle(2,27,-5,-30));
	    ivjJPEsito.setMinimumSize(new Dimension(0,0));
	    ivjJPEsito.setLocation(new Point(2,27));
	    // 211,225,251 is the light blue shared by this grid, sem, sem2 and the Normalita' grid, so
	    // gaps between cells do not show a different colour.
	    ivjJPEsito.setBackground(new Color(211,225,251));
	    
	    ivjJPEsito.setMaximumSize(new Dimension(0,0));
	    
	    // first row: spacer panels that fix the column grid
	    int riga=0;
	    // Row 0 holds only spacer panels, one per column with weightx 1.0, which spreads spare
	    // width over the columns that the rows below span.
	    GridBagConstraints constraintsJPanelSpaziatore1 = new GridBagConstraints();
	    constraintsJPanelSpaziatore1.gridx = 0;
	    constraintsJPanelSpaziatore1.gridy = riga;
	    constraintsJPanelSpaziatore1.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore1.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore1(), constraintsJPanelSpaziatore1);
	    GridBagConstraints constraintsJPanelSpaziatore2 = new GridBagConstraints();
	    constraintsJPanelSpaziatore2.gridx = 1;
	    constraintsJPanelSpaziatore2.gridy = riga;
	    constraintsJPanelSpaziatore2.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore2.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore2(), constraintsJPanelSpaziatore2);
	    GridBagConstraints constraintsJPanelSpaziatore3 = new GridBagConstraints();
	    constraintsJPanelSpaziatore3.gridx = 2;
	    constraintsJPanelSpaziatore3.gridy = riga;
	    constraintsJPanelSpaziatore3.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore3.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore3(), constraintsJPanelSpaziatore3);
	    GridBagConstraints constraintsJPanelSpaziatore4 = new GridBagConstraints();
	    constraintsJPanelSpaziatore4.gridx = 3;
	    constraintsJPanelSpaziatore4.gridy = riga;
	    constraintsJPanelSpaziatore4.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore4.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore4(), constraintsJPanelSpaziatore4);
	    GridBagConstraints constraintsJPanelSpaziatore5 = new GridBagConstraints();
	    constraintsJPanelSpaziatore5.gridx = 4;
	    constraintsJPanelSpaziatore5.gridy = riga;
	    constraintsJPanelSpaziatore5.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore5.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore5(), constraintsJPanelSpaziatore5);
	    GridBagConstraints constraintsJPanelSpaziatore6 = new GridBagConstraints();
	    constraintsJPanelSpaziatore6.gridx = 5;
	    constraintsJPanelSpaziatore6.gridy = riga;
	    constraintsJPanelSpaziatore6.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore6.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore6(), constraintsJPanelSpaziatore6);
	    GridBagConstraints constraintsJPanelSpaziatore7 = new GridBagConstraints();
	    constraintsJPanelSpaziatore7.gridx = 6;
	    constraintsJPanelSpaziatore7.gridy = riga;
	    constraintsJPanelSpaziatore7.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore7.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore7(), constraintsJPanelSpaziatore7);
	    GridBagConstraints constraintsJPanelSpaziatore8 = new GridBagConstraints();
	    constraintsJPanelSpaziatore8.gridx = 7;
	    constraintsJPanelSpaziatore8.gridy = riga;
	    constraintsJPanelSpaziatore8.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore8.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore8(), constraintsJPanelSpaziatore8);
	    GridBagConstraints constraintsJPanelSpaziatore9 = new GridBagConstraints();
	    // There is no spacer at column 8, which keeps only the weight given by the cells that span
	    // it.
	    constraintsJPanelSpaziatore9.gridx = 9;
	    constraintsJPanelSpaziatore9.gridy = riga;
	    constraintsJPanelSpaziatore9.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore9.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore9(), constraintsJPanelSpaziatore9);
	    GridBagConstraints constraintsJPanelSpaziatore10= new GridBagConstraints();
	    constraintsJPanelSpaziatore10.gridx = 10;
	    constraintsJPanelSpaziatore10.gridy = riga;
	    constraintsJPanelSpaziatore10.fill = GridBagConstraints.BOTH;
	    constraintsJPanelSpaziatore10.weightx = 1.0;
	    getJPEsito().add(getJPanelSpaziatore10(), constraintsJPanelSpaziatore10);
	    
	    GridBagConstraints constraintsJLEsitoEAltreScritte = new GridBagConstraints();
	    constraintsJLEsitoEAltreScritte.gridx = 0;
	    constraintsJLEsitoEAltreScritte.gridy = ++riga;
	    // gridwidth 11 spans columns 0 to 10, the whole grid, so the outcome title runs full
	    // width.
	    constraintsJLEsitoEAltreScritte.gridwidth = 11;
	    constraintsJLEsitoEAltreScritte.fill = GridBagConstraints.BOTH;
	    constraintsJLEsitoEAltreScritte.weightx = 1.0;
	    constraintsJLEsitoEAltreScritte.insets = new Insets(0, 0, 0, 0);
	    // ipady 15 adds 15 pixels to the label's own height, so the title stands taller than the
	    // data rows.
	    constraintsJLEsitoEAltreScritte.ipady = 15;
	    constraintsJLEsitoEAltreScritte.anchor=GridBagConstraints.NORTH;
	    getJPEsito().add(getJLEsitoEAltreScritte(), constraintsJLEsitoEAltreScritte);

	    GridBagConstraints constraintsJLNeutralizzazioneAggi = new GridBagConstraints();
	    constraintsJLNeutralizzazioneAggi.gridx = 0;
	    constraintsJLNeutralizzazioneAggi.gridy = ++riga;
	    constraintsJLNeutralizzazioneAggi.gridwidth = 11;
	    constraintsJLNeutralizzazioneAggi.fill = GridBagConstraints.BOTH;
	    constraintsJLNeutralizzazioneAggi.weightx = 1.0;
	    constraintsJLNeutralizzazioneAggi.insets = new Insets(0, 0, 0, 0);
	    // The neutralisation note in row 2 gets only 5 extra pixels, so it sits lower-key under
	    // the title.
	    constraintsJLNeutralizzazioneAggi.ipady = 5;
	    constraintsJLNeutralizzazioneAggi.anchor=GridBagConstraints.NORTH;
	    getJPEsito().add(getJLNeutralizzazioneAggi(), constraintsJLNeutralizzazioneAggi);

	    GridBagConstraints constraintsIvjJPRiga2 = new GridBagConstraints();
	    constraintsIvjJPRiga2.gridx = 0; 
	    constraintsIvjJPRiga2.gridy = ++riga; 
	    constraintsIvjJPRiga2.gridwidth = 11; 
	    constraintsIvjJPRiga2.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPRiga2.insets = new Insets(0,0,0,0);  
	    // Row 3 is a full-width dark blue rule line, made from the 1-pixel panel stretched by fill
	    // BOTH.
	    getJPEsito().add(getJPRiga(), constraintsIvjJPRiga2);
    
	    // sem has its own GridBagLayout, so its three labels line up independently of the
	    // 11-column grid of the outer panel.
	    sem = new JPanel();
		sem.setBackground(new Color(211,225,251));
		sem.setLayout(new GridBagLayout());

	    // Only columns 3, 6 and 9 are occupied in sem. Columns that hold no cell get no width, so
	    // the three labels sit side by side.
	    GridBagConstraints constraintsISem1= new GridBagConstraints();
	    constraintsISem1.gridx = 3; 
	    constraintsISem1.gridy = 0; 
	    constraintsISem1.gridwidth = 1; 
	    constraintsISem1.fill =GridBagConstraints.BOTH; 
	    // weightx 0.3 on each of the three labels splits spare width evenly among them.
	    constraintsISem1.weightx=.3;  
	    // The outer labels get 10-pixel side insets and the inner ones 5, which gives the strip
	    // equal margins at both ends.
	    constraintsISem1.insets = new Insets(2,10,2,5);
	    constraintsISem1.ipady = 10;
	    constraintsISem1.anchor=GridBagConstraints.NORTH;
	    sem.add(getJLCongruoONonCongruo(), constraintsISem1);
	    
	    GridBagConstraints constraintsISem2= new GridBagConstraints();
	    constraintsISem2.gridx = 6; 
	    constraintsISem2.gridy = 0; 
	    constraintsISem2.gridwidth = 1; 
	    constraintsISem2.fill =GridBagConstraints.BOTH; 
	    constraintsISem2.weightx=.3;  
	    constraintsISem2.insets = new Insets(2,5,2,5);
	    constraintsISem2.ipady = 10;
	    constraintsISem2.anchor=GridBagConstraints.NORTH;
	    sem.add(getJLNormalita(), constraintsISem2);
	    
	    GridBagConstraints constraintsISem3= new GridBagConstraints();
	    constraintsISem3.gridx = 9; 
	    constraintsISem3.gridy = 0; 
	    constraintsISem3.gridwidth = 1; 
	    constraintsISem3.fill =GridBagConstraints.BOTH; 
	    constraintsISem3.weightx=.3;  
	    constraintsISem3.insets = new Insets(2,5,2,10);
	    constraintsISem3.ipady = 10;
	    constraintsISem3.anchor=GridBagConstraints.NORTH;
	    sem.add(getJLCoerenza(), constraintsISem3);
	    
	    GridBagConstraints constraintsIvjJPRiga3 = new GridBagConstraints();
	    constraintsIvjJPRiga3.gridx = 0; 
	    constraintsIvjJPRiga3.gridy = ++riga; 
	    constraintsIvjJPRiga3.gridwidth = 11; 
	    constraintsIvjJPRiga3.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPRiga3.weightx=1.00; 
	    constraintsIvjJPRiga3.insets = new Insets(0,0,0,0);  
	    constraintsIvjJPRiga3.ipady = 10;
	    constraintsIvjJPRiga3.anchor=GridBagConstraints.NORTH;
	    // sem goes in row 4, full width. setSemaforoNormalita may remove it later.
	    getJPEsito().add(sem, constraintsIvjJPRiga3);
	    
	    // sem2 is a second strip with only the congruity and coherence labels.
	    // setSemaforoNormalita removes either sem or sem2, depending on the outcome.
	    sem2 = new JPanel();
		sem2.setBackground(new Color(211,225,251));
		sem2.setLayout(new GridBagLayout());

	    GridBagConstraints constraintsISem21= new GridBagConstraints();
	    constraintsISem21.gridx = 3; 
	    constraintsISem21.gridy = 0; 
	    constraintsISem21.gridwidth = 1; 
	    constraintsISem21.fill =GridBagConstraints.BOTH; 
	    constraintsISem21.weightx=.3;  
	    constraintsISem21.insets = new Insets(2,10,2,5);
	    constraintsISem21.ipady = 10;
	    constraintsISem21.anchor=GridBagConstraints.NORTH;
	    // sem2 uses its own label instances, because a Swing component can sit in only one
	    // container.
	    sem2.add(getJLCongruoONonCongruo2(), constraintsISem21);
	    
	    GridBagConstraints constraintsISem22= new GridBagConstraints();
	    constraintsISem22.gridx = 6; 
	    constraintsISem22.gridy = 0; 
	    constraintsISem22.gridwidth = 1; 
	    constraintsISem22.fill =GridBagConstraints.BOTH; 
	    constraintsISem22.weightx=.3;  
	    constraintsISem22.insets = new Insets(2,5,2,10);
	    constraintsISem22.ipady = 10;
	    constraintsISem22.anchor=GridBagConstraints.NORTH;
	    sem2.add(getJLCoerenza2(), constraintsISem22);
	    
	    GridBagConstraints constraintsIvjJPRiga4 = new GridBagConstraints();
	    constraintsIvjJPRiga4.gridx = 0; 
	    constraintsIvjJPRiga4.gridy = ++riga; 
	    constraintsIvjJPRiga4.gridwidth = 11; 
	    constraintsIvjJPRiga4.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPRiga4.weightx=1.00; 
	    constraintsIvjJPRiga4.insets = new Insets(0,0,0,0);  
	    constraintsIvjJPRiga4.ipady = 10;
	    constraintsIvjJPRiga4.anchor=GridBagConstraints.NORTH;
	    // sem2 takes row 5. When one strip is removed, its row is left empty and the rows below
	    // keep their places.
	    getJPEsito().add(sem2, constraintsIvjJPRiga4);
	    
	    GridBagConstraints constraintsIvjJPSpazioSopra = new GridBagConstraints();
	    constraintsIvjJPSpazioSopra.gridx = 0; 
	    constraintsIvjJPSpazioSopra.gridy = ++riga; 
	    constraintsIvjJPSpazioSopra.gridwidth = 11; 
	    constraintsIvjJPSpazioSopra.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPSpazioSopra.insets = new Insets(0,0,0,0); 
	    // Row 6 is another full-width rule line, this time under the outcome strips.
	    getJPEsito().add(getJPRiga4(), constraintsIvjJPSpazioSopra);

	    GridBagConstraints constraintsJLRicavo = new GridBagConstraints(); 
	    constraintsJLRicavo.gridx = 0; 
	    constraintsJLRicavo.gridy = ++riga; 
	    // Caption cells span columns 0 to 7 and value cells columns 8 to 10, so in each
	    // label-and-value row the values are right-aligned in a common column.
	    constraintsJLRicavo.gridwidth = 8; 
	    constraintsJLRicavo.fill = GridBagConstraints.BOTH; 
	    constraintsJLRicavo.insets = new Insets(0,0,0,0);  
	    getJPEsito().add(getJLRicavoDichiarato(), constraintsJLRicavo); 
	    GridBagConstraints constraintsJLValRicavo = new GridBagConstraints();
	    
	    constraintsJLValRicavo.gridx = 8; 
	    // The value shares the caption's row: riga is read here without ++, so the row number
	    // stays the same.
	    constraintsJLValRicavo.gridy = riga; 
	    constraintsJLValRicavo.gridwidth = 3; 
	    constraintsJLValRicavo.fill = GridBagConstraints.BOTH; 
	    constraintsJLValRicavo.insets = new Insets(0,0,0,0);  
	    // Row 7 shows the declared revenue in the _2 value label. The plain value label is placed
	    // in the next row, beside the formula.
	    getJPEsito().add(getJLValoreRicavoDichiarato_2(), constraintsJLValRicavo);            
	    
	    GridBagConstraints constraintsJLFormulaRicavoDichiarato = new GridBagConstraints();
	    constraintsJLFormulaRicavoDichiarato.gridx = 0;
	    constraintsJLFormulaRicavoDichiarato.gridy = ++riga;
	    constraintsJLFormulaRicavoDichiarato.gridwidth = 8;
	    constraintsJLFormulaRicavoDichiarato.fill = GridBagConstraints.BOTH;
	    constraintsJLFormulaRicavoDichiarato.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLFormulaRicavoDichiarato(), constraintsJLFormulaRicavoDichiarato);

	    GridBagConstraints constraintsJLValRicavoForm = new GridBagConstraints();
	    constraintsJLValRicavoForm.gridx = 8;
	    constraintsJLValRicavoForm.gridy = riga;
	    constraintsJLValRicavoForm.gridwidth = 3;
	    constraintsJLValRicavoForm.fill = GridBagConstraints.BOTH;
	    constraintsJLValRicavoForm.insets = new Insets(0,0,0,0);
	    // The value next to the formula row comes from getJLValoreRicavoDichiarato, a different
	    // instance from the one in row 7.
	    getJPEsito().add(getJLValoreRicavoDichiarato(), constraintsJLValRicavoForm);

	    GridBagConstraints constraintsJLRicaviCongruitaNormalita = new GridBagConstraints();
	    constraintsJLRicaviCongruitaNormalita.gridx = 0;
	    constraintsJLRicaviCongruitaNormalita.gridy = ++riga;
	    // The section headers span all 11 columns and carry the header colour 138,179,243, which
	    // sets them apart from the captions in 177,210,255.
	    constraintsJLRicaviCongruitaNormalita.gridwidth = 11;
	    constraintsJLRicaviCongruitaNormalita.fill = GridBagConstraints.BOTH;
	    constraintsJLRicaviCongruitaNormalita.weightx=1.00;
	    constraintsJLRicaviCongruitaNormalita.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLRicaviCongruitaNormalita(), constraintsJLRicaviCongruitaNormalita);

	    GridBagConstraints constraintsJLRicavoPuntuale = new GridBagConstraints();
	    constraintsJLRicavoPuntuale.gridx = 0;
	    constraintsJLRicavoPuntuale.gridy = ++riga;
	    constraintsJLRicavoPuntuale.gridwidth = 8;
	    constraintsJLRicavoPuntuale.fill = GridBagConstraints.BOTH;
	    constraintsJLRicavoPuntuale.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLRicavoPuntuale(), constraintsJLRicavoPuntuale);

	    GridBagConstraints constraintsJLValRicavoPunt = new GridBagConstraints();
	    constraintsJLValRicavoPunt.gridx = 8;
	    constraintsJLValRicavoPunt.gridy = riga;
	    constraintsJLValRicavoPunt.gridwidth = 3;
	    constraintsJLValRicavoPunt.fill = GridBagConstraints.BOTH;
	    constraintsJLValRicavoPunt.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreRicavoPuntuale(), constraintsJLValRicavoPunt);

	    GridBagConstraints constraintsJLRicavoMinimo = new GridBagConstraints();
	    constraintsJLRicavoMinimo.gridx = 0;
	    constraintsJLRicavoMinimo.gridy = ++riga;
	    constraintsJLRicavoMinimo.gridwidth = 8;
	    constraintsJLRicavoMinimo.fill = GridBagConstraints.BOTH;
	    constraintsJLRicavoMinimo.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLRicavoMinimo(), constraintsJLRicavoMinimo);

	    GridBagConstraints constraintsJLValRicavoMin = new GridBagConstraints();
	    constraintsJLValRicavoMin.gridx = 8;
	    constraintsJLValRicavoMin.gridy = riga;
	    constraintsJLValRicavoMin.gridwidth = 3;
	    constraintsJLValRicavoMin.fill = GridBagConstraints.BOTH;
	    constraintsJLValRicavoMin.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreRicavoMinimo(), constraintsJLValRicavoMin);

	    GridBagConstraints constraintsJLMaggiorRicavi = new GridBagConstraints();
	    constraintsJLMaggiorRicavi.gridx = 0;
	    constraintsJLMaggiorRicavi.gridy = ++riga;
	    constraintsJLMaggiorRicavi.gridwidth = 11;
	    constraintsJLMaggiorRicavi.fill = GridBagConstraints.BOTH;
	    constraintsJLMaggiorRicavi.weightx=1.00;
	    constraintsJLMaggiorRicavi.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLMaggiorRicavi(), constraintsJLMaggiorRicavi);

	    GridBagConstraints constraintsJLMagRicPuntIVA = new GridBagConstraints();
	    constraintsJLMagRicPuntIVA.gridx = 0;
	    constraintsJLMagRicPuntIVA.gridy = ++riga;
	    constraintsJLMagRicPuntIVA.gridwidth = 8;
	    constraintsJLMagRicPuntIVA.fill = GridBagConstraints.BOTH;
	    constraintsJLMagRicPuntIVA.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLMagRicPuntIVA(), constraintsJLMagRicPuntIVA);

	    GridBagConstraints constraintsJLValMagRicPuntIVA = new GridBagConstraints();
	    constraintsJLValMagRicPuntIVA.gridx = 8;
	    constraintsJLValMagRicPuntIVA.gridy = riga;
	    constraintsJLValMagRicPuntIVA.gridwidth = 3;
	    constraintsJLValMagRicPuntIVA.fill = GridBagConstraints.BOTH;
	    constraintsJLValMagRicPuntIVA.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreMagRicPuntIVA(), constraintsJLValMagRicPuntIVA);

	    GridBagConstraints constraintsJLMagRicPuntIIDD = new GridBagConstraints();
	    constraintsJLMagRicPuntIIDD.gridx = 0;
	    constraintsJLMagRicPuntIIDD.gridy = ++riga;
	    constraintsJLMagRicPuntIIDD.gridwidth = 8;
	    constraintsJLMagRicPuntIIDD.fill = GridBagConstraints.BOTH;
	    constraintsJLMagRicPuntIIDD.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLMagRicPuntIIDD(), constraintsJLMagRicPuntIIDD);

	    GridBagConstraints constraintsJLValMagRicPuntIIDD = new GridBagConstraints();
	    constraintsJLValMagRicPuntIIDD.gridx = 8;
	    constraintsJLValMagRicPuntIIDD.gridy = riga;
	    constraintsJLValMagRicPuntIIDD.gridwidth = 3;
	    constraintsJLValMagRicPuntIIDD.fill = GridBagConstraints.BOTH;
	    constraintsJLValMagRicPuntIIDD.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreMagRicPuntIIDD(), constraintsJLValMagRicPuntIIDD);

	    GridBagConstraints constraintsJLIVA = new GridBagConstraints();
	    constraintsJLIVA.gridx = 0;
	    constraintsJLIVA.gridy = ++riga;
	    constraintsJLIVA.gridwidth = 11;
	    constraintsJLIVA.fill = GridBagConstraints.BOTH;
	    constraintsJLIVA.weightx=1.00;
	    constraintsJLIVA.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLIVA(), constraintsJLIVA);

	    GridBagConstraints constraintsJLAliquotaMedia = new GridBagConstraints();
	    constraintsJLAliquotaMedia.gridx = 0;
	    constraintsJLAliquotaMedia.gridy = ++riga;
	    constraintsJLAliquotaMedia.gridwidth = 8;
	    constraintsJLAliquotaMedia.fill = GridBagConstraints.BOTH;
	    constraintsJLAliquotaMedia.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLAliquotaMedia(), constraintsJLAliquotaMedia);

	    GridBagConstraints constraintsJLValAliquotaMedia = new GridBagConstraints();
	    constraintsJLValAliquotaMedia.gridx = 8;
	    constraintsJLValAliquotaMedia.gridy = riga;
	    constraintsJLValAliquotaMedia.gridwidth = 3;
	    constraintsJLValAliquotaMedia.fill = GridBagConstraints.BOTH;
	    constraintsJLValAliquotaMedia.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreAliquotaMedia(), constraintsJLValAliquotaMedia);

	    GridBagConstraints constraintsJLIVADovPunt = new GridBagConstraints();
	    constraintsJLIVADovPunt.gridx = 0;
	    constraintsJLIVADovPunt.gridy = ++riga;
	    constraintsJLIVADovPunt.gridwidth = 8;
	    // The last data row uses HORIZONTAL fill anchored to the top, so extra row height does not
	    // enlarge the labels.
	    constraintsJLIVADovPunt.fill = GridBagConstraints.HORIZONTAL;
	    constraintsJLIVADovPunt.anchor=GridBagConstraints.NORTH;
	    constraintsJLIVADovPunt.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLIvaDovPunt(), constraintsJLIVADovPunt);

	    GridBagConstraints constraintsJLValIVADovPunt = new GridBagConstraints();
	    constraintsJLValIVADovPunt.gridx = 8;
	    constraintsJLValIVADovPunt.gridy = riga;
	    constraintsJLValIVADovPunt.gridwidth = 3;
	    constraintsJLValIVADovPunt.fill = GridBagConstraints.HORIZONTAL;
	    constraintsJLValIVADovPunt.anchor=GridBagConstraints.NORTH;
	    constraintsJLValIVADovPunt.insets = new Insets(0,0,0,0);
	    getJPEsito().add(getJLValoreIvaDovPunt(), constraintsJLValIVADovPunt);

	    // bottom filler takes the remaining vertical space
	    GridBagConstraints constraintsJPZFDadNC = new GridBagConstraints();
	    constraintsJPZFDadNC.gridx = 0;
	    constraintsJPZFDadNC.gridy = ++riga;
	    constraintsJPZFDadNC.gridwidth = 11;
	    constraintsJPZFDadNC.fill = GridBagConstraints.HORIZONTAL;
	    constraintsJPZFDadNC.anchor=GridBagConstraints.NORTH;
	    // The filler in row 18 is the only cell with weighty here. It takes all spare height, so
	    // the rows above stay at the top of the tab.
	    constraintsJPZFDadNC.weighty=1;
	    getJPEsito().add(getJPSpazioSotto(), constraintsJPZFDadNC);

	  } catch (Throwable e) {
	    handleException(e);
	  }
	}  
	return ivjJPEsito;
  }

  /**
   * Spacer for column 0 of the Esito grid. It has no layout manager and a minimum size of 0, so it
   * holds no content.
   */
  private JPanel getJPanelSpaziatore1() {
	if (ivjJPanelSpaziatore1 == null) {
	  try {
	    ivjJPanelSpaziatore1 = new JPanel();
	    ivjJPanelSpaziatore1.setName("JPanelSpaziatore1");
	    // A null layout means the panel lays out no children. It only serves to carry its cell's
	    // weight.
	    ivjJPanelSpaziatore1.setLayout(null);
	    ivjJPanelSpaziatore1.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore1;
  }
  
  /**
   * Spacer for column 10, the last column of the Esito grid.
   */
  private JPanel getJPanelSpaziatore10() {
	if (ivjJPanelSpaziatore10 == null) {
	  try {
	    ivjJPanelSpaziatore10 = new JPanel();
	    ivjJPanelSpaziatore10.setName("JPanelSpaziatore10");
	    ivjJPanelSpaziatore10.setLayout(null);
	    ivjJPanelSpaziatore10.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore10;
  }
  
  /**
   * Spacer for column 1.
   */
  private JPanel getJPanelSpaziatore2() {
	if (ivjJPanelSpaziatore2 == null) {
	  try {
	    ivjJPanelSpaziatore2 = new JPanel();
	    ivjJPanelSpaziatore2.setName("JPanelSpaziatore2");
	    ivjJPanelSpaziatore2.setLayout(null);
	    ivjJPanelSpaziatore2.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore2;
  }
  
  /**
   * Spacer for column 2.
   */
  private JPanel getJPanelSpaziatore3() {
	if (ivjJPanelSpaziatore3 == null) {
	  try {
	    ivjJPanelSpaziatore3 = new JPanel();
	    ivjJPanelSpaziatore3.setName("JPanelSpaziatore3");
	    ivjJPanelSpaziatore3.setLayout(null);
	    ivjJPanelSpaziatore3.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore3;
  }
  
  /**
   * Spacer for column 3.
   */
  private JPanel getJPanelSpaziatore4() {
	if (ivjJPanelSpaziatore4 == null) {
	  try {
	    ivjJPanelSpaziatore4 = new JPanel();
	    ivjJPanelSpaziatore4.setName("JPanelSpaziatore4");
	    ivjJPanelSpaziatore4.setLayout(null);
	    ivjJPanelSpaziatore4.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore4;
  }
  
  /**
   * Spacer for column 4.
   */
  private JPanel getJPanelSpaziatore5() {
	if (ivjJPanelSpaziatore5 == null) {
	  try {
	    ivjJPanelSpaziatore5 = new JPanel();
	    ivjJPanelSpaziatore5.setName("JPanelSpaziatore5");
	    ivjJPanelSpaziatore5.setLayout(null);
	    ivjJPanelSpaziatore5.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore5;
  }
  
  /**
   * Spacer for column 5.
   */
  private JPanel getJPanelSpaziatore6() {
	if (ivjJPanelSpaziatore6 == null) {
	  try {
	    ivjJPanelSpaziatore6 = new JPanel();
	    ivjJPanelSpaziatore6.setName("JPanelSpaziatore6");
	    ivjJPanelSpaziatore6.setLayout(null);
	    ivjJPanelSpaziatore6.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore6;
  }
  
  /**
   * Spacer for column 6.
   */
  private JPanel getJPanelSpaziatore7() {
	if (ivjJPanelSpaziatore7 == null) {
	  try {
	    ivjJPanelSpaziatore7 = new JPanel();
	    ivjJPanelSpaziatore7.setName("JPanelSpaziatore7");
	    ivjJPanelSpaziatore7.setLayout(null);
	    ivjJPanelSpaziatore7.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore7;
  }
  
  /**
   * Spacer for column 7.
   */
  private JPanel getJPanelSpaziatore8() {
	if (ivjJPanelSpaziatore8 == null) {
	  try {
	    ivjJPanelSpaziatore8 = new JPanel();
	    ivjJPanelSpaziatore8.setName("JPanelSpaziatore8");
	    ivjJPanelSpaziatore8.setLayout(null);
	    ivjJPanelSpaziatore8.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore8;
  }
  
  /**
   * Spacer for column 9. getJPEsito leaves column 8 without a spacer.
   */
  private JPanel getJPanelSpaziatore9() {
	if (ivjJPanelSpaziatore9 == null) {
	  try {
	    ivjJPanelSpaziatore9 = new JPanel();
	    ivjJPanelSpaziatore9.setName("JPanelSpaziatore9");
	    ivjJPanelSpaziatore9.setLayout(null);
	    ivjJPanelSpaziatore9.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore9;
  }
  

	
	/**
	 * Caption of the average VAT rate row. It is public, so callers can read and change it like
	 * the value labels.
	 */
	public javax.swing.JLabel getJLAliquotaMedia() {
		if (ivjJLAliquotaMedia == null) {
			try {
				ivjJLAliquotaMedia = new javax.swing.JLabel();
				ivjJLAliquotaMedia.setName("JLAliquotaMedia");
				ivjJLAliquotaMedia.setOpaque(true);
				// The leading spaces indent the caption under its section header, which starts
				// with a single space.
				ivjJLAliquotaMedia.setText("    Aliquota media (%)");
				ivjJLAliquotaMedia.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLAliquotaMedia.setMaximumSize(new java.awt.Dimension(444, 15));
				ivjJLAliquotaMedia.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLAliquotaMedia.setMinimumSize(new java.awt.Dimension(444, 15));
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLAliquotaMedia;
	}
	
	/**
	 * Return the JLCongruoONonCongruo property value.
	 * @return javax.swing.JLabel
	 */
	public javax.swing.JLabel getJLCongruoONonCongruo() {
		// First outcome label of sem. It is public, so the caller can write the outcome and
		// recolour the label.
		if (ivjJLCongruoONonCongruo == null) {
			try {
				ivjJLCongruoONonCongruo = new javax.swing.JLabel();
				ivjJLCongruoONonCongruo.setName("JLCongruoONonCongruo");
				ivjJLCongruoONonCongruo.setOpaque(true);
				// deriveFont(Font.BOLD) keeps the current family and size and changes only the
				// style.
				ivjJLCongruoONonCongruo.setFont(ivjJLCongruoONonCongruo.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLCongruoONonCongruo.setText("CONGRUO / NON CONGRUO");
				// Starts red (255,80,80) with centred black text until a caller changes it.
				ivjJLCongruoONonCongruo.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLCongruoONonCongruo.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLCongruoONonCongruo.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLCongruoONonCongruo.setMinimumSize(new java.awt.Dimension(153, 15));
				ivjJLCongruoONonCongruo.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLCongruoONonCongruo;
	}
	
	/**
	 * The same outcome label for sem2. It is a separate instance because sem and sem2 each need
	 * their own.
	 */
	public javax.swing.JLabel getJLCongruoONonCongruo2() {
		if (ivjJLCongruoONonCongruo2 == null) {
			try {
				ivjJLCongruoONonCongruo2 = new javax.swing.JLabel();
				ivjJLCongruoONonCongruo2.setName("JLCongruoONonCongruo2");
				ivjJLCongruoONonCongruo2.setOpaque(true);
				ivjJLCongruoONonCongruo2.setFont(ivjJLCongruoONonCongruo2.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLCongruoONonCongruo2.setText("CONGRUO / NON CONGRUO");
				ivjJLCongruoONonCongruo2.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLCongruoONonCongruo2.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLCongruoONonCongruo2.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLCongruoONonCongruo2.setMinimumSize(new java.awt.Dimension(153, 15));
				ivjJLCongruoONonCongruo2.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLCongruoONonCongruo2;
	}
	
	/**
	 * Normality outcome label. It exists only in sem, which is why sem has three labels and sem2
	 * two.
	 */
	public javax.swing.JLabel getJLNormalita() {
		if (ivjJLNormalita == null) {
			try {
				ivjJLNormalita = new javax.swing.JLabel();
				ivjJLNormalita.setName("JLNormalita");
				ivjJLNormalita.setOpaque(true);
				ivjJLNormalita.setFont(ivjJLNormalita.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLNormalita.setText("NORMALITA' COERENTE / NORMALITA' NON COERENTE");
				ivjJLNormalita.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLNormalita.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLNormalita.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLNormalita.setMinimumSize(new java.awt.Dimension(153, 15));
				ivjJLNormalita.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLNormalita;
	}
	
	/**
	 * Coherence outcome label, placed in column 9 of sem.
	 */
	public javax.swing.JLabel getJLCoerenza() {
		if (ivjJLCoerenza == null) {
			try {
				ivjJLCoerenza = new javax.swing.JLabel();
				ivjJLCoerenza.setName("JLCoerenza");
				ivjJLCoerenza.setOpaque(true);
				ivjJLCoerenza.setFont(ivjJLCoerenza.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLCoerenza.setText("COERENTE / NON COERENTE");
				ivjJLCoerenza.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLCoerenza.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLCoerenza.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLCoerenza.setMinimumSize(new java.awt.Dimension(153, 15));
				ivjJLCoerenza.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLCoerenza;
	}
	
	/**
	 * Coherence label for sem2, placed in column 6, its last used column.
	 */
	public javax.swing.JLabel getJLCoerenza2() {
		if (ivjJLCoerenza2 == null) {
			try {
				ivjJLCoerenza2 = new javax.swing.JLabel();
				ivjJLCoerenza2.setName("JLCoerenza2");
				ivjJLCoerenza2.setOpaque(true);
				ivjJLCoerenza2.setFont(ivjJLCoerenza2.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLCoerenza2.setText("COERENTE / NON COERENTE");
				ivjJLCoerenza2.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLCoerenza2.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLCoerenza2.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLCoerenza2.setMinimumSize(new java.awt.Dimension(153, 15));
				ivjJLCoerenza2.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLCoerenza2;
	}
	
	/**
	 * Header of the Esito tab, placed full width in row 1 with 15 extra pixels of height.
	 */
	public javax.swing.JLabel getJLEsitoEAltreScritte() {
		if (ivjJLEsitoEAltreScritte == null) {
			try {
				ivjJLEsitoEAltreScritte = new javax.swing.JLabel();
				ivjJLEsitoEAltreScritte.setName("JLEsitoEAltreScritte");
				ivjJLEsitoEAltreScritte.setOpaque(true);
				ivjJLEsitoEAltreScritte.setFont(ivjJLEsitoEAltreScritte.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLEsitoEAltreScritte.setText("Esito");
				ivjJLEsitoEAltreScritte.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLEsitoEAltreScritte.setMaximumSize(new java.awt.Dimension(214, 15));
				ivjJLEsitoEAltreScritte.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLEsitoEAltreScritte.setMinimumSize(new java.awt.Dimension(214, 15));
				ivjJLEsitoEAltreScritte.setHorizontalAlignment(JLabel.CENTER);
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLEsitoEAltreScritte;
	}
	
	/**
	 * Note below the header in row 2. It is public, so callers can change its text or hide it.
	 */
	public javax.swing.JLabel getJLNeutralizzazioneAggi() {
		if (ivjJLNeutralizzazioneAggi == null) {
			try {
				ivjJLNeutralizzazioneAggi = new javax.swing.JLabel();
				ivjJLNeutralizzazioneAggi.setName("ivjJLNeutralizzazioneAggi");
				ivjJLNeutralizzazioneAggi.setOpaque(true);
				ivjJLNeutralizzazioneAggi.setFont(ivjJLNeutralizzazioneAggi.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLNeutralizzazioneAggi.setText("Neutralizzazione aggi non calcolabile");
				ivjJLNeutralizzazioneAggi.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLNeutralizzazioneAggi.setMaximumSize(new java.awt.Dimension(214, 15));
				ivjJLNeutralizzazioneAggi.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLNeutralizzazioneAggi.setMinimumSize(new java.awt.Dimension(214, 15));
				ivjJLNeutralizzazioneAggi.setHorizontalAlignment(JLabel.CENTER);
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLNeutralizzazioneAggi;
	}
	
	/**
	 * Caption of the row that shows the formula for declared revenue. Its value goes in columns 8
	 * to 10.
	 */
	public javax.swing.JLabel getJLFormulaRicavoDichiarato() {
		if (ivjJLFormulaRicavoDichiarato == null) {
			try {
				ivjJLFormulaRicavoDichiarato = new javax.swing.JLabel();
				ivjJLFormulaRicavoDichiarato.setName("JLFormulaRicavoDichiarato");
				ivjJLFormulaRicavoDichiarato.setOpaque(true);
				ivjJLFormulaRicavoDichiarato.setText("    F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin. di Dur.Ultrann.) - F07(art.93 com.5) - F06(Esist.Iniz. di Dur.Ultrann.) + F06(art.93 com.5)");
				ivjJLFormulaRicavoDichiarato.setBackground(new java.awt.Color(177, 210, 255));
				// The 465-pixel minimum width keeps the long formula text from being cut off too
				// early when the tab narrows.
				ivjJLFormulaRicavoDichiarato.setMaximumSize(new java.awt.Dimension(465, 15));
				ivjJLFormulaRicavoDichiarato.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLFormulaRicavoDichiarato.setMinimumSize(new java.awt.Dimension(465, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLFormulaRicavoDichiarato;
	}
	
	/**
	 * VAT section header. The second deriveFont keeps the bold style from the first call and sets
	 * the size to 13.
	 */
	public javax.swing.JLabel getJLIVA() {
		if (ivjJLIVA == null) {
			try {
				ivjJLIVA = new javax.swing.JLabel();
				ivjJLIVA.setName("JLIVA");
				ivjJLIVA.setOpaque(true);
				ivjJLIVA.setFont(ivjJLIVA.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLIVA.setFont(ivjJLIVA.getFont().deriveFont(13.0f));
				ivjJLIVA.setText(" IVA");
				ivjJLIVA.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLIVA.setMaximumSize(new java.awt.Dimension(505, 15));
				ivjJLIVA.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLIVA.setMinimumSize(new java.awt.Dimension(505, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIVA;
	}
	
	/**
	 * Caption of the VAT-due row, the last data row before the bottom filler.
	 */
	public javax.swing.JLabel getJLIvaDovPunt() {
		if (ivjJLIvaDovPunt == null) {
			try {
				ivjJLIvaDovPunt = new javax.swing.JLabel();
				ivjJLIvaDovPunt.setName("JLIvaDovPunt");
				ivjJLIvaDovPunt.setOpaque(true);
				ivjJLIvaDovPunt.setText("    IVA dovuta sul puntuale");
				ivjJLIvaDovPunt.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLIvaDovPunt.setMaximumSize(new java.awt.Dimension(444, 15));
				ivjJLIvaDovPunt.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLIvaDovPunt.setMinimumSize(new java.awt.Dimension(444, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIvaDovPunt;
	}
	
	/**
	 * Caption of the income-tax higher-revenue row, placed in row 14.
	 */
	public javax.swing.JLabel getJLMagRicPuntIIDD() {
		if (ivjJLMagRicPuntIIDD == null) {
			try {
				ivjJLMagRicPuntIIDD = new javax.swing.JLabel();
				ivjJLMagRicPuntIIDD.setName("JLMagRicPuntIIDD");
				ivjJLMagRicPuntIIDD.setOpaque(true);
				ivjJLMagRicPuntIIDD.setText("    Maggior ricavo puntuale ai fini dell'IIDD e IRAP");
				ivjJLMagRicPuntIIDD.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLMagRicPuntIIDD.setMaximumSize(new java.awt.Dimension(444, 15));
				ivjJLMagRicPuntIIDD.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLMagRicPuntIIDD.setMinimumSize(new java.awt.Dimension(444, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLMagRicPuntIIDD;
	}
	
	/**
	 * Caption of the VAT higher-revenue row, placed in row 13.
	 */
	public javax.swing.JLabel getJLMagRicPuntIVA() {
		if (ivjJLMagRicPuntIVA == null) {
			try {
				ivjJLMagRicPuntIVA = new javax.swing.JLabel();
				ivjJLMagRicPuntIVA.setName("JLMagRicPuntIVA");
				ivjJLMagRicPuntIVA.setOpaque(true);
				ivjJLMagRicPuntIVA.setText("    Maggiorazione volume di affari ai fini dell'IVA");
				ivjJLMagRicPuntIVA.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLMagRicPuntIVA.setMaximumSize(new java.awt.Dimension(444, 15));
				ivjJLMagRicPuntIVA.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLMagRicPuntIVA.setMinimumSize(new java.awt.Dimension(444, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLMagRicPuntIVA;
	}
	
	/**
	 * Header of the revenue section in row 9, set in 13-point bold.
	 */
	public javax.swing.JLabel getJLRicaviCongruitaNormalita() {
		if (ivjJLRicaviCongruitaNormalita == null) {
			try {
				ivjJLRicaviCongruitaNormalita = new javax.swing.JLabel();
				ivjJLRicaviCongruitaNormalita.setName("JLRicaviCongruitaNormalita");
				ivjJLRicaviCongruitaNormalita.setOpaque(true);
				ivjJLRicaviCongruitaNormalita.setFont(ivjJLRicaviCongruitaNormalita.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLRicaviCongruitaNormalita.setFont(ivjJLRicaviCongruitaNormalita.getFont().deriveFont(13.0f));
				ivjJLRicaviCongruitaNormalita.setText(" Ricavi risultanti dall'applicazione dell'analisi della Congruita' e della Normalita' Economica");
				ivjJLRicaviCongruitaNormalita.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLRicaviCongruitaNormalita.setMaximumSize(new java.awt.Dimension(505, 15));
				ivjJLRicaviCongruitaNormalita.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicaviCongruitaNormalita.setMinimumSize(new java.awt.Dimension(505, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicaviCongruitaNormalita;
	}
	
	/**
	 * Caption of the declared revenue row in row 7, styled as a header.
	 */
	public javax.swing.JLabel getJLRicavoDichiarato() {
		if (ivjJLRicavoDichiarato == null) {
			try {
				ivjJLRicavoDichiarato = new javax.swing.JLabel();
				ivjJLRicavoDichiarato.setName("JLRicavoDichiarato");
				ivjJLRicavoDichiarato.setOpaque(true);
				ivjJLRicavoDichiarato.setFont(ivjJLRicavoDichiarato.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLRicavoDichiarato.setFont(ivjJLRicavoDichiarato.getFont().deriveFont(13.0f));
				ivjJLRicavoDichiarato.setText(" Ricavo dichiarato");
				ivjJLRicavoDichiarato.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLRicavoDichiarato.setMaximumSize(new java.awt.Dimension(98, 15));
				ivjJLRicavoDichiarato.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicavoDichiarato.setMinimumSize(new java.awt.Dimension(98, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoDichiarato;
	}
	
	/**
	 * Copy of the declared revenue caption for the Normalita' tab. A second instance is needed
	 * because a component can have only one parent. It shares the component name of the Esito
	 * copy.
	 */
	public javax.swing.JLabel getJLRicavoDichiarato_3() {
		if (ivjJLRicavoDichiarato_3 == null) {
			try {
				ivjJLRicavoDichiarato_3 = new javax.swing.JLabel();
				ivjJLRicavoDichiarato_3.setName("JLRicavoDichiarato");
				ivjJLRicavoDichiarato_3.setOpaque(true);
				ivjJLRicavoDichiarato_3.setFont(ivjJLRicavoDichiarato_3.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLRicavoDichiarato_3.setFont(ivjJLRicavoDichiarato_3.getFont().deriveFont(13.0f));
				ivjJLRicavoDichiarato_3.setText(" Ricavo dichiarato");
				ivjJLRicavoDichiarato_3.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLRicavoDichiarato_3.setMaximumSize(new java.awt.Dimension(98, 15));
				ivjJLRicavoDichiarato_3.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicavoDichiarato_3.setMinimumSize(new java.awt.Dimension(98, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoDichiarato_3;
	}
	
	/**
	 * Caption of the overall point revenue row in the Normalita' tab, styled as a header.
	 */
	public javax.swing.JLabel getJLRicPunCompl() {
		if (ivjJLRicPunCompl == null) {
			try {
				ivjJLRicPunCompl = new javax.swing.JLabel();
				ivjJLRicPunCompl.setName("ivjJLRicPunCompl");
				ivjJLRicPunCompl.setOpaque(true);
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(13.0f));
				ivjJLRicPunCompl.setText(" Ricavo puntuale complessivo da congruita' e normalita' economica");
				ivjJLRicPunCompl.setBackground(new java.awt.Color(138, 179, 243));
				ivjJLRicPunCompl.setMaximumSize(new java.awt.Dimension(98, 15));
				ivjJLRicPunCompl.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicPunCompl.setMinimumSize(new java.awt.Dimension(98, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicPunCompl;
	}
	
	/**
	 * Value cell of row 7 of Esito: bold, right-aligned, on the value colour 243,248,254.
	 */
	public javax.swing.JLabel getJLValoreRicavoDichiarato_2() {
		if (ivjJLValoreRicavoDichiarato_2 == null) {
			try {
				ivjJLValoreRicavoDichiarato_2 = new javax.swing.JLabel();
				ivjJLValoreRicavoDichiarato_2.setName("JLValoreRicavoDichiarato_2");
				ivjJLValoreRicavoDichiarato_2.setOpaque(true);
				ivjJLValoreRicavoDichiarato_2.setFont(ivjJLValoreRicavoDichiarato_2.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLValoreRicavoDichiarato_2.setText("Ric Dic2");
				ivjJLValoreRicavoDichiarato_2.setBackground(new java.awt.Color(243, 248, 254));
				ivjJLValoreRicavoDichiarato_2.setMaximumSize(new java.awt.Dimension(39, 15));
				ivjJLValoreRicavoDichiarato_2.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLValoreRicavoDichiarato_2.setMinimumSize(new java.awt.Dimension(39, 15));
				ivjJLValoreRicavoDichiarato_2.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoDichiarato_2;
	}
	
	/**
	 * Value cell for the Normalita' copy of declared revenue. Unlike the Esito value cells, it is
	 * not bold.
	 */
	public javax.swing.JLabel getJLValoreRicavoDichiarato_3() {
		if (ivjJLValoreRicavoDichiarato_3 == null) {
			try {
				ivjJLValoreRicavoDichiarato_3 = new javax.swing.JLabel();
				ivjJLValoreRicavoDichiarato_3.setName("JLValoreRicavoDichiarato_3");
				ivjJLValoreRicavoDichiarato_3.setOpaque(true);
				ivjJLValoreRicavoDichiarato_3.setText("Ric Dic3");
				ivjJLValoreRicavoDichiarato_3.setBackground(new java.awt.Color(243, 248, 254));
				ivjJLValoreRicavoDichiarato_3.setMaximumSize(new java.awt.Dimension(39, 15));
				ivjJLValoreRicavoDichiarato_3.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLValoreRicavoDichiarato_3.setMinimumSize(new java.awt.Dimension(39, 15));
				ivjJLValoreRicavoDichiarato_3.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoDichiarato_3;
	}
	
	/**
	 * Caption of the minimum revenue row, placed in row 11.
	 */
	public javax.swing.JLabel getJLRicavoMinimo() {
		if (ivjJLRicavoMinimo == null) {
			try {
				ivjJLRicavoMinimo = new javax.swing.JLabel();
				ivjJLRicavoMinimo.setName("JLRicavoMinimo");
				ivjJLRicavoMinimo.setOpaque(true);
				ivjJLRicavoMinimo.setText("    Ricavo minimo ammissibile");
				ivjJLRicavoMinimo.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLRicavoMinimo.setMaximumSize(new java.awt.Dimension(155, 15));
				ivjJLRicavoMinimo.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicavoMinimo.setMinimumSize(new java.awt.Dimension(155, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoMinimo;
	}
	
	

/**
 * Panel whose labels are created and styled lazily by their getters.
 */


		
		public javax.swing.JLabel getJLRicavoPuntuale() {
			// Caption of the point reference revenue row, placed in row 10.
			if (ivjJLRicavoPuntuale == null) {
				try {
					ivjJLRicavoPuntuale = new javax.swing.JLabel();
					ivjJLRicavoPuntuale.setName("JLRicavoPuntuale");
					ivjJLRicavoPuntuale.setOpaque(true);
					ivjJLRicavoPuntuale.setText("    Ricavo puntuale di riferimento");
					ivjJLRicavoPuntuale.setBackground(new Color(177,210,255));
					ivjJLRicavoPuntuale.setMaximumSize(new java.awt.Dimension(169,15));
					ivjJLRicavoPuntuale.setForeground(new java.awt.Color(0,0,0));
					ivjJLRicavoPuntuale.setMinimumSize(new java.awt.Dimension(169,15));
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLRicavoPuntuale;
		}
		
		/**
		 * Value cell beside the formula row. Callers set its text through this public getter.
		 */
		public javax.swing.JLabel getJLValoreRicavoDichiarato() {
			if (ivjJLValoreRicavoDichiarato == null) {
				try {
					ivjJLValoreRicavoDichiarato = new javax.swing.JLabel();
					ivjJLValoreRicavoDichiarato.setName("JLValoreRicavoDichiarato");
					ivjJLValoreRicavoDichiarato.setOpaque(true);
					ivjJLValoreRicavoDichiarato.setFont(ivjJLValoreRicavoDichiarato.getFont().deriveFont(Font.BOLD));
					ivjJLValoreRicavoDichiarato.setText("Ric Dic");
					ivjJLValoreRicavoDichiarato.setBackground(new Color(243,248,254));
					ivjJLValoreRicavoDichiarato.setMaximumSize(new java.awt.Dimension(39,15));
					ivjJLValoreRicavoDichiarato.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreRicavoDichiarato.setMinimumSize(new java.awt.Dimension(39,15));
					ivjJLValoreRicavoDichiarato.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreRicavoDichiarato;
		}


		/**
		 * Value cell of the minimum revenue row.
		 */
		public javax.swing.JLabel getJLValoreRicavoMinimo() {
			if (ivjJLValoreRicavoMinimo == null) {
				try {
					ivjJLValoreRicavoMinimo = new javax.swing.JLabel();
					ivjJLValoreRicavoMinimo.setName("JLValoreRicavoMinimo");
					ivjJLValoreRicavoMinimo.setOpaque(true);
					ivjJLValoreRicavoMinimo.setFont(ivjJLValoreRicavoMinimo.getFont().deriveFont(Font.BOLD));
					ivjJLValoreRicavoMinimo.setText("Ric Min");
					ivjJLValoreRicavoMinimo.setBackground(new Color(243,248,254));
					ivjJLValoreRicavoMinimo.setMaximumSize(new java.awt.Dimension(41,15));
					ivjJLValoreRicavoMinimo.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreRicavoMinimo.setMinimumSize(new java.awt.Dimension(41,15));
					ivjJLValoreRicavoMinimo.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreRicavoMinimo;
		}
	
		/**
		 * Value cell of the point revenue row.
		 */
		public javax.swing.JLabel getJLValoreRicavoPuntuale() {
			if (ivjJLValoreRicavoPuntuale == null) {
				try {
					ivjJLValoreRicavoPuntuale = new javax.swing.JLabel();
					ivjJLValoreRicavoPuntuale.setName("JLValoreRicavoPuntuale");
					ivjJLValoreRicavoPuntuale.setOpaque(true);
					ivjJLValoreRicavoPuntuale.setFont(ivjJLValoreRicavoPuntuale.getFont().deriveFont(Font.BOLD));
					ivjJLValoreRicavoPuntuale.setText("Ric Punt");
					ivjJLValoreRicavoPuntuale.setBackground(new Color(243,248,254));
					ivjJLValoreRicavoPuntuale.setMaximumSize(new java.awt.Dimension(47,15));
					ivjJLValoreRicavoPuntuale.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreRicavoPuntuale.setMinimumSize(new java.awt.Dimension(47,15));
					ivjJLValoreRicavoPuntuale.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreRicavoPuntuale;
		}
		

		/**
		 * Header of the higher-revenue section in row 12.
		 */
		public javax.swing.JLabel getJLMaggiorRicavi() {
			if (ivjJLMaggiorRicavi == null) {
				try {
					ivjJLMaggiorRicavi = new javax.swing.JLabel();
					ivjJLMaggiorRicavi.setName("JLSeparatore1");
					ivjJLMaggiorRicavi.setOpaque(true);
					ivjJLMaggiorRicavi.setFont(ivjJLMaggiorRicavi.getFont().deriveFont(Font.BOLD));
					ivjJLMaggiorRicavi.setFont(ivjJLMaggiorRicavi.getFont().deriveFont(13.0f));
					
					ivjJLMaggiorRicavi.setText(" Maggior ricavi");
					ivjJLMaggiorRicavi.setBackground(new Color(138,179,243));
					ivjJLMaggiorRicavi.setMaximumSize(new java.awt.Dimension(98,15));
					ivjJLMaggiorRicavi.setForeground(new java.awt.Color(0,0,0));
					// Its minimum width is 3 while its maximum is 98, so the header can shrink
					// almost to nothing in a narrow tab.
					ivjJLMaggiorRicavi.setMinimumSize(new java.awt.Dimension(3,15));
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLMaggiorRicavi;
		}
		
		/**
		 * Value cell of the income-tax higher-revenue row.
		 */
		public javax.swing.JLabel getJLValoreMagRicPuntIIDD() {
			if (ivjJLValoreMagRicPuntIIDD == null) {
				try {
					ivjJLValoreMagRicPuntIIDD = new javax.swing.JLabel();
					ivjJLValoreMagRicPuntIIDD.setName("JLValoreMagRicPuntIIDD");
					ivjJLValoreMagRicPuntIIDD.setOpaque(true);
					ivjJLValoreMagRicPuntIIDD.setFont(ivjJLValoreMagRicPuntIIDD.getFont().deriveFont(Font.BOLD));
					
					ivjJLValoreMagRicPuntIIDD.setText("MagRicPuntIIDD");
					ivjJLValoreMagRicPuntIIDD.setBackground(new Color(243,248,254));
					ivjJLValoreMagRicPuntIIDD.setMaximumSize(new java.awt.Dimension(41,15));
					ivjJLValoreMagRicPuntIIDD.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreMagRicPuntIIDD.setMinimumSize(new java.awt.Dimension(41,15));
					ivjJLValoreMagRicPuntIIDD.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreMagRicPuntIIDD;
		}
		
		/**
		 * Value cell of the VAT higher-revenue row.
		 */
		public javax.swing.JLabel getJLValoreMagRicPuntIVA() {
			if (ivjJLValoreMagRicPuntIVA == null) {
				try {
					ivjJLValoreMagRicPuntIVA = new javax.swing.JLabel();
					ivjJLValoreMagRicPuntIVA.setName("JLValoreMagRicPuntIVA");
					ivjJLValoreMagRicPuntIVA.setOpaque(true);
					ivjJLValoreMagRicPuntIVA.setFont(ivjJLValoreMagRicPuntIVA.getFont().deriveFont(Font.BOLD));
					
					ivjJLValoreMagRicPuntIVA.setText("MagRicPuntIVA");
					ivjJLValoreMagRicPuntIVA.setBackground(new Color(243,248,254));
					ivjJLValoreMagRicPuntIVA.setMaximumSize(new java.awt.Dimension(41,15));
					ivjJLValoreMagRicPuntIVA.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreMagRicPuntIVA.setMinimumSize(new java.awt.Dimension(41,15));
					ivjJLValoreMagRicPuntIVA.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreMagRicPuntIVA;
		}
		
		/**
		 * Value cell of the average rate row.
		 */
		public javax.swing.JLabel getJLValoreAliquotaMedia() {
			if (ivjJLValoreAliquotaMedia == null) {
				try {
					ivjJLValoreAliquotaMedia = new javax.swing.JLabel();
					ivjJLValoreAliquotaMedia.setName("JLValoreAliquotaMedia");
					ivjJLValoreAliquotaMedia.setOpaque(true);
					ivjJLValoreAliquotaMedia.setFont(ivjJLValoreAliquotaMedia.getFont().deriveFont(Font.BOLD));
					
					ivjJLValoreAliquotaMedia.setText("AliqMedia");
					ivjJLValoreAliquotaMedia.setBackground(new Color(243,248,254));
					ivjJLValoreAliquotaMedia.setMaximumSize(new java.awt.Dimension(41,15));
					ivjJLValoreAliquotaMedia.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreAliquotaMedia.setMinimumSize(new java.awt.Dimension(41,15));
					ivjJLValoreAliquotaMedia.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreAliquotaMedia;
		}

		
		/**
		 * Value cell of the VAT-due row, filled with HORIZONTAL and anchored north like its
		 * caption.
		 */
		public javax.swing.JLabel getJLValoreIvaDovPunt() {
			if (ivjJLValoreIvaDovPunt == null) {
				try {
					ivjJLValoreIvaDovPunt = new javax.swing.JLabel();
					ivjJLValoreIvaDovPunt.setName("JLValoreIvaDovPunt");
					ivjJLValoreIvaDovPunt.setOpaque(true);
					ivjJLValoreIvaDovPunt.setFont(ivjJLValoreIvaDovPunt.getFont().deriveFont(Font.BOLD));
					
					ivjJLValoreIvaDovPunt.setText("Iva Punt");
					ivjJLValoreIvaDovPunt.setBackground(new Color(243,248,254));
					ivjJLValoreIvaDovPunt.setMaximumSize(new java.awt.Dimension(41,15));
					ivjJLValoreIvaDovPunt.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreIvaDovPunt.setMinimumSize(new java.awt.Dimension(41,15));
					ivjJLValoreIvaDovPunt.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreIvaDovPunt;
		}



	/**
	 * Builds the Normalita' tab. The counter rigaCorrente gives rows 0 (spacers) to 15 (filler);
	 * rows 6 and 7 are two header rows, and rows 8 to 11 are the four indicator rows that match
	 * giveRigaIndicatoriNormalita.
	 */
	private JPanel getJPDettagli() {
		if (ivjJPDettagli == null) {
			try {
				ivjJPDettagli = new JPanel();
				ivjJPDettagli.setName("JPDettagli");
				ivjJPDettagli.setLayout(new GridBagLayout());
				// JPanel is visible by default, so this call does not change what is shown.
				ivjJPDettagli.setVisible(true);
				ivjJPDettagli.setBackground(new java.awt.Color(211,225,251));
				ivjJPDettagli.setMinimumSize(new java.awt.Dimension(0, 0));
				int rigaCorrente = 0;
				// prima riga: pannelli separatori che fissano le colonne della griglia
				java.awt.GridBagConstraints c = new GridBagConstraints();
				// Row 0 places separator panels with weightx 1.0 in columns 0 to 4 and 6 to 10.
				c.gridx = 0;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli1(), c);
				c = new GridBagConstraints();
				c.gridx = 1;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli2(), c);
				c = new GridBagConstraints();
				c.gridx = 2;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli3(), c);
				c = new GridBagConstraints();
				c.gridx = 3;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli4(), c);
				c = new GridBagConstraints();
				c.gridx = 4;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli5(), c);
				c = new GridBagConstraints();
				// The jump from column 4 to 6 leaves column 5 without a separator. Column 5 gets
				// its width from the indicator text panes that span columns 0 to 5.
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli6(), c);
				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli7(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli8(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli9(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli10(), c);


				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 11;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// The Dettagli title is 10 pixels taller than its text.
				c.ipady=10;
				getJPDettagli().add(getJLDettagliEAltreScritte(), c);

				//riga 2
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 11;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// Row 2 is a full-width rule line under the title.
				getJPDettagli().add(getJPRiga2(), c);

				//Riga 3
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				// Captions in this tab span columns 0 to 9, and values sit alone in column 10, so
				// values line up with the higher-revenue column of the indicator table.
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				// An 8-pixel bottom inset on both cells of the row leaves a gap before the
				// congruity header.
				c.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLRicavoDichiarato_3(), c);

				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				c.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLValoreRicavoDichiarato_3(), c);

				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 11;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				c.insets = new java.awt.Insets(0,0,0,0);
				// Row 4: congruity section header, full width.
				getJPDettagli().add(getJLAnalisiCongruita(), c);

				// dichiarato con puntuale di cong
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLRicavoPuntualeCong(), c);

				//valore con puntuale di cong
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLValoreRicavoPuntualeCong(), c);

				// Analisi normalità
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				// The normality header spans columns 0 to 6 over two rows, so the two lines of
				// column headers on its right share its height.
				c.gridwidth = 7;
				c.gridheight=2;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLAnalisiNormalita(), c);

				// intestazioni delle colonne, prima riga
				c = new GridBagConstraints();
				// The first header line is written in columns 7 to 10, in order: calculated value,
				// reference value, coherence, higher revenue.
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValCal1(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValRif1(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColCorenza1(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLColMagRic1(), c);

				// intestazioni delle colonne, seconda riga
				c = new GridBagConstraints();
				c.gridx = 7;
				// The second header line completes each column title. The coherence column's
				// second line is empty.
				c.gridy = ++rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValCal2(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValRif2(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColCorenza2(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLColMagRic2(), c);

				//Indicatore 1
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				// The indicator description spans columns 0 to 5 in a text pane, so long
				// descriptions can wrap.
				c.gridwidth = 6;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm1(), c);

				c = new GridBagConstraints();
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				// Column 6 holds the info panel, where setInfo(0, ...) puts its button.
				getJPDettagli().add(getJPInfo1(), c);

				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				// Columns 7 to 10 hold the four value labels, in the same order as elements 1 to 4
				// of the row vector from giveRigaIndicatoriNormalita.
				getJPDettagli().add(getJLValoreIndNorm1ValCal(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm1ValRif(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm1Coer(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);

				getJPDettagli().add(getJLValoreIndNorm1MagRic(), c);


				//Indicatore 2
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 6;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// Indicator 2 repeats the layout of indicator 1 in the next row, using its own
				// text pane, info panel and labels.
				getJPDettagli().add(getJTPIndNorm2(), c);

				c = new GridBagConstraints();
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo2(), c);

				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2ValCal(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2ValRif(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2Coer(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);

				getJPDettagli().add(getJLValoreIndNorm2MagRic(), c);

				//Indicatore 3
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 6;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// Indicator 3 in row 10.
				getJPDettagli().add(getJTPIndNorm3(), c);

				c = new GridBagConstraints();
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo3(), c);


				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3ValCal(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3ValRif(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3Coer(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);

				getJPDettagli().add(getJLValoreIndNorm3MagRic(), c);


				//indicatore 4
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 6;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// Indicator 4 in row 11, the last of the table. Row index 3 in setInfo and
				// giveRigaIndicatoriNormalita refers to this row.
				getJPDettagli().add(getJTPIndNorm4(), c);

				c = new GridBagConstraints();
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo4(), c);

				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4ValCal(), c);
				c = new GridBagConstraints();
				c.gridx = 8;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4ValRif(), c);
				c = new GridBagConstraints();
				c.gridx = 9;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4Coer(), c);
				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreIndNorm4MagRic(), c);

				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = ++rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(5,0,5,0);
				// A short rule line only under column 10, with 5-pixel gaps above and below,
				// separates the per-indicator higher revenues from their total below.
				getJPDettagli().add(getJPRiga3(), c);


				// magnitudo di ricalcolo totale in notevole eccentricità
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				// Row 13 shows the total higher revenue from normality, with its value in column
				// 10 under the rule line.
				getJPDettagli().add(getJLMagRicTotNE(), c);

				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreMagRicTotNE(), c);

				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				// A 10-pixel top inset on both cells sets the final point revenue apart from the
				// total above it.
				c.insets = new java.awt.Insets(10,0,0,0);
				getJPDettagli().add(getJLRicPunCompl(), c);

				c = new GridBagConstraints();
				c.gridx = 10;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(10,0,0,0);
				getJPDettagli().add(getJLValoreRicPunCompl(), c);

				//infine aggiungo uno spazio in basso che prende tutto lo spazio verticale restante
				c= new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 11;
				c.fill = GridBagConstraints.HORIZONTAL;
				c.anchor = GridBagConstraints.NORTH;
				// The filler in row 15 takes all spare height, keeping the table at the top of the
				// tab.
				c.weighty = 1.0;
				getJPDettagli().add(getJPSpazioSotto2(), c);




			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjJPDettagli;
	}

	/**
	 * Separator for column 0 of the Normalita' grid, with a null layout so it holds no children.
	 */
	private JPanel getJPanelSeparatoreDettagli1() {
		if (ivjJPanelSeparatoreDettagli1 == null) {
			try {
				ivjJPanelSeparatoreDettagli1 = new JPanel();
				ivjJPanelSeparatoreDettagli1.setName("JPanelSeparatoreDettagli1");
				ivjJPanelSeparatoreDettagli1.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli1;
	}

	/**
	 * Separator for column 10.
	 */
	private JPanel getJPanelSeparatoreDettagli10() {
		if (ivjJPanelSeparatoreDettagli10 == null) {
			try {
				ivjJPanelSeparatoreDettagli10 = new JPanel();
				ivjJPanelSeparatoreDettagli10.setName("JPanelSeparatoreDettagli10");
				ivjJPanelSeparatoreDettagli10.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli10;
	}

	/**
	 * Separator for column 1.
	 */
	private JPanel getJPanelSeparatoreDettagli2() {
		if (ivjJPanelSeparatoreDettagli2 == null) {
			try {
				ivjJPanelSeparatoreDettagli2 = new JPanel();
				ivjJPanelSeparatoreDettagli2.setName("JPanelSeparatoreDettagli2");
				ivjJPanelSeparatoreDettagli2.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli2;
	}

	/**
	 * Separator for column 2.
	 */
	private JPanel getJPanelSeparatoreDettagli3() {
		if (ivjJPanelSeparatoreDettagli3 == null) {
			try {
				ivjJPanelSeparatoreDettagli3 = new JPanel();
				ivjJPanelSeparatoreDettagli3.setName("JPanelSeparatoreDettagli3");
				ivjJPanelSeparatoreDettagli3.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli3;
	}
	/**
	 * Separator for column 3.
	 */
	private JPanel getJPanelSeparatoreDettagli4() {
		if (ivjJPanelSeparatoreDettagli4 == null) {
			try {
				ivjJPanelSeparatoreDettagli4 = new JPanel();
				ivjJPanelSeparatoreDettagli4.setName("JPanelSeparatoreDettagli4");
				ivjJPanelSeparatoreDettagli4.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli4;
	}

	/**
	 * Separator for column 4.
	 */
	private JPanel getJPanelSeparatoreDettagli5() {
		if (ivjJPanelSeparatoreDettagli5 == null) {
			try {
				ivjJPanelSeparatoreDettagli5 = new JPanel();
				ivjJPanelSeparatoreDettagli5.setName("JPanelSeparatoreDettagli5");
				ivjJPanelSeparatoreDettagli5.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli5;
	}

	/**
	 * Separator for column 6.
	 */
	private JPanel getJPanelSeparatoreDettagli6() {
		if (ivjJPanelSeparatoreDettagli6 == null) {
			try {
				ivjJPanelSeparatoreDettagli6 = new JPanel();
				ivjJPanelSeparatoreDettagli6.setName("JPanelSeparatoreDettagli6");
				ivjJPanelSeparatoreDettagli6.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli6;
	}

	/**
	 * Separator for column 7.
	 */
	private JPanel getJPanelSeparatoreDettagli7() {
		if (ivjJPanelSeparatoreDettagli7 == null) {
			try {
				ivjJPanelSeparatoreDettagli7 = new JPanel();
				ivjJPanelSeparatoreDettagli7.setName("JPanelSeparatoreDettagli7");
				ivjJPanelSeparatoreDettagli7.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli7;
	}

	/**
	 * Separator for column 8.
	 */
	private JPanel getJPanelSeparatoreDettagli8() {
		if (ivjJPanelSeparatoreDettagli8 == null) {
			try {
				ivjJPanelSeparatoreDettagli8 = new JPanel();
				ivjJPanelSeparatoreDettagli8.setName("JPanelSeparatoreDettagli8");
				ivjJPanelSeparatoreDettagli8.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli8;
	}


/**
 * Pannello con le etichette dell'esito dell'analisi della congruita'
 * e della normalita' economica.
 **/


























/**
 * Return the JPanelSeparatoreDettagli9 property.
 * @return JPanel
 */
private JPanel getJPanelSeparatoreDettagli9() {
	// Separator for column 9.
	if (ivjJPanelSeparatoreDettagli9 == null) {
		try {
			
			ivjJPanelSeparatoreDettagli9 = new JPanel();
			ivjJPanelSeparatoreDettagli9.setName("JPanelSeparatoreDettagli9");
			ivjJPanelSeparatoreDettagli9.setLayout(null);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSeparatoreDettagli9;
}
/**
 * Return the JLDettagliEAltreScritte property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLDettagliEAltreScritte() {
	// Title of the Normalita' tab in row 1. It has no fixed sizes, so the cell's fill sets its
	// width.
	if (ivjJLDettagliEAltreScritte == null) {
		try {
			
			ivjJLDettagliEAltreScritte = new javax.swing.JLabel();
			ivjJLDettagliEAltreScritte.setName("JLDettagliEAltreScritte");
			ivjJLDettagliEAltreScritte.setOpaque(true);
			ivjJLDettagliEAltreScritte.setFont(ivjJLDettagliEAltreScritte.getFont().deriveFont(Font.BOLD));
			ivjJLDettagliEAltreScritte.setText("Dettagli");
			ivjJLDettagliEAltreScritte.setBackground(new java.awt.Color(138, 179, 243));
			ivjJLDettagliEAltreScritte.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLDettagliEAltreScritte;
}
/**
 * Return the JLAnalisiCongruita property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLAnalisiCongruita() {
	// Congruity section header in row 4: bold, 13-point, header colour.
	if (ivjJLAnalisiCongruita == null) {
		try {
			
			ivjJLAnalisiCongruita = new javax.swing.JLabel();
			ivjJLAnalisiCongruita.setName("JLAnalisiCongruita");
			ivjJLAnalisiCongruita.setOpaque(true);
			ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(Font.BOLD));
			ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(13f));
			ivjJLAnalisiCongruita.setText(" Analisi della Congruita'");
			ivjJLAnalisiCongruita.setBackground(new java.awt.Color(138, 179, 243));
			ivjJLAnalisiCongruita.setMaximumSize(new java.awt.Dimension(98, 15));
			ivjJLAnalisiCongruita.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLAnalisiCongruita.setMinimumSize(new java.awt.Dimension(98, 15));
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLAnalisiCongruita;
}
/**
 * Return the JLAnalisiNormalita property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLAnalisiNormalita() {
	// Normality section header. It spans two rows, beside the two header lines of the indicator
	// table.
	if (ivjJLAnalisiNormalita == null) {
		try {
			
			ivjJLAnalisiNormalita = new javax.swing.JLabel();
			ivjJLAnalisiNormalita.setName("JLAnalisiNormalita");
			ivjJLAnalisiNormalita.setOpaque(true);
			ivjJLAnalisiNormalita.setFont(ivjJLAnalisiNormalita.getFont().deriveFont(Font.BOLD));
			ivjJLAnalisiNormalita.setFont(ivjJLAnalisiNormalita.getFont().deriveFont(13f));
			ivjJLAnalisiNormalita.setText(" Analisi della Normalita' Economica");
			ivjJLAnalisiNormalita.setBackground(new java.awt.Color(138, 179, 243));
			ivjJLAnalisiNormalita.setMaximumSize(new java.awt.Dimension(98, 15));
			ivjJLAnalisiNormalita.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLAnalisiNormalita.setMinimumSize(new java.awt.Dimension(98, 15));
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLAnalisiNormalita;
}

/**
 * Return the JLColCorenza1 property.
 * @return javax.swing.JLabel 
 */
private javax.swing.JLabel getJLColCorenza1() {
	// First line of the coherence column header.
	if (ivjJLColCorenza1 == null) {
		try {
			
			ivjJLColCorenza1 = new javax.swing.JLabel();
			ivjJLColCorenza1.setName("JLColCorenza1");
			ivjJLColCorenza1.setOpaque(true);
			ivjJLColCorenza1.setText("Coerenza");
			ivjJLColCorenza1.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColCorenza1.setForeground(Color.black);
			ivjJLColCorenza1.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColCorenza1;
}
/**
 * Return the JLColCorenza2 property.
 * @return javax.swing.JLabel 
 */
private javax.swing.JLabel getJLColCorenza2() {
	// Second line of the coherence header. It is left empty, yet kept opaque so the header block
	// shows no gap in colour.
	if (ivjJLColCorenza2 == null) {
		try {
			
			ivjJLColCorenza2 = new javax.swing.JLabel();
			ivjJLColCorenza2.setName("JLColCorenza2");
			ivjJLColCorenza2.setOpaque(true);
			ivjJLColCorenza2.setText("");
			ivjJLColCorenza2.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColCorenza2.setForeground(Color.black);
			ivjJLColCorenza2.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColCorenza2;
}
/**
 * Return the JLColMagRic1 property.
 * @return javax.swing.JLabel 
 */
public javax.swing.JLabel getJLColMagRic1() {
	// First line of the higher-revenue header. It is public, so callers can change it.
	if (ivjJLColMagRic1 == null) {
		try {
			
			ivjJLColMagRic1 = new javax.swing.JLabel();
			ivjJLColMagRic1.setName("JLColMagRic1");
			ivjJLColMagRic1.setOpaque(true);
			ivjJLColMagRic1.setText("Maggior");
			ivjJLColMagRic1.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColMagRic1.setForeground(Color.black);
			ivjJLColMagRic1.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColMagRic1;
}
/**
 * Return the JLColMagRic2 property.
 * @return javax.swing.JLabel 
 */
public javax.swing.JLabel getJLColMagRic2() {
	// Second line of the higher-revenue header.
	if (ivjJLColMagRic2 == null) {
		try {
			
			ivjJLColMagRic2 = new javax.swing.JLabel();
			ivjJLColMagRic2.setName("JLColMagRic2");
			ivjJLColMagRic2.setOpaque(true);
			ivjJLColMagRic2.setText("ricavo");
			ivjJLColMagRic2.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColMagRic2.setForeground(Color.black);
			ivjJLColMagRic2.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColMagRic2;
}
/**
 * Return the JLColValCal1 property.
 * @return javax.swing.JLabel 
 */
private javax.swing.JLabel getJLColValCal1() {
	// First line of the calculated-value header.
	if (ivjJLColValCal1 == null) {
		try {
			
			ivjJLColValCal1 = new javax.swing.JLabel();
			ivjJLColValCal1.setName("JLColValCal1");
			ivjJLColValCal1.setOpaque(true);
			ivjJLColValCal1.setText("Valore");
			ivjJLColValCal1.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColValCal1.setForeground(Color.black);
			ivjJLColValCal1.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColValCal1;
}
/**
 * Return the JLColValCal2 property.
 * @return javax.swing.JLabel 
 */
public javax.swing.JLabel getJLColValCal2() {
	// Second line of the calculated-value header. It is public, unlike its first line.
	if (ivjJLColValCal2 == null) {
		try {
			
			ivjJLColValCal2 = new javax.swing.JLabel();
			ivjJLColValCal2.setName("JLColValCal2");
			ivjJLColValCal2.setOpaque(true);
			ivjJLColValCal2.setText("calcolato");
			ivjJLColValCal2.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColValCal2.setForeground(Color.black);
			ivjJLColValCal2.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColValCal2;
}
/**
 * Return the JLColValRif1 property.
 * @return javax.swing.JLabel 
 */
private javax.swing.JLabel getJLColValRif1() {
	// First line of the reference-value header.
	if (ivjJLColValRif1 == null) {
		try {
			
			ivjJLColValRif1 = new javax.swing.JLabel();
			ivjJLColValRif1.setName("JLColValRif1");
			ivjJLColValRif1.setOpaque(true);
			ivjJLColValRif1.setText("Valore di");
			ivjJLColValRif1.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColValRif1.setForeground(Color.black);
			ivjJLColValRif1.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColValRif1;
}
/**
 * Return the JLColValRif2 property.
 * @return javax.swing.JLabel 
 */
private javax.swing.JLabel getJLColValRif2() {
	// Second line of the reference-value header.
	if (ivjJLColValRif2 == null) {
		try {
			
			ivjJLColValRif2 = new javax.swing.JLabel();
			ivjJLColValRif2.setName("JLColValRif2");
			ivjJLColValRif2.setOpaque(true);
			ivjJLColValRif2.setText("riferimento");
			ivjJLColValRif2.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLColValRif2.setForeground(Color.black);
			ivjJLColValRif2.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLColValRif2;
}/**
 * Return the JLRicavoPuntualeCong property.
 * @return javax.swing.JLabel
 */
public javax.swing.JLabel getJLRicavoPuntualeCong() {
	// Caption of the congruity point revenue row in row 5.
	if (ivjJLRicavoPuntualeCong == null) {
		try {
			
			ivjJLRicavoPuntualeCong = new javax.swing.JLabel();
			ivjJLRicavoPuntualeCong.setName("JLRicavoPuntualeCong");
			ivjJLRicavoPuntualeCong.setOpaque(true);
			ivjJLRicavoPuntualeCong.setText("    Ricavo puntuale di riferimento");
			ivjJLRicavoPuntualeCong.setBackground(new java.awt.Color(177, 210, 255));
			ivjJLRicavoPuntualeCong.setMaximumSize(new java.awt.Dimension(169, 15));
			ivjJLRicavoPuntualeCong.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLRicavoPuntualeCong.setMinimumSize(new java.awt.Dimension(169, 15));
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLRicavoPuntualeCong;
}
/**
 * Return the JLValoreRicavoPuntualeCong property.
 * @return javax.swing.JLabel
 */
public javax.swing.JLabel getJLValoreRicavoPuntualeCong() {
	// Value cell of row 5, right-aligned, in column 10.
	if (ivjJLValoreRicavoPuntualeCong == null) {
		try {
			
			ivjJLValoreRicavoPuntualeCong = new javax.swing.JLabel();
			ivjJLValoreRicavoPuntualeCong.setName("JLValoreRicavoPuntualeCong");
			ivjJLValoreRicavoPuntualeCong.setOpaque(true);
			ivjJLValoreRicavoPuntualeCong.setText("Ric Punt Con");
			ivjJLValoreRicavoPuntualeCong.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLValoreRicavoPuntualeCong.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreRicavoPuntualeCong.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLValoreRicavoPuntualeCong.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreRicavoPuntualeCong.setHorizontalAlignment(SwingConstants.RIGHT);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLValoreRicavoPuntualeCong;
}
/**
 * Return the JLSeparatore2 property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLSeparatore2() {
	// A label with a single space on the grid background, 3 pixels wide at most.
	if (ivjJLSeparatore2 == null) {
		try {
			
			ivjJLSeparatore2 = new javax.swing.JLabel();
			ivjJLSeparatore2.setName("JLSeparatore2");
			ivjJLSeparatore2.setOpaque(true);
			ivjJLSeparatore2.setText(" ");
			ivjJLSeparatore2.setBackground(new java.awt.Color(211, 225, 251));
			ivjJLSeparatore2.setMaximumSize(new java.awt.Dimension(3, 15));
			ivjJLSeparatore2.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLSeparatore2.setMinimumSize(new java.awt.Dimension(3, 15));
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLSeparatore2;
}
/**
 * Return the JLValoreIndNorm1Coer property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLValoreIndNorm1Coer() {
	// Coherence cell of indicator 1. It starts empty and is element 3 of row 0 in
	// giveRigaIndicatoriNormalita.
	if (ivjJLIndNorm1Coer == null) {
		try {
			
			ivjJLIndNorm1Coer = new javax.swing.JLabel();
			ivjJLIndNorm1Coer.setName("JLIndNorm1Coer");
			ivjJLIndNorm1Coer.setOpaque(true);
			ivjJLIndNorm1Coer.setText("");
			ivjJLIndNorm1Coer.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLIndNorm1Coer.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1Coer.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLIndNorm1Coer.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1Coer.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm1Coer;
}
/**
 * Return the JLValoreIndNorm1MagRic property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLValoreIndNorm1MagRic() {
	// Higher-revenue cell of indicator 1. It is right-aligned like the other amount cells, and is
	// element 4 of row 0.
	if (ivjJLIndNorm1MagRic == null) {
		try {
			
			ivjJLIndNorm1MagRic = new javax.swing.JLabel();
			// The component name differs from the field name. Lookups by name must use this
			// string.
			ivjJLIndNorm1MagRic.setName("JLIncCosMagRic");
			ivjJLIndNorm1MagRic.setOpaque(true);
			ivjJLIndNorm1MagRic.setText("");
			ivjJLIndNorm1MagRic.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLIndNorm1MagRic.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1MagRic.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLIndNorm1MagRic.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm1MagRic;
}

/**
 * Return the JLValoreIndNorm1ValCal property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLValoreIndNorm1ValCal() {
	// Calculated-value cell of indicator 1, element 1 of row 0.
	if (ivjJLIndNorm1ValCal == null) {
		try {
			
			ivjJLIndNorm1ValCal = new javax.swing.JLabel();
			ivjJLIndNorm1ValCal.setName("JLIndNorm1ValCal");
			ivjJLIndNorm1ValCal.setOpaque(true);
			ivjJLIndNorm1ValCal.setText("");
			ivjJLIndNorm1ValCal.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLIndNorm1ValCal.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1ValCal.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLIndNorm1ValCal.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1ValCal.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm1ValCal;
}

/**
 * Return the JLValoreIndNorm1ValRif property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLValoreIndNorm1ValRif() {
	// Reference-value cell of indicator 1, element 2 of row 0.
	if (ivjJLIndNorm1ValRif == null) {
		try {
			
			ivjJLIndNorm1ValRif = new javax.swing.JLabel();
			ivjJLIndNorm1ValRif.setName("JLIndNorm1ValRif");
			ivjJLIndNorm1ValRif.setOpaque(true);
			ivjJLIndNorm1ValRif.setText("");
			ivjJLIndNorm1ValRif.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLIndNorm1ValRif.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1ValRif.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLIndNorm1ValRif.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm1ValRif.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm1ValRif;
}
/**
 * Return the JLValoreIndNorm2ValCal property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLValoreIndNorm2ValCal() {
	// Calculated-value cell of indicator 2, element 1 of row 1.
	if (ivjJLIndNorm2ValCal == null) {
		try {
			
			ivjJLIndNorm2ValCal = new javax.swing.JLabel();
			ivjJLIndNorm2ValCal.setName("JLIndNorm2ValCal");
			ivjJLIndNorm2ValCal.setOpaque(true);
			ivjJLIndNorm2ValCal.setText("");
			ivjJLIndNorm2ValCal.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLIndNorm2ValCal.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2ValCal.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLIndNorm2ValCal.setMinimumSize(new java.awt.Dimension(47, 15));
			ivjJLIndNorm2ValCal.setHorizontalAlignment(SwingConstants.CENTER);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm2ValCal;
}
/**
 * Return the JPInfo1 property.
 * @return JPanel
 */
private JPanel getJPInfo1() {
	// Info panel of indicator 1. It uses JPanel's default layout, so the buttons that setInfo adds
	// sit side by side.
	if (jpInfo1 == null) {
		try {
			
			jpInfo1 = new JPanel();
			jpInfo1.setName("jpInfo1");
			jpInfo1.setOpaque(true);
			jpInfo1.setBackground(new java.awt.Color(177, 210, 255));
			jpInfo1.setMaximumSize(new java.awt.Dimension(47, 15));
			jpInfo1.setForeground(new java.awt.Color(0, 0, 0));
			jpInfo1.setMinimumSize(new java.awt.Dimension(47, 15));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return jpInfo1;
}
/**
 * Return the JPInfo2 property.
 * @return JPanel
 */
private JPanel getJPInfo2() {
	// Info panel of indicator 2, filled by setInfo(1, ...).
	if (jpInfo2 == null) {
		try {
			
			jpInfo2 = new JPanel();
			jpInfo2.setName("jpInfo2");
			jpInfo2.setOpaque(true);
			jpInfo2.setBackground(new java.awt.Color(177, 210, 255));
			jpInfo2.setMaximumSize(new java.awt.Dimension(47, 15));
			jpInfo2.setForeground(new java.awt.Color(0, 0, 0));
			jpInfo2.setMinimumSize(new java.awt.Dimension(47, 15));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return jpInfo2;
}
/**
 * Return the JPInfo3 property.
 * @return JPanel
 */
private JPanel getJPInfo3() {
	// Info panel of indicator 3, filled by setInfo(2, ...).
	if (jpInfo3 == null) {
		try {
			
			jpInfo3 = new JPanel();
			jpInfo3.setName("jpInfo3");
			jpInfo3.setOpaque(true);
			jpInfo3.setBackground(new java.awt.Color(177, 210, 255));
			jpInfo3.setMaximumSize(new java.awt.Dimension(47, 15));
			jpInfo3.setForeground(new java.awt.Color(0, 0, 0));
			jpInfo3.setMinimumSize(new java.awt.Dimension(47, 15));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return jpInfo3;
}
/**
 * Return the JPInfo4 property.
 * @return JPanel
 */
private JPanel getJPInfo4() {
	// Info panel of indicator 4, filled by setInfo(3, ...).
	if (jpInfo4 == null) {
		try {
			
			jpInfo4 = new JPanel();
			jpInfo4.setName("jpInfo4");
			jpInfo4.setOpaque(true);
			jpInfo4.setBackground(new java.awt.Color(177, 210, 255));
			jpInfo4.setMaximumSize(new java.awt.Dimension(47, 15));
			jpInfo4.setForeground(new java.awt.Color(0, 0, 0));
			jpInfo4.setMinimumSize(new java.awt.Dimension(47, 15));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return jpInfo4;
}
/**
 * Aggiunge un pulsante informativo "i" al pannello info indicato.
 * @param stato int indice del pannello info (0-3)
 * @param oggetto String codice dell'informazione, usato nell'action command "info_" + codice
 * @param al ActionListener
 */
public void setInfo(int stato, String oggetto, ActionListener al) {
	
	// stato selects the info panel: 0 to 3 map to jpInfo1 to jpInfo4, and any other value matches
	// no case, so nothing is added.
	int index = stato;
	
	String azione = oggetto;
	
	// Each call creates a new button, so calling twice for the same row leaves two buttons in that
	// panel.
	switch (index) {
		case 0: {
			JButton btn = new JButton("i");
			btn.setForeground(Color.blue);
			btn.setFont(new Font("Monospaced", Font.BOLD, 12));
			btn.setBackground(new java.awt.Color(177, 210, 255));
			btn.setMinimumSize(new Dimension(20, 20));
			btn.setFocusPainted(false);
			// The preferred size copies the 20x20 minimum, so the panel's layout sizes the button
			// as a small square.
			btn.setPreferredSize(btn.getMinimumSize());
			// The listener tells the info items apart by this command. For example, oggetto "ABC"
			// gives "info_ABC", and a null oggetto gives "info_null" through string concatenation.
			btn.setActionCommand("info_" + azione);
			btn.setBorderPainted(true);
			btn.setContentAreaFilled(true);
			btn.setBorder(BorderFactory.createEtchedBorder());
			btn.addActionListener(al);
			// The panel is created lazily here if getJPDettagli has not yet built it.
			getJPInfo1().add(btn);
			break;
			}
			
		case 1: {
			JButton btn = new JButton("i");
			btn.setForeground(Color.blue);
			btn.setFont(new Font("Monospaced", Font.BOLD, 12));
			btn.setBackground(new java.awt.Color(177, 210, 255));
			btn.setMinimumSize(new Dimension(20, 20));
			btn.setFocusPainted(false);
			btn.setPreferredSize(btn.getMinimumSize());
			btn.setActionCommand("info_" + azione);
			btn.setBorderPainted(true);
			btn.setContentAreaFilled(true);
			btn.setBorder(BorderFactory.createEtchedBorder());
			btn.addActionListener(al);
			getJPInfo2().add(btn);
			break;
			}
			
		case 2: {
			JButton btn = new JButton("i");
			btn.setForeground(Color.blue);
			btn.setFont(new Font("Monospaced", Font.BOLD, 12));
			btn.setBackground(new java.awt.Color(177, 210, 255));
			btn.setMinimumSize(new Dimension(20, 20));
			btn.setFocusPainted(false);
			btn.setPreferredSize(btn.getMinimumSize());
			btn.setActionCommand("info_" + azione);
			btn.setBorderPainted(true);
			btn.setContentAreaFilled(true);
			btn.setBorder(BorderFactory.createEtchedBorder());
			btn.addActionListener(al);
			getJPInfo3().add(btn);
			break;
			}
			
		case 3: {
			JButton btn = new JButton("i");
			btn.setForeground(Color.blue);
			btn.setFont(new Font("Monospaced", Font.BOLD, 12));
			btn.setBackground(new java.awt.Color(177, 210, 255));
			btn.setMinimumSize(new Dimension(20, 20));
			btn.setFocusPainted(false);
			btn.setPreferredSize(btn.getMinimumSize());
			btn.setActionCommand("info_" + azione);
			btn.setBorderPainted(true);
			btn.setContentAreaFilled(true);
			btn.setBorder(BorderFactory.createEtchedBorder());
			btn.addActionListener(al);
			getJPInfo4().add(btn);
			break;
			}
			
	}
	
}
		


/**
 * Reference-value cell of indicator 2, element 2 of row 1.
 */
private JLabel getJLValoreIndNorm2ValRif() {
	if (ivjJLIndNorm2ValRif == null) {
		try {
			ivjJLIndNorm2ValRif = new javax.swing.JLabel();
			ivjJLIndNorm2ValRif.setName("JLIndNorm2ValRif");
			ivjJLIndNorm2ValRif.setOpaque(true);
			ivjJLIndNorm2ValRif.setText("");
			ivjJLIndNorm2ValRif.setBackground(new Color(243, 248, 254));			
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

/**
 * Coherence cell of indicator 2, element 3 of row 1.
 */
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

/**
 * Higher-revenue cell of indicator 2, right-aligned, element 4 of row 1.
 */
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
			ivjJLIndNorm2MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLIndNorm2MagRic;
}

/**
 * Calculated-value cell of indicator 3, element 1 of row 2.
 */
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

/**
 * Reference-value cell of indicator 3, element 2 of row 2.
 */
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

/**
 * Coherence cell of indicator 3, element 3 of row 2.
 */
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

/**
 * Higher-revenue cell of indicator 3, element 4 of row 2.
 */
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

/**
 * Calculated-value cell of indicator 4, element 1 of row 3.
 */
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

/**
 * Reference-value cell of indicator 4, element 2 of row 3.
 */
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

/**
 * Coherence cell of indicator 4, element 3 of row 3.
 */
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

/**
 * Higher-revenue cell of indicator 4, element 4 of row 3.
 */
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
 * A centred "Totale" label in the caption colour.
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
 * Value of the total higher revenue from normality, in column 10 of row 13. It is bold and starts
 * empty.
 */
public JLabel getJLValoreMagRicTotNE() {
	if (ivjJLValoreMagRicTotNE == null) {
		try {
			ivjJLValoreMagRicTotNE = new javax.swing.JLabel();
			ivjJLValoreMagRicTotNE.setName("ivjJLValoreMagRicTotNE");
			ivjJLValoreMagRicTotNE.setOpaque(true);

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

/**
 * Value of the overall point revenue in row 14. Two deriveFont calls make it bold and 13-point,
 * matching its caption.
 */
public JLabel getJLValoreRicPunCompl() {
	if (ivjJLValoreRicPunCompl == null) {
		try {
			ivjJLValoreRicPunCompl = new javax.swing.JLabel();
			ivjJLValoreRicPunCompl.setName("ivjJLValoreRicPunCompl");
			ivjJLValoreRicPunCompl.setOpaque(true);
			ivjJLValoreRicPunCompl.setFont(ivjJLValoreRicPunCompl.getFont().deriveFont(Font.BOLD));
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
 * Description cell of indicator 1, element 0 of row 0. A JTextPane is used instead of a label so
 * the text can wrap inside its six columns.
 */
private JTextPane getJTPIndNorm1() {
	if (ivjJTPIndNorm1 == null) {
		try {
			ivjJTPIndNorm1 = new javax.swing.JTextPane();
			ivjJTPIndNorm1.setName("JTPIndNorm1");
			ivjJTPIndNorm1.setText("");
			ivjJTPIndNorm1.setBackground(new Color(177, 210, 255));
			// The disabled text colour applies only if a caller disables the pane. While enabled,
			// the pane's normal foreground is used.
			ivjJTPIndNorm1.setDisabledTextColor(java.awt.Color.black);
			ivjJTPIndNorm1.setFont(new java.awt.Font("dialog", 0, 12));
			// Not editable, so the user can select the text but not change it.
			ivjJTPIndNorm1.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTPIndNorm1;
}

/**
 * Description cell of indicator 2, element 0 of row 1.
 */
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

/**
 * Description cell of indicator 3, element 0 of row 2.
 */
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

/**
 * Description cell of indicator 4, element 0 of row 3.
 */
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

/**
 * Caption of the total higher revenue row in the Normalita' tab. It has no fixed sizes, so its
 * cell's fill sets its width.
 */
public JLabel getJLMagRicTotNE() {
	if (ivjJLMagRicTotNE == null) {
		try {
			ivjJLMagRicTotNE = new javax.swing.JLabel();
			ivjJLMagRicTotNE.setName("ivjJLMagRicTotNE");
			ivjJLMagRicTotNE.setOpaque(true);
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
	// Returns row i of the indicator table as a Vector: text pane, calculated value, reference
	// value, coherence, higher revenue. These are the very components shown in rows 8 to 11 of
	// getJPDettagli.
	Vector riga = null;

		// The table is built on the first call only, and later calls reuse it. Because it is
		// filled through the getters, the components are the same instances as the ones on screen.
		if (vecTabellaIndEcon == null) {
			vecTabellaIndEcon = new Vector();
			
			Vector enne = new Vector();
			enne.add(getJTPIndNorm1());
			enne.add(getJLValoreIndNorm1ValCal());
			enne.add(getJLValoreIndNorm1ValRif());
			enne.add(getJLValoreIndNorm1Coer());
			enne.add(getJLValoreIndNorm1MagRic());
			// Each row vector holds exactly five components in column order, so callers can
			// address them by position 0 to 4.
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

		// Valid values of i are 0 to 3. Vector.elementAt throws ArrayIndexOutOfBoundsException for
		// any other value. The live row vector is returned, so changes to it affect the stored
		// table.
		riga = (Vector) vecTabellaIndEcon.elementAt(i);
		return riga;
}

/**
 * Rule line under the Esito title. The 1x1 size is only a base, since fill BOTH stretches it
 * across the row.
 */
private JPanel getJPRiga() {

	if (jpRiga == null) 
	{
		jpRiga = new javax.swing.JPanel();
		jpRiga.setMaximumSize(new java.awt.Dimension(1, 1));
		jpRiga.setPreferredSize(jpRiga.getMaximumSize());
		// The dark blue 0,0,110 stands out against the light grid background and draws the
		// separator.
		jpRiga.setBackground(new Color(0, 0, 110));
	}
	
	return jpRiga;
}

/**
 * Rule line under the Normalita' title.
 */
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

/**
 * Short rule line in column 10 of the Normalita' grid, above the total higher revenue.
 */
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

/**
 * Rule line under the outcome strips of the Esito tab, in row 6.
 */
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

/**
 * Bottom filler of the Esito grid. It has no colour of its own, so it shows JPanel's default
 * background.
 */
private JPanel getJPSpazioSotto() {

	if (jpSpazioSotto == null) 
	{
		jpSpazioSotto = new javax.swing.JPanel();
		jpSpazioSotto.setMaximumSize(new java.awt.Dimension(1, 1));
		jpSpazioSotto.setPreferredSize(jpSpazioSotto.getMaximumSize());
	}
	
	return jpSpazioSotto;
}

/**
 * Bottom filler of the Normalita' grid, coloured like the grid so the empty space blends in.
 */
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

// Acts only after getJPEsito has created the Esito panel and both strips, which initialize
// ensures.
if (ivjJPEsito != null && sem != null && sem2 != null)
{
	// true keeps sem with its three labels, including normality, and removes sem2. false keeps
	// sem2 and removes sem.
	if (semaforo)
	{
    ivjJPEsito.remove(sem2);
    // revalidate makes the layout run again so that the removed strip's space is recomputed.
    ivjJPEsito.revalidate();
	}
else
  {
    // Nothing in this class adds a strip back. A later call with the opposite value removes the
    // strip that is left, and after that no strip remains.
    ivjJPEsito.remove(sem);
    ivjJPEsito.revalidate();
  }
	}
}


}
