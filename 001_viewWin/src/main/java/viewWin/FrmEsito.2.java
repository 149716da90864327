package viewWin;

import common.MetodiUtili;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import view.IConstGraphics;

/**
 * Finestra di visualizzazione dell'esito di congruità.
 * Vi si possono visualizzare l'esito, dati riepilogativi delle variabili,
 * la loro coerenza e la normalità del dominio.
 *
 * @see       JPanel
 */
public class FrmEsito extends JPanel
{

	private JPanel ivjJPGrafico = null;

	private JPanel ivjJPRicavi = null;

	private JTabbedPane ivjJTabbedPane1 = null;

	private JPanel ivjPageTerritorialita = null;

	private JPanel ivjPageTerritorialitaPond = null;

	private JPanel ivjPageTerritorialitaPond2 = null;

	private JPanel ivjPageVariabili = null;

	private JScrollPane ivjJScrollPane1 = null;

	private JScrollPane ivjJScrollPane2 = null;

	private JScrollPane ivjJScrollPane3 = null;

	private JScrollPane ivjJScrollPane4 = null;

	private JPanel ivjJPIndici = null;

	private JTabbedPane ivjJTabbedPane2 = null;

	private JPanel ivjPage = null;

	private boolean mostraRiduzioniRicavi = false;

	private JPanel ivjJPRicaviRiduzioni = null;

	/**
	 * Restituisce il riquadro del grafico gaussiano.
	 *
	 * @return  JPanel       Riquadro del grafico gaussiano
	 * @see     JPanel
	 */
	private JPanel getJPGrafico() {
		// This lazy pattern is shared by every getter here. The field is assigned before it is
		// configured. If a later step throws, handleException only prints the error, and the
		// partly configured component stays in the field. It is then returned on every later call
		// and never rebuilt.
		if ( ivjJPGrafico == null )
		{
			try
			{
				ivjJPGrafico = new JPanel();
				ivjJPGrafico.setName( "JPGrafico" );
				ivjJPGrafico.setLayout( new BorderLayout() );
				ivjJPGrafico.setBackground( SystemColor.menu );
				// GridBagLayout and BorderLayout ignore maximum size, so this 0x0 value does not
				// cap the panel in the layouts used here.
				ivjJPGrafico.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPGrafico;
	}

	/**
	 * Restituisce il riquadro dei dati riepilogativi delle variabili.
	 *
	 * @return  JPanel       Riquadro dei dati riepilogativi delle variabili
	 * @see     JPanel
	 */
	private JPanel getJPIndici() {
		if ( ivjJPIndici == null )
		{
			try
			{
				ivjJPIndici = new JPanel();
				ivjJPIndici.setName( "JPIndici" );
				ivjJPIndici.setLayout( new GridBagLayout() );
				ivjJPIndici.setBackground( SystemColor.menu );
				ivjJPIndici.setForeground( SystemColor.menuText );
				ivjJPIndici.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPIndici;
	}

	/**
	 * Restituisce il riquadro delle riduzioni dei ricavi.
	 *
	 * @return  JPanel       Riquadro delle riduzioni dei ricavi
	 * @see     JPanel
	 */
	private JPanel getJPRicaviRiduzioni() {
		if ( ivjJPRicaviRiduzioni == null )
		{
			try
			{
				ivjJPRicaviRiduzioni = new JPanel();
				ivjJPRicaviRiduzioni.setName( "JPRicaviRiduzioni" );
				ivjJPRicaviRiduzioni.setLayout( new GridBagLayout() );
				ivjJPRicaviRiduzioni.setBackground( SystemColor.menu );
				ivjJPRicaviRiduzioni.setForeground( SystemColor.menuText );
				ivjJPRicaviRiduzioni.setMaximumSize(
						new java.awt.Dimension( 0, 0 ) );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPRicaviRiduzioni;
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza tra
	 * le variabili Ricavi e SVS.
	 *
	 * @return  JPanel       Riquadro dei grafici dei ricavi
	 * @see     JPanel
	 */
	private JPanel getJPRicavi() {
		if ( ivjJPRicavi == null )
		{
			try
			{
				ivjJPRicavi = new JPanel();
				ivjJPRicavi.setName( "JPRicavi" );
				ivjJPRicavi.setLayout( new GridBagLayout() );
				ivjJPRicavi.setBackground( SystemColor.menu );
				ivjJPRicavi.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJPRicavi.setForeground( SystemColor.inactiveCaptionText );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPRicavi;
	}

	/**
	 * Restituisce il riquadro scorrevole della prima Ponderazione Territoriale.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if ( ivjJScrollPane1 == null )
		{
			try
			{
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName( "JScrollPane1" );
				ivjJScrollPane1.setBackground( SystemColor.menu );
				ivjJScrollPane1.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				// A 0x0 preferred size means the scroll pane asks for no space of its own; its
				// size comes from the tab pane that holds it.
				ivjJScrollPane1.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane1.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// The field is already assigned above, so this nested getter call returns the same
				// scroll pane instead of recursing. The view is the weighting panel for index 0.
				getJScrollPane1().setViewportView( getPageTerritorialitaPond( 0 ) );
				// Draws a 12-pixel band in the selected-tab colour along the top edge only.
				getJScrollPane1().setBorder(
						BorderFactory
								.createMatteBorder( 12,
										0,
										0,
										0,
										IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane1
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane1
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				// A click in the scroll bar track moves 20 pixels; an arrow click moves 30.
				ivjJScrollPane1.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane1.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane1.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane1.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Restituisce il riquadro scorrevole della seconda Ponderazione Territoriale.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane3() {
		if ( ivjJScrollPane3 == null )
		{
			try
			{
				ivjJScrollPane3 = new JScrollPane();
				ivjJScrollPane3.setName( "JScrollPane3" );
				ivjJScrollPane3.setBackground( SystemColor.menu );
				ivjJScrollPane3.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane3.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane3.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// The field is already set, so this returns the same scroll pane; the view is the
				// weighting panel for index 1.
				getJScrollPane3().setViewportView( getPageTerritorialitaPond( 1 ) );
				getJScrollPane3().setBorder(
						BorderFactory
								.createMatteBorder( 12,
										0,
										0,
										0,
										IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane3
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane3
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane3.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane3.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane3.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane3.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane3;
	}

	/**
	 * Restituisce il riquadro scorrevole dei grafici di coerenza fra le variabili.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane2() {
		if ( ivjJScrollPane2 == null )
		{
			try
			{
				ivjJScrollPane2 = new JScrollPane();
				ivjJScrollPane2.setName( "JScrollPane2" );
				ivjJScrollPane2.setBackground( SystemColor.menu );
				ivjJScrollPane2.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane2.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane2.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// Returns the pane being built, since the field is already set.
				getJScrollPane2().setViewportView( getPageVariabili() );
				ivjJScrollPane2.setBorder( BorderFactory.createMatteBorder(
						12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane2
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane2
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane2.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane2.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane2.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane2.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane2;
	}

	/**
	 * Restituisce il riquadro scorrevole della territorialità.
	 *
	 * @return  JScrollPane       Riquadro scorrevole
	 * @see     JScrollPane
	 */
	private JScrollPane getJScrollPane4() {
		if ( ivjJScrollPane4 == null )
		{
			try
			{
				ivjJScrollPane4 = new JScrollPane();
				ivjJScrollPane4.setName( "JScrollPane4" );
				ivjJScrollPane4.setBackground( SystemColor.menu );
				ivjJScrollPane4.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane4.setPreferredSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJScrollPane4.setMinimumSize( new java.awt.Dimension( 0,
						0 ) );
				// Returns the pane being built, since the field is already set.
				getJScrollPane4().setViewportView( getPageTerritorialita() );
				ivjJScrollPane4.setBorder( BorderFactory.createMatteBorder(
						12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );
				ivjJScrollPane4
						.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane4
						.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				ivjJScrollPane4.getHorizontalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane4.getVerticalScrollBar().setBlockIncrement( 20 );
				ivjJScrollPane4.getHorizontalScrollBar().setUnitIncrement(
						30 );
				ivjJScrollPane4.getVerticalScrollBar().setUnitIncrement( 30 );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPane4;
	}

	/**
	 * Restituisce il riquadro riportante le schede dell'esito.
	 *
	 * @return  JTabbedPane       Riquadro dei TabbedPane.
	 * @see     JTabbedPane
	 */
	public JTabbedPane getJTabbedPane1() {
		if ( ivjJTabbedPane1 == null )
		{
			// Starts at -1 so the first ++i yields position 0.
			int i = -1;
			try
			{
				ivjJTabbedPane1 = new JTabbedPane();
				ivjJTabbedPane1.setName( "JTabbedPane1" );
				ivjJTabbedPane1.insertTab( "Esito", null, new JScrollPane(
						getJPEsito() ), null, ++i );
				ivjJTabbedPane1.insertTab( "Normalita'", null,
						new JScrollPane( getJPDettagli() ), null, ++i );
				ivjJTabbedPane1.setPreferredSize( new java.awt.Dimension(
						800,
						230 ) );
				ivjJTabbedPane1.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJTabbedPane1.setMinimumSize( new java.awt.Dimension(
						500,
						230 ) );
				// Tab positions come from the running counter: Esito 0, Normalita' 1, then
				// Coerenza 2. When mostraRiduzioniRicavi is true, Riduzioni takes 2 and Coerenza
				// moves to 3. The flag is read only while the pane is first built, so changing it
				// later neither adds nor removes the tab.
				if ( mostraRiduzioniRicavi )
					ivjJTabbedPane1.insertTab( "Riduzioni", null,
							getJPanelRicaviRiduzioni(), null, ++i );
				ivjJTabbedPane1.insertTab( "Coerenza",
						null, getJPanel1(), null, ++i );
				// Colours only the first tab; the other tabs use the pane background set next.
				ivjJTabbedPane1.setBackgroundAt(
						0,
						IConstGraphics.TABBED_SELECTED_COLOR );
				ivjJTabbedPane1.setBackground( IConstGraphics.TABBED_DEFAULT_COLOR );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJTabbedPane1;
	}

	/**
	 * Restituisce il riquadro riportante le schede superiori.
	 *
	 * @return  JTabbedPane       Riquadro dei TabbedPane.
	 * @see     JTabbedPane
	 */
	public JTabbedPane getJTabbedPane2() {
		if ( ivjJTabbedPane2 == null )
		{
			try
			{
				ivjJTabbedPane2 = new JTabbedPane();
				ivjJTabbedPane2.setName( "JTabbedPane2" );
				// Preferred height is 150 against 230 for the lower pane. Both panes have a
				// minimum width of 500.
				ivjJTabbedPane2.setPreferredSize( new java.awt.Dimension(
						800,
						150 ) );
				ivjJTabbedPane2.setMaximumSize( new java.awt.Dimension( 0,
						0 ) );
				ivjJTabbedPane2.setMinimumSize( new java.awt.Dimension(
						500,
						150 ) );
				// Probabilita' is always at position 0; the weighting and territoriality tabs are
				// inserted after it.
				ivjJTabbedPane2.insertTab( "Probabilita'",
						null, getPage(), null, 0 );
				ivjJTabbedPane2.setBackgroundAt(
						0,
						IConstGraphics.TABBED_SELECTED_COLOR );
				ivjJTabbedPane2.setBackground( IConstGraphics.TABBED_DEFAULT_COLOR );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJTabbedPane2;
	}

	/**
	 * Restituisce il riquadro della scheda Probabilita' con il grafico.
	 *
	 * @return  JPanel       Riquadro della scheda Probabilita'
	 * @see     JPanel
	 */
	private JPanel getPage() {
		if ( ivjPage == null )
		{
			try
			{
				GridBagConstraints gbc;
				ivjPage = new JPanel();
				ivjPage.setName( "Page" );
				ivjPage.setLayout( new GridBagLayout() );
				ivjPage.setBorder( BorderFactory.createMatteBorder( 12,
						0,
						0,
						0,
						IConstGraphics.TABBED_SELECTED_COLOR ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.BOTH;
				// Row 0 has no vertical weight, so it keeps its preferred height. weightx 100
				// makes the single column stretch with the tab.
				gbc.weightx = 100;
				// getPage() returns the panel under construction here, because the field was
				// assigned above.
				getPage().add( getJLGrafico(), gbc );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 1;
				gbc.fill = GridBagConstraints.BOTH;
				// All extra height goes to this row because row 0 has no weighty. The value 95
				// only has to be above zero.
				gbc.weighty = 95;
				getPage().add( getJPGrafico(), gbc );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPage;
	}

	/**
	 * Restituisce il riquadro della Ponderazione Territoriale
	 * indicata dall'indice (0 o 1).
	 *
	 * @param 	index indice identificativo del TabbedPane
	 * @return  JPanel       Riquadro della ponderazione, null se l'indice non e' ammesso
	 * @see     JPanel
	 */
	private JPanel getPageTerritorialitaPond( int index ) {
		//		 PONDERAZIONE TERRITORIALE 1

		if ( index == 0 )
		{
			if ( ivjPageTerritorialitaPond == null )
			{
				try
				{
					GridBagConstraints gbc;

					ivjPageTerritorialitaPond = new JPanel();
					// Same component name as the second weighting panel and the territoriality
					// panel, so a lookup by name cannot tell the three apart.
					ivjPageTerritorialitaPond.setName( "PageTerritorialita" );
					// The view panel's preferred size is fixed at 0x0. The enclosing AS_NEEDED
					// scroll bars appear only after whoever fills the panel sets a real preferred
					// size.
					ivjPageTerritorialitaPond.setPreferredSize( new java.awt.Dimension(
							0,
							0 ) );
					ivjPageTerritorialitaPond.setLayout( new GridBagLayout() );
					ivjPageTerritorialitaPond.setBackground( SystemColor.menu );
					// The parent's layout recomputes bounds; this zero rectangle holds only until
					// the first layout pass.
					ivjPageTerritorialitaPond.setBounds( 0, 0, 0, 0 );
					ivjPageTerritorialitaPond.setMaximumSize( new java.awt.Dimension(
							0,
							0 ) );

					gbc = new GridBagConstraints();
					gbc.gridx = 0;
					gbc.gridy = 0;
					// Spans two columns and is anchored to the top; weightx gives this cell all
					// extra horizontal space.
					gbc.gridwidth = 2;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.anchor = GridBagConstraints.NORTH;
					gbc.weightx = 100;
					ivjPageTerritorialitaPond.add( getJLVariabili1(), gbc );

				}
				catch( Throwable ivjExc )
				{
					handleException( ivjExc );
				}
			}
			return ivjPageTerritorialitaPond;
		}
		//		 PONDERAZIONE TERRITORIALE 2

		else if ( index == 1 )
		{
			if ( ivjPageTerritorialitaPond2 == null )
			{
				try
				{
					GridBagConstraints gbc;

					ivjPageTerritorialitaPond2 = new JPanel();
					ivjPageTerritorialitaPond2.setName( "PageTerritorialita" );
					ivjPageTerritorialitaPond2.setPreferredSize( new java.awt.Dimension(
							0,
							0 ) );
					ivjPageTerritorialitaPond2
							.setLayout( new GridBagLayout() );
					ivjPageTerritorialitaPond2.setBackground( SystemColor.menu );
					ivjPageTerritorialitaPond2.setBounds( 0, 0, 0, 0 );
					ivjPageTerritorialitaPond2.setMaximumSize( new java.awt.Dimension(
							0,
							0 ) );

					gbc = new GridBagConstraints();
					gbc.gridx = 0;
					gbc.gridy = 0;
					gbc.gridwidth = 2;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.anchor = GridBagConstraints.NORTH;
					gbc.weightx = 100;
					ivjPageTerritorialitaPond2.add( getJLVariabili2(), gbc );

				}
				catch( Throwable ivjExc )
				{
					handleException( ivjExc );
				}
			}
			return ivjPageTerritorialitaPond2;
		}

		else
		{
			// An index other than 0 or 1 is logged, not thrown, and the caller gets null.
			MetodiUtili
					.logEccezioni( new Exception( "Indice errato: ammessi 0 o 1" ) );
			return null;
		}
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza fra le variabili.
	 *
	 * @return  JPanel       Riquadro dei grafici di coerenza fra le variabili
	 * @see     JPanel
	 */
	private JPanel getPageVariabili() {
		if ( ivjPageVariabili == null )
		{
			try
			{
				GridBagConstraints gbc;

				ivjPageVariabili = new JPanel();
				ivjPageVariabili.setName( "PageVariabili" );
				ivjPageVariabili.setPreferredSize( new java.awt.Dimension(
						0,
						0 ) );
				ivjPageVariabili.setLayout( new GridBagLayout() );
				ivjPageVariabili.setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
				ivjPageVariabili.setBounds( 0, 0, 0, 0 );
				ivjPageVariabili.setMaximumSize( new java.awt.Dimension(
						0,
						0 ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.gridwidth = 2;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.weightx = 100;
				// Returns the panel being built; the field is already set.
				getPageVariabili().add( getJLVariabili(), gbc );
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPageVariabili;
	}

	/**
	 * Restituisce il riquadro del confronto con la normalità della territorialità.
	 *
	 * @return  JPanel       Riquadro del confronto con la normalità della territorialità
	 * @see     JPanel
	 */
	private JPanel getPageTerritorialita() {
		if ( ivjPageTerritorialita == null )
		{
			try
			{
				GridBagConstraints gbc;

				ivjPageTerritorialita = new JPanel();
				ivjPageTerritorialita.setName( "PageTerritorialita" );
				ivjPageTerritorialita.setPreferredSize( new java.awt.Dimension(
						0,
						0 ) );
				ivjPageTerritorialita.setLayout( new GridBagLayout() );
				ivjPageTerritorialita.setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
				ivjPageTerritorialita.setBounds( 0, 0, 0, 0 );
				ivjPageTerritorialita.setMaximumSize( new java.awt.Dimension(
						0,
						0 ) );

				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.gridwidth = 2;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.weightx = 100;
			}
			catch( Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjPageTerritorialita;
	}

	/**
	 * Restituisce la descrizione contenuta nell'immagine dell'esito.
	 *
	 * @return  JLabel       Descrizione
	 * @see     JLabel
	 */
	public JLabel giveDescImageEsito() {
		return getJLEsito();
	}

	/**
	 * Restituisce la label con l'immagine dell'esito di congruità.
	 *
	 * @return  JLabel       Immagine esito di congruità
	 * @see     JLabel
	 */
	public JLabel giveImageEsito() {
		return getJLImageEsito();
	}

	/**
	 * Restituisce il pannello con i grafici gaussiani.
	 *
	 * @return  JPanel       Pannello grafici gaussiani
	 * @see     JPanel
	 */
	public JPanel giveJPGrafico() {
		return getJPGrafico();
	}

	/**
	 * Restituisce il riquadro dei dati riepilogativi delle variabili.
	 *
	 * @return  JPanel       Riquadro dei dati riepilogativi delle variabili
	 * @see     JPanel
	 */
	public JPanel giveJPIndici() {
		return getJPIndici();
	}

	/**
	 * Restituisce il riquadro delle riduzioni dei ricavi.
	 *
	 * @return  JPanel       Riquadro delle riduzioni dei ricavi
	 * @see     JPanel
	 */
	public JPanel giveJPRicaviRiduzioni() {
		return getJPRicaviRiduzioni();
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza tra
	 * le variabili Ricavi e SVS.
	 *
	 * @return  JPanel       Riquadro dei grafici dei ricavi
	 * @see     JPanel
	 */
	public JPanel giveJPRicavi() {
		return getJPRicavi();
	}

	/**
	 * Restituisce il riquadro della finestra del confronto con la normalità della territorialità.
	 *
	 * @return  JPanel       Riquadro della finestra del confronto con la normalità della territorialità
	 * @see     JPanel
	 */
	public JPanel givePageTerritorialita() {
		return getPageTerritorialita();
	}

	/**
	 * Restituisce il riquadro della Ponderazione Territoriale a seconda dell'indice specificato.
	 *
	 * @param index indice identificativo del TabbedPane
	 * @return  JPanel  riquadro del TabbedPane selezionato
	 * @see     JPanel
	 */
	public JPanel givePageTerritorialitaPond( int index ) {
		// Returns null for an index other than 0 or 1.
		return getPageTerritorialitaPond( index );
	}

	/**
	 * Restituisce il riquadro dei grafici di coerenza fra le variabili.
	 *
	 * @return  JPanel       Riquadro grafici di coerenza fra le variabili
	 * @see     JPanel
	 */
	public JPanel givePageVariabili() {
		return getPageVariabili();
	}

	/**
	 * Restituisce il titolo di chiarimento dell'esito.
	 *
	 * @return  JLabel       Titolo di chiarimento dell'esito
	 * @see     JLabel
	 */
	public JLabel giveTitoloCongruenzaEsito() {
		return getJLabel2();
	}

	/**
	 * Restituisce il titolo della finestra delle Riduzioni dei Ricavi.
	 *
	 * @return  JLabel      Titolo della finestra delle Riduzioni dei Ricavi
	 * @see     JLabel
	 */
	public JLabel giveTitoloRiduzioni() {
		return getJLabelRicaviRiduzioni();
	}

	/**
	 * Gestisce le eccezioni stampandole su stdout.
	 *
	 * @param ivjExc      Eccezione da gestire
	 */
	private void handleException( Throwable ivjExc ) {
		// Prints to standard output and swallows the exception. Callers continue with whatever the
		// getter had already assigned.
		System.out
				.println( "--------- ECCEZIONE NON TRATTENUTA ---------" );
		ivjExc.printStackTrace( System.out );
	}

	/**
	 * Inizializza il pannello.
	 */
	private void initialize() {
		try
		{
			GridBagConstraints gbc;

			setName( "Esito" );
			setLayout( new GridBagLayout() );
			setBackground( IConstGraphics.TABBED_SELECTED_COLOR );
			// The starting size of 750x550 is narrower than the 800-pixel preferred width of the
			// tab panes. main copies this size to the frame.
			setSize( 750, 550 );
			setMaximumSize( new java.awt.Dimension( 0, 0 ) );

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 2;
			gbc.fill = GridBagConstraints.BOTH;
			// Only the first row sets weightx. GridBagLayout uses the largest weight in each
			// column, so both panes still stretch across both columns.
			gbc.weightx = 100;
			// Both rows carry weighty 0.5, so extra height is split evenly between the two tab
			// panes, on top of their preferred 150 and 230 pixels.
			gbc.weighty = 0.5;
			add( getJTabbedPane2(), gbc );

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.gridwidth = 2;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 0.5;
			add( getJTabbedPane1(), gbc );
		}
		catch( Throwable ivjExc )
		{
			handleException( ivjExc );
		}
	}

	/**
	 * Inserisce il TabbedPane dei Ponderazione Territoriale.
	 *
	 * @param index indice identificativo del tabbedPane
	 */
	public void insertTabPonderazione( int index ) {
		// This reads the field rather than calling getJTabbedPane2, so the upper tab pane must
		// already exist or this throws NullPointerException. Index 0 adds the first weighting tab
		// at position 1, right after Probabilita'. Any other value adds the second one.
		if ( index == 0 )
		//PONDERAZIONE TERRITORIALE 1
		{
			ivjJTabbedPane2.insertTab( "Ponderazione Territoriale ",
					null,
					getJScrollPane1(),
					null,
					1 );
		}
		else
		//PONDERAZIONE TERRITORIALE 2
		{
			// Position 2 exists only when the upper pane already holds two tabs. Probabilita' plus
			// either the first weighting tab or the territoriality tab must be in place first, or
			// insertTab throws IndexOutOfBoundsException.
			ivjJTabbedPane2.insertTab( "Ponderazione Territoriale 2",
					null,
					getJScrollPane3(),
					null,
					2 );
		}
	}

	/**
	 * Inserisce il riquadro del TabbedPane per il confronto con la normalità della territorialità.
	 *
	 */
	public void insertTabTerritorialita() {
		// This also inserts at position 1. Whichever of this tab and the first weighting tab is
		// inserted later sits directly after Probabilita' and pushes the other one right.
		// Re-inserting a component already in the pane moves its tab instead of adding a second
		// one.
		ivjJTabbedPane2.insertTab( "Territorialita'",
				null,
				getJScrollPane4(),
				null,
				1 );
	}

	/**
	 * Procedura principale (autocollaudativa).
	 *
	 * @param args      java.lang.String[]
	 */
	public static void main( java.lang.String[] args ) {
		try
		{
			JFrame frame = new javax.swing.JFrame();
			FrmEsito aFrmEsito;
			aFrmEsito = new FrmEsito();
			frame.setContentPane( aFrmEsito );
			// The frame uses the panel's current size as its outer size, decorations included, so
			// the visible content is somewhat smaller.
			frame.setSize( aFrmEsito.getSize() );
			frame.addWindowListener( new java.awt.event.WindowAdapter() {
				public void windowClosing(
						java.awt.event.WindowEvent e ) {
					System.exit( 0 );
				};
			} );
			frame.setVisible( true );
		}
		catch( Throwable exception )
		{
			// The message goes to standard error but the stack trace to standard output, so the
			// two can land in different streams.
			System.err
					.println( "Eccezione verificatasi in main() di com.sun.java.swing.JPanel" );
			exception.printStackTrace( System.out );
		}
	}
}
