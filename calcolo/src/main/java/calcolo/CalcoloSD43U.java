/*
 * Gives the calculation for this sector code by extending Calcolo with the quadri table passed to
 * the superclass. getAD builds a fixed-order Vector of Doubles from single fields, from sums of
 * fields, from one 0/1 flag and from two totals taken over all multiple quadri.
 * getDescrizioniGruppiOmogenei returns four fixed descriptions. getRegressione appends six derived
 * values to its own Vector and registers five of them in the model. In that method the Vector
 * order and the model order differ.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD43U extends Calcolo {

	public CalcoloSD43U(Hashtable quadri) {
		super(quadri);
	}
	
	public Vector getAD() throws Exception {

		Vector advalues= new Vector();

		try{

			// The six fields A00401 to A00901 are summed once into a single value that fills the
			// first slot of the Vector.
			double A004_A009 = getDoubleValue("A00401") + getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801") + getDoubleValue("A00901"),
			
			       B00401 = 0.0,B00501 = 0.0;

		   int   nqm = this.getNumeroQuadriMultipli();
		   
			   
		   // With no multiple quadri the loop is skipped, and the two totals are appended as 0.0.
		   for(int i = 0; i < nqm; i++) {
	
				B00401 += getDoubleValueQuadroMultiplo("B00401",i);
			    B00501 += getDoubleValueQuadroMultiplo("B00501",i);
			   
		   }
		   
			advalues.addElement(new Double(A004_A009));
			advalues.addElement(new Double(B00401));
			advalues.addElement(new Double(B00501));
			advalues.addElement(new Double(getDoubleValue("C00601")));
			advalues.addElement(new Double(getDoubleValue("C00701")));
			// Sums like this one take a single slot, so the Vector holds fewer elements than the
			// number of fields read.
			advalues.addElement(new Double(getDoubleValue("C01101") + getDoubleValue("C01201") + getDoubleValue("C01301")));
			advalues.addElement(new Double(getDoubleValue("C01401") + getDoubleValue("C01501")));
			advalues.addElement(new Double(getDoubleValue("C02001"))); 
			advalues.addElement(new Double(getDoubleValue("C02501"))); 
			advalues.addElement(new Double(getDoubleValue("C03001"))); 
			advalues.addElement(new Double(getDoubleValue("D01201")));
			advalues.addElement(new Double(getDoubleValue("D02401")));
			advalues.addElement(new Double(getDoubleValue("D02501")));
			// 1 se D03501 o D03601 vale 1
			advalues.addElement(new Double(  (getDoubleValue("D03501") == 1.0 || getDoubleValue("D03601")  == 1.0) ? 1.0 : 0.0 ) );
			advalues.addElement(new Double(getDoubleValue("D04401")));
			// Six fields fill one slot, including D06701 and D06801, which come after the D04x
			// fields in this sum.
			advalues.addElement(new Double(   (getDoubleValue("D04501") + getDoubleValue("D04601") + getDoubleValue("D04701") + getDoubleValue("D04801") + getDoubleValue("D06701") + getDoubleValue("D06801"))));
			advalues.addElement(new Double(getDoubleValue("D05701"))); 
			advalues.addElement(new Double(getDoubleValue("D05801"))); 
			advalues.addElement(new Double(getDoubleValue("D06301"))); 
			advalues.addElement(new Double(getDoubleValue("D06401"))); 
			advalues.addElement(new Double(getDoubleValue("D06501"))); 
			advalues.addElement(new Double(getDoubleValue("E00701"))); 
			
			

		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return advalues;
	}
	

	public String[] getDescrizioniGruppiOmogenei() {

		   // The size 4 must match the four assignments below.
		   String[] descrizioni = new String[4];
		   int i;

		   i = 0;
		   
		   descrizioni[i++] = "Imprese operanti in conto terzi";
		   descrizioni[i++] = "Imprese di piu' grandi dimensioni operanti in conto proprio";
		   descrizioni[i++] = "Imprese in conto proprio specializzate nel comparto delle protesi ortopediche e ausili";
		   descrizioni[i++] = "Imprese operanti in conto proprio";
		
		   return descrizioni;

	}
	
	
	public Vector getRegressione() throws Exception {

		Vector advalues= new Vector();

		try{

			double CV, SpesAcquServ, SpeseLavDip, Beni, SociPrevAssoPrevCollFami;
			double a016 = 0.0;
			double val = 0.0;
			
			 
		    CV = CalcoliUtili.getCvProdCond(posizione);
			advalues.addElement(new Double(CV)); 
		    setValueInAlvirexModel("CV",CV); addRegr(getModel("CV"));

		    SpesAcquServ = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			advalues.addElement(new Double(SpesAcquServ)); 
		    setValueInAlvirexModel("SpesAcquServ",SpesAcquServ); addRegr(getModel("SpesAcquServ"));
		    
			SpeseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			advalues.addElement(new Double(SpeseLavDip)); 
		    setValueInAlvirexModel("SpeseLavDip",SpeseLavDip); addRegr(getModel("SpeseLavDip"));
		    
		    val = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
		    
		    // Here only the square root goes into the Vector; the model gets the raw val later,
		    // under "Beni", after SociPrevAssoPrevCollFami has been registered.
		    Beni = val > 0.0 ? Math.sqrt(val) : 0.0; 
			advalues.addElement(new Double(Beni)); 
			
			 a016 = getDoubleValue("A01601");
			 // For example, A01201 1, A01401 2 and A01601 4 give 1 + (2 + 3) = 6; with A01601 0
			 // the result is 3.
			 if (a016 == 0.0) 
				SociPrevAssoPrevCollFami = getDoubleValue("A01201") + 
							  			   getDoubleValue("A01401");
			else 
				 SociPrevAssoPrevCollFami = getDoubleValue("A01201") + 
							  				(getDoubleValue("A01401") + (a016 - 1.0));
			
			advalues.addElement(new Double(SociPrevAssoPrevCollFami)); 
		    setValueInAlvirexModel("SociPrevAssoPrevCollFami", SociPrevAssoPrevCollFami); addRegr(getModel("SociPrevAssoPrevCollFami"));
			
			// The raw value is the last element, so the Vector order is CV, SpesAcquServ,
			// SpeseLavDip, square root of val, SociPrevAssoPrevCollFami, val.
			advalues.addElement(new Double(val));
		    setValueInAlvirexModel("Beni",val); addRegr(getModel("Beni"));
						
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return advalues;
	}
	
	
	
}
