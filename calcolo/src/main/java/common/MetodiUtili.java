/*
 * Small static helpers: opening a file with the system's associated program, picking one field
 * from a delimited line, printing exceptions to standard error and stripping commas and points
 * from a string.
 */
package common;

import java.io.FileNotFoundException;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Metodi di utilita' comuni a motore e finestre.
 */
public class MetodiUtili {

	/**
	 * Apre il file con il programma associato dal sistema (su Linux xdg-open,
	 * che senza desktop usa $BROWSER).
	 */
	public static void exec(String path) throws IOException {
		File file = new File(path);
		// A missing file fails here, before any process is started.
		if (!file.exists())
			throw new FileNotFoundException(path);
		String os = System.getProperty("os.name").toLowerCase();
		String[] cmd;
		if (os.startsWith("windows"))
			cmd = new String[]{"rundll32", "url.dll,FileProtocolHandler", file.getAbsolutePath()};
		else if (os.startsWith("mac"))
			cmd = new String[]{"open", file.getAbsolutePath()};
		else
			cmd = new String[]{"xdg-open", file.getAbsolutePath()};
		// The array form passes the absolute path as one argument even when it has spaces; the
		// call does not wait for the program to end.
		Runtime.getRuntime().exec(cmd);
	}

	/**
	 * Restituisce l'elemento di posizione indice della riga separata da separatore,
	 * stringa vuota se non esiste.
	 */
	public static String getElementAt(String riga, int indice, String separatore) {
		// StringTokenizer skips empty tokens, so in "a**b" with separator "*" index 1 is "b" and
		// index 2 gives "".
		StringTokenizer st = new StringTokenizer(riga, separatore);
		for (int i = 0; st.hasMoreTokens(); i++) {
			String elemento = st.nextToken();
			if (i == indice)
				return elemento;
		}
		return "";
	}

	public static void logEccezioni(Throwable e) {
		e.printStackTrace(System.err);
	}

	/**
	 * Toglie virgole e punti dalla stringa ("19.46" diventa "1946").
	 */
	public static String togliVirgoleOPunti(String s) {
		StringBuffer sb = new StringBuffer();
		// Example: "1.234,56" becomes "123456"; all other characters are kept in order.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != ',' && c != '.')
				sb.append(c);
		}
		return sb.toString();
	}
}
