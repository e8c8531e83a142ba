package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB uses this registry to find the bindable classes in this package; each class added to the
 * package needs a factory method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.nih.nlm.ncbi.soap.eutils.einfo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EInfoResultType }
     * 
     */
    public EInfoResultType createEInfoResultType() {
        return new EInfoResultType();
    }

    /**
     * Create an instance of {@link DbListType }
     * 
     */
    public DbListType createDbListType() {
        return new DbListType();
    }

    /**
     * Create an instance of {@link EInfoResult }
     * 
     */
    public EInfoResult createEInfoResult() {
        return new EInfoResult();
    }

    /**
     * Create an instance of {@link FieldType }
     * 
     */
    public FieldType createFieldType() {
        return new FieldType();
    }

    /**
     * Create an instance of {@link EInfoRequest }
     * 
     */
    public EInfoRequest createEInfoRequest() {
        return new EInfoRequest();
    }

    /**
     * Create an instance of {@link LinkListType }
     * 
     */
    public LinkListType createLinkListType() {
        return new LinkListType();
    }

    /**
     * Create an instance of {@link EInfoRequestMS }
     * 
     */
    public EInfoRequestMS createEInfoRequestMS() {
        return new EInfoRequestMS();
    }

    /**
     * Create an instance of {@link DbInfoType }
     * 
     */
    public DbInfoType createDbInfoType() {
        return new DbInfoType();
    }

    /**
     * Create an instance of {@link LinkType }
     * 
     */
    public LinkType createLinkType() {
        return new LinkType();
    }

    /**
     * Create an instance of {@link EInfoResultMS }
     * 
     */
    public EInfoResultMS createEInfoResultMS() {
        return new EInfoResultMS();
    }

    /**
     * Create an instance of {@link FieldListType }
     * 
     */
    public FieldListType createFieldListType() {
        return new FieldListType();
    }

}
