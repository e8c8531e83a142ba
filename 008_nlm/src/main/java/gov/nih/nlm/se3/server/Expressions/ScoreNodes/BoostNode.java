package gov.nih.nlm.se3.server.Expressions.ScoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;

/**
 * A DocExprNode which boosts document scores by a boosting factor.
 */
public class BoostNode extends DocExprNode
{
// The default boosting value, if none is specified.
public static final double kDefaultValue = 2.0;

// The boosting value or -1 if not set. Must be >= 1.0 and <= 10.0.
private double mValue = -1.0;

/**
 * Constructor with the value specified.
 * @param inValue the boosting factor or -1 if not set
 */
public BoostNode(double inValue)
    {
    mValue = inValue;
    }

//----------------------------------------
// ExprNode
//----------------------------------------

@Override
public int getNodeId()
    {
    return ExprNodeRegistry.kBoostNodeId;
    }

@Override
public long getMemory()
    {
    // Adds 4 bytes for the boost value, although the field is a double.
    return super.getMemory() + 4L;
    }

//----------------------------------------
// BoostNode
//----------------------------------------

/**
 * Return the boosting factor.
 */
public double getValue()
    {
    return mValue;
    }

/**
 * Return the boosting factor as a string.
 */
public String getValueString()
    {
    String theString = String.valueOf(mValue);
    // String.valueOf on a whole double ends in ".0", so trimming it gives "2" for 2.0 while 2.5
    // stays "2.5".
    if (theString.endsWith(".0"))
        theString = theString.substring(0, theString.length() - 2);
    return theString;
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
    // The value is checked here, not in the constructor, so an unset value of -1 fails validation
    // rather than construction.
    if (getValue() < 1.0  ||  getValue() > 10.0)
        throw new ValidateException("Boost value, " + getValue()
                                     + ", must be between 1 and 10",
                                    getNodeName(), toString());
    }

//----------------------------------------
// DocExprNode
//----------------------------------------

@Override
public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
    return DocScoreOps.boostDocScores(
                           getValue(), inChildDocScoreChains[0]);
    }

@Override
public byte[] buildCacheKey()
    {
    byte[] theCacheKey = initCacheKey(1, false);
    if (theCacheKey == kCannotBeCachedKey)
	return kCannotBeCachedKey;
    // Only one byte is stored, so only whole boost values are cached; other values cannot be
    // held exactly in one byte and are not cached.
    if (getValue() != Math.floor(getValue()))
	return kCannotBeCachedKey;
    theCacheKey[2] = (byte) getValue();  // 1 byte
    return theCacheKey;
    }

@Override
public Object getNodeCommentary(Object       inCommentaryData,
                                StringBuffer inBuffer, String inIndent)
    {
    // Commentary needs both this node's chain and the child's; if either is null, nothing is
    // written and the data passes through unchanged.
    DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
    if (theDocScoreChain != null)
	{
	DocScoreChain theChildDocScoreChain
	                  = ((DocExprNode) getOnlyChildExpr()
			         ).docSearch(kOptionalEvaluation);
	if (theChildDocScoreChain != null)
	    {
	    String theOp = "^  " + getValue();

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
	return "( BOOST[" + getValue() + "] "
		   + getOnlyChild().toString() + ") ";
	}
    catch (Exception theException)
	{
	// Used when the child cannot be fetched or printed, so toString never throws.
	return "BOOST_XXX ";
	}
    }

@Override
public ExprNode copy()
    {
    BoostNode theBoostNode = new BoostNode(getValue());
    // The copy gets the same children as this node; the boost value is passed through the
    // constructor.
    theBoostNode.copyChildren(this);
    return theBoostNode;
    }

@Override
public boolean equals(ExprNode inNode)
    {
    if (!super.equals(inNode))
        return false;
    // Exact double comparison: two boosts are equal only when their values match bit for bit,
    // apart from 0.0 and -0.0.
    return getValue() == ((BoostNode) inNode).getValue();
    }

}
