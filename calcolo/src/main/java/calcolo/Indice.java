/*
 * Base of the economic-coherence indicators. The constructor keeps the calculation and picks the
 * 740 or 750 model from isCodFisc. It then reads the indicator's bounds from indici.txt under the
 * key of study code plus simple class name. A subclass constructor computes valoreCalcolato and
 * sets the segno, coerente and calcolabile flags, which stay 0 unless set. The getters expose
 * value and bounds either raw or scaled by the study's precision and rounded. The protected
 * helpers give subclasses field values, added values, worker counts and month weighting from the
 * same calculation.
 */
package calcolo;

import common.CalcoliUtili;

import java.util.StringTokenizer;

import modelEntity.CalcoloSet;

/**
 * Indicatore di coerenza economica di uno studio. Il costruttore imposta il calcolo,
 * il modello di dichiarazione e la soglia minima e massima dello studio (dati/indici.txt,
 * righe STUDIO-Indicatore*minimo*massimo); la sottoclasse esegue poi la sua formula.
 */
public abstract class Indice {

	/** Modello di dichiarazione delle persone fisiche. */
	public static final String _740 = "740";

	/** Modello di dichiarazione di societa' ed enti. */
	public static final String _750 = "750";

	protected Calcolo calcolo;

	protected Calcolo calcolo_2;

	protected String modelloDichiarazione;

	protected double valoreCalcolato = 0.0;

	protected double min = 0.0;

	protected double max = 0.0;

	/** 1 se il valore e' negativo */
	protected int segno = 0;

	/** 1 se il valore e' fuori da [min, max] */
	protected int coerente = 0;

	/** 1 se il valore non e' calcolabile */
	protected int calcolabile = 0;

	public Indice(Calcolo calcolo) {
		this.calcolo = calcolo;
		// Refers to the same Calcolo as calcolo; the subclasses here read the position through it.
		this.calcolo_2 = calcolo;
		// isCodFisc true selects 740, otherwise 750; subclasses join this to the study code to
		// find their formula.
		modelloDichiarazione = calcolo.isCodFisc() ? _740 : _750;
		// Simple class name: calcolo.NumServAdd gives NumServAdd, so with study TG55U the key is
		// TG55U-NumServAdd.
		String nome = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
		String riga = CalcoloSet.leggiRigaFile("indici.txt", calcolo.getCodiceStudio() + "-" + nome);
		// Without a matching line min and max stay 0, so any value other than 0 later falls
		// outside the interval and is marked not coherent.
		if (riga != null) {
			StringTokenizer st = new StringTokenizer(riga, "*");
			// Skips the key; the next two fields are min and max, and a line with fewer fields
			// throws NoSuchElementException out of the constructor.
			st.nextToken();
			min = Double.parseDouble(st.nextToken().trim());
			max = Double.parseDouble(st.nextToken().trim());
		}
	}

	public abstract String getDescrizione();

	public int calcolabile() {
		return calcolabile;
	}

	public int coerente() {
		return coerente;
	}

	public int segno() {
		return segno;
	}

	/** Valore assoluto moltiplicato per la precisione dello studio, arrotondato: il segno e' in segno(). */
	public String getValoreCalcolato() {
		// Example: value -12.5 with precision 100 gives "1250".
		return scala(Math.abs(valoreCalcolato));
	}

	public String getValoreMinimo() {
		return scala(min);
	}

	public String getValoreMassimo() {
		return scala(max);
	}

	private String scala(double valore) {
		// Math.round rounds halves upwards, so 2.5 becomes 3 and -2.5 becomes -2.
		return String.valueOf(Math.round(valore * calcolo.getPrecisione()));
	}

	public double getDoubleValueValoreCalcolato() {
		return valoreCalcolato;
	}

	public double getDoubleValueValoreMinimo() {
		return min;
	}

	public double getDoubleValueValoreMassimo() {
		return max;
	}

	protected double getDoubleValue(String campo) throws Exception {
		return calcolo.getDoubleValue(campo);
	}

	protected double max(double x, double y) {
		return Math.max(x, y);
	}

	/** Ricavi per aggi dichiarati. */
	protected double getAggi() throws Exception {
		return CalcoliUtili.getRicaviAggi(calcolo.getPosizione());
	}

	/** Valore aggiunto (costo del venduto mai negativo) dei campi senza aggi. */
	protected double getValoreAggiunto2005Aggi() throws Exception {
		return CalcoliUtili.getValoreAggiunto2005(calcolo.getPosizione(), calcolo.tipoReddito);
	}

	protected double getValoreAggiuntoSM80U() throws Exception {
		return CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(), calcolo.tipoReddito);
	}

	protected double getValoreAggiuntoSM81U() throws Exception {
		return CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(), calcolo.tipoReddito);
	}

	protected double getValoreAggiuntoSM85U() throws Exception {
		return CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(), calcolo.tipoReddito);
	}

	/** Addetti delle persone fisiche (titolare compreso), pesati sui mesi di attivita'. */
	protected double getNumAdd740_tg44u() throws Exception {
		NumeroAddetti na = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
		return na.calcola(na.FORMULA_1, calcolo.getPosizione());
	}

	/** Addetti di societa' ed enti, almeno uno pesato sui mesi di attivita'. */
	protected double getNumAdd750760_tg44u() throws Exception {
		NumeroAddetti na = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
		return na.calcola(na.FORMULA_6, calcolo.getPosizione(), calcolo.getPonderazioneMesi());
	}

	/** Presenze di tutte le unita' locali (B00701). */
	protected double getPresenze_tg44u() throws Exception {
		return calcolo.getSommaUnitaLocali("B00701");
	}

	protected double getPresenze_tg58u() throws Exception {
		return calcolo.getSommaUnitaLocali("B00701");
	}

	/** Il professionista titolare: un addetto pesato sui mesi di attivita'. */
	protected double fattoreCorrettivoProf740() throws Exception {
		return calcolo.getPonderazioneMesi();
	}

	/** Ogni socio (A00501) conta come un addetto pesato sui mesi di attivita'. */
	protected double fattoreCorrettivoProf750760() throws Exception {
		return calcolo.getPonderazioneMesi();
	}

	/** Giornate teoriche di apertura: 312 l'anno, pesate sui mesi di attivita'. */
	protected double calcolaGiorTeo_TG60U() throws Exception {
		return 312 * calcolo.getPonderazioneMesi();
	}
}
