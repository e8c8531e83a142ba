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
 * A DocExprNode which chops a document's score.
 */
public class ChopNode extends DocExprNode
{
// The fraction of the top score that the sub-node's score must
// reach to avoid being chopped.  Must be between 0.0 and 1.0,
// inclusive. Use -1.0 if a value has not been set.
private double mScoreFraction = -1.0;

/**
 * Constructor with the score fraction as given.
 * @param inScoreFraction  the threshhold for chopping
 */
public ChopNode(double inScoreFraction)
    {
    mScoreFraction = inScoreFraction;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public int getNodeId()
    {
    return ExprNodeRegistry.kChopNodeId;
    }

@Override
public long getMemory()
    {
    // Adds 8 bytes for the double fraction.
    return super.getMemory() + 8L;
    }

//----------------------------------------
// ChopNode
//----------------------------------------

/**
 * Return the fraction of the top score that the sub-node's score must
 * reach to avoid being chopped.
 */
public double getScoreFraction()
    {
    return mScoreFraction;
    }

/**
 * Return the CHOP value as a fixed precision string.
 */
public String getScoreFractionString()
    {
    // The validation message and toString use this fixed-precision form, so they can show a
    // rounded fraction.
    return Score.scoreToString(mScoreFraction);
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
    // Both ends are inclusive, so 0.0 and 1.0 pass. The unset value of -1.0 fails here.
    if (getScoreFraction() < 0.0  ||  getScoreFraction() > 1.0)
	throw new ValidateException("Score fraction, "
                                          + getScoreFractionString()
				          + ", must be between 0.0 and 1.0",
				    getNodeName(), toString());
    }

//----------------------------------------
// DocExprNode
//----------------------------------------

@Override
public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
    return DocScoreOps.chopDocScores(
                           getScoreFraction(), inChildDocScoreChains[0]);
    }

@Override
public byte[] buildCacheKey()
    {
    // Four bytes are requested for the fraction; the trailing comment gives the whole key as 6
    // bytes, so the int goes at offset 2, after the first two bytes.
    byte[] theCacheKey = initCacheKey(4, false);  // 6 bytes
    if (theCacheKey == kCannotBeCachedKey)
	return kCannotBeCachedKey;
    // The key holds the fraction's fixed-precision int bits, so fractions that convert to the same
    // bits share a cached result.
    Conversions.intToBytes(
	Score.scoreToIntBits(getScoreFraction()), theCacheKey, 2);
    return theCacheKey;
    }

@Override
public Object getNodeCommentary(Object       inCommentaryData,
                                StringBuffer inBuffer, String inIndent)
    {
    // Commentary is written only when both this node's chain and its child's chain are present.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
	{
	DocScoreChain theChildDocScoreChain
	                  = ((DocExprNode) getOnlyChildExpr()
			         ).docSearch(kOptionalEvaluation);

	if (theChildDocScoreChain != null)
	    {
	    DocScoreOps.chopDocScoresReport(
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
	return "( CHOP[" + getScoreFractionString() + "] "
		   + getOnlyChild().toString() + ") ";
	}
    catch (Exception theException)
	{
	// Used when the child cannot be fetched or printed, so toString never throws.
	return "CHOP_XXX ";
	}
    }

@Override
public ExprNode copy()
    {
    ChopNode theChopNode = new ChopNode(getScoreFraction());
    theChopNode.copyChildren(this);
    return theChopNode;
    }

@Override
public boolean equals(ExprNode inNode)
    {
    if (!super.equals(inNode))
        return false;
    // Exact double comparison, not the rounded form used in the cache key.
    return getScoreFraction() == ((ChopNode) inNode).getScoreFraction();
    }

}
