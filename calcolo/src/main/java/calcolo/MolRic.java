/*
 * Computes the gross operating margin as a percentage of revenues for a tax study. The constructor
 * fills a table that maps the studio code plus the declaration model to the name of a private
 * no-argument formula method, then calls that method by reflection. Each formula writes
 * valoreCalcolato, sets segno when the result is negative and sets coerente when it falls outside
 * [min, max]. When a result is NaN or infinite, the formula resets it to 0 and marks the index as
 * both not computable and incoherent.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Margine operativo lordo sui ricavi (in %).
 */
public class MolRic extends Indice
{
  /**
   * Maps each key (studio code + model suffix) to a formula method name; it is filled once, in the
   * constructor, before the lookup.
   */
  private Hashtable tabellaFormule = new Hashtable();

  /**
   * @param calcolo calcolo
   */
  public MolRic(Calcolo calcolo)
  {
    super(calcolo);

    // Must run before the lookup below, or the table is empty and every studio falls into the
    // catch.
    caricaTabellaFormule();

    // getClass().toString() yields "class calcolo.MolRic", and substring(6) strips "class " to get
    // the fully qualified name; getDeclaredMethod can reach private methods, and invoke wraps
    // anything the formula throws in InvocationTargetException.
    try
    {
      // The key is the studio code followed by the declaration model. With no entry, nomeMetodo is
      // null, getDeclaredMethod throws, the catch below logs it and marks the index not
      // computable, and no formula runs.
      String nomeMetodo = (String) tabellaFormule.get(calcolo.getCodiceStudio() + modelloDichiarazione);

      // invoca per riflessione la formula associata allo studio e al modello
      Class.forName(getClass().toString().substring(6)).getDeclaredMethod(nomeMetodo).invoke(this);
    }
    catch (Exception e)
    {
      // Also reached when a formula throws something other than ArithmeticException, because only
      // ArithmeticException is handled inside the formulas.
      MetodiUtili.logEccezioni(e);
      valoreCalcolato = 0D;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Both model suffixes map to the same method for every code listed here, so the model does not
   * change the formula; a new studio needs one entry per model.
   */
  private void caricaTabellaFormule()
  {
    tabellaFormule.put("TG66U" + _740, "formula3_740");
    tabellaFormule.put("TG66U" + _750, "formula3_740");
    tabellaFormule.put("SG57U" + _740, "formula3_740");
    tabellaFormule.put("SG57U" + _750, "formula3_740");
    
    tabellaFormule.put("TG55U" + _740, "formula3_740");
    tabellaFormule.put("TG55U" + _750, "formula3_740");
    
    tabellaFormule.put("TG53U" + _740, "formula4");
    tabellaFormule.put("TG53U" + _750, "formula4");
    tabellaFormule.put("TG52U" + _740, "formula4");
    tabellaFormule.put("TG52U" + _750, "formula4");
    
    tabellaFormule.put("TG40U" + _740, "formula5");
    tabellaFormule.put("TG40U" + _750, "formula5");
  }

  /* formula: Valore aggiunto/Ricavi */
  private void formula3_740() throws Exception
  {
    try
    {
      // Example: valore aggiunto 50,000, abbattimento 5,000 and ricavi 150,000 give 100 * 45,000 /
      // 150,000 = 30. Zero revenues produce Infinity or NaN rather than an exception.
      valoreCalcolato = 100d * (CalcoliUtili.getValoreAggiunto2005(calcolo.getPosizione(),calcolo.tipoReddito) - CalcoliUtili.calcolaAbbattimentoF12(calcolo.getPosizione())) / CalcoliUtili.getRicavi(calcolo.getPosizione(), calcolo.tipoReddito);

      // Double division never throws, so this turns NaN or Infinity into the not-computable path.
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
        throw new ArithmeticException();

      if (valoreCalcolato < 0D)
        segno = 1;

      // The range check is independent of the sign, so a negative value can still be coherent if
      // min allows it.
      if (valoreCalcolato < min || valoreCalcolato > max)
        coerente = 1;
    }
    catch (ArithmeticException e)
    {
      valoreCalcolato = 0D;

      calcolabile = 1; // indice non calcolabile
      coerente = 1; // indice incoerente
    }
  }

  /* formula: ricavi-costi esterni sui ricavi */
  private void formula4() throws Exception
  {
    try
    {
      double ricavi = CalcoliUtili.getRicavi(calcolo.getPosizione(), calcolo.tipoReddito);

      // Negative cost of goods is clamped to 0. Example: ricavi 100,000, CvProd -2,000 (counted as
      // 0), services 20,000, abbattimento 3,000 and other costs 7,000 give 70,000 * 100 / 100,000
      // = 70.
      valoreCalcolato = (ricavi - Math.max(0d, CalcoliUtili.getCvProd(calcolo.getPosizione())) - CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) - 
          CalcoliUtili.calcolaAbbattimentoF12(calcolo.getPosizione()) - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())) * 100d / ricavi;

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

      calcolabile = 1; // indice non calcolabile
      coerente = 1; // indice incoerente
    }
  }

  /* formula: ricavi-costi esterni sulla produzione */
  private void formula5() throws Exception
  {
    try
    {
      // A zero or negative production throws before any division, so the index becomes not
      // computable instead of getting a flipped sign.
      double produzione = CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione()) + (CalcoliUtili.getRimanenze(calcolo.getPosizione()) - CalcoliUtili.getEsistenze(calcolo.getPosizione()));
      if(produzione <= 0d)
        throw new ArithmeticException();

      double delta1 = CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) - CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione());
      // delta2 adds the MD02501 and MD02401 fields to the non-ultra finished-product stock
      // movement.
      double delta2 = CalcoliUtili.getRimanenzeNonUltraProdFin(calcolo.getPosizione()) + getDoubleValue("MD02501") -
          CalcoliUtili.getEsistenzeNonUltraProdFin(calcolo.getPosizione()) - getDoubleValue("MD02401");

      // delta2 enters both this net cost and the numerator below.
      double cvProdNetto = max(CalcoliUtili.getCvProd(calcolo.getPosizione()) + delta2, 0d);

      valoreCalcolato = (CalcoliUtili.getRicavoDichiarato(calcolo.getPosizione()) + delta1 + delta2 - cvProdNetto - CalcoliUtili.getSerDip(calcolo.getPosizione()) - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())) * 100d / produzione;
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

      calcolabile = 1; // indice non calcolabile
      coerente = 1; // indice incoerente
    }
  }


  public String getDescrizione() {
    return "Margine operativo lordo sui ricavi (in %)";
  }
}
