/*
 * Builds an AD vector of ten D-section codes copied as read, six group descriptions, and a
 * regression vector whose content depends on tipoReddito. When tipoReddito is 2, the regressors
 * come from G-section codes and from adjustments driven by OreSett and AnnoIscriz. Otherwise they
 * come from CalcoliUtili figures for the inherited posizione and the asset value. In each branch
 * most entries also set a model input and register that model, while the extra power or min
 * variants are appended alone. Exceptions are logged through MetodiUtili and rethrown.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloSG41U extends Calcolo {
	/**
	 * Costruttore
	 */
	public CalcoloSG41U(Hashtable risposte) {
		super(risposte);
	}

	/**
	 * Recupera il vettore delle AD
	 * @return vettore delle AD
	 */
	public Vector getAD() throws Exception {
		Vector ad = new Vector();
		try {
			ad.addElement(new Double(getDoubleValue("D00801")));
			ad.addElement(new Double(getDoubleValue("D00901")));
			ad.addElement(new Double(getDoubleValue("D01001")));
			ad.addElement(new Double(getDoubleValue("D01101")));
			ad.addElement(new Double(getDoubleValue("D01201")));
			ad.addElement(new Double(getDoubleValue("D04301")));
			ad.addElement(new Double(getDoubleValue("D04401")));
			ad.addElement(new Double(getDoubleValue("D04901")));
			ad.addElement(new Double(getDoubleValue("D05101")));
			ad.addElement(new Double(getDoubleValue("D05501")));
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
			"Imprese e professionisti con offerta diversificata",
			"Ricerche realizzate prevalentemente attraverso la metodologia delle interviste personali",
			"Ricerche realizzate prevalentemente per aziende che operano nel settore del largo consumo",
			"Attivita' di ricerche di mercato e sondaggi di opinione rivolte prevalentemente ad aziende che operano nel settore della comunicazione",
			"Ricerche realizzate prevalentemente attraverso il metodo dei colloqui individuali",
			"Ricerche realizzate prevalentemente attraverso il metodo delle interviste telefoniche"};
		return descrizioni;
	}

	/**
	 * Recupera la regressione
	 * @return la regressione
	 */
	public Vector getRegressione() throws Exception {
		Vector regr = new Vector();
		double regressore = 0;
		try
		{
			// Only tipoReddito equal to 2 takes this branch. The vector length depends on the
			// branch: six elements here, seven otherwise.
			if (tipoReddito == 2)
			{
				regressore = (getDoubleValue("G00201") +
				    getDoubleValue("G00301") +
				    getDoubleValue("G00401"));
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("CompCorr", regressore);
				addRegr(getModel("CompCorr"));

				regressore = getDoubleValue("G00501") +
				    getDoubleValue("G00601");
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("ConsAltr", regressore);
				addRegr(getModel("ConsAltr"));

				// CompCorrAltr adds the codes of the two previous regressors together, G00201
				// through G00601.
				regressore = getDoubleValue("G00201") +
				    getDoubleValue("G00301") +
				    getDoubleValue("G00401") +
				    getDoubleValue("G00501") +
				    getDoubleValue("G00601");
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("CompCorrAltr", regressore);
				addRegr(getModel("CompCorrAltr"));

				double regr1 = 0;
				double cdValutaNulla = 0;
				double neoFirmaParz = 0;
				double prof = 0;
				double laureatoBase = 0;
				double limiteOre = 40;
				double valBenStr = getDoubleValue("G00101");
				double annoIscriz = getDoubleValue("AnnoIscriz");
				double lavDipPieno = getDoubleValue("LavDipPieno");
				double lavDipParz = getDoubleValue("LavDipParz");
				double OreSett = getDoubleValue("OreSett");

				// LavDipPieno equal to 1 forces 40 and a positive value goes through min with 40.
				// A zero value with LavDipParz equal to 1 becomes 20, and anything else, including
				// a negative value, becomes 0. Without isCodFisc the result is then reset to 0.
				if (lavDipPieno == 1)
				{
					OreSett = 40;
				}
				else if (OreSett > 0)
				{
					OreSett = min(OreSett, 40);
				}
				else if (OreSett == 0 && lavDipParz == 1)
				{
					OreSett = 20;
				}
				else
				{
					OreSett = 0;
				}
				if (!isCodFisc())
				{
					OreSett = 0;
				}

				// The factor 1 - OreSett/40 shrinks the square root as hours rise: 20 halves it
				// and 40 zeroes it. For example, G00101 = 10000 with OreSett 20 gives 100 * 0.5 =
				// 50, while the model receives the unscaled G00101.
				if (valBenStr > 0)
				{
					valBenStr = Math.sqrt(getDoubleValue("G00101")) * (1 - (OreSett / limiteOre));
				}
				else
				{
					valBenStr = 0;
				}

				regr.addElement(new Double(valBenStr));
				setValueInAlvirexModel("ValBenStrAut", getDoubleValue("G00101"));
				addRegr(getModel("ValBenStrAut"));

				// The assignment inside the condition replaces annoIscriz with 2006 minus the
				// AnnoIscriz answer. A negative difference or a false isCodFisc() resets it to 0.
				// The next two regressors take the difference through min with 3 and with 4,
				// scaled by the same hours factor; a difference of 5 with OreSett 0 gives 3 and 4.
				if ( (annoIscriz = 2006 - annoIscriz) < 0 || !isCodFisc())
				{
					annoIscriz = 0;
				}
				regressore = min(3, annoIscriz) * (1 - (OreSett / limiteOre));
				regr.addElement(new Double(regressore));

				regressore = min(4, annoIscriz) * (1 - (OreSett / limiteOre));
				regr.addElement(new Double(regressore));

			}
			else
			{

				// In this branch every regressor comes from CalcoliUtili for the inherited
				// posizione instead of G-section codes.
				regressore = CalcoliUtili.getCvProdCond(posizione);
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("VendServ", regressore);
				addRegr(getModel("VendServ"));



				// A negative getCvProd is dropped, leaving only getSpeseAcquistiServizi. For
				// example, getCvProd -500 with 2000 gives 2000, while getCvProd 500 gives 2500.
				regressore = (CalcoliUtili.getCvProd(posizione) < 0) ? CalcoliUtili.getSpeseAcquistiServizi(posizione) : CalcoliUtili.getCvProd(posizione) + CalcoliUtili.getSpeseAcquistiServizi(posizione);
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("VendProdAcqu", regressore);
				addRegr(getModel("VendProdAcqu"));


				regressore = (CalcoliUtili.calcolaAbbattimentoF12(posizione));
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("SpLavDip", regressore);
				addRegr(getModel("SpLavDip"));


				regressore = (CalcoliUtili.getSpeseAcquistiServizi(posizione));
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("SpAcqSer", regressore);
				addRegr(getModel("SpAcqSer"));

				// The raw value goes to the ValBenStr model, while the vector gets its 0.6, 0.8
				// and 0.9 powers; a zero or negative value gives 0 for each.
				double regressoreBase = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);

				regressore = (regressoreBase <= 0) ? 0 : (Math.pow(regressoreBase, 0.6));
				regr.addElement(new Double(regressore));
				setValueInAlvirexModel("ValBenStr", regressoreBase);
				addRegr(getModel("ValBenStr"));


				regressore = (regressoreBase <= 0) ? 0 : (Math.pow(regressoreBase, 0.8));
				regr.addElement(new Double(regressore));

				regressore = (regressoreBase <= 0) ? 0 : (Math.pow(regressoreBase, 0.9));
				regr.addElement(new Double(regressore));

			}
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			throw e;
		}

		return regr;
	}

}
