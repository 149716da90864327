/*
 * Computes the "Resa del capitale" index from the study code and declaration model of the Calcolo
 * it receives. The constructor fills a table that maps a key to a method name, looks up the key
 * formed by the study code followed by modelloDichiarazione, and runs that private formula by
 * reflection. Each formula writes the inherited valoreCalcolato and sets the inherited flags
 * segno, calcolabile and coerente. A failed lookup, or a formula that fails, leaves the value 0
 * with calcolabile and coerente set to 1.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class ResaCap extends Indice{
		
	/**
	 * Keys are a study code followed by a model suffix (_740 or _750), and values are names of
	 * formula methods of this class. As a field initializer it exists only after super(calcolo)
	 * returns, so the parent constructor cannot use it.
	 */
	private Hashtable tabellaFormule=new Hashtable();

	/**
	 * The order matters: the table must be filled before the lookup, or every key misses and the
	 * catch block runs. getDeclaredMethod also finds private methods, and invoke needs no
	 * setAccessible because the call comes from the declaring class.
	 */
	public ResaCap(Calcolo calcolo){
		super(calcolo);
		caricaTabellaFormule();
		try{
			// toString() of a Class gives "class " plus the qualified name, so substring(6) leaves
			// just the qualified name. A pair with no table entry gives a null method name. That
			// exception, and any exception the formula throws (wrapped by invoke), is logged and
			// the index marked not computable.
			Class.forName(this.getClass().toString().substring(6)).getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio()+this.modelloDichiarazione),null).invoke(this,null);
		} 
		catch (Exception e){
			// Each formula handles ArithmeticException itself, so any other exception a formula
			// throws arrives here too, wrapped as InvocationTargetException.
			MetodiUtili.logEccezioni(e);
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}
	
	/**
	 * Both suffixes of each listed study code map to the same formula, so only the study code
	 * chooses it. A code not listed here has no formula and ends in the constructor's catch block.
	 */
	private void caricaTabellaFormule(){
		tabellaFormule.put("TG61A"+super._740,"formula5");
		tabellaFormule.put("TG61A"+super._750,"formula5");
		tabellaFormule.put("TG61F"+super._740,"formula5");
		tabellaFormule.put("TG61F"+super._750,"formula5");	
		tabellaFormule.put("TG61H"+super._740,"formula5");
		tabellaFormule.put("TG61H"+super._750,"formula5");	
		tabellaFormule.put("TG61B"+super._740,"formula5");
		tabellaFormule.put("TG61B"+super._750,"formula5");
		tabellaFormule.put("TG61C"+super._740,"formula5");
		tabellaFormule.put("TG61C"+super._750,"formula5");		
		tabellaFormule.put("TG61E"+super._740,"formula5");
		tabellaFormule.put("TG61E"+super._750,"formula5");
		tabellaFormule.put("TG61D"+super._740,"formula5");
		tabellaFormule.put("TG61D"+super._750,"formula5");
		tabellaFormule.put("TG61G"+super._740,"formula5");
		tabellaFormule.put("TG61G"+super._750,"formula5");	
		tabellaFormule.put("TG68U"+super._740,"formula5");
		tabellaFormule.put("TG68U"+super._750,"formula5");	
		
		tabellaFormule.put("TD03U"+super._740,"formula6");
		tabellaFormule.put("TD03U"+super._750,"formula6");	
		
		tabellaFormule.put("TK10U"+super._740,"formula7");
		tabellaFormule.put("TK10U"+super._750,"formula7");
		tabellaFormule.put("TK24U"+super._740,"formula7");
		tabellaFormule.put("TK24U"+super._750,"formula7");
		tabellaFormule.put("TK25U"+super._740,"formula7");
		tabellaFormule.put("TK25U"+super._750,"formula7");

		tabellaFormule.put("TD05U"+super._740,"formula8");
		tabellaFormule.put("TD05U"+super._750,"formula8");		
		tabellaFormule.put("TD11U"+super._740,"formula8");
		tabellaFormule.put("TD11U"+super._750,"formula8");		
		tabellaFormule.put("TD30U"+super._740,"formula8");
		tabellaFormule.put("TD30U"+super._750,"formula8");
		tabellaFormule.put("TD31U"+super._740,"formula8");
		tabellaFormule.put("TD31U"+super._750,"formula8");
		
		tabellaFormule.put("TD15U"+super._740,"formula8");
		tabellaFormule.put("TD15U"+super._750,"formula8");
		tabellaFormule.put("TD17U"+super._740,"formula8");
		tabellaFormule.put("TD17U"+super._750,"formula8");
		
		tabellaFormule.put("TG79U"+super._740,"formula9");
		tabellaFormule.put("TG79U"+super._750,"formula9");	
		
		tabellaFormule.put("TG81U"+super._740,"formula9");
		tabellaFormule.put("TG81U"+super._750,"formula9");	
		
		tabellaFormule.put("SK30U"+super._740,"formula4");
		tabellaFormule.put("SK30U"+super._750,"formula4");	
		
		tabellaFormule.put("TD13U"+super._740,"formula8");
		tabellaFormule.put("TD13U"+super._750,"formula8");	
		
		tabellaFormule.put("UK03U"+super._740,"formula7");
		tabellaFormule.put("UK03U"+super._750,"formula7");
		tabellaFormule.put("UK04U"+super._740,"formula7");
		tabellaFormule.put("UK04U"+super._750,"formula7");
		tabellaFormule.put("UK05U"+super._740,"formula7");
		tabellaFormule.put("UK05U"+super._750,"formula7");
		tabellaFormule.put("UK18U"+super._740,"formula7");
		tabellaFormule.put("UK18U"+super._750,"formula7");		
	}

	/**
	 * The formula follows calcolo_2.getTipoReddito(). Type 2 reads G00701 and G00101 directly, and
	 * type 1 goes through CalcoliUtili. For any other type neither branch assigns, so the checks
	 * below run on whatever value valoreCalcolato already held.
	 */
	private void formula4() throws Exception{
		//G00701 / (G00101 * Pond mesi) oppure Ricavi / (Beni strumentali mobili * Pond mesi)
		try{
			if(this.calcolo_2.getTipoReddito()==2){
				valoreCalcolato = (this.getDoubleValue("G00701")/(this.getDoubleValue("G00101") * this.calcolo_2.getPonderazioneMesi()));
			} else if(calcolo_2.getTipoReddito()==1){
				valoreCalcolato = (CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) /
						(CalcoliUtili.getBeniStrumentaliMobili(calcolo_2.getPosizione()) * calcolo_2.getPonderazioneMesi()));
			}
			
			// Division of doubles by zero does not throw: 5/0 gives Infinity and 0/0 gives NaN.
			// Such results are turned into an ArithmeticException so they reach the same reset
			// path.
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
				throw new ArithmeticException();
				}
			if(valoreCalcolato<0){
				segno=1;
			}
			// The bounds are inclusive: with min 2 and max 8, a result of 8 stays coerente, while
			// 8.01 sets coerente to 1.
			if (valoreCalcolato<min || valoreCalcolato>max){
				coerente=1;
			}
		}
		
		catch (ArithmeticException e){
			// The value is reset to 0 and marked both not computable and incoherent. segno is not
			// touched here.
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}	
	
	private void formula5() throws Exception{
		//Ricavi / (Stock * Pond mesi)
		try{
			// Example: Ricavi 120000, Stock 40000 and Pond mesi 1 give 3.0. A Stock of 0 gives
			// Infinity, or NaN if Ricavi is also 0, and the catch block resets it.
			valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/((CalcoliUtili.getStock(calcolo_2.getPosizione())) * calcolo_2.getPonderazioneMesi()));
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
				throw new ArithmeticException();
				}
			if(valoreCalcolato<0){
				segno=1;
			}
			if (valoreCalcolato<min || valoreCalcolato>max){
				coerente=1;
			}
		}
		catch (ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}		
	}

	private void formula6() throws Exception{
		//(Ricavi - CV PC) / (Stock * Pond mesi)
		try{
			// CV PC is subtracted before dividing, so a CV PC larger than Ricavi gives a negative
			// result and sets segno. Example: (50000 - 60000) / (20000 * 1) = -0.5.
			valoreCalcolato=((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-CalcoliUtili.getCvProdCond(calcolo_2.getPosizione()))/((CalcoliUtili.getStock(calcolo_2.getPosizione())) * calcolo_2.getPonderazioneMesi()));
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
				throw new ArithmeticException();
				}
			if(valoreCalcolato<0){
				segno=1;
			}
			if (valoreCalcolato<min || valoreCalcolato>max){
				coerente=1;
			}
		}
		
		catch (ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}	

	
	private void formula7() throws Exception{
		//G00701 / (G00101 * Pond mesi)
		try{
			// This is the same computation as the tipoReddito 2 branch of formula4, but here it
			// applies whatever tipoReddito is.
			valoreCalcolato=(this.getDoubleValue("G00701")/(this.getDoubleValue("G00101") * this.calcolo_2.getPonderazioneMesi()));
			if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
				throw new ArithmeticException();
				}
			if(valoreCalcolato<0){
				segno=1;
			}
			if (valoreCalcolato<min || valoreCalcolato>max){
				coerente=1;
			}
		}
		catch (ArithmeticException e){
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}		
	}
	
		private void formula8() throws Exception{
			//(Ricavi - CV PC) / (max(Beni strumentali mobili, 1) * Pond mesi)
			try{
				// This differs from formula9 in two ways: it subtracts CV PC from Ricavi, and it
				// passes the Beni strumentali mobili amount through max with 1 before multiplying
				// by Pond mesi.
				valoreCalcolato=((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)-CalcoliUtili.getCvProdCond(calcolo_2.getPosizione()))/(max(CalcoliUtili.getBeniStrumentaliMobili(calcolo_2.getPosizione()),1) * calcolo_2.getPonderazioneMesi()));
				if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
					throw new ArithmeticException();
					}
				if(valoreCalcolato<0){
					segno=1;
				}
				if (valoreCalcolato<min || valoreCalcolato>max){
					coerente=1;
				}
			}
			catch (ArithmeticException e){
				valoreCalcolato=0;
				calcolabile=1;
				coerente=1;
			}		
		}	
		
		private void formula9() throws Exception{
			//Ricavi / (Beni strumentali mobili * Pond mesi)
			try{
				// There is no max wrapper here, so a Beni strumentali mobili of 0 makes the
				// divisor 0 and the catch block resets the result.
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/((CalcoliUtili.getBeniStrumentaliMobili(calcolo_2.getPosizione())) * calcolo_2.getPonderazioneMesi()));
				if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)){//controllo il caso di un "numero diviso 0"
					throw new ArithmeticException();
					}
				if(valoreCalcolato<0){
					segno=1;
				}
				if (valoreCalcolato<min || valoreCalcolato>max){
					coerente=1;
				}
			}
			catch (ArithmeticException e){
				valoreCalcolato=0;
				calcolabile=1;
				coerente=1;
			}		
		}	
				
	public String getDescrizione(){
		return "Resa del capitale";
	}
}
