/**
 * Sets the default XML namespace that JAXB uses for this package's bound types and top-level
 * elements.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
package gov.nih.nlm.ncbi.soap.eutils.esearch;

import javax.xml.bind.annotation.XmlSchema;
