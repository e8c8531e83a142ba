package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.Exclude;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.Node;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.data.SourceStructure.SourceStructureStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

public class SearchDefUtils extends ReportUtils {

	private static final boolean kDebug = false;

	// Minimal utils for the search def.
	private SearchDefs mSearchDefs = null;

	// Vars for getting some access to the source structure.
	private String mDataDir = null;
	private SourceStructure mSourceStructure = null;

	// A one-to-many lookup from docIndexNo to docId...
	private int[] mDocNodeIds = null;
	private int mNDocIndexes = 0;
	private int[] mNodeIdToDocIndexLookup = null;
	private int[][] mDocIndexToDocIdsLookup = null;
	// Parent-Child relationships for docIds.
	private int[] mDocIdToParentDocId = null;
	private int[][] mDocIdToChildDocIds = null;

	// Exact-part lookups...
	private int mNExactAreaNodeIds = -1;
	private int mNExactPartIndexs = -1;
	private int[] mExactAreaIdToDocId = null;
	private int[][] mExactPartIndexsForNodeId = null;
	private int[] mExactPartIndexsToPartN = null;
	private int[] mExactPartIndexsToAreaId = null;
	// Free-part lookups...
	private int mNFreeAreaNodeIds = -1;
	private int mNFreePartIndexs = -1;
	private int[] mFreeAreaIdToDocId = null;
	private int[][] mFreePartIndexsForNodeId = null;
	private int[] mFreePartIndexsToPartN = null;
	private int[] mFreePartIndexsToAreaId = null;
	// Exclude lookups...
	private int mNExcludeNodeIds = -1;
	private int mNExcludePartIndexs = -1;
	private int[][] mExcludePartIndexsForNodeId = null;

	/** Constructor installs the search def. */
	public SearchDefUtils(SearchDefs inSearchDefs,
			String inDataDir) throws IOException {

		mSearchDefs = inSearchDefs;
		mDataDir = inDataDir;
		mSourceStructure = SourceStructureStore.getSourceStructure();

		// Order matters: the doc-index lookups read mDocNodeIds, and makeDocIndexToDocIdLookup
		// needs mNDocIndexes from makeNodeIdToDocIndexLookup.
		getDocNodeIds();
		makeNodeIdToDocIndexLookup();
		makeDocIndexToDocIdLookup();
		makeDocIdToParentDocId();
		makeDocIdToChildDocIds();
		
		calcExact();
		calcFree();

	}

	public SearchDefs getSearchDefs() {
		return mSearchDefs;
	}

	public String getDataDir() {
		return mDataDir;
	}

	// Note that these docNodeIds may well be -1's, which means that the
	// search defs may contain paths not found in the source structure.
	// A document with docNodeId = -1 is effectively unchoosable and is
	// pruned out of the doc index lookups.

	private void getDocNodeIds() {
		mDocNodeIds = new int[ mSearchDefs.getNDocs() ];

		for ( int i=0; i<mDocNodeIds.length; i++ ) {
			Doc theDoc = mSearchDefs.getDoc(i);
			String thePath = theDoc.getPath();
			Node theNode = mSourceStructure.getNodeForPath(thePath);
			int theNodeId = -1;
			if ( theNode != null )
				theNodeId = theNode.getNodeId();
			mDocNodeIds[i] = theNodeId;
		}

	}
	
	private void makeNodeIdToDocIndexLookup() {
		int theNNodes = mSourceStructure.getNNodes();
		mNodeIdToDocIndexLookup = new int[ theNNodes ];
		for ( int i=0; i<theNNodes; i++ )
			mNodeIdToDocIndexLookup[i] = -1;
		for ( int i=0; i<mDocNodeIds.length; i++ ) {
			// Doc indexes are dense, 0..mNDocIndexes-1, in first-seen order of node ids. Several
			// docs on one node share a single doc index, e.g. docs 0,1,2 on nodes 7,9,7 give node
			// 7 -> index 0, node 9 -> index 1.
			if ( mDocNodeIds[i] >= 0 ) {				// Ignore docs that have docNodeId = -1.
				int theNodeId = mDocNodeIds[i];
				if ( mNodeIdToDocIndexLookup[theNodeId] == -1 ) {
					mNodeIdToDocIndexLookup[theNodeId] = mNDocIndexes;
					mNDocIndexes ++;		// a new doc index.
				}
			}
		}
	}

	private void makeDocIndexToDocIdLookup() {
		IntMeshStore theIntMesh = new IntMeshStore(16,64,false);
		
		for ( int i=0; i<mDocNodeIds.length; i++ ) {
			int theNodeId = mDocNodeIds[i];
			if ( theNodeId >= 0 ) {
				// Chain k collects every docId whose node maps to doc index k, in ascending docId
				// order; with the example above chain 0 is {0,2}.
				theIntMesh.appendInt( mNodeIdToDocIndexLookup[theNodeId], i );
			}
		}

		mDocIndexToDocIdsLookup = new int[ mNDocIndexes ][];
		for ( int i=0; i<mNDocIndexes; i++ ) {
			mDocIndexToDocIdsLookup[i] = theIntMesh.getChainInts(i);
		}
	}

	private void makeDocIdToParentDocId() {
		mDocIdToParentDocId = new int[ mSearchDefs.getNDocs() ];

		for ( int i=0; i<mDocIdToParentDocId.length; i++ ) {
			// Parent and child links come straight from the search defs, so they include docs
			// whose path is absent from the source structure (docNodeId -1).
			Doc theParentDoc = mSearchDefs.getDoc(i).getParentDoc();
			if ( theParentDoc == null )
				mDocIdToParentDocId[i] = -1;
			else
				mDocIdToParentDocId[i] = theParentDoc.getDocId();
		}
	}

	private void makeDocIdToChildDocIds() {
		mDocIdToChildDocIds = new int[ mSearchDefs.getNDocs() ][];

		for ( int i=0; i<mDocIdToChildDocIds.length; i++ ) {
			Doc theDoc = mSearchDefs.getDoc(i);
			mDocIdToChildDocIds[i] = new int[ theDoc.getNChildDocs() ];
			for ( int j=0; j<mDocIdToChildDocIds[i].length; j++ ) {
				mDocIdToChildDocIds[i][j] = theDoc.getChildDoc(j).getDocId();
			}
		}
	}

	// Is this nodeid in one or more doc?
	public boolean nodeIdRelevantToDoc( int inNodeId ) {
		// inNodeId must lie in 0..getNNodes()-1 of the source structure; out-of-range ids throw
		// rather than returning false. The same range holds for every nodeId accessor here.
		return ( mNodeIdToDocIndexLookup[inNodeId] != -1 );
	}

	// Convert nodeId to a valid docIndexId, which can be used to look up any/all docIds...
	public int nodeIdToDocIndex(int inNodeId) {
		return mNodeIdToDocIndexLookup[inNodeId];
	}

	// Retrieve any/all valid docIds for this docIndexId.
	public int[] docIndexToDocIds( int inDocIndex ) {
		return mDocIndexToDocIdsLookup[inDocIndex];
	}

	// Retrieve any valid parent for this docId, or -1 for no parent.
	public int docIdToParentDocId( int inDocId ) {
		return mDocIdToParentDocId[inDocId];
	}

	// Retrieve any valid child docIds for this docId, or an empty array for no children.
	public int[] docIdToChildDocIds(int inDocId) {
		return mDocIdToChildDocIds[ inDocId ];
	}

	// Logic around 'ExactPart' stuff.
	private void calcExact() {
		IntRAMStore thePartNs = new IntRAMStore(64);	// growables...
		IntRAMStore theAreaIds = new IntRAMStore(64);
		IntRAMHashStore theExactAreaNodeIds = new IntRAMHashStore(64);

		int theNNodes = mSourceStructure.getNNodes();
		mExactPartIndexsForNodeId = new int[theNNodes][];

		// Iterate over the exactArea/exactPart structures...
		mExactAreaIdToDocId = new int[ mSearchDefs.getNExactAreas() ];
		int theNExactAreas = mSearchDefs.getNExactAreas();

		for ( int i=0; i<theNExactAreas; i++ ) {
			ExactArea theExactArea = mSearchDefs.getExactArea(i);
			mExactAreaIdToDocId[i] = theExactArea.getDoc().getDocId();

			int theNParts = theExactArea.getNParts();

			for ( int j=0; j<theNParts; j++ ) {
				Part thePart = theExactArea.getPart(j);

				// Get the corresponding node from the path ... and from then the nodeId.
				String thePath = thePart.getPath();
				Node theNode = mSourceStructure.getNodeForPath(thePath);

				// Parts whose path is unknown take no part index, so part indexes are dense over
				// resolved parts only and need not match partN.
				if ( theNode == null ) {
					// Not in source structure, ignore it.
					continue;
				}
				int theNodeId = theNode.getNodeId();

				// Mini-field, could turn into a funky linked list... stick new partIndex at beginnning.
				int thePartIndex = (int)thePartNs.getSize();
				if ( mExactPartIndexsForNodeId[theNodeId] == null )
					mExactPartIndexsForNodeId[theNodeId] = new int[] { thePartIndex };
				else {
					int[] theOldPartIndexs = mExactPartIndexsForNodeId[theNodeId];
					int[] theNewPartIndexs = new int[ theOldPartIndexs.length+1 ];
					theNewPartIndexs[0] = thePartIndex;
					System.arraycopy(theOldPartIndexs, 0, theNewPartIndexs, 1, theOldPartIndexs.length);
					mExactPartIndexsForNodeId[theNodeId] = theNewPartIndexs;
				}

				thePartNs.appendInt(j);			// The appending properties-store.
				theAreaIds.appendInt(i);
				theExactAreaNodeIds.appendInt(theNodeId);
			}
		}
		// Transfer the growables into arrays.
		mNExactPartIndexs = (int)thePartNs.getSize();
		mExactPartIndexsToPartN = thePartNs.getAllInts();
		mExactPartIndexsToAreaId = theAreaIds.getAllInts();
		// A distinct-node count if IntRAMHashStore keeps each int once; it can be smaller than
		// mNExactPartIndexs when several parts share a node.
		mNExactAreaNodeIds = (int)theExactAreaNodeIds.getSize();
	}

	public int getNExactAreaNodeIds() {
		return mNExactAreaNodeIds;
	}

	public int getNExactPartIndexs() {
		return mNExactPartIndexs;
	}

	public int exactPartIndexToPartN( int inPartIndex ) {
		return mExactPartIndexsToPartN[inPartIndex];
	}

	public int exactPartIndexToAreaId( int inPartIndex ) {
		return mExactPartIndexsToAreaId[inPartIndex];
	}

	public boolean nodeIdRelevantToExact(int inNodeId) {
		return ( mExactPartIndexsForNodeId[inNodeId] != null );
	}

	public int exactAreaIdToDocId( int inAreaId ) {
		return mExactAreaIdToDocId[inAreaId];
	}

	/**
	 * Callers must size inPartIndexes to hold offset plus this node's list; the copy throws
	 * ArrayIndexOutOfBoundsException rather than truncating. Returns inOffset unchanged when the
	 * node has no exact parts, so calls for several nodes can be chained.
	 */
	public int exactAreaNodeIdToPartIndexs( int inNodeId,
			int[] inPartIndexes, int inOffset ) {
		int[] thePartIndexes = mExactPartIndexsForNodeId[inNodeId];
		if ( thePartIndexes == null )
			return inOffset;

		System.arraycopy(thePartIndexes, 0, inPartIndexes, inOffset, thePartIndexes.length);

		// Return the offset just past the copied part indexes.
		return inOffset + thePartIndexes.length;
	}

	// Logic around 'FreePart' stuff.
	private void calcFree() {
		IntRAMStore thePartNs = new IntRAMStore(16);	// growables...
		IntRAMStore theAreaIds = new IntRAMStore(16);
		IntRAMHashStore theFreeAreaNodeIds = new IntRAMHashStore(16);
		IntRAMHashStore theExcludeNodeIds = new IntRAMHashStore(16);
		// Counted directly because excludes add no per-index properties to store.
		mNExcludePartIndexs = 0;					// not a growable.

		int theNNodes = mSourceStructure.getNNodes();
		mFreePartIndexsForNodeId = new int[theNNodes][];
		mExcludePartIndexsForNodeId = new int[theNNodes][];

		// Iterate over the freeArea/freePart structures...
		mFreeAreaIdToDocId = new int[ mSearchDefs.getNFreeAreas() ];
		int theNFreeAreas = mSearchDefs.getNFreeAreas();

		for ( int i=0; i<theNFreeAreas; i++ ) {
			FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
			mFreeAreaIdToDocId[i] = theFreeArea.getDoc().getDocId();

			int theNParts = theFreeArea.getNParts();
			for ( int j=0; j<theNParts; j++ ) {
				Part thePart = theFreeArea.getPart(j);

				// Get the corresponding node from the path ... and from then the nodeId.
				String thePath = thePart.getPath();
				Node theNode = mSourceStructure.getNodeForPath(thePath);

				if ( theNode == null ) {
					// Not in source structure, ignore it.
					continue;
				}
				int theNodeId = theNode.getNodeId();

				// Mini-field, could turn into a funky linked list... stick new partIndex at beginnning.
				int thePartIndex = (int)thePartNs.getSize();
				if ( mFreePartIndexsForNodeId[theNodeId] == null )
					mFreePartIndexsForNodeId[theNodeId] = new int[] { thePartIndex };
				else {
					int[] theOldPartIndexs = mFreePartIndexsForNodeId[theNodeId];
					int[] theNewPartIndexs = new int[ theOldPartIndexs.length+1 ];
					theNewPartIndexs[0] = thePartIndex;
					System.arraycopy(theOldPartIndexs, 0, theNewPartIndexs, 1, theOldPartIndexs.length);
					mFreePartIndexsForNodeId[theNodeId] = theNewPartIndexs;
				}

				thePartNs.appendInt(j);					// There's only one node for a Part...
				theAreaIds.appendInt(i);
				theFreeAreaNodeIds.appendInt(theNodeId);

				int theNExcludes = thePart.getNExcludes();
				for ( int k=0; k<theNExcludes; k++ ) {
					Exclude theExclude = thePart.getExclude(k);

					// Get the corresponding node from the path ... and from then the nodeId.
					thePath = theExclude.getPath();
					theNode = mSourceStructure.getNodeForPath(thePath);

					// An unresolved exclude is dropped but its free part is still kept, so the
					// part matches without that exclusion.
					if ( theNode == null ) {
						// Not in source structure, ignore it.
						continue;
					}
					theNodeId = theNode.getNodeId();

					theExcludeNodeIds.appendInt(theNodeId);
					// The exclude part-index count is one per resolved exclude, not per distinct
					// node: a part with two excludes on the same node adds 2 here and 1 to the
					// hash store.
					mNExcludePartIndexs ++;

					// Mini-field, could turn into a funky linked list... stick new partIndex at beginnning.
					if ( mExcludePartIndexsForNodeId[theNodeId] == null )
						mExcludePartIndexsForNodeId[theNodeId] = new int[] { thePartIndex };
					else {
						int[] theOldPartIndexs = mExcludePartIndexsForNodeId[theNodeId];
						int[] theNewPartIndexs = new int[ theOldPartIndexs.length+1 ];
						theNewPartIndexs[0] = thePartIndex;
						System.arraycopy(theOldPartIndexs, 0, theNewPartIndexs, 1, theOldPartIndexs.length);
						mExcludePartIndexsForNodeId[theNodeId] = theNewPartIndexs;
					}
				}
			}
		}
		// Transfer the growables into arrays.
		mNFreePartIndexs = (int)thePartNs.getSize();
		mFreePartIndexsToPartN = thePartNs.getAllInts();
		mFreePartIndexsToAreaId = theAreaIds.getAllInts();
		mNFreeAreaNodeIds = (int)theFreeAreaNodeIds.getSize();
		mNExcludeNodeIds = (int)theExcludeNodeIds.getSize();
	}

	public int getNFreeAreaNodeIds() {
		return mNFreeAreaNodeIds;
	}

	public int getNFreePartIndexs() {
		return mNFreePartIndexs;
	}

	public int freePartIndexToPartN( int inPartIndex ) {
		return mFreePartIndexsToPartN[inPartIndex];
	}

	public int freePartIndexToAreaId( int inPartIndex ) {
		return mFreePartIndexsToAreaId[inPartIndex];
	}

	public boolean nodeIdRelevantToFree(int inNodeId) {
		return ( mFreePartIndexsForNodeId[inNodeId] != null );
	}

	public int freeAreaIdToDocId( int inAreaId ) {
		return mFreeAreaIdToDocId[inAreaId];
	}

	/**
	 * Same contract as exactAreaNodeIdToPartIndexs, over free part indexes.
	 */
	public int freeAreaNodeIdToPartIndexs( int inNodeId, int[] inPartIndexes, int inOffset ) {
		int[] thePartIndexes = mFreePartIndexsForNodeId[inNodeId];
		if ( thePartIndexes == null )
			return inOffset;

		System.arraycopy(thePartIndexes, 0, inPartIndexes, inOffset, thePartIndexes.length);

		// Return the offset just past the copied part indexes.
		return inOffset + thePartIndexes.length;
	}

	public int getNExcludeNodeIds() {
		return mNExcludeNodeIds;
	}

	public int getNExcludePartIndexs() {
		return mNExcludePartIndexs;
	}

	public boolean nodeIdRelevantToExclude(int inNodeId) {
		return ( mExcludePartIndexsForNodeId[inNodeId] != null );
	}

	/**
	 * Fills with free part indexes whose excludes name this node; same sizing and chaining rules
	 * as the area versions.
	 */
	public int excludeNodeIdToPartIndexs( int inNodeId, int[] inPartIndexes, int inOffset ) {
		int[] thePartIndexes = mExcludePartIndexsForNodeId[inNodeId];
		if ( thePartIndexes == null )
			return inOffset;

		System.arraycopy(thePartIndexes, 0, inPartIndexes, inOffset, thePartIndexes.length);

		// Return the offset just past the copied part indexes.
		return inOffset + thePartIndexes.length;
	}
}
