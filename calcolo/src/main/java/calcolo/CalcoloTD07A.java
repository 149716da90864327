/*
 * Supplies a Calcolo subclass with six group descriptions and two numeric vectors built from the
 * values held for the current position. getAD reads coded fields through getDoubleValue, turns
 * some of them into 0/1 flags, and returns them in a fixed order. getRegressione derives composite
 * values (a revenue ratio, a spending index, powers of VAL_BENI_STRUM) from the same fields plus
 * CalcoliUtili helpers keyed on posizione. While building its vector it also records named values,
 * each through setValueInAlvirexModel followed by addRegr(getModel(name)). Both methods log any
 * exception through MetodiUtili.logEccezioni and then rethrow it.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTD07A extends Calcolo {

	public CalcoloTD07A(Hashtable variabili) {
		super(variabili);
	}

	/**
	 * Returns the six description strings as a fresh array on each call.
	 */
	public String[] getDescrizioniGruppiOmogenei() {
		return new String[] { "Produttori in conto terzi di calze da donna",
				"Produttori di calze da uomo con marchio proprio",
				"Produttori in conto proprio di piu' grandi dimensioni",
				"Produttori in conto proprio con ciclo di produzione completo",
				"Tessitori in conto terzi con forte dipendenza dal committente principale",
				"Produttori in conto terzi specializzati nelle fasi finali del ciclo di produzione" };

	}

	/**
	 * Builds the positional input vector, so callers depend on the order of additions; on an
	 * exception the error is logged and rethrown.
	 */
	public Vector getAD() throws Exception {
		Vector ad = new Vector();
		try {
			// Element 0 sums seventeen fields: A00101 to A00801 are each divided by 312, while
			// A00901 to A01701 are added unscaled. When isCodFisc() is true the sum starts from 1
			// instead of 0.
			if (!isCodFisc())
				ad.addElement(new Double(getDoubleValue("A00101") / 312 + getDoubleValue("A00201") / 312 + getDoubleValue("A00301") / 312
						+ getDoubleValue("A00401") / 312 + getDoubleValue("A00501") / 312 + getDoubleValue("A00601") / 312 + getDoubleValue("A00701")
						/ 312 + getDoubleValue("A00801") / 312 + getDoubleValue("A00901")
						+ getDoubleValue("A01001") + getDoubleValue("A01101") + getDoubleValue("A01201")
						+ getDoubleValue("A01301") + getDoubleValue("A01401") + getDoubleValue("A01501")
						+ getDoubleValue("A01601") + getDoubleValue("A01701")));
			else
				ad.addElement(new Double(1 + getDoubleValue("A00101") / 312
						+ getDoubleValue("A00201") / 312 + getDoubleValue("A00301") / 312
						+ getDoubleValue("A00401") / 312 + getDoubleValue("A00501") / 312
						+ getDoubleValue("A00601") / 312 + getDoubleValue("A00701") / 312
						+ getDoubleValue("A00801") / 312 + getDoubleValue("A00901")
						+ getDoubleValue("A01001") + getDoubleValue("A01101")
						+ getDoubleValue("A01201") + getDoubleValue("A01301")
						+ getDoubleValue("A01401") + getDoubleValue("A01501")
						+ getDoubleValue("A01601") + getDoubleValue("A01701")));
			ad.addElement(new Double(getDoubleValue("C00201")));
			ad.addElement(new Double(getDoubleValue("C00401")));
			// C00601 feeds two mutually exclusive dummies: value 1 gives (1,0), value 2 gives
			// (0,1), and any other value gives (0,0).
			if (getDoubleValue("C00601") == 1)
				ad.addElement(new Double(1));
			else
				ad.addElement(new Double(0));
			if (getDoubleValue("C00601") == 2)
				ad.addElement(new Double(1));
			else
				ad.addElement(new Double(0));
			ad.addElement(new Double(getDoubleValue("C00701")));
			ad.addElement(new Double(getDoubleValue("C00801")));
			ad.addElement(new Double(getDoubleValue("C00901")));
			// This flag is 1 when C01201 is either 1 or 2.
			if ((getDoubleValue("C01201") == 1) || (getDoubleValue("C01201") == 2))
				ad.addElement(new Double(1));
			else
				ad.addElement(new Double(0));
			// This flag is 1 when C01301 or C01401 equals 1.
			if (getDoubleValue("C01301") == 1 || getDoubleValue("C01401") == 1)
				ad.addElement(new Double(1));
			else
				ad.addElement(new Double(0));
			ad.addElement(new Double(getDoubleValue("C01501")));
			ad.addElement(new Double(getDoubleValue("C01701")));
			ad.addElement(new Double(getDoubleValue("C02401")));
			ad.addElement(new Double(getDoubleValue("D00501")));
			ad.addElement(new Double(getDoubleValue("D00701")));
			ad.addElement(new Double(getDoubleValue("D03401")));
			ad.addElement(new Double(getDoubleValue("D03501")));
			ad.addElement(new Double(getDoubleValue("D03502")));
			ad.addElement(new Double(getDoubleValue("D04701")));
			ad.addElement(new Double(getDoubleValue("D04801")));
			ad.addElement(new Double(getDoubleValue("D05101")));
			ad.addElement(new Double(getDoubleValue("D05102")));
			ad.addElement(new Double(getDoubleValue("D05103")));
			ad.addElement(new Double(getDoubleValue("D05501")));
			ad.addElement(new Double(getDoubleValue("D05502")));
			ad.addElement(new Double(getDoubleValue("D05503")));
			ad.addElement(new Double(getDoubleValue("D06201")));
			ad.addElement(new Double(getDoubleValue("D06202")));
			ad.addElement(new Double(getDoubleValue("D06203")));
			ad.addElement(new Double(getDoubleValue("D06301")));
			ad.addElement(new Double(getDoubleValue("D06302")));
			ad.addElement(new Double(getDoubleValue("D06303")));
			// This flag is 1 if any of D04601, D04501 or D05001 equals 1. No branch changes the
			// count, so the vector always holds 37 elements.
			if (getDoubleValue("D04601") == 1 || getDoubleValue("D04501") == 1 || getDoubleValue("D05001") == 1)
				ad.addElement(new Double(1));
			else
				ad.addElement(new Double(0));
			ad.addElement(new Double(getDoubleValue("D06601")));
			ad.addElement(new Double(getDoubleValue("D06801")));
			ad.addElement(new Double(getDoubleValue("E00501")));
			ad.addElement(new Double(getDoubleValue("E02401")));

		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}

		return ad;
	}

	/**
	 * Fills the regression vector by position and also stores the named values through
	 * setValueInAlvirexModel; on an exception the error is logged and rethrown.
	 */
	public Vector getRegressione() throws Exception {
		Vector regr = new Vector();
		try {
			// ricavi stays 1 unless both thresholds are undercut. Example: D07101=6 and X00401=12,
			// with article 85 revenue below X00301, gives ricavi=0.5, which then scales Var2 and
			// the capital-goods terms.
			double valBeniStrum = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", posizione);
			double ricavi = 1;
			if (getDoubleValue("D07101") < getDoubleValue("X00401")
					&& CalcoliUtili.getRicaviArt85ab(posizione) < getDoubleValue("X00301"))
				ricavi = getDoubleValue("D07101") / getDoubleValue("X00401");
			// indiceSpesa stays 0 when VAL_BENI_STRUM is not positive, which keeps the division
			// defined. Example: D07101=5 and VAL_BENI_STRUM=40 give 125.
			double indiceSpesa = 0;
			if (valBeniStrum > 0)
				indiceSpesa = (getDoubleValue("D07101") * 1000) / valBeniStrum;
			setValueInAlvirexModel("Var1", getDoubleValue("D07101"));
			addRegr(getModel("Var1"));
			double speseLavDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			setValueInAlvirexModel("SpeseLavDip", speseLavDip);
			addRegr(getModel("SpeseLavDip"));
			double sqrtBeniStrum = 0;
			if (valBeniStrum > 0)
				sqrtBeniStrum = Math.sqrt(valBeniStrum);
			double var2 = getSommaUnitaLocali("B00401") * ricavi;
			setValueInAlvirexModel("Var2", var2);
			addRegr(getModel("Var2"));
			regr.addElement(new Double(CalcoliUtili.getCvProdCond(posizione)));
			setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(posizione));
			addRegr(getModel("CvProd"));
			// Element 1 is CvProd capped at 40000, so CvProd=55000 yields 40000.
			regr.addElement(new Double(Math.min(((Double) regr.elementAt(0)).doubleValue(), 40000)));
			regr.addElement(new Double(speseLavDip));
			regr.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(posizione)));
			setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(posizione));
			addRegr(getModel("SpeseAcqSer"));
			// Elements 4 to 6 are the square root and the 0.6 and 0.7 powers of VAL_BENI_STRUM,
			// each scaled by ricavi; each is 0 when that value is not positive.
			if (valBeniStrum > 0)
				regr.addElement(new Double(Math.sqrt(valBeniStrum) * ricavi));
			else
				regr.addElement(new Double(0));
			setValueInAlvirexModel("Beni", valBeniStrum);
			addRegr(getModel("Beni"));
			if (valBeniStrum > 0)
				regr.addElement(new Double(Math.pow(valBeniStrum, 0.6) * ricavi));
			else
				regr.addElement(new Double(0));
			double powBeni = 0;
			if (valBeniStrum > 0)
				powBeni = Math.pow(valBeniStrum, 0.7);
			regr.addElement(new Double((powBeni * ricavi)));
			// Below 250 the square-root term is scaled by indiceSpesa/250. Using the example above
			// (125), element 7 becomes half of sqrt(40); at 250 or more the full root is used.
			if (indiceSpesa < 250)
				regr.addElement(new Double(sqrtBeniStrum * indiceSpesa / 250));
			else
				regr.addElement(new Double((sqrtBeniStrum)));
			// The same ramp applies to the 0.7 power with a 1500 limit, so indiceSpesa=750 halves
			// powBeni.
			if (indiceSpesa < 1500)
				regr.addElement(new Double(powBeni * indiceSpesa / 1500));
			else
				regr.addElement(new Double((powBeni)));
			// getColNew, getSociNew and getSociFam are each called twice with argument 1: once for
			// the vector and once for the named model value.
			regr.addElement(new Double(getColNew(1)));
			setValueInAlvirexModel("ColNew", getColNew(1));
			addRegr(getModel("ColNew"));
			regr.addElement(new Double(getSociNew(1)));
			setValueInAlvirexModel("SociNewPerc", getSociNew(1));
			addRegr(getModel("SociNewPerc"));
			regr.addElement(new Double(getSociFam(1)));
			setValueInAlvirexModel("SociFamPerc", getSociFam(1));
			addRegr(getModel("SociFamPerc"));
			// Var2 closes the vector as element 12; it was computed earlier as the B00401
			// unit-local sum times ricavi.
			regr.addElement(new Double(var2));
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return regr;

	}

}
