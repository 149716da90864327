/*
 * Turns the values of one position into ordered Vectors of Doubles and a fixed list of group
 * descriptions. getAD appends three A fields divided by 312, four B totals taken from
 * getSommaUnitaLocali, and mostly raw C, D and E fields, with a few fields summed into one
 * element. getRegressione builds five modelled variables from the CalcoliUtili helpers and the A
 * fields, storing each by name and registering it with addRegr, and then appends root, power,
 * capped and logarithmic terms. Consumers read every value by its position in the Vector.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends Calcolo, which supplies the posizione table, the field getters, getSommaUnitaLocali and
 * the model methods used here.
 */
public class CalcoloSD41U extends Calcolo {

    public CalcoloSD41U(Hashtable posizione) {
        // The table is only passed to the base constructor; the class holds no fields of its own.
        super(posizione);
    }

    /**
     * Builds the AD Vector by appending one element per step in a fixed order, so every later
     * index depends on the number of appends before it.
     */
    public Vector getAD() throws Exception {
        Vector v = new Vector();
        
        double i=0;
        
        try {
            // The first three elements are A00301, A00401 and A00501, each divided by 312 in
            // double arithmetic, e.g. 624 gives 2.0 and 100 gives about 0.32.
            double a = getDoubleValue("A00301");
            v.addElement(new Double(a / 312));

            a = getDoubleValue("A00401");
            v.addElement(new Double(a / 312));

            a = getDoubleValue("A00501");        
            v.addElement(new Double(a / 312));

            int numeroQuadri = 0;
            // The instance count decides whether the four B totals are computed at all.
            numeroQuadri = this.getNumeroQuadriMultipli();
            
            // With no instances a 0 is appended without calling getSommaUnitaLocali. Each of the
            // four B positions is filled in either case, so the indices of the C elements do not
            // shift.
            if (numeroQuadri==0)
               v.addElement(new Double(0));
            else
               v.addElement(new Double(getSommaUnitaLocali("B00401")));

            if (numeroQuadri==0)
               v.addElement(new Double(0));
            else
               v.addElement(new Double(getSommaUnitaLocali("B00501")));

            if (numeroQuadri==0)
               v.addElement(new Double(0));
            else
               v.addElement(new Double(getSommaUnitaLocali("B00701")));

            if (numeroQuadri==0)
               v.addElement(new Double(0));
            else
               v.addElement(new Double(getSommaUnitaLocali("B00901")));
            
            
            // The C section appends raw fields, with one exception: C01101, C01201 and C01301
            // share an element as their sum.
            a = getDoubleValue("C00601");
            v.addElement(new Double(a));
            
            a = getDoubleValue("C00801");
            v.addElement(new Double(a));
            
            a = getDoubleValue("C01001");
            v.addElement(new Double(a));
            
            // For example, 1 + 0 + 4 gives 5.
            a = getDoubleValue("C01101") + getDoubleValue("C01201") + getDoubleValue("C01301");
            v.addElement(new Double(a));
            
            a = getDoubleValue("C02001");
            v.addElement(new Double(a));        
            
            a = getDoubleValue("C02301");
            v.addElement(new Double(a));        
            
            a = getDoubleValue("C02401");
            v.addElement(new Double(a));        
            
            a = getDoubleValue("C02501");
            v.addElement(new Double(a));        
            
            a = getDoubleValue("C02601");
            v.addElement(new Double(a));         
            
            a = getDoubleValue("C02701");
            v.addElement(new Double(a));      
            
            a = getDoubleValue("C02801");
            v.addElement(new Double(a));      
            
            // The D fields are appended as read; a *01 field and its matching *02 field each get
            // their own element, in that order.
            a = getDoubleValue("D00201");
            v.addElement(new Double(a));       
            
            a = getDoubleValue("D00301");
            v.addElement(new Double(a));                
           
            a = getDoubleValue("D00401");
            v.addElement(new Double(a));               
           
            a = getDoubleValue("D00501");
            v.addElement(new Double(a));             
                       
            a = getDoubleValue("D00601");
            v.addElement(new Double(a));             
            
            a = getDoubleValue("D00801");
            v.addElement(new Double(a));                           
            
            a = getDoubleValue("D00901");
            v.addElement(new Double(a));             
            
            a = getDoubleValue("D01201");
            v.addElement(new Double(a));  
            
            a = getDoubleValue("D01301");
            v.addElement(new Double(a));              
                     
            a = getDoubleValue("D01701");
            v.addElement(new Double(a));  
                      
            a = getDoubleValue("D01901");
            v.addElement(new Double(a));             
            
            a = getDoubleValue("D02001");
            v.addElement(new Double(a));              
            
            a = getDoubleValue("D02301");
            v.addElement(new Double(a));        
                        
            a = getDoubleValue("D02901");
            v.addElement(new Double(a));  
                        
            a = getDoubleValue("D02902");
            v.addElement(new Double(a));       
                        
            a = getDoubleValue("D03201");
            v.addElement(new Double(a));          
            
            a = getDoubleValue("D03202");
            v.addElement(new Double(a));   
            
                       
             a = getDoubleValue("D03301");
             v.addElement(new Double(a));     
             
             a = getDoubleValue("D03302");
             v.addElement(new Double(a));           
                             
             a = getDoubleValue("D03701");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D03702");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D03801");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D03802");
             v.addElement(new Double(a));              
                 
             a = getDoubleValue("D03901");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D03902");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D04001");
             v.addElement(new Double(a));             
             
             a = getDoubleValue("D04002");
             v.addElement(new Double(a));             
             
             a = getDoubleValue("D04301");
             v.addElement(new Double(a));           
                                    
             a = getDoubleValue("D04302");
             v.addElement(new Double(a));
             
             a = getDoubleValue("D04401");
             v.addElement(new Double(a));   
             
             a = getDoubleValue("D04402");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("D04501");
             v.addElement(new Double(a));             
                   
             a = getDoubleValue("D04502");
             v.addElement(new Double(a));  
                          
             a = getDoubleValue("D04601");
             v.addElement(new Double(a));            
              
             a = getDoubleValue("D04602");
             v.addElement(new Double(a));    
             
             a = getDoubleValue("D04801");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("D04802");
             v.addElement(new Double(a));  
             
             // Two pairs are summed into single elements: D05201 with D05301, and D05401 with
             // D05501.
             a = getDoubleValue("D05201") + getDoubleValue("D05301");
             v.addElement(new Double(a));         
             
             a = getDoubleValue("D05401") + getDoubleValue("D05501");
             v.addElement(new Double(a));          
             
             a = getDoubleValue("D05701");
             v.addElement(new Double(a));        
             
             a = getDoubleValue("D05801");
             v.addElement(new Double(a));         
             
             a = getDoubleValue("D05901");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("D06001");
             v.addElement(new Double(a));          
             
             a = getDoubleValue("D06101");
             v.addElement(new Double(a));   
             
             a = getDoubleValue("D06201");
             v.addElement(new Double(a));         
             
             a = getDoubleValue("D06801");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("D07101");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("D07201");
             v.addElement(new Double(a));             
             
             a = getDoubleValue("D07301");
             v.addElement(new Double(a));  
             
             //E
             a = getDoubleValue("E00301");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("E00401");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E00501");
             v.addElement(new Double(a));                    
             
             a = getDoubleValue("E00701");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E00801");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E00901");
             v.addElement(new Double(a)); 
            
             a = getDoubleValue("E01101");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E01301");
             v.addElement(new Double(a));  
             
             a = getDoubleValue("E01501");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E01801");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E01901");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E02001");
             v.addElement(new Double(a));   
             
             a = getDoubleValue("E02201");
             v.addElement(new Double(a));   
             
             a = getDoubleValue("E02501");
             v.addElement(new Double(a)); 
             
             // E03001, E03101 and E03201 become one element, e.g. 2 + 3 + 5 gives 10.
             a = getDoubleValue("E03001") + getDoubleValue("E03101") + getDoubleValue("E03201");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E03401");
             v.addElement(new Double(a)); 
                 
             a = getDoubleValue("E03601");
             v.addElement(new Double(a));  
                   
             a = getDoubleValue("E03801");
             v.addElement(new Double(a)); 
             
             a = getDoubleValue("E03901");
             v.addElement(new Double(a)); 
             
             // E04101 is the final element.
             a = getDoubleValue("E04101");
             v.addElement(new Double(a));                          
             
        } catch (Exception e) {
            // The exception is logged and thrown on, as declared, so callers never receive a
            // shorter Vector.
            MetodiUtili.logEccezioni(e);
            throw e;
        }
        
        return v;
    }

    /**
     * Returns a new 14-element array on every call; a description is identified only by its index.
     */
    public String[] getDescrizioniGruppiOmogenei() {
        String d[] = new String[14];
        
        d[0] = "Imprese di piu' grandi dimensioni specializzate nella fabbricazione di attrezzature e sistemi ausiliari per l'industria elettronica";
        d[1] = "Imprese di manutenzione, installazione e riparazione di apparecchi elettromedicali";
        d[2] = "Imprese di piu' grandi dimensioni produttrici di sistemi di gestione e, produzione e controllo dei processi industriali"; 
        d[3] = "Imprese specializzate nell'assemblaggio e manutenzione di computer e periferiche e sistemi di automazione d'ufficio";
        d[4] = "Imprese produttrici di attrezzature e sistemi ausiliari per l'industria elettronica";
        d[5] = "Imprese produttrici di sistemi di gestione, produzione e controllo dei processi industriali";
        d[6] = "Imprese di installazione e manutenzione di apparecchi elettrici ed elettronici in conto proprio";
        d[7] = "Imprese operanti in conto terzi specializzate nell'assemblaggio di schede elettroniche";
        d[8] = "Imprese specializzate in servizi di manutenzione, assistenza e riparazione  di impianti radiotelevisivi e di amplificazione sonora"; 
        d[9] = "Imprese specializzate nella fabbricazione di apparecchi elettromedicali e loro accessori";
        d[10] = "Imprese specializzate nella lavorazione e manutenzione di componenti elettronici attivi e passivi";
        d[11] = "Imprese operanti in conto terzi orientate alla progettazione, lavorazione e installazione di sistemi per l'automazione industriale"; 
        d[12] = "Imprese operanti in conto terzi specializzate nella fabbricazione di componenti elettromeccanici"; 
        d[13] = "Imprese di installazione e manutenzione di apparecchi elettrici ed elettronici in conto terzi";
                    
        return d;
    }

   
    
    /**
     * As in getAD, exceptions are logged and rethrown. Modelled variables are appended, set by
     * name and registered with addRegr. The root, power, cap and log terms are only appended.
     */
    public Vector getRegressione() throws Exception {
        Vector v = new Vector();
        
        double i = 0;
        try {
          // cvProdCond is read once and reused for the CvProd variable and for the cap and log
          // terms at the end.
          double cvProdCond = CalcoliUtili.getCvProdCond(posizione);
          double a = cvProdCond;
          // b is read before anything is appended because it feeds both the Beni variable and the
          // three power terms.
          double b = CalcoliUtili.getDoubleValue("VAL_BENI_STRUM",posizione);
          
          v.addElement(new Double(a));
          setValueInAlvirexModel("CvProd", a);
          addRegr(getModel("CvProd"));          
          
          a = CalcoliUtili.calcolaAbbattimentoF12(posizione);
          v.addElement(new Double(a));
          setValueInAlvirexModel("SpeseLavDip", a);
          addRegr(getModel("SpeseLavDip"));
          
          a = CalcoliUtili.getSpeseAcquistiServizi(posizione);
          v.addElement(new Double(a));
          setValueInAlvirexModel("SpeseAcqSer", a);
          addRegr(getModel("SpeseAcqSer"));
          
          // When A01601 is 0 the value is A01201 + A01401; otherwise A01601 - 1 is added too. For
          // example, A01201 = 1, A01401 = 2 and A01601 = 3 give 5.
          if(getDoubleValue("A01601") == 0)
              a = (getDoubleValue("A01201") + getDoubleValue("A01401"));
          else
              a = (getDoubleValue("A01401") + (getDoubleValue("A01601")-1) + getDoubleValue("A01201"));
          
          v.addElement(new Double(a));
          // Only the model receives the value cast to int, which truncates toward zero: 4.7 is
          // stored as 4, while the Vector keeps 4.7.
          setValueInAlvirexModel("SociFam", (int)a);
          addRegr(getModel("SociFam"));
          
          v.addElement(new Double(b));
          setValueInAlvirexModel("Beni", b);
          addRegr(getModel("Beni"));
          
          
          // Each of the three terms is 0 unless b is positive, which avoids NaN from Math.sqrt or
          // Math.pow on a negative number. For example, b = 10000 gives 100 for the square root.
          if(b > 0)
              i = Math.sqrt(b);
          else
              i = 0;
          v.addElement(new Double(i));
          
          if(b > 0)
              i = Math.pow(b,0.6);
          else
              i = 0;
          v.addElement(new Double(i));
          
          if(b > 0)
              i = Math.pow(b,0.8);
          else
              i = 0;
          v.addElement(new Double(i));
          
          // cvProdCond is capped at 1200000: 1500000 becomes 1200000, while 800000 passes
          // unchanged.
          a = cvProdCond;
          if(a <= 1200000)
              i = a;
          else
              i = 1200000;
          v.addElement(new Double(i));
          
          // The term is the base-10 logarithm, obtained as the ratio of natural logs, e.g. about 3
          // for 1000. Values that are not positive give 0 instead of negative infinity or NaN.
          if(a > 0)
              i = Math.log(a)/Math.log(10);
          else
              i = 0;
          // The log term is the last element; the cap and log terms are appended but not
          // registered.
          v.addElement(new Double(i)); 
          
          } catch (Exception e) {
            MetodiUtili.logEccezioni(e);
            throw e;
          }
        
        return  v;
    }
}
