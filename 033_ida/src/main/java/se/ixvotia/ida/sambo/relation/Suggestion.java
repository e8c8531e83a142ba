package se.ixvotia.ida.sambo.relation;

import se.ixvotia.ida.sambo.ontology.OntologyElement;

public final class Suggestion {
  /** Ontological elements */
  private OntologyElement first, second;
  /** Relation */
  private MappingRelation relation;
  /** Weight */
  private double weight = 0;


  /**
   *
   * @param e1 First element
   * @param e2 Second element
   * @param w  Weight
   * @param r  Relation
   */
  public Suggestion( final OntologyElement e1,
                     final OntologyElement e2,
                     final double        w,
                     final MappingRelation r ) {
    this.first  = e1;
    this.second = e2;
    this.relation = r;
    this.weight = w;
  }


  // Getters
  public final OntologyElement getFirst(){
    return this.first;
  }
  public final OntologyElement getSecond(){
    return this.second;
  }
  public final MappingRelation getRelation(){
    return this.relation;
  }


  /**
   * Two suggestions are equal only when both elements, the relation and the exact weight all
   * match. The same pair with different weights counts as two suggestions.
   */
  public final boolean equals( final Object obj ) {
    // If the reference parameter is null...
    if ( obj == null ) {
      // ... indicate an equality mismatch to avoid any null reference exception
      return false;
    }

    // If the classes of the objects doesn't match...
    if ( getClass() != obj.getClass() ) {
      // ... indicate an equality mismatch
      return false;
    }

    // Downcast the given object
    final Suggestion other = (Suggestion) obj;
    // If both first members of the objects doesn't represent the same object (instance address)...
    // AND (the first one is null or not equal to the other)...
    if ( ( this.first != other.first ) && ( this.first == null || !this.first.equals( other.first ) ) ) {
      // ... indicate an equality mismatch
      return false;
    }
    // If both second members of the objects doesn't represent the same object (instance address)...
    // AND (the second one is null or not equal to the other)...
    if ( ( this.second != other.second) && ( this.second == null || !this.second.equals( other.second ) ) ) {
      // ... indicate an equality mismatch
      return false;
    }
    // If both relations doesn't represent the same object (instance address) and don't have the same value...
    // ... indicate an equality mismatch
    if ( this.relation != other.relation ) {
      return false;
    }

    // If both weights are not equal...
    if ( this.weight != other.weight ) {
      // ... indicate an equality mismatch
      return false;
    }

    return true;
  }

  public final int hashCode(){
    int hash = 7;
    hash = ( 59 * hash ) + ( this.first != null ? this.first.hashCode() : 0 );
    hash = ( 59 * hash ) + ( this.second != null ? this.second.hashCode() : 0 );
    hash = ( 59 * hash ) + ( this.relation != null ? this.relation.hashCode() : 0 );
    // Folds the high and low 32 bits of the weight's bit pattern into one int, so the weight takes
    // part in the hash as it does in equals.
    hash = ( 59 * hash ) + (int) ( Double.doubleToLongBits( this.weight ) ^ ( Double.doubleToLongBits( this.weight ) >>> 32 ) );

    return hash;
  }

  // Printing
  public final String toString(){
    // Dereferences both elements and the relation, so none of them may be null when printing.
    return  "\"" + this.first.getLocalName() + "(" + this.first.getLabel() + ")" + "\" "
           + this.relation.getSymbol() + " "
           + "\"" + this.second.getLocalName() + "(" + this.second.getLabel() + ")" + "\" " + "[" + this.weight + "]";
  }

}
