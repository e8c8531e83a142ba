package se.ixvotia.ida.sambo.ontology;

/**
 * Reports itself as an instance like IndividualNode, so the kind checks in equals cannot tell the
 * two apart.
 */
public final class PropertyNode extends OntologyElement {

  // Predicates
  public final boolean isInstance(){
    return true;
  }

}
