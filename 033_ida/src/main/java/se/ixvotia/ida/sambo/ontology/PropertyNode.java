package se.ixvotia.ida.sambo.ontology;

/**
 * Does not report itself as an instance, so the kind checks in equals can tell it apart from
 * IndividualNode.
 */
public final class PropertyNode extends OntologyElement {

  // Predicates
  public final boolean isInstance(){
    return false;
  }

}
