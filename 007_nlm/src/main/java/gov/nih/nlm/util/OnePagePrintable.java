package gov.nih.nlm.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JEditorPane;

/**
 * A printable of one page: the editor pane's whole document under its title, scaled down to fit
 * the page when it is larger.
 */
public class OnePagePrintable implements Printable {
    private JEditorPane editor;
    private String title;

    public OnePagePrintable(JEditorPane editor, String title) {
        this.editor = editor;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int print(Graphics g, PageFormat pf, int page) {
        // There is only page 0, and any later index ends the print job.
        if (page > 0)
            return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        int title_height = 0;
        if (title != null) {
            title_height = g2.getFontMetrics().getHeight() + 4;
            g2.drawString(title, 0, g2.getFontMetrics().getAscent());
        }
        double width = pf.getImageableWidth();
        // The width is set first so that the preferred height below is measured with the text
        // wrapped at the page width.
        editor.setSize((int) width, Integer.MAX_VALUE / 2);
        editor.setSize((int) width, editor.getPreferredSize().height);
        // The scale never goes above 1. For example, a 700 point page with a 20 point title and a
        // 1360 point document gives 680 / 1360 = 0.5. Math.max keeps an empty pane from dividing
        // by zero.
        double scale = Math.min(1.0, (pf.getImageableHeight() - title_height) / Math.max(1, editor.getHeight()));
        // The document starts below the title and is not scaled, but the title itself is drawn at
        // full size.
        g2.translate(0, title_height);
        g2.scale(scale, scale);
        editor.paint(g2);
        return PAGE_EXISTS;
    }
}
