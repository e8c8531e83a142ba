package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail of the UtsFault element; nothing reads its fields, so it binds the element alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "utsFault")
public class UtsFault {

}
