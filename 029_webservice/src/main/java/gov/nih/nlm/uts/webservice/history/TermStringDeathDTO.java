package gov.nih.nlm.uts.webservice.history;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A subtype of {@link ChangeRecordDTO} that adds no field the wrappers read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "termStringDeathDTO")
public class TermStringDeathDTO extends ChangeRecordDTO {

}
