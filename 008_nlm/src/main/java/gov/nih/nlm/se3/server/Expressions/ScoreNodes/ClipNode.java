/*
 * Holds a minimum and a maximum score limit and applies them to the scores of its single child
 * expression through DocScoreOps.clipDocScores. The limits are set once by the constructor and
 * start as -1.0, which validateParameters rejects. A node therefore passes validation only once
 * both limits are in [0.0, 1.0] and max is not below min. The same two doubles feed the search
 * operation, the cache key, the string form, copies and equality, so a change to how they are
 * stored touches all of these.
 */
package gov.nih.nlm.se3.server.Expressions.ScoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.store2.Conversions;

/**
 * A DocExprNode which clips a document's score to [min, max].
 */
public class ClipNode extends DocExprNode
{
// The minimum allowed score, >= 0.0.
private double mMinScore = -1.0;

// The maximum allowed score, <= 1.0, and >= mMinScore.
private double mMaxScore = -1.0;

/**
 * Constructor.
 * @param inMinScore   the minimum score allowed
 * @param inMaxScore   the maximum score allowed
 */
public ClipNode(double inMinScore, double inMaxScore)
    {
    // Values are stored exactly as given; range checks happen only later, in validateParameters.
    mMinScore = inMinScore;
    mMaxScore = inMaxScore;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public int getNodeId()
    {
    return ExprNodeRegistry.kClipNodeId;
    }

@Override
public long getMemory()
    {
    // Adds 16 bytes for the two double limits on top of the base node size.
    return super.getMemory() + 16L;
    }

//----------------------------------------
// ClipNode
//----------------------------------------

/**
 * Return the minimum allowed value.
 */
public double getMinScore()
    {
    return mMinScore;
    }

/**
 * Return the minimum allowed value as a string.
 */
public String getMinScoreString()
    {
    return Score.scoreToString(mMinScore);
    }

/**
 * Return the maximum allowed value.
 */
public double getMaxScore()
    {
    return mMaxScore;
    }

/**
 * Return the maximum allowed value as a string.
 */
public String getMaxScoreString()
    {
    return Score.scoreToString(mMaxScore);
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
    if (getMinScore() < 0.0  ||  getMinScore() > 1.0)
	throw new ValidateException("Min score, "
                                          + getMinScoreString()
				          + ", must be between 0.0 and 1.0",
				    getNodeName(), toString());

    if (getMaxScore() < 0.0  ||  getMaxScore() > 1.0)
	throw new ValidateException("Max score, "
                                          + getMaxScoreString()
				          + ", must be between 0.0 and 1.0",
				    getNodeName(), toString());

    // This check runs after both range checks. With min 0.3 and max 0.2 the range checks pass and
    // this one throws, while equal limits such as 0.5 and 0.5 are allowed.
    if (getMaxScore() < getMinScore())
	throw new ValidateException("Invalid limits, max_score < min_score",
				    getNodeName(), toString());
    }

//----------------------------------------
// DocExprNode
//----------------------------------------

@Override
public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
    // Index 0 is the only entry, since validateNChildren requires exactly one child.
    return DocScoreOps.clipDocScores(
                           getMinScore(), getMaxScore(),
                           inChildDocScoreChains[0]);
    }

@Override
public byte[] buildCacheKey()
    {
    // Asks for 8 parameter bytes after the first two bytes of the key. The minimum goes at offsets
    // 2 to 5 and the maximum at 6 to 9, each as the int bits from Score.scoreToIntBits.
    byte[] theCacheKey = initCacheKey(8, false);  // 10 bytes
    if (theCacheKey == kCannotBeCachedKey)
	return kCannotBeCachedKey;
    Conversions.intToBytes(
	Score.scoreToIntBits(getMinScore()), theCacheKey, 2);
    Conversions.intToBytes(
	Score.scoreToIntBits(getMaxScore()), theCacheKey, 6);
    return theCacheKey;
    }

@Override
public Object getNodeCommentary(Object       inCommentaryData,
                                StringBuffer inBuffer, String inIndent)
    {
    // Both this node and its child are evaluated with kOptionalEvaluation, and if either result is
    // null nothing is written. The commentary data is returned unchanged, and it must be an int
    // array or the cast below throws.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
	{
	DocScoreChain theChildDocScoreChain
	                  = ((DocExprNode) getOnlyChildExpr()
			         ).docSearch(kOptionalEvaluation);

	if (theChildDocScoreChain != null)
	    {
	    DocScoreOps.clipDocScoresReport(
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
    // Any exception while fetching or printing the child yields the CLIP_XXX placeholder instead
    // of propagating out of toString.
    try
	{
	return "( CLIP["
                   + getMinScoreString() + ":" + getMaxScoreString() + "] "
		   + getOnlyChild().toString() + ") ";
	}
    catch (Exception theException)
	{
	return "CLIP_XXX ";
	}
    }

@Override
public ExprNode copy()
    {
    // The copy gets the same limits first and then this node's children through copyChildren.
    ClipNode theClipNode = new ClipNode(getMinScore(), getMaxScore());
    theClipNode.copyChildren(this);
    return theClipNode;
    }

@Override
public boolean equals(ExprNode inNode)
    {
    if (!super.equals(inNode))
        return false;
    // The limits are compared with ==, so they must match exactly. The casts assume inNode is a
    // ClipNode once super.equals has returned true.
    return (getMinScore() == ((ClipNode) inNode).getMinScore()
            &&
	    getMaxScore() == ((ClipNode) inNode).getMaxScore());
    }

}
