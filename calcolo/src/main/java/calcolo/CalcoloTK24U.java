/*
 * Turns input values, read by key through the inherited getDoubleValue, into two positional
 * vectors of Double, and supplies eleven group descriptions. getAD builds 22 entries from direct
 * copies, percentage products, a two-way split of D01402 and a 0–4 band of D02002. getRegressione
 * first sets the inherited terrCoerenza from a cluster lookup and then reads 21 provincial
 * minimums. For each item it takes a G00701 share, raises it to the matching minimum, scales it by
 * a divisor and the item count, and returns fifteen such entries followed by eleven sums over
 * differing subsets of the quotas. Both methods log any exception and rethrow it.
 */
package calcolo;

import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Declares no fields of its own; the inherited terrCoerenza, set in getRegressione, is the only
 * state the shown code writes.
 */
public class CalcoloTK24U extends Calcolo {

    /**
     * The table is passed unchanged to the Calcolo constructor.
     */
    public CalcoloTK24U(Hashtable f) {
        super(f);
    }

    /**
     * Returns 22 Doubles in a fixed order, each either a raw input value, a product of values
     * scaled by 1/100, or the D02002 band.
     */
    public Vector getAD() throws Exception {
        // The vector is local and built anew on each call, so results of separate calls are never
        // shared.
        Vector ad = new Vector();
        try {
            double decripCasGen = 0, decripCasSpe = 0;
            // Vector slots are positional: inserting, removing or reordering an addElement shifts
            // every later slot. The trailing tags name each slot, and their numbering is not
            // sequential. Example: D01702=200 and D04301=30 give 60.
            ad.addElement(new Double(getDoubleValue("D01702") * getDoubleValue("D04301") / 100)); //DATO_A01
            // This slot, index 1, holds D02002 unchanged; the band added at index 19 reads the
            // same key again, so the two always agree.
            ad.addElement(new Double(getDoubleValue("D02002"))); //DATO_A02
            // Example: D00902=500, Z00901=10 and Z01101=5 give 500*15/100=75.
            ad.addElement(new Double(getDoubleValue("D00902") * (getDoubleValue("Z00901") + getDoubleValue("Z01101")) / 100)); //DATO_A03
            ad.addElement(new Double(getDoubleValue("D04801"))); //DATO_A04
            // The key is looked up verbatim, spaces and parentheses included, so any edit must
            // match the map key character for character.
            ad.addElement(new Double(getDoubleValue("D50 B (Nuova Variabile - ex Z01401)"))); //DATO_A14
            ad.addElement(new Double(getDoubleValue("D01102"))); //DATO_A06
            ad.addElement(new Double(getDoubleValue("D01502"))); //DATO_A08
            ad.addElement(new Double(getDoubleValue("D01802"))); //DATO_A11

            ad.addElement(new Double(getDoubleValue("D00702"))); //DATO_A12
            ad.addElement(new Double(getDoubleValue("Z00301"))); //DATO_B04
            ad.addElement(new Double(getDoubleValue("D00802"))); //DATO_B06

            // B07 and A26 split D01402 by the percentage held under the long key, so the two
            // always add up to D01402. Example: D01402=1000 and a key value of 40 give B07=600 and
            // A26=400.
            ad.addElement(new Double(getDoubleValue("D01402") * (100 - getDoubleValue("D50 B (Nuova Variabile - ex Z01401)")) / 100)); //DATO_B07
            ad.addElement(new Double(getDoubleValue("D04001"))); //DATO_A18
            ad.addElement(new Double(getDoubleValue("D05001"))); //DATO_A21
            ad.addElement(new Double(getDoubleValue("Z01001"))); //DATO_A22
            // Example: D01102=400, D04101=10 and D04201=15 give 400*25/100=100.
            ad.addElement(new Double(getDoubleValue("D01102") * (getDoubleValue("D04101") + getDoubleValue("D04201")) / 100)); //DATO_A25
            ad.addElement(new Double(getDoubleValue("D01402") * getDoubleValue("D50 B (Nuova Variabile - ex Z01401)") / 100)); //DATO_A26
            ad.addElement(new Double(getDoubleValue("D01602"))); //DATO_A30
            ad.addElement(new Double(getDoubleValue("Z00401"))); //DATO_A31

            //Uguaglio la variabile del dialogo A FATTOR COMUNE al dato che contiene i Gruppi Omogenei
            double decripFattCom = 0;
            double A02 = getDoubleValue("D02002"); // Fatturato Professionista
            // Bands: 0 gives 0, (0,25] gives 1, (25,50] gives 2, (50,75] gives 3, and anything
            // above 75 gives 4. A negative value fails the first two tests and lands in band 2.
            // NaN fails every test and lands in band 4. Example: 30 gives 2.
            if (A02 == 0) {
                decripFattCom = 0;
            } else if (A02 > 0 && A02 <= 25) {
                decripFattCom = 1;
            } else if (A02 <= 50) {
                decripFattCom = 2;
            } else if (A02 <= 75) {
                decripFattCom = 3;
            } else {
                decripFattCom = 4;
            }
            // With 19 entries added before it, the band lands at index 19 and is stored as a
            // double, not an integer.
            ad.addElement(new Double(decripFattCom)); //DADO_FATTCOM

            // D00902 also appears at index 2 as the base of the Z00901+Z01101 percentage; here it
            // is stored raw.
            ad.addElement(new Double(getDoubleValue("D00902"))); //DATO_B01
            ad.addElement(new Double(getDoubleValue("D04901"))); //DATO_A17

        } catch (Exception th) {
            // Because ad is local, a failure returns no partial vector; the caller sees only the
            // rethrown exception.
            MetodiUtili.logEccezioni(th);
            throw th;
        }
        return ad;
    }

    /**
     * This returns eleven descriptions in a fixed order.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new String[]{
            "Professionisti specializzati nell'esecuzione di stime e perizie",
            "Professionisti specializzati in studi agronomici, geopedologici, di assestamento forestale e pianificazione territoriale",
            "Professionisti specializzati in perizie giudiziali",
            "Professionisti specializzati in collaudi e controlli",
            "Professionisti specializzati in controllo di qualita'",
            "Professionisti specializzati in progettazione e direzione lavori",
            "Professionisti specializzati nell'analisi/controlli di prodotti e sostanze agrarie",
            "Professionisti che svolgono lavori catastali, topografici e cartografici prevalentemente per professionisti e/o associazioni professionali",
            "Professionisti specializzati in assistenza tecnica ed economica",
            "Professionisti che operano quasi esclusivamente per una clientela privata",
            "Professionisti che svolgono diverse tipologie di attivita'"};
    }

    /**
     * Returns 26 Doubles: slots 0–14 are per-item amounts with their own divisors, and slots 15–25
     * are sums of the 1255-based quotas.
     */
    public Vector getRegressione() throws Exception {
        Vector regr = new Vector();
        try {
            // Determinazione chiavi di coerenza
            Object coerenza = null;
            // The same key array goes to both getCluster and the minimums lookup, and B00101 is
            // also passed on its own as the province key.
            String[] chiaviCoerenza = {"B00101", "B00601"};
            // terrCoerenza is assigned here, before the minimums are read, using the same two
            // coherence keys that are passed on below.
            this.terrCoerenza = getCluster("sgprovtr.txt", chiaviCoerenza, true, true, 2, 5);

            //Estraggo i minimi dal file per provincia
            double[] minProv = getMinimiProvincialiQuadroMultiplo(IConstMotore.FILE_MINIMI_PROVINCIALI_TK24U, "B00101", chiaviCoerenza);
            // minProv needs at least 21 entries. A shorter array throws before anything is added,
            // and the exception is logged and rethrown.
            double mim01 = minProv[0], mim02 = minProv[1], mim03 = minProv[2], mim04 = minProv[3], mim05 = minProv[4], mim06 = minProv[5];
            // Each mimNN holds minProv[NN-1], so mim12 is minProv[11].
            double mim07 = minProv[6], mim08 = minProv[7], mim09 = minProv[8], mim10 = minProv[9], mim11 = minProv[10], mim12 = minProv[11];
            double mim13 = minProv[12], mim14 = minProv[13], mim15 = minProv[14], mim16 = minProv[15], mim17 = minProv[16], mim18 = minProv[17];
            double mim19 = minProv[18], mim20 = minProv[19], mim21 = minProv[20];
            // Each quota is assigned exactly once below, before any sum reads it.
            double quotaAbitazione, quota01, quota02, quota03, quota04, quota05, quota06, quota07, quota08, quota09, quota10, quota11,
                    quota12, quota13, quota14, quota15, quota16, quota17, quota18, quota19, quota20;

            //Calcolo le quote facendo il max tra i minimi provinciali e ogni quota e confrontandole con i divisori
            quotaAbitazione = (getDoubleValue("D02601") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02602") / 100 / getDoubleValue("D02601"), mim21) / 1255 * getDoubleValue("D02601");
            // A zero item count gives 0 and skips the division by that count. Otherwise the
            // per-unit share G00701*pct/100/count is raised to the minimum, divided by 1255 and
            // multiplied back by the count. Example: G00701=100000, D00602=30, D00601=2 and
            // mim01=10000 give 15000 per unit, so 15000*2/1255≈23.90; with mim01=20000 the result
            // is 40000/1255≈31.87.
            quota01 = (getDoubleValue("D00601") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D00602") / 100 / getDoubleValue("D00601"), mim01) / 1255 * getDoubleValue("D00601");
            quota02 = (getDoubleValue("D00701") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D00702") / 100 / getDoubleValue("D00701"), mim02) / 1255 * getDoubleValue("D00701");
            quota03 = (getDoubleValue("D00801") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D00802") / 100 / getDoubleValue("D00801"), mim03) / 1255 * getDoubleValue("D00801");
            quota04 = (getDoubleValue("D00901") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D00902") / 100 / getDoubleValue("D00901"), mim04) / 1255 * getDoubleValue("D00901");
            quota05 = (getDoubleValue("D01001") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01002") / 100 / getDoubleValue("D01001"), mim05) / 1255 * getDoubleValue("D01001");
            quota06 = (getDoubleValue("D01101") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01102") / 100 / getDoubleValue("D01101"), mim06) / 1255 * getDoubleValue("D01101");
            quota07 = (getDoubleValue("D01201") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01202") / 100 / getDoubleValue("D01201"), mim07) / 1255 * getDoubleValue("D01201");
            quota08 = (getDoubleValue("D01301") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01302") / 100 / getDoubleValue("D01301"), mim08) / 1255 * getDoubleValue("D01301");
            quota09 = (getDoubleValue("D01401") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01402") / 100 / getDoubleValue("D01401"), mim09) / 1255 * getDoubleValue("D01401");
            quota10 = (getDoubleValue("D01501") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01502") / 100 / getDoubleValue("D01501"), mim10) / 1255 * getDoubleValue("D01501");
            // Minimums follow the item key: D00601 uses mim01 and each later item uses the next
            // minimum, up to D02601 with mim21. Quota numbers do not follow that order from here
            // on: quota11 is D01701 with mim12, quota19 is D02201 with mim17, and quota20 is
            // D01601 with mim11.
            quota11 = (getDoubleValue("D01701") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01702") / 100 / getDoubleValue("D01701"), mim12) / 1255 * getDoubleValue("D01701");
            quota12 = (getDoubleValue("D01801") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01802") / 100 / getDoubleValue("D01801"), mim13) / 1255 * getDoubleValue("D01801");
            quota13 = (getDoubleValue("D01901") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01902") / 100 / getDoubleValue("D01901"), mim14) / 1255 * getDoubleValue("D01901");
            quota14 = (getDoubleValue("D02001") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02002") / 100 / getDoubleValue("D02001"), mim15) / 1255 * getDoubleValue("D02001");
            quota15 = (getDoubleValue("D02101") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02102") / 100 / getDoubleValue("D02101"), mim16) / 1255 * getDoubleValue("D02101");
            quota16 = (getDoubleValue("D02301") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02302") / 100 / getDoubleValue("D02301"), mim18) / 1255 * getDoubleValue("D02301");
            quota17 = (getDoubleValue("D02401") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02402") / 100 / getDoubleValue("D02401"), mim19) / 1255 * getDoubleValue("D02401");
            quota18 = (getDoubleValue("D02501") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02502") / 100 / getDoubleValue("D02501"), mim20) / 1255 * getDoubleValue("D02501");
            quota19 = (getDoubleValue("D02201") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D02202") / 100 / getDoubleValue("D02201"), mim17) / 1255 * getDoubleValue("D02201");
            quota20 = (getDoubleValue("D01601") == 0) ? 0 : max(this.getDoubleValue("G00701") * this.getDoubleValue("D01602") / 100 / getDoubleValue("D01601"), mim11) / 1255 * getDoubleValue("D01601");

            // Fifteen per-item entries use the same formula as the quotas, but each has its own
            // divisor in place of 1255. Their order fixes slots 0–14 of the result.
            regr.addElement((getDoubleValue("D00701") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D00702") / 100 / getDoubleValue("D00701"), mim02) / 1098 * getDoubleValue("D00701")));
            // Example: G00701=100000, D00802=30, D00801=2 and mim03=10000 give 15000 per unit, so
            // 30000/949≈31.61.
            regr.addElement((getDoubleValue("D00801") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D00802") / 100 / getDoubleValue("D00801"), mim03) / 949 * getDoubleValue("D00801")));
            regr.addElement((getDoubleValue("D00901") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D00902") / 100 / getDoubleValue("D00901"), mim04) / 1073 * getDoubleValue("D00901")));
            regr.addElement((getDoubleValue("D01001") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01002") / 100 / getDoubleValue("D01001"), mim05) / 585 * getDoubleValue("D01001")));
            regr.addElement((getDoubleValue("D01101") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01102") / 100 / getDoubleValue("D01101"), mim06) / 1128 * getDoubleValue("D01101")));
            regr.addElement((getDoubleValue("D01201") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01202") / 100 / getDoubleValue("D01201"), mim07) / 1821 * getDoubleValue("D01201")));
            // There is no per-item entry for D01301, nor for D00601, D02301, D02401, D02501 or
            // D02601; those items reach the result only through the sums.
            regr.addElement((getDoubleValue("D01401") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01402") / 100 / getDoubleValue("D01401"), mim09) / 664 * getDoubleValue("D01401")));
            regr.addElement((getDoubleValue("D01501") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01502") / 100 / getDoubleValue("D01501"), mim10) / 262 * getDoubleValue("D01501")));
            regr.addElement((getDoubleValue("D01601") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01602") / 100 / getDoubleValue("D01601"), mim11) / 576 * getDoubleValue("D01601")));
            regr.addElement((getDoubleValue("D01701") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01702") / 100 / getDoubleValue("D01701"), mim12) / 1302 * getDoubleValue("D01701")));
            regr.addElement((getDoubleValue("D01801") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01802") / 100 / getDoubleValue("D01801"), mim13) / 994 * getDoubleValue("D01801")));
            regr.addElement((getDoubleValue("D01901") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D01902") / 100 / getDoubleValue("D01901"), mim14) / 669 * getDoubleValue("D01901")));
            regr.addElement((getDoubleValue("D02001") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D02002") / 100 / getDoubleValue("D02001"), mim15) / 866 * getDoubleValue("D02001")));
            regr.addElement((getDoubleValue("D02101") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D02102") / 100 / getDoubleValue("D02101"), mim16) / 1948 * getDoubleValue("D02101")));
            // This entry fills slot 14, the last per-item slot. The sums below start at slot 15.
            regr.addElement((getDoubleValue("D02201") == 0) ? new Double(0) : new Double(max(this.getDoubleValue("G00701") * this.getDoubleValue("D02202") / 100 / getDoubleValue("D02201"), mim17) / 1152 * getDoubleValue("D02201")));

            // Somme delle quote
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota04 + quota05 + quota06 + quota07
                    + quota08 + quota09 + quota10 + quota11 + quota12 + quota13 + quota14 + quota15 + quota16 + quota17
                    + quota18 + quota19));

            // Every sum includes quotaAbitazione and quota01. Slot 15 above holds every quota
            // except quota20. This slot, 16, adds quota20 and leaves out quota02, quota06, quota12
            // and quota15.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota03 + quota04 + quota05 + quota07 + quota08 + quota09
                    + quota10 + quota11 + quota13 + quota14 + quota20 + quota16 + quota17 + quota18 + quota19));

            // Slot 17 holds every quota except quota10.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota04 + quota05 + quota06 + quota07
                    + quota08 + quota09 + quota11 + quota12 + quota13 + quota14 + quota15 + quota20 + quota16 + quota17
                    + quota18 + quota19));

            // Slot 18 holds every quota except quota04.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota05 + quota06 + quota07 + quota08
                    + quota09 + quota10 + quota11 + quota12 + quota13 + quota14 + quota15 + quota20 + quota16 + quota17
                    + quota18 + quota19));

            // Slot 19 leaves out quota13, quota14 and quota15.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota04 + quota05 + quota06 + quota07
                    + quota08 + quota09 + quota10 + quota11 + quota12 + quota20 + quota16 + quota17 + quota18 + quota19));

            // Slot 20 leaves out quota02, quota03, quota09 and quota20.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota04 + quota05 + quota06 + quota07 + quota08 + quota10
                    + quota11 + quota12 + quota13 + quota14 + quota15 + quota16 + quota17 + quota18 + quota19));

            // Slot 21 holds every quota except quota11.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota04 + quota05 + quota06 + quota07
                    + quota08 + quota09 + quota10 + quota20 + quota12 + quota13 + quota14 + quota15 + quota16 + quota17
                    + quota18 + quota19));

            // Slot 22 leaves out quota02, quota04, quota05, quota06, quota09, quota15, quota19 and
            // quota20.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota03 + quota07 + quota08 + quota10 + quota11 + quota12
                    + quota13 + quota14 + quota16 + quota17 + quota18));

            // Slot 23 leaves out quota06 and quota15.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota02 + quota03 + quota04 + quota05 + quota07 + quota08
                    + quota09 + quota10 + quota11 + quota20 + quota12 + quota13 + quota14 + quota16 + quota17 + quota18
                    + quota19));

            // Slot 24 leaves out quota02, quota06, quota09 and quota20.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota03 + quota04 + quota05 + quota07 + quota08 + quota10
                    + quota11 + quota12 + quota13 + quota14 + quota15 + quota16 + quota17 + quota18 + quota19));

            // Slot 25, the last, leaves out quota02, quota04, quota06, quota07, quota09, quota12,
            // quota15, quota19 and quota20.
            regr.addElement(new Double(quotaAbitazione + quota01 + quota03 + quota05 + quota08 + quota10 + quota11 + quota13
                    + quota14 + quota16 + quota17 + quota18));

        } catch (Exception th) {
            // The error is logged and rethrown; a complete run yields 26 elements.
            MetodiUtili.logEccezioni(th);
            throw th;
        }
        // Like ad in getAD, regr is local, so each call returns a new vector.
        return regr;
    }
}
