package se.ixvotia.ida.repose.ui.events;

import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JComboBox;

import se.ixvotia.ida.repose.repair2.MappingSet;
import se.ixvotia.ida.repose.repair2.OntologyNetwork;

public class OntologyList extends JComboBox {
	/** Get reference to the system logger */
	private static Logger logger = Logger.getLogger(OntologyList.class.getName());

	/** Current selected ontology */
	private String selectedOntology;

	/**
	 * Pointer to the repOSE's ontology network.
	 */
	private OntologyNetwork ontologyNetwork;

    /** get the current ontology network */
    public final OntologyNetwork getOntologyNetwork() {
        return this.ontologyNetwork;
    }

    public final void setOntologyNetwork(OntologyNetwork ontologyNetwork) {
        this.removeAllItems();

        // Assigned before items are added, because selecting the first URL fires "ontology" and
        // listeners then call getMappingSet on this network.
        this.ontologyNetwork = ontologyNetwork;
        this.selectedOntology = null;

        if (ontologyNetwork != null) {
            Iterator<String> oIter = ontologyNetwork.getOntologyUrls().iterator();
            while(oIter.hasNext()) {
                this.addItem(oIter.next());
            }

        }
    }

    /** set ontology url */
	public final void setSelectedOntology(String ontology) {
        String oldValue = this.selectedOntology;
		this.selectedOntology = ontology;

        logger.finest("<firePropertyChange> ontology<oldValue> "
                + oldValue + "<newValue> " + ontology);

		// Equal old and new URLs fire nothing, so reselecting the same ontology is silent.
		super.firePropertyChange("ontology", oldValue, ontology);
	}

	/**
	 * Get the mapping set from the ontologyNetwork based on the selected ontology
	 */
	public final MappingSet getMappingSet() {
		int index = getSelectedIndex();
		// Throws if no network has been set. An index of -1 when nothing is selected is passed on
		// as is.
		return ontologyNetwork.getManager(index);
	}

	public OntologyList() {
		removeAllItems();
		this.addItemListener(new OntologyItemListener(this, this));
	}
}
