/*
 * Builds a fixed index of semantic records, links and groups, rebinding each transient input to
 * this instance through its copying constructor. Records keep their input order and are also split
 * by record type into a relations array and a types array, each kept in input order. Record names
 * and abbreviations, and group names and ids, go into hash lookups in the same order as their
 * arrays, so a lookup result is a direct array position. Array getters return clones, so callers
 * cannot replace stored entries.
 */
package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

public final class Semantics
{
	private final Record[] mRecords;
	private final Type[] mTypes;
	private final Relation[] mRelations;
	private final Link[] mLinks;
	private final Group[] mGroups;
		
	private final ByteDataRAMHashStore mRecordNameLookup;
	private final ByteDataRAMHashStore mRecordAbbreviationLookup;
	
	private final ByteDataRAMHashStore mGroupNameLookup;
	private final ByteDataRAMHashStore mGroupIdLookup;
	
	public Semantics(Record[] inRecords, Link[] inLinks, Group[] inGroups)
	{
		mRecords = new Record[inRecords.length];
		mRecordNameLookup = new ByteDataRAMHashStore(1, 8);
		mRecordAbbreviationLookup = new ByteDataRAMHashStore(1, 8);
		Record theRecord;
		int theNTypes = 0;
		for (int i = 0; i < mRecords.length; i++)
		{
			theRecord = inRecords[i];
			// Any record whose type is not "SR" is treated as a type. mLinks and the group arrays
			// are still unset here, so the rebinding constructors run before any links exist.
			if (theRecord.getRecordType() == "SR")
			{
				theRecord = new Relation(this, (Relation)theRecord);
			}
			else
			{
				theRecord = new Type(this, (Type)theRecord);
				theNTypes++;
			}
			// Appended in record order so that the index later returned by getRecordForName or
			// getRecordForAbbreviation is the record's position in mRecords.
			mRecordNameLookup.appendUTF8String(theRecord.getName());
			mRecordAbbreviationLookup.appendUTF8String(theRecord.getAbbreviation());
			mRecords[i] = theRecord;
		}
		mRecordNameLookup.compact();
		mRecordAbbreviationLookup.compact();
		// The second pass fills the split arrays. theNTypes is reset and recounts the types seen
		// so far, so i - theNTypes is the number of relations before i. Example: types at 0 and 3
		// with relations at 1, 2 and 4 put those relations in slots 0, 1 and 2.
		mTypes = new Type[theNTypes];
		mRelations = new Relation[mRecords.length - theNTypes];
		theNTypes = 0;
		for (int i = 0; i < mRecords.length; i++)
		{
			theRecord = mRecords[i];
			if (theRecord.getRecordType() == "SR")
			{
				mRelations[i - theNTypes] = (Relation)theRecord;
			}
			else
			{
				mTypes[theNTypes] = (Type)theRecord;
				theNTypes++;
			}
		}
		// Links are built only after every record is bound.
		mLinks = new Link[inLinks.length];
		for (int i = 0; i < mLinks.length; i++)
		{
			mLinks[i] = new Link(this, inLinks[i]);
		}
		mGroupNameLookup = new ByteDataRAMHashStore(1, 8);
		mGroupIdLookup = new ByteDataRAMHashStore(1, 8);
		mGroups = new Group[inGroups.length];
		for (int i = 0; i < mGroups.length; i++)
		{
			// Each group is bound, then appended to both lookups, which keeps lookup indices equal
			// to positions in mGroups.
			mGroups[i] = new Group(this, inGroups[i]);
			mGroupNameLookup.appendUTF8String(mGroups[i].getName());
			mGroupIdLookup.appendUTF8String(mGroups[i].getUId());
		}
		mGroupNameLookup.compact();
		mGroupIdLookup.compact();
	}
	
	public final int getNRecords()
	{
		return (mRecords == null) ? 0 : mRecords.length;
	}
	
	public final Record getRecord(int inIndex)
	{
		// -1 stands for no record and yields null; any other out-of-range value throws on the
		// array access.
		return (inIndex == -1) ? null : mRecords[inIndex];
	}
	
	public final Record[] getRecords()
	{
		return mRecords.clone();
	}
	
	public final int getNTypes()
	{
		return (mTypes == null) ? 0 : mTypes.length;
	}
	
	public final Type getType(int inIndex)
	{
		return (inIndex == -1) ? null : mTypes[inIndex];
	}
	
	public final Type[] getTypes()
	{
		return mTypes.clone();
	}
	
	public final int getNRelations()
	{
		return (mRelations == null) ? 0 : mRelations.length;
	}
	
	public final Relation getRelation(int inIndex)
	{
		return (inIndex == -1) ? null : mRelations[inIndex];
	}
	
	public final Relation[] getRelations()
	{
		return mRelations.clone();
	}
	
	public final int getNLinks()
	{
		return (mLinks == null) ? 0 : mLinks.length;
	}
	
	public final Link getLink(int inIndex)
	{
		return mLinks[inIndex];
	}
	
	public final Link[] getLinks()
	{
		return mLinks.clone();
	}
	
	public final int getNGroups()
	{
		return (mGroups == null) ? 0 : mGroups.length;
	}
	
	public final Group getGroup(int inIndex)
	{
		return mGroups[inIndex];
	}
	
	public final Group[] getGroups()
	{
		return mGroups.clone();
	}
	
	public final Record getRecordForName(String inName)
	{
		long theIndex = mRecordNameLookup.getIndex(inName);
		// A lookup miss is reported as -1.
		if (theIndex == -1)
		{
			return null;
		}
		return mRecords[(int)theIndex];
	}
	
	public final Record getRecordForAbbreviation(String inAbbreviation)
	{
		long theIndex = mRecordAbbreviationLookup.getIndex(inAbbreviation);
		if (theIndex == -1)
		{
			return null;
		}
		return mRecords[(int)theIndex];
	}
	
	public final Type getTypeForName(String inName)
	{
		Record theRecord = getRecordForName(inName);
		// Returns null both when the name is unknown and when it belongs to a relation rather than
		// a type.
		return (theRecord != null && theRecord.getRecordType() == "STY") ? (Type)theRecord : null;
	}
	
	public final Type getTypeFoAbbreviation(String inAbbreviation)
	{
		Record theRecord = getRecordForAbbreviation(inAbbreviation);
		return (theRecord != null && theRecord.getRecordType() == "STY") ? (Type)theRecord : null;
	}
	
	public final Relation getRelationForName(String inName)
	{
		Record theRecord = getRecordForName(inName);
		return (theRecord != null && theRecord.getRecordType() == "SR") ? (Relation)theRecord : null;
	}
	
	public final Relation getRelationForAbbreviation(String inAbbreviation)
	{
		Record theRecord = getRecordForAbbreviation(inAbbreviation);
		return (theRecord != null && theRecord.getRecordType() == "SR") ? (Relation)theRecord : null;
	}
	
	public final Group getGroupForName(String inName)
	{
		long theIndex = mGroupNameLookup.getIndex(inName);
		if (theIndex == -1)
		{
			return null;
		}
		return mGroups[(int)theIndex];
	}
	
	public final Group getGroupForGroupId(String inGroupId)
	{
		long theIndex = mGroupIdLookup.getIndex(inGroupId);
		if (theIndex == -1)
		{
			return null;
		}
		return mGroups[(int)theIndex];
	}
}
