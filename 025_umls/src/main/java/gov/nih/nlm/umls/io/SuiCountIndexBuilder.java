/*
 * Builds two sorted occurrence-count indexes from MRCONSO.RRF in the indexes subdirectory. Each
 * method reads the file once, splits the string column on the delimiter set into index words, and
 * writes one output line per word carrying the SUI and the row's word count. While reading, the
 * caller's monitor moves from 1 to 30 percent. SystemToolkit.sort then sorts the file through a
 * wrapper monitor that maps its 0 to 100 onto 30 to 100. Cancelling during the read deletes the
 * partial index and throws. A null monitor skips both progress reports and cancel checks.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.ProgressMonitor;

/**
* This class builds specific SUI indexes that need occurrence counts
*/
public class SuiCountIndexBuilder
    extends IndexBuilder {
    
    /**
     * Each character here, space and tab included, separates words when the string column is
     * split.
     */
    private final String delim = " \t-({[)}]_!@#%&*\\:;\"',.?/~+=|<>$`^";
  
    public SuiCountIndexBuilder(String dir) {
        super(dir);
    }
  
    /**
     * Writes one line per word: language, lowercased word, CUI, LUI, SUI and the row's word count.
     * These are taken from MRCONSO columns 1, the word from 14, then 0, 3 and 5.
     */
    public void buildSuiCountWordIndex(ProgressMonitor pm) throws Exception {
        File idir = new File(dir, "indexes");
        if (!idir.exists()) {
            idir.mkdir();
        }
        String file_name = "SUI_CT_MRXW.x";
        File index = new File(idir, file_name);
        File in_file = new File(dir, "MRCONSO.RRF");

        long in_file_length = in_file.length();
        FileInputStream fis = new FileInputStream(in_file);
        UTF8InputStreamReader uisr = new UTF8InputStreamReader(new BufferedInputStream(fis));
        BufferedReader in = new BufferedReader(uisr, 524288);
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(index),"UTF-8"),524288);

        // Starts past a three-byte byte order mark when one is present. The channel position
        // replaces this value after each row.
        long pos = (uisr.hasByteOrderMark())? 3:0;
        int counter = 0;
        int prev_progress = 0;
        String line = null;
        while ((line = in.readLine())!=null) {
            String[] tokens = FieldedStringTokenizer.split(line, "|");
            String[] words = SystemToolkit.getIndexWords(FieldedStringTokenizer.split(tokens[14], delim));

            for (int i=0; i<words.length; i++) {
                String word = words[i];
                out.write(tokens[1]);
                out.write("|");
                out.write(word.toLowerCase());
                out.write("|");
                out.write(tokens[0]);
                out.write("|");
                out.write(tokens[3]);
                out.write("|");
                out.write(tokens[5]);
                out.write("|");
                out.write(String.valueOf(words.length));
                out.newLine();
            }

            // The channel position counts bytes already pulled into the 512 KB buffers, so it runs
            // ahead of the line just read.
            pos = fis.getChannel().position();
            // Progress and cancellation are checked only every 10000 rows. Without a monitor the
            // counter is never reset, so nothing is checked.
            if (++counter==10000 && pm!=null) {
                counter = 0;
                // Maps the position onto 1..30: 500 bytes into a 1000-byte file gives 500*29/1000
                // = 14, plus 1 = 15.
                int i = (int)(pos*29/in_file_length)+1;
                if (i > prev_progress) {
                    pm.setProgress(i);
                    pm.setNote(new StringBuffer().append("Operation is ").append(i).append("% complete.").toString());
                    prev_progress = i;
                }
                if (pm.isCanceled()) {
                    in.close();
                    out.close();
                    index.delete();
                    throw new Exception("Index build cancelled.");
                }
            }
        }
        in.close();
        out.flush();
        out.close();
        
        ProgressMonitor pm2 = null;
        if (pm!=null) {
            // Overrides setProgress to pass on only rising values, scaled so that 50 from the sort
            // becomes 50*70/100+30 = 65.
            pm2 = new ProgressMonitor(null,null,null,0,100) {
                private int prev_progress = 0;
                public void setProgress(int progress) {
                    int i = progress*70/100+30;
                    if (i>prev_progress) {
                        pm.setProgress(i);
                        pm.setNote(new StringBuffer().append("Operation is ").append(i).append("% complete.").toString());
                        prev_progress = i;
                    }
                }
            };
        }
        SystemToolkit.sort(index.getAbsolutePath(),true,pm2);
    }
    
    /**
     * Only English rows contribute, each writing its SUI and word count once per word. A
     * three-word string thus yields three identical SUI|3 lines, which the sort then brings
     * together.
     */
    public void buildSuiCountIndex(ProgressMonitor pm) throws Exception {
        File idir = new File(dir, "indexes");
        if (!idir.exists()) {
            idir.mkdir();
        }
        String file_name = "SUI_CT.x";
        File index = new File(idir, file_name);
        File in_file = new File(dir, "MRCONSO.RRF");

        long in_file_length = in_file.length();
        FileInputStream fis = new FileInputStream(in_file);
        UTF8InputStreamReader uisr = new UTF8InputStreamReader(new BufferedInputStream(fis));
        BufferedReader in = new BufferedReader(uisr, 524288);
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(index),"UTF-8"),524288);

        long pos = (uisr.hasByteOrderMark())? 3:0;
        int counter = 0;
        int prev_progress = 0;
        String line = null;
        while ((line = in.readLine())!=null) {
            String[] tokens = FieldedStringTokenizer.split(line, "|");
            if ( tokens[1].equals("ENG") ) {
            	String[] words = SystemToolkit.getIndexWords(FieldedStringTokenizer.split(tokens[14], delim));
            	
            	// want to write an entry for each word in the sui
            	for (int i=0; i<words.length; i++) {
            		out.write(tokens[5]);
            		out.write("|");
                	out.write(String.valueOf(words.length));
                	out.newLine();
            	}

            	// pos moves only after English rows, so progress holds still across runs of other
            	// languages.
            	pos = fis.getChannel().position();
            }
            
            if (++counter==10000 && pm!=null) {
                counter = 0;
                int i = (int)(pos*29/in_file_length)+1;
                if (i > prev_progress) {
                    pm.setProgress(i);
                    pm.setNote(new StringBuffer().append("Operation is ").append(i).append("% complete.").toString());
                    prev_progress = i;
                }
                if (pm.isCanceled()) {
                    in.close();
                    out.close();
                    index.delete();
                    throw new Exception("Index build cancelled.");
                }
            }
        }
        in.close();
        out.flush();
        out.close();
        
        ProgressMonitor pm2 = null;
        if (pm!=null) {
            pm2 = new ProgressMonitor(null,null,null,0,100) {
                private int prev_progress = 0;
                public void setProgress(int progress) {
                    int i = progress*70/100+30;
                    if (i>prev_progress) {
                        pm.setProgress(i);
                        pm.setNote(new StringBuffer().append("Operation is ").append(i).append("% complete.").toString());
                        prev_progress = i;
                    }
                }
            };
        }
        SystemToolkit.sort(index.getAbsolutePath(),true,pm2);
    }
}
