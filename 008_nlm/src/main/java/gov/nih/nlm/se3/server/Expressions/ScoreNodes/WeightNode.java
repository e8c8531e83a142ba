/*
 * Scales the scores of its single child by a weight factor, handing the factor and the child's
 * result to DocScoreOps.weightDocScores. The factor starts at -1.0, which validateParameters
 * rejects, so only factors in [0.0, 1.0] pass validation. The factor, formatted by
 * Score.scoreToString, appears in error messages, commentary and the string form. Its int bits
 * from Score.scoreToIntBits go into the cache key.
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
 * A DocExprNode which weights document scores.
 */
public class WeightNode extends DocExprNode
{
// The weight factor to be used to weight the child's scores.
// Must be between 0.0 and 1.0, inclusive.
// Use -1.0 to indicate that a value has not been set.
private double mFactor = -1.0;

/**
 * Constructor with the factor as given.
 * @param inFactor  the weight factor
 */
public WeightNode(double inFactor)
    {
    // Stored as given; the range is checked only in validateParameters.
    mFactor = inFactor;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public int getNodeId()
    {
    return ExprNodeRegistry.kWeightNodeId;
    }

@Override
public long getMemory()
    {
    // Adds 8 bytes for the one double factor.
    return super.getMemory() + 8L;
    }

//----------------------------------------
// WeightNode
//----------------------------------------

/**
 * Return the factor value given.
 */
public double getFactor()
    {
    return mFactor;
    }

/**
 * Return the factor value as a string.
 * @see #getFactor
 */
public String getFactorString()
    {
    return Score.scoreToString(getFactor());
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
    // Both ends are inclusive, so 0.0 and 1.0 pass, while 1.5 or the unset -1.0 throw.
    if (getFactor() < 0.0
         ||
	getFactor() > 1.0)
	throw new ValidateException("Weighting factor, "
				          + getFactorString()
				          + ", must be between 0.0 and 1.0",
				    getNodeName(), toString());
    }

//----------------------------------------
// DocExprNode
//----------------------------------------

@Override
public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
    // Index 0 is the only entry, since validateNChildren requires exactly one child.
    return DocScoreOps.weightDocScores(
                           getFactor(), inChildDocScoreChains[0]);
    }

@Override
public byte[] buildCacheKey()
    {
    // Four parameter bytes hold the factor's int bits at offsets 2 to 5, after the first two bytes
    // of the key.
    byte[] theCacheKey = initCacheKey(4, false);  // 6 bytes
    if (theCacheKey == kCannotBeCachedKey)
	return kCannotBeCachedKey;
    Conversions.intToBytes(
	Score.scoreToIntBits(getFactor()), theCacheKey, 2);
    return theCacheKey;
    }

@Override
public Object getNodeCommentary(Object       inCommentaryData,
                                StringBuffer inBuffer, String inIndent)
    {
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
	{
        // The label is built before the child is evaluated, so it goes unused when the child
        // yields no result.
        String theOp = "*  " + Score.scoreToString(getFactor());

	DocScoreChain theChildDocScoreChain
	                  = ((DocExprNode) getOnlyChildExpr()
			         ).docSearch(kOptionalEvaluation);
	if (theChildDocScoreChain != null)
	    {
	    // Uses the generic unary report with the multiply label. inCommentaryData must be an int
	    // array or the cast throws.
	    DocScoreOps.unaryOpDocScoresReport(
			            (int[]) inCommentaryData, inBuffer, inIndent,
                                    theOp,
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
	// Any exception while reading or printing the child gives the WEIGHT_XXX placeholder instead.
	return "( WEIGHT["
                   + getFactorString() + "] " + getOnlyChild().toString() + ") ";
	}
    catch (Exception theException)
	{
	return "WEIGHT_XXX ";
	}
    }

@Override
public ExprNode copy()
    {
    // The copy keeps the same factor, then takes this node's children through copyChildren.
    WeightNode theWeightNode = new WeightNode(getFactor());
    theWeightNode.copyChildren(this);
    return theWeightNode;
    }

@Override
public boolean equals(ExprNode inNode)
    {
    if (!super.equals(inNode))
        return false;
    // The factors must be exactly equal as doubles, and the cast assumes inNode is a WeightNode
    // once super.equals passes.
    return getFactor() == ((WeightNode) inNode).getFactor();
    }

}
