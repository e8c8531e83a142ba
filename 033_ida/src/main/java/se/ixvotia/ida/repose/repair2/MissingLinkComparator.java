package se.ixvotia.ida.repose.repair2;

import java.util.Comparator;

import se.ixvotia.ida.repose.repair.MissingLink;

/**
 * 
 * Orders the missing is-a relations by ascending previous cost.
 *
 */
final class MissingLinkComparator  implements Comparator {
	
	/**
	 * The argument is not used.
	 */
	MissingLinkComparator(MappingSet mappingSet) {}

	/**
	 * Comparison method.
	 * 
	 * @param object1 the first missing link
	 * @param object2 the second missing link
	 * @return the difference of the previous costs.
	 */
	public final int compare(Object object1, Object object2) {
		//-1 object1<object2
		//1  object1>object2
		//0  object1=object2
		MissingLink missingLink1 = (MissingLink)object1;
		MissingLink missingLink2 = (MissingLink)object2;
		// Ascending previous cost. Equal costs return 0, so a stable sort keeps ties in order.
		return missingLink1.getPreviousCost() - missingLink2.getPreviousCost();
	}

}
