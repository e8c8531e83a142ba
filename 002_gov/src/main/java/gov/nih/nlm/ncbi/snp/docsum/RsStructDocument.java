/*
 * Declares the XmlBeans binding for a document whose root element is an RsStruct, and for that
 * element's eight optional child values. The static type fields tie each interface to its compiled
 * schema type. The nested Factory classes use those types to create empty instances or to parse
 * XML from strings, files, URLs, streams, readers, StAX readers and DOM nodes. A caller parses or
 * creates a document, reaches the root with getRsStruct or addNewRsStruct, and then reads or fills
 * its values through the per-field accessor groups.
 */
package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RsStructDocument extends XmlObject {
  /**
   * Resolved once, when the interface initializes. The Class is read from the
   * RsStructDocumentClasses cache, or loaded and stored there if the cache is still null. Its
   * class loader is used to find the compiled type system by name, and resolveHandle then picks
   * this document type. A missing class surfaces as NoClassDefFoundError from classForName, and
   * this interface then fails to initialize.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((RsStructDocumentClasses.rsStructDocumentClass == null ? (RsStructDocumentClasses.rsStructDocumentClass = RsStructDocumentClasses.classForName("gov.nih.nlm.ncbi.snp.docsum.RsStructDocument")) : RsStructDocumentClasses.rsStructDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("rsstruct45a8doctype");
  
  /**
   * Reads the root element; setRsStruct replaces it and addNewRsStruct adds a fresh empty one.
   */
  RsStructDocument.RsStruct getRsStruct();
  
  void setRsStruct(RsStructDocument.RsStruct rsStruct);
  
  RsStructDocument.RsStruct addNewRsStruct();
  
  public interface RsStruct extends XmlObject {
    /**
     * Resolved the same way as the document type, but through the rsStructClass cache and with the
     * element's own type handle.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((RsStructDocumentClasses.rsStructClass == null ? (RsStructDocumentClasses.rsStructClass = RsStructDocumentClasses.classForName("gov.nih.nlm.ncbi.snp.docsum.RsStructDocument$RsStruct")) : RsStructDocumentClasses.rsStructClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("rsstructfb5aelemtype");
    
    /**
     * Each of the eight values has a group of six methods. get returns a Java value and xget the
     * XmlBeans-typed value. isSet tests presence, set and xset write the Java or typed form, and
     * unset removes the value. ProtAcc, ProtResidue, RsResidue and StructResidue are strings;
     * ProtGi, ProtLoc, StructGi and StructLoc are ints.
     */
    String getProtAcc();
    
    XmlString xgetProtAcc();
    
    boolean isSetProtAcc();
    
    void setProtAcc(String protAcc);
    
    void xsetProtAcc(XmlString protAcc);
    
    void unsetProtAcc();
    
    /**
     * An int return can't signal absence by itself, so check isSetProtGi before relying on the
     * value; the same holds for the other int getters.
     */
    int getProtGi();
    
    XmlInt xgetProtGi();
    
    boolean isSetProtGi();
    
    void setProtGi(int protGi);
    
    void xsetProtGi(XmlInt protGi);
    
    void unsetProtGi();
    
    int getProtLoc();
    
    XmlInt xgetProtLoc();
    
    boolean isSetProtLoc();
    
    void setProtLoc(int protLoc);
    
    void xsetProtLoc(XmlInt protLoc);
    
    void unsetProtLoc();
    
    String getProtResidue();
    
    XmlString xgetProtResidue();
    
    boolean isSetProtResidue();
    
    void setProtResidue(String protResidue);
    
    void xsetProtResidue(XmlString protResidue);
    
    void unsetProtResidue();
    
    String getRsResidue();
    
    XmlString xgetRsResidue();
    
    boolean isSetRsResidue();
    
    void setRsResidue(String rsResidue);
    
    void xsetRsResidue(XmlString rsResidue);
    
    void unsetRsResidue();
    
    int getStructGi();
    
    XmlInt xgetStructGi();
    
    boolean isSetStructGi();
    
    void setStructGi(int structGi);
    
    void xsetStructGi(XmlInt structGi);
    
    void unsetStructGi();
    
    int getStructLoc();
    
    XmlInt xgetStructLoc();
    
    boolean isSetStructLoc();
    
    void setStructLoc(int structLoc);
    
    void xsetStructLoc(XmlInt structLoc);
    
    void unsetStructLoc();
    
    String getStructResidue();
    
    XmlString xgetStructResidue();
    
    boolean isSetStructResidue();
    
    void setStructResidue(String structResidue);
    
    void xsetStructResidue(XmlString structResidue);
    
    void unsetStructResidue();
    
    /**
     * Creates a standalone RsStruct element of the resolved element type; null options means
     * XmlBeans defaults.
     */
    public static final class Factory {
      public static RsStructDocument.RsStruct newInstance() {
        return (RsStructDocument.RsStruct)XmlBeans.getContextTypeLoader().newInstance(RsStructDocument.RsStruct.type, null);
      }
      
      public static RsStructDocument.RsStruct newInstance(XmlOptions options) {
        return (RsStructDocument.RsStruct)XmlBeans.getContextTypeLoader().newInstance(RsStructDocument.RsStruct.type, options);
      }
      
      /**
       * Private, so this factory is only a holder of static methods and is never instantiated.
       */
      private Factory() {}
    }
  }
  
  /**
   * Every method goes through the context type loader and passes RsStructDocument.type, so the
   * returned object fits the cast. The single-argument overloads pass null options, which gives
   * XmlBeans defaults.
   */
  public static final class Factory {
    public static RsStructDocument newInstance() {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().newInstance(RsStructDocument.type, null);
    }
    
    public static RsStructDocument newInstance(XmlOptions options) {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().newInstance(RsStructDocument.type, options);
    }
    
    /**
     * Parses XML text held in memory; malformed input raises XmlException.
     */
    public static RsStructDocument parse(String xmlAsString) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, RsStructDocument.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader variants can also throw IOException while the source
     * is read.
     */
    public static RsStructDocument parse(File file) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(file, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(file, RsStructDocument.type, options);
    }
    
    public static RsStructDocument parse(URL url) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(url, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(url, RsStructDocument.type, options);
    }
    
    public static RsStructDocument parse(InputStream is) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(is, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(is, RsStructDocument.type, options);
    }
    
    public static RsStructDocument parse(Reader r) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(r, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(r, RsStructDocument.type, options);
    }
    
    /**
     * The StAX and DOM variants read from a source that is already open, so only XmlException is
     * declared.
     */
    public static RsStructDocument parse(XMLStreamReader sr) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(sr, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(sr, RsStructDocument.type, options);
    }
    
    public static RsStructDocument parse(Node node) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(node, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(Node node, XmlOptions options) throws XmlException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(node, RsStructDocument.type, options);
    }
    
    /**
     * Reads from the XmlBeans XMLInputStream type, which can also raise XMLStreamException.
     */
    public static RsStructDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(xis, RsStructDocument.type, null);
    }
    
    public static RsStructDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (RsStructDocument)XmlBeans.getContextTypeLoader().parse(xis, RsStructDocument.type, options);
    }
    
    /**
     * Returns a stream over the given one whose events are validated against this document type as
     * they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsStructDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsStructDocument.type, options);
    }
    
    /**
     * Private for the same reason as the nested factory's constructor.
     */
    private Factory() {}
  }
}
