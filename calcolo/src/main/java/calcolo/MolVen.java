/*
 * Computes one percentage index for a case, taken from the sales and cost figures supplied by the
 * shared Calcolo objects. The constructor fills a table that maps a study code plus a
 * declaration-model suffix to the name of a private formula method, then calls that method by
 * reflection. Every formula writes valoreCalcolato as a percentage of ricavi and then sets the
 * inherited segno, coerente and calcolabile flags. Any failure, whether an arithmetic failure
 * inside a formula or a failed lookup or reflective call in the constructor, leaves
 * valoreCalcolato at 0 with calcolabile and coerente set to 1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Subclass of Indice whose whole computation runs inside the constructor, so a new instance
 * already holds its result and flags.
 */
public class MolVen extends Indice
{

  /**
   * Lookup table from study code plus model suffix to a formula method name; it holds raw String
   * keys and values, which the constructor casts back to String. It is filled once per instance by
   * caricaTabellaFormule.
   */
  private Hashtable tabellaFormule = new Hashtable();


	//****************************
	//***** costruttore *******
	//**************************

	public MolVen(Calcolo calcolo)
	{
		// The parent constructor runs first, so inherited state such as calcolo_2, min, max and
		// modelloDichiarazione is ready before any formula reads it.
		super(calcolo);
		// The table must be filled before the lookup below; with an empty table get returns null
		// and the reflective call fails into the catch block.
		caricaTabellaFormule();
		// toString() of a class gives "class " plus the fully qualified name, so substring(6)
		// leaves "calcolo.MolVen" for Class.forName. The key is getCodiceStudio() concatenated
		// with modelloDichiarazione, for example "SD43U" plus _740. The method takes no arguments
		// and is invoked on this instance, so its writes land on this object's fields.
		try
		{
			//tramite la riflessione richiamo il metodo correlato
			//all'indice al quale sono riferito
			Class.forName(this.getClass().toString().substring(6)).
					getDeclaredMethod(
					(String)tabellaFormule.get(calcolo.getCodiceStudio()+modelloDichiarazione),null).
					invoke(this,null);
		}
		catch(Exception e)
		{
      // Every failure in the reflective call is logged and marks the index not computable. That
      // includes an unknown key, a missing method, or an exception other than ArithmeticException
      // thrown by a formula.
      MetodiUtili.logEccezioni(e);
      // Result and flags are set together so that a failed lookup looks the same to callers as a
      // formula that caught an ArithmeticException.
      valoreCalcolato=0;
      calcolabile=1;
      coerente=1;
		}
	}


	//**********************************
	//***** caricamento tabella formule
	//********************************

	private void caricaTabellaFormule()
	{
		// Each study code is registered under both the _740 and _750 suffixes with the same method
		// name, so both declaration models share one formula. A repeated key passed to put
		// replaces the earlier mapping.
		tabellaFormule.put("SD43U"+_740,"formula1_740");
		tabellaFormule.put("SD43U"+_750,"formula1_740");

		tabellaFormule.put("SM82U"+_740,"formula1_740");
		tabellaFormule.put("SM82U"+_750,"formula1_740");

		tabellaFormule.put("SM83U"+_740,"formula1_740");
		tabellaFormule.put("SM83U"+_750,"formula1_740");

		// SM81U is the only code mapped to formula2_740, which also uses the field D04301.
		tabellaFormule.put("SM81U"+_740,"formula2_740");
		tabellaFormule.put("SM81U"+_750,"formula2_740");

		tabellaFormule.put("SM41U"+_740,"formula1_740");
		tabellaFormule.put("SM41U"+_750,"formula1_740");

		tabellaFormule.put("SM84U"+_740,"formula1_740");
		tabellaFormule.put("SM84U"+_750,"formula1_740");

		tabellaFormule.put("SD41U"+_740,"formula1_740");
		tabellaFormule.put("SD41U"+_750,"formula1_740");

		tabellaFormule.put("SD45U"+_740,"formula1_740");
		tabellaFormule.put("SD45U"+_750,"formula1_740");

		tabellaFormule.put("SD49U"+_740,"formula1_740");
		tabellaFormule.put("SD49U"+_750,"formula1_740");

		tabellaFormule.put("SD46U"+_740,"formula1_740");
		tabellaFormule.put("SD46U"+_750,"formula1_740");

		tabellaFormule.put("SD39U"+_740,"formula1_740");
		tabellaFormule.put("SD39U"+_750,"formula1_740");

		tabellaFormule.put("SD40U"+_740,"formula1_740");
		tabellaFormule.put("SD40U"+_750,"formula1_740");

		tabellaFormule.put("SD42U"+_740,"formula1_740");
		tabellaFormule.put("SD42U"+_750,"formula1_740");

		tabellaFormule.put("SD44U"+_740,"formula1_740");
		tabellaFormule.put("SD44U"+_750,"formula1_740");

		// The TD, TG and SK groups below split across formula3, formula5 and formula7. The choice
		// sets whether the margin is built from value added (formula3) or from ricavi minus cost
		// items (formula5 and formula7).
		tabellaFormule.put("TD06U"+_740,"formula3_740");
		tabellaFormule.put("TD06U"+_750,"formula3_740");

		tabellaFormule.put("TD07A"+_740,"formula3_740");
		tabellaFormule.put("TD07A"+_750,"formula3_740");

		tabellaFormule.put("TD07B"+_740,"formula3_740");
		tabellaFormule.put("TD07B"+_750,"formula3_740");

		tabellaFormule.put("TD08U"+_740,"formula3_740");
		tabellaFormule.put("TD08U"+_750,"formula3_740");

		tabellaFormule.put("TD10B"+_740,"formula3_740");
		tabellaFormule.put("TD10B"+_750,"formula3_740");

		tabellaFormule.put("TD16U"+_740,"formula3_740");
		tabellaFormule.put("TD16U"+_750,"formula3_740");

		tabellaFormule.put("TD34U"+_740,"formula3_740");
		tabellaFormule.put("TD34U"+_750,"formula3_740");

		tabellaFormule.put("TD04A"+_740,"formula3_740");
		tabellaFormule.put("TD04A"+_750,"formula3_740");

		tabellaFormule.put("TD04B"+_740,"formula3_740");
		tabellaFormule.put("TD04B"+_750,"formula3_740");

		tabellaFormule.put("TD09A"+_740,"formula3_740");
		tabellaFormule.put("TD09A"+_750,"formula3_740");

		tabellaFormule.put("TD09B"+_740,"formula3_740");
		tabellaFormule.put("TD09B"+_750,"formula3_740");

		tabellaFormule.put("TD19U"+_740,"formula3_740");
		tabellaFormule.put("TD19U"+_750,"formula3_740");

		tabellaFormule.put("TD20U"+_740,"formula3_740");
		tabellaFormule.put("TD20U"+_750,"formula3_740");

		tabellaFormule.put("TD18U"+_740,"formula3_740");
		tabellaFormule.put("TD18U"+_750,"formula3_740");

		tabellaFormule.put("TD32U"+_740,"formula3_740");
		tabellaFormule.put("TD32U"+_750,"formula3_740");

		tabellaFormule.put("TG74U"+_740,"formula3_740");
		tabellaFormule.put("TG74U"+_750,"formula3_740");

		tabellaFormule.put("TD28U"+_740,"formula3_740");
		tabellaFormule.put("TD28U"+_750,"formula3_740");

		tabellaFormule.put("TD36U"+_740,"formula3_740");
		tabellaFormule.put("TD36U"+_750,"formula3_740");

		tabellaFormule.put("TD29U"+_740,"formula3_740");
		tabellaFormule.put("TD29U"+_750,"formula3_740");

		tabellaFormule.put("TD26U"+_740,"formula3_740");
		tabellaFormule.put("TD26U"+_750,"formula3_740");

		tabellaFormule.put("TD24U"+_740,"formula3_740");
		tabellaFormule.put("TD24U"+_750,"formula3_740");

		tabellaFormule.put("TD25U"+_740,"formula3_740");
		tabellaFormule.put("TD25U"+_750,"formula3_740");

		tabellaFormule.put("TD27U"+_740,"formula3_740");
		tabellaFormule.put("TD27U"+_750,"formula3_740");

		// The TM codes mapped here use formula4_740, which subtracts conditioned goods cost,
		// purchased services and production cost of services from ricavi.
		tabellaFormule.put("TM37U"+_740,"formula4_740");
		tabellaFormule.put("TM37U"+_750,"formula4_740");

		tabellaFormule.put("TM22C"+_740,"formula4_740");
		tabellaFormule.put("TM22C"+_750,"formula4_740");

		tabellaFormule.put("TM25B"+_740,"formula4_740");
		tabellaFormule.put("TM25B"+_750,"formula4_740");

		tabellaFormule.put("TD47U"+_740,"formula3_740");
		tabellaFormule.put("TD47U"+_750,"formula3_740");

		tabellaFormule.put("TG55U"+_740,"formula3_740");
		tabellaFormule.put("TG55U"+_750,"formula3_740");

		tabellaFormule.put("TD03U"+_740,"formula3_740");
		tabellaFormule.put("TD03U"+_750,"formula3_740");

		tabellaFormule.put("TD14U"+_740,"formula3_740");
		tabellaFormule.put("TD14U"+_750,"formula3_740");

		tabellaFormule.put("TD21U"+_740,"formula3_740");
		tabellaFormule.put("TD21U"+_750,"formula3_740");

		tabellaFormule.put("TD22U"+_740,"formula3_740");
		tabellaFormule.put("TD22U"+_750,"formula3_740");

		tabellaFormule.put("TD33U"+_740,"formula3_740");
		tabellaFormule.put("TD33U"+_750,"formula3_740");

		tabellaFormule.put("TD35U"+_740,"formula3_740");
		tabellaFormule.put("TD35U"+_750,"formula3_740");

		tabellaFormule.put("TD37U"+_740,"formula3_740");
		tabellaFormule.put("TD37U"+_750,"formula3_740");

		tabellaFormule.put("TD38U"+_740,"formula3_740");
		tabellaFormule.put("TD38U"+_750,"formula3_740");

		tabellaFormule.put("TM22B"+_740,"formula4_740");
		tabellaFormule.put("TM22B"+_750,"formula4_740");

		tabellaFormule.put("TM11U"+_740,"formula4_740");
		tabellaFormule.put("TM11U"+_750,"formula4_740");

		tabellaFormule.put("TM25A"+_740,"formula4_740");
		tabellaFormule.put("TM25A"+_750,"formula4_740");

		tabellaFormule.put("TM36U"+_740,"formula4_740");
		tabellaFormule.put("TM36U"+_750,"formula4_740");

		tabellaFormule.put("TM22A"+_740,"formula4_740");
		tabellaFormule.put("TM22A"+_750,"formula4_740");

		tabellaFormule.put("TM18A"+_740,"formula4_740");
		tabellaFormule.put("TM18A"+_750,"formula4_740");


		// formula5_740 codes subtract getCvProdCond and getAltriCostiServizi, unlike the formula4
		// codes.
		tabellaFormule.put("TD05U"+_740,"formula5_740");
		tabellaFormule.put("TD05U"+_750,"formula5_740");

		tabellaFormule.put("TD11U"+_740,"formula5_740");
		tabellaFormule.put("TD11U"+_750,"formula5_740");

		tabellaFormule.put("TD31U"+_740,"formula5_740");
		tabellaFormule.put("TD31U"+_750,"formula5_740");

		tabellaFormule.put("TD15U"+_740,"formula5_740");
		tabellaFormule.put("TD15U"+_750,"formula5_740");

		tabellaFormule.put("TD17U"+_740,"formula5_740");
		tabellaFormule.put("TD17U"+_750,"formula5_740");

		// formula6_740 codes subtract all of formula4's costs plus getAltriCostiServizi.
		tabellaFormule.put("TM23U"+_740,"formula6_740");
		tabellaFormule.put("TM23U"+_750,"formula6_740");

		tabellaFormule.put("TM24U"+_740,"formula6_740");
		tabellaFormule.put("TM24U"+_750,"formula6_740");

		// formula7_740 computes the same terms as formula5_740, only grouped inside one
		// parenthesis before the subtraction.
		tabellaFormule.put("TD23U"+_740,"formula7_740");
		tabellaFormule.put("TD23U"+_750,"formula7_740");

		tabellaFormule.put("TG82U"+_740,"formula5_740");
		tabellaFormule.put("TG82U"+_750,"formula5_740");

		tabellaFormule.put("TM46U"+_740,"formula6_740");
		tabellaFormule.put("TM46U"+_750,"formula6_740");

		tabellaFormule.put("TD30U"+_740,"formula5_740");
		tabellaFormule.put("TD30U"+_750,"formula5_740");

		tabellaFormule.put("TG38U"+_740,"formula5_740");
		tabellaFormule.put("TG38U"+_750,"formula5_740");

		tabellaFormule.put("TM31U"+_740,"formula6_740");
		tabellaFormule.put("TM31U"+_750,"formula6_740");

		tabellaFormule.put("TM34U"+_740,"formula6_740");
		tabellaFormule.put("TM34U"+_750,"formula6_740");

		tabellaFormule.put("SK30U"+_740,"formula7_740");
		tabellaFormule.put("SK30U"+_750,"formula7_740");

		tabellaFormule.put("TD13U"+_740,"formula7_740");
		tabellaFormule.put("TD13U"+_750,"formula7_740");

		// SM88U alone uses formula8_740, whose expression matches formula6_740 term for term.
		tabellaFormule.put("SM88U"+_740,"formula8_740");
		tabellaFormule.put("SM88U"+_750,"formula8_740");

		tabellaFormule.put("TM33U"+_740,"formula6_740");
		tabellaFormule.put("TM33U"+_750,"formula6_740");


  }

	//***********************
	//*** metodo formule
  //*** utilizzato per i modelli 740 e 750
  //********************************

	private void formula1_740() throws Exception
	{
		// Only ArithmeticException is handled here; any other exception from the helpers passes up
		// through invoke and reaches the constructor's catch.
		try
		{
		  // Value added minus the F12 abatement, as a percentage of ricavi. Example: value added
		  // 300, abatement 50 and ricavi 1000 give (250*100)/1000 = 25.
		  valoreCalcolato = ((CalcoliUtili.getValoreAggiunto(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione()))*100)/
              CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

			// In floating-point division a zero denominator gives NaN (0/0) or infinity rather
			// than an exception. Rethrowing sends those cases down the same path as a real
			// ArithmeticException.
			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			// segno is only ever set to 1 here, never cleared, and the check runs after the NaN
			// test, so a failed computation leaves segno untouched.
			if(valoreCalcolato<0)
				segno=1;

			// The range test is separate from the sign test: a value of -5 with min 0 sets both
			// segno and coerente.
			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			// The fallback values match those set in the constructor's catch block.
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

  private void formula2_740() throws Exception
  {
    try
		{
      // D04301 is added to both numerator and denominator. Example: value added 300, D04301 100,
      // abatement 50 and ricavi 900 give (350*100)/1000 = 35.
      valoreCalcolato = ((CalcoliUtili.getValoreAggiunto(calcolo_2.getPosizione(),calcolo_2.tipoReddito)+
          getDoubleValue("D04301")-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione()))*100)/
              (CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)+getDoubleValue("D04301"));

			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
  }

	private void formula3_740() throws Exception
	{
		try
		{
      // Same shape as formula1_740, except that value added comes from getValoreAggiunto2005.
      valoreCalcolato = ((CalcoliUtili.getValoreAggiunto2005(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione()))*100)/
              CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

      if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

	private void formula4_740() throws Exception
	{
		try
		{
			// ricavi is read twice, once as the base of the margin and once as the divisor.
			// Example: ricavi 1000 minus costs totalling 600 gives 40.
			valoreCalcolato = ((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-
          CalcoliUtili.getCvCond(calcolo_2.getPosizione())-
          CalcoliUtili.getSpeseAcquistiServizi(calcolo_2.getPosizione())-
          CalcoliUtili.getCostoProduzioneServizi(calcolo_2.getPosizione())-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione()))*100)/
              CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

	private void formula5_740() throws Exception
	{
		try
		{
			// The figures are read into locals so that ricavi serves as both minuend and divisor
			// from a single call.
			double ricavi = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);
			double cvProdCond = CalcoliUtili.getCvProdCond(calcolo_2.getPosizione());
			double speseAcquistiServizi = CalcoliUtili.getSpeseAcquistiServizi(calcolo_2.getPosizione());
			double abbattimentoF12 = CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione());

			// Example: ricavi 1000, cvProdCond 400, services 200, other costs 100 and abatement 50
			// give (250*100)/1000 = 25.
			valoreCalcolato =
        ((ricavi-cvProdCond-speseAcquistiServizi-CalcoliUtili.getAltriCostiServizi(calcolo_2.getPosizione())-abbattimentoF12)*100)/ricavi;
			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

	private void formula6_740() throws Exception
	{
		try
		{
			// Same as formula4_740, with getAltriCostiServizi also subtracted, so the result is
			// never above formula4's for the same input unless that cost is negative.
			valoreCalcolato = ((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-
          CalcoliUtili.getCvCond(calcolo_2.getPosizione())-
          CalcoliUtili.getSpeseAcquistiServizi(calcolo_2.getPosizione())-
          CalcoliUtili.getCostoProduzioneServizi(calcolo_2.getPosizione())-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione())-
		      CalcoliUtili.getAltriCostiServizi(calcolo_2.getPosizione()))*100)/
              CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

	private void formula7_740() throws Exception
	{
		try
		{
			double ricavi = CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

			// The costs are summed first and subtracted as one total; for finite values the result
			// matches formula5_740's.
			valoreCalcolato = (
          (ricavi-(CalcoliUtili.getCvProdCond(calcolo_2.getPosizione())+
          CalcoliUtili.getSpeseAcquistiServizi(calcolo_2.getPosizione())+
          CalcoliUtili.getAltriCostiServizi(calcolo_2.getPosizione())+
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione())))
          *100)/ricavi;

			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}

	private void formula8_740() throws Exception
	{
		try
		{
			// Same expression as formula6_740, so the SM88U result matches that of a formula6 code
			// with identical figures.
			valoreCalcolato = ((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-
          CalcoliUtili.getCvCond(calcolo_2.getPosizione())-
          CalcoliUtili.getSpeseAcquistiServizi(calcolo_2.getPosizione())-
          CalcoliUtili.getCostoProduzioneServizi(calcolo_2.getPosizione())-
          CalcoliUtili.calcolaAbbattimentoF12(calcolo_2.getPosizione())-
          CalcoliUtili.getAltriCostiServizi(calcolo_2.getPosizione()))*100)/
              CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito);

			if(Double.isNaN(valoreCalcolato)||Double.isInfinite(valoreCalcolato))
				throw new ArithmeticException();

			if(valoreCalcolato<0)
				segno=1;

			if((valoreCalcolato<min)||(valoreCalcolato>max))
				coerente=1;
		}
		catch(ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}






	//***********************************
	//*** metodo secondario indice
  //******************************

	public String getDescrizione()
	{
		// Fixed label for this index, the gross operating margin on sales in percent, independent
		// of which formula ran.
		return "Margine operativo lordo sulle vendite (in %)";
	}


}
