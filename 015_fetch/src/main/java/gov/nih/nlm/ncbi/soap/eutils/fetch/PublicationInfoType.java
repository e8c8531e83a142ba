/*
 * Collects publication details for one record. Single-valued items (country, place code, projected
 * date, first and end years, edition) use plain getters and setters. Six repeated elements are
 * held in lists that are created on first access and returned live, so callers append to them
 * instead of replacing them. Output order follows propOrder, which interleaves single and repeated
 * items. The nested PlaceCodeType, PlaceType and PublisherType objects supply their own attribute
 * defaults.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field name must appear in propOrder exactly; a field left out makes building the JAXB
 * context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PublicationInfoType", propOrder = {"country", "placeCode", "imprint", "place", "publisher", "dateIssued", "projectedPublicationDate", "publicationFirstYear", "publicationEndYear", "edition", "datesOfSerialPublication", "frequency"})
public class PublicationInfoType {

    @XmlElement(name = "Country", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String country;
    // A single nested object that is null when absent; even when present without an Authority
    // attribute, its getAuthority reports a default.
    @XmlElement(name = "PlaceCode", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected PlaceCodeType placeCode;
    // Each Imprint element read is appended in document order; there is no setter, so the list is
    // filled only through getImprint.
    @XmlElement(name = "Imprint", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ImprintType> imprint;
    @XmlElement(name = "Place", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PlaceType> place;
    @XmlElement(name = "Publisher", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<PublisherType> publisher;
    @XmlElement(name = "DateIssued", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<DateIssuedType> dateIssued;
    // Optional text elements like this stay null when absent and are left out when marshalled
    // while null.
    @XmlElement(name = "ProjectedPublicationDate", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String projectedPublicationDate;
    @XmlElement(name = "PublicationFirstYear", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String publicationFirstYear;
    @XmlElement(name = "PublicationEndYear", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String publicationEndYear;
    @XmlElement(name = "Edition", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String edition;
    // Plain strings, one per DatesOfSerialPublication element, kept unparsed.
    @XmlElement(name = "DatesOfSerialPublication", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> datesOfSerialPublication;
    @XmlElement(name = "Frequency", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<FrequencyType> frequency;

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public PlaceCodeType getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(PlaceCodeType value) {
        this.placeCode = value;
    }

    // Creates the list lazily, so a record with no Imprint elements yields an empty list rather
    // than null; the other five list getters below follow the same pattern.
    public List<ImprintType> getImprint() {
        if (imprint == null) {
            imprint = new ArrayList<ImprintType>();
        }
        return this.imprint;
    }

    public List<PlaceType> getPlace() {
        if (place == null) {
            place = new ArrayList<PlaceType>();
        }
        return this.place;
    }

    public List<PublisherType> getPublisher() {
        if (publisher == null) {
            publisher = new ArrayList<PublisherType>();
        }
        return this.publisher;
    }

    public List<DateIssuedType> getDateIssued() {
        if (dateIssued == null) {
            dateIssued = new ArrayList<DateIssuedType>();
        }
        return this.dateIssued;
    }

    public String getProjectedPublicationDate() {
        return projectedPublicationDate;
    }

    public void setProjectedPublicationDate(String value) {
        this.projectedPublicationDate = value;
    }

    public String getPublicationFirstYear() {
        return publicationFirstYear;
    }

    public void setPublicationFirstYear(String value) {
        this.publicationFirstYear = value;
    }

    public String getPublicationEndYear() {
        return publicationEndYear;
    }

    public void setPublicationEndYear(String value) {
        this.publicationEndYear = value;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String value) {
        this.edition = value;
    }

    public List<String> getDatesOfSerialPublication() {
        if (datesOfSerialPublication == null) {
            datesOfSerialPublication = new ArrayList<String>();
        }
        return this.datesOfSerialPublication;
    }

    public List<FrequencyType> getFrequency() {
        if (frequency == null) {
            frequency = new ArrayList<FrequencyType>();
        }
        return this.frequency;
    }

}
