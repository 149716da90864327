package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Classe che permette di calcolare l'indice "Margine Operativo Lordo orario"
 */

public class RendPer extends Indice{
	
	private Hashtable tabellaFormule = new Hashtable();

	public RendPer(Calcolo cal) {
		super(cal);
		// The table must be filled before the lookup; field initializers run only after super(cal)
		// returns.
		caricaTabellaFormule();
		// invoca per riflessione la formula associata a studio e modello
		 try {
			Class classe = Class.forName(this.getClass().toString().substring(6));
			// The key is the study code followed by modelloDichiarazione, with no separator.
			Method method = classe.getDeclaredMethod((String) tabellaFormule.get(new StringBuffer().append(cal.getCodiceStudio()).append(modelloDichiarazione).toString()) , new Class[]{});
			method.invoke(this, new Object[]{
			});	
			
		} catch (Exception e1) {
			MetodiUtili.logEccezioni(e1);
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule() {
		
	}

	public String getDescrizione() {
		return "Margine Operativo Lordo orario";
	}
}
