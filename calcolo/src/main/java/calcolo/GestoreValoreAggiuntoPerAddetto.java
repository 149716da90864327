package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Costituisce la specializzazione della classe <code>Normalita</code> per l'indice 
 * <code>Valore aggiunto per addetto</code>.
 */
public class GestoreValoreAggiuntoPerAddetto extends NormalitaConTerritorialita {
    
    public static String codiceIndice = "ValAddNE";
    /**
     * Numero di addetti, arrotondato al centesimo
     */
    private double numeroAddetti;
        
    /**
     * Costruttore.
     * Imposta la variabile nomeIndice
     * 
     * @param hashCampi tabella associativa del quadro RE
     * @param calcolo analisi del valore della discrasia, utile per stabilire 
     * l'appartenenza ad un ben definito segmento 
     * (attualmente i segmenti fiscali)
     */
    public GestoreValoreAggiuntoPerAddetto(Hashtable hashCampi, Calcolo calcolo) {
        super(hashCampi, calcolo);
        nomeIndice = "Valore aggiunto per addetto";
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
     * Il valore di riferimento dell'indice e' letto dal file relativo; 
     * devono considerarsi anche i seguenti parametri:
     * <ul>
     * <li> <code>eta':</code> <em>&ge; 65 anni</em>
     * <li> <code>maggior ricavo iniziale</code>
     * <li> <code>soglia di ricavo</code>
     * </ul>
     * Se la somma del ricavo dichiarato, del maggior ricavo per il segmento 
     * e del maggior ricavo iniziale e' inferiore alla soglia, il valore di 
     * riferimento e' ridotto del 50% (del 60% con eta' &ge; 65 anni).
     * L'indice e' il valore aggiunto, in migliaia, diviso per il numero 
     * di addetti.
     * 
     * @return <code>true</code> se l'indice e' congruo 
     * <br>
     * <code>false</code> se l'indice e' incongruo
     */
    public boolean isCoerente() {
        
        // si determina il valore di riferimento dell'indice
        valoreRiferimento = calcolaValoreRiferimento("ne_valaggadd_s.txt");
                
        // The threshold reduction applies only when isCodFisc holds, and the reference must be
        // read before it is reduced.
        if(calcolo_2.isCodFisc()) {
            double ricavoPuntuale = getRicavoPuntualeOMinimo(calcolo_2);
            double maggiorRicavoPerSegmento = 0.0;
            //calcolo del maggior ricavo, per il segmento di appartenenza
            if (ricavoPuntuale > calcolo_2.getRicavoDichiarato()) {
                maggiorRicavoPerSegmento = 
                    ricavoPuntuale - calcolo_2.getRicavoDichiarato(); 
            }
            //si verifica se il ricavo e' sotto la soglia
            double sogliaEuro = calcolo_2.getSogliaEuro();
            // For example, a reference of 70 becomes 35 below the threshold, or 28 when
            // condizioneEta holds.
            if ((calcolo_2.getRicavoDichiarato() +
                 maggiorRicavoPerSegmento +
                 maggiorRicavoIniziale) < 
                 sogliaEuro) {
                // Ricavo inferiore alla soglia -> riduzione del 50%
                double percLimiteRicavo = 0.50;
                if (condizioneEta()) {   
                    /* 
                     * Età maggiore di 64 anni -   
                     * la riduzione del valore di riferimento è del 60%
                     */
                    percLimiteRicavo = 0.60;
                }
                valoreRiferimento = 
                    valoreRiferimento * (1 - percLimiteRicavo);      
            }
        }
        // Riporto del calcolo ricavo puntuale relativo al ricavo minimo
        double cv = 0.0;
        try{
        // Assigned only after the whole sum is read, so an exception leaves the costs at 0. Unlike
        // GestoreRedditivita, employee expenses are not included here and ALTRE_COMP_NEG_UTILI is
        // subtracted.
        cv = CalcoliUtili.getCv(hashCampi) +
        	CalcoliUtili.getEsistenzeUltraArt93(hashCampi) - 
            CalcoliUtili.getRimanenzeUltraArt93(hashCampi) + 
            CalcoliUtili.getCostoProduzioneServizi(hashCampi) + 
            CalcoliUtili.getSpeseAcquistiServizi(hashCampi) + 
            CalcoliUtili.getAltriCostiServizi(hashCampi) + 
            CalcoliUtili.getCostoGodBeniTer(hashCampi) + 
                CalcoliUtili.getOneriDiversi(hashCampi) + 
                CalcoliUtili.getAltreComponentiNegative(hashCampi)-
                CalcoliUtili.getDoubleValue("ALTRE_COMP_NEG_UTILI", hashCampi); 
        }catch(Exception ex){
        	MetodiUtili.logEccezioni(ex);
        }
        //se negativo il valore da utilizzare nei calcoli e' zero
        if (cv < 0.0) {
            cv = 0.0;
        }
	    
		double variazioneAggi = CalcoliUtili.getRicaviAggi(hashCampi) - 
            CalcoliUtili.getCvAggi(hashCampi);
        
        // Adds the cost-incidence and warehouse greater revenues, read under their codiceIndice +
        // "_MaggiorRicavi" keys.
        double ricaviScorporati = getRicavoPuntualeOMinimo(calcolo_2) + 
            getDoubleValue(GestoreIncidenzaCostiDisponibilitaBeni.codiceIndice + 
                "_MaggiorRicavi") + 
            getDoubleValue(GestoreMagazzino.codiceIndice + 
                "_MaggiorRicavi") +
                variazioneAggi - 
                cv; 
            double numAddetti = calcolaNumeroAddetti();
            // Rounded to the cent before use, so isCoerente and determinaMaggiorRicavo work on the
            // same count.
            numeroAddetti = Math.round(numAddetti * 100.0) / 100.0;
            
        // Determinazione del valore dell'indice in quanto dato dal rapporto
        // tra ricavi puntuali e numero di addetti
        valoreIndice = ((ricaviScorporati)/1000) / numeroAddetti;
        // The value added is taken in thousands: 150000 over 2.5 staff gives 150 / 2.5 = 60.0.
        valoreIndice = Math.round(valoreIndice * 100.0) / 100.0;    
        // Verifica coerenza
        coerenza = (valoreIndice >= valoreRiferimento); 
        return coerenza;
    }
    
    /**
     * Il maggior ricavo e' determinato come la differenza tra il valore di 
     * riferimento dell'indice e quello calcolato, moltiplicato per il numero
     * di addetti
     * 
     * @return il maggior ricavo calcolato per l'indice
     */
    public double determinaMaggiorRicavo() {
        // The thousands are restored here. A reference of 70, an index of 60 and 2.5 staff give 10
        // * 2.5 * 1000 = 25000, floored at 0.
        maggiorRicavo = 
        	Math.max(0.0, (Math.round((valoreRiferimento - valoreIndice) 
            		               * numeroAddetti * 1000)));
        return maggiorRicavo;
    }
    
  
    /**
     * Condizione legata all'eta' del contribuente
     * 
     * @return <code>true</code> se il contribuente e' di eta'  >= a 65 
     * anni, <br> <code>false</code> altrimenti
     */
    private boolean condizioneEta() {
        boolean ret = false;
        String cf = (String) hashCampi.get("CodiceFiscale");
        double eta = calcolo_2.calcolaEta(cf);
        if (eta >= 65) {
            ret = true;
        }
        return ret;
    }
    
    /**
     * Determina il numero di addetti applicando l'algoritmo comune 
     * in base alla ponderazione dei mesi.  
     * 
     * @return il numero di addetti
     */
    private double calcolaNumeroAddetti() {
        // The staff count depends on the months weighting and on isCodFisc.
        return (NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi()) 
        		.calcolaPerNormalita(hashCampi, calcolo_2.isCodFisc()));
    }
    
    /**
     * Restituisce in stringa il nome del file di help associato al calcolo
     * dell'indice corrente, compreso il relativo suffisso.
     * @return il nome del file completo di suffisso (.html) 
     */
    public String getNomeFileHelp(){
        return "ValAddNE.html";
    }
}
