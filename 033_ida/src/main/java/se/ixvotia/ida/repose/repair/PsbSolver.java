/*
 * Computes, for one MissingLink, the candidate children (subSets) and parents (supSets) a repair
 * may use, plus a cost derived from their sizes. derivePsbXYs takes the source's superclasses and
 * the target's subclasses, excludes those tied to the opposite end or to the X and Y nodes, and
 * falls back to the source or target alone when a side is empty. It then records the cost and
 * loads the link's views. updatePsbXYs redoes one or both sides after a decision that covers them,
 * and the sets are handed out by reference to the recommender's search.
 */
package se.ixvotia.ida.repose.repair;

import java.awt.Toolkit;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.repose.repair.mapping.MatchingTask;
import se.ixvotia.ida.sambo.ontology.Concept;

public class PsbSolver {

    private final static Logger logger = Logger.getLogger(PsbSolver.class.getName());
    private MissingLink link;
    private Vector supSets; // Y potential sup classes 
    private Vector subSets; // X potential sub classes 
    /**
     * Slot 0 belongs to the sub side and slot 1 to the sup side; describePsbs writes them.
     */
    private int extNums[]; // number of extensional classes in subSets and supSets
    /**
     * oldCost starts at -1, so getOldCost reports -1 until prepare computes a cost; xCost and
     * yCost are the per-side factors of that cost.
     */
    private int oldCost, xCost, yCost;

    public final int getXCost() {
        return xCost;
    }

    public final int getYCost() {
        return yCost;
    }

    public PsbSolver(MissingLink ml) {
        link = ml;
        subSets = new Vector();
        supSets = new Vector();
        oldCost = -1;
        extNums = new int[2];
    }

    public final void derivePsbXYs() {
        Vector as, bs, xs, ys;

        logger.finer(new StringBuilder().append("Generate psbXYs for : ").append(link.describe()).toString());

        // candidates related to the other end of the link are excluded

        as = link.getSource().getSuperClasses(true);
        bs = link.getTarget().getSubClasses(true);

        // After activate, the source reaches the target through the X and Y chain, so the
        // exclusion lists come from the X and Y nodes instead of from the far ends. Placeholders
        // left in the sets are discounted later by computeCost.
        if (link.isGenerated()) {
            xs = link.getXLink().getSuperClasses(true);
            ys = link.getYLink().getSubClasses(true);

            subSets = MatchingTask.excludeAll(as, xs);
            supSets = MatchingTask.excludeAll(bs, ys);

        } else {

            xs = link.getTarget().getSuperClasses(true);
            ys = link.getSource().getSubClasses(true);

            subSets = MatchingTask.excludeAll(as, xs);
            supSets = MatchingTask.excludeAll(bs, ys);

        }

        // if there is no potential sets, then add old source 
        // and target as alternative solutions
        if (subSets.isEmpty()) {
            subSets.add(link.getSource());
        }
        if (supSets.isEmpty()) {
            supSets.add(link.getTarget());
        }

        // compute the oldCost influencing the answers already generated
        oldCost = computeCost();

        // Members in the source's namespace are listed as plain candidates and the rest as EXT;
        // the EXT counts go into extNums for this log line.
        String sourceName = link.getSource().getNamespace();
        String subDescription = describePsbs(subSets, sourceName, 0);
        String supDescription = describePsbs(supSets, sourceName, 1);
        logger.finer(new StringBuilder().append("[").append(link.getPosition()).append("] PsbXYs for mlink : ").append(link.describe()).append("\n").append("      Extnum (").append(extNums[0] / 2).append(",").append(extNums[1] / 2).append(")\n").append("      Possible SupSet: ").append(supDescription).append("      Possible SubSet: ").append(subDescription).append("      ===================================================").toString());
        
        /* attach Psbs to MappingDisplayView*/
        link.attachPsbs();
    }

    /**
     * The decision is resolved like NodePair.checkLink. The sub side is recomputed only when the
     * child has the source, or its X node once generated, among its subclasses. The sup side is
     * recomputed only when the parent has the target, or the Y node, or before generation the
     * source, among its superclasses, and each side uses the same exclusion as derivePsbXYs.
     */
    public final boolean updatePsbXYs(String decision) {
        Vector vl, hl;
        String clname, plname, ns;
        Concept s, t;
        boolean xsub = false, ysub = false;
        logger.finer(new StringBuilder().append("Update psbXYs for : ").append(link.describe()).toString());

        clname = decision.split("->")[0].trim();
        plname = decision.split("->")[1].trim();
        ns = link.getModel().getOntologyUri();
        s = link.getModel().getClassByUri(ns + "#" + clname);
        t = link.getModel().getClassByUri(ns + "#" + plname);
        if (s == null)
            s = link.getModel().getClassByUri(ns + "/" + clname);
        if (t == null)
            t = link.getModel().getClassByUri(ns + "/" + plname);

        vl = s.getSubClasses(true);
        hl = t.getSuperClasses(true);
        if (link.isGenerated()) {
            if (vl.contains(link.getSource()) || vl.contains(link.getXLink())) {
                subSets = MatchingTask.excludeAll(link.getSource().getSuperClasses(true), link.getXLink().getSuperClasses(true));
                xsub = true;
            }
            if (hl.contains(link.getTarget()) || hl.contains(link.getYLink())) {
                supSets = MatchingTask.excludeAll(link.getTarget().getSubClasses(true), link.getYLink().getSubClasses(true));
                ysub = true;
            }
        } else {
            if (vl.contains(link.getSource()) || vl.contains(link.getTarget())) {
                subSets = MatchingTask.excludeAll(link.getSource().getSuperClasses(true), link.getTarget().getSuperClasses(true));
                xsub = true;
            }
            if (hl.contains(link.getTarget()) || hl.contains(link.getSource())) {
                supSets = MatchingTask.excludeAll(link.getTarget().getSubClasses(true), link.getSource().getSubClasses(true));
                ysub = true;
            }
        }

        // if there is no potential sets, then add old source and target as alternative solutions
        if (subSets.isEmpty()) {
            subSets.add(link.getSource());
        }
        if (supSets.isEmpty()) {
            supSets.add(link.getTarget());
        }

        // When neither side was recomputed, the views stay as they are and the result is false;
        // otherwise only the changed views reload, the cost is recomputed and the result is true.
        if (!(xsub || ysub)) {
            logger.finer("Update is done : NO.");
        } else {
            if (xsub) {
                logger.finer("Update is done : Xs.");
                link.getPsbs(true).loadSession(link);
            }
            if (ysub) {
                logger.finer("Update is done : Ys.");
                link.getPsbs(false).loadSession(link);
            }

            // compute the oldCost influencing the answers already generated
            oldCost = computeCost();
            // check if there is something inconsistent
            for (Iterator it = supSets.iterator(); it.hasNext();) {
                Concept sup = (Concept) it.next();
                if (subSets.contains(sup)) {
                    logger.severe(new StringBuilder().append("Wrong with derivePsbXYs : ").append(toString()).toString());
                    Toolkit.getDefaultToolkit().beep();
                    link.getModel().exportTo("C:/lkb.owl");
                }
            }
            return true;
        }

        return false;
    }

    public final Vector getSubSets() {
        return subSets;
    }

    public final Vector getSupSets() {
        return supSets;
    }

    final int getOldCost() {
        return oldCost;
    }

    /**
     * XY nodes are counted only for a generated link and are subtracted from the set sizes. For
     * example, 4 sub candidates with one X node and 3 sup candidates with one Y node give xCost 3,
     * yCost 2 and a returned cost of 6. The log shows the previous oldCost, which the caller then
     * replaces with this return value.
     */
    private int computeCost() {
        Concept answer;
        int ndX = 0, ndY = 0;

        if (link.isGenerated()) {
            for (Iterator it = subSets.iterator(); it.hasNext();) {
                answer = (Concept) it.next();
                if (MissingLink.isXYNode(answer)) {
                    ndX++;
                }
            }
            for (Iterator it = supSets.iterator(); it.hasNext();) {
                answer = (Concept) it.next();
                if (MissingLink.isXYNode(answer)) {
                    ndY++;
                }
            }
        }
        xCost = subSets.size() - ndX;
        yCost = supSets.size() - ndY;

        logger.finer(new StringBuilder().append("old cost : ").append(oldCost).append(" || new cost : ").append(xCost).append(" * ").append(yCost).append(" || influences : ").append(ndX).append(" * ").append(ndY).toString());
        return xCost * yCost;
    }

    /**
     * Numbers in-namespace and EXT members separately, so two local members and one EXT member
     * give "num(2, 1)". A null list yields "null" and stores 0.
     */
    private String describePsbs(Vector sets, String sourceName, int xy) {
        String sup = "";
        int eid = 0, psbid = 0;
        Concept node;

        if (sets == null) {
            sup = "null";
        } else {
            for (Iterator it = sets.iterator(); it.hasNext();) {
                node = (Concept) it.next();
                if (node.getNamespace().equalsIgnoreCase(sourceName)) {
                    sup = sup + "         [" + (psbid++) + "] " + node.getLocalName() + "; (" + node.getLabel() + ") \n";
                } else {
                    sup = sup + "   EXT   [" + (eid++) + "] " + node.getLocalName() + "; (" + node.getLabel() + ") \n";
                }
            }
        }
        extNums[xy] = eid;
        return "num(" + (psbid) + ", " + (eid) + ")\n" + sup;
    }
}
