package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

import viewWin.FrmMain;

public class MainCtrlTest {

	private static Map vociMenu(FrmMain finestra) {
		Map voci = new HashMap();
		for (int m = 0; m < finestra.getJMenuBar().getMenuCount(); m++) {
			Component[] c = finestra.getJMenuBar().getMenu(m).getMenuComponents();
			for (int i = 0; i < c.length; i++)
				voci.put(c[i].getName(), c[i]);
		}
		return voci;
	}

	@Test
	public void avvioMostraLaFinestraConIMenuEdEsciLaChiude() throws Exception {
		MainCtrl.main(new String[0]);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		final FrmMain finestra = MainCtrl.getFinestra();
		assertTrue(finestra.isShowing());
		final Map voci = vociMenu(finestra);
		String[] nomi = {"JMenuItemNuova", "JMenuItemApri", "JMenuItemSalva", "JMenuItemCalcola",
				"JMenuItemStampa", "JMenuItemChiudi", "JMenuItemEsci", "JMenuItemModalitaOperative",
				"JMenuItemNormalitaImprese", "JMenuItemNormalitaAutonomo", "JMenuItemIstruzioni",
				"JMenuItemCluster", "JMenuItemTerritorialita", "JMenuItemIndici"};
		for (int i = 0; i < nomi.length; i++)
			assertTrue(nomi[i], voci.containsKey(nomi[i]));
		assertTrue(((JMenuItem) voci.get("JMenuItemEsci")).isEnabled());
		assertTrue(((JMenuItem) voci.get("JMenuItemModalitaOperative")).isEnabled());
		assertFalse(((JMenuItem) voci.get("JMenuItemChiudi")).isEnabled());
		assertFalse(((JMenuItem) voci.get("JMenuItemIndici")).isEnabled());

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((JMenuItem) voci.get("JMenuItemEsci")).doClick();
			}
		});
		assertFalse(finestra.isDisplayable());
	}
}
