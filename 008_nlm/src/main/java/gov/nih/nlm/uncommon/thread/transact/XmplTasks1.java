/*
 * Builds five group indexes next to the base class's global index and runs each operation on
 * XmplObject1 records as a transaction. Each public operation wraps its work in an anonymous
 * Transaction: execute passes in a boxed parameter or Object[], and doTask unpacks it, takes read
 * or write access on indexes and objects, then reads or changes them. Lookups take access to an
 * index before the object found through it, and release the index only once the object is held.
 * preprocessObjects must run before anything that calls getGroupIndex, because it is the only code
 * here that fills mGroupIndexes. doRandomTask picks one random operation per call, weighted by how
 * many objects exist, and loops until one completes, logging each MissingObjectException it
 * handles as an interaction.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 *****
 * Example task code for an application-specific transaction.
 *       
 *****  
 */

public class XmplTasks1 extends BaseTasks {

    // *************************************************************************
    // *   CONSTANTS
    // *************************************************************************

    static final String kAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Colors are drawn with RandomUtils.randomIndex(kNColors) in doRandomTask, so this value is
     * the bound passed for each draw.
     */
    static final int kNColors = 10;
    /**
     * Group numbers are used directly as array indexes into the group lists and mGroupIndexes, so
     * valid groups are 0 to 4. The value also sets the object-count thresholds in doRandomTask: 3,
     * 10 and 30.
     */
    static final int kNGroups = 5;

    // *************************************************************************
    // *   STATE VARIABLES
    // *************************************************************************

    private TransIndex[] mGroupIndexes;

    // *************************************************************************
    // *  CONSTRUCTORS
    // *************************************************************************

    public XmplTasks1(ObjectBuilder inObjectBuilder) throws Exception
    {
        // Only hands the builder to BaseTasks; mGroupIndexes stays null until preprocessObjects is
        // called.
        super(inObjectBuilder);
    }

    /**
     * Default construction uses an XmplBuilder1 as the object builder.
     */
    public XmplTasks1() throws Exception
    {
        this(new XmplBuilder1());
    }

    // *************************************************************************
    // *   INITIALIZATION
    // *************************************************************************

    public void preprocessObjects(PersistObject[] inObjects) throws Exception
    {
        // Objects are gathered per group first, because each TransIndex is built from a complete
        // array of its members.
        ArrayList[] theGroupObjectLists = new ArrayList[kNGroups];
        for (int i = 0; i < kNGroups; i++) {
            // The argument is only an initial capacity, so every list starts empty.
            theGroupObjectLists[i] = new ArrayList(i);
        }

        // Every element must be an XmplObject1, or the cast below throws ClassCastException.
        for (int i = 0; i < inObjects.length; i++) {
            XmplObject1 theObject = (XmplObject1) inObjects[i];
            // The stored group value picks the list directly, with null passed as the transaction.
            // An object in group 2 lands in list 2, and a group outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException.
            theGroupObjectLists[theObject.getGroup(null)].add(theObject);
        }

        // Create the indexes
        mGroupIndexes = new TransIndex[kNGroups];

        // Now loop through again and fill up the indexes
        for (int i = 0; i < kNGroups; i++) {
            ArrayList theGroupObjectList = theGroupObjectLists[i];
            // A typed array gives TransIndex a PersistObject[]. A group with no objects still gets
            // an index, built from a zero-length array.
            PersistObject[] theGroupObjects = (PersistObject[]) theGroupObjectList.toArray(new PersistObject[theGroupObjectList
                    .size()]);
            // Slot i gets an index built with i + 1 as its first argument, so slot 0 gets 1 and
            // slot 4 gets 5.
            mGroupIndexes[i] = new TransIndex(i + 1, theGroupObjects);
        }
    }

    /**
     * No range check is made: a group outside 0 to 4 throws ArrayIndexOutOfBoundsException, and a
     * call before preprocessObjects throws NullPointerException.
     */
    public TransIndex getGroupIndex(int inGroup)
    {
        return mGroupIndexes[inGroup];
    }

    // *************************************************************************
    // *    HELPER FUNCTIONS
    // *************************************************************************

    /**
     * Generates a random name with three characters
     */
    public String makeRandomName()
    {
        // The leading empty string makes each + a String concatenation. Without it, the first two
        // chars would be added as int values. Each of the three letters is a separate random pick
        // from the 26-letter alphabet.
        return "" + kAlphabet.charAt(RandomUtils.randomIndex(26))
                + kAlphabet.charAt(RandomUtils.randomIndex(26))
                + kAlphabet.charAt(RandomUtils.randomIndex(26));
    }

    public int getNObjectsForGroup(int inGroup) throws Exception
    {
        // Counts the members of one group index under read access to that index only.
        Transaction theTransaction = new Transaction("getNObjectsInGroup") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                // The group arrives boxed as an Integer, because execute takes a single Object
                // parameter.
                int theGroup = ((Integer) inParameters).intValue();
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                return new Integer(theGroupIndex.getNObjects(inTransaction));
            }
        };
        // execute returns the Integer built by doTask, which is unboxed here.
        return ((Integer) theTransaction.execute(new Integer(inGroup)))
                .intValue();
    }

    public long[] getObjectIdsForGroup(int inGroup) throws Exception
    {
        // Returns the ids held by one group index, read under read access to that index.
        Transaction theTransaction = new Transaction("GetObjectIds") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                int theGroup = ((Integer) inParameters).intValue();
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                return theGroupIndex.getAllObjectIds(inTransaction);
            }
        };
        return (long[]) theTransaction.execute(new Integer(inGroup));
    }

    public XmplData1 getSnapshotForGroup(long inObjectId, int inGroup)
            throws Exception
    {
        // Reads one object found through a group index rather than the global index. doRandomTask
        // treats a MissingObjectException naming this group index as an interaction with another
        // thread.
        Transaction theTransaction = new Transaction("GetSnapshot") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                // Parameters are read by position: element 0 is the Long id and element 1 is the
                // Integer group. This must match the array built below.
                long theObjectId = ((Long) ((Object[]) inParameters)[0])
                        .longValue();
                int theGroup = ((Integer) ((Object[]) inParameters)[1])
                        .intValue();

                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                TransObject theObject = theGroupIndex.getObject(inTransaction,
                        theObjectId);
                // The object is held before the group index is released, so there is no gap where
                // neither is held. Releasing the index first would let the object be changed or
                // removed before its snapshot is taken.
                getReadAccess(theObject);
                releaseReadAccess(theGroupIndex);
                return theObject.getSnapshot(inTransaction);
            }
        };
        // Packed in the order doTask reads them: id first, then group.
        Object theParameters = new Object[] { new Long(inObjectId),
                new Integer(inGroup) };
        return (XmplData1) theTransaction.execute(theParameters);
    }

    public XmplData1[] getSnapshotsForGroup(long[] inObjectIds, int inGroup)
            throws Exception
    {
        // Snapshots a caller-chosen set of ids from one group, taking the same index-then-object
        // access as the single-object version.
        Transaction theTransaction = new Transaction("GetSnapshots") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long[] theObjectIds = (long[]) ((Object[]) inParameters)[0];
                int theGroup = ((Integer) ((Object[]) inParameters)[1])
                        .intValue();

                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                TransObject[] theObjects = theGroupIndex.getObjects(
                        inTransaction, theObjectIds);

                // Read access is taken on every object before the index is released, so all are
                // held together while the index is dropped.
                for (int i = 0; i < theObjects.length; i++) {
                    getReadAccess(theObjects[i]);
                }
                releaseReadAccess(theGroupIndex);

                XmplData1[] theSnapshots = new XmplData1[theObjects.length];
                // Each snapshot is taken before that object's read access is released. Slot i of
                // the result belongs to slot i of theObjects, so an empty id array yields an empty
                // result.
                for (int i = 0; i < theObjects.length; i++) {
                    theSnapshots[i] = (XmplData1) theObjects[i]
                            .getSnapshot(inTransaction);
                    releaseReadAccess(theObjects[i]);
                }
                return theSnapshots;
            }
        };
        // Element 0 is the id array itself, element 1 the boxed group.
        Object theParameters = new Object[] { inObjectIds, new Integer(inGroup) };
        return (XmplData1[]) theTransaction.execute(theParameters);
    }

    public XmplData1[] getSnapshotsForGroup(int inGroup) throws Exception
    {
        // Same as the id-list version, but covers every object currently in the group index.
        Transaction theTransaction = new Transaction("GetSnapshots") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                int theGroup = ((Integer) inParameters).intValue();
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                TransObject[] theObjects = theGroupIndex
                        .getAllObjects(inTransaction);

                // All members are held before the index is released, so the set of snapshots
                // matches the membership read under the index.
                for (int i = 0; i < theObjects.length; i++) {
                    getReadAccess(theObjects[i]);
                }
                releaseReadAccess(theGroupIndex);

                XmplData1[] theSnapshots = new XmplData1[theObjects.length];
                for (int i = 0; i < theObjects.length; i++) {
                    theSnapshots[i] = (XmplData1) theObjects[i]
                            .getSnapshot(inTransaction);
                    releaseReadAccess(theObjects[i]);
                }
                return theSnapshots;
            }
        };
        return (XmplData1[]) theTransaction.execute(new Integer(inGroup));
    }

    public void setName(long inObjectId, String inName) throws Exception
    {
        Transaction theTransaction = new Transaction("SetName") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long theObjectId = ((Long) ((Object[]) inParameters)[0])
                        .longValue();
                String theName = (String) ((Object[]) inParameters)[1];

                // Only an id is given and its group is unknown, so the object is looked up through
                // the global index.
                TransIndex theGlobalIndex = getGlobalIndex();
                getReadAccess(theGlobalIndex);
                XmplObject1 theObject = (XmplObject1) theGlobalIndex
                        .getObject(inTransaction, theObjectId);
                // Write access is taken on the object before read access on the global index is
                // given up.
                getWriteAccess(theObject);
                releaseReadAccess(theGlobalIndex);

                String theOldName = theObject.getName(inTransaction);
                // An unchanged name returns without calling setName. A null name throws
                // NullPointerException here, because equals is called on it.
                if (theName.equals(theOldName)) {
                    return null;
                }
                theObject.setName(inTransaction, theName);
                return null;
            }
        };
        Object theParameters = new Object[] { new Long(inObjectId), inName };
        theTransaction.execute(theParameters);
    }

    public void setColor(long inObjectId, int inColor) throws Exception
    {
        // Same lookup and access order as setName, applied to the color field.
        Transaction theTransaction = new Transaction("SetColor") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long theObjectId = ((Long) ((Object[]) inParameters)[0])
                        .longValue();
                int theColor = ((Integer) ((Object[]) inParameters)[1])
                        .intValue();

                TransIndex theGlobalIndex = getGlobalIndex();
                getReadAccess(theGlobalIndex);
                XmplObject1 theObject = (XmplObject1) theGlobalIndex
                        .getObject(inTransaction, theObjectId);
                getWriteAccess(theObject);
                releaseReadAccess(theGlobalIndex);

                int theOldColor = theObject.getColor(inTransaction);
                // An equal color returns early without calling setColor. Any int value is
                // accepted, including values outside 0 to kNColors - 1.
                if (theColor == theOldColor) {
                    return null;
                }
                theObject.setColor(inTransaction, theColor);
                return null;
            }
        };
        Object theParameters = new Object[] { new Long(inObjectId),
                new Integer(inColor) };
        theTransaction.execute(theParameters);
    }

    public void setGroup(long inObjectId, int inGroup) throws Exception
    {
        // Moves an object between group indexes and updates its stored group, all inside one
        // transaction.
        Transaction theTransaction = new Transaction("SetGroup") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long theObjectId = ((Long) ((Object[]) inParameters)[0])
                        .longValue();
                int theGroup = ((Integer) ((Object[]) inParameters)[1])
                        .intValue();

                TransIndex theGlobalIndex = getGlobalIndex();
                getReadAccess(theGlobalIndex);
                XmplObject1 theObject = (XmplObject1) theGlobalIndex
                        .getObject(inTransaction, theObjectId);
                getWriteAccess(theObject);
                releaseReadAccess(theGlobalIndex);

                // The old group is read from the object, which is already under write access, so
                // it cannot change before the move.
                int theOldGroup = theObject.getGroup(inTransaction);
                if (theGroup == theOldGroup) {
                    return null;
                }

                // A target group outside 0 to 4 throws here, before either index or the object has
                // been changed.
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                TransIndex theOldGroupIndex = getGroupIndex(theOldGroup);

                // Write access is taken on both group indexes before either is changed.
                getWriteAccess(theGroupIndex);
                getWriteAccess(theOldGroupIndex);
                // The object is added to the new group's index before it is removed from the old
                // one. For a move from group 1 to group 3, index 3 gains the id, then index 1
                // loses it.
                theGroupIndex.addObject(inTransaction, theObject);

                theOldGroupIndex.removeObject(inTransaction, theObject
                        .getObjectId());
                // The object's stored group is set last, after both indexes hold the new
                // membership.
                theObject.setGroup(inTransaction, theGroup);
                return null;
            }
        };
        Object theParameters = new Object[] { new Long(inObjectId),
                new Integer(inGroup) };
        theTransaction.execute(theParameters);
    }

    public void consistencyCheck(long inObjectId) throws Exception
    {
        // Checks that an object's stored group agrees with that group index's membership.
        Transaction theTransaction = new Transaction("ConsistencyCheck") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long theObjectId = ((Long) inParameters).longValue();

                TransIndex theGlobalIndex = getGlobalIndex();
                getReadAccess(theGlobalIndex);
                XmplObject1 theObject = (XmplObject1) theGlobalIndex
                        .getObject(inTransaction, theObjectId);
                // The object is held before the global index is released, using the same coupling
                // as the setters.
                getReadAccess(theObject);
                releaseReadAccess(theGlobalIndex);

                // The group comes from the object, then that group's index is checked for the id
                // under read access.
                int theGroup = theObject.getGroup(inTransaction);
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getReadAccess(theGroupIndex);
                // The exception names the group index as where the object is missing. doRandomTask
                // only handles the global-index case for this check, so this one is rethrown out
                // of doRandomTask.
                if (!theGroupIndex.getHasObject(inTransaction, theObjectId)) {
                    throw new MissingObjectException("Object " + theObjectId
                            + " is missing from group " + theGroup,
                            theObjectId, theGroupIndex);
                }
                return null;
            }
        };
        theTransaction.execute(new Long(inObjectId));
    }

    public long createObject(String inName, int inColor, int inGroup)
            throws Exception
    {
        // Creates an object and adds it to both the global index and its group's index within one
        // transaction.
        Transaction theTransaction = new Transaction("CreateObject") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                String theName = (String) ((Object[]) inParameters)[0];
                int theColor = ((Integer) ((Object[]) inParameters)[1])
                        .intValue();
                int theGroup = ((Integer) ((Object[]) inParameters)[2])
                        .intValue();
                // XmplTasks1.this is needed because, inside the anonymous Transaction, this refers
                // to the Transaction.
                XmplObject1 theObject = new XmplObject1(XmplTasks1.this,
                        theName, theColor, theGroup);

                TransIndex theGlobalIndex = getGlobalIndex();
                // An out-of-range group throws here, before any index is changed.
                TransIndex theGroupIndex = getGroupIndex(theGroup);

                // Both indexes are held for writing before the new object is added to either.
                getWriteAccess(theGlobalIndex);
                getWriteAccess(theGroupIndex);
                theGlobalIndex.addObject(inTransaction, theObject);
                theGroupIndex.addObject(inTransaction, theObject);

                // objectChanged is called only after the object is in both indexes.
                theObject.objectChanged(inTransaction);
                // The new id is boxed because doTask returns Object; it is unboxed again after
                // execute.
                return new Long(theObject.getObjectId());
            }
        };
        // Order is name, color, group, matching the positions doTask reads.
        Object theParameters = new Object[] { inName, new Integer(inColor),
                new Integer(inGroup) };
        return ((Long) theTransaction.execute(theParameters)).longValue();
    }

    public void destroyObject(long inObjectId) throws Exception
    {

        // Removes an object from both indexes and marks it deleted, in one transaction.
        Transaction theTransaction = new Transaction("DestroyObject") {
            public Object doTask(Transaction inTransaction, Object inParameters)
                    throws Exception {
                long theObjectId = ((Long) inParameters).longValue();
                TransIndex theGlobalIndex = getGlobalIndex();
                // Write access, not read access, is taken on the global index and kept, since this
                // transaction removes the object from it.
                getWriteAccess(theGlobalIndex);

                XmplObject1 theObject = (XmplObject1) theGlobalIndex
                        .getObject(inTransaction, theObjectId);
                getWriteAccess(theObject);

                // The group index is found from the object's stored group, so an object whose
                // stored group and membership disagree would be removed from the index named by
                // its group field.
                int theGroup = theObject.getGroup(inTransaction);
                TransIndex theGroupIndex = getGroupIndex(theGroup);
                getWriteAccess(theGroupIndex);

                theGlobalIndex.removeObject(inTransaction, theObject
                        .getObjectId());
                theGroupIndex.removeObject(inTransaction, theObject
                        .getObjectId());
                // objectDeleted is called after the object has been removed from both indexes.
                theObject.objectDeleted(inTransaction);
                return null;
            }
        };
        theTransaction.execute(new Long(inObjectId));
    }

    // *************************************************************************
    // *    MAIN ROUTINE
    // *************************************************************************

    public void doRandomTask(int inThreadId, int inTaskN) throws Exception
    {
        // The prefix puts the thread id and task number, separated by a colon, at the start of
        // every line this call prints.
        String thePrefix = ReportUtils.leftPad(inThreadId, 6) + ":"
                + ReportUtils.rightPad(inTaskN, 6);
        boolean theDidSomething = false;

        // Loop until we manage to do something. Sometimes it could
        // happen that just because an object id was given out,
        // the object gets destroyed before we can do anything with it.
        do {
            // Ids are fetched again on every pass, so a retry picks from the current population
            // rather than the one that just failed.
            long[] theObjectIds = getAllObjectIds();
            int theSelector;
            // Fewer than 3 objects always creates one. If randomIndex(n) yields 0 to n - 1, then 3
            // to 9 objects draw 0 to 8, more than 30 draw 1 to 9, and 10 to 30 draw 0 to 9. Under
            // that assumption, creation gets 2 of 9, 2 of 10, then 1 of 9 values as the population
            // grows, while destroy, at 8 and above, gets 1, 2, then 2.
            if (theObjectIds.length < 3) {
                theSelector = 0;
            } else if (theObjectIds.length < (kNGroups * 2)) {
                theSelector = RandomUtils.randomIndex(kNGroups * 2 - 1);
            } else if (theObjectIds.length > (kNGroups * 6)) {
                theSelector = RandomUtils.randomIndex(kNGroups * 2 - 1) + 1;
            } else {
                theSelector = RandomUtils.randomIndex(kNGroups * 2);
            }

            // Selectors 0 and 1 create, 2 and 3 read a random group, 4 to 7 act on one random
            // existing id, and anything higher destroys.
            if (theSelector <= 1) {
                String theName = makeRandomName();
                int theColor = RandomUtils.randomIndex(kNColors);
                int theGroup = RandomUtils.randomIndex(kNGroups);
                long theObjectId = createObject(theName, theColor, theGroup);

                System.out.println(thePrefix + "Created object " + theObjectId);
                theDidSomething = true;
            }
            else if (theSelector <= 3) {
                int theGroup = RandomUtils.randomIndex(kNGroups);

                if (theSelector == 2) {
                    // This branch always counts as doing something, even when the group is empty
                    // and zero snapshots come back.
                    XmplData1[] theSnapshots = getSnapshotsForGroup(theGroup);
                    System.out.println(thePrefix + "Got " + theSnapshots.length
                            + " snapshots for group " + theGroup);
                    theDidSomething = true;
                }
                else if (theSelector == 3) {
                    long[] theGroupObjectIds = getObjectIdsForGroup(theGroup);
                    // An empty group does nothing and leaves theDidSomething false, so the loop
                    // tries again.
                    if (theGroupObjectIds.length > 0) {
                        long theObjectId = theGroupObjectIds[RandomUtils
                                .randomIndex(theGroupObjectIds.length)];
                        try {
                            getSnapshotForGroup(theObjectId, theGroup);
                            System.out.println(thePrefix
                                    + "Got snapshot for object " + theObjectId
                                    + " in group " + theGroup);
                            theDidSomething = true;
                        }
                        catch (MissingObjectException e) {
                            // The location is compared by reference against the current index
                            // objects. Any location other than the two handled here is rethrown.
                            if (e.getWhereMissing() == getGlobalIndex()) {
                                System.out
                                        .println(thePrefix
                                                + "    Interaction !!!  Object "
                                                + theObjectId
                                                + " missing from global index"
                                                + " in getSnapshot");
                            } else if (e.getWhereMissing() == getGroupIndex(theGroup)) {
                                System.out
                                        .println(thePrefix
                                                + "    Interaction !!!  Object "
                                                + theObjectId
                                                + " missing from group "
                                                + theGroup
                                                + " index in getSnapshot");
                            } else
                                throw e;
                        }
                    }
                }
            }
            else {
                // The id comes from the list fetched at the start of this pass, so another thread
                // may already have destroyed that object.
                long theObjectId = theObjectIds[RandomUtils
                        .randomIndex(theObjectIds.length)];
                if (theSelector == 4) {
                    try {
                        // getSnapshot is the base class's lookup by id alone, so only a miss in
                        // the global index is treated as an interaction.
                        XmplData1 theSnapshot = (XmplData1) getSnapshot(theObjectId);
                        System.out.println(thePrefix
                                + "Got snapshot for object " + theObjectId);
                        theDidSomething = true;
                    }
                    catch (MissingObjectException e) {
                        if (e.getWhereMissing() == getGlobalIndex()) {
                            System.out.println(thePrefix
                                    + "    Interaction !!!  Object "
                                    + theObjectId + " missing from global"
                                    + " index in getSnapshot");
                        } else
                            throw e;
                    }
                }
                else if (theSelector == 5) {
                    try {
                        int theColor = RandomUtils.randomIndex(kNColors);
                        setColor(theObjectId, theColor);
                        System.out.println(thePrefix + "Set color to "
                                + theColor + " for object " + theObjectId);
                        theDidSomething = true;
                    }
                    catch (MissingObjectException e) {
                        if (e.getWhereMissing() == getGlobalIndex()) {
                            System.out
                                    .println(thePrefix
                                            + "    Interaction !!!  Object "
                                            + theObjectId
                                            + " missing from global index"
                                            + " in setColor");
                        } else
                            throw e;
                    }
                }
                else if (theSelector == 6) {
                    // The target group is drawn before the call, so the handler can compare
                    // against that group's index.
                    int theGroup = RandomUtils.randomIndex(kNGroups);
                    try {
                        setGroup(theObjectId, theGroup);
                        System.out.println(thePrefix + "Set group to "
                                + theGroup + " for object " + theObjectId);
                        theDidSomething = true;
                    }
                    catch (MissingObjectException e) {
                        if (e.getWhereMissing() == getGlobalIndex()) {
                            System.out
                                    .println(thePrefix
                                            + "    Interaction !!!  Object "
                                            + theObjectId
                                            + " missing from global index"
                                            + " in setGroup");
                        } else if (e.getWhereMissing() == getGroupIndex(theGroup)) {
                            System.out
                                    .println(thePrefix
                                            + "    Interaction !!!  Object "
                                            + theObjectId
                                            + " missing from group "
                                            + theGroup
                                            + " index in setGroup");
                        } else
                            throw e;
                    }
                }
                else if (theSelector == 7) {
                    try {
                        // Only a global-index miss is handled. A group-index miss thrown by
                        // consistencyCheck propagates out of doRandomTask.
                        consistencyCheck(theObjectId);
                        System.out.println(thePrefix
                                + "Consistency check for object " + theObjectId);
                        theDidSomething = true;
                    }
                    catch (MissingObjectException e) {
                        if (e.getWhereMissing() == getGlobalIndex()) {
                            System.out
                                    .println(thePrefix
                                            + "    Interaction !!!  Object "
                                            + theObjectId
                                            + " missing from global index"
                                            + " in consistencyCheck");
                        } else
                            throw e;
                    }
                }
                else {
                    try {
                        // Every caught MissingObjectException leaves theDidSomething false here,
                        // as in each other branch, so the loop picks a new random task.
                        destroyObject(theObjectId);
                        System.out.println(thePrefix + "Destroyed object "
                                + theObjectId);
                        theDidSomething = true;
                    }
                    catch (MissingObjectException e) {
                        if (e.getWhereMissing() == getGlobalIndex()) {
                            System.out
                                    .println(thePrefix
                                            + "    Interaction !!!  Object "
                                            + theObjectId
                                            + " missing from global index"
                                            + " in destroyObject");
                        } else
                            throw e;
                    }
                }
            }
        } while (!theDidSomething);
    }

}
