package gov.nih.nlm.umls.meta;

/**
 * A relationship between two atoms: one whose atom and related atom are set.
 */
public interface AtomRelationship extends Relationship
{
}
