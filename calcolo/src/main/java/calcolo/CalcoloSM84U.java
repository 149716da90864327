package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * GRUPPO SETTORI MERCEOLOGICI: Commercio all'ingrosso
 * <p>Titolo: CalcoloSM84U</p>
 * <p>Descrizione: classe di caricamento e calcolo dei dati per il gruppo sm84u.</p>
 */
public class CalcoloSM84U extends Calcolo{

    /**
     * Costruisce il calcolo a partire dalla hashtable dei dati.
     * @param h Hashtable
     */
    public CalcoloSM84U(Hashtable h) {
        super(h);
    }

    //Overriding dei metodi astratti nella superclasse.

    /**
     * Carica il vector contenente i valori delle F1 (ad eccezione delle F12).
     * @return Vector
     */
    public Vector getAD() throws Exception {

        // Positions are fixed by the order of the appends: total days first, then B5, B13, the D
        // rows and two E rows.
        Vector datiTmp = new Vector();

        try{

            double lavparasub=0;

            //ANAGRAFICA
            double totGGlav = getDoubleValue("A00101")+getDoubleValue("A00201") +
            getDoubleValue("A00301")+getDoubleValue("A00401");
            datiTmp.addElement(new Double(totGGlav));


            double rigoB5 = 0;
            double rigoB13 = 0;
            int dimB=getNumeroQuadriMultipli();

            //AREA B
            for (int i=0; i<dimB; i++ )
            {

                // Both rows are summed over every instance of the multiple frame; with none, both
                // stay 0.
                rigoB5+= getDoubleValueQuadroMultiplo("B00501",i);
                rigoB13+=getDoubleValueQuadroMultiplo("B01301",i);

            }




            datiTmp.addElement(new Double(rigoB5));
            datiTmp.addElement(new Double(rigoB13));


            //AREA D
            datiTmp.addElement(new Double(getDoubleValue("D00101"))); 	//rD1
            datiTmp.addElement(new Double(getDoubleValue("D00201"))); 	//rD2
            datiTmp.addElement(new Double(getDoubleValue("D00301")));	//rD3
            datiTmp.addElement(new Double(getDoubleValue("D00501")));	//rD5
            datiTmp.addElement(new Double(getDoubleValue("D00801"))); 	//rD8
            datiTmp.addElement(new Double(getDoubleValue("D01001")));	//rD10
            datiTmp.addElement(new Double(getDoubleValue("D01101")));   //rD11
            datiTmp.addElement(new Double(getDoubleValue("D01201")));	//rD12
            datiTmp.addElement(new Double(getDoubleValue("D01301")));	//rD13
            datiTmp.addElement(new Double(getDoubleValue("D01401")));   //rD14
            datiTmp.addElement(new Double(getDoubleValue("D01501")));	//rD15
            datiTmp.addElement(new Double(getDoubleValue("D01601")));	//rD16
            datiTmp.addElement(new Double(getDoubleValue("D01701")));	//rD17
            datiTmp.addElement(new Double(getDoubleValue("D02201"))); 	//rD22
            datiTmp.addElement(new Double(getDoubleValue("D02801")));   //rD28
            datiTmp.addElement(new Double(getDoubleValue("D03001")));   //rD30
            datiTmp.addElement(new Double(getDoubleValue("D03401")));   //rD34
            datiTmp.addElement(new Double(getDoubleValue("D03501")));   //rD35
            datiTmp.addElement(new Double(getDoubleValue("D03601")));   //rD36
            datiTmp.addElement(new Double(getDoubleValue("D03901")));   //rD39
            datiTmp.addElement(new Double(getDoubleValue("D04001")));   //rD40
            datiTmp.addElement(new Double(getDoubleValue("D04401")));   //rD44
            datiTmp.addElement(new Double(getDoubleValue("D04501")));	//rD45
            datiTmp.addElement(new Double(getDoubleValue("D04601")));	//rD46
            datiTmp.addElement(new Double(getDoubleValue("D04701")));   //rD47
            datiTmp.addElement(new Double(getDoubleValue("D05901"))); 	//rD59
            datiTmp.addElement(new Double(getDoubleValue("D07401")));   //rD74
            datiTmp.addElement(new Double(getDoubleValue("D07501")));   //rD75
            // D79 reads column 02, unlike the other D rows.
            datiTmp.addElement(new Double(getDoubleValue("D07902")));	//rD79
            datiTmp.addElement(new Double(getDoubleValue("D08101")));   //rD81
            datiTmp.addElement(new Double(getDoubleValue("D08301")));   //rD83
            // The last two positions hold E rows, not D rows.
            datiTmp.addElement(new Double(getDoubleValue("E00101")));   //rE1
            datiTmp.addElement(new Double(getDoubleValue("E00401")));	//rE4



        }
        catch (Exception e)
        {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return datiTmp;
    }

  //Overriding del metodo astratto nella superclasse.
    /**
     * Ritorna un array di double con il numero di quadri multipli
     * che ricadono in ciascuno dei sei cluster territoriali.
     *
     * @return double[]
     */
    public double[] getClustersTerritoriali()
    {

        // The counts are computed on the first call only and cached in clustersTerritoriali. Later
        // calls return the same array even if the data has changed since, and a caller that
        // modifies it changes the cache.
        if (clustersTerritoriali == null)
        {
            String istat="";
            int dimB=0;
            int cluster=0;
            double rigoB2=0;
            double contCl1=0;
            double contCl2=0;
            double contCl3=0;
            double contCl4=0;
            double contCl5=0;
            double contCl6=0;

            dimB=getNumeroQuadriMultipli();




            for (int j=0; j<dimB; j++ )
            {



                istat=getStringValueQuadroMultiplo("B00201",j);
                // Instances whose B00201 code is empty or only whitespace are not counted in any
                // cluster.
                if ((istat!="") && (!istat.trim().equals("")))
                {
                    // Each instance with a code weighs 1, so every bucket is a count of instances.
                    rigoB2 = 1;

                    // A cluster number outside 1 to 6 falls in no bucket, so the six counts can
                    // sum to less than dimB.
                    cluster=getClusterTerritoriale("sm21ter.txt",istat,1);
                    contCl1+=(cluster==1?rigoB2:0);
                    contCl2+=(cluster==2?rigoB2:0);
                    contCl3+=(cluster==3?rigoB2:0);
                    contCl4+=(cluster==4?rigoB2:0);
                    contCl5+=(cluster==5?rigoB2:0);
                    contCl6+=(cluster==6?rigoB2:0);

                }
            }
            // Index k holds the count for cluster k+1.
            clustersTerritoriali=new double[6];

            clustersTerritoriali[0]= contCl1;
            clustersTerritoriali[1]= contCl2;
            clustersTerritoriali[2]= contCl3;
            clustersTerritoriali[3]= contCl4;
            clustersTerritoriali[4]= contCl5;
            clustersTerritoriali[5]= contCl6;
        }
        return clustersTerritoriali;
    }

    /**
     * Ritorna una stringa di descrizione del cluster della concentrazione
     * del commercio all'ingrosso per il gruppo settori
     * merceologici SM84U.
     *
     * @return String[]
     */
    public String[] getDescrizioniGruppiOmogenei() {
        // Ten fixed entries at indexes 0 to 9.
        String[] descrizioniGruppi = new String[10];
        descrizioniGruppi[0] = "Grossisti specializzati nella vendita di macchinari per l'edilizia";
        descrizioniGruppi[1] = "Grossisti che vendono prevalentemente prodotti per il settore agricolo e dell'hobbystica/giardinaggio";
        descrizioniGruppi[2] = "Grossisti che vendono prodotti utilizzati in vari settori economici";
        descrizioniGruppi[3] = "Grossisti con offerta diversificata di prodotti e servizi accessori";
        descrizioniGruppi[4] = "Grossisti con vendita prevalentemente su territorio tramite venditori/agenti e offerta di servizi accessori";
        descrizioniGruppi[5] = "Imprese di piccole dimensioni specializzate nella vendita di prodotti per il settore agricolo";
        descrizioniGruppi[6] = "Grossisti che vendono prevalentemente attrezzature utilizzate nel settore del commercio/pubblici esercizi";
        descrizioniGruppi[7] = "Grossisti con vendita prevalentemente su territorio tramite venditori/agenti";
        descrizioniGruppi[8] = "Grossisti specializzati nella vendita di prodotti utilizzati nel settore della lavorazione dei metalli/meccanica";
        descrizioniGruppi[9] = "Grossisti specializzati nella vendita di prodotti per il settore tessile";

        return descrizioniGruppi;
    }

    /**
     * Carica il vector contenente i valori calcolati delle Regressori dalla posizione
     * e sfrutta il metodo di utilita' 'addRegr' per creare la hashtable delle
     * Regressori.
     *
     * @return Vector
     */
    public Vector getRegressione() throws Exception {
        // Regressor order: cv, SpeseLavDip, service costs, partners, ca, cb, then the four powers
        // of beni.
        Vector regrTmp = new Vector();

        try
        {

            //determina il Costo del Venduto
            double cv = CalcoliUtili.getCvCond(posizione);
            regrTmp.addElement(new Double(cv));
            setValueInAlvirexModel("Cv",cv);
            addRegr(getModel("Cv"));


             //determina i costi per lavoro dipendente
            double costDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
            regrTmp.addElement(new Double(costDip));
            setValueInAlvirexModel("SpeseLavDip",costDip);
            addRegr(getModel("SpeseLavDip"));

            //determina i costi per servizi
            double serv = CalcoliUtili.getCostoProduzioneServizi(posizione)+
                      CalcoliUtili.getSpeseAcquistiServizi(posizione);
            regrTmp.addElement(new Double(serv));
            setValueInAlvirexModel("CostoProdServSpesAcquServ",serv);
            addRegr(getModel("CostoProdServSpesAcquServ"));



             //determina gli occupati
            double soci=0;
            // Same rule as in getAD of SM83U: a nonzero A01101 counts one less, e.g. 1+2+(3-1)=5.
            if (getDoubleValue("A01101")==0)
            	soci=getDoubleValue("A00701") + getDoubleValue("A00901");
            else
            	soci=getDoubleValue("A00701") + getDoubleValue("A00901")+getDoubleValue("A01101")-1;
            regrTmp.addElement(new Double(soci));
            setValueInAlvirexModel("SociPrevAssoPrevCollFami",soci);
            addRegr(getModel("SociPrevAssoPrevCollFami"));


            double clusterB=0;
            String codStr="";
            int dimB=getNumeroQuadriMultipli();
            double B78A=0;
		    double B78B=0;
		    double B78C=0;

			// Clusters 1 and 4 are combined, and so are clusters 3 and 5; after the first call the
			// cached array is reused.
			B78A=getClustersTerritoriali()[0]+getClustersTerritoriali()[3];
			B78B=getClustersTerritoriali()[2]+getClustersTerritoriali()[4];


			clusterB=0;
			codStr=new String();
			double ca=0; // CostoDelVenduto ponderato sui cluster 1 e 4
			double cb=0; // CostoDelVenduto ponderato sui cluster 3 e 5



			// The guard avoids a 0/0 that would give NaN. Otherwise cv is weighted by the share of
			// instances, e.g. cv=500000, B78A=1, dimB=4 gives ca=125000. dimB also counts
			// instances with a blank code.
			if (dimB==0)
			{
				ca=0;
				cb=0;
			}
			else
			{
				ca=cv*B78A/dimB;
				cb=cv*B78B/dimB;
			}


			regrTmp.addElement(new Double(ca));
			regrTmp.addElement(new Double(cb));


			//determina i beni strumentali per potenza
	        double beni = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
			double beni0=0;
			double beni1=0;
			double beni2=0;
			double beni3=0;
			// Math.pow with a fractional exponent gives NaN for a negative base, so zero or
			// negative beni leaves all four terms at 0. For beni=10000 the terms are about 251.2,
			// 631.0, 1584.9 and 3981.1.
			if (beni>0)
			{
				beni0 = Math.pow(beni,0.6);
				beni1 = Math.pow(beni,0.7);
				beni2 = Math.pow(beni,0.8);
				beni3 = Math.pow(beni,0.9);
			}

			regrTmp.addElement(new Double(beni0));
			regrTmp.addElement(new Double(beni1));
			regrTmp.addElement(new Double(beni2));
			regrTmp.addElement(new Double(beni3));


			// This runs last and is skipped if any earlier step throws.
			impostaTerrPonderata();

        }
        catch (Exception e)
        {
            // The exception is logged and rethrown, so no partial vector is returned.
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return regrTmp;
    }

 }
