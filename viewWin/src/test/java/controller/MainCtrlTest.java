/*
 * Smoke tests of startup through MainCtrl.main: the main window and its menu items, the Esci
 * command, the log written by a calculation, and the standalone main of each result and position
 * window. They use MainCtrl's static window and real frames, so they need a display, and Swing is
 * touched on the event thread.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

import common.LogSystem;
import modelSession.ChiaveStudio;
import modelSession.Posizione;
import viewWin.FrmEsito;
import viewWin.FrmEsitoMarg;
import viewWin.FrmMain;
import viewWin.FrmPosizione;

public class MainCtrlTest {

	/**
	 * Indexes every menu item by component name; with a duplicate name, only the last item is
	 * kept.
	 */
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
		// An empty task queued with invokeAndWait returns only after the events main queued
		// earlier have run, so the window is built before it is checked.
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
		// After startup only some items are active: Esci and the first help guide are enabled,
		// while Chiudi and Indici are disabled.
		assertTrue(((JMenuItem) voci.get("JMenuItemEsci")).isEnabled());
		assertTrue(((JMenuItem) voci.get("JMenuItemModalitaOperative")).isEnabled());
		assertFalse(((JMenuItem) voci.get("JMenuItemChiudi")).isEnabled());
		assertFalse(((JMenuItem) voci.get("JMenuItemIndici")).isEnabled());

		// The click runs on the event thread, so when invokeAndWait returns the action has
		// completed. The frame must then no longer be displayable.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				((JMenuItem) voci.get("JMenuItemEsci")).doClick();
			}
		});
		assertFalse(finestra.isDisplayable());
	}

	@Test
	public void ilCalcoloScriveIlLogDellaNormalita() throws Exception {
		// The window is disposed at once; only the side effects of startup are needed before
		// calculating directly on a Posizione.
		MainCtrl.main(new String[0]);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				MainCtrl.getFinestra().dispose();
			}
		});
		ChiaveStudio chiave = new ChiaveStudio("TSTPRV70A01H501Z", "2007", "100130", "SD42U", "1");
		chiave.setModelloDic("2");
		new Posizione(chiave).calcola();
		// Reads the whole normality log after calcola. It must contain the fiscal code entry of
		// the test key and an indicator line.
		String log = new String(Files.readAllBytes(Paths.get(LogSystem.LOG_NORMALITA)));
		assertTrue(log.contains("cod fisc;TSTPRV70A01H501Z"));
		assertTrue(log.contains("Indicatore Normalita;"));
	}

	/**
	 * Returns a showing JFrame whose content pane, or the first child of that pane, is an instance
	 * of the given class; null when none matches.
	 */
	private static Frame cornice(Class pannello) {
		Frame[] f = Frame.getFrames();
		for (int i = 0; i < f.length; i++)
			if (f[i].isShowing() && f[i] instanceof JFrame
					&& ((JFrame) f[i]).getContentPane().getComponentCount() > 0
					&& (pannello.isInstance(((JFrame) f[i]).getContentPane()) || pannello.isInstance(((JFrame) f[i]).getContentPane().getComponent(0))))
				return f[i];
		return null;
	}

	@Test
	public void ogniFinestraSiAvviaDaSola() throws Exception {
		// Calls each class's static main by reflection on the event thread and wraps any exception
		// so it fails the test. The frame found for that class is disposed before the next class
		// runs.
		Class[] finestre = {FrmPosizione.class, FrmEsito.class, FrmEsitoMarg.class};
		for (int i = 0; i < finestre.length; i++) {
			final Class finestra = finestre[i];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						finestra.getMethod("main", String[].class).invoke(null, new Object[]{new String[0]});
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			});
			final Frame cornice = cornice(finestra);
			assertNotNull(finestra.getName(), cornice);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					cornice.dispose();
				}
			});
		}
	}
}
