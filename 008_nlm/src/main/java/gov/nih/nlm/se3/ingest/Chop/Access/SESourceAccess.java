/*
 * Reads special-element source data held in memory: a type-string store and an int store, both
 * loaded from the SESource chop directory and indexed by the same source ID. Each lookup pairs the
 * two entries at one ID into an SESource, and close must come last.
 */
package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.se3.ingest.Chop.DataBeans.SESource;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

/**
 * Special-element source access.
 *
 */
public class SESourceAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMStore mTypeStrs = null;
  private IntRAMStore mSourceCountInts = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public SESourceAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "SESource");
    mTypeStrs = ByteDataRAMStore.load(getStoreDir() + kSlash + "TypeStrs.dat");
    mSourceCountInts = IntRAMStore.load(getStoreDir() + kSlash + "SourceCountInts.dat");
  }
  
  // PUBLIC METHODS

  /**
   * Get number of special-element sources.
   */
  public int
  getNSESources()
  {
    // The count comes from the type-string store alone, so lookups assume the int store holds an
    // entry for every ID below it.
    return (int)mTypeStrs.getSize();
  }

  
  /**
   * Get source for ID.
   */
  public SESource
  getSESourceForSourceId(int inSourceId)
  {
    String theType = mTypeStrs.getUTF8String(inSourceId);
    int theSourceCount = mSourceCountInts.getInt(inSourceId);
    SESource theSESource = new SESource(inSourceId, theType, theSourceCount);
    return theSESource;
  }
  
  /**
   * Get all sources.
   */
  public SESource[]
  getAllSESources()
  {
    // IDs 0 to n-1 are filled in order, so array index equals source ID; an empty store gives an
    // empty array.
    SESource[] theSESources = new SESource[getNSESources()];
    for ( int i = 0; i < theSESources.length; ++i )
      theSESources[i] = getSESourceForSourceId(i);
    return theSESources;
  }
  
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mTypeStrs.close();
    mSourceCountInts.close();
    // After nulling, any further lookup throws NullPointerException instead of reading a closed
    // store.
    mTypeStrs = null;
    mSourceCountInts = null;
  }
  
} // end of class SESourceAccess
