/*
 * Builds the numeric inputs for one sector's model from the position table given to the
 * constructor, whose ten group descriptions are laundry types. getAD returns 22
 * discriminant-analysis values and getRegressione returns 17 regression values, both as Vectors of
 * Double in a fixed order. Scalar fields are read by code with getDoubleValue, and per-unit fields
 * with getDoubleValueQuadroMultiplo over indexes 0 to getNumeroQuadriMultipli()-1, mostly counting
 * only units whose B00801 is positive. getRegressione also pushes several values into the model
 * with setValueInAlvirexModel, then addRegr(getModel(...)), and later elements reuse earlier
 * vector positions, so the order of appends matters.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG67U extends Calcolo {

	/**
	 * The table goes to Calcolo; getRegressione later passes the inherited posizione straight to
	 * the CalcoliUtili helpers.
	 */
	public CalcoloTG67U(Hashtable posizione) {
		
		super(posizione);
	
	}
	
	/**
	 * Ten fixed labels, built as a new array on every call, so a caller that edits the array
	 * cannot affect later calls.
	 */
	public String[] getDescrizioniGruppiOmogenei()	{
		return new String[] {"Lavanderie che offrono servizi alla clientela industriale",
				"Lavanderie monoprezzo",
				"Lavanderie localizzate in centri commerciali",
				"Lavasecco",
				"Lavanderie specializzate nell'offerta di servizi a ristoranti e alberghi",
				"Lavanderie self-service",
				"Lavanderie specializzate nell'offerta di servizi a strutture sanitarie pubbliche e private",
				"Lavanderie tradizionali",
				"Lavanderie specializzate in pulitura e trattamento di capi in pelle e pellicce e di tappeti, tendaggi e divani",
				"Lavanderie industriali"}; 
	}
		
	/**
	 * Flag positions (2, 8, 9, 10) hold 1 or 0, and position 19 holds a class from 0 to 4; the
	 * other positions hold raw field values or sums.
	 */
	public Vector getAD() throws Exception	{
		//Variabili di analisi discriminante
		Vector analisiDiscriminante = new Vector();
		try {			
			//1. A00101 + A00201 + A00301 + A00401
			analisiDiscriminante.addElement(new Double(getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401")));
	
			//2. vera se la somma di B01801 (unità con B00801>0) è 0, la somma di B01901 (unità con B00801>0) è >0,
			//D02601>0, E00101=0 e (E00301 + E00401)>0
			//Se vera aggiunge il valore 1 altrimenti il valore 0
			if (getSommaCondizionataUnitaLocali("B01801", "B00801") == 0 && getSommaCondizionataUnitaLocali("B01901", "B00801") > 0 && 
			 getDoubleValue("D02601") > 0 && getDoubleValue("E00101") == 0 && ( getDoubleValue("E00301") 
			+ getDoubleValue("E00401") > 0)) {
				// Example: no B01801 on qualifying units, B01901 summing to 2, D02601=5, E00101=0
				// and E00301=1 give 1; any one failing test gives 0.
				analisiDiscriminante.addElement(new Double(1));
			} else {
				analisiDiscriminante.addElement(new Double(0));
			}
						
			//3. somma dei B00401 delle unità locali
			analisiDiscriminante.addElement(new Double(getSommaUnitaLocali("B00401")));
			
			//4. somma dei B00501 delle unità locali
			analisiDiscriminante.addElement(new Double(getSommaUnitaLocali("B00501")));
			
			//5. somma dei B00601 delle unità locali
			analisiDiscriminante.addElement(new Double(getSommaUnitaLocali("B00601")));
			
			//6. somma dei B00801 delle unità locali
			analisiDiscriminante.addElement(new Double(getSommaUnitaLocali("B00801")));
			
			//7. somma dei B01701 delle unità locali
			analisiDiscriminante.addElement(new Double(getSommaUnitaLocali("B01701")));
			
			//Condizioni per i valori 8, 9 e 10 (valutate sulle unità locali con B00801>0)
			int localiControllati = getNumeroQuadriMultipli();
			// These flags only ever go from 0 to 1 and are never reset, so each means the test
			// held for at least one qualifying unit.
			int analisi = 0;
			int esternalizza = 0;
			int conforme = 0;
			
			for (int i = 0; i < localiControllati ; i++) {	
				// Units with B00801 zero or negative are skipped entirely and cannot set any of
				// the three flags.
				if (getDoubleValueQuadroMultiplo("B00801", i) > 0 ) {
				
					//8. vera se B01501 = 2 per almeno un'unità locale
					if (getDoubleValueQuadroMultiplo("B01501", i) == 2) { 
						analisi = 1;
					} 
		
					//9. vera se B02001>0 per almeno un'unità locale (e E00201>0)
					if (getDoubleValueQuadroMultiplo("B02001", i) > 0) { 
						esternalizza = 1;
					} 
						
					//10. vera se (B02502 + B02602 + B02702 + B02802 + B02902)>0
					//	e B02501 = B02502 (oppure B02501 = 0)
					//	e B02601 = B02602 (oppure B02601 = 0)
					//	e B02701 = B02702 (oppure B02701 = 0)
					//	e B02801 = B02802 (oppure B02801 = 0)
					//	e B02901 = B02902 (oppure B02901 = 0)
						if (getDoubleValueQuadroMultiplo("B02502", i) + getDoubleValueQuadroMultiplo("B02602", i) + getDoubleValueQuadroMultiplo("B02702", i) +
								 getDoubleValueQuadroMultiplo("B02802", i) + getDoubleValueQuadroMultiplo("B02902", i) > 0 && 							 	
								 	(getDoubleValueQuadroMultiplo("B02501", i) == getDoubleValueQuadroMultiplo("B02502", i) || 
								 			getDoubleValueQuadroMultiplo("B02501", i) == 0) && 
								 	(getDoubleValueQuadroMultiplo("B02601", i) == getDoubleValueQuadroMultiplo("B02602", i) || 
								 			getDoubleValueQuadroMultiplo("B02601", i) == 0) && 
								 	(getDoubleValueQuadroMultiplo("B02701", i) == getDoubleValueQuadroMultiplo("B02702", i) || 
								 			getDoubleValueQuadroMultiplo("B02701", i) == 0) && 
								 	(getDoubleValueQuadroMultiplo("B02801", i) == getDoubleValueQuadroMultiplo("B02802", i) || 
								 			getDoubleValueQuadroMultiplo("B02801", i) == 0) && 
								 	(getDoubleValueQuadroMultiplo("B02901", i) == getDoubleValueQuadroMultiplo("B02902", i) || 
								 			getDoubleValueQuadroMultiplo("B02901", i) == 0)) {
						// Example: B02501=0 and B02502=3 with all other pairs zero give a sum of
						// 3, the first pair passes through its zero and the rest pass as 0 equals
						// 0, so the flag is set.
						conforme = 1;	
					} 
				}
			}
			
			//8.
			if (analisi != 0) {
				analisiDiscriminante.addElement(new Double(1));				
			} else {
				analisiDiscriminante.addElement(new Double(0));
			}	

			//9.
			if (esternalizza != 0 && getDoubleValue("E00201") > 0) {
				analisiDiscriminante.addElement(new Double(1));	
			} else {
				analisiDiscriminante.addElement(new Double(0));	
			}
			
			//10.
			if (conforme != 0) {
				analisiDiscriminante.addElement(new Double(1));	
			} else {
				analisiDiscriminante.addElement(new Double(0));	
			}
			
			//11. D00201 + D00301
			analisiDiscriminante.addElement(new Double(getDoubleValue("D00201") + getDoubleValue("D00301")));			

			//12. D00401
			analisiDiscriminante.addElement(new Double(getDoubleValue("D00401")));
			
			//13. D00501
			analisiDiscriminante.addElement(new Double(getDoubleValue("D00501")));
			
			//14. D00601
			analisiDiscriminante.addElement(new Double(getDoubleValue("D00601")));
			
			//15. D01401
			analisiDiscriminante.addElement(new Double(getDoubleValue("D01401")));
			
			//16. D01501
			analisiDiscriminante.addElement(new Double(getDoubleValue("D01501")));
			
			//17. D01601
			analisiDiscriminante.addElement(new Double(getDoubleValue("D01601")));
			
			//18. D01701
			analisiDiscriminante.addElement(new Double(getDoubleValue("D01701")));
			
			//19. D01701 in classi: (0-25] = 1, (25-50] = 2, (50-75] = 3, oltre 75 = 4, altrimenti 0
			if (getDoubleValue("D01701") > 0 && getDoubleValue("D01701") <= 25) {
				// Bounds are closed on the right: 25 gives 1, 30 gives 2, 75 gives 3, 80 gives 4,
				// and zero or negative gives 0.
				analisiDiscriminante.addElement(new Double(1));
			} else if (getDoubleValue("D01701") > 25 && getDoubleValue("D01701") <= 50) {
				analisiDiscriminante.addElement(new Double(2));
			} else if (getDoubleValue("D01701") > 50 && getDoubleValue("D01701") <= 75) {
				analisiDiscriminante.addElement(new Double(3));				
			} else if (getDoubleValue("D01701") > 75) {
				analisiDiscriminante.addElement(new Double(4));
			} else {
				analisiDiscriminante.addElement(new Double(0));
			}
			
			//20. D02001
			analisiDiscriminante.addElement(new Double(getDoubleValue("D02001")));
			
			//21. D03701
			analisiDiscriminante.addElement(new Double(getDoubleValue("D03701")));
			
			//22. E01501
			analisiDiscriminante.addElement(new	Double(getDoubleValue("E01501")));			

		}
		catch(Exception e) {
			// An exception stops the filling and is logged and rethrown.
			MetodiUtili.logEccezioni(e);
			// Nothing is returned on failure, so a caller never receives a partly filled vector.
			throw e;
		}
		
		return analisiDiscriminante;
	}
	
	/**
	 * Final layout: 0 CvProd, 1 service purchases, 2 speseF12, 3 SociFam, 4 log10 of beni, 5 log10
	 * of element 0, 6 SociNew, 7 ColNew, 8 beni, 9 sqrt of beni, 10 element 4 times addetti, 11 to
	 * 15 the Var1 to Var5 values, 16 element 0 times localiPonder.
	 */
	public Vector getRegressione() throws Exception	{	
		//Variabili di regressione
		Vector regressione = new Vector();
		try {				
			
			double perPonder = 0;
			double perPonder1 = 0;
			// Sum over qualifying units of each unit's B00401 share, scaled by how full its B025
			// to B030 fields are; used only in element 16.
			double localiPonder = 0;
			// Used only as the multiplier in element 10.
			double addetti = getLocaliTerritorConCluster("gentr.txt", new String[] {"B00801"}, 1, 3);

			// The cluster values feed impostaTerrPonderata only and never enter the returned
			// vector.
			double[] clustersTerrit = getClustersTerritoriali("gentr.txt", new String[] {"B00801"}, false, false);
			impostaTerrPonderata(clustersTerrit);
		
			// Computed once, sent to the model here and appended later as element 2.
			double speseF12 = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			setValueInAlvirexModel("SpeseLavDip", speseF12);
			addRegr(getModel("SpeseLavDip"));

			// somma delle quote B00401 di ogni unità locale, ponderate con il grado medio di riempimento dei campi B025-B030
			for (int i = 0; i < getNumeroQuadriMultipli(); i++) {
				// Same B00801 test as the conditioned sum used as the denominator below, so the
				// shares of all qualifying units add up to 1 before scaling.
				if (getDoubleValueQuadroMultiplo("B00801", i) <= 0) {
					continue;
				}
				
				int numero = 0;
				double variabile = 0;
				double colori = 0;
				boolean controllo = false;

				if (getDoubleValueQuadroMultiplo("B02501", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02601", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02701", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02801", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02901", i) != 0 
						|| getDoubleValueQuadroMultiplo("B03001", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02502", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02602", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02702", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02802", i) != 0 
						|| getDoubleValueQuadroMultiplo("B02902", i) != 0) {
					controllo = true; 
				}

				if (controllo == true) {
				
					// Each field is the larger of its pair divided by a fixed divisor and capped
					// at 1; numero counts the positive ones. Example: B02501=3 gives 0.5,
					// B02701=20 gives 1 after the cap, so numero is 2.
					if( min(1, max(getDoubleValueQuadroMultiplo("B02501", i), getDoubleValueQuadroMultiplo("B02502", i)) / 6) > 0 ) {numero++;}
					if( min(1, max(getDoubleValueQuadroMultiplo("B02601", i), getDoubleValueQuadroMultiplo("B02602", i)) / 7) > 0 ) {numero++;}
					if( min(1, max(getDoubleValueQuadroMultiplo("B02701", i), getDoubleValueQuadroMultiplo("B02702", i)) / 10) > 0 ) {numero++;}
					if( min(1, max(getDoubleValueQuadroMultiplo("B02801", i), getDoubleValueQuadroMultiplo("B02802", i)) / 6) > 0 ) {numero++;}
					if( min(1, max(getDoubleValueQuadroMultiplo("B02901", i), getDoubleValueQuadroMultiplo("B02902", i)) / 7) > 0 ) {numero++;}
					if( min(1, getDoubleValueQuadroMultiplo("B03001", i) / 17) > 0 ) {numero++;}
					
					// numero can still be 0 when controllo is true, if every filled field is
					// negative; the unit then counts by its plain share.
					if (numero > 0) {
						variabile= ( min(1, max(getDoubleValueQuadroMultiplo("B02501", i), getDoubleValueQuadroMultiplo("B02502", i)) / 6) +
								min(1, max(getDoubleValueQuadroMultiplo("B02601", i), getDoubleValueQuadroMultiplo("B02602", i)) / 7) +
								min(1, max(getDoubleValueQuadroMultiplo("B02701", i), getDoubleValueQuadroMultiplo("B02702", i)) / 10) +
								min(1, max(getDoubleValueQuadroMultiplo("B02801", i), getDoubleValueQuadroMultiplo("B02802", i)) / 6) +
								min(1, max(getDoubleValueQuadroMultiplo("B02901", i), getDoubleValueQuadroMultiplo("B02902", i)) / 7) +
								min(1, getDoubleValueQuadroMultiplo("B03001", i) / 17) ) / numero;
						// Continuing the example, the average is (0.5+1)/2=0.75; a unit with
						// B00401=40 out of a total of 100 adds 0.4*0.75=0.3 to localiPonder. A
						// total of zero gives NaN or infinity under double division.
						variabile = getDoubleValueQuadroMultiplo("B00401", i) / getSommaCondizionataUnitaLocali("B00401", "B00801") * variabile;
					} else {
						variabile = getDoubleValueQuadroMultiplo("B00401", i) / getSommaCondizionataUnitaLocali("B00401", "B00801") ;
					}
				} else {
					variabile = getDoubleValueQuadroMultiplo("B00401", i) / getSommaCondizionataUnitaLocali("B00401", "B00801") ;
				}
				localiPonder += variabile;
			}
			// Read once and reused for the model, element 8, element 9 and the test for element 4.
			double beni = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
			setValueInAlvirexModel("Beni", beni);
			addRegr(getModel("Beni"));

			regressione.addElement(new Double(CalcoliUtili.getCvProdCond(posizione)));
			// Element 0 is read again for elements 5 and 16, so it has to stay first.
			setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(posizione));
			addRegr(getModel("CvProd"));

			regressione.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(posizione)));
			setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));
			addRegr(getModel("SpeseAcqSer"));
			
			regressione.addElement(new Double(speseF12));
	
			regressione.addElement(new Double(getSociFam(3)));
			setValueInAlvirexModel("SociFamPerc", getSociFam(3));
			addRegr(getModel("SociFamPerc"));
			
			// The log is taken only for positive values; zero or negative gives 0. Example: 1000
			// gives 3.
			if (CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione) > 0) {
				regressione.addElement(new Double(log10(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione))));
			} else {
				regressione.addElement(new Double(0));
			}

			// Element 0 is unboxed for the comparison; like element 4, the log is used only when
			// it is positive.
			if ((Double)regressione.elementAt(0) > 0) {
				regressione.addElement(new Double(log10(((Double)regressione.elementAt(0)).doubleValue())));
			} else {
				regressione.addElement(new Double(0));
			}

			regressione.addElement(new Double(getSociNew(3)));
			setValueInAlvirexModel("SociNewPerc", getSociNew(3));
			addRegr(getModel("SociNewPerc"));
		
			regressione.addElement(new Double(getColNew(3)));
			// The model receives (A00702+A00802)/100, while the vector holds getColNew(3).
			setValueInAlvirexModel("ColNew",  (getDoubleValue("A00702") + getDoubleValue("A00802")) / 100);
			addRegr(getModel("ColNew"));
		
			regressione.addElement(new Double(beni));

			if(beni>0)
				regressione.addElement(new Double(Math.sqrt(beni)));
			else regressione.addElement(new Double(0));

			// Element 4 is the log10 of beni, or 0, so a non-positive beni makes this product 0
			// whatever addetti is.
			regressione.addElement(new Double(((Double)regressione.elementAt(4)).doubleValue() * addetti ));
			
			regressione.addElement(new Double(getSommaUnitaLocali("B00401")));
			setValueInAlvirexModel("Var1",  getSommaUnitaLocali("B00401"));
			addRegr(getModel("Var1"));

			regressione.addElement(new Double(getSommaUnitaLocali("B00601")));
			setValueInAlvirexModel("Var2",  getSommaUnitaLocali("B00601"));
			addRegr(getModel("Var2"));

			regressione.addElement(new Double(getSommaUnitaLocali("B00801")));
			setValueInAlvirexModel("Var3",  getSommaUnitaLocali("B00801"));
			addRegr(getModel("Var3"));

			regressione.addElement(new Double(getDoubleValue("D02601")));
			setValueInAlvirexModel("Var4",  getDoubleValue("D02601"));
			addRegr(getModel("Var4"));

			regressione.addElement(new Double(getDoubleValue("E00201")));
			setValueInAlvirexModel("Var5",  getDoubleValue("E00201"));
			addRegr(getModel("Var5"));
			
			// With no B025 to B030 fields filled on any qualifying unit, localiPonder is 1 and
			// this element equals element 0.
			regressione.addElement(new Double(((Double)regressione.elementAt(0)).doubleValue() * localiPonder ));

		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			// Logged and rethrown as in getAD, so the caller gets the exception and no partial
			// vector.
			throw e;
		}
		
		return regressione;

	}	

}
