package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 * Converts a {@link TopicDefs} container to an XML equivalent.
 * Emits a pretty-printed rendition of an instance of this container.
 */

public class TopicDefsToXML extends O2XRenderer {
  static final String
    __ID = "$Id: TopicDefsToXML.java,v 1.1 2006/06/01 18:45:40 devuser Exp $";

  /**
   * Converts a graded term to an XML equivalent.
   * @param inBuffer Stores list of XML with each item on a line.
   * @param inGradedTerm The graded term.
   * @param inIndent Number of spaces to indent all output.  Only used
   * for prettyprinting the XML.
   */
  public void gradedTermToXML (
    StringBuffer inBuffer,
    GradedTerm inGradedTerm,
    int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The grade is already upper case, so it reads back unchanged through the transient
    // constructor.
    makeAttribute(theAttrBuffer, "grade", inGradedTerm.getGrade()); 
    
    addTagWithContent(
      inBuffer, "graded_term", theAttrBuffer, 
      inGradedTerm.getTerm(), inIndent, true);
  }

  /**
   * Converts a list of graded terms to an XML equivalent.
   * @param inBuffer Stores list of XML with each item on a line.
   * @param inGradedTerms Array of graded terms.
   * @param inIndent Number of spaces to indent all output.  Only used
   * for prettyprinting the XML.
   */
  public void gradedTermListToXML (
    StringBuffer inBuffer,
    GradedTerm[] inGradedTerms,
    int inIndent) {
    // An empty list is written as a self-closing tag.
    if (inGradedTerms.length == 0) {
      addEmptyTag(inBuffer, "graded_term_list", null, inIndent);
    }
    else {
      addStartTag(inBuffer, "graded_term_list", null, inIndent, false);
      int theChildIndent = childIndent(inIndent);
      for (int i = 0; i < inGradedTerms.length; i++) {
        gradedTermToXML(inBuffer, inGradedTerms[i], theChildIndent);
      }
      addEndTag(inBuffer, "graded_term_list", inIndent, false);
    }
  }
  

  /**
   * Converts an instance of the topic class to an XML equivalent.
   * @param inBuffer Stores list of XML with each item on a line.
   * Format: a divider bar, a comment holding the topic name and
   * another divider bar, followed by a <code>topic</code> element
   * with <code>name</code>, <code>area</code> and
   * <code>graded_term_list</code> children.
   * @param inTopic Original topic object.
   * @param inIndent Number of spaces to indent all output.  Only used
   * for prettyprinting the XML.
   */
  public void topicToXML (
    StringBuffer inBuffer,
    Topic inTopic,
    int inIndent) {
    // First store the name and repeat it in a comment for ease of reading by humans.
    makeDividerBar(inBuffer, null, inIndent);
    // The comment repeats the name for readers; the name element below is the value that matters.
    makeComment(inBuffer, inTopic.getName(), inIndent);
    makeDividerBar(inBuffer, null, inIndent);
    inBuffer.append(eol(inIndent));

    // Now go through the rest of the topic and record it.
    addStartTag(inBuffer, "topic", null, inIndent, false);
    inBuffer.append(eol(inIndent));
    int theChildIndent = childIndent(inIndent);
    addTagWithContent(inBuffer, "name", null, inTopic.getName(), theChildIndent, true);
    // The area is written by its minimal partial name, which must still resolve against the search
    // defs when the file is read back.
    addTagWithContent(inBuffer, "area", null, inTopic.getArea().getMinimalPartialName(), theChildIndent, true);
    inBuffer.append(eol(theChildIndent));
    // getGradedTerms returns a copy, so this call allocates a new array each time.
    gradedTermListToXML(inBuffer, inTopic.getGradedTerms(), theChildIndent);
    addEndTag(inBuffer, "topic", inIndent, false);
  }
  
  /**
   * Converts a list of instances of the topic class to an XML equivalent.
   * See {@link #topicToXML(StringBuffer, Topic, int)} for a single topic.
   * @param inBuffer Stores list of XML with each item on a line.
   * @param inTagName Name of tag for this list.
   * @param inTopics Array of topics to relate.
   * @param inIndent Number of spaces to indent all output.  Only used
   * for prettyprinting the XML.
   */
  public void topicListToXML (
    StringBuffer inBuffer,
    String inTagName, 
    Topic[] inTopics,
    int inIndent) {
    if (inTopics.length == 0) {
      addEmptyTag(inBuffer, inTagName, null, inIndent);
    }
    else {
      addStartTag(inBuffer, inTagName, null, inIndent, false);
      inBuffer.append(eol(inIndent));
      int theChildIndent = childIndent(inIndent);
      for (int i = 0; i < inTopics.length; i++) {
        // A blank line follows each topic, the last one included; the round-trip test in Tests
        // expects exactly this layout.
        topicToXML(inBuffer, inTopics[i], theChildIndent);
        inBuffer.append(eol(theChildIndent));
      }
      addEndTag(inBuffer, inTagName, inIndent, false);
    }
  }

  
  
  
  /**
   * Converts an instance of the <code>TopicDefs</code> container
   * to an XML equivalent.
   * @param inBuffer Stores list of XML with each item on a line.
   * Format: a divider bar, a comment holding the name and another
   * divider bar, followed by a <code>topic_defs</code> element with
   * <code>name</code> and <code>search_defs</code> children, then
   * <code>time_stamp</code> and <code>signature</code> if the time
   * stamp is positive, then a <code>topic_list</code>
   * (see {@link #topicListToXML(StringBuffer, String, Topic[], int)}).
   * @param inIndent Number of spaces to indent all output.  Only used
   * for prettyprinting the XML.
   * @param inTopicDefs A nonnull instance of the <code>TopicDefs</code>
   */
  public void topicDefsToXML (
    StringBuffer inBuffer,
    TopicDefs inTopicDefs,
    int inIndent) {
    // First store the name and repeat it in a comment for ease of reading by humans.
    makeDividerBar(inBuffer, null, inIndent);
    makeComment(inBuffer, inTopicDefs.getName(), inIndent);
    makeDividerBar(inBuffer, null, inIndent);
    inBuffer.append(eol(inIndent));
    
    // Now go through the rest of the topic defs and record it.
    addStartTag(inBuffer, "topic_defs", null, inIndent, false);
    inBuffer.append(eol(inIndent));
    int theChildIndent = childIndent(inIndent);
    addTagWithContent(inBuffer, "name", null, inTopicDefs.getName(), theChildIndent, true);
    addTagWithContent(inBuffer, "search_defs", null, inTopicDefs.getSearchDefs().getName(), theChildIndent, true);
    inBuffer.append(eol(theChildIndent));

    // Save the time stamp and signature if a time stamp is set.
    if (inTopicDefs.getTimeStamp() > 0) {
      StringBuffer theAttrBuffer = new StringBuffer();
      makeAttribute(theAttrBuffer, "millis", inTopicDefs.getTimeStamp()); 
      addTagWithContent(inBuffer, "time_stamp", theAttrBuffer, inTopicDefs.getTimeStampString(), theChildIndent, true);
      addTagWithContent(inBuffer, "signature", null, inTopicDefs.getSignature(), theChildIndent, true);
      inBuffer.append(eol(theChildIndent));
    }
    
    // Convert all the topics to XML.
    topicListToXML(
      inBuffer, "topic_list", inTopicDefs.getTopics(), theChildIndent);
    inBuffer.append(eol(theChildIndent));
    addEndTag(inBuffer, "topic_defs", inIndent, false);
  }

  
  public String topicDefsToXML (
    TopicDefs inTopicDefs,
    int inIndent) {
    StringBuffer theBuffer = new StringBuffer();
    topicDefsToXML(theBuffer, inTopicDefs, inIndent);
    return theBuffer.toString();
  }

  //
  // O2XRenderer
  //
  public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
    // Throws ClassCastException if the object is not a TopicDefs.
    topicDefsToXML(inBuffer, (TopicDefs)inObject, inIndent);
  }
  
  
} // End class TopicDefsToXML
