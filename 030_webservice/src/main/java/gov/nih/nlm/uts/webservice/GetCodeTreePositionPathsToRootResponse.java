/*
 * Carries the reply to getCodeTreePositionPathsToRoot: a list of
 * SourceAtomClusterTreePositionPathDTO entries, one repeated return element each, rather than
 * single tree positions.
 */
package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositionPathsToRootResponse", propOrder = {
    "_return"
})
public class GetCodeTreePositionPathsToRootResponse {

    @XmlElement(name = "return")
    protected List<SourceAtomClusterTreePositionPathDTO> _return;

    // Lazy creation keeps the result non-null; because the list is returned live and there is no
    // setter, filling the response means adding to this list.
    public List<SourceAtomClusterTreePositionPathDTO> getReturn() {
        if (_return == null) {
            _return = new ArrayList<SourceAtomClusterTreePositionPathDTO>();
        }
        return this._return;
    }

}
