package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.StoreInterface;

///////////////////////////////////////////////////////////////
//	Methods common to all HashStores
///////////////////////////////////////////////////////////////
public interface HashStoreInterface extends StoreInterface
{
	/**
	 * Both a missing index and the end of a chain; must never be a real index.
	 */
	long   kNotFound			=-1;
	/**
	 * The tables hold about one and a third slots per entry.
	 */
	double kFillFactor			=0.75;			//recommended fill factor
	String kPointersExtension	="Ptrs";			//file extension for pointer data
	String kLookupsExtension	="Look";			//file extension for lookup data
 }
