package viewReport;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Una pagina del libro: l'intestazione (righe in cima) e i testi del corpo, che si stampano
 * sotto l'intestazione su quanti fogli servono.
 */
public class RptPagina {

	private Dimension dimensioni;
	private Vector testi = new Vector();
	private RptTesto[] intestazione = new RptTesto[0];

	/**
	 * @param dimensioni area stampabile di un foglio
	 * @param pannello dimensioni del pannello stampato
	 */
	public RptPagina(Dimension dimensioni, Dimension pannello) {
		this.dimensioni = dimensioni;
	}

	public void aggiungiTesto(RptTesto testo) {
		testi.addElement(testo);
	}

	public void setIntestazione(RptTesto[] intestazione) {
		this.intestazione = intestazione == null ? new RptTesto[0] : intestazione;
	}

	/** I testi dell'intestazione e del corpo. */
	public Vector getTesti() {
		Vector tutti = new Vector();
		for (int i = 0; i < intestazione.length; i++)
			tutti.addElement(intestazione[i]);
		tutti.addAll(testi);
		return tutti;
	}

	private int altezzaIntestazione() {
		int h = 0;
		for (int i = 0; i < intestazione.length; i++)
			h += intestazione[i].getAltezza();
		return h;
	}

	/**
	 * Altezza del corpo su un foglio, senza l'ultima riga del testo piu' alto: un testo che vi
	 * comincia si stampa per intero nell'area stampabile.
	 */
	private int altezzaCorpo() {
		int riga = 0;
		for (int i = 0; i < testi.size(); i++)
			riga = Math.max(riga, ((RptTesto) testi.elementAt(i)).getAltezza());
		return dimensioni.height - altezzaIntestazione() - riga;
	}

	/** Fogli necessari al corpo. */
	public int getNumeroFogli() {
		int fondo = 0;
		for (int i = 0; i < testi.size(); i++)
			fondo = Math.max(fondo, ((RptTesto) testi.elementAt(i)).getY());
		int altezza = altezzaCorpo();
		return fondo / altezza + 1;
	}

	/**
	 * Disegna il foglio dato (0 = il primo) nell'area stampabile, con l'origine in alto a sinistra.
	 */
	public void disegna(Graphics g, int foglio) {
		int y = 0;
		for (int i = 0; i < intestazione.length; i++) {
			y += intestazione[i].getAltezza();
			g.setFont(intestazione[i].getFont());
			g.drawString(intestazione[i].getTesto(), intestazione[i].getX(), y);
		}
		int altezza = altezzaCorpo();
		for (int i = 0; i < testi.size(); i++) {
			RptTesto t = (RptTesto) testi.elementAt(i);
			if (t.getY() / altezza == foglio) {
				g.setFont(t.getFont());
				g.drawString(t.getTesto(), t.getX(), y + t.getY() % altezza + t.getAltezza());
			}
		}
	}
}
