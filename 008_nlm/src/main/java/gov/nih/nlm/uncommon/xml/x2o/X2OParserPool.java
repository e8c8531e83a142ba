package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.pool.BasePool;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

import org.xml.sax.SAXException;

/**
 * Pool support for <code>X2OParser</code>.
 */
public class 
X2OParserPool extends BasePool 
{
  static final String kLogName = "X2OParserPool";

// Configuration constants

  static final int kDefaultPreferredNInPool = 1;
  /**
   * Passed to BasePool with the other timing values below; their meaning is set by BasePool.
   */
  static final int kDefaultNBirthSecs = -1;
  static final int kDefaultNDeathSecs = 60;
  static final int kDefaultNCheckSecs = 300;
  static final int kDefaultNReplaceSecs = 1800;

  private X2OBuilder mX2OBuilder = null;
  private boolean mKeepIndent = false;

  /**
   * Pass configuration parameters.
   * 
   * @param inX2OBuilder Builds objects from XML data.
   * @param inKeepIndent Keep indentation before element values.
   */
  public 
  X2OParserPool(X2OBuilder inX2OBuilder, boolean inKeepIndent) 
  {
    super(
      kDefaultPreferredNInPool,
      kDefaultNBirthSecs,
      kDefaultNDeathSecs,
      kDefaultNCheckSecs,
      kDefaultNReplaceSecs);
    mX2OBuilder = inX2OBuilder;
    mKeepIndent = inKeepIndent;
  }

  // ------------------------------------------------------------------------

  /**
   * Pass configuration parameters.
   * Call with <code>inKeepIndent=false</code>.
   * 
   * @param inX2OBuilder Builds objects from XML data.
   */
  public 
  X2OParserPool(X2OBuilder inX2OBuilder) 
  {
    this(inX2OBuilder, false);
  }

  // ------------------------------------------------------------------------

  /**
   * Pass configuration parameters.
   * Invoke with <code>inX2OBuilder=null</code> and 
   * <code>inKeepIndent=false</code>.
   */
  public X2OParserPool() 
  {
    this(null);
  }

  // ------------------------------------------------------------------------

  /** 
   * Get logging name.
   *
   * @return "X2OParserPool".
   */
  @Override
  public String 
  getLogName() 
  {
    return kLogName;
  }

  // ------------------------------------------------------------------------

  /** 
   * Provide factory method.
   *
   * @return New <code>X2OParser</code> initialized with configuration
   *         parameters.
   */
  @Override
  protected PoolObjectInterface 
  newPoolObject(int inId) 
  {
    // Every pooled parser shares this pool's builder and indent setting, and gets the pool id.
    return new X2OParser(mX2OBuilder, mKeepIndent, inId);
  }

  // ------------------------------------------------------------------------

  /**
   * Get a <code>X2OParser</code> from the pool.
   * 
   * @return Shared <code>X2OParser</code> object to be returned to pool.
   */
  public X2OParser 
  getX2OParser() throws SAXException 
  {
    // Re-throws SAXException as it is and wraps any other pool failure, so callers handle only
    // SAXException.
    try 
    {
      return (X2OParser)getPoolObject();
    } 
    catch (SAXException e) 
    {
      throw e;
    } 
    catch (Exception e) 
    {
      throw new SAXException(e);
    }
  }

  // ------------------------------------------------------------------------

  /**
   * Return the <code>X2OParser</code> to the pool.
   */
  public void 
  putX2OParser(X2OParser inX2OParser) 
  {
    putPoolObject(inX2OParser);
  }
}
