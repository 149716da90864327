/*
 * Computes the input vectors for a second scoring model from a position table of named fields held
 * by the Calcolo base class, choosing fields by the income type from getTipoReddito: types 1 and 2
 * read different fields, and any other type leaves getRegressione's vector empty. getAD scales
 * staff figures by a factor derived from the largest D share, then lists the shares.
 * getRegressione first stores territorial cluster data read through sgprovtr.txt, then appends
 * values and sets model entries, with soci_fam supplying one type-1 element. Vector positions are
 * fixed, so callers read by index.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG82U extends Calcolo {

    public CalcoloTG82U(Hashtable posizione) {
        super(posizione);
    }

    /**
     * Positions in the vector are fixed: four staff figures scaled by AD2val, then D00101 and its
     * class, the single and summed D shares, and finally Z00101 and Z00501 scaled by a second
     * factor. Errors are logged and rethrown.
     */
    public Vector getAD() throws Exception {
        Vector v = new Vector();
        try {
            double temp = 0;
            double AD1val = 0.0;
            // Sum of the eight fields A00101 to A00801; scaled by AD2val it becomes element 0.
            double addetti1 = getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") + getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801");
            double AD2val = 1.0;
            // AD1val stays 0.0 when the income type is neither 1 nor 2, so element 1 is then zero.
            int tipoRed = getTipoReddito();
            if (tipoRed == 1) {
                double varreddts = 0.0;
                // With a fiscal code, AD1val is 1 plus A00901 plus four percentage fields over
                // 100; for example A00901 = 2 and a field sum of 150 give 4.5. Otherwise A01801
                // takes the place of the leading 1 and five other fields are summed.
                if (isCodFisc()) {
                    varreddts = getDoubleValue("A01202") + getDoubleValue("A01302") + getDoubleValue("A01402") + getDoubleValue("A01502");
                    AD1val = 1.0 + getDoubleValue("A00901") + varreddts / 100.0;
                } else {
                    varreddts = getDoubleValue("A01302") + getDoubleValue("A01402") + getDoubleValue("A01502") + getDoubleValue("A01602") + getDoubleValue("A01702");
                    AD1val = getDoubleValue("A00901") + varreddts / 100.0 + getDoubleValue("A01801");
                }
                // Only the type-1 result passes through max with 1.0; type 2 with a fiscal code
                // gets no such bound.
                AD1val = max(1.0, AD1val);
            }
            if (tipoRed == 2) {
                // premonte multiplies two ratios built with min: D04701 against the 48 cap over
                // 48, and D04801 against the 50 cap over 50.
                double premonte = min(48.0, getDoubleValue("D04701")) / 48.0 * (min(50.0, getDoubleValue("D04801")) / 50.0);
                double znas = getDoubleValue("A00901");
                if (isCodFisc()) {
                    AD1val = znas + premonte;
                } else {
                    // Without a fiscal code both D fields are divided by A01101 before the caps;
                    // when A01101 is zero the ternary on the next line uses 0 instead of the
                    // product, and a total of exactly 0.0 is then replaced by 1.0.
                    double premonte2 = min(48.0, getDoubleValue("D04701") / getDoubleValue("A01101")) / 48.0 * (min(50.0, getDoubleValue("D04801") / getDoubleValue("A01101")) / 50.0);
                    AD1val = getDoubleValue("A00901") + (getDoubleValue("A01101") == 0 ? 0 : getDoubleValue("A01101") * premonte2);
                    if (AD1val == 0.0) {
                        AD1val = 1.0;
                    }
                }
            }
            double lavoratori = 0.0;
            double professionisti = 0.0;


            lavoratori = getSommaUnitaLocali("B00501");
            professionisti = getSommaUnitaLocali("B00701");

            // temp takes, through nested max calls, the largest of the single D shares, the
            // grouped D sums and Z00101 and Z00501; AD2val is the square of one minus that value
            // over 100, so a largest share of 40 gives 0.36.
            temp = max(getDoubleValue("D00101"),
                    max(getDoubleValue("D00201"), max(getDoubleValue("D00301"),
                    max(getDoubleValue("D00401") + getDoubleValue("D00501"),
                    max(getDoubleValue("D00601") + getDoubleValue("D00701"),
                    max(getDoubleValue("D00801"), max(getDoubleValue("D00901")
                    + getDoubleValue("D01001"), max(getDoubleValue("D01101") + getDoubleValue("D01201"),
                    max(getDoubleValue("D01301") + getDoubleValue("D01401") + getDoubleValue("D01501"),
                    max(getDoubleValue("D01701") + getDoubleValue("D01801") + getDoubleValue("D01901"),
                    max(getDoubleValue("D02001") + getDoubleValue("D02101") + getDoubleValue("D02201") + getDoubleValue("D02301"), max(getDoubleValue("D02401") + getDoubleValue("D02501"),
                    max(getDoubleValue("D02601") + getDoubleValue("D02701") + getDoubleValue("D03001"), max(getDoubleValue("D02801") + getDoubleValue("D02901"), max(getDoubleValue("D03201"), max(getDoubleValue("Z00101"), getDoubleValue("Z00501")
                    ))))))))))))))));
            AD2val = Math.pow((1.0 - temp / 100.0), 2);
            // Same nesting without Z00101 and Z00501; the squared factor from it scales only the
            // last two elements. Both factors exist before any element is appended.
            temp = max(getDoubleValue("D00101"),
                    max(getDoubleValue("D00201"), max(getDoubleValue("D00301"),
                    max(getDoubleValue("D00401") + getDoubleValue("D00501"),
                    max(getDoubleValue("D00601") + getDoubleValue("D00701"),
                    max(getDoubleValue("D00801"), max(getDoubleValue("D00901")
                    + getDoubleValue("D01001"), max(getDoubleValue("D01101") + getDoubleValue("D01201"),
                    max(getDoubleValue("D01301") + getDoubleValue("D01401") + getDoubleValue("D01501"),
                    max(getDoubleValue("D01701") + getDoubleValue("D01801") + getDoubleValue("D01901"),
                    max(getDoubleValue("D02001") + getDoubleValue("D02101") + getDoubleValue("D02201") + getDoubleValue("D02301"), max(getDoubleValue("D02401") + getDoubleValue("D02501"),
                    max(getDoubleValue("D02601") + getDoubleValue("D02701") + getDoubleValue("D03001"), max(getDoubleValue("D02801") + getDoubleValue("D02901"), getDoubleValue("D03201")
                    ))))))))))))));
            temp = Math.pow((1.0 - temp / 100.0), 2);

            v.addElement(new Double(addetti1 * AD2val));
            v.addElement(new Double(AD1val * AD2val));
            v.addElement(new Double(lavoratori * AD2val));
            v.addElement(new Double(professionisti * AD2val));
            v.addElement(new Double(getDoubleValue("D00101")));
            double tmp = getDoubleValue("D00101");
            // tmp2 starts at 0.0, so zero or negative D00101 still appends class 0 and later
            // positions keep their index; 60 falls in the third range and gives 3.0.
            double tmp2 = 0.0;
            if (0 < tmp && tmp <= 25) {
                tmp2 = 1.0;
            }
            if (25 < tmp && tmp <= 50) {
                tmp2 = 2.0;
            }
            if (50 < tmp && tmp <= 75) {
                tmp2 = 3.0;
            }
            if (tmp > 75) {
                tmp2 = 4.0;
            }
            v.addElement(new Double(tmp2));
            // Single fields and group sums follow; each group sum matches one term of the max
            // nesting above.
            v.addElement(new Double(getDoubleValue("D00201")));
            v.addElement(new Double(getDoubleValue("D00301")));
            v.addElement(new Double(getDoubleValue("D00401") + getDoubleValue("D00501")));
            v.addElement(new Double(getDoubleValue("D00501")));
            v.addElement(new Double(getDoubleValue("D00601")));
            v.addElement(new Double(getDoubleValue("D00701")));
            v.addElement(new Double(getDoubleValue("D00801")));
            v.addElement(new Double(getDoubleValue("D00901") + getDoubleValue("D01001")));
            v.addElement(new Double(getDoubleValue("D01001")));
            v.addElement(new Double(getDoubleValue("D01101")));
            v.addElement(new Double(getDoubleValue("D01201")));
            v.addElement(new Double(getDoubleValue("D01501")));
            v.addElement(new Double(getDoubleValue("D01301") + getDoubleValue("D01401") + getDoubleValue("D01501")));
            v.addElement(new Double(getDoubleValue("D01701")));
            v.addElement(new Double(getDoubleValue("D01701") + getDoubleValue("D01801") + getDoubleValue("D01901")));
            v.addElement(new Double(getDoubleValue("D02001") + getDoubleValue("D02101") + getDoubleValue("D02201") + getDoubleValue("D02301")));
            v.addElement(new Double(getDoubleValue("D02201")));
            v.addElement(new Double(getDoubleValue("D02401")));
            v.addElement(new Double(getDoubleValue("D02501")));
            v.addElement(new Double(getDoubleValue("D02701")));
            v.addElement(new Double(getDoubleValue("D02801")));
            v.addElement(new Double(getDoubleValue("D02901")));
            v.addElement(new Double(getDoubleValue("D02601") + getDoubleValue("D02701") + getDoubleValue("D03001")));
            v.addElement(new Double(getDoubleValue("D03201")));
            // Z00101 and Z00501 are scaled by the factor from the second nesting, which leaves
            // them out, not by AD2val.
            v.addElement(new Double(temp * getDoubleValue("Z00101")));
            v.addElement(new Double(temp * getDoubleValue("Z00501")));
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return v;
    }

    /**
     * A new array is built on each call, so changes by a caller don't carry over.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String descr[] = {"Studi di consulenza strategica",
            "Studi di pianificazione e gestione media",
            "Studi specializzati nell'acquisto di spazi pubblicitari",
            "Studi specializzati nella creazione e realizzazione di campagne pubblicitarie",
            "Studi di pubblicità specializzati nella creazione e realizzazione di cartellonistica",
            "Studi di comunicazione specializzati nel canale web",
            "Studi di comunicazione specializzati nella progettazione e realizzazione dell'immagine coordinata",
            "Studi specializzati nella progettazione e realizzazione editoriale",
            "Studi di progettazione, costruzione ed allestimento di stand per fiere, mostre e congressi",
            "Studi specializzati nell'organizzazione e realizzazione di campagne promozionali e di servizi promopubblicitari",
            "Studi specializzati nell'organizzazione di eventi speciali",
            "Studi specializzati nella progettazione e realizzazione di azioni di direct marketing",
            "Studi di pubbliche relazioni",
            "Studi specializzati nella progettazione e realizzazione di interventi formativi",
            "Studi pubblicitari che prestano servizi per agenzie di pubblicita'",
            "Studi pubblicitari che prestano servizi per la Grande Distribuzione/Distribuzione Organizzata",
            "Studi di comunicazione e promozione pubblicitaria despecializzati di medie dimensioni",
            "Studi di comunicazione e promozione pubblicitaria despecializzati di grandi dimensioni",
            "Studi di comunicazione e promozione pubblicitaria despecializzati di piccole dimensioni"};
        return descr;
    }

    public Vector getRegressione() throws Exception {
        Vector v = new Vector();
        try {
            // The single field name B00101 selects the lookup in sgprovtr.txt; the same array is
            // later passed to getUnitaLocaliCompilate.
            String [] sgprovtr = {"B00101"};
            // terrCoerenza and the weighting set by impostaTerrPonderata are stored in the object
            // before any element is appended; the cluster vector is kept locally because indexes 1
            // and 4 feed the last element of either income type.
            this.terrCoerenza = getCluster("sgprovtr.txt", sgprovtr, true, true, 2, 5);
            double sgprovtrVet[] = getClustersTerritoriali("sgprovtr.txt", sgprovtr, true, true);
            this.impostaTerrPonderata(sgprovtrVet);
            
            double val = 0;
            int tipoRed = getTipoReddito();
            if (tipoRed == 1) {
                // The type-1 vector starts with the soci_fam figure, then the conditioned value
                // that is also written to the model as CvProd.
                v.addElement(new Double(soci_fam()));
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
                
                // getCvProse is used unless getCvProd is negative, in which case the service
                // purchase costs take its place.
                val = CalcoliUtili.getCvProse(getPosizione());
                if (CalcoliUtili.getCvProd(getPosizione()) < 0.0) {
                    val = CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
                } 
                
                v.addElement(new Double(val));

                // val keeps the movable asset value through the three powers below, since the
                // model entry between them uses getStock; any new assignment to val here would
                // change the later elements. For 10000 they are about 251.19, 100 and 39.81, in
                // the order 0.6, 0.5, 0.4.
                val = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
                if (val > 0.0) {
                    v.addElement(new Double(Math.pow(val, 0.6)));
                } else {
                    v.addElement(new Double(0.0));
                }

                this.setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));
                addRegr(getModel("Beni"));

                if (val > 0.0) {
                    v.addElement(new Double(Math.sqrt(val)));
                } else {
                    v.addElement(new Double(0.0));
                }

                if (val > 0.0) {
                    v.addElement(new Double(Math.pow(val, 0.4)));
                } else {
                    v.addElement(new Double(0.0));
                }
                
                val = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());
                v.addElement(new Double(val));

                this.setValueInAlvirexModel("SpeseLavDip", val);
                addRegr(getModel("SpeseLavDip"));

                val = CalcoliUtili.getAltriCostiServizi(getPosizione());
                v.addElement(new Double(val));
                
                val = CalcoliUtili.getSpeseAcquistiServizi(getPosizione()) + CalcoliUtili.getAltriCostiServizi(getPosizione());
                v.addElement(new Double(val));
                
                // Each D field is taken as a percentage of cvProdCond: 200000 with D00501 = 25
                // gives 50000.
                v.addElement(new Double((cvProdCond * getDoubleValue("D00501")) / 100.0));
                v.addElement(new Double((cvProdCond * getDoubleValue("D01201")) / 100.0));
                v.addElement(new Double((cvProdCond * getDoubleValue("D01801")) / 100.0));
                v.addElement(new Double((cvProdCond * getDoubleValue("D01901")) / 100.0));

                // Exactly one element is appended in every case: with a positive value, cvProdCond
                // times the sum of cluster indexes 1 and 4, divided by that value; with zero, the
                // whole cvProdCond if either index is positive; otherwise, negative values
                // included, 0.
                double sgprovtrValue = getUnitaLocaliCompilate(sgprovtr);
                if (sgprovtrValue > 0){
                    v.addElement(new Double((cvProdCond * (sgprovtrVet[1] + sgprovtrVet[4]))/sgprovtrValue));
                } else if (sgprovtrValue == 0 && (sgprovtrVet[1] > 0 || sgprovtrVet[4] > 0)) {
                    v.addElement(new Double((cvProdCond)));
                } else {
                    v.addElement(new Double(0));
                }

            }
            if (tipoRed == 2) {
                
                // risorse alone is stored as SpeseLavDipProf, while perso below adds G00301 and
                // G00401 to it.
                double risorse = getDoubleValue("G00201") + getDoubleValue("X00201") - getDoubleValue("X00101");

                // G00101 is appended at exponents 0.5, 0.4 and 0.6, an order different from the
                // type-1 branch; the model gets the raw G00101 between the first and second.
                val = getDoubleValue("G00101");
                if (val > 0.0) {
                    v.addElement(new Double(Math.sqrt(val)));
                } else {
                    v.addElement(new Double(0.0));
                }

                this.setValueInAlvirexModel("BeniProf", getDoubleValue("G00101"));
                addRegr(getModel("BeniProf"));

                if (val > 0.0) {
                    v.addElement(new Double(Math.pow(val, 0.4)));
                } else {
                    v.addElement(new Double(0.0));
                }

                if (val > 0.0) {
                    v.addElement(new Double(Math.pow(val, 0.6)));
                } else {
                    v.addElement(new Double(0.0));
                }

                // perso is the personnel cost base, risorse plus G00301 and G00401, and the later
                // percentage and cluster shares are taken of that value.
                double perso = risorse + GestisciFormule.calcolaEspressione("G00301+G00401", getPosizione());
                v.addElement(new Double(perso));

                this.setValueInAlvirexModel("SpeseLavDipProf", risorse);
                addRegr(getModel("SpeseLavDipProf"));

                v.addElement(new Double(getDoubleValue("G00501")));
                v.addElement(new Double(getDoubleValue("G00601")));
                // Formula strings are evaluated against the position by GestisciFormule; the next
                // element uses perso's formula with G00601 added.
                v.addElement(new Double(GestisciFormule.calcolaEspressione("G00501+G00601", getPosizione())));
                v.addElement(new Double(risorse + GestisciFormule.calcolaEspressione("G00301+G00401+G00601", getPosizione())));

                // Type 2 takes the percentages of perso instead of cvProdCond, and uses D01001
                // where type 1 uses D01201; the cluster element after them follows the type-1 rule
                // with perso.
                v.addElement(new Double((perso * getDoubleValue("D00501")) / 100.0));
                v.addElement(new Double((perso * getDoubleValue("D01001")) / 100.0));
                v.addElement(new Double((perso * getDoubleValue("D01801")) / 100.0));
                v.addElement(new Double((perso * getDoubleValue("D01901")) / 100.0));

                double sgprovtrValue = getUnitaLocaliCompilate(sgprovtr);
                if (sgprovtrValue > 0){
                    v.addElement(new Double(perso * (sgprovtrVet[1] + sgprovtrVet[4])/sgprovtrValue));
                } else if (sgprovtrValue == 0 && (sgprovtrVet[1] > 0 || sgprovtrVet[4] > 0)) { 
                        v.addElement(new Double((perso)));
                } else {
                    v.addElement(new Double(0));
                } 
            }
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return v;
    }

    /**
     * Combines three pairs of percentage fields: when the first pair sums to 0 the result is the
     * other two sums over 100; otherwise the first pair over 100 less one, passed through max with
     * 0, is added to them, so 150, 50 and 0 give 0.5 + 0.5 = 1.0. An exception is logged and not
     * rethrown, and the value reached so far, 0.0 if none, is returned.
     */
    private double soci_fam() {
        double ris = 0.0;
        try {
            double varredditi = getDoubleValue("A01602") + getDoubleValue("A01702");
            double varredditj = getDoubleValue("A01402") + getDoubleValue("A01502");
            double varredditk = getDoubleValue("A01202") + getDoubleValue("A01302");
            if (varredditi == 0) {
                ris = varredditk / 100.0 + varredditj / 100.0;
            } else {
                ris = max(0, varredditi / 100.0 - 1.0) + varredditj / 100.0 + varredditk / 100.0;
            }
        } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
        }
        return ris;
    }
}
