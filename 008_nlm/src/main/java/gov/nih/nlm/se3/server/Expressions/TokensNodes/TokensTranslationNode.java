/*
 * Exposes, through its single child expression, the synonym terms of a tokens expression that is
 * translated from an existing concept. That child is either a merge node whose children are the
 * term nodes or one term node on its own, and each synonym accessor branches on which case holds.
 * The node reports an invisible cache key, prints itself from its own tokens, and copies itself by
 * rebuilding from those tokens and then cloning its children.
 */
package gov.nih.nlm.se3.server.Expressions.TokensNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;

/****************************************************************************
 *
 * Synonym of an existing concept.
 *
 * <BR>Invisible<BR>
 *
 */

public class TokensTranslationNode extends TokensExprNode
{

    /***********************************************************************/
    /* Construction/Destruction.						 */
    /***********************************************************************/
    public TokensTranslationNode(String inTokens)
    {

	super(inTokens);

    }

    /***********************************************************************/
    /* Implementation of ExprNode interface.				 */
    /***********************************************************************/
    public int getNodeId()
    {

	return ExprNodeRegistry.kTokensTranslationNodeId;

    }

    /**
     * The expansion value is a fixed constant for this node type and does not depend on the tokens
     * or the children.
     */
    public int getExpansion()
    {

	return 6;

    }

    /***********************************************************************/
    /* API to get descendents.						 */
    /*									 */
    /* The only child is either a merge node holding the synonym terms,	 */
    /* or a single term node.						 */
    /***********************************************************************/
    public int getNSynonyms() 
    {

	// The count comes from the shape of the only child: a merge node yields its child count, for
	// example three synonym terms under the merge give 3, and anything else is treated as one
	// term.
	ExprNode theChild = getOnlyChildExpr();
	if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId)
	{
	    return ((MergeNode)theChild).getNChildren();
	}
	else
	{
	    return 1;
	}

    }

    public String getSynonym(int inIndex)
    {

	ExprNode theChild = getOnlyChildExpr();
	if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId)
	{
	    // With a merge child the index picks one of its children, and that child must be a
	    // TokensTermNode or the cast fails with a ClassCastException.
	    return ((TokensTermNode)(theChild.getChildExpr(inIndex))).
		getTokens();
	}
	else
	{
	    // With a single term child the index is ignored, so every index returns that same term's
	    // tokens.
	    return ((TokensTermNode)theChild).getTokens();
	}

    }

    public int getSynonymDocCount(int inIndex, int inEvaluation) 
    {

	ExprNode theChild = getOnlyChildExpr();
	if(theChild.getNodeId() == ExprNodeRegistry.kMergeNodeId)
	{
	    // Same branching as getSynonym: the index selects a merge child, and the evaluation
	    // argument is passed on unchanged to that term's document count.
	    return ((TokensTermNode)(theChild.getChildExpr(inIndex))).
		getDocCount(inEvaluation);
	}
	else
	{
	    return ((TokensTermNode)theChild).getDocCount(inEvaluation);
	}

    }


    /***********************************************************************/
    /* buildCacheKey.							 */
    /***********************************************************************/
    public byte[] buildCacheKey()
	    { return kInvisibleCacheKey; }

    /***********************************************************************/
    /* toString.								 */
    /***********************************************************************/
    public String toString()
    {
	try
	{
	    return "( TOKENS_TRANSLATION[\"" + getTokens() + "\"] ) ";
	}
	catch(Exception e)
	{
	    // Any exception while reading the tokens falls back to a fixed marker, so printing the
	    // node never throws.
	    return "TOKENS_TRANSLATION_XXX";
	}
    }


    /***********************************************************************/
    /* copy 								 */
    /***********************************************************************/
    public ExprNode copy()
    {

	TokensTranslationNode theTokensTranslationNode
	    = new TokensTranslationNode(getTokens());
	// The new node gets only the tokens from its constructor, so the children are copied from this
	// node afterwards to rebuild the synonym subtree.
	theTokensTranslationNode.copyChildren(this);

	return theTokensTranslationNode;

    }

}
