package viewWin;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Pannello con le etichette dell'esito dell'analisi della congruita'
 * e della normalita' economica.
 **/
public class FrmEsito extends javax.swing.JPanel {

	private JPanel ivjJPanelSeparatoreDettagli9 = null;

	private JLabel ivjJLDettagliEAltreScritte = null;

	private JLabel ivjJLAnalisiCongruita = null;

	private JLabel ivjJLSeparatore2 = null;

	private JLabel ivjJLRicavoPuntualeCong = null;

	private JLabel ivjJLValoreRicavoPuntualeCong = null;

	private JLabel ivjJLAnalisiNormalita = null;

	private JLabel ivjJLColCorenza1 = null;

	private JLabel ivjJLColCorenza2 = null;

	private JLabel ivjJLColMagRic1 = null;

	private JLabel ivjJLColMagRic2 = null;

	private JLabel ivjJLColValCal1 = null;

	private JLabel ivjJLColValCal2 = null;

	private JLabel ivjJLColValRif1 = null;

	private JLabel ivjJLColValRif2 = null;

	private JLabel ivjJLIndNorm1Coer = null;

	private JLabel ivjJLIndNorm1MagRic = null;

	private JLabel ivjJLIndNorm1ValCal = null;

	private JLabel ivjJLIndNorm1ValRif = null;

	private JLabel ivjJLIndNorm2ValCal = null;

	private JPanel jpInfo1 = null;

	private JPanel jpInfo2 = null;

	private JPanel jpInfo3 = null;

	private JPanel jpInfo4 = null;


/**
 * Return the JPanelSeparatoreDettagli9 property.
 * @return JPanel
 */
private JPanel getJPanelSeparatoreDettagli9() {
	// Every getter below follows the same lazy pattern. The component is built on the first call
	// and the same instance is returned after that. If construction itself throws, the field stays
	// null, handleException is called and null is returned; the next call tries again. If a later
	// setter throws, the field keeps a partly configured component and it is never rebuilt.
	if (ivjJPanelSeparatoreDettagli9 == null) {
		try {
			
			ivjJPanelSeparatoreDettagli9 = new JPanel();
			ivjJPanelSeparatoreDettagli9.setName("JPanelSeparatoreDettagli9");
			// With a null layout, any child added to this panel needs explicit bounds, or it will
			// not appear.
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
	if (ivjJLDettagliEAltreScritte == null) {
		try {
			
			ivjJLDettagliEAltreScritte = new javax.swing.JLabel();
			ivjJLDettagliEAltreScritte.setName("JLDettagliEAltreScritte");
			// JLabel is not opaque by default, so without setOpaque(true) the background colour
			// would not be painted. The same applies to every label here.
			ivjJLDettagliEAltreScritte.setOpaque(true);
			ivjJLDettagliEAltreScritte.setFont(ivjJLDettagliEAltreScritte.getFont().deriveFont(Font.BOLD));
			ivjJLDettagliEAltreScritte.setText("Dettagli");
			// The darkest blue, 138,179,243, marks section headings. Column headings and the info
			// panels use 177,210,255, and value cells use the lightest, 243,248,254.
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
	if (ivjJLAnalisiCongruita == null) {
		try {
			
			ivjJLAnalisiCongruita = new javax.swing.JLabel();
			ivjJLAnalisiCongruita.setName("JLAnalisiCongruita");
			ivjJLAnalisiCongruita.setOpaque(true);
			// The font is made bold first and then resized to 13 pt from that bold font, so the
			// label keeps both the weight and the size.
			ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(Font.BOLD));
			ivjJLAnalisiCongruita.setFont(ivjJLAnalisiCongruita.getFont().deriveFont(13f));
			ivjJLAnalisiCongruita.setText(" Analisi della Congruita'");
			ivjJLAnalisiCongruita.setBackground(new java.awt.Color(138, 179, 243));
			// Minimum and maximum are both 98x15, so any layout that honours them keeps this label
			// at that size.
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
	if (ivjJLColCorenza1 == null) {
		try {
			
			ivjJLColCorenza1 = new javax.swing.JLabel();
			ivjJLColCorenza1.setName("JLColCorenza1");
			ivjJLColCorenza1.setOpaque(true);
			// Column headings are split over two labels, one for each text row:
			// "Maggior"/"ricavo", "Valore"/"calcolato" and "Valore di"/"riferimento".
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
	if (ivjJLColCorenza2 == null) {
		try {
			
			ivjJLColCorenza2 = new javax.swing.JLabel();
			ivjJLColCorenza2.setName("JLColCorenza2");
			ivjJLColCorenza2.setOpaque(true);
			// Coerenza has a single-word heading, so its second-row label is left empty. It keeps
			// the same colour so the heading row stays a continuous band.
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
	if (ivjJLValoreRicavoPuntualeCong == null) {
		try {
			
			ivjJLValoreRicavoPuntualeCong = new javax.swing.JLabel();
			ivjJLValoreRicavoPuntualeCong.setName("JLValoreRicavoPuntualeCong");
			ivjJLValoreRicavoPuntualeCong.setOpaque(true);
			// This text is only shown until the caller replaces it through the public getter with
			// the reference value.
			ivjJLValoreRicavoPuntualeCong.setText("Ric Punt Con");
			ivjJLValoreRicavoPuntualeCong.setBackground(new java.awt.Color(243, 248, 254));
			ivjJLValoreRicavoPuntualeCong.setMaximumSize(new java.awt.Dimension(47, 15));
			ivjJLValoreRicavoPuntualeCong.setForeground(new java.awt.Color(0, 0, 0));
			ivjJLValoreRicavoPuntualeCong.setMinimumSize(new java.awt.Dimension(47, 15));
			// Right alignment is used for this value and for the Maggior ricavo value. The other
			// value cells are centred.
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
	if (ivjJLSeparatore2 == null) {
		try {
			
			ivjJLSeparatore2 = new javax.swing.JLabel();
			ivjJLSeparatore2.setName("JLSeparatore2");
			ivjJLSeparatore2.setOpaque(true);
			// The text is a single space rather than empty, so the label gets the height of a line
			// of text. It is held at 3x15, which makes it a thin coloured bar.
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
	if (ivjJLIndNorm1Coer == null) {
		try {
			
			ivjJLIndNorm1Coer = new javax.swing.JLabel();
			ivjJLIndNorm1Coer.setName("JLIndNorm1Coer");
			ivjJLIndNorm1Coer.setOpaque(true);
			// The value cells start empty. Since their getters are private, they can only be
			// filled from inside this class.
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
	if (ivjJLIndNorm1MagRic == null) {
		try {
			
			ivjJLIndNorm1MagRic = new javax.swing.JLabel();
			// The component name here differs from the field and getter name. Anything that finds
			// components by name must use "JLIncCosMagRic".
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
	// The info panels are sized like the value cells, 47x15, and share the column-heading colour,
	// so an added "i" button sits inside a heading-coloured cell.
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
	
	int index = stato;
	
	String azione = oggetto;
	
	// All four cases build identical buttons and differ only in the target panel. A change to the
	// button style must be repeated in each case to keep them matching.
	switch (index) {
		case 0: {
			JButton btn = new JButton("i");
			btn.setForeground(Color.blue);
			btn.setFont(new Font("Monospaced", Font.BOLD, 12));
			btn.setBackground(new java.awt.Color(177, 210, 255));
			btn.setMinimumSize(new Dimension(20, 20));
			btn.setFocusPainted(false);
			// The minimum size must be set first, because the preferred size is copied from it.
			// This pins the button at 20x20 whatever the size of its font or text.
			btn.setPreferredSize(btn.getMinimumSize());
			btn.setActionCommand("info_" + azione);
			btn.setBorderPainted(true);
			btn.setContentAreaFilled(true);
			// The border is set after setBorderPainted(true) so that the etched border is the one
			// drawn. It also replaces the look-and-feel's default button border.
			btn.setBorder(BorderFactory.createEtchedBorder());
			btn.addActionListener(al);
			// The panel is created on first use, so an info panel exists once setInfo targets it,
			// even if nothing else has asked for it yet.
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
		
}
