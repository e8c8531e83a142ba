package gov.nih.nlm.se3.core.Semantics;

/**
 * A class implementing a semantic network link
 * from the UMLS data set, relating a left record
 * to a right record through a relation.
 * <p>
 */
///////////////////////////////////////////////////////////////////////
public final class Link
	{
	///////////////////////
	// Public Attributes //
	///////////////////////

	// Standard link status values
	public static final String kDefinedLinkStatus =
		"D";
	/**
	 * Any status other than "D" or "B" is stored as "DNI", so only these three values are ever
	 * held.
	 */
	public static final String kBlockedLinkStatus =
		"B";
	public static final String kDefinedNotInheritedLinkStatus =
		"DNI";

	//////////////////////////////////////////////////////////////////


	//////////////////////
	// Inline Functions //
	//////////////////////

	/**
	 * Gets the bi-directional, linked Semantics object
	 * to which this is attached
	 * @return the Semantics object
	 */
	public final Semantics getSemantics()
		{
		return mSemantics;
		}

	/**
	 * Gets the link number
	 * @return the link number
	 */
	public final int getLinkN()
		{
		return mLinkN;
		}

	/**
	 * Gets the left record
	 * @return the left record
	 */
	public final Record getLeftRecord()
		{
		// Needs an attached link, because mSemantics is null on transient links.
		return mSemantics.getRecord(mLeftRecordN);
		}

	/**
	 * Gets the relation
	 * @return the relation
	 */
	public final Relation getRelation()
		{
		// The relation record number is expected to name a Relation record, otherwise the cast
		// fails.
		return (Relation)(mSemantics.getRecord(mRelationRecordN));
		}

	/**
	 * Gets the right record
	 * @return the right record
	 */
	public final Record getRightRecord()
		{
		return mSemantics.getRecord(mRightRecordN);
		}

	/**
	 * Gets the link status
	 * @return the link status
	 */
	public final String getLinkStatus()
		{
		return mLinkStatus;
		}

	/**
	 * Tests if this object equals another object.
	 * @param inLink the other link object
	 * @return <code>true</code> if the objects are identical,
	 * <code>false</code> otherwise.
	 */
	public final boolean equals(Link inLink)
		{
		// Links are equal when their link numbers match. This overloads rather than overrides
		// equals(Object).
		return inLink != null && mLinkN == inLink.mLinkN;
		}

	//////////////////////////////////////////////////////////////////


	////////////////////////
	// Public Constructor //
	////////////////////////

	/**
	 * Constructs a transient link fact
	 * @param inLinkN the link record number
	 * @param inLeftRecordN the left link record number
	 * @param inRelationRecordN the relation record number
	 * @param inRightRecordN the right link record number
	 * @param inLinkStatus the link status
	 */
	public Link(int inLinkN, int inLeftRecordN, int inRelationRecordN,
		int inRightRecordN, String inLinkStatus)
		{
		// Initialize reference to semantics (null for a temp object)
		mSemantics = null;

		// Initialize link data
		mLinkN = inLinkN;
		// The right record number may be -1 when the right name was empty in the file.
		mLeftRecordN = inLeftRecordN;
		mRelationRecordN = inRelationRecordN;
		mRightRecordN = inRightRecordN;

		// Normalize the link status; anything unknown is "DNI"
		if (inLinkStatus.equalsIgnoreCase(kDefinedLinkStatus))
			{ mLinkStatus = kDefinedLinkStatus; }
		else if (inLinkStatus.equalsIgnoreCase(kBlockedLinkStatus))
			{ mLinkStatus = kBlockedLinkStatus; }
		else
			{ mLinkStatus = kDefinedNotInheritedLinkStatus; }
		}

	//////////////////////////////////////////////////////////////////


	///////////////////////////////////
	// Friendly (Package) Constructs //
	///////////////////////////////////

	Link(Semantics inSemantics, Link inTransientLink)
		{
		// Set reference to parent semantics
		mSemantics = inSemantics;

		// Initialize link data
		mLinkN = inTransientLink.mLinkN;
		// The status was already normalised by the public constructor, so it is copied as is.
		mLeftRecordN = inTransientLink.mLeftRecordN;
		mRelationRecordN = inTransientLink.mRelationRecordN;
		mRightRecordN = inTransientLink.mRightRecordN;
		mLinkStatus = inTransientLink.mLinkStatus;
		}

	//////////////////////////////////////////////////////////////////


	////////////////////////
	// Private Attributes //
	////////////////////////

	// Reference back to parent semantic network
	private final Semantics mSemantics;

	// Link data
	private final int mLinkN;
	private final int mLeftRecordN;
	private final int mRelationRecordN;
	private final int mRightRecordN;
	private final String mLinkStatus;

	//////////////////////////////////////////////////////////////////
	}
///////////////////////////////////////////////////////////////////////
