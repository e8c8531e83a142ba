package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * One hit of a find request: the unique identifier of what was found and its label.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uiLabel", propOrder = {
    "ui",
    "label"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so an xsi:type of uiLabelRootSource unmarshals
    // as that class.
    UiLabelRootSource.class
})
public class UiLabel {

    // Null when the element is absent.
    protected String ui;
    protected String label;

    public String getUi() {
        return ui;
    }

    public void setUi(String value) {
        this.ui = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

}
