package gov.nih.nlm.uncommon.util.pool;

/*
 *   Generic object pool example.
 */
public class XmplPool extends BasePool {
  /***************************************************************************
  *   Static Fields.
  **************************************************************************/

  //  Reasonable Defaults for an Example Pool.
  static final String kLogName = "XmplPool";
  /**
   * Low prime periods make the four timed steps fall on the same tick only rarely, so each one is
   * seen often in a short test.
   */
  static final int kPreferredNInPool = 2;
  static final int kNBirthSecs = 7;
  static final int kNDeathSecs = 11;
  static final int kNCheckSecs = 13;
  static final int kNReplaceSecs = 17;

  /***************************************************************************
  *   Constructor.
  **************************************************************************/

  /**
   *   Constructor.
   */
  public XmplPool() {
    // Keeps two objects by default; births run every 7 ticks, deaths every 11, checks every 13 and
    // replacements every 17.
    super(
      kPreferredNInPool, kNBirthSecs, kNDeathSecs,
      kNCheckSecs, kNReplaceSecs
    );
  }

  /***************************************************************************
  *   Instance Methods.
  **************************************************************************/

  /**
   *   Return the name of this type of pool.
   */
  public String getLogName() {
    return kLogName;
  }

  /**
   *   Create a new pool object with the specified id.
   */
  protected PoolObjectInterface newPoolObject(int inId) {
    // Only creates the object; BasePool opens it afterwards.
    return new XmplPoolObject(inId);
  }
}
