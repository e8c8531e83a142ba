package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**************************************************************************
* This example shows that the package does not have to treat the incoming
* XML as "well formed" XML.  In particular, if the body contains *embedded*
* CDATA blocks, the package can deal with that.
**************************************************************************/
public class X2OExample5 
{
    //========================================================================
    //	Static Definitions
    //========================================================================

    static final String[] kSampleXML = new String[] {
        // First case, where the body is parsable
        "<message>\n" +
        "  <header>\n" +
        "    <source name=\"MessageSource\"/>\n" +
        "    <destination name=\"MessageDestination\"/>\n" +
        "  </header>\n" +
        "  <body>\n" +

        // Note how it starts here, left justified
        // Note how this section includes a CDATA section!
        "<add_item>\n" +
        "\n" +
        "    <item id=\"ABC-314160-XYZ\">\n" +
        "\n" +
        "        <name>17 inch monitor</name>\n" +
        "        <name>Custom XYZ monitor</name>\n" +
        "        <name>Standard monitor</name>\n" +
        "\n" +
        "        <price>$59.99</price>\n" +
        "        <description>\n" +
        "          <cdata_wrapper><![CDATA[Some ugly multi-line text\n" +
        "with < & > chars in it]]></cdata_wrapper>\n" +
        "        </description>\n" +
        "\n" +
        "    </item>\n" +
        "\n" +
        "</add_item>\n" +
        // Note where it ends here, left justified

        "  </body>\n" +
        "</message>",

        // Second case, where the body is unparsable (i.e., it is not XML due
        // to embedded CDATA).  BTW, notice the rather different form of the
        // CDATA which is wrapped around the already CDATA wrapped XML.
        "<message>\n" +
        "  <header>\n" +
        "    <source name=\"MessageSource\"/>\n" +
        "    <destination name=\"MessageDestination\"/>\n" +
        "  </header>\n" +
        "  <body>\n" +

        // Note how it starts here, left justified
        // Will no longer be parsable due to embedded CDATA

        "    <cdata_wrapper><![CDATA[\n" +

        "<add_item>\n" +
        "\n" +
        "    <item id=\"ABC-314160-XYZ\">\n" +
        "\n" +
        "        <name>17 inch monitor</name>\n" +
        "        <name>Custom XYZ monitor</name>\n" +
        "        <name>Standard monitor</name>\n" +
        "\n" +
        "        <price>$59.99</price>\n" +
        "        <description>\n" +
        "          <cdata_wrapper><![CDATA1[Some ugly multi-line text\n" +
        "with < & > chars in it]1]></cdata_wrapper>\n" +
        "        </description>\n" +
        "\n" +
        "    </item>\n" +
        "\n" +
        "</add_item>\n" +

        "]]></cdata_wrapper>\n" +

        // Note where it ends here, left justified

        "  </body>\n" +
        "</message>"
        };

    //========================================================================
    //	Public Static Inner Classes With Members
    //========================================================================

    /*************************************************************************
    * Class to hold header information
    *************************************************************************/
    public static class Header
        extends DebugObject
    {
        //----------------------------------------------------------------
        // Instance Data Members
        //----------------------------------------------------------------

        private String mSource
            = null;
        private String mDestination
            = null;

        /*********************************************************************
        * Constructor
        *********************************************************************/
        public Header(
            String inSource,
            String inDestination)
        {
            mSource = inSource;
            mDestination = inDestination;
        }

        /*********************************************************************
        * Access methods
        *********************************************************************/

        public String getSource() { return mSource; }
        public String getDestination() { return mDestination; }
    }

    /*************************************************************************
    * Class to hold message information
    *************************************************************************/
    public static class Message
        extends DebugObject
    {
        //----------------------------------------------------------------
        // Instance Data Members
        //----------------------------------------------------------------

        private Header mHeader
            = null;
        private String mBody
            = null;

        /*********************************************************************
        * Constructor
        *********************************************************************/
        public Message(
            Header inHeader,
            String inBody)
        {
            mHeader = inHeader;
            mBody = inBody;
        }

        /*********************************************************************
        * Access methods
        *********************************************************************/

        public Header getHeader() { return mHeader; }
        public String getBody() { return mBody; }
    }

    //========================================================================
    //	Builder
    //========================================================================

    /*************************************************************************
    * Concrete implementation of X2OBuilder
    *
    * This version handles tags special for the example:
    *  - message
    *  - header
    *  - source
    *  - destination
    *  - body
    *
    * All other tags are handled by letting the superclass handle them.
    *************************************************************************/
    public static class MessageBuilder
        extends X2OBuilder
    {
        private int mIndent
            = 0;

        /*********************************************************************
        * Constructor
        *********************************************************************/
        public MessageBuilder(
            int inIndent)
        {
            mIndent = inIndent;
        }

        /*********************************************************************
        * Returns state needed for creating objects
        *
        * inParentState is the return value from the parent's call to
        * createLocalState() or is null for the root element.
        * 
        * The return value will be passed back to the matching call to
        * buildObject().
        *
        * The supplied tag data does not include the children -- but
        * includes everything else about the starting tag.
        *
        * This implementation returns the indent to be used in generating
        * XML from the body tags.  We get it from the parent state, and
        * the parent state will alter the indent appropriately.
        *
        * @param inX2OData the tag and its contents
        * @param inParentState state returned for the parent's call to this
        *   method, or null for the root element
        * @param inLocator when callback located (if known or null)
        * @return state for creating the mapped object
        * @throws SAXException on any error
        *********************************************************************/
        public Object createLocalState(
            X2OData inX2OData,
            Object inParentState,
            Locator inLocator)
            throws SAXException
        {
            // Only elements below the body get an indent state, so header tags keep the parent
            // state, which is null at the root.
            if (inX2OData.getFullPath().startsWith("message/body/")) {

                // If root ...
                if (inParentState == null) {
                    // The first element under body has no indent state from its parent, because
                    // body itself passes its parent state through, so it starts from the builder's
                    // configured indent.
                    return new Integer(mIndent);
                }

                // Return child indent
                int theIndent = ((Integer)inParentState).intValue();
                // Each deeper level gets the child indent worked out from its parent's, so nested
                // body XML is rendered one step further in per level.
                return new Integer(
                    O2XRenderer.childIndent(theIndent));
            }

            // Not our tag -- return parent state
            return inParentState;
        }

        /*********************************************************************
        * Builds an object from the given tag data
        *
        * The supplied tag data does not include the children -- but
        * includes everything else about the starting tag.
        *
        * This implementation expects the following tags:
        *  - message
        *  - header
        *  - source
        *  - destination
        *  - body
        *
        * @param inX2OData the tag data
        * @param inLocalState state returned by createLocalState()
        * @param inLocator when callback located (if known or null)
        * @return the object built
        * @throws SAXException on any error
        *********************************************************************/
        public Object buildObject(
            X2OData inX2OData,
            Object inLocalState,
            Locator inLocator)
            throws SAXException
        {
            String theTagName = inX2OData.getTagName();
            String theFullPath = inX2OData.getFullPath();

            // Tags are matched by bare name before the body-path test, so an element inside the
            // body named message, header, source, destination or body is handled by those branches
            // instead of being rendered back to XML.
            if (theTagName.equals("message")) {
                // Message case

                // Check header
                Header theHeader =
                    (Header)inX2OData.getFirstElement("header");
                // getFirstElement returns null when no header child was built, and the message is
                // rejected with the parse location instead of holding a null header.
                if (theHeader == null) {
                    throw new SAXParseException("Missing header", inLocator);
                }

                // Check Body
                String theBody =
                    (String)inX2OData.getFirstElement("body");
                if (theBody == null) {
                    throw new SAXParseException("Missing body", inLocator);
                }

                // Build and return Message object
                return new Message(theHeader, theBody);
            }

            else if (theTagName.equals("header")) {
                // Header case

                // Check source
                String theSource =
                    (String)inX2OData.getFirstElement("source");
                // Whitespace-only names count as missing, so a blank name attribute fails like an
                // absent one.
                if ((theSource == null)
                    || (theSource.trim().length() == 0))
                {
                    throw new SAXParseException("Missing source", inLocator);
                }

                // Check destination
                String theDestination =
                    (String)inX2OData.getFirstElement("destination");
                if ((theDestination == null)
                    || (theDestination.trim().length() == 0))
                {
                    throw new SAXParseException("Missing destination", inLocator);
                }

                // Build and return Header object
                return new Header(theSource, theDestination);
            }

            else if (theTagName.equals("source")) {
                // Return source name
                return inX2OData.getAttributeValue("name");
            }

            else if (theTagName.equals("destination")) {
                // Return destination name
                return inX2OData.getAttributeValue("name");
            }

            else if (theTagName.equals("body")) {
                // Return body string
                return inX2OData.getFirstElement();
            }

            else if (theFullPath.startsWith("message/body/")) {
                // Body extraction case

                // Get indent
                int theIndent = ((Integer)inLocalState).intValue();

                // Return the body XML
                return inX2OData.getXML(theIndent);
            }

            // For everything else, we'll let the superclass provide the
            // default behavior
            return super.buildObject(inX2OData, inLocalState, inLocator);
        }
    }

    //========================================================================
    //	Public Static Methods
    //========================================================================

    public static void run()
        throws Exception
    {
        // Convert a message into various different formatted forms
        for (int theTarget = 0; theTarget < 2 ; theTarget++) {

            // Print header
            System.out.println();
            System.out.println(
                "//------------------------------------------------------------------");
            if (theTarget == 0) {
                System.out.println(
                    "//  Message body is parsable embedded XML -- no CDATA wrapper:");
                System.out.println(
                    "//    Embedded XML includes a CDATA section");
            } else {
                System.out.println(
                    "//  Message body is non-parsable embedded XML -- has CDATA "+
                    "wrapper:");
                System.out.println(
                    "//    Embedded XML includes a 2nd CDATA section");
                System.out.println(
                    "//    Note form of nested CDATA wrapper in description tag");
            }
            System.out.println(
                "//------------------------------------------------------------------");
            System.out.println();
            System.out.println();

            // Original XML
            System.out.println("//  Original XML:");
            System.out.println();
            System.out.println(kSampleXML[theTarget]);
            System.out.println();

            // Only the parsable sample is converted with several indents; for the wrapped sample
            // the body is not parsed, so indent has no effect.
            if (theTarget == 0) {
                // First case, with parsable XML body

                // Convert indent = kDontChangeIndent
                Message theMessage =
                    (Message)new X2OParser(
                        new MessageBuilder(
                            -2),  // don't change indent
                            true)
                    .xmlToObject(kSampleXML[theTarget]);

                System.out.println();
                System.out.println("//  Converted object (Don't change indent):");
                System.out.println("//    Used xmlToMessage with indent=kDontChangeIndent");
                System.out.println();
                System.out.println(DebugObject.getDebugString(theMessage));
                System.out.println();

                System.out.println();
                System.out.println("//  Extracted body (Don't change indent):");
                System.out.println("//    Used xmlToMessage with indent=kDontChangeIndent");
                System.out.println();
                System.out.println(theMessage.getBody());
                System.out.println();

                // Convert indent = kRemoveIndent
                theMessage =
                    (Message)new X2OParser(
                        new MessageBuilder(
                            -1))  // remove indent
                    .xmlToObject(kSampleXML[theTarget]);

                System.out.println();
                System.out.println("//  Converted object (Remove indent):");
                System.out.println("//    Used xmlToMessage with indent=kRemoveIndent");
                System.out.println();
                System.out.println(DebugObject.getDebugString(theMessage));
                System.out.println();

                System.out.println();
                System.out.println("//  Extracted body (Remove indent):");
                System.out.println("//    Used xmlToMessage with indent=kRemoveIndent");
                System.out.println("//    Note description is not changed because of CDATA wrapper");
                System.out.println();
                System.out.println(theMessage.getBody());
                System.out.println();

                // Convert indent = 2
                theMessage =
                    (Message)new X2OParser(new MessageBuilder(2))
                    .xmlToObject(kSampleXML[theTarget]);

                System.out.println();
                System.out.println("//  Converted object (Reformat indent, starting at 2):");
                System.out.println("//    Used xmlToMessage with indent=2");
                System.out.println();
                System.out.println(DebugObject.getDebugString(theMessage));
                System.out.println();

                System.out.println();
                System.out.println("//  Extracted body (Reformat indent, starting at 2):");
                System.out.println("//    Used xmlToMessage with indent=2");
                System.out.println("//    Note description is not changed because of CDATA wrapper");
                System.out.println();
                System.out.println(theMessage.getBody());
                System.out.println();
            }

            else {
                // Second case, with non-parsable XML body

                // Convert indent = kDontChangeIndent
                Message theMessage =
                    (Message)new X2OParser(
                        new MessageBuilder(
                            -2),  // don't change indent
                            true)
                    .xmlToObject(kSampleXML[theTarget]);

                System.out.println();
                System.out.println("//  Converted object:");
                System.out.println(
                    "//    Used xmlToMessage with indent=kDontChangeIndent, "+
                    "but the indent doesn't matter");
                System.out.println(
                    "//    Since the body is wrapped in a CDATA, "+
                    "it will not be parsed, so the indent is ignored");
                System.out.println();
                System.out.println(DebugObject.getDebugString(theMessage));
                System.out.println();

                System.out.println();
                System.out.println("//  Extracted body:");
                System.out.println();
                System.out.println(theMessage.getBody());
                System.out.println();

                // unwrap body
                System.out.println();
                System.out.println("//  Unwrapped Extracted body:");
                System.out.println("//    Note change in CDATA wrapper in description tag");
                System.out.println();
                // Unwrapping removes the outer CDATA wrapper and turns the numbered inner CDATA1
                // markers back into a normal CDATA section, as the printed note says.
                System.out.println(O2XRenderer.unwrapCDataString(theMessage.getBody()));
                System.out.println();
            }
        }
    }

    /*************************************************************************
    * "main" for the example.
    *************************************************************************/
    public static void main(String[] args)
    {
        try {
            // Any Throwable is reported on stderr and the process exits with status 1.
            run();
        } catch (Throwable inThrowable) {
            System.err.println(ExceptionUtils.report(inThrowable));
            System.exit(1);
        }
    }
}
