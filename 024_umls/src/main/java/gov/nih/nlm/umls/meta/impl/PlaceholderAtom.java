/*
 * Stands in for an atom that carries only its scalar identity and descriptive fields, with no
 * attached collections. Every definition, locator, relationship, co-occurrence, context and
 * attribute method is inert: getters return a newly made empty array or list on each call, and
 * add, remove, clear and set calls ignore their arguments. Identity is the key string built by
 * getKeyFields from CUI, SUI, AUI, source VSAB, term type abbreviation and code, and equals,
 * hashCode and compareTo compare only that string. The key is cached, and each scalar setter
 * clears key_fields_flag so the next getKeyFields call rebuilds it.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.StringType;
import gov.nih.nlm.umls.meta.Suppressible;
import gov.nih.nlm.umls.meta.TermStatus;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.TermTypeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaceholderAtom implements Atom
  {
    protected Concept concept;
    protected TermType tty;
    protected Language lat;
    protected TermStatus ts;
    protected String lui;
    protected StringType stt;
    protected String sui;
    protected String str;
    protected String saui;
    protected String scui;
    protected String sdui;
    protected String code;
    protected String aui;
    protected Suppressible suppress;
    protected String ispref;
    protected Source source;
    protected ContentView cvf;
    /**
     * True while key_fields matches the current fields; getKeyFields sets it and each scalar
     * setter clears it.
     */
    protected boolean key_fields_flag;
    /**
     * Cached key string; null until getKeyFields first runs.
     */
    protected String key_fields = null;

    public PlaceholderAtom(){ }

    public PlaceholderAtom(Atom atom)
      {
        // Copies through the alias setters, so each field takes the reference the other atom's
        // getter returns; that atom's definitions, relationships and other collections are not
        // carried over, since this class keeps none.
        setTty(atom.getTty());
        setSaui(atom.getSaui());
        setAui(atom.getAui());
        setScui(atom.getScui());
        setSdui(atom.getSdui());
        setSuppress(atom.getSuppress());
        setSui(atom.getSui());
        setConcept(atom.getConcept());
        setSource(atom.getSource());
        setCvf(atom.getCvf());
        setLui(atom.getLui());
        setCode(atom.getCode());
        setTs(atom.getTs());
        setLat(atom.getLat());
        setStt(atom.getStt());
        setStr(atom.getStr());
        setIspref(atom.getIspref());
      }

    public Concept getConcept()
      {
        return this.concept;
      }

    public void setConcept(Concept concept)
      {
        this.concept = concept;
        this.key_fields_flag = false;
      }

    public TermType getTermType()
      {
        return this.tty;
      }

    public TermType getTty()
      {
        return getTermType();
      }

    public void setTermType(TermType tty)
      {
        this.tty = tty;
        this.key_fields_flag = false;
      }

    public void setTty(TermType tty)
      {
        setTermType(tty);
      }

    public Language getLanguage()
      {
        return this.lat;
      }

    public Language getLat()
      {
        return getLanguage();
      }

    public void setLanguage(Language lat)
      {
        this.lat = lat;
        this.key_fields_flag = false;
      }

    public void setLat(Language lat)
      {
        setLanguage(lat);
      }

    public boolean hasPreferredTermIdentifier()
      {
         // True when the term status abbreviation is "P" or "p", because it is lowercased before
         // comparing; a null term status throws NullPointerException.
         return (getTs().getAbbreviation().toLowerCase().equals("p"));
      }

    public boolean hasPreferredLui()
      {
        return hasPreferredTermIdentifier();
      }

    public TermStatus getTermStatus()
      {
        return this.ts;
      }

    public TermStatus getTs()
      {
        return getTermStatus();
      }

    public void setTermStatus(TermStatus ts)
      {
        this.ts = ts;
        this.key_fields_flag = false;
      }

    public void setTs(TermStatus ts)
      {
        setTermStatus(ts);
      }

    public String getLui()
      {
        return getTermIdentifier();
      }

    public void setLui(String lui)
      {
        setTermIdentifier(lui);
      }

    public String getTermIdentifier()
      {
        return this.lui;
      }

    public void setTermIdentifier(String lui)
      {
        this.lui = lui;
        this.key_fields_flag = false;
      }

    public boolean hasPreferredStringIdentifier()
      {
        // Case-sensitive, so only exactly "PF" counts as preferred; a null string type throws
        // NullPointerException.
        return (getStt().getAbbreviation().equals("PF"));
      }

    public boolean hasPreferredSui()
      {
        return hasPreferredStringIdentifier();
      }

    public StringType getStringType()
      {
        return this.stt;
      }

    public StringType getStt()
      {
        return getStringType();
      }

    public void setStringType(StringType stt)
      {
        this.stt = stt;
        this.key_fields_flag = false;
      }

    public void setStt(StringType stt)
      {
        setStringType(stt);
      }

    public String getSui()
      {
        return getStringIdentifier();
      }

    public void setSui(String sui)
      {
        setStringIdentifier(sui);
      }

    public String getStringIdentifier()
      {
        return this.sui;
      }

    public void setStringIdentifier(String sui)
      {
        this.sui = sui;
        this.key_fields_flag = false;
      }

    public String getName()
      {
        return this.str;
      }

    public String getStr()
      {
        return getName();
      }

    public void setName(String str)
      {
        this.str = str;
        this.key_fields_flag = false;
      }

    public void setStr(String str)
      {
        setName(str);
      }

    public Definition[] getDefinitions()
      {
        // Definitions are never stored, so each call makes a new empty array.
        return new Definition[0];
      }

    public List getDefinitionsAsList()
      {
        return new ArrayList();
      }

    /**
     * Ignored, so a following getDefinitions still returns nothing.
     */
    public void addDefinition(Definition def){ }

    public void removeDefinition(Definition def){ }

    public void clearDefinitions(){ }

    public void setDefinitions(Definition[] defs){ }

    public void setDefinitions(List defs){ }

    public Locator[] getLocators()
      {
        return new Locator[0];
      }

    public List getLocatorsAsList()
      {
        return new ArrayList();
      }

    public void addLocator(Locator loc){ }

    public void removeLocator(Locator loc){ }

    public void clearLocators(){ }

    public void setLocators(Locator[] locs){ }

    public void setLocators(List locs){ }

    public Relationship[] getRelationships()
      {
        return new Relationship[0];
      }

    public List getRelationshipsAsList()
      {
        return new ArrayList();
      }

    /**
     * Ignored, so relationships added here never show up in getRelationships or
     * getRelationships(Restrictor).
     */
    public void addRelationship(Relationship rel){ }

    public void removeRelationship(Relationship rel){ }

    public void clearRelationships(){ }

    public void setRelationships(Relationship[] rels){ }

    public void setRelationships(List rels){ }

    public Coocurrence[] getCoocurrences()
      {
        return new Coocurrence[0];
      }

    public List getCoocurrencesAsList()
      {
        return new ArrayList();
      }

    public void addCoocurrence(Coocurrence coc){ }

    public void removeCoocurrence(Coocurrence coc){ }

    public void clearCoocurrences(){ }

    public void setCoocurrences(Coocurrence[] cocs){ }

    public void setCoocurrences(List cocs){ }

    public Context[] getContexts()
      {
        return new Context[0];
      }

    public List getContextsAsList()
      {
        return new ArrayList();
      }

    public void addContext(Context cxt){ }

    public void removeContext(Context cxt){ }

    public void clearContexts(){ }

    public void setContexts(Context[] cxts){ }

    public void setContexts(List cxts){ }

    public AtomAttribute[] getAttributes()
      {
        return new AtomAttribute[0];
      }

    public List getAttributesAsList()
      {
        return new ArrayList();
      }

    public void addAttribute(AtomAttribute att){ }

    public void removeAttribute(AtomAttribute att){ }

    public void clearAttributes(){ }

    public void setAttributes(AtomAttribute[] atts){ }

    public void setAttributes(List atts){ }

    public String getKeyFields()
      {
        // Rebuilds when nothing is cached yet or a setter has cleared the flag; a change made
        // inside the same Concept, Source or TermType object after caching is not seen.
        if (this.key_fields == null || this.key_fields_flag != true)
          {
            StringBuilder sb1 = new StringBuilder(80);
            // A null concept, source or term type contributes an empty string, while a null SUI,
            // AUI or code is appended as "null". Example: CUI "C1", SUI "S2", AUI "A3", VSAB "V4",
            // term type "PT" and code "9" give "C1S2A3V4PT9".
            sb1.append(getConcept()!=null ? getConcept().getCui() : "").
                append(getSui()).
                append(getAui()).
                append(getSource()!=null ? getSource().getVsab() : "").
                append(getTty()!=null ? getTty().getAbbreviation() : "").
                append(getCode());
            this.key_fields = sb1.toString();
            this.key_fields_flag = true;
          }
        return this.key_fields;
      }

    public int hashCode()
      {
        return (getKeyFields().hashCode());
      }

    public boolean equals(Object o)
      {
        if (o != null && o instanceof Atom)
          {
            // Any Atom implementation with an equal key string counts as equal, whatever its other
            // fields hold.
            return getKeyFields().equals( ((Atom)o).getKeyFields() );
          }
        return false;
      }

    public int compareTo(Object o)
      {
        if (o instanceof Atom)
          {
            // Plain String ordering of the key strings, so atoms sort first by CUI text, then by
            // the text that follows it.
            return getKeyFields().compareTo( ((Atom)o).getKeyFields() );
          }
        return 0;
      }

    public String getSaui()
      {
        return getSourceAtomIdentifier();
      }

    public String getSourceAtomIdentifier()
      {
        return this.saui;
      }

    public void setSourceAtomIdentifier(String saui)
      {
        this.saui = saui;
        this.key_fields_flag = false;
      }

    public void setSaui(String saui)
      {
        setSourceAtomIdentifier(saui);
      }

    public String getSdui()
      {
        return getSourceDescriptor();
      }

    public String getSourceDescriptor()
      {
        return this.sdui;
      }

    public void setSourceDescriptor(String sdui)
      {
        this.sdui = sdui;
        this.key_fields_flag = false;
      }

    public void setSdui(String sdui)
      {
        setSourceDescriptor(sdui);
      }

    public String getScui()
      {
        return getSourceConceptIdentifier();
      }

    public String getSourceConceptIdentifier()
      {
        return this.scui;
      }

    public void setScui(String scui)
      {
        setSourceConceptIdentifier(scui);
      }

    public void setSourceConceptIdentifier(String scui)
      {
        this.scui = scui;
        this.key_fields_flag = false;
      }

    public String getCode()
      {
        return this.code;
      }

    public void setCode(String code)
      {
        this.code = code;
        this.key_fields_flag = false;
      }

    public String getAui()
      {
        return getAtomIdentifier();
      }

    public void setAui(String aui)
      {
        setAtomIdentifier(aui);
      }

    public String getAtomIdentifier()
      {
        return this.aui;
      }

    public void setAtomIdentifier(String aui)
      {
        this.aui = aui;
        this.key_fields_flag = false;
      }

    public Source getSource()
      {
        return this.source;
      }

    public void setSource(Source source)
      {
        this.source = source;
        this.key_fields_flag = false;
      }

    public Suppressible getSuppress()
      {
        return this.suppress;
      }

    public boolean isSuppressible()
      {
        // A null suppress value means not suppressible; any non-null abbreviation other than "N"
        // counts as suppressible.
        return (suppress != null && !suppress.getAbbreviation().equals("N"));
      }

    public void setSuppress(Suppressible suppress)
      {
        this.suppress = suppress;
        this.key_fields_flag = false;
      }

    public String getIspref()
      {
        return this.ispref;
      }

    public void setIspref(String ispref)
      {
        this.ispref = ispref;
        this.key_fields_flag = false;
      }

    public boolean hasPreferredAtomIdentifier()
      {
        // A null ispref gives false; only exactly "Y" gives true.
        return "Y".equals(ispref);
      }

    public boolean hasPreferredAui()
      {
        return hasPreferredAtomIdentifier();
      }

    public ContentView getContentView()
      {
        return this.cvf;
      }

    public void setContentView(ContentView cvf)
      {
        this.cvf = cvf;
        this.key_fields_flag = false;
      }

    public ContentView getCvf()
      {
        return getContentView();
      }

    public void setCvf(ContentView cvf)
      {
        setContentView(cvf);
      }

    public Relationship[] getRelationships(Restrictor restrictor)
      {
        // The list comes from getRelationshipsAsList, which in this class is always a new empty
        // list, so the result here is an empty array unless a subclass overrides that method.
        List rels = getRelationshipsAsList();
        // Walks backwards so that removing index i does not shift the elements still to be
        // visited.
        for (int i=rels.size()-1; i>=0; --i)
          {
            if (!restrictor.keep(rels.get(i)))
              rels.remove(i);
          }
        // The restrictor also serves as the Comparator that orders the kept relationships.
        Collections.sort(rels, restrictor);
        // Passing a zero-length array lets toArray allocate a Relationship array of the right
        // size.
        return (Relationship[])rels.toArray(new Relationship[0]);
      }

    public boolean isObsolete()
      {
        // The suppress abbreviation "O" alone marks the atom obsolete; unlike isSuppressible, a
        // null suppress value throws NullPointerException here.
        if ( (getSuppress().getAbbreviation().equals("O"))) return true;
        // Otherwise the atom is obsolete when any group returned for its term type has the
        // description exactly "obsolete".
        TermTypeGroup[] tty_groups = TermTypeGroup.getTermTypeGroups(getTermType());
        for (int i=0; i<tty_groups.length; ++i)
          {
            if ( (tty_groups[i].getDescription().equals("obsolete")) ) return true;
          }
        return false;
      }

  }
