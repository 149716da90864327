/*
 * Builds the attribute and regression vectors for goods storage and handling. getAD derives a
 * staff figure through NumeroAddetti and, together with a day-based field, places it in one of two
 * paired slots chosen by whether the Cooperativa field equals 2; the other slot of each pair gets
 * 0. getRegressione gathers cost aggregates from CalcoliUtili, passes several to named model
 * values through setValueInAlvirexModel and addRegr, and appends power terms of movable capital
 * goods. Both return Double values in a fixed order.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Trasporti sussidiari
 * <p/>
 * Magazzinaggio Merci.
 */
public class CalcoloTG73A extends Calcolo {
    public CalcoloTG73A(Hashtable dati) {
        super(dati);
    }

    public Vector getAD() throws Exception {
        Vector ad = new Vector();
        double addDipSoc = 0;
        double addSoc;

        // addSoc is computed before the try block, so an exception from NumeroAddetti propagates
        // without the logging done below. Formula 30 is used with a tax code and formula 31
        // without.
        NumeroAddetti na = NumeroAddetti.getInstance(1);

        if (isCodFisc())
            addSoc = na.calcola(na.FORMULA_30, getPosizione());
        else
            addSoc = na.calcola(na.FORMULA_31, getPosizione());

        try {
            // Position 0 is a cooperative flag: 1 when Cooperativa equals 2, else 0. Positions 1
            // and 2 then put addSoc in the cooperative or the non-cooperative slot and 0 in the
            // other.
            if (getDoubleValue("Cooperativa") == 2)
                ad.addElement(new Double(1));
            else
                ad.addElement(new Double(0));

            if (getDoubleValue("Cooperativa") == 2)
                ad.addElement(new Double(addSoc));
            else
                ad.addElement(new Double(0));

            if (getDoubleValue("Cooperativa") != 2)
                ad.addElement(new Double(addSoc));
            else
                ad.addElement(new Double(0));

            ad.addElement(new Double(getSommaUnitaLocali("B00401")));
            // Position 4 is D00101 minus D00201, floored at zero; for example, 10 and 12 give 0.
            ad.addElement(new Double(Math.max(getDoubleValue("D00101") - getDoubleValue("D00201"), 0)));
            ad.addElement(new Double(getDoubleValue("D00201")));
            ad.addElement(new Double(getDoubleValue("D00401")));
            ad.addElement(new Double(getDoubleValue("D00501")));

            // Positions 8 and 9 follow the same cooperative split. Only D04403 is divided by 312,
            // so D04401 = 2 and D04403 = 624 give 4.
            if (getDoubleValue("Cooperativa") == 2)
                ad.addElement(new Double(getDoubleValue("D04401") + getDoubleValue("D04403") / 312));
            else
                ad.addElement(new Double(0));

            if (getDoubleValue("Cooperativa") != 2)
                ad.addElement(new Double(getDoubleValue("D04401") + getDoubleValue("D04403") / 312));
            else
                ad.addElement(new Double(0));

            ad.addElement(new Double(getDoubleValue("D05101") + getDoubleValue("D05201") + getDoubleValue("D05301") + getDoubleValue("D05401") + getDoubleValue("D05501")));
            ad.addElement(new Double(getDoubleValue("E01301") + getDoubleValue("E01401") + getDoubleValue("E01501") + getDoubleValue("E01601")));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return ad;
    }

    /**
     * getRegressione (G)
     */
    public Vector getRegressione() throws Exception {
        // On a failure the error is logged and rethrown.
        Vector reg = new Vector();
        try {
            double SpeseLavD = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());

            reg.addElement(new Double(CalcoliUtili.getCvProdCond(posizione)));
            setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(posizione));
            addRegr(getModel("CvProd"));

            setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(posizione));
            addRegr(getModel("CvProd"));

            reg.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(posizione)));
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));
            addRegr(getModel("SpeseAcqSer"));

            // Position 2 uses getCvProse when it is zero or more, and the F01301 field when it is
            // negative.
            double cvProse = CalcoliUtili.getCvProse(posizione);
            if (cvProse >= 0)
                reg.addElement(new Double(cvProse));
            else
                reg.addElement(new Double(getDoubleValue("F01301")));

            reg.addElement(new Double(SpeseLavD));
            setValueInAlvirexModel("SpeseLavDip", SpeseLavD);
            addRegr(getModel("SpeseLavDip"));

            reg.addElement(new Double(CalcoliUtili.getAltriCostiServizi(posizione)));

            double beni = CalcoliUtili.getBeniStrumentaliMobili(posizione);
            // Positions 5 to 7 raise movable capital goods to the powers 0.3, 0.5 and 0.6, using 0
            // for zero or negative values so Math.pow never gets a negative base. For example,
            // 10000 gives about 15.85, 100 and 251.19. The Beni model value set in between
            // receives the raw figure and adds nothing to reg.
            if (beni > 0)
                reg.addElement(new Double(Math.pow(beni, 0.3)));
            else
                reg.addElement(new Double(0));
            setValueInAlvirexModel("Beni", beni);
            addRegr(getModel("Beni"));

            if (beni > 0)
                reg.addElement(new Double(Math.pow(beni, 0.5)));
            else
                reg.addElement(new Double(0));

            if (beni > 0)
                reg.addElement(new Double(Math.pow(beni, 0.6)));
            else
                reg.addElement(new Double(0));

            reg.addElement(new Double(CalcoliUtili.getCostoGodBeniTerLocazione(posizione)));
            // GSSB takes the A01002 and A01102 percentages as a fraction and keeps only the part
            // above 1, so 150 gives 0.5 and 80 gives 0. GTOSB adds that to the A00802/A00902 and
            // A00602/A00702 fractions for position 9.
            double GSSB = Math.max(((getDoubleValue("A01002") + getDoubleValue("A01102")) / 100) - 1, 0);
            double GTOSB = (getDoubleValue("A00802") + getDoubleValue("A00902")) / 100 + GSSB + (getDoubleValue("A00602") + getDoubleValue("A00702")) / 100;
            reg.addElement(new Double(GTOSB));
            // Positions 10 and 11 total B00401 and B00501 over the local units.
            reg.addElement(new Double(getSommaUnitaLocali("B00401")));
            reg.addElement(new Double(getSommaUnitaLocali("B00501")));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return reg;
    }

    /**
     * descrizione gruppi omogenei
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String desc[] = {
                "Cooperative di facchinaggio di piccole dimensioni",
                "Imprese di magazzinaggio di grandi dimensioni",
                "Imprese di facchinaggio di piccole dimensioni",
                "Cooperative di facchinaggio di grandi dimensioni",
                "Imprese di facchinaggio di grandi dimensioni",
                "Imprese di magazzinaggio e custodia presso il cliente (outsourcing)",
                "Imprese che offrono servizi a valore aggiunto",
                "Imprese di magazzinaggio di piccole dimensioni"
        };
        return desc;
    }
}
