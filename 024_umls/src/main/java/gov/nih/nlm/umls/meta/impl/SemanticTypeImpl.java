package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.SemanticType;

/**
 *  Class to represent a UMLS semantic type (top down view of STY)
 *@see SemanticType
 */
public class SemanticTypeImpl implements SemanticType
{
    private HierarchicalSemanticType sty;
    private Concept concept;
    private String atui;
    private ContentView cvf;

    /**
     * Tells whether key_fields still matches the fields; every setter clears it, so the next
     * getKeyFields call rebuilds the key.
     */
    private boolean key_fields_flag;
    private String key_fields = null;


    /**
      * Default constructor
      */
    public SemanticTypeImpl()
    {
    }


    /**
      * Constructor
      * @param stymd    the semantic type to clone
      */
    public SemanticTypeImpl(SemanticType stymd)
    {
        // Copying goes through the setters, so the flag starts false and the key is built on first
        // use.
        setSty(stymd.getSty());
        setAtui(stymd.getAtui());
        setConcept(stymd.getConcept());
        setCvf(stymd.getCvf());
    }


    /**
     * Returns the hierarchical semantic-type.
     * @return the hierarchical semantic-type
     */
    public HierarchicalSemanticType getSemanticType()
    {
        return sty;
    }


    /**
     * Sets the hierarchical semantic-type.
     * @param sty  the hierarchical semantic-type
     */
    public void setSemanticType(HierarchicalSemanticType sty)
    {
        this.sty = sty;
        key_fields_flag = false;
    }

    public HierarchicalSemanticType getSty()
    {
        return getSemanticType();
    }

    public void setSty(HierarchicalSemanticType sty)
    {
        setSemanticType(sty);
    }


    /**
     * Returns the UMLS attribute identifier for the sty attribute
     * @return the UMLS attribute identifier for the sty attribute
     */
    public String getAttributeIdentifier()
    {
        return atui;
    }


    /**
     * Sets the UMLS attribute identifier of the sty attribute.
     * @param atui    the UMLS attribute identifier of the sty attribute
     */
    public void setAttributeIdentifier(String atui)
    {
        this.atui = atui;
        key_fields_flag = false;
    }

    public String getAtui()
    {
        return getAttributeIdentifier();
    }

    public void setAtui(String atui)
    {
        setAttributeIdentifier(atui);
    }


    /**
     * Returns the UMLS concept for the sty
     * @return the UMLS concept for the sty
     */
    public Concept getConcept()
    {
        return concept;
    }


    /**
     * Sets the UMLS concept for the sty
     * @param concept    the UMLS concept for the sty to set
     */
    public void setConcept(Concept concept)
    {
        this.concept = concept;
        key_fields_flag = false;
    }


    /**
     * Returns the content-view
     * @return the content-view
     * @see ContentView
     */
    public ContentView getContentView()
    {
        return cvf;
    }


    /**
     * Sets the content-view
     * @param cvf  the content-view to set
     * @see ContentView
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


    public String getKeyFields()
    {
        // Rebuild when nothing is cached yet or a setter has cleared the flag since the last
        // build.
        if (key_fields == null || key_fields_flag == false)
        {
            StringBuilder sb = new StringBuilder(100);
            // The key is the CUI followed directly by the semantic type UI, with no separator,
            // e.g. "C0000005" and "T116" give "C0000005T116". A null concept or sty adds "", so
            // with both null the key is "".
            sb.append(((getConcept() != null) ? getConcept().getCui() : ""))
              .append(((getSty() != null) ? getSty().getUi() : ""))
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
        // Matches any SemanticType with the same key; atui and cvf play no part in equality.
        if ((obj != null) && (obj instanceof SemanticType))
        {
            return getKeyFields().equals(((SemanticType) obj).getKeyFields());
        }

        return false;
    }


    public int compareTo(Object obj)
    {
        if (obj instanceof SemanticType)
        {
            // Orders by the string order of the keys.
            return getKeyFields().compareTo(((SemanticType) obj).getKeyFields());
        }

        // Anything that is not a SemanticType compares as equal.
        return 0;
    }
}
