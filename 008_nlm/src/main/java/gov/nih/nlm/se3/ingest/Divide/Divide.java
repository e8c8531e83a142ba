/*
 * Splits the occurrence data of every source into per-document and per-search-area output streams,
 * driven by search definitions parsed from an XML file. ingest runs prepare, build and cleanup in
 * that order. prepare parses the definitions, primes four sorted input readers with their first
 * record, and allocates temporary stores, output storers and bookkeeping arrays. build walks each
 * source TextN by TextN, keeping lists of node occurrences whose TextN range covers the current
 * TextN and turning the matching text, token and multi-token occurrences into Exact and Free
 * streams. cleanup records areas left without occurrences, closes everything and hands each area
 * storer its access object; because all of this state lives in shared instance fields, the private
 * methods only work in that sequence.
 */
package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.core.SourceStructure.SourceStructure;
import gov.nih.nlm.se3.ingest.Chop.Access.MultiTokenAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.MultiTokenOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.SENodeOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TextAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TextOccrAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TokenAccess;
import gov.nih.nlm.se3.ingest.Chop.Access.TokenOccrAccess;
import gov.nih.nlm.se3.ingest.Divide.Store.AreaMultiTokenStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.AreaTextStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.AreaTokenStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.DocOccrStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.ExactInstStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.ExactMissingStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.ExactOccrStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.FreeInstStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.FreeMissingStreamStorer;
import gov.nih.nlm.se3.ingest.Divide.Store.FreeOccrStreamStorer;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/**
 * Holds all state of one ingest run in instance fields; prepare rebuilds that state, so each call
 * to ingest starts from freshly opened inputs and fresh bookkeeping.
 */
public class Divide extends ReportUtils implements Ingestable {
	
	
	
	//------------ Constants ------------
	
	static final String kDataDir = Preferences.getString(
		"se3.data.data_dir" );
	static final String kSearchDefsFilename = Preferences.getString(
		"se3.ingest.search_defs_file" );
	static final boolean kDebug = false;
	
	
	
	static final String kLogName = "Divide";		
	/**
	 * Constructor arguments, kept until prepare reads the definitions and opens the data
	 * directory.
	 */
	private String mSearchDefsFilename = null;
	private String mDataDir = null;
	
	private SearchDefs mSearchDefs = null;
	private SearchDefUtils mSearchDefUtils = null;	
	private SourceStructure mSourceStructure = null;
	/**
	 * Readers for the four occurrence inputs; each is paired with a peek buffer below that holds
	 * the next record not yet consumed.
	 */
	private SENodeOccrAccess mSENodeOccrAccess = null;
	private TextOccrAccess mTextOccrAccess = null;
	private TokenOccrAccess mTokenOccrAccess = null;
	private MultiTokenOccrAccess mMultiTokenOccrAccess = null;	
	/**
	 * Peek buffers sized to each input's record width (6, 5, 6 and 4 ints); a buffer set to null
	 * means its input is exhausted.
	 */
	private int[] mNodeOccrStreamIntBuffer = null;
	private int[] mTextOccrStreamIntBuffer = null;
	private int[] mTokenOccrStreamIntBuffer = null;
	private int[] mMultiTokenOccrStreamIntBuffer = null;	
	/**
	 * Records gathered for the current source (SENodeOccrs) or for the current TextN (the other
	 * three); each read method clears its store first.
	 */
	private IntRecordRAMStore mSENodeOccrs = null;
	private IntRecordRAMStore mTextOccrs = null;
	private IntRecordRAMStore mTokenOccrs = null;
	private IntRecordRAMStore mMultiTokenOccrs = null;	
	/**
	 * Area storers indexed by area id; their add methods return a per-area index for an id and doc
	 * number, and their close takes the matching access object.
	 */
	private AreaTextStorer[] mAreaTextStorers = null;
	private AreaTokenStorer[] mAreaTokenStorers = null;
	private AreaMultiTokenStorer[] mAreaMultiTokenStorers = null;	
	/**
	 * Output storers indexed by doc id or area id, the ids that SearchDefUtils lookups yield
	 * during build.
	 */
	private DocOccrStreamStorer[] mDocOccrStreamStorers = null;
	private ExactOccrStreamStorer[] mExactOccrStreamStorers = null;
	private ExactInstStreamStorer[] mExactInstStreamStorers = null;
	private FreeOccrStreamStorer[] mFreeOccrStreamStorers = null;
	private FreeInstStreamStorer[] mFreeInstStreamStorers = null;	
	private ExactMissingStreamStorer mExactMissingStreamStorer = null;
	private FreeMissingStreamStorer mFreeMissingStreamStorer = null;	
	/**
	 * Per free area, the packed tokenDx and context flags of each token at the current TextN,
	 * rebuilt by calcContextValues.
	 */
	private IntRAMStore[] mContextValues = null;
	/**
	 * Per area, true while the current doc of the owning doc id has had no occurrence in that
	 * area; read when the next doc of that id starts and again in cleanup.
	 */
	private boolean[] mExactMissings = null;
	private boolean[] mFreeMissings = null;
	
	
	/**
	 * Per doc id, the number of the latest doc started, or -1 before the first one.
	 */
	private int[] mCurrentDocNForDocId = null;			// For DocOccrStreams.
	/**
	 * Per doc id, a reusable buffer sized to its child doc ids.
	 */
	private int[][] mFirstChildDocNBuffers = null;	// Per old doc, cache.
	/**
	 * TextN and CharN at which the current doc of each id started; subtracted to make positions
	 * doc-relative.
	 */
	private int[] mFirstTextNForDocId = null;				// To calc TextNs.	
	private int[] mFirstCharNForDocId = null;				// To calc CharNs.
	/**
	 * Active lists: the first N entries of each array are row indexes into mSENodeOccrs whose
	 * TextN range covers mCurrentTextN; order is not kept because removal swaps in the last entry.
	 */
	private int mNActiveExactAreaNodeOccrStreams = -1;
	private int[] mActiveExactAreaNodeOccrStreamNs = null;
	private int mNActiveFreeAreaNodeOccrStreams = -1;
	private int[] mActiveFreeAreaNodeOccrStreamNs = null;
	private int mNActiveExcludeNodeOccrStreams = -1;
	private int[] mActiveExcludeNodeOccrStreamNs = null;
	/**
	 * Part indexes derived from the active lists; the Free list has the Exclude part indexes
	 * removed from it.
	 */
	private int mNActiveExactPartIndexs = -1;	
	private int[] mActiveExactPartIndexs = null;
	private int mNActiveFreePartIndexs = -1;	
	private int[] mActiveFreePartIndexs = null;
	private int mNActiveExcludePartIndexs = -1;	
	private int[] mActiveExcludePartIndexs = null;
	/**
	 * Cursor over the current source, the next unprocessed row of mSENodeOccrs and the TextN being
	 * handled.
	 */
	private int mCurrentSourceN = -1;
	private int mCurrentNodeOccrStreamN = -1;
	private int mCurrentTextN = -1;
	private TextAccess mDebugTexts = null;
	private TokenAccess mDebugTokens = null;
	private MultiTokenAccess mDebugMultiTokens = null;
	
	
	
	//------------ Constructors ------------
	
	
	public Divide ( final String inSearchDefsFilename, final String inDataDir )
		throws IOException
	{
		// Only stores the arguments; no file is touched until ingest calls prepare.
		mSearchDefsFilename = inSearchDefsFilename;		
		mDataDir = inDataDir;
	}
	
	
	
	//------------ Local methods ------------	

	
	private void readSearchDefs ()
		throws Exception
	{	
		// Parses the whole XML file into SearchDefs with X2OParser and the XMLToSearchDefs
		// mapping, then builds the SearchDefUtils lookups over it; every later step depends on
		// both.
		EventLog.logInfo( kLogName, "Reading search defs from " +
			mSearchDefsFilename );
		final String theXML =
			TextFileUtils.loadTextFile( mSearchDefsFilename );
		mSearchDefs = (SearchDefs) new X2OParser( new XMLToSearchDefs() ).
			xmlToObject( theXML );
		mSearchDefUtils = new SearchDefUtils( mSearchDefs, mDataDir );
	}
	
	
	
	/** Open access on SENodeOccrs, TextOccrs, TokenOccrs and MultiTokenOccrs.
	 *
	 */
	private void openInput ()
		throws IOException
	{
		// Each reader is opened and read once so its buffer holds the first record; the read
		// methods return true when nothing was read, so an empty input stops the ingest here with
		// an IOException.
		mSENodeOccrAccess = new SENodeOccrAccess( mDataDir );
		mNodeOccrStreamIntBuffer = new int[ 6 ];
		// Pick up first one.
		boolean theDone =
			mSENodeOccrAccess.readSENodeOccr( mNodeOccrStreamIntBuffer );
		if ( theDone )
		{
			throw new IOException(
				"Missing SENodeOccrs" );
		}
		mTextOccrAccess = new TextOccrAccess( mDataDir );
		mTextOccrStreamIntBuffer = new int[ 5 ];
		// Pick up first one.
		theDone =
			mTextOccrAccess.readTextOccr( mTextOccrStreamIntBuffer );
		if ( theDone )
		{
			throw new IOException(
				"Missing TextOccrs" );
		}
		mTokenOccrAccess = new TokenOccrAccess( mDataDir );
		mTokenOccrStreamIntBuffer = new int[ 6 ];
		// Pick up first one.
		theDone =
			mTokenOccrAccess.readTokenOccr( mTokenOccrStreamIntBuffer );
		if ( theDone )
		{
			throw new IOException(
				"Missing TokenOccrs" );
		}
		mMultiTokenOccrAccess = new MultiTokenOccrAccess( mDataDir );
		mMultiTokenOccrStreamIntBuffer = new int[ 4 ];
		// Pick up first one.
		theDone =
			mMultiTokenOccrAccess.readMultiTokenOccr( mMultiTokenOccrStreamIntBuffer );
		if ( theDone )
		{
			throw new IOException(
				"Missing MultiTokenOccrs" );
		}
	}
	
	
	
	/* Create the in-memory, temporary stores.
	 */
	private void createTempStore ()
	{
		// Record widths match the peek buffers, since the read methods append a whole buffer as
		// one record.
		mSENodeOccrs = new IntRecordRAMStore
			( 6, 1024 * 1024 );
		mTextOccrs = new IntRecordRAMStore
			( 5, 1024 * 1024 );
		mTokenOccrs = new IntRecordRAMStore
			( 6, 1024 * 1024 );
		mMultiTokenOccrs = new IntRecordRAMStore
			( 4, 1024 * 1024 );
		final int theNExactAreas = mSearchDefs.getNExactAreas();
		mExactMissings = new boolean[ theNExactAreas ];
		for( int i = 0;  i < theNExactAreas;  i++ )
		{
			// Areas start flagged missing; createExactOccrStreams clears the flag when a text
			// lands in the area for the current doc.
			mExactMissings[ i ] = true;
		}
		final int theNFreeAreas = mSearchDefs.getNFreeAreas();
		mContextValues = new IntRAMStore[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			// One context store per free area, reused for every TextN.
			mContextValues[ i ] = new IntRAMStore( 1024 );
		}
		mFreeMissings = new boolean[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			mFreeMissings[ i ] = true;
		}
	}
	
	
	
	/** Open Document output streams and storers.
	 *
	 *
	 */
	private void openOutput ()
		throws IOException
	{
		// Arrays are filled by position in the SearchDefs lists, while build indexes them by doc
		// id and area id, so those ids must equal the positions.
		final int theNDocs = mSearchDefs.getNDocs();
		mDocOccrStreamStorers = new DocOccrStreamStorer[ theNDocs ];
		for( int i = 0;  i < theNDocs;  i++ )
		{
			mDocOccrStreamStorers[ i ] = new DocOccrStreamStorer( mDataDir,
				mSearchDefs.getDoc( i ) );
		}
		final int theNExactAreas = mSearchDefs.getNExactAreas();
		mAreaTextStorers = new AreaTextStorer[ theNExactAreas ];
		for( int i = 0;  i < theNExactAreas;  i++ )
		{
			mAreaTextStorers[ i ] = new AreaTextStorer( mDataDir,
				mSearchDefs.getExactArea( i ) );
		}
		mExactOccrStreamStorers = new ExactOccrStreamStorer[ theNExactAreas ];
		for( int i = 0;  i < theNExactAreas;  i++ )
		{
			mExactOccrStreamStorers[ i ] = new ExactOccrStreamStorer( mDataDir,
				mSearchDefs.getExactArea( i ), false );
		}
		mExactInstStreamStorers = new ExactInstStreamStorer[ theNExactAreas ];
		for( int i = 0;  i < theNExactAreas;  i++ )
		{
			mExactInstStreamStorers[ i ] = new ExactInstStreamStorer( mDataDir,
				mSearchDefs.getExactArea( i ), false );
		}
		// A single storer takes the missing streams of all exact areas, addressed by area id; the
		// Free one below works the same way.
		mExactMissingStreamStorer = new ExactMissingStreamStorer( mDataDir,
			mSearchDefs );
		final int theNFreeAreas = mSearchDefs.getNFreeAreas();
		mAreaTokenStorers = new AreaTokenStorer[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			mAreaTokenStorers[ i ] = new AreaTokenStorer( mDataDir,
				mSearchDefs.getFreeArea( i ) );
		}
		mFreeOccrStreamStorers = new FreeOccrStreamStorer[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			mFreeOccrStreamStorers[ i ] =
				new FreeOccrStreamStorer( mDataDir, mSearchDefs.getFreeArea( i ) );
		}
		mFreeInstStreamStorers = new FreeInstStreamStorer[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			mFreeInstStreamStorers[ i ] =
				new FreeInstStreamStorer( mDataDir, mSearchDefs.getFreeArea( i ) );
		}
		mFreeMissingStreamStorer = new FreeMissingStreamStorer( mDataDir,
			mSearchDefs );
		mAreaMultiTokenStorers = new AreaMultiTokenStorer[ theNFreeAreas ];
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			mAreaMultiTokenStorers[ i ] =
				new AreaMultiTokenStorer( mDataDir, mSearchDefs.getFreeArea( i ) );
		}
	}
	
	/** Initialize the bookkeeping arrays.
	 *
	 *
	 */
	private void initBookkeeping ()
		throws Exception
	{
		final int theNDocs = mSearchDefs.getNDocs();
		mCurrentDocNForDocId = new int[ theNDocs ];
		mFirstTextNForDocId = new int[ theNDocs ];
		mFirstCharNForDocId = new int[ theNDocs ];
		// Init plain int arrays.
		for( int i = 0;  i < theNDocs;  i++ )
		{
			// -1 means no doc of this id has started; createDocOccrStream then skips reaping, and
			// the first doc becomes number 0.
			mCurrentDocNForDocId[ i ] = -1;
			mFirstTextNForDocId[ i ] = -1;
			mFirstCharNForDocId[ i ] = -1;
		}		
		// Allocate array of array.
		mFirstChildDocNBuffers = new int[ theNDocs ][];
		for( int i = 0;  i < theNDocs;  i++ )
		{
			// Allocated once per doc id and refilled each time a doc of that id starts, so no
			// array is created per doc.
			mFirstChildDocNBuffers[ i ] =
				new int[ mSearchDefUtils.docIdToChildDocIds( i ).length ];
		}
		
		// Active lists start empty, with capacity set from the counts of relevant node ids that
		// SearchDefUtils reports.
		mNActiveExactAreaNodeOccrStreams = 0;
		mActiveExactAreaNodeOccrStreamNs = new int[ mSearchDefUtils.getNExactAreaNodeIds() ];
		mNActiveFreeAreaNodeOccrStreams = 0;
		mActiveFreeAreaNodeOccrStreamNs = new int[ mSearchDefUtils.getNFreeAreaNodeIds() ];
		mNActiveExcludeNodeOccrStreams = 0;
		mActiveExcludeNodeOccrStreamNs = new int[ mSearchDefUtils.getNExcludeNodeIds() ];
		// Size these now that we know sizes of the XXXArea sections.
		mNActiveExactPartIndexs = 0;
		mActiveExactPartIndexs = new int[ mSearchDefUtils.getNExactPartIndexs() ];
		mNActiveFreePartIndexs = 0;
		mActiveFreePartIndexs = new int[ mSearchDefUtils.getNFreePartIndexs() ];
		mNActiveExcludePartIndexs = 0;
		mActiveExcludePartIndexs = new int[ mSearchDefUtils.getNExcludePartIndexs() ];
	}

	
	
	/** Read the inputs and set up the outputs.
	 */
	private void prepare ()
		throws Exception
	{	
		// Definitions come first because the following steps size their arrays from them;
		// initBookkeeping also needs mSearchDefUtils.
		readSearchDefs();
		openInput();
		createTempStore();
		openOutput();		
		initBookkeeping();
	}
	
	
	
	/**
	 * Report memory allocated by Stores
	 */
	public void reportMemory ()
	{
		// Requests a collection so the figures reflect live storage, then sums size and memory
		// over each kind of area storer and logs one padded row per kind.
		System.gc();
		int theSize = 0;
		long theMemory = 0;
		for( int i = 0;  i < mAreaTextStorers.length;  i++ )
		{
			theSize += mAreaTextStorers[ i ].getSize();
			theMemory += mAreaTextStorers[ i ].getMemory();
		}
		EventLog.logInfo( kLogName, "Memory Allocation:" + "         Size" +
			"     RAM" );
		EventLog.logInfo( kLogName, "  AreaTextStorer:      " +
			ReportUtils.leftPad( theSize, 9 ) + 
			ReportUtils.leftPad( ReportUtils.formatMemory( theMemory ), 9 ) );
		theSize = 0;
		theMemory = 0;
		for( int i = 0;  i < mAreaTokenStorers.length;  i++ )
		{
			theSize += mAreaTokenStorers[ i ].getSize();
			theMemory += mAreaTokenStorers[ i ].getMemory();
		}
		EventLog.logInfo( kLogName, "  AreaTokenStorer:     " +
			ReportUtils.leftPad( theSize, 9 ) + 
			ReportUtils.leftPad( ReportUtils.formatMemory( theMemory ), 9 ) );
		theSize = 0;
		theMemory = 0;
		for( int i = 0;  i < mAreaMultiTokenStorers.length;  i++ )
		{
			theSize += mAreaMultiTokenStorers[ i ].getSize();
			theMemory += mAreaMultiTokenStorers[ i ].getMemory();
		}
		EventLog.logInfo( kLogName, "  AreaMultiTokenStorer:" +
			ReportUtils.leftPad( theSize, 9 ) + 
			ReportUtils.leftPad( ReportUtils.formatMemory( theMemory ), 9 ) );
	}
	
	
	
	/** Read some SENodeOccrs for the current source.
	 *
	 *
	 */
	private boolean readSomeSENodeOccrs ()
		throws IOException
	{
		// Gathers the relevant SENodeOccrs of mCurrentSourceN from the peek buffer onward, reading
		// past records of earlier sources. It returns false when it stops at a record of a later
		// source, which stays in the buffer for the next call, and true once input is exhausted,
		// which build takes as the last source.
		mSENodeOccrs.clear();
		if ( mNodeOccrStreamIntBuffer == null )
		{
			return true;
		}
		do
		{
			final int theSourceN = mNodeOccrStreamIntBuffer[ 1 ];
			if ( theSourceN > mCurrentSourceN )
			{
				return false;
			}
			if ( theSourceN == mCurrentSourceN )
			{
				// Only save these SENodeOccrs if they are useful.
				final int theNodeId = mNodeOccrStreamIntBuffer[ 0 ];
				// Node ids that no doc, exact, free or exclude definition uses are dropped, so
				// rows of mSENodeOccrs only hold nodes build can act on.
				if ( mSearchDefUtils.nodeIdRelevantToDoc( theNodeId ) ||
					mSearchDefUtils.nodeIdRelevantToExact( theNodeId ) ||
					mSearchDefUtils.nodeIdRelevantToFree( theNodeId ) ||
					mSearchDefUtils.nodeIdRelevantToExclude( theNodeId ) )
				{
					mSENodeOccrs.appendInts( mNodeOccrStreamIntBuffer );
				}
			}
			/* Either the source hasn't been reached or it is still being
				scanned for SENodeOccrs.  */
			final boolean theDone =
				mSENodeOccrAccess.readSENodeOccr( mNodeOccrStreamIntBuffer );
			if ( theDone )
			{
				// No more SENodeOccrs to read.
				break;
			}
		} while ( true );
		// The only way down here is by having done SENodeOccrAccess.
		mNodeOccrStreamIntBuffer = null;
		return true;
	}
	
	
	
	/** Deactivate inactive SENodeOccrStreams their
	 *    mActiveExactAreaNodeOccrStreamNs. 
	 */
	private boolean deactivateExactAreaNodeOccrStreams ()
	{
		// Removal swaps the last active entry into slot i; iterating downward means that entry
		// comes from an index already examined, so no entry is skipped or checked twice.
		boolean theChanged = false;
		// Note loop down from high to low mitigates side effects.
		for ( int i = mNActiveExactAreaNodeOccrStreams - 1;  i >= 0;  i-- )
		{
			final int theNodeOccrStreamN = mActiveExactAreaNodeOccrStreamNs[ i ];
			/* FYI. There is bug / feature for equalities.  zero len means
				inactive immediately.  */
			if ( mCurrentTextN >= mSENodeOccrs.getIntN( theNodeOccrStreamN, 2 ) +
				mSENodeOccrs.getIntN( theNodeOccrStreamN, 3 ) )
			{
				// Shrink the count and move the last active entry into the freed slot.
				mNActiveExactAreaNodeOccrStreams--;
				mActiveExactAreaNodeOccrStreamNs[ i ] =
					mActiveExactAreaNodeOccrStreamNs[ mNActiveExactAreaNodeOccrStreams ];
				theChanged = true;
			}
		}
		return theChanged;
	}
	
	
	
	/**
	 * Same downward swap-and-shrink removal as the Exact version, applied to the Free list.
	 */
	private boolean deactivateFreeAreaNodeOccrStreams ()
	{
		boolean theChanged = false;
		for ( int i = mNActiveFreeAreaNodeOccrStreams - 1;  i >= 0;  i-- )
		{
			final int theNodeOccrStreamN = mActiveFreeAreaNodeOccrStreamNs[ i ];
			if ( mCurrentTextN >= mSENodeOccrs.getIntN( theNodeOccrStreamN, 2 ) +
				mSENodeOccrs.getIntN( theNodeOccrStreamN, 3 ) )
			{
				mNActiveFreeAreaNodeOccrStreams--;
				mActiveFreeAreaNodeOccrStreamNs[ i ] =
					mActiveFreeAreaNodeOccrStreamNs[ mNActiveFreeAreaNodeOccrStreams ];
				theChanged = true;
			}
		}
		return theChanged;
	}
	
	
	
	/**
	 * Same removal over the Exclude list; build folds its result into the Free change flag, since
	 * exclusions alter the Free part indexes.
	 */
	private boolean deactivateExcludeNodeOccrStreams ()
	{
		boolean theChanged = false;
		for ( int i = mNActiveExcludeNodeOccrStreams - 1;  i >= 0;  i-- )
		{
			final int theNodeOccrStreamN = mActiveExcludeNodeOccrStreamNs[ i ];
			if ( mCurrentTextN >= mSENodeOccrs.getIntN( theNodeOccrStreamN, 2 ) +
				mSENodeOccrs.getIntN( theNodeOccrStreamN, 3 ) )
			{
				mNActiveExcludeNodeOccrStreams--;
				mActiveExcludeNodeOccrStreamNs[ i ] =
					mActiveExcludeNodeOccrStreamNs[ mNActiveExcludeNodeOccrStreams ];
				theChanged = true;
			}
		}
		return theChanged;
	}
	
	
	
	/** Activate SENodeOccrStream for mActiveExactAreaNodeOccrStreamNs. 
	 */
	private boolean activateExactAreaNodeOccrStreams ()
	{
		// build calls this only for the row at mCurrentNodeOccrStreamN whose range covers
		// mCurrentTextN; the row is appended when its node id matters to exact areas, and the
		// result tells build whether part indexes need recalculating.
		boolean theChanged = false;
		final int theNodeId = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 0 );
		if ( mSearchDefUtils.nodeIdRelevantToExact( theNodeId ) )
		{
			mActiveExactAreaNodeOccrStreamNs[ mNActiveExactAreaNodeOccrStreams ] =
				mCurrentNodeOccrStreamN;
			mNActiveExactAreaNodeOccrStreams++;
			theChanged = true;
		}
		return theChanged;
	}
	
	
	
	/**
	 * Same as the Exact version, using the free-area relevance test and list.
	 */
	private boolean activateFreeAreaNodeOccrStreams ()
	{
		boolean theChanged = false;
		final int theNodeId = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 0 );
		if ( mSearchDefUtils.nodeIdRelevantToFree( theNodeId ) )
		{
			mActiveFreeAreaNodeOccrStreamNs[ mNActiveFreeAreaNodeOccrStreams ] =
				mCurrentNodeOccrStreamN;
			mNActiveFreeAreaNodeOccrStreams++;
			theChanged = true;
		}
		return theChanged;
	}
	
	
	
	/** Activate ExcludeNodeOccrStream.
	 */
	private boolean activateExcludeNodeOccrStreams ()
	{
		// Same pattern for exclude nodes, whose part indexes are later removed from the Free list.
		boolean theChanged = false;
		final int theNodeId = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 0 );
		if ( mSearchDefUtils.nodeIdRelevantToExclude( theNodeId ) )
		{
			mActiveExcludeNodeOccrStreamNs[ mNActiveExcludeNodeOccrStreams ] =
				mCurrentNodeOccrStreamN;
			mNActiveExcludeNodeOccrStreams++;
			theChanged = true;
		}
		return theChanged;
	}
	
	
	
	/* Gobble up the incoming creating output.
	 */
	private void createDocOccrStream ()
		throws IOException
	{
		// Runs for every SENodeOccr once build reaches its first TextN, even one whose range has
		// already ended; a node id mapping to doc index -1 is not a document node and writes
		// nothing.
		final int theNodeId = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 0 );
		final int theDocIndex = mSearchDefUtils.nodeIdToDocIndex( theNodeId );
		if ( theDocIndex != -1 )
		{
			final int[] theDocIds =
				mSearchDefUtils.docIndexToDocIds( theDocIndex );
			// One node occurrence can start a doc for several doc ids at once.
			for( int i = 0;  i < theDocIds.length;  i++ )
			{
				final int theDocId = theDocIds[ i ];
				int theParentDocN = -1;
				final int theParentDocId =
					mSearchDefUtils.docIdToParentDocId( theDocId );
				if ( theParentDocId != -1 )
				{
					// The parent is whichever doc of the parent id started most recently; with
					// none yet this stays -1.
					theParentDocN = mCurrentDocNForDocId[ theParentDocId ];
				}
				final int theCharN = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 4 );
				final int theNCharNs = mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 5 );				
				// Figure out the firstChildDocNs.				
				final int[] theChildDocIds =
					mSearchDefUtils.docIdToChildDocIds( theDocId );
				final int[] theFirstChildDocNBuffer = mFirstChildDocNBuffers[ theDocId ];
				for( int j = 0;  j < theChildDocIds.length;  j++ )
				{
					// Each child id's next doc number is its latest number plus one; e.g. a child
					// id whose latest doc is 4 gives 5, and one with no doc yet gives -1 + 1 = 0.
					theFirstChildDocNBuffer[ j ] = mCurrentDocNForDocId[ theChildDocIds[ j ] ] + 1;
				}
				// Start the next retval DocOccrStream.
				mDocOccrStreamStorers[ theDocId ].addDocOccrStream( theParentDocN,
					mCurrentSourceN, theCharN, theNCharNs, theFirstChildDocNBuffer );
				// Reap missing Docs.
				if ( mCurrentDocNForDocId[ theDocId ] >= 0 )
				{
					final Doc theDoc = mSearchDefs.getDoc( theDocId );
					final int theDocN = mCurrentDocNForDocId[ theDocId ];

					//	Reap missing streams for Exact areas.
					final int theNExactAreas = theDoc.getNExactAreas();
					for( int j = 0;  j < theNExactAreas;  j++ )
					{
						final int theAreaId = theDoc.getExactArea( j ).getAreaId();
						if ( mExactMissings[ theAreaId ] )
						{
							mExactMissingStreamStorer.
								addExactMissingStream( theAreaId, theDocN );
						}
						else
						{
							mExactMissings[ theAreaId ] = true;
						}
					}

					//	Reap missing streams for Free areas.
					final int theNFreeAreas = theDoc.getNFreeAreas();
					for( int j = 0;  j < theNFreeAreas;  j++ )
					{
						final int theAreaId = theDoc.getFreeArea( j ).getAreaId();
						if ( mFreeMissings[ theAreaId ] )
						{
							mFreeMissingStreamStorer.
								addFreeMissingStream( theAreaId, theDocN );
						}
						else
						{
							mFreeMissings[ theAreaId ] = true;
						}
					}
				}				
				// Bookkeeping for next DocOccrStream.
				mCurrentDocNForDocId[ theDocId ]++;
				mFirstTextNForDocId[ theDocId ] = mCurrentTextN;
				// Bookkeeping to calc CharNs relative to the Doc.
				mFirstCharNForDocId[ theDocId ] = theCharN;
			}
		}
	}
	
	
	
	/** Calc the current active PartIndexs.
	 *
	 */
	private void calcActiveExactPartIndexs ()
	{
		// Rebuilt from scratch: for each active node id, SearchDefUtils appends its part indexes
		// from the running count and returns the new count.
		mNActiveExactPartIndexs = 0;
		for( int i = 0;  i < mNActiveExactAreaNodeOccrStreams;  i++ )
		{
			final int theNodeOccrStreamN = mActiveExactAreaNodeOccrStreamNs[ i ];
			final int theNodeId = mSENodeOccrs.getIntN( theNodeOccrStreamN, 0 );
			mNActiveExactPartIndexs = mSearchDefUtils.exactAreaNodeIdToPartIndexs( theNodeId,
				mActiveExactPartIndexs, mNActiveExactPartIndexs );
		}
	}
	
	
	
	/**
	 * Builds the Free and Exclude part index lists the same way, then removes from Free one
	 * matching entry per Exclude entry by moving the last entry into its place; e.g. Free [3, 7,
	 * 9] with Exclude [7] becomes [3, 9].
	 */
	private void calcActiveFreePartIndexs ()
	{
		// Calc mActiveFreePartIndexs
		mNActiveFreePartIndexs = 0;
		for( int i = 0;  i < mNActiveFreeAreaNodeOccrStreams;  i++ )
		{
			final int theNodeOccrStreamN = mActiveFreeAreaNodeOccrStreamNs[ i ];
			final int theNodeId = mSENodeOccrs.getIntN( theNodeOccrStreamN, 0 );
			mNActiveFreePartIndexs = mSearchDefUtils.freeAreaNodeIdToPartIndexs( theNodeId,
				mActiveFreePartIndexs, mNActiveFreePartIndexs );
		}
		// Calc mActiveExcludePartIndexs
		mNActiveExcludePartIndexs = 0;
		for( int i = 0;  i < mNActiveExcludeNodeOccrStreams;  i++ )
		{
			final int theNodeOccrStreamN = mActiveExcludeNodeOccrStreamNs[ i ];
			final int theNodeId = mSENodeOccrs.getIntN( theNodeOccrStreamN, 0 );
			mNActiveExcludePartIndexs =
				mSearchDefUtils.excludeNodeIdToPartIndexs( theNodeId,
					mActiveExcludePartIndexs, mNActiveExcludePartIndexs );
		}
		// Prune free by exclude.
		if ( mNActiveExcludePartIndexs > 0 )
		{
			for( int i = 0;  i < mNActiveExcludePartIndexs;  i++ )
			{
				final int theExcludePartIndex = mActiveExcludePartIndexs[ i ];
				// Linear search to delete free matching exclude.
				for( int j = 0;  j < mNActiveFreePartIndexs;  j++ )
				{
					// Move last to j and shorten.
					if ( theExcludePartIndex == mActiveFreePartIndexs[ j ] )
					{
						mNActiveFreePartIndexs--;
						mActiveFreePartIndexs[ j ] =
							mActiveFreePartIndexs[ mNActiveFreePartIndexs ];
						// Only the first match is removed, so a part index present twice in Free
						// needs two matching Exclude entries to disappear.
						break;
					}
				}
			}
		}
	}	
	
	
	
	private boolean readTextOccr ()
		throws IOException
	{
		// Collects the TextOccrs of mCurrentTextN in mCurrentSourceN, reading past and dropping
		// earlier sources and earlier TextNs, which also drops TextNs passed while no Exact part
		// was active. It returns false when a later TextN of this source waits in the buffer, and
		// true when the source is finished, either because a later source waits or because input
		// is exhausted.
		mTextOccrs.clear();
		if ( mTextOccrStreamIntBuffer == null )
		{
			// Out of input.
			return true;
		}
		do
		{
			final int theSourceN = mTextOccrStreamIntBuffer[ 1 ];
			if ( theSourceN > mCurrentSourceN )
			{
				// Need next source.
				return true;
			}
			if ( theSourceN == mCurrentSourceN )
			{
				final int theTextN = mTextOccrStreamIntBuffer[ 2 ];
				if ( theTextN > mCurrentTextN )
				{
					return false;
				}
				if ( theTextN == mCurrentTextN )
				{
					mTextOccrs.appendInts( mTextOccrStreamIntBuffer );
				}
			}
			/* Either the source hasn't been reached or it is still being
				scanned for TextOccrs.  Either way, we will continue.  */
			final boolean theDone =
				mTextOccrAccess.readTextOccr( mTextOccrStreamIntBuffer );
			if ( theDone )
			{
				// No more TextOccrs to read.
				break;
			}
		} while ( true );
		// The only way down here is by having done TextOccrs.
		mTextOccrStreamIntBuffer = null;
		return true;
	}
	
	
	
	/** Read some Tokens for the current source.
	 *
	 */
	private boolean readSomeTokenOccrs ()
		throws IOException
	{
		// Same contract as readTextOccr, applied to TokenOccrs: false means a later TextN of this
		// source is waiting, true means the source or the input is finished.
		mTokenOccrs.clear();
		if ( mTokenOccrStreamIntBuffer == null )
		{
			// Out of input.
			return true;
		}
		do
		{
			final int theSourceN = mTokenOccrStreamIntBuffer[ 1 ];
			if ( theSourceN > mCurrentSourceN )
			{
				// Need next source.
				return true;
			}
			if ( theSourceN == mCurrentSourceN )
			{
				final int theTextN = mTokenOccrStreamIntBuffer[ 2 ];
				if ( theTextN > mCurrentTextN )
				{
					return false;
				}
				if ( theTextN == mCurrentTextN )
				{
					mTokenOccrs.appendInts( mTokenOccrStreamIntBuffer );
				}
			}
			/* Either the source hasn't been reached or it is still being
				scanned for TokenOccrs.  Either way, we will continue.  */
			final boolean theDone =
				mTokenOccrAccess.readTokenOccr( mTokenOccrStreamIntBuffer );
			if ( theDone )
			{
				// No more TokenOccrs to read.
				break;
			}
		} while ( true );
		// The only way down here is by having done TokenOccrs.
		mTokenOccrStreamIntBuffer = null;
		return true;
	}
	
	
	
	/** Read some MultiTokens for the current source.
	 *
	 */
	private boolean readSomeMultiTokenOccrs ()
		throws IOException
	{
		// Same contract as readTextOccr for MultiTokenOccrs; build ignores the result.
		mMultiTokenOccrs.clear();
		if ( mMultiTokenOccrStreamIntBuffer == null )
		{
			// Out of input.
			return true;
		}
		do
		{
			final int theSourceN = mMultiTokenOccrStreamIntBuffer[ 1 ];
			if ( theSourceN > mCurrentSourceN )
			{
				// Need next source.
				return true;
			}
			if ( theSourceN == mCurrentSourceN )
			{
				final int theTextN = mMultiTokenOccrStreamIntBuffer[ 2 ];
				if ( theTextN > mCurrentTextN )
				{
					return false;
				}
				if ( theTextN == mCurrentTextN )
				{
					mMultiTokenOccrs.appendInts(
						mMultiTokenOccrStreamIntBuffer );
				}
			}
			/* Either the source hasn't been reached or it is still being
				scanned for MultiTokenOccrs.  Either way, we will continue. */
			final boolean theDone = mMultiTokenOccrAccess.
				readMultiTokenOccr( mMultiTokenOccrStreamIntBuffer );
			if ( theDone )
			{
				// No more MultiTokenOccrs to read.
				break;
			}
		} while ( true );
		// The only way down here is by having done MultiTokenOccrs.
		mMultiTokenOccrStreamIntBuffer = null;
		return true;
	}
	
	
	
	private void createExactOccrStreams ()
		throws IOException
	{
		// Uses only the first TextOccr gathered for this TextN: field 0 is the text id, field 3
		// its CharN and field 4 its char count.
		final int theTextId = mTextOccrs.getIntN( 0, 0 );
		final int theTextCharN = mTextOccrs.getIntN( 0, 3 );
		final int theNChars = mTextOccrs.getIntN( 0, 4 );
		for( int i = 0;  i < mNActiveExactPartIndexs;  i++ )
		{
			final int theExactPartIndex = mActiveExactPartIndexs[ i ];
			final int thePartN =
				mSearchDefUtils.exactPartIndexToPartN( theExactPartIndex );
			final int theAreaId =
				mSearchDefUtils.exactPartIndexToAreaId( theExactPartIndex );
			final int theDocId =
				mSearchDefUtils.exactAreaIdToDocId( theAreaId );
			final int theDocN = mCurrentDocNForDocId[ theDocId ];
			// The area's text storer returns a per-area index for this text id and doc number,
			// which keys both the occurrence and the instance stream.
			final int theTextDx =
				mAreaTextStorers[ theAreaId ].addTextId( theTextId, theDocN );
			// CharN becomes doc-relative; e.g. a text at CharN 1200 in a doc that began at CharN
			// 1000 gives 200.
			final int theCharN = theTextCharN - mFirstCharNForDocId[ theDocId ];
			// This Exact area is not missing for the current Doc.			
			mExactMissings[ theAreaId ] = false;
			mExactOccrStreamStorers[ theAreaId ].addExactOccrStream
				( theTextDx, theDocN, theCharN, theNChars, thePartN );
			mExactInstStreamStorers[ theAreaId ].addExactInstStream
				( theTextDx, theDocN );
		}
	}
	
	
	
	/**
	 * For each active free part, registers every token at this TextN with the area's token storer
	 * and appends its packed context value at the same position as the token, so
	 * createFreeOccrStreams can index both by i.
	 */
	private void calcContextValues ()
	{
		for( int i = 0;  i < mNActiveFreePartIndexs;  i++ )
		{
			final int theFreePartIndex = mActiveFreePartIndexs[ i ];
			final int theAreaId = 
				mSearchDefUtils.freePartIndexToAreaId( theFreePartIndex );
			final int theDocId =
				mSearchDefUtils.freeAreaIdToDocId( theAreaId );
			final int theDocN = mCurrentDocNForDocId[ theDocId ];
			final AreaTokenStorer theAreaTokenStorer =
				mAreaTokenStorers[ theAreaId ];
			final IntRAMStore theContextValues = mContextValues[ theAreaId ];
			// Cleared per part so the store holds only this TextN's tokens; parts sharing an area
			// simply rebuild the same values.
			theContextValues.clear();	
			final int theNTokenOccrs = (int) mTokenOccrs.getSize();
			for( int k = 0;  k < theNTokenOccrs;  k++ )
			{
				final int theTokenId = mTokenOccrs.getIntN( k, 0 );
				final int theTokenDx =
					theAreaTokenStorer.addTokenId( theTokenId, theDocN );
				final int theContextFlags = mTokenOccrs.getIntN( k, 5 );
				// TokenDx in the high bits, context flags in the low 4 bits.
				final int theContextValue =
					( ( theTokenDx << 4 ) | theContextFlags );
				theContextValues.appendInt( theContextValue );
			}
		}
	}

	
	
	private void createFreeOccrStreams ()
		throws IOException
	{
		// Must run first, because the loop below unpacks tokenDx from these context values.
		calcContextValues();
		final int thePartNTokens = (int) mTokenOccrs.getSize();
		for( int j = 0;  j < mNActiveFreePartIndexs;  j++ )
		{
			final int theFreePartIndex = mActiveFreePartIndexs[ j ];
			final int thePartN =
				mSearchDefUtils.freePartIndexToPartN( theFreePartIndex );
			final int theAreaId = 
				mSearchDefUtils.freePartIndexToAreaId( theFreePartIndex );
			final int theDocId =
				mSearchDefUtils.freeAreaIdToDocId( theAreaId );
			final int theDocN = mCurrentDocNForDocId[ theDocId ];
			// Doc-relative TextN; e.g. current TextN 12 in a doc that began at TextN 10 gives 2.
			final int theTextN = mCurrentTextN - mFirstTextNForDocId[ theDocId ];
			final int theFirstCharN =
				mFirstCharNForDocId[ theDocId ];
			// This Free area is not missing for the current Doc.
			mFreeMissings[ theAreaId ] = false;
			final IntRAMStore theContextValues = mContextValues[ theAreaId ];
			final FreeOccrStreamStorer theFreeOccrStreamStorer =
				mFreeOccrStreamStorers[ theAreaId ];
			final FreeInstStreamStorer theFreeInstStreamStorer =
				mFreeInstStreamStorers[ theAreaId ];
			for( int i = 0;  i < thePartNTokens;  i++ )
			{
				final int theTokenId = mTokenOccrs.getIntN( i, 0 );
				// TokenN is the token's position among this TextN's TokenOccrs, and thePartNTokens
				// is their count.
				final int theTokenN = i;
				final int theCharN =
					mTokenOccrs.getIntN( i, 4 ) - theFirstCharN;
				final int theContextValue = theContextValues.getInt( i );
				// The unsigned shift undoes the packing; e.g. 83 >>> 4 = 5.
				final int theTokenDx = ( theContextValue >>> 4 );
				// The whole context store and the position i are passed along with the positional
				// fields.
				theFreeOccrStreamStorer.addFreeOccrStream
					( theTokenDx, theDocN, theTextN, theTokenN, theCharN,
						thePartN, thePartNTokens, theContextValues, i );
				theFreeInstStreamStorer.addFreeInstStream
					( theTokenDx, theDocN );
			}
		}
	}



	private void createMultiOccrStats ()
		throws IOException
	{
		// Records each multi-token id at this TextN against the current doc number in every active
		// free area; no positions are stored here.
		final int theNMultiTokenOccrs = (int) mMultiTokenOccrs.getSize();
		for( int j = 0;  j < mNActiveFreePartIndexs;  j++ )
		{
			final int theFreePartIndex = mActiveFreePartIndexs[ j ];
			final int theAreaId = 
				mSearchDefUtils.freePartIndexToAreaId( theFreePartIndex );
			final int theDocId =
				mSearchDefUtils.freeAreaIdToDocId( theAreaId );
			final int theDocN = mCurrentDocNForDocId[ theDocId ];
			final AreaMultiTokenStorer theAreaMultiTokenStorer =
				mAreaMultiTokenStorers[ theAreaId ];
			for( int i = 0;  i < theNMultiTokenOccrs;  i++ )
			{
				final int theMultiTokenId = mMultiTokenOccrs.getIntN( i, 0 );
				theAreaMultiTokenStorer.addMultiTokenId
					( theMultiTokenId, theDocN );
			}
		}
	}


	
	
	private void build ()
		throws IOException
	{
		// Sources are numbered from 0 and handled one at a time; every reader only moves forward,
		// so inputs must be sorted by source, SENodeOccrs within a source by first TextN, and the
		// others by TextN.
		mCurrentSourceN = 0;
		boolean theEverythingDone = false;
		// Progress is logged whenever increment reports true.
		final CountLimit theCountLimit = new CountLimit( 1 );
		do
		{
			if ( theCountLimit.increment() )
			{
				EventLog.logInfo( kLogName, "  Source " +
					theCountLimit.getCountString() );
			}
			// True here means the SENodeOccr input is exhausted, so the outer loop ends after this
			// source.
			theEverythingDone = readSomeSENodeOccrs();
			mCurrentTextN = 0;
			mCurrentNodeOccrStreamN = 0;
			// Init the mActiveXXXAreaNodeOccrStreams.
			mNActiveExactAreaNodeOccrStreams = 0;
			mNActiveFreeAreaNodeOccrStreams = 0;
			mNActiveExcludeNodeOccrStreams = 0;
			do
			{
				/* Deactivate any mActiveXXXAreaNodeOccrStreams that have fully
					passed.  */
				boolean theActiveExactChanged = deactivateExactAreaNodeOccrStreams();
				boolean theActiveFreeChanged = deactivateFreeAreaNodeOccrStreams();
				// Exclude subsumes free.
				theActiveFreeChanged |= deactivateExcludeNodeOccrStreams();
				// Activate new mActiveXXXAreaNodeOccrStreams.
				while( ( mCurrentNodeOccrStreamN < mSENodeOccrs.getSize() ) &&
					( mCurrentTextN >= mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 2 ) ) )
				{
					if ( mCurrentTextN < mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 2 ) +
						mSENodeOccrs.getIntN( mCurrentNodeOccrStreamN, 3 ) )
					{
						// Candidate, add to appropriate streams.
						theActiveExactChanged |= activateExactAreaNodeOccrStreams();
						theActiveFreeChanged |= activateFreeAreaNodeOccrStreams();
						// Exclude subsumes free.
						theActiveFreeChanged |= activateExcludeNodeOccrStreams();
					}
					// No matter what, still gotta create the DocOccrStream.
					createDocOccrStream();					
					mCurrentNodeOccrStreamN++;
				}
				// Recalc PartIndexs if active SENodeOccrStreams changed.
				if ( theActiveExactChanged )
				{
					calcActiveExactPartIndexs();
				}
				if ( theActiveFreeChanged )
				{
					calcActiveFreePartIndexs();
				}				
				// Deal with Exact unless we are starved.
				if ( mNActiveExactPartIndexs > 0 )
				{
					// More TextOccrs?  
					final boolean theExactSourceDone = readTextOccr();
					if ( mTextOccrs.getSize() > 0 )
					{
						createExactOccrStreams();
					}
					// No more TextOccrs.
					if ( theExactSourceDone )
					{
						mNActiveExactPartIndexs = 0;
					}
				}
				// Deal with Free unless we are starved.
				if ( mNActiveFreePartIndexs > 0 )
				{
					// More Tokens?
					final boolean theFreeSourceDone = readSomeTokenOccrs();
					if ( mTokenOccrs.getSize() > 0 )
					{
						createFreeOccrStreams();
					}	
					// Now the same for MultiToken Stats.
					readSomeMultiTokenOccrs();
					if ( mMultiTokenOccrs.getSize() > 0 )
					{
						createMultiOccrStats();
					}				
					// No more TokenOccrs.
					if ( theFreeSourceDone )
					{
						mNActiveFreePartIndexs = 0;
					}
				}
				// Proceed to the next TextN.
				mCurrentTextN++;
			} while ( ( mCurrentNodeOccrStreamN < mSENodeOccrs.getSize() ) ||
				( mNActiveExactPartIndexs > 0 ) || ( mNActiveFreePartIndexs > 0 ) );
			mCurrentSourceN++;
			// Memory is reported only when the number of finished sources is 9, 19, 29 and so on,
			// and only if usable memory has fallen below half the maximum.
			if ( ( ReportUtils.availUsableMemory() < ( ReportUtils.maxUsableMemory() / 2 ) ) &&
				( ( mCurrentSourceN % 10 ) == 9 ) )
			{
				reportMemory();
			}
		} while ( !theEverythingDone );
		// mCurrentSourceN now equals the number of sources processed.
		EventLog.logInfo( kLogName, "  Source " +
			formatCount( mCurrentSourceN ) );
	}
	
	
	
	private void cleanup ()
		throws Exception
	{
		//	Reap Exact missing streams for documents w/o Text Occurrences.
		final int theNExactAreas = mSearchDefs.getNExactAreas();		
		// Settles the last doc of each id, which createDocOccrStream never reaps because no later
		// doc starts; a doc id that never occurred still holds -1, and that value is passed.
		for( int i = 0;  i < theNExactAreas;  i++ )
		{
			if ( mExactMissings[ i ] )
			{
				final Doc theDoc = mSearchDefs.getExactArea( i ).getDoc();
				final int theDocN =
					mCurrentDocNForDocId[ theDoc.getDocId() ];
				mExactMissingStreamStorer.addExactMissingStream( i, theDocN );
			}
		}
		
		//	Reap Free missing streams for documents w/o Token Occurrences.		
		final int theNFreeAreas = mSearchDefs.getNFreeAreas();		
		for( int i = 0;  i < theNFreeAreas;  i++ )
		{
			if ( mFreeMissings[ i ] )
			{
				final Doc theDoc = mSearchDefs.getFreeArea( i ).getDoc();
				final int theDocN =
					mCurrentDocNForDocId[ theDoc.getDocId() ];
				mFreeMissingStreamStorer.addFreeMissingStream( i, theDocN );
			}
		}
		
		//	Close access to SENodeOccrs, TextOccrs, TokenOccrs and MultiTokenOccrs,
		mSENodeOccrAccess.close();
		mTextOccrAccess.close();
		mTokenOccrAccess.close();
		mMultiTokenOccrAccess.close();
		mNodeOccrStreamIntBuffer = null;
		mTextOccrStreamIntBuffer = null;
		mTokenOccrStreamIntBuffer = null;
		mMultiTokenOccrStreamIntBuffer = null;
		mSENodeOccrs.close();
		mTextOccrs.close();
		mTokenOccrs.close();
		mMultiTokenOccrs.close();
		for( int i = 0;  i < mContextValues.length;  i++ )
		{
			mContextValues[ i ].close();
		}		
		
		//	Close DocOccrStreams
		for( int i = 0;  i < mDocOccrStreamStorers.length;  i++ )
		{
			mDocOccrStreamStorers[ i ].close();
		}

		//	Close Exact Occr Streams
		for( int i = 0;  i < mExactOccrStreamStorers.length;  i++ )
		{
			mExactOccrStreamStorers[ i ].close();
		}
		for( int i = 0;  i < mExactInstStreamStorers.length;  i++ )
		{
			mExactInstStreamStorers[ i ].close();
		}
		
		//	Close Free Occr Streams
		for( int i = 0;  i < mFreeOccrStreamStorers.length;  i++ )
		{
			mFreeOccrStreamStorers[ i ].close();
		}
		for( int i = 0;  i < mFreeInstStreamStorers.length;  i++ )
		{
			mFreeInstStreamStorers[ i ].close();
		}
		mExactMissingStreamStorer.close();
		mFreeMissingStreamStorer.close();

		//	Generate MultiToken streams for areas.
		EventLog.logInfo( kLogName, "Reading MultiTokens" );
		// Each access object is opened once, handed to the close of every area storer of its kind,
		// and closed after all areas are done; tokens and texts follow the same pattern.
		final MultiTokenAccess theMultiTokens = new MultiTokenAccess( mDataDir );
		EventLog.logInfo( kLogName, "Dividing MultiTokens" );
		for( int i = 0;  i < mAreaMultiTokenStorers.length;  i++ )
		{
			mAreaMultiTokenStorers[ i ].close( theMultiTokens );
		}
		theMultiTokens.close();
		
		//	Generate Token streams for areas.
		EventLog.logInfo( kLogName, "Reading Tokens" );
		final TokenAccess theTokens = new TokenAccess( mDataDir );
		EventLog.logInfo( kLogName, "Dividing Tokens" );
		for( int i = 0;  i < mAreaTokenStorers.length;  i++ )
		{
			mAreaTokenStorers[ i ].close( theTokens );
		}
		theTokens.close();
		
		//	Generate Texts for areas.
		EventLog.logInfo( kLogName, "Reading Texts" );
		final TextAccess theTexts = new TextAccess( mDataDir );
		EventLog.logInfo( kLogName, "Dividing Texts" );
		for( int i = 0;  i < mAreaTextStorers.length;  i++ )
		{
			mAreaTextStorers[ i ].close( theTexts );
		}
		theTexts.close();
	}
	
	
	
	//------------ Entry points ------------


	public void ingest ()
		throws Exception
	{
		// Logs a banner, then times only prepare, build and cleanup, which must run in this order.
		EventLog.logInfo( kLogName, "" );
		EventLog.logInfo( kLogName, kDivider );
		EventLog.logInfo( kLogName, "# Divide" );
		EventLog.logInfo( kLogName, kDivider );
		EventLog.logInfo( kLogName, "" );
		EventLog.logInfo( kLogName, "Data dir:  " + mDataDir );		
		long theStartTime = System.currentTimeMillis();		
		prepare();
		build();
		cleanup();
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		EventLog.logInfo( kLogName, "Divide ingest took " + formatDuration( theElapsedTime ) );
	}

	
	
	private static void run ()
		throws Exception
	{
		long theStartTime = System.currentTimeMillis();
		EventLog.logInfo( kLogName, reportHeader( "Divide:  Dividing into search areas", theStartTime ) );
		try
		{
			// Four stages run in order on the same definition file and data directory; an
			// exception from any stage is logged and rethrown, so the later stages do not run.
			new ValidateDefs( kSearchDefsFilename, kDataDir ).ingest();
			new Divide( kSearchDefsFilename, kDataDir ).ingest();
			new Apply( kSearchDefsFilename, kDataDir ).ingest();
			new View( kSearchDefsFilename, kDataDir ).ingest();
			long theEndTime = System.currentTimeMillis();
			EventLog.logInfo( kLogName, reportFooter( theStartTime, theEndTime ) );
		}
		catch ( Exception e )
		{
			EventLog.logException( kLogName, e );
			throw e;
		}
	}	
	
	
	public static void main ( final String[] inArgs )
	{
		try
		{
			try
			{
				// finally closes all logging whether run succeeds or fails; any Throwable is then
				// printed to standard error and the process exits with status 1.
				run();
			}
			finally
			{
				EventLog.closeAllLogging();
			}
		}
		catch ( Throwable e )
		{
			System.err.println( ExceptionUtils.report( e ) );
			System.exit( 1 );
		}
	}

}
