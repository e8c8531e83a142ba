package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.StrUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Property interpolator to interpolate VAR elements via ${var:foo}.
 *
 */
class PropertyInterpolatorForVar extends PropertyInterpolator
{
  //------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------

  /** CVS/RCS ID. */
  static final String __ID = "$Id: PropertyInterpolatorForVar.java,v 1.1 2005-05-06 22:57:13 jdev Exp $";

  /** Classname. */
  static final String ME = PropertyInterpolatorForVar.class.getName();

  /** Regex pattern to match indirect indexing requests in property VAR interpolations. */
  private static final Pattern sPatternIndex = PropertyUtil.compileStaticPattern("^(.+?)\\[(-?\\d+)\\]$");

  //------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------

  /**
   * Interpolates a variable reference, optionally picking out a single
   * word of its value by index (e.g. <CODE>foo[2]</CODE> or <CODE>foo[-1]</CODE>).
   *
   * @param pExpandAction the PropertyExpander.ExpandAction instance
   * @param pKey the key of the property we're expanding
   * @param pVar non-null but possibly empty read-part for this interpolation
   * @param pBuf the buffer to write the result
   *
   * @throws PropertyExpansionException upon an invalid value
   */
  public void interpolate
    (
     PropertyExpander.ExpandAction pExpandAction,
     String pKey,
     String pVar,
     StringBuffer pBuf
    )
    throws PropertyExpansionException
  {
    // A name such as "foo[2]" that is itself a raw property is used whole; the index suffix is
    // only parsed when no property by the exact name exists.
    String vVar = pVar;
    int vIndex = 0;
    boolean vIndexed = false;

    // If there's no raw property by this exact name, look for an index suffix.

    if (!pExpandAction.mRawPropMap.containsProperty(vVar)) {
      Matcher vIndexMatcher = sPatternIndex.matcher(vVar);
      if (vIndexMatcher.matches()) {
        vVar   = vIndexMatcher.group(1);
        // The regex allows only an optional minus and digits, but a value too large for an int
        // still makes parseInt throw NumberFormatException.
        vIndex = Integer.parseInt(vIndexMatcher.group(2));
        vIndexed = true;
      }
    }

    // Expand the VAR property *now*.

    String vExp = pExpandAction.expandVar(vVar);

    // If they want a specific element of the result, split it and pull out the element.

    if (vIndexed) {
      // The variable is expanded in full before splitting, so the index picks a word of the
      // expanded value, not of the raw text.
      String[] vWords = StrUtil.split(vExp);
      // Negative indexes count from the end: with 3 words, -1 becomes 2 and -4 becomes -1, which
      // is then rejected below.
      if (vIndex < 0) { vIndex = vWords.length + vIndex; }
      if (vIndex < 0 || vIndex >= vWords.length) {
        throw new PropertyExpansionException("no property '" + pVar + "', and no property " +
                                             "'" + vVar + "' with a word at index " + vIndex);
      }
      vExp = vWords[vIndex];
    }

    // Interpolate!

    if (pExpandAction.getPropertyExpander().isObscured(vVar)) {
      // If the source variable is obscured, the property that pulls in its value is marked
      // obscured as well, so the value does not show up in plain form through the new key.
      pExpandAction.getPropertyExpander().setObscured(pKey);
    }
    pBuf.append(vExp);
  }
}
