/*
 * Runs AnalizzaFormule.main with the arguments 13 and 50 while System.out goes to a UTF-8 buffer.
 * It then checks that the captured text holds the general formula and formulas 13 and 50, each
 * rendered by a NumeroAddetti instance built with 0.5.
 */
package common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import calcolo.NumeroAddetti;

public class AnalizzaFormuleTest {

	@Test
	public void stampaLeFormuleDegliAddettiEQuelleRichieste() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream stampa = new ByteArrayOutputStream();
		System.setOut(new PrintStream(stampa, true, "UTF-8"));
		try {
			AnalizzaFormule.main(new String[]{"13", "50"});
		} finally {
			// The stream is restored in finally, so a failing main does not leave later tests
			// writing into the buffer.
			System.setOut(out);
		}
		NumeroAddetti na = NumeroAddetti.getInstance(0.5);
		String testo = stampa.toString("UTF-8");
		assertTrue(testo, testo.contains("La formula generale è " + na.formulaGenerale(1, na.PNF)));
		assertTrue(testo, testo.contains("La formula 13 e': " + na.getFormula(na.FORMULA_13)));
		assertTrue(testo, testo.contains("La formula 50 e': " + na.getFormula(na.FORMULA_50)));
	}
}
