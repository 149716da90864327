/*
 * Computes an hourly-yield index for one study and declaration model, chosen when the object is
 * built. The constructor fills a table that maps study code plus model suffix to a formula method
 * name, looks up the entry for the current calculation and invokes that private method by
 * reflection. Every formula except the TG68U pair takes G00701 minus G00401 and G00301 and divides
 * it by a normalized worker figure, either from NumeroAddetti.calcolaProfessionisti or built
 * inline from A-codes, 312 and an hours constant. The TG68U pair divides revenues from
 * CalcoliUtili by workers times 312 times 8. Each formula writes the inherited valoreCalcolato,
 * calcolabile, coerente and segno, and may record numAddNorm and the field codes ore, settimane
 * and soci for the getters; because one instance runs a single formula, whatever it skips keeps
 * its Java default.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;

/**
 * Resa Oraria.
 */
public class ResaOra extends Indice {
    /**
     * Maps study code concatenated with a model suffix field to the name of a private method of
     * this class. It is filled once by caricaTabellaFormule and read only in the constructor. The
     * lookup is an exact, case-sensitive string match, unlike the equalsIgnoreCase tests inside
     * the formulas.
     */
    private Hashtable tabellaFormule = new Hashtable();
    /**
     * Field codes for hours, weeks and partners that the formula used. A formula that does not
     * assign one leaves it null: every _740 variant leaves soci null, and the TG68U formulas set
     * none of the three.
     */
    private String ore, settimane, soci;
    /**
     * Holds exactly the divisor applied to the income difference by the formula that ran. For the
     * inline formulas that divisor is workers already multiplied by hours. It is written before
     * the division, so it keeps its value even when the result is then rejected.
     */
    private double numAddNorm;

    /**
     * The whole computation happens here. Callers read the outcome through the getters and the
     * inherited result fields once the object exists; there is no separate compute call.
     */
    public ResaOra(Calcolo calcolo) {
        super(calcolo);
        // Must precede the lookup below. With no matching entry, get returns null and
        // getDeclaredMethod(null) throws NullPointerException, which ends in the catch with value
        // 0 and both flags set.
        caricaTabellaFormule();
        // For this class, Class.toString gives "class calcolo.ResaOra", so substring(6) removes
        // the "class " prefix before forName. The call is made from inside the class, so
        // reflection reaches the private formulas. Example: code "SK27U" plus the 750 suffix
        // selects formula6E_760.
        try {
            // invoca per riflessione la formula associata a studio e modello
            Class.forName(this.getClass().toString().substring(6))
                    .getDeclaredMethod((String)tabellaFormule.get(calcolo.getCodiceStudio()+modelloDichiarazione)).invoke(this);
        } catch (Exception e) {
            // Failures are logged and the index is marked not computable. This covers lookup
            // errors and any exception other than ArithmeticException thrown by a formula, which
            // invoke delivers wrapped. The object is still built.
            MetodiUtili.logEccezioni(e);
            // These are the same fallback values each formula sets in its own ArithmeticException
            // handler, so a failed lookup and a failed formula leave the index in the same state.
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }
    }
      
    /**
     * Registers two entries per study, one per model suffix. Several studies share one method, and
     * the shared method then branches on the study code only to pick field codes. For example,
     * formula20 serves TK01U, TK02U, TK06U, TK10U, TK16U, TK17U, TK20U and TK56U. A name here must
     * match a declared method exactly, or the constructor goes to its catch.
     */
    private void caricaTabellaFormule() {
        tabellaFormule.put("TG68U"+_740, "formula4_740");
        // The 750 suffix points at a method whose name ends in _760 here; other studies further
        // down point at names ending in _750. Only the exact string matters for the reflective
        // lookup.
        tabellaFormule.put("TG68U"+_750, "formula4_760");
        tabellaFormule.put("SG41U"+_740, "formula17_740");
        tabellaFormule.put("SG41U"+_750, "formula17_760");
        tabellaFormule.put("SK26U"+_740, "formula16_740");
        tabellaFormule.put("SK26U"+_750, "formula16_760");
        tabellaFormule.put("SG91U"+_740, "formula18_740");
        tabellaFormule.put("SG91U"+_750, "formula18_760");
        tabellaFormule.put("SG93U"+_740, "formula19_740");
        tabellaFormule.put("SG93U"+_750, "formula19_760");
        // SG94U and SK27U both use formula6E. Inside it they differ only in the field codes
        // recorded in ore and settimane, not in the arithmetic.
        tabellaFormule.put("SG94U"+_740, "formula6E_740");
        tabellaFormule.put("SG94U"+_750, "formula6E_760");
        tabellaFormule.put("SK27U"+_740, "formula6E_740");
        tabellaFormule.put("SK27U"+_750, "formula6E_760");
        tabellaFormule.put("TG74U"+_740, "formula21_740");
        tabellaFormule.put("TG74U"+_750, "formula21_760");
        // TK20U is the first of eight studies routed to formula20, which computes identically for
        // all of them and branches only for the recorded codes.
        tabellaFormule.put("TK20U"+_740, "formula20_740");
        tabellaFormule.put("TK20U"+_750, "formula20_760");
        // TK08U uses formula22. That method also handles TK25U, routed there further down, through
        // a separate branch with its own worker count.
        tabellaFormule.put("TK08U"+_740, "formula22_740");
        tabellaFormule.put("TK08U"+_750, "formula22_760");
        tabellaFormule.put("TK01U"+_740, "formula20_740");
        tabellaFormule.put("TK01U"+_750, "formula20_760");
        tabellaFormule.put("TK16U"+_740, "formula20_740");
        tabellaFormule.put("TK16U"+_750, "formula20_760");
        // SK29U, TK19U and TK22U all go to formula23, the 1800-hour inline variant.
        tabellaFormule.put("SK29U"+_740, "formula23_740");
        tabellaFormule.put("SK29U"+_750, "formula23_760");
        tabellaFormule.put("TK02U"+_740, "formula20_740");
        tabellaFormule.put("TK02U"+_750, "formula20_760");
        tabellaFormule.put("TK17U"+_740, "formula20_740");
        tabellaFormule.put("TK17U"+_750, "formula20_760");
        tabellaFormule.put("TK56U"+_740, "formula20_740");
        tabellaFormule.put("TK56U"+_750, "formula20_760");
        tabellaFormule.put("TK06U"+_740, "formula20_740");
        tabellaFormule.put("TK06U"+_750, "formula20_760");
        tabellaFormule.put("TK10U"+_740, "formula20_740");
        tabellaFormule.put("TK10U"+_750, "formula20_760");
        tabellaFormule.put("TK19U"+_740, "formula23_740");
        tabellaFormule.put("TK19U"+_750, "formula23_760");
        tabellaFormule.put("TK22U"+_740, "formula23_740");
        tabellaFormule.put("TK22U"+_750, "formula23_760");
        // From TK24U down to UK18U, the 750 entries name methods ending in _750.
        tabellaFormule.put("TK24U"+_740, "formula15_740");
        tabellaFormule.put("TK24U"+_750, "formula15_750");
        tabellaFormule.put("TG82U"+_740, "formula24_740");
        tabellaFormule.put("TG82U"+_750, "formula24_750");
        tabellaFormule.put("SK30U"+_740, "formula14_740");
        tabellaFormule.put("SK30U"+_750, "formula14_750");
        tabellaFormule.put("UK03U"+_740, "formula1_740");
        tabellaFormule.put("UK03U"+_750, "formula1_750");
        tabellaFormule.put("UK04U"+_740, "formula2_740");
        tabellaFormule.put("UK04U"+_750, "formula2_750");
        tabellaFormule.put("UK05U"+_740, "formula3_740");
        tabellaFormule.put("UK05U"+_750, "formula3_750");
        tabellaFormule.put("UK18U"+_740, "formula5_740");
        tabellaFormule.put("UK18U"+_750, "formula5_750");
        // UK21U reuses SK26U's formula16. No branch there checks the study code, so both studies
        // record D05101 and D05201.
        tabellaFormule.put("UK21U"+_740, "formula16_740");
        tabellaFormule.put("UK21U"+_750, "formula16_760");
        // TG73B and SG99U share formula25, which handles SG99U specially and treats any other
        // study as the TG73B layout.
        tabellaFormule.put("TG73B"+_740, "formula25_740");
        tabellaFormule.put("TG73B"+_750, "formula25_760");
        // TG53U, TK23U and TG87U share formula26. A study outside those three would leave its
        // divisor at 0 there.
        tabellaFormule.put("TG53U"+_740, "formula26_740");
        tabellaFormule.put("TG53U"+_750, "formula26_760");
        tabellaFormule.put("TK23U"+_740, "formula26_740");
        tabellaFormule.put("TK23U"+_750, "formula26_760");
        tabellaFormule.put("TK25U"+_740, "formula22_740");
        tabellaFormule.put("TK25U"+_750, "formula22_760");
        tabellaFormule.put("SG99U"+_740, "formula25_740");
        tabellaFormule.put("SG99U"+_750, "formula25_760");
        tabellaFormule.put("TG87U"+_740, "formula26_740");
        tabellaFormule.put("TG87U"+_750, "formula26_760");
    }
    
    /**
     * Calcola la resa oraria TG82U con dati relativi ad un 740.
     */
    private void formula24_740() throws Exception {  
        // Reads the three amounts through calcolo.getDoubleValue rather than the inherited
        // getDoubleValue, then divides their difference by the professional count for the matched
        // study. Example: 60000 - 15000 - 5000 = 40000; with a count of 2 the result is 20000,
        // which then goes through the sign and range checks.
        try {
            double imponibile =     calcolo.getDoubleValue("G00701");
            double costiSalari =    calcolo.getDoubleValue("G00401");
            double costiMateriali = calcolo.getDoubleValue("G00301");
            
            // Uses a fixed weighting of 1 here, whereas the TG68U formulas pass
            // calcolo.getPonderazioneMesi().
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            // Starts at 1, so a study matching no branch divides by 1 instead of 0. The value then
            // equals the raw difference, and ore and settimane stay null.
            double addettiNorm = 1;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tg82u")) {
                // The 740 variants pass true and an empty partners code; the 750/760 twin passes
                // false and a code such as A01101.
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_55, true, 48, 50, "D04701", "D04801", "", calcolo.getPosizione());
                ore = "D04701";
                settimane = "D04801";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk23u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D06101", "D06201", "", calcolo.getPosizione());
                ore = "D06101";
                settimane = "D06201";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk25u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D07101", "D07201", "", calcolo.getPosizione());
                ore = "D07101";
                settimane = "D07201";
            }
                        
            // Stored before dividing, so getNumAddNorm reports the divisor even when the result is
            // rejected below.
            numAddNorm = addettiNorm;
                        
            // Double division never throws. For example, 40000/0 gives Infinity and 0/0 gives NaN,
            // so the explicit check that follows is what routes a zero count into the catch.
            valoreCalcolato = (imponibile-costiSalari-costiMateriali)/addettiNorm;
            
            // Turns a non-finite result into ArithmeticException so that one handler covers both a
            // zero divisor and NaN inputs.
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            // Only flags the sign. A negative value is kept as computed and still checked against
            // the range.
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }            
            // min and max are inherited bounds. A value equal to either bound passes, and NaN
            // never reaches this test.
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            // Resets only the value and the flags. numAddNorm, ore and settimane keep whatever was
            // assigned before the failure.
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria TG82U con dati relativi ad un 750/760.
     */
    private void formula24_750() throws Exception {
        // Same arithmetic as formula24_740, but asks calcolaProfessionisti for the 750/760 case
        // with the false flag and a partners code. That partners code is also stored in soci for
        // getSoci.
        try {
            double imponibile =     calcolo.getDoubleValue("G00701");
            double costiSalari =    calcolo.getDoubleValue("G00401");
            double costiMateriali = calcolo.getDoubleValue("G00301");                                    
            
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
                                    
            // Defaults to 1 as in the 740 twin, so an unmatched study yields the raw difference
            // and leaves ore, settimane and soci null.
            double addettiNorm = 1;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tg82u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_55, false, 48, 50, "D04701", "D04801", "A01101", calcolo.getPosizione());
                ore = "D04701";
                settimane = "D04801";
                soci = "A01101";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk23u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D06101", "D06201", "A00501", calcolo.getPosizione());
                ore = "D06101";
                settimane = "D06201";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk25u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D07101", "D07201", "A00501", calcolo.getPosizione());
                ore = "D07101";
                settimane = "D07201";
                soci = "A00501";
            }
                        
            // Written before the division, so it reflects the divisor even if the next step
            // produces Infinity or NaN.
            numAddNorm = addettiNorm;
            
            // Example with a loss: 10000 - 12000 - 3000 = -5000; divided by 2.5 this gives -2000.
            // That is finite, so segno becomes 1, and coerente also becomes 1 if -2000 is below
            // min.
            valoreCalcolato = (imponibile-costiSalari-costiMateriali)/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            // Both out-of-range and negative values remain calcolabile; only the non-finite case
            // reaches the catch.
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria TK24U con dati relativi ad un 740.
     */
    private void formula15_740() throws Exception {  
        // TK24U with 740 data. Uses FORMULA_15 with the 50 and 48 pair over D07001 and D07101,
        // then the income difference over that count. The subtraction lists G00301 before G00401,
        // which gives the same difference as formula24.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            // The true flag goes with an empty partners code, as in every 740 call to
            // calcolaProfessionisti.
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D07001", "D07101", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D07001";
            settimane = "D07101";
            // Example: 90000 - 20000 - 10000 = 60000; with a count of 3 this gives 20000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            // A count of 0 with a nonzero difference gives Infinity. It ends in the catch with
            // value 0, while numAddNorm keeps that 0.
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria TK24U con dati relativi ad un 750/760.
     */
    private void formula15_750() throws Exception {
        // 750/760 counterpart of formula15_740. It passes false and A00501, and records A00501 in
        // soci before dividing.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D07001", "D07101", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D07001";
            settimane = "D07101";
            soci = "A00501";
            // The non-finite check runs straight after the division and before segno or coerente
            // are touched, so a failed value never sets segno.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            // Applied only to finite values; an out-of-range result keeps its number and
            // calcolabile stays unset.
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SK26U con dati relativi ad un 740.
     */
    private void formula16_740() throws Exception {  
        // SK26U, and UK21U through the table, with 740 data. Uses FORMULA_15 with the 40 and 45
        // pair over D05101 and D05201.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 40, 45, "D05101", "D05201", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05101";
            settimane = "D05201";
            // Example: 45000 - 6000 - 9000 = 30000; with a count of 1.5 this gives 20000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            // A loss gives segno 1 but leaves valoreCalcolato negative for the caller to show.
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria SK26U con dati relativi ad un 750/760.
     */
    private void formula16_760() throws Exception {
        // Same codes and pair with false and A00501. No branch checks the study code, so UK21U
        // records these same codes.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 40, 45, "D05101", "D05201", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05101";
            settimane = "D05201";
            soci = "A00501";
            // An all-zero amount set with a zero count gives 0/0 = NaN, which is handled like a
            // zero divisor.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
            
    /**
     * Calcola la resa oraria SG41U con dati relativi ad un 740.
     */
    private void formula17_740() throws Exception {  
        // SG41U with 740 data. Uses FORMULA_21 with the 40 and 45 pair over D06601 and D06701;
        // otherwise the steps follow formula16_740.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, true, 40, 45, "D06601", "D06701", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D06601";
            settimane = "D06701";
            // Example: 100000 - 30000 - 10000 = 60000; with a count of 4 this gives 15000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SG41U con dati relativi ad un 750/760.
     */
    private void formula17_760() throws Exception {
        // The 750/760 twin uses A00901 as the partners code rather than A00501, and records it in
        // soci.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, false, 40, 45, "D06601", "D06701", "A00901", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D06601";
            settimane = "D06701";
            soci = "A00901";
            // The three amounts come from the inherited getDoubleValue, not from
            // calcolo.getDoubleValue as in formula24.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SG91U con dati relativi ad un 740.
     */
    private void formula18_740() throws Exception {  
        // SG91U with 740 data. Passes OreSett and OreSett1 instead of D-codes, and records them
        // verbatim in ore and settimane.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, true, 40, 45, "OreSett", "OreSett1", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "OreSett";
            settimane = "OreSett1";
            // Example: 50000 - 5000 - 5000 = 40000; with a count of 0.8 this gives 50000, which
            // the range check may flag through coerente.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SG91U con dati relativi ad un 750/760.
     */
    private void formula18_760() throws Exception {
        // 750/760 twin of formula18_740, with false and A00901; it keeps the OreSett and OreSett1
        // codes.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, false, 40, 45, "OreSett", "OreSett1", "A00901", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "OreSett";
            settimane = "OreSett1";
            soci = "A00901";
            // The sign and range checks after this run only when the quotient is finite.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SG93U con dati relativi ad un 740.
     */
    private void formula19_740() throws Exception {  
        
        // SG93U with 740 data. Uses FORMULA_22 with 40 and 45 over D04901 and D05001.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_22, true, 40, 45, "D04901", "D05001", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D04901";
            settimane = "D05001";
            // Example: 70000 - 20000 - 14000 = 36000; with a count of 1.2 this gives 30000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria SK30U con dati relativi ad un 740.
     */
    private void formula14_740() throws Exception {  
        
        // SK30U with 740 data. Uses FORMULA_64 with the 50 and 48 pair over D09801 and D09901.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, true, 50, 48, "D09801", "D09901", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D09801";
            settimane = "D09901";
            // Example: 80000 - 10000 - 10000 = 60000; with a count of 2 this gives 30000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
                        
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    /**
     * Calcola la resa oraria SK30U con dati relativi ad un 750/760.
     */
    private void formula14_750() throws Exception {  
        
        // 750/760 twin of formula14_740, using partners code A00601.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, false, 50, 48, "D09801", "D09901", "A00601", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D09801";
            settimane = "D09901";
            soci = "A00601";
            // Non-finite results skip segno and coerente and fall to the catch.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;                                    
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria UK03U con dati relativi ad un 740.
     */
    private void formula1_740() throws Exception {  
        // UK03U with 740 data. Uses FORMULA_15 with 50 and 48 over D05001 and D05101.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D05001", "D05101", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05001";
            settimane = "D05101";
            // Example: 48000 - 4000 - 8000 = 36000; with a count of 1.5 this gives 24000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
     
            
    /**
     * Calcola la resa oraria UK03U con dati relativi ad un 750/760.
     */
    private void formula1_750() throws Exception {
        // 750/760 twin of formula1_740, with false and A00501 recorded in soci.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D05001", "D05101", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05001";
            settimane = "D05101";
            soci = "A00501";
            // A negative count gives a finite negative quotient, so segno is set rather than the
            // catch.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria UK04U con dati relativi ad un 740.
     */
    private void formula2_740() throws Exception {  
        
        // UK04U with 740 data. Uses FORMULA_15 with 50 and 48 over D04501 and D04601.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D04501", "D04601", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D04501";
            settimane = "D04601";
            // Example: 30000 - 3000 - 3000 = 24000; with a count of 1 this gives 24000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
     
    /**
     * Calcola la resa oraria UK04U con dati relativi ad un 750/760.
     */
    private void formula2_750() throws Exception {
        // 750/760 twin of formula2_740, with partners code A00501.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D04501", "D04601", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D04501";
            settimane = "D04601";
            soci = "A00501";
            // Amounts are read after numAddNorm and the codes are stored, so those fields are set
            // even if the division fails.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria UK05U con dati relativi ad un 740.
     */
    private void formula3_740() throws Exception {  
        
        // UK05U with 740 data. Uses FORMULA_15 with 50 and 48 over D05301 and D05401.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D05301", "D05401", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05301";
            settimane = "D05401";
            // Example: 52000 - 2000 - 10000 = 40000; with a count of 2.5 this gives 16000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria UK18U con dati relativi ad un 750/760.
     */
    private void formula5_750() throws Exception {
        // UK18U with 750/760 data, using D05401, D05501 and A00501. It is declared before its 740
        // twin, which has no effect because the method is found by name.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D05401", "D05501", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05401";
            settimane = "D05501";
            soci = "A00501";
            // A zero count after a zero difference gives NaN, which goes to the catch like
            // Infinity does.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria UK18U con dati relativi ad un 740.
     */
    private void formula5_740() throws Exception {  
        
        // UK18U with 740 data: the same codes as formula5_750, with the true flag and no partners
        // code.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D05401", "D05501", "", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05401";
            settimane = "D05501";
            // Example: 66000 - 6000 - 12000 = 48000; with a count of 3 this gives 16000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }            

            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria UK05U con dati relativi ad un 750/760.
     */
    private void formula3_750() throws Exception {
        // UK05U with 750/760 data. Here D05401 serves as the weeks code, while UK18U uses it for
        // hours; codes are chosen per study.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D05301", "D05401", "A00501", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D05301";
            settimane = "D05401";
            soci = "A00501";
            // The result feeds the same three checks as every other NumeroAddetti formula.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SG93U con dati relativi ad un 750/760.
     */
    private void formula19_760() throws Exception {
        // SG93U with 750/760 data: FORMULA_22 with the false flag and partners code A00801.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_22, false, 40, 45, "D04901", "D05001", "A00801", calcolo.getPosizione());
            numAddNorm = addettiNorm;
            ore = "D04901";
            settimane = "D05001";
            soci = "A00801";
            // Example: 36000 over a count of 0.9 gives 40000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00301")-getDoubleValue("G00401"))/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria TG68U con dati relativi ad un 740.
     */
    private void formula4_740() throws Exception {  
        
        // TG68U with 740 data. Divides revenues from CalcoliUtili.getRicavi by workers from
        // NumeroAddetti.calcola with FORMULA_1, times 312 days and 8 hours, which is 2496 hours
        // per worker. Sets none of numAddNorm, ore, settimane or soci.
        try {
            // The instance is obtained with the months weighting here, unlike the fixed 1 used by
            // the other NumeroAddetti formulas.
            NumeroAddetti numero = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
             
            // The parentheses make the whole product the divisor. Example: 249600 in revenues with
            // 2 workers gives 249600 / 4992 = 50; with 0 workers the divisor is 0 and the catch
            // runs.
            valoreCalcolato = CalcoliUtili.getRicavi(calcolo.getPosizione(), calcolo.tipoReddito)/
                           (numero.calcola(numero.FORMULA_1, calcolo.getPosizione())*312*8);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
      
    /**
     * Calcola la resa oraria TG68U con dati relativi ad un 750/760.
     */
    private void formula4_760() throws Exception {
        // TG68U with 750/760 data. Same 312 × 8 divisor, but uses FORMULA_6 and passes the months
        // weighting to calcola as well as to getInstance.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(calcolo.getPonderazioneMesi());
            
            // Revenues depend on calcolo.tipoReddito as well as the position, so the same return
            // can give different numerators.
            valoreCalcolato = CalcoliUtili.getRicavi(calcolo.getPosizione(), calcolo.tipoReddito)/
                    (numero.calcola(numero.FORMULA_6, calcolo.getPosizione(), calcolo.getPonderazioneMesi())*312*8);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria SG94U con dati relativi ad un 740.
     */
    private void formula6E_740() throws Exception {  
        
        // SG94U and SK27U with 740 data. Workers are built inline as the day counts A00101 plus
        // A00201 divided by 312, plus fattoreCorrettivoProf740(), and 1800 hours are applied per
        // worker (40 × 45). Example: A00101 = 624, A00201 = 0 and a corrective term of 1 give 3
        // workers and numAddNorm 5400; 81000 / 5400 = 15.
        try {            
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf740();
            // numAddNorm equals the divisor 1800 × addettiNorm used below, so here getNumAddNorm
            // reports hours, not workers.
            numAddNorm = addettiNorm*40*45;
            
            // Only selects the recorded codes. A study other than these two leaves ore and
            // settimane null, but the value is still computed.
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sk27u")) {
                ore = "OreLav";
                settimane = "SettLav";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("sg94u")) {
                ore = "D05801";
                settimane = "D05901";
            }
                        
            // Zero days and a zero corrective term make the divisor 0, and the NaN or Infinity
            // check below sends it to the catch.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
                        
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
      
    /**
     * Calcola la resa oraria SG94U con dati relativi ad un 750/760.
     */
    private void formula6E_760() throws Exception {
        // 750/760 variant of formula6E. Here the corrective term is multiplied by the value read
        // for A00501 instead of added once. With A00501 = 0 and any finite term, only the days
        // count; if those are also 0, the divisor is 0.
        try {       
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf750760() * getDoubleValue("A00501");
            // Kept equal to the 1800 × addettiNorm divisor, as in the 740 twin.
            numAddNorm = addettiNorm*40*45;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sk27u")) {
                ore = "OreLav";
                settimane = "SettLav";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("sg94u")) {
                ore = "D05801";
                settimane = "D05901";
                soci = "A00501";
            }
                        
            // Example: days 312 + 312 give 2, plus a term of 0.5 × 2 partners gives 3; 3 × 1800 =
            // 5400 hours, and 54000 / 5400 = 10.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria TK20U con dati relativi ad un 740.
     */
    private void formula20_740() throws Exception {  
        
        // TK20U group with 740 data. Uses the same inline worker count as formula6E but 2400 hours
        // per worker (50 × 48). The corrective term is multiplied by 1, which leaves it unchanged.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf740()*1;
            // Matches the 2400 × addettiNorm divisor used below, so getNumAddNorm returns hours.
            numAddNorm = addettiNorm*50*48;            

            // Branches only for the recorded codes; tk01u and tk56u share D02701 and D02801. An
            // unlisted study leaves both null.
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tk01u")) {
                ore = "D02701";
                settimane = "D02801";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk02u")) {
                ore = "D05801";
                settimane = "D05901"; 
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk06u")) {
                ore = "D05501";
                settimane = "D05601";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk10u")) {
                ore = "D06701";
                settimane = "D06801";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk16u")) {
                ore = "D07001";
                settimane = "D07101";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk17u")) {
                ore = "D04301";
                settimane = "D04401";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk20u")) {
                ore = "D04201";
                settimane = "D04301";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk56u")) { 
                ore = "D02701";
                settimane = "D02801";
            } 
            
            // Example: days 312 + 312 give 2, plus a term of 0.5 gives 2.5 workers; 2.5 × 2400 =
            // 6000 hours, and 120000 / 6000 = 20.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(2400*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria TK20U con dati relativi ad un 750/760.
     */
    private void formula20_760() throws Exception {
        // 750/760 variant of formula20. The value read for A00501 scales the corrective term, and
        // every branch records A00501 in soci.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf750760()*getDoubleValue("A00501");
            // Computed before any branch, so it is set even for an unlisted study whose codes stay
            // null.
            numAddNorm = addettiNorm*50*48;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tk01u")) {
                ore = "D02701";
                settimane = "D02801";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk02u")) {
                ore = "D05801";
                settimane = "D05901"; 
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk06u")) {
                ore = "D05501";
                settimane = "D05601";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk10u")) {
                ore = "D06701";
                settimane = "D06801";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk16u")) {
                ore = "D07001";
                settimane = "D07101";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk17u")) {
                ore = "D04301";
                settimane = "D04401";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk20u")) {
                ore = "D04201";
                settimane = "D04301";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk56u")) { 
                ore = "D02701";
                settimane = "D02801";
                soci = "A00501";
            } 
            
            // Example: 1 worker from days, plus 0 from a term times 0 partners, gives 2400 hours;
            // 48000 / 2400 = 20.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(2400*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria TG74U con dati relativi ad un 740.
     */
    private void formula21_740() throws Exception {  
        
        // TG74U with 740 data. Adds A00301 to the two day counts before dividing by 312, and
        // applies 1800 hours per worker.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301"))/312 +
                               fattoreCorrettivoProf740()*1;
            // Same value as the 1800 × addettiNorm divisor below.
            numAddNorm = addettiNorm*40*45;
            ore = "D08701";
            settimane = "D08801";
            
            // Example: 312 + 312 + 312 days give 3, plus a term of 0 gives 3 workers and 5400
            // hours; 108000 / 5400 = 20.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria TG74U con dati relativi ad un 750/760.
     */
    private void formula21_760() throws Exception {
        // 750/760 variant of formula21. A00601, not A00501, scales the corrective term, and it is
        // recorded as soci.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301"))/312 +
                               fattoreCorrettivoProf750760()*getDoubleValue("A00601");
            numAddNorm = addettiNorm*40*45;
            ore = "D08701";
            settimane = "D08801";
            soci = "A00601";
            // A zero divisor from zero days and partners ends in the catch, while numAddNorm stays
            // at 0.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria TK08U con dati relativi ad un 740.
     */
    private void formula22_740() throws Exception {  
        
        // TK08U and TK25U. For TK25U, numAddNorm comes from calcolaProfessionisti. For any other
        // study it is the inline count of A00101, A00201 and A00301 over 312, plus the corrective
        // term, times 2400 hours. The division uses numAddNorm itself.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tk25u")) {                
                numAddNorm = numero.calcolaProfessionisti(numero.FORMULA_15, true, 50, 48, "D07101", "D07201", "", calcolo.getPosizione());
                ore = "D07101";
                settimane = "D07201"; 
            } else {
                // Example: 624 days give 2, plus a term of 1 gives 3 workers; 3 × 2400 = 7200
                // hours, so 72000 / 7200 = 10.
                numAddNorm = ((getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301"))/312 + 
                                    fattoreCorrettivoProf740()*1)*50*48;
                ore = "D03701";
                settimane = "D03801";
            }            
            // Dividing by the field guarantees that getNumAddNorm returns the exact divisor,
            // including 0 when the catch runs.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/numAddNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria TK08U con dati relativi ad un 750/760.
     */
    private void formula22_760() throws Exception {
        // 750/760 variant of formula22. TK25U passes A00501 to calcolaProfessionisti; the inline
        // branch scales the term by A00601. Each branch records its own partners code.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tk25u")) {   
              numAddNorm = numero.calcolaProfessionisti(numero.FORMULA_15, false, 50, 48, "D07101", "D07201", "A00501", calcolo.getPosizione());
              ore = "D07101";
              settimane = "D07201"; 
              soci = "A00501";
            } else {
                numAddNorm = ((getDoubleValue("A00101")+getDoubleValue("A00201")+getDoubleValue("A00301"))/312 +
                          fattoreCorrettivoProf750760()*getDoubleValue("A00601"))*50*48;
                ore = "D03701";
                settimane = "D03801";
                soci = "A00601";
            }
            
            // Any study other than TK25U, not only TK08U, takes the inline branch and records
            // D03701 and D03801.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/numAddNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
        
    /**
     * Calcola la resa oraria SK29U con dati relativi ad un 740.
     */
    private void formula23_740() throws Exception {  
        
        // SK29U, TK19U and TK22U with 740 data. Uses the A00101 and A00201 days over 312, plus the
        // corrective term, with 1800 hours per worker.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf740();
            numAddNorm = addettiNorm*40*45;
            // Selects only the recorded codes. tk22u's hours code D04801 is sk29u's weeks code;
            // each study keeps its own pair.
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sk29u")) {
                ore = "D04801";
                settimane = "D04901";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk19u")) {
                ore = "D03901";
                settimane = "D04001"; 
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk22u")) { 
                ore = "D04701";
                settimane = "D04801";
            } 
            // Example: 936 days give 3, plus a term of 0 gives 3 workers and 5400 hours; 27000 /
            // 5400 = 5.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
        
    /**
     * Calcola la resa oraria SK29U con dati relativi ad un 750/760.
     */
    private void formula23_760() throws Exception {
        // 750/760 variant of formula23. The value read for A00501 scales the corrective term, and
        // each branch records A00501 in soci.
        try {
            double addettiNorm = (getDoubleValue("A00101")+getDoubleValue("A00201"))/312 + fattoreCorrettivoProf750760()*getDoubleValue("A00501");
            numAddNorm = addettiNorm*40*45;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sk29u")) {
                ore = "D04801";
                settimane = "D04901";
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk19u")) {
                ore = "D03901";
                settimane = "D04001"; 
                soci = "A00501";
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk22u")) { 
                ore = "D04701";
                settimane = "D04801";
                soci = "A00501";
            } 
            
            // The divisor repeats 1800 × addettiNorm rather than reading numAddNorm; both hold the
            // same number.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/(1800*addettiNorm);
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
    
    /**
     * Calcola la resa oraria TG73B con dati relativi ad un 740.
     */
    private void formula25_740() throws Exception {
        // TG73B and SG99U with 740 data. Both use FORMULA_64 with 40 and 45. SG99U reads D04001
        // and D04101; any other study reads the MD04601 and MD04701 codes, so it still gets a
        // divisor.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            double addettiNorm;
            
            // The else covers TG73B and any code not matched here, unlike formula26, where an
            // unmatched study divides by zero.
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sg99u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, true, 40, 45, "D04001", "D04101", "", calcolo.getPosizione());
                numAddNorm = addettiNorm;
                ore = "D04001";
                settimane = "D04101";                 
            } else {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, true, 40, 45, "MD04601", "MD04701", "", calcolo.getPosizione());
                numAddNorm = addettiNorm;
                ore = "MD04601";
                settimane = "MD04701"; 
            }
            // Example: 50000 - 10000 - 10000 = 30000; with a count of 2 this gives 15000.
            valoreCalcolato = (getDoubleValue("G00701")-getDoubleValue("G00401")-getDoubleValue("G00301"))/addettiNorm;
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }   
    }
        
    /**
     * Calcola la resa oraria TG73B con dati relativi ad un 750/760.
     */
    private void formula25_760() throws Exception {
        // 750/760 variant of formula25. numAddNorm and soci are assigned after both branches
        // rather than inside them, and soci is always A00601.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            double addettiNorm;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("sg99u")) {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, false, 40, 45, "D04001", "D04101", "A00601", calcolo.getPosizione());                        
                ore = "D04001";
                settimane = "D04101";
                
            } else {
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_64, false, 40, 45, "MD04601", "MD04701", "A00601", calcolo.getPosizione());
                ore = "MD04601";
                settimane = "MD04701";
            }
            // The amounts are read into locals only after the count is known; the difference is
            // the same as in the 740 twin.
            double imponibile =     getDoubleValue("G00701");
            double costiSalari =    getDoubleValue("G00401");
            double costiMateriali = getDoubleValue("G00301");
            
            numAddNorm = addettiNorm;            
            soci = "A00601";
            // Example: a loss of -6000 over 3 gives -2000, so segno is set and the range check
            // still applies.
            valoreCalcolato = (imponibile-costiSalari-costiMateriali)/addettiNorm;            
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }   

    }
        
    /**
     * Calcola la resa oraria TG53U-TK23U-TG87U con dati relativi ad un 740.
     */
    private void formula26_740() throws Exception {  
        
        // TG53U, TK23U and TG87U with 740 data. Each branch assigns ore and settimane first and
        // passes those same fields to calcolaProfessionisti, so the recorded codes are exactly the
        // ones used. TK23U uses FORMULA_72 with 50 and 48; the other two use FORMULA_21 with 40
        // and 45.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double imponibile =     getDoubleValue("G00701");
            double costiSalari =    getDoubleValue("G00401");
            double costiMateriali = getDoubleValue("G00301");      
            // Starts at 0, unlike formula24's 1. An unmatched study divides by zero, gets Infinity
            // or NaN, and is marked not computable, with numAddNorm 0 and null codes.
            double addettiNorm = 0;
            
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tg53u")) {
                ore = "D09501";
                settimane = "D09601";
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, true, 40, 45, ore, settimane, "", calcolo.getPosizione());
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk23u")) { 
                ore = "D06101";
                settimane = "D06201";    
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_72, true, 50, 48, ore, settimane, "", calcolo.getPosizione());
            } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg87u")) { 
                ore = "MD05201";
                settimane = "MD05301"; 
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, true, 40, 45, ore, settimane, "", calcolo.getPosizione());
            }      
            
            numAddNorm = addettiNorm;
                        
            // Example: 75000 - 15000 - 10000 = 50000; with a count of 2.5 this gives 20000.
            valoreCalcolato = (imponibile-costiSalari-costiMateriali)/addettiNorm;
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }      
    }
          
    /**
     * Calcola la resa oraria TG53U-TK23U-TG87U con dati relativi ad un 750/760.
     */
    private void formula26_760() throws Exception {
        // 750/760 variant of formula26. soci is assigned before the call and passed to it: A00901
        // for TG53U and TG87U, A00501 for TK23U.
        try {
            NumeroAddetti numero = NumeroAddetti.getInstance(1);
            
            double imponibile =     getDoubleValue("G00701");
            double costiSalari =    getDoubleValue("G00401");
            double costiMateriali = getDoubleValue("G00301");   
            double addettiNorm = 0;
                  
            if (calcolo.getCodiceStudio().equalsIgnoreCase("tg53u")) {
                ore = "D09501";
                settimane = "D09601";
                soci = "A00901"; 
                // Passes the fields just assigned, so changing a code in one place keeps the call
                // and the getters in step.
                addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, false, 40, 45, ore, settimane, soci, calcolo.getPosizione());
              } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tk23u")) { 
                  ore = "D06101";
                  settimane = "D06201";
                  soci = "A00501";
                  addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_72, false, 50, 48, ore, settimane, soci, calcolo.getPosizione());
              } else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg87u")) { 
                  ore = "MD05201";
                  settimane = "MD05301";  
                  soci = "A00901"; 
                  addettiNorm = numero.calcolaProfessionisti(numero.FORMULA_21, false, 40, 45, ore, settimane, soci, calcolo.getPosizione());
              }           
            
            numAddNorm = addettiNorm;            
            // An unmatched study leaves addettiNorm at 0, so this division feeds the non-finite
            // check and ends in the catch.
            valoreCalcolato = (imponibile-costiSalari-costiMateriali)/addettiNorm;            
            
            if( Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
                throw new ArithmeticException();
            }                                  
            
            if ( valoreCalcolato < 0 ) {
                segno    = 1;
            }
            
            if (valoreCalcolato< min || valoreCalcolato > max) {
                coerente = 1;
            }

        } catch ( ArithmeticException ae) {
            valoreCalcolato = 0;
            calcolabile     = 1;
            coerente        = 1;
        }   
    }
    
    /**
     * Ritorna la descrizione dell'indice.
     * @return Stringa contenente la descrizione dell'indice.
     */
    public String getDescrizione() {
        // A fixed label, the same for every study and model.
        return "Resa oraria";
    }
    
    /**
     * Ritorna il numero di addetti normali utilizzati per il calcolo.
     * @return double con il numero di addetti normali.
     */
    public double getNumAddNorm() {
        // The divisor used by the formula. It is 0.0 after a TG68U formula or when the constructor
        // failed before any formula assigned it.
        return numAddNorm;
    }
    
    /**
     * Ritorna il codice del quadro delle ore lavorate utilizzato nel calcolo.
     * @return Stringa contenente il codice del quadro RF utilizzato.
     */
    public String getOre() {
        // null when the formula that ran set no hours code, as in TG68U or an unmatched study
        // code.
        return ore;
    }
    
    /**
     * Ritorna il codice del quadro delle settimane lavorate utilizzato nel calcolo.
     * @return Stringa contenente il codice del quadro RF utilizzato.
     */
    public String getSettimane() {
        // Follows the same rules as getOre: set together with it in every branch that sets it.
        return settimane;
    }
    
    /**
     * Ritorna il codice del quadro dei soci e collaboratori fam. art. 5 utilizzato.
     * @return Stringa contenente il codice del quadro RF utilizzato.
     */
    public String getSoci() {
        // null after any 740 formula, after TG68U, and after a 750/760 formula whose study code
        // matched no branch.
        return soci;
    }
        
}
