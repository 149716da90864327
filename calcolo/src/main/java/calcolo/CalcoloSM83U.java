package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * GRUPPO SETTORI MERCEOLOGICI: Commercio all'ingrosso e intermediari del commercio.
 * <p>Titolo: CalcoloSM83U</p>
 * <p>Descrizione: classe di caricamento e calcolo dei dati per il gruppo sm83u.</p>
 */
public class CalcoloSM83U extends Calcolo{

  /**
   * Costruisce il calcolo a partire dalla hashtable dei dati.
   * @param h Hashtable
   */
  public CalcoloSM83U(Hashtable h) {
    super(h);
  }

  //Overriding dei metodi astratti nella superclasse.

  /**
   * Carica il vector contenente i valori delle F1 (ad eccezione delle F12).
   * @return Vector
   */
  public Vector getAD() throws Exception {

    // Each addElement fixes a position in the returned vector, so the order of these appends must
    // not change.
    Vector datiTmp = new Vector();

  try{
    double lavparasub=0;

    //ANAGRAFICA
    double totGGlav = getDoubleValue("A00101")+getDoubleValue("A00201") +
         getDoubleValue("A00301")+getDoubleValue("A00401");
         datiTmp.addElement(new Double(totGGlav));

    double soci=0;

    // The two branches count partners from different A rows; only the second uses A01101 and
    // A01301.
    if (isCodFisc())
    {
    	soci=getDoubleValue("A00701") + getDoubleValue("A00501") +
                getDoubleValue("A00901");
    }
    else
    {
     // The minus one applies only when A01101 is positive, e.g. A01101=3, A00501=1, A00901=0,
     // A01301=2 gives 2+1+0+2=5; with A01101=0 the term drops out rather than going to -1.
     if (getDoubleValue("A01101")>0)
        soci=getDoubleValue("A01101")-1 +getDoubleValue("A00501")+getDoubleValue("A00901")+ getDoubleValue("A01301");
     else
        soci=getDoubleValue("A00501")+getDoubleValue("A00901")+ getDoubleValue("A01301");
      }
      datiTmp.addElement(new Double(soci));


      double rigoB4 = 0;
      double rigoB5 = 0;
      double rigoB7 = 0;
      double rigoB8 = 0;
      double rigoB10 = 0;
      // Each B row is summed over all instances of the multiple frame; with zero instances every
      // total stays 0.
      int dimB=getNumeroQuadriMultipli();

     //AREA B
      for (int i=0; i<dimB; i++ )
      {
      	rigoB4+= getDoubleValueQuadroMultiplo("B00401",i);
        rigoB5+= getDoubleValueQuadroMultiplo("B00501",i);
        rigoB7+= getDoubleValueQuadroMultiplo("B00701",i);
        rigoB8+= getDoubleValueQuadroMultiplo("B00801",i);
        rigoB10+= getDoubleValueQuadroMultiplo("B01001",i);
      }

      // The five B totals are appended in the order B4, B5, B7, B8, B10.
      datiTmp.addElement(new Double(rigoB4));
      datiTmp.addElement(new Double(rigoB5));
      datiTmp.addElement(new Double(rigoB7));
      datiTmp.addElement(new Double(rigoB8));
      datiTmp.addElement(new Double(rigoB10));

     //AREA D
      datiTmp.addElement(new Double(getDoubleValue("D00501")));//D5
      datiTmp.addElement(new Double(getDoubleValue("D00801")));//D8
      datiTmp.addElement(new Double(getDoubleValue("D00901")));//D9
      datiTmp.addElement(new Double(getDoubleValue("D01101")));//D11
      datiTmp.addElement(new Double(getDoubleValue("D01201")));//D12
      datiTmp.addElement(new Double(getDoubleValue("D01301")));//D13
      datiTmp.addElement(new Double(getDoubleValue("D01601")));//D16
      datiTmp.addElement(new Double(getDoubleValue("D01901")));//D19
      datiTmp.addElement(new Double(getDoubleValue("D02001")));//D20
      datiTmp.addElement(new Double(getDoubleValue("D02901")));//D29
      datiTmp.addElement(new Double(getDoubleValue("D03001")));//D30
      datiTmp.addElement(new Double(getDoubleValue("D03101")));//D31
      datiTmp.addElement(new Double(getDoubleValue("D03201")));//D32
      datiTmp.addElement(new Double(getDoubleValue("D03701")));//D37
      datiTmp.addElement(new Double(getDoubleValue("D04001")));//D40
      datiTmp.addElement(new Double(getDoubleValue("D04201")));//D42
      datiTmp.addElement(new Double(getDoubleValue("D04301")));//D43
      datiTmp.addElement(new Double(getDoubleValue("D04401")));//D44
      datiTmp.addElement(new Double(getDoubleValue("D04501")));//D45
      datiTmp.addElement(new Double(getDoubleValue("D04601")));//D46
      // The last two D entries read column 03, not column 01 like the rows above.
      datiTmp.addElement(new Double(getDoubleValue("D07103")));//D71
      datiTmp.addElement(new Double(getDoubleValue("D07203")));//D72
    }
    catch (Exception e)
    {
      // The exception is logged and rethrown, so the caller never gets a vector cut short at the
      // step that failed.
      MetodiUtili.logEccezioni(e);
      throw e;
    }
   return datiTmp;
  }

  //Overriding del metodo astratto nella superclasse.

  /**
   * Ritorna una stringa di descrizione del cluster della concentrazione
   * del commercio all'ingrosso per il gruppo settori
   * merceologici SM83U.
   *
   * @return String[]
   */
  public String[] getDescrizioniGruppiOmogenei() {
    // Eleven fixed entries at indexes 0 to 10; adding a group means resizing this array.
    String[] descrizioniGruppi = new String[11];
    descrizioniGruppi[0] = "Grossisti specializzati nel settore delle materie plastiche e della gomma";
    descrizioniGruppi[1] = "Grossisti di grandi dimensioni specializzati nel settore tessile e conciario";
    descrizioniGruppi[2] = "Grossisti specializzati nel settore dei prodotti vernicianti";
    descrizioniGruppi[3] = "Grossisti specializzati nel settore tessile e conciario";
    descrizioniGruppi[4] = "Grossisti specializzati nel settore della chimica di base";
    descrizioniGruppi[5] = "Grossisti di grandi dimensioni che operano prevalentemente nel settore agricolo e del giardinaggio";
    descrizioniGruppi[6] = "Grossisti despecializzati";
    descrizioniGruppi[7] = "Grossisti specializzati nel settore dell'antinquinamento e trattamento delle acque";
    descrizioniGruppi[8] = "Grossisti specializzati nel settore della detergenza";
    descrizioniGruppi[9] = "Grossisti specializzati nel settore agricolo e del giardinaggio";
    descrizioniGruppi[10] = "Grossisti specializzati nel settore dei reagenti e/o strumentazione per ricerca e diagnostica";

    return descrizioniGruppi;
  }

  /**
   * Carica il vector contenente i valori calcolati delle Regressori dalla posizione
   * e sfrutta il metodo di utilita' 'addRegr' per creare la hashtable delle
   * Regressori.
   *
   * @return Vector
   */
  public Vector getRegressione() throws Exception
  {
      // Most values are both appended to regrTmp and stored by name through setValueInAlvirexModel
      // and addRegr; the cv threshold terms below are only appended.
      Vector regrTmp = new Vector();

    try{

	//determina il Costo del Venduto
    double cv = CalcoliUtili.getCvCond(posizione);
    // cv is computed first because the threshold terms and the D percentages below are derived
    // from it.
    regrTmp.addElement(new Double(cv));
    setValueInAlvirexModel("Cv",cv);
    addRegr(getModel("Cv"));

    //determina i costi per servizi
    double costiProdotti = CalcoliUtili.getCostoProduzioneServizi(posizione)+
                         CalcoliUtili.getSpeseAcquistiServizi(posizione);
    regrTmp.addElement(new Double(costiProdotti));
    setValueInAlvirexModel("CostoProdServSpesAcquServ",costiProdotti);
    addRegr(getModel("CostoProdServSpesAcquServ"));

    //determina il valore dei beni strumentali
    double beni = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
    regrTmp.addElement(new Double(beni));
    setValueInAlvirexModel("Beni",beni);
    addRegr(getModel("Beni"));

    //determina i costi per lavoro dipendente
    double costDip = CalcoliUtili.calcolaAbbattimentoF12(posizione);
    regrTmp.addElement(new Double(costDip));
    setValueInAlvirexModel("SpeseLavDip",costDip);
    addRegr(getModel("SpeseLavDip"));

    //determina i partecipanti all'impresa
    double sociPrevCoadpr=0;
    // Any nonzero A01101, negative included, counts one less. For example A00701=1, A00901=2,
    // A01101=3 gives 1+2+2=5.
    if (getDoubleValue("A01101")==0)
       sociPrevCoadpr= getDoubleValue("A00701") + getDoubleValue("A00901");
    else
       sociPrevCoadpr=getDoubleValue("A00701") + getDoubleValue("A00901")+getDoubleValue("A01101")-1;

           regrTmp.addElement(new Double(sociPrevCoadpr));
           setValueInAlvirexModel("SociPrevAssoPrevCollFami",sociPrevCoadpr);
           addRegr(getModel("SociPrevAssoPrevCollFami"));

      //Imposto i costi del venduto con una parte variabile
      double val1 = min(100000,cv);
      regrTmp.addElement(new Double(val1));
      double val2 = min(230000,cv);
      regrTmp.addElement(new Double(val2));
      double val3 = max(0,cv-230000);
      regrTmp.addElement(new Double(val3));
      double val4 = min(300000,cv);
      regrTmp.addElement(new Double(val4));
      double val5 = max(0,cv-300000);
      regrTmp.addElement(new Double(val5));
      double val6 = min(330000,cv);
      regrTmp.addElement(new Double(val6));
      double val7 = min(650000,cv);
      regrTmp.addElement(new Double(val7));
      double val8 = min(700000,cv);
      regrTmp.addElement(new Double(val8));
      double val9 = min(970000,cv);
      regrTmp.addElement(new Double(val9));

        //AREA B
        double rigoB7=0;
        double rigoB8=0;
        int dimB=getNumeroQuadriMultipli();


            // B7 and B8 are summed over all instances of the multiple frame, then joined into one
            // regressor.
            for (int i=0; i<dimB; i++ )
           {
               rigoB7+= getDoubleValueQuadroMultiplo("B00701",i);
               rigoB8+= getDoubleValueQuadroMultiplo("B00801",i);
           }


            double rigoB78= rigoB7+rigoB8;
            regrTmp.addElement(new Double(rigoB78));
            setValueInAlvirexModel("LocLabAnaLocDestProdMisc",rigoB78);
            addRegr(getModel("LocLabAnaLocDestProdMisc"));


            //AREA D
            double valore_D6=cv*getDoubleValue("D00601")/100;
            regrTmp.addElement(new Double(valore_D6));
            setValueInAlvirexModel("CvProdChiSpec",valore_D6);
            addRegr(getModel("CvProdChiSpec"));

            double valore_D20=cv*getDoubleValue("D02001")/100;
            regrTmp.addElement(new Double(valore_D20));
            setValueInAlvirexModel("CvProdAgrFertAnti",valore_D20);
            addRegr(getModel("CvProdAgrFertAnti"));

            double valore_D33=cv*getDoubleValue("D03301")/100;
            regrTmp.addElement(new Double(valore_D33));
            setValueInAlvirexModel("CvZoo",valore_D33);
            addRegr(getModel("CvZoo"));

            double valore_D56=cv*getDoubleValue("D05601")/100;
            regrTmp.addElement(new Double(valore_D56));
            setValueInAlvirexModel("CvRicProdMisc",valore_D56);
            addRegr(getModel("CvRicProdMisc"));

    }
    catch (Exception e)
    {
      // The exception is logged and rethrown; no partial vector is returned.
      MetodiUtili.logEccezioni(e);
      throw e;
    }
    return regrTmp;
  }





}
