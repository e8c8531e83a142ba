/*
 * Provides the string helpers both study reports use to pull plain text out of study XML by
 * position searches rather than an XML parser. extractTags finds literal open and close tag pairs,
 * extractSoloTag allows at most one match, and cleanText turns the extracted markup into a single
 * line fit for a double-quoted output field.
 */
package gov.nih.nlm.se3.client.Reports.CTReports;

import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.util.ArrayList;

public class RemoteReportUtils extends ReportUtils {

  /**
   * Each tag, from "<" to the next ">", becomes one space, so "a<b>c" gives "a c". The text is
   * then trimmed, XML-unescaped, has double quotes replaced by spaces and is passed to the
   * inherited squeezeWhitespace. Null input returns null.
   */
  public String cleanText(String inText) throws Exception {
    if (inText == null) {
      return null;
    }

    StringBuffer theBuffer = new StringBuffer();

    // Replace each markup tag with a single space
    int theLastPos = 0;
    int thePos = inText.indexOf("<", theLastPos);
    while (thePos >= 0) {
      theBuffer.append(inText.substring(theLastPos, thePos));
      theLastPos = thePos + 1;
      // A "<" with no closing ">" ends the loop, and the text after it is kept.
      thePos = inText.indexOf(">", theLastPos);
      if (thePos < 0) {
        break;
      }
      theLastPos = thePos + 1;
      thePos = inText.indexOf("<", theLastPos);
      theBuffer.append(" ");
    }
    theBuffer.append(inText.substring(theLastPos));

    return squeezeWhitespace(O2XRenderer.unescapeXML(theBuffer.toString().trim()).replace("\"", " "));
  }

  /**
   * Cleans the given array in place and returns that same array; null input returns null.
   */
  public String[] cleanTexts(String[] inTexts) throws Exception {
    if (inTexts != null) {
      for (int i = 0; i < inTexts.length; i++) {
        inTexts[i] = this.cleanText(inTexts[i]);
      }
    }
    return inTexts;
  }

  /**
   * Returns the trimmed content of each "<tag>...</tag>" pair in document order. An opening tag
   * that carries attributes is not matched.
   */
  public String[] extractTags(String theXML, String theTagName) throws Exception {
    ArrayList theList = new ArrayList();
    int thePos2 = 0;
    while (true) {
      int thePos1 = theXML.indexOf("<" + theTagName + ">", thePos2);
      if (thePos1 < 0) {
        break;
      }
      // The offsets skip the tag text itself: for "intervention", 12 + 2 = 14 is the length of
      // "<intervention>", and 12 + 3 = 15 below is the length of "</intervention>".
      thePos1 += theTagName.length() + 2;
      thePos2 = theXML.indexOf("</" + theTagName + ">", thePos1);
      theList.add(theXML.substring(thePos1, thePos2).trim());
      thePos2 += theTagName.length() + 3;
    }
    return (String[])theList.toArray(new String[theList.size()]);
  }

  /**
   * An absent tag gives "" rather than null, so callers can compare the result or extract from it
   * again without a null check.
   */
  public String extractSoloTag(String theXML, String theTagName) throws Exception {
    String[] theTags = this.extractTags(theXML, theTagName);
    if (theTags.length == 0) {
      return "";
    } else if (theTags.length == 1) {
      return theTags[0];
    } else {
      throw new RuntimeException("Multiple " + theTagName + " tags");
    }
  }

}
