/*
 * Path constants for the windows, built on the engine constants this interface extends. They cover
 * data files under ALVIREX_DATI, the guide folder and the status icons, all relative to the
 * working directory.
 */
package common;

/**
 * Costanti delle finestre: percorsi di dati, guide e icone, relativi alla cartella di lavoro.
 */
public interface IConst extends IConstMotore {

	public static final String FILE_QUADROF_OLDNEW = ALVIREX_DATI + "quadrofoldnew.txt";

	public static final String GRCNOFILE_FILE = ALVIREX_DATI + "grcnofile.txt";

	/** Cartella delle guide html (normalita' economica e guide dei menu). */
	public static final String ALVIREX_GUIDA_NORM_ECON = "guide" + FILE_SEPARATOR;

	public static final String ALVIREX_IMMAGINI = "immagini" + FILE_SEPARATOR;

	public static final String ICONA_COERENTE = ALVIREX_IMMAGINI + "coerente.gif";

	public static final String ICONA_NCOERENTE = ALVIREX_IMMAGINI + "ncoerente.gif";

	public static final String ICONA_NONCALC = ALVIREX_IMMAGINI + "noncalc.gif";

	public static final String ICONA_ATTENZ = ALVIREX_IMMAGINI + "attenz.gif";

	public static final String ICONA_INFO = ALVIREX_IMMAGINI + "info.gif";
}
