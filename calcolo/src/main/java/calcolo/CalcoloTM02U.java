/*
 * Builds the input vectors for a statistical model of butcher shops from declaration values read
 * through the inherited getters. getAD lays out a fixed-order vector of section totals and
 * activity figures, and getRegressione lays out the regression vector. Many of the regression
 * values are also stored in the model and read back through addRegr or addTerr. The regression's
 * territorial entries look up each repeated frame's commune in comtr.txt. Its price-band entries
 * come from calcoloMED_PREZ, which reads province medians from mediane.txt.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

import modelEntity.CalcoloSet;

public class CalcoloTM02U extends Calcolo {

  public CalcoloTM02U(Hashtable posizione) {
    super(posizione);
  }

  /**
   * Sums the province median of every frame's commune and, separately, every frame's B01001 share,
   * then returns their product divided by quadri*100. Example: two frames with medians 9 and 10
   * and shares 60 and 40 give 19*100/200 = 9.5. With quadri at 0 it returns 0.
   */
  public double calcoloMED_PREZ(int quadri){

    int imediana=0;
    double mediana=0;
    // Both arrays hold one slot per frame.
    double []comuneProd=new double[quadri];
    double prezzo=0;
    double []pesi=new double[quadri];
    String comune="";
    String provincia=null;
    if(quadri>0){
      for(int i=0;i<quadri;i++){
        comune=this.getStringValueQuadroMultiplo("B00101",i);
        comuneProd[i]=this.getDoubleValueQuadroMultiplo("B01001",i);
        pesi[i]=CalcoloSet.getMedianeProvincia("mediane.txt",getProvincia(comune));
      }
      for(int i=0;i<quadri;i++){
        mediana+=pesi[i];
        prezzo+=comuneProd[i];
      }
      return mediana*prezzo/(quadri*100) ;
    }else
      return mediana;

  }

  /**
   * The vector always holds 25 positions in this order: the A-field sum, three single-frame
   * totals, four multi-frame totals, then seven D values, D01101, D01601, the D03501 percentage,
   * D02901, four more D values and two E values. An exception is logged and rethrown.
   */
  public Vector getAD() throws Exception {
    Vector ad = new Vector();      
    int mult=0;
    int singolo=0;
    int molti=0;
    int terr=0;
    int comp=0;
    double media=0;
    double []intervalli;
    double b=0;
    try {
      mult = getNumeroQuadriMultipli();
      intervalli = new double[mult];

      double costo = 0.0;
      double serv92 = 0.0;
      double prod = 0.0;
      double conto = 0.0;

      if (mult > 0) {

        for (int i = 0; i < mult; i++) {
          // intervalli keeps each frame's B00401 value only so the frames with a positive value
          // can be counted below.
          intervalli[i] = this.getDoubleValueQuadroMultiplo("B00401",i);
          costo += this.getDoubleValueQuadroMultiplo("B00401", i);
          serv92 += this.getDoubleValueQuadroMultiplo("B00501", i);
          prod += this.getDoubleValueQuadroMultiplo("B00601", i);
          conto += this.getDoubleValueQuadroMultiplo("B00701", i);

        }
        int qua=0;
        for(int i=0;i<mult;i++){
          if (intervalli[i] > 0)
            qua+=1;
        }

        // Exactly one positive frame fills the three single-frame slots, and two or more fill the
        // four multi-frame slots. With none, all seven slots are zeros, because singolo and molti
        // both stay 0.
        if(qua==1)
          singolo=1;
        else if(qua>1)
          molti=1;

      } // mult

      b = this.getDoubleValue("D00102");
      double c = this.getDoubleValue("D00201");
      double d = this.getDoubleValue("D00401");

      double e = this.getDoubleValue("D00402");
      double f = this.getDoubleValue("D00501");
      double g = this.getDoubleValue("D00601");
      double h = this.getDoubleValue("D00901");

      double l = this.getDoubleValue("D01101");
      double m = this.getDoubleValue("D01601");
      double n = this.getDoubleValue("D03501");
      double o = this.getDoubleValue("D02901");

      double p = this.getDoubleValue("D00801");
      double q = this.getDoubleValue("D01001");
      double r = this.getDoubleValue("D03201");
      double s = this.getDoubleValue("D03301");

      double t = this.getDoubleValue("E00401");
      double u = this.getDoubleValue("E00901");

      // ricy is only the denominator of the D03501 percentage further down.
      double ricy = CalcoliUtili.getRicaviArt85ab(posizione);

      double somma = 0.0;

      somma = this.getDoubleValue("A00101") + this.getDoubleValue("A00201");
      somma += this.getDoubleValue("A00301");
      somma += this.getDoubleValue("A00401");

      ad.addElement(new Double(somma));

      // The single-frame group has no slot for conto. Only the multi-frame group carries all four
      // totals.
      if (singolo != 0)  ad.addElement(new Double(costo)); else ad.addElement(new Double(0));
      if (singolo != 0)  ad.addElement(new Double(serv92)); else ad.addElement(new Double(0));
      if (singolo != 0)  ad.addElement(new Double(prod)); else ad.addElement(new Double(0));

      if (molti != 0)  ad.addElement(new Double(costo)); else ad.addElement(new Double(0));
      if (molti != 0)  ad.addElement(new Double(serv92)); else ad.addElement(new Double(0));
      if (molti != 0)  ad.addElement(new Double(prod)); else ad.addElement(new Double(0));
      if (molti != 0)  ad.addElement(new Double(conto)); else ad.addElement(new Double(0));

      ad.addElement(new Double(b));
      ad.addElement(new Double(c));
      ad.addElement(new Double(d));
      ad.addElement(new Double(e));
      ad.addElement(new Double(f));
      ad.addElement(new Double(g));
      ad.addElement(new Double(h));

      ad.addElement(new Double(l));
      ad.addElement(new Double(m));
      // D03501 becomes a percentage of ricy, limited by min to 100 and then rounded. Example:
      // 30000 over 120000 gives 25. A zero or negative ricy yields 0, so there is no division by
      // it.
      if(ricy>0)
        ad.addElement(new Double(Math.round(min(100, n / ricy * 100))));
      else
        ad.addElement(new Double(0));
      ad.addElement(new Double(o));

      ad.addElement(new Double(p));
      ad.addElement(new Double(q));
      ad.addElement(new Double(r));
      ad.addElement(new Double(s));

      ad.addElement(new Double(t));
      ad.addElement(new Double(u));

    }
    catch (Exception ex) {
      common.MetodiUtili.logEccezioni(ex);
      throw ex;
    }
    return ad;
  }


  /**
   * Returns the territorial cluster of the first frame's commune when every frame's commune maps
   * to that same cluster, and 0 on any mismatch or when there are no frames. problema is always
   * passed as 0.
   */
  private int getClusterGenerale()throws Exception{
    int generale=0;
    int problema=0;
    if(this.getNumeroQuadriMultipli()!=0){
       generale=this.getClusterTerritoriale("comtr.txt",this.getStringValueQuadroMultiplo("B00101",0),problema);
       for(int i=1;i<this.getNumeroQuadriMultipli();i++){
         if(generale!=this.getClusterTerritoriale("comtr.txt",this.getStringValueQuadroMultiplo("B00101",i),problema))
           return 0;
       }
    }else
      generale=0;
    return generale;
  }

  /**
   * Returns a new ten-entry array on each call, and its index order is fixed.
   */
  public String[] getDescrizioniGruppiOmogenei() {
    String[] descrizione = null;
    descrizione = new String[10];
    descrizione[0]="Macellerie in cui si effettua la macellazione in proprio delle carni";
    descrizione[1]="Macellerie specializzate in carne equina";
    descrizione[2]="Macellerie di grandi dimensioni";
    descrizione[3]="Macellerie che vendono anche a imprese del settore della ristorazione";
    descrizione[4]="Macellerie con gastronomia";
    descrizione[5]="Macellerie tradizionali di medie dimensioni";
    descrizione[6]="Macellerie tradizionali di piccole dimensioni";
    descrizione[7]="Macellerie specializzate in carni bianche";
    descrizione[8]="Macellerie con produzione propria di salumi";
    descrizione[9]="Macellerie che operano con piu' punti vendita";
    return descrizione;
  }

  /**
   * The regression vector is positional. Each value that also goes to the model is set there before
   * addRegr reads it back. An exception is logged and rethrown.
   */
  public Vector getRegressione() throws Exception {
    Vector regr = new Vector();
    double a=0;
    double b=0;
    int errore=0;
    try{
      // The cluster must be stored in the model under Territorialita before addTerr fetches it
      // through getModel.
      clusterGen=this.getClusterGenerale();
      this.setValueInAlvirexModel("Territorialita",clusterGen);
      addTerr(getModel("Territorialita"));

      // a is the base value that the capped, territorial, price-band and percentage entries below
      // are all derived from.
      a=CalcoliUtili.getCvCond(posizione);

      regr.addElement(new Double(a)); // cv

      this.setValueInAlvirexModel("CV",a);
      addRegr(getModel("CV"));
      // The five capped copies of a are positional, so their unsorted order of caps must stay as
      // it is.
      regr.addElement(new Double(min(a,60000)));
      regr.addElement(new Double(min(a,90000)));
      regr.addElement(new Double(min(a,70000)));
      regr.addElement(new Double(min(a,80000)));
      regr.addElement(new Double(min(a,50000)));

      b=CalcoliUtili.getCostoProduzioneServizi(posizione)+CalcoliUtili.getSpeseAcquistiServizi(posizione);

      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("CProdSpAcqSer",b);
      addRegr(getModel("CProdSpAcqSer"));

      b=CalcoliUtili.calcolaAbbattimentoF12(posizione);
      regr.addElement(new Double(b)); // spese lavoro dipendente
      this.setValueInAlvirexModel("SpLavDip",b);
      addRegr(getModel("SpLavDip"));

      // When A01101 is nonzero, the count becomes A00901 plus A01101 minus one. Example: 2 and 3
      // give 4.
      if(this.getDoubleValue("A01101")==0){
        b=this.getDoubleValue("A00901");
      }else{
        b=this.getDoubleValue("A00901")+this.getDoubleValue("A01101")-1;
      }
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("Soci",b);
      addRegr(getModel("Soci"));

      b=this.getDoubleValue("A00701");
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("CollFam",b);
      addRegr(getModel("CollFam"));

      // Same rule as Soci, with A00701 added on top.
      if(this.getDoubleValue("A01101")==0)
          b=this.getDoubleValue("A00701")+this.getDoubleValue("A00901");
      else
        b=this.getDoubleValue("A00701")+this.getDoubleValue("A00901")+this.getDoubleValue("A01101")-1;
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("SociAssColl",b);
      addRegr(getModel("SociAssColl"));

      b=CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("Beni",b);
      addRegr(getModel("Beni"));

      // Four blocks follow. Each one sums B01001 over frames whose commune falls in a given
      // cluster set (5; 7; 1 or 4; 3 or 5) and appends a*f1/100. Frames with blank commune codes
      // are skipped. If exactly one frame matches, a share below 100 is raised to 100: one match
      // at 40 gives a, while matches of 30 and 20 give 0.5a. With no frames the entry is 0.
      int mult=0;
      int t=0;
      String codiceComune="";
      double f1=0;
      if(this.getNumeroQuadriMultipli()==0.0)
        regr.addElement(new Double(0));
      else if (this.getNumeroQuadriMultipli()>0){
        mult=0;
        for(int i=0; i<this.getNumeroQuadriMultipli();i++){
          codiceComune=this.getStringValueQuadroMultiplo("B00101",i);
          if(codiceComune!="" && !codiceComune.trim().equals("")){
            if(getClusterTerritoriale("comtr.txt", codiceComune,errore)==5){
              f1+=this.getDoubleValueQuadroMultiplo("B01001",i);
              mult+=1;
            }
          }
        }
        // The raise to 100 applies only to a single matching frame. With no match f1 stays 0, so
        // the entry is 0.
        if(mult==1){
          if(f1<100)
            f1=100;
        }
        regr.addElement(new Double(a*(f1/100)));
      }

      // f1 must be reset here, or the previous block's sum would carry into this one.
      f1=0;
      if(this.getNumeroQuadriMultipli()==0.0)
        regr.addElement(new Double(0));
      else if (this.getNumeroQuadriMultipli()>0){
        mult=0;
        for(int i=0; i<this.getNumeroQuadriMultipli();i++){
          codiceComune=this.getStringValueQuadroMultiplo("B00101",i);
          if(codiceComune!="" && !codiceComune.trim().equals("")){
            if(getClusterTerritoriale("comtr.txt", codiceComune,errore)==7){
              f1+=this.getDoubleValueQuadroMultiplo("B01001",i);
              mult+=1;
            }
          }
        }
        if(mult==1){
          if(f1<100)
            f1=100;
        }
        regr.addElement(new Double(a*(f1/100)));
      }

      // Clusters 1 and 4 are combined in this block.
      f1=0;
      if(this.getNumeroQuadriMultipli()==0.0)
        regr.addElement(new Double(0));
      else if (this.getNumeroQuadriMultipli()>0){
        mult=0;
        for(int i=0; i<this.getNumeroQuadriMultipli();i++){
          codiceComune=this.getStringValueQuadroMultiplo("B00101",i);
          if(codiceComune!="" && !codiceComune.trim().equals("")){
            int cluster=getClusterTerritoriale("comtr.txt", codiceComune,errore);
            if(cluster==1 || cluster==4){
              f1+=this.getDoubleValueQuadroMultiplo("B01001",i);
              mult+=1;
            }
          }
        }
        if(mult==1){
          if(f1<100)
            f1=100;
        }
        regr.addElement(new Double(a*(f1/100)));
      }
      // Cluster 5 is counted here as well as in the first block, so a frame in cluster 5
      // contributes to both entries.
      f1=0;
      if(this.getNumeroQuadriMultipli()==0.0)
        regr.addElement(new Double(0));
      else if (this.getNumeroQuadriMultipli()>0){
        mult=0;
        for(int i=0; i<this.getNumeroQuadriMultipli();i++){
          codiceComune=this.getStringValueQuadroMultiplo("B00101",i);
          if(codiceComune!="" && !codiceComune.trim().equals("")){
            int cluster=getClusterTerritoriale("comtr.txt", codiceComune,errore);
            if(cluster==3 || cluster==5){
              f1+=this.getDoubleValueQuadroMultiplo("B01001",i);
              mult+=1;
            }
          }
        }
        if(mult==1){
          if(f1<100)
            f1=100;
        }
        regr.addElement(new Double(a*(f1/100)));
      }

      // Four band slots follow. The fourth band (below 9.5) overlaps the first two, so a value
      // below 9.5 sets two slots to a, and 10.5 or above sets none. Example: f1 = 9 puts a in the
      // second and fourth slots.
      f1=calcoloMED_PREZ(getNumeroQuadriMultipli());
      if(f1<8.5d){
          regr.addElement(new Double(a));
      }else{
        regr.addElement(new Double(0));
      }

      if(f1>=8.5d && f1<9.5d){
        regr.addElement(new Double(a));
      }else{
        regr.addElement(new Double(0));
      }
      if(f1>=9.5d && f1<10.5d){
        regr.addElement(new Double(a));
      }else{
        regr.addElement(new Double(0));
      }
      if(f1< 9.5d){
        regr.addElement(new Double(a));
      }else{
        regr.addElement(new Double(0));
      }

      // The vector gets a scaled by the D02901 percentage, but the model receives the raw D02901
      // value.
      b=a*(this.getDoubleValue("D02901")/100);
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("Gastro",this.getDoubleValue("D02901"));
      addRegr(getModel("Gastro"));

      // As with Gastro, the vector gets a scaled by the D02601 percentage and the model gets the
      // raw value.
      b=a*(this.getDoubleValue("D02601")/100);
      regr.addElement(new Double(b));
      this.setValueInAlvirexModel("Salumi",this.getDoubleValue("D02601"));
      addRegr(getModel("Salumi"));      

    }catch(Exception ex){
      common.MetodiUtili.logEccezioni(ex);
      throw ex;
    }
    return regr;
  }
}
