/*
 * Computes the inputs for the SG93U calculation. getAD returns an 18-element vector of sums over
 * the repeated B quadri, A-field totals and single D values. getRegressione builds the regression
 * vector and passes most of its values to the model through setValueInAlvirexModel and addRegr.
 * getRegressione picks one of two variable sets by the inherited tipoReddito, so its length is 6
 * when tipoReddito is 2 and 11 otherwise. Both vector methods log and rethrow any exception.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSG93U extends Calcolo{

    /**
     * tipoReddito, posizione and the value accessors used below are inherited from Calcolo.
     */
    public CalcoloSG93U(Hashtable parametri){
      super(parametri);
    }

    /**
     * Restituisce il Vector A-D.
     */
    public Vector getAD() throws Exception{
      Vector vector = new Vector();
      try{
        double sommaB00501 = 0.0;
        double sommaB00601 = 0.0; 
        double sommaB00301 = 0.0;
        int numeroQuadriMultipli = getNumeroQuadriMultipli();
        // The sums cover every repeated quadro and stay 0 when there is none.
        for(int i = 0; i < numeroQuadriMultipli; i++){
            sommaB00501 += getDoubleValueQuadroMultiplo("B00501", i);
            sommaB00601 += getDoubleValueQuadroMultiplo("B00601", i);
            sommaB00301 += getDoubleValueQuadroMultiplo("B00301", i);
        }
        vector.addElement(new Double(sommaB00501));			//conta_01
        vector.addElement(new Double(sommaB00601));			//conta_02
        vector.addElement(new Double(sommaB00301));			//conta_03
        // Unlike the sums, conta_04 reads B00701 from the first quadro only, and it is 0 when
        // there are no quadri.
        if (numeroQuadriMultipli > 0)
          vector.addElement(new Double(getDoubleValueQuadroMultiplo("B00701",0)));	//conta_04
        else
          vector.addElement(new Double(0));
        double totaleSpeseA; 
        // The isCodFisc branch sums six A fields plus a constant 1. The other branch sums eight A
        // fields plus A00802 divided by 100; for example, A00802 = 50 adds 0.5.
        if(isCodFisc())
          totaleSpeseA = getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00901") + getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201") + 1;
        else
          totaleSpeseA = getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201") + getDoubleValue("A01301") + getDoubleValue("A01401") + getDoubleValue("A01501") + getDoubleValue("A00802")/100;
        vector.addElement(new Double(totaleSpeseA));		//conta_05
        double totaleRicaviA = getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") + getDoubleValue("A00501");
        vector.addElement(new Double(totaleRicaviA));		//conta_06
        // Positions 7 to 18 are single D values copied unchanged.
        vector.addElement(new Double(getDoubleValue("D00102")));	//conta_07
        vector.addElement(new Double(getDoubleValue("D00202")));	//conta_08
        vector.addElement(new Double(getDoubleValue("D00402")));	//conta_09
        vector.addElement(new Double(getDoubleValue("D00602")));	//conta_10
        vector.addElement(new Double(getDoubleValue("D01402")));	//conta_11
        vector.addElement(new Double(getDoubleValue("D03101")));	//conta_12
        vector.addElement(new Double(getDoubleValue("D03201")));	//conta_13
        vector.addElement(new Double(getDoubleValue("D03301")));	//conta_14
        vector.addElement(new Double(getDoubleValue("D03401")));	//conta_15
        vector.addElement(new Double(getDoubleValue("D03701")));	//conta_16
        vector.addElement(new Double(getDoubleValue("D03801")));	//conta_17
        // If anything above throws, the exception is logged and rethrown, so no later position goes
        // missing.
        vector.addElement(new Double(getDoubleValue("D05101")));	//conta_18
      }
      catch(Exception e){MetodiUtili.logEccezioni(e); throw e;};
      return vector;
    }

    /**
     * Restituisce un array di String contenente le descrizioni relative ai gruppi omogenei.
     */
    public String[] getDescrizioniGruppiOmogenei(){
      // Eight descriptions, built as a new array on each call.
      String[] descrizioniGruppiOmogenei   = {
                                               "Studi specializzati nel design e styling di calzature",
                                               "Studi non specializzati di piccole dimensioni",
                                               "Studi non specializzati di grandi dimensioni",
                                               "Studi specializzati nel design di interni",
                                               "Studi di piccole dimensioni specializzati nel design e styling di capi di abbigliamento",
                                               "Studi specializzati nel design e styling di mobili",
                                               "Studi di grandi specializzati nel design e styling di capi di abbigliamento",
                                               "Studi specializzati nel design e styling di tessuti"
                                             };
      return descrizioniGruppiOmogenei;
    }

    /**
      * Restituisce il vettore delle regressioni.
      */
    public Vector getRegressione() throws Exception{
     Vector vector = new Vector();

     try{
       double cvProdSp_01;
       double beniProf_02;
       double spLavDipColComp_03;
       double spLavDipColCompConAltreSp_04;
       double consAltreSpese_05;
       double consumi_06;
       double altreSpese_07;
       // tipoReddito 2 uses the G fields and yields six elements; any other value uses totals from
       // posizione and yields eleven.
       if(tipoReddito == 2d){
          // Example: G00101 1000, X00201 200 and X00101 400 give 600, and the vector gets
          // sqrt(600). The model always gets the raw value, even a negative one, which the vector
          // maps to 0.
          double beniProf = getDoubleValue("G00101") - getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101");
          if (beniProf > 0 )
            beniProf_02 = Math.sqrt(beniProf);
          else
            beniProf_02= 0;
          vector.addElement(new Double(beniProf_02));
          setValueInAlvirexModel("BeniProf",beniProf);
          addRegr(getModel("BeniProf"));
          // The next variables reuse G00201 to G00601 in overlapping sums: the value appended
          // fourth equals the one appended third plus G00501 and G00601.
          spLavDipColComp_03 = getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401");
          vector.addElement(new Double(spLavDipColComp_03));
		  setValueInAlvirexModel("SpLavDipColComp",spLavDipColComp_03);
		  addRegr(getModel("SpLavDipColComp"));
          spLavDipColCompConAltreSp_04 = getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401") + getDoubleValue("G00501") + getDoubleValue("G00601");
          vector.addElement(new Double(spLavDipColCompConAltreSp_04));
		  setValueInAlvirexModel("SpLavDipColCompConAltreSp",spLavDipColCompConAltreSp_04);
		  addRegr(getModel("SpLavDipColCompConAltreSp"));
          consAltreSpese_05 = getDoubleValue("G00501") + getDoubleValue("G00601");
          vector.addElement(new Double(consAltreSpese_05));
		  setValueInAlvirexModel("ConsAltreSpese",consAltreSpese_05);
		  addRegr(getModel("ConsAltreSpese"));
          consumi_06 = getDoubleValue("G00501");
          vector.addElement(new Double(consumi_06));
		  setValueInAlvirexModel("Consumi",consumi_06);
		  addRegr(getModel("Consumi"));
          altreSpese_07 = getDoubleValue("G00601");
          vector.addElement(new Double(altreSpese_07));
		  setValueInAlvirexModel("AltreSpese",altreSpese_07);
		  addRegr(getModel("AltreSpese"));
 		}
       else{
            // CvProdSp is the getCvProse result floored at 0.
            if (CalcoliUtili.getCvProse(posizione) < 0)
				cvProdSp_01 = 0;
			else
				cvProdSp_01 = CalcoliUtili.getCvProse(posizione);
            vector.addElement(new Double(cvProdSp_01));
			setValueInAlvirexModel("CvProdSp",cvProdSp_01);
			addRegr(getModel("CvProdSp"));

            // beni_prof can be negative and is stored in the model as is; only the appended root
            // is floored at 0.
            double beni_prof = CalcoliUtili.getDoubleValue( "VAL_BENI_STRUM",posizione ) - getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101");
            double radiceBeniProf;
            if (beni_prof > 0)
              radiceBeniProf = Math.sqrt(beni_prof);
            else
              radiceBeniProf = 0;
            vector.addElement(new Double(radiceBeniProf));
			setValueInAlvirexModel("Beni",beni_prof);
			addRegr(getModel("Beni"));
            
            // beni_prof1 to beni_prof3 repeat the beni_prof expression, so each guard tests the
            // same value; its powers 0.6, 0.7 and 0.8 are appended with no model entry.
            double beni_prof1 = CalcoliUtili.getDoubleValue( "VAL_BENI_STRUM",posizione ) - getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101");
            if (beni_prof1 > 0)
              beni_prof1 = Math.pow(beni_prof,0.6);
            else
              beni_prof1 = 0;
            vector.addElement(new Double(beni_prof1));

            double beni_prof2 = CalcoliUtili.getDoubleValue( "VAL_BENI_STRUM",posizione ) - getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101");
            if (beni_prof2 > 0)
              beni_prof2 = Math.pow(beni_prof,0.7);
            else
              beni_prof2 = 0;
            vector.addElement(new Double(beni_prof2));

            double beni_prof3 = CalcoliUtili.getDoubleValue( "VAL_BENI_STRUM",posizione ) - getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101");
            if (beni_prof3 > 0)
              beni_prof3 = Math.pow(beni_prof,0.8);
            else
              beni_prof3 = 0;
            vector.addElement(new Double(beni_prof3));

        double sociAss_04 ;  
        // SociAss is A01101, plus A01301 - 1 when A01301 is nonzero. Example: A01301 = 2 adds 1,
        // while A01301 = 0 adds nothing.
        if (getDoubleValue("A01301") == 0)
            sociAss_04 = getDoubleValue("A01101");
        else
            sociAss_04 = getDoubleValue("A01101") + (getDoubleValue("A01301") -1);
        vector.addElement(new Double(sociAss_04));
		setValueInAlvirexModel("SociAss",sociAss_04);
		addRegr(getModel("SociAss"));
        double collFam_05 = getDoubleValue("A00901");
        vector.addElement(new Double(collFam_05));
		setValueInAlvirexModel("CollFam",collFam_05);
		addRegr(getModel("CollFam"));
        double cvProdSerDip_06;
        // A negative getCvProse is dropped rather than subtracted. Example: with spending 500, a
        // value of -100 gives 500 and a value of 200 gives 700.
        if (CalcoliUtili.getCvProse(posizione) < 0)
          cvProdSerDip_06 = CalcoliUtili.getSpeseLavDip(posizione);
        else
          cvProdSerDip_06 = CalcoliUtili.getCvProse(posizione) + CalcoliUtili.getSpeseLavDip(posizione);
        vector.addElement(new Double(cvProdSerDip_06));
		setValueInAlvirexModel("CvProdSerDip",cvProdSerDip_06);
		addRegr(getModel("CvProdSerDip"));
        double speseLavDip_07;
        speseLavDip_07 = CalcoliUtili.getSpeseLavDip(posizione);
        vector.addElement(new Double(speseLavDip_07));
		setValueInAlvirexModel("SpeseLavDip",speseLavDip_07);
		addRegr(getModel("SpeseLavDip"));
        double spPub_08;
        // SpPub and Costi each copy a single D field into both the vector and the model.
        spPub_08 = getDoubleValue("D03201");
        vector.addElement(new Double(spPub_08));
		setValueInAlvirexModel("SpPub",spPub_08);
		addRegr(getModel("SpPub"));
        double costi_09;
        costi_09 = getDoubleValue("D03501");
        vector.addElement(new Double(costi_09));
		setValueInAlvirexModel("Costi",costi_09);
		addRegr(getModel("Costi"));

      }
    }
    catch(Exception e){MetodiUtili.logEccezioni(e); throw e;};
    return vector;
  }
}
