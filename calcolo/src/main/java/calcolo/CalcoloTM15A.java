/*
 * Produces Vectors of Double indexed by position for a second model, and returns fifteen group
 * labels. getAD estimates an owner count, reads the B01101 code of the local unit with the largest
 * B00301 + B00601, adds up local-unit fields, buckets the sales surface and copies D-series
 * fields. getRegressione starts from Cv and its log10, reads both back from the vector to build
 * capped and territorially weighted values, and adds costs, asset value and partner percentages.
 * Many of these are also passed to the regression model through setValueInAlvirexModel and
 * addRegr.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTM15A extends Calcolo {
    /**
     * The data table goes to Calcolo unchanged.
     */
    public CalcoloTM15A(Hashtable dati) {
        super (dati);
    }

    public String[] getDescrizioniGruppiOmogenei() {
        String[] s = { "Negozi di oreficeria e gioielleria di propria produzione",
                       "Negozi con offerta prevalente di gioielleria",
                       "Negozi di orologi di fascia media-economica",
                       "Negozi con offerta prevalente di orologi di alta e di altissima gamma",
                       "Negozi localizzati in centri commerciali",
                       "Negozi con offerta prevalente di oggettistica in materiale prezioso e monili in argento",
                       "Negozi di piccole dimensioni con un'ampia gamma di merceologie in assortimento",
                       "Negozi di grandi dimensioni con vasto assortimento di prodotti",
                       "Laboratori di riparazione e restauro di orologi",
                       "Negozi di argenteria",
                       "Laboratori di riparazione e restauro di gioielli e oreficeria",
                       "Negozi con offerta prevalente di articoli di oreficeria a cartellino",
                       "Negozi con offerta prevalente di articoli di oreficeria a peso",
                       "Negozi di medie dimensioni con vasto assortimento di prodotti",
                       "Negozi in franchising/affiliazione o associati a gruppi di acquisto" };
        return s;
    }

    /**
     * Each #n tag gives the element's position. Exceptions are logged and rethrown.
     */
    public Vector getAD() throws Exception  {
        Vector out = new Vector();
        try {
            //TITOLARI
            double titolari = 0;
            // Example when isCodFisc is true: A00101 to A00401 add up to 624, giving 2; A00501 =
            // 1; the percentages add up to 50, giving 0.5. The total is 1 + 2 + 1 + 0.5 = 4.5. The
            // other branch has no leading 1, uses a shifted set of percentage fields and adds
            // A01301.
            if (isCodFisc())
                 titolari = 1 +
                    ((getDoubleValue("A00101") + getDoubleValue("A00201") +
                      getDoubleValue("A00301") + getDoubleValue("A00401")) / 312) +
                      getDoubleValue("A00501") + (getDoubleValue("A00702") + getDoubleValue("A00802")
                + getDoubleValue("A00902") + getDoubleValue("A01002")) / 100;
            else
                 titolari = ((getDoubleValue("A00101") + getDoubleValue("A00201") +
                       getDoubleValue("A00301") + getDoubleValue("A00401")) / 312) +
                           getDoubleValue("A00501") + (getDoubleValue("A00802") + getDoubleValue("A00902")
             + getDoubleValue("A01002") + getDoubleValue("A01102") + getDoubleValue("A01202"))/100 +
             getDoubleValue("A01301");

            //unita' locale con il massimo di B00301 + B00601
            int numeroQuadriMultipli = getNumeroQuadriMultipli();
            double appoggio = 0;
            int indice = 0;
            // Because the test is >=, ties and zero sums keep the later unit. Sums 3, 5, 5 give
            // indice 2, and with no units indice stays 0.
            for (int i=0; i<numeroQuadriMultipli; i++){
                double B00301 = getDoubleValueQuadroMultiplo("B00301",i);
                double B00601 = getDoubleValueQuadroMultiplo("B00601",i);
                if (B00301 + B00601 >= appoggio){
                    appoggio  = B00301 + B00601;
                    indice = i;
                }
            }
            
            String tipologia = getStringValueQuadroMultiplo("B01101", indice);
            // new Double(String) throws NumberFormatException for text that is not numeric and
            // NullPointerException for null. The catch below logs and rethrows either one.
            double tipol  = new Double(tipologia).doubleValue();
            // #1 has a floor of 1.0, so a titolari of 0.4 is stored as 1.0.
            if (titolari < 1)
                 out.addElement(new Double (1.0)); //#1
            else out.addElement (new Double(titolari)); //#1


            //B00301
            out.addElement (new Double (getSommaUnitaLocali("B00301"))); //#2

            //B00401
            out.addElement (new Double (getSommaUnitaLocali("B00401") + getDoubleValue("B14101") ));  //#3

            //B00601
            out.addElement (new Double (getSommaUnitaLocali("B00601") +getDoubleValue("B14301") )); //#4

            //B00701
            out.addElement (new Double (getSommaUnitaLocali("B00701"))); //#5

            //tipologia 2
            if (tipol == 2)
                 out.addElement(new Double(1.0)); //#6
            else out.addElement(new Double (0.0));
            //B01201
            out.addElement (new Double (getSommaUnitaLocali("B01201"))); //#7

            //Superficie locale
            out.addElement (new Double (getDoubleValue("D00101")+getDoubleValue("D00201"))); //#8

            // Superficie vendita
            out.addElement (new Double (getDoubleValue("D00301")+getDoubleValue("D00401")));//#9

            //Cat superficie vendita
            double superficieVendita = getDoubleValue("D00301")+getDoubleValue("D00401");
            // Buckets: 0 gives 0, up to 25 gives 1, up to 50 gives 2, up to 75 gives 3 and above
            // 75 gives 4. For example, 40 falls in bucket 2.
            if (superficieVendita == 0)
                 out.addElement (new Double (0.0));
            else if (superficieVendita>0 && superficieVendita<=25)
                 out.addElement (new Double (1.0)); //#10
            else if (superficieVendita>25 && superficieVendita<=50)
                 out.addElement (new Double (2.0));
            else if (superficieVendita>50 && superficieVendita<=75)
                 out.addElement (new Double (3.0));
            else if (superficieVendita>75)
                 out.addElement (new Double (4.0));
                   
            //D00501
            out.addElement(new Double (getDoubleValue("D00501"))); //#11
            //D00601
            out.addElement(new Double (getDoubleValue("D00601")));//#12
            //D00701
            out.addElement(new Double (getDoubleValue("D00701"))); //#13
            //D00801
            out.addElement(new Double (getDoubleValue("D00801"))); //#14
            //D00901
            out.addElement (new Double (getDoubleValue("D00901"))); //#15
            //D01001
            out.addElement (new Double (getDoubleValue("D01001"))); //#16
           


            //D01201
            out.addElement (new Double (getDoubleValue("D01201"))); //#17

            //D01301
            out.addElement(new Double (getDoubleValue("D01301"))); //#18

            //D02001
            out.addElement(new Double (getDoubleValue("D02001"))); //#19

            //D03001
            out.addElement(new Double (getDoubleValue("D03001"))); //#20

            //D03501
            out.addElement(new Double (getDoubleValue("D03501"))); //#21

        }
        catch(Exception e){
        	// The exception is logged and rethrown, so no vector is returned.
        	MetodiUtili.logEccezioni(e);
        	throw e;
        }
        return out;
    }

    /**
     * Later elements read #1 and #2 back by index, so Cv must stay first and its logarithm second.
     * An exception is logged and rethrown.
     */
    public Vector getRegressione() throws Exception{
        Vector out = new Vector();
        try {
            String[] cves = {"B00101"};
            double[] terr = getClustersTerritoriali("comtr.txt", cves, false, false);
            impostaTerrPonderata(terr);

            // SA divides #3, #16 and #17, and each of them is guarded by SA > 0 with 0.0 as the
            // fallback.
            double SA = getUnitaLocaliCompilate(cves);

            //spese personale
            double ABA12 = CalcoliUtili.calcolaAbbattimentoF12(posizione);
            setValueInAlvirexModel("SpeseLavDip", ABA12);
            addRegr(getModel("SpeseLavDip"));
       
            //Cv
            out.addElement (new Double (CalcoliUtili.getCvCond(posizione))); //#1
            // getCvCond is called a second time to get the model value.
            setValueInAlvirexModel("Cv", CalcoliUtili.getCvCond(posizione));
            addRegr(getModel("Cv"));

            //log10 del Cv (almeno 1)
            double C0153 = Math.max(1, ((Double)out.elementAt(0)).doubleValue());
            out.addElement(new Double (log10 (C0153))); //#2


            //log10 del Cv * (terr[2]+terr[4]) / SA
         if(SA>0){
            // Uses the logarithm at index 1, not Cv itself. For example, log 3, terr sum 0.4 and
            // SA 2 give 0.6.
            out.addElement(new Double (((Double)out.elementAt(1)).doubleValue() * (terr[2]+terr[4]) / SA )); //#3
           }else out.addElement(new Double (0.0));


            //CVE_0_20
            double CVE_0_20 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 20000));
            // #4 to #9 cap element 0 at 20000 up to 50000. A Cv of 27000 gives 20000, 25000,
            // 27000, 27000, 27000, 27000.
            out.addElement(new Double (CVE_0_20));//#4

            //CVE_0_25
            double CVE_0_25 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 25000));
            out.addElement(new Double (CVE_0_25));//#5

            //CVE_0_30
            double CVE_0_30 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 30000));
            out.addElement(new Double (CVE_0_30));//#6

            
            //CVE_0_35
            double CVE_0_35 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 35000));
            out.addElement(new Double (CVE_0_35));//#7

            //CVE_0_40
            double CVE_0_40 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 40000));
            out.addElement(new Double (CVE_0_40));//#8

            //CVE_0_50
            double CVE_0_50 = (Math.min (((Double)out.elementAt(0)).doubleValue(), 50000));
            out.addElement(new Double (CVE_0_50));//#9

            //COSTI SERVIZI = spese acquisti + costo prod servizi
            double speseAcq_CostoProd = CalcoliUtili.getSpeseAcquistiServizi(posizione) + CalcoliUtili.getCostoProduzioneServizi(posizione);
            // The vector holds the combined cost, while the model gets the two parts separately
            // below.
            out.addElement(new Double (speseAcq_CostoProd)); //#10

            //spese acquisti servizi
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));
            addRegr(getModel("SpeseAcqSer"));

            //costo produzione servizi
            setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(posizione));
            addRegr(getModel("CostoProdSer"));

            // Read through CalcoliUtili with a key and the position, not through the inherited
            // getDoubleValue.
            double B14750 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
            out.addElement(new Double (B14750)); //#11

            setValueInAlvirexModel("Beni", CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione));
            addRegr(getModel("Beni"));

            out.addElement(new Double (ABA12)); //#12
            
            //SOCI FAMILIARI %
            double SOCI_FAM = getSociFam (3);
            // getSociFam, getSociNew and getColNew each take 3. Each is called twice, once for the
            // vector and once for the model.
            out.addElement(new Double (SOCI_FAM)); //#13

            setValueInAlvirexModel("SociFamPerc", getSociFam(3));
            addRegr(getModel("SociFamPerc"));
            
            //SOCI_NEW %
            double SOCI_NEW = getSociNew (3);
            out.addElement(new Double (SOCI_NEW)); //#14

            setValueInAlvirexModel("SociNewPerc", getSociNew(3));
            addRegr(getModel("SociNewPerc"));

            //COL NEW
            double COL_NEW = getColNew (3);
            out.addElement(new Double (COL_NEW)); //#15
            setValueInAlvirexModel("ColNew", getColNew(3));
            addRegr(getModel("ColNew"));

            
            //CVE_TER_COMTR
            if(SA>0){
               // #16 weights raw Cv by terr[0] + terr[3], while #17 uses terr[2] + terr[4]. Both
               // are divided by the same SA.
               double CVE_TER_COMTR = ((Double)out.elementAt(0)).doubleValue() * (terr[0]+terr[3]) / SA;
            out.addElement (new Double (CVE_TER_COMTR));//#16
            }else out.addElement(new Double (0.0));


            //CVE_TER_COMSE
            if(SA>0){
               double CVE_TER_COMSE = ((Double)out.elementAt(0)).doubleValue() * (terr[2]+terr[4]) / SA;
            out.addElement (new Double (CVE_TER_COMSE));//#17
            }else out.addElement(new Double (0.0));

        }
        catch(Exception e){
        	// Logs and rethrows, so the caller gets the exception and no partial vector.
        	MetodiUtili.logEccezioni(e);
        	throw e;
        }
        return out;
    }

}
