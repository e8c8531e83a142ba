/*
 * Defines the TEXT_STRING leaf node, which looks up one exact text in its area's occurrence store.
 * Its occurrence statistics are fetched on first use and kept in a field. The hit count, document
 * count, search, cache key and memory size all read them from there. The search builds a hit chain
 * directly from the stored chain records and offsets for the text's index. getVariants adds the
 * text itself, ending the child walk that TextExprNode starts.
 */
package gov.nih.nlm.se3.server.Expressions.TextNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ExactHitOps;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

import java.util.ArrayList;

/**
  * An expression node representing a searched String.
  */
    
public class TextStringNode extends TextExprNode
  {
  /**
   * This stays null until getExactOccrStats first runs; after that it is reused without another
   * store lookup.
   */
  private ExactOccrStats mExactOccrStats = null;

  public TextStringNode (String inText)
    {
    super (inText);
    }
  
  @Override
  public int getNodeId()
    {
    return ExprNodeRegistry.kTextStringNodeId;
    }

  @Override
  public long getMemory()
    {
    // The call fills mExactOccrStats, so the next line can read the field directly.
    getExactOccrStats();
    return super.getMemory() + 8 + mExactOccrStats.getMemory();
    }

  @Override
  public int getExpansion()
    { return 0; }
    
  public ExactOccrStats getExactOccrStats()
    {
    if (mExactOccrStats == null)
      mExactOccrStats = ExactOccrStore.getExactOccrStatsForAreaAndText (getExactArea(), getText());
    return mExactOccrStats;
    }
  
  @Override
  public int getHitCount (int inEvaluation)
    { return getExactOccrStats().getHitCount(); }
  @Override
  public int getDocCount (int inEvaluation)
    { return getExactOccrStats().getDocCount(); }
      
  @Override
  public void validateNChildren()
    throws ValidateException
    { validateNChildren (0, 0); }    
    
  @Override
  public ExactHitChain exactHitSearchOp (ExactHitChain[] inChildExactHitChains)
    {
    ExactOccrStats theExactOccrStats = getExactOccrStats();
    ExactArea theExactArea = theExactOccrStats.getExactArea();
    int theTextDx = theExactOccrStats.getTextDx();
    // A negative text index yields a chain that holds only the area and no records.
    if (theTextDx < 0)
      return new ExactHitChain (theExactArea);
    int theHitCount = theExactOccrStats.getHitCount();
    int theDocCount = theExactOccrStats.getDocCount();
    ByteRAMStore theChainRecords = ExactOccrStore.getExactOccrChainRecordsForAreaAndTextDx (theExactArea, theTextDx);
    ByteRAMStore theChainOffsets = ExactOccrStore.getExactOccrChainOffsetsForAreaAndTextDx (theExactArea, theTextDx);
    return new ExactHitChain (theExactArea, theHitCount, theDocCount, theChainRecords, theChainOffsets);
    }
    
  @Override
  public void getVariants (ArrayList inVariantList)
    { inVariantList.add (getText()); }
  
  @Override
  public byte[] buildCacheKey()
    {
    // The five extra bytes hold the area id at byte 2 and the text index as a four-byte int at
    // bytes 3 to 6, so two nodes on the same text index in the same area produce the same key.
    byte[] theCacheKey = initCacheKey (5, false);
    if (theCacheKey == kCannotBeCachedKey)
      return kCannotBeCachedKey;
    ExactOccrStats theExactOccrStats = getExactOccrStats();
    theCacheKey[2] = (byte)getExactArea().getAreaId();
    Conversions.intToBytes (theExactOccrStats.getTextDx(), theCacheKey, 3);
    return theCacheKey;
    }

  @Override
  public Object getNodeCommentary (Object inCommentaryData, StringBuffer inBuffer, String inIndent)
    {
    ExactHitChain theExactHitChain = exactHitSearch (kOptionalEvaluation);
    if (theExactHitChain != null)
      ExactHitOps.exactHitsReport ((int[])inCommentaryData, inBuffer, inIndent, theExactHitChain);
    
    return inCommentaryData;
    }
            
  @Override
  public String toString()
    {
    try
      { return "( TEXT_STRING[\"" + getText() + "\"] ) "; }
    catch (Exception inException) { return "TEXT_STRING_XXX "; }
    }

  @Override
  public ExprNode copy()
    { return new TextStringNode (getText()); }
  }
