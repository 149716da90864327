/*
 * Turns the accounting fields held by the Calcolo base class into the inputs for the SD39U study.
 * getAD returns a fixed-order vector of values read directly or combined from those fields.
 * getRegressione computes derived amounts, stores the first four in the model under a name and
 * passes getModel of that name to addRegr, then appends capped copies of one value.
 * getDescrizioniGruppiOmogenei returns four group descriptions.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

// ***********************************************************************************************
//  CalcoloSD39U
//  calcolo per lo studio SD39U
// ***********************************************************************************************

public class CalcoloSD39U extends Calcolo
{

	public CalcoloSD39U(Hashtable hContabilita) 
	{
		super(hContabilita);
	}
	
	public Vector getAD() throws Exception{
		// Elements are positional, 19 in the order below. Any exception is logged and rethrown, so
		// callers never receive fewer.
		Vector v=new Vector();
	try{
		double totdays=0.0;
		double campoB007=0.0;
		double campoB010=0.0;		
	    // A00101 to A00901 are divided by 312 before summing, while A01001 to A01801 are added as
	    // read; for example, an A00101 of 624 contributes 2.0 to risDays.
	    double A001 = getDoubleValue("A00101") / 312.0;
        double A002 = getDoubleValue("A00201") / 312.0;
        double A003 = getDoubleValue("A00301") / 312.0;
        double A004 = getDoubleValue("A00401") / 312.0;
        double A005 = getDoubleValue("A00501") / 312.0;
        double A006 = getDoubleValue("A00601") / 312.0;
        double A007 = getDoubleValue("A00701") / 312.0;
        double A008 = getDoubleValue("A00801") / 312.0;
        double A009 = getDoubleValue("A00901") / 312.0;
        double A010 = getDoubleValue("A01001");
        double A011 = getDoubleValue("A01101");
        double A012 = getDoubleValue("A01201");
        double A013 = getDoubleValue("A01301");
        double A014 = getDoubleValue("A01401");
        double A015 = getDoubleValue("A01501");
        double A016 = getDoubleValue("A01601");
        double A017 = getDoubleValue("A01701");
        double A018 = getDoubleValue("A01801");
        double risDays=A001+A002+A003+A004+A005+A006+A007+A008+A009+A010+A011+A012+A013+A014+A015+A016+A017+A018;
        // B00701 and B01001 are summed over every multiple-frame index from 0 to quadrimulti minus
        // 1, so with no frames both totals stay 0.0.
        int quadrimulti = getNumeroQuadriMultipli();
		for(int i = 0; i < quadrimulti; i++)
		{
            campoB007 += getDoubleValueQuadroMultiplo("B00701",i);
            campoB010 += getDoubleValueQuadroMultiplo("B01001",i);
		}
		// When isCodFisc() is true the first element is risDays plus 1, so 3.5 becomes 4.5.
		if(isCodFisc())
			v.addElement(new Double(risDays+1));
		else
			v.addElement(new Double(risDays));
			v.addElement(new Double(campoB007));
			v.addElement(new Double(campoB010));
		// The fourth element is a 0/1 flag that is 1 only when C01701 is exactly 4.0.
		if(getDoubleValue("C01701")==4.0)   
			v.addElement(new Double(1));
		else
			v.addElement(new Double(0));
			v.addElement(new Double(getDoubleValue("C00601")));
			v.addElement(new Double(getDoubleValue("C02301")));
			v.addElement(new Double(getDoubleValue("D01101")));
			v.addElement(new Double(getDoubleValue("D01201")));
			v.addElement(new Double(getDoubleValue("D01301")));
			v.addElement(new Double(getDoubleValue("D01501")));
			v.addElement(new Double(getDoubleValue("D02101")));
			v.addElement(new Double(getDoubleValue("D02401")));
			v.addElement(new Double(getDoubleValue("D02501")));
			v.addElement(new Double(getDoubleValue("D02801")));
			v.addElement(new Double(getDoubleValue("D03001")));
			v.addElement(new Double(getDoubleValue("E00201")));
			v.addElement(new Double(getDoubleValue("E00301")));
			v.addElement(new Double(getDoubleValue("E00401")));
			// E00901 and E01001 are merged into a single last element, which makes 19 elements in
			// all.
			double totauto=getDoubleValue("E00901")+getDoubleValue("E01001");
			v.addElement(new Double(totauto));
	}catch(Exception e){MetodiUtili.logEccezioni(e); throw e;}
		return v;
	}
	
	public String[] getDescrizioniGruppiOmogenei() {
	    return new String[] {
   				  "Imprese specializzate nella produzione di prodotti vernicianti per l'industria",
				  "Imprese di piccole dimensioni specializzate nella produzione di prodotti vernicianti per l'edilizia",
				  "Imprese specializzate nella produzione di coloranti e altri prodotti per l'industria manifatturiera",
				  "Imprese di grandi dimensioni specializzate nella produzione di prodotti vernicianti per l'edilizia",
				   };
	}
	
	/**
	 * Each of the first four values is written to the model under its name before getModel is
	 * called with that same name, so the write must come first.
	 */
	public Vector getRegressione() throws Exception 
	{
		Vector v = new Vector();
		// Any exception is logged and rethrown.
		try {
			double cvProdCond = CalcoliUtili.getCvProdCond(posizione);
			// A negative cvProdCond is clamped to 0 both in the vector and in the model, so -1200
			// becomes 0.
			v.addElement(new Double(max(cvProdCond, 0)));
			setValueInAlvirexModel("CV", max(cvProdCond, 0));
		    addRegr(getModel("CV"));
		    
			double speseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			v.addElement(new Double(speseLavDip));
			setValueInAlvirexModel("SpLavDip", speseLavDip);
		    addRegr(getModel("SpLavDip"));
		    
			double speseAcqServ = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			v.addElement(new Double(speseAcqServ));
			setValueInAlvirexModel("SpAcqSer", speseAcqServ);
		    addRegr(getModel("SpAcqSer"));
		  
		    // When A01601 is 0 the count is A01401 plus A01201. Otherwise A01601 minus 1 is also
		    // added, so 2, 3 and 1 give 5. The model receives the value truncated to int, while
		    // the vector keeps the double.
		    double soci = getDoubleValue("A01601")==0?getDoubleValue("A01401")+getDoubleValue("A01201"):getDoubleValue("A01401")+getDoubleValue("A01601")-1+getDoubleValue("A01201");
			v.addElement(new Double(soci));
			setValueInAlvirexModel("Soci", (int)soci);
		    addRegr(getModel("Soci"));
		    
			// cvProd is appended four times, capped at 450000, 200000, 560000 and 1300000 in that
			// order, so 300000 gives 300000, 200000, 300000, 300000. These four values are neither
			// stored in the model nor passed to addRegr.
			double cvProd = CalcoliUtili.getCvProd(posizione);
			v.addElement(new Double(min(cvProd,450000)));
			v.addElement(new Double(min(cvProd,200000)));
			v.addElement(new Double(min(cvProd,560000)));
			v.addElement(new Double(min(cvProd,1300000)));
        } catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}
		return v; 
	}			

}
