package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Classe di calcolo per il Tipo di Studio 42 (TG42U)
 */
public class CalcoloTG42U extends Calcolo {

    /* Costruttore */
    public CalcoloTG42U(Hashtable pagina) {
        super(pagina);    
    }

    // calcola il Numero di addetti
    public Vector getAD() throws Exception {

        // Order is D1..D12, one element each. D5 and D6 split D00501 + D00601 by the percentage
        // D03201, so they always add back to the total. With a total of 200 and D03201 = 25, they
        // are 50 and 150.
        Vector ad = new Vector();
            // Exceptions are logged and rethrown, so the vector never comes back short.
            try {
                NumeroAddetti esprAddetti = NumeroAddetti.getInstance(1.0);

                // D1: numero addetti
                if(isCodFisc()){
                    // contribuenti persone fisiche
                    double AD3p = esprAddetti.calcola(esprAddetti.FORMULA_3, getPosizione());
                    // FORMULA_3 is used when isCodFisc() is true and FORMULA_8 otherwise. Exactly
                    // one D1 value is appended either way.
                    ad.addElement(new Double(AD3p));
                }else{
                    // imprese
                    double valAD = esprAddetti.calcola(esprAddetti.FORMULA_8, getPosizione());
                    ad.addElement(new Double(valAD));
                }

                // D2: somma delle unita' locali (B00401)
                ad.addElement(new Double(getSommaUnitaLocali("B00401")));

                // D3
                ad.addElement(new Double(getDoubleValue("D00101") + getDoubleValue("D00201") ));

                // D4
                ad.addElement(new Double(getDoubleValue("D00301") + getDoubleValue("D00401") ));

                // D5: quota D03201 di (D00501 + D00601)
                ad.addElement(new Double(((getDoubleValue("D00501") +  
                                           getDoubleValue("D00601") ) * 
                                          getDoubleValue("D03201")/100)));
                                          
                // D6: quota restante di (D00501 + D00601)
                ad.addElement(new Double(((getDoubleValue("D00501") +  
                                           getDoubleValue("D00601") ) * 
                                          (1-getDoubleValue("D03201")/100))));
                
                // D7
                ad.addElement(new Double(getDoubleValue("D00801")));
                              
                // D8
                ad.addElement(new Double(getDoubleValue("D01001")));
                                          
                // D9
                ad.addElement(new Double(getDoubleValue("D01101") + getDoubleValue("D01201") +
                                         getDoubleValue("D01301") + getDoubleValue("D01401") + getDoubleValue("D01501")));

                // D10
                ad.addElement(new Double(getDoubleValue("D04001")));
                
                // D11
                ad.addElement(new Double(getDoubleValue("D04301")));
                
                // D12
                ad.addElement(new Double(getDoubleValue("D04502")));  
                
            }
            catch (Exception exe) {
                MetodiUtili.logEccezioni (exe);
                throw exe;
            }	
            return ad;
        }
    
    // Descrizione sintetica dei gruppi omogenei riferiti alla tipologia di studio
    public String[] getDescrizioniGruppiOmogenei() {
           
        // A new 10-entry array is built on every call.
        String descrGruppiOmog[] = {
            "Agenzie di concessione di spazi pubblicitari operanti in diversi ambiti",
            "Agenzie di concessione di spazi pubblicitari di grandi dimensioni operanti prevalentemente nel canale stampa",
            "Agenzie di concessione di spazi/tempi pubblicitari specializzate nel canale tv",
            "Grandi agenzie di concessione di spazi pubblicitari specializzate nei canali affissioni e cartellonistica",
            "Agenzie di concessione di spazi/tempi pubblicitari operanti prevalentemente nel canale radio",
            "Piccole agenzie di concessione di spazi pubblicitari specializzate nel canale stampa quotidiana e periodica",
            "Piccole agenzie di concessione di spazi pubblicitari operanti prevalentemente nel canale stampa con clientela agenzie di pubblicità",
            "Piccole agenzie di concessione di spazi pubblicitari specializzate nei canali affissioni e cartellonistica",
            "Agenzie di concessione di spazi pubblicitari specializzate nel canale Internet",
            "Agenzie di concessione di spazi pubblicitari specializzate nelle sponsorizzazioni" 
        };
                                     
        return(descrGruppiOmog);
    }
    
    /** 
    * Calcola le variabili della regressione ai fini degli Studi di Settore.
    */
    public Vector getRegressione() throws Exception {
        // Variables are appended in a fixed order, so their positions must not change.
        Vector regressione = new Vector();

        try {
            // valore della produzione
            double cvprod = CalcoliUtili.getCvProd(getPosizione());
            
            double B407 = 0;
            
            // With a negative production value only D40BISNV is used: cvprod -50 with D40BISNV 20
            // gives 20, while cvprod 100 gives 120.
            if(cvprod < 0) { 
            /* se CvProd e' negativo si assume D40BISNV, 
               altrimenti CvProd incrementato di D40BISNV */
                B407 = getDoubleValue("D40BISNV");
            } else {
                B407 = cvprod + getDoubleValue("D40BISNV");
            }
            
            // B407 is the first variable and is reused for entry [9].
            regressione.addElement(new Double(B407));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("CvProd", cvprod);
            // The model receives the raw cvprod, not B407.
            addRegr(getModel("CvProd"));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
            addRegr(getModel("CostoProdSer"));

            // [1] Beni e servizi pagati a terzi
            regressione.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(getPosizione())));
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
            addRegr(getModel("SpeseAcqSer"));
            
            // [2] Beni e servizi pagati e costo del venduto
            double costoVenduto = 0;

            // The same negative-cvprod test as B407 switches the base from getCvProse to
            // getSpeseAcquistiServizi. Both branches add D40BISNV.
            if (cvprod < 0) {
                costoVenduto = CalcoliUtili.getSpeseAcquistiServizi(getPosizione())
                    + getDoubleValue("D40BISNV") ;
            } else {
                costoVenduto =  CalcoliUtili.getCvProse
                    (getPosizione()) + getDoubleValue("D40BISNV"); 
            }
            
            regressione.addElement(new Double(costoVenduto));
            
            
            // [3] Spese per lavoro dipendente
            double  speseLavoroDip  = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());
            regressione.addElement(new Double(speseLavoroDip));
           
            // [4] Spese per lavoro dipendente piu' costo del venduto
            if (cvprod < 0) {
                    // Equals costoVenduto plus speseLavoroDip. Its two branches must stay in step
                    // with the ones above.
                    regressione.addElement(new Double(
                        speseLavoroDip + CalcoliUtili.getSpeseAcquistiServizi(getPosizione())
                        + getDoubleValue("D40BISNV")));
            } else {
                    regressione.addElement(new Double(
                    CalcoliUtili.getCvProse(getPosizione())+ speseLavoroDip + 
                    getDoubleValue("D40BISNV")));
            }
            
            // [5] Altri costi per servizi
            regressione.addElement(new Double(CalcoliUtili.getAltriCostiServizi(getPosizione())));
            
            // [6] Radice quadrata dei beni strumentali mobili
            double stock = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            // A stock of zero or below contributes 0, which avoids a NaN square root.
            if (stock > 0) {
                regressione.addElement(new Double(Math.sqrt(stock)));
            } else {
                regressione.addElement(new Double(0));           
            } 
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));
            addRegr(getModel("Beni"));
            
            // [7] Beni strumentali mobili elevati a 0,4
            double  stock4 = 0;
            // The guard tests the plain stock, while the value comes from
            // getBeniStrumMobiliElevatoA.
            if(stock > 0){
                stock4 =  CalcoliUtili.getBeniStrumMobiliElevatoA(0.4, getPosizione());
            }
            regressione.addElement(new Double(stock4)); 
            
            // [8] Beni strumentali mobili elevati a 0,6
            double  stock6 = 0;
            if(stock > 0){
               stock6 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.6, getPosizione());
            }
            regressione.addElement(new Double(stock6));

            // [9] B407 per D24D29NV / 100, non negativo
            double dumLav2 = (B407 * getDoubleValue("D24D29NV")/100);            
            // A negative product is clamped to 0. For example, B407 120 with D24D29NV 50 gives 60.
            if (dumLav2 < 0) dumLav2 = 0;
            regressione.addElement(new Double(dumLav2));            
            
            /* Aggiunta della variabile monetaria sull'anno in corso al modello */
            setValueInAlvirexModel("SpeseLavDip", speseLavoroDip);
            addRegr(getModel("SpeseLavDip"));
            
            // [10] Radice quadrata dei beni mobili per D24D29NV / 100
            double stock2 = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            double dumLav4 = 0;
            // Only the stock is guarded here, so a negative D24D29NV still gives a negative
            // result. A stock of 10000 with D24D29NV 50 gives 100 * 0.5 = 50.
            if (stock2 > 0) dumLav4 = (Math.sqrt(stock2) * getDoubleValue("D24D29NV")/100) ;
            regressione.addElement(new Double(dumLav4));           
        
            // [11] Beni mobili elevati a 0,4 per D24D29NV / 100
            double dumLav5 = 0;
            // Computed with Math.pow directly rather than through getBeniStrumMobiliElevatoA,
            // under the same guard as above.
            if (stock2 > 0) dumLav5 = (Math.pow(stock2,0.4) * getDoubleValue("D24D29NV")/100) ;
            regressione.addElement(new Double(dumLav5));  
            
        } catch (Exception exe) {
            MetodiUtili.logEccezioni(exe);
            throw exe;
        }
        return regressione;
    }
}
