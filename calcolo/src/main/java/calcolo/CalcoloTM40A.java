/*
 * Defines the calculation for one business sector on top of Calcolo, whose constructor receives
 * the raw data table. getDescrizioniGruppiOmogenei lists fourteen group labels. getAD turns form
 * fields and per-unit sums into a positional vector of flags and raw values. getRegressione does
 * the same for regression inputs and also feeds each named quantity into the model with
 * setValueInAlvirexModel followed by addRegr(getModel(...)). Its entries depend on the inherited
 * posizione and on element 0 being filled first, because later entries read it back.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTM40A extends Calcolo
{
  public CalcoloTM40A(Hashtable dati)
  {
    super(dati);
  }

  /**
   * A new array of fourteen descriptions is built on each call, so callers can change it without
   * affecting later calls.
   */
  public String[] getDescrizioniGruppiOmogenei()
  {
    return new String[]
        {
        "Negozi specializzati in allestimenti floreali per eventi, ricorrenze e cerimonie",
        "Negozi che si approvvigionano da imprese produttrici", "Chioschi",
        "Negozi di piccole dimensioni con assortimento despecializzato",
        "Negozi di grandi dimensioni",
        "Negozi e garden center con offerta orientata verso i prodotti per il giardinaggio e l'hobbistica",
        "Negozi di piccole dimensioni che si approvvigionano tramite grossisti/importatori",
        "Chioschi ubicati in prossimita' di cimiteri, ospedali e case di cura",
        "Negozi specializzati in allestimenti funebri",
        "Punti vendita con offerta estesa ai servizi di manutenzione e/o di progettazione e realizzazione di verde pubblico e privato",
        "Negozi ubicati in prossimita' di cimiteri, ospedali e case di cura",
        "Vivai",
        "Negozi con offerta orientata verso le composizioni di fiori freschi, secchi e/o artificiali",
        "Negozi inseriti in centri commerciali al dettaglio o in ipermercati"
    };
  }

  /**
   * Any exception stops the filling and is logged and rethrown.
   */
  public Vector getAD() throws Exception
  {
    Vector valori = new Vector();

    try {
      // The largest value found across units for these two fields, later tested only for exactly
      // 2.0 or 3.0.
      double superficieLocali = getMaxUnitaLocali("B00401", "B01501");
      double numeromedioAddetti = 0;
      // The formula depends on isCodFisc. The first branch adds a fixed 1 plus day totals divided
      // by 312 and percentages divided by 100. For example, day fields summing to 624, A00501 of 0
      // and percentages summing to 50 give 1 + 2 + 0 + 0.5 = 3.5. The second branch has no
      // constant, uses a different set of percentage fields, and also adds A01301.
      if (isCodFisc())
        numeromedioAddetti = 1 +
            (getDoubleValue("A00101") + getDoubleValue("A00201") +
             getDoubleValue("A00301") +
             getDoubleValue("A00401")) / 312 +
            getDoubleValue("A00501") +
            (getDoubleValue("A00702") + getDoubleValue("A00802") +
             getDoubleValue("A00902") + getDoubleValue("A01002")) /
            100;
      else
        numeromedioAddetti = (getDoubleValue("A00101") + getDoubleValue("A00201") +
                              getDoubleValue("A00301") +
                              getDoubleValue("A00401")) / 312 +
            getDoubleValue("A00501") +
            (getDoubleValue("A00802") + getDoubleValue("A00902") +
             getDoubleValue("A01002") + getDoubleValue("A01102") +
             getDoubleValue("A01202")) / 100 + getDoubleValue("A01301");
      // The vector is positional, so inserting or reordering any entry shifts every later index.
      // The test is strict: a value of exactly 30 gives the 0 flag.
      if (getDoubleValue("D03901") > 30)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      if (superficieLocali == 2.0 || superficieLocali == 3.0)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      if (getDoubleValue("D03801") > 30)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      if (getDoubleValue("D04801") == 1 || getDoubleValue("D04901") == 1)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      valori.addElement(new Double(getDoubleValue("D00201")));
      // Both conditions must hold: the unit sum plus B16301 must be positive, and D00301 or D00401
      // must equal 1. The second condition is repeated alone as its own flag further down.
      if (getSommaUnitaLocali("B00901") + getDoubleValue("B16301") > 0 &&
          (getDoubleValue("D00301") == 1 || getDoubleValue("D00401") == 1))
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      valori.addElement(new Double(getDoubleValue("D01001")));
      valori.addElement(new Double(getDoubleValue("D03301")));
      valori.addElement(new Double(getDoubleValue("D02001")));
      valori.addElement(new Double(getDoubleValue("D02501")));
      valori.addElement(new Double(getDoubleValue("D03201")));
      valori.addElement(new Double(getDoubleValue("D02701")));
      // The total across all local units plus the single extra field B16201. Entries below follow
      // the same pattern.
      valori.addElement(new Double(getSommaUnitaLocali("B00601") +
                                   getDoubleValue("B16201")));
      if (getDoubleValue("D00301") == 1 || getDoubleValue("D00401") == 1)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      valori.addElement(new Double(getDoubleValue("D02601")));
      // The staff count is floored at 1. A computed 0.4 is stored as 1, while 3.5 is kept as is.
      if (numeromedioAddetti < 1)
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(numeromedioAddetti));
      valori.addElement(new Double(getDoubleValue("D02101")));
      valori.addElement(new Double(getDoubleValue("D02201")));
      valori.addElement(new Double(getDoubleValue("D03001")));
      valori.addElement(new Double(getDoubleValue("D00101")));
      // The raw value is stored here as well as in the >30 flag at the start. The D03801 field
      // below gets the same double treatment.
      valori.addElement(new Double(getDoubleValue("D03901")));
      valori.addElement(new Double(getDoubleValue("D02401")));
      valori.addElement(new Double(getDoubleValue("D02901")));
      valori.addElement(new Double(getDoubleValue("D04401")));
      valori.addElement(new Double(getDoubleValue("D01501")));
      valori.addElement(new Double(getSommaUnitaLocali("B00501") +
                                   getDoubleValue("B16101")));
      valori.addElement(new Double(getDoubleValue("D01101")));
      valori.addElement(new Double(getDoubleValue("D03801")));
      valori.addElement(new Double(getDoubleValue("D04801")));
      valori.addElement(new Double(getDoubleValue("D04901")));
      valori.addElement(new Double(getSommaUnitaLocali("B00401")));
      valori.addElement(new Double(getDoubleValue("D01401")));
      valori.addElement(new Double(getSommaUnitaLocali("B00701")));
      valori.addElement(new Double(getDoubleValue("D04301")));
      valori.addElement(new Double(getSommaUnitaLocali("B00801")));

    }
    catch (Exception e) {
      // The exception is logged and then rethrown, so the caller never receives a partly filled
      // vector.
      MetodiUtili.logEccezioni(e);
      throw e;
    }
    return valori;
  }

  public Vector getRegressione() throws Exception
  {
    Vector valori = new Vector();
    try {
      // The cluster array is built from comtr.txt for B00101. Entries 2 and 4 are read again below
      // for the territorial share.
      double[] cluster = getClustersTerritoriali("comtr.txt", new String[]
                                                 {"B00101"}, false, false);
      // The same cluster array is handed to the base class before any regression value is
      // computed.
      impostaTerrPonderata(cluster);
      // This count is the divisor of the territorial share. The share is only computed when the
      // count is positive.
      double nUnitaLocali = getUnitaLocaliCompilate(new String[]
          {"B00101"});
      // This value is computed once and reused below, both as its own entry and inside the
      // combined cost sum.
      double costo = CalcoliUtili.calcolaAbbattimentoF12(posizione);
      setValueInAlvirexModel("SpeseLavDip", costo);
      addRegr(getModel("SpeseLavDip"));
      // Element 0 is the conditioned value. Every cap and percentage below reads it back, so it
      // must stay the first element added.
      valori.addElement(new Double(CalcoliUtili.getCvCond(posizione)));
      setValueInAlvirexModel("Cv", CalcoliUtili.getCvCond(posizione));
      addRegr(getModel("Cv"));
      // Six capped copies use limits of 20000, 30000, 40000, 50000, 70000 and 80000. A value of
      // 35000 gives 20000, 30000, 35000, 35000, 35000, 35000.
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 2.0 * 10000)));
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 3 * 10000.0)));
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 4 * 10000.0)));
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 5 * 10000.0)));
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 7 * 10000.0)));
      valori.addElement(new Double(Math.min( ( (Double) valori.elementAt(0)).
                                       doubleValue(), 8 * 10000.0)));
      valori.addElement(new Double(CalcoliUtili.getDoubleValue(
          "VAL_BENI_STRUM", posizione)));
      setValueInAlvirexModel("Beni",
                            CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione));
      addRegr(getModel("Beni"));
      // The square root is taken only for a positive value. Zero or a negative value stores 0,
      // which avoids the NaN that Math.pow returns for a negative base.
      if (CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione) > 0)
        valori.addElement(new Double(Math.pow(CalcoliUtili.getDoubleValue(
            "VAL_BENI_STRUM", posizione), 0.5)));
      else
        valori.addElement(new Double(0));
      // The share is element 0 times (cluster[2] + cluster[4]) divided by the unit count. For
      // example, 40000 with a cluster sum of 1 and 2 units gives 20000.
      if (nUnitaLocali > 0)
        valori.addElement(new Double( ( (Double) valori.elementAt(0)).
                                     doubleValue() * (cluster[2] + cluster[4]) /
                                     nUnitaLocali));
      else
        valori.addElement(new Double(0));
      valori.addElement(new Double(costo));
      // Services purchases plus production cost plus the labour figure. The entry after it is the
      // same sum without the labour figure.
      valori.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(
          posizione) +
                                   CalcoliUtili.getCostoProduzioneServizi(
          posizione) + costo));
      setValueInAlvirexModel("CostoProdSer",
                            CalcoliUtili.getCostoProduzioneServizi(posizione));
      addRegr(getModel("CostoProdSer"));
      valori.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(
          posizione) + CalcoliUtili.getCostoProduzioneServizi(posizione)));
      setValueInAlvirexModel("SpeseAcqSer",
                            CalcoliUtili.getSpeseAcquistiServizi(posizione));
      addRegr(getModel("SpeseAcqSer"));
      // Each of these helpers is called twice with the same argument: once for the vector and once
      // for the model.
      valori.addElement(new Double(getColNew(3)));
      setValueInAlvirexModel("ColNew", getColNew(3));
      addRegr(getModel("ColNew"));
      valori.addElement(new Double(getSociNew(3)));
      setValueInAlvirexModel("SociNewPerc", getSociNew(3));
      addRegr(getModel("SociNewPerc"));
      valori.addElement(new Double(getSociFam(3)));
      setValueInAlvirexModel("SociFamPerc", getSociFam(3));
      addRegr(getModel("SociFamPerc"));
      // Each of these four entries is a percentage field applied to element 0. For example, 25
      // with 40000 gives 10000, while the model receives only the raw percentage.
      valori.addElement(new Double(getDoubleValue("D02101") *
                                   ( (Double) valori.elementAt(0)).doubleValue() /
                                   100));
      setValueInAlvirexModel("Var1", getDoubleValue("D02101"));
      addRegr(getModel("Var1"));
      valori.addElement(new Double(getDoubleValue("D02301") *
                                   ( (Double) valori.elementAt(0)).doubleValue() /
                                   100));
      setValueInAlvirexModel("Var2", getDoubleValue("D02301"));
      addRegr(getModel("Var2"));
      valori.addElement(new Double(getDoubleValue("D03901") *
                                   ( (Double) valori.elementAt(0)).doubleValue() /
                                   100));
      setValueInAlvirexModel("Var3", getDoubleValue("D03901"));
      addRegr(getModel("Var3"));
      valori.addElement(new Double(getDoubleValue("D03801") *
                                   ( (Double) valori.elementAt(0)).doubleValue() /
                                   100));
      setValueInAlvirexModel("Var4", getDoubleValue("D03801"));
      addRegr(getModel("Var4"));

    }
    catch (Exception e) {
      // Logged and rethrown like getAD, discarding the vector built so far.
      MetodiUtili.logEccezioni(e);
      throw e;
    }
    return valori;
  }

}
