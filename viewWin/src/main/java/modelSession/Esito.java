/*
 * Turns the results held by a Calcolo instance into display rows of description and value. Labels
 * can be overridden by field models taken from the Hashtable. Each caricaIndicatori, getRicavi or
 * setX method rebuilds one array of inner records, stores it in the matching public field and
 * returns it; despite their names, these methods compute rather than assign. Territoriality is
 * filled slot by slot through caricaVettoreTerritorialita, which writes into myTerritorio. For
 * that reason setTerritorialita allocates the array before looping.
 */
package modelSession;

import beansModel.AlvirexModel;

import calcolo.Calcolo;

import java.util.Hashtable;
import java.util.Vector;

import modelEntity.CalcoloSet;

public class Esito{
    
	private Calcolo istanzaCalcolo = null;
	private Hashtable hashcampi;
	
	public class myIndice
	{
		public String DescrizioneIndice;
		public double ValoreCalc;
		public double ValoreMin;
		public double ValoreMax;
		public int ValoreLivello;
		public int FlagSegno;
		public int FlagCalcolabile;
		public int FlagCoerenza;
		
		/**
		 * FlagSegno is 0 for a non-negative value and 1 otherwise. FlagCoerenza always copies the
		 * level. FlagCalcolabile is 1 only when the level is exactly 2, for example when
		 * coerente() and calcolabile() each return 1.
		 */
		public myIndice(String di,double vc,double vm,double vM,int vl){
			DescrizioneIndice=di;
			ValoreCalc=vc;
			ValoreMin=vm;
			ValoreMax=vM;
			ValoreLivello=vl;
			
			if(ValoreCalc >=0)
				FlagSegno=0;
			else
				FlagSegno=1;
			
			if(ValoreLivello==2){
				FlagCalcolabile=1;
				FlagCoerenza=ValoreLivello;
			}else{
				FlagCalcolabile=0;
				FlagCoerenza=ValoreLivello;
			}
		}
	}
	
	public class myDescrzioniValore{
		public String miaDescrizione;
		public double	mioValore;
		
		public myDescrzioniValore(String md,double mv){
			miaDescrizione=md;
			mioValore=mv;
		}
		
	}
	
	public class myDescrzioniDue{
		public String miaDescrizione;
		public String	mioDescValore;
		
		public myDescrzioniDue(String md,String ds){
			miaDescrizione=md;
			mioDescValore=ds;
		}
		
	}
	
	public class myCluster
	{
		public String DescrizioneCluster;
		public String ValoreCluster;
	
		public myCluster(String dc,String vc)
		{
			DescrizioneCluster=dc;
			ValoreCluster=vc;
		}
	}

  public myIndice[] myIndicatori=null;
  public myDescrzioniValore[] myRicaviS=null;
  public myDescrzioniValore[] myIVAS=null;
  public myDescrzioniValore[] myVarXricavo=null;
  public myDescrzioniValore[] myTerrPond=null;
  public myDescrzioniDue[] myTerritorio=null;
  public myCluster[] myClusterS=null;
  
  public Esito(Calcolo calcoloIst, Hashtable hashAlvirex){
    this.istanzaCalcolo = calcoloIst;
    this.hashcampi = hashAlvirex;
  }
  
  public myIndice[] caricaIndicatori(){
  	
  	myIndicatori=new myIndice[istanzaCalcolo.getIndici().length];
	
	for(int ki=0; ki<=istanzaCalcolo.getIndici().length-1; ki++){
		// Each raw value is parsed as a double and divided by the precision. For example, "12345"
		// with precision 100 gives 123.45.
		double vc=Double.valueOf(istanzaCalcolo.getIndici()[ki].getValoreCalcolato()).doubleValue() / istanzaCalcolo.getPrecisione();
		double vm=Double.valueOf(istanzaCalcolo.getIndici()[ki].getValoreMinimo()).doubleValue() / istanzaCalcolo.getPrecisione();
		double vM=Double.valueOf(istanzaCalcolo.getIndici()[ki].getValoreMassimo()).doubleValue() / istanzaCalcolo.getPrecisione();
		
		// The sign is flipped only for non-zero values, so a zero stays 0.0 instead of becoming
		// -0.0.
		if(istanzaCalcolo.getIndici()[ki].segno()==1 && vc!=0)
			vc *= -1;
			
		myIndicatori[ki]=new myIndice(istanzaCalcolo.getIndici()[ki].getDescrizione(), vc, vm, vM,
					      (istanzaCalcolo.getIndici()[ki].coerente() + istanzaCalcolo.getIndici()[ki].calcolabile()));
					      
		}
		return myIndicatori;	
	}
	
	private void caricaVettoreTerritorialita(int y) {
		
		 try
		 {
		   
		   // Slot y pairs the territoriality description with its value. The label is replaced by
		   // the AlvirexModel description when the hash holds one with non-blank text.
		   String val=istanzaCalcolo.getValoriTerritorialita()[y];
		   String voc=istanzaCalcolo.getDescrizioniTerritorialita()[y];
		   Object ogg=hashcampi.get(voc);
		   if (ogg!=null && ogg instanceof AlvirexModel) {
           AlvirexModel model = (AlvirexModel)ogg;
           if (model.getDescription()!=null && !model.getDescription().trim().equals("")) {
               voc=model.getDescription();
           }
		   }
         
		   int ll=0;
		   Double dd=new Double(val);
		   // The value is truncated to an int. With 0, only slot 0 gets the "not applicable" text
		   // and the other slots stay null.
		   ll=dd.intValue();
		   if (ll !=0){
	
		     String cransu = (String)istanzaCalcolo.getStringValue("CodiceAttivita");
		   
		 	 if(istanzaCalcolo.getCodiceStudio().equals("SK27U") || istanzaCalcolo.getCodiceStudio().equals("TK06U") || istanzaCalcolo.getCodiceStudio().equals("TK10U") || istanzaCalcolo.getCodiceStudio().equals("TK56U")){
		       	// For these four study codes, the first character of the activity code is replaced
		       	// by "X" and characters 1 to 4 are kept. For example, "123456" becomes "X2345".
		       	cransu = "X"+cransu.substring(1,5);
		   	}
			if(CalcoloSet.getDescrizioniTerritoriali(cransu)!=null && !CalcoloSet.getDescrizioniTerritoriali(cransu).isEmpty()){
		   	// Entry y of the territorial descriptors names a ".txt" list, and element ll of that
		   	// list is the text shown. When there are no descriptors, the raw value is shown
		   	// instead.
		   	cransu=CalcoloSet.getDescrizioniTerritoriali(cransu).elementAt(y).toString();
		   
			Vector vett = CalcoloSet.getDescrizioniTerritorialita((String)cransu+".txt");
		   	String my=vett.elementAt(ll).toString();
	
		   	myTerritorio[y]=new myDescrzioniDue(voc,my);
		   } else {
			   myTerritorio[y]=new myDescrzioniDue(voc,val);
		   }
		   }else{
		   		if(y==0)
		   		myTerritorio[y]=new myDescrzioniDue(voc,"Territorialita' non applicabile");
		   	}
		
	   }catch (Throwable e){
	   	       
		   System.out.println("File delle territorialita' non trovato");
		   e.printStackTrace();
	   }			
		
	}
	
	public Calcolo getIstanzaCalcolo(){
		return istanzaCalcolo;
	}
	
	public String getMessaggioAggi()
	{
		return istanzaCalcolo.getMessaggioAggi();
	}
	
	public String getMessaggioRicavi()
	{
		return istanzaCalcolo.getMessaggioRicavi();
	}
	
	public myDescrzioniValore[] getRicavi()
	{
		myRicaviS=new myDescrzioniValore[3];
		// quadroG only switches the labels between compensi and ricavi; the three values come from
		// the same getters.
		if(getIstanzaCalcolo().quadroG){
			myRicaviS[0]=new myDescrzioniValore("Compensi dichiarati",getIstanzaCalcolo().getRicavoDichiarato());
			myRicaviS[1]=new myDescrzioniValore("Compenso puntuale di riferimento",getIstanzaCalcolo().getRicavoStimato());
			myRicaviS[2]=new myDescrzioniValore("Compenso minimo ammissibile",getIstanzaCalcolo().getRicavoMinimo());
		}
		else{
			myRicaviS[0]=new myDescrzioniValore("Ricavo dichiarato",getIstanzaCalcolo().getRicavoDichiarato());
			myRicaviS[1]=new myDescrzioniValore("Ricavo puntuale di riferimento",getIstanzaCalcolo().getRicavoStimato());
			myRicaviS[2]=new myDescrzioniValore("Ricavo minimo ammissibile",getIstanzaCalcolo().getRicavoMinimo());
		}		
		return myRicaviS;
	}
	
	public myCluster[] setClusters()
	{
		myClusterS=new myCluster[istanzaCalcolo.getValoriProbabilitaCluster().length];
		for(int y=0;y<=istanzaCalcolo.getValoriProbabilitaCluster().length-1;y++){
			String val=istanzaCalcolo.getValoriProbabilitaCluster()[y];
			// Cluster labels are numbered from 1, for example "1 - " followed by the group
			// description.
			myClusterS[y]=new myCluster(String.valueOf(y+1)+ " - " +istanzaCalcolo.getDescrizioniGruppiOmogenei()[y],val);
		}
		return myClusterS;
	}
	
	public myDescrzioniValore[] setIva()
       	{
		myIVAS=new myDescrzioniValore[3];
		myIVAS[0]=new myDescrzioniValore("Aliquota media (%)",istanzaCalcolo.getAliquotaMedia());
		myIVAS[1]=new myDescrzioniValore("I.V.A. dovuta sul puntuale",istanzaCalcolo.getIvaRicavoStimato());
		myIVAS[2]=new myDescrzioniValore("I.V.A. dovuta sul minimo",istanzaCalcolo.getIvaRicavoMinimo());
		return myIVAS;
	}
	
	public myDescrzioniDue[] setTerritorialita()
	{
		myTerritorio=new myDescrzioniDue[istanzaCalcolo.getValoriTerritorialita().length];
		for(int y=0; y <= istanzaCalcolo.getValoriTerritorialita().length-1 ; y++){
					caricaVettoreTerritorialita(y);
		}
		return myTerritorio;
	}
	
	public myDescrzioniValore[] setTerrPond(int ly)
    	{
		String cransu=null;
		try{
	   		cransu=(String)istanzaCalcolo.getStringValue("CodiceAttivita");
	   	}catch(Exception e){
	   		e.printStackTrace();
	   	}
	   	
		// Descriptor ly names the list file, and cluster y takes its label from element y+1 of
		// that list. A value that is not numeric makes new Double throw, and nothing here catches
		// it.
		String my=(String)CalcoloSet.getDescrizioniTerritoriali(cransu).elementAt(ly);
		myTerrPond=new myDescrzioniValore[istanzaCalcolo.getValoriPonderazioneTerritoriale(ly).length];
		for(int y=0;y<=istanzaCalcolo.getValoriPonderazioneTerritoriale(ly).length-1;y++){
			String vocma="Cluster "+String.valueOf(y+1)+" - "+CalcoloSet.getDescrizioniTerritorialita((String)my+".txt").elementAt(y+1).toString();
			String val=istanzaCalcolo.getValoriPonderazioneTerritoriale(ly)[y];
			myTerrPond[y]=new myDescrzioniValore(vocma,new Double(val));
		}
		return myTerrPond;
	}
	
	public myDescrzioniValore[] setVarXricavo()
        {
		myVarXricavo=new myDescrzioniValore[istanzaCalcolo.getValoriRegressione().length];
		for(int y=0; y <= istanzaCalcolo.getValoriRegressione().length-1 ; y++)
		{
					String val=istanzaCalcolo.getValoriRegressione()[y];
					String voc=istanzaCalcolo.getDescrizioniRegressione()[y];
					// Descriptions and values are paired by index, so both arrays must be at least
					// as long as getValoriRegressione().
					myVarXricavo[y]=new myDescrzioniValore(voc,new Double(val));
		}
		return myVarXricavo;
	}
	
}
