/*
 * Produces the AD and regression vectors for one position and a fixed list of seven group
 * descriptions. getAD derives a staff figure from the A fields, with a different field set
 * depending on isCodFisc, plus a capped percentage and several D and E values. getRegressione
 * first loads territorial cluster data from the same five B fields, passes it to
 * impostaTerrPonderata, and later reuses two of its slots. It then appends figures and their log10
 * values, each log guarded for non-positive input. Both methods log exceptions through MetodiUtili
 * and rethrow them.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG55U extends Calcolo {
	public CalcoloTG55U(Hashtable table) {
		super(table);
	}

	public String[] getDescrizioniGruppiOmogenei() {
		String s[] = {"Imprese che effettuano servizi funebri per altre imprese del settore",
					"Imprese di servizi cimiteriali",
					"Imprese di onoranze funebri che ampliano l'offerta con la lavorazione e la vendita di marmi",
					"Imprese di onoranze funebri di grandi dimensioni",
					"Imprese di onoranze funebri (agenzie) con servizi esternalizzati",
					"Imprese di onoranze funebri di medie dimensioni",
					"Imprese di onoranze funebri di piccole dimensioni"};

		return s;
	}

	public Vector getAD() throws Exception {
		Vector model = new Vector();
		try {
			double cvFed;
cvFed =0;
			// cvFed is D04701 as a percentage of cvProd, capped at 100; for example D04701 30 and
			// cvProd 120 give 25. A cvProd of zero or less leaves 0 and avoids dividing by zero.
			if (CalcoliUtili.getCvProd(posizione) > 0) {
				cvFed = Math.min(100.0, getDoubleValue("D04701") /   CalcoliUtili.getCvProd(posizione) * 100);
			}
			// Both branches divide the A00101 to A00401 sum by 312, for example 624 gives 2. With
			// a codice fiscale, 1 is added and A00701 is included. Without one, A01101 to A01301
			// are added instead.
			if (!isCodFisc())
				model.addElement(
					new Double((getDoubleValue("A00101")+ getDoubleValue("A00201")+ getDoubleValue("A00301")   +   getDoubleValue("A00401"))/312.0 + getDoubleValue("A00501")+   getDoubleValue("A00601")+
							getDoubleValue("A00801")+ getDoubleValue("A00901")+   getDoubleValue("A01001")+ getDoubleValue("A01101")+
							getDoubleValue("A01201")+ getDoubleValue("A01301")));
			else model.addElement(
			new Double((1	+ (getDoubleValue("A00101")+ getDoubleValue("A00201")+   getDoubleValue("A00301")+   getDoubleValue("A00401"))/312.0 + getDoubleValue("A00501")+
					  getDoubleValue("A00601")+ getDoubleValue("A00701")	+ getDoubleValue("A00801")+ getDoubleValue("A00901")+
						getDoubleValue("A01001"))));

			model.addElement(new Double(this.getDoubleValue("D01501")));
			model.addElement(new Double(getDoubleValue("D02101")+ getDoubleValue("D02501")+ getDoubleValue("D02601")+  getDoubleValue("D02701")));
			model.addElement(new Double(this.getDoubleValue("D03901")));
			model.addElement(new Double(round(cvFed)));
			model.addElement(new Double(getDoubleValue("D02901")+
					getDoubleValue("D03001")+ getDoubleValue("D03101")));
			model.addElement(new Double(this.getDoubleValue("E00101")));

		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return model;
	}

	public Vector getRegressione() throws Exception {
		Vector modelResp = new Vector();

		try {
			// Both cluster calls take the same five B fields, which are also the fields counted
			// into pdv below.
			terrCoerenza = getCluster("sgprovtr.txt", new String[]{"B00301",
																   "B00401",
																   "B00501",
																   "B00601",
																   "B00701"},
									  false, true, 2, 5);

			double clusterTerritoriali[] = getClustersTerritoriali(
					"sgprovtr.txt",
					new String[]{"B00301","B00401","B00501",	"B00601","B00701"},
					false, true);

			// The array is kept after this call because entries 1 and 4 scale the last three
			// vector entries.
			impostaTerrPonderata(clusterTerritoriali);

			double clusterRegressioneVr = CalcoliUtili.getCvProdCond(posizione);
			setValueInAlvirexModel("CvProd",(double)clusterRegressioneVr);
			addRegr(getModel("CvProd"));
			
			double ppind = CalcoliUtili.calcolaAbbattimentoF12(posizione);
			setValueInAlvirexModel("SpeseLavDip",(double)CalcoliUtili.calcolaAbbattimentoF12(posizione));
			addRegr(getModel("SpeseLavDip"));
			
			
			// Ce adds spese acquisti servizi to the conditioned value, and CeCa further adds the
			// F12 amount held in ppind.
			double clusterRegressioneCe = clusterRegressioneVr + CalcoliUtili.getSpeseAcquistiServizi(posizione);
			double clusterRegressioneCeCa = clusterRegressioneCe+ppind;
			double vrCe = 0.0D;

			// If cvProd minus D04701 is negative, vrCe falls back to spese acquisti servizi;
			// otherwise D04701 is taken from CvProse.
			if ( (CalcoliUtili.getCvProd(posizione) -  getDoubleValue("D04701")) < 0) {
				vrCe = CalcoliUtili.getSpeseAcquistiServizi(posizione);
			}
			else {
				vrCe = CalcoliUtili.getCvProse(posizione) - getDoubleValue("D04701");
			}

			double pdv = getUnitaLocaliCompilate(new String[]{"B00301","B00401","B00501","B00601","B00701"});

			double kt = getDoubleValue("D02901") + getDoubleValue("D03001") +
						getDoubleValue("D03101");

			modelResp.addElement(new Double(clusterRegressioneVr));

			// Each log10 entry is written only for a positive argument; otherwise 0 is stored, so
			// the vector keeps one slot per figure.
			if ( (clusterRegressioneVr) > 0) {
				modelResp.addElement(new Double(log10(clusterRegressioneVr)));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			modelResp.addElement( (new Double(clusterRegressioneVr + CalcoliUtili.getSpeseAcquistiServizi(posizione))));

			if ( (clusterRegressioneCe) > 0) {
				modelResp.addElement(new Double(log10(clusterRegressioneCe)));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			modelResp.addElement(new Double(clusterRegressioneCeCa));

			if ( (clusterRegressioneCeCa) > 0) {
				// The guard tests clusterRegressioneCeCa, while the argument adds a fresh
				// calcolaAbbattimentoF12 call to clusterRegressioneCe instead of reusing ppind.
				modelResp.addElement(new Double(log10(clusterRegressioneCe + CalcoliUtili.calcolaAbbattimentoF12(posizione))));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			modelResp.addElement( (new Double(vrCe)));

			if ( (vrCe) > 0) {
				modelResp.addElement(new Double(log10(vrCe)));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			modelResp.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(this.posizione)));
			
             setValueInAlvirexModel("SpeseAcqSer", (double)CalcoliUtili.getSpeseAcquistiServizi(this.posizione));
			addRegr(getModel("SpeseAcqSer"));
			
			setValueInAlvirexModel("CostoProdSer", (double)CalcoliUtili.getCostoProduzioneServizi(this.posizione));
			addRegr(getModel("CostoProdSer"));
			
			modelResp.addElement(new Double(ppind));
			modelResp.addElement(new Double(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", this.posizione)));

			setValueInAlvirexModel("Beni",(double)CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", this.posizione));
			addRegr(getModel("Beni"));
			modelResp.addElement(new Double(getSociNew(3)));
			modelResp.addElement(new Double(getColNew(3)));
			modelResp.addElement(new Double(getSociFam(3)));

			if ( (CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", this.posizione)) > 0) {
				modelResp.addElement(new Double(Math.sqrt(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", this.posizione))));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			modelResp.addElement(new Double(this.getDoubleValue("D04701")));
			modelResp.addElement(new Double(this.getDoubleValue("E00101")));
			modelResp.addElement(new Double(kt));

			// pdv counts the filled B fields and is the divisor; with none filled, 0 is stored.
			// For example kt 10, clusterTerritoriali[1] 0.5 and pdv 2 give 2.5.
			if ( (pdv) > 0) {
				modelResp.addElement(new Double(kt * clusterTerritoriali[1] / pdv));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			if ( (pdv) > 0) {
				modelResp.addElement(new Double(kt * clusterTerritoriali[4] / pdv));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

			if ( (pdv) > 0) {
				modelResp.addElement(new Double(kt * (clusterTerritoriali[1] + clusterTerritoriali[4]) / pdv));
			}
			else {
				modelResp.addElement(new Double(0D));
			}

		}
		catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}

		return modelResp;
	}
}
