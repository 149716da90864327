package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds the ordered vectors returned by getAD and getRegressione from the values in posizione. No
 * element is named, so each one's meaning is its position: inserting, removing or reordering an
 * append shifts every element after it.
 */
public class CalcoloTD12U extends Calcolo
{

public CalcoloTD12U(Hashtable posizione)
{
	super(posizione);
}


// Metodi di calcolo


   public Vector getAD() throws Exception
   {
     // Elements are appended in a fixed order. The count of addetti comes first, then the five
     // surface totals, then the two energy model flags, then the C, D and E values.
     Vector addetti = new Vector();

     // An exception is logged and rethrown, so a failure never yields a shorter vector.
     try {
			// calcolo del numero addetti ( F 01 )
     				
			double nrAddetti = ( getDoubleValue( "A00101" ) / 312d ) +
							( getDoubleValue( "A00201" ) / 312d ) +
							 ( getDoubleValue( "A00301" ) / 312d ) +
							  ( getDoubleValue( "A00401" ) / 312d );

			// Each of the four values is divided by 312 before summing. For example, 624, 312, 0
			// and 0 give 2 + 1 = 3.0.
			addetti.addElement( new Double( nrAddetti ) );

			// superfici sommate su tutte le unita' locali

			double SuperficieTotale = 0d;
			// The totals start at 0, so with no local units (nqm 0) all five surface elements are
			// 0.
			double SuperficieB00401 = 0d;
			double SuperficieB00501 = 0d;
			double SuperficieEsposizione = 0d;
			double PseudoMqMaxAddetti = 0d;

			// determinazione del modello energetico ( F 06 )
	
			double DeterminaModelloEnergetico = 0d;
			// indiceMax stays 0 when no unit is selected in the loop, and B00901 is then read from
			// index 0.
			int i, indiceMax = 0;
			double max = 0d;
	
			int nqm = getNumeroQuadriMultipli();

			for ( i = 0; i < nqm; i++ )
			{
			
				// B00601 is read once and used both for the exposure total and for choosing the
				// unit.
				double max_mp = getDoubleValueQuadroMultiplo( "B00601", i);

				SuperficieTotale += getDoubleValueQuadroMultiplo( "B00301", i);
				SuperficieB00401 += getDoubleValueQuadroMultiplo( "B00401", i);
				SuperficieB00501 += getDoubleValueQuadroMultiplo( "B00501", i);
				SuperficieEsposizione += 	max_mp;
				PseudoMqMaxAddetti += getDoubleValueQuadroMultiplo( "B00801", i);

				// l'unita' locale con il valore B00601 piu' alto determina il modello energetico
				if ( max_mp >= max ) 
				{
					// With >=, a later unit with an equal value replaces an earlier one: values
					// 50, 80, 80 select index 2. Because max starts at 0, a unit below 0 is never
					// selected.
					max = max_mp;
					indiceMax = i;
				}
			}	

     		addetti.addElement( new Double( SuperficieTotale ) );

     		addetti.addElement( new Double( SuperficieB00401 ) );

     		addetti.addElement( new Double( SuperficieB00501 ) );

     		addetti.addElement( new Double( SuperficieEsposizione ) );

     		addetti.addElement( new Double( PseudoMqMaxAddetti ) );
	
			// determinazione del modello energetico ( F 06 )
					
				
				double B00901 = getDoubleValueQuadroMultiplo( "B00901", indiceMax );
			
				// These are two exclusive flags taken from the selected unit's B00901. A value of
				// 1 gives (1, 0), 2 gives (0, 1), and any other value gives (0, 0).
				if ( B00901 == 1 ) 
					DeterminaModelloEnergetico = 1;
				else 
					DeterminaModelloEnergetico = 0;
			     addetti.addElement( new Double( DeterminaModelloEnergetico ) );
				
				if ( B00901 == 2 ) 
					DeterminaModelloEnergetico = 1;
				else
					DeterminaModelloEnergetico = 0;
			     addetti.addElement( new Double( DeterminaModelloEnergetico ) );

			// calcolo ricavi da vendite all'ingrosso ( F 07 )
			// calcolo ricavi da vendite al dettaglio ( F 08 )

			double SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "C00501" );
			//RicaviIngrosso:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

		      SottoProdottiSignificativi = 0d;

			 SottoProdottiSignificativi = getDoubleValue( "C00601" );

			 //ricaviDettaglio:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			// presenza di strutture gestite da terzi ( F 09 )

			SottoProdottiSignificativi = 0d;

			// The flag is 1 only for a C00801 of exactly 3 or 4.
			if ( ( getDoubleValue( "C00801" ) == 3d ) || ( getDoubleValue( "C00801" ) == 4d ) )
				SottoProdottiSignificativi = 1d;
				
			//presenzaStruttTerzi

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			// calcolo di ricavi da assortimento non strutture ( F 10 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "C01001" );
			//ricaviNonStruttue:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			// calcolo di ricavi da assortimento altri negozi ( F 11 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "C01501" );
			//RicaviAltriNegozi:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			// calcolo di ricavi da altre bevande ( F 12 )

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi =   getDoubleValue( "C00901" ) +      // bibite analcoliche
							 getDoubleValue( "C01101" ) +  	     // latte
							 getDoubleValue( "C01201" );	     // latti fermentati

			//RicaviAltreBevande:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			// prodotti posti in vendita confrontati con l'elenco ( F 13 - F 24 )

			SottoProdottiSignificativi = 0d;
			// D00101, D00201, D00301, D00501, D00601, D00801 and D00901 become 0/1 flags, where
			// only a value above 0 gives 1. The other D values in this block are appended
			// unchanged.
			if (  getDoubleValue( "D00101" )   > 0d )
				SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//salatini:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D00401" );			//brioches:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi= getDoubleValue( "D00701" );			//tramezzini:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
	
			SottoProdottiSignificativi = 0d;
			if (  getDoubleValue( "D00201" )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//salatiLiev:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
			SottoProdottiSignificativi = 0d;
			if (  getDoubleValue( "D00301" )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//salatiConsis:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
			SottoProdottiSignificativi = 0d;
			if (  getDoubleValue( "D00501" )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//salumi:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );


			SottoProdottiSignificativi = 0d;
			if (  getDoubleValue( "D00601" )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//salatAltro:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
	
			SottoProdottiSignificativi = 0d;
			if (  ( getDoubleValue( "D00801" ) )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//pizzaSalate

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
			SottoProdottiSignificativi = 0d;
			if (  getDoubleValue( "D00901" )   > 0d ) SottoProdottiSignificativi = 1d;	// 0=no, 1=si
			//pesceFresco:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01001" );			//pastaFresca       
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01101" );				// pastaSecca
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01301" );				//prodottiUovo:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01401" );				//pane:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01501" );				//cornetti:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01601" );				//streusel:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D01701" );				//piadine:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi = getDoubleValue( "D02001" );				//altroIndiff:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi =getDoubleValue( "D02101" );				//gelati:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
		

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi =getDoubleValue( "D02401" );				//creme:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
	
			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi =getDoubleValue( "D02501" );				//cia:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
			SottoProdottiSignificativi =getDoubleValue( "D02701" );				//marmellate:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// tipologia della tipologia di vendita del pane confrontata con l'elenco ( F 25 - F 27 )

			SottoProdottiSignificativi = 0d;

			// D02801 is split into three flags for the values 1, 2 and 3. Any other value leaves
			// all three at 0.
			if ( getDoubleValue( "D02801" ) == 1d) SottoProdottiSignificativi = 1d;
							//pVenditaFresche:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;
		if ( getDoubleValue( "D02801" ) == 2d) SottoProdottiSignificativi = 1d;
							//pVenCongelate:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
	
			SottoProdottiSignificativi = 0d;
		if ( getDoubleValue( "D02801" ) == 3d) SottoProdottiSignificativi = 1d;
							//pVenAltro:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			
	
			// percentuale di pane prodotto senza utilizzo di sostanze acide ( F 28 )

			SottoProdottiSignificativi = 0d;

			// The guard keeps the percentage at 0 when the four raw values sum to 0 or less, so
			// the division below does not run then.
			if (  getDoubleValue( "D03001" ) + getDoubleValue( "D03002" ) + getDoubleValue( "D03101" ) + getDoubleValue( "D03102" ) > 0d)
			{
				// D03001 and D03101 are divided by 312 before being combined with D03002 and
				// D03102. For example, D03001 3120, D03002 10, D03101 0 and D03102 30 give (10 +
				// 10) / 50 * 100 = 40.
				SottoProdottiSignificativi = ( getDoubleValue( "D03001" ) / 312d + getDoubleValue( "D03002" ) ) / ( getDoubleValue( "D03001" ) / 312d + getDoubleValue( "D03002" ) + getDoubleValue( "D03101" ) / 312d + getDoubleValue( "D03102" ) ) * 100d;
			}
				//pAcidoSensitivo:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// percentuale di pane prodotto con utilizzo di sostanze acide ( F 29 )

			SottoProdottiSignificativi = 0d;

			if (  getDoubleValue( "D03001" ) + getDoubleValue( "D03002" ) + getDoubleValue( "D03101" ) + getDoubleValue( "D03102" ) > 0d)
			{
				// Under the same guard this is the complement of the previous percentage: the
				// example above gives 60, and the two always total 100 when the guard passes.
				SottoProdottiSignificativi = ( getDoubleValue( "D03101" ) / 312d + getDoubleValue( "D03102" ) ) / ( getDoubleValue( "D03001" ) / 312d + getDoubleValue( "D03002" ) + getDoubleValue( "D03101" ) / 312d + getDoubleValue( "D03102" ) ) * 100d;
			}

                         //pAcido:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di operaio ( F 30 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00101" );
                        //Operaio:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di impiegato ( F 31 ) 

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00201" );
			//Impiegato:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di quadro ( F 32 )

			SottoProdottiSignificativi = getDoubleValue( "E00301" );
			//Quadro:

			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di capo reparto ( F 33 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00401" );
                        //CapoReparto:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di direttore di stabilimeto ( F 34 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00501" );
                        //Direttore
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// dipendenti con qualifica di dirigente ( F 35 )

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00601" );
                        //Dir,Gener:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;

			// E00701 and E00801 are appended as they are, between the dirigente count and the
			// E00901 to E01601 block.
			SottoProdottiSignificativi = getDoubleValue( "E00701" );
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			SottoProdottiSignificativi = 0d;

			SottoProdottiSignificativi = getDoubleValue( "E00801" );
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

			// valori da E00901 a E01601, uno per elemento

			 addetti.addElement( new Double( getDoubleValue( "E00901" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01001" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01101" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01201" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01301" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01401" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01501" ) ) );
			 addetti.addElement( new Double( getDoubleValue( "E01601" ) ) );
			

			// se il conduttore ha un contratto di lavoro ( F 40 )

			SottoProdottiSignificativi = 0d;

			// C00101 is the last element of the vector.
			SottoProdottiSignificativi = getDoubleValue( "C00101" );     // contratto di lavoro annuo del conduttore
                        //ContrLSoci:
			 addetti.addElement( new Double( SottoProdottiSignificativi ) );
			

		}	catch ( Exception e ) { MetodiUtili.logEccezioni( e); throw e; }

		return addetti;
}
	
   
	/**
	 * The counts are computed only while clustersTerritoriali is null, and later calls return the
	 * same array. If an exception occurs before the assignment, the field stays null, null is
	 * returned, and the next call recomputes.
	 */
	public double[] getClustersTerritoriali()
	{
		try 	
		{

			if (clustersTerritoriali==null)
			{
				String CodiceISTAT     = "";

				double NordOvest = 0d;
				double NordEst   = 0d;
				double Centro    = 0d;
				double Sud       = 0d;
				double SudInsulare    = 0d;
				double CentroNord        = 0d;
				double CentroSud        = 0d;
				int Cluster;

				int i, nqm = 0;

				nqm = getNumeroQuadriMultipli();

				for ( i = 0; i < nqm; i++ )
				{

					CodiceISTAT = getStringValueQuadroMultiplo( "B00101", i);

					// The trim check rejects codes that are empty or only blanks.
					if ( ( CodiceISTAT != "" ) && ! ( CodiceISTAT.trim().equals( "" ) ) )
					{
						// si considerano solo le unita' locali con almeno una superficie valorizzata
						if ( ( getDoubleValueQuadroMultiplo("B00301", i) > 0d ) ||
									( getDoubleValueQuadroMultiplo("B00401", i) > 0d ) || 
										( getDoubleValueQuadroMultiplo("B00601", i) > 0d ) )
						{
							// Each counted unit adds 1 to the entry matching its cluster, 1
							// through 7. Any other cluster value is counted nowhere.
							Cluster = getClusterTerritoriale( "comtr.txt", CodiceISTAT, 0 );
	
							NordOvest = Cluster == 1 ? NordOvest + 1 : NordOvest;
							NordEst   = Cluster == 2 ? NordEst   + 1 : NordEst  ;
							Centro    = Cluster == 3 ? Centro    + 1 : Centro   ;
							Sud       = Cluster == 4 ? Sud       + 1 : Sud      ;
							SudInsulare  = Cluster == 5 ? SudInsulare + 1 : SudInsulare ;
							CentroNord   = Cluster == 6 ? CentroNord  + 1 : CentroNord  ;
							CentroSud    = Cluster == 7 ? CentroSud   + 1 : CentroSud   ;
						}	
					}
				}
			
				// The index order is fixed at 0 NordOvest through 6 CentroSud, and getRegressione
				// reads indexes 0 (NordOvest) and 2 (Centro) by position.
				clustersTerritoriali = new double[] {NordOvest, NordEst, Centro, Sud, SudInsulare, CentroNord, CentroSud};
			}				
		}	catch ( Exception e) { e.printStackTrace(); }

		return clustersTerritoriali;
	}
	
	
	/**
	 * This returns a new array of six descriptions on every call.
	 */
	public String[] getDescrizioniGruppiOmogenei(){
		return new String[]{"Forni con produzione di pane e prodotti da forno, con prevalente vendita al dettaglio", "Forni con vendita diretta al dettaglio di pane e prodotti da forno", "Forni di piu' grandi dimensioni con produzione di pane, prodotti da forno e dolci con attivita' di vendita mista", "Esercizi commerciali con vendita di pane ed altri generi alimentari", "Forni con produzione di pane e prodotti da forno senza vendita diretta al dettaglio", "Forni con produzione di pane, prodotti da forno e dolci, con prevalente vendita al dettaglio"};
	}

	/**
	 * Every result is appended in order. Most results are also stored by name with
	 * setValueInAlvirexModel followed by addRegr, but R 02, R 03, R 08 and the two R 19 values are
	 * only appended.
	 */
	public Vector getRegressione() throws Exception
   	{
		Vector regressione = new Vector();
		
     		try {

 	// costo d'acquisto delle merci oggetto dell'attività di commercializzazione ( R 01 )

     		double CmComTot = CalcoliUtili.getCvProdCond( posizione ) ;

     		regressione.addElement( new Double( CmComTot ) );
     		// The value is stored under the name before getModel reads that same name.
     		setValueInAlvirexModel( "CvCostoProdServ", CmComTot );
     		addRegr( getModel( "CvCostoProdServ" ) );

 	// valore limitato a 20000 ( R 02 )

     		double AcPan2m = min( CmComTot, 20000 );
     
     		// min caps the value. A CmComTot of 50000 gives 20000, and 12000 stays 12000.
     		regressione.addElement( new Double( AcPan2m ) );

 	// valore limitato a 35000 ( R 03 )

     		double AcPan3m = min( CmComTot, 35000 );
     
     		regressione.addElement( new Double( AcPan3m ) );

 	// quota riferita alla percentuale D01401 ( R 04 )

     		double AcPan5m =  CmComTot * getDoubleValue("D01401" ) / 100;

     		// D01401 is used as a percentage: 40000 * 25 / 100 = 10000.
     		regressione.addElement( new Double( AcPan5m ) );
     		setValueInAlvirexModel( "CvCostoProdServPane", AcPan5m );
     		addRegr( getModel( "CvCostoProdServPane" ) );
   
 	// segmentazione percentuale dei ricavi pasticceria ( R 05 )   

     		double PasRicavi = CmComTot * getDoubleValue("D01101" ) / 100 +
	   			   CmComTot * getDoubleValue("D01501" ) / 100;
   
     		regressione.addElement( new Double( PasRicavi ) );
     		setValueInAlvirexModel( "CvCostoProdServDolci", PasRicavi );
     		addRegr( getModel( "CvCostoProdServDolci" ) );

 	// segmentazione percentuale dei prodotti in vendita funzionale ( R 06 )

     		double ProdFunzionali = CmComTot * getDoubleValue("D01401" ) / 100 + CmComTot * getDoubleValue("D01501" ) / 100 + CmComTot * getDoubleValue("D01601" ) / 100 + CmComTot * getDoubleValue("D01801" ) / 100;
     			
     		regressione.addElement( new Double( ProdFunzionali ) );
     		setValueInAlvirexModel( "CvCostoProdServProdFre", ProdFunzionali );
     		addRegr( getModel( "CvCostoProdServProdFre" ) );

 	// segmentazione percentuale dei prodotti in vendita non funzionali ( R 07 ) 

     		double ProdNonFunzionali = CmComTot * getDoubleValue("D01701" ) / 100 + CmComTot * getDoubleValue("D01901" ) / 100 + CmComTot * getDoubleValue("D02001" ) / 100;
     			
     		regressione.addElement( new Double( ProdNonFunzionali ) );
     		setValueInAlvirexModel( "CvCostoProdServProdNonFre", ProdNonFunzionali );
     		addRegr( getModel( "CvCostoProdServProdNonFre" ) );

 	// segmentazione percentuale dei prodotti in vendita ( R 08 )

     		double ProdVendita = CmComTot * getDoubleValue("D01401" ) / 100 + CmComTot * getDoubleValue("D01501" ) / 100
     				+ CmComTot * getDoubleValue("D01601" ) / 100 + CmComTot * getDoubleValue("D01701" ) / 100
     				+ CmComTot * getDoubleValue("D01801" ) / 100 + CmComTot * getDoubleValue("D01901" ) / 100
     				+ CmComTot * getDoubleValue("D02001" ) / 100;
     
     		regressione.addElement( new Double( ProdVendita ) );       
   
 	// segmentazione percentuale dei ricavi dalla vendita del pane per fasce

     		double PaneRicavi1 = CmComTot * getDoubleValue("D01001") / 100 * ( getDoubleValue( "D02101" ) / 100 );
     				   
     		// PaneRicavi2 contains PaneRicavi1 plus the D02201 share. For example, CmComTot
     		// 100000, D01001 50, D02101 20 and D02201 30 give PaneRicavi1 10000 and PaneRicavi2
     		// 25000.
     		double PaneRicavi2 = CmComTot * getDoubleValue("D01001") / 100 * ( getDoubleValue( "D02101" ) / 100 ) + CmComTot * getDoubleValue("D01001" ) / 100 * ( getDoubleValue( "D02201" ) / 100 );
     				   
     		double PaneRicavi3 = CmComTot * getDoubleValue("D01001" ) / 100 * ( getDoubleValue( "D02401" ) / 100 );

     				   
     		regressione.addElement( new Double( PaneRicavi1 ) );
     		setValueInAlvirexModel( "CvCostoProdServProdPane100", PaneRicavi1 );
     		addRegr( getModel( "CvCostoProdServProdPane100" ) );

     		regressione.addElement( new Double( PaneRicavi2 ) );
     		setValueInAlvirexModel( "CvCostoProdServProdPane500", PaneRicavi2 );
     		addRegr( getModel( "CvCostoProdServProdPane500" ) );

     		regressione.addElement( new Double( PaneRicavi3 ) );
     		setValueInAlvirexModel( "CvCostoProdServProdPane1000", PaneRicavi3 );
     		addRegr( getModel( "CvCostoProdServProdPane1000" ) );
 		
	// costi per il personale dipendente ( R 09 )

     		double pCostiPers =  CalcoliUtili.calcolaAbbattimentoF12( posizione );
     
     		regressione.addElement( new Double( pCostiPers ) );
     		setValueInAlvirexModel( "SpeseLavDip", pCostiPers );
     		addRegr( getModel( "SpeseLavDip" ) );

     	// altri costi per servizi ( R 10 )

     		double AltriCostiServizi = CalcoliUtili.getSpeseAcquistiServizi( posizione );
     		
     		regressione.addElement( new Double( AltriCostiServizi ) );
     		setValueInAlvirexModel( "SpeseAcqSer", AltriCostiServizi );
     		addRegr( getModel( "SpeseAcqSer" ) );
     
     	// radice dei Beni strumentali ( R 11 )

     		double symobili = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);     		
			double RadiceBeniStrumentali = 0d;

     		// The root is taken only for a positive value, and zero or below gives 0. The "Beni"
     		// model receives symobili itself, not its root.
     		if (symobili > 0)
  			RadiceBeniStrumentali = Math.sqrt(symobili);

     		regressione.addElement( new Double( RadiceBeniStrumentali ) );
     		setValueInAlvirexModel( "Beni", symobili );
     		addRegr( getModel( "Beni" ) );

     	// numero collaboratori familiari ( R 12 )

     		double Collfam = getDoubleValue("A00701");
     
     		regressione.addElement( new Double( Collfam ) );
     		setValueInAlvirexModel( "CollFam", Collfam );
     		addRegr( getModel( "CollFam" ) );

     	// previdenza effettiva o convenzionale ( R 13 )

     		double SoPrAs = ( getDoubleValue("A01101") == 0 ) ? getDoubleValue("A00901") : getDoubleValue("A00901") + getDoubleValue("A01101") - 1 ;
     
     		regressione.addElement( new Double( SoPrAs ) );
     		setValueInAlvirexModel( "SociPrevAssoPrev", SoPrAs );
     		addRegr( getModel( "SociPrevAssoPrev" ) );

     	// previdenza effettiva o convenzionale e collaboratori familiari ( R 14 )

     		double SoCoPr = ( getDoubleValue("A01101") == 0 ) ? getDoubleValue("A00701") + getDoubleValue("A00901") : getDoubleValue("A00701") + ( getDoubleValue("A00901") + getDoubleValue("A01101") - 1 );
     
     		regressione.addElement( new Double( SoCoPr ) );
     		setValueInAlvirexModel( "SociPrevAssoPrevColl", SoCoPr );
     		addRegr( getModel( "SociPrevAssoPrevColl" ) );

     	// numero metri quadrati di produzione ( R 17 )

     		int nqm = getNumeroQuadriMultipli();
     		int i;

     		double MqProd = 0d;
     		double MqEspo = 0d;
     		// These sums cover every unit, without the surface and code filter used in
     		// getClustersTerritoriali.
     		for (i=0; i<nqm; i++){
     			MqProd += getDoubleValueQuadroMultiplo("B00301", i);
     			MqEspo += getDoubleValueQuadroMultiplo("B00601", i);
     		}

     		regressione.addElement( new Double( MqProd ) );
     		setValueInAlvirexModel( "MqProd", MqProd );
     		addRegr( getModel( "MqProd" ) );

     	// numero metri quadrati di esposizione nella vendita al dettaglio ( R 18 )

     		regressione.addElement( new Double( MqEspo ) );
     		setValueInAlvirexModel( "MqEspo", MqEspo );
     		addRegr( getModel( "MqEspo" ) );

     	// R 19

     		double nordovest = getClustersTerritoriali()[0];
     		double centro    = getClustersTerritoriali()[2];

     		double TotCohort = 0;
     		// After the first call getClustersTerritoriali returns the cached array, so the
     		// repeated calls do not recount.
     		for ( i = 0; i < getClustersTerritoriali().length; i++ )    
     			TotCohort += getClustersTerritoriali()[ i ];
     		
     		// A TotCohort of 0 gives 0 and avoids dividing by zero. For example, root 100, index 0
     		// count 1 and total 4 give 25. If index 2 also holds 1, the next value is 100 * 2 / 4
     		// = 50.
     		double ClusterTerritoriale = TotCohort == 0 ? 0 : ( RadiceBeniStrumentali *  nordovest )/ TotCohort;
     		 
     		regressione.addElement( new Double( ClusterTerritoriale ) );
     
     		double ClusterTerritoriale2 = TotCohort == 0 ? 0 : ( RadiceBeniStrumentali * ( nordovest + centro ) ) / TotCohort;
     		
     		regressione.addElement( new Double( ClusterTerritoriale2 ) );
     		// This runs only after both territorial elements have been appended.
     		impostaTerrPonderata();

     		
	}	catch ( Exception e) { MetodiUtili.logEccezioni(e); throw e; }
	
	// After an exception, the vector holds only the elements appended before it.
	return regressione;
	}
}
