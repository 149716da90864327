package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class CompMedLav extends Indice {

  private Hashtable tabellaFormule = new Hashtable();

  public CompMedLav(Calcolo calcola) {
    super(calcola);

    //carica la tabella delle formule per modello
    caricaTabellaFormule();


    // With an empty table the lookup yields null, getDeclaredMethod throws, and the exception is
    // logged and the index marked not computable, so no formula runs.
    try {
      //ricava la classe partendo dal suo nome
      Class classeIndice = Class.forName(this.getClass().toString().substring(6));

      //ricava la formula giusta (applicando il metodo corretto) dalla tabella
      Method m = classeIndice.getDeclaredMethod((String)tabellaFormule.get(calcola.getCodiceStudio() + modelloDichiarazione));

      //esegue la formula corretta
      m.invoke(this);
    } catch(Exception ex) {MetodiUtili.logEccezioni(ex); valoreCalcolato = 0.0; calcolabile = 1; coerente = 1;}

  }

  //nessuna formula registrata per questo indice
  private void caricaTabellaFormule() {
  }

  public String getDescrizione() { return "Compenso Medio per postazione lavoro";}
}
