package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import gov.nih.nlm.ncbi.soap.eutils.fetch.AuthorType;

/**
 * An author of a PubMed record.
 */
public class AuthorType_nlmc {
	private AuthorType author;

	/**
	 * Keeps the given author; a null author makes each getter throw.
	 */
	public AuthorType_nlmc(AuthorType author) {
		this.author = author;
	}

	public String getLastName() {
		return author.getLastName();
	}

	public String getInitials() {
		return author.getInitials();
	}
}
