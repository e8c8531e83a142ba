package gov.nih.nlm.uncommon.store2.simple.impl;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.ByteDataDiskStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataMixedStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.ByteDataStoreInterface;
import gov.nih.nlm.uncommon.store2.simple.multi.IndexDataMultiInterface;
import gov.nih.nlm.uncommon.store2.simple.single.IndexDataSingleInterface;

import java.util.Iterator;

/** Implementation of index-to-data store.
  *
  * The valid index range is 0 .. size-1.
  * The get methods take an index and return the value at that index.
  */
public class IndexDataStore
   implements IndexDataSingleInterface,
              IndexDataMultiInterface {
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
         // Builds a new byte array for each value, unlike get(long, byte[]), which fills a buffer
         // the caller supplies.
         return mData.getBytes(inIndex);
      }
   }


   //-----------------------------------------------------------
   //  Fields
   //-----------------------------------------------------------

   /** The size of the store (the number of index-to-data entries)
     */
   private long mSize = -1;

   /** Whether the store is single-user, allowing append
     */
   private boolean mSingle = false;

   /** The location of the store (0 = RAM, 1 = mixed, 2 = disk)
     */
   private int mLocation = -1;

   /** Whether the store has changed
     */
   private boolean mHasChanged = false;

   /** The filename for the store, using the storeDir and storeName
     */
   private String mFilename = null;

   /** The byte data store
     */
   private ByteDataStoreInterface mData = null;


   //-----------------------------------------------------------
   //  Constructors
   //-----------------------------------------------------------

   /** Create a index-to-data store.
     * @param  inStoreDir  The store directory, which must already exist
     * @param  inStoreName  The store name
     * @param  inCreate  Whether to create the store, otherwise open an existing one
     * @param  inSingle  Whether the store allows append operations
     * @param  inLocation  What type of store (0 = RAM, 1 = mixed, 2 = disk)
     */
   IndexDataStore (String inStoreDir, String inStoreName, boolean inCreate, boolean inSingle,
                   int inLocation) {
      mSingle = inSingle;
      mLocation = inLocation;
      mHasChanged = inCreate;
      // The file name is the directory, a slash, the store name and "Data", e.g. "./TestData".
      mFilename = inStoreDir + "/" + inStoreName + "Data";
      if (inCreate) {
         if (inLocation == 0) {
            // Only a RAM store is built from explicit sizes; the mixed and disk stores are built
            // from the file name.
            mData = new ByteDataRAMStore(256, 4096);
         }
         else if (inLocation == 1) {
            mData = new ByteDataMixedStore(mFilename);
         }
         else if (inLocation == 2) {
            mData = new ByteDataDiskStore(mFilename);
         }
         else {
            throw new IllegalArgumentException("Unknown location:  " + inLocation);
         }
      }
      else {
         if (inLocation == 0) {
            mData = ByteDataRAMStore.load(mFilename);
         }
         else if (inLocation == 1) {
            mData = ByteDataMixedStore.load(mFilename);
         }
         else if (inLocation == 2) {
            mData = ByteDataDiskStore.load(mFilename);
         }
         else {
            throw new IllegalArgumentException("Unknown location:  " + inLocation);
         }
      }
      // The size comes from the data store, so a loaded store starts with the number of entries
      // already on disk.
      mSize = mData.getSize();
   }


   //-----------------------------------------------------------
   //  Store methods
   //-----------------------------------------------------------

   /** Close the store
     */
   public void close () {
      // Only a created or appended store is written back, so closing a store opened read-only
      // leaves its file untouched.
      if (mHasChanged) {
         // A RAM store is given the file name when it is saved, while a mixed store saves to the
         // name it was built with.
         if (mLocation == 0) {
            ((ByteDataRAMStore) mData).store(mFilename);
         }
         else if (mLocation == 1) {
            ((ByteDataMixedStore) mData).store();
         }
         // else nothing to do 
      }
      mData.close();
   }


   /** @return   The amount of memory used by this store
     */
   public long getMemory () {
      // Adds up the byte sizes of the fields this class declares, plus one more 4-byte term.
      long theFieldMemory = 4 + 8 + 1 + 4 + 1 + 8 + 4;
      long theMemory = Allocate.getObjectMemory(theFieldMemory)
                     + Allocate.getStringMemory(mFilename)
                     + mData.getMemory();
      return theMemory;
   }


   //-----------------------------------------------------------
   //  Index-to-data methods
   //-----------------------------------------------------------

   /** @return  The number of index-data entries
     */
   public long getSize () {
      return mSize;
   }


   /** Return the value (byte array) for an index.
     * The result is written to 'ioValue'.
     * @param  inIndex  The index
     * @param  ioValue  The byte array to write the value into
     * @return The length of the value
     */
   public int get (long inIndex, byte[] ioValue) {
      // Writes the value into ioValue starting at offset zero; ioValue has to be big enough to
      // hold it.
      return mData.getBytes(inIndex, ioValue, 0);
   }


   /** Return the value (byte array) for an index.
     * @param  inIndex  The index
     * @return The value at the index
     */
   public byte[] get (long inIndex) {
      return mData.getBytes(inIndex);
   }


   /** Store a byte array at the next index in a single user access store.
     * @param  inValue The byte array value
     * @param  inLength The length of the array
     */
   public void append (byte[] inValue, int inLength) {
      // Only stores opened through singleAccess may append, and ones opened through multiAccess
      // throw here.
      if (!mSingle) {
         throw new RuntimeException("Cannot append to a read-only store");
      }
      mData.appendBytes(inValue, 0, inLength);
      mHasChanged = true;
      // The size is tracked here rather than read back, and each append adds one so the new index
      // is the old size.
      mSize += 1;
   }


   /** Store a byte array at the next index in a single user access store.
     * @param  inValue The byte array value
     */
   public void append (byte[] inValue) {
      append(inValue, inValue.length);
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
   public static IndexDataMultiInterface multiAccess (String inStoreDir, String inStoreName,
                                                      int inLocation) {
      // Never creates or appends, so several threads can share this store as long as nothing
      // writes to it.
      return new IndexDataStore(inStoreDir, inStoreName, false, false, inLocation);
   }


   /** Open a store for single-thread access, allowing append.
     * @param inStoreDir  The directory of the store
     * @param inStoreName The name of the store
     * @param inCreate Whether to create the store, otherwise open an existing one
     * @param inLocation  What type of store
     * @return The store
     */
   public static IndexDataSingleInterface singleAccess (String inStoreDir, String inStoreName,
                                                        boolean inCreate, int inLocation) {
      return new IndexDataStore(inStoreDir, inStoreName, inCreate, true, inLocation);
   }
}
