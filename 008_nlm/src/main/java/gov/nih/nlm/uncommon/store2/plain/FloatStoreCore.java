package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.FloatSlice;
import gov.nih.nlm.uncommon.util.sort.Comparisons;

/**
 * FloatStoreCore implements common float-based
 * store operations for all float-based stores
 * in terms of the basic get, set, truncate and
 * append methods.
 */

public abstract class FloatStoreCore 
 implements FloatStoreInterface {
  
  // constants
  
  /** Number of floats copied per slice. */
  
  static final int kFloatSliceSize = 16384;
  
  // methods
  
  /**
   * Returns the floats from the given offset within
   * the store.
   * 
   * @param inOffset The in offset.
   * @param inNFloats The number of floats.
   * @return An array of the float data.
   */
  
  public float[] getFloats (long inOffset, int inNFloats) {
    
    // local variables
    
    float[] theFloats;
    
    // obtain float array
    
    theFloats = Allocate.newFloats (inNFloats);
    
    // fill floats
    
    getFloats (inOffset, theFloats, 0, inNFloats);
    
    // return
    
    return (theFloats);
    
  }
  
  /**
   * Returns the entire set of floats in the
   * store.
   * 
   * @return A float array with all the data in it.
   */
  
  public float[] getAllFloats () {
    
    // local variables
    
    long theSize;
    
    // obtain size of float storage
    
    theSize = getSize ();
    
    // limit work on big array
    
    if (theSize > 268435456L) {
      // This limit of 2^28 floats keeps the int cast below from overflowing and bounds the size of
      // the returned array.
      throw (new StoreException ("Store too big"));
    }
    
    // call other get method
    
    return (getFloats (0, (int)theSize));
    
  }
  
  // float operations
  
  public FloatRAMStore getFloatRAMStore () {
    
    return (getFloatRAMStore (0, getSize ()));
    
  }
  
  public boolean equalsFloats (
   long inOffset,
   float[] inFloats, int inFloatDelta, int inNFloats) {
    
    // local variables
    
    boolean theEquals;
    float[] theFloats;
    
    // quick checks
    
    if (inNFloats <= 0) {
      // An empty or negative range counts as equal, and no buffer is taken.
      return (true);
    }
    
    // get a temporary slice
    
    theFloats = FloatSlice.getFloatBuffer (inNFloats);
    
    // obtain reference
    
    getFloats (inOffset, theFloats, 0, inNFloats);
    
    // compare values
    
    theEquals = Comparisons.compareFloats (theFloats, 0, inNFloats, inFloats, inFloatDelta, inNFloats) == 0;
    
    // return slice
    
    FloatSlice.returnFloatBuffer (theFloats);
    
    // return
    
    return (theEquals);
    
  }
  
  public boolean equalsFloats (
   long inOffset,
   float[] inFloats) {
    
    return (equalsFloats (inOffset, inFloats, 0, inFloats.length));
    
  }
  
  public void setFloats (long inOffset, float[] inFloats) {
    
    setFloats (inOffset, inFloats, 0, inFloats.length);
    
  }
  
  public void setFloatStore (long inOffset, FloatStoreInterface inFloatStore) {
    
    // local variables
    
    long theSize;
    
    // get size
    
    theSize = inFloatStore.getSize ();
    
    // copy data
    
    if (theSize > 0) {
      
      // local variables
      
      long theSrcOffset;
      long theDstOffset;
      int theRemainder;
      float[] theFloats;
      long theLimit;
      
      // init float slice
      
      theFloats = FloatSlice.getFloatBuffer (Math.min (theSize, kFloatSliceSize));
      
      // init values
      
      theSrcOffset = 0;
      theDstOffset = inOffset;
      // A limit of size minus one slice keeps the loop to full slices only. For example, with
      // 16384 floats the limit is 0, so the whole store is handled by the remainder step.
      theLimit = (theSize - kFloatSliceSize);
        
      // copy standard slices
      
      while (theSrcOffset < theLimit) {
        // The source is read from its own offset 0 and written starting at inOffset, so only the
        // destination offset is shifted.
        inFloatStore.getFloats (theSrcOffset, theFloats, 0, kFloatSliceSize);
        setFloats (theDstOffset, theFloats, 0, kFloatSliceSize);
        theSrcOffset += kFloatSliceSize;
        theDstOffset += kFloatSliceSize;
      }
      
      // copy remainder
      
      theRemainder = (int)(theSize - theSrcOffset);
      
      // When the size is an exact multiple of the slice size, the final full slice is copied here
      // as the remainder.
      if (theRemainder > 0) {
        inFloatStore.getFloats (theSrcOffset, theFloats, 0, theRemainder);
        setFloats (theDstOffset, theFloats, 0, theRemainder);
      }
      
      // return slice
      
      FloatSlice.returnFloatBuffer (theFloats);
      
    }
    
  }
  
  public void setAllFloats (float inFloat) {
    
    // local variables

    long theSize;
    
    // get size
    
    theSize = getSize ();
    
    // check size
    
    if (theSize > 268435456L) {
      throw (new StoreException ("Store too big"));
    }
    
    // reset all
    
    setFloats (0, inFloat, (int)theSize);
    
  }
  
  public void addToAllFloats (float inValue) {
    
    // local variables

    long theSize;
    
    // get size
    
    theSize = getSize ();
    
    // check size
    
    if (theSize > 268435456L) {
      throw (new StoreException ("Store too big"));
    }
    
    // operation

    addToFloats (0, (int)theSize, inValue);
    
  }
  
  // trunction methods
  
  public void truncateTo (long inNFloats) {
    
    // A target size larger than the current size gives a negative truncation count, which is
    // passed through unchecked.
    truncateBy (getSize () - inNFloats);
    
  }
  
  // appending values
  
  public void appendGap () {
    
    appendGap (1);
    
  }
  
  /**
   * The size is read before the gap is appended, so it becomes the offset of the new float.
   */
  public void appendFloat (float inFloat) {
    
    // obtain current size
    
    long theSize = getSize ();
    
    // add an extra record
    
    appendGap (1);
    
    // set new record
    
    setFloat (theSize, inFloat);
    
  }
  
  public void appendFloats (float inFloat, long inNCopies) {
    
    // check for work to do
    
    if (inNCopies > 0) {
      
      // obtain current size
      
      long theSize = getSize ();
      
      // add the extra records
      
      appendGap (inNCopies);
      
      // set new records
      
      setFloats (theSize, inFloat, inNCopies);
      
    }
    
  }
  
  public void appendFloats (float[] inFloats, int inFloatDelta, int inNFloats) {
    
    // check for work to do
    
    if (inNFloats > 0) {
      
      // obtain current size
      
      long theSize = getSize ();
      
      // add the extra records
      
      appendGap (inNFloats);
      
      // set new records
      
      setFloats (theSize, inFloats, inFloatDelta, inNFloats);
      
    }
    
  }
  
  public void appendFloats (float[] inFloats) {
    
    appendFloats (inFloats, 0, inFloats.length);
    
  }
  
  public void appendFloatStore (FloatStoreInterface inFloatStore) {
    
    // local variables
    
    long theSize;
    
    // get size
    
    theSize = inFloatStore.getSize ();
    
    // copy data
    
    if (theSize > 0) {
      
      // local variables
      
      long theOffset;
      int theRemainder;
      float[] theFloats;
      long theLimit;
      
      // init float slice
      
      theFloats = FloatSlice.getFloatBuffer (Math.min (theSize, kFloatSliceSize));
      
      // init values
      
      theOffset = 0;
      theLimit = theSize - kFloatSliceSize;
        
      // copy standard slices
      
      while (theOffset < theLimit) {
        
        inFloatStore.getFloats (theOffset, theFloats, 0, kFloatSliceSize);
        appendFloats (theFloats, 0, kFloatSliceSize);
        theOffset += kFloatSliceSize;
      }
      
      // copy remainder
      
      theRemainder = (int)(theSize - theOffset);
      
      if (theRemainder > 0) {
        
        inFloatStore.getFloats (theOffset, theFloats, 0, theRemainder);
        appendFloats (theFloats, 0, theRemainder);
        
      }
      
      // return slice
      
      FloatSlice.returnFloatBuffer (theFloats);
      
    }
    
  }
  
}
