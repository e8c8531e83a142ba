package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.utils.pool.BasePoolObject;

/**
   This extends IntercomPool to be a pool that
   maintains XmplWorker's
   so that the executive can command them.

   Provide a new Intercom, using the XmplIntercom class.

   @see IntercomPool
   @see XmplIntercom
*/

public class XmplIntercomPool extends IntercomPool {

	static final String __ID = "$Id: XmplIntercomPool.java,v 1.2 2003-07-22 18:20:13 cvsuser Exp $";

/**
   @param inIntercomData is the name of the command to spawn
 */
	public  XmplIntercomPool(String inIntercomData) {
		super(inIntercomData);
	}

/**
   Instantiate an Xmpl intercom which may fail at random

   @see XmplIntercom
*/
	protected synchronized BasePoolObject newPoolObject(String inIntercomData, int inID) {
		return new XmplIntercom(inIntercomData, inID);
	}

}
