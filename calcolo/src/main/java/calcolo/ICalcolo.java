package calcolo;

/**
 * Tipo del calcolo di uno studio di settore.
 */
public interface ICalcolo {
}
