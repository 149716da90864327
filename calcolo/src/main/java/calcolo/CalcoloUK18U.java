/*
 * Computes the input vectors for one sector-study model whose 22 homogeneous groups are
 * architecture studios. The caller gets three things from it: the group descriptions, a vector of
 * indicators from getAD(), and a vector of regression variables from getRegressione(). getAD()
 * only combines declared values, sums over local units and percentage shares read through the
 * inherited accessors. getRegressione() first loads the geographic cluster and the per-province
 * minimums, then builds 15 per-dimension values, 2 aggregations and 10 entries that depend on
 * years of activity. Both vector methods log any exception and rethrow it, so a failure still
 * reaches the caller.
 */
package calcolo;

import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloUK18U extends Calcolo {

    /**
     * All input handling is left to Calcolo. This class declares no fields of its own, and the
     * only inherited field it assigns is terrCoerenza, in getRegressione().
     */
    public CalcoloUK18U(Hashtable hashtable) {
        super(hashtable);
    }

    /**
     * Returns a fresh array of 22 descriptions on each call, so a caller that edits the array does
     * not change what later calls return.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        return new String[]{
                "Studi di architettura specializzati nell'allestimento di negozi/show room e di allestimenti provvisori (stand fieristici)",
                "Studi di architettura specializzati nell'area dei 'beni culturali'",
                "Studi di architettura specializzati nella progettazione di costruzioni per imprenditori e societa'",
                "Studi di architettura specializzati in interventi di recupero ambientale e architettura del paesaggio e ambiente",
                "Studi di architettura di piccolo-medie dimensioni",
                "Studi di architettura specializzati in urbanistica, pianificazione del territorio, mobilita' urbana e infrastrutture a rete",
                "Studi di architettura specializzati in strutture ricreative",
                "Studi di architettura specializzati nella progettazione di costruzioni per clientela privata",
                "Studi di architettura specializzati nella progettazione, direzione, assistenza e contabilita' lavori",
                "Studi di architettura che operano prevalentemente per imprese di costruzioni",
                "Studi di architettura di medio-grandi dimensioni",
                "Architetti abilitati all'attivita' di Consulente Tecnico d'Ufficio e specializzati in perizie di stima",
                "Studi di architettura di grandi dimensioni",
                "Giovani architetti che collaborano con studi tecnici (ingegneri/architetti)",
                "Studi di architettura specializzati in edilizia industriale/commerciale",
                "Studi di architettura specializzati nella progettazione di costruzioni per comuni, province, regioni",
                "Studi di architettura specializzati in edilizia sanitaria",
                "Studi di architettura specializzati nell'attivita' di consulenza",
                "Studi di architettura specializzati in arredamento/architettura d'interni",
                "Studi di architettura specializzati in 'sicurezza'",
                "Studi di architettura specializzati nell'ideazione di complementi per l'arredamento",
                "Studi di architettura di medio-grandi dimensioni specializzati nella progettazione di costruzioni per imprenditori e societa'"
        };
    }

    /**
     * Builds 29 values in a fixed order, and callers read them by position. Any element added,
     * removed or reordered here shifts every later index, including the elementAt(14) read further
     * down.
     */
    public Vector getAD() throws Exception {

        Vector vValori = new Vector();

        try {

            // Index 0 adds two declared values, so a missing field contributes whatever
            // getDoubleValue returns for it rather than blanking the whole sum.
            vValori.addElement(new Double(this.getDoubleValue("A00101") + this.getDoubleValue("A00201")));
            vValori.addElement(new Double(this.getDoubleValue("A00502")));
            vValori.addElement(new Double(this.getDoubleValue("G00301")));
            // Index 3 subtracts the two per-local-unit sums from G00401 and floors the result at
            // zero. For example, 50 minus 30 minus 40 gives 0 instead of -20.
            vValori.addElement(new Double(Math.max(this.getDoubleValue("G00401") - this.getSommaUnitaLocali("B00301") - this.getSommaUnitaLocali("B00401"), 0)));
            vValori.addElement(new Double(this.getSommaUnitaLocali("B00501")));
            // Index 5 applies the D03301 percentage to D00402. For example, 40 percent of 2000
            // gives 800.
            vValori.addElement(new Double(this.getDoubleValue("D03301") * this.getDoubleValue("D00402") / 100));
            // Index 6 is the total of four of the D...02 fields; index 7 on the next line keeps
            // D01102 unchanged.
            vValori.addElement(new Double(this.getDoubleValue("D00702") + this.getDoubleValue("D00802") + this.getDoubleValue("D00902") + this.getDoubleValue("D01002")));
            vValori.addElement(new Double(this.getDoubleValue("D01102")));

            // Index 8 maps D01102 to a band from 0 to 4: 0 stays 0, up to 25 is 1, up to 50 is 2,
            // up to 75 is 3, and above 75 is 4. For example, 30 falls in band 2. Each boundary
            // value goes to the lower band, so 25 gives 1 and 50 gives 2.
            if (this.getDoubleValue("D01102") == 0) {
                vValori.addElement(new Double(0));
            } else if (this.getDoubleValue("D01102") > 0 && this.getDoubleValue("D01102") <= 25) {
                vValori.addElement(new Double(1));
            } else if (this.getDoubleValue("D01102") > 25 && this.getDoubleValue("D01102") <= 50) {
                vValori.addElement(new Double(2));
            } else if (this.getDoubleValue("D01102") > 50 && this.getDoubleValue("D01102") <= 75) {
                vValori.addElement(new Double(3));
            } else if (this.getDoubleValue("D01102") > 75) {
                vValori.addElement(new Double(4));
            }

            vValori.addElement(new Double(this.getDoubleValue("D01202")));
            vValori.addElement(new Double(this.getDoubleValue("D01302")));
            vValori.addElement(new Double(this.getDoubleValue("D01402")));

            // Indices 12 to 14 split the sum of D01601 and D02001 by percentage shares. Index 12
            // takes the D03701 share, index 13 the D03501 plus D03601 share, and index 14 whatever
            // remains after D04101, D03701, D03601, D03501 and D03301 are removed from 100. For
            // example, a base of 1000 with those shares at 10, 20, 15, 5 and 10 gives 200 for the
            // remainder (40 percent).
            vValori.addElement(new Double((this.getDoubleValue("D01601") + this.getDoubleValue("D02001")) * this.getDoubleValue("D03701") / 100));
            vValori.addElement(new Double((this.getDoubleValue("D01601") + this.getDoubleValue("D02001")) * (this.getDoubleValue("D03501") + this.getDoubleValue("D03601")) / 100));
            // The remainder percentage is not floored, so if the listed shares add up to more than
            // 100, index 14 comes out negative.
            vValori.addElement(new Double((this.getDoubleValue("D01601") + this.getDoubleValue("D02001")) * (100 - this.getDoubleValue("D04101") - this.getDoubleValue("D03701") - this.getDoubleValue("D03601") - this.getDoubleValue("D03501") - this.getDoubleValue("D03301")) / 100));

            // Reads back the remainder just stored at index 14 and adds its band at index 15,
            // using the same 0 to 4 cut points as the D01102 band. For example, 60 lands in band
            // 3. The position is correct only while each element before it adds exactly one entry.
            if (((Double) vValori.elementAt(14)).doubleValue() == 0) {
                vValori.addElement(new Double(0));
            } else if ((Double) vValori.elementAt(14) > 0 && (Double) vValori.elementAt(14) <= 25) {
                vValori.addElement(new Double(1));
            } else if ((Double) vValori.elementAt(14) > 25 && (Double) vValori.elementAt(14) <= 50) {
                vValori.addElement(new Double(2));
            } else if ((Double) vValori.elementAt(14) > 50 && (Double) vValori.elementAt(14) <= 75) {
                vValori.addElement(new Double(3));
            } else if ((Double) vValori.elementAt(14) > 75) {
                vValori.addElement(new Double(4));
            }

            // Indices 16 to 25 copy single fields or add pairs of fields from section D, in the
            // order the consumer expects.
            vValori.addElement(new Double(this.getDoubleValue("D01701")));
            vValori.addElement(new Double(this.getDoubleValue("D01801")));
            vValori.addElement(new Double(this.getDoubleValue("D01901")));
            vValori.addElement(new Double(this.getDoubleValue("D02101") + this.getDoubleValue("D02501")));
            vValori.addElement(new Double(this.getDoubleValue("D02201") + this.getDoubleValue("D02301")));
            vValori.addElement(new Double(this.getDoubleValue("D02401")));
            vValori.addElement(new Double(this.getDoubleValue("D02601") + this.getDoubleValue("D03001")));
            vValori.addElement(new Double(this.getDoubleValue("D02701")));
            vValori.addElement(new Double(this.getDoubleValue("D02801") + this.getDoubleValue("D02901")));
            vValori.addElement(new Double(this.getDoubleValue("D03101")));
            vValori.addElement(new Double(this.getDoubleValue("D03301")));
            // Index 27 applies D04101 as a percentage to the share left after D02701. For example,
            // D02701 of 20 and D04101 of 50 give 80 times 50 over 100, which is 40.
            vValori.addElement(new Double((100 - this.getDoubleValue("D02701")) * this.getDoubleValue("D04101") / 100));

            // Index 28 takes D04501 and index 29 on the next statement takes E00101, so the two
            // are the last entries.
            vValori.addElement(new Double(this.getDoubleValue("D04501")));

            vValori.addElement(new Double(this.getDoubleValue("E00101")));

        } catch (Exception e) {
            // The exception is logged here and then rethrown unchanged, so the partly filled
            // vector is never returned.
            MetodiUtili.logEccezioni(e);
            throw e;
        }

        return vValori;
    }

    /**
     * Returns 27 values in this order: colonna1 to colonna15, two aggregations, then ten entries
     * gated on years of activity. Before these are built, it loads the cluster and the 15
     * per-province minimums they depend on.
     */
    public Vector getRegressione() throws Exception {

        Vector vReg = new Vector();
        Vector valoriTotali = null;

        try {

/* ********** dichiarazione variabili ********************/

            String[] gruppoStandard = null;

            double minimoStand1 = 0;
            double minimoStand2 = 0;
            double minimoStand3 = 0;
            double minimoStand4 = 0;
            double minimoStand5 = 0;
            double minimoStand6 = 0;
            double minimoStand7 = 0;
            double minimoStand8 = 0;
            double minimoStand9 = 0;
            double minimoStand10 = 0;
            double minimoStand11 = 0;
            double minimoStand12 = 0;
            double minimoStand13 = 0;
            double minimoStand14 = 0;
            double minimoStand15 = 0;

/* **********termine dichiarazione variabili ********************/


            String filename = IConstMotore.FILE_MINIMI_PROVINCIALI_UK18U;
            // The column and the one-element gruppoStandard both name B00101, and both are passed
            // to the per-province minimum lookup below.
            String colonna = "B00101";

            gruppoStandard = new String[]{"B00101"};

/* acquisico i confini del cluster geografico*/
            terrCoerenza = getCluster("sgprovtr.txt", gruppoStandard, true, true, 2, 5);

/* calcolo quota associazione minimi*/

            double dimaniziscr = 0;

            // Only the first 15 entries of the returned array are read. An array shorter than 15
            // throws ArrayIndexOutOfBoundsException, which the catch block logs and rethrows.
            double[] vTemp = getMinimiProvincialiQuadroMultiplo(filename, colonna, gruppoStandard);
            minimoStand1 = vTemp[0];
            minimoStand2 = vTemp[1];
            minimoStand3 = vTemp[2];
            minimoStand4 = vTemp[3];
            minimoStand5 = vTemp[4];
            minimoStand6 = vTemp[5];
            minimoStand7 = vTemp[6];
            minimoStand8 = vTemp[7];
            minimoStand9 = vTemp[8];
            minimoStand10 = vTemp[9];
            minimoStand11 = vTemp[10];
            minimoStand12 = vTemp[11];
            minimoStand13 = vTemp[12];
            minimoStand14 = vTemp[13];
            minimoStand15 = vTemp[14];

/* fine coeffienti minimi*/

            if (isCodFisc()) {
                // Years of activity are counted from the later of the registration year and the
                // start-of-activity year up to a fixed reference year. For example, a start three
                // years before that year gives 3. When isCodFisc() is false the value stays 0.
                dimaniziscr = 2006 - Math.max(getDoubleValue("AnnoIscriz"), getDoubleValue("AnnoInizioAtt"));
            }

            // A start year after the reference year would give a negative count, so the count is
            // clamped to 0. From here on dimaniziscr is never negative.
            if (dimaniziscr < 0) {
                dimaniziscr = 0;
            }


/* ********* definizione variabili **********************/

            double regionale10;
            double regionale12;
            double regionale13;
            double regionale14;
            double regionale15;

            double colonna1;
            double colonna2;
            double colonna3;
            double colonna4;
            double colonna5;
            double colonna6;
            double colonna7;
            double colonna8;
            double colonna9;
            double colonna10;
            double colonna11;
            double colonna12;
            double colonna13;
            double colonna14;
            double colonna15;

/* Valori usati solo nelle aggregazioni (divisore comune 632) */
/* Dimensione Regionale 15*/

            if (getDoubleValue("D01501") == 0) {
                // Each dimension first checks its count field (D..01) for zero, which avoids
                // dividing by it, and then scores 0. The regionale values computed in this block
                // feed only the two aggregations, and all of them use the shared divisor 632.
                regionale15 = 0;
            } else {
                // The amount G00701 is split by the dimension's percentage (D..02) and divided by
                // its count. That per-unit value is raised to at least the per-province minimum,
                // then divided by the constant and multiplied back by the count.
                regionale15 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501"), minimoStand15) / 632 * getDoubleValue("D01501");
            }

/*Dimensione Regionale 10*/

            if (getDoubleValue("D01001") == 0) {
                regionale10 = 0;
            } else {
                regionale10 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100 / getDoubleValue("D01001"), minimoStand10) / 632 * getDoubleValue("D01001");
            }

/*Dimensione Regionale 12*/

            if (getDoubleValue("D01201") == 0) {
                regionale12 = 0;
            } else {
                regionale12 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100 / getDoubleValue("D01201"), minimoStand12) / 632 * getDoubleValue("D01201");
            }

/*Dimensione Regionale 13*/

            if (getDoubleValue("D01301") == 0) {
                regionale13 = 0;
            } else {
                regionale13 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100 / getDoubleValue("D01301"), minimoStand13) / 632 * getDoubleValue("D01301");
            }

/*Dimensione Regionale 14*/

            if (getDoubleValue("D01401") == 0) {
                regionale14 = 0;
            } else {
                regionale14 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100 / getDoubleValue("D01401"), minimoStand14) / 632 * getDoubleValue("D01401");
            }

/*Dimensione Regionale 1*/

            if (getDoubleValue("D00101") == 0) {
                colonna1 = 0;
            } else {
                // Example: G00701 100000, D00102 40, D00101 2 and a minimum of 15000 give 40000 /
                // 2 = 20000. That is kept over 15000, then 20000 / 1074 * 2 ≈ 37.24. A per-unit
                // 10000 would be raised to 15000 instead.
                colonna1 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00102") / 100 / getDoubleValue("D00101"), minimoStand1) / 1074 * getDoubleValue("D00101");
            }
            // Elements 0 to 14 are colonna1 to colonna15 in order. Each follows the same formula
            // but uses its own divisor.
            vReg.addElement(new Double(colonna1));


/*Dimensione Regionale 2*/

            if (getDoubleValue("D00201") == 0) {
                colonna2 = 0;
            } else {
                colonna2 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00202") / 100 / getDoubleValue("D00201"), minimoStand2) / 2524 * getDoubleValue("D00201");
            }
            vReg.addElement(new Double(colonna2));

/*Dimensione Regionale 3*/

            if (getDoubleValue("D00301") == 0) {
                colonna3 = 0;
            } else {
                colonna3 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00302") / 100 / getDoubleValue("D00301"), minimoStand3) / 2127 * getDoubleValue("D00301");
            }
            vReg.addElement(new Double(colonna3));

/*Dimensione Regionale 4*/

            if (getDoubleValue("D00401") == 0) {
                colonna4 = 0;
            } else {
                colonna4 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00402") / 100 / getDoubleValue("D00401"), minimoStand4) / 673 * getDoubleValue("D00401");
            }
            vReg.addElement(new Double(colonna4));

/*Dimensione Regionale 5*/

            if (getDoubleValue("D00501") == 0) {
                colonna5 = 0;
            } else {
                colonna5 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00502") / 100 / getDoubleValue("D00501"), minimoStand5) / 1953 * getDoubleValue("D00501");
            }
            vReg.addElement(new Double(colonna5));

/*Dimensione Regionale 6*/

            if (getDoubleValue("D00601") == 0) {
                colonna6 = 0;
            } else {
                colonna6 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100 / getDoubleValue("D00601"), minimoStand6) / 622 * getDoubleValue("D00601");
            }
            vReg.addElement(new Double(colonna6));

/*Dimensione Regionale 7*/

            if (getDoubleValue("D00701") == 0) {
                colonna7 = 0;
            } else {
                colonna7 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100 / getDoubleValue("D00701"), minimoStand7) / 416 * getDoubleValue("D00701");
            }
            vReg.addElement(new Double(colonna7));

/*Dimensione Regionale 8*/

            if (getDoubleValue("D00801") == 0) {
                colonna8 = 0;
            } else {
                colonna8 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100 / getDoubleValue("D00801"), minimoStand8) / 688 * getDoubleValue("D00801");
            }
            vReg.addElement(new Double(colonna8));

/*Dimensione Regionale 9*/

            if (getDoubleValue("D00901") == 0) {
                colonna9 = 0;
            } else {
                // colonna9 uses the same 632 divisor as the regionale values, so it can be added
                // to them unchanged in the aggregations.
                colonna9 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100 / getDoubleValue("D00901"), minimoStand9) / 632 * getDoubleValue("D00901");
            }
            vReg.addElement(new Double(colonna9));

/*Dimensione Regionale 10*/

            if (getDoubleValue("D01001") == 0) {
                colonna10 = 0;
            } else {
                // colonna10, colonna12, colonna13, colonna14 and colonna15 repeat the regionale
                // formulas with their own divisors instead of 632. The two variants have to be
                // kept in step whenever the formula changes.
                colonna10 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100 / getDoubleValue("D01001"), minimoStand10) / 865 * getDoubleValue("D01001");
            }
            vReg.addElement(new Double(colonna10));

/*Dimensione Regionale 11*/

            if (getDoubleValue("D01101") == 0) {
                colonna11 = 0;
            } else {
                colonna11 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100 / getDoubleValue("D01101"), minimoStand11) / 907 * getDoubleValue("D01101");
            }
            vReg.addElement(new Double(colonna11));

/*Dimensione Regionale 12*/

            if (getDoubleValue("D01201") == 0) {
                colonna12 = 0;
            } else {
                colonna12 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100 / getDoubleValue("D01201"), minimoStand12) / 1010 * getDoubleValue("D01201");
            }
            vReg.addElement(new Double(colonna12));

/*Dimensione Regionale 13*/

            if (getDoubleValue("D01301") == 0) {
                colonna13 = 0;
            } else {
                colonna13 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100 / getDoubleValue("D01301"), minimoStand13) / 1081 * getDoubleValue("D01301");
            }
            vReg.addElement(new Double(colonna13));

/*Dimensione Regionale 14*/

            if (getDoubleValue("D01401") == 0) {
                colonna14 = 0;
            } else {
                colonna14 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100 / getDoubleValue("D01401"), minimoStand14) / 1731 * getDoubleValue("D01401");
            }
            vReg.addElement(new Double(colonna14));

/*Dimensione Regionale 15*/

            if (getDoubleValue("D01501") == 0) {
                colonna15 = 0;
            } else {
                colonna15 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501"), minimoStand15) / 851 * getDoubleValue("D01501");
            }
            // Next come element 15, the sum of dimensions 15, 10 and 9, and element 16, which adds
            // dimensions 12, 13 and 14 to it. Both use the 632-based values.
            vReg.addElement(new Double(colonna15));


/*'Aggregazioni

'15,10,9*/
            vReg.addElement(new Double(regionale15 + regionale10 + colonna9));

//'15,10,9,12,13,14*/

            vReg.addElement(new Double(regionale15 + regionale10 + colonna9 + regionale12 + regionale13 + regionale14));

/*'Dimensioni
'1)0 a 6 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 6) {
                // Elements 17 to 26 copy a colonna value only when isCodFisc() holds and the years
                // fall in the stated range; otherwise they are 0. The isCodFisc() check matters
                // because otherwise dimaniziscr stays 0 and would match every range starting at 0.
                vReg.addElement(new Double(colonna1));
            } else {
                vReg.addElement(new Double(0));
            }

/*2)0 a 3 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 3) {
                // colonna5 appears twice, once for 0 to 3 years and once for 0 to 6, so a value of
                // 2 years fills both entries.
                vReg.addElement(new Double(colonna5));
            } else {
                vReg.addElement(new Double(0));
            }

/*3)0 a 6 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 6) {
                vReg.addElement(new Double(colonna5));
            } else {
                vReg.addElement(new Double(0));
            }

/*4)0 a 3 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 3) {
                vReg.addElement(new Double(colonna2));
            } else {
                vReg.addElement(new Double(0));
            }

/*5)da 4 a 6 anni*/

            if (isCodFisc() && dimaniziscr >= 4 && dimaniziscr <= 6) {
                // The colonna2 entries overlap on purpose: 0 to 3, 4 to 6, 7 to 10 and 0 to 10.
                // For example, 5 years fills the 4 to 6 entry and the 0 to 10 entry and zeroes the
                // other two.
                vReg.addElement(new Double(colonna2));
            } else {
                vReg.addElement(new Double(0));
            }

/*6)da 7 a 10 anni*/

            if (isCodFisc() && dimaniziscr >= 7 && dimaniziscr <= 10) {
                vReg.addElement(new Double(colonna2));
            } else {
                vReg.addElement(new Double(0));
            }

/*7)0 a 10 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 10) {
                vReg.addElement(new Double(colonna2));
            } else {
                vReg.addElement(new Double(0));
            }

/*8)0 a 3 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 3) {
                // The colonna3 entries cover 0 to 3, 4 to 10 and 0 to 10. For example, 8 years
                // fills the last two and leaves 0 to 3 at zero.
                vReg.addElement(new Double(colonna3));
            } else {
                vReg.addElement(new Double(0));
            }

/*9)da 4 a 10 anni*/

            if (isCodFisc() && dimaniziscr >= 4 && dimaniziscr <= 10) {
                vReg.addElement(new Double(colonna3));
            } else {
                vReg.addElement(new Double(0));
            }

/*10)0 a 10 anni*/

            if (isCodFisc() && dimaniziscr >= 0 && dimaniziscr <= 10) {
                vReg.addElement(new Double(colonna3));
            } else {
                vReg.addElement(new Double(0));
            }

        } catch (Exception e) {
            // As in getAD(), the exception is logged and rethrown, so callers never receive a
            // partial regression vector.
            MetodiUtili.logEccezioni(e);
            throw e;
        }

        // When the method completes normally, the returned vector always has 27 entries, since
        // each step adds exactly one element.
        return vReg;

    }

}
