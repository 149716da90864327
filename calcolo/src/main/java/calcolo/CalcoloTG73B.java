/*
 * Builds the attribute and regression vectors for freight forwarding, both depending on the income
 * type returned by getTipoReddito. getAD computes a staff count through NumeroAddetti, using a
 * formula chosen by income type and tax-code presence. It then appends field values, conditional
 * sums and revenue percentages; income type 2 pads the percentage slots with zeros. getRegressione
 * takes separate paths. Type 1 draws cost aggregates from CalcoliUtili and appends capped and
 * power terms, while type 2 builds its terms from G fields. On each path, named model values are
 * set and then passed to addRegr.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 *Trasporti sussidiari
 *Spedizioni Internazionali
 */
public class CalcoloTG73B extends Calcolo {
    public CalcoloTG73B(Hashtable dati){
        super(dati);
    }

    public Vector getAD() throws Exception {

        Vector ad = new Vector();
        try{
            double addTot = 0;
            double add_pro = 0;

            NumeroAddetti na = NumeroAddetti.getInstance(1);

            // For income type 1, formula 4 is used with a tax code and formula 9, with an extra
            // argument of 1, without one. For type 2, professional formula 63 is used with
            // thresholds 40 and 45, and A00601 is passed only when there is no tax code.
            if (getTipoReddito()==1 && this.isCodFisc()) //codice fiscale e impresa
                addTot = na.calcola(na.FORMULA_4,getPosizione());
            else if (getTipoReddito()==1 && !this.isCodFisc())//non codice fiscale e impresa
                addTot = na.calcola(na.FORMULA_9,getPosizione(),1);
            else if (getTipoReddito()==2 && this.isCodFisc())
                addTot = na.calcolaProfessionisti(na.FORMULA_63,true,40.0,45.0,"MD04601","MD04701","",getPosizione(),false);
            else if (getTipoReddito()==2 && !this.isCodFisc())
                addTot = na.calcolaProfessionisti(na.FORMULA_63,false,40.0,45.0,"MD04601","MD04701","A00601",getPosizione(),false);
            // Any other income type, or a formula result of 0, leaves addTot at 0, which is then
            // raised to 1 for position 0.
            if (addTot == 0)
                addTot = 1;


            ad.addElement(new Double(addTot));
            ad.addElement(new Double(getDoubleValue("D00601")));
            ad.addElement(new Double(getDoubleValue("D00701")));
            ad.addElement(new Double(getDoubleValue("D00901")));
            ad.addElement(new Double(getDoubleValue("D01001")));
            ad.addElement(new Double(getDoubleValue("D01101")));

            ad.addElement(new Double(getDoubleValue("D01201") + getDoubleValue("D01301")));
            ad.addElement(new Double(getDoubleValue("D01401")));

            // Position 8 carries D01701 only when D01001 is positive. Position 9 carries D01801 +
            // D01901 only when D00601 to D00901 total more than zero; D00801 counts in that test
            // although it is not appended itself.
            double valoreD01701 = 0.0;
            if (getDoubleValue("D01001") > 0.0) {
              valoreD01701 = getDoubleValue("D01701");
            }
            ad.addElement(new Double(valoreD01701));

            double sommaD018D019 = 0.0;
            if (getDoubleValue("D00601")+getDoubleValue("D00701")+getDoubleValue("D00801")+getDoubleValue("D00901") > 0.0) {
              sommaD018D019 = getDoubleValue("D01801") + getDoubleValue("D01901");
            }
            ad.addElement(new Double(sommaD018D019));
            ad.addElement(new Double(getDoubleValue("D02101")));
            ad.addElement(new Double(getDoubleValue("D02201")));

            // Position 12 passes formula text to GestisciFormule.calcolaEspressione: the sum of
            // D02601 to D02901 times D01201 + D01301, divided by 100. For example, a sum of 50
            // with 4 gives 2.
            ad.addElement(new Double(GestisciFormule.calcolaEspressione("(D02601+D02701+D02801+D02901)*(D01201+D01301)/100", getPosizione())));
            if (getTipoReddito()==1){
                double p = 0.0;
                // r is read once, and each percentage stays 0 unless r is positive, which avoids
                // dividing by zero. For example, D03501 = 5000 and r = 20000 give 25.
                double r = CalcoliUtili.getRicavi(getPosizione(), getTipoReddito());
                if( r > 0)
                  p = getDoubleValue("D03501")/r*100;
                ad.addElement(new Double(p));

                double p2 = 0.0;
                if (r > 0)
                  p2 = getDoubleValue("D03601")/r*100;
                ad.addElement(new Double(p2));

                double p3 = 0.0;
                if (r > 0)
                  p3 = getDoubleValue("D03801")/r*100;
                ad.addElement(new Double(p3));
            }
            else if (getTipoReddito()==2){
                // Type 2 appends three zeros in place of the percentages, so later positions keep
                // the same indexes as for type 1.
                ad.addElement(new Double(0));
                ad.addElement(new Double(0));
                ad.addElement(new Double(0));
            }

            // Only D04903 is divided by 312; for example, D04901 = 2 and D04903 = 624 give 4.
            ad.addElement(new Double(getDoubleValue("D04901") + getDoubleValue("D04903")/312));
            ad.addElement(new Double(getDoubleValue("E00101")));
            ad.addElement(new Double(getDoubleValue("E00401")));
            ad.addElement(new Double(getDoubleValue("E00501")));
            ad.addElement(new Double(getDoubleValue("E00601")));

        }
        catch (Exception e) {
	          MetodiUtili.logEccezioni(e);
	          throw e;
        }

        return ad;
    }

    /**
     * descrizione gruppi omogenei
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String desc[]={
      			"Operatori doganali di piccole dimensioni",
      			"Spedizionieri che operano ex art. 1737 del codice civile",
      			"Spedizionieri marittimi",
      			"Intermediari dei trasporti",
      			"Spedizionieri stradali che impiegano veicoli nella propria disponibilità",
      			"Spedizionieri",
      			"Agenzie marittime",
      			"Spedizionieri marittimi che operano ex art. 1737 del codice civile",
      			"Spedizionieri stradali che operano ex art. 1737 del codice civile",
      			"Corrieri che operano in ambito urbano",
      			"Spedizionieri stradali",
      			"Spedizionieri aerei",
      			"Corrieri che operano in ambito extra-urbano (prevalentemente regionale)",
      			"Operatori doganali di grandi dimensioni",
    		};
  		return desc;
    }

    /**
     * Regressione (G)
     *
     */
    public Vector getRegressione() throws Exception {
        // Income type 1 fills 21 positions, type 2 fills five, and any other type fills none. On a
        // failure the error is logged and rethrown.
        Vector reg = new Vector();
        try{
            double GSSB = 0.0;
            int tipoReddito = getTipoReddito();
            // SpeseLavD starts at GSSB, which is 0, and keeps that value on the income type 2
            // path.
            double SpeseLavD = GSSB;
            double SpeseLavProf = 0;
            double A = 0;
            double B = 0;
            double C = 0;
            double D = 0;
            double E = 0;

            if(tipoReddito == 1){
                SpeseLavD = CalcoliUtili.calcolaAbbattimentoF12(getPosizione());
                double Beni = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
                // Inizio calcolo A
                A =  CalcoliUtili.getCvProdCond(getPosizione());
                // Position 0 is the conditioned cost of production floored at zero, while the
                // unfloored A goes to the CvProd model value.
                reg.addElement(new Double(Math.max(A,0)));
                setValueInAlvirexModel("CvProd",A);
                addRegr(getModel("CvProd"));

                setValueInAlvirexModel("CostoProdSer",CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
                addRegr(getModel("CostoProdSer"));

                setValueInAlvirexModel("SpeseAcqSer",CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
                addRegr(getModel("SpeseAcqSer"));

                setValueInAlvirexModel("SpeseLavDip",SpeseLavD);
                addRegr(getModel("SpeseLavDip"));

                // The Beni model value receives getStock, not the Beni figure appended below.
                setValueInAlvirexModel("Beni",CalcoliUtili.getStock(getPosizione()));
                addRegr(getModel("Beni"));

                reg.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(getPosizione())));
                // Inizio calcolo B
                B = CalcoliUtili.getCvProse(getPosizione());
                // B defaults to getCvProse but switches to service purchases when getCvProd is
                // negative. Position 4 always uses getCvProse less MD03801, floored at zero,
                // whichever value B took.
                if (CalcoliUtili.getCvProd(getPosizione()) < 0)
                    B = CalcoliUtili.getSpeseAcquistiServizi(getPosizione());

                reg.addElement(new Double(B));
                reg.addElement(new Double(getDoubleValue("MD03801")));
                double Bnetto = CalcoliUtili.getCvProse(getPosizione())-getDoubleValue("MD03801");
                reg.addElement(new Double(Math.max(Bnetto,0)));
                // Inizio calcolo C
                C = SpeseLavD;
                reg.addElement(new Double(SpeseLavD));

                // Positions 6 to 9 hold Beni floored at zero, then its 0.3, 0.4 and 0.5 powers,
                // using 0 for non-positive Beni so Math.pow gets no negative base. For example,
                // 10000 gives about 15.85, 39.81 and 100.
                reg.addElement(new Double(Math.max(0,Beni)));
                if (Beni > 0.0)
                    reg.addElement(new Double(Math.pow(Beni,0.3)));
                else
                    reg.addElement(new Double(0));

                if (Beni > 0.0)
                    reg.addElement(new Double(Math.pow(Beni,0.4)));
                else
                    reg.addElement(new Double(0));

                if (Beni > 0.0)
                    reg.addElement(new Double(Math.pow(Beni,0.5)));
                else
                    reg.addElement(new Double(0));

                // Inizio calcolo D
                reg.addElement(new Double(CalcoliUtili.getAltriCostiServizi(getPosizione())));

                reg.addElement(new Double(getSociFam(4)));

                // Positions 12 to 18 cap B at seven thresholds. For example, B = 45000 gives
                // 35000, 40000, and then 45000 for every higher cap.
                reg.addElement(new Double(Math.min(B,35000)));
                reg.addElement(new Double(Math.min(B,40000)));
                reg.addElement(new Double(Math.min(B,50000)));
                reg.addElement(new Double(Math.min(B,60000)));
                reg.addElement(new Double(Math.min(B,200000)));
                reg.addElement(new Double(Math.min(B,250000)));
                reg.addElement(new Double(Math.min(B,300000)));
                // Inizio calcolo E
                reg.addElement(new Double(getDoubleValue("D01701")));
                reg.addElement(new Double(getDoubleValue("D02001")));


            }
            else if (tipoReddito == 2){
//              Inizio calcolo A
                A = getDoubleValue("G00201") + getDoubleValue("X00201") - getDoubleValue("X00101");
                // Position 0 adds G00301 and G00401 to A (G00201 + X00201 - X00101), while the
                // SpeseLavDipProf model value gets A alone. For example, A = 100 with 20 and 30
                // gives 150.
                double SOMMAG = A + getDoubleValue("G00301") + getDoubleValue("G00401");
                reg.addElement(new Double(SOMMAG));
                setValueInAlvirexModel("SpeseLavDipProf",A);
                addRegr(getModel("SpeseLavDipProf"));
// Inizio calcolo B
                B =  getDoubleValue("G00501") + getDoubleValue("G00601");
                reg.addElement(new Double(B));
// Inizio calcolo C
                C =  SOMMAG + B;
                reg.addElement(new Double(C));
// Inizio calcolo D
                D =  0;
                // D stays 0 unless G00101 is positive, so log10 is applied only to positive
                // values; the BeniProf model value gets the raw G00101.
                if (getDoubleValue("G00101") > 0)
                    D = log10(getDoubleValue("G00101"));
                setValueInAlvirexModel("BeniProf",getDoubleValue("G00101"));
                addRegr(getModel("BeniProf"));
                reg.addElement(new Double(D));
// Inizio calcolo E
                E =  getDoubleValue("D01701");
                reg.addElement(new Double(E));
            }
        }
        catch (Exception e) {
              MetodiUtili.logEccezioni(e);
              throw e;
        }
        return reg;
    }

}
