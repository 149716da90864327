/*
 * Computes the "Resa Giornaliera per Addetto" index for study code SK28U, choosing by declaration
 * model between two formulas. Each formula divides an income amount by D06101 times a headcount
 * from NumeroAddetti. The constructor finds and invokes the formula by reflection, as the sibling
 * index classes do, and any failure leaves 0 with the flags set. The headcount used is kept in
 * numAddNorm.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

public class ResaGiorAdd extends Indice{

	private Hashtable tabellaFormule=new Hashtable();
	/**
	 * This is set before the NaN/Infinity check, so it keeps the headcount even when the index
	 * ends up not computable.
	 */
	private double numAddNorm;
	
	public ResaGiorAdd(Calcolo calcolo){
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
		tabellaFormule.put("SK28U"+super._740,"formula1_740");
		tabellaFormule.put("SK28U"+this._750,"formula1_750760");
	}
	
	/**
	 * The headcount comes from FORMULA_23 when tipoReddito is 2 and from FORMULA_11 otherwise,
	 * with no lower limit. A headcount of 0 makes the divisor 0, and the index is reset to 0.
	 */
	private void formula1_740() throws Exception{
		//(G00701 - G00301 - G00401) oppure Ricavi, diviso (D06101 * N. addetti)
		try{
			NumeroAddetti na = NumeroAddetti.getInstance(this.calcolo_2.getPonderazioneMesi());
			double numAdd=0.0;
			
			if(this.calcolo_2.tipoReddito==2){
				numAdd=na.calcola(na.FORMULA_23,calcolo_2.getPosizione());							
				valoreCalcolato=((this.getDoubleValue("G00701")-this.getDoubleValue("G00301")-this.getDoubleValue("G00401"))/(this.getDoubleValue("D06101") * numAdd));
				this.numAddNorm=numAdd;
			} 
			else{
				numAdd=na.calcola(na.FORMULA_11,calcolo_2.getPosizione());					
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/(this.getDoubleValue("D06101") * numAdd));
				this.numAddNorm=numAdd;
			}
			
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
	
	/**
	 * This version uses FORMULA_24 or FORMULA_12, passes Pond mesi as a further argument, and
	 * raises any headcount below 1 to 1. Example: headcount 0.4, Ricavi 36000 and D06101 300 give
	 * 36000 / (300 * 1) = 120 rather than 300.
	 */
	private void formula1_750760() throws Exception{
		//(G00701 - G00301 - G00401) oppure Ricavi, diviso (D06101 * N. addetti con limite inferiore minimo = 1)
		try{
			
			NumeroAddetti na = NumeroAddetti.getInstance(this.calcolo_2.getPonderazioneMesi());
			
			double numAdd=0.0;

			if(this.calcolo_2.tipoReddito==2){
				numAdd=na.calcola(na.FORMULA_24,calcolo_2.getPosizione(),this.calcolo_2.getPonderazioneMesi());
				if(numAdd<1){
					numAdd=1;
				}
				valoreCalcolato=(((this.getDoubleValue("G00701")-this.getDoubleValue("G00301")-this.getDoubleValue("G00401"))/(this.getDoubleValue("D06101") * numAdd)));
				this.numAddNorm=numAdd;
			} 
			else{
				numAdd=na.calcola(na.FORMULA_12,calcolo_2.getPosizione(),this.calcolo_2.getPonderazioneMesi());
				
				if(numAdd<1){
					numAdd=1;
				}
				valoreCalcolato=(CalcoliUtili.getRicavi(calcolo_2.getPosizione(),calcolo_2.tipoReddito)/(this.getDoubleValue("D06101") * numAdd));
				this.numAddNorm=numAdd;
			}
			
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
		return "Resa Giornaliera per Addetto";
	}
	
	public double getNumAddNorm() {
		return numAddNorm;
	}

}
