package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A subtype of {@link ValidDTO} that adds no field the wrappers read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationLabelDTO")
public class RelationLabelDTO extends ValidDTO {

}
