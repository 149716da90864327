/*
 * Extends Calcolo with three lists used by one calculation: a fixed array of 16 Italian group
 * descriptions, a vector of 26 values derived from input fields, and a vector of regression terms.
 * Field values are read through the inherited getDoubleValue and getSommaUnitaLocali.
 * getRegressione first stores a cluster lookup in the inherited terrCoerenza and reads 21
 * provincial minimums keyed by B00101. It then turns each D row's count and percentage into terms
 * floored at that row's minimum, appending per-row entries followed by sums of those terms. Both
 * vector methods log any exception and rethrow it.
 */
package calcolo;

import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Declares no fields of its own, so the only state it reads or writes, such as terrCoerenza, lives
 * in Calcolo.
 */
public class CalcoloUK03U extends Calcolo {
/**
 * The Hashtable goes unchanged to the Calcolo constructor; nothing else happens here.
 */
public CalcoloUK03U(Hashtable ric) {
	super(ric);
}
/**
 * A new array is built on each call, so a caller may change it without affecting later calls.
 * Nothing in this class ties a description to a group except its position, so reordering the
 * strings changes which group each text labels.
 */
public String[] getDescrizioniGruppiOmogenei() {
	return new String[]{
		"Geometri specializzati in attivita' di consulenza tecnica",
		"Geometri specializzati in perizie per banche e compagnie di assicurazione",
		"Geometri specializzati nell'area edile/recupero per imprenditori e societa'",
		"Geometri specializzati nell'area edile/recupero per clientela privata",
		"Studi di medio-grandi dimensioni",
		"Geometri specializzati in attivita' catastali",
		"Geometri che operano prevalentemente nell'area sicurezza/prevenzione incendi e calamita'",
		"Geometri che collaborano con studi tecnici",
		"Geometri che operano prevalentemente nell'area topografia, rilievo, misurazioni",
		"Studi di geometri di medie dimensioni",
		"Geometri specializzati nelle aree edile/recupero e catasto per clientela privata",
		"Studi di geometri specializzati nelle amministrazioni varie per condomini",
		"Geometri con attivita' diversificata che operano prevalentemente per imprenditori e societa'",
		"Geometri specializzati in stime e valutazioni per una clientela differenziata",
		"Geometri specializzati nell'area edile/recupero per imprese edili",
		"Geometri che operano prevalentemente per enti pubblici"
	};
}
/**
 * @return java.util.Vector
 */
public Vector getAD() throws Exception {

	// Each value's only identity is its position, marked by the inline tags 01 to 26, so inserting
	// or removing an entry shifts all later ones. Most entries are a single field or a sum of
	// fields. Several are scaled by a second field treated as a percentage, since it is divided by
	// 100. Entries 07 and 15 use the complement 100 minus D04001. Entry 16 uses D04001 itself.
	Vector regressioni = new Vector();
	// Worked numbers: with D03201 = 10, entry 19 is 10^3 / 1.0E4 = 0.1, and entry 09 multiplies
	// its three-field sum by (100 - 0.1) / 100 = 0.999. With D02501 = 20 and D04001 = 25, entry 15
	// is 400 / 100 × 75 / 100 = 3, entry 16 is 20 × 25 / 100 = 5, and entry 24 is 625 / 100 =
	// 6.25. With D00102 + D00202 = 1000 and D04201 = 40, entry 04 is 400. Entry 12 applies D02201
	// as a percentage to the same four-field sum that entry 20 reports unscaled.
	try {
		/*01*/ regressioni.addElement(new Double(getDoubleValue("A00101") + getDoubleValue("A00201")));
		/*02*/ regressioni.addElement(new Double(getDoubleValue("A00502")));
		/*03*/ regressioni.addElement(new Double(getSommaUnitaLocali("B00501")));
		/*04*/ regressioni.addElement(new Double((getDoubleValue("D00102") + getDoubleValue("D00202")) *
			getDoubleValue("D04201") / 100.0));
		/*05*/ regressioni.addElement(new Double(getDoubleValue("D00302")));
		/*06*/ regressioni.addElement(new Double(getDoubleValue("D00502")));
		/*07*/ regressioni.addElement(new Double(getDoubleValue("D01002") * (100.0 - getDoubleValue("D04001")) / 100.0));
		/*08*/ regressioni.addElement(new Double(getDoubleValue("D01102") + getDoubleValue("D01202")));
		/*09*/ regressioni.addElement(new Double((getDoubleValue("D01302") + getDoubleValue("D01402") + getDoubleValue("D01502")) *
			(100.0 - Math.pow(getDoubleValue("D03201"), 3.0) / 1.0E4) / 100.0));
		/*10*/ regressioni.addElement(new Double(getDoubleValue("D01602") + getDoubleValue("D01702") + getDoubleValue("D01802")));
		/*11*/ regressioni.addElement(new Double(getDoubleValue("D01902") + getDoubleValue("D02002")));
		/*12*/ regressioni.addElement(new Double(getDoubleValue("D02201") * (getDoubleValue("D03301") + getDoubleValue("D03701") + getDoubleValue("D03801") + getDoubleValue("D04101")) / 100.0));
		/*13*/ regressioni.addElement(new Double(getDoubleValue("D02301")));
		/*14*/ regressioni.addElement(new Double(getDoubleValue("D02401")));
		/*15*/ regressioni.addElement(new Double(Math.pow(getDoubleValue("D02501"), 2.0) / 100.0 * (100.0 - getDoubleValue("D04001")) / 100.0));
		/*16*/ regressioni.addElement(new Double(getDoubleValue("D02501") * getDoubleValue("D04001") / 100.0));
		/*17*/ regressioni.addElement(new Double(getDoubleValue("D02901")));
		/*18*/ regressioni.addElement(new Double(getDoubleValue("D03001")));
		/*19*/ regressioni.addElement(new Double(Math.pow(getDoubleValue("D03201"), 3.0) / 1.0E4));
		/*20*/ regressioni.addElement(new Double(getDoubleValue("D03301") + getDoubleValue("D03701") + getDoubleValue("D03801") + getDoubleValue("D04101")));
		/*21*/ regressioni.addElement(new Double(getDoubleValue("D03401") + getDoubleValue("D03501")));
		/*22*/ regressioni.addElement(new Double(getDoubleValue("D03601")));
		/*23*/ regressioni.addElement(new Double(getDoubleValue("D03901")));
		/*24*/ regressioni.addElement(new Double(Math.pow(getDoubleValue("D04001"), 2.0) / 100.0));
		/*25*/ regressioni.addElement(new Double(getDoubleValue("D04201")));
		/*26*/ regressioni.addElement(new Double(getDoubleValue("G00301")));
	} catch (Exception eccp) {
		// Any exception is logged and rethrown, so the vector never has fewer than 26 entries.
		common.MetodiUtili.logEccezioni(eccp);
		// Rethrowing the caught object keeps its original type and stack trace for the caller.
		throw eccp;
	}
	// Values are returned unrounded as Double objects.
	return regressioni;
}
/**
 * @return java.util.Vector
 */
public java.util.Vector getRegressione() throws Exception {

	// A fresh vector is built on each call. Consumers can tell its entries apart only by position,
	// so the order of the addElement calls below is part of the result.
	Vector prRegressione = new Vector();

	try {
		// cluster provinciale
		String[] valoriCluster;
		// The same single-key array drives both the cluster lookup and the minimum lookup, so both
		// use the value of B00101.
		valoriCluster = new String[] { "B00101" };
		// The cluster result goes into the inherited terrCoerenza before the minimums are read. It
		// is therefore already updated if a later step throws.
		terrCoerenza = getCluster("sgprovtr.txt", valoriCluster, true, true, 2, 5);

		// The minimums are read by position. The array must hold at least 21 values, D001 first. A
		// shorter array throws inside the try, and the exception is logged and rethrown.
		double[] minimiProvinciali = getMinimiProvincialiQuadroMultiplo(IConstMotore.FILE_MINIMI_PROVINCIALI_UK03U, "B00101", valoriCluster);

		// un minimo provinciale per ciascuna riga del quadro D, da D001 a D021
		double cmD001, cmD002, cmD003, cmD004, cmD005, cmD006, cmD007;
		double cmD008, cmD009, cmD010, cmD011, cmD012, cmD013, cmD014;
		double cmD015, cmD016, cmD017, cmD018, cmD019, cmD020, cmD021;
		
		// The index advances once per read, so cmD00n receives element n-1. The order of these
		// assignments is the whole mapping; swapping two lines would pair a row with another row's
		// minimum.
		int i=0;
		cmD001 = minimiProvinciali[ i++ ];
		cmD002 = minimiProvinciali[ i++ ];
		cmD003 = minimiProvinciali[ i++ ];
		cmD004 = minimiProvinciali[ i++ ];
		cmD005 = minimiProvinciali[ i++ ];
		cmD006 = minimiProvinciali[ i++ ];
		cmD007 = minimiProvinciali[ i++ ];

		cmD008 = minimiProvinciali[ i++ ];
		cmD009 = minimiProvinciali[ i++ ];
		cmD010 = minimiProvinciali[ i++ ];
		cmD011 = minimiProvinciali[ i++ ];
		cmD012 = minimiProvinciali[ i++ ];
		cmD013 = minimiProvinciali[ i++ ];
		cmD014 = minimiProvinciali[ i++ ];

		cmD015 = minimiProvinciali[ i++ ];
		cmD016 = minimiProvinciali[ i++ ];
		cmD017 = minimiProvinciali[ i++ ];
		cmD018 = minimiProvinciali[ i++ ];
		cmD019 = minimiProvinciali[ i++ ];
		cmD020 = minimiProvinciali[ i++ ];
		cmD021 = minimiProvinciali[ i++ ];
		
		// Every term below follows one pattern for a row n and a divisor k: max(G00701 × Dn02 /
		// 100 / Dn01, cmDn) / k × Dn01. Dn02 is used as a percentage of G00701, and dividing by
		// the count Dn01 gives a per-unit amount. That amount is raised to the provincial minimum
		// if lower, then scaled back by the count and divided by k. Example with k = 50: G00701 =
		// 100000, D00102 = 10, D00101 = 4 gives 2500 per unit. With cmD001 = 3000 the floor wins,
		// so the term is 3000 / 50 × 4 = 240.
		double pr_dis_s_clienti = 0.0;
		double pr_dis_s_vigili = 0.0;
		double pr_dis_s_regionale = 0.0;
		double pr_dis_s_nazionale = 0.0;
		double pr_dis_s_onorario = 0.0;
		double pr_dis_s_onorari_anno = 0.0;
		double pr_dis_s_catasto = 0.0;
		double pr_dis_s_tribunale = 0.0;
		double pr_dis_s_uff_tec_er = 0.0;
		double pr_dis_s_con_condominio = 0.0;
		double pr_dis_s_con_geometra = 0.0;
		double pr_dis_s_pubbliche = 0.0;
		double pr_dis_s_private = 0.0;
		double pr_dis_s_locali = 0.0;
		double pr_dis_s_regionali = 0.0;
		double pr_dis_s_progetti = 0.0;
		double pr_dis_s_pratiche_at = 0.0;
		double pr_dis_s_pratiche = 0.0;
		double pr_dis_s_sopral = 0.0;
		double pr_dis_s_contenzioso = 0.0;
		double pr_dis_s_esecutivi = 0.0;
		double pr_dis_s_rel_coll = 0.0;
		double pr_dis_s_cons_tec = 0.0;
		double pr_dis_s_cons_tec_pub = 0.0;
		double pr_dis_s_cons_pub = 0.0;
		double pr_dis_s_rel_pal = 0.0;
		// One row can feed several terms that differ only in the divisor, because the count and
		// the minimum are the same. Row D015 is divided by 50 for pr_dis_s_nazionale, 280 for
		// pr_dis_s_esecutivi and 318 for pr_dis_s_cons_tec. Row D021 is divided by 50, 280, 318
		// and 336. So pr_dis_s_nazionale always equals pr_dis_s_esecutivi × 280 / 50 = 5.6 times
		// it.
		double pr_dis_s_uff_tec_er_336 = 0.0;
		double pr_dis_s_con_geometra_336 = 0.0;
		double pr_dis_s_private_336 = 0.0;
		double pr_dis_s_d014_336 = 0.0;

		/*estrazione dati*/
		if (getDoubleValue("D02101") == 0.0)
			pr_dis_s_clienti = 0.0;
		else
			pr_dis_s_clienti = Math.max(getDoubleValue("G00701") * getDoubleValue("D02102") / 100.0 / getDoubleValue("D02101"), cmD021) / 50.0 * getDoubleValue("D02101");

		// The zero branch is what keeps a term at exactly 0.0. Without it, the per-unit division
		// would give Infinity, or NaN when Dn02 is also zero. Math.max passes NaN through, and
		// multiplying Infinity or NaN by a zero count yields NaN, not 0.
		if (getDoubleValue("D01901") == 0.0)
			pr_dis_s_vigili = 0.0;
		else
			pr_dis_s_vigili = Math.max(getDoubleValue("G00701") * getDoubleValue("D01902") / 100.0 / getDoubleValue("D01901"), cmD019) / 50.0 * getDoubleValue("D01901");

		if (getDoubleValue("D00801") == 0.0)
			pr_dis_s_regionale = 0.0;
		else
			pr_dis_s_regionale = Math.max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100.0 / getDoubleValue("D00801"), cmD008) / 50.0 * getDoubleValue("D00801");

		if (getDoubleValue("D01501") == 0.0)
			pr_dis_s_nazionale = 0.0;
		else
			pr_dis_s_nazionale = Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100.0 / getDoubleValue("D01501"), cmD015) / 50.0 * getDoubleValue("D01501");

		if (getDoubleValue("D02001") == 0.0)
			pr_dis_s_onorario = 0.0;
		else
			pr_dis_s_onorario = Math.max(getDoubleValue("G00701") * getDoubleValue("D02002") / 100.0 / getDoubleValue("D02001"), cmD020) / 50.0 * getDoubleValue("D02001");

		if (getDoubleValue("D01801") == 0.0)
			pr_dis_s_onorari_anno = 0.0;
		else
			pr_dis_s_onorari_anno = Math.max(getDoubleValue("G00701") * getDoubleValue("D01802") / 100.0 / getDoubleValue("D01801"), cmD018) / 50.0 * getDoubleValue("D01801");

		if (getDoubleValue("D01201") == 0.0)
			pr_dis_s_catasto = 0.0;
		else
			pr_dis_s_catasto = Math.max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100.0 / getDoubleValue("D01201"), cmD012) / 50.0 * getDoubleValue("D01201");

		if (getDoubleValue("D00301") == 0.0)
			pr_dis_s_tribunale = 0.0;
		else
			pr_dis_s_tribunale = Math.max(getDoubleValue("G00701") * getDoubleValue("D00302") / 100.0 / getDoubleValue("D00301"), cmD003) / 50.0 * getDoubleValue("D00301");

		if (getDoubleValue("D01101") == 0.0)
			pr_dis_s_uff_tec_er = 0.0;
		else
			pr_dis_s_uff_tec_er = Math.max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100.0 / getDoubleValue("D01101"), cmD011) / 50.0 * getDoubleValue("D01101");

		if (getDoubleValue("D00701") == 0.0)
			pr_dis_s_con_condominio = 0.0;
		else
			pr_dis_s_con_condominio = Math.max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100.0 / getDoubleValue("D00701"), cmD007) / 50.0 * getDoubleValue("D00701");

		if (getDoubleValue("D01601") == 0.0)
			pr_dis_s_con_geometra = 0.0;
		else
			pr_dis_s_con_geometra = Math.max(getDoubleValue("G00701") * getDoubleValue("D01602") / 100.0 / getDoubleValue("D01601"), cmD016) / 50.0 * getDoubleValue("D01601");

		if (getDoubleValue("D00601") == 0.0)
			pr_dis_s_pubbliche = 0.0;
		else
			pr_dis_s_pubbliche = Math.max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100.0 / getDoubleValue("D00601"), cmD006) / 50.0 * getDoubleValue("D00601");

		if (getDoubleValue("D01301") == 0.0)
			pr_dis_s_private = 0.0;
		else
			pr_dis_s_private = Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100.0 / getDoubleValue("D01301"), cmD013) / 50.0 * getDoubleValue("D01301");

		if (getDoubleValue("D00101") == 0.0)
			pr_dis_s_locali = 0.0;
		else
			pr_dis_s_locali = Math.max(getDoubleValue("G00701") * getDoubleValue("D00102") / 100.0 / getDoubleValue("D00101"), cmD001) / 50.0 * getDoubleValue("D00101");

		if (getDoubleValue("D00201") == 0.0)
			pr_dis_s_regionali = 0.0;
		else
			pr_dis_s_regionali = Math.max(getDoubleValue("G00701") * getDoubleValue("D00202") / 100.0 / getDoubleValue("D00201"), cmD002) / 50.0 * getDoubleValue("D00201");

		if (getDoubleValue("D00501") == 0.0)
			pr_dis_s_progetti = 0.0;
		else
			pr_dis_s_progetti = Math.max(getDoubleValue("G00701") * getDoubleValue("D00502") / 100.0 / getDoubleValue("D00501"), cmD005) / 50.0 * getDoubleValue("D00501");

		// Uses row D021 with divisor 280, so with equal inputs it is pr_dis_s_clienti × 50 / 280.
		if (getDoubleValue("D02101") == 0.0)
			pr_dis_s_pratiche_at = 0.0;
		else
			pr_dis_s_pratiche_at = Math.max(getDoubleValue("G00701") * getDoubleValue("D02102") / 100.0 / getDoubleValue("D02101"), cmD021) / 280.0 * getDoubleValue("D02101");

		if (getDoubleValue("D01301") == 0.0)
			pr_dis_s_pratiche = 0.0;
		else
			pr_dis_s_pratiche = Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100.0 / getDoubleValue("D01301"), cmD013) / 280.0 * getDoubleValue("D01301");

		if (getDoubleValue("D00901") == 0.0)
			pr_dis_s_sopral = 0.0;
		else
			pr_dis_s_sopral = Math.max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100.0 / getDoubleValue("D00901"), cmD009) / 280.0 * getDoubleValue("D00901");

		if (getDoubleValue("D00601") == 0.0)
			pr_dis_s_contenzioso = 0.0;
		else
			pr_dis_s_contenzioso = Math.max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100.0 / getDoubleValue("D00601"), cmD006) / 280.0 * getDoubleValue("D00601");

		if (getDoubleValue("D01501") == 0.0)
			pr_dis_s_esecutivi = 0.0;
		else
			pr_dis_s_esecutivi = Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100.0 / getDoubleValue("D01501"), cmD015) / 280.0 * getDoubleValue("D01501");

		if (getDoubleValue("D02101") == 0.0)
			pr_dis_s_rel_coll = 0.0;
		else
			pr_dis_s_rel_coll = Math.max(getDoubleValue("G00701") * getDoubleValue("D02102") / 100.0 / getDoubleValue("D02101"), cmD021) / 318.0 * getDoubleValue("D02101");

		if (getDoubleValue("D01501") == 0.0)
			pr_dis_s_cons_tec = 0.0;
		else
			pr_dis_s_cons_tec = Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100.0 / getDoubleValue("D01501"), cmD015) / 318.0 * getDoubleValue("D01501");

		if (getDoubleValue("D00901") == 0.0)
			pr_dis_s_cons_tec_pub = 0.0;
		else
			pr_dis_s_cons_tec_pub = Math.max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100.0 / getDoubleValue("D00901"), cmD009) / 318.0 * getDoubleValue("D00901");

		if (getDoubleValue("D00601") == 0.0)
			pr_dis_s_cons_pub = 0.0;
		else
			pr_dis_s_cons_pub = Math.max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100.0 / getDoubleValue("D00601"), cmD006) / 336.0 * getDoubleValue("D00601");

		if (getDoubleValue("D00901") == 0.0)
			pr_dis_s_rel_pal = 0.0;
		else
			pr_dis_s_rel_pal = Math.max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100.0 / getDoubleValue("D00901"), cmD009) / 336.0 * getDoubleValue("D00901");

		if (getDoubleValue("D01101") == 0.0)
			pr_dis_s_uff_tec_er_336 = 0.0;
		else
			pr_dis_s_uff_tec_er_336 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100.0 / getDoubleValue("D01101"), cmD011) / 336.0 * getDoubleValue("D01101");

		if (getDoubleValue("D01601") == 0.0)
			pr_dis_s_con_geometra_336 = 0.0;
		else
			pr_dis_s_con_geometra_336 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01602") / 100.0 / getDoubleValue("D01601"), cmD016) / 336.0 * getDoubleValue("D01601");

		if (getDoubleValue("D01301") == 0.0)
			pr_dis_s_private_336 = 0.0;
		else
			pr_dis_s_private_336 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100.0 / getDoubleValue("D01301"), cmD013) / 336.0 * getDoubleValue("D01301");

		// This is the only term built from row D014. It feeds just the last sum.
		if (getDoubleValue("D01401") == 0.0)
			pr_dis_s_d014_336 = 0.0;
		else
			pr_dis_s_d014_336 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100.0 / getDoubleValue("D01401"), cmD014) / 336.0 * getDoubleValue("D01401");

		/*regressione*/
		//se non dichiara addetti su quella tipologia non viene conteggiato nel calcolo delle giornate
		if (getDoubleValue("D00101") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00101") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00102") / 100.0 / getDoubleValue("D00101"), cmD001) / 736.0 * getDoubleValue("D00101")));
		// Entries 1 to 21 follow rows D001 to D021, one per row, each with its own divisor. The
		// worked case from above, G00701 = 100000, D00102 = 10, D00101 = 4 and cmD001 = 3000,
		// gives entry 1 as 3000 / 736 × 4 ≈ 16.30. Rows D007, D008, D017 and D021 go through named
		// variables instead, because those values are also reused in the sums.
		if (getDoubleValue("D00201") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00201") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00202") / 100.0 / getDoubleValue("D00201"), cmD002) / 800.0 * getDoubleValue("D00201")));
		if (getDoubleValue("D00301") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00301") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00302") / 100.0 / getDoubleValue("D00301"), cmD003) / 1078.0 * getDoubleValue("D00301")));
		if (getDoubleValue("D00401") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00401") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00402") / 100.0 / getDoubleValue("D00401"), cmD004) / 976.0 * getDoubleValue("D00401")));
		if (getDoubleValue("D00501") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00501") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00502") / 100.0 / getDoubleValue("D00501"), cmD005) / 360.0 * getDoubleValue("D00501")));
		if (getDoubleValue("D00601") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00601") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100.0 / getDoubleValue("D00601"), cmD006) / 421.0 * getDoubleValue("D00601")));

		// Entry 7 divides row D007 by 280, while pr_dis_s_con_condominio uses 50. The two differ
		// by the ratio 50 / 280, and only this one feeds entries 25 and 26.
		double pr_dis_s_con_condominio_280 = 0.0;
		if (getDoubleValue("D00701") == 0.0) pr_dis_s_con_condominio_280 = 0.0;
		else pr_dis_s_con_condominio_280 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100.0 / getDoubleValue("D00701"), cmD007) / 280.0 * getDoubleValue("D00701");
		prRegressione.addElement(new Double(pr_dis_s_con_condominio_280));

		// Entry 8 divides row D008 by 318. The same value is reused in entries 27 and 32, unlike
		// pr_dis_s_regionale with divisor 50.
		double pr_dis_s_regionale_318 = 0.0;
		if (getDoubleValue("D00801") == 0.0) pr_dis_s_regionale_318 = 0.0;
		else pr_dis_s_regionale_318 = Math.max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100.0 / getDoubleValue("D00801"), cmD008) / 318.0 * getDoubleValue("D00801");
		prRegressione.addElement(new Double(pr_dis_s_regionale_318));

		if (getDoubleValue("D00901") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D00901") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100.0 / getDoubleValue("D00901"), cmD009) / 357.0 * getDoubleValue("D00901")));
		if (getDoubleValue("D01001") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01001") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100.0 / getDoubleValue("D01001"), cmD010) / 323.0 * getDoubleValue("D01001")));
		if (getDoubleValue("D01101") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01101") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100.0 / getDoubleValue("D01101"), cmD011) / 627.0 * getDoubleValue("D01101")));
		if (getDoubleValue("D01201") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01201") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100.0 / getDoubleValue("D01201"), cmD012) / 493.0 * getDoubleValue("D01201")));
		if (getDoubleValue("D01301") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01301") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100.0 / getDoubleValue("D01301"), cmD013) / 394.0 * getDoubleValue("D01301")));
		if (getDoubleValue("D01401") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01401") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100.0 / getDoubleValue("D01401"), cmD014) / 560.0 * getDoubleValue("D01401")));
		if (getDoubleValue("D01501") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01501") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100.0 / getDoubleValue("D01501"), cmD015) / 590.0 * getDoubleValue("D01501")));
		if (getDoubleValue("D01601") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01601") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01602") / 100.0 / getDoubleValue("D01601"), cmD016) / 483.0 * getDoubleValue("D01601")));

		// Entry 17 is the only per-row entry with divisor 50, the divisor of the first block. It
		// must be computed here, before the sums, since most of them include it.
		double pr_dis_s_d017 = 0.0;
		if (getDoubleValue("D01701") == 0.0) pr_dis_s_d017 = 0.0;
		else pr_dis_s_d017 = Math.max(getDoubleValue("G00701") * getDoubleValue("D01702") / 100.0 / getDoubleValue("D01701"), cmD017) / 50.0 * getDoubleValue("D01701");
		prRegressione.addElement(new Double(pr_dis_s_d017));

		if (getDoubleValue("D01801") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01801") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01802") / 100.0 / getDoubleValue("D01801"), cmD018) / 314.0 * getDoubleValue("D01801")));
		if (getDoubleValue("D01901") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D01901") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D01902") / 100.0 / getDoubleValue("D01901"), cmD019) / 554.0 * getDoubleValue("D01901")));
		if (getDoubleValue("D02001") == 0.0) prRegressione.addElement(new Double(0.0));
		else if (getDoubleValue("D02001") > 0.0) prRegressione.addElement(new Double(Math.max(getDoubleValue("G00701") * getDoubleValue("D02002") / 100.0 / getDoubleValue("D02001"), cmD020) / 614.0 * getDoubleValue("D02001")));

		// Entry 21 is kept in a variable because entries 31 and 34 reuse it. The sums below
		// reference variables declared in this block, so they cannot be moved above it.
		double pr_dis_s_clienti_336 = 0.0;
		if (getDoubleValue("D02101") == 0.0) pr_dis_s_clienti_336 = 0.0;
		else pr_dis_s_clienti_336 = Math.max(getDoubleValue("G00701") * getDoubleValue("D02102") / 100.0 / getDoubleValue("D02101"), cmD021) / 336.0 * getDoubleValue("D02101");
		prRegressione.addElement(new Double(pr_dis_s_clienti_336));

		// Entries 22 to 34 are sums of the terms above, and a term may appear in several sums.
		// Example: with pr_dis_s_d017 = 5, pr_dis_s_clienti = 10 and pr_dis_s_vigili = 2, entry 22
		// is 17 and entry 28 is 15.
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_vigili));
		// Entry 23 adds 16 of the divisor-50 terms. It leaves out pr_dis_s_progetti, which appears
		// only in entry 33.
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_regionale + pr_dis_s_nazionale +
			pr_dis_s_onorario + pr_dis_s_onorari_anno + pr_dis_s_catasto + pr_dis_s_tribunale + pr_dis_s_uff_tec_er +
			pr_dis_s_vigili + pr_dis_s_con_condominio + pr_dis_s_con_geometra + pr_dis_s_pubbliche + pr_dis_s_private +
			pr_dis_s_locali + pr_dis_s_regionali));
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_vigili + pr_dis_s_nazionale +
			pr_dis_s_con_geometra + pr_dis_s_private));
		// Entries 25 and 26 share four terms and differ only by pr_dis_s_contenzioso (row D006)
		// versus pr_dis_s_sopral (row D009), both with divisor 280.
		prRegressione.addElement(new Double(pr_dis_s_con_condominio_280 + pr_dis_s_pratiche_at + pr_dis_s_pratiche + pr_dis_s_contenzioso +
			pr_dis_s_esecutivi));
		prRegressione.addElement(new Double(pr_dis_s_con_condominio_280 + pr_dis_s_pratiche_at + pr_dis_s_pratiche + pr_dis_s_sopral +
			pr_dis_s_esecutivi));
		// Entry 27 combines only divisor-318 terms. Entry 32 is this same sum plus
		// pr_dis_s_cons_tec_pub.
		prRegressione.addElement(new Double(pr_dis_s_regionale_318 + pr_dis_s_rel_coll + pr_dis_s_cons_tec));
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti));
		// Entries 28, 30 and 29 nest: entry 30 is entry 28 plus pr_dis_s_nazionale, and entry 29
		// adds pr_dis_s_onorario and pr_dis_s_onorari_anno on top of entry 30.
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_nazionale + pr_dis_s_onorario + pr_dis_s_onorari_anno));
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_nazionale));
		// Entry 31 sums divisor-336 terms from rows D021, D006 and D009.
		prRegressione.addElement(new Double(pr_dis_s_clienti_336 + pr_dis_s_cons_pub + pr_dis_s_rel_pal));
		prRegressione.addElement(new Double(pr_dis_s_regionale_318 + pr_dis_s_rel_coll + pr_dis_s_cons_tec + pr_dis_s_cons_tec_pub));
		prRegressione.addElement(new Double(pr_dis_s_d017 + pr_dis_s_clienti + pr_dis_s_vigili + pr_dis_s_regionale + pr_dis_s_nazionale +
			pr_dis_s_onorario + pr_dis_s_onorari_anno + pr_dis_s_pubbliche + pr_dis_s_progetti));
		// Entry 34 uses only divisor-336 terms, from rows D021, D011, D016, D013 and D014.
		prRegressione.addElement(new Double(pr_dis_s_clienti_336 + pr_dis_s_uff_tec_er_336 + pr_dis_s_con_geometra_336 +
			pr_dis_s_private_336 + pr_dis_s_d014_336));
	} catch(Exception eccp) {
		// The exception is logged and rethrown, as the method declares.
		common.MetodiUtili.logEccezioni(eccp);
		// By this point terrCoerenza may already hold the cluster result, even though no vector is
		// returned.
		throw eccp;
	}
	return prRegressione;
}
}
