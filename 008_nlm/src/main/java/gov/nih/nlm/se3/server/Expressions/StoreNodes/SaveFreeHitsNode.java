/*
 * Stores the free-hit chain from its single child as a named result in a data set, then hands that
 * same chain upward unchanged, so the node adds a side effect without changing the search. The
 * data set and the trimmed result name are fixed at construction and checked by
 * validateParameters. freeHitSearchOp, toString, copy and equals all use them. Token width and
 * context range come from the child, and caching uses the shared invisible key.
 */
package gov.nih.nlm.se3.server.Expressions.StoreNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SavedData.DataSet;
import gov.nih.nlm.se3.data.SavedData.SavedFreeHitStore;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

public class SaveFreeHitsNode extends FreeHitExprNode {

    //  Properties
    //  ----------
	private DataSet mDataSet = null;
	private String  mResultName = null;
	
	
    //  Constructor
    //  -----------
    public SaveFreeHitsNode(DataSet inDataSet, String inResultName) {
    	mDataSet = inDataSet;
    	// Trimming turns a name made only of spaces into an empty string, which validateParameters
    	// then rejects. A null name throws NullPointerException here, before validation runs.
    	mResultName = inResultName.trim();
    }
	

    //  Properties
    //  ----------
    public int getNodeId()
    {
        return ExprNodeRegistry.kSaveFreeHitsNodeId;
    }
    
    public long getMemory()
    {
        // Adds 16 bytes, 8 for each of the two fields, plus the size that Allocate reports for the
        // result name string.
        return( super.getMemory()
        	+ 2*8
        	+ Allocate.getStringMemory(mResultName)
        );
    }

    public DataSet getDataSet() {return(mDataSet);}
    public String getResultName() {return(mResultName);}

    public int getMaxTokenWidth()
    {
		// Delegates to the one child that validateNChildren(1, 1) requires; the cast assumes that
		// child is itself a free-hit node.
		return(((FreeHitExprNode)getOnlyChildExpr())
			.getMaxTokenWidth());
    }

    public int getContextRange(boolean inOnLeft)
    {
		return(((FreeHitExprNode)getOnlyChildExpr())
			.getContextRange(inOnLeft));
    }


    //  Validation
    //  ----------
    public void validateNChildren()
        throws ValidateException
    {
        validateNChildren(1, 1);
    }

    public void validateParameters()
        throws ValidateException
    {
        if(mDataSet == null) {
            throw(new ValidateException("Missing dataset", getNodeName(), toString()));
        }
        if((mResultName == null) || (mResultName.length() == 0)) {
            throw(new ValidateException("Missing result name", getNodeName(), toString()));
        }
    }


    //  Search
    //  ------
    public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains)
    {
        // Only the first chain is read, matching the single child that validation allows.
        FreeHitChain    theFreeHitChain = inChildFreeHitChains[0];
        DataSet         theDataSet = getDataSet();
        int             theHitCount = theFreeHitChain.getHitCount();
        int             theDocCount = theFreeHitChain.getDocCount();
		ByteRAMStore	theChainRecords = theFreeHitChain.getChainRecords();
		ByteRAMStore	theChainOffsets = theFreeHitChain.getChainOffsets();
				
        //  Save the chain
        //  --------------
        SavedFreeHitStore.addData(
        	theDataSet, getResultName(), 
        	getFreeArea(), theHitCount, theDocCount,
        	theChainRecords, theChainOffsets);

        // Returning the child's own chain lets parent nodes see the same hits as if this node were
        // absent.
        return(theFreeHitChain);
    }
	

    //  Caching
    //  -------
    public byte[] buildCacheKey()
    {
    	// Returns the shared invisible key constant instead of building a key with initCacheKey.
    	return(kInvisibleCacheKey);
    }    
    

    //  To String
    //  ---------
    public String toString()
    {
        String  theString;

        // Any exception while building the text, such as one from a null data set, falls through
        // to the fixed fallback string.
        try
        {
            theString =
                "( SAVE_FREE_HITS["
                + mDataSet.getName()
                + ":"
                + mResultName
                + "] ) ";

            return(theString);
        }
        catch(Exception theException) {}

        return("SAVE_FREE_HITS_XXX ");
    }
	

    //  Copy
    //  ----
    public ExprNode copy()
    {
        SaveFreeHitsNode    theSaveFreeHitsNode;

        theSaveFreeHitsNode = new SaveFreeHitsNode(getDataSet(), getResultName());
        theSaveFreeHitsNode.copyChildren(this);
        return(theSaveFreeHitsNode);
    }


    //  Equals
    //  ------
    public boolean equals(ExprNode inNode)
    {
        // The casts below run only after super.equals has passed; both the data set and the result
        // name must then match.
        if(!super.equals(inNode)) {
            return(false);
        }
        return(getDataSet().equals(((SaveFreeHitsNode)inNode).getDataSet()) &&
               getResultName().equals(((SaveFreeHitsNode)inNode).getResultName()));
    }	
}
