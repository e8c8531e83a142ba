package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.pool.BasePool;
import gov.nih.nlm.common.utils.pool.BasePoolObject;

/**
   This extends BasePool to be an intercom pool.
   This essentially defines what kind of objects this pool contains.
   By default:
   - preferred number in pool = 2
   - birth interval = 10 sec
   - death interval = 2 minutes
   - churn interval = 1 hour

	 @see BasePool
   @see Intercom
*/

public class IntercomPool extends BasePool {

	static final String __ID = "$Id: IntercomPool.java,v 1.2 2003-07-22 18:19:57 cvsuser Exp $";

	/**
	 * Intervals are in milliseconds: 10000 is 10 s, 120000 is 2 min, 3600000 is 1 h.
	 */
	public static final int kPreferredNInPool = 2;

	public static final long kBirthInterval = 10000L;

	public static final long kDeathInterval = 120000L;

	public static final long kChurnInterval = 3600000L;

/**
   @param inIntercomData is the name of the command to spawn
 */
	public  IntercomPool(String inIntercomData, int inPreferredNInPool, long inBirthInterval, long inDeathInterval, long inChurnInterval) {
		super(inIntercomData, inPreferredNInPool, inBirthInterval, inDeathInterval, inChurnInterval);
		Say.debug("IntercomPool", BaseExecutive.kExecutiveStandardDebugLevel,
			"Instantiated:  inIntercomData=" + inIntercomData);
	}

	public  IntercomPool(String inIntercomData) {
		this(inIntercomData, kPreferredNInPool, kBirthInterval, kDeathInterval, kChurnInterval);
	}

/**
   Instantiate an intercom.

   This must be implemented to return an Intercom derived object.
   @see Intercom
 */
	protected synchronized BasePoolObject newPoolObject(String inIntercomData, int inID) {
		return new Intercom(inIntercomData, inID);
	}

}
