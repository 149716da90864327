/*
 * Tests Motore by writing a matrix file into dati/zz00u and loading it for a given number of
 * groups. It checks group probabilities, weighted revenues and the conversion of a vector to a
 * single-row matrix. The file and the folder are deleted after each test.
 */
package v8e1moto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;

public class MotoreTest {

	private File cartella = new File("dati/zz00u");

	/**
	 * caricaMatrici is given ZZ00U, matching the folder written here. setNumCluster is called
	 * before loading, since the load must find a row for each group.
	 */
	private Motore motore(String righe, int gruppi) throws Exception {
		cartella.mkdirs();
		FileWriter out = new FileWriter(new File(cartella, "matrici.txt"));
		out.write(righe);
		out.close();
		Motore motore = new Motore();
		motore.setEsito(new Esito());
		motore.setNumCluster(gruppi);
		motore.caricaMatrici("ZZ00U");
		return motore;
	}

	@After
	public void pulisci() {
		new File(cartella, "matrici.txt").delete();
		cartella.delete();
	}

	@Test
	public void probabilitaERicaviPesatiDeiGruppi() throws Exception {
		// z1 = ln 3, z2 = 0: p1 = 3/4, p2 = 1/4; r1 = 100 + 2*50, r2 = 200 + 50
		Motore motore = motore("0*1#100*2#10\n0*0#200*1#20\n", 2);
		Esito esito = new Esito();
		motore.setEsito(esito);
		motore.setMatriceInput(new double[][]{{Math.log(3)}});
		motore.setMatriceVariabiliRegressione(new double[][]{{50}});
		motore.calcola();
		// The expected value is 0.75*200 + 0.25*250 = 212.5. The minimum weights 190 and 230,
		// which are 200-10 and 250-20.
		assertEquals(212.5, esito.getRicavoAtteso(), 1e-9);
		assertEquals(0.75 * 190 + 0.25 * 230, esito.getRicavoMinimo(), 1e-9);
		assertEquals(2, esito.getVettoreCluster().size());
		// Each group's percentage comes back as a string in element 1 of its array.
		assertEquals("75.0", ((String[]) esito.getVettoreCluster().elementAt(0))[1]);
		assertEquals("25.0", ((String[]) esito.getVettoreCluster().elementAt(1))[1]);
	}

	@Test
	public void vettoreInMatriceDiUnaRiga() {
		java.util.Vector v = new java.util.Vector();
		v.addElement(new Double(1.5));
		v.addElement("2");
		// A Double and a numeric String both convert, and the result has one row.
		assertArrayEquals(new double[]{1.5, 2}, Motore.vector2matrix(v)[0], 0);
	}

	@Test(expected = IOException.class)
	public void menoRigheDeiGruppiEUnErrore() throws Exception {
		// A single row for two groups must make the load fail with IOException.
		motore("0*1#100*2#10\n", 2);
	}
}
