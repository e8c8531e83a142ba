package gov.nih.nlm.se3.data.HitStores;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitStats;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.StoreInterface;
import gov.nih.nlm.uncommon.store2.data.ByteDataMixedStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.lang.ref.WeakReference;

/**
 *  ExactHitStore gives cached access to the exact hit stores
 *  of each exact area.
 */
public class ExactHitStore extends ReportUtils
{
  /**
    kUnknownSignature - The nonexistent signature 0.
  */
  static final byte kUnknownSignature=0;
  
  /**
    kKeyStoreSignature - The byte array key store signature 1.
  */
  static final byte kKeyStoreSignature=1;
  
  /**
    kHitCountStoreSignature - The hit count store signature 2.
  */
  static final byte kHitCountStoreSignature=2;
  
  /**
    kDocCountStoreSignature - The document count store signature 3.
  */
  static final byte kDocCountStoreSignature=3;
  
  /**
    kChainRecordStoreSignature - The exact hit chain record
    store signature 4.
  */
  static final byte kChainRecordStoreSignature=4;
  
  /**
    kChainOffsetStoreSignature - The exact hit chain offset
    store signature 5.
  */
  static final byte kChainOffsetStoreSignature=5;
  
  /**
    kExactHitSignature - The exact hit value signature 5.
  */
  static final byte kExactHitSignature=5;
  
  /**
    kStoreDir - The store directory is the SECache data
    directory with slash and ExactHit appended.
  */
  static final String kStoreDir=
    SECache.kDataDir+kSlash+"ExactHit";

  /**
    kNExactAreas - The number of exact areas
  */
  static final int kNExactAreas=
    SearchDefsStore.getSearchDefs().getNExactAreas();
  
  /**
    kLogName - The log name for the event logger is the 
    unqualified class name.
  */
  static final String kLogName="ExactHitStore";
  

  /**
    The static members of the exact hit store
  */
  private static String gVersion="";
  /**
   * Only the most recently used store of each kind is held strongly here. This keeps its weak
   * reference from being cleared while queries keep hitting the same area. When another area's
   * store replaces it, the getter hands the old store back to SECache.
   */
  private static ByteDataRAMHashStore gKeyStore=null;
  private static IntRAMStore gHitCountStore=null;
  private static IntRAMStore gDocCountStore=null;
  private static ByteDataMixedStore gChainRecordStore=null;
  private static ByteDataMixedStore gChainOffsetStore=null;
  /**
   * Each array is indexed by exact area id and has kNExactAreas slots. The ids used to index them
   * must fall in that range or the getters throw ArrayIndexOutOfBoundsException. A slot is null
   * until that area's store is first fetched.
   */
  private static WeakReference[] gKeyStoreWeakReferences=
    new WeakReference[kNExactAreas];
  private static WeakReference[] gHitCountStoreWeakReferences=
    new WeakReference[kNExactAreas];
  private static WeakReference[] gDocCountStoreWeakReferences=
    new WeakReference[kNExactAreas];
  private static WeakReference[] gChainRecordStoreWeakReferences=
    new WeakReference[kNExactAreas];
  private static WeakReference[] gChainOffsetStoreWeakReferences=
    new WeakReference[kNExactAreas];
    
  /**
    Static initializer that loads the version string.
  */
  static
  {
    try
    {
      // If the version file cannot be read, the exception is swallowed and gVersion stays empty.
      // It is only appended to load log lines, so nothing else depends on it.
      gVersion=
        TextFileUtils.loadTextFile(
          kStoreDir+kSlash+"Version.txt");
    }
    catch(Exception ex){}
  }

  /**
    keyToName converts an exact hit store cache key to a name.
    
    @param  inKey - the hit store key
    
    @return the descriptive store name.
  */
  public static String keyToName(
    byte[] inKey)
  {
    // Cache keys are three bytes: kExactHitSignature, the store signature, and the area id cast to
    // byte. This method reads the last two.
    int theIndex=inKey[1];
    int theAreaIndex=inKey[2];
    // Java bytes are signed, so area ids above 127 come back negative and are shifted back into 0
    // to 255. For example, id 200 is stored as (byte)-56, and -56+256 gives 200.
    if (theAreaIndex<0) theAreaIndex+=256;
    String theAreaName=SearchDefsStore.
      getSearchDefs().getExactArea(theAreaIndex).
        getMinimalPartialName();
    // A signature that matches no case falls through to the unknown name below.
    switch (theIndex)
    {
      case kKeyStoreSignature:
        return "ExactHitStore.KeyStore["+theAreaName+"]";
        
      case kHitCountStoreSignature:
        return "ExactHitStore.HitCountStore["+theAreaName+"]";
        
      case kDocCountStoreSignature:
        return "ExactHitStore.DocCountStore["+theAreaName+"]";
        
      case kChainRecordStoreSignature:
        return "ExactHitStore.ChainRecordStore["+theAreaName+"]";
        
      case kChainOffsetStoreSignature:
        return "ExactHitStore.ChainOffsetStore["+theAreaName+"]";
        
      default:
    }
    return "ExactHitStore.UnknownStore";
  }
  
  /**
    clear clears any cached hit data
  */
  public static void clear()
  {
    // The memory of the strongly held stores is summed so one log line reports how much was
    // released. Nothing is logged when none was held.
    long theMemory=0;
    if (gKeyStore!=null)
    {
      theMemory+=gKeyStore.getMemory();
      gKeyStore.close();
      gKeyStore=null;
    }
    if (gHitCountStore!=null)
    {
      theMemory+=gHitCountStore.getMemory();
      gHitCountStore.close();
      gHitCountStore=null;
    }
    if (gDocCountStore!=null)
    {
      theMemory+=gDocCountStore.getMemory();
      gDocCountStore.close();
      gDocCountStore=null;    
    }
    if (gChainRecordStore!=null)
    {
      theMemory+=gChainRecordStore.getMemory();
      gChainRecordStore.close();
      gChainRecordStore=null;    
    }
    if (gChainOffsetStore!=null)
    {
      theMemory+=gChainOffsetStore.getMemory();
      gChainOffsetStore.close();
      gChainOffsetStore=null;    
    }
    if (theMemory!=0)
    {
      EventLog.logEvent(
        ExactHitStore.kLogName,
        "    Cleared ExactHitStore ("+
          formatMemory(theMemory)+")");
    }
    // Every area's cache entry is removed and closed, not just the ones referenced here. The
    // (byte)i keys must match the ones the getters build.
    for (int i=0; i<kNExactAreas; i++)
    {
      StoreInterface theStore=(StoreInterface)SECache.remove(
        new byte[]{
          kExactHitSignature,
          kKeyStoreSignature,
          (byte)i});
      if (theStore!=null) theStore.close();
      theStore=(StoreInterface)SECache.remove(
        new byte[]{
          kExactHitSignature,
          kHitCountStoreSignature,
          (byte)i});
      if (theStore!=null) theStore.close();
      theStore=(StoreInterface)SECache.remove(
        new byte[]{
          kExactHitSignature,
          kDocCountStoreSignature,
          (byte)i});
      if (theStore!=null) theStore.close();
      theStore=(StoreInterface)SECache.remove(
        new byte[]{
          kExactHitSignature,
          kChainRecordStoreSignature,
          (byte)i});
      if (theStore!=null) theStore.close();
      theStore=(StoreInterface)SECache.remove(
        new byte[]{
          kExactHitSignature,
          kChainOffsetStoreSignature,
          (byte)i});
      if (theStore!=null) theStore.close();
    }
    // Stores still reachable only through weak references are closed as well. Each slot is then
    // set to null so the next getter call reloads from SECache or from disk.
    for (int i=0; i<kNExactAreas; i++)
    {
      if (gKeyStoreWeakReferences[i]!=null)
      {
        StoreInterface theStore=(StoreInterface)
          gKeyStoreWeakReferences[i].get();
        if (theStore!=null) theStore.close();
        gKeyStoreWeakReferences[i].clear();
        gKeyStoreWeakReferences[i]=null;
      }
      if (gHitCountStoreWeakReferences[i]!=null)
      {
        StoreInterface theStore=(StoreInterface)
          gHitCountStoreWeakReferences[i].get();
        if (theStore!=null) theStore.close();
        gHitCountStoreWeakReferences[i].clear();
        gHitCountStoreWeakReferences[i]=null;
      }
      if (gDocCountStoreWeakReferences[i]!=null)
      {
        StoreInterface theStore=(StoreInterface)
          gDocCountStoreWeakReferences[i].get();
        if (theStore!=null) theStore.close();
        gDocCountStoreWeakReferences[i].clear();
        gDocCountStoreWeakReferences[i]=null;
      }
      if (gChainRecordStoreWeakReferences[i]!=null)
      {
        StoreInterface theStore=(StoreInterface)
          gChainRecordStoreWeakReferences[i].get();
        if (theStore!=null) theStore.close();
        gChainRecordStoreWeakReferences[i].clear();
        gChainRecordStoreWeakReferences[i]=null;
      }
      if (gChainOffsetStoreWeakReferences[i]!=null)
      {
        StoreInterface theStore=(StoreInterface)
          gChainOffsetStoreWeakReferences[i].get();
        if (theStore!=null) theStore.close();
        gChainOffsetStoreWeakReferences[i].clear();
        gChainOffsetStoreWeakReferences[i]=null;
      }
    }
  }
  
  /**
    getKeyStore gets the exact hit key store for the
    given exact area.
    
    @param inExactArea the exact area.
    
    @return the exact hit key store.
  */
  private static ByteDataRAMHashStore getKeyStore(
    ExactArea inExactArea)
  {
    // The area id indexes the weak reference array and becomes the third cache key byte. This
    // getter, like the other four, follows the same steps.
    int theAreaId=inExactArea.getAreaId();
    ByteDataRAMHashStore theKeyStore=null;
    WeakReference theWeakReference=
      gKeyStoreWeakReferences[theAreaId];
    if (theWeakReference!=null)
    {
      theKeyStore=(ByteDataRAMHashStore)
        theWeakReference.get();
    }
    // Either no store was fetched yet or the garbage collector has reclaimed it. In both cases
    // SECache is consulted before the file.
    if (theKeyStore==null)
    {
      byte[] theCacheKey=new byte[]{
        kExactHitSignature,
        kKeyStoreSignature,
        (byte)theAreaId};
      theKeyStore=(ByteDataRAMHashStore)SECache.
        getWithBlock(theCacheKey);
      if (theKeyStore==null)
      {
        try
        {
          // An area with no key file gets a new empty store instead of a failure, so it reports
          // zero keys. The count stores below do the same, but the chain stores have no such
          // fallback.
          if (!FileUtils.doesFileExist(
            kStoreDir+kSlash+theAreaId+kSlash+
              "KeyBytesData.dat"))
          {
            theKeyStore=new ByteDataRAMHashStore(1,8);
          }
          else
          {
            theKeyStore=ByteDataRAMHashStore.
              load(kStoreDir+kSlash+theAreaId+kSlash+
                "KeyBytesData.dat");          
          }
          long theMemory=theKeyStore.getMemory();
          EventLog.logEvent(
            kLogName,
            "    Loaded "+keyToName(theCacheKey)+
              " ("+formatMemory(theMemory)+") "+
              gVersion);
          // The store is registered with its memory size so SECache can account for it under this
          // area's key.
          SECache.put(theCacheKey,theKeyStore,theMemory);
        }
        catch(RuntimeException ex)
        {
          // On a failed load or put, the key is removed before rethrowing, so no entry for it is
          // left in SECache.
          SECache.remove(theCacheKey);
          throw ex;
        }
      }
      gKeyStoreWeakReferences[theAreaId]=
        new WeakReference(theKeyStore);
    }
    // The strong field now points at this area's store. If it used to hold a different store, that
    // store loses its only strong reference here.
    ByteDataRAMHashStore theOldKeyStore=
      gKeyStore;
    gKeyStore=theKeyStore;
    if (theOldKeyStore!=null&&
      theOldKeyStore!=theKeyStore)
    {
      // The old store's area is found by matching weak references by identity. It is then put back
      // into SECache under that area's key, so the cache keeps it alive instead of the garbage
      // collector. Only the first match is used.
      for (int i=0; i<gKeyStoreWeakReferences.length;
        i++)
      {
        theWeakReference=gKeyStoreWeakReferences[i];
        if (theWeakReference!=null&&
          theWeakReference.get()==
            theOldKeyStore)
        {
          byte[] theOldCacheKey=new byte[]{
            kExactHitSignature,
            kKeyStoreSignature,
            (byte)i};
          SECache.put(
            theOldCacheKey,
            theOldKeyStore,
            theOldKeyStore.getMemory());
          break;
        }
      }
    }
    return theKeyStore;
  }
  
  /**
    getHitCountStore gets the exact hit hit count store
    for the given exact area.
    
    @param inExactArea the exact area.
    
    @return the exact hit hit count store.
  */
  private static IntRAMStore getHitCountStore(
    ExactArea inExactArea)
  {
    int theAreaId=inExactArea.getAreaId();
    IntRAMStore theHitCountStore=null;
    WeakReference theWeakReference=
      gHitCountStoreWeakReferences[theAreaId];
    if (theWeakReference!=null)
    {
      theHitCountStore=(IntRAMStore)theWeakReference.
        get();
    }
    if (theHitCountStore==null)
    {
      byte[] theCacheKey=new byte[]{
        kExactHitSignature,
        kHitCountStoreSignature,
        (byte)theAreaId};
      theHitCountStore=(IntRAMStore)SECache.
        getWithBlock(theCacheKey);
      if (theHitCountStore==null)
      {
        try
        {
          if (!FileUtils.doesFileExist(
            kStoreDir+kSlash+theAreaId+kSlash+
              "HitCountInts.dat"))
          {
            // The empty fallback has one slot, as with the doc count store, so an area without a
            // count file still yields a store.
            theHitCountStore=new IntRAMStore(1);
          }
          else
          {
            theHitCountStore=IntRAMStore.
              load(kStoreDir+kSlash+theAreaId+kSlash+
                "HitCountInts.dat");          
          }
          long theMemory=theHitCountStore.getMemory();
          EventLog.logEvent(
            kLogName,
            "    Loaded "+keyToName(theCacheKey)+
              " ("+formatMemory(theMemory)+") "+
              gVersion);
          SECache.put(theCacheKey,theHitCountStore,theMemory);
        }
        catch(RuntimeException ex)
        {
          SECache.remove(theCacheKey);
          throw ex;
        }
      }
      gHitCountStoreWeakReferences[theAreaId]=
        new WeakReference(theHitCountStore);
    }
    IntRAMStore theOldHitCountStore=
      gHitCountStore;
    gHitCountStore=theHitCountStore;
    if (theOldHitCountStore!=null&&
      theOldHitCountStore!=theHitCountStore)
    {
      for (int i=0; i<gHitCountStoreWeakReferences.length;
        i++)
      {
        theWeakReference=gHitCountStoreWeakReferences[i];
        if (theWeakReference!=null&&
          theWeakReference.get()==
            theOldHitCountStore)
        {
          byte[] theOldCacheKey=new byte[]{
            kExactHitSignature,
            kHitCountStoreSignature,
            (byte)i};
          SECache.put(
            theOldCacheKey,
            theOldHitCountStore,
            theOldHitCountStore.getMemory());
          break;
        }
      }
    }
    return theHitCountStore;
  }
  
  /**
    getDocCountStore gets the exact hit doc count store
    for the given exact area.
    
    @param inExactArea the exact area.
    
    @return the exact hit doc count store.
  */
  private static IntRAMStore getDocCountStore(
    ExactArea inExactArea)
  {
    int theAreaId=inExactArea.getAreaId();
    IntRAMStore theDocCountStore=null;
    WeakReference theWeakReference=
      gDocCountStoreWeakReferences[theAreaId];
    if (theWeakReference!=null)
    {
      theDocCountStore=(IntRAMStore)theWeakReference.
        get();
    }
    if (theDocCountStore==null)
    {
      byte[] theCacheKey=new byte[]{
        kExactHitSignature,
        kDocCountStoreSignature,
        (byte)theAreaId};
      theDocCountStore=(IntRAMStore)SECache.
        getWithBlock(theCacheKey);
      if (theDocCountStore==null)
      {
        try
        {
          if (!FileUtils.doesFileExist(
            kStoreDir+kSlash+theAreaId+kSlash+
              "DocCountInts.dat"))
          {
            theDocCountStore=new IntRAMStore(1);
          }
          else
          {
            theDocCountStore=IntRAMStore.
              load(kStoreDir+kSlash+theAreaId+kSlash+
                "DocCountInts.dat");          
          }
          long theMemory=theDocCountStore.getMemory();
          EventLog.logEvent(
            kLogName,
            "    Loaded "+keyToName(theCacheKey)+
              " ("+formatMemory(theMemory)+") "+
              gVersion);
          SECache.put(theCacheKey,theDocCountStore,theMemory);
        }
        catch(RuntimeException ex)
        {
          SECache.remove(theCacheKey);
          throw ex;
        }
      }
      gDocCountStoreWeakReferences[theAreaId]=
        new WeakReference(theDocCountStore);
    }
    IntRAMStore theOldDocCountStore=
      gDocCountStore;
    gDocCountStore=theDocCountStore;
    if (theOldDocCountStore!=null&&
      theOldDocCountStore!=theDocCountStore)
    {
      for (int i=0; i<gDocCountStoreWeakReferences.length;
        i++)
      {
        theWeakReference=gDocCountStoreWeakReferences[i];
        if (theWeakReference!=null&&
          theWeakReference.get()==
            theOldDocCountStore)
        {
          byte[] theOldCacheKey=new byte[]{
            kExactHitSignature,
            kDocCountStoreSignature,
            (byte)i};
          SECache.put(
            theOldCacheKey,
            theOldDocCountStore,
            theOldDocCountStore.getMemory());
          break;
        }
      }
    }
    return theDocCountStore;
  }
  
  /**
    getChainRecordStore gets the exact hit chain record store
    for the given exact area.
    
    @param inExactArea the exact area.
    
    @return the exact hit chain record store.
  */
  private static ByteDataMixedStore getChainRecordStore(
    ExactArea inExactArea)
  {
    int theAreaId=inExactArea.getAreaId();
    ByteDataMixedStore theChainRecordStore=null;
    WeakReference theWeakReference=
      gChainRecordStoreWeakReferences[theAreaId];
    if (theWeakReference!=null)
    {
      theChainRecordStore=(ByteDataMixedStore)
        theWeakReference.get();
    }
    if (theChainRecordStore==null)
    {
      byte[] theCacheKey=new byte[]{
        kExactHitSignature,
        kChainRecordStoreSignature,
        (byte)theAreaId};
      theChainRecordStore=(ByteDataMixedStore)
        SECache.getWithBlock(theCacheKey);
      if (theChainRecordStore==null)
      {
        try
        {
          // No existence check is made here. A missing chain record file is handled by
          // ByteDataMixedStore.load and by the catch below, not by an empty store.
          theChainRecordStore=ByteDataMixedStore.
            load(kStoreDir+kSlash+theAreaId+kSlash+
              "ChainRecordData.dat");
          long theMemory=theChainRecordStore.getMemory();
          EventLog.logEvent(
            kLogName,
            "    Loaded "+keyToName(theCacheKey)+
              " ("+formatMemory(theMemory)+") "+
              gVersion);
          SECache.put(
            theCacheKey,
            theChainRecordStore,
            theMemory);
        }
        catch(RuntimeException ex)
        {
          SECache.remove(theCacheKey);
          throw ex;
        }
      }
      gChainRecordStoreWeakReferences[theAreaId]=
        new WeakReference(theChainRecordStore);
    }
    ByteDataMixedStore theOldChainRecordStore=
      gChainRecordStore;
    gChainRecordStore=theChainRecordStore;
    if (theOldChainRecordStore!=null&&
      theOldChainRecordStore!=theChainRecordStore)
    {
      for (int i=0; i<gChainRecordStoreWeakReferences.length;
        i++)
      {
        theWeakReference=gChainRecordStoreWeakReferences[i];
        if (theWeakReference!=null&&
          theWeakReference.get()==
            theOldChainRecordStore)
        {
          byte[] theOldCacheKey=new byte[]{
            kExactHitSignature,
            kChainRecordStoreSignature,
            (byte)i};
          SECache.put(
            theOldCacheKey,
            theOldChainRecordStore,
            theOldChainRecordStore.getMemory());
          break;
        }
      }
    }
    return theChainRecordStore;
  }
  
    
  /**
    getChainOffsetStore gets the exact hit chain offset store
    for the given exact area.
    
    @param inExactArea the exact area.
    
    @return the exact hit chain offset store.
  */
  private static ByteDataMixedStore getChainOffsetStore(
    ExactArea inExactArea)
  {
    int theAreaId=inExactArea.getAreaId();
    ByteDataMixedStore theChainOffsetStore=null;
    WeakReference theWeakReference=
      gChainOffsetStoreWeakReferences[theAreaId];
    if (theWeakReference!=null)
    {
      theChainOffsetStore=(ByteDataMixedStore)
        theWeakReference.get();
    }
    if (theChainOffsetStore==null)
    {
      byte[] theCacheKey=new byte[]{
        kExactHitSignature,
        kChainOffsetStoreSignature,
        (byte)theAreaId};
      theChainOffsetStore=(ByteDataMixedStore)
        SECache.getWithBlock(theCacheKey);
      if (theChainOffsetStore==null)
      {
        try
        {
          // As with chain records, there is no empty fallback for a missing offset file.
          theChainOffsetStore=ByteDataMixedStore.
            load(kStoreDir+kSlash+theAreaId+kSlash+
              "ChainOffsetData.dat");
          long theMemory=theChainOffsetStore.getMemory();
          EventLog.logEvent(
            kLogName,
            "    Loaded "+keyToName(theCacheKey)+
              " ("+formatMemory(theMemory)+") "+
              gVersion);
          SECache.put(
            theCacheKey,
            theChainOffsetStore,
            theMemory);
        }
        catch(RuntimeException ex)
        {
          SECache.remove(theCacheKey);
          throw ex;
        }
      }
      gChainOffsetStoreWeakReferences[theAreaId]=
        new WeakReference(theChainOffsetStore);
    }
    ByteDataMixedStore theOldChainOffsetStore=
      gChainOffsetStore;
    gChainOffsetStore=theChainOffsetStore;
    if (theOldChainOffsetStore!=null&&
      theOldChainOffsetStore!=theChainOffsetStore)
    {
      for (int i=0; i<gChainOffsetStoreWeakReferences.length;
        i++)
      {
        theWeakReference=gChainOffsetStoreWeakReferences[i];
        if (theWeakReference!=null&&
          theWeakReference.get()==
            theOldChainOffsetStore)
        {
          byte[] theOldCacheKey=new byte[]{
            kExactHitSignature,
            kChainOffsetStoreSignature,
            (byte)i};
          SECache.put(
            theOldCacheKey,
            theOldChainOffsetStore,
            theOldChainOffsetStore.getMemory());
          break;
        }
      }
    }
    return theChainOffsetStore;
  }
  
  /**
    getNKeysForArea gets the number of keys for
    this exact search area.
    
    @param inExactArea the exact area.
    
    @return the number of keys for the exact area.
  */
  public static int getNKeysForArea(
    ExactArea inExactArea)
  {
    ByteDataRAMHashStore theKeyStore=getKeyStore(
      inExactArea);
    // The store size is a long and is narrowed to int, so this assumes fewer than 2^31 keys per
    // area.
    return (int)theKeyStore.getSize();
  }
  
  /**
    getKeyForAreaAndKeyDx gets the key bytes for
    the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding key bytes.
  */
  public static byte[] getKeyForAreaAndKeyDx(
    ExactArea inExactArea,
      int inKeyDx)
  {
    ByteDataRAMHashStore theKeyStore=getKeyStore(
      inExactArea);
    return theKeyStore.getBytes(inKeyDx);
  }

  /**
    getKeyDxForAreaAndKey gets the key index for
    the given area and key bytes.
    
    @param inExactArea - the exact area.
    @param inKey - the key bytes.
    
    @return the corresponding key index.
  */
  public static int getKeyDxForAreaAndKey(
    ExactArea inExactArea,
      byte[] inKey)
  {
    ByteDataRAMHashStore theKeyStore=getKeyStore(
      inExactArea);
    // The result is narrowed to int. A missing key shows up as -1, as
    // getExactHitStatsForAreaAndKey relies on.
    return (int)theKeyStore.getIndex(inKey);
  }
    
  /**
    getHitCountForAreaAndKeyDx gets the hit count for
    the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding hit count.
  */
  public static int getHitCountForAreaAndKeyDx(
    ExactArea inExactArea,
      int inKeyDx)
  {
    IntRAMStore theHitCountStore=getHitCountStore(
      inExactArea);
    return theHitCountStore.getInt(inKeyDx);
  }
  
  /**
    getDocCountForAreaAndKeyDx gets the doc count for
    the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding doc count.
  */
  public static int getDocCountForAreaAndKeyDx(
    ExactArea inExactArea,
      int inKeyDx)
  {
    IntRAMStore theDocCountStore=getDocCountStore(
      inExactArea);
    return theDocCountStore.getInt(inKeyDx);
  }
  
  /**
    getExactHitChainRecordsForAreaAndKeyDx gets the
    chain records for the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding chain records.
  */
  public static ByteRAMStore getExactHitChainRecordsForAreaAndKeyDx(
    ExactArea inExactArea,
    int inKeyDx)
  {
    // The timing starts before the store is fetched, so a first use that loads the file from disk
    // can count as a slow read.
    long theStartTime=System.currentTimeMillis();
    ByteDataMixedStore
      theChainRecordStore=getChainRecordStore(
        inExactArea);
    ByteRAMStore theChainRecords=
      theChainRecordStore.getByteRAMStore(inKeyDx);
    long theElapsedTime=System.currentTimeMillis()-
      theStartTime;
    // Slow reads log the key name, which costs one more key store lookup only when the limit is
    // exceeded.
    if (theElapsedTime>SECache.kSlowReadLimit)
    {
      EventLog.logInfo(
        ExactHitStore.kLogName,
        "      Slow ExactHit read"+
          " for "+ 
          SECache.keyToName(getKeyForAreaAndKeyDx(
              inExactArea,inKeyDx))+
          " recs"+
          ", "+formatDuration(theElapsedTime)+
          ", "+formatMemory(theChainRecords.getMemory())+
          ", "+theChainRecordStore.getNOpenFiles()+
          " open files");
    }
    return theChainRecords;
  }
  
  /**
    getExactHitChainOffsetsForAreaAndKeyDx gets the
    chain offsets for the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding chain offsets.
  */
  public static ByteRAMStore getExactHitChainOffsetsForAreaAndKeyDx(
    ExactArea inExactArea,
    int inKeyDx)
  {
    long theStartTime=System.currentTimeMillis();
    ByteDataMixedStore
      theChainOffsetStore=getChainOffsetStore(
        inExactArea);
    ByteRAMStore theChainOffsets=
      theChainOffsetStore.getByteRAMStore(inKeyDx);
    long theElapsedTime=System.currentTimeMillis()-
      theStartTime;
    if (theElapsedTime>SECache.kSlowReadLimit)
    {
      EventLog.logInfo(
        ExactHitStore.kLogName,
        "      Slow ExactHit read"+
          " for "+ 
          SECache.keyToName(getKeyForAreaAndKeyDx(
              inExactArea,inKeyDx))+
          " offs"+
          ", "+formatDuration(theElapsedTime)+
          ", "+formatMemory(theChainOffsets.getMemory())+
          ", "+formatCount(theChainOffsets.getSize()-1)+
          " hits"+
          ", "+theChainOffsetStore.getNOpenFiles()+
          " open files");
    }
    return theChainOffsets;
  }
  
  /**
    getExactHitChainForAreaAndKeyDx gets the exact
    hit chain for the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding exact hit chain.
  */
  public static ExactHitChain getExactHitChainForAreaAndKeyDx(
    ExactArea inExactArea,
    int inKeyDx)
  {
    // The four lookups go through separate getters. Each one swaps the strongly held store of its
    // kind to this area.
    int theHitCount=
      getHitCountForAreaAndKeyDx(
        inExactArea,inKeyDx);
    int theDocCount=
      getDocCountForAreaAndKeyDx(
        inExactArea,inKeyDx);
    ByteRAMStore theChainRecords=
      getExactHitChainRecordsForAreaAndKeyDx(
        inExactArea,inKeyDx);
    ByteRAMStore theChainOffsets=
      getExactHitChainOffsetsForAreaAndKeyDx(
        inExactArea,inKeyDx);
    return new ExactHitChain(
      inExactArea,
      theHitCount,
      theDocCount,
      theChainRecords,
      theChainOffsets);
  }
  
  /**
    getExactHitStatsForAreaAndKeyDx gets the exact
    hit stats for the given area and key index.
    
    @param inExactArea - the exact area.
    @param inKeyDx - the key index.
    
    @return the corresponding exact hit stats.
  */
  public static ExactHitStats getExactHitStatsForAreaAndKeyDx(
    ExactArea inExactArea,
    int inKeyDx)
  {
    // The stores are called directly here rather than through the public wrappers, so no slow read
    // timing or logging happens.
    byte[] theKey=getKeyStore(
      inExactArea).getBytes(inKeyDx);
    int theHitCount=
      getHitCountStore(
        inExactArea).getInt(inKeyDx);
    int theDocCount=
      getDocCountStore(
        inExactArea).getInt(inKeyDx);
    return new ExactHitStats(
      inExactArea,
      inKeyDx,
      theKey,
      theHitCount,
      theDocCount);
  }
    
  /**
    getExactHitStatsForAreaAndKey gets the exact
    hit stats for the given area and key.
    
    @param inExactArea - the exact area.
    @param inKey - the key.
    
    @return the corresponding exact hit stats.
  */
  public static ExactHitStats getExactHitStatsForAreaAndKey(
    ExactArea inExactArea,
    byte[] inKey)
  {
    int theKeyDx=
      (int)getKeyStore(inExactArea).getIndex(inKey);
    // An unknown key gets stats with index -1 and zero counts, and the count stores are not read
    // with an index of -1.
    if (theKeyDx==-1)
    {
      return new ExactHitStats(
        inExactArea,
        theKeyDx,
        inKey,
        0,
        0);
    }
    int theHitCount=
      getHitCountStore(
        inExactArea).getInt(theKeyDx);
    int theDocCount=
      getDocCountStore(
        inExactArea).getInt(theKeyDx);
    return new ExactHitStats(
      inExactArea,
      theKeyDx,
      inKey,
      theHitCount,
      theDocCount);
      
  }    
}
