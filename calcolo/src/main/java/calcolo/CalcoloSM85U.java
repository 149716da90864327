package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * GRUPPO SETTORI MERCEOLOGICI: Commercio al dettaglio di tabacchi non lavorati, sigari, sigarette e tabacchi lavorati e di articoli per fumatori.
 * <p>Titolo: CalcoloSM85U</p>
 * <p>Descrizione: classe di caricamento e calcolo dei dati per il gruppo sm85u.</p>
 */
public class CalcoloSM85U extends Calcolo {

    /**
     * Costruisce il calcolo a partire dalla hashtable dei dati.
     * @param h Hashtable
     */
    public CalcoloSM85U(Hashtable h){
        super(h);
    }

    //Overriding dei metodi astratti nella superclasse.

    /**
     * Carica il vector contenente i valori delle F1 (ad eccezione delle F12).
     * @throws Exception
     * @return Vector
     */
    public Vector getAD() throws Exception {

        // Any exception inside is logged and then thrown again, so a cut-short vector is never
        // returned.
        Vector datiTmp = new Vector();
        try{

        	// The flag is 1 only when B00901 is exactly 2; the same test gates sp at the end.
        	double pt=0;
        	if (getDoubleValue("B00901")==2)
        		pt=1;

            //flag part-time
            datiTmp.addElement(new Double(pt));

            //ANAGRAFICHE
            datiTmp.addElement(new Double(getDoubleValue("D01501")));
            datiTmp.addElement(new Double(getDoubleValue("D01101")));
            datiTmp.addElement(new Double(getDoubleValue("D01201")));
            // D3 and D5 to D10 fill a single position as their sum.
            datiTmp.addElement(new Double(getDoubleValue("D00301")+getDoubleValue("D00501")+getDoubleValue("D00601")+getDoubleValue("D00701")+getDoubleValue("D00801")+getDoubleValue("D00901")+getDoubleValue("D01001")));
            datiTmp.addElement(new Double(getDoubleValue("D01301")+getDoubleValue("D01401")));

            //AREA B
            datiTmp.addElement(new Double(getDoubleValue("B00501"))); //n. esercizi
            // E00501 is read only when D01201 is positive; otherwise the position holds 0.
            double noEl=0;
            if (getDoubleValue("D01201")>0) { //esistenza di tabacchini
             noEl=getDoubleValue("E00501");
            }
            datiTmp.addElement(new Double(noEl)); //n. tabacchini
            datiTmp.addElement(new Double(getDoubleValue("B00601")));
            datiTmp.addElement(new Double(getDoubleValue("B00701")));



            
            // When the table from getValoriCampiSenzaAggi exists, the A fields are parsed from its
            // strings. A missing key or a non-numeric string makes new Double throw, which ends
            // the load with that exception.
            if (getValoriCampiSenzaAggi()!=null)
            {
              //ANAGRAFICA
             double totGGlav=0;
             if (isCodFisc())
             {
              	// The leading 1 and A00701 appear only in this branch. The other branch adds
              	// A01101 and A01201 instead. Days count through /312: a day sum of 312 plus
              	// A00501=1 gives 3 here and 2 in the else branch.
              	totGGlav=1 + (new Double((String)getValoriCampiSenzaAggi().get("A00101")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00201")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00301")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00401")).doubleValue())/312
                           + new Double((String)getValoriCampiSenzaAggi().get("A00501")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00601")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00701")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00801")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00901")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01001")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01301")).doubleValue();
              }
               else
               {
               	// Only the bracketed sum of the four day fields is divided by 312; the remaining
               	// fields are added whole.
               	totGGlav=(new Double((String)getValoriCampiSenzaAggi().get("A00101")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00201")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00301")).doubleValue() +
                             new Double((String)getValoriCampiSenzaAggi().get("A00401")).doubleValue())/312
                           + new Double((String)getValoriCampiSenzaAggi().get("A00501")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00601")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00801")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A00901")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01001")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01101")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01201")).doubleValue()
                           + new Double((String)getValoriCampiSenzaAggi().get("A01301")).doubleValue();
                 }

                 // Each branch appends exactly one value, so the later positions stay aligned.
                 datiTmp.addElement(new Double(totGGlav));
              }
              else
              {
               //ANAGRAFICA
               double totGGlav=0;
               if (isCodFisc())
               {
                totGGlav=1
                           + (getDoubleValue("A00101") +
                             getDoubleValue("A00201") +
                             getDoubleValue("A00301") +
                             getDoubleValue("A00401"))/312
                           + getDoubleValue("A00501")
                           + getDoubleValue("A00601")
                           + getDoubleValue("A00701")
                           + getDoubleValue("A00801")
                           + getDoubleValue("A00901")
                           + getDoubleValue("A01001")
                           + getDoubleValue("A01301");
                 }
                 else
                 {
                 // Same formula as the branch that reads from getValoriCampiSenzaAggi, read
                 // through getDoubleValue instead.
                 totGGlav=(getDoubleValue("A00101") +
                             getDoubleValue("A00201") +
                             getDoubleValue("A00301") +
                             getDoubleValue("A00401"))/312
                           + getDoubleValue("A00501")
                           + getDoubleValue("A00601")
                           + getDoubleValue("A00801")
                           + getDoubleValue("A00901")
                           + getDoubleValue("A01001")
                           + getDoubleValue("A01101")
                           + getDoubleValue("A01201")
                           + getDoubleValue("A01301");
                  }

                 datiTmp.addElement(new Double(totGGlav));

              }





            //AREA D
            datiTmp.addElement(new Double(getDoubleValue("E00601")));
            // Several D rows are grouped into one position; the grouping fixes the meaning of each
            // slot.
            datiTmp.addElement(new Double(getDoubleValue("D01701")+getDoubleValue("D02301")+getDoubleValue("D02601")));
            datiTmp.addElement(new Double(getDoubleValue("D01801")+getDoubleValue("D01901")+getDoubleValue("D02001")+getDoubleValue("D02101")));
            datiTmp.addElement(new Double(getDoubleValue("D01601")));

            datiTmp.addElement(new Double(getDoubleValue("D02201")+getDoubleValue("D02401")));
            datiTmp.addElement(new Double(getDoubleValue("E00101")));
            datiTmp.addElement(new Double(getDoubleValue("D02501")));

            datiTmp.addElement(new Double(getDoubleValue("D00401")));
            datiTmp.addElement(new Double(getDoubleValue("D01401")));
            double sp=0;
            // B01001 counts only when B00901 is exactly 2, as for the flag at the start.
            if (getDoubleValue("B00901")==2)
            		sp=getDoubleValue("B01001");
            datiTmp.addElement(new Double(sp)); //sp totale


        }
        catch (Exception e)
        {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return datiTmp;
    }

    //Overriding del metodo astratto nella superclasse.
    /**
     * Ritorna una stringa di descrizione del cluster della concentrazione
     * del commercio al dettaglio per il gruppo settori
     * merceologici SM85U.
     *
     * @return String[]
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String[] descrizioniGruppi = new String[9];
        descrizioniGruppi[0] = "Tabaccherie con assortimento focalizzato su sigari, pipe ed articoli per fumatori";
        descrizioniGruppi[1] = "Tabaccherie con assortimento esteso al comparto editoria";
        descrizioniGruppi[2] = "Piccole tabaccherie con ricevitorie lotto e giochi";
        descrizioniGruppi[3] = "Tabaccherie localizzate in centri commerciali al dettaglio";
        descrizioniGruppi[4] = "Esercizi di dimensioni ridotte con assortimento ristretto al solo comparto tabacchi";
        descrizioniGruppi[5] = "Esercizi di piu' grandi dimensioni con assortimento despecializzato";
        descrizioniGruppi[6] = "Tabaccherie con focalizzazione dell'assortimento sul comparto drogheria";
        descrizioniGruppi[7] = "Tabaccherie con assortimento esteso a merceologie complementari";
        descrizioniGruppi[8] = "Tabaccherie di piu' grandi dimensioni con ricevitoria lotto e giochi";
        return descrizioniGruppi;
    }

    /**
     * Carica il vector contenente i valori calcolati delle Regressori dalla posizione
     * e sfrutta il metodo di utilità 'addRegr' per creare la hashtable delle
     * Regressori.
     * @throws Exception
     * @return Vector
     */
    public Vector getRegressione() throws Exception {
        // A single regressor: the getCvProse cost plus the calcolaAbbattimentoF12 amount.
        Vector regrTmp = new Vector();

        try{

            // An exception in either call is logged and rethrown.
            double costovenditaprod=CalcoliUtili.getCvProse(posizione)+CalcoliUtili.calcolaAbbattimentoF12(posizione);
            regrTmp.addElement(new Double(costovenditaprod));
            setValueInAlvirexModel("CostoVendProdServSpesLavDipAcquServ",costovenditaprod);
            addRegr(getModel("CostoVendProdServSpesLavDipAcquServ"));



        }
        catch (Exception e)
        {
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        return regrTmp;
    }
}
