package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.SourceContext;
import gov.nih.nlm.umls.meta.StringContext;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 *  Class to represent a UMLS source context
 *@see SourceContext
 */
public class SourceContextImpl implements SourceContext
{
    private int cxn;
    private Atom atom;
    private String paui;
    private ContentView cvf;
    private StringContext string_context;

    private List path_to_root = new ArrayList();
    private List context_members = new ArrayList();

    private boolean key_fields_flag;
    private String key_fields = null;


   /**
    * Default constructor.
    */
    public SourceContextImpl()
    {
    }


   /**
    * Clones a source-context.
    * @param sc    a <code>SourceContext</code>
    */
    public SourceContextImpl(SourceContext sc)
    {
        // Copies through the setters, so the key cache starts invalid and is rebuilt on first use.
        setAtom(sc.getAtom());
        setPaui(sc.getPaui());
        setCxn(sc.getCxn());
        setStringContext(sc.getStringContext());
        setPtr(sc.getPtr());
        setCvf(sc.getCvf());
        // The array overload is used here; it empties the current members and then adds each
        // element of the source.
        setContextMembers(sc.getContextMembers());
    }


    /**
     * Returns the <code>StringContext</code> that this
     * <code>SourceContext</code> extends.
     * @return the <code>StringContext</code> object that this
     *         <code>SourceContext</code> extends
     */
    public StringContext getStringContext()
    {
        return string_context;
    }


    /**
     * Sets the <code>StringContext</code> that this
     * <code>SourceContext</code> extends. 
     * @param sc <code>StringContext</code>
     */
    public void setStringContext(StringContext sc)
    {
        this.string_context = sc;
        key_fields_flag = false;
    }


    /**
     * Returns the context hierarchy number.
     * @return the context hierarchy number
     */
    public int getContextNumber()
    {
        return cxn;
    }


    /**
     * Sets the context hierarchy number.
     * @param cxn                  hierarchy number
     */
    public void setContextNumber(int cxn)
    {
        this.cxn = cxn;
        key_fields_flag = false;
    }

    public int getCxn()
    {
        return getContextNumber();
    }

    public void setCxn(int cxn)
    {
        setContextNumber(cxn);
    }


    /**
     * Returns the atom identifier for the parent context.
     * @return the atom identifier for the parent context
     */
    public String getPaui()
    {
        return getParentAtomIdentifier();
    }

    public void setPaui(String paui)
    {
        setParentAtomIdentifier(paui);
    }

    public String getParentAtomIdentifier()
    {
        return paui;
    }


    /**
     * Sets the atom identifier of the parent context.
     * @param paui atom identifier of the parent context
     */
    public void setParentAtomIdentifier(String paui)
    {
        this.paui = paui;
        key_fields_flag = false;
    }


    /**
     * Returns the path to root as a string.
     * @return the path to root as a string
     */
    public String getPathToRootAsString()
    {
        StringBuilder sb = new StringBuilder(200);

        for (int i = 0; i < path_to_root.size(); i++)
        {
            sb.append(path_to_root.get(i));
            // Puts a dot after every element except the last, e.g. ["A1", "A2", "A3"] gives
            // "A1.A2.A3". An empty path gives "".
            if (i <= (path_to_root.size() - 2))
            {
                sb.append(".");
            }
        }

        return sb.toString();
    }


    public List getPathToRootAsList()
    {
        // Returns a copy, so changes made by the caller leave the stored path unchanged.
        return new ArrayList(path_to_root);
    }


    /**
     * Return the path to root as an array
     * @return the path to root as an array
     */
    public String[] getPathToRoot()
    {
        return (String[]) path_to_root.toArray(new String[0]);
    }

    public String getPtr()
    {
        return getPathToRootAsString();
    }

    /**
     * Sets the path to root
     * @param ptr    path to root
     */
    public void setPathToRoot(String ptr)
    {
        // StringTokenizer skips empty tokens, so "A1..A2" adds two entries, and leading or
        // trailing dots add nothing.
        StringTokenizer st = new StringTokenizer(ptr, ".");
        path_to_root.clear();

        while (st.hasMoreTokens())
        {
            path_to_root.add(st.nextToken());
        }

        key_fields_flag = false;
    }

    public void setPtr(String ptr)
    {
        setPathToRoot(ptr);
    }


    /**
     * Returns the context members for this source context.
     * @return the context members for this source context
     */
    public ContextMember[] getContextMembers()
    {
        return (ContextMember[]) context_members.toArray(new ContextMember[0]);
    }


    public List getContextMembersAsList()
    {
        return new ArrayList(context_members);
    }


    /**
     * Adds a context member to this source-context.
     * @param cm    a <code>ContextMember</code>
     */
    public void addContextMember(ContextMember cm)
    {
        // Context members are not part of the key, so adding, removing or clearing them leaves the
        // cache flag alone.
        context_members.add(cm);
    }


    /**
     * Removes a context-member member
     * @param cm    a <code>ContextMember</code>
     */
    public void removeContextMember(ContextMember cm)
    {
        context_members.remove(cm);
    }


    /**
     * Clears all context members from this source-context.
     */
    public void clearContextMembers()
    {
        context_members.clear();
    }


    /**
     * Sets the context members for this source-context 
     * @param cms    an array of <code>ContextMember</code>
     */
    public void setContextMembers(ContextMember[] cms)
    {
        context_members.clear();

        for (int i = 0; i < cms.length; i++)
        {
            context_members.add(cms[i]);
        }
    }

    public void setContextMembers(List cms)
    {
        // Copies into a new list, so later changes to the caller's list are not seen here.
        context_members = new ArrayList(cms);
    }


    /**
     * Returns the atom of this source context
     * @return the atom of this source context
     */
    public Atom getAtom()
    {
        return atom;
    }


    /**
     * Sets the atom of this source context
     * @param atom    an atom
     */
    public void setAtom(Atom atom)
    {
        this.atom = atom;
        key_fields_flag = false;
    }


    /**
     * Provides the content-view
     * @return the content-view
     */
    public ContentView getContentView()
    {
        return cvf;
    }


    /**
     * Sets the content-view
     * @param cvf the content-view
     */
    public void setContentView(ContentView cvf)
    {
        this.cvf = cvf;
        key_fields_flag = false;
    }

    public ContentView getCvf()
    {
        return getContentView();
    }

    public void setCvf(ContentView cvf)
    {
        setContentView(cvf);
    }


    // Methods below are helper methods to access context members


    /**
     * Returns the context members for the selected concept.
     * @return the context members for the selected concept
     */
    public ContextMember[] getSelfMembers() 
    {
        // The cast holds because getContextMembersAsList always builds an ArrayList. The array and
        // list forms of each helper filter on the same label and must stay in step.
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            // Exact, case-sensitive label match; "CHD", "ANC" and "SIB" select children, ancestors
            // and siblings below.
            if (((ContextMember) all_members.get(i)).getLabel().equals("CCP"))
            {
                members.add(all_members.get(i));
            }
        }

        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getSelfMembersAsList()
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CCP"))
            {
                members.add(all_members.get(i));
            }
        }

        return members;
    }


    /**
     * Returns all the children context members for the selected concept.
     * @return an array of <code>ContextMember</code> objects
     */
    public ContextMember[] getChildMembers() 
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CHD"))
            {
                members.add(all_members.get(i));
            }
        }

        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getChildMembersAsList()
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("CHD"))
            {
                members.add(all_members.get(i));
            }
        }

        return members;
    }


    /**
     * Returns all the ancestor context members for the selected concept.
     * @return an array of <code>ContextMember</code> objects
     */
    public ContextMember[] getAncestorMembers() 
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("ANC"))
            {
                members.add(all_members.get(i));
            }
        }

        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getAncestorMembersAsList()
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("ANC"))
            {
                members.add(all_members.get(i));
            }
        }

        return members;
    }


    /**
     * Returns all the sibling context members for the selected concept.
     * @return an array of <code>ContextMember</code> objects
     */
    public ContextMember[] getSiblingMembers() 
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("SIB"))
            {
                members.add(all_members.get(i));
            }
        }

        return (ContextMember[]) members.toArray(new ContextMember[0]);
    }

    public List getSiblingMembersAsList()
    {
        ArrayList all_members = (ArrayList) getContextMembersAsList();
        ArrayList members = new ArrayList();

        for (int i = 0; i < all_members.size(); i++)
        {
            if (((ContextMember) all_members.get(i)).getLabel().equals("SIB"))
            {
                members.add(all_members.get(i));
            }
        }

        return members;
    }


    public String getKeyFields()
    {
        // Rebuild when nothing is cached yet or a key setter has cleared the flag.
        if (key_fields == null || key_fields_flag == false)
        {
            StringBuilder sb = new StringBuilder(100);
            // The key is the atom's AUI followed directly by the context number, e.g. "A10" and 2
            // give "A102". A null atom contributes "", and an unset cxn contributes "0".
            sb.append(((getAtom() != null) ? getAtom().getAui() : ""))
              .append(getCxn())
            ;
            key_fields = sb.toString();
            key_fields_flag = true;
        }
        return key_fields;
    }


    public int hashCode()
    {
        return getKeyFields().hashCode();
    }


    public boolean equals(Object obj)
    {
        if ((obj != null) && (obj instanceof SourceContext))
        {
            // Matches any SourceContext with the same key; paui, cvf, string context, path and
            // members do not affect equality.
            return getKeyFields().equals(((SourceContext) obj).getKeyFields());
        }

        return false;
    }


    public int compareTo(Object obj)
    {
        if (obj instanceof SourceContext)
        {
            return getKeyFields().compareTo(((SourceContext) obj).getKeyFields());
        }

        // Anything that is not a SourceContext compares as equal.
        return 0;
    }
}
