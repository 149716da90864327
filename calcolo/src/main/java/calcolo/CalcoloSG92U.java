/*
 * Computes the inputs for the SG92U calculation. getAD builds a fixed-order vector of derived
 * amounts from the D, A and E fields and the repeated B quadri. getRegressione builds the
 * regression vector and passes most of its values to the model through setValueInAlvirexModel and
 * addRegr. The private abbattimenti method supplies three reductions that getRegressione turns
 * into several variables. getClustersTerritoriali counts positions per territorial cluster, caches
 * the counts in the inherited clustersTerritoriali field, and getRegressione reads them for its
 * weighted variables.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * SG92U - Servizi di contabilita' e consulenza fiscale.
 **/

public class CalcoloSG92U extends Calcolo {

	/**
	 * Hands the parameter table to Calcolo; posizione and every value accessor used below are
	 * inherited from it.
	 */
	public CalcoloSG92U(Hashtable parametri) {
		super(parametri);
	}

	/**
	 * Calcola i valori dei 3 possibili abbattimenti.
	 * 
	 * @return Un array di 3 elementi in cui l'indice e' il numero dell'abbattimento.
	 */
	private double[] abbattimenti() {
		// Starts at zero, so any reduction not reached before an exception comes back as 0; each
		// computed reduction is also floored at 0 by max, so callers can take roots and powers of
		// them.
		double[] valoriAbbattimenti = {0.0, 0.0, 0.0};
		double sommaB00501, sommaB00601;
		int numeroQuadriMultipli;
		// Reduction 1 example: VAL_BENI_STRUM 1000, X00401 200 and X00301 400 give max(0, 1000 -
		// 200 - 0.5*400) = 600.
		try {
			//Abbattimento 1
			valoriAbbattimenti[0] = max(0.0, CalcoliUtili.getDoubleValue(
					"VAL_BENI_STRUM", posizione)
					- getDoubleValue("X00401") - 0.5 * getDoubleValue("X00301"));
			//Abbattimento 2
			valoriAbbattimenti[1] = max(0.0, CalcoliUtili.calcolaAbbattimentoF12(posizione)
					- 0.2 * getDoubleValue("X00501"));
			//Abbattimento 3
			sommaB00501 = 0.0;
			sommaB00601 = 0.0;
			// Reduction 3 needs B00501 and B00601 summed over every repeated quadro; with no
			// quadri both sums stay 0.
			numeroQuadriMultipli = getNumeroQuadriMultipli();
			for (int i = 0; i < numeroQuadriMultipli; i++) {
				sommaB00601 += getDoubleValueQuadroMultiplo("B00601", i);
				sommaB00501 += getDoubleValueQuadroMultiplo("B00501", i);
			}
			// Example: production cost 5000, X00601 1000 and summed B00501+B00601 3000 give 5000 -
			// 1000 - 0.3*(3000 - 1000) = 3400.
			valoriAbbattimenti[2] = max(
					0.0,
					CalcoliUtili.getCostoProduzioneServizi(posizione)
							- getDoubleValue("X00601") - 0.3
							* (sommaB00501 + sommaB00601 - getDoubleValue("X00601")));
		}
		catch (Exception e) {
			// The exception is only logged, so the caller gets a partly filled array rather than
			// an error.
			MetodiUtili.logEccezioni(e);
		}
		;
		return valoriAbbattimenti;
	}

	/**
	 * Restituisce il Vector A-D.
	 */
	public Vector getAD() throws Exception {
		Vector vector = new Vector();
		// Each field's weight here is reused below when that field's share of D02501 is computed,
		// so each share is D02501 split in proportion to the field's weighted part of this total.
		double totaleDati = getDoubleValue("D00101") * 1.85
				+ getDoubleValue("D00201") * 0.22 + getDoubleValue("D00301")
				* 0.71 + getDoubleValue("D00401") * 2.34 + getDoubleValue("D00501")
				* 0.01 + getDoubleValue("D00601") * 0.03 + getDoubleValue("D00701")
				* 0.15 + getDoubleValue("D00801") * 0.33 + getDoubleValue("D00901")
				* 0.05 + getDoubleValue("D01001") * 0.03 + getDoubleValue("D01101")
				* 89.81 + getDoubleValue("D01201") * 0.23 + getDoubleValue("D01301")
				* 7.75 + getDoubleValue("D01401") * 0.04 + getDoubleValue("D01601")
				* 3.45 + getDoubleValue("D01701") * 0.41 + getDoubleValue("D01801")
				* 0.68 + getDoubleValue("D01901") * 3.77 + getDoubleValue("D02001")
				* 4.35 + getDoubleValue("D02101") * 1.07 + getDoubleValue("D02201")
				* 46.65 + getDoubleValue("D02301") * 1.78 + getDoubleValue("D02401")
				* 0.01;
		// usato solo quando totaleDati > 0
		double rapporto = getDoubleValue("D02501") / totaleDati;
		// The order of the addElement calls fixes each value's position in the 23-element result;
		// cpU_17 is the only computed value that is not appended.
		double cpU_010 = getDoubleValue("E00101");
		vector.addElement(new Double(cpU_010));
		double cpU_011;
		// Share of D02501 for D00601 with the same weight 0.03 it has in totaleDati, plus D00603.
		// Example: totaleDati 100, D02501 50 and D00601 10 give 10*0.5*0.03 = 0.15 added to
		// D00603; without a positive total only D00603 is kept.
		if (totaleDati > 0)
			cpU_011 = (double) getDoubleValue("D00601") * rapporto * 0.03
					+ getDoubleValue("D00603");
		else
			cpU_011 = getDoubleValue("D00603");
		vector.addElement(new Double(cpU_011));
		double cpU_02 = getDoubleValue("D00801") + getDoubleValue("D00802");
		vector.addElement(new Double(cpU_02));
		double cpU_03 = getDoubleValue("D00601") + getDoubleValue("D00602");
		vector.addElement(new Double(cpU_03));
		double cpU_05;
		if (totaleDati > 0)
			cpU_05 = (double) getDoubleValue("D00201") * rapporto * 0.22
					+ getDoubleValue("D00203");
		else
			cpU_05 = getDoubleValue("D00203");
		vector.addElement(new Double(cpU_05));
		double cpU_06;
		if (totaleDati > 0)
			cpU_06 = (double) getDoubleValue("D00701") * rapporto * 0.15
					+ getDoubleValue("D00703");
		else
			cpU_06 = getDoubleValue("D00703");
		vector.addElement(new Double(cpU_06));
		double cpU_07 = getDoubleValue("D00301") + getDoubleValue("D00302");
		vector.addElement(new Double(cpU_07));
		double cpU_08;
		// Flag that is 1 when D01101 equals exactly 1 or D01102 is positive, otherwise 0.
		if (getDoubleValue("D01101") == 1d || getDoubleValue("D01102") > 0)
			cpU_08 = 1d;
		else
			cpU_08 = 0d;
		vector.addElement(new Double(cpU_08));
		double cpU_09;
		if (totaleDati > 0)
			cpU_09 = (double) getDoubleValue("D01001") * rapporto * 0.03
					+ getDoubleValue("D01003");
		else
			cpU_09 = getDoubleValue("D01003");
		vector.addElement(new Double(cpU_09));
		double cpU_10 = getDoubleValue("D01001") + getDoubleValue("D01002");
		vector.addElement(new Double(cpU_10));
		double cpU_11;
		if (totaleDati > 0)
			cpU_11 = (double) getDoubleValue("D00801") * rapporto * 0.33
					+ getDoubleValue("D00803");
		else
			cpU_11 = getDoubleValue("D00803");
		vector.addElement(new Double(cpU_11));
		double cpU_12 = getDoubleValue("D00101") + getDoubleValue("D00102");
		vector.addElement(new Double(cpU_12));
		double cpU_13 = getDoubleValue("D04301");
		vector.addElement(new Double(cpU_13));
		double cpU_14;
		// Both branches divide the first four A fields by 312, but they then add different A
		// fields, and only the isCodFisc branch adds a constant 1. Example: A00101 to A00401
		// summing 624 contribute 2.
		if (isCodFisc())
			cpU_14 = (getDoubleValue("A00101") + getDoubleValue("A00201")
					+ getDoubleValue("A00301") + getDoubleValue("A00401"))
					/ 312d
					+ (getDoubleValue("A00501") + getDoubleValue("A00601")
							+ getDoubleValue("A00701") + getDoubleValue("A00801")
							+ getDoubleValue("A00901") + getDoubleValue("A01001") + 1d);
		else
			cpU_14 = (getDoubleValue("A00101") + getDoubleValue("A00201")
					+ getDoubleValue("A00301") + getDoubleValue("A00401"))
					/ 312d
					+ (getDoubleValue("A00501") + getDoubleValue("A00601")
							+ getDoubleValue("A00801") + getDoubleValue("A00901")
							+ getDoubleValue("A01001") + getDoubleValue("A01101")
							+ getDoubleValue("A01201") + getDoubleValue("A01301"));
		vector.addElement(new Double(cpU_14));
		double cpU_15 = getDoubleValue("D02601");
		vector.addElement(new Double(cpU_15));
		double cpU_16 = 0.0;
		double cpU_17 = 0.0;
		// cpU_16 sums B00701 over the repeated quadri and cpU_17 counts the quadri where it is
		// positive; cpU_17 is not appended and only drives the cpU_24 flag.
		int numeroQuadriMultipli = getNumeroQuadriMultipli();
		for (int i = 0; i < numeroQuadriMultipli; i++) {
			cpU_16 += getDoubleValueQuadroMultiplo("B00701", i);
			if (getDoubleValueQuadroMultiplo("B00701", i) > 0)
				cpU_17 += 1d;
		}
		vector.addElement(new Double(cpU_16));
		double cpU_18 = getDoubleValue("D04001");
		vector.addElement(new Double(cpU_18));
		double cpU_19;
		if (totaleDati > 0)
			cpU_19 = (double) getDoubleValue("D00101") * rapporto * 1.85
					+ getDoubleValue("D00103");
		else
			cpU_19 = getDoubleValue("D00103");
		vector.addElement(new Double(cpU_19));
		double cpU_20;
		if (totaleDati > 0)
			cpU_20 = (double) getDoubleValue("D00301") * rapporto * 0.71
					+ getDoubleValue("D00303");
		else
			cpU_20 = getDoubleValue("D00303");
		vector.addElement(new Double(cpU_20));
		double cpU_21 = getDoubleValue("D00701") + getDoubleValue("D00702");
		vector.addElement(new Double(cpU_21));
		double cpU_22 = getDoubleValue("D04201");
		vector.addElement(new Double(cpU_22));
		double cpU_23 = getDoubleValue("D00201") + getDoubleValue("D00202");
		vector.addElement(new Double(cpU_23));
		double cpU_24;
		// Flag set when at least two quadri have a positive B00701.
		if (cpU_17 >= 2)
			cpU_24 = 1d;
		else
			cpU_24 = 0d;
		vector.addElement(new Double(cpU_24));
		return vector;
	}

	/**
	 * Restituisce con un tipo double un array di 5 elementi che indicano il numero di
	 * contribuenti appertenti ai 5 cluster territoriali.
	 *
	 * @return -> Array di 5 elementi di tipo double.
	 */
	public double[] getClustersTerritoriali() {
		try {
			// The counts are computed once and cached in the inherited field, so later calls
			// return the cached array even if the position data has changed since.
			if (clustersTerritoriali == null) {
				String codCatastale = "";
				int clusterTerritoriale;
				double nContribClusterTerritoriale1 = 0.0;
				double nContribClusterTerritoriale2 = 0.0;
				double nContribClusterTerritoriale3 = 0.0;
				double nContribClusterTerritoriale4 = 0.0;
				double nContribClusterTerritoriale5 = 0.0;
				int numeroQuadriMultipli = getNumeroQuadriMultipli();
				// With repeated quadri, each non-blank B00201 code is classified; otherwise only
				// the position's CodiceCatastale is used, so the five counts then total at most 1.
				if (numeroQuadriMultipli != 0) {
					for (int i = 0; i < numeroQuadriMultipli; i++) {
						codCatastale = getStringValueQuadroMultiplo("B00201", i);
						if (codCatastale != "" && !codCatastale.trim().equals("")) {
							// A cluster number outside 1 to 5 increments none of the five
							// counters.
							clusterTerritoriale = getClusterTerritoriale("gentr.txt",
									codCatastale, 0);
							nContribClusterTerritoriale1 = clusterTerritoriale == 1
									? nContribClusterTerritoriale1 + 1d
									: nContribClusterTerritoriale1;
							nContribClusterTerritoriale2 = clusterTerritoriale == 2
									? nContribClusterTerritoriale2 + 1d
									: nContribClusterTerritoriale2;
							nContribClusterTerritoriale3 = clusterTerritoriale == 3
									? nContribClusterTerritoriale3 + 1d
									: nContribClusterTerritoriale3;
							nContribClusterTerritoriale4 = clusterTerritoriale == 4
									? nContribClusterTerritoriale4 + 1d
									: nContribClusterTerritoriale4;
							nContribClusterTerritoriale5 = clusterTerritoriale == 5
									? nContribClusterTerritoriale5 + 1d
									: nContribClusterTerritoriale5;
						}
					}
				} else {
					// CodiceCatastale is classified only when posizione has the key and the value
					// is not blank after trimming.
					if (posizione.containsKey("CodiceCatastale")
							&& !getStringValue("CodiceCatastale").trim().equals("")) {
						clusterTerritoriale = getClusterTerritoriale("gentr.txt",
								getStringValue("CodiceCatastale"), 0);
						nContribClusterTerritoriale1 = clusterTerritoriale == 1
								? nContribClusterTerritoriale1 + 1d
								: nContribClusterTerritoriale1;
						nContribClusterTerritoriale2 = clusterTerritoriale == 2
								? nContribClusterTerritoriale2 + 1d
								: nContribClusterTerritoriale2;
						nContribClusterTerritoriale3 = clusterTerritoriale == 3
								? nContribClusterTerritoriale3 + 1d
								: nContribClusterTerritoriale3;
						nContribClusterTerritoriale4 = clusterTerritoriale == 4
								? nContribClusterTerritoriale4 + 1d
								: nContribClusterTerritoriale4;
						nContribClusterTerritoriale5 = clusterTerritoriale == 5
								? nContribClusterTerritoriale5 + 1d
								: nContribClusterTerritoriale5;
					}
				}
				// Index i holds the count for cluster i+1; getRegressione reads indices 1 and 4,
				// that is, clusters 2 and 5.
				clustersTerritoriali = new double[] {nContribClusterTerritoriale1,
						nContribClusterTerritoriale2, nContribClusterTerritoriale3,
						nContribClusterTerritoriale4, nContribClusterTerritoriale5};
			}
		}
		catch (Exception ecc) {
			// If the exception comes before the array is built, the field stays null, null is
			// returned and the next call tries again.
			MetodiUtili.logEccezioni(ecc);
		}
		return clustersTerritoriali;
	}

	/**
	 * Restituisce un array di String contenente le descrizioni relative ai gruppi
	 * omogenei.
	 */
	public String[] getDescrizioniGruppiOmogenei() {
		// Five descriptions, built as a new array on each call.
		String[] descrizioniGruppiOmogenei = {
				"Imprese di piccole dimensioni pluri specializzate",
				"Imprese di dimensioni molto grandi operanti nell'ambito della contabilita' e delle dichiarazioni",
				"Imprese medio-grandi che operano nell'ambito della consulenza per la redazione di bilanci e della consulenza fiscale",
				"Imprese che svolgono l'attivita' di contabilita' ordinaria per societa' di capitali",
				"Imprese di piccole dimensioni che svolgono attivita' di contabilita' semplificata per imprenditori individuali"
		};
		return descrizioniGruppiOmogenei;
	}

	/** Restituisce il vettore delle regressioni. */
	public Vector getRegressione() throws Exception {
		// Most steps below append a value and also store one in the model under a name before
		// addRegr registers that model; the appended and the stored value can differ, as with
		// Beni.
		Vector vector = new Vector();
		int i1 = 0;
		double x, y, z;
		double sommaB00501 = 0.0;
		double sommaB00601 = 0.0;
		double contaB00701 = 0.0;
		try {
			// contaB00701 counts the quadri with a positive B00701 and is the divisor of the
			// cluster weighting below.
			i1 = getNumeroQuadriMultipli();
			for (int i = 0; i < i1; i++) {
				sommaB00501 += getDoubleValueQuadroMultiplo("B00501", i);
				sommaB00601 += getDoubleValueQuadroMultiplo("B00601", i);
				if (getDoubleValueQuadroMultiplo("B00701", i) > 0)
					contaB00701 += 1d;
			}
			x = sommaB00501 + sommaB00601;
			// The reductions are computed once: index 2 feeds CvProd, index 1 feeds SpeseLavDip
			// and index 0 feeds the Beni variables.
			double[] valoriAbbattimenti = abbattimenti();
			y = CalcoliUtili.getCv(posizione)
					+ valoriAbbattimenti[2];
			// CvProd is floored at 0 in both the vector and the model, and CvProdSp adds purchase
			// spending to that floored value.
			vector.addElement(new Double(max(y, 0)));
			setValueInAlvirexModel("CvProd", max(y, 0));
			addRegr(getModel("CvProd"));
			y = max(y, 0) + CalcoliUtili.getSpeseAcquistiServizi(posizione);
			vector.addElement(new Double(y));
			setValueInAlvirexModel("CvProdSp", y);
			addRegr(getModel("CvProdSp"));
			y = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			vector.addElement(new Double(y));
			setValueInAlvirexModel("SpeseAcqSer", y);
			addRegr(getModel("SpeseAcqSer"));
			y = valoriAbbattimenti[1];
			vector.addElement(new Double(y));
			setValueInAlvirexModel("SpeseLavDip", y);
			addRegr(getModel("SpeseLavDip"));
			// SociFam is A00701 + A00901, plus A01101 - 1 when A01101 is nonzero. Example: A01101
			// = 3 adds 2, while A01101 = 1 adds nothing.
			if (getDoubleValue("A01101") == 0.0)
				y = getDoubleValue("A00701") + getDoubleValue("A00901");
			else
				y = getDoubleValue("A00701") + getDoubleValue("A00901")
						+ getDoubleValue("A01101") - 1.0;
			vector.addElement(new Double(y));
			setValueInAlvirexModel("SociFam", y);
			addRegr(getModel("SociFam"));
			y = 0;
			// The vector gets the square root, but the model gets the raw Beni reduction;
			// abbattimenti has already floored that reduction at 0.
			if (valoriAbbattimenti[0] > 0)
				y = Math.sqrt(valoriAbbattimenti[0]);
			vector.addElement(new Double(y));
			setValueInAlvirexModel("Beni", valoriAbbattimenti[0]);
			addRegr(getModel("Beni"));
			z = 0.0;
			// z is Beni raised to 0.6; it is appended without a model entry and reused by the
			// weighted variable that follows.
			if (valoriAbbattimenti[0] > 0)
				z = Math.pow(valoriAbbattimenti[0], 0.6);
			vector.addElement(new Double(z));
			double temp = contaB00701;
			y = 0;
			// With no positive B00701 but a nonzero count in cluster 2 or 5, y = z; otherwise y =
			// z*(count2 + count5)/contaB00701. Example: z 10, counts 1 and 0, contaB00701 2 give
			// 5; with contaB00701 0 and both counts 0, y stays 0.
			if (temp == 0 && (getClustersTerritoriali()[1] != 0 || getClustersTerritoriali()[4] != 0))
				y = z;
			else if (temp > 0)
				y = z * (getClustersTerritoriali()[1] + getClustersTerritoriali()[4])
						/ temp;
			vector.addElement(new Double(y));
			// From here each variable sums D fields that share their first four characters, such
			// as D00101 and D00102.
			y = getDoubleValue("D00101") + getDoubleValue("D00102");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("ContOrd", y);
			addRegr(getModel("ContOrd"));
			y = getDoubleValue("D00901") + getDoubleValue("D00902");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("Mod770", y);
			addRegr(getModel("Mod770"));
			y = getDoubleValue("D00701") + getDoubleValue("D00702")
					+ getDoubleValue("D00801") + getDoubleValue("D00802");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("ModUnico", y);
			addRegr(getModel("ModUnico"));
			y = getDoubleValue("D01001") + getDoubleValue("D01002");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("ModIva", y);
			addRegr(getModel("ModIva"));
			y = getDoubleValue("D00301") + getDoubleValue("D00302");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("ConRedBil", y);
			addRegr(getModel("ConRedBil"));
			y = getDoubleValue("D00702") + getDoubleValue("D00802");
			vector.addElement(new Double(y));
			setValueInAlvirexModel("ModUnicoEq", y);
			addRegr(getModel("ModUnicoEq"));
			// The same cluster weighting as above, applied to the square root of Beni, with no
			// model entry.
			y = 0;
			if (temp == 0 && (getClustersTerritoriali()[1] != 0 || getClustersTerritoriali()[4] != 0))
				y = Math.sqrt(valoriAbbattimenti[0]);
			else if (temp > 0)
				y = Math.sqrt(valoriAbbattimenti[0]) * (getClustersTerritoriali()[1] + getClustersTerritoriali()[4])
						/ temp;
			vector.addElement(new Double(y));
			// Runs only after every model value above has been set and registered.
			impostaTerrPonderata();
		}
		catch (Exception e) {
			// Logged and rethrown, so any failure aborts the whole vector, whereas abbattimenti
			// only logs.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return vector;
	}
}
