/*
 * Gives JAXB a registry for the elink namespace. It builds each bound bean through a no-argument
 * factory method and declares the simple text elements as global elements, each wrapped in a
 * JAXBElement<String>. A JAXBContext created for this package uses these declarations to map an
 * element name to its Java type when unmarshalling. It also uses them to name the element when
 * marshalling a wrapped value. The names here match the @XmlElement annotations in beans such as
 * LinkSetType and ProviderType.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names are built once and shared by every call of the matching create method; each
     * pairs the elink namespace with one local name, and a misspelt name would stop the declared
     * element from matching incoming XML.
     */
    private final static QName _DbTo_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "DbTo");
    private final static QName _DbFrom_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "DbFrom");
    private final static QName _MenuTag_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "MenuTag");
    private final static QName _Name_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "Name");
    private final static QName _ERROR_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "ERROR");
    private final static QName _Score_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "Score");
    private final static QName _Attribute_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "Attribute");
    private final static QName _Info_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "Info");
    private final static QName _NameAbbr_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "NameAbbr");
    private final static QName _LinkName_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "LinkName");
    private final static QName _SubjectType_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "SubjectType");
    private final static QName _Url_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "Url");
    private final static QName _IconUrl_QNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/elink", "IconUrl");


    /**
     * Returns a new instance on every call, with nothing shared between calls; in a new
     * LinkSetType every field starts null, and the LinkSetDb list is created by its getter on
     * first use.
     */
    public LinkSetType createLinkSetType() {
        return new LinkSetType();
    }


    public ELinkRequestMS createELinkRequestMS() {
        return new ELinkRequestMS();
    }


    public ELinkResultMS createELinkResultMS() {
        return new ELinkResultMS();
    }


    public LinkInfoType createLinkInfoType() {
        return new LinkInfoType();
    }


    public LinkSetDbType createLinkSetDbType() {
        return new LinkSetDbType();
    }


    public ObjUrlType createObjUrlType() {
        return new ObjUrlType();
    }


    public ProviderType createProviderType() {
        return new ProviderType();
    }


    public ELinkRequest createELinkRequest() {
        return new ELinkRequest();
    }


    public ELinkResultType createELinkResultType() {
        return new ELinkResultType();
    }


    public IdCheckListType createIdCheckListType() {
        return new IdCheckListType();
    }


    public IdType createIdType() {
        return new IdType();
    }


    public IdListType createIdListType() {
        return new IdListType();
    }


    public LinkType createLinkType() {
        return new LinkType();
    }


    public ELinkResult createELinkResult() {
        return new ELinkResult();
    }


    public IdUrlSetType createIdUrlSetType() {
        return new IdUrlSetType();
    }


    public IdUrlListType createIdUrlListType() {
        return new IdUrlListType();
    }


    public IdLinkSetType createIdLinkSetType() {
        return new IdLinkSetType();
    }


    /**
     * Wraps a bare string as a global DbTo element; the null scope argument makes the JAXBElement
     * global, not tied to one enclosing class. For example, createDbTo("abc") marshals as a DbTo
     * element in the elink namespace with the text abc.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "DbTo")
    public JAXBElement<String> createDbTo(String value) {
        return new JAXBElement<String>(_DbTo_QNAME, String.class, null, value);
    }


    /**
     * The same name is bound to the dbFrom field of LinkSetType; this declaration lets a DbFrom
     * element also be read or written as a standalone JAXBElement.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "DbFrom")
    public JAXBElement<String> createDbFrom(String value) {
        return new JAXBElement<String>(_DbFrom_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "MenuTag")
    public JAXBElement<String> createMenuTag(String value) {
        return new JAXBElement<String>(_MenuTag_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "Name")
    public JAXBElement<String> createName(String value) {
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }


    /**
     * The element name is upper case, matching the ERROR element bound to LinkSetType.error;
     * changing its case would stop the two from matching.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "ERROR")
    public JAXBElement<String> createERROR(String value) {
        return new JAXBElement<String>(_ERROR_QNAME, String.class, null, value);
    }


    /**
     * Score is declared as String, so its text is kept exactly as given; createScore("0.5") yields
     * that same text inside a Score element.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "Score")
    public JAXBElement<String> createScore(String value) {
        return new JAXBElement<String>(_Score_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "Attribute")
    public JAXBElement<String> createAttribute(String value) {
        return new JAXBElement<String>(_Attribute_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "Info")
    public JAXBElement<String> createInfo(String value) {
        return new JAXBElement<String>(_Info_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "NameAbbr")
    public JAXBElement<String> createNameAbbr(String value) {
        return new JAXBElement<String>(_NameAbbr_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "LinkName")
    public JAXBElement<String> createLinkName(String value) {
        return new JAXBElement<String>(_LinkName_QNAME, String.class, null, value);
    }


    /**
     * SubjectType and Attribute repeat inside ObjUrlType, but each declaration here wraps a single
     * string, so a list needs one JAXBElement per entry.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "SubjectType")
    public JAXBElement<String> createSubjectType(String value) {
        return new JAXBElement<String>(_SubjectType_QNAME, String.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "Url")
    public JAXBElement<String> createUrl(String value) {
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }


    /**
     * ObjUrlType and ProviderType both bind an IconUrl element with this same qualified name, so a
     * change to the name or namespace here must be matched in both.
     */
    @XmlElementDecl(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", name = "IconUrl")
    public JAXBElement<String> createIconUrl(String value) {
        return new JAXBElement<String>(_IconUrl_QNAME, String.class, null, value);
    }

}
