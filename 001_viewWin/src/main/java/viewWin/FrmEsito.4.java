package viewWin;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel of result labels. Each label comes from a public getter that creates and styles it on the
 * first call and returns that same instance on every later call.
 */
public class FrmEsito extends JPanel {
	/**
	 * Every field stays null until its getter runs. Read labels through the getters, not the
	 * fields, or the label may not exist yet.
	 */
	private javax.swing.JLabel ivjJLCongruoONonCongruo = null;
	private javax.swing.JLabel ivjJLCongruoONonCongruo2 = null;
	private javax.swing.JLabel ivjJLNormalita = null;
	private javax.swing.JLabel ivjJLCoerenza = null;
	private javax.swing.JLabel ivjJLCoerenza2 = null;
	private javax.swing.JLabel ivjJLRicavoDichiarato = null;
	private javax.swing.JLabel ivjJLRicavoDichiarato_3 = null;
	private javax.swing.JLabel ivjJLRicPunCompl = null;
	private javax.swing.JLabel ivjJLEsitoEAltreScritte = null;
	private javax.swing.JLabel ivjJLNeutralizzazioneAggi = null;
	private javax.swing.JLabel ivjJLFormulaRicavoDichiarato = null;
	private javax.swing.JLabel ivjJLRicaviCongruitaNormalita = null;
	private javax.swing.JLabel ivjJLValoreRicavoDichiarato_2 = null;
	private javax.swing.JLabel ivjJLValoreRicavoDichiarato_3 = null;
	private javax.swing.JLabel ivjJLRicavoMinimo = null;
	private javax.swing.JLabel ivjJLMagRicPuntIIDD = null;
	private javax.swing.JLabel ivjJLMagRicPuntIVA = null;
	private javax.swing.JLabel ivjJLAliquotaMedia = null;
	private javax.swing.JLabel ivjJLIvaDovPunt = null;
	private javax.swing.JLabel ivjJLIVA = null;
	
	/**
	 * Row caption for the average rate. It shares the light blue background and the 444 by 15 size
	 * with the other indented caption rows.
	 */
	public javax.swing.JLabel getJLAliquotaMedia() {
		// The null check has no lock, so call the getters from the event dispatch thread, as Swing
		// requires. Two threads making the first call together could each build a label.
		if (ivjJLAliquotaMedia == null) {
			try {
				ivjJLAliquotaMedia = new javax.swing.JLabel();
				ivjJLAliquotaMedia.setName("JLAliquotaMedia");
				// A JLabel is transparent by default, so without this the background colour set
				// below would never be painted.
				ivjJLAliquotaMedia.setOpaque(true);
				ivjJLAliquotaMedia.setText("    Aliquota media (%)");
				ivjJLAliquotaMedia.setBackground(new java.awt.Color(177, 210, 255));
				// Equal minimum and maximum sizes pin the label at 444 by 15 under layout managers
				// that honour them. The preferred size is left to the text, so a longer caption
				// cannot widen the row past 444.
				ivjJLAliquotaMedia.setMaximumSize(new java.awt.Dimension(444, 15));
				ivjJLAliquotaMedia.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLAliquotaMedia.setMinimumSize(new java.awt.Dimension(444, 15));
				
			} catch (java.lang.Throwable ivjExc) {
				// Any Throwable, including Errors, goes to handleException and the getter still
				// returns the field. If the constructor itself threw, the field stays null and the
				// next call retries. If a later setter threw, the half-styled label is kept and is
				// never restyled, because the field is no longer null.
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
		// Outcome cell. Its starting text lists both outcomes and its background is the strong red
		// shared by the other outcome cells, so only the text tells the actual result.
		if (ivjJLCongruoONonCongruo == null) {
			try {
				ivjJLCongruoONonCongruo = new javax.swing.JLabel();
				ivjJLCongruoONonCongruo.setName("JLCongruoONonCongruo");
				ivjJLCongruoONonCongruo.setOpaque(true);
				// deriveFont with a style keeps the current size. The label stays at its
				// look-and-feel size, only in bold.
				ivjJLCongruoONonCongruo.setFont(ivjJLCongruoONonCongruo.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLCongruoONonCongruo.setText("CONGRUO / NON CONGRUO");
				ivjJLCongruoONonCongruo.setBackground(new java.awt.Color(255, 80, 80));
				ivjJLCongruoONonCongruo.setMaximumSize(new java.awt.Dimension(153, 15));
				ivjJLCongruoONonCongruo.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLCongruoONonCongruo.setMinimumSize(new java.awt.Dimension(153, 15));
				// Centred so the short outcome text sits in the middle of the fixed 153 pixel
				// cell.
				ivjJLCongruoONonCongruo.setHorizontalAlignment(JLabel.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLCongruoONonCongruo;
	}
	
	/**
	 * Same styling as getJLCongruoONonCongruo, but a separate instance, because a Swing component
	 * can have only one parent at a time.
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
	
	public javax.swing.JLabel getJLNormalita() {
		if (ivjJLNormalita == null) {
			try {
				ivjJLNormalita = new javax.swing.JLabel();
				ivjJLNormalita.setName("JLNormalita");
				ivjJLNormalita.setOpaque(true);
				ivjJLNormalita.setFont(ivjJLNormalita.getFont().deriveFont(java.awt.Font.BOLD));
				// This text is much longer than the 153 pixel cap. JLabel shortens text that does
				// not fit and ends it with an ellipsis.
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
	 * Second instance of the coherence cell, kept apart from getJLCoerenza so that both can be
	 * placed at once.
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
	
	public javax.swing.JLabel getJLEsitoEAltreScritte() {
		if (ivjJLEsitoEAltreScritte == null) {
			try {
				ivjJLEsitoEAltreScritte = new javax.swing.JLabel();
				ivjJLEsitoEAltreScritte.setName("JLEsitoEAltreScritte");
				ivjJLEsitoEAltreScritte.setOpaque(true);
				ivjJLEsitoEAltreScritte.setFont(ivjJLEsitoEAltreScritte.getFont().deriveFont(java.awt.Font.BOLD));
				// Header cells use the darker blue 138, 179, 243, caption rows use 177, 210, 255,
				// and value cells use 243, 248, 254. Keep new labels in the matching tier.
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
	
	public javax.swing.JLabel getJLFormulaRicavoDichiarato() {
		if (ivjJLFormulaRicavoDichiarato == null) {
			try {
				ivjJLFormulaRicavoDichiarato = new javax.swing.JLabel();
				ivjJLFormulaRicavoDichiarato.setName("JLFormulaRicavoDichiarato");
				ivjJLFormulaRicavoDichiarato.setOpaque(true);
				// The four leading spaces stand in for a left inset, since no border is set.
				// Caption rows start with four spaces and header rows with one.
				ivjJLFormulaRicavoDichiarato.setText("    F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin. di Dur.Ultrann.) - F07(art.93 com.5) - F06(Esist.Iniz. di Dur.Ultrann.) + F06(art.93 com.5)");
				ivjJLFormulaRicavoDichiarato.setBackground(new java.awt.Color(177, 210, 255));
				ivjJLFormulaRicavoDichiarato.setMaximumSize(new java.awt.Dimension(465, 15));
				ivjJLFormulaRicavoDichiarato.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLFormulaRicavoDichiarato.setMinimumSize(new java.awt.Dimension(465, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLFormulaRicavoDichiarato;
	}
	
	public javax.swing.JLabel getJLIVA() {
		if (ivjJLIVA == null) {
			try {
				ivjJLIVA = new javax.swing.JLabel();
				ivjJLIVA.setName("JLIVA");
				ivjJLIVA.setOpaque(true);
				ivjJLIVA.setFont(ivjJLIVA.getFont().deriveFont(java.awt.Font.BOLD));
				// The size is derived after the bold step, and deriveFont with a float keeps the
				// current style. The result is bold at 13 points, and swapping the two calls gives
				// the same font.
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
	
	public javax.swing.JLabel getJLRicavoDichiarato() {
		if (ivjJLRicavoDichiarato == null) {
			try {
				ivjJLRicavoDichiarato = new javax.swing.JLabel();
				ivjJLRicavoDichiarato.setName("JLRicavoDichiarato");
				ivjJLRicavoDichiarato.setOpaque(true);
				ivjJLRicavoDichiarato.setFont(ivjJLRicavoDichiarato.getFont().deriveFont(java.awt.Font.BOLD));
				// As in getJLIVA, the second derive keeps bold and sets 13 points.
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
	 * The component name matches the one set in getJLRicavoDichiarato, so a lookup by name cannot
	 * tell these two labels apart.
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
	
	public javax.swing.JLabel getJLRicPunCompl() {
		if (ivjJLRicPunCompl == null) {
			try {
				ivjJLRicPunCompl = new javax.swing.JLabel();
				// This name keeps the ivj prefix of the field, unlike most labels here, so any
				// lookup by name must use it exactly.
				ivjJLRicPunCompl.setName("ivjJLRicPunCompl");
				ivjJLRicPunCompl.setOpaque(true);
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(java.awt.Font.BOLD));
				ivjJLRicPunCompl.setFont(ivjJLRicPunCompl.getFont().deriveFont(13.0f));
				ivjJLRicPunCompl.setText(" Ricavo puntuale complessivo da congruita' e normalita' economica");
				ivjJLRicPunCompl.setBackground(new java.awt.Color(138, 179, 243));
				// The long caption is capped at 98 pixels wide, the same width as the Ricavo
				// dichiarato header.
				ivjJLRicPunCompl.setMaximumSize(new java.awt.Dimension(98, 15));
				ivjJLRicPunCompl.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLRicPunCompl.setMinimumSize(new java.awt.Dimension(98, 15));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLRicPunCompl;
	}
	
	public javax.swing.JLabel getJLValoreRicavoDichiarato_2() {
		if (ivjJLValoreRicavoDichiarato_2 == null) {
			try {
				ivjJLValoreRicavoDichiarato_2 = new javax.swing.JLabel();
				ivjJLValoreRicavoDichiarato_2.setName("JLValoreRicavoDichiarato_2");
				ivjJLValoreRicavoDichiarato_2.setOpaque(true);
				ivjJLValoreRicavoDichiarato_2.setFont(ivjJLValoreRicavoDichiarato_2.getFont().deriveFont(java.awt.Font.BOLD));
				// Value cell. The starting text is placeholder wording until a value is set on the
				// returned label. Only this value cell is bold; getJLValoreRicavoDichiarato_3 is
				// not.
				ivjJLValoreRicavoDichiarato_2.setText("Ric Dic2");
				ivjJLValoreRicavoDichiarato_2.setBackground(new java.awt.Color(243, 248, 254));
				ivjJLValoreRicavoDichiarato_2.setMaximumSize(new java.awt.Dimension(39, 15));
				ivjJLValoreRicavoDichiarato_2.setForeground(new java.awt.Color(0, 0, 0));
				ivjJLValoreRicavoDichiarato_2.setMinimumSize(new java.awt.Dimension(39, 15));
				// Right alignment lines up the digits of the amounts at the right edge of the 39
				// pixel cell.
				ivjJLValoreRicavoDichiarato_2.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLValoreRicavoDichiarato_2;
	}
	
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
	
	public javax.swing.JLabel getJLRicavoMinimo() {
		if (ivjJLRicavoMinimo == null) {
			try {
				ivjJLRicavoMinimo = new javax.swing.JLabel();
				ivjJLRicavoMinimo.setName("JLRicavoMinimo");
				ivjJLRicavoMinimo.setOpaque(true);
				// This caption is capped at 155 pixels, not the 444 of the other indented
				// captions, so it sits in a narrower column.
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
	
	
}
