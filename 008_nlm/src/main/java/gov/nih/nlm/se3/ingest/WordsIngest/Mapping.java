package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Stores a mapping where each item can appear in one or more 
 * groups, and each group can have one or more items.
 * 
 */
public class Mapping extends ReportUtils {
  //  Fields
  static final String           kLogName            = "Mapping";
  /** Internal debug control */
  static final boolean kDebug = false;
  /** Item Strings */
  private ByteDataRAMHashStore mItems = null;
  /** Item to Groups */
  private IntDataRAMStore mItemToGroupsData = null;
  /** Groups to Items */
  private IntDataRAMStore mGroupToItemsData = null;
  /** Group flags, if being used */
  private IntRAMStore mGroupFlags = null;
  
  /** Creates a new instance of Mapping */
  public Mapping(ByteDataRAMHashStore inItems, 
                 IntDataRAMStore inItemToGroupsData,
                 IntDataRAMStore inGroupToItemsData,
                 IntRAMStore inGroupFlags) {
    mItems = inItems;
    mItemToGroupsData = inItemToGroupsData;
    mGroupToItemsData = inGroupToItemsData;
    mGroupFlags = inGroupFlags;
  }
  
  /** Creates a new instance of Mapping */
  public Mapping(ByteDataRAMHashStore inItems, 
                 IntDataRAMStore inItemToGroupsData,
                 IntDataRAMStore inGroupToItemsData) {
    this(inItems, inItemToGroupsData, inGroupToItemsData, null);
  }
  
  /**
   * Closes all resources used
   */
  public void close() {
    mItems.close();
    mItemToGroupsData.close();
    mGroupToItemsData.close();
    if (mGroupFlags != null) {
      mGroupFlags.close();
    }
  }

  /**
   * Returns whether group flags are being used.
   */
  public boolean getUseGroupFlags() {
    return (mGroupFlags != null);
  }

  /**
   * Number of Items
   */
  public int getNItems() {
    return (int) mItemToGroupsData.getSize();
  }

  /**
   * Number of Groups
   */
  public int getNGroups() {
    return (int) mGroupToItemsData.getSize();
  }
 
  /**
   * Returns the item string for <code>inItemIndex</code>.
   */ 
  public String getItem(int inItemIndex) {
    return mItems.getUTF8String(inItemIndex);
  }

  /**
   * Returns the item index for <code>inItem</code>.
   */ 
  public int getItemIndex(String inItem) {
    return (int) mItems.getIndex(inItem);
  }

  /**
   * Returns the flags for <code>inGroupIndex</code>
   */ 
  public int getGroupFlags(int inGroupIndex) {
    return mGroupFlags.getInt(inGroupIndex);
  }

  /**
   * Returns the item indexes for <code>inGroupIndex</code> using <code>inItemIndexBuffer</code>.
   */ 
  public int getItemIndexesForGroup(int inGroupIndex, int[] inItemIndexBuffer) {
    return mGroupToItemsData.getInts(inGroupIndex, inItemIndexBuffer, 0);
  }

  /**
   * Returns the group indexes for <code>inItemIndex</code> using <code>inGroupIndexBuffer</code>.
   */ 
  public int getGroupIndexesForItem(int inItemIndex, int[] inGroupIndexBuffer) {
    return mItemToGroupsData.getInts(inItemIndex, inGroupIndexBuffer, 0);
  }

  /**
   * Returns all the items in the group <code>inGroupIndex</code>.
   */ 
  public String[] getItemsForGroup(int inGroupIndex) {
    // Get the items in the group
    int[] theItemIndexBuffer = mGroupToItemsData.getInts(inGroupIndex);
    String[] theStrings = new String[theItemIndexBuffer.length];
    for (int j=0;j<theItemIndexBuffer.length;j++) {
      theStrings[j] = mItems.getUTF8String(theItemIndexBuffer[j]);
    }
    return theStrings;
  }

  /**
   * Returns all the items in the group <code>inGroupIndex</code> in a String.
   */ 
  public String getGroupString(int inGroupIndex) {
    // Get the items in the group
    int[] theItemIndexBuffer = mGroupToItemsData.getInts(inGroupIndex);
    StringBuffer theBuffer = new StringBuffer();
    for (int j=0;j<theItemIndexBuffer.length;j++) {
      if (j > 0) {
        theBuffer.append("|");
      }
      theBuffer.append(mItems.getUTF8String(theItemIndexBuffer[j]));
    }
    return theBuffer.toString();
  }

  /**
   * Returns all the mapped items of <code>inItemIndex</code>.
   */ 
  public String[][] getMappedItems(int inItemIndex) {
    int[] theGroupIndexBuffer = mItemToGroupsData.getInts(inItemIndex);
    String[][] theStrings = new String[theGroupIndexBuffer.length][];
    for (int j=0;j<theGroupIndexBuffer.length;j++) {
      theStrings[j] = getItemsForGroup(theGroupIndexBuffer[j]);
    }
    return theStrings;
  }

  /**
   * Returns all the mapped items of <code>inItemIndex</code> in a String.
   */ 
  public String getMappedItemString(int inItemIndex) {
    int[] theGroupIndexBuffer = mItemToGroupsData.getInts(inItemIndex);
    StringBuffer theBuffer = new StringBuffer();
    for (int j=0;j<theGroupIndexBuffer.length;j++) {
      if (j > 0) {
        theBuffer.append(" , ");
      }
      theBuffer.append(getGroupString(theGroupIndexBuffer[j]));
    }
    return theBuffer.toString();
  }

 /**
  * Dump the groups.
  */
  public void dumpGroups() {
    int theNGroups = (int) mGroupToItemsData.getSize();
    for (int i=0;i<theNGroups;i++) {
      System.out.print(leftPad(i, 5));
      if (getUseGroupFlags()) {
        System.out.print(leftPad(getGroupFlags(i), 7) + "  ");
      }
      System.out.println(getGroupString(i));
    }
  }

 /**
  * Dump the items.
  */
  public void dumpItems() {
    int theNItems = (int) mItems.getSize();
    int[] theGroupIndexBuffer = new int[1000];
    for (int i=0;i<theNItems;i++) {
      // Show the item
      System.out.println(leftPad(i, 5) + "  " + getItem(i));
      // Show the groups for it
      int theNGroupIndexes = getGroupIndexesForItem(i, theGroupIndexBuffer);
      for (int j=0;j<theNGroupIndexes;j++) {
        int theGroupIndex = theGroupIndexBuffer[j];
        System.out.print(leftPad(theGroupIndex, 9));
        if (getUseGroupFlags()) {
          System.out.print(leftPad(getGroupFlags(theGroupIndex), 7) + "  ");
        }
        System.out.println(getGroupString(theGroupIndex));
      }
    }
  }

 /**
  * Drop the selected groups.
  */
  public void dropGroups(boolean[] inDropGroups) {
    // Items and groups are renumbered densely, so every index held outside this object becomes
    // stale after this call.
    int theNItems = (int) mItemToGroupsData.getSize();
    int theNGroups = (int) mGroupToItemsData.getSize();
    
    int[] theItemIndexBuffer = new int[1000];
    int[] theGroupIndexBuffer = new int[1000];
    
    // Mark items which are no longer mapped
    boolean[] theDropItems = new boolean[theNItems];
    // An item is dropped only when every one of its groups is dropped; an item with no groups at
    // all is dropped too.
    for (int i=0;i<theNItems;i++) {
      int theNGroupIndexes = mItemToGroupsData.getInts(i, theGroupIndexBuffer, 0);
      // Counting down on a copy of the count; the buffer itself is left unchanged.
      for (int j=theNGroupIndexes-1;j>=0;j--) {
        // inDropGroups must have at least getNGroups() entries, or this throws.
        if (inDropGroups[theGroupIndexBuffer[j]]) {
          theNGroupIndexes--;
        }
      }
      if (theNGroupIndexes == 0) {
        // Drop the index
        theDropItems[i] = true;
      }
    }
    
    // Create new ones if needed
    ByteDataRAMHashStore theItems = new ByteDataRAMHashStore(theNItems, theNItems * 8);
    int theNewNItems = 0;
    // Old item index to new item index, -1 for dropped items. For example, dropping item 1 of 4
    // gives 0, -1, 1, 2.
    int[] theNewItemIndexes = new int[theNItems];
    for (int i=0;i<theNItems;i++) {
      if (theDropItems[i]) {
        // Skip it
        theNewItemIndexes[i] = -1;
      } else {
        theNewItemIndexes[i] = theNewNItems;
        theItems.appendBytes(mItems.getBytes(i));
        theNewNItems++;
      }
    }   
    IntRAMStore theGroupFlags = null;
    if (getUseGroupFlags()) {
      theGroupFlags = new IntRAMStore(theNGroups);
    }
    int theNewNGroups = 0;
    // Old group index to new group index, -1 for dropped groups; kept groups stay in their old
    // relative order.
    int[] theNewGroupIndexes = new int[theNGroups];
    for (int i=0;i<theNGroups;i++) {
      if (inDropGroups[i]) {
        theNewGroupIndexes[i] = -1;
      } else {
        theNewGroupIndexes[i] = theNewNGroups;
        if (getUseGroupFlags()) {
          theGroupFlags.appendInt(mGroupFlags.getInt(i));
        }
        theNewNGroups++;
      }
    }   
    // Now create the new ones
    IntMeshStore theItemToGroupsMesh = new IntMeshStore(theNItems, theNItems * 2, false);
    IntMeshStore theGroupToItemsMesh = new IntMeshStore(theNGroups, theNGroups * 2, false);
    for (int i=0;i<theNGroups;i++) {
      if (!inDropGroups[i]) {
        int theNewGroupIndex = theNewGroupIndexes[i];
        // Convert the item indexes values
        int theNItemIndexes = mGroupToItemsData.getInts(i, theItemIndexBuffer, 0);
        for (int j=0;j<theNItemIndexes;j++) {
          // A kept group can still list dropped items, since an item is dropped only when all of
          // its groups go; those entries are filtered here.
          if (!theDropItems[theItemIndexBuffer[j]]) {
            int theNewItemIndex = theNewItemIndexes[theItemIndexBuffer[j]];
            // Append it
            theGroupToItemsMesh.appendInt(theNewGroupIndex, theNewItemIndex);
          }
        }
      }
    }
    for (int i=0;i<theNItems;i++) {
      if (!theDropItems[i]) {
        int theNewItemIndex = theNewItemIndexes[i];
        // Convert the group indexes values
        int theNGroupIndexes = mItemToGroupsData.getInts(i, theGroupIndexBuffer, 0);
        for (int j=0;j<theNGroupIndexes;j++) {
          // Dropped groups are removed from surviving items, so a kept item can end up with fewer
          // groups but never with zero.
          if (!inDropGroups[theGroupIndexBuffer[j]]) {
            int theNewGroupIndex = theNewGroupIndexes[theGroupIndexBuffer[j]];
            // Append it
            theItemToGroupsMesh.appendInt(theNewItemIndex, theNewGroupIndex);
          }
        }
      }
    }
    // Store them all
    mItems = theItems;
    mItemToGroupsData = theItemToGroupsMesh.getIntData();
    mGroupToItemsData = theGroupToItemsMesh.getIntData();
    // Stays null when flags are not used, so getUseGroupFlags() keeps its answer.
    mGroupFlags = theGroupFlags;
  }

  /**
   * Is the group <code>inItemIndexBuffer1</code> a subset of <code>inItemIndexBuffer2</code>
   */                 
  private boolean isSubset(int[] inItemIndexBuffer1, int inNItemIndexes1,
                                  int[] inItemIndexBuffer2, int inNItemIndexes2) {
    // It must be shorter
    if (inNItemIndexes1 > inNItemIndexes2) {
      // A longer list cannot be contained in a shorter one if neither list repeats an item.
      return false;
    }
    // Make sure each item appears in the other list
    for ( int i=0 ; i < inNItemIndexes1 ; i++) {
      // Linear search of list 2 for each entry, so the cost is the product of the two lengths;
      // neither list needs to be sorted.
      int theItemIndex1 = inItemIndexBuffer1[i];
      boolean theFound = false;
      for (int j=0;j<inNItemIndexes2;j++) {
        if (theItemIndex1 == inItemIndexBuffer2[j]) {
          // Found it
          theFound = true;
          break;
        }
      }
      if (! theFound) {
        return false;
      }
    }
    return true;
  }
 
 /**
  * Remove redundant groups, that is groups that are subsets of other groups.
  */
  public void removeSubsets() {
    EventLog.logInfo(kLogName, "  Removing subsets");
    // Only groups that share at least one item are compared, so each pair is found through a
    // common item rather than by comparing all pairs.
    int theNGroups = (int) mGroupToItemsData.getSize();
    boolean[] theDropGroups = new boolean[theNGroups];
    boolean theFoundSubset = false;
    
    int[] theGroupIndexBuffer = new int[1000];
    int[] theItemIndexBuffer1 = new int[1000];
    int[] theItemIndexBuffer2 = new int[1000];
    int theNItems = (int) mItemToGroupsData.getSize();
    
    // For each item
    for (int i=0;i<theNItems;i++ ) {
      // See how many groups for it
      int theNGroupsForThisItem = (int) mItemToGroupsData.getNInts(i);
      // An item in a single group gives no pair to compare.
      if (theNGroupsForThisItem > 1) {
        // Get the groups for it
        mItemToGroupsData.getInts(i, theGroupIndexBuffer, 0);
        // All of the item's groups are read at once into a buffer of 1000 entries, so an item in
        // more groups overflows it.
        for (int j=0;j<(theNGroupsForThisItem-1);j++) {
          int theGroupIndex1 = theGroupIndexBuffer[j];
          // A group already marked for dropping is neither kept nor used to drop another.
          if (theDropGroups[theGroupIndex1]) {
            continue;
          }
          // Get these items
          int theNItemsForGroup1 = mGroupToItemsData.getInts(theGroupIndex1, theItemIndexBuffer1, 0);
          
          // Compare with the remaining groups of this item
          for (int k=j+1;k<theNGroupsForThisItem;k++) {
            int theGroupIndex2 = theGroupIndexBuffer[k];
            if (theDropGroups[theGroupIndex2]) {
              continue;
            }
            // Get these items
            int theNItemsForGroup2 = mGroupToItemsData.getInts(theGroupIndex2, theItemIndexBuffer2, 0);
            // See if they overlap  
            if ( isSubset(theItemIndexBuffer1, theNItemsForGroup1,
                          theItemIndexBuffer2, theNItemsForGroup2)) {
              // 1 is a subset of 2
              theFoundSubset = true;
              // Equal sizes together with a subset mean equal sets, so exactly one copy survives,
              // the one with the lower index.
              if (theNItemsForGroup1 == theNItemsForGroup2) {
                // The same, keep the lower index
                theDropGroups[Math.max(theGroupIndex1, theGroupIndex2)] = true;
              } else {
                // 1 is shorter, drop 1
                theDropGroups[theGroupIndex1] = true;
              }
            } else if ( isSubset(theItemIndexBuffer2, theNItemsForGroup2,
                                 theItemIndexBuffer1, theNItemsForGroup1)) {
              // 2 is a subset, ignore 2
              theFoundSubset = true;
              // Group 1 is still the outer group, so the loop keeps comparing it with the
              // remaining groups of this item.
              theDropGroups[theGroupIndex2] = true;
            }
          }
        }
      }
    }
    // dropGroups renumbers items and groups, so it runs only when something changed.
    if (theFoundSubset) {
      // Ok, redo the mapping
      dropGroups(theDropGroups);
    }
  }

 /**
  * Show any problems.
  */
  public boolean showProblems(boolean inAmbiguityAcceptable) {
    boolean theHasAmbiguity = false;
    int[] theItemIndexBuffer = new int[1000];
    int[] theGroupIndexBuffer = new int[1000];
    
    // Returns true only when ambiguity is not acceptable and some item is in more than one group.
    // Corruption and empty entries are only logged.
    int theNItems = (int) mItemToGroupsData.getSize();
    int theNGroups = (int) mGroupToItemsData.getSize();
    EventLog.logInfo(kLogName, "  Mapping:");
    EventLog.logInfo(kLogName, "    NItems:  " + formatCount(theNItems));
    EventLog.logInfo(kLogName, "    NGroups: " + formatCount(theNGroups));

    // Check the ItemToGroups
    int theMaxNGroupsForItem = -1;
    int theMaxItem = -1;
    for (int i=0;i<theNItems;i++) {
      // See how many groups for it
      int theNGroupsForThisItem = mItemToGroupsData.getInts(i, theGroupIndexBuffer, 0);
      if (theNGroupsForThisItem == 0) {
        EventLog.logInfo(kLogName, "  Empty Item:  " + i);
      }
      if (theNGroupsForThisItem > theMaxNGroupsForItem) {
        theMaxNGroupsForItem = theNGroupsForThisItem;
        theMaxItem = i;
      }
      for (int j=0;j<theNGroupsForThisItem;j++) {
        int theGroupIndex = theGroupIndexBuffer[j];
        // The out-of-range index is still used in the lookup below, so a corrupted entry can make
        // the next read fail.
        if ((theGroupIndex < 0) || (theGroupIndex >= theNGroups)) {
          EventLog.logInfo(kLogName, "  Corrupted ItemToGroups:  " + i + "," + j + "," + theGroupIndex);
        }
        // Get the items for it
        int theNItemsForThisGroup = mGroupToItemsData.getInts(theGroupIndex, theItemIndexBuffer, 0);
        if (theNItemsForThisGroup == 0) {
          EventLog.logInfo(kLogName, "  Empty Group:  " + theGroupIndex);
        }
        for (int k=0;k<theNItemsForThisGroup;k++) {
          int theItemIndex = theItemIndexBuffer[k];
          if ((theItemIndex < 0) || (theItemIndex >= theNItems)) {
            EventLog.logInfo(kLogName, "  Corrupted GroupToItems:  " + theGroupIndex + "," + k + "," + theItemIndex);
          }
        }
      }
      // An ambiguous item belongs to more than one group.
      if (theNGroupsForThisItem > 1 && (! inAmbiguityAcceptable)) {
        theHasAmbiguity = true;
        EventLog.logInfo(kLogName, "    Ambiguous item (" + theNGroupsForThisItem + "): " + mItems.getUTF8String(i));
        for (int j=0;j<theNGroupsForThisItem;j++) {
          EventLog.logInfo(kLogName, "      " + getGroupString(theGroupIndexBuffer[j]));
        }
      }
    }

    // Check the GroupToItems
    int theMaxNItemsForGroup = -1;
    int theMaxGroup = -1;
    for (int i=0;i<theNGroups;i++) {
      // See how many item for it
      int theNItemsForThisGroup = mGroupToItemsData.getInts(i, theItemIndexBuffer, 0);
      if (theNItemsForThisGroup == 0) {
        EventLog.logInfo(kLogName, "  Empty Group:  " + i);
      }
      if (theNItemsForThisGroup > theMaxNItemsForGroup) {
        theMaxNItemsForGroup = theNItemsForThisGroup;
        theMaxGroup = i;
      }
      for (int j=0;j<theNItemsForThisGroup;j++) {
        int theItemIndex = theItemIndexBuffer[j];
        if ((theItemIndex < 0) || (theItemIndex >= theNItems)) {
          EventLog.logInfo(kLogName, "  Corrupted GroupToItems:  " + i + "," + j + "," + theItemIndex);
        }
      }
    }
    if (theHasAmbiguity) {
      EventLog.logInfo(kLogName, "  Has Ambiguity !!!");
    }
    // The max item and max group are reported only when they exceed one; the first index reaching
    // the maximum is kept.
    if (theMaxNItemsForGroup > 1) {
      EventLog.logInfo(kLogName, "  Max group:  " + theMaxNItemsForGroup + "|" + getGroupString(theMaxGroup));
    }
    if (theMaxNGroupsForItem > 1) {
      EventLog.logInfo(kLogName, "  Max item:   " + theMaxNGroupsForItem + "|" + getMappedItemString(theMaxItem));
    }
    return theHasAmbiguity;
  }

 /**
  * Merge the groups.
  */
  public void mergeGroups() {
    // Go through all items and merge any overlapping groups into a new group
    EventLog.logInfo(kLogName, "  Merging groups");
    // Each new group is a connected component: items are joined through any group they share,
    // repeated until nothing new is added.
    int theNItems = (int) mItemToGroupsData.getSize();
    int theNGroups = (int) mGroupToItemsData.getSize();
    
    int[] theGroupIndexBuffer = new int[2048];
    int[] theItemIndexForGroupBuffer = new int[2048];
    // The hash stores return -1 from appendInt for a new value, which is what keeps each group and
    // item from being added twice.
    IntRAMHashStore theItemIndexes = new IntRAMHashStore(1024);
    IntRAMHashStore theGroupIndexes = new IntRAMHashStore(1024);
    IntMeshStore theItemToGroupsMesh = new IntMeshStore(1024, 2048, false);
    IntMeshStore theGroupToItemsMesh = new IntMeshStore(1024, 2048, false);
    IntRAMStore theGroupFlags = null;
    if (getUseGroupFlags()) {
      theGroupFlags = new IntRAMStore(1024);
    }
    int theNewGroupIndex = 0;
    
    boolean[] theMergedItems = new boolean[theNItems];
    boolean theFoundOverlap = false;
    // Go through all items
    for (int i=0;i<theNItems;i++) {
      // Items already pulled into an earlier component are skipped, so every item lands in exactly
      // one new group.
      if (theMergedItems[i]) {
        continue;
      }
      // Clear the lists
      theGroupIndexes.clear();
      theItemIndexes.clear();
      int theFlags = 0;
      // Add item i
      int theLastNItemIndexes = 0;
      theItemIndexes.appendInt(i);
      theMergedItems[i] = true;
      // Keep adding overlaps
      int theNItemIndexes = (int) theItemIndexes.getSize();
      // Breadth-first growth: each pass handles only the items added in the previous pass, between
      // the last size and the current size.
      while (theNItemIndexes > theLastNItemIndexes) {
        for (int j=theLastNItemIndexes;j<theNItemIndexes;j++) {
          // Get the terms for item index j
          int theItemIndex = theItemIndexes.getInt(j);
          // Get the groups for this item
          int theNGroupIndexes = mItemToGroupsData.getInts(theItemIndex, theGroupIndexBuffer, 0);
          if (theNGroupIndexes > 1) {
            // There is an overlap
            theFoundOverlap = true;
          }
          for (int k=0;k<theNGroupIndexes;k++) {
            // Add the flags if needed
            int theGroupIndex = theGroupIndexBuffer[k];
            if (getUseGroupFlags()) {
              // The flags of the merged group are the OR of the flags of every group visited.
              theFlags |= getGroupFlags(theGroupIndex);
            }
            // Add it and see if it was new
            if (theGroupIndexes.appendInt(theGroupIndex) == -1) {
              // New, so add the terms for
              int theNItemIndexesForGroup = mGroupToItemsData.getInts(theGroupIndex, theItemIndexForGroupBuffer, 0);
              for (int l=0;l<theNItemIndexesForGroup;l++) {
                // Add the item index
                int theItemIndexForGroup = theItemIndexForGroupBuffer[l];
                theItemIndexes.appendInt(theItemIndexForGroup);
                theMergedItems[theItemIndexForGroup] = true;
              }
            }
          }
        }
        // When the size does not increase, be done with the loop
        theLastNItemIndexes = theNItemIndexes;
        // The loop ends once a pass adds no item.
        theNItemIndexes = (int) theItemIndexes.getSize();
      }
      // Add all items of the new group
      for (int j=0;j<theNItemIndexes;j++) {
        int theItemIndex = theItemIndexes.getInt(j);
        theItemToGroupsMesh.appendInt(theItemIndex, theNewGroupIndex);
        theGroupToItemsMesh.appendInt(theNewGroupIndex, theItemIndex);
      }
      // One flag entry per new group, in the same order as the new group indexes.
      if (getUseGroupFlags()) {
        theGroupFlags.appendInt(theFlags);
      }
      theNewGroupIndex++;
    }
    // Without any overlap every group already stands alone, so the old stores are kept and the new
    // ones are discarded. Item strings and item indexes never change here.
    if (theFoundOverlap) {
      mItemToGroupsData = theItemToGroupsMesh.getIntData();
      mGroupToItemsData = theGroupToItemsMesh.getIntData();
      mGroupFlags = theGroupFlags;
    }
  }

 /**
  * Sort the items of each group.
  */
  public void sortGroups() {
    int theNGroups = (int) mGroupToItemsData.getSize();
    // A group with more than 1000 items overflows these buffers.
    String[] theItems = new String[1000];
    int[] theItemIndexes = new int[1000];
    int[] theItemIndexBuffer = new int[1000];
    for (int i=0;i<theNGroups;i++) {
      // Get items
      int theNItemIndexes = mGroupToItemsData.getInts(i, theItemIndexBuffer, 0);
      for (int j=0;j<theNItemIndexes;j++) {
        theItemIndexes[j] = theItemIndexBuffer[j];
        theItems[j] = mItems.getUTF8String(theItemIndexes[j]);
      }
      // Sort them
      for (int j=0;j<theNItemIndexes;j++) {
        for (int k=j+1;k<theNItemIndexes;k++) {
          int theLengthDifference = theItems[j].length() - theItems[k].length();
          if ( theLengthDifference > 0 || 
              ((theLengthDifference == 0) && (
                  Comparisons.compareStrings(theItems[k], theItems[j], false, false) < 0))) {
            // Swap strings
            String theTemp = theItems[k];
            theItems[k] = theItems[j];
            theItems[j] = theTemp;
            // Swap item indexes
            int theTemp2 = theItemIndexes[k];
            theItemIndexes[k] = theItemIndexes[j];
            theItemIndexes[j] = theTemp2;
          }
        }
        // Position j is final once the inner loop is done, so it can be written back straight
        // away.
        theItemIndexBuffer[j] = theItemIndexes[j];
      }
      // Only the order within each group changes; the item-to-groups store is not touched.
      mGroupToItemsData.setInts(i, theItemIndexBuffer, 0, theNItemIndexes);
    }
  }

 /**
  * Remove groups which contain one item.
  */
  public void removeSingletons() {
    EventLog.logInfo(kLogName, "  Removing singletons");
    int theNGroups = (int) mGroupToItemsData.getSize();
    boolean[] theDropGroups = new boolean[theNGroups];
    boolean theDoDrop = false;
    for (int i=0;i<theNGroups;i++ ) {
      int theNItemsForGroup = (int) mGroupToItemsData.getNInts(i);
      // Groups with no items are kept; only groups with exactly one item are removed.
      if (theNItemsForGroup == 1) {
        // Lets drop this one
        theDoDrop = true;
        theDropGroups[i] = true;
      }
    }
    if (theDoDrop) {
      // Ok, redo the mapping
      dropGroups(theDropGroups);
    }
  }

  /**
   * Store the mapping.
   */
  public void store(String inDirname,
                    String inItemsFilename,
                    String inItemToGroupFilename,
                    String inGroupToItemFilename,
                    boolean inAmbiguityPossible) throws java.io.IOException {
    EventLog.logInfo(kLogName, "Writing stores");
    mItems.store(inDirname + kSlash + inItemsFilename);
    // Without ambiguity each item has one group, so the first group of every item is stored as a
    // flat array. Items with no group, or extra groups, do not fit this form.
    if (inAmbiguityPossible) {
      mItemToGroupsData.store(inDirname + kSlash + inItemToGroupFilename);
    } else {
      // Store as an array
      int theNItems = (int) mItems.getSize();
      IntRAMStore theItemToGroupInts = new IntRAMStore(theNItems);
      for (int i=0;i<theNItems;i++) {
        int theGroupIndex = mItemToGroupsData.getIntN(i, 0);
        theItemToGroupInts.appendInt(theGroupIndex);
      }
      // Store it
      theItemToGroupInts.store(inDirname + kSlash + inItemToGroupFilename);
    }
    mGroupToItemsData.store(inDirname + kSlash + inGroupToItemFilename);
  }

  /**
   * Store the mapping.
   */
  public void store(String inDirname,
                    String inItemsFilename,
                    String inItemToGroupFilename,
                    String inGroupToItemFilename,
                    String inGroupFlagsFilename,
                    boolean inAmbiguityPossible) throws java.io.IOException {
    store(inDirname, inItemsFilename, inItemToGroupFilename, inGroupToItemFilename, inAmbiguityPossible);
    // Needs group flags in use; mGroupFlags is null otherwise.
    mGroupFlags.store(inDirname + kSlash + inGroupFlagsFilename);
  }

}
