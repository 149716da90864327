/*
 * Computes the regression inputs for one contributor whose declared fields are held in the
 * Hashtable given to the superclass. getAD builds a 15-value staff vector from a NumeroAddetti
 * formula chosen by income type and isCodFisc, followed by section D fields. getRegressione first
 * stores three territorial cluster values in the model, then appends an ordered list of derived
 * values for income type 1 or type 2 and registers some named variables through
 * setValueInAlvirexModel and addRegr. getDescrizioniGruppiOmogenei supplies the labels of the
 * homogeneous groups. Both calculating methods log any exception through MetodiUtili and rethrow
 * it.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * All field reads go through inherited accessors (getDoubleValue, getStringValue, getPosizione)
 * keyed by field codes, so this class holds no state of its own beyond what Calcolo keeps.
 */
public class CalcoloTG87U extends Calcolo
{
    // costruttore
    public CalcoloTG87U(Hashtable ht_campi)
    {
        // The field table is handed to Calcolo, which the getters below read from.
        super(ht_campi);
    }

    //calcoli numero addetti personale dipendente
    public Vector getAD() throws Exception
    {
        // Each of the 15 elements keeps a fixed position, so adding or removing one shifts every
        // later position the caller reads.
        Vector vett_ad = new Vector();
        // Any exception is logged and rethrown, so a caller never receives fewer than 15 values.
        try
        {
            double ad_tot = 0;
            // ll_utili is used twice: as the parameter for the NumeroAddetti instance and as the
            // fallback value when the formula yields zero.
            double ll_utili = 1;
            NumeroAddetti ad_obj = NumeroAddetti.getInstance(ll_utili);

            // Four branches pick the formula from income type and isCodFisc; if getTipoReddito
            // returns neither 1 nor 2, none runs and ad_tot stays 0, which the check below turns
            // into 1.
            if (getTipoReddito() == 1 && isCodFisc())
            {
                ad_tot = ad_obj.calcola(ad_obj.FORMULA_65, getPosizione());

            }
            else if (getTipoReddito() == 1 && !isCodFisc())
            {
                ad_tot = ad_obj.calcola(ad_obj.FORMULA_66, getPosizione(),1);

            }
            else if (getTipoReddito() == 2 && isCodFisc())
            {
                // Self-employed branch: the two numeric limits 40 and 45 and the fields MD05201
                // and MD05301 go to calcolaProfessionisti; this variant passes true and an empty
                // field code.
                ad_tot = ad_obj.calcolaProfessionisti(ad_obj.FORMULA_67, true, 40, 45, "MD05201", "MD05301", "", getPosizione(), false);
            }
            else if (getTipoReddito() == 2 && !isCodFisc())
            {
                // Same call as above, but with false and field A00901 in place of the empty code;
                // getRegressione uses A00901 in the same way to scale per-unit values.
                ad_tot = ad_obj.calcolaProfessionisti(ad_obj.FORMULA_67, false, 40, 45, "MD05201", "MD05301", "A00901", getPosizione(), false);
            }

            //inserimento nel vettore delle variabili i cui valori andranno nel modello di regressione
            if (ad_tot == 0) // nel caso di dati trascurabili
            {
                // A zero result is replaced by 1, so the first element is never 0; for example, a
                // formula returning 0 gives 1.0.
                ad_tot = ll_utili;
            }
            vett_ad.addElement(new Double(ad_tot));
            // Second element is the sum of field B00601 over the local units, computed by the
            // inherited getSommaUnitaLocali.
            vett_ad.addElement(new Double(getSommaUnitaLocali("B00601")));
            vett_ad.addElement(new Double(getDoubleValue("D00901")));
            vett_ad.addElement(new Double(getDoubleValue("D01201")));
            vett_ad.addElement(new Double(getDoubleValue("D01301")));
            vett_ad.addElement(new Double(getDoubleValue("D01501")));
            vett_ad.addElement(new Double(getDoubleValue("D01601")));
            vett_ad.addElement(new Double(getDoubleValue("D01701")));
            vett_ad.addElement(new Double(getDoubleValue("D01801")));
            vett_ad.addElement(new Double(getDoubleValue("D01901")));
            // Single element holding the sum of two fields, e.g. D02401=2 and D02501=1 give 3.
            vett_ad.addElement(new Double(getDoubleValue("D02401") + getDoubleValue("D02501")));
            // D02801 and D02901 are read as percentages of D01201; e.g. D01201=3, D02801=20,
            // D02901=30 give 3*50/100 = 1.5.
            vett_ad.addElement(new Double(getDoubleValue("D01201") * (getDoubleValue("D02801") + getDoubleValue("D02901")) / 100));
            vett_ad.addElement(new Double(getDoubleValue("D03701")));
            // Percentage share of D02201 taken by D03701; e.g. D02201=4 and D03701=25 give 1.0.
            vett_ad.addElement(new Double(getDoubleValue("D02201") * getDoubleValue("D03701") / 100));
            // Last element: the sum of the five fields D03001 to D03401.
            vett_ad.addElement(new Double(getDoubleValue("D03001") + getDoubleValue("D03101") + getDoubleValue("D03201") + getDoubleValue("D03301") + getDoubleValue("D03401")));
        }
        catch (Exception e)
        {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return vett_ad;
    }

    // otteniamo le descrizioni dei corrispondenti gruppi omogenei per singola tipologia di contribuente
    public String[] getDescrizioniGruppiOmogenei()
    {
        // A new array of 15 labels is built on each call, so a caller may change its copy without
        // affecting later calls.
        return new String []
                {
                    "Operatori specializzati in formazione", "Operatori specializzati in consulenza logistica e di produzione",
                    "Operatori specializzati in consulenza organizzativa", "Operatori che offrono servizi di contabilita'",
                    "Monocommittenti per societa' di consulenza", "Operatori specializzati in consulenza amministrativa",
                    "Grandi imprese di consulenza", "Operatori che offrono consulenza alla Pubblica Amministrazione",
                    "Operatori con strutture di dimensioni medio-piccole", "Operatori monocommittenti",
                    "Consulenti finanziari per persone fisiche", "Consulenti finanziari",
                    "Operatori che svolgono attivita' di consulenza all'estero", "Agenzie di informazioni commerciali",
                    "Imprese di consulenza di dimensioni medio-grandi"
                };
    }

    // otteniamo il vettore delle variabili da inserire nel modello di regressione per le diverse tipologie di contribuente
    public Vector getRegressione() throws Exception
    {
        // If getTipoReddito returns neither 1 nor 2, only the territorial model variables are set
        // and this vector is returned empty; type 1 appends 31 values and type 2 appends 25, in a
        // fixed order.
        Vector tg87u_vett_regr = new Vector();
        try
        {
            // The three cluster values are kept after the model is set because both branches reuse
            // them at their end, where codes 2 and 5 select which family deductions are summed.
            double cluster, clusterprov, clusterreg; // variabili utilizzate per specificare il cluster di appartenenza
            String flagg_correlazioni[] = {
            "B00101"
            };
            cluster = getClusterAnagrafico("gentr.txt", "comunale"); // assegnazione di un cluster comune a tutti i contribuenti
            setValueInAlvirexModel("ClusterGenerale", cluster);       // assegnamo la variabile al modello di regressione
            addTerr(getModel("ClusterGenerale", "Territorialita' comunale")); // inseriamo la variabile nel vettore delle variabili
            // Resetting to 0 first means the model variable holds 0 whenever the provincial lookup
            // below returns 0.
            setValueInAlvirexModel("ClusterSpecifico", 0L);            // settiamo inizialmete a 0 la variabile che mantiene il cluster di appartenenza
            setValueInAlvirexModel("ClusterSpecificosg50treg", 0L);    // settiamo inizialmete a 0 la variabile che mantiene il cluster di appartenenza (x sg50treg)
            clusterprov = getClusterAnagrafico("sgprovtr.txt", "provinciale"); // otteniamo il cluster provinciale di appartenenza
            if (clusterprov != 0) // se va a buon fine
            {
                setValueInAlvirexModel("ClusterSpecifico", clusterprov); // inseriamo il cluster provinciale ottenuto nel cluster specifico
            }

            addTerr(getModel("ClusterSpecifico", "Territorialita' provinciale")); // inseriamo nel vettore delle variabili la variabile 'ClusterSpecifico' con un nome preassegnato (Territorialita' provinciale)

            clusterreg = getClusterAnagrafico("sg50treg.txt", "regionale"); // otteniamo il cluster regionale di appartenenza
            if (clusterreg != 0) // se va a buon fine
            {
                setValueInAlvirexModel("ClusterSpecificosg50treg", clusterreg); // inseriamo il cluster regionale ottenuto nel cluster specifico
            }

            addTerr(getModel("ClusterSpecificosg50treg", "Territorialita' regionale")); // inseriamo nel vettore delle variabili la variabile 'ClusterSpecificosg50treg' con un nome preassegnato (Territorialita' regionale)
            // Stores the result in terrCoerenza, a field not declared in this class; it is
            // computed for every contributor before the income-type branches, with B00101 as the
            // only correlation flag field.
            terrCoerenza = getCluster("sgprovtr.txt", flagg_correlazioni, true, true, 2, 5); // specifichiamo la percentuale e il caso per i dati correlati

             if (getTipoReddito() == 1)        // in caso di contribuente con solo reddito d'impresa
            {
        //Inserisco nel vettore le variabili da inserire al momento del calcolo con il modello di regressione
            double cvprodcond = CalcoliUtili.getCvProdCond(getPosizione());
            // First regression value; the same number is also registered in the model as CvProd.
            tg87u_vett_regr.addElement(new Double(cvprodcond));      // F02201+F12301
                    setValueInAlvirexModel("CvProd", cvprodcond);
                    addRegr(getModel("CvProd"));

                    // CostoProdSer goes only to the model, not into the vector.
                    setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
                    addRegr(getModel("CostoProdSer"));
            double spese3cat = CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
            tg87u_vett_regr.addElement(new Double(spese3cat));       //F02801
                    // SpeseAcqSer is read again from CalcoliUtili; it is the same quantity already
                    // stored in spese3cat.
                    setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
                    addRegr(getModel("SpeseAcqSer"));

            double cvprose = CalcoliUtili.getCvProse(getPosizione());//spese da computare ai fini della deduzione F12302+F12401
            // When getCvProd is negative, cvprose is replaced by the acquisti spending, and all
            // later terms built on cvprose (the capped values and speseff) use the replacement.
            if (CalcoliUtili.getCvProd(getPosizione()) < 0)
            {
                cvprose = CalcoliUtili.getSpeseAcquistiServizi(getPosizione()); // F02801
            }                                                       //altrimenti F12302+F12401

            tg87u_vett_regr.addElement(new Double(cvprose));
            double spesedip = CalcoliUtili.getAltriCostiServizi(getPosizione());
            tg87u_vett_regr.addElement(new Double(spesedip));        //F12501
            double deduzionef12 = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());       //la deduzione f12 chiamata anche spese lavoro dipendente
            tg87u_vett_regr.addElement(new Double(deduzionef12));
                    setValueInAlvirexModel("SpeseLavDip", deduzionef12);
                    addRegr(getModel("SpeseLavDip"));

            // speseff is computed after the replacement above, so with negative getCvProd it
            // already equals deduzionef12 plus the acquisti spending.
            double speseff = cvprose + deduzionef12;
            if (CalcoliUtili.getCvProd(getPosizione()) < 0)
            {
                tg87u_vett_regr.addElement(new Double(deduzionef12 + CalcoliUtili.getSpeseAcquistiServizi(getPosizione())));
            }                                                           // spese effettive
            else
            {
                tg87u_vett_regr.addElement(new Double(speseff));
            }

            // Mobile instrumental goods are raised to several exponents (0.4, 0.5, 0.6, 0.7, 0.8);
            // non-positive stock gives 0 because Math.pow of a negative base with a fractional
            // exponent is NaN. Example: stock 10000 gives 10000^0.4 ≈ 39.8.
            double stock04 = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (stock04 > 0)
            {
                stock04 = Math.pow(stock04, 0.4);
                tg87u_vett_regr.addElement(new Double(stock04));
            }                                       //F13901
            else
            {
                stock04 = 0;
                tg87u_vett_regr.addElement(new Double(stock04));
            }

                    // The model variable Beni uses getStock, a different CalcoliUtili value from
                    // the one raised to powers above.
                    setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));
                    addRegr(getModel("Beni"));

            double stockRad = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (stockRad > 0)
            {
                // Square root of the same stock, e.g. 10000 gives 100; stockRad is reused by the
                // regional terms below.
                stockRad = Math.sqrt(stockRad);
                tg87u_vett_regr.addElement(new Double(stockRad));
            }       //F13901
            else
            {
                stockRad = 0;
                tg87u_vett_regr.addElement(new Double(stockRad));
            }

            double stock06 = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (stock06 > 0)
            {
                stock06 = Math.pow(stock06, 0.6);
                tg87u_vett_regr.addElement(new Double(stock06));
            }      //F13901
            else
            {
                stock06 = 0;
                tg87u_vett_regr.addElement(new Double(stock06));
            }

            double stock07 = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (stock07 > 0)
            {
                stock07 = Math.pow(stock07, 0.7);
                tg87u_vett_regr.addElement(new Double(stock07));
            }      //F13901
            else
            {
                tg87u_vett_regr.addElement(new Double(0));
            }

            // stock08 is reused later by the southern-region term, so its 0 for non-positive stock
            // matters there.
            double stock08 = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (stock08 > 0)
            {
                stock08 = Math.pow(stock08, 0.8);
                tg87u_vett_regr.addElement(new Double(stock08));
            }      //F13901
            else
            {
                stock08 = 0;
                tg87u_vett_regr.addElement(new Double(stock08));
            }

            // Staff count: the first part is floored at 0 before the second is added. Example:
            // A01402+A01502=250 gives 1.5; a sum of 50 gives -0.5, floored to 0; then
            // (A01002+A01102)/100 + (A01202+A01302)/100 is added.
            double pers = max(0, GestisciFormule.calcolaEspressione("(A01402+A01502)/100-1", getPosizione())) + GestisciFormule.calcolaEspressione("(A01002+A01102)/100+(A01202+A01302)/100", getPosizione());
            tg87u_vett_regr.addElement(new Double(pers));
            // Capped value: cvprodcond 5000 becomes 3500, while 2000 stays 2000.
            tg87u_vett_regr.addElement(new Double(min(CalcoliUtili.getCvProdCond(getPosizione()), 3500))); //F02201+F12301

            // Nine capped copies of cvprose; e.g. cvprose 12000 gives 8500, 9000, 10000, 12000,
            // 12000, 12000, 12000, 12000, 12000.
            tg87u_vett_regr.addElement(new Double(min(cvprose, 8500)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 9000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 10000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 13000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 15000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 16000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 20000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 35000)));
            tg87u_vett_regr.addElement(new Double(min(cvprose, 110000)));

            // Same capping for the effective-expense sum; 15000 becomes 9000.
            tg87u_vett_regr.addElement(new Double(min(speseff, 9000))); //F12302+F12401+deduzioneF12+F02801

            //Il controllo e' sulla regione ricavata dal comune di residenza
        String comune=getStringValue("CodiceCatastale");
        // The region name comes from the cadastral code of the municipality; matching below is
        // case-insensitive, and a null region would raise an exception that the catch logs and
        // rethrows.
        String regione = getRegione(comune);
            // For the eight listed regions the D00101+D00201+D00301 percentages are added to
            // D00401+D00501; elsewhere only the latter two count. Example: D00101=10, D00401=20,
            // D00501=0, stock04=40 give 30*40/100 = 12 in a listed region and 8 elsewhere.
            if(regione.equalsIgnoreCase("VALLE D'AOSTA")||
               regione.equalsIgnoreCase("Piemonte")||
                   regione.equalsIgnoreCase("Lombardia")||
                   regione.equalsIgnoreCase("Liguria")||
                   regione.equalsIgnoreCase("Trentino Alto Adige")||
                   regione.equalsIgnoreCase("Friuli Venezia Giulia")||
                   regione.equalsIgnoreCase("Veneto")||
                   regione.equalsIgnoreCase("Emilia Romagna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00401") + getDoubleValue("D00501")) * stock04 / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00401") + getDoubleValue("D00501")) * stock04 / 100));

            if(regione.equalsIgnoreCase("VALLE D'AOSTA")||
               regione.equalsIgnoreCase("Piemonte")||
                   regione.equalsIgnoreCase("Lombardia")||
                   regione.equalsIgnoreCase("Liguria")||
                   regione.equalsIgnoreCase("Trentino Alto Adige")||
                   regione.equalsIgnoreCase("Friuli Venezia Giulia")||
                   regione.equalsIgnoreCase("Veneto")||
                   regione.equalsIgnoreCase("Emilia Romagna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00401") + getDoubleValue("D00501")) * stockRad / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00401") + getDoubleValue("D00501")) * stockRad / 100));

            if(regione.equalsIgnoreCase("VALLE D'AOSTA")||
               regione.equalsIgnoreCase("Piemonte")||
                   regione.equalsIgnoreCase("Lombardia")||
                   regione.equalsIgnoreCase("Liguria")||
                   regione.equalsIgnoreCase("Trentino Alto Adige")||
                   regione.equalsIgnoreCase("Friuli Venezia Giulia")||
                   regione.equalsIgnoreCase("Veneto")||
                   regione.equalsIgnoreCase("Emilia Romagna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00401") + getDoubleValue("D00501")) * stock06 / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00401") + getDoubleValue("D00501")) * stock06 / 100));

            // Second group of eight regions: here D00101..D00301 join D00701+D00801, and the
            // result scales stockRad.
            if(regione.equalsIgnoreCase("Abruzzo")||
               regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00701") + getDoubleValue("D00801")) * stockRad / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00701") + getDoubleValue("D00801")) * stockRad / 100));

            if(regione.equalsIgnoreCase("Abruzzo")||
               regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00701") + getDoubleValue("D00801")) * stock06 / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00701") + getDoubleValue("D00801")) * stock06 / 100));

            if(regione.equalsIgnoreCase("Abruzzo")||
               regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00701") + getDoubleValue("D00801")) * stock08 / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00701") + getDoubleValue("D00801")) * stock08 / 100));

            // This wider list of twelve regions also includes all eight from the previous group;
            // the extra fields are added to D00601+D00701+D00801 and scale stock06.
            if(regione.equalsIgnoreCase("Toscana")||
               regione.equalsIgnoreCase("Umbria")||
                   regione.equalsIgnoreCase("Marche")||
                   regione.equalsIgnoreCase("Lazio")||
                   regione.equalsIgnoreCase("Abruzzo")||
                   regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801")) * stock06 / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801")) * stock06 / 100));


                // Each family deduction field counts only when its own cluster is 2 or 5. Example:
                // cluster=2, clusterprov=0, clusterreg=5, D00101=40, D00301=10, stock04=20 give
                // 40*20/100 + 10*20/100 = 10.
                double abbFamTot=0;
                    if(cluster==2||cluster==5)
                         abbFamTot+=getDoubleValue("D00101")*stock04/100;

                    if(clusterprov==2||clusterprov==5)
                         abbFamTot+=getDoubleValue("D00201")*stock04/100;

                    if(clusterreg==2||clusterreg==5)
                         abbFamTot+=getDoubleValue("D00301")*stock04/100;

                    tg87u_vett_regr.addElement(new Double(abbFamTot));

        }// fine contribuente reddito d'impresa


         // A separate if, not an else, but both branches test the same getTipoReddito value, so
         // for a given contributor at most one of them adds values.
         if (getTipoReddito() == 2) // in caso di contribuente con solo reddito di lavoro autonomo
        {
            // gix seeds gopecm, which grows through the branch; the model variable SpeseLavDipProf
            // below receives gix before anything else is added.
            double gix = getDoubleValue("G00201") + getDoubleValue("X00201") - getDoubleValue("X00101");
            double gdepr = 0;
            double gopecm = gix;

//variabili da abbinare all'unico PG presente
            if (getDoubleValue("G00101") > 0)
            {
                // gdepr starts at 0 and is overwritten only when G00101 is positive, so
                // non-positive G00101 leaves all five power terms at 0. Example: G00101=10000
                // gives 100, then 10000^0.6 ≈ 251.2, and so on.
                gdepr = Math.sqrt(getDoubleValue("G00101"));
            }
            tg87u_vett_regr.addElement(new Double(gdepr));
                    setValueInAlvirexModel("BeniProf", getDoubleValue("G00101"));
                    addRegr(getModel("BeniProf"));

            if (getDoubleValue("G00101") > 0)
            {
                gdepr = Math.pow(getDoubleValue("G00101"), 0.6);
            }
            tg87u_vett_regr.addElement(new Double(gdepr));
            if (getDoubleValue("G00101") > 0)
            {
                gdepr = Math.pow(getDoubleValue("G00101"), 0.7);
            }
            tg87u_vett_regr.addElement(new Double(gdepr));
            if (getDoubleValue("G00101") > 0)
            {
                gdepr = Math.pow(getDoubleValue("G00101"), 0.8);
            }
            tg87u_vett_regr.addElement(new Double(gdepr));
            if (getDoubleValue("G00101") > 0)
            {
                gdepr = Math.pow(getDoubleValue("G00101"), 0.9);
            }
            tg87u_vett_regr.addElement(new Double(gdepr));
            // Sixth element: gix + G00301 + G00401.
            gopecm += getDoubleValue("G00301") + getDoubleValue("G00401");

            tg87u_vett_regr.addElement(new Double(gopecm));
                    setValueInAlvirexModel("SpeseLavDipProf", gix);
                    addRegr(getModel("SpeseLavDipProf"));

            double altrispese = getDoubleValue("G00501") + getDoubleValue("G00601");
            tg87u_vett_regr.addElement(new Double(altrispese));
            // The eighth element is the running total after altrispese is added, so it always
            // equals the sixth plus the seventh.
            gopecm += altrispese;
            tg87u_vett_regr.addElement(new Double(gopecm));
            double gpartstudio;

            if (isCodFisc())
            {
                // Dividing by 40 and 45 and then multiplying back reduces to min(40, MD05201) *
                // min(45, MD05301); e.g. MD05201=50 and MD05301=30 give 40*30 = 1200.
                gpartstudio = (min(40, getDoubleValue("MD05201"))) / 40 * ((min(45, getDoubleValue("MD05301"))) / 45) * 40 * 45;   //x stima
            }
            else
            {
                // Without isCodFisc the caps apply per unit of A00901 and the product is scaled
                // back; e.g. A00901=2, MD05201=60, MD05301=100 give min(40,30)*min(45,50)*2 =
                // 2700. A00901=0 yields 0 instead of dividing by zero.
                gpartstudio = getDoubleValue("A00901") == 0 ? 0 : (min(40, getDoubleValue("MD05201") / getDoubleValue("A00901"))) / 40 * ((min(45, getDoubleValue("MD05301") / getDoubleValue("A00901"))) / 45) * 40 * 45 * getDoubleValue("A00901");
            }

            tg87u_vett_regr.addElement(new Double(gpartstudio));
            // Six capped copies of altrispese; e.g. altrispese 12000 gives 8900, 9000, 10000,
            // 12000, 12000, 12000.
            tg87u_vett_regr.addElement(new Double(min(altrispese, 8900)));
            tg87u_vett_regr.addElement(new Double(min(altrispese, 9000)));
            tg87u_vett_regr.addElement(new Double(min(altrispese, 10000)));
            tg87u_vett_regr.addElement(new Double(min(altrispese, 15000)));
            tg87u_vett_regr.addElement(new Double(min(altrispese, 18000)));
            tg87u_vett_regr.addElement(new Double(min(altrispese, 25000)));

            double c20 = 0, presuntiva;
            //carichiamo il vettore delle variabili qualitative
            double anno = 2006 - getDoubleValue("AnnoInizioAtt");
            // anno is the number of years between the activity start and the fixed reference year
            // above; six windows follow (0-2, 0-3, 0-5, 0-6, 0-7, 3-5), each copying gpartstudio
            // only with isCodFisc. Example: anno=3 gives 0 for the first window and gpartstudio
            // for the other five; a start after the reference year makes anno negative and every
            // window 0.
            if(this.isCodFisc()&&(anno>=0)&&(anno<=2.0))
                presuntiva=gpartstudio;
            else
                presuntiva=0;

            tg87u_vett_regr.addElement(new Double(presuntiva));

            if(this.isCodFisc()&&(anno>=0)&&(anno<=3.0))
                presuntiva=gpartstudio;
            else
                presuntiva=0;

            tg87u_vett_regr.addElement(new Double(presuntiva));

            if(this.isCodFisc()&&(anno>=0)&&(anno<=5.0))
             presuntiva=gpartstudio;
            else
             presuntiva=0;
            tg87u_vett_regr.addElement(new Double(presuntiva));

            if(this.isCodFisc()&&(anno>=0)&&(anno<=6.0))
             presuntiva=gpartstudio;
            else
             presuntiva=0;

            tg87u_vett_regr.addElement(new Double(presuntiva));

            if(this.isCodFisc()&&(anno>=0)&&(anno<=7.0))
             presuntiva=gpartstudio;
            else
             presuntiva=0;
            tg87u_vett_regr.addElement(new Double(presuntiva));

            if(this.isCodFisc()&&(anno>=3.0)&&(anno<=5.0))
             presuntiva=gpartstudio;
            else
             presuntiva=0;

            tg87u_vett_regr.addElement(new Double(presuntiva));

            //Il controllo e' sulla regione ricavata dal comune di residenza
        String comune=getStringValue("CodiceCatastale");
        String regione = getRegione(comune);
            // Same regional grouping as for business income, but every term scales gpartstudio
            // instead of a stock power; "Valle d'Aosta" matches regardless of case.
            if(regione.equalsIgnoreCase("Valle d'Aosta")||
               regione.equalsIgnoreCase("Piemonte")||
                   regione.equalsIgnoreCase("Lombardia")||
                   regione.equalsIgnoreCase("Liguria")||
                   regione.equalsIgnoreCase("Trentino Alto Adige")||
                   regione.equalsIgnoreCase("Friuli Venezia Giulia")||
                   regione.equalsIgnoreCase("Veneto")||
                   regione.equalsIgnoreCase("Emilia Romagna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00401") + getDoubleValue("D00501")) * gpartstudio / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00401") + getDoubleValue("D00501")) * gpartstudio / 100));

            if(regione.equalsIgnoreCase("Abruzzo")||
               regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00701") + getDoubleValue("D00801")) * gpartstudio / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00701") + getDoubleValue("D00801")) * gpartstudio / 100));

            if(regione.equalsIgnoreCase("Toscana")||
               regione.equalsIgnoreCase("Umbria")||
                   regione.equalsIgnoreCase("Marche")||
                   regione.equalsIgnoreCase("Lazio")||
                   regione.equalsIgnoreCase("Abruzzo")||
                   regione.equalsIgnoreCase("Molise")||
                   regione.equalsIgnoreCase("Calabria")||
                   regione.equalsIgnoreCase("Puglia")||
                   regione.equalsIgnoreCase("Basilicata")||
                   regione.equalsIgnoreCase("Campania")||
                   regione.equalsIgnoreCase("Sicilia")||
                   regione.equalsIgnoreCase("Sardegna"))
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00101") + getDoubleValue("D00201") + getDoubleValue("D00301") + getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801")) * gpartstudio / 100));
            else
            tg87u_vett_regr.addElement(new Double((getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801")) * gpartstudio / 100));


            // Same cluster rule as the business branch (codes 2 or 5 per cluster), applied to
            // gpartstudio. Example: clusterprov=5, D00201=20, gpartstudio=1200 give 240.
            double abbFamTot=0;
                    if(cluster==2||cluster==5)
                         abbFamTot+=getDoubleValue("D00101")*gpartstudio/100;

                    if(clusterprov==2||clusterprov==5)
                         abbFamTot+=getDoubleValue("D00201")*gpartstudio/100;

                    if(clusterreg==2||clusterreg==5)
                         abbFamTot+=getDoubleValue("D00301")*gpartstudio/100;

                    tg87u_vett_regr.addElement(new Double(abbFamTot));
        } // fine contribuente professionisti

        }
        catch (Exception e)
        {
            // Logging here and then rethrowing lets the caller see the original exception, and no
            // partly built vector is returned.
            MetodiUtili.logEccezioni(e);
            throw e;
        }

        return tg87u_vett_regr;
    }

}
