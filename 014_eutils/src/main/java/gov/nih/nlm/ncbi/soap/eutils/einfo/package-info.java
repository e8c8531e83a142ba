/**
 * Sets the default XML namespace that this package's JAXB types and root elements inherit when
 * they name none of their own.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
package gov.nih.nlm.ncbi.soap.eutils.einfo;

import javax.xml.bind.annotation.XmlSchema;
