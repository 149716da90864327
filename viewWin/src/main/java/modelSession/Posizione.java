/*
 * Holds one position's data as a table from field code to model, built from fixed header fields,
 * the study's field list and the result fields. Multi-quadro fields are stored once per local unit
 * under codiceUnita, so the count in QuadriMultipli and the set of unit models must change
 * together through setNumeroUnitaLocali. Values come in from the archive through copia and go out
 * through getValori to salva. Reshaped by getValoriMotore, they also go to the engine, whose
 * changed outputs return through copia.
 */
package modelSession;

import alvirex.utility.FiltroPosizione;

import beansModel.AlfaNumericModel;
import beansModel.AlvirexModel;
import beansModel.ControlloFormaleException;
import beansModel.DefaultNumericModel;
import beansModel.NumericModel;
import beansModel.RangeNumericModel;
import beansModel.ToggleButtonModel;
import beansModel.ValutaNumericModel;

import calcolo.Calcolo;

import common.IConst;
import common.MetodiUtili;

import controlli.AlvirexControllo;

import controller.MotoreCtrl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import modelEntity.CalcoloSet;
import modelEntity.PosizioneSet;

/**
 * I dati di una posizione: per ogni codice di campo il suo modello. I campi dello studio
 * sono in dati/[studio]/campi.txt (codice*etichetta*S singolo o M del quadro multiplo
 * [*A alfanumerico]); quelli del quadro multiplo hanno il codice seguito dalle due cifre
 * dell'unita' locale.
 */
public class Posizione {

	private ChiaveStudio chiave;
	private Hashtable campi = new Hashtable();
	/** String[]{codice, etichetta, tipo} dei campi dello studio, singoli e del quadro multiplo */
	private Vector campiSingoli = new Vector();
	private Vector campiMultipli = new Vector();
	private Vector messaggiControlli = new Vector();

	public Posizione(ChiaveStudio chiave) {
		this.chiave = chiave;
		aggiungi(new AlfaNumericModel("CodiceFiscale", "Codice fiscale", 16), chiave.getCodiceFiscale());
		aggiungi(new AlfaNumericModel("CodiceStudio", "Codice studio", 5), chiave.getCodiceStudio());
		aggiungi(new AlfaNumericModel("CodiceAttivita", "Codice attivita'", 0), chiave.getCodiceAttivita());
		aggiungi(new AlfaNumericModel("DescrCodAtt", "Descrizione attivita'", 0), chiave.getDescrCodAtt());
		aggiungi(new RangeNumericModel("Anno", "Anno", 1900, 2099), chiave.getAnno());
		aggiungi(new RangeNumericModel("Progressivo", "Progressivo", 1, 999), chiave.getProgressivo());
		aggiungi(new RangeNumericModel("ModelloDichiarazione", "Modello dichiarazione", 1, 8), chiave.getModelloDic());
		aggiungi(new RangeNumericModel("TipRedd", "Tipo di reddito", 1, 2), String.valueOf(chiave.getTipoReddito()));
		aggiungi(new AlfaNumericModel("CodiceCatastale", "Comune del domicilio fiscale", 4), "");
		aggiungi(new RangeNumericModel("MesiAttPerImp", "Mesi di attivita'", 0, 12), "12");
		aggiungi(new RangeNumericModel("AnnoInizioAtt", "Anno di inizio attivita'", 0, 2099), "");
		aggiungi(new RangeNumericModel("AnnoIscriz", "Anno di iscrizione all'albo", 0, 2099), "");
		aggiungi(new ToggleButtonModel("FlagRichiestaMarginalita", "Richiesta marginalita'"), "0");
		// QuadriMultipli must exist before setNumeroUnitaLocali runs, since the unit count is read
		// from it.
		aggiungi(new RangeNumericModel("QuadriMultipli", "Unita' locali", 0, 99), "0");
		Vector righe = CalcoloSet.leggi(IConst.ALVIREX_DATI + chiave.getCodiceStudio().toLowerCase() + IConst.FILE_SEPARATOR + "campi.txt");
		for (int i = 0; righe != null && i < righe.size(); i++) {
			String[] c = ((String) righe.elementAt(i)).split("\\*");
			// Multi-quadro rows get their models per unit later, while single rows get one model
			// now. A later code equal to an earlier one replaces that model.
			if (c[2].equals("M"))
				campiMultipli.addElement(c);
			else {
				campiSingoli.addElement(c);
				aggiungi(modello(c, c[0]), "");
			}
		}
		// Starting from 0 units, this creates the fields of unit 1.
		setNumeroUnitaLocali(1);
		// The result fields come after the study fields, so they replace any study field with the
		// same code.
		aggiungi(new ToggleButtonModel("Congruo", "Congruo"), "0");
		aggiungi(new ToggleButtonModel("FlagMarginali", "Marginale"), "0");
		String[] valute = {"RicavoStimato", "RicavoMinimo", "RicavoStimatoCongruita", "RicavoMinimoCongruita",
				"IvaDovutaStimato", "IvaDovutaMinimo", "MaggiorCV", "RicavoStimatoSimulato", "RicavoMinimoSimulato"};
		for (int i = 0; i < valute.length; i++)
			aggiungi(new ValutaNumericModel(valute[i], valute[i], 15), "0");
		aggiungi(new DefaultNumericModel("AliquotaMedia", "Aliquota media", 4), "0");
	}

	private static AlvirexModel modello(String[] campo, String codice) {
		// A fourth column equal to A selects an alphanumeric model; anything else, including a
		// missing column, gives a numeric one.
		if (campo.length > 3 && campo[3].equals("A"))
			return new AlfaNumericModel(codice, campo[1], 0);
		return new DefaultNumericModel(codice, campo[1], 15);
	}

	private void aggiungi(AlvirexModel model, String valore) {
		// The model is registered before its value is set, so it stays in the table even when
		// setValue rejects the value. The rejection is logged, not thrown.
		campi.put(model.getCode(), model);
		try {
			model.setValue(valore);
		} catch (ControlloFormaleException e) {
			MetodiUtili.logEccezioni(e);
		}
	}

	/**
	 * Porta le unita' locali al numero dato: crea i campi delle unita' nuove, toglie quelli
	 * delle unita' in piu'.
	 */
	public void setNumeroUnitaLocali(int numero) {
		int attuale = getNumeroUnitaLocali();
		// For example, going from 1 to 3 units adds the models of units 02 and 03 empty, and going
		// from 3 back to 1 removes them with their values. Units below both counts are never
		// touched.
		for (int u = attuale + 1; u <= numero; u++)
			for (int i = 0; i < campiMultipli.size(); i++) {
				String[] c = (String[]) campiMultipli.elementAt(i);
				aggiungi(modello(c, codiceUnita(c[0], u)), "");
			}
		for (int u = numero + 1; u <= attuale; u++)
			for (int i = 0; i < campiMultipli.size(); i++)
				campi.remove(codiceUnita(((String[]) campiMultipli.elementAt(i))[0], u));
		// The count is stored last, once the models match it.
		try {
			((AlvirexModel) campi.get("QuadriMultipli")).setValue(String.valueOf(numero));
		} catch (ControlloFormaleException e) {
			MetodiUtili.logEccezioni(e);
		}
	}

	public int getNumeroUnitaLocali() {
		return (int) ((NumericModel) campi.get("QuadriMultipli")).getNumericValue();
	}

	/** Codice del campo del quadro multiplo nell'unita' locale (1 - 99): "B00701" e 2 danno "B0070102". */
	public static String codiceUnita(String codice, int unita) {
		return codice + (unita < 10 ? "0" : "") + unita;
	}

	/** String[]{codice, etichetta, tipo} dei campi singoli dello studio. */
	public Vector getCampiSingoli() {
		return campiSingoli;
	}

	/** String[]{codice, etichetta, tipo} dei campi del quadro multiplo. */
	public Vector getCampiMultipli() {
		return campiMultipli;
	}

	/** codice -> modello (AlvirexModel) */
	public Hashtable getCampi() {
		return campi;
	}

	/**
	 * Legge i valori della posizione salvata.
	 */
	public void apriPosizione(ChiaveStudio chiave) {
		Hashtable valori = PosizioneSet.leggi(chiave.getNomeFile());
		// The unit count is set before copying so every saved unit code finds its model; otherwise
		// copia would create plain alphanumeric models for them. A missing file gives an empty
		// table and leaves the fields unchanged.
		if (valori.get("QuadriMultipli") != null)
			setNumeroUnitaLocali(Integer.parseInt((String) valori.get("QuadriMultipli")));
		copia(valori);
	}

	/**
	 * Salva i valori nell'archivio.
	 */
	public void salva() throws IOException {
		Hashtable valori = getValori();
		// The three flags are written alongside the field values, with FlagEuro taken from the
		// static ValutaNumericModel setting.
		valori.put("FlagEliminato", "0");
		valori.put("FlagEuro", ValutaNumericModel.flagEuro ? "1" : "0");
		valori.put("FlagTrasferito", "0");
		PosizioneSet.scrivi(chiave.getNomeFile(), valori);
	}

	/** codice -> valore di ogni campo. */
	private Hashtable getValori() {
		Hashtable valori = new Hashtable();
		for (Enumeration e = campi.keys(); e.hasMoreElements();) {
			String codice = (String) e.nextElement();
			valori.put(codice, ((AlvirexModel) campi.get(codice)).getValue());
		}
		return valori;
	}

	/**
	 * Mette i valori nei modelli dei campi; per un valore senza campo crea il suo modello.
	 */
	private void copia(Hashtable valori) {
		for (Enumeration e = valori.keys(); e.hasMoreElements();) {
			String codice = (String) e.nextElement();
			String valore = (String) valori.get(codice);
			AlvirexModel model = (AlvirexModel) campi.get(codice);
			// Codes with no field get an alphanumeric model labeled with the code itself, so they
			// are kept and written back by salva.
			if (model == null)
				aggiungi(new AlfaNumericModel(codice, codice, 0), valore);
			else {
				// Numeric values are normalized through BigDecimal, so "1.5E+3" becomes "1500". A
				// non-numeric string makes the constructor throw, and empty values pass through
				// unchanged.
				if (model instanceof NumericModel && valore.length() > 0)
					valore = new BigDecimal(valore).toPlainString();
				aggiungi(model, valore);
			}
		}
	}

	/**
	 * Controlli formali del documento (dati/controlli.txt, quadro G per il lavoro autonomo, F
	 * per l'impresa); i messaggi dei controlli non superati sono in getMessaggiControlli().
	 */
	public boolean eseguiControlliDocumento() throws ControlloFormaleException {
		// Messages from an earlier run are cleared first; with no matching checks the result is
		// true.
		messaggiControlli.removeAllElements();
		// The income type comes from the key, not from the TipRedd field: 2 gives G, and any other
		// value gives F.
		String quadro = chiave.getTipoReddito() == 2 ? "G" : "F";
		Vector controlli = AlvirexControllo.creaControlli(chiave.getCodiceStudio(), quadro, campi);
		for (int i = 0; i < controlli.size(); i++) {
			AlvirexControllo controllo = (AlvirexControllo) controlli.elementAt(i);
			if (!controllo.getEsito())
				messaggiControlli.addElement(controllo.getMessaggio());
		}
		return messaggiControlli.isEmpty();
	}

	public Vector getMessaggiControlli() {
		return messaggiControlli;
	}

	public boolean getFlagRichiestaMarginali() {
		return !((ToggleButtonModel) campi.get("FlagRichiestaMarginalita")).isDefaultValue();
	}

	/**
	 * I valori come li legge il calcolo: modello di dichiarazione di due cifre, codici
	 * vecchi per gli studi 2007.
	 */
	private Hashtable getValoriMotore() {
		Hashtable valori = getValori();
		String modello = (String) valori.get("ModelloDichiarazione");
		// The engine expects two digits, so "3" becomes "03" and an empty value becomes "0".
		valori.put("ModelloDichiarazione", modello.length() < 2 ? "0" + modello : modello);
		valori.put("comune1QuadroMultiplo", "B00101");
		valori.put("provincia1QuadroMultiplo", "B00102");
		FiltroPosizione filtro = FiltroPosizione.getInstance(chiave.getCodiceStudio(), "B");
		// Without a filter for the study, the table goes out unfiltered; with one, the second call
		// works on the filtered table.
		if (filtro != null) {
			valori = filtro.filtraCampi(valori);
			filtro.filtraCodeComune1Provincia1(valori);
		}
		return valori;
	}

	/**
	 * Calcola la posizione e ne aggiorna i campi del risultato. Prima simula il calcolo con le
	 * riduzioni (RicavoStimatoSimulato, RicavoMinimoSimulato), poi calcola senza.
	 *
	 * @return il calcolo, null se non e' riuscito
	 */
	public Calcolo calcola() throws ControlloFormaleException {
		Hashtable inviati = getValoriMotore();
		// Two shallow copies of the same input let each run write into its own table; the strings
		// inside are shared but immutable.
		Hashtable simulazione = (Hashtable) inviati.clone();
		simulazione.put(Calcolo.APPLICA_RIDUZIONI, "1");
		Calcolo conRiduzioni = new MotoreCtrl(simulazione).calcola();
		Hashtable valori = (Hashtable) inviati.clone();
		valori.put(Calcolo.APPLICA_RIDUZIONI, "0");
		Calcolo calcolo = new MotoreCtrl(valori).calcola();
		// Both runs happen before this check, and when either fails nothing is copied back.
		if (calcolo == null || conRiduzioni == null)
			return null;
		calcolo.setCalcoloConRiduzioni(conRiduzioni.getCalcoloConRiduzione());
		// The outputs are read back from the tables given to MotoreCtrl, so the simulated revenues
		// are taken from the run with reductions.
		valori.put("RicavoStimatoSimulato", simulazione.get("RicavoStimato"));
		valori.put("RicavoMinimoSimulato", simulazione.get("RicavoMinimo"));
		Hashtable risultati = new Hashtable();
		for (Enumeration e = valori.keys(); e.hasMoreElements();) {
			String codice = (String) e.nextElement();
			Object valore = valori.get(codice);
			// Only String values that differ from what was sent are copied, for example
			// RicavoStimato sent as "0" and returned as "1500". Unchanged inputs, other value
			// types and the reduction flag are left out.
			if (valore instanceof String && !valore.equals(inviati.get(codice)) && !codice.equals(Calcolo.APPLICA_RIDUZIONI))
				risultati.put(codice, valore);
		}
		copia(risultati);
		return calcolo;
	}
}
