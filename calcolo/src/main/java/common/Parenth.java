/*
 * Wraps '(' or ')' for the expression stack; any other character throws, so getTipo always returns
 * 0 or 1.
 */
package common;

/**
 * Parentesi dello stack di valutazione: tipo 0 '(', 1 ')'.
 */
class Parenth extends StackItem {

	private int tipo;

	Parenth(char c) throws Exception {
		tipo = "()".indexOf(c);
		if (tipo == -1)
			throw new Exception("Parentesi non valida: " + c);
	}

	int getTipo() {
		return tipo;
	}
}
