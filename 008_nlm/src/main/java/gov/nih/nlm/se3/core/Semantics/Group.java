package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

/**
 * A class implementing a semantic group
 * from the UMLS data set, holding the
 * semantic types that belong to the group.
 * <p>
 */
///////////////////////////////////////////////////////////////////////
public final class Group
	{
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
		// Null for transient groups built by the public constructors; only the package constructor
		// sets it.
		return mSemantics;
		}

	/**
	 * Gets the group record number
	 * @return the group record number
	 */
	public final int getGroupN()
		{
		return mGroupN;
		}

	/**
	 * Gets the group UID
	 * @return the group UID
	 */
	public final String getUId()
		{
		return mUId;
		}

	/**
	 * Gets the group name
	 * @return the group name
	 */
	public final String getName()
		{
		return mName;
		}

	/**
	 * Gets the number of types in the group
	 * @return the number of types in the group
	 */
	public final int getNTypes()
		{
		// Always non-null from the shown constructors; the check only guards against a null array.
		return mTypeRecordNs == null ? 0 : mTypeRecordNs.length;
		}

	/**
	 * Gets the <index>'th type in the group
	 * @param inIndex the index of the type
	 * @return the <index>'th type in the group
	 */
	public final Type getType(int inIndex)
		{
		// Needs an attached group, because mSemantics is null on transient groups. The record
		// number is expected to name a Type record, otherwise the cast fails.
		return (Type)(mSemantics.getRecord(mTypeRecordNs[inIndex]));
		}

	/**
	 * Gets an array of types in the list
	 * @return an array of types in the list
	 */
	public final Type[] getTypes()
		{
		// Returns a fresh array each call, with types in the order they were added to the group.
		Type[] theTypes = new Type[getNTypes()];
		for (int i=0;i<theTypes.length;i++)
			{ theTypes[i] = getType(i); }
		return theTypes;
		}

	/**
	 * Tests if this object equals another object.
	 * @param inGroup the other group object
	 * @return <code>true</code> if the objects are identical,
	 * <code>false</code> otherwise.
	 */
	public final boolean equals(Group inGroup)
		{
		// Groups are equal when their group numbers match, not their names. This overloads rather
		// than overrides equals(Object), so hash-based collections still compare by identity.
		return inGroup != null && mGroupN == inGroup.mGroupN;
		}

	//////////////////////////////////////////////////////////////////


	/////////////////////////
	// Public Constructors //
	/////////////////////////

	/**
	 * Constructs a transient group fact
	 * @param inGroupN the group record number
	 * @param inUId the group UID
	 * @param inName the group name
	 * @param inTypeRecordN the Type record number
	 */
	public Group(int inGroupN, String inUId, String inName, int inTypeRecordN)
		{
		// Initialize reference to semantics object (null for a temp object)
		mSemantics = null;

		// Initialize group data
		mGroupN = inGroupN;
		// The UID and name of the first line seen for a group are kept; later members never change
		// them.
		mUId = inUId;
		mName = inName;

		// Initialize type record numbers
		if (inTypeRecordN == -1)
			{ mTypeRecordNs = MemoryConstants.kNoInts; }
		else
			{ mTypeRecordNs = new int[]{inTypeRecordN}; }
		}

	/**
	 * Constructs a group fact
	 * @param inTransientGroup the group to use as a basis for the
	 * group referenced by this object
	 * @param inTypeRecordN the Type record number to add, or -1 for none
	 */
	public Group(Group inTransientGroup, int inTypeRecordN)
		{
		// Initialize reference to semantics (null for a temp object)
		mSemantics = null;

		// Initialize group data
		mGroupN = inTransientGroup.mGroupN;
		// UID and name carry over unchanged from the earlier copy.
		mUId = inTransientGroup.mUId;
		mName = inTransientGroup.mName;

		// Append the type record number if given,
		// otherwise reuse the old array
		if (inTypeRecordN == -1)
			{ mTypeRecordNs = inTransientGroup.mTypeRecordNs; }
		else
			{
			// Builds a new array one longer, so the earlier group object keeps its own list. For
			// example, members {3, 7} plus 9 give {3, 7, 9}.
			int[] theOldTypeRecordNs = inTransientGroup.mTypeRecordNs;
			mTypeRecordNs = new int[theOldTypeRecordNs.length+1];
			System.arraycopy(theOldTypeRecordNs, 0,
				mTypeRecordNs, 0, theOldTypeRecordNs.length);
			mTypeRecordNs[theOldTypeRecordNs.length] = inTypeRecordN;
			}
		}

	//////////////////////////////////////////////////////////////////


	///////////////////////////////////
	// Friendly (Package) Constructs //
	///////////////////////////////////

	Group(Semantics inSemantics, Group inTransientGroup)
		{
		// Set reference to parent semantics
		mSemantics = inSemantics;

		// Initialize group data
		mGroupN = inTransientGroup.mGroupN;
		// Carries the transient data into a group attached to inSemantics.
		mUId = inTransientGroup.mUId;
		mName = inTransientGroup.mName;

		// Clone the mutable array
		mTypeRecordNs = inTransientGroup.mTypeRecordNs.clone();
		}

	//////////////////////////////////////////////////////////////////


	////////////////////////
	// Private Attributes //
	////////////////////////

	// Reference back to parent semantic network
	private final Semantics mSemantics;

	// Group data
	private final int mGroupN;
	/**
	 * Contents are never modified in place, so several transient copies may share one array.
	 */
	private final String mUId;
	private final String mName;
	private final int[] mTypeRecordNs;

	//////////////////////////////////////////////////////////////////
	}
///////////////////////////////////////////////////////////////////////
