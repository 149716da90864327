/*
 * Computes the "Resa chilometrica" index for study codes TG72A and TG72B, using the same
 * reflective lookup of a private formula by study code plus modelloDichiarazione. TG72A divides
 * Ricavi by D01001. TG72B divides Ricavi plus D01401 by D01501 plus D02001.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class ResaKm extends Indice {
	
	private Hashtable tabellaFormule=new Hashtable();
	
	public ResaKm(Calcolo calcolo){
		super(calcolo);
		caricaTabellaFormule();
		try{
			Class.forName(this.getClass().toString().substring(6)).getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio()+this.modelloDichiarazione),null).invoke(this,null);
		} 
		catch (Exception e){
			MetodiUtili.logEccezioni(e);
			valoreCalcolato=0;
			calcolabile=1;
			coerente=1;
		}
	}
	
	private void caricaTabellaFormule(){
		tabellaFormule.put("TG72A"+super._740,"formula2");
		tabellaFormule.put("TG72A"+super._750,"formula2");		
		tabellaFormule.put("TG72B"+super._740,"formula3");
		tabellaFormule.put("TG72B"+super._750,"formula3");		
	}

	
	private void formula2() throws Exception {
		//Ricavi / D01001
		try{
			// Example: Ricavi 90000 over a D01001 of 60000 gives 1.5. A D01001 of 0 gives Infinity
			// or NaN, and the catch block resets the index.
			valoreCalcolato=CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/this.getDoubleValue("D01001");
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
	
	private void formula3() throws Exception {
		try{
			/*
			 * (Ricavi + D01401) / (D01501 + D02001)
			 */
			
			valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito) + this.getDoubleValue("D01401"))/((this.getDoubleValue("D01501")) + this.getDoubleValue("D02001"));
			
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
	
	public String getDescrizione() {
		return "Resa chilometrica";
	}

}
