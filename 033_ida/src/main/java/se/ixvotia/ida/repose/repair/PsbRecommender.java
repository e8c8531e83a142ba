/*
 * Builds child->parent recommendations for one MissingLink by a depth-first search over concept
 * pairs, asking the domain matcher whether the child is a subclass of the parent. With candidate
 * sets it starts from every pair of topmost sub candidates and bottommost sup candidates, and on a
 * no it moves sources down and targets up. Without them it starts at the link's own ends, which
 * count as a yes, and on each yes it moves sources up and targets down. Expansion follows only
 * concepts in the owner's sub and super sets, and a visited list of pair strings stops repeats.
 */
package se.ixvotia.ida.repose.repair;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.sambo.relation.MappingRelation;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.component.matcher.domain.relation.MatcherFactory;

public class PsbRecommender {
    private final static Logger logger = Logger.getLogger(PsbRecommender.class.getName());
    /**
     * Child->parent strings of local names, returned by reference from getRecommendations;
     * addRecommendation drops entries that a newer one encloses.
     */
    private Vector recommendations;
    /**
     * Pair keys built from the concepts' toString, reset by each generate.
     */
    private Vector visited;
    private MissingLink owner;
    private boolean useWordNet, useUmls;


    public PsbRecommender(MissingLink ml) {
        owner = ml;
        recommendations = new Vector();
        visited = new Vector();
    }


    /**
     * Both lists are cleared first so that results never mix runs; the fallback to the link's own
     * string applies only on the candidate-set path.
     */
    public final Vector generate(boolean considerPsbs) { // fill recommendation set

        visited.clear();
        recommendations.clear();

        Vector subSets, supSets;

        if (considerPsbs) {
            subSets = filterLeaves(owner.getSubSets(), true);
            supSets = filterLeaves(owner.getSupSets(), false);

            for (Iterator xit = subSets.iterator(); xit.hasNext();) {
                Concept x = (Concept) xit.next();
                for (Iterator yit = supSets.iterator(); yit.hasNext();) {
                    Concept y = (Concept) yit.next();
                    search(x, y, considerPsbs);
                }
            }

            if (recommendations.isEmpty()) {
                recommendations.add(owner.toString());
            }
        } else {
            search(owner.getSource(), owner.getTarget(), considerPsbs);
        }

        return recommendations;
    }

    final void setUseUmls(boolean use) {
        useUmls = use;
    }

    final void setUseWordNet(boolean use) {
        useWordNet = use;
    }

    final void clearRecommendations() {
        recommendations.clear();
    }

    public final Vector getRecommendations() {
        return recommendations;
    }

    /**
     * Drops a node when another member is one of its direct superclasses (htos true) or direct
     * subclasses (htos false): with A directly under B and both listed, only B stays for sub
     * candidates. Only direct links are checked, so A and a grandparent both stay when the parent
     * between them is not listed.
     */
    private static Vector filterLeaves(Vector nodes, boolean htos) {
        Vector leaves = new Vector();
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            Concept a = (Concept) it.next();
            boolean candidate = true;
            for (Iterator jt = nodes.iterator(); jt.hasNext();) {
                Concept b = (Concept) jt.next();
                if (a.equals(b)) {
                    continue;
                } else if (htos ? a.getDirectSuperClasses().contains(b) : a.getDirectSubClasses().contains(b)) {
                    candidate = false;
                    break;
                }
            }
            if (candidate) {
                leaves.add(a);
            }
        }
        return leaves;
    }

    private void search(Concept s, Concept t, boolean considerPsbs) {
        String sn = s.toString() + "->" + t.toString();
        logger.finer(new StringBuilder().append("Checking the relation: ").append(sn).toString());

        // cycle detection
        if (visited.contains(sn)) {
            logger.finest("Visited before. Return.");
            return;
        } else {
            visited.add(sn);
        }

        // Placeholders are never sent to the matcher; the search steps past them to their
        // neighbours, target side first.
        if (owner.isGenerated() && MissingLink.isXYNode(t)) {
            this.expandTargets(s, t, considerPsbs);
            logger.finest("Return");
            return;
        }

        if (owner.isGenerated() && MissingLink.isXYNode(s)) {
            this.expandSources(s, t, considerPsbs);
            logger.finest("Return");
            return;
        }

        // unnecessary query detection
        if (considerPsbs) {
            Concept rs, rt;
            String clname, plname, ns;

            for (Iterator it = recommendations.iterator(); it.hasNext();) {
                sn = (String) it.next();
                clname = sn.split("->")[0].trim();
                plname = sn.split("->")[1].trim();
                ns = owner.getModel().getOntologyUri();
                rs = owner.getModel().getClassByUri(ns + "#" + clname);
                rt = owner.getModel().getClassByUri(ns + "#" + plname);
                if (rs == null)
                    rs = owner.getModel().getClassByUri(ns + "/" + clname);
                if (rt == null)
                    rt = owner.getModel().getClassByUri(ns + "/" + plname);

                if (rs.getSubClasses(true).contains(s) && rt.getSuperClasses(true).contains(t)) {
                    logger.finest("Return");
                    return;
                }
            }
        } 

        // query the matcher
        boolean value;
        // The link's own ends need no query and count as a yes.
        if (s.equals(owner.getSource()) && t.equals(owner.getTarget())) {
            logger.finest("No need to query, it is A and B");
            value = true;
        } else {
            value = MatcherFactory.getInstance().configure(useWordNet, useUmls, false).query(s.getStem(), t.getStem(), MappingRelation.SUB);
        }
        logger.finer(new StringBuilder().append("Finish querying <").append(s.toString()).append(" -> ").append(t.toString()).append("> : ").append(value).toString());

        // update recommendations
        if (considerPsbs) {
            if (value) {
                addRecommendation(s, t);
            } else {
                expandSources(s, t, considerPsbs);
                expandTargets(s, t, considerPsbs);
            }
        } else if (value) {
            addRecommendation(s, t);
            expandSources(s, t, considerPsbs);
            expandTargets(s, t, considerPsbs);
        }
    }

    /**
     * Drops each earlier entry whose child is below s and whose parent is above t. remove(rn)
     * deletes the first equal string, and i is stepped back so that the element shifted into slot
     * i is still checked.
     */
    private void addRecommendation(Concept s, Concept t) {
        // remove weak guesses generated earlier

        for (int i=0;i<recommendations.size();i++) {
            String rn = (String) recommendations.get(i);
            String clname = rn.split("->")[0].trim();
            String plname = rn.split("->")[1].trim();
            String ns = owner.getModel().getOntologyUri();
            Concept xs = owner.getModel().getClassByUri(ns + "#" + clname);
            Concept ys = owner.getModel().getClassByUri(ns + "#" + plname);
            if (xs == null)
                xs = owner.getModel().getClassByUri(ns + "/" + clname);
            if (ys == null)
                ys = owner.getModel().getClassByUri(ns + "/" + plname);
            if (s.getSubClasses(true).contains(xs) && t.getSuperClasses(true).contains(ys)) {
                recommendations.remove(rn);
                --i; // because the size decreases
            }
        }
        recommendations.add(new StringBuilder(s.getLocalName()).append("->").append(t.getLocalName()).toString());
    }

    /**
     * Moves the source down one level with candidate sets and up one level without, keeping only
     * neighbours in the owner's sub set and searching each with the same target.
     */
    private void expandSources(Concept s, Concept t, boolean considerPsbs) {
        Concept u;
        Vector us;

        if (considerPsbs) {
            us = s.getDirectSubClasses();
        } else {
            us = s.getDirectSuperClasses();
        }

        for (Iterator it = us.iterator(); it.hasNext();) {
            u = (Concept) it.next();

            if (owner.getSubSets().contains(u)) {
                search(u, t, considerPsbs);
            }
        }
    }

    /**
     * Moves the target up one level with candidate sets and down one level without, keeping only
     * neighbours in the owner's super set.
     */
    private void expandTargets(Concept s, Concept t, boolean considerPsbs) {
        Concept v;
        Vector vs;

        if (considerPsbs) {
            vs = t.getDirectSuperClasses();
        } else {
            vs = t.getDirectSubClasses();
        }

        for (Iterator it = vs.iterator(); it.hasNext();) {
            v = (Concept) it.next();

            if (owner.getSupSets().contains(v)) {
                search(s, v, considerPsbs);
            }
        }
    }
}
