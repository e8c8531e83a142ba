/**
 * Sets the esummary namespace as this package's default for JAXB element and type mapping.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
package gov.nih.nlm.ncbi.soap.eutils.esummary;

import javax.xml.bind.annotation.XmlSchema;
