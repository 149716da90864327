/*
 * Answers per-study questions from one cached read of studi.txt: 2007 study, self-employment,
 * macro-area, double accounting section. The first call fills a table from study code to raw line.
 * Each query splits that line on "*" and takes the column of its constant. Flags are true only for
 * the text "1", and a study missing from the file reads as false, or as macro-area -1.
 */
package libreria.gerico;

import common.IConstMotore;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import modelEntity.CalcoloSet;

/**
 * Caratteristiche degli studi, da dati/studi.txt: righe
 * STUDIO*studio 2007 (0/1)*lavoro autonomo (0/1)*macroarea*doppio quadro contabile (0/1).
 */
public class UtilityGerico {

	private static final int STUDIO_2007 = 1, LAVORO_AUTONOMO = 2, MACROAREA = 3, DOPPIO_QUADRO = 4;

	/** studio (maiuscolo) -> riga di dati/studi.txt, letto una volta sola */
	private static Hashtable righe = null;

	/** Il campo della riga dello studio, null se lo studio manca. */
	private static synchronized String caratteristica(String studio, int colonna) {
		// Filled once under the class lock. If the file cannot be read, leggi returns null and the
		// table stays empty; being no longer null, it is never reloaded.
		if (righe == null) {
			righe = new Hashtable();
			Vector file = CalcoloSet.leggi(IConstMotore.ALVIREX_DATI + "studi.txt");
			for (int i = 0; file != null && i < file.size(); i++) {
				String r = (String) file.elementAt(i);
				// The key is the first field trimmed and upper-cased, as is the lookup, so " sg41u
				// " matches "SG41U"; a repeated study keeps its last line.
				righe.put(new StringTokenizer(r, "*").nextToken().trim().toUpperCase(), r);
			}
		}
		String riga = studio == null ? null : (String) righe.get(studio.trim().toUpperCase());
		if (riga == null)
			return null;
		StringTokenizer st = new StringTokenizer(riga, "*");
		// Skips the key and earlier columns: with "SG41U*1*0*3*1", column MACROAREA (3) gives "3".
		// A line with too few fields throws NoSuchElementException.
		for (int i = 0; i < colonna; i++)
			st.nextToken();
		return st.nextToken().trim();
	}

	public static boolean isStudio2007(String studio) {
		return toBoolean(caratteristica(studio, STUDIO_2007));
	}

	public static boolean isLavoroAutonomo(String studio) {
		return toBoolean(caratteristica(studio, LAVORO_AUTONOMO));
	}

	public static boolean hasDoppioQuadroContabile(String studio) {
		return toBoolean(caratteristica(studio, DOPPIO_QUADRO));
	}

	/** La macroarea dello studio, -1 se non e' nota. */
	public static int getMacroarea(String studio) {
		String macroarea = caratteristica(studio, MACROAREA);
		// Non-numeric text makes parseInt throw NumberFormatException.
		return macroarea == null ? -1 : Integer.parseInt(macroarea);
	}

	/** "1" e' vero, ogni altro valore falso. */
	public static boolean toBoolean(String flag) {
		return "1".equals(flag);
	}
}
