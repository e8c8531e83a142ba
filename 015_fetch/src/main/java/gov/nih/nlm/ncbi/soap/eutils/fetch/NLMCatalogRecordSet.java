/*
 * Binds the NLMCatalogRecordSet root element: a repeated NLMCatalogRecord sequence followed by an
 * optional DeleteCatalogRecord, both in the efetch namespace. JAXB fills the fields directly, so
 * parsed records reach the list field without passing through the getter.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nlmCatalogRecord",
    "deleteCatalogRecord"
})
@XmlRootElement(name = "NLMCatalogRecordSet")
public class NLMCatalogRecordSet {

    @XmlElement(name = "NLMCatalogRecord", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<NLMCatalogRecordType> nlmCatalogRecord;
    @XmlElement(name = "DeleteCatalogRecord", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected DeleteCatalogRecordType deleteCatalogRecord;

    
    // Creates the list on first access and never returns null; with no setter, callers add or
    // remove records through the returned live list, the same object the marshaller writes out.
    public List<NLMCatalogRecordType> getNLMCatalogRecord() {
        if (nlmCatalogRecord == null) {
            nlmCatalogRecord = new ArrayList<NLMCatalogRecordType>();
        }
        return this.nlmCatalogRecord;
    }

    public DeleteCatalogRecordType getDeleteCatalogRecord() {
        return deleteCatalogRecord;
    }

    public void setDeleteCatalogRecord(DeleteCatalogRecordType value) {
        this.deleteCatalogRecord = value;
    }

}
