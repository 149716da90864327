/*
 * Computes a daily seat-rotation index, mapped only for TG36U: revenue divided by a weighted
 * per-quadro value D18 and by total seat-days D02. The constructor resolves formula1 by reflection
 * from the key table. Any zero intermediate divisor becomes an ArithmeticException, which zeroes
 * the result and sets calcolabile and coerente.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class RotGiornPos extends Indice {
	private Hashtable tabellaFormule = new Hashtable();

	public RotGiornPos( Calcolo c ) {
		super( c );

		// Carico la tabella di decodifica varie formule
		caricaTabellaFormule();

		// eseguo decodifica formula di calcolo
		try {
			Class classe = Class.forName( getClass().toString().substring(6) );
			Method metodo = classe.getDeclaredMethod( (String)tabellaFormule.get( c.getCodiceStudio() + modelloDichiarazione ), new Class[0] );
			// eseguo
			metodo.invoke( this, new Object[0] );
		} catch ( Exception e ) {
			MetodiUtili.logEccezioni( e );
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}
	private void caricaTabellaFormule() {
		tabellaFormule.put( "TG36U" + _740, "formula1");
		tabellaFormule.put( "TG36U" + _750, "formula1");
	}
	/**
	 * A failed read is logged and counts as 0, so missing per-quadro fields never abort the
	 * formula.
	 */
	private double getValue(int quadro, String campo){
		double valore = 0d;
		try{
			valore = calcolo.getDoubleValueQuadroMultiplo(campo, quadro);
		}
		catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return valore;

	}
	/**
	 * Rounds to two decimals, half up; the 0.000001 nudge lets a value held slightly below a half
	 * round up.
	 */
	private double round2(double valore){
		return Math.round((valore + 0.000001d)*100d)/100d;
	}
	private void formula1() throws Exception {

		try {
			double D00101 = getDoubleValue("D00101");
			double D01201 = getDoubleValue("D01201");
			double D01501 = getDoubleValue("D01501");

			// D00101 is a divisor in the share weights below, so a zero value stops the
			// calculation early.
			if (D00101 == 0d){
				throw new ArithmeticException();
			}

			int rimanenze = calcolo.getNumeroQuadriMultipli();
			double[] D1 = new double[rimanenze];
			double D02 = 0d;
			double D17 = 0d;

			// somma dei posti per i giorni di apertura di ogni quadro
			double B01201 = 0d;
			double B01301 = 0d;
			double B01801 = 0d;
			for (int i = 0; i < rimanenze; i++){

				B01201 = getValue(i, "B01201");
				B01301 = getValue(i, "B01301");
				B01801 = getValue(i, "B01801");

				// For example, 40, 20 and 300 give max(40 + 5, 20) * 300 = 13500.
				double D0 = Math.max(B01201 + B01301/4d, B01301) * B01801;
				D02 += D0;
			}
			if (D02 == 0d){
				throw new ArithmeticException();
			}

			// valore medio per quadro, solo se B00401 + B00601 > 0
			double B00401 = 0d;
			double B00601 = 0d;
			for (int i = 0; i < rimanenze; i++){

				B00401 = getValue(i, "B00401");
				B00601 = getValue(i, "B00601");

				double B0 = B00401 + B00601;

				if (B0 > 0d){
					// Each field averages two values built from a whole part and a hundredths
					// part: 10, 50, 12 and 0 give (10.5 + 12) / 2 = 11.25.
					double B03201 = round2((getValue(i, "B03201") + getValue(i, "B03202")/100d + getValue(i, "B03203") + getValue(i, "B03204")/100d)/2d);
					double B03301 = round2((getValue(i, "B03301") + getValue(i, "B03302")/100d + getValue(i, "B03303") + getValue(i, "B03304")/100d)/2d);
					double B02901 = round2((getValue(i, "B02901") + getValue(i, "B02902")/100d + getValue(i, "B02903") + getValue(i, "B02904")/100d)/2d);

					double B03001 = (getValue(i, "B03001") + getValue(i, "B03002")/100d + getValue(i, "B03003") + getValue(i, "B03004")/100d)/2d;
					double B03101 = (getValue(i, "B03101") + getValue(i, "B03102")/100d + getValue(i, "B03103") + getValue(i, "B03104")/100d)/2d;
					double tB03001 = round2(B03001);
					double tB03101 = round2(B03101);
					double indice = 0d;
					if (tB03001 > 0d && tB03101 > 0d){
						indice = (tB03001 + tB03101)/2d;
					}
					else{
						// If only one of the two is positive, max picks it, so a zero is not
						// averaged in.
						indice = Math.max(tB03001, tB03101);
					}

					// With D00101 = 100, D01201 = 25, D01501 = 20, B03201 = 10, B02901 = 5, indice
					// = 3 and B03301 = 15: (10 * 0.25 + 8 * 0.75) * 0.8 + 15 * 0.2 = 9.8.
					double D0_2 = round2((B03201 * (D01201/D00101) + (B02901 + round2(indice)) * ((D00101 - D01201)/D00101)) * ((100d - D01501)/100d) + B03301 * (D01501/100d));
					D1[i] = D0_2;
					if (D0_2 > 0d){
						D17 = D17 + getValue(i, "B03701");
					}
				}
				else{
					D1[i] = 0d;
				}
			}

			// media dei valori pesata su B03701
			double tD17 = 0d;
			if (D17 > 0d){
				for (int i = 0; i < rimanenze; i++){
					// Each term is rounded before summing; skipped quadri add nothing, and if D17
					// is 0, D18 stays 0 and is rejected.
					tD17 += round2(D1[i] * getValue(i, "B03701")/D17);
				}
			}
			double D18 = round2(tD17);
			if (D18 == 0d){
				throw new ArithmeticException();
			}


			valoreCalcolato = ( CalcoliUtili.getRicavi( calcolo.getPosizione(), calcolo.tipoReddito ) / D18 / D02 );

			if ( Double.isNaN( valoreCalcolato ) || Double.isInfinite( valoreCalcolato ) ) {
				throw new ArithmeticException();
			}

			// controllo se negativo
			if ( valoreCalcolato < 0 ) {
				// imposto il flag valore negativo
				segno = 1;
			}
			// controllo se fuori dall'intervallo min - max
			if(valoreCalcolato < min || valoreCalcolato > max){
				coerente = 1;
			}

		} catch ( ArithmeticException e ) {
			// imposto il valore del calcolo = 0
			valoreCalcolato = 0;
			// imposto il flag valore non calcolabile
			calcolabile = 1;
			// imposto il flag valore non coerente
			coerente = 1;
		}
	}
	/**
	* Per ottenere la descrizione dell'indice
	**/
	public String getDescrizione() {
		return "Rotazione giornaliera dei posti";
	}
}
