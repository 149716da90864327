/*
 * Runs a study-specific revenue calculation over a shared field table and writes the results back
 * into that table as strings. A calculation class is picked by study code and built by reflection.
 * Normality indicators then add extra revenue, and the marginality check or a zeroing step may
 * follow. calcola chooses the path. attivaNormalita runs one of two indicator chains by income
 * type, passing each indicator's extra revenue on to the next. An incoherent stock indicator
 * reruns the whole calculation on a cloned table. The hashCampi and ricavoMinimoAbbattutoCongNorm
 * fields carry state between steps, so caricaRicaviNormalita must run before attivaMarginalita
 * reads the abated minimum.
 */
package controller;

import calcolo.Calcolo;
import calcolo.GestoreAmmortamentoBeni;
import calcolo.GestoreIncidenzaCostiDisponibilitaBeni;
import calcolo.GestoreMagazzino;
import calcolo.GestoreRedditivita;
import calcolo.GestoreResaOrariaAddetto;
import calcolo.GestoreResaOrariaProf;
import calcolo.GestoreValoreAggiuntoPerAddetto;
import calcolo.Normalita;

import common.IConstCodiciCampo;
import common.LogSystem;
import common.MetodiUtili;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

import libreria.gerico.UtilityGerico;

/**
 * Each instance works on the one table given to the constructor. calcola never resets
 * ricavoMinimoAbbattutoCongNorm, so a second call on the same instance starts from the value the
 * first call left.
 */
public class MotoreCtrl implements IConstCodiciCampo {

    /**
     * When true, a congruous result is zeroed in the table: revenues, VAT, rate and indicator
     * fields. This happens only when APPLICA_RIDUZIONI is absent and no marginal request was made.
     */
    private static final boolean AZZERA_RICAVI_PER_RECORD_S = true;

    /**
     * Both input and output of every step: the reflective constructor receives it, and the results
     * are written into it. Values are read with String casts. attivaNormalita swaps it briefly for
     * a clone during the stock rerun.
     */
    private Hashtable hashCampi;
    /**
     * Set to the abated revenue plus total extra revenue, and only when marginality is admitted.
     * attivaMarginalita compares it with the euro threshold. It stays at its previous value,
     * initially 0, if normality is skipped.
     */
    private double ricavoMinimoAbbattutoCongNorm = 0;

    public MotoreCtrl(Hashtable hashCampi) {
        this.hashCampi = hashCampi;
    }

    /**
     * Returns null only when the study class cannot be built. Otherwise it returns the same
     * Calcolo object after normality and/or marginality have updated it and the table.
     */
    public Calcolo calcola () {
        String codiceStudio = (String) hashCampi.get("CodiceStudio");
        // Only the exact value "1" writes the simulation bracket lines. Any non-null value,
        // though, stops the zeroing of congruous results in attivaNormalita.
        if (hashCampi.get(Calcolo.APPLICA_RIDUZIONI)!=null) {
            if (((String) hashCampi.get(Calcolo.APPLICA_RIDUZIONI)).equals("1")) {
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                LogSystem.log(LogSystem.LOG_NORMALITA,
                              "SIMULAZIONE RICAVI PER RIDUZIONI");
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
            }
        }
        Calcolo calcolo = attivaCalcolo(codiceStudio);
        if (calcolo == null)
            return null;
        // Normality must run before marginality, because attivaMarginalita reads the abated
        // minimum that caricaRicaviNormalita stores while normality runs.
        if (calcolo.getFlagRichiestaMarginali() == true) {
            if (calcolo.isAmmessoCalcoloMarginalita())
                calcolo = attivaMarginalita(attivaNormalita(codiceStudio,
                                                            calcolo));
            else {
                // Not admitted: "0" in Congruo is the same code caricaRicaviNormalita writes for a
                // congruous result, and every revenue and VAT field is blanked.
                hashCampi.put("Congruo", "0");
                hashCampi.put("FlagMarginali", "0");
                hashCampi.put("RicavoMinimoCongruita", "0.0");
                hashCampi.put("RicavoMinimo", "0.0");
                hashCampi.put("RicavoStimatoCongruita", "0.0");
                hashCampi.put("RicavoStimato", "0.0");
                hashCampi.put("AliquotaMedia", "0000");
                hashCampi.put("IvaDovutaStimato", "0.0");
                hashCampi.put("IvaDovutaMinimo", "0.0");
            }
            // Runs in both marginal branches. A failure is only logged, so calcola still returns
            // the calculation.
            try {
                calcolo.azzeraIndicatoriEconomici();
                calcolo.azzeraProbabilita();
            }
            catch (Exception eccezione) {
                MetodiUtili.logEccezioni(eccezione);
            }
        } else
            calcolo = attivaNormalita(codiceStudio, calcolo);
        if (hashCampi.get(Calcolo.APPLICA_RIDUZIONI)!=null) {
            if (((String) hashCampi.get(Calcolo.APPLICA_RIDUZIONI)).equals("1")) {
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                LogSystem.log(LogSystem.LOG_NORMALITA,
                              "FINE SIMULAZIONE RICAVI PER RIDUZIONI");
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
            }
        }
        return calcolo;
    }

    /**
     * Adds the total extra revenue to the estimated and minimum revenues, stores both, and sets
     * the congruity flag and VAT due. Example: estimated 100000, minimum 90000, extra 5000,
     * declared 98000, rate 20. That gives a target of 105000 and a minimum of 95000, so the result
     * is not congruous and Congruo becomes "1". VAT on the minimum is max(round(-600), 0) = 0, and
     * VAT on the target is 1400, stored as "1400.0".
     */
    private boolean caricaRicaviNormalita(Calcolo calcolo,
                                          double maggiorRicavo) {
        double ricavoNorm = calcolo.getRicavoStimato() + maggiorRicavo;
        double ricavoMinNorm = calcolo.getRicavoMinimo() + maggiorRicavo;
        if (calcolo.isAmmessoCalcoloMarginalita()) {
            ricavoMinimoAbbattutoCongNorm = calcolo.getRicavoAbbattuto() +
                    maggiorRicavo;
        }
        hashCampi.put("RicavoStimato", String.valueOf(ricavoNorm));
        hashCampi.put("RicavoMinimo", String.valueOf(ricavoMinNorm));
        // Stays true when marginals are requested, and Congruo is then left untouched here,
        // because attivaMarginalita or calcola writes it.
        boolean congruo = true;
        if (calcolo.getFlagRichiestaMarginali() == false) {
            congruo = calcolo.getRicavoDichiarato() >= ricavoNorm;
            hashCampi.put("Congruo",
                          congruo ? String.valueOf(0) : String.valueOf(1));
        }
        double aliquotaMedia = calcolo.getAliquotaMedia();
        double ivaMinima = 0;
        double ivaNormale = 0;
        double ricavoDichiarato = calcolo.getRicavoDichiarato();
        double diffminima = ricavoMinNorm - ricavoDichiarato;
        double diffNormale = ricavoNorm - ricavoDichiarato;
        // The product is rounded to whole units and clamped at zero, so a declared revenue above
        // the target gives no VAT due. The rate is taken as a percentage.
        ivaMinima = Math.max(Math.round(diffminima * aliquotaMedia / 100), 0);
        ivaNormale = Math.max(Math.round(diffNormale * aliquotaMedia / 100), 0);
        hashCampi.put("IvaDovutaMinimo", String.valueOf(ivaMinima));
        hashCampi.put("IvaDovutaStimato", String.valueOf(ivaNormale));
        return congruo;
    }

    /**azzeramento campi su Hashcampi x CALCOLO***/
    private void azzeramentoCampiCalcolo(Calcolo calc) {
        // Indicator fields are cleared through each registered indicator, between the revenue
        // fields and the VAT fields.
        hashCampi.put("RicavoStimatoCongruita", "0.0");
        hashCampi.put("RicavoMinimoCongruita", "0.0");
        hashCampi.put("RicavoStimato", "0.0");
        hashCampi.put("RicavoMinimo", "0.0");
        azzeramentoIndicatoriNormalita(calc);
        hashCampi.put("IvaDovutaMinimo", "0.0");
        hashCampi.put("IvaDovutaStimato", "0.0");
        hashCampi.put("AliquotaMedia", "0000");
    }

    /**
     * Only indicators registered through addIndiceNormalita are visited, and only applicable ones
     * are registered. A non-applicable indicator therefore keeps the fields its caricaHashcampi
     * wrote.
     */
    private void azzeramentoIndicatoriNormalita(Calcolo calc) {
      Normalita[] indiciNormalita = calc.getIndiciNormalita();
      Normalita indice = null;
      String nomeIndiceNormalita = null;
      for (int i = 0; i < indiciNormalita.length; i++) {
        indice = indiciNormalita[i];
        nomeIndiceNormalita = getNomeIndiceNormalita(indice);
        indice.azzeraHashcampi(nomeIndiceNormalita);
      }
      hashCampi.put("MaggiorCV", "0.0");
    }

    /**
     * Maps each known indicator type to its static field-code prefix. An unknown type is logged
     * and gives "", which azzeraHashcampi then receives as the name.
     */
    private String getNomeIndiceNormalita(Normalita normalita) {
      if (normalita instanceof GestoreIncidenzaCostiDisponibilitaBeni)
        return GestoreIncidenzaCostiDisponibilitaBeni.codiceIndice;
      else if (normalita instanceof GestoreMagazzino)
        return GestoreMagazzino.codiceIndice;
      else if (normalita instanceof GestoreValoreAggiuntoPerAddetto)
        return GestoreValoreAggiuntoPerAddetto.codiceIndice;
      else if (normalita instanceof GestoreRedditivita)
        return GestoreRedditivita.codiceIndice;
      else if (normalita instanceof GestoreAmmortamentoBeni)
        return GestoreAmmortamentoBeni.codiceIndice;
      else if (normalita instanceof GestoreResaOrariaAddetto)
        return GestoreResaOrariaAddetto.codiceIndice;
      else if (normalita instanceof GestoreResaOrariaProf)
        return GestoreResaOrariaProf.codiceIndice;
      else {
        MetodiUtili.logEccezioni(new Exception("Istanza non nota dell'indicatore di normalita"));
        return "";
      }
    }

    /**
     * Builds the study class calcolo.Calcolo followed by the code, so code X gives
     * calcolo.CalcoloX. A null code gives the suffix "null". Any checked failure is logged and
     * returns null: class not found, no Hashtable constructor, constructor exception, or failed
     * cast.
     */
    private Calcolo attivaCalcolo(String codiceStudio) {
        Class classeCalcolo = null;
        Constructor costr = null;
        Calcolo calcolo = null;
        // la classe di calcolo dello studio si chiama calcolo.Calcolo<codice studio>
       StringBuffer nomeClasse = new StringBuffer("calcolo.");
        nomeClasse.append("Calcolo");
        nomeClasse.append(codiceStudio);
        try {
            classeCalcolo =
                        Class.forName(nomeClasse.toString());
                    // classeHashtable is loaded on first use and kept in the static field. The
                    // constructor is handed the current hashCampi, which is the clone during the
                    // stock rerun.
                    costr =
                            classeCalcolo.getConstructor(classeHashtable !=
                                                         null ?
                                                         classeHashtable :
                                                         (classeHashtable =
                                    caricaClasse("java.util.Hashtable")));
                    calcolo =
                            (Calcolo) costr.newInstance(hashCampi);
        }
        catch (Exception eccezione) {
            MetodiUtili.logEccezioni(eccezione);
            return null;
        }
        // Writes a header row and then declared;estimated;minimum revenue as one
        // semicolon-separated row.
        LogSystem.newLine(LogSystem.LOG_NORMALITA);
        LogSystem.log(LogSystem.LOG_NORMALITA,
                      "Ric dichiarato;Ric punt congruita;Ric min congruita");
        LogSystem.newLine(LogSystem.LOG_NORMALITA);
        LogSystem.log(LogSystem.LOG_NORMALITA, calcolo.getRicavoDichiarato());
        LogSystem.log(LogSystem.LOG_NORMALITA, ";");
        LogSystem.log(LogSystem.LOG_NORMALITA, calcolo.getRicavoStimato());
        LogSystem.log(LogSystem.LOG_NORMALITA, ";");
        LogSystem.log(LogSystem.LOG_NORMALITA, calcolo.getRicavoMinimo());
        LogSystem.newLine(LogSystem.LOG_NORMALITA);
        return calcolo;
    }

    /**
     * If a file named no_normalita.txt exists in the working directory, the whole step is skipped
     * and the calculation and table stay unchanged.
     */
    private Calcolo attivaNormalita(String codiceStudio, Calcolo calcolo) {
        if (!new File("no_normalita.txt").exists()) {
            // With TipRedd absent, the type comes from the study code: 2 for lavoro autonomo,
            // otherwise 1. A non-numeric TipRedd throws NumberFormatException here, which is not
            // caught. Any value other than 1 takes the second chain.
            int tipoRedd = -1;
            Object tipRedd = hashCampi.get("TipRedd");
            if (tipRedd == null) {
                if (UtilityGerico.isLavoroAutonomo(codiceStudio))
                    tipoRedd = 2;
                else
                    tipoRedd = 1;
            } else
                tipoRedd = Integer.valueOf((String) tipRedd).intValue();
            LogSystem.newLine(LogSystem.LOG_NORMALITA);
            LogSystem.
                    log(LogSystem.LOG_NORMALITA,
                        "Indicatore Normalita;flag calcolabilita;flag coerenza;flag segno;valore calcolato;valore di riferimento;maggior ricavo");
            LogSystem.newLine(LogSystem.LOG_NORMALITA);
            double maggiorRicavotot = 0;
            // Each indicator follows the same pattern. If applicable, the extra revenue is
            // computed when it is not coherent, and the indicator is registered. caricaHashcampi
            // runs even when the indicator is not applicable.
            if (tipoRedd == 1) {
                //1*****************INCIDENZA COSTI DISPONIBILITA BENI*******************
                GestoreIncidenzaCostiDisponibilitaBeni costiBeni =
                        new GestoreIncidenzaCostiDisponibilitaBeni(
                                hashCampi, calcolo);
                if (costiBeni.isApplicabile()) {
                    if (!costiBeni.isCoerente())
                        costiBeni.determinaMaggiorRicavo();
                    calcolo.addIndiceNormalita(costiBeni);
                }
                costiBeni.caricaHashcampi(costiBeni.codiceIndice);
                LogSystem.log(LogSystem.LOG_NORMALITA, costiBeni);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                //2****************MAGAZZINO**************************
                GestoreMagazzino magazzino =
                        new GestoreMagazzino(hashCampi, calcolo);
                if (magazzino.isApplicabile()) {
                    // Starting extra revenue accumulates along the chain. Stock starts from
                    // costiBeni, and value added starts from costiBeni plus stock. Profitability
                    // gets no starting value.
                    magazzino.setMaggiorRicavoIniziale(costiBeni.
                            getMaggiorRicavo());
                    if (!magazzino.isCoerente()) {
                        // The live table is changed first and then cloned. The rerun builds a
                        // second calculation from the clone, and the original reference is
                        // restored afterwards. Writes made by the rerun stay in the clone and do
                        // not reach the caller's table.
                        magazzino.attivaIncrementoMagazzinoInHashcampi();
                        Hashtable hashcampiDaVols = hashCampi;
                        hashCampi = duplicaHashtable(hashCampi);
                        LogSystem.newLine(LogSystem.LOG_NORMALITA);
                        LogSystem.log(LogSystem.LOG_NORMALITA,
                                      "Riapplicazione calcolo con Maggior CV");
                        LogSystem.newLine(LogSystem.LOG_NORMALITA);
                        Calcolo calcRicalcolato = attivaCalcolo(codiceStudio);
                        LogSystem.newLine(LogSystem.LOG_NORMALITA);
                        LogSystem.
                                log(LogSystem.LOG_NORMALITA,
                                    "Fine riapplicazione calcolo con Maggior CV");
                        LogSystem.newLine(LogSystem.LOG_NORMALITA);
                        LogSystem.newLine(LogSystem.LOG_NORMALITA);
                        hashCampi = hashcampiDaVols;
                        magazzino.setCalcoloFinale(calcRicalcolato);
                        magazzino.determinaMaggiorRicavo();
                    }
                    calcolo.addIndiceNormalita(magazzino);
                }
                magazzino.caricaHashcampi(magazzino.codiceIndice);
                LogSystem.log(LogSystem.LOG_NORMALITA, magazzino);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                //3********************VALORE AGGIUNTO PER ADDETTO**************
                GestoreValoreAggiuntoPerAddetto valoreAddetto =
                        new GestoreValoreAggiuntoPerAddetto(hashCampi,
                        calcolo);
                if (valoreAddetto.isApplicabile()) {
                    valoreAddetto.setMaggiorRicavoIniziale(costiBeni.
                            getMaggiorRicavo() +
                            magazzino.getMaggiorRicavo());
                    if (!valoreAddetto.isCoerente())
                        valoreAddetto.determinaMaggiorRicavo();
                    calcolo.addIndiceNormalita(valoreAddetto);
                }
                valoreAddetto.caricaHashcampi(valoreAddetto.codiceIndice);
                LogSystem.log(LogSystem.LOG_NORMALITA, valoreAddetto);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                //4*******************REDDITIVITA***********************
                GestoreRedditivita redditivita =
                        new GestoreRedditivita(hashCampi, calcolo);
                if (redditivita.isApplicabile()) {
                    if (!redditivita.isCoerente())
                        redditivita.determinaMaggiorRicavo();
                    calcolo.addIndiceNormalita(redditivita);
                }
                redditivita.caricaHashcampi(redditivita.codiceIndice);
                LogSystem.log(LogSystem.LOG_NORMALITA, redditivita);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                // Sums all four indicators without checking calcolability, unlike the other chain.
                maggiorRicavotot = costiBeni.getMaggiorRicavo() +
                        magazzino.getMaggiorRicavo() +
                        valoreAddetto.getMaggiorRicavo() +
                        redditivita.getMaggiorRicavo();
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                LogSystem.
                        log(LogSystem.LOG_NORMALITA,
                            "MaggiorCV;MaggiorRicavoTotale;Ric punt norm e cong;Ric min norm e cong");
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                // The table here is the restored original, so the logged MaggiorCV is what the
                // stock indicator left in it.
                LogSystem.log(LogSystem.LOG_NORMALITA,
                              hashCampi.get("MaggiorCV"));
                LogSystem.log(LogSystem.LOG_NORMALITA, ";");
            } else {

                //1*****************AMMORTAMENTO BENI***************
                GestoreAmmortamentoBeni ammBeni =
                        new GestoreAmmortamentoBeni(hashCampi, calcolo);
                if (ammBeni.isApplicabile()) {
                    if (!ammBeni.isCoerente())
                        ammBeni.determinaMaggiorRicavo();
                    calcolo.addIndiceNormalita(ammBeni);
                }
                // Only a calcolable indicator adds to the total, even when it is applicable.
                if (ammBeni.getCalcolabilita())
                    maggiorRicavotot += ammBeni.getMaggiorRicavo();
                ammBeni.caricaHashcampi(ammBeni.codiceIndice);
                LogSystem.log(LogSystem.LOG_NORMALITA, ammBeni);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                //2*****************RESA ORARIA ADDETTO**********************
                GestoreResaOrariaAddetto resaOrariaAddetto =
                        new GestoreResaOrariaAddetto(hashCampi, calcolo);
                // Both hourly indicators start from the depreciation extra revenue, not from each
                // other.
                if (resaOrariaAddetto.isApplicabile()) {
                    resaOrariaAddetto.setMaggiorRicavoIniziale(ammBeni.
                            getMaggiorRicavo());
                    if (!resaOrariaAddetto.isCoerente())
                        resaOrariaAddetto.determinaMaggiorRicavo();
                }
                LogSystem.log(LogSystem.LOG_NORMALITA, resaOrariaAddetto);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                //3*****************RESA ORARIA PROFESSIONISTA************
                GestoreResaOrariaProf ResaOrariaProf =
                        new GestoreResaOrariaProf(hashCampi, calcolo);
                if (ResaOrariaProf.isApplicabile()) {
                    ResaOrariaProf.setMaggiorRicavoIniziale(ammBeni.
                            getMaggiorRicavo());
                    if (!ResaOrariaProf.isCoerente())
                        ResaOrariaProf.determinaMaggiorRicavo();
                }
                // Only the larger of the two hourly indicators counts, and a tie goes to the
                // addetto one. Example: prof 3000 and addetto 2000 marks prof 1 and addetto 2,
                // then adds 3000 only if prof is calcolable. If the winner is not calcolable,
                // neither value is added.
                if (ResaOrariaProf.getMaggiorRicavo() >
                    resaOrariaAddetto.getMaggiorRicavo()) {
                    if (ResaOrariaProf.getCalcolabilita())
                        maggiorRicavotot +=
                                ResaOrariaProf.getMaggiorRicavo();
                    ResaOrariaProf.setApplicato(1);
                    resaOrariaAddetto.setApplicato(2);
                } else {
                    if (resaOrariaAddetto.getCalcolabilita())
                        maggiorRicavotot +=
                                resaOrariaAddetto.getMaggiorRicavo();
                    resaOrariaAddetto.setApplicato(1);
                    ResaOrariaProf.setApplicato(2);
                }
                resaOrariaAddetto.caricaHashcampi(resaOrariaAddetto.
                        codiceIndice);
                ResaOrariaProf.caricaHashcampi(ResaOrariaProf.codiceIndice);
                // Registration happens after both applied flags are set, with prof registered
                // before addetto.
                if (ResaOrariaProf.isApplicabile()) {
                    calcolo.addIndiceNormalita(ResaOrariaProf);
                }
                if (resaOrariaAddetto.isApplicabile()) {
                    calcolo.addIndiceNormalita(resaOrariaAddetto);
                }
                LogSystem.log(LogSystem.LOG_NORMALITA, ResaOrariaProf);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
                LogSystem.
                        log(LogSystem.LOG_NORMALITA,
                            "MaggiorRicavoTotale;Ric punt norm e cong;Ric min norm e cong");
                LogSystem.newLine(LogSystem.LOG_NORMALITA);
            }
            // Stored on the calculation before caricaRicaviNormalita uses the same total to update
            // revenues and VAT.
            calcolo.setMaggiorRicavoTotale(maggiorRicavotot);
            boolean congruo = caricaRicaviNormalita(calcolo, maggiorRicavotot);
            // A congruous result with no marginal request and no reductions flag gets revenues,
            // VAT and indicator fields zeroed.
            if (AZZERA_RICAVI_PER_RECORD_S) {
                if (hashCampi.get(Calcolo.APPLICA_RIDUZIONI)==null) {
                    if (!calcolo.getFlagRichiestaMarginali()) {
                        if (congruo) { //azzeramento indici x posizione CONGRUO
                            azzeramentoCampiCalcolo(calcolo);
                        }
                    }
                }
            }
            // Completes the summary row whose header each chain logged. In the first chain,
            // MaggiorCV is already the first column.
            LogSystem.log(LogSystem.LOG_NORMALITA, maggiorRicavotot);
            LogSystem.log(LogSystem.LOG_NORMALITA, ";");
            LogSystem.log(LogSystem.LOG_NORMALITA, hashCampi.get("RicavoStimato"));
            LogSystem.log(LogSystem.LOG_NORMALITA, ";");
            LogSystem.log(LogSystem.LOG_NORMALITA, hashCampi.get("RicavoMinimo"));
            LogSystem.newLine(LogSystem.LOG_NORMALITA);
        }
        return calcolo;
    }

    /**
     * Congruo is always "0" here. FlagMarginali is "1" when the abated minimum plus extra revenue
     * is at or below the threshold, and indicator fields are then cleared. Example: abated 25000
     * plus extra 3000 is 28000, against a threshold of 30000, giving "1". RicavoMinimoCongruita
     * keeps the abated value alone, and RicavoMinimo keeps the value with the extra revenue.
     */
    private Calcolo attivaMarginalita(Calcolo calcolo) {
        hashCampi.put("Congruo","0");
        if (ricavoMinimoAbbattutoCongNorm <= calcolo.getSogliaEuro()) {
            hashCampi.put("FlagMarginali", "1");
            azzeramentoIndicatoriNormalita(calcolo);
        } else
            hashCampi.put("FlagMarginali", "0");
        hashCampi.put("RicavoMinimoCongruita",
                      String.valueOf(calcolo.getRicavoAbbattuto()));
        hashCampi.put("RicavoMinimo",
                      String.valueOf(ricavoMinimoAbbattutoCongNorm));
        hashCampi.put("RicavoStimatoCongruita", "0.0");
        hashCampi.put("RicavoStimato", "0.0");
        hashCampi.put("IvaDovutaStimato", "0.0");
        hashCampi.put("IvaDovutaMinimo", "0.0");
        hashCampi.put("AliquotaMedia", "0000");
        return calcolo;

    }

    /**
     * Hashtable.clone is shallow, so keys and values are shared. Puts and removes on the copy
     * leave the original's mappings unchanged.
     */
    private Hashtable duplicaHashtable(Hashtable tab) {
        Hashtable tabDupl = null;
        tabDupl = (Hashtable)tab.clone();
        return tabDupl;
    }

    /**
     * Holds the Hashtable class used to look up the study constructor. It is filled by the first
     * attivaCalcolo.
     */
    static Class classeHashtable = null;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so the catch of
     * Exception in attivaCalcolo does not stop it.
     */
    static Class caricaClasse(String nomePacchetto) {
        try {
            return Class.forName(nomePacchetto);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
