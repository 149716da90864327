/*
 * Defines a text item with its font and position, plus static helpers that measure strings without
 * any component on screen. dividi uses these measurements to break a long text into several items
 * stacked downward.
 */
package viewReport;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Un testo da stampare, con il suo carattere, nel punto (x, y) della pagina (in punti, y
 * della linea di base).
 */
public class RptTesto {

	/** Carattere dei testi che non ne indicano uno. */
	public static final Font FONT_DEFAULT = new Font("dialog", Font.PLAIN, 10);

	/**
	 * A 1x1 offscreen image supplies a Graphics2D used only for font metrics, so measuring works
	 * before anything is shown. Every call shares this one object.
	 */
	private static final Graphics2D MISURA = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();

	private String testo;
	private Font font;
	private int x;
	private int y;

	public RptTesto(String testo, Font font) {
		this(testo, font, 0, 0);
	}

	public RptTesto(String testo, Font font, int x, int y) {
		// Null text becomes an empty string and a null font becomes FONT_DEFAULT, so the getters
		// never return null.
		this.testo = testo == null ? "" : testo;
		this.font = font == null ? FONT_DEFAULT : font;
		this.x = x;
		this.y = y;
	}

	private static FontMetrics metriche(Font font) {
		return MISURA.getFontMetrics(font == null ? FONT_DEFAULT : font);
	}

	/** Altezza di una riga del carattere. */
	public static int getAltezza(Font font) {
		return metriche(font).getHeight();
	}

	/** Larghezza del testo stampato con il carattere. */
	public static int getLunghezza(String testo, Font font) {
		return metriche(font).stringWidth(testo);
	}

	public int getAltezza() {
		return getAltezza(font);
	}

	public int getLunghezza() {
		return getLunghezza(testo, font);
	}

	/**
	 * Divide il testo, tra le parole, in righe larghe al piu' larghezza, una sotto l'altra a
	 * distanza di un'altezza di riga piu' spazio.
	 */
	public RptTesto[] dividi(int larghezza, int spazio) {
		// Wraps greedily on spaces, adding words while the measured line still fits. A line is
		// closed only when it already has content, so a word wider than larghezza still gets a
		// line of its own. Runs of spaces collapse because StringTokenizer skips empty tokens. An
		// empty text still gives one item, with an empty string.
		Vector righe = new Vector();
		StringTokenizer parole = new StringTokenizer(testo, " ");
		String riga = "";
		while (parole.hasMoreTokens()) {
			String parola = parole.nextToken();
			String prova = riga.length() == 0 ? parola : riga + " " + parola;
			if (riga.length() > 0 && getLunghezza(prova, font) > larghezza) {
				righe.addElement(riga);
				riga = parola;
			} else
				riga = prova;
		}
		righe.addElement(riga);
		RptTesto[] testi = new RptTesto[righe.size()];
		// Lines keep x and step down from y by the line height plus spazio. With a 12-point line
		// and spazio 2, the y values are y, y+14 and y+28.
		for (int i = 0; i < testi.length; i++)
			testi[i] = new RptTesto((String) righe.elementAt(i), font, x, y + i * (getAltezza() + spazio));
		return testi;
	}

	public String getTesto() {
		return testo;
	}

	public Font getFont() {
		return font;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}
}
