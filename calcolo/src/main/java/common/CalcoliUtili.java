/*
 * Computes derived accounting quantities for a sector study from a Hashtable of field values keyed
 * by form field codes. Every figure is read through getDoubleValue. It turns a generic name such
 * as ACQUISTI into the field code for the current study, using the static mappaturaCampiContabili
 * table, which caricaMappaturaCampiContabile fills on the first miss. Index 1 of that table is
 * used when UtilityGerico.isStudio2007 accepts CodiceStudio, and index 0 otherwise. Composite
 * methods such as getCvProd, getValoreAggiunto and calcolaCoefficente are built from the simpler
 * ones. Most public methods catch failures, pass them to MetodiUtili.logEccezioni and return
 * whatever they had computed so far, usually 0.
 */
package common;

import java.util.Hashtable;

import libreria.gerico.UtilityGerico;

/**
 * Holds only static members, and the shared map is its one piece of state, so every caller sees
 * the same field-code mapping.
 */
public class CalcoliUtili implements IConstCodiciCampo {
	/**
	 * Maps a generic name to a two-element String array of field codes: index 0 for ordinary
	 * studies and index 1 for 2007 studies. It starts empty and is filled in one go by
	 * caricaMappaturaCampiContabile.
	 */
	public static Hashtable mappaturaCampiContabili = new Hashtable();
	
	/**
	 * Resolves a generic name or a raw field code to a number from campi. It throws instead of
	 * defaulting, and each caller in this class invokes it inside a try block that logs the
	 * failure and falls back.
	 */
	public static double getDoubleValue(String codice, Hashtable campi) throws Exception{
		
		String codiceCampo;
		// A miss reloads every entry, and the new arrays hold the same codes as before. A code
		// that is not a generic name, such as G00701, X00301 or MaggiorCV, therefore triggers a
		// full reload on each call.
		if (!mappaturaCampiContabili.containsKey(codice)){
			caricaMappaturaCampiContabile();
		}
		// This second check comes after the load. Names in the table are translated according to
		// the study type, and anything else falls through and is used as the field code itself.
		if(mappaturaCampiContabili.containsKey(codice)){
			String[] valori = (String[]) mappaturaCampiContabili.get(codice);
			// Example: for ACQUISTI a 2007 study reads F00901 and any other study reads F01401.
			// F01401 is also the 2007 code for RICAVI_85AB, so choosing the wrong index reads a
			// different quantity without any error.
			if(UtilityGerico.isStudio2007((String)campi.get("CodiceStudio"))){
				codiceCampo = valori[1];
			}else{
				codiceCampo = valori[0];
			}
		}else{
			codiceCampo = codice;
		}
		// Values may arrive as Double or as String. A String such as "1500.50" is parsed, and a
		// non-numeric one makes parseDouble throw NumberFormatException to the caller.
		Object valore = campi.get(codiceCampo);
		if(valore instanceof Double){
			return ((Double)valore).doubleValue();
		}else if(valore instanceof String){
			return Double.parseDouble((String)valore);
		}else{
			// A missing field (null) or any other type ends here. The tax code and the resolved
			// field code go to standard error, then a bare Exception is thrown.
			System.err.println("Metodo: CalcoliUtili.getDoubleValue, CF: "+campi.get("CodiceFiscale"));
			System.err.println("Codice in errore passato: "+codiceCampo);
			throw new Exception();
		}
	}
	
	/**
	 * Ritorna il calcolo del CV.
	 */
	public static double getCv(Hashtable campi){
		double risultato=0;
		try{			
			// CV is opening stock plus purchases minus closing stock, plus MaggiorCV, which is not
			// in the mapping and is read under that literal key. If only MaggiorCV is missing, the
			// partial value survives: 1000 + 5000 - 2000 returns 4000.
			risultato = getDoubleValue("ESISTENZE_NON_ULTRA", campi) + getDoubleValue("ACQUISTI", campi) - getDoubleValue("RIMANENZE_NON_ULTRA", campi);
			risultato += getDoubleValue("MaggiorCV", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il Cv, mai negativo.
	 */
	public static double getCvCond(Hashtable campi){
		double risultato=0;
		try{			
			// Clamps at zero: a getCv result of -300 becomes 0, while 4000 stays 4000.
			risultato = Math.max(getCv(campi), 0);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del Cv Prod.
	 */
	public static double getCvProd(Hashtable campi){
		double risultato=0;
		try{			
			// The sum is assigned only after both terms are read. If COSTO_PROD_SER fails, the
			// method returns 0 rather than the CV alone.
			risultato = getCv(campi) + getDoubleValue("COSTO_PROD_SER", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il Cv Prod, mai negativo.
	 */
	public static double getCvProdCond(Hashtable campi){
		double risultato=0;
		try{			
			// Uses the unclamped getCvProd and clamps the total, so production costs can offset a
			// negative CV before the floor applies: a CV of -300 plus 500 gives 200, not 500.
			risultato = Math.max(getCvProd(campi), 0);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del Cv Prose.
	 */
	public static double getCvProse(Hashtable campi){
		double risultato=0;
		try{			
			// Extends the unclamped getCvProd with service purchases, so this result can be
			// negative.
			risultato = getCvProd(campi) + getDoubleValue("SPESE_ACQ_SER", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del Cv Aggi.
	 */
	public static double getCvAggi(Hashtable campi){
		double risultato=0;
		try{			
			// Opening minus closing stock plus purchases for the AGGI items, floored at 0. For
			// example, 200 - 500 + 100 = -200 returns 0.
			risultato = Math.max(getDoubleValue("ESISTENZE_AGGI", campi) - getDoubleValue("RIMANENZE_AGGI", campi) + getDoubleValue("ACQUISTI_AGGI", campi), 0);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del'abbattimento Spese.
	 */
	public static double calcolaAbbattimentoF12(Hashtable campi){
		double risultato=0;
		try{
			// Employee costs plus apprentice reductions minus apprentice costs. The two apprentice
			// names map to X00101 and X00201 for every study type.
			risultato = getDoubleValue("SPESE_LAV_DIP", campi) + getDoubleValue("RIDUZIONI_APPRENDISTI", campi) - getDoubleValue("SPESE_APPRENDISTI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		
		return risultato;
	}
	
	/**
	 * Ritorna le spese per lavoro dipendente.
	 */
	public static double getSpeseLavDip(Hashtable campi){
		double risultato=0;
		try{			
			// Like the other single-field getters below, this returns 0 when the field is missing
			// or not numeric, so a real 0 cannot be told apart from a failed read.
			risultato = getDoubleValue("SPESE_LAV_DIP", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del coefficente.
	 */
	public static double calcolaCoefficente(Hashtable campi){
		double risultato=0;
		try{
			double valoreIniziale = 0;
			double cvAggi = getCvAggi(campi);
			// These helpers swallow their own errors, so a missing field here contributes 0
			// instead of aborting the ratio.
			double ricaviArt85ab = getRicaviArt85ab(campi);
			double ricaviAggi = getRicaviAggi(campi);
			double cvProdCond;
			String codiceStudio = (String)campi.get("CodiceStudio");
			// SM80U and SM85U use the floored CV without production service costs, and every other
			// study uses the floored CV Prod. A missing CodiceStudio raises a NullPointerException
			// here, which is caught below, and the result is 0.
			if(codiceStudio.equals("SM80U") || codiceStudio.equals("SM85U")){
				cvProdCond = getCvCond(campi);
			}else{
				cvProdCond = getCvProdCond(campi);
			}
			
			// The share of the AGGI margin in the total margin. Example: ricaviAggi 1000, cvAggi
			// 200, ricaviArt85ab 5000 and cvProdCond 3000 give 800 / 2800 ≈ 0.2857. Double
			// division does not throw, so a zero denominator yields Infinity or NaN, not 0.
			risultato = (ricaviAggi-cvAggi) / (ricaviArt85ab - cvProdCond + ricaviAggi - cvAggi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna i ricavi per aggi.
	 */
	public static double getRicaviAggi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RICAVI_AGGI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna i ricavi art. 85 ab.
	 */
	public static double getRicaviArt85ab(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RICAVI_85AB", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le spese Acquisti Servizi.
	 */
	public static double getSpeseAcquistiServizi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("SPESE_ACQ_SER", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna gli altri Proventi.
	 */
	public static double getAltriProventi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ALTRI_PROVENTI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna gli altri Proventi art. 85 f.
	 */
	public static double getAltriProventi85F(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ALTRI_PROVENTI_85F", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna l'Adeguamento.
	 */
	public static double getAdeguamento(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ADEGUAMENTO", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna l'acquisti AGGI.
	 */
	public static double getAcquistiAggi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ACQUISTI_AGGI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le rimanenze AGGI.
	 */
	public static double getRimanenzeAggi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_AGGI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le esistenze AGGI.
	 */
	public static double getEsistenzeAggi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ESISTENZE_AGGI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna l'Altri costi servizi.
	 */
	public static double getAltriCostiServizi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ALTRI_COSTI_SERV", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna gli Accantonamenti.
	 */
	public static double getAccantonamenti(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ACCANTONAMENTI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna la componente negativa relativa al costo di produzione.
	 */
	public static double getCostoProduzioneServizi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("COSTO_PROD_SER", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il valore dei Servizi.
	 */
	public static double getServizi(Hashtable campi){
		double risultato=0;
		try{			
			// Sums the three service cost components, and a failure in any one of them returns 0
			// for the whole sum.
			risultato = getDoubleValue("COSTO_PROD_SER", campi) + getDoubleValue("SPESE_ACQ_SER", campi) + getDoubleValue("ALTRI_COSTI_SERV", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	
	
	/**
	 * Ritorna le altre componenti negative.
	 */
	public static double getAltreComponentiNegative(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ALTRE_COMP_NEG", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna Oneri Diversi.
	 */
	public static double getOneriDiversi(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ONERI_DIVERSI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il costo godimento beni di terzi.
	 */
	public static double getCostoGodBeniTer(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("COSTO_GOD_BENI_TER", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il costo godimento beni di terzi per canoni.
	 */
	public static double getCostoGodBeniTerCanoni(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("COSTO_GOD_BENI_TER_CANONI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il costo godimento beni di terzi per locazione.
	 */
	public static double getCostoGodBeniTerLocazione(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("COSTO_GOD_BENI_TER_LOCAZIONE", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le rimanenze Ultra.
	 */
	public static double getRimanenzeUltra(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_ULTRA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le rimanenze Ultra Art.93.
	 */
	public static double getRimanenzeUltraArt93(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_ULTRA_ART93", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le esistenze Ultra.
	 */
	public static double getEsistenzeUltra(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ESISTENZE_ULTRA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * ritorna le esistenze Ultra Art.93.
	 */
	public static double getEsistenzeUltraArt93(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ESISTENZE_ULTRA_ART93", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * ritorna le rimanenze extra ultra per prod fin.
	 */
	public static double getRimanenzeNonUltraProdFin(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_NON_ULTRA_PROD_FIN", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le esistenze extra ultra per prod fin.
	 */
	public static double getEsistenzeNonUltraProdFin(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ESISTENZE_NON_ULTRA_PROD_FIN", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le rimanenze extra ultra.
	 */
	public static double getRimanenzeNonUltra(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_NON_ULTRA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna la esistenze extra ultra.
	 */
	public static double getEsistenzeNonUltra(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ESISTENZE_NON_ULTRA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna gli acquisti.
	 */
	public static double getAcquisti(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("ACQUISTI", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna la differenza tra esistenze Ultra e Ultra Art.93.
	 */
	public static double getEsistenze(Hashtable campi){
		double risultato=0;
		try{			
			// Ultra-annual opening stock minus its art. 93 portion; getRimanenze below does the
			// same for closing stock. Both feed getRicaviEdilizia.
			risultato = getDoubleValue("ESISTENZE_ULTRA", campi) - getDoubleValue("ESISTENZE_ULTRA_ART93", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	
	/**
	 * Ritorna la differenza tra rimanenze Ultra e Ultra Art.93.
	 */
	public static double getRimanenze(Hashtable campi){
		double risultato=0;
		try{			
			risultato = getDoubleValue("RIMANENZE_ULTRA", campi) - getDoubleValue("RIMANENZE_ULTRA_ART93", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del Ricavi Dichiarati.
	 */
	public static double getRicavoDichiarato(Hashtable campi){
		double risultato=0;
		try{		
			// Declared revenue is art. 85 revenue plus other income minus the 85F part of other
			// income, for example 10000 + 500 - 200 = 10300. getRicaviArt85ab returns 0 on its own
			// failure, so only the other two reads can abort this sum.
			risultato = getRicaviArt85ab(campi) + getDoubleValue("ALTRI_PROVENTI", campi) - getDoubleValue("ALTRI_PROVENTI_85F", campi) ;
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo del Ricavi, mai negativo.
	 */
	public static double getRicavi(Hashtable campi, int condizione){
		// Floors getRicaviEdilizia at 0. No try block is needed because that method catches its
		// own errors.
		return Math.max(0, getRicaviEdilizia(campi, condizione));
	}
	
	/**
	 * Ritorna il calcolo Ricavi.
	 */
	public static double getRicaviEdilizia(Hashtable campi, int condizione){
		double risultato=0;
		try{
			// con condizione 2 i ricavi si leggono direttamente dal campo G00701
			if(condizione == 2){
				// G00701 is not in the mapping, so it is read under that literal code for both
				// study types.
				risultato = getDoubleValue("G00701", campi);
			}else{
				double esistenze = getEsistenze(campi);
				double rimanenze = getRimanenze(campi);				
				// Otherwise declared revenue is adjusted by the change in ultra-annual stock:
				// declared 10300, closing 800 and opening 500 give 10600.
				risultato = getRicavoDichiarato(campi) + rimanenze - esistenze;
			}
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il calcolo Esenzione Iva.
	 */
	public static double getEsenzioneIva(Hashtable campi){
		double risultato=0;
		try{
			risultato = getDoubleValue("ESENZIONE_IVA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna l'Iva in percentuale sul volume d'affari e sulle altre operazioni.
	 */
	public static double getCalcoloIva(Hashtable campi){
		double risultato=0;
		double denominatore = 0;
		try{
			// Output VAT on taxable and entertainment operations, minus other VAT. The denominator
			// is business volume plus other operations.
			risultato = getDoubleValue("IVA_OPER_IMPONIBILI", campi) + getDoubleValue("IVA_OPER_INTRATTENIMENTO", campi) - getDoubleValue("ALTRA_IVA", campi) ;
			denominatore = getDoubleValue("VOLUME_AFFARI", campi) + getDoubleValue("ALTRE_OPERAZIONI_IVA", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		// The division sits outside the try, so a failed read can leave the denominator at 0 and
		// give NaN or Infinity instead of 0. Example: (220 + 0 - 20) / (1000 + 0) * 100 = 20.
		return risultato/denominatore*100;
	}
	
	/**
	 * Ritorna il GM.
	 */
	public static double getGm(Hashtable campi){
		double risultato = 0;
		try{
			// Average of opening and closing non-ultra-annual stock: (1200 + 800) / 2 = 1000.
			risultato = (getDoubleValue("ESISTENZE_NON_ULTRA", campi) + getDoubleValue("RIMANENZE_NON_ULTRA", campi)) / 2; 					
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna il valore dei Beni strumentali.
	 */
	public static double getStock(Hashtable campi){
		double risultato=0;
		try{
			// Returns the instrumental goods value unchanged; getStockSconti and
			// getBeniStrumentaliMobili adjust the same field.
			risultato = getDoubleValue("VAL_BENI_STRUM", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * Ritorna il valore dei Beni strumentali meno X00301 e piu' X00401.
	 */
	public static double getStockSconti(Hashtable campi){
		double risultato=0;
		try{
			// X00301 and X00401 are not in the mapping and are read under those literal codes for
			// any study type.
			risultato = getDoubleValue("VAL_BENI_STRUM", campi) - getDoubleValue("X00301", campi) + getDoubleValue("X00401", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * Ritorna il Valore aggiunto. 
	 * Ricavi - Costi acquisti di produzioni - spese servizi
	 */
	public static double getValoreAggiunto(Hashtable campi, int condizione ){
		double risultato=0;
		try{
			// Revenue is floored by getRicavi, but CV Prod is not, so a negative CV Prod raises
			// the value added. Example: 10600 - 4500 - 1000 = 5100.
			risultato = getRicavi(campi, condizione) - getCvProd(campi) - getDoubleValue("SPESE_ACQ_SER",campi );
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * Ritorna il Valore aggiunto.
	 * Ricavi - Costi acquisti di produzioni (mai negativi) - spese servizi
	 */
	public static double getValoreAggiunto2005(Hashtable campi, int condizione ){
		double risultato=0;
		try{
			// Differs from getValoreAggiunto only in flooring CV Prod at 0. With a CV Prod of
			// -200, this returns revenue minus services, while the unclamped version adds the 200.
			risultato = getRicavi(campi,condizione ) - getCvProdCond(campi) - getDoubleValue("SPESE_ACQ_SER",campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
		
	/**
	 * Ritorna il valore dei Beni strumentali meno i costi per Beni Mobili in Locazione
	 */
	public static double getBeniStrumentaliMobili(Hashtable campi){
		double risultato=0;
		try{
			// Instrumental goods minus the leased part. The difference may be negative, and
			// getBeniStrumMobiliElevatoA floors it.
			risultato = getDoubleValue("VAL_BENI_STRUM", campi) - getDoubleValue("VAL_BENI_STRUM_LOCAZIONE", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * Ritorna il Ser-Dip.
	 */
	public static double getSerDip(Hashtable campi){
		double risultato=0;
		try{
			// Adds service purchases to calcolaAbbattimentoF12. If SPESE_ACQ_SER fails to read, 0
			// is returned rather than the first term.
			risultato = calcolaAbbattimentoF12(campi) + getDoubleValue("SPESE_ACQ_SER", campi) ;
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * Ritorna gli ammortamenti per Mobili e Strumenti.
	 */
	public static double getAmmortamentiMobStrum(Hashtable campi){
		double risultato=0;
		try{
			risultato = getDoubleValue("AMMORTAMENTI_MOB_STRUM", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return risultato;
	}
	
	/**
	 * Ritorna le int oneri fin.
	 */
	public static double getIntOneriFin(Hashtable campi){
		double risultato=0;
		try{
			risultato = getDoubleValue("INT_ONERI_FIN", campi);
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		return  risultato;
	}
	
	/**
	 * inizializza la mappa che collega il codice generico ai codici di campo:
	 * indice 0 per gli studi normali, indice 1 per gli studi 2007.
	 */
	private static void caricaMappaturaCampiContabile(){
		// Each put replaces any earlier array for its key, so repeated calls leave the same
		// content. Codes are reused across columns: F00101 is RICAVI_85AB at index 0 but
		// ESISTENZE_NON_ULTRA at index 1, so the two columns are not interchangeable.
		mappaturaCampiContabili.put("RICAVI_85AB",new String[]{"F00101","F01401"});
		mappaturaCampiContabili.put("ALTRI_PROVENTI",new String[]{"F00201","F01601"});
		mappaturaCampiContabili.put("ALTRI_PROVENTI_85F",new String[]{"F00202","F01602"});
		mappaturaCampiContabili.put("ADEGUAMENTO",new String[]{"F00301","F01701"});
		mappaturaCampiContabili.put("INCREM_IMMOB",new String[]{"F00401","F01801"});
		mappaturaCampiContabili.put("ALTRI_COMP_POS",new String[]{"F00501","F01901"});
		
		// The ultra-annual stock names point to a different code block for 2007 studies, except
		// RIMANENZE_ULTRA, which is F00701 in both columns.
		mappaturaCampiContabili.put("ESISTENZE_ULTRA",new String[]{"F00601","F00301"});
		mappaturaCampiContabili.put("ESISTENZE_ULTRA_ART93",new String[]{"F00602","F00401"});
		mappaturaCampiContabili.put("RIMANENZE_ULTRA",new String[]{"F00701","F00701"});
		mappaturaCampiContabili.put("RIMANENZE_ULTRA_ART93",new String[]{"F00702","F00801"});
		
		
		mappaturaCampiContabili.put("RICAVI_AGGI",new String[]{"F00801","F01501"});
		mappaturaCampiContabili.put("ESISTENZE_AGGI",new String[]{"F00901","F03201"});
		mappaturaCampiContabili.put("RIMANENZE_AGGI",new String[]{"F01001","F03301"});
		mappaturaCampiContabili.put("ACQUISTI_AGGI",new String[]{"F01101","F03101"});
		
		// In 2007 studies the non-ultra-annual stock, purchase and service names take the low
		// F00101 to F01301 codes, which ordinary studies use for revenue items.
		mappaturaCampiContabili.put("ESISTENZE_NON_ULTRA",new String[]{"F01201","F00101"});
		mappaturaCampiContabili.put("ESISTENZE_NON_ULTRA_PROD_FIN",new String[]{"000000","F00201"});
		mappaturaCampiContabili.put("RIMANENZE_NON_ULTRA",new String[]{"F01301","F00501"});
		mappaturaCampiContabili.put("RIMANENZE_NON_ULTRA_PROD_FIN",new String[]{"000000","F00601"});
		mappaturaCampiContabili.put("ACQUISTI",new String[]{"F01401","F00901"});
		mappaturaCampiContabili.put("COSTO_PROD_SER",new String[]{"F01501","F01001"});
		mappaturaCampiContabili.put("SPESE_ACQ_SER",new String[]{"F01601","F01301"});
		mappaturaCampiContabili.put("ALTRI_COSTI_SERV",new String[]{"F01701","F02101"});
		mappaturaCampiContabili.put("COSTO_GOD_BENI_TER",new String[]{"F01801","F02001"});
		mappaturaCampiContabili.put("COSTO_GOD_BENI_TER_CANONI",new String[]{"F01802","F02002"});
		mappaturaCampiContabili.put("COSTO_GOD_BENI_TER_LOCAZIONE",new String[]{"F01803","F02003"});
		mappaturaCampiContabili.put("CONT_COSTO_GOD_BENI_TER_LOC_FIN",new String[]{"F01804","ntf1"});
		
		mappaturaCampiContabili.put("SPESE_LAV_DIP",new String[]{"F01901","F01201"});
		mappaturaCampiContabili.put("SPESE_LAV_DIP_PROF",new String[]{"F01902","F01202"});
		mappaturaCampiContabili.put("SPESE_LAV_DIP_DISTAC",new String[]{"F01903","F01203"});
		
		
		mappaturaCampiContabili.put("AMMORTAMENTI",new String[]{"F02001","F02201"});
		mappaturaCampiContabili.put("AMMORTAMENTI_MOB_STRUM",new String[]{"F02002","F02202"});
		mappaturaCampiContabili.put("ACCANTONAMENTI",new String[]{"F02101","F02301"});
		mappaturaCampiContabili.put("ONERI_DIVERSI",new String[]{"F02201","F02401"});
		
		mappaturaCampiContabili.put("CONT_ONERI_DIVERSI_GIORNALI",new String[]{"F02202","ntf2"});
		mappaturaCampiContabili.put("CONT_ONERI_DIVERSI_OMAGGIO",new String[]{"F02203","ntf3"});
		mappaturaCampiContabili.put("CONT_ONERI_DIVERSI_GENERALI",new String[]{"F02204","ntf4"});
		
		mappaturaCampiContabili.put("ALTRE_COMP_NEG",new String[]{"F02301","F02501"});
		mappaturaCampiContabili.put("ALTRE_COMP_NEG_UTILI",new String[]{"F02302","ntf5"});
		mappaturaCampiContabili.put("RISULT_GEST_FIN",new String[]{"F02401","F02601"});
		mappaturaCampiContabili.put("INT_ONERI_FIN",new String[]{"F02501","F02701"});
		mappaturaCampiContabili.put("PROV_STRAORD",new String[]{"F02601","F02801"});
		mappaturaCampiContabili.put("ONERI_STRAORD",new String[]{"F02701","F02901"});
		mappaturaCampiContabili.put("REDD_IMPR",new String[]{"F02801","F03001"});
		
		// The instrumental goods and VAT names close the table; getStock, getBeniStrumentaliMobili
		// and getCalcoloIva read them.
		mappaturaCampiContabili.put("VAL_BENI_STRUM",new String[]{"F02901","F01101"});
		mappaturaCampiContabili.put("VAL_BENI_STRUM_LOCAZIONE",new String[]{"F02902","F01102"});
		mappaturaCampiContabili.put("ESENZIONE_IVA",new String[]{"F03001","F03401"});
		mappaturaCampiContabili.put("VOLUME_AFFARI",new String[]{"F03101","F03501"});
		mappaturaCampiContabili.put("ALTRE_OPERAZIONI_IVA",new String[]{"F03201","F03601"});
		mappaturaCampiContabili.put("IVA_OPER_IMPONIBILI",new String[]{"F03301","F03701"});
		mappaturaCampiContabili.put("IVA_OPER_INTRATTENIMENTO",new String[]{"F03401","F03801"});
		mappaturaCampiContabili.put("ALTRA_IVA",new String[]{"F03501","F03901"});
		mappaturaCampiContabili.put("SPESE_APPRENDISTI",new String[]{"X00101","X00101"});//COD generico
		mappaturaCampiContabili.put("RIDUZIONI_APPRENDISTI",new String[]{"X00201","X00201"});//COD generico

	}
	
	
	
	
	/**
	 * Ritorna il valore dei beni strumentali mobili elevato
	 * all'esponente passato. 
	 * Se il valore è negativo ritorna 0. 
	 */
	public static double getBeniStrumMobiliElevatoA(double esponente, Hashtable campi) throws Exception{
		double risultato = 0;
		// getBeniStrumentaliMobili catches its own errors and returns 0, so a failed read lands in
		// the zero case below.
		double beniStrumentaliMobili = getBeniStrumentaliMobili(campi);
		try{
			//se il valore è negativo evito di moltiplicare
			//l'esponente e di ritornare un numero comunque 
			//negativo.
			if(beniStrumentaliMobili > 0){
				beniStrumentaliMobili = Math.pow(beniStrumentaliMobili, esponente);
			}
		}catch(Exception e){
			MetodiUtili.logEccezioni(e);
		}
		// Only positive values are raised: 10000 with exponent 0.5 gives 100. A value of 0 skips
		// pow and is returned as 0 by the floor.
		return Math.max(beniStrumentaliMobili,0);
	}
}
