package gov.nih.nlm.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Keeps one font size offset for the whole program. Windows adjust their components to it when
 * they are built; the registered containers follow each increase and decrease at once.
 */
public class FontSizeManager {
    /**
     * The total change from the starting sizes, e.g. 2 after two increases.
     */
    private static int offset = 0;
    private static List containers = new ArrayList();

    public static void addContainer(Container c) {
        // The list holds its containers until removeContainer, so a window that is thrown away
        // should be removed first.
        containers.add(c);
        // A container added later catches up at once, e.g. it grows by 2 points after two
        // increases.
        adjust(c, offset);
    }

    public static void removeContainer(Container c) {
        containers.remove(c);
    }

    public static int getFontSizeOffset() {
        return offset;
    }

    /**
     * Relative like everything here: calling it twice on the same container applies the offset
     * twice.
     */
    public static void adjustFontSize(Container c) {
        adjust(c, offset);
    }

    public static void increaseFontSize() {
        changeFontSize(1);
    }

    public static void decreaseFontSize() {
        changeFontSize(-1);
    }

    private static void changeFontSize(int delta) {
        offset += delta;
        for (int i = 0; i < containers.size(); i++) {
            Container c = (Container) containers.get(i);
            // Only the step is applied, because registered containers already carry the old
            // offset.
            adjust(c, delta);
            Window w = SwingUtilities.getWindowAncestor(c);
            // Validating the window lays it out again, so the components take the sizes of their
            // new fonts.
            if (w != null)
                w.validate();
            c.repaint();
        }
    }

    private static void adjust(Component c, int delta) {
        if (delta == 0)
            return;
        Font f = c.getFont();
        // A font that would reach size 0 or below stays as it is, while its children are still
        // adjusted.
        if (f != null && f.getSize() + delta > 0)
            c.setFont(f.deriveFont((float) (f.getSize() + delta)));
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++)
                adjust(children[i], delta);
        }
    }
}
