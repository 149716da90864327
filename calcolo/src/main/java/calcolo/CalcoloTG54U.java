/*
 * Produces the regression and AD vectors for one position and returns a fixed list of six group
 * descriptions. Values come from CalcoliUtili, getDoubleValue and getSommaUnitaLocali and are
 * appended to a Vector in a fixed order. Selected values are also set by name with
 * setValueInAlvirexModel and passed to addRegr. getRegressione first stores a getCluster result in
 * the inherited terrCoerenza field. Both methods log exceptions through MetodiUtili and rethrow
 * them.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG54U extends Calcolo {

	public CalcoloTG54U(Hashtable table) {
		super(table);
	}

	public String[] getDescrizioniGruppiOmogenei() {
		String s[] = {"Sale bowling",
					"Imprese di grandi dimensioni che gestiscono apparecchi da intrattenimento presso terzi",
					"Imprese che gestiscono apparecchi da intrattenimento presso terzi",
					"Sale giochi",
					"Gestione di apparecchi da intrattenimento presso esercizi propri",
					"Sale biliardo"};
		return s;
	}
public Vector getRegressione() throws Exception {
	Vector modelResp = new Vector();
	try {
		double vrSoc =0;
		// terrCoerenza is assigned before any value is read. An empty field array is passed,
		// unlike calls that list B fields.
		terrCoerenza = getCluster("sgprovtr.txt", new String[]{ }, false, true, 2, 5);

		vrSoc = CalcoliUtili.getCvProdCond(this.getPosizione());
		modelResp.addElement(new Double(vrSoc));
		 setValueInAlvirexModel("CvProd", (double)vrSoc);
		addRegr(getModel("CvProd"));
		
		
		
		double speseAcqSer=0;
		speseAcqSer=CalcoliUtili.getCostoProduzioneServizi(this.getPosizione());
		 setValueInAlvirexModel("CostoProdSer", (double)speseAcqSer);
		addRegr(getModel("CostoProdSer"));

		// The fallback to spese acquisti servizi applies when getCvProd, not getCvProdCond, is
		// negative; the result is kept in cvProse for the capped entries below.
		vrSoc=CalcoliUtili.getCvProse(this.getPosizione());
		if (CalcoliUtili.getCvProd(this.getPosizione())<0)
			vrSoc = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
		modelResp.addElement(new Double(vrSoc));
		double cvProse = vrSoc;

		double ppind = CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione());
		modelResp.addElement(new Double(ppind));
		
		setValueInAlvirexModel("SpeseLavDip",(double)CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione()));
		addRegr(getModel("SpeseLavDip"));

		vrSoc = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
		modelResp.addElement(new Double(vrSoc));
		setValueInAlvirexModel("SpeseAcqSer",(double)CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione()));
		addRegr(getModel("SpeseAcqSer"));

		vrSoc = CalcoliUtili.getAltriCostiServizi(this.getPosizione());
		modelResp.addElement(new Double(vrSoc));

		// These three entries are capped from above only, so negative values pass through
		// unchanged; for example cvProse 5500 gives 5500 and then 5000.
		vrSoc = CalcoliUtili.getCvProdCond(this.getPosizione());
		vrSoc = Math.min(vrSoc, 4000);
		modelResp.addElement(new Double(vrSoc));

		vrSoc = Math.min(cvProse, 6000);
		modelResp.addElement(new Double(vrSoc));

		vrSoc = Math.min(cvProse, 5000);
		modelResp.addElement(new Double(vrSoc));

		vrSoc=this.getDoubleValue("E00101");
		modelResp.addElement(new Double(vrSoc));

		// E00101, E00401 and E01001 are left out of this sum; the next entry adds E00101 back, and
		// the other two are appended on their own afterwards.
		vrSoc=this.getDoubleValue("E00201")+this.getDoubleValue("E00301")+this.getDoubleValue("E00501")+this.getDoubleValue("E00601")+this.getDoubleValue("E00701")+this.getDoubleValue("E00801")+this.getDoubleValue("E00901")+this.getDoubleValue("E01101");
		modelResp.addElement(new Double(vrSoc));

		vrSoc=this.getDoubleValue("E00101")+this.getDoubleValue("E00201")+this.getDoubleValue("E00301")+this.getDoubleValue("E00501")+this.getDoubleValue("E00601")+this.getDoubleValue("E00701")+this.getDoubleValue("E00801")+this.getDoubleValue("E00901")+this.getDoubleValue("E01101");
		modelResp.addElement(new Double(vrSoc));

		vrSoc=this.getDoubleValue("E01001");
		modelResp.addElement(new Double(vrSoc));

		vrSoc=this.getDoubleValue("E00401");
		modelResp.addElement(new Double(vrSoc));

	} catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}
	return modelResp;
	}

	public Vector getAD() throws Exception {
		Vector modelResp = new Vector();
		try {
			modelResp.addElement(new Double(getSommaUnitaLocali("B00301")));
			modelResp.addElement(new Double(getSommaUnitaLocali("B00401")));
			modelResp.addElement(new Double(getSommaUnitaLocali("B00601")));
			modelResp.addElement(new Double(getSommaUnitaLocali("B00701")));
			modelResp.addElement(new Double(getSommaUnitaLocali("B00801")));
			modelResp.addElement(new Double(getDoubleValue("D00101")+getDoubleValue("D00201")));
			modelResp.addElement(new Double(getDoubleValue("D00301")+getDoubleValue("D00401")));
			modelResp.addElement(new Double(getDoubleValue("D00501")+getDoubleValue("D00601")));
			modelResp.addElement(new Double(getDoubleValue("D01301")));
			modelResp.addElement(new Double(getDoubleValue("D01901")));
			// The 02 columns mirror the nine 01 columns summed in getRegressione.
			modelResp.addElement(new Double(getDoubleValue("E00102")+getDoubleValue("E00202")+getDoubleValue("E00302")+getDoubleValue("E00502")+getDoubleValue("E00602")+getDoubleValue("E00702")+getDoubleValue("E00802")+getDoubleValue("E00902")+getDoubleValue("E01102")));
		} catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}
		return modelResp;
	}
}
