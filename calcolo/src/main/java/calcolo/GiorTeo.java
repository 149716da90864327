package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Est. di Indice per l'analisi della discrasia relativa alla "Giornate teoriche
 * di pieno utilizzo delle strutture di base"
 */
public class GiorTeo extends Indice{

    /**
     * Immagazzina il nome del metodo che implementa la routine di calcolo
     * dell'indice, associato a ciascun modello ed a ciascun segmento
     */
    private Hashtable tabellaFormule = new Hashtable();

    /**
     * Costruttore di classe
     * @param calcolo oggetto che rappresenta il nucleo informatico delle 
     * informazioni relative all'analisi della discrasia
     */
    public GiorTeo(Calcolo calcolo) {
        super(calcolo);
        caricaTabellaFormule();
        //esegue il metodo associato all'indice
        try {
            // Class.toString prefixes the name with "class ", which substring(6) removes. The
            // method name is chosen by study code plus declaration model; a combination not in the
            // table yields a null name, so the reflective call throws; that is logged and the index
            // marked not computable.
            Class.forName(
                this.getClass().toString().substring(6)
            ).getDeclaredMethod(
                (String) tabellaFormule.get(
                    calcolo.getCodiceStudio() + 
                    modelloDichiarazione
                )
            ).invoke(this);
        } 
        catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            valoreCalcolato = 0.0;
            calcolabile = 1;
            coerente = 1;
        }
    }
    
    /**
     * Reperimento dei nomi dei metodi che serviranno poi per il calcolo
     * dell'indice in funzione del segmento di appartenenza.
     */
    private void caricaTabellaFormule() { 
        //TG60U
        tabellaFormule.put("TG60U" + _740, "formula1");
        // Only TG60U on models _740 and _750 has a formula.
        tabellaFormule.put("TG60U" + _750, "formula1");
    }

    /**
     * Calcola l'indice come quota percentuale dei ricavi divisa per le 
     * giornate teoriche, verificando che sia compreso tra minimo e massimo
     */
    private void formula1() throws Exception {
        try {
            // Revenue times the sum of the D00201, D00301 and D00401 percentages, over 100,
            // divided by the theoretical days.
            valoreCalcolato = 
                (CalcoliUtili.getRicavi(                                     
                    calcolo_2.getPosizione(), 
                    calcolo_2.tipoReddito
                ) *
                (getDoubleValue("D00201") +
                 getDoubleValue("D00301") +
                 getDoubleValue("D00401")
                ) / 100
                ) /
                calcolaGiorTeo_TG60U();

            // Double division by zero gives infinity or NaN rather than throwing, so it is turned
            // into the exception handled below.
            if (Double.isNaN(valoreCalcolato) ||
                Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }
            if (valoreCalcolato < 0) {
                // A value of 1 in these flags marks a negative, out-of-range or not computable
                // result.
                segno = 1;
            }				
            if (valoreCalcolato < min || 
                valoreCalcolato > max) {
                coerente = 1;
            }
        } 
        catch (ArithmeticException ex) {
            // A non-computable result is stored as 0 and also counted as incoherent.
            valoreCalcolato = 0.0;
            calcolabile = 1;
            coerente = 1;
        }
    }

    /**
     * @see Indice#getDescrizione()
     */
    public String getDescrizione() {
        return "Giornate teoriche di pieno utilizzo delle strutture di base";
    }
}
