/*
 * Decides whether two XML texts hold the same content, ignoring sibling and attribute order.
 * squeezeXML runs an X2OParser whose builder turns each element into a canonical string.
 * Attributes are sorted by name, attribute values and text go through
 * ReportUtils.squeezeWhitespace, and child strings are sorted before they are joined. compareXMLs
 * squeezes both inputs and compares the results, printing a difference report when they differ.
 * compareFiles loads two files and hands their text to compareXMLs.
 */
package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Class to help detect differences in two xml files. Note thet order
 * will be ignored
 */
public class CompareContents extends X2OBuilder {

    //============================================================
    // Code
    //============================================================

    public static String squeezeXML(String inXML)
            throws Exception {
        X2OParser theX2OParser = new X2OParser(new X2OBuilder() {
            public Object buildObject(final X2OData inX2OData,
                                      final Object inLocalState,
                                      final Locator inLocator)
                    throws SAXException {

                // An element with no text, no attributes and no child elements yields null instead
                // of a string.
                boolean theNoContent =
                        (!inX2OData.getHasText())
                        && (!inX2OData.getHasAttrs())
                        && (!inX2OData.getHasElmts());
                if (theNoContent) return null;

                StringBuffer theBuffer = new StringBuffer();
                final int lineWidth = -1;
                String theTagName = inX2OData.getTagName();
                // All rendering goes through O2XRenderer, with the same line width of -1 on every
                // call.
                O2XRenderer.beginStartTag(theBuffer, theTagName, lineWidth);

                // Process attributes?
                if (inX2OData.getHasAttrs()) {
                    String[] theAttrNames = inX2OData.getAttributeNames();

                    // Sort so order is eliminated
                    SortUtils.sort(theAttrNames);
                    for (int i = 0; i < theAttrNames.length; i++) {
                        O2XRenderer.makeAttribute(theBuffer, theAttrNames[i],
                                ReportUtils.squeezeWhitespace(inX2OData.getAttributeValue(theAttrNames[i])));
                    }
                }

                // Empty element?
                boolean theIsEmpty =
                        (!inX2OData.getHasText())
                        && (!inX2OData.getHasElmts());
                // An element with attributes but no text and no children is written as a
                // self-closing tag.
                if (theIsEmpty) {
                    O2XRenderer.endStartTag(theBuffer, lineWidth, true, true);
                } else {
                    O2XRenderer.endStartTag(theBuffer, lineWidth, false, true);
                    // Text takes precedence: when an element has text, only the text is rendered,
                    // and its child elements are not added to the string.
                    if (inX2OData.getHasText()) {
                        O2XRenderer.addContent(theBuffer,
                                ReportUtils.squeezeWhitespace(inX2OData.getText()),
                                lineWidth, true);
                    } else if (inX2OData.getHasElmts()) {

                        // Sort so order is eliminated
                        String[] theChildXMLs = new String[inX2OData.getNElements()];
                        // The array is filled from index 0 with the children's results. Sorting
                        // puts a child string starting "<b" before one starting "<c", so <a><c
                        // k="1"/><b>t</b></a> and <a><b>t</b><c k="1"/></a> render the same.
                        inX2OData.getElements(theChildXMLs, 0);
                        SortUtils.sort(theChildXMLs);

                        for (int i = 0; i < theChildXMLs.length; i++) {
                            theBuffer.append(theChildXMLs[i]);
                        }
                    }
                    O2XRenderer.addEndTag(theBuffer, theTagName, lineWidth, true);
                }

                return theBuffer.toString();
            }
        });

        // The parser's result is the root element's string; the cast relies on the builder above
        // returning Strings.
        String theSqueezedXML = (String)theX2OParser.xmlToObject(inXML);
        theX2OParser.close();

        return theSqueezedXML;
    }

    /**
     * Returns true of the 2 XMLs contain the same components
     * @param inXML1 First XML
     * @param inXML2 Second XML
     * @return true if OK, false if differences were reported
     * @throws Exception if parser problem
     */
    public static boolean compareXMLs(final String inXML1, final String inXML2)
            throws Exception {
        final String theSqueezedXML1 = squeezeXML(inXML1);
        final String theSqueezedXML2 = squeezeXML(inXML2);
        // Equality of the two canonical strings is the whole test; the report printed below only
        // shows the reader where they differ.
        if (theSqueezedXML1.equals(theSqueezedXML2)) return true;
        System.out.println("XMLs are different:");
        System.out.println(ReportUtils.showDifference(theSqueezedXML1, theSqueezedXML2));

        return false;
    }

    /**
     * Returns true if two XML files contain the same components
     * @param inFilename1 First XML filename
     * @param inFilename2 Second XML filename
     * @return false if differences were reported
     * @throws Exception if parser problem
     */
    public static boolean compareFiles(final String inFilename1, final String inFilename2)
            throws Exception {
        // Both files are read fully into memory before either one is parsed.
        final String theXML1 = TextFileUtils.loadTextFile(inFilename1);
        final String theXML2 = TextFileUtils.loadTextFile(inFilename2);

        return compareXMLs(theXML1, theXML2);
    }

    //============================================================
    // Static Code
    //============================================================

    public static void main(final String[] args) {
        try {
            final String theFilename1 = "";
            final String theFilename2 = "";
            compareFiles(theFilename1, theFilename2);
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
