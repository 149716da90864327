/*
 * Runs MotoreCtrl.calcola on test positions built by TabelleDiProva and checks the calculation's
 * side paths, through both Calcolo getters and the fields written back into the position. Several
 * tests compare two runs that differ in one field, so the expected change can be traced directly:
 * zero members against one, six months against a full year, declared revenue one over the
 * threshold. The month-weighting test reads dati/trace.txt after each run and compares the two
 * readings position by position.
 */
package calcolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

import controller.MotoreCtrl;
import controller.TabelleDiProva;

/**
 * I percorsi del calcolo oltre quello delle imprese: professionisti, marginalita', riduzioni,
 * magazzino, ponderazione per mesi, territorialita' ponderata.
 */
public class PercorsiTest {

	private static Hashtable azzerata(String studio, boolean professionista) throws Exception {
		return TabelleDiProva.posizione(studio, professionista, "0");
	}

	private static double valore(Hashtable t, String campo) {
		// A missing field gives null, and parseDouble(null) throws NullPointerException, failing
		// the test.
		return Double.parseDouble((String) t.get(campo));
	}

	@Test
	public void professionistaCompensiENormalitaDelleReseOrarie() throws Exception {
		Hashtable t = azzerata("SG41U", true);
		t.put("G00701", "50000");
		t.put("A00101", "312");
		Calcolo c = new MotoreCtrl(t).calcola();
		assertTrue(c.quadroG);
		// For this professional study quadroG is set, and the declared revenue equals the
		// compensation put in G00701.
		assertEquals(50000, c.getRicavoDichiarato(), 0);
		assertNotNull(t.get("RappAmmBeniNE_Calcolabile"));
		Normalita addetto = null, prof = null;
		Normalita[] normalita = c.getIndiciNormalita();
		// Finds the two hourly-yield normality indicators; if either is absent, the comparison
		// below throws NullPointerException.
		for (int i = 0; i < normalita.length; i++) {
			if (normalita[i] instanceof GestoreResaOrariaAddetto)
				addetto = normalita[i];
			if (normalita[i] instanceof GestoreResaOrariaProf)
				prof = normalita[i];
		}
		// applicata (1) la resa oraria con il maggior ricavo piu' alto, l'altra no (2)
		Normalita applicata = prof.getMaggiorRicavo() > addetto.getMaggiorRicavo() ? prof : addetto;
		Normalita scartata = applicata == prof ? addetto : prof;
		// applicato 1 marks the applied indicator and 2 the one set aside.
		assertEquals(1, applicata.getApplicato());
		assertEquals(2, scartata.getApplicato());
		assertEquals(valore(t, "RicavoStimatoCongruita") + c.getMaggiorRicavoTotale(), valore(t, "RicavoStimato"), 0.5);
	}

	@Test
	public void associazioneSenzaSociContaUnSocio() throws Exception {
		// modelli 4 e 8: le ore sono per socio, e un numero di soci vuoto vale 1
		String[] resa = new String[2];
		for (int soci = 0; soci <= 1; soci++) {
			Hashtable t = azzerata("SG41U", true);
			// Model 04 with an 11-digit fiscal code; the member count A00901 is set to 0 on the
			// first pass and to 1 on the second.
			t.put("ModelloDichiarazione", "04");
			t.put("CodiceFiscale", "01234567890");
			t.put("G00701", "50000");
			t.put("A00901", String.valueOf(soci));
			new MotoreCtrl(t).calcola();
			resa[soci] = (String) t.get("ResaOraProfNE_ValoreCalcolato");
		}
		// Equal hourly yields show that 0 members is treated as 1.
		assertEquals(resa[1], resa[0]);
	}

	private static Hashtable marginale(String codiceFiscale, String comune, String ricavi) throws Exception {
		// On a 0-filled TG42U position, asks for marginality and puts the same commune code in
		// CodiceCatastale and both local-unit fields.
		Hashtable t = azzerata("TG42U", false);
		t.put("FlagRichiestaMarginalita", "1");
		t.put("CodiceFiscale", codiceFiscale);
		t.put("CodiceCatastale", comune);
		t.put("B0010101", comune);
		t.put("B0010102", comune);
		t.put("F00101", ricavi);
		t.put("A00101", "312");
		return t;
	}

	@Test
	public void marginalitaConRiduzioniGenericaTerritorialeEPerEta() throws Exception {
		// nato nel 1940, Firenze nel cluster 5 di gentr.txt: 6 + 4 + 5 per cento
		Hashtable t = marginale("RSSMRA40A01D612U", "D612", "10000");
		Calcolo c = new MotoreCtrl(t).calcola();
		assertTrue(c.isAmmessoCalcoloMarginalita());
		assertEquals(15, c.getRiduzTotale());
		assertEquals("1", t.get("FlagRiduzioneTerritoriale"));
		assertEquals("1", t.get("FlagRiduzioneSoggettiva"));
		// A 15% total reduction leaves 85% of the minimum revenue: 20000 would become 17000,
		// compared within 1.
		assertEquals(Math.round(c.getRicavoMinimo() * 0.85), valore(t, "RicavoMinimoCongruita"), 1);
		assertEquals("1", t.get("FlagMarginali"));
		assertEquals("0", t.get("Congruo"));
	}

	@Test
	public void riduzioniPerEtaETerritorioSoloSeSpettano() throws Exception {
		// nato nel 1970 a Roma (cluster 1): solo la riduzione generica
		Calcolo c = new MotoreCtrl(marginale("RSSMRA70A01H501U", "H501", "10000")).calcola();
		// Only the generic 6% applies.
		assertEquals(6, c.getRiduzTotale());
		// societa': nessuna riduzione per eta'
		c = new MotoreCtrl(marginale("01234567890", "D612", "10000")).calcola();
		assertEquals(0, c.getRiduzEta());
		assertEquals(4, c.getRiduzTerr());
	}

	@Test
	public void sopraLaSogliaMarginaleNonEAmmesso() throws Exception {
		// soglia 30000 (dati/marginali.txt)
		Hashtable t = marginale("RSSMRA40A01D612U", "D612", "30001");
		Calcolo c = new MotoreCtrl(t).calcola();
		assertFalse(c.isAmmessoCalcoloMarginalita());
		assertEquals(30000, c.getSogliaEuro());
		assertEquals("0", t.get("FlagMarginali"));
		// Compared as the string "0.0", the form in which the calculation writes it.
		assertEquals("0.0", t.get("RicavoStimato"));
	}

	@Test
	public void simulazioneRiduzioniSenzaRiduzioniPerLoStudio() throws Exception {
		Hashtable t = TabelleDiProva.posizione("SD42U", false, "100");
		t.put("APPLICA_RIDUZIONI", "1");
		Calcolo c = new MotoreCtrl(t).calcola();
		// For SD42U the reduced calculation object exists but is not applicable and has no
		// reduction fields, and its estimated revenue matches a normal run.
		assertNotNull(c.getCalcoloConRiduzione());
		assertFalse(c.getCalcoloConRiduzione().isApplicabile());
		assertNull(c.getCalcoloConRiduzione().getCodiciCampoRiduzioni());
		Hashtable normale = TabelleDiProva.posizione("SD42U", false, "100");
		new MotoreCtrl(normale).calcola();
		assertEquals(normale.get("RicavoStimato"), t.get("RicavoStimato"));
	}

	@Test
	public void magazzinoIncoerenteRicalcolaConIlMaggiorCostoDelVenduto() throws Exception {
		// durata delle scorte (1000 + 50000) / 2 / (1000 + 100000 - 50000) * 365 = 182 giorni, oltre 120
		Hashtable t = azzerata("TG42U", false);
		t.put("F01201", "1000");
		t.put("F01301", "50000");
		t.put("F01401", "100000");
		t.put("F00101", "200000");
		new MotoreCtrl(t).calcola();
		assertEquals("1", t.get("GestMagNE_Coerente"));
		// The higher cost of sales must come out at exactly 49000, and the extra revenue from the
		// stock indicator must not be negative.
		assertEquals(49000, valore(t, "MaggiorCV"), 0);
		assertTrue(valore(t, "GestMagNE_MaggiorRicavi") >= 0);
	}

	private static Vector regressioneNellaTraccia() throws Exception {
		Vector v = new Vector();
		// Collects every line after the one reading "Regressione" as a Double; a non-numeric line
		// there throws NumberFormatException.
		BufferedReader in = new BufferedReader(new FileReader("dati/trace.txt"));
		boolean dopo = false;
		for (String riga = in.readLine(); riga != null; riga = in.readLine()) {
			if (dopo)
				v.addElement(new Double(riga));
			// dopo turns true on the marker line itself, after the check above, so the marker is
			// not collected.
			dopo = dopo || riga.equals("Regressione");
		}
		in.close();
		return v;
	}

	@Test
	public void ponderazionePerMesiDelleVariabiliDiPondreg() throws Exception {
		// pondreg.txt: SD42U*1*2*3
		Hashtable t = TabelleDiProva.posizione("SD42U", false, "100");
		new MotoreCtrl(t).calcola();
		Vector anno = regressioneNellaTraccia();
		t = TabelleDiProva.posizione("SD42U", false, "100");
		// 6 months out of 12 halve the weighted variables.
		t.put("MesiAttPerImp", "6");
		new MotoreCtrl(t).calcola();
		Vector semestre = regressioneNellaTraccia();
		for (int i = 0; i < anno.size(); i++) {
			// Example: a first-run value of 80 at position 2 must read 40 in the six-month run,
			// while position 4 stays the same.
			double atteso = ((Double) anno.elementAt(i)).doubleValue() * (i < 3 ? 0.5 : 1);
			assertEquals("posizione " + (i + 1), atteso, ((Double) semestre.elementAt(i)).doubleValue(), 1e-9);
		}
	}

	@Test
	public void territorialitaPonderataSulleUnitaLocali() throws Exception {
		// unita' locali a Roma (cluster 1) e Firenze (cluster 5) di gentr.txt
		Hashtable t = TabelleDiProva.posizione("TD11U", false, "100");
		// With the second local unit moved to D612, the territorial probability must split 50 / 50
		// between clusters 1 and 5, leaving 0 to the others.
		t.put("B0010102", "D612");
		Calcolo c = new MotoreCtrl(t).calcola();
		assertTrue(c.hasTerritorialitaPonderata());
		assertFalse(c.hasDoppiaPonderata());
		assertEquals(50, valore(t, "ProbTerr1"), 0);
		assertEquals(0, valore(t, "ProbTerr2"), 0);
		assertEquals(50, valore(t, "ProbTerr5"), 0);
		assertEquals(5, c.getValoriPonderazioneTerritoriale(0).length);
	}

	@Test
	public void territorialitaDelComune() throws Exception {
		Hashtable t = TabelleDiProva.posizione("TM02U", false, "100");
		Calcolo c = new MotoreCtrl(t).calcola();
		assertTrue(c.getValoriTerritorialita().length > 0);
		// Each territorial value needs its own description, so the two arrays must have the same
		// length.
		assertEquals(c.getValoriTerritorialita().length, c.getDescrizioniTerritorialita().length);
	}
}
