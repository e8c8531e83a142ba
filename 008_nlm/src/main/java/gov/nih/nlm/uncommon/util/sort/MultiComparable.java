package gov.nih.nlm.uncommon.util.sort;

/**
  * Interface for compareable objects that have multiple ways of comparing 
  * objects.
  */
public interface MultiComparable {

  /**
    * Returns a negative integer, zero, or a positive integer as 
    * this object is less than, equal to, or greater than the 
    * specified object.
    *
    * Throws ClassCastException if the specified object's type 
    * prevents it from being compared to this Object.
    *
    * @param  inOtherObject  a <code>Object</code> object.
    * @param  inSortType     a <code>int</code> sort order type.
    * @return            an <code>int</code> value
    * @see java.lang.Comparable
    */
  public int compareTo( Object inOtherObject, int inSortType );
}
