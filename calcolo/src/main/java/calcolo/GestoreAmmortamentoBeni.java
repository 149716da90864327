/*
 * Checks the amount in G00801 against a per-study percentage of the G00101 minus G00102 base and
 * prices any excess. The calls depend on order: isApplicabile sets valoreRiferimento, isCoerente
 * stores ammortamentiBeniStrum and amm_MAX, and determinaMaggiorRicavo reads both.
 */
package calcolo;

import common.CalcoliUtili;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

import modelEntity.GestisciIndiciSet;

public class GestoreAmmortamentoBeni extends Normalita implements IConstMotore
{

   private double ammortamentiBeniStrum;
   public static String codiceIndice = "RappAmmBeniNE";
   private double coefficiente;
   private double amm_MAX;

   public GestoreAmmortamentoBeni(Hashtable campi, Calcolo calcolo)
   {
      super(campi, calcolo);
      nomeIndice = "Rapporto Ammortamenti sul valore storico dei beni strumentali mobili";
   }

   public boolean isApplicabile()
   {
      // On a hit calcolabilita is left unchanged; only a miss sets it false.
      double valoreDaFile = GestisciIndiciSet.leggiValoreDaFile("ne_ammben_s.txt", getCodiceStudio());
      if (valoreDaFile != GestisciIndiciSet.VALORE_NON_TROVATO)
      {
         double valore = valoreDaFile;
         valoreRiferimento = valore;
         return true;
      }
      else
      {
         calcolabilita = false;
         return false;
      }
   }

   public boolean isCoerente()
   {
      double beniStrumentaliStorico = 0.0, valoreIniziale = 0.0;
      try
      {
         ammortamentiBeniStrum = CalcoliUtili.getDoubleValue("G00801", hashCampi);
         valoreIniziale = CalcoliUtili.getDoubleValue("G00101", hashCampi) - CalcoliUtili.getDoubleValue("G00102", hashCampi);
         valoreIniziale *= calcolo_2.getPonderazioneMesi();

         // A zero base leaves amm_MAX and valoreIndice unchanged, so determinaMaggiorRicavo uses
         // the earlier amm_MAX (0 on a new object).
         if (valoreIniziale == 0)
            coerenza = false;
         else
         {
            // E.g. base 10,000 and reference 20 give amm_MAX 2,000; depreciation of 2,500 is
            // incoherent, with index 25.0.
            amm_MAX = (valoreIniziale * valoreRiferimento) / 100;
            coerenza = (ammortamentiBeniStrum <= amm_MAX);

            // percentuale degli ammortamenti sul valore storico
            if (valoreIniziale > 0)
               valoreIndice = (ammortamentiBeniStrum * 100.0) / valoreIniziale;
            else
               valoreIndice = 0;

            // Rounds to two decimals, e.g. 12.3456 becomes 12.35.
            valoreIndice = Math.round(valoreIndice * 100.0) / 100.0;
         }
      }
      catch (Exception e)
      {
         MetodiUtili.logEccezioni(e);
      }
      return coerenza;
   }

   public double determinaMaggiorRicavo()
   {
      double valoreDaFile = GestisciIndiciSet.leggiValoreDaFile("ne_ammben_c.txt", getCodiceStudio());
      // On a miss coefficiente keeps its previous value (0.0 on a new object), which makes the
      // result 0.
      if (valoreDaFile == GestisciIndiciSet.VALORE_NON_TROVATO)
         MetodiUtili.logEccezioni(new Exception("Coefficiente dell'indicatore " + codiceIndice + "non trovato per il codice studio " + getCodiceStudio()));
      else
         coefficiente = valoreDaFile;

      // In the example above, with coefficient 1.5 the result is round(500 × 1.5) = 750; a
      // shortfall gives a negative product that max clamps to 0.
      maggiorRicavo = Math.max(0.0, Math.round((ammortamentiBeniStrum - amm_MAX) * coefficiente));
      return maggiorRicavo;

   }

   public String getNomeFileHelp()
   {
      return "RappAmmBeniNE.html";
   }
}
