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

/**
 *  Small version of the Atom interface as read from the MRCONSO.RRF file
 */

public class SmallPlaceholderAtom implements Atom 
{
    /**
     * Only these six fields hold state. Every other getter returns null, false or an empty result,
     * and its setter throws the value away.
     */
    protected Concept concept;
    protected String lui;
    protected String sui;
    protected String str;
    protected String code;
    protected String aui;


    public SmallPlaceholderAtom()
    {
    }


    /**
     * Copies every attribute through the setters, but only concept, aui, sui, lui, code and str
     * are kept. Term type, status, source, suppress and the other values are dropped by the empty
     * setters.
     */
    public SmallPlaceholderAtom(Atom atom)
    {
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


    /**
     * Returns the first concept that this atom is linked to using the MRCONSO.RRF file
     * @return the concepts that this atom is linked to using the MRCONSO.RRF file
     */
    public Concept getConcept()
    {
        return concept;
    }


    /**
     * Sets the concept that this atom is linked to using the MRCONSO.RRF file
     */
    public void setConcept(Concept c)
    {
        concept = c;
    }

    /**
     * @return null
     */
    public TermType getTermType()
    {
        return null;
    }

    public TermType getTty()
    {
        return getTermType();
    }

    /**
     * This method does nothing
     * @param tty    the TermType
     */
    public void setTermType(TermType tty)
    {
    }

    public void setTty(TermType tty)
    {
        setTermType(tty);
    }


    /**
     * @return null
     */
    public Language getLanguage()
    {
        return null;
    }

    public Language getLat()
    {
        return getLanguage();
    }

    /**
     * This method does nothing
     * @param lat    the language
     */
    public void setLanguage(Language lat)
    {
    }

    public void setLat(Language lat)
    {
        setLanguage(lat);
    }


    /**
     * Provides the preferred term identifier flag of this term identifier.
     * @return true if this term identifier has been flagged as preferred<br>
     *         false otherwise
     */
    public boolean hasPreferredTermIdentifier()
    {
        boolean is_preferred = false;

        // The abbreviation is lowercased first, so "P" and "p" both count as preferred.
        if (getTs() != null && getTs().getAbbreviation().toLowerCase().equals("p"))
        {
            is_preferred = true;
        }

        return is_preferred;
    }

    public boolean hasPreferredLui()
    {
        return hasPreferredTermIdentifier();
    }

    /**
     * @return null
     */
    public TermStatus getTermStatus()
    {
        return null;
    }

    public TermStatus getTs()
    {
        return getTermStatus();
    }


    /**
     * This method does nothing.
     */
    public void setTermStatus(TermStatus ts)
    {
    }

    public void setTs(TermStatus ts)
    {
        setTermStatus(ts);
    }


    /**
     * Returns the identifier in the MRCONSO.RRF file for this term identifier.
     * @return the identifier in the MRCONSO.RRF file for this term identifier
     */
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
        return lui;
    }


    /**
     * Sets the identifier in the RRF file for this term identifier.
     * @param lui     the identifier in the RRF file for this term identifier
     */
    public void setTermIdentifier(String lui)
    {
        this.lui = lui;
    }


    /**
     * Use this method to check if the meaning is the prefered one.
     * @return true if the meaning is the prefered one in the UMLS<br>
     *         false otherwise
     */
    public boolean hasPreferredStringIdentifier()
    {
        boolean is_preferred = false;

        // Exact, case-sensitive match on "PF", unlike the term-status check, which ignores case.
        if (getStt() != null && getStt().getAbbreviation().equals("PF"))
        {
            is_preferred = true;
        }
        return is_preferred;
    }

    public boolean hasPreferredSui()
    {
        return hasPreferredStringIdentifier();
    }

    /**
     * @return null
     */
    public StringType getStringType()
    {
        return null;
    }

    public StringType getStt()
    {
        return getStringType();
    }


    /**
     * This method does nothing
     * @param stt    the StringType
     */
    public void setStringType(StringType stt)
    {
    }

    public void setStt(StringType stt)
    {
        setStringType(stt);
    }


    /**
     * Returns the identifier in the MRCONSO.RRF file for this string identifier.
     * @return the identifier in the MRCONSO.RRF file for this string identifier
     */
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
        return sui;
    }


    /**
     * Sets the identifier in the MRCONSO.RRF file for this string identifier.
     * @param sui    the identifier in the MRCONSO.RRF file for this string identifier
     */
    public void setStringIdentifier(String sui)
    {
        this.sui = sui;
    }


    /**
     * Returns the meaning.
     * @return the meaning
     */
    public String getName()
    {
        return str;
    }

    public String getStr()
    {
        return getName();
    }


    /**
     * Sets the name for this meaning.
     * @param str    the name for this meaning
     */
    public void setName(String str)
    {
        this.str = str;
    }

    public void setStr(String str)
    {
        setName(str);
    }
            

    /**
     * @return an empty array
     */
    public Definition[] getDefinitions()
    {
        return new Definition[0];
    }


    /**
     * @return an empty List
     */
    public List getDefinitionsAsList()
    {
        // A new list on every call, so changes the caller makes to it never reach this atom. The
        // same holds for the other empty arrays and lists below.
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param def    a term definition
     */
    public void addDefinition(Definition def)
    {
    }


    /**
     * This method has no effect
     * @param def    a term definition
     */
    public void removeDefinition(Definition def)
    {
    }


    /**
     * This method has no effect
     */
    public void clearDefinitions()
    {
    }


    /**
     * This method has no effect
     * @param def    an array of <code>Definition</code>
     */
    public void setDefinitions(Definition[] def)
    {
    }


    /**
     * This method has no effect
     * @param def    a list of <code>Definition</code> objects
     */
    public void setDefinitions(List def)
    {
    }


    /**
     * @return an empty array
     */
    public Locator[] getLocators()
    {
        return new Locator[0];
    }


    /**
     * @return an empty List
     */
    public List getLocatorsAsList()
    {
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param loc    a <code>Locator</code>
     */
    public void addLocator(Locator loc)
    {
    }


    /**
     * This method has no effect
     * @param loc    a <code>Locator</code>
     */
    public void removeLocator(Locator loc)
    {
    }


    /**
     * This method has no effect
     */
    public void clearLocators()
    {
    }


    /**
     * This method has no effect
     * @param loc    an array of <code>Locator</code>
     */
    public void setLocators(Locator[] loc)
    {
    }


    /**
     * This method has no effect
     * @param loc    a List of <code>Locator</code> objects
     */
    public void setLocators(List loc)
    {
    }


    /**
     * @return an empty array
     */
    public Relationship[] getRelationships()
    {
        return new Relationship[0];
    }


    /**
     * @return an empty list
     */
    public List getRelationshipsAsList()
    {
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param rel    a <code>Relationship</code>
     */
    public void addRelationship(Relationship rel)
    {
    }


    /**
     * This method has no effect
     * @param rel   <code>Relationship</code>
     */
    public void removeRelationship(Relationship rel)
    {
    }


    /**
     * This method has no effect
     */
    public void clearRelationships()
    {
    }


    /**
     * This method has no effect
     * @param rels    an array of <code>Relationship</code>
     */
    public void setRelationships(Relationship[] rels)
    {
    }


    /**
     * This method has no effect
     * @param rels    a List of <code>Relationship</code> objects
     */
    public void setRelationships(List rels)
    {
    }


    /**
     * @return an empty array
     */
    public Coocurrence[] getCoocurrences()
    {
        return new Coocurrence[0];
    }


    /**
     * @return an empty List
     */
    public List getCoocurrencesAsList()
    {
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param coc    a <code>Coocurrence</code>
     */
    public void addCoocurrence(Coocurrence coc)
    {
    }


    /**
     * This method has no effect
     * @param coc    a <code>Coocurrence</code>
     */
    public void removeCoocurrence(Coocurrence coc)
    {
    }


    /**
     * This method has no effect
     */
    public void clearCoocurrences()
    {
    }


    /**
     * This method has no effect
     * @param coc    an array of <code>Coocurrence</code>
     */
    public void setCoocurrences(Coocurrence[] coc)
    {
    }


    /**
     * This method has no effect
     * @param coc    a List of <code>Coocurrence</code> objects
     */
    public void setCoocurrences(List coc)
    {
    }


    /**
     * @return an empty array
     */
    public Context[] getContexts()
    {
        return new Context[0];
    }


    /**
     * @return an empty List
     */
    public List getContextsAsList()
    {
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param cxt    a <code>Context</code>
     */
    public void addContext(Context cxt)
    {
    }


    /**
     * This method has no effect
     * @param cxt    a <code>Context</code>
     */
    public void removeContext(Context cxt)
    {
    }


    /**
     * This method has no effect
     */
    public void clearContexts()
    {
    }


    /**
     * This method has no effect
     * @param cxts  an array of <code>Context</code>
     */
    public void setContexts(Context[] cxts)
    {
    }


    /**
     * This method has no effect
     * @param cxts    a List of <code>Context</code> objects
     */
    public void setContexts(List cxts)
    {
    }


    /**
     * @return an empty array
     */
    public AtomAttribute[] getAttributes()
    {
        return new AtomAttribute[0];
    }


    /**
     * @return an empty List
     */
    public List getAttributesAsList()
    {
        return new ArrayList();
    }


    /**
     * This method has no effect
     * @param att    an <code>AtomAttribute</code>
     */
    public void addAttribute(AtomAttribute att)
    {
    }


    /**
     * This method has no effect
     * @param att    an <code>AtomAttribute</code>
     */
    public void removeAttribute(AtomAttribute att)
    {
    }


    /**
     * This method has no effect
     */
    public void clearAttributes()
    {
    }


    /**
     * This method has no effect
     * @param atts    an array of <code>AtomAttribute</code>
     */
    public void setAttributes(AtomAttribute[] atts)
    {
    }


    /**
     * This method has no effect
     * @param atts    a list of <code>AtomAttribute</code> objects
     */
    public void setAttributes(List atts)
    {
    }


    /**
     * Returns the key fields descriptor
     * @return the key fields descriptor
     */
    public String getKeyFields()
    {
        // The key is the first non-null of aui, sui and str. For example, with aui null and sui
        // "S1" the key is "S1", whatever str holds.
        return ((aui != null) ? aui : ((sui != null) ? sui : str));
    }


    /**
     * Return a hash code based on key fields values
     * @return the hash code of this atom
     */
    public int hashCode()
    {
        return getKeyFields().hashCode();
    }


    /**
     * Compare values of key fields of this atom with values
     * from the specified atom object
     * @param other    the atom object to compare
     * @return true if the atom objects have the same values in the key fields<br>
     *         false otherwise
     */
    public boolean equals(Object other)
    {
        // Compares against any Atom implementation, so a placeholder equals a full atom whose key
        // matches.
        if ((other != null) && (other instanceof Atom))
        {
            return getKeyFields().equals(((Atom) other).getKeyFields());
        }

        return false;
    }


    /**
     * Compare this atom with the specified atom object for order
     * @param other    the atom object to compare
     * @return a negative integer, zero, or a positive integer
     *         depending upon whether this object is less than,
     *         equal to, or greater than the specified object
     */
    public int compareTo(Object other)
    {
        if (other instanceof Atom)
        {
            return getKeyFields().compareTo(((Atom) other).getKeyFields());
        }

        // Anything that is not an Atom compares as equal.
        return 0;
    }


    public String getSaui()
    {
        return getSourceAtomIdentifier();
    }

    /**
     * @return null
     */
    public String getSourceAtomIdentifier()
    {
        return null;
    }

    /**
     * This methods does nothing
     * @param saui    the source atom identifier
     */
    public void setSourceAtomIdentifier(String saui)
    {
    }

    public void setSaui(String saui)
    {
        setSourceAtomIdentifier(saui);
    }


    public String getSdui()
    {
        return getSourceDescriptor();
    }

    /**
     * @return null
     */
    public String getSourceDescriptor()
    {
        return null;
    }

    public void setSourceDescriptor(String sdui)
    {
    }

    public void setSdui(String sdui)
    {
        setSourceDescriptor(sdui);
    }


    public String getScui()
    {
        return getSourceConceptIdentifier();
    }

    /**
     * @return null
     */
    public String getSourceConceptIdentifier()
    {
        return null;
    }


    public void setScui(String scui)
    {
        setSourceConceptIdentifier(scui);
    }


    public void setSourceConceptIdentifier(String scui)
    {
    }


    public String getCode()
    {
        return code;
    }


    public void setCode(String code)
    {
        this.code = code;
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
        return aui;
    }


    public void setAtomIdentifier(String aui)
    {
        this.aui = aui;
    }


    /**
     * @return null
     */
    public Source getSource()
    {
        return null;
    }


    /**
     * This methods has no effect.
     * @param source    a <code>Source</code>
     */
    public void setSource(Source source)
    {
    }


    /**
     * @return null
     */
    public Suppressible getSuppress()
    {
        return null;
    }


    /**
     * @return false
     */
    public boolean isSuppressible()
    {
        // Always false, because suppression is not stored in this class.
        return false;
    }


    /**
     * This methods has no effect.
     * @param suppress    a <code>Suppressible</code>
     */
    public void setSuppress(Suppressible suppress)
    {
    }


    /**
     * Returns null
     */
    public String getIspref()
    {
        return null;
    }


    /**
     * This methods has no effect
     * @param ispref    ispref flag
     */
    public void setIspref(String ispref)
    {
    }


    /**
     * Provides the preferred atom identifier flag for this atom.
     * @return false
     */
    public boolean hasPreferredAtomIdentifier()
    {
        return false;
    }

    /**
     * Provides the preferred atom identifier flag for this atom.
     * @return false
     */
    public boolean hasPreferredAui()
    {
        return hasPreferredAtomIdentifier();
    }


    /**
     * @return null
     */
    public ContentView getContentView()
    {
        return null;
    }


    /**
     * This method has no effect
     * @param cvf    a <code>ContentView</code>
     */
    public void setContentView(ContentView cvf)
    {
    }


    public ContentView getCvf()
    {
        return getContentView();
    }


    public void setCvf(ContentView cvf)
    {
        setContentView(cvf);
    }


    /**
     * @return an empty array
     */
    public Relationship[] getRelationships(Restrictor restrictor)
    {
        // getRelationshipsAsList always gives a new empty list here, so filtering and sorting act
        // on nothing and the result is always an empty array. The loop runs backward so that a
        // removal does not shift elements not yet visited.
        List rels = getRelationshipsAsList();
        for (int i = rels.size() - 1; i >= 0; i--)
        {
            if (restrictor.keep(rels.get(i)) == false)
            {
                rels.remove(i);
            }
        }

        // The restrictor decides which entries are kept and also serves as the comparator for
        // their order.
        Collections.sort(rels, restrictor);

        return (Relationship[]) rels.toArray(new Relationship[0]);
    }


    /**
     * Determines whether or not this atom is considered to be "obsolete".
     * This is accomplished by checking the suppression value <i>O</i> and if not
     * then by checking if the TTY value is a member of the "obsolete" TermTypeGroup.
     * @return true if this atom is considered "obsolete"<br>
     *         false otherwise
     */
    public boolean isObsolete()
    {
        // First check to see if the term is suppressed with an "O"
        // abbreviation
        //
        if (getSuppress() != null && getSuppress().getAbbreviation().equals("O"))
        {
            return true;
        }

        // Second check to see if the term type is contained in the
        // obsolete TTY group (a placeholder holds no term type)
        //
        if (getTermType() == null)
        {
            return false;
        }
        TermTypeGroup tty_groups[] = TermTypeGroup.getTermTypeGroups(
            getTermType());
        // Any one group described as "obsolete" is enough to mark the atom obsolete.
        for (int i = 0; i < tty_groups.length; i++)
        {
            if (tty_groups[i].getDescription().equals("obsolete"))
            {
                return true;
            }
        }

        return false;
    }
}
