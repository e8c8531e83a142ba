/*
 * Marks an ontology individual; reporting itself as an instance lets equals tell it apart from
 * classes and properties.
 */
package se.ixvotia.ida.sambo.ontology;

public final class IndividualNode extends OntologyElement {

  // Predicates
  public final boolean isInstance(){
    return true;
  }

}
