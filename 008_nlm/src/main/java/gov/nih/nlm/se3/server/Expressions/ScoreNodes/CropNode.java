/*
 * Restricts the ranked documents of its single child to a rank window, passing the minimum and
 * maximum ranks to DocScoreOps.cropDocScores. A maximum of kNoMaxRank (-1) means the window has no
 * upper end, and every check on the maximum rank skips that value. Both ranks start at -1, which
 * validateParameters rejects for the minimum, so a valid node has a minimum rank of at least 1.
 * The two ints also drive the cache key, the string form, copies and equality.
 */
package gov.nih.nlm.se3.server.Expressions.ScoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Conversions;

/**
 * A DocExprNode which crops the scored documents to the ranks [min, max].
 */
public class CropNode extends DocExprNode
{
// A value of -1 indicates that there is no maximum.
public static final int kNoMaxRank = -1;

// The minimum allowed rank, >= 1.
private int mMinRank = -1;

// The maximum allowed rank, or -1 if there is none.
// If not -1, then it is >= 1 and >= mMinRank.
private int mMaxRank = -1;

/**
 * Constructor.
 * @param inMinRank minimum allowed rank
 * @param inMaxRank maximum allowed rank
 */
public CropNode(int inMinRank, int inMaxRank)
    {
    // Stored unchecked: the constructor accepts any ints, including -1 for no maximum.
    mMinRank = inMinRank;
    mMaxRank = inMaxRank;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public int getNodeId()
    {
    return ExprNodeRegistry.kCropNodeId;
    }

@Override
public long getMemory()
    {
    // Adds 8 bytes for the two int ranks.
    return super.getMemory() + 8L;
    }

//----------------------------------------
// CropNode
//----------------------------------------

/**
 * Return the minimum allowed value.
 */
public int getMinRank()
    {
    return mMinRank;
    }

/**
 * Return the maximum allowed value.
 */
public int getMaxRank()
    {
    return mMaxRank;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public void validateNChildren()
throws ValidateException
    {
    validateNChildren(1, 1);
    }

@Override
public void validateParameters()
throws ValidateException
    {
    if (getMinRank() < 1)
	throw new ValidateException("Min rank, "
                                        + getMinRank()
				        + ", must be at least 1",
				    getNodeName(), toString());

    // The kNoMaxRank test comes first so that -1 is not rejected as below 1. For example,
    // CropNode(1, -1) passes while CropNode(1, 0) fails here.
    if (getMaxRank() != kNoMaxRank  &&  getMaxRank() < 1)
	throw new ValidateException("Max rank, "
                                        + getMaxRank()
				        + ", must be at least 1",
				    getNodeName(), toString());

    // Only a set maximum is compared with the minimum, so CropNode(5, 3) fails but CropNode(5, -1)
    // passes.
    if (getMaxRank() != kNoMaxRank  &&  getMaxRank() < getMinRank())
	throw new ValidateException("Invalid limits, max_rank < min_rank",
				    getNodeName(), toString());
    }

//----------------------------------------
// DocExprNode
//----------------------------------------

@Override
public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
    return DocScoreOps.cropDocScores(
                           getMinRank(), getMaxRank(),
                           inChildDocScoreChains[0]);
    }

@Override
public byte[] buildCacheKey()
    {
    // The ranks are written raw as ints after the first two bytes, the minimum at offset 2 and the
    // maximum at offset 6. A missing maximum is stored as -1 and stays distinct from any real
    // maximum rank.
    byte[] theCacheKey = initCacheKey(8, false);  // 10 bytes
    if (theCacheKey == kCannotBeCachedKey)
	return kCannotBeCachedKey;
    Conversions.intToBytes(getMinRank(), theCacheKey, 2);
    Conversions.intToBytes(getMaxRank(), theCacheKey, 6);
    return theCacheKey;
    }

@Override
public Object getNodeCommentary(Object       inCommentaryData,
                                StringBuffer inBuffer, String inIndent)
    {
    // A report is written only when both this node and its child yield a result under
    // kOptionalEvaluation; otherwise the data passes through untouched. inCommentaryData must be
    // an int array for the cast.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
	{
	DocScoreChain theChildDocScoreChain
	                  = ((DocExprNode) getOnlyChildExpr()
			         ).docSearch(kOptionalEvaluation);

	if (theChildDocScoreChain != null)
	    {
	    DocScoreOps.cropDocScoresReport(
				    (int[]) inCommentaryData, inBuffer, inIndent,
				    theChildDocScoreChain, theDocScoreChain);
	    }
	}

    return inCommentaryData;
    }

//----------------------------------------
// Object
//----------------------------------------

@Override
public String toString()
    {
    try
	{
	// A missing maximum prints as -1, for example CROP[1:-1].
	return "( CROP["
                   + getMinRank() + ":" + getMaxRank() + "] "
		   + getOnlyChild().toString() + ") ";
	}
    catch (Exception theException)
	{
	// Returned when fetching or printing the child throws.
	return "CROP_XXX ";
	}
    }

@Override
public ExprNode copy()
    {
    CropNode theCropNode = new CropNode(getMinRank(), getMaxRank());
    theCropNode.copyChildren(this);
    return theCropNode;
    }

@Override
public boolean equals(ExprNode inNode)
    {
    if (!super.equals(inNode))
        return false;
    // Both ranks must match, with -1 matching only -1.
    return (getMinRank() == ((CropNode) inNode).getMinRank()
            &&
	    getMaxRank() == ((CropNode) inNode).getMaxRank());
    }

}
