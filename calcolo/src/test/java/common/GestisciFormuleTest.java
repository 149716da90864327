/*
 * Exercises GestisciFormule.calcolaEspressione on arithmetic strings, with a table of field
 * values. It covers operator precedence, parentheses, field codes looked up in the table and a
 * comma as decimal separator. Malformed input and a field missing from the table must both give 0
 * rather than an error.
 */
package common;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import org.junit.Test;

public class GestisciFormuleTest {

	@Test
	public void precedenzeParentesiECampi() {
		Hashtable campi = new Hashtable();
		campi.put("CodiceStudio", "SD42U");
		campi.put("A00101", "624");
		campi.put("A00201", "312");
		// Multiplication and division bind before addition and subtraction, left to right: 2+3*4 =
		// 14, and 10-6/2*3 = 10-9 = 1.
		assertEquals(14, GestisciFormule.calcolaEspressione("2+3*4", campi), 0);
		assertEquals(14, GestisciFormule.calcolaEspressione("2*(3+4)", campi), 0);
		assertEquals(1, GestisciFormule.calcolaEspressione("10-6/2*3", campi), 0);
		// A00101 and A00201 are read from campi, so (624+312)/312 = 3.
		assertEquals(3, GestisciFormule.calcolaEspressione("(A00101+A00201)/312", campi), 0);
		assertEquals(25, GestisciFormule.calcolaEspressione("12,5*2", campi), 0);
	}

	@Test
	public void espressioneErrataVale0() {
		Hashtable campi = new Hashtable();
		campi.put("CodiceStudio", "SD42U");
		assertEquals(0, GestisciFormule.calcolaEspressione("A0040+1", campi), 0);
		assertEquals(0, GestisciFormule.calcolaEspressione("(2+3", campi), 0);
		assertEquals(0, GestisciFormule.calcolaEspressione("2++3", campi), 0);
		assertEquals(0, GestisciFormule.calcolaEspressione("A00901", campi), 0);
	}
}
