/*
 * Builds collection definition objects from parsed XML, acting as an X2OBuilder. buildObject is
 * called for each element, maps its tag name to an id and returns the object for that element; the
 * enclosing element later reads that object back through getFirstElement or getElements. Leaf tags
 * yield strings and list tags yield typed arrays of their children. collection_defs, collection,
 * source_group and source yield checked objects and throw SAXParseException, with the locator, on
 * bad input. Encoding names are interned through two static tables shared by every instance, so
 * equal encodings end up as one String object.
 */
package gov.nih.nlm.se3.core.CollectionDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLToCollectionDefs extends X2OBuilder
{
  //
  // Constants
  //

  private static final String kCollectionDefsTag = "collection_defs";
  private static final String kNameTag = "name";
  private static final String kTimeStampTag = "time_stamp";
  private static final String kSignatureTag = "signature";
  private static final String kCollectionListTag = "collection_list";
  private static final String kCollectionTag = "collection";
  private static final String kSourceGroupListTag = "source_group_list";
  private static final String kSourceGroupTag = "source_group";
  private static final String kSourceListTag = "source_list";
  private static final String kSourceTag = "source";

  private static final int kCollectionDefsTagId = 0;
  private static final int kNameTagId = 1;
  private static final int kTimeStampTagId = 2;
  private static final int kSignatureTagId = 3;
  private static final int kCollectionListTagId = 4;
  private static final int kCollectionTagId = 5;
  private static final int kSourceGroupListTagId = 6;
  private static final int kSourceGroupTagId = 7;
  private static final int kSourceListTagId = 8;
  private static final int kSourceTagId = 9;

  /**
   * Tag names are stored in the same order as the Id constants above, so the index the lookup
   * returns for a tag is its Id; reordering either list breaks the dispatch in buildObject.
   */
  private static final ByteDataRAMHashStore kKnownTagLookup =
    new ByteDataRAMHashStore(new String[]{kCollectionDefsTag, kNameTag, kTimeStampTag, kSignatureTag, kCollectionListTag, kCollectionTag, kSourceGroupListTag, kSourceGroupTag, kSourceListTag, kSourceTag});

  //
  // Fields
  //

  public static final String kAllowedNameChars = " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";
  
  /**
   * Both encoding tables are static and live as long as the class. Each encoding string is meant
   * to sit at the same index in both.
   */
  private static final ByteDataRAMHashStore kEncodingLookup = new ByteDataRAMHashStore(16,64*16);
  private static final ArrayList kEncodingStrings = new ArrayList();
  
  //
  // Constructor
  //

  public XMLToCollectionDefs()
  {
    // empty
  }

  //
  // validate methods
  //
  
  public static boolean validateName(String inName)
  {
    // Rejects a name at its first character outside kAllowedNameChars, so "Medline 2" passes and
    // "a.b" fails on the dot. An empty name passes here, which is why the callers check for
    // emptiness first.
    for (int i = 0; i < inName.length(); i++)
      if (kAllowedNameChars.indexOf(inName.charAt(i)) < 0)
        return false;
    return true;
  }

  //
  // build methods
  //

  public SourceGroup buildSourceGroup(X2OData inX2OData, Locator inLocator)
    throws SAXException
  {
    String theDirPath = getRequiredAttribute(inX2OData, inLocator, "dir_path");
    String thePattern = getRequiredAttribute(inX2OData, inLocator, "pattern");
    String theEncoding = getRequiredAttribute(inX2OData, inLocator, "encoding");

    // A -1 result is taken as a newly added encoding and gets the next list slot, which keeps list
    // positions in step with the lookup's indices. Any other result is the index of an earlier
    // equal string, and that stored instance replaces theEncoding below.
    long theIndex = kEncodingLookup.appendUTF8String(theEncoding);
    if (theIndex == -1)
      {
        theIndex = kEncodingStrings.size();
        kEncodingStrings.add(theEncoding);
      }
    theEncoding = (String)kEncodingStrings.get((int)theIndex);
    
    return new SourceGroup(theDirPath, thePattern, theEncoding);
  }
  
  public Source buildSource(X2OData inX2OData, Locator inLocator)
    throws SAXException
  {
    String theFilename = getRequiredAttribute(inX2OData, inLocator, "filename");
    String theEncoding = getRequiredAttribute(inX2OData, inLocator, "encoding");

    // Same encoding interning as in buildSourceGroup. Both builders share the tables, so a source
    // and a source group with the same encoding get the same String.
    long theIndex = kEncodingLookup.appendUTF8String(theEncoding);
    if (theIndex == -1)
      {
        theIndex = kEncodingStrings.size();
        kEncodingStrings.add(theEncoding);
      }
    theEncoding = (String)kEncodingStrings.get((int)theIndex);
    
    long theFileSize = getRequiredLongAttribute(inX2OData, inLocator, "file_size");
    String theLastModifiedString = getRequiredAttribute(inX2OData, inLocator, "last_modified");
    // -1 marks failure. A parse exception is swallowed and leaves the value at -1, and a parse
    // that itself returns -1 is rejected the same way.
    long theLastModified = -1;
    try
      { theLastModified = ReportUtils.parseTimeStamp(theLastModifiedString); }
    catch (Exception e)
      { /* empty */ }
    if (theLastModified == -1)
      throw new SAXParseException("Invalid attribute, last_modified=\""+theLastModifiedString+"\", in <"+inX2OData.getTagName()+">", inLocator);

    return new Source(theFilename, theEncoding, theFileSize, theLastModified);
  }

  public Collection buildCollection(X2OData inX2OData, Locator inLocator)
    throws SAXException
  {
    // The name child was already turned into a String by buildObject's name case, so it is read
    // back here rather than parsed.
    String theName = (String)inX2OData.getFirstElement(kNameTag);
    if ((theName == null) || (theName.length() == 0))
      throw new SAXParseException("Missing tag, <"+kNameTag+">, in <"+inX2OData.getTagName()+">", inLocator);
    if (!validateName(theName))
      throw new SAXParseException("Invalid name, "+theName+", in <"+inX2OData.getTagName()+">", inLocator);

    // Source groups and sources are optional and default to empty arrays. Duplicates are found by
    // comparing every pair; two groups clash only when both dir_path and pattern match.
    SourceGroup[] theSourceGroups = (SourceGroup[])inX2OData.getFirstElement(kSourceGroupListTag);
    if (theSourceGroups == null)
      theSourceGroups = new SourceGroup[0];
    for (int i = 0; i < theSourceGroups.length; i++)
      for (int j = i + 1; j < theSourceGroups.length; j++)
        if ((theSourceGroups[i].getDirPath().equals(theSourceGroups[j].getDirPath())) && (theSourceGroups[i].getPattern().equals(theSourceGroups[j].getPattern())))
          throw new SAXParseException("Duplicate source group, "+theSourceGroups[i].getDirPath()+" "+theSourceGroups[i].getPattern()+", in <"+inX2OData.getTagName()+">", inLocator);

    Source[] theSources = (Source[])inX2OData.getFirstElement(kSourceListTag);
    if (theSources == null)
      theSources = new Source[0];
    // File names are compared case-sensitively, so "a.txt" and "A.txt" are both accepted.
    for (int i = 0; i < theSources.length; i++)
      for (int j = i + 1; j < theSources.length; j++)
        if (theSources[i].getFilename().equals(theSources[j].getFilename()))
          throw new SAXParseException("Duplicate source file, "+theSources[i].getFilename()+", in <"+inX2OData.getTagName()+">", inLocator);

    return new Collection(theName, theSourceGroups, theSources);
  }

  public CollectionDefs buildCollectionDefs(X2OData inX2OData, Locator inLocator)
    throws SAXException
  {
    String theName = (String)inX2OData.getFirstElement(kNameTag);
    if ((theName == null) || (theName.length() == 0))
      throw new SAXParseException("Missing tag, <"+kNameTag+">, in <"+inX2OData.getTagName()+">", inLocator);
    if (!validateName(theName))
      throw new SAXParseException("Invalid name, "+theName+", in <"+inX2OData.getTagName()+">", inLocator);

    // The time stamp is optional and stays -1 when the tag is absent. When present it must parse
    // as a long, and the value "-1" is rejected because it cannot be told apart from a failed
    // parse.
    long theTimeStamp = -1;
    String theTimeStampString = (String)inX2OData.getFirstElement(kTimeStampTag);
    if (theTimeStampString != null)
      {
        try
          { theTimeStamp = Long.parseLong(theTimeStampString); }
        catch (Exception e)
          { /* empty */ }
        if (theTimeStamp == -1)
          throw new SAXParseException("Invalid attribute, millis=\""+theTimeStampString+"\", in <"+kTimeStampTag+">", inLocator);
      }

    // At least one collection is required. Names are compared ignoring case, so "Medline" and
    // "MEDLINE" in one file raise a duplicate error.
    Collection[] theCollections = (Collection[])inX2OData.getFirstElement(kCollectionListTag);
    if ((theCollections == null) || (theCollections.length == 0))
      throw new SAXParseException("Missing tag, <"+kCollectionListTag+">, in <"+inX2OData.getTagName()+">", inLocator);
    for (int i = 0; i < theCollections.length; i++)
      for (int j = i + 1; j < theCollections.length; j++)
        if (theCollections[i].getName().equalsIgnoreCase(theCollections[j].getName()))
          throw new SAXParseException("Duplicate collection name, "+theCollections[i].getName()+", in <"+inX2OData.getTagName()+">", inLocator);

    return new CollectionDefs(theName, theTimeStamp, theCollections);
  }

  public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
    throws SAXException
  {
    String theTagName = inX2OData.getTagName();

    // Any index that no case matches, such as that of an unknown tag, falls through to the
    // X2OBuilder default below.
    switch ((int)kKnownTagLookup.getIndex(theTagName))
    {
      case kCollectionDefsTagId:
        return buildCollectionDefs(inX2OData, inLocator);

      case kCollectionTagId:
        return buildCollection(inX2OData, inLocator);

      case kSourceGroupTagId:
        return buildSourceGroup(inX2OData, inLocator);

      case kSourceTagId:
        return buildSource(inX2OData, inLocator);
        
      case kCollectionListTagId:
        // List tags copy their already-built children into an array of the element type.
        // buildCollection and buildCollectionDefs cast these arrays back, so the array types here
        // must match those casts.
        Collection[] theCollections = new Collection[inX2OData.getNElements()];
        inX2OData.getElements(theCollections, 0);
        return theCollections;

      case kSourceGroupListTagId:
        SourceGroup[] theSourceGroups = new SourceGroup[inX2OData.getNElements()];
        inX2OData.getElements(theSourceGroups, 0);
        return theSourceGroups;

      case kSourceListTagId:
        Source[] theSources = new Source[inX2OData.getNElements()];
        inX2OData.getElements(theSources, 0);
        return theSources;
        
      case kNameTagId:
      case kSignatureTagId:
        return inX2OData.getText();
      
      // time_stamp carries its value in the millis attribute; buildCollectionDefs parses it as a
      // long.
      case kTimeStampTagId:
        return inX2OData.getAttributeValue("millis");
    }
    
    return super.buildObject(inX2OData, inLocalState, inLocator);
  }
}
