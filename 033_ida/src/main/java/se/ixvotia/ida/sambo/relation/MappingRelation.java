/*
 * Three directed mapping relations between two ontology elements, each with a signed index and a
 * display symbol; parse turns a text symbol into a relation and inverse flips the direction
 * through the index.
 */
package se.ixvotia.ida.sambo.relation;

public enum MappingRelation {
   SUB( 1, '<' ),
   EQU( 0, '=' ),
   SUP( -1, '>' );

   private int  index;
   private char symbol;


   private MappingRelation( final int decimal,
                            final char symbol ) {
      this.index = decimal;
      this.symbol = symbol;
   }

   /**
    * Suggestion.toString prints this symbol between the two elements.
    */
   public final char getSymbol(){
      return this.symbol;
   }

   // Parses a relation symbol, also accepting the XML-escaped forms of '<' and '>'
   public static MappingRelation parse( final String relation ) {
      if ( relation.equalsIgnoreCase( "=" ) ) {
         return EQU;
      } else if ( relation.equalsIgnoreCase( "&lt;" ) || relation.equalsIgnoreCase( "<" ) ) {
         return SUB;
      } else if ( relation.equalsIgnoreCase( "&gt;" ) || relation.equalsIgnoreCase( ">" ) ) {
         return SUP;
      } else {
         // An unknown symbol is reported on standard error and yields null, so callers must check
         // the result.
         System.err.println( "Wrong symbol" );
         return null;
      }
   }

   // Returns the relation in the opposite direction
   public final MappingRelation inverse(){
      // Negating the index swaps SUB (1) and SUP (-1) and keeps EQU (0); for example, SUB gives
      // -1, which the switch maps to SUP.
      final int inverseIndex = ( -this.index );
      switch( inverseIndex ){
         case -1: return SUP;
         case 0: return EQU;
         case 1: return SUB;
         default: {
            System.err.println( "Wrong index" );
            return null;
         }
      }
   }
}
