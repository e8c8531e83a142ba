package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.kfg.KConfig;
import gov.nih.nlm.ncbi.vdb.kfg.KConfigNode;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Configuration manager: edits the roots of the repositories (the user's public and protected
 * areas, the remote repository). OK goes on to the console; Save and Exit or Exit stop the program.
 */
public class SRAToolkitConfigMgr extends JFrame {
    private static final long serialVersionUID = 1L;

    public SRAToolkitConfigMgr(KConfig kfg, InitialConfigurationSemaphore stop) throws Exception {
        super("SRA Toolkit Configuration");
        this.kfg = kfg;
        this.stop = stop;

        keys.add(SRAToolkit.USER_PUBLIC + "/root");
        try {
            String[] reps = kfg.openNodeRead(SRAToolkit.USER_PROTECTED).listChildren();
            for (int i = 0; i < reps.length; i++)
                keys.add(SRAToolkit.USER_PROTECTED + "/" + reps[i] + "/root");
        } catch (Exception e) {
            // no protected repository
        }
        keys.add(SRAToolkit.REMOTE_PUBLIC + "/root");

        JPanel rows = new JPanel(new GridLayout(keys.size(), 2, 4, 4));
        for (int i = 0; i < keys.size(); i++) {
            String value = "";
            try {
                value = kfg.readString(keys.get(i));
            } catch (Exception e) {
            }
            JTextField field = new JTextField(value, 40);
            fields.add(field);
            rows.add(new JLabel(keys.get(i)));
            rows.add(field);
        }

        JPanel buttons = new JPanel();
        buttons.add(makeButton("OK", false, true));
        buttons.add(makeButton("Save and Exit", true, true));
        buttons.add(makeButton("Exit", true, false));

        getContentPane().add(rows, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                SRAToolkitConfigMgr.this.stop.release(true, false);
            }
        });
        pack();
        setVisible(true);
    }

    /**
     * Marks the configuration as the user's own, no longer the default one.
     */
    public static void clearDefaultConfigNode(KConfig kfg) throws Exception {
        KConfigNode node = kfg.openNodeUpdate(SRAToolkit.CONFIG_DEFAULT);
        try {
            node.write("false");
        } finally {
            node.release();
        }
    }

    private JButton makeButton(String label, final boolean exited, final boolean ok) {
        JButton button = new JButton(label);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    if (ok)
                        save();
                } catch (Exception ex) {
                    SRAToolkit.stackTracePrint(ex);
                }
                dispose();
                stop.release(exited, ok);
            }
        });
        return button;
    }

    private void save() throws Exception {
        for (int i = 0; i < keys.size(); i++) {
            KConfigNode node = kfg.openNodeUpdate(keys.get(i));
            try {
                node.write(fields.get(i).getText().trim());
            } finally {
                node.release();
            }
        }
        // saved by the user: the next start opens the console, not this manager
        clearDefaultConfigNode(kfg);
    }

    private KConfig kfg;
    private InitialConfigurationSemaphore stop;
    private ArrayList<String> keys = new ArrayList<String>();
    private ArrayList<JTextField> fields = new ArrayList<JTextField>();
}
