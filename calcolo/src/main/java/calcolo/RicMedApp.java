/*
 * Computes the "Ricavo medio per apparecchio senza vincita in denaro" index for study code TG54U,
 * where both declaration models map to formula1_740 through the shared reflective lookup. The
 * formula applies a percentage to Ricavi and divides the result by the E00201 to E01101 sum times
 * Pond mesi. The percentage is the D01101 to D02001 sum over 100.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class RicMedApp extends Indice {

private Hashtable tabellaFormule=new Hashtable();

	public RicMedApp(Calcolo calcolo){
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
		tabellaFormule.put("TG54U"+super._740,"formula1_740");
		tabellaFormule.put("TG54U"+super._750,"formula1_740");		
	}

	
	private void formula1_740() throws Exception{
		/*
		 * Ricavi * ((D01101+D01201+..+D02001) / 100)
		 * / ((E00201+E00301+..+E01101) * Pond mesi)
		 */
		try{
			double app=0.0;
			double perc=0.0;
			
			app=(this.getDoubleValue("E00201") + 
					this.getDoubleValue("E00301") + 
					this.getDoubleValue("E00401") +
					this.getDoubleValue("E00501") + 
					this.getDoubleValue("E00601") + 
					this.getDoubleValue("E00701") +
					this.getDoubleValue("E00801") + 
					this.getDoubleValue("E00901") + 
					this.getDoubleValue("E01001") +
					this.getDoubleValue("E01101"))*calcolo_2.getPonderazioneMesi();
			
			
			// The divisor is tested before the percentage is built, so an E sum of 0 or a Pond
			// mesi of 0 goes straight to the reset path. The later NaN/Infinity check still covers
			// non-finite inputs.
			if(app==0){
				throw new ArithmeticException();
			}
			
			//realizzo la parte percentuale
			perc=(this.getDoubleValue("D01101") + 
					this.getDoubleValue("D01201") + 
					this.getDoubleValue("D01301") +
					this.getDoubleValue("D01401") + 
					this.getDoubleValue("D01501") + 
					this.getDoubleValue("D01601") +
					this.getDoubleValue("D01701") + 
					this.getDoubleValue("D01801") + 
					this.getDoubleValue("D01901") +
					this.getDoubleValue("D02001"))/100 ;
			
			
			// Example: D fields summing to 250 give perc 2.5. With Ricavi 10000, E fields summing
			// to 20 and Pond mesi 1, the result is 10000 * 2.5 / 20 = 1250.
			valoreCalcolato=((CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)*perc) /app);
			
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
		return "Ricavo medio per apparecchio senza vincita in denaro";
	}

}
