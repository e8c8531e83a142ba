/*
 * Logs the first rows of each divided data stream for every doc, exact area and free area named in
 * a search-definitions XML file, as a readable dump of ingest output. ingest parses the
 * definitions once into mSearchDefs, then walks the docs, the exact areas and the free areas in
 * that order, calling one view method per stream kind. Each view method opens one or more Access
 * objects over mDataDir, writes a header block naming the columns, and logs pipe-separated rows up
 * to the row limit. main runs the whole pass with paths taken from Preferences, closes all logging
 * in a finally, and exits with status 1 on any Throwable.
 */
package gov.nih.nlm.se3.ingest.Divide;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaMultiTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTextAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.AreaTokenAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.DocOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactInstStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactMissingStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.ExactOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeInstStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeMissingStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Access.FreeOccrStreamAccess;
import gov.nih.nlm.se3.ingest.Divide.Structure.DocOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactInstStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.ExactOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeInstStreamStructure;
import gov.nih.nlm.se3.ingest.Divide.Structure.FreeOccrStreamStructure;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/**
 * kDivider, reportHeader, reportFooter and formatDuration are used unqualified, so they resolve
 * through ReportUtils or Ingestable; ingest is the Ingestable entry point that drives every view
 * method.
 */
public class View extends ReportUtils implements Ingestable {

	public static final String kLogName = "View";

	/**
	 * Both paths are read from Preferences when the class is loaded and are used only by run; code
	 * that builds a View directly passes its own paths.
	 */
	static final String kDataDir = Preferences.getString("se3.data.data_dir");
	static final String kSearchDefsFile = Preferences
			.getString("se3.ingest.search_defs_file");

	/**
	 * Set once by the constructor; mSearchDefs stays null until readSearchDefs runs, so anything
	 * reading it must come after that call.
	 */
	private String mSearchDefsFile = null;
	private String mDataDir = null;

	private SearchDefs mSearchDefs = null;

	/**
	 * Only stores the two paths; no file is opened here, so a bad path first fails in
	 * readSearchDefs or in a view method.
	 */
	public View(String inSearchDefsFile, String inDataDir) throws IOException {
		mSearchDefsFile = inSearchDefsFile;
		mDataDir = inDataDir;
	}

	/**
	 * Loads the whole XML file into one string and maps it to objects through X2OParser with the
	 * XMLToSearchDefs mapping; the result is cast to SearchDefs, so XML describing another root
	 * type fails with a ClassCastException.
	 */
	private void readSearchDefs() throws Exception {
		String theXML = TextFileUtils.loadTextFile(mSearchDefsFile);
		mSearchDefs = (SearchDefs) new X2OParser(
				new XMLToSearchDefs()).xmlToObject(theXML);
		EventLog.logInfo(kLogName, "Read search defs from " + mSearchDefsFile);
	}

	public void viewDocOccrStreams(Doc inDoc, int inMaxNRows)
			throws IOException {
		DocOccrStreamAccess theDocOccrStreamAccess = new DocOccrStreamAccess(
				mDataDir, inDoc);
		// Each record holds the fixed minimum ints plus one int per child doc, matching the
		// trailing FirstChildDocN... columns; a doc with 3 child docs reads the minimum size plus
		// 3 ints per record.
		int theRecordSize = DocOccrStreamStructure.kDocOccrStreamMinIntRecordSize + inDoc.getNChildDocs();
		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# DocOccrStream for Doc, " + inDoc.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName,
				"# DocN|ParentDocN|SourceN|CharN|NChars|FirstChildDocN...");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// One buffer is reused for every row; getDocOccrStream fills it and returns true once the
		// stream is exhausted, which ends the loop before the row limit.
		int[] theInts = new int[theRecordSize];
		for (int i = 0; i < inMaxNRows; i++) {
			boolean theDone = theDocOccrStreamAccess.getDocOccrStream(theInts);
			if (theDone)
				break;
			// Unlike the other stream views, each row here begins with the loop index i before the
			// record's ints.
			String theRow = i + "|";
			for (int j = 0; j < theInts.length; j++)
				theRow += theInts[j] + "|";
			EventLog.logInfo(kLogName, theRow);
		}

		theDocOccrStreamAccess.close();
	}

	public void viewAreaTexts(ExactArea inExactArea, int inMaxNRows)
			throws IOException {
		AreaTextAccess theAreaTextAccess = new AreaTextAccess(mDataDir,
				inExactArea, inExactArea.getHasFunction());

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# AreaTexts for Exact area, " + inExactArea.getMinimalPartialName());
		EventLog.logInfo(kLogName, "# Text|HitCount|DocCount|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// Capping at the stored count keeps getText, getHitCount and getDocCount in range; with a
		// limit of 20 and 7 texts, 7 rows are logged.
		final int theSize = Math.min(inMaxNRows,
				theAreaTextAccess.getNTexts());
		for (int i = 0; i < theSize; i++) {
			EventLog.logInfo(
					kLogName,
					theAreaTextAccess.getText(i) + "|"
							+ theAreaTextAccess.getHitCount(i) + "|"
							+ theAreaTextAccess.getDocCount(i) + "|");
		}

		theAreaTextAccess.close();
	}

	public void viewExactOccrStreams(ExactArea inExactArea, int inMaxNRows)
			throws IOException {
		ExactOccrStreamAccess theExactOccrStreamAccess = new ExactOccrStreamAccess(
				mDataDir, inExactArea, inExactArea.getHasFunction());

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# ExactOccrStream for Exact area, " + inExactArea.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName, "# TextDx|DocN|CharN|NChars|PartN|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// Records have a fixed size here; readExactOccrStream returns true at end of stream, so an
		// empty stream logs only the header block.
		int[] theInts = new int[ExactOccrStreamStructure.kExactOccrStreamIntRecordSize];
		for (int i = 0; i < inMaxNRows; i++) {
			boolean theDone = theExactOccrStreamAccess
					.readExactOccrStream(theInts);
			if (theDone)
				break;
			String theRow = "";
			for (int j = 0; j < theInts.length; j++)
				theRow += theInts[j] + "|";
			EventLog.logInfo(kLogName, theRow);
		}

		theExactOccrStreamAccess.close();
	}

	public void viewExactInstStreams(ExactArea inExactArea, int inMaxNRows)
			throws IOException {
		ExactInstStreamAccess theExactInstStreamAccess = new ExactInstStreamAccess(
				mDataDir, inExactArea, inExactArea.getHasFunction());

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# ExactInstStream for Exact area, " + inExactArea.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName, "# DocN|TextDx|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// Same fixed-size read loop as the occurrence stream, with two columns per record as the
		// header shows.
		int[] theInts = new int[ExactInstStreamStructure.kExactInstStreamIntRecordSize];
		for (int i = 0; i < inMaxNRows; i++) {
			boolean theDone = theExactInstStreamAccess
					.readExactInstStream(theInts);
			if (theDone)
				break;
			String theRow = "";
			for (int j = 0; j < theInts.length; j++)
				theRow += theInts[j] + "|";
			EventLog.logInfo(kLogName, theRow);
		}

		theExactInstStreamAccess.close();
	}

	/**
	 * Log the first doc numbers of the missing chain of an exact area
	 * 
	 * @param inExactArea
	 *            the exact area whose missing chain we want
	 * @param inMaxNRows
	 *            the maximum number of doc numbers to log
	 */
	public void viewExactMissingStream(ExactArea inExactArea, int inMaxNRows)
			throws IOException {
		// The access is built from the data dir alone; the area is chosen later by
		// getMissingChainForArea.
		ExactMissingStreamAccess theExactMissingStreamAccess = new ExactMissingStreamAccess(
				mDataDir);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# ExactMissingStream for Exact area, " + inExactArea.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName, "# DocN");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// The whole chain comes back as an array and is only truncated for logging, so a long
		// chain is still read in full.
		int[] theDocNs = theExactMissingStreamAccess
				.getMissingChainForArea(inExactArea);
		final int theSize = Math.min(inMaxNRows, theDocNs.length);

		for (int i = 0; i < theSize; i++)
			EventLog.logInfo(kLogName, String.valueOf(theDocNs[i]));

		theExactMissingStreamAccess.close();
	}

	public void viewAreaTokens(FreeArea inFreeArea, int inMaxNRows)
			throws IOException {
		// Tokens are read by index, so the count below bounds the loop just as for area texts.
		AreaTokenAccess theAreaTokenAccess = new AreaTokenAccess(mDataDir,
				inFreeArea);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# AreaTokens for Free area, " + inFreeArea.getMinimalPartialName());
		EventLog.logInfo(kLogName, "# Token|HitCount|DocCount|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		final int theSize = Math.min(inMaxNRows,
				theAreaTokenAccess.getNTokens());
		for (int i = 0; i < theSize; i++) {
			EventLog.logInfo(kLogName, theAreaTokenAccess.getToken(i) + "|"
					+ theAreaTokenAccess.getHitCount(i) + "|"
					+ theAreaTokenAccess.getDocCount(i) + "|");
		}
		theAreaTokenAccess.close();
	}

	public void viewFreeOccrStreams(FreeArea inFreeArea, int inMaxNRows)
			throws IOException {
		// Opened alongside the occurrence stream so each context value's token index can be turned
		// back into its token string.
		AreaTokenAccess theAreaTokenAccess = new AreaTokenAccess(mDataDir,
				inFreeArea);
		FreeOccrStreamAccess theFreeOccrStreamAccess = new FreeOccrStreamAccess(
				mDataDir, inFreeArea);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# FreeOccrStream for Free area, " + inFreeArea.getMinimalPartialName()
						+ ":");
		EventLog.logInfo(kLogName,
				"# TokenDx|DocN|TextN|TokenN|CharN|PartN|PartNTokens|ContextOffset|NContextValues|...");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		int[] theInts = new int[FreeOccrStreamStructure.kFreeOccrStreamIntRecordSize];
		// Sized for the largest context a record can carry; readFreeOccrStream returns how many
		// entries it filled, or a negative number at end of stream.
		int[] theInts2 = new int[FreeOccrStreamStructure.kMaxNContextValues];
		for (int i = 0; i < inMaxNRows; i++) {
			int theNContextValues = theFreeOccrStreamAccess.readFreeOccrStream(
					theInts, theInts2);
			if (theNContextValues < 0)
				break;
			String theRow = "";
			for (int j = 0; j < theInts.length; j++)
				theRow += theInts[j] + "|";
			// Together with the next line this puts four spaces between the fixed fields and the
			// rebuilt context text.
			theRow += "  ";

			theRow += "  ";
			// Each context value holds the token index above the low 4 bits;
			// bit 0 marks a following space
			for (int j = 0; j < theNContextValues; j++) {
				int theContextValue = theInts2[j];
				// For a context value of 53, 53 >>> 4 gives token index 3 and 53 & 1 is 1, so
				// token 3 is logged followed by a space.
				int theContextTokenDx = theContextValue >>> 4;
				theRow += theAreaTokenAccess.getToken(theContextTokenDx);
				if ((theContextValue & 1) != 0)
					theRow += " ";
			}
			EventLog.logInfo(kLogName, theRow);
		}
		// Only the occurrence stream is closed at this point.
		theFreeOccrStreamAccess.close();
	}

	public void viewFreeInstStreams(FreeArea inFreeArea, int inMaxNRows)
			throws IOException {
		FreeInstStreamAccess theFreeInstStreamAccess = new FreeInstStreamAccess(
				mDataDir, inFreeArea);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# FreeInstStream for Free area, " + inFreeArea.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName, "# DocN|TokenDx|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		// Each record pairs a doc number with a token index, the free-area counterpart of the
		// exact instance stream.
		int[] theInts = new int[FreeInstStreamStructure.kFreeInstStreamIntRecordSize];
		for (int i = 0; i < inMaxNRows; i++) {
			boolean theDone = theFreeInstStreamAccess
					.readFreeInstStream(theInts);
			if (theDone)
				break;
			String theRow = "";
			for (int j = 0; j < theInts.length; j++)
				theRow += theInts[j] + "|";
			EventLog.logInfo(kLogName, theRow);
		}
		theFreeInstStreamAccess.close();
	}

	public void viewFreeMissingStream(FreeArea inFreeArea, int inMaxNRows)
			throws IOException {
		// As for exact areas, the data dir alone opens the access and the area selects the chain.
		FreeMissingStreamAccess theFreeMissingStreamAccess = new FreeMissingStreamAccess(
				mDataDir);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# FreeMissingStream for Free area, " + inFreeArea.getMinimalPartialName() + ":");
		EventLog.logInfo(kLogName, "# DocN");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		int[] theDocNs = theFreeMissingStreamAccess
				.getMissingChainForArea(inFreeArea);
		// A chain shorter than the limit logs every doc number; an empty chain logs only the
		// header.
		final int theSize = Math.min(inMaxNRows, theDocNs.length);

		for (int i = 0; i < theSize; i++)
			EventLog.logInfo(kLogName, String.valueOf(theDocNs[i]));

		theFreeMissingStreamAccess.close();
	}

	public void viewAreaMultiTokens(FreeArea inFreeArea, int inMaxNRows)
			throws IOException {
		// Multi-tokens are listed by index with their hit and doc counts, bounded by
		// getNMultiTokens.
		AreaMultiTokenAccess theAreaMultiTokenAccess = new AreaMultiTokenAccess(
				mDataDir, inFreeArea);

		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName,
				"# AreaMultiTokens for Free area, " + inFreeArea.getMinimalPartialName());
		EventLog.logInfo(kLogName, "# MultiToken|HitCount|DocCount|");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		final int theSize = Math.min(inMaxNRows,
				theAreaMultiTokenAccess.getNMultiTokens());
		for (int i = 0; i < theSize; i++) {
			EventLog.logInfo(kLogName, theAreaMultiTokenAccess.getMultiToken(i)
					+ "|" + theAreaMultiTokenAccess.getHitCount(i) + "|"
					+ theAreaMultiTokenAccess.getDocCount(i) + "|");
		}
		theAreaMultiTokenAccess.close();
	}

	/**
	 * Every view is capped at 20 rows, and within each area the streams are logged in a fixed
	 * order so dumps from different runs line up.
	 */
	public void ingest() throws Exception {
		EventLog.logInfo(kLogName, "");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "# " + "View");
		EventLog.logInfo(kLogName, kDivider);
		EventLog.logInfo(kLogName, "");

		EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);

		// The elapsed time covers parsing the definitions as well as every view.
		long theStartTime = System.currentTimeMillis();

		// Must run before the loops, since they read doc and area counts from mSearchDefs.
		readSearchDefs();

		// View the streams of each doc
		for (int i = 0; i < mSearchDefs.getNDocs(); i++) {
			viewDocOccrStreams(mSearchDefs.getDoc(i), 20);
		}

		// View the data of the exact areas
		for (int i = 0; i < mSearchDefs.getNExactAreas(); i++) {
			ExactArea theExactArea = mSearchDefs.getExactArea(i);
			viewAreaTexts(theExactArea, 20);
			viewExactOccrStreams(theExactArea, 20);
			viewExactInstStreams(theExactArea, 20);
			viewExactMissingStream(theExactArea, 20);
		}

		// View the data of the free areas
		for (int i = 0; i < mSearchDefs.getNFreeAreas(); i++) {
			FreeArea theFreeArea = mSearchDefs.getFreeArea(i);
			viewAreaTokens(theFreeArea, 20);
			viewFreeOccrStreams(theFreeArea, 20);
			viewFreeInstStreams(theFreeArea, 20);
			viewFreeMissingStream(theFreeArea, 20);
			viewAreaMultiTokens(theFreeArea, 20);
		}

		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		EventLog.logInfo(kLogName, "Viewing took " + formatDuration(theElapsedTime));
	}

	/**
	 * Builds a View from the Preferences paths, logs the exception to the event log and rethrows
	 * it so main still reports it and sets the exit status.
	 */
	private static void run() throws Exception {
		long theStartTime = System.currentTimeMillis();
		EventLog.logInfo(kLogName, reportHeader("View Divided Data",
				theStartTime));
		try {
			new View(kSearchDefsFile, kDataDir).ingest();

			long theEndTime = System.currentTimeMillis();
			EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
		} catch (Exception e) {
			EventLog.logException(View.kLogName, e);
			throw e;
		}
	}

	/**
	 * The inner finally closes logging before the outer catch prints the report to stderr, so
	 * logging is shut down on both success and failure; a failed run exits with status 1, a
	 * successful one simply returns.
	 */
	public static void main(String[] args) {
		try {
			try {
				run();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}

} // end of class View
