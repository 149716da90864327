/*
 * Reads numeric thresholds from data files through CalcoloSet.leggiRigaFile, choosing the value by
 * its position after the key. The public methods differ only in how they build key and position
 * and in whether a position past the end falls back to the last column. A missing line or column
 * gives VALORE_NON_TROVATO instead of an exception, though a non-numeric field still throws
 * NumberFormatException.
 */
package modelEntity;

import java.util.StringTokenizer;

/**
 * Lettura delle soglie di normalita' economica da dati/: righe STUDIO*valore*valore...
 */
public class GestisciIndiciSet {

	/** Valore restituito quando la soglia non c'e'. */
	public static final double VALORE_NON_TROVATO = -999999999.0;

	/**
	 * Il valore di posizione indice (1 = primo dopo la chiave) della riga con chiave data.
	 * Oltre l'ultimo valore vale l'ultimo se ultimoPerEccesso, altrimenti non trovato.
	 */
	private static double valore(String nome, String chiave, int indice, boolean ultimoPerEccesso) {
		String riga = CalcoloSet.leggiRigaFile(nome, chiave);
		if (riga == null || indice < 1)
			return VALORE_NON_TROVATO;
		StringTokenizer st = new StringTokenizer(riga, "*");
		// n counts the values after the key: "S*10*20*30" gives 3.
		int n = st.countTokens() - 1;
		if (n < 1 || (indice > n && !ultimoPerEccesso))
			return VALORE_NON_TROVATO;
		st.nextToken();
		// Skips min(indice, n) - 1 values. With the line above, indice 2 returns 20, and indice 5
		// with ultimoPerEccesso returns 30.
		for (int i = 1; i < Math.min(indice, n); i++)
			st.nextToken();
		return Double.parseDouble(st.nextToken().trim());
	}

	/** Soglia dello studio (righe STUDIO*valore). */
	public static double leggiValoreDaFile(String nome, String studio) {
		return valore(nome, studio, 1, false);
	}

	/** Soglia dello studio per il cluster territoriale (righe STUDIO*cluster1*cluster2...). */
	public static double leggiValoreDaFile(String nome, String studio, int cluster) {
		// cluster is used directly as the column, so cluster 1 is the first value after the key.
		return valore(nome, studio, cluster, false);
	}

	/**
	 * Soglia dello studio per cluster e anni di attivita' (righe STUDIO-cluster*anni1*anni2...;
	 * l'ultima colonna vale per tutti gli anni successivi).
	 */
	public static double leggiValoreDaFileProf(String nome, String studio, int cluster, int anni) {
		// Example: study SG41U, cluster 2 and 7 years look up key SG41U-2 and take its 7th value,
		// or its last if there are fewer.
		return valore(nome, studio + "-" + cluster, anni, true);
	}

	/** Il testo che segue la chiave dello studio, "" se lo studio manca. */
	public static String leggiStringaDaFile(String nome, String studio) {
		String riga = CalcoloSet.leggiRigaFile(nome, studio);
		if (riga == null)
			return "";
		StringTokenizer st = new StringTokenizer(riga, "*");
		st.nextToken();
		// Only the first field after the key is returned; anything after a further "*" is dropped.
		return st.hasMoreTokens() ? st.nextToken().trim() : "";
	}
}
