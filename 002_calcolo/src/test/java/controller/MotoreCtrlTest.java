package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.junit.Test;

import calcolo.Calcolo;
import calcolo.Indice;

public class MotoreCtrlTest {

	/**
	 * La posizione dello studio con ogni campo del suo elenco (dati/[studio]/campi.txt) al
	 * valore dato, due unita' locali a Roma e Milano.
	 */
	public static Hashtable posizione(String studio, boolean professionista, String valore) throws Exception {
		Hashtable t = new Hashtable();
		BufferedReader in = new BufferedReader(new FileReader("dati/" + studio.toLowerCase() + "/campi.txt"));
		for (String riga = in.readLine(); riga != null; riga = in.readLine()) {
			StringTokenizer st = new StringTokenizer(riga, "*");
			String codice = st.nextToken();
			st.nextToken();
			if (st.nextToken().equals("M")) {
				t.put(codice + "01", valore);
				t.put(codice + "02", valore);
			} else
				t.put(codice, valore);
		}
		in.close();
		t.put("B0010101", "H501");
		t.put("B0010102", "F205");
		t.put("B0010201", "RM");
		t.put("B0010202", "MI");
		t.put("CodiceStudio", studio);
		t.put("CodiceAttivita", "000000");
		t.put("CodiceFiscale", "RSSMRA70A01H501U");
		t.put("ModelloDichiarazione", professionista ? "01" : "02");
		t.put("TipRedd", professionista ? "2" : "1");
		t.put("Anno", "2007");
		t.put("CodiceCatastale", "H501");
		t.put("QuadriMultipli", "2");
		t.put("MesiAttPerImp", "12");
		t.put("AnnoInizioAtt", "2000");
		t.put("AnnoIscriz", "2000");
		t.put("FlagRichiestaMarginalita", "0");
		t.put("APPLICA_RIDUZIONI", "0");
		t.put("comune1QuadroMultiplo", "B00101");
		t.put("provincia1QuadroMultiplo", "B00102");
		t.put("MaggiorCV", "0");
		t.put("RicavoStimatoCongruita", "0");
		return t;
	}

	static String[] studi() throws Exception {
		BufferedReader in = new BufferedReader(new FileReader("dati/studi.txt"));
		java.util.Vector v = new java.util.Vector();
		for (String riga = in.readLine(); riga != null; riga = in.readLine())
			v.addElement(riga.substring(0, riga.indexOf('*')));
		in.close();
		return (String[]) v.toArray(new String[0]);
	}

	private static Hashtable calcola(String studio, boolean prof, String valore, Calcolo[] calcolo) throws Exception {
		Hashtable t = posizione(studio, prof, valore);
		calcolo[0] = new MotoreCtrl(t).calcola();
		return t;
	}

	@Test
	public void ogniStudioCalcolaRicaviProbabilitaEIndicatori() throws Exception {
		String[] studi = studi();
		assertEquals(54, studi.length);
		for (int s = 0; s < studi.length; s++) {
			String studio = studi[s];
			boolean doppio = new File("dati/" + studio.toLowerCase() + "/matrici_2.txt").exists();
			for (int tipo = 0; tipo < (doppio ? 2 : 1); tipo++) {
				String caso = studio + (tipo == 1 ? " professionista" : " impresa");
				Calcolo[] c = new Calcolo[1];
				Hashtable basso = calcola(studio, tipo == 1, "100", c);
				Hashtable alto = calcola(studio, tipo == 1, "200", c);
				double stimato = Double.parseDouble((String) alto.get("RicavoStimato"));
				double minimo = Double.parseDouble((String) alto.get("RicavoMinimo"));
				assertTrue(caso, minimo < stimato);
				assertNotEquals(caso, basso.get("RicavoStimato"), alto.get("RicavoStimato"));
				assertTrue(caso, "0".equals(alto.get("Congruo")) || "1".equals(alto.get("Congruo")));
				int gruppi = c[0].getDescrizioniGruppiOmogenei().length;
				int somma = 0;
				for (int k = 1; k <= gruppi; k++) {
					String p = (String) alto.get("Prob" + k);
					assertTrue(caso + " Prob" + k + "=" + p, p.matches("[0-9]{4}"));
					somma += Integer.parseInt(p);
				}
				// ogni probabilita' e' troncata alla quarta cifra
				assertTrue(caso + " somma " + somma, Math.abs(1000 - somma) <= gruppi);
				Indice[] indici = c[0].getIndici();
				assertTrue(caso, indici.length > 0);
				for (int i = 0; i < indici.length; i++) {
					String nome = indici[i].getClass().getSimpleName();
					assertNotNull(caso + " " + nome, alto.get(nome + "_ValoreCalcolato"));
					assertEquals(caso + " " + nome, indici[i].getValoreCalcolato(), String.valueOf(alto.get(nome + "_ValoreCalcolato")));
				}
			}
		}
	}
}
