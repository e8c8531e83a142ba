/*
 * Converts the doc-score chain from its single child into scores for the inherited doc by calling
 * DocScoreOps.convertDocScores. getDoc reports the doc given at construction, while getParentDoc
 * exposes the inherited doc. Both docs go into the cache key and into equals. getNodeCommentary
 * runs both this node and its child with optional evaluation to report the conversion, then
 * converts the commentary array to match.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ConvertDocs;
import gov.nih.nlm.se3.server.Search.DocScoreOps;

public class DocNode extends DocExprNode 
{

    //  Properties
    //  ----------
    private Doc mDoc = null;
	

    //  Constructor
    //  -----------
    public DocNode(Doc inDoc) {mDoc = inDoc;}


    //  Properties
    //  ----------
    public int getNodeId()
    {
        return ExprNodeRegistry.kDocNodeId;
    }

    public long getMemory()
    {
		return(super.getMemory() + 8);
	}
    
    public Doc getDoc() {return(mDoc);}
    /**
     * Calling super.getDoc() bypasses the getDoc override above, so this gives the inherited doc
     * rather than mDoc.
     */
    public Doc getParentDoc() {return(super.getDoc());}
	public Area getArea() {return(null);}


    //  Validation
    //  ----------
    public void validateNChildren()
        throws ValidateException
    {
        validateNChildren(1, 1);
    }


    //  Search Operation
    //  ----------------
    public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
    {
        // The child's chain is converted to getParentDoc()'s doc instead of being passed through.
        return(DocScoreOps.convertDocScores(
			getParentDoc(), inChildDocScoreChains[0]));
    }

                                                                
    //  Caching
    //  -------
	public byte[] buildCacheKey()
	{
		// Requests two node-specific bytes, which are written at indices 2 and 3 below.
		byte[]	theCacheKey = initCacheKey(2, false);

        if(theCacheKey == kCannotBeCachedKey) {
            return(kCannotBeCachedKey);
        }
        //  Key holds this node's doc id and the parent's doc id
        theCacheKey[2] = (byte)getDoc().getDocId();
        // The (byte) cast keeps only the low eight bits of each id, so an id of 300 is stored as
        // 44.
        theCacheKey[3] = (byte)getParentDoc().getDocId();
		return(theCacheKey);
	}


    //  Commentary
    //  ----------
    public Object getNodeCommentary(
        Object inCommentaryData, StringBuffer inBuffer, String inIndent)
    {
        // Uses optional evaluation; if either this chain or the child's chain is null, the report
        // is skipped and the array is returned unchanged.
        DocScoreChain   theDocScoreChain = docSearch(kOptionalEvaluation);
        DocScoreChain   theChildDocScoreChain;
        int[]           theCommentaryData = (int[])inCommentaryData;

        if(theDocScoreChain != null)
        {
            theChildDocScoreChain = 
				((DocExprNode)getOnlyChildExpr()).docSearch(kOptionalEvaluation);
            if(theChildDocScoreChain != null)
            {
				// An exception from the report or from the conversion is ignored, which leaves the
				// array as it was before this step.
				try
				{
					DocScoreOps.convertDocScoresReport(
						theCommentaryData, 
						inBuffer, inIndent,
						theChildDocScoreChain, 
						theDocScoreChain);

					// The result of converting with this chain's doc, the array and the child
					// chain's doc replaces the array handed back to the caller.
					theCommentaryData = 
						ConvertDocs.convertDocNs(
							theDocScoreChain.getDoc(), 
							theCommentaryData, 
							theChildDocScoreChain.getDoc());
				}
				catch(Exception e) {}
            }
        }
        return(theCommentaryData);
    }


    //  ToString
    //  --------
    public String toString()
    {
		String	theString;
		try
		{
			theString = 
				"( DOC[" + getDoc().getMinimalPartialName() + "] " +
				getOnlyChild().toString() +
				") ";
			return(theString);
		}
		catch(Exception theException) {}

        return("DOC_XXX ");
    }


    //  Copy
    //  ----
    public ExprNode copy()
    {
        DocNode    theDocNode;

        theDocNode = new DocNode(getDoc());
        theDocNode.copyChildren(this);
        return(theDocNode);
    }


    //  Equals
    //  ------
    public boolean equals(ExprNode inNode)
    {
		if(!super.equals(inNode)) {
			return(false);
		}
        // Both the node's own doc and the inherited parent doc must match.
        return(getDoc().equals(((DocNode)inNode).getDoc()) &&
			getParentDoc().equals(((DocNode)inNode).getParentDoc()));
    }
}
