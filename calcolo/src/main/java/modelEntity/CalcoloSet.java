/*
 * Reads the "*"-separated data files. leggi returns a file's non-empty lines, and the other
 * methods look up a line by its first field or load whole files into tables the caller owns. Every
 * lookup rereads the file from disk. Only the territorial loads remember, per target table, which
 * files were already loaded, so repeated calls skip them. Parsed fields are trimmed, and a field
 * that should be a number but is not makes the caller throw NumberFormatException.
 */
package modelEntity;

import common.IConstMotore;
import common.MetodiUtili;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Lettura dei file di dati del calcolo. Nei file i campi sono separati da "*";
 * i nomi senza cartella sono cercati in dati/.
 */
public class CalcoloSet {

	/** Per ogni tabella condivisa del calcolo, i file territoriali gia' caricati. */
	private static IdentityHashMap caricati = new IdentityHashMap();

	/**
	 * Righe del file, cosi' come sono (spazi iniziali compresi); null se il file non si legge.
	 */
	public static Vector leggi(String path) {
		// Empty lines are dropped, so a position in the vector matches a line number in the file
		// only when the file has no blank lines.
		Vector righe = new Vector();
		try {
			BufferedReader in = new BufferedReader(new FileReader(path));
			try {
				for (String riga = in.readLine(); riga != null; riga = in.readLine())
					if (riga.length() > 0)
						righe.addElement(riga);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Any read error, a missing file included, is printed and turned into null instead of
			// a partial list.
			MetodiUtili.logEccezioni(e);
			return null;
		}
		return righe;
	}

	private static Vector leggiDati(String nome) {
		Vector righe = leggi(IConstMotore.ALVIREX_DATI + nome);
		// A missing file reads as empty, so the lookups below return null or load nothing instead
		// of failing.
		return righe == null ? new Vector() : righe;
	}

	/**
	 * La riga di dati/nome il cui primo campo e' chiave (maiuscole e minuscole uguali), o null.
	 */
	public static String leggiRigaFile(String nome, String chiave) {
		// Reads the whole file on every call and returns the first match; later lines with the
		// same key are never seen.
		Vector righe = leggiDati(nome);
		for (int i = 0; i < righe.size(); i++) {
			String riga = (String) righe.elementAt(i);
			if (new StringTokenizer(riga, "*").nextToken().trim().equalsIgnoreCase(chiave))
				return riga;
		}
		return null;
	}

	private static String[] campi(String riga) {
		StringTokenizer st = new StringTokenizer(riga, "*");
		// Empty tokens are skipped, so "A**5" has two fields, A and 5.
		String[] campi = new String[st.countTokens()];
		for (int i = 0; i < campi.length; i++)
			campi[i] = st.nextToken().trim();
		return campi;
	}

	/**
	 * Mediana della provincia (righe PROV*mediana); 0 se la provincia manca.
	 */
	public static double getMedianeProvincia(String nome, String provincia) {
		if (provincia == null)
			return 0;
		String riga = leggiRigaFile(nome, provincia);
		// A matching line without a second field throws ArrayIndexOutOfBoundsException.
		return riga == null ? 0 : Double.parseDouble(campi(riga)[1]);
	}

	/**
	 * Soglia dei ricavi in euro per la marginalita' dello studio (dati/marginali.txt,
	 * righe STUDIO*soglia); 0 se lo studio manca.
	 */
	public static double leggiSogliaMarginale(String studio) {
		String riga = leggiRigaFile("marginali.txt", studio);
		return riga == null ? 0 : Double.parseDouble(campi(riga)[1]);
	}

	/**
	 * Scrive gli elementi del vettore, uno per riga; append false riscrive il file.
	 * Un errore viene soltanto registrato.
	 */
	public static void scriviTrace(Vector v, String path, boolean append) {
		try {
			// append false truncates an existing file first; each element is written through its
			// toString followed by the platform line separator.
			FileWriter out = new FileWriter(path, append);
			try {
				for (int i = 0; i < v.size(); i++)
					out.write(v.elementAt(i) + System.getProperty("line.separator"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			MetodiUtili.logEccezioni(e);
		}
	}

	/**
	 * comune -> provincia, dalle righe COMUNE*PROVINCIA*cluster di comtr.txt.
	 */
	public static void caricaHtProvincia(String nome, Hashtable ht) {
		Vector righe = leggiDati(nome);
		for (int i = 0; i < righe.size(); i++) {
			String[] c = campi((String) righe.elementAt(i));
			// Maps first field to second; a repeated first field keeps its last line, and a line
			// with a single field throws ArrayIndexOutOfBoundsException.
			ht.put(c[0], c[1]);
		}
	}

	/**
	 * provincia -> nome della regione, dalle righe PROVINCIA*REGIONE*cluster.
	 */
	public static void caricaHtRegione(String nome, Hashtable ht) {
		// Same loader as caricaHtProvincia: first field to second field.
		caricaHtProvincia(nome, ht);
	}

	/**
	 * nome + comune -> cluster (Integer): il primo campo e' il comune, l'ultimo il cluster.
	 */
	public static void caricaHtTerritorialitaComunale(String nome, Hashtable ht) {
		caricaTerritorialita(nome, ht);
	}

	/**
	 * nome + provincia -> cluster (Integer), dalle righe PROVINCIA*cluster.
	 */
	public static void caricaHtTerritorialitaProvinciale(String nome, Hashtable ht) {
		caricaTerritorialita(nome, ht);
	}

	/**
	 * nome + provincia -> cluster (Integer) della regione, dalle righe PROVINCIA*REGIONE*cluster.
	 */
	public static void caricaHtTerritorialitaRegionale(String nome, Hashtable ht) {
		caricaTerritorialita(nome, ht);
	}

	private static void caricaTerritorialita(String nome, Hashtable ht) {
		// Holding the lock on caricati makes the check, the load and the marking one step for
		// concurrent callers.
		synchronized (caricati) {
			// Tables are told apart by identity, so two equal but separate tables are loaded
			// separately, and caricati keeps a reference to every table it has seen.
			if (!caricati.containsKey(ht))
				caricati.put(ht, new HashSet());
			if (((HashSet) caricati.get(ht)).contains(nome))
				return;
			Vector righe = leggiDati(nome);
			for (int i = 0; i < righe.size(); i++) {
				String[] c = campi((String) righe.elementAt(i));
				// Example: nome "f.txt" and line "X*Y*5" store key "f.txtX" with Integer 5. A
				// non-numeric last field throws before the file is marked loaded, leaving the rows
				// already put.
				ht.put(nome + c[0], Integer.valueOf(c[c.length - 1]));
			}
			((HashSet) caricati.get(ht)).add(nome);
		}
	}

	/**
	 * Nomi dei file di descrizione delle variabili territoriali del codice attivita'
	 * (dati/descterr.txt, righe CODICE*nome1*nome2...); null se il codice manca.
	 */
	public static Vector getDescrizioniTerritoriali(String codiceAttivita) {
		if (codiceAttivita == null)
			return null;
		String riga = leggiRigaFile("descterr.txt", codiceAttivita);
		if (riga == null)
			return null;
		String[] c = campi(riga);
		Vector nomi = new Vector();
		// Starts at 1 to skip the activity code itself.
		for (int i = 1; i < c.length; i++)
			nomi.addElement(c[i]);
		return nomi;
	}

	/**
	 * Righe del file di descrizione: la riga k descrive il cluster k, la riga 0 e' il titolo.
	 */
	public static Vector getDescrizioniTerritorialita(String nome) {
		// Because leggi drops empty lines, a blank line in the file changes which cluster each
		// later row stands for.
		return leggiDati(nome);
	}
}
