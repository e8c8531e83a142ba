/*
 * Maps a report-paper series metadata XML element to a Java object through JAXB, with each field
 * bound directly to a child element or an attribute. Because access is by field, JAXB reads and
 * writes the fields themselves. Getter logic therefore affects only Java callers, never the XML
 * read or written; this covers both the lazy list creation and the attribute defaults. Single
 * child elements are replaced through setters. Repeating children have no setter and are changed
 * by editing the live list their getter returns.
 */
package org.selmeria.xschema._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.selmeria.relations.Program;

/**
 * The propOrder sets the order in which child elements are written. A newly mapped field must also
 * be named there, because JAXB rejects a class whose mapped fields and propOrder disagree when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"seriesMetadata", "contributors", "titles", "volume", "editionNumber", "publicationDates", "approvalDates", "isbns", "publisher", "institutions", "publisherItem", "contractNumber", "doiData", "citationList", "program"})
@XmlRootElement(name = "report-paper_series_metadata", namespace = "http://www.selmeria.org/xschema/1.1")
public class ReportPaperSeriesMetadata {

    // This is the only single child element marked required in this class, yet the setter accepts
    // null like every other setter. The flag marks it required in the schema JAXB derives, and
    // nothing in this class checks it.
    @XmlElement(name = "series_metadata", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected SeriesMetadata seriesMetadata;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Contributors contributors;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Titles titles;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected String volume;
    
    @XmlElement(name = "edition_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String editionNumber;
    
    // The flag marks at least one publication_date as required in the derived schema. An empty
    // list still marshals to no publication_date element at all.
    @XmlElement(name = "publication_date", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<PublicationDate> publicationDates;
    
    @XmlElement(name = "approval_date", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<ApprovalDate> approvalDates;
    
    // As with publication dates, at least one isbn is expected, but an empty list simply writes
    // none.
    @XmlElement(name = "isbn", namespace = "http://www.selmeria.org/xschema/1.1", required = true)
    protected List<Isbn> isbns;
    
    @XmlElement(namespace = "http://www.selmeria.org/xschema/1.1")
    protected Publisher publisher;
    
    @XmlElement(name = "institution", namespace = "http://www.selmeria.org/xschema/1.1")
    protected List<Institution> institutions;
    
    @XmlElement(name = "publisher_item", namespace = "http://www.selmeria.org/xschema/1.1")
    protected PublisherItem publisherItem;
    
    @XmlElement(name = "contract_number", namespace = "http://www.selmeria.org/xschema/1.1")
    protected String contractNumber;
    
    @XmlElement(name = "doi_data", namespace = "http://www.selmeria.org/xschema/1.1")
    protected DoiData doiData;
    
    @XmlElement(name = "citation_list", namespace = "http://www.selmeria.org/xschema/1.1")
    protected CitationList citationList;
    
    // This element is named after the field and lives in the relations namespace, so its Program
    // type is the relations one imported above, not the fundref or access-indicator type.
    @XmlElement(namespace = "http://www.selmeria.org/relations.xsd")
    protected Program program;
    
    // On unmarshal the adapter collapses whitespace in the attribute value: it trims the ends and
    // folds inner runs to one space. For example, "  en   US " is read as "en US".
    @XmlAttribute(name = "language")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String language;
    
    @XmlAttribute(name = "reference_distribution_opts")
    protected String referenceDistributionOpts;
    
    @XmlAttribute(name = "metadata_distribution_opts")
    protected String metadataDistributionOpts;

    
    public SeriesMetadata getSeriesMetadata() {
        return seriesMetadata;
    }

    
    public void setSeriesMetadata(SeriesMetadata value) {
        this.seriesMetadata = value;
    }

    
    public Contributors getContributors() {
        return contributors;
    }

    
    public void setContributors(Contributors value) {
        this.contributors = value;
    }

    
    public Titles getTitles() {
        return titles;
    }

    
    public void setTitles(Titles value) {
        this.titles = value;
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

    
    // The list is created on the first call and the same instance is returned afterwards, so
    // entries are added to or removed from it directly. A null field after unmarshalling only
    // means no matching elements were present.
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

    
    public PublisherItem getPublisherItem() {
        return publisherItem;
    }

    
    public void setPublisherItem(PublisherItem value) {
        this.publisherItem = value;
    }

    
    public String getContractNumber() {
        return contractNumber;
    }

    
    public void setContractNumber(String value) {
        this.contractNumber = value;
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

    
    public Program getProgram() {
        return program;
    }

    
    public void setProgram(Program value) {
        this.program = value;
    }

    
    public String getLanguage() {
        return language;
    }

    
    public void setLanguage(String value) {
        this.language = value;
    }

    
    // A null field means the attribute was absent or never set, and the getter then reports
    // "none". The field itself stays null, so marshalling omits the attribute instead of writing
    // "none".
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

    
    // A null field makes the getter report "query", but the attribute is still left out when
    // marshalling. Only an explicit setMetadataDistributionOpts("query") writes it.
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
