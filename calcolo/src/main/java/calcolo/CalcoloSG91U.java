/*
 * Builds positional vectors of Doubles from declared values, which are read by code through the
 * inherited getDoubleValue and a few CalcoliUtili helpers. getAD returns a fixed sequence of raw
 * values, sums and 0/1 flags. getRegressione picks one of two layouts from the inherited
 * tipoReddito, and it also writes selected values into the model, each through
 * setValueInAlvirexModel followed by addRegr(getModel(name)) with the same name.
 * getRegressioneEtaP returns the same layout filled with zeros, except for the element that
 * depends on years since AnnoIscriz. getAD and getRegressione log a failure and rethrow it, while
 * getRegressioneEtaP only logs it.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each returned vector carries meaning only by the position of its elements, so inserting,
 * removing or reordering an addElement call shifts every later index.
 */
public class CalcoloSG91U extends Calcolo {
    
    /**
     * Hands the table straight to Calcolo and sets nothing else.
     */
    public CalcoloSG91U(Hashtable p) {
        super(p);
    }

    /**
     * Builds the AD vector of 32 entries. A lookup that throws is logged and rethrown.
     */
    public Vector getAD() throws Exception {
        // Elements are appended strictly in this order, and no entry is ever skipped; a value that
        // does not apply is added as 0.
        Vector p = new Vector();
        try {
            //A00101 + A00201 + A00301 + A00401 + A00501 + A00601
            p.addElement(new Double(getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301")+getDoubleValue("A00401")+getDoubleValue("A00501")+getDoubleValue("A00601")));
           
            
            //B 005
            int numeroQuadriMultipli = getNumeroQuadriMultipli();
            // B00501 is summed over every multiple form, so with no forms the entry is 0; two
            // forms holding 3 and 4 give 7.
            double n = 0;
            for (int i = 0; i < numeroQuadriMultipli; i++) {
                n += getDoubleValueQuadroMultiplo("B00501", i);
            }
            p.addElement(new Double(n));            
            
            //D00101
            p.addElement(new Double(getDoubleValue("D00101")));            
           //D00201
            p.addElement(new Double(getDoubleValue("D00201")));
              //D00301
            p.addElement(new Double(getDoubleValue("D00301")));
              //D00401
            p.addElement(new Double(getDoubleValue("D00401"))); 
            
                    
            
            
            //D00501 or D00701
            double D00501or0701 = 0;
            // This is a flag: it is 1 when either code equals exactly 1 and 0 otherwise, so a
            // value of 2 in both still gives 0.
            if (getDoubleValue("D00501") == 1 || getDoubleValue("D00701") == 1 ) 
              {
                D00501or0701 = 1;
              }
            p.addElement(new Double(D00501or0701)); 
           //D00801
            p.addElement(new Double(getDoubleValue("D00801")));
              //D00901
            // per D001
            if(getDoubleValue("D00101")==1){
                // D00901 is added three times, and each copy is kept only when its own flag is
                // exactly 1. The order is D00101, D00301, D00201, not numeric order: with
                // D00101=1, D00201=0, D00301=1 and D00901=5 the three entries are 5, 5, 0.
                p.addElement(new Double(getDoubleValue("D00901"))); 
            }else{
                 p.addElement(new Double(0)); 
            }
            //per D003                        
            if(getDoubleValue("D00301")==1){
                p.addElement(new Double(getDoubleValue("D00901")));
            }else{
                p.addElement(new Double(0));
                }            
            //per D002                        
            if(getDoubleValue("D00201")==1){
                p.addElement(new Double(getDoubleValue("D00901")));
            }else{
                p.addElement(new Double(0));
                }    
            
                     
            
            
            
            //D01001
            p.addElement(new Double(getDoubleValue("D01001")));
            //D01201
            p.addElement(new Double(getDoubleValue("D01201")));
            //D01501
            p.addElement(new Double(getDoubleValue("D01501")));
            //D01701
            p.addElement(new Double(getDoubleValue("D01701")));
            //D02001
            p.addElement(new Double(getDoubleValue("D02001")));
            //D02101
            p.addElement(new Double(getDoubleValue("D02101")));
            //D01701 a D02201
           double D01701_1 = 0;
           // D01701, D02001 and D02101 were each added above on their own; this sum counts them
           // again together with D01801, D01901 and D02201.
           D01701_1 = getDoubleValue("D01701")+getDoubleValue("D01801")+getDoubleValue("D01901")+getDoubleValue("D02001")+getDoubleValue("D02101")+getDoubleValue("D02201");
            p.addElement(new Double(D01701_1));
            //D02601
            p.addElement(new Double(getDoubleValue("D02601")));
            //D02701
            p.addElement(new Double(getDoubleValue("D02701")));            
            //D02801 a D03701
            double D02801 = 0;
          // These ten consecutive codes give the same sum that getRegressione stores as
          // NumIncPerPro and as NumInc.
          D02801 = getDoubleValue("D02801")+getDoubleValue("D02901")+getDoubleValue("D03001")+getDoubleValue("D03101")+getDoubleValue("D03201")
                   +getDoubleValue("D03301")+getDoubleValue("D03401")+getDoubleValue("D03501")+getDoubleValue("D03601")+getDoubleValue("D03701");
            p.addElement(new Double(D02801));
          //D03801 a D04801
            double D03801 = 0;
          // These eleven codes give the same sum that getRegressione stores as NumIncLiq.
          D03801 = getDoubleValue("D03801")+getDoubleValue("D03901")+getDoubleValue("D04001")+getDoubleValue("D04101")+getDoubleValue("D04201")
                   +getDoubleValue("D04301")+getDoubleValue("D04401")+getDoubleValue("D04501")+getDoubleValue("D04601")+getDoubleValue("D04701")+getDoubleValue("D04801");
            p.addElement(new Double(D03801));
                       
            //D05701
            p.addElement(new Double(getDoubleValue("D05701")));
            
            //D06101            
            p.addElement(new Double(getDoubleValue("D06101")));            
            //D06701            
            p.addElement(new Double(getDoubleValue("D06701")));        
                       
            //D08101        
       p.addElement(new Double(getDoubleValue("D08101")));  
            //D08201        
       p.addElement(new Double(getDoubleValue("D08201")));  
            //D08301        
       p.addElement(new Double(getDoubleValue("D08301")));  
            //D08401        
       p.addElement(new Double(getDoubleValue("D08401")));  
            //D08501        
       p.addElement(new Double(getDoubleValue("D08501")));  
            //D08601        
       p.addElement(new Double(getDoubleValue("D08601")));  
            //D08801        
       p.addElement(new Double(getDoubleValue("D08801"))); 
           
            
            //E00701
            p.addElement(new Double(getDoubleValue("E00701")));
        } catch (Exception e) {
            // The exception is logged and rethrown, so callers never get fewer entries than
            // expected.
            MetodiUtili.logEccezioni(e);
            // Because of the rethrow, a partly filled vector is never returned from here.
            throw e;
        }
        return p;
    }

    //==================================
    // Gruppi omogenei
    //==================================
    public String[] getDescrizioniGruppiOmogenei() {
        // A new array is built on every call, so a caller can change it without affecting later
        // calls.
        String[] descGruops = new String[7];
        descGruops[0] = "Agenti assicurativi con struttura";
        descGruops[1] = "Subagenti assicurativi";
        descGruops[2] = "Grandi agenzie di assicurazioni";
        descGruops[3] = "Broker assicurativi";
        descGruops[4] = "Periti-liquidatori e liquidatori delle assicurazioni";
        descGruops[5] = "Agenti assicurativi senza struttura";
        descGruops[6] = "Periti delle assicurazioni";
        return descGruops;
    }

    /**
     * Layout depends on tipoReddito. Type 2 adds 11 entries and any other type adds 18. Only some
     * entries are also stored through setValueInAlvirexModel and addRegr.
     */
    public Vector getRegressione() throws Exception {
        Vector p = new Vector();
        double calc = 0;
        double preCalc = 0;
        double appoPresuntivo;
        try {

            // anni di iscrizione
            double n = max(0, new Double(getAnno()) - 1 - getDoubleValue("AnnoIscriz"));
            // n is the number of whole years from AnnoIscriz to the year before getAnno(), floored
            // at 0 by max. If getAnno() is Y and AnnoIscriz is Y-8, n is 7. A value above 50
            // becomes 0, which then passes the n <= 5 and n <= 10 tests below.
            if (n > 50 || n < 0) {
                n = 0;
            }

            // With tipoReddito 2 the layout has 11 elements; with any other value it has 18.
            if (tipoReddito == 2) {
                double d = (getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401"));
                p.addElement(new Double(d));
                // The value is set under a name and then the model of that same name is fetched
                // and registered; the other named values below follow the same pairing.
                this.setValueInAlvirexModel("LavDipCollTer", d);
                this.addRegr(getModel("LavDipCollTer"));

                p.addElement(new Double(getDoubleValue("G00501") + getDoubleValue("G00601")));
                this.setValueInAlvirexModel("ConsAltSp", (getDoubleValue("G00501") + getDoubleValue("G00601")));
                this.addRegr(getModel("ConsAltSp"));

                // A 00902
                double soci = 0.0;
                // Only the part of A00902 above 100 counts, in hundreds: 250 gives 1.5, and 100 or
                // less gives 0.
                if (getDoubleValue("A00902") > 100 ){                    
                    soci = (getDoubleValue("A00902") / 100) - 1; 
                } 
                p.addElement(new Double(soci));
                this.setValueInAlvirexModel("Soci", soci);
                addRegr(getModel("Soci"));

                // Beni strumentali G00101
                double beniStr = getDoubleValue("G00101");
                double radiceBeniStr = 0.0;
                // The root is taken only for a positive value, so a zero or negative G00101 gives
                // 0 rather than NaN; G00101 = 100 gives 10.
                if (beniStr > 0) {
                    radiceBeniStr = Math.sqrt(beniStr);
                }
                p.addElement(new Double(radiceBeniStr));
                // The model receives the raw G00101, not the root that was placed in the vector.
                this.setValueInAlvirexModel("BeniStr", beniStr);
                this.addRegr(getModel("BeniStr"));

                // Presenza beni strum
                if ((getDoubleValue("D07001") + getDoubleValue("D07101") + getDoubleValue("D07201")) == 0 && (getDoubleValue("D07301") + getDoubleValue("D07401")) > 0) {
                    p.addElement(new Double(radiceBeniStr));
                } else {
                    p.addElement(new Double(0));
                }

                double potenzaBeni = 0.0;
                if (beniStr > 0) {
                    // G00101 = 100 gives about 63.1.
                    potenzaBeni = Math.pow(beniStr, 0.90);
                    p.addElement(new Double(potenzaBeni));
                } else {
                    potenzaBeni = 0;
                    p.addElement(new Double(potenzaBeni));
                }

                if ((getDoubleValue("D07001") + getDoubleValue("D07101") + getDoubleValue("D07201")) == 0 && getDoubleValue("D07301") + getDoubleValue("D07401") > 0) {
                    p.addElement(new Double(potenzaBeni));
                } else {
                    p.addElement(new Double(0));
                }

                // This element is kept only for n <= 5, which includes an n reset to 0. It is the
                // one element that getRegressioneEtaP keeps for this layout.
                if (n <= 5) {
                    p.addElement(new Double(potenzaBeni));
                } else {
                    p.addElement(new Double(0));
                }

                // NumPolPro D02701 
                p.addElement(new Double(getDoubleValue("D02701")));
                this.setValueInAlvirexModel("NumPolPro", (getDoubleValue("D02701")));
                this.addRegr(getModel("NumPolPro"));

                // NumIncPerPro:  SOMMA(D02801:D03701) 
                double numIncPerPro = (getDoubleValue("D02801") + getDoubleValue("D02901") + getDoubleValue("D03001") + getDoubleValue("D03101") + getDoubleValue("D03201")
                        + getDoubleValue("D03301") + getDoubleValue("D03401") + getDoubleValue("D03501") + getDoubleValue("D03601") + getDoubleValue("D03701"));
                p.addElement(new Double(numIncPerPro));
                this.setValueInAlvirexModel("NumIncPerPro", numIncPerPro);
                this.addRegr(getModel("NumIncPerPro"));

                // NumIncLiq:  SOMMA(D03801:D04801) 
                double numIncLiq = (getDoubleValue("D03801") + getDoubleValue("D03901") + getDoubleValue("D04001") + getDoubleValue("D04101") + getDoubleValue("D04201")
                        + getDoubleValue("D04301") + getDoubleValue("D04401") + getDoubleValue("D04501") + getDoubleValue("D04601") + getDoubleValue("D04701") + getDoubleValue("D04801"));
                p.addElement(new Double(numIncLiq));
                this.setValueInAlvirexModel("NumIncLiq", numIncLiq);
                this.addRegr(getModel("NumIncLiq"));

            } else {
                
                // Two CalcoliUtili values for the current posizione are added together and stored
                // as VenProdSer.
                preCalc = CalcoliUtili.getCvProdCond(posizione) + CalcoliUtili.getSpeseAcquistiServizi(posizione);
                
                p.addElement(new Double(preCalc));
                this.setValueInAlvirexModel("VenProdSer", preCalc);
                this.addRegr(getModel("VenProdSer"));
                
                // The result is floored at zero: getCvProse 1000 with D08201 at 1200 gives 0, not
                // -200.
                double venProdSerProvv = max(CalcoliUtili.getCvProse(posizione) - getDoubleValue("D08201"), 0.0);
                p.addElement(new Double(venProdSerProvv));
                this.setValueInAlvirexModel("VenProdSerProvv", venProdSerProvv);
                this.addRegr(getModel("VenProdSerProvv"));

                
                  // This equals VenProdSer plus calcolaAbbattimentoF12, the same value that is
                  // later stored on its own as SpLavDip.
                  preCalc = CalcoliUtili.getCvProdCond(posizione) + (CalcoliUtili.calcolaAbbattimentoF12(posizione)
                        + CalcoliUtili.getSpeseAcquistiServizi(posizione));
                
                p.addElement(new Double(preCalc));
                this.setValueInAlvirexModel("VenProdSerDip", preCalc);
                this.addRegr(getModel("VenProdSerDip"));

                // A nonzero A01401 is reduced by one before it is added. A01201=2, A01401=3 and
                // A01001=1 give 5; with A01401 at 0 the same inputs give 3.
                if (getDoubleValue("A01401") == 0) {
                    preCalc = getDoubleValue("A01201") + getDoubleValue("A01001");
                } else {
                    preCalc = getDoubleValue("A01201") + (getDoubleValue("A01401") - 1) + getDoubleValue("A01001");
                }
                p.addElement(new Double(preCalc));
                this.setValueInAlvirexModel("AssSociColl", preCalc);
                this.addRegr(getModel("AssSociColl"));
                
                // The same rule applies here, without A01001.
                if (getDoubleValue("A01401") == 0) {
                    preCalc = getDoubleValue("A01201");
                } else {
                    preCalc = getDoubleValue("A01201") + (getDoubleValue("A01401") - 1);
                }

                p.addElement(new Double(preCalc));
                this.setValueInAlvirexModel("SociAss", preCalc);
                this.addRegr(getModel("SociAss"));
                
                p.addElement(new Double(getDoubleValue("A01001")));
                this.setValueInAlvirexModel("CollFam", getDoubleValue("A01001"));
                this.addRegr(getModel("CollFam"));
                
                // Spese per lavoro dipendente
                preCalc = CalcoliUtili.calcolaAbbattimentoF12(posizione);
                p.addElement(new Double(preCalc));
                this.setValueInAlvirexModel("SpLavDip", preCalc);
                this.addRegr(getModel("SpLavDip"));
                
                // Despite its name, this variable holds VAL_BENI_STRUM. sqr is computed before the
                // sign test, and only the guarded uses below substitute 0 for it.
                double calcolaAbbattimentoF12 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
                double sqr = Math.sqrt(calcolaAbbattimentoF12);

                if (calcolaAbbattimentoF12 > 0) {
                    preCalc = sqr;
                    p.addElement(new Double(preCalc));
                } else {
                    preCalc = 0;
                    p.addElement(new Double(preCalc));
                }
                this.setValueInAlvirexModel("Beni", CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione));
                this.addRegr(getModel("Beni"));

               if (calcolaAbbattimentoF12 > 0) {
                    // For VAL_BENI_STRUM 10000 the powers are about 251.2 at 0.6, 1584.9 at 0.8
                    // and 3981.1 at 0.9.
                    preCalc = Math.pow(calcolaAbbattimentoF12, 0.60);
                    p.addElement(new Double(preCalc));
                } else {
                    preCalc = 0;
                    p.addElement(new Double(preCalc));
                }

                if (calcolaAbbattimentoF12 > 0) {
                    preCalc = Math.pow(calcolaAbbattimentoF12, 0.80);
                } else {
                    preCalc = 0;
                }

                 // The 0.8 power is always added here, then added once more under the D07 test
                 // that follows.
                 p.addElement(new Double(preCalc));
                
                if (getDoubleValue("D07001") + getDoubleValue("D07101") + getDoubleValue("D07201") == 0 && getDoubleValue("D07301") + getDoubleValue("D07401") > 0) {
                    p.addElement(new Double(preCalc));
                } else {
                    p.addElement(new Double(0));
                }

                if (calcolaAbbattimentoF12 > 0) {
                    preCalc = Math.pow(calcolaAbbattimentoF12, 0.90);
                } else {
                    preCalc = 0;
                }
                p.addElement(new Double(preCalc));

                // This gated copy uses the square root, not the 0.9 power added just before it.
                if (getDoubleValue("D07001") + getDoubleValue("D07101") + getDoubleValue("D07201") == 0 && getDoubleValue("D07301") + getDoubleValue("D07401") > 0) {
                    p.addElement(new Double(sqr));
                } else {
                    p.addElement(new Double(0));
                }

                // The age window is 10 years here, against 5 in the other branch. This is element
                // 14, the one getRegressioneEtaP keeps for this layout.
                if (n <= 10) {
                    p.addElement(new Double(sqr));
                } else {
                    p.addElement(new Double(0));
                }

                p.addElement(new Double(getDoubleValue("D02601")));
                this.setValueInAlvirexModel("NumPol", getDoubleValue("D02601"));
                this.addRegr(getModel("NumPol"));

                p.addElement(new Double(getDoubleValue("D02701")));
                this.setValueInAlvirexModel("NumPolAtt", getDoubleValue("D02701"));
                this.addRegr(getModel("NumPolAtt"));

                p.addElement(new Double(getDoubleValue("D08201")));
                this.setValueInAlvirexModel("SpProvv", getDoubleValue("D08201"));
                this.addRegr(getModel("SpProvv"));

                // This is the same ten-code sum that getAD adds and that the other branch stores
                // as NumIncPerPro; here it is stored as NumInc.
                double numInc = (getDoubleValue("D02801") + getDoubleValue("D02901") + getDoubleValue("D03001") + getDoubleValue("D03101") + getDoubleValue("D03201")
                        + getDoubleValue("D03301") + getDoubleValue("D03401") + getDoubleValue("D03501") + getDoubleValue("D03601") + getDoubleValue("D03701"));
                p.addElement(new Double(numInc));
                this.setValueInAlvirexModel("NumInc", numInc);
                this.addRegr(getModel("NumInc"));
            }
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return p;
    }

    /**
     * For each tipoReddito it builds a vector of the same length as getRegressione, with every
     * element 0 except the age-gated one. A failure is logged and not rethrown, so the vector
     * returned may then be shorter.
     */
    public Vector getRegressioneEtaP() {
        Vector p = new Vector();
        double calc = 0;
        double preCalc = 0;
        try {

            double n;
            // n is computed only when isCodFisc() is true and is 0 otherwise, which passes both
            // age tests; max already rules out negative values.
            if (this.isCodFisc()) {
                n = max(0, new Double(getAnno()) - 1 - getDoubleValue("AnnoIscriz"));
            } else {
                n = 0;
            }
            if (n > 50) {
                n = 0;
            }
            
            if (tipoReddito == 2) {

                // Seven zeros fill positions 1 to 7, so that Y lands at position 8, where
                // getRegressione puts the n <= 5 power; three more zeros bring the total to 11.
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));

                double beniStr = getDoubleValue("G00101");
                double Y = 0.0;
                if (beniStr > 0) {
                    Y = Math.pow(beniStr, 0.90);
                }

                if (n <= 5) {
                    p.addElement(new Double(Y));
                } else {
                    p.addElement(new Double(0));
                }

                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));

            } else {
                // Thirteen zeros put the root at position 14, matching the n <= 10 element of
                // getRegressione, and four trailing zeros bring the total to 18.
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));

                preCalc = Math.sqrt(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione));

                if (n <= 10) {
                    p.addElement(new Double(preCalc));
                } else {
                    p.addElement(new Double(0));
                }

                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));
                p.addElement(new Double(0));

            }
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
        }
        return p;
    }
}
