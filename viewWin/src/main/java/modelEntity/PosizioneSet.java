/*
 * Lists the installed studies, and reads and writes saved positions as files in a directory
 * relative to the working directory. getDocumenti wraps each archive file in a RigaPosizioneSet
 * built from leggi. scrivi writes the same codice*valore format that leggi parses, so values
 * round-trip as strings.
 */
package modelEntity;

import common.IConst;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Studi installati (dati/attivita.txt: codice attivita'*descrizione*studio, installato se
 * c'e' dati/[studio]/campi.txt) e archivio delle posizioni salvate (archivio/, un file
 * per posizione con righe codice*valore).
 */
public class PosizioneSet {

	public static final String ARCHIVIO = "archivio" + IConst.FILE_SEPARATOR;

	/** Le posizioni dell'archivio (null se l'archivio manca). */
	public Vector getDocumenti() {
		// File.list gives null when the directory does not exist or cannot be read.
		String[] nomi = new File(ARCHIVIO).list();
		if (nomi == null)
			return null;
		// Sorting by name orders the rows by fiscal code first, since ChiaveStudio puts it at the
		// start of each name.
		Arrays.sort(nomi);
		Vector documenti = new Vector();
		for (int i = 0; i < nomi.length; i++)
			if (nomi[i].endsWith(".txt"))
				documenti.addElement(new RigaPosizioneSet(nomi[i], leggi(nomi[i])));
		return documenti;
	}

	/** Il tipo di reddito salvato nella posizione, -1 se manca. */
	public int getTipoReddito(String nomeFile, String campo) {
		Object valore = leggi(nomeFile).get(campo);
		// A non-numeric value makes Integer.parseInt throw.
		return valore == null || ((String) valore).length() == 0 ? -1 : Integer.parseInt((String) valore);
	}

	/** Righe {codice attivita', descrizione, codice studio} degli studi installati. */
	public static String[][] getStudiInstallatiToArray() {
		Vector righe = CalcoloSet.leggi(IConst.ALVIREX_DATI + "attivita.txt");
		Vector installati = new Vector();
		for (int i = 0; righe != null && i < righe.size(); i++) {
			// split takes a regex, hence the escaped asterisk. The whole split row is kept, and
			// the study code in column 2 is lowercased to name its directory.
			String[] campi = ((String) righe.elementAt(i)).split("\\*");
			if (new File(IConst.ALVIREX_DATI + campi[2].toLowerCase() + IConst.FILE_SEPARATOR + "campi.txt").exists())
				installati.addElement(campi);
		}
		return (String[][]) installati.toArray(new String[0][]);
	}

	/** Lo studio dell'attivita' e' installato; se no aggiunge l'errore. */
	public static boolean isStudioInstallato(Vector descrizioniErrori, String codiceAttivita) {
		String[][] studi = getStudiInstallatiToArray();
		for (int i = 0; i < studi.length; i++)
			if (studi[i][0].equals(codiceAttivita))
				return true;
		// The {"E", message} pair follows the error row convention used by SceltaPosizioneModel.
		descrizioniErrori.addElement(new String[]{"E", "Lo studio dell'attivita' " + codiceAttivita + " non e' installato"});
		return false;
	}

	/** codice -> valore della posizione salvata (vuota se il file non si legge). */
	public static Hashtable leggi(String nomeFile) {
		Hashtable valori = new Hashtable();
		try {
			BufferedReader in = new BufferedReader(new FileReader(ARCHIVIO + nomeFile));
			try {
				for (String riga = in.readLine(); riga != null; riga = in.readLine()) {
					// Only the first asterisk splits the line, so values may contain asterisks.
					// Lines without an asterisk, or starting with one, are skipped, and a repeated
					// code keeps its last value.
					int sep = riga.indexOf('*');
					if (sep > 0)
						valori.put(riga.substring(0, sep), riga.substring(sep + 1));
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			common.MetodiUtili.logEccezioni(e);
		}
		return valori;
	}

	/** Scrive la posizione nell'archivio. */
	public static void scrivi(String nomeFile, Hashtable valori) throws IOException {
		// Creates the archive directory if needed. The file is overwritten, and its lines follow
		// the Hashtable's unordered enumeration.
		new File(ARCHIVIO).mkdirs();
		FileWriter out = new FileWriter(ARCHIVIO + nomeFile);
		try {
			for (Enumeration e = valori.keys(); e.hasMoreElements();) {
				String codice = (String) e.nextElement();
				out.write(codice + "*" + valori.get(codice) + System.getProperty("line.separator"));
			}
		} finally {
			out.close();
		}
	}
}
