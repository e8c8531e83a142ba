package gov.nih.nlm.common.text;

/**
 * Classes used to map one set of characters to another.
 */
public abstract class AbstractCharMapper {

  static final String __ID = "$Id: AbstractCharMapper.java,v 1.1 2003-09-04 22:06:13 jdoe Exp $";
  /**
   * Class name used as the source tag when this mapper writes log messages.
   */
  static final String ME = AbstractCharMapper.class.getName();

  /**
   * Maps all characters on a given input String to a resulting String. 
   * Implementors must override this method.
   */

  public abstract String mapCharacters ( String pString );


}
