package common;

/**
 * Elemento dello stack di valutazione delle espressioni (valore, operatore, parentesi, fine).
 */
abstract class StackItem {
}
