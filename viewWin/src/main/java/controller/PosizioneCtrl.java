/*
 * Builds the window of an open position from its field table and handles its commands. The
 * constructor lays out an Anagrafica tab, one tab per quadro letter for single fields, a Quadro B
 * tab that adds the multi-unit fields behind a navigator, and a final Altri dati tab. Each view
 * shares its field model, so edits reach the position directly. Commands move between local units,
 * save, calculate, print or close, and calculating pushes a result controller onto the owner's
 * stack.
 */
package controller;

import beansModel.AlvirexModel;
import beansModel.ControlloFormaleException;
import beansModel.ToggleButtonModel;
import beansModel.ValutaNumericModel;

import beansView.SceltaView;
import beansView.TestoView;

import calcolo.Calcolo;

import common.MetodiUtili;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.Document;

import modelSession.GestioneQuadroMultiplo;
import modelSession.Posizione;

import view.GericoScrollPane;
import view.PannelloBase;
import view.PannelloMultiplo;
import view.PannelloNavigatore;
import view.PannelloPerTabbed;

import viewReport.RptLibro;

import viewWin.FrmPosizione;

/**
 * Controller della posizione aperta: la sua finestra, una scheda per quadro dello studio
 * (il quadro B con le unita' locali), e i comandi salva, calcola, stampa e chiudi.
 */
public class PosizioneCtrl extends Controller {

	/** File della stampa quando non c'e' una stampante. */
	public static final String FILE_STAMPA = "stampa.ps";

	/**
	 * Fields of the first tab, in display order; the first seven are read-only.
	 */
	private static final String[] ANAGRAFICA = {"CodiceFiscale", "CodiceAttivita", "DescrCodAtt", "CodiceStudio",
			"Anno", "Progressivo", "ModelloDichiarazione", "CodiceCatastale", "MesiAttPerImp", "AnnoInizioAtt",
			"AnnoIscriz", "FlagRichiestaMarginalita"};

	private Posizione posizione;
	private FrmPosizione frmPosizione;
	private GestioneQuadroMultiplo quadroMultiplo;

	public PosizioneCtrl(MainCtrl owner, Posizione posizione) {
		super(owner);
		this.posizione = posizione;
		frmPosizione = new FrmPosizione();
		Hashtable campi = posizione.getCampi();
		PannelloPerTabbed anagrafica = new PannelloPerTabbed();
		// Every code in ANAGRAFICA must be in campi, or getDescription throws
		// NullPointerException.
		for (int i = 0; i < ANAGRAFICA.length; i++)
			aggiungiVista(anagrafica, (AlvirexModel) campi.get(ANAGRAFICA[i]), ((AlvirexModel) campi.get(ANAGRAFICA[i])).getDescription(), i < 7);
		frmPosizione.addTab("Anagrafica", new GericoScrollPane(anagrafica));
		// The TreeMap keeps tab names sorted, so the quadri appear in letter order.
		TreeMap quadri = new TreeMap();
		Vector singoli = posizione.getCampiSingoli();
		for (int i = 0; i < singoli.size(); i++) {
			String codice = ((String[]) singoli.elementAt(i))[0];
			// Codes made of one capital and five digits, such as A00101, go to the tab of their
			// first letter, here Quadro A. Any other code goes to Altri dati.
			String quadro = codice.matches("[A-Z][0-9]{5}") ? "Quadro " + codice.charAt(0) : "Altri dati";
			if (!quadri.containsKey(quadro))
				quadri.put(quadro, new PannelloPerTabbed());
			aggiungiVista((JPanel) quadri.get(quadro), (AlvirexModel) campi.get(codice), codice + " - " + ((String[]) singoli.elementAt(i))[1], false);
		}
		PannelloMultiplo multiplo = new PannelloMultiplo();
		Vector multipli = posizione.getCampiMultipli();
		for (int i = 0; i < multipli.size(); i++) {
			String[] c = (String[]) multipli.elementAt(i);
			multiplo.add(new JLabel(c[0] + " - " + c[1]));
			// Each view starts on the model of local unit 1, found through Posizione.codiceUnita.
			multiplo.add(new TestoView(c[0], (Document) campi.get(Posizione.codiceUnita(c[0], 1))));
		}
		PannelloNavigatore navigatore = new PannelloNavigatore(multiplo, this);
		// Quadro B always becomes a tab: its single fields, or an empty panel, sit together with
		// the navigator of the multi-unit fields.
		JPanel singoliB = quadri.containsKey("Quadro B") ? (JPanel) quadri.remove("Quadro B") : new JPanel();
		quadri.put("Quadro B", new PannelloBase(singoliB, navigatore));
		String[] nomi = (String[]) quadri.keySet().toArray(new String[0]);
		// "Altri dati" sorts before the "Quadro" names, so it is skipped here and added last.
		for (int i = 0; i < nomi.length; i++)
			if (!nomi[i].equals("Altri dati"))
				frmPosizione.addTab(nomi[i], new GericoScrollPane((PannelloPerTabbed) quadri.get(nomi[i])));
		if (quadri.containsKey("Altri dati"))
			frmPosizione.addTab("Altri dati", new GericoScrollPane((PannelloPerTabbed) quadri.get("Altri dati")));
		// Built after the navigator exists, because it takes the navigator along with the
		// position.
		quadroMultiplo = new GestioneQuadroMultiplo(posizione, navigatore);
		frmPosizione.inizializzaHtView();
		frmPosizione.addAscoltatore(this);
		pannelloAttivo = new JPanel(new BorderLayout());
		pannelloAttivo.add(frmPosizione, BorderLayout.CENTER);
	}

	private static void aggiungiVista(JPanel pannello, AlvirexModel model, String etichetta, boolean soloLettura) {
		pannello.add(new JLabel(etichetta));
		if (model instanceof ToggleButtonModel)
			pannello.add(new SceltaView(model.getCode(), "", (ToggleButtonModel) model));
		else {
			TestoView vista = new TestoView(model.getCode(), (Document) model);
			// Read-only anagraphic fields still show their value but cannot be typed into.
			vista.setEditable(!soloLettura);
			pannello.add(vista);
		}
	}

	public Posizione getPosizione() {
		return posizione;
	}

	public FrmPosizione getFrmPosizione() {
		return frmPosizione;
	}

	public GestioneQuadroMultiplo getQuadroMultiplo() {
		return quadroMultiplo;
	}

	protected String[] menuItemsDaAttivare() {
		return new String[]{"JMenuItemSalva", "JMenuItemCalcola", "JMenuItemStampa", "JMenuItemChiudi"};
	}

	/**
	 * Cambio di scheda: sempre ammesso; la nuova scheda diventa quella da cui si parte al
	 * prossimo cambio.
	 */
	public boolean stateChanged1(FrmPosizione frm) {
		// Records the new tab as the old one, so the next change starts from it.
		frm.setIndexOldTab(frm.getIndexNewTab());
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		// Unit navigation, save, calculate, print and close are handled here. Other commands reach
		// the guide lookup only while this controller is on top.
		String cmd = e.getActionCommand();
		if (cmd.equals("UnitaPrecedente"))
			quadroMultiplo.precedente();
		else if (cmd.equals("UnitaSuccessiva"))
			quadroMultiplo.successiva();
		else if (cmd.equals("NuovaUnita"))
			quadroMultiplo.aggiungi();
		else if (cmd.equals("Salva"))
			salva();
		else if (cmd.equals("Calcola"))
			calcola();
		else if (cmd.equals("Stampa"))
			stampa();
		else if (cmd.equals("Chiudi"))
			owner.rimuoviPannello();
		else if (owner.getVecController().elementAt(0) == this)
			// i comandi inoltrati dalle finestre del risultato sono gia' stati gestiti da loro
			super.actionPerformed(e);
	}

	public void salva() {
		try {
			// On failure a message is shown and the position stays open.
			posizione.salva();
		} catch (IOException e) {
			owner.mostraMessaggio("Salvataggio non riuscito: " + e.getMessage());
		}
	}

	/**
	 * Controlli del documento, calcolo, poi la finestra del risultato (di marginalita' se
	 * richiesta).
	 *
	 * @return il controller del risultato, null se i controlli o il calcolo non sono riusciti
	 */
	public Controller calcola() {
		try {
			// The document checks run before the calculation. When they fail, their messages are
			// shown one per line and nothing is calculated.
			if (!posizione.eseguiControlliDocumento()) {
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < posizione.getMessaggiControlli().size(); i++)
					sb.append(posizione.getMessaggiControlli().elementAt(i)).append('\n');
				owner.mostraMessaggio(sb.toString());
				return null;
			}
			Calcolo calcolo = posizione.calcola();
			if (calcolo == null) {
				owner.mostraMessaggio("Calcolo non riuscito");
				return null;
			}
			// The position's flag chooses the marginality result over the ordinary one.
			Controller esito = posizione.getFlagRichiestaMarginali() ? (Controller) new EsitoMargCtrl(owner) : new EsitoCtrl(owner);
			// estraiDati receives the position, the Calcolo and the field table at indices 0, 1
			// and 2.
			Vector dati = new Vector();
			dati.addElement(posizione);
			dati.addElement(calcolo);
			dati.addElement(posizione.getCampi());
			esito.estraiDati(dati);
			// Pushing the result makes it the active panel; closing it brings this position back.
			owner.aggiungiController(esito);
			return esito;
		} catch (ControlloFormaleException e) {
			// A formal check that fails during the checks or the calculation is shown with its own
			// message.
			owner.mostraMessaggio(e.getMessage());
			return null;
		}
	}

	/**
	 * Stampa la posizione (copertina e schede) e il risultato del calcolo.
	 *
	 * @return il libro stampato, null se non e' riuscito
	 */
	public RptLibro stampa() {
		RptLibro libro = new RptLibro();
		Hashtable campi = posizione.getCampi();
		// Six field values, plus the currency name at index 6.
		String[] copertina = new String[7];
		String[] codici = {"CodiceStudio", "CodiceFiscale", "CodiceAttivita", "Progressivo", "Anno", "ModelloDichiarazione"};
		for (int i = 0; i < codici.length; i++)
			copertina[i] = ((AlvirexModel) campi.get(codici[i])).getValue();
		copertina[6] = ValutaNumericModel.flagEuro ? "euro" : "lire";
		try {
			frmPosizione.stampa(new Object[]{libro, copertina, quadroMultiplo});
			// A failed calculation print only warns, and the position pages are still printed.
			if (!frmPosizione.stampaCalcolo(new Object[]{libro, new String[0], posizione}))
				owner.mostraMessaggio("Il risultato non si stampa: il calcolo non e' riuscito");
			libro.stampa(FILE_STAMPA);
			return libro;
		} catch (Exception e) {
			// Any failure is both logged and shown, and null is returned.
			MetodiUtili.logEccezioni(e);
			owner.mostraMessaggio("Stampa non riuscita: " + e.getMessage());
			return null;
		}
	}
}
