package controlli;

import beansModel.AlvirexModel;
import beansModel.NumericModel;
import beansModel.ValutaNumericModel;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ControlloRicaviProventi extends AlvirexControllo
{
	private Vector op = new Vector();
 
 /**
  * Costruisce il controllo a partire dalla formula: prepara la variabile globale listaModel<AlvirexModel>, impiegata per la verifica,
  * imposta il codice di errore codErrore e i campi del messaggio, quindi esegue la verifica.
  */
 
 
  ControlloRicaviProventi(String formula, Hashtable hmodel, String quadro)
  {
    super();
    // Per lo studio SM81U la formula del controllo e' predefinita.
    AlvirexModel itemCodeStudio = (AlvirexModel)hmodel.get("CodiceStudio");
    // hmodel must hold "CodiceStudio", because its value is read here without a null check.
    if (itemCodeStudio.getValue().equalsIgnoreCase("sm81u"))
    {
      // Format: the token before the first "*" is skipped, each later "*" token is a sign plus a
      // field code, and the part after "%" is the error code. Here that gives code 159 and no
      // message fields.
      formula = "CRP*+F00101*+F00801*-F00901*+F01001*-F01101*+F00201*+D04301%159&";
    }
    nomeQuadro = quadro;
    StringTokenizer st = new StringTokenizer( formula, "%" );
    // The first "*" token is a label, not a field, so it is read and discarded.
    StringTokenizer st1 = new StringTokenizer( st.nextToken(), "*");
    String cod = st1.nextToken();
   
    while ( st1.hasMoreTokens() )
    {
      cod = st1.nextToken();
      // op and listaModel grow together, so op[i] is the sign of listaModel[i].
      op.addElement( cod.substring( 0, 1 ));
      addModel( (AlvirexModel)hmodel.get( cod.substring( 1 ) ) );
    }
    try
    {
      // After "%" comes the error code, then "&"-separated groups of "*"-separated message fields.
      // If any of this is missing, the exception is swallowed and codErrore keeps its prior value.
      st1 = new StringTokenizer( st.nextToken(), "&" );
      codErrore = Integer.parseInt( st1.nextToken() );
      while ( st1.hasMoreTokens() ) {
       st = new StringTokenizer( st1.nextToken(), "*" );
       String[] ss = new String[ st.countTokens() ];
       int size = ss.length;
       for ( int i = 0; i < size; i++ ) {
        ss[ i ] = st.nextToken();
      }
       campiMsg.addElement( ss );
     }
    }
    catch ( Exception localException ) {}
    verifica();
  }
 
 
 /**
   * Compone la stringa di messaggio per il dialogo di errore in base al codice di errore.
   */
 
 protected void creaMessaggioErrore()
  {
    StringBuffer sb = new StringBuffer();
    if ( this.codErrore == 110 )
    {
      sb.append( "-- La somma dei ricavi, degli aggi e degli altri proventi non deve essere maggiore di 7,5 milioni di euro.");
    }
    else if ( this.codErrore == 130 )
    {
      // Code 130 needs at least one message group in the formula.
      String[] ss = (String[])this.campiMsg.elementAt( 0 );
      sb.append( "-- I compensi dichiarati ( ").append( ss[ 0 ] ).append( " ) non devono essere maggiori di 7,5 milioni di euro.");
    }
    else if ( this.codErrore == 148 )
    {
      sb.append( "-- La somma dei ricavi, degli aggi, degli altri proventi e la variazione delle rimanenze non deve essere maggiore di 7,5 milioni di euro.");
    }
    else if ( this.codErrore == 159 )
    {
      sb.append( "-- La somma dei ricavi, degli aggi, degli altri proventi e e dell'ammontare delle accise rimborsate dal U.T.F. non deve essere maggiore di 7,5 milioni di euro.");
    }
    this.messaggio = sb.toString();
  }
 
 
 /**
   * Verifica che la somma dei componenti nella lista listaModel<AlvirexModel> non superi la soglia prevista.
   * Restituisce true se la condizione e' soddisfatta.
   * @return ritorna true se la condizione definita per la costruzione del controllo risulta soddisfatta.
   */
 public boolean verifica()
  {
    double somma = 0.0D;
    double speciali = 0.0D;
    int size = this.listaModel.size();
    for ( int i = 0; i < size; i++ )
    {
      if ( ((String)this.op.elementAt( i )).equals( "+" ))
      {
        // Special fields are summed apart from the rest, with "+" or "-" by their own sign.
        if ( ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F00801" )
         ||  ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F01001" )
         ||  ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F01501" )
         ||  ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F03301" ) )
        {
          speciali += ((NumericModel)this.listaModel.elementAt( i )).getNumericValue();
        }
        else
        {
          somma += ((NumericModel)this.listaModel.elementAt( i )).getNumericValue();
        }
      }
      else if ( ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F00901" )
             || ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F01101" )
             || ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F03201" )
             || ((NumericModel)this.listaModel.elementAt( i )).getCode().equalsIgnoreCase( "F03101" ) )
      {
        speciali -= ((NumericModel)this.listaModel.elementAt( i )).getNumericValue();
      }
      else
      {
        somma -= ((NumericModel)this.listaModel.elementAt( i )).getNumericValue();
      }
    }
    // i campi speciali concorrono alla somma solo se il loro saldo e' positivo
    if ( speciali > 0.0D) 
    {
      somma += speciali;
    }
    // Both bounds are inclusive. The second applies only when flagEuro is false.
    if ( ((ValutaNumericModel.flagEuro == true) && (somma <= 7500000.0D) ) || (( !ValutaNumericModel.flagEuro ) && ( somma <= 1.4522025E7D) ))
    {
      esito = true;
    }
    else
    {
      esito = false;
    }
    if ( !esito )
    {
      creaMessaggioErrore();
    }
    return esito;
  }
 
  
 }
