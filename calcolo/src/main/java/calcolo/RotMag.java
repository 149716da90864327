/*
 * Computes a stock-rotation index for one position by dividing a value obtained from CalcoliUtili
 * by CalcoliUtili.getGm, with the numerator chosen by study code and declaration model. The
 * constructor fills a table mapping each code-and-model key to the name of a private formula
 * method, then invokes that method by reflection on this instance. Each formula writes its result
 * into the inherited valoreCalcolato and sets the inherited segno, coerente and calcolabile flags.
 * An undefined result or a key with no method is reported as value 0 with calcolabile and coerente
 * set to 1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * The whole computation happens during construction, so a caller reads the result from the
 * inherited fields as soon as the object exists.
 */
public class RotMag extends Indice {
  
  /**
   * Keys are the study code followed by the declaration model, for example "TM08U" plus _740;
   * values are names of the no-argument formula methods below.
   */
  private Hashtable tabellaFormule= new Hashtable();

  public RotMag(Calcolo calcolo) {
    
    super(calcolo);
    // The table has to be filled before the reflective lookup, otherwise every key would return
    // null and every study would fall into the not-computable branch.
    caricaTabellaFormule();
    // Class.toString() yields "class calcolo.RotMag", so substring(6) strips the "class " prefix
    // to leave the binary name. getDeclaredMethod can see the private formulaN methods. Exceptions
    // thrown inside a formula arrive wrapped in InvocationTargetException and are logged here.
    try{
      // invokes the formula method registered for this study code and declaration model
      Class.forName(this.getClass().toString().substring(6)).getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio()+modelloDichiarazione),new Class[]{}).invoke(this,new Object[]{});
    } catch (Exception e) {
      // A study code and model pair with no table entry passes a null method name, which throws
      // and lands here. No formula runs, and the index is marked not computable.
      MetodiUtili.logEccezioni(e);
      valoreCalcolato = 0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Registers each study code for both _740 and _750, so the same formula applies whichever of
   * those two models is declared. Hashtable.put replaces an earlier value for the same key, so a
   * key entered twice keeps its last mapping.
   */
  private void caricaTabellaFormule(){
    
    tabellaFormule.put("TM08U"+_740, "formula2");
    tabellaFormule.put("TM08U"+_750, "formula2");
    tabellaFormule.put("SM82U"+_740, "formula2");
    tabellaFormule.put("SM82U"+_750, "formula2");
    tabellaFormule.put("SM83U"+_740, "formula2");
    tabellaFormule.put("SM83U"+_750, "formula2");
    tabellaFormule.put("SM86U"+_740, "formula2");
    tabellaFormule.put("SM86U"+_750, "formula2");
    tabellaFormule.put("SM41U"+_740, "formula2");
    tabellaFormule.put("SM41U"+_750, "formula2");
    tabellaFormule.put("SM84U"+_740, "formula2");
    tabellaFormule.put("SM84U"+_750, "formula2");
    tabellaFormule.put("SM47U"+_740, "formula2");
    tabellaFormule.put("SM47U"+_750, "formula2");
    // SD45U is the only code here mapped to formula1, which uses getCvProd as its numerator.
    tabellaFormule.put("SD45U"+_740, "formula1");
    tabellaFormule.put("SD45U"+_750, "formula1");
    tabellaFormule.put("TM05U"+_740, "formula2");
    tabellaFormule.put("TM05U"+_750, "formula2");
    tabellaFormule.put("TM09A"+_740, "formula2");
    tabellaFormule.put("TM09A"+_750, "formula2");
    tabellaFormule.put("TM09B"+_740, "formula2");
    tabellaFormule.put("TM09B"+_750, "formula2");
    tabellaFormule.put("TM10U"+_740, "formula2");
    tabellaFormule.put("TM10U"+_750, "formula2");
    tabellaFormule.put("TM29U"+_740, "formula2");
    tabellaFormule.put("TM29U"+_750, "formula2");
    tabellaFormule.put("TM07U"+_740, "formula2");
    tabellaFormule.put("TM07U"+_750, "formula2");
    tabellaFormule.put("TM06B"+_740, "formula2");
    tabellaFormule.put("TM06B"+_750, "formula2");
    tabellaFormule.put("TM06A"+_740, "formula2");
    tabellaFormule.put("TM06A"+_750, "formula2");
    tabellaFormule.put("TM16U"+_740, "formula2");
    tabellaFormule.put("TM16U"+_750, "formula2");
    tabellaFormule.put("TM20U"+_740, "formula2");
    tabellaFormule.put("TM20U"+_750, "formula2");
    tabellaFormule.put("TM28U"+_740, "formula2");
    tabellaFormule.put("TM28U"+_750, "formula2");
    tabellaFormule.put("TM03A"+_740, "formula2");
    tabellaFormule.put("TM03A"+_750, "formula2");
    tabellaFormule.put("TM03B"+_740, "formula2");
    tabellaFormule.put("TM03B"+_750, "formula2");
    tabellaFormule.put("TM03C"+_740, "formula2");
    tabellaFormule.put("TM03C"+_750, "formula2");
    tabellaFormule.put("TM03D"+_740, "formula2");
    tabellaFormule.put("TM03D"+_750, "formula2");
    // TG36U and TG37U use formula5, whose numerator is getCvProdCond.
    tabellaFormule.put("TG36U"+_740, "formula5");
    tabellaFormule.put("TG36U"+_750, "formula5");
    tabellaFormule.put("TG37U"+_740, "formula5");
    tabellaFormule.put("TG37U"+_750, "formula5");
    tabellaFormule.put("TM15A"+_740, "formula2");
    tabellaFormule.put("TM15A"+_750, "formula2");
    // TM04U uses formula6, which subtracts field D05601 from getCv before dividing.
    tabellaFormule.put("TM04U"+_740, "formula6");
    tabellaFormule.put("TM04U"+_750, "formula6");
    tabellaFormule.put("TM17U"+_740, "formula2");
    tabellaFormule.put("TM17U"+_750, "formula2");
    tabellaFormule.put("TM35U"+_740, "formula2");
    tabellaFormule.put("TM35U"+_750, "formula2");
    tabellaFormule.put("TM37U"+_740, "formula2");
    tabellaFormule.put("TM37U"+_750, "formula2");
    tabellaFormule.put("TM25B"+_740, "formula2");
    tabellaFormule.put("TM25B"+_750, "formula2");
    tabellaFormule.put("TM22C"+_740, "formula2");
    tabellaFormule.put("TM22C"+_750, "formula2");
    tabellaFormule.put("TM15B"+_740, "formula2");
    tabellaFormule.put("TM15B"+_750, "formula2");
    tabellaFormule.put("TM11U"+_740, "formula2");
    tabellaFormule.put("TM11U"+_750, "formula2");
    tabellaFormule.put("TM12U"+_740, "formula2");
    tabellaFormule.put("TM12U"+_750, "formula2");
    tabellaFormule.put("TM25A"+_740, "formula2");
    tabellaFormule.put("TM25A"+_750, "formula2");
    tabellaFormule.put("TM22B"+_740, "formula2");
    tabellaFormule.put("TM22B"+_750, "formula2");
    tabellaFormule.put("TM32U"+_740, "formula2");
    tabellaFormule.put("TM32U"+_750, "formula2");
    tabellaFormule.put("TM34U"+_740, "formula2");
    tabellaFormule.put("TM34U"+_750, "formula2");
    tabellaFormule.put("TM36U"+_740, "formula2");
    tabellaFormule.put("TM36U"+_750, "formula2");
    tabellaFormule.put("TM22A"+_740, "formula2");
    tabellaFormule.put("TM22A"+_750, "formula2");
    tabellaFormule.put("TM25B"+_740, "formula2");
    tabellaFormule.put("TM25B"+_750, "formula2");
    tabellaFormule.put("TM48U"+_740, "formula2");
    tabellaFormule.put("TM48U"+_750, "formula2");
    tabellaFormule.put("TM23U"+_740, "formula2");
    tabellaFormule.put("TM23U"+_750, "formula2");
    tabellaFormule.put("TM24U"+_740, "formula2");
    tabellaFormule.put("TM24U"+_750, "formula2");
    tabellaFormule.put("TM44U"+_740, "formula2");
    tabellaFormule.put("TM44U"+_750, "formula2");
    tabellaFormule.put("TM42U"+_740, "formula2");
    tabellaFormule.put("TM42U"+_750, "formula2");
    tabellaFormule.put("TM39U"+_740, "formula2");
    tabellaFormule.put("TM39U"+_750, "formula2");
    tabellaFormule.put("TM46U"+_740, "formula2");
    tabellaFormule.put("TM46U"+_750, "formula2");
    tabellaFormule.put("TM31U"+_740, "formula2");
    tabellaFormule.put("TM31U"+_750, "formula2");
    tabellaFormule.put("TM45U"+_740, "formula2");
    tabellaFormule.put("TM45U"+_750, "formula2");
    tabellaFormule.put("SM87U"+_740, "formula2");
    tabellaFormule.put("SM87U"+_750, "formula2");
    tabellaFormule.put("SM88U"+_740, "formula2");
    tabellaFormule.put("SM88U"+_750, "formula2");
    tabellaFormule.put("TM43U"+_740, "formula2");
    tabellaFormule.put("TM43U"+_750, "formula2");
    tabellaFormule.put("TM33U"+_740, "formula2");
    tabellaFormule.put("TM33U"+_750, "formula2");
  }

  /**
   * Every formula follows the same steps: compute the ratio, reject NaN or infinity, flag a
   * negative sign, then flag a result outside the inherited min and max bounds.
   */
  private void formula1() throws Exception{

    try {

      valoreCalcolato=CalcoliUtili.getCvProd(calcolo.getPosizione())/CalcoliUtili.getGm(calcolo.getPosizione());

      // Floating-point division by zero gives infinity or NaN instead of throwing, so the result
      // is checked and turned into an ArithmeticException to reach the same fallback as a thrown
      // one.
      if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){

        throw new ArithmeticException();
      }
      // The sign and range checks are independent: a negative value below min sets both segno and
      // coerente.
      if(valoreCalcolato < 0){
          
        segno = 1;
      }
      // For example, with min 0 and max 10, a ratio of 12.5 keeps its value but is marked
      // incoherent through coerente = 1.
      if(valoreCalcolato < min || valoreCalcolato > max){
        
        coerente = 1;
      }
    } catch (ArithmeticException e){
     
      // A failed computation reports 0 and sets both calcolabile and coerente, matching the
      // constructor's fallback for an unmapped study.
      valoreCalcolato = 0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  private void formula2() throws Exception{

    try {

      // Example: getCv 1200 and getGm 300 give 4.0. With getGm 0, the result is infinite and ends
      // in the fallback with value 0.
      valoreCalcolato=CalcoliUtili.getCv(calcolo.getPosizione())/CalcoliUtili.getGm(calcolo.getPosizione());

      if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){

        throw new ArithmeticException();
      }
      if(valoreCalcolato < 0){
          
        segno = 1;
      }
      if(valoreCalcolato < min || valoreCalcolato > max){
        
        coerente = 1;
      }
    } catch (ArithmeticException e){
     
      valoreCalcolato = 0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  private void formula5() throws Exception{

    try {

      // Same checks as formula2; only the numerator differs, taken from getCvProdCond.
      valoreCalcolato=CalcoliUtili.getCvProdCond(calcolo.getPosizione())/CalcoliUtili.getGm(calcolo.getPosizione());

      if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){

        throw new ArithmeticException();
      }
      if(valoreCalcolato < 0){
          
        segno = 1;
      }
      if(valoreCalcolato < min || valoreCalcolato > max){
        
        coerente = 1;
      }
    } catch (ArithmeticException e){
     
      valoreCalcolato = 0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  private void formula6() throws Exception{

    try {

      // Example: getCv 1000, D05601 worth 200 and getGm 400 give (1000 - 200) / 400 = 2.0. If the
      // field exceeds getCv, the result is negative and segno is set.
      valoreCalcolato=(CalcoliUtili.getCv(calcolo.getPosizione())-getDoubleValue("D05601"))/CalcoliUtili.getGm(calcolo.getPosizione());

      if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){

        throw new ArithmeticException();
      }
      if(valoreCalcolato < 0){
          
        segno = 1;
      }
      if(valoreCalcolato < min || valoreCalcolato > max){
        
        coerente = 1;
      }
    } catch (ArithmeticException e){
     
      valoreCalcolato = 0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Returns a fixed label that is the same for every study code and model.
   */
  public String getDescrizione(){

    return "Rotazione di magazzino";
  }
}
