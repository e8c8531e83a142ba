/*
 * Extends X2OBuilder with three settable values: a PersistManager, an objectId and a version, each
 * with a final getter and setter and no checks.
 */
package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;

/**
* Builds an object based on X2O.
*/
//---------------------------------------------------------------------------
public abstract class  ObjectBuilder
  extends              X2OBuilder
{
//  MEMBER VARIABLES
  
  private PersistManager  mPersistManager = null;
  /**
   * Stays -1 until setObjectId is called; reads before that return -1.
   */
  private long  mObjectId = -1;
  /**
   * Likewise -1 until setVersion is called.
   */
  private long  mVersion = -1;

//  ACCESS
  
  public final PersistManager  getPersistManager()
  {
    return mPersistManager;
  }
  
  public final long  getObjectId()
  {
    return mObjectId;
  }
  
  public final long  getVersion()
  {
    return mVersion;
  }

//  MUTATE
  
  public final void  setPersistManager(final PersistManager  inPersistManager)
  {
    mPersistManager = inPersistManager;
  }
  
  public final void  setObjectId(final long  inObjectId)
  {
    mObjectId = inObjectId;
  }
  
  public final void  setVersion(final long  inVersion)
  {
    mVersion = inVersion;
  }
  
}
