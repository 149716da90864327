package common;

import calcolo.Normalita;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Vector;

/**
 * Classe per una singolo log file.
 * Ad ogni log viene associato il suo livello di scrittura ed il nome del file in cui scrivere.
 */
public class Log
{


	/**
	 * Livello richiesto per effettuare la scrittura.
	 */
	private int level = 0;


	/**
	 * Nome del file di log in cui scrivere
	 */
	private String filename;


	/**
	 * Costruttore.
	 * @param level livello di scrittura del log
	 * @param filename nome file di log
	 */
	public Log(int level, String filename)
	{
		this.level = level;
		this.filename = filename;
	}


	/**
	 * Restituisce il nome del file del log
	 * @return the filename
	 */
	public String getFilename()
	{
		return filename;
	}


	/**
	 * Restituisce il livello di scrittura del log
	 * @return the level
	 */
	public int getLevel()
	{
		return level;
	}


	/**
	 * Inserisce l'oggetto dato nel file.
	 * Pu essere una normale stringa, un'istanza della classe Normalita oppure un Vector
	 *
	 * TODO: scrivere funzione per le stampare nel formato csv le classi Dettagli
	 *
	 * @param obj Oggetto da scrivere
	 */
	public void write(Object obj)
	{
		try
		{
			// Opened in append mode, so each call adds to the end of the file; the file is emptied
			// only by LogSystem.emptyLog. It is opened even for objects of other types, which
			// write nothing.
			FileWriter fw = new FileWriter(filename,true);
			BufferedWriter bw = new BufferedWriter(fw);
			if (obj instanceof String)
			{
				// No line separator is added; rows end only through LogSystem.newLine.
				bw.write((String)obj);
			}
			else if (obj instanceof Normalita)
			{
				writeIndicatoreNormalita(bw, (Normalita)obj);
			}
			else if (obj instanceof Vector)
			{
				writeVector(bw, (Vector)obj);
			}

			// Closing flushes the buffer; without it nothing reaches the file.
			bw.close();
		}
		catch (IOException ioe)
		{
			MetodiUtili.logEccezioni(ioe);
		}
	}


	/**
	 * Stampa il contenuto di un oggetto Normalita.
	 * @param bw BufferedWriter in cui scrivere
	 * @param normalita Oggetto normalit da scrivere
	 */
	private void writeIndicatoreNormalita(BufferedWriter bw, Normalita normalita)
	{
		// The name must not be null. Names over 37 characters are cut and get "...", so the column
		// is at most 40 characters wide.
		String nomeIndice = normalita.getNomeIndice();

		/** Il nome dell'indice oltre i 37 caratteri viene troncato e completato con 3 puntini */
		StringBuffer sb = new StringBuffer(nomeIndice.length() > 37 ? nomeIndice.substring(0,37) : nomeIndice);

		/** "putatio virtus" per colonne allineate su excel :D */
		sb.append(nomeIndice.length() > 37 ? "...;" : ";");

		// Flags are written inverted: true prints 0. Any sign other than "0", null included,
		// prints as minus.
		sb.append(normalita.getCalcolabilita() ? "0 (calcolabile)" : "1 (non calcolabile)");
		sb.append(";");
		sb.append(normalita.getCoerenza() ? "0 (coerente)" : "1 (non coerente)");
		sb.append(";");
		sb.append("0".equals(normalita.getSegno()) ? "0 (+)" : "1 (-)" );
		sb.append(";");

		NumberFormat nf = NumberFormat.getInstance();
		// Values must be numeric strings in hundredths: "12345" prints as 123.45, using the
		// default locale's separators.
		sb.append(nf.format(Double.valueOf(normalita.getValoreIndiceConSegno()).doubleValue() / 100.));
		sb.append(";");
		sb.append(nf.format(Double.valueOf(normalita.getValoreRiferimentoConSegno()).doubleValue() / 100.));
		sb.append(";");
		sb.append(String.valueOf(normalita.getMaggiorRicavo()));

		try
		{
			bw.write(sb.toString());
		}
		catch (IOException ioe)
		{
			MetodiUtili.logEccezioni(ioe);
		}
	}


	/**
	 * Serve per il debug di Vector, scrive gli elementi separati da ";".
	 * @param bw BufferedWriter in cui scrivere
	 * @param v Vector da scrivere
	 */
	private void writeVector(BufferedWriter bw, Vector v)
	{
		Iterator i = null;
		StringBuffer sb = new StringBuffer();
		i = v.iterator();
		while(i.hasNext())
		{
			// Each element, the last included, is followed by ";"; an empty Vector writes an empty
			// string.
			sb.append(i.next());
			sb.append(";");
		}
		try
		{
			bw.write(sb.toString());
		}
		catch (IOException ioe)
		{
			MetodiUtili.logEccezioni(ioe);
		}
	}


}
