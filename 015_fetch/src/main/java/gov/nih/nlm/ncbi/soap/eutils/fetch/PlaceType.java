/*
 * Maps a place element, with its text content as the value plus an optional ImprintType attribute.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceType", propOrder = {"value"})
public class PlaceType {

    @XmlValue
    protected String value;
    // Collapsed on reading and writing, so leading, trailing and repeated inner spaces do not
    // survive.
    @XmlAttribute(name = "ImprintType")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String imprintType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // A null field reads as "Current" yet stays null, so the default is never written out and
    // setImprintType(null) restores it.
    public String getImprintType() {
        if (imprintType == null) {
            return "Current";
        } else {
            return imprintType;
        }
    }

    public void setImprintType(String value) {
        this.imprintType = value;
    }

}
