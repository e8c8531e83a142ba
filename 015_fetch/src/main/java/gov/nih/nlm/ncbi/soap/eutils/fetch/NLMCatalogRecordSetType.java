/*
 * Named-type counterpart of the record set root class that carries only the repeated
 * NLMCatalogRecord element, with no delete record.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLMCatalogRecordSetType", propOrder = {
    "nlmCatalogRecord"
})
public class NLMCatalogRecordSetType {

    @XmlElement(name = "NLMCatalogRecord", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<NLMCatalogRecordType> nlmCatalogRecord;

    
    // Lazily creates an empty list, so a set with no records yields an empty list rather than
    // null, and edits to the returned list change this object.
    public List<NLMCatalogRecordType> getNLMCatalogRecord() {
        if (nlmCatalogRecord == null) {
            nlmCatalogRecord = new ArrayList<NLMCatalogRecordType>();
        }
        return this.nlmCatalogRecord;
    }

}
