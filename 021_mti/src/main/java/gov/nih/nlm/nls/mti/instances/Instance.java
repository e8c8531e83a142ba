package gov.nih.nlm.nls.mti.instances;

import java.io.Serializable;

/**
 * An instance (a document) given to a classifier.
 */
public interface Instance extends Serializable {
}
