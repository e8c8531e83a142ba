package gov.nih.nlm.umls.meta;

/**
 * For elements whose identifier comes with a type.
 */
public interface SourceIdentifierElement {
    
    /**
     * Get the SourceIdentifierType.
     * @return the SourceIdentifierType.
     */
    SourceIdentifierType getSourceIdentifierType();

    /**
     * Set the SourceIdentifierType.
     * @param sourceIdentifierType the SourceIdentifierType.
     */
    void setSourceIdentifierType(SourceIdentifierType sourceIdentifierType);

}
