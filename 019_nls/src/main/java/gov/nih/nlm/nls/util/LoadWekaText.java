/*
 * Reads Weka ARFF-style text datasets into DocumentInstance objects keyed by their 0-based
 * position in the data section. Header lines are skipped until one starts with @data in any case,
 * and each non-blank line after that becomes one document with a text and a category. readFile
 * cuts these out by fixed character positions and can fill token counts, while readFilePMID splits
 * pmid,"text",category lines. dfa counts the tokens of z:w elements into a map the caller
 * supplies.
 */
package gov.nih.nlm.nls.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import monq.jfa.AbstractFaAction;
import monq.jfa.CallbackException;
import monq.jfa.Dfa;
import monq.jfa.DfaRun;
import monq.jfa.Nfa;
import monq.jfa.Xml;

public class LoadWekaText {
	public static Dfa dfa = null;
	/**
	 * The expression is already a character class, so wrapping it in another class with + turns a
	 * run of delimiters into a single split point; a leading delimiter still yields an empty first
	 * token.
	 */
	private static Pattern tokenPattern = Pattern.compile("["+Constants.tokenizationExpression+"]+");
	private static AbstractFaAction get_token = new AbstractFaAction(){
	    public void invoke(StringBuffer yytext,int start,DfaRun runner) throws CallbackException{
	    	Map<String,String> map = Xml.splitElement(yytext,start);
	    	String token = map.get(">").toLowerCase();
	    	// Each z:w element must carry a c attribute; only tokens whose c is s or n, and that
	    	// are neither common words nor numbers, are counted.
	    	if((map.get("c").equals("s") || map.get("c").equals("n")) && !CommonWords.checkWord(token) && !Util.isNumber(token)){
	         	// The caller must set runner.clientData to a HashMap<String,Double> before
	         	// filtering.
	         	@SuppressWarnings("unchecked")
				HashMap<String,Double> tokenMap = (HashMap<String,Double>)(runner.clientData);
	        	if(tokenMap.get(token)==null){
	        		tokenMap.put(token,1.0);
	        	}else{
	        		tokenMap.put(token,tokenMap.get(token)+1);
	        	}
	    	}
	    }
	  };
	  
	  static {
		    try{
		      Nfa nfa = new Nfa (Nfa.NOTHING);
		      nfa=nfa.or (Xml.GoofedElement ("z:w"),get_token);
		      dfa = nfa.compile (DfaRun.UNMATCHED_COPY);
		    }catch(Exception e){ e.printStackTrace(); System.exit(-1); }
	  }

	public static Map<Integer,DocumentInstance> readFile(String fileName,boolean vector) throws IOException{
		Map<Integer,DocumentInstance> result = new HashMap<Integer,DocumentInstance>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
		String line;
		boolean inData = false;
		int count = 0;
		Set<String> categories = new HashSet<String>();
		while( (line = reader.readLine()) != null){
			if(!inData){
				if(line.toLowerCase().startsWith("@data")){
					inData = true;
				}
			}
			else{
				if(line.trim().length() > 0){
				DocumentInstance instance = new DocumentInstance();
				// Drops the first character and the last three: a 10-character line keeps
				// characters 1 through 6, and lines of 4 or fewer characters get empty text.
				if(line.length() > 4){
					instance.setText(line.substring(1, line.length()-3));
				}else{
					instance.setText("");
				}
				// The category is always the last two characters of the line.
				instance.setCategory(line.substring(line.length()-2));
				categories.add(instance.getCategory());
				result.put(count, instance);
				count++;
				}
			}
		}
		// Counts lowercased, unstemmed tokens; these counts must be filled before getNorm is first
		// called, because the norm is cached.
		if(vector){
			// convert to vector
			for(DocumentInstance document:result.values()){
				for(String token:tokenPattern.split(document.getText().toLowerCase())){
					if(token.length()>0 && !CommonWords.checkWord(token) && !Util.isNumber(token)){
						if(document.getTokenCount().get(token)==null){
							document.getTokenCount().put(token,1.0);
						}else{
							document.getTokenCount().put(token,document.getTokenCount().get(token)+1);
						}
					}
				}
			}
		}
		reader.close();
		return result;
	}
	
	public static Map<Integer, DocumentInstance> readFilePMID(String fileName) throws Exception{
		Map<Integer,DocumentInstance> result = new HashMap<Integer,DocumentInstance>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
		String line;
		boolean inData = false;
		int count = 0;
		Set<String> categories = new HashSet<String>();
		while( (line = reader.readLine()) != null){
			if(!inData){
				if(line.toLowerCase().startsWith("@data")){
					inData = true;
				}
			}
			else{
				if(line.trim().length() > 0){
				DocumentInstance instance = new DocumentInstance();
				try{
					// Takes the text between the first ," and the first ", in the line; 123,"some
					// text",pos gives the text some text, the category pos and the pmid 123.0.
					instance.setText(line.substring(line.indexOf(",\"") + 2,line.indexOf("\",")));
				}
				catch(Exception e){
					// A malformed line is reported with the file name and both computed indexes,
					// then the exception is rethrown.
					System.err.println(fileName+"|"+line);
					System.err.println((line.indexOf(",\"") + 2)+"|"+(line.indexOf("\",")));
					e.printStackTrace();
					throw e;
				}
				instance.setCategory(line.substring( line.indexOf("\",") + 2));
				// The PMID is stored in the token-count map under the key pmid.
				instance.getTokenCount().put("pmid", Double.parseDouble(line.substring(0,line.indexOf(",\""))));
				categories.add(instance.getCategory());
				result.put(count, instance);
				count++;
				}
			}
		}
		reader.close();
		return result;
	}
	
	public static String getRelationLine(StringBuilder content) throws IOException{
		BufferedReader reader = new BufferedReader(new StringReader(content.toString()));
		String line;
		while( (line = reader.readLine()) != null){
			// Returns the first line containing @relation in any case, or an empty string if no
			// line matches.
			if(line.toLowerCase().contains("@relation")){
				reader.close();
				return line;
			}
		}
		reader.close();
		return "";
	}
	public static String getRelationLine(String file) throws IOException{
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
		String line;
		while( (line = reader.readLine()) != null){
			if(line.toLowerCase().contains("@relation")){
				reader.close();
				return line;
			}
		}
		reader.close();
		return "";
	}
	
	public static String getClassLine(StringBuilder content) throws IOException{
		BufferedReader reader = new BufferedReader(new StringReader(content.toString()));
		String line;
		while( (line = reader.readLine()) != null){
			// @attribute is matched in any case but class is case-sensitive; returns an empty
			// string if no line matches.
			if(line.toLowerCase().contains("@attribute") && line.contains("class")){
				reader.close();
				return line;
			}
		}
		reader.close();
		return "";
	}
	public static String getClassLine(String file) throws IOException{
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
		String line;
		while( (line = reader.readLine()) != null){
			if(line.toLowerCase().contains("@attribute") && line.contains("class")){
				reader.close();
				return line;
			}
		}
		reader.close();
		return "";
	}
	
}
