/*
 * Computes one yield index: the constructor looks up a formula method name by study code plus
 * declaration model and runs it through reflection. The formula sets the value and the inherited
 * segno, calcolabile and coerente flags. Any lookup or invocation failure is logged and leaves the
 * value at 0, marked not calculable and incoherent.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class ResaRiu extends Indice {
	
	private Hashtable tabellaFormule=new Hashtable();

	public ResaRiu(Calcolo calcolo){
		super(calcolo);
		caricaTabellaFormule();
		try{
			// Only UK21U under either model has an entry. Any other pair yields a null method
			// name, and the resulting exception reaches the catch.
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
		tabellaFormule.put("UK21U"+super._740,"formula1");
		tabellaFormule.put("UK21U"+super._750,"formula1");		
	}


	
	
	private void formula1() throws Exception {
		//G00701 oppure Ricavi, diviso (E00501 * Pond mesi)
		try{
			// Only income type 2 uses G00701; every other type uses the computed revenue. For
			// example, 90000 / (E00501 3 * weighting 1) = 30000.
			if(this.calcolo_2.tipoReddito==2){
				valoreCalcolato=(this.getDoubleValue("G00701")/(this.getDoubleValue("E00501") * calcolo_2.getPonderazioneMesi()));
			} 
			else{
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/(this.getDoubleValue("E00501") * calcolo_2.getPonderazioneMesi()));
			}
			// Double division by zero gives Infinity or NaN rather than throwing. This check must
			// precede the range test, where NaN would count as coherent.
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
		return "Resa del riunito";
	}


}
