/*
 * Button that opens a window showing the graph display of the current mapping set, and keeps that
 * display in step with property events. An ontology event replaces the mapping set with the one
 * OntologyList reports, and an mlink event adds the chosen missing link to the view. The display
 * lives in a WhitePanel that ReposeWindow places in a frame built on the first click; later clicks
 * only bring that frame to the front.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import prefuse.Display;
import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair2.MappingSet;

public class MappingListener extends JButton implements ActionListener,
        PropertyChangeListener {

    /** Get reference to the system logger */
    private static Logger logger = Logger
            .getLogger(MappingListener.class.getName());

    /**
     * Set by ReposeWindow once the frame exists, so the frame is built only once.
     */
    boolean windowBuilt = false;

    protected WhitePanel panel = null; // "white" panel

    protected String title;

    protected JFrame frame = null;

    private MappingSet mappingSet;

    private Display display;

    public MappingListener() {
        this.panel = new WhitePanel();
        setText("Show Ontology");
        addActionListener(this);
    }

    public final void setMappingSet(MappingSet mappingSet) {
        this.mappingSet = mappingSet;

        // The old display is removed first so the panel never holds two displays in its center.
        if (this.display != null) {
            this.panel.remove(this.display);
        }

        if (mappingSet != null) {

            this.display = mappingSet.getDisplay();

            if (this.display != null) {
                this.panel.add(this.display, BorderLayout.CENTER);
                this.panel.validate();

                // The frame title follows the mapping set's ontology URL, but only when a new
                // display was added.
                this.title = mappingSet.getOntologyUrl();
                if (this.frame != null) {
                    this.frame.setTitle(this.title);
                }
            }
        }
        this.repaint();
    }

    @Override
    public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        String name = paramPropertyChangeEvent.getPropertyName();
        logger.finest("Get fire from " + name);

        if (name.equals("ontology")) {
            OntologyList ontologyList = (OntologyList) paramPropertyChangeEvent.getSource();
            setMappingSet(ontologyList.getMappingSet());
        } else if (name.equals("mlink")) {
            MissingLink mlink = (MissingLink) paramPropertyChangeEvent.getNewValue();
            if (mappingSet != null) {
                this.mappingSet.addToView(mlink);
            }
        }
    }

    public final void openWindow() {
        SwingUtilities.invokeLater(new ReposeWindow(this));
    }

    /** Open the window showing the ontology */
    @Override
    public void actionPerformed(ActionEvent paramActionEvent) {
        openWindow();
    }
}
