package viewWin;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JPanel;

/**
 * A panel laid out on an 11-column GridBagLayout. Each child is built lazily by its own getter and
 * cached in a field.
 */
public class FrmEsito extends JPanel {
	/**
	 * Each of these stays null until its getter first runs, then holds the same instance for every
	 * later call.
	 */
	private JPanel ivjJPDettagli = null;
	private JPanel ivjJPanelSeparatoreDettagli1 = null;
	private JPanel ivjJPanelSeparatoreDettagli10 = null;
	private JPanel ivjJPanelSeparatoreDettagli2 = null;
	private JPanel ivjJPanelSeparatoreDettagli3 = null;
	private JPanel ivjJPanelSeparatoreDettagli4 = null;
	private JPanel ivjJPanelSeparatoreDettagli5 = null;
	private JPanel ivjJPanelSeparatoreDettagli6 = null;
	private JPanel ivjJPanelSeparatoreDettagli7 = null;
	private JPanel ivjJPanelSeparatoreDettagli8 = null;

	private JPanel getJPDettagli() {
		if (ivjJPDettagli == null) {
			try {
				// The field is set before anything is added, so every getJPDettagli() call below
				// returns this same panel instead of recursing. If a later step throws, the partly
				// filled panel stays cached and is not rebuilt on the next call.
				ivjJPDettagli = new JPanel();
				ivjJPDettagli.setName("JPDettagli");
				ivjJPDettagli.setLayout(new GridBagLayout());
				ivjJPDettagli.setVisible(true);
				ivjJPDettagli.setBackground(new java.awt.Color(211,225,251));
				// A zero minimum lets an enclosing layout shrink this panel below the size its
				// rows ask for.
				ivjJPDettagli.setMinimumSize(new java.awt.Dimension(0, 0));
				// The row index is pre-incremented only when a new grid row starts, and cells
				// sharing a row reuse its value. Inserting a row therefore shifts every later row.
				// As written, rows run from 0 for the separators up to 15 for the bottom spacer.
				int rigaCorrente = 0;
				// prima riga: pannelli separatori che fissano le colonne della griglia
				java.awt.GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				// Each separator has weightx 1.0, so extra width is shared among the columns that
				// get one. No separator is placed at gridx 5, so that column gets no weight from
				// this row.
				c.weightx = 1.0;
				// This returns the instance assigned at the top of the block, so that assignment
				// must stay ahead of every add.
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
				// gridwidth 11 spans columns 0 through 10, the full width fixed by the separator
				// row.
				c.gridwidth = 11;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				// ipady makes this row 10 pixels taller than the label's minimum height.
				c.ipady=10;
				getJPDettagli().add(getJLDettagliEAltreScritte(), c);

				//riga 2
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 11;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJPRiga2(), c);

				//Riga 3
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				// The label spans columns 0 to 9, so its value falls in column 10, the column
				// every value below also uses.
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				// The same 8-pixel bottom inset is set on both cells of this row, so label and
				// value keep equal heights.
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
				getJPDettagli().add(getJLAnalisiCongruita(), c);

				// dichiarato con puntuale di cong
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
				// The label and its value in column 10 both carry the 8-pixel bottom inset.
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
				c.gridwidth = 7;
				// With gridheight 2 this heading covers this row and the next, so it sits beside
				// both lines of column headers in columns 7 to 10.
				c.gridheight=2;
				c.fill = GridBagConstraints.BOTH;
				c.weightx = 1.0;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJLAnalisiNormalita(), c);

				// intestazioni delle colonne, prima riga
				c = new GridBagConstraints();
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
				// This second header line shares its row with the lower half of the normality
				// heading above.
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
				// Each indicator row uses the same split: text in columns 0 to 5, the info panel
				// in column 6, and four values in columns 7 to 10 under the matching headers.
				c.gridwidth = 6;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(0,0,0,0);
				getJPDettagli().add(getJTPIndNorm1(), c);

				c = new GridBagConstraints();
				c.gridx = 6;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				getJPDettagli().add(getJPInfo1(), c);

				c = new GridBagConstraints();
				c.gridx = 7;
				c.gridy = rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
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
				// Only column 10 is filled in this row, beneath the last value column.
				c.gridx = 10;
				c.gridy = ++rigaCorrente;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new java.awt.Insets(5,0,5,0);
				getJPDettagli().add(getJPRiga3(), c);


				// magnitudo di ricalcolo totale in notevole eccentricità
				c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = ++rigaCorrente;
				c.gridwidth = 10;
				c.fill = GridBagConstraints.BOTH;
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
				// The 10-pixel top inset is repeated on the value cell so both cells of the row
				// start at the same height.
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
				// This is the only component with vertical weight, so all spare height goes here
				// and the rows above stay packed at the top.
				c.weighty = 1.0;
				getJPDettagli().add(getJPSpazioSotto2(), c);




			} catch (Throwable e) {
				// Any Throwable, Errors included, goes to handleException, and the method still
				// returns whatever the field holds.
				handleException(e);
			}
		}
		return ivjJPDettagli;
	}

	/**
	 * This is a row-0 column spacer, created once and cached. With a null layout and no children,
	 * its only role is to give its column a weight. The other separator getters follow the same
	 * pattern.
	 */
	private JPanel getJPanelSeparatoreDettagli1() {
		if (ivjJPanelSeparatoreDettagli1 == null) {
			try {
				ivjJPanelSeparatoreDettagli1 = new JPanel();
				ivjJPanelSeparatoreDettagli1.setName("JPanelSeparatoreDettagli1");
				// A null layout means nothing inside this panel is ever positioned, and none is
				// added.
				ivjJPanelSeparatoreDettagli1.setLayout(null);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjJPanelSeparatoreDettagli1;
	}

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

}
