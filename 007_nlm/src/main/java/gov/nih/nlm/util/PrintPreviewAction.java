package gov.nih.nlm.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the first page of a printable as it would print, in a window with a Print button that
 * runs the print action. Subclasses set the printable and title before the window opens and
 * hear of its closing.
 */
public class PrintPreviewAction extends AbstractAction implements WindowListener {
    private Printable printable;
    private String title = "Print Preview";
    private Action print_action;

    public PrintPreviewAction(String icon_path, Action print_action) {
        super("Print Preview");
        this.print_action = print_action;
        putValue(Action.SHORT_DESCRIPTION, "Print Preview");
        // The icon is looked up on the class path. When it is not found, the action shows its text
        // only.
        URL icon = getClass().getClassLoader().getResource(icon_path);
        if (icon != null)
            putValue(Action.SMALL_ICON, new ImageIcon(icon));
    }

    public void setPrintable(Printable printable) {
        this.printable = printable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void actionPerformed(ActionEvent e) {
        // PageFormat sizes are in points (1/72 inch), so the image holds one pixel per point.
        PageFormat pf = PrinterJob.getPrinterJob().defaultPage();
        BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.setColor(Color.black);
        try {
            // Without a printable, the preview shows a blank white page.
            if (printable != null)
                printable.print(g, pf, 0);
        } catch (PrinterException pe) {
            // A failure is drawn onto the page image instead of being thrown, so the window still
            // opens.
            g.drawString("Preview failed: " + pe.getMessage(), 20, 20);
        }
        g.dispose();
        final JFrame frame = new JFrame(title);
        // This action hears the frame's window events. Its handlers do nothing, and subclasses
        // override the ones they need.
        frame.addWindowListener(this);
        // Closing the window disposes only this frame. The program keeps running.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JPanel buttons = new JPanel();
        if (print_action != null)
            buttons.add(new JButton(print_action));
        JButton close = new JButton("Close");
        close.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                frame.dispose();
            }
        });
        buttons.add(close);
        frame.getContentPane().add(buttons, BorderLayout.NORTH);
        frame.getContentPane().add(new JScrollPane(new JLabel(new ImageIcon(page))), BorderLayout.CENTER);
        // The height is capped at 800 pixels, and the rest of the page scrolls.
        frame.setSize(page.getWidth() + 40, Math.min(page.getHeight() + 80, 800));
        frame.setVisible(true);
    }

    public void windowOpened(WindowEvent we) {}

    public void windowClosing(WindowEvent we) {}

    public void windowClosed(WindowEvent we) {}

    public void windowIconified(WindowEvent we) {}

    public void windowDeiconified(WindowEvent we) {}

    public void windowActivated(WindowEvent we) {}

    public void windowDeactivated(WindowEvent we) {}
}
