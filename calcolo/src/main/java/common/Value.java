/*
 * Holds one numeric operand, fixed at construction.
 */
package common;

/**
 * Operando dello stack di valutazione.
 */
class Value extends StackItem {

	private double value;

	Value(double value) {
		this.value = value;
	}

	double getValue() {
		return value;
	}
}
