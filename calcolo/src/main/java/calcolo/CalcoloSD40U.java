/*
 * Turns the values of one position into ordered Vectors of Doubles and a fixed list of group
 * descriptions. getAD reads scalar fields through the inherited getDoubleValue, adds the
 * per-instance values of the multiple forms, and appends raw values, sums and 0/1 indicators.
 * getRegressione uses the CalcoliUtili helpers and the same getters to build regressor values. It
 * stores the modelled ones in the model by name and registers them with addRegr. Position in each
 * Vector is the only key to a value, so consumers depend on the exact order of the appends.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends Calcolo, which supplies the posizione table used by getRegressione, the field getters,
 * the multiple-form count and the model methods.
 */
public class CalcoloSD40U extends Calcolo {
    public CalcoloSD40U(Hashtable posizione) {
        // The table is only handed to the base constructor; this class keeps no fields of its own.
        super(posizione);
    }

    /**
     * Each addElement takes the next index, so adding, removing or reordering a step shifts every
     * later element. If any read throws, the exception is logged and rethrown.
     */
    public Vector getAD() throws Exception {
        Vector v = new Vector();
        try {
            double i = 0;
            // Element 0 is the sum of the first three A fields, e.g. 10 + 20 + 30 gives 60.
            double a010 = getDoubleValue("A00101");
            double a020 = getDoubleValue("A00201");
            double a030 = getDoubleValue("A00301");
            i = a010 + a020 + a030;
            v.addElement(new Double(i));

            // The same locals are reused; element 1 is the sum of the six fields A00401 to A00901.
            a010 = getDoubleValue("A00401");
            a020 = getDoubleValue("A00501");
            a030 = getDoubleValue("A00601");
            double a040 = getDoubleValue("A00701");
            double a050 = getDoubleValue("A00801");
            double a060 = getDoubleValue("A00901");
            i = a010 + a020 + a030 + a040 + a050 + a060;
            v.addElement(new Double(i));

            // These locals still hold A values, so they are zeroed before serving as accumulators;
            // otherwise the form totals would start from those values.
            i = 0;
            a010 = 0;
            a020 = 0;
            a030 = 0;

            // With zero instances the loop never runs and the three form totals are appended as 0.
            int numeroQuadri = this.getNumeroQuadriMultipli();

            for(int x=0; x<numeroQuadri; x++) {
                // Each instance x adds to a separate total: B00401 into i, B00501 into a010 and
                // B00701 into a020. For example, two instances with B00401 of 3 and 5 give 8.
                double b4 = getDoubleValueQuadroMultiplo("B00401",x);
                i = i + b4;

                double b5 = getDoubleValueQuadroMultiplo("B00501",x);
                a010 = a010 + b5;

                double b7 = getDoubleValueQuadroMultiplo("B00701",x);
                a020 = a020 + b7;
            }
            // The three totals are appended in this order: B00401, then B00501, then B00701.
            v.addElement(new Double(i));
            v.addElement(new Double(a010));
            v.addElement(new Double(a020));

            double c10 = getDoubleValue("C00101");
            v.addElement(new Double(c10));

            a010 = getDoubleValue("C00601");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("C00701");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("C00901");

            // Only an exact value of 1 yields the indicator 1; any other value, such as 2 or 1.5,
            // yields 0.
            if(a010 == 1)
                v.addElement(new Double(1));
            else
                v.addElement(new Double(0));

            a010 = getDoubleValue("C01001");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("C01101");
            a020 = getDoubleValue("C01201");
            a030 = getDoubleValue("C01301");
            // The three C fields share one element, e.g. 1 + 2 + 3 gives 6.
            i = a010 + a020 + a030;
            v.addElement(new Double(i));

            // This one read of C01701 feeds the next two indicators.
            a010 = getDoubleValue("C01701");

            if(a010 == 1)
                v.addElement(new Double(1));
            else
                v.addElement(new Double(0));

            // a010 still holds C01701, so 1 appends (1, 0), 4 appends (0, 1) and any other value
            // appends (0, 0).
            if(a010 == 4)
                v.addElement(new Double(1));
            else
                v.addElement(new Double(0));

            a010 = getDoubleValue("C02801");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D00301");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D00401");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D00501");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D01001");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D01101");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D02101");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D02301");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03001");
            v.addElement(new Double(a010));

            // The *02 fields D03202 to D03502 are appended as raw values, and the matching *01
            // fields are read afterwards only to build a single indicator.
            a010 = getDoubleValue("D03202");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03302");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03402");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03502");
            v.addElement(new Double(a010));

            double d032 = getDoubleValue("D03201");
            double d033 = getDoubleValue("D03301");
            double d034 = getDoubleValue("D03401");
            double d035 = getDoubleValue("D03501");

            // Appends 1 when at least one of the four *01 fields equals exactly 1, and 0 when none
            // does.
            if(d032 == 1 || d033 == 1 || d034 == 1 || d035 == 1)
                v.addElement(new Double(1));
            else
                v.addElement(new Double(0));

            a010 = getDoubleValue("D03602");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03702");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03802");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D03902");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04002");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04102");
            v.addElement(new Double(a010));

            double d038 = getDoubleValue("D03801");
            double d039 = getDoubleValue("D03901");
            double d040 = getDoubleValue("D04001");
            double d041 = getDoubleValue("D04101");

            // This is the same any-equals-1 test, applied to the *01 fields of D038 to D041, whose
            // *02 values were appended just above.
            if(d038 == 1 || d039 == 1 || d040 == 1 || d041 == 1)
                v.addElement(new Double(1));
            else
                v.addElement(new Double(0));

            a010 = getDoubleValue("D04201");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04401");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04501");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04601");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D04901");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D05001");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D05101");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D05201");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D05501");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D05601");
            a020 = getDoubleValue("D05701");
            // D05601 and D05701 go into one element as their sum.
            i = a010 + a020;
            v.addElement(new Double(i));

            a010 = getDoubleValue("D05901");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D06001");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D06101");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("D06401");
            v.addElement(new Double(a010));

            // From here to the end, each E field is appended as read, one element per field.
            a010 = getDoubleValue("E00201");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E00401");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E00601");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E00701");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E00801");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E01001");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E01701");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E01801");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E02501");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E02601");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E02701");
            v.addElement(new Double(a010));

            a010 = getDoubleValue("E02901");
            v.addElement(new Double(a010));

        } catch (Exception e) {
            // Every exception is logged and rethrown; no shorter Vector is returned.
            MetodiUtili.logEccezioni(e);
            throw e;
        }

        return v;

    }


    /**
     * Returns a new 14-element array on every call, so a caller can change it without affecting
     * later calls; each description is identified only by its index.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String d[] = new String[14];
        d[0] = "Imprese in conto terzi specializzate nell'assemblaggio e cablaggio";
        d[1] = "Imprese in conto proprio specializzate nella produzione di trasformatori";
        d[2] = "Imprese in conto proprio di piu' grandi dimensioni";
        d[3] = "Imprese monocommittenti";
        d[4] = "Imprese in conto terzi specializzate nel cablaggio di cavi e fili";
        d[5] = "Imprese in conto terzi di piu' grandi dimensioni";
        d[6] = "Imprese in conto terzi specializzate nella produzione e installazione di apparecchiature elettromeccaniche";
        d[7] = "Imprese specializzate nella manutenzione di motori e generatori";
        d[8] = "Imprese in conto terzi specializzate nella produzione di trasformatori";
        d[9] = "Imprese in conto proprio con produzione prevalente di motori e generatori";
        d[10] = "Imprese in conto terzi specializzate in lavorazioni meccaniche e di assemblaggio";
        d[11] = "Imprese in conto proprio specializzate nella produzione di apparecchiature elettromeccaniche";
        d[12] = "Imprese di piccole dimensioni specializzate nell'assemblaggio e cablaggio in conto proprio";
        d[13] = "Imprese specializzate nell'installazione di apparecchi elettrici";
        return d;
    }


    /**
     * Each modelled variable is appended to the Vector, stored in the model under its name and
     * registered with addRegr, in that order. The derived terms from the square root onward are
     * only appended. An exception is logged and rethrown.
     */
    public Vector getRegressione() throws Exception {
        Vector v = new Vector();
        try {
            double i = 0;
            // cvProdCond is kept because the four capped terms further down compare against it.
            double cvProdCond = CalcoliUtili.getCvProdCond(posizione);
            double a = cvProdCond;
            v.addElement(new Double(a));
            // For each modelled variable the steps are: append, store under the name, then
            // register the model fetched by that same name.
            setValueInAlvirexModel("CVProS", a);
            addRegr(getModel("CVProS"));

            a = CalcoliUtili.getSpeseAcquistiServizi(posizione);
            v.addElement(new Double(a));
            setValueInAlvirexModel("SpesAcquServ", a);
            addRegr(getModel("SpesAcquServ"));

            a = CalcoliUtili.calcolaAbbattimentoF12(posizione);
            v.addElement(new Double(a));
            setValueInAlvirexModel("SpeseLavDip", a);
            addRegr(getModel("SpeseLavDip"));

            // b is kept for the Beni variable and for the root and power terms below.
            double b = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
            v.addElement(new Double(b));
            setValueInAlvirexModel("Beni", b);
            addRegr(getModel("Beni"));

            a = getDoubleValue("A01201");
            v.addElement(new Double(a));
            setValueInAlvirexModel("CollFam", a);
            addRegr(getModel("CollFam"));

            // When A01601 is 0, SociReg is A01401 alone; otherwise it is A01401 + A01601 - 1. For
            // example, A01401 = 2 and A01601 = 3 give 4.
            if(getDoubleValue("A01601") == 0)
                a = (getDoubleValue("A01401"));
            else
                a = (getDoubleValue("A01401") +  (getDoubleValue("A01601")-1 ));

            v.addElement(new Double(a));
            setValueInAlvirexModel("SociReg", a);
            addRegr(getModel("SociReg"));

            // The same rule plus A01201; with A01201 = 1 and the values above, the result is 5.
            if(getDoubleValue("A01601") == 0)
                a = (getDoubleValue("A01201") + getDoubleValue("A01401"));
            else
                a = (getDoubleValue("A01201") +  (getDoubleValue("A01401") + (getDoubleValue("A01601")-1)));

            v.addElement(new Double(a));
            setValueInAlvirexModel("SociPrevAssoPrevCollFami", a);
            addRegr(getModel("SociPrevAssoPrevCollFami"));

            // The guard keeps the term at 0 when b is not positive; Math.sqrt of a negative number
            // would give NaN.
            if(b > 0)
                i = Math.sqrt(b);
            else
                i = 0;
            v.addElement(new Double(i));

            // Termine sui ricavi ...
            double a10 = getDoubleValue("A00101");
            double a20 = getDoubleValue("A00201");
            double a30 = getDoubleValue("A00301");
            double a40 = getDoubleValue("A00401");
            double a50 = getDoubleValue("A00501");
            double a60 = getDoubleValue("A00601");
            double a70 = getDoubleValue("A00701");
            double a80 = getDoubleValue("A00801");
            double a90 = getDoubleValue("A00901");

            i = 0;
            // Both branches divide the nine A fields by 312, e.g. a sum of 624 gives 2. The true
            // branch adds A01001, A01201 and A01401 and then 1, so 2 with 1, 0, 0 becomes 4. The
            // false branch adds A01001, A01401, A01601 and A01801 and passes the result through
            // max with 1.
            if (isCodFisc()) {
              i = (a10 + a20 + a30+ a40 + a50 + a60 + a70 + a80 + a90) / 312;
              i = i + getDoubleValue("A01001") + getDoubleValue("A01201") +getDoubleValue("A01401");
              i = i + 1;
            } else {
              i = (a10 + a20 + a30+ a40 + a50 + a60 + a70 + a80 + a90) / 312;
              i = i + getDoubleValue("A01001") + getDoubleValue("A01401") + getDoubleValue("A01601")+getDoubleValue("A01801");
              i = max(i, 1);
            }

            // The first three bounds scale with i; with i = 2 they are 40000, 50000 and 120000.
            // The fourth bound is a fixed 1000000.
            a = min(cvProdCond,i*20000);
            v.addElement(new Double(a));

            a = min(cvProdCond,i*25000);
            v.addElement(new Double(a));

            a = min(cvProdCond,i*60000);
            v.addElement(new Double(a));

            a = min(cvProdCond,1000000);
            v.addElement(new Double(a));

            // As with the square root, each power term is 0 unless b is positive, because Math.pow
            // of a negative base with a fractional exponent gives NaN.
            if(b > 0)
                i = Math.pow(b,0.3);
            else
                i = 0;
            v.addElement(new Double(i));

            if(b > 0)
                i = Math.pow(b,0.4);
            else
                i = 0;
            v.addElement(new Double(i));
            
            if(b > 0)
                i = Math.pow(b,0.8);
            else
                i = 0;
            v.addElement(new Double(i));
            
            //LocaDestProd
            i = 0;
            // Recounts B00401 over all instances, the same total as element 2 of getAD. It is
            // appended last and is the only derived sum here that is also stored and registered.
            int numeroQuadri = this.getNumeroQuadriMultipli();

            for(int x=0; x<numeroQuadri; x++) {
                double b4 = getDoubleValueQuadroMultiplo("B00401",x);
                i = i + b4;
            }
            v.addElement(new Double(i));
            setValueInAlvirexModel("LocaDestProd", i);
            addRegr(getModel("LocaDestProd"));
            
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }

        return v;
    }
    
    
    
}
