package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class CompImGest extends Indice {

  private Hashtable tabellaFormule = new Hashtable();

  public CompImGest(Calcolo calcola) {
    super(calcola);

    //carica la tabella delle formule per modello
    caricaTabellaFormule();


    // The key is the study code plus modelloDichiarazione. A key with no entry makes the lookup
    // fail; the exception is logged and the index marked not computable.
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
    // Both declaration models use formula2.
    tabellaFormule.put("TK16U"+_740,"formula2");
    tabellaFormule.put("TK16U"+_750,"formula2");
  }

  //calcolo
  private void formula2() throws Exception {
    // A D02601 of zero makes the division give NaN or Infinity. That case is turned into the
    // ArithmeticException path below.
    try {

      //calcolo del valore
      valoreCalcolato=getDoubleValue("D02901")/
                      getDoubleValue("D02601");

      //controllo per la divisione per zero
      if(java.lang.Double.isNaN(valoreCalcolato) || java.lang.Double.isInfinite(valoreCalcolato))
        throw new ArithmeticException();

      //controllo per verificare se il segno e' negativo
      if(valoreCalcolato < 0) segno = 1;

      //controllo per verificare se l'indice e' coerente
      if(valoreCalcolato < min || valoreCalcolato > max) coerente = 1;
    } catch(ArithmeticException ex) {
      // The fallback sets the value to 0 and sets both calcolabile and coerente to 1.
      valoreCalcolato = 0;
      calcolabile = 1; coerente = 1;
    }
  }

  public String getDescrizione() { return "Compenso Medio per unita immobiliare gestita";}
}
