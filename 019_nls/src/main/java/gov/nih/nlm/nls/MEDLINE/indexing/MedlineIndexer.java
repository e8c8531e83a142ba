package gov.nih.nlm.nls.MEDLINE.indexing;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;

/**
 * Class used to index and store a MEDLINE file.
 */
public class MedlineIndexer {

	private monq.jfa.Dfa dfa = null;
	
	private IndexWriter writer = null;
	
	/**
	 * Holds the values of the citation being parsed, keyed by element name; it is emptied after
	 * each citation is written, so values never leak into the next one.
	 */
	private HashMap<String, String> fields = new HashMap<String, String>();
	
	private AbstractFaAction get_article_id  = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			// only the first PMID of a citation is kept
			if(fields.get("PMID") == null) {
				Map<String, String> map = Xml.splitElement(yytext, start);
				fields.put("PMID", map.get(">"));
			}
		}
	};
	
	private AbstractFaAction get_text  = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			Map<String, String> map = Xml.splitElement(yytext, start);
			// The element name becomes the field name, so a later AbstractText or ArticleTitle in
			// the same citation overwrites an earlier one.
			fields.put(map.get("<"), map.get(">"));
		}
	};
	
	private AbstractFaAction end_document  = new AbstractFaAction() {
		public void invoke(StringBuffer yytext, int start, DfaRun runner)
				throws CallbackException {
			try {
				Document doc = new Document();
				// One field is added per collected element, so a citation without an abstract
				// simply has no AbstractText field.
				for(String field : fields.keySet()) { 
					doc.add(new Field(field, fields.get(field), Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.YES));
				}
				writer.addDocument(doc);
				// Clearing here resets the PMID check in get_article_id, so the next citation
				// takes its own first PMID.
				fields.clear();
			} 
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	public MedlineIndexer() {
		try {
			Nfa nfa = new Nfa(Nfa.NOTHING);
	
			nfa.or(Xml.GoofedElement("AbstractText"), get_text);
			nfa.or(Xml.GoofedElement("ArticleTitle"), get_text);

			nfa.or(Xml.GoofedElement("PMID"), get_article_id);
			
			// The end tag of MedlineCitation marks the end of a citation and triggers writing the
			// collected fields as one document.
			nfa.or(Xml.ETag("MedlineCitation"), end_document);
			
			// Text that matches no pattern is copied through rather than treated as an error.
			dfa = nfa.compile(DfaRun.UNMATCHED_COPY);
		}
		catch(Exception e) {
			throw new Error("MedlineIndexer error!", e);
		}
	}
	
	/**
	 * Indexes a MEDLINE XML file and adds its citations to the given index writer.
	 * @param corpus
	 * @param writer
	 * @throws IOException
	 */
	private void indexCorpus(String corpus, IndexWriter writer) throws IOException {
		// The callbacks write to this field, so it must be set before filter runs.
		this.writer = writer;
		// A new DfaRun is made for each file, while the compiled dfa is built once per indexer.
		DfaRun dfaRun = new DfaRun(dfa);
		dfaRun.setIn(new ReaderCharSource(new FileInputStream(new File(corpus))));
		dfaRun.filter();
	}
	
	/**
	 * Indexes the MEDLINE XML file corpus located in path and adds its citations to the given index writer.
	 * @param path
	 * @param corpus
	 * @param writer
	 * @throws IOException
	 */
	public static void index(String path, String corpus, IndexWriter writer) throws IOException {
		MedlineIndexer index = new MedlineIndexer();
		// The path and file name are joined with the platform separator, so path should not end
		// with one.
		index.indexCorpus(path + System.getProperty("file.separator") + corpus, writer);
	}
}
