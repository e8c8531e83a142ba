/*
 * Inserts <S>...</S> sentence tags into the text of each <AbstractText> element in every .xml or
 * .xml.gz file of the directory named by the se3.sources.source_dir_list preference, and writes
 * plain .xml copies to a sibling directory ending in _SM. run loads each file as one string. It
 * then repeatedly moves two pieces into a shared in-memory output store: the text before an
 * abstract, and the abstract after markAbstract has tagged it. Each piece is encoded to UTF-8
 * through one reusable byte buffer. The store is written out and cleared once per file, so files
 * are handled strictly one after another. markAbstract finds sentence ends from punctuation,
 * bracket depth, a following capital and a list of abbreviations.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.io.ZipFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

/*
    Adds sentence tags to the abstracts of every citation file in the source dir list.
    Output goes to a sibling directory with the "_SM" suffix.
*/          
public class MarkSentences extends ReportUtils {
    
    //=======================================================
    // Constants
    //=======================================================
    static final String kSourceDirList = Preferences.getString("se3.sources.source_dir_list");
    
    static final String kAbstractStart = "<AbstractText>";
    static final String kAbstractEnd = "</AbstractText>";
    /**
     * Each sentence is wrapped in these tags with nothing between neighbours; the whitespace after
     * a sentence's end falls inside its closing tag.
     */
    static final String kSentenceStart = "<S>";
    static final String kSentenceEnd = "</S>";
    
    /**
     * Together with whitespace, these characters stop the backward scan for the word before a
     * period. The period itself is not among them, so a token such as e.g keeps its inner period
     * and blocks a break.
     */
    static final String kWordBreakers = ")]}>([{<=,;:%$#@!?|\\/\"";
    static final String kNotWordBreakers = "-_'.~`+*^&";

    // Words that, followed by a period, do not end a sentence
    static final ByteDataRAMHashStore kSafeAbbrevs = new ByteDataRAMHashStore(new String[] {
        "Mrs", "Mr", "Ms",
        "Prof", "Dr", "St", 
        
        "Aim", "AIM", 
        "Case", "CASE", 
        "Background", "BACKGROUND", 
        "Design", "DESIGN", 
        "Methods", "METHODS", 
        "Object", "OBJECT", 
        "Objectives", "OBJECTIVES", 
        "Outcome", "OUTCOME", 
        "Purpose", "PURPOSE", 
        "Results", "RESULTS", 
        "Setting", "SETTING",
        "Summary", "SUMMARY", 
        
        "Why",
        
        "Acad", "Acoust", "Affect", "Ag", "Am", "Ann", "Appl", "Assn",
        "Biol", "Biochem", "Biomech", "Biomed", "Biophys", "Bull",
        "Cell", "Cereb", "Chem", "Clin", "Cogn", "Conf", "Contam", "Comp", "Crit",
        "Dev", "Diagn", "Dis",
        "Eng", "Engl", "Exer", "Exp",
        "Gen", "Genet",
        "Hum",
        "Infect", "Immunol",
        "J",
        "Mater", "Math", "Med", "Mem", "Microbiol", "Microsc", "Mol",
        "Natl",
        "Oncol", "Opin", "Opt", "Orthop",
        "Pers", "Polym", "Psychol",
        "Reprod", "Res", "Rev", "Rheum",
        "Saf", "Sci", "Soc", "Stat", "Struct", "Stud", "Surg",
        "Tech", "Ther", "Theor", "Top", "Toxicol", "Trans",
        "Univ",
        "Virol", "Vis",
        
        "sp", "v", "viz", "vs", "vit"});

    //=======================================================
    // Internal Utilities
    //=======================================================
    private static long gNCleanBreaks=0,
            gNQuestionableAbbrevs=0;

    // Wraps each sentence of the abstract in sentence tags
    private String markAbstract(String inAbstract) {
        // Holds the text still to be split; each pass of the outer loop cuts one sentence off its
        // front until nothing is left, so an empty abstract yields an empty string.
        String theAbstract = inAbstract;
        StringBuffer theMarkedAbstract = new StringBuffer();
        // The bracket depths are declared outside the sentence loop and carry over between
        // sentences. The text between a cut's punctuation and the next sentence holds only quotes,
        // whitespace and a capital, so the carried values match the text already cut. Closing
        // brackets are clamped at zero so a stray ) cannot go negative. An unclosed ( blocks every
        // later break, so the rest of the abstract becomes one sentence.
        int theParenDepth=0, theBraketDepth=0, theBraceDepth=0;
        while (theAbstract.length()>0) {
            // Defaults to the whole remaining text: if no break is found, the rest becomes the
            // last sentence and the outer loop ends.
            int thePos = theAbstract.length();
            for (int i=0; i<theAbstract.length(); i++) {
                char theCurrentChar = theAbstract.charAt(i);
                // Only ., ? and ! at depth zero in all three bracket kinds are break candidates;
                // punctuation inside (), [] or {} never ends a sentence.
                if (theCurrentChar=='(')
                    theParenDepth++;
                else if (theCurrentChar==')')
                    theParenDepth = Math.max(0, theParenDepth - 1);
                else if (theCurrentChar=='[')
                    theBraketDepth++;
                else if (theCurrentChar==']')
                    theBraketDepth = Math.max(0, theBraketDepth - 1);
                else if (theCurrentChar=='{')
                    theBraceDepth++;
                else if (theCurrentChar=='}')
                    theBraceDepth = Math.max(0, theBraceDepth - 1);
                else if (theParenDepth==0 && theBraketDepth==0 && theBraceDepth==0 &&
                            ((theCurrentChar=='.' || theCurrentChar=='?' || theCurrentChar=='!'))) {
                    // A closing quote, raw or as the &quot; entity, right after the punctuation
                    // stays in the ending sentence.
                    int k = i+1;
                    // k walks forward from the punctuation over an optional closing quote, one
                    // whitespace character, an optional opening quote and any further whitespace;
                    // wherever it stops becomes the cut point.
                    if (k<theAbstract.length()) {
                        if (theAbstract.charAt(k)=='"')
                            k++;
                        else if (theAbstract.startsWith("&quot;", k))
                            k += "&quot;".length();
                    }
                        
                    // Punctuation at the very end of the text counts as followed by whitespace;
                    // otherwise the next character must be whitespace, so 2.5 or p<0.05 never
                    // break.
                    boolean theWhitespaceFollows = true;
                    if (k<theAbstract.length()) {
                        theWhitespaceFollows = Character.isWhitespace(theAbstract.charAt(k));
                        k++;
                    }
                    if (theWhitespaceFollows) {
                        // An opening quote after the space is stepped over too, so it stays with
                        // the ending sentence and the next sentence starts at its first letter.
                        if (k<theAbstract.length()) {
                            if (theAbstract.charAt(k)=='"')
                                k++;
                            else if (theAbstract.startsWith("&quot;", k))
                                k += "&quot;".length();
                        }
                        
                        // Stays true when only whitespace remains; otherwise the first
                        // non-whitespace character must be uppercase, so "approx. three" is not
                        // split. The loop leaves k on that character.
                        boolean theCapitalFollows = true;
                        for ( ; k<theAbstract.length(); k++) {
                            char theNextChar = theAbstract.charAt(k);
                            if (!Character.isWhitespace(theNextChar)) {
                                theCapitalFollows = Character.isUpperCase(theNextChar);
                                break;
                            }
                        }
                        
                        if (theCapitalFollows) {
                            // Scan backwards to find the previous word
                            int j = i;
                            // Walks back from the punctuation to the previous whitespace or
                            // word-breaker character: in "see Dr. Smith" this yields Dr, and in
                            // "U.S. Army" it yields U.S.
                            while (j>0) {
                                char thePrevChar = theAbstract.charAt(j-1);
                                if (Character.isWhitespace(thePrevChar) || kWordBreakers.indexOf(thePrevChar)>=0)
                                    break;
                                j--;
                            }
                            String thePrevWord = theAbstract.substring(j, i);
                            
                            // A break is taken only when the previous word has no period and is
                            // not a listed abbreviation, so "Dr. Smith" and "U.S. Army" stay
                            // joined. A rejected candidate just lets the forward scan continue
                            // past it.
                            if (thePrevWord.indexOf('.')<0 && !kSafeAbbrevs.isStringKnown(thePrevWord)) {
                                // The counter is static, so it accumulates over all abstracts and
                                // files in the run; a progress line is printed every 10,000
                                // breaks.
                                gNCleanBreaks++;
                                if ((gNCleanBreaks % 10000L)==0)
                                    System.out.println(gNCleanBreaks + " clean breaks,  " +
                                            gNQuestionableAbbrevs + " questionable abbrevs");
                                // For "Low. The end" the period is at 3, k passes the space and
                                // stops at T, which is 5. So "Low. " becomes one sentence and "The
                                // end" remains.
                                thePos = k;
                                break;
                            }
                        } // if (theCapitalFollows)
                    } // if (theWhitespaceFollows)
                } // if (theParenDepth==0 && theBraketDepth==0 && theBraceDepth==0 && ( ... '.' ...))
            } // for (int i=0; i<theAbstract.length(); i++)
            
            String theSentence = theAbstract.substring(0, thePos);
            theAbstract = theAbstract.substring(thePos);
            
            // Sentences over 600 or under 10 characters are printed with up to 30 characters of
            // context, prefixed L or S; the returned text is unaffected.
            if (thePos>600)
                System.out.println("  L  " + kSentenceStart + theSentence + kSentenceEnd + cut(theAbstract, 30));
            if (thePos<10)
                System.out.println("  S  " + theMarkedAbstract.substring(Math.max(0, theMarkedAbstract.length() - 30)) + 
                        kSentenceStart + theSentence + kSentenceEnd + cut(theAbstract, 30));
                
            theMarkedAbstract.append(kSentenceStart);
            theMarkedAbstract.append(theSentence);
            theMarkedAbstract.append(kSentenceEnd);
        } // while (theAbstract.length()>0)
        
        return theMarkedAbstract.toString();
    }
    
    /**
     * Files are processed in listing order; any exception propagates to main and stops the run,
     * and outputs already written stay on disk.
     */
    private void run() throws Exception {
        // The 8 MiB scratch buffer receives the UTF-8 encoding of each text piece before it is
        // appended to the output store, which starts at 1 MiB. Both are reused for every file.
        byte[] theBuffer = Allocate.newBytes(8388608L);
        ByteRAMStore theOutputBuffer = new ByteRAMStore(1048576L);
        
        // Create the processed dir
        String theSourceDirList = kSourceDirList;
        // A setting that already ends in _SM is read from its unsuffixed form, so both
        // data/cits_SM and data/cits read data/cits and write to data/cits_SM.
        if (theSourceDirList.endsWith("_SM"))
            theSourceDirList = theSourceDirList.substring(0, theSourceDirList.length() - 3);
        DirUtils.makeDir(theSourceDirList + "_SM", true);
        
        // Process the files
        String[] theFilenames = DirUtils.listFiles(theSourceDirList);
        for (int i=0; i<theFilenames.length; i++) {
            String theInputFilename = theSourceDirList + kSlash + theFilenames[i];
            // Only .xml and .xml.gz files are processed; anything else in the directory is
            // ignored.
            if (theInputFilename.endsWith(".xml") || theInputFilename.endsWith(".xml.gz")) {
                String theOutputFilename, theText;
                
                // Load a plain file
                if (theInputFilename.endsWith(".xml")) {
                    // The name drops .xml and adds _SM.xml, so cits01.xml becomes cits01_SM.xml.
                    theOutputFilename = theSourceDirList + "_SM" + kSlash + 
                        theFilenames[i].substring(0, theFilenames[i].length() - 4) + "_SM.xml";
                    theText = TextFileUtils.loadTextFile(theInputFilename);
                    System.out.println("Read:         " + theInputFilename + " (" + 
                        formatMemory(theText.length()) + ")");
                }
                
                // Load a compressed file 
                else {
                    // Drops the seven characters of .xml.gz, so cits01.xml.gz also maps to
                    // cits01_SM.xml and every output is uncompressed; the plain and gzipped form
                    // of one name write the same output file.
                    theOutputFilename = theSourceDirList + "_SM" + kSlash + 
                        theFilenames[i].substring(0, theFilenames[i].length() - 7) + "_SM.xml";
                    System.out.println("Compressed:   " + theInputFilename + " (" + 
                        formatMemory(FileUtils.getFileLength(theInputFilename)) + ")");
                    byte[] theBytes = ZipFileUtils.loadGZipFile(theInputFilename);
                    System.out.println("Uncompressed: (" + formatMemory(theBytes.length) + ")");
                    
                    // The decompressed bytes are decoded as UTF-8, the same encoding used when
                    // writing the output.
                    theText = new String(theBytes, "UTF-8");
                }

                // Add sentence tags, one abstract at a time
                for (int thePos = theText.indexOf(kAbstractStart); 
                            thePos>0; 
                            thePos = theText.indexOf(kAbstractStart)) {
                    // Steps past the start tag so it is copied out with the preceding content and
                    // the abstract begins right after it. The loop repeats while a start tag is
                    // found past position zero of the shrinking text.
                    thePos += kAbstractStart.length();
                    
                    // Move the non-abstract content out
                    String theNonAbstract = theText.substring(0, thePos);
                    theText = theText.substring(thePos);
                    
                    int theNBytes = Conversions.stringToUTF8Bytes(theNonAbstract, theBuffer, 0);
                    theOutputBuffer.appendBytes(theBuffer, 0, theNBytes);

                    // Parse the abstract
                    thePos = theText.indexOf(kAbstractEnd);
                    // Each opening tag needs a closing tag after it; without one, indexOf returns
                    // -1 and substring throws, ending the run.
                    String theAbstract = theText.substring(0, thePos);
                    theText = theText.substring(thePos); // Keeps kAbstractEnd in the remaining text
                    
                    // Add sentence markup
                    String theMarkedAbstract = markAbstract(theAbstract);
                    
                    // Move the marked up sentences out
                    theNBytes = Conversions.stringToUTF8Bytes(theMarkedAbstract, theBuffer, 0);
                    // Output order mirrors the input: content up to and including <AbstractText>,
                    // then the tagged abstract, then on the next pass the content starting at
                    // </AbstractText>.
                    theOutputBuffer.appendBytes(theBuffer, 0, theNBytes);
                } // for abstracts

            // Move the remaining non-abstract content out
            int theNBytes = Conversions.stringToUTF8Bytes(theText, theBuffer, 0);
            // The tail after the last abstract, or the whole file if it has none, is copied
            // unchanged.
            theOutputBuffer.appendBytes(theBuffer, 0, theNBytes);
            // Drops the reference to the file text before writing, so the large string is no
            // longer held while the output is stored.
            theText = null;
            
            BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(theOutputFilename);
            theOutputBuffer.store(theStream);
            theStream.close();
            System.out.println("Wrote: " + theOutputFilename + " (" + formatMemory(theOutputBuffer.getSize()) + ")");
            // The store is shared across files, so clearing it here keeps each output from also
            // containing every earlier file.
            theOutputBuffer.clear();           
                
            } // if (.xml or .xml.gz)
        } // for files
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }
    

    //=======================================================
    // Main
    //=======================================================
    public static void main(String[] args) {
        // The inner finally closes logging whether run succeeds or throws; the outer catch then
        // reports any failure and exits with status 1.
        try {
             try {
                new MarkSentences().run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
