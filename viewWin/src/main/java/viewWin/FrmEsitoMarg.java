/*
 * Builds a two-tab Swing panel that shows the outcome of applying "marginali" and a table of
 * normality indicators, and leaves the values for callers to fill in. The no-argument constructor
 * runs initialize, which adds a tabbed pane. Its first tab stacks three titled boxes, and its
 * second tab is an 11-column GridBag table. Every component comes from a lazy getter that creates
 * it once, stores it in a field and returns that same instance from then on. Callers reach the
 * empty panels and value labels through the give and public get methods, fetch an indicator row
 * with giveRigaIndicatoriNormalita, and add info buttons with setInfo.
 */
package viewWin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import view.IConstGraphics;

public class FrmEsitoMarg extends JPanel {
	/**
	 * Every component field starts null and is filled the first time its getter runs. From then on
	 * that getter returns the stored instance, so each component exists once and sits in only one
	 * container.
	 */
	private JLabel ivjJLabel2 = null;
	private JPanel ivjJPEsit = null;
	private JPanel ivjJPImpo = null;
	private JPanel ivjJPRicavi = null;
	private JLabel ivjJLEsito = null;
	private JLabel ivjJLImageEsito = null;
	private JPanel ivjPage = null;
	private JLabel ivjJLabelTestoMarg = null;
	private JLabel ivjJLRiduzioni = null;
	private JPanel ivjJPRiduzioni = null;
	private JPanel ivjJPSoglia = null;
	private JPanel ivjJPDettagli = null;
	private JPanel ivjJPEsito = null;
	private JTabbedPane ivjJTabbedPane1 = null;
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
	private JLabel ivjJLSeparatore2 = null;
	private JLabel ivjJLRicavoPuntualeCong = null;
	private JLabel ivjJLValoreRicavoPuntualeCong = null;
	private JLabel ivjJLRicavoMinimoCong = null;
	private JLabel ivjJLValoreRicavoMinimoCong = null;
	private JLabel ivjJLAnalisiNormalita = null;
	private JLabel ivjJLAnalisiCongruita = null;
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
	private JLabel ivjJLValoreMagRicTot = null;
	/**
	 * Cache built by giveRigaIndicatoriNormalita: a Vector of four row Vectors. Each row holds, in
	 * order, the description pane and the calculated, reference, coherence and higher-revenue
	 * labels. It stays null until the first call.
	 */
	private Vector vecTabellaIndEcon;
	private JLabel ivjJLRicavoDichiarato_3 = null;
	private JLabel ivjJLValoreRicavoDichiarato_3 = null;
	private JLabel ivjJLMaggRicavoCong = null;
	private JLabel ivjJLValoreMaggRicavoCong = null;
	private JLabel ivjJLMagRicTotNE = null;
	private JLabel ivjJLValoreMagRicTotNE = null;
	private JLabel ivjJLRicPunCompl = null;
	private JLabel ivjJLValoreRicPunCompl = null;
	/**
	 * Thin coloured bars and the bottom filler of the details grid. Their getters have no try
	 * block, so an exception while building them is caught by the try in getJPDettagli, not
	 * locally.
	 */
	private JPanel jpRiga2 = null;
	private JPanel jpRiga3 = null;
	private JPanel jpSpazioSotto2 = null;
	/**
	 * Holders for the info buttons of indicator rows one to four, placed in column 6 of the
	 * details grid and filled only by setInfo.
	 */
	private JPanel jpInfo1=null;
	private JPanel jpInfo2=null;
	private JPanel jpInfo3=null;
	private JPanel jpInfo4=null;
	
	

	/**
	 * Only this constructor calls initialize, so only a panel created this way gets the tabbed
	 * pane and all its contents attached.
	 */
	public FrmEsitoMarg() {
		super();
		initialize();
	}

	/**
	 * @param layout java.awt.LayoutManager
	 */
	public FrmEsitoMarg(java.awt.LayoutManager layout) {
		// Sets the layout only. initialize is not called, so the panel starts empty, and
		// components later built by the getters are not attached to it.
		super(layout);
	}

	/**
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public FrmEsitoMarg(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		// Like the other non-default constructors, this skips initialize and leaves the panel
		// without tabs; the double-buffering flag goes straight to JPanel.
		super(layout, isDoubleBuffered);
	}

	/**
	 * @param isDoubleBuffered boolean
	 */
	public FrmEsitoMarg(boolean isDoubleBuffered) {
		// Double buffering only. There is no initialize, so the panel starts empty with JPanel's
		// default FlowLayout.
		super(isDoubleBuffered);
	}

	/**
	 * Return the JLabel2 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		// Title bar of the upper box on the Esito tab. Its zero width lets the GridBag cell's BOTH
		// fill decide the real width. Font style 1 is Font.BOLD.
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLabel2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
				ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 14));
				ivjJLabel2.setOpaque(true);
				ivjJLabel2.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjJLabel2.setText("Applica marginali - Esito");
				ivjJLabel2.setBackground(IConstGraphics.AZZURRO_SCURO);
				ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 14));
				ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 14));
				ivjJLabel2.setFont(new java.awt.Font("serif", 1, 14));
				ivjJLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				// These three calls replace the 14-pixel sizes set above, so the bar ends up 25
				// pixels high. Removing them would leave it at 14 pixels.
				ivjJLabel2.setMinimumSize(new java.awt.Dimension(0, 25));
				ivjJLabel2.setMaximumSize(new java.awt.Dimension(0, 25));
				ivjJLabel2.setPreferredSize(new java.awt.Dimension(0, 25));
			} catch (java.lang.Throwable ivjExc) {
				// As in every getter here, a failure is only printed. The method still returns the
				// field, which may be null or half configured, and the caller carries on.
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JLabelTestoMarg property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTestoMarg() {
		// Title bar of the result box. Unlike JLabel2, its sizes are set only once, at 0x25,
		// giving the same 25-pixel height with the width taken from the cell.
		if (ivjJLabelTestoMarg == null) {
			try {
				ivjJLabelTestoMarg = new javax.swing.JLabel();
				ivjJLabelTestoMarg.setName("JLabelTestoMarg");
				ivjJLabelTestoMarg.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLabelTestoMarg.setMinimumSize(new java.awt.Dimension(0, 25));
				ivjJLabelTestoMarg.setOpaque(true);
				ivjJLabelTestoMarg.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjJLabelTestoMarg.setText("Marginalita'");
				ivjJLabelTestoMarg.setBackground(IConstGraphics.AZZURRO_SCURO);
				ivjJLabelTestoMarg.setMaximumSize(new java.awt.Dimension(0, 25));
				ivjJLabelTestoMarg.setPreferredSize(new java.awt.Dimension(0, 25));
				ivjJLabelTestoMarg.setFont(new java.awt.Font("serif", 1, 14));
				ivjJLabelTestoMarg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelTestoMarg;
	}

	/**
	 * Return the JLEsito property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLEsito() {
		// Text label for the result description, reached by callers through giveDescImageEsito. It
		// is not opaque, so its AZZURRO_CHIARO background is never painted and the box behind it
		// shows through. Its 0x0 sizes mean its space comes only from its GridBag weights in
		// getJPEsit.
		if (ivjJLEsito == null) {
			try {
				ivjJLEsito = new javax.swing.JLabel();
				ivjJLEsito.setName("JLEsito");
				ivjJLEsito.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLEsito.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				ivjJLEsito.setMinimumSize(new java.awt.Dimension(0, 0));
				ivjJLEsito.setOpaque(false);
				ivjJLEsito.setText("");
				ivjJLEsito.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJLEsito.setMaximumSize(new java.awt.Dimension(0, 0));
				ivjJLEsito.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLEsito.setPreferredSize(new java.awt.Dimension(0, 0));
				ivjJLEsito.setFont(new java.awt.Font("serif", 1, 14));
				ivjJLEsito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLEsito;
	}

	/**
	 * Return the JLImageEsito property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLImageEsito() {
		// Icon cell above the description text in column 1 of JPEsit, reached through
		// giveImageEsito. It starts with empty text and the image set below.
		if (ivjJLImageEsito == null) {
			try {
				ivjJLImageEsito = new javax.swing.JLabel();
				ivjJLImageEsito.setName("JLImageEsito");
				ivjJLImageEsito.setIconTextGap(4);
				ivjJLImageEsito.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLImageEsito.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
				ivjJLImageEsito.setMinimumSize(new java.awt.Dimension(0, 0));
				ivjJLImageEsito.setText("");
				ivjJLImageEsito.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJLImageEsito.setMaximumSize(new java.awt.Dimension(0, 0));
				// ImageIcon resolves this relative file path against the process working
				// directory, not the classpath. A missing file gives an icon with no image rather
				// than an exception.
				ivjJLImageEsito.setIcon(new javax.swing.ImageIcon("immagini/attenz.gif"));
				ivjJLImageEsito.setPreferredSize(new java.awt.Dimension(0, 0));
				ivjJLImageEsito.setFont(new java.awt.Font("dialog", 1, 14));
				ivjJLImageEsito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLImageEsito;
	}

	/**
	 * Return the JLRiduzioni property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLRiduzioni() {
		// Title bar of the lower box (Page) on the Esito tab. As in getJLabel2, the later 0x25
		// size calls override the 0x14 ones, so the bar is 25 pixels high.
		if (ivjJLRiduzioni == null) {
			try {
				ivjJLRiduzioni = new javax.swing.JLabel();
				ivjJLRiduzioni.setName("JLRiduzioni");
				ivjJLRiduzioni.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjJLRiduzioni.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
				ivjJLRiduzioni.setMinimumSize(new java.awt.Dimension(0, 14));
				ivjJLRiduzioni.setOpaque(true);
				ivjJLRiduzioni.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjJLRiduzioni.setText("Riduzioni");
				ivjJLRiduzioni.setBackground(IConstGraphics.AZZURRO_SCURO);
				ivjJLRiduzioni.setMaximumSize(new java.awt.Dimension(0, 14));
				ivjJLRiduzioni.setPreferredSize(new java.awt.Dimension(0, 14));
				ivjJLRiduzioni.setFont(new java.awt.Font("serif", 1, 14));
				ivjJLRiduzioni.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				ivjJLRiduzioni.setMinimumSize(new java.awt.Dimension(0, 25));
				ivjJLRiduzioni.setMaximumSize(new java.awt.Dimension(0, 25));
				ivjJLRiduzioni.setPreferredSize(new java.awt.Dimension(0, 25));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRiduzioni;
	}

	/**
	 * Return the JPDettagli property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPDettagli() {
		// Builds the Normalita' tab as an 11-column GridBag table (columns 0 to 10), filled top to
		// bottom. The field is assigned before any add, which is why the getJPDettagli() calls
		// below return this same panel instead of recursing; moving the assignment after them
		// would recurse without end. The rows are: 0 spacers, 1 heading, 2 bar, 3 declared
		// revenue, 4 congruity heading, 5 minimum revenue, 6-7 normality heading and column
		// titles, 8-11 indicators, 12 bar, 13 total, 14 overall figure, 15 filler.
		if (ivjJPDettagli == null) {
			try {
				ivjJPDettagli = new javax.swing.JPanel();
				ivjJPDettagli.setName("JPDettagli");
				ivjJPDettagli.setLayout(new java.awt.GridBagLayout());
				ivjJPDettagli.setVisible(true);
				// Same colour as jpSpazioSotto2, so the bottom filler cannot be told apart from
				// the table background.
				ivjJPDettagli.setBackground(new Color(211,225,251));
				ivjJPDettagli.setMinimumSize(new java.awt.Dimension(0, 0));
				// riga holds the current grid row and every constraint below reads its gridy from
				// it. Inserting a row therefore needs only one more riga++ at the right point, and
				// all later rows shift down.
				int riga=0;

				//riga di pannelli separatori, uno per colonna
				java.awt.GridBagConstraints constraintsggggggg = new java.awt.GridBagConstraints();
				// Row 0 holds empty panels whose only job is to give columns 0-4 and 6-10 a
				// weightx of 1.0, so spare width is shared equally among them. Column 5 gets no
				// spacer, so it has no weight of its own and its width comes only from the
				// components that span it.
				constraintsggggggg.gridx=0;constraintsggggggg.gridy=riga;constraintsggggggg.fill=java.awt.GridBagConstraints.BOTH;constraintsggggggg.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli1(), constraintsggggggg);
				java.awt.GridBagConstraints constraintsSepar2 = new java.awt.GridBagConstraints();
				constraintsSepar2.gridx=1;constraintsSepar2.gridy=riga;constraintsSepar2.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar2.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli2(), constraintsSepar2);
				java.awt.GridBagConstraints constraintsSepar3 = new java.awt.GridBagConstraints();
				constraintsSepar3.gridx=2;constraintsSepar3.gridy=riga;constraintsSepar3.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar3.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli3(), constraintsSepar3);
				java.awt.GridBagConstraints constraintsSepar4 = new java.awt.GridBagConstraints();
				constraintsSepar4.gridx=3;constraintsSepar4.gridy=riga;constraintsSepar4.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar4.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli4(), constraintsSepar4);
				java.awt.GridBagConstraints constraintsSepar5 = new java.awt.GridBagConstraints();
				constraintsSepar5.gridx=4;constraintsSepar5.gridy=riga;constraintsSepar5.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar5.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli5(), constraintsSepar5);
				java.awt.GridBagConstraints constraintsSepar6 = new java.awt.GridBagConstraints();
				constraintsSepar6.gridx=6;constraintsSepar6.gridy=riga;constraintsSepar6.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar6.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli6(), constraintsSepar6);
				java.awt.GridBagConstraints constraintsSepar7 = new java.awt.GridBagConstraints();
				constraintsSepar7.gridx=7;constraintsSepar7.gridy=riga;constraintsSepar7.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar7.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli7(), constraintsSepar7);
				java.awt.GridBagConstraints constraintsSepar8 = new java.awt.GridBagConstraints();
				constraintsSepar8.gridx=8;constraintsSepar8.gridy=riga;constraintsSepar8.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar8.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli8(), constraintsSepar8);
				java.awt.GridBagConstraints constraintsSepar9 = new java.awt.GridBagConstraints();
				constraintsSepar9.gridx=9;constraintsSepar9.gridy=riga;constraintsSepar9.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar9.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli9(), constraintsSepar9);
				java.awt.GridBagConstraints constraintsSepar10 = new java.awt.GridBagConstraints();
				constraintsSepar10.gridx=10;constraintsSepar10.gridy=riga;constraintsSepar10.fill=java.awt.GridBagConstraints.BOTH;constraintsSepar10.weightx=1.0;
				getJPDettagli().add(getJPanelSeparatoreDettagli10(), constraintsSepar10);

				riga++;
				java.awt.GridBagConstraints constraintsJLDettagliEAltreScritte = new java.awt.GridBagConstraints();
				// Row 1: the Dettagli heading spans all 11 columns. ipady 10 adds 10 pixels to its
				// height, so the row is the label's text height plus 10.
				constraintsJLDettagliEAltreScritte.gridx=0;constraintsJLDettagliEAltreScritte.gridy=riga;constraintsJLDettagliEAltreScritte.gridwidth=11;constraintsJLDettagliEAltreScritte.fill=java.awt.GridBagConstraints.BOTH;constraintsJLDettagliEAltreScritte.insets = new java.awt.Insets(0,0,0,0);constraintsJLDettagliEAltreScritte.ipady=10;
				getJPDettagli().add(getJLDettagliEAltreScritte(), constraintsJLDettagliEAltreScritte);

				riga++;
				java.awt.GridBagConstraints constraintsJPRiga2 = new java.awt.GridBagConstraints();
				// Row 2: a dark bar across the full width. Its 1x1 preferred size keeps the row 1
				// pixel high, while fill BOTH stretches it sideways.
				constraintsJPRiga2.gridx=0;constraintsJPRiga2.gridy=riga;constraintsJPRiga2.gridwidth=11;constraintsJPRiga2.fill=java.awt.GridBagConstraints.BOTH;constraintsJPRiga2.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJPRiga2(), constraintsJPRiga2);

				java.awt.GridBagConstraints constraintsJLRicavoDic = new java.awt.GridBagConstraints();
				riga++;
				// Row 3: the declared-revenue caption spans columns 0-9 and its value sits alone
				// in column 10. Rows 5, 13 and 14 repeat this caption/value split, which keeps
				// every amount in the same right-hand column. The bottom inset of 8 leaves a gap
				// under the row.
				constraintsJLRicavoDic.gridx=0;constraintsJLRicavoDic.gridy=riga;constraintsJLRicavoDic.gridwidth=10;constraintsJLRicavoDic.fill=java.awt.GridBagConstraints.BOTH;constraintsJLRicavoDic.weightx=1.0;constraintsJLRicavoDic.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLRicavoDichiarato_3(), constraintsJLRicavoDic);

				java.awt.GridBagConstraints constraintsJLValoreRicavoDic = new java.awt.GridBagConstraints();
				constraintsJLValoreRicavoDic.gridx=10;constraintsJLValoreRicavoDic.gridy=riga;constraintsJLValoreRicavoDic.fill=java.awt.GridBagConstraints.BOTH;constraintsJLValoreRicavoDic.weightx=1.0;constraintsJLValoreRicavoDic.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLValoreRicavoDichiarato_3(), constraintsJLValoreRicavoDic);

				riga++;
				java.awt.GridBagConstraints constraintsJLAnalisiCongruita = new java.awt.GridBagConstraints();
				// Row 4: full-width congruity heading with no gaps around it.
				constraintsJLAnalisiCongruita.gridx=0;constraintsJLAnalisiCongruita.gridy=riga;constraintsJLAnalisiCongruita.gridwidth=11;constraintsJLAnalisiCongruita.fill=java.awt.GridBagConstraints.BOTH;constraintsJLAnalisiCongruita.weightx=1.0;constraintsJLAnalisiCongruita.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLAnalisiCongruita(), constraintsJLAnalisiCongruita);

				riga++;
				java.awt.GridBagConstraints constraintsJLRicavoCong = new java.awt.GridBagConstraints();
				// Row 5: minimum reduced revenue caption and value, again with an 8-pixel gap
				// underneath. Callers set the value through the public
				// getJLValoreRicavoMinimoCong.
				constraintsJLRicavoCong.gridx=0;constraintsJLRicavoCong.gridy=riga;constraintsJLRicavoCong.gridwidth=10;constraintsJLRicavoCong.fill=java.awt.GridBagConstraints.BOTH;constraintsJLRicavoCong.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLRicavoMinimoCong(), constraintsJLRicavoCong);

				java.awt.GridBagConstraints constraintsJLValoreRicavoCong = new java.awt.GridBagConstraints();
				constraintsJLValoreRicavoCong.gridx=10;constraintsJLValoreRicavoCong.gridy=riga;constraintsJLValoreRicavoCong.fill=java.awt.GridBagConstraints.BOTH;constraintsJLValoreRicavoCong.insets = new java.awt.Insets(0,0,8,0);
				getJPDettagli().add(getJLValoreRicavoMinimoCong(), constraintsJLValoreRicavoCong);

				riga++;
				java.awt.GridBagConstraints constraintsJLAnalisiNormalita = new java.awt.GridBagConstraints();
				// Row 6: the normality heading covers columns 0-6 and, with gridheight 2, rows 6
				// and 7. This lets the two-line column titles in columns 7-10 sit beside it on
				// both rows.
				constraintsJLAnalisiNormalita.gridx=0;constraintsJLAnalisiNormalita.gridy=riga;constraintsJLAnalisiNormalita.gridwidth=7;constraintsJLAnalisiNormalita.gridheight=2;constraintsJLAnalisiNormalita.fill=java.awt.GridBagConstraints.BOTH;constraintsJLAnalisiNormalita.weightx=1.0;constraintsJLAnalisiNormalita.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLAnalisiNormalita(), constraintsJLAnalisiNormalita);

				java.awt.GridBagConstraints constraintsJLColCor1 = new java.awt.GridBagConstraints();
				// Go by the getter, not the constraint variable's name. Column 7 gets 'Valore', 8
				// 'Valore di', 9 'Coerenza' and 10 'Maggior', and their second lines on row 7
				// complete the titles.
				constraintsJLColCor1.gridx=7;constraintsJLColCor1.gridy=riga;constraintsJLColCor1.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValCal1(), constraintsJLColCor1);

				java.awt.GridBagConstraints constraintsJLColMagRic1 = new java.awt.GridBagConstraints();
				constraintsJLColMagRic1.gridx=8;constraintsJLColMagRic1.gridy=riga;constraintsJLColMagRic1.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValRif1(), constraintsJLColMagRic1);

				java.awt.GridBagConstraints constraintsJLColValCal1 = new java.awt.GridBagConstraints();
				constraintsJLColValCal1.gridx=9;constraintsJLColValCal1.gridy=riga;constraintsJLColValCal1.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColCorenza1(), constraintsJLColValCal1);

				java.awt.GridBagConstraints constraintsJLColValRif1 = new java.awt.GridBagConstraints();
				constraintsJLColValRif1.gridx=10;constraintsJLColValRif1.gridy=riga;constraintsJLColValRif1.fill=java.awt.GridBagConstraints.BOTH;constraintsJLColValRif1.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLColMagRic1(), constraintsJLColValRif1);

				java.awt.GridBagConstraints constraintsJLValCal2 = new java.awt.GridBagConstraints();
				// riga is incremented in the middle of this line, so this title and the three
				// after it land on row 7, under the first halves.
				constraintsJLValCal2.gridx=7;riga++;constraintsJLValCal2.gridy=riga;constraintsJLValCal2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValCal2(), constraintsJLValCal2);

				java.awt.GridBagConstraints constraintsJLValRif2 = new java.awt.GridBagConstraints();
				constraintsJLValRif2.gridx=8;constraintsJLValRif2.gridy=riga;constraintsJLValRif2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColValRif2(), constraintsJLValRif2);

				java.awt.GridBagConstraints constraintsJLColCorenza2 = new java.awt.GridBagConstraints();
				constraintsJLColCorenza2.gridx=9;constraintsJLColCorenza2.gridy=riga;constraintsJLColCorenza2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLColCorenza2(), constraintsJLColCorenza2);

				java.awt.GridBagConstraints constraintsJLColMagRic2 = new java.awt.GridBagConstraints();
				constraintsJLColMagRic2.gridx=10;constraintsJLColMagRic2.gridy=riga;constraintsJLColMagRic2.fill=java.awt.GridBagConstraints.BOTH;constraintsJLColMagRic2.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLColMagRic2(), constraintsJLColMagRic2);

				riga++;
				java.awt.GridBagConstraints consttJTPIndNorm1 = new java.awt.GridBagConstraints();
				// Rows 8 to 11 are the four indicator rows, laid out alike. Each has a description
				// pane over columns 0-5, an info-button holder in column 6, then calculated value,
				// reference value, coherence and higher revenue in columns 7 to 10.
				// giveRigaIndicatoriNormalita hands out the same components in that column order,
				// minus the holder.
				consttJTPIndNorm1.gridx=0;consttJTPIndNorm1.gridy=riga;consttJTPIndNorm1.gridwidth=6;consttJTPIndNorm1.fill=java.awt.GridBagConstraints.BOTH;consttJTPIndNorm1.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm1(), consttJTPIndNorm1);

				java.awt.GridBagConstraints constraintsJLA = new java.awt.GridBagConstraints();
				constraintsJLA.gridx=6;constraintsJLA.gridy=riga;constraintsJLA.fill=java.awt.GridBagConstraints.BOTH;
				// Column 6 holds jpInfo1, which stays empty until setInfo(0, ...) adds a button to
				// it.
				getJPDettagli().add(getJPInfo1(), constraintsJLA);
				
				java.awt.GridBagConstraints constraintsJLValCal = new java.awt.GridBagConstraints();
				constraintsJLValCal.gridx=7;constraintsJLValCal.gridy=riga;constraintsJLValCal.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm1ValCal(), constraintsJLValCal);

				java.awt.GridBagConstraints constraintsJLValRif = new java.awt.GridBagConstraints();
				constraintsJLValRif.gridx=8;constraintsJLValRif.gridy=riga;constraintsJLValRif.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm1ValRif(), constraintsJLValRif);

				java.awt.GridBagConstraints constraintsJLCoer = new java.awt.GridBagConstraints();
				constraintsJLCoer.gridx=9;constraintsJLCoer.gridy=riga;constraintsJLCoer.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm1Coer(), constraintsJLCoer);

				java.awt.GridBagConstraints constraintsJLMagRic = new java.awt.GridBagConstraints();
				constraintsJLMagRic.gridx=10;constraintsJLMagRic.gridy=riga;constraintsJLMagRic.fill=java.awt.GridBagConstraints.BOTH;constraintsJLMagRic.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreIndNorm1MagRic(), constraintsJLMagRic);


				riga++;
				java.awt.GridBagConstraints consttJTPIndNorm2 = new java.awt.GridBagConstraints();
				// Row 9: second indicator, reached as row index 1 by giveRigaIndicatoriNormalita
				// and setInfo.
				consttJTPIndNorm2.gridx=0;consttJTPIndNorm2.gridy=riga;consttJTPIndNorm2.gridwidth=6;consttJTPIndNorm2.fill=java.awt.GridBagConstraints.BOTH;consttJTPIndNorm2.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm2(), consttJTPIndNorm2);
				
				java.awt.GridBagConstraints constraintsJLB = new java.awt.GridBagConstraints();
				constraintsJLB.gridx=6;constraintsJLB.gridy=riga;constraintsJLB.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo2(), constraintsJLB);

				java.awt.GridBagConstraints constraintsJLValCalc2 = new java.awt.GridBagConstraints();
				constraintsJLValCalc2.gridx=7;constraintsJLValCalc2.gridy=riga;constraintsJLValCalc2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2ValCal(), constraintsJLValCalc2);

				java.awt.GridBagConstraints constraintsJLValRifr2 = new java.awt.GridBagConstraints();
				constraintsJLValRifr2.gridx=8;constraintsJLValRifr2.gridy=riga;constraintsJLValRifr2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2ValRif(), constraintsJLValRifr2);

				java.awt.GridBagConstraints constraintsJLCoerr2 = new java.awt.GridBagConstraints();
				constraintsJLCoerr2.gridx=9;constraintsJLCoerr2.gridy=riga;constraintsJLCoerr2.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm2Coer(), constraintsJLCoerr2);

				java.awt.GridBagConstraints constraintsJLMagRicc2 = new java.awt.GridBagConstraints();
				constraintsJLMagRicc2.gridx=10;constraintsJLMagRicc2.gridy=riga;constraintsJLMagRicc2.fill=java.awt.GridBagConstraints.BOTH;constraintsJLMagRicc2.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreIndNorm2MagRic(), constraintsJLMagRicc2);

				riga++;
				java.awt.GridBagConstraints consttJTPIndNorm3 = new java.awt.GridBagConstraints();
				// Row 10: third indicator, row index 2.
				consttJTPIndNorm3.gridx=0;consttJTPIndNorm3.gridy=riga;consttJTPIndNorm3.gridwidth=6;consttJTPIndNorm3.fill=java.awt.GridBagConstraints.BOTH;consttJTPIndNorm3.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm3(), consttJTPIndNorm3);
				
				java.awt.GridBagConstraints constraintsJLC = new java.awt.GridBagConstraints();
				constraintsJLC.gridx=6;constraintsJLC.gridy=riga;constraintsJLC.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo3(), constraintsJLC);

				java.awt.GridBagConstraints constraintsJLValCal3 = new java.awt.GridBagConstraints();
				constraintsJLValCal3.gridx=7;constraintsJLValCal3.gridy=riga;constraintsJLValCal3.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3ValCal(), constraintsJLValCal3);

				java.awt.GridBagConstraints constraintsJLValRif3 = new java.awt.GridBagConstraints();
				constraintsJLValRif3.gridx=8;constraintsJLValRif3.gridy=riga;constraintsJLValRif3.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3ValRif(), constraintsJLValRif3);

				java.awt.GridBagConstraints constraintsJLCoer3 = new java.awt.GridBagConstraints();
				constraintsJLCoer3.gridx=9;constraintsJLCoer3.gridy=riga;constraintsJLCoer3.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm3Coer(), constraintsJLCoer3);

				java.awt.GridBagConstraints constraintsJLMagRic3 = new java.awt.GridBagConstraints();
				constraintsJLMagRic3.gridx=10;constraintsJLMagRic3.gridy=riga;constraintsJLMagRic3.fill=java.awt.GridBagConstraints.BOTH;constraintsJLMagRic3.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreIndNorm3MagRic(), constraintsJLMagRic3);

				riga++;
				java.awt.GridBagConstraints consttJTPIndNorm4 = new java.awt.GridBagConstraints();
				// Row 11: fourth indicator, row index 3.
				consttJTPIndNorm4.gridx=0;consttJTPIndNorm4.gridy=riga;consttJTPIndNorm4.gridwidth=6;consttJTPIndNorm4.fill=java.awt.GridBagConstraints.BOTH;consttJTPIndNorm4.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm4(), consttJTPIndNorm4);
				
				java.awt.GridBagConstraints constraintsJLD = new java.awt.GridBagConstraints();
				constraintsJLD.gridx=6;constraintsJLD.gridy=riga;constraintsJLD.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo4(), constraintsJLD);

				java.awt.GridBagConstraints constraintsJLValCal4 = new java.awt.GridBagConstraints();
				constraintsJLValCal4.gridx=7;constraintsJLValCal4.gridy=riga;constraintsJLValCal4.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4ValCal(), constraintsJLValCal4);

				java.awt.GridBagConstraints constraintsJLValRif4 = new java.awt.GridBagConstraints();
				constraintsJLValRif4.gridx=8;constraintsJLValRif4.gridy=riga;constraintsJLValRif4.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4ValRif(), constraintsJLValRif4);

				java.awt.GridBagConstraints constraintsJLCoer4 = new java.awt.GridBagConstraints();
				constraintsJLCoer4.gridx=9;constraintsJLCoer4.gridy=riga;constraintsJLCoer4.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLValoreIndNorm4Coer(), constraintsJLCoer4);

				java.awt.GridBagConstraints constraintsJLMagRic4 = new java.awt.GridBagConstraints();
				constraintsJLMagRic4.gridx=10;constraintsJLMagRic4.gridy=riga;constraintsJLMagRic4.fill=java.awt.GridBagConstraints.BOTH;constraintsJLMagRic4.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreIndNorm4MagRic(), constraintsJLMagRic4);

				java.awt.GridBagConstraints constrainJPRiga3 = new java.awt.GridBagConstraints();
				// riga is incremented inside this line, putting the bar on row 12. It sits only in
				// column 10, under the higher-revenue column, with 5-pixel gaps above and below,
				// so it separates the four amounts from the total on the next row.
				constrainJPRiga3.gridx=10;riga++;constrainJPRiga3.gridy=riga;constrainJPRiga3.fill=java.awt.GridBagConstraints.BOTH;constrainJPRiga3.insets = new java.awt.Insets(5,0,5,0);
				getJPDettagli().add(getJPRiga3(), constrainJPRiga3);

				riga++;
				java.awt.GridBagConstraints constraintsJLLMagRicTot = new java.awt.GridBagConstraints();
				// Row 13: caption for the overall higher revenue from economic normality, with its
				// value in column 10 right under the bar.
				constraintsJLLMagRicTot.gridx=0;constraintsJLLMagRicTot.gridy=riga;constraintsJLLMagRicTot.gridwidth=10;constraintsJLLMagRicTot.fill=java.awt.GridBagConstraints.BOTH;
				getJPDettagli().add(getJLMagRicTotNE(), constraintsJLLMagRicTot);

				java.awt.GridBagConstraints constraintsJLValoreRicavoMinimoCong1111 = new java.awt.GridBagConstraints();
				constraintsJLValoreRicavoMinimoCong1111.gridx=10;constraintsJLValoreRicavoMinimoCong1111.gridy=riga;constraintsJLValoreRicavoMinimoCong1111.fill=java.awt.GridBagConstraints.BOTH;constraintsJLValoreRicavoMinimoCong1111.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLValoreMagRicTotNE(), constraintsJLValoreRicavoMinimoCong1111);

				java.awt.GridBagConstraints constraintsRicPunCompl = new java.awt.GridBagConstraints();
				constraintsRicPunCompl.gridx=0;
				// riga moves to row 14 after gridx is set but before gridy. gridy must be assigned
				// after the increment, or the caption would overwrite row 13's cell.
				riga++;
				constraintsRicPunCompl.gridy=riga;
				constraintsRicPunCompl.gridwidth=10;
				constraintsRicPunCompl.fill=java.awt.GridBagConstraints.BOTH;
				// The 10-pixel top inset, repeated on the value cell, separates the overall figure
				// from the total above it.
				constraintsRicPunCompl.insets = new java.awt.Insets(10,0,0,0);
				getJPDettagli().add(getJLRicPunCompl(), constraintsRicPunCompl);

				java.awt.GridBagConstraints constraintsValRicPunCompl = new java.awt.GridBagConstraints();
				constraintsValRicPunCompl.gridx=10;
				constraintsValRicPunCompl.gridy=riga;
				constraintsValRicPunCompl.fill=java.awt.GridBagConstraints.BOTH;
				constraintsValRicPunCompl.insets = new java.awt.Insets(10,0,0,0);
				getJPDettagli().add(getJLValoreRicPunCompl(), constraintsValRicPunCompl);				//fine riga

				riga++;
				java.awt.GridBagConstraints constrainJPSpazioSotto2 = new java.awt.GridBagConstraints();
				// Row 15: a filler across all columns with weighty 1, the only non-zero weighty in
				// this table. All leftover height goes to this row, so the rows above stay packed
				// at the top; anchor NORTH and HORIZONTAL fill keep the filler itself at the top
				// of that space.
				constrainJPSpazioSotto2.gridx=0;constrainJPSpazioSotto2.gridy=riga;constrainJPSpazioSotto2.gridwidth=11;constrainJPSpazioSotto2.fill=java.awt.GridBagConstraints.HORIZONTAL;constrainJPSpazioSotto2.anchor = GridBagConstraints.NORTH;constrainJPSpazioSotto2.weighty=1;
				getJPDettagli().add(getJPSpazioSotto2(), constrainJPSpazioSotto2);


			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPDettagli;
	}

	/**
	 * Return the JPEsit property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPEsit() {
		// Middle box of the Esito tab: a 2-column GridBag with the title on row 0, the threshold
		// panel in column 0 over rows 1-2, and the icon and text stacked in column 1. As in
		// getJPDettagli, the field is assigned before the getJPEsit().add calls, which depend on
		// that to avoid recursing.
		if (ivjJPEsit == null) {
			try {
				ivjJPEsit = new javax.swing.JPanel();
				ivjJPEsit.setName("JPEsit");
				ivjJPEsit.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjJPEsit.setLayout(new java.awt.GridBagLayout());
				ivjJPEsit.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJPEsit.setMaximumSize(new java.awt.Dimension(0, 0));
				// With a 0x0 preferred size the box adds nothing to JPEsito's natural height. Its
				// height is just its share of the leftover space, equal to that of the other two
				// boxes since all three have weighty 1.0.
				ivjJPEsit.setPreferredSize(new java.awt.Dimension(0, 0));
				ivjJPEsit.setMinimumSize(new java.awt.Dimension(0, 0));
				java.awt.GridBagConstraints constraintsJLabelTestoMarg = new java.awt.GridBagConstraints();
				constraintsJLabelTestoMarg.gridx=0;constraintsJLabelTestoMarg.gridy=0;constraintsJLabelTestoMarg.gridwidth=2;constraintsJLabelTestoMarg.fill=java.awt.GridBagConstraints.BOTH;constraintsJLabelTestoMarg.weightx=100;
				getJPEsit().add(getJLabelTestoMarg(), constraintsJLabelTestoMarg);
				java.awt.GridBagConstraints constraintsJPSoglia = new java.awt.GridBagConstraints();
				// weightx 60 here and 40 on both cells of column 1 split spare width 60:40 between
				// the threshold panel and the result column. The title's weightx 100 spans both
				// columns, but 60 + 40 already reaches 100, so GridBagLayout adds nothing more to
				// either column.
				constraintsJPSoglia.gridx=0;constraintsJPSoglia.gridy=1;constraintsJPSoglia.gridheight=2;constraintsJPSoglia.fill=java.awt.GridBagConstraints.BOTH;constraintsJPSoglia.weightx=60;constraintsJPSoglia.weighty=100;
				getJPEsit().add(getJPSoglia(), constraintsJPSoglia);
				java.awt.GridBagConstraints constraintsJLImageEsito = new java.awt.GridBagConstraints();
				// Rows 1 and 2 each get weighty 100 from the icon and the text, so spare height
				// splits evenly between them. The threshold panel's own 100 over both rows adds
				// nothing, because those rows already total 200.
				constraintsJLImageEsito.gridx=1;constraintsJLImageEsito.gridy=1;constraintsJLImageEsito.fill=java.awt.GridBagConstraints.BOTH;constraintsJLImageEsito.weightx=40;constraintsJLImageEsito.weighty=100;
				getJPEsit().add(getJLImageEsito(), constraintsJLImageEsito);
				java.awt.GridBagConstraints constraintsJLEsito = new java.awt.GridBagConstraints();
				constraintsJLEsito.gridx=1;constraintsJLEsito.gridy=2;constraintsJLEsito.fill=java.awt.GridBagConstraints.BOTH;constraintsJLEsito.weightx=40;constraintsJLEsito.weighty=100;
				getJPEsit().add(getJLEsito(), constraintsJLEsito);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPEsit;
	}

	/**
	 * Return the JPEsito property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPEsito() {
		if (ivjJPEsito == null) {
			try {
				ivjJPEsito = new javax.swing.JPanel();
				ivjJPEsito.setName("JPEsito");
				// Content of the Esito tab: three boxes in a single column, each with weighty 1.0
				// and a 4-pixel inset on every side.
				ivjJPEsito.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJPImpo = new java.awt.GridBagConstraints();
				// gridy starts at 1 and row 0 has no component. GridBagLayout gives an empty row
				// zero height, so the boxes still begin at the top.
				constraintsJPImpo.gridx=0;constraintsJPImpo.gridy=1;constraintsJPImpo.fill=java.awt.GridBagConstraints.BOTH;constraintsJPImpo.weightx=1.0;constraintsJPImpo.weighty=1.0;constraintsJPImpo.insets = new java.awt.Insets(4,4,4,4);
				getJPEsito().add(getJPImpo(), constraintsJPImpo);
				java.awt.GridBagConstraints constraintsJPEsit = new java.awt.GridBagConstraints();
				constraintsJPEsit.gridx=0;constraintsJPEsit.gridy=2;constraintsJPEsit.fill=java.awt.GridBagConstraints.BOTH;constraintsJPEsit.weightx=1.0;constraintsJPEsit.weighty=1.0;constraintsJPEsit.insets = new java.awt.Insets(4,4,4,4);
				getJPEsito().add(getJPEsit(), constraintsJPEsit);
				java.awt.GridBagConstraints constraintsPage = new java.awt.GridBagConstraints();
				constraintsPage.gridx=0;constraintsPage.gridy=3;constraintsPage.fill=java.awt.GridBagConstraints.BOTH;constraintsPage.weightx=1.0;constraintsPage.weighty=1.0;constraintsPage.insets = new java.awt.Insets(4,4,4,4);
				getJPEsito().add(getPage(), constraintsPage);


			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPEsito;
	}

	/**
	 * Return the JPImpo property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPImpo() {
		// Upper box of the Esito tab: a title across three grid columns, with JPRicavi in column 0
		// of the row below. Its 0x0 sizes work as in JPEsit, so its height is its weighted share
		// inside JPEsito.
		if (ivjJPImpo == null) {
			try {
				ivjJPImpo = new javax.swing.JPanel();
				ivjJPImpo.setName("JPImpo");
				ivjJPImpo.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjJPImpo.setLayout(new java.awt.GridBagLayout());
				ivjJPImpo.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJPImpo.setMaximumSize(new java.awt.Dimension(0, 0));
				ivjJPImpo.setPreferredSize(new java.awt.Dimension(0, 0));
				ivjJPImpo.setMinimumSize(new java.awt.Dimension(0, 0));
				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx=0;constraintsJLabel2.gridy=0;constraintsJLabel2.gridwidth=3;constraintsJLabel2.fill=java.awt.GridBagConstraints.BOTH;constraintsJLabel2.weightx=100;
				getJPImpo().add(getJLabel2(), constraintsJLabel2);
				java.awt.GridBagConstraints constraintsJPRicavi = new java.awt.GridBagConstraints();
				// weighty 95 gives row 1 all the spare height, while the title row, with no
				// weighty, keeps its 25-pixel height.
				constraintsJPRicavi.gridx=0;constraintsJPRicavi.gridy=1;constraintsJPRicavi.fill=java.awt.GridBagConstraints.BOTH;constraintsJPRicavi.weightx=50;constraintsJPRicavi.weighty=95;
				getJPImpo().add(getJPRicavi(), constraintsJPRicavi);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPImpo;
	}

	/**
	 * Return the JPRicavi property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPRicavi() {
		// Left empty with a GridBag layout. giveJPRicavi is the only way for outside code to reach
		// it, so its contents and their constraints are whatever that code adds.
		if (ivjJPRicavi == null) {
			try {
				ivjJPRicavi = new javax.swing.JPanel();
				ivjJPRicavi.setName("JPRicavi");
				ivjJPRicavi.setLayout(new java.awt.GridBagLayout());
				ivjJPRicavi.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJPRicavi.setMaximumSize(new java.awt.Dimension(0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPRicavi;
	}

	/**
	 * Return the JPRiduzioni property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPRiduzioni() {
		// Empty GridBag panel returned by giveJPRiduzioni. Its min, preferred and max heights are
		// 12, but GridBagLayout ignores maximum sizes, so in Page its BOTH fill with weighty 95
		// stretches it past that.
		if (ivjJPRiduzioni == null) {
			try {
				ivjJPRiduzioni = new javax.swing.JPanel();
				ivjJPRiduzioni.setName("JPRiduzioni");
				ivjJPRiduzioni.setLayout(new java.awt.GridBagLayout());
				ivjJPRiduzioni.setBackground(IConstGraphics.AZZURRO_CHIARO);
				ivjJPRiduzioni.setMaximumSize(new java.awt.Dimension(0, 12));
				ivjJPRiduzioni.setPreferredSize(new java.awt.Dimension(0, 12));
				ivjJPRiduzioni.setMinimumSize(new java.awt.Dimension(0, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPRiduzioni;
	}

	/**
	 * Return the JPSoglia property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPSoglia() {
		// Empty GridBag panel returned by giveJPSoglia, filling the left column of JPEsit. The
		// alignment values are read by layouts such as BoxLayout, not by the GridBag placement
		// used in getJPEsit.
		if (ivjJPSoglia == null) {
			try {
				ivjJPSoglia = new javax.swing.JPanel();
				ivjJPSoglia.setName("JPSoglia");
				ivjJPSoglia.setLayout(new java.awt.GridBagLayout());
				ivjJPSoglia.setAlignmentY(0.5f);
				ivjJPSoglia.setMaximumSize(new java.awt.Dimension(0, 0));
				ivjJPSoglia.setAlignmentX(0.5f);
				ivjJPSoglia.setFont(new java.awt.Font("dialog", 0, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPSoglia;
	}

	/**
	 * Return the JTabbedPane1 property value.
	 *
	 * @return javax.swing.JTabbedPane
	 */
	public javax.swing.JTabbedPane getJTabbedPane1() {
		// Public entry to the whole component tree: the first call builds both tabs, which pulls
		// in every component of the Esito and Normalita' panels. The last insertTab argument is
		// the tab index, and inserting at index 1 needs tab 0 already present, so these two calls
		// must stay in this order.
		if (ivjJTabbedPane1 == null) {
			try {
				ivjJTabbedPane1 = new javax.swing.JTabbedPane();
				ivjJTabbedPane1.setName("JTabbedPane1");
				ivjJTabbedPane1.insertTab("Esito", null, getJPEsito(), null, 0);
				ivjJTabbedPane1.insertTab("Normalita'", null, getJPDettagli(), null, 1);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTabbedPane1;
	}

	/**
	 * Return the Page property value.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPage() {
		// Lower box of the Esito tab: a Riduzioni title on row 0 and the JPRiduzioni panel beneath
		// it. The title's weightx 100 stretches the single column, and the panel's weighty 95
		// takes all spare height. Like the other container getters, it relies on the field being
		// set before getPage().add runs.
		if (ivjPage == null) {
			try {
				ivjPage = new javax.swing.JPanel();
				ivjPage.setName("Page");
				ivjPage.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
				ivjPage.setLayout(new java.awt.GridBagLayout());
				ivjPage.setBackground(IConstGraphics.AZZURRO_CHIARO);

				java.awt.GridBagConstraints constraintsJLRid = new java.awt.GridBagConstraints();
				constraintsJLRid.gridx=0;constraintsJLRid.gridy=0;constraintsJLRid.fill=java.awt.GridBagConstraints.BOTH;constraintsJLRid.weightx=100;
				getPage().add(getJLRiduzioni(), constraintsJLRid);
				java.awt.GridBagConstraints constraintsJPRid = new java.awt.GridBagConstraints();
				constraintsJPRid.gridx=0;constraintsJPRid.gridy=1;constraintsJPRid.fill=java.awt.GridBagConstraints.BOTH;constraintsJPRid.weighty=95;
				getPage().add(getJPRiduzioni(), constraintsJPRid);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPage;
	}

	/**
	 * Each give method builds its component on the first call if needed. After a layout-only
	 * constructor, they therefore return components that are not on any panel.
	 */
	public JLabel giveDescImageEsito() {
		return getJLEsito();
	}

	/**
	 * Icon label of the outcome, starting with the image loaded in getJLImageEsito and empty text.
	 */
	public JLabel giveImageEsito() {
		return getJLImageEsito();
	}

	/**
	 * The only outside access to the empty panel of the upper box on the Esito tab.
	 */
	public JPanel giveJPRicavi() {
		return getJPRicavi();
	}

	/**
	 * The only outside access to the empty panel of the lower box, under the Riduzioni title.
	 */
	public JPanel giveJPRiduzioni() {
		return getJPRiduzioni();
	}

	/**
	 * The only outside access to the threshold panel on the left of the middle box.
	 */
	public JPanel giveJPSoglia() {
		return getJPSoglia();
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Prints a banner and the stack trace to standard output, then returns. Nothing is
		// rethrown, so a failing getter still returns normally with whatever its field holds.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes the panel.
	 */
	private void initialize() {
		// Builds the whole panel: a GridBag layout whose only child is the tabbed pane, which
		// getJTabbedPane1 constructs along with every tab's contents.
		try {
			setName("Esito");
			setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			setLayout(new java.awt.GridBagLayout());
			setBackground(IConstGraphics.AZZURRO_CHIARO);
			// 750x550 is the size main copies onto the preview frame. A parent's layout manager
			// can later replace it.
			setSize(750, 550);
			setMaximumSize(new java.awt.Dimension(0, 0));
			java.awt.GridBagConstraints constraintsJTabbedPane1 = new java.awt.GridBagConstraints();
			// gridx and gridy -1 equal GridBagConstraints.RELATIVE, which puts the single child in
			// the first cell. Weights of 1.0 with fill BOTH make the tabbed pane take all the
			// space, less the 4-pixel insets.
			constraintsJTabbedPane1.gridx=-1;constraintsJTabbedPane1.gridy=-1;constraintsJTabbedPane1.fill=java.awt.GridBagConstraints.BOTH;constraintsJTabbedPane1.weightx=1.0;constraintsJTabbedPane1.weighty=1.0;constraintsJTabbedPane1.insets = new java.awt.Insets(4,4,4,4);
			add(getJTabbedPane1(), constraintsJTabbedPane1);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Standalone preview: shows the panel, with empty values, in its own frame.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame frame = new javax.swing.JFrame();
			FrmEsitoMarg aFrmEsitoMarg;
			aFrmEsitoMarg = new FrmEsitoMarg();
			frame.setContentPane(aFrmEsitoMarg);
			// getSize still returns the 750x550 set in initialize, because nothing has laid the
			// panel out yet.
			frame.setSize(aFrmEsitoMarg.getSize());
			// Closing the window calls System.exit(0), which ends the whole JVM, not only this
			// frame.
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di com.sun.java.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Public caption for the minimum reduced revenue on row 5 of the details grid. The leading
	 * spaces indent it relative to the congruity heading above it.
	 */
	public JLabel getJLRicavoMinimoCong() {
		if (ivjJLRicavoMinimoCong == null) {
			try {
				ivjJLRicavoMinimoCong = new javax.swing.JLabel();
				ivjJLRicavoMinimoCong.setName("JLRicavoMinimoCong");
				ivjJLRicavoMinimoCong.setOpaque(true);
				ivjJLRicavoMinimoCong.setText("    Ricavo minimo ridotto");
				ivjJLRicavoMinimoCong.setBackground(new Color(177,210,255));
				ivjJLRicavoMinimoCong.setMaximumSize(new Dimension(169,15));
				ivjJLRicavoMinimoCong.setForeground(new Color(0,0,0));
				ivjJLRicavoMinimoCong.setMinimumSize(new Dimension(169,15));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoMinimoCong;
	}
	
	/**
	 * Value cell for row 5, column 10. It shows the placeholder text 'Ric Min Con' until a caller
	 * replaces it through this public getter. Right alignment lines the amount up with the other
	 * values in column 10.
	 */
	public JLabel getJLValoreRicavoMinimoCong() {
		if (ivjJLValoreRicavoMinimoCong == null) {
			try {
				ivjJLValoreRicavoMinimoCong = new javax.swing.JLabel();
				ivjJLValoreRicavoMinimoCong.setName("JLValoreRicavoMinimoCong");
				ivjJLValoreRicavoMinimoCong.setOpaque(true);
				ivjJLValoreRicavoMinimoCong.setText("Ric Min Con");
				ivjJLValoreRicavoMinimoCong.setBackground(new Color(243,248,254));
				ivjJLValoreRicavoMinimoCong.setMaximumSize(new Dimension(47,15));
				ivjJLValoreRicavoMinimoCong.setForeground(new Color(0,0,0));
				ivjJLValoreRicavoMinimoCong.setMinimumSize(new Dimension(47,15));
				ivjJLValoreRicavoMinimoCong.setHorizontalAlignment(SwingConstants.RIGHT);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoMinimoCong;
	}

	/**
	 * Returns the components of indicator row indRiga (0 to 3, grid rows 8 to 11) as a Vector
	 * ordered description pane, calculated value, reference value, coherence, higher revenue. The
	 * table is built once and cached, so every call returns the same Vector objects, and changing
	 * one changes what later calls see. For example, giveRigaIndicatoriNormalita(2).elementAt(4)
	 * is the higher-revenue label of the third row, in column 10 of grid row 10. An index outside
	 * 0-3 makes elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public java.util.Vector giveRigaIndicatoriNormalita(int indRiga){
		if (vecTabellaIndEcon==null){
		   vecTabellaIndEcon=new Vector();
		   //prima riga  v[riga]=descInd valcal valrif coer magric
		   Vector v=new Vector();
		   // Elements are stored as raw Objects, so callers must cast element 0 to JTextPane and
		   // elements 1 to 4 to JLabel.
		   v.add(this.getJTPIndNorm1());
		   v.add(getJLValoreIndNorm1ValCal());
		   v.add(getJLValoreIndNorm1ValRif());
		   v.add(getJLValoreIndNorm1Coer());
		   v.add(this.getJLValoreIndNorm1MagRic());
		   vecTabellaIndEcon.add(v);
		   //seconda riga
		   v=new Vector();
		   v.add(this.getJTPIndNorm2());
		   v.add(getJLValoreIndNorm2ValCal());
		   v.add(getJLValoreIndNorm2ValRif());
		   v.add(getJLValoreIndNorm2Coer());
		   v.add(this.getJLValoreIndNorm2MagRic());
		   vecTabellaIndEcon.add(v);
		   //terza riga
		   v=new Vector();
		   v.add(getJTPIndNorm3());
		   v.add(getJLValoreIndNorm3ValCal());
		   v.add(getJLValoreIndNorm3ValRif());
		   v.add(getJLValoreIndNorm3Coer());
		   v.add(this.getJLValoreIndNorm3MagRic());
		   vecTabellaIndEcon.add(v);
		   //quarta riga
		   v=new Vector();
		   v.add(this.getJTPIndNorm4());
		   v.add(getJLValoreIndNorm4ValCal());
		   v.add(getJLValoreIndNorm4ValRif());
		   v.add(getJLValoreIndNorm4Coer());
		   v.add(getJLValoreIndNorm4MagRic());
		   vecTabellaIndEcon.add(v);

		}
		// The cast is needed because both the outer and the row Vectors are raw types.
		return (Vector)vecTabellaIndEcon.elementAt(indRiga);
	}


	/**
	 * Return the JTPIndNorm1 property value.
	 *
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTPIndNorm1() {
		// Description pane of indicator row 1, spanning columns 0-5 of grid row 8. It starts empty
		// and non-editable, so the user cannot type into it, and its text arrives through
		// giveRigaIndicatoriNormalita(0). Font style 0 is plain.
		if (ivjJTPIndNorm1 == null) {
			try {
				ivjJTPIndNorm1 = new JTextPane();
				ivjJTPIndNorm1.setName("JTPIndNorm1");
				ivjJTPIndNorm1.setText("");
				ivjJTPIndNorm1.setBackground(new Color(177,210,255));
				ivjJTPIndNorm1.setDisabledTextColor(Color.black);
				ivjJTPIndNorm1.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJTPIndNorm1.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTPIndNorm1;
	}

	/**
	 * Return the JTPIndNorm2 property value.
	 *
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTPIndNorm2() {
		// Same as row 1, for grid row 9; reached as element 0 of row index 1.
		if (ivjJTPIndNorm2 == null) {
			try {
				ivjJTPIndNorm2 = new javax.swing.JTextPane();
				ivjJTPIndNorm2.setName("JTPIndNorm2");
				ivjJTPIndNorm2.setText("");
				ivjJTPIndNorm2.setBackground(new Color(177,210,255));
				ivjJTPIndNorm2.setDisabledTextColor(Color.black);
				ivjJTPIndNorm2.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJTPIndNorm2.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTPIndNorm2;
	}

	/**
	 * Return the JTPIndNorm3 property value.
	 *
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTPIndNorm3() {
		// Same as row 1, for grid row 10; reached as element 0 of row index 2.
		if (ivjJTPIndNorm3 == null) {
			try {
				ivjJTPIndNorm3 = new javax.swing.JTextPane();
				ivjJTPIndNorm3.setName("JTPIndNorm3");
				ivjJTPIndNorm3.setText("");
				ivjJTPIndNorm3.setBackground(new Color(177,210,255));
				ivjJTPIndNorm3.setDisabledTextColor(Color.black);
				ivjJTPIndNorm3.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJTPIndNorm3.setEditable(false);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTPIndNorm3;
	}

	/**
	 * Return the JTPIndNorm4 property value.
	 *
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTPIndNorm4() {
		// Same as row 1, for grid row 11; reached as element 0 of row index 3.
		if (ivjJTPIndNorm4 == null) {
			try {
				ivjJTPIndNorm4 = new javax.swing.JTextPane();
				ivjJTPIndNorm4.setName("JTPIndNorm4");
				ivjJTPIndNorm4.setText("");
				ivjJTPIndNorm4.setBackground(new Color(177,210,255));
				ivjJTPIndNorm4.setDisabledTextColor(Color.black);
				ivjJTPIndNorm4.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJTPIndNorm4.setEditable(false);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTPIndNorm4;
	}

	/**
	 * Return the JLIndNorm1Coer property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm1Coer() {
		// Coherence cell of indicator row 1 (column 9): centered, white and empty until set
		// through position 3 of the row Vector.
		if (ivjJLIndNorm1Coer == null) {
			try {
				ivjJLIndNorm1Coer = new javax.swing.JLabel();
				ivjJLIndNorm1Coer.setName("JLIndNorm1Coer");
				ivjJLIndNorm1Coer.setOpaque(true);
				ivjJLIndNorm1Coer.setText("");
				ivjJLIndNorm1Coer.setBackground(new Color(255,255,255));
				ivjJLIndNorm1Coer.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm1Coer.setForeground(new Color(0,0,0));
				ivjJLIndNorm1Coer.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm1Coer.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm1Coer;
	}
	

	/**
	 * Higher-revenue cell of row 1 (column 10), right-aligned like the other amounts in that
	 * column. Its component name is 'JLIncCosMagRic', not the JLIndNorm1 pattern, so any lookup by
	 * name must use that string.
	 */
	private JLabel getJLValoreIndNorm1MagRic() {
		if (ivjJLIndNorm1MagRic == null) {
			try {
				ivjJLIndNorm1MagRic = new javax.swing.JLabel();
				ivjJLIndNorm1MagRic.setName("JLIncCosMagRic");
				ivjJLIndNorm1MagRic.setOpaque(true);
				ivjJLIndNorm1MagRic.setText("");
				ivjJLIndNorm1MagRic.setBackground(new Color(255,255,255));
				ivjJLIndNorm1MagRic.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm1MagRic.setForeground(new Color(0,0,0));
				ivjJLIndNorm1MagRic.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm1MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
			
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm1MagRic;
	}

	/**
	 * Return the JLIndNorm1ValCal property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm1ValCal() {
		// Calculated-value cell of row 1 (column 7): centered, empty, and reached at position 1 of
		// the row Vector.
		if (ivjJLIndNorm1ValCal == null) {
			try {
				ivjJLIndNorm1ValCal = new javax.swing.JLabel();
				ivjJLIndNorm1ValCal.setName("JLIndNorm1ValCal");
				ivjJLIndNorm1ValCal.setOpaque(true);
				ivjJLIndNorm1ValCal.setText("");
				ivjJLIndNorm1ValCal.setBackground(new Color(255,255,255));
				ivjJLIndNorm1ValCal.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm1ValCal.setForeground(new Color(0,0,0));
				ivjJLIndNorm1ValCal.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm1ValCal.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm1ValCal;
	}

	/**
	 * Reference-value cell of row 1 (column 8), reached at position 2 of the row Vector.
	 */
	private JLabel getJLValoreIndNorm1ValRif() {
		if (ivjJLIndNorm1ValRif == null) {
			try {
				ivjJLIndNorm1ValRif = new javax.swing.JLabel();
				ivjJLIndNorm1ValRif.setName("JLIndNorm1ValRif");
				ivjJLIndNorm1ValRif.setOpaque(true);
				ivjJLIndNorm1ValRif.setText("");
				ivjJLIndNorm1ValRif.setBackground(new Color(255,255,255));
				ivjJLIndNorm1ValRif.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm1ValRif.setForeground(new Color(0,0,0));
				ivjJLIndNorm1ValRif.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm1ValRif.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm1ValRif;
	}
	/**
	 * Return the JLIndNorm2Coer property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm2Coer() {
		// Coherence cell of row 2 (column 9, grid row 9), position 3 of row index 1.
		if (ivjJLIndNorm2Coer == null) {
			try {
				ivjJLIndNorm2Coer = new javax.swing.JLabel();
				ivjJLIndNorm2Coer.setName("JLIndNorm2Coer");
				ivjJLIndNorm2Coer.setOpaque(true);
				ivjJLIndNorm2Coer.setText("");
				ivjJLIndNorm2Coer.setBackground(new Color(255,255,255));
				ivjJLIndNorm2Coer.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm2Coer.setForeground(new Color(0,0,0));
				ivjJLIndNorm2Coer.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm2Coer.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm2Coer;
	}
	

	/**
	 * Higher-revenue cell of row 2 (column 10), right-aligned, position 4 of row index 1.
	 */
	private JLabel getJLValoreIndNorm2MagRic() {
		if (ivjJLIndNorm2MagRic == null) {
			try {
				ivjJLIndNorm2MagRic = new javax.swing.JLabel();
				ivjJLIndNorm2MagRic.setName("JLIndNorm2MagRic");
				ivjJLIndNorm2MagRic.setOpaque(true);
				ivjJLIndNorm2MagRic.setText("");
				ivjJLIndNorm2MagRic.setBackground(new Color(255,255,255));
				ivjJLIndNorm2MagRic.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm2MagRic.setForeground(new Color(0,0,0));
				ivjJLIndNorm2MagRic.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm2MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
			
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm2MagRic;
	}
	/**
	 * Return the JLIndNorm2ValCal property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm2ValCal() {
		// Calculated-value cell of row 2 (column 7), position 1 of row index 1.
		if (ivjJLIndNorm2ValCal == null) {
			try {
				ivjJLIndNorm2ValCal = new javax.swing.JLabel();
				ivjJLIndNorm2ValCal.setName("JLIndNorm2ValCal");
				ivjJLIndNorm2ValCal.setOpaque(true);
				ivjJLIndNorm2ValCal.setText("");
				ivjJLIndNorm2ValCal.setBackground(new Color(255,255,255));
				ivjJLIndNorm2ValCal.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm2ValCal.setForeground(new Color(0,0,0));
				ivjJLIndNorm2ValCal.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm2ValCal.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm2ValCal;
	}

	/**
	 * Reference-value cell of row 2 (column 8), position 2 of row index 1.
	 */
	private JLabel getJLValoreIndNorm2ValRif() {
		if (ivjJLIndNorm2ValRif == null) {
			try {
				ivjJLIndNorm2ValRif = new javax.swing.JLabel();
				ivjJLIndNorm2ValRif.setName("JLIndNorm2ValRif");
				ivjJLIndNorm2ValRif.setOpaque(true);
				ivjJLIndNorm2ValRif.setText("");
				ivjJLIndNorm2ValRif.setBackground(new Color(255,255,255));
				ivjJLIndNorm2ValRif.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm2ValRif.setForeground(new Color(0,0,0));
				ivjJLIndNorm2ValRif.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm2ValRif.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm2ValRif;
	}

	/**
	 * Return the JLIndNorm3Coer property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm3Coer() {
		// Coherence cell of row 3 (column 9, grid row 10), position 3 of row index 2.
		if (ivjJLIndNorm3Coer == null) {
			try {
				ivjJLIndNorm3Coer = new javax.swing.JLabel();
				ivjJLIndNorm3Coer.setName("JLIndNorm3Coer");
				ivjJLIndNorm3Coer.setOpaque(true);
				ivjJLIndNorm3Coer.setText("");
				ivjJLIndNorm3Coer.setBackground(new Color(255,255,255));
				ivjJLIndNorm3Coer.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm3Coer.setForeground(new Color(0,0,0));
				ivjJLIndNorm3Coer.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm3Coer.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm3Coer;
	}
	

	/**
	 * Higher-revenue cell of row 3 (column 10), right-aligned, position 4 of row index 2.
	 */
	private JLabel getJLValoreIndNorm3MagRic() {
		if (ivjJLIndNorm3MagRic == null) {
			try {
				ivjJLIndNorm3MagRic = new javax.swing.JLabel();
				ivjJLIndNorm3MagRic.setName("JLIndNorm3MagRic");
				ivjJLIndNorm3MagRic.setOpaque(true);
				ivjJLIndNorm3MagRic.setText("");
				ivjJLIndNorm3MagRic.setBackground(new Color(255,255,255));
				ivjJLIndNorm3MagRic.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm3MagRic.setForeground(new Color(0,0,0));
				ivjJLIndNorm3MagRic.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm3MagRic.setHorizontalAlignment(SwingConstants.RIGHT);
			
			
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm3MagRic;
	}
	/**
	 * Return the JLIndNorm3ValCal property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm3ValCal() {
		// Calculated-value cell of row 3 (column 7), position 1 of row index 2.
		if (ivjJLIndNorm3ValCal == null) {
			try {
				ivjJLIndNorm3ValCal = new javax.swing.JLabel();
				ivjJLIndNorm3ValCal.setName("JLIndNorm3ValCal");
				ivjJLIndNorm3ValCal.setOpaque(true);
				ivjJLIndNorm3ValCal.setText("");
				ivjJLIndNorm3ValCal.setBackground(new Color(255,255,255));
				ivjJLIndNorm3ValCal.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm3ValCal.setForeground(new Color(0,0,0));
				ivjJLIndNorm3ValCal.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm3ValCal.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm3ValCal;
	}

	/**
	 * Reference-value cell of row 3 (column 8), position 2 of row index 2.
	 */
	private JLabel getJLValoreIndNorm3ValRif() {
		if (ivjJLIndNorm3ValRif == null) {
			try {
				ivjJLIndNorm3ValRif = new javax.swing.JLabel();
				ivjJLIndNorm3ValRif.setName("JLIndNorm3ValRif");
				ivjJLIndNorm3ValRif.setOpaque(true);
				ivjJLIndNorm3ValRif.setText("");
				ivjJLIndNorm3ValRif.setBackground(new Color(255,255,255));
				ivjJLIndNorm3ValRif.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm3ValRif.setForeground(new Color(0,0,0));
				ivjJLIndNorm3ValRif.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm3ValRif.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm3ValRif;
	}

	/**
	 * Return the JLIndNorm4Coer property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm4Coer() {
		// Coherence cell of row 4 (column 9, grid row 11), position 3 of row index 3.
		if (ivjJLIndNorm4Coer == null) {
			try {
				ivjJLIndNorm4Coer = new javax.swing.JLabel();
				ivjJLIndNorm4Coer.setName("JLIndNorm4Coer");
				ivjJLIndNorm4Coer.setOpaque(true);
				ivjJLIndNorm4Coer.setText("");
				ivjJLIndNorm4Coer.setBackground(new Color(255,255,255));
				ivjJLIndNorm4Coer.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm4Coer.setForeground(new Color(0,0,0));
				ivjJLIndNorm4Coer.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm4Coer.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm4Coer;
	}
	

	/**
	 * Higher-revenue cell of row 4 (column 10), right-aligned, position 4 of row index 3.
	 */
	private JLabel getJLValoreIndNorm4MagRic() {
		if (ivjJLIndNorm4MagRic == null) {
			try {
				ivjJLIndNorm4MagRic = new javax.swing.JLabel();
				ivjJLIndNorm4MagRic.setName("JLIndNorm4MagRic");
				ivjJLIndNorm4MagRic.setOpaque(true);
				ivjJLIndNorm4MagRic.setText("");
				ivjJLIndNorm4MagRic.setBackground(new Color(255,255,255));
				ivjJLIndNorm4MagRic.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm4MagRic.setForeground(new Color(0,0,0));
				ivjJLIndNorm4MagRic.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm4MagRic.setHorizontalAlignment(SwingConstants.RIGHT);			
			
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm4MagRic;
	}
	/**
	 * Return the JLIndNorm4ValCal property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLValoreIndNorm4ValCal() {
		// Calculated-value cell of row 4 (column 7), position 1 of row index 3.
		if (ivjJLIndNorm4ValCal == null) {
			try {
				ivjJLIndNorm4ValCal = new javax.swing.JLabel();
				ivjJLIndNorm4ValCal.setName("JLIndNorm4ValCal");
				ivjJLIndNorm4ValCal.setOpaque(true);
				ivjJLIndNorm4ValCal.setText("");
				ivjJLIndNorm4ValCal.setBackground(new Color(255,255,255));
				ivjJLIndNorm4ValCal.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm4ValCal.setForeground(new Color(0,0,0));
				ivjJLIndNorm4ValCal.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm4ValCal.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm4ValCal;
	}

	/**
	 * Reference-value cell of row 4 (column 8), position 2 of row index 3.
	 */
	private JLabel getJLValoreIndNorm4ValRif() {
		if (ivjJLIndNorm4ValRif == null) {
			try {
				ivjJLIndNorm4ValRif = new javax.swing.JLabel();
				ivjJLIndNorm4ValRif.setName("JLIndNorm4ValRif");
				ivjJLIndNorm4ValRif.setOpaque(true);
				ivjJLIndNorm4ValRif.setText("");
				ivjJLIndNorm4ValRif.setBackground(new Color(255,255,255));
				ivjJLIndNorm4ValRif.setMaximumSize(new Dimension(47,15));
				ivjJLIndNorm4ValRif.setForeground(new Color(0,0,0));
				ivjJLIndNorm4ValRif.setMinimumSize(new Dimension(47,15));
				ivjJLIndNorm4ValRif.setHorizontalAlignment(SwingConstants.CENTER);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLIndNorm4ValRif;
	}

	/**
	 * Public, right-aligned, empty value label, built the same way as the per-row amount cells.
	 */
	public JLabel getJLValoreMagRicTot() {
		if (ivjJLValoreMagRicTot == null) {
			try {
				ivjJLValoreMagRicTot = new javax.swing.JLabel();
				ivjJLValoreMagRicTot.setName("JLValoreMagRicTot");
				ivjJLValoreMagRicTot.setOpaque(true);
				ivjJLValoreMagRicTot.setText("");
				ivjJLValoreMagRicTot.setBackground(new Color(255,255,255));
				ivjJLValoreMagRicTot.setMaximumSize(new Dimension(47,15));
				ivjJLValoreMagRicTot.setForeground(new Color(0,0,0));
				ivjJLValoreMagRicTot.setMinimumSize(new Dimension(47,15));
				ivjJLValoreMagRicTot.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreMagRicTot;
	}
	
	private JPanel getJPanelSeparatoreDettagli1() {
		// Spacer for column 0 of row 0. It has no layout and no children, and serves only to carry
		// weightx 1.0 for its column. Spacers are numbered 1-10 but skip column 5, so spacer n
		// sits in column n-1 up to n = 5 and in column n from n = 6 onward.
		if (ivjJPanelSeparatoreDettagli1 == null) {
			try {
				ivjJPanelSeparatoreDettagli1 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli1.setName("JPanelSeparatoreDettagli1");
				ivjJPanelSeparatoreDettagli1.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli1;
	}
	private JPanel getJPanelSeparatoreDettagli10() {
		// Spacer for column 10, the column that holds all the amounts.
		if (ivjJPanelSeparatoreDettagli10 == null) {
			try {
				ivjJPanelSeparatoreDettagli10 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli10.setName("JPanelSeparatoreDettagli10");
				ivjJPanelSeparatoreDettagli10.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli10;
	}
	private JPanel getJPanelSeparatoreDettagli2() {
		// Spacer for column 1.
		if (ivjJPanelSeparatoreDettagli2 == null) {
			try {
				ivjJPanelSeparatoreDettagli2 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli2.setName("JPanelSeparatoreDettagli2");
				ivjJPanelSeparatoreDettagli2.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli2;
	}
	private JPanel getJPanelSeparatoreDettagli3() {
		// Spacer for column 2.
		if (ivjJPanelSeparatoreDettagli3 == null) {
			try {
				ivjJPanelSeparatoreDettagli3 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli3.setName("JPanelSeparatoreDettagli3");
				ivjJPanelSeparatoreDettagli3.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli3;
	}
		private JPanel getJPanelSeparatoreDettagli4() {
		// Spacer for column 3.
		if (ivjJPanelSeparatoreDettagli4 == null) {
			try {
				ivjJPanelSeparatoreDettagli4 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli4.setName("JPanelSeparatoreDettagli4");
				ivjJPanelSeparatoreDettagli4.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli4;
	}

	private JPanel getJPanelSeparatoreDettagli5() {
		// Spacer for column 4, the last one before the gap at column 5.
		if (ivjJPanelSeparatoreDettagli5 == null) {
			try {
				ivjJPanelSeparatoreDettagli5 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli5.setName("JPanelSeparatoreDettagli5");
				ivjJPanelSeparatoreDettagli5.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli5;
	}

	private JPanel getJPanelSeparatoreDettagli6() {
		// Spacer for column 6, the info-button column.
		if (ivjJPanelSeparatoreDettagli6 == null) {
			try {
				ivjJPanelSeparatoreDettagli6 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli6.setName("JPanelSeparatoreDettagli6");
				ivjJPanelSeparatoreDettagli6.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli6;
	}

	private JPanel getJPanelSeparatoreDettagli7() {
		// Spacer for column 7.
		if (ivjJPanelSeparatoreDettagli7 == null) {
			try {
				ivjJPanelSeparatoreDettagli7 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli7.setName("JPanelSeparatoreDettagli7");
				ivjJPanelSeparatoreDettagli7.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli7;
	}

	private JPanel getJPanelSeparatoreDettagli8() {
		// Spacer for column 8.
		if (ivjJPanelSeparatoreDettagli8 == null) {
			try {
				ivjJPanelSeparatoreDettagli8 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli8.setName("JPanelSeparatoreDettagli8");
				ivjJPanelSeparatoreDettagli8.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli8;
	}

	private JPanel getJPanelSeparatoreDettagli9() {
		// Spacer for column 9.
		if (ivjJPanelSeparatoreDettagli9 == null) {
			try {
				ivjJPanelSeparatoreDettagli9 = new javax.swing.JPanel();
				ivjJPanelSeparatoreDettagli9.setName("JPanelSeparatoreDettagli9");
				ivjJPanelSeparatoreDettagli9.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSeparatoreDettagli9;
	}


	private JLabel getJLDettagliEAltreScritte() {
		// Full-width 'Dettagli' heading on row 1. Its extra height comes from the row's ipady in
		// getJPDettagli, not from a size set here.
		if (ivjJLDettagliEAltreScritte == null) {
			try {
				ivjJLDettagliEAltreScritte = new javax.swing.JLabel();
				ivjJLDettagliEAltreScritte.setName("JLDettagliEAltreScritte");
				ivjJLDettagliEAltreScritte.setOpaque(true);
				ivjJLDettagliEAltreScritte.setText("Dettagli");
				ivjJLDettagliEAltreScritte.setBackground(new Color(138,179,243));
				ivjJLDettagliEAltreScritte.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLDettagliEAltreScritte;
	}
	private JLabel getJLSeparatore2() {
		if (ivjJLSeparatore2 == null) {
			try {
				ivjJLSeparatore2 = new javax.swing.JLabel();
				ivjJLSeparatore2.setName("JLSeparatore2");
				ivjJLSeparatore2.setOpaque(true);
				ivjJLSeparatore2.setText(" ");
				ivjJLSeparatore2.setBackground(new Color(211,225,251));
				ivjJLSeparatore2.setMaximumSize(new Dimension(3,15));
				ivjJLSeparatore2.setForeground(new Color(0,0,0));
				ivjJLSeparatore2.setMinimumSize(new Dimension(3,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLSeparatore2;
	}
	private JLabel getJLAnalisiCongruita() {
		// Congruity section heading on row 4. The second font derivation starts from the bold
		// result of the first, so the label ends up bold at 13 points.
		if (ivjJLAnalisiCongruita == null) {
			try {
				ivjJLAnalisiCongruita = new javax.swing.JLabel();
				ivjJLAnalisiCongruita.setName("JLAnalisiCongruita");
				ivjJLAnalisiCongruita.setOpaque(true);
				ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(Font.BOLD));
				ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(13.0f));
				ivjJLAnalisiCongruita.setText(" Analisi della Congruita'");
				ivjJLAnalisiCongruita.setBackground(new Color(138,179,243));
				ivjJLAnalisiCongruita.setMaximumSize(new Dimension(98,15));
				ivjJLAnalisiCongruita.setForeground(new Color(0,0,0));
				ivjJLAnalisiCongruita.setMinimumSize(new Dimension(98,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLAnalisiCongruita;
	}
	/**
	 * Public caption for a reference point revenue, built like the row-5 caption with the same
	 * colour and 169x15 sizes.
	 */
	public JLabel getJLRicavoPuntualeCong() {
		if (ivjJLRicavoPuntualeCong == null) {
			try {
				ivjJLRicavoPuntualeCong = new javax.swing.JLabel();
				ivjJLRicavoPuntualeCong.setName("JLRicavoPuntualeCong");
				ivjJLRicavoPuntualeCong.setOpaque(true);
				ivjJLRicavoPuntualeCong.setText("    Ricavo puntuale di riferimento" );
				ivjJLRicavoPuntualeCong.setBackground(new Color(177,210,255));
				ivjJLRicavoPuntualeCong.setMaximumSize(new Dimension(169,15));
				ivjJLRicavoPuntualeCong.setForeground(new Color(0,0,0));
				ivjJLRicavoPuntualeCong.setMinimumSize(new Dimension(169,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoPuntualeCong;
	}
	/**
	 * Public value cell paired with the caption above. It shows the placeholder 'Ric Punt Con'
	 * until a caller replaces it.
	 */
	public JLabel getJLValoreRicavoPuntualeCong() {
		if (ivjJLValoreRicavoPuntualeCong == null) {
			try {
				ivjJLValoreRicavoPuntualeCong = new javax.swing.JLabel();
				ivjJLValoreRicavoPuntualeCong.setName("JLValoreRicavoPuntualeCong");
				ivjJLValoreRicavoPuntualeCong.setOpaque(true);
				ivjJLValoreRicavoPuntualeCong.setText( "Ric Punt Con"  );
				ivjJLValoreRicavoPuntualeCong.setBackground(new Color(255,255,255));
				ivjJLValoreRicavoPuntualeCong.setMaximumSize(new Dimension(47,15));
				ivjJLValoreRicavoPuntualeCong.setForeground(new Color(0,0,0));
				ivjJLValoreRicavoPuntualeCong.setMinimumSize(new Dimension(47,15));
				ivjJLValoreRicavoPuntualeCong.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoPuntualeCong;
	}
	private JLabel getJLAnalisiNormalita() {
		// Normality heading on rows 6-7, columns 0-6. It is bold at 13 points through the same
		// two-step font derivation as the congruity heading.
		if (ivjJLAnalisiNormalita == null) {
			try {
				ivjJLAnalisiNormalita = new javax.swing.JLabel();
				ivjJLAnalisiNormalita.setName("JLAnalisiNormalita");
				ivjJLAnalisiNormalita.setOpaque(true);
				ivjJLAnalisiNormalita.setFont(ivjJLAnalisiNormalita.getFont().deriveFont(Font.BOLD));
				ivjJLAnalisiNormalita.setFont(ivjJLAnalisiNormalita.getFont().deriveFont(13.0f));
				ivjJLAnalisiNormalita.setText( " Analisi della Normalita' Economica" );
				ivjJLAnalisiNormalita.setBackground(new Color(138,179,243));
				ivjJLAnalisiNormalita.setMaximumSize(new Dimension(98,15));
				ivjJLAnalisiNormalita.setForeground(new Color(0,0,0));
				ivjJLAnalisiNormalita.setMinimumSize(new Dimension(98,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLAnalisiNormalita;
	}
	private JLabel getJLColCorenza1() {
		// First line of the column 9 title. Its second line, JLColCorenza2, has empty text, so
		// that cell shows only the header background.
		if (ivjJLColCorenza1 == null) {
			try {
				ivjJLColCorenza1 = new javax.swing.JLabel();
				ivjJLColCorenza1.setName("JLColCorenza1");
				ivjJLColCorenza1.setOpaque(true);
				ivjJLColCorenza1.setText( "Coerenza" );
				ivjJLColCorenza1.setBackground(new Color(177,210,255));
				ivjJLColCorenza1.setForeground(Color.black);
				ivjJLColCorenza1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColCorenza1;
	}
	private JLabel getJLColCorenza2() {
		if (ivjJLColCorenza2 == null) {
			try {
				ivjJLColCorenza2 = new javax.swing.JLabel();
				ivjJLColCorenza2.setName("JLColCorenza2");
				ivjJLColCorenza2.setOpaque(true);
				ivjJLColCorenza2.setText( "" );
				ivjJLColCorenza2.setBackground(new Color(177,210,255));
				ivjJLColCorenza2.setForeground(Color.black);
				ivjJLColCorenza2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColCorenza2;
	}
	public JLabel getJLColMagRic1() {
		// Public first line of the column 10 title, 'Maggior', with 'ricavo' below it on row 7.
		if (ivjJLColMagRic1 == null) {
			try {
				ivjJLColMagRic1 = new javax.swing.JLabel();
				ivjJLColMagRic1.setName("JLColMagRic1");
				ivjJLColMagRic1.setOpaque(true);
				ivjJLColMagRic1.setText( "Maggior" );
				ivjJLColMagRic1.setBackground(new Color(177,210,255));
				ivjJLColMagRic1.setForeground(Color.black);
				ivjJLColMagRic1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColMagRic1;
	}
	public JLabel getJLColMagRic2() {
		if (ivjJLColMagRic2 == null) {
			try {
				ivjJLColMagRic2 = new javax.swing.JLabel();
				ivjJLColMagRic2.setName("JLColMagRic2");
				ivjJLColMagRic2.setOpaque(true);
				ivjJLColMagRic2.setText( "ricavo" );
				ivjJLColMagRic2.setBackground(new Color(177,210,255));
				ivjJLColMagRic2.setForeground(Color.black);
				ivjJLColMagRic2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColMagRic2;
	}
	private JLabel getJLColValCal1() {
		// First line of the column 7 title, with 'calcolato' below it on row 7.
		if (ivjJLColValCal1 == null) {
			try {
				ivjJLColValCal1 = new javax.swing.JLabel();
				ivjJLColValCal1.setName("JLColValCal1");
				ivjJLColValCal1.setOpaque(true);
				ivjJLColValCal1.setText( "Valore" );
				ivjJLColValCal1.setBackground(new Color(177,210,255));
				ivjJLColValCal1.setForeground(Color.black);
				ivjJLColValCal1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColValCal1;
	}
	private JLabel getJLColValCal2() {
		if (ivjJLColValCal2 == null) {
			try {
				ivjJLColValCal2 = new javax.swing.JLabel();
				ivjJLColValCal2.setName("JLColValCal2");
				ivjJLColValCal2.setOpaque(true);
				ivjJLColValCal2.setText( "calcolato" );
				ivjJLColValCal2.setBackground(new Color(177,210,255));
				ivjJLColValCal2.setForeground(Color.black);
				ivjJLColValCal2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColValCal2;
	}

	private JLabel getJLColValRif1() {
		// First line of the column 8 title, with 'riferimento' below it on row 7.
		if (ivjJLColValRif1 == null) {
			try {
				ivjJLColValRif1 = new javax.swing.JLabel();
				ivjJLColValRif1.setName("JLColValRif1");
				ivjJLColValRif1.setOpaque(true);
				ivjJLColValRif1.setText( "Valore di" );
				ivjJLColValRif1.setBackground(new Color(177,210,255));
				ivjJLColValRif1.setForeground(Color.black);
				ivjJLColValRif1.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColValRif1;
	}
	private JLabel getJLColValRif2() {
		if (ivjJLColValRif2 == null) {
			try {
				ivjJLColValRif2 = new javax.swing.JLabel();
				ivjJLColValRif2.setName("JLColValRif2");
				ivjJLColValRif2.setOpaque(true);
				ivjJLColValRif2.setText( "riferimento" );
				ivjJLColValRif2.setBackground(new Color(177,210,255));
				ivjJLColValRif2.setForeground(Color.black);
				ivjJLColValRif2.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLColValRif2;
	}

	private JLabel getJLMagRicTot() {
		if (ivjJLMagRicTot == null) {
			try {
				ivjJLMagRicTot = new javax.swing.JLabel();
				ivjJLMagRicTot.setName("JLMagRicTot");
				ivjJLMagRicTot.setOpaque(true);
				ivjJLMagRicTot.setText( "Totale" );
				ivjJLMagRicTot.setBackground(new Color(177,210,255));
				ivjJLMagRicTot.setForeground(Color.black);
				ivjJLMagRicTot.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLMagRicTot;
	}

	public JLabel getJLRicavoDichiarato_3() {
		// Public bold 13-point caption for the declared revenue on row 3, columns 0-9. Its
		// component name is 'JLRicavoDichiarato', without the _3 suffix of the field and getter.
		if (ivjJLRicavoDichiarato_3 == null) {
			try {
				ivjJLRicavoDichiarato_3 = new javax.swing.JLabel();
				ivjJLRicavoDichiarato_3.setName("JLRicavoDichiarato");
				ivjJLRicavoDichiarato_3.setOpaque(true);
				ivjJLRicavoDichiarato_3.setFont(ivjJLRicavoDichiarato_3.getFont().deriveFont(Font.BOLD));
				ivjJLRicavoDichiarato_3.setFont(ivjJLRicavoDichiarato_3.getFont().deriveFont(13.0f));
				ivjJLRicavoDichiarato_3.setText(" Ricavo dichiarato");
				ivjJLRicavoDichiarato_3.setBackground(new Color(138,179,243));
				ivjJLRicavoDichiarato_3.setMaximumSize(new Dimension(98,15));
				ivjJLRicavoDichiarato_3.setForeground(new Color(0,0,0));
				ivjJLRicavoDichiarato_3.setMinimumSize(new Dimension(98,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicavoDichiarato_3;
	}
	

	public JLabel getJLValoreRicavoDichiarato_3() {
		// Row 3 value cell in column 10, showing the placeholder 'Ric Dic3' until a caller sets
		// it. Its 39x15 size is narrower than the other value cells' 47x15, but the column's width
		// comes from its widest cell.
		if (ivjJLValoreRicavoDichiarato_3 == null) {
			try {
				ivjJLValoreRicavoDichiarato_3 = new javax.swing.JLabel();
				ivjJLValoreRicavoDichiarato_3.setName("JLValoreRicavoDichiarato_3");
				ivjJLValoreRicavoDichiarato_3.setOpaque(true);
				ivjJLValoreRicavoDichiarato_3.setText("Ric Dic3");
				ivjJLValoreRicavoDichiarato_3.setBackground(new Color(243,248,254));
				ivjJLValoreRicavoDichiarato_3.setMaximumSize(new Dimension(39,15));
				ivjJLValoreRicavoDichiarato_3.setForeground(new Color(0,0,0));
				ivjJLValoreRicavoDichiarato_3.setMinimumSize(new Dimension(39,15));
				ivjJLValoreRicavoDichiarato_3.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoDichiarato_3;
	}

	private JPanel getJPRiga2() {
		// Dark bar on row 2. GridBagLayout sizes by preferred size, so the 1x1 preferred size
		// copied from the maximum is what keeps the row 1 pixel high.
		if (jpRiga2 == null) {
			jpRiga2 = new JPanel();
			jpRiga2.setMaximumSize(new Dimension(1, 1));
			jpRiga2.setPreferredSize(jpRiga2.getMaximumSize());
			jpRiga2.setBackground(new Color(0, 0, 110));
		}
		return jpRiga2;
	}
	
	private JPanel getJPRiga3() {
		// Same bar for row 12, but only in column 10, where fill BOTH makes it as wide as that
		// column.
		if (jpRiga3 == null) {
			jpRiga3 = new JPanel();
			jpRiga3.setMaximumSize(new Dimension(1, 1));
			jpRiga3.setPreferredSize(jpRiga3.getMaximumSize());
			jpRiga3.setBackground(new Color(0, 0, 110));

			
		}
		return jpRiga3;
	}
	
	public JLabel getJLMagRicTotNE() {
		// Caption of row 13 across columns 0-9. With no size limits set, its preferred width is
		// that of its text.
		if (ivjJLMagRicTotNE == null) {
			try {
				ivjJLMagRicTotNE = new javax.swing.JLabel();
				ivjJLMagRicTotNE.setName("ivjJLMagRicTotNE");
				ivjJLMagRicTotNE.setOpaque(true);
				ivjJLMagRicTotNE.setText( "    Maggior ricavo complessivo da normalita' economica" );				
				ivjJLMagRicTotNE.setBackground(new Color(177,210,255));
				ivjJLMagRicTotNE.setForeground(new Color(0,0,0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLMagRicTotNE;
	}

	public JLabel getJLValoreMagRicTotNE() {
		// Bold value cell for row 13, empty until a caller sets it. Unlike the row-14 value, its
		// point size is left unchanged.
		if (ivjJLValoreMagRicTotNE == null) {
			try {
				ivjJLValoreMagRicTotNE = new javax.swing.JLabel();
				ivjJLValoreMagRicTotNE.setName("ivjJLValoreMagRicTotNE");
				ivjJLValoreMagRicTotNE.setOpaque(true);
				ivjJLValoreMagRicTotNE.setFont(ivjJLValoreMagRicTotNE.getFont().deriveFont(
						Font.BOLD));
				ivjJLValoreMagRicTotNE.setText("");
				ivjJLValoreMagRicTotNE.setBackground(new Color(243,248,254));
				ivjJLValoreMagRicTotNE.setMaximumSize(new Dimension(47,15));
				ivjJLValoreMagRicTotNE.setForeground(new Color(0,0,0));
				ivjJLValoreMagRicTotNE.setMinimumSize(new Dimension(47,15));
				ivjJLValoreMagRicTotNE.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreMagRicTotNE;
	}

	public JLabel getJLRicPunCompl() {
		// Bold 13-point caption for row 14, columns 0-9, placed with a 10-pixel gap above.
		if (ivjJLRicPunCompl == null) {
			try {
				ivjJLRicPunCompl = new javax.swing.JLabel();
				ivjJLRicPunCompl.setName("ivjJLRicPunCompl");
				ivjJLRicPunCompl.setOpaque(true);
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(Font.BOLD));
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(13.0f));
				ivjJLRicPunCompl.setText(" Ricavo minimo ridotto complessivo da congruita' e normalita' economica");
				ivjJLRicPunCompl.setBackground(new Color(138,179,243));
				ivjJLRicPunCompl.setMaximumSize(new Dimension(98,15));
				ivjJLRicPunCompl.setForeground(new Color(0,0,0));
				ivjJLRicPunCompl.setMinimumSize(new Dimension(98,15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicPunCompl;
	}

	public JLabel getJLValoreRicPunCompl() {
		// Row 14 value cell in column 10: bold at 13 points, right-aligned and empty until a
		// caller sets it.
		if (ivjJLValoreRicPunCompl == null) {
			try {
				ivjJLValoreRicPunCompl = new javax.swing.JLabel();
				ivjJLValoreRicPunCompl.setName("ivjJLValoreRicPunCompl");
				ivjJLValoreRicPunCompl.setOpaque(true);
				ivjJLValoreRicPunCompl.setFont(ivjJLValoreRicPunCompl.getFont().deriveFont(Font.BOLD));
				ivjJLValoreRicPunCompl.setFont(ivjJLValoreRicPunCompl.getFont().deriveFont(13.0f));
				ivjJLValoreRicPunCompl.setText("");
				ivjJLValoreRicPunCompl.setBackground(new Color(243,248,254));
				ivjJLValoreRicPunCompl.setMaximumSize(new Dimension(47,15));
				ivjJLValoreRicPunCompl.setForeground(new Color(0,0,0));
				ivjJLValoreRicPunCompl.setMinimumSize(new Dimension(47,15));
				ivjJLValoreRicPunCompl.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicPunCompl;
	}
	
	private JPanel getJPSpazioSotto2() {
		// Filler for row 15. Its colour matches the details background and its 1x1 preferred size
		// adds almost no height of its own; the leftover height comes from weighty 1 in
		// getJPDettagli.
		if (jpSpazioSotto2 == null) {
			jpSpazioSotto2 = new JPanel();
			jpSpazioSotto2.setMaximumSize(new Dimension(1, 1));
			jpSpazioSotto2.setPreferredSize(jpSpazioSotto2.getMaximumSize());
			jpSpazioSotto2.setBackground(new Color(211,225,251));
		}
		return jpSpazioSotto2;
	}
	
	private JPanel getJPInfo1() {
		// Holder in column 6 of grid row 8 for row 1's info button. It keeps JPanel's default
		// FlowLayout, whose 5-pixel gaps make its preferred size 10x10 when empty and 30 pixels
		// high once a 20x20 button is added, which raises row 8 to at least 30 pixels. Each
		// setInfo(0, ...) call adds another button beside the earlier ones.
		if (jpInfo1 == null) {
			try {
				jpInfo1 = new javax.swing.JPanel();
				jpInfo1.setName("jpInfo1");
				jpInfo1.setOpaque(true);
				jpInfo1.setBackground(new Color(177,210,255));
				jpInfo1.setMaximumSize(new Dimension(47,15));
				jpInfo1.setForeground(new Color(0,0,0));
				jpInfo1.setMinimumSize(new Dimension(47,15));
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jpInfo1;
	}
	
	private JPanel getJPInfo2() {
		// Same holder for indicator row 2 (grid row 9), filled by setInfo(1, ...).
		if (jpInfo2 == null) {
			try {
				jpInfo2 = new javax.swing.JPanel();
				jpInfo2.setName("jpInfo2");
				jpInfo2.setOpaque(true);
				jpInfo2.setBackground(new Color(177,210,255));
				jpInfo2.setMaximumSize(new Dimension(47,15));
				jpInfo2.setForeground(new Color(0,0,0));
				jpInfo2.setMinimumSize(new Dimension(47,15));
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jpInfo2;
	}

	private JPanel getJPInfo3() {
		// Same holder for indicator row 3 (grid row 10), filled by setInfo(2, ...).
		if (jpInfo3 == null) {
			try {
				jpInfo3 = new javax.swing.JPanel();
				jpInfo3.setName("jpInfo3");
				jpInfo3.setOpaque(true);
				jpInfo3.setBackground(new Color(177,210,255));
				jpInfo3.setMaximumSize(new Dimension(47,15));
				jpInfo3.setForeground(new Color(0,0,0));
				jpInfo3.setMinimumSize(new Dimension(47,15));
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jpInfo3;
	}

	private JPanel getJPInfo4() {
		// Same holder for indicator row 4 (grid row 11), filled by setInfo(3, ...).
		if (jpInfo4 == null) {
			try {
				jpInfo4 = new javax.swing.JPanel();
				jpInfo4.setName("jpInfo4");
				jpInfo4.setOpaque(true);
				jpInfo4.setBackground(new Color(177,210,255));
				jpInfo4.setMaximumSize(new Dimension(47,15));
				jpInfo4.setForeground(new Color(0,0,0));
				jpInfo4.setMinimumSize(new Dimension(47,15));
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jpInfo4;
	}

	/**
	 * Adds a 20x20 'i' button to the info holder of indicator row riga (0 to 3, grid rows 8 to 11)
	 * and registers ac on it. The action command is "info_" followed by s, so a listener shared by
	 * all rows tells them apart through getActionCommand: s = "7" gives "info_7", and a null s
	 * gives "info_null". Calling twice for the same row leaves two buttons, since nothing removes
	 * the earlier one.
	 */
	public void setInfo(int riga,String s,ActionListener ac){
    
		
		switch (riga) {
		case 0:
			JButton jb1 = new JButton("i");
			jb1.setForeground(Color.blue);
			jb1.setFont(new Font("Monospaced", Font.BOLD, 12));
			jb1.setBackground(new Color(177, 210, 255));
			jb1.setMinimumSize(new Dimension(20, 20));
			jb1.setFocusPainted(false);
			// The preferred size is copied from the 20x20 minimum, which fixes the button's size
			// under the holder's FlowLayout.
			jb1.setPreferredSize(jb1.getMinimumSize());
			jb1.setActionCommand("info_"+s);
			jb1.setBorderPainted(true);
			jb1.setContentAreaFilled(true);
			jb1.setBorder(BorderFactory.createEtchedBorder());
			jb1.addActionListener(ac);
			// Nothing here revalidates the holder, so a button added while the panel is on screen
			// shows up only at the next layout pass.
			getJPInfo1().add(jb1);
	    
			break;
		case 1:
			// Cases 1 to 3 repeat case 0 step for step; only the holder that receives the button
			// differs.
			JButton jb2 = new JButton("i");
			jb2.setForeground(Color.blue);
			jb2.setFont(new Font("Monospaced", Font.BOLD, 12));
			jb2.setBackground(new Color(177, 210, 255));
			jb2.setMinimumSize(new Dimension(20, 20));
			jb2.setFocusPainted(false);
			jb2.setPreferredSize(jb2.getMinimumSize());
			jb2.setActionCommand("info_"+s);
			jb2.setBorderPainted(true);
			jb2.setContentAreaFilled(true);
			jb2.setBorder(BorderFactory.createEtchedBorder());
			jb2.addActionListener(ac);
			getJPInfo2().add(jb2);
	    
			break;
		case 2:
			JButton jb3 = new JButton("i");
			jb3.setForeground(Color.blue);
			jb3.setFont(new Font("Monospaced", Font.BOLD, 12));
			jb3.setBackground(new Color(177, 210, 255));
			jb3.setMinimumSize(new Dimension(20, 20));
			jb3.setFocusPainted(false);
			jb3.setPreferredSize(jb3.getMinimumSize());
			jb3.setActionCommand("info_"+s);
			jb3.setBorderPainted(true);
			jb3.setContentAreaFilled(true);
			jb3.setBorder(BorderFactory.createEtchedBorder());
			jb3.addActionListener(ac);
			getJPInfo3().add(jb3);
	    
			break;
		case 3:
			JButton jb4 = new JButton("i");
			jb4.setForeground(Color.blue);
			jb4.setFont(new Font("Monospaced", Font.BOLD, 12));
			jb4.setBackground(new Color(177, 210, 255));
			jb4.setMinimumSize(new Dimension(20, 20));
			jb4.setFocusPainted(false);
			jb4.setPreferredSize(jb4.getMinimumSize());
			jb4.setActionCommand("info_"+s);
			jb4.setBorderPainted(true);
			jb4.setContentAreaFilled(true);
			jb4.setBorder(BorderFactory.createEtchedBorder());
			jb4.addActionListener(ac);
			getJPInfo4().add(jb4);
	    
			break;
		 
		// Any riga outside 0-3 is ignored without error, and ac is not registered anywhere.
		default:
	    
			break;
		}
	}








	
}
