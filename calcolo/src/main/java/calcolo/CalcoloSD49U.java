/*
 * Derives from the answers held by Calcolo an ordered AD vector of 16 numbers, four group
 * descriptions and a regression vector of six numbers. getAD reads answer codes and sums B00401
 * and B00501 across every repeated section. getRegressione combines CalcoliUtili figures for the
 * inherited posizione with answer codes. For four of its entries it stores an input in the model
 * and registers the model under the same key. Both methods log any exception through MetodiUtili
 * and rethrow it.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD49U extends Calcolo {
	/**
	 * Costruttore
	 */
	public CalcoloSD49U(Hashtable risposte) {
		super(risposte);
	}

	/**
	 * Recupera il vettore delle AD
	 * @return vettore delle AD
	 */
	public Vector getAD() throws Exception {
		Vector ad = new Vector();
		try {
			double A7 = 0;
			double retrgiorn = 0;
			// Only the parenthesised nine-code sum is divided by 312, then A01001 to A01801 are
			// added unscaled, and isCodFisc() adds 1. For example, a sum of 312 plus 4 more gives
			// 1 + 4 = 5, or 6 with isCodFisc.
			if (isCodFisc())
				A7 = 1 + (
					         getDoubleValue("A00101") +
					         getDoubleValue("A00201") +
					         getDoubleValue("A00301") +
					         getDoubleValue("A00401") +
					         getDoubleValue("A00501") +
					         getDoubleValue("A00601") +
					         getDoubleValue("A00701") +
					         getDoubleValue("A00801") +
					         getDoubleValue("A00901")) / 312 +
					         getDoubleValue("A01001") +
					         getDoubleValue("A01101") +
					         getDoubleValue("A01201") +
					         getDoubleValue("A01301") +
					         getDoubleValue("A01401") +
					         getDoubleValue("A01501") +
					         getDoubleValue("A01601") +
					         getDoubleValue("A01701") +
					         getDoubleValue("A01801");
			else
				A7 = (
					         getDoubleValue("A00101") +
					         getDoubleValue("A00201") +
					         getDoubleValue("A00301") +
					         getDoubleValue("A00401") +
					         getDoubleValue("A00501") +
					         getDoubleValue("A00601") +
					         getDoubleValue("A00701") +
					         getDoubleValue("A00801") +
					         getDoubleValue("A00901")) / 312 +
					         getDoubleValue("A01001") +
					         getDoubleValue("A01101") +
					         getDoubleValue("A01201") +
					         getDoubleValue("A01301") +
					         getDoubleValue("A01401") +
					         getDoubleValue("A01501") +
					         getDoubleValue("A01601") +
					         getDoubleValue("A01701") +
					         getDoubleValue("A01801");

			ad.addElement(new Double(A7));
			double B4 = 0;
			double B5 = 0;
			int nQuadriMultipli = getNumeroQuadriMultipli();
			for (int iQuadriMultipli = 0; iQuadriMultipli < nQuadriMultipli; iQuadriMultipli++)
			{
				B4 = B4 + getDoubleValueQuadroMultiplo("B00401", iQuadriMultipli);
				B5 = B5 + getDoubleValueQuadroMultiplo("B00501", iQuadriMultipli);
			}
			ad.addElement(new Double(B4));
			ad.addElement(new Double(B5));
			// Only C01301 equal to exactly 4 yields 1; every other value yields 0.
			double C13 = (getDoubleValue("C01301") == 4) ? 1 : 0;
			ad.addElement(new Double(C13));
			ad.addElement(new Double(getDoubleValue("C01701")));
			ad.addElement(new Double(getDoubleValue("C02401")));
			ad.addElement(new Double(getDoubleValue("D00301")));
			ad.addElement(new Double(getDoubleValue("D00501")));
			ad.addElement(new Double(getDoubleValue("D00601")));
			// D00701 with D00801, and later D02901 with D03001, each fill a single slot as a sum,
			// which keeps the vector at 16 elements.
			ad.addElement(new Double(getDoubleValue("D00701") + getDoubleValue("D00801")));
			ad.addElement(new Double(getDoubleValue("D01001")));
			ad.addElement(new Double(getDoubleValue("D02101")));
			ad.addElement(new Double(getDoubleValue("D02401")));
			ad.addElement(new Double(getDoubleValue("D02801")));
			ad.addElement(new Double(getDoubleValue("D02901") +
				getDoubleValue("D03001")));
			ad.addElement(new Double(getDoubleValue("D03101")));

		}
		catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return ad;
	}

	/**
	 * Recupera la descrizione per ogni gruppo omogeneo
	 * @return la descrizione per ogni gruppo omogeneo
	 */
	public String[] getDescrizioniGruppiOmogenei() {
		String descrizioni[] = {
			"Imprese di piu' grandi dimensioni specializzate nella produzione di materassi a molle",
			"Laboratori artigianali specializzati nella rigenerazione dei materassi in lana",
			"Produttori di materassi e componenti prevalentemente in poliuretano e in lattice",
			"Imprese di piccole dimensioni specializzate nella produzione di materassi a molle"};
			return descrizioni;
	}

	/***
	 * Recupera le regressioni
	 * @return le regressioni
	 */
	public Vector getRegressione() throws Exception {
		Vector regr = new Vector();
		try {
			double retrgiorn = 0;
			double G4 = CalcoliUtili.getCvProdCond(posizione);
			regr.addElement(new Double(G4));
			setValueInAlvirexModel("CV", G4);
			addRegr(getModel("CV"));
			// The two CalcoliUtili amounts are summed into one regressor, so the model receives
			// their total rather than each amount on its own.
			G4 = CalcoliUtili.calcolaAbbattimentoF12(posizione) + CalcoliUtili.getSpeseAcquistiServizi(posizione);
			regr.addElement(new Double(G4));
			setValueInAlvirexModel("SpeseLavDipAcqSer", G4);
			addRegr(getModel("SpeseLavDipAcqSer"));
			// A non-zero A01601 counts minus one. For example, 1, 2 and 3 give 1 + 2 + 3 - 1 = 5,
			// while 1, 2 and 0 give 3.
			G4 = (getDoubleValue("A01601") == 0) ? getDoubleValue("A01201") + getDoubleValue("A01401") : getDoubleValue("A01201") + getDoubleValue("A01401") + getDoubleValue("A01601") - 1 ;
			regr.addElement(new Double(G4));
			setValueInAlvirexModel("CollSociAss", G4);
			addRegr(getModel("CollSociAss"));
			// G5 is read once and reused for three transforms, and a non-positive value gives 0
			// for each. The Beni model gets the raw G5, while the vector gets its square root,
			// then its 0.3 and 0.6 powers. For example, 10000 gives 100, about 15.85 and about
			// 251.2.
			double G5 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
			G4 = (G5 > 0) ? Math.sqrt(G5) : 0;
			regr.addElement(new Double(G4));
			setValueInAlvirexModel("Beni", G5);
			addRegr(getModel("Beni"));

			G4 = (G5 > 0) ? Math.pow(G5, 0.3) : 0;
			regr.addElement(new Double(G4));

			G4 = (G5 > 0) ? Math.pow(G5, 0.6) : 0;
			regr.addElement(new Double(G4));

		}
		catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return regr;
	}


}
