package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Costituisce la specializzazione della classe <code>Normalita</code> per l'indice 
 * <code>Redditivita' dei beni strumentali mobili</code>.
 */
public class GestoreRedditivita extends NormalitaConTerritorialita {
        
    public static String codiceIndice = "ReddBenStruNE";
    /**
     * Contiene il valore dei beni strumentali mobili rapportati alla
     * ponderazione. Serve per determinare il maggior ricavo come differenza 
     * tra il valore di riferimento e il valore dell'indice moltiplicata per 
     * i beni strumentali mobili.
     */
    private double beniStrumMobRapportato;

    /**
     * Costruttore.
     * Imposta la variabile nomeIndice
     * @param hashCampi tabella associativa del quadro RE
     * @param calcolo analisi del valore della discrasia, utile per stabilire 
     * l'appartenenza ad un ben definito segmento 
     * (attualmente i segmenti fiscali)
     */
    public GestoreRedditivita(Hashtable hashCampi, Calcolo calcolo) {
        super(hashCampi, calcolo);
        nomeIndice = "Redditivita' dei beni strumentali mobili";
    }

    /**
     * L'indice e' sempre applicabile. 
     *
     * @return <code>true</code>
     */
    public boolean isApplicabile() {
        return true;
    }

    /**
     * Si calcola il valore dell'indice e si verifica se e' congruo. <br>
     * 
     * Per la coerenza si deve avere un valore dell'indice pari o super-
     * riore al valore di riferimento. L'indice e' il rapporto tra i ricavi,
     * al netto dei costi, e i beni strumentali mobili rapportati alla 
     * ponderazione dei mesi; se questi sono nulli l'indice non e' calcolabile.
     * 
     * @return <code>true</code> se il valore dell'indice e' maggiore o 
     * uguale al valore di riferimento
     * <br>
     * <code>false</code> altrimenti
     */
    public boolean isCoerente() {
        // Reset so that a non-computable index returns false.
        coerenza = false;
        valoreRiferimento = calcolaValoreRiferimento("ne_redben_s.txt");    
        
        double cvAtipici = 0.0; 
        try {
            // Assigned only after the whole sum is read, so any exception leaves the costs at 0.
            cvAtipici = CalcoliUtili.getCv(hashCampi)+
                CalcoliUtili.getEsistenzeUltraArt93(hashCampi)-
                CalcoliUtili.getRimanenzeUltraArt93(hashCampi)+
                CalcoliUtili.getCostoProduzioneServizi(hashCampi)+
                CalcoliUtili.getSpeseAcquistiServizi(hashCampi)+
                CalcoliUtili.getSpeseLavDip(hashCampi)+
                CalcoliUtili.getAltriCostiServizi(hashCampi)+
                CalcoliUtili.getCostoGodBeniTer(hashCampi)-
                CalcoliUtili.getDoubleValue("CONT_COSTO_GOD_BENI_TER_LOC_FIN", hashCampi)+
                CalcoliUtili.getOneriDiversi(hashCampi)+
                CalcoliUtili.getAltreComponentiNegative(hashCampi);
                 
        } 
        //se ci sono eccezioni il costo e' considerato uguale a zero
        catch (Exception ex) {
            MetodiUtili.logEccezioni(ex);
        }
        //se negativo logicamente il valore da utilizzare nei calcoli e' zero
        if(cvAtipici < 0.0){
            cvAtipici = 0.0;
        }
        
        double variazioneAggi = CalcoliUtili.getRicaviAggi(hashCampi) - 
            CalcoliUtili.getCvAggi(hashCampi);
        
        // The greater revenues of the cost-incidence, warehouse and value-added indices are read
        // under their codiceIndice + "_MaggiorRicavi" keys. They are added before the costs are
        // removed.
        double ricaviScorporati = getRicavoPuntualeOMinimo(calcolo_2) + 
            getDoubleValue(
                GestoreIncidenzaCostiDisponibilitaBeni.codiceIndice + 
                "_MaggiorRicavi") + 
            getDoubleValue(GestoreMagazzino.codiceIndice + 
                "_MaggiorRicavi") + 
            getDoubleValue(GestoreValoreAggiuntoPerAddetto.codiceIndice + 
                "_MaggiorRicavi") + 
            variazioneAggi - 
            cvAtipici;
        
        // i beni strumentali mobili sono rapportati alla ponderazione dei mesi
        double perc = calcolo_2.getPonderazioneMesi();
        
        // Scaled by the months weighting: for example, 20000 of movable assets with a weighting of
        // 0.5 gives 10000.
        beniStrumMobRapportato = CalcoliUtili.getBeniStrumentaliMobili(hashCampi) * perc;
        
        // Zero assets would make the ratio infinite, so the index is left not computable and
        // incoherent.
        if (beniStrumMobRapportato == 0) {
            calcolabilita = false;	
        }
        else {
            valoreIndice = (ricaviScorporati/beniStrumMobRapportato);
            
            valoreIndice = Math.round(valoreIndice * 100.0) / 100.0;
            coerenza = (valoreIndice >= valoreRiferimento);
        }
        return coerenza;
    }
   
    /**
     * Si intende come maggior ricavo calcolato:
     * <ul> 
     * <li>0 (zero) se il valore dell'indice e' nella coerenza
     * <li>il risultato della differenza tra il valore di riferimento e il valore dell'
     * indice, moltiplicato per i beni strumentali mobili.
     * </ul>
     * 
     * @return maggiorRicavo il risultato della differenza tra il valore di
     * riferimento e il valore dell'indice, moltiplicato per i beni
     * strumentali mobili
     */
    public double determinaMaggiorRicavo() {
        // Uses the values from the last isCoerente call. A reference of 1.5, an index of 1.2 and
        // assets of 10000 give round(0.3 * 10000) = 3000; a coherent index gives a negative
        // product, floored to 0.
        maggiorRicavo = 
            Math.max(0.0, 
             (Math.round((valoreRiferimento - valoreIndice)
              * beniStrumMobRapportato)));
        return maggiorRicavo;
    }
    /**
     * Restituisce in stringa il nome del file di help associato al calcolo
     * dell'indice corrente, compreso il relativo suffisso.
     * @return il nome del file completo di suffisso (.html) 
     */
    public String getNomeFileHelp(){
        return "ReddBenStruNE.html";
    }
}
