/*
 * Builds outputs for a record whose getRegressione first loads territorial cluster values from
 * "gentr.txt" for six B fields and passes them to impostaTerrPonderata before any model entries
 * are made. getAD returns 26 elements, getRegressione returns 14, and there are eight group
 * labels. Later regression entries read back indices 0 and 1 of the vector under construction. So
 * the first two additions, CvProdCond and then VAL_BENI_STRUM, must keep their places. Both vector
 * methods log and rethrow any exception.
 */
package calcolo;

import common.CalcoliUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSG96U extends Calcolo
{
  public CalcoloSG96U(Hashtable hRecord)
  {
    super(hRecord);
  }

  public String[] getDescrizioniGruppiOmogenei()
  {
    String[] gruppi = new String[8];

    gruppi[0] = "Autorimesse con rimessaggio mezzi pesanti, camper ed imbarcazioni da diporto";
    gruppi[1] = "Autorimesse";
    gruppi[2] = "Imprese fornitrici di servizi di soccorso stradale";
    gruppi[3] = "Imprese fornitrici di servizi di soccorso stradale ed autostradale";
    gruppi[4] = "Autolavaggi";
    gruppi[5] = "Autolavaggi di piccole dimensioni";
    gruppi[6] = "Autolavaggi self-service";
    gruppi[7] = "Imprese fornitrici di servizi di deposito giudiziario e soccorso stradale";

    return gruppi;
  }

  public java.util.Vector getAD() throws Exception
  {
    java.util.Vector vAD = new java.util.Vector();

    try
    {
      // Called before any element is added; its return value is not used here.
      getUnitaLocaliCompilate(new String[] {"B00101"});

      vAD.addElement(new Double( getDoubleValue("D00701") ));
      vAD.addElement(new Double( getDoubleValue("E00101") ));
      vAD.addElement(new Double( getDoubleValue("E00201") ));
      vAD.addElement(new Double( getDoubleValue("E00301") ));

      // B fields come from getSommaUnitaLocali, while D and E fields are single values.
      vAD.addElement(new Double( getSommaUnitaLocali("B01001") ));
      vAD.addElement(new Double( getDoubleValue("D03001") ));
      vAD.addElement(new Double( getDoubleValue("D01601") ));
      vAD.addElement(new Double( getSommaUnitaLocali("B00801") ));
      vAD.addElement(new Double( getDoubleValue("D02801") ));
      vAD.addElement(new Double( getDoubleValue("D01701") ));
      vAD.addElement(new Double( getSommaUnitaLocali("B01101") ));
      vAD.addElement(new Double( getDoubleValue("D03601") ));
      vAD.addElement(new Double( getSommaUnitaLocali("B00901") ));

      vAD.addElement(new Double( getDoubleValue("D00801") ));
      vAD.addElement(new Double( getDoubleValue("D01101") ));
      vAD.addElement(new Double( getDoubleValue("D03801") ));
      vAD.addElement(new Double( getDoubleValue("D01201") ));
      vAD.addElement(new Double( getDoubleValue("E00802") ));
      vAD.addElement(new Double( getDoubleValue("D00901") ));

      // Four D fields share one slot.
      vAD.addElement(new Double(
                     getDoubleValue("D00201") +
                     getDoubleValue("D00301") +
                     getDoubleValue("D00401") +
                     getDoubleValue("D00501") ));
      vAD.addElement(new Double( getDoubleValue("D03201") ));

      vAD.addElement(new Double( getDoubleValue("D00101") ));
      vAD.addElement(new Double( getDoubleValue("D02201") ));

      vAD.addElement(new Double( getDoubleValue("D03101") ));
      vAD.addElement(new Double( getDoubleValue("D02101") ));

      vAD.addElement(new Double( getDoubleValue("D02301") ));
    }
    catch(Exception e)
    {
      common.MetodiUtili.logEccezioni(e);
      throw e;
    }

    return vAD;
  }


  public java.util.Vector getRegressione() throws Exception
  {
    Vector colRegressione = new Vector();

    try
    {
      // Index 2 of the returned array is used as a multiplier for the last regression element.
      double[] gentrUnits = getClustersTerritoriali("gentr.txt",new String[] {"B00601","B00701","B00801","B00901","B01001","B01101"},false,false);
      impostaTerrPonderata(gentrUnits);

      // Registered with the model here but only added to the vector later, as index 0.
      double CvProdCond = CalcoliUtili.getCvProdCond(posizione);
      setValueInAlvirexModel("CvProd",CvProdCond);
      addRegr(getModel("CvProd"));

      double CostiLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
      setValueInAlvirexModel("SpeseLavDip",CostiLavDip);
      addRegr(getModel("SpeseLavDip"));

      // Combines labour cost and services cost; it is used for the CvProdCond-plus-costs element.
      double CostiServizi = CostiLavDip + CalcoliUtili.getSpeseAcquistiServizi(posizione);

      // Serves as the divisor for the final element.
      double numProd = getUnitaLocaliCompilate(new String[] {"B00101"});

      colRegressione.addElement(new Double(CvProdCond));
      colRegressione.addElement(new Double(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione)));
      setValueInAlvirexModel("Beni",CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione));
      addRegr(getModel("Beni"));

      colRegressione.addElement(new Double(CostiLavDip));

      colRegressione.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(posizione)));
      setValueInAlvirexModel("SpeseAcqSer",CalcoliUtili.getSpeseAcquistiServizi(posizione));
      addRegr(getModel("SpeseAcqSer"));

      // getColNew, getSociNew and getSociFam are each called twice, once for the vector and once
      // for the model.
      colRegressione.addElement(new Double(getColNew(3)));
      setValueInAlvirexModel("ColNew",getColNew(3));
      addRegr(getModel("ColNew"));

      colRegressione.addElement(new Double(getSociNew(3)));
      setValueInAlvirexModel("SociNewPerc",getSociNew(3));
      addRegr(getModel("SociNewPerc"));

      colRegressione.addElement(new Double(getSociFam(3)));
      setValueInAlvirexModel("SociFamPerc",getSociFam(3));
      addRegr(getModel("SociFamPerc"));

      // Index 0 is CvProdCond and index 1 is VAL_BENI_STRUM; for example 10000 gives log10 of 4.
      // Zero or negative values give 0.0.
      if ( ((Double) colRegressione.elementAt(0)).doubleValue() > 0)
        colRegressione.addElement(new Double(log10( ((Double) colRegressione.elementAt(0)).doubleValue() )));
      else
        colRegressione.addElement(new Double(0.0));

      if ( ((Double) colRegressione.elementAt(1)).doubleValue() > 0)
        colRegressione.addElement(new Double(log10( ((Double) colRegressione.elementAt(1)).doubleValue() )));
      else
        colRegressione.addElement(new Double(0.0));


      colRegressione.addElement(new Double(getSommaUnitaLocali("B00701")));
      setValueInAlvirexModel("Var1",getSommaUnitaLocali("B00701"));
      addRegr(getModel("Var1"));

      colRegressione.addElement(new Double(getSommaUnitaLocali("B00801")));
      setValueInAlvirexModel("Var2",getSommaUnitaLocali("B00801"));
      addRegr(getModel("Var2"));


      // A positive CvProdCond is added to CostiServizi, for example 5000 + 20000 gives 25000. A
      // zero or negative one is left out and does not reduce the sum.
      if (CvProdCond > 0)
        colRegressione.addElement(new Double(CvProdCond + CostiServizi));
      else
        colRegressione.addElement(new Double(CostiServizi));


      // D00801 is taken as a percentage of CvProdCond, so 10 and 50000 give 5000.
      if (CvProdCond > 0)
        colRegressione.addElement(new Double(getDoubleValue("D00801") * CvProdCond / 100.0));
      else
        colRegressione.addElement(new Double(0.0));


      // Index 0 times gentrUnits[2] divided by numProd; for example 50000 × 0.4 / 2 gives 10000.
      // When gentrUnits[2] is 0, 0.0 is added.
      if(gentrUnits[2]!=0)
        colRegressione.addElement(new Double(((Double) colRegressione.elementAt(0)).doubleValue() * ((double) gentrUnits[2]) / numProd));
      else
        colRegressione.addElement(new Double(0.0));
    }
    catch(Exception e)
    {
      common.MetodiUtili.logEccezioni(e);
      throw e;
    }

    return colRegressione;

  }
}
