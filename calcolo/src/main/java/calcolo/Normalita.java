/*
 * Provides the abstract base for the normality indices. It holds their shared state and writes
 * their results back into the shared field map. Subclasses decide applicability and coherence and
 * compute the extra revenue; caricaHashcampi then publishes six keys prefixed with the index name,
 * and azzeraHashcampi writes zero defaults under the same keys. Boolean flags are encoded with "0"
 * for true or non-negative and "1" otherwise. Values are formatted as unsigned hundredths padded
 * to eight digits.
 */
package calcolo;

import common.CalcoliUtili;
import common.IConstCodiciCampo;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Superclasse Normalita
 */
public abstract class Normalita implements IConstCodiciCampo, IConstMotore
{
  /**
   * Matches the "_MaggiorRicavi" suffix that caricaHashcampi and azzeraHashcampi use.
   */
  public static final String SUFFISSO_MAGGIOR_RICAVO = "_MaggiorRicavi";

  /**
   * Holds the input fields and also receives the outputs; the constructor stores the caller's
   * reference, so the caller sees the writes.
   */
  protected Hashtable hashCampi;

  protected String nomeIndice; //nome dell'indice

  protected boolean calcolabilita = true;
  /**
   * Defaults to false, so unless a subclass sets it, "_Coerente" is written as "1".
   */
  protected boolean coerenza;

  protected double valoreRiferimento = 0;
  protected double valoreIndice = 0;
  protected double maggiorRicavo = 0;
  protected double maggiorRicavoIniziale;
  protected int applicato = 0;

  // riferimento al calcolo
  protected Calcolo calcolo;
  protected Calcolo calcolo_2;
  // True se l'indice di normalita' e' applicabile allo studio
  public abstract boolean isApplicabile();
  // indica se la normalita' e' coerente
  public abstract boolean isCoerente();
  // determina il maggior ricavo
  public abstract double determinaMaggiorRicavo();
  // nomeFile che contiene le spiegazioni aggiuntive sulla normalita' (se presente)
  public abstract String getNomeFileHelp();

  public Normalita(Hashtable hashCampi, Calcolo calcolo)
  {
    this.hashCampi = hashCampi;
    this.calcolo = calcolo;
    // calcolo_2 refers to the same object as calcolo.
    this.calcolo_2 = calcolo;
  }

  public void caricaHashcampi(String nomeIndice)
  {
	  // The encoding is inverted: true becomes "0" and false becomes "1".
	  hashCampi.put(nomeIndice + "_Calcolabile", calcolabilita ? "0" : "1");
	  hashCampi.put(nomeIndice + "_Coerente" ,coerenza ? "0" : "1");
	  // Zero counts as non-negative and is written as "0"; the value written below carries no
	  // sign.
	  hashCampi.put(nomeIndice+ "_Segno", valoreIndice >= 0 ? "0" : "1");
	  hashCampi.put(nomeIndice+ "_ValoreCalcolato", trasformaComeDaSpecifica(valoreIndice));
	  hashCampi.put(nomeIndice+ "_ValoreRiferimento", trasformaComeDaSpecifica(valoreRiferimento));
	  // Written with String.valueOf rather than the eight-digit format, so 1234.5 becomes
	  // "1234.5".
	  hashCampi.put(nomeIndice+ "_MaggiorRicavi", String.valueOf(maggiorRicavo));
  }

  public void azzeraHashcampi(String nomeIndice)
  {
	  // Writes "0" for coherent, unlike the false default of coerenza.
	  hashCampi.put(nomeIndice + "_Calcolabile", "0");
	  hashCampi.put(nomeIndice + "_Coerente","0");
	  hashCampi.put(nomeIndice+ "_Segno","0");
	  hashCampi.put(nomeIndice+ "_ValoreCalcolato", String.valueOf(0d));
	  hashCampi.put(nomeIndice+ "_ValoreRiferimento", String.valueOf(0d));
	  hashCampi.put(nomeIndice+ "_MaggiorRicavi", String.valueOf(0d));
  }

  public String getCodiceStudio()
  {
	return (String)hashCampi.get("CodiceStudio");
  }

  // Ritorna il ricavo puntuale se disponibile altrimenti ritorna il ricavo minimo
  protected double getRicavoPuntualeOMinimo(Calcolo calcolo)
  {
    // The flag chooses between the reduced revenue and the estimated revenue.
    if(calcolo.getFlagRichiestaMarginali()) return calcolo.getRicavoAbbattuto();
    else return calcolo.getRicavoStimato();
  }

  public double getDoubleValue(String codice) {
    double valore = 0D;
    try {
      // A non-numeric field is logged and counts as 0.
      valore = CalcoliUtili.getDoubleValue(codice, hashCampi);
    } catch (Exception e) {
      MetodiUtili.logEccezioni(new Exception("Il campo "+codice+" non e' numerico (normalita')"));
    }
    return valore;
  }

  protected double arrotonda(double fA, int precision) {
    if (precision < 0)return fA;

    // Example: arrotonda(3.14159, 2) gives 314.159, which rounds to 314, giving 3.14. A negative
    // precision returns the input unchanged.
    double powvec = Math.pow(10d, precision);
    double result = Math.round(fA * powvec) / powvec;

    return result;
  }

  protected String trasformaComeDaSpecifica(double valore) {
    // Any value above 999999.0, e.g. 1000000.0, is capped at "99999999"; values up to 999999.0
    // need at most eight digits in hundredths.
    if (valore > 999999.0)
      return new String("99999999");
    if (valore < 0 && Math.round(Math.abs(valore) * 100.0) > 99999999.0)
      return new String("99999999");
    int min_dig = 8;
    // Example: 12.345 becomes 1234.5, which rounds to 1235 and is padded to "00001235"; the sign
    // is dropped.
    StringBuffer temp1 = new StringBuffer(String.valueOf(Math.round(Math.abs(valore) * 100.0)));
    while (temp1.length() < min_dig)
      temp1.insert(0, '0');
    return new String(temp1);
  }

  public boolean getCalcolabilita()
  {
    return calcolabilita;
  }
  public boolean getCoerenza()
  {
    return coerenza;
  }
  public String getNomeIndice()
  {
    return nomeIndice;
  }
  public String getValoreIndiceConSegno()
  {
    // Example: -12.5 gives "-00001250".
    if (valoreIndice < 0)
      return new StringBuffer().append("-").append(trasformaComeDaSpecifica(valoreIndice)).toString();
    return trasformaComeDaSpecifica(valoreIndice);
  }
  public String getValoreRiferimentoConSegno()
  {
    if (valoreRiferimento < 0)
      return new StringBuffer().append("-").append(trasformaComeDaSpecifica(valoreRiferimento)).toString();
    return trasformaComeDaSpecifica(valoreRiferimento);
  }

  public double getMaggiorRicavo()
  {
    return maggiorRicavo;
  }
  public String getSegno()
  {
	return valoreIndice >= 0 ? "0" : "1";
  }

  public void setMaggiorRicavoIniziale(double maggiorRicavoIniziale)
  {
    this.maggiorRicavoIniziale = maggiorRicavoIniziale;
  }

  public void setNomeIndice(String nomeIndice)
  {
    this.nomeIndice = nomeIndice;
  }

  public int getApplicato()
  {
    return applicato;
  }
  /**
   * Imposta lo stato di applicazione dell'indice di normalita'.
   */
  public void setApplicato(int applicato)
  {
    this.applicato = applicato;
  }

}
