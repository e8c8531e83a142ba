/*
 * Represents a semantic relation record ("SR") that carries an inverse name and a list of instance
 * link numbers. Those numbers are turned into Link objects through the owning Semantics. A
 * transient relation is grown by the copying constructor, which can append one link number per
 * call. The package-private constructor then binds it to a Semantics. The inherited-link methods
 * walk up the parent chain, listing a relation's own links first and then those of each ancestor
 * in turn.
 */
package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

public final class Relation 
	extends Record
{
	private final String mInverseName;
	private final int[] mInstanceLinkNs;
	
	public Relation(int inRecordN, String inUId, String inName, String inTreeNumber, 
		String inDefinition, String inAbbreviation, String inInverseName)
	{
		super(inRecordN, "SR", inUId, inName, inTreeNumber, inDefinition, inAbbreviation);
		mInverseName = inInverseName;
		mInstanceLinkNs = MemoryConstants.kNoInts;
	}
	
	/**
	 * Builds a new relation from an existing transient one and keeps its inverse name. Passing -1
	 * as inInstanceLinkN shares the old link array unchanged. Any other value produces a copy one
	 * element longer with that number at the end, e.g. [4, 9] plus 12 gives [4, 9, 12].
	 */
	public Relation
		(Relation inTransientRelation, int inParentRecordN, int inChildRecordN, int inAtLeftLinkN,
		int inAtRightLinkN, int inInstanceLinkN)
	{
		super(inTransientRelation, inParentRecordN, inChildRecordN, inAtLeftLinkN,
			inAtRightLinkN);
		mInverseName = inTransientRelation.mInverseName;
		if (inInstanceLinkN == -1)
		{
			mInstanceLinkNs = inTransientRelation.mInstanceLinkNs;
		}
		else
		{
			int[] theOldInstanceLinkNs = inTransientRelation.mInstanceLinkNs;
			mInstanceLinkNs = new int[theOldInstanceLinkNs.length + 1];
			System.arraycopy(theOldInstanceLinkNs, 0, mInstanceLinkNs, 0, 
				theOldInstanceLinkNs.length);
			mInstanceLinkNs[theOldInstanceLinkNs.length] = inInstanceLinkN;
		}
	}
	
	/**
	 * Rebinds a transient relation to inSemantics, cloning the link numbers so the bound relation
	 * does not share its array with the source.
	 */
	Relation(Semantics inSemantics, Relation inTransientRelation)
	{
		super(inSemantics, inTransientRelation);
		mInverseName = inTransientRelation.mInverseName;
		mInstanceLinkNs = inTransientRelation.mInstanceLinkNs.clone();
	}
	
	public final String getInverseName()
	{
		return mInverseName;
	}

	public final Relation getParentRelation()
	{
		return (Relation)getParentRecord();
	}
	
	public final int getNChildRelations()
	{
		return getNChildRecords();
	}
	
	public final Relation getChildRelation(int inIndex)
	{
		return (Relation)getChildRecord(inIndex);
	}
	
	public final Relation[] getChildRelations()
	{
		Relation[] theRelations = new Relation[getNChildRelations()];
		for (int i = 0; i < theRelations.length; i++)
		{
			theRelations[i] = getChildRelation(i);
		}
		return theRelations;
	}
	
	public final int getNInstanceLinks()
	{
		return (mInstanceLinkNs == null) ? 0 : mInstanceLinkNs.length;
	}
	
	/**
	 * inIndex must be below getNInstanceLinks(); the stored number is a position in the owning
	 * Semantics' link array.
	 */
	public final Link getInstanceLink(int inIndex)
	{
		return getSemantics().getLink(mInstanceLinkNs[inIndex]);
	}
	
	public final Link[] getInstanceLinks()
	{
		Link[] theLinks = new Link[getNInstanceLinks()];
		for (int i = 0; i < theLinks.length; i++)
		{
			theLinks[i] = getInstanceLink(i);
		}
		return theLinks;
	}

	// inheritance stuff
	public final int getNInheritedInstanceLinks()
	{
		// Sums the own link counts along the whole parent chain, e.g. 2 own links under a root
		// parent with 3 gives 5.
		Relation theParentRelation = getParentRelation();
		if (theParentRelation == null)
		{
			return getNInstanceLinks();
		}
		else
		{
			return theParentRelation.getNInheritedInstanceLinks() + getNInstanceLinks();
		}
	}
	
	/**
	 * Own links come first; past them the search continues in the parent with the index reduced by
	 * the own count. With 2 own links, index 3 maps to the parent's index 1. A root relation has
	 * no fallback, so an index past its own links fails on the array access.
	 */
	public final Link getInheritedInstanceLink(int inIndex)
	{
		Relation theParentRelation = getParentRelation();
		if (theParentRelation == null)
		{
			return getSemantics().getLink(mInstanceLinkNs[inIndex]);
		}
		else if (inIndex < mInstanceLinkNs.length)
		{
			return getSemantics().getLink(mInstanceLinkNs[inIndex]);
		}
		else
		{
			return theParentRelation.getInheritedInstanceLink(inIndex - mInstanceLinkNs.length);
		}
	}
	
	/**
	 * Writes own links starting at inOffset and recurses into the parent only while slots remain.
	 * Because the array is sized by getNInheritedInstanceLinks, remaining slots imply a parent
	 * exists. Example: length 5, 2 own links and offset 0 fill slots 0 and 1, then the parent
	 * starts at offset 2.
	 */
	private final void getInheritedInstanceLinks(Link[] ioInstanceLinks, int inOffset)
	{
		for (int i = 0; i < mInstanceLinkNs.length; i++)
		{
			ioInstanceLinks[i + inOffset] = getInstanceLink(i);
		}
		if (mInstanceLinkNs.length + inOffset < ioInstanceLinks.length)
		{
			getParentRelation().getInheritedInstanceLinks(
				ioInstanceLinks, inOffset + mInstanceLinkNs.length);
		}
	}
	
	public final Link[] getInheritedInstanceLinks()
	{
		Link[] theInstanceLinks = new Link[getNInheritedInstanceLinks()];
		getInheritedInstanceLinks(theInstanceLinks, 0);
		return theInstanceLinks;
	}
}
