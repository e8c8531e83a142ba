package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**************************************************************************
* This example shows that the package does not have to treat the incoming
* XML as "well formed" XML.  In particular, if the body contains *embedded*
* CDATA blocks, the package can deal with that.
**************************************************************************/
public class X2OExample4 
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
            // Index 0 is the sample with a parsable body and index 1 is the one whose body is
            // wrapped in CDATA; the loop bound of 2 matches the length of kSampleXML.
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

            // Create parsed, but unchanged, XML
            System.out.println();

            // The same input string is reformatted three times with different indent arguments, so
            // each result reflects only its own argument and not an earlier pass.
            String theUnchangedXML =
                XMLReformatter.reformatXML(
                    kSampleXML[theTarget],
                    -2);  // don't change indent

            System.out.println();
            System.out.println("//  Parsed, but unchanged, XML:");
            System.out.println(
                "//    Used reformatXML with indent=kDontChangeIndent");
            System.out.println();
            System.out.println(theUnchangedXML);

            // Create compressed XML
            System.out.println();

            // An indent of -1 is printed as kRemoveIndent and -2 as kDontChangeIndent; the two
            // negative values must stay distinct because they select different behavior from
            // reformatXML.
            String theCompressedXML =
                XMLReformatter.reformatXML(
                    kSampleXML[theTarget],
                    -1);  // remove indent

            System.out.println();
            System.out.println("//  Compressed XML:");
            System.out.println(
                "//    Used reformatXML with indent=kRemoveIndent");
            // The message depends on which sample is used: in the first sample only the
            // description CDATA is kept as is, while in the second the whole body is inside a
            // CDATA wrapper and is passed through unchanged.
            if (theTarget == 0) {
                System.out.println(
                    "//    Note description is not changed because of CDATA wrapper");
            }
            else {
                System.out.println(
                    "//    Note that body is not changed because of CDATA wrapper");
            }
            System.out.println();
            System.out.println(theCompressedXML);

            // Create reformatted XML
            System.out.println();

            // An indent of 0 reformats starting at the left margin, unlike the negative values
            // that either keep or strip the existing indentation.
            String theReformattedXML =
                XMLReformatter.reformatXML(
                    kSampleXML[theTarget],
                    0);

            System.out.println();
            System.out.println("//  Reformatted XML:");
            System.out.println("//    Used reformatXML with indent=0");
            if (theTarget == 0) {
                System.out.println(
                    "//    Note description is not changed because of CDATA wrapper");
            }
            else {
                System.out.println(
                    "//    Note that body is not changed because of CDATA wrapper");
            }

            System.out.println();
            System.out.println(theReformattedXML);
            System.out.println();
        }
    }

    /*************************************************************************
    * "main" for the example.
    *************************************************************************/
    public static void main(String[] args)
    {
        try {
            // Any Throwable is reported on stderr and the process exits with status 1, so a failed
            // conversion is visible to a calling script.
            run();
        } catch (Throwable inThrowable) {
            System.err.println(ExceptionUtils.report(inThrowable));
            System.exit(1);
        }
    }
}
