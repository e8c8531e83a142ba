package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Relationship;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An atom that keeps its definitions, locators, relationships, co-occurrences, contexts and
 * attributes. Each list is made on the first add, and a null list reads as empty.
 */
public class AtomImpl extends PlaceholderAtom
 {
    protected List definitions = null;
    protected List locators = null;
    protected List relationships = null;
    protected List coocurrences = null;
    protected List contexts = null;
    protected List attributes = null;

    public AtomImpl() { }

    public AtomImpl(Atom atom)
      {
        // Each list is copied into a new ArrayList, so later adds or removes here do not reach the
        // source atom. The elements themselves are shared.
        super(atom);
        setDefinitions(atom.getDefinitions());
        setLocators(atom.getLocators());
        setRelationships(atom.getRelationships());
        setCoocurrences(atom.getCoocurrences());
        setContexts(atom.getContexts());
        setAttributes(atom.getAttributes());
      }

    public Definition[] getDefinitions()
      {
        // A new array is made on every call, so changing it does not change the atom.
        return definitions == null ? new Definition[0] : (Definition[])definitions.toArray(new Definition[0]);
      }

    public List getDefinitionsAsList()
      {
        // This returns a copy. Adding to it does not add a definition; use addDefinition.
        return definitions == null ? new ArrayList(0) : new ArrayList(definitions);
      }

    public void addDefinition(Definition def)
      {
        if (definitions == null) definitions = new ArrayList();
        definitions.add(def);
      }

    public void removeDefinition(Definition def)
      {
        // remove uses equals and takes out only the first match.
        if (definitions != null) definitions.remove(def);
      }

    public void clearDefinitions()
      {
        // The list is dropped rather than emptied. The getters then return empty results, and the
        // next add makes a new list.
        definitions = null;
      }

    public void setDefinitions(Definition[] defs)
      {
        // The copy is needed because Arrays.asList is fixed-size and backed by the caller's array,
        // and a later add would fail on it. A null array throws NullPointerException.
        definitions = new ArrayList(Arrays.asList(defs));
      }

    public void setDefinitions(List defs)
      {
        // The list is copied so that later changes to the caller's list do not reach the atom. A
        // null list throws NullPointerException.
        definitions = new ArrayList(defs);
      }

    public Locator[] getLocators()
      {
        // As with definitions, every list getter returns a fresh copy, and every setter copies its
        // input.
        return locators == null ? new Locator[0] : (Locator[])locators.toArray(new Locator[0]);
      }

    public List getLocatorsAsList()
      {
        return locators == null ? new ArrayList(0) : new ArrayList(locators);
      }

    public void addLocator(Locator loc)
      {
        if (locators == null) locators = new ArrayList();
        locators.add(loc);
      }

    public void removeLocator(Locator loc)
      {
        if (locators != null) locators.remove(loc);
      }

    public void clearLocators()
      {
        locators = null;
      }

    public void setLocators(Locator[] locs)
      {
        locators = new ArrayList(Arrays.asList(locs));
      }

    public void setLocators(List locs)
      {
        locators = new ArrayList(locs);
      }

    public Relationship[] getRelationships()
      {
        return relationships == null ? new Relationship[0] : (Relationship[])relationships.toArray(new Relationship[0]);
      }

    public List getRelationshipsAsList()
      {
        return relationships == null ? new ArrayList(0) : new ArrayList(relationships);
      }

    public void addRelationship(Relationship rel)
      {
        if (relationships == null) relationships = new ArrayList();
        relationships.add(rel);
      }

    public void removeRelationship(Relationship rel)
      {
        if (relationships != null) relationships.remove(rel);
      }

    public void clearRelationships()
      {
        relationships = null;
      }

    public void setRelationships(Relationship[] rels)
      {
        relationships = new ArrayList(Arrays.asList(rels));
      }

    public void setRelationships(List rels)
      {
        relationships = new ArrayList(rels);
      }

    public Coocurrence[] getCoocurrences()
      {
        return coocurrences == null ? new Coocurrence[0] : (Coocurrence[])coocurrences.toArray(new Coocurrence[0]);
      }

    public List getCoocurrencesAsList()
      {
        return coocurrences == null ? new ArrayList(0) : new ArrayList(coocurrences);
      }

    public void addCoocurrence(Coocurrence coc)
      {
        if (coocurrences == null) coocurrences = new ArrayList();
        coocurrences.add(coc);
      }

    public void removeCoocurrence(Coocurrence coc)
      {
        if (coocurrences != null) coocurrences.remove(coc);
      }

    public void clearCoocurrences()
      {
        coocurrences = null;
      }

    public void setCoocurrences(Coocurrence[] cocs)
      {
        coocurrences = new ArrayList(Arrays.asList(cocs));
      }

    public void setCoocurrences(List cocs)
      {
        coocurrences = new ArrayList(cocs);
      }

    public Context[] getContexts()
      {
        return contexts == null ? new Context[0] : (Context[])contexts.toArray(new Context[0]);
      }

    public List getContextsAsList()
      {
        return contexts == null ? new ArrayList(0) : new ArrayList(contexts);
      }

    public void addContext(Context cxt)
      {
        if (contexts == null) contexts = new ArrayList();
        contexts.add(cxt);
      }

    public void removeContext(Context cxt)
      {
        if (contexts != null) contexts.remove(cxt);
      }

    public void clearContexts()
      {
        contexts = null;
      }

    public void setContexts(Context[] cxts)
      {
        contexts = new ArrayList(Arrays.asList(cxts));
      }

    public void setContexts(List cxts)
      {
        contexts = new ArrayList(cxts);
      }

    public AtomAttribute[] getAttributes()
      {
        // A list given to setAttributes(List) that holds anything other than AtomAttribute makes
        // this toArray throw ArrayStoreException.
        return attributes == null ? new AtomAttribute[0] : (AtomAttribute[])attributes.toArray(new AtomAttribute[0]);
      }

    public List getAttributesAsList()
      {
        return attributes == null ? new ArrayList(0) : new ArrayList(attributes);
      }

    public void addAttribute(AtomAttribute att)
      {
        if (attributes == null) attributes = new ArrayList();
        attributes.add(att);
      }

    public void removeAttribute(AtomAttribute att)
      {
        if (attributes != null) attributes.remove(att);
      }

    public void clearAttributes()
      {
        attributes = null;
      }

    public void setAttributes(AtomAttribute[] atts)
      {
        attributes = new ArrayList(Arrays.asList(atts));
      }

    public void setAttributes(List atts)
      {
        attributes = new ArrayList(atts);
      }
  }
