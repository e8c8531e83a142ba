package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.util.List;

import gov.nih.nlm.ncbi.soap.eutils.fetch.ArticleIdType;

/**
 * An EFetch result of the JAX-WS client, with its PubMed articles as an array.
 */
public class EFetchResult {
	private gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchResult result;

	public EFetchResult(gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchResult result) {
		this.result = result;
	}

	public PubmedArticleType[] getPubmedArticleSet() {
		// An absent article set gives an empty array rather than null.
		if (result.getPubmedArticleSet() == null) return new PubmedArticleType[0];
		List<gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedArticleType> articles = result.getPubmedArticleSet().getPubmedArticle();
		PubmedArticleType[] out = new PubmedArticleType[articles.size()];
		// Order is kept. Each call builds new wrappers, so results of two calls are not identical
		// objects.
		for (int i = 0; i < out.length; i++) {
			out[i] = new PubmedArticleType(articles.get(i));
		}
		return out;
	}

	public static class PubmedArticleType {
		private gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedArticleType article;

		/**
		 * Package-private, so instances come only from getPubmedArticleSet.
		 */
		PubmedArticleType(gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedArticleType article) {
			this.article = article;
		}

		public MedlineCitationType getMedlineCitation() {
			return new MedlineCitationType(article.getMedlineCitation());
		}

		public PubmedDataType getPubmedData() {
			// May wrap null. PubmedDataType handles that by returning an empty id list.
			return new PubmedDataType(article.getPubmedData());
		}
	}

	public static class PubmedDataType {
		private gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedDataType data;

		PubmedDataType(gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedDataType data) {
			this.data = data;
		}

		public ArticleIdType_pubmed[] getArticleIdList() {
			// A missing PubmedData and a missing id list both give an empty array.
			if (data == null || data.getArticleIdList() == null) return new ArticleIdType_pubmed[0];
			List<ArticleIdType> ids = data.getArticleIdList().getArticleId();
			ArticleIdType_pubmed[] out = new ArticleIdType_pubmed[ids.size()];
			for (int i = 0; i < out.length; i++) {
				out[i] = new ArticleIdType_pubmed(ids.get(i));
			}
			return out;
		}
	}
}
