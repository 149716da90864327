/*
 * Base for formal checks on a position's field models. Subclasses implement verifica and the error
 * message, and callers read the outcome through getEsito and getMessaggio. creaControlli builds
 * one check per matching line of the checks file, and each one is always a
 * ControlloRicaviProventi.
 */
package controlli;

import beansModel.AlvirexModel;

import common.IConst;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import modelEntity.CalcoloSet;

/**
 * Controllo formale di un documento su un insieme di campi. I controlli di ogni studio sono
 * in dati/controlli.txt, righe STUDIO#QUADRO#FORMULA.
 */
public abstract class AlvirexControllo {

	protected Vector listaModel = new Vector();
	protected Vector campiMsg = new Vector();
	protected int codErrore;
	protected boolean esito;
	protected String messaggio;
	protected String nomeQuadro;

	public AlvirexControllo() {
	}

	protected void addModel(AlvirexModel model) {
		listaModel.addElement(model);
	}

	public abstract boolean verifica();

	protected abstract void creaMessaggioErrore();

	public boolean getEsito() {
		return esito;
	}

	public String getMessaggio() {
		return messaggio;
	}

	/**
	 * I controlli dello studio per il quadro dato, costruiti sui modelli dei campi.
	 */
	public static Vector creaControlli(String studio, String quadro, Hashtable campi) {
		Vector controlli = new Vector();
		Vector righe = CalcoloSet.leggi(IConst.ALVIREX_DATI + "controlli.txt");
		for (int i = 0; righe != null && i < righe.size(); i++) {
			StringTokenizer st = new StringTokenizer((String) righe.elementAt(i), "#");
			// The quadro token is read only when the study matches. The study is compared ignoring
			// case and the quadro exactly, and the third token is handed over as the check's
			// formula.
			if (st.nextToken().equalsIgnoreCase(studio) && st.nextToken().equals(quadro))
				controlli.addElement(new ControlloRicaviProventi(st.nextToken(), campi, quadro));
		}
		return controlli;
	}
}
