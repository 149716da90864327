/*
 * Needs its calls in order: setNumCluster before caricaMatrici or caricaMatriciProf, since the
 * arrays are sized by the group count. Then come setEsito and the two input vectors, and finally
 * calcola. Loading reads one line per group and ignores any further lines. calcola turns the
 * discriminant scores into probabilities with a softmax and writes the probability-weighted
 * revenues and each group's percentage into the Esito. With the group count left at 0, nothing is
 * read and calcola writes zero revenues and an empty list.
 */
package v8e1moto;

import common.IConstMotore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Motore statistico di uno studio. Per ciascuno degli n gruppi omogenei carica, da
 * dati/[studio]/matrici.txt (matrici_2.txt per il quadro contabile dei professionisti),
 * una riga "a*b1*...*bm#c*d1*...*dr#s": costante e coefficienti della funzione
 * discriminante, intercetta e coefficienti della regressione del ricavo, scarto per il
 * ricavo minimo. Il calcolo da' al gruppo k il punteggio z_k = a_k + somma b_kj x_j,
 * la probabilita' p_k = exp(z_k) / somma exp(z_i), il ricavo r_k = c_k + somma d_kj y_j;
 * ricavo atteso = somma p_k r_k, ricavo minimo = somma p_k (r_k - s_k).
 */
public class Motore {

	private int numCluster;
	private double[][] discriminante;
	private double[][] regressione;
	private double[] scarto;
	private double[] input = new double[0];
	private double[] variabiliRegressione = new double[0];
	private Esito esito;

	public void setEsito(Esito esito) {
		this.esito = esito;
	}

	public void setNumCluster(int numCluster) {
		this.numCluster = numCluster;
	}

	public void caricaMatrici(String studio) throws Exception {
		carica(studio, "matrici.txt");
	}

	public void caricaMatriciProf(String studio) throws Exception {
		carica(studio, "matrici_2.txt");
	}

	private void carica(String studio, String nome) throws Exception {
		// The study code is lower-cased to form the folder name under the data path.
		String file = IConstMotore.ALVIREX_DATI + studio.toLowerCase() + IConstMotore.FILE_SEPARATOR + nome;
		discriminante = new double[numCluster][];
		regressione = new double[numCluster][];
		scarto = new double[numCluster];
		BufferedReader in = new BufferedReader(new FileReader(file));
		try {
			for (int k = 0; k < numCluster; k++) {
				String riga = in.readLine();
				// A file shorter than the group count fails with the number of lines found; a line
				// missing one of the three "#" blocks throws NoSuchElementException instead.
				if (riga == null)
					throw new IOException(file + ": " + numCluster + " gruppi attesi, trovati " + k);
				StringTokenizer blocchi = new StringTokenizer(riga, "#");
				discriminante[k] = numeri(blocchi.nextToken());
				regressione[k] = numeri(blocchi.nextToken());
				// Only the first number of the third block is used.
				scarto[k] = numeri(blocchi.nextToken())[0];
			}
		} finally {
			in.close();
		}
	}

	private static double[] numeri(String blocco) {
		StringTokenizer st = new StringTokenizer(blocco, "*");
		double[] valori = new double[st.countTokens()];
		for (int i = 0; i < valori.length; i++)
			valori[i] = Double.parseDouble(st.nextToken().trim());
		return valori;
	}

	public void setMatriceInput(double[][] matrice) {
		// Only the first row is used; a matrix from vector2matrix has just that row.
		input = matrice[0];
	}

	public void setMatriceVariabiliRegressione(double[][] matrice) {
		variabiliRegressione = matrice[0];
	}

	/**
	 * Vettore di Double (o di numeri in forma di testo) come matrice di una riga.
	 */
	public static double[][] vector2matrix(Vector v) {
		double[][] matrice = new double[1][v.size()];
		for (int i = 0; i < v.size(); i++)
			matrice[0][i] = Double.parseDouble(v.elementAt(i).toString());
		return matrice;
	}

	public void calcola() throws Exception {
		double[] z = new double[numCluster];
		double zMax = Double.NEGATIVE_INFINITY;
		for (int k = 0; k < numCluster; k++) {
			z[k] = combinazione(discriminante[k], input);
			// The largest score is kept so the next loop can subtract it before exp. The ratios
			// stay the same, but a large score no longer overflows to Infinity and turns the
			// probabilities into NaN.
			zMax = Math.max(zMax, z[k]);
		}
		double somma = 0.0;
		for (int k = 0; k < numCluster; k++) {
			// Example: scores 2 and 0 become exp(0) = 1 and exp(-2) ≈ 0.135, so the probabilities
			// are about 0.881 and 0.119.
			z[k] = Math.exp(z[k] - zMax);
			somma += z[k];
		}
		double atteso = 0.0, minimo = 0.0;
		Vector cluster = new Vector();
		for (int k = 0; k < numCluster; k++) {
			double p = z[k] / somma;
			double ricavo = combinazione(regressione[k], variabiliRegressione);
			atteso += p * ricavo;
			// Each group's minimum is its own revenue less its own spread, weighted like the
			// expected revenue.
			minimo += p * (ricavo - scarto[k]);
			// The percentage keeps two decimals: p = 0.88079 gives round(8807.9) / 100 = 88.08.
			cluster.addElement(new String[]{"Gruppo " + (k + 1), Double.toString(Math.round(p * 10000.0) / 100.0)});
		}
		// esito must have been set beforehand, or this throws NullPointerException.
		esito.setRicavoAtteso(atteso);
		esito.setRicavoMinimo(minimo);
		esito.setVettoreCluster(cluster);
	}

	/**
	 * coefficienti[0] + somma coefficienti[j+1] * valori[j]; coefficienti o valori in piu'
	 * dell'altro vettore non contano.
	 */
	private static double combinazione(double[] coefficienti, double[] valori) {
		double risultato = coefficienti[0];
		// Example: coefficients {1, 2, 3} with values {10} give 1 + 2 * 10 = 21; the 3 has no
		// value to multiply.
		for (int j = 0; j + 1 < coefficienti.length && j < valori.length; j++)
			risultato += coefficienti[j + 1] * valori[j];
		return risultato;
	}
}
