package gov.nih.nlm.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JEditorPane;

/**
 * Prints the document of an editor pane over as many pages as it needs, after the print dialog.
 */
public class HTMLDocumentRenderer implements Printable {
    private JEditorPane editor;
    private String title = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void print(JEditorPane editor) throws PrinterException {
        this.editor = editor;
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName(title);
        job.setPrintable(this);
        // A cancelled dialog prints nothing.
        if (job.printDialog())
            job.print();
    }

    public int print(Graphics g, PageFormat pf, int page) {
        double width = pf.getImageableWidth();
        // A very tall size first lets the pane lay out at the page width, so its preferred height
        // fits that width.
        editor.setSize((int) width, Integer.MAX_VALUE / 2);
        editor.setSize((int) width, editor.getPreferredSize().height);
        double height = pf.getImageableHeight();
        // E.g. a 700-high page and a 1500-high document give pages 0 to 2; page 3 starts at 2100
        // and ends the job.
        if (page * height >= editor.getHeight())
            return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        // Moves the document up by the pages already printed, so this page's part lies at the top
        // of the imageable area.
        g2.translate(pf.getImageableX(), pf.getImageableY() - page * height);
        // The clip keeps the text of the next page off this one.
        g2.setClip(0, (int) (page * height), (int) width, (int) height);
        editor.paint(g2);
        return PAGE_EXISTS;
    }
}
