/*
 * Turns one position's numeric fields, read by code through inherited accessors, into ordered
 * vectors of Double for a downstream calculation, and supplies a fixed list of group descriptions.
 * getAD builds a flat input vector of copied values, sums, a day-based headcount and 0/1
 * indicators. getRegressione registers several variables in a model through setValueInAlvirexModel
 * and addRegr, and returns a second vector built from the asset value, a size threshold factor and
 * territorial cluster weights. Both vectors are read by position, so the order of the addElement
 * calls is their contract. The class declares no fields, so the two methods can be called in any
 * order.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * All data access goes through inherited members (getDoubleValue, isCodFisc, getSommaUnitaLocali,
 * getModel, posizione), so this subclass supplies only the field selection and the formulas.
 */
public class CalcoloTD07B extends Calcolo {

  /**
   * Passes the table to the superclass unchanged and does nothing else; no extra setup is needed
   * before calling the methods below.
   */
  public CalcoloTD07B(Hashtable qPosition) {
    super(qPosition);
  }

  /**
   * Builds a new array on every call, in a fixed order. The code gives no key other than the
   * position, so inserting, removing or reordering an entry shifts the index of every later
   * description.
   */
  public String[] getDescrizioniGruppiOmogenei() {
    return new String[] {
        "Produttori di abiti da sposa",
        "Terzisti di piccole dimensioni operanti nella confezione di capi di maglieria prevalentemente tagliata",
        "Imprese specializzate nella fase di stampa",
        "Terzisti specializzati nelle fasi iniziali del ciclo produttivo",
        "Terzisti a ciclo completo di abbigliamento esterno con marcata esternalizzazione della produzione",
        "Produttori in conto proprio di abiti da lavoro",
        "Imprese in conto terzi specializzate nella confezione di abbigliamento esterno da uomo prevalentemente formale",
        "Grandi imprese con rilevante presenza di export che producono in conto proprio capi di abbigliamento esterno",
        "Imprese in conto proprio integrate con focalizzazione sulle fasi di ricamo e applicazioni particolari",
        "Terzisti di abbigliamento esterno di piccola dimensione",
        "Terzisti specializzati nella confezione di corsetteria",
        "Laboratori di abbigliamento esterno in tessuto con prevalente vendita a privati",
        "Produttori in conto proprio di abbigliamento esterno in tessuto con forte delocalizzazione della produzione in Italia e all'estero",
        "Imprese in conto terzi specializzate nelle fasi di lavaggio e finissaggio",
        "Produttori in conto proprio di abbigliamento esterno in tessuto con parziale esternalizzazione del ciclo produttivo ed ampi spazi espositivi",
        "Produttori in conto proprio di maglieria intima",
        "Imprese in conto terzi specializzate nella confezione di intimo per uomo",
        "Imprese in conto terzi specializzate nella produzione di maglia calata",
        "Imprese di piccola dimensione che producono in conto proprio capi di abbigliamento esterno in tessuto prevalentemente per donna",
        "Tessitori in conto terzi di piccola dimensione",
        "Imprese specializzate nella produzione di cravatte",
        "Produttori in conto proprio di abbigliamento sportivo",
        "Imprese in conto terzi specializzate nella confezione di abbigliamento esterno prevalentemente informale per donna",
        "Imprese in conto terzi specializzate nella confezione di biancheria intima e abbigliamento mare",
        "Imprese di medio grandi dimensioni che producono in conto proprio abbigliamento esterno femminile con fasi alte svolte con l'ausilio di strumenti informatici",
        "Imprese specializzate nella produzione di accessori donna",
        "Imprese in conto terzi specializzate nelle fasi di stiro e cartellinatura di capi di abbigliamento esterno",
        "Imprese in conto terzi specializzate nella produzione di sciarpe e foulard",
        "Terzisti specializzati nella fase di taglio",
        "Imprese in conto terzi specializzate nella confezione di abbigliamento formale femminile",
        "Imprese in conto terzi specializzate nella confezione di abbigliamento esterno informale prevalentemente in maglia tagliata",
        "Imprese di grandi dimensioni che producono in conto proprio capi di abbigliamento formale per uomo",
        "Produttori in conto proprio di guanti",
        "Imprese di medie dimensioni che producono in conto proprio capi di abbigliamento esterno per donna",
        "Produttori in conto proprio di pigiami, camicie da notte e vestaglie",
        "Produttori in conto proprio di costumi da bagno per donna",
        "Produttori di abbigliamento esterno in prevalenza femminile operanti sia in conto proprio che in conto terzi",
        "Imprese in conto terzi specializzate nella confezione di canottiere, t shirt, sottovesti ecc.",
        "Imprese in conto terzi specializzate nella confezione di capi da lavoro",
        "Terzisti specializzati nel ricamo",
        "Imprese in conto terzi specializzate nella modellistica",
        "Imprese in conto terzi specializzate nella confezione di jeans",
        "Imprese in conto terzi specializzate nella confezione di capi di abbigliamento sportivo",
        "Converter di abbigliamento esterno in prevalenza femminile",
        "Imprese in conto terzi specializzate nelle fasi di stiro e cartellinatura nel comparto calzetteria",
        "Produttori in conto proprio di maglieria esterna",
        "Imprese in conto terzi specializzate nella confezione di accessori unisex",
        "Imprese di medio grandi dimensioni in conto terzi specializzate nella confezione di abbigliamento esterno in tessuto",
        "Imprese in conto terzi specializzate nella confezione di capospalla e giubbotti",
        "Produttori in conto proprio di abbigliamento esterno su licenza",
        "Imprese in conto terzi specializzate nella confezione di capi di maglieria prevalentemente calata",
        "Imprese in conto terzi specializzate nella confezione di slip/boxer",
        "Imprese in conto terzi di piu' grande dimensione a ciclo integrato",
        "Produttori di abbigliamento esterno con forte delocalizzazione del ciclo produttivo",
        "Imprese in conto terzi specializzate nella confezione di abbigliamento esterno da donna",
        "Imprese in conto terzi di abbigliamento esterno con parziale esternalizzazione delle fasi centrali e finali del ciclo produttivo",
        "Produttori in conto proprio di capi di maglieria esterna con prevalente vendita a privati"
    };

  }

  /**
   * Returns one Double per step, in a fixed order, and every branch below adds exactly one
   * element. Adding, removing or moving a step therefore shifts every later position that a
   * consumer reads.
   */
  public Vector getAD() throws Exception {
    Vector vAD = new Vector();
    // The first element is a headcount: the days in A00101 to A00801 are summed and divided by
    // 312, then the counts A00901 to A01701 are added. When isCodFisc() is true, the result is
    // increased by 1. Example: A00101 = 624, A00901 = 1 and all others 0 gives 624 / 312 + 1 = 3,
    // or 4 when isCodFisc() is true.
    try {

//B001

//Addetti: giornate (A001-A008) / 312 piu' le altre quantita'
    if (!isCodFisc())
      vAD.addElement( new Double( (this.getDoubleValue("A00101") +
                                   this.getDoubleValue("A00201") +
                                   this.getDoubleValue("A00301") +
                                   this.getDoubleValue("A00401") +
                                   this.getDoubleValue("A00501") +
                                   this.getDoubleValue("A00601") +
                                   this.getDoubleValue("A00701") +
                                   this.getDoubleValue("A00801") ) / 312.0 +
                                  this.getDoubleValue("A00901") +
                                  this.getDoubleValue("A01001") +
                                  this.getDoubleValue("A01101") +
                                  this.getDoubleValue("A01201") +
                                  this.getDoubleValue("A01301") +
                                  this.getDoubleValue("A01401") +
                                  this.getDoubleValue("A01501") +
                                  this.getDoubleValue("A01601") +
                                  this.getDoubleValue("A01701")
      ));
    else
      vAD.addElement( new Double(1+(this.getDoubleValue("A00101") +
                                    this.getDoubleValue("A00201") +
                                    this.getDoubleValue("A00301") +
                                    this.getDoubleValue("A00401") +
                                    this.getDoubleValue("A00501") +
                                    this.getDoubleValue("A00601") +
                                    this.getDoubleValue("A00701") +
                                    this.getDoubleValue("A00801"))/312.0 +
                                   this.getDoubleValue("A00901") +
                                   this.getDoubleValue("A01001") +
                                   this.getDoubleValue("A01101") +
                                   this.getDoubleValue("A01201") +
                                   this.getDoubleValue("A01301") +
                                   this.getDoubleValue("A01401") +
                                   this.getDoubleValue("A01501") +
                                   this.getDoubleValue("A01601") +
                                   this.getDoubleValue("A01701")
      ));

//B002
      vAD.addElement(new Double(this.getDoubleValue("C00201")));
      // C00201 through C00501 are copied as they are, one element each, with no range check.
      vAD.addElement(new Double(this.getDoubleValue("C00301")));
      vAD.addElement(new Double(this.getDoubleValue("C00401")));

      vAD.addElement(new Double(this.getDoubleValue("C00501")));

      // Only an exact 1.0 gives the indicator 1. Any other stored value, including 2 or a
      // fraction, gives 0.
      if (this.getDoubleValue("C00601") == 1.0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0.0));

      vAD.addElement(new Double(this.getDoubleValue("C00701")));
      vAD.addElement(new Double(this.getDoubleValue("C00801")));
      vAD.addElement(new Double(this.getDoubleValue("C01101")));
      // C01801 and C01901 share one element as their sum. The next two elements split C02101 into
      // indicators: 1 or 2 sets the first, 3 or 4 sets the second, and any other value leaves both
      // at 0. For example, 3 gives 0 then 1.
      vAD.addElement(new Double(this.getDoubleValue("C01801") + this.getDoubleValue("C01901")));

      //C02101 = 1 o 2
      if (this.getDoubleValue("C02101") == 1.0 || this.getDoubleValue("C02101") == 2.0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0));

      //C02101 = 3 o 4
      if (this.getDoubleValue("C02101") == 3.0 || this.getDoubleValue("C02101") == 4.0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0));

      // One indicator covers two fields: it is 1 if either C02201 or C02301 equals exactly 1.
      if (this.getDoubleValue("C02201") == 1.0 || this.getDoubleValue("C02301") == 1.0)
        vAD.addElement(new Double(1.0));
      else
        vAD.addElement(new Double(0.0));

      // Plain copies, in this order, with C02501, C02701, C02901 and C03201 not read.
      vAD.addElement(new Double(this.getDoubleValue("C02401")));
      vAD.addElement(new Double(this.getDoubleValue("C02601")));
      vAD.addElement(new Double(this.getDoubleValue("C02801")));
      vAD.addElement(new Double(this.getDoubleValue("C03001")));
      vAD.addElement(new Double(this.getDoubleValue("C03101")));
      vAD.addElement(new Double(this.getDoubleValue("C03301")));

// B004 FASI PRODUTTIVE
      vAD.addElement(new Double(this.getDoubleValue("D00201")));
      // Three groups follow. For D00401, two flags are 1 only when it equals 100 and D01101, or
      // respectively D01201, also equals 100. A third element carries D00401 itself only when it
      // lies strictly between 0 and 100, so 60 gives 0, 0, 60 and 100 gives no value term. D00101
      // has the same two flags, a D01601 flag and the strictly-between value. D00601 has the three
      // flags but no value term.
      vAD.addElement(new Double(this.getDoubleValue("D00301")));

// Configurazioni su D00401
// Configurazione I
      if ( ( this.getDoubleValue("D00401") == 100.0) &&
           ( this.getDoubleValue("D01101") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione II
      if ( ( this.getDoubleValue("D00401") == 100.0) &&
           ( this.getDoubleValue("D01201") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione III
      if ( ( this.getDoubleValue("D00401") > 0.0) &&
           ( this.getDoubleValue("D00401") <  100.0)
          )
        vAD.addElement(new Double(this.getDoubleValue("D00401"))); else
        vAD.addElement(new Double(0.0));

// Configurazioni su D00101
// Configurazione I
      if ( ( this.getDoubleValue("D00101") == 100.0) &&
           ( this.getDoubleValue("D01101") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione II
      if ( ( this.getDoubleValue("D00101") == 100.0) &&
           ( this.getDoubleValue("D01201") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione III
      if ( ( this.getDoubleValue("D00101") == 100.0) &&
           ( this.getDoubleValue("D01601") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione IV
      if ( ( this.getDoubleValue("D00101") >  0.0 )&&
          ( this.getDoubleValue("D00101") <   100.0) )
        vAD.addElement(new Double(this.getDoubleValue("D00101"))); else
        vAD .addElement(new Double(0.0));

// Configurazioni su D00601
// Configurazione I
      if ( ( this.getDoubleValue("D00601") == 100.0) &&
           ( this.getDoubleValue("D01101") == 100.0)
          )
      vAD.addElement(new Double(1.0)); else
      vAD.addElement(new Double(0.0));
// Configurazione II
      if ( ( this.getDoubleValue("D00601") == 100.0) &&
           ( this.getDoubleValue("D01201") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));
// Configurazione III
      if ( ( this.getDoubleValue("D00601") == 100.0) &&
           ( this.getDoubleValue("D01601") == 100.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));

      // A long run of direct copies starts here. The positions follow the call order, not the
      // numeric order of the codes.
      vAD.addElement(new Double(this.getDoubleValue("D00901")));
      vAD.addElement(new Double(this.getDoubleValue("D01001")));
      vAD.addElement(new Double(this.getDoubleValue("D01701")));
      vAD.addElement(new Double(this.getDoubleValue("D01801")));
      vAD.addElement(new Double(this.getDoubleValue("D01901")));
      vAD.addElement(new Double(this.getDoubleValue("D02001")));
      vAD.addElement(new Double(this.getDoubleValue("D02101")));
      vAD.addElement(new Double(this.getDoubleValue("D02201")));
      vAD.addElement(new Double(this.getDoubleValue("D02301")));
      vAD.addElement(new Double(this.getDoubleValue("D02401")));
      vAD.addElement(new Double(this.getDoubleValue("D02501")));
      vAD.addElement(new Double(this.getDoubleValue("D02601")));
      vAD.addElement(new Double(this.getDoubleValue("D02701")));
      vAD.addElement(new Double(this.getDoubleValue("D02801")));
      vAD.addElement(new Double(this.getDoubleValue("D02901")));
      vAD.addElement(new Double(this.getDoubleValue("D03001")));
      vAD.addElement(new Double(this.getDoubleValue("D03201")));
      vAD.addElement(new Double(this.getDoubleValue("D03301")));
      vAD.addElement( new Double(this.getDoubleValue("D03401")));
      vAD.addElement( new Double(this.getDoubleValue("D03501")));
      vAD.addElement( new Double(this.getDoubleValue("D03601")));
      vAD.addElement( new Double(this.getDoubleValue("D03701")));
      vAD.addElement( new Double(this.getDoubleValue("D03801")));
      vAD.addElement( new Double(this.getDoubleValue("D03901")));
      vAD.addElement( new Double(this.getDoubleValue("D04101")));
      vAD.addElement( new Double(this.getDoubleValue("D04301")));
      vAD.addElement( new Double(this.getDoubleValue("D04401")));
      vAD.addElement( new Double(this.getDoubleValue("D04501")));
      vAD.addElement( new Double(this.getDoubleValue("D04601")));
      vAD.addElement( new Double(this.getDoubleValue("D04701")));
      // Fields ending in 02 are appended after the 01 run. Those ending in 02 that sit next to a
      // 01 code, from D04901 onward, are interleaved with it, so the pairs keep their relative
      // order.
      vAD.addElement( new Double(this.getDoubleValue("D01702")));
      vAD.addElement( new Double(this.getDoubleValue("D01902")));
      vAD.addElement( new Double(this.getDoubleValue("D02002")));
      vAD.addElement( new Double(this.getDoubleValue("D02102")));
      vAD.addElement( new Double(this.getDoubleValue("D02202")));
      vAD.addElement( new Double(this.getDoubleValue("D02302")));
      vAD.addElement( new Double(this.getDoubleValue("D02402")));
      vAD.addElement( new Double(this.getDoubleValue("D02502")));
      vAD.addElement( new Double(this.getDoubleValue("D02602")));
      vAD.addElement( new Double(this.getDoubleValue("D02802")));
      vAD.addElement( new Double(this.getDoubleValue("D02902")));
      vAD.addElement( new Double(this.getDoubleValue("D04901")));
      vAD.addElement( new Double(this.getDoubleValue("D04902")));
      vAD.addElement( new Double(this.getDoubleValue("D05001")));
      vAD.addElement( new Double(this.getDoubleValue("D05002")));
      vAD.addElement( new Double(this.getDoubleValue("D05101")));
      vAD.addElement( new Double(this.getDoubleValue("D05102")));
      vAD.addElement( new Double(this.getDoubleValue("D05201")));
      vAD.addElement( new Double(this.getDoubleValue("D05202")));
      vAD.addElement( new Double(this.getDoubleValue("D05301")));
      vAD.addElement( new Double(this.getDoubleValue("D05302")));
      vAD.addElement( new Double(this.getDoubleValue("D05401")));
      vAD.addElement( new Double(this.getDoubleValue("D05402")));
      vAD.addElement( new Double(this.getDoubleValue("D05501")));
      vAD.addElement( new Double(this.getDoubleValue("D05502")));
      vAD.addElement( new Double(this.getDoubleValue("D05503")));
      vAD.addElement( new Double(this.getDoubleValue("D05601")));
      vAD.addElement( new Double(this.getDoubleValue("D05602")));
      vAD.addElement( new Double(this.getDoubleValue("D05603")));
      vAD.addElement( new Double(this.getDoubleValue("D05701")));
      vAD.addElement( new Double(this.getDoubleValue("D05702")));
      vAD.addElement( new Double(this.getDoubleValue("D05801")));
      vAD.addElement( new Double(this.getDoubleValue("D05802")));
      vAD.addElement( new Double(this.getDoubleValue("D05901")));
      vAD.addElement( new Double(this.getDoubleValue("D05902")));
      vAD.addElement( new Double(this.getDoubleValue("D05903")));
      vAD.addElement( new Double(this.getDoubleValue("D06002")));
      vAD.addElement( new Double(this.getDoubleValue("D06102")));
      vAD.addElement( new Double(this.getDoubleValue("D06202")));
      vAD.addElement( new Double(this.getDoubleValue("D06501")));
      vAD.addElement( new Double(this.getDoubleValue("D06502")));
      vAD.addElement( new Double(this.getDoubleValue("D06601")));
      vAD.addElement( new Double(this.getDoubleValue("D06602")));
      vAD.addElement( new Double(this.getDoubleValue("D06701")));
      // After this copy come four indicators, each 1 when any of its listed fields equals exactly
      // 1. The first covers the D04903 to D05403 codes, the second the D05703 to D06503 codes, the
      // third D06603 or D06703, and the fourth D06604 or D06704.
      vAD.addElement( new Double(this.getDoubleValue("D06702")));

// Configurazione I
      if ( ( this.getDoubleValue("D04903") == 1.0) ||
           ( this.getDoubleValue("D05003") == 1.0) ||
           ( this.getDoubleValue("D05103") == 1.0) ||
           ( this.getDoubleValue("D05203") == 1.0) ||
           ( this.getDoubleValue("D05303") == 1.0) ||
           ( this.getDoubleValue("D05403") == 1.0)
          )
        vAD.addElement( new Double(1.0)); else
        vAD.addElement( new Double(0.0));

// Configurazione II
      if ( ( this.getDoubleValue("D05703") == 1.0) ||
           ( this.getDoubleValue("D05803") == 1.0) ||
           ( this.getDoubleValue("D06003") == 1.0) ||
           ( this.getDoubleValue("D06103") == 1.0) ||
           ( this.getDoubleValue("D06203") == 1.0) ||
           ( this.getDoubleValue("D06503") == 1.0)
          )
        vAD.addElement( new Double(1.0)); else
        vAD.addElement( new Double(0.0));

// Configurazione III
      if ( ( this.getDoubleValue("D06603") == 1.0) ||
           ( this.getDoubleValue("D06703") == 1.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));

// Configurazione IV
      if ( ( this.getDoubleValue("D06604") == 1.0) ||
           ( this.getDoubleValue("D06704") == 1.0)
          )
        vAD.addElement(new Double(1.0)); else
        vAD.addElement(new Double(0.0));

      // These copies are not in numeric order: D07501 is appended before D07401, and that position
      // is what consumers read.
      vAD.addElement( new Double(this.getDoubleValue("D06801")));
      vAD.addElement(new Double(this.getDoubleValue("D06901")));
      vAD.addElement(new Double(this.getDoubleValue("D07001")));
      vAD.addElement(new Double(this.getDoubleValue("D07201")));
      vAD.addElement(new Double(this.getDoubleValue("D07501")));
      vAD.addElement(new Double(this.getDoubleValue("D07401")));
      vAD.addElement(new Double(this.getDoubleValue("D07701")));
// B005
      vAD.addElement(new Double(this.getDoubleValue("E00101")));
      vAD.addElement(new Double(this.getDoubleValue("E00201")));
      vAD.addElement(new Double(this.getDoubleValue("E00301")));
      vAD.addElement(new Double(this.getDoubleValue("E00401")));
      vAD.addElement(new Double(this.getDoubleValue("E00501")));
      vAD.addElement(new Double(this.getDoubleValue("E00601")));
      // E00701 and E00801 are summed into one element. E00901, E01001 and several other E codes
      // are not read at all.
      vAD.addElement(new Double(this.getDoubleValue("E00701") +
                                this.getDoubleValue("E00801")));
      vAD.addElement( new Double(this.getDoubleValue("E01101")));
      vAD.addElement( new Double(this.getDoubleValue("E01201")));
      vAD.addElement( new Double(this.getDoubleValue("E01301")));
      vAD.addElement( new Double(this.getDoubleValue("E01401")));
      vAD.addElement( new Double(this.getDoubleValue("E01501")));
      vAD.addElement( new Double(this.getDoubleValue("E01601")));
      vAD.addElement( new Double(this.getDoubleValue("E01701")));
      vAD.addElement( new Double(this.getDoubleValue("E01801")));
      vAD.addElement( new Double(this.getDoubleValue("E01901")));
      vAD.addElement( new Double(this.getDoubleValue("E02201")));
      vAD.addElement( new Double(this.getDoubleValue("E02301")));
      vAD.addElement( new Double(this.getDoubleValue("E02601")));
      vAD.addElement( new Double(this.getDoubleValue("E03201")));
      vAD.addElement( new Double(this.getDoubleValue("E03601")));
// Unita' locali
      vAD.addElement(new Double(this.getSommaUnitaLocali("B00301")));
      // Each of these elements comes from getSommaUnitaLocali for one B field, so the value is
      // whatever that inherited aggregation returns, not a single field read.
      vAD.addElement(new Double(this.getSommaUnitaLocali("B00401")));
      vAD.addElement(new Double(this.getSommaUnitaLocali("B00501")));
      vAD.addElement(new Double(this.getSommaUnitaLocali("B00601")));
      vAD.addElement(new Double(this.getSommaUnitaLocali("B00701")));

    } catch (Exception exc) {
      // A failure is logged and rethrown, so the caller never receives a shorter vector.
      MetodiUtili.logEccezioni(exc);
      throw exc;
    }

    // The vector is returned only when every step has succeeded, so its length is the same for
    // every input.
    return vAD;
  }

  /**
   * This method produces two outputs: the returned vector, and the values registered through
   * setValueInAlvirexModel and addRegr. Var1 and Beni are only registered. SpeseLavDip, CvProd,
   * SpeseAcqSer, SociNewPerc, ColNew and SociFamPerc go to both.
   */
  public Vector getRegressione() throws Exception {
    // Elements are appended in a fixed sequence: the six model-linked values, the scaled asset
    // value, six power terms, the threshold-scaled power terms and four cluster terms.
    Vector vDV = new Vector();
    try {

      // The cluster terms at the end read vClusters[6], [7] and [8], so this array must have at
      // least nine entries. A shorter one throws inside the try, and that is logged and rethrown.
      double vClusters[] = getClustersTerritoriali("abbigl.txt",
          new String[] {
          "B00401", "B00501", "B00601", "B00701"
    },
    false, false);

  // The cluster weights are looked up for the same four B fields that later count the filled local
  // units. They are passed to impostaTerrPonderata before any model value is set.
  impostaTerrPonderata(vClusters);

  //Fattore di riduzione sotto le soglie X00401 / X00301
  double largeOme = 1.0;
      // Both conditions are strict comparisons. Only when D07501 is below X00401 and the revenue
      // from getRicaviArt85ab is below X00301 does the factor drop below 1. Example: D07501 = 6
      // and X00401 = 12 give 0.5. If either value is at or above its threshold, the factor stays
      // 1.
      if (getDoubleValue("D07501") < getDoubleValue("X00401") &&
      CalcoliUtili.getRicaviArt85ab(this.posizione) < getDoubleValue("X00301")) {
    // The factor scales the asset value, its plain power terms and the cluster terms. The
    // threshold-scaled power terms further down do not use it.
    largeOme = (getDoubleValue("D07501") /getDoubleValue("X00401"));
  }

  // D07501 is used unscaled, both as Var1 and as the numerator of Ba below.
  double largeVar = getDoubleValue("D07501");

  //Var1
  setValueInAlvirexModel("Var1", largeVar);
  // Every registered variable follows the same order: set the value in the model, then pass
  // getModel for the same name to addRegr. Each name must match in both calls.
  addRegr(this.getModel("Var1"));

  //Ba
  double valBeniStrum = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM", this.posizione);

  // Ba relates D07501 to the asset value. Example: D07501 = 150 and an asset value of 500 give 150
  // * 1000 / 500 = 300. With no positive asset value, Ba stays 0, but every power term is then 0
  // as well.
  double Ba = 0.0;
  if (valBeniStrum > 0) Ba = (largeVar * 1000.0 / valBeniStrum);

  //UL compilate
  double iUC1UC2UC3 = this.getUnitaLocaliCompilate(new String[] { "B00401", "B00501", "B00601", "B00701" });

  //SpeseLavDip
  double speseLavDip = CalcoliUtili.calcolaAbbattimentoF12(this.posizione);

  // speseLavDip is computed once here. The same value is registered now and appended to the vector
  // after CvProd.
  setValueInAlvirexModel("SpeseLavDip", speseLavDip);
  addRegr(this.getModel("SpeseLavDip"));

  //BeniStr
  double beniStr = valBeniStrum * largeOme;

  // The scaled asset value is registered under the name Beni and is also appended to the vector
  // later, right after the SociFamPerc value.
  setValueInAlvirexModel("Beni", beniStr);
  addRegr(this.getModel("Beni"));

  //CvProd
  vDV.addElement(new Double(CalcoliUtili.getCvProdCond(this.posizione)));

  // getCvProdCond is called twice with the same argument: once for the vector element appended
  // just above, and once for the model value.
  setValueInAlvirexModel("CvProd", CalcoliUtili.getCvProdCond(this.posizione));
  addRegr(this.getModel("CvProd"));

  //SpeseLavDip
  vDV.addElement(new Double(speseLavDip));

  //Spese Acquisto di servizi
  vDV.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(this.posizione)));

  // As with CvProd, the service-purchase value is computed twice, first for the vector and then
  // for the model.
  setValueInAlvirexModel("SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi(this.posizione));
  addRegr(this.getModel("SpeseAcqSer"));

  //Soci New
  vDV.addElement(new Double(getSociNew(1)));

  // getSociNew, getColNew and getSociFam are each called with 1, once for the vector and once for
  // the model.
  setValueInAlvirexModel("SociNewPerc", getSociNew(1));
  addRegr(this.getModel("SociNewPerc"));

  //ColNew
  vDV.addElement(new Double(getColNew(1)));

  setValueInAlvirexModel("ColNew", getColNew(1));
  addRegr(this.getModel("ColNew"));

  //Soci Familiari
  vDV.addElement(new Double(getSociFam(1)));

  setValueInAlvirexModel("SociFamPerc", getSociFam(1));
  addRegr(this.getModel("SociFamPerc"));

  //Beni str.
  vDV.addElement(new Double(beniStr));

  //Beni str.^ 0.4
  double pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.4) : 0.0;
  // A non-positive asset value yields 0 instead of calling Math.pow, which would return NaN for a
  // negative base with a fractional exponent. Example: an asset value of 10000 and a factor of 0.5
  // give 10000^0.4 * 0.5 ≈ 39.8.
  vDV.addElement(new Double(pow * largeOme));

  //Beni str.^ 0.5
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  vDV.addElement(new Double(pow * largeOme));

  //Beni str.^ 0.6
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  vDV.addElement(new Double(pow * largeOme));

  //Beni str.^ 0.7
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  vDV.addElement(new Double(pow * largeOme));

  //Beni str.^ 0.8
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.8) : 0.0;
  vDV.addElement(new Double(pow * largeOme));

  //Beni str.^ 0.9
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.9) : 0.0;
  vDV.addElement(new Double(pow * largeOme));

  //p0.8<300
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.8) : 0.0;
  // Each threshold term grows in proportion to Ba up to its threshold and then stays at the full
  // power, so the two branches meet at Ba equal to the threshold. Example: an asset value of 10000
  // and Ba = 150 give 10000^0.8 * 150 / 300 ≈ 792.4.
  if (Ba < 300)
      vDV.addElement(new Double(pow * (Ba / 300)));
  else
    vDV.addElement(new Double(pow));

  //p4<400
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  // The remaining threshold terms repeat this pattern with other exponents (0.4 to 0.7) and
  // thresholds (400 to 1200). Each recomputes pow before its test.
  if (Ba < 400)
    vDV.addElement(new Double(pow * (Ba / 400)));
  else
    vDV.addElement(new Double(pow));

  //p6<400
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 400)
    vDV.addElement(new Double(pow * (Ba / 400)));
  else
    vDV.addElement(new Double(pow));

  //p7<400
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  if (Ba < 400)
    vDV.addElement(new Double(pow * (Ba / 400)));
  else
    vDV.addElement(new Double(pow));

  //p3<500
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.4) : 0.0;
  if (Ba < 500)
    vDV.addElement(new Double(pow * (Ba / 500)));
  else
    vDV.addElement(new Double(pow));

  //p4<500
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  if (Ba < 500)
    vDV.addElement(new Double(pow * (Ba / 500)));
  else
    vDV.addElement(new Double(pow));

  //p6<500
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 500)
    vDV.addElement(new Double(pow * (Ba / 500)));
  else
    vDV.addElement(new Double(pow));

  //p7<500
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  if (Ba < 500)
    vDV.addElement(new Double(pow * (Ba / 500)));
  else
    vDV.addElement(new Double(pow));

  //p4<600
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  // Thresholds 600 and 700 follow. As in all threshold terms, largeOme is not applied, so a small
  // position below X00401 is scaled only through Ba.
  if (Ba < 600)
    vDV.addElement(new Double(pow * (Ba / 600)));
  else
    vDV.addElement(new Double(pow));

  //p6<600
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 600)
    vDV.addElement(new Double(pow * (Ba / 600)));
  else
    vDV.addElement(new Double(pow));

  //p7<600
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  if (Ba < 600)
    vDV.addElement(new Double(pow * (Ba / 600)));

  else
    vDV.addElement(new Double(pow));

  //p3<700
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.4) : 0.0;
  if (Ba < 700)
    vDV.addElement(new Double(pow * (Ba / 700)));

  else
    vDV.addElement(new Double(pow));

  //p4<700
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  if (Ba < 700)
    vDV.addElement(new Double(pow * (Ba / 700)));

  else
    vDV.addElement(new Double(pow));

  //p6<700
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 700)
    vDV.addElement(new Double(pow * (Ba / 700)));

  else
    vDV.addElement(new Double(pow));

  //p7<700
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  if (Ba < 700)
    vDV.addElement(new Double(pow * (Ba / 700)));

  else
    vDV.addElement(new Double(pow));

  //p4<800
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  // At 800 and 900 the exponents are reduced to the 0.5, 0.6 and 0.7 set, then to 0.5 alone for
  // 900.
  if (Ba < 800)
    vDV.addElement(new Double(pow * (Ba / 800)));
  else
    vDV.addElement(new Double(pow));

  //p6<800
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 800)
    vDV.addElement(new Double(pow * (Ba / 800)));
  else
    vDV.addElement(new Double(pow));

  //p7<800
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
  if (Ba < 800)
    vDV.addElement(new Double(pow * (Ba / 800)));

  else
    vDV.addElement(new Double(pow));

  //p4<900
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  if (Ba < 900)
    vDV.addElement(new Double(pow * (Ba / 900)));

  else
    vDV.addElement(new Double(pow));

  //p4<1000
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  if (Ba < 1000)
    vDV.addElement(new Double(pow * (Ba / 1000)));

  else
    vDV.addElement(new Double(pow));

  //p6<1000
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
  if (Ba < 1000)
    vDV.addElement(new Double(pow * (Ba / 1000)));

  else
    vDV.addElement(new Double(pow));

  //p4<1200
  pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.5) : 0.0;
  // After this block, pow still holds the 0.5 power. The first two cluster terms below reuse it
  // without recomputing, so changing this exponent changes them too.
  if (Ba < 1200)
    vDV.addElement(new Double(pow * (Ba / 1200)));

  else
    vDV.addElement(new Double(pow));

    //Cluster[6] * Beni str.^ 0.5
    vDV.addElement(new Double( (iUC1UC2UC3 != 0) ? vClusters[6] * pow / iUC1UC2UC3 : 0.0) * largeOme);

    //(Cluster[6] + Cluster[7] + Cluster[8]) * Beni str.^ 0.5
    vDV.addElement(new Double( (iUC1UC2UC3 != 0) ? (vClusters[6] + vClusters[7] + vClusters[8]) * pow / iUC1UC2UC3 : 0.0) * largeOme);

    //(Cluster[6] + Cluster[7] + Cluster[8]) * Beni str.^ 0.6
    pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.6) : 0.0;
    // The cluster terms divide by the count of filled local units. When that count is 0, the term
    // is 0 instead. Example: clusters 6, 7 and 8 summing to 2, pow = 100, 4 units and a factor of
    // 0.5 give 2 * 100 / 4 * 0.5 = 25.
    vDV.addElement(new Double( (iUC1UC2UC3 != 0) ? (vClusters[6] + vClusters[7] + vClusters[8]) * pow / iUC1UC2UC3 : 0.0) * largeOme);

    //(Cluster[6] + Cluster[7] + Cluster[8]) * Beni str.^ 0.7
    pow = (valBeniStrum > 0) ? Math.pow(valBeniStrum, 0.7) : 0.0;
    // pow is recomputed at the 0.7 power for this last cluster term. As in the others, the factor
    // multiplies the result of the division.
    vDV.addElement(new Double( (iUC1UC2UC3 != 0) ? (vClusters[6] + vClusters[7] + vClusters[8]) * pow / iUC1UC2UC3 : 0.0) * largeOme);
    } catch (Exception exc) {
  // As in getAD, a failure is logged and rethrown, while the model values already set remain set.
  MetodiUtili.logEccezioni(exc);
  // Rethrowing keeps a caller from using a partial vector. Any addRegr calls made before the
  // failure are not undone.
  throw exc;
    }

    // Every branch above appends one element, so the returned vector always has the same length
    // and order.
    return vDV;
  }

}
