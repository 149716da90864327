/*
 * Compares the summed AMMORTAMENTI_MOB_STRUM and CONT_COSTO_GOD_BENI_TER_LOC_FIN costs with a
 * per-study percentage of the month-weighted movable-goods base, and prices any excess.
 * isApplicabile must run first to set valoreRiferimento, and isCoerente must run before
 * determinaMaggiorRicavo, which reads the stored costs and amm_MAX.
 */
package calcolo;

import common.CalcoliUtili;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;

import modelEntity.GestisciIndiciSet;

public class GestoreIncidenzaCostiDisponibilitaBeni extends Normalita implements IConstMotore
{

   public static String codiceIndice = "IncCosDispNE";
   private double costiDisponibilitaBeniStrumMobili, coefficiente;
   private double amm_MAX;

   public GestoreIncidenzaCostiDisponibilitaBeni(Hashtable campi, Calcolo calcolo)
   {
      super(campi, calcolo);
      costiDisponibilitaBeniStrumMobili = 0.0;
      amm_MAX = 0.0;
      nomeIndice = "Incidenza dei costi di disponibilita' dei beni strumentali mobili rispetto al valore storico degli stessi";
   }

   public boolean isApplicabile()
   {
      double valore = GestisciIndiciSet.leggiValoreDaFile("ne_inccosdisben_s.txt", getCodiceStudio());
      if (valore == GestisciIndiciSet.VALORE_NON_TROVATO)
         calcolabilita = false;
      else
      {
         // Unlike a miss, a hit explicitly marks the index calculable.
         calcolabilita = true;
         valoreRiferimento = valore;
      }
      return calcolabilita;

   }

   public boolean isCoerente()
   {
      double beniStrumentaliMobili = 0.0, valoreIniziale = 0.0;
      try
      {
         costiDisponibilitaBeniStrumMobili = CalcoliUtili.getDoubleValue("AMMORTAMENTI_MOB_STRUM", hashCampi) + CalcoliUtili.getDoubleValue("CONT_COSTO_GOD_BENI_TER_LOC_FIN", hashCampi);
         valoreIniziale = CalcoliUtili.getBeniStrumentaliMobili(hashCampi) * calcolo_2.getPonderazioneMesi();
         // The limit is rounded to whole units here; e.g. base 12,345 at 10 percent gives 1,234.5,
         // stored as 1,235.
         amm_MAX = Math.round((valoreIniziale * valoreRiferimento) / 100);
         // Coherence is decided even for a zero base: amm_MAX is then 0, so only non-positive
         // costs pass.
         coerenza = costiDisponibilitaBeniStrumMobili <= amm_MAX;
         if (valoreIniziale != 0)
            valoreIndice = (costiDisponibilitaBeniStrumMobili * 100.0) / valoreIniziale;
         else
         {
            valoreIndice = 0;
            // A zero base only marks the index not calculable here; isCoerente still returns the
            // coherence computed above.
            calcolabilita = false;
         }
         valoreIndice = Math.round(valoreIndice * 100.0) / 100.0;
      }
      catch (Exception e)
      {
         // coerenza keeps whatever value it held before the exception.
         MetodiUtili.logEccezioni(e);
      }
      return coerenza;
   }

   public double determinaMaggiorRicavo()
   {
      double valore = GestisciIndiciSet.leggiValoreDaFile("ne_inccosdisben_c.txt", getCodiceStudio());
      if (valore == GestisciIndiciSet.VALORE_NON_TROVATO)
         MetodiUtili.logEccezioni(new Exception("Coefficiente dell'indicatore " + codiceIndice + "non trovato per il codice studio " + getCodiceStudio()));
      else
         coefficiente = valore;

      // A missing coefficient leaves the previous value, 0.0 on a new object, giving 0. Otherwise,
      // for example, an excess of 100 at 1.2 gives 120.
      maggiorRicavo = Math.max(0.0, Math.round((costiDisponibilitaBeniStrumMobili - amm_MAX) * coefficiente));
      return maggiorRicavo;
   }

   public String getNomeFileHelp()
   {
      return "IncCosDispNE.html";
   }

}
