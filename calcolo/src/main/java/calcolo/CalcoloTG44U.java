/*
 * Builds two fixed-order numeric vectors from accommodation declaration data inherited from
 * Calcolo. getAD derives flags and totals, and getRegressione derives weighted regressors, passing
 * some of them to the model through setValueInAlvirexModel and addRegr. Data come from per-row
 * fields of repeated sections, read with getDoubleValueQuadroMultiplo over getNumeroQuadriMultipli
 * rows, and from single fields read via getDoubleValue or CalcoliUtili with posizione.
 * getRegressione resets the shared cTerr map before it calls clusterTerr, which fills cTerr with
 * presences grouped by territorial cluster; cTerr is null until that reset.
 * getDescrizioniGruppiOmogenei returns fourteen fixed group labels.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTG44U extends Calcolo
{
	/**
	 * Maps a territorial cluster number (Integer) to the summed presences (Double) of the rows in
	 * that cluster. It is null until getRegressione creates it, and it is rebuilt on each
	 * getRegressione call.
	 */
	private Hashtable cTerr;
	 
	/**
	 * Only index 0 of COMUNE and PRESENZE is read, by clusterTerr. COMUNE[0] supplies the row
	 * value passed to getClusterTerritoriale, and PRESENZE[0] supplies the presences added to that
	 * cluster.
	 */
	private static final String[] COMUNE = {"B00101","B03501","B06901","B10301","B13701","B17101","B20501","B23901","B7301","B30701"};
	private static final String[] PRESENZE = {"B00701","B04101","B07501","B10901","B14301","B17701","B21101","B24501","B27901","B31301"};
	
	
	
	public CalcoloTG44U(Hashtable contribuente)
	{
		super(contribuente);
		
	}
	
	/**
	 * For each row, looks up the cluster of the COMUNE[0] value in turismo.txt and adds the row's
	 * PRESENZE[0] value to that cluster's running total; cluster 0 is skipped. Example: rows in
	 * clusters 4, 4 and 7 with 100, 50 and 30 presences give {4=150.0, 7=30.0}. Any exception ends
	 * the loop without a message, and the map filled so far is returned.
	 */
	private Hashtable clusterTerr(){
	try{
		
		for(int i = 0;i < getNumeroQuadriMultipli();i++)
		{
			int clusterTerr = getClusterTerritoriale("turismo.txt",getStringValueQuadroMultiplo(COMUNE[0],i),0);
			if(clusterTerr != 0)
			{
				double somma = 0.0;
				
				// The existing total is read first, so a cluster that appears on several rows
				// accumulates rather than being overwritten.
				if(cTerr.containsKey(new Integer(clusterTerr)))
				somma = ((Double)cTerr.get(new Integer(clusterTerr))).doubleValue();
				cTerr.put(new Integer(clusterTerr),new Double(somma + getDoubleValueQuadroMultiplo(PRESENZE[0],i)));
			}
		}
	}
	catch(Exception e)
	{
	}
	return cTerr;
	}
	
	
	
	
	
	/**
	 * Returns a vector whose positions stand for indicators: six type flags, four class flags,
	 * summed row amounts, then single-field values and derived flags. Entries carry no keys, so
	 * adding or moving an element shifts every later position. Exceptions are logged and rethrown.
	 */
	public Vector getAD() throws Exception
	{
		
		Vector AD = new Vector();
	try
{		
double presVdmtot =0;
// hTip is keyed by each row's B00301 type. Only whether a key exists is used, so the stored row
// index (the last row with that type wins) never matters.
Hashtable hTip = new Hashtable();
double B01001a=0, B01101a = 0, B01201a = 0, B01301a = 0, B01401a = 0, B01501a = 0, B01801a = 0, B01901a = 0, B02001a = 0;
double fB = 0;
int fC = 0;
		for(int i =0;i < getNumeroQuadriMultipli();i++)
		{
			hTip.put(new Double(getDoubleValueQuadroMultiplo("B00301",i)),new Double(i));
B01001a += getDoubleValueQuadroMultiplo("B01001",i);
B01101a += getDoubleValueQuadroMultiplo("B01101",i);
B01201a += getDoubleValueQuadroMultiplo("B01201",i);
B01301a += getDoubleValueQuadroMultiplo("B01301",i);
B01401a += getDoubleValueQuadroMultiplo("B01401",i);
B01501a += getDoubleValueQuadroMultiplo("B01501",i);
B01801a += getDoubleValueQuadroMultiplo("B01801",i);
B01901a += getDoubleValueQuadroMultiplo("B01901",i);
B02001a += getDoubleValueQuadroMultiplo("B02001",i);
double B00301 = getDoubleValueQuadroMultiplo("B00301",i);
String B00501 = getStringValueQuadroMultiplo("B00501",i);
// fC becomes 1 if any row combines type 3 or 4 with code A, B, C or D in B00501. Nothing resets it
// inside the loop, so one matching row is enough.
if((B00301 == 3 || B00301 == 4) && (B00501.equals("A") || B00501.equals("B") || B00501.equals("C") || B00501.equals("D"))) fC = 1;
		}
		// Each of the six flags below is 1.0 when at least one row has that B00301 type. Double
		// keys compare by value, so new Double(1.0) finds a stored 1.0.
		if(hTip.get(new Double(1.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}
		if(hTip.get(new Double(2.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}


		if(hTip.get(new Double(3.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}

		if(hTip.get(new Double(4.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}

		if(hTip.get(new Double(5.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}

		if(hTip.get(new Double(6.0)) != null) {
			AD.addElement(new Double(1.0));
									 }
else {
			AD.addElement(new Double(0.0));
								}
double A=0.0,B=0.0;
double B00401a = 0.0;  //massimo delle classi di esercizio
		// B00401a keeps the largest B00401 over all rows, starting from 0. With no rows, every
		// class flag below is therefore 0.
		for(int i =0;i < getNumeroQuadriMultipli();i++)
		{
double B00401 = getDoubleValueQuadroMultiplo("B00401",i);
if(B00401 >  B00401a) B00401a = B00401;
		}

// The three class flags split the maximum class into 1-2, 3 and 4-6, and only count when a type 1,
// 2, 5 or 6 row exists, so at most one of them fires. fB, A and B record which one fired, for the
// Y and Z flags.
if((B00401a == 1||B00401a == 2) && (hTip.get(new Double(1.0)) != null || hTip.get(new Double(2.0)) != null || hTip.get(new Double(5.0)) != null || hTip.get(new Double(6.0)) != null))
{
 fB = 1.0;
AD.addElement(new Double(1.0));
}
else AD.addElement(new Double(0.0)); //A

if(B00401a == 3 && (hTip.get(new Double(1.0)) != null || hTip.get(new Double(2.0)) != null || hTip.get(new Double(5.0)) != null || hTip.get(new Double(6.0)) != null))
{
A = 1.0;
AD.addElement(new Double(1.0));
}
else AD.addElement(new Double(0.0)); //B

if((B00401a == 4 || B00401a == 5 || B00401a == 6) && (hTip.get(new Double(1.0)) != null || hTip.get(new Double(2.0)) != null || hTip.get(new Double(5.0)) != null || hTip.get(new Double(6.0)) != null))
{
B = 1.0;
AD.addElement(new Double(1.0));
}
else AD.addElement(new Double(0.0)); //C


if(fC != 0) AD.addElement(new Double(1.0));
else AD.addElement(new Double(0.0));  //D



AD.addElement(new Double(B01001a)); //E
AD.addElement(new Double(B01101a)); //F
AD.addElement(new Double(B01201a)); //G
AD.addElement(new Double(B01301a)); //H
AD.addElement(new Double(B01401a + B01501a)); //I
AD.addElement(new Double(B01801a)); //L
AD.addElement(new Double(B01901a)); //M
AD.addElement(new Double(B02001a)); //N
double D006AB = getDoubleValue("D00601");
AD.addElement(new Double(D006AB)); //O
double D007AB = getDoubleValue("D00701");
AD.addElement(new Double(D007AB)); //P



double pP = getDoubleValue("D00801") + getDoubleValue("D00901"); 
AD.addElement(new Double(pP)); //Q

// R is 1.0 exactly when D00801 plus D00901 is zero, that is, when Q is zero.
if((getDoubleValue("D00801") + getDoubleValue("D00901")) == 0.0) AD.addElement(new Double(1.0)); //R
else 
{
		AD.addElement(new Double(0.0));  //R
}

double S;
S = getDoubleValue("D01001");
AD.addElement(new Double(S));  //W

S = getDoubleValue("D01101");
AD.addElement(new Double(S));  //X

// Y needs class 1-2 and D01001 plus D01101 above 30; Z needs the same threshold with class 3 or
// 4-6. Example: class 3 with D01001=20 and D01101=15 gives a sum of 35, so Y=0 and Z=1.
if(fB == 1.0 && (getDoubleValue("D01001") + getDoubleValue("D01101")) > 30) AD.addElement(new Double(1.0));//Y
else 
{
		AD.addElement(new Double(0.0));
}

if((A == 1.0 || B == 1.0) && (getDoubleValue("D01001") + getDoubleValue("D01101")) > 30) AD.addElement(new Double(1.0));//Z
else 
{
		AD.addElement(new Double(0.0));
}

double D12 = getDoubleValue("D01201");  //AA
AD.addElement(new Double(D12));

double D14 = getDoubleValue("D01401");  //AB
AD.addElement(new Double(D14));

double D18 = getDoubleValue("D01801");  //AC
AD.addElement(new Double(D18));

double D21 = getDoubleValue("D02101");  //AD
AD.addElement(new Double(D21));

double D32 = getDoubleValue("D03201");  //AE
AD.addElement(new Double(D32));

double D34 = getDoubleValue("D03401");  //AF
AD.addElement(new Double(D34));

 double D41C = getDoubleValue("D04103");  //AG
 AD.addElement(new Double(D41C)); 
 
double D44C = getDoubleValue("D04403");  //AH
AD.addElement(new Double(D44C)); 
 
double D46C = getDoubleValue("D04603");  //AI
AD.addElement(new Double(D46C)); 
}
catch(Exception e)
{
MetodiUtili.logEccezioni(e);
throw e;
}

		return AD;
	}


		/**
		 * Returns a new array on each call, where index i describes homogeneous group i in the
		 * fixed order below.
		 */
		public String[] getDescrizioniGruppiOmogenei()
	{

		String [] descrizioniGruppiOmogenei = new String[14];
		descrizioniGruppiOmogenei[0] = "Strutture ricettive dotate di un elevato numero di unita' abitative";
		descrizioniGruppiOmogenei[1] = "Esercizi alberghieri di categoria intermedia dotati di un elevato numero di camere che forniscono servizio di mezza pensione e pensione completa"; 
		descrizioniGruppiOmogenei[2] = "Esercizi alberghieri di categoria intermedia che forniscono prevalentemente servizio di pernottamento e prima colazione";  
		descrizioniGruppiOmogenei[3] = "Strutture ricettive dotate di un basso numero di unita' abitative";
		descrizioniGruppiOmogenei[4] = "Esercizi alberghieri di categoria medio bassa che forniscono il servizio di ristorazione alla clientela non alloggiata"; 
		descrizioniGruppiOmogenei[5] = "Esercizi alberghieri di categoria medio alta che forniscono servizio di mezza pensione e pensione completa";  
		descrizioniGruppiOmogenei[6] = "Affittacamere";  
		descrizioniGruppiOmogenei[7] = "Esercizi alberghieri di categoria medio alta che forniscono prevalentemente servizio di pernottamento e prima colazione";  
		descrizioniGruppiOmogenei[8] = "Esercizi alberghieri di categoria medio bassa che forniscono servizio di mezza pensione e pensione completa ";  
		descrizioniGruppiOmogenei[9] = "Esercizi alberghieri di categoria intermedia che forniscono servizio di mezza pensione e pensione completa";  
		descrizioniGruppiOmogenei[10] = "Esercizi alberghieri di categoria intermedia che forniscono il servizio di ristorazione alla clientela non alloggiata";  
		descrizioniGruppiOmogenei[11] = "Esercizi alberghieri di tipo termale"; 
		descrizioniGruppiOmogenei[12] = "Case e appartamenti per vacanze"; 
		descrizioniGruppiOmogenei[13] = "Esercizi alberghieri di categoria medio bassa che forniscono prevalentemente servizio di pernottamento e prima colazione";  
return descrizioniGruppiOmogenei;
	}

/**
 * Produces the regressor vector in fixed order and, for selected entries, also stores a value in
 * the model and registers it with addRegr. The stored value can differ from the REG entry: for
 * percentages such as D00901, the model gets the raw percentage while REG gets it applied to
 * CvPro. cTerr is recreated before the try so that clusterTerr starts from an empty map.
 */
public Vector getRegressione() throws Exception
	{
	Vector REG = new Vector();
	cTerr=new Hashtable();
try
{
double CvPro=0.0;
CvPro = CalcoliUtili.getCvProdCond(posizione);
REG.addElement(new Double(CvPro));
setValueInAlvirexModel("CvCProdSer",CvPro);
addRegr(getModel("CvCProdSer")); //1

double CvPr=0.0;
CvPr = CvPro + CalcoliUtili.getSpeseAcquistiServizi(posizione);
REG.addElement(new Double(CvPr));
setValueInAlvirexModel("CvCostoProdServSpesAcquServ",CvPr);
addRegr(getModel("CvCostoProdServSpesAcquServ")); //2


 // Example: D00901=40 and CvPro=200000 give PenCm=80000, while the model receives 40.
 double PenCm = getDoubleValue("D00901")*CvPro/100;
REG.addElement(new Double(PenCm)); 
setValueInAlvirexModel("PenCompl",getDoubleValue("D00901"));
addRegr(getModel("PenCompl")); //3

double RClNA = getDoubleValue("D01001") * CvPro/100;
REG.addElement(new Double(RClNA));

setValueInAlvirexModel("RistClNonAll",getDoubleValue("D01001"));
addRegr(getModel("RistClNonAll")); //4

 double E00101C = 0.0;

 double E00101A = 0.0;

 double TMPO = 0.0;  //massimo dei giorni di apertura

 double sommaPro = 0.0;

 double E00201 = 0.0;  //B00701

 double E00501A = 0.0;

 double E00301PT = 0.0;

 double E00301ET = 0.0;

 double E06301D = 0.0;

 double E06401Dt = 0.0;

 double E06801D = 0.0;

 double E07001D = 0.0;

 double E[] = {0.0,0.0,0.0,0.0,0.0,0.0};
 double F[] = {0.0,0.0,0.0,0.0,0.0,0.0};
 double G[] = {0.0,0.0,0.0,0.0,0.0,0.0};
 double H[] = {0.0,0.0,0.0,0.0,0.0,0.0};
 double I[] = {0.0,0.0,0.0,0.0,0.0,0.0};  //somma coefficienti
 double L[] = {0.0,0.0,0.0,0.0,0.0,0.0};  //numero coefficienti
 double OPA[] = {0.0,0.0,0.0,0.0,0.0,0.0};

 double  E00201A = 0.0;  //tipo1
 double  E00201D = 0.0; //tipo2
 double  E00201C = 0.0;  // tipo 1+2+3
 double  E00201B = 0.0; //tipo 4+5+6
 double  E00201B_ = 0.0;
 double coefPron = 0.0;
 double M[] = {0.0,0.0,0.0,0.0,0.0,0.0};


for(int i=0;i<getNumeroQuadriMultipli();i++)
{
double sommaCoef = 0.0;
double numCoef = 0.0;

double B00401 = getDoubleValueQuadroMultiplo("B00401",i);

// E00201 totals all presences, and the next four lines split them by B00401 class. Classes 1 and 2
// are counted both on their own and inside the 1+2+3 total.
E00201  += getDoubleValueQuadroMultiplo("B00701",i);

if(B00401 == 1.0) E00201A  += getDoubleValueQuadroMultiplo("B00701",i);  //1
if(B00401 == 2.0) E00201D  += getDoubleValueQuadroMultiplo("B00701",i);  //2
if(B00401 == 1.0 || B00401 == 2.0 || B00401 == 3.0) E00201C  += getDoubleValueQuadroMultiplo("B00701",i);  //1+2+3
if(B00401 == 4.0 || B00401 == 5.0 || B00401 == 6.0) E00201B  += getDoubleValueQuadroMultiplo("B00701",i);  //4+5+6

double B01601 = getDoubleValueQuadroMultiplo("B01601",i);  //B
double B01701 = getDoubleValueQuadroMultiplo("B01701",i);  //C

		// TMPO keeps the longest opening period over all rows, with B01601 capped at 365 before
		// B01701 is subtracted. Example: B01601=400 and B01701=20 give 345. TMPO/365 later scales
		// several regressors.
		if(B01601 > 365.0)
		{
			TMPO = max(TMPO,365.0 - B01701);
		}
		else
		{
			TMPO = max(TMPO,B01601 - B01701);
		}

// Rows with any positive value among these eight fields add their presences to E00301PT, which
// later becomes the denominator of coefPron.
if(getDoubleValueQuadroMultiplo("B03101",i) >0.0 || getDoubleValueQuadroMultiplo("B03102",i) >0.0 || getDoubleValueQuadroMultiplo("B03201",i) >0.0 || getDoubleValueQuadroMultiplo("B03202",i) >0.0  ||
	getDoubleValueQuadroMultiplo("B03301",i) >0.0   || getDoubleValueQuadroMultiplo("B03302",i) >0.0     || getDoubleValueQuadroMultiplo("B03401",i) >0.0      || getDoubleValueQuadroMultiplo("B03402",i) >0.0){
E00301PT +=   getDoubleValueQuadroMultiplo("B00701",i);   //PRESENZE

// coefficienti di prezzo limitati a 1
double D03101Bt = min(1.0,(getDoubleValueQuadroMultiplo("B03101",i) + getDoubleValueQuadroMultiplo("B03102",i))/2/650);
// Each coefficient is the mean of a field pair divided by its own divisor. Example: 500 and 800
// average 650, and 650/650 gives 1.0; any higher mean stays at 1.0.
double D03201Bt = min(1.0,(getDoubleValueQuadroMultiplo("B03201",i) + getDoubleValueQuadroMultiplo("B03202",i))/2/750);
double D03301Bt = min(1.0,(getDoubleValueQuadroMultiplo("B03301",i) + getDoubleValueQuadroMultiplo("B03302",i))/2/1100);
double D03401Bt = min(1.0,(getDoubleValueQuadroMultiplo("B03401",i) + getDoubleValueQuadroMultiplo("B03402",i))/2/1400);

	// Only positive coefficients are averaged, so a price pair that is left empty neither lowers
	// the mean nor counts. Example: coefficients 0.5 and 1.0, with the others at 0, give 0.75.
	if(D03101Bt > 0)
	{
		sommaCoef += D03101Bt;
		numCoef++;
	}
		if(D03201Bt > 0)
	{
		sommaCoef += D03201Bt;
		numCoef++;
	}
		if(D03301Bt > 0)
	{
		sommaCoef += D03301Bt;
		numCoef++;
	}
		if(D03401Bt > 0)
	{
		sommaCoef += D03401Bt;
		numCoef++;
	}

sommaPro += sommaCoef / numCoef * getDoubleValueQuadroMultiplo("B00701",i);
}

// Applies the same scheme as above to the B027-B030 price pairs, computed for six divisor variants
// at once. The presences of these rows are counted separately in E00301ET.
if(getDoubleValueQuadroMultiplo("B02701",i) >0.0 || getDoubleValueQuadroMultiplo("B02702",i) >0.0 || getDoubleValueQuadroMultiplo("B02801",i) >0.0 || getDoubleValueQuadroMultiplo("B02802",i) >0.0  ||
	getDoubleValueQuadroMultiplo("B02901",i) >0.0   || getDoubleValueQuadroMultiplo("B02902",i) >0.0     || getDoubleValueQuadroMultiplo("B03001",i) >0.0      || getDoubleValueQuadroMultiplo("B03002",i) >0.0){
E00301ET +=   getDoubleValueQuadroMultiplo("B00701",i);   //PRESENZE

double prezzo27  = (getDoubleValueQuadroMultiplo("B02701",i) + getDoubleValueQuadroMultiplo("B02702",i))/2;
E[0] = min(1.0, prezzo27 / 100);
E[1] = min(1.0, prezzo27 / 130);
E[2] = min(1.0, prezzo27 / 60);
E[3] = min(1.0, prezzo27 / 150);
E[4] = min(1.0, prezzo27 / 80);
E[5] = min(1.0, prezzo27 / 200);

double prezzo28  = (getDoubleValueQuadroMultiplo("B02801",i) + getDoubleValueQuadroMultiplo("B02802",i))/2;
F[0] = min(1.0, prezzo28 / 115);
F[1] = min(1.0, prezzo28 / 140);
F[2] = min(1.0, prezzo28 / 70);
F[3] = min(1.0, prezzo28 / 170);
F[4] = min(1.0, prezzo28 / 90);
F[5] = min(1.0, prezzo28 / 230);

double prezzo29  = (getDoubleValueQuadroMultiplo("B02901",i) + getDoubleValueQuadroMultiplo("B02902",i))/2;
G[0] = min(1.0, prezzo29 / 130);
G[1] = min(1.0, prezzo29 / 150);
G[2] = min(1.0, prezzo29 / 80);
G[3] = min(1.0, prezzo29 / 180);
G[4] = min(1.0, prezzo29 / 100);
G[5] = min(1.0, prezzo29 / 260);

double prezzo30  = (getDoubleValueQuadroMultiplo("B03001",i) + getDoubleValueQuadroMultiplo("B03002",i))/2;
H[0] = min(1.0, prezzo30 / 140);
H[1] = min(1.0, prezzo30 / 170);
H[2] = min(1.0, prezzo30 / 90);
H[3] = min(1.0, prezzo30 / 210);
H[4] = min(1.0, prezzo30 / 110);
H[5] = min(1.0, prezzo30 / 300);

	for(int k = 0; k < 6; k++)
	{
		if(E[k] > 0)
		{
			I[k] += E[k];
			L[k]++;
		}
		if(F[k] > 0)
		{
			I[k] += F[k];
			L[k]++;
		}
		if(G[k] > 0)
		{
			I[k] += G[k];
			L[k]++;
		}
		if(H[k] > 0)
		{
			I[k] += H[k];
			L[k]++;
		}
		OPA[k] += I[k] / L[k] * getDoubleValueQuadroMultiplo("B00701",i);
		I[k] = 0.0;
		L[k] = 0.0;
	}
}
}

// Scales the asset value by TMPO/365. Example: 100000 with TMPO 292 gives 80000.
double VBSP = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione) * (TMPO / 365);
REG.addElement(new Double(VBSP));
setValueInAlvirexModel("ValBeniStrPond",VBSP);
addRegr(getModel("ValBeniStrPond"));

// The base-10 logarithm is taken only for a positive value; otherwise 0.0 is added so the vector
// keeps its length.
if(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione) > 0.0)
{
double logVBSP = Math.log(CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione)) / Math.log(10.0) * (TMPO / 365);
REG.addElement(new Double(logVBSP));
}
else
{
REG.addElement(new Double(0.0));
}

double speseLav = CalcoliUtili.calcolaAbbattimentoF12(posizione);
REG.addElement(new Double(speseLav));
setValueInAlvirexModel("SpeseLavDip",speseLav);
addRegr(getModel("SpeseLavDip"));

// This second labour-cost entry is capped at 1,000,000.
if(speseLav <= 1E06) REG.addElement(new Double(speseLav));
else REG.addElement(new Double(1E06));

double speseAcq = CalcoliUtili.getSpeseAcquistiServizi(posizione);
REG.addElement(new Double(speseAcq));
setValueInAlvirexModel("SpeseAcqServ",speseAcq);
addRegr(getModel("SpeseAcqServ"));

double collFam = getDoubleValue("A00701") * (TMPO / 365);
REG.addElement(new Double(collFam));
setValueInAlvirexModel("CollFamPond",collFam);
addRegr(getModel("CollFamPond"));

double sociPrev;
// When A01101 is non-zero, the count becomes A00901 plus A01101 minus 1. Example: A00901=2,
// A01101=3 and TMPO=365 give 4.0.
if(getDoubleValue("A01101") == 0.0) sociPrev = getDoubleValue("A00901") * (TMPO / 365);
else sociPrev = (getDoubleValue("A00901") + getDoubleValue("A01101") - 1.0) * (TMPO / 365);
REG.addElement(new Double(sociPrev));
setValueInAlvirexModel("SociPrevAssoPrevPond",sociPrev);
addRegr(getModel("SociPrevAssoPrevPond"));

double sociColl;
if(getDoubleValue("A01101") == 0.0) sociColl = (getDoubleValue("A00701") + getDoubleValue("A00901")) * (TMPO / 365);
else sociColl = (getDoubleValue("A00701") + getDoubleValue("A00901") + getDoubleValue("A01101") - 1.0) * (TMPO / 365);
REG.addElement(new Double(sociColl));
setValueInAlvirexModel("SociPrevAssoPrevColl",sociColl);
addRegr(getModel("SociPrevAssoPrevColl"));

// riduzione delle presenze oltre il 30% di gruppi e clientela da intermediari
double grInt = getDoubleValue("D03801") + getDoubleValue("D03901");
// Above 30 percent, presences shrink linearly to 80 percent at 100. Example: grInt=65 gives
// rid=1-0.2*35/70=0.9. Only the presence totals are reduced; E00301PT, E00301ET and the weighted
// sums keep their full values, so coefPron and M are unaffected ratios that are then applied to
// the reduced E00201.
if(grInt > 30.0)
{
double rid = 1.0 - 0.2*(grInt - 30.0)/70.0;
E00201 *= rid;
E00201A *= rid;
E00201D *= rid;
E00201C *= rid;
E00201B *= rid;
}

REG.addElement(new Double(E00201));
setValueInAlvirexModel("NumPres",E00201);
addRegr(getModel("NumPres"));

// These divisions are guarded, so coefPron and M stay at 0.0 when no row had prices, and the
// products below are then 0.0.
if(E00301PT != 0.0) coefPron = sommaPro / E00301PT;

if(E00301ET != 0.0)
{
	for(int k = 0; k < 6; k++)
	{
		M[k] = OPA[k] / E00301ET;
	}
}

REG.addElement(new Double(E00201 * coefPron));
REG.addElement(new Double(E00201 * M[0]));
REG.addElement(new Double(E00201 * M[1]));
REG.addElement(new Double(E00201 * M[2]));
REG.addElement(new Double(E00201 * M[3]));
REG.addElement(new Double(E00201 * M[4]));
REG.addElement(new Double(E00201 * M[5]));

REG.addElement(new Double(E00201A));
REG.addElement(new Double(E00201D));
REG.addElement(new Double(E00201C));
REG.addElement(new Double(E00201B));

// REG receives the group and intermediary percentages applied to the reduced presences, while the
// model receives the raw percentages.
double prCoSele = E00201 * getDoubleValue("D03801") / 100;
REG.addElement(new Double(prCoSele));
setValueInAlvirexModel("GrNonInt",getDoubleValue("D03801"));
addRegr(getModel("GrNonInt")); 
							   


double D39 = E00201 * getDoubleValue("D03901") / 100;
REG.addElement(new Double(D39));
setValueInAlvirexModel("ClIntTourOpAgViag",getDoubleValue("D03901"));
addRegr(getModel("ClIntTourOpAgViag")); 

double Q06 = 0.0;
// This call must follow the reset of cTerr at the start of getRegressione. Each cluster total
// below gets the same over-30-percent reduction as E00201, and a cluster with no rows adds 0.
cTerr = clusterTerr();
if(cTerr.get(new Integer(4)) != null) {
Q06 = ((Double)cTerr.get(new Integer(4))).doubleValue();

if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q06 = Q06* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q06));
		   }
else 
{
		REG.addElement(new Double(0));
}

double Q07 = 0.0;  
if(cTerr.get(new Integer(5)) != null) 
{
Q07 = ((Double)cTerr.get(new Integer(5))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q07 = Q07* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);
REG.addElement(new Double(Q07));
   }
else 
{
REG.addElement(new Double(0));
  }

double Q08 = 0.0;  
if(cTerr.get(new Integer(8)) != null) 
{
Q08 = ((Double)cTerr.get(new Integer(8))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q08 = Q08* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q08));
									  }
else 
{
REG.addElement(new Double(0));
}


double Q09 = 0.0;  
if(cTerr.get(new Integer(9)) != null) 
{
Q09 = ((Double)cTerr.get(new Integer(9))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q09 = Q09* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q09));
									  }
else 
{
REG.addElement(new Double(0));
}

double Q11 = 0.0;  
if(cTerr.get(new Integer(11)) != null) 
{
Q11 = ((Double)cTerr.get(new Integer(11))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q11 = Q11* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q11));
									  }
else 
{
REG.addElement(new Double(0));
}

double Q12 = 0.0;  
if(cTerr.get(new Integer(12)) != null) 
{
Q12 = ((Double)cTerr.get(new Integer(12))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q12 = Q12* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q12));
									  }
else 
{
REG.addElement(new Double(0));
}
                                               
double Q13 = 0.0;  
if(cTerr.get(new Integer(13)) != null) 
{
Q13 = ((Double)cTerr.get(new Integer(13))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q13 = Q13* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);

REG.addElement(new Double(Q13));
									  }
else 
{
REG.addElement(new Double(0));
}



// Q06+Q07 combines clusters 4 and 5. Q10 comes from cluster 7 and is only added summed with Q09
// (cluster 9), never on its own.
REG.addElement(new Double(Q06 + Q07));

double Q10 = 0.0;  
if(cTerr.get(new Integer(7)) != null) 
{
Q10 = ((Double)cTerr.get(new Integer(7))).doubleValue();
if(getDoubleValue("D03801") + getDoubleValue("D03901") > 30.0) Q10 = Q10* (1.0 - 0.2*(getDoubleValue("D03801") + getDoubleValue("D03901") - 30.0)/70.0);
}

REG.addElement(new Double(Q10 + Q09));


}
catch (Exception e)
{
MetodiUtili.logEccezioni(e);
throw e;
}
		return REG;
	}
	
	}
