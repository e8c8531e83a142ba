/*
 * Holds the getAtomTreePositions request: four values a caller sets before the object is
 * marshalled to XML, none of them checked or defaulted here.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly rather than through the accessors,
 * and propOrder fixes the child elements as ticket, version, atomId, then psf.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomTreePositions", propOrder = {
    "ticket",
    "version",
    "atomId",
    "psf"
})
public class GetAtomTreePositions {

    protected String ticket;
    protected String version;
    protected String atomId;
    protected Psf psf;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String value) {
        this.ticket = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getAtomId() {
        return atomId;
    }

    public void setAtomId(String value) {
        this.atomId = value;
    }

    public Psf getPsf() {
        return psf;
    }

    public void setPsf(Psf value) {
        this.psf = value;
    }

}
