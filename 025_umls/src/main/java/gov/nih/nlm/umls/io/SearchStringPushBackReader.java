package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.SystemToolkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;

public class SearchStringPushBackReader
    extends PushBackReader {
    
    protected String char_set = "UTF-8";  
    protected RandomAccessFile raf;
    protected String search_pattern;
  
    public SearchStringPushBackReader(File file, String search_str)
      throws IOException, FileNotFoundException {
      this(new RandomAccessFile(file, "r"),search_str);
    }
  
    public SearchStringPushBackReader(RandomAccessFile raf, String search_str)
      throws IOException, FileNotFoundException {    
      // The base reader is empty; all real input comes from raf.
      super(new BufferedReader(new StringReader("")));
      this.raf = raf;
      
      // want to make sure Strings with regular expressions are escaped
      search_pattern=search_str;
      // | and . are escaped so that they match literally once search_pattern is used as a regular
      // expression.
      if ( search_pattern.indexOf('|') != -1 ) {
	search_pattern=search_pattern.replaceAll("\\|","\\\\|");
      }
      if ( search_pattern.indexOf('.') != -1 ) {
	search_pattern=search_pattern.replaceAll("\\.","\\\\.");
      }
      // want to do a match instead of a find
      search_pattern=search_pattern+".*";
      
      // want to remove .* at end of search string
      String l_search_str = ( search_str.endsWith(".*") ) ? search_str.substring(0,search_str.length()-2) : search_str;
      // The seek uses the unescaped string, not the regex pattern.
      SystemToolkit.seekstr(raf,l_search_str,char_set);
      // Clearing line makes the first readLine fetch from raf.
      line = null;
    }
  
    /**
     * Lines are returned while they match. The first line that does not match is pushed back and
     * null is returned, which ends the run for this search string.
     */
    public String readLine() throws IOException {
        String result = null;
        if (line != null) {
            result = line;
        } else {
            // Replace this with a more robust solution for obtaining the encoding type
            result = SystemToolkit.readLine(raf,char_set);
	}
	
	// At the end of the file there is no line to match, and the run ends there too.
	if (result != null && result.matches(search_pattern)) {
            line = null;
            return result;
        } else {
            push(result);
            return null;
        }
    }
    
    public void setCharSet (String char_set) {
      this.char_set = char_set;
    }
   
    public void close() throws IOException {
      super.close();
  
      raf.close();
    }
  }
