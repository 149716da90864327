/*
 * Gives the calculation for this sector code, extending Calcolo with the quadri table. getAD
 * begins with a combined value built from the A fields, in which nine of them are divided by 312
 * and one is added when isCodFisc is true. After it come two totals over the multiple quadri and
 * single C, D and E fields. getDescrizioniGruppiOmogenei returns four fixed descriptions.
 * getRegressione takes values from posizione and from form fields, including two percentage shares
 * of getCvProd, and appends them to its Vector. Most are also written into the model by name and
 * passed to addRegr, while a few go into the Vector only.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD45U extends Calcolo {

	public CalcoloSD45U(Hashtable quadri) {
		super(quadri);
	}
	
	/**
	 * Every exception inside is caught, logged and thrown again, as the throws clause declares.
	 */
	public Vector getAD() throws Exception {
		
		Vector advalues= new Vector();

		try{
			// For example, A00101 to A00901 summing to 624 and A01001 to A01801 summing to 3 give
			// 624/312 + 3 = 5, or 6 when isCodFisc is true.
			double A001_A009 = 0.0;
			
			if (this.isCodFisc()){
				 // The leading 1 is added to the whole expression, not inside the bracket divided
				 // by 312.
				 A001_A009 = 1+ (getDoubleValue("A00101") + getDoubleValue("A00201")+ 
						           getDoubleValue("A00301") + getDoubleValue("A00401")+
						           getDoubleValue("A00501") + getDoubleValue("A00601")+
						           getDoubleValue("A00701") + getDoubleValue("A00801")+
						           getDoubleValue("A00901")) / 312 + 
						           getDoubleValue("A01001") + getDoubleValue("A01101")+ 
						           getDoubleValue("A01201") + getDoubleValue("A01301")+
						           getDoubleValue("A01401") + getDoubleValue("A01501")+
						           getDoubleValue("A01601") + getDoubleValue("A01701")+
						           getDoubleValue("A01801"); 
			}else{
				 A001_A009 = (getDoubleValue("A00101") + getDoubleValue("A00201")+ 
				           getDoubleValue("A00301") + getDoubleValue("A00401")+
				           getDoubleValue("A00501") + getDoubleValue("A00601")+
				           getDoubleValue("A00701") + getDoubleValue("A00801")+
				           getDoubleValue("A00901")) / 312 + 
				           getDoubleValue("A01001") + getDoubleValue("A01101")+ 
				           getDoubleValue("A01201") + getDoubleValue("A01301")+
				           getDoubleValue("A01401") + getDoubleValue("A01501")+
				           getDoubleValue("A01601") + getDoubleValue("A01701")+
				           getDoubleValue("A01801"); 
			}
			
			advalues.addElement(new Double(A001_A009));
			
			double  B00501 = 0.0,B00701 = 0.0;
			
			   int nqm = this.getNumeroQuadriMultipli();
			   
			   // B00501 and B00701 are summed over quadri 0 to nqm-1, and both stay 0.0 when there
			   // are none.
			   for(int i = 0; i < nqm; i++) {
			    	
				    B00501  += getDoubleValueQuadroMultiplo("B00501",i);
				    B00701  += getDoubleValueQuadroMultiplo("B00701",i);
			   }

			advalues.addElement(new Double(B00501));
			advalues.addElement(new Double(B00701));
			advalues.addElement(new Double(getDoubleValue("C00901")));
			// Two fields share one slot, so every later element sits one position earlier than the
			// count of fields read.
			advalues.addElement(new Double(getDoubleValue("C01501") + getDoubleValue("C01601")));
			advalues.addElement(new Double(getDoubleValue("C02401")));
			advalues.addElement(new Double(getDoubleValue("C02701")));
			advalues.addElement(new Double(getDoubleValue("C02801")));
			advalues.addElement(new Double(getDoubleValue("D00301")));
			advalues.addElement(new Double(getDoubleValue("D00401")));
			advalues.addElement(new Double(getDoubleValue("D00701")));
			advalues.addElement(new Double(getDoubleValue("D01201")));
			advalues.addElement(new Double(getDoubleValue("D01301")));
			advalues.addElement(new Double(getDoubleValue("D02001")));
			advalues.addElement(new Double(getDoubleValue("D02401")));
			advalues.addElement(new Double(getDoubleValue("D02503")));
			advalues.addElement(new Double(getDoubleValue("D02601")));
			advalues.addElement(new Double(getDoubleValue("D02701")));
			advalues.addElement(new Double(getDoubleValue("D02901")));
			advalues.addElement(new Double(getDoubleValue("D03001")));
			advalues.addElement(new Double(getDoubleValue("D03401")));
			advalues.addElement(new Double(getDoubleValue("D04501")));
			advalues.addElement(new Double(getDoubleValue("D04701")));
			advalues.addElement(new Double(getDoubleValue("D05401")));
			advalues.addElement(new Double(getDoubleValue("E00101")));
			advalues.addElement(new Double(getDoubleValue("E00501")));
			advalues.addElement(new Double(getDoubleValue("E00701")));

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		
		return advalues;
		
	}
	

	public String[] getDescrizioniGruppiOmogenei() {

		   // The size 4 must match the four assignments that follow.
		   String[] descrizioni = new String[4];
		   int i;

		   i = 0;
			   
		   descrizioni[i++] = "Torrefazioni di piccole dimensioni con vendita all'ingrosso e al dettaglio";
		   descrizioni[i++] = "Torrefazioni con vendita all'ingrosso sul territorio";
		   descrizioni[i++] = "Grossisti di caffe con vendita sul territorio";
		   descrizioni[i++] = "Torrefazioni di piu' grandi dimensioni con vendita all'ingrosso";
		   
		   return descrizioni;

	}
	
	public Vector getRegressione() throws Exception {

		Vector advalues= new Vector();

		try{

			double CV,PubbEser,ConsPriv, SpesePubblPR,SpeseServATS,SpeseLavDip,SpesAcqServ, A014_A016, A012_A014_A016;
			double BeniA = 0.0, BeniB = 0.0,valBeni = 0.0;
			
			 
		    CV = CalcoliUtili.getCvProdCond(posizione);
			advalues.addElement(new Double(CV)); 
		    setValueInAlvirexModel("CV",CV); addRegr(getModel("CV"));
			 
		    
		    double cC027  = getDoubleValue("C02701");
		    double cC028 =  getDoubleValue("C02801");
		    		
		    // quota percentuale dei ricavi verso i pubblici esercizi
		    PubbEser = CalcoliUtili.getCvProd(posizione)*(cC027/100);
		    
		    advalues.addElement(new Double(PubbEser)); 
		    setValueInAlvirexModel("PubbEser",cC027); addRegr(getModel("PubbEser"));
		    
		    // This follows the same steps as PubbEser, with C02801 as the percentage.
		    ConsPriv = CalcoliUtili.getCvProd(posizione)*(cC028/100);
		    
		    advalues.addElement(new Double(ConsPriv)); 
		    setValueInAlvirexModel("ConsPriv",cC028); addRegr(getModel("ConsPriv"));
		    
			// The sum of the two shares goes into the Vector only, with no model entry.
			advalues.addElement(new Double(PubbEser + ConsPriv)); 
		    
		    // These two values are read directly from the form fields, and the model names differ
		    // from the local variable names.
		    SpesePubblPR = getDoubleValue("C01701");
		    
			advalues.addElement(new Double(SpesePubblPR)); 
		    setValueInAlvirexModel("SpesePubblPropRappr",SpesePubblPR); addRegr(getModel("SpesePubblPropRappr")); 
		    
			SpeseServATS = getDoubleValue("C01801");
		    
			advalues.addElement(new Double(SpeseServATS)); 
		    setValueInAlvirexModel("SpeseServAttrStrumEserc",SpeseServATS); addRegr(getModel("SpeseServAttrStrumEserc")); 

			// SpeseLavDip is the result of calcolaAbbattimentoF12 on posizione.
			SpeseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			advalues.addElement(new Double(SpeseLavDip)); 
		    setValueInAlvirexModel("SpeseLavDip",SpeseLavDip); addRegr(getModel("SpeseLavDip"));
		      
		    SpesAcqServ = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			advalues.addElement(new Double(SpesAcqServ)); 
		    setValueInAlvirexModel("SpesAcquServ",SpesAcqServ); addRegr(getModel("SpesAcquServ"));

		    // The raw value is appended and registered as "Beni"; the two powers after it go into
		    // the Vector only.
		    valBeni = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
		    
		    advalues.addElement(new Double(valBeni)); 
		    setValueInAlvirexModel("Beni",valBeni); addRegr(getModel("Beni"));
		    
		    // For example, valBeni 10000 gives about 251.2 here and about 1584.9 for the 0.8
		    // power; zero or negative valBeni gives 0.0 for both.
		    BeniA   = (valBeni > 0.0) ? Math.pow(valBeni,0.6) : 0.0;
		    advalues.addElement(new Double(BeniA)); 
		    
		    BeniB   = (valBeni > 0.0) ? Math.pow(valBeni,0.8) : 0.0;
		    advalues.addElement(new Double(BeniB)); 
		    
		     // A014_A016 holds only A01601. For example, A01201 1, A01401 2 and A01601 4 give 1 +
		     // 2 + 4 - 1 = 6, and A01601 0 gives 3.
		     A014_A016 = (getDoubleValue("A01601")); 
			 if (A014_A016 == 0.0) 
				A012_A014_A016 = getDoubleValue("A01201") + getDoubleValue("A01401");
			else 
				 A012_A014_A016 = getDoubleValue("A01201") + getDoubleValue("A01401") + A014_A016-1.0; 
		    
			advalues.addElement(new Double(A012_A014_A016)); 
		    setValueInAlvirexModel("SociPrevAssoPrevCollFami", A012_A014_A016); addRegr(getModel("SociPrevAssoPrevCollFami"));

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		
		return advalues;
	}
	
	
}
