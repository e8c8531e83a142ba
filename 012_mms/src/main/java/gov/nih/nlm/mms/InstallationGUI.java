package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The Install UMLS screen: the distribution folder, the destination folder and what to install
 * (the settings of InstallConfiguration). With the Metathesaurus chosen, OK goes on to the
 * configuration screen (licence, configuration, Begin Subset installs all); else it goes through
 * the licence agreement and installs the chosen knowledge sources with the progress monitor.
 */
public class InstallationGUI extends JFrame
{
  private JTextField source_field = new JTextField(40);
  private JTextField destination_field = new JTextField(40);
  private JCheckBox metathesaurus = new JCheckBox("Metathesaurus");
  private JCheckBox semantic_network = new JCheckBox("Semantic Network");
  private JCheckBox lexicon = new JCheckBox("SPECIALIST Lexicon and Tools");
  private JCheckBox lvg = new JCheckBox("Lexical Variant Generation (LVG)");
  private JCheckBox copy_to_hard_drive = new JCheckBox("Copy MetamorphoSys to the hard drive");

  /**
   * The check boxes and folder fields start from the choices InstallConfiguration already holds.
   */
  public InstallationGUI()
  {
    super("Install UMLS");
    MMSToolkit.setIconImage(this);
    final InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.setBorder(new EmptyBorder(10, 10, 10, 10));

    JPanel dirs = new JPanel(new GridLayout(0, 1));
    dirs.add(new JLabel("Source - the folder of the distribution (.nlm files and mmsys.zip)"));
    dirs.add(folderRow(source_field, ic.getUmlsDirectory()));
    dirs.add(new JLabel("Destination - where the UMLS folder is made"));
    dirs.add(folderRow(destination_field, ic.getUmlsDestinationDirectory()));
    panel.add(dirs, BorderLayout.NORTH);

    JPanel choices = new JPanel(new GridLayout(0, 1));
    choices.setBorder(new TitledBorder("Install"));
    metathesaurus.setSelected(ic.isMetathesaurusChecked());
    semantic_network.setSelected(ic.isSemanticNetworkChecked());
    lexicon.setSelected(ic.isLexiconChecked());
    lvg.setSelected(ic.isLvgChecked());
    copy_to_hard_drive.setSelected(ic.isCopyToHardDriveChecked());
    choices.add(metathesaurus);
    choices.add(semantic_network);
    choices.add(lexicon);
    choices.add(lvg);
    choices.add(copy_to_hard_drive);
    panel.add(choices, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton ok = new JButton("OK");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        install();
      }
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        MMSToolkit.exitToWelcomeGUI(InstallationGUI.this);
      }
    });
    buttons.add(ok);
    buttons.add(cancel);
    panel.add(buttons, BorderLayout.SOUTH);
    setContentPane(panel);
    getRootPane().setDefaultButton(ok);
    // Closing the window counts as Cancel. It returns to the welcome screen instead of just hiding
    // the frame.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        MMSToolkit.exitToWelcomeGUI(InstallationGUI.this);
      }
    });
    // Registered so later font-size changes apply to this screen.
    FontSizeManager.addContainer(panel);
    pack();
    setLocationRelativeTo(null);
  }

  private JPanel folderRow(final JTextField field, File dir)
  {
    JPanel row = new JPanel(new BorderLayout(5, 5));
    // The folder fields are read-only, so a folder can be set only through Browse. An empty field
    // means no folder has been chosen.
    field.setEditable(false);
    if (dir != null)
      field.setText(dir.getAbsolutePath());
    row.add(field, BorderLayout.CENTER);
    JButton browse = new JButton("Browse..");
    browse.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // When the field is empty, the chooser opens at its default folder with nothing selected.
        File current = field.getText().length() == 0 ? null : new File(field.getText());
        File chosen = MMSToolkit.chooseFile("Select a Folder", "Select",
            JFileChooser.DIRECTORIES_ONLY, current, current, InstallationGUI.this);
        if (chosen != null)
          field.setText(chosen.getAbsolutePath());
      }
    });
    row.add(browse, BorderLayout.EAST);
    return row;
  }

  /** Takes the choices into InstallConfiguration and goes on to the install. */
  private void install()
  {
    final InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    // Both folders are required, and nothing is stored in InstallConfiguration until both are set.
    if (source_field.getText().length() == 0 || destination_field.getText().length() == 0) {
      MMSToolkit.notifyUser(this, "Please choose the source and the destination folders.");
      return;
    }
    // Every choice is stored before the branch, so the Metathesaurus path and the direct install
    // both see the same settings.
    ic.setInstallUMLS(true);
    ic.setUmlsDirectory(new File(source_field.getText()));
    ic.setUmlsDestinationDirectory(new File(destination_field.getText()));
    ic.setMetathesaurusChecked(metathesaurus.isSelected());
    ic.setSemanticNetworkChecked(semantic_network.isSelected());
    ic.setLexiconChecked(lexicon.isSelected());
    ic.setLvgChecked(lvg.isSelected());
    ic.setCopyToHardDriveChecked(copy_to_hard_drive.isSelected());
    if (metathesaurus.isSelected()) {
      // The Metathesaurus is installed by subsetting it from the .nlm files: the configuration
      // screen's New and Open go through the licence agreement to the configuration window,
      // whose Begin Subset installs the other choices, then writes the subset into META.
      MetamorphoSysInputStream in = ic.getMetamorphoSysInputStream();
      // Only the first validation error is shown.
      if (!in.validateSourcePaths(new String[] {source_field.getText()})) {
        MMSToolkit.reportError(this, in.getValidationErrors()[0], false);
        return;
      }
      // This window is disposed only after the source folder passes validation. A bad source
      // leaves the window open so the user can choose another folder.
      dispose();
      MetamorphoSys mms = new MetamorphoSys();
      mms.getUserConfiguration().setInputStream(in);
      new ConfigurationGUI(mms).setVisible(true);
      return;
    }
    // isCancelled is read once setVisible returns.
    LicenseAgreementGUI license = new LicenseAgreementGUI(null, this);
    license.setVisible(true);
    // If the licence is declined, this window stays open and nothing is installed.
    if (license.isCancelled())
      return;
    dispose();
    // The install runs on its own thread, not the event thread, so the progress monitor can keep
    // updating while it works.
    new Thread() {
      public void run() {
        InstallConfiguration.install(InstallationGUI.this);
        // The progress monitor is cleared before the welcome screen comes back. The null argument
        // means exitToWelcomeGUI closes no window.
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        MMSToolkit.exitToWelcomeGUI(null);
      }
    }.start();
  }
}
