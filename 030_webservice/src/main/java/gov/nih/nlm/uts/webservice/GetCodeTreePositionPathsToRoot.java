/*
 * Holds the getCodeTreePositionPathsToRoot request, with the same fields and order as
 * GetCodeTreePositionChildren; only its XmlType name differs.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is what tells this message apart from the children request, since the fields
 * are identical; propOrder must keep naming every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositionPathsToRoot", propOrder = {
    "ticket",
    "version",
    "treePositionId",
    "psf"
})
public class GetCodeTreePositionPathsToRoot {

    protected String ticket;
    protected String version;
    // Not validated here; it may be null, in which case no element is written.
    protected String treePositionId;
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

    public String getTreePositionId() {
        return treePositionId;
    }

    public void setTreePositionId(String value) {
        this.treePositionId = value;
    }

    public Psf getPsf() {
        return psf;
    }

    public void setPsf(Psf value) {
        this.psf = value;
    }

}
