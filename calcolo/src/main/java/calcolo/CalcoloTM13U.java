/*
 * Builds, from the data table given to the constructor, two Vectors of Double whose meaning
 * depends only on position, for one model. getAD turns questionnaire answers and D-series fields
 * into indicator flags and amounts. getRegressione derives Cv, capped copies of it, territorially
 * weighted values and cost totals, and passes several of them to the regression model through
 * setValueInAlvirexModel followed by addRegr. getDescrizioniGruppiOmogenei returns ten group
 * labels. Every value is read through inherited accessors, so both methods rely on the state the
 * Calcolo superclass holds for the current position.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTM13U extends Calcolo {
	/**
	 * Hands the data table to Calcolo unchanged; this subclass keeps no state of its own.
	 */
	public CalcoloTM13U(Hashtable dati) {
		super (dati);
	}
    
    /**
     * Elements are read by position, so every branch appends exactly one value and the order must
     * not change. On an exception the error is logged and rethrown.
     */
    public Vector getAD() throws Exception {
        Vector operation = new Vector();
        try {


            /*---Variabili per il calcolo---*/
            String[] questionari = {"B00501", "B00701"};
            // The result is used only when responsabile_periodici is nonzero.
            NumeroAddetti liberoProf = NumeroAddetti.getInstance(1.0);

            // Both values come from the same two questionnaires, and the branches below compare
            // them against exact codes (0, 7, and 1 to 3).
            double responsabile_periodici = getQMConSommaMax(questionari, "B01401 (variabile rinominata)");
            double contesto_catastrofe = getQMConSommaMax(questionari, "B01301");

            // Stays 0.0 when responsabile_periodici is 0, so the first element is then 0.
            double numTitolari_FormaGiuridica = 0.0;

            /*---Fine---*/


        /*---Costruzione Output---*/
        if (responsabile_periodici != 0){
            // isCodFisc picks the formula: FORMULA_3 takes only the position, while FORMULA_8 also
            // takes 1.0.
            if (isCodFisc())//Persona Fisica
                 numTitolari_FormaGiuridica = liberoProf.calcola(liberoProf.FORMULA_3, getPosizione());
            else numTitolari_FormaGiuridica = liberoProf.calcola(liberoProf.FORMULA_8, getPosizione(), 1.0);
        }
      operation.addElement(new Double(numTitolari_FormaGiuridica));


        // The B00501 sum across local units appears only when all three values are zero. Any
        // nonzero value, such as D02601 = 1, gives 0.0 instead.
        if (contesto_catastrofe == 0 && getDoubleValue("D02601") == 0 && responsabile_periodici == 0)
            operation.addElement(new Double(getSommaUnitaLocali("B00501")));
        else operation.addElement(new Double(0.0));

        if(responsabile_periodici == 7)
            operation.addElement(new Double(1.0));
        else operation.addElement(new Double(0.0));

        // Reverses the code: 1 gives 3, 2 gives 2, 3 gives 1, and anything else, 0 included, gives
        // 0.
        if (contesto_catastrofe == 1)
            operation.addElement(new Double(3));
        else if (contesto_catastrofe ==2)
            operation.addElement(new Double(2));
        else if (contesto_catastrofe ==3)
            operation.addElement(new Double(1));
        else operation.addElement(new Double(0.0));

        if (responsabile_periodici!=0 && responsabile_periodici!=7)
            operation.addElement(new Double(1.0));
        else
            operation.addElement(new Double(0.0));


            if (contesto_catastrofe == 0)
               operation.addElement(new Double(getDoubleValue("D00101")*getDoubleValue("D02601")));
            else
               operation.addElement(new Double(0.0));


            
            operation.addElement(new Double(getDoubleValue("D00301")));
            operation.addElement(new Double(getDoubleValue("D00401")));
            operation.addElement(new Double(getDoubleValue("D00601")));
            operation.addElement(new Double(getDoubleValue("D00701")));
            operation.addElement(new Double(getDoubleValue("D00801") * (1-getDoubleValue("D02601")) ) );
            operation.addElement(new Double(getDoubleValue("D00801") * getDoubleValue("D02601") ));
            // The sum of D00901 and D02001 is scaled by the percentage left after D01201, D01301
            // and D01401. For example, (200 + 100) * (100 - 10 - 20 - 30) / 100 = 120.
            operation.addElement(new Double( (getDoubleValue("D00901") + getDoubleValue("D02001")) *
                                             (100-getDoubleValue("D01201")-getDoubleValue("D01301")-getDoubleValue("D01401"))/100 ));
            operation.addElement(new Double(getDoubleValue("D01001")));
            operation.addElement(new Double(getDoubleValue("D01101")));
            operation.addElement(new Double(getDoubleValue("D01201")));
            operation.addElement(new Double(getDoubleValue("D01301")));
            operation.addElement(new Double(getDoubleValue("D01401")));



        // Asks for the same value already held in contesto_catastrofe, so the last element is
        // D02601 only when that value is 0.
        if (getQMConSommaMax(questionari, "B01301") == 0)
            operation.addElement(new Double(getDoubleValue("D02601")));
        else operation.addElement(new Double(0));

          }
        catch (Exception e) {
			// Logging and rethrowing mean the caller never receives a partly filled vector.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return operation;

    }

    public String[] getDescrizioniGruppiOmogenei() {
        String s[] = {"Punti vendita localizzati in centro commerciale",
                      "Chioschi",
                      "Edicole stagionali",
                      "Punti vendita di giornali, riviste e periodici con offerta diversificata di altri prodotti",
                      "Punti vendita con assortimento tradizionale",
                      "Edicole \"cartolerie\"",
                      "Edicole con assortimento di supporti audio/video",
                      "Edicole localizzate all'interno di strutture ad alta intensita' di traffico",
                      "Edicole con assortimento turistico",
                      "Fumetterie"};
        return s;
    }

    /**
     * This follows the same positional contract as getAD: each #n tag gives an element's position,
     * and an exception is logged and rethrown.
     */
    public Vector getRegressione () throws Exception {
        Vector out = new Vector();
        try{
            String[] cves = {"B00101"};
            // terr[2] and terr[4] are read below, and impostaTerrPonderata gets the array before
            // any model value is set.
            double[] terr = getClustersTerritoriali("comtr.txt", cves, false, false);
            impostaTerrPonderata(terr);

            //Cv
            double C0103 = CalcoliUtili.getCvCond(getPosizione());
            // The same C0103 goes into element #1 and into the "Cv" model. Each
            // setValueInAlvirexModel here is followed by addRegr on the model of the same name.
            out.addElement(new Double(C0103)); //#1
            setValueInAlvirexModel("Cv", C0103);
            addRegr(getModel("Cv"));

            //CVE_0_5
            out.addElement(new Double(min(C0103, 5000))); //#2
            
            //CVE_0_10
            out.addElement(new Double(min(C0103, 10000))); //#3                  

            //CVE_0_12
            out.addElement(new Double(min(C0103, 12000))); //#4

            //CVE_0_35
            out.addElement(new Double(min(C0103, 35000))); //#5

            //Costo produz servizi + acq servizi
            double Cpser = CalcoliUtili.getCostoProduzioneServizi(getPosizione()) +
                           CalcoliUtili.getSpeseAcquistiServizi(getPosizione());
            // Cpser is reused in #10 and #11.
            out.addElement(new Double(Cpser)); //#6

            //Costo Produzione servizi
            setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
            // The model gets the two service amounts separately, while the vector holds only their
            // sum.
            addRegr(getModel("CostoProdSer"));
            
            // Spese acquisti
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
            addRegr(getModel("SpeseAcqSer"));
            
            //Valore lavoro dipendente
            out.addElement(new Double(CalcoliUtili.calcolaAbbattimentoF12(getPosizione()))); //#7
            // calcolaAbbattimentoF12 is called again here, and also for #7, #10 and #11.
            setValueInAlvirexModel("SpeseLavDip", CalcoliUtili.calcolaAbbattimentoF12(getPosizione()));
            addRegr(getModel("SpeseLavDip"));

            //CVB
            double CVB = max(0, (getDoubleValue("A01102") + getDoubleValue("A01202"))/100 - 1) +
                         (  (getDoubleValue("A00702") + getDoubleValue("A00802") + getDoubleValue("A00902") + getDoubleValue("A01002")) / 100);
            // If A01102 + A01202 = 150, the first term is max(0, 1.5 - 1) = 0.5. If the four A
            // fields add up to 50, the second term is 0.5, so CVB = 1.0. Sums of 100 or less make
            // the first term 0.
            out.addElement(new Double(CVB)); //#8

            //CVE = Cv*(terr[2]+terr[4])/SA
            double CVE;
            // sa divides the result, so sa = 0 gives CVE = 0. For example, C0103 = 20000, terr[2]
            // + terr[4] = 0.5 and sa = 2 give 5000.
            double sa = getUnitaLocaliCompilate(cves);
            if(sa != 0)
                 CVE = C0103 * (terr[2]+terr[4]) / sa;
            else CVE = 0;
            out.addElement(new Double(CVE)); //#9


            //Cpser + abba fat 12
            out.addElement(new Double (Cpser + CalcoliUtili.calcolaAbbattimentoF12(getPosizione()))); //#10

            
             //CVCOND
             out.addElement(new Double (C0103+Cpser+CalcoliUtili.calcolaAbbattimentoF12(getPosizione()))); //#11

        }catch(Exception e){
        	MetodiUtili.logEccezioni(e);
        	throw e;
        }
        return out;
    }

}
