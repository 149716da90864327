package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Rappresenta l'indice: Incidenza del costo del lavoro sui ricavi
 * 
 * 
 * 
 */

public class InLavRic extends Indice{

	private Hashtable tabellaFormule = new Hashtable();

	public InLavRic(Calcolo c) {
		super(c);
		// Only SG57U is mapped. For any other study the lookup yields null, getDeclaredMethod
		// throws, and the exception is logged and the index marked not computable.
		caricaTabellaFormule();
		// invoca la formula associata a studio di settore e modello dichiarazione
		try {
			Class.forName(this.getClass().toString().substring(6))
					.getDeclaredMethod(
							(String) tabellaFormule.get(c.getCodiceStudio()
									+ modelloDichiarazione)).invoke(this);
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule() {
		tabellaFormule.put("SG57U" + _740, "formula1");
		tabellaFormule.put("SG57U" + _750, "formula1");
	}

	/**
	 * <b>FORMULA 1 </b> Studi di settore SG57U <BR>
	 * Calcola l'indice: Incidenza del costo del lavoro sui ricavi - formula n°1
	 * e inserisce i risultati nella sua struttura
	 */

	private void formula1() throws Exception {
		try {
			// This is a percentage: the F12 abatement times 100 over revenue. Zero revenue ends in
			// the non-computable branch through the check below.
			valoreCalcolato = (
					(CalcoliUtili.calcolaAbbattimentoF12(calcolo.getPosizione())) * 100)
					/ (CalcoliUtili.getRicavi(calcolo.getPosizione(),
							calcolo.tipoReddito));
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();// usata per rappresentare le 0.
			if (valoreCalcolato < 0)
				segno = 1;
			if ((valoreCalcolato < min) || (valoreCalcolato > max))
				coerente = 1;
		} catch (ArithmeticException d) {
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	public String getDescrizione() {

		return "Incidenza del costo del lavoro sui ricavi";
	}

}
