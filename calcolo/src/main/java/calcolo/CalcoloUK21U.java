/*
 * Builds the numeric inputs for the UK21U model from the declared values held by the Calcolo
 * superclass. getDescrizioniGruppiOmogenei lists the texts of the fourteen groups. getAD fills a
 * vector with one Double per group-analysis variable. getRegressione fills a vector with
 * regression variables whose set depends on tipoReddito, and it also registers some named values
 * through setValueInAlvirexModel/addRegr. getRegressione also stores a cluster result in the
 * inherited field terrCoerenza. Neither vector carries names, so the order of the addElement calls
 * fixes where each variable sits.
 */
package calcolo;

import common.CalcoliUtili;
import common.IConstMotore;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Titolo: Studi di settore
 * Descrizione: Modelli UK21U
 *
 */
public class CalcoloUK21U extends Calcolo {

  //costruttore della classe
  public CalcoloUK21U(Hashtable dati) {
    super(dati);
  }

  //restituisce l'array delle descrizioni dei gruppi omogenei
  public String[] getDescrizioniGruppiOmogenei() {

    // The trailing tags mark position 0 as GR01 and position 1 as GR02, so element i is group i+1;
    // the order must stay aligned with the group numbering.
    String desc[] =    {"Studi odontoiatrici specializzati in ortodonzia",  //GR01
                        "Studi odontoiatrici specializzati in protesi",     //GR02
                        "Studi odontoiatrici con attivita' di implantologia, parodontologia e chirurgia orale",
                        "Studi odontoiatrici con fabbricazione in proprio di protesi dentarie",
                        "Studi odontoiatrici specializzati in ortodonzia con fabbricazione in proprio di protesi dentarie",
                        "Studi odontoiatrici specializzati in protesi con fabbricazione in proprio di protesi dentarie",
                        "Studi odontoiatrici che espletano attivita' in convenzione con il Sistema Sanitario Nazionale",
                        "Odontoiatri che operano prevalentemente per strutture sanitarie private",
                        "Studi odontoiatrici di piccole dimensioni",
                        "Studi odontoiatrici di grandi dimensioni",
                        "Professionisti che dispongono di piu' di uno studio odontoiatrico con una struttura di piccole dimensioni",
                        "Professionisti titolari di piu' di uno studio odontoiatrico di piu' ampia struttura",
                        "Odontoiatri che dispongono di uno studio in condivisione con altri professionisti",
                        "Odontoiatri che collaborano per studi e/o strutture odontoiatriche"
     };

    // A fresh array is built on every call, so a caller that changes it does not affect later
    // calls.
    return desc;
  }

  public Vector getAD() throws Exception {
   Vector vett = new Vector();
   try{
    // unita is the count returned for field B00501 across the local units. Each block below covers
    // every value of unita, so each block adds exactly one element and the vector length never
    // depends on unita.
    double unita = getUnitaLocaliCompilate(new String[]{"B00501"});
    /***Numero addetti con una sola unita' locale***/
    NumeroAddetti numAddetti = NumeroAddetti.getInstance(1.0);
    // For one unit, the first element comes from the NumeroAddetti formula chosen by isCodFisc,
    // otherwise it is 0. The next block fills the multi-unit slot instead. For example, with
    // isCodFisc, A00101=156, A00201=0, A00301=1 and A00602..A00902 summing to 50, it gives
    // 1+0.5+1+0.5 = 3.
    if(unita == 1 && isCodFisc())
      vett.addElement(new Double(numAddetti.calcola(numAddetti.FORMULA_5, getPosizione() )));
    else if(unita == 1 && !isCodFisc())
      vett.addElement(new Double(numAddetti.calcola(numAddetti.FORMULA_10, getPosizione() )));
    else if (unita != 1)
      vett.addElement(new Double(0));

    /***Numero addetti con piu' unita' locali***/
    if(unita > 1 && isCodFisc())
      vett.addElement(new Double(1 +
                          (getDoubleValue("A00101") + getDoubleValue("A00201"))/312 +
                          getDoubleValue("A00301") +
                          (getDoubleValue("A00602") + getDoubleValue("A00702") +
                          getDoubleValue("A00802") + getDoubleValue("A00902"))/100  ));
    else
    if(unita > 1 && !isCodFisc())
      vett.addElement(new Double((getDoubleValue("A00101") + getDoubleValue("A00201"))/312+
                        getDoubleValue("A00301") +
                        (getDoubleValue("A00702") + getDoubleValue("A00802") + getDoubleValue("A00902") +
                        getDoubleValue("A01002") + getDoubleValue("A01102"))/100 +
                        getDoubleValue("A01201") ));
    else
    if(unita <= 1)
      vett.addElement(new Double(0));

    // A00501 goes into the single-unit slot or the multi-unit slot, and the other slot gets 0.
    // With unita=2 this block adds 0 and the next adds A00501.
    if(unita == 1)
      vett.addElement(new Double(getDoubleValue("A00501")));
    else
      vett.addElement(new Double(0));
    if(unita > 1)
      vett.addElement(new Double(getDoubleValue("A00501")));
    else
      vett.addElement(new Double(0));

    // For one unit the maximum over the units is taken, and for several units the sum; the unused
    // slot is 0.
    if(unita == 1)
      vett.addElement(new Double(getMaxUnitaLocali("B00501", "B00501")));
    else
      vett.addElement(new Double(0));
    if(unita > 1)
      vett.addElement(new Double(getSommaUnitaLocali("B00501")));
    else
      vett.addElement(new Double(0));

    // E00501 is split between two slots the same way as A00501 above.
    if(unita == 1)
      vett.addElement(new Double(getDoubleValue("E00501")));
    else
      vett.addElement(new Double(0));
    if(unita > 1)
      vett.addElement(new Double(getDoubleValue("E00501")));
    else
      vett.addElement(new Double(0));

    // Summed over all units whatever unita is, so this slot is filled in both cases.
    vett.addElement(new Double(getSommaUnitaLocali("B00701")));

    vett.addElement(new Double(getDoubleValue("D00101")));

    // A flag that is 1 only when D00201 is 1 and D00101, D00301, D00401 and D00501 are all 0; any
    // other mix gives 0.
    if(getDoubleValue("D00101") == 0 && getDoubleValue("D00201") == 1 && getDoubleValue("D00301") == 0 &&
       getDoubleValue("D00401") == 0 && getDoubleValue("D00501") == 0)
      vett.addElement(new Double(1));
    else
      vett.addElement(new Double(0));

    // The same exclusive flag, here for D00301 alone being 1.
    if(getDoubleValue("D00101") == 0 && getDoubleValue("D00201") == 0 && getDoubleValue("D00301") == 1 &&
       getDoubleValue("D00401") == 0 && getDoubleValue("D00501") == 0)
      vett.addElement(new Double(1));
    else
      vett.addElement(new Double(0));

    vett.addElement(new Double(getDoubleValue("D00601")));

    vett.addElement(new Double(getDoubleValue("D00701")));

    // Three D fields summed into one variable.
    vett.addElement(new Double(getDoubleValue("D00901")+
                               getDoubleValue("D01001")+
                               getDoubleValue("D01201")));

    vett.addElement(new Double(getDoubleValue("D02101")));

    vett.addElement(new Double(getDoubleValue("D02301") ));

    // Six D fields summed into a single variable.
    vett.addElement(new Double(getDoubleValue("D02201")+
                               getDoubleValue("D02401")+
                               getDoubleValue("D02501")+
                               getDoubleValue("D02601")+
                               getDoubleValue("D02701")+
                               getDoubleValue("D02801")));
    // Unlike the neighbouring fields, these two use column suffix 02.
    vett.addElement(new Double(getDoubleValue("D03002")+
                               getDoubleValue("D03502")));
    vett.addElement(new Double(getDoubleValue("D04401")+
                               getDoubleValue("D04501")));

   }catch(Exception ex){MetodiUtili.logEccezioni(ex); throw ex;}
   // If an exception is thrown partway, it is logged and rethrown.
   return vett;
  }

  //restituisce il vettore con le variabili di regressione
  public Vector getRegressione() throws Exception {
    Vector vett = new Vector();
    // ad stays 0 unless isCodFisc is true, so every seniority variable below is 0 in that case.
    double ad = 0;
    Double dato = null;

    try{
        // Utilizzo la stessa variabile per il calcolo
        // della coerenza territoriale e per lo scostamento territoriale
        String[] nomiCampi = new String[]{"B00101"};
        // Besides the returned vector, this stores the cluster result in the inherited field
        // terrCoerenza.
        terrCoerenza = getCluster( "sgprovtr.txt", nomiCampi,true, true, 2, 5);
        // Only the first element of the returned array is used; diffProv multiplies the variables
        // marked as weighted by the provincial differential.
        double diffProv = getDifferenzialiProvincialiQuadroMultiplo(IConstMotore.FILE_DIFFERENZIALI_PROVINCIALI_UK21U,
                                                                    "B00101",nomiCampi)[0];

        // ppf scales almost every variable below. With D02101=25, ppf = 0.75; with D02101=100, ppf
        // = 0 and every scaled variable becomes 0.
        double ppf = (100 - getDoubleValue("D02101")) / 100;
        // anzianita' professionale
        if (isCodFisc()) {
          // The larger of the two years is subtracted, then AnnoInter; the check below floors a
          // negative result at 0.
          ad =2006-Math.max(getDoubleValue("AnnoIscriz"), getDoubleValue("AnnoInizioAtt"))
              -getDoubleValue("AnnoInter");
              if (ad<0)
                  ad = 0;
        }

        // Each per-unit ratio is capped (40 and 45) and divided by its cap, so nonnegative inputs
        // give a factor in [0,1]. Example: D05101=20, D05201=45, A00501=1 gives 0.5*1 = 0.5. If
        // A00501 is 0 the division is not finite, which is why the only use of ppfc checks A00501
        // == 0 first.
        double ppfc = Math.min(40,getDoubleValue("D05101")/ getDoubleValue("A00501"))/40
                        * (Math.min(45,getDoubleValue("D05201")/ getDoubleValue("A00501"))/45);
          // The same capped product without dividing by A00501. For example, D05101=80 is capped
          // at 40, which gives a factor of 1.
          double ppfCosto = Math.min(40,getDoubleValue("D05101"))/40
                            *(Math.min(45,getDoubleValue("D05201"))/45);


    //regressione impresa
    if(tipoReddito == 1) {
      //calcolo di tutte le variabili di regressione
        setValueInAlvirexModel("CvProd",CalcoliUtili.getCvProdCond(getPosizione()));
        // Each value is stored in the model under its name first, so getModel returns that entry
        // for addRegr.
        addRegr(getModel("CvProd"));

        setValueInAlvirexModel("CostoProdSer",CalcoliUtili.getCostoProduzioneServizi(getPosizione()));
        addRegr(getModel("CostoProdSer"));

        setValueInAlvirexModel("SpeseAcqSer",CalcoliUtili.getSpeseAcquistiServizi(getPosizione()));
        addRegr(getModel("SpeseAcqSer"));

  	    setValueInAlvirexModel("SpeseLavDip",CalcoliUtili.calcolaAbbattimentoF12(getPosizione()));
        addRegr(getModel("SpeseLavDip"));

  	    setValueInAlvirexModel("Beni",CalcoliUtili.getStock(getPosizione()));
        addRegr(getModel("Beni"));

        // If (A01002+A01102)*ppf is 0, only the A00602..A00902 part is used. Otherwise max(0, that
        // amount/100 - 1) is added to it. Example: a sum of 200 with ppf=1 gives 2-1 = 1 plus the
        // A00602..A00902 part/100.
        if( (getDoubleValue("A01002")+getDoubleValue("A01102")) * ppf == 0)
          vett.addElement(new Double( (getDoubleValue("A00602")+getDoubleValue("A00702")+
    	                              getDoubleValue("A00802")+getDoubleValue("A00902")) * ppf/100));
        else
          vett.addElement(new Double (Math.max(0,(getDoubleValue("A01002")+getDoubleValue("A01102")) * ppf /100 -1) +
    	                            (getDoubleValue("A00602")+getDoubleValue("A00702")+
        	                         getDoubleValue("A00802")+getDoubleValue("A00902")) * ppf/100) ) ;

       //Beni Ammortizzabili, al netto degli strumenti professionali in locazione e leasing
       if (Math.max(CalcoliUtili.getStock(getPosizione()) -  getDoubleValue("X00201") -
    	            0.5 * getDoubleValue("X00101"), 0)
    	            - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione) > 0 )
        vett.addElement(new Double(Math.sqrt((Math.max(CalcoliUtili.getStock(getPosizione()) -
                                                        getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101"), 0)
                                                        - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione) ) * ppf )));
       else
         vett.addElement(new Double(0));

       // This is the net asset amount from the square-root term above, unrooted and floored at 0.
       // The guard above keeps Math.sqrt from receiving a negative net amount.
       vett.addElement(new Double(Math.max(Math.max(CalcoliUtili.getStock(getPosizione()) -
            getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101"), 0)
            - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione), 0) * ppf ));

       // Cost of goods plus service costs net of X00301 and of 30% of the unit sums of B00301 and
       // B00401 less X00301. Only the excess over D04001+D04101+D04401+D04501 is kept, times ppf;
       // otherwise the slot is 0.
       if ( CalcoliUtili.getEsistenzeNonUltra(getPosizione())
             + CalcoliUtili.getAcquisti(getPosizione())
             - CalcoliUtili.getRimanenzeNonUltra(getPosizione())
             + Math.max(CalcoliUtili.getCostoProduzioneServizi(getPosizione())
              - getDoubleValue("X00301")
              - 0.3*(getSommaUnitaLocali("B00301")+getSommaUnitaLocali("B00401") - getDoubleValue("X00301")), 0)
              > getDoubleValue("D04001")+getDoubleValue("D04101")+
               getDoubleValue("D04401")+getDoubleValue("D04501") )
         vett.addElement (new Double ( (CalcoliUtili.getEsistenzeNonUltra(getPosizione())
                                               + CalcoliUtili.getAcquisti(getPosizione())
                                               - CalcoliUtili.getRimanenzeNonUltra(getPosizione())
                                               + Math.max(CalcoliUtili.getCostoProduzioneServizi(getPosizione())
                                                 -getDoubleValue("X00301") - 0.3*(getSommaUnitaLocali("B00301")+
                                                    getSommaUnitaLocali("B00401") - getDoubleValue("X00301")), 0)
                                                 - (getDoubleValue("D04001")+getDoubleValue("D04101")
                                                    +getDoubleValue("D04401")+getDoubleValue("D04501"))) * ppf) );
       else
         vett.addElement (new Double (0));

       // Same cost total, but only D04101 is subtracted, so this excess is never smaller than the
       // one above.
       if ( CalcoliUtili.getEsistenzeNonUltra(getPosizione())
             + CalcoliUtili.getAcquisti(getPosizione())
             - CalcoliUtili.getRimanenzeNonUltra(getPosizione())
             + Math.max(CalcoliUtili.getCostoProduzioneServizi(getPosizione())
              - getDoubleValue("X00301")
              - 0.3*(getSommaUnitaLocali("B00301")+getSommaUnitaLocali("B00401") - getDoubleValue("X00301")), 0)
              > getDoubleValue("D04101") )
           vett.addElement (new Double ( ( CalcoliUtili.getEsistenzeNonUltra(getPosizione())
                                               + CalcoliUtili.getAcquisti(getPosizione())
                                               - CalcoliUtili.getRimanenzeNonUltra(getPosizione())
                                               + Math.max(CalcoliUtili.getCostoProduzioneServizi(getPosizione())
           - getDoubleValue("X00301")
            - 0.3*(getSommaUnitaLocali("B00301")+getSommaUnitaLocali("B00401") - getDoubleValue("X00301")), 0)
            - getDoubleValue("D04101")) * ppf) );
       else
           vett.addElement (new Double (0));


   vett.addElement(new Double(CalcoliUtili.getSpeseLavDip(getPosizione()) * ppf));
   vett.addElement(new Double(CalcoliUtili.getSpeseAcquistiServizi(getPosizione())*ppf ));
   vett.addElement(new Double(CalcoliUtili.getAltriCostiServizi(getPosizione())*ppf ));
   vett.addElement(new Double((CalcoliUtili.getSpeseAcquistiServizi(getPosizione()) +
                                               CalcoliUtili.getAltriCostiServizi(getPosizione()) ) * ppf ));
   vett.addElement(new Double( (CalcoliUtili.getSpeseLavDip(getPosizione()) +
                      CalcoliUtili.getSpeseAcquistiServizi(getPosizione()) +
                      CalcoliUtili.getAltriCostiServizi(getPosizione()) ) * ppf) );
   // D04001 alone, the D04401+D04501 pair, then all three together.
   vett.addElement(new Double(getDoubleValue("D04001")*ppf));
   vett.addElement(new Double( (getDoubleValue("D04401")+getDoubleValue("D04501")) * ppf ));

   vett.addElement(new Double( (getDoubleValue("D04001")+getDoubleValue("D04401")
                                                +getDoubleValue("D04501")) * ppf ));

  // The same D03102..D03702 sum is added in the tipoReddito 2 branch.
  vett.addElement(new Double((getDoubleValue("D03102")+getDoubleValue("D03202")+
                                          getDoubleValue("D03602")+getDoubleValue("D03702") ) * ppf));

  // This pair is also repeated in the tipoReddito 2 branch.
  vett.addElement(new Double((getDoubleValue("D03402")+getDoubleValue("D03902") ) * ppf));

     //Beni Ammortizzabili al netto della locazione, pesati con il differenziale provinciale
     if (Math.max(CalcoliUtili.getStock(getPosizione()) -  getDoubleValue("X00201") -
    		      0.5 * getDoubleValue("X00101"),0)
    	              - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione) > 0)
       vett.addElement(new Double(Math.sqrt((Math.max(CalcoliUtili.getStock(getPosizione()) -
    		  getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101"), 0)
    		 - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione) ) * ppf ) *diffProv ));
    else
    	vett.addElement(new Double(0));

    vett.addElement(new Double(Math.max(Math.max(CalcoliUtili.getStock(getPosizione()) -
        getDoubleValue("X00201") - 0.5 * getDoubleValue("X00101"), 0)
        - CalcoliUtili.getDoubleValue("VAL_BENI_STRUM_LOCAZIONE",posizione), 0) * ppf * diffProv ));

   //fine regressione impresa
   }else if(tipoReddito == 2) {

       // The G00201 and G00101 values are registered under names distinct from the tipoReddito 1
       // branch.
       setValueInAlvirexModel("SpeseLavDipProf",getDoubleValue("G00201"));
       addRegr(getModel("SpeseLavDipProf"));
       setValueInAlvirexModel("BeniProf",getDoubleValue("G00101"));
       addRegr(getModel("BeniProf"));


     //regressione lavoro autonomo

        vett.addElement(new Double (getDoubleValue("A00501") == 0 ? 0 : getDoubleValue("A00501") * ppf * ppfc));


        /*Beni strumentali*/
         vett.addElement(new Double(Math.sqrt(Math.max(getDoubleValue("G00101")-getDoubleValue("X00201") -
                         0.5 * getDoubleValue("X00101") , 0) * ppf)));

        // No guard is needed here because the max(…, 0) sits inside the square root.
        vett.addElement(new Double(Math.sqrt(Math.max(getDoubleValue("G00101")-getDoubleValue("X00201") -
        0.5 * getDoubleValue("X00101") , 0) * ppf) * diffProv));

        // The unrooted form of the same net amount.
        vett.addElement(new Double(Math.max(getDoubleValue("G00101") -getDoubleValue("X00201") -
           0.5 * getDoubleValue("X00101") ,0) * ppf));

        // The unrooted form weighted by diffProv.
        vett.addElement(new Double(Math.max(getDoubleValue("G00101") -getDoubleValue("X00201") -
           0.5 * getDoubleValue("X00101") ,0) * ppf * diffProv));


       /* spese lavoro dipendente e collaboratori (G00201+G00301)   */

        vett.addElement(new Double( (getDoubleValue("G00201") + getDoubleValue("G00301")) * ppf ));

        /* spese per acquisti servizi, diminuite dei canoni di leasing (G00401 - X00301) */
        vett.addElement(new Double( Math.max(getDoubleValue("G00401")-getDoubleValue("X00301")-0.3*
            (getSommaUnitaLocali("B00301")+getSommaUnitaLocali("B00401") - getDoubleValue("X00301")), 0)*ppf
        ) );

        // G00501 scaled by ppf.
        vett.addElement(new Double( getDoubleValue("G00501") * ppf ));

        // Only the part of G00601 above the four D fields is kept, otherwise 0.
        if (getDoubleValue("G00601") >
        getDoubleValue("D04001")+getDoubleValue("D04101")+getDoubleValue("D04401")+getDoubleValue("D04501")
        )
          vett.addElement(new Double((getDoubleValue("G00601")-
              (getDoubleValue("D04001")+getDoubleValue("D04101")+getDoubleValue("D04401")+getDoubleValue("D04501")))
              * ppf));
        else
          vett.addElement(new Double(0));


        // The same excess, here measured only over D04001+D04101.
        if (getDoubleValue("G00601") > getDoubleValue("D04001")+getDoubleValue("D04101") )
          vett.addElement(new Double((getDoubleValue("G00601")-(getDoubleValue("D04001")+getDoubleValue("D04101")))
               * ppf ));
        else
         vett.addElement(new Double(0));

       // Each D field alone, then the D04401+D04501 pair.
       vett.addElement(new Double( getDoubleValue("D04001") * ppf ));
       vett.addElement(new Double(getDoubleValue("D04401")* ppf ));
       vett.addElement(new Double( getDoubleValue("D04501") * ppf ));
       vett.addElement(new Double( (getDoubleValue("D04401") + getDoubleValue("D04501")) * ppf ));

       /*ANZIANITA' PROFESSIONALE*/
       vett.addElement(new Double(Math.min(10, ad) * ppfCosto * ppf));
       // Seniority capped at 10, also weighted by diffProv.
       vett.addElement(new Double(Math.min(10, ad) * ppfCosto * ppf * diffProv));

       // Seniority capped at 13 and at 17.
       vett.addElement(new Double(Math.min(13, ad) * ppfCosto * ppf));
       vett.addElement(new Double(Math.min(17, ad) * ppfCosto * ppf));

       // Seniority is capped at 50 and only the years above each threshold are kept. Example:
       // ad=33 gives 11, 3, 0 and 0 for thresholds 22, 30, 35 and 40.
       vett.addElement(new Double(Math.max(Math.min(50, ad) - 22, 0) * ppfCosto * ppf));
       vett.addElement(new Double(Math.max(Math.min(50, ad) - 30, 0) * ppfCosto * ppf));
       vett.addElement(new Double(Math.max(Math.min(50, ad) - 35, 0) * ppfCosto * ppf));
       vett.addElement(new Double(Math.max(Math.min(50, ad) - 40, 0) * ppfCosto * ppf));



       vett.addElement(new Double( (getDoubleValue("D03102")+getDoubleValue("D03202")+
                                               getDoubleValue("D03602")+getDoubleValue("D03702") ) * ppf));
       vett.addElement(new Double( (getDoubleValue("D03402")+getDoubleValue("D03902") ) * ppf));
     }

    }catch(Exception ex){MetodiUtili.logEccezioni(ex); throw ex;}

  // If tipoReddito is neither 1 nor 2, no variable is added and the vector is returned empty.
  return vett;
  }

}
