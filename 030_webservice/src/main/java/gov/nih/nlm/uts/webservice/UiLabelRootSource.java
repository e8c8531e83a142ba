package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A hit of a find request within one source: a {@link UiLabel} and the root source it comes from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uiLabelRootSource", propOrder = {
    "rootSource"
})
public class UiLabelRootSource extends UiLabel {

    // Written after the inherited ui and label elements; propOrder lists only the field this
    // subclass adds.
    protected String rootSource;

    public String getRootSource() {
        return rootSource;
    }

    public void setRootSource(String value) {
        this.rootSource = value;
    }

}
