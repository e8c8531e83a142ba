package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JButton;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair2.OntologyNetwork;

/**
 * Button that applies the selected link's decision string to the ontology at selectedIndex in the
 * current network.
 */
public class RepairButton extends JButton implements PropertyChangeListener {

	/** Get reference to the system logger */
	static Logger logger = Logger.getLogger(RepairButton.class
			.getName());

	/** The index of current selected ontology */
	int selectedIndex;

	/** Current selected missing link */
	MissingLink link;

	/**
	 * Pointer to the ontology network
	 */
	OntologyNetwork ontologyNetwork;

    public final void setOntologyNetwork(OntologyNetwork ontologyNetwork) {
        this.ontologyNetwork = ontologyNetwork;
    }

    /** get current link */
	public final MissingLink getLink() {
		return this.link;
	}

	/**
	 * object constructor
	 */
	public RepairButton() {
		setText("repair");
		addActionListener(new RepairButtonListener(this, this));

		// The index stays 0 until an "ontology" event arrives from an OntologyList.
		selectedIndex = 0;
	}

	/**
	 * Forced fire to say that the action is completed
	 */
	final void fireExecuted(boolean executed) {
		logger.finest("Forced <firePropertyChange> executed<oldValue> false<newValue> " + true);
		firePropertyChange("executed", false, true);
	}

	@Override
	public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
		String name = paramPropertyChangeEvent.getPropertyName();
		logger.finest("Get fire from " + name);
		if (name.equals("mlink")) {
			this.link = (MissingLink) paramPropertyChangeEvent.getNewValue();
		} else if (name.equals("ontology")) {
            OntologyList ontologyList = (OntologyList) paramPropertyChangeEvent.getSource();
            this.selectedIndex = ontologyList.getSelectedIndex();
            // The network is also taken from the list, which replaces any network given through
            // setOntologyNetwork.
            this.ontologyNetwork = ontologyList.getOntologyNetwork();
		}
	}
}
