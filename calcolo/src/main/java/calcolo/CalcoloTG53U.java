/*
 * Builds two ordered numeric vectors for one position and keeps a fixed list of twelve group
 * descriptions. Which values go into each vector depends on the inherited tipo reddito and codice
 * fiscale flag. getRegressione reads values through CalcoliUtili, GestisciFormule and
 * getDoubleValue and appends derived figures in a fixed order. Along the way it stores selected
 * values by name with setValueInAlvirexModel and then passes the matching getModel result to
 * addRegr. getAD appends staff counts and field sums in the same way. Both methods log any
 * exception through MetodiUtili and rethrow it.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG53U extends Calcolo {
	public CalcoloTG53U(Hashtable h51u) {
		super(h51u);
	}

	public String[] getDescrizioniGruppiOmogenei() {
		// A new array is created on every call, so a caller that edits the returned array does not
		// change what later calls return.
		String s[] = {"Interpreti", "Centri di traduzione e interpretariato",
				"Organizzatori di convegni e/o congressi",
				"Organizzatori di fiere e/o mostre", "Traduttori",
				"Traduttori/interpreti", "Centri di traduzione di piccole dimensioni",
				"Traduttori per centri di traduzione e interpretariato",
				"Piccoli organizzatori di convegni e/o congressi",
				"Uffici residence", "Traduttori per case editrici/cinematografiche",
				"Corsi di lingue"};

		return s;
	}

	/**
	 * Fills the vector only for tipo reddito 1 or 2. Any other value returns it empty. An exception
	 * is logged and rethrown.
	 */
	public Vector getRegressione() throws Exception {
		// Entries are appended by position, so the order of the addElement calls below fixes each
		// entry's index; moving or removing one shifts every later entry.
		Vector modelResp = new Vector();

		try {
			double naTotSoc = 0.0F;

			if (this.getTipoReddito() == 1) { 
				double compensiLavoratorePropriet = 0.0F;
				double distribuzioneUtiliFinoAAd10 = 0.0F;
				double alImm = 0.0F;

				// alImm is used only for the three power terms further down.
				alImm = CalcoliUtili.getBeniStrumentaliMobili(this.getPosizione());

				double cvProd = CalcoliUtili.getCvProd(this.getPosizione());
				// A negative cvProd is stored as 0 in the vector, but the raw value goes into the
				// CvProd model and drives the two fallbacks below.
				modelResp.addElement(new Double(Math.max(cvProd,0)));
				 setValueInAlvirexModel("CvProd", (double)cvProd);
					addRegr(getModel("CvProd"));double speseAcqSer=0;
				
				speseAcqSer=CalcoliUtili.getCostoProduzioneServizi(this.getPosizione());
			    setValueInAlvirexModel("CostoProdSer",speseAcqSer);
				addRegr(getModel("CostoProdSer"));
				
				setValueInAlvirexModel("SpeseAcqSer",CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione()));
				addRegr(getModel("SpeseAcqSer"));
				
				setValueInAlvirexModel("SpeseLavDip",CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione()));
				addRegr(getModel("SpeseLavDip"));
				
				setValueInAlvirexModel("Beni", (double)CalcoliUtili.getStock(this.getPosizione()));
				addRegr(getModel("Beni"));
				
				// speseAcqSer is overwritten here, so the second vector entry is the spese
				// acquisti servizi figure, not the production cost set into CostoProdSer above.
				speseAcqSer=CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
				modelResp.addElement(new Double(speseAcqSer));

				naTotSoc=CalcoliUtili.getCvProse(this.getPosizione());
				// When cvProd is negative the CvProse figure is replaced by spese acquisti
				// servizi; the sum below applies the same switch before adding the F12 amount.
				if (cvProd<0)
					naTotSoc = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione());
				modelResp.addElement(new Double(naTotSoc));

				double ppind = CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione());
				modelResp.addElement(new Double(ppind));

				naTotSoc=CalcoliUtili.getCvProse(this.getPosizione())+CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione());
				if (cvProd<0)
					naTotSoc = CalcoliUtili.getSpeseAcquistiServizi(this.getPosizione())+CalcoliUtili.calcolaAbbattimentoF12(this.getPosizione());
				modelResp.addElement(new Double(naTotSoc));

				
				double ammort=0;
				// Math.pow on a negative base with a fractional exponent gives NaN, so
				// non-positive values store 0 instead; for example alImm 10000 gives about 39.8,
				// then 100 and about 251.2 for exponents 0.4, 0.5 and 0.6.
				if (alImm > 0)
					ammort = Math.pow(alImm, 0.4);
				modelResp.addElement(new Double(ammort));
				
				ammort=0;
				if (alImm > 0)
					ammort = Math.pow(alImm, 0.5);
				modelResp.addElement(new Double(ammort));
				
				ammort=0;
				if (alImm > 0)
					ammort = Math.pow(alImm, 0.6);
				modelResp.addElement(new Double(ammort));
				
				
				
				
				// Only the first expression is clamped at zero before the second is added, so the
				// second can still make the total negative.
				naTotSoc = Math.max(GestisciFormule.calcolaEspressione("(A01402+A01502)/100-1",this.getPosizione()),0)+ GestisciFormule
						.calcolaEspressione("(A01202+A01302)/100+(A01002 + A01102)/100",this.getPosizione());
				modelResp.addElement(new Double(naTotSoc));

				// Math.round on a double rounds half up; for example D07701 3, D07801 60 and
				// D07901 500 give 3 + round(2.4) + round(2.0) = 7.
				naTotSoc = this.getDoubleValue("D07701") + Math.round( this.getDoubleValue("D07801")/25) + Math.round(this.getDoubleValue("D07901")/250);
				modelResp.addElement(new Double(naTotSoc));
			}

			// This is a separate if, not an else, so a tipo reddito other than 1 or 2 skips both
			// blocks and the vector stays empty.
			if (this.getTipoReddito() == 2) {
				double ceSoc = 0.0F;
				double ddSoc = 0.0F;
				double rcSoc = 0.0F;
				double svSoc = 0.0F;

				svSoc = this.getDoubleValue("G00101");
				// ceSoc feeds both the first and the fifth entry and is stored as SpeseLavDipProf.
				ceSoc = this.getDoubleValue("G00201")
						+ this.getDoubleValue("X00201")
						- this.getDoubleValue("X00101");
				naTotSoc = ceSoc + this.getDoubleValue("G00301")+ this.getDoubleValue("G00401");
				modelResp.addElement(new Double(naTotSoc));
				setValueInAlvirexModel("SpeseLavDipProf", (double)ceSoc);
				addRegr(getModel("SpeseLavDipProf"));
				
				naTotSoc = this.getDoubleValue("G00501");
				modelResp.addElement(new Double(naTotSoc));

				naTotSoc = this.getDoubleValue("G00601");
				modelResp.addElement(new Double(naTotSoc));

				naTotSoc = this.getDoubleValue("G00501")+ this.getDoubleValue("G00601");
				modelResp.addElement(new Double(naTotSoc));

				// naTotSoc still holds G00501 + G00601 here; for example ceSoc 100, G00301 20,
				// G00401 30, G00501 5 and G00601 10 give 165.
				naTotSoc = (ceSoc + this.getDoubleValue("G00301")+ this.getDoubleValue("G00401")) + naTotSoc;
				modelResp.addElement(new Double(naTotSoc));

				
				double ammort=0;
				if (svSoc > 0)
					ammort = Math.pow(svSoc, 0.4);
				modelResp.addElement(new Double(ammort));
				
				// BeniProf receives G00101, the same value as svSoc used for the power terms.
				setValueInAlvirexModel("BeniProf", (double)getDoubleValue("G00101"));
				addRegr(getModel("BeniProf"));
				
				ammort=0;
				if (svSoc > 0)
					ammort = Math.pow(svSoc, 0.5);
				modelResp.addElement(new Double(ammort));
				
				
				ammort=0;
				if (svSoc > 0)
					ammort = Math.pow(svSoc, 0.6);
				modelResp.addElement(new Double(ammort));
				
				
				
				naTotSoc = this.getDoubleValue("D07701") + Math.round( this.getDoubleValue("D07801")/25) + Math.round(this.getDoubleValue("D07901")/250);
				modelResp.addElement(new Double(naTotSoc));

				naTotSoc = this.getDoubleValue("D08001");
				modelResp.addElement(new Double(naTotSoc));

				naTotSoc=0;
				// The share of D01201_NEW in the seven-field total scales D08001; for example
				// D01201_NEW 2 out of a total of 8 with D08001 100 gives 25. If D01201_NEW is not
				// positive, 0 is stored.
				if (this.getDoubleValue("D01201_NEW")>0)
					naTotSoc = this.getDoubleValue("D01201_NEW")/(this.getDoubleValue("D00901_NEW")+this.getDoubleValue("D01001_NEW")+this.getDoubleValue("D01101_NEW")+this.getDoubleValue("D01201_NEW")+this.getDoubleValue("D01301_NEW")+this.getDoubleValue("D01401_NEW")+this.getDoubleValue("D01501_NEW"))*this.getDoubleValue("D08001");
				modelResp.addElement(new Double(naTotSoc));

			}
		} catch (Exception err) {
			MetodiUtili.logEccezioni(err);
			throw err;
		}
		return modelResp;
	}

	public Vector getAD() throws Exception {
		Vector modelResp = new Vector();

		try {
			double addetti = 0.0F;
			double naTotSoc = 0.0F;

			NumeroAddetti na = NumeroAddetti.getInstance(1);

			// Picks the staff-count formula from the tipo reddito and isCodFisc pair; tipo 1 uses
			// calcola and tipo 2 uses calcolaProfessionisti.
			if (this.getTipoReddito() == 1 && this.isCodFisc()) {// reddito d'impresa
				addetti = na.calcola(
						na.FORMULA_65, this.getPosizione(), 1);
			} else if (this.getTipoReddito() == 1 && !this.isCodFisc()){// reddito d'impresa
				addetti = na.calcola(
						na.FORMULA_66, this.getPosizione(), 1F);
			} else if (this.getTipoReddito() == 2 && this.isCodFisc()) {// reddito da lavoro autonomo
				addetti = na.calcolaProfessionisti(
						na.FORMULA_67,
						true, 40, 45, "D09501", "D09601", "", this
								.getPosizione(), false);
			} else if (this.getTipoReddito() == 2 && !this.isCodFisc()){
				addetti = na.calcolaProfessionisti(
						na.FORMULA_67,
						false, 40, 45,
						"D09501", "D09601", "A00901",
						this.getPosizione(), false);
			}
	// For tipo 2 a zero count is raised to 1. Any tipo other than 1 or 2 matches no branch and
	// keeps 0.
	if (this.getTipoReddito() == 2 && addetti == 0) {
			addetti = 1;
		}
		modelResp.addElement(new Double(addetti));

		naTotSoc = GestisciFormule.calcolaEspressione("D00101+D00201", this
				.getPosizione());
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = GestisciFormule.calcolaEspressione(
				"D00301+D00401+D00501+D00601+D00701", this.getPosizione());
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D00801");
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D00901_NEW")
				+ this.getDoubleValue("D01001_NEW")
				+ this.getDoubleValue("D01101_NEW")
				+ this.getDoubleValue("D01201_NEW")
				+ this.getDoubleValue("D01301_NEW")
				+ this.getDoubleValue("D01401_NEW")
				+ this.getDoubleValue("D01501_NEW");
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc=GestisciFormule.calcolaEspressione("(D01601+D01701+D01801+D01901+D02001+D02101+D02201)*D05201/100", this.getPosizione());
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc=GestisciFormule.calcolaEspressione("(D01601+D01701+D01801+D01901+D02001+D02101+D02201)*D05401/100", this.getPosizione());
		modelResp.addElement(new Double(naTotSoc));

		// The total is multiplied by the remaining percentage, clamped at zero. For example a
		// total of 1000 with D05201 30 and D05401 50 gives 300 and 500 in the two entries above
		// and 200 here.
		naTotSoc=GestisciFormule.calcolaEspressione("(D01601+D01701+D01801+D01901+D02001+D02101+D02201)", this.getPosizione())*Math.max(GestisciFormule.calcolaEspressione("100-D05201-D05401", this.getPosizione()),0)/100;
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D02601");
		modelResp.addElement(new Double(naTotSoc));

		// Each of these four entries adds the 01 and 03 columns of the same row.
		naTotSoc = this.getDoubleValue("D08301")+ this.getDoubleValue("D08303");
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D08401")+ this.getDoubleValue("D08403");
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D08501")+ this.getDoubleValue("D08503");
		modelResp.addElement(new Double(naTotSoc));

		naTotSoc = this.getDoubleValue("D08601")+ this.getDoubleValue("D08603");
		modelResp.addElement(new Double(naTotSoc));

		} catch (Exception e) {MetodiUtili.logEccezioni(e); throw e;}
		return modelResp;
	}

}
