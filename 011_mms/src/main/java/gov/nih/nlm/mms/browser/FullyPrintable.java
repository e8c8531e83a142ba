package gov.nih.nlm.mms.browser;

import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * A view that can print all it shows, and give a printable of it for the print preview.
 */
public interface FullyPrintable {
	/**
	 * Throws PrinterException when the job cannot be printed.
	 */
	public void print() throws PrinterException;

	public Printable getPrintable();
}
