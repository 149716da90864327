/*
 * Builds the numeric inputs of a parametric income check for one taxpayer record, plus a fixed
 * list of group descriptions. getAD collects staffing, cost, volume and other declared values.
 * getRegressione builds regression variables and, for income type 1, also loads named model
 * values. Both read fields by code through inherited getters and pick their branches with
 * getTipoReddito. Their results are positional Vectors, so a consumer finds each value only by its
 * index, and adding, removing or reordering an addElement shifts every later value.
 */
package calcolo;

import common.CalcoliUtili;
import common.GestisciFormule;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * CALCOLO REDDITI PARAMETRICI (coerenze)
 */
public class CalcoloTK23U extends Calcolo
{

	/**
	 * Hands the table to Calcolo. The class declares no fields, so everything the methods read or
	 * write, terrCoerenza included, is held by the superclass.
	 */
	public CalcoloTK23U(Hashtable h)
	{
		super(h);
	}

	/**
	 * Builds the per-taxpayer values in a fixed order; each addElement sets the index of its value
	 * in the result. For income types other than 1 and 2, the two type-specific entries are absent
	 * and every later value moves up two places. An exception is logged and rethrown.
	 */
	public Vector getAD() throws Exception
	{
		// Filled strictly in addElement order. Types 1 and 2 each end with 18 values, and any
		// other type ends with 16.
		Vector v = new Vector();
		try
		{
			// The nested max calls pick the largest of the nine percentage fields D00102 to
			// D00902, so a zero in any single field does not lower the result.
			double r_mpi = max(getDoubleValue("D00102"), max(getDoubleValue("D00202"),
					max(getDoubleValue("D00302"), max(getDoubleValue("D00402"),
					max(getDoubleValue("D00502"), max(getDoubleValue("D00602"),
					max(getDoubleValue("D00702"), max(getDoubleValue("D00802"),
					getDoubleValue("D00902")))))))));
			// Turns the largest percentage into its complement fraction. For example, 40 gives
			// 0.6, and 100 gives 0, which later makes pol zero.
			r_mpi = 1 - (r_mpi / 100);
			// Squaring gives the weight applied to the volume total: 0.6 becomes 0.36.
			r_mpi = Math.pow(r_mpi, 2);

			// This variable holds the staffing count first and is reused below for the volume
			// class.
			double n_addetti = 0;

			NumeroAddetti addetti = NumeroAddetti.getInstance(1.0);
			// Types 1 and 2 are tested separately. A record of any other type skips both blocks
			// and adds nothing at this point.
			if (this.getTipoReddito() == 1)
			{

				// isCodFisc chooses between two NumeroAddetti formulas. The second one takes an
				// extra 1.0 argument.
				if (isCodFisc())
					n_addetti = addetti.calcola(addetti.FORMULA_5, this.getPosizione());
				else
					n_addetti = addetti.calcola(addetti.FORMULA_10, this.getPosizione(), 1.0);

				v.addElement(new Double(n_addetti));

			}
			if (this.getTipoReddito() == 2)
			{

				if (isCodFisc())
					n_addetti = addetti.calcolaProfessionisti(addetti.FORMULA_73,
							addetti.PF, 50.0, 48.0, "D06101", "D06201", "", this.getPosizione(),
							false);
				else
				{
					// Only this non-isCodFisc branch passes field A00501, and only it lifts a zero
					// result to 1. The isCodFisc branch can still push 0.
					n_addetti = addetti.calcolaProfessionisti(addetti.FORMULA_73,
							addetti.PNF, 50.0, 48.0, "D06101", "D06201", "A00501",
							this.getPosizione(), false);
					if (n_addetti == 0)
						n_addetti = 1;
				}

				v.addElement(new Double(n_addetti));

			}

			// costi al netto delle unita locali

			if (this.getTipoReddito() == 1)
			{
				// Cost minus the B00401 and B00501 local-unit sums, floored at 0. For example,
				// 1000 - 300 - 900 = -200, which is pushed as 0.
				v.addElement(new Double(Math.max(getDoubleValue("D05401")
						- (getSommaUnitaLocali("B00401")) - (getSommaUnitaLocali("B00501")), 0.0)));
			}
			if (this.getTipoReddito() == 2)
			{
				// Same netting as type 1, but it starts from G00401 instead of D05401.
				v.addElement(new Double(Math.max(getDoubleValue("G00401")

				- (getSommaUnitaLocali("B00401")) - (getSommaUnitaLocali("B00501")), 0.0)));

			}

			// From here on, the values are pushed for every income type.
			v.addElement(new Double(getDoubleValue("D04901")));

			v.addElement(new Double(getDoubleValue("D05001")));

			// Pushes the getSommaUnitaLocali value for B00601 as read, with no floor.
			v.addElement(new Double(getSommaUnitaLocali("B00601")));

			// volumi totali

			double pol = (getDoubleValue("D00102") + getDoubleValue("D00202")
					+ getDoubleValue("D00302") + getDoubleValue("D00402") + getDoubleValue("D00502")
					+ getDoubleValue("D00602") + getDoubleValue("D00702") + getDoubleValue("D00802") + getDoubleValue("D00902"))
					* r_mpi;
			// The sum of the nine volume fields, weighted by r_mpi. For example, a sum of 100 with
			// r_mpi 0.36 gives 36.
			v.addElement(new Double(pol));

			// classe dei volumi totali (la stessa variabile del numero addetti)

			if (pol == 0)
				n_addetti = 0;
			// Each band includes its upper bound, so 25 gives class 1 and 36 gives class 2. A
			// negative pol matches no band, so the value set by the staffing step above stays in
			// place.
			if (pol > 0 && pol <= 25)
				n_addetti = 1;
			if (pol > 25 && pol <= 50)
				n_addetti = 2;
			if (pol > 50 && pol <= 75)
				n_addetti = 3;
			if (pol > 75)
				n_addetti = 4;

			// The class is pushed right after pol, so it always sits one index after the volume
			// total.
			v.addElement(new Double(n_addetti));

			// ALTRI DATI

			v.addElement(new Double(getDoubleValue("D01602")));

			// The remaining fields are copied unchanged. Their positions are fixed by this order
			// alone.
			v.addElement(new Double(getDoubleValue("D01901")));

			v.addElement(new Double(getDoubleValue("D02001")));

			v.addElement(new Double(getDoubleValue("D02101")));

			// No floor or conversion is applied to these values, so negative inputs pass through
			// as read.
			v.addElement(new Double(getDoubleValue("D02201")));
			v.addElement(new Double(getDoubleValue("D02301")));
			v.addElement(new Double(getDoubleValue("D02501")));
			v.addElement(new Double(getDoubleValue("D02601")));

			v.addElement(new Double(getDoubleValue("D02701")));
			v.addElement(new Double(getDoubleValue("D02901")));

			v.addElement(new Double(getDoubleValue("D03001")));

		}
		catch (Exception e)
		{
			// The exception is logged and then propagated. The partly filled vector is dropped, so
			// a caller never gets a short result.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		// Holds 18 entries for types 1 and 2, and 16 for any other type.
		return v;
	}

	public String[] getDescrizioniGruppiOmogenei()
	{

		// The 18 descriptions are indexed by group position, so their order must match whatever
		// indexes them. Each call returns a new array.
		String[] gruppo =
			{ "Studi di ingegneria specializzati in urbanistica e territorio",

			"Studi di ingegneria specializzati in edilizia residenziale e terziaria",

			"Studi che forniscono un'offerta integrata di servizi di ingegneria nell'ambito dell'edilizia residenziale e terziaria",

			"Studi specializzati in ingegneria civile",

			"Studi che forniscono un'offerta integrata di servizi d'ingegneria prevalentemente in ambito civile",

			"Studi di ingegneria specializzati in impiantistica",

			"Studi specializzati in impiantistica che forniscono un'offerta integrata di servizi di ingegneria",

			"Studi di ingegneria specializzati nel settore idraulica e marittima",

			"Studi di ingegneria specializzati nel settore trasporti",

			"Studi di ingegneria specializzati nell'area ambientale",

			"Studi di ingegneria specializzati in processo industriale",

			"Studi specializzati in processo industriale che forniscono un'offerta integrata di servizi d'ingegneria",

			"Studi d'ingegneria specializzati in informatica",

			"Studi di ingegneria specializzati in organizzazione e gestione aziendale",

			"Studi di ingegneria specializzati nella consulenza",

			"Studi che operano nell'ambito di piu' aree specialistiche fornendo un'offerta integrata di servizi d'ingegneria",

			"Studi di ingegneria di grandi dimensioni",

			"Studi di ingegneria di piu' piccole dimensioni", };

		return gruppo;

	}

	/**
	 * Builds regression inputs in a fixed order. Type 1 also pushes model values through
	 * setValueInAlvirexModel and addRegr between the vector entries. Type 2 pushes the 14 row
	 * values and then the 15 group sums. An exception is logged and rethrown.
	 */
	public Vector getRegressione() throws Exception
	{

		Vector v = new Vector();
		try
		{
			// These two field codes are passed both to getCluster and to the provincial-minimum
			// lookup.
			String[] tbl =
				{ "B00101", "B00601" };

			String modelloFinale = null;
			// Runs before any income-type branch, so terrCoerenza is assigned for every record,
			// including types that add no values.
			terrCoerenza = getCluster("sgprovtr.txt", tbl, true, true, 2, 5);

			if (this.getTipoReddito() == 1)
			{

				// Only the first term is floored at 0, and the second is added after the floor.
				// For example, A01002+A01102 = 150 gives 0.5, and a second sum of 30 gives 0.3,
				// for a total of 0.8.
				v.addElement(new Double(max(0,
						GestisciFormule.calcolaEspressione("(A01002+A01102)/100-1",
								getPosizione()))
						+ GestisciFormule.calcolaEspressione("(A00602+A00702+A00802+A00902)/100",
								getPosizione())));

				// Subtracts X00401 in full, then 30% of the local-unit sums net of X00401. For
				// example, 1000 - 100 - 0.3*(400+200-100) = 750.
				double costo = CalcoliUtili.getCostoProduzioneServizi(getPosizione())
						- getDoubleValue("X00401")
						- (0.3 * ((getSommaUnitaLocali("B00401"))
								+ (getSommaUnitaLocali("B00501")) - getDoubleValue("X00401")));

				// getCv is added before the floor, so a negative combined value is pushed as 0.
				// The same floored value is reused in the last type-1 element.
				costo = max(CalcoliUtili.getCv(getPosizione()) + costo, 0);
				v.addElement(new Double(costo));

				// cv prod
				setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(getPosizione()));
				// Each model name gets its value through setValueInAlvirexModel before getModel
				// fetches it for addRegr. Swapping the two calls would register the model before
				// its value is set.
				addRegr(getModel("CvProd"));

				// costo prod ser
				setValueInAlvirexModel("CostoProdSer",
						CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
				// These model calls add nothing to v, so the vector indexes are unaffected by
				// them.
				addRegr(getModel("CostoProdSer"));

				// acquisti di servizi
				v.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(getPosizione())));

				// altri costi per servizi
				v.addElement(new Double(CalcoliUtili.getAltriCostiServizi(getPosizione())));

				// costi per acq. di servizi e altri costi
				v.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(getPosizione())
						+ CalcoliUtili.getAltriCostiServizi(getPosizione())));

				// spese acq servizi
				setValueInAlvirexModel("SpeseAcqSer",
						CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
				addRegr(getModel("SpeseAcqSer"));

				// spese dipend
				v.addElement(new Double(CalcoliUtili.getSpeseLavDip(getPosizione())));

				// spese lav dip
				setValueInAlvirexModel("SpeseLavDip", CalcoliUtili.getSpeseLavDip(getPosizione()));
				addRegr(getModel("SpeseLavDip"));

				// stock beni
				v.addElement(new Double(max(CalcoliUtili.getBeniStrumentaliMobili(getPosizione()),
						0)));

				// The Beni model takes getStock, while the vector element just above takes
				// getBeniStrumentaliMobili floored at 0. The two sources differ.
				setValueInAlvirexModel("Beni", CalcoliUtili.getStock(getPosizione()));
				addRegr(getModel("Beni"));

				// stock beni sr
				double beni_sr = CalcoliUtili.getBeniStrumentaliMobili(getPosizione());
				// The square root is taken only for a positive value. Zero or a negative value
				// pushes 0, so Math.sqrt never sees a negative. For example, 10000 gives 100.
				if (beni_sr > 0)
					v.addElement(new Double(Math.sqrt(beni_sr)));
				else
					v.addElement(new Double(0));

				// The floored cost scaled by the two percentages. For example, 750 * (20 + 10) /
				// 100 = 225. This is the ninth and last type-1 element.
				v.addElement(new Double(costo * (getDoubleValue("D04201") + getDoubleValue("D04301"))
						/ 100));

			}

			if (this.getTipoReddito() == 2)
			{

				// minimi provinciali
				double[] delta = getMinimiProvincialiQuadroMultiplo(
						IConstMotore.FILE_MINIMI_PROVINCIALI_TK23U, "B00101", tbl);
				// delta must hold at least 18 values, mapped in order to minimo_pol_a through
				// minimo_pol_r. A shorter array throws here, and the exception is then logged and
				// rethrown below.
				double minimo_pol_a = delta[0];
				double minimo_pol_b = delta[1];
				double minimo_pol_c = delta[2];
				double minimo_pol_d = delta[3];
				double minimo_pol_e = delta[4];
				double minimo_pol_f = delta[5];
				double minimo_pol_g = delta[6];
				double minimo_pol_h = delta[7];
				double minimo_pol_i = delta[8];
				double minimo_pol_j = delta[9];
				double minimo_pol_k = delta[10];
				double minimo_pol_l = delta[11];
				double minimo_pol_m = delta[12];
				double minimo_pol_n = delta[13];
				double minimo_pol_o = delta[14];
				double minimo_pol_p = delta[15];
				double minimo_pol_q = delta[16];
				double minimo_pol_r = delta[17];

				// Every per-row term below starts at 0 and is set only when its count field is
				// positive. A zero or negative count leaves the term at 0 and skips the division.
				double s_a1 = 0;
				double s_a = 0;
				double s_b = 0;
				double s_c = 0;
				double s_d = 0;
				double s_e = 0;
				double s_f = 0;
				double s_g = 0;
				double s_h = 0;
				double s_i = 0;
				double s_j = 0;
				double s_k = 0;
				double s_l = 0;
				double s_m = 0;
				double s_n = 0;

				// This zero check sets the value it already holds. The positive test below is the
				// one that matters.
				if (getDoubleValue("D00101") == 0)
					s_a1 = 0;
				// The row amount (G00701 times the row percentage /100) is divided by the row
				// count, floored at the provincial minimum, divided by the constant, and
				// multiplied back by the count. For example, G00701 = 200000, D00102 = 30 and
				// D00101 = 2 give 30000; with a minimum of 20000 the term is 30000 / 1077 * 2 ≈
				// 55.71.
				if (getDoubleValue("D00101") > 0)
					s_a1 = max(getDoubleValue("G00701") * getDoubleValue("D00102") / 100
							/ getDoubleValue("D00101"), minimo_pol_a)
							/ 1077.0 * getDoubleValue("D00101");
				// This is the first of fifteen per-row values pushed up to s_n. The vector order
				// follows the order of these addElement calls.
				v.addElement(new Double(s_a1));

				if (getDoubleValue("D00201") == 0)
					s_a = 0;
				if (getDoubleValue("D00201") > 0)
					s_a = max(getDoubleValue("G00701") * getDoubleValue("D00202") / 100
							/ getDoubleValue("D00201"), minimo_pol_b)
							/ 2063.0 * getDoubleValue("D00201");
				v.addElement(new Double(s_a));

				if (getDoubleValue("D00301") == 0)
					s_b = 0;
				if (getDoubleValue("D00301") > 0)
					s_b = max(getDoubleValue("G00701") * getDoubleValue("D00302") / 100
							/ getDoubleValue("D00301"), minimo_pol_c)
							/ 2287.0 * getDoubleValue("D00301");
				v.addElement(new Double(s_b));

				if (getDoubleValue("D00401") == 0)
					s_c = 0;
				if (getDoubleValue("D00401") > 0)
					s_c = max(getDoubleValue("G00701") * getDoubleValue("D00402") / 100
							/ getDoubleValue("D00401"), minimo_pol_d)
							/ 1465.0 * getDoubleValue("D00401");
				v.addElement(new Double(s_c));

				if (getDoubleValue("D00501") == 0)
					s_d = 0;
				if (getDoubleValue("D00501") > 0)
					s_d = max(getDoubleValue("G00701") * getDoubleValue("D00502") / 100
							/ getDoubleValue("D00501"), minimo_pol_e)
							/ 2012.0 * getDoubleValue("D00501");
				v.addElement(new Double(s_d));

				if (getDoubleValue("D00601") == 0)
					s_e = 0;
				if (getDoubleValue("D00601") > 0)
					s_e = max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100
							/ getDoubleValue("D00601"), minimo_pol_f)
							/ 1027.0 * getDoubleValue("D00601");
				v.addElement(new Double(s_e));

				if (getDoubleValue("D00701") == 0)
					s_f = 0;
				if (getDoubleValue("D00701") > 0)
					s_f = max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100
							/ getDoubleValue("D00701"), minimo_pol_g)
							/ 1173.0 * getDoubleValue("D00701");
				v.addElement(new Double(s_f));

				if (getDoubleValue("D00801") == 0)
					s_g = 0;
				if (getDoubleValue("D00801") > 0)
					s_g = max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100
							/ getDoubleValue("D00801"), minimo_pol_h)
							/ 1077.0 * getDoubleValue("D00801");
				v.addElement(new Double(s_g));

				if (getDoubleValue("D00901") == 0)
					s_h = 0;
				if (getDoubleValue("D00901") > 0)
					s_h = max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100
							/ getDoubleValue("D00901"), minimo_pol_i)
							/ 703.0 * getDoubleValue("D00901");
				v.addElement(new Double(s_h));

				if (getDoubleValue("D01001") == 0)
					s_i = 0;
				if (getDoubleValue("D01001") > 0)
					s_i = max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100
							/ getDoubleValue("D01001"), minimo_pol_j)
							/ 745.0 * getDoubleValue("D01001");
				v.addElement(new Double(s_i));

				if (getDoubleValue("D01101") == 0)
					s_j = 0;
				if (getDoubleValue("D01101") > 0)
					s_j = max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100
							/ getDoubleValue("D01101"), minimo_pol_k)
							/ 1580.0 * getDoubleValue("D01101");
				v.addElement(new Double(s_j));

				// s_k reads row D01301 with minimo_pol_m. Row D01201 has no element of its own in
				// this list. Rows D01701 and D01801 feed only the group sums.
				if (getDoubleValue("D01301") == 0)
					s_k = 0;
				if (getDoubleValue("D01301") > 0)
					s_k = max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100
							/ getDoubleValue("D01301"), minimo_pol_m)
							/ 636.0 * getDoubleValue("D01301");
				v.addElement(new Double(s_k));

				if (getDoubleValue("D01401") == 0)
					s_l = 0;
				if (getDoubleValue("D01401") > 0)
					s_l = max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100
							/ getDoubleValue("D01401"), minimo_pol_n)
							/ 2206.0 * getDoubleValue("D01401");
				v.addElement(new Double(s_l));

				if (getDoubleValue("D01501") == 0)
					s_m = 0;
				if (getDoubleValue("D01501") > 0)
					s_m = max(getDoubleValue("G00701") * getDoubleValue("D01502") / 100
							/ getDoubleValue("D01501"), minimo_pol_o)
							/ 563.0 * getDoubleValue("D01501");
				v.addElement(new Double(s_m));

				if (getDoubleValue("D01601") == 0)
					s_n = 0;
				if (getDoubleValue("D01601") > 0)
					s_n = max(getDoubleValue("G00701") * getDoubleValue("D01602") / 100
							/ getDoubleValue("D01601"), minimo_pol_p)
							/ 1106.0 * getDoubleValue("D01601");
				v.addElement(new Double(s_n));

				// assegnazione s a --> r
				double s_aa = 0;
				// The same formula is applied again with other divisors (563, 636 and 646). None
				// of these terms is pushed on its own; they feed only the group sums.
				if (getDoubleValue("D00101") == 0)
					s_aa = 0;
				if (getDoubleValue("D00101") > 0)
					s_aa = max(getDoubleValue("G00701") * getDoubleValue("D00102") / 100
							/ getDoubleValue("D00101"), minimo_pol_a)
							/ 563.0 * getDoubleValue("D00101");

				// s_b2 and s_f2 both read row D00401 and differ only in their divisor. Several
				// later pairs and triples do the same for one row.
				double s_b2 = 0;
				if (getDoubleValue("D00401") == 0)
					s_b2 = 0;
				if (getDoubleValue("D00401") > 0)
					s_b2 = max(getDoubleValue("G00701") * getDoubleValue("D00402") / 100
							/ getDoubleValue("D00401"), minimo_pol_d)
							/ 563.0 * getDoubleValue("D00401");

				double s_f2 = 0;
				if (getDoubleValue("D00401") == 0)
					s_f2 = 0;
				if (getDoubleValue("D00401") > 0)
					s_f2 = max(getDoubleValue("G00701") * getDoubleValue("D00402") / 100
							/ getDoubleValue("D00401"), minimo_pol_d)
							/ 636.0 * getDoubleValue("D00401");

				double s_d2 = 0;
				if (getDoubleValue("D00501") == 0)
					s_d2 = 0;
				if (getDoubleValue("D00501") > 0)
					s_d2 = max(getDoubleValue("G00701") * getDoubleValue("D00502") / 100
							/ getDoubleValue("D00501"), minimo_pol_e)
							/ 563.0 * getDoubleValue("D00501");

				double s_ee = 0;
				if (getDoubleValue("D00601") == 0)
					s_ee = 0;
				if (getDoubleValue("D00601") > 0)
					s_ee = max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100
							/ getDoubleValue("D00601"), minimo_pol_f)
							/ 563.0 * getDoubleValue("D00601");

				double s_g2 = 0;
				if (getDoubleValue("D00601") == 0)
					s_g2 = 0;
				if (getDoubleValue("D00601") > 0)
					s_g2 = max(getDoubleValue("G00701") * getDoubleValue("D00602") / 100
							/ getDoubleValue("D00601"), minimo_pol_f)
							/ 636.0 * getDoubleValue("D00601");

				double s_gg = 0;
				if (getDoubleValue("D00701") == 0)
					s_gg = 0;
				if (getDoubleValue("D00701") > 0)
					s_gg = max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100
							/ getDoubleValue("D00701"), minimo_pol_g)
							/ 563.0 * getDoubleValue("D00701");

				double s_i2 = 0;
				if (getDoubleValue("D00701") == 0)
					s_i2 = 0;
				if (getDoubleValue("D00701") > 0)
					s_i2 = max(getDoubleValue("G00701") * getDoubleValue("D00702") / 100
							/ getDoubleValue("D00701"), minimo_pol_g)
							/ 636.0 * getDoubleValue("D00701");

				double s_hh = 0;
				if (getDoubleValue("D00801") == 0)
					s_hh = 0;
				if (getDoubleValue("D00801") > 0)
					s_hh = max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100
							/ getDoubleValue("D00801"), minimo_pol_h)
							/ 563.0 * getDoubleValue("D00801");

				double s_k2 = 0;
				if (getDoubleValue("D00801") == 0)
					s_k2 = 0;
				if (getDoubleValue("D00801") > 0)
					s_k2 = max(getDoubleValue("G00701") * getDoubleValue("D00802") / 100
							/ getDoubleValue("D00801"), minimo_pol_h)
							/ 636.0 * getDoubleValue("D00801");

				double s_ii = 0;
				if (getDoubleValue("D00901") == 0)
					s_ii = 0;
				if (getDoubleValue("D00901") > 0)
					s_ii = max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100
							/ getDoubleValue("D00901"), minimo_pol_i)
							/ 563.0 * getDoubleValue("D00901");

				double s_j2 = 0;
				if (getDoubleValue("D00901") == 0)
					s_j2 = 0;
				if (getDoubleValue("D00901") > 0)
					s_j2 = max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100
							/ getDoubleValue("D00901"), minimo_pol_i)
							/ 636.0 * getDoubleValue("D00901");

				double s_l2 = 0;
				if (getDoubleValue("D00901") == 0)
					s_l2 = 0;
				if (getDoubleValue("D00901") > 0)
					s_l2 = max(getDoubleValue("G00701") * getDoubleValue("D00902") / 100
							/ getDoubleValue("D00901"), minimo_pol_i)
							/ 646.0 * getDoubleValue("D00901");

				double s_jj = 0;
				if (getDoubleValue("D01001") == 0)
					s_jj = 0;
				if (getDoubleValue("D01001") > 0)
					s_jj = max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100
							/ getDoubleValue("D01001"), minimo_pol_j)
							/ 563.0 * getDoubleValue("D01001");

				double s_k3 = 0;
				if (getDoubleValue("D01001") == 0)
					s_k3 = 0;
				if (getDoubleValue("D01001") > 0)
					s_k3 = max(getDoubleValue("G00701") * getDoubleValue("D01002") / 100
							/ getDoubleValue("D01001"), minimo_pol_j)
							/ 636.0 * getDoubleValue("D01001");

				double s_kk = 0;
				if (getDoubleValue("D01101") == 0)
					s_kk = 0;
				if (getDoubleValue("D01101") > 0)
					s_kk = max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100
							/ getDoubleValue("D01101"), minimo_pol_k)
							/ 563.0 * getDoubleValue("D01101");

				double s_l1 = 0;
				if (getDoubleValue("D01101") == 0)
					s_l1 = 0;
				if (getDoubleValue("D01101") > 0)
					s_l1 = max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100
							/ getDoubleValue("D01101"), minimo_pol_k)
							/ 636.0 * getDoubleValue("D01101");

				double s_m2 = 0;
				if (getDoubleValue("D01101") == 0)
					s_m2 = 0;
				if (getDoubleValue("D01101") > 0)
					s_m2 = max(getDoubleValue("G00701") * getDoubleValue("D01102") / 100
							/ getDoubleValue("D01101"), minimo_pol_k)
							/ 646.0 * getDoubleValue("D01101");

				double s_mm = 0;
				if (getDoubleValue("D01201") == 0)
					s_mm = 0;
				if (getDoubleValue("D01201") > 0)
					s_mm = max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100
							/ getDoubleValue("D01201"), minimo_pol_l)
							/ 563.0 * getDoubleValue("D01201");

				double s_n2 = 0;
				if (getDoubleValue("D01201") == 0)
					s_n2 = 0;
				if (getDoubleValue("D01201") > 0)
					s_n2 = max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100
							/ getDoubleValue("D01201"), minimo_pol_l)
							/ 636.0 * getDoubleValue("D01201");

				double s_o2 = 0;
				if (getDoubleValue("D01201") == 0)
					s_o2 = 0;
				if (getDoubleValue("D01201") > 0)
					s_o2 = max(getDoubleValue("G00701") * getDoubleValue("D01202") / 100
							/ getDoubleValue("D01201"), minimo_pol_l)
							/ 646.0 * getDoubleValue("D01201");

				double s_nn = 0;
				if (getDoubleValue("D01301") == 0)
					s_nn = 0;
				if (getDoubleValue("D01301") > 0)
					s_nn = max(getDoubleValue("G00701") * getDoubleValue("D01302") / 100
							/ getDoubleValue("D01301"), minimo_pol_m)
							/ 563.0 * getDoubleValue("D01301");

				double s_oo = 0;
				if (getDoubleValue("D01401") == 0)
					s_oo = 0;
				if (getDoubleValue("D01401") > 0)
					s_oo = max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100
							/ getDoubleValue("D01401"), minimo_pol_n)
							/ 563.0 * getDoubleValue("D01401");

				double s_p2 = 0;
				if (getDoubleValue("D01401") == 0)
					s_p2 = 0;
				if (getDoubleValue("D01401") > 0)
					s_p2 = max(getDoubleValue("G00701") * getDoubleValue("D01402") / 100
							/ getDoubleValue("D01401"), minimo_pol_n)
							/ 636.0 * getDoubleValue("D01401");

				double s_pp = 0;
				if (getDoubleValue("D01601") == 0)
					s_pp = 0;
				if (getDoubleValue("D01601") > 0)
					s_pp = max(getDoubleValue("G00701") * getDoubleValue("D01602") / 100
							/ getDoubleValue("D01601"), minimo_pol_p)
							/ 563.0 * getDoubleValue("D01601");

				double s_qq = 0;
				if (getDoubleValue("D01701") == 0)
					s_qq = 0;
				if (getDoubleValue("D01701") > 0)
					s_qq = max(getDoubleValue("G00701") * getDoubleValue("D01702") / 100
							/ getDoubleValue("D01701"), minimo_pol_q)
							/ 563.0 * getDoubleValue("D01701");

				double s_q2 = 0;
				if (getDoubleValue("D01701") == 0)
					s_q2 = 0;
				if (getDoubleValue("D01701") > 0)
					s_q2 = max(getDoubleValue("G00701") * getDoubleValue("D01702") / 100
							/ getDoubleValue("D01701"), minimo_pol_q)
							/ 636.0 * getDoubleValue("D01701");

				double s_q3 = 0;
				if (getDoubleValue("D01701") == 0)
					s_q3 = 0;
				if (getDoubleValue("D01701") > 0)
					s_q3 = max(getDoubleValue("G00701") * getDoubleValue("D01702") / 100
							/ getDoubleValue("D01701"), minimo_pol_q)
							/ 646.0 * getDoubleValue("D01701");

				double s_rr = 0;
				if (getDoubleValue("D01801") == 0)
					s_rr = 0;
				if (getDoubleValue("D01801") > 0)
					s_rr = max(getDoubleValue("G00701") * getDoubleValue("D01802") / 100
							/ getDoubleValue("D01801"), minimo_pol_r)
							/ 563.0 * getDoubleValue("D01801");

				double s_r2 = 0;
				if (getDoubleValue("D01801") == 0)
					s_r2 = 0;
				if (getDoubleValue("D01801") > 0)
					s_r2 = max(getDoubleValue("G00701") * getDoubleValue("D01802") / 100
							/ getDoubleValue("D01801"), minimo_pol_r)
							/ 636.0 * getDoubleValue("D01801");

				double s_r3 = 0;
				if (getDoubleValue("D01801") == 0)
					s_r3 = 0;
				if (getDoubleValue("D01801") > 0)
					s_r3 = max(getDoubleValue("G00701") * getDoubleValue("D01802") / 100
							/ getDoubleValue("D01801"), minimo_pol_r)
							/ 646.0 * getDoubleValue("D01801");

				// The fifteen group sums follow the per-row values in numbered order. Within each
				// sum, every term shares one divisor: 636 for sums 1, 2, 4, 6, 8 and 12 (these
				// also reuse s_k), 563 for the others up to 14 (these reuse s_m), and 646 for sum
				// 15. For example, if only row D00401 is nonzero, sum 1 equals s_f2.
				v.addElement(new Double(
				// 1
						s_f2 + s_i2 + s_j2 + s_l1 + s_n2 + s_k + s_p2 + s_q2 + s_r2));

				v.addElement(new Double(
				// 2
						s_f2 + s_k2 + s_j2 + s_l1 + s_n2 + s_k + s_p2 + s_q2 + s_r2));

				v.addElement(new Double(
				// 3
						s_hh + s_ii + s_kk + s_mm + s_nn + s_oo + s_m + s_qq + s_rr));

				// Sum 4 is sum 2 plus s_g2 and s_i2. Because the groups overlap, a single row's
				// term can count in many sums.
				v.addElement(new Double(
				// 4
						s_f2 + s_g2 + s_i2 + s_k2 + s_j2 + s_l1 + s_n2 + s_k + s_p2 + s_q2
								+ s_r2));

				v.addElement(new Double(
				// 5
						s_b2 + s_ee + s_gg + s_hh + s_ii + s_jj + s_kk + s_mm + s_nn + s_oo + s_m
								+ s_qq + s_rr));

				v.addElement(new Double(
				// 6
						s_i2 + s_k2 + s_j2 + s_l1 + s_n2 + s_k + s_p2 + s_q2 + s_r2));

				v.addElement(new Double(
				// 7
						s_aa + s_b2 + s_d2 + s_gg + s_hh + s_ii + s_jj + s_kk + s_mm + s_nn + s_oo
								+ s_m + s_qq + s_rr));

				v.addElement(new Double(
				// 8
						s_i2 + s_j2 + s_k3 + s_l1 + s_n2 + s_k + s_p2 + s_q2 + s_r2));

				v.addElement(new Double(
				// 9
						s_d2 + s_gg + s_ii + s_kk + s_mm + s_nn + s_oo + s_m + s_qq + s_rr));

				v.addElement(new Double(
				// 10
						s_aa + s_d2 + s_ee + s_gg + s_hh + s_jj + s_kk + s_mm + s_nn + s_oo + s_m
								+ s_pp + s_qq + s_rr));

				v.addElement(new Double(
				// 11
						s_ee + s_jj + s_mm + s_nn + s_m + s_qq + s_rr));

				v.addElement(new Double(
				// 12
						s_j2 + s_k3 + s_l1 + s_n2 + s_k + s_p2 + s_q2 + s_r2));

				v.addElement(new Double(
				// 13
						s_aa + s_b2 + s_d2 + s_gg + s_ii + s_jj + s_kk + s_mm + s_nn + s_oo + s_m
								+ s_qq + s_rr));

				v.addElement(new Double(
				// 14
						s_b2 + s_ee + s_gg + s_hh + s_ii + s_jj + s_kk + s_mm + s_nn + s_oo + s_m
								+ s_pp + s_qq + s_rr));

				// Sum 15 uses only the 646-divisor terms, drawn from rows D00901, D01101, D01201,
				// D01701 and D01801.
				v.addElement(new Double(
				// 15
						s_l2 + s_m2 + s_o2 + s_q3 + s_r3));

			}

		}
		catch (Exception e)
		{
			// The exception is logged and rethrown, so the caller never receives the partial
			// vector.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		// Type 1 yields 9 elements and type 2 yields 30. Any other type gets an empty vector,
		// although getCluster has still run.
		return v;

	}

}
