package calcolo;

import common.CalcoliUtili;
import common.IConstCodiciCampo;
import common.IConstMotore;
import common.LogSystem;
import common.MetodiUtili;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import libreria.gerico.UtilityGerico;

import modelEntity.CalcoloSet;

import v8e1moto.Esito;
import v8e1moto.Motore;

public abstract class Calcolo implements ICalcolo, IEsito, IConstCodiciCampo {
	// ---------------------------FIELDS---------------------

	private Hashtable valoriCampiSenzaAggi = null;

	/**
	 * Set to true only on the constructor branch that calls runProf, that is for declaration
	 * models 01, 04 and 08.
	 */
	public boolean quadroG = false;
	/**
	 * Parsed from TipRedd by the constructor and left at 0 when that field is absent; studies with
	 * income-type variants branch on the values 1 and 2, so 0 selects neither variant in
	 * impostaIndicatoriPerStudio or in scontiUK21URicavi.
	 */
	public int tipoReddito = 0;

	// Operatori di confronto usati da confrontaCampoUnitaLocali
	static final int UGUALE = 0;
	static final int MAGGIORE = 1;
	static final int MAGGIORE_UGUALE = 2;
	static final int MINORE = 3;
	static final int MINORE_UGUALE = 4;
	static final int A01 = 1;
	static final int A02 = 2;
	static final int A03 = 3;
	static final int A04 = 4;
	static final int A06 = 6;
	static final int A07 = 7;
	static final int A08 = 8;
	static final int A09 = 9;

	/**
	 * The record being computed: every getter reads from it and setValoreStringa writes into it,
	 * so values written during run, such as RicavoStimatoCongruita, are read back later from the
	 * same map; the constructor stores the caller's map itself, so the caller sees every write.
	 */
	protected Hashtable posizione;

	protected int clusterGen;

	/**
	 * Maps a study code to the names of the Indice classes to build for it;
	 * impostaIndicatoriPerStudio refills it on every call of applicaIndicatoriEconomici,
	 * overwriting entries with the same key.
	 */
	private Hashtable tabellaIndicatoriEconomici = new Hashtable();

	/**
	 * These amounts start as NaN and are set by run, runProf or runMarginali, so a getter still
	 * returning NaN means the computation stopped before reaching the assignment.
	 */
	private double ricavoDichiarato = Double.NaN;
	private double ricavoMinAbbattuto = Double.NaN;
	private double ricavoStimato = Double.NaN;
	private double ricavoMinimo = Double.NaN;
	private double aliquotaMedia = Double.NaN;
	/**
	 * True when the computed average VAT rate was replaced by 20 because it was above 20,
	 * negative, NaN or infinite.
	 */
	private boolean ivaForzata;
	private double ivaRicavoStimato = Double.NaN;
	private double ivaRicavoMinimo = Double.NaN;
	/**
	 * Set only in the non-marginal path of run and runProf; it stays false when runMarginali is
	 * taken instead.
	 */
	private boolean flagCongruo;
	/**
	 * Null until trasformaProbComeSpecifica runs. setClusterValueInAlvirexModel and
	 * azzeraProbabilita need it set.
	 */
	private String[] probabilita;
	/**
	 * Parallel to descrizioniTerritorialita: addTerr appends to both, so index i of one describes
	 * index i of the other.
	 */
	private Vector territorialita = new Vector();
	private Vector descrizioniTerritorialita = new Vector();
	/**
	 * Read by the no-argument impostaTerrPonderata; while it is null that method hits a
	 * NullPointerException inside its try and only logs it.
	 */
	public double[] clustersTerritoriali = null;
	/**
	 * Two slots, one per weighting block: addPondTerr(value) uses slot 0 and addPondTerr(value, q)
	 * uses slot q-1; a slot stays null until its first add, and getValoriPonderazioneTerritoriale
	 * reads it with a 0-based index.
	 */
	private Vector[] ponderazioneTerritoriale = new Vector[2];
	/**
	 * Parallel to descrizioniRegressione, filled in pairs by addRegr so the indices stay aligned.
	 */
	private Vector regressione = new Vector();
	private Vector descrizioniRegressione = new Vector();
	/**
	 * Built by applicaIndicatoriEconomici and null until then; azzeraIndicatoriEconomici iterates
	 * it and so needs it built first.
	 */
	private Indice[] indici;
	/**
	 * Starts true and is cleared by salvaIndicatoriEconomici when an indicator reports coerente()
	 * == 1, or by eliminaIndicatoriEconomici; nothing in this class sets it back to true.
	 */
	private boolean studioCoerente = true;
	private String fieldMessaggioAggi = new String();
	private String fieldMessaggioRicavi = new String();

	/**
	 * Returned by getTerrCoerenza and getArrayTerrCoerenza; this class never assigns them, so any
	 * value other than the defaults comes from a subclass.
	 */
	protected int terrCoerenza;
	protected int[] arrayClusterTerr = null;
	/**
	 * Study code to indicator precision; setPrecisione falls back to 100 for studies not listed
	 * here.
	 */
	protected Hashtable tabellaPrecisioneIndicatori = new Hashtable();
	private int precisione;

	/**
	 * Created in run only when riduzioniDaApplicare is true, or set through
	 * setCalcoloConRiduzioni; run checks it for null before each use.
	 */
	private CalcoloConRiduzione calcoloConRiduzione = null;
	public static String APPLICA_RIDUZIONI = "APPLICA_RIDUZIONI";
	/**
	 * True only when APPLICA_RIDUZIONI holds exactly the string "1".
	 */
	private boolean riduzioniDaApplicare; // flag per applicare o meno le riduzioni

	/**
	 * Fixed 6 percent that getRiduzTotale adds to the territorial and age reductions.
	 */
	private final double MARGINALI_RIDUZIONE_GENERICA = 6.00; // riduzione generica, 6%
	/**
	 * Set by runMarginali from calcolaRiduzTerr (0 or 4) and calcolaRiduzEta (0 or 5); both stay 0
	 * outside the marginal path.
	 */
	private double riduzioneTerritoriale = 0.0; // riduzione territoriale in percentuale
	private double riduzioneEta = 0.0; // riduzione per eta' in percentuale
	/**
	 * Becomes true in runMarginali only when the declared amount is at or below sogliaMarginale;
	 * getRiduzTotale returns 0 while it is false.
	 */
	private boolean ammessoCalcoloMarginalita = false;
	private boolean marginale = false;
	/**
	 * Double.MAX_VALUE marks the threshold as not yet read; runMarginali and getSogliaEuro replace
	 * it with CalcoloSet.leggiSogliaMarginale for the current study.
	 */
	private double sogliaMarginale = Double.MAX_VALUE;

	/**
	 * Static, so one municipality-to-province table and one province-to-region table serve every
	 * instance; each is created and filled on first use by isCodiceCatastale, getProvincia or
	 * getRegione.
	 */
	private static Hashtable htProvincia = null;
	private static Hashtable htRegione = null;
	/**
	 * Static caches for getClusterTerritoriale, keyed by table file name followed by the lookup
	 * code, shared by every instance and filled from the file only when a key is missing.
	 */
	private static Hashtable htTerritorialitaComunale = new Hashtable();
	private static Hashtable htTerritorialitaProvinciale = new Hashtable();
	private static Hashtable htTerritorialitaRegionale = new Hashtable();

	/**
	 * Values for the tipo argument of getClusterTerritoriale: 0 looks up the municipality code, 1
	 * its province, 2 the given code directly in the provincial table, 3 the province in the
	 * regional table.
	 */
	protected final int TERR_COMUNALE = 0;
	protected final int TERR_PROVINCIALE = 1;
	protected final int TERR_PROVINCIALE_2 = 2;
	protected final int TERR_REGIONALE = 3;

	/**
	 * Grows by one element per addIndiceNormalita call and keeps call order; null until the first
	 * call.
	 */
	private Normalita[] indiciNormalita;

	private double maggiorRicavoTotale;

	/**
	 * Set by the constructor when an aggi amount is positive but aggiCalcolabili is false, and
	 * read through isVisualizzaMessaggioAggi.
	 */
	private boolean visualizzaMessaggioAggi;
	// ---------------------------METHODS--------------------

	public Hashtable getTabellaIndicatoriEconomici()
	{
		// Returns the table itself, not a copy.
		return tabellaIndicatoriEconomici;
	}


	/**
	 * All the computation happens inside the constructor: once it returns, results are in the
	 * private fields and in posizione, and no further call is needed to start it.
	 */
	public Calcolo(Hashtable posizione) {
		// Elaboro il record
		this.posizione = posizione;
		visualizzaMessaggioAggi = false;

		// TipRedd is parsed only when present, because getTipoReddito would throw on a missing
		// field.
		if (posizione.get("TipRedd") != null) {
			//Quadro G
			tipoReddito = getTipoReddito();
		}

		// Any value other than "1" leaves reductions off; a value that is not a String would throw
		// ClassCastException here.
		if (posizione.get(APPLICA_RIDUZIONI) != null) {
			riduzioniDaApplicare = ((String) posizione.get(APPLICA_RIDUZIONI)).equals("1");
		}

		// ModelloDichiarazione must be present, since equals is called on its value; models 01, 04
		// and 08 go to runProf, any other to run, possibly wrapped in the aggi split.
		if (!posizione.get("ModelloDichiarazione").equals("01") && !posizione.get("ModelloDichiarazione").equals("04") && !posizione.get("ModelloDichiarazione").equals("08")) {
			try {
				// The two branches use different triggers for the split: studies for which
				// UtilityGerico.isStudio2007 is true test CalcoliUtili.getRicaviAggi, the others
				// test field F00801; either way aggiCalcolabili must also agree.
				if (UtilityGerico.isStudio2007(getCodiceStudio())) {
					if (CalcoliUtili.getRicaviAggi(posizione) > 0.0 && aggiCalcolabili()) {
						//salvo i valori originari e calcolo senza aggi
						salvaCampiAggi();
						// salvaCampiAggi must come first because scorporaValoriQuadroAF iterates
						// the saved table; each saved field is multiplied by one minus the
						// coefficient, so a coefficient of 0.25 turns a field of 4000 into
						// "3000.0" before run reads it.
						scorporaValoriQuadroAF(1.0 - CalcoliUtili.calcolaCoefficente(posizione));
						// run computes on the scaled values; ricopriCampiAggi then writes the
						// saved originals back into posizione, so the results written by run stay
						// while the input fields return to their starting values.
						run();
						//riporto posizione ai valori di partenza
						ricopriCampiAggi();
					} else {
						// No split here: the flag records the case where an aggi amount exists but
						// aggiCalcolabili refused it.
						visualizzaMessaggioAggi = CalcoliUtili.getRicaviAggi(posizione) > 0.0 && !aggiCalcolabili();
						run();
					}
				} else {
					//per il caso normale
					if (getDoubleValue("F00801") > 0.0 && aggiCalcolabili()) {
						//salvo i valori originari e calcolo senza aggi
						salvaCampiAggi();
						scorporaValoriQuadroAF(1.0 - CalcoliUtili.calcolaCoefficente(posizione));
						run();
						//riporto posizione ai valori di partenza
						ricopriCampiAggi();
					} else {
						visualizzaMessaggioAggi = getDoubleValue("F00801") > 0.0 && !aggiCalcolabili();
						run();
					}

				}
			} catch (Exception e) {
				// Reached when a step in the try throws; if the table was saved, the original
				// values are written back first, then run computes on them.
				e.printStackTrace();
				// se lo scorporo non e' riuscito si ripristinano i valori originari e si calcola su di essi
				if (valoriCampiSenzaAggi != null)
					ricopriCampiAggi();
				run();
			}
		} else {
			//È PROFESSIONISTA
			quadroG = true;
			// runProf reads the G fields and never performs the aggi split.
			runProf();
		}
	}

	/**
	 * Legge da un file i dati relativi alle popolazioni dei comuni e restituisce 0 se la popolazione
	 * dei comuni delle unita' locali esclude la variabile richiesta, altrimenti 1.
	 *
	 * @param nomeFile dati relativi ad una popolazione
	 * @param codiceTabella codice della variabile richiesta
	 */
	public double LeggiPopTk(String nomeFile, String codiceTabella)
	{
		// Reads a '*'-separated file of regione, codice, popolazione and an optional municipality
		// code, once per unit. It returns 0 as soon as a municipality of the record reaches the
		// threshold of a TK06U, TK19U or SK30U_VAR code, and for the TK10U_VAR codes it checks the
		// largest matching population against a range after all units. An IOException, such as a
		// missing file, gives 1.
		String codice = new String("");
		int popolazione = -1;
		// Stays -1 when no line matched any unit, which makes the VAR42, VAR43 and VAR44 checks
		// return 0 and leaves VAR45 at 1.
		int continua = -1; // popolazione massima trovata
		try
		{
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			File fileInput = new File(IConstMotore.ALVIREX_DATI + nomeFile);

			// ciclo sui quadri multipli
			if (getNumeroQuadriMultipli == 0)
				getNumeroQuadriMultipli = 1;

			for (int q = 0; q < getNumeroQuadriMultipli; q++)
			{
				// The file is opened again for every unit and scanned from its start, so the work
				// grows with units times lines.
				InputStreamReader inputStreamFile = new FileReader(fileInput);
				BufferedReader buffered = (fileInput.length() == 0 ? new BufferedReader(inputStreamFile) : new BufferedReader(inputStreamFile, (int) fileInput.length()));
				// il codice del comune
				String comune = getStringValueQuadroMultiplo("B00101", q);
				// A missing or blank unit municipality falls back to CodiceCatastale;
				// getStringValue throws when that is absent too, which ends the method through the
				// generic catch with 1.
				if ((comune == null) || (comune.trim().equalsIgnoreCase("")))
					// si tratta di un monopunto
					comune = getStringValue("CodiceCatastale");
				if (comune == null)
					comune = "";

				String linea = new String("");
				String array = new String("");
				int n = 0;
				String provincia = new String("");
				String regione = new String("");

				linea = buffered.readLine();
				while (linea != null)
				{
					// A line with fewer than three tokens or a non-numeric population throws; the
					// generic catch prints it and the method returns 1 without reading the
					// remaining lines.
					StringTokenizer peppe = new StringTokenizer(linea, "*");
					regione = peppe.nextToken().trim();
					codice = peppe.nextToken().trim();
					popolazione = Integer.parseInt(peppe.nextToken().trim()); // la popolazione
					if (peppe.hasMoreTokens())
						provincia = peppe.nextToken().trim(); // il codice del comune

					// Only lines whose municipality token equals the unit's code, ignoring case,
					// take part in the checks.
					if (comune.equalsIgnoreCase(provincia))
					{
						if (codiceTabella.equalsIgnoreCase("TK06U"))
						{
							// Example: code TK06U and a matching line with population 60000 return
							// 0 at once, while 40000 only updates the running maximum.
							if (popolazione >= 50000)
								return 0.0;
						} else if (codiceTabella.equalsIgnoreCase("TK19U"))
						{
							if (popolazione >= 500)
								return 0.0;
						} else if (codiceTabella.equalsIgnoreCase("SK30U_VAR12"))
						{
							if (popolazione >= 1000)
								return 0.0;
						} else if (codiceTabella.equalsIgnoreCase("SK30U_VAR13"))
						{
							if (popolazione >= 5000)
								return 0.0;
						} else if (codiceTabella.equalsIgnoreCase("SK30U_VAR14"))
						{
							if (popolazione >= 10000)
								return 0.0;
						}
						// Tracks the largest population among matching lines of every unit, which
						// the range checks after the loop use.
						if (popolazione > continua)
						{
							continua = popolazione;
						}
					}
					linea = buffered.readLine();
				}

				buffered.close();
				inputStreamFile.close();

			}
			// Example: a largest matching population of 7000 lies in 5001-9999 so VAR42 keeps 1,
			// while 12000 returns 0.
			if (codiceTabella.equalsIgnoreCase("TK10U_VAR42")) // comuni con pop compresa
																													// tra 5.001 e 9.999
			{
				if ((continua < 5001) || (continua >= 10000))
					return 0.0;
			}
			if (codiceTabella.equalsIgnoreCase("TK10U_VAR43")) // comuni con pop compresa
																													// tra 1.001 e 4.999
			{
				if ((continua < 1001) || (continua >= 5000))
					return 0.0;
			}
			if (codiceTabella.equalsIgnoreCase("TK10U_VAR44")) // comuni con pop compresa
																													// tra 501 e 999
			{
				if ((continua < 501) || (continua >= 1000))
					return 0.0;
			}
			if (codiceTabella.equalsIgnoreCase("TK10U_VAR45")) // comuni con pop < 500
			{
				if (continua >= 500)
					return 0.0;
			}

		} catch (IOException e)
		{
			return 1.0;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return 1.0;
	}

	/**
	 * Dato il codice inizio gruppo e il codice fine gruppo, nonchè un valore, restituisce la somma
	 * della seconda colonna nelle righe in cui la prima colonna e' uguale al valore passato.
	 *
	 * @param codiceIniziogruppo primo codice del gruppo
	 * @param codiceFinegruppo ultimo codice del gruppo
	 * @param valore valore da cercare nella prima colonna
	 */
	public double calcolaValoriPercentualiDiUnCodice(String codiceIniziogruppo, String codiceFinegruppo, double valore) throws Exception
	{

		// Codes are built from the first letter of codiceIniziogruppo and the numbers from start
		// to end; characters 1-3 of both codes are parsed as integers, so they must be digits.
		// Example: D020 to D022 compare D02001, D02101 and D02201 with valore and sum D02002,
		// D02102 and D02202 where they match.
		double appoggio = 0;

		Integer codiceinizio = new Integer(codiceIniziogruppo.substring(1, 4));
		Integer codicefine = new Integer(codiceFinegruppo.substring(1, 4));
		String codiceNoNum = codiceIniziogruppo.substring(0, 1);
		int inizio = codiceinizio.intValue();
		int fine = codicefine.intValue();

		String codReale = "";
		for (int n = inizio; n <= fine; n++)
		{
			if (n < 10)
				codReale = codiceNoNum + "00" + n + "01";
			if (n > 9)
				codReale = codiceNoNum + "0" + n + "01";
			// For n above 99 this replaces the code set by the n > 9 branch, so 105 gives D10501
			// rather than D010501.
			if (n > 99)
				codReale = codiceNoNum + n + "01";

			// The match is exact double equality, and getDoubleValue throws for a missing field,
			// which leaves this method because it does not catch.
			if (getDoubleValue(codReale) == valore)
			{
				if (n < 10)
					appoggio += getDoubleValue(codiceNoNum + "00" + n + "02");
				if (n > 9)
					appoggio += getDoubleValue(codiceNoNum + "0" + n + "02");
				if (n > 99)
					appoggio += getDoubleValue(codiceNoNum + n + "02");
			}
		}
		return appoggio;
	}

	/**
	 * Legge da un file un elenco di provincie, per ciascuna delle quali vengono riportati i valori
	 * minimi, separati da asterisco.
	 *
	 * @param nomeFile dati relativi ai minimi, PER PROVINCIA
	 * @return h1 la hashtable dei dati: le chiavi sono le province, e i dati sono i valori della riga
	 */
	public Hashtable leggiMinimiProv(String nomeFile)
	{
		// Each element is split on '*': the first token becomes the key and the remaining tokens
		// are kept as strings in a Vector; a repeated key keeps the last line read. On an
		// exception the entries parsed so far are returned.
		Vector temp = null;
		Hashtable h1 = new Hashtable();

		try {
			temp = CalcoloSet.leggi(nomeFile);
			String eleTemp = "";

			for (int n = 0; n < temp.size(); n++)
			{
				eleTemp = (String) temp.get(n);

				StringTokenizer str = new StringTokenizer(eleTemp, "*");

				String prov = str.nextToken(); // colonna 1 = provincia
				Vector dati = new Vector();

				while (str.hasMoreTokens())
				{
					dati.add(str.nextElement());
				}
				h1.put(prov, dati);
			}

			return h1;

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return h1;
	}

	/**
	 * Legge da un file un elenco di provincie, per ciascuna delle quali vengono riportati i valori
	 * differenziali, separati da asterisco.
	 * <p>
	 * Utilizza il metodo leggiMinimiProv.
	 *
	 * @param nomeFile dati relativi ai differenziali, PER PROVINCIA
	 * @return la mappa associata al file; le chiavi sono le province, e i dati sono i valori della riga
	 */
	public Hashtable leggiDifferenzialeProv(String nomeFile)
	{
		// Differential tables share the layout of the minimum tables, so the same parser serves
		// both.
		return leggiMinimiProv(nomeFile);
	}

	/**
	 * Restituisce la somma dei valori del campo nelle unita' locali il cui cluster territoriale
	 * comunale e' uguale a uno dei due valori passati.
	 *
	 * @param nomeFile tabella territoriale
	 * @param nomeCampo campo da sommare
	 * @param valore1 primo cluster ammesso
	 * @param valore2 secondo cluster ammesso
	 */
	protected double getSommaUnitaLocaliTerritoriale(String nomeFile, String nomeCampo, int valore1, int valore2)
	{
		// Uses B00101 as the unit municipality field.
		return (getSommaUnitaLocaliTerritoriale(nomeFile, "B00101", nomeCampo, valore1, valore2));
	}

	/**
	 * Sums nomeCampoConIndicatori over the units whose municipal cluster (tipo 0) in nomeFile
	 * equals valore1 or valore2. Example: three units in clusters 2, 5 and 2 with values 10, 20
	 * and 30, and valore1 = 2, valore2 = 3, give 40. Exceptions from lookup or parsing are
	 * swallowed and the sum so far is returned.
	 */
	protected double getSommaUnitaLocaliTerritoriale(String nomeFile, String nomeCampoConCC, String nomeCampoConIndicatori, int valore1, int valore2)
	{
		int i = 0;
		double appoggio = 0.0;

		try
		{
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			// No units yields 0 without any lookup.
			if (getNumeroQuadriMultipli == 0.0)
				return 0.0;
			else if (getNumeroQuadriMultipli == 1)
			{
				int cluster = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, i), 0);
				if ((cluster == valore1) || (cluster == valore2))
					return getDoubleValueQuadroMultiplo(nomeCampoConIndicatori, i);
				else
					return 0.0;
			} else if (getNumeroQuadriMultipli > 1)
			{
				for (i = 0; i < getNumeroQuadriMultipli; i++)
				{
					int cluster = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, i), 0);

					if ((cluster == valore1) || (cluster == valore2))
						appoggio += getDoubleValueQuadroMultiplo(nomeCampoConIndicatori, i);
				}
				return appoggio;
			}
		} catch (Exception e)
		{
		}
		return appoggio;
	}

	/**
	 * Restituisce la quota di unita' locali compilate che ricadono nei cluster territoriali valore1
	 * o valore2.
	 *
	 * @param nomeFile tabella territoriale
	 * @param campi campi che indicano un'unita' locale compilata
	 * @param valore1 primo cluster
	 * @param valore2 secondo cluster
	 */
	public double getLocaliTerritorConCluster(String nomeFile, String[] campi, int valore1, int valore2)
	{
		// Per-cluster counts come from getClustersTerritoriali without the CodiceCatastale
		// fallback and are 0-based, so cluster k sits at k-1; valore1 and valore2 must lie within
		// the array because this indexing is outside the try. Example: counts 1,2,0,0,1, valore1 =
		// 2, valore2 = 5 and 4 compiled units give 3/4 = 0.75; with no compiled units the result
		// is 0.
		double[] clustersTerritoriali = getClustersTerritoriali(nomeFile, campi, false, false);
		double valoreLocTerritor;
		double valoreLocTerritorFin = 0.0;

		valoreLocTerritor = (clustersTerritoriali[valore1 - 1]);
		valoreLocTerritor = valoreLocTerritor + (clustersTerritoriali[valore2 - 1]);
		try {
			double unitaLocali = getUnitaLocaliCompilate(campi);
			if (unitaLocali != 0.0)
				valoreLocTerritorFin = valoreLocTerritor / unitaLocali;
		} catch (Exception e)
		{}
		return valoreLocTerritorFin;
	}

	/**
	 * Restituisce il cluster anagrafico (comunale/provinciale/regionale) in cui rientra il comune
	 * del CodiceCatastale.
	 *
	 * @param nomeFile tabella territoriale
	 * @param tipo "comunale", "provinciale" o "regionale"
	 * @return il cluster anagrafico, 0 se non determinabile
	 */

	protected int getClusterAnagrafico(String nomeFile, String tipo)
	{
		// Maps tipo to lookup kind 0, 1 or 3; an unknown tipo or a blank CodiceCatastale leaves -1
		// and returns 0, and a missing CodiceCatastale or failed lookup is logged and returns 0.
		try
		{
			int temp = -1;
			if (tipo.equalsIgnoreCase("comunale"))
			{
				temp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 0);
			}
			if (tipo.equalsIgnoreCase("provinciale"))
			{
				temp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 1);
			}
			if (tipo.equalsIgnoreCase("regionale"))
			{
				temp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 3);
			}

			if (temp == -1)
			{
				return 0;
			}
			return temp;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
			return 0;
		}
	}

	/**
	 * Uses B00101 as the unit municipality field.
	 */
	protected int getCluster(String nomeFile, String[] elencoC, boolean flag1, boolean flag2, int valore1, int valore2)
	{
		return getCluster(nomeFile, "B00101", elencoC, flag1, flag2, valore1, valore2);
	}

	/**
	 * Like the five-argument getCluster, but units with different clusters are accepted when both
	 * clusters are valore1 or valore2, and the first compiled unit's cluster is returned. Example
	 * with valore1 = 3, valore2 = 4: units in clusters 3 and 4 give 3, units in 3 and 5 give 0.
	 */
	protected int getCluster(String nomeFile, String nomeCampoConCC, String[] elencoC, boolean flag1, boolean flag2, int valore1, int valore2)
	{
		int somma = 0;
		int giri = 0;
		Vector vTemp = new Vector();
		int teroTemp = 0;
		try
		{

			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int quadro = 0; quadro < getNumeroQuadriMultipli; quadro++)
			{
				somma = 0;
				for (int n = 0; n < elencoC.length; n++)
				{

					// A missing unit field makes toString throw; the catch logs it and the method
					// returns 0.
					String nuovoQ = getStringValueQuadroMultiplo(elencoC[n], quadro).toString();

					// Numeric zero written as "0.0" counts as empty, so a unit is compiled only if
					// some field in elencoC is non-blank and not zero.
					if (nuovoQ.equals("0.0"))
						nuovoQ = "0";

					if ((nuovoQ.trim().equals("") == false) && (nuovoQ.equals("0") == false))
						somma = somma + 1;
				}

				// vTemp keeps the indices of compiled units in ascending order and giri their
				// count.
				if (somma != 0)
				{
					giri = giri + 1;
					vTemp.addElement(new Integer(quadro));
				}
			}
			// CodiceCatastale is used only when there are no units or none is compiled and flag1
			// is set; with flag1 false and no compiled unit no branch below matches and 0 is
			// returned.
			if (((getNumeroQuadriMultipli == 0) || (giri == 0)) && (flag1 == true))
			{
				if (flag2)
				{
					// Provincial lookup; the -1 returned for a blank code becomes 0.
					teroTemp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
				{
					// A blank CodiceCatastale returns 0 before the municipal lookup;
					// getStringValue throws when the field is absent, ending in the catch with 0.
					String comune = getStringValue("CodiceCatastale");
					if (comune.trim().equals(""))
						return 0;
					else
						return getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 0);
				}
			} else if (vTemp.size() == 1)
			{
				if (flag2)
				{
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
					return getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 0);
			} else if (vTemp.size() > 1)
			{
				int teroTemp2 = 0;
				if (flag2)
				{
					// The first compiled unit sets the reference cluster; a provincial -1 is
					// turned into 0 so it can be compared.
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 1);
					if (teroTemp == -1)
						teroTemp = 0;
				} else
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 0);

				for (int n = 1; n < giri; n++)
				{
					if (flag2)
					{
						teroTemp2 = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(n))).intValue()), 1);
						if (teroTemp2 == -1)
							teroTemp2 = 0;
					} else
						teroTemp2 = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(n))).intValue()), 0);

					if (teroTemp != teroTemp2)
					{
						// A mismatch is tolerated only when both clusters are among the allowed
						// values; any other mismatch returns 0 at once.
						if (!((teroTemp2 == valore1) || (teroTemp2 == valore2)) || !((teroTemp == valore1) || (teroTemp == valore2)))
							return 0;
					}
				}

				return teroTemp;
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return 0;
	}

	/**
	 * Uses B00101 as the unit municipality field.
	 */
	protected int getCluster(String nomeFile, String[] elencoC, boolean flag1, boolean flag2)
	{

		return getCluster(nomeFile, "B00101", elencoC, flag1, flag2);
	}

	/**
	 * Restituisce il cluster territoriale comune alle unita' locali compilate (con almeno un campo di
	 * elencoC valorizzato); 0 se i cluster delle unita' locali differiscono. Se nessuna unita' locale
	 * e' compilata e flag1 e' vero, si usa il comune del CodiceCatastale.
	 *
	 * @param nomeFile dati relativi ai clusters territoriali
	 * @param nomeCampoConCC campo con il codice catastale dell'unita' locale
	 * @param elencoC campi che indicano un'unita' locale compilata
	 * @param flag1 usa il CodiceCatastale in assenza di unita' locali compilate
	 * @param flag2 cluster provinciale (true) o comunale (false)
	 * @return teroTemp Il cluster territoriale provinciale (flag2=true) o comunale (flag2=false)
	 */
	protected int getCluster(String nomeFile, String nomeCampoConCC, String[] elencoC, boolean flag1, boolean flag2)
	{
		// Unlike the seven-argument version, any two compiled units with different clusters make
		// the result 0.
		int somma = 0;
		int giri = 0;
		Vector vTemp = new Vector();
		int teroTemp = 0;
		try
		{

			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int quadro = 0; quadro < getNumeroQuadriMultipli; quadro++)
			{
				somma = 0;
				for (int n = 0; n < elencoC.length; n++)
				{

					String nuovoQ = getStringValueQuadroMultiplo(elencoC[n], quadro).toString();

					if (nuovoQ.equals("0.0"))
						nuovoQ = "0";

					if ((nuovoQ.trim().equals("") == false) && (nuovoQ.equals("0") == false))
						somma = somma + 1;
					if ((somma != 0))
					{
						giri = giri + 1;
						vTemp.addElement(new Integer(quadro));
					}
				}
			}
			if (((getNumeroQuadriMultipli == 0) || (giri == 0)) && (flag1 == true))
			{
				if (flag2)
				{
					teroTemp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
				{
					String comune = getStringValue("CodiceCatastale");
					if (comune.trim().equals(""))
						return 0;
					else
						return getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 0);
				}
			} else if (vTemp.size() == 1)
			{
				if (flag2)
				{
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
					return getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 0);
			} else if (vTemp.size() > 1)
			{
				int teroTemp2 = 0;
				if (flag2)
				{
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 1);
					if (teroTemp == -1)
						teroTemp = 0;
				} else
					teroTemp = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(0))).intValue()), 0);

				for (int n = 1; n < giri; n++)
				{
					if (flag2)
					{
						teroTemp2 = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(n))).intValue()), 1);
						if (teroTemp2 == -1)
							teroTemp2 = 0;
					} else
						teroTemp2 = getClusterTerritoriale(nomeFile, getStringValueQuadroMultiplo(nomeCampoConCC, ((Integer) (vTemp.elementAt(n))).intValue()), 0);

					// Any difference from the first compiled unit's cluster returns 0; otherwise
					// that shared cluster is returned, so units in 2, 2 and 2 give 2.
					if (teroTemp != teroTemp2)
						return 0;
				}

				return teroTemp;
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return 0;
	}

	/**
	 * Restituisce il cluster territoriale relativo ad un singolo comune nella modalita' monopunto
	 *
	 * @param nomeFile dati relativi ai clusters territoriali
	 * @param elencoC campi che indicano un'unita' locale compilata
	 * @param flag1 usa il CodiceCatastale se nessun campo e' compilato
	 * @param flag2 cluster provinciale (true) o comunale (false)
	 * @return il cluster territoriale, 0 se non determinabile
	 */
	protected int getClusterSingolaUnitaLocale(String nomeFile, String[] elencoC, boolean flag1, boolean flag2)
	{

		// Uses B00101 as the municipality field.
		return getClusterSingolaUnitaLocale(nomeFile, "B00101", elencoC, flag1, flag2);
	}

	/**
	 * Reads plain fields without the unit suffix, for records with a single location; a missing
	 * field makes getStringValue throw, which is logged and gives 0.
	 */
	protected int getClusterSingolaUnitaLocale(String nomeFile, String nomeCampoConCC, String[] elencoC, boolean flag1, boolean flag2)
	{
		int somma = 0;
		try
		{

			for (int n = 0; n < elencoC.length; n++)
			{
				String nuovoQ = getStringValue(elencoC[n]).toString();
				if (nuovoQ.equals("0.0"))
					nuovoQ = "0";

				if ((nuovoQ.trim().equals("") == false) && (nuovoQ.equals("0") == false))
					somma = somma + 1;

			}

			// No field filled and flag1 set: the cluster of CodiceCatastale is used; with flag1
			// false the else branch below looks up nomeCampoConCC even when nothing is filled.
			if ((somma == 0) && (flag1 == true))
			{
				if (flag2)
				{
					int teroTemp;
					teroTemp = getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
				{
					String comune = getStringValue("CodiceCatastale");
					if (comune.trim().equals(""))
						return 0;
					else
						return getClusterTerritoriale(nomeFile, getStringValue("CodiceCatastale"), 0);
				}
			} else
			{
				// The cluster comes from nomeCampoConCC; a provincial -1 becomes 0, while the
				// municipal lookup returns -1 unchanged for a blank code.
				if (flag2)
				{
					int teroTemp = getClusterTerritoriale(nomeFile, getStringValue(nomeCampoConCC), 1);
					if (teroTemp == -1)
						return 0;
					else
						return teroTemp;
				} else
					return getClusterTerritoriale(nomeFile, getStringValue(nomeCampoConCC), 0);
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return 0;
	}

	/**
	 * Uses B00101 as the unit municipality field.
	 */
	protected double[] getClustersTerritoriali(String nomeFile, String[] strs, boolean flag1, boolean flag2)
	{
		return getClustersTerritoriali(nomeFile, "B00101", strs, flag1, flag2);
	}

	/**
	 * Restituisce, per ogni cluster territoriale, il numero di unita' locali compilate che vi
	 * ricadono; in assenza di unita' locali compilate e con flag1 vero si conta il CodiceCatastale.
	 *
	 * @param nomeFile tabella territoriale
	 * @param nomeCampoConCC campo con il codice catastale dell'unita' locale
	 * @param strs campi che indicano un'unita' locale compilata
	 * @param flag1 usa il CodiceCatastale in assenza di unita' locali compilate
	 * @param flag2 cluster provinciale
	 * @return numero di unita' locali per cluster
	 */
	protected double[] getClustersTerritoriali(String nomeFile, String nomeCampoConCC, String[] strs, boolean flag1, boolean flag2)
	{
		// The array length depends on the table file name, one slot per cluster, and stays 5 for
		// names not listed; cluster k is counted at k-1. Example: legno.txt gives 4 slots, and two
		// units in cluster 3 plus one in cluster 1 give 1,0,2,0.
		int temp = -1;
		int flag = 0;
		boolean regionale = false;

		double[] cluster = new double[5];

		try
		{

			String campoC = "";
			int p = 0;
			int i = 0;
			int conta3 = 0;
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			if (nomeFile.equals("abbigl.txt"))
				cluster = new double[9];
			else if (nomeFile.equals("ceramica.txt") || nomeFile.equals("sm21ter.txt") || nomeFile.equals("commreg.txt"))
				cluster = new double[6];
			else if (nomeFile.equals("comtr.txt") || nomeFile.equals("sd08ter.txt"))
				cluster = new double[7];
			else if (nomeFile.equals("gentr.txt") || nomeFile.equals("mobili.txt") || nomeFile.equals("sd24bter.txt") || nomeFile.equals("sd33uter.txt") || nomeFile.equals("sg50treg.txt") || nomeFile.equals("sgprovtr.txt") || nomeFile.equals("traspro.txt"))
				cluster = new double[5];
			else if (nomeFile.equals("legno.txt") || nomeFile.equals("lenti.txt") || nomeFile.equals("sd26uter.txt") || nomeFile.equals("sd28uter.txt"))
				cluster = new double[4];
			else if (nomeFile.equals("sd10atr.txt"))
				cluster = new double[11];
			else if (nomeFile.equals("sd20uter.txt"))
				cluster = new double[8];
			else if (nomeFile.equals("sd32uter.txt"))
				cluster = new double[12];

			// For the two regional tables the regional lookup is used unless flag2 asks for the
			// provincial one.
			if (nomeFile.equalsIgnoreCase("commreg.txt") || nomeFile.equalsIgnoreCase("sg50treg.txt"))
			{
				regionale = true;
			}
			for (int q = 0; q < getNumeroQuadriMultipli; q++)
			{
				campoC = getStringValueQuadroMultiplo(nomeCampoConCC, q);
				flag = 0;
				for (p = 0; p < strs.length; p++)
				{
					String appoggio = getStringValueQuadroMultiplo(strs[p], q).trim();

					if (appoggio.equals("0.0"))
						appoggio = "0";
					if ((appoggio.trim().equals("") == false) && (appoggio.equals("0") == false))
					{
						flag = flag + 1;
					}
				}

				// Units with a blank municipality or with no non-zero field in strs are skipped.
				if ((campoC.trim().equals("")) || (flag == 0))
					continue;

				else
				{
					temp = 1;

					if (flag2)
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_PROVINCIALE);
					else if (regionale)
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_REGIONALE);
					else
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_COMUNALE);

					// A cluster number outside 1..length throws; the catch prints it and the
					// counts gathered so far are returned.
					cluster[temp - 1] = cluster[temp - 1] + 1;

				}
			} // for getNumeroQuadriMultipli

			// temp is still -1 only when no unit was counted, so CodiceCatastale is counted only
			// in that case and only with flag1; a blank code returns the zero counts.
			if ((temp == -1) && (flag1))
			{
				campoC = getStringValue("CodiceCatastale");

				if (campoC.trim().equals(""))
					return cluster;
				else
				{
					if (flag2)
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_PROVINCIALE);
					else if (regionale)
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_REGIONALE);
					else
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_COMUNALE);

					cluster[temp - 1] = cluster[temp - 1] + 1;
				}
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return cluster;

	}

	/**
	 * Uses B00101 as the unit municipality field.
	 */
	protected int[] getClustersTerritoriali(String nomeFile, String[] strs, String pro)
	{
		return getClustersTerritoriali(nomeFile, "B00101", strs, pro);
	}

	/**
	 * Counts are indexed by the cluster number itself, so arrays are one slot longer than in the
	 * double[] version. Slot 0 is then replaced by the cluster of CodiceCatastale, or by -1 when
	 * that code is blank or missing. Example with sd10atr.txt: 12 slots, clusters 1 to 11 at their
	 * own index.
	 */
	protected int[] getClustersTerritoriali(String nomeFile, String nomeCampoConCC, String[] strs, String pro)
	{
		int temp = -1;
		int flag = 0;
		String campoC = "";
		int[] cluster = new int[6];
		try
		{
			int p = 0;
			int i = 0;

			int conta3 = 0;
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();

			if (nomeFile.equals("abbigl.txt"))
				cluster = new int[10];
			else if (nomeFile.equals("ceramica.txt") || nomeFile.equals("sm21ter.txt") || nomeFile.equals("commreg.txt"))
				cluster = new int[7];
			else if (nomeFile.equals("comtr.txt") || nomeFile.equals("sd08ter.txt"))
				cluster = new int[8];
			else if (nomeFile.equals("gentr.txt") || nomeFile.equals("mobili.txt") || nomeFile.equals("sd24bter.txt") || nomeFile.equals("sd33uter.txt") || nomeFile.equals("sg50treg.txt") || nomeFile.equals("sgprovtr.txt") || nomeFile.equals("traspro.txt"))
				cluster = new int[6];
			else if (nomeFile.equals("legno.txt") || nomeFile.equals("lenti.txt") || nomeFile.equals("sd26uter.txt") || nomeFile.equals("sd28uter.txt"))
				cluster = new int[5];
			else if (nomeFile.equals("sd10atr.txt"))
				cluster = new int[12];
			else if (nomeFile.equals("sd20uter.txt"))
				cluster = new int[9];
			else if (nomeFile.equals("sd32uter.txt"))
				cluster = new int[13];

			for (int q = 0; q < getNumeroQuadriMultipli; q++)
			{
				campoC = getStringValueQuadroMultiplo(nomeCampoConCC, q);
				flag = 0;
				for (p = 0; p < strs.length; p++)
				{
					String appoggio = getStringValueQuadroMultiplo(strs[p], q).trim();
					if (appoggio.equals("0.0"))
						appoggio = "0";
					if ((appoggio.trim().equals("") == false) && (appoggio.equals("0") == false))
						flag = flag + 1;
				}
				if ((campoC.trim().equals("")) || (flag == 0))
					continue;

				else
				{
					// pro selects the provincial or regional lookup, ignoring case; any other
					// string gives the municipal one.
					if (pro.equalsIgnoreCase("provinciale"))
					{
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_PROVINCIALE);
					} else if (pro.equalsIgnoreCase("regionale"))
					{
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_REGIONALE);
					} else
					{
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_COMUNALE);
					}
					cluster[temp]++;
				}
			}
			// l'elemento 0 contiene il cluster del CodiceCatastale (-1 se assente)
			try
			{
				// Runs whether or not units were counted, so slot 0 ends up holding the
				// CodiceCatastale result rather than a count.
				campoC = getStringValue("CodiceCatastale");
				if (campoC.trim().equals(""))
				{
					cluster[0] = -1;
					return cluster;
				} else
				{
					if (pro.equalsIgnoreCase("provinciale"))
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_PROVINCIALE);
					else if (pro.equalsIgnoreCase("regionale"))
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_REGIONALE);
					else
						temp = getClusterTerritoriale(nomeFile, campoC, TERR_COMUNALE);

					cluster[0] = temp;
				}
			} catch (Exception e2)
			{
				cluster[0] = -1;
				return cluster;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return cluster;
	}

	/**
	 * Restituisce la somma dei valori del campo nelle unita' locali, oppure il valore del campo se non
	 * appartiene al quadro multiplo
	 *
	 * @param nomeCampoConCC nome del campo
	 * @return somma dei valori
	 */
	protected double getSommaUnitaLocali(String nomeCampoConCC)
	{
		// A name present as a plain key is read directly; otherwise it is summed over the units by
		// index. A unit value that is missing or not numeric throws; the catch logs it and the
		// partial sum is returned.
		double val = 0.0;
		int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
		try
		{
			if (appartieneAlQM(nomeCampoConCC))
			{
				for (int i = 0; i < getNumeroQuadriMultipli; i++)
				{
					val += getDoubleValueQuadroMultiplo(nomeCampoConCC, i);
				}
				return val;

			} else
				val = getDoubleValue(nomeCampoConCC);

			return val;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return val;
	}

	/**
	 * Restituisce il valore che un campo assume all'interno di un qm (valore stringa).
	 *
	 * @param nomeCampo nome del campo
	 * @param q indice del quadro multiplo
	 * @return il valore del campo
	 */
	protected String getStringValueQuadroMultiplo(String nomeCampo, int q)
	{
		// The unit index is appended 1-based and padded to two digits below 10: field B00101 with
		// q = 0 reads key B0010101, q = 9 reads B0010110 and q = 99 reads B00101100. Returns null
		// when the key is absent.
		Object nuovoCampo = null;
		StringBuffer appoggio = new StringBuffer(nomeCampo);

		if (q < 9)
			appoggio.append("0");

		appoggio.append(q + 1);
		return (String) posizione.get(appoggio.toString());
	}

	/**
	 * Restituisce il valore che un campo assume all'interno di un qm (valore double).
	 *
	 * @param nomeCampo nome del campo
	 * @param q indice del quadro multiplo
	 * @return il valore del campo
	 */
	protected double getDoubleValueQuadroMultiplo(String nomeCampo, int q)
	{
		// Same key rule as getStringValueQuadroMultiplo; a missing key or non-numeric text throws
		// a runtime exception that callers either catch or let propagate.
		double d = 0;

		StringBuffer appoggio = new StringBuffer(nomeCampo);
		if (q < 9)
			appoggio.append("0");

		appoggio.append(q + 1);
		return new Double((String) posizione.get(appoggio.toString())).doubleValue();
	}

	/**
	 * Restituisce la somma dei valori di un campo nelle unita' locali in cui un altro campo e'
	 * compilato
	 *
	 * @param nomeCampo campo da sommare
	 * @param check campo che deve essere compilato
	 * @return Somma valori
	 */
	protected double getSommaCondizionataUnitaLocali(String nomeCampo, String check)
	{
		// A unit counts when check parses to a non-zero number or, if not numeric, is non-empty:
		// "0" excludes the unit and "X1" includes it. A missing check value makes parseDouble
		// throw NullPointerException, which the outer catch logs, returning the sum so far.
		double val = 0.0;
		int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
		try
		{
			for (int i = 0; i < getNumeroQuadriMultipli; i++)
			{
				String condizione = getStringValueQuadroMultiplo(check, i);
				try
				{
					if (Double.parseDouble(condizione) != 0.0)
						val += getDoubleValueQuadroMultiplo(nomeCampo, i);
				} catch (NumberFormatException e) // la stringa non è numerica
				{
					if (condizione.length() > 0)
						val += getDoubleValueQuadroMultiplo(nomeCampo, i);
				}
			}
			return val;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return val;
	}

	/**
	 * Restituisce il valore di yString nel quadro multiplo in cui xString e' massimo.
	 *
	 * @param xString campo da confrontare
	 * @param yString campo da restituire
	 * @return yMax Valore del quadro con xString massimo
	 */
	protected double getMaxUnitaLocali(String xString, String yString) throws Exception
	{
		// Uses >=, so among equal maxima the last unit wins, and xMax starts at 0, so if every x
		// is negative the result stays 0. Example: x values 5, 8 and 8 return y of the third unit.
		double yMax = 0.0;
		try
		{
			double xMax = 0.0;
			double xOld = 0.0;
			double x = 0.0;
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int i = 0; i < getNumeroQuadriMultipli; i++)
			{
				x = getDoubleValueQuadroMultiplo(xString, i);
				if (x >= xMax)
				{
					yMax = getDoubleValueQuadroMultiplo(yString, i);
					xMax = x;
				}
			}
			return yMax;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return yMax;
	}

	/**
	 * restituisce il numero di quadri multipli compilati, dove per compilato si intende che almeno uno
	 * dei campi specificati nell'array e' valorizzato e diverso da zero
	 *
	 * @param valoriUnitaLocali campi delle unita' locali
	 * @return count Quadri multipli compilati
	 */
	protected double getUnitaLocaliCompilate(String[] valoriUnitaLocali) throws Exception
	{
		// A field counts as filled when it parses to a number and is not "0" or "0.0", or when it
		// is non-numeric text that is not blank; a missing field throws on equals and the catch
		// returns the count so far.
		double count = 0;
		try
		{
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int i = 0; i < getNumeroQuadriMultipli; i++) // ciclo su tutti i quadri multipli
			{
				int check = 0;
				for (int j = 0; j < valoriUnitaLocali.length; j++) // ciclo su tutti i campi da
																														// controllare
				{
					String values = getStringValueQuadroMultiplo(valoriUnitaLocali[j], i);
					if (values.equals("0.0"))
						values = "0";
					try // controllare se la stringa è numerica
					{

						Double.parseDouble(values);
						if (!values.equals("0"))
							check++; // compilato
					} catch (NumberFormatException e) // è alfanumerica
					{
						if (!values.trim().equals(""))
							check++; // compilato
					}
				}
				if (check > 0)
					count++; // questo quadro multiplo è compilato
			}

			return count;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return count;
	}

	/**
	 * Controlla se il campo check, in almeno uno dei quadri multipli, e' uguale al valore passato per
	 * parametro.
	 *
	 * @param check campo da controllare
	 * @param value valore cercato
	 */
	protected boolean controlloCampo(String check, double value) throws Exception
	{
		// Exact double equality against each unit; a missing or non-numeric unit value is logged
		// and gives false unless an earlier unit already matched.
		try
		{
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int i = 0; i < getNumeroQuadriMultipli; i++)
			{
				if (getDoubleValueQuadroMultiplo(check, i) == value)
					return true;
			}
			return false;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return false;
	}

	/**
	 * Controlla se, in almeno uno dei quadri multipli, il campo check e' uguale al valore passato per
	 * parametro e il campo campoPositivo e' maggiore di 0
	 *
	 * @param check campo da controllare
	 * @param value valore cercato
	 * @param campoPositivo campo che deve essere maggiore di 0
	 */
	protected boolean controlloCampoMagZero(String check, double value, String campoPositivo) throws Exception
	{
		// Both conditions must hold in the same unit; exceptions are logged and give false.
		try
		{
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int i = 0; i < getNumeroQuadriMultipli; i++)
			{
				if (getDoubleValueQuadroMultiplo(check, i) == value && getDoubleValueQuadroMultiplo(campoPositivo, i) > 0)
					return true;
			}
			return false;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return false;
	}

	/**
	 * Somma, per ciascuna percentuale indicata, i valori associati dei campi dello studio.
	 *
	 * @return mappa percentuale -> somma dei valori
	 */
	protected Hashtable sommaVarCode(String cod)
	{
		// Each listed prefix has a percentage in its 01 field and an amount in its 02 field, and
		// amounts are summed per distinct non-zero percentage, keyed by Double. Example: D02001 =
		// 10, D02002 = 500, D02101 = 10, D02102 = 300, D02201 = 20 and D02202 = 100 give
		// {10.0=800.0, 20.0=100.0}.
		Hashtable variazioni = new Hashtable();
		String[] appoggio = null;
		try
		{
			if (cod.equalsIgnoreCase("TM03A") || cod.equalsIgnoreCase("TM03B") || cod.equalsIgnoreCase("TM03C") || cod.equalsIgnoreCase("TM03D"))
			{
				appoggio = new String[10];
				appoggio[0] = "D020";
				appoggio[1] = "D021";
				appoggio[2] = "D022";
				appoggio[3] = "D023";
				appoggio[4] = "D024";
				appoggio[5] = "D025";
				appoggio[6] = "D026";
				appoggio[7] = "D027";
				appoggio[8] = "D028";
				appoggio[9] = "D029";
			} else if (cod.equalsIgnoreCase("TM21A") || cod.equalsIgnoreCase("TM21B") || cod.equalsIgnoreCase("TM21C") || cod.equalsIgnoreCase("TM21D") || cod.equalsIgnoreCase("TM21E"))
			{
				appoggio = new String[10];
				appoggio[0] = "D009";
				appoggio[1] = "D010";
				appoggio[2] = "D011";
				appoggio[3] = "D012";
				appoggio[4] = "D013";
				appoggio[5] = "D014";
				appoggio[6] = "D015";
				appoggio[7] = "D016";
				appoggio[8] = "D017";
				appoggio[9] = "D018";
			} else if (cod.equalsIgnoreCase("SG99U"))
			{
				appoggio = new String[7];
				appoggio[0] = "D001";
				appoggio[1] = "D002";
				appoggio[2] = "D003";
				appoggio[3] = "D004";
				appoggio[4] = "D005";
				appoggio[5] = "D006";
				appoggio[6] = "D007";
			}

			// An unknown cod leaves appoggio null; the resulting exception, like a missing field,
			// is swallowed and the entries built so far are returned.
			for (int i = 0; i < appoggio.length; i++)
			{
				double percentuale = getDoubleValue(appoggio[i].concat("01"));
				if (percentuale != 0.0)
				{
					double oldValue = variazioni.containsKey(new Double(percentuale)) ? ((Double) (variazioni.get(new Double(percentuale)))).doubleValue() : 0.0;
					variazioni.put(new Double(percentuale), new Double(oldValue + getDoubleValue(appoggio[i].concat("02"))));
				}
			}
			return variazioni;

		} catch (Exception e)
		{
		}
		return variazioni;
	}

	/**
	 * Restituisce la somma dei valori della mappa per le chiavi comprese tra start ed end
	 *
	 * @param map mappa delle variazioni
	 * @param start prima chiave
	 * @param end ultima chiave
	 * @return ret Somma delle variazioni
	 */
	protected double sommaSetMerc(Hashtable map, int start, int end)
	{
		// Only whole-number keys from start to end are looked up, so a percentage such as 12.5 is
		// never summed. Example with {10.0=800, 20.0=100}: start 0 and end 15 give 800.
		double ret = 0.0;
		for (int i = start; i <= end; i++)
			if (map.get(new Double(i)) != null)
				ret += ((Double) map.get(new Double(i))).doubleValue();

		return ret;
	}

	/**
	 * Restituisce la somma, divisa per 100, dei campi del quadro A relativi alla tipologia indicata.
	 *
	 * @param val tipologia
	 */
	protected double getColNew(int val) throws Exception
	{
		// Types 1 and 7, 2 and 8, and 3, 4 and 9 each read a fixed pair of A fields and divide
		// their sum by 100; other types give 0. Example for type 1: A01102 = 150 and A01202 = 50
		// give 2.0.
		double col = 0.0;
		try
		{
			switch (val)
			{
				case 1:
				case 7:
					col = (getDoubleValue("A01102") + getDoubleValue("A01202")) / 100.0;
					break;
				case 2:
				case 8:
					col = (getDoubleValue("A01202") + getDoubleValue("A01302")) / 100.0;
					break;
				case 3:
				case 4:
				case 9:
					col = (getDoubleValue("A00702") + getDoubleValue("A00802")) / 100.0;
					break;
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return col;
	}


	/**
	 * Restituisce il numero di soci calcolato dai campi del quadro A relativi alla tipologia indicata.
	 *
	 * @param nQuadri tipologia
	 * @return 0 per tipologie non gestite
	 */
	protected double getSociNew(int nQuadri) throws Exception
	{
		// For each type, val1 and val2 are sums of two A fields; when val1 is 0 the result is
		// val2/100, otherwise val1/100 minus one, floored at 0, plus val2/100. Example type 1:
		// val1 = 200 and val2 = 100 give 1 + 1 = 2, and val1 = 50 gives 0 + 1 = 1. Other types
		// give 0.
		double val = 0, val1 = 0.0, val2 = 0.0;
		try
		{
			switch (nQuadri)
			{
				case 1:
				case 7:
					val1 = getDoubleValue("A01502") + getDoubleValue("A01602");
					val2 = getDoubleValue("A01302") + getDoubleValue("A01402");
					if (val1 == 0)
						val = val2 / 100.0;
					else
						val = (max(0.0, ((val1 / 100.0) - 1)) + val2 / 100.0);
					break;
				case 2:
				case 8:
					val1 = getDoubleValue("A01602") + getDoubleValue("A01702");
					val2 = getDoubleValue("A01402") + getDoubleValue("A01502");
					if (val1 == 0)
						val = val2 / 100.0;
					else
						val = (max(0.0, ((val1 / 100.0) - 1)) + val2 / 100.0);
					break;
				case 3:
				case 4:
				case 9:
					val1 = getDoubleValue("A01102") + getDoubleValue("A01202");
					val2 = getDoubleValue("A00902") + getDoubleValue("A01002");
					if (val1 == 0)
						val = val2 / 100.0;
					else
						val = (max(0.0, ((val1 / 100.0) - 1)) + val2 / 100.0);
					break;
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return val;
	}

	/**
	 * Restituisce il numero di soci e familiari calcolato dai campi del quadro A relativi alla
	 * tipologia indicata.
	 *
	 * @param i tipologia
	 */
	protected double getSociFam(int i) throws Exception
	{
		// Same rule as getSociNew plus val3/100 from a third pair of A fields; type 6 reads pairs
		// one row earlier than types 3, 4 and 9. Example type 1 with val1 = 200, val2 = 100 and
		// val3 = 300 gives 1 + 1 + 3 = 5.
		double val = 0, val1 = 0.0, val2 = 0.0, val3 = 0.0;
		try
		{
			switch (i)
			{
				case 1:
				case 7:
					val1 = getDoubleValue("A01502") + getDoubleValue("A01602");
					val2 = getDoubleValue("A01302") + getDoubleValue("A01402");
					val3 = getDoubleValue("A01102") + getDoubleValue("A01202");
					if (val1 == 0)
						val = val2 / 100.0 + val3 / 100.0;
					else
						val = max(0.0, val1 / 100.0 - 1) + val2 / 100.0 + val3 / 100.0;
					break;
				case 2:
				case 8:
					val1 = getDoubleValue("A01602") + getDoubleValue("A01702");
					val2 = getDoubleValue("A01402") + getDoubleValue("A01502");
					val3 = getDoubleValue("A01202") + getDoubleValue("A01302");
					if (val1 == 0)
						val = val2 / 100.0 + val3 / 100.0;
					else
						val = max(0.0, val1 / 100.0 - 1) + val2 / 100.0 + val3 / 100.0;
					break;
				case 3:
				case 4:
				case 9:
					val1 = getDoubleValue("A01102") + getDoubleValue("A01202");
					val2 = getDoubleValue("A00902") + getDoubleValue("A01002");
					val3 = getDoubleValue("A00702") + getDoubleValue("A00802");
					if (val1 == 0)
						val = val2 / 100.0 + val3 / 100.0;
					else
						val = max(0.0, val1 / 100.0 - 1) + val2 / 100.0 + val3 / 100.0;
					break;
				case 6:
					val1 = getDoubleValue("A01002") + getDoubleValue("A01102");
					val2 = getDoubleValue("A00802") + getDoubleValue("A00902");
					val3 = getDoubleValue("A00602") + getDoubleValue("A00702");
					if (val1 == 0)
						val = val2 / 100.0 + val3 / 100.0;
					else
						val = max(0.0, val1 / 100.0 - 1) + val2 / 100.0 + val3 / 100.0;
					break;
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return val;
	}

	/**
	 * Restituisce TRUE se il codice fiscale non e' numerico (non e' una partita iva).
	 */
	protected boolean isCodFisc()
	{
		// Relies on getDoubleValue throwing: a numeric CodiceFiscale gives false, while
		// non-numeric text or a missing field both give true.
		boolean cf = true;
		try
		{
			getDoubleValue("CodiceFiscale");
			cf = false;
		} catch (Exception e)
		{}
		return cf;
	}

	/**
	 * Aggiunge il valore della ponderazione del cluster territoriale
	 */
	protected void addPondTerr(String value)
	{
		// The one-argument form uses slot 0.
		if (ponderazioneTerritoriale[0] == null)
			ponderazioneTerritoriale[0] = new Vector();
		ponderazioneTerritoriale[0].addElement(value);
	}

	/**
	 * QMulti is 1-based and selects slot QMulti-1, so 1 and 2 are the usable values; a negative
	 * value is logged and the indexing then throws.
	 */
	protected void addPondTerr(String value, int QMulti)
	{
		if (QMulti < 0)
		{
			Exception e = new Exception();
			MetodiUtili.logEccezioni(e);
		}
		if (ponderazioneTerritoriale[QMulti - 1] == null)
			ponderazioneTerritoriale[QMulti - 1] = new Vector();
		ponderazioneTerritoriale[QMulti - 1].addElement(value);
	}

	/**
	 * Aggiunge descrizione e valore di una variabile di regressione
	 */
	protected void addRegr(String[] pair)
	{
		// pair[0] is the description and pair[1] the value, the layout getModel returns; both
		// vectors grow together so their indices stay aligned.
		descrizioniRegressione.addElement(pair[0]);
		regressione.addElement(pair[1]);
	}

	/**
	 * Aggiunge descrizione e valore di una variabile di territorialità
	 */
	protected void addTerr(String[] pair)
	{
		// Same pair layout and alignment as addRegr.
		descrizioniTerritorialita.addElement(pair[0]);
		territorialita.addElement(pair[1]);
	}

	public void addIndiceNormalita(Normalita ind)
	{
		if (indiciNormalita == null)
		{
			indiciNormalita = new Normalita[1];
			indiciNormalita[0] = ind;
		} else
		{
			Normalita[] supp = new Normalita[indiciNormalita.length + 1];
			System.arraycopy(indiciNormalita, 0, supp, 0, indiciNormalita.length);
			supp[indiciNormalita.length] = ind;
			indiciNormalita = supp;
		}
	}

	/**
	 * Returns false when cvProdCond is at least ricaviArt85ab or cvAggi is at least ricaviAggi;
	 * for TM13U, SM80U and SM85U the first test is strict. Example: cvProdCond = ricaviArt85ab =
	 * 1000 blocks other studies but not these three, provided cvAggi < ricaviAggi. An exception is
	 * printed and leaves true.
	 */
	private boolean aggiCalcolabili()
	{

		boolean calcolabile = true;
		try {
			double cvProdCond = CalcoliUtili.getCvProdCond(posizione);
			double cvAggi = CalcoliUtili.getCvAggi(posizione);
			double ricaviArt85ab = CalcoliUtili.getRicaviArt85ab(posizione);
			double ricaviAggi = CalcoliUtili.getRicaviAggi(posizione);
			if (getCodiceStudio().equalsIgnoreCase("TM13U") || getCodiceStudio().equalsIgnoreCase("SM80U") || getCodiceStudio().equalsIgnoreCase("SM85U")) {
				if (cvProdCond > ricaviArt85ab || cvAggi >= ricaviAggi)
					calcolabile = false;
			} else if (cvProdCond >= ricaviArt85ab || cvAggi >= ricaviAggi)
				calcolabile = false;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return calcolabile;
	}

	/*******************************************************************************************************
	 * Punto di estensione per le sottoclassi; nessuna elaborazione di default.
	 *******************************************************************************************************/
	public void calcolaEtaP(Motore motore)
	{
	}

	/*******************************************************************************************************
	 * Calcolo del numero di righe del personale nel quadro A
	 *******************************************************************************************************/
	private int calcolaNumeroCampiPersonale()
	{
		// Returns the first row number in the listed descending order whose 01 field key exists, 0
		// when none does; salvaCampiAggi saves rows 1 up to this number.
		if (posizione.get("A01901") != null)
			return 19;
		else if (posizione.get("A01801") != null)
			return 18;
		else if (posizione.get("A01701") != null)
			return 17;
		else if (posizione.get("A01601") != null)
			return 16;
		else if (posizione.get("A01401") != null)
			return 14;
		else if (posizione.get("A01301") != null)
			return 13;
		else if (posizione.get("A01201") != null)
			return 12;
		else
			return 0;
	}

	/*******************************************************************************************************
	 * Restituisce il numero di unita' locali compilate
	 *******************************************************************************************************/
	protected double contaLocaliCompilati()
	{
		// Calls the overridable no-argument getClustersTerritoriali on every iteration; with the
		// default empty array the result is 0.
		double compilati = 0;

		for (int a = 0; a < getClustersTerritoriali().length; a++)
		{
			compilati += getClustersTerritoriali()[a];
		}

		return compilati;
	}

	/*******************************************************************************************************
	 * Restituisce il numero di unita' locali compilate
	 *******************************************************************************************************/
	protected double contaLocaliCompilati(double[] cluster)
	{
		// Total number of units counted in the given per-cluster array.
		double compilati = 0;

		for (int a = 0; a < cluster.length; a++)
		{
			compilati += cluster[a];
		}

		return compilati;
	}

	private void eliminaIndicatoriEconomici(String[] indicatori) throws Exception
	{
		// Writes zero flags and eight-zero values under the six keys of each indicator, and marks
		// the study not coherent whenever the array is non-empty.
		for (int i = 0; i < indicatori.length; i++)
		{
			setValueInAlvirexModel(indicatori[i] + "_Calcolabile", "0");
			setValueInAlvirexModel(indicatori[i] + "_Coerente", "0");
			setValueInAlvirexModel(indicatori[i] + "_Segno", "0");
			setValueInAlvirexModel(indicatori[i] + "_ValoreCalcolato", "00000000");
			setValueInAlvirexModel(indicatori[i] + "_ValoreMinimo", "00000000");
			setValueInAlvirexModel(indicatori[i] + "_ValoreMassimo", "00000000");
			studioCoerente = false;
		}
	}

	public double getAliquotaMedia()
	{
		return aliquotaMedia;
	}

	protected double[] getClustersTerritoriali()
	{
		// Default with no clusters; a subclass can override it to feed contaLocaliCompilati and
		// impostaTerrPonderata().
		return new double[0];
	}

	public String getCodiceStudio()
	{
		// Returns null when CodiceStudio is absent; many callers call equals on the result.
		return (String) posizione.get("CodiceStudio");
	}

	/** Restituisce il codice dell'attivita' */
	protected String getCodiceAttivita()
	{
		return (String) posizione.get("CodiceAttivita");
	}

	/** Restituisce l'anno */
	protected String getAnno()
	{
		return (String) posizione.get("Anno");
	}

	/** Load the double value associated with the input string */
	public double getDoubleValue(String campo) throws Exception
	{
		// Accepts a Double, as written by setDoubleValue, or a numeric String; a missing key or
		// other type prints the field and CodiceFiscale and throws a plain Exception, and
		// non-numeric text throws NumberFormatException. isCodFisc and others treat the throw as
		// "field missing".
		Object obj = posizione.get(campo);

		if (obj instanceof Double)
			return ((Double) obj).doubleValue();
		else if (obj instanceof String)
			return Double.parseDouble((String) obj);
		else
		{
			System.err.println("Metodo: Calcolo.getDoubleValue, CF: " + posizione.get("CodiceFiscale"));
			System.err.println("Codice in errore passato: " + campo);
			throw new Exception();
		}
	}

	/** Load the double value associated with the input string, using the values without aggi when available */
	protected double getDoubleValueAggi(String campo) throws Exception
	{
		// When the study's condition and aggiCalcolabili hold, the value comes from
		// valoriCampiSenzaAggi, the copy salvaCampiAggi took before scaling; otherwise it comes
		// from posizione. For studio-2007 codes the condition tests
		// CalcoliUtili.getCostoProduzioneServizi, and a field not in the saved copy comes back
		// null and throws.
		Object obj = posizione.get(campo);

		if (UtilityGerico.isStudio2007(getCodiceStudio()))
		{
			if (CalcoliUtili.getCostoProduzioneServizi(posizione) > 0.0 && aggiCalcolabili())
				obj = valoriCampiSenzaAggi.get(campo);
		} else
		{
			if (getDoubleValue("F00801") > 0.0 && aggiCalcolabili())
				obj = valoriCampiSenzaAggi.get(campo);
		}

		if (obj instanceof Double)
			return ((Double) obj).doubleValue();
		else if (obj instanceof String)
			return Double.parseDouble((String) obj);
		else
		{
			System.err.println("Metodo: Calcolo.getDoubleValueAggi, CF: " + posizione.get("CodiceFiscale"));
			System.err.println("Codice in errore passato: " + campo);
			throw new Exception();
		}
	}

	/**
	 * Restituisce flag su congruita' o meno del ricavo
	 */
	public boolean getFlagCongruita()
	{
		// Set only in the non-marginal path of run and runProf.
		return flagCongruo;
	}

	/**
	 * Restituisce gli indici economici
	 */
	public Indice[] getIndici()
	{
		return indici;
	}

	public Normalita[] getIndiciNormalita()
	{
		return indiciNormalita;
	}

	/**
	 * Restituisce l'iva dovuta calcolata sul ricavo minimo
	 */
	public double getIvaRicavoMinimo()
	{
		return ivaRicavoMinimo;
	}

	public double getIvaRicavoStimato()
	{
		return ivaRicavoStimato;
	}

	public String getMessaggioAggi()
	{
		return fieldMessaggioAggi;
	}

	public String getMessaggioRicavi()
	{
		return fieldMessaggioRicavi;
	}

	/**
	 * Returns the value associated with the attribute. The value is returned as is, without any
	 * tokenization, trimming, etc. Throws an exception if there is no such attribute.
	 */
	protected String getValoreModel(String campo) throws Exception
	{
		// Same as getStringValue, so it throws when the field is missing.
		return getStringValue(campo);
	}

	/**
	 * Returns the 2-element array filled in with the attribute and its value. Throws an exception if
	 * there is no such attribute.
	 *
	 * @param campo nome dell'attributo
	 * @return stringValue
	 */
	protected String[] getModel(String campo) throws Exception
	{
		// The {name, value} layout matches the pair that addRegr and addTerr read.
		String[] stringValue =
			{ campo, getStringValue(campo)
			};
		return stringValue;
	}

	/**
	 * Returns the 2-element array filled in with the given name and the attribute value. Throws an
	 * exception if there is no such attribute.
	 *
	 * @param campo nome dell'attributo
	 * @param nome nome da restituire
	 * @return stringValue
	 */
	protected String[] getModel(String campo, String nome) throws Exception
	{
		// Same layout, with a chosen description in place of the field name.
		String[] stringValue =
			{ nome, getStringValue(campo)
			};
		return stringValue;
	}

	public Hashtable getPosizione()
	{
		// Returns the live map, so writes by the caller change later computations.
		return this.posizione;
	}

	public double getRicavoAbbattuto()
	{
		return ricavoMinAbbattuto;
	}

	public double getRicavoDichiarato()
	{
		return ricavoDichiarato;
	}

	public double getRicavoMinimo()
	{
		return ricavoMinimo;
	}

	public double getRicavoStimato()
	{
		return ricavoStimato;
	}

	public Hashtable getValoriCampiSenzaAggi()
	{
		return valoriCampiSenzaAggi;
	}

	/** Restituisce i valori di ponderazione territoriale del quadro indicato */
	public String[] getValoriPonderazioneTerritoriale(int qm)
	{
		// qm is 0-based here, unlike addPondTerr(value, q); a slot that never received a value is
		// null and this throws.
		String[] ret = new String[ponderazioneTerritoriale[qm].size()];
		ponderazioneTerritoriale[qm].copyInto(ret);
		return ret;
	}

	/**
	 * Restituisce i valori di probabilità di appartenenza ad ogni cluster.
	 */
	public String[] getValoriProbabilitaCluster()
	{
		// Returns the stored array itself; null until trasformaProbComeSpecifica has run.
		return probabilita;
	}

	/**
	 * Restituisce i valori delle variabili di regressione.
	 */
	public String[] getValoriRegressione()
	{
		// Copies into a new array, so callers cannot change the stored vector.
		String[] ret = new String[regressione.size()];
		regressione.copyInto(ret);
		return ret;
	}

	/**
	 * Restituisce le descrizioni delle variabili di regressione.
	 */
	public String[] getDescrizioniRegressione()
	{
		String[] descReg = new String[descrizioniRegressione.size()];
		descrizioniRegressione.copyInto(descReg);
		return descReg;
	}

	/**
	 * Restituisce i valori delle variabili di territorialità.
	 */
	public String[] getValoriTerritorialita()
	{
		String[] ret = new String[territorialita.size()];
		territorialita.copyInto(ret);
		return ret;
	}

	/**
	 * Restituisce le descrizioni delle variabili di territorialità.
	 */
	public String[] getDescrizioniTerritorialita()
	{
		String[] descReg = new String[descrizioniTerritorialita.size()];
		descrizioniTerritorialita.copyInto(descReg);
		return descReg;
	}

	/**
	 * Returns the value associated with the attribute as a string. The value is returned as is,
	 * without any tokenization, trimming, etc. Throws an exception if there is no such attribute.
	 *
	 * @return la stringa corrispondente al campo
	 */
	public String getStringValue(String campo) throws Exception
	{
		String corsa = (String) posizione.get(campo);
		if (corsa == null)
			throw new Exception();
		return corsa;
	}

	public boolean hasTerritorialitaPonderata()
	{
		// Four study and income-type pairs never use weighted territoriality; otherwise it is on
		// when a ProbTerr1 or ProbTerr1_1 key is in the record.
		if (getCodiceStudio().equals("SK30U") && tipoReddito == 1)
		{
			return false;
		}

		if (getCodiceStudio().equals("SG82U") && tipoReddito == 2)
		{
			return false;
		}

		if (getCodiceStudio().equals("TG74U") && tipoReddito == 2)
		{
			return false;
		}

		if (getCodiceStudio().equals("TK19U") && tipoReddito == 1)
		{
			return false;
		}

		if (posizione.containsKey("ProbTerr1_1") || posizione.containsKey("ProbTerr1"))
		{
			return true;
		}

		else
			return false;
	}

	public boolean hasDoppiaPonderata()
	{
		// The _1 style keys are the ones written by impostaTerrPonderata(clus, qMulti), the
		// per-block form.
		if (posizione.containsKey("ProbTerr1_1"))
			return true;
		else

			return false;
	}

	private void impostaIndicatoriPerStudio()
	{
		// Each entry lists Indice class names in the calcolo package, built in this order by
		// applicaIndicatoriEconomici; the current study must have an entry, since a missing one
		// makes the lookup return null and applicaIndicatoriEconomici throw.
		tabellaIndicatoriEconomici.put("SD17U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD39U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD40U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD41U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD42U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD43U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD44U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD45U", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD46U", new String[]
		{ "DuScorte", "RendAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SD49U", new String[]
		{ "DuScorte", "ProdAdd", "MolVen"
		});

		tabellaIndicatoriEconomici.put("TD12U", new String[]
		{ "DuScorte", "ValAdd", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("TD23U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TD05U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD11U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD15U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD31U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD30U", new String[]
		{ "Ricarico", "ValAdd", "MolVen", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD17U", new String[]
		{ "DuScorte", "ValAdd", "MolVen", "ResaCap"
		});

		tabellaIndicatoriEconomici.put("SM23U", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("SM26U", new String[]
		{ "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("SM82U", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SM81U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SM83U", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SM86U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("SM41U", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SM85U", new String[]
		{ "ValAdd"
		});
		tabellaIndicatoriEconomici.put("SM84U", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SM47U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("SM80U", new String[]
		{ "ValAdd"
		});

		tabellaIndicatoriEconomici.put("TM01U", new String[]
		{ "DuScorte", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM02U", new String[]
		{ "Ricarico", "ProdAdd", "DuScorte"
		});
		tabellaIndicatoriEconomici.put("TM05U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM09A", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM09B", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM10U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM29U", new String[]
		{ "RotMag", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM07U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM06A", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM06B", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM16U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM19U", new String[]
		{ "Ricarico", "ValAdd", "DuScorte"
		});
		tabellaIndicatoriEconomici.put("TM20U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM27A", new String[]
		{ "Ricarico", "ProdAdd", "DuScorte"
		});
		tabellaIndicatoriEconomici.put("TM27B", new String[]
		{ "ProdAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM28U", new String[]
		{ "ProdAdd", "RotMag", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM03A", new String[]
		{ "ProdAdd", "RotMag", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM03B", new String[]
		{ "ProdAdd", "RotMag", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM03C", new String[]
		{ "ProdAdd", "RotMag", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM03D", new String[]
		{ "ProdAdd", "RotMag", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("TM15A", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM08U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("TM40A", new String[]
		{ "DuScorte", "ProdAdd", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("TM04U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM34U", new String[]
		{ "RotMag", "MolVen", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("SG73A", new String[]
		{ "ProdAdd"
		});

		tabellaIndicatoriEconomici.put("SG40U", new String[]
		{ "ValAdd", "MolRic"
		});

		tabellaIndicatoriEconomici.put("TM13U", new String[]
		{ "ValAdd"
		});

		tabellaIndicatoriEconomici.put("TM48U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM24U", new String[]
		{ "RotMag", "ValAdd", "MolVen", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM40B", new String[]
		{ "ProdAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM39U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM46U", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM31U", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM45U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("SM87U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("SM88U", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		// Studies with income-type variants get an entry only when they are the current record's
		// study and tipoReddito is 1 or 2, so with any other tipoReddito they have no entry.
		if (getCodiceStudio().equals("TK19U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TK19U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("TK19U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TK19U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TM44U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM42U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM43U", new String[]
		{ "RotMag", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM33U", new String[]
		{ "RotMag", "ValAdd", "MolVen", "Ricarico"
		});

		tabellaIndicatoriEconomici.put("SG95U", new String[]
		{ "IncRic", "ValAdd"
		});

		if (getCodiceStudio().equals("SG41U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SG41U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("SG41U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SG41U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("SG92U", new String[]
		{ "ValOraAdd"
		});
		tabellaIndicatoriEconomici.put("SG90U", new String[]
		{ "KgPescato", "ValAdd"
		});

		if (getCodiceStudio().equals("SG91U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SG91U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("SG91U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SG91U", new String[]
			{ "ResaOra"
			});

		if (getCodiceStudio().equals("SG93U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SG93U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("SG93U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SG93U", new String[]
			{ "ResaOra"
			});

		if (getCodiceStudio().equals("SG94U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SG94U", new String[]
			{ "ValAdd"
			});
		else if (getCodiceStudio().equals("SG94U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SG94U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TG61A", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61F", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61H", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61B", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61C", new String[]
		{ "ResaCap", "ValAdd", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61E", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61D", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});
		tabellaIndicatoriEconomici.put("TG61G", new String[]
		{ "ValAdd", "ResaCap", "ProvVen"
		});

		tabellaIndicatoriEconomici.put("TG44U", new String[]
		{ "ValAdd", "RicPres", "InCosRic"
		});

		tabellaIndicatoriEconomici.put("TG85U", new String[]
		{ "ValAdd", "DuScorte", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG81U", new String[]
		{ "ValAdd", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TG88U", new String[]
		{ "ValAdd", "RicMedPat"
		});
		if (getCodiceStudio().equals("TG87U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TG87U", new String[]
			{ "ValAdd"
			});
		else if (getCodiceStudio().equals("TG87U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TG87U", new String[]
			{ "ResaOra"
			});

		if (getCodiceStudio().equals("TG82U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TG82U", new String[]
			{ "ValOraAdd", "MolVen"
			});
		else if (getCodiceStudio().equals("TG82U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TG82U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TG52U", new String[]
		{ "ValAdd", "DuScorte", "MolRic"
		});
		tabellaIndicatoriEconomici.put("TG73A", new String[]
		{ "ValAdd"
		});

		if (getCodiceStudio().equals("TG73B") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TG73B", new String[]
			{ "ValAdd", "InCosRic"
			});
		else if (getCodiceStudio().equals("TG73B") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TG73B", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TG76U", new String[]
		{ "ValAdd", "DuScorte", "InCosRic"
		});
		if (getCodiceStudio().equals("TG53U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TG53U", new String[]
			{ "ValAdd", "MolRic"
			});
		else if (getCodiceStudio().equals("TG53U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TG53U", new String[]
			{ "ResaOra"
			});
		tabellaIndicatoriEconomici.put("TG54U", new String[]
		{ "ValAdd", "InCosRic", "RicMedApp", "RicMedAppVin"
		});
		tabellaIndicatoriEconomici.put("TG79U", new String[]
		{ "ResaCap", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("SG98U", new String[]
		{ "DuScorte", "ValAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG38U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TG42U", new String[]
		{ "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TG89U", new String[]
		{ "ValAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG83U", new String[]
		{ "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TG40U", new String[]
		{ "ValAdd", "MolRic", "RicMqLocato"
		});
		tabellaIndicatoriEconomici.put("TG77U", new String[]
		{ "ValAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG69U", new String[]
		{ "Reddit", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TG78U", new String[]
		{ "ValAdd", "InCosRic", "RicAttOrg", "MargIntComPac", "MargIntComSer"
		});
		tabellaIndicatoriEconomici.put("TG48U", new String[]
		{ "ValAdd", "InCosRic"
		});

		if (getCodiceStudio().equals("SK26U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SK26U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("SK26U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SK26U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("SK27U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("SK28U", new String[]
		{ "ResaGiorAdd"
		});

		if (getCodiceStudio().equals("SK30U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SK30U", new String[]
			{ "ValOraAdd", "MolVen", "ResaCap"
			});
		else if (getCodiceStudio().equals("SK30U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SK30U", new String[]
			{ "IncCosComp", "ResaOra", "ResaCap"
			});

		tabellaIndicatoriEconomici.put("UK03U", new String[]
		{ "IncCosComp", "ResaOra", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("UK04U", new String[]
		{ "IncCosComp", "ResaOra", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("UK05U", new String[]
		{ "IncCosComp", "ResaOra", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("UK18U", new String[]
		{ "IncCosComp", "ResaOra", "ResaCap"
		});

		if (getCodiceStudio().equals("UK21U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("UK21U", new String[]
			{ "ValOraAdd", "ResaRiu"
			});
		else if (getCodiceStudio().equals("UK21U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("UK21U", new String[]
			{ "ResaOra", "ResaRiu"
			});

		if (getCodiceStudio().equals("TK23U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TK23U", new String[]
			{ "ValAdd", "Reddit"
			});
		else if (getCodiceStudio().equals("TK23U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TK23U", new String[]
			{ "ResaOra", "IncCosComp"
			});

		if (getCodiceStudio().equals("SG99U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("SG99U", new String[]
			{ "ValAdd", "InCosRic"
			});
		else if (getCodiceStudio().equals("SG99U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("SG99U", new String[]
			{ "ResaOra", "IncCosComp"
			});

		tabellaIndicatoriEconomici.put("TK24U", new String[]
		{ "ResaOra", "ResaCap", "IncCosComp"
		});
		tabellaIndicatoriEconomici.put("TK25U", new String[]
		{ "IncCosComp", "ResaOra", "ResaCap"
		});

		tabellaIndicatoriEconomici.put("TK04U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK18U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK20U", new String[]
		{ "ResaOra"
		});

		if (getCodiceStudio().equals("TK08U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TK08U", new String[]
			{ "ValOraAdd"
			});
		else if (getCodiceStudio().equals("TK08U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TK08U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TK01U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK05U", new String[]
		{ "ResaOra"
		});

		if (getCodiceStudio().equals("TK21U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TK21U", new String[]
			{ "ValOraAdd", "ResaRiu"
			});
		else if (getCodiceStudio().equals("TK21U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TK21U", new String[]
			{ "ResaOra", "ResaRiu"
			});

		if (getCodiceStudio().equals("TK16U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TK16U", new String[]
			{ "ValOraAdd", "CompImAmmin", "CompImGest"
			});
		else if (getCodiceStudio().equals("TK16U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TK16U", new String[]
			{ "ResaOra", "CompImAmmin", "CompImGest"
			});

		tabellaIndicatoriEconomici.put("TK03U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("SK29U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK02U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK56U", new String[]
		{ "ResaOra"
		});

		tabellaIndicatoriEconomici.put("TM17U", new String[]
		{ "Ricarico", "RotMag", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD26U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD26U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD28U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM30U", new String[]
		{ "DuScorte", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TG51U", new String[]
		{ "ValOraAdd"
		});
		tabellaIndicatoriEconomici.put("TM36U", new String[]
		{ "ValAdd", "MolVen", "RotMag"
		});
		tabellaIndicatoriEconomici.put("TM32U", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TM22A", new String[]
		{ "ValAdd", "RotMag", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TM21A", new String[]
		{ "ValAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM21D", new String[]
		{ "ValAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM18A", new String[]
		{ "ValAdd", "DuScorte", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TM21E", new String[]
		{ "ValAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM21C", new String[]
		{ "ValAdd", "DuScorte", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM25B", new String[]
		{ "ValAdd", "MolVen", "RotMag"
		});
		tabellaIndicatoriEconomici.put("TG31U", new String[]
		{ "ValOraAdd", "InCosRic", "DuScorte"
		});
		tabellaIndicatoriEconomici.put("TG34U", new String[]
		{ "ValOraAdd", "InCosRic"
		});

		if (getCodiceStudio().equals("TG74U") && getTipoReddito() == 1)
			tabellaIndicatoriEconomici.put("TG74U", new String[]
			{ "ValOraAdd", "MolVen"
			});
		else if (getCodiceStudio().equals("TG74U") && getTipoReddito() == 2)
			tabellaIndicatoriEconomici.put("TG74U", new String[]
			{ "ResaOra"
			});

		tabellaIndicatoriEconomici.put("TG39U", new String[]
		{ "ValAdd", "ProvMedConcl"
		});
		tabellaIndicatoriEconomici.put("TG70U", new String[]
		{ "ValOraAdd", "RicMedOra"
		});
		tabellaIndicatoriEconomici.put("TG72A", new String[]
		{ "ResaKm", "CostiKm"
		});
		tabellaIndicatoriEconomici.put("TG67U", new String[]
		{ "ValAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG36U", new String[]
		{ "Ricarico", "NumPostAdd", "RotGiornPos", "RotMag", "ValAdd"
		});

		tabellaIndicatoriEconomici.put("TG37U", new String[]
		{ "RotMag", "Ricarico", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("SG96U", new String[]
		{ "ValOraAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TG50U", new String[]
		{ "ValAdd", "Reddit"
		});
		tabellaIndicatoriEconomici.put("TG66U", new String[]
		{ "ValOraAdd", "MolRic"
		});
		tabellaIndicatoriEconomici.put("TG75U", new String[]
		{ "InCosRic", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TD02U", new String[]
		{ "DuScorte", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TD06U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD07A", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD07B", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD08U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD10B", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD16U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD34U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD01U", new String[]
		{ "DuScorte", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TD04A", new String[]
		{ "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD04B", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD09A", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD09B", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD19U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD18U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD20U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD32U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TM35U", new String[]
		{ "Ricarico", "ProdAdd", "RotMag"
		});
		tabellaIndicatoriEconomici.put("TM21B", new String[]
		{ "DuScorte", "Ricarico", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD24U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD25U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD27U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM37U", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM18B", new String[]
		{ "DuScorte", "Ricarico", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM22C", new String[]
		{ "RotMag", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TM15B", new String[]
		{ "RotMag", "Ricarico", "ProdAdd"
		});
		tabellaIndicatoriEconomici.put("TG55U", new String[]
		{ "MolRic", "RicServ", "NumServAdd"
		});
		tabellaIndicatoriEconomici.put("TD47U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("SG57U", new String[]
		{ "InLavRic", "MolRic"
		});
		tabellaIndicatoriEconomici.put("TG72B", new String[]
		{ "InCosRic", "ResaKm", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TG68U", new String[]
		{ "ResaCap", "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TG58U", new String[]
		{ "RicPres", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD26U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD29U", new String[]
		{ "DuScorte", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TD36U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TG33U", new String[]
		{ "ValOraAdd", "InCosRic"
		});
		tabellaIndicatoriEconomici.put("TK17U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TM11U", new String[]
		{ "RotMag", "MolVen", "ValAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM12U", new String[]
		{ "RotMag", "ProdAdd", "Ricarico"
		});
		tabellaIndicatoriEconomici.put("TM25A", new String[]
		{ "RotMag", "ValAdd", "MolVen"
		});
		tabellaIndicatoriEconomici.put("TK06U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK22U", new String[]
		{ "ResaOra"
		});
		tabellaIndicatoriEconomici.put("TK10U", new String[]
		{ "ResaOra", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TG60U", new String[]
		{ "ValAdd", "InCosRic", "GiorTeo"
		});

		tabellaIndicatoriEconomici.put("TD03U", new String[]
		{ "DuScorte", "MolVen", "ValAdd", "ResaCap"
		});
		tabellaIndicatoriEconomici.put("TD14U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD21U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD22U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD35U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD33U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD37U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});
		tabellaIndicatoriEconomici.put("TD38U", new String[]
		{ "DuScorte", "MolVen", "ValAdd"
		});

		tabellaIndicatoriEconomici.put("TG46U", new String[]
		{ "DuScorte", "InCosRic", "ValOraAdd"
		});
		tabellaIndicatoriEconomici.put("TM22B", new String[]
		{ "MolVen", "ValAdd", "RotMag"
		});
		tabellaIndicatoriEconomici.put("TM23U", new String[]
		{ "MolVen", "ValAdd", "RotMag"
		});

		tabellaIndicatoriEconomici.put("TD13U", new String[]
		{ "MolVen", "ValAdd", "DuScorte", "ResaCap"
		});

	}

	private void impostaPrecisioneIndicatori()
	{
		// Only TM04U has its own precision; setPrecisione gives 100 to every other study.
		tabellaPrecisioneIndicatori.put("TM04U", new Integer(1000));
	}


	/**
	 * Holds a value only after applicaIndicatoriEconomici has called setPrecisione; 0 before that.
	 */
	public int getPrecisione()
	{
		return precisione;
	}

	// Probabilità cluster territoriale
	public void impostaTerrPonderata()
	{
		// n comes from contaLocaliCompilati(), that is from the overridable
		// getClustersTerritoriali(), not from the clustersTerritoriali field; with the default
		// empty array n is 0 and every ProbTerr is written as 0. A null field throws inside the
		// try and is only logged.
		double n = contaLocaliCompilati();
		double app = 0;
		try {

			for (int i = 0; i < clustersTerritoriali.length; i++)
			{
				if (n == 0)
					app = 0;
				else
					app = clustersTerritoriali[i] / n * 100;

				// Each percentage is written as ProbTerrN in Double.toString form and read back as
				// text into slot 0, so counts 2, 1, 1 with n = 4 store "50.0", "25.0" and "25.0".
				setValueInAlvirexModel("ProbTerr" + (i + 1), app);
				addPondTerr(getValoreModel("ProbTerr" + (i + 1)));
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}

	}

	public void impostaTerrPonderata(double[] clus)
	{
		// Here the total comes from clus itself, so the percentages add up to 100 whenever some
		// unit was counted.
		double n = contaLocaliCompilati(clus);
		double app = 0;
		try {

			for (int i = 0; i < clus.length; i++)
			{
				if (n == 0)
					app = 0;
				else
					app = clus[i] / n * 100;

				setValueInAlvirexModel("ProbTerr" + (i + 1), app);
				addPondTerr(getValoreModel("ProbTerr" + (i + 1)));
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}

	}

	public void impostaTerrPonderata(double[] clus, int qMulti)
	{
		double n = contaLocaliCompilati(clus);
		double app = 0;
		try {

			for (int i = 0; i < clus.length; i++)
			{
				if (n == 0)
					app = 0;
				else
					app = clus[i] / n * 100;

				// Keys carry the block number, e.g. ProbTerr2_3 for block 2 cluster 3, and the
				// values go to slot qMulti-1.
				setValueInAlvirexModel("ProbTerr" + qMulti + "_" + (i + 1), app);
				addPondTerr(getValoreModel("ProbTerr" + qMulti + "_" + (i + 1)), qMulti);
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}

	}

	public boolean ivaForzata()
	{
		return ivaForzata;
	}

	protected double log10(double x)
	{
		// Inputs below 1 give 0 because x is raised to at least 1: log10(0.5) = 0 and log10(1000)
		// = 3.
		return Math.log(max(1.0, x)) / Math.log(10.0);
	}

	protected double max(double x, double y)
	{
		return Math.max(x, y);
	}

	protected double min(double x, double y)
	{
		return Math.min(x, y);
	}

	/** Math operations */
	protected double pow2(double x)
	{
		return x * x;
	}

	private void ricopriCampiAggi()
	{
		// Writes every saved entry, CodiceStudio included, back into posizione; entries are cast
		// to String, the type salvaCampiAggi stores.
		Enumeration keyIterator = valoriCampiSenzaAggi.keys();
		String campo = null;
		String valore = null;
		while (keyIterator.hasMoreElements())
		{
			campo = (String) keyIterator.nextElement();
			valore = (String) valoriCampiSenzaAggi.get(campo);
			try {
				setValueInAlvirexModel(campo, valore);
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}

	}

	protected long round(double x)
	{
		return Math.round(x);
	}

	/**
	 * Non-professional computation: it sets the declared amount and VAT rate on a fresh Esito,
	 * loads the study matrices, passes the getAD vector and the month-weighted getRegressione
	 * vector to the Motore, and runs it. It then applies study adjustments and writes the outcome
	 * directly or through runMarginali. Any exception inside the try is logged and ends the
	 * method, so fields not yet assigned keep their previous values.
	 */
	private void run()
	{
		// dummy holds the VAT rate first and is later reused for the rounded declared amount.
		double dummy = 0, appoggio = 0.0, ricDich = -1, min = -1;
		// valori di confronto per la disattivazione delle riduzioni
		double ricDichRiduzione = -1, minRiduzione = -1;

		Motore motore = new Motore(); // motore va istanziato all'interno del metodo run
		Esito esito = new Esito();
		motore.setEsito(esito);
		try {
			// esistenze iniziali e rimanenze finali
			double I0 = CalcoliUtili.getEsistenze(posizione);
			double Il = CalcoliUtili.getRimanenze(posizione);

			if (getCodiceStudio().startsWith("SM81U"))
			{
				esito.setRicavoDichiarato(max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il - I0 + getDoubleValue("D04301"))));
			} else if (getCodiceStudio().equalsIgnoreCase("tg72b"))
			{
				esito.setRicavoDichiarato(max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il - I0 + getDoubleValue("D01401"))));
			} else
			{
				esito.setRicavoDichiarato(max(0.0, CalcoliUtili.getRicavoDichiarato(posizione) + Il - I0));
			}

			// aliquota IVA media: forzata al 20% se non valida
			appoggio = 0.0;
			ivaForzata = false;
			// The rate is computed only when CalcoliUtili.getEsenzioneIva is 0, otherwise it stays
			// 0 with ivaForzata false; a valid rate is rounded to two decimals, so 17.456 becomes
			// 17.46, and exactly 0 is kept without forcing.
			if (CalcoliUtili.getEsenzioneIva(posizione) == 0.0)
			{

				dummy = CalcoliUtili.getCalcoloIva(posizione);
				if (dummy > 20 || Double.isNaN(dummy) || Double.isInfinite(dummy))
				{
					dummy = 20;
					ivaForzata = true;
				} else if (dummy == 0)
				{
					dummy = 0d;
					ivaForzata = false;
				} else if (dummy < 0)
				{
					dummy = 20d;
					ivaForzata = true;
				} else
					dummy = Math.round(dummy * 100.0) / 100.0;

			}

			esito.setIVAForzata20(ivaForzata);
			esito.setAliquotaMedia(dummy);

			// The engine is sized from the number of cluster descriptions the subclass returns,
			// then loads the study's matrices.
			motore.setNumCluster(getDescrizioniGruppiOmogenei().length);
			motore.caricaMatrici(getCodiceStudio());

			//Traccia
			Vector myTrace = new Vector();
			myTrace.add("cf=" + getCodiceFiscale());
			CalcoloSet.scriviTrace(myTrace, IConstMotore.ALVIREX_DATI + "trace.txt", false);

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "cod fisc;" + getCodiceFiscale());
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			// The reductions are applied before getAD and getRegressione are read, so those
			// vectors are built from posizione after any change the reductions make.
			if (riduzioniDaApplicare)
			{
				this.calcoloConRiduzione = new CalcoloConRiduzione(getCodiceStudio(), posizione, this);

				if (this.calcoloConRiduzione.isApplicabile())
					this.calcoloConRiduzione.applicaRiduzioni();
			}

			Vector ad = getAD();
			// The matrix is built before the header string is inserted, so "Analisi discriminante"
			// appears only in the trace and log, not in the engine input.
			motore.setMatriceInput(Motore.vector2matrix(ad));
			ad.insertElementAt("Analisi discriminante", 0);
			CalcoloSet.scriviTrace(ad, IConstMotore.ALVIREX_DATI + "trace.txt", true);

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Analisi Discriminante");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, ad);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			Vector vdim = getRegressione();

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione (prima della ponderazione)");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione;");
			LogSystem.log(LogSystem.LOG_NORMALITA, vdim);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			// Month weighting is applied to vdim between the two log dumps and before vdim becomes
			// the engine's regression matrix.
			applicaPonderazione(vdim, false);

			motore.setMatriceVariabiliRegressione(Motore.vector2matrix(vdim));
			vdim.insertElementAt("Regressione", 0);

			CalcoloSet.scriviTrace(vdim, IConstMotore.ALVIREX_DATI + "trace.txt", true);

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione (dopo la ponderazione)");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, vdim);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			// calcolaEtaP receives the engine right after it runs and before the study adjustments
			// below.
			motore.calcola();

			calcolaEtaP(motore);

			//********************************
			//sconti
			//********************************

			if (getCodiceStudio().startsWith("TM04U"))
			{
				if (riduzioniDaApplicare && calcoloConRiduzione != null && calcoloConRiduzione.isApplicabile())
				{
					sconto2007_SOP_TM04U(esito);
				} else
				{
					sconto2007_TM04U(esito);
				}
			}

			if (getCodiceStudio().startsWith("TK19U"))
			{
				scontiTK19URicavi(esito);
			}

			if (getCodiceStudio().startsWith("UK21U"))
			{
				scontiUK21URicavi(esito);
			}

			if (getCodiceStudio().startsWith("SG57U"))
			{
				scontiSG57URicavi(esito);
			}

			if (getCodiceStudio().startsWith("SG95U"))
			{
				scontiSG95U(esito);
			}

			appoggio = esito.getAliquotaMedia();
			// The estimate is clamped to [0, 9.9999999999e10], the minimum is floored at 0, and
			// the declared amount is rounded to a whole number before the comparisons.
			ricDich = min(9.99999999990E10, max(0.0, esito.getRicavoAtteso()));
			min = max(0.0, esito.getRicavoMinimo());
			dummy = Math.round(esito.getRicavoDichiarato());
			aliquotaMedia = esito.getAliquotaMedia();

			double tempMin = 0.0;
			double tempRicDich = 0.0;

			// VAT due is the rate applied to how far each estimate exceeds the declared amount,
			// rounded and floored at 0. Example: minimum 120000, declared 100000 and rate 20 give
			// 4000; a declared amount above the estimate gives 0.
			tempMin = max(0.0, round((min - dummy) * appoggio / 100));
			tempRicDich = max(0.0, round((ricDich - dummy) * appoggio / 100));

			esito.setIvaDovuta(tempMin);
			esito.setIvaDovutaMax(tempRicDich);

			if (calcoloConRiduzione != null && calcoloConRiduzione.isApplicabile())
			{
				if (ricDichRiduzione >= ricDich && minRiduzione >= min)
				{
					calcoloConRiduzione.setIsApplicabile(false);
				}
			}

			// FlagRichiestaMarginalita must be present and numeric; 0 selects the direct path and
			// any other value runMarginali.
			if (!getFlagRichiestaMarginali())
			{ // == false

				setValueInAlvirexModel("FlagRichiestaMarginalita", "0");
				// probabilita must be rebuilt before setClusterValueInAlvirexModel reads it.
				trasformaProbComeSpecifica(esito.getVettoreCluster());
				setClusterValueInAlvirexModel();

				setValueInAlvirexModel("RicavoStimatoCongruita", ricDich);
				setValueInAlvirexModel("RicavoStimato", ricDich);
				setValueInAlvirexModel("RicavoMinimoCongruita", min);
				setValueInAlvirexModel("RicavoMinimo", min);
				setValueInAlvirexModel("AliquotaMedia", trasformaAliquotaMediaComeSpecifica(aliquotaMedia));
				setValueInAlvirexModel("IvaDovutaStimato", esito.getIvaDovutaMax());
				setValueInAlvirexModel("IvaDovutaMinimo", esito.getIvaDovuta());

				// The record is congruous exactly when the rounded declared amount is at least the
				// estimate, and the all-zero case meets that too; Congruo is written 0 when
				// congruous and 1 otherwise.
				flagCongruo = (dummy >= ricDich && (dummy != 0.0 || min != 0.0 || ricDich != 0.0) || (dummy == 0.0 && min == 0.0 && ricDich == 0.0));
				setValueInAlvirexModel("Congruo", flagCongruo ? 0 : 1);

				// The declared amount is computed again from posizione, unrounded, for the field
				// returned by getRicavoDichiarato.
				double I0_fineRun = CalcoliUtili.getEsistenze(posizione);
				double Il_fineRun = CalcoliUtili.getRimanenze(posizione);

				if (getCodiceStudio().startsWith("SM81U"))
					ricavoDichiarato = max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il_fineRun - I0_fineRun + getDoubleValue("D04301")));
				else if (getCodiceStudio().equalsIgnoreCase("tg72b"))
					ricavoDichiarato = max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il_fineRun - I0_fineRun + getDoubleValue("D01401")));
				else
					ricavoDichiarato = max(0.0, CalcoliUtili.getRicavoDichiarato(posizione) + Il_fineRun - I0_fineRun);

				// Read back from the map, so these fields hold the values parsed from the strings
				// just written.
				ricavoStimato = getDoubleValue("RicavoStimatoCongruita");
				ricavoMinimo = getDoubleValue("RicavoMinimoCongruita");

				ivaRicavoStimato = getDoubleValue("IvaDovutaStimato");
				ivaRicavoMinimo = getDoubleValue("IvaDovutaMinimo");

				// Indicators are built after the amount fields are set, and each receives this
				// instance in its constructor.
				applicaIndicatoriEconomici();

				// The marginal and reduction flags are cleared on the direct path.
				setValueInAlvirexModel("FlagRichiestaMarginalita", "0");
				setValueInAlvirexModel("FlagMarginali", "0");

				//inizializzo riduzioni territoriale e per età
				setValueInAlvirexModel("FlagRiduzioneTerritoriale", "0");
				setValueInAlvirexModel("FlagRiduzioneSoggettiva", "0");

			} else
			{

				setValueInAlvirexModel("FlagRichiestaMarginalita", "1");

				// Passes the rounded declared amount and the floored minimum.
				runMarginali(dummy, min, esito, false);
			}
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}

	}

	/**Applica il calcolo degli indicatori economici allo studio
	 */
	private void applicaIndicatoriEconomici() throws Exception
	{
		// The table and the precision are rebuilt on each call, then every name listed for the
		// current study is instantiated by reflection.
		impostaIndicatoriPerStudio();
		impostaPrecisioneIndicatori();
		setPrecisione();

		String[] in = (String[]) tabellaIndicatoriEconomici.get(getCodiceStudio());
		indici = new Indice[in.length];

		// ogni indicatore e' una classe del package calcolo con lo stesso nome
		for (int i = 0; i < in.length; i++)
		{
			// Each name must be a class calcolo.<name> that is an Indice with a public constructor
			// taking a Calcolo; otherwise the reflection exception leaves this method.
			Indice app = (Indice) Class.forName("calcolo." + in[i]).getConstructor(new Class[]
			{ Class.forName("calcolo.Calcolo") }).newInstance(new Object[]
			{ this });
			indici[i] = app;
		}

		// Results go into the map only after every indicator has been built.
		salvaIndicatoriEconomici();
	}

	protected void scontoIncremento412_TM04U(Esito esito) throws Exception
	{

		// Subtracts D05201 from both estimates, adds getIncrSconto2006 and rounds the result.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() - getDoubleValue("D05201") + getIncrSconto2006()));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() - getDoubleValue("D05201") + getIncrSconto2006()));
	}

	private void setPrecisione()
	{
		String studio = getCodiceStudio();

		// Example: TM04U gives 1000, any other study 100.
		if (tabellaPrecisioneIndicatori.containsKey(studio))
		{
			precisione = ((Integer) tabellaPrecisioneIndicatori.get(studio)).intValue();
		} else precisione = 100;
	}


	/**
	 * Calcola, per i soggetti sotto la soglia marginale, il ricavo minimo abbattuto dalle riduzioni e
	 * aggiorna probabilita' e indicatori economici.
	 */
	public void runMarginali(double dummy, double min, Esito esito, boolean professionista)
	{
		// The threshold is read again on each call. At or below it, the minimum is reduced by
		// getRiduzTotale percent; above it, the amount fields are zeroed and the unreduced minimum
		// is written.
		try {

			double ricDich = 0.0d;

			double minAbbattuto = 0.0;

			sogliaMarginale = CalcoloSet.leggiSogliaMarginale(getCodiceStudio());
			if (dummy <= sogliaMarginale)
			{
				this.ammessoCalcoloMarginalita = true;

				// Order matters: ammessoCalcoloMarginalita and both reductions are set before
				// getRiduzTotale, which returns 0 while the flag is false.
				this.riduzioneEta = calcolaRiduzEta();
				this.riduzioneTerritoriale = calcolaRiduzTerr(); // valore 0 o 4

				// Example: minimum 50000 with 6 + 4 + 5 = 15 percent gives round(50000 - 7500) =
				// 42500, written as "42500.0".
				minAbbattuto = round(min - ((min / 100) * getRiduzTotale()));

				setValueInAlvirexModel("FlagRiduzioneTerritoriale", (riduzioneTerritoriale > 0 ? 1 : 0));
				setValueInAlvirexModel("FlagRiduzioneSoggettiva", (riduzioneEta > 0 ? 1 : 0));

				setValoreStringa("RicavoMinimoCongruita", new Double(minAbbattuto).toString());
				setValoreStringa("RicavoMinimo", new Double(minAbbattuto).toString());

				this.ricavoMinAbbattuto = minAbbattuto;
				this.ricavoMinimo = min;
				this.ricavoStimato = getDoubleValue("RicavoStimatoCongruita");

			} else
			{
				// Above the threshold the getters report 0 for the three amounts.
				this.ricavoMinAbbattuto = 0;
				this.ricavoMinimo = 0;
				this.ricavoStimato = 0;

				setValueInAlvirexModel("FlagRiduzioneTerritoriale", "0");
				setValueInAlvirexModel("FlagRiduzioneSoggettiva", "0");
				setValoreStringa("RicavoMinimoCongruita", new Double(min).toString());
				setValoreStringa("RicavoMinimo", new Double(min).toString());
			}

			// Professionals take the declared amount from G00701; others use the
			// inventory-adjusted formula of run.
			if (professionista)
				ricavoDichiarato = getDoubleValue("G00701");
			else
			{
				double I0_runMarg = CalcoliUtili.getEsistenze(posizione);
				double Il_runMarg = CalcoliUtili.getRimanenze(posizione);

				if (getCodiceStudio().startsWith("SM81U"))
					ricavoDichiarato = max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il_runMarg - I0_runMarg + getDoubleValue("D04301")));
				else if (getCodiceStudio().equalsIgnoreCase("tg72b"))
					ricavoDichiarato = max(0.0, (CalcoliUtili.getRicavoDichiarato(posizione) + Il_runMarg - I0_runMarg + getDoubleValue("D01401")));
				else
					ricavoDichiarato = max(0.0, CalcoliUtili.getRicavoDichiarato(posizione) + Il_runMarg - I0_runMarg);
			}

			// Probabilities and indicators are refreshed on both branches.
			trasformaProbComeSpecifica(esito.getVettoreCluster());
			setClusterValueInAlvirexModel();
			applicaIndicatoriEconomici();
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
	}

	/**Inserisce la lista di probabilita' di appartenenza ai vari cluster nelle
	 * variabili Prob?
	 * @throws Exception
	 */
	private void setClusterValueInAlvirexModel() throws Exception
	{
		// Writes Prob1 to ProbN from probabilita; throws NullPointerException when
		// trasformaProbComeSpecifica has not run.
		for (int i = 0, n = probabilita.length; i < n; i++)
		{
			setValueInAlvirexModel("Prob" + (i + 1), probabilita[i]);
		}
	}

	public void azzeraProbabilita() throws Exception
	{
		for (int i = 0, n = probabilita.length; i < n; i++)
		{
			// Replaces each stored probability with a four-character zero, the same width
			// trasformaProbComeSpecifica produces, and writes it to the map.
			probabilita[i] = "0" + "0" + "0" + "0";
			setValueInAlvirexModel("Prob" + (i + 1), probabilita[i]);
		}
	}

	/**
	 * Professional counterpart of run: the declared amount comes from G00701 and the VAT rate from
	 * G fields, and studies with a double accounting section use a different matrix loader. It
	 * applies its own set of study adjustments; the output and marginal handling follow run.
	 */
	private void runProf()
	{
		double dummy = 0, appoggio, ricDich, min;

		Motore motore = new Motore(); // motore va istanziato all'interno del metodo run
		Esito esito = new Esito();
		motore.setEsito(esito);

		try
		{
			esito.setRicavoDichiarato(getDoubleValue("G00701"));
			appoggio = 0.0;
			ivaForzata = false;
			if (getDoubleValue("G00901") == 0.0)
			{
				// Rate = (G01201 - G01301) / (G01001 + G01101) * 100; a zero denominator yields
				// NaN or infinity, which the check below forces to 20. Example: (2200 - 200) /
				// 10000 * 100 = 20, kept as 20.0.
				dummy = (getDoubleValue("G01201") - getDoubleValue("G01301")) / (getDoubleValue("G01001") + getDoubleValue("G01101")) * 100;
				if (dummy > 20 || Double.isNaN(dummy) || Double.isInfinite(dummy))
				{
					dummy = 20;
					ivaForzata = true;
				} else if (dummy == 0)
				{
					dummy = 0d;
					ivaForzata = false;
				} else if (dummy < 0)
				{
					dummy = 20d;
					ivaForzata = true;
				} else
					dummy = Math.round(dummy * 100.0) / 100.0;

			}

			esito.setIVAForzata20(ivaForzata);
			esito.setAliquotaMedia(dummy);

			motore.setNumCluster(getDescrizioniGruppiOmogenei().length);

			// caricaMatriciProf is used for studies that UtilityGerico.hasDoppioQuadroContabile
			// reports, and the same test gives the second argument of applicaPonderazione.
			if (UtilityGerico.hasDoppioQuadroContabile(getCodiceStudio()))
				motore.caricaMatriciProf(getCodiceStudio());
			else
				motore.caricaMatrici(getCodiceStudio());

			Vector ad = null;
			ad = getAD();
			// As in run, the header is inserted only after the matrix is built.
			motore.setMatriceInput(Motore.vector2matrix(ad));
			ad.insertElementAt("Analisi discriminante", 0);

			//Traccia
			Vector myTrace = new Vector();
			myTrace.add("cf=" + getCodiceFiscale());
			CalcoloSet.scriviTrace(myTrace, IConstMotore.ALVIREX_DATI + "trace.txt", false);

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "cod fisc;" + getCodiceFiscale());
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Analisi Discriminante");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, ad);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			CalcoloSet.scriviTrace(ad, IConstMotore.ALVIREX_DATI + "trace.txt", true);

			Vector vdim = getRegressione();

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione (prima della ponderazione)");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione;");
			LogSystem.log(LogSystem.LOG_NORMALITA, vdim);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			applicaPonderazione(vdim, UtilityGerico.hasDoppioQuadroContabile(getCodiceStudio()));

			motore.setMatriceVariabiliRegressione(Motore.vector2matrix(vdim));
			vdim.insertElementAt("Regressione", 0);

			CalcoloSet.scriviTrace(vdim, IConstMotore.ALVIREX_DATI + "trace.txt", true);

			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, "Regressione (dopo la ponderazione)");
			LogSystem.newLine(LogSystem.LOG_NORMALITA);
			LogSystem.log(LogSystem.LOG_NORMALITA, vdim);
			LogSystem.newLine(LogSystem.LOG_NORMALITA);

			motore.calcola();

			calcolaEtaP(motore);

			// tassello per scontisti
			if (getCodiceStudio().startsWith("TK10U"))
			{
				scontiTK10U(esito);
			}
			if (getCodiceStudio().startsWith("TK19U"))
			{
				scontiTK19UCompensi(esito);
			}
			// tassello per scontisti
			if (getCodiceStudio().startsWith("TK20U"))
			{
				scontiTK20U(esito);
			}

			if (getCodiceStudio().startsWith("UK21U"))
			{
				scontiUK21URicavi(esito);
			}

			if (getCodiceStudio().startsWith("TK56U"))
			{

				scontiTK56U(esito);
			}

			if (getCodiceStudio().startsWith("TK22U"))
			{
				scontiTK22U(esito);
			}
			appoggio = esito.getAliquotaMedia();

			ricDich = min(9.99999999990E10, max(0.0, esito.getRicavoAtteso()));
			min = max(0.0, esito.getRicavoMinimo());
			dummy = Math.round(esito.getRicavoDichiarato());
			aliquotaMedia = esito.getAliquotaMedia();

			double tempMin = 0.0;
			double tempRicDich = 0.0;

			tempMin = max(0.0, round((min - dummy) * appoggio / 100));
			tempRicDich = max(0.0, round((ricDich - dummy) * appoggio / 100));

			esito.setIvaDovuta(tempMin);
			esito.setIvaDovutaMax(tempRicDich);

			if (!getFlagRichiestaMarginali())
			{ // == false

				setValueInAlvirexModel("FlagRichiestaMarginalita", "0");
				trasformaProbComeSpecifica(esito.getVettoreCluster());
				setClusterValueInAlvirexModel();

				setValueInAlvirexModel("RicavoStimatoCongruita", ricDich);
				setValueInAlvirexModel("RicavoStimato", ricDich);
				setValueInAlvirexModel("RicavoMinimoCongruita", min);
				setValueInAlvirexModel("RicavoMinimo", min);
				setValueInAlvirexModel("AliquotaMedia", trasformaAliquotaMediaComeSpecifica(aliquotaMedia));
				setValueInAlvirexModel("IvaDovutaStimato", esito.getIvaDovutaMax());
				setValueInAlvirexModel("IvaDovutaMinimo", esito.getIvaDovuta());

				flagCongruo = (dummy >= ricDich && (dummy != 0.0 || min != 0.0 || ricDich != 0.0) || (dummy == 0.0 && min == 0.0 && ricDich == 0.0));
				setValueInAlvirexModel("Congruo", flagCongruo ? 0 : 1);

				// Professionals report G00701 as the declared amount.
				ricavoDichiarato = getDoubleValue("G00701");

				ricavoStimato = getDoubleValue("RicavoStimatoCongruita");
				ricavoMinimo = getDoubleValue("RicavoMinimoCongruita");

				ivaRicavoStimato = getDoubleValue("IvaDovutaStimato");
				ivaRicavoMinimo = getDoubleValue("IvaDovutaMinimo");

				applicaIndicatoriEconomici();

				setValueInAlvirexModel("FlagRichiestaMarginalita", "0");
				setValueInAlvirexModel("FlagMarginali", "0");

				//inizializzo riduzioni territoriale e per eta
				setValueInAlvirexModel("FlagRiduzioneTerritoriale", "0");
				setValueInAlvirexModel("FlagRiduzioneSoggettiva", "0");

			} else
			{
				setValueInAlvirexModel("FlagRichiestaMarginalita", "1");

				runMarginali(dummy, min, esito, true);
			}

		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
	}

	/**	Salva i valori originari dei campi da scorporare dagli aggi
	 */
	private void salvaCampiAggi()
	{
		// CodiceStudio is kept with the saved values so ricopriCampiAggi puts it back;
		// scorporaValoriQuadroAF takes it out while scaling because it is not numeric.
		valoriCampiSenzaAggi = new Hashtable();

		String campoCompleto = null;
		String appoggio = null;
		valoriCampiSenzaAggi.put("CodiceStudio", posizione.get("CodiceStudio"));

		try {
			// Personnel row i gives field A00i01 below 10 and A0i01 otherwise, e.g. A00501 and
			// A01201; the matching 02 column is saved only when present.
			for (int i = 1; i <= calcolaNumeroCampiPersonale(); i++)
			{
				if (i < 10)
				{
					campoCompleto = "A00" + i + "01";
				} else campoCompleto = "A0" + i + "01";

				valoriCampiSenzaAggi.put(campoCompleto, getStringValue(campoCompleto));

				appoggio = campoCompleto.substring(0, 4) + "02";
				if (posizione.containsKey(appoggio))
					valoriCampiSenzaAggi.put(appoggio, getStringValue(appoggio));
			}

			// Study-dependent F fields follow; a missing one throws, the catch prints it, and only
			// the fields saved so far will be scaled and restored.
			if (getCodiceStudio().equals("SM80U") || getCodiceStudio().equals("SM85U"))
			{
				valoriCampiSenzaAggi.put("F01501", getStringValue("F01501"));
			}

			if (UtilityGerico.isStudio2007(getCodiceStudio()))
			{
				valoriCampiSenzaAggi.put("F01101", getStringValue("F01101"));
				valoriCampiSenzaAggi.put("F01201", getStringValue("F01201"));
				valoriCampiSenzaAggi.put("F01301", getStringValue("F01301"));
				valoriCampiSenzaAggi.put("F01102", getStringValue("F01102"));
				valoriCampiSenzaAggi.put("F02101", getStringValue("F02101"));
				valoriCampiSenzaAggi.put("F02003", getStringValue("F02003"));
			} else
			{
				valoriCampiSenzaAggi.put("F02901", getStringValue("F02901"));
				valoriCampiSenzaAggi.put("F01901", getStringValue("F01901"));
				valoriCampiSenzaAggi.put("F01601", getStringValue("F01601"));
				valoriCampiSenzaAggi.put("F02902", getStringValue("F02902"));
				valoriCampiSenzaAggi.put("F01701", getStringValue("F01701"));
				valoriCampiSenzaAggi.put("F01803", getStringValue("F01803"));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Salva nel modello i valori degli indicatori economici calcolati.
	 *
	 * @throws Exception
	 */
	private void salvaIndicatoriEconomici() throws Exception
	{
		for (int i = 0; i < indici.length; i++)
		{
			// The key prefix is the class name after the first '.', so "class calcolo.ValAdd"
			// gives "ValAdd"; six keys are written per indicator.
			String nome = indici[i].getClass().toString().substring((indici[i].getClass().toString().indexOf(".") + 1));
			setValueInAlvirexModel(nome + "_Calcolabile", indici[i].calcolabile());
			setValueInAlvirexModel(nome + "_Coerente", indici[i].coerente());
			setValueInAlvirexModel(nome + "_Segno", indici[i].segno());
			setValueInAlvirexModel(nome + "_ValoreCalcolato", indici[i].getValoreCalcolato());
			setValueInAlvirexModel(nome + "_ValoreMinimo", indici[i].getValoreMinimo());
			setValueInAlvirexModel(nome + "_ValoreMassimo", indici[i].getValoreMassimo());
			// A coerente() of 1 in any indicator marks the whole study as not coherent.
			if (indici[i].coerente() == 1)
				studioCoerente = false;
		}

	}

	/**Azzera gli indici economici.
	 */
	public void azzeraIndicatoriEconomici() throws Exception
	{
		// Resets the indicator fields directly, then writes the zeroed values under the same six
		// keys; needs indici from applicaIndicatoriEconomici.
		for (int i = 0; i < indici.length; i++)
		{

			String nome = indici[i].getClass().toString().substring((indici[i].getClass().toString().indexOf(".") + 1));
			indici[i].calcolabile = 0;
			indici[i].coerente = 0;
			indici[i].segno = 0;

			indici[i].valoreCalcolato = 0.0;

			indici[i].min = 0.0;
			indici[i].max = 0.0;

			setValueInAlvirexModel(nome + "_Calcolabile", indici[i].calcolabile());
			setValueInAlvirexModel(nome + "_Coerente", indici[i].coerente());
			setValueInAlvirexModel(nome + "_Segno", indici[i].segno());
			setValueInAlvirexModel(nome + "_ValoreCalcolato", indici[i].getValoreCalcolato());
			setValueInAlvirexModel(nome + "_ValoreMinimo", indici[i].getValoreMinimo());
			setValueInAlvirexModel(nome + "_ValoreMassimo", indici[i].getValoreMassimo());
		}

	}

	protected void scontiSG95U(Esito esito) throws Exception

	{
		// Adds D00201 percent of CalcoliUtili.getRicaviArt85ab to both estimates. Example: base
		// 200000 and D00201 = 5 add 10000.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (CalcoliUtili.getRicaviArt85ab(posizione) * (getDoubleValue("D00201") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (CalcoliUtili.getRicaviArt85ab(posizione) * (getDoubleValue("D00201") / 100)))));

	}

	protected void scontiTK56U(Esito esito) throws Exception

	{
		// Same rule with base G00701 and rate D01101.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * (getDoubleValue("D01101") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * (getDoubleValue("D01101") / 100)))));

	}

	protected void scontiTK20U(Esito esito) throws Exception

	{
		// Same rule with base G00701 and rate D03501.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * (getDoubleValue("D03501") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * (getDoubleValue("D03501") / 100)))));
	}

	protected void scontiTK10U(Esito esito) throws Exception

	{
		// Same rule with base G00701 and rate D05501.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * (getDoubleValue("D05501") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * (getDoubleValue("D05501") / 100)))));

	}

	protected void scontiTK19UCompensi(Esito esito) throws Exception

	{
		// Same rule with base G00701 and rate D02101; runProf calls this one, while run calls
		// scontiTK19URicavi.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * (getDoubleValue("D02101") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * (getDoubleValue("D02101") / 100)))));
	}

	protected void scontiTK19URicavi(Esito esito) throws Exception

	{
		// Same rate D02101 but with CalcoliUtili.getRicaviArt85ab as base.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D02101") / 100)));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D02101") / 100)));

	}

	protected void scontiUK21URicavi(Esito esito) throws Exception

	{
		// tipoReddito 1 uses the getRicaviArt85ab base and 2 uses G00701; any other value leaves
		// the estimates unchanged.
		if (tipoReddito == 1)
		{

			esito.setRicavoAtteso(round(esito.getRicavoAtteso() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D02101") / 100)));
			esito.setRicavoMinimo(round(esito.getRicavoMinimo() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D02101") / 100)));

		} else if (tipoReddito == 2)
		{

			esito.setRicavoAtteso(round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * getDoubleValue("D02101") / 100)));
			esito.setRicavoMinimo(round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * getDoubleValue("D02101") / 100)));

		}

	}

	protected void scontiTK22U(Esito esito) throws Exception

	{
		// Same rule with base G00701 and rate D04401.
		esito.setRicavoAtteso((Math.round(esito.getRicavoAtteso() + (getDoubleValue("G00701") * (getDoubleValue("D04401") / 100)))));
		esito.setRicavoMinimo((Math.round(esito.getRicavoMinimo() + (getDoubleValue("G00701") * (getDoubleValue("D04401") / 100)))));
	}

	protected void scontiSG57URicavi(Esito esito) throws Exception

	{
		// Adds D00101 percent of getRicaviArt85ab to both estimates.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D00101") / 100)));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() + (CalcoliUtili.getRicaviArt85ab(posizione) * getDoubleValue("D00101") / 100)));
	}

	///////////////////////////////////////////////
	// SCONTISTA TM04U
	///////////////////////////////////////////////

	protected void sconto2007_SOP_TM04U(Esito esito) throws Exception

	{
		// Subtracts D05201, getGestSconti2007 and getAbbSconto2007 from both estimates; run uses
		// this for TM04U when reductions apply.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() - getDoubleValue("D05201") - getGestSconti2007() - getAbbSconto2007()));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() - getDoubleValue("D05201") - getGestSconti2007() - getAbbSconto2007()));
	}

	protected void sconto2007_TM04U(Esito esito) throws Exception

	{
		// Subtracts only D05201.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() - getDoubleValue("D05201")));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() - getDoubleValue("D05201")));
	}

	protected void scontoIncremento412_SOP_TM04U(Esito esito) throws Exception

	{

		// Combines the deduction of D05201, the addition of getIncrSconto2006 and the deduction of
		// getAbbSconto, rounding both estimates.
		esito.setRicavoAtteso(round(esito.getRicavoAtteso() - getDoubleValue("D05201") + getIncrSconto2006() - getAbbSconto()));
		esito.setRicavoMinimo(round(esito.getRicavoMinimo() - getDoubleValue("D05201") + getIncrSconto2006() - getAbbSconto()));
	}

	protected double getIncrSconto2006() throws Exception
	{

		double incremento = 0.0;

		// Uses D06101 when non-zero, otherwise the mean of D06201 and D06301, and scales the
		// result by fixed factors. Example: D06101 = 0, D06201 = 100 and D06301 = 300 give an
		// increment of 200 before scaling.
		if (getDoubleValue("D06101") != 0)
		{
			incremento = getDoubleValue("D06101");
		} else
		{
			incremento = (getDoubleValue("D06201") + getDoubleValue("D06301")) / 2.0;
		}
		return (incremento * 1.364256 * 0.0412) / 0.9588;
	}

	protected double getGestSconti2007() throws Exception
	{

		double appoggio0 = 0.0;
		double appoggio1 = 0.0;
		double appoggio2 = 0.0;
		double appoggio3 = 0.0;
		double appoggio4 = 0.0;
		double appoggio5 = 0.0;

		// imgMedi is (CalcoliUtili.getCv - D05401) divided by CalcoliUtili.getGm, floored at 24;
		// the mean of X00501 and X00601 is capped by corrMaxIva before the final fixed scaling.
		double imgMedi = max(24.0, (CalcoliUtili.getCv(getPosizione()) - getDoubleValue("D05401")) / CalcoliUtili.getGm(getPosizione()));

		double corrMaxIva = (getDoubleValue("D04301") + getDoubleValue("D04201") + getDoubleValue("D05201")) / 1.364256 / imgMedi;

		double ic2006 = (getDoubleValue("X00501") + getDoubleValue("X00601")) / 2.0;

		if (ic2006 > corrMaxIva)
		{
			ic2006 = corrMaxIva;
		}

		return (ic2006 * 1.364256 * 0.10);
	}

	protected double getAbbSconto() throws Exception
	{

		// X00302 is a 1-based month converted to the 0-based Calendar month and X00301 the day;
		// the year fraction runs from the later of that day and a fixed cutoff day to a fixed end
		// day, divided by 365.
		java.util.Calendar dataInizio = new GregorianCalendar(2005, (int) getDoubleValue("X00302") - 1,
				(int) getDoubleValue("X00301"));

		int inizio = dataInizio.get(java.util.Calendar.DAY_OF_YEAR);

		java.util.Calendar dataGennaio = new GregorianCalendar(2005, 4, 31);
		int gen = dataGennaio.get(java.util.Calendar.DAY_OF_YEAR);

		java.util.Calendar dataFine = new GregorianCalendar(2005, 11, 31);
		int fine = dataFine.get(java.util.Calendar.DAY_OF_YEAR);

		double rappoAnno = (fine - Math.max(inizio, gen)) / 365.0;

		// The D01001 percentage is capped at 20; the result is the smaller of X00501 and
		// totAbbMax/0.8 - totAbbMax, which equals a quarter of totAbbMax.
		double totAbbDistinti = (CalcoliUtili.getRicaviArt85ab(posizione) * min(getDoubleValue("D01001"), 20) / 100 + getDoubleValue("X00501"))
				* rappoAnno - getDoubleValue("X00501");

		double totAbbMax = min(getDoubleValue("X00401"), totAbbDistinti);

		double abbSconto = min(getDoubleValue("X00501"), totAbbMax / 0.8 - totAbbMax);

		return abbSconto;
	}

	protected double getAbbSconto2007() throws Exception
	{
		// Example: revenue 100000 and D01001 = 30 cap the rate at 20, giving 20000; X00301 = 15000
		// lowers that to 15000, and 15000/0.8 - 15000 = 3750 is the result unless X00401 is
		// smaller.
		double totAbbDistinti = (CalcoliUtili.getRicaviArt85ab(posizione) * min(getDoubleValue("D01001"), 20) / 100);

		double totAbbMax = min(getDoubleValue("X00301"), totAbbDistinti);

		double abbSconto = min(getDoubleValue("X00401"), totAbbMax / 0.8 - totAbbMax);

		return abbSconto;
	}

	private void scorporaValoriQuadroAF(double scorporo)
	{
		// Multiplies each saved value by scorporo, rounds it and writes it to posizione as a
		// Double string, so "1234" with 0.8 becomes "987.0". CodiceStudio is taken out before the
		// loop because it does not parse and put back afterwards; a failed write is printed and
		// the loop goes on.
		Enumeration keyIterator = valoriCampiSenzaAggi.keys();
		String campo = null;
		double valore = 0.0;
		valoriCampiSenzaAggi.remove("CodiceStudio");
		while (keyIterator.hasMoreElements())
		{
			campo = (String) keyIterator.nextElement();
			valore = Double.valueOf((String) valoriCampiSenzaAggi.get(campo)).doubleValue();

			try {
				setValoreStringa(campo, new Double(Math.round(valore * scorporo)).toString());
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		}
		valoriCampiSenzaAggi.put("CodiceStudio", posizione.get("CodiceStudio"));
	}

	/**	Imposta il messaggio relativo agli aggi.
	 */
	public void setMessaggioAggi(String messaggioAggi)
	{
		fieldMessaggioAggi = messaggioAggi;
	}

	public void setMessaggiRicavi(String messaggioAggi)
	{
		fieldMessaggioRicavi = messaggioAggi;
	}

	/**
	 * Writes the double value to the attribute name. This is a convenience method for
	 * setValueInAlvirexModel(String, String).
	 */
	protected void setValueInAlvirexModel(String name, double value) throws Exception
	{
		// Double.toString form, so 1500 is written as "1500.0".
		setValoreStringa(name, Double.toString(value));
	}

	/**
	 * Writes the long int value to the attribute name. This is a convenience method for
	 * setValueInAlvirexModel(String, String).
	 */
	protected void setValueInAlvirexModel(String name, long value) throws Exception
	{
		// Decimal form without fraction, so 1500 is written as "1500".
		setValoreStringa(name, Long.toString(value, 10));
	}

	/**
	 * Writes the string value to the attribute name. The value really replaces the previous content
	 * of the attribute.
	 */
	protected void setValueInAlvirexModel(String name, String value) throws Exception
	{
		setValoreStringa(name, value);
	}

	//################################################################################
	//IMPLEMENTED METHODS
	//################################################################################
	public boolean studioCoerente()
	{
		return studioCoerente;
	}

	private String trasformaAliquotaMediaComeSpecifica(double aliquota)
	{
		// The position of the point is taken before MetodiUtili.togliVirgoleOPunti runs; a point
		// at index 1, meaning a one-digit integer part, gets a leading "0", and the result is
		// padded with "0" on the right to at least four characters.
		String converted = String.valueOf(aliquota);
		int pos = converted.indexOf(".");
		converted = MetodiUtili.togliVirgoleOPunti(converted);
		if (pos == 1)
		{ // caso in cui l'aliquota è minore di 10.0
			converted = "0" + converted;
		}
		while (converted.length() < 4)
		{
			converted += "0";
		}
		return converted;
	}

	private void trasformaProbComeSpecifica(java.util.Vector vectorProb)
	{
		// Converts percentages to decimals, forces their sum to 1, then turns each into a string
		// of exactly four characters, padded with "0" or cut, the width azzeraProbabilita reuses.
		Vector newVector = trasformaProbInDecimale(vectorProb);

		verificaSommaProbabilita(newVector);

		probabilita = new String[newVector.size()];

		int size = newVector.size();
		for (int i = 0; i < size; i++)
		{
			String s = (String) newVector.elementAt(i);
			s = MetodiUtili.togliVirgoleOPunti(s);
			if (s.length() <= 4)
			{
				while (s.length() < 4)
				{
					s += "0";
				}
			} else
			{
				s = s.substring(0, 4);
			}
			probabilita[i] = s;
		}
	}

	/**
	 * Converte le probabilita' percentuali in valori decimali.
	 *
	 * @param vectorProb coppie descrizione/probabilita'
	 * @return Vector
	 */
	private Vector trasformaProbInDecimale(java.util.Vector vectorProb)
	{
		// Each element is a String[] whose index 1 holds a percentage as text; "0.0" becomes "0"
		// and "100.0" becomes "1", and any other value gets "0.0" or "0." in front of the
		// togliVirgoleOPunti output depending on whether its integer part has one digit.
		Vector conv = new Vector();
		int size = vectorProb.size();
		for (int i = 0; i < size; i++)
		{
			String s = (String) ((String[]) vectorProb.elementAt(i))[1];
			if (s.equals("0.0"))
			{
				s = "0";
			} else if (s.equals("100.0"))
			{
				s = "1";
			} else
			{
				int pos = s.indexOf(".");
				s = MetodiUtili.togliVirgoleOPunti(s);
				if (pos == 1)
				{ // caso in cui la probabilita' è minore di 10.0
					s = "0.0" + s;
				} else
				{
					s = "0." + s;
				}
			}
			conv.addElement(s);
		}
		return conv;
	}

	private void verificaSommaProbabilita(Vector vectorProb)
	{
		// The shortfall from 1 goes to the smallest non-zero probability and the excess to the
		// largest, after rounding the difference to three decimals; the adjusted value is cut to
		// five characters. Example: 0.333, 0.333 and 0.333 sum to 0.999, so 0.001 goes to the
		// first of them, giving "0.334".
		int indexSmaller = -1;
		int indexGreater = -1;

		double smaller = Double.MAX_VALUE;
		double greater = Double.MIN_VALUE;

		double sum = 0D;

		int size = vectorProb.size();
		for (int i = 0; i < size; i++)
		{
			double d = (new Double((String) vectorProb.elementAt(i))).doubleValue();
			sum += d;
			// minimo
			if (d < smaller && d != 0)
			{
				smaller = d;
				indexSmaller = i;
			}
			// massimo
			if (d > greater)
			{
				greater = d;
				indexGreater = i;
			}
		}

		// la differenza da 1 viene attribuita alla probabilita' minima o massima
		if (sum < 1)
		{
			String s = (String) vectorProb.elementAt(indexSmaller);
			double d = (new Double(s)).doubleValue();

			double plus = 1D - sum;
			plus = Math.rint(new Double(plus).doubleValue() * 1000D) / 1000D;

			double result = d + plus;
			String sup = java.math.BigDecimal.valueOf(result).toPlainString();

			if (sup.length() > 4)
			{
				sup = sup.substring(0, 5);
			}
			vectorProb.setElementAt(sup, indexSmaller);
		} else if (sum > 1)
		{
			String s = (String) vectorProb.elementAt(indexGreater);
			double d = (new Double(s)).doubleValue();

			double minus = sum - 1D;
			minus = Math.rint(new Double(minus).doubleValue() * 1000D) / 1000D;

			double result = d - minus;
			String sup = java.math.BigDecimal.valueOf(result).toPlainString();

			if (sup.length() > 4)
			{
				sup = sup.substring(0, 5);
			}
			vectorProb.setElementAt(sup, indexGreater);
		}

	}

	public int getTerrCoerenza()
	{
		return terrCoerenza;
	}

	public int[] getArrayTerrCoerenza()
	{
		return arrayClusterTerr;
	}

	public double getPonderazione()
	{

		// Largest B02901 + B02902 across units, capped at 365. Example: 200 + 200 = 400 returns
		// 365; with no units the result is 0.
		double ponderazione = 0.0;
		int getNumeroQuadriMultipli = getNumeroQuadriMultipli();

		for (int i = 0; i < getNumeroQuadriMultipli; i++)
		{
			if ((getDoubleValueQuadroMultiplo("B02901", i) + getDoubleValueQuadroMultiplo("B02902", i)) > ponderazione)
			{
				ponderazione = getDoubleValueQuadroMultiplo("B02901", i) + getDoubleValueQuadroMultiplo("B02902", i);
			}
		}
		if (ponderazione > 365.0)
			ponderazione = 365.0;

		return ponderazione;
	}

	public CalcoloConRiduzione getCalcoloConRiduzione()
	{
		return calcoloConRiduzione;
	}

	/**
	 * Restituisce il numero di quadri multipli
	 *
	 * @return getNumeroQuadriMultipli
	 */
	protected int getNumeroQuadriMultipli()
	{
		// QuadriMultipli must be present and numeric; "3.0" gives 3.
		return new Double((String) posizione.get("QuadriMultipli")).intValue();
	}

	/** Indica se un campo in input proviene da un qm (non e' presente come campo singolo) */
	protected boolean appartieneAlQM(String s)
	{
		// True when the name is not a plain key, which includes names that exist neither as plain
		// nor as indexed keys.
		if (posizione.containsKey(s) == true)
			return false;

		else
			return true;
	}

	protected int getTipoReddito()
	{
		// Truncates the parsed value, so "2.0" gives 2.
		return new Double((String) posizione.get("TipRedd")).intValue();
	}

	/**
	 * Restituisce il codice fiscale
	 */
	protected String getCodiceFiscale()
	{
		return (String) posizione.get("CodiceFiscale");
	}

	public boolean getFlagRichiestaMarginali()
	{
		// Any non-zero value, such as "1", means marginal computation was requested; a missing
		// field throws.
		if (new Double((String) posizione.get("FlagRichiestaMarginalita")).doubleValue() == 0) return false;
		else
			return true;
	}

	/**
	 * Writes the double value to the attribute name. The value really replaces the previous content
	 * of the attribute. Se il nome del campo non era presente, viene creato.
	 */
	protected void setDoubleValue(String name, double value)
	{
		// Stores a Double, which getDoubleValue accepts but the String cast in getStringValue does
		// not.
		posizione.put(name, new Double(value));
	}

	/**
	 * Writes the string value to the attribute name. The value really replaces the previous content
	 * of the attribute. Se il nome del campo non era presente, viene creato.
	 */

	protected void setValoreStringa(String name, String value)
	{
		// Every write made by this class ends here, replacing or adding the key.
		posizione.put(name, value);
	}

	private int calcolaRiduzEta()
	{
		// 5 when CodiceFiscale starts with a letter and calcolaEta gives 60 or more, else 0; if
		// the field is missing cf stays null and charAt throws out to the catch in runMarginali.
		int valRid = 0;
		String cf = null;
		try {
			cf = getStringValue("CodiceFiscale");
		} catch (Exception e2)
		{
			e2.printStackTrace();
		}
		boolean isPersFisica = (Character.isLetter(cf.charAt(0)) ? true : false);

		if (isPersFisica == true && calcolaEta(cf) >= 60) valRid = 5;

		return valRid;
	}

	private int calcolaRiduzTerr()
	{
		// B00101 is the field used for double-municipality studies.
		return calcolaRiduzTerr("B00101");
	}

	// Calcola la riduzione territoriale: 4 se tutti i comuni considerati ricadono nel cluster 5 di gentr.txt
	private int calcolaRiduzTerr(String campoComune)
	{
		// Scans every value in posizione except CodiceCatastale and keeps those that are known
		// municipality codes; double-municipality studies keep only the value under campoComune.
		// Returns 4 when at least one code was kept and every kept code lies in cluster 5 of
		// gentr.txt.
		int esitoRid = 0;
		int i = 0;
		String path = null;
		String codiceFinale = null;

		Vector vTemp = new Vector();
		Enumeration enuPath = posizione.keys();

		while (enuPath.hasMoreElements())
		{
			path = (String) enuPath.nextElement();
			if (path.equals("CodiceCatastale")) continue;

			codiceFinale = (String) posizione.get(path);

			if (!isCodiceCatastale(codiceFinale)) continue;

			// per gli studi con doppio comune si considera solo il campo indicato
			if (!isDoppioComune())
			{
				vTemp.addElement(codiceFinale);
			} else
			{
				if (path.equalsIgnoreCase(campoComune))
				{
					vTemp.addElement(codiceFinale);
					break;
				}
			}
		}

		if (verificaCodiceCatastale(vTemp)) esitoRid = 4;

		return esitoRid;
	}


	protected boolean isCodiceCatastale(String valoreClassi)
	{
		// A code is valid when it is a key of the province table, loaded once from comtr.txt; a
		// null argument throws from containsKey.
		if (htProvincia == null)
		{
			htProvincia = new Hashtable();
			CalcoloSet.caricaHtProvincia("comtr.txt", htProvincia);
		}
		if (htProvincia.containsKey(valoreClassi) == true)
			return true;
		else return false;
	}

	private boolean isDoppioComune()
	{
		// For the listed studies calcolaRiduzTerr takes only the field named by its argument
		// instead of every municipality value.
		if (getCodiceStudio().equalsIgnoreCase("SD05U") || getCodiceStudio().equalsIgnoreCase("SD11U") || getCodiceStudio().equalsIgnoreCase("SD15U") || getCodiceStudio().equalsIgnoreCase("SD23U") || getCodiceStudio().equalsIgnoreCase("SD30U") || getCodiceStudio().equalsIgnoreCase("SD31U") || getCodiceStudio().equalsIgnoreCase("SD43U") || getCodiceStudio().equalsIgnoreCase("SD41U") || getCodiceStudio().equalsIgnoreCase("SD45U") || getCodiceStudio().equalsIgnoreCase("SD46U") || getCodiceStudio().equalsIgnoreCase("SD49U") || getCodiceStudio().equalsIgnoreCase("SD39U") || getCodiceStudio().equalsIgnoreCase("SD40U") || getCodiceStudio().equalsIgnoreCase("SD42U") || getCodiceStudio().equalsIgnoreCase("SD44U") || getCodiceStudio().equalsIgnoreCase("TG72A") || getCodiceStudio().equalsIgnoreCase("TM31U"))
			return true;

		return false;

	}

	// Verifica che tutti i comuni indicati ricadano nel cluster 5 della territorialita' generale
	private boolean verificaCodiceCatastale(Vector vTemp)
	{
		// No code means no reduction, and a single code outside cluster 5 also gives false.
		if (vTemp.isEmpty()) return false;

		for (int i = 0; i < vTemp.size(); i++)
		{
			if (getClusterTerritoriale("gentr.txt", (String) vTemp.elementAt(i), 0) != 5)
				return false;
		}

		return true;
	}

	public int calcolaEta(String strCF)
	{
		// The two digits at positions 6-7 of the code plus 1900 give the birth year, which is
		// subtracted from a fixed year in the code; non-digit characters there throw
		// NumberFormatException.
		int valCurrYear = 0;
		int valEta = 0;

		// anno di nascita dal codice fiscale
		int age = Integer.parseInt(strCF.substring(6, 8));

		valCurrYear = 2006;

		age += 1900;

		valEta = valCurrYear - age;
		return valEta;
	}

	/**
	 * Restituisce il cluster territoriale del comune indicato, letto dalla tabella nomeFile.
	 *
	 * @param nomeFile tabella territoriale
	 * @param nomeCampo codice catastale del comune
	 * @param tipo 0 = comunale, 1 = provinciale, 2 = provinciale con chiave comunale, 3 = regionale
	 * @return il cluster territoriale, -1 se il codice e' vuoto
	 */
	protected int getClusterTerritoriale(String nomeFile, String nomeCampo, int tipo)
	{
		// The cache key is the file name followed by the code (tipo 0 and 2) or by its province
		// (tipo 1 and 3); on a miss the whole table is loaded into the shared static map. A code
		// still absent after loading leaves result null and intValue throws, as does a tipo
		// outside 0-3; a blank code returns -1 without any lookup.
		Hashtable hshAppoggio = null;
		StringBuffer appoggio = new StringBuffer(nomeFile);
		String forClav = null;
		Object result = null;
		int ClusterDefault = -1;

		if (nomeCampo.trim().equals("")) return ClusterDefault;

		switch (tipo)
		{
			case 0:
				hshAppoggio = htTerritorialitaComunale;
				appoggio.append(nomeCampo);
				forClav = appoggio.toString();
				if (!hshAppoggio.containsKey(forClav)) CalcoloSet.caricaHtTerritorialitaComunale(nomeFile, hshAppoggio);
				break;
			case 1:
				hshAppoggio = htTerritorialitaProvinciale;
				appoggio.append(getProvincia(nomeCampo));
				forClav = appoggio.toString();
				if (!hshAppoggio.containsKey(forClav)) CalcoloSet.caricaHtTerritorialitaProvinciale(nomeFile, hshAppoggio);
				break;
			case 2:
				hshAppoggio = htTerritorialitaProvinciale;
				appoggio.append(nomeCampo);
				forClav = appoggio.toString();
				if (!hshAppoggio.containsKey(forClav)) CalcoloSet.caricaHtTerritorialitaProvinciale(nomeFile, hshAppoggio);
				break;

			case 3:
				hshAppoggio = htTerritorialitaRegionale;
				appoggio.append(getProvincia(nomeCampo));
				forClav = appoggio.toString();
				if (!hshAppoggio.containsKey(forClav)) CalcoloSet.caricaHtTerritorialitaRegionale(nomeFile, hshAppoggio);
				break;
		}
		result = hshAppoggio.get(forClav);
		ClusterDefault = ((Integer) result).intValue();
		return ClusterDefault;

	}

	/** Restituisce la provincia del comune */
	protected String getProvincia(String nomeComune)
	{
		if (htProvincia == null)
		{
			htProvincia = new Hashtable();
			CalcoloSet.caricaHtProvincia("comtr.txt", htProvincia);
		}

		// Null for a code not in the table.
		String strReturn = (String) htProvincia.get(nomeComune);
		return strReturn;
	}

	protected String getRegione(String nomeComune)
	{

		// Province first, then province to region through the table loaded once from sg50treg.txt;
		// null when the region table lacks the province, while an unknown municipality makes the
		// lookup with a null key throw.
		String provincia = getProvincia(nomeComune);
		if (htRegione == null)
		{

			htRegione = new Hashtable();
			CalcoloSet.caricaHtRegione("sg50treg.txt", htRegione);

		}

		String strReturn = (String) htRegione.get(provincia);
		return strReturn;

	}

	/**
	 * Restituisce il VALORE relativo al campo passato per parametro associato al quadro multiplo il
	 * cui valore è la somma maggiore dei campi mandati nell'array
	 *
	 * @param elencoC campi da sommare
	 * @param nomeCampo campo da restituire
	 * @return Campo del quadro con somma massima
	 */
	protected double getQMConSommaMax(String[] elencoC, String nomeCampo) throws Exception
	{
		// Like getMaxUnitaLocali but compares the sum of the elencoC fields in each unit; ties go
		// to the later unit, and sums below 0 never beat the starting 0.
		double appoggio = 0.0; //valore quadro multiplo
		try
		{
			double max = 0.0;
			double xOld = 0.0;
			double x = 0.0;
			int getNumeroQuadriMultipli = getNumeroQuadriMultipli();

			for (int quadro = 0; quadro < getNumeroQuadriMultipli; quadro++)
			{
				x = 0.0; //ricomincio a fare la somma
				for (int n = 0; n < elencoC.length; n++)
				{
					x += getDoubleValueQuadroMultiplo(elencoC[n], quadro);
				}
				if (x >= max)
				{
					appoggio = getDoubleValueQuadroMultiplo(nomeCampo, quadro);
					max = x;
				}
			}
			return appoggio;
		} catch (Exception e)
		{
			MetodiUtili.logEccezioni(e);
		}
		return appoggio;

	}

	public boolean isRicDichAmmesso()
	{
		return ammessoCalcoloMarginalita;
	}



	public long getRiduzGenerica()
	{
		// Fixed at 6.
		return (long) MARGINALI_RIDUZIONE_GENERICA;
	}

	public int getRiduzTerr()
	{
		return (int) riduzioneTerritoriale;
	}

	public int getRiduzEta()
	{
		return (int) riduzioneEta;
	}

	public long getRiduzTotale()
	{
		// Example: 6 + 4 + 5 = 15 when runMarginali admitted the record; 0 otherwise.
		if (isRicDichAmmesso()) return getRiduzGenerica() + getRiduzTerr() + getRiduzEta();
		else return 0;
	}

	/**
	 * Restituisce la soglia per il calcolo dei marginali
	 */
	public long getSogliaEuro()
	{
		// Reads the threshold on first use if runMarginali has not; the cast drops any fraction.
		if (sogliaMarginale == Double.MAX_VALUE)
		{
			sogliaMarginale = CalcoloSet.leggiSogliaMarginale(getCodiceStudio());
		}

		return (long) sogliaMarginale;
	}


	public boolean isMarginale()
	{
		return this.marginale;
	}

	public void setRicavoMinimo(double ricavoMinimo)
	{
		this.ricavoMinimo = ricavoMinimo;
	}

	public void setRicavoStimato(double ricavoStimato)
	{
		this.ricavoStimato = ricavoStimato;
	}

	/**
	 * Restituisce la frazione d'anno di attivita' (mesi/12), 1 se non indicata.
	 *
	 * @return double
	 */
	public double getPonderazioneMesi()
	{
		// MesiAttPerImp / 12, so 6 months gives 0.5; a missing field or 0 months gives 1, meaning
		// no weighting.
		double appoggio = 0.0;
		try {
			appoggio = getDoubleValue("MesiAttPerImp");
			appoggio = appoggio / 12.0;
		} catch (Exception ex)
		{
		};
		if (appoggio == 0) appoggio = 1;
		return appoggio;
	}

	/**
	 * Applica la ponderazione per mesi di attivita' alle variabili di regressione.
	 *
	 * @param vdim variabili di regressione
	 */
	public void applicaPonderazione(Vector vdim, boolean qmI)
	{
		// vdim is handed to PonderazioneMesi.ponderaPerMesi only when the factor differs from
		// exactly 1.0, and qmI is passed to the PonderazioneMesi constructor.
		if (getPonderazioneMesi() != 1.0)
		{
			PonderazioneMesi mesi = new PonderazioneMesi(getCodiceStudio(), qmI);
			mesi.ponderaPerMesi(vdim, getPonderazioneMesi());
		}

	}

	/**
	 * Restituisce i valori minimi provinciali: per piu' unita' locali e' la media dei valori delle
	 * province delle unita' locali.
	 *
	 * @param nomeFile tabella dei minimi provinciali
	 * @param nomeCampoConCC campo con il codice catastale dell'unita' locale
	 * @param campi campi che indicano un'unita' locale compilata
	 */
	public double[] getMinimiProvincialiQuadroMultiplo(String nomeFile, String nomeCampoConCC, String[] campi)
	{
		// Picks one province row: the two-space key when there are no compiled units and
		// CodiceCatastale is not a known code, the CodiceCatastale province when it is, unit 0's
		// province for one compiled unit, or the column-wise mean for several. Example: provinces
		// with rows 10,20 and 30,40 give 20,30. A missing row throws and the method returns null
		// or the partial array.
		Vector dati = null;
		double[] minimi = null;
		try
		{
			Hashtable tabella = leggiMinimiProv(nomeFile);
			double unitaLocali = getUnitaLocaliCompilate(campi);
			String comune = (String) posizione.get("CodiceCatastale");
			if (!isCodiceCatastale(comune) && unitaLocali == 0.0)
			{
				dati = (Vector) tabella.get("  ");
			} else if (isCodiceCatastale(comune) && unitaLocali == 0.0)
			{
				dati = (Vector) tabella.get(getProvincia(comune));
			} else if (unitaLocali == 1.0)
			{
				dati = (Vector) tabella.get(getProvincia(getStringValueQuadroMultiplo(nomeCampoConCC, 0)));
			} else if (unitaLocali > 0.0)
			{
				// For several units the two-space row only fixes the array length; the mean runs
				// over the unit indices below unitaLocali whose code is known.
				dati = (Vector) tabella.get("  ");
				minimi = new double[dati.size()];
				double conta = 0.0;
				for (int q = 0; q < unitaLocali; q++)
				{
					String codice = getStringValueQuadroMultiplo(nomeCampoConCC, q);
					if (isCodiceCatastale(codice))
					{
						conta += 1.0;
						dati = (Vector) tabella.get(getProvincia(codice));
						for (int n = 0; n < minimi.length; n++)
						{
							minimi[n] += Double.parseDouble((String) dati.get(n));
						}
					}
				}
				for (int n = 0; n < minimi.length; n++)
				{
					minimi[n] /= conta;
				}
			}
			if (minimi == null)
			{
				minimi = new double[dati.size()];
				for (int n = 0; n < minimi.length; n++)
				{
					minimi[n] = Double.parseDouble((String) dati.get(n));
				}
				return minimi;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return minimi;
	}

	/**
	 * Restituisce i valori differenziali provinciali: per piu' unita' locali e' la media dei valori
	 * delle province delle unita' locali; {1} se nessun comune e' disponibile.
	 *
	 * @param nomeFile tabella dei differenziali provinciali
	 * @param nomeCampoConCC campo con il codice catastale dell'unita' locale
	 * @param campi campi che indicano un'unita' locale compilata
	 */
	public double[] getDifferenzialiProvincialiQuadroMultiplo(String nomeFile, String nomeCampoConCC, String[] campi)
	{
		// Same selection as getMinimiProvincialiQuadroMultiplo, except that with no known code and
		// no units it returns {1.0}, and with several units the array length comes from unit 0's
		// province row.
		Vector dati = null;
		double[] differenziali = null;
		boolean senzaComune = false;
		try
		{
			Hashtable tabella = leggiMinimiProv(nomeFile);
			double unitaLocali = getUnitaLocaliCompilate(campi);
			String comune = (String) posizione.get("CodiceCatastale");
			if (!isCodiceCatastale(comune) && unitaLocali == 0.0)
			{
				senzaComune = true;
			} else if (isCodiceCatastale(comune) && unitaLocali == 0.0)
			{
				dati = (Vector) tabella.get(getProvincia(comune));
			} else if (unitaLocali == 1.0)
			{
				dati = (Vector) tabella.get(getProvincia(getStringValueQuadroMultiplo(nomeCampoConCC, 0)));
			} else if (unitaLocali > 0.0)
			{
				dati = (Vector) tabella.get(getProvincia(getStringValueQuadroMultiplo(nomeCampoConCC, 0)));
				differenziali = new double[dati.size()];
				double conta = 0.0;
				for (int q = 0; q < unitaLocali; q++)
				{
					String codice = getStringValueQuadroMultiplo(nomeCampoConCC, q);
					if (isCodiceCatastale(codice))
					{
						conta += 1.0;
						dati = (Vector) tabella.get(getProvincia(codice));
						for (int n = 0; n < differenziali.length; n++)
						{
							differenziali[n] += Double.parseDouble((String) dati.get(n));
						}
					}
				}
				for (int n = 0; n < differenziali.length; n++)
				{
					differenziali[n] /= conta;
				}
			}
			if (senzaComune)
			{
				differenziali = new double[1];
				differenziali[0] = 1.0;
			}
			if (differenziali == null)
			{
				differenziali = new double[dati.size()];
				for (int n = 0; n < differenziali.length; n++)
				{
					differenziali[n] = Double.parseDouble((String) dati.get(n));
				}
				return differenziali;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return differenziali;
	}

	/**
	 * Verifica che, in ogni unita' locale compilata, il campo soddisfi il confronto indicato con
	 * almeno uno dei valori passati (e sia positivo se richiesto).
	 *
	 * @param nomeCampo campo da confrontare
	 * @param operatore UGUALE, MAGGIORE, MAGGIORE_UGUALE, MINORE o MINORE_UGUALE
	 * @param valori valori di confronto
	 * @param campi campi che indicano un'unita' locale compilata (null o vuoto: tutte compilate)
	 * @param positivo richiede anche che il campo sia maggiore di 0
	 */
	public boolean confrontaCampoUnitaLocali(String nomeCampo, int operatore, double[] valori, String[] campi, boolean positivo)
	{
		// Every compiled unit must pass: a unit passes when its nomeCampo value satisfies the
		// operator against at least one entry of valori and, with positivo, is also above 0.
		// Example: MAGGIORE with valori {10, 20} accepts 15. Units not compiled are skipped, no
		// units give true, and an unknown operator makes any compiled unit fail.
		boolean esito = true;
		for (int q = 0; q < getNumeroQuadriMultipli(); q++)
		{
			int compilati;
			if (campi != null && campi.length != 0)
			{
				compilati = 0;
				for (int j = 0; j < campi.length; j++)
				{
					String values = getStringValueQuadroMultiplo(campi[j], q);
					if (values.equals("0.0"))
						values = "0";
					try
					{
						Double.parseDouble(values);
						if (!values.equals("0"))
							compilati++;
					} catch (NumberFormatException e)
					{
						if (!values.trim().equals(""))
							compilati++;
					}
				}
			} else
				compilati = 1;

			// nomeCampo is read for every unit, compiled or not, and a missing or non-numeric
			// value throws out of this method.
			double valore = getDoubleValueQuadroMultiplo(nomeCampo, q);
			boolean verificato = false;
			switch (operatore)
			{
				case UGUALE:
					for (int n = 0; n < valori.length; n++)
						verificato = verificato || valore == valori[n];
					break;
				case MAGGIORE:
					for (int n = 0; n < valori.length; n++)
						verificato = verificato || valore > valori[n];
					break;
				case MAGGIORE_UGUALE:
					for (int n = 0; n < valori.length; n++)
						verificato = verificato || valore >= valori[n];
					break;
				case MINORE:
					for (int n = 0; n < valori.length; n++)
						verificato = verificato || valore < valori[n];
					break;
				case MINORE_UGUALE:
					for (int n = 0; n < valori.length; n++)
						verificato = verificato || valore <= valori[n];
					break;
			}
			if (compilati > 0 && positivo)
				esito = esito && verificato && valore > 0.0;
			else if (compilati > 0 && !positivo)
				esito = esito && verificato;
		}
		return esito;
	}

	/**
	 * Restituisce true se al piu' un quadro multiplo ha somma positiva dei campi indicati.
	 */
	public boolean isMonopunto(String[] campi)
	{
		// True when zero or one unit has a positive sum of campi; a second such unit returns false
		// at once. Example: sums 0, 5, 0 give true, while 5, 3 give false.
		boolean trovato = false;
		for (int q = 0; q < getNumeroQuadriMultipli(); q++)
		{
			double somma = 0.0;
			for (int n = 0; n < campi.length; n++)
			{
				somma += getDoubleValueQuadroMultiplo(campi[n], q);
			}
			if (somma > 0.0 && !trovato)
				trovato = true;
			else if (somma > 0.0 && trovato)
				return false;
		}
		return true;
	}

	public void setCalcoloConRiduzioni(CalcoloConRiduzione calcoloConRiduzione)
	{
		this.calcoloConRiduzione = calcoloConRiduzione;
	}

	public boolean isAmmessoCalcoloMarginalita()
	{
		return ammessoCalcoloMarginalita;
	}

	public void setMaggiorRicavoTotale(double maggiorRicavoTotale)
	{
		this.maggiorRicavoTotale = maggiorRicavoTotale;
	}

	public double getMaggiorRicavoTotale()
	{
		return maggiorRicavoTotale;
	}

	public boolean isVisualizzaMessaggioAggi()
	{
		return visualizzaMessaggioAggi;
	}

	//#############################################################################################
	//ABSTRACT METHODS
	//#############################################################################################

	public abstract Vector getRegressione() throws Exception;

	/**
	 * The subclass supplies the discriminant-analysis input; run and runProf pass it to
	 * Motore.vector2matrix and only then add a header string for the trace.
	 */
	public abstract Vector getAD() throws Exception;

	/**
	 * Its length sets the engine's number of clusters in run and runProf.
	 */
	public abstract String[] getDescrizioniGruppiOmogenei();

};
