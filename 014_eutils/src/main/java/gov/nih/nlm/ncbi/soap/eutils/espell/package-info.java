/**
 * Sets the default XML namespace that JAXB applies to this package's mapped elements and types.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
package gov.nih.nlm.ncbi.soap.eutils.espell;

import javax.xml.bind.annotation.XmlSchema;
