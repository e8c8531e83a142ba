/*
 * Builds and runs the main RepOSE window, where a user loads an ontology, brings in missing IS-A
 * relations, gets recommended repairing actions and saves the repaired ontology. The constructor
 * creates the widgets, lays them out in three stacked panels and connects them with named
 * property-change events. After that, much of the flow runs through those events rather than
 * through this class. The three handlers below must run in order: load an ontology, then derive or
 * load missing relations, then save. The shared `ontology` field and the enabled state of
 * `deriveButton` enforce that order.
 */
package se.ixvotia.ida.repose.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import se.ixvotia.ida.repose.repair2.MappingSet;
import se.ixvotia.ida.repose.repair2.OntologyModel;
import se.ixvotia.ida.repose.ui.events.ComputeActionsPanel;
import se.ixvotia.ida.repose.ui.events.CountLabel;
import se.ixvotia.ida.repose.ui.events.MappingListener;
import se.ixvotia.ida.repose.ui.events.MissingLinkList;
import se.ixvotia.ida.repose.ui.events.MlinkPanel;
import se.ixvotia.ida.repose.ui.events.RecommendButton;
import se.ixvotia.ida.repose.ui.events.RecommendationCountLabel;
import se.ixvotia.ida.repose.ui.events.RecommendationList;
import se.ixvotia.ida.repose.ui.events.RepairButton;
import se.ixvotia.ida.sambo.gui.util.FileChooser;
import se.ixvotia.ida.sambo.config.Config;
import se.ixvotia.ida.sambo.util.LogSettings;

public class RepOSE_v1 extends JFrame {

    /**
     * One class-level logger, shared by every handler, for progress messages and for exceptions
     * that are caught.
     */
    static Logger logger = Logger.getLogger(RepOSE_v1.class.getName());
    /**
     * These four flags are read from Config each time a frame is built, because field initializers
     * run before the constructor body. Boolean.valueOf gives false for null or for any text other
     * than "true" in any case, so a missing property turns the feature off.
     */
    boolean showOntology = Boolean.valueOf(Config.getInstance().getProperty("ifShowOntology"));
    private boolean extendedAlgorithm = Boolean.valueOf(Config.getInstance().getProperty("ifUseExtendedAlg"));
    private boolean wordnetQuery = Boolean.valueOf(Config.getInstance().getProperty("ifquery_wordnet"));
    private boolean umlsQuery = Boolean.valueOf(Config.getInstance().getProperty("ifquery_umls"));
    /**
     * Stays null until a file is accepted in loadButtonActionPerformed, and is replaced on each
     * later load. The derive and save handlers both act on whatever model it holds.
     */
    OntologyModel ontology;
    /**
     * One chooser serves all three handlers, and each handler resets its extensions, title and
     * description before showing it, since the previous caller's settings would otherwise remain.
     */
    FileChooser fileChooser; 

    private JButton loadButton;
    private JButton saveButton;
    
    /**
     * Package-private and disabled at first, so missing relations can only be derived once an
     * ontology exists.
     */
    JButton deriveButton;
    ComputeActionsPanel computeActions;

    private JPanel topPanel;

    private JLabel recommendedActionsLabel;
    private JLabel missingIsaLabel;

    /**
     * Central event source in the window: the constructor registers most other widgets as
     * listeners on its "mlink" and "itemsNum" properties.
     */
    MissingLinkList missingRelations;
    CountLabel missingCountLabel;

    private JPanel bottomPanel;
    private RecommendButton recommendButton;
    RecommendationList recommendationList;
    RecommendationCountLabel recommendedCountLabel;

    RepairButton repairButton;
    private JPanel actionsPanel;

    MappingListener ontologyPanel;

    private MlinkPanel leftMlinkPanel;
    private MlinkPanel rightMlinkPanel;

    public RepOSE_v1() {
        // Read here but not used anywhere in the constructor.
        boolean debug = Boolean.valueOf(Config.getInstance().getProperty("ifDebug"));
        
        fileChooser=new FileChooser();
        // The look and feel is set before any Swing component is created, because components take
        // their UI delegates when they are built. A failure is only logged, and the window then
        // opens with the default look and feel.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        topPanel = new JPanel();
        deriveButton = new JButton();
        saveButton = new JButton();
        loadButton = new JButton();
        ontologyPanel = new MappingListener();
        computeActions = new ComputeActionsPanel();
        actionsPanel = new JPanel();
        recommendedActionsLabel = new JLabel();
        missingIsaLabel = new JLabel();
        missingRelations = new MissingLinkList();
        recommendationList = new RecommendationList();
        recommendButton = new RecommendButton();
        missingCountLabel = new CountLabel();
        recommendedCountLabel = new RecommendationCountLabel();
        repairButton = new RepairButton();
        bottomPanel = new JPanel();
        leftMlinkPanel = new MlinkPanel();
        rightMlinkPanel = new MlinkPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("RepOSE");
        // The icon is looked up on the classpath relative to this class; the loaded image is
        // passed straight to setIconImage.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/se/ixvotia/ida/repose/resources/Icon.jpg")));

        // The window is fixed at the size set further down, so the hard-coded widths and heights
        // in the layouts below are what the user sees.
        setResizable(false);

        topPanel.setOpaque(false);

        loadButton.setText("Load Ontology");
        // Each listener receives this frame, which gives it access to the frame's package-private
        // members.
        loadButton.addActionListener(new DetectListener(this));

        deriveButton.setText("Load/Derive Missing IS-A Relations");
        // The action command is set separately, so it differs from the visible button text.
        deriveButton.setActionCommand("Load/Derive Missing IS-A");
        deriveButton.setEnabled(false);
        deriveButton.addActionListener(new LoadListener(this));

        saveButton.setText("Save Repair");
        saveButton.addActionListener(new SaveRepairListener(this));

        computeActions.setText("Compute Repairing Actions");

        GroupLayout topPanelLayout = new GroupLayout(topPanel);
        topPanel.setLayout(topPanelLayout);
        // Components sit in one row from left to right. The gap with a minimum of 123 and a
        // maximum of Short.MAX_VALUE takes up the spare width, which pushes ontologyPanel and
        // saveButton to the right edge.
        topPanelLayout.setHorizontalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(topPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(loadButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deriveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(computeActions, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 123, Short.MAX_VALUE)
                .addComponent(ontologyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(saveButton)
                .addContainerGap())
                );
        // A TRAILING group whose leading container gap can grow pushes the button row to the
        // bottom of topPanel. loadButton sits outside the baseline group, so it lines up by its
        // top edge rather than its text baseline.
        topPanelLayout.setVerticalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, topPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(deriveButton)
                .addComponent(saveButton)
                .addComponent(ontologyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(computeActions, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(loadButton))
                .addContainerGap())
                );

        actionsPanel.setOpaque(false);

        recommendedActionsLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        recommendedActionsLabel.setText("Recommended Repairing Actions");

        missingIsaLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        missingIsaLabel.setText("Missing IS-A Relations");

        recommendButton.setText("Recommend");

        missingCountLabel.setForeground(Color.blue);
        missingCountLabel.setFont(new Font("Tahoma", Font.BOLD, 12));

        recommendedCountLabel.setForeground(Color.blue);
        recommendedCountLabel.setFont(new Font("Tahoma", Font.BOLD, 12));

        repairButton.setText("Repair");

        GroupLayout actionsPanelLayout = new GroupLayout(actionsPanel);
        actionsPanel.setLayout(actionsPanelLayout);
        // Two columns separated by a fixed gap of 30. On the left, the missing-relation label and
        // count sit above a list 387 wide. On the right, a list 222 wide, then the Recommend and
        // Repair buttons, sit below the recommendation label and its count, which is 90 wide.
        actionsPanelLayout.setHorizontalGroup(
                actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(actionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(actionsPanelLayout.createSequentialGroup()
                .addComponent(missingIsaLabel)
                .addGap(18, 18, 18)
                .addComponent(missingCountLabel, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE))
                .addComponent(missingRelations, GroupLayout.PREFERRED_SIZE, 387, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(actionsPanelLayout.createSequentialGroup()
                .addComponent(recommendationList, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
                .addGap(33, 33, 33)
                .addComponent(recommendButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(repairButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(actionsPanelLayout.createSequentialGroup()
                .addComponent(recommendedActionsLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(recommendedCountLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(83, Short.MAX_VALUE))
                );
        // CENTER alignment centres each row vertically. The counts have fixed heights of 14 and
        // 11, but linkSize below gives each label the same height as its count.
        actionsPanelLayout.setVerticalGroup(
                actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, actionsPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(missingIsaLabel)
                .addComponent(missingCountLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addComponent(recommendedCountLabel, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE)
                .addComponent(recommendedActionsLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(actionsPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(recommendationList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(recommendButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(missingRelations, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(repairButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
                );

        // With linkSize, both lists take the larger of their two preferred heights, so the two
        // columns stay level even when one list holds fewer items.
        actionsPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[]{missingRelations, recommendationList});

        actionsPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[]{recommendedActionsLabel, recommendedCountLabel});

        actionsPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[]{missingIsaLabel, missingCountLabel});

        bottomPanel.setOpaque(false);

        // A preferred height of 31 is only a starting value. The linkSize call below raises it to
        // match the right panel.
        leftMlinkPanel.setPreferredSize(new Dimension(14, 31));

        rightMlinkPanel.setPreferredSize(new Dimension(14, 31));

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        // The left panel is fixed at 416 wide. The right panel prefers 424 but may grow, so it
        // takes any extra width in bottomPanel.
        bottomPanelLayout.setHorizontalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(leftMlinkPanel, GroupLayout.PREFERRED_SIZE, 416, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(rightMlinkPanel, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                .addContainerGap())
                );
        // The right panel is given 513 as its preferred height. Because of the vertical linkSize,
        // the left panel, which prefers 31, is shown 513 high too.
        bottomPanelLayout.setVerticalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(leftMlinkPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(rightMlinkPanel, GroupLayout.PREFERRED_SIZE, 513, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        bottomPanelLayout.linkSize(SwingConstants.VERTICAL, new Component[]{leftMlinkPanel, rightMlinkPanel});

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // bottomPanel and topPanel share one column, each with a leading gap, and actionsPanel has
        // its own group that can stretch to the full width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(topPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(11, 11, 11))
                .addGroup(layout.createSequentialGroup()
                .addComponent(actionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
                );
        // The three panels are stacked from top to bottom, with 5 pixels above each one.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(topPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(actionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                );

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 916 by 707 window on the screen. On a 1920 by 1080 screen, for example, x =
        // (1920 - 916) / 2 = 502 and y = (1080 - 707) / 2 = 186.
        setBounds((screenSize.width - 916) / 2, (screenSize.height - 707) / 2, 916, 707);

        // The configuration flags are passed to the widgets that use them. umlsQuery goes to the
        // superset setting and wordnetQuery to the subset setting.
        computeActions.setReady(extendedAlgorithm);  
        recommendButton.setIncludeSupersets(umlsQuery);
        recommendButton.setIncludeSubsets(wordnetQuery);
        ontologyPanel.setEnabled(showOntology);
        // The two mapping panels differ only in this source flag: true for the left panel, false
        // for the right.
        leftMlinkPanel.setSource(true);
        rightMlinkPanel.setSource(false);
        // Event wiring. An "executed" event from computeActions or from repairButton reaches
        // missingRelations. Its "mlink" event reaches both mapping panels, the Repair and
        // Recommend buttons, the ontology panel and the recommendation list, and its "itemsNum"
        // event reaches the missing count. A "recommendation" from the list goes to both mapping
        // panels, and its "itemsNum" goes to the recommended count. The Recommend button's
        // "executed" event goes to the list.
        computeActions.addPropertyChangeListener("executed",missingRelations);
        missingRelations.addPropertyChangeListener("mlink",leftMlinkPanel);
        missingRelations.addPropertyChangeListener("mlink",rightMlinkPanel);
        missingRelations.addPropertyChangeListener("mlink",repairButton);
        missingRelations.addPropertyChangeListener("mlink",ontologyPanel);
        missingRelations.addPropertyChangeListener("itemsNum",missingCountLabel);
        missingRelations.addPropertyChangeListener("mlink",recommendButton);
        missingRelations.addPropertyChangeListener("mlink",recommendationList);
        recommendationList.addPropertyChangeListener("recommendation",leftMlinkPanel);
        recommendationList.addPropertyChangeListener("recommendation",rightMlinkPanel);
        recommendationList.addPropertyChangeListener("itemsNum",recommendedCountLabel);
        recommendButton.addPropertyChangeListener("executed",recommendationList);
        repairButton.addPropertyChangeListener("executed",missingRelations);
        // Logging setup happens last, after the whole window is wired.
        LogSettings.setLevel(Level.FINER);
        LogSettings.setLogName("ReposeV1");
    }                      

    /**
     * Runs the load step. It needs an accepted file and does nothing if the dialog is cancelled.
     */
    void loadButtonActionPerformed(ActionEvent evt) {
        fileChooser.setExtensions("rdf;owl".split(";"));
        fileChooser.setChooserTitle("Select Ontology");
        fileChooser.setDescription("ontology file (*.rdf; *.owl)");
        fileChooser.setCurrentDirectory(new File("Z:\\DataSet"));
        // Cancelling leaves the current model and all widgets as they were.
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            try {
                // The file is turned into a file: URL string, and that string, rather than a plain
                // path, is what OntologyModel receives.
                String url = fileChooser.getSelectedFile().toURI().toURL().toString();
                logger.info("Load the ontology from : " + url);
                logger.info("Initialize Environment.");
                deriveButton.setEnabled(true);
                // Before the new model is built, the missing-relation list and the recommendation
                // are given null and both counts are given empty text. This happens on every load,
                // so the old session's values are replaced.
                missingRelations.setMappingSet((MappingSet) null);
                recommendationList.setRecommendation((String) null);
                recommendedCountLabel.setText("");
                missingCountLabel.setText("");
                // A new model is built on each load. showOntology is passed in, and the same flag
                // decides below whether the ontology panel is filled.
                ontology = new OntologyModel(showOntology, url);
                computeActions.setOntology(ontology);
                // The panel's enabled state was set from showOntology in the constructor. A hidden
                // ontology panel is therefore never handed the model's manager.
                if (ontologyPanel.isEnabled()) {
                    ontologyPanel.setMappingSet(ontology.getManager());
                    ontologyPanel.repaint();
                }
                // computeActions and repairButton both receive the new model here, so every later
                // action works on this ontology.
                repairButton.setOntologyNetwork(ontology);
                deriveButton.setEnabled(true);
                logger.info("Done");
            } catch (MalformedURLException ex) {
                // Only a failure to build the URL is caught. The model and widgets reset above
                // stay as they are, and deriveButton was already enabled at the start of this
                // branch.
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Needs a loaded ontology, since both branches call methods on it. The button that triggers it
     * is only enabled by the load handler.
     */
    void deriveButtonActionPerformed(ActionEvent evt) {
        fileChooser.setExtensions("owl;rdf;txt".split(";"));
        fileChooser.setChooserTitle("Select Reference Ontology or Missing Relations");
        fileChooser.setDescription("ontology file or text file (*.owl;*.rdf;*.txt)");
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Which branch runs depends only on how the path ends. A path with neither ending
            // skips both branches but still runs the updates that follow.
            String path = fileChooser.getSelectedFile().getPath();
            // An OWL or RDF file is a reference ontology that also needs its alignment; a text file lists the missing relations.
            if (path.endsWith("owl") || path.endsWith("rdf")) {
                ontology.setPraFile("file:///" + path);
                fileChooser.setExtensions("rdf".split(";"));
                fileChooser.setChooserTitle("Select Reference Alignment");
                fileChooser.setDescription("reference alignment file (*.rdf;*.xml)");
                logger.info("Load the reference ontology from : " + path);
                // If the second dialog is cancelled, the handler returns right away, after the
                // reference ontology has been stored but before initialize runs. deriveButton
                // stays enabled, so the step can be tried again.
                if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                ontology.setPraFileTwo(fileChooser.getSelectedFile().getPath());
                // initialize(true) is the reference-ontology route and initialize(false) is the
                // text-file route, and each runs only after its own paths are set.
                ontology.initialize(true);
            } else if (path.endsWith("txt")) {
                ontology.setMissingTxtPath(path);
                ontology.initialize(false);
            }
            // The refreshed manager goes to the list, and the same model goes to computeActions
            // again, after initialize has run in either branch.
            missingRelations.setMappingSet(ontology.getManager());
            computeActions.setOntology(ontology);
            // Disabled after one derivation, so missing relations come in once per loaded
            // ontology. The next load turns the button back on.
            deriveButton.setEnabled(false);
            // The count is set directly from the list here, in addition to the "itemsNum" event
            // wired in the constructor.
            missingCountLabel.setText(String.valueOf(missingRelations.getItemCount()));
            logger.info("The number of found missing is-a relations : " + missingRelations.getItemCount());
        }
    }

    void saveButtonActionPerformed(ActionEvent evt) {
        fileChooser.setExtensions("owl;rdf".split(";"));
        fileChooser.setChooserTitle("Save Ontology");
        fileChooser.setDescription("ontology file (*.owl;*.rdf)");
        // The null check comes first in a short-circuit &&, so with no ontology loaded the save
        // dialog is never shown.
        if (ontology != null && fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Runs only once an ontology has been loaded; before that, ontology is null and
            // nothing is saved.
            ontology.getManager().saveRepairedOntology(fileChooser.getSelectedFile().getPath());
        }
    }

    public static void main(String args[]) {
        // invokeLater queues the AppStarter on the AWT event dispatch thread and returns straight
        // away, so main ends before that code runs.
        EventQueue.invokeLater(new AppStarter());
    }
}
