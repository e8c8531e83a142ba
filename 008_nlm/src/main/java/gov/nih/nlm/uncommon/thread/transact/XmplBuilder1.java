package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
          Object that can build an Xmpl object from XML description.
**/

public class XmplBuilder1 extends ObjectBuilder {

////////////////////////////////////////////////////////////////////////////
//                         XML tag constants                              //
////////////////////////////////////////////////////////////////////////////

   private static final String kObjectTag = "object";
   /**
    * These strings must match the XML element names exactly.
    */
   private static final String kNameTag = "name";
   private static final String kColorTag = "color";
   private static final String kGroupTag = "group";

////////////////////////////////////////////////////////////////////////////
//                              tag ids                                   //
////////////////////////////////////////////////////////////////////////////

   private static final int kObjectTagId = 0;
   /**
    * The ids must equal each tag's position in the theKnownTags array, since the lookup returns
    * that index.
    */
   private static final int kNameTagId = 1;
   private static final int kColorTagId = 2;
   private static final int kGroupTagId = 3;

////////////////////////////////////////////////////////////////////////////
//                         static member data                             //
////////////////////////////////////////////////////////////////////////////

   private static final ByteDataRAMHashStore kKnownTagLookup;

////////////////////////////////////////////////////////////////////////////
//                         static initialization                          //
////////////////////////////////////////////////////////////////////////////

   static {
      // The order here defines the tag ids. Reordering this array silently changes how tags are
      // dispatched.
      String theKnownTags[] = {
                      kObjectTag,kNameTag,kColorTag,kGroupTag};

      kKnownTagLookup = new ByteDataRAMHashStore(theKnownTags);

   }

////////////////////////////////////////////////////////////////////////////
//                              constuctors                               //
////////////////////////////////////////////////////////////////////////////

/**
    creates a XmplBuilder1 object
*/

   public XmplBuilder1() {
      super();
   }

////////////////////////////////////////////////////////////////////////////
//                            main builders                               //
////////////////////////////////////////////////////////////////////////////

/**
 builds a XmplObject1 object.
**/

   private final XmplObject1 buildXmplObject(X2OData inX2OData,
                                             Locator inLocator)
                        throws SAXException {

      // get the name, color and group of the object.
      // if one of them is missing, an SAXException is thrown

      String theName = (String) getRequiredSingleElement(inX2OData,inLocator,
                                                         kNameTag);
      // A non-numeric color value throws NumberFormatException, which is not a SAXException.
      int theColor =
          Integer.parseInt((String) getRequiredSingleElement(inX2OData,inLocator,
                                                    kColorTag));
      // The group value is parsed the same way as the color, so it has the same exception
      // behaviour.
      int theGroup =
          Integer.parseInt((String) getRequiredSingleElement(inX2OData,inLocator,
                                                    kGroupTag));

      // return the XmplObject1 object

      return(
         new XmplObject1(getPersistManager(),getObjectId(),getVersion(),
                        theName,theColor,theGroup));
   }

////////////////////////////////////////////////////////////////////////////
//                            ObjectBuilder methods                       //
////////////////////////////////////////////////////////////////////////////

/**
    takes a X2OData object representing a tag inside the XML defining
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
      // Unknown tag names give an index that matches no case and fall through to the superclass.
      int theTagId = (int) kKnownTagLookup.getIndex(theTagName);

      // build object based on the tag

      switch(theTagId) {

         case kObjectTagId :
            // The object tag assembles the fields its child tags already built into a new object,
            // with the builder's id and version.
            return(buildXmplObject(inX2OData,inLocator));

         case kNameTagId :
         case kColorTagId :
         case kGroupTagId :
            // Simple fields come back as the raw "value" attribute string. The object tag parses
            // the numeric ones.
            return(inX2OData.getAttributeValue("value"));

         // Tags this builder does not know are handed to the superclass.
         default : return(super.buildObject(inX2OData,
                                            inLocalState,inLocator));
      }
   }

}
