/*
 * Computes services per worker for study TG55U. The constructor looks up the private method named
 * for study plus model and calls it through reflection. That method counts the workers with the
 * model's NumeroAddetti formula, then calcolaValore divides the services by them and sets the
 * flags against the bounds read by Indice.
 */
package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Numero di servizi per addetto: servizi resi (D02901, D03001, D03101) diviso il numero
 * degli addetti.
 */
public class NumServAdd extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();

	public NumServAdd(Calcolo calcolo)
	{
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			// toString gives "class calcolo.NumServAdd"; substring(6) drops "class " to leave the
			// name Class.forName needs.
			Class classe = Class.forName(this.getClass().toString().substring(6));
			// A study or model not in the table gives a null name, which makes getDeclaredMethod
			// throw and lands in the catch below. getDeclaredMethod also finds the private formula
			// methods.
			Method metodo = classe.getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio() + this.modelloDichiarazione), new Class[0]);
			metodo.invoke( this, new Object[0]);
		}
		catch(Exception e)
		{
			// Any failure, including an exception inside the formula wrapped by invoke, leaves
			// value 0, not calculable and not coherent.
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule(){
		tabellaFormule.put(("TG55U" + _740), "formula1_740");
		tabellaFormule.put(("TG55U" + _750), "formula1_760");
	}

	private void formula1_740() throws Exception
	{
		NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
		calcolaValore(numeroAddetti.calcola(numeroAddetti.FORMULA_13, calcolo_2.getPosizione()));
	}

	private void formula1_760() throws Exception
	{
		NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo_2.getPonderazioneMesi());
		calcolaValore(numeroAddetti.calcola(numeroAddetti.FORMULA_14, calcolo_2.getPosizione(), calcolo_2.getPonderazioneMesi()));
	}

	private void calcolaValore(double addetti) throws Exception
	{
		try
		{
			valoreCalcolato = (getDoubleValue("D02901") + getDoubleValue("D03001") + getDoubleValue("D03101")) / addetti;

			// Zero workers give Infinity, or NaN when the services are also 0; both take the
			// not-calculable path.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if (valoreCalcolato < 0) segno = 1;
			// Example: bounds 10 and 300 with 3000 services and 10 workers give 300, still
			// coherent; 3010 services would give 301, not coherent.
			if (valoreCalcolato < min || valoreCalcolato > max) coerente = 1;
		}
		catch (ArithmeticException e)
		{
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	public String getDescrizione() {
		return "Numero di servizi per addetto";
	}
}
