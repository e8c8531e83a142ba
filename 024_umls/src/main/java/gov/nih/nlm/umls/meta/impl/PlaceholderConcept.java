package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.ComponentHistory;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextGroup;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.CoocurrenceGroup;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Term;
import gov.nih.nlm.umls.meta.TermAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the {@link Concept} interface with null methods and minimal storage.
 * Stores only CUI and Atoms.
 */
public class PlaceholderConcept implements Concept {

  /* Attributes */
  /** See {@link #setAtoms} for a description of this field */
  protected List atoms = null;
  
  /* Strings */
  /** See {@link #setCui} for a description of this field */
  protected String cui;
  
  /* Methods */
  
  /**
   * Clears the atoms.
   */
  public void clear() {
    // Only atoms are stored, so clearing leaves the CUI and with it the identity used by equals
    // and hashCode.
    clearAtoms();
  }
  
  /**
   * Returns <tt>true</tt> if there are no Atoms.
   */
  public boolean isEmpty() {
    // Null and empty atoms both count as empty.
    return getAtoms().length == 0;
  }
  
  /**
   * Gets all atoms associated with this object using {@link #getAtomsAsList()}.
   */
  public Atom[] getAtoms() {
    return (Atom[]) getAtomsAsList().toArray(new Atom[0]);
  }
  
  /**
   * Returns a copy of {@link #atoms} as a List.
   */
  public List getAtomsAsList() {
    if (atoms != null) {
      // A fresh list on every call lets callers change the result without touching atoms. The Atom
      // objects inside are shared, not copied.
      return new ArrayList(atoms);
    } else {
      // A never-filled concept reads as having no atoms, so callers never get null.
      return new ArrayList();
    }
  }

  /**
   * Adds an {@link Atom} to {@link #atoms}.
   * {@link #atoms} is instantiated if it is null.
   */
  public void addAtom(Atom atom) {
    // The list is created lazily, so a concept that never gets an atom holds no list.
    if (atoms == null) {
      atoms = new ArrayList();
    }
    atoms.add(atom);
  }
  
  /**
   * Removes the {@link Atom} from {@link #atoms} if such atom exists.
   */
  public void removeAtom(Atom atom) {
    if (atoms != null) {
      // The argument is typed Atom, so the remove(Object) overload runs and drops only the first
      // equal atom; if it was added twice, one copy stays.
      atoms.remove(atom);
    }
  }
  
  /**
   * Removes the {@link Atom} found at index i.
   */
  public void removeAtom(int i) {
    // Unlike the other atom mutators this does not check for a null list, so atoms must have been
    // set or added first, and i must lie in 0..size-1 or the list throws.
    atoms.remove(i);
  }
  
  /**
   * Clears {@link #atoms}.
   */
  public void clearAtoms() {
    // Leaves the field empty rather than null; isEmpty and getAtomsAsList treat both alike.
    if (atoms != null) {
      atoms.clear();
    }
  }
  
  /**
   * Replaces {@link #atoms} with a new list and loops over the provided array,
   * adding each of its elements to {@link #atoms}.
   */
  public void setAtoms(Atom[] atoms) {
    // A fresh list keeps later changes to the caller's array from reaching this concept. A null
    // array throws at atoms.length, after this field already holds the new empty list.
    this.atoms = new ArrayList();
    for (int i = 0; i < atoms.length; i++) {
      this.atoms.add(atoms[i]);
    }
  }
  
  /**
   * Sets {@link #atoms} to a shallow copy of the provided List.
   */
  public void setAtoms(List atoms) {
    // A null list throws here, before the field is assigned, so the old atoms stay in place.
    this.atoms = new ArrayList(atoms);
  }

  /**
   * Returns the first atom that has <tt>hasPreferredAtomIdentifier</tt>,
   * <tt>hasPreferredStringIdentifier</tt> and <tt>hasPreferredTermIdentifier</tt> set to true.
   * If one is not found, null is returned.
   * @return Atom - the preferred Atom
   */
  public Atom getPreferredAtom() {
    // Atoms are checked in stored order, so when several have all three flags set, the one added
    // first wins.
    Atom[] atoms = getAtoms();
    for (int i = 0; i < atoms.length; i++) {
      if (atoms[i].hasPreferredAtomIdentifier() &&
          atoms[i].hasPreferredStringIdentifier() &&
          atoms[i].hasPreferredTermIdentifier())
        return atoms[i];
    }
    // Also reached when there are no atoms at all.
    return null;
  }
  
  /**
   * Calls <code>Arrays.sort</code> on {@link #getAtoms} with the provided
   * Comparator, and return sorted[0].
   */
  public Atom getPreferredAtom(Comparator comparator) {
    Atom[] atoms = getAtoms();
    Arrays.sort(atoms, comparator);
    // Sorting works on the copy from getAtoms, so the stored order never changes. With no atoms
    // the array is empty and this index throws, where the other overload returns null.
    return atoms[0];
  }
  
  /** 
   * Returns an empty array.
   */
  public Locator[] getLocators() {
    return new Locator[0];
  }
  
  /** 
   * Returns an empty List.
   */
  public List getLocatorsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addLocator(Locator loc) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeLocator(Locator loc) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearLocators() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setLocators(Locator[] locs) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setLocators(List locs) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Attribute[] getAttributes() {
    return new Attribute[0];
  }
  
  /** 
   * Returns an empty List.
   */
  public List getAttributesAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addAttribute(Attribute att) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeAttribute(Attribute att) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeAttribute(int i) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearAttributes() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setAttributes(Attribute[] atts) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setAttributes(List atts) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Context[] getContexts() {
    return new Context[0];
  }
  
  /** 
   * Returns an empty array.
   */
  public Context[] getContexts(Restrictor restrictor) {
    List cxts = getDefinitionsAsList();
    for (int i = cxts.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(cxts.get(i))) {
        cxts.remove(i);
      }
    }
    Collections.sort(cxts, restrictor);
    return (Context[]) cxts.toArray(new Context[0]);
  }
  
  /** 
   * Returns an empty List.
   */
  public List getContextsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addContext(Context cxt) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeContext(Context cxt) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void removeContext(int i) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearContexts() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setContexts(Context[] cxts) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setContexts(List cxts) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Coocurrence[] getCoocurrences() {
    return new Coocurrence[0];
  }
  
  /** 
   * Returns an empty array.
   */
  public Coocurrence[] getCoocurrences(Restrictor restrictor) {
    List cocs = getDefinitionsAsList();
    for (int i = cocs.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(cocs.get(i))) {
        cocs.remove(i);
      }
    }
    Collections.sort(cocs, restrictor);
    return (Coocurrence[]) cocs.toArray(new Coocurrence[0]);
  }
  
  /** 
   * Returns an empty List.
   */
  public List getCoocurrencesAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addCoocurrence(Coocurrence coc) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeCoocurrence(Coocurrence coc) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void removeCoocurrence(int i) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearCoocurrences() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setCoocurrences(Coocurrence[] cocs) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setCoocurrences(List cocs) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Definition[] getDefinitions() {
    return new Definition[0];
  }
  
  /** 
   * Returns an empty array.
   */
  public Definition[] getDefinitions(Restrictor restrictor) {
    // getDefinitionsAsList always returns a new empty list here, so the restrictor is never
    // consulted and the result is always an empty array.
    List defs = getDefinitionsAsList();
    for (int i = defs.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(defs.get(i))) {
        defs.remove(i);
      }
    }
    Collections.sort(defs, restrictor);
    return (Definition[]) defs.toArray(new Definition[0]);
  }
  
  /** 
   * Returns an empty List.
   */
  public List getDefinitionsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addDefinition(Definition def) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeDefinition(Definition def) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void clearDefinitions() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setDefinitions(Definition[] defs) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setDefinitions(List defs) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Relationship[] getRelationships() {
    return new Relationship[0];
  }
  
  /** 
   * Returns an empty array.
   */
  public Relationship[] getRelationships(Restrictor restrictor) {
    List rels = getDefinitionsAsList();
    for (int i = rels.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(rels.get(i))) {
        rels.remove(i);
      }
    }
    Collections.sort(rels, restrictor);
    return (Relationship[]) rels.toArray(new Relationship[0]);
  }
  
  /** 
   * Returns an empty List.
   */
  public List getRelationshipsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addRelationship(Relationship rel) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeRelationship(Relationship rel) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void removeRelationship(int i) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearRelationships() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setRelationships(Relationship[] rels) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setRelationships(List rels) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public SemanticType[] getSemanticTypes() {
    return new SemanticType[0];
  }
  
  /** 
   * Returns an empty List.
   */
  public List getSemanticTypesAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addSemanticType(SemanticType sty) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeSemanticType(SemanticType sty) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void clearSemanticTypes() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setSemanticTypes(SemanticType[] stys) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setSemanticTypes(List stys) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public ComponentHistory[] getComponentHistories() {
    return new ComponentHistory[0];
  }
  
  /** 
   * Returns an empty List.
   */
  public List getComponentHistoriesAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addComponentHistory(ComponentHistory map) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeComponentHistory(ComponentHistory map) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void clearComponentHistories() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setComponentHistories(ComponentHistory[] maps) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setComponentHistories(List maps) {
    // do nothing
  }
  
  /** 
   * Returns an empty array.
   */
  public Mapping[] getMappings() {
    return new Mapping[0];
  }
  
  /** 
   * Returns an empty List.
   */
  public List getMappingsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Does nothing.
   */
  public void addMapping(Mapping map) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void removeMapping(Mapping map) {
    // do nothing
  }
 
  /** 
   * Does nothing.
   */
  public void removeMapping(int i) {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void clearMappings() {
    // do nothing
  }
  
  /** 
   * Does nothing.
   */
  public void setMappings(Mapping[] maps) {
    // do nothing
  }

  /** 
   * Does nothing.
   */
  public void setMappings(List maps) {
    // do nothing
  }
  
  /** 
   * Converts the result of {@link #getAttributesForAtomAsList(Atom)} to an array.
   * @param atom Atom - atom associated with attributes
   */
  public Attribute[] getAttributesForAtom(Atom atom) {
    return (Attribute[]) getAttributesForAtomAsList(atom).toArray(new Attribute[0]);
  }
  
  /**
   * Returns an empty List.
   * @param atom Atom - atom associated with attributes
   * @return List - list of {@link Attribute} associated with this atom
   */
  public List getAttributesForAtomAsList(Atom atom) {
    List atts = new ArrayList();
    return atts;
  }
  
  /**
   * Returns an empty array.
   * @param rel AtomRelationship - relationship associated with attributes
   * @return AtomAttribute[] - array of {@link AtomAttribute}
   */
  public AtomAttribute[] getAttributesForRelationship(AtomRelationship rel) {
    return new AtomAttribute[0];
  }
  
  /**
   * Returns an empty List.
   * @param rel AtomRelationship - relationship associated with attributes
   * @return List - list of {@link AtomAttribute}
   */
  
  public List getAttributesForRelationshipAsList(AtomRelationship rel) {
    List atts = new ArrayList();
    return atts;
  }

  /** See {@link #setCui} */
  public String getCui() {
    // getCui and getConceptIdentifier read the same field, and both setters write it; overriding
    // the ConceptIdentifier pair changes both.
    return getConceptIdentifier();
 }
  
  /** See {@link #setCui} */
  public void setCui(String cui) {
    setConceptIdentifier(cui);
  }
  
  /** See {@link #setCui} */
  public String getConceptIdentifier() {
    return cui;
 }
  
  /** See {@link #setCui} */
  public void setConceptIdentifier(String cui) {
    this.cui = cui;
  }
  
  /** 
   * Returns an empty array.
   * @return {@link ContextGroup}[]
   */
  public ContextGroup[] getContextGroups() {
    return new ContextGroup[0];
  }
  
  /** 
   * Returns an empty List.
   * @return List - list of {@link ContextGroup}
   */
  public List getContextGroupsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Returns an empty array.
   * @return {@link CoocurrenceGroup}[]
   */
  public CoocurrenceGroup[] getCoocurrenceGroups() {
    return new CoocurrenceGroup[0];
  }
  
  /** 
   * Returns an empty List.
   * @return List - list of {@link CoocurrenceGroup}
   */
  public List getCoocurrenceGroupsAsList() {
    return new ArrayList();
  }
  
  /** 
   * Returns an empty array.
   * @return {@link TermAttribute}[]
   */
  public TermAttribute[] getTermAttributes() {
    return new TermAttribute[0];
  }
  
  /** 
   * Returns an empty List.
   * @return List - list of {@link TermAttribute}
   */
  public List getTermAttributesAsList() {
    return new ArrayList();
  }
 
  /** 
   * Returns an empty array.
   * @return {@link Term}[]
   */
  public Term[] getTerms() {
    return new Term[0];
  }
  
  /** 
   * Returns an empty List.
   * @return List - list of {@link Term}
   */
  public List getTermsAsList() {
    return new ArrayList();
  }
 
  /**
   * Returns the {@link #cui}.
   */
  public String getKeyFields() {
    // The CUI alone is the identity used by hashCode, equals and compareTo.
    return cui;
  }
  
  /**
   * Returns the atoms the restrictor keeps, sorted by it. It works on a copy, so the stored atoms
   * are left as they are.
   */
  public Atom[] getAtoms(Restrictor restrictor) {
    List atoms = getAtomsAsList();
    // Walking backwards lets remove(i) drop an element without shifting the ones still to be
    // visited. Since i is an int, the index overload of remove is the one called.
    for (int i = atoms.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(atoms.get(i))) {
        atoms.remove(i);
      }
    }
    // The restrictor is both the filter and the comparator. Collections.sort is stable, so atoms
    // it ranks equal keep their stored order.
    Collections.sort(atoms, restrictor);
    return (Atom[]) atoms.toArray(new Atom[0]);
  }

  /**
   * Returns the result of hashing {@link #getKeyFields()}.
   */
  public int hashCode() {
    // The CUI alone is hashed, so it must be set first; a null CUI makes this throw. Concepts with
    // the same CUI but different atoms hash alike.
    return this.getKeyFields().hashCode();
  }
  
  /**
   * Returns <tt>true</tt> if the passed-in object is a Concept and the result of calling 
   * {@link #getKeyFields()} on the two objects is equal.
   */
  public boolean equals(Object o) {
    if (o != null && o instanceof Concept) {
      // Equality looks only at the CUI, so atoms play no part, and any Concept implementation can
      // match. A null CUI on this side throws.
      return this.getKeyFields().equals(((Concept) o).getKeyFields());
    } else {
      return false;
    }
  }
  
  public int compareTo(Object o) {
    if (o instanceof Concept) {
      // Concepts order lexicographically by CUI string.
      return getKeyFields().compareTo(((Concept) o).getKeyFields());
    } else {
      // Any non-Concept argument, null included, compares as equal to this concept.
      return 0;
    }
  }

}
