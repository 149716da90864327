/*
 * Gives the calculation for this sector code by extending Calcolo; the constructor passes the
 * quadri table to the superclass. getAD reads form fields into a Vector of Doubles in a fixed
 * order, and sums two fields over every multiple quadro. getDescrizioniGruppiOmogenei returns
 * three fixed group descriptions. getRegressione derives six values from posizione and appends
 * each to its Vector; five of them are also written into the model by name and registered through
 * addRegr.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD42U extends Calcolo {

	public CalcoloSD42U(Hashtable quadri) {
		super(quadri);
	}
	
	/**
	 * On any exception the error is logged and rethrown, so no later position goes missing.
	 */
	public Vector getAD() throws Exception {

		// The Vector holds bare Doubles with no keys, so a value is known only by its position;
		// inserting or reordering an element shifts every later one.
		Vector advalues= new Vector();

		try{
			
		   double B00401 = 0.0,B00501 = 0.0;
		   
		   int nqm = this.getNumeroQuadriMultipli();
		   
		   // Each multiple quadro, index 0 to nqm-1, adds to both totals; with nqm at 0 both stay
		   // 0.0 and are still appended.
		   for(int i = 0; i < nqm; i++) {
			    	
				B00401 += getDoubleValueQuadroMultiplo("B00401",i);
			    B00501  += getDoubleValueQuadroMultiplo("B00501",i);
			   
		   }
		   
		   advalues.addElement(new Double(B00401));
		   advalues.addElement(new Double(B00501));

		    
			// The single-quadro values follow the two totals, so C00701 is always the third
			// element.
			advalues.addElement(new Double(getDoubleValue("C00701")));
			advalues.addElement(new Double(getDoubleValue("C02001")));
			advalues.addElement(new Double(getDoubleValue("C02801")));
			advalues.addElement(new Double(getDoubleValue("D00201")));
			advalues.addElement(new Double(getDoubleValue("D00901")));
			advalues.addElement(new Double(getDoubleValue("D01701")));
			advalues.addElement(new Double(getDoubleValue("D02601")));
			advalues.addElement(new Double(getDoubleValue("D02801")));
			advalues.addElement(new Double(getDoubleValue("D03202")));
			advalues.addElement(new Double(getDoubleValue("D03301")));
			advalues.addElement(new Double(getDoubleValue("D06001")));
			advalues.addElement(new Double(getDoubleValue("E02001")));
			
			

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		
		return advalues;
	}
	
	public String[] getDescrizioniGruppiOmogenei() {

		   // The array size must match the number of i++ assignments below; a fourth assignment
		   // would throw ArrayIndexOutOfBoundsException.
		   String[] descrizioni = new String[3];
		   int i;
		   
		   i = 0;
		    
		   descrizioni[i++] = "Imprese di produzione operanti prevalentemente in conto proprio  ";
		   descrizioni[i++] = "Imprese di manutenzione/riparazione";
		   descrizioni[i++] = "Imprese di produzione operanti prevalentemente in conto terzi";
		   
		   return descrizioni;

	}
	
	
	public Vector getRegressione() throws Exception {

		Vector advalues= new Vector();

		try{

		    double CV, SpesAcquServ, SpeseLavDip, Beni, SociPrevAssoPrevCollFami, SpsLavDipSpsAcqServ;
		    
		     
		    // Each value follows the same steps: compute, append to the Vector, write into the
		    // model under a name, then addRegr on getModel with that same name, so the two strings
		    // must stay identical.
		    CV = CalcoliUtili.getCvProdCond(posizione);
			advalues.addElement(new Double(CV)); 
		    setValueInAlvirexModel("CV",CV); addRegr(getModel("CV"));
			 
		    SpesAcquServ = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			advalues.addElement(new Double(SpesAcquServ)); 
		    setValueInAlvirexModel("SpesAcquServ",SpesAcquServ); addRegr(getModel("SpesAcquServ"));
		    
			SpeseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			advalues.addElement(new Double(SpeseLavDip)); 
		    setValueInAlvirexModel("SpeseLavDip",SpeseLavDip); addRegr(getModel("SpeseLavDip"));
		    
			 
		    double val = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
		    
		    // nel vettore la radice quadrata, nel modello il valore dei beni
		    Beni = val > 0.0 ? Math.sqrt(val) : 0.0;
			advalues.addElement(new Double(Beni)); 
		    setValueInAlvirexModel("Beni",val); addRegr(getModel("Beni"));
		    
		     double a016 = getDoubleValue("A01601");
			 // With A01201 2, A01401 1 and A01601 3 the result is 2 + (1 + 2) = 5; with A01601 0
			 // it is 2 + 1 = 3.
			 if (a016 == 0.0) 
				SociPrevAssoPrevCollFami = getDoubleValue("A01201") + 
							  			   getDoubleValue("A01401");
			else 
				 SociPrevAssoPrevCollFami = getDoubleValue("A01201") + 
							  				(getDoubleValue("A01401") + (a016 - 1.0));
		    
			advalues.addElement(new Double(SociPrevAssoPrevCollFami)); 
		    setValueInAlvirexModel("SociPrevAssoPrevCollFami", SociPrevAssoPrevCollFami); addRegr(getModel("SociPrevAssoPrevCollFami"));
		    
		    // Both CalcoliUtili helpers are called again here rather than reusing SpeseLavDip and
		    // SpesAcquServ.
		    SpsLavDipSpsAcqServ = CalcoliUtili.calcolaAbbattimentoF12(posizione) + CalcoliUtili.getSpeseAcquistiServizi(posizione);
			advalues.addElement(new Double(SpsLavDipSpsAcqServ)); 
		    setValueInAlvirexModel("SpsLavDipSpsAcqServ", SpsLavDipSpsAcqServ); addRegr(getModel("SpsLavDipSpsAcqServ"));
			 
			

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return advalues;
	}
	
	
}
