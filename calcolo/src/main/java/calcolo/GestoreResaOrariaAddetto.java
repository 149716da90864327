package calcolo;

import common.CalcoliUtili;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Costituisce l'estensione della classe Normalita
 * per l'indice "Resa oraria per addetto" ("Resa giornaliera per addetto"
 * per lo studio SK28U).
 */
public class GestoreResaOrariaAddetto extends Normalita implements IConstMotore {
    
    public static String codiceIndice = "ResaOraNE";
    
    /**
     * Rappresenta la rappresentazione del modello indice per la costruzione
     * dell'indice resa oraria per addetto.
     */
    private Indice indiceResaOra;
    
    /**
     * Costruttore.
     * Imposta la variabile nomeIndice
     * 
     * @param hashCampi tabella associativa del quadro RE
     * @param calcolo analisi del valore della discrasia, utile per stabilire 
     * l'appartenenza ad un ben definito segmento
     */
    public GestoreResaOrariaAddetto(Hashtable hashCampi, Calcolo calcolo) {
        super(hashCampi, calcolo);
        // SK28U uses the daily yield index; every other study uses the hourly one.
        if (getCodiceStudio().equalsIgnoreCase("SK28U"))
        		nomeIndice = "Resa giornaliera per addetto";
        else
        		nomeIndice = "Resa oraria per addetto";
        maggiorRicavoIniziale = 0.0;
    }

    /**
     * Si verifica l'applicabilita' in base:
     * <ul>
     * <li>alla presenza dell'indice "resa oraria per addetto"
     * </ul>
     *
     * @return <code>true</code> se l'indice "resa oraria per addetto" 
     * e' presente
     * <br>
     * <code>false</code> altrimenti
     */
    public boolean isApplicabile() {
        // Must run before isCoerente and determinaMaggiorRicavo, which cast and read the index
        // found here.
        indiceResaOra = getIndice();
        if (indiceResaOra != null)
            return true;
        else {
        	calcolabilita = false;
            return false;
        }
    }
    
    /**
     * Il valore di riferimento dell'indice e' il valore minimo dell'indice 
     * presente nella dichiarazione; devono considerarsi anche i seguenti 
     * parametri:
     * <ul>
     * <li> <code>eta':</code> <em>&ge; 65 anni</em>
     * <li> <code>maggior ricavo iniziale</code>
     * <li> <code>soglia di ricavo</code>
     * </ul>
     * Se la somma del ricavo dichiarato, del maggior ricavo per il segmento 
     * e del maggior ricavo iniziale e' inferiore alla soglia, il valore di 
     * riferimento e' ridotto del 50% (del 60% con eta' &ge; 65 anni).
     * 
     * @return <code>true</code> se l'indice e' congruo 
     * <br>
     * <code>false</code> se l'indice e' incongruo
     */
    public boolean isCoerente() {
    	double popolamentoAdd=0.0;
    	try{
    		// For SK28U the index value comes already computed from the declared index. The
    		// population is the normalised staff times the D06101 field, and a zero population
    		// marks the index not computable.
    		if (calcolo_2.getCodiceStudio().equalsIgnoreCase("sk28u")){
    			popolamentoAdd = 
    					 ((ResaGiorAdd)indiceResaOra).getNumAddNorm() *
    					 CalcoliUtili.getDoubleValue("D06101", hashCampi);  
    			valoreIndice = ((ResaGiorAdd)indiceResaOra).getDoubleValueValoreCalcolato();
    			if (popolamentoAdd==0.0)
    				calcolabilita = false;	
    		}
    		else {
    			/* Trasformazione dei dati della dichiarazione in set di
    			 * calcolo per la determinazione del ricavo puntuale */
    			popolamentoAdd = ((ResaOra) indiceResaOra).getNumAddNorm();
    			// Determinazione del valore dell'indice relativo
    			valoreIndice = 
    				(getRicavoPuntualeOMinimo(calcolo_2) + 
    						maggiorRicavoIniziale - 
    						CalcoliUtili.getDoubleValue("G00401", hashCampi) - 
    						CalcoliUtili.getDoubleValue("G00301", hashCampi)) / popolamentoAdd; 
    		}    		
    		// Approssimazione del valore dell'indice al centesimo
    		valoreIndice = Math.round(valoreIndice* 100.0) / 100.0;
    	}
    	catch(Exception ex){
    		// On an exception the index keeps whatever value it had, and the comparison below
    		// still runs.
    		MetodiUtili.logEccezioni(ex);
    	}
    	valoreRiferimento = indiceResaOra.getDoubleValueValoreMinimo();
    	// The threshold reduction applies only when isCodFisc holds.
    	if(calcolo_2.isCodFisc()) {
    		double ricavoPuntuale = getRicavoPuntualeOMinimo(calcolo_2);
    		double maggiorRicavoPerSegmento = 0.0;
    		// calcolo del maggior ricavo, per il segmento di appartenenza
    		if (ricavoPuntuale > calcolo_2.getRicavoDichiarato()) {
    			maggiorRicavoPerSegmento = 
    				ricavoPuntuale - calcolo_2.getRicavoDichiarato(); 
    		}
    		// si verifica se il ricavo e' sotto la soglia
    		double sogliaEuro = calcolo_2.getSogliaEuro();
    		// For example, a minimum of 20 becomes 10 below the threshold, or 8 when condizioneEta
    		// holds.
    		if ((calcolo_2.getRicavoDichiarato() +
    				maggiorRicavoPerSegmento + 
    				maggiorRicavoIniziale) < sogliaEuro) {
    			// Ricavo inferiore alla soglia -> riduzione del 50%
    			double percLimiteRicavo = 0.50;
    			if (condizioneEta()) {   
    				/* 
    				 * Età maggiore di 64 anni -   
    				 * la riduzione del valore di riferimento è del 60%
    				 */
    				percLimiteRicavo = 0.60;
    			}
    			valoreRiferimento = valoreRiferimento * (1 - percLimiteRicavo);      
    		}
    	}
    	// Verifica coerenza
    	coerenza = (valoreIndice >= valoreRiferimento); 
    	return coerenza;
    }

    /**
     * Il maggior ricavo e' calcolato come la differenza tra il valore di 
     * riferimento dell'indice e il suo valore calcolato, moltiplicato per 
     * il popolamento addetti.
     * 
     * @return il maggior ricavo calcolato
     */
    public double determinaMaggiorRicavo() {
    	double popolamentoAdd=0.0;
    	try{
    		// The population is recomputed the same way as in isCoerente, so both must change
    		// together. A reference of 30, an index of 25 and 2 staff give 10, floored at 0.
    		if (calcolo_2.getCodiceStudio().equalsIgnoreCase("sk28u"))
    			popolamentoAdd = ((ResaGiorAdd) indiceResaOra).getNumAddNorm()*
    							 	CalcoliUtili.getDoubleValue("D06101", hashCampi);
    		else
    			popolamentoAdd = ((ResaOra) indiceResaOra).getNumAddNorm();
    		// Approssimazione garantendo che il maggior ricavo sia >=0
    		maggiorRicavo = 
    			Math.max(0.0, Math.round((valoreRiferimento - valoreIndice) * popolamentoAdd));
    	}catch(Exception ex){
    		MetodiUtili.logEccezioni(ex);
    	}
		return maggiorRicavo;
    }
    
    /**
     * Determina l'indice <code>Resa oraria per addetto</code>.
     * @return indice resa oraria per addetto oppure null.
     */
    private Indice getIndice() {
        Indice[] indici = calcolo_2.getIndici();
        if (indici != null) {
	        for (int i = 0; i < indici.length; i++) {
	            // ResaOra is returned for any study, ResaGiorAdd only for SK28U; the first match
	            // in array order wins.
	            if (indici[i] instanceof ResaOra){
	            	return indici[i];
	            }else if (indici[i] instanceof ResaGiorAdd)
	            	if (calcolo_2.getCodiceStudio().equalsIgnoreCase("sk28u"))
	            		return indici[i];
	        }
        }else {
            System.out.println
            ("GestoreResaOrariaAddetto - indici non presenti " + 
                    calcolo_2.getCodiceFiscale() + "-" + 
                    calcolo_2.getCodiceStudio() + "-");
        }
        return null;
    }
       
    /**
     * Condizione legata all'eta' del contribuente
     * @return <code>true</code> se il contribuente e' di eta' &ge; a 65 anni
     */
    private boolean condizioneEta() {
        boolean ret = false;
        String cf = (String) hashCampi.get("CodiceFiscale");
        // Age is derived from the CodiceFiscale field; 65 and above counts.
        double eta = calcolo_2.calcolaEta(cf);
        if (eta >= 65) {
            ret = true;
        }
        return ret;
    }
    
    /**
     * Restituisce in stringa il nome del file di help associato al calcolo
     * dell'indice corrente, compreso il relativo suffisso.
     * @return il nome del file completo di suffisso (.html) 
     */
    public String getNomeFileHelp(){
        return "ResaOraNE.html";
    }
}
