/*
 * Builds two ordered vectors of Double from the transferred input data held by the Calcolo
 * superclass, plus a fixed list of group descriptions. getAD mixes copied fields, derived values
 * and per-unit splits chosen by the number of units counted for B00101. getRegressione first
 * appends cost and share terms, pushing most of them to the model through setValueInAlvirexModel
 * and addRegr(getModel(...)). It then derives capped, territorial and percentage terms from its
 * own slot 0. Because later steps read slot 0 back by index, the order of appends defines each
 * slot.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Declares no fields of its own, so every value comes through the inherited accessors.
 */
public class CalcoloTM29U extends Calcolo {		
	

	public CalcoloTM29U(Hashtable datiTrasfIn) {

		super(datiTrasfIn);
	}
	
	
	
	/**
	 * A new fifteen-element array is built on each call.
	 */
	public String[] getDescrizioniGruppiOmogenei() {
		String[] descr = { "Punti vendita di medie dimensioni con offerta diversificata",
						 "Punti vendita con laboratorio/falegnameria",
						 "Negozi di complementi d'arredo, articoli da regalo e liste nozze",
						 "Negozi affiliati a catene di franchising",
						 "Negozi di poltrone e divani",	
						 "Negozi di mobili da ufficio",
						 "Negozi di articoli in legno e plastica",
						 "Punti vendita di grandi dimensioni con offerta diversificata non appartenenti a catene",	
						 "Catene di negozi con laboratorio/falegnameria",	
						 "Catene di negozi di piccole dimensioni",	
						 "Negozi con offerta prevalente di articoli in vimini e mobili per esterni",	
						 "Punti vendita di piccole dimensioni con offerta diversificata",	
						 "Negozi con offerta prevalente di materassi/guanciali",	
						 "Negozi di cucine",
						 "Catene di negozi di grandi dimensioni"};
		return descr;
	}
	
	
	public Vector getAD() throws Exception {
		
		Vector vet = new Vector();
		
		try {
			
			// The unit count is read once and selects, in each pair of slots below, which one
			// carries the value; the other gets 0.
			final double unitaLocali = getUnitaLocaliCompilate(new String[]{"B00101"});
			
			vet.addElement(new Double(getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301")+getDoubleValue("A00401")));
			
			// Section A count, by branch: with isCodFisc it sums three fields. Otherwise a
			// positive A01101 contributes one less than its value, e.g. 3 − 1 + 1 + 2 + 0 = 5. A
			// zero A01101 is left out.
			if(isCodFisc())
				vet.addElement(new Double(getDoubleValue("A00501") + 
								getDoubleValue("A00701") + 
								getDoubleValue("A00901")));
			
			else if(!isCodFisc() && getDoubleValue("A01101") > 0)
				vet.addElement(new Double(getDoubleValue("A01101") - 1 + 
						getDoubleValue("A01301") + 
						getDoubleValue("A00501") + 
						getDoubleValue("A00901")));
	
			else if(!isCodFisc() && getDoubleValue("A01101") == 0)
				vet.addElement(new Double(getDoubleValue("A01301") + 
						getDoubleValue("A00501") + 
						getDoubleValue("A00901")));			
			
			// Cubic term scaled down, e.g. D00201 = 50 gives 100 × 125000 / 1000000 = 12.5.
			vet.addElement(new Double(100 * Math.pow(getDoubleValue("D00201"),3)/1000000));
			
			// D00301 scaled by one minus D03301, e.g. 10 × (1 − 0.4) = 6; a D03301 of 1 gives 0.
			vet.addElement(new Double(getDoubleValue("D00301")*(1 - getDoubleValue("D03301"))));

			vet.addElement(new Double(getDoubleValue("D00601")));			
			vet.addElement(new Double(getDoubleValue("D00801")));			
			vet.addElement(new Double(getDoubleValue("D00901")));
			vet.addElement(new Double(getDoubleValue("D01001")));
			vet.addElement(new Double(getDoubleValue("D01101")));
			vet.addElement(new Double(getDoubleValue("D01201")));
			vet.addElement(new Double(getDoubleValue("D01301")));
			vet.addElement(new Double(getDoubleValue("D01401")));
			vet.addElement(new Double(getDoubleValue("D01501")));
			
			// 1 when either field is exactly 1, else 0.
			if(getDoubleValue("D02101") == 1 || getDoubleValue("D02102") == 1)
				vet.addElement(new Double(1));
			else
				vet.addElement(new Double(0));

			vet.addElement(new Double(getDoubleValue("D03301")));
			vet.addElement(new Double(getDoubleValue("D04101")+getDoubleValue("D04102")));			
			vet.addElement(new Double(getDoubleValue("D04401")*getDoubleValue("D03301")));
			
			// Both slots of this pair use the sum over units; the count only decides which slot
			// gets it.
			if(unitaLocali ==1)
				vet.addElement(new Double(getSommaUnitaLocali("B00401")));
			else
				vet.addElement(new Double(0));		
			
			if(unitaLocali >1)
			   vet.addElement(new Double(getSommaUnitaLocali("B00401")));
			 else
			   vet.addElement(new Double(0));		
			
			// One unit reads entry 0 of the multiple section, several units sum all entries;
			// B17101 is added in either case, e.g. 300 + 50 = 350.
			if(unitaLocali == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00601",0)+getDoubleValue("B17101")));
			else
				vet.addElement(new Double(0));				
			
			if(unitaLocali >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00601")+getDoubleValue("B17101")));
			else
				vet.addElement(new Double(0));
			
			if(unitaLocali == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00801",0)+getDoubleValue("B17301")));
			else
				vet.addElement(new Double(0));				
			
			
			if(unitaLocali >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00801")+getDoubleValue("B17301")));
			else
				vet.addElement(new Double(0));
			
			
			if(unitaLocali == 1)
				vet.addElement(new Double(getDoubleValueQuadroMultiplo("B00701",0)+getDoubleValue("B17201")));
			else
				vet.addElement(new Double(0));

			if(unitaLocali >1)
				vet.addElement(new Double(getSommaUnitaLocali("B00701")+getDoubleValue("B17201")));
			else
				vet.addElement(new Double(0));
			
		
			
		}catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}				
		
		return vet;	
		}
	
	
	/**
	 * Slots: 0 Cv, 1 service costs, 2 Beni, 3 staff cost estimate, 4 SociFam, 5 ColNew, 6 SociNew,
	 * 7–17 capped Cv, 18 excess over 700000, 19–20 territorial, 21 D04701, 22–24 percentage shares
	 * of Cv.
	 */
	public Vector getRegressione() throws Exception {

		Vector regr = new Vector();
		
		try {
	
		    // Later steps read terr[0], terr[2], terr[3] and terr[4], so the array must hold at
		    // least five entries.
		    double[] terr = getClustersTerritoriali("comtr.txt", new String[] {"B00101"}, false, false);

		    impostaTerrPonderata(terr);
	
		    final double unitaLocali = getUnitaLocaliCompilate(new String[]{"B00101"});
        	
	        double SpeseLavDipStima = CalcoliUtili.calcolaAbbattimentoF12(posizione);

	        setValueInAlvirexModel("SpeseLavDip", SpeseLavDipStima);

	        addRegr(getModel("SpeseLavDip"));
	        	
        	
			// Slot 0: every later elementAt(0) reads this Cv value.
			regr.addElement(new Double(CalcoliUtili.getCvCond(posizione)));

			setValueInAlvirexModel("Cv", CalcoliUtili.getCvCond(posizione));
		
			addRegr(getModel("Cv"));
   		
        	// The slot holds the sum, while the model receives the two costs under separate names.
        	regr.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(posizione) + CalcoliUtili.getCostoProduzioneServizi(posizione)));
            
            setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));

            addRegr(getModel("SpeseAcqSer"));
            
            setValueInAlvirexModel("CostoProdSer", CalcoliUtili.getCostoProduzioneServizi(posizione));

            addRegr(getModel("CostoProdSer"));

		    regr.addElement(new Double(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione)));

	        setValueInAlvirexModel("Beni", CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione));

	        addRegr(getModel("Beni"));
        	
        	regr.addElement(new Double(SpeseLavDipStima));

        	regr.addElement(new Double(getSociFam(3)));

        	setValueInAlvirexModel("SociFamPerc", getSociFam(3));

        	addRegr(getModel("SociFamPerc"));

   			regr.addElement(new Double(getColNew(3)));

			setValueInAlvirexModel("ColNew", getColNew(3));

			addRegr(getModel("ColNew"));

        	regr.addElement(new Double(getSociNew(3)));
            
            setValueInAlvirexModel("SociNewPerc", getSociNew(3));

            addRegr(getModel("SociNewPerc"));

            // Eleven slots cap Cv at rising ceilings; with Cv 95000 the first four read 40000,
            // 50000, 60000 and 90000, and the remaining seven read 95000.
            regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(0)).doubleValue(),
                       40000)));
            
            regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(0)).doubleValue(),
                       50000)));
            
            regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(0)).doubleValue(),
                       60000)));

        	regr.addElement(new Double(
                    		Math.min(((Double)regr.elementAt(0)).doubleValue(),
                    				90000)));
            
        	regr.addElement(new Double(
            		Math.min(((Double)regr.elementAt(0)).doubleValue(),
            				100000)));


        	regr.addElement(new Double(
        		Math.min(((Double)regr.elementAt(0)).doubleValue(),
        				110000)));	
        	
            regr.addElement(new Double(
             Math.min(((Double)regr.elementAt(0)).doubleValue(),
                    	120000)));
            
            regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(0)).doubleValue(),
                       	150000)));
        
            regr.addElement(new Double(
                    Math.min(((Double)regr.elementAt(0)).doubleValue(),
                       	240000)));

        	regr.addElement(new Double(
                    		Math.min(((Double)regr.elementAt(0)).doubleValue(),
                    				600000)));            

        	regr.addElement(new Double(
            		Math.min(((Double)regr.elementAt(0)).doubleValue(),
            				700000)));                
        	
        	// Together with the 700000 cap this splits Cv exactly, e.g. Cv 800000 gives 700000 and
        	// 100000.
        	regr.addElement(new Double(
                    Math.max(((Double)regr.elementAt(0)).doubleValue() - 700000,
                       	0)));
                              
            // Zero units give 0 instead of dividing; e.g. Cv 400, terr[0] 0.1, terr[3] 0.3, two
            // units: 400 × 0.4 / 2 = 80.
            if (unitaLocali != 0)
            	regr.addElement
            		(new Double(((Double)regr.elementAt(0)).doubleValue() *
                                (terr[0] + terr[3]) / unitaLocali));
            else
            	regr.addElement(new Double(0));
            
            if (unitaLocali != 0)
                regr.addElement
                    (new Double(((Double)regr.elementAt(0)).doubleValue() *
                                (terr[2] + terr[4]) / unitaLocali));
            else
                regr.addElement(new Double(0));
            
            regr.addElement(new Double(getDoubleValue("D04701")));
            
            setValueInAlvirexModel("Var1", getDoubleValue("D04701"));
	
            addRegr(getModel("Var1"));

            // The slot holds the percentage share of Cv, e.g. 25 × 80000 / 100 = 20000, while the
            // model receives the raw D00901 value.
            regr.addElement(new Double((getDoubleValue("D00901"))*((Double)regr.elementAt(0)).doubleValue()/100));
            
            setValueInAlvirexModel("Var2", getDoubleValue("D00901"));
	
            addRegr(getModel("Var2"));
            
            regr.addElement(new Double((getDoubleValue("D00201"))*((Double)regr.elementAt(0)).doubleValue()/100));
            
            setValueInAlvirexModel("Var3", getDoubleValue("D00201"));
	
            addRegr(getModel("Var3"));
		
            regr.addElement(new Double((getDoubleValue("D00301"))*((Double)regr.elementAt(0)).doubleValue()/100));
            
            setValueInAlvirexModel("Var4", getDoubleValue("D00301"));
	
            addRegr(getModel("Var4"));
	
		}catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}

		return regr;
	}
}
