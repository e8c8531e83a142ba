package gov.nih.nlm.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Swing helpers shared by the screens of the program: messages, text and HTML viewers, images,
 * colours and unzipping. Whether a view is used at all (or the program runs on the console) is
 * kept here: the windows' mains say so, batch runs have none.
 */
public class SwingToolkit {
    /**
     * False until a window's main sets it, so batch runs write to the console.
     */
    private static boolean using_view = false;

    public static boolean usingView() {
        return using_view;
    }

    public static void setUsingView(boolean b) {
        using_view = b;
    }

    /** Tells the user something: a dialog with a view, the console without. */
    public static void notifyUser(Component parent, String msg) {
        // A null parent puts the dialog on a default frame in the middle of the screen.
        if (usingView())
            JOptionPane.showMessageDialog(parent, msg, "Notice", JOptionPane.INFORMATION_MESSAGE);
        else
            System.out.println(msg);
    }

    public static void notifyUser(String msg) {
        notifyUser(null, msg);
    }

    /** A panel showing the HTML page at url (a help page). */
    public static JPanel getPanelForHTML(URL url) {
        JPanel panel = new JPanel(new BorderLayout());
        JEditorPane pane = new JEditorPane();
        pane.setEditable(false);
        try {
            // With no url the panel shows an empty page.
            if (url != null)
                pane.setPage(url);
        } catch (IOException e) {
            // The error text is shown in the pane in place of the page.
            pane.setText("Page " + url + " could not be read: " + e.getMessage());
        }
        panel.add(new JScrollPane(pane), BorderLayout.CENTER);
        return panel;
    }

    /** Shows the page at url in a dialog. */
    public static void displayURL(Frame owner, String title, URL url) {
        JPanel panel = getPanelForHTML(url);
        panel.setPreferredSize(new Dimension(600, 400));
        JOptionPane.showMessageDialog(owner, panel, title, JOptionPane.PLAIN_MESSAGE);
    }

    public static void displayTextFile(Frame owner, String title, File file) {
        displayTextFile(owner, title, file, 25, 80);
    }

    public static void displayTextFile(Frame owner, String title, File file, int rows, int cols) {
        displayTextFile(owner, title, file, null, rows, cols);
    }

    /**
     * Shows a text file in a dialog of rows x cols characters. With options, the dialog offers
     * them as buttons and returns the one chosen (null if closed); else it returns null.
     */
    public static Object displayTextFile(Frame owner, String title, File file, String[] options,
                                         int rows, int cols) {
        StringBuffer text = new StringBuffer();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null)
                text.append(line).append("\n");
            in.close();
        } catch (IOException e) {
            // The error text is shown in place of the contents, so the user still sees why the
            // file is missing.
            text.append("File ").append(file).append(" could not be read: ").append(e.getMessage());
        }
        // Without a view the text goes to the console and no choice is offered, so the result is
        // null even when options were given.
        if (!usingView()) {
            System.out.println(text);
            return null;
        }
        JTextArea area = new JTextArea(text.toString(), rows, cols);
        area.setEditable(false);
        // Monospaced keeps columns lined up; the size is taken from the area's own font, so the
        // current font size carries over.
        area.setFont(new Font("Monospaced", Font.PLAIN, area.getFont().getSize()));
        // Starts the view at the top of the file.
        area.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(area);
        if (options == null) {
            JOptionPane.showMessageDialog(owner, scroll, title, JOptionPane.PLAIN_MESSAGE);
            return null;
        }
        // options must hold at least one entry, since the first is the default button.
        int choice = JOptionPane.showOptionDialog(owner, scroll, title, JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        // A closed dialog gives -1.
        return choice < 0 ? null : options[choice];
    }

    /**
     * Reads an image and scales it, keeping its proportions, to the given width (or height, when
     * by_height is true).
     */
    public static BufferedImage readScaledImage(URL url, int size, boolean by_height)
            throws IOException {
        BufferedImage image = ImageIO.read(url);
        int w = image.getWidth();
        int h = image.getHeight();
        // E.g. 400 x 200 to width 100 gives 100 x 50; Math.max keeps a very thin image at least
        // one pixel wide or high.
        int nw = by_height ? Math.max(1, w * size / h) : size;
        int nh = by_height ? size : Math.max(1, h * size / w);
        // The result has no alpha channel.
        BufferedImage scaled = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, nw, nh, null);
        g.dispose();
        return scaled;
    }

    /** n colours, spread evenly round the colour wheel. */
    public static List<Color> getMultipleColors(int n) {
        List<Color> colors = new ArrayList<Color>();
        for (int i = 0; i < n; i++)
            colors.add(Color.getHSBColor((float) i / Math.max(1, n), 0.6f, 0.95f));
        return colors;
    }

    /** A colour as six hexadecimal digits (RRGGBB), as HTML takes it. */
    public static String getHexForColor(Color c) {
        // getRGB holds alpha in its top byte, which the mask drops.
        String hex = Integer.toHexString(c.getRGB() & 0xffffff);
        // toHexString drops leading zeros, e.g. blue gives "ff", which is padded to "0000ff".
        while (hex.length() < 6)
            hex = "0" + hex;
        return hex;
    }

    /**
     * Unzips the entries of zip_file whose names match pattern (a trailing '*' matches any rest)
     * into dest_dir. Returns false when the archive holds no such entry.
     */
    public static boolean unzip(String zip_file, String dest_dir, String pattern, Frame owner)
            throws IOException {
        String prefix = pattern.endsWith("*") ? pattern.substring(0, pattern.length() - 1) : pattern;
        boolean found = false;
        ZipFile zip = new ZipFile(zip_file);
        Enumeration entries = zip.entries();
        byte[] buffer = new byte[8192];
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String name = entry.getName();
            // Without a trailing '*' only the exact entry name matches.
            if (!(pattern.endsWith("*") ? name.startsWith(prefix) : name.equals(prefix)))
                continue;
            found = true;
            File target = new File(dest_dir, name);
            String dest_path = new File(dest_dir).getCanonicalPath();
            String target_path = target.getCanonicalPath();
            // The separator stops a sibling folder from passing, e.g. /tmp/ab when extracting into
            // /tmp/a. An entry that resolves outside dest_dir throws, and the archive is closed
            // first.
            if (!target_path.equals(dest_path) && !target_path.startsWith(dest_path + File.separator)) {
                zip.close();
                throw new IOException("Entry " + name + " lies outside " + dest_dir);
            }
            if (entry.isDirectory()) {
                target.mkdirs();
                continue;
            }
            // Entries may come before the entries for their folders, so parent folders are made
            // here.
            target.getParentFile().mkdirs();
            InputStream in = zip.getInputStream(entry);
            OutputStream out = new FileOutputStream(target);
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            out.close();
            in.close();
        }
        zip.close();
        // found is true even when the only matches were folders.
        return found;
    }
}
