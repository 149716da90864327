package calcolo;

import common.CalcoliUtili;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import libreria.gerico.UtilityGerico;

// ***********************************************************************************************
// CalcoloConRiduzione
// Contiene tutto il necessario per l'applicazione della riduzione per gli studi che la
// prevedono
// ***********************************************************************************************
public class CalcoloConRiduzione {
    private String messaggioCodiciCampoRiduzioni = null;
    private boolean isApplicabile = false;
    private String codiceStudio = null;
	private Hashtable hashCampi = null; //informazioni relative al alvirex model
    private Calcolo calcolo = null; //contiene informazioni legate alla posizione

	//tiene i backup validi per poter ritornare allo stato precedente l'applicazione della riduzione
    private Hashtable campiSalvati = null;

	//***********************************************************
	//CalcoloConRiduzione
	//costruttore
	//***********************************************************
	public CalcoloConRiduzione(String codiceStudio, Hashtable hashCampi, Calcolo calcolo) {
		this.codiceStudio = codiceStudio;
		this.campiSalvati = new Hashtable();
		this.hashCampi = hashCampi;
		this.calcolo = calcolo;
		// Must run last. It reads fields through getAlvirexModelValue, which needs hashCampi and
		// campiSalvati already set, and those reads fill the backup.
		valutaCalcolabilita();
	}

	//***********************************************************
	//applicaRiduzioni
	//puntatore alle rispettive applicazioni della riduzione
	//***********************************************************
	public void applicaRiduzioni() {
		// Codes are matched ignoring case; any other code changes nothing.
		if(codiceStudio.equalsIgnoreCase("TD18U")) {
			applicaRiduzioniTD18U();
		} else if(codiceStudio.equalsIgnoreCase("TD20U")) {
			applicaRiduzioniTD20U();	
		} else if(codiceStudio.equalsIgnoreCase("TD32U")) {
			applicaRiduzioniTD32U();	
		} else if(codiceStudio.equalsIgnoreCase("TD35U")) {
			applicaRiduzioniTD35U();	
		}
	}

	//***********************************************************
	//applicaRiduzioniTD18U
	//applica la riduzione al campo F29 (F11 per gli studi 2007)
	//***********************************************************
	private void applicaRiduzioniTD18U() {
		double f00101 = getAlvirexModelValue("F00101");
		double x00301 = getAlvirexModelValue("X00301");
		double d06701d06901 = getAlvirexModelValue("D06701") + getAlvirexModelValue("D06901");
		double x00401x00501 = 0.0d;

		// When D06601+D06801 > 0, as valutaCalcolabilita requires for applicability, every divisor
		// in the branch taken is nonzero.
		if(getAlvirexModelValue("D06601")==0.0d) {
			x00401x00501 = getAlvirexModelValue("D06901") / getAlvirexModelValue("D06801")
                            * getAlvirexModelValue("X00501");
		} else if(getAlvirexModelValue("D06801")==0.0d) {
			x00401x00501 = getAlvirexModelValue("D06701") / getAlvirexModelValue("D06601")
                            * getAlvirexModelValue("X00401");
		} else {
			x00401x00501 = getAlvirexModelValue("D06701") / getAlvirexModelValue("D06601")
                            * getAlvirexModelValue("X00401") + getAlvirexModelValue("D06901")
                            / getAlvirexModelValue("D06801")
                            * getAlvirexModelValue("X00501");
		}

		//f00101<x00301 && d06701d06901<x00401x00501
		if(f00101<x00301 && d06701d06901<x00401x00501) {
			// This reduces to D/X * F02901, with D = D06701+D06901 and X the weighted sum. Since D
			// < X, the result is below F02901. Example: X=200, D=150 and F02901=1000 give
			// (100-25)/100*1000 = 750. The value always comes from F02901, even when it is written
			// to F01101.
			double riduzione = Math.round((100-(((x00401x00501-d06701d06901)*100) / x00401x00501)) / 100 * getAlvirexModelValue("F02901"));

            if(UtilityGerico.isStudio2007(calcolo.getCodiceStudio())) {
                salvaCampo("F01101");
                setAlvirexModelValue("F01101", riduzione);
            }else {
                setAlvirexModelValue("F02901", riduzione);
            }

		}else {
			// Only the flag changes. Fields read so far are already in the backup.
			isApplicabile = false;
		}
	}

	//***********************************************************
	//applicaRiduzioniTD20U
	//popola i campi X99901 (Importo cena scontato) e X99902 (Importo cena)
	//***********************************************************
	private void applicaRiduzioniTD20U() {
		double f01201 = getAlvirexModelValue("F01201");
        double f01401 = getAlvirexModelValue("F01401");
		double f01301 = getAlvirexModelValue("F01301");
        double f01501 = getAlvirexModelValue("F01501");
		double x00301 = getAlvirexModelValue("X00301");
        double x00401 = getAlvirexModelValue("X00401");
        double rapporto = 0.0;
		double d00501 = 0.0,
            d01801 = 0.0,
            d01901 = 0.0,
            d02001 = 0.0,
            d02101 = 0.0,
            d02201 = 0.0,
            d02301 = 0.0,
            d02401 = 0.0,
            d02501 = 0.0,

			calcoloTemp = 0.0,
			cenaConRiduzioni = 0.0,
            prezzoCena = 0.0;

		// Negative income is clamped to zero; e.g. 1000+0-3000+0 gives 0.
		double reddito = Math.max(f01201+f01401-f01301+f01501,0.0D);

        //calcolo rapporto
        rapporto = x00401 / x00301;

		// Double division does not throw. With F00101 at zero, the ratio is Infinity (condition
		// true) when reddito is positive, and NaN (condition false) when reddito is zero. X00301 >
		// 0, required for applicability, keeps rapporto finite.
		if((reddito/getAlvirexModelValue("F00101")) > rapporto) {
            d00501 = getAlvirexModelValue("D00501");
            d01801 = getAlvirexModelValue("D01801");
            d01901 = getAlvirexModelValue("D01901");
            d02001 = getAlvirexModelValue("D02001");
            d02101 = getAlvirexModelValue("D02101");
            d02201 = getAlvirexModelValue("D02201");
            d02301 = getAlvirexModelValue("D02301");
            d02401 = getAlvirexModelValue("D02401");
            d02501 = getAlvirexModelValue("D02501");

            //limite % reddito per determinare cena
            calcoloTemp = reddito * d00501 / 100;

            // Example: reddito 50000 with D00501 at 30 gives calcoloTemp 15000, so X99902 is
            // 15000.
            prezzoCena = Math.round(calcoloTemp);

            // Each D field is a percentage share of calcoloTemp, cut by its own fixed percentage.
            // Example: D01801 at 100 and the others at 0 give 15000 * 1.00 * 0.947 = 14205.
            cenaConRiduzioni =
                Math.round((calcoloTemp)*(d01801/100)*(1+(-5.3/100))+(calcoloTemp)*(d01901/100)*(1+(-5.3/100))+
                (calcoloTemp)*(d02001/100)*(1+(-26.1/100))+(calcoloTemp)*(d02101/100)*(1+(-24.0/100))+
                (calcoloTemp)*(d02201/100)*(1+(-25.6/100))+(calcoloTemp)*(d02301/100)*(1+(-4.7/100))+
                (calcoloTemp)*(d02401/100)*(1+(-4.2/100))+(calcoloTemp)*(d02501/100)*(1+(-5.2/100)));

            setAlvirexModelValue("X99901", cenaConRiduzioni);
            setAlvirexModelValue("X99902", prezzoCena);
		}else {
            isApplicabile = false;
        }
	}

	//***********************************************************
	//applicaRiduzioniTD32U
	//popola i campi X99901 (Importo cena scontato) e X99902 (Importo cena)
	//***********************************************************
	private void applicaRiduzioniTD32U() {
		double f01201 = getAlvirexModelValue("F01201");
        double f01401 = getAlvirexModelValue("F01401");
        double f01301 = getAlvirexModelValue("F01301");
        double f01501 = getAlvirexModelValue("F01501");
        double x00301 = getAlvirexModelValue("X00301");
        double x00401 = getAlvirexModelValue("X00401");
        double rapporto = 0.0;
		double d00601 = 0.0,
            d01901 = 0.0,
            d02001 = 0.0,
            d02101 = 0.0,
            d02201 = 0.0,
            d02301 = 0.0,
            d02401 = 0.0,
            d02501 = 0.0,
            d02601 = 0.0,
			calcoloTemp = 0.0,
			cenaConRiduzioni = 0.0,
            prezzoCena = 0.0;

		double reddito = Math.max(f01201+f01401-f01301+f01501,0.0D);

        //calcolo rapporto
        rapporto = x00401 / x00301;

		if((reddito/getAlvirexModelValue("F00101")) > rapporto) {
            d00601 = getAlvirexModelValue("D00601");
            d01901 = getAlvirexModelValue("D01901");
            d02001 = getAlvirexModelValue("D02001");
            d02101 = getAlvirexModelValue("D02101");
            d02201 = getAlvirexModelValue("D02201");
            d02301 = getAlvirexModelValue("D02301");
            d02401 = getAlvirexModelValue("D02401");
            d02501 = getAlvirexModelValue("D02501");
            d02601 = getAlvirexModelValue("D02601");

            //limite % reddito per determinare cena
            calcoloTemp = reddito * d00601 / 100;

            prezzoCena = Math.round(calcoloTemp);

            // Same as TD20U, but D00601 sets the limit and the shares come from D01901 to D02601,
            // each one field higher.
            cenaConRiduzioni =
                Math.round((calcoloTemp)*(d01901/100)*(1+(-5.3/100))+(calcoloTemp)*(d02001/100)*(1+(-5.3/100))+
                (calcoloTemp)*(d02101/100)*(1+(-26.1/100))+(calcoloTemp)*(d02201/100)*(1+(-24.0/100))+
                (calcoloTemp)*(d02301/100)*(1+(-25.6/100))+(calcoloTemp)*(d02401/100)*(1+(-4.7/100))+
                (calcoloTemp)*(d02501/100)*(1+(-4.2/100))+(calcoloTemp)*(d02601/100)*(1+(-5.2/100)));

            setAlvirexModelValue("X99901", cenaConRiduzioni);
            setAlvirexModelValue("X99902", prezzoCena);
		}else {			
            isApplicabile = false;
        }
	}

	//***********************************************************
	//applicaRiduzioniTD35U
	//applica la riduzione al campo F29 (F11 per gli studi 2007)
	//***********************************************************
	private void applicaRiduzioniTD35U() {
		double f29 = getAlvirexModelValue("F02901");
		double x03 = getAlvirexModelValue("X00301");
		double x04 = getAlvirexModelValue("X00401");
        double x05 = getAlvirexModelValue("X00501");
 		double f00101 = getAlvirexModelValue("F00101");
		double t1 = 0.0d;
        double t2 = 0.0d;
		double riduzione = 0.0d;

        // X00501 > 0, required for applicability, keeps t2 finite. F02901 at zero makes t1
        // Infinity without an exception, and the check below then fails because F02901 must exceed
        // X00501.
        t1 = f00101 / f29;
        t2 = x04 / x05;

		//se f00101/f29>=x04/x05 la riduzione non si applica
        //riduzione = (t2-t1)/t2 * (Min(x03,f29-x05)/ (f29-x05))*f29
		if(x03 > 0.0D && f29 > x05 && t1<t2) {
			// The reduction is capped at X00301 and at F02901 - X00501, so the new value stays at
			// least X00501. Example: F02901=1000, X00501=200, X00301=300, X00401=100 and
			// F00101=250 give t2=0.5 and t1=0.25. Then 0.5 * (300/800) * 1000 = 187.5, rounded to
			// 188, leaving 812.
			riduzione = Math.min(Math.min(((t2-t1)/t2)*(Math.min(x03,f29-x05)/ (f29-x05))*f29,x03), f29-x05);

            riduzione = f29 - Math.round(riduzione);

            if(UtilityGerico.isStudio2007(calcolo.getCodiceStudio())) {
                salvaCampo("F01101");
                setAlvirexModelValue("F01101", riduzione);
            }else {
                setAlvirexModelValue("F02901", riduzione);
            }

		}else {
            isApplicabile = false;
        }
	}

	//***********************************************************
	//ripristina
	//ripristina i dati nel alvirex model originali
	//parametri: hashtable contenente i dati originali
	//***********************************************************
	public void ripristina(Hashtable h) {
        Object o = null;

        Iterator it = campiSalvati.keySet().iterator();

        //riporta allo stato originale i campi toccati (Hashtable campiSalvati)
        while(it.hasNext()) {
			String key = (String)it.next();
            if(h.containsKey(key)) {
                // Only fields that were read through getAlvirexModelValue and are present in h are
                // restored. Fields that are only written have no backup.
                o = h.put(key, campiSalvati.get(key));
            }
        }

        //inizializza i campi X99901 e X99902 per gli studi che hanno importo cena e
        //importo cena scontato
        if(codiceStudio.equalsIgnoreCase("td20u") || codiceStudio.equalsIgnoreCase("td32u")) {
            // These two are reset here because they are never read, so they are not in the backup.
            // The reset goes to hashCampi, while the loop above writes to h.
            setAlvirexModelValue("X99901", 0.0);
		    setAlvirexModelValue("X99902", 0.0);
        }
	}

	//***********************************************************
	//getAlvirexModelValue
	//ritorna il valore del relativo campo nel alvirex model
	//parametri: String campo necessario
	//***********************************************************
	public double getAlvirexModelValue(String campo) {
		// Every field read is copied into campiSalvati so ripristina can put it back. A later read
		// of a field already written replaces its backup with the new value, so read a field
		// before writing it. A missing field gives null, which Hashtable rejects, so the backup
		// put throws NullPointerException. A non-numeric string makes parseDouble throw
		// NumberFormatException.
		String value = (String)hashCampi.get(campo);
		
		// aggiungo il campo nell'hashtable delle backup in modo che ripristina funzioni
		campiSalvati.put(campo,value);
		return Double.parseDouble(value);		
	}

	//***********************************************************
	//salvaCampo
	//salva il valore attuale del campo nelle backup, se presente
	//***********************************************************
	private void salvaCampo(String campo) {
		Object value = hashCampi.get(campo);
		if(value != null) {
			campiSalvati.put(campo, value);
		}
	}

	//***********************************************************
	//setAlvirexModelValue
	//setta il valore nel alvirex model per il relativo campo
	//parametri: String campo necessario e double valore
	//***********************************************************
	private void setAlvirexModelValue(String campo, double valore) {
		// The cast truncates toward zero, so fields hold whole numbers: 1234.9 is stored as "1234"
		// and -0.7 as "0". Results are rounded with Math.round before they get here.
		hashCampi.put(campo, String.valueOf(((long)valore)));
	}

    //***********************************************************
	//valutaCalcolabilita
	//mette in messaggioCodiciCampoRiduzioni il messaggio relativo ai campi in cui agisce la riduzione
    //definisce se la riduzione è applicabile 
	//***********************************************************
	private void valutaCalcolabilita() {
		// Study codes not listed leave isApplicabile false and messaggioCodiciCampoRiduzioni null.
		// The reads in each branch already enter campiSalvati.
		if(codiceStudio.equalsIgnoreCase("TD18U")) {//TD18U
            messaggioCodiciCampoRiduzioni = " (X03, X04, X05)";

			if((getAlvirexModelValue("X00301")+getAlvirexModelValue("X00401")+getAlvirexModelValue("X00501"))>0
				&& (getAlvirexModelValue("D06601")+getAlvirexModelValue("D06801"))>0) {
				isApplicabile = true;
			}else {
                isApplicabile = false;
            }
		} else if(codiceStudio.equalsIgnoreCase("TD20U")) {//TD20U
			// Preset to "0" so both output fields exist even when the reduction does not apply.
			// These direct puts bypass the backup.
			hashCampi.put("X99901", "0");
		    hashCampi.put("X99902", "0");
            messaggioCodiciCampoRiduzioni = " (X03, X04)";
            
			if(getAlvirexModelValue("X00301")>0 && CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione())>0
				&& getAlvirexModelValue("D00501")>0) {
				isApplicabile = true;
			}else {
                isApplicabile = false;
            }
		} else if(codiceStudio.equalsIgnoreCase("TD32U")) {//TD32U
            hashCampi.put("X99901", "0");
		    hashCampi.put("X99902", "0");
            messaggioCodiciCampoRiduzioni = " (X03, X04)";

            if(getAlvirexModelValue("X00301")>0 && CalcoliUtili.getRicaviArt85ab(calcolo.getPosizione())>0
				&& getAlvirexModelValue("D00601")>0) {
				isApplicabile = true;
			} else {
                isApplicabile = false;
            }
		} else if(codiceStudio.equalsIgnoreCase("TD35U")) {//TD35U
            messaggioCodiciCampoRiduzioni = " (X03, X04, X05)";

            if(getAlvirexModelValue("X00501")>0 && CalcoliUtili.getStock(calcolo.getPosizione())>0){
				isApplicabile = true;
			}else  {
                isApplicabile = false;
            }
        } else if(codiceStudio.equalsIgnoreCase("TM04U")) {//TM04U
            messaggioCodiciCampoRiduzioni = " (X03, X04, X05, X06)";

            // Il valore viene preso pari a 'AbbSconto2007' + 'GestSconti2007'
			double sconto = -1;
            // Any exception leaves sconto at -1, which makes the study not applicable.
            try {
                sconto = calcolo.getAbbSconto2007() + calcolo.getGestSconti2007();
            } catch (Exception e) {
            }
			if(sconto>0){
                isApplicabile = true;
            } else {
                isApplicabile = false;
                return;
            }
		}
	}

    //***********************************************************
	//isApplicabile
	//ritorna se la riduzione è applicabile o no
	//***********************************************************
	public boolean isApplicabile() {
        return isApplicabile;
    }

     //***********************************************************
	//setIsApplicabile
	//setta se la riduzione è applicabile o no
	//***********************************************************
    public void setIsApplicabile(boolean is) {
        // Lets callers override the flag computed in the constructor.
        isApplicabile = is;
	}
    

    //***********************************************************
	//getCodiciCampoRiduzioni
	//ritorna il messaggio relativo ai campi su cui agisce la riduzione
	//***********************************************************
    public String getCodiciCampoRiduzioni() {
        return messaggioCodiciCampoRiduzioni;
	}
}
