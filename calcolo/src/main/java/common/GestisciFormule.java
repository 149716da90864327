package common;

import java.util.Hashtable;

public class GestisciFormule implements IConstCodiciCampo { 
/**
 * Metodo per effettuare i calcoli delle formule
 * @param espressione formula da svolgere contenente:
 *         operatori(+,-,*,/);
 *         numeri;
 *         codici di campo (una lettera seguita da cinque cifre, es "A00401");
 * @param htServizio hashtable da cui recuperare i valori dei campi di una formula
 * @return valore della formula passata, 0 in caso di errore
 */
public static double calcolaEspressione(String espressione,Hashtable htServizio){

	try {
		
		if (espressione==null) {
			
			return 0;
		}
		
		espressione=espressione.trim();
			
		if (espressione.equals("")) {
			
			return 0;
		}
		
		ExpressionStack eStack=new ExpressionStack();//stack per la valutazione dell'espressione
				
		double res=0;// valore risultato
	
		char tmpC; //carattere corrente
		int i; //indice sulla stringa		
	
		for (i=0;i<espressione.length();i++) {
	
			tmpC=espressione.charAt(i);
			if (Character.isDigit(tmpC)) {
				//trovato un numero
				// push sullo stack
				StringBuffer tmpBuff=new StringBuffer(10);//valore del numero
				
				tmpBuff.append(tmpC);
			
				
				// The comma is the decimal separator and only the first one is taken: "12,5"
				// becomes 12.5. A second comma ends the number and then fails as an invalid
				// character.
				boolean virgolaTrovata=false; //vero se e' stata trovata una virgola
				
				int h;
				//continua l'analisi per ottenere il numero?
				char tmp2C;//valore carattere successivo
				for (h=i+1;h<espressione.length();h++) {
					tmp2C=espressione.charAt(h);
					if (Character.isDigit(tmp2C) || ((tmp2C==',')&&(!virgolaTrovata)) ) {
						//conferma nella stringa del numero
						tmpBuff.append(tmp2C);
						
						//marca come trovata la virgola
						if (tmp2C==',')
							virgolaTrovata=true;
						
						i++;//aggiorna gli indici per la nuova posizione
					}
					else {
						//quindi non continua
						if (!Character.isLetter(espressione.charAt(i)))
							break;
						else
							//non va bene
							throw new Exception("Espressione errata");
					}
				}
				
				try {
					
					
					// Double.parseDouble accepts only a dot as separator.
					String  s2Parse = tmpBuff.toString().replace(',','.');
					eStack.push(new Value(Double.parseDouble(s2Parse)));

				
					
				} catch (NumberFormatException e) {
					throw new Exception("Espressione errata");
				}
				catch (Exception e) {
					throw new Exception("Espressione errata");
				}
		
			}
			else if (Character.isLetter(tmpC)) {
//				trovato una lettera: potrebbe essere un qualche campo (come A00401...)
				StringBuffer tmpBuff=new StringBuffer(6);//codice del campo
				
				tmpBuff.append(tmpC);
				
				//continua l'analisi per ottenere il codice del campo
			
				int h;
		
				// A field code is exactly one letter and five digits. "A00401" is valid. "A0040"
				// and "A004011" are errors.
				for (h=1;h<=5;h++) {
					
					if ((i+h)>=espressione.length())
						throw new Exception("Espressione errata");
					
					tmpC=espressione.charAt(i+h);
					
					if (!Character.isDigit(tmpC))
						throw new Exception("Espressione errata: carattere "+(i+h));
					
					tmpBuff.append(tmpC);
					
				}
				
				// After the loop h is 6, so i moves to the last digit and the outer loop's
				// increment steps past it.
				i=i+h-1; //incrementa il contatore generale per la nuova posizione
				
				//siamo arrivati al termine!
				//se pero' c'e' un altro lettera o numero: Errore!
				
				if ((i+1)<espressione.length()&&(Character.isDigit(espressione.charAt(i+1))||Character.isLetter(espressione.charAt(i+1))))
					throw new Exception("Espressione errata");
				//OK!
				String tmpStrField=tmpBuff.toString();
				double tmpCampoValue;
				
				
				
				try {
			
					tmpCampoValue=CalcoliUtili.getDoubleValue(tmpStrField,htServizio);
					
				} catch (Exception e) {
					throw new Exception("Errore durante la lettura del valore del campo "+tmpBuff.toString());
				}
				
				//push sullo stack
				try {
					eStack.push(new Value(tmpCampoValue));
				} catch (Exception e) {
					throw new Exception("Espressione errata");
				}
			
			}
			else if ((tmpC=='+')||(tmpC=='-')||(tmpC=='*')||(tmpC=='/')) {
				//trovato un operatore
				try {
					eStack.push(new Operator(tmpC));
					
				} catch (Exception e) {
					throw new Exception("Espressione errata");
				}
			}
			else if ((tmpC=='(')||(tmpC==')')) {
				//trovata una parentesi tonda
				try {
					eStack.push(new Parenth(tmpC));
				} catch (Exception e) {
					throw new Exception("Espressione errata");
				}
			}
			else if ((tmpC==' ')||(tmpC=='\t')) {
				//spazio vuoto o tab
				//non considera
			}
			else {
				//carattere non attivo
				throw new Exception("Espressione errata: carattere non valido");
			}
		}
		//aggiunge in fondo allo stack l'oggetto di fineEsp
		try {
			// EndExp folds the remaining sums, and pop then reads the result.
			eStack.push(new EndExp());
		} catch (Exception e) {
			
			throw new Exception("Espressione errata: carattere non valido");
		}
	
		return eStack.pop();
		
	} catch (Exception e) {
		
		MetodiUtili.logEccezioni(e);
		return 0;
	}
	
}

private static double getDoubleValue(String code,Hashtable htServizio) throws Exception {
	
	Object tmpObj;
	
	tmpObj=htServizio.get(code);
	
	
	
	if (tmpObj instanceof Double)
		return ((Double) tmpObj).doubleValue();
	else if (tmpObj instanceof String)
		return (Double.parseDouble((String) tmpObj));
	else {
		
		System.err.println("Metodo: GestisciFormule.getDoubleValue, CF: "+htServizio.get(CODE_FISCALE));
		System.err.println("Codice in errore passato: "+code);
			
		throw new Exception();
		}
	
	
}

}
