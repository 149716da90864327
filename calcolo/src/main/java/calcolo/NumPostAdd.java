/*
 * Computes seats per weighted employee, and only for studio TG36U. As in the other indices, the
 * constructor looks up a formula name by studio code plus declaration model and invokes it by
 * reflection. Model 740 divides by employee formula 3, while model 750 uses formula 8 with month
 * weighting. A NaN or infinite result, such as one from zero employees, resets the value and marks
 * the index as not computable and incoherent.
 */
package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Numero posti per addetto
 */
public class NumPostAdd extends Indice
{
  private Hashtable tabellaFormule = new Hashtable();

  /**
   * @param calcolo calcolo
   */
  public NumPostAdd(Calcolo calcolo)
  {
    super(calcolo);

    caricaTabellaFormule();

    try
    {
      // An unlisted key gives null, getDeclaredMethod throws, and the catch below handles it.
      String nomeMetodo = (String) tabellaFormule.get(calcolo.getCodiceStudio() + modelloDichiarazione);

      // invoca per riflessione la formula associata allo studio e al modello
      Class.forName(getClass().toString().substring(6)).getDeclaredMethod(nomeMetodo).invoke(this);
    }
    catch (Exception e)
    {
      MetodiUtili.logEccezioni(e);
      valoreCalcolato = 0D;
      calcolabile = 1;
      coerente = 1;
    }
  }

  private void caricaTabellaFormule()
  {
    // These are the only keys, so every other studio or model ends in the catch.
    tabellaFormule.put("TG36U" + _740, "formula1_740");
    tabellaFormule.put("TG36U" + _750, "formula1_750");
  }

  /* formula: max(B01201 + 0,25 * B01301, B01301)/(num_addetti_ponderato) */
  private void formula1_740() throws Exception
  {
    try
    {
      NumeroAddetti ponderazioneParziale = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
      
      // Example: B01201 summing to 20 and B01301 to 8 give candidates 22 and 8; 22 over 4 weighted
      // employees is 5.5.
      valoreCalcolato = max(calcolo.getSommaUnitaLocali("B01201") + 0.25d * calcolo.getSommaUnitaLocali("B01301"), calcolo.getSommaUnitaLocali("B01301")) / ponderazioneParziale.calcola(ponderazioneParziale.FORMULA_3,calcolo.getPosizione());

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
        throw new ArithmeticException();

      if (valoreCalcolato < 0D)
        segno = 1;

      if (valoreCalcolato < min || valoreCalcolato > max)
        coerente = 1;
    }
    catch (ArithmeticException e)
    {
      valoreCalcolato = 0D;

      calcolabile = 1;
      coerente = 1;
    }
  }
  
  /* formula: max(B01201 + 0,25 * B01301, B01301)/(num_addetti_ponderato con ponderazione mesi) */
  private void formula1_750() throws Exception
  {
    try
    {
      NumeroAddetti ponderazioneParziale = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
      // Unlike the 740 formula, this one uses FORMULA_8 and passes the month weighting to calcola
      // as well.
      valoreCalcolato = max(calcolo.getSommaUnitaLocali("B01201") + 0.25d * calcolo.getSommaUnitaLocali("B01301"), calcolo.getSommaUnitaLocali("B01301")) / ponderazioneParziale.calcola(ponderazioneParziale.FORMULA_8,calcolo.getPosizione(), calcolo.getPonderazioneMesi());

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
        throw new ArithmeticException();

      if (valoreCalcolato < 0D)
        segno = 1;

      if (valoreCalcolato < min || valoreCalcolato > max)
        coerente = 1;
    }
    catch (ArithmeticException e)
    {
      valoreCalcolato = 0D;

      calcolabile = 1;
      coerente = 1;
    }
  }


  public String getDescrizione() {
    return "Numero Posti per addetto";
  }
}
