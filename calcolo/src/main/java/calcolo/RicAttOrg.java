/*
 * Computes the "Ricarico per l'attivita' d'organizzazione" index for study code TG78U under both
 * declaration models. The constructor invokes the single formula reflectively. The formula reads
 * only declaration fields through getDoubleValue and does not use CalcoliUtili.
 */
package calcolo;

import common.MetodiUtili;

import java.util.Hashtable;

public class RicAttOrg extends Indice {
	
	private Hashtable tabellaFormule=new Hashtable();

	public RicAttOrg(Calcolo calcolo){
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
		tabellaFormule.put("TG78U"+super._740,"formula1");
		tabellaFormule.put("TG78U"+super._750,"formula1");		
	}

	
	private void formula1() throws Exception{
		//(D00101 + D00201) / (D00501 + D00601)
		try{
			// Example: (100 + 50) / (60 + 40) = 1.5. If D00501 plus D00601 is 0, the quotient is
			// Infinity or NaN and the index is reset to 0.
			valoreCalcolato=((super.getDoubleValue("D00101")+super.getDoubleValue("D00201"))/(super.getDoubleValue("D00501")+super.getDoubleValue("D00601")));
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
		return "Ricarico per l'attivita' d'organizzazione";
	}

}
