/*
 * String constants that name the keys under which values are kept in Hashtables, such as the
 * service table read by GestisciFormule. Implementing classes, as GestisciFormule does, use them
 * unqualified; its getDoubleValue prints the entry under CODE_FISCALE when a field lookup fails.
 * Hashtable lookups match these keys by exact, case-sensitive String equality, so changing a value
 * cuts off every entry stored under the old text.
 */
package common;

/**
 * Interface fields are implicitly public, static and final, so the modifiers on each line add
 * nothing; being compile-time constants, they are inlined into the classes that use them, which
 * must be recompiled after a change here.
 */
public interface IConstCodiciCampo {
	
	/**
	 * AnalizzaFormule.main puts the same "CodiceStudio" text as a literal key rather than through
	 * this constant, so a change here does not reach that table.
	 */
	public static final String CODE_STUDIO="CodiceStudio";
	/**
	 * GestisciFormule.getDoubleValue reads this key from the service table only to print it to
	 * System.err before throwing.
	 */
	public static final String CODE_FISCALE="CodiceFiscale";
	public static final String CODE_ATTIVITA="CodiceAttivita";
	public static final String CODE_PROGRESSIVO="Progressivo";
	public static final String CODE_MODELLO_DICHIARAZIONE="ModelloDichiarazione";
	public static final String CODE_ANNO="Anno";
	public static final String CODE_EURO="Euro";
	public static final String CODE_OMOCODICE="Omocodice";
	public static final String CODE_OMOFISCCAF2="OmocodiceCAF2";
	
	public static final String CODE_COGNOME="Cognome";
	public static final String CODE_NOME="Nome";
	public static final String CODE_DENOMINAZIONE="Denominazione";
	
	public static final String CODE_DESCRIZIONE="DescrCodAtt";
	public static final String CODE_TIPO_REDDITO="TipRedd";
	
	public static final String CODE_CALCOLABILE="FlagCalcolabilita";
	public static final String CODE_ANOMALIE="FlagAnomalie";
	public static final String CODE_RICAVO_STIMATO="RicavoStimatoCongruita";
	public static final String CODE_RICAVO_MINIMO="RicavoMinimoCongruita";
	public static final String CODE_RICAVO_STIMATO_SIMULATO="RicavoStimatoSimulato";
	public static final String CODE_RICAVO_MINIMO_SIMULATO="RicavoMinimoSimulato";
	public static final String CODE_ALIQUOTA_MEDIA="AliquotaMedia";
	public static final String CODE_IVA_DOVUTA_STIMATO="IvaDovutaStimato";
	public static final String CODE_IVA_DOVUTA_MINIMO="IvaDovutaMinimo";
	/**
	 * The value "Congruo" does not follow the constant name; lookups go by the value.
	 */
	public static final String CODE_NON_CONGRUITA="Congruo";
	public static final String CODE_RICHIESTA_MARGINALI="FlagRichiestaMarginalita";
	public static final String CODE_MARGINALITA="FlagMarginali";
	public static final String CODE_RIDUZIONE_TERR="FlagRiduzioneTerritoriale";
	public static final String CODE_RIDUZIONE_SOGG="FlagRiduzioneSoggettiva";
	public static final String CODE_NUMERO_QUADRI_MULTIPLI="QuadriMultipli";
	public static final String CODE_INIZIO_CESSAZIONE="InizioCessazione";
	public static final String CODE_MESI_ATTIVITA="MesiAttPerImp";
	public static final String CODE_COMUNE1="comune1QuadroMultiplo";
	public static final String CODE_PROVINCIA1="provincia1QuadroMultiplo";
	
	/**
	 * These two values are the only keys here shaped as one letter followed by five digits, the
	 * form GestisciFormule.calcolaEspressione reads as a field code, so they can appear inside a
	 * formula: in "A00101+X99901" the parser takes X, then the digits 99901, and looks up "X99901"
	 * in the service table.
	 */
	public static final String CODICE_RIDUZIONE_1="X99901";
	public static final String CODICE_RIDUZIONE_2="X99902";
	/**
	 *  Codice per l'incremento del magazzino
	 */
	public static final String CODICE_INCREMENTO_MAGAZZINO="MaggiorCV";
	
	
	//codice del ricavo stimato per il soggetto in stato di normalita
	public static final String CODE_RICAVO_STIMATO_NORMALITA="RicavoStimato";
	//codice del ricavo minimo per il soggetto in stato di normalita
	public static final String CODE_RICAVO_MINIMO_NORMALITA="RicavoMinimo";
	
	/**
	 * From here down, most values are the constant name without the CONT_ prefix, with the
	 * exceptions marked below.
	 */
	public static final String CONT_RICAVI_85AB="RICAVI_85AB";
	public static final String CONT_ALTRI_PROVENTI="ALTRI_PROVENTI";
	public static final String CONT_ALTRI_PROVENTI_85F="ALTRI_PROVENTI_85F";
	public static final String CONT_ADEGUAMENTO="ADEGUAMENTO";
	public static final String CONT_INCREM_IMMOB="INCREM_IMMOB";
	public static final String CONT_ALTRI_COMP_POS="ALTRI_COMP_POS";
	public static final String CONT_ESISTENZE_ULTRA="ESISTENZE_ULTRA";
	public static final String CONT_ESISTENZE_ULTRA_ART93="ESISTENZE_ULTRA_ART93";
	public static final String CONT_RIMANENZE_ULTRA="RIMANENZE_ULTRA";
	public static final String CONT_RIMANENZE_ULTRA_ART93="RIMANENZE_ULTRA_ART93";
	public static final String CONT_RICAVI_AGGI="RICAVI_AGGI";
	public static final String CONT_ESISTENZE_AGGI="ESISTENZE_AGGI";
	public static final String CONT_RIMANENZE_AGGI="RIMANENZE_AGGI";
	public static final String CONT_ACQUISTI_AGGI="ACQUISTI_AGGI";
	public static final String CONT_ESISTENZE_NON_ULTRA="ESISTENZE_NON_ULTRA";
	public static final String CONT_RIMANENZE_NON_ULTRA="RIMANENZE_NON_ULTRA";
	public static final String CONT_ESISTENZE_NON_ULTRA_PROD_FIN="ESISTENZE_NON_ULTRA_PROD_FIN";
	public static final String CONT_RIMANENZE_NON_ULTRA_PROD_FIN="RIMANENZE_NON_ULTRA_PROD_FIN";
	public static final String CONT_ACQUISTI="ACQUISTI";
	public static final String CONT_COSTO_PROD_SER="COSTO_PROD_SER";
	public static final String CONT_SPESE_ACQ_SER="SPESE_ACQ_SER";
	public static final String CONT_ALTRI_COSTI_SERV="ALTRI_COSTI_SERV";
	public static final String CONT_COSTO_GOD_BENI_TER="COSTO_GOD_BENI_TER";
	public static final String CONT_COSTO_GOD_BENI_TER_CANONI="COSTO_GOD_BENI_TER_CANONI";
	public static final String CONT_COSTO_GOD_BENI_TER_LOCAZIONE="COSTO_GOD_BENI_TER_LOCAZIONE";
	/**
	 * This value keeps the CONT_ prefix, unlike its neighbours, so a table entry must carry it
	 * too.
	 */
	public static final String CONT_COSTO_GOD_BENI_TER_LOC_FIN="CONT_COSTO_GOD_BENI_TER_LOC_FIN";
	public static final String CONT_SPESE_LAV_DIP="SPESE_LAV_DIP";
	public static final String CONT_SPESE_LAV_DIP_PROF="SPESE_LAV_DIP_PROF";
	public static final String CONT_SPESE_LAV_DIP_DISTAC="SPESE_LAV_DIP_DISTAC";
	public static final String CONT_AMMORTAMENTI="AMMORTAMENTI";
	public static final String CONT_AMMORTAMENTI_MOB_STRUM="AMMORTAMENTI_MOB_STRUM";
	public static final String CONT_ACCANTONAMENTI="ACCANTONAMENTI";
	public static final String CONT_ONERI_DIVERSI="ONERI_DIVERSI";
	/**
	 * These three values also keep the CONT_ prefix in their text.
	 */
	public static final String CONT_ONERI_DIVERSI_GIORNALI="CONT_ONERI_DIVERSI_GIORNALI";
	public static final String CONT_ONERI_DIVERSI_OMAGGIO="CONT_ONERI_DIVERSI_OMAGGIO";
	public static final String CONT_ONERI_DIVERSI_GENERALI="CONT_ONERI_DIVERSI_GENERALI";
	public static final String CONT_ALTRE_COMP_NEG="ALTRE_COMP_NEG";
	public static final String CONT_ALTRE_COMP_NEG_UTILI="ALTRE_COMP_NEG_UTILI";
	public static final String CONT_RISULT_GEST_FIN="RISULT_GEST_FIN";
	public static final String CONT_INT_ONERI_FIN="INT_ONERI_FIN";
	public static final String CONT_PROV_STRAORD="PROV_STRAORD";
	public static final String CONT_ONERI_STRAORD="ONERI_STRAORD";
	
	public static final String CONT_REDD_IMPR="REDD_IMPR";
	
	public static final String CONT_VAL_BENI_STRUM="VAL_BENI_STRUM";
	public static final String CONT_VAL_BENI_STRUM_LOCAZIONE="VAL_BENI_STRUM_LOCAZIONE";
	
	public static final String CONT_ESENZIONE_IVA="ESENZIONE_IVA";
	public static final String CONT_VOLUME_AFFARI="VOLUME_AFFARI";
	public static final String CONT_ALTRE_OPERAZIONI_IVA="ALTRE_OPERAZIONI_IVA";
	public static final String CONT_IVA_OPER_IMPONIBILI="IVA_OPER_IMPONIBILI";
	public static final String CONT_IVA_OPER_INTRATTENIMENTO="IVA_OPER_INTRATTENIMENTO";
	public static final String CONT_ALTRA_IVA="ALTRA_IVA";
	
		/**
		 * The value drops the _X01 suffix of the name, so lookups match "SPESE_APPRENDISTI" only.
		 */
		public static final String CONT_SPESE_APPRENDISTI_X01="SPESE_APPRENDISTI";

		/**
		 * Likewise, the value here has no _X02 suffix.
		 */
		public static final String CONT_RIDUZIONI_APPRENDISTI_X02="RIDUZIONI_APPRENDISTI";

}
