/*
 * Represents one missing is-a link from a source concept to a target concept and drives its
 * repair. activate can insert a generated X and Y concept chain into the local model. prepare has
 * the PsbSolver derive candidate sub and super sets and marks the link ready, after which
 * generateRecommendations lets the PsbRecommender propose child->parent pairs, and repair or
 * acceptDecision settles the choice. Decisions travel as "child->parent" local-name strings, the
 * same form toString produces, and are resolved under an ontology URI joined with "#", else "/".
 */
package se.ixvotia.ida.repose.repair;

import com.hp.hpl.jena.ontology.OntClass;

import se.ixvotia.ida.repose.repair.view.MappingDisplayView;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;

import java.util.Vector;
import java.util.logging.Logger;

public class MissingLink extends NodePair {

    private static Logger logger = Logger.getLogger(MissingLink.class.getName());

    private PsbRecommender recommender;
    private PsbSolver psbSolver;
    /**
     * Last decision string applied or accepted; only applyDecision and acceptDecision set it.
     */
    private String decision;
    /**
     * Only activate assigns these, so they stay null until it runs.
     */
    private Concept xLink, yLink;
    /**
     * Only prepare sets this, and generateRecommendations does nothing while it is false.
     */
    private boolean ready;
    /**
     * Original ontology that repairs are written back to, apart from the local model inherited
     * from NodePair; it must be set before repair is called.
     */
    private Ontology ontology;
    /**
     * Candidate views for the X side (flagged as source side) and the Y side; getPsbs(true)
     * returns xPsbs.
     */
    protected MappingDisplayView xPsbs, yPsbs;

    public final String getDecision() {
        return decision;
    }

    public final boolean isReady() {
        return ready;
    }

    public MissingLink(Concept s, Concept t, int i) {
        super(s, t, i);
        recommender = new PsbRecommender(this); // a component of a link that
        // helps to guess
        psbSolver = new PsbSolver(this); // a component of a link that help to
        // generate Psbs
        ready = false;
        xPsbs = new MappingDisplayView();
        xPsbs.setSourceSide(true);
        yPsbs = new MappingDisplayView();
        yPsbs.setSourceSide(false);
    }

    /**
     * Returns the solver's X-side count when left is true, else the Y-side count; both stay 0
     * until the solver first computes a cost.
     */
    public final int getCost(boolean left) {
        if (left) {
            return psbSolver.getXCost();
        } else {
            return psbSolver.getYCost();
        }
    }

    /**
     * Asserts source directly under target in the local model, with no X or Y placeholders.
     */
    public final void refineLinks(boolean withInfer) {
        target.addSubclass(source, withInfer);
    }

    /**
     * Names the new classes from the source namespace, the index and the position: with index 3
     * and position 2 the names end in 3Y2 and 3X2, which isXYNode recognises. The chain target
     * above Y above X above source is then asserted, and generated is set so that rollback and the
     * solver treat these nodes as placeholders.
     */
    public final void activate(boolean withInfer) {
        generated = true;
        String name = source.getNamespace();
        OntClass yNode = model.getModel().createClass(
                name + index + "Y" + position);
        OntClass xNode = model.getModel().createClass(
                name + index + "X" + position);
        xLink = model.getOrCreate(xNode);
        yLink = model.getOrCreate(yNode);

        // add XYs to the current knowledge base
        target.addSubclass(yLink, withInfer);
        yLink.addSubclass(xLink, withInfer);
        xLink.addSubclass(source, withInfer);
    }

    /**
     * Returns false for a link with the same or reversed ends. Otherwise it returns true only when
     * the other link's source is a subclass of this source and its target a superclass of this
     * target, via matches2 with subsumption.
     */
    public final boolean isSameLink(MissingLink ml) {
        Concept psource = ml.getSource(), ptarget = ml.getTarget();

        if (source.equals(psource) && target.equals(ptarget)) {
            logger.fine("Found two missing links equal to each other");
            return false;
        }

        if (source.equals(ptarget) && target.equals(psource)) {
            logger.fine("Found two missing links reverse with each other");
            return false;
        }

        return matches2(psource, ptarget, true);
    }

    /**
     * If placeholders were generated, or the decision differs from this link's own child->parent
     * string (ignoring case), the placeholders are removed and the decision is asserted in both
     * the local model and the original ontology, returning true. Otherwise only the original
     * ontology receives it and the result is false. Both paths clear the views; the resolution
     * here in the original ontology only feeds the log line.
     */
    public final boolean repair(String decision) {

        String clname, plname, ns;

        StringBuilder message = new StringBuilder().append("<").append(describe()).append("> is repaired using <");

        System.out.println(" from getDecisionInfor decision :" + decision);
        clname = decision.split("->")[0].trim();
        plname = decision.split("->")[1].trim();
        ns = ontology.getOntologyUri();

        System.out.println(" from getDecisionInfor ns :" + ns);
        System.out.println(" from getDecisionInfor clname :" + clname);
        System.out.println(" from getDecisionInfor plname :" + plname);
        Concept s = ontology.getClassByUri(ns + "#" + clname);
        Concept t = ontology.getClassByUri(ns + "#" + plname);

        if (s == null)
            s = ontology.getClassByUri(ns + "/" + clname);
        if (t == null)
            t = ontology.getClassByUri(ns + "/" + plname);

        logger.info(message.append(s.toString() + "->" + t.toString()).append(">").toString());

        if (generated || !decision.equalsIgnoreCase(this.toString())) {
            rollback();
            logger.fine("Repair in the local knowledge base.");
            applyDecision(model, decision);
            logger.fine("Repair in the original ontology.");
            applyDecision(ontology, decision);

            xPsbs.clearViews();
            yPsbs.clearViews();

            return true;
        } else {
            applyDecision(ontology, decision);

            xPsbs.clearViews();
            yPsbs.clearViews();

            return false;
        }
    }

    /**
     * considerPsbs selects the search over candidate sets instead of the walk from source and
     * target; the WordNet and UMLS flags are handed over before generate because the matcher query
     * reads them.
     */
    public final void generateRecommendations(boolean considerPsbs, boolean useWordNet, boolean useUmls) {

        if (ready) {

            logger.info(new StringBuilder().append("Generate recommendations using WordNet <").append(useWordNet)
                    .append("> and UMLS <").append(useUmls).append(">. Please wait ...").toString());

            recommender.setUseWordNet(useWordNet);
            recommender.setUseUmls(useUmls);
            recommender.generate(considerPsbs);

            logger.info("Finish generating recommendations.");

            for (String r : (Vector<String>) recommender.getRecommendations())
                logger.fine(new StringBuilder().append("Recommend <").append(r).append("> for <")
                        .append(describe()).append(">").toString());

        } else
            logger.warning("The missing link is not ready for generating recommendations!");
    }

    /**
     * Joins the names selected in the two views; if either side has nothing selected, the initial
     * value is returned unchanged.
     */
    public final String getDecisionString() {
        String decision = "";
        String s = xPsbs.getSelectedName(), t = yPsbs.getSelectedName();

        if (!(s.isEmpty() || t.isEmpty()))
            decision = s + "->" + t;

        return decision;
    }

    /**
     * The solver recomputes only the side or sides the decision covers and reloads their views; it
     * returns true when any side changed.
     */
    public final boolean updatePsbs(String decisionStr) {
        return psbSolver.updatePsbXYs(decisionStr);
    }

    /**
     * Called by the solver at the end of derivePsbXYs so that both views load this link's current
     * candidate sets.
     */
    final void attachPsbs() {
        xPsbs.loadSession(this);
        yPsbs.loadSession(this);
    }

    /**
     * Resolves the names like checkLink does, but in model2apply, and asserts the child under the
     * parent with inference on; both names must exist in model2apply.
     */
    private void applyDecision(Ontology model2apply, String decision) {
        this.decision = decision;
        String clname, plname, ns;
        clname = decision.split("->")[0].trim();
        plname = decision.split("->")[1].trim();
        ns = model2apply.getOntologyUri();

        Concept s = model2apply.getClassByUri(ns + "#" + clname);
        Concept t = model2apply.getClassByUri(ns + "#" + plname);

        if (s == null)
            s = model2apply.getClassByUri(ns + "/" + clname);
        if (t == null)
            t = model2apply.getClassByUri(ns + "/" + plname);

        t.addSubclass(s, true); // repair
    }

    /**
     * If activate is used, it must run before this, because the solver reads the generated flag
     * and the X and Y nodes to decide what to exclude.
     */
    public final void prepare() {
        psbSolver.derivePsbXYs(); // generate potential psbs for this link
        ready = true;
    }

    public final void setOntology(Ontology o) {
        ontology = o;
    }

    public final Ontology getOntology() {
        return ontology;
    }

    /**
     * Accepts only when checkLink finds the decision's child above source and its parent below
     * target in the local model. It then stores the decision, clears the views and removes any
     * placeholders without asserting anything; on false nothing changes.
     */
    public final boolean acceptDecision(String decision) {

        if (checkLink(decision, false)) {
            this.decision = decision;

            // clear PSB list
            xPsbs.clearViews();
            yPsbs.clearViews();

            // remove all PsbXYs for current link.
            rollback();

            return true;
        }
        return false;
    }

    final boolean isGenerated() {
        return generated;
    }

    public final Vector getRecommendations() {
        return recommender.getRecommendations();
    }

    public final void clearRecommendations() {
        logger.fine("The recommendation is cleared");
        recommender.clearRecommendations();
    }

    /**
     * Does nothing unless activate ran; generated stays true afterwards.
     */
    public final void rollback() {
        if (generated) {
            // remove the generated X and Y nodes
            xLink.remove2(false);
            yLink.remove2(false);
        }
    }

    final Concept getXLink() {
        return xLink;
    }

    final Concept getYLink() {
        return yLink;
    }

    public final int getPreviousCost() {
        return psbSolver.getOldCost();
    }

    public final Vector getSubSets() {
        return psbSolver.getSubSets();
    }

    public final Vector getSupSets() {
        return psbSolver.getSupSets();
    }

    public final MappingDisplayView getPsbs(boolean side) {
        if (side)
            return xPsbs;
        return yPsbs;
    }

    /**
     * Accepts optional digits, then one x or y in either case, then at least one digit: 3X2 and X2
     * match, 3X does not.
     */
    static boolean isXYNode(Concept node) {
        if (node.getLocalName().matches("[0-9]*[xyXY][0-9]+"))
            return true;
        return false;
    }

    /**
     * Only source and target take part in equality and in hashCode, so links that differ only in
     * index or position are equal; hashCode is 97*(97*5+hash(source))+hash(target), with 0 for a
     * null end.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MissingLink other = (MissingLink) obj;
        if (this.source != other.source
                && (this.source == null || !this.source.equals(other.source))) {
            return false;
        }
        if (this.target != other.target
                && (this.target == null || !this.target.equals(other.target))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 97 * hash + (this.source != null ? this.source.hashCode() : 0);
        hash = 97 * hash + (this.target != null ? this.target.hashCode() : 0);
        return hash;
    }
}
