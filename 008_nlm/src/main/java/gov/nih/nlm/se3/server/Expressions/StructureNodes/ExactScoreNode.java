/*
 * Turns its single child's exact-hit chain into a doc-score chain through
 * ExactHitOps.scoreExactHits, taking results from exact-hit scope back to doc scope. docSearchOp
 * returns null, and the work happens in the docSearchEvaluation override. That override evaluates
 * the child, times the scoring and logs an info report when the time exceeds kSlowOpLimit.
 * Validation requires an exact area and a parent scope of kDocScope, and the cache key carries the
 * exact area's id.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.se3.server.Search.ExactHitOps;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class ExactScoreNode extends DocExprNode 
{

	//  Constants
	//  ---------
	final static ExactHitChain[]	kNoChildExactHitChains = new ExactHitChain[0];
	/**
	 * Source name passed to EventLog for slow-operation reports.
	 */
	final static String kLogName = "ExactScoreNode";
		

    //  Properties
    //  ----------
    public int getNodeId()
    {
        return ExprNodeRegistry.kExactScoreNodeId;
    }

    public long getMemory()
    {
		return(super.getMemory() + 8);
    }

    /**
     * Children work in exact-hit scope, while getParentScope keeps the inherited scope that
     * validateScope checks.
     */
    public int getScope() {return kExactHitScope;}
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
		// Only an area whose type is Area.kExactAreaType is accepted; any other type is rejected
		// and its name is reported.
		if(theArea.getType() != Area.kExactAreaType) {
			throw(new ValidateException("Area, " +
				theArea.getMinimalPartialName() +
				", is not an ExactArea",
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
        ExactHitChain       theChildExactHitChain;
        DocScoreChain       theDocScoreChain;
        ExactHitChain[]     theChildExactHitChains;
        StringBuffer        theBuffer;
        long                theStartTime, theOperationTime;
        ExactHitExprNode    theChildExpr;
        int                 theNChildren, i;
        
        //  Get child
        //  ---------
        theNChildren = getNChildren();
        // With no children, the empty array makes the [0] access below throw, and the catch turns
        // that into a RuntimeException carrying the tree string.
        if(theNChildren == 0)
        {
            theChildExactHitChains = kNoChildExactHitChains;   
        }
        else
        {
            // Exactly one child proceeds; more than one is rejected before any timing starts.
            if(theNChildren == 1)
            {
                theChildExactHitChain = 
                    ((ExactHitExprNode)getOnlyChildExpr()).exactHitSearch(inEvaluation);
				theChildExactHitChains = new ExactHitChain[]{theChildExactHitChain};
            }
            else {throw(new RuntimeException("Multiple children in score node"));}
        }

        //  Do the search
        //  -------------
        try
        {
            // Wall-clock milliseconds are taken around the scoring call only; evaluating the child
            // above is not counted.
            theStartTime = System.currentTimeMillis();
            theDocScoreChain = 
                ExactHitOps.scoreExactHits(theChildExactHitChains[0]);
            theOperationTime = System.currentTimeMillis() - theStartTime;

            if(theOperationTime > kSlowOpLimit)
            {
                theBuffer = new StringBuffer();
                theBuffer.append("      Slow " + getNodeName() + " op, "
                    + ReportUtils.formatDuration(theOperationTime) + ", "
                    + ReportUtils.formatMemory(theDocScoreChain.getMemory()) + ", "
                    + ReportUtils.formatCount(theDocScoreChain.getDocCount()) + " docs,  "
                    + toString());
                // The report lists at most 20 children; with the single child allowed here, it
                // prints one line.
                for(i=0; i<Math.min(20, theChildExactHitChains.length); ++i)
                {
                    theChildExpr = (ExactHitExprNode)getChildExpr(i);
                    theBuffer.append(ReportUtils.kEOL);
                    theBuffer.append("        Child " + i + ", "
                        + ReportUtils.formatMemory(theChildExactHitChains[i].getMemory()) + ", "
                        + ReportUtils.formatCount(theChildExactHitChains[i].getHitCount()) + " hits,  "
                        + theChildExpr.toString());
                }
                if(theChildExactHitChains.length > 20) {
                    theBuffer.append(ReportUtils.kEOL + "          ... ("
                        + theChildExactHitChains.length + " children)");
                }
                EventLog.logInfo(kLogName, theBuffer.toString());
            }
            return(theDocScoreChain);
        } catch(Exception theException) {
            // Any exception from scoring or from building the log text is wrapped with the node's
            // tree string, and the cause is kept attached.
            throw(new RuntimeException("Exception during docSearchOperation in "
                + ReportUtils.kEOL + toTreeString(), theException));
        }
    }


    //  Caching
    //  -------
	public byte[] buildCacheKey()
	{
        // Requests one node-specific byte, written at index 2; the (byte) cast keeps only the low
        // eight bits of the area id.
        byte[]  theCacheKey = initCacheKey(1, false);

        if(theCacheKey == kCannotBeCachedKey) {
            return(kCannotBeCachedKey);
        }
        theCacheKey[2] = (byte)getExactArea().getAreaId();
		return(theCacheKey);
	}


	//  Commentary
	//  ----------
	public Object getNodeCommentary(
		Object inCommentaryData, StringBuffer inBuffer, String inIndent)
	{
		// Both chains come from optional evaluation; if either is null, nothing is written and the
		// commentary data is returned untouched.
		DocScoreChain   theDocScoreChain = docSearch(kOptionalEvaluation);
        ExactHitChain   theExactHitChain;

		if(theDocScoreChain != null)
		{
            theExactHitChain = ((ExactHitExprNode)
                getOnlyChild()).exactHitSearch(kOptionalEvaluation);
            if(theExactHitChain != null)
            {
                // The doc-score summary is written before the scoring report that relates the hits
                // to the scores.
                DocScoreOps.docScoresReport(
					(int[])inCommentaryData, inBuffer, inIndent, theDocScoreChain);
                ExactHitOps.scoreExactHitsReport(
                    (int[])inCommentaryData, inBuffer, inIndent, 
					theExactHitChain, theDocScoreChain);
			}
		}
		return(inCommentaryData);
	}

                         

    //  String Representation
    //  ---------------------
    public String toString()
    {
        String  theString;
        try
        {
            theString = 
                "( EXACT_SCORE[" 
                + getArea().getMinimalPartialName() + "] " 
                + getOnlyChild().toString() + ") ";
            return(theString);
        }
        catch(Exception theException) {}

        // Fallback when building the text throws, for example when the area or the child is
        // unavailable.
        return("EXACT_SCORE_XXX ");
    }


    //  Copy
    //  ----
	public ExprNode copy()
	{
		ExactScoreNode	theExactScoreNode;

        // The node has no fields of its own, so a fresh node plus the copied children is a full
        // copy.
        theExactScoreNode = new ExactScoreNode();
        theExactScoreNode.copyChildren(this);
		return(theExactScoreNode);
	}
}
