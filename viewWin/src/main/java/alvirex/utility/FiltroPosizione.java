package alvirex.utility;

import common.IConst;
import common.IConstCodiciCampo;
import common.MetodiUtili;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import libreria.gerico.UtilityGerico;

import modelEntity.CalcoloSet;

/**
 * La classe "FiltroPosizione" consente di filtrare delle posizioni ALVIREX
 * in base a dei file di raccordo.
 * <br>
 *
 * @see java.util.Hashtable
 */
public class FiltroPosizione implements IConst, IConstCodiciCampo
{
  // variabili di istanza
  private String m_cLetteraQM;
  private Vector m_vecCodiciOld = null;
  private Vector m_vecCodiciNew = null;

  /**
   *  Costruttore.
   *
   *  @param quadroMultiplo lettera del quadro multiplo
   */
  private FiltroPosizione(String quadroMultiplo)
  {
    m_vecCodiciOld = new Vector();
    m_vecCodiciNew = new Vector();
    // With a null or empty letter, m_cLetteraQM stays null.
    if (quadroMultiplo == null || quadroMultiplo.length() == 0)
      ;
    else
    {
      // Only the first character is used as the letter of the multiple panel.
      m_cLetteraQM = quadroMultiplo.substring(0,1);
    }
    return;
  }

  /**
   * Ricerca, dati in input lo studio e la lettera del quadro
   * multiplo, il file di raccordo nella cartella dei dati.
   * Se il file di raccordo è stato trovato istanzia un'istanza della classe
   * "FiltroPosizione" e la restituisce in uscita, altrimenti restituisce null.
   *
   * @param studio codice dello studio
   * @param quadroMultiplo lettera del quadro multiplo
   */
  public static FiltroPosizione getInstance(String studio, String quadroMultiplo)
  {
    // il filtraggio è abilitato per i soli studi del 2007
    if (!(UtilityGerico.isStudio2007(studio)))
      return null;

    // costruisco il path nominale del file
    StringBuffer strBufFilePosizioniOldNew = new StringBuffer(ALVIREX_DATI);
    // Example: studio "SM81U" gives ALVIREX_DATI + "sm81u" + FILE_SEPARATOR + "sm81uoldnew.txt".
    String stmp = studio.toLowerCase();
    strBufFilePosizioniOldNew.append(stmp);
    strBufFilePosizioniOldNew.append(FILE_SEPARATOR);
    strBufFilePosizioniOldNew.append(stmp);
    strBufFilePosizioniOldNew.append("oldnew.txt");

    // alloco il filtro di posizione e provo a CARICARE i vettori di raccordo
    FiltroPosizione filtroPosizione = new FiltroPosizione(quadroMultiplo);
    // Callers get null both for non-2007 studies and when a mapping file can't be read.
    if (!(filtroPosizione.caricaFileDiRaccordo(strBufFilePosizioniOldNew.toString())))
    {
      stmp = "File 'oldnew' non trovato per lo studio " + stmp;
      Exception exp = new Exception(stmp);
      MetodiUtili.logEccezioni(exp);
      return null;
    } // if (!(filtroPosizione.caricaFile...

    return filtroPosizione;
  } // getInstance()


  /**
   * Carica nei rispettivi vettori i contenuti del file di raccordo dello studio
   * e di quello del quadro F, che saranno usati nel metodo filtraCampi.
   *
   * @param cFileOldNewCurr path del file "studio"oldnew.txt
   */
  private boolean caricaFileDiRaccordo(String cFileOldNewCurr)
  {
  	boolean bRet = caricaVettori(cFileOldNewCurr);
  	// Short-circuits, so the panel F file is read only after the study file loads. Both fill the
  	// same vectors, study entries first, so indexOf prefers them.
  	bRet = bRet && caricaVettori(FILE_QUADROF_OLDNEW);
  	return bRet; 
  }

  /**
   * Carica nei rispettivi vettori i contenuti del file, alternando
   * righe con il codice vecchio e righe con il codice nuovo.
   */
  private boolean caricaVettori(String cFileName)
  {
  	// Starts at 111, so the first useful line is an old code and the next a new one. Each file
  	// needs an even count of entries to keep the two vectors index-aligned.
  	int iPos = 111;
    String cPos = null;
    
    Vector cVectTmp = CalcoloSet.leggi(cFileName);
    if( cVectTmp == null )
    	return false;
		
    for (int i = 0; i < cVectTmp.size(); i++)
    {
      cPos = ((String) cVectTmp.elementAt(i)).trim();
      // Blank and "//" lines don't toggle the old/new alternation.
      if ((cPos.length() == 0) || (cPos.startsWith("//")))
        continue;
            
      switch(iPos)
      {
        case 110:
          m_vecCodiciNew.addElement(cPos);
          iPos = 111;
          break;
        case 111:
          m_vecCodiciOld.addElement(cPos);
          iPos = 110;
          break;
      }  
    }
    
    return true;		
  } // caricaVettori()


  /**
   * Riceve in input un hashtable con i campi nelle nuove posizioni e ne
   * restituisce uno aggiornato con le posizioni originarie
   *
   * @param hmCampi hashtable (chiave,valore) composto da (codice campo, valore campo)
   */
  public Hashtable filtraCampi(Hashtable hmCampi)
  {
  	Hashtable htDestMdl = new Hashtable();
  	Object oTmp = null;
  	String	cKey = null;
  	
  	Enumeration enCampi = hmCampi.keys();
  		
    // eventuali ultime due cifre del campo del quadro multiplo
    String cQMtail= null;
    String cOFbuf = null;
    
    Vector vecCodiciNew = m_vecCodiciNew; 
    Vector vecCodiciOld = m_vecCodiciOld;
    
  	while (enCampi.hasMoreElements())
  	{
  		oTmp = enCampi.nextElement();  		cKey = (String) oTmp; 
  		
      cQMtail = null;
      
  		// Example: with letter X, key "X1234567" is looked up as "X12345" with tail "67". If that
  		// maps to "X99999", the result is "X9999967".
  		if (cKey.length() == 8 && this.m_cLetteraQM != null && cKey.startsWith(this.m_cLetteraQM))
      {
        try
  			{
          // Parsing only checks that the key is numeric after the letter. Otherwise the key is
          // looked up whole.
          Integer.parseInt(cKey.substring(1));
          cQMtail = cKey.substring(6);
          cKey = cKey.substring(0,6);
        }
        catch (NumberFormatException numform)
        {  				
        } 
  		}
  		
      
      Object oVal = hmCampi.get(oTmp);      
  		
      // Unmapped keys are copied under their original full key. When two keys map to the same old
      // code, the one enumerated last wins.
      int iHit = vecCodiciNew.indexOf(cKey);
  		if (iHit == -1)
        htDestMdl.put(oTmp,oVal);
  		else
      {
        cOFbuf = new StringBuffer((String) vecCodiciOld.elementAt(iHit)).toString();
        if (cQMtail != null)
          cOFbuf = cOFbuf.concat(cQMtail);
  			htDestMdl.put(cOFbuf,oVal);  			
  		}
  	}
  	
  	return htDestMdl; 
  } // filtraCampi()    
  
  
  /**
   * Riporta i codici comune e provincia del quadro multiplo alle posizioni originarie.
   * 
   * @param hmIO: codici comune e provincia dati in input; in caso di metodo riuscito
   * 							alla fine tali codici saranno quelli originari
   */
  public void filtraCodeComune1Provincia1(Hashtable hmIO)
  {
  	// hmIO is changed in place. Absent keys and unmapped values are left as they are.
  	String	cComTail = (String) hmIO.get("comune1QuadroMultiplo");
  	String	cPrvTail = (String) hmIO.get("provincia1QuadroMultiplo");
  	
  	int iHit = -1;
  	if (cComTail != null)
  	{
  		iHit = m_vecCodiciNew.indexOf(cComTail);
  		if (iHit >= 0)
        hmIO.put("comune1QuadroMultiplo",m_vecCodiciOld.elementAt(iHit));  		
  	}
  	
  	if (cPrvTail != null)
  	{
  		iHit = m_vecCodiciNew.indexOf(cPrvTail);
  		if (iHit >= 0)
        hmIO.put("provincia1QuadroMultiplo",m_vecCodiciOld.elementAt(iHit));  		
  	}
  } // filtraCodeComune1Provincia1()
} // classe FiltroPosizione
