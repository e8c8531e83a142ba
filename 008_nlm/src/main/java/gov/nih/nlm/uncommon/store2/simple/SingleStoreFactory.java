package gov.nih.nlm.uncommon.store2.simple;

import gov.nih.nlm.uncommon.store2.simple.impl.IntIntStore;
import gov.nih.nlm.uncommon.store2.simple.impl.StringIntStore;
import gov.nih.nlm.uncommon.store2.simple.single.IntIntSingleInterface;
import gov.nih.nlm.uncommon.store2.simple.single.StringIntSingleInterface;

/** Opens simple stores for single-threaded access, allowing append.
  * The location is 0 for RAM, 1 for mixed, 2 for disk.
  */
public class SingleStoreFactory {
   /**
    * Only the static methods are used; no instances are made.
    */
   private SingleStoreFactory () {}

   /** Open a string-to-int store.
     * @param  inStoreDir  The directory of the store, which must already exist
     * @param  inStoreName  The core name of the store's files
     * @param  inCreate  true to create the store, false to open an existing one
     * @param  inLocation  0 = RAM, 1 = mixed, 2 = disk
     * @return  The store
     */
   public static StringIntSingleInterface accessStringIntStore (String inStoreDir, String inStoreName,
                                                                boolean inCreate, int inLocation) {
      // With inCreate false, the store's files must already exist. The location is passed on
      // unchanged to StringIntStore.
      return StringIntStore.singleAccess(inStoreDir, inStoreName, inCreate, inLocation);
   }

   /** Open an int-to-int store.
     * @param  inStoreDir  The directory of the store, which must already exist
     * @param  inStoreName  The core name of the store's files
     * @param  inCreate  true to create the store, false to open an existing one
     * @param  inLocation  0 = RAM, 1 = mixed, 2 = disk
     * @return  The store
     */
   public static IntIntSingleInterface accessIntIntStore (String inStoreDir, String inStoreName,
                                                          boolean inCreate, int inLocation) {
      // With inCreate false, the store's files must already exist. The location is passed on
      // unchanged to IntIntStore.
      return IntIntStore.singleAccess(inStoreDir, inStoreName, inCreate, inLocation);
   }
}
