/*
 * Computes the reference threshold of the normality indices that depend on territory. The studio's
 * territoriality type, read from a file, picks the cluster count and the cluster file, and the
 * studio's macro area gives the fallback cluster. When local units are filled in, the threshold is
 * a weighted sum over territorial clusters, weighted by each cluster's share of the units.
 * Otherwise a single cluster comes from the registry cadastral code, from the first common unit,
 * or from the macro area. A professional variant fixes the macro area at 1 and also keys
 * thresholds by years of activity.
 */
package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Iterator;

import libreria.gerico.UtilityGerico;

import modelEntity.CalcoloSet;
import modelEntity.GestisciIndiciSet;

/**
 * Super classe per tutti gli indici di normalita' che necessitano del calcolo del cluster territoriale
 */
public abstract class NormalitaConTerritorialita extends Normalita
{
	/**
	 * These codes are compared case-insensitively with the territoriality read from file.
	 */
	private static final String GENERALE_PROVINCIALE = "GP";
	private static final String GENERALE_COMUNALE = "GC";
	private static final String COMMERCIO_PROVINCIALE = "CP";
	private static final String COMMERCIO_COMUNALE = "CC";

	/**
	 * This count drives both the per-unit loop and the divisor of the cluster shares.
	 */
	protected int numeroUnitaLocaliCompilate = 0;

	public NormalitaConTerritorialita(Hashtable hashCampi,Calcolo calcolo)
	{
		super(hashCampi, calcolo);

		calcolaNumeroUnitaLocaliCompilate();
	}

	private void calcolaNumeroUnitaLocaliCompilate()
	{
		// QuadriMultipli must be present and an integer; otherwise parseInt throws and
		// construction fails.
		numeroUnitaLocaliCompilate = Integer.parseInt((String)hashCampi.get("QuadriMultipli"));
	}

	protected double calcolaValoreRiferimento(String soglia)
	{
		double leggiSoglia = 0D;
		double valoreRiferimento = 0D;

		int numeroCluster = -1;
		String nomeFileClusterTer = null;

		String stringCluster = null;

		double quotaCluster = 0D;

		int macroArea = -1;

		//determina tipo di clustering
		String terrNorm = GestisciIndiciSet.leggiStringaDaFile("ne_studterritor.txt", getCodiceStudio()); //tipo di territorialita'
		// If no code matches, numeroCluster stays -1 and nomeFileClusterTer stays null.
		if(terrNorm.equalsIgnoreCase(GENERALE_COMUNALE))
		{
			numeroCluster = 5;
			nomeFileClusterTer = "gentr.txt";
		}
		else if(terrNorm.equalsIgnoreCase(GENERALE_PROVINCIALE))
		{
			numeroCluster = 5;
			nomeFileClusterTer = "sgprovtr.txt";
		}
		else if(terrNorm.equalsIgnoreCase(COMMERCIO_COMUNALE))
		{
			numeroCluster = 7;
			nomeFileClusterTer = "comtr.txt";
		}
		else if(terrNorm.equalsIgnoreCase(COMMERCIO_PROVINCIALE))
		{
			numeroCluster = 6;
			nomeFileClusterTer = "sm21ter.txt";
		}

		// determina la macroarea
		switch(UtilityGerico.getMacroarea(getCodiceStudio()))
		{
		case -1:
			MetodiUtili.logEccezioni(new Exception("Impossibile determinare la macroarea del codice studio "+getCodiceStudio()));
			break;
		default:
			macroArea = 1;
		break;
		case 1:
			macroArea = 3;
		break;
		}

		// verifica il codice catastale dell'unita locale
		String unitaLocale1 = (String)hashCampi.get("comune1QuadroMultiplo");

		// verifica se ci sono unita locale compilate
		if(hashCampi.get("B00001") == null)
		{
			// non ci sono unita locali compilate => verifica le unita comuni
			boolean uniciNonZero = false;
			// Looks for any six-character key starting with "B" whose value is a nonzero number or
			// non-numeric non-blank text; e.g. "0" is ignored and "12" stops the scan.
			for(Iterator iterator = hashCampi.keySet().iterator(); iterator.hasNext();)
			{
				String chiave = (String)iterator.next();

				if(chiave != null && chiave.startsWith("B") && chiave.length() == 6)
				{
					String valore = (String)hashCampi.get(chiave);
					try
					{
						if(Double.parseDouble(valore) != 0D)
						{
							uniciNonZero = true;
							break;
						}
					}
					catch(NumberFormatException exce)
					{
						// Non-numeric but non-blank text also counts as filled.
						if(valore.trim().length() > 0)
						{
							uniciNonZero = true;
							break;
						}
					}
				}
				
			}
			// With no common-unit values, the cluster comes from the studio registry.
			if(!uniciNonZero) return determinaClusterDaAnagrafico(macroArea, terrNorm, nomeFileClusterTer, soglia); //calcola in base all'anagrafica degli studi
			else
			{
				// ci sono valorizzate le posizioni delle unità comuni
				if(unitaLocale1 == null) return determinaClusterDaAnagrafico(macroArea, terrNorm, nomeFileClusterTer, soglia); //calcola in base all'anagrafica degli studi
				else
				{
					// determina il cluster
					int cluster = determinaCluster(macroArea, (String)hashCampi.get(unitaLocale1), terrNorm, nomeFileClusterTer);
					// The value of comune1QuadroMultiplo names another field, and that field holds
					// the cadastral code passed to determinaCluster.
					return leggiSoglia(soglia,cluster);
				}
			}
		}
		else // sono presenti unita locali
		{
			// B00001 is present but zero units were counted, so this falls back to the registry.
			if(numeroUnitaLocaliCompilate == 0) valoreRiferimento = determinaClusterDaAnagrafico(macroArea, terrNorm, nomeFileClusterTer, soglia);
			else
			{
				// determina per ogni cluster, secondo la territorialita', il numero di unita locali comprese
				if(unitaLocale1 != null)
				{
					// Example: with 4 units, 3 in cluster 2 and 1 in cluster 5, the shares are [0,
					// 0.75, 0, 0, 0.25] and the result is 0.75 * soglia(2) + 0.25 * soglia(5);
					// index i is cluster i+1.
					double[] quotaClusters = determinaQuotaAppartenenzaClusterTerritoriali(macroArea, numeroCluster, terrNorm, nomeFileClusterTer);

					for(int i = 0 ;i < quotaClusters.length ; i++)
					{
						quotaCluster = quotaClusters[i];

						// Zero shares are skipped, so thresholds for unused clusters are never
						// read or logged.
						if(quotaCluster != 0D) valoreRiferimento += (quotaCluster *leggiSoglia(soglia,i+1));
					}
				}
				else valoreRiferimento = determinaClusterDaAnagrafico(macroArea, terrNorm, nomeFileClusterTer, soglia);
			}
		}
		return valoreRiferimento;
	}

	private double determinaClusterDaAnagrafico(int macroArea, String terrNorm, String nomeFileClusterTer, String soglia)
	{
		String codiceStudio = getCodiceStudio();
		// With no registry row, the macro area itself serves as the cluster number.
		Object riga = CalcoloSet.leggiRigaFile("ne_comuneanag.txt", codiceStudio.toUpperCase());

		if(riga == null) return leggiSoglia(soglia,macroArea);

		String risposta = null;

		int cluster = -1;
		String codCat = null;

		// Codes starting with tg61, in any case, read the cadastral code from CodCat; all others
		// read it from CodiceCatastale.
		if(getCodiceStudio().toLowerCase().startsWith("tg61"))
			codCat = (String) hashCampi.get("CodCat");
		else
			codCat = (String) hashCampi.get("CodiceCatastale");

		// Without a cadastral code, the macro area is used as the cluster.
		if(codCat == null) cluster = macroArea;
		else cluster = determinaCluster(macroArea, codCat , terrNorm, nomeFileClusterTer);

		return leggiSoglia(soglia,cluster);
	}

	protected double calcolaValoreRiferimentoProf(String soglia)
	{
		double leggiSoglia = 0D;
		double valoreRiferimento = 0D;

		int numeroCluster = -1;
		String nomeFileClusterTer = null;
		String descrightenq = null;

		String stringCluster = null;

		double quotaCluster = 0D;

		int macroArea = -1;

		//determina tipo di clustering
		String terrNorm = GestisciIndiciSet.leggiStringaDaFile("ne_studterritor_prof.txt", getCodiceStudio()); //tipo di territorialita'
		if(terrNorm.equalsIgnoreCase(GENERALE_COMUNALE))
		{
			numeroCluster = 5;
			nomeFileClusterTer = "gentr.txt";
		}
		else if(terrNorm.equalsIgnoreCase(GENERALE_PROVINCIALE))
		{
			numeroCluster = 5;
			nomeFileClusterTer = "sgprovtr.txt";
		}

		// macroarea fissa
		macroArea = 1;

		// With units, the weighting is the same as in calcolaValoreRiferimento; otherwise the
		// cluster comes from the registry's cadastral code or from the macro area.
		if(numeroUnitaLocaliCompilate != 0)
		{
			double[] quotaClusters = determinaQuotaAppartenenzaClusterTerritoriali(macroArea, numeroCluster, terrNorm, nomeFileClusterTer);

			for(int i = 0 ;i < quotaClusters.length ; i++)
			{
				quotaCluster = quotaClusters[i];
				if(quotaCluster != 0D) valoreRiferimento += (quotaCluster * leggiSogliaProf(soglia,i+1));
			}
			return valoreRiferimento;
		}
		else
		{
			Object riga = CalcoloSet.leggiRigaFile("ne_comuneanag.txt",getCodiceStudio().toUpperCase());
			if(riga == null) return leggiSogliaProf(soglia,macroArea);

			int cluster = macroArea;
			String codiceCatastale = (String)hashCampi.get("CodiceCatastale");

			if(codiceCatastale != null) cluster = determinaCluster(macroArea, codiceCatastale, terrNorm, nomeFileClusterTer);

			valoreRiferimento = leggiSogliaProf(soglia,cluster);
		}
		return valoreRiferimento;
	}

	private double leggiSoglia(String soglia, int numeroCluster)
	{
		// The not-found marker is logged but still returned, so it enters any weighted sum.
		double justValMdOut = GestisciIndiciSet.leggiValoreDaFile(soglia, getCodiceStudio(), numeroCluster);
		if(justValMdOut == GestisciIndiciSet.VALORE_NON_TROVATO) MetodiUtili.logEccezioni(new Exception("Soglia non trovata per lo studio "+getCodiceStudio()));
		return justValMdOut;
	}

	private double leggiSogliaProf(String soglia, int numeroCluster)
	{
		int annoAttivita = 99, dataInizioAttivita = 0, annoIscrizione = 0;
		// Anno must be present and numeric; years of activity are counted from the year before it.
		int anno = Integer.parseInt((String)hashCampi.get("Anno")) - 1; // anno-1

		if(hashCampi.containsKey("AnnoInizioAtt")) dataInizioAttivita = Integer.parseInt((String)hashCampi.get("AnnoInizioAtt"));
		if(hashCampi.containsKey("AnnoIscriz")) annoIscrizione = Integer.parseInt((String)hashCampi.get("AnnoIscriz"));

		// The later of the start year and the registration year is used, and a missing key counts
		// as 0. If Anno is N and that later year is N-1, the result 0 becomes 1.
		annoAttivita = anno - Math.max(dataInizioAttivita, annoIscrizione);
		if(annoAttivita == 0) annoAttivita = 1;

		// Applies when both start keys are absent, since Anno - 1 then exceeds 99.
		if(annoAttivita > 99) annoAttivita = 25;

		double justValMdOut = GestisciIndiciSet.leggiValoreDaFileProf(soglia, getCodiceStudio(), numeroCluster,annoAttivita);
		if(justValMdOut == GestisciIndiciSet.VALORE_NON_TROVATO) MetodiUtili.logEccezioni(new Exception("Soglia non trovata per lo studio "+getCodiceStudio()));
		return justValMdOut;
	}

	/**
	 * Determina la quota di appartenenza a ogni cluster delle unita' locali compilate
	 * @param macroArea cluster di default se il codice catastale non e' valido
	 * @param numeroCluster numero dei cluster territoriali
	 * @param terrNorm tipo di territorialita'
	 * @param nomeFileClusterTer file dei cluster territoriali
	 * @return quota di unita' locali per ciascun cluster
	 */
	private double[] determinaQuotaAppartenenzaClusterTerritoriali(int macroArea, int numeroCluster, String terrNorm, String nomeFileClusterTer)
	{
		int cluster = -1;
		double[] quotaAppartenenza = null;

		String descrightenq = null;

		// verifica il codice catastale dell'unita locale
		String unitaLocale1 = (String)hashCampi.get("comune1QuadroMultiplo");

		// Cluster numbers 1..n go to indices 0..n-1; cluster 0 stays at index 0 because only
		// positive values are decremented.
		quotaAppartenenza = new double[numeroCluster];

		for(int i = 0 ; i < numeroUnitaLocaliCompilate ; i++) // verifica il codice catastale di ogni unita
		{
			// Reads the i-th unit's value of the field named by comune1QuadroMultiplo.
			cluster = determinaCluster(macroArea, calcolo.getStringValueQuadroMultiplo(unitaLocale1, i), terrNorm, nomeFileClusterTer);

			if(cluster > 0) cluster--;//decremento il cluster per adattarlo all'indice

			quotaAppartenenza[cluster] += 1;
		}

		double[] quotaAppartenenzaNormalizzata = new double[quotaAppartenenza.length];
		for(int i = 0 ; i < quotaAppartenenza.length ; i++)
		{
			// Each unit adds exactly 1 to a single slot, so the normalised shares sum to 1.
			quotaAppartenenzaNormalizzata[i] = quotaAppartenenza[i]/numeroUnitaLocaliCompilate;
		}

		return quotaAppartenenzaNormalizzata;
	}

	private int determinaCluster(int macroArea, String codiceCatastale, String terrNorm, String nomeFileClusterTer)
	{
		int cluster = macroArea;

		// A blank code or an invalid cadastral code falls back to the macro area.
		if(codiceCatastale.trim().length() == 0) return cluster;

		if(!calcolo.isCodiceCatastale(codiceCatastale)) return cluster; // controllo sul codice catastale

		int indicecomune = -1;

		// Municipal types use index 0 and provincial types use index 1; any other type passes -1.
		if(terrNorm.equalsIgnoreCase(GENERALE_COMUNALE) || terrNorm.equalsIgnoreCase(COMMERCIO_COMUNALE)) indicecomune = 0; //comune
		else if(terrNorm.equalsIgnoreCase(GENERALE_PROVINCIALE) || terrNorm.equalsIgnoreCase(COMMERCIO_PROVINCIALE)) indicecomune = 1;

		cluster = calcolo.getClusterTerritoriale(nomeFileClusterTer,codiceCatastale,indicecomune);

		return cluster;
	}
}
