/*
 * Builds two input vectors and a list of three group descriptions for the Calcolo computation from
 * named fields read with getDoubleValue. Both vector methods branch on isCodFisc, and on any
 * exception they log it with MetodiUtili.logEccezioni and rethrow it. getRegressione first sets
 * terrCoerenza from getCluster and stores two values in the "Beni" and "SpeseLavDip" models. It
 * then appends seven entries whose positions matter, since the last one reads entry 5.
 */
package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTK56U extends Calcolo {

    /**
     * Hands the field table to Calcolo; this class keeps no state of its own.
     */
    public CalcoloTK56U(Hashtable f) {
        super(f);
    }

    public String[] getDescrizioniGruppiOmogenei() {
        return new String[]{
                    "Liberi professionisti che generalmente operano presso strutture di terzi",
                    "Piccoli laboratori di analisi cliniche",
                    "Laboratori di analisi cliniche"};
    }

    public Vector getAD() throws Exception {
        Vector ad = new Vector();
        try {
            if (isCodFisc()) {
                // When isCodFisc is true the sum gets 1 added and A00501 is left out; otherwise
                // A00501 is added instead. Example: A00101=312, A00201=0, A00301=1, A00401=0 gives
                // 1+(1+0+1+0)=3.
                ad.addElement(new Double(1 + (getDoubleValue("A00101") / 312 + getDoubleValue("A00201") / 312
                        + getDoubleValue("A00301") + getDoubleValue("A00401"))));
            } else {
                ad.addElement(new Double(getDoubleValue("A00101") / 312 + getDoubleValue("A00201") / 312
                        + getDoubleValue("A00301") + getDoubleValue("A00401") + getDoubleValue("A00501")));
            }
            ad.addElement(new Double(getDoubleValue("D02201"))); // DATO_A01
            ad.addElement(new Double(getDoubleValue("E00101") + getDoubleValue("E00201") + getDoubleValue("E00301")
                    + getDoubleValue("E00401") + getDoubleValue("E00501") + getDoubleValue("E00601"))); // DATO_A02
            ad.addElement(new Double(getDoubleValue("D00501"))); // DATO_A03
            ad.addElement(new Double(getDoubleValue("D00601"))); // DATO_A04
        } catch (Exception th) {
            MetodiUtili.logEccezioni(th);
            throw th;
        }
        return ad;
    }

    public Vector getRegressione() throws Exception {
        Vector regr = new Vector();
        try {
            terrCoerenza = getCluster("sgprovtr.txt", new String[]{"B00101"}, true, true, 2, 5);
            double regr01 = this.getDoubleValue("G00101");//Come valore modello
            setValueInAlvirexModel("Beni", regr01);
            addRegr(getModel("Beni"));
            double regr02 = this.getDoubleValue("G00201");//Come valore modello
            setValueInAlvirexModel("SpeseLavDip", regr02);
            addRegr(getModel("SpeseLavDip"));
            // Every regression entry is scaled by this factor: D01101=25 gives 0.75, and
            // D01101=100 zeroes all entries.
            double fatProTot = ((100 - getDoubleValue("D01101")) / 100);
            // Flooring at 1 keeps the division in the non-isCodFisc branch below from dividing by
            // zero or a negative count.
            double nUniLoc = Math.max(1, getDoubleValue("A00501"));
            // Floored at 0. Example: G00401=100, X00101=10 and unit sums totalling 40 give
            // 100-10-0.3*30=81.
            double regr03 = Math.max(getDoubleValue("G00401") - getDoubleValue("X00101") - 0.3*(((getSommaUnitaLocali("B00301") + getSommaUnitaLocali("B00401")) - getDoubleValue("X00101"))),0);
            // annoApe stays 0 unless isCodFisc is true, so the copy into the last entry can only
            // happen in that case.
            double annoApe = 0;
            if (isCodFisc()) {
                annoApe = Math.max(2006 - getDoubleValue("AnnoInizioAtt"), 0);
            }

            regr.addElement(new Double(regr01 * fatProTot));
            regr.addElement(new Double((getDoubleValue("G00501") + getDoubleValue("G00601")) * fatProTot));
            regr.addElement(new Double((regr02 + getDoubleValue("G00301") + regr03) * fatProTot));
            regr.addElement(new Double((regr02 + getDoubleValue("G00301") + regr03 + getDoubleValue("G00501") + getDoubleValue("G00601")) * fatProTot));
            regr.addElement(new Double((getDoubleValue("D00501") + getDoubleValue("D00601") + getDoubleValue("D00701") + getDoubleValue("D00801")) * fatProTot));
            if (isCodFisc()) {
                // Capped at 365 before scaling, e.g. D02701=10, D02801=8 gives 10*8/8=10, then
                // times fatProTot.
                regr.addElement(new Double(Math.min(365, getDoubleValue("D02701") * getDoubleValue("D02801") / 8) * fatProTot));
            } else {
                regr.addElement(new Double(Math.min(365, getDoubleValue("D02701") * getDoubleValue("D02801") / (8 * nUniLoc)) * fatProTot));
            }
            // elementAt(5) is the entry added just above, so the order of additions must stay as
            // it is.
            if (annoApe == 1 || annoApe == 2) {
                regr.addElement(new Double(((Double) regr.elementAt(5)).doubleValue()));
            } else {
                regr.addElement(new Double(0));
            }
        } catch (Exception th) {
            MetodiUtili.logEccezioni(th);
            throw th;

        }
        return regr;
    }
}
