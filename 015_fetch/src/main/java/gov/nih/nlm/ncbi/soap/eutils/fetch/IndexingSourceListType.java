package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IndexingSourceListType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndexingSourceListType", propOrder = {
    "indexingSource"
})
public class IndexingSourceListType {

    // Entries are held live in document order. Add to them through getIndexingSource().
    @XmlElement(name = "IndexingSource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<IndexingSourceType> indexingSource;

    /**
     * Gets the value of the indexingSource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the indexingSource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndexingSource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndexingSourceType }
     * 
     * 
     */
    public List<IndexingSourceType> getIndexingSource() {
        // The list is created on first access, so the getter never returns null.
        if (indexingSource == null) {
            indexingSource = new ArrayList<IndexingSourceType>();
        }
        return this.indexingSource;
    }

}
