package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.impl.PlaceholderConcept;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Random access to a release directory in the Rich Release Format through its sorted files and
 * the indexes that IndexBuilder and SuiCountIndexBuilder build in its indexes folder:
 * AUI_MRCONSO.x (atoms by AUI), PTR_AUI_RELA_MRHIER.x (contexts by path to root) and
 * SUI_CT_MRXW.x (the words of each string with its word count) for word searches; normalized
 * word searches read MRXNW_ENG.RRF, with the word counts of SUI_CT.x. The release's metadata
 * (MRDOC, MRSAB) must be loaded first, as for the readers.
 */
public class RichMRFilesIndexLookup {
  private static final String CHAR_SET = "UTF-8";
  private String dir;
  private RichMRFilesConceptInputStream parser = new RichMRFilesConceptInputStream();
  private Map files = new HashMap();
  /**
   * Keyed by AUI, it holds MRCONSO rows, and null for unknown AUIs, so a miss is not searched
   * again.
   */
  private Map atom_cache = new LargeLruMap(this, 1024, 0.75f, true);
  private Map sui_word_counts = new SmallLruMap(this, 1024, 0.75f, true);
  private int max_results = -1;
  private String language = "ENG";
  private double threshold = 0;

  /**
   * Opens the release's MRCONSO.RRF, which every look-up reads; throws if it is not there.
   */
  public RichMRFilesIndexLookup(String dir) throws IOException {
    this.dir = dir;
    // The file is opened here and stays open until close().
    if (file("MRCONSO.RRF") == null) throw new IOException(new File(dir, "MRCONSO.RRF") + " not found.");
  }

  /** The most results a find method returns; -1 for all. */
  public void setMaxResults(int max_results) {
    this.max_results = max_results;
  }

  public void setNullValue(String null_value) {
    parser.setNullValue(null_value);
  }

  /** The language (LAT) of the word index that word searches use. */
  public void setLanguage(String language) {
    this.language = language;
  }

  /** The lowest share of a string's words that a word search must match. */
  public void setThreshold(double threshold) {
    this.threshold = threshold;
  }

  public void close() throws IOException {
    for (java.util.Iterator iter = files.values().iterator(); iter.hasNext(); ) {
      RandomAccessFile raf = (RandomAccessFile)iter.next();
      if (raf != null) raf.close();
    }
    files.clear();
  }

  /** The file, opened once; null when it is absent. */
  private RandomAccessFile file(String name) throws IOException {
    // An absent file is stored as null, so it is checked for once only.
    if (!files.containsKey(name)) {
      File f = new File(dir, name);
      files.put(name, f.exists() ? new RandomAccessFile(f, "r") : null);
    }
    return (RandomAccessFile)files.get(name);
  }

  /** The lines of a sorted file that start with prefix. */
  private List findLines(String name, String prefix) throws IOException {
    List lines = new ArrayList();
    RandomAccessFile raf = file(name);
    if (raf == null) return lines;
    // The file must be sorted by String.compareTo, as sort writes it, for the lines with one
    // prefix to lie together.
    SystemToolkit.seekstr(raf, prefix, CHAR_SET);
    String line;
    while ((line = SystemToolkit.readLine(raf, CHAR_SET)) != null && line.startsWith(prefix)) {
      lines.add(line);
    }
    return lines;
  }

  /** The line of a release file at the offset that an index line ends with. */
  private String lineAt(String name, String index_line) throws IOException {
    String[] fields = FieldedStringTokenizer.split(index_line, "|");
    RandomAccessFile raf = file(name);
    // Index lines end with the offset and then "|", so the offset is the second-to-last field.
    // "A0001|12345|" splits to "A0001", "12345", "" and seeks 12345.
    raf.seek(Long.parseLong(fields[fields.length - 2]));
    return SystemToolkit.readLine(raf, CHAR_SET);
  }

  private boolean full(List results) {
    // -1 never fills. A limit of 0 is full at once.
    return max_results != -1 && results.size() >= max_results;
  }

  /**
   * The atom, with a concept that holds only its CUI; null for an unknown AUI. The cache keeps
   * the MRCONSO row, so each call gives a new atom that the caller may change.
   */
  public Atom findAtomByAui(String aui) throws IOException {
    if (!atom_cache.containsKey(aui)) {
      // The trailing "|" keeps "A1" from also matching "A10".
      List lines = findLines("indexes/AUI_MRCONSO.x", aui + "|");
      atom_cache.put(aui, lines.isEmpty() ? null : lineAt("MRCONSO.RRF", (String)lines.get(0)));
    }
    String line = (String)atom_cache.get(aui);
    if (line == null) return null;
    Atom atom = parser.newInstanceFromMRCONSO(line);
    Concept concept = new PlaceholderConcept();
    // The CUI is the first field of an MRCONSO row.
    concept.setCui(line.substring(0, line.indexOf('|')));
    atom.setConcept(concept);
    return atom;
  }

  /** The whole concept that holds the atom; null for an unknown AUI. */
  public Concept findConceptByAui(String aui) throws IOException {
    Atom atom = findAtomByAui(aui);
    return atom == null ? null : findConceptByCui(atom.getConcept().getCui());
  }

  /** The whole concept, read from every file of the release. */
  public Concept findConceptByCui(String cui) throws IOException {
    return new RichMRFilesSingleConceptInputStream(cui, dir).getConcept();
  }

  /** The contexts whose path to root is ptr. */
  private List findContexts(String ptr, String aui) throws IOException {
    List contexts = new ArrayList();
    // The "|" after ptr keeps only rows whose path is exactly ptr. "A1.A2|" does not match
    // "A1.A2.A3|".
    List lines = findLines("indexes/PTR_AUI_RELA_MRHIER.x", ptr + "|" + (aui == null ? "" : aui + "|"));
    for (int i = 0; i < lines.size(); i++) {
      contexts.add(parser.newInstanceFromMRHIER(lineAt("MRHIER.RRF", (String)lines.get(i))));
    }
    return contexts;
  }

  private static String childPtr(Context context) {
    String ptr = context.getPtr();
    // An atom at the root, with an empty path, is the whole path to root of its children.
    return (ptr == null || ptr.length() == 0) ? context.getAtom().getAui()
        : ptr + "." + context.getAtom().getAui();
  }

  /** The contexts one level below the context in its hierarchy. */
  public Context[] findChildContexts(Context context) throws IOException {
    List children = findContexts(childPtr(context), null);
    while (max_results != -1 && children.size() > max_results) children.remove(children.size() - 1);
    return (Context[])children.toArray(new Context[0]);
  }

  public int countChildContexts(Context context) throws IOException {
    return findLines("indexes/PTR_AUI_RELA_MRHIER.x", childPtr(context) + "|").size();
  }

  /** The other contexts with the same parent as the context. */
  public Context[] findSiblingContexts(Context context) throws IOException {
    List siblings = new ArrayList();
    List all = findContexts(context.getPtr(), null);
    for (int i = 0; i < all.size() && !full(siblings); i++) {
      Context sibling = (Context)all.get(i);
      if (!sibling.getAtom().getAui().equals(context.getAtom().getAui())) siblings.add(sibling);
    }
    return (Context[])siblings.toArray(new Context[0]);
  }

  public int countSiblingContexts(Context context) throws IOException {
    List lines = findLines("indexes/PTR_AUI_RELA_MRHIER.x", context.getPtr() + "|");
    int count = 0;
    for (int i = 0; i < lines.size(); i++) {
      // Field 1 of an index row is the AUI.
      if (!FieldedStringTokenizer.split((String)lines.get(i), "|")[1].equals(context.getAtom().getAui())) count++;
    }
    return count;
  }

  /**
   * The context, in the context's source, of the last atom of a path (such as "A1.A2.A3"), whose
   * own path to root is the rest of that path; null when there is none.
   */
  public Context findAncestorContext(Context context, String ptr) throws IOException {
    int dot = ptr.lastIndexOf('.');
    // For "A1.A2.A3" this finds AUI "A3" under path "A1.A2". A path with no dot looks for a root
    // atom with an empty path.
    List candidates = findContexts(dot == -1 ? "" : ptr.substring(0, dot), ptr.substring(dot + 1));
    for (int i = 0; i < candidates.size(); i++) {
      Context candidate = (Context)candidates.get(i);
      // Sources compare by identity, so both contexts must come from the same loaded metadata.
      if (candidate.getSource() == context.getSource()) return candidate;
    }
    return null;
  }

  public Concept[] findConceptsByWords(String[] words) throws IOException {
    return findConcepts("indexes/SUI_CT_MRXW.x", language, words);
  }

  public Concept[] findConceptsByNormWords(String[] words) throws IOException {
    return findConcepts("MRXNW_ENG.RRF", "ENG", words);
  }

  /**
   * The concepts with a string that has every word, best first: a string scores the share of
   * its words that the search names (its word count is the sixth field of the index row, or else
   * comes from SUI_CT.x; without either it scores 1), and strings below the threshold are left
   * out. Each concept comes with its atoms.
   */
  private Concept[] findConcepts(String index, String lat, String[] words) throws IOException {
    words = SystemToolkit.getIndexWords(words);
    Map sui_to_cui = null;
    Map sui_counts = new HashMap();
    for (int i = 0; i < words.length; i++) {
      Map found = new HashMap();
      // Search words are lowercased before lookup. Row fields used are 2 (CUI), 4 (SUI) and 5
      // (word count).
      List lines = findLines(index, lat + "|" + words[i].toLowerCase() + "|");
      for (int j = 0; j < lines.size(); j++) {
        String[] f = FieldedStringTokenizer.split((String)lines.get(j), "|");
        // After the first word, only SUIs that matched every earlier word are kept, so at the end
        // each SUI left holds all the words. No words at all leaves the map null and gives no
        // results.
        if (sui_to_cui == null || sui_to_cui.containsKey(f[4])) found.put(f[4], f[2]);
        if (f.length > 5 && f[5].length() > 0) sui_counts.put(f[4], Integer.valueOf(f[5]));
      }
      sui_to_cui = found;
    }
    final Map cui_scores = new HashMap();
    if (sui_to_cui != null) {
      for (java.util.Iterator iter = sui_to_cui.keySet().iterator(); iter.hasNext(); ) {
        String sui = (String)iter.next();
        int count = sui_counts.containsKey(sui) ? ((Integer)sui_counts.get(sui)).intValue() : suiWordCount(sui);
        // With 2 search words and a string of 4 words, the score is 0.5. More search words than
        // string words is capped at 1. A count of 0 scores 1.
        double score = count == 0 ? 1 : Math.min(1, (double)words.length / count);
        String cui = (String)sui_to_cui.get(sui);
        Double best = (Double)cui_scores.get(cui);
        // Each CUI keeps its best string's score. The default threshold of 0 keeps every match.
        if (score >= threshold && (best == null || score > best.doubleValue())) cui_scores.put(cui, Double.valueOf(score));
      }
    }
    List cuis = new ArrayList(cui_scores.keySet());
    Collections.sort(cuis, new Comparator() {
      public int compare(Object o1, Object o2) {
        // Highest score first, with ties by CUI, so the order does not depend on hashing.
        int diff = ((Double)cui_scores.get(o2)).compareTo((Double)cui_scores.get(o1));
        return diff != 0 ? diff : ((String)o1).compareTo((String)o2);
      }
    });
    List concepts = new ArrayList();
    for (int i = 0; i < cuis.size() && !full(concepts); i++) {
      // Each result reads its concept from the release files, so max_results also limits that
      // cost.
      concepts.add(new RichMRFilesSingleConceptInputStream((String)cuis.get(i), dir).getConceptWithAtomsOnly());
    }
    return (Concept[])concepts.toArray(new Concept[0]);
  }

  /** The number of words of the string, from SUI_CT.x; 0 when it is not there. */
  private int suiWordCount(String sui) throws IOException {
    if (!sui_word_counts.containsKey(sui)) {
      List lines = findLines("indexes/SUI_CT.x", sui + "|");
      // Field 1 of a SUI_CT.x row is the word count.
      sui_word_counts.put(sui, Integer.valueOf(lines.isEmpty() ? 0
          : Integer.parseInt(FieldedStringTokenizer.split((String)lines.get(0), "|")[1])));
    }
    return ((Integer)sui_word_counts.get(sui)).intValue();
  }
}
