package calcolo;

import common.MetodiUtili;

import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Classe che permette di calcolare l'indice "Produttività teorica annuale per addetto"
 */
public class ProdTeo extends Indice{
	
	private Hashtable tabellaFormule = new Hashtable();

	public ProdTeo(Calcolo cal) {
		super(cal);
		caricaTabellaFormule();
		// invoca per riflessione la formula associata a studio e modello
		 try {
			// Class.toString() is "class " plus the qualified name; substring(6) strips that
			// prefix.
			Class classe = Class.forName(this.getClass().toString().substring(6));
			Method method = classe.getDeclaredMethod((String) tabellaFormule.get(new StringBuffer().append(cal.getCodiceStudio()).append(modelloDichiarazione).toString()) , new Class[]{});
			method.invoke(this, new Object[]{
			});	
			
		} catch (Exception e1) {
			// An absent key yields a null method name; that failure is logged and the index marked
			// not computable.
			MetodiUtili.logEccezioni(e1);
			valoreCalcolato = 0.0;
			calcolabile = 1;
			coerente = 1;
		}
	}

	private void caricaTabellaFormule() {
 	
	}

	public String getDescrizione() {
		return "Produttivita' Teorica Annuale per Addetto";
	}
}
