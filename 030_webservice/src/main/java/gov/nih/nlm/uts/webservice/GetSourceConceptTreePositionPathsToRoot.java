/*
 * Request wrapper for getSourceConceptTreePositionPathsToRoot, shaped like the tree-position
 * children request: ticket, version, treePositionId and psf, set through unchecked setters. A null
 * field is omitted when marshalling, and a missing element reads back as null.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the four fields directly. propOrder has to name each of them and fixes their
 * order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceConceptTreePositionPathsToRoot", propOrder = {
    "ticket",
    "version",
    "treePositionId",
    "psf"
})
public class GetSourceConceptTreePositionPathsToRoot {

    protected String ticket;
    protected String version;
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
