/*
 * Defines the TEXT_RANGE node, which selects documents whose text in an exact area lies between an
 * optional lower bound and an optional upper bound. The constructor turns empty bounds into null.
 * Each bound carries ALL and EXCLUSIVE flags, which are passed to the range search, packed into
 * the cache key and printed by toString. docSearchOp runs one search for each bound that is
 * present and intersects the results; with no bound it negates the missing-value search for the
 * area. The node takes no children and must sit on an exact area.
 */
package gov.nih.nlm.se3.server.Expressions.TextNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.MissingSearch;
import gov.nih.nlm.se3.server.Search.RangeSearch;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;

/**
  * An expression node representing a searched TEXT_RANGE.
  */
    
public class TextRangeNode extends DocExprNode
  {
  private String mMinText = null;
  private String mMaxText = null;
  
  private boolean mMinAll = false;
  private boolean mMaxAll = false;
  
  private boolean mMinExclusive = false;
  private boolean mMaxExclusive = false;

  public TextRangeNode (String inMinText, String inMaxText, boolean inMinAll, boolean inMaxAll, boolean inMinExclusive, boolean inMaxExclusive)
    {
    mMinText = inMinText;
    // An empty string counts as no bound, so hasMinLimit reports false and the search treats that
    // end as open.
    if (mMinText != null && mMinText.length() == 0)
      mMinText = null;

    mMaxText = inMaxText;
    if (mMaxText != null && mMaxText.length() == 0)
      mMaxText = null;

    mMinAll = inMinAll;
    mMaxAll = inMaxAll;
    
    mMinExclusive = inMinExclusive;
    mMaxExclusive = inMaxExclusive;
    }
  
  @Override
  public int getNodeId()
    {
    return ExprNodeRegistry.kTextRangeNodeId;
    }
    
  @Override
  public long getMemory()
    {
    // This uses the same 8 per reference as TextExprNode: 16 covers the two string references and
    // 4 the four flags.
    return super.getMemory() + 16 + 4 + Allocate.getStringMemory (mMinText) + Allocate.getStringMemory (mMaxText);
    }
    
  public boolean hasMinLimit()
    { return mMinText != null; }
  public boolean hasMaxLimit()
    { return mMaxText != null; }
    
  public String getMinText()
    { return mMinText; }
  public String getMaxText()
    { return mMaxText; }
    
  public boolean getMinAll()
    { return mMinAll; }
  public boolean getMaxAll()
    { return mMaxAll; }
    
  public boolean getMinExclusive()
    { return mMinExclusive; }
  public boolean getMaxExclusive()
    { return mMaxExclusive; }
      
  @Override
  public void validateArea()
    throws ValidateException
    {
    Area theArea = getArea(); 
    if (theArea == null)
      throw new ValidateException ("Missing area", getNodeName(), toString());
    
    // type 1 is an exact area
    if (theArea.getType() != Area.kExactAreaType)
      throw new ValidateException ("Area, " + theArea.getMinimalPartialName() + ", is not an ExactArea", getNodeName(), toString());
    }
    
  @Override
  public void validateNChildren()
    throws ValidateException
    { validateNChildren (0, 0); }    
    
  @Override
  public DocScoreChain docSearchOp (DocScoreChain[] inChildDocScoreChains)
    {
    DocScoreChain theMinDocScoreChain = null;
    if (hasMinLimit())
      theMinDocScoreChain = RangeSearch.minTextSearch (getExactArea(), getMinText(), getMinAll(), getMinExclusive());
    DocScoreChain theMaxDocScoreChain = null;
    if (hasMaxLimit())
      theMaxDocScoreChain = RangeSearch.maxTextSearch (getExactArea(), getMaxText(), getMaxAll(), getMaxExclusive());
    
    // When both bounds are present, the result is the intersection of the two one-sided searches:
    // min "b" and max "d" keep only documents found by both.
    if (hasMinLimit() && hasMaxLimit())
      return DocScoreOps.andDocScores (theMinDocScoreChain, theMaxDocScoreChain);
    if (hasMinLimit())
      return theMinDocScoreChain;
    if (hasMaxLimit())
      return theMaxDocScoreChain;
    // With neither bound, the result is the negation of the missing-value search over the area.
    return DocScoreOps.notDocScores (false, MissingSearch.missingDocSearch (getExactArea()));
    }
  
  @Override
  public byte[] buildCacheKey()
    {
    int theMinTextLength = 0, theMaxTextLength = 0;
    byte[] theMinTextBytes = null, theMaxTextBytes = null;
    if (hasMinLimit())
      theMinTextLength = (theMinTextBytes = Conversions.stringToUTF8Bytes (getMinText())).length;
    if (hasMaxLimit())
      theMaxTextLength = (theMaxTextBytes = Conversions.stringToUTF8Bytes (getMaxText())).length;
    // The writes below start at index 2 and run to 6 + both lengths, so the key holds two leading
    // bytes beyond the size requested. The extra 4 covers the area byte, the flag byte and the two
    // length bytes.
    byte[] theCacheKey = initCacheKey (4 + theMinTextLength + theMaxTextLength, false);
    if (theCacheKey == kCannotBeCachedKey)
      return kCannotBeCachedKey;
    theCacheKey[2] = (byte)getExactArea().getAreaId();
    // The flag bits are 0x08 min ALL, 0x04 min EXCLUSIVE, 0x02 max ALL and 0x01 max EXCLUSIVE, so
    // an exclusive min with an ALL max gives 0x06.
    theCacheKey[3] =
      (byte)((getMinAll() ? 0x08 : 0x00) |
      (getMinExclusive() ? 0x04 : 0x00) |
      (getMaxAll() ? 0x02 : 0x00) |
      (getMaxExclusive() ? 0x01 : 0x00));
    // Each length takes one byte. For min "abc" and no max, bytes 4 and 5 hold 3 and 0, and the
    // text starts at byte 6.
    theCacheKey[4] = (byte)theMinTextLength;
    theCacheKey[5] = (byte)theMaxTextLength;
    if (hasMinLimit())
      System.arraycopy (theMinTextBytes, 0, theCacheKey, 6, theMinTextLength);
    if (hasMaxLimit())
      System.arraycopy (theMaxTextBytes, 0, theCacheKey, 6 + theMinTextLength, theMaxTextLength);
    return theCacheKey;
    }

  @Override
  public Object getNodeCommentary (Object inCommentaryData, StringBuffer inBuffer, String inIndent)
    {
    // If the search returns null, nothing is appended and the commentary data passes through
    // unchanged.
    DocScoreChain theDocScoreChain = docSearch (kOptionalEvaluation);
    if (theDocScoreChain != null)
      DocScoreOps.docScoresReport ((int[])inCommentaryData, inBuffer, inIndent, theDocScoreChain, getExactArea());
    
    return inCommentaryData;
    }
            
  @Override
  public String toString()
    {
    try
      {
      String theMinClause = null;
      // An open end prints as MIN or MAX. The flags are prepended in turn, so ALL ends up before
      // EXCLUSIVE, as in ALL EXCLUSIVE "b".
      if (!hasMinLimit())
        {
        theMinClause = "MIN ";
        }
      else
        theMinClause = "\"" + getMinText() + "\" ";
      if (getMinExclusive())
        theMinClause = "EXCLUSIVE " + theMinClause;
      if (getMinAll())
        theMinClause = "ALL " + theMinClause;
        
      String theMaxClause = null;
      if (!hasMaxLimit())
        {
        theMaxClause = "MAX ";
        }
      else
        theMaxClause = "\"" + getMaxText() + "\" ";
      if (getMaxExclusive())
        theMaxClause = "EXCLUSIVE " + theMaxClause;
      if (getMaxAll())
        theMaxClause = "ALL " + theMaxClause;
        
      return "( TEXT_RANGE[ " + theMinClause + ", " + theMaxClause + "] ) ";
      }
    catch (Exception inException) { return "TEXT_RANGE_XXX "; }
    }

  @Override
  public ExprNode copy()
    {
    // Passing the texts back through the constructor keeps null bounds null.
    return new TextRangeNode (getMinText(), getMaxText(), getMinAll(), getMaxAll(), getMinExclusive(), getMaxExclusive());
    }

  @Override
  public boolean equals (ExprNode inNode)
    {
    if (!super.equals (inNode)) return false;
    // Bound presence is compared first, so a bound text is compared only when both nodes have that
    // bound.
    if (this.hasMinLimit() != ((TextRangeNode)inNode).hasMinLimit()) return false;
    if (this.hasMaxLimit() != ((TextRangeNode)inNode).hasMaxLimit()) return false;
    if (this.hasMinLimit() && !this.getMinText().equals (((TextRangeNode)inNode).getMinText())) return false;
    if (this.hasMaxLimit() && !this.getMaxText().equals (((TextRangeNode)inNode).getMaxText())) return false;
    return this.getMinAll() == ((TextRangeNode)inNode).getMinAll() &&
      this.getMaxAll() == ((TextRangeNode)inNode).getMaxAll() &&
      this.getMinExclusive() == ((TextRangeNode)inNode).getMinExclusive() &&
      this.getMaxExclusive() == ((TextRangeNode)inNode).getMaxExclusive();
    }
  }
