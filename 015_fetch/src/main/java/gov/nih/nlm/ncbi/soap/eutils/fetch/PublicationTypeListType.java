/*
 * Wraps repeated PublicationType strings in a list, keeping document order.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PublicationTypeListType", propOrder = {"publicationType"})
public class PublicationTypeListType {

    @XmlElement(name = "PublicationType", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> publicationType;

    // Creates the list on first use and returns it directly, so it is never null and changes made
    // through it persist on this object.
    public List<String> getPublicationType() {
        if (publicationType == null) {
            publicationType = new ArrayList<String>();
        }
        return this.publicationType;
    }

}
