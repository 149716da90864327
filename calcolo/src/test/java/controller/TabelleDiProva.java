/*
 * Builds a test table of a position's fields. Every code listed in the study's campi.txt gets the
 * same given value, then fixed identification, unit and flag fields are added so the engine sees
 * two local units. The studio code is lowercased for the folder path and stored as given in
 * CodiceStudio.
 */
package controller;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Tabelle dei campi di una posizione, come il calcolo le riceve, per i test del motore.
 */
public class TabelleDiProva {

	/**
	 * La posizione dello studio con ogni campo del suo elenco (dati/[studio]/campi.txt) al
	 * valore dato, due unita' locali a Roma e Milano.
	 */
	public static Hashtable posizione(String studio, boolean professionista, String valore) throws Exception {
		Hashtable t = new Hashtable();
		BufferedReader in = new BufferedReader(new FileReader("dati/" + studio.toLowerCase() + "/campi.txt"));
		for (String riga = in.readLine(); riga != null; riga = in.readLine()) {
			// Each line splits on '*': the first token is the field code, the second is skipped
			// and the third is 'M' for a field repeated per unit. A line with fewer than three
			// tokens makes nextToken throw NoSuchElementException.
			StringTokenizer st = new StringTokenizer(riga, "*");
			String codice = st.nextToken();
			st.nextToken();
			if (st.nextToken().equals("M")) {
				// Repeated fields get the suffixes 01 and 02, one per local unit, matching
				// QuadriMultipli = 2 below.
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
		// professionista picks model 01 and TipRedd 2; otherwise they are 02 and 1.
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
}
