/*
 * Answers searches against one Lucene citation index, which is opened once when the class loads
 * and shared by every static method. Free-text queries are parsed against AbstractText and
 * ArticleTitle together, while PMID lookups use a parser bound to the PMID field. Each match is
 * written out as a MedlineCitation XML fragment from its stored PMID, ArticleTitle and
 * AbstractText fields. Search errors are printed rather than thrown, so the caller gets a default
 * result.
 */
package gov.nih.nlm.nls.MEDLINE.retrieval;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.DefaultSimilarity;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

/**
 * Main class used for retrieving MEDLINE documents.
 */
public class MedlineRetrieval {

	/**
	 * Set with -Dmedline.index=<dir>.
	 */
	private static final String indexDirectoryPath = System.getProperty("medline.index", "F:\\datasets\\Medline\\Index");
	
	/**
	 * Indexing also uses StandardAnalyzer, so query terms are tokenized the same way as the stored
	 * text.
	 */
	private static StandardAnalyzer analyzer = new StandardAnalyzer(Version.LUCENE_CURRENT);

	private static String[] fields = new String[] {"AbstractText", "ArticleTitle"};
	
	/**
	 * A bare term is looked up in both fields, e.g. "cancer" becomes (AbstractText:cancer
	 * ArticleTitle:cancer).
	 */
	private static MultiFieldQueryParser parser = new MultiFieldQueryParser(Version.LUCENE_CURRENT, fields, analyzer);

	private static QueryParser pmidQueryParser = new QueryParser(Version.LUCENE_CURRENT, "PMID", analyzer);
			
	private static IndexSearcher isearcher = null;
	
	static {
		// If the configured index cannot be opened, a second location is tried; if both fail, both
		// traces are printed and the JVM exits, so the methods below can assume isearcher is set.
		try {
			isearcher = new IndexSearcher(FSDirectory.open(new File(indexDirectoryPath)));
		}
		catch (Exception e) {
			// fall back to the alternative index location
			try {
				isearcher = new IndexSearcher(FSDirectory.open(new File("/rhome/exampleuser/Index")));
			} catch (Exception e1) {
				e.printStackTrace();
				e1.printStackTrace();
				System.exit(-1);
			}
		}
	}
	
	public static double getIDF(String term) {
		try {
			// The IDF is taken for the term in AbstractText only; on any error the method returns
			// 1.0.
			return new DefaultSimilarity().idfExplain(new Term("AbstractText", term), isearcher).getIdf();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return 1.0;
	}
	
	/**
	 * Returns the counts of documents that match the query
	 * @param query
	 * @return count of matching documents
	 * @throws IOException
	 * @throws ParseException
	 */
	public static int getCount(String query) throws IOException, ParseException {
		try {
			// Only one hit is requested, yet totalHits still counts every match, so no documents
			// are loaded; a parse or search failure returns 0.
			return isearcher.search(parser.parse(query), 1).totalHits;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * @param pmid
	 * @return An XML object with the MEDLINE document with ID: pmid
	 * @throws ParseException
	 */
	public static StringBuilder retrievePMID(String pmid) throws ParseException {
		StringBuilder result = new StringBuilder();
		try {
			// The PMID passes through the query parser and is analyzed like indexed text; only the
			// top hit is kept, so at most one citation is appended.
			TopDocs docs = isearcher.search(pmidQueryParser.parse(pmid), 1);
			for (ScoreDoc hit : docs.scoreDocs) {
				Document d = isearcher.doc(hit.doc);
				result.append("<MedlineCitation>\n");
				result.append("<PMID>" + d.get("PMID") + "</PMID>\n");
				// A citation may lack a title or abstract, so missing stored fields are skipped
				// rather than printed as "null".
				if(d.get("ArticleTitle") != null) {
					result.append("<ArticleTitle>" + d.get("ArticleTitle") + "</ArticleTitle>\n");
				}
				if(d.get("AbstractText") != null) {
					result.append("<AbstractText>" + d.get("AbstractText") + "</AbstractText>\n");
				}
				result.append("</MedlineCitation>\n");
			}		
		}
		catch (IOException ioe) {
			// After an IOException the caller receives whatever citations were appended before it;
			// a ParseException propagates to the caller instead.
			System.err.println("Error opening the index file. The path may not have been properly initialized.");
			System.err.println(ioe.getMessage());
		}
		return result;
	}
	
	/**
	 * @param query
	 * @param nDocs
	 * @return An XML object with the top nDocs MEDLINE documents matching the query
	 * @throws ParseException
	 */
	public static StringBuilder retrieve(String query, int nDocs) throws ParseException {
		
		StringBuilder result = new StringBuilder();
		
		try {
			// nDocs is an upper bound on hits, so the result may hold fewer citations, or none at
			// all.
			TopDocs docs = isearcher.search(parser.parse(query), nDocs);
			for (ScoreDoc hit : docs.scoreDocs) {
				Document d = isearcher.doc(hit.doc);
				result.append("<MedlineCitation>\n");
				result.append("<PMID>" + d.get("PMID") + "</PMID>\n");
				if(d.get("ArticleTitle") != null) {
					result.append("<ArticleTitle>" + d.get("ArticleTitle") + "</ArticleTitle>\n");
				}
				if(d.get("AbstractText") != null) {
					result.append("<AbstractText>" + d.get("AbstractText") + "</AbstractText>\n");
				}
				result.append("</MedlineCitation>\n");
			}
		}
		catch (IOException ioe) {
			System.err.println("Error opening the index file. The path may not have been properly initialized.");
			System.err.println(ioe.getMessage());
		}

		return result;
	}


	/**
	 * @return The number of documents in the index
	 * @throws IOException
	 * @throws CorruptIndexException
	 */
	public static int numDocs() throws CorruptIndexException, IOException {
		// Counts only live documents, leaving out deleted ones.
		return isearcher.getIndexReader().numDocs();
	}
}
