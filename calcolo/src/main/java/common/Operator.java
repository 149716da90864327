/*
 * Wraps one of the four arithmetic characters for the expression stack; any other character makes
 * the constructor throw, so getTipo always returns 0 to 3.
 */
package common;

/**
 * Operatore dello stack di valutazione: tipo 0 '*', 1 '/', 2 '+', 3 '-';
 * priorita' 0 per '*' e '/', 1 per '+' e '-'.
 */
class Operator extends StackItem {

	private int tipo;

	Operator(char c) throws Exception {
		tipo = "*/+-".indexOf(c);
		if (tipo == -1)
			throw new Exception("Operatore non valido: " + c);
	}

	int getTipo() {
		return tipo;
	}

	int getPriorita() {
		return tipo < 2 ? 0 : 1;
	}
}
