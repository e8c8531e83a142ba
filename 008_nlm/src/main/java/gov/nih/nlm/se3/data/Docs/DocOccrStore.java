/*
 * Answers lookups about one occurrence (docN) of a doc type: its parent occurrence, the range of
 * each kind of child occurrence, where its text lies in a source, and that XML text or the
 * sentence around a hit in it. Each lookup first gets a lazily loaded store. Parent and source
 * stores are checked in order: a per-doc weak reference, then SECache under a byte key, then a
 * file under the store directory, which is then put into SECache with its memory size. The most
 * recently used parent and source stores are also held in static fields, and switching docs puts
 * the previous store back into SECache. clear() closes and drops every store, so the next lookup
 * reloads from disk.
 */
package gov.nih.nlm.se3.data.Docs;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocOccr;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.CharDataMixedStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.WeakReference;

/*================================================================================

    File: 
        DocOccrStore.java

    Description:
        Create a DocOccr object for a doc and docN.
        Can also fetch components separately (parentDocN, sourceN, ...).

 ================================================================================*/
public class DocOccrStore extends ReportUtils //{{{
{
    /**
     * Each signature is the second byte of a cache key and tells which kind of store the key
     * names; keyToName switches on it.
     */
    static final byte kUnknownSignature           = (byte)0x00;
    static final byte kParentDocNStoreSignature   = (byte)0x01;
    static final byte kSourceInfoStoreSignature   = (byte)0x02;
    static final byte kFirstChildDocNStoreSignature   = (byte)0x03;
    static final byte kXMLStoreSignature          = (byte)0x04;

    /**
     * First byte of every cache key built here, so keys from this class are told apart by their
     * second byte.
     */
    static final byte kDocOccrSignature           = kParentDocNStoreSignature;
    static final String kStoreDir = SECache.kDataDir + kSlash + "DocOccr";
    static final String kXMLStoreDir = SECache.kDataDir + kSlash + "XML";
    /**
     * Read once at class load; it sizes the weak reference arrays, so every docId passed to the
     * getters must be below it.
     */
    static final int kNDocs = SearchDefsStore.getSearchDefs().getNDocs();
    /**
     * Characters of context taken on each side of a hit by getXMLForDocDocNAndCharRange (240),
     * which also sizes the buffer in the String sentence method.
     */
    static final int kNNearbyChars = 60 * 4;

    /**
     * One shared key for the XML store, with no doc byte, because one store serves all docs.
     */
    static final byte[] kXMLCacheKey = new byte[] {kDocOccrSignature, kXMLStoreSignature};

    static final String kLogName = "DocOccrStore";
    ///
    /// Version
    ///
    private static String gVersion = "";
    /**
     * Loaded once; if the file cannot be read the version stays empty and only the load log lines
     * lose it.
     */
    static
    {
        try
        {
            // The version text is appended to each "Loaded" log line written by the store getters.
            gVersion = TextFileUtils.loadTextFile(kStoreDir + kSlash + "Version.txt");
        }
        catch (Exception ex)
        {}
    }
    ///
    /// Resources
    ///
    private static IntRAMStore gParentDocNStore = null;
    /**
     * Strong references to the parent and source stores returned most recently, so the store being
     * used stays reachable while the weak references may be cleared.
     */
    private static IntRecordRAMStore gSourceInfoStore = null;
    ///
    /// Weak Resources
    ///
    private static WeakReference []gParentDocNStoreWeakReferences = new WeakReference[kNDocs];
    /**
     * Weak references indexed by docId, a fast path that skips the SECache lookup while a store is
     * still reachable.
     */
    private static WeakReference []gSourceInfoStoreWeakReferences = new WeakReference[kNDocs];

    /**
     * Builds a log label from a cache key: byte 1 picks the store kind, byte 2 is the doc id and,
     * for first-child keys, byte 3 is the child doc id.
     */
    public static String keyToName(byte []inKey)
    {
        int theIndex = inKey[1];
        // The XML key has only two bytes, so it is checked before byte 2 is read.
        if (theIndex == kXMLStoreSignature)
        {
            return "DocOccrStore.XMLStore";
        }
        String theDocName = SearchDefsStore.getSearchDefs().getDoc(inKey[2]).getMinimalPartialName();
        switch (theIndex)
        {
            case kParentDocNStoreSignature:
            {
                return "DocOccrStore.ParentDocNStore[" + theDocName + "]";
            }
            case kSourceInfoStoreSignature:
            {
                return "DocOccrStore.SourceInfoStore[" + theDocName + "]";
            }
            case kFirstChildDocNStoreSignature:
            {
                String theChildDocName = SearchDefsStore.getSearchDefs().getDoc(inKey[3]).getMinimalPartialName();
                return "DocOccrStore.FirstChildDocNStore[" + theDocName + "," + theChildDocName + "]";
            }
        }
        return "DocOccrStore.UnknownStore";
    }

    /**
     * Closes and forgets every store this class can hold: the strong fields (their memory is
     * summed and logged), the SECache entries for each doc, each child doc and the XML store, and
     * then anything still reachable through weak references.
     */
    public static void clear() //{{{
    {
        long theMemory = 0;

        if (gParentDocNStore != null)
        {
            theMemory += gParentDocNStore.getMemory();
            gParentDocNStore.close();
            gParentDocNStore = null;
        }
        if (gSourceInfoStore != null)
        {
            theMemory += gSourceInfoStore.getMemory();
            gSourceInfoStore.close();
            gSourceInfoStore = null;
        }

        if (theMemory != 0)
        {
            EventLog.logEvent(kLogName, "    Cleared DocOccrStore (" + formatMemory(theMemory) + ")");
        }

        // The keys rebuilt here must match the byte layout used by the getters, or cached stores
        // would be left behind.
        for (int i=0; i<kNDocs; i++)
        {
            StoreInterface theStore = (StoreInterface)SECache.remove(new byte[] {kDocOccrSignature,
                                            kParentDocNStoreSignature, (byte)i});
            if (theStore != null)
            {
                theStore.close();
            }
            theStore = (StoreInterface)SECache.remove(new byte[] {kDocOccrSignature,
                                            kSourceInfoStoreSignature, (byte)i});
            if (theStore != null)
            {
                theStore.close();
            }
            Doc theDoc = SearchDefsStore.getSearchDefs().getDoc(i);
            // One first-child store per pair of doc and child doc, so child doc ids are taken from
            // the doc's own child list.
            for (int j=0; j<theDoc.getNChildDocs(); j++)
            {
                theStore = (StoreInterface)SECache.remove(new byte[] {kDocOccrSignature,
                                                kFirstChildDocNStoreSignature,
                                                (byte)i, (byte)theDoc.getChildDoc(j).getDocId()});
                if (theStore != null)
                {
                    theStore.close();
                }
            }
        }

        StoreInterface theStore = (StoreInterface)SECache.remove(kXMLCacheKey);
        if (theStore != null)
        {
            theStore.close();
        }

        // Stores still reachable through weak references are closed, and each slot is emptied, so
        // the next getter falls through to SECache or disk.
        for (int i=0; i<kNDocs; i++)
        {
            if (gParentDocNStoreWeakReferences[i] != null)
            {
                theStore = (StoreInterface)gParentDocNStoreWeakReferences[i].get();
                if (theStore != null)
                {
                    theStore.close();
                }
                gParentDocNStoreWeakReferences[i].clear();
                gParentDocNStoreWeakReferences[i] = null;
            }
            if (gSourceInfoStoreWeakReferences[i] != null)
            {
                theStore = (StoreInterface)gSourceInfoStoreWeakReferences[i].get();
                if (theStore != null)
                {
                    theStore.close();
                }
                gSourceInfoStoreWeakReferences[i].clear();
                gSourceInfoStoreWeakReferences[i] = null;
            }
        }
    } //}}}

    /**
     * Finds the parent-docN store for a doc through the weak reference, then SECache, then the
     * file <kStoreDir>/<docId>/ParentDocNInts.dat. It then makes that store the strongly held one.
     * Example: after a call for doc 1, a call for doc 3 makes the doc 3 store strong, and the doc
     * 1 store, found through weak slot 1, is put back into SECache under its own key.
     */
    private static IntRAMStore getParentDocNStore(Doc inDoc) //{{{
    {
        int theDocId = inDoc.getDocId();

        IntRAMStore theParentDocNStore = null;
        WeakReference theWeakReference = gParentDocNStoreWeakReferences[theDocId];
        if (theWeakReference != null)
        {
            theParentDocNStore = (IntRAMStore)theWeakReference.get();
        }

        if (theParentDocNStore == null)
        {
            byte []theCacheKey = new byte[] {kDocOccrSignature, kParentDocNStoreSignature, (byte)theDocId};
            // A null here means the store is not cached and must be loaded from its file.
            theParentDocNStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
            if (theParentDocNStore == null)
            {
                try {
                    theParentDocNStore = IntRAMStore.load(kStoreDir + kSlash
                                                + theDocId + kSlash + "ParentDocNInts.dat");
                    long theMemory = theParentDocNStore.getMemory();
                    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                                    + " (" + formatMemory(theMemory) + ") " + gVersion);
                    SECache.put(theCacheKey, theParentDocNStore, theMemory);
                }
                catch (RuntimeException ex)
                {
                    // The key is removed on a failed load so a later call tries the load again,
                    // and the exception still reaches the caller.
                    SECache.remove(theCacheKey);
                    throw ex;
                }
            }
            // Recorded so the next call for this doc can skip the cache while the store is
            // reachable.
            gParentDocNStoreWeakReferences[theDocId] = new WeakReference(theParentDocNStore);
        }

        // The old store is found before the field is overwritten, so it can be handed back to the
        // cache below.
        IntRAMStore theOldParentDocNStore = gParentDocNStore;
        gParentDocNStore = theParentDocNStore;
        if (theOldParentDocNStore != null && theOldParentDocNStore != theParentDocNStore)
        {
            // The old store carries no doc id, so the weak references are scanned to find which
            // doc it belongs to, and it is put back into SECache under that key; the scan ends at
            // the first match.
            for (int i=0; i<gParentDocNStoreWeakReferences.length; i++)
            {
                theWeakReference = gParentDocNStoreWeakReferences[i];
                if (theWeakReference != null && theWeakReference.get() == theOldParentDocNStore)
                {
                    byte []theOldCacheKey = new byte[] {kDocOccrSignature, kParentDocNStoreSignature, (byte)i};
                    SECache.put(theOldCacheKey, theOldParentDocNStore, theOldParentDocNStore.getMemory());
                    return theParentDocNStore;
                }
            }
        }

        return theParentDocNStore;
    } //}}}

    /**
     * Same lookup and strong-field swap as getParentDocNStore, for
     * <kStoreDir>/<docId>/SourceRecs.dat. Each record is read as three ints: field 0 the source
     * number, field 1 the starting character in that source's XML, field 2 the character count.
     */
    private static IntRecordRAMStore getSourceInfoStore(Doc inDoc) //{{{
    {
        int theDocId = inDoc.getDocId();

        IntRecordRAMStore theSourceInfoStore = null;
        WeakReference theWeakReference = gSourceInfoStoreWeakReferences[theDocId];
        if (theWeakReference != null)
        {
            theSourceInfoStore = (IntRecordRAMStore)theWeakReference.get();
        }

        if (theSourceInfoStore == null)
        {
            byte []theCacheKey = new byte[] {kDocOccrSignature, kSourceInfoStoreSignature, (byte)theDocId};
            theSourceInfoStore = (IntRecordRAMStore)SECache.getWithBlock(theCacheKey);
            if (theSourceInfoStore == null)
            {
                try {
                    theSourceInfoStore = IntRecordRAMStore.load(kStoreDir + kSlash
                                                + theDocId + kSlash + "SourceRecs.dat");
                    long theMemory = theSourceInfoStore.getMemory();
                    EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                                    + " (" + formatMemory(theMemory) + ") " + gVersion);
                    SECache.put(theCacheKey, theSourceInfoStore, theMemory);
                }
                catch (RuntimeException ex)
                {
                    SECache.remove(theCacheKey);
                    throw ex;
                }
            }
            gSourceInfoStoreWeakReferences[theDocId] = new WeakReference(theSourceInfoStore);
        }

        IntRecordRAMStore theOldSourceInfoStore = gSourceInfoStore;
        gSourceInfoStore = theSourceInfoStore;
        if (theOldSourceInfoStore != null && theOldSourceInfoStore != theSourceInfoStore)
        {
            for (int i=0; i<gSourceInfoStoreWeakReferences.length; i++)
            {
                theWeakReference = gSourceInfoStoreWeakReferences[i];
                if (theWeakReference != null && theWeakReference.get() == theOldSourceInfoStore)
                {
                    byte []theOldCacheKey = new byte[] {kDocOccrSignature, kSourceInfoStoreSignature, (byte)i};
                    SECache.put(theOldCacheKey, theOldSourceInfoStore, theOldSourceInfoStore.getMemory());
                    return theSourceInfoStore;
                }
            }
        }

        return theSourceInfoStore;
    } //}}}

    /**
     * First-child stores have no weak reference or strong field; they are found only through
     * SECache under a four-byte key with the child doc id, or loaded from
     * FirstChildDocNInts<childId>.dat. As read below, entry docN is the first child occurrence and
     * entry docN+1 is one past the last, so the store needs one entry more than there are
     * occurrences of the doc.
     */
    private static IntRAMStore getFirstChildDocNStore(Doc inDoc, Doc inChildDoc) //{{{
    {
        int theDocId = inDoc.getDocId();
        int theChildDocId = inChildDoc.getDocId();

        byte []theCacheKey = new byte[] {kDocOccrSignature, kFirstChildDocNStoreSignature, (byte)theDocId, (byte)theChildDocId};
        IntRAMStore theFirstChildDocNStore = (IntRAMStore)SECache.getWithBlock(theCacheKey);
        if (theFirstChildDocNStore == null)
        {
            try {
                theFirstChildDocNStore = IntRAMStore.load(kStoreDir + kSlash
                                            + theDocId + kSlash + "FirstChildDocNInts" + theChildDocId + ".dat");
                long theMemory = theFirstChildDocNStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(theCacheKey)
                                + " (" + formatMemory(theMemory) + ") " + gVersion);
                SECache.put(theCacheKey, theFirstChildDocNStore, theMemory);
            }
            catch (RuntimeException ex)
            {
                SECache.remove(theCacheKey);
                throw ex;
            }
        }

        return theFirstChildDocNStore;
    } //}}}

    /**
     * One XML string per source number, shared by all docs and cached under kXMLCacheKey.
     */
    private static CharDataMixedStore getXMLStore() //{{{
    {
        CharDataMixedStore theXMLStore = (CharDataMixedStore)SECache.getWithBlock(kXMLCacheKey);
        if (theXMLStore == null)
        {
            try {
                theXMLStore = CharDataMixedStore.load(kXMLStoreDir + kSlash
                                            + "XMLStrs.dat");
                long theMemory = theXMLStore.getMemory();
                EventLog.logEvent(kLogName, "    Loaded " + keyToName(kXMLCacheKey)
                                + " (" + formatMemory(theMemory) + ") " + gVersion);
                SECache.put(kXMLCacheKey, theXMLStore, theMemory);
            }
            catch (RuntimeException ex)
            {
                SECache.remove(kXMLCacheKey);
                throw ex;
            }
        }

        return theXMLStore;
    } //}}}

    public static int getParentDocNForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        return getParentDocNStore(inDoc).getInt(inDocN);
    } //}}}

    /**
     * The store is fetched once for the whole batch; the results keep the order of inDocNs, and an
     * empty input gives an empty array.
     */
    public static int[] getParentDocNsForDocAndDocNs(Doc inDoc, int []inDocNs) //{{{
    {
        IntRAMStore theParentDocNStore = getParentDocNStore(inDoc);
        int []theParentDocNs = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theParentDocNs[i] = theParentDocNStore.getInt(inDocNs[i]);
        }
        return theParentDocNs;
    } //}}}

    ///
    /// Arrays of childDocs
    ///
    public static int getNChildDocNsForDocDocNAndChildDoc(Doc inDoc, int inDocN, Doc inChildDoc) //{{{
    {
        IntRAMStore theFirstChildDocNStore = getFirstChildDocNStore(inDoc, inChildDoc);
        return theFirstChildDocNStore.getInt(inDocN + 1) - theFirstChildDocNStore.getInt(inDocN);
    } //}}}

    public static int getFirstChildDocNForDocDocNAndChildDoc(Doc inDoc, int inDocN, Doc inChildDoc) //{{{
    {
        return getFirstChildDocNStore(inDoc, inChildDoc).getInt(inDocN);
    } //}}}

    public static int []getFirstChildDocNsForDocDocNsAndChildDoc(Doc inDoc, int []inDocNs, Doc inChildDoc) //{{{
    {
        IntRAMStore theFirstChildDocNStore = getFirstChildDocNStore(inDoc, inChildDoc);
        int []theFirstChildDocNs = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theFirstChildDocNs[i] = theFirstChildDocNStore.getInt(inDocNs[i]);
        }
        return theFirstChildDocNs;
    } //}}}

    /**
     * One before the next entry. When there are no children this is first minus one, so a loop
     * from first to last runs zero times.
     */
    public static int getLastChildDocNForDocDocNAndChildDoc(Doc inDoc, int inDocN, Doc inChildDoc) //{{{
    {
        return getFirstChildDocNStore(inDoc, inChildDoc).getInt(inDocN + 1) - 1;
    } //}}}

    public static int []getLastChildDocNsForDocDocNsAndChildDoc(Doc inDoc, int []inDocNs, Doc inChildDoc) //{{{
    {
        IntRAMStore theFirstChildDocNStore = getFirstChildDocNStore(inDoc, inChildDoc);
        int []theLastChildDocNs = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theLastChildDocNs[i] = theFirstChildDocNStore.getInt(inDocNs[i] + 1) - 1;
        }
        return theLastChildDocNs;
    } //}}}

    /**
     * Field 0 of the source record; it is also the index into the XML store.
     */
    public static int getSourceNForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        return getSourceInfoStore(inDoc).getIntN(inDocN, 0);
    } //}}}

    public static int[] getSourceNsForDocAndDocNs(Doc inDoc, int []inDocNs) //{{{
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int []theSourceNs = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theSourceNs[i] = theSourceInfoStore.getIntN(inDocNs[i], 0);
        }
        return theSourceNs;
    } //}}}

    /**
     * Field 1: where this occurrence's text starts in its source XML.
     */
    public static int getCharNForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        return getSourceInfoStore(inDoc).getIntN(inDocN, 1);
    } //}}}

    public static int[] getCharNsForDocAndDocNs(Doc inDoc, int []inDocNs) //{{{
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int []theCharNs = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theCharNs[i] = theSourceInfoStore.getIntN(inDocNs[i], 1);
        }
        return theCharNs;
    } //}}}

    /**
     * Field 2: the length of this occurrence's text in characters.
     */
    public static int getNCharsForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        return getSourceInfoStore(inDoc).getIntN(inDocN, 2);
    } //}}}

    public static int[] getNCharsForDocAndDocNs(Doc inDoc, int []inDocNs) //{{{
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int []theNChars = new int[inDocNs.length];
        for (int i=0; i<inDocNs.length; i++)
        {
            theNChars[i] = theSourceInfoStore.getIntN(inDocNs[i], 2);
        }
        return theNChars;
    } //}}}

    /**
     * Gathers everything known about one occurrence: parent, first and last occurrence of each
     * child doc in getChildDocs order, and the three source fields. Each child store is loaded as
     * needed.
     */
    public static DocOccr getDocOccrForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        int theParentDocN = getParentDocNStore(inDoc).getInt(inDocN);
        Doc []theChildDocs = inDoc.getChildDocs();
        int []theFirstChildDocNs = new int[theChildDocs.length];
        int []theLastChildDocNs = new int[theChildDocs.length];
        for (int i=0; i<theChildDocs.length; i++)
        {
            IntRAMStore theFirstChildDocNStore = getFirstChildDocNStore(inDoc, theChildDocs[i]);
            theFirstChildDocNs[i] = theFirstChildDocNStore.getInt(inDocN);
            theLastChildDocNs[i] = theFirstChildDocNStore.getInt(inDocN + 1) - 1;
        }
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int theSourceN = theSourceInfoStore.getIntN(inDocN, 0);
        int theCharN = theSourceInfoStore.getIntN(inDocN, 1);
        int theNChars = theSourceInfoStore.getIntN(inDocN, 2);

        return new DocOccr(inDoc, inDocN, theParentDocN,
                                theFirstChildDocNs, theLastChildDocNs,
                                theSourceN, theCharN, theNChars);
    } //}}}

    public static String getXMLForSourceN(int inSourceN) //{{{
    {
        return getXMLStore().getString(inSourceN);
    } //}}}

    /**
     * Returns exactly the occurrence's own span of its source XML, from charN up to charN plus
     * nChars.
     */
    public static String getXMLForDocAndDocN(Doc inDoc, int inDocN) //{{{
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int theSourceN = theSourceInfoStore.getIntN(inDocN, 0);
        int theCharN = theSourceInfoStore.getIntN(inDocN, 1);
        int theNChars = theSourceInfoStore.getIntN(inDocN, 2);

        return getXMLStore().getSubstring(theSourceN, theCharN, theCharN + theNChars);
    } //}}}

    /**
     * inCharN is relative to the occurrence's start, and the range is clipped to the occurrence.
     * Example: docCharN 1000, docNChars 50, inCharN 40, inNChars 20 gives theCharN 40, theNChars
     * min(60,50)-40 = 10, so source characters 1040 to 1050. With inCharN -5 the start becomes 0
     * and the length min(15,50) = 15.
     */
    public static String getXMLForDocDocNCharNAndNChars(Doc inDoc, int inDocN, int inCharN, int inNChars) //{{{
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int theSourceN = theSourceInfoStore.getIntN(inDocN, 0);
        int theDocCharN = theSourceInfoStore.getIntN(inDocN, 1);
        int theDocNChars = theSourceInfoStore.getIntN(inDocN, 2);

        int theCharN = Math.max(inCharN, 0);
        int theNChars = Math.min(inCharN + inNChars, theDocNChars) - theCharN;

        return getXMLStore().getSubstring(theSourceN, theDocCharN + theCharN, theDocCharN + theCharN + theNChars);
    } //}}}

    /**
     * Copies a window of the occurrence's XML into ioChars from index 0: the hit widened by
     * kNNearbyChars on each side and clipped to the occurrence. ioOffsets[0] gets the window start
     * relative to the occurrence and ioOffsets[1] its length. ioChars must hold the whole window.
     * Example: inCharN 100, inNChars 10, docNChars 1000 gives start max(-140,0) = 0 and length
     * min(350,1000) = 350.
     */
    public static void getXMLForDocDocNAndCharRange(Doc inDoc, int inDocN, int inCharN, int inNChars, //{{{
                            char []ioChars, int []ioOffsets)
    {
        IntRecordRAMStore theSourceInfoStore = getSourceInfoStore(inDoc);
        int theSourceN = theSourceInfoStore.getIntN(inDocN, 0);
        int theDocCharN = theSourceInfoStore.getIntN(inDocN, 1);
        int theDocNChars = theSourceInfoStore.getIntN(inDocN, 2);

        int theCharN = Math.max(inCharN - kNNearbyChars, 0);
        int theNChars = Math.min(inCharN + inNChars + kNNearbyChars, theDocNChars) - theCharN;

        getXMLStore().getCharRange(theSourceN, theDocCharN + theCharN,
                                                theDocCharN + theCharN + theNChars, ioChars, 0);

        ioOffsets[0] = theCharN;
        ioOffsets[1] = theNChars;
    } //}}}

    /**
     * Fills the window, then finds the sentence holding the hit inside it. On return ioOffsets
     * holds sentence start, hit start, hit end and sentence end, all as indexes into ioChars, with
     * both ends exclusive-at-the-right.
     */
    public static void getSentenceForDocDocNAndCharRange(Doc inDoc, int inDocN, int inCharN, int inNChars, //{{{
                            char []ioChars, int []ioOffsets)
    {
        getXMLForDocDocNAndCharRange(inDoc, inDocN, inCharN, inNChars, ioChars, ioOffsets);

        int theCharN = ioOffsets[0];
        int theNChars = ioOffsets[1];

        // Turns the hit into window indexes. Example: a window starting at 60 with inCharN 300 and
        // inNChars 10 gives hitStart 240 and hitEnd 250.
        int theHitStart = inCharN - theCharN;
        int theHitEnd = inCharN + inNChars - theCharN;
        int theLength = theNChars;

        // Control characters such as newlines and tabs become spaces, so the boundary tests below
        // treat them as gaps between words.
        for (int i=0; i<theLength; i++)
        {
            if (ioChars[i] < ' ')
            {
                ioChars[i] = ' ';
            }
        }

        char theCurrentChar, theNextChar;
        //
        /// Constrain within the text between the surrounding tags
        //
        int theTagStart = theHitStart;
        // The start stops just after the nearest '>' or at 0; the end stops at the nearest '<' or
        // at the window's length.
        while (theTagStart > 0 && ioChars[theTagStart - 1] != '>')
        {
            theTagStart--;
        }

        int theTagEnd = theHitEnd;
        while (theTagEnd < theLength && ioChars[theTagEnd] != '<')
        {
            theTagEnd++;
        }
        //
        /// Find beginning of the sentence
        //
        int theSentenceStart = theHitStart;
        // Scans left from the hit. theCurrentChar is the character at theSentenceStart and
        // theNextChar the one to its left. theWasUppercase remembers whether the last non-space
        // character passed (the first letter of the word after a space) is upper case. A break
        // needs a space with '.', '!' or '?' to its left and an upper-case word after it, and the
        // '.' must not end one of the listed abbreviations. Example: in "cells. The", the scan
        // stops at the space before "The".
        theNextChar = ioChars[theSentenceStart];
        boolean theWasUppercase = false;
        while (theSentenceStart > theTagStart)
        {
            theCurrentChar = theNextChar;
            theNextChar = ioChars[theSentenceStart - 1];
            if (theCurrentChar == ' ')
            {
                if ((theNextChar == '.' || theNextChar == '!' || theNextChar == '?'))
                {
                    if (theWasUppercase)
                    {
                        if (theSentenceStart < 3 || theNextChar != '.'
                                || (   ((ioChars[theSentenceStart - 3] != 'D') || (ioChars[theSentenceStart - 2] != 'r'))
                                    && ((ioChars[theSentenceStart - 3] != 'M') || (ioChars[theSentenceStart - 2] != 'r'))
                                    && ((ioChars[theSentenceStart - 3] != 'M') || (ioChars[theSentenceStart - 2] != 's'))
                                    && ((ioChars[theSentenceStart - 3] != 'S') || (ioChars[theSentenceStart - 2] != 't'))))
                        {
                            // If it is "Dr." "Mr." etc., keep going.
                            //
                            if (theSentenceStart < 4 || theNextChar != '.'
                                    || (   ((ioChars[theSentenceStart - 4] != 'M') || (ioChars[theSentenceStart - 3] != 'r') || (ioChars[theSentenceStart - 2] != 's'))
                                        && ((ioChars[theSentenceStart - 4] != 'e') || (ioChars[theSentenceStart - 3] != '.') || (ioChars[theSentenceStart - 2] != 'g'))
                                        && ((ioChars[theSentenceStart - 4] != 'i') || (ioChars[theSentenceStart - 3] != '.') || (ioChars[theSentenceStart - 2] != 'e'))
                                        && ((ioChars[theSentenceStart - 4] != 'u') || (ioChars[theSentenceStart - 3] != '.') || (ioChars[theSentenceStart - 2] != 's'))))
                            {
                                // If Mrs.  e.g.  i.e.  u.s.  keep going.  Otherwise, we are at the beginning of the sentence
                                //
                                break;
                            }
                        }
                    }
                }
            }
            else
            {
                theWasUppercase = Character.isUpperCase(theCurrentChar);
            }
            theSentenceStart--;
        }

        // The stop lands on a space, so it is skipped to reach the first character of the
        // sentence.
        while (ioChars[theSentenceStart] == ' ')
        {
            theSentenceStart++;
        }
        //
        /// Find end of sentence
        //
        int theSentenceEnd = theHitEnd;
        // Scans right from the hit. theCurrentChar is the character before theSentenceEnd and
        // theNextChar the one at it. Example: in "cells. The", a stop with the end at the space
        // keeps the '.' inside the sentence. A lower-case next word, as in a list, does not stop
        // the scan.
        theNextChar = ioChars[theSentenceEnd - 1];
        while (theSentenceEnd < theTagEnd)
        {
            theCurrentChar = theNextChar;
            theNextChar = ioChars[theSentenceEnd];
            if ((theCurrentChar == '.' || theCurrentChar == '!' || theCurrentChar == '?')
                        && theNextChar == ' ')
            {
                if (theSentenceEnd < 3 || theCurrentChar != '.'
                        || (   ((ioChars[theSentenceEnd - 3] != 'D') || (ioChars[theSentenceEnd - 2] != 'r'))
                            && ((ioChars[theSentenceEnd - 3] != 'M') || (ioChars[theSentenceEnd - 2] != 'r'))
                            && ((ioChars[theSentenceEnd - 3] != 'M') || (ioChars[theSentenceEnd - 2] != 's'))
                            && ((ioChars[theSentenceEnd - 3] != 'S') || (ioChars[theSentenceEnd - 2] != 't'))))
                {
                    // If it is "Dr." "Mr." etc., keep going.
                    //
                    if (theSentenceEnd < 4 || theCurrentChar != '.'
                            || (   ((ioChars[theSentenceEnd - 4] != 'M') || (ioChars[theSentenceEnd - 3] != 'r') || (ioChars[theSentenceEnd - 2] != 's'))
                                && ((ioChars[theSentenceEnd - 4] != 'e') || (ioChars[theSentenceEnd - 3] != '.') || (ioChars[theSentenceEnd - 2] != 'g'))
                                && ((ioChars[theSentenceEnd - 4] != 'i') || (ioChars[theSentenceEnd - 3] != '.') || (ioChars[theSentenceEnd - 2] != 'e'))
                                && ((ioChars[theSentenceEnd - 4] != 'u') || (ioChars[theSentenceEnd - 3] != '.') || (ioChars[theSentenceEnd - 2] != 's'))
                                && ((ioChars[theSentenceEnd - 4] != 'U') || (ioChars[theSentenceEnd - 3] != '.') || (ioChars[theSentenceEnd - 2] != 'S'))))
                    {
                        // If Mrs.  e.g.  i.e.  u.s.  U.S.  keep going.  Otherwise, check the next non-space char
                        //
                        // Make sure the next character is an upper case letter; otherwise, keep going (maybe a list)
                        //
                        int thePos = theSentenceEnd + 1;
                        while (thePos < theTagEnd && ioChars[thePos] == ' ')
                        {
                            thePos++;
                        }
                        // Reaching theTagEnd counts as a sentence end even without an upper-case
                        // letter.
                        if (thePos == theTagEnd || Character.isUpperCase(ioChars[thePos]))
                        {
                            break;
                        }
                    }
                }
            }
            theSentenceEnd++;
        }

        // Trailing spaces are dropped, so the exclusive end follows the last visible character.
        while (ioChars[theSentenceEnd - 1] == ' ')
        {
            theSentenceEnd--;
        }

        ioOffsets[0] = theSentenceStart;
        ioOffsets[1] = theHitStart;
        ioOffsets[2] = theHitEnd;
        ioOffsets[3] = theSentenceEnd;
    } //}}}

    /**
     * The buffer holds the largest possible window: the hit plus kNNearbyChars on each side, plus
     * one. Example: inNChars 10 gives 240*2 + 1 + 10 = 491 characters. Only the sentence part of
     * the buffer becomes the returned string.
     */
    public static String getSentenceForDocDocNAndCharRange(Doc inDoc, int inDocN, int inCharN, int inNChars) //{{{
    {
        char []theChars = Allocate.newChars(kNNearbyChars*2 + 1  + inNChars);
        int []theOffsets = new int[4];

        getSentenceForDocDocNAndCharRange(inDoc, inDocN, inCharN, inNChars, theChars, theOffsets);

        int theSentenceStart = theOffsets[0];
        int theSentenceEnd = theOffsets[3];
        return new String(theChars, theSentenceStart, theSentenceEnd - theSentenceStart);
    } //}}}

} //}}}
