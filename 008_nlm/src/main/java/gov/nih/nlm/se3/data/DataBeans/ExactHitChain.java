/*
 * Builds and holds a compressed chain of exact-hit records for one ExactArea, along with its hit
 * count and distinct-document count. The Builder passes each int[] hit record to a Compressor and
 * counts a new document whenever the record's DocN differs from the previous one. getExactHitChain
 * then finishes and compacts the compressor and wraps its record and offset stores in a chain.
 * Readers walk a chain through ExactHitStepper, which getDocNs and sanityCheck both use. One pair
 * of empty stores, built in the static block, backs every chain made with the area-only
 * constructor.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.Compress.Compressor;
import gov.nih.nlm.se3.data.HitStores.Structure.ExactHitStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

public
class ExactHitChain
	implements MemoryInterface
	{
	/**
	 * Sentinel meaning the hit type stored in each record is used as is; any other value replaces
	 * the stored hit type when a stepper reads records.
	 */
	public static final int kNoHitTypeOverride = -1;

	/**
	 * Record store of a chain with no hits, built once in the static block and shared by all
	 * chains made from an ExactArea alone.
	 */
	static ByteRAMStore
	gNoHitsChainRecords = null;
	
	static ByteRAMStore
	gNoHitsChainOffsets = null;
	
	public static class
	Builder
		{
		private ExactArea
		mExactArea = null;

		/**
		 * mLastDocN starts at -1, so a first record with any non-negative DocN counts as a new
		 * document.
		 */
		private int
		mHitCount = 0, mDocCount = 0, mLastDocN = -1;

		private Compressor
		mCompressor = null;

		public
		Builder(ExactArea inExactArea, ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets,
				boolean[] inFixedFields, int[] inFixedFieldValues)
			{
			mExactArea = inExactArea;
			mCompressor =
				new Compressor(inChainRecords, inChainOffsets, inFixedFields, inFixedFieldValues);
			}

		public
		Builder(ExactArea inExactArea, boolean[] inFixedFields, int[] inFixedFieldValues)
			{
			mExactArea = inExactArea;
			mCompressor = new Compressor(inFixedFields, inFixedFieldValues);
			}

		public ExactArea
		getExactArea()
			{ return mExactArea; }

		public int
		getHitCount()
			{ return mHitCount; }

		public int
		getDocCount()
			{ return mDocCount; }

		/**
		 * Document counting assumes records arrive grouped by DocN. For example, DocNs 3,3,5,3
		 * give a hit count of 4 but a doc count of 3, because the return to 3 counts as another
		 * new document.
		 */
		public void
		addExactHitData(int[] inExactHitData)
			{
			mHitCount++;

			int theDocN = inExactHitData[ExactHitStructure.kDocNField];
			if (theDocN != mLastDocN) {
				mDocCount++; mLastDocN = theDocN;
				}

			mCompressor.appendRecord(inExactHitData);
			}

		public void
		finish()
			{
			mCompressor.finish();
			}

		/**
		 * Calls finish itself, so callers need not. Counts and stores are taken at this point, and
		 * records added later are not reflected in the returned chain.
		 */
		public ExactHitChain
		getExactHitChain()
			{
			finish();
			mCompressor.compact();

			return new ExactHitChain(mExactArea,
					mHitCount, mDocCount,
					mCompressor.getRecordStore(), mCompressor.getRecordOffsets());
			}
		}

	private ExactArea
	mExactArea = null;

	/**
	 * -1 counts mark a chain that has not been given real counts.
	 */
	private int
	mHitCount = -1, mDocCount = -1, mHitTypeOverride = kNoHitTypeOverride;

	private ByteRAMStore
	mChainRecords = null, mChainOffsets = null;

	static {
		// Compresses zero records of the standard exact-hit size, so empty chains still have
		// well-formed record and offset stores to decompress.
		Compressor theCompressor = new Compressor(ExactHitStructure.kExactHitIntRecordSize);
		theCompressor.finish();
		theCompressor.compact();
		gNoHitsChainRecords = theCompressor.getRecordStore();
		gNoHitsChainOffsets = theCompressor.getRecordOffsets();
		}

	/**
	 * Counts are stored as given and are not checked against the stores here; sanityCheck compares
	 * them by walking the chain.
	 */
	public
	ExactHitChain(ExactArea inExactArea, int inHitCount, int inDocCount, int inHitTypeOverride,
		ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
		{
		mExactArea = inExactArea;
		mHitCount = inHitCount; mDocCount = inDocCount;
		mHitTypeOverride = inHitTypeOverride;
		mChainRecords = inChainRecords; mChainOffsets = inChainOffsets;
		}

	public
	ExactHitChain(ExactArea inExactArea, int inHitCount, int inDocCount,
		ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
		{ this(inExactArea, inHitCount, inDocCount, kNoHitTypeOverride, inChainRecords, inChainOffsets); }

	public
	ExactHitChain(ExactArea inExactArea)
		{ this(inExactArea, 0, 0, gNoHitsChainRecords, gNoHitsChainOffsets); }

	public long
	getMemory()
		{
		// 8 bytes for each of the three references (area and two stores) plus 4 for each of the
		// three ints; the stores' own memory is added on top.
		long theFieldMemory = 8 + 4 + 4 + 4 + 8 + 8;

		long theMemory = Allocate.getObjectMemory(theFieldMemory) +
				mChainRecords.getMemory() + mChainOffsets.getMemory();

		return theMemory;
		}

	public Doc
	getDoc()
		{ return mExactArea.getDoc(); }

	public ExactArea
	getExactArea()
		{ return mExactArea; }

	public int
	getHitCount()
		{ return mHitCount; }

	public int
	getDocCount()
		{ return mDocCount; }

	/**
	 * True when the chain covers as many distinct documents as the Doc has occurrences, e.g. a
	 * DocCount of 40 against 40 doc occurrences.
	 */
	public boolean
	getHasAllDocOccrs()
		{ return (mDocCount == getDoc().getNDocOccrs()); }

	public int
	getHitTypeOverride()
		{ return mHitTypeOverride; }

	public ByteRAMStore
	getChainRecords()
		{ return mChainRecords; }

	public ByteRAMStore
	getChainOffsets()
		{ return mChainOffsets; }

	public ExactHitStepper
	getExactHitStepper()
		{ return new ExactHitStepper(mExactArea, mHitCount, mDocCount, mHitTypeOverride,
				mChainRecords, mChainOffsets); }

	/**
	 * Steps exactly HitCount times and keeps each DocN that is larger than the last one kept. For
	 * example, DocNs 2,2,7 give [2,7]. A DocN lower than the previous one throws, since the output
	 * must be ascending.
	 */
	public int[]
	getDocNs()
		{
		int[] theDocNs = Allocate.newInts(mDocCount);

		ExactHitStepper theStepper = getExactHitStepper();
		int theLastDocN = -1;
		int n = 0;
		for (int i = 0; i < mHitCount; i++) {
			theStepper.step(); int theDocN = theStepper.getDocN();

			if (theDocN < theLastDocN)
				throw new RuntimeException("Unsorted DocNs: i=" + i +
					"  theDocN=" + theDocN +
					"  theLastDocN=" + theLastDocN);

			if (theDocN > theLastDocN) {
				theDocNs[n] = theDocN; theLastDocN = theDocN; n++;
				}
			}

		return theDocNs;
		}

	/**
	 * A negative store size is treated as a closed store. Exactly HitCount steps must each yield a
	 * record, which the stepper validates, and the following step must report the chain as done.
	 */
	public void
	sanityCheck()
		{
		if (mChainRecords.getSize() < 0) throw new RuntimeException("ChainRecords closed");
		if (mChainOffsets.getSize() < 0) throw new RuntimeException("ChainOffsets closed");

		ExactHitStepper theStepper = getExactHitStepper();

		boolean theIsDone = true;

		for (int i = 0; i < mHitCount; i++) {
			theIsDone = theStepper.step();
			if (theIsDone)
				throw new RuntimeException("Less hits in chain than HitCount: " + i + "," + mHitCount);
			theStepper.sanityCheck();
			}

		theIsDone = theStepper.step();
		if (!theIsDone)
			throw new RuntimeException("More hits in chain than HitCount: " + mHitCount);
		theStepper.sanityCheck();
		}
	}
