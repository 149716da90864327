/*
 * Collects report pages and hands them to java.awt.print as one document. Each RptPagina may spill
 * onto several physical sheets, so getNumberOfPages sums the sheets, and print maps a global sheet
 * index to the owning page and a local sheet number. stampa sends the whole book to a printer, or
 * to a PostScript file when no printer exists.
 */
package viewReport;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.StreamPrintServiceFactory;

/**
 * Libro di stampa: le pagine in ordine, stampate con java.awt.print. Senza stampanti la
 * stampa va nel file PostScript dato, con il servizio di stampa su flusso del JDK.
 */
public class RptLibro implements Pageable, Printable {

	/**
	 * One format is shared by every sheet; getPageFormat ignores its index.
	 */
	private PageFormat formato = new PageFormat();
	private Vector pagine = new Vector();

	/** Fogli A4 con margini di 10 mm. */
	public RptLibro() {
		Paper a4 = new Paper();
		// 595 by 842 points is A4 at 72 points per inch. A 28-point margin on every side leaves an
		// area of 539 by 786.
		a4.setSize(595, 842);
		a4.setImageableArea(28, 28, 539, 786);
		formato.setPaper(a4);
	}

	/** Area stampabile di un foglio, in punti. */
	public Dimension getDimensioniPagina() {
		// The values are truncated to int, so pages are laid out against 539 by 786 points.
		return new Dimension((int) formato.getImageableWidth(), (int) formato.getImageableHeight());
	}

	public void aggiungiPagina(RptPagina pagina) {
		pagine.addElement(pagina);
	}

	public Vector getPagine() {
		return pagine;
	}

	/**
	 * For example, pages that need 2 sheets and 1 sheet give 3.
	 */
	public int getNumberOfPages() {
		int n = 0;
		for (int i = 0; i < pagine.size(); i++)
			n += ((RptPagina) pagine.elementAt(i)).getNumeroFogli();
		return n;
	}

	public PageFormat getPageFormat(int foglio) {
		return formato;
	}

	public Printable getPrintable(int foglio) {
		return this;
	}

	/**
	 * Walks the pages in order, subtracting each page's sheet count until the index falls inside
	 * one page. With counts 2 and 1, index 2 becomes sheet 0 of the second page. Before drawing,
	 * the origin is moved to the imageable area so disegna can draw from (0, 0). An index past the
	 * total returns NO_SUCH_PAGE, which ends the job.
	 */
	public int print(Graphics g, PageFormat pf, int foglio) {
		for (int i = 0; i < pagine.size(); i++) {
			RptPagina pagina = (RptPagina) pagine.elementAt(i);
			if (foglio < pagina.getNumeroFogli()) {
				((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
				pagina.disegna(g, foglio);
				return PAGE_EXISTS;
			}
			foglio -= pagina.getNumeroFogli();
		}
		return NO_SUCH_PAGE;
	}

	/**
	 * Stampa il libro sulla stampante predefinita; se non ce n'e' alcuna, in PostScript nel
	 * file fileSenzaStampante.
	 */
	public void stampa(String fileSenzaStampante) throws PrinterException, IOException {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPageable(this);
		// When any print service is installed, print uses the job's current service, which by
		// default is the default printer.
		if (PrinterJob.lookupPrintServices().length > 0) {
			job.print();
			return;
		}
		// Looks up stream services that accept a Pageable and produce PostScript; the code uses
		// the first one found.
		StreamPrintServiceFactory[] fabbriche = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
				DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.BYTE_ARRAY.POSTSCRIPT.getMimeType());
		// The file stream is closed in finally, also when print throws.
		OutputStream out = new FileOutputStream(fileSenzaStampante);
		try {
			PrintService servizio = fabbriche[0].getPrintService(out);
			job.setPrintService(servizio);
			job.print();
		} finally {
			out.close();
		}
	}
}
