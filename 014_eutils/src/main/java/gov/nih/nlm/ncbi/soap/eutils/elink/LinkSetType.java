/*
 * Holds one ELink link set as a JAXB-bound bean. It carries the source database name, an optional
 * error text and the input ids. It also carries the link results grouped per target database, plus
 * optional per-id URL and check lists. JAXB reads and writes the fields directly, and propOrder
 * fixes the order in which the child elements are written.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB skips the getters and setters, so any logic added to them runs only for
 * Java callers, never during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkSetType", propOrder = {
        "dbFrom",
        "error",
        "idList",
        "linkSetDb",
        "idUrlList",
        "idCheckList"
})

public class LinkSetType {

    // Required only shapes a generated schema; without schema validation, input that lacks DbFrom
    // leaves this field null.
    @XmlElement(name = "DbFrom", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String dbFrom;
    @XmlElement(name = "ERROR", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String error;
    @XmlElement(name = "IdList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected IdListType idList;
    // Each LinkSetDb child becomes one list entry, in document order; there is no setter, so
    // callers change the list returned by getLinkSetDb.
    @XmlElement(name = "LinkSetDb", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<LinkSetDbType> linkSetDb;
    @XmlElement(name = "IdUrlList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected IdUrlListType idUrlList;
    @XmlElement(name = "IdCheckList", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected IdCheckListType idCheckList;


    public String getDbFrom() {
        return dbFrom;
    }


    public void setDbFrom(String value) {
        this.dbFrom = value;
    }


    public String getERROR() {
        return error;
    }


    public void setERROR(String value) {
        this.error = value;
    }


    public IdListType getIdList() {
        return idList;
    }


    public void setIdList(IdListType value) {
        this.idList = value;
    }


    // Creates the list on first call, so the result is never null and edits to it are stored in
    // this object; a list left empty writes no LinkSetDb elements.
    public List<LinkSetDbType> getLinkSetDb() {
        if (linkSetDb == null) {
            linkSetDb = new ArrayList<LinkSetDbType>();
        }
        return this.linkSetDb;
    }


    public IdUrlListType getIdUrlList() {
        return idUrlList;
    }


    public void setIdUrlList(IdUrlListType value) {
        this.idUrlList = value;
    }


    public IdCheckListType getIdCheckList() {
        return idCheckList;
    }


    public void setIdCheckList(IdCheckListType value) {
        this.idCheckList = value;
    }

}
