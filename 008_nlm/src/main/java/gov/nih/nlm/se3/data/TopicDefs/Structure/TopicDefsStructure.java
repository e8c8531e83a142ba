/*
 * Holds the topic definitions file name and the topic data set name.
 */
package gov.nih.nlm.se3.data.TopicDefs.Structure;

public class TopicDefsStructure
{
  public static final String kTopicDefsFilename = "TopicDefs.xml";
  public static final String kTopicDataSetName = "Topics";

}
