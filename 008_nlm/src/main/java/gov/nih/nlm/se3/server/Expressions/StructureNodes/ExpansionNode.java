/*
 * Attaches an expansion level to its single child's doc-score results without changing them:
 * docSearchOp passes the child chain through, and caching uses the invisible key. getExpansion
 * reports this node's level, while getParentExpansion exposes the inherited one.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;

public class ExpansionNode extends DocExprNode 
{

	//  Properties
	//  ----------
	private int mExpansion = -1;

	
	//  Constructor
	//  -----------
	public ExpansionNode(int inExpansion) {mExpansion = inExpansion;}
	

	//  Properties
	//  ----------
	public int getNodeId()
	{
		return ExprNodeRegistry.kExpansionNodeId;
	}

	public long getMemory()
	{
		// Adds 4 bytes for the int expansion field.
		return(super.getMemory() + 4);
	}

	public int getExpansion() {return(mExpansion);}
	public int getParentExpansion() {return(super.getExpansion());}

		
	//  Validation
	//  ----------
	public void validateExpansion()
		throws ValidateException
	{
		// Both bounds are inclusive; a level outside them is rejected, with the value shown in the
		// message.
		if((mExpansion < ExpansionLevels.kNoExpansion) || (mExpansion > ExpansionLevels.kMargaritaExpansion)) {
			throw(new ValidateException("Invalid expansion:  "
				+ mExpansion, getNodeName(), toString()));
		}
	}

	public void validateNChildren()
		throws ValidateException
	{
		validateNChildren(1, 1);
	}


	//  Search Operation
	//  ----------------
	public DocScoreChain docSearchOp(
		DocScoreChain[] inChildDocScoreChains)
	{
		// Pass-through of the one child's chain, which validateNChildren(1, 1) guarantees.
		return(inChildDocScoreChains[0]);
	}


	//  Caching
	//  -------
	public byte[] buildCacheKey()
	{
		return(kInvisibleCacheKey);
	}
	

	//  ToString
	//  --------
	public String toString()
	{
		try
		{
			// getExpansionName is inherited; any exception here falls back to the fixed string
			// below.
			return("( EXPANSION[" + getExpansionName() + "] " +
				getOnlyChild().toString() + ") ");
		}
		catch(Exception e) {}

		return("EXPANSION_XXX ");
	}


	//  Copy
	//  ----
	public ExprNode copy()
	{
		ExpansionNode	theExpansionNode;

		theExpansionNode = new ExpansionNode(getExpansion());
		theExpansionNode.copyChildren(this);
		return(theExpansionNode);
	}


	//  Equals
	//  ------
	public boolean equals(ExprNode inNode)
	{
		if(!super.equals(inNode)) {
			return(false);
		}
		// Levels are plain ints, so == compares them directly.
		return(getExpansion() ==
			((ExpansionNode)inNode).getExpansion());
	}
}
