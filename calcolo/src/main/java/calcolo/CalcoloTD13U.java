/*
 * Builds, for the position passed to the superclass, two ordered vectors of doubles. getAD holds
 * the employee count, surfaces summed over the local units, flags and plain or summed D and E
 * fields. getRegressione holds cost and equipment regressors, some scaled by a consumption ratio.
 * Only three of these regressors are also stored by name through setValueInAlvirexModel and
 * addRegr. Both methods log any exception with MetodiUtili.logEccezioni and rethrow it, so a
 * failure never returns a partly filled vector. A value's position in each vector is the only
 * thing that ties it to its meaning, so the order of the add calls must be kept.
 */
package calcolo;

import common.CalcoliUtili;
import common.MetodiUtili;

import java.util.Hashtable;
import java.util.Vector;

public class CalcoloTD13U extends Calcolo
{

public CalcoloTD13U(Hashtable posizione)
{
	super(posizione);
}

	
	
	/**
	 * A new six-element array is built on each call.
	 */
	public String[] getDescrizioniGruppiOmogenei(){
		return new String[]{"Terzisti specializzati nelle fasi di stampa", "Terzisti specializzati nelle fasi di tintura", "Terzisti strutturati", "Terzisti specializzati nelle fasi di rammendo", "Terzisti di piu' grandi dimensioni specializzati nelle fasi di finissaggio", "Terzisti specializzati nelle fasi di finissaggio"};
	}

	public Vector getAD() throws Exception	{
		Vector addetti = new Vector();
		
     		try {

     		double nrAddetti = 0d;

     		NumeroAddetti numeroAddetti;
     		
     		// The count comes from one NumeroAddetti instance, and the formula is chosen by
     		// isCodFisc.
     		numeroAddetti = NumeroAddetti.getInstance( 1d );

     		// True selects FORMULA_51 and false selects FORMULA_50. Both are computed over the
     		// same getPosizione() data.
     		if ( isCodFisc()) // ditta individuale
     			nrAddetti = numeroAddetti.calcola(numeroAddetti.FORMULA_51,getPosizione());
     		else
     			nrAddetti = numeroAddetti.calcola(numeroAddetti.FORMULA_50,getPosizione());

     		addetti.add(new Double(nrAddetti));

     		//superficie di produzione
     		addetti.add(new Double(getSommaUnitaLocali("B00401")));

     		//superficie di esposizione
     		addetti.add(new Double(getSommaUnitaLocali("B00501")));

     		// presenza di un punto vendita ( F 04 ) C00901

     		addetti.add(new Double(getDoubleValue( "C00901" )));

     		// conto lavorazioni per conto terzi esterni ( F 05 ) C01201

     		double contoLavorZero = 0d;

     		// Only an exact value of 1 sets the flag. Any other value, such as 2, leaves it at 0.
     		if ( getDoubleValue( "C01201" ) == 1d )	contoLavorZero = 1d;  // 1=si, 0=no

     		addetti.add(new Double(contoLavorZero));

         	// lavorazioni per conto terzi interni ( F 06 ) C01301

		    addetti.add(new Double(getDoubleValue( "C01301" )));

     		addetti.add(new Double(getDoubleValue( "D00201" )));

     		addetti.add(new Double(getDoubleValue( "D00301" )));

     		addetti.add(new Double(getDoubleValue( "D00401" )));

     		addetti.add(new Double(getDoubleValue( "D00601" )));

     		// Lavorazioni prevalenti T+F  D00701 + D00801 

     		addetti.add(new Double(getDoubleValue( "D00701" ) + getDoubleValue( "D00801" )));

		    // Prevalente lavorazione J 

     		addetti.add(new Double(getDoubleValue( "D01001" )));

     		// stampa diretta ( F 12 ) -> somma da D01601 a D02101

     		double stampaDirDouble = 0d;

     		// The flag is 1 when the six fields add up to more than zero. For example, a single
     		// D01801 of 3 with the rest 0 gives a sum of 3, so the flag is 1.
     		if ( getDoubleValue( "D01601" ) + getDoubleValue( "D01701" ) +
        			 getDoubleValue( "D01801" ) + getDoubleValue( "D01901" ) +
        			 getDoubleValue( "D02001" ) + getDoubleValue( "D02101" ) > 0 )
     			stampaDirDouble = 1d;

     		addetti.add(new Double(stampaDirDouble));

         	// tintura diretta ( F 13 ) -> somma da D02201 a D02701

     		double tinturaDirDouble = 0d;

     		// This uses the same rule as the printing flag above, applied to D02201 through
     		// D02701.
     		if ( getDoubleValue( "D02201" ) + getDoubleValue( "D02301" ) +
        			getDoubleValue( "D02401" ) + getDoubleValue( "D02501" ) +
        			getDoubleValue( "D02601" ) + getDoubleValue( "D02701" ) > 0 )
     			tinturaDirDouble = 1d;

     		addetti.add(new Double(tinturaDirDouble));

     		// Tessuto stampato

     		addetti.add(new Double(getDoubleValue( "D02801_NEW" )));

     		// Tessuto Tinto

     		addetti.add(new Double(getDoubleValue( "D02901_NEW" )));

     		// Tessuto grezzo

     		addetti.add(new Double(getDoubleValue( "D03001_NEW" )));

         	// E00101 + E00201

     		addetti.add(new Double(getDoubleValue( "E00101" ) + getDoubleValue( "E00201" )));

     		// E00301 + E00401 + E00501 + E00601

     		addetti.add(new Double(getDoubleValue( "E00301" ) + getDoubleValue( "E00401" ) + getDoubleValue( "E00501" ) + getDoubleValue( "E00601" )));

     		// E00701 + E00801

     		addetti.add(new Double(getDoubleValue( "E00701" ) + getDoubleValue( "E00801" )));

		    // somma da E00901 a E01601

     		addetti.add(new Double(getDoubleValue( "E00901" ) + 
		    		                     getDoubleValue( "E01001" ) + 
		                   					   getDoubleValue( "E01101" ) + 
				                              getDoubleValue( "E01201" ) + 
		                   					  getDoubleValue( "E01301" ) + 
                        					getDoubleValue( "E01401" ) + 
		                   					 getDoubleValue( "E01501" ) + 
				                              getDoubleValue( "E01601" )));

     		// somma da E01701 a E02401

     		addetti.add(new Double(getDoubleValue( "E01701" ) + 
   			                   getDoubleValue( "E01801" ) + 
     		                       getDoubleValue( "E01901" ) + 
  		                   		   getDoubleValue( "E02001" ) + 
     		                   	   getDoubleValue( "E02101" ) + 
     		                   	   getDoubleValue( "E02201" ) + 
     		                   	   getDoubleValue( "E02301" ) + 
   		                   		   getDoubleValue( "E02401" )));

     	}	catch ( Exception e ) { MetodiUtili.logEccezioni( e); throw e;}
     	
     	return addetti;
	}

	public Vector getRegressione() throws Exception
   	{

		Vector regressione = new Vector();
		
     		try {

     		// Rdv and Bs are read once and reused by the later regressors.
     		double Rdv   = CalcoliUtili.getCvProdCond( posizione );
		    double Bs    = CalcoliUtili.getBeniStrumentaliMobili( posizione );

     		// costi riconducibili agli acquisti di materie prime ( R 01 )

     		setValueInAlvirexModel( "CvProd", Rdv );
     		// Only CvProd, SpeseLavDip and SpeseAcqSer are registered this way. All other values
     		// are only appended to the vector.
     		addRegr( getModel( "CvProd" ) );

		 	// costi per il personale dipendente ( R 02 )

     		double pCostiPers = CalcoliUtili.calcolaAbbattimentoF12( posizione );

     		setValueInAlvirexModel( "SpeseLavDip", pCostiPers );
     		addRegr( getModel( "SpeseLavDip" ) );

     		// radice ammodernamento il coefficiente è 0.2   ( R 03 )

     		double BsYx02 = Bs > 0 ? Math.pow(Bs, 0.2) : 0;

		    // radice ammodernamento il coefficiente è 0.4   ( R 04 )

     		double BsYx04 = Bs > 0 ? Math.pow(Bs, 0.4) : 0;

       		// radice ammodernamento il coefficiente è 0.5   ( R 05 )

     		double BsYx05 = Bs > 0 ? Math.pow(Bs, 0.5) : 0;

     		// radice ammodernamento il coefficiente è 0.6   ( R 07 )

     		double BsYx06 = Bs > 0 ? Math.pow(Bs, 0.6) : 0;

       		// riduzione proporzionale C00101 / cons2004 quando entrambe le soglie non sono raggiunte

     		double RapportoConsumi = 1;

     		// RapportoConsumi stays 1 unless C00101 is below cons2004 and the art. 85 revenues are
     		// below rica2004. In that case it becomes C00101 / cons2004. For example, 40 / 80 =
     		// 0.5 halves the elements built from BsYx02, BsYx04, BsYx05 and BsYx06, and the summed
     		// B00401 element.
     		if (getDoubleValue( "C00101" ) < getDoubleValue( "cons2004") && 
     			CalcoliUtili.getRicaviArt85ab(posizione) < getDoubleValue( "rica2004")){
     			
                RapportoConsumi = getDoubleValue( "C00101" ) / getDoubleValue( "cons2004");
     		}
     		// The append order is Rdv, purchased services, ALTRI_COSTI_SERV, staff costs, then the
     		// scaled roots. This order does not follow the R labels in the trailing comments.
     		regressione.addElement( new Double( Rdv ) ); // ( R 01 )
 
     		regressione.addElement( new Double( CalcoliUtili.getSpeseAcquistiServizi( posizione ) ) ); // ( R 02 )
     		setValueInAlvirexModel( "SpeseAcqSer", CalcoliUtili.getSpeseAcquistiServizi( posizione ) );
     		addRegr( getModel( "SpeseAcqSer" ) );

    		regressione.addElement( new Double( CalcoliUtili.getDoubleValue("ALTRI_COSTI_SERV", posizione) ) ); // ( R 03 )
     
              	regressione.addElement( new Double( pCostiPers ) );       // ( R 03 )
     		regressione.addElement( new Double( BsYx02 * RapportoConsumi ) );  // ( R 04 )
     		regressione.addElement( new Double( BsYx04 * RapportoConsumi ) );  // ( R 05 )
     		regressione.addElement( new Double( BsYx05 * RapportoConsumi ) );  // ( R 06 )

     		double ff_c7 = 0d;

     		// When Bs is not positive, ff_c7 stays 0. The branch below then appends BsYx05 * 0,
     		// which is 0 because BsYx05 is also 0.
     		if (Bs > 0)
     			ff_c7 = ( getDoubleValue( "C00101" ) * 1000 ) / Bs;

     		// Below 3000 the square root is scaled in proportion to the ratio, and from 3000 up it
     		// is used whole. For example, C00101 = 6 and Bs = 4000 give ff_c7 = 1.5, so the result
     		// is about 63.25 * 1.5 / 3000 ≈ 0.032. This element is not multiplied by
     		// RapportoConsumi.
     		if (ff_c7 < 3000 )
    	    		regressione.addElement( new Double( BsYx05 * ( ff_c7 / 3000 ) ) );	// ( R 07 )
     		else
     			regressione.addElement( new Double( BsYx05 ) );
     		     	regressione.addElement( new Double( BsYx06 * RapportoConsumi ) ); // ( R 08 )
   	    	regressione.addElement( new Double( getSociFam( 8 ) ));
     		// The production surface is summed over all local units before the ratio is applied.
     		regressione.addElement( new Double( getSommaUnitaLocali("B00401") * RapportoConsumi ) ); // ( R 10 )
   											
     	}	catch ( Exception e ) { MetodiUtili.logEccezioni( e); throw e;}
     	return regressione;

	}
}
