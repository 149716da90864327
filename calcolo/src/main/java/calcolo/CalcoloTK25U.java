/*
 * Turns a table of named numeric inputs into two position-indexed vectors of doubles, and also
 * supplies a fixed list of sixteen group descriptions. getAD returns 35 values: most are copied
 * straight from D- and Z-coded inputs, and the rest are percentage products, sums or the lower of
 * two inputs. getRegressione first stores a cluster result in the inherited terrCoerenza field and
 * loads provincial minima. It then builds 33 values from per-item terms, each of which scales a
 * share of G00701 by an item count against a floor and a fixed divisor. Both methods read every
 * input through getDoubleValue.
 */
package calcolo;

import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Adds no fields of its own; all input values reach the methods through what the constructor hands
 * to Calcolo.
 */
public class CalcoloTK25U extends Calcolo {
	/**
	 * The Hashtable is passed unchanged to the superclass, and the methods below read its values
	 * only through the inherited getDoubleValue.
	 */
	public CalcoloTK25U(Hashtable variabiliCalcolo){
		super(variabiliCalcolo);
	}//Fine costruttore
	
	
	/**
	 * Returns 35 Doubles in a fixed order, identified only by position, so inserting, removing or
	 * reordering an addElement call shifts every later index. Every input is read fresh on each
	 * call, and nothing is cached between calls.
	 */
	public Vector getAD() throws Exception{
		Vector adCalcolati = new Vector();
		try{
			// Index 0 takes Z00101 per cent of the sum of D00602 and D00702; for example, D00602 =
			// 30, D00702 = 20 and Z00101 = 40 give 50 * 40 / 100 = 20.
			adCalcolati.addElement(new Double(((getDoubleValue("D00602")+getDoubleValue("D00702"))*getDoubleValue("Z00101"))/100));
			adCalcolati.addElement(new Double(getDoubleValue("D00502")));
			adCalcolati.addElement(new Double(getDoubleValue("D01902")));
			adCalcolati.addElement(new Double(getDoubleValue("D01402")));
			adCalcolati.addElement(new Double(getDoubleValue("D04401")));
			// Index 5 applies the same sum of D00602 and D00702 to the total of three Z
			// percentages; with that sum at 50 and Z00501 + Z00601 + Z00701 = 10, the entry is 5.
			adCalcolati.addElement(new Double(((getDoubleValue("D00602")+getDoubleValue("D00702"))*(getDoubleValue("Z00501")+getDoubleValue("Z00601")+getDoubleValue("Z00701")))/100));
			adCalcolati.addElement(new Double(getDoubleValue("D00902")));
			adCalcolati.addElement(new Double(getDoubleValue("D01302")));
			adCalcolati.addElement(new Double(getDoubleValue("D01002")));
			// Index 9 adds two inputs rather than copying one, so it is the only plain entry that
			// mixes D01502 and D01602.
			adCalcolati.addElement(new Double(getDoubleValue("D01502")+getDoubleValue("D01602")));
			adCalcolati.addElement(new Double(getDoubleValue("D00802")));
			adCalcolati.addElement(new Double(getDoubleValue("D02202")));
			adCalcolati.addElement(new Double(getDoubleValue("D04101")));
			adCalcolati.addElement(new Double(getDoubleValue("Z00401")));
			adCalcolati.addElement(new Double(getDoubleValue("D02002")));
			adCalcolati.addElement(new Double(getDoubleValue("D01802")));
			adCalcolati.addElement(new Double(getDoubleValue("D04901")));
			adCalcolati.addElement(new Double(getDoubleValue("Z01301")));
			adCalcolati.addElement(new Double(getDoubleValue("Z00601")));
			adCalcolati.addElement(new Double(getDoubleValue("Z00501")));
			// Indexes 20 and 24 both take Z01001 per cent, first of D00902 and then of D01002, so
			// changing Z01001 moves both entries together.
			adCalcolati.addElement(new Double(getDoubleValue("D00902")*getDoubleValue("Z01001")/100));
			adCalcolati.addElement(new Double(getDoubleValue("D04501")));
			// Index 22 applies the sum of three D percentages to D01902; for example, D01902 = 200
			// and a sum of 15 give 30.
			adCalcolati.addElement(new Double((getDoubleValue("D01902")*(getDoubleValue("D04201")+getDoubleValue("D04301")+getDoubleValue("D05101")))/100));
			adCalcolati.addElement(new Double(getDoubleValue("Z01401")));
			adCalcolati.addElement(new Double(getDoubleValue("D01002")*getDoubleValue("Z01001")/100));
			adCalcolati.addElement(new Double(getDoubleValue("D04701")));
			adCalcolati.addElement(new Double(getDoubleValue("Z01201")));
			// Index 27 reuses D04401, which also appears unscaled at index 4, here as a percentage
			// of D01202.
			adCalcolati.addElement(new Double(getDoubleValue("D01202")*getDoubleValue("D04401")/100));
			adCalcolati.addElement(new Double(getDoubleValue("D04601")));
			adCalcolati.addElement(new Double(getDoubleValue("D05001")));
			// Index 30 is the plain total of Z00101, Z00201 and Z00301, with no division by 100.
			adCalcolati.addElement(new Double(getDoubleValue("Z00101")+getDoubleValue("Z00201")+getDoubleValue("Z00301")));
			adCalcolati.addElement(new Double(getDoubleValue("D01202")));
			// val starts at zero and becomes the lower of D05201 and Z01601, because the two
			// conditions cover the greater-or-equal and the less-than cases; D05201 = 7 and Z01601
			// = 5 give 5. If either value is NaN, both comparisons are false and val stays 0.
			double val=0.0D;
			if (getDoubleValue("D05201")>=getDoubleValue("Z01601"))
				val=getDoubleValue("Z01601");				
			if (getDoubleValue("D05201")<getDoubleValue("Z01601"))
				val=getDoubleValue("D05201");				
			// The lower-of-two value lands at index 32, just after the 32 entries added above.
			adCalcolati.addElement(new Double(val));
			// Index 33 is D04501 per cent of D02202; index 34, the last, copies Z01101.
			adCalcolati.addElement(new Double(getDoubleValue("D04501")*getDoubleValue("D02202")/100));
			adCalcolati.addElement(new Double(getDoubleValue("Z01101")));
		}
		catch(Exception e){
			// The exception is logged and rethrown, so a failure never returns a shorter vector.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		return adCalcolati;
	}//Fine getAD
	
	
	/**
	 * Builds a new sixteen-element array on every call, so a caller that edits the returned array
	 * does not change what later calls return. The strings are fixed Italian descriptions of
	 * professional categories, in a set order.
	 */
	public String[] getDescrizioniGruppiOmogenei(){
		String descrizioni[] = new String[16];
		descrizioni[0] = "Professionisti che operano per le industrie di trasformazione e/o commercializzazione di prodotti agro-alimentari, zootecnici e forestali";
		descrizioni[1] = "Professionisti specializzati nell'esecuzione di perizie grandine";
		descrizioni[2] = "Agronomi che operano per altri professionisti e/o associazioni tra professionisti";
		descrizioni[3] = "Professionisti specializzati nell'esecuzione di studi agronomici, geopedologici e vegetazionali";
		descrizioni[4] = "Professionisti specializzati prevalentemente in ecologia e ambiente che svolgono attivita' di indagini, studi e ricerche'";
		descrizioni[5] = "Professionisti specializzati nella progettazione di costruzioni rurali, per le industrie agrarie e forestali";
		descrizioni[6] = "Professionisti specializzati nell'esecuzione di studi di fattibilita'";
		descrizioni[7] = "Professionisti specializzati nella progettazione e direzione lavori di parchi, giardini e verde urbano";
		descrizioni[8] = "Professionisti specializzati nell'esecuzione di perizie";
		descrizioni[9] = "Professionisti specializzati in selvicoltura ed assestamento forestale che svolgono in prevalenza attivita' di pianificazione territoriale e forestale";
		descrizioni[10] = "Professionisti che svolgono diverse tipologie di attivita'";
		descrizioni[11] = "Professionisti che svolgono attivita' di consulenza e controllo per la certificazione del biologico e della qualita'";
		descrizioni[12] = "Professionisti che svolgono lavori catastali, topografici e cartografici";
		descrizioni[13] = "Professionisti che effettuano collaudi";
		descrizioni[14] = "Professionisti che svolgono attivita' di consulenza tecnica/economica/amministrativa non continuativa";
		descrizioni[15] = "Professionisti che svolgono attivita' di consulenza tecnica/economica/amministrativa continuativa e di curatela aziendale";
		return descrizioni;
	}//Fine getDescrizioniGruppiOmogenei
	
	
	/**
	 * Returns 33 Doubles by position: indexes 0 to 15 are single-item terms, 16 to 29 are sums of
	 * item terms, 30 is a single term for D005, and 31 and 32 are two more sums. Every item term
	 * follows one pattern: when the count Dxx01 is positive, G00701 times the percentage Dxx02
	 * divided by 100 and by the count is passed to max with that item's provincial floor, then
	 * divided by a fixed constant and multiplied back by the count.
	 */
	public Vector getRegressione() throws Exception{
		Vector valoriReg = new Vector();
		try{
			// The same two codes choose both the cluster lookup and the provincial minima, so
			// changing this list affects both.
			String ambiti[] = {"B00101", "B00601"};
			String vociCoerenza[] = null;
			// terrCoerenza is an inherited field assigned here, before the minima are read, so it
			// keeps this result even if a later step throws.
			terrCoerenza = getCluster("sgprovtr.txt", ambiti, true, true, 2, 5);
			// The array must hold at least 21 minima. A shorter one throws inside the try, and the
			// failure is logged and rethrown. Index 0 is the floor for the D00501/D00502 term, and
			// indexes 1 to 20 follow D006 to D025 in order.
			double minimi[] = getMinimiProvincialiQuadroMultiplo(IConstMotore.FILE_MINIMI_PROVINCIALI_TK25U, "B00101", ambiti);				
			// Naming each minimum once keeps the many formulas below from indexing the array
			// directly; the names follow the item codes, not the array positions.
			double min101 = minimi[0];
			double min601 = minimi[1];
			double min701 = minimi[2];
			double min801 = minimi[3];
			double min901 = minimi[4];
			double min1001 = minimi[5];
			double min1101 = minimi[6];
			double min1201 = minimi[7];
			double min1301 = minimi[8];
			double min1401 = minimi[9];
			double min1501 = minimi[10];
			double min1601 = minimi[11];
			double min1701 = minimi[12];
			double min1801 = minimi[13];
			double min1901 = minimi[14];
			double min2001 = minimi[15];
			double min2101 = minimi[16];
			double min2201 = minimi[17];
			double min2301 = minimi[18];
			double min2401 = minimi[19];
			double min2501 = minimi[20];
			// value is reused for every appended entry and is reset to zero before each item, so a
			// count that is negative, and so matches neither test, yields 0 rather than the
			// previous item's figure.
			double value=0.0D;
			// Division by the count happens only inside the positive branch, so a zero count never
			// divides by zero.
			if (getDoubleValue("D00601")==0){
				value=0.0D;
			}
			if (getDoubleValue("D00601")>0){
				// Example: G00701 = 100000, D00602 = 20 and D00601 = 4 give a per-unit amount of
				// 100000 * 20 / 100 / 4 = 5000, which goes to max with min601. If the result is
				// 5000, then 5000 / 1288 * 4 ≈ 15.53 is stored at index 0.
				value=max(getDoubleValue("G00701")*getDoubleValue("D00602")/100/getDoubleValue("D00601"),min601)/1288D*getDoubleValue("D00601");
			}
			valoriReg.addElement(new Double(value));
			value=0.0D;
			if (getDoubleValue("D00701")==0){
				value=0.0D;
			}
			if (getDoubleValue("D00701")>0){
				// Each item in this first run of sixteen has its own divisor; items D005, D011,
				// D017, D023 and D025 have no entry here.
				value=max(getDoubleValue("G00701")*getDoubleValue("D00702")/100/getDoubleValue("D00701"),min701)/1201D*getDoubleValue("D00701");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D00801")==0){
				value=0.0D;
			}
			if (getDoubleValue("D00801")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D00802")/100/getDoubleValue("D00801"),min801)/1197D*getDoubleValue("D00801");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D00901")==0){
				value=0.0D;
			}
			if (getDoubleValue("D00901")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D00902")/100/getDoubleValue("D00901"),min901)/2057D*getDoubleValue("D00901");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01001")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01001")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01002")/100/getDoubleValue("D01001"),min1001)/1280D*getDoubleValue("D01001");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01201")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01201")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01202")/100/getDoubleValue("D01201"),min1201)/1449D*getDoubleValue("D01201");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01301")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01301")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01302")/100/getDoubleValue("D01301"),min1301)/832D*getDoubleValue("D01301");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01401")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01401")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01402")/100/getDoubleValue("D01401"),min1401)/1078D*getDoubleValue("D01401");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;			 
			if (getDoubleValue("D01501")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01501")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01502")/100/getDoubleValue("D01501"),min1501)/396D*getDoubleValue("D01501");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01601")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01601")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01602")/100/getDoubleValue("D01601"),min1601)/625D*getDoubleValue("D01601");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01801")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01801")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01802")/100/getDoubleValue("D01801"),min1801)/1936D*getDoubleValue("D01801");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D01901")==0){
				value=0.0D;
			}
			if (getDoubleValue("D01901")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D01902")/100/getDoubleValue("D01901"),min1901)/1290D*getDoubleValue("D01901");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D02001")==0){
				value=0.0D;
			}
			if (getDoubleValue("D02001")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D02002")/100/getDoubleValue("D02001"),min2001)/1312D*getDoubleValue("D02001");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D02101")==0){
				value=0.0D;
			}
			if (getDoubleValue("D02101")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D02102")/100/getDoubleValue("D02101"),min2101)/1308D*getDoubleValue("D02101");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D02201")==0){
				value=0.0D;
			}
			if (getDoubleValue("D02201")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D02202")/100/getDoubleValue("D02201"),min2201)/1338D*getDoubleValue("D02201");
			}
			valoriReg.addElement(new Double(value));			
			value=0.0D;
			if (getDoubleValue("D02401")==0){
				value=0.0D;
			}
			if (getDoubleValue("D02401")>0){
				value=max(getDoubleValue("G00701")*getDoubleValue("D02402")/100/getDoubleValue("D02401"),min2401)/712D*getDoubleValue("D02401");
			}
			valoriReg.addElement(new Double(value));									
			// value1 to value21 are not appended on their own; they use the common divisor 396 and
			// feed only the sums below. value1 is item D025, value2 is D005, and value3 to value21
			// follow D006 to D024 in order.
			double value1 = 0.0D;
			if (getDoubleValue("D02501")==0){
				value1=0.0D;
			}
			if (getDoubleValue("D02501")>0){
				value1=max(getDoubleValue("G00701")*getDoubleValue("D02502")/100/getDoubleValue("D02501"),min2501)/396D*getDoubleValue("D02501");
			}
			
			// value2 uses min101, the first minimum, as the floor for item D005.
			double value2 = 0.0D;
			if (getDoubleValue("D00501")==0){
				value2=0.0D;
			}
			if (getDoubleValue("D00501")>0){
				value2=max(getDoubleValue("G00701")*getDoubleValue("D00502")/100/getDoubleValue("D00501"),min101)/396D*getDoubleValue("D00501");
			}
			double value3 = 0.0D;
			if (getDoubleValue("D00601")==0){
				value3=0.0D;
			}
			if (getDoubleValue("D00601")>0){
				value3=max(getDoubleValue("G00701")*getDoubleValue("D00602")/100/getDoubleValue("D00601"),min601)/396D*getDoubleValue("D00601");
			}
			double value4 = 0.0D;
			if (getDoubleValue("D00701")==0){
				value4=0.0D;
			}
			if (getDoubleValue("D00701")>0){
				value4=max(getDoubleValue("G00701")*getDoubleValue("D00702")/100/getDoubleValue("D00701"),min701)/396D*getDoubleValue("D00701");
			}
			double value5 = 0.0D;
			if (getDoubleValue("D00801")==0){
				value5=0.0D;
			}
			if (getDoubleValue("D00801")>0){
				value5=max(getDoubleValue("G00701")*getDoubleValue("D00802")/100/getDoubleValue("D00801"),min801)/396D*getDoubleValue("D00801");
			}
			double value6 = 0.0D;
			if (getDoubleValue("D00901")==0){
				value6=0.0D;
			}
			if (getDoubleValue("D00901")>0){
				value6=max(getDoubleValue("G00701")*getDoubleValue("D00902")/100/getDoubleValue("D00901"),min901)/396D*getDoubleValue("D00901");
			}
			double value7 = 0.0D;
			if (getDoubleValue("D01001")==0){
				value7=0.0D;
			}
			if (getDoubleValue("D01001")>0){
				value7=max(getDoubleValue("G00701")*getDoubleValue("D01002")/100/getDoubleValue("D01001"),min1001)/396D*getDoubleValue("D01001");
			}
			double value8 = 0.0D;
			if (getDoubleValue("D01101")==0){
				value8=0.0D;
			}
			if (getDoubleValue("D01101")>0){
				value8=max(getDoubleValue("G00701")*getDoubleValue("D01102")/100/getDoubleValue("D01101"),min1101)/396D*getDoubleValue("D01101");
			}
			double value9 = 0.0D;
			if (getDoubleValue("D01201")==0){
				value9=0.0D;
			}
			if (getDoubleValue("D01201")>0){
				value9=max(getDoubleValue("G00701")*getDoubleValue("D01202")/100/getDoubleValue("D01201"),min1201)/396D*getDoubleValue("D01201");
			}
			double value10 = 0.0D;
			if (getDoubleValue("D01301")==0){
				value10=0.0D;
			}
			if (getDoubleValue("D01301")>0){
				value10=max(getDoubleValue("G00701")*getDoubleValue("D01302")/100/getDoubleValue("D01301"),min1301)/396D*getDoubleValue("D01301");
			}
			double value11 = 0.0D;
			if (getDoubleValue("D01401")==0){
				value11=0.0D;
			}
			if (getDoubleValue("D01401")>0){
				value11=max(getDoubleValue("G00701")*getDoubleValue("D01402")/100/getDoubleValue("D01401"),min1401)/396D*getDoubleValue("D01401");
			}
			double value12 = 0.0D;
			if (getDoubleValue("D01501")==0){
				value12=0.0D;
			}
			if (getDoubleValue("D01501")>0){
				value12=max(getDoubleValue("G00701")*getDoubleValue("D01502")/100/getDoubleValue("D01501"),min1501)/396D*getDoubleValue("D01501");
			}
			double value13 = 0.0D;
			if (getDoubleValue("D01601")==0){
				value13=0.0D;
			}
			if (getDoubleValue("D01601")>0){
				value13=max(getDoubleValue("G00701")*getDoubleValue("D01602")/100/getDoubleValue("D01601"),min1601)/396D*getDoubleValue("D01601");
			}
			double value14 = 0.0D;
			if (getDoubleValue("D01701")==0){
				value14=0.0D;
			}
			if (getDoubleValue("D01701")>0){
				value14=max(getDoubleValue("G00701")*getDoubleValue("D01702")/100/getDoubleValue("D01701"),min1701)/396D*getDoubleValue("D01701");
			}
			double value15 = 0.0D;
			if (getDoubleValue("D01801")==0){
				value15=0.0D;
			}
			if (getDoubleValue("D01801")>0){
				value15=max(getDoubleValue("G00701")*getDoubleValue("D01802")/100/getDoubleValue("D01801"),min1801)/396D*getDoubleValue("D01801");
			}
			double value16 = 0.0D;
			if (getDoubleValue("D01901")==0){
				value16=0.0D;
			}
			if (getDoubleValue("D01901")>0){
				value16=max(getDoubleValue("G00701")*getDoubleValue("D01902")/100/getDoubleValue("D01901"),min1901)/396D*getDoubleValue("D01901");
			}
			double value17 = 0.0D;
			if (getDoubleValue("D02001")==0){
				value17=0.0D;
			}
			if (getDoubleValue("D02001")>0){
				value17=max(getDoubleValue("G00701")*getDoubleValue("D02002")/100/getDoubleValue("D02001"),min2001)/396D*getDoubleValue("D02001");
			}
			double value18 = 0.0D;
			if (getDoubleValue("D02101")==0){
				value18=0.0D;
			}
			if (getDoubleValue("D02101")>0){
				value18=max(getDoubleValue("G00701")*getDoubleValue("D02102")/100/getDoubleValue("D02101"),min2101)/396D*getDoubleValue("D02101");
			}
			double value19 = 0.0D;
			if (getDoubleValue("D02201")==0){
				value19=0.0D;
			}
			if (getDoubleValue("D02201")>0){
				value19=max(getDoubleValue("G00701")*getDoubleValue("D02202")/100/getDoubleValue("D02201"),min2201)/396D*getDoubleValue("D02201");
			}
			double value20 = 0.0D;
			if (getDoubleValue("D02301")==0){
				value20=0.0D;
			}
			if (getDoubleValue("D02301")>0){
				value20=max(getDoubleValue("G00701")*getDoubleValue("D02302")/100/getDoubleValue("D02301"),min2301)/396D*getDoubleValue("D02301");
			}
			double value21 = 0.0D;
			if (getDoubleValue("D02401")==0){
				value21=0.0D;
			}
			if (getDoubleValue("D02401")>0){
				value21=max(getDoubleValue("G00701")*getDoubleValue("D02402")/100/getDoubleValue("D02401"),min2401)/396D*getDoubleValue("D02401");
			}
			double value22 = 0.0D;
			if (getDoubleValue("D02501")==0){
				value22=0.0D;
			}
			if (getDoubleValue("D02501")>0){
				value22=max(getDoubleValue("G00701")*getDoubleValue("D02502")/100/getDoubleValue("D02501"),min2501)/884D*getDoubleValue("D02501");
			}
			
			// value22 to value36 repeat the pattern with divisor 884 for fifteen items. D006,
			// D009, D010, D015, D016 and D024 are left out, and the whole group feeds only the sum
			// at index 24.
			double value23 = 0.0D;
			if (getDoubleValue("D00501")==0){
				value23=0.0D;
			}
			if (getDoubleValue("D00501")>0){
				value23=max(getDoubleValue("G00701")*getDoubleValue("D00502")/100/getDoubleValue("D00501"),min101)/884D*getDoubleValue("D00501");
			}
			double value24 = 0.0D;
			if (getDoubleValue("D00701")==0){
				value24=0.0D;
			}
			if (getDoubleValue("D00701")>0){
				value24=max(getDoubleValue("G00701")*getDoubleValue("D00702")/100/getDoubleValue("D00701"),min701)/884D*getDoubleValue("D00701");
			}
			double value25 = 0.0D;
			if (getDoubleValue("D00801")==0){
				value25=0.0D;
			}
			if (getDoubleValue("D00801")>0){
				value25=max(getDoubleValue("G00701")*getDoubleValue("D00802")/100/getDoubleValue("D00801"),min801)/884D*getDoubleValue("D00801");
			}
			
			
			double value26 = 0.0D;
			if (getDoubleValue("D01101")==0){
				value26=0.0D;
			}
			if (getDoubleValue("D01101")>0){
				value26=max(getDoubleValue("G00701")*getDoubleValue("D01102")/100/getDoubleValue("D01101"),min1101)/884D*getDoubleValue("D01101");
			}
			double value27 = 0.0D;
			if (getDoubleValue("D01201")==0){
				value27=0.0D;
			}
			if (getDoubleValue("D01201")>0){
				value27=max(getDoubleValue("G00701")*getDoubleValue("D01202")/100/getDoubleValue("D01201"),min1201)/884D*getDoubleValue("D01201");
			}
			double value28 = 0.0D;
			if (getDoubleValue("D01301")==0){
				value28=0.0D;
			}
			if (getDoubleValue("D01301")>0){
				value28=max(getDoubleValue("G00701")*getDoubleValue("D01302")/100/getDoubleValue("D01301"),min1301)/884D*getDoubleValue("D01301");
			}
			double value29 = 0.0D;
			if (getDoubleValue("D01401")==0){
				value29=0.0D;
			}
			if (getDoubleValue("D01401")>0){
				value29=max(getDoubleValue("G00701")*getDoubleValue("D01402")/100/getDoubleValue("D01401"),min1401)/884D*getDoubleValue("D01401");
			}
			
			double value30 = 0.0D;
			if (getDoubleValue("D01701")==0){
				value30=0.0D;
			}
			if (getDoubleValue("D01701")>0){
				value30=max(getDoubleValue("G00701")*getDoubleValue("D01702")/100/getDoubleValue("D01701"),min1701)/884D*getDoubleValue("D01701");
			}
			double value31 = 0.0D;
			if (getDoubleValue("D01801")==0){
				value31=0.0D;
			}
			if (getDoubleValue("D01801")>0){
				value31=max(getDoubleValue("G00701")*getDoubleValue("D01802")/100/getDoubleValue("D01801"),min1801)/884D*getDoubleValue("D01801");
			}
			double value32 = 0.0D;
			if (getDoubleValue("D01901")==0){
				value32=0.0D;
			}
			if (getDoubleValue("D01901")>0){
				value32=max(getDoubleValue("G00701")*getDoubleValue("D01902")/100/getDoubleValue("D01901"),min1901)/884D*getDoubleValue("D01901");
			}
			double value33 = 0.0D;
			if (getDoubleValue("D02001")==0){
				value33=0.0D;
			}
			if (getDoubleValue("D02001")>0){
				value33=max(getDoubleValue("G00701")*getDoubleValue("D02002")/100/getDoubleValue("D02001"),min2001)/884D*getDoubleValue("D02001");
			}
			double value34 = 0.0D;
			if (getDoubleValue("D02101")==0){
				value34=0.0D;
			}
			if (getDoubleValue("D02101")>0){
				value34=max(getDoubleValue("G00701")*getDoubleValue("D02102")/100/getDoubleValue("D02101"),min2101)/884D*getDoubleValue("D02101");
			}
			double value35 = 0.0D;
			if (getDoubleValue("D02201")==0){
				value35=0.0D;
			}
			if (getDoubleValue("D02201")>0){
				value35=max(getDoubleValue("G00701")*getDoubleValue("D02202")/100/getDoubleValue("D02201"),min2201)/884D*getDoubleValue("D02201");
			}
			double value36 = 0.0D;
			if (getDoubleValue("D02301")==0){
				value36=0.0D;
			}
			if (getDoubleValue("D02301")>0){
				value36=max(getDoubleValue("G00701")*getDoubleValue("D02302")/100/getDoubleValue("D02301"),min2301)/884D*getDoubleValue("D02301");
			}
			
			
			// Index 16 sums the 396 terms but leaves out value3, value6, value7, value9, value16
			// and value19, that is items D006, D009, D010, D012, D019 and D022.
			value=value1+value2+value4+
			value5+value8+value10+
			value11+value12+value13+
			value14+value15+value17+
			value18+value20+value21;
			valoriReg.addElement(new Double(value));
			
			// Index 17 leaves out only value7, value11 and value13 (D010, D014, D016); the terms
			// are listed out of order, but the set is what counts.
			value=value1+value2+value3+
			value4+value5+value6+
			value8+value10+value12+
			value14+value15+value16+
			value17+value18+value19+
			value20+value21+value9;
			valoriReg.addElement(new Double(value));
			
			// Index 18 leaves out value3, value4, value7, value10, value15 and value16 (D006,
			// D007, D010, D013, D018, D019).
			value=value18+value1+value2+
			value5+value6+value8+
			value9+value11+value12+
			value14+value17+value19+
			value20+value21+value13;
			valoriReg.addElement(new Double(value));
			
			
			// Index 19 leaves out only value3 and value16 (D006 and D019).
			value=value1+value2+value4+
			value5+value6+value7+
			value8+value9+value10+
			value11+value12+value13+
			value14+value15+value17+
			value18+value19+value20+
			value21;
			valoriReg.addElement(new Double(value));
			
			// Index 20 leaves out value3, value6, value7, value16, value17 and value18 (D006,
			// D009, D010, D019, D020, D021).
			value=value21+value1+value2+
			value4+value5+value8+
			value9+value10+value11+
			value12+value14+value19+
			value20+value13+value15;
			valoriReg.addElement(new Double(value));
		
				
			// Index 21 leaves out value3, value4 and value7 (D006, D007, D010).
			value=value1+value2+value5+
			value6+value8+value9+
			value10+value11+value12+
			value13+value14+value15+
			value16+value17+value18+
			value19+value20+value21;
			valoriReg.addElement(new Double(value));
			
			// Index 22 is the only sum that leaves out value2, the D005 term, together with value3
			// (D006).
			value=value17+value1+value4+
			value5+value6+value7+
			value8+value9+value10+
			value11+value12+value13+
			value14+value15+value16+
			value18+value19+value20+
			value21;
			valoriReg.addElement(new Double(value));
			
			// Index 23 leaves out value3, value4, value6 and value7 (D006, D007, D009, D010).
			value=value1+value2+value5+
			value8+value9+value10+
			value11+value12+value13+
			value14+value15+value16+
			value17+value18+value19+
			value20+value21;
			valoriReg.addElement(new Double(value));
			
			// Index 24 is the only sum built from the 884 terms, and it includes all fifteen of
			// them.
			value=value22+value23+value24+
			value25+value26+value27+
			value28+value29+value30+
			value31+value32+value33+
			value34+value35+value36;
			valoriReg.addElement(new Double(value));
			
			// Index 25 matches index 23 except that it also drops value15 (D018).
			value=value1+value2+value5+
			value8+value9+value10+
			value11+value12+value13+
			value14+value16+value17+
			value18+value19+value20+
			value21;
			valoriReg.addElement(new Double(value));
			
			// Index 26 leaves out value3, value4, value6, value7, value9, value16 and value21
			// (D006, D007, D009, D010, D012, D019, D024).
			value=value1+value2+value5+
			value8+value10+value11+
			value12+value13+value14+
			value15+value17+value18+
			value19+value20;
			valoriReg.addElement(new Double(value));
			
			// Index 27 leaves out value3, value7, value16, value19 and value21 (D006, D010, D019,
			// D022, D024).
			value=value4+value1+value2+
			value5+value8+value10+
			value11+value12+value13+
			value14+value15+value17+
			value18+value20+value9+
			value6;
			valoriReg.addElement(new Double(value));
			
			// Index 28 leaves out value3, value7, value10 and value13 (D006, D010, D013, D016).
			value=value12+value1+value2+
			value4+value5+value6+
			value8+value9+value11+
			value14+value15+value16+
			value17+value18+value19+
			value20+value21;
			valoriReg.addElement(new Double(value));
			
			// Index 29 leaves out only value3 and value5 (D006 and D008), so it is the one sum
			// that keeps value7 and drops D008.
			value=value1+value2+value6+
			value8+value9+value10+
			value11+value12+value14+
			value15+value16+value17+
			value18+value19+value20+
			value4+value21+value13+
			value7;
			valoriReg.addElement(new Double(value));
						
			
			// value39 is a fourth D005 term with its own divisor, 1247, and it is appended on its
			// own at index 30 rather than summed.
			double value39 = 0.0D;
			if (getDoubleValue("D00501")==0){
				value39=0.0D;
			}
			if (getDoubleValue("D00501")>0){
				value39=max(getDoubleValue("G00701")*getDoubleValue("D00502")/100/getDoubleValue("D00501"),min101)/1247D*getDoubleValue("D00501");
			}
			valoriReg.addElement(new Double(value39));
			
			// Index 31 leaves out value3 and value7 (D006 and D010).
			value=value2+value4+value5+
			value6+value8+value9+
			value10+value11+value12+
			value13+value14+value15+
			value16+value17+value18+
			value19+value20+value21+
			value1;
			valoriReg.addElement(new Double(value));
			
			// Index 32 leaves out value6 and value7 (D009 and D010); this is the last entry.
			value=value9+value2+value3+
			value4+value5+value8+
			value10+value11+value12+
			value13+value14+value15+
			value16+value17+value18+
			value19+value20+value21+
			value1;
			valoriReg.addElement(new Double(value));
			
		}
		catch(Exception e)
		{
			// The exception is logged and rethrown, so the caller never gets a short vector.
			MetodiUtili.logEccezioni(e);
			throw e;
		}
		// Reached only when every entry was added, so a returned vector always holds all 33
		// values.
		return valoriReg;
	}//Fine getRegressione
	
	
}
