package se.ixvotia.ida.repose.ui.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JButton;

import se.ixvotia.ida.repose.repair2.OntologyNetwork;

/**
 * Button that generates repairs for the ontology picked in an OntologyList. It only tracks the
 * selection if it is registered as that list's listener.
 */
public class ComputeActionsPanel extends JButton implements
		PropertyChangeListener {
	/** Get reference to the system logger */
	private static Logger logger = Logger.getLogger(ComputeActionsPanel.class.getName());

	/**
	 * Reference to the ontology network
	 */
	private OntologyNetwork ontology;

	/**
	 * Flag passed on when the repairs are generated.
	 */
	protected boolean ready;

	/**
	 * Use this field to tell which ontology is being examined.
	 */
	private int selectedIndex;

	public final void setReady(boolean ready) {
		this.ready = ready;
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * object constructor
	 */
	public ComputeActionsPanel() {
		this.addActionListener(new ComputeActionsListener(this, this));
		setText("Generate Solutions");
	}

	/**
	 * Forced fire to say that the action is completed
	 */
	public final void fireExecuted(boolean executed) {
		logger.finest("Forced <firePropertyChange> executed<oldValue> false<newValue> " + true);
		// Old and new values always differ, so listeners hear every run. The argument is ignored.
		this.firePropertyChange("executed", false, true);
	}

	public final OntologyNetwork getOntology() {
		return this.ontology;
	}

	public final void setOntology(OntologyNetwork ontology) {
		this.ontology = ontology;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
		String name = paramPropertyChangeEvent.getPropertyName();
		logger.finest("Get fire from " + name);
		// the selected ontology is changed
		if (name.equals("ontology")) {
            // Assumes an "ontology" event comes from an OntologyList. Any other source throws
            // ClassCastException.
            OntologyList ontologyList = (OntologyList) paramPropertyChangeEvent
                    .getSource();
            this.selectedIndex = ontologyList.getSelectedIndex();
		}
	}
}
