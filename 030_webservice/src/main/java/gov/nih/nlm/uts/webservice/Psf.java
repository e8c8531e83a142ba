package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The psf (parameter and search filter) argument of the request wrappers. They only pass it on and
 * read none of its fields, so its content is kept as it comes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "psf")
public class Psf extends ElementContent {

}
