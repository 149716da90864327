/*
 * Choice list of declaration models whose first entry is empty, so the entry at index n is model
 * n. It starts with nothing selected.
 */
package beansModel;

/**
 * Modelli di dichiarazione: l'indice della voce e' il numero del modello (1 - 8); i modelli
 * 1, 4 e 8 sono quelli del lavoro autonomo. All'inizio nessuna voce e' selezionata.
 */
public class ModelloDichiarazioneModel extends DefaultComboBoxModel {

	static final String[] MODELLI = {"",
		"1 - Persone fisiche, lavoro autonomo",
		"2 - Persone fisiche, impresa",
		"3 - Societa' di persone, impresa",
		"4 - Societa' di persone, lavoro autonomo",
		"5 - Societa' di capitali",
		"6 - Enti non commerciali, impresa",
		"7 - Altri soggetti, impresa",
		"8 - Enti non commerciali, lavoro autonomo"};

	public ModelloDichiarazioneModel() {
		super(MODELLI);
		// Clears the selection, which the Swing constructor sets to the first entry.
		setSelectedItem(null);
	}
}
