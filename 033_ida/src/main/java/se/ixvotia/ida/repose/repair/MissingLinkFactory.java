/*
 * Stores a source, target and index and builds a MissingLink from those three values; position is
 * not carried over.
 */
package se.ixvotia.ida.repose.repair;

import se.ixvotia.ida.sambo.ontology.Concept;

public final class MissingLinkFactory extends NodePair {

    public MissingLinkFactory(Concept s, Concept t, int i) {
        super(s, t, i);
    }

    public final MissingLink createMissingLink() {
        MissingLink ipl;
        ipl = new MissingLink(source, target, index);
        return ipl;
    }
}
