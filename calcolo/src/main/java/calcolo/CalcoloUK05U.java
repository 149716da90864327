/*
 * Computes the inputs for one model, UK05U, from values reached through helpers of the Calcolo
 * base class, whose constructor receives the Hashtable passed in here. getAD turns declared A, B,
 * D and G fields into a Vector of derived values, grading several of them into class codes by
 * 25-point bands. getRegressione turns per-row amounts and unit counts, raised to provincial
 * floors from IConstMotore.FILE_MINIMI_PROVINCIALI_UK05U, into a Vector of regression terms.
 * getDescrizioniGruppiOmogenei returns fifteen fixed group descriptions. Both Vectors hold Doubles
 * read by position, so the order of appends is their contract, and both methods log any exception
 * through MetodiUtili.logEccezioni and rethrow it.
 */
package calcolo;

import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

		/**
		 * Declares no fields of its own. Every input read goes through inherited helpers:
		 * getDoubleValue, getSommaUnitaLocali, isCodFisc, getCluster,
		 * getMinimiProvincialiQuadroMultiplo and the lower-case max. terrCoerenza, set in
		 * getRegressione, is also inherited, since it is not declared here.
		 */
		public class CalcoloUK05U extends Calcolo {
			/**
			 * Passes the Hashtable to the Calcolo constructor and does nothing else. Any use or
			 * check of its contents therefore happens in the base class.
			 */
			public CalcoloUK05U(Hashtable ht) {
				super(ht);
			}	
			
			/**
			 * Builds a new fifteen-element array on every call, always in the same order. A caller
			 * may change the array it gets without affecting what later calls return.
			 */
			public String[] getDescrizioniGruppiOmogenei() {
				return new String[] {"Studi che forniscono servizi contabili e fiscali",
						"Studi che forniscono servizi di amministrazione del personale",
						"Studi che forniscono con remunerazione a forfait servizi contabili e fiscali alle imprese in contabilita' ordinaria",
						"Studi plurispecializzati di grandi dimensioni",
						"Studi individuali che forniscono servizi di consulenza contabile, fiscale, aziendale e finanziaria",
						"Studi che forniscono servizi contabili e fiscali con remunerazione a forfait alle imprese in contabilita' semplificata",
						"Studi individuali specializzati in revisione contabile in enti pubblici",
						"Studi con una gamma di servizi ampia",
						"Studi che forniscono servizi contabili e fiscali e consulenza fiscale, societaria e del lavoro con remunerazione a forfait",
						"Studi individuali specializzati in perizie e consulenze tecniche, incarichi giudiziali e procedure concorsuali",
						"Studi che forniscono servizi contabili e consulenza fiscale e societaria con remunerazione a forfait alle imprese in contabilita' ordinaria",
						"Studi individuali specializzati in consulenza contabile, bilancio e dichiarazioni fiscali con remunerazione a forfait",
						"Studi individuali specializzati in collegi sindacali",
						"Studi che forniscono servizi contabili e consulenza fiscale e societaria con remunerazione a forfait alle imprese in contabilita' semplificata",
						"Studi che forniscono servizi di consulenza del lavoro con remunerazione a forfait"};
			}			
			
			/**
			 * Builds the derived values strictly by appending. Later steps read back earlier
			 * entries by index (elementAt(4) and elementAt(22)), so the order of the addElement
			 * calls must not change. When every band matches, the vector ends with 34 entries,
			 * indexes 0 to 33. Any exception stops the build and is logged and rethrown.
			 */
			public Vector getAD() throws Exception {
				// The Vector is raw, so elementAt returns Object. The band checks below cast it to
				// Double and then unbox it for the numeric comparisons.
				Vector ad = new Vector();
				try {
					// Index 0. Each addElement takes the next free index, so the position of every
					// entry equals the number of appends made before it.
					ad.addElement(new Double(getDoubleValue("A00101") + getDoubleValue("A00201")));
					// Index 1 is G00401 less the two local-unit sums for B00301 and B00401,
					// clamped at zero by Math.max. For example, 10 minus 4 minus 8 gives -2, which
					// is stored as 0.
					ad.addElement(new Double(Math.max(getDoubleValue("G00401") - getSommaUnitaLocali("B00301") - getSommaUnitaLocali("B00401"), 0)));
					ad.addElement(new Double(getDoubleValue("A00502")));
					// Index 3. Unlike the A, D and G fields read through getDoubleValue, this B
					// field is totalled through getSommaUnitaLocali, as are the two B fields at
					// index 1.
					ad.addElement(new Double(getSommaUnitaLocali("B00501")));
					// Index 4 is the sum of six D fields ending in 02. D00602 is not part of this
					// sum and is stored alone at index 6, after the band.
					ad.addElement(new Double(getDoubleValue("D00102") + getDoubleValue("D00202") + getDoubleValue("D00302") + getDoubleValue("D00402") + getDoubleValue("D00502") + getDoubleValue("D00702")));
					// Index 5 grades the index-4 sum into classes 0 to 3 with bands closed at
					// their top: 25 gives 0, 25.5 gives 1, 75 gives 2 and 80 gives 3. A value
					// below 0 matches none of the branches, so no entry is appended for it.
					if((Double)ad.elementAt(4) >= 0 && (Double)ad.elementAt(4) <= 25)
						ad.addElement(new Double(0));
					else if((Double)ad.elementAt(4) > 25 && (Double)ad.elementAt(4) <= 50)
						ad.addElement(new Double(1));
					else if((Double)ad.elementAt(4) > 50 && (Double)ad.elementAt(4) <= 75)
						ad.addElement(new Double(2));
					else if((Double)ad.elementAt(4) > 75)
						ad.addElement(new Double(3));
					// Indexes 6 to 11 are unbanded copies of single D fields, in the order
					// written: D00602, D00802, D00902, D01002, D01102, then D01302.
					ad.addElement(new Double(getDoubleValue("D00602")));
					ad.addElement(new Double(getDoubleValue("D00802")));
					ad.addElement(new Double(getDoubleValue("D00902")));
					ad.addElement(new Double(getDoubleValue("D01002")));
					ad.addElement(new Double(getDoubleValue("D01102")));
					ad.addElement(new Double(getDoubleValue("D01302")));
					// Index 12 grades D01302, the value just stored at index 11, with the same
					// four bands as index 5. The value is fetched again through getDoubleValue
					// rather than read back from the Vector.
					if(getDoubleValue("D01302") >= 0 && getDoubleValue("D01302") <= 25)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D01302") > 25 && getDoubleValue("D01302") <= 50)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D01302") > 50 && getDoubleValue("D01302") <= 75)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D01302") > 75)
						ad.addElement(new Double(3));
					// Indexes 13 to 18 are plain copies. The last of them, D02502 at index 18, is
					// the one graded next.
					ad.addElement(new Double(getDoubleValue("D01402")));
					ad.addElement(new Double(getDoubleValue("D01602")));
					ad.addElement(new Double(getDoubleValue("D01702")));
					ad.addElement(new Double(getDoubleValue("D01802")));
					ad.addElement(new Double(getDoubleValue("D02002")));
					ad.addElement(new Double(getDoubleValue("D02502")));
					// Index 19 uses five classes, not four. Exactly 0 gives 0, above 0 up to 25
					// gives 1, and so on up to 4 above 75. So 0 and 10 fall in different classes
					// here, while the four-class form above puts both in class 0. A negative value
					// matches none of the branches.
					if(getDoubleValue("D02502") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D02502") > 0 && getDoubleValue("D02502") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D02502") > 25 && getDoubleValue("D02502") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D02502") > 50 && getDoubleValue("D02502") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D02502") > 75)
						ad.addElement(new Double(4));
					// Index 20 holds D02602, and index 21 holds its five-class band, with the same
					// cut points as index 19. For example, 50 gives 2 and 50.1 gives 3.
					ad.addElement(new Double(getDoubleValue("D02602")));
					if(getDoubleValue("D02602") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D02602") > 0 && getDoubleValue("D02602") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D02602") > 25 && getDoubleValue("D02602") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D02602") > 50 && getDoubleValue("D02602") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D02602") > 75)
						ad.addElement(new Double(4));
					// Index 22 is D02702 plus D02802. It has to sit at this position, because the
					// band that follows reads it back with elementAt(22).
					ad.addElement(new Double(getDoubleValue("D02702") + getDoubleValue("D02802")));
					// Index 23 uses four classes with no lower limit, so any value up to 25,
					// negatives included, gives 0. Values of 40, 60 and 90 give 1, 2 and 3.
					// elementAt(22) finds the sum only if the bands at indexes 5, 12, 19 and 21
					// each appended exactly one entry.
					if((Double)ad.elementAt(22) <= 25)
						ad.addElement(new Double(0));
					else if((Double)ad.elementAt(22) > 25 && (Double)ad.elementAt(22) <= 50)
						ad.addElement(new Double(1));
					else if((Double)ad.elementAt(22) > 50 && (Double)ad.elementAt(22) <= 75)
						ad.addElement(new Double(2));
					else if((Double)ad.elementAt(22) > 75)
						ad.addElement(new Double(3));
					// Indexes 24 to 31 repeat the value-then-five-class-band pattern for D02902,
					// D03002, D03102 and D03202. This field is at 24 and its band at 25.
					ad.addElement(new Double(getDoubleValue("D02902")));
					if(getDoubleValue("D02902") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D02902") > 0 && getDoubleValue("D02902") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D02902") > 25 && getDoubleValue("D02902") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D02902") > 50 && getDoubleValue("D02902") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D02902") > 75)
						ad.addElement(new Double(4));
					// Index 26 holds D03002, and index 27 holds its band, with the same five
					// classes as index 19.
					ad.addElement(new Double(getDoubleValue("D03002")));
					if(getDoubleValue("D03002") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D03002") > 0 && getDoubleValue("D03002") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D03002") > 25 && getDoubleValue("D03002") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D03002") > 50 && getDoubleValue("D03002") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D03002") > 75)
						ad.addElement(new Double(4));
					// Index 28 holds D03102, and index 29 holds its band.
					ad.addElement(new Double(getDoubleValue("D03102")));
					if(getDoubleValue("D03102") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D03102") > 0 && getDoubleValue("D03102") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D03102") > 25 && getDoubleValue("D03102") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D03102") > 50 && getDoubleValue("D03102") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D03102") > 75)
						ad.addElement(new Double(4));
					// Index 30 holds D03202, and index 31 holds its band. For example, 25 exactly
					// gives class 1, while 25.01 gives class 2.
					ad.addElement(new Double(getDoubleValue("D03202")));
					if(getDoubleValue("D03202") == 0)
						ad.addElement(new Double(0));
					else if(getDoubleValue("D03202") > 0 && getDoubleValue("D03202") <= 25)
						ad.addElement(new Double(1));
					else if(getDoubleValue("D03202") > 25 && getDoubleValue("D03202") <= 50)
						ad.addElement(new Double(2));
					else if(getDoubleValue("D03202") > 50 && getDoubleValue("D03202") <= 75)
						ad.addElement(new Double(3));
					else if(getDoubleValue("D03202") > 75)
						ad.addElement(new Double(4));
					// Indexes 32 and 33 close the Vector with two unbanded fields, D03701 and then
					// G00301.
					ad.addElement(new Double(getDoubleValue("D03701")));
					ad.addElement(new Double(getDoubleValue("G00301")));
				}
				catch (Exception ex) {
					// Exceptions are logged and rethrown, so the caller never gets a short Vector.
					MetodiUtili.logEccezioni(ex);
					throw ex;
				}
				// The same Vector instance that was filled above.
				return ad;
			}
			
		/**
		 * Produces the regression terms as a Vector read by position. The first 28 entries are one
		 * unit term per D row. Then come 25 group sums of parameter terms. The last two are terms
		 * that depend on anni. Any exception is logged and rethrown.
		 */
		public Vector getRegressione() throws Exception {
				// The Vector is raw and holds Doubles. Every append below is unconditional, so it
				// ends with 56 entries: 29 unit terms at indexes 0 to 28, 25 group sums at 29 to
				// 53, and the two anni-dependent terms at 54 and 55.
				Vector coefficientiRegressione = new Vector();
				// A one-element key list shared by the getCluster call and the provincial-minima
				// lookup, so both calls work on B00101.
				final String[] sgp = {"B00101"};
				try {
						// Stores the getCluster result in the inherited field terrCoerenza.
						// Nothing later in this method reads it.
						terrCoerenza = getCluster("sgprovtr.txt", sgp, true, true, 2, 5);
						// anni stays 0 unless isCodFisc() returns true.
						double anni = 0; 
						if (isCodFisc())
							anni = 2006 - Math.max(getDoubleValue("AnnoIscriz"), getDoubleValue("AnnoInizioAtt"));
						// A start year after the reference year would give a negative count. It is
						// clamped to 0, which puts it in the first anni band at the end of the
						// method.
						if (anni < 0)
							anni = 0;
						// The returned values act as per-unit floors d01..d32, where dNN is
						// minimiProv[NN-1]. The array must hold at least 32 values. A shorter one
						// throws here, before anything is added, and that is logged and rethrown.
						double[] minimiProv = getMinimiProvincialiQuadroMultiplo(IConstMotore.FILE_MINIMI_PROVINCIALI_UK05U, "B00101", sgp);
						// d22, d23 and d24 get no unit term below. They are used only by the
						// parameter terms: d22 by b10, b26, b46 and b133; d23 by b11, b27, b54 and
						// b134; d24 by b13, b40, b75 and b135.
						double d01 = minimiProv[0], d02 = minimiProv[1], d03 = minimiProv[2], d04 = minimiProv[3];
						double d05 = minimiProv[4], d06 = minimiProv[5], d07 = minimiProv[6], d08 = minimiProv[7];
						double d09 = minimiProv[8], d10 = minimiProv[9], d11 = minimiProv[10], d12 = minimiProv[11];
						double d13 = minimiProv[12], d14 = minimiProv[13], d15 = minimiProv[14], d16 = minimiProv[15];
						double d17 = minimiProv[16], d18 = minimiProv[17], d19 = minimiProv[18], d20 = minimiProv[19];
						double d21 = minimiProv[20], d22 = minimiProv[21], d23 = minimiProv[22], d24 = minimiProv[23];
						double d25 = minimiProv[24], d26 = minimiProv[25], d27 = minimiProv[26], d28 = minimiProv[27];
						double d29 = minimiProv[28], d30 = minimiProv[29], d31 = minimiProv[30], d32 = minimiProv[31];
						// Each fr10dNN is assigned on both branches of its if below, so these zero
						// starting values are never what gets appended. Rows 22 to 24 have no
						// variable here.
						double fr10d01=0,fr10d02=0,fr10d03=0,fr10d04=0,fr10d05=0,fr10d06=0,fr10d07=0,fr10d08=0,fr10d09=0,fr10d10=0;
						double fr10d11=0,fr10d12=0,fr10d13=0,fr10d14=0,fr10d15=0,fr10d16=0,fr10d17=0,fr10d18=0,fr10d19=0,fr10d20=0;
						double fr10d21=0,fr10d25=0,fr10d26=0,fr10d27=0,fr10d28=0,fr10d29=0,fr10d30=0;
						double fr10d31=0,fr10d32=0;
						// The b names skip numbers, so only the listed ones exist. Each is
						// assigned once below and used in at least one group sum.
						double b01=0,b02=0,b03=0,b04=0,b07=0,b08=0,b09=0,b10=0,b11=0,b13=0;
						double b14=0,b15=0,b16=0,b17=0,b18=0,b20=0,b22=0,b23=0,b24=0,b25=0;
						double b26=0,b27=0,b28=0,b30=0,b31=0,b33=0,b34=0,b35=0,b36=0,b37=0;
						double b38=0,b39=0,b40=0,b41=0,b42=0,b43=0,b44=0,b46=0,b54=0,b62=0;
						double b63=0,b64=0,b65=0,b67=0,b69=0,b70=0,b71=0,b72=0,b73=0,b74=0;
						double b75=0,b76=0,b77=0,b78=0,b80=0,b81=0,b82=0,b83=0,b84=0,b87=0;
						double b88=0,b89=0,b92=0,b95=0,b97=0,b99=0,b100=0,b101=0,b102=0,b106=0;
						double b107=0,b108=0,b111=0,b112=0,b115=0,b116=0,b122=0,b125=0;
						double b133=0,b134=0,b135=0,b149=0,b150=0,b154=0,b162=0,b170=0,b174=0,b179=0;

						// Unit term for the D001 fields. G00701 times D00102 over 100, divided by
						// the count D00101, gives an amount per unit. That is raised to the floor
						// d01, divided by 877 and multiplied back by the count. With G00701
						// 100000, D00102 20, D00101 4 and d01 6000: 20000 / 4 = 5000, Math.max
						// gives 6000, and 6000 / 877 × 4 ≈ 27.37. The > 0 test keeps a zero or
						// negative count out of the division and yields 0.
						if (getDoubleValue("D00101") > 0)
							fr10d01 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00102") / 100) / getDoubleValue("D00101")),d01) / 877 * getDoubleValue("D00101");
						else
							fr10d01 = 0;
						// Index 0. One unit term is appended per row in row order. Removing any
						// append would shift every later index, including the group sums.
						coefficientiRegressione.addElement(new Double(fr10d01));
						// From here on, only the field pair, the floor and the divisor change. For
						// example, D00201 uses d02 and 402 at index 1.
						if (getDoubleValue("D00201") > 0)
							fr10d02 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00202") / 100) / getDoubleValue("D00201")),d02) / 402 * getDoubleValue("D00201");
						else
							fr10d02 = 0;
						coefficientiRegressione.addElement(new Double(fr10d02));
						if (getDoubleValue("D00301") > 0)
							fr10d03 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00302") / 100) / getDoubleValue("D00301")),d03) / 71 * getDoubleValue("D00301");
						else
							fr10d03 = 0;
						coefficientiRegressione.addElement(new Double(fr10d03));
						if (getDoubleValue("D00401") > 0)
							fr10d04 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00402") / 100) / getDoubleValue("D00401")),d04) / 188 * getDoubleValue("D00401");
						else
							fr10d04 = 0;
						coefficientiRegressione.addElement(new Double(fr10d04));
						if (getDoubleValue("D00501") > 0)
							fr10d05 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00502") / 100) / getDoubleValue("D00501")),d05) / 276 * getDoubleValue("D00501");
						else
							fr10d05 = 0;
						coefficientiRegressione.addElement(new Double(fr10d05));
						if (getDoubleValue("D00601") > 0)
							fr10d06 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00602") / 100) / getDoubleValue("D00601")),d06) / 68 * getDoubleValue("D00601");
						else
							fr10d06 = 0;
						coefficientiRegressione.addElement(new Double(fr10d06));
						if (getDoubleValue("D00701") > 0)
							fr10d07 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00702") / 100) / getDoubleValue("D00701")),d07) / 54 * getDoubleValue("D00701");
						else
							fr10d07 = 0;
						coefficientiRegressione.addElement(new Double(fr10d07));
						if (getDoubleValue("D00801") > 0)
							fr10d08 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00802") / 100) / getDoubleValue("D00801")),d08) / 338 * getDoubleValue("D00801");
						else
							fr10d08 = 0;
						coefficientiRegressione.addElement(new Double(fr10d08));
						if (getDoubleValue("D00901") > 0)
							fr10d09 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D00902") / 100) / getDoubleValue("D00901")),d09) / 615 * getDoubleValue("D00901");
						else
							fr10d09 = 0;
						coefficientiRegressione.addElement(new Double(fr10d09));
						if (getDoubleValue("D01001") > 0)
							fr10d10 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01002") / 100) / getDoubleValue("D01001")),d10) / 404 * getDoubleValue("D01001");
						else
							fr10d10 = 0;
						coefficientiRegressione.addElement(new Double(fr10d10));
						if (getDoubleValue("D01101") > 0)
							fr10d11 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01102") / 100) / getDoubleValue("D01101")),d11) / 1314 * getDoubleValue("D01101");
						else
							fr10d11 = 0;
						coefficientiRegressione.addElement(new Double(fr10d11));
						if (getDoubleValue("D01201") > 0)
							fr10d12 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01202") / 100) / getDoubleValue("D01201")),d12) / 1600 * getDoubleValue("D01201");
						else
							fr10d12 = 0;
						coefficientiRegressione.addElement(new Double(fr10d12));
						// fr10d13, appended at index 12, is reused at the very end as the value of
						// one of the two anni-dependent terms.
						if (getDoubleValue("D01301") > 0)
							fr10d13 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01302") / 100) / getDoubleValue("D01301")),d13) / 1498 * getDoubleValue("D01301");
						else
							fr10d13 = 0;
						coefficientiRegressione.addElement(new Double(fr10d13));
						if (getDoubleValue("D01401") > 0)
							fr10d14 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01402") / 100) / getDoubleValue("D01401")),d14) / 1525 * getDoubleValue("D01401");
						else
							fr10d14 = 0;				
						coefficientiRegressione.addElement(new Double(fr10d14));
						if (getDoubleValue("D01501") > 0)
							fr10d15 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01502") / 100) / getDoubleValue("D01501")),d15) / 979 * getDoubleValue("D01501");
						else
							fr10d15 = 0;
						coefficientiRegressione.addElement(new Double(fr10d15));
						if (getDoubleValue("D01601") > 0)
							fr10d16 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01602") / 100) / getDoubleValue("D01601")),d16) / 923 * getDoubleValue("D01601");
						else
							fr10d16 = 0;
						coefficientiRegressione.addElement(new Double(fr10d16));
						if (getDoubleValue("D01701") > 0)
							fr10d17 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01702") / 100) / getDoubleValue("D01701")),d17) / 877 * getDoubleValue("D01701");
						else
							fr10d17 = 0;
						coefficientiRegressione.addElement(new Double(fr10d17));
						if (getDoubleValue("D01801") > 0)
							fr10d18 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01802") / 100) / getDoubleValue("D01801")),d18) / 1130 * getDoubleValue("D01801");
						else
							fr10d18 = 0;
						coefficientiRegressione.addElement(new Double(fr10d18));
						if (getDoubleValue("D01901") > 0)
							fr10d19 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D01902") / 100) / getDoubleValue("D01901")),d19) / 667 * getDoubleValue("D01901");
						else
							fr10d19 = 0;
						coefficientiRegressione.addElement(new Double(fr10d19));
						if (getDoubleValue("D02001") > 0)
							fr10d20 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02002") / 100) / getDoubleValue("D02001")),d20) / 244 * getDoubleValue("D02001");
						else
							fr10d20 = 0;
						coefficientiRegressione.addElement(new Double(fr10d20));
						// Index 20. The next unit term, at index 21, jumps straight to the D025
						// fields, because rows 22 to 24 have no unit term.
						if (getDoubleValue("D02101") > 0)
							fr10d21 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02102") / 100) / getDoubleValue("D02101")),d21) / 330 * getDoubleValue("D02101");
						else
							fr10d21 = 0;
						coefficientiRegressione.addElement(new Double(fr10d21));
						if (getDoubleValue("D02501") > 0)
							fr10d25 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02502") / 100) / getDoubleValue("D02501")),d25) / 492 * getDoubleValue("D02501");
						else
							fr10d25 = 0;
						coefficientiRegressione.addElement(new Double(fr10d25));
						if (getDoubleValue("D02601") > 0)
							fr10d26 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02602") / 100) / getDoubleValue("D02601")),d26) / 1069 * getDoubleValue("D02601");
						else
							fr10d26 = 0;
						coefficientiRegressione.addElement(new Double(fr10d26));
						if (getDoubleValue("D02701") > 0)
							fr10d27 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02702") / 100) / getDoubleValue("D02701")),d27) / 565 * getDoubleValue("D02701");
						else
							fr10d27 = 0;
						coefficientiRegressione.addElement(new Double(fr10d27));
						if (getDoubleValue("D02801") > 0)
							fr10d28 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02802") / 100) / getDoubleValue("D02801")),d28) / 942 * getDoubleValue("D02801");
						else
							fr10d28 = 0;
						coefficientiRegressione.addElement(new Double(fr10d28));
						if (getDoubleValue("D02901") > 0)
							fr10d29 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D02902") / 100) / getDoubleValue("D02901")),d29) / 964 * getDoubleValue("D02901");
						else
							fr10d29 = 0;
						coefficientiRegressione.addElement(new Double(fr10d29));
						if (getDoubleValue("D03001") > 0)
							fr10d30 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D03002") / 100) / getDoubleValue("D03001")),d30) / 421 * getDoubleValue("D03001");
						else
							fr10d30 = 0;
						coefficientiRegressione.addElement(new Double(fr10d30));
						if (getDoubleValue("D03101") > 0)
							fr10d31 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D03102") / 100) / getDoubleValue("D03101")),d31) / 1188 * getDoubleValue("D03101");
						else
							fr10d31 = 0;
						coefficientiRegressione.addElement(new Double(fr10d31));
						if (getDoubleValue("D03201") > 0)
							fr10d32 = Math.max(((getDoubleValue("G00701") * getDoubleValue("D03202") / 100) / getDoubleValue("D03201")),d32) / 527 * getDoubleValue("D03201");
						else
							fr10d32 = 0;
						// Index 28 is the last unit term. The group sums begin at index 29.
						coefficientiRegressione.addElement(new Double(fr10d32));						
					// PARAMETRI
					if (getDoubleValue("D00501") == 0 ) b01 = 0 ;
					else
						b01 = max((getDoubleValue("G00701") * getDoubleValue("D00502") / 100 / getDoubleValue("D00501")),d05) / 221 *getDoubleValue("D00501");
					// From b01 on, the parameter terms have the same shape as the unit terms, but
					// they call the inherited max instead of Math.max and test the count only for
					// == 0. The divisor marks the family: 221, 492, 54, 421, 188, 527, 565 or 68.
					// One row can feed several families; D00501 feeds b01 (221), b31 (54), b67
					// (188) and b108 (68). No b term is appended alone, and each reaches the
					// Vector only through the sums.
					if (getDoubleValue("D01301") == 0 ) b02 = 0 ;
					else
						b02 = max((getDoubleValue("G00701") * getDoubleValue("D01302") / 100 / getDoubleValue("D01301")),d13) / 221 *getDoubleValue("D01301");
					if (getDoubleValue("D01501") == 0 ) b03 = 0 ;
					else
						b03 = max((getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501")),d15) / 221 *getDoubleValue("D01501");
					if (getDoubleValue("D01701") == 0 ) b04 = 0 ;
					else						
						b04 = max((getDoubleValue("G00701") * getDoubleValue("D01702") / 100 / getDoubleValue("D01701")),d17) / 221 *getDoubleValue("D01701");
					if (getDoubleValue("D01801") == 0 ) b07 = 0 ;
					else					
						b07 = max((getDoubleValue("G00701") * getDoubleValue("D01802") / 100 / getDoubleValue("D01801")),d18) / 221 *getDoubleValue("D01801");
					if (getDoubleValue("D01901") == 0 ) b08 = 0 ;
					else
						b08 = max((getDoubleValue("G00701") * getDoubleValue("D01902") / 100 / getDoubleValue("D01901")),d19) / 221 *getDoubleValue("D01901");
					if (getDoubleValue("D02101") == 0 ) b09 = 0 ;
					else					
						b09 = max((getDoubleValue("G00701") * getDoubleValue("D02102") / 100 / getDoubleValue("D02101")),d21) / 221 *getDoubleValue("D02101");
					if (getDoubleValue("D02201") == 0 ) b10 = 0 ;
					else					
						b10 = max((getDoubleValue("G00701") * getDoubleValue("D02202") / 100 / getDoubleValue("D02201")),d22) / 221 *getDoubleValue("D02201");
					if (getDoubleValue("D02301") == 0 ) b11 = 0 ;
					else
						b11 = max((getDoubleValue("G00701") * getDoubleValue("D02302") / 100 / getDoubleValue("D02301")),d23) / 221 *getDoubleValue("D02301");
					if (getDoubleValue("D02401") == 0 ) b13 = 0 ;
					else					
						b13 = max((getDoubleValue("G00701") * getDoubleValue("D02402") / 100 / getDoubleValue("D02401")),d24) / 221 *getDoubleValue("D02401");
					// b14 to b18 form the 492 family. They are summed together at index 44, and
					// b14, b15 and b17 appear again at index 53.
					if (getDoubleValue("D02501") == 0 ) b14 = 0 ;
					else					
						b14 = max((getDoubleValue("G00701") * getDoubleValue("D02502") / 100 / getDoubleValue("D02501")),d25) / 492 *getDoubleValue("D02501");	
					if (getDoubleValue("D02601") == 0 ) b15 = 0 ;
					else					
						b15 = max((getDoubleValue("G00701") * getDoubleValue("D02602") / 100 / getDoubleValue("D02601")),d26) / 492 *getDoubleValue("D02601");	
					if (getDoubleValue("D02701") == 0 ) b16 = 0 ;
					else					
						b16 = max((getDoubleValue("G00701") * getDoubleValue("D02702") / 100 / getDoubleValue("D02701")),d27) / 492 *getDoubleValue("D02701");	
					if (getDoubleValue("D02801") == 0 ) b17 = 0 ;
					else					
						b17 = max((getDoubleValue("G00701") * getDoubleValue("D02802") / 100 / getDoubleValue("D02801")),d28) / 492 *getDoubleValue("D02801");	
					if (getDoubleValue("D03101") == 0 ) b18 = 0 ;
					else					
						b18 = max((getDoubleValue("G00701") * getDoubleValue("D03102") / 100 / getDoubleValue("D03101")),d31) / 492 *getDoubleValue("D03101");	
					// The 54 family (b20 to b40, plus b76, b77, b78, b80, b84 and b87) feeds the
					// overlapping sums at indexes 30, 32 to 35, 37, 38, 40, 41 and 43. b40 is in
					// every one of them.
					if (getDoubleValue("D00801") == 0 ) b20 = 0 ;
					else					
						b20 = max((getDoubleValue("G00701") * getDoubleValue("D00802") / 100 / getDoubleValue("D00801")),d08) / 54 *getDoubleValue("D00801");
					if (getDoubleValue("D01201") == 0 ) b22 = 0 ;
					else					
						b22 = max((getDoubleValue("G00701") * getDoubleValue("D01202") / 100 / getDoubleValue("D01201")),d12) / 54 *getDoubleValue("D01201");
					if (getDoubleValue("D01401") == 0 ) b23 = 0 ;
					else
						b23 = max((getDoubleValue("G00701") * getDoubleValue("D01402") / 100 / getDoubleValue("D01401")),d14) / 54 *getDoubleValue("D01401");
					if (getDoubleValue("D01501") == 0 ) b24 = 0 ;
					else					
						b24 = max((getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501")),d15) / 54 *getDoubleValue("D01501");
					if (getDoubleValue("D01701") == 0 ) b25 = 0 ;
					else					
						b25 = max((getDoubleValue("G00701") * getDoubleValue("D01702") / 100 / getDoubleValue("D01701")),d17) / 54 *getDoubleValue("D01701");
					if (getDoubleValue("D02201") == 0 ) b26 = 0 ;
					else					
						b26 = max((getDoubleValue("G00701") * getDoubleValue("D02202") / 100 / getDoubleValue("D02201")),d22) / 54 *getDoubleValue("D02201");
					if (getDoubleValue("D02301") == 0 ) b27 = 0 ;
					else					
						b27 = max((getDoubleValue("G00701") * getDoubleValue("D02302") / 100 / getDoubleValue("D02301")),d23) / 54 *getDoubleValue("D02301");
					if (getDoubleValue("D00301") == 0 ) b28 = 0 ;
					else					
						b28 = max((getDoubleValue("G00701") * getDoubleValue("D00302") / 100 / getDoubleValue("D00301")),d03) / 54 *getDoubleValue("D00301");
					if (getDoubleValue("D00401") == 0 ) b30 = 0 ;
					else					
						b30 = max((getDoubleValue("G00701") * getDoubleValue("D00402") / 100 / getDoubleValue("D00401")),d04) / 54 *getDoubleValue("D00401");
					if (getDoubleValue("D00501") == 0 ) b31 = 0 ;
					else					
						b31 = max((getDoubleValue("G00701") * getDoubleValue("D00502") / 100 / getDoubleValue("D00501")),d05) / 54 *getDoubleValue("D00501");
					if (getDoubleValue("D00701") == 0 ) b33 = 0 ;
					else					
						b33 = max((getDoubleValue("G00701") * getDoubleValue("D00702") / 100 / getDoubleValue("D00701")),d07) / 54 *getDoubleValue("D00701");		
					if (getDoubleValue("D01801") == 0 ) b34 = 0 ;
					else					
						b34 = max((getDoubleValue("G00701") * getDoubleValue("D01802") / 100 / getDoubleValue("D01801")),d18) / 54 *getDoubleValue("D01801");
					if (getDoubleValue("D01601") == 0 ) b35 = 0 ;
					else					
						b35 = max((getDoubleValue("G00701") * getDoubleValue("D01602") / 100 / getDoubleValue("D01601")),d16) / 54 *getDoubleValue("D01601");
					if (getDoubleValue("D00101") == 0 ) b36 = 0 ;
					else					
						b36 = max((getDoubleValue("G00701") * getDoubleValue("D00102") / 100 / getDoubleValue("D00101")),d01)  / 54 *getDoubleValue("D00101");
					if (getDoubleValue("D00901") == 0 ) b37 = 0 ;
					else					
						b37 = max((getDoubleValue("G00701") * getDoubleValue("D00902") / 100 / getDoubleValue("D00901")),d09) / 54 *getDoubleValue("D00901");
					if (getDoubleValue("D01001") == 0 ) b38 = 0 ;
					else					
						b38 = max((getDoubleValue("G00701") * getDoubleValue("D01002") / 100 / getDoubleValue("D01001")),d10) / 54 *getDoubleValue("D01001");
					if (getDoubleValue("D01301") == 0 ) b39 = 0 ;
					else					
						b39 = max((getDoubleValue("G00701") * getDoubleValue("D01302") / 100 / getDoubleValue("D01301")),d13) / 54 *getDoubleValue("D01301");
					if (getDoubleValue("D02401") == 0 ) b40 = 0 ;
					else					
						b40 = max((getDoubleValue("G00701") * getDoubleValue("D02402") / 100 / getDoubleValue("D02401")),d24) / 54 *getDoubleValue("D02401");		
					// b41 to b44 form the 421 family, summed at index 45. b44 is used again with
					// b170 at index 52.
					if (getDoubleValue("D02601") == 0 ) b41 = 0 ;
					else					
						b41 = max((getDoubleValue("G00701") * getDoubleValue("D02602") / 100 / getDoubleValue("D02601")),d26) / 421 *getDoubleValue("D02601");		
					if (getDoubleValue("D02701") == 0 ) b42 = 0 ;
					else					
						b42 = max((getDoubleValue("G00701") * getDoubleValue("D02702") / 100 / getDoubleValue("D02701")),d27) / 421 *getDoubleValue("D02701");		
					if (getDoubleValue("D02801") == 0 ) b43 = 0 ;
					else					
						b43 = max((getDoubleValue("G00701") * getDoubleValue("D02802") / 100 / getDoubleValue("D02801")),d28) / 421 *getDoubleValue("D02801");				
					if (getDoubleValue("D03001") == 0 ) b44 = 0 ;
					else					
						b44 = max((getDoubleValue("G00701") * getDoubleValue("D03002") / 100 / getDoubleValue("D03001")),d30) / 421 *getDoubleValue("D03001");
					// b46 to b75 form the 188 family, which is summed only at index 31.
					if (getDoubleValue("D02201") == 0 ) b46 = 0 ;
					else					
						b46 = max((getDoubleValue("G00701") * getDoubleValue("D02202") / 100 / getDoubleValue("D02201")),d22) / 188 *getDoubleValue("D02201");
					if (getDoubleValue("D02301") == 0 ) b54 = 0 ;
					else					
						b54 = max((getDoubleValue("G00701") * getDoubleValue("D02302") / 100 / getDoubleValue("D02301")),d23) / 188 *getDoubleValue("D02301");
					if (getDoubleValue("D02101") == 0 ) b62 = 0 ;
					else					
						b62 = max((getDoubleValue("G00701") * getDoubleValue("D02102") / 100 / getDoubleValue("D02101")),d21) / 188 *getDoubleValue("D02101");
					if (getDoubleValue("D01901") == 0 ) b63 = 0 ;
					else					
						b63 = max((getDoubleValue("G00701") * getDoubleValue("D01902") / 100 / getDoubleValue("D01901")),d19) / 188 *getDoubleValue("D01901");
					if (getDoubleValue("D00201") == 0 ) b64 = 0 ;
					else					
						b64 = max((getDoubleValue("G00701") * getDoubleValue("D00202") / 100 / getDoubleValue("D00201")),d02)  / 188 *getDoubleValue("D00201");
					if (getDoubleValue("D00401") == 0 ) b65 = 0 ;
					else					
						b65 = max((getDoubleValue("G00701") * getDoubleValue("D00402") / 100 / getDoubleValue("D00401")),d04) / 188 *getDoubleValue("D00401");
					if (getDoubleValue("D00501") == 0 ) b67 = 0 ;
					else					
						b67 = max((getDoubleValue("G00701") * getDoubleValue("D00502") / 100 / getDoubleValue("D00501")),d05) / 188 *getDoubleValue("D00501");
					if (getDoubleValue("D00801") == 0 ) b69 = 0 ;
					else					
						b69 = max((getDoubleValue("G00701") * getDoubleValue("D00802") / 100 / getDoubleValue("D00801")),d08) / 188 *getDoubleValue("D00801");
					if (getDoubleValue("D00901") == 0 ) b70 = 0 ;
					else					
						b70 = max((getDoubleValue("G00701") * getDoubleValue("D00902") / 100 / getDoubleValue("D00901")),d09) / 188 *getDoubleValue("D00901");
					if (getDoubleValue("D01501") == 0 ) b71 = 0 ;
					else					
						b71 = max((getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501")),d15) / 188 *getDoubleValue("D01501");
					if (getDoubleValue("D01701") == 0 ) b72 = 0 ;
					else					
						b72 = max((getDoubleValue("G00701") * getDoubleValue("D01702") / 100 / getDoubleValue("D01701")),d17) / 188 *getDoubleValue("D01701");	
					if (getDoubleValue("D01801") == 0 ) b73 = 0 ;
					else					
						b73 = max((getDoubleValue("G00701") * getDoubleValue("D01802") / 100 / getDoubleValue("D01801")),d18) / 188 *getDoubleValue("D01801");
					if (getDoubleValue("D01601") == 0 ) b74 = 0 ;
					else					
						b74 = max((getDoubleValue("G00701") * getDoubleValue("D01602") / 100 / getDoubleValue("D01601")),d16)  / 188 *getDoubleValue("D01601");
					if (getDoubleValue("D02401") == 0 ) b75 = 0 ;
					else					
						b75 = max((getDoubleValue("G00701") * getDoubleValue("D02402") / 100 / getDoubleValue("D02401")),d24) / 188 *getDoubleValue("D02401");
					if (getDoubleValue("D01901") == 0 ) b76 = 0 ;
					else					
						b76 = max((getDoubleValue("G00701") * getDoubleValue("D01902") / 100 / getDoubleValue("D01901")),d19) / 54 *getDoubleValue("D01901");
					if (getDoubleValue("D02101") == 0 ) b77 = 0 ;
					else					
						b77 = max((getDoubleValue("G00701") * getDoubleValue("D02102") / 100 / getDoubleValue("D02101")),d21) / 54 *getDoubleValue("D02101");
					if (getDoubleValue("D01101") == 0 ) b78 = 0 ;
					else					
						b78 = max((getDoubleValue("G00701") * getDoubleValue("D01102") / 100 / getDoubleValue("D01101")),d11) / 54 *getDoubleValue("D01101");
					if (getDoubleValue("D00601") == 0 ) b80 = 0 ;
					else					
						b80 = max((getDoubleValue("G00701") * getDoubleValue("D00602") / 100 / getDoubleValue("D00601")),d06) / 54 *getDoubleValue("D00601");				
					// b81, b82 and b83 form the core of the 527 family. All three appear together
					// at indexes 46, 47, 49, 50 and 51.
					if (getDoubleValue("D02801") == 0 ) b81 = 0 ;
					else					
						b81 = max((getDoubleValue("G00701") * getDoubleValue("D02802") / 100 / getDoubleValue("D02801")),d28) / 527 *getDoubleValue("D02801");
					if (getDoubleValue("D02901") == 0 ) b82 = 0 ;
					else					
						b82 = max((getDoubleValue("G00701") * getDoubleValue("D02902") / 100 / getDoubleValue("D02901")),d29) / 527 *getDoubleValue("D02901");
					if (getDoubleValue("D03201") == 0 ) b83 = 0 ;
					else					
						b83 = max((getDoubleValue("G00701") * getDoubleValue("D03202") / 100 / getDoubleValue("D03201")),d32) / 527 *getDoubleValue("D03201");
					if (getDoubleValue("D02001") == 0 ) b84 = 0 ;
					else					
						b84 = max((getDoubleValue("G00701") * getDoubleValue("D02002") / 100 / getDoubleValue("D02001")),d20) / 54 *getDoubleValue("D02001");
					if (getDoubleValue("D00201") == 0 ) b87 = 0 ;
					else					
						b87 = max((getDoubleValue("G00701") * getDoubleValue("D00202") / 100 / getDoubleValue("D00201")),d02) / 54 *getDoubleValue("D00201");
					if (getDoubleValue("D02701") == 0 ) b88 = 0 ;
					else					
						b88 = max((getDoubleValue("G00701") * getDoubleValue("D02702") / 100 / getDoubleValue("D02701")),d27) / 527 *getDoubleValue("D02701");
					if (getDoubleValue("D03101") == 0 ) b89 = 0 ;
					else					
						b89 = max((getDoubleValue("G00701") * getDoubleValue("D03102") / 100 / getDoubleValue("D03101")),d31) / 527 *getDoubleValue("D03101");
					if (getDoubleValue("D02601") == 0 ) b92 = 0 ;
					else					
						b92 = max((getDoubleValue("G00701") * getDoubleValue("D02602") / 100 / getDoubleValue("D02601")),d26) / 565 *getDoubleValue("D02601");
					if (getDoubleValue("D02701") == 0 ) b95 = 0 ;
					else					
						b95 = max((getDoubleValue("G00701") * getDoubleValue("D02702") / 100 / getDoubleValue("D02701")),d27) / 565 *getDoubleValue("D02701");
					if (getDoubleValue("D02801") == 0 ) b97 = 0 ;
					else					
						b97 = max((getDoubleValue("G00701") * getDoubleValue("D02802") / 100 / getDoubleValue("D02801")),d28) / 565 *getDoubleValue("D02801");
					// b99 uses exactly the inputs, floor and divisor of b88, and b100 does the
					// same for b89. Each pair therefore holds the same number.
					if (getDoubleValue("D02701") == 0 ) b99 = 0 ;
					else					
						b99 = max((getDoubleValue("G00701") * getDoubleValue("D02702") / 100 / getDoubleValue("D02701")),d27) / 527 *getDoubleValue("D02701");
					if (getDoubleValue("D03101") == 0 ) b100 = 0 ;
					else					
						b100 = max((getDoubleValue("G00701") * getDoubleValue("D03102") / 100 / getDoubleValue("D03101")),d31) / 527 *getDoubleValue("D03101");
					if (getDoubleValue("D01201") == 0 ) b101 = 0 ;
					else					
						b101 = max((getDoubleValue("G00701") * getDoubleValue("D01202") / 100 / getDoubleValue("D01201")),d12) / 221 *getDoubleValue("D01201");
					// b102 to b179 form the 68 family, summed at indexes 39 and 42. b102, b111,
					// b116, b122, b125, b133, b134 and b135 appear in both sums.
					if (getDoubleValue("D00101") == 0 ) b102 = 0 ;
					else					
						b102 = max((getDoubleValue("G00701") * getDoubleValue("D00102") / 100 / getDoubleValue("D00101")),d01) / 68 *getDoubleValue("D00101");
					if (getDoubleValue("D00201") == 0 ) b106 = 0 ;
					else					
						b106 = max((getDoubleValue("G00701") * getDoubleValue("D00202") / 100 / getDoubleValue("D00201")),d02) / 68 *getDoubleValue("D00201");
					if (getDoubleValue("D00401") == 0 ) b107 = 0 ;
					else					
						b107 = max((getDoubleValue("G00701") * getDoubleValue("D00402") / 100 / getDoubleValue("D00401")),d04) / 68 *getDoubleValue("D00401");
					if (getDoubleValue("D00501") == 0 ) b108 = 0 ;
					else					
						b108 = max((getDoubleValue("G00701") * getDoubleValue("D00502") / 100 / getDoubleValue("D00501")),d05) / 68 *getDoubleValue("D00501");
					if (getDoubleValue("D00601") == 0 ) b111 = 0 ;
					else					
						b111 = max((getDoubleValue("G00701") * getDoubleValue("D00602") / 100 / getDoubleValue("D00601")),d06) / 68 *getDoubleValue("D00601");
					if (getDoubleValue("D00801") == 0 ) b112 = 0 ;
					else					
						b112 = max((getDoubleValue("G00701") * getDoubleValue("D00802") / 100 / getDoubleValue("D00801")),d08) / 68 *getDoubleValue("D00801");
					if (getDoubleValue("D01101") == 0 ) b115 = 0 ;
					else					
						b115 = max((getDoubleValue("G00701") * getDoubleValue("D01102") / 100 / getDoubleValue("D01101")),d11) / 68 *getDoubleValue("D01101");
					if (getDoubleValue("D01501") == 0 ) b116 = 0 ;
					else
						b116 = max((getDoubleValue("G00701") * getDoubleValue("D01502") / 100 / getDoubleValue("D01501")),d15) / 68 *getDoubleValue("D01501");	
					if (getDoubleValue("D01601") == 0 ) b122 = 0 ;
					else
						b122 = max((getDoubleValue("G00701") * getDoubleValue("D01602") / 100 / getDoubleValue("D01601")),d16) / 68 *getDoubleValue("D01601");
					if (getDoubleValue("D02101") == 0 ) b125 = 0 ;
					else
						b125 = max((getDoubleValue("G00701") * getDoubleValue("D02102") / 100 / getDoubleValue("D02101")),d21) / 68 *getDoubleValue("D02101");
					if (getDoubleValue("D02201") == 0 ) b133 = 0 ;
					else
						b133 = max((getDoubleValue("G00701") * getDoubleValue("D02202") / 100 / getDoubleValue("D02201")),d22) / 68 *getDoubleValue("D02201");
					if (getDoubleValue("D02301") == 0 ) b134 = 0 ;
					else					
						b134 = max((getDoubleValue("G00701") * getDoubleValue("D02302") / 100 / getDoubleValue("D02301")),d23) / 68 *getDoubleValue("D02301");
					if (getDoubleValue("D02401") == 0 ) b135 = 0 ;
					else					
						b135 = max((getDoubleValue("G00701") * getDoubleValue("D02402") / 100 / getDoubleValue("D02401")),d24)  / 68 *getDoubleValue("D02401");
					if (getDoubleValue("D02601") == 0 ) b149 = 0 ;
					else					
						b149 = max((getDoubleValue("G00701") * getDoubleValue("D02602") / 100 / getDoubleValue("D02601")),d26) / 527 *getDoubleValue("D02601");
					if (getDoubleValue("D01001") == 0 ) b150 = 0 ;
					else
						b150 = max((getDoubleValue("G00701") * getDoubleValue("D01002") / 100 / getDoubleValue("D01001")),d10) / 68 *getDoubleValue("D01001");
					if (getDoubleValue("D01201") == 0 ) b154 = 0 ;
					else					
						b154 = max((getDoubleValue("G00701") * getDoubleValue("D01202") / 100 / getDoubleValue("D01201")),d12) / 68 *getDoubleValue("D01201");
					if (getDoubleValue("D02001") == 0 ) b162 = 0 ;
					else
						b162 = max((getDoubleValue("G00701") * getDoubleValue("D02002") / 100 / getDoubleValue("D02001")),d20) / 68 *getDoubleValue("D02001");
					// b170 and b174 sit among the 68 terms but use other divisors, 421 and 492.
					// b170 is added only at index 52, and b174 only at index 53.
					if (getDoubleValue("D03101") == 0 ) b170 = 0 ;
					else
						b170 = max((getDoubleValue("G00701") * getDoubleValue("D03102") / 100 / getDoubleValue("D03101")),d31) / 421 *getDoubleValue("D03101");
					if (getDoubleValue("D02901") == 0 ) b174 = 0 ;
					else
						b174 = max((getDoubleValue("G00701") * getDoubleValue("D02902") / 100 / getDoubleValue("D02901")),d29) / 492 *getDoubleValue("D02901");
					if (getDoubleValue("D01701") == 0 ) b179 = 0 ;
					else					
						b179 = max((getDoubleValue("G00701") * getDoubleValue("D01702") / 100 / getDoubleValue("D01701")),d17) / 68 *getDoubleValue("D01701");
					// Index 29 is the first group sum, with one append per line. Each sum is
					// identified only by its position, so reordering these lines moves the sums.
					// Inside a sum, the order of terms affects only the last bits of rounding.
					coefficientiRegressione.addElement(new Double(b01+b02+b03+b04+b07+b08+b09+b10+b11+b13));
					coefficientiRegressione.addElement(new Double(b20+b22+b23+b24+b25+b26+b27+b28+b30+b31+b33+b34+b35+b36+b37+b38+b39+b40));
					coefficientiRegressione.addElement(new Double(b46+b54+b62+b63+b64+b65+b67+b69+b70+b71+b72+b73+b74+b75));
					coefficientiRegressione.addElement(new Double(b20+b22+b38+b25+b26+b27+b31+b33+b34+b35+b76+b77+b78+b80+b40));
					coefficientiRegressione.addElement(new Double(b22+b26+b27+b28+b30+b31+b33+b35+b36+b77+b80+b76+b84+b87+b40));
					// Index 34 is the largest sum, with 20 terms, all from the 54 family.
					coefficientiRegressione.addElement(new Double(b87+b28+b30+b31+b80+b33+b20+b37+b78+b22+b39+b24+b35+b25+b76+b84+b77+b26+b27+b40));
					coefficientiRegressione.addElement(new Double(b30+b31+b80+b33+b37+b25+b34+b22+b84+b77+b26+b27+b24+b40));
					// Index 36 adds b101, a 221 term for the D012 fields, to b10, b11 and b13 from
					// the same family.
					coefficientiRegressione.addElement(new Double(b101+b10+b11+b13));
					coefficientiRegressione.addElement(new Double(b36+b87+b30+b31+b33+b20+b37+b38+b78+b22+b39+b23+b35+b25+b76+b77+b26+b27+b40));
					coefficientiRegressione.addElement(new Double(b36+b87+b28+b30+b31+b80+b33+b20+b38+b78+b22+b24+b76+b84+b77+b26+b27+b40));
					// Index 39 sums thirteen 68-family terms. Index 42, further down, shares eight
					// of them.
					coefficientiRegressione.addElement(new Double(b102+b106+b107+b108+b111+b112+b115+b116+b122+b125+b133+b134+b135));
					coefficientiRegressione.addElement(new Double(b31+b80+b33+b20+b78+b22+b24+b77+b26+b27+b40));
					coefficientiRegressione.addElement(new Double(b28+b31+b80+b33+b20+b22+b35+b76+b84+b77+b26+b27+b40));
					coefficientiRegressione.addElement(new Double(b102+b111+b150+b154+b116+b122+b162+b125+b133+b134+b135+b179));
					coefficientiRegressione.addElement(new Double(b36+b87+b28+b30+b31+b33+b20+b37+b38+b22+b39+b23+b24+b35+b25+b76+b26+b27+b40));
					// Indexes 44 to 53 draw on the 492, 421, 527 and 565 families.
					coefficientiRegressione.addElement(new Double(b14+b15+b16+b17+b18));
					coefficientiRegressione.addElement(new Double(b41+b42+b43+b44));
					coefficientiRegressione.addElement(new Double(b81+b82+b83));
					coefficientiRegressione.addElement(new Double(b88+b81+b82+b83+b89));
					coefficientiRegressione.addElement(new Double(b92+b95+b97));
					coefficientiRegressione.addElement(new Double(b99+b81+b82+b83+b100));
					coefficientiRegressione.addElement(new Double(b149+b99+b81+b82+b83));
					coefficientiRegressione.addElement(new Double(b99+b81+b82+b83));
					coefficientiRegressione.addElement(new Double(b44+b170));
					// Index 53 is like index 44, but with b174 in place of b16 and without b18.
					coefficientiRegressione.addElement(new Double(b14+b15+b174+b17));
					// Index 54 holds fr10d13 when isCodFisc() is true and anni is from 0 to 6, and
					// 0 otherwise. With anni 4, this entry gets fr10d13 and index 55 gets 0.
					if(isCodFisc() && anni >= 0 && anni <= 6)
						coefficientiRegressione.addElement(new Double(fr10d13));
					else
						coefficientiRegressione.addElement(new Double(0));
					// Index 55 holds fr10d13 only when anni is above 6 and up to 10. With anni 8,
					// index 54 is 0 and this entry gets fr10d13. With anni 12, or when isCodFisc()
					// is false, both entries are 0. The two ranges do not overlap, so at most one
					// of them carries fr10d13.
					if(isCodFisc() && anni > 6 && anni <= 10)
						coefficientiRegressione.addElement(new Double(fr10d13));
					else
						coefficientiRegressione.addElement(new Double(0));									
				}
				catch (Exception ex) {
				   // As in getAD, the exception is logged and rethrown.
				   MetodiUtili.logEccezioni(ex);
				   throw ex;
				}
   			// Reached only when no exception was thrown, with all 56 entries appended.
   			return coefficientiRegressione;
   	}

}
