/**
 * Makes the egquery namespace the default XML namespace for the JAXB classes in this package.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
package gov.nih.nlm.ncbi.soap.eutils.egquery;

import javax.xml.bind.annotation.XmlSchema;
