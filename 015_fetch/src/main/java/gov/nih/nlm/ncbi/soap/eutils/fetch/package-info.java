/**
 * Makes this namespace the default for JAXB type and root-element names declared in this package.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlSchema;
