package org.selmeria.relations;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares the inline markup elements that {@link Assertion} holds as JAXBElement entries of its
 * mixed content; each carries its text as a String.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * One name per inline element, all in the relations namespace. The name written on output
     * comes from these constants, so each must match the name in its own XmlElementDecl or reading
     * and writing disagree.
     */
    private final static QName _B_QNAME = new QName("http://www.selmeria.org/relations.xsd", "b");
    private final static QName _I_QNAME = new QName("http://www.selmeria.org/relations.xsd", "i");
    private final static QName _Ovl_QNAME = new QName("http://www.selmeria.org/relations.xsd", "ovl");
    private final static QName _Scp_QNAME = new QName("http://www.selmeria.org/relations.xsd", "scp");
    private final static QName _Tt_QNAME = new QName("http://www.selmeria.org/relations.xsd", "tt");
    private final static QName _Sub_QNAME = new QName("http://www.selmeria.org/relations.xsd", "sub");
    private final static QName _U_QNAME = new QName("http://www.selmeria.org/relations.xsd", "u");
    private final static QName _Sup_QNAME = new QName("http://www.selmeria.org/relations.xsd", "sup");
    private final static QName _Font_QNAME = new QName("http://www.selmeria.org/relations.xsd", "font");

    /**
     * JAXB builds this registry itself, so it needs a public constructor that takes no arguments.
     */
    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "b")
    public JAXBElement<String> createB(String value) {
        // A null scope makes the element global, the same as the XmlElementDecl default. A null
        // value gives an element that counts as nil. Every factory method below follows this same
        // pattern with its own name.
        return new JAXBElement<String>(_B_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "i")
    public JAXBElement<String> createI(String value) {
        return new JAXBElement<String>(_I_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "ovl")
    public JAXBElement<String> createOvl(String value) {
        return new JAXBElement<String>(_Ovl_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "scp")
    public JAXBElement<String> createScp(String value) {
        return new JAXBElement<String>(_Scp_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "tt")
    public JAXBElement<String> createTt(String value) {
        return new JAXBElement<String>(_Tt_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "sub")
    public JAXBElement<String> createSub(String value) {
        return new JAXBElement<String>(_Sub_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "u")
    public JAXBElement<String> createU(String value) {
        return new JAXBElement<String>(_U_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "sup")
    public JAXBElement<String> createSup(String value) {
        return new JAXBElement<String>(_Sup_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.selmeria.org/relations.xsd", name = "font")
    public JAXBElement<String> createFont(String value) {
        return new JAXBElement<String>(_Font_QNAME, String.class, null, value);
    }

}
