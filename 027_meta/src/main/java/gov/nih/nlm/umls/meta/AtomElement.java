package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An element that belongs to an atom. Its restrictors choose elements by their atom.
 */
public interface AtomElement
{
  public Atom getAtom();
  public void setAtom(Atom atom);

  /**
   * Keeps the elements whose atom comes from one of the given sources, ordered by the atom's
   * source. Elements without an atom, and objects that are no AtomElement, are kept.
   */
  public final static class BySourceRestrictor implements Restrictor
  {
    private List source_list = new ArrayList();

    public BySourceRestrictor(Source[] sources)
    {
      // Copies the given sources into its own list, so later changes to the array do not affect
      // keep.
      source_list.addAll(Arrays.asList(sources));
    }

    public int compare(Object o1, Object o2)
    {
      // Orders by the atom's source through SourceElement.BySourceComparator; an object that is no
      // AtomElement is passed on as a null atom.
      return new SourceElement.BySourceComparator().compare(atomOf(o1), atomOf(o2));
    }

    public boolean keep(Object o)
    {
      Atom atom = atomOf(o);
      // An element without an atom always passes, so only elements whose atom is known are
      // filtered.
      return atom == null || source_list.contains(atom.getSource());
    }

    private static Atom atomOf(Object o)
    {
      return (o instanceof AtomElement) ? ((AtomElement)o).getAtom() : null;
    }
  }

  /**
   * Keeps the elements whose atom is in one of the given languages. Elements without an atom,
   * and objects that are no AtomElement, are kept.
   */
  public final static class ByLanguageRestrictor implements Restrictor
  {
    private List language_list = new ArrayList();

    public ByLanguageRestrictor(Language[] languages)
    {
      // Copies the languages, unlike Atom.ByLanguageRestrictor, which wraps the caller's array.
      language_list.addAll(Arrays.asList(languages));
    }

    public int compare(Object o1, Object o2)
    {
      // Imposes no order: every pair compares equal.
      return 0;
    }

    public boolean keep(Object o)
    {
      Atom atom = atomOf(o);
      return atom == null || language_list.contains(atom.getLanguage());
    }

    private static Atom atomOf(Object o)
    {
      return (o instanceof AtomElement) ? ((AtomElement)o).getAtom() : null;
    }
  }
}
