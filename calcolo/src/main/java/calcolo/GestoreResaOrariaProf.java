package calcolo;

import common.CalcoliUtili;
import common.IConstCodiciCampo;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Costituisce la sopra-classe per l'indice Resa Oraria del professionista 
 * qualunque sia il regime assegnato all'indice
 */
public class GestoreResaOrariaProf extends NormalitaConTerritorialita 
  implements IConstMotore, IConstCodiciCampo {
        
    public static String codiceIndice = "ResaOraProfNE";

    /**
     * Indica il numero di ore lavorate dal 
     * professionista in relazione ai dati dichiarati
     */
    private double numeroOreLavorateDalProf;
    
    /**
     * Rappresenta la rappresentazione del modello indice per la costruzione
     * dell'indice relativo all'analisi della resa oraria del professionista
     */
    private Indice indiceResaOra;

    /**
     * Costruttore.
     * Imposta la variabile nomeIndice
     * @param hashCampi tabella associativa del quadro RE
     * @param calcolo analisi del valore della discrasia, utile per stabilire 
     * l'appartenenza ad un ben definito segmento 
     * (attualmente i segmenti fiscali)
     */
    public GestoreResaOrariaProf(Hashtable hashCampi, Calcolo calcolo) {
        super(hashCampi, calcolo);
        nomeIndice = "Resa oraria del professionista";
        maggiorRicavoIniziale = 0.0;
    }
    
    /**
     * Si verifica l'applicabilita' in base alla presenza dell'indice 
     * resa oraria nella dichiarazione. 
     *
     * @return <code>true</code> se l'indice e' applicabile 
     * <br><code>false</code> altrimenti
     */
    public boolean isApplicabile() {
        // Must run before isCoerente, which reads the hours and weeks fields through the index
        // found here.
        indiceResaOra = getIndice();
        if (indiceResaOra != null) {
	        return true;
        }
        else {
            calcolabilita = false;
            return false;
        }
    }
    
    /**
     * Si determina il valore di riferimento dell'indice e il numero di ore 
     * lavorate dal professionista; l'indice e' dato dai ricavi puntuali, 
     * al netto di alcune voci, divisi per il numero di ore lavorate.
     * 
     * @return <code>true</code> se l'indice e' congruo 
     * (valore di riferimento &le; del valore dell'indice)
     * <br>
     * <code>false</code> se l'indice e' incongruo 
     * (valore di riferimento &gt; del valore dell'indice)
     */
    public boolean isCoerente() {
    	// si determina il valore di riferimento dell'indice
    	valoreRiferimento = calcolaValoreRiferimentoProf("ne_resaoraprof_s.txt");
    	// si determina il numero di ore lavorate dal professionista
    	numeroOreLavorateDalProf = calcolaNumeroOreLavorateDalProf();
    	// The index is the point revenue plus the initial greater revenue, less G00401, G00301 and
    	// G00201, per hour worked, rounded to the cent.
    	try{
    		// Trasformazione dei dati della dichiarazione in set di
    		// calcolo per la determinazione del ricavo puntuale 
    		// Determinazione del valore dell'indice relativo
    		valoreIndice = (getRicavoPuntualeOMinimo(calcolo_2) + maggiorRicavoIniziale -
                CalcoliUtili.getDoubleValue("G00401", hashCampi) - 
                CalcoliUtili.getDoubleValue("G00301", hashCampi) -
                CalcoliUtili.getDoubleValue("G00201", hashCampi)) / numeroOreLavorateDalProf; 
            // Approssimazione del valore dell'indice al centesimo
            valoreIndice = 
                Math.round(valoreIndice * 100.0) / 100.0;
    	}
    	catch(Exception ex){
    		MetodiUtili.logEccezioni(ex);
    	}
        // Coherent at equality.
        coerenza = (valoreIndice >= valoreRiferimento); 
        return coerenza;
    }
    
    /**
     * Il maggior ricavo e' rappresentato dalla differenza tra il valore di 
     * riferimento dell'indice e quello calcolato, moltiplicato per il 
     * numero di ore lavorate dal professionista
     * 
     * @return il ricavo derivato
     */
    public double determinaMaggiorRicavo() {
        // Uses the hours from the last isCoerente call. A reference of 50, an index of 40 and 1200
        // hours give 12000; a negative difference is floored to 0.
        maggiorRicavo = 
            Math.max(0.0, 
             (Math.round((valoreRiferimento - valoreIndice) * numeroOreLavorateDalProf)));
        return maggiorRicavo;
    }
    
    /**
     * Determina l'indice <code>resa oraria</code>.
     * @return indice resa oraria oppure null.
     */
    private Indice getIndice() {
        Indice[] indici = calcolo_2.getIndici();
        if (indici != null) {
            for (int i = 0; i < indici.length; i++) {
                // Only ResaOra qualifies, and the first one in array order wins.
                if (indici[i] instanceof ResaOra){
                	return indici[i];
                }
            }
        }else {
            System.out.println
            ("GestoreResaOrariaProf - indici non presenti " + 
                    calcolo_2.getCodiceFiscale() + "-" + 
                    calcolo_2.getCodiceStudio() + "-");
        }
        return null;
    }
    
    /**
     * Determina il numero di ore lavorate dal professionista
     * 
     * @return il numero di ore, oppure meno infinito se il modello di 
     * dichiarazione non e' gestito
     */
    private double calcolaNumeroOreLavorateDalProf() {
        // The index supplies the field codes; the values themselves are read from hashCampi.
        String ore = ((ResaOra) indiceResaOra).getOre(); 
        String settimane = ((ResaOra) indiceResaOra).getSettimane();
        double numOreLav=0.0;
        try{
            // il calcolo dipende dal modello di dichiarazione
            switch ((int) calcolo_2.getDoubleValue("ModelloDichiarazione")) {
                // Model 1 caps hours per week at 40 and weeks at 45, and a zero value counts as
                // the full cap. For example, 50 hours and 30 weeks give 40 * 30 = 1200.
                case 1: {
                    double coefOre = Math.min(40.0, CalcoliUtili.getDoubleValue(ore,hashCampi))/40.0;
                    if(coefOre==0)
                        coefOre=1;
                    double coefSett = Math.min(45.0, CalcoliUtili.getDoubleValue(settimane,hashCampi))/45.0; 
                    if(coefSett==0)
                        coefSett=1;
                    // ore settimanali (max 40) per settimane (max 45)
                    numOreLav = coefOre*40.0 * (coefSett*45.0);
                    break;
                }
                case 4:
                // Models 4 and 8 split hours and weeks across the partners before capping, then
                // multiply back by the partner count. For example, 2 partners, 60 hours and 90
                // weeks give 2 * 30 * 45 = 2700.
                case 8: {
                    String soci = ((ResaOra) indiceResaOra).getSoci();
                    double numSoci = CalcoliUtili.getDoubleValue(soci,hashCampi);
                    if (numSoci==0)
                        numSoci=1;
                    double coefOre = Math.min(40.0, 
                            CalcoliUtili.getDoubleValue(ore,hashCampi) / numSoci)/ 40.0;
                    if (coefOre==0.0)
                        coefOre=1;
                    double coefSett = Math.min(45.0, 
                            CalcoliUtili.getDoubleValue(settimane,hashCampi)/numSoci)/45.0;
                    if (coefSett==0.0)
                        coefSett=1;
                    // ore settimanali (max 40) per settimane (max 45), per ciascun socio
                    numOreLav = numSoci*((coefOre*40.0)*(coefSett*45.0));
                    break;
                }
                // Any other model is logged and yields negative infinity, as the Javadoc states.
                default:
                    MetodiUtili.logEccezioni(new Exception("Modello errato per il cf " + hashCampi.get("CodiceFiscale"))); 
                    return Double.NEGATIVE_INFINITY;
            } 
        }catch(Exception ex){
            // An exception leaves 0 hours.
            MetodiUtili.logEccezioni(ex);
        } 
        return numOreLav;
    }    
    
    /**
     * Restituisce in stringa il nome del file di help associato al calcolo
     * dell'indice corrente, compreso il relativo suffisso.
     * @return il nome del file completo di suffisso (.html) 
     */
    public String getNomeFileHelp(){
        return "ResaOraProfNE.html";
    }
}
