/*
 * Drives the screens' models for creating and opening a position against the program's real
 * archive, checking both the keys they produce and each error they report. A shared builder fills
 * a new-position model from a tax code, study, model index and progressive number, and a second
 * helper saves a position, edits its stored flags and prepares it for opening. Error cases go
 * through one helper that expects validation to fail and compares the type of the last reported
 * error. Files saved under the test tax codes are deleted after each test, and within a test
 * before each new save that reuses progressive 9.
 */
package modelSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import beansModel.AlvirexModel;
import beansModel.CodFiscModel;
import beansModel.RangeNumericModel;
import modelEntity.PosizioneSet;
import viewWin.FrmAlbero;

/**
 * Nuova posizione, apertura di una salvata e i loro controlli, sull'archivio del programma.
 */
public class SceltaPosizioneTest {

	/**
	 * Its first six characters are the prefix that the cleanup deletes, so every file saved with
	 * this code is removed.
	 */
	static final String CF = "TSTPRV70A01H501Z";

	@After
	public void pulisci() {
		// listFiles returns null when the archive folder is missing, which the loop condition
		// guards against.
		File[] f = new File(PosizioneSet.ARCHIVIO).listFiles();
		for (int i = 0; f != null && i < f.length; i++)
			if (f[i].getName().startsWith("TSTPRV") || f[i].getName().startsWith("09876543210"))
				f[i].delete();
	}

	static NuovaPosizioneModel nuova(String cf, String studio, int modello, String progressivo) throws Exception {
		NuovaPosizioneModel m = new NuovaPosizioneModel();
		// An empty code leaves the tax-code field unset, which is how the missing-code error is
		// provoked.
		if (cf.length() > 0)
			((CodFiscModel) m.getCodiceFiscaleModel()).setValue(cf);
		((RangeNumericModel) m.getProgressivoModel()).setValue(progressivo);
		// Selects the last row whose column 2 equals the study; if none matches, no row is
		// selected.
		for (int i = 0; i < m.getRighe().length; i++)
			if (m.getRighe()[i][2].equals(studio))
				m.setRigaSelezionata(i);
		// A negative index leaves the declaration model unselected; any other value picks that
		// entry of the list.
		if (modello >= 0)
			m.getModelloDichiarazioneModel().setSelectedItem(m.getModelloDichiarazioneModel().getElementAt(modello));
		return m;
	}

	/**
	 * Requires validation to fail, takes the last reported error as a pair of type and message,
	 * asserts the type ("E" or "Q" in these tests) and returns the message for the caller to
	 * compare.
	 */
	private static String errore(SceltaPosizioneModel m, FrmAlbero albero, String tipo) {
		assertFalse(m.isCorretto(albero));
		String[] d = (String[]) m.getDescrizioniErrori().lastElement();
		assertEquals(d[1], tipo, d[0]);
		return d[1];
	}

	private static FrmAlbero albero() {
		return new FrmAlbero(PosizioneSet.getStudiInstallatiToArray());
	}

	@Test
	public void nuovaPosizioneSiCreaESiSalva() throws Exception {
		NuovaPosizioneModel m = nuova(CF, "TG42U", 2, "1");
		assertEquals("2007", m.getAnno());
		assertTrue(m.isCorretto(albero()));
		ChiaveStudio chiave = m.getChiaveSelezionata();
		assertEquals(1, chiave.getTipoReddito());
		assertEquals("2", chiave.getModelloDic());
		Posizione p = new Posizione(chiave);
		assertEquals("TG42U", ((AlvirexModel) p.getCampi().get("CodiceStudio")).getValue());
		assertNotNull(p.getCampi().get("F00101"));
		assertNotNull(p.getCampi().get("B0010101"));
		p.salva();
		// Saving must make the new position's archive row available.
		assertNotNull(m.getRigaPosizione());
		// lavoro autonomo: tipo di reddito 2
		assertEquals(2, nuova(CF, "SG41U", 1, "2").getChiaveSelezionata().getTipoReddito());
	}

	@Test
	public void salvataSiRiapreConGliStessiCampi() throws Exception {
		Posizione p = new Posizione(nuova(CF, "SD42U", 2, "3").getChiaveSelezionata());
		p.setNumeroUnitaLocali(2);
		((AlvirexModel) p.getCampi().get("F00101")).setValue("12345");
		((AlvirexModel) p.getCampi().get("B0040102")).setValue("7");
		((AlvirexModel) p.getCampi().get("CodiceCatastale")).setValue("H501");
		p.salva();

		ApriPosizioneModel m = new ApriPosizioneModel();
		int riga = -1;
		// Picks the saved position by tax code in column 0 and progressive in column 4.
		for (int i = 0; i < m.getRighe().length; i++)
			if (m.getRighe()[i][0].equals(CF) && m.getRighe()[i][4].equals("3"))
				riga = i;
		assertTrue(riga >= 0);
		m.setRigaSelezionata(riga);
		((CodFiscModel) m.getCodiceFiscaleModel()).setValue(CF);
		((RangeNumericModel) m.getAnnoModel()).setValue("2007");
		((RangeNumericModel) m.getProgressivoModel()).setValue("3");
		assertTrue(m.isCorretto(albero()));
		ChiaveStudio chiave = m.getChiaveSelezionata();
		Posizione aperta = new Posizione(chiave);
		aperta.apriPosizione(chiave);
		assertEquals(2, aperta.getNumeroUnitaLocali());
		// Every field of the saved position must read back with the same value; a field missing
		// after reopening fails with a NullPointerException.
		Hashtable campi = p.getCampi();
		for (java.util.Enumeration e = campi.keys(); e.hasMoreElements();) {
			String codice = (String) e.nextElement();
			assertEquals(codice, ((AlvirexModel) campi.get(codice)).getValue(), ((AlvirexModel) aperta.getCampi().get(codice)).getValue());
		}
	}

	@Test
	public void controlliDellaNuovaPosizione() throws Exception {
		assertEquals("Si deve valorizzare correttamente il codice fiscale", errore(nuova("", "SD42U", 2, "1"), albero(), "E"));
		assertEquals("Si deve valorizzare correttamente il modello dichiarazione", errore(nuova(CF, "SD42U", -1, "1"), albero(), "E"));
		assertEquals("Il modello dichiarazione non e' coerente con il codice fiscale", errore(nuova(CF, "SD42U", 5, "1"), albero(), "E"));
		assertEquals("Il modello dichiarazione non e' coerente con il codice fiscale", errore(nuova("09876543210", "SD42U", 2, "1"), albero(), "E"));
		assertEquals("Lo studio SD42U non prevede il reddito di lavoro autonomo", errore(nuova(CF, "SD42U", 1, "1"), albero(), "E"));
		assertTrue(nuova("09876543210", "SG41U", 4, "1").isCorretto(albero()));
		// Saving the same key once makes the next creation with it report a duplicate.
		new Posizione(nuova(CF, "SD42U", 2, "1").getChiaveSelezionata()).salva();
		assertTrue(errore(nuova(CF, "SD42U", 2, "1"), albero(), "E").startsWith("Per il codice fiscale ed il codice attivita'"));
		Hashtable salvata = PosizioneSet.leggi(nuova(CF, "SD42U", 2, "1").getChiaveSelezionata().getNomeFile());
		// Marking the stored file as deleted turns the duplicate error into a question offering to
		// reuse the progressive.
		salvata.put("FlagEliminato", "1");
		PosizioneSet.scrivi(nuova(CF, "SD42U", 2, "1").getChiaveSelezionata().getNomeFile(), salvata);
		assertEquals("La posizione e' stata eliminata. Si desidera riutilizzarne il progressivo?", errore(nuova(CF, "SD42U", 2, "1"), albero(), "Q"));
	}

	/** Salva una posizione di SD42U (anno, attivita' e flag dati) e la sceglie per aprirla. */
	private static ApriPosizioneModel salvataDaAprire(String anno, String studio, String attivita, String modello, String euro, String trasferita) throws Exception {
		// Progressive 9 is always used, so each call overwrites or adds the same test file.
		ChiaveStudio chiave = new ChiaveStudio(CF, anno, attivita, studio, "9");
		chiave.setModelloDic(modello);
		Posizione p = new Posizione(chiave);
		p.salva();
		Hashtable salvata = PosizioneSet.leggi(chiave.getNomeFile());
		salvata.put("FlagEuro", euro);
		salvata.put("FlagTrasferito", trasferita);
		PosizioneSet.scrivi(chiave.getNomeFile(), salvata);
		ApriPosizioneModel m = new ApriPosizioneModel();
		// The row is chosen by tax code and year only, so the cleanup calls between cases keep an
		// earlier save from being selected.
		for (int i = 0; i < m.getRighe().length; i++)
			if (m.getRighe()[i][0].equals(CF) && m.getRighe()[i][1].equals(anno))
				m.setRigaSelezionata(i);
		((CodFiscModel) m.getCodiceFiscaleModel()).setValue(CF);
		((RangeNumericModel) m.getAnnoModel()).setValue(anno);
		((RangeNumericModel) m.getProgressivoModel()).setValue("9");
		return m;
	}

	@Test
	public void controlliDellApertura() throws Exception {
		FrmAlbero albero = albero();
		assertTrue(salvataDaAprire("2007", "SD42U", "100130", "2", "1", "0").isCorretto(albero));
		// Each case saves under the same tax code and progressive, so earlier files are removed
		// first.
		pulisci();
		assertEquals("Si possono aprire solo le posizioni con l'anno che va dal 2006 al 2007", errore(salvataDaAprire("2005", "SD42U", "100130", "2", "1", "0"), albero, "E"));
		pulisci();
		assertEquals("Si possono aprire solo le posizioni con reddito da impresa", errore(salvataDaAprire("2007", "SD42U", "100130", "1", "1", "0"), albero, "E"));
		pulisci();
		assertEquals("Lo studio dell'attivita' 999999 non e' installato", errore(salvataDaAprire("2007", "SD42U", "999999", "2", "1", "0"), albero, "E"));
		pulisci();
		// In 2007 a position must be in euro, while the 2006 case below with the same flag off is
		// accepted.
		assertEquals("Le posizioni dell'anno 2007 si possono aprire solo se sono in euro", errore(salvataDaAprire("2007", "SD42U", "100130", "2", "0", "0"), albero, "E"));
		pulisci();
		assertEquals("La posizione e' stata trasferita. Si vuole procedere con l'operazione?", errore(salvataDaAprire("2007", "SD42U", "100130", "2", "1", "1"), albero, "Q"));
		pulisci();
		// The same study saved for 2006 cannot be opened in the 2007 format.
		assertEquals("Attenzione studio non visualizzabile in formato Alvirex 2007. Creare una nuova posizione.", errore(salvataDaAprire("2006", "UK21U", "100630", "2", "1", "0"), albero, "E"));
		pulisci();
		assertTrue(salvataDaAprire("2006", "SD42U", "100130", "2", "0", "0").isCorretto(albero));
		pulisci();
		ApriPosizioneModel altra = salvataDaAprire("2007", "SD42U", "100130", "2", "1", "0");
		((RangeNumericModel) altra.getProgressivoModel()).setValue("8");
		assertEquals("Posizione non presente in archivio", errore(altra, albero, "E"));
	}
}
