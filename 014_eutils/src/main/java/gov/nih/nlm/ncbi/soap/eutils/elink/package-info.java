/**
 * Makes the elink namespace the target namespace for this package's bound types.
 */
@XmlSchema(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.annotation.XmlSchema;
