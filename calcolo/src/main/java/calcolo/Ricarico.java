/*
 * Computes an index as revenue divided by a cost figure, with the divisor chosen by study code and
 * declaration model. The constructor first fills a table that maps a code-plus-model key to the
 * name of one of the private formulaN methods. It then finds that method by reflection and invokes
 * it on this object. Each formula writes its result into the inherited valoreCalcolato and sets
 * the inherited flags segno, calcolabile and coerente. The table must be filled before the lookup,
 * so the order of the constructor's steps matters.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class Ricarico extends Indice {
	/**
	 * Maps the study code joined with the inherited _740 or _750 suffix to a formula method name;
	 * a key with no entry makes get return null, so the reflective lookup fails.
	 */
	private Hashtable tabellaFormule = new Hashtable();

	public Ricarico( Calcolo c ) {
		super( c );

		// Carico la tabella di decodifica varie formule
		caricaTabellaFormule();

		// eseguo decodifica formula di calcolo
		try {
			// getClass().toString() yields "class " followed by the qualified name, so dropping
			// the first six characters leaves a name that Class.forName can resolve.
			Class classe = Class.forName( getClass().toString().substring(6) );
			// The key is the study code followed by modelloDichiarazione, so it matches only when
			// that field equals one of the suffixes used in the table; exceptions thrown inside
			// the formula other than ArithmeticException reach the catch wrapped by invoke.
			Method metodo = classe.getDeclaredMethod( (String)tabellaFormule.get( c.getCodiceStudio() + modelloDichiarazione ), new Class[0] );
			// eseguo
			metodo.invoke( this, new Object[0] );
		} catch ( Exception e ) {
			// Every failure, including an unmapped key or a renamed formula method, is logged and
			// marks the index not computable. The object is still built.
			MetodiUtili.logEccezioni( e );
			valoreCalcolato = 0;
			calcolabile = 1;
			coerente = 1;
		}
	}
	/**
	 * Every code gets both suffix variants with the same formula, so the choice depends only on
	 * the study code: formula2 for TD12U, formula4 for TD01U, TD02U, TG36U and TG37U, formula5 for
	 * TM04U, and formula1 for all the others.
	 */
	private void caricaTabellaFormule() {
		tabellaFormule.put( "SM86U" + _740, "formula1");
		tabellaFormule.put( "SM86U" + _750, "formula1");
		tabellaFormule.put( "SM47U" + _740, "formula1");
		tabellaFormule.put( "SM47U" + _750, "formula1");
		tabellaFormule.put( "TM01U" + _740, "formula1");
		tabellaFormule.put( "TM01U" + _750, "formula1");
		tabellaFormule.put( "TD12U" + _740, "formula2");
		tabellaFormule.put( "TD12U" + _750, "formula2");
		tabellaFormule.put( "TM02U" + _740, "formula1");
		tabellaFormule.put( "TM02U" + _750, "formula1");
		tabellaFormule.put( "TM05U" + _740, "formula1");
		tabellaFormule.put( "TM05U" + _750, "formula1");
		tabellaFormule.put( "TM09A" + _740, "formula1");
		tabellaFormule.put( "TM09A" + _750, "formula1");
		tabellaFormule.put( "TD01U" + _740, "formula4");
		tabellaFormule.put( "TD01U" + _750, "formula4");
		tabellaFormule.put( "TD02U" + _740, "formula4");
		tabellaFormule.put( "TD02U" + _750, "formula4");
		tabellaFormule.put( "TM09B" + _740, "formula1");
		tabellaFormule.put( "TM09B" + _750, "formula1");
		tabellaFormule.put( "TM10U" + _740, "formula1");
		tabellaFormule.put( "TM10U" + _750, "formula1");
		tabellaFormule.put( "TM29U" + _740, "formula1");
		tabellaFormule.put( "TM29U" + _750, "formula1");
		tabellaFormule.put( "TM07U" + _740, "formula1");
		tabellaFormule.put( "TM07U" + _750, "formula1");
		tabellaFormule.put( "TM06A" + _740, "formula1");
		tabellaFormule.put( "TM06A" + _750, "formula1");
		tabellaFormule.put( "TM06B" + _740, "formula1");
		tabellaFormule.put( "TM06B" + _750, "formula1");
		tabellaFormule.put( "TM16U" + _740, "formula1");
		tabellaFormule.put( "TM16U" + _750, "formula1");
		tabellaFormule.put( "TM19U" + _740, "formula1");
		tabellaFormule.put( "TM19U" + _750, "formula1");
		tabellaFormule.put( "TM20U" + _740, "formula1");
		tabellaFormule.put( "TM20U" + _750, "formula1");
		tabellaFormule.put( "TM27A" + _740, "formula1");
		tabellaFormule.put( "TM27A" + _750, "formula1");
		tabellaFormule.put( "TM27B" + _740, "formula1");
		tabellaFormule.put( "TM27B" + _750, "formula1");
		tabellaFormule.put( "TM28U" + _740, "formula1");
		tabellaFormule.put( "TM28U" + _750, "formula1");
		tabellaFormule.put( "TM03A" + _740, "formula1");
		tabellaFormule.put( "TM03A" + _750, "formula1");
		tabellaFormule.put( "TM03B" + _740, "formula1");
		tabellaFormule.put( "TM03B" + _750, "formula1");
		tabellaFormule.put( "TM03C" + _740, "formula1");
		tabellaFormule.put( "TM03C" + _750, "formula1");
		tabellaFormule.put( "TM03D" + _740, "formula1");
		tabellaFormule.put( "TM03D" + _750, "formula1");
		tabellaFormule.put( "TG36U" + _740, "formula4");
		tabellaFormule.put( "TG36U" + _750, "formula4");
		tabellaFormule.put( "TG37U" + _740, "formula4");
		tabellaFormule.put( "TG37U" + _750, "formula4");
		tabellaFormule.put( "TM15A" + _740, "formula1");
		tabellaFormule.put( "TM15A" + _750, "formula1");
		tabellaFormule.put( "TM08U" + _740, "formula1");
		tabellaFormule.put( "TM08U" + _750, "formula1");
		tabellaFormule.put( "TM40A" + _740, "formula1");
		tabellaFormule.put( "TM40A" + _750, "formula1");
		tabellaFormule.put( "TM04U" + _740, "formula5");
		tabellaFormule.put( "TM04U" + _750, "formula5");
		tabellaFormule.put( "TM17U" + _740, "formula1");
		tabellaFormule.put( "TM17U" + _750, "formula1");
		tabellaFormule.put( "TM30U" + _740, "formula1");
		tabellaFormule.put( "TM30U" + _750, "formula1");
		tabellaFormule.put( "TM35U" + _740, "formula1");
		tabellaFormule.put( "TM35U" + _750, "formula1");
		tabellaFormule.put( "TM21B" + _740, "formula1");
		tabellaFormule.put( "TM21B" + _750, "formula1");
		tabellaFormule.put( "TM18B" + _740, "formula1");
		tabellaFormule.put( "TM18B" + _750, "formula1");
		tabellaFormule.put( "TM15B" + _740, "formula1");
		tabellaFormule.put( "TM15B" + _750, "formula1");
		tabellaFormule.put( "TM11U" + _740, "formula1");
		tabellaFormule.put( "TM11U" + _750, "formula1");
		tabellaFormule.put( "TM12U" + _740, "formula1");
		tabellaFormule.put( "TM12U" + _750, "formula1");
		tabellaFormule.put( "TM32U" + _740, "formula1");
		tabellaFormule.put( "TM32U" + _750, "formula1");
		tabellaFormule.put( "TM21A" + _740, "formula1");
		tabellaFormule.put( "TM21A" + _750, "formula1");
		// TM21B was already put above with the same value; Hashtable.put replaces it, so the table
		// keeps a single entry.
		tabellaFormule.put( "TM21B" + _740, "formula1");
		tabellaFormule.put( "TM21B" + _750, "formula1");
		tabellaFormule.put( "TM21C" + _740, "formula1");
		tabellaFormule.put( "TM21C" + _750, "formula1");
		tabellaFormule.put( "TM21D" + _740, "formula1");
		tabellaFormule.put( "TM21D" + _750, "formula1");
		tabellaFormule.put( "TM21E" + _740, "formula1");
		tabellaFormule.put( "TM21E" + _750, "formula1");
		tabellaFormule.put( "TM48U" + _740, "formula1");
		tabellaFormule.put( "TM48U" + _750, "formula1");
		tabellaFormule.put( "TM24U" + _740, "formula1");
		tabellaFormule.put( "TM24U" + _750, "formula1");
		tabellaFormule.put( "TM34U" + _740, "formula1");
		tabellaFormule.put( "TM34U" + _750, "formula1");
		tabellaFormule.put( "TM44U" + _740, "formula1");
		tabellaFormule.put( "TM44U" + _750, "formula1");
		tabellaFormule.put( "TM42U" + _740, "formula1");
		tabellaFormule.put( "TM42U" + _750, "formula1");
		tabellaFormule.put( "TM40B" + _740, "formula1");
		tabellaFormule.put( "TM40B" + _750, "formula1");
		tabellaFormule.put( "TD23U" + _740, "formula1");
		tabellaFormule.put( "TD23U" + _750, "formula1");
		tabellaFormule.put( "TM39U" + _740, "formula1");
		tabellaFormule.put( "TM39U" + _750, "formula1");
		tabellaFormule.put( "TD30U" + _740, "formula1");
		tabellaFormule.put( "TD30U" + _750, "formula1");
		tabellaFormule.put( "TM45U" + _740, "formula1");
		tabellaFormule.put( "TM45U" + _750, "formula1");
		tabellaFormule.put( "SM87U" + _740, "formula1");
		tabellaFormule.put( "SM87U" + _750, "formula1");
		tabellaFormule.put( "TM43U" + _740, "formula1");
		tabellaFormule.put( "TM43U" + _750, "formula1");
		tabellaFormule.put( "TM33U" + _740, "formula1");
		tabellaFormule.put( "TM33U" + _750, "formula1");
	}
	/**
	 * Divides revenue, read for the position and income type, by CalcoliUtili.getCv: revenue
	 * 120000 over 40000 gives 3, while revenue 120000 over 0 gives Infinity and the index is
	 * marked not computable.
	 */
	private void formula1() throws Exception {
		// Only ArithmeticException is caught here; any other exception, such as one from the
		// CalcoliUtili getters, leaves through invoke to the constructor's handler.
		try {
			valoreCalcolato = ( CalcoliUtili.getRicavi( calcolo.getPosizione(), calcolo.tipoReddito ) / CalcoliUtili.getCv( calcolo.getPosizione() ) );

			// Double division never throws, so a zero divisor yields Infinity, or NaN when revenue
			// is also 0; rethrowing as ArithmeticException routes both cases to the catch, which
			// zeroes the value and sets the flags.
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
				// segno and coerente are set independently, so a negative value below min gets
				// both flags but calcolabile stays unchanged.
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
	 * Same steps as formula1 but with CalcoliUtili.getCvProd as the divisor; the table sends only
	 * TD12U here.
	 */
	private void formula2() throws Exception {
		try {
			valoreCalcolato = ( CalcoliUtili.getRicavi( calcolo.getPosizione(), calcolo.tipoReddito ) / CalcoliUtili.getCvProd( calcolo.getPosizione() ) );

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
	 * Same steps with getCvProdCond as the divisor; used for TD01U, TD02U, TG36U and TG37U.
	 */
	private void formula4() throws Exception {
		try {
			valoreCalcolato = ( CalcoliUtili.getRicavi( calcolo.getPosizione(), calcolo.tipoReddito ) / CalcoliUtili.getCvProdCond( calcolo.getPosizione() ) );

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
	 * Divides revenue by getCv minus the field D05601, read with getDoubleValue; used only for
	 * TM04U.
	 */
	private void formula5() throws Exception {
		try {
			// Cost 50000 and D05601 10000 leave 40000, so revenue 120000 gives 3; equal values
			// make the divisor zero and the index not computable, and a larger D05601 makes the
			// divisor, and so the result, negative, which sets segno.
			valoreCalcolato = ( CalcoliUtili.getRicavi( calcolo.getPosizione(), calcolo.tipoReddito ) / ( CalcoliUtili.getCv( calcolo.getPosizione() ) - this.getDoubleValue("D05601") ) );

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
		return "Ricarico";
	}
}
