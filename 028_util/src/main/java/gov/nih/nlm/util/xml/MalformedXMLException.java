/*
 * Wraps a JDOM parse failure in an unchecked exception, keeping it as the cause.
 */
package gov.nih.nlm.util.xml;

import org.jdom2.JDOMException;

public class MalformedXMLException extends RuntimeException {
  public MalformedXMLException(JDOMException jdome) { super(jdome); }
}
