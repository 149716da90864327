/*
 * Checks a declaration model number against the subject type and the study, all in the
 * constructor; afterwards isCorretto and getDescrizioneErrore only report the result.
 */
package controlli;

import libreria.gerico.UtilityGerico;

/**
 * Controllo del modello di dichiarazione (1 - 8) rispetto al soggetto e allo studio: i
 * modelli 1 e 2 sono delle persone fisiche; 1, 4 e 8 del lavoro autonomo, che lo studio deve
 * prevedere (studio del lavoro autonomo o con due quadri contabili).
 */
public class ControlloModelloDichiarazione {

	private String descrizioneErrore = null;

	public ControlloModelloDichiarazione(boolean personaFisica, int modello, String codiceStudio) {
		boolean autonomo = modello == 1 || modello == 4 || modello == 8;
		boolean doppio = UtilityGerico.hasDoppioQuadroContabile(codiceStudio);
		// Only the first failing rule sets the message: the range comes first, then subject
		// coherence, then the self-employment rule. For example, a non-person with model 4 passes
		// the coherence test and then needs either a study with two accounting quadri or a
		// self-employment study.
		if (modello < 1 || modello > 8)
			descrizioneErrore = "Il modello dichiarazione non e' valido";
		else if (personaFisica != (modello <= 2))
			descrizioneErrore = "Il modello dichiarazione non e' coerente con il codice fiscale";
		else if (autonomo && !doppio && !UtilityGerico.isLavoroAutonomo(codiceStudio))
			descrizioneErrore = "Lo studio " + codiceStudio + " non prevede il reddito di lavoro autonomo";
	}

	public boolean isCorretto() {
		return descrizioneErrore == null;
	}

	public String getDescrizioneErrore() {
		return descrizioneErrore;
	}
}
