/*
 * Validates and loads an existing saved position chosen from a table of saved, non-deleted
 * positions built once in the constructor. isCorretto(FrmAlbero) stores the matching row in
 * rigaPosizione and then runs a chain of checks. Each failing check appends a typed message ("E"
 * or "Q") to the inherited descrizioniErrori. getChiaveSelezionata reads rigaPosizione to add the
 * income type, so it only gets that value after isCorretto has run.
 */
package modelSession;

import beansModel.RangeNumericModel;

import java.util.Vector;

import libreria.gerico.UtilityGerico;
import libreria.util.MyVector;

import modelEntity.PosizioneSet;
import modelEntity.RigaPosizioneSet;

import viewWin.FrmAlbero;

public class ApriPosizioneModel extends SceltaPosizioneModel {

  private static final String MSG_ANNO = "Si possono aprire solo posizioni con anno 2006 o 2007";

  /**
   * Set only by isCorretto(FrmAlbero). It stays null until then, so getChiaveSelezionata returns
   * the parent's key unchanged.
   */
  private RigaPosizioneSet rigaPosizione = null; 
  
  public ApriPosizioneModel() {
    super(getPosizioniSalvate());
  }

//prima si chiama il metodo padre e poi si inserscono i campi aggiuntivi
  public ChiaveStudio getChiaveSelezionata() {
    ChiaveStudio chiaveSelezionata = super.getChiaveSelezionata();
	  if (rigaPosizione != null) {
		  // The income type is read from the row's file under the key "TipRedd". A result of -1
		  // counts as not found and leaves the parent's value in place.
		  int tipoReddito = new PosizioneSet().getTipoReddito(rigaPosizione.getNomeFile(), "TipRedd");
      if(tipoReddito != -1)
    	  chiaveSelezionata.setTipoReddito(tipoReddito);
  	}
  	return chiaveSelezionata;
  }

  protected String getCodiceAttivita(String[] campi) {
    return campi[2];
  }

  public String getCodiceStudio(String[] campi) {
    return campi[3];
  }

//posizioni salvate non eliminate
  private static String[][] getPosizioniSalvate() {
    // A row is kept only when its deletion flag is the string "0". Each kept row becomes {fiscal
    // code, model year, activity code, study code, progressive}, which is why the column getters
    // use indices 2 and 3. Null or empty documents give an empty table.
    Vector documenti = new PosizioneSet().getDocumenti();
    if (documenti == null || documenti.size() == 0) {
      return new String[0][0];
    }
    MyVector vector = new MyVector();
    for (int i = 0; i < documenti.size(); i++) {
      RigaPosizioneSet riga = (RigaPosizioneSet)documenti.elementAt(i);
      if (riga.getFlagEliminato().equals("0")) {
        vector.addElement(new String[] {riga.getCodFiscale(), riga.getAnnomodello(), riga.getCodiceAttivita(), riga.getCodStudio(), riga.getProgressivo()});
      }
    }
    return (String[][])vector.toArray(String[].class);
  }

  protected boolean isAutonomo() {
    Posizione s = new Posizione(getChiaveSelezionata());
    s.apriPosizione(getChiaveSelezionata());
    // Any declaration model other than 1, 4 or 8 passes. For example, 4 returns false and adds an
    // error.
    int modello = new Integer(((RangeNumericModel)s.getCampi().get("ModelloDichiarazione")).getValue()).intValue();
    if (modello != 1 && modello != 4 && modello != 8) {
      return true;
    }
    descrizioniErrori.addElement(new String[] {"E", "Si possono aprire solo le posizioni con reddito da impresa"});
    return false;
  }

  protected boolean isAnnoCorretto() {
    long anno = ((RangeNumericModel)getAnnoModel()).getNumericValue();
    if (anno < 2006 || anno > 2007) {
      descrizioniErrori.addElement(new String[] {"E", "Si possono aprire solo le posizioni con l'anno che va dal 2006 al 2007"});
      return false;
    }
    return true;
  }

  public boolean isCorretto(FrmAlbero vAlbero) {
     rigaPosizione = getRigaPosizione();
     // The && chain stops at the first failure, so at most one message is added per call.
     // isPosizioneSalvata runs before the checks that dereference rigaPosizione, so a missing row
     // returns false before reaching them.
     return super.isCorretto() &&
	         isPosizioneSalvata(rigaPosizione) &&
	         ! isStudioModificato(vAlbero) &&
             PosizioneSet.isStudioInstallato(descrizioniErrori, rigaPosizione.getCodiceAttivita()) &&
	         isPosizioneEuro(rigaPosizione) && isPosizioneTrasferita(rigaPosizione);
  }

  protected boolean isPosizioneEuro(RigaPosizioneSet riga) {
    long anno = ((RangeNumericModel)getAnnoModel()).getNumericValue();
    if(anno == 2007) {
       boolean vflagPositiva = UtilityGerico.toBoolean(riga.getFlagEuro());
       if(!vflagPositiva){
          descrizioniErrori.addElement(new String[] {"E", "Le posizioni dell'anno 2007 si possono aprire solo se sono in euro"});
          return false;
       }
    }
    return true;
  }

  protected boolean isPosizioneSalvata(RigaPosizioneSet riga) {
    if (riga == null) {
      descrizioniErrori.addElement(new String[] {"E", "Posizione non presente in archivio"});
      return false;
    }
    return true;
  }

  protected boolean isPosizioneTrasferita(RigaPosizioneSet riga) {
    boolean vflagPositiva = UtilityGerico.toBoolean(riga.getFlagTrasferito());
    if(vflagPositiva) {
        // A transferred row fails with a "Q" entry whose text asks whether to proceed, rather than
        // an "E" error.
        descrizioniErrori.addElement(new String[] {"Q", "La posizione e' stata trasferita. Si vuole procedere con l'operazione?"});
        return false;
    }
    return true;
  }

  protected boolean isStudioModificato() {
    return false;
  }

  //metodo per non andare avanti con 2006 se lo studio dell'anno prima e' stato modificato
  protected boolean isStudioModificato(FrmAlbero vAlbero) {
    String codiceAttivita = getCodiceAttivita();
    // Returns true, which means failure, only when the year is "2006" and the tree reports this
    // activity and study as modified. This is why isCorretto negates it.
    if (getAnno().equals("2006") && vAlbero.isModificato(codiceAttivita, getCodiceStudio())) {
      descrizioniErrori.addElement(new String[] {"E", "Attenzione studio non visualizzabile in formato Alvirex 2007. Creare una nuova posizione."});
      return true;
    }
    return false;
 }
}
