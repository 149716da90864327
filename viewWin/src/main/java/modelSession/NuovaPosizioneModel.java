/*
 * Builds and validates a new position from the table of installed studies, whose rows read
 * {activity code, description, study code}. Three factory methods override the parent's defaults:
 * the year defaults to 2007, the fiscal-code model is a CodFiscModel, and the declaration-model
 * combo is created lazily. getChiaveSelezionata adds the description, the selected model index and
 * the derived income type to the parent's key. Both isCorretto overloads run the same && chain,
 * and each failure appends one message to descrizioniErrori.
 */
package modelSession;

import beansModel.CodFiscModel;
import beansModel.DefaultComboBoxModel;
import beansModel.ModelloDichiarazioneModel;
import beansModel.RangeNumericModel;

import controlli.ControlloModelloDichiarazione;

import java.util.Vector;

import javax.swing.text.Document;

import libreria.gerico.UtilityGerico;

import modelEntity.PosizioneSet;
import modelEntity.RigaPosizioneSet;

import viewWin.FrmAlbero;

public class NuovaPosizioneModel extends SceltaPosizioneModel {

	private DefaultComboBoxModel modelloDichiarazioneModel = null;

	public NuovaPosizioneModel() {
          super(getStudiInstallati());
	}

	protected Document createAnnoModel() {
          RangeNumericModel rangeNumericModel = (RangeNumericModel)super.createAnnoModel();
          try {
             // setValue may throw. The exception is printed and the model is returned anyway,
             // possibly without the default year.
             rangeNumericModel.setValue(new Integer(2007).toString());
           } catch (Exception ex) {
             ex.printStackTrace();
           }
           return rangeNumericModel;
         }

	protected Document createCodiceFiscaleModel() {
          return new CodFiscModel("CodFiscModel", "codice fiscale", (short)5, true);
        }

	protected DefaultComboBoxModel createModelloDichiarazioneModel() {
          return new ModelloDichiarazioneModel();
        }

        //prima si chiama il metodo padre e poi si inserscono i campi aggiuntivi
        public ChiaveStudio getChiaveSelezionata() {
          ChiaveStudio chiaveSelezionata = super.getChiaveSelezionata();
          chiaveSelezionata.setDescrCodAtt(getDescrizione(getCodiceAttivita(),getCodiceStudio()));
          chiaveSelezionata.setModelloDic(String.valueOf(getModelloDichiarazione()));
          chiaveSelezionata.setTipoReddito(getTipologiaReddito(getModelloDichiarazione()));
          return chiaveSelezionata;
        }

	protected String getCodiceAttivita(String[] campi) {
          return campi[0];
        }

	public String getCodiceStudio(String[] campi) {
          return campi[2];
        }

	public String getDescrizione(String codiceAttivita, String codiceStudio) {
          // An activity code that is missing from the table gives "Descrizione non disponibile". A
          // code that is present but has no matching study code (compared case-insensitively)
          // gives null.
          Vector codiciAttivita = (Vector)getCodiciAttivita().get(codiceAttivita);
          if (codiciAttivita == null) {
            return "Descrizione non disponibile";
          }
          for (int i = 0; i < codiciAttivita.size(); i++) {
            String[] campi = (String[])codiciAttivita.elementAt(i);
            if (codiceStudio.equalsIgnoreCase(campi[2])) {
              return campi[1];
            }
          }
          return null;
        }

	private int getModelloDichiarazione() {
          // The model is identified by its position in the combo, not by the selected item, so
          // getTipologiaReddito and the saved key both work on this index.
          return getModelloDichiarazioneModel().getSelectedIndex();
        }

	public DefaultComboBoxModel getModelloDichiarazioneModel() {
          if (modelloDichiarazioneModel == null) {
            modelloDichiarazioneModel = createModelloDichiarazioneModel();
          }
          return modelloDichiarazioneModel;
        }

	private static String[][] getStudiInstallati() {
          return PosizioneSet.getStudiInstallatiToArray();
        }

        //modelli 1, 4 e 8 -> tipologia reddito 2, altrimenti 1
        private static int getTipologiaReddito(int modello) {
          switch (modello) {
            case 1:
            case 4:
            case 8:
              return 2;
            default:
              return 1;
          }
        }

	public boolean isCorretto() {
          RigaPosizioneSet riga = getRigaPosizione();
          return super.isCorretto() && isModelloDichiarazioneCorretto() && isPosizioneEliminata(riga) && isPosizioneGiaSalvata(riga);
        }

        public boolean isCorretto(FrmAlbero vAlbero) {
          RigaPosizioneSet riga = getRigaPosizione();
          // vAlbero is ignored, so this behaves exactly like isCorretto().
          return super.isCorretto() && isModelloDichiarazioneCorretto() && isPosizioneEliminata(riga) && isPosizioneGiaSalvata(riga);
        }

	private boolean isModelloDichiarazioneCorretto() {
          if (getModelloDichiarazioneModel().getSelectedItem() == null) {
            descrizioniErrori.addElement(new String[] {"E", "Si deve valorizzare correttamente il modello dichiarazione"});
            return false;
          }
          boolean vcfisc = ((CodFiscModel)getCodiceFiscaleModel()).isCodFisc();
          int vmodDic = getModelloDichiarazione();
          // The check receives the fiscal-code model's isCodFisc flag, the selected model index
          // and the study code. Its own error text is copied into the messages.
          ControlloModelloDichiarazione contrMod = new ControlloModelloDichiarazione(vcfisc, vmodDic, getCodiceStudio());
          if (!contrMod.isCorretto()) {
            descrizioniErrori.addElement(new String[] {"E", contrMod.getDescrizioneErrore()});
            return false;
          }
          return true;
        }

        private boolean isPosizioneEliminata(RigaPosizioneSet riga) {
          // A null row passes both this check and the next. An existing row that is not deleted
          // stops here with an "E" error. A deleted row passes this check and reaches
          // isPosizioneGiaSalvata.
          if (riga != null && !UtilityGerico.toBoolean(riga.getFlagEliminato())) {
            descrizioniErrori.addElement(new String[] {"E", "Per il codice fiscale ed il codice attivita' inseriti il progressivo digitato esiste gia'. Inserirne uno diverso"});
            return false;
          }
          return true;
        }

        private boolean isPosizioneGiaSalvata(RigaPosizioneSet riga) {
          // A deleted row fails with a "Q" entry asking whether to reuse its progressive. Because
          // of the && order, this is reached only for rows that passed isPosizioneEliminata.
          if (riga != null && UtilityGerico.toBoolean(riga.getFlagEliminato())) {
            descrizioniErrori.addElement(new String[] {"Q", "La posizione e' stata eliminata. Si desidera riutilizzarne il progressivo?"});
            return false;
          }
          return true;
        }
}
