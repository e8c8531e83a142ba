package gov.nih.nlm.swing;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A panel that shows an HTML page and follows its links.
 */
public class HtmlViewer extends JPanel implements HyperlinkListener {
    private SuperJEditorPane editor_pane = new SuperJEditorPane();

    public HtmlViewer() {
        super(new BorderLayout());
        editor_pane.setEditable(false);
        // A JEditorPane fires link events only while it is not editable.
        editor_pane.addHyperlinkListener(this);
        add(new JScrollPane(editor_pane), BorderLayout.CENTER);
    }

    public SuperJEditorPane getEditorPane() {
        return editor_pane;
    }

    /** Shows the page at url; a page that cannot be read is said in its place. */
    public void setPage(URL url) {
        try {
            editor_pane.setPage(url);
        } catch (IOException e) {
            // The error text takes the place of the page, so the old page is not left showing.
            editor_pane.setText("Page " + url + " could not be read: " + e.getMessage());
        }
    }

    public void hyperlinkUpdate(HyperlinkEvent e) {
        // Only clicks follow a link; the mouse entering or leaving one does nothing.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
            setPage(e.getURL());
        }
    }
}
