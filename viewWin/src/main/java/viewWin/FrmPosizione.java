/*
 * Shows a position as tabs, each holding a scroll pane that wraps a panel, and also prints that
 * position and its calculation outcome to a report book. inizializzaHtView walks the tabs and
 * fills two tables: the viste table, keyed by component name, and the labelMultiplo table, keyed
 * by label prefix; getComponenteView, getLabelMultiplo and reset read them afterwards. Every tab
 * change goes through setSelectedIndex, which records the focused view of the tab being left. It
 * then lets the optional PosizioneCtrl set by addAscoltatore veto the switch. stampa adds a cover
 * page and one page per printable tab panel. stampaCalcolo runs the Posizione checks and
 * calculation, then lays out a marginality page or a congruity page using fixed x columns and a
 * running y position.
 */
package viewWin;

import beansModel.ControlloFormaleException;
import beansModel.DefaultNumericModel;
import beansModel.ToggleButtonModel;
import beansModel.ValutaNumericModel;

import beansView.AlvirexView;

import calcolo.Calcolo;
import calcolo.Indice;
import calcolo.Normalita;

import controller.MainCtrl;
import controller.PosizioneCtrl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultFocusManager;
import javax.swing.FocusManager;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import modelSession.GestioneQuadroMultiplo;
import modelSession.Posizione;

import view.GericoPannello;
import view.GericoScrollPane;
import view.IConstGraphics;
import view.PannelloBase;
import view.PannelloMultiplo;
import view.PannelloPerTabbed;

import viewReport.RptComponenteStampabile;
import viewReport.RptLibro;
import viewReport.RptPagina;
import viewReport.RptTesto;

public class FrmPosizione extends JTabbedPane implements RptComponenteStampabile {

	//Contiene le viste appartenenti alle Tab per velocizzarne la ricerca,
	//memorizzate con chiave (String) (nome componente grafico)
	protected Hashtable viste = null;

	//Contiene le label dei pannelli multipli con chiave (String) il testo
	//della label che precede " - "
	protected Hashtable labelMultiplo = null;

	//numero indice della vecchia tab
	private int indexOldTab;

	//numero indice della tab nuova
	private int indexNewTab;

	private final int VIEW_TAB_NAME = 0;

	private final int VIEW_PANEL_NAME = 1;

	public boolean tabbedSconti = false;

	/**
	 * Set only through addAscoltatore; while it is null, setSelectedIndex switches tab without
	 * asking, otherwise stateChanged1 decides.
	 */
	private PosizioneCtrl ascoltatore;

/**
 * Costruttore di default
 */
public FrmPosizione() {
	// initialize dereferences MainCtrl.getFinestra(), so the main window must already be reachable
	// when this constructor runs.
	super();
  
	//initializzazione del componente
	initialize();
}

/**
 * Unlike the default constructor this one does not call initialize, so viste and labelMultiplo
 * stay null and every method reading them throws NullPointerException.
 */
public FrmPosizione(int iParam1) {
	super(iParam1);
}

/**
 * Metodo ricorsivo per l'analisi dell'intero frmPosizione allo scopo
 * di individuare le singole viste e le label dei pannelli multipli.
 */
protected void analizzaContainer(Container cont) {
	// Depth-first walk: a child that has children of its own is explored before it is tested, so
	// nested views and labels are found at any depth.
	Component comp[] = cont.getComponents();
	// Each child is cast to Container, which holds for Swing JComponents; the recursion stops at
	// children with no components.
	for (int i = 0; i < comp.length; i++) {
		// se il componente contiene altri componenti necessita di essere analizzato
		if (((Container) comp[i]).getComponents().length > 0)
			analizzaContainer((Container) comp[i]);
		// A AlvirexView is registered by its component name. Hashtable rejects a null key, so an
		// unnamed view throws NullPointerException. A duplicate name keeps only the last view
		// found.
		if (comp[i] instanceof AlvirexView) {
			viste.put(comp[i].getName(), comp[i]);
		}else if(cont instanceof PannelloMultiplo){
		   if(comp[i] instanceof JLabel){
		     String textLabel = ((JLabel) comp[i]).getText();	
		     // The key is the text before the first " - ", e.g. "Quadro A - Dati" is stored under
		     // "Quadro A"; text without " - " is skipped, and a repeated prefix keeps the last
		     // label found.
		     int pos = textLabel.indexOf(" - ");
		     if(pos != -1) 
			   labelMultiplo.put(textLabel.substring(0,pos), comp[i]);
		   }
		}  
	}
}
/**
 * Metodo di formattazione per il tipo double
 */
private String formattaDouble(double iParam1) {
	//estraggo la parte intera
	String num = String.valueOf(iParam1);
	// String.valueOf yields forms such as "12.0" or "12.5"; a magnitude below 0.001 is written
	// with a negative exponent, e.g. "5.0E-4", and is printed as "0".
	if (num.lastIndexOf("E-") == -1) {
		String intera = num.substring(0, num.lastIndexOf('.'));
		//estraggo la parte decimale
		String decimale =
			num.substring(num.lastIndexOf('.') + 1, num.length());
		// Parsing the fraction digits tests whether they are all zero: 12.0 gives "12", 12.5 gives
		// "12,5", -3.5 gives "-3,5".
		if (Integer.parseInt(decimale) == 0) {
			return intera;
		} else {
			return intera + "," + decimale;
		}
	}
	//se contiene "E-" viene trattato
	//come il numero Zero
	return "0";
}
/**
 * Formatta una stringa aggiungendo "," nella posizione indicata	
 */
private String formattaStringhe(String strParam, int iParam) {
	// Inserts a comma before index iParam, e.g. ("85",1) gives "8,5"; a string no longer than
	// iParam is returned unchanged, e.g. ("5",1) stays "5".
	if (iParam >= strParam.length())
		return strParam;
	//estraggo la parte intera
	String num = strParam.substring(0, iParam);
	String dec = strParam.substring(iParam, strParam.length());
	return num + "," + dec;
}

/**
 * Returns null for a name not registered by analizzaContainer; only AlvirexView instances are ever
 * stored, so the cast cannot fail.
 */
public AlvirexView getComponenteView(String nomeComp){
	return (AlvirexView)viste.get(nomeComp);
}

/**
 * Returns the field itself, so anything a caller puts or removes changes what getComponenteView
 * and reset see.
 */
public Hashtable getAlvirexViews(){
    return viste;
}
//L'indice della nuova Tab selezionata
public int getIndexNewTab() {
	return indexNewTab;
}
//L'indice della vecchia Tab che si abbandona
public int getIndexOldTab() {
	return indexOldTab;
}
/**
 * The id is the label text before " - ", as stored by analizzaContainer; an unknown id gives null.
 */
public JLabel getLabelMultiplo(String id) {
	return(JLabel)labelMultiplo.get(id);
}

public int getNumeroLabelsMultiplo() {
	return labelMultiplo.size();
}
public JPanel getPanelTab(int iParam1) {
	// Assumes the tab content is a JScrollPane whose viewport view is a JPanel; any other layout
	// raises ClassCastException.
	return (JPanel) ((JScrollPane) getComponentAt(iParam1)).getViewport().getView();
}
/**
* Handle uncaught exception.
*/
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Inizializza la tabbedpane.
 */
private void initialize() {
	//vengono inizializzate le tabelle delle viste e delle label
	viste = new Hashtable();
	// Both tables must exist before inizializzaHtView, reset or the lookup methods are used.
	labelMultiplo = new Hashtable();
	//viene assegnato il nome AlvirexTabbedPane
	setName("AlvirexTabbedPane");
	//il componente deve essere disegnato su un buffer quindi avere il doublebuffer
	setDoubleBuffered(true);
	// main sizes its demo frame from this initial size.
	setSize(160, 120);
	//viene colorato il componente
	setBackground(IConstGraphics.TABBED_DEFAULT_COLOR);
	//viene colorato il frame
	MainCtrl.getFinestra().getJFrameContentPane().setBackground(IConstGraphics.TABBED_SELECTED_COLOR);
}

/**
 * Metodo di richiamo analizzaContainer.
 * In pratica si richiama analizzaContainer per ogni componente
 * (nella fattispecie ogni tab) della FrmPosizione.
 */
public void inizializzaHtView() {
	// Uses getComponent(i) for i below the tab count, treating the first children as the tab
	// contents. The tables are not cleared first, so a second call re-puts entries and replaces
	// those with the same key.
	int nrTab = getTabCount();
	for (int i = 0; i < nrTab; i++)
		analizzaContainer((Container) this.getComponent(i));
}

/**
 * Starts the application.
 */
public static void main(String[] args) {
	// Demo launcher: any Throwable, including one thrown by the constructor through initialize, is
	// caught and printed.
	try {
		
		JFrame frame = new JFrame();
		FrmPosizione posizione = new FrmPosizione();
		frame.getContentPane().add("Center", posizione);
		frame.setSize(posizione.getSize());
		frame.setVisible(true);

	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of viewWin.FrmPosizione");
		exception.printStackTrace(System.out);
	}
}


/**
 * Resetta l'oggetto al suo stato iniziale
 */
public void reset() {
	// Detaches listeners from every registered view; the tables themselves keep their entries.
	Enumeration enumeration = viste.elements();
    while(enumeration.hasMoreElements()){
    	((AlvirexView)enumeration.nextElement()).removeAllListeners();
    }
}
//Assegna il numero della vecchia Tab
public void setIndexOldTab(int iParam1) {
	indexOldTab = iParam1;
}
/**
* comportamento al cambio tab
*/
public void setSelectedIndex(int iParam1) {
	
	// The tab being left is found through indexOldTab, which defaults to 0 and changes only
	// through setIndexOldTab. Its content must be a GericoScrollPane whose viewport's first child
	// is a PannelloPerTabbed.
	GericoPannello pan =  (PannelloPerTabbed)((GericoScrollPane)getComponentAt(indexOldTab)).getViewport().getComponent(0);  
    
	Component focusCompo;
    //Ridefinizione focus componente tab precedente  
    DefaultFocusManager fm = (DefaultFocusManager) FocusManager.getCurrentManager();	
    // When the old panel is a PannelloBase with a navigator, the focused view inside the
    // navigator's multi-panel is recorded on that panel as well.
    if(pan instanceof PannelloBase){
	   PannelloBase pBase = (PannelloBase)pan;
	   if (pBase.getPannelloNavigatore() != null){
	     GericoPannello gp = pBase.getPannelloNavigatore().getPannelloMultiplo();
		 focusCompo = fm.getFirstComponent(gp);
		 // Walks the focus traversal order of gp and stops at the AlvirexView that currently holds
		 // focus. If none holds focus the loop runs off the end, and the stored component becomes
		 // null.
		 while (focusCompo != null) {
				if (focusCompo.isFocusTraversable() && (focusCompo instanceof AlvirexView) && (focusCompo.hasFocus() == true)) {
			      break;
				}
		 	    focusCompo = fm.getComponentAfter(gp, focusCompo);
		  }
		  if (focusCompo != null)
               gp.ultimoComponenteConFuoco = focusCompo;
          else
               gp.ultimoComponenteConFuoco = null;
	    }
    }  
	
	
	// Same walk over the whole old panel: the focused AlvirexView, or null when none has focus, is
	// stored in ultimoComponenteConFuoco before the selection moves.
	focusCompo = fm.getFirstComponent(pan);
    while (focusCompo != null) {
		if (focusCompo.isFocusTraversable() && (focusCompo instanceof AlvirexView) && (focusCompo.hasFocus() == true)) {
          break;
		}
	   focusCompo = fm.getComponentAfter(pan, focusCompo);
	}  
	if (focusCompo != null)
       pan.ultimoComponenteConFuoco = focusCompo;
    else
       pan.ultimoComponenteConFuoco = null;
    
	
	// Stored before the listener is consulted so stateChanged1, which receives this, can read both
	// getIndexOldTab and getIndexNewTab; it stays updated even when the switch is refused.
	indexNewTab = iParam1;
	GericoPannello panCont =  (PannelloPerTabbed)((GericoScrollPane)getComponentAt(indexNewTab)).getViewport().getComponent(0);		
	// Without a listener the switch and the focus hand-off happen unconditionally. With one, both
	// happen only if stateChanged1 returns true; on false the visible tab and focus are left as
	// they were.
	if (ascoltatore == null){
         super.setSelectedIndex(iParam1);
         //assegniamo il focus
         panCont.assegnaFocus();      
 	}else if(ascoltatore.stateChanged1(this)){
 		 super.setSelectedIndex(iParam1);
        //assegniamo il focus
        panCont.assegnaFocus();
 	}
  	  	
}

/**
 * Deve stampare tutti i panelli component del frmPosizione che implementano 
 * l'interfaccia RptComponenteStampabile.
 * Il primo parametro passato all'interno dell'oggetto run è il riferimento al libro di lavoro.
 * Il secondo parametro rappresenta il contenuto da stampare come copertina (lo studio, il modello 
 * gli anni, eccetera).
 * Il terzo parametro passato all'interno dell'oggetto run è il gestore Quadro multiplo.
 */
public boolean stampa(Object run) {
	// run must be an Object[3] holding an RptLibro, a String[] of cover lines and a
	// GestioneQuadroMultiplo; any other shape returns false and prints nothing.
	if(!(run instanceof Object[])) return false;
	Object[] paramRun=(Object[])run;
	if(paramRun.length==3 && paramRun[0]instanceof RptLibro && paramRun[1]instanceof String[] && paramRun[2]instanceof GestioneQuadroMultiplo){
		RptLibro libroLavoro=(RptLibro)paramRun[0];
		String[] vecCopertina=(String[])paramRun[1];
		RptTesto[] intestazioneCopertina=null;
		if(vecCopertina!=null){
			// Each cover string becomes a header text with ";" appended, e.g. "Studio X" becomes
			// "Studio X;".
			intestazioneCopertina=new RptTesto[vecCopertina.length];
			for(int i=0;i<intestazioneCopertina.length;i++){
				intestazioneCopertina[i]=new RptTesto(vecCopertina[i]+";",null);
			}
		}
		// Only children that are JScrollPane are printed; their viewport view must be a JPanel.
		Component[] comp=this.getComponents();
		for(int i=0;i<comp.length;i++){
			if(comp[i] instanceof JScrollPane){
				JPanel pan=(JPanel)((JScrollPane)comp[i]).getViewport().getView();
				// The cover page is added only before the child at index 0, and only when that
				// child is a scroll pane and cover lines exist.
				if(i==0 && vecCopertina!=null && vecCopertina.length>0){
					RptPagina pagina = new RptPagina(libroLavoro.getDimensioniPagina(), pan.getSize());
					// stampaCopertina reads entries 0 to 6, so a non-empty cover array with fewer
					// than seven entries throws ArrayIndexOutOfBoundsException.
					stampaCopertina(pagina,vecCopertina);
					libroLavoro.aggiungiPagina(pagina);
				}
				if(pan instanceof RptComponenteStampabile){
					// Each page takes the book page size and the panel's current on-screen size.
					RptPagina pagina = new RptPagina(libroLavoro.getDimensioniPagina(), pan.getSize());
					RptComponenteStampabile stampabile=(RptComponenteStampabile)pan;
					// Only the page of the first tab carries the cover lines as its header.
					if(i==0){
					 	pagina.setIntestazione(intestazioneCopertina);
					}
					// The panel fills its own page; it receives this pane, the page and the
					// multi-panel manager in that order.
					stampabile.stampa(new Object[]{this,pagina,paramRun[2]});
					libroLavoro.aggiungiPagina(pagina);
				}
			}
		}
		return true;
	}
	return false;
}

/**
 * Stampa l'esito del calcolo della posizione.
 */
public boolean stampaCalcolo(Object run)throws ControlloFormaleException {
	// run must be an Object[3] of RptLibro, String[] and Posizione; the String[] is checked but
	// not read here.
	if(!(run instanceof Object[])) return false;
	Object[] param=(Object[])run;
	if(param.length==3 && param[0]instanceof RptLibro && param[1]instanceof String[] && param[2]instanceof Posizione){
		RptLibro libro=(RptLibro)param[0];
		Posizione modelSession=(Posizione)param[2];
		//Viene richiesto di eseguire il controllo formale del documento
		boolean esci=modelSession.eseguiControlliDocumento();
		// A failed document check returns false before any calculation or printing.
		if(!esci) return false;
		//Viene richiesto di eseguire il calcolo
		Calcolo calcoloC = modelSession.calcola();
		Hashtable hash=modelSession.getCampi();
		// A null calculation returns false with nothing added to the book.
		if(calcoloC==null) return false;
		// The position's marginal-request flag picks the marginality page; otherwise the congruity
		// page is printed.
		if(modelSession.getFlagRichiestaMarginali()){
			stampaCalcoloMarginalita(libro,calcoloC,hash);
		}else{
			stampaCalcoloCongruita(libro,calcoloC,hash);
		}
		return true;
	}
	return false;
}
/**
 * Stampa Calcolato Esito se il prospetto seguito e' il congruita'
 */
private void stampaCalcoloCongruita(RptLibro libroLavoro, Calcolo calcolo,Hashtable hash)throws ControlloFormaleException{
	// Every helper takes the current y, adds its rows below it and returns the new y. The call
	// order therefore fixes the section order: groups, then revenue, then coherence indices.
	RptPagina pagina = new RptPagina(libroLavoro.getDimensioniPagina(), new Dimension(0,0));
	int incYT=20;
	int indicePosizione=0;
	Font ee=new Font("dialog",1,16);
	//titolo pagina
	pagina.aggiungiTesto(new RptTesto("Esito del Calcolo", ee, incYT, indicePosizione));
	indicePosizione=this.stampaDescrizioniGruppiOmogenei(pagina,calcolo,indicePosizione);
	indicePosizione=this.stampaRicavoCompenso(pagina,calcolo,hash,indicePosizione);
	indicePosizione=this.stampaIndici(pagina,calcolo,indicePosizione);
	libroLavoro.aggiungiPagina(pagina);
}

/**
 * Stampa Calcolato Esito se il prospetto seguito e' marginalità
 */
private void stampaCalcoloMarginalita(RptLibro libroLavoro, Calcolo calcolo,Hashtable hash)throws ControlloFormaleException{
	RptPagina pagina = new RptPagina(libroLavoro.getDimensioniPagina(), new Dimension(0,0));
	// incYT is the running y: the title sits at 20 and the revenue heading at 65.
	int incYT=0;
	Font v=new Font("dialog",0,8);
	Font e=new Font("dialog",1,12);
	Font ee=new Font("dialog",1,16);
	ValutaNumericModel vnm=new ValutaNumericModel("","",11);
	String parteCalcolata=null;
	Normalita[] indici=null;
	incYT=incYT+20;
	//titolo pagina
	pagina.aggiungiTesto(new RptTesto("Esito del Calcolo", ee, 20, incYT));
	//valore ricavo dichiarato
	incYT=incYT+45;
	String strRicavo ="Ricavi";
	String strRicavoDetta ="Ricavo";
	// quadroG switches every revenue label from "Ricavi"/"Ricavo" to "Compensi"/"Compenso".
	if (calcolo.quadroG) {
		strRicavo ="Compensi";
		strRicavoDetta ="Compenso";
	}
	pagina.aggiungiTesto(new RptTesto(strRicavo, e, 20, incYT));
	incYT=incYT+20;
	pagina.aggiungiTesto(new RptTesto(strRicavoDetta, v, 20, incYT));
	// The declared revenue is truncated to a whole number before formatting.
	vnm.setValue(String.valueOf((long)calcolo.getRicavoDichiarato()));
	pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 450, incYT));
	//valore ricavo minimo ammissibile
	if (calcolo.isRicDichAmmesso()) {
		// Admissible minimum is the rounded sum of minimum revenue and total extra revenue, e.g.
		// 1000.4 + 200.3 = 1200.7 prints 1201. The reduced minimum is parsed from the
		// "RicavoMinimo" field, which must be present.
		long ricMinRid = Math.round(calcolo.getRicavoMinimo()+calcolo.getMaggiorRicavoTotale());
		long ricMaxRiduzione =Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("RicavoMinimo")).getValue()));
		incYT=incYT+RptTesto.getAltezza(v);
		pagina.aggiungiTesto(new RptTesto(strRicavoDetta + " minimo ammissibile", v, 20, incYT));
		vnm.setValue(String.valueOf(ricMinRid));
		pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 450, incYT));
		//valore ricavo minimo ammissibile con riduzione
		incYT=incYT+RptTesto.getAltezza(v);
		pagina.aggiungiTesto(new RptTesto(strRicavoDetta + " minimo ridotto", v, 20, incYT));
		vnm.setValue(String.valueOf(ricMaxRiduzione));
		pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 450, incYT));		
	} 
	//valori riduzioni applicati prima del calcolo
	incYT=incYT+45;
	pagina.aggiungiTesto(new RptTesto("Riduzioni Applicate", e, 20, incYT));
	if (calcolo.isRicDichAmmesso()) {
		incYT=incYT+20;
		pagina.aggiungiTesto(new RptTesto("Riduzione relativa a condizioni oggettive", v, 20, incYT));
		vnm.setValue(String.valueOf(calcolo.getRiduzGenerica()));
		pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue()+"  %", v, 450, incYT));
		// The generic reduction is printed whenever the declared revenue is admitted; the
		// territorial and age reductions only when non-zero.
		if (calcolo.getRiduzTerr() != 0) {
			incYT=incYT+RptTesto.getAltezza(v);
			pagina.aggiungiTesto(new RptTesto("Riduzione relativa al contesto socio-economico", v, 20, incYT));
			vnm.setValue(String.valueOf(calcolo.getRiduzTerr()));
			pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue()+"  %", v, 450, incYT));
		}
		if (calcolo.getRiduzEta() != 0) {
			incYT=incYT+RptTesto.getAltezza(v);
			pagina.aggiungiTesto(new RptTesto("Riduzione relativa a condizioni soggettive", v, 20, incYT));
			vnm.setValue(String.valueOf(calcolo.getRiduzEta()));
			pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue()+"  %", v, 450, incYT));
		}
	}
	// The total reduction line is printed in every case, even when no single reduction was listed.
	incYT=incYT+(RptTesto.getAltezza(v)+5);
	pagina.aggiungiTesto(new RptTesto("Totale percentuale riduzioni applicate", v, 20, incYT));
	vnm.setValue(String.valueOf(calcolo.getRiduzTotale()));
	pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue()+"  %", v, 450, incYT));
	// True when the "FlagMarginali" toggle differs from its default value; the key must exist in
	// the field table.
	boolean esisteCalcoloParte2 = (!(((ToggleButtonModel)hash.get("FlagMarginali")).isDefaultValue()));
	// The normality table appears only when the declared revenue is below the euro threshold and
	// the toggle is at its default.
	if (!(calcolo.getRicavoDichiarato() >= calcolo.getSogliaEuro()) && !esisteCalcoloParte2) {
		//indici di normalita' economica
		Font v3=new Font("dialog",0,8);
		Font vb2=new Font("dialog",1,8);
		Font emb2=new Font("dialog",1,12);
		incYT=incYT+50;
		pagina.aggiungiTesto(new RptTesto("Indici di normalita' economica", emb2, 20, incYT));
		incYT=incYT+15;
		pagina.aggiungiTesto(new RptTesto("Valore", vb2, 300, incYT));
		pagina.aggiungiTesto(new RptTesto("Valore", vb2, 355, incYT));
		pagina.aggiungiTesto(new RptTesto("Coerenza", vb2, 420, incYT));
		pagina.aggiungiTesto(new RptTesto("Maggior "+ strRicavoDetta, vb2, 480, incYT));
		incYT=incYT+10;
		pagina.aggiungiTesto(new RptTesto("calcolato", vb2, 297, incYT));
		pagina.aggiungiTesto(new RptTesto("di riferimento", vb2, 345, incYT));
		indici=calcolo.getIndiciNormalita();
		double maggiorRicavo=0;
		int indiciApplicati=0;
		int maggiorRicavoApplicato = 0;
		String nomeIndiceAppliccato = "";
		String nomeMaggioreIndicePrimo = "";
		String nomeMaggioreIndice2 = "";
		String nomeIndice = "";
		String value="";
		NumberFormat nf=NumberFormat.getInstance();
		int step=0;
		int lunghezzaTesto=RptTesto.getAltezza(v3);
		int numLinee=0;
		// Each index advances y by one text height plus 2 before it is tested, so an index that is
		// not printed still leaves that gap.
		for(int i=0;i<indici.length;i++){
			numLinee=0;
			incYT=(incYT+lunghezzaTesto+2);
			nomeIndice=indici[i].getNomeIndice();
			// An index with getApplicato() 2 is not printed as a row; it only triggers the closing
			// note and names its second half. A value of 1 supplies the name for the first half.
			if(indici[i].getApplicato()==2){
				maggiorRicavoApplicato=1;
				nomeMaggioreIndice2=nomeIndice;
			}else{
				if(indici[i].getApplicato()==1){
					nomeIndiceAppliccato=nomeIndice;
				}
				nomeIndice="- "+nomeIndice;
				step=20;
				int origIncYT=incYT;
				// Names over 50 characters are split by spezzaStringa and stacked. The numeric
				// columns go to the middle line, e.g. 3 lines of height 10 place them at +10.
				if(nomeIndice.length()>50){
					ArrayList vecStringhe=spezzaStringa(nomeIndice,50);
					for(numLinee=0;numLinee<vecStringhe.size();numLinee++){
						pagina.aggiungiTesto(new RptTesto((String)vecStringhe.get(numLinee), v3, step, origIncYT+(numLinee*lunghezzaTesto)));
					}
					origIncYT=origIncYT+(numLinee/2)*lunghezzaTesto;
				}else{
					pagina.aggiungiTesto(new RptTesto(nomeIndice, v3, step, origIncYT));
				}
				if(!indici[i].getCalcolabilita()){
					pagina.aggiungiTesto(new RptTesto("-", v3, 310, origIncYT));
				}else{
					// Values are divided by 100 and formatted with the default-locale
					// NumberFormat.
					value=nf.format(Double.valueOf(indici[i].getValoreIndiceConSegno()).doubleValue()/100);
					// Right-aligns the text so its right edge sits at x 320, using the screen font
					// metrics of the print font; the other columns end at 380 and 520.
					int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v3).stringWidth(value);
					pagina.aggiungiTesto(new RptTesto(value, v3, (320-caratteri), origIncYT));
				}
				value=nf.format(Double.valueOf(indici[i].getValoreRiferimentoConSegno()).doubleValue()/100);
				int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v3).stringWidth(value);
				pagina.aggiungiTesto(new RptTesto(value, v3, (380-caratteri), origIncYT));
				if(indici[i].getCoerenza()){
					pagina.aggiungiTesto(new RptTesto("Coerente", v3, 420, origIncYT));
				}else{
					pagina.aggiungiTesto(new RptTesto("Non coerente", v3, 415, origIncYT));
				}
				value=nf.format(indici[i].getMaggiorRicavo());
				caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v3).stringWidth(value);
				pagina.aggiungiTesto(new RptTesto(value, v3, (520-caratteri), origIncYT));
				// Only printed rows add to the total extra revenue and to the applied count.
				maggiorRicavo=maggiorRicavo+indici[i].getMaggiorRicavo();
				indiciApplicati=indiciApplicati+1;
				// After a split name, y moves past the extra lines so the next row starts below
				// the last one.
				if(numLinee>0) incYT=incYT+((numLinee-1)*lunghezzaTesto);
			}
		}
		incYT=incYT+(lunghezzaTesto+7);
		pagina.aggiungiTesto(new RptTesto("Totale maggior "+ strRicavoDetta, vb2, 20, incYT));
		value=nf.format(maggiorRicavo);
		int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(vb2).stringWidth(value);
		pagina.aggiungiTesto(new RptTesto(value, vb2, (520-caratteri), incYT));
		//stampa note sull'indicatore applicato
		if(maggiorRicavoApplicato!=0){
			incYT=incYT+(lunghezzaTesto+7);
			pagina.aggiungiTesto(new RptTesto(generaNota1(nomeIndiceAppliccato),v3,20, incYT));
			incYT=incYT+lunghezzaTesto;
			pagina.aggiungiTesto(new RptTesto(generaNota2(nomeMaggioreIndice2),v3,20, incYT));
		}

	}
	//stampa marginalità dati
	incYT=incYT+45;
	pagina.aggiungiTesto(new RptTesto("Valori Limite per l'applicazione delle condizioni di Marginalita'", e, 20, incYT));
	incYT=incYT+(RptTesto.getAltezza(v)+5);
	pagina.aggiungiTesto(new RptTesto("espresso in EURO", v, 20, incYT));
	vnm.setValue(String.valueOf(calcolo.getSogliaEuro()));
	pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 450, incYT));
	incYT=incYT+45;
	pagina.aggiungiTesto(new RptTesto("Marginalita'", e, 20, incYT));
	incYT=incYT+20;
	pagina.aggiungiTesto(new RptTesto("Esito:", v, 20, incYT));
	// Same toggle as above: at its default the position is reported as outside the marginality
	// limits.
	if(((ToggleButtonModel)hash.get("FlagMarginali")).isDefaultValue())
		pagina.aggiungiTesto(new RptTesto("Posizione al di fuori dei limiti di Marginalita'", e,200, incYT));
	else
		pagina.aggiungiTesto(new RptTesto("Posizione all'interno dei limiti di Marginalita'", e,200, incYT));
	
	libroLavoro.aggiungiPagina(pagina);
}
protected void stampaCopertina(RptPagina pagina, String[] intestazionePag){
	// Seven lines start at y 150 and step by 25, so the last one sits at y 300.
	int incrementoX=30;
	int incrementoY=150;

	Font e=new Font("dialog",1,24);
	pagina.aggiungiTesto(new RptTesto("Studio : " + intestazionePag[0], e, incrementoX, incrementoY));
	e=new Font("dialog",1,14);
	String temp = "Codice Fiscale : " + intestazionePag[1];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
	temp = "Codice Attivita' : " + intestazionePag[2];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
	temp = "Progressivo Posizione : " + intestazionePag[3];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
	temp = "Anno Modello : " + intestazionePag[4];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
	temp = "Modello dichiarazione : " + intestazionePag[5];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
	temp = "Gli importi all'interno sono espressi in : " + intestazionePag[6];
	incrementoY=incrementoY+25;
	pagina.aggiungiTesto(new RptTesto(temp, e, incrementoX, incrementoY));
}
private int stampaDescrizioniGruppiOmogenei(RptPagina pagina,Calcolo calcolo,int indicePosizione){
	Font v=new Font("dialog",0,8);
	Font e=new Font("dialog",1,12);
	// Adds the 20 the title took and a 45 gap, so with a starting y of 0 the column headers land
	// at y 65.
	indicePosizione=indicePosizione+20;
	indicePosizione=indicePosizione+45;
	pagina.aggiungiTesto(new RptTesto("Descrizione", e, 20, indicePosizione));
	pagina.aggiungiTesto(new RptTesto("Probabilita'", e, 450, indicePosizione));
	indicePosizione=indicePosizione+15;
	pagina.aggiungiTesto(new RptTesto("gruppo", e, 20, indicePosizione));
	pagina.aggiungiTesto(new RptTesto("appartenenza", e, 442, indicePosizione));
	String idGruppiOmogeneiStringa[]=calcolo.getDescrizioniGruppiOmogenei();
	// The probability array is read in parallel with the descriptions and must have at least as
	// many entries.
	String valoreCluster[]= calcolo.getValoriProbabilitaCluster();
	indicePosizione=indicePosizione+20;
	for(int i=0;i<idGruppiOmogeneiStringa.length;i++){
	        int step=0;
			// Rows are numbered from 1, e.g. "1 - " followed by the description.
			String indx=String.valueOf(i+1)+" - "+idGruppiOmogeneiStringa[i];
			int numMaxCarAmmessi=320;
			RptTesto tmp=new RptTesto(indx, v, 20, indicePosizione);
			// Text wider than 320 is cut by dividi; continuation pieces are indented by the width
			// of six spaces. The probability goes only beside the last piece.
			if(tmp.getLunghezza()>numMaxCarAmmessi) {
				RptTesto[] dt=tmp.dividi(numMaxCarAmmessi,step);
				for(int indice=0;indice<dt.length;indice++){
					if(indice>0){
						int indent=RptTesto.getLunghezza("      ",v);
						dt[indice].setX(dt[indice].getX()+indent);
					}
					pagina.aggiungiTesto(dt[indice]);
					if (indice >= dt.length-1) {
						// The probability string gets a comma after its first character, e.g. "85"
						// prints as "8,5".
						String value=formattaStringhe(valoreCluster[i],1);
						pagina.aggiungiTesto(new RptTesto(value, v, 475, indicePosizione));
					} 
					indicePosizione=indicePosizione+tmp.getAltezza();
				}
			}else {
			    pagina.aggiungiTesto(tmp);
				String value=formattaStringhe(valoreCluster[i],1);
			    pagina.aggiungiTesto(new RptTesto(value, v, 475, indicePosizione));
				indicePosizione=indicePosizione+tmp.getAltezza();
			}
		}
	return indicePosizione;
}
private int stampaIndici(RptPagina pagina,Calcolo calcolo,int indicePosizione){
	Font v=new Font("dialog",0,8);
	Font vb=new Font("dialog",0,10);
	Font emb=new Font("dialog",1,10);
	Font e=new Font("dialog",1,12);
	Font ee=new Font("dialog",1,16);
	indicePosizione=indicePosizione+45;
	//titolo sezione
	pagina.aggiungiTesto(new RptTesto("Indici di Coerenza", ee,20, indicePosizione));
	int incY=0;
	// Column x positions come from incY: 20, then +160+70 gives 250, then 320, 390 and 460.
	String[] aIntestazioni={"Nome indice","Calcolato","Minimo","Massimo","Risultato"};
	String[] aCampi=null;
	Indice[] indici=calcolo.getIndici();
	indicePosizione=indicePosizione+40;
	//posizione verticale delle intestazioni
	int posIntestazioni = indicePosizione;
	indicePosizione=indicePosizione+ 20;
	for(int i=0;i<indici.length;i++){
		incY=20;
		String valoreCalcolato=null;
		String valoreMinimo=null;
		String valoreMassimo=null;
		String valoreCoerenza=null;
		String valoreValCalcol=null;
		// A calcolabile() of 0 prints the scaled value and the coherence verdict; any other value
		// prints "--" and "Non Calcolabile".
		if(indici[i].calcolabile()==0){
			if(indici[i].segno()==0){
				// Raw values are divided by the calculation precision, e.g. 1250 with a precision
				// of 100 gives "12,5".
				valoreValCalcol= formattaDouble(Double.valueOf(indici[i].getValoreCalcolato())/calcolo.getPrecisione());
			}else{
				double dtemp=Double.valueOf(indici[i].getValoreCalcolato())/calcolo.getPrecisione();
				// A non-zero segno prefixes "-", except for a zero value, which would otherwise
				// print as "-0".
				valoreValCalcol=(dtemp==0)?formattaDouble(dtemp):"-"+formattaDouble(dtemp);
			}
			if(indici[i].coerente()==0){
				valoreCoerenza="Coerente";
			}else{
				valoreCoerenza="Non Coerente";
			}
		}else{
			valoreValCalcol="--";
			valoreCoerenza="Non Calcolabile";
		}
		// Minimum and maximum are printed even when the index cannot be computed.
		valoreMinimo= formattaDouble(Double.valueOf(indici[i].getValoreMinimo())/calcolo.getPrecisione());
		valoreMassimo= formattaDouble(Double.valueOf(indici[i].getValoreMassimo())/calcolo.getPrecisione());
		aCampi=new String[] {indici[i].getDescrizione(),valoreValCalcol,valoreMinimo,valoreMassimo,valoreCoerenza};
		for(int j=0;j<aIntestazioni.length;j++){
			// Headers are drawn during the first row only, so an empty index array prints the
			// section title with no headers.
			if(i<=0) pagina.aggiungiTesto(new RptTesto(aIntestazioni[j], emb, incY, posIntestazioni));
			RptTesto tmp=new RptTesto(aCampi[j], v, incY, indicePosizione);
			if(j==0 && tmp.getLunghezza()>180){
				RptTesto[] dt=tmp.dividi(180,0);
				for(int indice=0;indice<dt.length;indice++){
					if(indice>0){
						int indent=RptTesto.getLunghezza("      ",v);
						dt[indice].setX(dt[indice].getX()+indent);
					}else indicePosizione=dt[dt.length-1].getY();
					pagina.aggiungiTesto(dt[indice]);
				}
			}else pagina.aggiungiTesto(tmp);
			if(j==0){
                incY=incY+160;
			}
			incY=incY+70;
		}			
		indicePosizione=indicePosizione+RptTesto.getAltezza(v);
	}
	return indicePosizione;
}
/**
 * Stampa l'esito di congruita', il Ricavo o Compenso, l'iva e gli indici di normalita' economica
 */
private int stampaRicavoCompenso(RptPagina pagina,Calcolo calcolo,Hashtable hash,int indicePosizione)throws ControlloFormaleException{
	Font v=new Font("dialog",0,8);
	Font vb=new Font("dialog",1,8);
	Font vm=new Font("dialog",0,10);
	Font vmb=new Font("dialog",1,12);
	Font em=new Font("dialog",1,16);
	ValutaNumericModel vnm=new ValutaNumericModel("","",11);
	String ricavoDaCalcolo=null;
	String riscontroLiquidato	=null;
	boolean congruo=false;
	// The "Congruo" toggle value "0" means congruent; any other value means not congruent.
	if(((ToggleButtonModel)hash.get("Congruo")).getValue().equalsIgnoreCase("0")){
		congruo=true;
	}
	indicePosizione=indicePosizione+45;
	pagina.aggiungiTesto(new RptTesto("Congruita'", vmb, 20, indicePosizione));
	String esito="NON CONGRUO";
	if(congruo){
		esito="CONGRUO";
	}
	indicePosizione=indicePosizione+20;
	pagina.aggiungiTesto(new RptTesto("Esito:", v, 20, indicePosizione));
	pagina.aggiungiTesto(new RptTesto(esito, vmb, 340, indicePosizione));
	String strRicavo ="Ricavi";
	String strRicavoDetta ="Ricavo";
	if (calcolo.quadroG) {
		strRicavo ="Compensi";
		strRicavoDetta ="Compenso";
	}
	long numRiferimento = (long)calcolo.getRicavoDichiarato();
	// Point estimate and minimum are parsed from field strings and rounded; both keys must be
	// present or a NullPointerException follows.
	long valorePuntual =Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("RicavoStimato")).getValue()));
	long valorePuntualRicSim=0;
	long minimoAmmesso = Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("RicavoMinimo")).getValue()));
	long minimoAmmessoRicSim=0;
	//Titolo
	String titleCongruita=strRicavo+" da congruita' e normalita' economica";
	indicePosizione=indicePosizione+45;
	pagina.aggiungiTesto(new RptTesto(titleCongruita, vmb, 20, indicePosizione));
	//valore ricavo o compenso dichiarato
	String labelRicavoDech=strRicavoDetta +" dichiarato";
	indicePosizione=indicePosizione+20;
	pagina.aggiungiTesto(new RptTesto(labelRicavoDech, v, 20, indicePosizione));
	vnm.setValue(String.valueOf(numRiferimento));
	pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));
	// A congruent position prints only the outcome and the declared value. Reference values,
	// differences, simulation, VAT and the normality table appear only when it is not congruent.
	if(!congruo){
		indicePosizione=indicePosizione+RptTesto.getAltezza(v);
		pagina.aggiungiTesto(new RptTesto(strRicavoDetta+" puntuale di riferimento", v, 20, indicePosizione));
		vnm.setValue(String.valueOf(valorePuntual));
		pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));
		indicePosizione=indicePosizione+RptTesto.getAltezza(v);
		pagina.aggiungiTesto(new RptTesto(strRicavoDetta+" minimo ammissibile", v, 20, indicePosizione));
		vnm.setValue(String.valueOf(minimoAmmesso));
		pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));
		// Point estimate minus declared, e.g. 120000 - 100000 = 20000; the result may be negative.
		long differenza =valorePuntual - numRiferimento; 
		if (calcolo.quadroG) { //Compensi
			//Differenze
			indicePosizione=indicePosizione+RptTesto.getAltezza(v);
			pagina.aggiungiTesto(new RptTesto("Maggior "+ strRicavoDetta.toLowerCase() +" puntuale", v, 20, indicePosizione));
			vnm.setValue(String.valueOf(differenza));
			pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));
		} else { //Ricavi
			//Differenze
			double maggiorCV = -1;
			ValutaNumericModel mcv = (ValutaNumericModel)hash.get("MaggiorCV");
			if (mcv != null) {			
				maggiorCV = Double.parseDouble(mcv.getValue());
			}
			if (maggiorCV > 0) {
				indicePosizione=indicePosizione+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("Maggiorazione volume di affari ai fini dell'IVA", v, 20, indicePosizione));
				vnm.setValue(String.valueOf(differenza));
				pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));				
				// With maggiorCV 5000 and a difference of 20000 the income-tax line shows 15000;
				// with maggiorCV 25000 it is clamped to 0.
				double differenzaIIDD = Math.max(differenza - maggiorCV, 0);
				indicePosizione=indicePosizione+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("Maggior ricavo puntuale ai fini dell'IIDD e IRAP", v, 20, indicePosizione));
				vnm.setValue(String.valueOf((long)differenzaIIDD));
				pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));			
			} else {
				indicePosizione=indicePosizione+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("Maggior "+ strRicavoDetta.toLowerCase() +" puntuale", v, 20, indicePosizione));
				vnm.setValue(String.valueOf(differenza));
				pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));
			}
		}
		
		// The simulation appears only for revenues, not compensations, and only when a reduction
		// calculation exists and is applicable.
		if(!calcolo.quadroG&&calcolo.getCalcoloConRiduzione()!=null&&calcolo.getCalcoloConRiduzione().isApplicabile()){
			try {
				// Both simulated fields are parsed before anything is added, so a missing or
				// malformed field skips the whole section, prints the trace and continues.
				valorePuntualRicSim = Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("RicavoStimatoSimulato")).getValue()));
				minimoAmmessoRicSim = Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("RicavoMinimoSimulato")).getValue()));				
				indicePosizione=indicePosizione+45;
				pagina.aggiungiTesto(new RptTesto("Simulazione riduzioni", vmb, 20, indicePosizione));
				indicePosizione=indicePosizione+10+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("Abbattimento del ricavo puntuale", v, 20, indicePosizione));
				// Reductions are shown as estimate minus simulated estimate, preceded by "- ".
				vnm.setValue(String.valueOf(valorePuntual-valorePuntualRicSim));
				pagina.aggiungiTesto(new RptTesto("- "+vnm.getPrintValue(), v, 340, indicePosizione));			
				indicePosizione=indicePosizione+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("Abbattimento del ricavo minimo", v, 20, indicePosizione));
				vnm.setValue(String.valueOf(minimoAmmesso-minimoAmmessoRicSim));
				pagina.aggiungiTesto(new RptTesto("- "+vnm.getPrintValue(), v, 340, indicePosizione));				
			}  catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The stored rate is divided by 100, e.g. "2200" prints as "22" in the default locale.
		double aliquotaMedia = Double.parseDouble(((DefaultNumericModel)hash.get("AliquotaMedia")).getValue())/100;
		NumberFormat nf=NumberFormat.getInstance();
		String aliquotaMedData = nf.format(aliquotaMedia);
		String  ivaStimato = String.valueOf(Math.round(Double.parseDouble(((ValutaNumericModel)hash.get("IvaDovutaStimato")).getValue())));
		// The VAT section is printed only when the formatted rate and the rounded VAT are both
		// different from "0".
		if (!aliquotaMedData.equals("0") && !ivaStimato.equals("0")) { 
			indicePosizione=indicePosizione+45;
			pagina.aggiungiTesto(new RptTesto("Iva", vmb, 20, indicePosizione));
			indicePosizione=indicePosizione+20;
			pagina.aggiungiTesto(new RptTesto("Aliquota media (%)", v, 20, indicePosizione));
			pagina.aggiungiTesto(new RptTesto(aliquotaMedData, v, 340, indicePosizione));
			if (!ivaStimato.equals("0")) {
				indicePosizione=indicePosizione+RptTesto.getAltezza(v);
				pagina.aggiungiTesto(new RptTesto("I.V.A. dovuta sul puntuale", v, 20, indicePosizione));
				vnm.setValue(ivaStimato);
				pagina.aggiungiTesto(new RptTesto(vnm.getPrintValue(), v, 340, indicePosizione));				
			}			
		}
		indicePosizione=indicePosizione+30;
		pagina.aggiungiTesto(new RptTesto("Indici di normalita' economica", vmb, 20, indicePosizione));
		indicePosizione=indicePosizione+15;
		pagina.aggiungiTesto(new RptTesto("Valore", vb, 300, indicePosizione));
		pagina.aggiungiTesto(new RptTesto("Valore", vb, 355, indicePosizione));
		pagina.aggiungiTesto(new RptTesto("Coerenza", vb, 420, indicePosizione));
		pagina.aggiungiTesto(new RptTesto("Maggior "+ strRicavoDetta, vb, 480, indicePosizione));
		indicePosizione=indicePosizione+10;
		pagina.aggiungiTesto(new RptTesto("calcolato", vb, 297, indicePosizione));
		pagina.aggiungiTesto(new RptTesto("di riferimento", vb, 345, indicePosizione));
		Normalita[] indici=calcolo.getIndiciNormalita();
		double maggiorRicavo=0;
		int indiciApplicati=0;
		int maggiorRicavoApplicato = 0;
		String nomeIndiceAppliccato = "";
		String nomeMaggioreIndicePrimo = "";
		String nomeMaggioreIndice2 = "";
		String nomeIndice = "";
		String value="";
		int step=0;
		// Same normality table as the marginality page, using the 8-point font for rows and
		// spacing.
		int lunghezzaTesto=RptTesto.getAltezza(v);
		int numLinee=0;
		for(int i=0;i<indici.length;i++){
			numLinee=0;
			indicePosizione=(indicePosizione+lunghezzaTesto+2);
			nomeIndice=indici[i].getNomeIndice();
			if(indici[i].getApplicato()==2){
				maggiorRicavoApplicato=1;
				nomeMaggioreIndice2=nomeIndice;
			}else{
				if(indici[i].getApplicato()==1){
					nomeIndiceAppliccato=nomeIndice;
				}
				nomeIndice="- "+nomeIndice;
				
				step=20;
				int origIncYT=indicePosizione;
				if(nomeIndice.length()>50){
					ArrayList vecStringhe=spezzaStringa(nomeIndice,50);
					for(numLinee=0;numLinee<vecStringhe.size();numLinee++){
						pagina.aggiungiTesto(new RptTesto((String)vecStringhe.get(numLinee), v, step, origIncYT+(numLinee*lunghezzaTesto)));
					}
					origIncYT=origIncYT+(numLinee/2)*lunghezzaTesto;
				}else{
					pagina.aggiungiTesto(new RptTesto(nomeIndice, v, step, origIncYT));
				}
				if(!indici[i].getCalcolabilita()){
					pagina.aggiungiTesto(new RptTesto("-", v, 310, origIncYT));
				}else{
					value=nf.format(Double.valueOf(indici[i].getValoreIndiceConSegno()).doubleValue()/100);
					int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v).stringWidth(value);
					pagina.aggiungiTesto(new RptTesto(value, v, (320-caratteri), origIncYT));
				}
				value=nf.format(Double.valueOf(indici[i].getValoreRiferimentoConSegno()).doubleValue()/100);
				int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v).stringWidth(value);
				pagina.aggiungiTesto(new RptTesto(value, v, (380-caratteri), origIncYT));
				if(indici[i].getCoerenza()){
					pagina.aggiungiTesto(new RptTesto("Coerente", v, 420, origIncYT));
				}else{
					pagina.aggiungiTesto(new RptTesto("Non coerente", v, 415, origIncYT));
				}
				value=nf.format(indici[i].getMaggiorRicavo());
				caratteri=Toolkit.getDefaultToolkit().getFontMetrics(v).stringWidth(value);
				pagina.aggiungiTesto(new RptTesto(value, v, (520-caratteri), origIncYT));
				maggiorRicavo=maggiorRicavo+indici[i].getMaggiorRicavo();
				indiciApplicati=indiciApplicati+1;
				if(numLinee>0) indicePosizione=indicePosizione+((numLinee-1)*lunghezzaTesto);
			}
		}
		indicePosizione=indicePosizione+(lunghezzaTesto+7);
		pagina.aggiungiTesto(new RptTesto("Totale maggior "+ strRicavoDetta, vb, 20, indicePosizione));
		value=nf.format(maggiorRicavo);
		int caratteri=Toolkit.getDefaultToolkit().getFontMetrics(vb).stringWidth(value);
		pagina.aggiungiTesto(new RptTesto(value, vb, (520-caratteri), indicePosizione));
		if(maggiorRicavoApplicato!=0){
			indicePosizione=indicePosizione+(lunghezzaTesto+7);
			pagina.aggiungiTesto(new RptTesto(generaNota1(nomeIndiceAppliccato),v,20, indicePosizione));
			indicePosizione=indicePosizione+lunghezzaTesto;
			pagina.aggiungiTesto(new RptTesto(generaNota2(nomeMaggioreIndice2),v,20, indicePosizione));
		}
	}
	return indicePosizione;
}
/**
 * Splits into pieces of at least numeroCaratteri characters, extending each piece to the end of
 * the current word. "abc def gh" with 4 gives "abc def" and "gh"; empty input gives an empty list.
 */
private ArrayList spezzaStringa(String arg,int numeroCaratteri){
	ArrayList ritorno=new ArrayList(4);
	int incr=0;
	StringBuffer str=new StringBuffer(numeroCaratteri+20);
	for(int i=0;i<arg.length();i++){
		if(incr<numeroCaratteri){
			str.append(arg.charAt(i));
			incr++;
		}else{
			// Once the limit is reached, copying goes on up to the next space so no word is cut.
			for(;i<arg.length() && arg.charAt(i)!=' ';i++){
				str.append(arg.charAt(i));
				incr++;
			}
			// Reaching the end while finishing a word leaves the text in the buffer, and it is
			// added after the loop.
			if(i==arg.length())
				break;
			else if(arg.charAt(i)==' '){
				// A space as the very last character ends the split and adds no empty piece.
				if(i+1==arg.length())
					break;
				i++;
			}
			ritorno.add(str.toString());
			str.setLength(0);
			incr=0;
			// The first character of the next piece is copied here because the outer loop's
			// increment moves past it.
			str.append(arg.charAt(i));
			incr++;
		}	
	}
	if(str.length()>0)ritorno.add(str.toString());
	return ritorno;
}
/**
 * First half of the applied-indicator note; generaNota2 supplies the second half, printed on the
 * next line.
 */
private String generaNota1(String arg){
	return "Si applica l'indicatore "+arg+" in quanto il maggior compenso risulta piu' elevato";
}
private String generaNota2(String arg){
	return "di quello derivante dall'applicazione dell'indicatore "+arg;
}

/**
 * Replaces any previous listener; passing null restores unconditional tab switching.
 */
public void addAscoltatore(PosizioneCtrl arg){
    ascoltatore=arg;
}
}
