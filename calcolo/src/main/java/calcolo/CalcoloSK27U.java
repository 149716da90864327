/*
 * Turns the Hashtable of keyed input values held by Calcolo into ordered Double vectors. getAD
 * gathers an averaged A value, a percentage, the B00601 total across every multiple frame and a
 * fixed run of D and E fields. getRegressione derives working days, territorial days, the D05101
 * and D05301 day shares and expense totals. It sends each of these to the model through
 * setValueInAlvirexModel then addRegr(getModel(...)), and appends it to the returned vector.
 * getRegressioneEtaP rebuilds only the four eta-dependent tail entries, behind seven zeros that
 * stand in for getRegressione's seven earlier entries, so positions line up.
 */
package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSK27U extends Calcolo 
{	
	public CalcoloSK27U(Hashtable valori)
	{
		super(valori);
	}
 
	/**
	 * Each element is floored at zero. Element 0 is the excess of G00201 over 20% of X00101.
	 * Element 1 is G00401 minus X00201 minus 30% of (the B00301 and B00401 totals over every
	 * frame, less X00201).
	 */
	private double[] abbattimentiProf() //restituisce il vettore [redditi, costi]
	{
		double[] abbattimenti = {0.0, 0.0};
		double sommaB301,sommaB401;
		try
		{
			// A negative or zero result leaves element 0 at 0.0. For example, G00201=10000 and
			// X00101=30000 give 10000-6000=4000.
			double abbattimentoRedditi = getDoubleValue("G00201") - 0.2*getDoubleValue("X00101");
			if (abbattimentoRedditi > 0.0)
			{	
				abbattimenti[0] = abbattimentoRedditi;
			}
			
			sommaB301 = 0.0;
			sommaB401 = 0.0;
			// With no multiple frames both sums stay 0.0.
			int numeroQuadriMultipli = getNumeroQuadriMultipli();
			for(int i = 0; i < numeroQuadriMultipli; i ++)
			{
				sommaB301 = sommaB301 + getDoubleValueQuadroMultiplo("B00301", i);
				sommaB401 = sommaB401 + getDoubleValueQuadroMultiplo("B00401", i);
			}
			// Example: G00401=5000, X00201=1000 and B sums of 11000 give
			// 5000-1000-0.3*(11000-1000)=1000.
			double abbattimentoCosti = getDoubleValue("G00401") - getDoubleValue("X00201") -0.3* (sommaB301 + sommaB401 - getDoubleValue("X00201"));
			if (abbattimentoCosti > 0.0)
			{	
				abbattimenti[1] = abbattimentoCosti;
			}
			return abbattimenti;
		}
		catch(Exception e)
		{				
			// The exception is swallowed and the array is returned as filled so far, so element 0
			// may be set while element 1 is still 0.0.
			MetodiUtili.logEccezioni(e);
		}
		return abbattimenti;
	}
	
	/**
	 * The order is fixed: annual value, percentage, B00601 total, then the D fields and E00501 as
	 * listed. An exception is logged and rethrown, so the vector is never cut short.
	 */
	public Vector getAD() throws Exception
	{
		Vector vector = new Vector();
		double altro = 0.0;
		int i, numeroQuadriMultipli;
		double sommaB601 = 0.0;
		try
		{
			// The sum is divided by 312, so A00101+A00201=31200 gives 100.
			double adAnnuo =  (getDoubleValue("A00101") +getDoubleValue( "A00201"))/312;
			vector.addElement(new Double( adAnnuo ));

			// A00502 is scaled down by 100, so 25 becomes 0.25.
			double percentuale = getDoubleValue("A00502")/100;
			vector.addElement(new Double( percentuale));

			numeroQuadriMultipli = getNumeroQuadriMultipli();
			for(i = 0; i < numeroQuadriMultipli; i ++)
			{
				sommaB601 = sommaB601 + getDoubleValueQuadroMultiplo("B00601", i);
			}
			vector.addElement(new Double( sommaB601));
	
			vector.addElement(new Double( getDoubleValue("D00201")));
			vector.addElement(new Double( getDoubleValue("D00801")));
			vector.addElement(new Double( getDoubleValue("D01001")));
			vector.addElement(new Double( getDoubleValue("D01002")));
			vector.addElement(new Double( getDoubleValue("D01101")));
			vector.addElement(new Double( getDoubleValue("D01401")));
			vector.addElement(new Double( getDoubleValue("D01501")));
			vector.addElement(new Double( getDoubleValue("D02002")));
			vector.addElement(new Double( getDoubleValue("D02101")));
			vector.addElement(new Double( getDoubleValue("D02102")));
			vector.addElement(new Double( getDoubleValue("D02201")));
			vector.addElement(new Double( getDoubleValue("D02202")));
			vector.addElement(new Double( getDoubleValue("D02401")));
			vector.addElement(new Double( getDoubleValue("D02402")));
			vector.addElement(new Double( getDoubleValue("D02601")));
			vector.addElement(new Double( getDoubleValue("D02602")));
			vector.addElement(new Double( getDoubleValue("D03301")));
			vector.addElement(new Double( getDoubleValue("D03401"))); 
			vector.addElement(new Double( getDoubleValue("D03501")));
			vector.addElement(new Double( getDoubleValue("D03601")));
			vector.addElement(new Double( getDoubleValue("D03801")));
			vector.addElement(new Double( getDoubleValue("D04101")));
			vector.addElement(new Double( getDoubleValue("D04301")));
			vector.addElement(new Double( getDoubleValue("D04501")));
			vector.addElement(new Double( getDoubleValue("D04601")));
			vector.addElement(new Double( getDoubleValue("D05001")));
			vector.addElement(new Double( getDoubleValue("D05201")));
			vector.addElement(new Double( getDoubleValue("D05401")));
			vector.addElement(new Double( getDoubleValue("D05501")));
			vector.addElement(new Double( getDoubleValue("D05701")));
			vector.addElement(new Double( getDoubleValue("E00501")));
			return vector;
		}
		catch(Exception e)
		{				
			MetodiUtili.logEccezioni(e);
			throw e;
		}
	}

	/**
	 * A new array of 14 descriptions is built on each call; the trailing numbers mark array
	 * positions.
	 */
	public String[] getDescrizioniGruppiOmogenei()
	{
		return new String[] { 
			"Consulenti per aziende di informatica",			// 0
			"Sistemisti/Esperti in sicurezza informatica",		// 1
			"Consulenti/Programmatori per il comparto industriale",							// 2
			"Consulenti per il comparto dei servizi",
			"Consulenti per la pubblica amministrazione",
			"Programmatori per aziende informatiche",			// 5
			"Esperti in robotica",
			"Sviluppo siti Web",
			"Centri Elaborazione Dati di piccole dimensioni",	// 8
			"Centri Elaborazione Dati di medio-grandi dimensioni",
			"Docenti/Programmatori per soggetti privati",
			"Docenti per Enti e societa'",
			"Elaborazione grafica",								// 12
			"Programmatori per societa'"
		};
	} 

	public Vector getRegressione() throws Exception
	{
		Vector vector = new Vector();
		double altro = 0.0;
		double sommaB301, sommaB401;
		int clusterProv, clusterCom, clusterReg, i, numeroQuadriMultipli;
		try
		{
			sommaB301 = 0.0;
			sommaB401 = 0.0;
			clusterCom=0;
			clusterProv=0;
			clusterReg=0;

			// A cluster is looked up only when its percentage field is nonzero. Otherwise it stays
			// 0, which matches neither 2 nor 5 below, so that level adds no territorial days.
			if ( getDoubleValue("D02801") != 0d )
				clusterCom = getClusterTerritoriale("gentr.txt", getStringValue("CodiceCatastale"),0);
			if ( getDoubleValue("D02901") != 0d )
				clusterProv = getClusterTerritoriale("sgprovtr.txt", getStringValue("CodiceCatastale"),1);
			if ( getDoubleValue("D03001") != 0d )
				clusterReg = getClusterTerritoriale("sg50treg.txt", getStringValue("CodiceCatastale"),3);

			numeroQuadriMultipli = getNumeroQuadriMultipli();
			for ( i = 0; i < numeroQuadriMultipli; i++)
			{
				sommaB301 = sommaB301+ getDoubleValueQuadroMultiplo("B00301", i);
				sommaB401 = sommaB401+ getDoubleValueQuadroMultiplo("B00401", i);
			}

			double eta = 0;
			// eta stays 0 unless isCodFisc() holds. It is year minus one minus AnnoIscriz, floored
			// at 0, so a year 5 above AnnoIscriz gives 4.
			if (isCodFisc())
				eta = max( 0, new Double(getAnno())-1.0 - getDoubleValue("AnnoIscriz"));

			// The model receives eta truncated to int.
			setValueInAlvirexModel("EtaProf", (int)eta);
			addRegr(getModel( "EtaProf"));

			double giorniAltro = 0.0;
			double giorniLav = 0.0;
			// Days are weekly hours times weeks divided by 8. For example, OreLav=40 and
			// SettLav=48 give 240. The cap is 365, or 365*A00501 on the other branch, so
			// A00501=0.5 caps at 182.5.
			if (isCodFisc())
				giorniLav = min(365.0, getDoubleValue("OreLav")*getDoubleValue("SettLav")/8.0);
			else
				giorniLav = min(365.0*getDoubleValue("A00501"), getDoubleValue("OreLav")*getDoubleValue("SettLav")/8.0);
			vector.addElement(new Double( giorniLav));

			setValueInAlvirexModel("NumGio", giorniLav);
			addRegr(getModel( "NumGio"));

			double giorniTerritorio = 0.0;
			// Each level whose cluster is 2 or 5 adds its percentage of giorniLav and registers
			// its cluster with addTerr. For example, D02801=30 with 240 days adds 72.
			if (clusterCom==2 || clusterCom ==5)
			{	
				giorniTerritorio = giorniTerritorio+getDoubleValue("D02801") * giorniLav/100.0;
				setValueInAlvirexModel("TerritorialitaCom",clusterCom);
				addTerr(getModel("TerritorialitaCom"));
			}
			if (clusterProv==2 || clusterProv ==5)
			{	
				giorniTerritorio = giorniTerritorio+getDoubleValue("D02901") * giorniLav/100.0;
				setValueInAlvirexModel("TerritorialitaProv",clusterProv);
				addTerr(getModel("TerritorialitaProv"));
			}

			if (clusterReg==2 || clusterReg==5)
			{	
				giorniTerritorio = giorniTerritorio+getDoubleValue("D03001") * giorniLav/100.0;
				setValueInAlvirexModel("TerritorialitaReg",clusterReg);
				addTerr(getModel("TerritorialitaReg"));
			}

			vector.addElement(new Double( giorniTerritorio));
			// The vector keeps the fractional total, while the model gets it truncated to int.
			setValueInAlvirexModel("NumGioTer", (int)giorniTerritorio);
			addRegr(getModel( "NumGioTer"));

			double giorniAnzianita = 0.0;
			// giorniLav is split in proportion to D05101 over the nine D050-D058 fields. For
			// example, D05101=20 out of a total of 100 with 240 days gives 48.
			if (getDoubleValue("D05101") > 0.0)
				giorniAnzianita = giorniLav*getDoubleValue("D05101")/(getDoubleValue("D05001")+getDoubleValue("D05101")+getDoubleValue("D05201")+getDoubleValue("D05301")+getDoubleValue("D05401")+getDoubleValue("D05501")+getDoubleValue("D05601")+getDoubleValue("D05701")+getDoubleValue("D05801"));
			vector.addElement(new Double( giorniAnzianita));

			setValueInAlvirexModel("NumGioAn", (int)giorniAnzianita);
			addRegr(getModel("NumGioAn"));

			double giorniInstallazione = 0.0;
			// The same proportional split is used, keyed on D05301.
			if (getDoubleValue("D05301") > 0.0)
				giorniInstallazione = giorniLav*getDoubleValue("D05301")/(getDoubleValue("D05001")+getDoubleValue("D05101")+getDoubleValue("D05201")+getDoubleValue("D05301")+getDoubleValue("D05401")+getDoubleValue("D05501")+getDoubleValue("D05601")+getDoubleValue("D05701")+getDoubleValue("D05801"));
			vector.addElement(new Double( giorniInstallazione));

			setValueInAlvirexModel("NumGioInst", (int)giorniInstallazione);
			addRegr(getModel("NumGioInst"));

			// Both abatements from abbattimentiProf are added to G00301.
			double[] abbattimenti = abbattimentiProf();
			double speseLavDip    = abbattimenti[0]+getDoubleValue("G00301")+abbattimenti[1];
			vector.addElement(new Double( speseLavDip));

			setValueInAlvirexModel("SpLavDip", (int)speseLavDip);
			addRegr(getModel("SpLavDip"));

			double consumi = getDoubleValue("G00501");
			vector.addElement(new Double( consumi));

			setValueInAlvirexModel("Consumi", (int)consumi);
			addRegr(getModel("Consumi"));

			double altezzaSp = getDoubleValue("G00601");
			vector.addElement(new Double(altezzaSp));

			setValueInAlvirexModel("AltSp", (int) altezzaSp);
			addRegr(getModel( "AltSp"));


			// Four tail entries each hold giorniLav or 0.0 depending on eta. eta=1 fills entries
			// 1, 2 and 4. eta=2 fills entries 2, 3 and 4. eta=3 fills entries 3 and 4, and eta=4
			// fills entry 4 only. Any other eta gives all zeros. These entries go only into the
			// vector, not into the model.
			if(eta == 1)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if (eta == 1 || eta == 2)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if (eta == 2 || eta == 3)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if(eta == 1 || eta == 2 || eta == 3 || eta == 4)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			return vector;
		}
		catch(Exception e)
		{
			// Logged and rethrown, so callers never receive a partial vector.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
	}
	
	/**
	 * Makes no model calls and returns 11 entries matching getRegressione's layout, with only the
	 * last four possibly nonzero. eta and giorniLav are computed as in getRegressione.
	 */
	public   Vector getRegressioneEtaP(){
		
		Vector vector = new Vector();
		try
		{
			double eta = 0;
			
			if (isCodFisc())
				eta = max( 0, new Double(getAnno())-1.0 - getDoubleValue("AnnoIscriz"));
			double altro = 0.0;
			double giorniLav = 0.0;
			if (isCodFisc())
				giorniLav = min(365.0, getDoubleValue("OreLav")*getDoubleValue("SettLav")/8.0);
			else
				giorniLav = min(365.0*getDoubleValue("A00501"), getDoubleValue("OreLav")*getDoubleValue("SettLav")/8.0);

			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));
			vector.addElement(new Double( 0.0));

			if(eta == 1)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if (eta == 1 || eta == 2)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if (eta == 2 || eta == 3)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			if(eta == 1 || eta == 2 || eta == 3 || eta == 4)
				vector.addElement(new Double( giorniLav));
			else
				vector.addElement(new Double( 0.0));
			return vector;
		}
		catch(Exception e)
		{
			// Unlike getRegressione, the exception is swallowed, so the returned vector may be
			// shorter than 11 entries.
			MetodiUtili.logEccezioni(e);
		}
		return vector;
	
	}

}
