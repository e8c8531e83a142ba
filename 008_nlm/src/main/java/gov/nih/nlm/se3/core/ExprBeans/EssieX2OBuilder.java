/*
 * Provides typed attribute readers for an XML-to-object builder: scores, areas, documents and
 * expansion levels are read from the X2OData of the current element. Each lookup failure is turned
 * into a SAXParseException that carries the attribute name, the offending value, the tag name and
 * the Locator, so the position of the error in the XML is reported. Every optional variant returns
 * its default only when the attribute is absent, and otherwise defers to the matching required
 * variant, so a value that is present but bad still throws. Area and document names are resolved
 * by partial name through SearchDefs, and ambiguous names are reported apart from names that are
 * not found.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class EssieX2OBuilder
  extends X2OBuilder
{
  /*
   * Attribute access
   */

  protected double getRequiredScoreAttribute(final X2OData inX2OData,
                                            final Locator inLocator,
                                            final String inAttrName)
    throws SAXException
  {
    // The raw string comes from the inherited getRequiredAttribute; only the conversion below is
    // handled here.
    String theScoreString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    double theScore = -1.0D;
    try {
      // Any exception from the conversion, whatever its type, is reported as an invalid attribute.
      theScore = Score.stringToScore(theScoreString);
    } catch (Exception inError) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theScoreString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theScore);
  }

  protected double getOptionalScoreAttribute(final X2OData inX2OData,
                                            final Locator inLocator,
                                            final String inAttrName,
                                            final double inDefaultValue)
    throws SAXException
  {
    String theValueString = inX2OData.getAttributeValue(inAttrName);
    // Absence is tested with a null check, so an attribute present with an empty value is still
    // parsed and may throw.
    if (theValueString == null) return(inDefaultValue);
    return(getRequiredScoreAttribute(inX2OData, inLocator, inAttrName));
  }

  protected Area getRequiredAreaAttribute(final X2OData inX2OData,
                                          final Locator inLocator,
                                          final String inAttrName,
                                          final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theAreaString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    Area theArea = null;
    try {
      // A partial name may match several areas; that case is caught and reported as "Ambiguous",
      // while a null result means no match and is reported below as "Invalid".
      theArea = inSearchDefs.getAreaForPartialName(theAreaString);
    } catch (AmbiguousException inError) {
      throw new SAXParseException
        ("Ambiguous name, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    if (theArea == null) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theArea);
  }

  protected ExactArea getRequiredExactAreaAttribute(final X2OData inX2OData,
                                                    final Locator inLocator,
                                                    final String inAttrName,
                                                    final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theAreaString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    ExactArea theExactArea = null;
    try {
      // Same flow as getRequiredAreaAttribute, but resolution is limited to exact areas through
      // SearchDefs, so a name that refers only to a free area ends up null here.
      theExactArea = inSearchDefs.getExactAreaForPartialName(theAreaString);
    } catch (AmbiguousException inError) {
      throw new SAXParseException
        ("Ambiguous name, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    if (theExactArea == null) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theExactArea);
  }

  protected FreeArea getRequiredFreeAreaAttribute(final X2OData inX2OData,
                                                  final Locator inLocator,
                                                  final String inAttrName,
                                                  final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theAreaString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    FreeArea theFreeArea = null;
    try {
      // Mirrors the exact-area reader, but resolves only free areas.
      theFreeArea = inSearchDefs.getFreeAreaForPartialName(theAreaString);
    } catch (AmbiguousException inError) {
      throw new SAXParseException
        ("Ambiguous name, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    if (theFreeArea == null) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theAreaString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theFreeArea);
  }

  protected Area getOptionalAreaAttribute(final X2OData inX2OData,
                                          final Locator inLocator,
                                          final String inAttrName,
                                          final Area inDefaultValue,
                                          final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theValueString = inX2OData.getAttributeValue(inAttrName);
    if (theValueString == null) return(inDefaultValue);
    // The attribute is read a second time inside the required reader; the first read here serves
    // only to detect whether it is absent.
    return(getRequiredAreaAttribute(inX2OData, inLocator,
                                    inAttrName, inSearchDefs));
  }

  protected ExactArea getOptionalExactAreaAttribute(final X2OData inX2OData,
                                                    final Locator inLocator,
                                                    final String inAttrName,
                                                    final ExactArea inDefaultValue,
                                                    final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theValueString = inX2OData.getAttributeValue(inAttrName);
    if (theValueString == null) return(inDefaultValue);
    return(getRequiredExactAreaAttribute
           (inX2OData, inLocator, inAttrName, inSearchDefs));
  }

  protected FreeArea getOptionalFreeAreaAttribute(final X2OData inX2OData,
                                                  final Locator inLocator,
                                                  final String inAttrName,
                                                  final FreeArea inDefaultValue,
                                                  final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theValueString = inX2OData.getAttributeValue(inAttrName);
    if (theValueString == null) return(inDefaultValue);
    return(getRequiredFreeAreaAttribute(inX2OData, inLocator,
                                        inAttrName, inSearchDefs));
  }

  /**
   * Parses the element's text as a comma-separated list of exact area names. Null text returns
   * null rather than an empty array, whereas text that yields no names throws.
   */
  protected ExactArea[] getExactAreasListText(final X2OData inX2OData,
                                              final Locator inLocator,
                                              final SearchDefs inSearchDefs)
    throws SAXException
  {
    ExactArea[] theExactAreas = null;
    String theAreas = inX2OData.getText();
    if (theAreas != null) {
      ArrayList theAreaList = new ArrayList();
      // StringTokenizer skips empty fields, so "Title,,Body" yields two names, and text such as
      // "," yields none and reaches the missing-names error.
      StringTokenizer theTokenizer =
        new StringTokenizer(theAreas, ",");
      while (theTokenizer.hasMoreTokens()) {
        // Trimming allows spaces after commas, as in "Title, Body".
        String theAreaName =
          theTokenizer.nextToken().trim();
        ExactArea theArea = null;
        try {
          theArea = inSearchDefs.getExactAreaForPartialName(theAreaName);
        } catch (AmbiguousException inError) {
          throw new SAXParseException
            ("Ambiguous area name, \"" + theAreaName
             + "\", in <" + inX2OData.getTagName() + ">",
             inLocator);
        }
        if (theArea == null) {
          throw new SAXParseException
            ("Invalid area name, \"" + theAreaName
             + "\", in <" + inX2OData.getTagName() + ">",
             inLocator);
        }
        // Duplicate names are kept, so the same area can appear more than once in the result.
        theAreaList.add(theArea);
      }
      if (theAreaList.size() == 0) {
        throw new SAXParseException
          ("Missing area names in <" + inX2OData.getTagName() + ">",
           inLocator);
      }
      // The raw ArrayList is typed through the sized array passed to toArray, so the cast to
      // ExactArea[] holds.
      theExactAreas = (ExactArea[])
        theAreaList.toArray(new ExactArea[theAreaList.size()]);
    }
    return(theExactAreas);
  }

  /**
   * Same parsing rules as getExactAreasListText, applied to free area names: null text returns
   * null, and an empty list throws.
   */
  protected FreeArea[] getFreeAreasListText(final X2OData inX2OData,
                                            final Locator inLocator,
                                            final SearchDefs inSearchDefs)
    throws SAXException
  {
    FreeArea[] theFreeAreas = null;
    String theAreas = inX2OData.getText();
    if (theAreas != null) {
      ArrayList theAreaList = new ArrayList();
      StringTokenizer theTokenizer =
        new StringTokenizer(theAreas, ",");
      while (theTokenizer.hasMoreTokens()) {
        String theAreaName =
          theTokenizer.nextToken().trim();
        FreeArea theArea = null;
        try {
          theArea = inSearchDefs.getFreeAreaForPartialName(theAreaName);
        } catch (AmbiguousException inError) {
          throw new SAXParseException
            ("Ambiguous area name, \"" + theAreaName
             + "\", in <" + inX2OData.getTagName() + ">",
             inLocator);
        }
        if (theArea == null) {
          throw new SAXParseException
            ("Invalid area name, \"" + theAreaName
             + "\", in <" + inX2OData.getTagName() + ">",
             inLocator);
        }
        theAreaList.add(theArea);
      }
      if (theAreaList.size() == 0) {
        throw new SAXParseException
          ("Missing area names in <" + inX2OData.getTagName() + ">",
           inLocator);
      }
      theFreeAreas = (FreeArea[])
        theAreaList.toArray(new FreeArea[theAreaList.size()]);
    }
    return(theFreeAreas);
  }

  protected Doc getRequiredDocAttribute(final X2OData inX2OData,
                                        final Locator inLocator,
                                        final String inAttrName,
                                        final SearchDefs inSearchDefs)
    throws SAXException
  {
    String theDocString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    Doc theDoc = null;
    try {
      // Documents are resolved by partial name in the same way as areas, with ambiguity and no
      // match reported separately.
      theDoc = inSearchDefs.getDocForPartialName(theDocString);
    } catch (AmbiguousException inError) {
      throw new SAXParseException
        ("Ambiguous name, " + inAttrName + "=\"" + theDocString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    if (theDoc == null) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theDocString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theDoc);
  }

  protected int getRequiredExpansionAttribute(final X2OData inX2OData,
                                            final Locator inLocator,
                                            final String inAttrName)
    throws SAXException
  {
    String theExpansionString =
      getRequiredAttribute(inX2OData, inLocator, inAttrName);
    int theExpansion = ExpansionLevels.kUnknownExpansion;
    try {
      // nameToExpansion signals a failed match with kUnknownExpansion rather than an exception;
      // the catch also folds any thrown error, such as one from a null string, into that same
      // unknown result.
      theExpansion = ExpansionLevels.nameToExpansion(theExpansionString);
    } catch (Exception inError) {
    }
    // This single check turns both an unmatched name and a swallowed exception into a parse error.
    // Matching ignores case for plain names such as "term", but topic names must begin with
    // "Topic" exactly.
    if (theExpansion == ExpansionLevels.kUnknownExpansion) {
      throw new SAXParseException
        ("Invalid attribute, " + inAttrName + "=\"" + theExpansionString
         + "\", in <" + inX2OData.getTagName() + ">",
         inLocator);
    }
    return(theExpansion);
  }

  protected int getOptionalExpansionAttribute(final X2OData inX2OData,
                                              final Locator inLocator,
                                              final String inAttrName,
                                              final int inDefaultValue)
    throws SAXException
  {
    String theValueString = inX2OData.getAttributeValue(inAttrName);
    // The default is returned unchecked, so a caller may pass any int, including
    // kUndecidedExpansion, as the fallback.
    if (theValueString == null) return(inDefaultValue);
    return(getRequiredExpansionAttribute(inX2OData, inLocator, inAttrName));
  }
}
