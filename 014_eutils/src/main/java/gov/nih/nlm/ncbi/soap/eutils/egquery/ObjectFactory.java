package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * gov.nih.nlm.ncbi.soap.eutils.egquery package.
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.nih.nlm.ncbi.soap.eutils.egquery
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EGQueryResultType }
     * 
     */
    public EGQueryResultType createEGQueryResultType() {
        // JAXB finds these factories through @XmlRegistry; a new schema type needs a matching
        // create method here.
        return new EGQueryResultType();
    }

    /**
     * Create an instance of {@link EGqueryRequestMS }
     * 
     */
    public EGqueryRequestMS createEGqueryRequestMS() {
        // Returns a new empty request with all fields null.
        return new EGqueryRequestMS();
    }

    /**
     * Create an instance of {@link EGqueryRequest }
     * 
     */
    public EGqueryRequest createEGqueryRequest() {
        // Returns a new empty request with all fields null.
        return new EGqueryRequest();
    }

    /**
     * Create an instance of {@link ResultMS }
     * 
     */
    public ResultMS createResultMS() {
        // Its result is null until it is set.
        return new ResultMS();
    }

    /**
     * Create an instance of {@link Result }
     * 
     */
    public Result createResult() {
        // Returns an object with term and egQueryResult both null.
        return new Result();
    }

    /**
     * Create an instance of {@link GQueryResultType }
     * 
     */
    public GQueryResultType createGQueryResultType() {
        // Returns an object with term and egQueryResult both null.
        return new GQueryResultType();
    }

    /**
     * Create an instance of {@link ResultItemType }
     * 
     */
    public ResultItemType createResultItemType() {
        // Returns an object with all four fields null.
        return new ResultItemType();
    }

}
