/*
 * Provides the shared behaviour of search-expression tree nodes: context lookups that climb the
 * parent chain, recursive validation, byte-array cache keys built from a node and its children, a
 * plain-text rendering of the tree, and a graphical layout drawn with java.awt. Context values
 * such as doc, area, expansion, scope and label are answered by walking up the parents until some
 * node overrides the getter. Cache keys are built lazily and memoized in mCacheKey, and
 * clearSearch drops the memo on the node and each ancestor, since a parent key embeds its
 * children's keys. Drawing first lays out the nodes once, storing positions in per-node fields,
 * then draws lines and labels from those positions.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Graphics;

public abstract class ExprNode extends BaseNode {
  
    /**
     * Read once when the class loads, falling back to 5000 when the preference is unset.
     */
    public static final int kSlowOpLimit = Preferences.getInt("se3.log.slow_op_limit", 5000);
    public static final int kHasntBeenSearched = -1;
    public static final int kUnlimitedNChildren = -1;
    
    public static final int kUnknownScope = 0;
    public static final int kDocScope     = 1;
    public static final int kExactHitScope = 2;
    public static final int kFreeHitScope = 3;
    
    public static final String kRootLabel = "Root";
    
    public static final int kForceEvaluation  = 0;
    public static final int kStandardEvaluation = 1;
    public static final int kOptionalEvaluation = 2;
    public static final int kNoEvaluation     = 3;
    
    /**
     * Keys are compared with ==, so a subclass returning null from buildCacheKey marks itself
     * invisible, and key building looks through it to its only child.
     */
    public static final byte[] kInvisibleCacheKey =  null; 
    /**
     * Recognised by reference identity, so only this exact array instance signals an uncachable
     * subtree; another array with the same contents is treated as an ordinary key.
     */
    public static final byte[] kCannotBeCachedKey = {(byte)0xFF};

    public static final boolean kDebug = false;
    
    public abstract int getNodeId();
    
    public String getNodeName() {
        return ExprNodeRegistry.nodeIdToNodeName(getNodeId());
    }
    
    @Override
    public long getMemory() {
        // Adds a fixed 8 bytes to the base size plus the array size of whatever key is currently
        // memoized.
        return super.getMemory() + 8L + Allocate.getArrayMemory(mCacheKey);
    }
    
    /* DETAIL METHODS */

    public int getDocCount(int inEvaluation)    { return -1; }
    public int getSearchTime(int inEvaluation)  { return -1; }
    public int getSearchOpTime(int inEvaluation) { return -1; }
    
    public long getSearchCost() {
    	// Each node counts 100 and adds its children's costs recursively, so a node with two leaf
    	// children costs 300.
    	long theCost = 100;
    	int theNChildren = getNChildren();
    	for (int i = 0; i < theNChildren; i++)
    		theCost += getChildExpr(i).getSearchCost();
    	return theCost;
    }
    
    /* CONTEXT METHODS */
    
    public Doc getDoc() {
        // Without a parent the lookup ends with null; an ancestor must override this for a value
        // to be found, and the other context getters below climb the same way.
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr == null) { return null; }
        return theParentExpr.getDoc();
    }
    
    public Area getArea() {
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr == null) { return null; }
        return theParentExpr.getArea();
    }
    
    public ExactArea getExactArea() {
        // The cast throws ClassCastException if the area found is not an ExactArea; getFreeArea
        // does the same for FreeArea.
        return (ExactArea)getArea();
    }
    
    public FreeArea getFreeArea() {
        return (FreeArea)getArea();
    }
    
    public String getAreaName() {
        Area theArea = getArea();
        if (theArea == null) { return null; }
        return theArea.getMinimalPartialName();
    }
    
    public int getAreaType() {
        Area theArea = getArea();
        // Zero is returned when no area can be found.
        if (theArea == null) { return 0; }
        return theArea.getType();
    }
    
    public int getExpansion() {
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr == null) {
            // A tree with no overriding ancestor reports -1, which getExpansionName turns into
            // null instead of passing it to ExpansionLevels.
            return kHasntBeenSearched;
        }
        return theParentExpr.getExpansion();
    }
    
    public String getExpansionName() {
        int theExpansion = getExpansion();
        if (theExpansion == kHasntBeenSearched) {
            return null;
        }
        return ExpansionLevels.expansionToName(theExpansion);
    }
    
    public int getScope() {
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr == null) {
            return kUnknownScope;
        }
        return theParentExpr.getScope();
    }
    
    public LabelNode getLabelNode() {
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr == null) { return null; }
        return theParentExpr.getLabelNode();
    }
    
    public String getLabelName() {
        LabelNode theLabelNode = getLabelNode();
        if (theLabelNode == null) { return null; }
        return theLabelNode.getName();
    }
    
    /* VALIDATION */
    
    public void validateParent() throws ValidateException {
        // Checks only the direct parent, so a root node fails here unless it overrides this
        // method.
        if (getParent() == null) {
            throw new ValidateException("Missing parent", getNodeName(), toString());
        } 
    }
    
    public void validateDoc() throws ValidateException {
        if (getDoc() == null) {
            throw new ValidateException("Missing doc", getNodeName(), toString());
        } 
    }
    
    public void validateArea() throws ValidateException {}
    
    public void validateExpansion() throws ValidateException {}
    
    public abstract void validateScope() throws ValidateException;
    
    protected void validateNChildren(int inMinNChildren, int inMaxNChildren) throws ValidateException {
        
        // Check amount of children
        
        int theNChildren = getNChildren();
        // Example: with min 1 and max kUnlimitedNChildren, zero children throws "Missing child"
        // and any larger count passes; with max 2, three children throws "Extra children".
        if (theNChildren < inMinNChildren) {
            throw new ValidateException("Missing child", getNodeName(), toString());
        } else if (inMaxNChildren != kUnlimitedNChildren && theNChildren > inMaxNChildren) {
            throw new ValidateException("Extra children", getNodeName(), toString());
        }  
    }
    
    public abstract void validateNChildren() throws ValidateException;
    
    public void validateParameters() throws ValidateException {}
    
    /**
     * The checks run in a fixed order and the first failing one throws, skipping later checks and
     * all descendants; children are validated only after this node passes all of its own checks.
     */
    public void validate() throws ValidateException {
        
        // Perform various checks
        
        validateParent();
        validateDoc();
        validateArea();
        validateExpansion();
        validateScope();
        validateNChildren();
        validateParameters();
        
        // Recursively check down the tree
        
        int theNChildren = getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            getChildExpr(i).validate();
        }
        
    }

    /* SEARCHING */
    
    public void multiSearch(String theTaskName, Job[] ioJobs) {
        // Forwards to the parent, so some ancestor must override this; at a node without a parent
        // getParentExpr returns null and the call throws a NullPointerException.
        getParentExpr().multiSearch(theTaskName, ioJobs);
    } 
    
    public int getCacheSignature() {
        // Only subclasses that override this can use initCacheKey, which calls it for the first
        // key byte.
        throw new RuntimeException("Should not be searching " + getNodeName() + " nodes");
    }
    
    /**
     * Layout is one signature byte, one node-id byte, inDataSize bytes left zero for the caller to
     * fill, one child-count byte, then each child's key minus its own first byte. Example:
     * inDataSize 2 and two children with 5-byte keys give 3 + 2 + 4 + 4 = 13 bytes. Values are
     * cast to byte, so only their low 8 bits are kept.
     */
    protected byte[] initCacheKey(int inDataSize, boolean inSortChildren) {
    	
    	/* Create a cache key by concatenating the cache signature
    	 * with the node id (and any node specific data), and the
    	 * cache keys of its children (recursing where necessary).
    	 * Sort children if required and the number of children > 1.
    	 */
    	
    	int theNChildren = getNChildren();
    	
    	// Allocate cache key
    	// ------------------
    	
    	int theNBytes = 3 + inDataSize;
    	for (int i = 0; i < theNChildren; i++) {
    		ExprNode theChildExpr = getChildExpr(i);
    		byte[] theChildCacheKey = theChildExpr.getCacheKey();
    		// An invisible child is replaced by its only child, repeatedly; an invisible leaf
    		// becomes kCannotBeCachedKey, which ends the while loop because it is no longer null.
    		while (theChildCacheKey == kInvisibleCacheKey) {
    			if (theChildExpr.getNChildren() == 0) {
    				theChildCacheKey = kCannotBeCachedKey;
    				continue;
    			}
    			theChildExpr = theChildExpr.getOnlyChildExpr();
    			theChildCacheKey  = theChildExpr.getCacheKey();
    		}
    		// One uncachable descendant makes this whole key uncachable, and the sentinel is then
    		// passed up unchanged through each ancestor.
    		if (theChildCacheKey == kCannotBeCachedKey) {return kCannotBeCachedKey;}
    		theNBytes += theChildCacheKey.length - 1;
    	}
    	
    	byte[] theCacheKey = new byte[theNBytes];
    	
    	// Create cache key
    	// ----------------
    	
    	int theOffset = 0;
    	theCacheKey[theOffset++] = (byte)getCacheSignature();
    	theCacheKey[theOffset++] = (byte)getNodeId();
    	// The node-specific data region is skipped here, so a subclass writes it after this method
    	// returns, starting at offset 2.
    	theOffset += inDataSize;
    	theCacheKey[theOffset++] = (byte)theNChildren;
    	
    	// Sorting child keys makes the result independent of child order, so reordered children of
    	// such nodes yield equal keys; a single child needs no sorting.
    	if (inSortChildren && theNChildren >= 2) {
    		byte[][] theChildCacheKeys = new byte[theNChildren][];
    		for (int i = 0; i < theNChildren; i++) {
    			ExprNode theChildExpr = getChildExpr(i);
    			theChildCacheKeys[i] = theChildExpr.getCacheKey();
    			// The same walk already succeeded in the first pass, so the leaf check is not
    			// repeated here.
    			while (theChildCacheKeys[i] == kInvisibleCacheKey) {
    				theChildExpr = theChildExpr.getOnlyChildExpr();
    				theChildCacheKeys[i]  = theChildExpr.getCacheKey();
    			}
    		}
    		SortUtils.sort(new ArrayComparators.BytesArrayComparator(theChildCacheKeys));
    		for (int i = 0; i < theNChildren; i++) {
    			byte[] theChildCacheKey = theChildCacheKeys[i];
    			int theLength = theChildCacheKey.length - 1;
    			// Copying from index 1 drops the child's signature byte, matching the length - 1
    			// counted when sizing the array.
    			System.arraycopy(theChildCacheKey, 1, theCacheKey, theOffset, theLength);
    			theOffset += theLength;
    		}
    	} else {
    		for (int i = 0; i < theNChildren; i++) {
    			ExprNode theChildExpr = getChildExpr(i);
    			byte[] theChildCacheKey = theChildExpr.getCacheKey();
    			while (theChildCacheKey == kInvisibleCacheKey) {
    				theChildExpr = theChildExpr.getOnlyChildExpr();
    				theChildCacheKey  = theChildExpr.getCacheKey();
    			}
    			int theLength = theChildCacheKey.length - 1;
    			System.arraycopy(theChildCacheKey, 1, theCacheKey, theOffset, theLength);
    			theOffset += theLength;
    		}
    	}
    	
        return(theCacheKey);
    }
    
    public abstract byte[] buildCacheKey();
    
    private byte[] mCacheKey = null;
    
    public byte[] getCacheKey() {
        // A null result is not memoized, so invisible nodes rebuild on every call; non-null keys,
        // including the uncachable sentinel, are kept until clearSearch.
        if (mCacheKey == null) { mCacheKey = buildCacheKey(); }
        return(mCacheKey);
    }
    
    public void clearSearch() {
        // Ancestors are cleared too because their keys contain this node's key; descendants keep
        // theirs.
        mCacheKey = null;
        ExprNode theParentExpr = getParentExpr();
        if (theParentExpr != null) { theParentExpr.clearSearch(); }
    }
    
    /* TREE STRING */
    
    @Override
    public abstract String toString();
    
    public boolean getNodeTerminal() {
        return false;
    }
    
    public String getNodeAnnotation() {
        return "";
    }
    
    /**
     * Subclasses may append text to inBuffer at inIndent; the value returned becomes the
     * commentary data handed to this node's children.
     */
    public Object getNodeCommentary(Object inCommentaryData, StringBuffer inBuffer, String inIndent) {
        return inCommentaryData;
    }
    
    /**
     * inIndent prefixes this node's own line and inChildIndent prefixes lines for its children;
     * inKeys records printed lines so a repeated subtree is printed once.
     */
    private void toTreeString(boolean inShowDetails, Object     inCommentaryData,  ByteDataRAMHashStore inKeys, 
            StringBuffer inBuffer,     String           inIndent, String                        inChildIndent) {
        
        try {
            
            /* Get the commentary data */
            
            Object theCommentaryData = inCommentaryData;

            /* Draw out the node details */
            
            inBuffer.append(inIndent);
            inBuffer.append("+--");
            
            // Lines longer than 240 characters are cut before being printed and before being
            // recorded as seen.
            String theLine = ReportUtils.cut(getNodeName() + getNodeAnnotation() + ":   " + toString(), 240);
            inBuffer.append(theLine);
            inBuffer.append(ReportUtils.kEOL);
            
            int     theNChildren        = getNChildren();
            
            // Without details, terminal nodes are shown as leaves even when they have children.
            if (!inShowDetails && getNodeTerminal()) {
                theNChildren = 0;
            }
            
            // A "|   " continuation keeps the vertical connector running past this node's
            // commentary and children; without children plain spaces are used.
            String  theGrandChildIndent = (theNChildren > 0? inChildIndent + "|   ": inChildIndent + "    ");
            
            // A result other than -1 is treated as meaning an identical line was already printed,
            // and the subtree is then replaced by an "(as shown above)" marker.
            long theIndex = inKeys.appendUTF8String(theLine);
            boolean theRedundant = theIndex != -1;
            
            if (theRedundant) {
                if (theNChildren > 0) {
                    inBuffer.append(theGrandChildIndent);
                    inBuffer.append(ReportUtils.kEOL);
                    inBuffer.append(inChildIndent + "+--  (as shown above)  ...");
                    inBuffer.append(ReportUtils.kEOL);
                } else if (inCommentaryData != null) {
                    inBuffer.append(inChildIndent);
                    inBuffer.append(ReportUtils.kEOL);
                    inBuffer.append(inChildIndent + "    (as shown above)  ...");
                    inBuffer.append(ReportUtils.kEOL);
                }
                return;
            }
            
            /* Draw commentary */
            
            if (theCommentaryData != null) {
                // Commentary is skipped once it becomes null, so a subclass can return null to
                // stop commentary for the subtree below.
                theCommentaryData = getNodeCommentary(theCommentaryData, inBuffer, theGrandChildIndent);
            }
            
            /* Draw all but last child*/
            
            if (theNChildren > 1) {
                for (int i = 0; i < theNChildren - 1; i++) {
                    inBuffer.append(theGrandChildIndent);
                    inBuffer.append(ReportUtils.kEOL);
                    // Non-last children get theGrandChildIndent, whose "|" keeps the connector
                    // going down to later siblings.
                    getChildExpr(i).toTreeString(inShowDetails, theCommentaryData, inKeys, inBuffer, inChildIndent, theGrandChildIndent);
                }
            }
            
            /* Draw last child */
            
            if (theNChildren > 0) {
                inBuffer.append(theGrandChildIndent);
                inBuffer.append(ReportUtils.kEOL);
                // The last child gets plain spaces so the connector stops above it.
                theGrandChildIndent = inChildIndent + "    ";
                getChildExpr(theNChildren - 1).toTreeString(inShowDetails, theCommentaryData, inKeys, inBuffer, inChildIndent, theGrandChildIndent);
            }
            
        } catch (Exception e) {
            // An exception is written into the output instead of thrown, so the caller receives
            // the partial tree plus the report.
            inBuffer.append(ReportUtils.kDivider + ReportUtils.kEOL + "Exception in toTreeString(): " + ExceptionUtils.report(e) + ReportUtils.kDivider + ReportUtils.kEOL);
        }
    }

    public String toTreeString(boolean inShowDetails, Object inCommentaryData) {
        // A fresh key store per call means duplicate detection covers only one rendering.
        ByteDataRAMHashStore theKeys = new ByteDataRAMHashStore(16, 1024);
        StringBuffer theBuffer = new StringBuffer();
        toTreeString(inShowDetails, inCommentaryData, theKeys, theBuffer, "", "    ");
        return(theBuffer.toString());
    }
    public String toTreeString(boolean inShowDetails) {
        return toTreeString(inShowDetails, null);
    } 
    public String toTreeString() {
        return toTreeString(true);
    }     
    
    /* TREE DRAWING
     * ------------ */
    
    // mY occupies rows from mY to mY + kH
    
    // Tree drawing state 
    private String mNodeLabel = null;
    /**
     * -1 means layout has not yet run; drawTree tests mX for that.
     */
    private int mX  = -1;
    private int mY  = -1;
    private int mW  = -1;
    
    /**
     * Height in pixels each node occupies from its mY when marking the horizon.
     */
    private static final int kH  = 11;
    
    
    /**
     * Chooses between named labels drawn in light colors and fixed-width anonymous "Node" boxes
     * drawn in gray without text.
     */
    public static class TreeOptions {
        
        private boolean mLabelNodes;
        
        public TreeOptions(boolean inLabelNodes) {
            mLabelNodes = inLabelNodes;
        }
        
        public boolean getLabelNodes() { return mLabelNodes; }
        
    }
    
    /**
     * Adds inDy to the mY of this node and each descendant and re-marks the horizon under each
     * moved node at its new bottom, mY + kH.
     */
    private void shiftTreeNodeUp(int inDy, int[] inHorizon) {
        int theNChildren = getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            getChildExpr(i).shiftTreeNodeUp(inDy, inHorizon);
        }
        mY += inDy;
        int theMaxY = mY + kH;
        for (int i = mX; i < mX + mW; i++) { inHorizon[i] = theMaxY; }
    }
    
    /**
     * Lays out this subtree with its left edge at inX and returns the largest x reached. inHorizon
     * holds, per pixel column, the y already taken; a node sits no higher than the largest horizon
     * across its width, children go to its right, and the node ends midway between its first and
     * last child.
     */
    private int placeTreeNodes(Graphics inGraphics, TreeOptions inTreeOptions, int inX, int[] inHorizon) {
        // Calculate mW and mX 
            
        /* SET LABEL TO "Node" OR NODE NAME */
        
        if (!inTreeOptions.getLabelNodes()) {
            mNodeLabel = "Node";
            mW = 80;
        } else {
            mNodeLabel = getNodeName();
            // For "token" nodes the label is the toString text minus its first character and last
            // two; for "tokens_" names the prefix is dropped.
            if (mNodeLabel.equals("token")) {
                mNodeLabel = toString();
                mNodeLabel = mNodeLabel.substring(1, mNodeLabel.length() - 2);
            } else if (mNodeLabel.startsWith("tokens_")) {
                mNodeLabel = mNodeLabel.substring(7);
            }
            // Width is 70 pixels of padding plus the label's rendered width in the current font;
            // unlabelled nodes use a fixed 80.
            mW = 70 + inGraphics.getFontMetrics().stringWidth(mNodeLabel);
        }
        
        /* SET X COORDINATE */
        
        mX = inX;
        int theMaxX = mX + mW;
        
        /* DETERMINE MIN Y */
        
        int theHorizonY = inHorizon[mX];
        // Taking the maximum over every column the node spans keeps it clear of earlier nodes
        // beneath its full width.
        for (int i = mX + 1; i < mX + mW; i++) {
            theHorizonY = Math.max(theHorizonY, inHorizon[i]);
        }
        
        // Recursively place children
            
        /* CALCULATE HORIZON FOR CHILDREN AND ADJUST */
        
        int theChildY = -1;
        int theNChildren = getNChildren();
        
        if (theNChildren > 0) {
            
            // All children share the same x, directly after this node's right edge.
            int theChildX = mX + mW;
            
            /* RECURSIVE PLACEMENT OF CHILDREN */
            
            for (int i = 0; i < theNChildren; i++) {
                theMaxX = Math.max(theMaxX, getChildExpr(i).placeTreeNodes(inGraphics, inTreeOptions, theChildX, inHorizon));
            }
            
            /* ADJUST Y IF REQUIRED */
            
            int theDY = theHorizonY - getLastChildExpr().mY + 2 * (theNChildren - 1);
            if (theDY > 0) {
                for (int i = 0; i < theNChildren; i++) {
                    getChildExpr(i).shiftTreeNodeUp(theDY, inHorizon);
                }
            }
            
            /* DETERMINE Y AS MIDWAY BETWEEN STARTING AND ENDING CHILDREN */
            
            theChildY = (getChildExpr(0).mY + getLastChildExpr().mY) / 2;
            
        }
        
        /* SET Y COORDINATE */
        
        mY = Math.max(theHorizonY, theChildY);
        
        /* HORIZON UPDATE FOR CURRENT NODE */
        
        int theMaxY = mY + kH;
        // The node's own columns are marked down to its bottom, and columns between its right edge
        // and the subtree's right end are each raised by one so later subtrees there get a small
        // gap.
        for (int i = mX; i < mX + mW; i++) {
            inHorizon[i] = theMaxY;
        }
        
        /* HORIZON PENALTY FOR SPLIT CHILDREN */
        
        for (int i = mX + mW; i < theMaxX; i++) {
            inHorizon[i]++;
        }
        
        /* RETURN END X COORDINATE */
        
        return theMaxX;
        
    }
    
    private static Color kLightGray = new Color(204,204,255);
    private static Color kPaleYellow = new Color(255,255,204);
    
    private void drawTreeLines(Graphics inGraphics, TreeOptions inTreeOptions) {
        inGraphics.setColor(kPaleYellow);
        // A pale box is filled behind the node before lines and labels are drawn over it.
        inGraphics.fillRect(mX + 10, mY - 5, mW - 20, 9);
        
        int theEndX = mX + mW;
        
        /* DRAW THE LINE THROUGH THIS NODE */
        
        if (inTreeOptions.getLabelNodes()) {
            inGraphics.setColor(kLightGray);
        } else {
            inGraphics.setColor(Color.gray);
        }
        inGraphics.drawLine(mX,   mY,  theEndX - 10, mY);
        
        /* DRAW CHILDREN */
        
        int theNChildren = getNChildren();
        
        if (theNChildren > 0) {
            // A short stub runs to the node's right edge, and a vertical line spans the range
            // covering this node and its first and last child.
            inGraphics.drawLine(theEndX - 10, mY, theEndX, mY);
            int theMinY = Math.min(mY, getChildExpr(0).mY);
            int theMaxY = Math.max(mY, getLastChildExpr().mY);
            inGraphics.drawLine(theEndX, theMinY, theEndX, theMaxY);
            for (int i = 0; i < theNChildren; i++) {
                getChildExpr(i).drawTreeLines(inGraphics, inTreeOptions);
            }
        }
    }
    
    public abstract void drawTreeLabel(Graphics inGraphics, TreeOptions inTreeOptions, String inLabel, int inX, int inY);
    
    private void drawTreeLabels(Graphics inGraphics, TreeOptions inTreeOptions) {
        // Called only after all tree lines are drawn, so text is painted over the lines.
        drawTreeLabel(inGraphics, inTreeOptions, mNodeLabel, mX + 10, mY + 3);
        int theNChildren = getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            getChildExpr(i).drawTreeLabels(inGraphics, inTreeOptions);
        }
    }
    
    public void drawTree(Graphics inGraphics, TreeOptions inTreeOptions) {
        
        /* PLACE TREE NODES IF NECESSARY */
        
        if (mX == -1) {
            // The horizon covers 4096 pixel columns starting at y 10, and layout starts at x 10,
            // so the tree must fit within that width. Layout runs only once, and later calls reuse
            // stored positions even with other options or fonts.
            int[] theHorizon = Allocate.newInts(4096);
            for (int i = 0; i < theHorizon.length; i++) { theHorizon[i] = 10; }
            placeTreeNodes(inGraphics, inTreeOptions, 10, theHorizon);
        }
        
        /* DRAW THE TREE LINES */
        
        drawTreeLines(inGraphics, inTreeOptions);
        
        /* DRAW THE LABELS IF REQUIRED */
        
        if (inTreeOptions.getLabelNodes()) {
            drawTreeLabels(inGraphics, inTreeOptions);
        }
        
    }
 
    /* TYPED ACCESSORS */
    
    public ExprNode getRootExpr() {return (ExprNode)getRoot();}
    
    public ExprNode getParentExpr() {return (ExprNode)getParent();}
    
    public ExprNode getOnlyChildExpr() {return (ExprNode)getOnlyChild();}
    
    public ExprNode getLastChildExpr() {return (ExprNode)getLastChild();}
    
    public ExprNode getChildExpr(int inIndex) {return (ExprNode)getChild(inIndex);}
    
    /* COPYING */
    
    public abstract ExprNode copy();
    
    /**
     * Appends a copy of each source child made by its copy(), leaving this node's existing
     * children in place.
     */
    public void copyChildren(ExprNode inSourceNode) {
        int theNChildren = inSourceNode.getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            adopt(((ExprNode)inSourceNode.getChild(i)).copy());
        }
    }
    
    /* EQUALS */
    
    public boolean equals(ExprNode inNode) {
        
        // Compares only node ids and, recursively, children; other node data is not compared, and
        // child order does not matter.
        if (inNode == null)                            { return false; }
        if (getNodeId() != inNode.getNodeId()) { return false; }
        
        int theNChildren = getNChildren();
        if (theNChildren != inNode.getNChildren())     { return false; }
        
        // The array from getChildren is written into while matching.
        Object[] theChildren = getChildren();
        for (int i = 0; i < theNChildren; i++) {
            
            ExprNode theChild = inNode.getChildExpr(i);
            boolean theOK = false;
            // Each match is removed from the search by overwriting it with the last unmatched
            // entry, so only the first theNChildren - i slots remain candidates. Example: [A, B]
            // against [B, A]: B matches slot 1, then A matches slot 0.
            for (int j = 0; j < theNChildren - i; j++) {
                if (theChild.equals((ExprNode)theChildren[j])) {
                    theChildren[j] = theChildren[theNChildren -1 - i];
                    theOK = true;
                    break;
                }
            }
            if (!theOK) { return false; }
        }    
        
        return true;
    }
    
}
