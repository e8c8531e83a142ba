package gov.nih.nlm.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JEditorPane;

/**
 * A read-only editor pane for the HTML views, painting its text anti-aliased.
 */
public class SuperJEditorPane extends JEditorPane {
    public SuperJEditorPane() {
        super();
        setEditable(false);
    }

    public void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paintComponent(g);
    }
}
