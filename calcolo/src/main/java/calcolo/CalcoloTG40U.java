/*
 * Turns one page of field values for study type 40 into three outputs: a vector of 24 indicators
 * (getAD), the 19 group descriptions, and the regression variable vector (getRegressione). Field
 * values come from the inherited getDoubleValue by field code, and derived accounting figures come
 * from CalcoliUtili helpers keyed by getPosizione(). getRegressione also stores several monetary
 * figures with setValueInAlvirexModel, fetches each back with getModel for addRegr, and assigns
 * the inherited terrCoerenza through getCluster. Both vector methods log any exception and rethrow
 * it, and both build their results purely by position.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Calcolo per il Tipo di Studio 40 (TG40U)
 */
public class CalcoloTG40U extends Calcolo {

    /* Costruttore */
    public CalcoloTG40U(Hashtable pagina) {
        // The page table goes to Calcolo unchanged; this class declares no fields of its own.
        super(pagina);
    }


    // calcola il Numero di addetti
    public Vector getAD() throws Exception {

        // Entries are appended by position, so inserting or reordering a line shifts every later
        // indicator; on success the vector holds 24 values.
        Vector ad = new Vector();

        // Any exception raised in here is logged and rethrown, so the caller never gets a vector
        // that stops at the failing entry.
        try {
            // D1	
            ad.addElement(new Double(getDoubleValue("D00201")));
            // D2
            ad.addElement(new Double(getDoubleValue("D00301")));
            // D3
            ad.addElement(new Double(getDoubleValue("D00401")));
            // D4
            ad.addElement(new Double(getDoubleValue("D00601")));
            // D5 
            ad.addElement(new Double(getDoubleValue("D00701")));
            // D6
            ad.addElement(new Double(getDoubleValue("D00801")));
            // D7
            ad.addElement(new Double(getDoubleValue("D00901")));
            // D8 
            ad.addElement(new Double(getDoubleValue("D01001")));
            // D9 
            ad.addElement(new Double(getDoubleValue("D01101")));
            // D10 
            ad.addElement(new Double(getDoubleValue("D05201")));

            // D11: la formula cambia secondo se e' o non e' valorizzato D05201
            double contributiACDxQuotaMISxGraf = Math.max(0, getDoubleValue("D00501") - getDoubleValue("D05201"));
            // Example: D00501=1000 and D05201=300 give 700; if D05201 exceeds D00501, the max
            // clamps the result to 0.
            if (getDoubleValue("D05201") > 0) {
                ad.addElement(new Double(contributiACDxQuotaMISxGraf));
            } else {
                // With D05201 at zero or below, D00501 is used as it stands, without the clamp at
                // 0.
                ad.addElement(new Double(getDoubleValue("D00501")));
            }

            // D12
            double valoreD12 = 
                (getDoubleValue("D01301") + getDoubleValue("D01303") + 
                 getDoubleValue("D01305") + getDoubleValue("D01307"))
                +
                (getDoubleValue("D01401") + getDoubleValue("D01403") + 
                 getDoubleValue("D01405") + getDoubleValue("D01407"))
                +
                (getDoubleValue("D01501") + getDoubleValue("D01503") + 
                 getDoubleValue("D01505") + getDoubleValue("D01507"))
                +
                (getDoubleValue("D01601") + getDoubleValue("D01603") + 
                 getDoubleValue("D01605") + getDoubleValue("D01607"))
                +
                getDoubleValue("D01901") + getDoubleValue("D02001") + 
                getDoubleValue("D02101") + getDoubleValue("D02201");
            // Columns 01, 03, 05 and 07 of rows D013 to D016 are summed, plus column 01 of D019 to
            // D022; the sum is kept because the D22 test reuses it.
            ad.addElement(new Double(valoreD12));

            // D13
            ad.addElement(new Double(getDoubleValue("D01701") + getDoubleValue("D01703") +
                                     getDoubleValue("D01705") + getDoubleValue("D01707") +
                                     getDoubleValue("D02301")));
            // D13.1
            double variazioniRimanenzeMDxGraf = 
                getDoubleValue("D01801") + getDoubleValue("D01803") +
                getDoubleValue("D01805") + getDoubleValue("D01807") +
                getDoubleValue("D02401");
            // Kept in a variable because the D22 test adds it to the other cost totals.
            ad.addElement(new Double(variazioniRimanenzeMDxGraf));

            // D14
            double valoreD14 = getDoubleValue("D02601") + getDoubleValue("D03001");
            // valoreD14 to valoreD18 are each stored for the same reason: the D22 condition sums
            // them again.
            ad.addElement(new Double(valoreD14));
            // D15
            double valoreD15 = getDoubleValue("D02602") + getDoubleValue("D03101");
            ad.addElement(new Double(valoreD15));
            // D16
            double valoreD16 = getDoubleValue("D02603") + getDoubleValue("D03201");
            ad.addElement(new Double(valoreD16));
            // D17
            double valoreD17 = getDoubleValue("D02801") + getDoubleValue("D03401");
            ad.addElement(new Double(valoreD17));
            // D18
            double valoreD18 = getDoubleValue("D02901") + getDoubleValue("D02903") + 
                getDoubleValue("D02905") + getDoubleValue("D02907") + 
                getDoubleValue("D03501"); 
            // D18 is the odd columns of row D029 plus D03501.
            ad.addElement(new Double(valoreD18));
            // D19
            ad.addElement(new Double(getDoubleValue("D05301")));
            // D20
            ad.addElement(new Double(getDoubleValue("D01902") + getDoubleValue("D02002") + 
                                     getDoubleValue("D02102") + getDoubleValue("D02202")));
            
            // D21
            ad.addElement(new Double(getDoubleValue("D01302") + getDoubleValue("D01304") +
                                     getDoubleValue("D01306") + getDoubleValue("D01308") + 
                                     (getDoubleValue("D01402") + getDoubleValue("D01404") + 
                                     getDoubleValue("D01406") + getDoubleValue("D01408")) + 
                                     (getDoubleValue("D01502") + getDoubleValue("D01504") + 
                                     getDoubleValue("D01506") + getDoubleValue("D01508")) + 
                                     (getDoubleValue("D01602") + getDoubleValue("D01604") + 
                                     getDoubleValue("D01606") + getDoubleValue("D01608"))));

            // D22:  si applica solo se tutti i ricavi sono nulli
            if ((getDoubleValue("D00101") + getDoubleValue("D00201") + 
                 getDoubleValue("D00301") + getDoubleValue("D00401") + 
                 getDoubleValue("D00501") + getDoubleValue("D00601") + 
                 getDoubleValue("D00701") + getDoubleValue("D00801") + 
                 getDoubleValue("D00901") + getDoubleValue("D01001") + 
                 getDoubleValue("D01101") +getDoubleValue("D01201")) == 0 &&
                getDoubleValue("D02301") > 0 && 
                (valoreD12 + variazioniRimanenzeMDxGraf + valoreD14 + valoreD15 +
                 valoreD16 + getDoubleValue("D02604") + getDoubleValue("D03301") + 
                 valoreD17 + valoreD18) == 0) {
                
                // D22 is non-zero only when three conditions hold. The revenue fields D00101 to
                // D01201 must add to exactly 0, D02301 must be positive, and the cost total must
                // also be exactly 0. That cost total includes D02604 and D03301, which are not
                // indicators themselves. The tests use exact double equality, so any tiny leftover
                // amount yields 0. Example: every field zero except D02301=500 gives 500.
                ad.addElement(new Double(getDoubleValue("D02301")));
            } 
            else
                ad.addElement(new Double(0));

            // D50  (D1 + D2 + D3) * (D4 + D5 + D6 + D7 + D8 + D9) /100
            ad.addElement(new Double( ( getDoubleValue("D00101") + 
                                        getDoubleValue("D00201") + 
                                        getDoubleValue("D00301") ) 
                                      *
                                      (getDoubleValue("D00401") + 
                                       getDoubleValue("D00501") +
                                       getDoubleValue("D00601") + 
                                       getDoubleValue("D00701") + 
                                       getDoubleValue("D00801") +
                                       getDoubleValue("D00901") )/100 ) );
        }
        catch (Exception exe) {
            // The error is logged and rethrown.
            MetodiUtili.logEccezioni (exe);
            // Rethrowing the same object keeps its type and stack trace for the caller.
            throw exe;
        }
        // The last entry (D50) is (D00101+D00201+D00301) times (D00401 through D00901) divided by
        // 100. For example, 10 and 50 give 5.
        return ad;
    }
    
    // Descrizione sintetica dei gruppi omogenei riferiti alla tipologia di studio
    public String[] getDescrizioniGruppiOmogenei() {
        
        // A new array is built on each call, so a caller that changes the returned array does not
        // affect later calls.
        String descrGruppiOmog[] = { "Imprese di locazione specializzate in fabbricati ad uso commerciale/industriale",
                                     "Imprese grandi di compravendita e/o valorizzazione immobiliare",
                                     "Imprese che effettuano prevalentemente affitto di terreni",
                                     "Imprese specializzate in sviluppo di progetti immobiliari, stime, valutazioni e studi di fattibilita'",
                                     "Imprese medio-piccole di compravendita e/o valorizzazione immobiliare",
                                     "Imprese di locazione di medie dimensioni specializzate in immobili residenziali",
                                     "Imprese di locazione di centri commerciali",
                                     "Grandi imprese di locazione specializzate in immobili residenziali",
                                     "Imprese di compravendita di aree edificabili e/o valorizzazione immobiliare",
                                     "Imprese medio-grandi di compravendita e/o valorizzazione immobiliare",
                                     "Imprese che locano fabbricati ad altro uso",
                                     "Imprese che effettuano compravendita di terreni non agricoli",
                                     "Imprese di locazione",
                                     "Imprese di locazione specializzate in fabbricati ad uso ufficio",
                                     "Imprese che affittano terreni agricoli",
                                     "Piccole imprese di locazione specializzate in immobili residenziali",
                                     "Piccole imprese di compravendita e/o valorizzazione immobiliare",
                                     "Imprese che locano immobili commerciali/industriali quasi esclusivamente al cliente principale",
                                     "Imprese con attivita' mista di compravendita e locazione" };
                                     
        return(descrGruppiOmog);
    }


    /** 
     *  Calcola le variabili della regressione ai fini degli Studi di Settore.
     *  I valori sono ponderati per la percentuale di applicazione (100 - D00801)
     *  e per il correttivo condp2, ricavato dalla variazione delle rimanenze.
     */
    public Vector getRegressione() throws Exception {
        // Like getAD, this vector is read by position. On success it holds 13 computed variables
        // followed by 22 field-based entries.
        Vector regressione = new Vector();

        try {
            // The single code passed to getCluster together with the file name "sgprovtr.txt".
            String param[] = { "B00101" };
            // cvprod is read once and reused for vendite and, later, for the reassigned
            // ricintraGraf.
            double cvprod = 0,
                condp2 = 0,
                testobeni = 0;
            
            // Calcola le variabili monetarie
            cvprod = CalcoliUtili.getCvProd(getPosizione());
            
            // costoProdSer starts from the cost of production. It adds closing inventories and
            // subtracts opening ones, then adds other service costs, third-party asset costs net
            // of canoni, the F12 abatement, depreciation and financial charges. It serves only as
            // the denominator for condp2.
            double costoProdSer = CalcoliUtili.getCvProse(getPosizione()) +
                CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione())  +
                getDoubleValue("MD02501") - 
                CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) - 
                getDoubleValue("MD02401") + 
                CalcoliUtili.getAltriCostiServizi(getPosizione()) + 
                (CalcoliUtili.getCostoGodBeniTer(getPosizione())-  
                 CalcoliUtili.getCostoGodBeniTerCanoni(getPosizione())) +
                CalcoliUtili.calcolaAbbattimentoF12(getPosizione()) +
                CalcoliUtili.getAmmortamentiMobStrum(getPosizione()) +
                CalcoliUtili.getIntOneriFin(getPosizione());
            
            // Closing minus opening inventories: a positive value means stocks grew during the
            // year.
            double varrimnegraf = (CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione()) +
                              CalcoliUtili.getRimanenzeUltraArt93(getPosizione()) + 
                              getDoubleValue("MD02501")) -
                        (CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) +
                         CalcoliUtili.getEsistenzeUltraArt93(getPosizione()) +
                         getDoubleValue("MD02401"));
                        
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProd(getPosizione()));
            // Each pair stores a value under a name and then hands that named model to addRegr, so
            // the set must come before the getModel call.
            addRegr(getModel("CvProd"));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
            // The model receives CalcoliUtili's cost-of-production figure, not the local
            // costoProdSer.
            addRegr(getModel("CostoProdSer"));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("SpeseLavDip", CalcoliUtili.calcolaAbbattimentoF12(getPosizione()));
            addRegr(getModel("SpeseLavDip"));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
            addRegr(getModel("SpeseAcqSer"));
            
            // A zero cost sets condp2 to 1 and avoids dividing by zero.
            if(costoProdSer==0){
            	
            	condp2 = 1; 
            	
            } else {
            	// With positive costoProdSer, condp2 stays in 0..1. Example: growth 200 on cost
            	// 1000 gives 0.8. Any negative growth counts as 0 and gives 1. Growth 1500 exceeds
            	// 1000 and gives 0.
            	if (varrimnegraf > costoProdSer)
            		/* la variabile non incide (in quanto sforata) */
            		condp2 = 0; 
            	else
            		/* la variabile incide in proporzione */
            		condp2 = 1 - Math.max(varrimnegraf,0) / costoProdSer;
            		
            }
            
            // percentuale di applicazione del S.d.S.: 100-D00801
            double pMIN = (100.0 - getDoubleValue("D00801")) / 100.0;
            
            /* Assegna un cluster in base alla ripartizione territoriale */
            terrCoerenza = getCluster("sgprovtr.txt", param, true, true, 2, 5);

            // [1] Stock iniziale
            double stockIniziale = Math.max(CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) +
                                   getDoubleValue("MD02401")  + 
                                   CalcoliUtili.getEsistenzeUltraArt93(getPosizione()) - 
                                   CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione()) -
                                   getDoubleValue("MD02501") - 
                                   CalcoliUtili.getRimanenzeUltraArt93(getPosizione()), 0) * pMIN;
            // Just before this, the territorial cluster from getCluster is stored in terrCoerenza
            // rather than in the vector. stockIniziale is opening minus closing inventories,
            // floored at 0 and scaled by pMIN=(100-D00801)/100 only, without condp2. Example:
            // D00801=20 gives pMIN 0.8, so 5000 opening and 3000 closing give 2000×0.8=1600.
            regressione.addElement(new Double(stockIniziale));

            // [2] Vendite (ricavi correnti)
            double condp3a = 0;
            
            // Sales are cvprod adjusted by the inventory change, then weighted and floored at 0.
            // Example: cvprod 10000, opening 2000, closing 3000 give 11000; with condp2 0.8 and
            // pMIN 1 the result is 8800.
            double vendite = Math.max(0, (cvprod - CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) - getDoubleValue("MD02401") + 
                                   CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione()) + getDoubleValue("MD02501")) * condp2 * pMIN);
            regressione.addElement(new Double(vendite));
           
            // Sums two values that are already weighted, so no further scaling is applied.
            double ricintra = stockIniziale + vendite;
            regressione.addElement(new Double(ricintra));

            // [7] Beni e servizi pagati a terzi 
            double delta =  CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
            // Purchases of goods and services, weighted by both condp2 and pMIN.
            double beniDaTerzi = delta * condp2 * pMIN;
            regressione.addElement(new Double(beniDaTerzi));
            
            // [8]  Altri acquisti 
            double altriAcquisti = CalcoliUtili.getAltriCostiServizi(getPosizione());
            // Other service costs, weighted in the same way.
            regressione.addElement(new Double(altriAcquisti * condp2 * pMIN));

            
            //[9]  Spese per lavoro dipendente
            double speseGodBeniTerzi = CalcoliUtili.calcolaAbbattimentoF12(getPosizione()) * condp2 * pMIN;
            // Despite the variable name, this holds the weighted F12 abatement, which is also the
            // figure registered as SpeseLavDip.
            regressione.addElement(new Double(speseGodBeniTerzi));

            // This first ricintraGraf only feeds the vector here; the variable is reassigned with
            // a different formula further down.
            double ricintraGraf = vendite + stockIniziale +
                           beniDaTerzi + speseGodBeniTerzi;
            regressione.addElement(new Double(ricintraGraf));  
            
            // logaritmo in base 10 dei beni strumentali mobili
            testobeni = 0;
            // The logarithm is taken only for values of at least 1, so the result is never
            // negative or undefined. For example, 1000 gives 3 before weighting.
            if (CalcoliUtili.getBeniStrumentaliMobili(getPosizione()) >= 1)
                testobeni = Math.log(CalcoliUtili.getBeniStrumentaliMobili(getPosizione())) /
                            Math.log(10) * condp2 * pMIN;
           
            regressione.addElement(new Double(testobeni));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));
            // The Beni model uses getStock, a different helper from getBeniStrumentaliMobili,
            // which drives the surrounding entries.
            addRegr(getModel("Beni"));
            
            double stock4 = 0;
            // Each power is computed only for positive asset values; otherwise the entry is 0.
            // Example: 10000 raised to 0.5 is 100 before weighting.
            if (CalcoliUtili.getBeniStrumentaliMobili(getPosizione()) > 0)
                stock4 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.4, getPosizione()) *
                                      condp2 * pMIN;
                                       
            regressione.addElement(new Double(stock4));
                                   
            double stock5 = 0;
            if (CalcoliUtili.getBeniStrumentaliMobili(getPosizione())> 0)
                stock5 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.5, getPosizione())* condp2 * pMIN;
           
            regressione.addElement(new Double(stock5));
            
            double stock7 = 0;
            if (CalcoliUtili.getBeniStrumentaliMobili(getPosizione()) > 0)
                stock7 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, getPosizione())* condp2 * pMIN;
           
            // The entry that follows is getSociFam(1), weighted by condp2 and pMIN.
            regressione.addElement(new Double(stock7));

            // SOCI
            regressione.addElement(new Double(getSociFam(1)* condp2 * pMIN));

            // varrimnegraf is reassigned as opening minus closing inventories floored at 0, which
            // is stockIniziale before pMIN. condp2 was already computed from the earlier value and
            // does not change.
            varrimnegraf =  Math.max(CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) + getDoubleValue("MD02401")+ 
                             CalcoliUtili.getEsistenzeUltraArt93(getPosizione()) - 
                             CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione()) - getDoubleValue("MD02501") - 
                              CalcoliUtili.getRimanenzeUltraArt93(getPosizione()),0);
            // ricintraGraf is reassigned as the unweighted, floored sales figure.
            ricintraGraf = Math.max(cvprod - CalcoliUtili.getEsistenzeNonUltraProdFin(getPosizione()) -
                            getDoubleValue("MD02401") + CalcoliUtili.getRimanenzeNonUltraProdFin(getPosizione()) +
                            getDoubleValue("MD02501"), 0);

            // The sum is unweighted; the next line caps it at 40000 before weighting. For example,
            // 55000 becomes 40000×condp2×pMIN.
            double ricintraNeg = ricintraGraf + varrimnegraf + CalcoliUtili.calcolaAbbattimentoF12(getPosizione()) +
                                 CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
            
            // somma limitata a 40000
            regressione.addElement(new Double(Math.min(ricintraNeg,40000)*condp2*pMIN));
            
            /***********************************************
             *************COSTRUISCO I DUMMY****************
             **********************************************/

            regressione.addElement(new Double(getDoubleValue("D02504")));
            // From here on, entries are raw field values or sums of them, without condp2 or pMIN,
            // except the MD00701 and MD01101 entries.
            regressione.addElement(new Double(getDoubleValue("D02603")));
            regressione.addElement(new Double(getDoubleValue("D02602")));
            regressione.addElement(new Double(getDoubleValue("D02601")));
            regressione.addElement(new Double(getDoubleValue("D02604")));
            // These entries group the row D025 columns: even columns (02 to 08) and odd columns
            // (01 to 07) in several combinations.
            regressione.addElement(new Double(getDoubleValue("D02502")+getDoubleValue("D02504")));
            regressione.addElement(new Double(getDoubleValue("D02506")+getDoubleValue("D02508")));
            regressione.addElement(new Double(getDoubleValue("D02504")+getDoubleValue("D02506")+getDoubleValue("D02508")));
            regressione.addElement(new Double(getDoubleValue("D02501")+getDoubleValue("D02503")+getDoubleValue("D02505")+getDoubleValue("D02507")));
            regressione.addElement(new Double(getDoubleValue("D02502")+getDoubleValue("D02504")+getDoubleValue("D02506")+getDoubleValue("D02508")));
            // Row D027 columns combined as odd, even, then all four.
            regressione.addElement(new Double(getDoubleValue("D02701")+getDoubleValue("D02703")));
            regressione.addElement(new Double (getDoubleValue("D02702")+getDoubleValue("D02704")));
            regressione.addElement(new Double(getDoubleValue("D02701")+getDoubleValue("D02702")+getDoubleValue("D02703")+getDoubleValue("D02704")));
            regressione.addElement(new Double(getDoubleValue("D04701")));
            regressione.addElement(new Double(getDoubleValue("D04801")));
            // Only these two entries in this section are scaled by condp2 and pMIN.
            regressione.addElement(new Double(getDoubleValue("MD00701")*condp2*pMIN));
            regressione.addElement(new Double(getDoubleValue("MD01101")*condp2*pMIN));
            // Odd columns of row D029, the same sum that D18 in getAD uses; the last entry adds
            // the even columns.
            regressione.addElement(new Double(getDoubleValue("D02901")+getDoubleValue("D02903")+getDoubleValue("D02905")+getDoubleValue("D02907")));
            regressione.addElement(new Double(getDoubleValue("D02506")));
            regressione.addElement(new Double(getDoubleValue("D02508")));
            regressione.addElement(new Double(getDoubleValue("D02502")));
            regressione.addElement(new Double(getDoubleValue("D02902")+getDoubleValue("D02904")+getDoubleValue("D02906")+getDoubleValue("D02908")));

        } catch (Exception exe) {
			// The error is logged and rethrown.
			MetodiUtili.logEccezioni(exe);
			// The same exception object goes back to the caller after logging.
			throw exe;
        }
        
        // On success, 35 entries in the fixed order built above.
        return regressione;
    }
}
