/*
 * Builds ordered Double vectors from the keyed values held by Calcolo, with two calculation paths
 * chosen by tipoReddito. When tipoReddito is 2, abbattimentiProf works from G fields. On any other
 * value, abbattimentiImp works from CalcoliUtili figures for posizione. getAD sums many D fields
 * pairwise or in groups into fixed slots. getRegressione feeds each derived value to the model
 * through setValueInAlvirexModel then addRegr(getModel(...)) and also appends it to the vector.
 * getRegressioneEtaP rebuilds the five age-dependent entries of the tipoReddito 2 path behind two
 * zeros that stand in for the earlier speseTotali and giorniRetribuiti slots.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSK28U extends Calcolo
{
	public CalcoloSK28U(Hashtable valori)
	{
		super(valori);
	}

	/**
	 * Uses the same flooring formula as abbattimentiProf, but takes its source amounts from
	 * CalcoliUtili.getSpeseLavDip and getCostoProduzioneServizi for the inherited posizione.
	 */
	private double[] abbattimentiImp()//restituisce il vettore [speseLavDip, costoProdServ]
	{
		double[] abbattimenti = {0.0, 0.0};
		double sommaB301,sommaB401;
		try
		{
			// For example, spese of 8000 and X00101=25000 give 8000-5000=3000. A result at or
			// below zero keeps 0.0.
			double abbattimentoSpese = CalcoliUtili.getSpeseLavDip(posizione) - 0.2*getDoubleValue("X00101");
			if (abbattimentoSpese > 0.0)
			{	
				abbattimenti[0] = abbattimentoSpese;
			}
			
			sommaB301 = 0.0;
			sommaB401 = 0.0;
			int numeroQuadriMultipli = getNumeroQuadriMultipli();
			for(int i = 0; i < numeroQuadriMultipli; i ++)
			{
				sommaB301 = sommaB301 + getDoubleValueQuadroMultiplo("B00301", i);
				sommaB401 = sommaB401 + getDoubleValueQuadroMultiplo("B00401", i);
			}
			// The same 30% rule applies to the B00301 and B00401 totals net of X00201.
			double abbattimentoCosti = CalcoliUtili.getCostoProduzioneServizi(posizione) - getDoubleValue("X00201") -0.3* (sommaB301 + sommaB401 - getDoubleValue("X00201"));
			if (abbattimentoCosti > 0.0)
			{	
				abbattimenti[1] = abbattimentoCosti;
			}
			return abbattimenti;
		}
		catch(Exception e)
		{				
			// Swallowed; the array returns as filled so far.
			MetodiUtili.logEccezioni(e);
		}
		return abbattimenti;
	}
	
	
	/**
	 * Reads G00201 and G00401 directly. Summing B00401 before B00301 in the loop does not change
	 * either total.
	 */
	private double[] abbattimentiProf() //restituisce il vettore [redditi, costi]
	{
		double[] abbattimenti = {0.0, 0.0};
		double sommaB301,sommaB401;
		try
		{
			double abbattimentoRedditi = getDoubleValue("G00201") - 0.2*getDoubleValue("X00101");
			if (abbattimentoRedditi > 0.0)
			{	
				abbattimenti[0] = abbattimentoRedditi;
			}
			
			sommaB301 = 0.0;
			sommaB401 = 0.0;
			int numeroQuadriMultipli = getNumeroQuadriMultipli();
			for(int i = 0; i < numeroQuadriMultipli; i ++)
			{
				sommaB401 = sommaB401 + getDoubleValueQuadroMultiplo("B00401", i);
				sommaB301 = sommaB301 + getDoubleValueQuadroMultiplo("B00301", i);
			}
			double abbattimentoCosti = getDoubleValue("G00401") - getDoubleValue("X00201") -0.3* (sommaB301 + sommaB401 - getDoubleValue("X00201"));
			if (abbattimentoCosti > 0.0)
			{	
				abbattimenti[1] = abbattimentoCosti;
			}
			return abbattimenti;
		}
		catch(Exception e)
		{				
			// Swallowed; element 1 may still be 0.0 while element 0 is set.
			MetodiUtili.logEccezioni(e);
		}
		return abbattimenti;
	}
	
	/**
	 * The order is fixed, and several positions combine fields; for example, D00601 + D00701 share
	 * one slot. An exception is logged and rethrown, so the vector is never cut short.
	 */
	public Vector getAD() throws Exception
	{
		Vector vector = new Vector();
		try
		{
			// Unlike slots built from averages, this first slot is the raw sum of A00101 and
			// A00201.
			vector.addElement(new Double( getDoubleValue("A00101")+getDoubleValue("A00201")));
			double sommaB501 = 0.0;
			int numeroQuadriMultipli = getNumeroQuadriMultipli();
			// With zero frames the B00501 slot is 0.0.
			for(int i = 0; i < numeroQuadriMultipli; ++i)
				sommaB501 += getDoubleValueQuadroMultiplo("B00501", i);
			vector.addElement(new Double(sommaB501));
			vector.addElement(new Double( getDoubleValue("D00102")));
			vector.addElement(new Double( getDoubleValue("D00401")));
			vector.addElement(new Double( getDoubleValue("D00402")));
			vector.addElement(new Double( getDoubleValue("D00502")));
			vector.addElement(new Double( getDoubleValue("D00601")+getDoubleValue("D00701")));
			vector.addElement(new Double( getDoubleValue("D00602")+getDoubleValue("D00702")));
			vector.addElement(new Double( getDoubleValue("D00201")+getDoubleValue("D00801")));
			vector.addElement(new Double( getDoubleValue("D00202")+getDoubleValue("D00802")));
			// Four D fields of the same column suffix are pooled into one slot. The next line does
			// the same for their 02 counterparts.
			vector.addElement(new Double( getDoubleValue("D00901") + getDoubleValue("D01101") + getDoubleValue("D01301") + getDoubleValue("D01501")));
			vector.addElement(new Double( getDoubleValue("D00902") + getDoubleValue("D01102") + getDoubleValue("D01302") + getDoubleValue("D01502")));
			vector.addElement(new Double( getDoubleValue("D01901")));
			vector.addElement(new Double( getDoubleValue("D01902")));
			vector.addElement(new Double( getDoubleValue("D00301") + getDoubleValue("D01001") + getDoubleValue("D01201") + getDoubleValue("D01401") + getDoubleValue("D01601") + getDoubleValue("D02001")));
			vector.addElement(new Double( getDoubleValue("D00302") + getDoubleValue("D01002") + getDoubleValue("D01202") + getDoubleValue("D01402") + getDoubleValue("D01602") + getDoubleValue("D02002")));
			vector.addElement(new Double( getDoubleValue("D02202")+ getDoubleValue("D02402")));
			vector.addElement(new Double( getDoubleValue("D02302")+ getDoubleValue("D02502")));
			vector.addElement(new Double( getDoubleValue("D02602")));
			vector.addElement(new Double( getDoubleValue("D03001") + getDoubleValue("D03101") + getDoubleValue("D03201")));
			vector.addElement(new Double( getDoubleValue("D03002") + getDoubleValue("D03102") + getDoubleValue("D03202")));
			vector.addElement(new Double( getDoubleValue("D03301")));
			vector.addElement(new Double( getDoubleValue("D03302")));
			vector.addElement(new Double( getDoubleValue("D03402") + getDoubleValue("D03502")));
			vector.addElement(new Double( getDoubleValue("D03701")));
			vector.addElement(new Double( getDoubleValue("D03702")));
			vector.addElement(new Double( getDoubleValue("D04001")));
			vector.addElement(new Double( getDoubleValue("D04002")));
			vector.addElement(new Double( getDoubleValue("D04301")));
			vector.addElement(new Double( getDoubleValue("D04401")));
			vector.addElement(new Double( getDoubleValue("D04701")));
			vector.addElement(new Double( getDoubleValue("D04801")));
			vector.addElement(new Double( getDoubleValue("D05401")));
			return vector;
		}
		catch(Exception e)
		{
			MetodiUtili.logEccezioni(e);
			throw e;
		}
	}

	/**
	 * A new array of 15 descriptions is built on each call; the trailing numbers are array
	 * positions.
	 */
	public String[] getDescrizioniGruppiOmogenei()
	{
		return new String[] { 
			"Regista di spettacoli o programmi televisivi",  // 	0
			"Doppiatore", // 		1
			"Regista di teatro e direzione artistica teatrale",  //		2
			"Attore di teatro con ruolo di protagonista o co-protagonista",//	3
			"Aiuto regista", //	4
			"Artisti ingaggiati da case di produzione cinematografiche e/o pubblicitarie",  //	5
			"Regista di fiction, spot pubblicitari, videoclip, corto e lungometraggi",//	6
			"Artisti ingaggiati da aziende televisive e radiofoniche", //	7
			"Attore di cinema e fiction con ruolo di protagonista o co-protagonista", //	8
			"Autori di sceneggiature, dialoghi e soggetti",  //	9
			"Creazioni nel campo letterario, musicale e artistico",  //	10
			"Insegnante",  //	11
			"Attore di cinema e fiction con ruolo secondario", //	12
			"Figurante, comparsa e cabarettista",  //	13
			"Attore di teatro con ruolo secondario" //	14
		};	
	}

	public Vector getRegressione() throws Exception
	{
 
		Vector vector = new Vector();
		double altro = 0.0;

		try
		{
			// tipoReddito 2 yields seven entries: speseTotali, giorniRetribuiti, then five age
			// entries. Any other value yields only costiTotali and giorniRetribuiti, with no age
			// entries.
			if (tipoReddito == 2)
			{
				double eta = 0;
				if (isCodFisc())
					eta = max( 0, new Double(getAnno())-1.0 - getDoubleValue("AnnoIscriz"));
				setValueInAlvirexModel("EtaProf", (int)eta);
				addRegr(getModel("EtaProf"));
		
				double[] abbattimenti = abbattimentiProf();
				// speseTotali is both abatements plus G00301, G00501 and G00601.
				double speseTotali = abbattimenti[0]+getDoubleValue("G00301")+abbattimenti[1]+getDoubleValue("G00501")+getDoubleValue("G00601");
				vector.addElement(new Double( speseTotali));
		
				setValueInAlvirexModel("SpePreSpeColCompConsAltre",speseTotali);
				addRegr(getModel("SpePreSpeColCompConsAltre"));
		
				double giorniRetribuiti = getDoubleValue("D06101");
				vector.addElement(new Double( giorniRetribuiti));
				setValueInAlvirexModel("NumGio", giorniRetribuiti);
				addRegr(getModel("NumGio"));
		
				// The age thresholds are cumulative. eta from 1 to 3 fills all five entries, eta 4
				// or 5 fills the last four, eta 6 the last three, eta 7 the last two, and eta 8 or
				// 9 the last one. eta 0 or above 9 leaves all zeros.
				if(eta <= 3 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if (eta <= 5 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if (eta <= 6 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if(eta <= 7 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if(eta <= 9 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
			}
			else
			{
				double[] abbattimenti = abbattimentiImp();
				// A negative cvTotale is dropped rather than subtracted. For example, getCv=-500
				// plus an abatement of 200 gives -300, so costiTotali is just abbattimenti[0] plus
				// acquisti servizi.
				double cvTotale = CalcoliUtili.getCv(posizione)+abbattimenti[1]; 
				double costiTotali;
				if (cvTotale>=0.0)
					costiTotali = cvTotale + abbattimenti[0]+CalcoliUtili.getSpeseAcquistiServizi(posizione);
				else 
					costiTotali = abbattimenti[0]+CalcoliUtili.getSpeseAcquistiServizi(posizione);
				
				vector.addElement(new Double( costiTotali));
				setValueInAlvirexModel("CvProdSpeseLavDipSpesAcquServ", costiTotali);
				addRegr(getModel("CvProdSpeseLavDipSpesAcquServ"));
				
				double giorniRetribuiti = getDoubleValue("D06101");
				vector.addElement(new Double( giorniRetribuiti));
				setValueInAlvirexModel("NumGiorni", giorniRetribuiti);
				addRegr(getModel("NumGiorni"));
				
			}
			return vector;
		}
		catch(Exception e)
		{
			MetodiUtili.logEccezioni(e);
			throw e;
		}
	}
	/**
	 * Any tipoReddito other than 2 returns an empty vector. Otherwise it returns two zeros
	 * followed by the same five age entries as getRegressione, with no model calls.
	 */
	public   Vector getRegressioneEtaP(){
		
		Vector vector = new Vector();
		if(tipoReddito == 2.0 ){
			try
			{
				double eta = 0;
				if (isCodFisc())
					eta = max( 0, new Double(getAnno())-1.0 - getDoubleValue("AnnoIscriz"));
				double[] abbattimenti = abbattimentiProf();
				double speseTotali = abbattimenti[0]+getDoubleValue("G00301")+abbattimenti[1]+getDoubleValue("G00501")+getDoubleValue("G00601");
				vector.addElement(new Double( 0.0));
				vector.addElement(new Double( 0.0));
				if(eta <= 3 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if (eta <= 5 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if (eta <= 6 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if(eta <= 7 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				if(eta <= 9 && eta > 0)
					vector.addElement(new Double( speseTotali));
				else
					vector.addElement(new Double( 0.0));
				return vector;
			}
			catch(Exception e)
			{
				// Swallowed, so a partly built vector is returned.
				MetodiUtili.logEccezioni(e);
			}
			
		}
		return vector;
	}
	
}
