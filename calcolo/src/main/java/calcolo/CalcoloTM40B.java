/*
 * Defines the calculation for the mobile-trade sector, built on Calcolo from the same data table.
 * getAD builds interaction terms from form fields, per-unit sums, a staff count, a mean area and a
 * filtered sum over repeated frames. getRegressione first registers three territorial cluster
 * models (municipal, provincial, regional), then regression inputs and capped revenue values, and
 * ends with a territorial revenue share. The provincial and regional cluster values read at the
 * start decide two parts of that share. The private helpers log their failures and return what
 * they have instead of throwing.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTM40B
    extends Calcolo
{
  /**
   * Costruttore classe
   * @param dati Hashtable
   */
  public CalcoloTM40B(Hashtable dati)
  {
    super(dati);
  }

  /**
   * getAD
   *
   * @throws Exception
   * @return Vector
   */
  public Vector getAD() throws Exception
  {
    // Failures are logged and the declared exception is thrown on.
    Vector valori = new Vector();
    try {
      // The terms pair D00101 and D02701 with their complements (1 - x). When both fields are 0 or
      // 1, exactly one of the four unit-sum products below carries the B00401 total. For example,
      // D00101 = 1 and D02701 = 0 leave only the second of them nonzero.
      valori.addElement(new Double(getDoubleValue("Z00101") *
                                   getDoubleValue("D02701")));
      valori.addElement(new Double(getDoubleValue("D00101") *
                                   getDoubleValue("D02701") *
                                   getSommaUnitaLocali("B00401")));
      valori.addElement(new Double(getDoubleValue("D00101") * (1 -
          getDoubleValue("D02701")) * getSommaUnitaLocali("B00401")));
      valori.addElement(new Double( (1 - getDoubleValue("D00101")) *
                                   getDoubleValue("D02701") *
                                   getSommaUnitaLocali("B00401")));
      valori.addElement(new Double( (1 - getDoubleValue("D00101")) * (1 -
          getDoubleValue("D02701")) * getSommaUnitaLocali("B00401")));
      valori.addElement(new Double(getDoubleValue("D00101") *
                                   getDoubleValue("D00201") *
                                   getDoubleValue("D02701")));
      valori.addElement(new Double(getDoubleValue("D00101") *
                                   getDoubleValue("D00201") * (1 -
          getDoubleValue("D02701"))));
      valori.addElement(new Double( (1 - getDoubleValue("D00101")) *
                                   getDoubleValue("D00201") *
                                   getDoubleValue("D02701")));
      valori.addElement(new Double( (1 - getDoubleValue("D00101")) *
                                   getDoubleValue("D00201") * (1 -
          getDoubleValue("D02701"))));
      // The formula is chosen by isCodFisc: FORMULA_3 in one case and FORMULA_8 in the other. Both
      // use the same position and a last argument of 1.
      NumeroAddetti num = NumeroAddetti.getInstance(1.0);
      if (isCodFisc()) {
        double val = num.calcola(num.FORMULA_3, getPosizione(), 1);
        valori.addElement(new Double(val));
      }
      else {
        double val = num.calcola(num.FORMULA_8, getPosizione(), 1);
        valori.addElement(new Double(val));
      }
      // A mean area that falls back to 0 when no unit is counted or the helper fails.
      valori.addElement(new Double(getMq_med()));
      if (controlloCampo("B00501", 2))
        valori.addElement(new Double(1));
      else
        valori.addElement(new Double(0));
      // Two single fields added directly, without any per-unit summing.
      valori.addElement(new Double(getDoubleValue("B10401") +
                                   getDoubleValue("B10501")));
      // The B00401 total restricted to repeated frames whose B00501 equals 2.
      valori.addElement(new Double(getWriogior()));
      valori.addElement(new Double(getDoubleValue("D00301")));
      valori.addElement(new Double(getDoubleValue("D01901")));
      valori.addElement(new Double(getDoubleValue("D02301")));
    }
    catch (Exception e) {
      MetodiUtili.logEccezioni(e);
      throw e;
    }
    return valori;
  }

  /**
   * getDescrizioniGruppiOmogenei
   *
   * @return String[]
   */
  public String[] getDescrizioniGruppiOmogenei()
  {
    // Eight descriptions, rebuilt on each call.
    return new String[]
        {"Ambulanti itineranti di fiori, piante e sementi",
        "Ambulanti a posteggio fisso localizzati in prossimita' di cimiteri",
        "Ambulanti a posteggio fisso localizzati in mercati rionali",
        "Ambulanti a posteggio fisso di piu' grandi dimensioni",
        "Ambulanti organizzati in chiosco e localizzati in prossimita' di cimiteri",
        "Commercio ambulante a posteggio fisso organizzato in chiosco",
        "Ambulanti itineranti che operano prevalentemente in mercati rionali",
        "Ambulanti a posteggio fisso"};
  }

  /**
   * getRegressione
   *
   * @throws Exception
   * @return Vector
   */
  public Vector getRegressione() throws Exception
  {
    // clusterSpecifico and clusterSpecificoCommreg, set below, are reused later for the territorial
    // share.
    Vector valori = new Vector();
    try {

      // The cluster number is cast to double and registered as a territorial model, not as a
      // regression term.
      setValueInAlvirexModel("ClusterGenerale",
                            (double) getCluster("comtr.txt", new String[]
                                       {"B00101", "B00301", "B00401"}, false,
                                       false));
    addTerr(getModel("ClusterGenerale", "Territorialita' comunale"));
      double clusterSpecifico=getClusterAnagrafico("sm21ter.txt", "provinciale");
      setValueInAlvirexModel("ClusterSpecifico", clusterSpecifico);

      addTerr(getModel("ClusterSpecifico", "Territorialita' provinciale"));
      double clusterSpecificoCommreg=getClusterAnagrafico("commreg.txt", "regionale");
      setValueInAlvirexModel("ClusterSpecificocommreg", clusterSpecificoCommreg);
      addTerr(getModel("ClusterSpecificocommreg", "Territorialita' regionale"));
      // The conditioned value is read once and reused by every cap below and by the territorial
      // share.
      double cvCond = CalcoliUtili.getCvCond(getPosizione());
      valori.addElement(new Double(cvCond));
      setValueInAlvirexModel("Cv", cvCond);
      addRegr(getModel("Cv"));
      // The vector gets the mobile capital goods floored at zero, while the model is given
      // getStock instead.
      double beniStrum = max(CalcoliUtili.getBeniStrumentaliMobili(
          getPosizione()), 0.0);
      valori.addElement(new Double(beniStrum));
      setValueInAlvirexModel("Beni",
                             CalcoliUtili.getStock(
          getPosizione()));
      addRegr(getModel("Beni"));
      // The sum of production cost, labour figure and services purchases. The entry at 377 drops
      // the labour figure.
      double costiEf2 = CalcoliUtili.getCostoProduzioneServizi(getPosizione())+
    		  CalcoliUtili.calcolaAbbattimentoF12(getPosizione())+
          CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
      valori.addElement(new Double(costiEf2));
      setValueInAlvirexModel("CostoProdSer",
                            CalcoliUtili.getCostoProduzioneServizi(
          getPosizione()));
      addRegr(getModel("CostoProdSer"));
      setValueInAlvirexModel("SpeseLavDip",
                            CalcoliUtili.calcolaAbbattimentoF12(
          getPosizione()));
      addRegr(getModel("SpeseLavDip"));
      valori.addElement(new Double(CalcoliUtili.getCostoProduzioneServizi(
          getPosizione()) +
                                   CalcoliUtili.getSpeseAcquistiServizi(
          getPosizione())));
      setValueInAlvirexModel("SpeseAcqSer",
                            CalcoliUtili.getSpeseAcquistiServizi(
          getPosizione()));
      addRegr(getModel("SpeseAcqSer"));
      valori.addElement(new Double(CalcoliUtili.calcolaAbbattimentoF12(
          getPosizione())));
      // Seven caps from 14000 to 43000. A value of 18000 gives 14000, 16000, 17000, 18000, 18000,
      // 18000, 18000.
      valori.addElement(new Double(min(cvCond, 14000)));
      valori.addElement(new Double(min(cvCond, 16000)));
      valori.addElement(new Double(min(cvCond, 17000)));
      valori.addElement(new Double(min(cvCond, 20000)));
      valori.addElement(new Double(min(cvCond, 22000)));
      valori.addElement(new Double(min(cvCond, 25000)));
      valori.addElement(new Double(min(cvCond, 43000)));
      valori.addElement(new Double(getSociFam(3)));
      //TERRITORIALITA': quota del ricavo legata alle unita' locali per cluster
      double t1 = 0.0;
      double t2 = 0.0;
      double t3 = 0.0;
      // The divisor is the unit sum of B00401 plus the two extra fields. When it is not positive,
      // all three parts stay 0.
      double u3 = getSommaUnitaLocali("B00401") +
          getDoubleValue("B10401") +
          getDoubleValue("B10501");
      double su3 = getSommaUnitaLocaliTerritoriale("comtr.txt", "B00401", 3, 5);
      double wu1 = getDoubleValue("Z01601");
      if (u3 > 0) {
        t1 = cvCond * su3 / u3;
        // t2 needs a provincial cluster of 3 or 5 and Z01601 equal to 0, 1 or 2. t3 needs a
        // regional cluster of 3 or 5 and Z01601 equal to 3. So at most one of the two is nonzero.
        // For example, cv 50000, su3 2, extra fields 1 and u3 4 give t1 25000, plus t2 12500 if
        // the provincial test holds.
        if ( (clusterSpecifico == 3 || clusterSpecifico == 5) && (wu1 == 0 || wu1 == 1 || wu1 == 2))
          t2 = cvCond * (getDoubleValue("B10401") + getDoubleValue("B10501")) /
              u3;
        if ( (clusterSpecificoCommreg == 3 || clusterSpecificoCommreg == 5) && wu1 == 3)
          t3 = cvCond * (getDoubleValue("B10401") + getDoubleValue("B10501")) /
              u3;
      }
      valori.addElement(new Double(t1 + t2 + t3));
      // Z00101 used as a percentage of the conditioned value. For example, 10 with 50000 gives
      // 5000.
      valori.addElement(new Double(cvCond * getDoubleValue("Z00101") / 100));
    }
    catch (Exception e) {
      MetodiUtili.logEccezioni(e);
      throw e;
    }
    return valori;
  }

  /**
   * Serve Per Il Calcolo Dell'MQ medio
   * @throws Exception
   * @return double
   */
  private double getMq_med() throws Exception
  {
    // The B00301 total divided by the number of units where it is filled in. A failure is logged
    // and gives 0 rather than being thrown.
    double totmq = 0;
    double mq_med = 0;
    String str[] = new String[]
        {"B00301"};
    try {
      double tot = getUnitaLocaliCompilate(str);
      if (tot > 0)
        mq_med = getSommaUnitaLocali("B00301") / tot;
    }
    catch (Exception e) {
      MetodiUtili.logEccezioni(e);
    }
    return mq_med;
  }

  /**
   * Somma B00401 dei quadri multipli con B00501 pari a 2
   * @throws Exception
   * @return double
   */
  private double getWriogior() throws Exception
  {
    double valore = 0;
    try {
      // The frame count is truncated to int. Each frame whose B00501 equals exactly 2 adds its
      // B00401.
      int numQuadriMul = (int) getNumeroQuadriMultipli();
      for (int i = 0; i < numQuadriMul; i++)
        if (getDoubleValueQuadroMultiplo("B00501", i) == 2)
          valore += (getDoubleValueQuadroMultiplo("B00401", i));
    }
    catch (Exception e) {
      // On failure the sum gathered so far is returned after logging, so later frames are left
      // out.
      MetodiUtili.logEccezioni(e);
    }
    return valore;
  }
}
