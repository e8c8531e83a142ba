package gov.nih.nlm.uncommon.thread.transact;

/**
          Object that holds snapshot of the data in an XmplObject2 object.
 **/

public class XmplData2 extends XmplData1 {

////////////////////////////////////////////////////////////////////////////
//                               member data                              //
////////////////////////////////////////////////////////////////////////////

   private final long[] mNeighborObjectIds;
   

////////////////////////////////////////////////////////////////////////////
//                              constructors                              //
////////////////////////////////////////////////////////////////////////////

/**
    creates a data object for a Xmpl object.
**/

   public XmplData2(Transaction inTransaction, XmplObject2 inObject) {
      // The parent constructor copies name, color and group under the same transaction first.
      super(inTransaction,inObject);

      // get snapshot of the neighbor objects

      int theNNeighbors = inObject.getNNeighbors(inTransaction);
      // The size is fixed at the count seen during the snapshot.
      mNeighborObjectIds = new long[theNNeighbors];

      for(int i=0;i<theNNeighbors;++i) {
         // Only the ids are kept, not the neighbor objects, so the snapshot holds no references to
         // live objects.
         mNeighborObjectIds[i] = 
            inObject.getNeighbor(inTransaction,i).getObjectId();
      }
   }

////////////////////////////////////////////////////////////////////////////
//                              getter methods                            //
////////////////////////////////////////////////////////////////////////////

/**
   Returns the number of neighbor object ids
**/

   public final int getNNeighborObjectIds() {
      // This reads only the copied array and needs no transaction.
      return(mNeighborObjectIds.length);
   }

/**
   Returns the neighbor object id with the given index
**/

   public final long getNeighborObjectId(int inIndex) {
      // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
      return(mNeighborObjectIds[inIndex]);
   }


/**
   Returns the position of an object id in the list of object ids of
   the neighbor objects. If the object is not in the neighbor list,
   it returns -1. May be called without a lock since neighbor list
   cannot be modifted by another thread.
**/

   public final int findNeighbor(long inObjectId) {

   // find the object id whithin the neighbors list

      for(int i=0;i<mNeighborObjectIds.length;++i) {
         // This is a linear scan, and the first match wins if an id is listed twice.
         if(mNeighborObjectIds[i] == inObjectId) {
            return(i);
         }
      }
      // -1 means the id was not in the snapshot's neighbor list.
      return(-1);
   }
}
