package gov.nih.nlm.ncbi.soap.eutils.einfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the repeated DbName elements of a database list, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DbListType", propOrder = {
    "dbName"
})
public class DbListType {

    // Each DbName element becomes one list entry; duplicates are kept.
    @XmlElement(name = "DbName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo", required = true)
    protected List<String> dbName;

    /**
     * Gets the value of the dbName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dbName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDbName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDbName() {
        // Lazily creates the list so callers never get null, even when no DbName element was read.
        if (dbName == null) {
            dbName = new ArrayList<String>();
        }
        return this.dbName;
    }

}
