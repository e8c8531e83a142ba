/*
 * Holds the two ends of a candidate is-a link, its index and position, a generated flag and the
 * model obtained from the source's getIndex. It gives subclasses shared checks for where a
 * proposed child->parent pair sits relative to those ends. checkLink turns a string into concepts
 * and hands them to matches2, which tests either placement through the subclass and superclass
 * lists or subsumption through isSubclassOf and isSuperclassOf.
 */
package se.ixvotia.ida.repose.repair;

import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.ontology.OntologyElement;

import java.util.logging.Logger;

public class NodePair {

    private final static Logger logger = Logger.getLogger(NodePair.class.getName());
    protected Concept source, target;
    protected int index, position;
    protected boolean generated;
    protected Ontology model;

    /**
     * The model is read from s, so s must be non-null.
     */
    public NodePair(Concept s, Concept t, int index) {
        source = s;
        target = t;
        generated = false;
        this.index = index;
        model = s.getIndex();
    }

    public final Ontology getModel() {
        return model;
    }

    public final void setPosition(int pos) {
        position = pos;
    }

    public final int getPosition() {
        return position;
    }

    public final Concept getSource() {
        return source;
    }

    public final Concept getTarget() {
        return target;
    }

    /**
     * describe uses the concepts' full toString, while toString uses only their local names, which
     * is the form decision strings are compared against.
     */
    public final String describe() {
        return new StringBuilder().append(source.toString()).append("->").append(target.toString()).toString();
    }

    public String toString() {
        return new StringBuilder().append(source.getLocalName()).append("->").append(target.getLocalName()).toString();
    }

    /**
     * Takes "child->parent" local names resolved under the namespace with "#", else "/"; a
     * string without "->" throws ArrayIndexOutOfBoundsException.
     */
    protected final boolean checkLink(String link, boolean fullSearch) {
        String clname;
        String plname;
        clname = link.split("->")[0].trim();
        plname = link.split("->")[1].trim();
        String ns = model.getOntologyUri();

        Concept s = model.getClassByUri(ns + "#" + clname);
        Concept t = model.getClassByUri(ns + "#" + plname);
        if (s == null)
            s = model.getClassByUri(ns + "/" + clname);
        if (t == null)
            t = model.getClassByUri(ns + "/" + plname);
        // Passes false, so this asks whether source lies below the child and target above the
        // parent.
        if (matches2(s, t, false)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With subsumption it is true when s is a subclass of source and t a superclass of target.
     * Without it, it is true when source is among the subclasses of s and target among the
     * superclasses of t, so the pair lies between the two ends.
     */
    protected final boolean matches2(Concept s, Concept t, boolean subsumption) {
        if (subsumption) {
            if (s.isSubclassOf((OntologyElement) source, false) && t.isSuperclassOf(target, false)) {
                return true;
            }
        } else {
            if (s.getSubClasses(true).contains(source) && t.getSuperClasses(true).contains(target)) {
                return true;
            }
        }
        return false;
    }
}
