package viewWin;

import java.awt.Color;
import java.awt.Font;
import javax.swing.SwingConstants;

/**
 * Panel whose labels are created and styled lazily by their getters.
 */
public class FrmEsito extends javax.swing.JPanel {

		/**
		 * Each field stays null until its getter first runs, so other code should go through the
		 * getter rather than read the field.
		 */
		private javax.swing.JLabel ivjJLRicavoPuntuale = null;
		private javax.swing.JLabel ivjJLValoreRicavoDichiarato = null;
		private javax.swing.JLabel ivjJLValoreRicavoPuntuale = null;
		private javax.swing.JLabel ivjJLValoreRicavoMinimo = null;

		private javax.swing.JLabel ivjJLMaggiorRicavi = null;
		private javax.swing.JLabel ivjJLValoreMagRicPuntIIDD = null;
		private javax.swing.JLabel ivjJLValoreMagRicPuntIVA = null;
		private javax.swing.JLabel ivjJLValoreAliquotaMedia = null;
		private javax.swing.JLabel ivjJLValoreIvaDovPunt = null;
		
		public javax.swing.JLabel getJLRicavoPuntuale() {
			// The label is built only once. Later calls return the same instance, so changes made
			// by callers persist.
			if (ivjJLRicavoPuntuale == null) {
				try {
					ivjJLRicavoPuntuale = new javax.swing.JLabel();
					ivjJLRicavoPuntuale.setName("JLRicavoPuntuale");
					// JLabel is not opaque by default, and without this the background colour
					// would not be painted.
					ivjJLRicavoPuntuale.setOpaque(true);
					// The leading spaces are the only indent, since the label has no border.
					ivjJLRicavoPuntuale.setText("    Ricavo puntuale di riferimento");
					ivjJLRicavoPuntuale.setBackground(new Color(177,210,255));
					// With equal minimum and maximum sizes, layouts that honour them hold the
					// label at 169 by 15 pixels.
					ivjJLRicavoPuntuale.setMaximumSize(new java.awt.Dimension(169,15));
					ivjJLRicavoPuntuale.setForeground(new java.awt.Color(0,0,0));
					ivjJLRicavoPuntuale.setMinimumSize(new java.awt.Dimension(169,15));
				} catch (java.lang.Throwable e) {
					// The field is assigned before styling, so a label whose styling throws
					// partway is still returned and is not rebuilt on later calls.
					handleException(e);
				}
			}
			return ivjJLRicavoPuntuale;
		}
		
		public javax.swing.JLabel getJLValoreRicavoDichiarato() {
			if (ivjJLValoreRicavoDichiarato == null) {
				try {
					ivjJLValoreRicavoDichiarato = new javax.swing.JLabel();
					ivjJLValoreRicavoDichiarato.setName("JLValoreRicavoDichiarato");
					ivjJLValoreRicavoDichiarato.setOpaque(true);
					// The bold font comes from the label's current default font, so its size
					// follows the look and feel.
					ivjJLValoreRicavoDichiarato.setFont(ivjJLValoreRicavoDichiarato.getFont().deriveFont(Font.BOLD));
					ivjJLValoreRicavoDichiarato.setText("Ric Dic");
					ivjJLValoreRicavoDichiarato.setBackground(new Color(243,248,254));
					ivjJLValoreRicavoDichiarato.setMaximumSize(new java.awt.Dimension(39,15));
					ivjJLValoreRicavoDichiarato.setForeground(new java.awt.Color(0,0,0));
					ivjJLValoreRicavoDichiarato.setMinimumSize(new java.awt.Dimension(39,15));
					// Right alignment lines up the value labels at their right edge in their
					// fixed-width cells.
					ivjJLValoreRicavoDichiarato.setHorizontalAlignment(SwingConstants.RIGHT);
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLValoreRicavoDichiarato;
		}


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
		

		public javax.swing.JLabel getJLMaggiorRicavi() {
			if (ivjJLMaggiorRicavi == null) {
				try {
					ivjJLMaggiorRicavi = new javax.swing.JLabel();
					// This component name differs from the getter and field names. Lookups by name
					// must use this string.
					ivjJLMaggiorRicavi.setName("JLSeparatore1");
					ivjJLMaggiorRicavi.setOpaque(true);
					ivjJLMaggiorRicavi.setFont(ivjJLMaggiorRicavi.getFont().deriveFont(Font.BOLD));
					// Each deriveFont call keeps the other attribute, so the result is bold at 13
					// points in either order.
					ivjJLMaggiorRicavi.setFont(ivjJLMaggiorRicavi.getFont().deriveFont(13.0f));
					
					ivjJLMaggiorRicavi.setText(" Maggior ricavi");
					ivjJLMaggiorRicavi.setBackground(new Color(138,179,243));
					ivjJLMaggiorRicavi.setMaximumSize(new java.awt.Dimension(98,15));
					ivjJLMaggiorRicavi.setForeground(new java.awt.Color(0,0,0));
					// The minimum width is 3 while the maximum is 98, so a layout may shrink this
					// heading almost to nothing.
					ivjJLMaggiorRicavi.setMinimumSize(new java.awt.Dimension(3,15));
				} catch (java.lang.Throwable e) {
					handleException(e);
				}
			}
			return ivjJLMaggiorRicavi;
		}
		
		public javax.swing.JLabel getJLValoreMagRicPuntIIDD() {
			if (ivjJLValoreMagRicPuntIIDD == null) {
				try {
					ivjJLValoreMagRicPuntIIDD = new javax.swing.JLabel();
					ivjJLValoreMagRicPuntIIDD.setName("JLValoreMagRicPuntIIDD");
					ivjJLValoreMagRicPuntIIDD.setOpaque(true);
					ivjJLValoreMagRicPuntIIDD.setFont(ivjJLValoreMagRicPuntIIDD.getFont().deriveFont(Font.BOLD));
					
					ivjJLValoreMagRicPuntIIDD.setText("MagRicPuntIIDD");
					ivjJLValoreMagRicPuntIIDD.setBackground(new Color(243,248,254));
					// The width is held at 41 pixels, so text wider than that is shortened by the
					// label with an ellipsis.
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

}
