/*
 * Holds the shared window colours as RGB constants, from light to dark blue, plus two tab colours
 * and a one-pixel line border in the darkest blue. As interface fields they are implicitly static
 * and final, so each is created once.
 */
package view;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Colori e bordi delle finestre.
 */
public interface IConstGraphics {

	public static final Color AZZURRO_CHIARO = new Color(225, 238, 250);
	public static final Color AZZURRO_INTERMEDIO_CHIARO = new Color(200, 222, 245);
	public static final Color AZZURRO_INTERMEDIO_SCURO = new Color(160, 195, 235);
	public static final Color AZZURRO_SCURO = new Color(70, 120, 190);
	public static final Color TABBED_DEFAULT_COLOR = new Color(210, 220, 235);
	public static final Color TABBED_SELECTED_COLOR = new Color(235, 242, 252);
	public static final Border DEFAULT_FLUSH_BORDER = BorderFactory.createLineBorder(AZZURRO_SCURO);
}
