package gov.nih.nlm.se3.core.CollectionDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.MD5Hash;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 *  Collection of named Collections
 *  that defines the text coverage
 *  for a set of arbitrary, related texts.
 */
public final class CollectionDefs {

// instance variables -------------------------------------------------------------------------

        // characters allowed in collection names

    public static final String kAllowedNameChars =
        " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";

    private final String mName;     // name of this collectionset

    private final long mTimeStamp;

    private final String mSignature;

        // collections defined for this collection set

    private final Collection[]          mCollections;

    private final ByteDataRAMHashStore    mCollectionNameLookup;

// constructor --------------------------------------------------------------------------------

    /**
     *  Creates a CollectionDefs from data;
     *  the given transient collections are assimilated
     *  as persistent collections so that the id's can be assigned.
     *
     *  @param inName Name for the CollectionDefs collection.
     *  @param inTimeStamp Either time in millis (GMT,since 1970) or -1 if uncertain.
     *  @param inCollections Transient collections to be merged in.
     */
    public CollectionDefs (
        String inName, long inTimeStamp, Collection[] inCollections
    ) {
            // these are straight copies
        mName = inName;
        // A value of -1 or 0 means uncertain; the XML renderer then omits the time stamp and
        // signature.
        mTimeStamp = inTimeStamp;
            // must create collection objects at collection level
        ArrayList theCollectionsList = new ArrayList(); // holds persistent objects created in called constructor
        // Collection ids come from the position in this list, so they follow the order of
        // inCollections starting at 0.
        mCollections = new Collection[inCollections.length];
        mCollectionNameLookup = new ByteDataRAMHashStore(1L,8L);
        for ( int i = 0; i < mCollections.length; i++ ) {
            mCollections[i] =
                new Collection(
                    this, // parent CollectionDefs of the new persistent object
                    inCollections[i], // tranzient base Collection object
                    theCollectionsList // persistent collection list; this will have one more member when create done
                );
            // Names are added in array order so the lookup index is the array position; duplicate
            // names are not checked for here.
            mCollectionNameLookup.appendUTF8String(mCollections[i].getName());
        }
        mCollectionNameLookup.compact();
        String theSignature = null;
        try {
            // The signature is an MD5 of this object's own XML, made after all collections are in
            // place so it covers them; the signature element itself is written from mSignature,
            // still unset at this point.
            theSignature = MD5Hash.stringDigest(new CollectionDefsToXML().collectionDefsToXML(this,-1));
        } catch (Exception e) {
            // signature stays null on failure
        }
        mSignature = theSignature;
    }

// public accessor methods --------------------------------------------------------------------

    public final String
    getName () { return mName; }

    public final long
    getTimeStamp () { return mTimeStamp; }

    public final String
    getTimeStampString () { return ReportUtils.formatTime(mTimeStamp); }

    public final String
    getSignature () { return mSignature; }    
    
    public final int
    getNCollections () { return (mCollections == null)? 0: mCollections.length; }

    public final Collection
    getCollection (int inIndex) { return mCollections[inIndex]; }

    public final Collection[]
    getCollections () { // get clone to preclude tampering
        return mCollections.clone();
    }

    public final String
    getCollectionName (int inIndex) { return getCollection(inIndex).getName(); }

    public final String[]
    getCollectionNames () {
        String[] theCollectionNames = new String[getNCollections()];
        for ( int i = 0; i < theCollectionNames.length; i++ )
            theCollectionNames[i] = getCollection(i).getName();
        return theCollectionNames;
    }

// public methods -----------------------------------------------------------------------------

    public final String
    toString () { return getName(); }

    public final Collection
    getCollectionForName (String inName) {
        // Returns null when no collection has this exact name.
        long theIndex = mCollectionNameLookup.getIndex(inName);
        if ( theIndex == -1L ) return null;
        return mCollections[(int) theIndex];
    }

}
