/*
 * Main window whose menu items are built from tables of name, text and command. Controllers find
 * items by component name and receive their clicks through addAscoltatore. mostraPannello replaces
 * the content wholesale, and abilitaMenu sets the enabled state of every item at once, so each
 * call must list every item that should stay active.
 */
package viewWin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Finestra principale: mostra il pannello del controller attivo e i menu dei comandi.
 */
public class FrmMain extends JFrame {

	/**
	 * Created lazily by getJFrameContentPane. The constructor calls that getter, so this panel is
	 * always the content pane.
	 */
	private JPanel ivjJFrameContentPane = null;

	/** {nome voce, testo, comando}; il nome e' quello usato dai controller. */
	private static final String[][] VOCI_POSIZIONE = {
		{"JMenuItemNuova", "Nuova posizione", "NuovaPosizione"},
		{"JMenuItemApri", "Apri posizione", "ApriPosizione"},
		{"JMenuItemSalva", "Salva", "Salva"},
		{"JMenuItemCalcola", "Calcola", "Calcola"},
		{"JMenuItemStampa", "Stampa", "Stampa"},
		{"JMenuItemChiudi", "Chiudi", "Chiudi"},
		{"JMenuItemEsci", "Esci", "Esci"}};

	private static final String[][] VOCI_AIUTO = {
		{"JMenuItemModalitaOperative", "Modalita' operative", "ModalitaOperative"},
		{"JMenuItemNormalitaImprese", "Normalita' economica imprese", "NormalitaImprese"},
		{"JMenuItemNormalitaAutonomo", "Normalita' economica lavoro autonomo", "NormalitaAutonomo"},
		{"JMenuItemIstruzioni", "Istruzioni", "Istruzioni"},
		{"JMenuItemCluster", "Gruppi omogenei", "Cluster"},
		{"JMenuItemTerritorialita", "Territorialita'", "Territorialita"},
		{"JMenuItemIndici", "Indicatori", "Indici"}};

	public FrmMain() {
		super("Studi di settore");
		// Closing the frame disposes it instead of exiting the JVM.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setContentPane(getJFrameContentPane());
		JMenuBar barra = new JMenuBar();
		barra.add(creaMenu("Posizione", VOCI_POSIZIONE));
		barra.add(creaMenu("Aiuto", VOCI_AIUTO));
		setJMenuBar(barra);
		setSize(1024, 768);
	}

	/**
	 * Each item gets its table name for lookup, its text for display and its command for
	 * listeners; the menu itself is named by its title.
	 */
	private JMenu creaMenu(String titolo, String[][] voci) {
		JMenu menu = new JMenu(titolo);
		menu.setName(titolo);
		for (int i = 0; i < voci.length; i++) {
			JMenuItem item = new JMenuItem(voci[i][1]);
			item.setName(voci[i][0]);
			item.setActionCommand(voci[i][2]);
			menu.add(item);
		}
		return menu;
	}

	public JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			ivjJFrameContentPane = new JPanel(new BorderLayout());
			ivjJFrameContentPane.setName("JFrameContentPane");
		}
		return ivjJFrameContentPane;
	}

	/**
	 * Adds the listener to every item of every menu. Registering the same listener twice would
	 * deliver each click twice.
	 */
	public void addAscoltatore(ActionListener l) {
		for (int m = 0; m < getJMenuBar().getMenuCount(); m++) {
			Component[] voci = getJMenuBar().getMenu(m).getMenuComponents();
			for (int i = 0; i < voci.length; i++)
				((JMenuItem) voci[i]).addActionListener(l);
		}
	}

	/**
	 * Abilita soltanto le voci di menu nominate.
	 */
	public void abilitaMenu(String[] nomi) {
		// Every item whose name is not in nomi is disabled, including items that were enabled
		// before; an empty array disables them all.
		List attive = Arrays.asList(nomi);
		for (int m = 0; m < getJMenuBar().getMenuCount(); m++) {
			Component[] voci = getJMenuBar().getMenu(m).getMenuComponents();
			for (int i = 0; i < voci.length; i++)
				voci[i].setEnabled(attive.contains(voci[i].getName()));
		}
	}

	/**
	 * Mostra il pannello (nessuno se null).
	 */
	public void mostraPannello(JPanel pannello) {
		// The pane is cleared first so only one panel is ever shown. revalidate and repaint are
		// needed because the container changes while it is displayed.
		getJFrameContentPane().removeAll();
		if (pannello != null)
			getJFrameContentPane().add(pannello, BorderLayout.CENTER);
		getJFrameContentPane().revalidate();
		getJFrameContentPane().repaint();
	}
}
