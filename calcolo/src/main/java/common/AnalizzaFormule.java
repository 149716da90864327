package common;

import calcolo.Formule;
import calcolo.NumeroAddetti;

import java.util.Enumeration;
import java.util.Hashtable;

////////////////////////////////////////////////////////////
// Description : Analizza le formule contenute in una     //
//               tabella                                  //
////////////////////////////////////////////////////////////
public class AnalizzaFormule {
  
    /**
     * @param   formula  da normalizzare
     *
     * @return  la formula, per ora restituita invariata
     *
     */
    private static String normalizzaFormula(String formula) {
	
	return formula;
    }
    
    /**
     * @param   ht (Hashtable) dove cercare la formula
     * @param   formula, da cercare
     *
     * @return  Integer con la chiave se la formula e' stata trovata, altrimenti null
     *
     */
    private static Integer getChiave(Hashtable ht, String formula) {
	
	Enumeration e=ht.keys();
	Integer chiave;
	
	while (e.hasMoreElements()) {
	    
	    chiave=(Integer) e.nextElement();
	    
	    if (((String) ht.get(chiave)).equals(formula))
		return chiave;
	}
	
	return null;
    }
  
    /**
     * @param   formule (calcolo.Formule) da normalizzare
     *
     * @return  Hashtable contenente le formule normalizzate
     *
     * Dato un gruppo di formule, restituisce l'hashtable delle formule
     * dopo averle normalizzate.
     */
    public static Hashtable normalizza(Formule formule) {
	
	Hashtable output=new Hashtable();
	
	Hashtable formuleNonNorm=formule.getHtFormule();
	
	Enumeration keys=formuleNonNorm.keys();
	
	Integer chiave;
	
	while (keys.hasMoreElements()) {
	    
	    chiave=(Integer) keys.nextElement();
	    output.put(chiave,normalizzaFormula((String) formuleNonNorm.get(chiave)));
	}
	
	return output;
    }
  
    /**
     * @param   f oggetto di classe Formule
     *
     * @return  nulla.
     *
     * Dato un gruppo di formule di classe Formule, stampa su System.out la chiave e la formula
     */
    public static void stampaFormule(Formule f) {
	
	stampaFormule(f.getHtFormule());
	
    }
  
  
    /**
     * @param   hf hashtable contenente formule
     *
     * @return  nulla.
     *
     * Dato un gruppo di formule contenute in un'hashtable stampa
     * su System.out la chiave e la formula
     */
    public static void stampaFormule(Hashtable hf) {
	
	Enumeration e = hf.keys();
	
	Integer chiave;
	String formula;
	String spaceStr;
	int nSpaces;
	
	while (e.hasMoreElements()) {
	    
	    chiave=(Integer) e.nextElement();
	    formula=(String) hf.get(chiave);
	    
	    spaceStr="";
	    
	    // Pads keys of up to four digits so they line up on the right: 7 prints as "   7" and 123
	    // as " 123". Longer keys get no padding.
	    nSpaces=(chiave.toString()).length();
	    
	    switch (nSpaces) {
	    case 1:
		spaceStr="   ";
		break;
	    case 2:
		spaceStr="  ";
		break;
	    case 3:
		spaceStr=" ";
		break;
	    case 4:
		spaceStr="";
		break;
	    }
	    
	    System.out.println("Chiave : "+spaceStr+chiave+"   formula : "+formula);
	}
	
	
    }
  
  
    /**
     * @param   formule (calcolo.Formule) del gruppo per il quale calcolare i valori
     *
     * @return  hashtable con le formule normalizzate ma non ripetute.
     *
     * elimina le formule ripetute, anche se contrassegnate da nomi
     * diversi
     */
    public static Hashtable eliminaFormuleUguali(Formule formule) {
	
	Hashtable ht=normalizza(formule);
	
	Hashtable output=new Hashtable();
	
	Enumeration e=ht.keys();
	
	Integer chiave;
	String formula;
	
	while (e.hasMoreElements()) {
	    
	    chiave=(Integer) e.nextElement();
	    formula=(String) ht.get(chiave);
	    
	    if (!output.containsValue(formula))
		output.put(chiave,formula);
	    else {
		// getChiave on output gives the key that was kept for this text.
		System.out.println("la formula "+formula+" con chiave "+chiave+" è già contenuta nelle formule con chiave : "+getChiave(output,formula));
	    }
	}
	
	return output;
    }
  
  
    public static void main(String[] args) {
	
	//prova con la chiavi dei campi e formule corrispondenti
	
	Hashtable ht=new Hashtable();
	
	ht.put("A00101","111");
	ht.put("A00201","111");
	ht.put("A00301","111");
	ht.put("A00401","111");
	ht.put("A00501","111");
	ht.put("A00601","111");
	ht.put("A00701","111");
	ht.put("A00801","111");
	ht.put("A00901","111");
	ht.put("A01001","111");
	
	ht.put("A01101","222");
	ht.put("A01201","222");
	ht.put("A01301","222");
	ht.put("A01401","222");
	ht.put("A01501","222");
	ht.put("A01601","222");
	ht.put("A01701","222");
	ht.put("A01801","222");
	ht.put("A01901","222");
	
	ht.put("A00302","11");
	ht.put("A00402","11");
	ht.put("A00502","11");
	ht.put("A00602","11");
	ht.put("A00702","11");
	ht.put("A00802","11");
	ht.put("A00902","11");
	ht.put("A01002","11");
	
	ht.put("A01102","22");
	ht.put("A01202","22");
	ht.put("A01302","22");
	ht.put("A01402","22");
	ht.put("A01502","22");
	ht.put("A01602","22");
	ht.put("A01702","22");
	ht.put("A01802","22");
	ht.put("A01902","22");
	
	ht.put("CodiceStudio","XX00U");
	
	String outStr="";
	
	NumeroAddetti nAddetti=NumeroAddetti.getInstance(0.5);
	
	String formula=nAddetti.formulaGenerale(1,nAddetti.PNF);
	
	System.out.println("La formula generale è "+formula);
	
	formula=nAddetti.formulaSenzaPercentuali(1,nAddetti.PNF);
	
	System.out.println("La formula senza percentuali è "+formula);
	
	formula=nAddetti.formulaGeneraleAD(1,nAddetti.PNF);
	
	System.out.println("La formula usata spesso in AD è "+formula);
	
	formula=nAddetti.getFormula(nAddetti.FORMULA_13);
	
	System.out.println("La formula di numero addetti è "+formula);
	
	
	//gestione del main
	String tmpStr;
	
	if (args.length!=0) {
	    
	    // Each argument must be an integer. Anything else makes new Integer throw
	    // NumberFormatException, which ends main.
	    for (int i=0;i<args.length;i++) {
		
		tmpStr= nAddetti.getFormula(new Integer(args[i]));
		System.out.println("La formula "+args[i]+" e': "+tmpStr);
	    }
	    
	}
    }
}
