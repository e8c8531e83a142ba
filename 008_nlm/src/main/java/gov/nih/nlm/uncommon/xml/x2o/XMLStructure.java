package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.StandardFilenameFilter;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedWriter;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Capture the structure of an XML document.
 * 
 * Note that this is capturing facts like how many occurrences of an element
 * path, its text and its attributes there are, and how often each occurs
 * within its parent element.
 * 
 * If configured to track values it will capture the set of values at each path.
 * 
 * A leading "study_collection" element is stripped from the paths.
 * 
 * @see X2OParser
 */
public class XMLStructure extends X2OBuilder {

	/**
	 * The type for strings built from XML.
	 */
	public static final int kXML = 0;

	/**
	 * The type for strings built from file of XML.
	 */
	public static final int kFile = 1;

	/**
	 * The type for strings built from dir of files of XML.
	 */
	public static final int kDir = 2;

	/**
	 * The maximum number of characters kept for any value.
	 */
	final static int kMaxNChars = 40;

	/**
	 * The maximum number of different values tracked.
	 */
	final static int kMaxNValues = 1000;

	/**
	 * The maximum number of different values listed.
	 */
	final static int kMaxNShown = 50;

	/**
	 * A placeholder object for "built" objects.
	 */
	final static Object kPlaceHolder = new Object();

	/**
	 * The PathType for element.
	 */
	final static byte kElementType = 0;

	/**
	 * The PathType for attribute.
	 */
	final static byte kAttributeType = 1;

	/**
	 * The PathType for element's text.
	 */
	final static byte kTextType = 2;

	/**
	 * Names for the PathType's.
	 */
	final static String[] kTypeNames = { "Elm", "Atr", "Txt" };

	/**
	 * The logger name.
	 */
	final static String kLogName = "XMLStructure";

	/**
	 * The output stream to use.
	 */
	private static BufferedWriter gOutStream = null;

	/**
	 * The type of strings built from XML, XML File, or Directory of files.
	 */
	private int mType = -1;

	/**
	 * The name.
	 */
	private String mName = null;

	/**
	 * The name of the default output report file.
	 */
	private String mReportFilename = null;

	/**
	 * <code>true</code> means track and report full values up to
	 * <code>kMaxNValues</code> unique values of at most length
	 * <code>kMaxNChars</code> of each path.
	 */
	private boolean mTrackValues = false;

	/**
	 * The start time in milliseconds of initialization.
	 */
	private long mStartTime = 0;

	/**
	 * The XML source.
	 */
	private String mSoloXML = null;

	/**
	 * The stream on which we write events and reports.
	 */
	private BufferedWriter mWriter = null;

	/**
	 * The parser kept to work.
	 */
	private X2OParser mX2OParser = null;

	/**
	 * The number of documents processed.
	 */
	private int mNProcessed = 0;

	/**
	 * The store of paths (paths suffixed with ":" also used for element text
	 * values and paths suffixed with ":" and the attribute name for attribute
	 * values, all as index to <code>mPathTypes</code>,
	 * <code>mPathNOccrss</code>, <code>mPathNParentOccrss</code>,
	 * <code>mParentPathDxs</code>, and quite possibly
	 * <code>mPathValuess</code> and <code>mPathValueNOccrsss</code>,).
	 */
	private ByteDataRAMHashStore mPaths = null;

	/**
	 * The store of path types as index to <code>mPaths</code> (see
	 * <code>kElementType</code>, <code>kAttributeType</code>, and
	 * <code>kTextType</code>).
	 */
	private ByteRAMStore mPathTypes = null;

	/**
	 * The store of number of occurrences of path as index to
	 * <code>mPaths</code>.
	 */
	private IntRAMStore mPathNOccrss = null;

	/**
	 * The store of number of occurrences of path within its parent's as index
	 * to <code>mPaths</code>.
	 */
	private IntRAMStore mPathNParentOccrss = null;

	/**
	 * The store or stores of path values as index to {@link #mPaths} or null.
	 * Only used if <code>mTrackValues</code> is <code>true</code>.
	 */
	private ObjectRAMStore mPathValuess = null;

	/**
	 * The store or stores of number of value occurrences as index to
	 * {@link #mPaths} or null. Only used if <code>mTrackValues</code> is
	 * <code>true</code>.
	 */
	private ObjectRAMStore mPathValueNOccrsss = null;

	/**
	 * The parent path and child path relationships from a path in
	 * <code>mPaths</code>.
	 * 
	 * @see #mChildPathDxs
	 */
	private IntMeshStore mParentChildLinks = null;

	/**
	 * The store of parent path as index to <code>mPaths</code>, -1 if none.
	 */
	private IntRAMStore mParentPathDxs = null;

	/**
	 * The store of child paths from path as index to <code>mPaths</code>.
	 * Constructed when compacting, or temporarily while reporting.
	 * 
	 * @see #mParentChildLinks
	 */
	private IntDataRAMStore mChildPathDxs = null;

	/**
	 * The total number of path-value occurrences appended.
	 */
	private long mTotalNOccrs = 0;

	/**
	 * Constructs empty capture structure of several simultaneously open stores
	 * for effective and efficient encoding of the observed XML text.
	 * 
	 * @param inType
	 *            the type of strings built from XML, XML File, or Directory of
	 *            files.
	 * @param inName
	 *            the name.
	 * @param inReportFilename
	 *            the name of the default output report file.
	 * @param inTrackValues
	 *            <code>true</code> means track and report all unique values up
	 *            to max counts.
	 */
	public XMLStructure(final int inType, final String inName,
			final String inReportFilename, final boolean inTrackValues) {
		mType = inType;
		mName = inName;
		mReportFilename = inReportFilename;
		if (mReportFilename == null) {
			mReportFilename = TextFileUtils.makeDatedFilename("Structure",
					"txt");
		}
		mTrackValues = inTrackValues;

		mStartTime = System.currentTimeMillis();
		mX2OParser = new X2OParser(this);

		mPaths = new ByteDataRAMHashStore(16, 1024);
		mPathTypes = new ByteRAMStore(16);
		mPathNOccrss = new IntRAMStore(16);
		mPathNParentOccrss = new IntRAMStore(16);

		if (mTrackValues) {
			mPathValuess = new ObjectRAMStore(16);
			mPathValueNOccrsss = new ObjectRAMStore(16);
		}

		mParentChildLinks = new IntMeshStore(16, 16, true);
		mParentPathDxs = new IntRAMStore(16);

		mTotalNOccrs = 0;

		openLog();
	}

	// ================ Getters ================

	/**
	 * Returns the type (<code>kXML</code>, <code>kFile</code> or
	 * <code>kDir</code>).
	 * 
	 * @return the type (<code>kXML</code>, <code>kFile</code> or
	 *         <code>kDir</code>).
	 */
	public int getType() {
		return mType;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name.
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns the name of the default output report file.
	 * 
	 * @return the name of the default output report file.
	 */
	public String getReportFilename() {
		return mReportFilename;
	}

	/**
	 * Return <code>true</code> means track and report full values up to
	 * <code>kMaxNValues</code> unique values of at most length
	 * <code>kMaxNChars</code> of each path.
	 * 
	 * @return <code>true</code> means track and report full values up to
	 *         <code>kMaxNValues</code> unique values of at most length
	 *         <code>kMaxNChars</code> of each path.
	 */
	public boolean getTrackValues() {
		return mTrackValues;
	}

	/**
	 * Returns the start time in milliseconds of initialization.
	 * 
	 * @return the start time in milliseconds of initialization.
	 */
	public long getStartTime() {
		return mStartTime;
	}

	/**
	 * Returns the number of files processed.
	 * 
	 * @return the number of files processed.
	 */
	public int getNProcessed() {
		return mNProcessed;
	}

	/**
	 * Returns the store of paths within all the documents (i.e., root at
	 * document element not above it). Paths suffixed with ":" are also used
	 * for element text values and paths suffixed with ":" and the attribute
	 * name for attribute values.
	 * 
	 * @return the store of paths within all the documents.
	 */
	public ByteDataRAMHashStore getPaths() {
		return mPaths;
	}

	/**
	 * Returns the store of path types as index to <code>mPaths</code> (see
	 * {@link #kElementType}, {@link #kAttributeType}, and {@link #kTextType}).
	 * 
	 * @return the store of path types as index to
	 *         <code>mPaths</code> (see {@link #kElementType},
	 *         {@link #kAttributeType}, and {@link #kTextType}).
	 */
	public ByteRAMStore getPathTypes() {
		return mPathTypes;
	}

	/**
	 * Returns the store of number of occurrences of path as index to
	 * <code>mPaths</code>.
	 * 
	 * @return the store of number of occurrences of path as index to
	 *         <code>mPaths</code>.
	 */
	public IntRAMStore getPathNOccrss() {
		return mPathNOccrss;
	}

	/**
	 * Returns the store of number of occurrences of path within its parent's as
	 * index to <code>mPaths</code>.
	 * 
	 * @return the store of number of occurrences of path within its parent's as
	 *         index to <code>mPaths</code>.
	 */
	public IntRAMStore getPathNParentOccrss() {
		return mPathNParentOccrss;
	}

	/**
	 * Returns the store or stores of path values as index to {@link #mPaths} or
	 * null. Only used if {@link #mTrackValues}.
	 * 
	 * @return the store or stores of path values as index to {@link #mPaths} or
	 *         null.
	 */
	public ObjectRAMStore getPathValuess() {
		return mPathValuess;
	}

	/**
	 * Returns the store or stores of number of value occurrences as index to
	 * {@link #mPaths} or null. Only used if {@link #mTrackValues}.
	 * 
	 * @return the store or stores of number of value occurrences as index to
	 *         {@link #mPaths} or null.
	 */
	public ObjectRAMStore getPathValueNOccrsss() {
		return mPathValueNOccrsss;
	}

	/**
	 * Returns the store of parent path as index to <code>mPaths</code>.
	 * 
	 * @return the store of parent path as index to <code>mPaths</code>.
	 */
	public IntRAMStore getParentPathDxs() {
		return mParentPathDxs;
	}

	/**
	 * Returns the store of child paths from path as index to
	 * <code>mPaths</code>.
	 * 
	 * @return the store of child paths from path as index to <code>mPaths</code>
	 *         .
	 */
	public IntDataRAMStore getChildPathDxs() {
		return mChildPathDxs;
	}

	// ================ Logging ================

	/**
	 * Create a new copy of the log (erasing previous content) ready for
	 * appending.
	 */
	public void openLog() {
		try {
			if (mWriter != null) {
				mWriter.close();
			}
			mWriter = TextFileUtils.openUTF8Writer(mReportFilename);
		} catch (Exception e) {
			EventLog.logException(kLogName, "No output to file", e);
		}
	}

	/**
	 * Append a line to the current log.
	 * 
	 * @param inString
	 *            the string to log.
	 * @param inEvent
	 *            <code>true</code> means send to event log as string.
	 */
	public void log(final String inString, final boolean inEvent) {
		if (inEvent) {
			EventLog.logInfo(kLogName, inString);
		}
		if (mWriter != null) {
			try {
				mWriter.write(inString);
				mWriter.write(kEOL);
				mWriter.flush();
			} catch (Exception e) {
				// for now do nothing
			}
		}
	}

	// ================ Building ================

	/**
	 * Given a path of a piece of data (i.e., attribute, text, or
	 * element)found, record its notice in the parallel tables. Returns the
	 * index of the path to facilitate tracking parent-children relationships.
	 * Remember that only element paths have children (and multiple if
	 * repeatable).
	 * 
	 * @param inPathType
	 *            the type of path.
	 * @param inPath
	 *            the path to note.
	 * @param inValue
	 *            the value at the path to note (e.g., attribute or text), or
	 *            null if none (e.g., element).
	 * @return index of path in stores.
	 */
	public int keepPath(final byte inPathType, final String inPath,
			final String inValue) {
		// appendUTF8String returns -1 when the path is new and was just added, or the existing
		// index when already present; the new entry's index is then the last one in the store.
		int thePathDx = (int) mPaths.appendUTF8String(inPath);

		ByteDataRAMHashStore thePathValues = null;
		IntRAMStore thePathValueNOccrss = null;

		// A new path must extend every parallel store by exactly one entry in the same order, so
		// that one index addresses the same path in mPaths, mPathTypes, mPathNOccrss,
		// mPathNParentOccrss, mParentPathDxs and, when tracking, the two value stores. Skipping
		// one append would shift every later path's data.
		if (thePathDx == -1) {
			thePathDx = (int) (mPaths.getSize() - 1);

			mPathTypes.appendByte(inPathType);
			mPathNOccrss.appendInt(1);
			// The count within parents starts at zero because callers add one per parent
			// occurrence after this returns; a root path is never counted this way and stays zero.
			mPathNParentOccrss.appendInt(0);

			// -1 marks a path with no parent seen yet
			mParentPathDxs.appendInt(-1);

			// Each path gets its own value store and count store only when tracking, so
			// mPathValuess and mPathValueNOccrsss stay null otherwise and must not be read.
			if (mTrackValues) {
				thePathValues = new ByteDataRAMHashStore(16, 1024);
				thePathValueNOccrss = new IntRAMStore(16);

				mPathValuess.appendObject(thePathValues);
				mPathValueNOccrsss.appendObject(thePathValueNOccrss);
			}

		} else {
			mPathNOccrss.addToInt(thePathDx, 1);
			if (mTrackValues) {
				thePathValues = (ByteDataRAMHashStore) mPathValuess
						.getObject(thePathDx);
				thePathValueNOccrss = (IntRAMStore) mPathValueNOccrsss
						.getObject(thePathDx);
			}
		}

		// Values are trimmed and cut to kMaxNChars before counting, so two values that differ only
		// after the 40th character are counted as one.
		if ((mTrackValues) && (inValue != null)) {
			String theValue = ReportUtils.cut(inValue.trim(), kMaxNChars);

			// Once a path holds kMaxNValues distinct values no new value is added; later
			// occurrences only raise counts of values already held, and others go uncounted.
			if (thePathValues.getSize() < kMaxNValues) {
				long theIndex2 = thePathValues.appendUTF8String(theValue);
				// -1 means the value was newly added, so its count starts at one as a new entry
				// parallel to the value store.
				if (theIndex2 == -1) {
					thePathValueNOccrss.appendInt(1);
				} else {
					thePathValueNOccrss.addToInt(theIndex2, 1);
				}
			} else {
				long theIndex2 = thePathValues.getIndex(theValue);
				if (theIndex2 != -1) {
					thePathValueNOccrss.addToInt(theIndex2, 1);
				}
			}
		}

		// Counts every path occurrence kept, including element, text and attribute paths, not
		// documents.
		mTotalNOccrs++;

		// Progress is logged every 100,000 occurrences, e.g. at 100,000, 200,000 and so on.
		if (mTotalNOccrs % 100000 == 0) {
			log(ReportUtils.leftPad(ReportUtils.formatCount(mNProcessed), 12)
					+ " files  "
					+ ReportUtils
							.leftPad(ReportUtils.formatCount(mTotalNOccrs), 12)
					+ " paths  "
					+ ReportUtils.leftPad(ReportUtils.memoryStamp(), 12)
					+ " RAM  "
					+ ReportUtils.leftPad(ReportUtils
							.formatDuration(System.currentTimeMillis()
									- mStartTime), 12), true);

			// Integer division gives millions of occurrences, so a report is written only when the
			// total reaches exactly 1, 2, 5, 10, 20, 50, 100, 200, 500 or 1000 million; since this
			// is checked only on multiples of 100,000, each of those reports fires once.
			int theCount = (int) (mTotalNOccrs / 1000000);

			if ((theCount == 1) || (theCount == 2) || (theCount == 5)
					|| (theCount == 10) || (theCount == 20) || (theCount == 50)
					|| (theCount == 100) || (theCount == 200)
					|| (theCount == 500) || (theCount == 1000)) {
				// report() reopens and so overwrites the log file, so each interim report replaces
				// the one before.
				report();
			}
		}

		return thePathDx;
	}

	// ================ Object Building ================

	/**
	 * @see X2OBuilder#buildObject(X2OData, Object, Locator)
	 *      In this case the returned object is just a placeholder, or null if
	 *      the element has no content.
	 */
	@Override
	public Object buildObject(final X2OData inX2OData,
			final Object inLocalState, final Locator inLocator)
			throws SAXException {
		String theText = inX2OData.getText();
		if (theText != null) {
			// Non-breaking spaces are turned into plain spaces before trimming so that text of
			// only such spaces counts as empty.
			theText = theText.replace('\u00A0', ' ').trim();
			if (theText.length() == 0) {
				theText = null;
			}
		}

		int theNAttributes = inX2OData.getNAttributes();
		String[] theAttributeValues = null;
		if (theNAttributes > 0) {
			theAttributeValues = inX2OData.getAttributeValues();
			// Runs backward and nulls blank attributes in place, counting them out of
			// theNAttributes; the array keeps its length, so later loops must skip null entries.
			for (int i = theNAttributes - 1; i >= 0; i--) {
				theAttributeValues[i] = theAttributeValues[i].replace('\u00A0',
						' ').trim();
				if (theAttributeValues[i].length() == 0) {
					theAttributeValues[i] = null;
					theNAttributes--;
				}
			}
		}

		int theNChildTags = inX2OData.getNElementNames();

		// An element with no text, no non-blank attribute and no child element is not recorded at
		// all, and null is returned.
		boolean theHasContent = (theText != null) || (theNAttributes > 0)
				|| (theNChildTags > 0);
		if (!theHasContent) {
			return null;
		}

		String thePath = inX2OData.getFullPath();
		// Strips a leading "study_collection" (16 characters) and a following slash, e.g.
		// "study_collection/study/id" becomes "study/id" and "study_collection" alone becomes the
		// empty path.
		if (thePath.startsWith("study_collection")) {
			thePath = thePath.substring(16);
			if (thePath.startsWith("/")) {
				thePath = thePath.substring(1);
			}
		}

		// The element path is kept before its text, attributes and children so that thePathDx
		// exists to link them as children.
		int thePathDx = keepPath(kElementType, thePath, null);

		if (theText != null) {
			// Text is kept under the element path with a trailing ":", e.g. "study/id:", which
			// keeps it apart from element paths in the same store.
			int theTextPathDx = keepPath(kTextType, thePath + ':', theText);
			mPathNParentOccrss.addToInt(theTextPathDx, 1);
			mParentPathDxs.setInt(theTextPathDx, thePathDx);
			mParentChildLinks.appendInt(thePathDx, theTextPathDx);
		}

		String theAttrValue;
		if (theNAttributes > 0) {
			for (int i = 0; i < theAttributeValues.length; i++) {
				theAttrValue = theAttributeValues[i];
				if (theAttrValue != null) {
					// Attribute paths are the element path, ":" and the attribute name, e.g.
					// "study:type".
					int theAttrPathDx = keepPath(kAttributeType, thePath + ':'
							+ inX2OData.getAttributeName(i), theAttrValue);

					mPathNParentOccrss.addToInt(theAttrPathDx, 1);
					mParentPathDxs.setInt(theAttrPathDx, thePathDx);
					mParentChildLinks.appendInt(thePathDx, theAttrPathDx);
				}
			}
		}

		String theChildPath;

		for (int i = 0; i < theNChildTags; i++) {
			// With an empty path the child path is just the child name, so no leading slash is
			// made.
			if (thePath.equals("")) {
				theChildPath = inX2OData.getElementName(i);
			} else {
				theChildPath = thePath + '/' + inX2OData.getElementName(i);
			}
			// Child paths are looked up, not added, because children are built and kept before
			// their parent element; the returned index is used directly to count and link.
			int theChildPathDx = (int) mPaths.getIndex(theChildPath);

			// Counts one occurrence of the child within this parent for each child name listed,
			// which report() compares with the parent's count to flag missing or repeated
			// children.
			mPathNParentOccrss.addToInt(theChildPathDx, 1);
			mParentPathDxs.setInt(theChildPathDx, thePathDx);
			mParentChildLinks.appendInt(thePathDx, theChildPathDx);
		}

		return kPlaceHolder;
	}

	// ================ Public Accumulation ================

	/**
	 * Processes an XML string to keep structure information in internal stores.
	 * 
	 * @param inSoloXML
	 *            the XML for the solo document.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public void processXML(final String inSoloXML) throws Exception {
		// Keeping the trimmed XML marks this structure as built from a single string, which makes
		// report() print that XML instead of a skeleton.
		mSoloXML = inSoloXML.trim();

		mX2OParser.xmlToObject(mSoloXML);

		mNProcessed++;
	}

	/**
	 * Processes an XML file to keep structure information in internal stores.
	 * 
	 * @param inFilename
	 *            the name of a file of XML.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public void processFile(final String inFilename) throws Exception {
		if (mNProcessed < 10) {
			log("  Processing " + inFilename, true);
		}

		// Files under 1 MB, 1024 * 1024 bytes, are read whole and parsed as a string; larger ones
		// are parsed from the file and leave mSoloXML unset.
		if (FileUtils.getFileLength(inFilename) < 1024 * 1024) {
			processXML(TextFileUtils.loadTextFile(inFilename));
		} else {
			mX2OParser.xmlFileToObject(inFilename);
			// Counted here because this branch does not go through processXML, which does its own
			// counting.
			mNProcessed++;
		}
	}

	/**
	 * Reduces all structure information in internal stores a very compact and
	 * fast access form.
	 */
	public void compact() {
		// Compacting ends building: the parser is closed and the link mesh is released, so no more
		// documents can be processed afterward.
		mX2OParser.close();

		// The mesh only holds entries up to the last path that has children, so empty child lists
		// are appended until there is one per path and mChildPathDxs can be indexed by any path
		// index.
		mChildPathDxs = mParentChildLinks.getIntData();
		for (long i = mChildPathDxs.getSize(); i < mPaths.getSize(); i++) {
			mChildPathDxs.appendInts(kNoInts);
		}

		mParentChildLinks.close();
		mParentChildLinks = null;

		mPaths.compact();
		mPathTypes.compact();
		mPathNOccrss.compact();
		mPathNParentOccrss.compact();

		if (mTrackValues) {
			mPathValuess.compact();
			mPathValueNOccrsss.compact();
		}
		mParentPathDxs.compact();
		mChildPathDxs.compact();
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML string.
	 * 
	 * @param inName
	 *            the name of the solo string.
	 * @param inXML
	 *            the XML for the solo document.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @param inTrackValues
	 *            <code>true</code> means track and report full values up to
	 *            <code>kMaxNValues</code> unique values of at most length
	 *            <code>kMaxNChars</code> of each path.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getXMLStructure(final String inName,
			final String inXML, final String inReportFilename,
			final boolean inTrackValues) throws Exception {
		XMLStructure theXMLStructure = new XMLStructure(kXML, inName,
				inReportFilename, inTrackValues);

		theXMLStructure.processXML(inXML);
		theXMLStructure.compact();
		theXMLStructure.report();

		return theXMLStructure;
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML string. No value counts are tracked.
	 * 
	 * @param inName
	 *            the name of the solo string.
	 * @param inXML
	 *            the XML for the solo document.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getXMLStructure(final String inName,
			final String inXML, final String inReportFilename)
			throws Exception {
		return getXMLStructure(inName, inXML, inReportFilename, false);
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML string. No value counts are tracked and only the
	 * default output file is used.
	 * 
	 * @param inName
	 *            the name of the solo string.
	 * @param inXML
	 *            the XML for the solo document.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getXMLStructure(final String inName,
			final String inXML) throws Exception {
		return getXMLStructure(inName, inXML, null);
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file.
	 * 
	 * @param inFilename
	 *            the name of the file of XML.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @param inTrackValues
	 *            <code>true</code> means track and report full values up to
	 *            <code>kMaxNValues</code> unique values of at most length
	 *            <code>kMaxNChars</code> of each path.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getFileStructure(final String inFilename,
			final String inReportFilename, final boolean inTrackValues)
			throws Exception {
		XMLStructure theXMLStructure = new XMLStructure(kFile, inFilename,
				inReportFilename, inTrackValues);

		theXMLStructure.processFile(inFilename);
		theXMLStructure.compact();
		theXMLStructure.report();

		return theXMLStructure;
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file. No value counts are tracked.
	 * 
	 * @param inFilename
	 *            the name of the file of XML.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getFileStructure(final String inFilename,
			final String inReportFilename) throws Exception {
		return getFileStructure(inFilename, inReportFilename, false);
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file. No value counts are tracked and only the
	 * default output file is used.
	 * 
	 * @param inFilename
	 *            the name of the file of XML.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getFileStructure(final String inFilename)
			throws Exception {
		return getFileStructure(inFilename, null);
	}

	/**
	 * A convenience method to add to eventual populated, compact, and reported
	 * XMLStructure from a dir of XML files, recursing into subdirs.
	 * 
	 * @param inXMLStructure
	 *            the structure to be populated.
	 * @param inDirname
	 *            the name of dir of files of XML.
	 * @param inFilter
	 *            the file filter describing which files to be processed.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	private static void getDirStructure(final XMLStructure inXMLStructure,
			final String inDirname, final StandardFilenameFilter inFilter)
			throws Exception {
		// Files in this dir are processed before recursing into subdirs, so processing order is
		// depth first with files first.
		String[] theFilenames = DirUtils.listFiles(inDirname, false, inFilter);
		for (int i = 0; i < theFilenames.length; i++) {
			inXMLStructure.processFile(inDirname + FileUtils.kSlash
					+ theFilenames[i]);
		}

		String[] theDirnames = DirUtils.listDirs(inDirname);
		for (int i = 0; i < theDirnames.length; i++) {
			getDirStructure(inXMLStructure, inDirname + FileUtils.kSlash
					+ theDirnames[i], inFilter);
		}
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file filter to specific filename pattern.
	 * Example pattern for all files in dir that is not further filtered
	 * *.xml
	 * 
	 * @param inDirname
	 *            the name of dir of files of XML.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @param inPattern
	 *            the filename pattern of files to include if they may be parsed
	 *            as XML.
	 * @param inTrackValues
	 *            <code>true</code> means track and report full values up to
	 *            <code>kMaxNValues</code> unique values of at most length
	 *            <code>kMaxNChars</code> of each path.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getDirStructure(final String inDirname,
			final String inReportFilename, final String inPattern,
			final boolean inTrackValues) throws Exception {
		XMLStructure theXMLStructure = new XMLStructure(kDir, inDirname,
				inReportFilename, inTrackValues);
		theXMLStructure.log("Discovering structure of files in " + inDirname,
				true);

		String thePattern;
		if (inPattern == null) {
			// A null pattern defaults to "*.xml".
			thePattern = "*.xml";
		} else {
			thePattern = inPattern;
		}
		StandardFilenameFilter theFilter = new StandardFilenameFilter(thePattern);
		theXMLStructure.log("  Filter to pattern:  " + thePattern, true);

		getDirStructure(theXMLStructure, inDirname, theFilter);

		theXMLStructure.compact();
		theXMLStructure.report();

		return theXMLStructure;
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file filter to specific filename pattern.
	 * Example pattern for all files in dir that is not further filtered
	 * *.xml
	 * 
	 * @param inDirname
	 *            the name of dir of files of XML.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @param inPattern
	 *            the filename pattern of files to include if they may be parsed
	 *            as XML.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getDirStructure(final String inDirname,
			final String inReportFilename, final String inPattern)
			throws Exception {
		return getDirStructure(inDirname, inReportFilename, inPattern, false);
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from an XML file filter to all files that may be parsed as
	 * XML.
	 * 
	 * @param inDirname
	 *            the name of dir of files of XML.
	 * @param inReportFilename
	 *            the name of the default output report file in which to write
	 *            results.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getDirStructure(final String inDirname,
			final String inReportFilename) throws Exception {
		return getDirStructure(inDirname, inReportFilename, null);
	}

	/**
	 * A convenience method to create a new, populated, compact, and reported
	 * XMLStructure from all files in dir that may be parsed as XML and output
	 * to a generated filename.
	 * 
	 * @param inDirname
	 *            the name of dir of files of XML.
	 * @return a populated XMLStructure.
	 * @throws Exception
	 *             if there is are ill-formed XML or other problems.
	 */
	public static XMLStructure getDirStructure(final String inDirname)
			throws Exception {
		return getDirStructure(inDirname, null);
	}

	// ================ Reporting ================

	/**
	 * Draws a representation of the node at a path indenting its text (or
	 * attributes) and kids. This graphic is only reliable inside a pre block.
	 * 
	 * @param inBuffer
	 *            the buffer in which to append lines.
	 * @param inPathDx
	 *            the index of the path of node drawn at the indent.
	 * @param inIndent
	 *            the number of spaces to indent this path's node.
	 */
	public void drawNode(final StringBuffer inBuffer, final int inPathDx,
			final int inIndent) {
		String thePath = mPaths.getUTF8String(inPathDx);
		String theTag = thePath;
		// The tag shown is the last path segment, e.g. "study/id" draws as "id".
		int thePos = thePath.lastIndexOf("/");
		if (thePos >= 0) {
			theTag = thePath.substring(thePos + 1);
		}

		boolean theHasElements = false;
		boolean theHasAttributes = false;
		boolean theHasText = false;

		// Children are split by type so attributes are drawn inside the start tag, text as the
		// word "text", and elements as nested nodes two spaces deeper.
		int[] theChildPathDxs = mChildPathDxs.getInts(inPathDx);
		int thePathType;
		for (int i = 0; i < theChildPathDxs.length; i++) {
			thePathType = mPathTypes.getByte(theChildPathDxs[i]);

			if (thePathType == kElementType) {
				theHasElements = true;
			} else if (thePathType == kAttributeType) {
				theHasAttributes = true;
			} else {
				theHasText = true;
			}
		}

		inBuffer.append(ReportUtils.blanks(inIndent) + "<" + theTag);

		if (theHasAttributes) {
			String theChildPath;
			String theAttribute;

			for (int i = 0; i < theChildPathDxs.length; i++) {
				if (mPathTypes.getByte(theChildPathDxs[i]) == kAttributeType) {
					theChildPath = mPaths.getUTF8String(theChildPathDxs[i]);
					theAttribute = theChildPath.substring(theChildPath
							.lastIndexOf(":") + 1);
					inBuffer.append(" " + theAttribute + "=\"value\"");
				}
			}
		}

		// A node with no element or text child is drawn as a self-closing tag.
		if ((!theHasElements) && (!theHasText)) {
			inBuffer.append("/>" + kEOL);
		} else {
			inBuffer.append(">");

			if (theHasText) {
				inBuffer.append("text");
			}

			if (theHasElements) {
				inBuffer.append(kEOL);

				for (int i = 0; i < theChildPathDxs.length; i++) {
					if (mPathTypes.getByte(theChildPathDxs[i]) == kElementType) {
						drawNode(inBuffer, theChildPathDxs[i], inIndent + 2);
					}
				}

				inBuffer.append(ReportUtils.blanks(inIndent));
			}

			inBuffer.append("</" + theTag + ">" + kEOL);
		}
	}

	/**
	 * Report what structure has been captured. If not yet compacted, the
	 * child path information is built temporarily for the report.
	 */
	public void report() {
		// Reopening first erases the log so that each report replaces the previous one rather than
		// adding to it.
		openLog(); // start over because the log gets written repeatedly

		boolean theTempChildPathDxs = false;
		// Before compact() the child lists are built here and released at the end, so report()
		// leaves the structure as it found it.
		if (mChildPathDxs == null) {
			mChildPathDxs = mParentChildLinks.getIntData();
			for (long i = mChildPathDxs.getSize(); i < mPaths.getSize(); i++) {
				mChildPathDxs.appendInts(kNoInts);
			}
			theTempChildPathDxs = true;
		}

		IntRAMStore theSortMap = mPaths.getSortMap();

		StringBuffer theBuffer = new StringBuffer();

		theBuffer.append(kEOL);
		theBuffer.append(ReportUtils.kDivider + kEOL);
		if (mType == kXML) {
			theBuffer.append("# " + mName + " XML Structure" + kEOL);
		} else if (mType == kFile) {
			theBuffer.append("# XML Structure of file, " + mName + kEOL);
		} else {
			theBuffer.append("# XML Structure of files in dir, " + mName + kEOL);
		}
		theBuffer.append(ReportUtils.kDivider + kEOL);
		theBuffer.append(kEOL);

		long theElapsedTime = System.currentTimeMillis() - mStartTime;

		theBuffer.append(kEOL);
		theBuffer.append(ReportUtils.formatCount(mTotalNOccrs) + " paths in "
				+ ReportUtils.formatDuration(theElapsedTime) + kEOL);

		// The skeleton is drawn only when not built from one string; the walk goes up parent links
		// from index 0 to a path whose parent is -1.
		if (mSoloXML == null) {
			int theTopPathDx = 0;
			while (mParentPathDxs.getInt(theTopPathDx) != -1) {
				theTopPathDx = mParentPathDxs.getInt(theTopPathDx);
			}

			theBuffer.append(kEOL);
			theBuffer.append("XML Skeleton" + kEOL);
			theBuffer.append(kEOL);
			drawNode(theBuffer, theTopPathDx, 0);
		} else {
			theBuffer.append(kEOL);
			theBuffer.append("XML" + kEOL);
			theBuffer.append(kEOL);
			theBuffer.append(mSoloXML + kEOL);
		}

		theBuffer.append(kEOL);
		theBuffer.append("                     Parent   Has   Has" + kEOL);
		theBuffer
				.append("    Index   NOccrs   NOccrs  Miss  Mult  Type   Full Path"
						+ kEOL);

		int theNPaths = (int) mPaths.getSize();
		for (int i = 0; i < theNPaths; i++) {
			int ii = theSortMap.getInt(i);

			String thePath = mPaths.getUTF8String(ii);

			long theParentIndex = -1;
			// The parent is found from the path text: text and attribute paths end at ":" and
			// element paths at the last "/", e.g. "study/id:" and "study/id/x" both have parent
			// "study/id".
			int thePos = thePath.lastIndexOf(":");
			if (thePos >= 0) {
				theParentIndex = mPaths.getIndex(thePath.substring(0, thePos));
			} else {
				thePos = thePath.lastIndexOf("/");
				if (thePos >= 0) {
					theParentIndex = mPaths.getIndex(thePath
							.substring(0, thePos));
				}
			}

			String thePathType = kTypeNames[mPathTypes.getByte(ii)];

			int thePathNOccrs = mPathNOccrss.getInt(ii);
			int thePathNParentOccrs = mPathNParentOccrss.getInt(ii);
			String theHasMissing = " ";
			String theHasMultiple = " ";

			// Missing means the path occurred in fewer parent occurrences than the parent itself
			// occurred, e.g. parent 10 times, child in 7 parents gives Y. Multiple means more
			// occurrences than parents holding it, e.g. 12 occurrences in 7 parents gives Y.
			if (theParentIndex != -1) {
				int theParentPathNOccrs = mPathNOccrss.getInt(theParentIndex);
				if (thePathNParentOccrs < theParentPathNOccrs) {
					theHasMissing = "Y";
				}
				if (thePathNOccrs > thePathNParentOccrs) {
					theHasMultiple = "Y";
				}
			}

			theBuffer.append(ReportUtils.leftPad((i + 1), 8));
			theBuffer.append(ReportUtils.leftPad(thePathNOccrs, 9));
			theBuffer.append(ReportUtils.leftPad(thePathNParentOccrs, 9));
			theBuffer.append(ReportUtils.leftPad(theHasMissing, 6));
			theBuffer.append(ReportUtils.leftPad(theHasMultiple, 6));
			theBuffer.append(ReportUtils.leftPad(thePathType, 7));
			theBuffer.append("   ");
			theBuffer.append(thePath);
			theBuffer.append(kEOL);
		}

		theBuffer.append(kEOL);
		theBuffer.append(ReportUtils.kDivider + kEOL);

		log(theBuffer.toString(), false);

		ByteDataRAMHashStore thePathValues;
		IntRAMStore thePathValueNOccrss;

		if (mTrackValues) {
			for (int i = 0; i < theNPaths; i++) {
				int ii = theSortMap.getInt(i);

				String thePath = mPaths.getUTF8String(ii);
				int thePathNOccrs = mPathNOccrss.getInt(ii);
				thePathValues = (ByteDataRAMHashStore) mPathValuess
						.getObject(ii);
				thePathValueNOccrss = (IntRAMStore) mPathValueNOccrsss
						.getObject(ii);

				// Values are listed in the order of this sort map over their counts, and at most
				// kMaxNShown, 50, are listed per path.
				IntRAMStore theSortMap2 = thePathValueNOccrss
						.getSortMap(true);

				if (thePathValues.getSize() > 0) {
					theBuffer = new StringBuffer();

					theBuffer.append(kEOL);
					theBuffer.append("Values for " + thePathNOccrs
							+ " occrs of " + thePath + kEOL);
					theBuffer.append(kEOL);

					theBuffer.append("   Index   NOccrs   Value" + kEOL);

					int theNValues = (int) thePathValues.getSize();
					int theNShown = 0;
					for (int j = 0; j < theNValues; j++) {
						int jj = theSortMap2.getInt(j);

						String theValue = thePathValues.getUTF8String(jj);

						int theValueNOccrs = thePathValueNOccrss.getInt(jj);

						theBuffer.append(ReportUtils.leftPad((j + 1), 8));
						theBuffer.append(ReportUtils.leftPad(theValueNOccrs, 8));
						theBuffer.append("    ");
						theBuffer.append(theValue);
						theBuffer.append(kEOL);

						theNShown++;
						if (theNShown >= kMaxNShown) {
							break;
						}
					}
					if (theNShown < theNValues) {
						theBuffer.append("     ...    More values not shown"
								+ kEOL);
					}

					theBuffer.append(kEOL);
					theBuffer.append(ReportUtils.kDivider + kEOL);

					log(theBuffer.toString(), false);
				}
			}
		}

		ByteDataRAMHashStore theTagNames = new ByteDataRAMHashStore(256, 16384);
		ByteDataRAMHashStore theTextTagNames = new ByteDataRAMHashStore(256,
				16384);
		ByteDataRAMHashStore theAttrNames = new ByteDataRAMHashStore(256, 16384);

		for (int i = 0; i < theNPaths; i++) {
			String thePath = mPaths.getUTF8String(i);

			int thePos = thePath.lastIndexOf(":");
			// Paths are classed by their last ":": none is an element tag, one at the end is text
			// under that tag, and otherwise the part after it is an attribute name. Each store
			// keeps each name once.
			if (thePos < 0) {
				theTagNames.appendUTF8String(thePath.substring(thePath
						.lastIndexOf("/") + 1));
			} else if (thePos == thePath.length() - 1) {
				theTextTagNames.appendUTF8String(thePath.substring(
						thePath.lastIndexOf("/") + 1, thePos));
			} else {
				theAttrNames.appendUTF8String(thePath.substring(thePos + 1));
			}
		}

		theSortMap = theTagNames.getSortMap();

		theBuffer = new StringBuffer();

		theBuffer.append(kEOL);
		theBuffer.append("Unique Tag Names:" + kEOL);

		int theNTagNames = (int) theTagNames.getSize();
		for (int i = 0; i < theNTagNames; i++) {
			int ii = theSortMap.getInt(i);

			theBuffer.append(ReportUtils.leftPad((i + 1), 8));
			theBuffer.append("    ");
			theBuffer.append(theTagNames.getUTF8String(ii) + kEOL);
		}

		log(theBuffer.toString(), false);

		theSortMap = theTextTagNames.getSortMap();
		theBuffer = new StringBuffer();

		theBuffer.append(kEOL);
		theBuffer.append("Unique Tags with Text:" + kEOL);

		int theNTextTagNames = (int) theTextTagNames.getSize();
		for (int i = 0; i < theNTextTagNames; i++) {
			int ii = theSortMap.getInt(i);

			theBuffer.append(ReportUtils.leftPad((i + 1), 8));
			theBuffer.append("    ");
			theBuffer.append(theTextTagNames.getUTF8String(ii) + kEOL);
		}

		log(theBuffer.toString(), false);

		theSortMap = theAttrNames.getSortMap();
		theBuffer = new StringBuffer();

		theBuffer.append(kEOL);
		theBuffer.append("Unique Attrs:" + kEOL);

		int theNAttrNames = (int) theAttrNames.getSize();
		for (int i = 0; i < theNAttrNames; i++) {
			int ii = theSortMap.getInt(i);

			theBuffer.append(ReportUtils.leftPad((i + 1), 8));
			theBuffer.append("    ");
			theBuffer.append(theAttrNames.getUTF8String(ii) + kEOL);
		}

		log(theBuffer.toString(), false);

		if (theTempChildPathDxs) {
			mChildPathDxs.close();
			mChildPathDxs = null;
		}
	}

	// ================ Comparison ================

	/**
	 * Logs how the structure information of this store differs from the
	 * passed other XMLStructure. Value comparison requires values to be
	 * tracked in both structures.
	 * 
	 * @param inOtherStructure
	 *            the other structure to which this store is compared.
	 * @throws Exception
	 *             if there is a problem.
	 */
	public void compareStructure(final XMLStructure inOtherStructure)
			throws Exception {
		StringBuffer theBuffer = new StringBuffer();

		theBuffer.append(kEOL);
		theBuffer.append(ReportUtils.kDivider + kEOL);
		theBuffer.append("# Comparison of XML structures of files:" + kEOL);
		theBuffer.append("#   1) " + mName + kEOL);
		theBuffer.append("#   2) " + inOtherStructure.mName + kEOL);
		theBuffer.append(ReportUtils.kDivider + kEOL);
		theBuffer.append(kEOL);

		long theNPaths = mPaths.getSize();
		long theNOtherPaths = inOtherStructure.mPaths.getSize();

		// The comparison is one way per section: second-only paths, first-only paths, then
		// differing counts, each listed in sorted path order.
		if (theNPaths > theNOtherPaths) {
			theBuffer.append(kEOL + "First file has more paths: " + theNPaths
					+ " to " + theNOtherPaths + kEOL);
		} else if (theNPaths < theNOtherPaths) {
			theBuffer.append(kEOL + "Second file has more paths: "
					+ theNOtherPaths + " to " + theNPaths + kEOL);
		}

		IntRAMStore theSortMap = inOtherStructure.mPaths.getSortMap();

		boolean theFirstTime = true;
		int ii;
		String thePath;
		int thePathNOccrs;
		long theIndex;

		int theOtherPathNOccrs;

		ByteDataRAMHashStore thePathValues;
		ByteDataRAMHashStore theOtherPathValues;

		for (int i = 0; i < theNOtherPaths; i++) {
			ii = theSortMap.getInt(i);

			thePath = inOtherStructure.mPaths.getUTF8String(ii);
			thePathNOccrs = inOtherStructure.mPathNOccrss.getInt(ii);

			theIndex = mPaths.getIndex(thePath);
			if (theIndex == -1) {
				if (theFirstTime) {
					theBuffer
							.append(kEOL
									+ "Paths found in second file, but not first:"
									+ kEOL);
					theFirstTime = false;
				}
				theBuffer.append(ReportUtils.leftPad(thePathNOccrs, 10) + "   "
						+ thePath + kEOL);
			}
		}

		if (!theFirstTime) {
			log(theBuffer.toString(), false);
			theBuffer = new StringBuffer();
		}

		theSortMap = mPaths.getSortMap();

		theFirstTime = true;
		for (int i = 0; i < theNPaths; i++) {
			ii = theSortMap.getInt(i);

			thePath = mPaths.getUTF8String(ii);
			thePathNOccrs = mPathNOccrss.getInt(ii);

			theIndex = inOtherStructure.mPaths.getIndex(thePath);
			if (theIndex == -1) {
				if (theFirstTime) {
					theBuffer.append(kEOL
							+ "Paths found in first file, but not second:"
							+ kEOL);
					theFirstTime = false;
				}
				theBuffer.append(ReportUtils.leftPad(thePathNOccrs, 10) + "   "
						+ thePath + kEOL);
			}
		}

		if (!theFirstTime) {
			log(theBuffer.toString(), false);
			theBuffer = new StringBuffer();
		}

		theFirstTime = true;
		for (int i = 0; i < theNPaths; i++) {
			ii = theSortMap.getInt(i);

			thePath = mPaths.getUTF8String(ii);
			thePathNOccrs = mPathNOccrss.getInt(ii);

			theIndex = inOtherStructure.mPaths.getIndex(thePath);
			if (theIndex != -1) {
				theOtherPathNOccrs = inOtherStructure.mPathNOccrss
						.getInt(theIndex);

				if (thePathNOccrs != theOtherPathNOccrs) {
					if (theFirstTime) {
						theBuffer
								.append(kEOL
										+ "Paths found in both files, but with different NOccrs:"
										+ kEOL);
						theFirstTime = false;
					}

					String theSign;
					if (thePathNOccrs > theOtherPathNOccrs) {
						theSign = "> ";
					} else {
						theSign = " <";
					}

					theBuffer.append(ReportUtils.leftPad(thePathNOccrs, 10)
							+ "  " + theSign
							+ ReportUtils.leftPad(theOtherPathNOccrs, 8)
							+ "   " + thePath + kEOL);
				}
			}
		}

		if (!theFirstTime) {
			log(theBuffer.toString(), false);
			theBuffer = new StringBuffer();
		}

		long theNValues;
		long theNOtherValues;
		String theValue;
		IntRAMStore thePathValueNOccrss;
		IntRAMStore theOtherPathValueNOccrss;
		IntRAMStore theSortMap2;
		int jj;
		long theIndex2;
		int theValueNOccrs;
		int theNShown;

		for (int i = 0; mTrackValues && inOtherStructure.mTrackValues
				&& (i < theNPaths); i++) {
			ii = theSortMap.getInt(i);

			thePath = mPaths.getUTF8String(ii);
			thePathNOccrs = mPathNOccrss.getInt(ii);

			theIndex = inOtherStructure.mPaths.getIndex(thePath);
			if (theIndex != -1) {
				theOtherPathNOccrs = inOtherStructure.mPathNOccrss
						.getInt(theIndex);

				// Since && binds tighter than ||, this reads: either count above 10, or, when not
				// a dir structure, either count above 0.
				if ((thePathNOccrs > 10)
						|| (theOtherPathNOccrs > 10)
						|| (mType != kDir)
						&& ((thePathNOccrs > 0) || (theOtherPathNOccrs > 0))) {

					// Values are read from both structures, so both must have been built with
					// value tracking; otherwise mPathValuess is null.
					thePathValues = (ByteDataRAMHashStore) mPathValuess
							.getObject(ii);
					theOtherPathValues = (ByteDataRAMHashStore) inOtherStructure.mPathValuess
							.getObject(theIndex);

					theNValues = thePathValues.getSize();
					theNOtherValues = theOtherPathValues.getSize();

					if ((theNValues > 10)
							|| (theNOtherValues > 10)
							|| (mType != kDir)
							&& ((theNValues > 0) || (theNOtherValues > 0))) {

						theFirstTime = true;

						thePathValueNOccrss = (IntRAMStore) mPathValueNOccrsss
								.getObject(ii);
						theOtherPathValueNOccrss = (IntRAMStore) inOtherStructure.mPathValueNOccrsss
								.getObject(theIndex);

						theSortMap2 = theOtherPathValueNOccrss
								.getSortMap(true);

						theNShown = 0;

						for (int j = 0; j < theNOtherValues; j++) {
							jj = theSortMap2.getInt(j);

							theValue = theOtherPathValues.getUTF8String(jj);
							theValueNOccrs = theOtherPathValueNOccrss.getInt(jj);

							// Values run in the sort map's count order, so the first value with 3
							// or fewer occurrences ends the listing for that side.
							if (theValueNOccrs <= 3) {
								break; // too insignificant to report
							}

							theIndex2 = thePathValues.getIndex(theValue);
							if (theIndex2 == -1) {
								// The heading and totals for a path are written once, before its
								// first differing value on either side; the buffer is flushed
								// first so earlier sections are logged in order.
								if (theFirstTime) {
									log(theBuffer.toString(), false);
									theBuffer = new StringBuffer();

									theBuffer.append(kEOL
											+ "Comparing values in " + thePath
											+ kEOL);

									if ((theNValues == theNOtherValues)
											&& (thePathNOccrs == theOtherPathNOccrs)) {
										theBuffer.append("    Both files have "
												+ theNValues
												+ " values for "
												+ thePathNOccrs
												+ " path occrs" + kEOL);
									} else {
										theBuffer.append("    File 1 has "
												+ theNValues + " values for "
												+ thePathNOccrs + " path occrs"
												+ kEOL);
										theBuffer.append("    File 2 has "
												+ theNOtherValues
												+ " values for "
												+ theOtherPathNOccrs
												+ " path occrs" + kEOL);
									}

									theFirstTime = false;
								}

								if (theNShown == 0) {
									theBuffer
											.append("  Values found in second file, but not first:"
													+ kEOL);
								}
								theBuffer
										.append("    "
												+ ReportUtils.leftPad(
														theValueNOccrs, 10)
												+ "   " + theValue + kEOL);

								theNShown++;
								if (theNShown >= kMaxNShown) {
									break;
								}
							}
						}
						if ((theNShown > 0) && (theNShown < theNOtherValues)) {
							theBuffer
									.append("         ...    More values not shown"
											+ kEOL);
						}

						theSortMap2 = thePathValueNOccrss
								.getSortMap(true);

						theNShown = 0;

						for (int j = 0; j < theNValues; j++) {
							jj = theSortMap2.getInt(j);

							theValue = thePathValues.getUTF8String(jj);
							theValueNOccrs = thePathValueNOccrss.getInt(jj);

							if (theValueNOccrs <= 3) {
								break; // too insignificant to report
							}

							theIndex2 = theOtherPathValues.getIndex(theValue);
							if (theIndex2 == -1) {
								if (theFirstTime) {
									log(theBuffer.toString(), false);
									theBuffer = new StringBuffer();

									theBuffer.append(kEOL
											+ "Comparing values in " + thePath
											+ kEOL);

									if ((theNValues == theNOtherValues)
											&& (thePathNOccrs == theOtherPathNOccrs)) {
										theBuffer.append("    Both files have "
												+ theNValues
												+ " values for "
												+ thePathNOccrs
												+ " path occrs" + kEOL);
									} else {
										theBuffer.append("    File 1 has "
												+ theNValues + " values for "
												+ thePathNOccrs + " path occrs"
												+ kEOL);
										theBuffer.append("    File 2 has "
												+ theNOtherValues
												+ " values for "
												+ theOtherPathNOccrs
												+ " path occrs" + kEOL);
									}

									theFirstTime = false;
								}

								if (theNShown == 0) {
									theBuffer
											.append("  Values found in first file, but not second:"
													+ kEOL);
								}
								theBuffer
										.append("    "
												+ ReportUtils.leftPad(
														theValueNOccrs, 10)
												+ "   " + theValue + kEOL);

								theNShown++;
								if (theNShown >= kMaxNShown) {
									break;
								}
							}
						}
						if ((theNShown > 0) && (theNShown < theNValues)) {
							theBuffer
									.append("         ...    More values not shown"
											+ kEOL);
						}

						if (!theFirstTime) {
							log(theBuffer.toString(), false);
							theBuffer = new StringBuffer();
						}
					}
				}
			}
		}

		log(theBuffer.toString(), false);
	}

	// ================ Testing ================

	/**
	 * Reports the structure of a fixed directory of files, tracking values.
	 * The command line arguments are read but not used.
	 * 
	 * @param args
	 *            the command line arguments:<br>
	 *            arg[0] the directory; default current directory<br>
	 *            arg[1] the name of the output file; default mechanical one<br>
	 *            arg[2] the pattern of the files; default .xml files<br>
	 */
	public static void main(String[] args) {
		String theName;
		String theReportFile;
		String thePattern;

		try {
			try {
				theName = ".";
				if (args.length > 0) {
					theName = args[0];
				}

				theReportFile = null;
				if (args.length > 1) {
					theReportFile = args[1];
				}

				thePattern = "*.xml";
				if (args.length > 2) {
					thePattern = args[2];
				}

				// The arguments read above are not used; this call always uses these fixed values.
				XMLStructure.getDirStructure("D:/projects/archive",
						"ReceivedStructure.txt", "received.xml", true);
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
