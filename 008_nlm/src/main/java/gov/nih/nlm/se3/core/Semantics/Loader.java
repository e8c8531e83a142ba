package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A class loading the UMLS semantic network facts
 * (records, links and groups) from the UMLS data set
 * into a Semantics object.
 * <p>
 */
///////////////////////////////////////////////////////////////////////
public class Loader extends TextFileUtils
	{
	//////////////////
	// Constructors //
	//////////////////

	/**
	 * Constructs a loader object
	 * @param inSourceDir the name of the source directory
	 * containing the UMLS data
	 */
	public Loader(String inSourceDir)
		{
		// Each data file is read from this directory.
		mSourceDir = inSourceDir;
		}

	//////////////////////////////////////////////////////////////////


	////////////////////////
	// Private Attributes //
	////////////////////////

	// Source directory
	private final String mSourceDir;

	//////////////////////////////////////////////////////////////////


	////////////////////
	// Public Methods //
	////////////////////

	/*-------------------------------------------------------------------
	 * loadSRDEF
	 *-----------------------------------------------------------------*/
	/**
	 * Loads all of the SRDEF file
	 * @param ioRecordNames the names of the records
	 * @return the loaded records
	 * @throws IOException if anything goes wrong
	 */
	public Record[] loadSRDEF(
		ByteDataRAMHashStore ioRecordNames)
		throws IOException
		{
		// Allocate work variables
		ArrayList theRecordList = new ArrayList();
		// Records are built as immutable copies, and every update replaces the entry in the list
		// or array.
		StringTokenizer theLineTokenizer;
		String theRecordType, theUId, theName, theTreeNumber,
			theDefinition, theExamples, theUsageNotes,
			theAbbreviation, theInverseName, theField;
		Record theRecord;
		boolean theNonHumanFlag;
		int theRecordN;

		// Read the SRDEF file
		String theFilename = mSourceDir + kSlash + "SRDEF";
		String theText = loadTextFile(theFilename);

		// For each line...
		StringTokenizer theFileTokenizer = new StringTokenizer(theText, "\r\n");
		while (theFileTokenizer.hasMoreTokens())
			{
			String theLine = theFileTokenizer.nextToken();

			// Allocate tokenizer
			theLineTokenizer =
				new StringTokenizer(theLine, "|", true);

			// Parse out the fields
			theRecordN = theRecordList.size();	// Record# = list index
			// The tokenizer returns each "|" as its own token, so each non-empty field is followed
			// by a "|" token to skip. An empty field appears as two "|" tokens in a row.
			theRecordType = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theUId = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theName = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theTreeNumber = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theDefinition = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theField = theLineTokenizer.nextToken();
			// For example, "...|def||notes|" gives an empty examples field, so the first token is
			// already "|" and nothing extra is consumed.
			theExamples = "";
			if (!theField.equals("|"))
				{
				theExamples = theField;
				theField = theLineTokenizer.nextToken();
				}
			theField = theLineTokenizer.nextToken();
			theUsageNotes = "";
			if (!theField.equals("|"))
				{
				theUsageNotes = theField;
				theField = theLineTokenizer.nextToken();
				}
			// Any non-empty value in this field sets the flag, whatever the text.
			theField = theLineTokenizer.nextToken();
			theNonHumanFlag = false;
			if (!theField.equals("|"))
				{
				theNonHumanFlag = true;
				theField = theLineTokenizer.nextToken();
				}
			theAbbreviation = theLineTokenizer.nextToken();
			theLineTokenizer.nextToken();
			theField = theLineTokenizer.nextToken();
			theInverseName = "";
			if (!theField.equals("|"))
				{
				theInverseName = theField;
				theField = theLineTokenizer.nextToken();
				}

			// Build a Type or Relation record
			if (theRecordType.equals("STY"))
				{
				theRecord = new Type(theRecordN, theUId,
							theName, theTreeNumber, theDefinition,
							theAbbreviation, theExamples, theUsageNotes,
							theNonHumanFlag);
				}
			else
				{
				theRecord = new Relation(theRecordN, theUId,
							theName, theTreeNumber, theDefinition,
							theAbbreviation, theInverseName);
				}

			// Append to the record list
			theRecordList.add(theRecord);
			// This keeps the name store index in step with theRecordN; skipping it for any line
			// would shift every later lookup.
			ioRecordNames.appendUTF8String(theName);
			}

		// Convert record list to array
		Record[] theRecords = (Record[])
			theRecordList.toArray(new Record[theRecordList.size()]);

		// Return Records
		return theRecords;
		}

	//////////////////////////////////////////////////////////////////


	/*-------------------------------------------------------------------
	 * loadSRSTR
	 *-----------------------------------------------------------------*/
	/**
	 * Loads all of the SRSTR file
	 * @param ioRecords the working records
	 * @param inRecordNames the names of the records
	 * @return the loaded links
	 * @throws IOException if anything goes wrong
	 */
	public Link[] loadSRSTR(
		Record[] ioRecords,
		ByteDataRAMHashStore inRecordNames)
		throws IOException
		{
		// Allocate work variables
		ArrayList theLinkList = new ArrayList();
		StringTokenizer theLineTokenizer;
		int theLinkN;
		int theLeftRecordN, theRelationRecordN, theRightRecordN;
		String theLeftRecordName, theRelationRecordName, theRightRecordName,
			theField, theLinkStatus;
		Record theRecord;
		Link theLink;

		// Read the SRSTR file
		String theFilename = mSourceDir + kSlash + "SRSTR";
		String theText = loadTextFile(theFilename);

		// For each line...
		StringTokenizer theFileTokenizer = new StringTokenizer(theText, "\r\n");
		while (theFileTokenizer.hasMoreTokens())
			{
			String theLine = theFileTokenizer.nextToken();

			// Allocate tokenizer
			theLineTokenizer =
				new StringTokenizer(theLine, "|", true);

			// Parse out a Link record
			theLinkN = theLinkList.size();
			// An empty left field leaves the name "", which is then looked up like any other name.
			theField = theLineTokenizer.nextToken();
			theLeftRecordName = "";
			if (!theField.equals("|"))
				{
				theLeftRecordName = theField;
				theLineTokenizer.nextToken();
				}
			// The store index is a long narrowed to int and used directly as a record number.
			theLeftRecordN = (int)(
				inRecordNames.getIndex(theLeftRecordName));
			theRelationRecordName = theLineTokenizer.nextToken();
			theRelationRecordN = (int)(
				inRecordNames.getIndex(theRelationRecordName));
			theLineTokenizer.nextToken();
			theField = theLineTokenizer.nextToken();
			theRightRecordName = "";
			if (!theField.equals("|"))
				{
				theRightRecordName = theField;
				theLineTokenizer.nextToken();
				}
			theRightRecordN = (int)(
				inRecordNames.getIndex(theRightRecordName));
			theLineTokenizer.nextToken();
			theLinkStatus = theLineTokenizer.nextToken();

			// Build a Link record
			theLink = new Link(theLinkN, theLeftRecordN,
					theRelationRecordN, theRightRecordN, theLinkStatus);

			// Append to the link list
			theLinkList.add(theLink);

			// Update the relation with the link number
			ioRecords[theRelationRecordN] = new Relation(
					(Relation)(ioRecords[theRelationRecordN]),
					-1, -1, -1, -1, theLinkN);

			// If this is an "isa" record...
			if (theRelationRecordName.equals("isa"))
				{
				// Update the left type by adding the parent
				theRecord = ioRecords[theLeftRecordN];
				// The record type is checked because a Type and a Relation must each be copied
				// through its own constructor. The copy is written back so later lines see the
				// update.
				if (theRecord.getRecordType() == Record.kTypeRecord)
					{ ioRecords[theLeftRecordN] = new Type(
						(Type)theRecord, theRightRecordN, -1, -1, -1, -1); }
				else
					{ ioRecords[theLeftRecordN] = new Relation(
						(Relation)theRecord, theRightRecordN, -1, -1, -1, -1); }

				// Update the right type by adding a child type
				if (theRightRecordN != -1)
					{
					theRecord = ioRecords[theRightRecordN];
					if (theRecord.getRecordType() == Record.kTypeRecord)
						{ ioRecords[theRightRecordN] = new Type(
							(Type)theRecord, -1, theLeftRecordN, -1, -1, -1); }
					else
						{ ioRecords[theRightRecordN] = new Relation(
							(Relation)theRecord, -1, theLeftRecordN, -1, -1, -1); }
					}
				}

			// Otherwise, this is a general link record...
			else
				{
				// Update the left type by adding the link number
				theRecord = ioRecords[theLeftRecordN];
				// A general link is added to the left record's left list and the right record's
				// right list.
				if (theRecord.getRecordType() == Record.kTypeRecord)
					{ ioRecords[theLeftRecordN] = new Type(
						(Type)theRecord, -1, -1, theLinkN, -1, -1); }
				else
					{ ioRecords[theLeftRecordN] = new Relation(
						(Relation)theRecord, -1, -1, theLinkN, -1, -1); }

				// Update the right type by adding the link number
				if (theRightRecordN != -1)
					{
					theRecord = ioRecords[theRightRecordN];
					if (theRecord.getRecordType() == Record.kTypeRecord)
						{ ioRecords[theRightRecordN] = new Type(
							(Type)theRecord, -1, -1, -1, theLinkN, -1); }
					else
						{ ioRecords[theRightRecordN] = new Relation(
							(Relation)theRecord, -1, -1, -1, theLinkN, -1); }
					}
				}
			}

		// Convert link list to array
		Link[] theLinks = (Link[])
			theLinkList.toArray(new Link[theLinkList.size()]);

		// Return links
		return theLinks;
		}

	//////////////////////////////////////////////////////////////////


	/*-------------------------------------------------------------------
	 * loadSemGroups
	 *-----------------------------------------------------------------*/
	/**
	 * Loads all of the SemGroups file
	 * @param ioRecords the working records
	 * @param inRecordNames the names of the records
	 * @return the loaded groups
	 * @throws IOException if anything goes wrong
	 */
	public Group[] loadSemGroups(
		Record[] ioRecords,
		ByteDataRAMHashStore inRecordNames)
		throws IOException
		{
		// Allocate work variables
		ArrayList theGroupList = new ArrayList();
		// This store is local to the method and only maps group names to group numbers.
		ByteDataRAMHashStore theGroupNames =
			new ByteDataRAMHashStore(16, 1024);
		StringTokenizer theLineTokenizer;
		int theTypeRecordN, theGroupN;
		Group theGroup;
		String theUId, theName, theTypeName;
		Record theTypeRecord;

		// Read the SemGroups file
		String theFilename = mSourceDir + kSlash + "SemGroups";
		String theText = loadTextFile(theFilename);

		// For each line...
		StringTokenizer theFileTokenizer = new StringTokenizer(theText, "\r\n");
		while (theFileTokenizer.hasMoreTokens())
			{
			// Get the next line
			String theLine = theFileTokenizer.nextToken().trim();

			// If there is anything on the line and it isn't a comment...
			if ((theLine.length() > 0) && !theLine.startsWith("#"))
				{
				// Allocate tokenizer
				theLineTokenizer = new StringTokenizer(theLine, "|");

				// Parse out the fields
				theUId = theLineTokenizer.nextToken();
				theName = theLineTokenizer.nextToken();
				theLineTokenizer.nextToken();
				theTypeName = theLineTokenizer.nextToken();
				theTypeRecordN = (int)
					(inRecordNames.getIndex(theTypeName));

				// Search for the group in the group list
				theGroupN = (int)
					(theGroupNames.appendUTF8String(theName));

				// If the group wasn't found...
				if (theGroupN == -1)
					{
					// Build a new group
					theGroupN = theGroupList.size();
					theGroup = new Group(theGroupN,
						theUId, theName, theTypeRecordN);

					// Append
					theGroupList.add(theGroup);
					}

				// Otherwise, found the group set...
				else
					{
					// Build new group object all with new member
					theGroup = (Group)(theGroupList.get(theGroupN));
					// The group is replaced by a longer copy, and the list entry is overwritten so
					// the next member builds on it.
					theGroup = new Group(theGroup, theTypeRecordN);

					// Put the replacement group in the group list
					theGroupList.set(theGroupN, theGroup);
					}

				// Update the type record with the group number
				theTypeRecord = ioRecords[theTypeRecordN];
				// The type name must name an STY record, otherwise the cast fails.
				ioRecords[theTypeRecordN] = new Type(
					(Type)theTypeRecord, -1, -1, -1, -1, theGroupN);
				}
			}

		// Cleanup
		theGroupNames.close();

		// Convert group list to array
		Group[] theGroups = (Group[])
			theGroupList.toArray(new Group[theGroupList.size()]);

		// Return groups
		return theGroups;
		}

	//////////////////////////////////////////////////////////////////


	/*-------------------------------------------------------------------
	 * loadSemantics
	 *-----------------------------------------------------------------*/
	/**
	 * Loads all facts
	 * @return the Semantics object
	 * @throws Exception if anything goes wrong
	 */
	public Semantics loadSemantics() throws Exception
		{
		// Create RAM hash table
		ByteDataRAMHashStore theRecordNames =
			new ByteDataRAMHashStore(16, 1024);

		// Load type records, record names, and relation records
		Record[] theRecords = loadSRDEF(theRecordNames);

		// Load link records
		Link[] theLinks = loadSRSTR(theRecords, theRecordNames);

		// Load group records (and associated type temp records)
		Group[] theGroups = loadSemGroups(theRecords, theRecordNames);

		// Build new Semantics object
		Semantics theSemantics = new Semantics(theRecords, theLinks, theGroups);

		// Cleanup temporary objects
		theRecordNames.close();

		// Return the semantics object
		return theSemantics;
		}

	//////////////////////////////////////////////////////////////////
	}
///////////////////////////////////////////////////////////////////////
