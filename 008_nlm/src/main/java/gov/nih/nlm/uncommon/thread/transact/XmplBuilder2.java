package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
          Object that can build an Xmpl object from XML description.
**/

public class XmplBuilder2 extends ObjectBuilder {

////////////////////////////////////////////////////////////////////////////
//                         XML tag constants                              //
////////////////////////////////////////////////////////////////////////////

   private static final String kObjectTag = "object";
   private static final String kNameTag = "name";
   private static final String kColorTag = "color";
   private static final String kGroupTag = "group";
   /**
    * This tag groups neighbor tags, and its built value is an array of their ids.
    */
   private static final String kNeighborListTag = "neighbor_list";
   private static final String kNeighborTag = "neighbor";

////////////////////////////////////////////////////////////////////////////
//                              tag ids                                   //
////////////////////////////////////////////////////////////////////////////

   private static final int kObjectTagId = 0;
   /**
    * Each id must equal the tag's index in theKnownTags below.
    */
   private static final int kNameTagId = 1;
   private static final int kColorTagId = 2;
   private static final int kGroupTagId = 3;
   private static final int kNeighborListTagId = 4;
   private static final int kNeighborTagId = 5;

////////////////////////////////////////////////////////////////////////////
//                         static member data                             //
////////////////////////////////////////////////////////////////////////////

   private static final ByteDataRAMHashStore kKnownTagLookup;

////////////////////////////////////////////////////////////////////////////
//                         static initialization                          //
////////////////////////////////////////////////////////////////////////////

   static {
      // The array order sets the tag ids 0 to 5, which the switch constants must follow.
      String theKnownTags[] = {
                      kObjectTag,kNameTag,kColorTag,kGroupTag,
                      kNeighborListTag,kNeighborTag};

      // The lookup maps each tag name to its index in theKnownTags.
      kKnownTagLookup = new ByteDataRAMHashStore(theKnownTags);

   }

////////////////////////////////////////////////////////////////////////////
//                              constuctors                               //
////////////////////////////////////////////////////////////////////////////

/**
    creates a XmplBuilder2 object
*/

   public XmplBuilder2() {
      super();
   }

////////////////////////////////////////////////////////////////////////////
//                            main builders                               //
////////////////////////////////////////////////////////////////////////////

   private final XmplObject2 buildXmplObject(X2OData inX2OData,
                                             Locator inLocator)
                        throws SAXException {

      // get the name, color, group and neighbor list of the object.
      // if one of them is missing, an SAXException is thrown

      String theName = (String) getRequiredSingleElement(inX2OData,inLocator,
                                                         kNameTag);
      // Numeric fields are parsed from the strings that the child tags return.
      int theColor =
          Integer.parseInt((String) getRequiredSingleElement(inX2OData,inLocator,
                                                    kColorTag));
      int theGroup =
          Integer.parseInt((String) getRequiredSingleElement(inX2OData,inLocator,
                                                    kGroupTag));
      // The neighbor list must already have been built into a String array by the neighbor list
      // case below.
      String[] theNeighbors = (String[])
              getRequiredSingleElement(inX2OData,inLocator,
                                                    kNeighborListTag);

      // return the XmplObject2 object

      return(
         new XmplObject2(
                getPersistManager(),getObjectId(),getVersion(),
                theName,theColor,theGroup,theNeighbors));
   }

////////////////////////////////////////////////////////////////////////////
//                            ObjectBuilder methods                       //
////////////////////////////////////////////////////////////////////////////

/**
    Takes a X2OData object representing a tag inside the XML defining
    the object and converts it to the 'Java object'
    correspondiong to the object field represented by the tag.
    This method throws a SAXException produced by a format error
    in the XML object representation. Unknown tags are passed on to
    the superclass.
**/

   public final Object buildObject(X2OData inX2OData,
                                   Object inLocalState,
                                   Locator inLocator)
                        throws SAXException {

      // get the id of the tag

      String theTagName = inX2OData.getTagName();
      // An unrecognised tag gets no matching case and goes to the default branch.
      int theTagId = (int) kKnownTagLookup.getIndex(theTagName);

      // build object based on the tag

      switch(theTagId) {

         case kObjectTagId :
            return(buildXmplObject(inX2OData,inLocator));

         case kNameTagId :
         case kColorTagId :
         case kGroupTagId :
            // These three fields return the raw string from the "value" attribute.
            return(inX2OData.getAttributeValue("value"));

         case kNeighborListTagId :
            {
               // The array is sized from the child count so getElements can fill it from index 0.
               String[] theNeighbors = 
                  new String[inX2OData.getNElements()];

               // Each element is the id string returned by the neighbor case.
               inX2OData.getElements(theNeighbors,0);
               return(theNeighbors);
            }

         case kNeighborTagId :
            // Neighbor ids stay strings here and are not parsed at this point.
            return(inX2OData.getAttributeValue("id"));

         // Tags this builder does not know are handed to the superclass.
         default : return(super.buildObject(inX2OData,
                                            inLocalState,inLocator));
      }
   }

}
