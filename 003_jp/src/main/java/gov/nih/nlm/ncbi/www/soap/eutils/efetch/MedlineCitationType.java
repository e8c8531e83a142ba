package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.util.List;

import gov.nih.nlm.ncbi.soap.eutils.fetch.AbstractType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.AuthorType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.JournalType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.MedlineJournalInfoType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.PaginationType;

/**
 * The MEDLINE citation of a PubMed record, with its authors as an array.
 */
public class MedlineCitationType {
	private gov.nih.nlm.ncbi.soap.eutils.fetch.MedlineCitationType citation;

	public MedlineCitationType(gov.nih.nlm.ncbi.soap.eutils.fetch.MedlineCitationType citation) {
		this.citation = citation;
	}

	public ArticleType getArticle() {
		// A new wrapper on each call. A null article fails only once its getters run.
		return new ArticleType(citation.getArticle());
	}

	/**
	 * Returned as the JAX-WS type itself, without a wrapper.
	 */
	public MedlineJournalInfoType getMedlineJournalInfo() {
		return citation.getMedlineJournalInfo();
	}

	public static class ArticleType {
		private gov.nih.nlm.ncbi.soap.eutils.fetch.ArticleType article;

		ArticleType(gov.nih.nlm.ncbi.soap.eutils.fetch.ArticleType article) {
			this.article = article;
		}

		public AuthorType_nlmc[] getAuthorList() {
			// Unlike the id list in EFetchResult, a missing author list gives null, not an empty
			// array, so callers must check for null.
			if (article.getAuthorList() == null) return null;
			List<AuthorType> authors = article.getAuthorList().getAuthor();
			AuthorType_nlmc[] out = new AuthorType_nlmc[authors.size()];
			// Authors keep their list order in the array.
			for (int i = 0; i < out.length; i++) {
				out[i] = new AuthorType_nlmc(authors.get(i));
			}
			return out;
		}

		public String getArticleTitle() {
			return article.getArticleTitle();
		}

		/**
		 * Journal and pagination pass through as JAX-WS types and may be null.
		 */
		public JournalType getJournal() {
			return article.getJournal();
		}

		public PaginationType getPagination() {
			return article.getPagination();
		}

		public AbstractType get_abstract() {
			return article.getAbstract();
		}
	}
}
