/*
 * Checks the calculation end to end on test positions from TabelleDiProva. It covers congruity and
 * the VAT on the revenue gap, the coherence flags of an indicator against its bounds, and the
 * addition of the normality indicators' extra revenue to the estimate. Results are read both
 * through Calcolo getters and from the output fields the calculation writes back into the position
 * table.
 */
package calcolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.Hashtable;

import org.junit.Test;

import controller.MotoreCtrl;
import controller.TabelleDiProva;

public class CalcoloTest {

	@Test
	public void congruitaEIvaDalRicavoDichiarato() throws Exception {
		Hashtable basso = TabelleDiProva.posizione("SD42U", false, "100");
		basso.put("F03001", "0");
		Calcolo c = new CalcoloSD42U(basso);
		assertFalse(c.getFlagCongruita());
		// The Congruo field runs the other way from getFlagCongruita: "1" when not congruous.
		assertEquals("1", basso.get("Congruo"));
		// (100 + 100 - 100) / (100 + 100) * 100 = 50 oltre il 20%: forzata al 20%
		assertEquals(20.0, c.getAliquotaMedia(), 0);
		assertTrue(c.ivaForzata());
		// VAT is the gap between estimated and declared revenue at the 20% rate, rounded and
		// compared within 1; the minimum revenue follows the same rule.
		assertEquals(Math.round((c.getRicavoStimato() - c.getRicavoDichiarato()) * 20 / 100), c.getIvaRicavoStimato(), 1);
		assertEquals(Math.round((c.getRicavoMinimo() - c.getRicavoDichiarato()) * 20 / 100), c.getIvaRicavoMinimo(), 1);

		Hashtable alto = TabelleDiProva.posizione("SD42U", false, "100");
		// A very large declared revenue makes the position congruous, so no VAT is due.
		alto.put("F00101", "100000000");
		alto.put("F03001", "0");
		c = new CalcoloSD42U(alto);
		assertTrue(c.getFlagCongruita());
		assertEquals("0", alto.get("Congruo"));
		assertEquals(0, c.getIvaRicavoStimato(), 0);
	}

	/**
	 * Besides the given value, sets the codes in fields B0010101 and B0010102.
	 */
	private static Hashtable azzerata(String studio) throws Exception {
		Hashtable t = TabelleDiProva.posizione(studio, false, "0");
		t.put("B0010101", "H501");
		t.put("B0010102", "F205");
		return t;
	}

	@Test
	public void indicatoreFuoriDallIntervalloNonECoerente() throws Exception {
		// ricavo per servizio = 100000 / servizi resi, intervallo 10 - 300 (dati/indici.txt)
		Hashtable t = azzerata("TG55U");
		t.put("F00101", "100000");
		t.put("D02901", "100");
		new MotoreCtrl(t).calcola();
		// The stored value is scaled by the study's precision. Dividing by 100 gives back 100000 /
		// 100 = 1000, above 300, hence not coherent.
		assertEquals("1000", String.valueOf(Math.round(Double.parseDouble((String) t.get("RicServ_ValoreCalcolato")) / 100)));
		assertEquals("1", t.get("RicServ_Coerente"));
		assertEquals("0", t.get("RicServ_Calcolabile"));

		t = azzerata("TG55U");
		t.put("F00101", "100000");
		// 100000 / 1000 = 100 lies within 10 - 300, so coherent.
		t.put("D02901", "1000");
		new MotoreCtrl(t).calcola();
		assertEquals("0", t.get("RicServ_Coerente"));

		t = azzerata("TG55U");
		// With no services the ratio is 0 / 0 = NaN, so the indicator is not calculable.
		new MotoreCtrl(t).calcola();
		assertEquals("1", t.get("RicServ_Calcolabile"));
	}

	@Test
	public void normalitaAggiungeIlMaggiorRicavo() throws Exception {
		// costi per beni strumentali (100 + 100) oltre il 25% del loro valore (100)
		Hashtable t = TabelleDiProva.posizione("SD42U", false, "100");
		new MotoreCtrl(t).calcola();
		assertEquals("1", t.get("IncCosDispNE_Coerente"));
		double maggiore = 0;
		for (Enumeration e = t.keys(); e.hasMoreElements();) {
			String k = (String) e.nextElement();
			if (k.endsWith("NE_MaggiorRicavi"))
				maggiore += Double.parseDouble((String) t.get(k));
		}
		assertTrue(Double.parseDouble((String) t.get("IncCosDispNE_MaggiorRicavi")) > 0);
		// The congruity estimate plus the sum of every *NE_MaggiorRicavi field must give
		// RicavoStimato within 0.5.
		assertEquals(Double.parseDouble((String) t.get("RicavoStimatoCongruita")) + maggiore,
				Double.parseDouble((String) t.get("RicavoStimato")), 0.5);
	}
}
