package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;
import gov.nih.nlm.uncommon.store2.simple.multi.IndexIntMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IndexIntSingleInterface;

import java.util.Iterator;

/** Implementation of index-to-value store.
  *
  * The valid index range is 0 .. size-1.
  * The get method takes an index and returns the value at that index.
  */
public class IndexIntStore 
   implements IndexIntSingleInterface,
              IndexIntMultiInterface {
   //-----------------------------------------------------------
   //  Inner Classes
   //-----------------------------------------------------------

   /** An iterator over values
     */
   class ValueIterator extends StoreIterator {
      /** Create an iterator.
        */
      ValueIterator (long inSize) {
         super(inSize);
      }


      /** Return the next value
        * @return  The next value
        */
      Object getNext (long inIndex) {
         return new Integer(mInts.getInt(inIndex));
      }
   }


   //-----------------------------------------------------------
   //  Fields
   //-----------------------------------------------------------

   /** The size of the store (the number of index-to-value entries)
     */
   private long mSize = -1;

   /** Whether the store is single-user, allowing append
     */
   private boolean mSingle;

   /** The location of the store (0 = RAM, 1 = mixed, 2 = disk)
     */
   private int mLocation = -1;

   /** Whether the store has changed
     */
   private boolean mHasChanged;

   /** The filename for the store, using the storeDir and storeName
     */
   private String mFilename;

   /** The ints
     */
   private IntStoreInterface mInts;


   //-----------------------------------------------------------
   //  Constructors
   //-----------------------------------------------------------

   /** Create a index-to-value store.
     * @param  inStoreDir  The store directory, which must already exist
     * @param  inStoreName  The store name
     * @param  inCreate  Whether to create the store, otherwise open an existing one
     * @param  inSingle  Whether the store allows append operations
     * @param  inLocation  What type of store (0 = RAM, 1 = mixed, 2 = disk)
     */
   IndexIntStore (String inStoreDir, String inStoreName, boolean inCreate, 
                  boolean inSingle, int inLocation) {
      mSingle = inSingle;
      mLocation = inLocation;
      mHasChanged = inCreate;
      // The file name is the directory, a slash, the store name and "Ints", e.g. "./TestInts".
      mFilename = inStoreDir + "/" + inStoreName + "Ints";
      if (inCreate) {
         // The mixed location keeps its ints in a RAM store too, so locations 0 and 1 behave the
         // same here.
         if (inLocation == 0 || inLocation == 1) {
            mInts = new IntRAMStore(256);
         }
         else if (inLocation == 2) {
            mInts = new IntDiskStore(mFilename);
         }
         else {
            throw new IllegalArgumentException("Unknown location:  " + inLocation);
         }
      }
      else {
         if (inLocation == 0 || inLocation == 1) {
            mInts = IntRAMStore.load(mFilename);
         }
         else if (inLocation == 2) {
            mInts = IntDiskStore.load(mFilename);
         }
         else {
            throw new IllegalArgumentException("Unknown location:  " + inLocation);
         }
      }
      mSize = mInts.getSize();
   }


   //-----------------------------------------------------------
   //  Store methods
   //-----------------------------------------------------------

   /** Close the store
     */
   public void close () {
      // Only RAM-backed stores that were created or appended are saved, and the disk store is
      // written by its own close.
      if (mHasChanged && (mLocation == 0 
                       || mLocation == 1)) {
         ((IntRAMStore) mInts).store(mFilename);
      }
      mInts.close();
   }


   /** @return   The amount of memory used by this store
     */
   public long getMemory () {
      // Adds up the byte sizes of the fields this class declares, plus one more 4-byte term.
      long theFieldMemory = 4 + 8 + 1 + 4 + 1 + 8 + 4;
      long theMemory = Allocate.getObjectMemory(theFieldMemory)
                     + Allocate.getStringMemory(mFilename)
                     + mInts.getMemory();
      return theMemory;
   }


   //-----------------------------------------------------------
   //  Index-to-value methods
   //-----------------------------------------------------------

   /** @return  The number of index-value entries
     */
   public long getSize () {
      return mSize;
   }


   /** Return the value for an index.
     * @param  inIndex  The index
     * @return  The value at the index
     */
   public int get (long inIndex) {
      return mInts.getInt(inIndex);
   }


   /** Store an int at the next index in a single user access store.
     * @param  inValue The int value
     */
   public void append (int inValue) {
      // Only stores opened through singleAccess may append, and ones opened through multiAccess
      // throw here.
      if (!mSingle) {
         throw new RuntimeException("Cannot append to a read-only store");
      }
      mInts.appendInt(inValue);
      mHasChanged = true;
      // Each append adds one to the size, so the value just appended is at index size-1.
      mSize += 1;
   }


   /** @return   An iterator over values
     */
   public Iterator getValueIterator () {
      // The iterator takes the size at the moment it is made, so values appended afterwards are
      // not visited.
      return new ValueIterator(getSize());
   }


   /** Open a store for multi-thread, read only access.
     * @param inStoreDir  The directory of the store
     * @param inStoreName The name of the store
     * @param inLocation  What type of store
     * @return The store
     */
   public static IndexIntMultiInterface multiAccess (String inStoreDir, String inStoreName, 
                                                     int inLocation) {
      // Never creates or appends, so several threads can share this store as long as nothing
      // writes to it.
      return new IndexIntStore(inStoreDir, inStoreName, false, false, inLocation);
   }


   /** Open a store for single-thread access, allowing append.
     * @param inStoreDir  The directory of the store
     * @param inStoreName The name of the store
     * @param inCreate Whether to create the store, otherwise open an existing one
     * @param inLocation  What type of store
     * @return The store
     */
   public static IndexIntSingleInterface singleAccess (String inStoreDir, String inStoreName,
                                                       boolean inCreate, int inLocation) {
      return new IndexIntStore(inStoreDir, inStoreName, inCreate, true, inLocation);
   }
}
