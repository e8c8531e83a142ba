package gov.nih.nlm.umls.meta;

public class SourceTermType
implements SuppressibleElement,
        Comparable {

    // private member fields
    private Source source;
    /**
     * The hash is cached on first use, so the Source and TermType must not change after it is
     * computed, or the hash no longer matches equals.
     */
    private TermType tty;
    private Suppressible suppress;
    private int hashcode = -1;

    /**
     * Get the Source.
     * @return the Source.
     */
    public Source getSource() {
        return this.source;
    }
    
    /**
     * Set the Source.
     * @param source the Source.
     */
    public void setSource(Source source) {
        this.source = source;
    }

    /**
     * Get the TermType.
     * @return the TermType.
     */
    public TermType getTermType() {
        return this.tty;
    }
    
    /**
     * Set the TermType.
     * @param tty the TermType.
     */
    public void setTermType(TermType tty) {
        this.tty = tty;
    }

    /**
     * Get the suppressiblity.
     * @return the suppressiblity.
     */
    public Suppressible getSuppress() {
        return this.suppress;
    }

    /**
     * Is the SourceTermType suppressible.
     * @return true if suppressible, or false otherwise.
     */
    public boolean isSuppressible() {
        // Any abbreviation other than "N" counts as suppressible; a null suppress counts as not
        // suppressible.
        return this.suppress != null && 
        !this.suppress.getAbbreviation().equals("N");
    }

    /**
     * Set the suppressiblity.
     * @param suppress the suppressiblity.
     */
    public void setSuppress(Suppressible suppress) {
        this.suppress = suppress;
    }

    /**
     * Is the SourceTermType obsolete.
     * @return true if it is an obsolete SourceTermType, or false otherwise.
     */
    public boolean isObsolete() {
        // True when any group of this term type has the description "obsolete".
        TermTypeGroup[] tty_groups =
            TermTypeGroup.getTermTypeGroups(getTermType());
        for (int i=0; i<tty_groups.length; ++i) {
            if (tty_groups[i].getDescription().equals("obsolete")) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        if (this.hashcode == -1) {
            // For example, a versioned abbreviation "X1" with term type "PT" hashes the string
            // "X1PT". If the computed hash happens to be -1, it is computed again on each call.
            this.hashcode = (getSource().getVsab() + getTermType().getAbbreviation()).hashCode();
        }
        return this.hashcode;
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof SourceTermType)) {
            return false;
        }
        SourceTermType att = (SourceTermType) o;
        return att.getSource() == getSource() && att.getTermType() == getTermType();
    }

    public int compareTo(Object o) {
        if (o instanceof SourceTermType) {
            SourceTermType source_tty = (SourceTermType) o;
            // Ordered by Source first and then by TermType, which matches equals comparing both by
            // identity.
            if (getSource() != source_tty.getSource()) {
                return getSource().compareTo(source_tty.getSource());
            }
            return getTermType().compareTo(source_tty.getTermType());
        }
        return 0;
    }

}
