/*
 * Carries the results of one engine run. Motore.calcola fills the expected and minimum revenue and
 * the group list, and the other values come from outside through the public setters. Numbers start
 * at zero, the flag false, and the group list empty rather than null.
 */
package v8e1moto;

import java.util.Vector;

/**
 * Risultato del motore statistico per una posizione: ricavi, aliquota e IVA,
 * probabilita' di appartenenza ai gruppi omogenei.
 */
public class Esito {

	private double ricavoAtteso;
	private double ricavoMinimo;
	private double ricavoDichiarato;
	private double aliquotaMedia;
	private double ivaDovuta;
	private double ivaDovutaMax;
	private boolean ivaForzata20;
	/** String[]{descrizione gruppo, percentuale} */
	private Vector vettoreCluster = new Vector();

	public double getRicavoAtteso() {
		return ricavoAtteso;
	}

	public void setRicavoAtteso(double ricavoAtteso) {
		this.ricavoAtteso = ricavoAtteso;
	}

	public double getRicavoMinimo() {
		return ricavoMinimo;
	}

	public void setRicavoMinimo(double ricavoMinimo) {
		this.ricavoMinimo = ricavoMinimo;
	}

	public double getRicavoDichiarato() {
		return ricavoDichiarato;
	}

	public void setRicavoDichiarato(double ricavoDichiarato) {
		this.ricavoDichiarato = ricavoDichiarato;
	}

	public double getAliquotaMedia() {
		return aliquotaMedia;
	}

	public void setAliquotaMedia(double aliquotaMedia) {
		this.aliquotaMedia = aliquotaMedia;
	}

	public double getIvaDovuta() {
		return ivaDovuta;
	}

	public void setIvaDovuta(double ivaDovuta) {
		this.ivaDovuta = ivaDovuta;
	}

	public double getIvaDovutaMax() {
		return ivaDovutaMax;
	}

	public void setIvaDovutaMax(double ivaDovutaMax) {
		this.ivaDovutaMax = ivaDovutaMax;
	}

	public void setIVAForzata20(boolean ivaForzata20) {
		this.ivaForzata20 = ivaForzata20;
	}

	public Vector getVettoreCluster() {
		// Returns the stored Vector itself, so changes made by the caller show in this result.
		return vettoreCluster;
	}

	/**
	 * Package-private: only classes in v8e1moto can replace the group list.
	 */
	void setVettoreCluster(Vector vettoreCluster) {
		this.vettoreCluster = vettoreCluster;
	}
}
