/*
 * Builds three outputs from the record handed to the constructor: two positional vectors of Double
 * values and a list of five group labels. getAD collects field values and sums. getRegressione
 * picks one of two variable sets by the inherited tipoReddito. For most variables it also stores
 * the value under a name with setValueInAlvirexModel and then passes getModel of that name to
 * addRegr. Both vector methods log and rethrow any exception, so a caller gets either the full
 * vector or the exception. Meaning is tied to position, so adding or reordering elements shifts
 * every later index.
 */
package calcolo;

import common.CalcoliUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSG94U extends Calcolo
{
  public CalcoloSG94U(Hashtable hRecord)
  {
    super(hRecord);
  }

  /**
   * Returns 34 elements. Index 0 is the sum of A00101 and A00201 divided by 312; for example 200 +
   * 112 gives 1.0. Indices 1 and 2 are totals over the multiple frames, and the rest are D and E
   * fields in fixed order.
   */
  public java.util.Vector getAD() throws Exception
  {
    java.util.Vector vAD = new java.util.Vector();

    try
    {
      vAD.addElement(new Double( (getDoubleValue("A00101") + getDoubleValue("A00201")) / 312.0) );

      double B00801dbl = 0.0;
      double B01001dbl = 0.0;
      // With zero frames the loop does not run and both totals stay 0.0.
      int numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
      {
        B00801dbl += getDoubleValueQuadroMultiplo("B00801",i);
        B01001dbl += getDoubleValueQuadroMultiplo("B01001",i);
      }

      vAD.addElement(new Double(B00801dbl));
      vAD.addElement(new Double(B01001dbl));
      vAD.addElement(new Double(getDoubleValue("D00101")));
      vAD.addElement(new Double(getDoubleValue("D00301")));
      vAD.addElement(new Double(getDoubleValue("D00401")));
      vAD.addElement(new Double(getDoubleValue("D00601")));
      vAD.addElement(new Double(getDoubleValue("D01101")));
      vAD.addElement(new Double(getDoubleValue("D01901")));
      // Four D fields share one slot, so every later index sits one lower than a field-per-slot
      // layout would give.
      vAD.addElement(new Double( getDoubleValue("D02001") + getDoubleValue("D02101") + getDoubleValue("D02201") + getDoubleValue("D02301") ));
      vAD.addElement(new Double(getDoubleValue("D02501")));
      vAD.addElement(new Double(getDoubleValue("D02601")));
      vAD.addElement(new Double(getDoubleValue("D02701")));
      vAD.addElement(new Double(getDoubleValue("D03001")));
      vAD.addElement(new Double(getDoubleValue("D04401")));
      vAD.addElement(new Double(getDoubleValue("D04402")));
      vAD.addElement(new Double(getDoubleValue("D04501")));
      vAD.addElement(new Double(getDoubleValue("D04502")));
      vAD.addElement(new Double(getDoubleValue("D04601")));
      vAD.addElement(new Double(getDoubleValue("D04602")));
      vAD.addElement(new Double(getDoubleValue("D04702")));
      vAD.addElement(new Double(getDoubleValue("D04803")));
      vAD.addElement(new Double(getDoubleValue("D05401")));
      vAD.addElement(new Double(getDoubleValue("D06201")));
      vAD.addElement(new Double(getDoubleValue("D06301")));
      vAD.addElement(new Double(getDoubleValue("D06701")));
      vAD.addElement(new Double(getDoubleValue("D06801")));
      vAD.addElement(new Double(getDoubleValue("D07001")));
      vAD.addElement(new Double(getDoubleValue("E00101")));
      vAD.addElement(new Double(getDoubleValue("E00201")));
      vAD.addElement(new Double(getDoubleValue("E00301")));
      vAD.addElement(new Double(getDoubleValue("E00401")));
      vAD.addElement(new Double(getDoubleValue("E00501")));
      vAD.addElement(new Double(getDoubleValue("E00601")));
    }
    catch(Exception e)
    {
      // The partly filled vector is dropped, because the exception goes on to the caller.
      common.MetodiUtili.logEccezioni(e);
      throw e;
    }

    return vAD;
  }

  public String[] getDescrizioniGruppiOmogenei()
  {
    // A new array is built on each call, so a caller may change it without affecting later calls.
    String[] gruppi = new String[5];

    gruppi[0] = "Emittenti televisive";
    gruppi[1] = "Produttori per conto di terzi";
    gruppi[2] = "Produttori in conto proprio";
    gruppi[3] = "Emittenti radiofoniche";
    gruppi[4] = "Distributori di prodotti cinematografici e video";

    return gruppi;
  }

  /**
   * The tipoReddito 2 branch yields 4 elements and the other branch yields 8. Downstream code must
   * read positions that match the branch taken.
   */
  public java.util.Vector getRegressione() throws Exception
  {
    double dDouble = 0.0;
    Vector vRegressione = new Vector();


    try
    {
      if (tipoReddito == 2)
      {
        // fattori di forma
        if (getDoubleValue("G00101") > 0) dDouble = Math.pow(getDoubleValue("G00101"),0.7);
        else dDouble = 0.0;
        // The vector gets G00101 raised to 0.7 while the model gets the raw value; 1000 becomes
        // about 125.9. Non-positive input becomes 0, since Math.pow of a negative base with a
        // fractional exponent is NaN.
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("Beni2", getDoubleValue("G00101"));
        addRegr(getModel("Beni2"));

        dDouble = getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401");
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("SpesPreSpesCollComp", dDouble);
        addRegr(getModel("SpesPreSpesCollComp"));

        dDouble = getDoubleValue("G00501") +  getDoubleValue("G00601");
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("ConsAltreSpe", dDouble);
        addRegr(getModel("ConsAltreSpe"));

        // Equals the sum of the values built at the two previous steps, added as one combined
        // variable.
        dDouble = getDoubleValue("G00201") + getDoubleValue("G00301") + getDoubleValue("G00401") + getDoubleValue("G00501") + getDoubleValue("G00601");
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("SpePreSpeColCompConsAltre", dDouble);
        addRegr(getModel("SpePreSpeColCompConsAltre"));
      }
      else
      {
        // This branch reads its inputs through CalcoliUtili at posizione instead of from this
        // record's fields.
        double dBeniStrum = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
        
        if(dBeniStrum > 0) dDouble = Math.pow(dBeniStrum,0.7);
        else dDouble = 0.0;
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("Beni", dBeniStrum);
        addRegr(getModel("Beni"));
        
        dDouble = CalcoliUtili.getSpeseLavDip(posizione);
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("SpeseLavDip", dDouble);
        addRegr(getModel("SpeseLavDip"));
        
        dDouble = CalcoliUtili.getSpeseAcquistiServizi(posizione);
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("SpesAcquServ", dDouble);
        addRegr(getModel("SpesAcquServ"));
        
        dDouble = CalcoliUtili.getCvProdCond(posizione);
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("CvProd", dDouble);
        addRegr(getModel("CvProd"));
        
        // The same base with exponent 0.6 goes into the vector only, with no model entry, as does
        // exponent 0.8 below.
        if(dBeniStrum > 0)
          dDouble = Math.pow(dBeniStrum,0.6);
        else
          dDouble = 0.0;  
        vRegressione.addElement(new Double(dDouble));
        
        // If A01001 is 3, A00601 is 2 and A00801 is 1, the result is 2 + 1 + 3 − 1 = 5. If A01001
        // is 0, only the first two are added.
        if(getDoubleValue("A01001")==0)
          dDouble = getDoubleValue("A00601") + getDoubleValue("A00801");
        else
          dDouble = getDoubleValue("A00601") + getDoubleValue("A00801") + getDoubleValue("A01001") - 1;
        vRegressione.addElement(new Double(dDouble));
        // The model gets the value cut to int, for example 2.5 becomes 2, while the vector keeps
        // the double.
        setValueInAlvirexModel("ColFamAssSoci", (int)dDouble);
        addRegr(getModel("ColFamAssSoci"));
        
        dDouble = getDoubleValue("D05701");
        vRegressione.addElement(new Double(dDouble));
        setValueInAlvirexModel("SpeseDiritti", (int)dDouble);
        addRegr(getModel("SpeseDiritti"));
        
        if(dBeniStrum>0)
          dDouble = Math.pow(dBeniStrum, 0.8);
        else
          dDouble = 0.0;  
        vRegressione.addElement(new Double(dDouble));
      }
    }
    catch(Exception ex)
    {
      common.MetodiUtili.logEccezioni(ex);
      throw ex;
    }

    return vRegressione;
  }
}
