package common;

/**
 * Segna la fine dell'espressione sullo stack di valutazione.
 */
class EndExp extends StackItem {
}
