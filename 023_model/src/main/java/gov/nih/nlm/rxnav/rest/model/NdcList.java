package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ndc" })
@XmlRootElement(name = "ndcList")
public class NdcList {

    protected List<Ndc> ndc;

    public List<Ndc> getNdc() {
        // Made on first call. The returned list is live, so adding to it adds ndc elements when
        // written out.
        if (ndc == null) {
            ndc = new ArrayList<Ndc>();
        }
        return this.ndc;
    }

}
