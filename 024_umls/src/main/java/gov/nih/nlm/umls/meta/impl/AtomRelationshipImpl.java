package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AtomRelationship;

/**
 * A relationship between two atoms; RelationshipImpl holds its atom and related atom.
 */
public class AtomRelationshipImpl extends RelationshipImpl implements AtomRelationship {

  public AtomRelationshipImpl() {
  }

  /**
   * Copies through the RelationshipImpl copy constructor and adds no fields of its own.
   */
  public AtomRelationshipImpl(AtomRelationship rel) {
    super(rel);
  }
}
