package libreria.gerico;

import java.util.StringTokenizer;

import modelEntity.CalcoloSet;

/**
 * Caratteristiche degli studi, da dati/studi.txt: righe
 * STUDIO*studio 2007 (0/1)*lavoro autonomo (0/1)*macroarea*doppio quadro contabile (0/1).
 */
public class UtilityGerico {

	private static final int STUDIO_2007 = 1, LAVORO_AUTONOMO = 2, MACROAREA = 3, DOPPIO_QUADRO = 4;

	/** Il campo della riga dello studio, null se lo studio manca. */
	private static String caratteristica(String studio, int colonna) {
		String riga = studio == null ? null : CalcoloSet.leggiRigaFile("studi.txt", studio);
		if (riga == null)
			return null;
		StringTokenizer st = new StringTokenizer(riga, "*");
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
		return macroarea == null ? -1 : Integer.parseInt(macroarea);
	}

	/** "1" e' vero, ogni altro valore falso. */
	public static boolean toBoolean(String flag) {
		return "1".equals(flag);
	}
}
