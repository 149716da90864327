package calcolo;

/**
 * Tipo dell'esito di un calcolo.
 */
public interface IEsito {
}
