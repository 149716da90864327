/*
 * Exercises the position model and its calculation without any window. A helper builds a position
 * for a given study and model, sets every plain or per-unit numeric field to one value and places
 * two local units. The tests then calculate and check three kinds of output: the result fields
 * written back into the model, the regression and analysis vectors of the Calcolo, and the code
 * filtering and document-level checks. Each test builds its own positions.
 */
package modelSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import org.junit.Test;

import beansModel.AlvirexModel;
import beansModel.NumericModel;
import calcolo.Calcolo;
import calcolo.Indice;
import modelEntity.PosizioneSet;

public class PosizioneTest {

	/**
	 * Posizione di una persona fisica (modelli 1 e 2) o di una societa', con ogni campo numerico
	 * al valore dato.
	 */
	static Posizione posizione(String attivita, String studio, int modello, String valore) throws Exception {
		// Models below 3 get a personal tax code and the others a company number. Income type 2
		// goes to models 1 and 4, so model 2 gets type 1.
		ChiaveStudio chiave = new ChiaveStudio(modello < 3 ? "RSSMRA70A01H501U" : "01234567890", "2007", attivita, studio, "1");
		chiave.setModelloDic(String.valueOf(modello));
		chiave.setTipoReddito(modello == 1 || modello == 4 ? 2 : 1);
		Posizione p = new Posizione(chiave);
		p.setNumeroUnitaLocali(2);
		Hashtable campi = p.getCampi();
		for (Enumeration e = campi.keys(); e.hasMoreElements();) {
			AlvirexModel m = (AlvirexModel) campi.get(e.nextElement());
			// Only numeric fields whose code is a letter followed by five digits, plus an optional
			// two-digit unit number, are filled. F00101 and B0040102 match, while RicavoStimato
			// does not.
			if (m instanceof NumericModel && m.getCode().matches("[A-Z][0-9]{5}([0-9]{2})?"))
				m.setValue(valore);
		}
		// Set after the loop, so these values win even where the loop filled the same fields.
		valore(p, "CodiceCatastale", "H501");
		valore(p, "B0010101", "H501");
		valore(p, "B0010102", "F205");
		return p;
	}

	static void valore(Posizione p, String campo, String valore) throws Exception {
		((AlvirexModel) p.getCampi().get(campo)).setValue(valore);
	}

	static String valore(Posizione p, String campo) {
		return ((AlvirexModel) p.getCampi().get(campo)).getValue();
	}

	@Test
	public void ogniStudioSiCalcolaDallaPosizione() throws Exception {
		// Exactly 54 installed studies are expected. Each row supplies the activity in column 0
		// and the study code in column 2.
		String[][] studi = PosizioneSet.getStudiInstallatiToArray();
		assertEquals(54, studi.length);
		for (int s = 0; s < studi.length; s++) {
			String studio = studi[s][2];
			// Studies that have a second matrix file are calculated as model 2 and then as model
			// 1, while the others are calculated as model 2 only.
			boolean doppio = new File("dati/" + studio.toLowerCase() + "/matrici_2.txt").exists();
			for (int modello = 2; modello >= (doppio ? 1 : 2); modello--) {
				String caso = studio + " modello " + modello;
				Posizione p = posizione(studi[s][0], studio, modello, "200");
				Calcolo c = p.calcola();
				// A second position with every numeric field at 100 instead of 200 must give a
				// different estimate.
				Posizione basso = posizione(studi[s][0], studio, modello, "100");
				basso.calcola();
				double stimato = Double.parseDouble(valore(p, "RicavoStimato"));
				assertTrue(caso, Double.parseDouble(valore(p, "RicavoMinimo")) < stimato);
				assertNotEquals(caso, valore(basso, "RicavoStimato"), valore(p, "RicavoStimato"));
				// Probabilities are read from Prob1 up to the number of groups the calculation
				// describes.
				int somma = 0, gruppi = c.getDescrizioniGruppiOmogenei().length;
				for (int k = 1; k <= gruppi; k++) {
					String prob = valore(p, "Prob" + k);
					assertTrue(caso + " Prob" + k + "=" + prob, prob.matches("[0-9]{4}"));
					somma += Integer.parseInt(prob);
				}
				// ogni probabilita' e' troncata alla quarta cifra
				assertTrue(caso + " somma " + somma, Math.abs(1000 - somma) <= gruppi);
				Indice[] indici = c.getIndici();
				assertTrue(caso, indici.length > 0);
				for (int i = 0; i < indici.length; i++) {
					String nome = indici[i].getClass().getSimpleName();
					// Each index's computed value is copied into a field named after its class
					// plus _ValoreCalcolato, and must equal the index's string exactly.
					assertNotNull(caso + " " + nome, p.getCampi().get(nome + "_ValoreCalcolato"));
					assertEquals(caso + " " + nome, indici[i].getValoreCalcolato(), valore(p, nome + "_ValoreCalcolato"));
				}
			}
		}
	}

	@Test
	public void senzaUnitaLocaliCompilateIlCalcoloDaRicaviNumerici() throws Exception {
		// TG67U divide per le unita' locali compilate del quadro B: nessuna compilata vale 0
		Posizione p = posizione("100420", "TG67U", 2, "0");
		valore(p, "F00101", "150000");
		valore(p, "D00201", "3");
		assertNotNull(p.calcola());
		// parseDouble throws if the estimate is null or not numeric text, so the call alone serves
		// as the check.
		Double.parseDouble(valore(p, "RicavoStimato"));
		assertTrue(Double.parseDouble(valore(p, "RicavoMinimo")) >= 0);
	}

	@Test
	public void leUnitaLocaliContanoSeCompilateInQualunqueOrdine() throws Exception {
		// TG67U pesa le sole unita' con B00801: quella vuota, prima o seconda, non conta
		String[] stimati = new String[2];
		// Runs twice, first with unit 1 and then with unit 2 given B00801 of 0 and B00401 of 50.
		// The two estimates must match.
		for (int vuota = 1; vuota <= 2; vuota++) {
			Posizione p = posizione("100420", "TG67U", 2, "200");
			valore(p, "B0010102", "H501");
			valore(p, "B008010" + vuota, "0");
			valore(p, "B004010" + vuota, "50");
			p.calcola();
			stimati[vuota - 1] = valore(p, "RicavoStimato");
		}
		assertEquals(stimati[0], stimati[1]);
	}

	@Test
	public void ilSecondoRegressoreTerritorialeContaLeUnitaDelCentro() throws Exception {
		// TD12U: unita' a Roma (cluster 1) e a Napoli (cluster 3, Centro) su due; il primo
		// regressore conta il solo Nord-Ovest, il secondo anche il Centro
		Posizione p = posizione("100340", "TD12U", 2, "100");
		valore(p, "B0010102", "F839");
		// The last regressor must be exactly twice the one before it, within 1e-9.
		java.util.Vector regressione = p.calcola().getRegressione();
		double primo = ((Double) regressione.elementAt(regressione.size() - 2)).doubleValue();
		assertEquals(2 * primo, ((Double) regressione.lastElement()).doubleValue(), 1e-9);
	}

	@Test
	public void piuDiDieciUnitaLocaliSiCalcolano() throws Exception {
		Posizione p = posizione("100530", "TM02U", 2, "200");
		// Units 3 to 11 are numbered with two digits, so unit 3 is B0010103 and unit 11 is
		// B0010111. Units 1 and 2 come from the helper, and the analysis vector must then hold 25
		// values.
		p.setNumeroUnitaLocali(11);
		for (int u = 3; u <= 11; u++) {
			valore(p, "B00101" + (u < 10 ? "0" : "") + u, "H501");
			valore(p, "B00401" + (u < 10 ? "0" : "") + u, "200");
		}
		assertEquals(25, p.calcola().getAD().size());
		assertTrue(Double.parseDouble(valore(p, "RicavoStimato")) > 0);
	}

	@Test
	public void professionistaSenzaAddettiNonDaRegressoriNaN() throws Exception {
		// numeri di addetti o soci vuoti: 0/0 non entra nella regressione ne' nell'analisi
		Calcolo[] calcoli = {posizione("100630", "UK21U", 1, "0").calcola(),
				posizione("100470", "TG82U", 4, "0").calcola(), posizione("100480", "TG87U", 4, "0").calcola()};
		// The regression and analysis values are joined and each one is checked for NaN, with the
		// study and position named on failure.
		for (int k = 0; k < calcoli.length; k++) {
			java.util.Vector valori = calcoli[k].getRegressione();
			valori.addAll(calcoli[k].getAD());
			for (int i = 0; i < valori.size(); i++)
				assertFalse(calcoli[k].getCodiceStudio() + " " + i, ((Double) valori.elementAt(i)).isNaN());
		}
	}

	@Test
	public void leQuoteDelProfessionistaSonoDelCostoDelPersonale() throws Exception {
		// TG82U, lavoro autonomo: le percentuali del quadro D si applicano al costo del personale
		Posizione p = posizione("100470", "TG82U", 1, "0");
		valore(p, "G00101", "10000");
		valore(p, "G00201", "30000");
		valore(p, "D00501", "50");
		// Regressor 3 holds G00201's 30000, and regressor 8 holds 50 percent of it, 15000.
		java.util.Vector regressione = p.calcola().getRegressione();
		assertEquals(30000, ((Double) regressione.elementAt(3)).doubleValue(), 0);
		assertEquals(15000, ((Double) regressione.elementAt(8)).doubleValue(), 0);
	}

	@Test
	public void studio2007CalcolaConICodiciVecchiELaColonna2007() throws Exception {
		// UK21U e' uno studio 2007: i campi D del modulo hanno i codici nuovi (D9....), il calcolo
		// legge i vecchi (dati/uk21u/uk21uoldnew.txt); RICAVI_85AB e' F01401, non F00101
		Posizione p = posizione("100630", "UK21U", 2, "0");
		valore(p, "F01401", "70000");
		valore(p, "D90101", "5");
		// No D00101 field exists in the position, yet the calculation reads D00101 as the 5 typed
		// into D90101, and D90101 keeps that value.
		assertTrue(p.getCampi().get("D00101") == null);
		Calcolo c = p.calcola();
		assertEquals(70000, c.getRicavoDichiarato(), 0);
		assertEquals(5, c.getDoubleValue("D00101"), 0);
		assertEquals("5", valore(p, "D90101"));
	}

	@Test
	public void filtroRiportaICodiciVecchiAncheNelQuadroMultiplo() {
		java.util.Hashtable campi = new java.util.Hashtable();
		campi.put("D90101", "1");
		campi.put("B0010102", "H501");
		campi.put("X00101", "2");
		campi.put("comune1QuadroMultiplo", "D90101");
		// Filter for UK21U with argument "B". filtraCampi returns a table with D90101 renamed to
		// D00101 and other codes passed through. filtraCodeComune1Provincia1 rewrites the
		// comune1QuadroMultiplo entry in place. SD42U has no filter, so getInstance returns null.
		alvirex.utility.FiltroPosizione filtro = alvirex.utility.FiltroPosizione.getInstance("UK21U", "B");
		java.util.Hashtable vecchi = filtro.filtraCampi(campi);
		assertEquals("1", vecchi.get("D00101"));
		assertEquals("H501", vecchi.get("B0010102"));
		assertEquals("2", vecchi.get("X00101"));
		filtro.filtraCodeComune1Provincia1(campi);
		assertEquals("D00101", campi.get("comune1QuadroMultiplo"));
		assertEquals(null, alvirex.utility.FiltroPosizione.getInstance("SD42U", "B"));
	}

	@Test
	public void studio2007ConAggiCalcolaSenzaAggiERipristinaICampi() throws Exception {
		// ricavi per aggi F01501 con margine: il calcolo scorpora gli aggi e poi ripristina
		Posizione p = posizione("100630", "UK21U", 2, "0");
		valore(p, "F01401", "70000");
		valore(p, "F01501", "20000");
		valore(p, "A00101", "312");
		Calcolo c = p.calcola();
		// The no-aggi values stay on the Calcolo, while A00101 is back to "312" both in the
		// calculation's field table and in the model.
		assertNotNull(c.getValoriCampiSenzaAggi());
		assertEquals("312", c.getPosizione().get("A00101"));
		assertEquals("312", valore(p, "A00101"));
	}

	@Test
	public void tettoDeiRicaviEDeiCompensiA7MilioniEMezzo() throws Exception {
		Posizione p = posizione("100130", "SD42U", 2, "0");
		// 7,000,000 plus 500,000 reaches 7.5 million exactly and passes, while one euro more fails
		// with the first message below.
		valore(p, "F00101", "7000000");
		valore(p, "F00201", "500000");
		assertTrue(p.eseguiControlliDocumento());
		valore(p, "F00201", "500001");
		assertFalse(p.eseguiControlliDocumento());
		assertEquals("-- La somma dei ricavi, degli aggi e degli altri proventi non deve essere maggiore di 7,5 milioni di euro.",
				p.getMessaggiControlli().elementAt(0));
		// gli aggi netti negativi non riducono la somma
		valore(p, "F00201", "500000");
		// F00901 of 100000 keeps the total passing, but F00801 of 100001 pushes it over.
		valore(p, "F00901", "100000");
		assertTrue(p.eseguiControlliDocumento());
		valore(p, "F00801", "100001");
		assertFalse(p.eseguiControlliDocumento());

		// For a model 1 professional, G00701 alone is checked, and 7,500,001 fails.
		Posizione prof = posizione("100090", "SG41U", 1, "0");
		valore(prof, "G00701", "7500001");
		assertFalse(prof.eseguiControlliDocumento());
		assertEquals("-- I compensi dichiarati ( G00701 ) non devono essere maggiori di 7,5 milioni di euro.",
				prof.getMessaggiControlli().elementAt(0));
	}
}
