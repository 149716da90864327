package calcolo;

import common.CalcoliUtili;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

import modelEntity.GestisciIndiciSet;

/**
 * Costituisce la specializzazione della classe Normalita per l'indice 
 * "Gestione magazzino".
 */
public class GestoreMagazzino extends Normalita implements IConstMotore {
    
    /**
     * Public and not final. Other indices read this index's greater revenue under codiceIndice +
     * "_MaggiorRicavi", so changing the value changes the key they read.
     */
    public static String codiceIndice = "GestMagNE";
    
    //coefficiente applicato al valore di riferimento
    private double coefficiente;
        
    /**
     * Calcolo da cui si ricava il ricavo puntuale o minimo finale,
     * usato per determinare il maggior ricavo
     */
    private Calcolo calcoloFinale;
    
    //indice di magazzino presente nella dichiarazione (rotazione o durata scorte)
    private Indice indiceMagazzino;
    
    /**
     * Differenza tra le rimanenze finali e le esistenze iniziali di quei beni 
     * che non usufruiscono del regime dell'ultra.
     */
    private double incrementoMagazzino;

    /**
     * Costruttore.
     * Imposta la variabile nomeIndice
     * 
     * @param hashCampi tabella associativa del quadro RE
     * @param calcolo analisi del valore della discrasia, utile per stabilire 
     * l'appartenenza ad un ben definito segmento 
     * (attualmente i segmenti fiscali)
     */
    public GestoreMagazzino(Hashtable hashCampi, Calcolo calcolo) {
        // The greater initial revenue starts at zero for this index.
        super(hashCampi, calcolo);
        nomeIndice = "Durata delle scorte";
        maggiorRicavoIniziale = 0.0;
    }       
    
    /**
     * Verifica se nella dichiarazione e' presente un indice di magazzino
     * (rotazione o durata delle scorte); in sua assenza il valore di 
     * riferimento viene letto dal file relativo allo studio.
     * 
     * @return <code>true</code> se c'e' l'indice o se e' stato trovato il 
     * valore di riferimento
     * <br><code>false</code> altrimenti
     */
    public boolean isApplicabile() {
        
        // Must run before isCoerente. The index found here, or its absence, picks the branch
        // there, and the fallback reference value is set only here.
        indiceMagazzino = getIndice();
                
        if (indiceMagazzino != null) {
            setNomeIndice(indiceMagazzino.getDescrizione());
            return true;
        }
        else {
            // Without a declared index, the reference value comes from the study file. The index
            // is marked not computable only if that lookup also fails.
            double valore = GestisciIndiciSet.leggiValoreDaFile("ne_gesmag_s.txt",
                getCodiceStudio());
            if (valore != GestisciIndiciSet.VALORE_NON_TROVATO) {
                valoreRiferimento = valore;
                return true;
            }
        }
        calcolabilita = false;
        return false;
    }
    
    /**
     * Si calcola il valore dell'indice e si verifica se e' congruo. 
     * 
     * Se l'incremento di magazzino non e' positivo l'indice e' coerente.
     * Quando e' presente l'indice nella dichiarazione si confronta il suo 
     * valore con il minimo (rotazione magazzino) o con il massimo (durata 
     * delle scorte); quando non e' presente l'indice viene calcolato in 
     * questa classe e confrontato con il valore di riferimento.
     * 
     * @return <code>true</code> se l'indice e' congruo 
     * <br>
     * <code>false</code> se l'indice e' incongruo o non calcolabile
     */
    public boolean isCoerente() {
        incrementoMagazzino = calcolaIncrementoRimanenzeEsistenze(); 
        // A non-positive increment makes the index coherent and is stored as 0, so MaggiorCV never
        // carries a negative amount.
        if (incrementoMagazzino <= 0) {
            coerenza = true;
            incrementoMagazzino = 0.0;
        }
        else {
            // calcolo del coefficiente da applicare al valore di riferimento
            coefficiente = 1.0;
                
            // Here the index is computed as days of stock. For example, gm 20000 over cv 100000
            // gives 0.2 * 365 = 73.0, rounded to the cent; it is coherent when not above the
            // reference.
            if (indiceMagazzino == null) {
                valoreRiferimento = coefficiente * valoreRiferimento;
                double cv = CalcoliUtili.getCvProd(hashCampi); 
                // A zero cv would make the ratio infinite, so the index is marked not computable
                // and incoherent instead.
                if (cv != 0) {
                    double gm = CalcoliUtili.getGm(hashCampi); 
                    valoreIndice = (gm / cv) * 365;
                    valoreIndice = 
                        Math.round(valoreIndice * 100.0) / 100.0; 
                    coerenza = (valoreIndice <= valoreRiferimento); 
                }
                else {
                    valoreIndice = 0.0;
                    calcolabilita = false;
                    coerenza = false;   
                }
            }
            else {
                valoreIndice = indiceMagazzino.getDoubleValueValoreCalcolato();
                valoreIndice = 
                    Math.round(valoreIndice * 100.0) / 100.0; 
                // Rotation must reach a minimum and stock duration must stay within a maximum,
                // hence the opposite comparisons.
                if (indiceMagazzino instanceof RotMag) {
                    // valore minimo rotazione magazzino
                    valoreRiferimento = coefficiente * 
                        indiceMagazzino.getDoubleValueValoreMinimo();
                    coerenza = (valoreIndice >= valoreRiferimento);
                }
                else if (indiceMagazzino instanceof DuScorte) { 
                    // valore massimo durata scorte 
                    valoreRiferimento = coefficiente * 
                        indiceMagazzino.getDoubleValueValoreMassimo();
                    coerenza = (valoreIndice <= valoreRiferimento);
                }
                // Checked after the comparison, so a non-computable declared index overrides any
                // coherence just set.
                if (indiceMagazzino.calcolabile() == 1) {
                    valoreIndice = 0.0;
                    calcolabilita = false;
                    coerenza = false; 	
                }
            }
        }
        return coerenza;
    }
    
    /**
     * Determina l'indice gestione magazzino.
     * @return indice Gestione Magazzino oppure null.
     */
    private Indice getIndice() {
        // The first RotMag or DuScorte in array order wins.
        Indice[] indici = calcolo_2.getIndici();
        if (indici != null) {
            for (int i = 0; i < indici.length; i++) {
                if (indici[i] instanceof RotMag ||
                    indici[i] instanceof DuScorte) {
                    return indici[i];
                }
            }
            return null;
        }
        else {
            System.out.println
                ("GestoreMagazzino - indici non presenti " + 
                 calcolo_2.getCodiceFiscale() + "-" + 
                 calcolo_2.getCodiceStudio() + "-");
            return null;
        }
    }

    /**
     * Effettua il calcolo dell'incremento di magazzino dei beni non in 
     * regime ultra.
     * 
     * @return differenza tra le rimanenze finali e le 
     * esistenze iniziali di quei beni che non usufruiscono del regime dell'ultra.
     */
    private double calcolaIncrementoRimanenzeEsistenze() {
        double increMag = 0.0;
        try {
            // Assigned only once both reads succeed, so an exception leaves 0, which isCoerente
            // treats as coherent.
            increMag = CalcoliUtili.getDoubleValue
                ("RIMANENZE_NON_ULTRA", hashCampi) - 
                CalcoliUtili.getDoubleValue
                    ("ESISTENZE_NON_ULTRA", hashCampi);
        }
        //in caso di eccezione restiuisce 0
        catch (Exception ex) {
            MetodiUtili.logEccezioni(ex);
        }
        return increMag;
    }
    
    /**
     * Inserisce nella HashTable l'incremento di magazzino con la chiave
     * "MaggiorCV".
     */
    public void attivaIncrementoMagazzinoInHashcampi () {
        // Takes the value from the last isCoerente call. It is 0 before that call or when the
        // increment was not positive.
        hashCampi.put("MaggiorCV", String.valueOf(incrementoMagazzino));
    }
    
    /**
     * Il maggior ricavo e' rappresentato dalla differenza, non negativa,
     * tra il ricavo puntuale o minimo del calcolo finale e quello del 
     * calcolo corrente.
     * 
     * @return il maggior ricavo
     */
    public double determinaMaggiorRicavo() {
        // Needs setCalcoloFinale first. The result is rounded to the unit, then floored at 0: a
        // final 105000.4 minus a current 100000 gives 5000.
        maggiorRicavo = 
            Math.max(0.0, 
             Math.round(getRicavoPuntualeOMinimo(calcoloFinale) - 
              getRicavoPuntualeOMinimo(calcolo_2)));
        return maggiorRicavo;
    }       
    
    /**
     * @return Returns the incrementoMagazzino.
     */
    public double getMaggiorCV() {
        return incrementoMagazzino;
    } 

    /**
     * @param calcoloFinale The calcoloFinale to set.
     */
    public void setCalcoloFinale(Calcolo calcoloFinale) {
        this.calcoloFinale = calcoloFinale;
    }
    
    /**
     * Restituisce in stringa il nome del file di help associato al calcolo
     * dell'indice corrente, compreso il relativo suffisso.
     * @return il nome del file completo di suffisso (.html) 
     */
    public String getNomeFileHelp(){
        return "GestMagNE.html";
    }
}
