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

	private MainCtrl main;

	@Before
	public void avvia() throws Exception {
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
				MainCtrl.getFinestra().dispose();
			}
		});
	}

	private interface Azione {
		void esegui() throws Exception;
	}

	/** Esegue sul thread della grafica, come i comandi dell'utente. */
	private static void sullaGrafica(final Azione azione) throws Exception {
		final Exception[] errore = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					azione.esegui();
				} catch (Exception e) {
					errore[0] = e;
				}
			}
		});
		if (errore[0] != null)
			throw errore[0];
	}

	private PosizioneCtrl apri(final String attivita, final String studio, final int modello) throws Exception {
		final PosizioneCtrl[] ctrl = new PosizioneCtrl[1];
		sullaGrafica(new Azione() {
			public void esegui() {
				ChiaveStudio chiave = new ChiaveStudio("TSTPRV70A01H501Z", "2007", attivita, studio, "1");
				chiave.setModelloDic(String.valueOf(modello));
				chiave.setTipoReddito(modello == 1 ? 2 : 1);
				ctrl[0] = main.apri(new Posizione(chiave));
			}
		});
		return ctrl[0];
	}

	private static void scrivi(final PosizioneCtrl ctrl, final String campo, final String testo) throws Exception {
		sullaGrafica(new Azione() {
			public void esegui() {
				((TestoView) ctrl.getFrmPosizione().getComponenteView(campo)).setText(testo);
			}
		});
	}

	private void comando(final String comando) throws Exception {
		sullaGrafica(new Azione() {
			public void esegui() {
				main.actionPerformed(new ActionEvent(MainCtrl.getFinestra(), ActionEvent.ACTION_PERFORMED, comando));
			}
		});
	}

	private static String valore(PosizioneCtrl ctrl, String campo) {
		return ((AlvirexModel) ctrl.getPosizione().getCampi().get(campo)).getValue();
	}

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

	private static int scheda(JTabbedPane schede, String titolo) {
		for (int i = 0; i < schede.getTabCount(); i++)
			if (schede.getTitleAt(i).trim().equals(titolo))
				return i;
		return -1;
	}

	@Test
	public void campiDiDueQuadriEDellaSecondaUnitaCalcolatiNellaPosizione() throws Exception {
		final PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		assertSame(ctrl, main.getVecController().elementAt(0));
		assertSame(ctrl.getPannelloAttivo(), MainCtrl.getFinestra().getJFrameContentPane().getComponent(0));
		FrmPosizione frm = ctrl.getFrmPosizione();
		assertTrue(scheda(frm, "Quadro A") > 0 && scheda(frm, "Quadro B") > 0 && scheda(frm, "Quadro F") > 0);
		scrivi(ctrl, "A00101", "312");
		scrivi(ctrl, "F00101", "40000");
		scrivi(ctrl, "B00401", "3");
		sullaGrafica(new Azione() {
			public void esegui() {
				((AbstractButton) trova(ctrl.getFrmPosizione(), "NuovaUnita")).doClick();
			}
		});
		assertEquals(2, ctrl.getQuadroMultiplo().getUnitaCorrente());
		scrivi(ctrl, "B00401", "4");
		assertEquals("312", valore(ctrl, "A00101"));
		assertEquals("3", valore(ctrl, "B0040101"));
		assertEquals("4", valore(ctrl, "B0040102"));
		assertEquals("2", valore(ctrl, "QuadriMultipli"));

		comando("Calcola");
		Controller esito = (Controller) main.getVecController().elementAt(0);
		assertTrue(esito instanceof EsitoCtrl);
		assertTrue(Double.parseDouble(valore(ctrl, "RicavoStimato")) > 0);
		assertEquals("1", valore(ctrl, "Congruo"));
		assertNotNull(ctrl.getPosizione().getCampi().get("Prob1"));
		comando("Chiudi");
		assertSame(ctrl, main.getVecController().elementAt(0));
		assertEquals("4", valore(ctrl, "B0040102"));
	}

	@Test
	public void valoreRifiutatoDalControlloFormale() throws Exception {
		PosizioneCtrl ctrl = apri("100130", "SD42U", 2);
		scrivi(ctrl, "F00101", "12a");
		assertEquals("0", valore(ctrl, "F00101"));
		final TestoView mesi = (TestoView) ctrl.getFrmPosizione().getComponenteView("MesiAttPerImp");
		sullaGrafica(new Azione() {
			public void esegui() {
				mesi.setCaretPosition(2);
				mesi.replaceSelection("3");
			}
		});
		assertEquals("12", valore(ctrl, "MesiAttPerImp"));
		try {
			((AlvirexModel) ctrl.getPosizione().getCampi().get("MesiAttPerImp")).setValue("13");
			assertTrue(false);
		} catch (ControlloFormaleException e) {
			assertEquals("12", valore(ctrl, "MesiAttPerImp"));
		}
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
		for (int i = 0; i < 50 && !campo.hasFocus(); i++)
			Thread.sleep(100);
		assertTrue(campo.hasFocus());
		sullaGrafica(new Azione() {
			public void esegui() {
				frm.setSelectedIndex(quadroA + 1);
			}
		});
		assertEquals(quadroA + 1, frm.getSelectedIndex());
		GericoPannello pannello = (GericoPannello) ((GericoScrollPane) frm.getComponentAt(quadroA)).getViewport().getView();
		assertSame(campo, pannello.ultimoComponenteConFuoco);
		sullaGrafica(new Azione() {
			public void esegui() {
				frm.setSelectedIndex(quadroA);
			}
		});
		for (int i = 0; i < 50 && !campo.hasFocus(); i++)
			Thread.sleep(100);
		assertTrue(campo.hasFocus());
	}
}
