/*
 * Computes two ordered Vectors of Double values from one input position held as a Hashtable of
 * coded fields. getAD collects an average, summed unit values, raw field values and guarded
 * percentage shares. getRegressione derives cost and capital terms, including power and
 * threshold-scaled variants, and also registers selected values with the inherited model through
 * setValueInAlvirexModel followed by addRegr. Both methods read data only through inherited
 * accessors and the common helper classes, build their result one element at a time, and log and
 * rethrow any exception. getDescrizioniGruppiOmogenei supplies eight fixed group descriptions.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTD11U extends Calcolo
{
    public CalcoloTD11U(Hashtable posizione)
    {
        // The input map is handed to Calcolo unchanged; every later read goes through inherited
        // accessors such as getPosizione and getDoubleValue.
        super(posizione);
    }

    /**
     * Values are appended in a fixed sequence, so each value's index in the returned Vector is set
     * by the order of the addElement calls; inserting, removing or reordering a line shifts every
     * later index.
     */
    public Vector getAD() throws Exception
    {
        Vector posizione = new Vector();
        try
        {
            double importo = 0;
            // The divisor is a constant, so no zero guard is needed here; for example, nine fields
            // summing to 624 give 2.0.
            posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(A00101+A00201+A00301+A00401+A00501+A00601+A00701+A00801+A00901)/312", this.getPosizione())));

            // Each of these four codes is summed over the unit entries by the inherited
            // getSommaUnitaLocali, and the sum is appended as is.
            importo = this.getSommaUnitaLocali("B00401");
            posizione.addElement(new Double(importo));

            importo = this.getSommaUnitaLocali("B00501");
            posizione.addElement(new Double(importo));

            importo = this.getSommaUnitaLocali("B00701");
            posizione.addElement(new Double(importo));

            importo = this.getSommaUnitaLocali("B00901");
            posizione.addElement(new Double(importo));

            // Raw field values are appended without transformation, in the order written.
            posizione.addElement(new Double(this.getDoubleValue("C01901")));
            posizione.addElement(new Double(this.getDoubleValue("C02101")));
            posizione.addElement(new Double(this.getDoubleValue("C02201")));
            posizione.addElement(new Double(this.getDoubleValue("C02301")));
            posizione.addElement(new Double(this.getDoubleValue("C02601")));

            // Quote percentuali, 0 se il totale non e' positivo
            double importToCompare = GestisciFormule.calcolaEspressione("D00101+D00102+D00103", this.getPosizione());
            // The share is taken only when the three-field total is positive, which rules out both
            // division by zero and a negative total; for example, D00101=50, D00102=30 and
            // D00103=20 give a total of 100 and a share of 30.0.
            if(importToCompare > 0)
                    posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(D00102/(D00101+D00102+D00103))*100", this.getPosizione())));
            else posizione.addElement(new Double(0));

            if(importToCompare > 0)
                    posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(D00103/(D00101+D00102+D00103))*100", this.getPosizione())));
            else posizione.addElement(new Double(0));

            // The same guard pattern is applied to two-field totals: D00201=1 and D00202=3 give
            // 25.0, and a zero or negative total gives 0.
            if((GestisciFormule.calcolaEspressione("D00201+D00202", this.getPosizione())) > 0)
                    posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(D00201/(D00201+D00202))*100", this.getPosizione())));
            else posizione.addElement(new Double(0));

            if((GestisciFormule.calcolaEspressione("D00301+D00302", this.getPosizione())) > 0)
                    posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(D00301/(D00301+D00302))*100", this.getPosizione())));
            else posizione.addElement(new Double(0));

            if((GestisciFormule.calcolaEspressione("D01801+D01802+D01803", this.getPosizione())) > 0)
                    posizione.addElement(new Double(GestisciFormule.calcolaEspressione("(D01802/(D01801+D01802+D01803))*100", this.getPosizione())));
            else posizione.addElement(new Double(0));

            // The field codes, including the _NEW suffixes, are used exactly as written and must
            // match the keys present in the position.
            posizione.addElement(new Double(this.getDoubleValue("D01901_NEW")));
            posizione.addElement(new Double(this.getDoubleValue("D02001_NEW")));
            posizione.addElement(new Double(this.getDoubleValue("D02301_NEW")));
            posizione.addElement(new Double(this.getDoubleValue("D02401_NEW")));
            posizione.addElement(new Double(this.getDoubleValue("D02501")));
            posizione.addElement(new Double(this.getDoubleValue("D02601")));
            posizione.addElement(new Double(this.getDoubleValue("D02701")));
            posizione.addElement(new Double(this.getDoubleValue("D02801")));
            posizione.addElement(new Double(this.getDoubleValue("D02901")));
            posizione.addElement(new Double(this.getDoubleValue("D03101")));
            posizione.addElement(new Double(this.getDoubleValue("D03601")));
            posizione.addElement(new Double(this.getDoubleValue("D04001")));

            posizione.addElement(new Double(this.getDoubleValue("E00201")));
            posizione.addElement(new Double(this.getDoubleValue("E00301")));
            posizione.addElement(new Double(this.getDoubleValue("E00601")));
            posizione.addElement(new Double(this.getDoubleValue("E00701")));

        }
        catch(Exception e)
        {
            // The exception is logged and rethrown, so the caller never receives a partly filled
            // vector.
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return posizione;

    }//getAD

    /**
     * A new array is built on each call, so a caller may modify the result without affecting later
     * calls; the index order of the eight descriptions is fixed.
     */
    public String[] getDescrizioniGruppiOmogenei() {

        String[] descrizioni = new String[8];
        descrizioni[0] = "Piccoli frantoi a tecnologia avanzata che effettuano attività di molitura in conto terzi";
        descrizioni[1] = "Frantoi con produzione prevalente di oli di oliva vergini e lampanti";
        descrizioni[2] = "Oleifici a tecnologia avanzata specializzati nella realizzazione di prodotto confezionato";
        descrizioni[3] = "Imprese specializzate nel confezionamento di oli alimentari";
        descrizioni[4] = "Oleifici tradizionali";
        descrizioni[5] = "Oleifici tecnologicamente avanzati di più grandi dimensioni";
        descrizioni[6] = "Piccoli frantoi tradizionali che effettuano attività di molitura in conto terzi";
        descrizioni[7] = "Oleifici tradizionali specializzati nella realizzazione di prodotto confezionato";

        return descrizioni;
    }

    /**
     * Two outputs are produced side by side: the returned Vector, and model entries set through
     * setValueInAlvirexModel and then addRegr. Some values go to only one of them, and the model's
     * Beni entry receives getStock rather than a value placed in the Vector.
     */
    public Vector getRegressione() throws Exception {
        Vector posizione = new Vector();
        try {
            double importo = 0;
            double importo2 = 0;
            double importo3 = 0;

            String[] unitaLocali = {"B00101"};
            // The returned array is read at indexes 1 and 4 further down, so it must have at least
            // five elements or an ArrayIndexOutOfBoundsException reaches the catch block.
            double[] unitaLocaliTerritoriali = getClustersTerritoriali("gentr.txt", unitaLocali, false, false);
            impostaTerrPonderata(unitaLocaliTerritoriali);

            //Costo di produzione delle mercé condizionate
            importo = CalcoliUtili.getCvProdCond(this.getPosizione());
            // The same amount is appended to the Vector and stored in the model under CvProd, and
            // is then passed to addRegr.
            posizione.addElement(new Double(importo));
            setValueInAlvirexModel("CvProd", importo);
            addRegr(getModel("CvProd"));


            //Costo di produzione dei servizi
            importo = CalcoliUtili.getCostoProduzioneServizi(this.getPosizione());
            setValueInAlvirexModel("CostoProdSer", importo);
            addRegr(getModel("CostoProdSer"));

            // The two helpers are called again rather than reusing earlier results, and only their
            // sum is appended.
            importo2 = CalcoliUtili.getCvProdCond(this.getPosizione()) + CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
            posizione.addElement(new Double(importo2));

            //BENI STRUMENTALI ELEVATO A 0.4
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            // Math.pow with a non-integer exponent returns NaN for a negative base, so zero and
            // negative amounts are replaced by 0.
            if (importo > 0) {
                importo2 = Math.pow(importo, 0.4);
                posizione.addElement(new Double(importo2));
            } else {
                posizione.addElement(new Double(0));
            }

            setValueInAlvirexModel("Beni", CalcoliUtili.getStock(this.getPosizione()));
            addRegr(getModel("Beni"));

            //Beni strum elevato a 0.5 moltiplicato per il cluster 1 + il cluster 4 diviso Unità Locali
            importo = CalcoliUtili.getBeniStrumMobiliElevatoA(0.5, this.getPosizione());
            posizione.addElement(new Double(importo));
            // numUl comes from the same unit codes used for the territorial clusters. For example,
            // importo=100, cluster values 0.3 and 0.2, and numUl=2 give 100*0.5/2 = 25.
            double numUl = getUnitaLocaliCompilate(unitaLocali);
            if (numUl != 0) {
                posizione.addElement(new Double((importo * (unitaLocaliTerritoriali[1] + unitaLocaliTerritoriali[4])) / numUl));
            } else {
                posizione.addElement(new Double(0));
            }

            //BENI STRUMENTALI ELEVATO A 0.6
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            if (importo > 0) {
                importo2 = Math.pow(importo, 0.6);	//se ho dato 0 a beni stramentali non posso elevare a 0.6
                posizione.addElement(new Double(importo2));
            } else {
                posizione.addElement(new Double(0));
            }

            //BENI STRUMENTALI ELEVATO A 0.6 MODIFICATO
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            if (importo > 0) {
                // The ratio r = C00101*1000/beni scales the powered value down linearly when r is
                // below 1700. For example, C00101=850 and beni=1000 give r=850, so the result is
                // 1000^0.6*0.5, about 31.5.
                importo2 = (this.getDoubleValue("C00101") * 1000) / importo;
            } else {
                importo2 = 0;
            }

            // When beni is zero or negative, r is 0, so the result is 0 as long as the helper
            // returns a finite number.
            if (importo2 < 1700) {
                importo3 = (CalcoliUtili.getBeniStrumMobiliElevatoA(0.6, this.getPosizione()) * importo2) / 1700;
            } else {
                importo3 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.6, this.getPosizione());
            }
            posizione.addElement(new Double(importo3));

            //BENI STRUMENTALI ELEVATO A 0.7
            importo = CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, this.getPosizione());
            posizione.addElement(new Double(importo));

            //BENI STRUMENTALI ELEVATO A 0.7 MODIFICATO (soglia 2500)
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            // The same ratio scaling is repeated here with a threshold of 2500 and exponent 0.7;
            // at or above the threshold, the unscaled power is used.
            if (importo > 0) {
                importo2 = (this.getDoubleValue("C00101") * 1000) / importo;
            } else {
                importo2 = 0;
            }

            if (importo2 < 2500) {
                importo3 = (CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, this.getPosizione()) * importo2) / 2500;
            } else {
                importo3 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, this.getPosizione());
            }
            posizione.addElement(new Double(importo3));

            //BENI STRUMENTALI ELEVATO A 0.7 MODIFICATO (soglia 512)
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            if (importo > 0) {
                importo2 = (this.getDoubleValue("C00101") * 1000) / importo;
            } else {
                importo2 = 0;
            }

            // With a threshold of 512, r=256 halves the powered value, and r=512 or more leaves it
            // unchanged.
            if (importo2 < 512) {
                importo3 = (CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, this.getPosizione()) * importo2) / 512;
            } else {
                importo3 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.7, this.getPosizione());
            }
            posizione.addElement(new Double(importo3));

            //BENI STRUMENTALI ELEVATO A 0.8
            importo = CalcoliUtili.getBeniStrumMobiliElevatoA(0.8, this.getPosizione());
            posizione.addElement(new Double(importo));

            //BENI STRUMENTALI ELEVATO A 0.8 MODIFICATO (soglia 4000)
            importo = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());
            if (importo > 0) {
                importo2 = (this.getDoubleValue("C00101") * 1000) / importo;
            } else {
                importo2 = 0;
            }

            // The threshold here is 4000, with exponent 0.8; r=1000 keeps a quarter of the powered
            // value.
            if (importo2 < 4000) {
                importo3 = (CalcoliUtili.getBeniStrumMobiliElevatoA(0.8, this.getPosizione()) * importo2) / 4000;
            } else {
                importo3 = CalcoliUtili.getBeniStrumMobiliElevatoA(0.8, this.getPosizione());
            }
            posizione.addElement(new Double(importo3));

            // UNITA LOCALI
            importo = this.getSommaUnitaLocali("B00401");
            posizione.addElement(new Double(importo));

            // SOCI FAMILIARI
            importo = this.getSociFam(8);
            posizione.addElement(new Double(importo));

            // SPESE PER LAVORO DIPENDENTE
            importo = CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione());
            posizione.addElement(new Double(importo));

            // calcolaAbbattimentoF12 is evaluated a second time with the same input, and that
            // result goes to the model under SpeseLavDip.
            setValueInAlvirexModel("SpeseLavDip", CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione()));
            addRegr(getModel("SpeseLavDip"));

            //SPESE ACQUISTO SERVIZI
            importo = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
            posizione.addElement(new Double(importo));
            setValueInAlvirexModel("SpeseAcqSer", importo);
            addRegr(getModel("SpeseAcqSer"));

            //ONERI PER SERVIZI
            importo = CalcoliUtili.getAltriCostiServizi(this.getPosizione());
            posizione.addElement(new Double(importo));

            // This appends the sum of the two service amounts that were appended separately just
            // above, as a further element.
            importo = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione()) + CalcoliUtili.getAltriCostiServizi(this.getPosizione());
            posizione.addElement(new Double(importo));


        } catch (Exception e) {
            // As in getAD, a failure is logged and rethrown.
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return posizione;
    }

}//CalcoloTD11U
