package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitShell;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The console's shell: a command line for SRAToolkitShell (ls, cd, pwd) above the program's
 * output, which is also kept on the standard streams.
 */
public class SRAToolkitConsoleShell extends JPanel {
    private static final long serialVersionUID = 1L;

    public SRAToolkitConsoleShell(SRAToolkit app) {
        super(new BorderLayout());
        shell = new SRAToolkitShell(app);
        output.setEditable(false);
        output.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        input.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String line = input.getText();
                input.setText("");
                try {
                    shell.parseArgs(line);
                } catch (Exception ex) {
                    SRAToolkit.stackTracePrint(ex);
                }
            }
        });
        JPanel line = new JPanel(new BorderLayout());
        line.add(new JLabel(" $ "), BorderLayout.WEST);
        line.add(input, BorderLayout.CENTER);
        add(line, BorderLayout.NORTH);
        add(new JScrollPane(output), BorderLayout.CENTER);

        System.setOut(new PrintStream(new AreaStream(System.out), true));
        System.setErr(new PrintStream(new AreaStream(System.err), true));
    }

    /**
     * Writes to the text area and to the stream it replaces.
     */
    private class AreaStream extends OutputStream {
        AreaStream(PrintStream old) { this.old = old; }

        public void write(int b) {
            write(new byte[] { (byte) b }, 0, 1);
        }

        public void write(byte[] b, int off, int len) {
            old.write(b, off, len);
            final String s = new String(b, off, len);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() { output.append(s); }
            });
        }

        private PrintStream old;
    }

    private SRAToolkitShell shell;
    private JTextField input = new JTextField();
    private JTextArea output = new JTextArea(10, 60);
}
