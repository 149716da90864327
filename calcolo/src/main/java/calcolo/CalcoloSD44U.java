/*
 * Gives the calculation for this sector code on top of Calcolo. getAD appends single fields and
 * derived 0/1 flags to a fixed-order Vector, including a flag for one activity code.
 * getDescrizioniGruppiOmogenei returns six fixed descriptions. getRegressione computes values from
 * posizione, from the A fields and from a sum over the multiple quadri, appending each to its
 * Vector and registering most of them in the model through setValueInAlvirexModel and addRegr.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD44U extends Calcolo {

	public CalcoloSD44U(Hashtable quadri) {
		super(quadri);
	}
	
	public Vector getAD() throws Exception {

		Vector advalues= new Vector();

		try{
			
			// The field "Artigiano" is read like any other code and fills the first slot.
			advalues.addElement(new Double(getDoubleValue("Artigiano")));
			advalues.addElement(new Double(getDoubleValue("C00701")));
			advalues.addElement(new Double(getDoubleValue("C00901")));
			advalues.addElement(new Double(getDoubleValue("C01101")));
			// 1 se C01801 vale 1 o 2
			advalues.addElement(new Double(   (getDoubleValue("C01801") == 1.0 || getDoubleValue("C01801")  == 2.0) ? 1.0 : 0.0 ) );
			advalues.addElement(new Double(getDoubleValue("C02101")));
			advalues.addElement(new Double(getDoubleValue("C02601")));
			advalues.addElement(new Double(getDoubleValue("C03101")));
			advalues.addElement(new Double(getDoubleValue("C03601")));
			advalues.addElement(new Double(getDoubleValue("C02201")));
			advalues.addElement(new Double(getDoubleValue("C03201")));
			advalues.addElement(new Double(getDoubleValue("C03701")));
			advalues.addElement(new Double(getDoubleValue("C02401")));
			advalues.addElement(new Double(getDoubleValue("C02901")));
			advalues.addElement(new Double(getDoubleValue("C03401")));
			advalues.addElement(new Double(getDoubleValue("C03901")));
			// 1 se il codice attivita' e' 35422
			advalues.addElement(new Double( (getCodiceAttivita().equals("35422")) ? 1.0 : 0.0));
			advalues.addElement(new Double(getDoubleValue("C03501")));
			advalues.addElement(new Double(getDoubleValue("C04301")));
			advalues.addElement(new Double(getDoubleValue("C04601")));
			advalues.addElement(new Double(getDoubleValue("D00401")));
			advalues.addElement(new Double(getDoubleValue("D01101")));
			advalues.addElement(new Double(getDoubleValue("D02501")));
			// The flag is 1.0 if either field is exactly 1.0; for example D02601 0 and D02701 1
			// give 1.0, and both at 2 give 0.0.
			advalues.addElement(new Double(  (getDoubleValue("D02601") == 1.0 || getDoubleValue("D02701") == 1.0  ) ? 1.0 : 0.0 ) );
			advalues.addElement(new Double(  (getDoubleValue("D02602") == 1.0 || getDoubleValue("D02702") == 1.0  ) ? 1.0 : 0.0 ));
			// Three fields are tested here, so any one of them at 1.0 sets the flag.
			advalues.addElement(new Double(  (getDoubleValue("D02802") == 1.0 || getDoubleValue("D02902") == 1.0 || getDoubleValue("D03002") == 1.0 ) ? 1.0 : 0.0 ) );
			advalues.addElement(new Double(getDoubleValue("D03201")));
			advalues.addElement(new Double(getDoubleValue("D03601")));
			advalues.addElement(new Double(getDoubleValue("D04501")));
			advalues.addElement(new Double(getDoubleValue("D04901")));
			advalues.addElement(new Double(getDoubleValue("E00201")));

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}	
		return advalues;
	}
	

	public String[] getDescrizioniGruppiOmogenei() {

		   // The array holds six entries, and each assignment below fills the next index in order.
		   String[] descrizioni = new String[6];
		   int i;

		   i = 0;			   
		   descrizioni[i++] = "Produttori in conto proprio di accessori e componenti per autoveicoli";
		   descrizioni[i++] = "Produttori in conto terzi di componenti e semilavorati per autoveicoli industriali e commerciali";
		   descrizioni[i++] = "Produttori in conto proprio di componenti e accessori per motoveicoli e ciclomotori";
		   descrizioni[i++] = "Produttori in conto terzi di componenti,semilavorati e accessori per biciclette";
		   descrizioni[i++] = "Produttori di componenti e parti di ricambio per l'after market";
		   descrizioni[i++] = "Produttori in conto terzi di componenti e semilavorati per autoveicoli";    			   
		   
		   return descrizioni;

	}
	
	
	/**
	 * On an exception the error is logged and rethrown.
	 */
	public Vector getRegressione() throws Exception {

		Vector advalues= new Vector();

		try{

			double CV, A012_A014, A012_A014_A016, SpeseLavDip, Beni, SpesAcquServ, val = 0.0;
			double a016 = 0.0;
			
			 
		     CV = CalcoliUtili.getCvProdCond(posizione);
		    advalues.addElement(new Double(CV)); 
		    setValueInAlvirexModel("CV",CV); addRegr(getModel("CV"));
			 
		    
		    SpeseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			advalues.addElement(new Double(SpeseLavDip)); 
		    setValueInAlvirexModel("SpeseLavDip",SpeseLavDip); addRegr(getModel("SpeseLavDip"));
		    
			
		    SpesAcquServ = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			advalues.addElement(new Double(SpesAcquServ)); 
		    setValueInAlvirexModel("SpesAcquServ",SpesAcquServ); addRegr(getModel("SpesAcquServ"));

		    // In this method the raw value is appended and registered first, and its square root
		    // follows as a separate element.
		    Beni = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
		    
		    advalues.addElement(new Double(Beni)); 
		    setValueInAlvirexModel("Beni",Beni); addRegr(getModel("Beni"));
			 
		    
		    // val keeps the raw value, because Beni is overwritten with the square root on the
		    // next line.
		    val = Beni;
		    
		    Beni = val > 0.0 ? Math.sqrt(val) : 0.0; 
			advalues.addElement(new Double(Beni)); 
		    
			// a016 is read once and used by both branch tests. For example, A01401 2 and a016 3
			// give 2 + 3 - 1 = 4, and a016 0 gives 2.
			a016 = getDoubleValue("A01601");
			 if (a016 == 0.0) 
				A012_A014 = getDoubleValue("A01401");
			else 
				 A012_A014 = getDoubleValue("A01401") + a016-1.0;
		    
			advalues.addElement(new Double(A012_A014)); 
		    setValueInAlvirexModel("SociPrevAssoPrev", A012_A014); addRegr(getModel("SociPrevAssoPrev"));
			
			 // This second value also adds A01201; with A01201 5, A01401 2 and a016 3 it is 5 + (2
			 // + 2) = 9.
			 if (a016 == 0.0) 
				 A012_A014_A016 = getDoubleValue("A01201") + 
				 			      getDoubleValue("A01401");
			else 
				 A012_A014_A016 = getDoubleValue("A01201") + 
				 				  (getDoubleValue("A01401") + (a016 - 1.0));
		    
			advalues.addElement(new Double(A012_A014_A016)); 
		    setValueInAlvirexModel("SociPrevAssoPrevCollFami", A012_A014_A016); addRegr(getModel("SociPrevAssoPrevCollFami"));
			
			double MQ1 = 0.0;
			
			// getNumeroQuadriMultipli is called on each pass, and only B00401 is summed; with no
			// multiple quadri MQ1 stays 0.0 and is still registered as "MQ".
			for(int i = 0; i < this.getNumeroQuadriMultipli(); i++) {
		
				MQ1 += getDoubleValueQuadroMultiplo("B00401",i);
			}
			
			advalues.addElement(new Double(MQ1)); 
    	    setValueInAlvirexModel("MQ",MQ1); addRegr(getModel("MQ"));
		    
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		
		return advalues;
	}
	
	
}
