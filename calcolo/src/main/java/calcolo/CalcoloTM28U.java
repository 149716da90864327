/*
 * Builds two ordered vectors of Double from the transferred input data held by the Calcolo
 * superclass, plus a fixed list of group descriptions. getAD copies and combines input fields into
 * 47 slots. getRegressione derives 18 regression terms and reads its own slot 1 back to build
 * several later terms, so the order of appends defines the meaning of each slot. Alongside the
 * vector, getRegressione hands several values to the model: each setValueInAlvirexModel call is
 * followed by addRegr(getModel(...)) for the same name.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Declares no fields of its own, so every value comes through the inherited accessors over the
 * table given to the constructor.
 */
public class CalcoloTM28U extends Calcolo {		
	
	public CalcoloTM28U(Hashtable datiTrasfIn) {

		super(datiTrasfIn);
	}
	
	/**
	 * A new nine-element array is built on each call, so a caller that edits it does not affect
	 * later calls.
	 */
	public String[] getDescrizioniGruppiOmogenei() {
		String[] descr = { "Negozi di grandi dimensioni specializzati nella vendita di tendaggi, tappezzeria e biancheria per la casa",
						 "Negozi di biancheria per la casa di fascia medio-bassa",
						 "Catene di negozi",
						 "Negozi di tessuti per abbigliamento di fascia medio-bassa",
						 "Negozi di piccole dimensioni specializzati nella vendita di tendaggi e tappezzeria",
						 "Negozi di tappeti",
						 "Negozi di biancheria per la casa di fascia medio-alta",
						 "Negozi despecializzati di grandi dimensioni",
						 "Negozi di tessuti per abbigliamento di fascia medio-alta" };
						
		return descr;
	}
	
	/**
	 * Each step appends exactly one Double, so a run without exception yields 47 slots: 1 from
	 * section A, 12 from section B and 34 from section D; consumers rely on position, not names.
	 */
	public Vector getAD() throws Exception {
		
		Vector vet = new Vector();
		
		try {
			
			// Slot 0 is the plain sum of four fields, e.g. 2 + 1 + 0 + 3 = 6.
			vet.addElement(new Double(getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301")+getDoubleValue("A00401")));
			
			// The five slots from here are filled only when exactly one unit is counted for
			// B00401, reading entry 0 of the multiple section; for zero or several units they hold
			// 0, so the slot count never changes.
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00401",0)));
			else
				vet.addElement(new Double(0));		
			
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00801",0)));
			else
				vet.addElement(new Double(0));		
			
			// Adds B17101 to the single-unit value, e.g. 300 + 50 = 350.
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00501",0)+getDoubleValue("B17101")));
			else
				vet.addElement(new Double(0));		
			
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00601",0)+getDoubleValue("B17301")));
			else
				vet.addElement(new Double(0));

			if(getUnitaLocaliCompilate(new String[]{"B00401"}) == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00701",0)+getDoubleValue("B17201")));
			else
				vet.addElement(new Double(0));	
			
			// The seven slots from here are non-zero only for two or more units and sum the field
			// over all units; with zero or one unit they hold 0. The order here (B00501, B00701,
			// B00601) differs from the single-unit block, so slots must be matched by position.
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00501")+getDoubleValue("B17101")));
			else
				vet.addElement(new Double(0));			
						
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00701")+getDoubleValue("B17201")));
			else
				vet.addElement(new Double(0));			
			
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00601")+getDoubleValue("B17301")));
			else
				vet.addElement(new Double(0));
			
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00301")));
			else
				vet.addElement(new Double(0));

			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00401")));
			else
				vet.addElement(new Double(0));

			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00901")));
			else
				vet.addElement(new Double(0));		
			
			if(getUnitaLocaliCompilate(new String[]{"B00401"}) >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00801")));
			else
				vet.addElement(new Double(0));	
				
			
			// Section D fields are copied one per slot in this order; not every field number
			// appears, and two slots below combine pairs.
			vet.addElement(new Double(getDoubleValue("D00101")));
			vet.addElement(new Double(getDoubleValue("D00201")));
			vet.addElement(new Double(getDoubleValue("D00301")));			
			vet.addElement(new Double(getDoubleValue("D00401")));
			vet.addElement(new Double(getDoubleValue("D00501")));
			vet.addElement(new Double(getDoubleValue("D00601")));
			vet.addElement(new Double(getDoubleValue("D00701")));
			vet.addElement(new Double(getDoubleValue("D00801")));
			vet.addElement(new Double(getDoubleValue("D00901")));
			vet.addElement(new Double(getDoubleValue("D01001")));
			vet.addElement(new Double(getDoubleValue("D01101")));
			vet.addElement(new Double(getDoubleValue("D01201")));
			vet.addElement(new Double(getDoubleValue("D01301")));
			vet.addElement(new Double(getDoubleValue("D01501")));
			vet.addElement(new Double(getDoubleValue("D01601")));
			vet.addElement(new Double(getDoubleValue("D01701")));
			vet.addElement(new Double(getDoubleValue("D01901")));
			vet.addElement(new Double(getDoubleValue("D02001")));
			vet.addElement(new Double(getDoubleValue("D02401")));
			vet.addElement(new Double(getDoubleValue("D03101")));			
			// Two fields share one slot as a sum, e.g. 4 + 6 = 10.
			vet.addElement(new Double(getDoubleValue("D02601")+getDoubleValue("D02701")));
			vet.addElement(new Double(getDoubleValue("D02901")+getDoubleValue("D03001")));
			vet.addElement(new Double(getDoubleValue("D03201")));
			vet.addElement(new Double(getDoubleValue("D03301")));
			vet.addElement(new Double(getDoubleValue("D03401")));
			vet.addElement(new Double(getDoubleValue("D03501")));
			vet.addElement(new Double( getDoubleValue("D03601")));
			vet.addElement(new Double( getDoubleValue("D03701")));
			vet.addElement(new Double(getDoubleValue("D03901")));

			// Converted to a 0/1 flag: only an exact 1 gives 1, so a stored 2 yields 0.
			if(getDoubleValue("D04101") == 1)
				vet.addElement(new Double(1));
			else
				vet.addElement(new Double(0));
			
			vet.addElement(new Double(getDoubleValue("D04201")));
			vet.addElement(new Double(getDoubleValue("D04301")));
			vet.addElement(new Double(getDoubleValue("D04801")));
			vet.addElement(new Double(getDoubleValue("D05301")));
				
			
		}catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}				

		// After an exception the error is logged and rethrown, so the vector is never shorter than
		// the full slot list.
		return vet;	
	}
	
	
	/**
	 * Slots: 0 ColNew, 1 Cv, 2–6 territorial products, 7–12 capped Cv values, 13 staff cost
	 * estimate, 14 Beni, 15 service costs, 16 SociFam, 17 SociNew.
	 */
	public Vector getRegressione() throws Exception {
		
		Vector regr = new Vector();
        
        
        try {
        
            // Later steps read terr[0] through terr[5], so the returned array must hold at least
            // six entries.
            double[] terr = getClustersTerritoriali("comtr.txt", new String[] {"B00401"},
                    false, false);
            
            impostaTerrPonderata(terr);
        
            // Computed once and reused both for the model and for slot 13 further down.
            double SpeseLavDipStima = CalcoliUtili.calcolaAbbattimentoF12(posizione);
        
        
            setValueInAlvirexModel("SpeseLavDip", SpeseLavDipStima);
        
            addRegr(getModel("SpeseLavDip"));
        
			// Slot 0; getColNew(3) is called again for the model, so both calls must keep the same
			// argument.
			regr.addElement(new Double(getColNew(3)));

			setValueInAlvirexModel("ColNew", getColNew(3));

			addRegr(getModel("ColNew"));
			
			// Slot 1: every later elementAt(1) reads this value, so nothing may be inserted before
			// it.
			regr.addElement(new Double(CalcoliUtili.getCvCond(posizione)));

			setValueInAlvirexModel("Cv", CalcoliUtili.getCvCond(posizione));
		
			addRegr(getModel("Cv"));
			
			// The count here uses B00101, unlike the B00401 count in getAD and in the cluster
			// call; a zero count turns each of the five products below into 0 instead of dividing
			// by zero.
			final double unitaLocali = getUnitaLocaliCompilate(new String[]{"B00101"});
        
            // Cv times the summed cluster weights per unit, e.g. Cv 200, terr[0] 0.3, terr[3] 0.2,
            // two units: 200 × 0.5 / 2 = 50.
            if (unitaLocali != 0)
            	regr.addElement
            		(new Double(((Double)regr.elementAt(1)).doubleValue() *
                                (terr[0] + terr[3]) / unitaLocali));
            else
            	regr.addElement(new Double(0));

            if (unitaLocali != 0)
            	regr.addElement
            		(new Double(((Double)regr.elementAt(1)).doubleValue() *
                                (terr[1]) / unitaLocali));
            else
            	regr.addElement(new Double(0));
        
		if (unitaLocali != 0)
		    regr.addElement
			(new Double(((Double)regr.elementAt(1)).doubleValue() *
				    (terr[2] + terr[4]) / unitaLocali));
		else
		    regr.addElement(new Double(0));
		
		if (unitaLocali != 0)
		    regr.addElement
			(new Double(((Double)regr.elementAt(1)).doubleValue() *
				    (terr[2] + terr[4] + terr[5]) / unitaLocali));
		else
		    regr.addElement(new Double(0));
		
		if (unitaLocali != 0)
		    regr.addElement
			(new Double(((Double)regr.elementAt(1)).doubleValue() *
				    (terr[4]) / unitaLocali));
		else
		    regr.addElement(new Double(0));
				            		
		// Six slots cap Cv at a different ceiling each; with Cv 110000 the slots read 100000,
		// 110000, 110000, 30000, 35000 and 50000.
		regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(1)).doubleValue(),
                       100000)));
		regr.addElement(new Double(
			    Math.min(((Double)regr.elementAt(1)).doubleValue(),
                       120000)));
        
        regr.addElement(new Double(
        	    Math.min(((Double)regr.elementAt(1)).doubleValue(),
                       150000)));

        regr.addElement(new Double(
        		Math.min(((Double)regr.elementAt(1)).doubleValue(),
        				30000)));

		regr.addElement(new Double(
				Math.min(((Double)regr.elementAt(1)).doubleValue(),
						35000)));

		regr.addElement(new Double(
				Math.min(((Double)regr.elementAt(1)).doubleValue(),
						50000)));

        // The staff cost estimate gets a vector slot only here, after the six capped values.
        regr.addElement(new Double(SpeseLavDipStima));
        
        
        
        regr.addElement(new Double(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione)));

        setValueInAlvirexModel("Beni", CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione));

        addRegr(getModel("Beni"));
        
        // The slot holds the sum of both service costs, while the model receives them separately
        // as CostoProdSer and SpeseAcqSer.
        regr.addElement(new Double(CalcoliUtili.getCostoProduzioneServizi(posizione) + CalcoliUtili.getSpeseAcquistiServizi(posizione)));
        
        setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(posizione));

        addRegr(getModel("CostoProdSer"));

        setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));

        addRegr(getModel("SpeseAcqSer"));
        
        // getSociFam(3) feeds both the slot and the model, so the two calls must stay in step.
        regr.addElement(new Double(getSociFam(3)));

        setValueInAlvirexModel("SociFamPerc", getSociFam(3));

        addRegr(getModel("SociFamPerc"));
        
		regr.addElement(new Double(getSociNew(3)));
        
		setValueInAlvirexModel("SociNewPerc", getSociNew(3));

		addRegr(getModel("SociNewPerc"));
        

	} catch (Exception e) {
	    MetodiUtili.logEccezioni(e);
	    throw e;
	}
        
        // As in getAD, an exception is logged and rethrown.
        return regr;
    }
	
}
