/**
 * Gives the JAXB-mapped types of this package one shared XML namespace for marshalling and
 * unmarshalling.
 */
@XmlSchema(namespace = "http://webservice.uts.umls.nlm.nih.gov/")
package gov.nih.nlm.uts.webservice.security;

import javax.xml.bind.annotation.XmlSchema;
