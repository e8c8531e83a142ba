package se.ixvotia.ida.sambo.component.matcher.domain.umls;

import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import se.ixvotia.ida.sambo.config.Config;
import se.ixvotia.ida.sambo.component.matcher.domain.relation.RelationMatcher;

/**
 * Matcher using a local UMLS Metathesaurus release (RRF) to query relations: the terms are
 * found by their words, and a term is a sub-term of another when one of the other's atoms is
 * on a path to root (MRHIER) of one of its concepts. The release directory is the system
 * property or setting "umls_release"; without it the matcher finds no relation.
 */
public class UmlsMatcher extends RelationMatcher {

    /** Class logger */
    private static Logger logger = Logger.getLogger(UmlsMatcher.class.getName());
    /** Index lookup on the release, null when there is none */
    private RichMRFilesIndexLookup lookup;
    /** Singleton */
    private static UmlsMatcher instance = null;

    private UmlsMatcher(String release) {
        super();
        // An absent or empty setting leaves lookup null, so every later query answers false.
        if (release == null || release.length() == 0) {
            logger.warning("No UMLS source is configured: the UMLS matcher finds no relation.");
            return;
        }
        try {
            new MetaDescriptionInitializer().initialize(new File(release, "MRDOC.RRF"),
                    new File(release, "MRSAB.RRF"), new File(release, "SRDEF"));
            // The word index is built only when its file is missing, so the costly build runs once
            // per release directory.
            if (!new File(release, "indexes/SUI_CT_MRXW.x").exists()) {
                logger.info("Building the word index of the UMLS release ......");
                new SuiCountIndexBuilder(release).buildSuiCountWordIndex(null);
            }
            this.lookup = new RichMRFilesIndexLookup(release);
            // Only strings made of the term's words alone name it
            this.lookup.setThreshold(1);
        } catch (Exception ex) {
            // A failure here is only logged; the matcher stays usable, and while lookup is null
            // every query answers false.
            logger.log(Level.WARNING, "Opening the UMLS release failed: the UMLS matcher finds no relation.", ex);
        }
    }

    /**
     * The system property takes precedence over the config setting; the release is opened on the
     * first call only.
     */
    public static UmlsMatcher getInstance() {
        if (instance == null) {
            instance = new UmlsMatcher(System.getProperty("umls_release",
                    Config.getInstance().getProperty("umls_release")));
        }
        return instance;
    }

    /**
     * Whether a concept named by the first term lies below a concept named by the second in a
     * hierarchy of the release.
     */
    @Override
    protected final boolean isSubRelation(String ontEntityTerm, String docEntityTerm) {
        if (lookup == null) {
            return false;
        }
        try {
            // Collects the AUIs of every concept the second term names; paths to root are compared
            // against these AUIs.
            Set superAuis = new HashSet();
            // The term is split on single spaces, and the lookup is given the words rather than
            // the phrase.
            Concept[] supers = lookup.findConceptsByWords(docEntityTerm.split(" "));
            for (int i = 0; i < supers.length; i++) {
                Atom[] atoms = supers[i].getAtoms();
                for (int j = 0; j < atoms.length; j++) {
                    superAuis.add(atoms[j].getAui());
                }
            }
            // No concept for the second term means no relation, and this skips the lookup of the
            // first term.
            if (superAuis.isEmpty()) {
                return false;
            }
            Concept[] subs = lookup.findConceptsByWords(ontEntityTerm.split(" "));
            for (int i = 0; i < subs.length; i++) {
                // Each context gives one path to root, and a match on any path of any concept is
                // enough.
                Context[] contexts = lookup.findConceptByCui(subs[i].getCui()).getContexts();
                for (int j = 0; j < contexts.length; j++) {
                    String[] ptr = contexts[j].getPathToRoot();
                    for (int k = 0; k < ptr.length; k++) {
                        if (superAuis.contains(ptr[k])) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A query error is logged and answered as no relation; it is never thrown to the
            // caller.
            logger.log(Level.WARNING, "UMLS query failed", ex);
        }
        return false;
    }

    /**
     * Callers must not ask this matcher for equivalence, because this call always throws.
     */
    @Override
    protected final boolean isEquivalent(String ontEntityTerm, String docEntityTerm) {
        //Equivalence is not supported by this matcher
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
