/*
 * Renders a CollectionDefs tree as indented XML by appending to one shared StringBuffer through
 * nested calls. collectionDefsToXML writes the header and calls collectionListToXML, which calls
 * collectionToXML for each collection. That method writes a source_group_list and a source_list
 * with one empty tag per item. Each level passes childIndent of its own indent down, and the
 * String overloads only wrap a fresh buffer around the buffer versions. CollectionDefs hashes this
 * class's output, at indent -1, to form its signature.
 */
package gov.nih.nlm.se3.core.CollectionDefs;

import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 *  Conversion methods from CollectionDefs objects to XML.
 */
public class CollectionDefsToXML extends O2XRenderer {

// public methods -----------------------------------------------------------------------------

    public void
    sourceGroupToXML (
        StringBuffer inBuffer,
        SourceGroup inSourceGroup,
        int inIndent
    ) {
        // Attributes are gathered in a separate buffer first so the whole source_group can be
        // written as a single empty tag.
        StringBuffer theAttrBuffer = new StringBuffer();
        makeAttribute(theAttrBuffer,"dir_path",inSourceGroup.getDirPath());
        makeAttribute(theAttrBuffer,"pattern",inSourceGroup.getPattern());
        makeAttribute(theAttrBuffer,"encoding",inSourceGroup.getEncoding());
        addEmptyTag(inBuffer,"source_group",theAttrBuffer,inIndent);
    }

    public void
    sourceGroupListToXML (
        StringBuffer inBuffer,
        SourceGroup[] inSourceGroups,
        int inIndent
    ) {
        // An empty array yields a self-closing source_group_list instead of an empty start/end
        // pair; sourceListToXML and collectionListToXML follow the same rule.
        if ( inSourceGroups.length == 0 )
            addEmptyTag(inBuffer,"source_group_list",null,inIndent);
        else {
            addStartTag(inBuffer,"source_group_list",null,inIndent,false);
            int theChildIndent = childIndent(inIndent);
            for ( int i = 0; i < inSourceGroups.length; i++ )
                sourceGroupToXML(inBuffer,inSourceGroups[i],theChildIndent);
            addEndTag(inBuffer,"source_group_list",inIndent,false);
        }
    }

    public void
    sourceToXML (
        StringBuffer inBuffer,
        Source inSource,
        int inIndent
    ) {
        StringBuffer theAttrBuffer = new StringBuffer();
        makeAttribute(theAttrBuffer,"filename",inSource.getFilename());
        makeAttribute(theAttrBuffer,"encoding",inSource.getEncoding());
        // file_size goes through the numeric makeAttribute overload, while last_modified is first
        // turned into a string by ReportUtils.formatTime.
        makeAttribute(theAttrBuffer,"file_size",inSource.getFileSize());
        makeAttribute(theAttrBuffer,"last_modified",ReportUtils.formatTime(inSource.getLastModified()));
        addEmptyTag(inBuffer,"source",theAttrBuffer,inIndent);
    }

    public void
    sourceListToXML (
        StringBuffer inBuffer,
        Source[] inSources,
        int inIndent
    ) {
        if ( inSources.length == 0 )
            addEmptyTag(inBuffer,"source_list",null,inIndent);
        else {
            addStartTag(inBuffer,"source_list",null,inIndent,false);
            int theChildIndent = childIndent(inIndent);
            for ( int i = 0; i < inSources.length; i++ )
                sourceToXML(inBuffer,inSources[i],theChildIndent);
            addEndTag(inBuffer,"source_list",inIndent,false);
        }
    }

    public void
    collectionToXML (
        StringBuffer inBuffer,
        Collection inCollection,
        int inIndent
    ) {
        // Each collection is preceded by a comment banner holding its name between two divider
        // bars, then an eol.
        makeDividerBar(inBuffer,null,inIndent);
        makeComment(inBuffer,inCollection.getName(),inIndent);
        makeDividerBar(inBuffer,null,inIndent);
        inBuffer.append(eol(inIndent));
        addStartTag(inBuffer,"collection",null,inIndent,false);
        int theChildIndent = childIndent(inIndent);
        addTagWithContent(inBuffer,"name",null,inCollection.getName(),theChildIndent,true);
        sourceGroupListToXML(inBuffer,inCollection.getSourceGroups(),theChildIndent);
        sourceListToXML(inBuffer,inCollection.getSources(),theChildIndent);
        addEndTag(inBuffer,"collection",inIndent,false);
    }

    /**
     * The tag name is passed in rather than fixed, and an eol follows the start tag and each
     * collection.
     */
    public void
    collectionListToXML (
        StringBuffer inBuffer,
        String inTagName,
        Collection[] inCollections,
        int inIndent
    ) {
        if ( inCollections.length == 0 )
            addEmptyTag(inBuffer,inTagName,null,inIndent);
        else {
            addStartTag(inBuffer,inTagName,null,inIndent,false);
            inBuffer.append(eol(inIndent));
            int theChildIndent = childIndent(inIndent);
            for ( int i = 0; i < inCollections.length; i++ ) {
                collectionToXML(inBuffer,inCollections[i],theChildIndent);
                inBuffer.append(eol(theChildIndent));
            }
            addEndTag(inBuffer,inTagName,inIndent,false);
        }
    }

    public void
    collectionDefsToXML (
        StringBuffer inBuffer,
        CollectionDefs inCollectionDefs,
        int inIndent
    ) {
        makeDividerBar(inBuffer,null,inIndent);
        makeComment(inBuffer,inCollectionDefs.getName(),inIndent);
        makeDividerBar(inBuffer,null,inIndent);
        inBuffer.append(eol(inIndent));
        addStartTag(inBuffer,"collection_defs",null,inIndent,false);
        inBuffer.append(eol(inIndent));
        int theChildIndent = childIndent(inIndent);
        addTagWithContent(inBuffer,"name",null,inCollectionDefs.getName(),theChildIndent,true);
        inBuffer.append(eol(theChildIndent));
        // A time stamp of 0 or below, such as the -1 CollectionDefs takes for an uncertain time,
        // omits both time_stamp and signature; with 5000 both are written, with millis=5000 beside
        // the formatted time.
        if ( inCollectionDefs.getTimeStamp() > 0L ) {
            StringBuffer theAttrBuffer = new StringBuffer();
            makeAttribute(theAttrBuffer,"millis",inCollectionDefs.getTimeStamp());
            addTagWithContent(inBuffer,"time_stamp",theAttrBuffer,inCollectionDefs.getTimeStampString(),theChildIndent,true);
            // When CollectionDefs builds its signature from this output, its own signature field
            // has not been assigned yet.
            addTagWithContent(inBuffer,"signature",null,inCollectionDefs.getSignature(),theChildIndent,true);
            inBuffer.append(eol(theChildIndent));
        }
        collectionListToXML(inBuffer,"collection_list",inCollectionDefs.getCollections(),theChildIndent);
        inBuffer.append(eol(theChildIndent));
        addEndTag(inBuffer,"collection_defs",inIndent,false);
    }

    public String
    collectionToXML (
        Collection inCollection,
        int inIndent
    ) {
        StringBuffer theBuffer = new StringBuffer();
        // Fills a fresh buffer so callers get the XML as a String.
        collectionToXML(theBuffer,inCollection,inIndent);
        return theBuffer.toString();
    }

    public String
    collectionDefsToXML (
        CollectionDefs inCollectionDefs,
        int inIndent
    ) {
        StringBuffer theBuffer = new StringBuffer();
        collectionDefsToXML(theBuffer,inCollectionDefs,inIndent);
        return theBuffer.toString();
    }

    public void
    objectToXML (
        StringBuffer inBuffer,
        Object inObject,
        int inIndent
    ) {
        // The renderer's generic entry point assumes a CollectionDefs; any other object fails the
        // cast with ClassCastException.
        collectionDefsToXML(inBuffer,(CollectionDefs) inObject,inIndent);
    }

}
