/*
 * Builds the two numeric vectors for the land-transport study. getAD reads fields through the
 * inherited getDoubleValue and derives a few figures from them. getRegressione computes cost and
 * margin quantities with CalcoliUtili, passes some of them to named model values, and appends
 * further derived terms. Both return a Vector of Double values in a fixed order, so the sequence
 * of addElement calls defines each position. getRegressione also reads its own earlier elements
 * back by index, so inserting an element before those indexes changes later results.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Trasporti terrestri
 */
public class CalcoloTG72B extends Calcolo {
    public CalcoloTG72B(Hashtable dati) {
        super(dati);
    }

    /**
     * descrizione gruppi omogenei
     */
    public String[] getDescrizioniGruppiOmogenei() {
        // A new array literal is built on every call, so a caller that edits the returned array
        // does not affect later calls.
        String desc[] = {
                "Trasporto regolare specializzato",
                "Noleggio con conducente e trasporto pubblico di linea",
                "Servizi di noleggio con conducente erogati da imprese di grandi dimensioni",
                "Servizi di noleggio con conducente e trasporto pubblico di linea erogati da imprese di grandi dimensioni",
                "Trasporto a mezzo di impianti a fune",
                "Trasporto pubblico di linea in ambito prevalentemente interurbano",
                "Noleggio con conducente",
                "Noleggio con conducente di autovetture",
                "Servizi di trasporto pubblico di linea (in ambito prevalentemente interurbano) erogati da imprese di grandi dimensioni",
                "Trasporto pubblico di linea in ambito urbano e/o suburbano"
        };
        return desc;
    }

    /**
     * Fills positions in a fixed order. On a failure the error is logged and rethrown.
     */
    public Vector getAD() throws Exception {
        Vector ad = new Vector();
        try {
            if (isCodFisc()) {
                // Position 0. With a tax code, the fields A00101 to A00801 are summed and divided
                // by 312 before 1 and A00901 to A01401 are added. For example, a sum of 624 gives
                // 2, and with A00901 to A01401 totalling 1 the element is 1 + 2 + 1 = 4.
                ad.addElement(new Double(1 +
                        (getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") +
                                getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801")) / 312 +
                        getDoubleValue("A00901") + getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201") +
                        getDoubleValue("A01301") + getDoubleValue("A01401")));
            } else {
                // Without a tax code there is no leading 1, A01101 is left out, and A01501 to
                // A01701 are added instead. The division by 312 still applies only to the first
                // eight fields.
                ad.addElement(new Double(( //non cod fiscale
                        getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") +
                                getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801")) / 312 +
                        getDoubleValue("A00901") + getDoubleValue("A01001") + getDoubleValue("A01201") + getDoubleValue("A01301") +
                        getDoubleValue("A01401") + getDoubleValue("A01501") + getDoubleValue("A01601") + getDoubleValue("A01701")));
            }

            // Positions 1 and 2 scale D00101, and for position 2 also D00301, by percentage fields
            // divided by 100. For example, D01601 = 40 and D00101 = 5 give 2.
            ad.addElement(new Double((getDoubleValue("D01601") * getDoubleValue("D00101")) / 100));
            ad.addElement(new Double((getDoubleValue("D01701") * getDoubleValue("D00101") + (getDoubleValue("D01801") + getDoubleValue("D01901")) * getDoubleValue("D00301")) / 100));

            ad.addElement(new Double(getDoubleValue("D00101")));
            ad.addElement(new Double(getDoubleValue("D00501")));
            ad.addElement(new Double(getDoubleValue("D00601")));
            ad.addElement(new Double(getDoubleValue("D00701")));

            // Position 7 keeps D00801 itself, and the next element turns it into a class: 0 stays
            // 0, above 0 up to 25 gives 1, up to 50 gives 2, up to 75 gives 3, and above 75 gives
            // 4. For example, 30 gives 2.
            ad.addElement(new Double(getDoubleValue("D00801")));
            if (getDoubleValue("D00801") == 0)
                ad.addElement(new Double(0));
            else if (getDoubleValue("D00801") > 0 && getDoubleValue("D00801") <= 25)
                ad.addElement(new Double(1));
            else if (getDoubleValue("D00801") > 25 && getDoubleValue("D00801") <= 50)
                ad.addElement(new Double(2));
            else if (getDoubleValue("D00801") > 50 && getDoubleValue("D00801") <= 75)
                ad.addElement(new Double(3));
            else if (getDoubleValue("D00801") > 75)
                ad.addElement(new Double(4));

            ad.addElement(new Double(getDoubleValue("D02101")));
            ad.addElement(new Double(getDoubleValue("D02201")));
            ad.addElement(new Double(getDoubleValue("D02801")));
            ad.addElement(new Double(getDoubleValue("D03101")));

            ad.addElement(new Double(getDoubleValue("E00101")));
            // Last position: the part of E00201 that exceeds D02101, floored at zero. For example,
            // E00201 = 100 and D02101 = 120 give 0.
            ad.addElement(new Double(Math.max(getDoubleValue("E00201") - getDoubleValue("D02101"), 0)));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return ad;
    }

    /**
     * Regressione (G)
     */
    public Vector getRegressione() throws Exception {

        Vector reg = new Vector();
        try {

            //Calcolo la territorialita ponderata
            double terrP[] = getClustersTerritoriali("sgprovtr.txt", new String[]{"B00101"}, true, true);
            // terrP is kept for the last two elements, which read its indexes 1 and 4.
            impostaTerrPonderata(terrP);


            //Cv/prod
            double CvProd = CalcoliUtili.getCvProd(posizione);
            // Each model value is stored with setValueInAlvirexModel before getModel reads it back
            // for addRegr, so the set must come first in each pair.
            setValueInAlvirexModel("CvProd", CvProd);
            addRegr(getModel("CvProd"));

            //SpeseLavD
            double SpeseLavD = CalcoliUtili.calcolaAbbattimentoF12(posizione);
            setValueInAlvirexModel("SpeseLavDip", SpeseLavD);
            addRegr(getModel("SpeseLavDip"));

            //Spese acquisti servizi
            double speseAcq_SER = CalcoliUtili.getSpeseAcquistiServizi(posizione);
            setValueInAlvirexModel("SpeseAcqSer", speseAcq_SER);
            addRegr(getModel("SpeseAcqSer"));

            // margine and m2p are floored at zero when appended; cv is used only for position 8.
            double margine = CvProd + speseAcq_SER - getDoubleValue("D03601");
            double m2p = CvProd + speseAcq_SER - getDoubleValue("D03601") - getDoubleValue("D03801");
            double cv = CvProd + SpeseLavD + speseAcq_SER;

            double nl = getUnitaLocaliCompilate(new String[]{"B00101", "B00301", "B00401", "B00501"});

            if (margine < 0) reg.addElement(new Double(0));
            else reg.addElement(new Double(margine));

            if (m2p < 0) reg.addElement(new Double(0));
            else reg.addElement(new Double(m2p));

            // Position 2 removes a 0.103 share of D03601 scaled by X00301; for example, D03601 =
            // 10000 and X00301 = 1 give 8970. Positions 3 to 6 cap that value at 7000, 10000,
            // 20000 and 40000, so 8970 yields 7000, 8970, 8970 and 8970.
            reg.addElement(new Double(getDoubleValue("D03601") - ((double) getDoubleValue("D03601") * 0.103 * (double) getDoubleValue("X00301"))));
            reg.addElement(new Double(Math.min(((Double) reg.elementAt(2)).doubleValue(), 7000)));
            reg.addElement(new Double(Math.min(((Double) reg.elementAt(2)).doubleValue(), 10000)));
            reg.addElement(new Double(Math.min(((Double) reg.elementAt(2)).doubleValue(), 20000)));
            reg.addElement(new Double(Math.min(((Double) reg.elementAt(2)).doubleValue(), 40000)));

            reg.addElement(new Double(getDoubleValue("D03801")));
            // Position 8 falls back to SpeseLavD alone when CvProd plus service purchases, less
            // the same D03601 share, is negative; otherwise it subtracts that share from cv.
            if ((CvProd + speseAcq_SER - getDoubleValue("D03601") * 0.103 * getDoubleValue("X00301")) < 0)
                reg.addElement(new Double(SpeseLavD));
            else
                reg.addElement(new Double((cv - getDoubleValue("D03601") * 0.103 * getDoubleValue("X00301"))));

            // Position 9 turns the A01102 and A01202 percentages into a fraction; for example, 50
            // and 30 give 0.8.
            reg.addElement(new Double((getDoubleValue("A01102") + getDoubleValue("A01202")) / 100));

            reg.addElement(new Double(getSociNew(1)));
            reg.addElement(new Double(getSociFam(1)));
            reg.addElement(new Double(SpeseLavD));
            reg.addElement(new Double((getDoubleValue("E00101") + getDoubleValue("E00201") + getDoubleValue("E00301"))));

            reg.addElement(new Double(getDoubleValue("D02001")));
            reg.addElement(new Double(getDoubleValue("D01501")));
            reg.addElement(new Double(getDoubleValue("D01501") + getDoubleValue("D02001")));
            // Positions 17 and 18 weight element 16 (D01501 + D02001) and element 2 by terrP[1] +
            // terrP[4] per local unit counted in nl. For example, 500 with weights summing to 2
            // and nl = 4 gives 250. With nl at zero the element is copied unweighted if either
            // weight is positive, otherwise it is 0, so no division by zero occurs.
            if (nl > 0)
                reg.addElement(new Double(((Double) reg.elementAt(16)).doubleValue() * (terrP[1] + terrP[4]) / nl));
            else if (nl == 0 && (terrP[1] > 0 || terrP[4] > 0))
                reg.addElement(new Double(((Double) reg.elementAt(16)).doubleValue()));
            else
                reg.addElement(new Double(0));

            if (nl > 0)
                reg.addElement(new Double(((Double) reg.elementAt(2)).doubleValue() * (terrP[1] + terrP[4]) / nl));
            else if (nl == 0 && (terrP[1] > 0 || terrP[4] > 0))
                reg.addElement(new Double(((Double) reg.elementAt(2)).doubleValue()));
            else
                reg.addElement(new Double(0));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return reg;
    }

}
