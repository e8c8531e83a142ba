/*
 * Tags its single child's doc-score results with an area without changing them: docSearchOp passes
 * the child chain through, and caching uses the invisible key. The node's doc is the area's doc.
 * validateArea ties that doc to the parent's, so the area must belong to the doc the enclosing
 * expression returns.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;

public class AreaNode extends DocExprNode
{

	//  Properties
	//  ----------
	private Area mArea = null;

	
	//  Constructor
	//  -----------
	public AreaNode(Area inArea) {mArea = inArea;}
	

	//  Properties
	//  ----------
	public int getNodeId()
	{
		return ExprNodeRegistry.kAreaNodeId;
	}
	
	public long getMemory()
	{
		// Adds 8 bytes for the area field.
		return(super.getMemory() + 8);
	}

	public Doc getDoc() {return(mArea.getDoc());}
	public Area getArea() {return(mArea);}


	//  Validation
	//  ----------
	public void validateArea()
		throws ValidateException
	{
		Area	theArea = getArea();
		Doc		theDoc;

		if(theArea == null) {
			throw(new ValidateException("Missing area",
				getNodeName(), toString()));
		}

		// The area's doc must equal the doc the parent expression reports; otherwise the message
		// names both.
		theDoc = getParentExpr().getDoc();
		if(!mArea.getDoc().equals(theDoc)) {
			throw(new ValidateException("Area, " +
				mArea.getMinimalPartialName() +
				", does not return a " +
				theDoc.getMinimalPartialName(),
				getNodeName(), toString()));
		}
	}

	public void validateNChildren()
		throws ValidateException
	{
		validateNChildren(1, 1);
	}


	//  Search Operation
	//  ----------------
	public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
	{
		// Pass-through: the child's chain is returned as it is, and validateNChildren guarantees
		// there is exactly one.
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
		String	theString;
		try
		{
			theString = 
				"( AREA[" + getArea().getMinimalPartialName() + "] " +
				getOnlyChild().toString() +
				") ";
			return(theString);
		}
		catch(Exception e) {}

		// Reached when building the text throws, for example when the area is null.
		return("AREA_XXX ");
	}


	//  Copy
	//  ----
	public ExprNode copy()
	{
		AreaNode theAreaNode;

		theAreaNode = new AreaNode(getArea());
		theAreaNode.copyChildren(this);
		return(theAreaNode);
	}


	//  Equals
	//  ------
	public boolean equals(ExprNode inNode)
	{
		if(!super.equals(inNode)) {
			return(false);
		}
		// Two area nodes are equal only when super.equals passes and their areas are equal.
		return(getArea().equals(((AreaNode)inNode).getArea()));
	}
}
