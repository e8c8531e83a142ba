/*
 * Builds an IDF table from a folder of gzipped MEDLINE XML files, and reads such tables back. main
 * runs each file through a compiled DFA whose actions share static state: text collects a
 * citation's title and abstract, and at each closing MedlineCitation tag that text's distinct
 * tokens are counted in idf and count is incremented. After all files are read, each count is
 * replaced by ln(count / df) and the map is written out with gzip serialization. getIDFMap
 * deserializes such a file.
 */
package gov.nih.nlm.nls.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.ReaderCharSource;
import monq.jfa.Xml;

public class IDF {
	private static  Map<String, Double> idf = new HashMap<String,Double>();
	private static PorterStemmer stemmer=new PorterStemmer();
	private static StringBuilder text = new StringBuilder();
	private static  String PMID = null;
	private static Map<String,String> map = new HashMap<String,String>();
	private static Pattern tokenPattern = Pattern.compile(Constants.tokenizationExpression);
	private static Dfa dfa = null;
	private static int count = 0;
	
	/**
	 * Loads the table from a fixed default location.
	 */
	public static Map<String,Double> getIDFMap() throws FileNotFoundException, IOException, ClassNotFoundException{
		return getIDFMap("F:\\datasets\\Medline\\2010_idf.gz");
	}
	public static Map<String,Double> getIDFMap(String file_name) throws FileNotFoundException, IOException, ClassNotFoundException{
		ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file_name)));
		// The unchecked cast expects the stream to hold a Map written by main.
		Map<String,Double> idf = (Map<String,Double>)in.readObject();
		in.close();
		return idf;
	}
	  private static AbstractFaAction get_PMID = new AbstractFaAction(){
		    public void invoke(StringBuffer yytext,int start,DfaRun runner) throws CallbackException{
		      // Only the first PMID inside a citation is kept; end_document resets it to null.
		      if(PMID == null){
		    	  	// The shared map is cleared so attributes from an earlier element do not
		    	  	// linger.
		    	  	map.clear();
		    	  	Xml.splitElement(map, yytext, start);
		    	  	PMID = map.get(">");
		      }
		    }
		  };

	  private static AbstractFaAction get_text = new AbstractFaAction(){
		    public void invoke(StringBuffer yytext,int start,DfaRun runner) throws CallbackException{
		    	map.clear();
    	  		Xml.splitElement(map,yytext,start);
    	  		// The leading space keeps the last word of one element apart from the first word
    	  		// of the next.
    	  		text.append(" ").append(map.get(">"));
		    }
		  };

	  
	  private static AbstractFaAction end_document = new AbstractFaAction(){
		    public void invoke(StringBuffer yytext,int start, DfaRun runner) throws CallbackException{
		        // getTokens returns a set, so each token counts at most once per citation, which
		        // gives document frequency rather than term frequency.
		        for(String term:getTokens(text)){
		        		String token = stemmer.stem(term);
		        		// Both the stemmed and the raw form are checked against the common-word
		        		// list, and empty strings left by consecutive delimiters are dropped.
		        		if(token.length() > 0 && ! CommonWords.checkWord(token) && !CommonWords.checkWord(term) && !Util.isNumber(token)){
			        		Double idf_current = idf.get(token); 
			        		if(idf_current == null){
			        			idf.put(token, 1.0);
			        		}else{
			        			idf.put(token, idf_current+1);
			        		}
			        	}
			        	
			      }
		        			        	
		        	count ++;

		        	  // Clearing the builder and PMID lets the next citation start fresh.
		        	  text.setLength(0);
		        	  PMID = null;

		    }
	  };
	   

	  static {
	    // If the automaton cannot be built, the process exits.
	    try{
	      Nfa nfa = new Nfa (Nfa.NOTHING);
	      nfa.or (Xml.GoofedElement ("AbstractText"),get_text);
	      nfa.or (Xml.GoofedElement ("ArticleTitle"), get_text);
	      nfa.or (Xml.GoofedElement ("PMID"),get_PMID);
	      nfa.or (Xml.ETag ("MedlineCitation"),end_document);
	      dfa = nfa.compile (DfaRun.UNMATCHED_COPY);
	    }catch(Exception e){ e.printStackTrace(); System.exit(-1); }
	  }	  
	  private static Set<String> getTokens(StringBuilder text){
		  // Lowercases the text, then splits it on every single delimiter character.
		  return new HashSet<String>(Arrays.asList(tokenPattern.split(text.toString().toLowerCase()))); 
	  }

	  public static  void main(String argc[]) throws IOException, ClassNotFoundException {
		  String medline_folder = argc[0];
		  String output_file = argc[1];
		  File folder = new File(medline_folder);
		  File[] listOfFiles;

		  // A path that is not a directory returns without writing any output.
		  if (folder.isDirectory() && folder.listFiles() != null) {
			  listOfFiles =  folder.listFiles();
		      for(File f:listOfFiles){
		    	  System.out.println(f.getName());
		    	  DfaRun dfaRun = new DfaRun(dfa);
		    	  dfaRun.setIn(new ReaderCharSource(new BufferedInputStream(new GZIPInputStream (new FileInputStream (f))), "UTF-8")); 
		    	  dfaRun.filter();
		      }
		  }
		  else {
		      return;
		  }
		  
		  for(Entry<String,Double> entry: idf.entrySet()){
				  // Example: with count 1000 and a token seen in 10 citations, the value becomes
				  // ln(100), about 4.61. Replacing the value of an existing key is not a
				  // structural change, so calling put while iterating is allowed.
				  idf.put(entry.getKey(), Math.log(count/(entry.getValue())));
		  }
		  ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(output_file)));
		  out.writeObject(idf);
		  out.close();
		  return;
	  }
}
