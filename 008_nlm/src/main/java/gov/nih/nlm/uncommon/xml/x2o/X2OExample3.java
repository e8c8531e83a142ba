package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.util.ArrayList;

/**
** A simple example of using X2OData for XML/RPC-style operations.  The basic
** process sequence is:
** <ol>
** <li> Bundle Product Request
** <li> Convert Product request to an XML string
** <li> Send Product Request to the remote server.
** <li> Remote server receives Product Request and converts it to a Product
**      request object.
** <li> Calculate Product.
** <li> Bundle Product Response.
** <li> Convert Product Response to an XML string.
** <li> Send Product Response to the client.
** <li> Client receives Product Response and reads the product value.
** </ol>
*/
public class X2OExample3 {

  ////////////////////////////////////////////////////////////////////////////
  //                           USAGE EXAMPLE                                //
  ////////////////////////////////////////////////////////////////////////////
  
  public static void run() throws Exception {
    double theW = 2.0;
    double theX = 3.0;
    double theY = 4.0;
    double theZ = 5.0;
    System.out.println();
    System.out.println("Params:");
    System.out.println("  W="+theW);
    System.out.println("  X="+theX);
    System.out.println("  Y="+theY);
    System.out.println("  Z="+theZ);
    System.out.println();
    // Bundle the request for the product W*X*Y*Z, without an "xml" header
    // element.
    String theRequestXML = 
    "  <get_product w=\""+theW+"\">\n" +
    "    <nested_val x=\""+theX+"\"/>\n" +
    "    <multi_val>"+theY+"</multi_val>\n" +
    "    <multi_val>"+theZ+"</multi_val>\n" +
    "  </get_product>";
    System.out.println();
    System.out.println("Request XML:");
    System.out.println();
    System.out.println( theRequestXML );
    System.out.println();
    // Send the request to the server and it gets parsed to an X2OData object
    X2OData theRequestData = XMLRPCUtils.xmlToData( theRequestXML );
    System.out.println();
    System.out.println("Request object:");
    System.out.println();
    System.out.println( DebugObject.getDebugString(theRequestData) );
    System.out.println();
    // And then the server can do something like this to get usable params...
    double theW2 = Double.parseDouble( theRequestData.getAttributeValue("w") );
    X2OData theNestedVal = (X2OData) theRequestData.getFirstElement("nested_val");
    double theX2 = Double.parseDouble( theNestedVal.getAttributeValue("x") );
    ArrayList theMultiVals = theRequestData.getElements("multi_val");
    // This relies on the two multi_val elements being returned in document order; fewer than two
    // would throw IndexOutOfBoundsException.
    X2OData theFirstMultiVal = (X2OData) theMultiVals.get(0);
    X2OData theSecondMultiVal = (X2OData) theMultiVals.get(1);
    double theY2 = Double.parseDouble( theFirstMultiVal.getText() );
    double theZ2 = Double.parseDouble( theSecondMultiVal.getText() );
    // With the sample values the product is 2.0 * 3.0 * 4.0 * 5.0 = 120.0.
    double theP = theW2 * theX2 * theY2 * theZ2;
    System.out.println();
    System.out.println("Remote processing:");
    System.out.println("  W="+theW2);
    System.out.println("  X="+theX2);
    System.out.println("  Y="+theY2);
    System.out.println("  Z="+theZ2);
    System.out.println("  Product="+theP);
    System.out.println();
    // The product is returned to the client as a product response...
    String theResponseXML =
    "  <product P=\""+theP+"\"/>";
    System.out.println();
    System.out.println("Response XML:");
    System.out.println();
    System.out.println( theResponseXML );
    System.out.println();
    // The response is parsed to an X2OData object back on the client
    X2OData theResponseData = XMLRPCUtils.xmlToData( theResponseXML );
    System.out.println();
    System.out.println("Response object:");
    System.out.println();
    System.out.println( DebugObject.getDebugString(theResponseData) );
    System.out.println();
    // And then the client can do something like this to get usable params...
    double theP2 = Double.parseDouble( theResponseData.getAttributeValue("P") );
    System.out.println();
    System.out.println("Result:");
    System.out.println("  P="+theP2);
    System.out.println();
  }
  
  public static void main(String[] args) {
    try {
      run();
    } catch (Throwable exception) {
      System.err.println( ExceptionUtils.report(exception) );
      System.exit( 1 );
    }
  }
  
}
