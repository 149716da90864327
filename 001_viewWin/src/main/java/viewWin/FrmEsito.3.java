package viewWin;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import javax.swing.JPanel;

/**
 * A panel whose content is built lazily by getJPEsito. Each getter here creates its component on
 * first call and returns the same instance afterwards.
 */
public class FrmEsito extends JPanel {

  /**
   * Null until the first getJPEsito call.
   */
  private JPanel ivjJPEsito = null;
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
  /**
   * Created inside getJPEsito's one-time build; null before it.
   */
  private JPanel sem;
  private JPanel sem2;

  private JPanel getJPEsito() {
	// The panel is built once. A failure after the assignment below leaves the field non-null, so
	// later calls return the partly filled panel and never retry.
	if (ivjJPEsito == null) {
	  try {
	    // The field is assigned before any child is added, so the getJPEsito() calls below return
	    // this same instance instead of starting a second build.
	    ivjJPEsito = new JPanel();
	    ivjJPEsito.setName("JPEsito");
	    ivjJPEsito.setLayout(new GridBagLayout());
	    ivjJPEsito.setBounds(new Rectangle(2,27,-5,-30));
	    ivjJPEsito.setMinimumSize(new Dimension(0,0));
	    ivjJPEsito.setLocation(new Point(2,27));
	    ivjJPEsito.setBackground(new Color(211,225,251));
	    
	    ivjJPEsito.setMaximumSize(new Dimension(0,0));
	    
	    // first row: spacer panels that fix the column grid
	    int riga=0;
	    // Every spacer has weightx 1.0 and is the only weighted cell in its column. Label and
	    // value cells below set no weightx, so their widths follow these columns.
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
	    
	    // riga counts rows. The spacers are row 0 and this heading is row 1. Each ++riga opens the
	    // next row, ending at 18 for the bottom filler. Full-width rows use gridwidth 11, covering
	    // gridx 0 to 10.
	    GridBagConstraints constraintsJLEsitoEAltreScritte = new GridBagConstraints();
	    constraintsJLEsitoEAltreScritte.gridx = 0;
	    constraintsJLEsitoEAltreScritte.gridy = ++riga;
	    constraintsJLEsitoEAltreScritte.gridwidth = 11;
	    constraintsJLEsitoEAltreScritte.fill = GridBagConstraints.BOTH;
	    constraintsJLEsitoEAltreScritte.weightx = 1.0;
	    constraintsJLEsitoEAltreScritte.insets = new Insets(0, 0, 0, 0);
	    // ipady 15 adds internal height to the heading beyond its own minimum height.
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
	    constraintsJLNeutralizzazioneAggi.ipady = 5;
	    constraintsJLNeutralizzazioneAggi.anchor=GridBagConstraints.NORTH;
	    getJPEsito().add(getJLNeutralizzazioneAggi(), constraintsJLNeutralizzazioneAggi);

	    GridBagConstraints constraintsIvjJPRiga2 = new GridBagConstraints();
	    constraintsIvjJPRiga2.gridx = 0; 
	    constraintsIvjJPRiga2.gridy = ++riga; 
	    constraintsIvjJPRiga2.gridwidth = 11; 
	    constraintsIvjJPRiga2.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPRiga2.insets = new Insets(0,0,0,0);  
	    getJPEsito().add(getJPRiga(), constraintsIvjJPRiga2);
    
	    // sem and sem2 repeat the outer background colour so the nested panels blend in. Each has
	    // its own GridBagLayout, independent of the outer column grid.
	    sem = new JPanel();
		sem.setBackground(new Color(211,225,251));
		sem.setLayout(new GridBagLayout());

	    // The cells sit at gridx 3, 6 and 9. Empty GridBagLayout columns have zero width, so the
	    // gaps collapse and the labels sit side by side. Their equal weightx of .3 splits extra
	    // width evenly between them.
	    GridBagConstraints constraintsISem1= new GridBagConstraints();
	    constraintsISem1.gridx = 3; 
	    constraintsISem1.gridy = 0; 
	    constraintsISem1.gridwidth = 1; 
	    constraintsISem1.fill =GridBagConstraints.BOTH; 
	    constraintsISem1.weightx=.3;  
	    // The insets give 10 px at the outer edges and 5 + 5 = 10 px between neighbours: 10 on the
	    // left, 10 at each gap, 10 on the right.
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
	    // The right inset of 10 closes the row to match the 10 px left margin of the first cell.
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
	    // Outer ipady 10 adds height to the row holding sem, on top of the ipady 10 each inner
	    // label already gets.
	    constraintsIvjJPRiga3.ipady = 10;
	    constraintsIvjJPRiga3.anchor=GridBagConstraints.NORTH;
	    getJPEsito().add(sem, constraintsIvjJPRiga3);
	    
	    sem2 = new JPanel();
		sem2.setBackground(new Color(211,225,251));
		sem2.setLayout(new GridBagLayout());

	    // Same scheme as sem, with two cells at gridx 3 and 6. The second cell takes the 10 px
	    // right inset because it is the last.
	    GridBagConstraints constraintsISem21= new GridBagConstraints();
	    constraintsISem21.gridx = 3; 
	    constraintsISem21.gridy = 0; 
	    constraintsISem21.gridwidth = 1; 
	    constraintsISem21.fill =GridBagConstraints.BOTH; 
	    constraintsISem21.weightx=.3;  
	    constraintsISem21.insets = new Insets(2,10,2,5);
	    constraintsISem21.ipady = 10;
	    constraintsISem21.anchor=GridBagConstraints.NORTH;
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
	    getJPEsito().add(sem2, constraintsIvjJPRiga4);
	    
	    GridBagConstraints constraintsIvjJPSpazioSopra = new GridBagConstraints();
	    constraintsIvjJPSpazioSopra.gridx = 0; 
	    constraintsIvjJPSpazioSopra.gridy = ++riga; 
	    constraintsIvjJPSpazioSopra.gridwidth = 11; 
	    constraintsIvjJPSpazioSopra.fill = GridBagConstraints.BOTH; 
	    constraintsIvjJPSpazioSopra.insets = new Insets(0,0,0,0); 
	    getJPEsito().add(getJPRiga4(), constraintsIvjJPSpazioSopra);

	    // In a label/value pair, the label spans columns 0 to 7 (gridwidth 8) and the value spans
	    // 8 to 10 (gridwidth 3). Since 8 + 3 = 11, the pair lines up with the full-width rows.
	    GridBagConstraints constraintsJLRicavo = new GridBagConstraints(); 
	    constraintsJLRicavo.gridx = 0; 
	    constraintsJLRicavo.gridy = ++riga; 
	    constraintsJLRicavo.gridwidth = 8; 
	    constraintsJLRicavo.fill = GridBagConstraints.BOTH; 
	    constraintsJLRicavo.insets = new Insets(0,0,0,0);  
	    getJPEsito().add(getJLRicavoDichiarato(), constraintsJLRicavo); 
	    GridBagConstraints constraintsJLValRicavo = new GridBagConstraints();
	    
	    constraintsJLValRicavo.gridx = 8; 
	    // gridy reuses riga without incrementing, so the value lands on the same row as its label.
	    // Adding ++ here would shift every later row down by one.
	    constraintsJLValRicavo.gridy = riga; 
	    constraintsJLValRicavo.gridwidth = 3; 
	    constraintsJLValRicavo.fill = GridBagConstraints.BOTH; 
	    constraintsJLValRicavo.insets = new Insets(0,0,0,0);  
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
	    getJPEsito().add(getJLValoreRicavoDichiarato(), constraintsJLValRicavoForm);

	    // A full-width heading between the pairs; it starts a new row with ++riga.
	    GridBagConstraints constraintsJLRicaviCongruitaNormalita = new GridBagConstraints();
	    constraintsJLRicaviCongruitaNormalita.gridx = 0;
	    constraintsJLRicaviCongruitaNormalita.gridy = ++riga;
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
	    // HORIZONTAL instead of BOTH keeps the label at its preferred height. Anchor NORTH pins it
	    // to the top of the cell if the row grows taller.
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
	    // This is the only constraint with weighty set. Without it, GridBagLayout would centre the
	    // whole grid vertically instead of keeping the rows packed at the top.
	    constraintsJPZFDadNC.weighty=1;
	    getJPEsito().add(getJPSpazioSotto(), constraintsJPZFDadNC);

	  } catch (Throwable e) {
	    // Catching Throwable also routes Errors raised while building here. Construction stops at
	    // the failing step.
	    handleException(e);
	  }
	}  
	// Null only if creating the JPanel itself failed.
	return ivjJPEsito;
  }

  /**
   * Empty column spacer, built on first call and reused afterwards. No layout and a zero minimum
   * size let its column shrink to nothing when space is short. Its job is to carry the weightx set
   * in getJPEsito.
   */
  private JPanel getJPanelSpaziatore1() {
	if (ivjJPanelSpaziatore1 == null) {
	  try {
	    ivjJPanelSpaziatore1 = new JPanel();
	    ivjJPanelSpaziatore1.setName("JPanelSpaziatore1");
	    ivjJPanelSpaziatore1.setLayout(null);
	    ivjJPanelSpaziatore1.setMinimumSize(new Dimension(0,0));
	  } catch (Throwable e) {
	    handleException(e);
	  }
	}
	return ivjJPanelSpaziatore1;
  }
  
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
  
}
