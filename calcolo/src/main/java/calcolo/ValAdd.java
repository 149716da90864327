/*
 * Computes one value added per worker figure for a Calcolo by reflective dispatch. Formula names
 * are kept as strings in a table rebuilt for every instance, and the constructor resolves the
 * selected name on the object's runtime class and invokes it. Numerators come from CalcoliUtili
 * totals over the position data, from fields read by code, or from helpers not declared in this
 * class. Most worker counts come from NumeroAddetti.calcola with a FORMULA_ constant, a source
 * table and, in many methods, the month weighting. Errors converge on one state: the formulas
 * catch ArithmeticException, which they throw for non-finite quotients and failed guards, and the
 * constructor logs any other exception before producing the same zero result. Because the lookup
 * searches only methods declared on the runtime class, it finds these private formulas only when
 * the object is exactly a ValAdd.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Value added per worker. The constructor picks one private formula method by studio code and
 * declaration model, and runs it once. Each formula writes its result to valoreCalcolato and sets
 * segno, coerente and calcolabile to 1 where their conditions hold. Amounts are always divided by
 * a worker count times 1000.
 */
public class ValAdd extends Indice {

  /**
   * Maps a studio code joined with the model constant _740 or _750 to the name of the formula
   * method to run. Keys are case-sensitive and written in upper case, so getCodiceStudio() must
   * return the code in that case for the lookup to succeed. The branches inside the formulas use
   * equalsIgnoreCase and do not share that constraint.
   */
  private Hashtable tabellaFormule = new Hashtable();

  /**
   * All computation happens inside this constructor: the table is filled, one formula is chosen
   * and run, and no other method of this class recomputes the result, so an instance reflects the
   * Calcolo it was built with. The lookup key reads the parameter calcolo, while the formulas read
   * the field of the same name that this class does not declare. Both must refer to the same
   * Calcolo for the key and the inputs to match. Each new ValAdd builds its own table and repeats
   * the whole lookup.
   */
  public ValAdd(Calcolo calcolo) {
    // modelloDichiarazione, min and max are read later in this constructor and in the formulas but
    // are never assigned in this class, so they must already hold their values once this call
    // returns. If the model has no value, the concatenated key matches no entry and the run ends
    // in the catch below with a zero result.
    super(calcolo);

    // The table must be filled before the lookup below. The field initializer has already run once
    // super(calcolo) returned, so tabellaFormule is not null here.
    caricaTabellaFormule();
    // If the key is missing, Hashtable.get returns null and getDeclaredMethod(null) throws
    // NullPointerException. A mistyped method name gives NoSuchMethodException, and an exception
    // thrown inside the formula arrives wrapped in InvocationTargetException. All of them end up
    // in the catch below.
    try {
      // Class.toString() returns "class " followed by the qualified name, and substring(6) cuts
      // exactly that prefix, so for ValAdd this resolves to calcolo.ValAdd. getDeclaredMethod then
      // searches only the methods declared on that class that take no parameters. Every value in
      // tabellaFormule must therefore be the exact name of a no-argument method declared here.
      // Private methods can be invoked because the call is made from inside this class.
      Class.forName(getClass().
                    toString().
                    substring(6)).
          getDeclaredMethod( (String) tabellaFormule
                            .get(calcolo.getCodiceStudio() +
                                 modelloDichiarazione)).invoke(this);
    }
    catch (Exception ex) {
      // Any failure is logged and the result is marked not computable, as the formulas do for
      // arithmetic failures; the constructor still returns normally. A formula can throw
      // something other than ArithmeticException only before it assigns valoreCalcolato, so in
      // that case the formula has written no result field before this catch runs.
      MetodiUtili.logEccezioni(ex);
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Every code gets two entries, one per model, and adding a code with only one of them makes the
   * lookup return null for the other model. The _740 key always names a method ending in _740, and
   * the _750 key a method ending in _760. Several codes share one method; a method that must
   * behave differently per code tests getCodiceStudio() itself, as formula1T and formula15 do.
   */
  private void caricaTabellaFormule() {

    // Each key is the studio code concatenated with the string form of _740 or _750, the same
    // concatenation the constructor builds from getCodiceStudio() and modelloDichiarazione.
    // modelloDichiarazione must therefore equal one of these two constants for any entry to match.
    // A model outside those two finds no key and ends in the constructor's catch. Because the
    // table holds method names as text, renaming a formula method without updating its entries
    // still compiles, but every code naming it then falls into that zero result at run time.
    tabellaFormule.put("SM82U" +
                       _740,
                       "formula2_740");
    tabellaFormule.put("SM82U" +
                       _750,
                       "formula2_760");

    // SM83U is the first code routed to formula1E. Editing either formula1E method therefore
    // changes the result for every code that names it further down as well, not only for SM83U.
    tabellaFormule.put("SM83U" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("SM83U" +
                       _750,
                       "formula1E_760");

    // TD36U starts the formula1I group, which takes more TD codes than any other formula. The
    // remaining TD codes go to formula1F, formula1G, formula1T or formula15, and TD12U goes to
    // formula1E. Moving a TD code between formula1I and formula1F changes only the count,
    // FORMULA_2 and FORMULA_7 against FORMULA_1 and FORMULA_6, because both use
    // getValoreAggiunto2005 divided by 1000.
    tabellaFormule.put("TD36U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD36U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD24U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD24U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD25U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD25U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD27U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD27U" +
                       _750,
                       "formula1I_760");

    // TM36U goes to formula1P, as do TM25A, TM25B, TM37U, TM22B and TM22C, while TM22A, listed
    // next, goes to formula1R. The two formulas subtract the same terms over the same counts. Up
    // to floating-point rounding, either routing therefore yields the same quotient for the same
    // inputs.
    tabellaFormule.put("TM36U" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM36U" +
                       _750,
                       "formula1P_760");

    // TM22A opens the formula1R group. TM21A to TM21E, TM18A, TM18B, TM17U and TM11U join it
    // further down.
    tabellaFormule.put("TM22A" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM22A" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM18A" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM18A" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM21A" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM21A" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM21B" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM21B" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM21C" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM21C" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM21D" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM21D" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM21E" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM21E" +
                       _750,
                       "formula1R_760");

    // TM25B is put again further down with the same method names. A later put replaces this one,
    // so a change made only here would be overwritten.
    tabellaFormule.put("TM25B" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM25B" +
                       _750,
                       "formula1P_760");

    // SM81U is the only code routed to formula11, so changes to that pair affect no other code.
    // The same holds for formula12 with SM85U, formula10 with SM80U, formula6 with SD45U,
    // formula13 with SG94U and formula14 with TG44U.
    tabellaFormule.put("SM81U" +
                       _740,
                       "formula11_740");
    tabellaFormule.put("SM81U" +
                       _750,
                       "formula11_760");

    tabellaFormule.put("SM41U" +
                       _740,
                       "formula2_740");

    tabellaFormule.put("SM41U" +
                       _750,
                       "formula2_760");

    tabellaFormule.put("SM85U" +
                       _740,
                       "formula12_740");
    tabellaFormule.put("SM85U" +
                       _750,
                       "formula12_760");

    tabellaFormule.put("SM84U" +
                       _740,
                       "formula2_740");
    tabellaFormule.put("SM84U" +
                       _750,
                       "formula2_760");

    tabellaFormule.put("SG95U" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("SG95U" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("SM80U" +
                       _740,
                       "formula10_740");
    tabellaFormule.put("SM80U" +
                       _750,
                       "formula10_760");

    tabellaFormule.put("SD45U" +
                       _740,
                       "formula6_740");
    tabellaFormule.put("SD45U" +
                       _750,
                       "formula6_760");

    tabellaFormule.put("SG90U" +
                       _740,
                       "formula2_740");
    tabellaFormule.put("SG90U" +
                       _750,
                       "formula2_760");

    tabellaFormule.put("SG94U" +
                       _740,
                       "formula13_740");
    tabellaFormule.put("SG94U" +
                       _750,
                       "formula13_760");

    // TG61A to TG61H, put in the order A, F, H, B, C, E, D, G, all go to formula1E, and TD12U sits
    // between TG61E and TG61D with the same methods. The order of the puts in this method matters
    // only for a key that is put twice.
    tabellaFormule.put("TG61A" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61A" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61F" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61F" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61H" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61H" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61B" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61B" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61C" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61C" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61E" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61E" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TD12U" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TD12U" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61D" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61D" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG61G" +
                       _740,
                       "formula1E_740");
    tabellaFormule.put("TG61G" +
                       _750,
                       "formula1E_760");

    tabellaFormule.put("TG44U" +
                       _740,
                       "formula14_740");
    tabellaFormule.put("TG44U" +
                       _750,
                       "formula14_760");

    // TD02U opens the formula1F group. TD03U, TD04A, TD04B, TD06U, TD07A, TD07B, TD08U, TD09A,
    // TD09B, TD10B and TG39U join it later. formula1F shares the getValoreAggiunto2005 numerator
    // with formula1G and formula1I; the three differ only in the count.
    tabellaFormule.put("TD02U" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD02U" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD01U" +
                       _740,
                       "formula1G_740");
    tabellaFormule.put("TD01U" +
                       _750,
                       "formula1G_760");

    tabellaFormule.put("TD06U" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD06U" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD07A" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD07A" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD07B" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD07B" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD08U" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD08U" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD10B" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD10B" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD16U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD16U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD34U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD34U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD04A" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD04A" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD04B" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD04B" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD09A" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD09A" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD09B" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD09B" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD19U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD19U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD18U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD18U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD20U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD20U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD32U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD32U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TM29U" +
                       _740,
                       "formula1H_740");
    tabellaFormule.put("TM29U" +
                       _750,
                       "formula1H_760");

    tabellaFormule.put("TM19U" +
                       _740,
                       "formula1H_740");
    tabellaFormule.put("TM19U" +
                       _750,
                       "formula1H_760");

    tabellaFormule.put("TG39U" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TG39U" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TG67U" +
                       _740,
                       "formula1G_740");
    tabellaFormule.put("TG67U" +
                       _750,
                       "formula1G_760");

    // TG36U and TG37U are the two codes routed to formula1M, the only pair here that adds
    // getAggi() to its numerator.
    tabellaFormule.put("TG36U" +
                       _740,
                       "formula1M_740");
    tabellaFormule.put("TG36U" +
                       _750,
                       "formula1M_760");

    tabellaFormule.put("TG37U" +
                       _740,
                       "formula1M_740");
    tabellaFormule.put("TG37U" +
                       _750,
                       "formula1M_760");

    // TG50U is the only code routed to formula1N. formula1N and formula19 are the two pairs that
    // reject their input with an explicit guard before any division.
    tabellaFormule.put("TG50U" +
                       _740,
                       "formula1N_740");
    tabellaFormule.put("TG50U" +
                       _750,
                       "formula1N_760");

    tabellaFormule.put("TM17U" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM17U" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TD29U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD29U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD26U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD26U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD28U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD28U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TM37U" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM37U" +
                       _750,
                       "formula1P_760");

    tabellaFormule.put("TM18B" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM18B" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM22C" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM22C" +
                       _750,
                       "formula1P_760");

    tabellaFormule.put("TD47U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD47U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TG72B" +
                       _740,
                       "formula1Q_740");
    tabellaFormule.put("TG72B" +
                       _750,
                       "formula1Q_760");

    tabellaFormule.put("TG58U" +
                       _740,
                       "formula1G_740");
    tabellaFormule.put("TG58U" +
                       _750,
                       "formula1G_760");

    // TG60U is the only code routed to formula1U, so the A-field occupation built inside that
    // method serves this code alone.
    tabellaFormule.put("TG60U" +
                       _740,
                       "formula1U_740");
    tabellaFormule.put("TG60U" +
                       _750,
                       "formula1U_760");

    tabellaFormule.put("TD14U" +
                       _740,
                       "formula1T_740");
    tabellaFormule.put("TD14U" +
                       _750,
                       "formula1T_760");

    tabellaFormule.put("TD03U" +
                       _740,
                       "formula1F_740");
    tabellaFormule.put("TD03U" +
                       _750,
                       "formula1F_760");

    tabellaFormule.put("TD21U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD21U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD22U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD22U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD33U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD33U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD35U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD35U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD37U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD37U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TD38U" +
                       _740,
                       "formula1I_740");
    tabellaFormule.put("TD38U" +
                       _750,
                       "formula1I_760");

    tabellaFormule.put("TM11U" +
                       _740,
                       "formula1R_740");
    tabellaFormule.put("TM11U" +
                       _750,
                       "formula1R_760");

    tabellaFormule.put("TM25A" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM25A" +
                       _750,
                       "formula1P_760");

    tabellaFormule.put("TM25B" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM25B" +
                       _750,
                       "formula1P_760");

    tabellaFormule.put("TM22B" +
                       _740,
                       "formula1P_740");
    tabellaFormule.put("TM22B" +
                       _750,
                       "formula1P_760");

    // TM23U opens the formula1X group, which also takes TM24U, TM34U, TM46U, TM31U, TM43U, TM33U
    // and SM88U. formula1X_740 and formula1X_760 differ in their cost term as well as in their
    // count. The two models of a code in this group are therefore not computed from the same
    // figures.
    tabellaFormule.put("TM23U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM23U" +
                       _750,
                       "formula1X_760");

    tabellaFormule.put("TM24U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM24U" +
                       _750,
                       "formula1X_760");

    tabellaFormule.put("TM34U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM34U" +
                       _750,
                       "formula1X_760");

    // TD05U opens the formula15 group. A code added here with formula15 must also get a branch in
    // both formula15_740 and formula15_760. The table only selects the methods, and a code with no
    // branch falls to their final else, which uses a different count.
    tabellaFormule.put("TD05U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD05U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD23U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD23U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD11U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD11U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG79U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG79U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD31U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD31U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD15U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD15U" +
                       _750,
                       "formula15_760");

    // TD17U is the code that the formula1T methods test by name. Routing any other code to
    // formula1T gives it TD14U's shorter numerator, not this one's.
    tabellaFormule.put("TD17U" +
                       _740,
                       "formula1T_740");
    tabellaFormule.put("TD17U" +
                       _750,
                       "formula1T_760");

    tabellaFormule.put("TG52U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG52U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG85U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG85U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG81U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG81U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG88U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG88U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG87U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG87U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TM13U" +
                       _740,
                       "formula16_740");
    tabellaFormule.put("TM13U" +
                       _750,
                       "formula16_760");

    tabellaFormule.put("TG76U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG76U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG73B" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG73B" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG73A" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG73A" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG53U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG53U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD13U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD13U" +
                       _750,
                       "formula15_760");

    // TK23U is the only TK code in the table and the only one routed to formula17.
    tabellaFormule.put("TK23U" +
                       _740,
                       "formula17_740");
    tabellaFormule.put("TK23U" +
                       _750,
                       "formula17_760");

    tabellaFormule.put("TM46U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM46U" +
                       _750,
                       "formula1X_760");

    tabellaFormule.put("TG38U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG38U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG83U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG83U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TD30U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TD30U" +
                       _750,
                       "formula15_760");

    // TG42U is the only code routed to formula18, the one formula here that subtracts field
    // D40BISNV.
    tabellaFormule.put("TG42U" +
                       _740,
                       "formula18_740");
    tabellaFormule.put("TG42U" +
                       _750,
                       "formula18_760");

    tabellaFormule.put("TG89U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG89U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("SG98U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("SG98U" +
                       _750,
                       "formula15_760");

    // TG40U is the only code routed to formula19, whose count calls pass 1.0 rather than the month
    // weighting.
    tabellaFormule.put("TG40U" +
                       _740,
                       "formula19_740");
    tabellaFormule.put("TG40U" +
                       _750,
                       "formula19_760");

    tabellaFormule.put("TG77U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG77U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TM31U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM31U" +
                       _750,
                       "formula1X_760");

    // SM88U is the one SM code routed to formula1X. The other SM codes use formula2, formula1E or
    // a pair of their own.
    tabellaFormule.put("SM88U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("SM88U" +
                       _750,
                       "formula1X_760");

    tabellaFormule.put("SG99U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("SG99U" +
                       _750,
                       "formula15_760");

    // TG69U is the only code routed to formula20, whose numerator mixes CalcoliUtili totals with
    // four D fields.
    tabellaFormule.put("TG69U" +
                       _740,
                       "formula20_740");
    tabellaFormule.put("TG69U" +
                       _750,
                       "formula20_760");

    tabellaFormule.put("TM43U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM43U" +
                       _750,
                       "formula1X_760");

    tabellaFormule.put("TG78U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG78U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TG48U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG48U" +
                       _750,
                       "formula15_760");

    tabellaFormule.put("TM33U" +
                       _740,
                       "formula1X_740");
    tabellaFormule.put("TM33U" +
                       _750,
                       "formula1X_760");

    // TG54U is the last entry and is also named in the first branch of both formula15 methods.
    // Insertion order in a Hashtable has no effect on lookups.
    tabellaFormule.put("TG54U" +
                       _740,
                       "formula15_740");
    tabellaFormule.put("TG54U" +
                       _750,
                       "formula15_760");

  }

  /**
   * The SM80U value added is divided by 1000 and then by the FORMULA_28 worker count. The count
   * uses getValoriCampiSenzaAggi() when that table exists and the position data otherwise.
   * Example: a value added of 90000 with 3 workers gives 90000 / 1000 / 3 = 30.
   */
  private void formula10_740() throws Exception { //SOLO SM80U
    try {
      // Every formula gets its NumeroAddetti through getInstance with the month weighting. In this
      // _740 method the calcola calls take no third argument, so getInstance is the only place the
      // weighting is passed.
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Both branches below assign totaleAddetti, so the 0.0 start value never reaches the
      // division.
      double totaleAddetti = 0.0;
      // The table without aggi wins whenever it exists, and the position data is used only when it
      // is null. getValoriCampiSenzaAggi() is called once for this test and again for the
      // argument, so both calls must return the same table for the choice to hold.
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_28, calcolo.getValoriCampiSenzaAggi());
      } else {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_28, calcolo.getPosizione());
      }
      // getValoreAggiuntoSM80U is not declared in this class and takes no arguments, so only the
      // count depends on the table chosen above. Example: a value added of -6000 with 2 workers
      // gives -6000 / 1000 / 2 = -3, which passes the finiteness check and sets segno below.
      valoreCalcolato = (getValoreAggiuntoSM80U() / 1000) / totaleAddetti;
      // Dividing doubles never throws: a zero count gives Infinity, or NaN when the numerator is
      // zero too. This check turns both into an ArithmeticException so the catch below treats them
      // as not computable. The same check closes every formula in this class.
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        // The method's own catch below handles this exception, not the constructor's, so a
        // non-finite quotient is never logged.
        throw new ArithmeticException();
      }
      // A negative result only raises segno. It is still range-checked below and keeps its
      // computed value.
      if (valoreCalcolato < 0) {
        // segno is raised for any finite negative result, even one that also sets coerente. A
        // result of exactly 0 leaves segno as it was.
        segno = 1;
      }
      // The bounds are inclusive, so a value equal to min or max counts as in range. An
      // out-of-range result keeps its value and only sets coerente.
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      // Reached for a zero or unusable denominator and for the explicit guards in some formulas.
      // The result is forced to 0 and flagged as both not computable and not coherent. In this
      // class these flags are only ever set to 1, never cleared. Only ArithmeticException is
      // caught; anything else leaves the method and is logged by the constructor.
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same as formula10_740, but with FORMULA_29 and the month weighting passed as the third
   * argument on both branches.
   */
  private void formula10_760() throws Exception { //SOLO SM80U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double totaleAddetti = 0.0;
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        // FORMULA_29 receives both the chosen table and the month weighting, which also went into
        // getInstance above.
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_29, calcolo.getValoriCampiSenzaAggi(),
            calcolo.getPonderazioneMesi());
      } else {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_29, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      // Example: a value added of 45000 with a weighted count of 1.5 gives 45000 / 1000 / 1.5 =
      // 30. A count of 0 gives Infinity and ends in the catch.
      valoreCalcolato = (getValoreAggiuntoSM80U() / 1000) / totaleAddetti;
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * The FORMULA_13 count always comes from the position data. Unlike formula10 and formula12, this
   * method never reads getValoriCampiSenzaAggi().
   */
  private void formula11_740() throws Exception { //SOLO SM81U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // The count call sits inside the expression, so an exception other than ArithmeticException
      // thrown by it leaves before valoreCalcolato changes. Example: 72000 / 1000 / 4 = 18.
      valoreCalcolato = (getValoreAggiuntoSM81U() / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_13,
          calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same as formula11_740, with FORMULA_14 and the month weighting.
   */
  private void formula11_760() throws Exception { //SOLO SM81U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // FORMULA_14 here pairs with FORMULA_13 in formula11_740, the same pairing that formula12,
      // formula1E and formula2 use. Example: 50000 / 1000 / 2.5 = 20.
      valoreCalcolato = (getValoreAggiuntoSM81U() / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_14,
          calcolo.getPosizione(), calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Divides by (count * 1000) in one step; the result equals dividing by 1000 first, for example
   * 60000 / (2 * 1000) = 30. The count is FORMULA_13 on getValoriCampiSenzaAggi() when present,
   * and on the position data otherwise.
   */
  private void formula12_740() throws Exception { //SOLO SM85U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double totaleAddetti = 0.0;
      // The precedence is the same as in formula10: the table without aggi when present, the
      // position data when it is null. Only the count reads the chosen table, since
      // getValoreAggiuntoSM85U takes no arguments.
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_13, calcolo.getValoriCampiSenzaAggi());
      } else {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_13, calcolo.getPosizione());
      }
      valoreCalcolato = getValoreAggiuntoSM85U() /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same as formula12_740, with FORMULA_14 and the month weighting on both branches.
   */
  private void formula12_760() throws Exception { //SOLO SM85U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double totaleAddetti = 0.0;
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        // Both branches pass the month weighting as the third argument. In formula12_740 the
        // weighting reaches only getInstance.
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_14, calcolo.getValoriCampiSenzaAggi(),
            calcolo.getPonderazioneMesi());
      } else {
        totaleAddetti = numeroAddetti.calcola(
            numeroAddetti.FORMULA_14, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      // Example: 36000 / (1.2 * 1000) = 30.
      valoreCalcolato = getValoreAggiuntoSM85U() /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * General value added from CalcoliUtili for calcolo.tipoReddito, divided by 1000 and then by the
   * FORMULA_11 count.
   */
  private void formula13_740() throws Exception { //SOLO SG94U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // tipoReddito is read directly as a field of calcolo, as in every CalcoliUtili revenue call
      // in this class. Example: 120000 / 1000 / 4 = 30. A general value added of 0 with a positive
      // count gives 0, which is finite and kept as computed.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_11,
          calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_12 variant of formula13_740, with the month weighting.
   */
  private void formula13_760() throws Exception { //SOLO SG94U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 90000 / 1000 / 2.25 = 40.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_12,
          calcolo.getPosizione(), calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * The only formula here whose worker count comes from getNumAdd740_tg44u() instead of
   * NumeroAddetti. A zero count ends in the catch like the others.
   */
  private void formula14_740() throws Exception { //SOLO TG44U
    try {
      // getNumAdd740_tg44u is not declared in this class. A negative count yields a finite
      // negative quotient, which sets segno instead of reaching the catch; only a zero count or a
      // non-finite value leads there. Example: 80000 / (2 * 1000) = 40.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (getNumAdd740_tg44u() * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same as formula14_740, with the count from getNumAdd750760_tg44u().
   */
  private void formula14_760() throws Exception { //SOLO TG44U
    try {
      // Example: 80000 / (2.5 * 1000) = 32, with the count from getNumAdd750760_tg44u().
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (getNumAdd750760_tg44u() * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Shared by SM83U, SG95U, TD12U and the TG61 codes: general value added / 1000 / the FORMULA_13
   * count.
   */
  private void formula1E_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 60000 / 1000 / 3 = 20. The count is always read from the position data here, even
      // when getValoriCampiSenzaAggi() exists.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_13, calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_14 variant of formula1E_740, with the month weighting.
   */
  private void formula1E_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 60000 / 1000 / 2.4 = 25.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_14, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Shared by SM82U, SM41U, SM84U and SG90U. Up to rounding it gives the same quotient as
   * formula1E_740; the two differ only in which codes the table routes to each.
   */
  private void formula2_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 60000 / (3 * 1000) = 20, the figure formula1E_740 gives for the same inputs.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_13, calcolo.getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_14 variant of formula2_740, with the month weighting.
   */
  private void formula2_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: with a weighted count of 0.5, 10000 / (0.5 * 1000) = 20. A fractional count below
      // 1 makes the result larger than the value added in thousands.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_14, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * SD45U uses its own worker count, FORMULA_17.
   */
  private void formula6_740() throws Exception { //SOLO SD45U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 100000 / (4 * 1000) = 25.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_17, calcolo.getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_18 variant of formula6_740, with the month weighting.
   */
  private void formula6_760() throws Exception { //SOLO SD45U
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 100000 / (5 * 1000) = 20 with the FORMULA_18 count.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_18, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Uses getValoreAggiunto2005 rather than getValoreAggiunto, over the FORMULA_1 count.
   */
  private void formula1F_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // getValoreAggiunto2005 is also the numerator of formula1G, formula1I and formula1U. Moving
      // a code from this group to formula1E therefore changes the CalcoliUtili method used for the
      // numerator as well as the count. Example: 150000 / 1000 / 5 = 30.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_1, calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_6 variant of formula1F_740, with the month weighting.
   */
  private void formula1F_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 150000 / 1000 / 6 = 25 with the FORMULA_6 count.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_6, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * getValoreAggiunto2005 over the FORMULA_3 count. TD01U, TG67U and TG58U are routed here.
   */
  private void formula1G_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 84000 / 1000 / 3.5 = 24.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_3, calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant of formula1G_740, with the month weighting.
   */
  private void formula1G_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 84000 / 1000 / 4 = 21 with the FORMULA_8 count.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(numeroAddetti.FORMULA_8, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same FORMULA_3 count as formula1G_740, but with getValoreAggiunto instead of the 2005 variant.
   * TM29U and TM19U are routed here.
   */
  private void formula1H_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 84000 / 1000 / 3.5 = 24. The count is the one formula1G_740 uses, applied to the
      // other value added.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_3, calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant of formula1H_740, with the month weighting.
   */
  private void formula1H_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // FORMULA_8 with the month weighting is the count several other _760 methods here use as
      // well, so formula1H_760 differs from formula1G_760 only in its numerator.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto(calcolo.getPosizione(),
          calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_8, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * getValoreAggiunto2005 over the FORMULA_2 count. This is the formula shared by most TD codes in
   * the table.
   */
  private void formula1I_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 96000 / 1000 / 3 = 32.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(
          numeroAddetti.FORMULA_2, calcolo.getPosizione());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_7 variant of formula1I_740, with the month weighting.
   */
  private void formula1I_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: 96000 / 1000 / 3.2 = 30 with the FORMULA_7 count.
      valoreCalcolato = (CalcoliUtili.getValoreAggiunto2005(calcolo.
          getPosizione(), calcolo.tipoReddito) / 1000) /
          numeroAddetti.calcola(numeroAddetti.FORMULA_7,
                                calcolo.getPosizione(),
                                calcolo.getPonderazioneMesi());
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * The numerator is getValoreAggiunto2005Aggi() plus getAggi(), the same whichever table is
   * chosen. Only the FORMULA_3 count reads getValoriCampiSenzaAggi() when it is present, and the
   * position data otherwise.
   */
  private void formula1M_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      Hashtable tabella = calcolo.getValoriCampiSenzaAggi();
      // getValoriCampiSenzaAggi() is called twice, once to initialize tabella and once for this
      // test, and the count then reads whichever table tabella holds.
      if (calcolo.getValoriCampiSenzaAggi() == null) {
        tabella = calcolo.getPosizione();
      }
      // getValoreAggiunto2005Aggi and getAggi are not declared in this class and take no
      // arguments. Example: (50000 + 10000) / (2 * 1000) = 30. A getAggi of -60000 against 50000
      // gives -10000 / 2000 = -5, which sets segno.
      valoreCalcolato = (getValoreAggiunto2005Aggi() + getAggi()) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_3, tabella) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant, with the same choice of table for the count.
   */
  private void formula1M_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      Hashtable tabella = calcolo.getValoriCampiSenzaAggi();
      if (calcolo.getValoriCampiSenzaAggi() == null) {
        tabella = calcolo.getPosizione();
      }
      // Example: (50000 + 10000) / (2.5 * 1000) = 24.
      valoreCalcolato = ( (getValoreAggiunto2005Aggi() + getAggi()) /
                         (numeroAddetti.calcola(numeroAddetti.FORMULA_8,
          tabella, calcolo.getPonderazioneMesi()) * 1000));
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * When getRicaviEdilizia is zero or negative, the method goes straight to the not-computable
   * branch, even if the worker count is valid.
   */
  private void formula1N_740() throws Exception {
    try {
      // getInstance runs before the guard, so it is called even when the method then goes straight
      // to the catch.
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      if (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(), calcolo.
                                         tipoReddito) <= 0) {
        throw new ArithmeticException();
      }

      // getCvProd plus field F00602 minus F00702. This is subtracted from getRicaviEdilizia
      // together with service purchases. Example: 200000 - 80000 - 20000 with 4 workers gives
      // 100000 / 4000 = 25.
      double valoreProduzioneAnnuaNetto = CalcoliUtili.getCvProd(
          calcolo.getPosizione()) +
          getDoubleValue("F00602") - getDoubleValue("F00702");

      // getRicaviEdilizia is called a second time here with the same arguments as in the guard,
      // and the guard protects this numerator only if both calls return the same value. Because
      // valoreProduzioneAnnuaNetto is subtracted, a higher getCvProd or F00602 lowers the result
      // and a higher F00702 raises it.
      valoreCalcolato = (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(),
          calcolo.tipoReddito) - valoreProduzioneAnnuaNetto -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
                             getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_1, calcolo.getPosizione()) * 1000);

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_6 variant with the same guard on getRicaviEdilizia.
   */
  private void formula1N_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      if (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(), calcolo.
                                         tipoReddito) <= 0) {
        throw new ArithmeticException();
      }

      // The composition is the same as in formula1N_740: F00602 raises the amount subtracted and
      // F00702 lowers it.
      double valoreProduzioneAnnuaNetto = CalcoliUtili.getCvProd(calcolo.
          getPosizione()) +
          getDoubleValue("F00602") - getDoubleValue("F00702");

      // Example: 200000 - 80000 - 20000 = 100000 with a FORMULA_6 count of 2.5 gives 100000 / 2500
      // = 40.
      valoreCalcolato = (CalcoliUtili.getRicaviEdilizia(calcolo.getPosizione(),
          calcolo.tipoReddito) - valoreProduzioneAnnuaNetto -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_6, calcolo.getPosizione(),
                                 calcolo.getPonderazioneMesi()) * 1000);

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * Revenues minus costo and service purchases, over the FORMULA_3 count. The table routes the TM
   * codes listed with formula1P here.
   */
  private void formula1P_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());

      // getCv is floored at zero before the service production cost is added, so a negative getCv
      // such as -5000 counts as 0 and cannot raise the numerator.
      double costo = max(CalcoliUtili.getCv(calcolo.getPosizione()), 0) +
          CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione());

      // Example: ricavi 250000, getCv -5000 counted as 0, production cost of services 30000 and
      // service purchases 40000 give (250000 - 30000 - 40000) / (3 * 1000) = 60.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) - costo -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_3,
                                 calcolo.getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * FORMULA_8 variant of formula1P_740.
   */
  private void formula1P_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // costo is built exactly as in formula1P_740, so only the count below differs between the
      // two models.
      double costo = max(CalcoliUtili.getCv(calcolo.getPosizione()), 0) +
          CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione());
      // Example: a numerator of 180000 with a FORMULA_8 count of 2.4 gives 180000 / 2400 = 75.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) - costo -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_8, calcolo.getPosizione(),
                                 calcolo.getPonderazioneMesi()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Field D01401 is added to revenues, and getCvProd floored at zero is subtracted together with
   * service purchases. The count comes from FORMULA_1. Only TG72B is routed here.
   */
  private void formula1Q_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // D01401 is read with getDoubleValue on this object and added before any cost is taken off.
      // Example: ricavi 100000, D01401 5000, getCvProd 30000 and service purchases 15000 give
      // 60000 / (2 * 1000) = 30. A negative getCvProd counts as 0 and subtracts nothing.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito)
                         +
                         getDoubleValue("D01401") -
                         max(0,
                                  CalcoliUtili.getCvProd(calcolo.getPosizione())) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_1,
                                 calcolo.getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_6 variant of formula1Q_740.
   */
  private void formula1Q_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: with the figures of formula1Q_740 and a FORMULA_6 count of 2.5, 60000 / 2500 =
      // 24.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) +
                         getDoubleValue("D01401") -
                         max(0,
                                  CalcoliUtili.getCvProd(calcolo.getPosizione())) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_6, calcolo.getPosizione(),
                                 calcolo.getPonderazioneMesi()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * The same numerator as formula1P_740 written inline: revenues minus max(getCv, 0), service
   * production cost and service purchases, over FORMULA_3.
   */
  private void formula1R_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: ricavi 200000, getCv 50000, production cost of services 20000 and service
      // purchases 30000 give 100000 / (4 * 1000) = 25.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) -
                         max(CalcoliUtili.getCv(calcolo.getPosizione()),
                                  0) -
                         CalcoliUtili.getCostoProduzioneServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_3,
                                 calcolo.getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant of formula1R_740.
   */
  private void formula1R_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: the 100000 numerator of formula1R_740 with a FORMULA_8 count of 2.5 gives 100000
      // / 2500 = 40.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) -
                         max(CalcoliUtili.getCv(calcolo.getPosizione()),0) -
                         CalcoliUtili.getCostoProduzioneServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione())) /
          ( (numeroAddetti.calcola(numeroAddetti.FORMULA_8, calcolo.getPosizione(),
                                  calcolo.getPonderazioneMesi()) * 1000));
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * The numerator starts from revenues minus getCvProdCond. The count comes from FORMULA_25 with
   * no month weighting.
   */
  private void formula1T_740() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // divisione has no initializer. Both branches of the test below assign it, which the
      // compiler requires before the division.
      double divisione;
      // Only td17u also subtracts other service costs, compared ignoring case. TD14U, the other
      // code routed here, uses the shorter numerator.
      if (calcolo.getCodiceStudio().equalsIgnoreCase("td17u")) {
        // Example for td17u: ricavi 150000, getCvProdCond 40000, service purchases 20000 and other
        // service costs 10000 leave 80000. With a FORMULA_25 count of 2 the result is 80000 / 2000
        // = 40.
        divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                           calcolo.
                                           tipoReddito) -
            CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
            CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
            CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());
      }
      else {
        // Any code other than td17u, in any letter case, takes this branch. With the figures of
        // the td17u example it gives 90000 / 2000 = 45, because other service costs are not
        // subtracted.
        divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                           calcolo.tipoReddito) -
            CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
            CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());
      }

      // FORMULA_25 is called without the month weighting, which in this method reaches only
      // getInstance.
      valoreCalcolato = divisione /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_25, calcolo.
                                 getPosizione()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * Same numerator choice as formula1T_740, with FORMULA_26 and the month weighting.
   */
  private void formula1T_760() throws Exception {
    try {
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double divisione;
      if (calcolo.getCodiceStudio().equalsIgnoreCase("td17u")) {
        divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                           calcolo.
                                           tipoReddito) -
            CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
            CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
            CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());
      }
      else {
        divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                           calcolo.tipoReddito) -
            CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
            CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());
      }
      // Example: the 80000 td17u numerator with a FORMULA_26 count of 2.5 gives 80000 / 2500 = 32.
      valoreCalcolato = divisione /
          (numeroAddetti.calcola(numeroAddetti.FORMULA_26, calcolo.
                                 getPosizione(), calcolo.getPonderazioneMesi()) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }

  }

  /**
   * The worker count is built inline from the A fields instead of NumeroAddetti. It is A00101
   * through A00401 summed and divided by 312, plus (1 + A00501 + (A00702 + A00802 + A00902 +
   * A01002) / 100) scaled by ponderazione / 365. Example with ponderazione 365: A00101 = 624 and
   * all other fields 0 give 624 / 312 + 1 = 3.
   */
  private void formula1U_740() throws Exception {
    try {
      double occupazione = (getDoubleValue("A00101") +
                            getDoubleValue("A00201") +
                            getDoubleValue("A00301") +
          getDoubleValue("A00401")) /
          312 +
          (1.0 + getDoubleValue("A00501") +
           (getDoubleValue("A00702") + getDoubleValue("A00802") +
            getDoubleValue("A00902") +
            getDoubleValue("A01002")) /
           100) * (calcolo.getPonderazione() /
                   365.0);

      // The count never goes below ponderazione / 365. It can reach zero only when ponderazione is
      // zero, and the division then gives Infinity or NaN, which lands in the catch.
      if (occupazione < (calcolo.getPonderazione() / 365.0)) {
        occupazione = calcolo.getPonderazione() / 365.0;
      }
      // The numerator is getValoreAggiunto2005, as in formula1F and formula1I; only the divisor is
      // built differently. Example: 90000 / (3 * 1000) = 30 with the count of 3 from the example
      // above.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto2005(calcolo.getPosizione(),
          calcolo.tipoReddito) /
          (occupazione * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }

    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Unlike formula1U_740, there is no fixed 1.0 in the second term. The percentage fields run from
   * A00802 to A01202, and A01301 is added without the division by 100.
   */
  private void formula1U_760() throws Exception {
    try {
      // Example with ponderazione 365: A00101 = 312, A00501 = 1, A00802 = 100 and all other fields
      // 0 give 312 / 312 + (1 + 100 / 100 + 0) * 1 = 3.
      double occupazione = (
          getDoubleValue("A00101") + getDoubleValue("A00201") +
          getDoubleValue("A00301") + getDoubleValue("A00401"))
          /312 +
          (getDoubleValue("A00501") +
           (getDoubleValue("A00802") + getDoubleValue("A00902") +
            getDoubleValue("A01002") +
            getDoubleValue("A01102") + getDoubleValue("A01202")) /
           100 + getDoubleValue("A01301")) *
          (calcolo.getPonderazione() / 365.0);

      // Without the 1.0 term, all-zero fields give 0 here. This floor raises the count to
      // ponderazione / 365, for example 1 for a ponderazione of 365.
      if (occupazione < (calcolo.getPonderazione() / 365.0)) {
        occupazione = calcolo.getPonderazione() / 365.0;
      }
      // Example: 60000 / (3 * 1000) = 20 with that count. With every A field at 0 and ponderazione
      // 365, the floor makes the count 1 and the result 60.
      valoreCalcolato = CalcoliUtili.getValoreAggiunto2005(calcolo.getPosizione(),
          calcolo.tipoReddito) / (occupazione * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }

    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Revenues minus getCvCond, service production cost, service purchases and other service costs.
   * The divisor is FORMULA_3 computed with the month weighting.
   */
  private void formula1X_740() throws Exception {
    try {
      double costoEsistenzeFinali = 0;

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // FORMULA_3 receives the month weighting here, while formula1G_740, formula1H_740,
      // formula1M_740, formula1P_740 and formula1R_740 call it with two arguments.
      double tot = addetti.calcola(
          addetti.FORMULA_3, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      // getCvCond is subtracted as returned, with no floor. Example: ricavi 300000, getCvCond
      // 120000, production cost of services 20000, service purchases 40000 and other service costs
      // 10000 leave 110000. With tot 2.2 the result is 110000 / 2200 = 50.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) - CalcoliUtili.getCvCond(calcolo.getPosizione()) -
                         CalcoliUtili.getCostoProduzioneServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.
                         getAltriCostiServizi(calcolo.getPosizione())) /
          (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Unlike the _740 version, the cost term is getCv floored at zero rather than getCvCond. The
   * count uses FORMULA_8.
   */
  private void formula1X_760() throws Exception {
    try {
      double costoEsistenzeFinali = 0;

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());

      // FORMULA_8 with the month weighting takes the place of the FORMULA_3 count of
      // formula1X_740.
      double tot = addetti.calcola(
          addetti.FORMULA_8, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      // With the figures of the formula1X_740 example, a getCv of 120000 and tot 2.2 give the same
      // 50. A getCv of -10000 counts as 0 and gives 230000 / 2200, about 104.5.
      valoreCalcolato = (CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) -
                         max(CalcoliUtili.getCv(calcolo.getPosizione()), 0) -
                         CalcoliUtili.getCostoProduzioneServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.getSpeseAcquistiServizi(calcolo.
          getPosizione()) -
                         CalcoliUtili.getAltriCostiServizi(calcolo.
          getPosizione())) / (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * All codes routed here share the numerator: revenues minus getCvProdCond, other service costs
   * and service purchases. Only the worker-count formula depends on the code.
   */
  private void formula15_740() throws Exception { //TD05U, TD23U, TD11U, TG79U, TD31U, TD15U, TG52U, TG85U, TG81U, TG88U, TG87U, TG76U, TG73B, TG73A, TG53U, TD13U, TG38U, TG83U, TD30U, TG89U, SG98U, TG77U, SG99U, TG78U, TG48U, TG54U
    try {
      // divisione is computed before the code is examined, so its CalcoliUtili calls run for every
      // code, including one that ends in the final else.
      double divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) -
          CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
          CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione()) -
          CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // The 1.0 start value is always replaced, because the chain below ends in an unconditional
      // else.
      double tot = 1.0;
      // Codes are compared ignoring case, and each code appears in one branch only, so the order
      // of the branches does not change the result.
      if (calcolo.getCodiceStudio().equalsIgnoreCase("tg38u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg83u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("sg98u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg85u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg76u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg54u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg78u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg88u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg48u")) {
        // FORMULA_3 with the month weighting is also the count of formula1X_740 and formula18_740.
        tot = addetti.calcola(
            addetti.FORMULA_3, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td30u")) {
        // TD30U is the only code on FORMULA_61.
        tot = addetti.calcola(
            addetti.FORMULA_61, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td11u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td05u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td15u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td23u")) {
        // td13u gets this same FORMULA_52 count from a separate branch further down, so both paths
        // give one count for the same inputs.
        tot = addetti.calcola(
            addetti.FORMULA_52, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td31u")) {
        // td31u and tg52u get the same FORMULA_2 count with the month weighting, each from its own
        // branch.
        tot = addetti.calcola(
            addetti.FORMULA_2, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg73b") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("sg99u")) {
        // FORMULA_4 appears only in this branch.
        tot = addetti.calcola(
            addetti.FORMULA_4, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg52u")) {
        tot = addetti.calcola(
            addetti.FORMULA_2, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg87u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg53u")) {
        tot = addetti.calcola(
            addetti.FORMULA_65, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg77u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg79u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg81u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg89u")) {
        // FORMULA_1 receives the month weighting here. formula1F_740, formula1N_740 and
        // formula1Q_740 call it with two arguments, and formula19_740 passes 1.0.
        tot = addetti.calcola(
            addetti.FORMULA_1, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg73a")) {
        tot = addetti.calcola(
            addetti.FORMULA_30, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td13u")) {
        tot = addetti.calcola(
            addetti.FORMULA_52, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else {
        // Every code the table routes to formula15_740 is matched by one of the branches above.
        // This FORMULA_51 count therefore runs only for a code routed here without its own branch.
        tot = addetti.calcola(
            addetti.FORMULA_51, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());

      }

      // Example: divisione 150000 and tot 5 give 150000 / 5000 = 30.
      valoreCalcolato = divisione / (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Same grouping as formula15_740, with each branch switching to its counterpart count: 3 to 8,
   * 61 to 62, 52 to 53, 2 to 7, 4 to 9, 65 to 66, 1 to 6 and 30 to 31.
   */
  private void formula15_760() throws Exception { //TD05U, TD23U, TD11U, TG79U, TD31U, TD15U, TG52U, TG85U, TG81U, TG88U, TG87U, TG76U, TG73B, TG73A, TG53U, TD13U, TG38U, TG83U, TD30U, TG89U, SG98U, TG77U, SG99U, TG78U, TG48U, TG54U
    try {
      // The numerator comes from the same four calls as in formula15_740, so the two models of a
      // code differ only in tot.
      double divisione = CalcoliUtili.getRicavi(calcolo.getPosizione(),
          calcolo.tipoReddito) -
          CalcoliUtili.getCvProdCond(calcolo.getPosizione()) -
          CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione()) -
          CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double tot = 1.0;
      if (calcolo.getCodiceStudio().equalsIgnoreCase("tg38u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg83u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("sg98u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg85u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg76u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg54u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg78u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg88u") ||
          calcolo.getCodiceStudio().equalsIgnoreCase("tg48u")) {
        // FORMULA_8 is this branch's counterpart of FORMULA_3 in formula15_740. A code moved
        // between branches must be moved in both methods to keep its two models on matching
        // counts.
        tot = addetti.calcola(
            addetti.FORMULA_8, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td30u")) {
        tot = addetti.calcola(
            addetti.FORMULA_62, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td11u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td05u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td15u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("td23u")) {
        tot = addetti.calcola(
            addetti.FORMULA_53, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td31u")) {
        // td31u and tg52u again share a count, FORMULA_7, through separate branches.
        tot = addetti.calcola(
            addetti.FORMULA_7, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg73b") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("sg99u")) {
        tot = addetti.calcola(
            addetti.FORMULA_9, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg52u")) {
        tot = addetti.calcola(
            addetti.FORMULA_7, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg87u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg53u")) {
        tot = addetti.calcola(
            addetti.FORMULA_66, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg77u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg79u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg81u") ||
               calcolo.getCodiceStudio().equalsIgnoreCase("tg89u")) {
        tot = addetti.calcola(
            addetti.FORMULA_6, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("tg73a")) {
        tot = addetti.calcola(
            addetti.FORMULA_31, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else if (calcolo.getCodiceStudio().equalsIgnoreCase("td13u")) {
        tot = addetti.calcola(
            addetti.FORMULA_53, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      else {
        // As in formula15_740, every code the table routes here has its own branch. This
        // FORMULA_50 count runs only for a code routed here without one.
        tot = addetti.calcola(
            addetti.FORMULA_50, calcolo.getPosizione(),
            calcolo.getPonderazioneMesi());
      }
      // Example: divisione 150000 with tot 6 gives 150000 / 6000 = 25.
      valoreCalcolato = divisione / (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Only TM13U is routed here. When getValoriCampiSenzaAggi() exists, every input, including the
   * worker count, is read from the merged table built below.
   */
  private void formula16_740() throws Exception {
    try {
      // None of the six values is initialized here. Each branch below assigns all of them, which
      // the compiler checks before the division.
      double tot;
      double ricavi;
      double cvCond;
      double ricaviAggi;
      double esistenzeRimanenzeAggi;
      double altreSpese;

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        // The merged table has exactly the keys of the position data. For each key, the value from
        // getValoriCampiSenzaAggi() wins when that table has the key; otherwise the position value
        // is kept. Keys found only in getValoriCampiSenzaAggi() are left out, and the position
        // table itself is not changed.
        Hashtable hashTest = new Hashtable(calcolo.getPosizione().size());
        Enumeration keys = calcolo.getPosizione().keys();

        while (keys.hasMoreElements()) {
          // Keys are cast to String, so a key of another type raises ClassCastException. That is
          // not caught here and ends in the constructor's catch with a zero result.
          String key = (String) keys.nextElement();
          if (calcolo.getValoriCampiSenzaAggi().containsKey(key)) {
            hashTest.put(key, calcolo.getValoriCampiSenzaAggi().get(key));
          }
          else {
            hashTest.put(key, calcolo.getPosizione().get(key));
          }
        }
        // Example of the merge: if the position data holds A = 5 and B = 7 and the table without
        // aggi holds A = 3 and C = 9, the merged table holds A = 3 and B = 7, and FORMULA_3 counts
        // from it.
        tot = addetti.calcola(addetti.FORMULA_3, hashTest,
                              calcolo.getPonderazioneMesi());
        ricavi = CalcoliUtili.getRicavi(hashTest,
                                        calcolo.tipoReddito);
        cvCond = CalcoliUtili.getCvCond(hashTest);
        // ricaviAggi is added to the numerator, while the floored aggi stock term computed next is
        // subtracted.
        ricaviAggi = CalcoliUtili.getRicaviAggi(hashTest);
        // getAcquistiAggi plus getEsistenzeAggi minus getRimanenzeAggi, floored at zero. For
        // example, 1000 + 200 - 1500 = -300 counts as 0.
        esistenzeRimanenzeAggi = max(CalcoliUtili.getAcquistiAggi(
            hashTest) + CalcoliUtili.getEsistenzeAggi(hashTest) -
                                          CalcoliUtili.getRimanenzeAggi(
                                              hashTest), 0);
        // altreSpese adds three cost totals, which the division below subtracts once as a single
        // term.
        altreSpese = CalcoliUtili.getSpeseAcquistiServizi(hashTest) +
            CalcoliUtili.getCostoProduzioneServizi(hashTest) +
            CalcoliUtili.getAltriCostiServizi(hashTest);
      }
      else {
        // Without the table without aggi, all six values come straight from the position data.
        // These are the inputs the merge would give if that table were empty.
        tot = addetti.calcola(addetti.FORMULA_3, calcolo.getPosizione(),
                              calcolo.getPonderazioneMesi());
        ricavi = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                        calcolo.tipoReddito);
        cvCond = CalcoliUtili.getCvCond(calcolo.getPosizione());
        ricaviAggi = CalcoliUtili.getRicaviAggi(calcolo.getPosizione());
        esistenzeRimanenzeAggi = max(CalcoliUtili.getAcquistiAggi(calcolo.
            getPosizione()) +
                                          CalcoliUtili.getEsistenzeAggi(
            calcolo.getPosizione()) -
                                          CalcoliUtili.getRimanenzeAggi(
            calcolo.getPosizione()), 0);
        altreSpese = CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) +
            CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione()) +
            CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());
      }

      // Example: ricavi 300000, cvCond 100000, ricaviAggi 20000, the floored term 10000,
      // altreSpese 60000 and tot 3 give 150000 / 3000 = 50.
      valoreCalcolato = (ricavi - cvCond + ricaviAggi - esistenzeRimanenzeAggi -
                         altreSpese) / (tot * 1000);

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant of formula16_740, with the same merge of the two tables.
   */
  private void formula16_760() throws Exception {
    try {
      double tot;
      double ricavi;
      double cvCond;
      double ricaviAggi;
      double esistenzeRimanenzeAggi;
      double altreSpese;

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      if (calcolo.getValoriCampiSenzaAggi() != null) {
        // The merge repeats the one in formula16_740, so a change to one copy of this loop has to
        // be made in the other too.
        Hashtable hashTest = new Hashtable(calcolo.getPosizione().size());
        Enumeration keys = calcolo.getPosizione().keys();
        while (keys.hasMoreElements()) {
          String key = (String) keys.nextElement();
          if (calcolo.getValoriCampiSenzaAggi().containsKey(key)) {
            hashTest.put(key, calcolo.getValoriCampiSenzaAggi().get(key));
          }
          else {
            hashTest.put(key, calcolo.getPosizione().get(key));
          }
        }
        // FORMULA_8 is computed on the merged table with the month weighting.
        tot = addetti.calcola(addetti.FORMULA_8, hashTest,
                              calcolo.getPonderazioneMesi());
        ricavi = CalcoliUtili.getRicavi(hashTest,
                                        calcolo.tipoReddito);
        cvCond = CalcoliUtili.getCvCond(hashTest);
        ricaviAggi = CalcoliUtili.getRicaviAggi(hashTest);
        esistenzeRimanenzeAggi = max(CalcoliUtili.getAcquistiAggi(
            hashTest) + CalcoliUtili.getEsistenzeAggi(hashTest) -
                                          CalcoliUtili.getRimanenzeAggi(
                                              hashTest), 0);
        altreSpese = CalcoliUtili.getSpeseAcquistiServizi(hashTest) +
            CalcoliUtili.getCostoProduzioneServizi(hashTest) +
            CalcoliUtili.getAltriCostiServizi(hashTest);
      }
      else {
        tot = addetti.calcola(addetti.FORMULA_8, calcolo.getPosizione(),
                              calcolo.getPonderazioneMesi());
        ricavi = CalcoliUtili.getRicavi(calcolo.getPosizione(),
                                        calcolo.tipoReddito);
        cvCond = CalcoliUtili.getCvCond(calcolo.getPosizione());
        ricaviAggi = CalcoliUtili.getRicaviAggi(calcolo.getPosizione());

        esistenzeRimanenzeAggi = max(
            CalcoliUtili.getAcquistiAggi(calcolo.getPosizione()) +
            CalcoliUtili.getEsistenzeAggi(calcolo.getPosizione()) -
            CalcoliUtili.getRimanenzeAggi(calcolo.getPosizione()), 0);
        altreSpese = CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) +
            CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione()) +
            CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());
      }
      // Example: the 150000 numerator from the formula16_740 example with tot 2.5 gives 150000 /
      // 2500 = 60.
      valoreCalcolato = (ricavi - cvCond + ricaviAggi - esistenzeRimanenzeAggi -
                         altreSpese) / (tot * 1000);

      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Value added for TK23U. The numerator starts from getRicaviArt85ab plus getAltriProventi minus
   * getAltriProventi85F, then adds the Ultra stock change and tlav_c. It then subtracts a floored
   * bracket of non-Ultra stocks, purchases and production cost of services, and finally service
   * purchases and other service costs. The result is divided by the FORMULA_5 count times 1000.
   * Every input comes from the position data or from fields read through calcolo;
   * getValoriCampiSenzaAggi() is not read.
   */
  private void formula17_740() throws Exception {
    try {
      // Example: 200000 + 8000 - 3000 = 205000.
      double ricavi = CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione()) +
          CalcoliUtili.getAltriProventi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriProventi85F(calcolo.getPosizione());

      // getRimanenzeUltra minus getEsistenzeUltra, for example 12000 - 8000 = 4000, is added to
      // the numerator with no floor.
      double eRim_1 = CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
          CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione());
      // These two fields are read through calcolo.getDoubleValue, whereas formula1N, formula1Q,
      // formula1U and formula20 call getDoubleValue on this object.
      double tlav_c = calcolo.getDoubleValue("D06401") -
          calcolo.getDoubleValue("D06301");

      // tlav_c is added to the numerator and also enters this bracket with the same sign (minus
      // D06301 plus D06401). The two cancel while the bracket stays non-negative, and tlav_c
      // changes the result only when the bracket is floored at 0. Example: with the rest of the
      // bracket at 50000 and tlav_c at 3000, the net effect is 3000 - 53000 = -50000. With the
      // rest at -1000 and tlav_c at -2000, the bracket is 0 and -2000 remains.
      double costoEsRimSpese = Math.max(CalcoliUtili.getEsistenzeNonUltra(calcolo.
          getPosizione()) -
                                        calcolo.getDoubleValue("D06301") -
                                        (CalcoliUtili.getRimanenzeNonUltra(calcolo.
          getPosizione()) -
                                         calcolo.getDoubleValue("D06401")) +
                                        CalcoliUtili.getAcquisti(calcolo.
          getPosizione()) +
                                        CalcoliUtili.getCostoProduzioneServizi(
          calcolo.getPosizione()), 0);
      // altri2 and altri3 are subtracted as returned, without the floor applied to the bracket
      // above.
      double altri2 = CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());
      double altri3 = CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // TK23U takes its count from FORMULA_5 with the month weighting.
      double tot = addetti.calcola(
          addetti.FORMULA_5, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());

      // Example: ricavi 205000, eRim_1 4000, tlav_c 1000, costoEsRimSpese 90000, altri2 20000 and
      // altri3 5000 leave 95000. With tot 2 the result is 95000 / 2000 = 47.5.
      valoreCalcolato = (ricavi + eRim_1 + tlav_c - costoEsRimSpese - altri2 - altri3) /
          (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_10 variant of formula17_740, with the same cancellation of tlav_c.
   */
  private void formula17_760() throws Exception {
    try {
      // The ricavi, stock and tlav_c terms match formula17_740 exactly, so the two models differ
      // only in the count.
      double ricavi = CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione()) +
          CalcoliUtili.getAltriProventi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriProventi85F(calcolo.getPosizione());

      double eRim_1 = CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
          CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione());
      double tlav_c = calcolo.getDoubleValue("D06401") -
          calcolo.getDoubleValue("D06301");

      double costoEsRimSpese = Math.max(
          CalcoliUtili.getEsistenzeNonUltra(calcolo.getPosizione()) -
          calcolo.getDoubleValue("D06301")
          -
          (CalcoliUtili.getRimanenzeNonUltra(calcolo.getPosizione()) -
           calcolo.getDoubleValue("D06401")) +
          CalcoliUtili.getAcquisti(calcolo.getPosizione()) +
          CalcoliUtili.getCostoProduzioneServizi(calcolo.getPosizione()), 0);
      double altri2 = CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione());
      double altri3 = CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      NumeroAddetti addetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // FORMULA_10 with the month weighting. The 95000 numerator of the formula17_740 example with
      // a count of 2.5 gives 95000 / 2500 = 38.
      double tot = addetti.calcola(
          addetti.FORMULA_10, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      valoreCalcolato = (ricavi + eRim_1 + tlav_c - costoEsRimSpese - altri2 - altri3) /
          (tot * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Field D40BISNV is subtracted on top of getCvProd floored at zero, other service costs and
   * service purchases.
   */
  private void formula18_740() throws Exception { //TG42U
    try {
      // Math.max floors getCvProd at 0, so a value of -4000 subtracts nothing.
      double costo = Math.max(CalcoliUtili.getCvProd(calcolo.getPosizione()), 0);

      // Example: ricavi 180000, costo 50000, other service costs 10000, service purchases 20000
      // and D40BISNV 10000 leave 90000, and a count of 3 gives 90000 / 3000 = 30.
      double valoreProduzioneAnnuaNetto = CalcoliUtili.getRicavi(calcolo.
          getPosizione(), calcolo.tipoReddito)
          - costo - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())
          - CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
          calcolo.getDoubleValue("D40BISNV");

      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // The 1.0 is always overwritten by the next statement.
      double totaleAddetti = 1.0;

      // FORMULA_3 with the month weighting, the same count as the first branch of formula15_740
      // and as formula1X_740.
      totaleAddetti = numeroAddetti.calcola(
          numeroAddetti.FORMULA_3, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());

      valoreCalcolato = valoreProduzioneAnnuaNetto /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_8 variant of formula18_740.
   */
  private void formula18_760() throws Exception { //TG42U
    try {
      double costo = Math.max(CalcoliUtili.getCvProd(calcolo.getPosizione()), 0);

      double valoreProduzioneAnnuaNetto = CalcoliUtili.getRicavi(calcolo.
          getPosizione(), calcolo.tipoReddito)
          - costo - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione())
          - CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
          calcolo.getDoubleValue("D40BISNV");

      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      double totaleAddetti = 1.0;

      // FORMULA_8 with the month weighting. The 90000 numerator of the formula18_740 example with
      // a count of 2.5 gives 90000 / 2500 = 36.
      totaleAddetti = numeroAddetti.calcola(
          numeroAddetti.FORMULA_8, calcolo.getPosizione(),
          calcolo.getPonderazioneMesi());
      valoreCalcolato = valoreProduzioneAnnuaNetto /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Value added for TG40U. After the guard on denominatore, the numerator is getRicavoDichiarato
   * plus the Ultra stock change and tlav_c, minus costo, service purchases and other service
   * costs. It is divided by the FORMULA_1 count times 1000. The guard uses getRicaviArt85ab, while
   * the numerator uses getRicavoDichiarato.
   */
  private void formula19_740() throws Exception {
    try {
      // denominatore serves only as a guard. When getRicaviArt85ab plus (getRimanenze minus
      // getEsistenze) is zero or negative, the result is not computable. It is not used in the
      // division below.
      double denominatore = CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione()) +
          (CalcoliUtili.getRimanenze(calcolo.getPosizione()) -
           CalcoliUtili.getEsistenze(calcolo.getPosizione()));
      // A denominatore of exactly 0 is rejected as well. For example, getRicaviArt85ab 10000 with
      // getRimanenze 2000 and getEsistenze 12000 gives 10000 + (2000 - 12000) = 0.
      if (denominatore <= 0) {
        throw new ArithmeticException();
      }

      // esistenza is added unfloored; for example 7000 - 5000 adds 2000.
      double esistenza = CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
          CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione());
      // tlav_c combines the two ProdFin stock methods with fields MD02501 and MD02401; for example
      // 6000 + 1000 - 1500 - 500 = 5000.
      double tlav_c = CalcoliUtili.getRimanenzeNonUltraProdFin(calcolo.
          getPosizione()) + getDoubleValue("MD02501") -
          CalcoliUtili.getEsistenzeNonUltraProdFin(calcolo.getPosizione()) -
          getDoubleValue("MD02401");

      double costo;
      // tlav_c is added in the value below and also inside costo, so it cancels while getCvProd
      // plus tlav_c is non-negative. Example: getCvProd 40000 with tlav_c 5000 gives 5000 - 45000
      // = -40000. With getCvProd 1000 and tlav_c -3000, costo is 0 and the -3000 stays.
      costo = max(CalcoliUtili.getCvProd(calcolo.getPosizione()) +
                       tlav_c, 0);

      // Example: getRicavoDichiarato 150000, esistenza 2000, tlav_c 5000, costo 45000, service
      // purchases 20000 and other service costs 2000 leave 90000. With a count of 3 the result is
      // 90000 / 3000 = 30.
      double valoreProduzioneAnnuaNetto = CalcoliUtili.getRicavoDichiarato(
          calcolo.getPosizione()) +
          esistenza + tlav_c - costo - CalcoliUtili.getSpeseAcquistiServizi(
          calcolo.getPosizione())
          - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // The third argument is the constant 1.0, not getPonderazioneMesi() as in the other
      // three-argument calls here.
      double totaleAddetti = numeroAddetti.calcola(
          numeroAddetti.FORMULA_1, calcolo.getPosizione(), 1.0);

      valoreCalcolato = valoreProduzioneAnnuaNetto /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_6 variant of formula19_740, with the same guard on denominatore.
   */
  private void formula19_760() throws Exception {
    try {
      // The guard is the same as in formula19_740, so both models reject the same inputs before
      // any count is computed.
      double denominatore = CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione()) +
          (CalcoliUtili.getRimanenze(calcolo.getPosizione()) -
           CalcoliUtili.getEsistenze(calcolo.getPosizione()));
      if (denominatore <= 0) {
        throw new ArithmeticException();
      }

      double esistenza = CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
          CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione());
      double tlav_c = CalcoliUtili.getRimanenzeNonUltraProdFin(calcolo.
          getPosizione()) + getDoubleValue("MD02501") -
          CalcoliUtili.getEsistenzeNonUltraProdFin(calcolo.getPosizione()) -
          getDoubleValue("MD02401");

      double costo;
      costo = max(CalcoliUtili.getCvProd(calcolo.getPosizione()) +
                       tlav_c, 0);

      double valoreProduzioneAnnuaNetto = CalcoliUtili.getRicavoDichiarato(
          calcolo.getPosizione()) +
          esistenza + tlav_c - costo - CalcoliUtili.getSpeseAcquistiServizi(
          calcolo.getPosizione())
          - CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Same constant 1.0 as third argument as in formula19_740.
      double totaleAddetti = numeroAddetti.calcola(
          numeroAddetti.FORMULA_6, calcolo.getPosizione(), 1.0);

      // Example: the 90000 numerator of the formula19_740 example with a FORMULA_6 count of 2.5
      // gives 90000 / 2500 = 36.
      valoreCalcolato = valoreProduzioneAnnuaNetto /
          (totaleAddetti * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * Value added for TG69U. The numerator starts from getRicaviArt85ab plus getAltriProventi minus
   * getAltriProventi85F, then adds the Ultra stock change and the net of four D fields. It then
   * subtracts getCvProd adjusted by that net and floored at 0, and finally service purchases and
   * other service costs. Every input comes from the position data or from fields read with
   * getDoubleValue on this object.
   */
  private void formula20_740() throws Exception {
    try {
      double esistenza = 0.0;
      double valoreProduzioneAnnuaNetto = 0.0;

      // The net of D05601 + D03101 - D05501 - D03001 is added once and also sits inside the max
      // with getCvProd. It cancels while that sum is non-negative. Example: getCvProd 30000 with a
      // net of 2000 gives 2000 - 32000 = -30000. With getCvProd 500 and a net of -1500, the max is
      // 0 and -1500 remains.
      valoreProduzioneAnnuaNetto = CalcoliUtili.getRicaviArt85ab(calcolo.
          getPosizione()) +
          CalcoliUtili.getAltriProventi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriProventi85F(calcolo.getPosizione()) +
          (CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
           CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione())) +
          (getDoubleValue("D05601") + getDoubleValue("D03101") -
           getDoubleValue("D05501") - getDoubleValue("D03001")) -
          Math.max(CalcoliUtili.getCvProd(calcolo.getPosizione()) -
                   getDoubleValue("D05501") -
                   getDoubleValue("D03001") + getDoubleValue("D05601") +
                   getDoubleValue("D03101"), 0) -
          CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      // Example: getRicaviArt85ab 180000, getAltriProventi 5000, getAltriProventi85F 1000, an
      // Ultra change of 3000, a D net of 2000, a max term of 32000, service purchases 40000 and
      // other service costs 7000 leave 110000. With a count of 2 the result is 110000 / 2000 = 55.
      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // The count is FORMULA_1 with the month weighting; only TG69U is routed here.
      valoreCalcolato = valoreProduzioneAnnuaNetto /
          ( (numeroAddetti.calcola(
          numeroAddetti.FORMULA_1,
          calcolo.getPosizione(), calcolo.getPonderazioneMesi())) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * FORMULA_6 variant of formula20_740, with the same cancellation of the D field net.
   */
  private void formula20_760() throws Exception {
    try {
      double esistenza = 0.0;
      double valoreProduzioneAnnuaNetto = 0.0;

      // The numerator is built exactly as in formula20_740, so the two models differ only in the
      // count formula.
      valoreProduzioneAnnuaNetto = CalcoliUtili.getRicaviArt85ab(calcolo.
          getPosizione()) +
          CalcoliUtili.getAltriProventi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriProventi85F(calcolo.getPosizione()) +
          (CalcoliUtili.getRimanenzeUltra(calcolo.getPosizione()) -
           CalcoliUtili.getEsistenzeUltra(calcolo.getPosizione())) +
          (getDoubleValue("D05601") + getDoubleValue("D03101") -
           getDoubleValue("D05501") - getDoubleValue("D03001")) -
          Math.max(CalcoliUtili.getCvProd(calcolo.getPosizione()) -
                   getDoubleValue("D05501") -
                   getDoubleValue("D03001") + getDoubleValue("D05601") +
                   getDoubleValue("D03101"), 0) -
          CalcoliUtili.getSpeseAcquistiServizi(calcolo.getPosizione()) -
          CalcoliUtili.getAltriCostiServizi(calcolo.getPosizione());

      NumeroAddetti numeroAddetti = NumeroAddetti.getInstance(calcolo.
          getPonderazioneMesi());
      // Example: the 110000 numerator of the formula20_740 example with a FORMULA_6 count of 2.5
      // gives 110000 / 2500 = 44.
      valoreCalcolato = valoreProduzioneAnnuaNetto /
          ( (numeroAddetti.calcola(
          numeroAddetti.FORMULA_6,
          calcolo.getPosizione(),
          calcolo.getPonderazioneMesi())) * 1000);
      if (Double.isNaN(valoreCalcolato) || Double.isInfinite(valoreCalcolato)) {
        throw new ArithmeticException();
      }
      if (valoreCalcolato < 0) {
        segno = 1;
      }
      if (valoreCalcolato < min || valoreCalcolato > max) {
        coerente = 1;
      }
    }
    catch (ArithmeticException ex) {
      valoreCalcolato = 0.0;
      calcolabile = 1;
      coerente = 1;
    }
  }

  /**
   * The same label is returned for every code and model.
   */
  public String getDescrizione() {
    return "Valore aggiunto per addetto";
  }
}
