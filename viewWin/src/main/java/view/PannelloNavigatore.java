/*
 * Builds a row of buttons for the previous, next and new unit, plus a label showing the current
 * unit and the total. Each button's name and action command are the same string, so both the
 * listener and lookups by name can identify it. The single listener passed in receives all three
 * buttons.
 */
package view;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Comandi per scorrere le unita' locali del quadro multiplo e aggiungerne una.
 */
public class PannelloNavigatore extends JPanel {

	private PannelloMultiplo pannelloMultiplo;
	private JLabel unita = new JLabel();

	public PannelloNavigatore(PannelloMultiplo pannelloMultiplo, ActionListener ascoltatore) {
		super(new FlowLayout(FlowLayout.LEFT));
		this.pannelloMultiplo = pannelloMultiplo;
		// Each pair holds the button text, then the string used as both its name and its action
		// command.
		String[][] comandi = {{"<", "UnitaPrecedente"}, {">", "UnitaSuccessiva"}, {"Nuova unita' locale", "NuovaUnita"}};
		for (int i = 0; i < comandi.length; i++) {
			JButton b = new JButton(comandi[i][0]);
			b.setName(comandi[i][1]);
			b.setActionCommand(comandi[i][1]);
			b.addActionListener(ascoltatore);
			add(b);
		}
		unita.setName("Unita");
		add(unita);
	}

	/**
	 * The return type is GericoPannello, but it always returns the PannelloMultiplo given to the
	 * constructor.
	 */
	public GericoPannello getPannelloMultiplo() {
		return pannelloMultiplo;
	}

	/** Mostra l'unita' corrente e quante sono. */
	public void setUnita(int corrente, int totale) {
		unita.setText("Unita' locale " + corrente + " di " + totale);
	}
}
