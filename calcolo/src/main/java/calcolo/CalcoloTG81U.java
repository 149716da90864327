/*
 * Computes the input vectors for one scoring model from a position table of named fields handed to
 * the Calcolo base class. getAD and getRegressione read fields through inherited getters and the
 * common CalcoliUtili helpers and append Doubles in a fixed order, so callers read results by
 * index and any added or removed element shifts every later one. getRegressione also writes
 * selected values into the shared model with setValueInAlvirexModel and registers each through
 * addRegr. getDescrizioniGruppiOmogenei supplies the fixed group descriptions.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG81U extends Calcolo {

    public CalcoloTG81U(Hashtable posizione) {
        super(posizione);
    }

    /**
     * Positions in the vector are fixed: worker count, two local-unit sums, D00601, then D01601,
     * D01701 and D02001 each followed by its class, with D01901 between the last two, and D03601
     * last. On any exception the error is logged and rethrown.
     */
    public Vector getAD() throws Exception {
        Vector v = new Vector();
        try {
            NumeroAddetti addetti = NumeroAddetti.getInstance(1.0);
            // Both branches push exactly one value, so element 0 is the worker count whichever
            // formula is chosen; FORMULA_6 takes an extra 1.0 argument that FORMULA_1 does not.
            if (isCodFisc()) {
                double soci = addetti.calcola(addetti.FORMULA_1, getPosizione());
                v.addElement(new Double(soci));
            } else {
                double soci = addetti.calcola(addetti.FORMULA_6, getPosizione(), 1.0);
                v.addElement(new Double(soci));
            }
            v.addElement(new Double(getSommaUnitaLocali("B00501")));
            v.addElement(new Double(getSommaUnitaLocali("B00701")));
            v.addElement(new Double(getDoubleValue("D00601")));
            double tmp = getDoubleValue("D01601");
            v.addElement(new Double(tmp));
            // Class banding: 0 gives 0, up to 25 gives 1, up to 50 gives 2, up to 75 gives 3,
            // above 75 gives 4; for example 30 falls in the second range and yields 2.0. A
            // negative value matches no branch, so no class is appended and every later element
            // moves up one index.
            if (tmp == 0) {
                v.addElement(new Double(0.0));
            } else if (tmp > 0 && tmp <= 25) {
                v.addElement(new Double(1.0));
            } else if (tmp > 25 && tmp <= 50) {
                v.addElement(new Double(2.0));
            } else if (tmp > 50 && tmp <= 75) {
                v.addElement(new Double(3.0));
            } else if (tmp > 75) {
                v.addElement(new Double(4.0));
            }
            // Same banding as D01601, so 75 yields 3.0 and 75.5 yields 4.0.
            tmp = getDoubleValue("D01701");
            v.addElement(new Double(tmp));
            if (tmp == 0) {
                v.addElement(new Double(0.0));
            } else if (tmp > 0 && tmp <= 25) {
                v.addElement(new Double(1.0));
            } else if (tmp > 25 && tmp <= 50) {
                v.addElement(new Double(2.0));
            } else if (tmp > 50 && tmp <= 75) {
                v.addElement(new Double(3.0));
            } else if (tmp > 75) {
                v.addElement(new Double(4.0));
            }
            v.addElement(new Double(getDoubleValue("D01901")));
            // D02001 is banded the same way, while D01901 just above is appended raw without a
            // class.
            tmp = getDoubleValue("D02001");
            v.addElement(new Double(tmp));
            if (tmp == 0) {
                v.addElement(new Double(0.0));
            } else if (tmp > 0 && tmp <= 25) {
                v.addElement(new Double(1.0));
            } else if (tmp > 25 && tmp <= 50) {
                v.addElement(new Double(2.0));
            } else if (tmp > 50 && tmp <= 75) {
                v.addElement(new Double(3.0));
            } else if (tmp > 75) {
                v.addElement(new Double(4.0));
            }
            v.addElement(new Double(getDoubleValue("D03601")));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return v;
    }

    /**
     * A new array is built on each call, so a caller may change it without affecting later calls.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String descr[] = {"Imprese di piccole dimensioni che noleggiano macchine per movimento terra",
            "Imprese di piccole dimensioni che noleggiano ponteggi e strutture provvisorie",
            "Imprese di piccole dimensioni che noleggiano macchine per movimento terra con manovratore",
            "Imprese di piccole dimensioni che noleggiano macchine per sollevamento e trasporto",
            "Imprese che noleggiano macchine per produzione, lavorazione e trasporto di calcestruzzo e malta",
            "Imprese di piccole dimensioni che noleggiano macchine ed attrezzature di vario tipo",
            "Imprese di piu' grandi dimensioni che noleggiano macchine per sollevamento e trasporto",
            "Imprese di piu' grandi dimensioni che noleggiano ponteggi",
            "Imprese di piu' grandi dimensioni che noleggiano prevalentemente macchine per movimento terra e lavorazioni stradali",
            "Imprese di piccole dimensioni che noleggiano macchine e attrezzature per sollevamento e trasporto con manovratore",
            "Imprese di piccole dimensioni che noleggiano macchine ed attrezzature di vario tipo con manovratore"
        };
        return descr;
    }

    /**
     * Each model value is stored with setValueInAlvirexModel before getModel reads it for addRegr,
     * so the two calls must stay in this order. CostoProdSer goes only to the model, not into the
     * vector. Errors are logged and rethrown.
     */
    public Vector getRegressione() throws Exception {
        Vector v = new Vector();
        try {
            // The same conditioned value is appended as element 0 and written to the model, so
            // both see an identical figure.
            double cvProdCond = CalcoliUtili.getCvProdCond(getPosizione());
            v.addElement(new Double(cvProdCond));
            this.setValueInAlvirexModel("CvProd", cvProdCond);
            addRegr(getModel("CvProd"));
            this.setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
            addRegr(getModel("CostoProdSer"));
            double spAcqSer = CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
            v.addElement(new Double(spAcqSer));
            this.setValueInAlvirexModel("SpeseAcqSer", spAcqSer);
            addRegr(getModel("SpeseAcqSer"));

            // The result of calcolaAbbattimentoF12 is what the model receives under the
            // SpeseLavDip name.
            double spLavDip = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());
            v.addElement(new Double(spLavDip));
            this.setValueInAlvirexModel("SpeseLavDip", spLavDip);
            addRegr(getModel("SpeseLavDip"));

            v.addElement(new Double(CalcoliUtili.getAltriCostiServizi(getPosizione())));

            v.addElement(new Double(CalcoliUtili.getCostoGodBeniTerLocazione(getPosizione())));

            v.addElement(new Double(getSociFam(1)));

            // Only positive amounts are raised to a power; zero or negative gives 0.0, which also
            // avoids the NaN Math.pow returns for a negative base with a fractional exponent. For
            // example 10000 becomes 100.
            double beni = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (beni > 0.0) {
                beni = Math.pow(beni, 0.5);
                v.addElement(new Double(beni));
            } else {
                v.addElement(new Double(0.0));
            }

            // The model receives the stock figure, not the powered asset value appended above.
            this.setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));

            addRegr(getModel("Beni"));

            // The asset value is reread and appended at exponents 0.6, 0.7 and 0.8 in turn; 10000
            // gives about 251.19, 630.96 and 1584.89.
            beni = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (beni > 0.0) {
                beni = Math.pow(beni, 0.6);
                v.addElement(new Double(beni));
            } else {
                v.addElement(new Double(0.0));
            }
            beni = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (beni > 0.0) {
                beni = Math.pow(beni, 0.7);
                v.addElement(new Double(beni));
            } else {
                v.addElement(new Double(0.0));
            }
            beni = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
            if (beni > 0.0) {
                beni = Math.pow(beni, 0.8);
                v.addElement(new Double(beni));
            } else {
                v.addElement(new Double(0.0));
            }

        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return v;
    }
}
