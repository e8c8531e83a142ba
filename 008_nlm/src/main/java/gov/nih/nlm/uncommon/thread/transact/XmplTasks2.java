/*
 * Provides graph operations on shared example objects, each run as a Transaction whose doTask
 * unpacks the parameters given to execute and whose result comes back through execute. Neighbor
 * links are kept symmetric: adding, removing and destroying update both ends, and consistencyCheck
 * verifies that each link has a matching link back. Most tasks hold read access on the global
 * index only while looking objects up and locking them, then release it. getDistance and
 * getShortestPath share one level-by-level breadth-first search. doRandomTask drives a workload by
 * drawing one of these operations at random, weighted by how many objects exist, and draws again
 * until one takes effect.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class XmplTasks2 extends XmplTasks1 {

  public XmplTasks2(ObjectBuilder inObjectBuilder) throws Exception {
    super(inObjectBuilder);
  }

  /**
   * Supplies an XmplBuilder2 as the builder handed to the superclass constructor.
   */
  public XmplTasks2() throws Exception {
    this(new XmplBuilder2());
  }

  /**
   * Links two objects in one transaction, with each added to the other's neighbor list so that the
   * relation stays symmetric as consistencyCheck expects.
   */
  public void addNeighbor(long inObjectId1, long inObjectId2) throws Exception {
    Transaction theTransaction = new Transaction("AddNeighbor") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        // The ids arrive as the long[] built below: index 0 holds the first object and index 1 the
        // second.
        long theObjectId1 = ((long[])inParameters)[0];
        long theObjectId2 = ((long[])inParameters)[1];
        TransIndex theGlobalIndex = getGlobalIndex();
        // The global index is read-locked only for the two lookups. Write access on both objects
        // is taken before it is released, so both objects are held from the moment they are found
        // until the links change.
        getReadAccess(theGlobalIndex);
        XmplObject2 theObject1 = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId1);
        XmplObject2 theObject2 = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId2);
        getWriteAccess(theObject1);
        getWriteAccess(theObject2);
        releaseReadAccess(theGlobalIndex);
        theObject1.addNeighbor(inTransaction, theObject2);
        theObject2.addNeighbor(inTransaction, theObject1);
        return null;
      }
    };
    Object theParameters = new long[] { inObjectId1, inObjectId2 };
    theTransaction.execute(theParameters);
  }

  /**
   * Mirrors addNeighbor with the same locking order, except that each object drops the other from
   * its neighbor list.
   */
  public void removeNeighbor(long inObjectId1, long inObjectId2)
  throws Exception {
    Transaction theTransaction = new Transaction("RemoveNeighbor") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        long theObjectId1 = ((long[])inParameters)[0];
        long theObjectId2 = ((long[])inParameters)[1];
        TransIndex theGlobalIndex = getGlobalIndex();
        getReadAccess(theGlobalIndex);
        XmplObject2 theObject1 = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId1);
        XmplObject2 theObject2 = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId2);
        getWriteAccess(theObject1);
        getWriteAccess(theObject2);
        releaseReadAccess(theGlobalIndex);
        theObject1.removeNeighbor(inTransaction, theObject2);
        theObject2.removeNeighbor(inTransaction, theObject1);
        return null;
      }
    };
    Object theParameters = new long[] { inObjectId1, inObjectId2 };
    theTransaction.execute(theParameters);
  }

  @Override
  public void consistencyCheck(long inObjectId) throws Exception {
    Transaction theTransaction = new Transaction("ConsistencyCheck") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        // A single id arrives boxed as a Long, unlike the long[] pairs used by the two-object
        // tasks.
        long theObjectId = ((Long)inParameters).longValue();
        TransIndex theGlobalIndex = getGlobalIndex();
        getReadAccess(theGlobalIndex);
        XmplObject2 theObject = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId);
        getReadAccess(theObject);
        releaseReadAccess(theGlobalIndex);
        int theNNeighbors = theObject.getNNeighbors(inTransaction);
        // Each neighbor must list this object back. A neighbor that does not is reported as a
        // MissingObjectException that names the neighbor as the place of the miss, so doRandomTask
        // rethrows it rather than logging it as a global-index miss.
        for (int i = 0; i < theNNeighbors; i++) {
          XmplObject2 theNeighbor =
            theObject.getNeighbor(inTransaction, i);
          getReadAccess(theNeighbor);
          if (theNeighbor.findNeighbor(inTransaction, theObject) < 0) {
            throw new MissingObjectException("Object " + theNeighbor.getObjectId() +
              " does not have Object " + theObjectId +
              " as a neighbor", theObjectId, theNeighbor);
          }
          releaseReadAccess(theNeighbor);
        }
        // Finally looks the object up in the index of the group it records; the returned object is
        // not used.
        int theGroup = theObject.getGroup(inTransaction);
        TransIndex theGroupIndex = getGroupIndex(theGroup);
        getReadAccess(theGroupIndex);
        theGroupIndex.getObject(inTransaction, theObjectId);
        return null;
      }
    };
    Object theParameters = new Long(inObjectId);
    theTransaction.execute(theParameters);
  }

  /**
   * Returns the number of hops from the first object to the second, found by breadth-first search,
   * or -1 when the search runs out of new objects before meeting the second.
   */
  public int getDistance(long inObjectId1, long inObjectId2) throws Exception {
    Transaction theTransaction = new Transaction("GetDistance") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        long theObjectId1 = ((long[])inParameters)[0];
        long theObjectId2 = ((long[])inParameters)[1];
        // theObjects keeps every object reached, in discovery order, and serves as the queue.
        // theObjectIds records the same ids in the same order for membership tests.
        ObjectRAMStore theObjects = new ObjectRAMStore(256);
        LongRAMHashStore theObjectIds = new LongRAMHashStore(256);
        TransIndex theGlobalIndex = getGlobalIndex();
        getReadAccess(theGlobalIndex);
        XmplObject2 theObject = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId1);
        getReadAccess(theObject);
        releaseReadAccess(theGlobalIndex);
        theObjects.appendObject(theObject);
        theObjectIds.appendLong(theObject.getObjectId());
        int theStartIndex;
        int theEndIndex = 0;
        int theDistance = 0;
        boolean theDone = false;
        // Each pass handles one level. The slice from theStartIndex to theEndIndex holds the
        // objects added by the previous pass, and theDistance is the hop count to their neighbors.
        // For a chain A-B-C searched from A to C, pass 1 scans A and appends B, then pass 2 scans
        // B, meets C and stops with 2.
        do {
          theDistance++;
          theStartIndex = theEndIndex;
          theEndIndex = (int)(theObjects.getSize());
          // An empty slice means the previous pass reached nothing new, so the target is
          // unreachable and -1 is returned.
          if (theStartIndex != theEndIndex) {
            for (int i = theStartIndex; i < theEndIndex; i++) {
              XmplObject2 theVisitedObject = (XmplObject2)theObjects.getObject(i);
              int theNNeighbors = theVisitedObject.getNNeighbors(inTransaction);
              for (int j = 0; j < theNNeighbors; j++) {
                XmplObject2 theNeighbor =
                  theVisitedObject.getNeighbor(inTransaction, j);
                // The target is matched before it is locked or recorded, so it never enters
                // theObjects.
                if (theNeighbor.getObjectId() == theObjectId2) {
                  theDone = true;
                  break;
                }
                getReadAccess(theNeighbor);
                // Objects already recorded, such as the one just come from, are not appended
                // again. This keeps each object on the level where it was first reached and lets
                // the search end.
                if (!theObjectIds.isLongKnown(theNeighbor.getObjectId())) {
                  theObjects.appendObject(theNeighbor);
                  theObjectIds.appendLong(theNeighbor.getObjectId());
                }
              }
              // The break above leaves only the neighbor loop; this one leaves the level, and the
              // do-while condition then ends the search.
              if (theDone) { break; }
            }
          } else {
            theDistance = -1;
            theDone = true;
          }
        } while (!theDone);
        return new Integer(theDistance);
      }
    };
    Object theParameters = new long[] { inObjectId1, inObjectId2 };
    return ((Integer)theTransaction.execute(theParameters)).intValue();
  }

  /**
   * Returns the ids along one shortest path from the first object to the second, with both ends
   * included, or null when no path exists.
   */
  public long[] getShortestPath(long inObjectId1, long inObjectId2) throws Exception {
    Transaction theTransaction = new Transaction("GetShortestPath") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        long theObjectId1 = ((long[])inParameters)[0];
        long theObjectId2 = ((long[])inParameters)[1];
        ObjectRAMStore theObjects = new ObjectRAMStore(256);
        LongRAMHashStore theObjectIds = new LongRAMHashStore(256);
        TransIndex theGlobalIndex = getGlobalIndex();
        getReadAccess(theGlobalIndex);
        XmplObject2 theObject = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId1);
        XmplObject2 theObject2 = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId2);
        getReadAccess(theObject);
        // Unlike getDistance, this method fetches and read-locks the target up front, because the
        // walk back starts from it.
        getReadAccess(theObject2);
        releaseReadAccess(theGlobalIndex);
        theObjects.appendObject(theObject);
        theObjectIds.appendLong(theObject.getObjectId());
        int theStartIndex;
        int theEndIndex = 0;
        int theDistance = 0;
        boolean theDone = false;
        // Runs the same level-by-level search as getDistance. On exit theObjects holds every
        // object reached in discovery order, with the target absent, and theDistance is the hop
        // count.
        do {
          theDistance++;
          theStartIndex = theEndIndex;
          theEndIndex = (int)(theObjects.getSize());
          if (theStartIndex != theEndIndex) {
            for (int i = theStartIndex; i < theEndIndex; i++) {
              XmplObject2 theVisitedObject = (XmplObject2)theObjects.getObject(i);
              int theNNeighbors = theVisitedObject.getNNeighbors(inTransaction);
              for (int j = 0; j < theNNeighbors; j++) {
                XmplObject2 theNeighbor =
                  theVisitedObject.getNeighbor(inTransaction, j);
                if (theNeighbor.getObjectId() == theObjectId2) {
                  theDone = true;
                  break;
                }
                getReadAccess(theNeighbor);
                if (!theObjectIds.isLongKnown(theNeighbor.getObjectId())) {
                  theObjects.appendObject(theNeighbor);
                  theObjectIds.appendLong(theNeighbor.getObjectId());
                }
              }
              if (theDone) { break; }
            }
          } else {
            theDistance = -1;
            theDone = true;
          }
        } while (!theDone);
        if (theDistance < 0) { return null; }
        // thePath has one slot per hop plus one for the start. The target fills the last slot, and
        // the walk back fills the rest from the end.
        long[] thePath = new long[theDistance+1];
        thePath[theDistance] = theObjectId2;
        theEndIndex = ((int)(theObjects.getSize())) - 1;
        // Walks back from the target one level at a time. Among the current object's neighbors it
        // picks the earliest-recorded one whose index does not exceed theEndIndex; because
        // discovery order follows level order, that neighbor sits one level closer to the start.
        // The loop ends on reaching the start object, compared by reference.
        while (theObject2 != theObject) {
          XmplObject2 theBestObject = null;
          int theIndex;
          int theBestIndex = theEndIndex;
          int theNNeighbors = theObject2.getNNeighbors(inTransaction);
          for (int i = 0; i < theNNeighbors; i++) {
            XmplObject2 theNeighbor =
              theObject2.getNeighbor(inTransaction, i);
            // The position from getIndex matches the object's position in theObjects because both
            // stores were appended together. The check below treats -1 as an id that was never
            // recorded, which includes the target.
            theIndex = (int)(theObjectIds.getIndex(theNeighbor.getObjectId()));
            if ((theIndex != -1) && (theIndex <= theBestIndex)) {
              theBestIndex = theIndex;
              theBestObject = theNeighbor;
            }
          }
          theObject2 = theBestObject;
          // Releases the objects recorded after the chosen one, since later steps only consider
          // lower indices and never revisit them.
          for (int i = theEndIndex; i > theBestIndex; i--) {
            releaseReadAccess((XmplObject2)theObjects.getObject(i));
          }
          // Lowering the bound makes the next step accept only objects recorded before the one
          // just chosen.
          theEndIndex = theBestIndex - 1;
          theDistance--;
          // In the A-B-C example theObjects is [A, B]: from C the best neighbor is B at index 1,
          // then from B it is A at index 0, which gives the path [A, B, C].
          thePath[theDistance] = theObject2.getObjectId();
        }
        return thePath;
      }
    };
    Object theParameters = new long[] { inObjectId1, inObjectId2 };
    return (long[])theTransaction.execute(theParameters);
  }

  @Override
  public long createObject(String inName, int inColor, int inGroup)
  throws Exception {
    Transaction theTransaction = new Transaction("CreateObject") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        String theName = (String)((Object[])inParameters)[0];
        int theColor = ((Integer)((Object[])inParameters)[1]).intValue();
        int theGroup = ((Integer)((Object[])inParameters)[2]).intValue();
        // Receives the enclosing XmplTasks2, not the anonymous Transaction.
        XmplObject2 theObject =
          new XmplObject2(XmplTasks2.this, theName, theColor, theGroup);
        TransIndex theGlobalIndex = getGlobalIndex();
        TransIndex theGroupIndex = getGroupIndex(theGroup);
        // Takes write access on the group index, then the global index, then the new object, all
        // before either index changes.
        getWriteAccess(theGroupIndex);
        getWriteAccess(theGlobalIndex);
        getWriteAccess(theObject);
        theGlobalIndex.addObject(inTransaction, theObject);
        theGroupIndex.addObject(inTransaction, theObject);
        theObject.objectChanged(inTransaction);
        return new Long(theObject.getObjectId());
      }
    };
    // Packs the parameters as an Object[] of name, boxed color and boxed group, which doTask
    // unpacks in that order.
    Object theParameters = new Object[] { inName, new Integer(inColor), new Integer(inGroup) };
    return ((Long)theTransaction.execute(theParameters)).longValue();
  }

  @Override
  public void destroyObject(long inObjectId) throws Exception {
    Transaction theTransaction = new Transaction("DestroyObject") {
      @Override
      public Object doTask(Transaction inTransaction, Object inParameters)
      throws Exception {
        long theObjectId = ((Long)inParameters).longValue();
        TransIndex theGlobalIndex = getGlobalIndex();
        getWriteAccess(theGlobalIndex);
        XmplObject2 theObject = (XmplObject2)
          theGlobalIndex.getObject(inTransaction, theObjectId);
        getWriteAccess(theObject);
        // Reads the group before any links are cut, since it is needed to find the group index
        // afterwards.
        int theGroup = theObject.getGroup(inTransaction);
        int theNNeighbors = theObject.getNNeighbors(inTransaction);
        // Walks from the last neighbor down, so removing the current entry from this object's list
        // cannot shift an entry still to be visited. Each neighbor is write-locked and both
        // directions of the link are cut.
        for (int i = theNNeighbors-1; i >= 0; i--) {
          XmplObject2 theNeighbor =
            theObject.getNeighbor(inTransaction, i);
          getWriteAccess(theNeighbor);
          theNeighbor.removeNeighbor(inTransaction, theObject);
          theObject.removeNeighbor(inTransaction, theNeighbor);
        }
        TransIndex theGroupIndex = getGroupIndex(theGroup);
        // Removes the object from both indices and marks it deleted only after every link is gone.
        getWriteAccess(theGroupIndex);
        theGlobalIndex.removeObject(inTransaction, theObject.getObjectId());
        theGroupIndex.removeObject(inTransaction, theObject.getObjectId());
        theObject.objectDeleted(inTransaction);
        return null;
      }
    };
    theTransaction.execute(new Long(inObjectId));
  }

  @Override
  public void doRandomTask(int inThreadId, int inTaskN) throws Exception {
    // The prefix pads the thread id and the task number with a width of six each.
    String thePrefix =
      ReportUtils.leftPad(inThreadId, 6) + ":" + ReportUtils.rightPad(inTaskN, 6);
    long[] theObjectIds;
    boolean theDidSomething = false;
    // Repeats with a fresh id list and a fresh draw until some branch sets theDidSomething, so a
    // sleep, an empty group, an existing link or a logged miss leads to another try.
    do {
      theObjectIds = getAllObjectIds();
      int theSelector;
      // theSelector picks the action: 0-1 create, 2-3 group snapshots, 4 snapshot, 5 color, 6
      // group, 7-8 consistency check, 9 sleep, 10-15 remove a link, 16-25 add one, 26 distance, 27
      // path, 28-29 destroy. Shifting the 28-wide draw steers the population: under 3 objects only
      // creation happens, under 10 destroy is never drawn (the top value is 27), and over 50
      // create is never drawn (the lowest is 2) while 2 draws in 28 destroy.
      if (theObjectIds.length < 3) {
        theSelector = 0;
      } else if (theObjectIds.length < 10) {
        theSelector =
          RandomUtils.randomIndex(28);
      } else if (theObjectIds.length > 50) {
        theSelector =
          RandomUtils.randomIndex(28) + 2;
      } else {
        theSelector =
          RandomUtils.randomIndex(28) + 1;
      }
      if (theSelector <= 1) {
        String theName = makeRandomName();
        int theColor = RandomUtils.randomIndex(10);
        int theGroup = RandomUtils.randomIndex(5);
        long theObjectId = createObject(theName, theColor, theGroup);
        System.out.println(thePrefix + "Created object " + theObjectId);
        theDidSomething = true;
      } else if (theSelector <= 3) {
        int theGroup = RandomUtils.randomIndex(5);
        if (theSelector == 2) {
          getSnapshotsForGroup(theGroup);
          theDidSomething = true;
        } else if (theSelector == 3) {
          long[] theObjectIds2 = getObjectIdsForGroup(theGroup);
          if (theObjectIds2.length > 0) {
            long theObjectId =
              theObjectIds2[RandomUtils.randomIndex(theObjectIds2.length)];
            try {
              XmplData2 theSnapshot =
                (XmplData2)getSnapshotForGroup(theObjectId, theGroup);
              theDidSomething = true;
            } catch (MissingObjectException ex) {
              // A miss in the global index is logged as an interaction and counts as no work done;
              // a miss anywhere else is rethrown.
              if (ex.getWhereMissing() == getGlobalIndex()) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  theObjectId + " missing from global index in getSnapshot");
              } else if (ex.getWhereMissing() == getGroupIndex(theGroup)) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  theObjectId + " missing from group " + theGroup +
                  " index in getSnapshot");
              } else {
                throw (ex);
              }
            }
          }
        }
      } else {  // Other actions all target a specific object
        // Every branch below works on a random existing id. The list holds at least three ids
        // here, because shorter lists always select creation.
        long theObjectId = theObjectIds[RandomUtils.randomIndex(theObjectIds.length)];
        if (theSelector == 4) {
          try {
            XmplData2 theSnapshot = (XmplData2)getSnapshot(theObjectId);
            theDidSomething = true;
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in getSnapshot");
            } else {
              throw (ex);
            }
          }
        } else if (theSelector == 5) {
          try {
            int theColor = RandomUtils.randomIndex(10);
            setColor(theObjectId, theColor);
            theDidSomething = true;
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in setColor");
            } else {
              throw (ex);
            }
          }
        } else if (theSelector == 6) {
          int theGroup = RandomUtils.randomIndex(5);
          try {
            setGroup(theObjectId, theGroup);
            System.out.println(thePrefix + "Set group to " + theGroup +
              " for object " + theObjectId);
            theDidSomething = true;
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in setGroup");
            } else if (ex.getWhereMissing() == getGroupIndex(theGroup)) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from group " + theGroup +
                " index in setGroup");
            } else {
              throw (ex);
            }
          }
        } else if (theSelector <= 8) {
          try {
            consistencyCheck(theObjectId);
            theDidSomething = true;
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in consistencyCheck");
            } else {
              throw (ex);
            }
          }
        } else if (theSelector == 9) {
          try {
            // Sleeping leaves theDidSomething false, so the outer loop draws again afterwards; any
            // exception from the sleep is ignored.
            Thread.sleep(RandomUtils.randomIndex(1000));
          } catch (Exception ex) {
          }
        } else if (theSelector <= 15) {
          // theObjectId2 stays -1 when the snapshot lists no neighbors or the object is missing,
          // and the removal is then skipped.
          long theObjectId2 = -1;
          try {
            XmplData2 theSnapshot = (XmplData2)getSnapshot(theObjectId);
            if (theSnapshot.getNNeighborObjectIds() > 0) {
              theObjectId2 = theSnapshot.getNeighborObjectId(
                RandomUtils.randomIndex(theSnapshot.getNNeighborObjectIds()));
            }
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in removeNeighbor");
            } else {
              throw (ex);
            }
          }
          if (theObjectId2 >= 0) {
            try {
              removeNeighbor(theObjectId, theObjectId2);
              System.out.println(thePrefix + "Removed neighbor for object " +
                theObjectId + " <-X-> " + theObjectId2);
              theDidSomething = true;
            } catch (MissingObjectException ex) {
              if (ex.getWhereMissing() == getGlobalIndex()) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  ex.getMissingObjectId() + " missing from global index in removeNeighbor");
              } else if (ex.getWhereMissing().getObjectId() == theObjectId) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  theObjectId2 + " no longer a neighbor of object " + theObjectId +
                  " index in removeNeighbor");
              } else {
                throw (ex);
              }
            }
          }
        } else if (theSelector <= 27) {
          long theObjectId2;
          do {
            theObjectId2 = theObjectIds[RandomUtils.randomIndex(theObjectIds.length)];
          } while (theObjectId == theObjectId2);
          // Selectors 16-25 add a link only if the snapshot shows none yet. The check and the add
          // run as separate transactions, so an ExistingObjectException from the add can still
          // occur and is only logged.
          if (theSelector <= 25) {
            boolean theOK = false;
            try {
              XmplData2 theSnapshot = (XmplData2)getSnapshot(theObjectId);
              int theIndex = theSnapshot.findNeighbor(theObjectId2);
              if (theIndex < 0) { theOK = true; }
            } catch (MissingObjectException ex) {
              if (ex.getWhereMissing() == getGlobalIndex()) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  theObjectId + " missing from global index in addNeighbor");
              } else {
                throw (ex);
              }
            }
            if (theOK) {
              try {
                addNeighbor(theObjectId, theObjectId2);
                System.out.println(thePrefix + "Added neighbor to object " +
                  theObjectId + " <---> "  + theObjectId2);
                theDidSomething = true;
              } catch (MissingObjectException ex) {
                if (ex.getWhereMissing() == getGlobalIndex()) {
                  System.out.println(thePrefix + "    Interaction !!!  Object " +
                    ex.getMissingObjectId() + " missing from global index in addNeighbor");
                } else {
                  throw (ex);
                }
              } catch (ExistingObjectException ex) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  theObjectId + " is already a neighbor of object " + theObjectId2 +
                  " in addNeighbor");
              }
            }
          } else if (theSelector == 26) {
            try {
              int theDistance = getDistance(theObjectId, theObjectId2);
              theDidSomething = true;
            } catch (MissingObjectException ex) {
              if (ex.getWhereMissing() == getGlobalIndex()) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  ex.getMissingObjectId() + " missing from global index in getDistance");
              } else {
                throw (ex);
              }
            }
          } else if (theSelector == 27) {
            try {
              long[] thePath = getShortestPath(theObjectId, theObjectId2);
              // getShortestPath returns null when its search ran out of objects before reaching
              // the target.
              if (thePath == null) {
                System.out.println(thePrefix + "There is no path between object " +
                  theObjectId + " and object " + theObjectId2);
              } else {
                System.out.println(thePrefix + "Shortest path between object " +
                  theObjectId + " and object " + theObjectId2 + " is " +
                  ReportUtils.formatArray(thePath));
              }
              theDidSomething = true;
            } catch (MissingObjectException ex) {
              if (ex.getWhereMissing() == getGlobalIndex()) {
                System.out.println(thePrefix + "    Interaction !!!  Object " +
                  ex.getMissingObjectId() + " missing from global index in getShortestPath");
              } else {
                throw (ex);
              }
            }
          }
        } else {
          // Destroying the object also cuts all of its links, so its former neighbors still pass
          // consistencyCheck.
          try {
            destroyObject(theObjectId);
            System.out.println(thePrefix + "Destroyed object " + theObjectId);
            theDidSomething = true;
          } catch (MissingObjectException ex) {
            if (ex.getWhereMissing() == getGlobalIndex()) {
              System.out.println(thePrefix + "    Interaction !!!  Object " +
                theObjectId + " missing from global index in destroyObject");
            } else {
              throw (ex);
            }
          }
        }
      }
    } while (theDidSomething == false);
  }

}
