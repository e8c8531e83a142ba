package gov.nih.nlm.umls.meta;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An atom: one source's name for a concept, with its term, string and source identifiers.
 */
public interface Atom extends Comparable, ConceptElement, SourceElement, SuppressibleElement, ContentViewElement
{
  public TermType getTermType();
  public TermType getTty();
  public void setTermType(TermType tty);
  public void setTty(TermType tty);
  public Language getLanguage();
  public Language getLat();
  public void setLanguage(Language lat);
  public void setLat(Language lat);
  public boolean hasPreferredTermIdentifier();
  public boolean hasPreferredLui();
  public TermStatus getTermStatus();
  public TermStatus getTs();
  public void setTermStatus(TermStatus ts);
  public void setTs(TermStatus ts);
  public String getLui();
  public void setLui(String lui);
  public String getTermIdentifier();
  public void setTermIdentifier(String lui);
  public boolean hasPreferredStringIdentifier();
  public boolean hasPreferredSui();
  public StringType getStringType();
  public StringType getStt();
  public void setStringType(StringType stt);
  public void setStt(StringType stt);
  public String getSui();
  public void setSui(String sui);
  public String getStringIdentifier();
  public void setStringIdentifier(String sui);
  public String getName();
  public String getStr();
  public void setName(String str);
  public void setStr(String str);
  public Definition[] getDefinitions();
  public List getDefinitionsAsList();
  public void addDefinition(Definition def);
  public void removeDefinition(Definition def);
  public void clearDefinitions();
  /**
   * With both an array and a List overload, setDefinitions(null) does not compile; cast null to
   * choose one. The same holds for the other array and List setter pairs below.
   */
  public void setDefinitions(Definition[] defs);
  public void setDefinitions(List defs);
  public Locator[] getLocators();
  public List getLocatorsAsList();
  public void addLocator(Locator loc);
  public void removeLocator(Locator loc);
  public void clearLocators();
  public void setLocators(Locator[] locs);
  public void setLocators(List locs);
  public Relationship[] getRelationships();
  public List getRelationshipsAsList();
  public void addRelationship(Relationship rel);
  public void removeRelationship(Relationship rel);
  public void clearRelationships();
  public void setRelationships(Relationship[] rels);
  public void setRelationships(List rels);
  public Coocurrence[] getCoocurrences();
  public List getCoocurrencesAsList();
  public void addCoocurrence(Coocurrence coc);
  public void removeCoocurrence(Coocurrence coc);
  public void clearCoocurrences();
  public void setCoocurrences(Coocurrence[] cocs);
  public void setCoocurrences(List cocs);
  public Context[] getContexts();
  public List getContextsAsList();
  public void addContext(Context cxt);
  public void removeContext(Context cxt);
  public void clearContexts();
  public void setContexts(Context[] cxts);
  public void setContexts(List cxts);
  public AtomAttribute[] getAttributes();
  public List getAttributesAsList();
  public void addAttribute(AtomAttribute att);
  public void removeAttribute(AtomAttribute att);
  public void clearAttributes();
  public void setAttributes(AtomAttribute[] atts);
  public void setAttributes(List atts);
  public String getKeyFields();
  public String getSaui();
  public String getSourceAtomIdentifier();
  public void setSourceAtomIdentifier(String saui);
  public void setSaui(String saui);
  public String getSdui();
  public String getSourceDescriptor();
  public void setSourceDescriptor(String sdui);
  public void setSdui(String sdui);
  public String getScui();
  public String getSourceConceptIdentifier();
  public void setScui(String scui);
  public void setSourceConceptIdentifier(String scui);
  public String getCode();
  public void setCode(String code);
  public String getAui();
  public void setAui(String aui);
  public String getAtomIdentifier();
  public void setAtomIdentifier(String aui);
  public String getIspref();
  public void setIspref(String ispref);
  public boolean hasPreferredAtomIdentifier();
  public boolean hasPreferredAui();
  /**
   * getCvf and setCvf repeat ContentViewElement's signatures, so one implementation method serves
   * both.
   */
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public Relationship[] getRelationships(Restrictor restrictor);

  /**
   * Orders atoms best first by the precedence of their source and term type, the order used to
   * choose preferred terms, strings and atoms. With by_language, atoms of one language come
   * together; with by_lui, the atoms of one term come together, terms ordered by their best atom;
   * with by_sui, the atoms of one string come together within their term, strings ordered by
   * their best atom. An atom whose source and term type are not in the precedence ranks last.
   */
  public final static class AtomRankComparator implements Comparator
  {
    /**
     * Keyed by SourceTermType, so lookups in rank depend on its equals and hashCode.
     */
    private Map sty_ranks = new HashMap();
    /**
     * Best rank per LUI and per SUI. Only the keys of atoms passed to the constructor get an
     * entry.
     */
    private Map lui_ranks = new HashMap();
    private Map sui_ranks = new HashMap();
    private boolean by_language;
    private boolean by_lui;
    private boolean by_sui;

    /**
     * With by_lui or by_sui set, atoms must include every atom later compared, since compareRanks
     * unboxes the stored rank of each key.
     */
    public AtomRankComparator(Atom[] atoms, SourceTermType[] precedence,
                              boolean by_language, boolean by_lui, boolean by_sui)
    {
      this.by_language = by_language;
      this.by_lui = by_lui;
      this.by_sui = by_sui;
      for (int i = 0; i < precedence.length; i++) {
        // On a duplicate entry the first position wins: precedence [A, B, A] ranks A 0 and B 1.
        if (!sty_ranks.containsKey(precedence[i])) sty_ranks.put(precedence[i], Integer.valueOf(i));
      }
      // Each term and string takes the best rank of its atoms: a term whose atoms rank 5 and 2
      // ranks 2. HashMap accepts a null key, so atoms without a LUI or SUI share one entry.
      for (int i = 0; i < atoms.length; i++) {
        keepBest(lui_ranks, atoms[i].getLui(), rank(atoms[i]));
        keepBest(sui_ranks, atoms[i].getSui(), rank(atoms[i]));
      }
    }

    private static void keepBest(Map ranks, String key, int rank)
    {
      // A missing key means no rank yet, so the first atom seen always sets it.
      Integer best = (Integer)ranks.get(key);
      if (best == null || rank < best.intValue()) ranks.put(key, Integer.valueOf(rank));
    }

    /** The position of the atom's source and term type in the precedence; lower is better. */
    private int rank(Atom atom)
    {
      SourceTermType sty = new SourceTermType();
      sty.setSource(atom.getSource());
      sty.setTermType(atom.getTermType());
      // Without a source or a term type the atom stays unranked, whatever the map holds.
      Integer rank = (atom.getSource() == null || atom.getTermType() == null) ? null : (Integer)sty_ranks.get(sty);
      // Unranked atoms get Integer.MAX_VALUE, so they sort after every pair listed in the
      // precedence.
      return rank == null ? Integer.MAX_VALUE : rank.intValue();
    }

    private static int compareRanks(Map ranks, String key1, String key2)
    {
      // Both keys must be in the map; a key first seen after construction has no rank to unbox.
      int diff = Integer.compare(((Integer)ranks.get(key1)).intValue(), ((Integer)ranks.get(key2)).intValue());
      // Equal ranks fall back to the key text, so two terms of equal rank do not interleave their
      // atoms. String.valueOf turns a null key into "null".
      return diff != 0 ? diff : String.valueOf(key1).compareTo(String.valueOf(key2));
    }

    public int compare(Object o1, Object o2)
    {
      Atom a1 = (Atom)o1;
      Atom a2 = (Atom)o2;
      int diff = 0;
      // Languages are ordered by their text form only when they are different objects; the same
      // object adds no difference.
      if (by_language && a1.getLanguage() != a2.getLanguage()) {
        diff = String.valueOf(a1.getLanguage()).compareTo(String.valueOf(a2.getLanguage()));
      }
      // Tests run language, term, string, then the atom's own rank, so each later key only splits
      // ties left by the earlier ones.
      if (diff == 0 && by_lui) diff = compareRanks(lui_ranks, a1.getLui(), a2.getLui());
      if (diff == 0 && by_sui) diff = compareRanks(sui_ranks, a1.getSui(), a2.getSui());
      if (diff == 0) diff = Integer.compare(rank(a1), rank(a2));
      // The last tie-break on AUI makes the order repeatable; only atoms whose AUI text is equal
      // compare as equal.
      return diff != 0 ? diff : String.valueOf(a1.getAui()).compareTo(String.valueOf(a2.getAui()));
    }
  }

  /**
   * Keeps the atoms in one of the given languages; objects that are no Atom are kept.
   */
  public final static class ByLanguageRestrictor implements Restrictor
  {
    private List language_list;

    public ByLanguageRestrictor(Language[] languages)
    {
      // Arrays.asList wraps the caller's array without copying it, so later changes to that array
      // change what keep accepts.
      language_list = Arrays.asList(languages);
    }

    public int compare(Object o1, Object o2)
    {
      // Imposes no order: every pair compares equal.
      return 0;
    }

    public boolean keep(Object o)
    {
      // List.contains matches by equals; an atom with no language is kept only if null is among
      // the languages.
      return !(o instanceof Atom) || language_list.contains(((Atom)o).getLanguage());
    }
  }
}
