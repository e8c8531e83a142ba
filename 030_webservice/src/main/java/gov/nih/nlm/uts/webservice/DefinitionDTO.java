package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element type of the wrappers that name it; they read none of its fields, so its content is kept as it comes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definitionDTO")
public class DefinitionDTO extends ElementContent {

}
