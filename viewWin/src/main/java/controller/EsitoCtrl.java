/*
 * Builds and fills a Swing result window from a finished calculation and reacts to its menu
 * commands and tab switches. estraiDati is the entry point: it takes the calculation and the table
 * of field models from the vector it is given, sets the flags isQuadroG, isCongruo and
 * esenzioneIva, creates the window and the histogram, then calls the private builders that add
 * labels to the window's panels. Those builders read the same shared state (hashcampi, es, the
 * flags and myMP), so they only work after estraiDati has set it up, and they depend on the order
 * in which it calls them. actionPerformed opens help files, closes the panel or forwards commands
 * to a PosizioneCtrl, and stateChanged recolours the tabs of both tabbed panes.
 */
package controller;

import beansModel.AlfaNumericModel;
import beansModel.DefaultNumericModel;
import beansModel.AlvirexModel;
import beansModel.ToggleButtonModel;
import beansModel.ValutaNumericModel;

import calcolo.Calcolo;
import calcolo.Normalita;

import common.CalcoliUtili;
import common.IConst;
import common.IConstCodiciCampo;
import common.LogSystem;
import common.MetodiUtili;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import libreria.gerico.UtilityGerico;

import menu.EsitoLabel;

import modelEntity.CalcoloSet;

import modelSession.Esito;

import view.IConstGraphics;

import viewWin.FrmEsito;
import viewWin.FrmIsto;

/**
 * Controller for the result window; it listens to both tabbed panes of the window through
 * stateChanged. It also takes field-code constants from IConstCodiciCampo.
 */
@SuppressWarnings("deprecation")
public class EsitoCtrl extends Controller implements ChangeListener, IConstCodiciCampo {
	
	
	/**
	 * Set to true by estraiDati when the VAT exemption value read from the calculation equals 1.0.
	 * While true, impostaPannelloEsito hides the average rate and VAT due rows.
	 */
	private boolean esenzioneIva = false;
	/**
	 * True when the ModelloDichiarazione field is "1", "4" or "8". The builders then use the
	 * "Compenso" wording instead of "Ricavo".
	 */
	boolean isQuadroG = false;
	/**
	 * True when the Congruo toggle holds "0". In that case the increase rows and the Normalita'
	 * tab are dropped.
	 */
	boolean isCongruo = false;

	/**
	 * Result window, created anew on each estraiDati call. The one-argument constructor is used
	 * when a reduction applies.
	 */
	private FrmEsito myMP = null;
	/**
	 * Histogram component, sized by the number of clusters and placed in the graph panel by
	 * impostaGrafico.
	 */
	private FrmIsto myIsto = null;
	private Esito es = null;
	

	public int myFont = 12;
	public int myTitleFont = 14;
	public String myTipoFont = "dialog";
	
	/**
	 * Filled only by initHashtableGrcNoFile. Each key is the first "*"-separated element of a
	 * line, and each value is the whole line.
	 */
	private Hashtable htGrcNoFile = null;
	
	/**
	 * Field models keyed by name, taken from element 2 of the vector passed to estraiDati. Every
	 * builder reads its values from here.
	 */
	private Hashtable hashcampi = null;

	public EsitoCtrl(MainCtrl owner) {
		super(owner);
	}
	
	/**
	 * Three kinds of command: "ModalitaOperative" goes straight to the superclass, commands
	 * starting with "info_" open a help file and stop there, and all other commands go to the
	 * superclass first and are then handled here.
	 */
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		
		//se la finestra Norme/Richiami ha segnalato di aprire la
		//guida alle modalita' operative 
		if(cmd.equals("ModalitaOperative")) {
			super.actionPerformed(e);
			
		} else {
		
			//se la finestra Norme/Richiami ha segnalato di aprire uno dei file html
			//guide interpretative indici, li apre; eventuali eccezioni vengono ignorate
			if(cmd.startsWith("info_")) {
				// Strips the five-character prefix, so "info_x.html" becomes "x.html". That name
				// is appended to the guide folder path.
				String fileName = cmd.substring(5);
				try {
					String pathFile = IConst.PATH_INIZIALE + IConst.ALVIREX_GUIDA_NORM_ECON + fileName;
					// An IOException from opening the file is swallowed. The return below keeps
					// the superclass from also seeing the "info_" command.
					MetodiUtili.exec(pathFile);
				} catch (IOException e1) {}
				return;
			}

			super.actionPerformed(e);
			String msg = e.getActionCommand();
		
			// The match is case-insensitive, so "chiudi" also removes the panel through the owner.
			if(msg.equalsIgnoreCase("Chiudi")) {
				super.owner.rimuoviPannello();
			
			} else 
			//se il secondo controller attivato e' PosizioneCtrl
			//rinvia l'azione particolare
			if( super.owner.getVecController().size() > 1 && 
				super.owner.getVecController().elementAt(1).getClass().getName().equals("controller.PosizioneCtrl"))
			{
				((PosizioneCtrl)super.owner.getVecController().elementAt(1)).actionPerformed(e);
			}
		}
	}
	
	
	/**
	 * Expects element 1 of v to be the Calcolo and element 2 to be the field Hashtable; element 0
	 * is not read here. es and the flags must be set before the builders run, because every
	 * builder reads them. The method always returns true, and any exception from the builders
	 * propagates to the caller.
	 */
	public boolean estraiDati(Vector v) {
		Calcolo c = (Calcolo) v.elementAt(1);
		hashcampi = (Hashtable) v.elementAt(2);
		es = new Esito(c, hashcampi);
		// Reset on every call, so a second result shown by the same controller does not keep the
		// previous declaration model.
		isQuadroG = false;		
		// leggo ModelloDichiarazione
		AlvirexModel campo = (AlvirexModel) hashcampi.get("ModelloDichiarazione");
		//se il ModelloDicharazione e' 1,4,8 allora Quadro G
		if (campo.getValue().equals("1") 
			|| campo.getValue().equals("4") 
			|| campo.getValue().equals("8")) {isQuadroG = true;}
		isCongruo = false;
		// se il dichiarato e' CONGRUO --> dichiarato congruo e non effettuo calcoli ne' normalita'
		if (( (ToggleButtonModel) hashcampi.get("Congruo")).getValue().equalsIgnoreCase("0") ) { 
			isCongruo = true;
		}
		// SE ESISTE UNA RIDUZIONE CALCOLATA
		// IL FRAMEESITO DEVE CONTENERE UN ELEMENTO CON IL TITOLO
		if ((!isCongruo) && c.getCalcoloConRiduzione() != null && c.getCalcoloConRiduzione().isApplicabile()) {
			myMP = new FrmEsito(1);
			// Reads es.getRicavi(), so es has to exist already; it is created a few lines above.
			impostaRicaviRiduzioni(hashcampi);
			// settare i codiciCampo delle riduzioni utilizzate
			String tmpCodRed = c.getCalcoloConRiduzione().getCodiciCampoRiduzioni();
			// Appends the reduction field codes to the existing title text instead of replacing
			// it.
			myMP.giveTitoloRiduzioni().setText(myMP.giveTitoloRiduzioni().getText()+tmpCodRed);
		} else
			myMP = new FrmEsito();
		
		
		myIsto = new FrmIsto(es.setClusters().length);
		// imposto il pannello degli indicatori
		impostaIndicatori(es.caricaIndicatori() );
		
		// The exemption value comes from field G00901 when the calculation reports a quadro G, and
		// from the position otherwise. If either read throws, the stack trace is printed and
		// esenzioneIva keeps its previous value.
		try {
			//leggo il QuadroG00901
			double isenzioneIvaQuadroG =0;
			double isenzioneIva = 0;
			if (es.getIstanzaCalcolo().quadroG) {
				isenzioneIvaQuadroG = es.getIstanzaCalcolo().getDoubleValue("G00901");
			} else {
				isenzioneIva = CalcoliUtili.getEsenzioneIva(c.getPosizione());
			}
			// Only an exact 1.0 sets the exemption; any other value, including 0, leaves it
			// unchanged.
			if ((isenzioneIvaQuadroG == 1.0) || (isenzioneIva == 1.0)) {				
				esenzioneIva = true;
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//per visualizzare i numeri con punti separatori per le migliaia.
		//ad esempio: 1.234.456 al posto di 1234456.
		//il carattere separatore puo' differire a seconda di come sono
		//impostate le preferenze regionali nella macchina 
		NumberFormat nf = NumberFormat.getInstance();
		
		impostaPannelloEsito(nf);
		
		// The tab is found by its title. A congruous result has no normality details, so
		// impostaPannelloDettagli is not called either.
		if (isCongruo) { // se congruo rimuovo il pannello della normalita'
			int posizione = myMP.getJTabbedPane1().indexOfTab("Normalita'");
			myMP.getJTabbedPane1().remove(posizione);
		} else {
			impostaPannelloDettagli(nf);
		}
		
		// Weighted territoriality takes priority over the plain territoriality page. With double
		// weighting, two tabs (0 and 1) are inserted, each filled from the matching weighted
		// array.
		if (c.hasTerritorialitaPonderata()) {
			if(!c.hasDoppiaPonderata()){
				myMP.insertTabPonderazione(0);			
				//Reperisco l'array di territorialita' ponderata
				impostaPonderazioneTerritoriale(es.setTerrPond(0), 0);
			} else {
				myMP.insertTabPonderazione(0);
				impostaPonderazioneTerritoriale(es.setTerrPond(0), 0);
				myMP.insertTabPonderazione(1);
				impostaPonderazioneTerritoriale(es.setTerrPond(1), 1);
			}
			
		} else
		//Se ha la territorialita' la imposto come un pannello a se'
		if (es.setTerritorialita().length != 0) {
			myMP.insertTabTerritorialita();
			//passo la lunghezza della variabili di regressione per posizionare la
			//decrizione di territorialita' in cima ai risultati
			impostaTerritorialita(es.setTerritorialita(), ((Calcolo) v.elementAt(1)).getValoriRegressione().length);
		}
		
		impostaGrafico(es.setClusters());

		// Registers the finished window as the active panel. The listeners are added last, so
		// building the tabs does not trigger recolouring.
		super.pannelloAttivo = myMP;
		//se l'utente clicca sulo un tabbed panel lo "evidenzio"
		myMP.getJTabbedPane1().addChangeListener(this);
		myMP.getJTabbedPane2().addChangeListener(this);
		
		return true;
	}
	
	
	/**
	 * Returns false only for studies that UtilityGerico.isStudio2007 recognises; for those the
	 * revenue message is left out of the "Esito" title.
	 */
	private boolean isMessaggioRicaviDaInserire(String codiceStudio) {
		//Se e' Analisi2007 restituisce false(non deve scrivere la stringa)
		if (UtilityGerico.isStudio2007(codiceStudio)) {
			return false;
		}
		return true;
	}
	

	
	/**
	 * Rebuilds htGrcNoFile from scratch with the lines returned by CalcoloSet.leggi. Two lines
	 * with the same first element keep only the later one, because Hashtable.put replaces the
	 * earlier value.
	 */
	private void initHashtableGrcNoFile() {
		String riga = "";
		htGrcNoFile = new Hashtable();
		Vector v = CalcoloSet.leggi(IConst.GRCNOFILE_FILE);
		for(int i=0; i<v.size(); i++) {
			riga = (String) v.elementAt(i);
			String dsc = MetodiUtili.getElementAt(riga,0,"*");
			riga = (String) v.elementAt(i);
			htGrcNoFile.put(dsc,riga);
		}		
	}
	
	/**
	 * Returns the text currently shown in the window's result-image description label. It needs
	 * myMP, so estraiDati must have run first.
	 */
	public String getCongruita() {
		return (myMP.giveDescImageEsito().getText());
	}
	
	private void handleException(Throwable e) {
		MetodiUtili.logEccezioni(e);
	}
	
	/**
	 * The histogram is added to the centre of the graph panel before its clusters are created from
	 * the array.
	 */
	private void impostaGrafico(Esito.myCluster[] v) {
		myMP.giveJPGrafico().add(myIsto, BorderLayout.CENTER);
		myIsto.creaCluster(v);
	}
	
	/**
	 * Builds a grid in the indicator panel. Row 0 holds the five headers, and each indicator k
	 * fills row k+1 with description, calculated, minimum, maximum and result. Column weights are
	 * 35/15/15/15/30. Row weight is the integer 100/(n+1), so 4 indicators give 20 per row and 7
	 * give 12.
	 */
	private void impostaIndicatori(Esito.myIndice[] v) {
		
		EsitoLabel lb = new EsitoLabel(myTipoFont, myTitleFont, true);
		lb.setName("Titolo_Indicatori");
		
		lb.setText("Indice");

		GridBagConstraints stricon1 = new GridBagConstraints();
		
		stricon1.gridx = 0;
		stricon1.gridy = 0;
		stricon1.gridwidth = 1;
		stricon1.gridheight = 1;
		stricon1.fill = GridBagConstraints.BOTH;
		stricon1.anchor = GridBagConstraints.CENTER;
		stricon1.weightx = 35;
  		stricon1.weighty = (100/(v.length + 1));		
		
		myMP.giveJPIndici().add(lb, stricon1);
		
		EsitoLabel lb1 = new EsitoLabel(myTipoFont, myTitleFont, true);
		lb1.setName("Titolo_Indicatori1");
		lb1.setText("Calcolato");

		GridBagConstraints stricon2 = new GridBagConstraints();
		
		stricon2.gridx = 1;
		stricon2.gridy = 0;
		stricon2.gridwidth = 1;
		stricon2.gridheight = 1;
		stricon2.fill = GridBagConstraints.BOTH;
		stricon2.anchor = GridBagConstraints.CENTER;
		stricon2.weightx = 15;
  		stricon2.weighty = (100/(v.length + 1));		
		
		myMP.giveJPIndici().add(lb1, stricon2);
		
		EsitoLabel lb2 = new EsitoLabel(myTipoFont, myTitleFont, true);
		lb2.setName("Titolo_Indicatori2");
		lb2.setText("Minimo");

		GridBagConstraints stricon3 = new GridBagConstraints();
		
		stricon3.gridx = 2;
		stricon3.gridy = 0;
		stricon3.gridwidth = 1;
		stricon3.gridheight = 1;
		stricon3.fill = GridBagConstraints.BOTH;
		stricon3.anchor = GridBagConstraints.CENTER;
		stricon3.weightx = 15;
  		stricon3.weighty = (100/(v.length + 1));		
		
		myMP.giveJPIndici().add(lb2, stricon3);
		
		EsitoLabel lb3 = new EsitoLabel(myTipoFont, myTitleFont, true);
		lb3.setName("Titolo_Indicatori3");
		lb3.setText("Massimo");

		GridBagConstraints stricon4 = new GridBagConstraints();
		
		stricon4.gridx = 3;
		stricon4.gridy = 0;
		stricon4.gridwidth = 1;
		stricon4.gridheight = 1;
		stricon4.fill = GridBagConstraints.BOTH;
		stricon4.anchor = GridBagConstraints.CENTER;
		stricon4.weightx = 15;
  		stricon4.weighty = (100/(v.length + 1));		
		
		myMP.giveJPIndici().add(lb3, stricon4);
		
		EsitoLabel lb4 = new EsitoLabel(myTipoFont, myTitleFont, true);
		lb4.setName("Titolo_Indicatori4");
		lb4.setText("Risultato");
		GridBagConstraints stricon5 = new GridBagConstraints();
		
		stricon5.gridx = 4;
		stricon5.gridy = 0;
		stricon5.gridwidth = 1;
		stricon5.gridheight = 1;
		stricon5.fill = GridBagConstraints.BOTH;
		stricon5.anchor = GridBagConstraints.CENTER;
		stricon5.weightx = 30;
  		stricon5.weighty = (100/(v.length + 1));		
		
		myMP.giveJPIndici().add(lb4, stricon5);
		
		NumberFormat nf = NumberFormat.getInstance();
		
		for (int k=0; k<v.length; k++) {
	
			EsitoLabel lbk;
			
			lbk= new EsitoLabel(myTipoFont, myFont, false);
			lbk.setName("JLb00"+k);
			
			lbk.setText(v[k].DescrizioneIndice);	
			// Descriptions over 40 characters also get a tooltip with the full text, in case the
			// cell cuts them off.
			if (v[k].DescrizioneIndice.length()>40)
				lbk.setToolTipText(v[k].DescrizioneIndice);
						
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik0 = new GridBagConstraints();
			
			strik0.gridx = 0;
			strik0.gridy = k+1;
			strik0.gridwidth = 1;
			strik0.gridheight = 1;
			strik0.fill = GridBagConstraints.BOTH;
			strik0.anchor = GridBagConstraints.CENTER;
			strik0.weightx = 35;
	  		strik0.weighty = (100/(v.length + 1));		
			
			myMP.giveJPIndici().add(lbk, strik0);
			
			EsitoLabel lbk1;
			
			lbk1= new EsitoLabel(myTipoFont, myFont, 2);
			lbk1.setName("JLb01"+k);
			//	setto il valore dell'indice k
			lbk1.setText(" " + nf.format(v[k].ValoreCalc) + " ");

			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik1 = new GridBagConstraints();
			strik1.gridx = 1;
			strik1.gridy = k+1;
			strik1.gridwidth = 1;
			strik1.gridheight = 1;
			strik1.fill = GridBagConstraints.BOTH;
			strik1.anchor = GridBagConstraints.CENTER;
			strik1.weightx = 15;
			strik1.weighty = (100/(v.length + 1));

			myMP.giveJPIndici().add(lbk1, strik1);

			EsitoLabel lbkx;

			lbkx= new EsitoLabel(myTipoFont, myFont, 2);
			lbkx.setName("JLb02"+k);

			lbkx.setText(" " + nf.format(v[k].ValoreMin) + " ");

			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strikx = new GridBagConstraints();

			strikx.gridx = 2;
			strikx.gridy = k+1;
			strikx.gridwidth = 1;
			strikx.gridheight = 1;
			strikx.fill = GridBagConstraints.BOTH;
			strikx.anchor = GridBagConstraints.CENTER;
			strikx.weightx = 15;
			strikx.weighty = (100/(v.length + 1));

			myMP.giveJPIndici().add(lbkx, strikx);

			EsitoLabel lbky;

			lbky= new EsitoLabel(myTipoFont, myFont, 2);
			lbky.setName("JLb03"+k);

			lbky.setText(" " + nf.format(v[k].ValoreMax) + " ");

			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints striky = new GridBagConstraints();

			striky.gridx = 3;
			striky.gridy = k+1;
			striky.gridwidth = 1;
			striky.gridheight = 1;
			striky.fill = GridBagConstraints.BOTH;
			striky.anchor = GridBagConstraints.CENTER;
			striky.weightx = 15;
			striky.weighty = (100/(v.length + 1));

			myMP.giveJPIndici().add(lbky, striky);

			
			/** Risultato: imposto la colonna delle immagini */
			EsitoLabel lbk3= new EsitoLabel(myTipoFont, myFont, 2);
			lbk3.setName("JLb09"+k);
			
			// Level 0 means coherent and level 1 means not coherent. Level 2 also overwrites the
			// calculated cell with "---", since no value is meaningful. Any other level leaves the
			// result cell with no icon or text.
			switch (v[k].ValoreLivello) { 
				case 0: lbk3.setIcon(new ImageIcon(IConst.ICONA_COERENTE));
						lbk3.setText("COERENTE");
						lbk3.setToolTipText("COERENTE");
						break;
				case 1: lbk3.setIcon(new ImageIcon(IConst.ICONA_NCOERENTE));
						lbk3.setText("NON COERENTE");
						lbk3.setToolTipText("NON COERENTE");
						break;
				case 2: lbk3.setIcon(new ImageIcon(IConst.ICONA_NONCALC));
						lbk3.setText("NON CALCOLABILE"); 
						lbk3.setToolTipText("NON CALCOLABILE");
						lbk1.setText("---");

				default: break;
			}
		
			lbk3.setHorizontalTextPosition(SwingConstants.RIGHT);
			lbk3.setHorizontalAlignment(SwingConstants.CENTER);
			
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik3 = new GridBagConstraints();
			
			strik3.gridx = 4;
			strik3.gridy = k+1;
			strik3.gridwidth = 1;
			strik3.gridheight = 1;
			strik3.fill = GridBagConstraints.BOTH;
			strik3.anchor = GridBagConstraints.CENTER;
			strik3.weightx = 30;
	  		strik3.weighty = (100/(v.length + 1));		
			
			myMP.giveJPIndici().add(lbk3, strik3);
			
		}

		// Validates after all labels are added so the grid lays out the new rows.
		myMP.giveJPIndici().validate();
		myMP.validate();		
	}
	
	
	/**
	 * Fills a 2x2 grid: puntuale reduction on row 0 and minimum reduction on row 1, each with a
	 * label and an amount. The amount is the simulated value minus the estimated one. For example,
	 * simulated 90,000 against estimated 100,000 shows -10,000.
	 */
	private void impostaRicaviRiduzioni(Hashtable h) {
		NumberFormat nf = NumberFormat.getInstance();

		
		es.getRicavi();
		double ricavoPuntuale = 0;
		double ricavoMinimo = 0;
		double ricavoPuntuale2 = Double.parseDouble(((ValutaNumericModel) hashcampi.get("RicavoStimato")).getValue());
		double ricavoMinimo2 = Double.parseDouble(((ValutaNumericModel) hashcampi.get("RicavoMinimo")).getValue());

		EsitoLabel lb0 = new EsitoLabel(myTipoFont, myFont, true);
		lb0.setName("Titolo_0");
		lb0.setText("Abbattimento del ricavo puntuale");
		
		//per la gestione del layout usa un gridbag layout GridBagConstraints()
		GridBagConstraints strik0 = new GridBagConstraints();
		
		strik0.gridx = 0;
		strik0.gridy = 0;
		strik0.gridwidth = 1;
		strik0.gridheight = 1;
		strik0.fill = GridBagConstraints.BOTH;
		strik0.anchor = GridBagConstraints.CENTER;
		strik0.weightx = 35;
  		strik0.weighty = 33;		
		
		myMP.giveJPRicaviRiduzioni().add(lb0, strik0);

		EsitoLabel lb1;

		lb1= new EsitoLabel(myTipoFont, myFont, 2);
		lb1.setName("Titolo_1");
		
		double ricPunt = Double.parseDouble(((AlvirexModel) h.get("RicavoStimatoSimulato")).getValue());

		double delta = ricPunt-ricavoPuntuale2;
		
		lb1.setText(" " + nf.format(delta) + " ");

		//per la gestione del layout usa un gridbag layout GridBagConstraints()
		GridBagConstraints strik1 = new GridBagConstraints();
		
		strik1.gridx = 1;
		strik1.gridy = 0;
		strik1.gridwidth = 1;
		strik1.gridheight = 1;
		strik1.fill = GridBagConstraints.BOTH;
		strik1.anchor = GridBagConstraints.CENTER;
		strik1.weightx = 35;
		strik1.weighty = 33;		
		
		myMP.giveJPRicaviRiduzioni().add(lb1, strik1);
		
		EsitoLabel lb2 = new EsitoLabel(myTipoFont, myFont, true);
		lb2.setName("Titolo_2");
		lb2.setText("Abbattimento del ricavo minimo");
		
		//per la gestione del layout usa un gridbag layout GridBagConstraints()
		GridBagConstraints strik2 = new GridBagConstraints();
		
		strik2.gridx = 0;
		strik2.gridy = 1;
		strik2.gridwidth = 1;
		strik2.gridheight = 1;
		strik2.fill = GridBagConstraints.BOTH;
		strik2.anchor = GridBagConstraints.CENTER;
		strik2.weightx = 35;
  		strik2.weighty = 33;		
		
		myMP.giveJPRicaviRiduzioni().add(lb2, strik2);
		
		EsitoLabel lb3 = new EsitoLabel(myTipoFont, myFont, 2);
		lb3.setName("Titolo_3");
		
		double ricMin = Double.parseDouble(((AlvirexModel) h.get("RicavoMinimoSimulato")).getValue());
		delta = ricMin-ricavoMinimo2;

		lb3.setText(" " + nf.format(delta) + " ");
		
		//per la gestione del layout usa un gridbag layout GridBagConstraints()
		GridBagConstraints strik3 = new GridBagConstraints();
		
		strik3.gridx = 1;
		strik3.gridy = 1;
		strik3.gridwidth = 1;
		strik3.gridheight = 1;
		strik3.fill = GridBagConstraints.BOTH;
		strik3.anchor = GridBagConstraints.CENTER;
		strik3.weightx = 35;
  		strik3.weighty = 33;		
		
		myMP.giveJPRicaviRiduzioni().add(lb3, strik3);
	}
	
	private void impostaPonderazioneTerritoriale(Esito.myDescrzioniValore[] v, int tab) {

		// Keeps the width at 50 and grows the preferred height by 25 pixels for each entry plus
		// one. For 3 entries that is +100, which matches the fixed 25-pixel row height of the
		// labels below.
		myMP.givePageTerritorialitaPond(tab).setPreferredSize(
			new Dimension(	50, 
							myMP.givePageTerritorialitaPond(tab).getPreferredSize().height + (v.length + 1) * 25));
		// i always equals k. Rows start at gridy 1, leaving row 0 for whatever the page already
		// holds.
		int i = 0;
		for (int k=0; k<v.length; k++,i++) {
			EsitoLabel lbk1;
			
			lbk1= new EsitoLabel(myTipoFont, 10, 2);
			lbk1.setName("JLabel7"+k);
			
			// setto la descrizione dell'elemento k
			lbk1.setText(v[k].miaDescrizione);
			lbk1.setHorizontalAlignment(SwingConstants.LEFT);
			
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik1 = new GridBagConstraints();
					
			lbk1.setMinimumSize(new Dimension(0, 25));
			lbk1.setMaximumSize(new Dimension(0, 25));
			lbk1.setPreferredSize(new Dimension(0, 25));

			strik1.gridx = 0;
			strik1.gridy = i + 1;
			strik1.gridwidth = 1;
			strik1.gridheight = 1;
			strik1.fill = GridBagConstraints.BOTH;
			strik1.anchor = GridBagConstraints.CENTER;
			strik1.weightx = 85;
	  		// Integer division: 3 entries give 100/6 = 16.
	  		strik1.weighty = 100/(v.length * 2);
			
			myMP.givePageTerritorialitaPond(tab).add(lbk1, strik1);
			
			//Inserisco il valore corrispondente
			EsitoLabel lbk2 = new EsitoLabel(myTipoFont, 10, 2);
			lbk2.setName("JLValori8"+k);
			lbk2.setMinimumSize(new Dimension(0, 25));
			lbk2.setMaximumSize(new Dimension(0, 25));
			lbk2.setPreferredSize(new Dimension(0, 25));
			
			NumberFormat nf = NumberFormat.getInstance();
			// The value is floored before formatting, so 12.7 shows as "12" and -0.5 shows as
			// "-1".
			lbk2.setText(" " + nf.format(Math.floor(v[k].mioValore)) + " ");
			lbk2.setHorizontalAlignment(SwingConstants.CENTER);
			
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik2 = new GridBagConstraints();

			strik2.gridx = 1;
			strik2.gridy = i + 1;
			strik2.gridwidth = 1;
			strik2.gridheight = 1;
			strik2.fill = GridBagConstraints.BOTH;
			strik2.anchor = GridBagConstraints.CENTER;
			strik2.weightx = 15;
	  		strik2.weighty = 100/(v.length * 2);
			
			myMP.givePageTerritorialitaPond(tab).add(lbk2, strik2);
		}
	}

		/**
		 * Fills the main result tab: title, coherence and normality badges, declared revenue with
		 * its formula, and either the "CONGRUO" state with the increase rows hidden or the "NON
		 * CONGRUO" amounts. It reads isQuadroG, isCongruo and esenzioneIva, so estraiDati must set
		 * them first.
		 */
		private void impostaPannelloEsito(NumberFormat nf) {
			String codiceStudio = ((AlfaNumericModel) hashcampi.get("CodiceStudio")).getValue();
			//tolgo label neutralizzazione aggi se non va visualizzata
			if (isQuadroG || !es.getIstanzaCalcolo().isVisualizzaMessaggioAggi()) {
				myMP.getJLNeutralizzazioneAggi().setVisible(false);
			}
			// Cambio il titolo ("Esito" + messaggio)
			if (isMessaggioRicaviDaInserire(codiceStudio)) {
				myMP.getJLEsitoEAltreScritte().setText("Esito " + es.getMessaggioRicavi());
			} else {
				myMP.getJLEsitoEAltreScritte().setText("Esito");
			}
			
			// Cambio i titoli Normalita'
			if (!isCongruo){
				if(isNormale()){
					myMP.getJLNormalita().setText("NORMALITA' COERENTE");
					myMP.getJLNormalita().setBackground(new Color(187,255,187));
				}else{
					myMP.getJLNormalita().setText("NORMALITA' NON COERENTE");
					myMP.getJLNormalita().setBackground(new Color(255,80,80));}
				if(isCoerente()){
					myMP.getJLCoerenza().setText("COERENTE");
					myMP.getJLCoerenza().setBackground(new Color(187,255,187));
				} else {
					myMP.getJLCoerenza().setText("NON COERENTE");
					myMP.getJLCoerenza().setBackground(new Color(255,80,80));}
				myMP.setSemaforoNormalita(true);
			} else {
				if(isCoerente()){
					myMP.getJLCoerenza2().setText("COERENTE");
					myMP.getJLCoerenza2().setBackground(new Color(187,255,187));
				} else {
					myMP.getJLCoerenza2().setText("NON COERENTE");
					myMP.getJLCoerenza2().setBackground(new Color(255,80,80));} 
				myMP.setSemaforoNormalita(false);
			}
			
			//suddivido l'esito in Congruita' e Normalita' Economica
			//dal ricavo dichiarato gestisco Congruita' ed Normalita'
			
			double ricavoDichiarato;
			// Under quadro G the formula label and its value label are hidden, and the declared
			// amount goes to the _2 label instead. Otherwise the _2 label is blanked and coloured,
			// and the value goes next to the formula.
			if (isQuadroG ){
				myMP.getJLRicavoDichiarato().setText(" Compenso dichiarato");
				myMP.getJLFormulaRicavoDichiarato().setVisible(false);
				myMP.getJLValoreRicavoDichiarato().setVisible(false);
				myMP.getJLRicaviCongruitaNormalita().setText(" Compensi risultanti dall'applicazione " +
						"dell'analisi della Congruita' e della Normalita' Economica");
				if (!isCongruo) {
				myMP.getJLRicavoPuntuale().setText("    Compenso puntuale di riferimento");
				myMP.getJLRicavoMinimo().setText("    Compenso minimo ammissibile");
				myMP.getJLMagRicPuntIVA().setText("    Maggiorazione volume di affari ai fini dell'IVA");
				myMP.getJLMagRicPuntIIDD().setText("    Maggior compenso puntuale ai fini dell'IIDD e IRAP");
				myMP.getJLMaggiorRicavi().setText(" Maggiori compensi");
				}
				ricavoDichiarato = es.getIstanzaCalcolo().getRicavoDichiarato();
				myMP.getJLValoreRicavoDichiarato_2().setText(nf.format(ricavoDichiarato));
			} else {
				myMP.getJLRicavoDichiarato().setText(" Ricavo dichiarato " + es.getMessaggioAggi());
	
				myMP.getJLValoreRicavoDichiarato_2().setBackground(new Color(138,179,243));
				myMP.getJLValoreRicavoDichiarato_2().setText("");
				
			// Studies sm81u and tg72b (case-insensitive) show the same formula with one extra term
			// added, D43 and D14 respectively.
			if ( codiceStudio.equalsIgnoreCase("sm81u")) {
				myMP.getJLFormulaRicavoDichiarato().setText("    F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin." +
												" di Dur.Ultrann.) - F07(art.93 com.5) - F06(Esist.Iniz." +
												" di Dur.Ultrann.) + F06(art.93 com.5) + D43");
			} else if ( codiceStudio.equalsIgnoreCase("tg72b")) {
				myMP.getJLFormulaRicavoDichiarato().setText("    F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin." +
						" di Dur.Ultrann.) - F07(art.93 com.5) - F06(Esist.Iniz." +
						" di Dur.Ultrann.) + F06(art.93 com.5) + D14");
			} else {
				myMP.getJLFormulaRicavoDichiarato().setText("    F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin." +
						" di Dur.Ultrann.) - F07(art.93 com.5) - F06(Esist.Iniz." +
						" di Dur.Ultrann.) + F06(art.93 com.5)");
			}
				// ricavoDichiarato is assigned in both branches, and the non-congruous
				// computations below depend on it.
				ricavoDichiarato = es.getIstanzaCalcolo().getRicavoDichiarato();
				myMP.getJLValoreRicavoDichiarato().setText(nf.format(ricavoDichiarato));
			}
	
			if (isCongruo) {
				myMP.getJLCongruoONonCongruo2().setText("CONGRUO");
				myMP.getJLCongruoONonCongruo2().setBackground(new Color(187,255,187));
				//se e' congruo nascondo i maggiori ricavi
				myMP.getJLMaggiorRicavi().setVisible(false);
				myMP.getJLRicaviCongruitaNormalita().setVisible(false);
				myMP.getJLRicavoPuntuale().setVisible(false);
				myMP.getJLValoreRicavoPuntuale().setVisible(false);
				myMP.getJLRicavoMinimo().setVisible(false);
				myMP.getJLValoreRicavoMinimo().setVisible(false);
				myMP.getJLMagRicPuntIVA().setVisible(false);
				myMP.getJLValoreMagRicPuntIVA().setVisible(false);
				myMP.getJLMagRicPuntIIDD().setVisible(false);
				myMP.getJLValoreMagRicPuntIIDD().setVisible(false);
				myMP.getJLIVA().setVisible(false);
				myMP.getJLValoreAliquotaMedia().setVisible(false);
				myMP.getJLAliquotaMedia().setVisible(false);
				myMP.getJLValoreIvaDovPunt().setVisible(false);
				myMP.getJLIvaDovPunt().setVisible(false);
			} else {
				// Writes a semicolon-separated header and then the values to the normality log in
				// the same order. The log lines therefore line up with their headers.
				LogSystem.newLine(LogSystem.LOG_NORMALITA);
				LogSystem.log(LogSystem.LOG_NORMALITA, "VALORI PRESENTI IN ESITO VISUALE");
				LogSystem.newLine(LogSystem.LOG_NORMALITA);
				LogSystem.log(LogSystem.LOG_NORMALITA, "ricavoPuntuale;ricavoMinimo;maggiorRicavoPuntuale;maggiorRicavoMinimo");
				LogSystem.newLine(LogSystem.LOG_NORMALITA);
				
				myMP.getJLCongruoONonCongruo().setText("NON CONGRUO");
				myMP.getJLCongruoONonCongruo().setBackground(new Color(255,80,80));
				// ESITO NON CONGRUO
				double ricavoStimato = Double.parseDouble(((ValutaNumericModel) hashcampi.get("RicavoStimato")).getValue());
				myMP.getJLValoreRicavoPuntuale().setText(nf.format(ricavoStimato));
				LogSystem.log(LogSystem.LOG_NORMALITA, ricavoStimato);
				LogSystem.log(LogSystem.LOG_NORMALITA, ";");
				double ricavoMinimo = Double.parseDouble(((ValutaNumericModel) hashcampi.get("RicavoMinimo")).getValue());
				myMP.getJLValoreRicavoMinimo().setText(nf.format(ricavoMinimo));
				LogSystem.log(LogSystem.LOG_NORMALITA, ricavoMinimo);
				LogSystem.log(LogSystem.LOG_NORMALITA, ";");
				// Negative differences are clamped to zero. Estimated 120,000 against declared
				// 100,000 gives 20,000; minimum 90,000 against the same declaration gives 0. The
				// minimum-based figures go only to the log here.
				double maggiorRicavoPuntuale = Math.max(ricavoStimato - ricavoDichiarato, 0.0d);
				double maggiorRicavoMinimo = Math.max(ricavoMinimo - ricavoDichiarato, 0.0d);
				
				myMP.getJLValoreMagRicPuntIVA().setText(nf.format(maggiorRicavoPuntuale));
				LogSystem.log(LogSystem.LOG_NORMALITA, maggiorRicavoPuntuale);
				LogSystem.log(LogSystem.LOG_NORMALITA, ";");
				LogSystem.log(LogSystem.LOG_NORMALITA, maggiorRicavoMinimo);
				
				// se il campo non e' presente resta -1
				double maggiorCV = -1; 
				ValutaNumericModel valModel = (ValutaNumericModel) hashcampi.get("MaggiorCV");
				if(valModel != null){
					maggiorCV = Double.parseDouble(valModel.getValue());
				}
				LogSystem.newLine(LogSystem.LOG_NORMALITA);
				LogSystem.log(LogSystem.LOG_NORMALITA, "maggiorCV;maggiorRicavoPuntualeIRAP;maggiorRicavoMinimoIRAP;");
				LogSystem.newLine(LogSystem.LOG_NORMALITA);
				LogSystem.log(LogSystem.LOG_NORMALITA, maggiorCV);
				LogSystem.log(LogSystem.LOG_NORMALITA, ";");
				
				// senza maggiorCV positivo nascondo la riga IIDD e IRAP
				if (maggiorCV>0) {
					double maggiorRicavoPuntualeIRAP = Math.max(maggiorRicavoPuntuale - maggiorCV, 0.0d);
					double maggiorRicavoMinimoIRAP = Math.max(maggiorRicavoMinimo - maggiorCV, 0.0d);
					myMP.getJLValoreMagRicPuntIIDD().setText(nf.format(maggiorRicavoPuntualeIRAP));
					LogSystem.log(LogSystem.LOG_NORMALITA, maggiorRicavoPuntualeIRAP);
					LogSystem.log(LogSystem.LOG_NORMALITA, ";");
					LogSystem.log(LogSystem.LOG_NORMALITA, maggiorRicavoMinimoIRAP);
				} else {
					if(isQuadroG){
						myMP.getJLMagRicPuntIVA().setText("    Maggior compenso puntuale");
					} else{
						myMP.getJLMagRicPuntIVA().setText("    Maggior ricavo puntuale");
					}
					myMP.getJLMagRicPuntIIDD().setVisible(false);
					myMP.getJLValoreMagRicPuntIIDD().setVisible(false);
				}
				if (esenzioneIva) {
					myMP.getJLIVA().setVisible(false);
					myMP.getJLValoreAliquotaMedia().setVisible(false);
					myMP.getJLAliquotaMedia().setVisible(false);
					myMP.getJLValoreIvaDovPunt().setVisible(false);
					myMP.getJLIvaDovPunt().setVisible(false);
				} else {
					// The stored rate is divided by 100 before formatting, so "2000" shows as 20.
					// A non-numeric value throws NumberFormatException from parseDouble.
					myMP.getJLValoreAliquotaMedia().setText(formattaStringaInNumeroDividendoPer(nf, ((DefaultNumericModel) hashcampi.get("AliquotaMedia")).getValue(), 100));
					myMP.getJLValoreIvaDovPunt().setText(formattaStringaInNumero(nf, ((ValutaNumericModel) hashcampi.get("IvaDovutaStimato")).getValue()));			
				}
			}
		}
		
		/**
		 * Fills the normality details tab and is only called for non-congruous results. It shows
		 * the declared amount, the estimated congruity revenue, one row per normality indicator,
		 * the total increase, and congruity plus that total.
		 */
		private void impostaPannelloDettagli(NumberFormat nf) {
			double ricavoDichiarato = es.getIstanzaCalcolo().getRicavoDichiarato();
			myMP.getJLValoreRicavoDichiarato_3().setText(nf.format(ricavoDichiarato));
					
			if (isQuadroG) {
				
				myMP.getJLRicavoDichiarato_3().setText(" Compenso dichiarato");
				myMP.getJLRicavoPuntualeCong().setText("    Compenso puntuale di riferimento");
				myMP.getJLMagRicTotNE().setText("    Maggiori compensi complessivi da normalita' economica");
				myMP.getJLRicPunCompl().setText(" Compenso puntuale complessivo da congruita' e normalita' economica");
				myMP.getJLColMagRic1().setText("Maggiori");
				myMP.getJLColMagRic2().setText("compensi");
				
			}
			
			double ricavoStimatoCongruita = Double.parseDouble(((ValutaNumericModel) hashcampi.get("RicavoStimatoCongruita")).getValue());
			myMP.getJLValoreRicavoPuntualeCong().setText(
					formattaStringaInNumero(	nf, 
												ricavoStimatoCongruita + ""));
			double scostamentoCongruo = 0;
			if (!isCongruo) {
				scostamentoCongruo = ricavoStimatoCongruita-ricavoDichiarato;
			}
			
			// se esiste il file no_normalita.txt non considero i risultati della normalita'
			if (!new File("no_normalita.txt").exists()) {
				Normalita[] v = es.getIstanzaCalcolo().getIndiciNormalita();
				
				double maggiorRicavoTotale = 0;

				int numApp=0;
				int inserita=0;
				int scartato=0;
				
				String indiceApplicato="";
				String indiceScartato="";
				// inserita counts the rows actually filled. An indicator with getApplicato() == 2
				// takes no row, so the following indicators move up and the window rows stay
				// contiguous.
				for (int k=0; k<v.length; k++) {
					String nomeIndice = v[k].getNomeIndice();
					if(v[k].getApplicato() == 2){
						// l'indice scartato non occupa una riga, viene citato nella nota
						scartato=1;
						indiceScartato=nomeIndice;
					}else{
						// Remembers the last indicator with getApplicato() == 1. Its name goes
						// into the note if another indicator was discarded.
						if(v[k].getApplicato() == 1)
							indiceApplicato=nomeIndice;
						
						Vector ve = myMP.giveRigaIndicatoriNormalita(inserita);
						JTextPane t = (JTextPane) (ve.elementAt(0));
						t.setText("    " + nomeIndice);
						
						JLabel jl1 = (JLabel) (ve.elementAt(1));
						if (! v[k].getCalcolabilita())
							jl1.setText("-");
						else
							jl1.setText(nf.format(Double.valueOf(v[k].getValoreIndiceConSegno()).doubleValue() /100));
						JLabel jl2 = (JLabel) (ve.elementAt(2));
						jl2.setText(nf.format(Double.valueOf(v[k].getValoreRiferimentoConSegno()).doubleValue() /100));
						
						JLabel jl3 = (JLabel) (ve.elementAt(3));
						if (v[k].getCoerenza()) {
							jl3.setText("Coerente");
							jl3.setBackground(new Color(187,255,187));
						} else {
							jl3.setText("Non coerente");
							jl3.setBackground(new Color(255,80,80));
						}
						// maggiore ricavo di normalita
						double maggiorRicavo = v[k].getMaggiorRicavo();
						
						JLabel jl4 = (JLabel) (ve.elementAt(4));
						jl4.setText(nf.format(maggiorRicavo));
						
						maggiorRicavoTotale += maggiorRicavo;
						// Binds the help file of this indicator to the row, with this controller
						// as the listener. Clicks then reach actionPerformed as "info_" commands.
						myMP.setInfo(inserita,v[k].getNomeFileHelp(),this);
						inserita++;
				}}
				
				// The note replaces the description text of the row at index 3, whatever was
				// written there above.
				if(scartato != 0){
					JTextPane t = (JTextPane) (myMP.giveRigaIndicatoriNormalita(3).elementAt(0));
					t.setText("    " + generaNota(indiceApplicato, indiceScartato));
				}
				
				myMP.getJLValoreMagRicTotNE().setText(nf.format(maggiorRicavoTotale));
				// Congruity revenue plus the normality increases, shown as 0 when negative.
				// 100,000 + 8,000 gives 108,000, while a sum of -500 shows 0.
				double ricavoPuntualeComplessivo = ricavoStimatoCongruita + maggiorRicavoTotale;
				if (ricavoPuntualeComplessivo >= 0) {
					myMP.getJLValoreRicPunCompl().setText(nf.format(ricavoPuntualeComplessivo));
					return;
				}
				myMP.getJLValoreRicPunCompl().setText(nf.format(0.0));
				return;
			}
		}
	
	/**
	 * Adds the territoriality block below the regression variables. With 5 variables, y starts at
	 * 8: the title goes on row 7, and each non-null entry takes two rows from row 9 on
	 * (description, then value). Row 8 stays empty.
	 */
	private void impostaTerritorialita(Esito.myDescrzioniDue[] v, int numVariabili) {
		JPanel panel = myMP.givePageTerritorialita();
		if (v.length != 0) {
			// la territorialita' si posiziona dopo le variabili di regressione
			int y = numVariabili + 3;
			// The height grows by a fixed 75 pixels however many entries follow.
			panel.setPreferredSize(new Dimension(panel.getPreferredSize().width, panel.getPreferredSize().height + 75));
			
			JLabel titolo = new JLabel();
			titolo.setName("JLVariabili1");
			titolo.setHorizontalTextPosition(SwingConstants.CENTER);
			titolo.setVerticalAlignment(SwingConstants.CENTER);
			titolo.setOpaque(true);
			titolo.setBorder(IConstGraphics.DEFAULT_FLUSH_BORDER);
			titolo.setFont(new Font("serif", Font.BOLD, 14));
			titolo.setHorizontalAlignment(SwingConstants.CENTER);
			titolo.setText("TERRITORIALITA'");
			titolo.setMaximumSize(new Dimension(0, 25));
			titolo.setPreferredSize(new Dimension(0, 25));
			titolo.setMinimumSize(new Dimension(0, 25));
			titolo.setBackground(SystemColor.activeCaption);
			titolo.setForeground(SystemColor.activeCaptionText);
			
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strit = new GridBagConstraints();
			
			strit.gridx = 0;
			strit.gridy = y - 1;
			strit.gridwidth = 2;
			strit.gridheight = 1;
			strit.fill = GridBagConstraints.BOTH;
			strit.anchor = GridBagConstraints.NORTH;
			strit.weightx = 100;
			strit.weighty = 0;
			
			panel.add(titolo, strit);
			
			for (int k=0; k<v.length; k++) {
				// Null entries are skipped without using any rows, so later entries move up.
				if (v[k] != null) {
					EsitoLabel lbk1 = new EsitoLabel(myTipoFont, myFont, 3);
					lbk1.setName("JLabel7"+k);
					lbk1.setText(v[k].miaDescrizione);
					lbk1.setHorizontalAlignment(SwingConstants.CENTER);
					lbk1.setMinimumSize(new Dimension(0, 25));
					lbk1.setMaximumSize(new Dimension(0, 25));
					lbk1.setPreferredSize(new Dimension(0, 25));
					
					//per la gestione del layout usa un gridbag layout GridBagConstraints()
					GridBagConstraints strik1 = new GridBagConstraints();
					
					strik1.gridx = 0;
					strik1.gridy = y + 1;
					strik1.gridwidth = 2;
					strik1.gridheight = 1;
					strik1.fill = GridBagConstraints.BOTH;
					strik1.anchor = GridBagConstraints.CENTER;
					strik1.weightx = 100;
					strik1.weighty = 0;
					
					panel.add(lbk1, strik1);
					y++;
					
					//Inserisco il valore corrispondente
					EsitoLabel lbk2 = new EsitoLabel(myTipoFont, myFont, 2);
					lbk2.setName("JLValori8"+k);
					lbk2.setText(v[k].mioDescValore);
					lbk2.setHorizontalAlignment(SwingConstants.CENTER);
					lbk2.setMinimumSize(new Dimension(0, 25));
					lbk2.setMaximumSize(new Dimension(0, 25));
					lbk2.setPreferredSize(new Dimension(0, 25));
					
					//per la gestione del layout usa un gridbag layout GridBagConstraints()
					GridBagConstraints strik2 = new GridBagConstraints();
					
					strik2.gridx = 0;
					strik2.gridy = y + 1;
					strik2.gridwidth = 2;
					strik2.gridheight = 1;
					strik2.fill = GridBagConstraints.BOTH;
					strik2.anchor = GridBagConstraints.NORTH;
					strik2.weightx = 0;
					strik2.weighty = 0;
					
					panel.add(lbk2, strik2);
					y++;
				}
			}
		}
		// Validates even when the array is empty, which re-lays out the unchanged panel.
		panel.validate();
		myMP.validate();
	}
	
	/**
	 * Same two-column layout as impostaPonderazioneTerritoriale, but it keeps the page's current
	 * width and formats values without flooring. Row weight is 100/(2n) in integer division.
	 */
	private void impostaVariabiliRicavo(Esito.myDescrzioniValore[] v) {

		myMP.givePageVariabili().setPreferredSize(
			new Dimension(	myMP.givePageVariabili().getPreferredSize().width, 
							myMP.givePageVariabili().getPreferredSize().height + (v.length + 1) * 25));
		int i = 0;
		for (int k=0; k<v.length; k++,i++) {
			EsitoLabel lbk1;
			
			lbk1= new EsitoLabel(myTipoFont, 10, 2);
			lbk1.setName("JLabel7"+k);
			
			// setto la descrizione della variabile k
			lbk1.setText(v[k].miaDescrizione);
			lbk1.setHorizontalAlignment(SwingConstants.LEFT);
			
			lbk1.setMinimumSize(new Dimension(0, 25));
			lbk1.setMaximumSize(new Dimension(0, 25));
			lbk1.setPreferredSize(new Dimension(0, 25));

			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik1 = new GridBagConstraints();

			strik1.gridx = 0;
			strik1.gridy = i + 1;
			strik1.gridwidth = 1;
			strik1.gridheight = 1;
			strik1.fill = GridBagConstraints.BOTH;
			strik1.anchor = GridBagConstraints.CENTER;
			strik1.weightx = 85;
	  		strik1.weighty = 100/(v.length * 2);
			
			myMP.givePageVariabili().add(lbk1, strik1);
			
			//Inserisco il valore corrispondente
			EsitoLabel lbk2 = new EsitoLabel(myTipoFont, 10, 2);
			lbk2.setName("JLValori8"+k);
			lbk2.setMinimumSize(new Dimension(0, 25));
			lbk2.setMaximumSize(new Dimension(0, 25));
			lbk2.setPreferredSize(new Dimension(0, 25));
			
			NumberFormat nf = NumberFormat.getInstance();
			lbk2.setText(" " + nf.format(v[k].mioValore) + " ");
			lbk2.setHorizontalAlignment(SwingConstants.CENTER);
			
			//per la gestione del layout usa un gridbag layout GridBagConstraints()
			GridBagConstraints strik2 = new GridBagConstraints();

			strik2.gridx = 1;
			strik2.gridy = i + 1;
			strik2.gridwidth = 1;
			strik2.gridheight = 1;
			strik2.fill = GridBagConstraints.BOTH;
			strik2.anchor = GridBagConstraints.CENTER;
			strik2.weightx = 15;
	  		strik2.weighty = 100/(v.length * 2);
			
			myMP.givePageVariabili().add(lbk2, strik2);
		}
	}
	
	/**
	 * When the first active controller is controller.BenvenutoCtrl, only four general menu items
	 * are enabled; otherwise four study-specific items are added to them.
	 */
	protected String[] menuItemsDaAttivare() {
		String[] items;
		// se il primo controller e' il benvenuto attivo solo le voci generali
		if (super.owner.getVecController().elementAt(0).getClass().getName().equals("controller.BenvenutoCtrl")) {
			items = new String[]{"JMenuItemChiudi", "JMenuItemModalitaOperative", "JMenuItemNormalitaImprese",
					"JMenuItemNormalitaAutonomo"};
		} else {
			items = new String[]{"JMenuItemChiudi", "JMenuItemModalitaOperative", "JMenuItemNormalitaImprese",
					"JMenuItemNormalitaAutonomo", "JMenuItemIstruzioni", "JMenuItemCluster", "JMenuItemTerritorialita",
					"JMenuItemIndici"};
		}
		return items;
	}
	
	/**
	 * Recolours every tab of whichever pane fired the event. The selected tab gets the highlight
	 * colour and all others revert to the default, so only one tab is highlighted at a time.
	 */
	public void stateChanged(ChangeEvent e) {
		JTabbedPane tp = (JTabbedPane) e.getSource();
		for (int i = 0; i < tp.getTabCount(); i++) {
			if (i != tp.getSelectedIndex()) {
				tp.setBackgroundAt(i, IConstGraphics.TABBED_DEFAULT_COLOR);
			} else {
				tp.setBackgroundAt(i, IConstGraphics.TABBED_SELECTED_COLOR);
			}
		}
	}
	
	private String formattaStringaInNumero(NumberFormat nf, String valore) {
		return nf.format(Double.parseDouble(valore));
	}
	
	/**
	 * A divisor of 0 skips the division and returns the parsed value unscaled, instead of
	 * producing an infinite value.
	 */
	private String formattaStringaInNumeroDividendoPer(NumberFormat nf, String valore, double divisore) {
		double numero = Double.parseDouble(valore);
		if (divisore != 0) {
			numero /= divisore;
		}
		return nf.format(numero);
	}
	
	/**
	 * Normal only if there is at least one normality indicator and each one is both calculable and
	 * coherent. A null or empty array counts as not normal.
	 */
	private boolean isNormale() {
		Normalita[] v = es.getIstanzaCalcolo().getIndiciNormalita();
		if (v != null && v.length != 0) {
			for (int k = 0; k < v.length; k++) {
				if (!v[k].getCalcolabilita()) {
					return false;
				}
				if (!v[k].getCoerenza()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Coherent when no indicator has a level other than 0. A level 2 (not calculable) therefore
	 * counts as not coherent, while a null or empty array counts as coherent.
	 */
	private boolean isCoerente() {
		Esito.myIndice[] v = es.caricaIndicatori();
		if (v != null && v.length != 0) {
			for (int k = 0; k < v.length; k++) {
				if (v[k].ValoreLivello != 0) {
					return false;
				}
			}
			return true;
		}
		return true;
	}
	
	/**
	 * The embedded line break and the four-space indent match the "    " prefix given to the other
	 * row descriptions in the text pane.
	 */
	private String generaNota(String indiceApplicato, String indiceScartato) {
		return "Si applica l'indicatore " + indiceApplicato
				+ " in quanto il maggior compenso risulta\n"
				+ "    piu' elevato di quello derivante dall'applicazione dell'indicatore " + indiceScartato;
	}
}
