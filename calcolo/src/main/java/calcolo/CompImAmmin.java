package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Runs the formula for this study and declaration model as soon as it is constructed.
 */
public class CompImAmmin extends Indice {

  private Hashtable tabellaFormule = new Hashtable();

  public CompImAmmin(Calcolo calcola) {
    super(calcola);

    //carica la tabella delle formule per modello
    caricaTabellaFormule();


    // Class.toString() gives "class calcolo.CompImAmmin", and substring(6) strips the "class "
    // prefix. The private formula is found through getDeclaredMethod, so its name must match the
    // table value exactly.
    try {
      //ricava la classe partendo dal suo nome
      Class classeIndice = Class.forName(this.getClass().toString().substring(6));

      //ricava la formula giusta (applicando il metodo corretto) dalla tabella
      Method m = classeIndice.getDeclaredMethod((String)tabellaFormule.get(calcola.getCodiceStudio() + modelloDichiarazione));

      //esegue la formula corretta
      m.invoke(this);
    } catch(Exception ex) {MetodiUtili.logEccezioni(ex); valoreCalcolato = 0; calcolabile = 1; coerente = 1;}

  }

  //riempie la tabella delle formule con il codice dello studio + codice del frontespizio
  //come chiave e come elemento il nome del metodo da eseguire
  private void caricaTabellaFormule() {
    // Both declaration models use the same formula.
    tabellaFormule.put("TK16U"+_740,"formula2");
    tabellaFormule.put("TK16U"+_750,"formula2");
  }

  //calcolo
  private void formula2() throws Exception {
    // Double division by zero does not throw: 0/0 gives NaN and x/0 gives Infinity, so both are
    // checked explicitly.
    try {

      //calcolo del valore
      valoreCalcolato=(getDoubleValue("D01701")+getDoubleValue("D01702")+getDoubleValue("D02501")+getDoubleValue("D02502"))/
                      (getDoubleValue("D01101")+getDoubleValue("D01102")+getDoubleValue("D01901")+getDoubleValue("D01902"));

      //controllo per la divisione per zero
      if(java.lang.Double.isNaN(valoreCalcolato) || java.lang.Double.isInfinite(valoreCalcolato))
        throw new ArithmeticException();

      //controllo per verificare se il segno e' negativo
      if(valoreCalcolato < 0) segno = 1;

      //controllo per verificare se l'indice e' coerente
      if(valoreCalcolato < min || valoreCalcolato > max) coerente = 1;
    } catch(ArithmeticException ex) {
      // A value that cannot be computed is reported as 0 and flagged both as not calculable and as
      // incoherent.
      valoreCalcolato = 0;
      calcolabile = 1; coerente = 1;
    }
  }

  public String getDescrizione() { return "Compenso medio per unita immobiliare amministrata";}
}
