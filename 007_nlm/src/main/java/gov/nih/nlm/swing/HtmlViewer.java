package gov.nih.nlm.swing;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A panel that shows an HTML page and follows its links.
 */
public class HtmlViewer extends JPanel implements HyperlinkListener {
    private JEditorPane editor_pane = new JEditorPane();

    public HtmlViewer() {
        super(new BorderLayout());
        editor_pane.setEditable(false);
        editor_pane.addHyperlinkListener(this);
        add(new JScrollPane(editor_pane), BorderLayout.CENTER);
    }

    public JEditorPane getEditorPane() {
        return editor_pane;
    }

    public void setPage(URL url) throws IOException {
        editor_pane.setPage(url);
    }

    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
            try {
                setPage(e.getURL());
            } catch (IOException ioe) {
                editor_pane.setText("Page " + e.getURL() + " could not be read: " + ioe.getMessage());
            }
        }
    }
}
