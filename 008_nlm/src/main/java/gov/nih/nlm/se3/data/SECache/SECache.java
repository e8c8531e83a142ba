/*
 * Holds one process-wide, size-bounded cache behind static methods, keyed by byte arrays whose
 * first byte is a signature naming the kind of entry. The static initializer builds the InnerCache
 * at half of the usable memory, and every get, put, remove and clear call goes through that one
 * instance. Large values can be wrapped in DescribedItem so that their log names carry a readable
 * description, and the read and remove methods unwrap it before returning. keyAndObjectToName
 * turns a key back into a readable name by dispatching on its signature byte, for the drop,
 * big-put and dump logs.
 */
package gov.nih.nlm.se3.data.SECache;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactExpandStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactInstStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactMissingStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeInstStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeMissingStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.MultiOccrStatsStore;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.data.SavedData.SavedExactHitStore;
import gov.nih.nlm.se3.data.SavedData.SavedFreeHitStore;
import gov.nih.nlm.se3.data.Terms.ConceptInfoStore;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.data.Terms.TermInstStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.cache.CacheStats;
import gov.nih.nlm.uncommon.store2.cache.MonitoredCache;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class SECache extends ReportUtils {
  
  ////////////////  singleton  ////////////////
  
  public static final String kDataDir           = Preferences.getString("se3.data.data_dir");
  /**
   * 5 * 60 * 1000 = 300,000 ms, or five minutes, and it is passed to InnerCache as its timeout.
   */
  public static final int    kCacheTimeout      = 5 * 60 * 1000; // ms
  public static final int    kSlowReadLimit     = Preferences.getInt("se3.log.slow_read_limit", 5000); // msec
  
  public static final String kKnownNotToExist   = "Known Not To Exist";

  ///////////////////////////////////////////////
  
  public static final long kTrash           = Allocate.kSlowAllocateLimit; // bytes
  public static final double kCacheFraction = 0.5; // try to handle half of memory
  /**
   * Computed once at class load as half of maxUsableMemory(); for example, 8 GiB of usable memory
   * gives a 4 GiB cache.
   */
  public static final long kCacheSize       = Math.round(maxUsableMemory() * kCacheFraction);
  /**
   * Two percent of the cache, about 86 MB for a 4 GiB cache. Items above it are logged when put or
   * dropped, and only they get a DescribedItem wrapper from the four-argument put.
   */
  public static final long kBigItemSize     = Math.round(kCacheSize * 0.02);

  // we pack a signature byte before the actual key bytes
  public static final byte kCannotBeCachedSignature = -1;
  /**
   * Values 0 and -1 lie outside the store signatures 1 to 28: a key starting with -1 is named
   * CannotBeCached, and 0 falls to the default Unknown name.
   */
  public static final byte kUnknownSignature = 0;

  public static final byte kDocOccrSignature          = 1;
  public static final byte kDocScoreChainSignature    = 2;
  public static final byte kExactExpandSignature      = 3;
  public static final byte kExactHitChainSignature    = 4;
  public static final byte kExactHitSignature         = 5;
  public static final byte kExactInstSignature        = 6;
  public static final byte kExactMissingSignature     = 7;
  public static final byte kExactOccrSignature        = 8;
  public static final byte kFreeHitChainSignature     = 9;
  public static final byte kFreeHitSignature          = 10;
  public static final byte kFreeInstSignature         = 11;
  public static final byte kFreeMissingSignature      = 12;
  public static final byte kFreeOccrSignature         = 13;
  public static final byte kMultiOccrStatsSignature   = 14;
  public static final byte kAreaDataSignature         = 15;
  public static final byte kSavedDocScoreSignature    = 16;
  public static final byte kSavedExactHitSignature    = 17;
  public static final byte kSavedFreeHitSignature     = 18;
  public static final byte kWordInfoSignature         = 19;
  public static final byte kStopWordsSignature        = 20;
  public static final byte kInflectionSignature       = 21;
  public static final byte kCompoundSignature         = 22;
  public static final byte kStemmingSignature         = 23;
  public static final byte kTermInfoSignature         = 24;
  public static final byte kSynonymySignature         = 25;
  // 26 (Translation) has no signature constant
  public static final byte kTermInstSignature         = 27;
  public static final byte kConceptInfoSignature         = 28;
 
  /**
   * Only element 0 is read in this class, as the fallback name when the switch has no case for a
   * signature.
   */
  public static final String[] kSignatureNames = {"Unknown", "DocOccrs", "DocScoreChains",
                                    "ExactHitChains", "ExactExpand", "ExactHits",
                                    "ExactInsts", "ExactMissings", "ExactOccrs",
                                    "FreeHitChains", "FreeHits", "FreeInsts",
                                    "FreeMissings", "FreeOccrs", "MultiOccrStatss",
                                    "AreaDatas", "SavedDocScores", "SavedExactHits",
                                    "SavedFreeHits", "WordInfo", "StopWords",
                                    "Inflection", "Compound", "Stemming", "TermInfo",
                                    "Synonymy", "Translation", "TermInst", "ConceptInfo"};
  
  static final boolean kDebug         = false;
  static final String kLogName        = "SECache";
  
  ////////////////////////////////////////

  public static class DescribedItem {
    /**
     * The cached value itself; the get and remove methods hand this back instead of the wrapper.
     */
    Object mItem;
    /**
     * Text that keyAndObjectToName shows for chain keys, taken from the expression node's
     * toString() in the four-argument put.
     */
    String mDescription;
    
    public DescribedItem (Object inItem, String inDescription)
      {
        mItem = inItem;
        mDescription = inDescription;
      }
  }
  
  /**
   * Adapts MonitoredCache to byte-array keys: hashing, equality and naming all cast the key to
   * byte [], so a key of any other type fails with ClassCastException.
   */
  public static class InnerCache extends MonitoredCache {
    
    private int mNUsesThreshold = 10;
    
    public InnerCache (long inCacheSize, int inCacheTimeout)
      {
        super(inCacheSize, inCacheTimeout);
      }
    
    // HashedCache
    
    @Override
    public String getName ()
      {
        return kLogName;
      }
    
    @Override
    public String getKeyName (Object inKey)
      {
        // Pads the base key name to 24 characters so that the store-specific name from keyToName
        // lines up in the logs.
        return rightPad(super.getKeyName(inKey), 24) + keyToName((byte [])inKey);
      }
    
    @Override
    public long calcHash (Object inKey)
      {
        // Seeds the hash with the key length, then for each byte adds its signed value, multiplies
        // by a large odd constant with wrapping long overflow, and xors in the result shifted
        // right by 17. This mixes each byte into both the high and the low bits.
        byte [] theBytes = (byte [])inKey;
        
        long theHash = theBytes.length;
        
        for(int i = 0;i < theBytes.length;i++)
          {
            theHash += theBytes[i]; // signed byte value
            
            theHash *= 369458449663529509L;
            theHash ^= (theHash>>>17);
          }
        
        return theHash;
      }
    
    @Override
    public boolean equalKeys (Object inKey1, Object inKey2)
      {
        // Compares keys by byte content rather than by reference, so a key rebuilt in a new array
        // finds the stored entry; calcHash reads only the content too, so equal keys hash alike.
        return (Comparisons.compareBytes((byte [])inKey1, (byte [])inKey2) == 0);
      }
    
    // CacheProtocol
    
    @Override
    protected void droppedItem (Object inKey, Object inObject, long inSize, int inNUses)
      {
        // Only drops larger than kBigItemSize are logged. inSize already includes the key's array
        // memory that put added, and passing the stored object lets a DescribedItem supply the
        // name.
        if (inSize > kBigItemSize)
          {
            EventLog.logEvent(kLogName, "      Big drop " + keyAndObjectToName((byte [])inKey, inObject) + " " + inKey + 
                              " (" + formatMemory(inSize) + " = " + formatPercent((double)inSize / (double)kCacheSize) + 
                              " of cache, " + inNUses + " uses)");
          }
      }
  }
  
  /**
   * The single cache behind every static method; the static block below replaces this null once
   * the class loads.
   */
  private static InnerCache gCache = null;
  
  /**
   * Static initializers run in textual order, so kCacheSize is already computed when this block
   * builds the cache.
   */
  static
    {
      EventLog.logEvent(kLogName, "    SE cache (" + formatMemory(kCacheSize) + ")");
      gCache = new InnerCache(kCacheSize, kCacheTimeout);
    }
  
  ////////////////////////////////////////
  
  public static Object getWithoutBlock (byte [] inKey)
    {
      // Unwraps a DescribedItem so the caller gets the value it stored, whichever put overload
      // stored it.
      Object theObject = gCache.getItemWithoutBlock(inKey);
      if (theObject instanceof DescribedItem)
        theObject = ((DescribedItem)theObject).mItem;
        
      return theObject;
    }
  
  public static Object getWithBlock (byte [] inKey)
    {
      // Unwraps in the same way as getWithoutBlock; only the underlying cache call differs.
      Object theObject = gCache.getItemWithBlock(inKey);
      if (theObject instanceof DescribedItem)
        theObject = ((DescribedItem)theObject).mItem;
        
      return theObject;
    }
  
  public static Object [] getAll ()
    {
      // Nothing is unwrapped here, so the returned items may include DescribedItem wrappers.
      return gCache.getAllItems();
    }

  public static void put (byte [] inKey, Object inObject, long inSize)
    {
      // The charged size covers the key array as well; a 100-byte value under a key whose array
      // memory Allocate reports as 24 bytes is charged 124 bytes.
      inSize += Allocate.getArrayMemory(inKey);
      // putItem gives back the object previously stored under an equal key, or null, and the check
      // below uses that.
      Object theOldObject = gCache.putItem(inKey, inObject, inSize);
    
      // don't report when you over-store
      if (theOldObject == null && inSize > kBigItemSize)
        {
          EventLog.logEvent(kLogName, "      Big put " + keyAndObjectToName(inKey, inObject) + " " + inKey + 
                            " (" + formatMemory(inSize) + " = " + formatPercent((double)inSize / (double)kCacheSize) + 
                            " of cache)");
        }
    }
    
  public static void put (byte [] inKey, Object inObject, long inSize, BaseNode inNode)
    {
      // Wraps the value with inNode's text only when it exceeds kBigItemSize, so small items skip
      // the toString call. For a big item, inNode must be non-null or toString throws
      // NullPointerException.
      if (inSize > kBigItemSize)
        put(inKey, new DescribedItem(inObject, inNode.toString()), inSize);
      else
        put(inKey, inObject, inSize);
    }
    
  // returns the removed object, if any
  public static Object remove (byte [] inKey)
    {
      // Unwraps like the getters, so the caller gets back the value that was originally put.
      Object theObject = gCache.removeItem(inKey);
      if (theObject instanceof DescribedItem)
        theObject = ((DescribedItem)theObject).mItem;
      
      return theObject;
    }
    
  public static void clear ()
    {
      // Reads the size before clearing so the log can report how much was released. When the cache
      // holds no data, nothing happens at all: no clear, no garbage-collection request and no log
      // line.
      long theDataSize = gCache.getDataSize();
      if (theDataSize > 0) 
        {
          gCache.clear();
          
          // give garbage collector a chance to do some work
          System.gc();
          
          EventLog.logInfo(kLogName, "    Cleared SE Cache (" + formatMemory(theDataSize) + ")");
        }
    }
  
  public static CacheStats getCacheStats (int inInterval)
    {
      // inInterval selects the statistics window; dumpContents, for example, passes
      // Aggregator.k1DayInterval.
      return gCache.getCacheStats(inInterval);
    }
  
  public static void dumpContents ()
    {
      // getAllContents yields four parallel arrays matched by index: keys, objects, sizes and use
      // counts.
      Object [] theContents = gCache.getAllContents();
      CacheStats theCacheStats = getCacheStats(Aggregator.k1DayInterval);
      Object [] theKeys = (Object [])theContents[0];
      Object [] theObjects = (Object [])theContents[1];
      long [] theSizes = (long [])theContents[2];
      int [] theNUses = (int [])theContents[3];
      
      StringBuffer theBuffer = new StringBuffer();
        
      theBuffer.append(kEOL);
      theBuffer.append("SECache Dump:" + kEOL);
      
      for(int i = 0;i < theKeys.length;i++)
        {
          // Printed once, just before the eleventh entry, and only when there are more than ten
          // entries.
          if (i == 10)
            theBuffer.append("    ----     -------" + kEOL);
          
          // After the first ten, only entries above 2097152 bytes (2 MiB) are listed: entry 12 at
          // 1 MiB is skipped, while entry 13 at 3 MiB is printed with its rank of 13.
          if (i < 10 || theSizes[i] > 2097152)
            {
              theBuffer.append(leftPad(i+1, 8) + leftPad(theSizes[i], 12) + leftPad(theNUses[i], 9) + "  " +
                               keyAndObjectToName((byte[])theKeys[i], theObjects[i]) + kEOL);
            }
        }
      
      // The cache statistics follow the listing in the same buffer, which goes out as one debug
      // log message.
      theCacheStats.report(theBuffer);
      
      DebugLog.log(kLogName, theBuffer.toString());
    }
  
  public static String keyToName (byte [] inKey)
    {
      // Passing no object means chain keys fall back to the node name taken from the key's second
      // byte.
      return keyAndObjectToName(inKey, null);
    }
  
  // a DescribedItem object supplies the description for chain entries
  public static String keyAndObjectToName(byte [] inKey, Object inObject)
    {
      // Dispatches on the signature byte, so inKey must be non-empty; the chain cases also read
      // inKey[1] when no DescribedItem is given.
      switch(inKey[0])
        {
          case kCannotBeCachedSignature:
            return "CannotBeCached";
          case kAreaDataSignature:
            return "AreaData";
          case kDocOccrSignature:
            return DocOccrStore.keyToName(inKey);
          case kDocScoreChainSignature:
            // A big chain entry stored through the four-argument put carries a description.
            // Otherwise the second key byte, sign-extended by the int cast, is looked up as a node
            // id.
            if (inObject != null && inObject instanceof DescribedItem)
              return "DocScoreChain[ " + ((DescribedItem)inObject).mDescription + "]";
            else
              return "DocScoreChain." + ExprNodeRegistry.nodeIdToNodeName((int)inKey[1]);
          case kExactExpandSignature:
            return ExactExpandStore.keyToName(inKey);
          case kExactHitSignature:
            return ExactHitStore.keyToName(inKey);
          case kExactInstSignature:
            return ExactInstStore.keyToName(inKey);
          case kExactHitChainSignature:
            // Same choice as the DocScoreChain case: the description when the object carries one,
            // otherwise the node name.
            if (inObject != null && inObject instanceof DescribedItem)
              return "ExactHitChain[ " + ((DescribedItem)inObject).mDescription + "]";
            else
              return "ExactHitChain." + ExprNodeRegistry.nodeIdToNodeName((int)inKey[1]);
          case kExactMissingSignature:
            return ExactMissingStore.keyToName(inKey);
          case kExactOccrSignature:
            return ExactOccrStore.keyToName(inKey);
          case kFreeHitSignature:
            return FreeHitStore.keyToName(inKey);
          case kFreeInstSignature:
            return FreeInstStore.keyToName(inKey);
          case kFreeHitChainSignature:
            // Same description-or-node-name choice as the other chain cases.
            if (inObject != null && inObject instanceof DescribedItem)
              return "FreeHitChain[ " + ((DescribedItem)inObject).mDescription + "]";
            else
              return "FreeHitChain." + ExprNodeRegistry.nodeIdToNodeName((int)inKey[1]);
          case kFreeMissingSignature:
            return FreeMissingStore.keyToName(inKey);
          case kFreeOccrSignature:
            return FreeOccrStore.keyToName(inKey);
          case kMultiOccrStatsSignature:
            return MultiOccrStatsStore.keyToName(inKey);
          case kSavedDocScoreSignature:
            return SavedDocScoreStore.keyToName(inKey);
          case kSavedExactHitSignature:
            return SavedExactHitStore.keyToName(inKey);
          case kSavedFreeHitSignature:
            return SavedFreeHitStore.keyToName(inKey);
          case kWordInfoSignature:
            return WordInfoStore.keyToName(inKey);
          case kStopWordsSignature:
            return StopWordsStore.keyToName(inKey);
          case kInflectionSignature:
            return InflectionStore.keyToName(inKey);
          case kCompoundSignature:
            return CompoundStore.keyToName(inKey);
          case kStemmingSignature:
            return StemmingStore.keyToName(inKey);
          case kTermInfoSignature:
            return TermInfoStore.keyToName(inKey);
          case kSynonymySignature:
            return SynonymyStore.keyToName(inKey);
          case kTermInstSignature:
            return TermInstStore.keyToName(inKey);
          case kConceptInfoSignature:
            return ConceptInfoStore.keyToName(inKey);
          // Reached for signature 26 and for any byte that has no case above.
          default:
            return kSignatureNames[0];
        }
    }
}
