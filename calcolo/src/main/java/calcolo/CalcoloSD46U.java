/*
 * Turns the answers held by the Calcolo base class into two ordered numeric vectors and a fixed
 * list of group descriptions. getAD reads single answer codes through getDoubleValue, sums three
 * codes over every repeated section counted by getNumeroQuadriMultipli, and appends one Double per
 * slot. getRegressione mixes CalcoliUtili figures computed from the inherited posizione with
 * answer codes. For most of its regressors it stores an input with setValueInAlvirexModel just
 * before passing getModel of the same key to addRegr. Both methods log any exception through
 * MetodiUtili and rethrow it.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSD46U extends Calcolo {

	public CalcoloSD46U(Hashtable risposte) {
		super(risposte);

	}

	/**
	 * Builds the AD vector in a fixed order, so inserting, removing or reordering an element shifts
	 * every later position. On any exception the error is logged and rethrown, so the vector never
	 * comes back shorter than usual.
	 */
	public Vector getAD() throws Exception {
		Vector ad = new Vector();
		try
		{
			// A5 is the first element. The nine codes A00101 to A00901 are summed and divided by
			// 312, then the nine codes A01001 to A01801 are added unscaled, and 1 is added only
			// when isCodFisc() is true. For example, if the first nine sum to 624 and the rest to
			// 3, the result is 624/312 + 3 = 5, or 6 with isCodFisc.
			double A5 = 0;
			double retrgiorn = 0;
			if (isCodFisc())
			{
				A5 = getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") +
						getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801") +
						getDoubleValue("A00901");
				A5 = A5 /312;
				A5 = A5 + getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201") + getDoubleValue("A01301") +
						getDoubleValue("A01401") + getDoubleValue("A01501") + getDoubleValue("A01601") + getDoubleValue("A01701") +
						getDoubleValue("A01801");
				A5 = A5 + 1;
			}
			else
			{
				A5 = getDoubleValue("A00101") + getDoubleValue("A00201") + getDoubleValue("A00301") + getDoubleValue("A00401") +
						getDoubleValue("A00501") + getDoubleValue("A00601") + getDoubleValue("A00701") + getDoubleValue("A00801") +
						getDoubleValue("A00901");
				A5 = A5 /312;
				A5 = A5 + getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201") + getDoubleValue("A01301") +
						getDoubleValue("A01401") + getDoubleValue("A01501") + getDoubleValue("A01601") + getDoubleValue("A01701") +
						getDoubleValue("A01801");
			}
			ad.addElement(new Double(A5));
			double B600 = 0;
			double B700 = 0;
			double B800 = 0;
			// Each repeated section adds its B00601, B00701 and B00801 values. With zero sections
			// the three totals stay 0 but are still appended, so later positions do not move.
			int nQuadriMultipli = getNumeroQuadriMultipli();
			for (int iQuadriMultipli = 0; iQuadriMultipli < nQuadriMultipli; iQuadriMultipli++)
			{
				B600 = B600 + getDoubleValueQuadroMultiplo("B00601", iQuadriMultipli);
				B700 = B700 + getDoubleValueQuadroMultiplo("B00701", iQuadriMultipli);
				B800 = B800 + getDoubleValueQuadroMultiplo("B00801", iQuadriMultipli);
			}
			ad.addElement(new Double(B600));
			ad.addElement(new Double(B700));
			ad.addElement(new Double(B800));
			ad.addElement(new Double(getDoubleValue("C00301")));
			ad.addElement(new Double(getDoubleValue("C00501")));

			// C00601 becomes a 0/1 flag: exactly 3 gives 1, and any other value, including 0,
			// gives 0.
			double C6 = (getDoubleValue("C00601") == 3) ? 1 : 0;
			ad.addElement(new Double(C6));
			ad.addElement(new Double(getDoubleValue("C00701")));
			ad.addElement(new Double(getDoubleValue("C00801")));
			// C01101 and C01201 share one slot as their sum, so there is one slot fewer than codes
			// read.
			ad.addElement(new Double(getDoubleValue("C01101") + getDoubleValue("C01201")));
			ad.addElement(new Double(getDoubleValue("C01301")));
			ad.addElement(new Double(getDoubleValue("C01701")));
			ad.addElement(new Double(getDoubleValue("C01801")));
			ad.addElement(new Double(getDoubleValue("C02401")));
			ad.addElement(new Double(getDoubleValue("C02901")));
			ad.addElement(new Double(getDoubleValue("C03601")));
			ad.addElement(new Double(getDoubleValue("C03701")));
			ad.addElement(new Double(getDoubleValue("C03901")));
			ad.addElement(new Double(getDoubleValue("D00501")));
			ad.addElement(new Double(getDoubleValue("D00801")));
			ad.addElement(new Double(getDoubleValue("D01001")));
			ad.addElement(new Double(getDoubleValue("D01201")));
			ad.addElement(new Double(getDoubleValue("D02001")));
			ad.addElement(new Double(getDoubleValue("D02801")));
			ad.addElement(new Double(getDoubleValue("D02802")));
			ad.addElement(new Double(getDoubleValue("D03001")));
			ad.addElement(new Double(getDoubleValue("D03002")));
			ad.addElement(new Double(getDoubleValue("D03101")));
			ad.addElement(new Double(getDoubleValue("D03301")));
			ad.addElement(new Double(getDoubleValue("D03501")));
			ad.addElement(new Double(getDoubleValue("D03601")));
			ad.addElement(new Double(getDoubleValue("D03801")));
			ad.addElement(new Double(getDoubleValue("D03802")));
			ad.addElement(new Double(getDoubleValue("D03803")));
			ad.addElement(new Double(getDoubleValue("D03901")));
			ad.addElement(new Double(getDoubleValue("D04201")));
			ad.addElement(new Double(getDoubleValue("D04401")));
			ad.addElement(new Double(getDoubleValue("D04601")));
			ad.addElement(new Double(getDoubleValue("D04602")));
			ad.addElement(new Double(getDoubleValue("D04603")));
			ad.addElement(new Double(getDoubleValue("D04701")));
			ad.addElement(new Double(getDoubleValue("D05201")));
			ad.addElement(new Double(getDoubleValue("D05401")));
			ad.addElement(new Double(getDoubleValue("D05601")));
			ad.addElement(new Double(getDoubleValue("D05801")));
			ad.addElement(new Double(getDoubleValue("D06001")));
			ad.addElement(new Double(getDoubleValue("D06201")));
			ad.addElement(new Double(getDoubleValue("D06601")));
			ad.addElement(new Double(getDoubleValue("D06801")));
			ad.addElement(new Double(getDoubleValue("E00501")));
			ad.addElement(new Double(getDoubleValue("E00901")));
			ad.addElement(new Double(getDoubleValue("E01101")));
			ad.addElement(new Double(getDoubleValue("E01201")));
			ad.addElement(new Double(getDoubleValue("E01901")));
		}catch (Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return ad;
	}

	/**
	 * Returns nine descriptions in a fixed order. The array initializer builds a new array on
	 * every call, so a caller changing it does not affect later calls.
	 */
	public String[] getDescrizioniGruppiOmogenei()
	{
		String[] descr = {"Produzione di prodotti chimici di base",
				"Produzione di aromi e fragranze",
				"Produzione di articoli pirotecnici",
				"Produzione di materie plastiche, resine e fibre",
				"Produzione di ausiliari per industria",
				"Imprese di piccola dimensione",
				"Produzione di farmaci",
				"Produzione di prodotti chimici in conto terzi",
				"Produzione di fertilizzanti" };

		return descr;
	}

	/**
	 * Builds a 13-element regression vector in a fixed order. The three CalcoliUtili figures and
	 * the asset value depend on the inherited posizione, and the rest read answer codes. Three
	 * entries get no model call: the 0.7 power, the 0.8 power and the combined D04701 plus D04801
	 * share.
	 */
	public Vector getRegressione() throws Exception
	{
		Vector regr = new Vector();
		try
		{
			double retrgiorn = 0;
			double G5 = CalcoliUtili.getCvProdCond(posizione);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("VenProd", G5);
			addRegr(getModel("VenProd"));
			G5 = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("SpesAcquServ", G5);
			addRegr(getModel("SpesAcquServ"));
			G5 = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("SpeseLavDip", G5);
			addRegr(getModel("SpeseLavDip"));

			double G6 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
			// Values of zero or below map to 0, so no fractional power of a negative number (NaN)
			// enters the vector. The vector gets G6^0.6 while the Beni model receives the raw G6;
			// for example, G6 = 10000 gives about 251.2.
			double G7 = (G6 > 0) ? Math.pow(G6, 0.6) : 0;
			regr.addElement(new Double(G7));
			setValueInAlvirexModel("Beni", G6);
			addRegr(getModel("Beni"));

			G6 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
			G7 = (G6 > 0) ? Math.pow(G6, 0.7) : 0;
			regr.addElement(new Double(G7));

			G6 = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
			G7 = (G6 > 0) ? Math.pow(G6, 0.8) : 0;
			regr.addElement(new Double(G7));

			G5 = getDoubleValue("A01601");
			// With A01601 at 0 the result is A01201 + A01401; otherwise A01601 counts minus one.
			// For example, 1, 2 and 3 give 1 + 2 + 2 = 5.
			G5 = (G5 == 0) ? getDoubleValue("A01201") + getDoubleValue("A01401") : (getDoubleValue("A01201") + (getDoubleValue("A01401") + (G5 - 1)));
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("SociPrevAssoPrevCollFami", G5);
			addRegr(getModel("SociPrevAssoPrevCollFami"));

			// These raw codes go to the model setters, while the vector gets getCvProd scaled by
			// the same code taken as a percentage.
			double D47 = getDoubleValue("D04701");
			double D48 = getDoubleValue("D04801");
			double D54 = getDoubleValue("D05401");
			double D56 = getDoubleValue("D05601");
			double D66 = getDoubleValue("D06601");


			// Each share is getCvProd times a code divided by 100; for example, getCvProd 50000
			// and D04701 = 20 give 10000.
			G5 = CalcoliUtili.getCvProd(posizione)* (getDoubleValue("D04701") / 100.0);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("ChimInorg", D47);
			addRegr(getModel("ChimInorg"));
			G5 = CalcoliUtili.getCvProd(posizione)* (getDoubleValue("D04801") / 100.0);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("ChimOrg", D48);
			addRegr(getModel("ChimOrg"));
			// D04801 plus D04701 as one share takes its own slot between the ChimOrg and SgrasDet
			// entries, with no model attached.
			G5 = CalcoliUtili.getCvProd(posizione)* ((getDoubleValue("D04801") + getDoubleValue("D04701")) / 100.0);
			regr.addElement(new Double(G5));
			G5 = CalcoliUtili.getCvProd(posizione)*(getDoubleValue("D05401") / 100.0);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("SgrasDet", D54);
			addRegr(getModel("SgrasDet"));
			G5 = CalcoliUtili.getCvProd(posizione)*(getDoubleValue("D05601") / 100.0);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("MatPlastRes", D56);
			addRegr(getModel("MatPlastRes"));
			G5 = CalcoliUtili.getCvProd(posizione)*(getDoubleValue("D06601") / 100.0);
			regr.addElement(new Double(G5));
			setValueInAlvirexModel("AddAus", D66);
			addRegr(getModel("AddAus"));

		}catch (Exception e){
			MetodiUtili.logEccezioni(e);
			throw e;
		}

		return regr;
	}

}
