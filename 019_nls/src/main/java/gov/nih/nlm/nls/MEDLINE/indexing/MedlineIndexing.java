/*
 * Builds a Lucene index from every file in one directory. It opens a single writer over the index
 * directory and hands each listed file name to MedlineIndexer.index, which parses the file and
 * adds its citations. After the loop it optimizes and closes the writer, then prints the elapsed
 * time.
 */
package gov.nih.nlm.nls.MEDLINE.indexing;

import java.io.File;
import java.io.IOException;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.LockObtainFailedException;
import org.apache.lucene.util.Version;

/**
 * The main indexing function.
 */
public class MedlineIndexing {

	/**
	 * @param argc
	 * @throws LockObtainFailedException 
	 * @throws CorruptIndexException 
	 */
	public static void main(String[] argc) throws CorruptIndexException, LockObtainFailedException, IOException {
		if(argc.length != 2) {
			System.err.println("MedlineIndexing directory index");
			System.exit(-1);
		}
		String filesDir = argc[0];
		String indexDir = argc[1];
		
		Analyzer analyzer = new StandardAnalyzer(Version.LUCENE_CURRENT); 
		
		long startTime = System.currentTimeMillis();
		// The input directory is opened only to list its file names; each file is read by path
		// inside MedlineIndexer.
		Directory dir = FSDirectory.open(new File(filesDir));
		
		// Passing true creates a new index, replacing any existing one in indexDir; LIMITED caps
		// how many terms of each field are indexed.
		IndexWriter writer = new IndexWriter(FSDirectory.open(new File(indexDir)), analyzer, true, IndexWriter.MaxFieldLength.LIMITED);
		
		writer.setMergeFactor(100);
		writer.setMaxMergeDocs(1000000);
		writer.setUseCompoundFile(true);
		
		// Starts at 1 and is post-incremented, so the first progress line reads "name - 1/N".
		int count = 1;
		for(String name : dir.listAll()) {
			
			System.out.println(name + " - " + count++ + "/" + dir.listAll().length);

			MedlineIndexer.index(filesDir, name, writer);
		}
		
		writer.optimize();
		writer.close();

		long stopTime = System.currentTimeMillis();
		System.out.println("Total time: " + (stopTime - startTime) + " ms" );
	}
}
