package common;

import java.io.File;

/**
 * Shared constants, fixed when the interface is first loaded. System properties are read only
 * once, so later changes to them are not seen here. Paths are relative and resolve against the
 * working directory; with "/" as separator, FILE_GRC is "dati/grcfile.txt".
 */
public interface IConstMotore {

	// Intervalli di anno validi per l'esecuzione del motore
	public static final int ANNO_MIN = 2006;
	/**
	 * Both years are compile-time constants and get inlined into the classes that use them, so
	 * those classes must be recompiled when the values change.
	 */
	public static final int ANNO_MAX = 2007;

	/** CARATTERI PER LA GESTIONE DEI FILES */
	// carattere newline
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	// carattere di separazione tra sottocartelle di un path
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");

	// path iniziale (cartella corrente di esecuzione del motore)
	public static final String PATH_INIZIALE = (new File(" ")).getAbsolutePath().trim();

	// path di default della cartella contenente i file del motore
	public static final String ALVIREX_DATI = "dati" + FILE_SEPARATOR;

	// percorso file GRCFile
	public static final String FILE_GRC = ALVIREX_DATI + "grcfile.txt";

	// percorso file marginali
	public static final String FILE_MARGINALI = ALVIREX_DATI + "marginali.txt";

	// percorso file degli indici della categoria: I'- Incidenza costi disponibilita beni
	public static final String FILE_INCIDENZA_COSTI_DISPONIBILITA_BENI_SOGLIE = "ne_inccosdisben_s.txt";
	/**
	 * Unlike FILE_GRC and the provincial files, the ne_ names carry no ALVIREX_DATI prefix, so
	 * whoever opens them must supply the folder. Paired names end in _s for soglie and _c for
	 * coefficienti.
	 */
	public static final String FILE_INCIDENZA_COSTI_DISPONIBILITA_BENI_COEFF = "ne_inccosdisben_c.txt";

	// percorso file degli indici della categoria: IA2 - Indici di gestione del magazzino
	public static final String FILE_GESTIONE_MAGAZZINO_SOGLIE = "ne_gesmag_s.txt";

	// percorso file degli indici della categoria: II2a- Studi territoriali
	public static final String FILE_STUDIO_TERRITOR = "ne_studterritor.txt";
	// internamente utilizzato anche per gli studi per categoria/professione
	public static final String FILE_STUDIO_TERRITOR_PROF = "ne_studterritor_prof.txt";

	// percorso file degli indici della categoria: II1- Indici di affidabilit mediante analisi del comune anagrafico
	public static final String FILE_COMUNE_ANAGRAFICO = "ne_comuneanag.txt";

	// percorso file degli indici della categoria: VA - Valore aggiunto o capacit di generare ricchezza e IV - Redditivit dei beni
	public static final String FILE_VALORE_AGGIUNTO_SOGLIE = "ne_valaggadd_s.txt";
	/**
	 * The two categories in the comment above share it; each has only a soglie file.
	 */
	public static final String FILE_REDDITIVITA_BENI_SOGLIE = "ne_redben_s.txt";

	// percorso file degli indici della categoria: VI - Ammortamento dei beni
	public static final String FILE_AMMORTAMENTO_BENI_SOGLIE = "ne_ammben_s.txt";
	/**
	 * Coefficient counterpart of the soglie file on the line above.
	 */
	public static final String FILE_AMMORTAMENTO_BENI_COEFF = "ne_ammben_c.txt";

	// percorso file degli indici della categoria: VII - Resa oraria media per professione
	public static final String FILE_RESA_ORA_PROF_SOGLIE = "ne_resaoraprof_s.txt";

	// percorso file dei minimi provinciali TK24U
	public static final String FILE_MINIMI_PROVINCIALI_TK24U = ALVIREX_DATI + "tk24uminimiprov.txt";

	// percorso file dei minimi provinciali TK23U
	public static final String FILE_MINIMI_PROVINCIALI_TK23U = ALVIREX_DATI + "tk23uminimiprov.txt";

	// percorso file dei minimi provinciali TK25U
	public static final String FILE_MINIMI_PROVINCIALI_TK25U = ALVIREX_DATI + "tk25uminimiprov.txt";

	// percorso file dei minimi provinciali UK03U
	public static final String FILE_MINIMI_PROVINCIALI_UK03U = ALVIREX_DATI + "uk03uminimiprov.txt";

	// percorso file dei minimi provinciali UK04U
	public static final String FILE_MINIMI_PROVINCIALI_UK04U = ALVIREX_DATI + "uk04uminimiprov.txt";

	// percorso file dei minimi provinciali UK05U
	public static final String FILE_MINIMI_PROVINCIALI_UK05U = ALVIREX_DATI + "uk05uminimiprov.txt";

	// percorso file dei minimi provinciali UK18U
	public static final String FILE_MINIMI_PROVINCIALI_UK18U = ALVIREX_DATI + "uk18uminimiprov.txt";

	// percorso file dei differenziali provinciali UK21U
	public static final String FILE_DIFFERENZIALI_PROVINCIALI_UK21U = ALVIREX_DATI + "uk21uminimiprov.txt";

	// carattere utilizzato per la separazione dei campi nella scrittura/lettura da file
	// per la serializzazione di classi Vector/Hashtable
	public static final String TOKEN_FIELD_SEPARATOR = "*";

	// carattere utilizzato per la separazione dei blocchi(posizione) di informazioni nella scrittura/lettura da file
	public static final String TOKEN_BLOCK_SEPARATOR = "#";

}
