/*
 * Drives the position window end to end through MainCtrl, the way a user would. Each test opens a
 * position for a fixed tax code and year, types into fields through their views, fires commands on
 * the main controller, and then inspects the models, the controller stack and the Swing panels
 * that result. Every interaction goes through sullaGrafica, so it runs on the event dispatch
 * thread and any exception it raises reaches the test. avvia builds a fresh main window before
 * each test and chiudi disposes of it afterwards. Printing tests read back the PostScript file
 * that PosizioneCtrl writes.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import beansModel.AlvirexModel;
import beansModel.ControlloFormaleException;
import beansView.TestoView;
import modelSession.ChiaveStudio;
import modelSession.Posizione;
import view.GericoPannello;
import view.GericoScrollPane;
import viewReport.RptLibro;
import viewReport.RptPagina;
import viewReport.RptTesto;
import viewWin.FrmEsito;
import viewWin.FrmEsitoMarg;
import viewWin.FrmIsto;
import viewWin.FrmPosizione;

/**
 * La finestra della posizione dentro la finestra principale, come la apre il programma:
 * campi, unita' locali, calcolo, finestre del risultato, guide e stampa.
 */
public class PosizioneCtrlTest {

	/**
	 * Main controller, recreated for each test. Its controller vector holds the open screens, with
	 * the newest one at index 0.
	 */
	private MainCtrl main;

	@Before
	public void avvia() throws Exception {
		// The window is built on the event thread and the test waits for it, so it exists and is
		// visible before any step runs.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				main = new MainCtrl();
				MainCtrl.getFinestra().setVisible(true);
			}
		});
	}

	@After
	public void chiudi() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Disposes of the static window, so the next test's MainCtrl starts from a closed
				// frame.
				MainCtrl.getFinestra().dispose();
			}
		});
	}

	/**
	 * Body run by sullaGrafica. Unlike Runnable, it may throw checked exceptions.
	 */
	private interface Azione {
		void esegui() throws Exception;
	}

	/** Esegue sul thread della grafica, come i comandi dell'utente. */
	private static void sullaGrafica(final Azione azione) throws Exception {
		// One-slot array, because the anonymous Runnable can only write through a final reference.
		// It carries the exception out of the event thread.
		final Exception[] errore = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					azione.esegui();
				} catch (Exception e) {
					// The exception is caught here rather than left for invokeAndWait to wrap, and
					// the original is rethrown on the test thread below.
					errore[0] = e;
				}
			}
		});
		if (errore[0] != null)
			throw errore[0];
	}

	/**
	 * Opens a new position through MainCtrl and returns its controller. Only the activity, the
	 * study and the model vary between calls.
	 */
	private PosizioneCtrl apri(final String attivita, final String studio, final int modello) throws Exception {
		final PosizioneCtrl[] ctrl = new PosizioneCtrl[1];
		sullaGrafica(new Azione() {
			public void esegui() {
				ChiaveStudio chiave = new ChiaveStudio("TSTPRV70A01H501Z", "2007", attivita, studio, "1");
				chiave.setModelloDic(String.valueOf(modello));
				// Model 1 gets income type 2 and any other model gets type 1, so apri(..., 2)
				// yields type 1.
				chiave.setTipoReddito(modello == 1 ? 2 : 1);
				ctrl[0] = main.apri(new Posizione(chiave));
			}
		});
		return ctrl[0];
	}

	/**
	 * Sets the text of the field's view, so the value reaches the model only through the view,
	 * where formal checks can reject it. The view for that code must be a TestoView, or the cast
	 * fails.
	 */
	private static void scrivi(final PosizioneCtrl ctrl, final String campo, final String testo) throws Exception {
		sullaGrafica(new Azione() {
			public void esegui() {
				((TestoView) ctrl.getFrmPosizione().getComponenteView(campo)).setText(testo);
			}
		});
	}

	/**
	 * Sends a command to MainCtrl as an ActionEvent from the main window, for example "Calcola",
	 * "Chiudi" or "Stampa".
	 */
	private void comando(final String comando) throws Exception {
		sullaGrafica(new Azione() {
			public void esegui() {
				main.actionPerformed(new ActionEvent(MainCtrl.getFinestra(), ActionEvent.ACTION_PERFORMED, comando));
			}
		});
	}

	/**
	 * Reads the model value straight from the position's field table, bypassing the view. A code
	 * missing from the table throws NullPointerException.
	 */
	private static String valore(PosizioneCtrl ctrl, String campo) {
		return ((AlvirexModel) ctrl.getPosizione().getCampi().get(campo)).getValue();
	}

	/**
	 * Depth-first search by component name. Each child is checked before its own children, the
	 * first match is returned, and null is returned when no descendant has the name.
	 */
	private static Component trova(Container c, String nome) {
		Component[] figli = c.getComponents();
		for (int i = 0; i < figli.length; i++) {
			if (nome.equals(figli[i].getName()))
				return figli[i];
			if (figli[i] instanceof Container) {
				Component t = trova((Container) figli[i], nome);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/**
	 * Returns the index of the tab whose trimmed title equals the one given, or -1 if there is
	 * none.
	 */
	private static int scheda(JTabbedPane schede, String titolo) {
		for (int i = 0; i < schede.getTabCount(); i++)
			if (schede.getTitleAt(i).trim().equals(titolo))
				return i;
		return -1;
	}

	@Test
	public void campiDiDueQuadriEDellaSecondaUnitaCalcolatiNellaPosizione() throws Exception {
		final PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		// A freshly opened position becomes element 0 of the controller vector, and its active
		// panel is the first component of the frame's content pane.
		assertSame(ctrl, main.getVecController().elementAt(0));
		assertSame(ctrl.getPannelloAttivo(), MainCtrl.getFinestra().getJFrameContentPane().getComponent(0));
		FrmPosizione frm = ctrl.getFrmPosizione();
		assertTrue(scheda(frm, "Quadro A") > 0 && scheda(frm, "Quadro B") > 0 && scheda(frm, "Quadro F") > 0);
		scrivi(ctrl, "A00101", "312");
		scrivi(ctrl, "F00101", "40000");
		scrivi(ctrl, "B00401", "3");
		// Adds a second local unit. The multiple quadro then switches to unit 2, so the next write
		// to B00401 lands on that unit.
		sullaGrafica(new Azione() {
			public void esegui() {
				((AbstractButton) trova(ctrl.getFrmPosizione(), "NuovaUnita")).doClick();
			}
		});
		assertEquals(2, ctrl.getQuadroMultiplo().getUnitaCorrente());
		scrivi(ctrl, "B00401", "4");
		// Per-unit fields are stored with a two-digit unit suffix: "3" typed in unit 1 becomes
		// B0040101 and "4" in unit 2 becomes B0040102, while QuadriMultipli holds the unit count.
		assertEquals("312", valore(ctrl, "A00101"));
		assertEquals("3", valore(ctrl, "B0040101"));
		assertEquals("4", valore(ctrl, "B0040102"));
		assertEquals("2", valore(ctrl, "QuadriMultipli"));

		comando("Calcola");
		// Calculation puts a result controller at index 0 above the position and fills the result
		// fields in the position model.
		Controller esito = (Controller) main.getVecController().elementAt(0);
		assertTrue(esito instanceof EsitoCtrl);
		assertTrue(Double.parseDouble(valore(ctrl, "RicavoStimato")) > 0);
		assertEquals("1", valore(ctrl, "Congruo"));
		assertNotNull(ctrl.getPosizione().getCampi().get("Prob1"));
		// Closing the result brings the position back to index 0 with its unit values intact.
		comando("Chiudi");
		assertSame(ctrl, main.getVecController().elementAt(0));
		assertEquals("4", valore(ctrl, "B0040102"));
	}

	@Test
	public void valoreRifiutatoDalControlloFormale() throws Exception {
		PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		// The view refuses "12a", so the model keeps "0".
		scrivi(ctrl, "F00101", "12a");
		assertEquals("0", valore(ctrl, "F00101"));
		final TestoView mesi = (TestoView) ctrl.getFrmPosizione().getComponenteView("MesiAttPerImp");
		sullaGrafica(new Azione() {
			public void esegui() {
				// Inserting "3" at caret position 2 is refused, as the "12" asserted afterwards
				// shows.
				mesi.setCaretPosition(2);
				mesi.replaceSelection("3");
			}
		});
		assertEquals("12", valore(ctrl, "MesiAttPerImp"));
		// la virgola scritta da sola in un campo con decimali e' l'inizio di un numero
		final TestoView ricavi = (TestoView) ctrl.getFrmPosizione().getComponenteView("F00101");
		sullaGrafica(new Azione() {
			public void esegui() {
				ricavi.setText("");
				ricavi.replaceSelection(",");
			}
		});
		assertEquals(",", ricavi.getText());
		// Setting 13 directly on the model must throw. assertTrue(false) fails the test if it does
		// not, and the old value must survive the rejection.
		try {
			((AlvirexModel) ctrl.getPosizione().getCampi().get("MesiAttPerImp")).setValue("13");
			assertTrue(false);
		} catch (ControlloFormaleException e) {
			assertEquals("12", valore(ctrl, "MesiAttPerImp"));
		}
		// Here a rejection may or may not happen. Only if it does must the original tax code stay
		// in place.
		try {
			((AlvirexModel) ctrl.getPosizione().getCampi().get("CodiceFiscale")).setValue("RSSMRA70A01H50");
		} catch (ControlloFormaleException e) {
			assertEquals("TSTPRV70A01H501Z", valore(ctrl, "CodiceFiscale"));
		}
	}

	@Test
	public void cambioSchedaRicordaIlCampoConIlFuoco() throws Exception {
		final PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		final FrmPosizione frm = ctrl.getFrmPosizione();
		final int quadroA = scheda(frm, "Quadro A");
		final Component campo = (Component) frm.getComponenteView("A00201");
		sullaGrafica(new Azione() {
			public void esegui() {
				frm.setSelectedIndex(quadroA);
			}
		});
		sullaGrafica(new Azione() {
			public void esegui() {
				campo.requestFocusInWindow();
			}
		});
		// Focus arrives asynchronously, so the test polls up to 50 times at 100 ms intervals,
		// about five seconds, before asserting.
		for (int i = 0; i < 50 && !campo.hasFocus(); i++)
			Thread.sleep(100);
		assertTrue(campo.hasFocus());
		sullaGrafica(new Azione() {
			public void esegui() {
				frm.setSelectedIndex(quadroA + 1);
			}
		});
		assertEquals(quadroA + 1, frm.getSelectedIndex());
		// The tab holds a scroll pane whose viewport view is the panel that records which
		// component had focus when the tab was left.
		GericoPannello pannello = (GericoPannello) ((GericoScrollPane) frm.getComponentAt(quadroA)).getViewport().getView();
		assertSame(campo, pannello.ultimoComponenteConFuoco);
		sullaGrafica(new Azione() {
			public void esegui() {
				frm.setSelectedIndex(quadroA);
			}
		});
		// Returning to the tab must give focus back to the same field, again with polling.
		for (int i = 0; i < 50 && !campo.hasFocus(); i++)
			Thread.sleep(100);
		assertTrue(campo.hasFocus());
	}

	/** Apre lo studio, scrive i campi dati (codice, valore, ...) e calcola. */
	private Controller calcolata(String attivita, String studio, String[] campi) throws Exception {
		// Codes and values alternate in the array, so {"A00101", "312", "F00101", "40000"} writes
		// two fields, and an odd length would read past the end. The method returns the result
		// controller that Calcola leaves at index 0.
		PosizioneCtrl ctrl = apri(attivita, studio, 2);
		for (int i = 0; i < campi.length; i += 2)
			scrivi(ctrl, campi[i], campi[i + 1]);
		comando("Calcola");
		return (Controller) main.getVecController().elementAt(0);
	}

	@Test
	public void esitoNonCongruoConValoriIndicatoriNormalitaEGruppi() throws Exception {
		Controller ctrl = calcolata("100130", "SD42U", new String[]{"A00101", "312", "F00101", "40000"});
		// After the calculation the position sits at index 1, under the result.
		PosizioneCtrl posizione = (PosizioneCtrl) main.getVecController().elementAt(1);
		FrmEsito frm = (FrmEsito) ctrl.getPannelloAttivo();
		assertSame(frm, MainCtrl.getFinestra().getJFrameContentPane().getComponent(0));
		assertEquals("NON CONGRUO", frm.getJLCongruoONonCongruo().getText());
		// The expected label texts are formatted with the default-locale NumberFormat from the
		// model values.
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		assertEquals(nf.format(Double.parseDouble(valore(posizione, "RicavoStimato"))), frm.getJLValoreRicavoPuntuale().getText());
		assertEquals(nf.format(Double.parseDouble(valore(posizione, "RicavoMinimo"))), frm.getJLValoreRicavoMinimo().getText());
		assertTrue(scheda(frm.getJTabbedPane1(), "Normalita'") >= 0);
		// intestazioni e una riga per ciascuno dei tre indicatori di SD42U
		assertTrue(frm.giveJPIndici().getComponentCount() >= 4 * 5);
		// The histogram is the last child of the graph panel. It has three percentages, which must
		// add up to 100 within half a point.
		FrmIsto isto = (FrmIsto) frm.giveJPGrafico().getComponent(frm.giveJPGrafico().getComponentCount() - 1);
		double somma = 0;
		for (int i = 0; i < isto.getPercentuali().length; i++)
			somma += isto.getPercentuali()[i];
		assertEquals(3, isto.getPercentuali().length);
		assertEquals(100, somma, 0.5);
		assertTrue(scheda(frm.getJTabbedPane2(), "Ponderazione Territoriale") < 0);
	}

	@Test
	public void esitoCongruoSenzaNormalita() throws Exception {
		// With revenue of 7,000,000 the same study comes out congruous, and no normality tab is
		// built.
		Controller ctrl = calcolata("100130", "SD42U", new String[]{"A00101", "312", "F00101", "7000000"});
		FrmEsito frm = (FrmEsito) ctrl.getPannelloAttivo();
		assertEquals("CONGRUO", frm.getJLCongruoONonCongruo2().getText());
		assertEquals(-1, scheda(frm.getJTabbedPane1(), "Normalita'"));
	}

	@Test
	public void territorialitaPonderataAggiungeLaScheda() throws Exception {
		// unita' locali a Roma e Firenze, cluster 1 e 5 di gentr.txt
		PosizioneCtrl ctrl = apri("100330", "TD11U", 2);
		scrivi(ctrl, "F00101", "40000");
		// The unit count and location codes are set on the model directly, not through the view,
		// in the per-unit fields B0010101 and B0010102.
		ctrl.getPosizione().setNumeroUnitaLocali(2);
		((AlvirexModel) ctrl.getPosizione().getCampi().get("B0010101")).setValue("H501");
		((AlvirexModel) ctrl.getPosizione().getCampi().get("B0010102")).setValue("D612");
		comando("Calcola");
		FrmEsito frm = (FrmEsito) ((Controller) main.getVecController().elementAt(0)).getPannelloAttivo();
		assertTrue(scheda(frm.getJTabbedPane2(), "Ponderazione Territoriale") >= 0);
	}

	/**
	 * Opens SD42U with the given A00101 and F00101, raises the marginality flag on the model and
	 * calculates. The result must be a marginality controller, and its panel is returned.
	 */
	private FrmEsitoMarg marginale(String ricavi, String giornateDipendenti) throws Exception {
		PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		scrivi(ctrl, "A00101", giornateDipendenti);
		scrivi(ctrl, "F00101", ricavi);
		((AlvirexModel) ctrl.getPosizione().getCampi().get("FlagRichiestaMarginalita")).setValue("1");
		comando("Calcola");
		Controller esito = (Controller) main.getVecController().elementAt(0);
		assertTrue(esito instanceof EsitoMargCtrl);
		return (FrmEsitoMarg) esito.getPannelloAttivo();
	}

	@Test
	public void marginalitaSenzaNormalitaSopraLaSoglia() throws Exception {
		// soglia 30000 (dati/marginali.txt)
		assertEquals(-1, scheda(marginale("50000", "312").getJTabbedPane1(), "Normalita'"));
		// sotto la soglia: con dieci dipendenti la normalita' porta fuori dai limiti
		assertTrue(scheda(marginale("1000", "3120").getJTabbedPane1(), "Normalita'") >= 0);
		// dentro i limiti di marginalita'
		assertEquals(-1, scheda(marginale("1000", "312").getJTabbedPane1(), "Normalita'"));
	}

	@Test
	public void marginalitaMostraIMinimiConLaNormalitaComeLaStampa() throws Exception {
		// con dieci dipendenti la normalita' aggiunge maggiori ricavi al minimo
		FrmEsitoMarg frm = marginale("1000", "3120");
		// The position is at index 1, beneath the marginality result.
		PosizioneCtrl ctrl = (PosizioneCtrl) main.getVecController().elementAt(1);
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		// The label shows RicavoMinimo rounded to a whole number and padded with one space on each
		// side. That minimum must also exceed RicavoMinimoCongruita.
		long ridotto = Math.round(Double.parseDouble(valore(ctrl, "RicavoMinimo")));
		assertEquals(" " + nf.format(ridotto) + " ", ((javax.swing.JLabel) trova(frm.giveJPRicavi(), "JLRicavo43")).getText());
		assertTrue(ridotto > Double.parseDouble(valore(ctrl, "RicavoMinimoCongruita")));
	}

	/**
	 * Polls the file named by the GUIDE_APERTE environment variable, which must be set, for a line
	 * ending in guide/<name>. It rereads the file up to 100 times at 100 ms intervals, about ten
	 * seconds, and returns the matching line or null.
	 */
	private static String guidaAperta(String nome) throws Exception {
		File aperte = new File(System.getenv("GUIDE_APERTE"));
		for (int i = 0; i < 100; i++) {
			if (aperte.exists()) {
				BufferedReader in = new BufferedReader(new FileReader(aperte));
				for (String riga = in.readLine(); riga != null; riga = in.readLine())
					if (riga.endsWith("guide" + File.separator + nome)) {
						in.close();
						return riga;
					}
				in.close();
			}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void pulsanteInfoEMenuDiAiutoApronoLeGuide() throws Exception {
		final Controller ctrl = calcolata("100130", "SD42U", new String[]{"A00101", "312", "F00101", "40000"});
		final AbstractButton[] info = new AbstractButton[1];
		// Anonymous class used only for its recursive cerca method. Every match overwrites
		// info[0], so the last info_ button in traversal order wins.
		new Object() {
			void cerca(Container c) {
				Component[] f = c.getComponents();
				for (int i = 0; i < f.length; i++) {
					if (f[i] instanceof AbstractButton && ((AbstractButton) f[i]).getActionCommand().startsWith("info_"))
						info[0] = (AbstractButton) f[i];
					if (f[i] instanceof Container)
						cerca((Container) f[i]);
				}
			}
		}.cerca(ctrl.getPannelloAttivo());
		assertNotNull(info[0]);
		sullaGrafica(new Azione() {
			public void esegui() {
				info[0].doClick();
			}
		});
		// Removing the five characters of "info_" from the action command leaves the guide file
		// name that must be opened.
		assertNotNull(guidaAperta(info[0].getActionCommand().substring(5)));
		comando("Istruzioni");
		assertNotNull(guidaAperta("Istruzioni.html"));
		// The result is closed before the second help command is sent.
		comando("Chiudi");
		comando("ModalitaOperative");
		assertNotNull(guidaAperta("ModalitaOperative.html"));
	}

	/** I testi stampati nel file PostScript (stringhe esadecimali). */
	private static String stampato() throws Exception {
		StringBuffer testi = new StringBuffer();
		BufferedReader in = new BufferedReader(new FileReader(PosizioneCtrl.FILE_STAMPA));
		for (String riga = in.readLine(); riga != null; riga = in.readLine()) {
			// Hex strings such as <4142> are parsed with "10" prepended, so BigInteger.toByteArray
			// keeps any leading zero bytes and adds no sign byte. That gives the bytes 0x10 0x41
			// 0x42, and substring(1) drops the extra character to leave "AB". Each string goes on
			// its own line.
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("<([0-9a-f]+)>").matcher(riga);
			while (m.find())
				testi.append(new String(new java.math.BigInteger("10" + m.group(1), 16).toByteArray(), "ISO-8859-1").substring(1)).append('\n');
		}
		in.close();
		return testi.toString();
	}

	@Test
	public void stampaCopertinaCampiERisultato() throws Exception {
		// The old output is deleted first, so the assertions can only match text written by this
		// run's Stampa.
		new File(PosizioneCtrl.FILE_STAMPA).delete();
		calcolata("100130", "SD42U", new String[]{"A00101", "312", "F00101", "40000"});
		comando("Stampa");
		String testi = stampato();
		assertTrue(testi.contains("Studio : SD42U\n"));
		assertTrue(testi.contains("Codice Fiscale : TSTPRV70A01H501Z\n"));
		// A field prints as a "code - description" heading, followed by its value as the next
		// string.
		assertTrue(testi.contains("F00101 - F00101\n40000\n"));
		assertTrue(testi.contains("Esito del Calcolo\n"));
		assertTrue(testi.contains("NON CONGRUO\n"));
	}

	@Test
	public void stampaDellaMarginalitaEDescrizioniLungheDivise() throws Exception {
		// Once the marginality result is closed, the position at index 0 is printed, and the file
		// must carry the out-of-limits message.
		marginale("1000", "3120");
		comando("Chiudi");
		RptLibro libro = ((PosizioneCtrl) main.getVecController().elementAt(0)).stampa();
		assertTrue(stampato().contains("Posizione al di fuori dei limiti di Marginalita'\n"));
		comando("Chiudi");
		// gruppi di TD07B con descrizioni piu' larghe di 320 punti: righe seguenti rientrate
		PosizioneCtrl ctrl = apri("100320", "TD07B", 2);
		scrivi(ctrl, "F00101", "40000");
		libro = ctrl.stampa();
		// il quadro D di TD07B passa su due fogli: ogni riga, anche l'ultima del primo, ha la
		// linea di base nell'area stampabile
		final int[] fondo = new int[1];
		// Graphics over a 1x1 image that draws nothing and records the largest baseline y passed
		// to drawString across every sheet of every page.
		java.awt.Graphics g = new javax.swing.DebugGraphics(new java.awt.image.BufferedImage(1, 1, 1).getGraphics()) {
			public void drawString(String testo, int x, int y) {
				fondo[0] = Math.max(fondo[0], y);
			}
		};
		for (int i = 0; i < libro.getPagine().size(); i++) {
			RptPagina pagina = (RptPagina) libro.getPagine().elementAt(i);
			for (int foglio = 0; foglio < pagina.getNumeroFogli(); foglio++)
				pagina.disegna(g, foglio);
		}
		assertTrue(String.valueOf(fondo[0]), fondo[0] <= libro.getDimensioniPagina().height);
		RptPagina risultato = (RptPagina) libro.getPagine().lastElement();
		int rientrate = 0;
		// On the last page, numbered group descriptions at x 20 must be at most 320 wide, and at
		// least one text must start strictly between x 20 and x 60.
		for (int i = 0; i < risultato.getTesti().size(); i++) {
			RptTesto t = (RptTesto) risultato.getTesti().elementAt(i);
			if (t.getX() == 20 && t.getTesto().matches("[0-9]+ - .*"))
				assertTrue(t.getTesto(), t.getLunghezza() <= 320);
			if (t.getX() > 20 && t.getX() < 60)
				rientrate++;
		}
		assertTrue(rientrate > 0);
	}
}
