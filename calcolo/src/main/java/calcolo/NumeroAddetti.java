/*
 * Builds text formulas over the table's field codes, stores them in htFormule under the FORMULA_
 * keys, and evaluates them through the inherited calcola. Each formula adds up terms: day totals
 * divided by 312, percentage fields divided by 100, and count fields multiplied by the weighting.
 * getInstance must run first, because it sets the weighting and rebuilds htFormule whenever that
 * weighting changes. individuaMattone derives a layout code from the table's keys. The per-layout
 * getters map that code to field codes, and the builder methods join the getters' output with "+".
 * calcolaProfessionisti and calcolaPerNormalita combine evaluated formulas with field values read
 * from the same table.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class NumeroAddetti extends Formule {

	/**
	 * Weighting text from the last getInstance call, with the decimal point turned into a comma
	 * (0.5 becomes "0,5"). It is spliced after "*" into every weighted term, so each stored
	 * formula reflects the value current when caricaHtFormule last ran.
	 */
	private String pondCampi;
	/**
	 * Single shared instance. A getInstance call with another weighting rebuilds the formulas that
	 * every earlier caller also reads.
	 */
	private static NumeroAddetti istanza;
	
	/**
	 * Layout codes 1 to 14, returned by individuaMattone and passed as tipo to every getter. A new
	 * code needs a case in each getter, or it falls through to that getter's default.
	 */
	public final int MATTONE_A01 = 1;
	public final int MATTONE_A02 = 2;
	public final int MATTONE_A03 = 3;
	public final int MATTONE_A04 = 4;
	public final int MATTONE_A05 = 5;
	public final int MATTONE_A06 = 6;
	public final int MATTONE_A07 = 7;
	public final int MATTONE_A08 = 8;
	public final int MATTONE_A09 = 9;
	public final int MATTONE_SG93U = 10;
	public final int MATTONE_TG82U = 11;
	public final int MATTONE_PERSONALE_16 = 12;
	public final int MATTONE_SM80U = 13;
	public final int MATTONE_TG73A = 14;
	
	/**
	 * Values passed as personaFisica to the builders. True selects the individual term list, which
	 * starts with the weighted unit term; false selects the non-individual list.
	 */
	public boolean PF = true;	//--- Persone Fisiche
	public boolean PNF = false;	//--- Persone Non Fisiche
	
	/**
	 * Keys of htFormule run from 1 to 31 and from 50 to 73. Nothing is stored for 32 to 49, so
	 * getFormula returns null for those keys.
	 */
	public final Integer
			FORMULA_1 = new Integer(1), FORMULA_2 = new Integer(2), FORMULA_3 = new Integer(3),
			FORMULA_4 = new Integer(4), FORMULA_5 = new Integer(5), FORMULA_6 = new Integer(6),
			FORMULA_7 = new Integer(7), FORMULA_8 = new Integer(8), FORMULA_9 = new Integer(9),
			FORMULA_10 = new Integer(10), FORMULA_11 = new Integer(11), FORMULA_12 = new Integer(12),
			FORMULA_13 = new Integer(13), FORMULA_14 = new Integer(14), FORMULA_15 = new Integer(15),
			FORMULA_16 = new Integer(16), FORMULA_17 = new Integer(17), FORMULA_18 = new Integer(18),
			FORMULA_19 = new Integer(19), FORMULA_20 = new Integer(20), FORMULA_21 = new Integer(21),
			FORMULA_22 = new Integer(22), FORMULA_23 = new Integer(23), FORMULA_24 = new Integer(24),
			FORMULA_25 = new Integer(25), FORMULA_26 = new Integer(26), FORMULA_27 = new Integer(27),
			FORMULA_28 = new Integer(28), FORMULA_29 = new Integer(29), FORMULA_30 = new Integer(30),
			FORMULA_31 = new Integer(31), 
			FORMULA_50 = new Integer(50), FORMULA_51 = new Integer(51), FORMULA_52 = new Integer(52),
			FORMULA_53 = new Integer(53), FORMULA_54 = new Integer(54), FORMULA_55 = new Integer(55),
			FORMULA_56 = new Integer(56), FORMULA_57 = new Integer(57), FORMULA_58 = new Integer(58),
			FORMULA_59 = new Integer(59), FORMULA_60 = new Integer(60), FORMULA_61 = new Integer(61),
			FORMULA_62 = new Integer(62), FORMULA_63 = new Integer(63), FORMULA_64 = new Integer(64),
			FORMULA_65 = new Integer(65), FORMULA_66 = new Integer(66), FORMULA_67 = new Integer(67),
			FORMULA_68 = new Integer(68), FORMULA_69 = new Integer(69), FORMULA_70 = new Integer(70),
			FORMULA_71 = new Integer(71), FORMULA_72 = new Integer(72), FORMULA_73 = new Integer(73);
	
	
	private NumeroAddetti() {
		super();				
	}
	
	/**
	 * Creates the instance on the first call, then compares the comma form of the weighting with
	 * the stored one. For example, 0.5 followed by 0.50 gives "0,5" both times through
	 * String.valueOf, so the second call keeps the cached formulas.
	 */
	public static synchronized NumeroAddetti getInstance(double pondCampi) {
		if(istanza == null) {
			istanza = new NumeroAddetti();
		}
		// le formule vengono ricaricate solo quando cambia la ponderazione
		String ponderazione = String.valueOf(pondCampi).replace('.', ',');
		if(istanza.pondCampi == null || !istanza.pondCampi.equalsIgnoreCase(ponderazione)) {
			istanza.pondCampi = ponderazione;
			// Must come after the assignment above, because every weighted getter reads pondCampi
			// while the table is rebuilt.
			istanza.caricaHtFormule();
		}
		return istanza;
	}
	
	protected void caricaHtFormule() {
		// A fresh table replaces the previous one, so formulas built with an older weighting are
		// dropped together rather than overwritten key by key.
		htFormule = new Hashtable();		
		htFormule.put(FORMULA_1,formulaGenerale(MATTONE_A01,PF));
		htFormule.put(FORMULA_2,formulaGenerale(MATTONE_A02,PF));
		htFormule.put(FORMULA_3,formulaGenerale(MATTONE_A03,PF));
		htFormule.put(FORMULA_4,formulaGenerale(MATTONE_A04,PF));
		htFormule.put(FORMULA_5,formulaGenerale(MATTONE_A06,PF));
		htFormule.put(FORMULA_6,formulaGenerale(MATTONE_A01,PNF));
		htFormule.put(FORMULA_7,formulaGenerale(MATTONE_A02,PNF));
		htFormule.put(FORMULA_8,formulaGenerale(MATTONE_A03,PNF));
		htFormule.put(FORMULA_9,formulaGenerale(MATTONE_A04,PNF));
		htFormule.put(FORMULA_10,formulaGenerale(MATTONE_A06,PNF));
		htFormule.put(FORMULA_11,formulaSenzaPercentuali(MATTONE_A06, PF));
		htFormule.put(FORMULA_12,formulaSenzaPercentuali(MATTONE_A06, PNF));
		htFormule.put(FORMULA_13,formulaSenzaPercentuali(MATTONE_A03, PF));
		htFormule.put(FORMULA_14,formulaSenzaPercentuali(MATTONE_A03, PNF));
		htFormule.put(FORMULA_15,getDipendenti(MATTONE_A05));
		htFormule.put(FORMULA_16,formulaSenzaPercentuali(MATTONE_SG93U, PF));
		htFormule.put(FORMULA_17,formulaSenzaPercentuali(MATTONE_A02, PF));
		htFormule.put(FORMULA_18,formulaSenzaPercentuali(MATTONE_A02, PNF));
		htFormule.put(FORMULA_19,formulaSenzaPercentuali(MATTONE_PERSONALE_16, PF));
		htFormule.put(FORMULA_20,formulaSenzaPercentuali(MATTONE_PERSONALE_16, PNF));
		htFormule.put(FORMULA_21,getDipendenti(MATTONE_PERSONALE_16));
		htFormule.put(FORMULA_22,getDipendenti(MATTONE_SG93U));
		// Unit term plus the day-based headcount for layout A06. With weighting 0.5 this gives
		// "1*0,5+(A00101+A00201)/312".
		htFormule.put(FORMULA_23, getUnoIniziale() + "+" + getDipendenti(MATTONE_A06));
		htFormule.put(FORMULA_24, getDipendenti(MATTONE_A06) + "+" + getSociOAssociati(MATTONE_A06));
		// Suspension days are subtracted from the general formula. Since getGiornateSospensione
		// divides by 312, the minus applies only to that last quotient, as in "...-A01901/312".
		htFormule.put(FORMULA_25, formulaGenerale(MATTONE_A08,PF) + "-" + getGiornateSospensione(MATTONE_A08));
		htFormule.put(FORMULA_26, formulaGenerale(MATTONE_A08,PNF) + "-" + getGiornateSospensione(MATTONE_A08));
		htFormule.put(FORMULA_27, formulaSenzaPercentuali(MATTONE_SG93U, PNF));
		htFormule.put(FORMULA_28, formulaSenzaPercentuali(MATTONE_SM80U, PF));
		htFormule.put(FORMULA_29, formulaSenzaPercentuali(MATTONE_SM80U, PNF));
		htFormule.put(FORMULA_30, formulaGenerale(MATTONE_TG73A, PF));
		htFormule.put(FORMULA_31, formulaGenerale(MATTONE_TG73A, PNF));
		
		// Keys from 50 onward use formulaGeneraleAD or fixed combinations of single getters.
		htFormule.put(FORMULA_50,formulaGeneraleAD(MATTONE_A02, PNF));
		htFormule.put(FORMULA_51,formulaGeneraleAD(MATTONE_A02, PF));
		htFormule.put(FORMULA_52,formulaGenerale(MATTONE_A08,PF));
		htFormule.put(FORMULA_53,formulaGenerale(MATTONE_A08,PNF));
		htFormule.put(FORMULA_54,formulaGenerale(MATTONE_TG82U,PF));
		htFormule.put(FORMULA_55,getDipendenti(MATTONE_TG82U));
		htFormule.put(FORMULA_56,formulaGenerale(MATTONE_TG82U,PNF));
		htFormule.put(FORMULA_57,formulaGeneraleAD(MATTONE_A09,PF) + "-" + getGiornateSospensione(MATTONE_A09));
		htFormule.put(FORMULA_58,formulaGeneraleAD(MATTONE_A09,PNF) + "-" + getGiornateSospensione(MATTONE_A09));
		htFormule.put(FORMULA_59,formulaGeneraleAD(MATTONE_A03,PF));
		htFormule.put(FORMULA_60,formulaGeneraleAD(MATTONE_A03,PNF));
		htFormule.put(FORMULA_61,formulaGenerale(MATTONE_A09,PF) + "-" + getGiornateSospensione(MATTONE_A09));
		htFormule.put(FORMULA_62,formulaGenerale(MATTONE_A09,PNF) + "-" + getGiornateSospensione(MATTONE_A09));
		htFormule.put(FORMULA_63,getDipendenti(MATTONE_A04) + "+" + getCoCoCoPrevImp(MATTONE_A04));
		htFormule.put(FORMULA_64,getDipendenti(MATTONE_A04));
		
		
		htFormule.put(FORMULA_65,formulaGenerale(MATTONE_PERSONALE_16,PF));
		htFormule.put(FORMULA_66,formulaGenerale(MATTONE_PERSONALE_16,PNF));
		
		htFormule.put(FORMULA_67,getDipendenti(MATTONE_PERSONALE_16) + "+" + getCoCoCoPrevImp(MATTONE_PERSONALE_16));
		
		// Keys 68 and 71 receive identical strings built from the same three A03 getters.
		htFormule.put(FORMULA_68,getCoFamiliari(MATTONE_A03) + "+" + getFamiliariDiversi(MATTONE_A03) + "+" + getAssociati(MATTONE_A03));
		htFormule.put(FORMULA_69,getAssociati(MATTONE_A03));
		htFormule.put(FORMULA_70,getCoFamiliari(MATTONE_A03) + "+" + getFamiliariDiversi(MATTONE_A03));
		htFormule.put(FORMULA_71,getCoFamiliari(MATTONE_A03) + "+" + getFamiliariDiversi(MATTONE_A03) + "+" + getAssociati(MATTONE_A03));
		
		htFormule.put(FORMULA_72,getDipendenti(MATTONE_A06));
		
		htFormule.put(FORMULA_73,getDipendenti(MATTONE_A06) + "+" + getCoCoCoPrevImp(MATTONE_A06));
	}
	
	/**
	 * Returns the text stored for the key by caricaHtFormule, or null for a key never stored.
	 * getInstance must have run first so that htFormule is filled.
	 */
	public String getFormula(Integer chiave) {
		return (String)htFormule.get(chiave);
	}
	
	/**
	 * Scales a formula result by how close two field values come to their norms. In the default
	 * mode campoParametro is the divisor of both values; when differRetrib is true the raw values
	 * are compared with the norms directly. Any exception is logged, and 1.0 is returned
	 * regardless of calcolaMultiplo.
	 */
	public double calcolaProfessionisti(Integer chiave, boolean differRetrib, double parametroNorma1, double parametroNorma2, String campo1, String campo2, String campoParametro, Hashtable ht, boolean calcolaMultiplo) {
		try {
			double c1 = 0.0, c2 = 0.0, risultato = 0.0;
			
			// Worked example: norm1 100, norm2 50, campo1 300, campo2 40 and campoParametro 2.
			// Then c1 = min(100,150)/100 = 1 and c2 = min(50,20)/50 = 0.4, so risultato = 1*0.4*2
			// = 0.8 before the formula for chiave is added.
			if(!differRetrib) {
				// senza valore del parametro il risultato resta a zero
				if(CalcoliUtili.getDoubleValue(campoParametro, ht) != 0.0) {
					// With a positive norm, capping keeps each ratio at most 1 after the division,
					// so any value above the norm counts as fully met.
					c1 = Math.min(parametroNorma1, CalcoliUtili.getDoubleValue(campo1, ht)/CalcoliUtili.getDoubleValue(campoParametro, ht));
					c1 = c1/parametroNorma1;
					
					c2 = Math.min(parametroNorma2, CalcoliUtili.getDoubleValue(campo2, ht)/CalcoliUtili.getDoubleValue(campoParametro, ht));
					c2 = c2 / parametroNorma2;
					
					risultato = c1 * c2 * CalcoliUtili.getDoubleValue(campoParametro, ht);
					// The formula's value is added to the capped product, not multiplied by it.
					risultato += calcola(chiave, ht);
				}
			}
			else {
				// Without the divisor the raw values are capped. For example, campo1 60 with norm
				// 100 gives 0.6, which is then multiplied by min(norm2, campo2)/norm2.
				risultato = Math.min(parametroNorma1, CalcoliUtili.getDoubleValue(campo1, ht))/parametroNorma1;
				risultato = risultato * (Math.min(parametroNorma2, CalcoliUtili.getDoubleValue(campo2, ht))/parametroNorma2);
				risultato = risultato + calcola(chiave, ht);
			}
			// When calcolaMultiplo is true, the result is multiplied by both norms. In the example
			// above, (0.8 plus the formula value) is multiplied by 100*50.
			if(calcolaMultiplo)
				risultato = risultato * parametroNorma1 * parametroNorma2;
			
			
			return risultato;
		} catch (Exception e) {
			MetodiUtili.logEccezioni(e);
			return 1.0;
		}
	}
	
	/**
	 * Same computation with calcolaMultiplo fixed to true.
	 */
	public double calcolaProfessionisti(Integer chiave, boolean differRetrib, double parametroNorma1, double parametroNorma2, String campo1, String campo2, String campoParametro, Hashtable ht) {
		return calcolaProfessionisti(chiave, differRetrib, parametroNorma1, parametroNorma2, campo1, campo2, campoParametro, ht, true);
	}
	
	// il mattone si deduce dal codice studio o dai campi presenti
	public int individuaMattone(Hashtable ht) {
		int selezione = 0;
		// The table must hold a String under CodiceStudio. A missing entry makes equalsIgnoreCase
		// throw NullPointerException, a non-String value causes ClassCastException, and neither is
		// caught here.
		String tipoStudio = (String)ht.get("CodiceStudio");
		
		// Study codes are checked before any field key, so SM80U, SG93U and TG82U win even when
		// layout fields are present.
		if(tipoStudio.equalsIgnoreCase("SM80U")) {
			selezione = MATTONE_SM80U;
		}
		else if(tipoStudio.equalsIgnoreCase("SG93U")) {
			selezione = MATTONE_SG93U;
		}
		else if(tipoStudio.equalsIgnoreCase("TG82U")){
			selezione = MATTONE_TG82U;
		}	
		else if(ht.containsKey("A01901")) {
			selezione = MATTONE_A08;
		}	
		else if(ht.containsKey("A01801")) {
			// A01801 alone gives A07; with A01702 also present it gives A02.
			if(ht.containsKey("A01702")) {
				selezione = MATTONE_A02;
			}
			else {
				selezione = MATTONE_A07;
			}
		}
		else if(ht.containsKey("A01701")) {
			selezione = MATTONE_A01;
		}
		else if(ht.containsKey("A01601")) {
			selezione = MATTONE_PERSONALE_16;
		}
		else if(ht.containsKey("A01401")) {
			selezione = MATTONE_A09;
		}
		else if(ht.containsKey("A01301")) {
			if(ht.containsKey("A00602")) {
				selezione = MATTONE_A04;
			}
			else {
				selezione = MATTONE_A03;
			}
		}
		else if(ht.containsKey("A01201")) {
			if(ht.containsKey("A00502")) {
				selezione = MATTONE_A06;
			}
			else {
				selezione = MATTONE_TG73A;
			}
		}
		else {
			// When none of the tested keys is present, the method falls back to A05.
			selezione = MATTONE_A05;
		}
		return selezione;
	}
	
	/**
	 * Unit term carrying the weighting, for example "1*0,5".
	 */
	public String getUnoIniziale() {
		return "1*" + pondCampi;
	}
	
	/**
	 * Sums the layout's leading day fields and divides by 312; layout A04, for instance, sums
	 * three fields. No weighting is applied, and a tipo outside 1 to 14 yields "0".
	 */
	public String getDipendenti(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
		case MATTONE_TG82U:
			formula = "(A00101+A00201+A00301+A00401+A00501+A00601+A00701+A00801)/312";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
			formula = "(A00101+A00201+A00301+A00401+A00501+A00601+A00701+A00801+A00901)/312";
			break;
		case MATTONE_A03:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "(A00101+A00201+A00301+A00401)/312";
			break;
		case MATTONE_A04:
		case MATTONE_TG73A:
			formula = "(A00101+A00201+A00301)/312";
			break;
		case MATTONE_A05:
		case MATTONE_A06:
			formula = "(A00101+A00201)/312";
			break;
		case MATTONE_SG93U:
			formula = "(A00101+A00201+A00301+A00401+A00501)/312";
			break;
		case MATTONE_PERSONALE_16:
			formula = "(A00101+A00201+A00301+A00401+A00501+A00601)/312";
			break;
		}
		return formula;
	}
	
	/**
	 * Returns one field per layout, the one right after the last field getDipendenti sums for that
	 * layout. For example, A06 sums A00101 and A00201, so this returns A00301.
	 */
	public String getCoCoCoPrevImp(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
		case MATTONE_TG82U:
			formula = "A00901";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
			formula = "A01001";
			break;
		case MATTONE_A03:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "A00501";
			break;
		case MATTONE_A04:
		case MATTONE_TG73A:
			formula = "A00401";
			break;
		case MATTONE_A05:
		case MATTONE_A06:
			formula = "A00301";
			break;
		case MATTONE_SG93U:
			formula = "A00601";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A00701";
			break;
		}
		// The weighting is appended after the switch, so an unmatched tipo still returns "0*"
		// followed by the weighting.
		return formula + "*" + pondCampi;
	}
	
	/**
	 * Returns the field right after getCoCoCoPrevImp's field for each layout, without weighting.
	 */
	public String getCoCoCoDiversi(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
		case MATTONE_TG82U:
			formula = "A01001";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
			formula = "A01101";
			break;
		case MATTONE_A03:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "A00601";
			break;
		case MATTONE_A04:
		case MATTONE_TG73A:
			formula = "A00501";
			break;
		case MATTONE_A05:
		case MATTONE_A06:
			formula = "A00401";
			break;
		case MATTONE_SG93U:
			formula = "A00701";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A00801";
			break;
		}
		return formula;
	}
	
	
	/**
	 * Reads percentage fields, whose codes end in 02, and divides them by 100. A05 has no such
	 * field and yields "0".
	 */
	public String getCoFamiliari(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "A01102/100";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
		case MATTONE_TG82U:
			formula = "A01202/100";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "A00702/100";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "A00602/100";
			break;
		case MATTONE_SG93U:
			formula = "A00902/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A01002/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Returns the percentage field that follows getCoFamiliari's field in each layout, also
	 * divided by 100.
	 */
	public String getFamiliariDiversi(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "A01202/100";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
		case MATTONE_TG82U:
			formula = "A01302/100";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "A00802/100";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "A00702/100";
			break;
		case MATTONE_SG93U:
			formula = "A01002/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A01102/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Adds the two percentage fields after getFamiliariDiversi's field and divides by 100. For
	 * example, A03 gives (A00902+A01002)/100.
	 */
	public String getAssociati(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "(A01302+A01402)/100";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
		case MATTONE_TG82U:
			formula = "(A01402+A01502)/100";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "(A00902+A01002)/100";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "(A00802+A00902)/100";
			break;
		case MATTONE_SG93U:
			formula = "(A01102+A01202)/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "(A01202+A01302)/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Adds the next two percentage fields after getAssociati's pair and divides by 100.
	 */
	public String getSoci(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "(A01502+A01602)/100";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
        case MATTONE_TG82U:
			formula = "(A01602+A01702)/100";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "(A01102+A01202)/100";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "(A01002+A01102)/100";
			break;
		case MATTONE_SG93U:
			formula = "(A01302+A01402)/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "(A01402+A01502)/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Uses only the first field of getSoci's pair for each layout, divided by 100.
	 */
	public String getSociPrevImp(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "(A01502)/100";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
        case MATTONE_TG82U:
			formula = "(A01602)/100";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "(A01102)/100";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "(A01002)/100";
			break;
		case MATTONE_SG93U:
			formula = "(A01302)/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "(A01402)/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Weighted count field that reuses the key individuaMattone tests for the layout, such as
	 * A01301 for A03 and A01801 for A02. For A05 it returns "0*" with the weighting.
	 */
	public String getAmmNonSoci(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
			formula = "A01701";
			break;
		case MATTONE_A02:
		case MATTONE_A08:
        case MATTONE_TG82U:
			formula = "A01801";
			break;
		case MATTONE_A03:
		case MATTONE_A04:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "A01301";
			break;
		case MATTONE_A05:
			formula = "0";
			break;
		case MATTONE_A06:
		case MATTONE_TG73A:
			formula = "A01201";
			break;
		case MATTONE_SG93U:
			formula = "A01501";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A01601";
			break;
		}
		return formula + "*" + pondCampi;
	}
	
	/**
	 * Only A04, A05, A06, SG93U, TG82U and PERSONALE_16 get a percentage field. Layouts listed
	 * with "0", and TG73A, which has no case, all yield "0".
	 */
	public String getSociOAssociati(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A01:
		case MATTONE_A07:
		case MATTONE_A02:
		case MATTONE_A08:
		case MATTONE_A03:
		case MATTONE_A09:
		case MATTONE_SM80U:
			formula = "0";
			break;
		case MATTONE_A04:
			formula = "A00602/100";
			break;
		case MATTONE_A05:
		case MATTONE_A06:
			formula = "A00502/100";
			break;
		case MATTONE_SG93U:
			formula = "A00802/100";
			break;
		case MATTONE_TG82U:
			formula = "A01102/100";
			break;
		case MATTONE_PERSONALE_16:
			formula = "A00902/100";
			break;
		}
		return formula;
	}
	
	/**
	 * Suspension days divided by 312, only for A07, A08 and A09. Each uses the key
	 * individuaMattone tests when choosing that layout.
	 */
	public String getGiornateSospensione(int tipo) {
		String formula = "0";
		switch (tipo) {
		case MATTONE_A07:
			formula = "A01801/312";
			break;

		case MATTONE_A08:
			formula = "A01901/312";
			break;
		case MATTONE_A09:
			formula = "A01401/312";
			break;
		}
		return formula;
	}
	
	/**
	 * Sums count fields, ending in 01, in place of percentages, and the two branches use different
	 * field sets. For example, A06 gives A00301+A00601+A00801 for individuals and
	 * A00301+A00801+A01001+A01201 otherwise.
	 */
	public String getNumeroFamAssocSoci(int tipo, boolean personaFisica ) {
		String formula = "0";
		if(personaFisica) {
			switch (tipo) {
			case MATTONE_A01:
			case MATTONE_A07:
				formula = "A00901+A01101+A01301";
				break;
			case MATTONE_A02:
			case MATTONE_A08:
				formula = "A01001+A01201+A01401";
				break;
			case MATTONE_A03:
			case MATTONE_A09:
				formula = "A00501+A00701+A00901";
				break;
			case MATTONE_A04:
				formula = "A00401+A00701+A00901";
				break;
			case MATTONE_A05:
				formula = "A00301";
				break;
			case MATTONE_A06:
				formula = "A00301+A00601+A00801";
				break;
			case MATTONE_SG93U:
				formula = "A00601+A00901+A01101";
				break;
			case MATTONE_TG82U:
				formula = "A00901+A01201+A01401";
				break;
			case MATTONE_PERSONALE_16:
				formula = "A00701+A01001+A01201";
				break;	
			case MATTONE_SM80U:
				formula = "A00701+A00901";
				break;	
			case MATTONE_TG73A:
				formula = "A00401+A00601+A00801";
				break;
			}
		}
		else {
			switch (tipo) {
			case MATTONE_A01:
			case MATTONE_A07:
				formula = "A00901+A01301+A01501+A01701";
				break;
			case MATTONE_A02:
			case MATTONE_A08:
    			formula = "A01001+A01401+A01601+A01801";
				break;
			case MATTONE_A03:
			case MATTONE_A09:
				formula = "A00501+A00901+A01101+A01301";
				break;
			case MATTONE_A04:
				formula = "A00401+A00901+A01101+A01301";
				break;
			case MATTONE_A05:
				formula = "A00301";
				break;
			case MATTONE_A06:
				formula = "A00301+A00801+A01001+A01201";
				break;	
			case MATTONE_SG93U:
				formula = "A00601+A01101+A01301+A01501";
				break;
			case MATTONE_TG82U:
				formula = "A00901+A01401+A01601+A01801";
				break;
			case MATTONE_PERSONALE_16:
				formula = "A00701+A01201+A01401+A01601";
				break;
			case MATTONE_SM80U:
				formula = "A00901+A01101+A01301";
				break;		
			case MATTONE_TG73A:
				formula = "A00401+A00801+A01001+A01201";
				break;
			}
		
		}
		// The parentheses make the weighting multiply the whole sum, giving "(A00301)*0,5" for A05
		// with weighting 0.5. An unmatched tipo returns "(0)*" with the weighting.
		return "(" + formula + ")" + "*" + pondCampi;
	}
	
	/**
	 * Evaluates the general term list for the layout detected in the table and never returns less
	 * than 1. The individual branch starts with a bare "1" rather than the weighted unit term used
	 * by formulaGenerale.
	 */
	public double calcolaPerNormalita(Hashtable ht, boolean personaFisica) {
		String formula = "";
		double risultato = 0.0;
		int tipo = individuaMattone(ht);
		if(personaFisica) {
			formula = "1" + "+" + getDipendenti(tipo) + "+" +
					  getCoCoCoPrevImp(tipo) + "+" + getCoFamiliari(tipo) + "+" +
					  getFamiliariDiversi(tipo) + "+" + getAssociati(tipo);
	    }
		else {
			// The non-individual sum leaves out getCoFamiliari but adds getSoci and the weighted
			// getAmmNonSoci.
			formula = getDipendenti(tipo) + "+" +
			  getCoCoCoPrevImp(tipo) + "+" +
			  getFamiliariDiversi(tipo) + "+" + 
			  getAssociati(tipo) + "+" +
			  getSoci(tipo) + "+" +
			  getAmmNonSoci(tipo);
		}		
		risultato = calcola(formula,ht);
		// For example, a computed 0.4 is raised to 1, while 2.3 is kept as is.
		if(risultato < 1)
			risultato = 1;
		return risultato;
	}	
	
	/**
	 * Returns unevaluated text with the same terms as calcolaPerNormalita, but with the weighted
	 * unit term and for a layout chosen by the caller.
	 */
	public String formulaGenerale(int tipo, boolean personaFisica ) {
		String formula = "";
		if(personaFisica) {
			formula = getUnoIniziale() + "+" + getDipendenti(tipo) + "+" +
						  getCoCoCoPrevImp(tipo) + "+" + getCoFamiliari(tipo) + "+" +
						  getFamiliariDiversi(tipo) + "+" + getAssociati(tipo); 
	    }
		else {
			formula = getDipendenti(tipo) + "+" +
			  getCoCoCoPrevImp(tipo) + "+" +
			  getFamiliariDiversi(tipo) + "+" + 
			  getAssociati(tipo) + "+" +
			  getSoci(tipo) + "+" +
			  getAmmNonSoci(tipo);
			
		}		
		
		return formula;
	}
	
	/**
	 * Broader than formulaGenerale: both branches include getCoCoCoDiversi, getCoFamiliari,
	 * getSoci and getAmmNonSoci. Individuals additionally get the weighted unit term in front.
	 */
	public String formulaGeneraleAD(int tipo, boolean personaFisica ) {
		String formula = getDipendenti(tipo) + "+" +
							getCoCoCoPrevImp(tipo) + "+" +
							getCoCoCoDiversi(tipo) + "+" +
							getCoFamiliari(tipo) + "+" +
							getFamiliariDiversi(tipo) + "+" +
							getAssociati(tipo) + "+" +
							getSoci(tipo) + "+" +
							getAmmNonSoci(tipo);
		if(personaFisica)	{
				formula = getUnoIniziale() + "+" + formula;
		}
		return formula;
	}
	
	
	
	/**
	 * Uses the count sum from getNumeroFamAssocSoci in place of the percentage getters. With
	 * weighting 0.5, individuals in A05 get "1*0,5+(A00101+A00201)/312+(A00301)*0,5".
	 */
	public String formulaSenzaPercentuali(int tipo, boolean personaFisica) {
		String formula = "";
		if(personaFisica) {
			formula = getUnoIniziale() + "+" + getDipendenti(tipo) + "+" +
					  getNumeroFamAssocSoci(tipo, personaFisica);
	    }
		else {
			formula = getDipendenti(tipo) + "+" +
			  getNumeroFamAssocSoci(tipo, personaFisica); 
		}	
		return formula;
	}
	
}
