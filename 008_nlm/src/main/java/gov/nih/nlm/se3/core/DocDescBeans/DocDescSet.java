/*
 * Groups the DocDesc beans of one result set with the Doc, the exact info areas and free term
 * areas they belong to, and a build time. The getHas* methods return false for both a null and an
 * empty array. Count getters return 0 for null, and whole-array getters return clones.
 */
package gov.nih.nlm.se3.core.DocDescBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.Allocate;

/**
 * Bean that encapsulates a set of DocDesc's.
 */
public class DocDescSet {
    //
    // Fields
    //
    private Doc mDoc = null;
    private ExactArea[] mInfoAreas = null;
    private FreeArea[] mTermAreas = null;
    private DocDesc[] mDocDescs = null;
    private int mBuildTime = -1;

    //
    // Constructor
    //
    public DocDescSet(Doc inDoc,
            ExactArea[] inInfoAreas,
            FreeArea[] inTermAreas,
            DocDesc[] inDocDescs, 
            int inBuildTime) {
        mDoc = inDoc;
        mInfoAreas = inInfoAreas;
        mTermAreas = inTermAreas;
        mDocDescs = inDocDescs;
        mBuildTime = inBuildTime;
    }

    //
    // Simple->JSP methods
    //
    public boolean getHasInfoAreas() {
        return (mInfoAreas != null) && (mInfoAreas.length > 0);
    }

    public boolean getHasTermAreas() {
        return (mTermAreas != null) && (mTermAreas.length > 0);
    }

    public boolean getHasDocDescs() {
        return (mDocDescs != null) && (mDocDescs.length > 0);
    }

    public Doc getDoc() {
        return mDoc;
    }

    public int getNInfoAreas() {
        return (mInfoAreas == null) ? 0 : mInfoAreas.length;
    }

    public ExactArea getInfoArea(int inIndex) {
        return mInfoAreas[inIndex];
    }

    public ExactArea[] getInfoAreas() {
        // Throws NullPointerException when no info areas were supplied, as do the other
        // whole-array getters; the getHas* checks guard them.
        return mInfoAreas.clone();
    }

    public int getNTermAreas() {
        return (mTermAreas == null) ? 0 : mTermAreas.length;
    }

    public FreeArea getTermArea(int inIndex) {
        return mTermAreas[inIndex];
    }

    public FreeArea[] getTermAreas() {
        return mTermAreas.clone();
    }

    public int getNDocDescs() {
        return (mDocDescs == null) ? 0 : mDocDescs.length;
    }

    public DocDesc getDocDesc(int inIndex) {
        return mDocDescs[inIndex];
    }

    public DocDesc[] getDocDescs() {
        return mDocDescs.clone();
    }

    public int getBuildTime() {
        return mBuildTime;
    }

    /**
     * Returns null rather than an empty array when no descriptions were supplied. Otherwise it
     * returns the document numbers in the same order as getDocDescs.
     */
    public int[] getDocNs() {
        if (mDocDescs == null) {
            return null;
        }
        int[] theDocNs = Allocate.newInts(mDocDescs.length);
        for (int i = 0; i < mDocDescs.length; i++) {
            theDocNs[i] = mDocDescs[i].getDocN();
        }
        return theDocNs;
    }
}
