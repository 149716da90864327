/*
 * Computes the hourly added value per worker for the studies listed in caricaTabellaFormule, with
 * the same reflective dispatch as the other indicators. Study plus model selects a private method
 * that counts workers with NumeroAddetti. That count goes to calcolaValore, which divides the
 * added value by the workers' hours and sets the flags against the bounds.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Valore aggiunto orario per addetto: valore aggiunto diviso le ore normali
 * (40 ore per 45 settimane) degli addetti.
 */
public class ValOraAdd extends Indice
{
	private Hashtable tabellaFormule = new Hashtable();

	public ValOraAdd(Calcolo calcolo)
	{
		super(calcolo);
		caricaTabellaFormule();
		try
		{
			// toString yields "class " plus the name; substring(6) strips that prefix, and an
			// unknown study gives a null method name that ends in the catch.
			Class classe = Class.forName(this.getClass().toString().substring(6));
			Method metodo = classe.getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio() + this.modelloDichiarazione), new Class[0]);
			metodo.invoke( this, new Object[0]);
		}
		catch(Exception e)
		{
			MetodiUtili.logEccezioni(e);
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule(){
		// Each study maps to formula1_740 for the 740 model and to formula1_760 for the 750 model.
		String[] studi = {"SG41U", "SG91U", "SG92U", "SG93U", "SG96U", "TG82U", "UK21U"};
		for (int i = 0; i < studi.length; i++) {
			tabellaFormule.put((studi[i] + _740), "formula1_740");
			tabellaFormule.put((studi[i] + _750), "formula1_760");
		}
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
			// Each worker counts 40 * 45 = 1800 hours: added value 90000 with 2 workers gives
			// 90000 / 3600 = 25.
			valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo_2.getPosizione(),calcolo_2.tipoReddito) / (addetti * 40 * 45);

			// Zero workers make the divisor 0, giving Infinity or NaN, both handled as not
			// calculable.
			if(Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if (valoreCalcolato < 0) segno = 1;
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
		return "Valore aggiunto orario per addetto";
	}
}
