package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.AttributeContext;
import gov.nih.nlm.umls.meta.AttributeValue;
import gov.nih.nlm.umls.meta.ComponentHistory;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextGroup;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.CoocurrenceContext;
import gov.nih.nlm.umls.meta.CoocurrenceGroup;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.QualifierFrequency;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.SourceContext;
import gov.nih.nlm.umls.meta.StringAttribute;
import gov.nih.nlm.umls.meta.StringContext;
import gov.nih.nlm.umls.meta.StringInfo;
import gov.nih.nlm.umls.meta.Term;
import gov.nih.nlm.umls.meta.TermAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * @see gov.nih.nlm.umls.meta.impl.PlaceholderConcept
 */
public class ConceptImpl extends PlaceholderConcept {
  // stores the optional attributes of the Concept
  protected List attributes = null;

  // stores the optional ComponentHistory's of the Concept
  protected List component_histories = null;

  // stores the optional Context's of the Concept
  protected List contexts = null;

  // stores the optional Coocurrence's of the Concept
  protected List coocurrences = null;

  // stores the optional Definition's of the Concept
  protected List definitions = null;

  // stores the optional Locator's of the Concept
  protected List locators = null;

  // stores the optional Mapping's of the Concept
  protected List mappings = null;

  // stores the optional Relationship's of the Concept
  protected List relationships = null;

  // stores the required SemanticType's of the Concept
  protected List semantic_types = null;

  /**
   * False means key_fields is stale and must be recomputed from the CUI on next use.
   */
  private boolean key_fields_flag;

  private String key_fields = null;

  /**
   * Default constructor.
   */
  public ConceptImpl() {
  }

  /**
   * Constructs a ConceptImpl from a Concept.
   * @param cpt The Concept to copy the attributes from. All fields of
   * <I>this</I> ConceptImpl will be set to the <I>exact<I> same object
   * contained in the passed in Concept.
   */
  public ConceptImpl(Concept cpt) {
    // Each list gets a fresh container, so later adds and removes on either concept do not affect
    // the other. The element objects themselves are shared.
    setAtoms(cpt.getAtoms());
    setAttributes(cpt.getAttributes());
    setContexts(cpt.getContexts());
    setCoocurrences(cpt.getCoocurrences());
    setDefinitions(cpt.getDefinitions());
    setLocators(cpt.getLocators());
    setMappings(cpt.getMappings());
    setRelationships(cpt.getRelationships());
    setSemanticTypes(cpt.getSemanticTypes());
    setComponentHistories(cpt.getComponentHistories());
    setCui(cpt.getCui());
  }

  /**
   * Clears the required and optional attributes of this Concept
   */
  public void clear() {
    // Atoms and relationships are nulled directly rather than through clearAtoms and
    // clearRelationships. As a result, the atoms and relationships keep their own component lists,
    // and no attributes are removed through them.
    atoms = null;
    clearAttributes();
    clearContexts();
    clearCoocurrences();
    clearDefinitions();
    clearLocators();
    clearMappings();
    // Unlike clearRelationships, nulling the field here does not walk the relationships'
    // attributes.
    relationships = null;
    clearSemanticTypes();
    clearComponentHistories();
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#isEmpty()
   */
  public boolean isEmpty() {
    // There is no such thing as a Concept without atoms
    return atoms == null || atoms.size() == 0 ||
        semantic_types == null || semantic_types.size() == 0;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAtoms()
   */
  public Atom[] getAtoms() {
    return atoms == null ? new Atom[0] : (Atom[]) getAtomsAsList().toArray(
        new Atom[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAtomsAsList()
   */
  public List getAtomsAsList() {
    // Callers receive a new list and can change it without touching this Concept.
    if (atoms != null) {
      return new ArrayList(atoms);
    }
    else {
      return new ArrayList(0);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addAtom(gov.nih.nlm.umls.meta.Atom)
   */
  public void addAtom(Atom atom) {
    // Lists are created lazily, so null means none were added. The getters turn null into an empty
    // result.
    if (atoms == null) {
      atoms = new ArrayList();
    }
    atoms.add(atom);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeAtom(gov.nih.nlm.umls.meta.Atom)
   */
  public void removeAtom(Atom atom) {
    if (atoms != null) {
      // Only the last occurrence is removed, so a duplicated atom stays listed once per remaining
      // copy.
      int i = atoms.lastIndexOf(atom); // remove the last occurrence
      if (i != -1) {
        atoms.remove(i);
      }
      // also remove all contained components of this Atom
      Attribute[] atts = atom.getAttributes();
      // Removing in reverse pairs with the last-occurrence removal used by removeAttribute.
      i = atts.length - 1;
      for (; i >= 0; i--) {
        removeAttribute(atts[i]);
      }
      atom.clearAttributes();

      Coocurrence cocs[] = atom.getCoocurrences();
      i = cocs.length - 1;
      for (; i >= 0; i--) {
        removeCoocurrence(cocs[i]);
      }
      atom.clearCoocurrences();

      Context cxts[] = atom.getContexts();
      i = cxts.length - 1;
      for (; i >= 0; i--) {
        removeContext(cxts[i]);
      }
      atom.clearContexts();

      Definition defs[] = atom.getDefinitions();
      i = defs.length - 1;
      for (; i >= 0; i--) {
        removeDefinition(defs[i]);
      }
      atom.clearDefinitions();

      Locator locs[] = atom.getLocators();
      i = locs.length - 1;
      for (; i >= 0; i--) {
        removeLocator(locs[i]);
      }
      atom.clearLocators();

      Relationship rels[] = atom.getRelationships();
      i = rels.length - 1;
      for (; i >= 0; i--) {
        // removeRelationship also strips that relationship's attributes from this Concept and
        // clears them on the relationship.
        removeRelationship(rels[i]);
      }
      atom.clearRelationships();
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearAtoms()
   */
  public void clearAtoms() {
    // Clears each atom's own component lists as well as removing those components from this
    // Concept, then drops the atom list.
    if (atoms != null) {
      for (int i = 0; i < atoms.size(); i++) {
        Atom atom = (Atom) atoms.get(i);

        Attribute[] atts = atom.getAttributes();
        for (int j = atts.length - 1; j >= 0; j--) {
          removeAttribute(atts[j]);
        }
        atom.clearAttributes();

        Coocurrence cocs[] = atom.getCoocurrences();
        for (int j = cocs.length - 1; j >= 0; j--) {
          removeCoocurrence(cocs[j]);
        }
        atom.clearCoocurrences();

        Context cxts[] = atom.getContexts();
        for (int j = cxts.length - 1; j >= 0; j--) {
          removeContext(cxts[j]);
        }
        atom.clearContexts();

        Definition defs[] = atom.getDefinitions();
        for (int j = defs.length - 1; j >= 0; j--) {
          removeDefinition(defs[j]);
        }
        atom.clearDefinitions();

        Locator locs[] = atom.getLocators();
        for (int j = locs.length - 1; j >= 0; j--) {
          removeLocator(locs[j]);
        }
        atom.clearLocators();

        Relationship rels[] = atom.getRelationships();
        for (int j = rels.length - 1; j >= 0; j--) {
          removeRelationship(rels[j]);
        }
        atom.clearRelationships();

      }
      atoms = null;
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setAtoms(gov.nih.nlm.umls.meta.Atom[])
   */
  public void setAtoms(Atom[] atoms) {
    // Replaces any earlier list. A null array throws.
    this.atoms = new ArrayList();
    for (int i = 0; i < atoms.length; i++) {
      this.atoms.add(atoms[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setAtoms(java.util.List)
   */
  public void setAtoms(List atoms) {
    this.atoms = new ArrayList(atoms);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getPreferredAtom()
   */
  public Atom getPreferredAtom() {
    // Picks the first atom that has all three preferred identifiers and whose language
    // abbreviation is "ENG". If there is none, it picks the first such atom in any other language,
    // and it returns null when no atom qualifies.
    Atom preferred = null;
    Atom[] atoms = getAtoms();
    for (int i = 0; i < atoms.length; i++) {
      if (atoms[i].hasPreferredAtomIdentifier()
          && atoms[i].hasPreferredStringIdentifier()
          && atoms[i].hasPreferredTermIdentifier()) {
        if (atoms[i].getLanguage().getAbbreviation().equals("ENG")) {
          preferred = atoms[i];
          break;
        }
        else if (preferred == null) {
          preferred = atoms[i];
        }
      }
    }
    return preferred;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getPreferredAtom(java.util.Comparator)
   */
  public Atom getPreferredAtom(Comparator comparator) {
    // The sort runs on a fresh array from getAtoms, so the stored order is untouched. The lowest
    // atom under the comparator is returned. There must be at least one atom, or index 0 throws.
    Atom[] atoms = getAtoms();
    Arrays.sort(atoms, comparator);
    return atoms[0];
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getLocators()
   */
  public Locator[] getLocators() {
    return locators == null ? new Locator[0] : (Locator[]) locators.toArray(
        new Locator[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getLocatorsAsList()
   */
  public List getLocatorsAsList() {
    return locators == null ? new ArrayList(0) : new ArrayList(locators);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addLocator(gov.nih.nlm.umls.meta.Locator)
   */
  public void addLocator(Locator loc) {
    if (locators == null) {
      locators = new ArrayList();
    }
    locators.add(loc);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeLocator(gov.nih.nlm.umls.meta.Locator)
   */
  public void removeLocator(Locator loc) {
    if (locators != null) {
      // List.remove takes the first equal occurrence, unlike the last-occurrence removal used for
      // most other components.
      locators.remove(loc);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearLocators()
   */
  public void clearLocators() {
    locators = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setLocators(gov.nih.nlm.umls.meta.Locator[])
   */
  public void setLocators(Locator[] locs) {
    locators = new ArrayList();
    for (int i = 0; i < locs.length; i++) {
      locators.add(locs[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setLocators(java.util.List)
   */
  public void setLocators(List locs) {
    locators = new ArrayList(locs);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributes()
   */
  public Attribute[] getAttributes() {
    return attributes == null ? new Attribute[0] : (Attribute[]) attributes
        .toArray(new Attribute[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributesAsList()
   */
  public List getAttributesAsList() {
    if (attributes != null) {
      return new ArrayList(attributes);
    }
    else {
      return new ArrayList(0);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addAttribute(gov.nih.nlm.umls.meta.Attribute)
   */
  public void addAttribute(Attribute att) {
    if (attributes == null) {
      attributes = new ArrayList();
    }
    attributes.add(att);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeAttribute(gov.nih.nlm.umls.meta.Attribute)
   */
  public void removeAttribute(Attribute att) {
    if (attributes != null) {
      // Only the last occurrence is removed, so duplicates added earlier remain.
      int i = attributes.lastIndexOf(att);
      if (i != -1) { // remove the last occurrence if it exists
        attributes.remove(i);
      }
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearAttributes()
   */
  public void clearAttributes() {
    attributes = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setAttributes(gov.nih.nlm.umls.meta.Attribute[])
   */
  public void setAttributes(Attribute[] atts) {
    attributes = new ArrayList();
    for (int i = 0; i < atts.length; i++) {
      attributes.add(atts[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setAttributes(java.util.List)
   */
  public void setAttributes(List atts) {
    attributes = new ArrayList(atts);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getContexts()
   */
  public Context[] getContexts() {
    return contexts == null ? new Context[0] : (Context[]) contexts.toArray(
        new Context[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getContexts(gov.nih.nlm.umls.meta.Restrictor)
   */
  public Context[] getContexts(Restrictor restrictor) {
    // Works on a copy. Filtering runs backwards so removals do not shift unvisited entries, and
    // the Restrictor then orders what is kept.
    List cxts = getContextsAsList();
    for (int i = cxts.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(cxts.get(i))) {
        cxts.remove(i);
      }
    }
    Collections.sort(cxts, restrictor);
    return (Context[]) cxts.toArray(new Context[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getContextsAsList()
   */
  public List getContextsAsList() {
    return contexts == null ? new ArrayList(0) : new ArrayList(contexts);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addContext(gov.nih.nlm.umls.meta.Context)
   */
  public void addContext(Context cxt) {
    if (contexts == null) {
      contexts = new ArrayList();
    }
    contexts.add(cxt);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeContext(gov.nih.nlm.umls.meta.Context)
   */
  public void removeContext(Context cxt) {
    if (contexts != null) {
      int i = contexts.lastIndexOf(cxt);
      if (i != -1) { // remove the last occurrence if it exists
        contexts.remove(i);
      }
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearContexts()
   */
  public void clearContexts() {
    contexts = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setContexts(gov.nih.nlm.umls.meta.Context[])
   */
  public void setContexts(Context[] cxts) {
    contexts = new ArrayList();
    for (int i = 0; i < cxts.length; i++) {
      contexts.add(cxts[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setContexts(java.util.List)
   */
  public void setContexts(List cxts) {
    contexts = new ArrayList(cxts);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCoocurrences()
   */
  public Coocurrence[] getCoocurrences() {
    return coocurrences == null ? new Coocurrence[0]
        : (Coocurrence[]) coocurrences.toArray(new Coocurrence[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCoocurrences(gov.nih.nlm.umls.meta.Restrictor)
   */
  public Coocurrence[] getCoocurrences(Restrictor restrictor) {
    // Same pattern as getContexts(Restrictor): filter a copy backwards, then sort it with the
    // Restrictor.
    List cocs = getCoocurrencesAsList();
    for (int i = cocs.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(cocs.get(i))) {
        cocs.remove(i);
      }
    }
    Collections.sort(cocs, restrictor);
    return (Coocurrence[]) cocs.toArray(new Coocurrence[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCoocurrencesAsList()
   */
  public List getCoocurrencesAsList() {
    return coocurrences == null ? new ArrayList(0)
        : new ArrayList(coocurrences);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addCoocurrence(gov.nih.nlm.umls.meta.Coocurrence)
   */
  public void addCoocurrence(Coocurrence coc) {
    if (coocurrences == null) {
      coocurrences = new ArrayList();
    }
    coocurrences.add(coc);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeCoocurrence(gov.nih.nlm.umls.meta.Coocurrence)
   */
  public void removeCoocurrence(Coocurrence coc) {
    if (coocurrences != null) {
      int i = coocurrences.lastIndexOf(coc);
      if (i != -1) { // remove the last occurrence if it exists
        coocurrences.remove(i);
      }
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearCoocurrences()
   */
  public void clearCoocurrences() {
    coocurrences = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setCoocurrences(gov.nih.nlm.umls.meta.Coocurrence[])
   */
  public void setCoocurrences(Coocurrence[] cocs) {
    coocurrences = new ArrayList();
    for (int i = 0; i < cocs.length; i++) {
      coocurrences.add(cocs[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setCoocurrences(java.util.List)
   */
  public void setCoocurrences(List cocs) {
    coocurrences = new ArrayList(cocs);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getDefinitions()
   */
  public Definition[] getDefinitions() {
    return definitions == null ? new Definition[0]
        : (Definition[]) definitions.toArray(new Definition[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getDefinitions(gov.nih.nlm.umls.meta.Restrictor)
   */
  public Definition[] getDefinitions(Restrictor restrictor) {
    // Same pattern as getContexts(Restrictor): filter a copy backwards, then sort it with the
    // Restrictor.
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
   * @see gov.nih.nlm.umls.meta.Concept#getDefinitionsAsList()
   */
  public List getDefinitionsAsList() {
    return definitions == null ? new ArrayList(0) : new ArrayList(definitions);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addDefinition(gov.nih.nlm.umls.meta.Definition)
   */
  public void addDefinition(Definition def) {
    if (definitions == null) {
      definitions = new ArrayList();
    }
    definitions.add(def);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeDefinition(gov.nih.nlm.umls.meta.Definition)
   */
  public void removeDefinition(Definition def) {
    if (definitions != null) {
      // List.remove takes the first equal occurrence.
      definitions.remove(def);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearDefinitions()
   */
  public void clearDefinitions() {
    definitions = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setDefinitions(gov.nih.nlm.umls.meta.Definition[])
   */
  public void setDefinitions(Definition[] defs) {
    definitions = new ArrayList();
    for (int i = 0; i < defs.length; i++) {
      definitions.add(defs[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setDefinitions(java.util.List)
   */
  public void setDefinitions(List defs) {
    definitions = new ArrayList(defs);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getRelationships()
   */
  public Relationship[] getRelationships() {
    return relationships == null ? new Relationship[0]
        : (Relationship[]) relationships.toArray(new Relationship[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getRelationships(gov.nih.nlm.umls.meta.Restrictor)
   */
  public Relationship[] getRelationships(Restrictor restrictor) {
    // Same pattern as getContexts(Restrictor): filter a copy backwards, then sort it with the
    // Restrictor.
    List rels = getRelationshipsAsList();
    for (int i = rels.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(rels.get(i))) {
        rels.remove(i);
      }
    }
    Collections.sort(rels, restrictor);
    return (Relationship[]) rels.toArray(new Relationship[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getRelationshipsAsList()
   */
  public List getRelationshipsAsList() {
    return relationships == null ? new ArrayList(0) : new ArrayList(
        relationships);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addRelationship(gov.nih.nlm.umls.meta.Relationship)
   */
  public void addRelationship(Relationship rel) {
    if (relationships == null) {
      relationships = new ArrayList();
    }
    relationships.add(rel);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeRelationship(gov.nih.nlm.umls.meta.Relationship)
   */
  public void removeRelationship(Relationship rel) {
    if (relationships != null) {
      // Only the last occurrence is removed, while the attribute cleanup below runs whether or not
      // the relationship was found.
      int i = relationships.lastIndexOf(rel);
      if (i != -1) { // remove the last occurrence if it exists
        relationships.remove(i);
      }
      // also remove all contained attributes of this Relationship
      Attribute[] atts = rel.getAttributes();
      for (i = atts.length - 1; i >= 0; i--) {
        removeAttribute(atts[i]);
      }
      rel.clearAttributes();
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearRelationships()
   */
  public void clearRelationships() {
    // Removes each relationship's attributes from this Concept, but unlike removeRelationship it
    // leaves the relationship's own attribute list as it is.
    if (relationships != null) {
      Attribute[] atts;

      for (int i = 0; i < relationships.size(); i++) {
        atts = ((Relationship) relationships.get(i)).getAttributes();
        for (int j = atts.length - 1; j >= 0; j--) {
          removeAttribute(atts[j]);
        }
      }
      relationships = null;
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setRelationships(gov.nih.nlm.umls.meta.Relationship[])
   */
  public void setRelationships(Relationship[] rels) {
    relationships = new ArrayList();
    for (int i = 0; i < rels.length; i++) {
      relationships.add(rels[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setRelationships(java.util.List)
   */
  public void setRelationships(List rels) {
    relationships = new ArrayList(rels);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getSemanticTypes()
   */
  public SemanticType[] getSemanticTypes() {
    return semantic_types == null ? new SemanticType[0]
        : (SemanticType[]) semantic_types.toArray(new SemanticType[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getSemanticTypesAsList()
   */
  public List getSemanticTypesAsList() {
    return semantic_types == null ? new ArrayList(0) : new ArrayList(
        semantic_types);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addSemanticType(gov.nih.nlm.umls.meta.SemanticType)
   */
  public void addSemanticType(SemanticType sty) {
    if (semantic_types == null) {
      semantic_types = new ArrayList();
    }
    semantic_types.add(sty);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeSemanticType(gov.nih.nlm.umls.meta.SemanticType)
   */
  public void removeSemanticType(SemanticType sty) {
    if (semantic_types != null) {
      // List.remove takes the first equal occurrence.
      semantic_types.remove(sty);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearSemanticTypes()
   */
  public void clearSemanticTypes() {
    semantic_types = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setSemanticTypes(gov.nih.nlm.umls.meta.SemanticType[])
   */
  public void setSemanticTypes(SemanticType[] stys) {
    semantic_types = new ArrayList();
    for (int i = 0; i < stys.length; i++) {
      semantic_types.add(stys[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setSemanticTypes(java.util.List)
   */
  public void setSemanticTypes(List stys) {
    semantic_types = new ArrayList(stys);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getComponentHistories()
   */
  public ComponentHistory[] getComponentHistories() {
    return component_histories == null
        ? new ComponentHistory[0]
        : (ComponentHistory[]) component_histories.toArray(
        new ComponentHistory[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getComponentHistoriesAsList()
   */
  public List getComponentHistoriesAsList() {
    return component_histories == null
        ? new ArrayList(0) : new ArrayList(component_histories);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addComponentHistory(gov.nih.nlm.umls.meta.ComponentHistory)
   */
  public void addComponentHistory(ComponentHistory map) {
    if (component_histories == null) {
      component_histories = new ArrayList();
    }
    component_histories.add(map);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeComponentHistory(gov.nih.nlm.umls.meta.ComponentHistory)
   */
  public void removeComponentHistory(ComponentHistory chs) {
    if (component_histories != null) {
      int i = component_histories.lastIndexOf(chs);
      if (i != -1) { // remove the last occurrence if it exists
        component_histories.remove(i);
      }
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearComponentHistories()
   */
  public void clearComponentHistories() {
    component_histories = null;
  }


  /**
   * @see gov.nih.nlm.umls.meta.Concept#setComponentHistories(gov.nih.nlm.umls.meta.ComponentHistory[])
   */
  public void setComponentHistories(ComponentHistory[] maps) {
    component_histories = new ArrayList();
    for (int i = 0; i < maps.length; i++) {
      component_histories.add(maps[i]);
    }
  }


  /**
   * @see gov.nih.nlm.umls.meta.Concept#setComponentHistories(java.util.List)
   */
  public void setComponentHistories(List maps) {
    component_histories = new ArrayList(maps);
  }


  /**
   * @see gov.nih.nlm.umls.meta.Concept#getMappings()
   */
  public Mapping[] getMappings() {
    return mappings == null ? new Mapping[0]
        : (Mapping[]) mappings.toArray(new Mapping[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getMappingsAsList()
   */
  public List getMappingsAsList() {
    return mappings == null ? new ArrayList(0) : new ArrayList(mappings);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#addMapping(gov.nih.nlm.umls.meta.Mapping)
   */
  public void addMapping(Mapping map) {
    if (mappings == null) {
      mappings = new ArrayList();
    }
    mappings.add(map);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#removeMapping(gov.nih.nlm.umls.meta.Mapping)
   */
  public void removeMapping(Mapping map) {
    if (mappings != null) {
      int i = mappings.lastIndexOf(map);
      if (i != -1) { // remove the last occurrence if it exists
        mappings.remove(i);
      }
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#clearMappings()
   */
  public void clearMappings() {
    mappings = null;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setMappings(gov.nih.nlm.umls.meta.Mapping[])
   */
  public void setMappings(Mapping[] maps) {
    mappings = new ArrayList();
    for (int i = 0; i < maps.length; i++) {
      mappings.add(maps[i]);
    }
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setMappings(java.util.List)
   */
  public void setMappings(List maps) {
    mappings = new ArrayList(maps);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributesForAtom(gov.nih.nlm.umls.meta.Atom)
   */
  public Attribute[] getAttributesForAtom(Atom atom) {
    return (Attribute[]) getAttributesForAtomAsList(atom).toArray(
        new Attribute[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributesForAtomAsList(gov.nih.nlm.umls.meta.Atom)
   */
  public List getAttributesForAtomAsList(Atom atom) {
    // Every stored attribute must be an AtomAttribute, or the cast throws. Matching is by equal
    // AUI, not by object identity.
    if (attributes == null) {
      return new ArrayList(0);
    }
    ArrayList atts = new ArrayList(attributes.size());
    AtomAttribute l_att;
    for (int i = 0; i < attributes.size(); i++) {
      l_att = (AtomAttribute) attributes.get(i);
      if (l_att.getAtom().getAui().equals(atom.getAui())) {
        atts.add(l_att);
      }
    }
    return atts;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributesForRelationship(gov.nih.nlm.umls.meta.AtomRelationship)
   */
  public AtomAttribute[] getAttributesForRelationship(AtomRelationship rel) {
    return (AtomAttribute[]) getAttributesForRelationshipAsList(rel).toArray(
        new AtomAttribute[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAttributesForRelationshipAsList(gov.nih.nlm.umls.meta.AtomRelationship)
   */
  public List getAttributesForRelationshipAsList(AtomRelationship rel) {
    // Matches on the AUI of the relationship's atom, so every attribute of that atom is returned,
    // not only those tied to this relationship.
    if (attributes == null) {
      return new ArrayList(0);
    }
    ArrayList atts = new ArrayList(attributes.size());
    AtomAttribute l_att;
    for (int i = 0; i < attributes.size(); i++) {
      l_att = (AtomAttribute) attributes.get(i);
      if (l_att.getAtom().getAui().equals(rel.getAtom().getAui())) {
        atts.add(l_att);
      }
    }
    return atts;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCui()
   */
  public String getCui() {
    // Both names read the same inherited cui field.
    return getConceptIdentifier();
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setCui(java.lang.String)
   */
  public void setCui(String cui) {
    // Goes through setConceptIdentifier so the cached key fields are invalidated.
    setConceptIdentifier(cui);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getConceptIdentifier()
   */
  public String getConceptIdentifier() {
    return cui;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#setConceptIdentifier(java.lang.String)
   */
  public void setConceptIdentifier(String cui) {
    this.cui = cui;
    // Invalidates the value cached by getKeyFields so the next call picks up the new CUI.
    key_fields_flag = false;
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getAtoms(gov.nih.nlm.umls.meta.Restrictor)
   */
  public Atom[] getAtoms(Restrictor restrictor) {
    // Works on a copy, so the stored list is not filtered. Filtering runs backwards so that
    // removing an entry does not shift the entries not yet visited. The Restrictor then also
    // orders the result as a Comparator.
    List atoms = getAtomsAsList();
    for (int i = atoms.size() - 1; i >= 0; i--) {
      if (!restrictor.keep(atoms.get(i))) {
        atoms.remove(i);
      }
    }
    Collections.sort(atoms, restrictor);
    return (Atom[]) atoms.toArray(new Atom[0]);
  }


  /**
   * @see gov.nih.nlm.umls.meta.Concept#getContextGroups()
   */
  public ContextGroup[] getContextGroups() {
    return (ContextGroup[]) getContextGroupsAsList().toArray(new
        ContextGroup[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getContextGroupsAsList()
   */
  public List getContextGroupsAsList() {
    // Groups this Concept's contexts into ContextGroup -> StringContext -> SourceContext. Contexts
    // with equal SUI, CUI and CVF share a group, and those that also share code and source share a
    // StringContext. Each Context adds exactly one SourceContext. The contexts list must have been
    // set, because a null list is dereferenced here.
    Map cxt_grp_hm = new HashMap();
    Map string_cxt_hm = new HashMap();
    Map string_info_hm = new HashMap();
    // Built from the term tree so that a StringContext points at the Atom held inside that tree
    // rather than at the Context's own atom. When the AUI is not found, the StringContext is left
    // without an atom.
    Map atom_hm = new HashMap();

    // build HashMaps for needed data
    List terms = getTermsAsList();
    // getTermsAsList builds new objects on each call. The StringInfo and Atom maps below therefore
    // point into this second build, not into terms.
    ArrayList terms_list = (ArrayList) getTermsAsList();
    for (int i = 0; i < terms_list.size(); i++) {
      StringInfo[] info = ( (Term) terms.get(i)).getTermVariants();
      for (int j = 0; j < info.length; j++) {
        StringInfo this_info = info[j];
        string_info_hm.put(this_info.getSui(), info[j]);
        Atom[] atoms = this_info.getAtoms();
        for (int k = 0; k < atoms.length; k++) {
          atom_hm.put(atoms[k].getAui(), atoms[k]);
        }
      }
    }

    // iterate through each context and group it by string and source

    for (int i = 0; i < contexts.size(); i++) {
      Context l_cxt = (Context) contexts.get(i);
      StringBuffer sb = new StringBuffer(200);
      // create String keys for each group check
      sb.append(l_cxt.getAtom().getSui()).append(l_cxt.getConcept().getCui()).
          append(l_cxt.getCvf());
      // Keys are built by extending one buffer, so string_cxt_key always starts with cxt_grp_key
      // and a StringContext can only be found under the group that created it. For example, SUI
      // "S1", CUI "C1" and CVF "4" give the group key "S1C14". Appending code "X" and source "SRC"
      // gives the string key "S1C14XSRC". A null part is appended as the text "null".
      String cxt_grp_key = sb.toString();

      sb.append(l_cxt.getAtom().getCode()).append(l_cxt.getSource());
      String string_cxt_key = sb.toString();

      if (cxt_grp_hm.containsKey(cxt_grp_key) == true) {
        // Will *not* create a new ContextGroup Object
        ContextGroup l_cxt_grp = (ContextGroup) cxt_grp_hm.get(cxt_grp_key);
        StringContext l_sc;
        if (string_cxt_hm.containsKey(string_cxt_key) == true) {
          // Will *not* create a new StringContext Object
          l_sc = (StringContext) string_cxt_hm.get(string_cxt_key);
        }
        else {
          // Will create a new StringContext Object
          l_sc = new StringContextImpl();
          // Set data from Context object
          if (atom_hm.containsKey(l_cxt.getAtom().getAui())) {
            l_sc.setAtom( (Atom) atom_hm.get(l_cxt.getAtom().getAui()));
          }
          l_sc.setSource(l_cxt.getSource());
          string_cxt_hm.put(string_cxt_key, l_sc);
          l_cxt_grp.addStringContext(l_sc);
        }
        SourceContext source_context = new SourceContextImpl();
        source_context.setAtom(l_cxt.getAtom());
        source_context.setContextMembers(l_cxt.getContextMembers());
        source_context.setCxn(l_cxt.getCxn());
        source_context.setPaui(l_cxt.getPaui());
        source_context.setPtr(l_cxt.getPathToRootAsString());
        l_sc.addSourceContext(source_context);
      }
      else {
          // Will create a new ContextGroup Object
          ContextGroup l_cxt_grp = new ContextGroupImpl();
          // set data from Context object
          if (string_info_hm.containsKey(l_cxt.getAtom().getSui())) {
            l_cxt_grp.setStringInfo( (StringInfo) string_info_hm.get(l_cxt.getAtom().
                getSui()));
          }
          // The CUI is set on the group's current concept before that concept is replaced by the
          // Context's own concept.
          l_cxt_grp.getConcept().setCui(l_cxt.getConcept().getCui());
          l_cxt_grp.setConcept(l_cxt.getConcept());

          StringContext l_sc = new StringContextImpl();
          // set string context data
          if (atom_hm.containsKey(l_cxt.getAtom().getAui())) {
            l_sc.setAtom( (Atom) atom_hm.get(l_cxt.getAtom().getAui()));
          }
          l_sc.setSource(l_cxt.getSource());
          string_cxt_hm.put(string_cxt_key, l_sc);

          SourceContext source_context = new SourceContextImpl();
          source_context.setAtom(l_cxt.getAtom());
          source_context.setContextMembers( l_cxt.
                                           getContextMembers());
          source_context.setCxn(l_cxt.getCxn());
          source_context.setPaui(l_cxt.getPaui());
          source_context.setPtr(l_cxt.getPathToRootAsString());
          l_sc.addSourceContext(source_context);
          // add StringContext to the ContextGroup
          l_cxt_grp.addStringContext(l_sc);
          cxt_grp_hm.put(cxt_grp_key, l_cxt_grp);
        }
    }
    // Order comes from HashMap.values(), so group order is unspecified.
    return new ArrayList(cxt_grp_hm.values());
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCoocurrenceGroups()
   */
  public CoocurrenceGroup[] getCoocurrenceGroups() {
    return (CoocurrenceGroup[]) getCoocurrenceGroupsAsList().toArray(new
        CoocurrenceGroup[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getCoocurrenceGroupsAsList()
   */
  public List getCoocurrenceGroupsAsList() {
    // Groups coocurrences by CUI plus related CUI, and within a group by adding source and COT.
    // The coocurrences list must have been set.
    HashMap coc_grp_hm = new HashMap();
    HashMap coc_cxt_hm = new HashMap();

    // iterate through each coocurrence and group it by related concept
    for (int i = 0; i < coocurrences.size(); i++) {
      Coocurrence l_coc = (Coocurrence) coocurrences.get(i);
      StringBuffer sb = new StringBuffer(200);
      // Create String keys for each group check for each object
      sb.append(l_coc.getConcept().getCui()).append(l_coc.getRelatedConcept().
          getCui());
      String coc_grp_key = sb.toString();

      sb.append(l_coc.getSource()).append(l_coc.getCot());
      String coc_cxt_key = sb.toString();

      if (coc_grp_hm.containsKey(coc_grp_key) == true) {
        // Will *not* create a new CoocurrenceGroup Object
        CoocurrenceGroup l_coc_grp = (CoocurrenceGroup) coc_grp_hm.get(
            coc_grp_key);
        CoocurrenceContext l_coc_cxt;
        if (coc_cxt_hm.containsKey(coc_cxt_key) == true) {
          // Will *not* create a new CoocurrenceContext Object
          l_coc_cxt = (CoocurrenceContext) coc_cxt_hm.get(coc_cxt_key);
        }
        else {
          // Will create a new CoocurrenceContext Object
          l_coc_cxt = new CoocurrenceContextImpl();
          // Set data from Coocurrence object
          l_coc_cxt.setCot(l_coc.getCot());
          l_coc_cxt.setSource(l_coc.getSource());
          l_coc_cxt.setCof(l_coc.getCof());
          l_coc_cxt.setCvf(l_coc.getCvf());
          coc_cxt_hm.put(coc_cxt_key, l_coc_cxt);
          //add the coocurrenceContext context to the grouped cooc key
          l_coc_grp.addCoocurrenceContext(l_coc_cxt);
        }

        //Helper method that returns of list of qualifier frequencies
        //converted from the coa field of the coc object
        List qual_freq_list = getQualifierFrequenciesAsList(l_coc.getCoa());

        //Set qualifiers list of this CoocurrenceContext
        l_coc_cxt.setQualifiers(qual_freq_list);
      }
      else {
        // Will create a new CoocurrenceGroup Object
        CoocurrenceGroup l_coc_grp = new CoocurrenceGroupImpl();
        // set data from Coocurrence object
        l_coc_grp.setRelatedConcept(l_coc.getRelatedConcept());
        l_coc_grp.setConcept(l_coc.getConcept());

        // Will create a new CoocurrenceContext Object
        CoocurrenceContext l_coc_cxt = new CoocurrenceContextImpl();
        // set CoocurrenceContext Object data
        l_coc_cxt.setCot(l_coc.getCot());
        l_coc_cxt.setSource(l_coc.getSource());
        l_coc_cxt.setCof(l_coc.getCof());
        l_coc_cxt.setCvf(l_coc.getCvf());
        coc_cxt_hm.put(coc_cxt_key, l_coc_cxt);

        //this objects return a LIST of QualifierFrequency objects
        List qual_freq_list = getQualifierFrequenciesAsList(l_coc.getCoa());

        //Set qualifiers list of this CoocurrenceContext
        l_coc_cxt.setQualifiers(qual_freq_list);

        // add Coocurrence context to the key
        l_coc_grp.addCoocurrenceContext(l_coc_cxt);
        //add key to hashMap for attribute
        coc_grp_hm.put(coc_grp_key, l_coc_grp);
      }
    }
    // Order comes from HashMap.values(), so group order is unspecified.
    return new ArrayList(coc_grp_hm.values());
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getTermAttributes()
   */
  public TermAttribute[] getTermAttributes() {
    return (TermAttribute[]) getTermAttributesAsList().toArray(new
        TermAttribute[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getTermAttributesAsList()
   */
  public List getTermAttributesAsList() {
    // Builds TermAttribute -> StringAttribute -> AttributeContext -> AttributeValue. The keys nest
    // the same way: LUI+CUI+CVF, then +SUI, then +code+AUI+source. Only AtomAttribute entries
    // whose atom has a non-null LUI are used, and plain Attributes are skipped. Every qualifying
    // attribute adds exactly one AttributeValue. The attributes list must have been set.
    HashMap term_att_hm = new HashMap();
    HashMap string_att_hm = new HashMap();
    HashMap att_context_hm = new HashMap();
    HashMap string_info_hm = new HashMap();
    HashMap atom_hm = new HashMap();

    // build HashMaps for needed data
    List terms = getTermsAsList();
    ArrayList terms_list = (ArrayList) getTermsAsList();
    for (int i = 0; i < terms_list.size(); i++) {
      StringInfo[] info = ( (Term) terms.get(i)).getTermVariants();
      for (int j = 0; j < info.length; j++) {
        StringInfo this_info = info[j];
        string_info_hm.put(this_info.getSui(), info[j]);
        Atom[] atoms = this_info.getAtoms();
        for (int k = 0; k < atoms.length; k++) {
          atom_hm.put(atoms[k].getAui(), atoms[k]);
        }
      }
    }

    // iterate through each attribute.  An attribute will belong to either an
    // Attribute or AtomAttribute object
    for (int i = 0; i < attributes.size(); i++) {
      if (attributes.get(i) instanceof AtomAttribute) {
        AtomAttribute l_att = (AtomAttribute) attributes.get(i);
        StringBuffer sb = new StringBuffer(200);
        // Each key extends the one before it, so a context key implies its string key and a string
        // key implies its term key.
        sb.append(l_att.getAtom().getLui()).append(l_att.getConcept().getCui()).
            append(l_att.getCvf());
        String term_att_key = sb.toString();
        sb.append(l_att.getAtom().getSui());
        String string_att_key = sb.toString();
        sb.append(l_att.getAtom().getCode()).append(l_att.getAtom().getAui()).
            append(l_att.getSource());
        String attribute_str_key = sb.toString();

        if (l_att.getAtom().getLui() != null) {
          if (term_att_hm.containsKey(term_att_key) == true) {
            // Will *not* create a new TermAttribute Object
            TermAttribute l_term_att = (TermAttribute) term_att_hm.get(
                term_att_key);
            if (string_att_hm.containsKey(string_att_key) == true) {
              // Will *not* create a new StringAttribute Object
              StringAttribute l_sa = (StringAttribute) string_att_hm.get(
                  string_att_key);
              AttributeContext att_context;
              if (att_context_hm.containsKey(attribute_str_key) == true) {
                // Will not create a new AttributeContext Object
                att_context = (AttributeContext) att_context_hm.get(
                    attribute_str_key);
              }
              else {
                // Will create a new AttributeContext Object
                att_context = new AttributeContextImpl();
                // An attribute's atom may not be in the term tree, in which case the context is
                // left without an atom.
                if (atom_hm.containsKey(l_att.getAtom().getAui())) {
                  // Because there could be an attribute not related to an Atom
                  // we must perform a null check on the retrieval of the Atom from
                  // our HM
                  att_context.setAtom( (Atom) atom_hm.get(l_att.getAtom().getAui()));
                }
                // Set data for AttributeContext object
                att_context.setSource(l_att.getSource());
                att_context.setSourceIdentifierType(l_att.
                    getSourceIdentifierType());
                att_context.setStringAttribute(l_sa);
                l_sa.addAttributeContext(att_context);
                att_context_hm.put(attribute_str_key, att_context);
              }
              // Handles more than one AttributeValue object per AttributeContext object
              AttributeValue att_value = new AttributeValueImpl();
              att_value.setAtn(l_att.getAtn());
              att_value.setAtv(l_att.getAtv());
              att_value.setAtui(l_att.getAtui());
              att_value.setSatui(l_att.getSatui());
              att_context.addAttributeValue(att_value);
            }
            else {
              // Will create a new StringAttribute Object
              StringAttribute l_sa = new StringAttributeImpl();

              // set data from AtomAttribute object
              l_sa.setTermAttribute(l_term_att);

              if (string_info_hm.containsKey(l_att.getAtom().getSui())) {
                l_sa.setStringInfo( (StringInfo) string_info_hm.get(l_att.
                    getAtom().getSui()));
              }
              string_att_hm.put(string_att_key, l_sa);

              // Will create a new AttributeContext OBject
              AttributeContext att_context = new AttributeContextImpl();
              if (atom_hm.containsKey(l_att.getAtom().getAui())) {
                // Because there could be an attribute not related to an Atom
                // we must perform a null check on the retrieval of the Atom from
                // our HM
                att_context.setAtom( (Atom) atom_hm.get(l_att.getAtom().getAui()));
              }
              // Set data for AttributeContext object
              att_context.setSource(l_att.getSource());
              att_context.setSourceIdentifierType(l_att.getSourceIdentifierType());
              // set AttributeConext to StringAttribute for cross
              // reference
              att_context.setStringAttribute(l_sa);
              l_sa.addAttributeContext(att_context);
              // add StringAttribute to the TermAttribute
              l_term_att.addStringAttribute(l_sa);
              att_context_hm.put(attribute_str_key, att_context);

              // Create a new AttributeValue Object for the AttributeContext object
              AttributeValue att_value = new AttributeValueImpl();
              att_value.setAtn(l_att.getAtn());
              att_value.setAtv(l_att.getAtv());
              att_value.setAtui(l_att.getAtui());
              att_value.setSatui(l_att.getSatui());
              // add AttributeValue to AttributeContext
              att_context.addAttributeValue(att_value);
              // add TermAttribute to hash map
              term_att_hm.put(term_att_key, l_term_att);
            }
          }
          else {
            // Will create a new TermAttribute Object
            TermAttribute l_term_att = new TermAttributeImpl();
            // set data from AtomAttribute object
            l_term_att.setLui(l_att.getAtom().getLui());
            // The CUI is set on the term attribute's current concept before it is replaced by the
            // attribute's own concept.
            l_term_att.getConcept().setCui(l_att.getConcept().getCui());
            l_term_att.setConcept(l_att.getConcept());

            // Will create a new StringAttribute Object
            StringAttribute l_sa = new StringAttributeImpl();

            // set data from AtomAttribute object
            l_sa.setTermAttribute(l_term_att);
            if (string_info_hm.containsKey(l_att.getAtom().getSui())) {
              l_sa.setStringInfo( (StringInfo) string_info_hm.get(l_att.getAtom().
                  getSui()));
            }
            string_att_hm.put(string_att_key, l_sa);

            // Will create a new AttributeContext OBject
            AttributeContext att_context = new AttributeContextImpl();
            if (atom_hm.containsKey(l_att.getAtom().getAui())) {
              // Because there could be an attribute not related to an Atom
              // we must perform a null check on the retrieval of the Atom from
              // our HM
              att_context.setAtom( (Atom) atom_hm.get(l_att.getAtom().getAui()));
            }
            // Set data for AttributeContext object
            att_context.setSource(l_att.getSource());
            att_context.setSourceIdentifierType(l_att.getSourceIdentifierType());
            // set AttributeConext to StringAttribute for cross
            // reference
            att_context.setStringAttribute(l_sa);
            l_sa.addAttributeContext(att_context);
            // add StringAttribute to the TermAttribute
            l_term_att.addStringAttribute(l_sa);
            att_context_hm.put(attribute_str_key, att_context);

            // Create a new AttributeValue Object for the AttributeContext object
            AttributeValue att_value = new AttributeValueImpl();
            att_value.setAtn(l_att.getAtn());
            att_value.setAtv(l_att.getAtv());
            att_value.setAtui(l_att.getAtui());
            att_value.setSatui(l_att.getSatui());
            // add AttributeValue to AttributeContext
            att_context.addAttributeValue(att_value);
            // add TermAttribute to hash map
            term_att_hm.put(term_att_key, l_term_att);
          }
        }
      }
    } // end of for loop
    // Order comes from HashMap.values(), so term order is unspecified.
    return new ArrayList(term_att_hm.values());
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getTerms()
   */
  public Term[] getTerms() {
    return (Term[]) getTermsAsList().toArray(new Term[0]);
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getTermsAsList()
   */
  public List getTermsAsList() {
    // Groups atoms into Term -> StringInfo -> Atom. A term is keyed by LUI+TS+LAT+CVF, and a
    // StringInfo by that key plus SUI+STR+STT, so a StringInfo belongs to only one Term. Atoms
    // with a null LUI are left out entirely. The atoms list must have been set.
    HashMap term_hm = new HashMap();
    HashMap string_info_hm = new HashMap();

    for (int i = 0; i < atoms.size(); i++) {
      Atom l_atom = (Atom) atoms.get(i);
      //create String keys for each group check for each object
      StringBuffer sb = new StringBuffer(200);
      sb.append(l_atom.getLui()).append(l_atom.getTs()).append(l_atom.getLat()).
          append(l_atom.getCvf());
      String term_key = sb.toString();
      sb.append(l_atom.getSui()).append(l_atom.getStr()).append(l_atom.getStt());
      String string_info_key = sb.toString();
      if (l_atom.getLui() != null) {
              if (term_hm.containsKey(term_key)) {
                // no need to create a new Term object
                Term l_term = (Term) term_hm.get(term_key);
                StringInfo l_si;

                if (string_info_hm.containsKey(string_info_key)) {
                  // no need to create a new StringInfo
                  l_si = (StringInfo) string_info_hm.get(string_info_key);
                }
                else {
                  // a new StringInfo object will be needed
                  l_si = new StringInfoImpl();
                  l_si.setSui(l_atom.getSui());
                  l_si.setStr(l_atom.getStr());
                  l_si.setStt(l_atom.getStt());
                  string_info_hm.put(string_info_key, l_si);
                  // The Term and StringInfo are linked in both directions, and callers walk from
                  // either side.
                  l_term.addTermVariant(l_si);
                  l_si.setTerm(l_term);
                }
                l_si.addAtom(l_atom);
              }
              else {
                // a new term object will be needed
                Term l_term = new TermImpl();
                // The Term's own string, language and TS are copied from the first atom seen for
                // its key. Later atoms with the same key do not change them.
                l_term.setLui(l_atom.getLui());
                // The CUI is set on the term's current concept before it is replaced by the atom's
                // own concept.
                l_term.getConcept().setCui(l_atom.getConcept().getCui());
                l_term.setStr(l_atom.getStr());
                l_term.setLat(l_atom.getLat());
                l_term.setTs(l_atom.getTs());
                l_term.setConcept(l_atom.getConcept());

                // a new StringInfo object will be needed
                StringInfo l_si = new StringInfoImpl();
                l_si.setSui(l_atom.getSui());
                l_si.setStr(l_atom.getStr());
                l_si.setStt(l_atom.getStt());
                string_info_hm.put(string_info_key, l_si);
                l_si.addAtom(l_atom);
                // both statements below are needed for all cases
                l_term.addTermVariant(l_si);
                l_si.setTerm(l_term);
                // add the term to hash map
                term_hm.put(term_key, l_term);
               }
      }
    }
    // Order comes from HashMap.values(), so term order is unspecified.
    return new ArrayList(term_hm.values());
  }

  /**
   * @see gov.nih.nlm.umls.meta.Concept#getKeyFields()
   */
  public String getKeyFields() {
    // The cached value is rebuilt whenever setConceptIdentifier has cleared the flag. Assigning
    // the cui field directly does not clear it, so the old value would still be returned.
    if (key_fields == null || !key_fields_flag) {
      key_fields = getCui();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * Helper method that returns a list of Qualifier Frequency objects
   * from the coa field of a coc object
   */
  private List getQualifierFrequenciesAsList(String coa) {
    List qualifier_list = new ArrayList();
    // Parses a COA string of comma-separated "qualifier=count" pairs. For example, "AB=3,CD=12"
    // gives two QualifierFrequency objects, (AB, 3) and (CD, 12). An empty string gives an empty
    // list and a null string throws. A token with no "=" throws StringIndexOutOfBoundsException,
    // and a count that is not an integer throws NumberFormatException.
    StringTokenizer st = new StringTokenizer(coa, ",");

    while (st.hasMoreTokens()) {
      QualifierFrequency qf = new QualifierFrequencyImpl();
      String this_token = st.nextToken();
      qf.setQualifier(this_token.substring(0, this_token.indexOf("=")));
      qf.setFrequency(new Integer(this_token.substring(this_token.indexOf("=") +
          1)));

      qualifier_list.add(qf);
    }
    return qualifier_list;
  }
}
