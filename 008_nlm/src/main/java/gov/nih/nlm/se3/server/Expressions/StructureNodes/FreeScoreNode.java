/*
 * Turns its single child's free-hit chain into a doc-score chain through FreeHitOps.scoreFreeHits,
 * moving results from free-hit scope back to doc scope. docSearchOp returns null, and the
 * docSearchEvaluation override does the real work. It evaluates the child, times only the scoring
 * and logs an info report when the time exceeds kSlowOpLimit. Validation requires a free area and
 * a parent scope of kDocScope, and the cache key records the free area's id.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class FreeScoreNode extends DocExprNode 
{

	//  Constants
	//  ---------
    final static FreeHitChain[] kNoChildFreeHitChains = new FreeHitChain[0];
    /**
     * Source name under which slow-operation reports go to EventLog.
     */
    final static String kLogName = "FreeScoreNode";
		

	//  Properties
	//  ----------
	public int getNodeId()
	{
		return ExprNodeRegistry.kFreeScoreNodeId;
	}

	public long getMemory()
	{
		return(super.getMemory() + 8);
	}

    /**
     * Children are evaluated in free-hit scope, while getParentScope keeps the inherited scope
     * that validateScope compares with kDocScope.
     */
    public int getScope() {return kFreeHitScope;}
    public int getParentScope() {return(super.getScope());}


	//  Validation
	//  ----------
	public void validateArea()
		throws ValidateException
	{
		Area	theArea = getArea();

		if(theArea == null) {
			throw(new ValidateException("Missing area",
				getNodeName(), toString()));
		}
		// Only an area whose type is Area.kFreeAreaType is accepted; the error names the area that
		// failed.
		if(theArea.getType() != Area.kFreeAreaType) {
			throw(new ValidateException("Area, " +
				theArea.getMinimalPartialName() +
				", is not an FreeArea",
				getNodeName(), toString()));
		}
	}

	public void validateScope()
		throws ValidateException
	{
		if(getParentScope() != kDocScope) {
			throw(new ValidateException("Must have Doc scope",
				getNodeName(), toString()));
		}
	}

	public void validateNChildren()
		throws ValidateException
	{
		validateNChildren(1, 1);
	}


	//  Scoring
	//  -------
	public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains)
	{
        // Scoring does not come through here, because docSearchEvaluation is overridden and never
        // calls this method.
        return(null);
	}

    public DocScoreChain docSearchEvaluation(int inEvaluation)
    {
        FreeHitChain		theChildFreeHitChain;
        DocScoreChain		theDocScoreChain;
        FreeHitChain[]		theChildFreeHitChains;
        StringBuffer		theBuffer;
        long				theStartTime, theOperationTime;
        FreeHitExprNode		theChildExpr;
        int					theNChildren, i;

        //  Get child
        //  ---------
        theNChildren = getNChildren();
        // With no children, the empty array makes the [0] access in the try throw, and that is
        // rethrown as a RuntimeException with the tree string.
        if(theNChildren == 0)
        {
            theChildFreeHitChains = kNoChildFreeHitChains;   
        }
        else
        {
            // A single child is evaluated; two or more are rejected before timing starts.
            if(theNChildren == 1)
            {
                theChildFreeHitChain = 
                    ((FreeHitExprNode)getOnlyChildExpr()).freeHitSearch(inEvaluation);
				theChildFreeHitChains = new FreeHitChain[]{theChildFreeHitChain};
            }
            else {throw(new RuntimeException("Multiple children in score node"));}
        }

        //  Do the search
        //  -------------
        try
        {
            // Only the scoring call is timed, so the child's evaluation above does not count
            // toward kSlowOpLimit.
            theStartTime = System.currentTimeMillis();
            theDocScoreChain = 
                FreeHitOps.scoreFreeHits(theChildFreeHitChains[0]);
            theOperationTime = System.currentTimeMillis() - theStartTime;

            if(theOperationTime > kSlowOpLimit)
            {
                theBuffer = new StringBuffer();
                theBuffer.append("      Slow " + getNodeName() + " op, "
                    + ReportUtils.formatDuration(theOperationTime) + ", "
                    + ReportUtils.formatMemory(theDocScoreChain.getMemory()) + ", "
                    + ReportUtils.formatCount(theDocScoreChain.getDocCount()) + " docs,  "
                    + toString());
                // The report lists at most 20 children; with the one child allowed here, it prints
                // a single line.
                for(i=0; i<Math.min(theChildFreeHitChains.length, 20); ++i)
                {
                    theChildExpr = (FreeHitExprNode)getChildExpr(i);
                    theBuffer.append(ReportUtils.kEOL);
                    theBuffer.append("        Child " + i + ", "
                        + ReportUtils.formatMemory(theChildFreeHitChains[i].getMemory()) + ", "
                        + ReportUtils.formatCount(theChildFreeHitChains[i].getHitCount()) + " hits,  "
                        + theChildExpr.toString());
                }
                if(theChildFreeHitChains.length > 20) {
                    theBuffer.append(ReportUtils.kEOL
                        + "          ... (" + theChildFreeHitChains.length + " children)");
                }
                EventLog.logInfo(kLogName, theBuffer.toString());
            }
            return(theDocScoreChain);
        } catch(Exception theException) {
            // Wraps any exception from scoring or from building the report, adding the node's tree
            // string and keeping the cause.
            throw(new RuntimeException("Exception during docSearchOperation in "
                + ReportUtils.kEOL + toTreeString(), theException));
        }
    }

	
	//  Caching
	//  -------
	public byte[] buildCacheKey()
	{
        // Requests one node-specific byte at index 2; the (byte) cast keeps only the low eight
        // bits of the free area id, so an id of 260 is stored as 4.
        byte[]  theCacheKey = initCacheKey(1, false);

        if(theCacheKey == kCannotBeCachedKey) {
            return(kCannotBeCachedKey);
        }
        theCacheKey[2] = (byte)getFreeArea().getAreaId();
		return(theCacheKey);
	}


	//  Commentary
	//  ----------
	public Object getNodeCommentary(
		Object inCommentaryData, StringBuffer inBuffer, String inIndent)
	{
		// Both chains come from optional evaluation; if either is null, nothing is written and the
		// commentary data is returned unchanged.
		DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
        FreeHitChain   theFreeHitChain;

		if(theDocScoreChain != null)
		{
            theFreeHitChain = ((FreeHitExprNode)
                getOnlyChild()).freeHitSearch(kOptionalEvaluation);
            if(theFreeHitChain != null)
            {
                // The doc-score summary comes first, followed by the report that relates the free
                // hits to those scores.
                DocScoreOps.docScoresReport(
                    (int[])inCommentaryData, inBuffer, inIndent, theDocScoreChain);
                FreeHitOps.scoreFreeHitsReport(
                    (int[])inCommentaryData, inBuffer, inIndent, 
                    theFreeHitChain, theDocScoreChain);
			}
		}
		return(inCommentaryData);
	}


	//  String Representation
	//  ---------------------
	public String toString()
	{
		try
		{
			return("( FREE_SCORE[" +
				getArea().getMinimalPartialName() + "] " +
				getOnlyChild().toString() + ") ");
		}
		catch(Exception theException) {}

		// Fallback when building the text throws, for example when the area or the child is
		// unavailable.
		return("FREE_SCORE_XXX ");
	}


	//  Copy
	//  ----
	public ExprNode copy()
	{
		FreeScoreNode	theFreeScoreNode;

		// The node has no fields of its own, so copying its children is enough for a full copy.
		theFreeScoreNode = new FreeScoreNode();
		theFreeScoreNode.copyChildren(this);
		return(theFreeScoreNode);
	}
}
