/*
 * Maps a standard_metadata XML element to a Java object through JAXB, with each field bound
 * directly to a child element or an attribute. Series metadata and title entries share one ordered
 * list, so their interleaving in the document survives a read and write. Three children share the
 * local name "program" and are told apart only by namespace, each with its own Program type. As
 * with field access generally, the lazy lists and attribute defaults in the getters change only
 * what Java callers see, not the XML read or written.
 */
package org.selmeria.xschema._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.selmeria.fundref.Program;

/**
 * The propOrder fixes output order: for example, all series metadata and title entries are written
 * before designators, and doi_data comes after archive_locations. Any new mapped field must be
 * listed here as well, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"contributors", "seriesMetadatasAndTitles", "designators", "standardDesignator", "volume", "editionNumber", "publicationDates", "approvalDates", "isbns", "issns", "publisher", "institutions", "standardsBody", "publisherItem", "crossmark", "frProgram", "aiProgram", "relProgram", "archiveLocations", "doiData", "citationList"})
@XmlRootElement(name = "standard_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class StandardMetadata {

    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Contributors contributors;
    
    // One list holds both child kinds, and the element name for each item is chosen from the
    // item's runtime class. A SeriesMetadata is written as series_metadata and a Titles as titles.
    // Only these two classes are mapped for this list.
    @XmlElements({
        @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1", type = SeriesMetadata.class),
        @XmlElement(name = "titles", namespace = "http://www.selmeria.org/xschema/1.1", type = Titles.class)
    })
    protected List<Object> seriesMetadatasAndTitles;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Designators designators;
    
    @XmlElement(name = "standard_designator", namespace = "http://www.selmeria.org/xschema/1.1")
    protected StandardDesignator standardDesignator;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String volume;
    
    @XmlElement(name = "edition_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String editionNumber;
    
    // Both date lists are flagged required for the derived schema, unlike the report-paper class
    // where approval_date is optional. Even so, an empty list writes no elements and nothing here
    // rejects it.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<PublicationDate> publicationDates;
    
    @XmlElement(name = "approval_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<ApprovalDate> approvalDates;
    
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Isbn> isbns;
    
    @XmlElement(name = "issn", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Issn> issns;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Publisher publisher;
    
    @XmlElement(name = "institution", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Institution> institutions;
    
    @XmlElement(name = "standards_body", namespace = "http://www.selmeria.org/xschema/1.1")
    protected StandardsBody standardsBody;
    
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Crossmark crossmark;
    
    // All three program fields share the element name "program". JAXB routes each element to a
    // field by namespace alone: fundref, access indicators or relations. Changing one namespace
    // would send those elements to another field or leave them unbound.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/fundref.xsd")
    protected Program frProgram;
    
    // The access-indicator and relations Program types are fully qualified because the simple name
    // Program is taken by the fundref import.
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/AccessIndicators.xsd")
    protected org.selmeria.accessindicators.Program aiProgram;
    
    @XmlElement(name = "program", namespace = "http://www.selmeria.org/relations.xsd")
    protected org.selmeria.relations.Program relProgram;
    
    @XmlElement(name = "archive_locations", namespace = "http://www.selmeria.org/xschema/1.1")
    protected ArchiveLocations archiveLocations;
    
    // Here doi_data is flagged required, whereas the report-paper class leaves it optional. The
    // setter still accepts null.
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected DoiData doiData;
    
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;
    
    // On unmarshal the adapter collapses whitespace in the value, so " en  GB " is read as "en
    // GB".
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;
    
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;

    
    public Contributors getContributors() {
        return contributors;
    }

    
    public void setContributors(Contributors value) {
        this.contributors = value;
    }

    
    // The list is created on the first call and the same instance is returned afterwards, in
    // document order. For example, series_metadata followed by two titles elements reads as
    // [SeriesMetadata, Titles, Titles]. Callers must check each item's type before casting it.
    public List<Object> getSeriesMetadatasAndTitles() {
        if (seriesMetadatasAndTitles == null) {
            seriesMetadatasAndTitles = new ArrayList<Object>();
        }
        return this.seriesMetadatasAndTitles;
    }

    
    public Designators getDesignators() {
        return designators;
    }

    
    public void setDesignators(Designators value) {
        this.designators = value;
    }

    
    public StandardDesignator getStandardDesignator() {
        return standardDesignator;
    }

    
    public void setStandardDesignator(StandardDesignator value) {
        this.standardDesignator = value;
    }

    
    public String getVolume() {
        return volume;
    }

    
    public void setVolume(String value) {
        this.volume = value;
    }

    
    public String getEditionNumber() {
        return editionNumber;
    }

    
    public void setEditionNumber(String value) {
        this.editionNumber = value;
    }

    
    // Like the other repeating children, publication dates have no setter and are edited through
    // the returned list, which is also the list JAXB fills and marshals.
    public List<PublicationDate> getPublicationDates() {
        if (publicationDates == null) {
            publicationDates = new ArrayList<PublicationDate>();
        }
        return this.publicationDates;
    }

    
    public List<ApprovalDate> getApprovalDates() {
        if (approvalDates == null) {
            approvalDates = new ArrayList<ApprovalDate>();
        }
        return this.approvalDates;
    }

    
    public List<Isbn> getIsbns() {
        if (isbns == null) {
            isbns = new ArrayList<Isbn>();
        }
        return this.isbns;
    }

    
    public List<Issn> getIssns() {
        if (issns == null) {
            issns = new ArrayList<Issn>();
        }
        return this.issns;
    }

    
    public Publisher getPublisher() {
        return publisher;
    }

    
    public void setPublisher(Publisher value) {
        this.publisher = value;
    }

    
    public List<Institution> getInstitutions() {
        if (institutions == null) {
            institutions = new ArrayList<Institution>();
        }
        return this.institutions;
    }

    
    public StandardsBody getStandardsBody() {
        return standardsBody;
    }

    
    public void setStandardsBody(StandardsBody value) {
        this.standardsBody = value;
    }

    
    public PublisherItem getPublisherItem() {
        return publisherItem;
    }

    
    public void setPublisherItem(PublisherItem value) {
        this.publisherItem = value;
    }

    
    public Crossmark getCrossmark() {
        return crossmark;
    }

    
    public void setCrossmark(Crossmark value) {
        this.crossmark = value;
    }

    
    // This getter returns the fundref Program bound to the fundref-namespace "program" element. It
    // is not the same type as the access-indicator or relations program beside it.
    public Program getFrProgram() {
        return frProgram;
    }

    
    public void setFrProgram(Program value) {
        this.frProgram = value;
    }

    
    public org.selmeria.accessindicators.Program getAiProgram() {
        return aiProgram;
    }

    
    public void setAiProgram(org.selmeria.accessindicators.Program value) {
        this.aiProgram = value;
    }

    
    public org.selmeria.relations.Program getRelProgram() {
        return relProgram;
    }

    
    public void setRelProgram(org.selmeria.relations.Program value) {
        this.relProgram = value;
    }

    
    public ArchiveLocations getArchiveLocations() {
        return archiveLocations;
    }

    
    public void setArchiveLocations(ArchiveLocations value) {
        this.archiveLocations = value;
    }

    
    public DoiData getDoiData() {
        return doiData;
    }

    
    public void setDoiData(DoiData value) {
        this.doiData = value;
    }

    
    public CitationList getCitationList() {
        return citationList;
    }

    
    public void setCitationList(CitationList value) {
        this.citationList = value;
    }

    
    public String getLanguage() {
        return language;
    }

    
    public void setLanguage(String value) {
        this.language = value;
    }

    
    // A null field reports "none" to callers, but marshalling leaves the attribute out because it
    // reads the field rather than this getter.
    public String getReferenceDistributionOpts() {
        if (referenceDistributionOpts == null) {
            return "none";
        } else {
            return referenceDistributionOpts;
        }
    }

    
    public void setReferenceDistributionOpts(String value) {
        this.referenceDistributionOpts = value;
    }

    
    // An unset field reports "query". Writing the attribute requires setting the value explicitly,
    // because a null field is skipped when marshalling.
    public String getMetadataDistributionOpts() {
        if (metadataDistributionOpts == null) {
            return "query";
        } else {
            return metadataDistributionOpts;
        }
    }

    
    public void setMetadataDistributionOpts(String value) {
        this.metadataDistributionOpts = value;
    }

}
