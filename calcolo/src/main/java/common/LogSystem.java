package common;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Singleton whose state is static: the threshold and the table are shared by every caller, and
 * instance only marks whether createLogSystem has run.
 */
public class LogSystem
{

	/**
	 * Nome file di log del sistema (utilizzato in particolare in fase di debug).
	 */
	public static String LOG_NORMALITA = "lognormalita.csv";


	/**
	 * Modalit di esecuzione del motore: normale
	 */
	public static final int NORMAL = 0;

	/**
	 * Modalit di esecuzione del motore: debug
	 */
	public static final int DEBUG = 1;


	/**
	 * Unica istanza del sistema di log
	 */
	private static LogSystem instance = null;


	/**
	 * Soglia sopra la quale (strettamente maggiore) la scrittura nel log  inibita
	 * La modalit NORMAL ha valore 0, DEBUG invece 1.
	 * I log con livello maggiore della soglia (level > threshold) non vengono scritti.
	 * Quindi valori negativi della soglia inibiscono la scrittura dei log di livello non negativo.
	 * Valori pari a 0 abilitano scrittura del log solo in modalit NORMAL
	 */
	private static int threshold = 0;


	/**
	 * Tabella Hash associa il nome del file (che sar anche usato come id) alla relativa istanza di Log
	 */
	private static Hashtable logsTable = new Hashtable();


	/**
	 * Costruttore privato della classe singola
	 * Si imposta il livello di esecuzione della scrittura
	 * Se il livello  Normal (o 0) si scrive solo in log con livello 0, se invece  pari a Debug si scrive in tutti i log
	 */
	private LogSystem(int level)
	{
		threshold = level;
	}


	/**
	 * Permette di creare un'istanza della classe LogSystem.
	 * Se un'istanza esiste gi, il parametro ne aggiorna la soglia.
	 * @param level Livello di esecuzione del motore
	 * @return Restituisce l'unica istanza dell'oggetto che gestisce i log per tutto il runtime del motore
	 */
	public static LogSystem createLogSystem(int level)
	{
		if (instance == null )
		{
			instance = new LogSystem(level);
		}
		else
		{
			// A later call changes the threshold but keeps the registered logs. log() rechecks
			// each level, so lowering the threshold silences logs added earlier.
			instance.setThreshold(level);
		}

		return instance;
	}


	/**
	 * Consente l'inserimento di un nuovo multilog nella Hastable con chiave il nome del file a cui scrive
	 * @param log Instanza di Log da inserire
	 */
	public void addLog(Log log)
	{
		// Il log viene registrato solo se il suo livello non supera la soglia
		if (instance == null || log.getLevel() > threshold) return;

		// The filename is the key. Registering another Log with the same name replaces the first
		// and empties the file again.
		logsTable.put(log.getFilename(), log);
		// The file is emptied at registration, so it holds only output written since its last
		// addLog.
		emptyLog(log.getFilename());
	}


	/**
	 * Inserisce l'oggetto passato nel multilog con nome di file uguale all'idFile.
	 * Prima di scrivere nel file si verifica che il log fornito sia stato correttamente definito con addLog()
	 *
	 * @param idFile Nome di file, indica di chiave quale log usare per la scrittura
	 * @param obj Oggetto da scrivere
	 */
	public static void log(String idFile, Object obj)
	{
		Log log = null;

		// Writes made before createLogSystem, or to unregistered names, are dropped without
		// notice.
		if (instance == null || !logsTable.containsKey(idFile)) return;

		// Recupero l'istanza di log corrispondente al parametro passato
		// Ci si gi assicurati, in addLog() che sia un id valido
		log = (Log)logsTable.get(idFile);

		// Si verifica se il livello del log  compatibile col livello richiesto per la scrittura
		if (log.getLevel() > threshold) return;

		// Invoco il suo metodo di scrittura
		log.write(obj);
	}


	/**
	 * Funzione aggiuntiva per la scrittura di numeri.
	 * @param idFile Nome di file, indica di chiave quale log usare per la scrittura
	 * @param value Valore da scrivere in double
	 */
	public static void log(String idFile, double value)
	{
		// String.valueOf always uses "." as the decimal separator, unlike the locale-based values
		// written for Normalita.
		log(idFile, String.valueOf(value));
	}


	/**
	 * Permette di inserire una nuova riga (per lo stile csv)
	 * @param idFile Nome di file, indica di chiave quale log usare per la scrittura
	 */
	public static void newLine(String idFile)
	{
		// Logged values carry no separator of their own; a row ends only when this is called.
		log(idFile, System.getProperty("line.separator"));
	}


	/**
	 * Funzione di svuotamento multilog, si preoccupa di di riportare a 0 la lunghezza del file di log
	 *
	 * @param idFile Nome di file di multilog
	 */
	protected void emptyLog(String idFile)
	{
		if (instance == null ) return;
		if (!logsTable.containsKey(idFile)) return;

		try
		{
			// Without the append flag, FileWriter creates the file or cuts it to zero length.
			FileWriter fw = new FileWriter(idFile);
			fw.close();
		}
		catch (IOException ioe)
		{
			// Errors are only printed; the log stays registered.
			ioe.printStackTrace();
		}
	}


	/**
	 * Setta la soglia di attivazione della scrittura dei log
	 *
	 * @param level
	 */
	private void setThreshold(int level)
	{
		// Reached only through createLogSystem, after instance exists.
		if (instance == null ) return;

		threshold = level;
	}


}
