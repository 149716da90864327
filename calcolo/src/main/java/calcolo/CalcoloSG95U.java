/*
 * Builds outputs for another record with the same three-method shape: 21 getAD elements, 8
 * regression elements and five group labels. In getRegressione every vector entry is scaled by a
 * factor taken from D00201. Where a model entry is made, setValueInAlvirexModel gets the unscaled
 * value. Each vector method logs and rethrows any failure.
 */
package calcolo;

import common.CalcoliUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSG95U extends Calcolo
{
  public CalcoloSG95U(Hashtable hRecord)
  {
    super(hRecord);
  }

  public java.util.Vector getAD() throws Exception
  {
    java.util.Vector vAD = new java.util.Vector();

    try
    {
      // The four A fields fill a single slot at index 0.
      double A01dbl = getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401");
      vAD.addElement(new Double(A01dbl));

      double B00901dbl = 0.0;
      int numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
        B00901dbl += getDoubleValueQuadroMultiplo("B00901",i);

      vAD.addElement(new Double(B00901dbl));

      double B01401dbl = 0.0;
      // The frame count is read again before each loop. Each B total is summed over every frame,
      // and zero frames give 0.0.
      numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
        B01401dbl += getDoubleValueQuadroMultiplo("B01401",i);

      vAD.addElement(new Double(B01401dbl));

      double B01501dbl = 0.0;
      numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
        B01501dbl += getDoubleValueQuadroMultiplo("B01501",i);

      vAD.addElement(new Double(B01501dbl));

      double B02201dbl = 0.0;
      numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
        B02201dbl += getDoubleValueQuadroMultiplo("B02201",i);

      // The B02201 total is turned into a flag. Any positive total gives 1.0, and zero or negative
      // gives 0.0. D00501 is handled the same way below.
      if(B02201dbl>0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0.0));

      vAD.addElement(new Double(getDoubleValue("D00201")));

      if(getDoubleValue("D00501")>0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0.0));

      vAD.addElement(new Double(getDoubleValue("D00701")));
      vAD.addElement(new Double(getDoubleValue("D00901")));
      vAD.addElement(new Double(getDoubleValue("D01001")));
      vAD.addElement(new Double(getDoubleValue("D01101")));
      vAD.addElement(new Double(getDoubleValue("D01401")));
      vAD.addElement(new Double(getDoubleValue("D01501")));
      vAD.addElement(new Double(getDoubleValue("D01901")));
      vAD.addElement(new Double(getDoubleValue("D02201")));
      vAD.addElement(new Double(getDoubleValue("D02801")));
      vAD.addElement(new Double(getDoubleValue("D03502")));
      vAD.addElement(new Double(getDoubleValue("D03504")));
      vAD.addElement(new Double(getDoubleValue("D04201")));
      vAD.addElement(new Double(getDoubleValue("E02301")));
      vAD.addElement(new Double(getDoubleValue("E02401")));
    }
    catch(Exception e)
    {
      common.MetodiUtili.logEccezioni(e);
      throw e;
    }

    return vAD;
  }

  public String[] getDescrizioniGruppiOmogenei()
  {
    String[] gruppi = new String[5];

    gruppi[0] = "Centri fitness";
    gruppi[1] = "Stabilimenti termali";
    gruppi[2] = "Centri benessere";
    gruppi[3] = "Centri dimagrimento";
    gruppi[4] = "Solarium";

    return gruppi;
  }


  public java.util.Vector getRegressione() throws Exception
  {
    Vector vRegressione = new Vector();

    try
    {

      // fattore correttivo ricavato dalla percentuale D00201
      double day360 = 1.0 - getDoubleValue("D00201")/100;

      // If D00201 is 25, the factor is 0.75, so a pcv of 100000 enters the vector as 75000 while
      // the model gets 100000. max then clamps a negative product to 0 for this first entry only.
      double pcv = CalcoliUtili.getCvProdCond(posizione);

      vRegressione.addElement(new Double(max(0.0, pcv * day360)));
      setValueInAlvirexModel("CvProd", pcv);
      addRegr(getModel("CvProd"));

      pcv = CalcoliUtili.getSpeseAcquistiServizi(posizione);
      vRegressione.addElement(new Double(pcv * day360));
      setValueInAlvirexModel("SpeseAcqSer", pcv);
      addRegr(getModel("SpeseAcqSer"));

      pcv = CalcoliUtili.calcolaAbbattimentoF12(posizione);
      vRegressione.addElement(new Double(pcv * day360));
      setValueInAlvirexModel("SpeseLavDip", pcv);
      addRegr(getModel("SpeseLavDip"));

      // If A00701 is 1, A00901 is 2 and A01101 is 4, pcv is 1 + 2 + 3 = 6. If A01101 is 0, only
      // the first two are added.
      if (getDoubleValue("A01101")==0)
        pcv = getDoubleValue("A00701") + getDoubleValue("A00901");
      else
        pcv = getDoubleValue("A00701") + getDoubleValue("A00901") + (getDoubleValue("A01101") - 1);

      vRegressione.addElement(new Double(pcv * day360));
      setValueInAlvirexModel("SociFam", pcv);
      addRegr(getModel("SociFam"));

      pcv = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
      vRegressione.addElement((new Double(pcv * day360)));
      setValueInAlvirexModel("Beni", pcv);
      addRegr(getModel("Beni"));

      // A VAL_BENI_STRUM of 40000 gives a square root of 200, which is then scaled. A non-positive
      // value gives 0 with no scaling.
      if(pcv>0)
        pcv = java.lang.Math.sqrt(pcv) * day360;
      else 
        pcv = 0;
        
      vRegressione.addElement(new Double(pcv));

      pcv = 0;

      // Uses getCvProd rather than the getCvProdCond used for the first element. A value of 1000
      // gives log base 10 of 3 times the factor, and a non-positive value leaves 0.
      double dDouble = CalcoliUtili.getCvProd(posizione);

      if (dDouble>0)
        pcv = java.lang.Math.log(dDouble) / java.lang.Math.log(10.0) * day360;

      vRegressione.addElement(new Double(pcv));

      pcv = 0;
      dDouble = 0;

      // The same B00901 frame total as getAD index 1: scaled for the vector, unscaled for the
      // model.
      int numeroQuadri = getNumeroQuadriMultipli();
      for (int i=0; i<numeroQuadri; i++)
        pcv += getDoubleValueQuadroMultiplo("B00901",i);

      vRegressione.addElement(new Double(pcv * day360));
      setValueInAlvirexModel("MqAttFisSport", pcv);
      addRegr(getModel("MqAttFisSport"));

    }
    catch(Exception e)
    {
      common.MetodiUtili.logEccezioni(e);
      throw e;
    }

    return vRegressione;
  }

}
