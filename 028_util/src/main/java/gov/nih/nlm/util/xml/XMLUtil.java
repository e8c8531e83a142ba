package gov.nih.nlm.util.xml;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.place.StringPlace;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Attribute;
import org.jdom2.Comment;
import org.jdom2.Content;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Text;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class XMLUtil {
  private static final Log log = new Log(XMLUtil.class);

  // Used for building a Document from a String, URI or Reader.
  public static final int NO_VALIDATE = "NO_VALIDATE".hashCode();

  // Used for writing an Element into a file.
  public static final int PRETTY_FORMAT = "PRETTY_FORMAT".hashCode();
  /**
   * Option values are string hash codes compared with ==, so only these constants mean anything.
   * The parsing methods ignore unknown values, while the writing methods reject them.
   */
  public static final int RAW_FORMAT    = "RAW_FORMAT".hashCode();

  /** Parser feature that controls whether external DTDs are loaded. */
  private static final String VALIDATION_FEATURE = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

  /** Parser features that control whether external general and parameter entities are resolved. */
  private static final String EXTERNAL_GENERAL_ENTITIES_FEATURE = "http://xml.org/sax/features/external-general-entities";
  private static final String EXTERNAL_PARAMETER_ENTITIES_FEATURE = "http://xml.org/sax/features/external-parameter-entities";

  /**
   * Reading from a string is not expected to throw IOException, so one is reported as an
   * AssertionError rather than a checked exception.
   */
  public static Document getDocument(String xml, int...options) throws MalformedXMLException {
    try { return getDocument(Place.fromString(xml), options); }
    catch (IOException ioe) { throw new AssertionError("IOException thrown when reading from a STRING"); }
  }

  /** Simple interface to the JDOM Parser.  Purely for convenience/pleasure. */
  public static Document getDocument(Place place, int...options) throws IOException, MalformedXMLException {
    try { return getBuilder(options).build(place.openInputStream()); }
    catch (JDOMException jdome) { throw new MalformedXMLException(jdome); }
  }

  public static Document getDocument(Reader reader, int...options) throws IOException, MalformedXMLException {
    try { return getBuilder(options).build(reader); }
    catch (JDOMException jdome) { throw new MalformedXMLException(jdome); }
  }

  public static Document getDocument(InputStream inputStream, int...options) throws IOException, MalformedXMLException {
    try { return getBuilder(options).build(inputStream); }
    catch (JDOMException jdome) { throw new MalformedXMLException(jdome); }
  }

  /**
   * External general and parameter entities are always switched off, and options can only add to
   * that. NO_VALIDATE stops external DTDs from loading; any other value, including PRETTY_FORMAT,
   * is silently ignored.
   */
  private static SAXBuilder getBuilder(int...options) {
    SAXBuilder builder = new SAXBuilder();
    builder.setFeature(EXTERNAL_GENERAL_ENTITIES_FEATURE, false);
    builder.setFeature(EXTERNAL_PARAMETER_ENTITIES_FEATURE, false);
    for (int option : options) {
      if (option == NO_VALIDATE) builder.setFeature(VALIDATION_FEATURE, false);
    }
    return builder;
  }

  public static List<Attribute> getAttributes(Element element) { return element.getAttributes(); }

  /** Returns the Attributes (a Map<String,String>) of the given Element. <br>
   * <b>WARNING</b>: Known Bug, duplicate attributes will be silently overwritten.
   */
  public static Map<String,String> getAttributeMap(Element element) {
    Map<String,String> map = new HashMap<String,String>();
    for (Attribute attribute : getAttributes(element)) {
      String key = attribute.getName(), value = attribute.getValue();
      // With assertions on, a repeated name fails here. With them off, the later value replaces
      // the earlier one. Keys are attribute names without any namespace prefix.
      assert !map.containsKey(key); // Known bug. Do not turn off assert without another solution.
      map.put(key,value);
    }
    return map;
  }

  /** Returns the text contained anywhere in the children-tree of the given Element. */
  public static String getText(Element element){
    // Null is returned only for an element with no content at all; one holding just a comment
    // yields an empty string.
    if (element.getContentSize() == 0) return null;
    StringBuilder builder = new StringBuilder();
    // Comments and other non-text content are skipped. For <a>x<b/>y<c>z</c></a> the result is
    // "xyz".
    for (Content content : getContent(element)) {
      if (content instanceof Element) {
        // Empty child elements yield null and contribute no text.
        String childText = getText((Element)content);
        if (childText != null) builder.append(childText);
      }
      else if (content instanceof Text)   builder.append(((Text)content).getText());
    }
    return builder.toString();
  }

  public static List<Element> getChildren(Element element) { return element.getChildren(); }

  public static List<Element> getChildren(Element element, String name) {
    List<Element> allElements = getChildren(element);
    // With no children, the element's own list is returned instead of a new one.
    if (allElements.isEmpty()) return allElements;
    List<Element> elements = new ArrayList<Element>(allElements.size());
    for (Element e : allElements) { if (e.getName().equals(name)) elements.add(e); }
    return elements;
  }

  public static List<String> getChildrenNames(Element element) {
    List<Element> children = getChildren(element);
    List<String> childrenNames = new ArrayList<String>(children.size());
    for (Element child : children) childrenNames.add(child.getName());
    return childrenNames;
  }

  public static List<Content> getContent(Element element) { return element.getContent(); }

  public static List<Comment> getComments(Element element) {
    List<Comment> comments = new ArrayList<Comment>();
    for (Content content : getContent(element)) {
      if (content instanceof Comment) comments.add((Comment)content);
    }
    return comments;
  }

  /** Returns the specified Element's only child, regardless of name.  Throws a runtime exception if the
   *  Element is childless or has more than one child.
   */
  public static Element getOnlyChild(Element element) {
    Element onlyChild = null;
    // Only element children count, so text and comments are ignored. Finding a second child ends
    // the loop with an exception.
    for (Element child : getChildren(element)) {
      if (onlyChild != null)
        throw new IllegalStateException("More than one child exists in Element: " + element);
      else onlyChild = child;
    }
    if (onlyChild == null) throw new IllegalStateException("No child exists in Element: " + element);
    return onlyChild;
  }

  /** Returns the specified Element's only child with the specified name. Throws a runtime exception if
   *  the Element is childless or has more than one child with matching name.
   */
  public static Element getOnlyChild(Element element, String name) { return getOnlyChild(element, name, false); }

  public static Element getOnlyChild(Element element, String name, boolean nullAllowable) {
    Element onlyChild = null;
    for (Element child : getChildren(element)) {
      if (child.getName().equals(name)) {
        if (onlyChild != null)
          throw new IllegalStateException
            ("More than one child with name \"" + name + "\" exists in Element: " + element);
        else onlyChild = child;
      }
    }
    // With nullAllowable, a missing child yields null, but duplicate children still throw.
    if (onlyChild == null && !nullAllowable)
      throw new IllegalStateException
        ("No child with name \"" + name + "\" exists in Element: " + element);
    return onlyChild;
  }

  /** Writes the given Element to the given Place. */
  public static void writeFile(Element element, Place place) throws IOException {
    writeFile(element, place, PRETTY_FORMAT);
  }

  /** Writes the given Element to the given Place. */
  public static void writeFile(Element element, Place place, int format) throws IOException {
    if (format == PRETTY_FORMAT)    writeFile(element, place, Format.getPrettyFormat());
    else if (format == RAW_FORMAT)  writeFile(element, place, Format.getRawFormat());
    else throw new IllegalArgumentException("Unknown Format: " + format);
  }

  public static void writeFile(Element element, Place place, Format format) throws IOException {
    XMLOutputter output = new XMLOutputter(format);
    place.getName();
    OutputStream os = place.openOutputStream();
    // Wrapping an element in a new Document requires it to have no parent, so a copy is wrapped
    // and the given element is left where it was.
    output.output(new Document(element.clone()), os);
    os.close();
  }

  /** Returns a String representation of the given Element. */
  public static String toString(Element element) { return toString(element, PRETTY_FORMAT); }

  public static String toString(Element element, int format) {
    if (format == PRETTY_FORMAT)       return toString(element, Format.getPrettyFormat());
    else if (format == RAW_FORMAT)     return toString(element, Format.getRawFormat());
    else throw new IllegalArgumentException("Unknown Format: " + format);
  }

  public static String toString(Element element, Format format) {
    StringPlace string = new StringPlace();
    // A StringPlace is not expected to fail, so an IOException is logged and rethrown unchecked.
    try { writeFile(element, string, format); return string.readString(); }
    catch (IOException ioe) {
      log.severe("IOException with a StringPlace!"); throw new RuntimeException(ioe);
    }
  }

  /** main() method for our collection of XML utilities.
   */
  public static void main(String[] argv) throws Exception {
    // The command and its file paths are read from the array that Config.init returns.
    argv = Config.init("edu.utdallas.hlt.util", argv);

    // Rewrites an XML file in pretty format, preserving its text as is
    if (argv[0].equals("prettyXML")) {
      Place file = Place.fromFile(argv[1]);
      Place newFile = Place.fromFile(argv[2]);
      // This is parsed without NO_VALIDATE, so external DTDs keep the parser's default handling.
      Document doc = XMLUtil.getDocument(file);
      Element root = doc.getRootElement();
      root.detach();
      Format format = Format.getPrettyFormat();
      format.setTextMode(Format.TextMode.PRESERVE);
      XMLUtil.writeFile(root, newFile, format);
    }

    else { log.severe("Unknown command: {0}", argv[0]); }
  }
}
