package gov.nih.nlm.uncommon.thread.transact;

/**
          Object that holds snapshot of the data in an XmplObject1 object.
 **/

public class XmplData1 extends PersistData {

////////////////////////////////////////////////////////////////////////////
//                               member data                              //
////////////////////////////////////////////////////////////////////////////

   private final String mName;

   /**
    * All fields are copied once at construction, so the snapshot does not follow later changes to
    * the object.
    */
   private final int mColor;

   private final int mGroup;

////////////////////////////////////////////////////////////////////////////
//                              constructors                              //
////////////////////////////////////////////////////////////////////////////

/**
    creates a data object for a Xmpl object.
**/

   public XmplData1(Transaction inTransaction, XmplObject1 inObject) {
      // The superclass call comes first. Each getter below then checks that the transaction has
      // read access.
      super(inTransaction,inObject);

      // get snapshot

      mName = inObject.getName(inTransaction);
      // The color is copied under the same transaction as the name, so the values are consistent
      // with each other.
      mColor = inObject.getColor(inTransaction);
      // The group is the last field copied, under the same transaction.
      mGroup = inObject.getGroup(inTransaction);
   }

////////////////////////////////////////////////////////////////////////////
//                              getter methods                            //
////////////////////////////////////////////////////////////////////////////

/**
   Returns the name of the object
**/

   public final String getName() { return(mName); }

/**
   Returns the color of the object
**/

   public final int getColor() { return(mColor); }

/**
   Returns the group of the object
**/

   public final int getGroup() { return(mGroup); }

}
