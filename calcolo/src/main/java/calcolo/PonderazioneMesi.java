/*
 * Multiplies selected entries of a vector of Double values by a number of months. The entries to
 * scale are listed as 1-based positions in the pondreg.txt row keyed by the code, with "_2"
 * appended in the autonomous-income case. ponderaPerMesi loads that row itself. When no row
 * matches, the vector is left untouched.
 */
package calcolo;

import java.util.StringTokenizer;
import java.util.Vector;

import modelEntity.CalcoloSet;

public class  PonderazioneMesi  {
	
	String codice;
	String riga;
	
	Vector elementi = new Vector();
	int lunghezza=0;
	boolean no_action = false;
	boolean isRedditoAutonomo = false;
	
	public PonderazioneMesi(String _codice,boolean isRedditoAutonomo_) {
		codice = _codice;
		isRedditoAutonomo = isRedditoAutonomo_;
	}
	
	public void caricaElementi() {
		String chiave = isRedditoAutonomo ? codice +"_2" : codice;
		riga = CalcoloSet.leggiRigaFile("pondreg.txt",chiave);
		if (riga != null) {
			StringTokenizer t = new StringTokenizer(riga,"*");
			int i = -1;
	        while (t.hasMoreTokens()){
				if (i==-1) {
					// il primo token e' il codice, viene saltato
					t.nextToken();
				}	
				else {
		    		String inPosizione=t.nextToken().trim();
		    		elementi.add(i,inPosizione);
				}	
	    		i++;
			}
	        lunghezza = i;
		}
		else {
			no_action = true;
		}
	}
	
	public void ponderaPerMesi(Vector vcVect, double numeroMesi) {
		this.caricaElementi();
		if (!no_action) {
			for(int i = 0; i < lunghezza; i++){
				// Positions are 1-based. For example, the row "K*3*5" gives elementi ["3","5"] and
				// lunghezza 2, so indices 2 and 4 of vcVect are replaced by their value times
				// numeroMesi.
				int pos = (Integer.valueOf((String)elementi.get(i))).intValue() -1;
				double vr = ((Double)vcVect.get(pos)).doubleValue();
				Double vrDouble = new Double(vr * numeroMesi);
				vcVect.remove(pos);
				vcVect.add(pos,vrDouble);
			}
		}
	}
	
}
