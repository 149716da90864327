/*
 * Builds and fills the marginality result panel. estraiDati takes a Calcolo and a field Hashtable
 * from the input vector and wraps them in an EsitoMarginali. It then creates a FrmEsitoMarg and
 * fills its revenue, threshold, marginality and reduction sections. Finally it either removes the
 * "Normalita'" tab or fills that tab with the normality indicators. The fields es, myMP, hashcampi
 * and isQuadroG are set at the start of estraiDati and read by every private impostaX method, so
 * those methods work only after estraiDati has created them. actionPerformed opens help files for
 * "info_" commands and passes other commands to the superclass and, when present, to a following
 * PosizioneCtrl.
 */
package controller;

import beansModel.ToggleButtonModel;
import beansModel.ValutaNumericModel;

import calcolo.Calcolo;
import calcolo.Normalita;

import common.IConst;
import common.IConstCodiciCampo;
import common.MetodiUtili;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextPane;

import menu.EsitoLabel;

import modelSession.EsitoMarginali;

import view.IConstGraphics;

import viewWin.FrmEsitoMarg;
import viewWin.FrmMain;

public class EsitoMargCtrl extends Controller implements IConstCodiciCampo
{
private FrmMain myJF = null;
private String codAtt = null;
private FrmEsitoMarg myMP = null;
private EsitoMarginali es = null;
/**
 * Point sizes for the value labels and the section titles; with myTipoFont they are passed to
 * every EsitoLabel built here.
 */
public int myFont = 12;
public int myTitleFont = 14;
public String myTipoFont = "dialog";

/**
 * Copied from the Calcolo in estraiDati; when true, titles and labels say compensi (fees) instead
 * of ricavi (revenues), and a fixed G07 formula is shown.
 */
boolean isQuadroG = false;
/**
 * Field table taken from element 2 of the vector given to estraiDati, read by key
 * ("FlagMarginali", "RicavoMinimoCongruita"); each read casts to the model type expected for that
 * key.
 */
private Hashtable hashcampi = null;

public EsitoMargCtrl(MainCtrl newOwner)
{
	super(newOwner);
}

public void actionPerformed(ActionEvent e)
{
	String cmd = e.getActionCommand();
	if (cmd.equals("ModalitaOperative")){
		//Visualizza le Modalità Operative e si ferma qui'
	    super.actionPerformed(e);		
	} 
	else if(cmd.startsWith("info_")){		
		// Drops the five-character "info_" prefix, so "info_x.htm" becomes "x.htm", which is then
		// joined to the two path constants and launched; an IOException from the launch is caught
		// and ignored.
		cmd = cmd.substring(5);
		try
		{
			cmd = IConst.PATH_INIZIALE + IConst.ALVIREX_GUIDA_NORM_ECON + cmd;
			MetodiUtili.exec(cmd);
		}
		catch(IOException ex)
		{}	
	}
	else{
		// The superclass handles the command first; after that, "Chiudi" (case ignored) removes
		// the panel, and any other command is passed on.
		super.actionPerformed(e);
		if (e.getActionCommand().equalsIgnoreCase("Chiudi"))
		{
			super.owner.rimuoviPannello();
		}
	    //gestisce il cambiamento del riquadro informativo 
	    //solamente nel caso in cui il controller successivo sia la PosizioneCtrl
		else if (super.owner.getVecController().size() > 1)
		{
			// The size check guards elementAt(1); the match is on the exact class name, so only a
			// PosizioneCtrl in second position receives the event.
			if (super.owner.getVecController().elementAt(1).getClass().getName().equals("controller.PosizioneCtrl"))
			{
				((PosizioneCtrl)super.owner.getVecController().elementAt(1)).actionPerformed(e);
			}
		}
	}
	
}

/**
 * Reads element 1 as the Calcolo and element 2 as the field table; element 0 is not read. The
 * panel is built fully before it is set as pannelloAttivo, and a failed cast or parse is thrown to
 * the caller.
 */
public boolean estraiDati(Vector dati)
{
	Calcolo calcolo = (Calcolo) dati.elementAt(1);
	hashcampi = (Hashtable) dati.elementAt(2);
	es = new EsitoMarginali(calcolo,hashcampi);
	myMP = new FrmEsitoMarg();
	isQuadroG = es.getIstanzaCalcolo().quadroG;
	
	EsitoMarginali.myDescrizioniValore[] ric = es.getRicavi();
	
	// Both branches differ only in the flag, so the revenue section follows isQuadroG.
	if (isQuadroG)
	{
		impostaRicavi(ric,true, calcolo.getCodiceStudio());
	}
	else
	{
		impostaRicavi(ric,false, calcolo.getCodiceStudio());
	}
	
	impostaSoglia();
	impostaMarginalita();
	impostaRiduzioni (es.getSconti());
	NumberFormat nf = NumberFormat.getInstance();

	// The first revenue entry is the one compared with the threshold, so ric must not be empty
	// here.
	double RicaviCalcolati = ric[0].mioValore;
	double Soglia = es.getIstanzaCalcolo().getSogliaEuro();
	//il pannello "Normalita'" viene rimosso se i ricavi raggiungono la soglia
	//o se la posizione e' all'interno dei limiti di marginalita'
	int numForme = ((ToggleButtonModel)hashcampi.get("FlagMarginali")).isDefaultValue() ? 0:1;

	// The details tab stays only when revenue is below the threshold and the flag is at its
	// default. Example: revenue 30000 and threshold 25000 remove the tab; revenue 20000 keeps it
	// and fills it.
	if (RicaviCalcolati >= Soglia  || numForme != 0)
	{
	    int pos = ((FrmEsitoMarg)myMP).getJTabbedPane1().indexOfTab("Normalita'");
	    ((FrmEsitoMarg)myMP).getJTabbedPane1().remove(pos);
	}
	else
	    impostaPannelloDettagli(nf, es.getRicavi());
    // The superclass shows the panel through this field, so it is set only after every section is
    // filled.
    super.pannelloAttivo = myMP;

	return true;
}
private void handleException(Throwable exception) 
{

	MetodiUtili.logEccezioni(exception);
}

/**
 * A default flag shows the warning icon and the "outside the limits" text; any other value shows
 * the info icon and "inside the limits".
 */
private void impostaMarginalita()
{
	if (((ToggleButtonModel)hashcampi.get("FlagMarginali")).isDefaultValue())
	{
		((FrmEsitoMarg)myMP).giveImageEsito().setIcon(new ImageIcon(IConst.ICONA_ATTENZ));
		((FrmEsitoMarg)myMP).giveDescImageEsito().setText(
			"Posizione al di fuori dei limiti di Marginalita'");
	}
	else
	{
		((FrmEsitoMarg)myMP).giveImageEsito().setIcon(new ImageIcon(IConst.ICONA_INFO));
		((FrmEsitoMarg)myMP).giveDescImageEsito().setText(
		"Posizione all'interno dei limiti di Marginalita'");
	}
	((FrmEsitoMarg)myMP).validate();
}

/**
 * Grid layout: row 0 holds the title across both columns, and each entry puts its description in
 * column 0 and its value in column 1. After the first entry an extra row holds the formula. With
 * three entries the rows are title 0, entry 1, formula 2, entries 3 and 4.
 */
private void impostaRicavi(EsitoMarginali.myDescrizioniValore[] ric, boolean qG, String codiceStudio)
{
	try
	{
		EsitoLabel titolo = new EsitoLabel(myTipoFont,myTitleFont,2);
		titolo.setName("JLTitolo");
		if (qG)
		{
			titolo.setText("COMPENSI");
		}
		else
		{
			titolo.setText("RICAVI");
		}
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.weightx = 100;
		// Integer division: three entries give 100/4 = 25.
		gridBagConstraints.weighty = 100/(ric.length + 1);
		((FrmEsitoMarg)myMP).giveJPRicavi().add(titolo,gridBagConstraints);
		int j = 0;
		int maxlabel = ric.length;
		// k e' la riga corrente: dopo la prima voce si salta una riga per la formula
		int k = 0;
		for (int i = 0; i < maxlabel; i++)
		{
			EsitoLabel JLabel4 = new EsitoLabel(myTipoFont, myFont,3);
			JLabel4.setName("JLabel4" + k);
			JLabel4.setText(ric[i].miaDescrizione);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = k + 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.weightx = 70;
			// The first row and the formula row share 100/(n+2) and later rows get 100/(n+1); with
			// n = 3 these are 20 and 25.
			if (k==0)
				gridBagConstraints.weighty = 100/(ric.length +2) ;
			else
				gridBagConstraints.weighty = 100/(ric.length +1) ;
			((FrmEsitoMarg)myMP).giveJPRicavi().add(JLabel4,gridBagConstraints);
			EsitoLabel JLRicavo4 = new EsitoLabel(myTipoFont,myFont,2);
			JLRicavo4.setName("JLRicavo4" + k);
			NumberFormat nf = NumberFormat.getInstance();
			JLRicavo4.setText(" " + nf.format(ric[i].mioValore) + " ");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = k + 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.weightx = 30;
			// Weight 0 leaves the row height to the description label in the same row.
			gridBagConstraints.weighty = 0;
			((FrmEsitoMarg)myMP).giveJPRicavi().add(JLRicavo4,gridBagConstraints);
			if (k==0)
			{
				// k is increased before the formula is placed so the formula takes row k+1 = 2,
				// and the k++ at the end of the loop moves the next entry to row 3.
				k++;
				EsitoLabel lFor = 
					new EsitoLabel(myTipoFont,10,2);
				lFor.setName("Formu" + i);
				if (qG)
				{
					lFor.setText("Formula compensi : " + "[G07 " +
					   					"(Compensi dichiarati)" + "]");
				}							   					
				else
				{
					// Outside quadro G the formula font is one point smaller, and the text depends
					// on the study code: a code that starts with "SM81U" (case-sensitive) adds
					// D43, "tg72b" (any case) adds D14, and any other code gets the base formula.
					Font f = lFor.getFont(); 
					lFor.setFont(new Font(f.getName(), f.getStyle(), f.getSize() - 1));
				    if (codiceStudio.startsWith("SM81U"))
				    {
				        lFor.setText("F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin. di Dur.Ultrann.) - " + 
				  			"F07(art.93 com.5) - F06(Esist.Iniz. di Dur.Ultrann.) + F06(art.93 com.5) + D43");
				    }
				    else if(codiceStudio.equalsIgnoreCase("tg72b"))
				    {
				        lFor.setText("F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin. di Dur.Ultrann.) - " + 
				  			"F07(art.93 com.5) - F06(Esist.Iniz. di Dur.Ultrann.) + F06(art.93 com.5) + D14");
				    }
				    else{
				        lFor.setText("F01(Ricavi) + F02(Altri prov.) - F02(art.85 lett.f)) + F07(Riman.Fin. di Dur.Ultrann.) - " + 
				  			"F07(art.93 com.5) - F06(Esist.Iniz. di Dur.Ultrann.) + F06(art.93 com.5)" );
				    }
  				}										   					
				
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = k + 1;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.fill = GridBagConstraints.BOTH;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.weightx = 70;
				gridBagConstraints.weighty = 100/(ric.length +2);
				((FrmEsitoMarg)myMP).giveJPRicavi().add(lFor,gridBagConstraints);
			}
			k++;
		}
		((FrmEsitoMarg)myMP).giveJPRicavi().validate();
		myMP.validate();
	} 
	catch (Throwable ivjExc)
	{
		// Any error stops the section where it happens, so the section may be only partly built; a
		// message is printed without a newline and the error is logged.
		System.out.print("Errore nei Ricavi");
		handleException(ivjExc);
	}
}

/**
 * Uses the same two-column grid as the revenue section but with no formula row; each value is
 * shown followed by " % ", and the last row gets its own backgrounds.
 */
private void impostaRiduzioni(EsitoMarginali.myDescrizioniValore2[] rid)
{
	try
	{
		EsitoLabel titolo = new EsitoLabel(myTipoFont,myTitleFont,2);
		titolo.setName("JLTitolo_R");
		titolo.setText("RIDUZIONI APPLICATE");
		titolo.setOpaque(true);
		titolo.setBackground(IConstGraphics.AZZURRO_INTERMEDIO_SCURO);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.weightx = 100;
		// With no reductions this is 100/1 and only the title is added, because the loop body
		// never runs.
		gridBagConstraints.weighty = 100/(rid.length + 1);
		((FrmEsitoMarg)myMP).giveJPRiduzioni().add(titolo,gridBagConstraints);
		int j = 0;
		int maxlabel = rid.length;
		for (int i = 0; i < maxlabel; i++)
		{
			EsitoLabel JLabel_RDescr = 
				new EsitoLabel(myTipoFont,myFont,3);
			// Only the last entry matches maxlabel-1; with an empty array the index is -1 and
			// nothing matches.
			if (i==(maxlabel-1))
			{
				JLabel_RDescr.setBackground(IConstGraphics.AZZURRO_INTERMEDIO_CHIARO);
			}
			JLabel_RDescr.setName("JLabel_RDescr" + j);
			JLabel_RDescr.setText(rid[i].miaDescrizione);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = j + 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.weightx = 70;
			gridBagConstraints.weighty = 100/(rid.length +1);
			((FrmEsitoMarg)myMP).giveJPRiduzioni().add(JLabel_RDescr,gridBagConstraints);
			EsitoLabel JLabel_RVal = 
				new EsitoLabel(myTipoFont,myFont,2);
			if (i==(maxlabel-1))
			{
				JLabel_RVal.setBackground(IConstGraphics.AZZURRO_CHIARO);
			}
			JLabel_RVal.setName("JLabel_RVal" + j);
			NumberFormat nf = NumberFormat.getInstance();
			JLabel_RVal.setText(" " + nf.format(rid[i].mioValore) + " % ");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = j + 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.weightx = 30;
			gridBagConstraints.weighty = 0;
			((FrmEsitoMarg)myMP).giveJPRiduzioni().add(JLabel_RVal,gridBagConstraints);
			j++;
		}
		((FrmEsitoMarg)myMP).giveJPRiduzioni().validate();
		myMP.validate();
	} 
	catch (Throwable ivjExc)
	{
		System.out.print("Errore nelle Riduzioni");
		handleException(ivjExc);
	}
}

/**
 * Shows the euro threshold from the Calcolo in row 2 under the title in row 0; this method puts no
 * component in row 1.
 */
private void impostaSoglia()
{
	try
	{
		EsitoLabel titolo = new EsitoLabel(myTipoFont,myTitleFont,2);
		titolo.setName("JLTitolo_S");
		titolo.setText("Valori limite per l'applicazione delle condizioni di Marginalita'");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.weightx = 100;
		// Fixed weights of 33 are used here instead of weights from an array length, since the
		// section always has the same labels.
		gridBagConstraints.weighty = 33;
		((FrmEsitoMarg)myMP).giveJPSoglia().add(titolo, gridBagConstraints);
		EsitoLabel JLabel_SDescr = new EsitoLabel(myTipoFont, myFont,3);
		JLabel_SDescr.setName("JLabel_SDescr_Euro");
		JLabel_SDescr.setText("espresso in Euro ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.weightx = 70;
		gridBagConstraints.weighty = 33;
		((FrmEsitoMarg)myMP).giveJPSoglia().add(JLabel_SDescr,gridBagConstraints);
		EsitoLabel JLabel_SVal = new EsitoLabel(myTipoFont,myFont,2);
		JLabel_SVal.setName("JLabel_SVal_Euro");
		NumberFormat nf = NumberFormat.getInstance();
		JLabel_SVal.setText(" " + nf.format(es.getIstanzaCalcolo().getSogliaEuro()));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.weightx = 30;
		gridBagConstraints.weighty = 0;
		((FrmEsitoMarg)myMP).giveJPSoglia().add(JLabel_SVal,gridBagConstraints);
		
		((FrmEsitoMarg)myMP).giveJPSoglia().validate();
		myMP.validate();
	} 
	catch (Throwable ivjExc)
	{
		System.out.print("Errore nella Soglia");
		handleException(ivjExc);
	}
}

/**
 * Both branches build the same four item names, so the result does not depend on whether the first
 * controller is BenvenutoCtrl; each call returns a new array.
 */
protected String[] menuItemsDaAttivare() 
{
	String[] menuDaAttivare = null;
    Object pannAttivo = super.owner.getVecController().elementAt(0);
	if (pannAttivo.getClass().getName().equals("controller.BenvenutoCtrl"))
	{
		menuDaAttivare = new String[]{"JMenuItemChiudi","JMenuItemModalitaOperative","JMenuItemNormalitaImprese","JMenuItemNormalitaAutonomo"};
	} 
	else 
	{
		menuDaAttivare = new String[]{"JMenuItemChiudi","JMenuItemModalitaOperative","JMenuItemNormalitaImprese","JMenuItemNormalitaAutonomo"};
		
	}
	return menuDaAttivare;
}

/**
 * Called only when the details tab is kept. Fills the declared and minimum revenue, then the
 * indicator rows and the totals.
 */
private void impostaPannelloDettagli(NumberFormat nf, EsitoMarginali.myDescrizioniValore[] ric)
{
	
	double RDich = es.getIstanzaCalcolo().getRicavoDichiarato();
		
	((FrmEsitoMarg)myMP).getJLValoreRicavoDichiarato_3().setText(
			formattaStringaInNumero(nf,RDich + ""));
	if (isQuadroG)
	{
		((FrmEsitoMarg)myMP).getJLRicavoDichiarato_3().setText(" Compenso dichiarato");
		((FrmEsitoMarg)myMP).getJLRicavoMinimoCong().setText("    Compenso minimo ridotto");
		((FrmEsitoMarg)myMP).getJLMagRicTotNE().setText("    Maggiori compensi complessivi da normalita' economica");
		((FrmEsitoMarg)myMP).getJLRicPunCompl().setText(" Compenso minimo ridotto complessivo da congruita' e normalita' economica");
		((FrmEsitoMarg)myMP).getJLColMagRic1().setText("Maggiori");
		((FrmEsitoMarg)myMP).getJLColMagRic2().setText("compensi"); 
	}
	
	
	// The minimum revenue is stored as a string in the field model; a value that does not parse
	// throws NumberFormatException out of estraiDati.
	double RCong = Double.parseDouble(((ValutaNumericModel)hashcampi.get("RicavoMinimoCongruita")).getValue());
	((FrmEsitoMarg)myMP).getJLValoreRicavoMinimoCong().setText(
	formattaStringaInNumero(nf,RCong + ""));
		
	double MagRicCong = RCong - RDich;

	
	// la presenza del file "no_normalita.txt" disattiva gli indicatori di normalita'
	File fnoNorm = new File("no_normalita.txt");
	
	// The relative path is resolved against the working directory; when the file exists, the
	// indicator rows and totals are not filled here.
	if (!fnoNorm.exists())
	{
	    double sommaIndiciMag = 0;
	
	    Normalita[] indicatoriNormalita = es.getIstanzaCalcolo().getIndiciNormalita();
	
	    int countIndicatori=0;
	
	    boolean applicato2 = false;
	    
	    String nomeIndice1 = "";
	    String nomeIndice2 = "";
	
	    // Indicators with applicato 2 are neither shown nor summed; only their name is kept, and a
	    // later one replaces an earlier one. Every other indicator fills the next free row,
	    // counted by countIndicatori.
	    for (int i=0; i<indicatoriNormalita.length;i++)
	    {
	    	String codiceIndice = indicatoriNormalita[i].getNomeIndice();
	    	if(indicatoriNormalita[i].getApplicato()==2)
	    	{
	    		applicato2 = true;
	            nomeIndice2 = codiceIndice;
	    	}
	    	else
	    	{
	    		if(indicatoriNormalita[i].getApplicato()==1)
	    			nomeIndice1 = codiceIndice;
	    		Vector vRiga = ((FrmEsitoMarg)myMP).giveRigaIndicatoriNormalita(countIndicatori);
		
	    		((JTextPane)vRiga.elementAt(0)).setText("    " + codiceIndice);
		
	    		if(!indicatoriNormalita[i].getCalcolabilita())
	    		{
	    			((JLabel)vRiga.elementAt(1)).setText("-");
	    		}
	    		else
	    		{
	    			// Shown values are divided by 100, so a stored "1250" is shown as 12.5 in the
	    			// default locale format.
	    			double valoreIndice = Double.valueOf(indicatoriNormalita[i].getValoreIndiceConSegno()).doubleValue();
	    			((JLabel)vRiga.elementAt(1)).setText(nf.format(valoreIndice/100));
	    		}		
	
	    		double Soggetto = Double.valueOf(indicatoriNormalita[i].getValoreRiferimentoConSegno()).doubleValue();
	
	    		((JLabel)vRiga.elementAt(2)).setText(nf.format(Soggetto/100));
		
	    		if(indicatoriNormalita[i].getCoerenza())
	    		{
	    			((JLabel)vRiga.elementAt(3)).setText("Coerente");
	    			((JLabel)vRiga.elementAt(3)).setBackground(new Color(187,255,187));
	    		}
	    		else
	    		{
	    			((JLabel)vRiga.elementAt(3)).setText("Non coerente");
	    			((JLabel)vRiga.elementAt(3)).setBackground(new Color(255,80,80));
	    		}
	
	    		((JLabel)vRiga.elementAt(4)).setText(nf.format(indicatoriNormalita[i].getMaggiorRicavo()));
	
	    	   // Only indicators shown in a row add to this total.
	    	   sommaIndiciMag = sommaIndiciMag + indicatoriNormalita[i].getMaggiorRicavo();
	
	    	    ((FrmEsitoMarg)myMP).setInfo(countIndicatori,indicatoriNormalita[i].getNomeFileHelp(), this);
	
	    		countIndicatori++;
	    	}
	    }
	
	    if (applicato2)
	    {
	    	// When an applicato 2 indicator exists, the first cell of row 3 gets the note,
	    	// replacing any indicator name already written there.
	    	Vector vRigaTmp = ((FrmEsitoMarg)myMP).giveRigaIndicatoriNormalita(3);
	    	((JTextPane)vRigaTmp.elementAt(0)).setText("    " + generaNota(nomeIndice1, nomeIndice2));
	    }
	
	    ((FrmEsitoMarg)myMP).getJLValoreMagRicTotNE().setText(nf.format(sommaIndiciMag));
	
	    // Example: minimum 40000 plus total -5000 shows 35000; a total of -45000 gives -5000,
	    // which is shown as 0.
	    double ricavoCalcoloFinale = RCong + sommaIndiciMag;
	
	    if (ricavoCalcoloFinale >= 0) {
	        ((FrmEsitoMarg)myMP).getJLValoreRicPunCompl().setText(nf.format(ricavoCalcoloFinale));
	    } else {
	        ((FrmEsitoMarg)myMP).getJLValoreRicPunCompl().setText(nf.format(0));
	    }
	}
}

/**
 * Round-trips through a string; RDich + "" gives a Double.toString form such as "12345.6", which
 * is parsed back and formatted by nf.
 */
private String formattaStringaInNumero(NumberFormat nf,String vecchioValore)
{
	double temp = Double.parseDouble(vecchioValore);
	return nf.format(temp);
}

/**
 * Names the applied indicator (valore1, from applicato 1) and the one it replaced (valore2); if no
 * applicato 1 indicator was seen, valore1 is an empty string. The second line starts with four
 * spaces, like the "    " prefix before indicator names.
 */
private String generaNota(String valore1, String valore2) {
	String nota = "Si applica l'indicatore " +
		valore1 +
		" in quanto il maggior compenso risulta\n";
	nota += "    piu' elevato di quello derivante dall'applicazione dell'indicatore " + valore2;
	return nota;
}
}
