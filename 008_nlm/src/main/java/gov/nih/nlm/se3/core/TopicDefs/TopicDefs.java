package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.MD5Hash;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * Describes a named list of topics based on a <code>SearchDefs</code>
 * instance.  Each topic is a cluster of graded terms.
 */
public final class TopicDefs extends DebugObject {
  static final String
    __ID = "$Id: TopicDefs.java,v 1.1 2006/06/01 18:45:38 devuser Exp $";

  /**
   * Characters allowed in name fields within
   * <code>TopicDefs</code> and contained objects.
   */
  public static final String kAllowedNameChars =
    " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_"; 

  private final String mName;
  private final SearchDefs mSearchDefs;
  private final long mTimeStamp;
  private final String mSignature;
  
  private final Topic[] mTopics;
  private final ByteDataRAMHashStore mTopicNameLookup;


  
  /**
   * Constructs a <code>TopicDefs</code> container
   * for a given list of topics.  The topics are copied
   * and attached to this container, which is then signed
   * with an MD5 digest of its XML.
   */
  public TopicDefs (
    String inName,
    SearchDefs inSearchDefs,
    long inTimeStamp,
    Topic[] inTopics) {
    mName = inName;
    mSearchDefs = inSearchDefs;
    mTimeStamp = inTimeStamp;

    // Copy the input topics and all their graded terms.
    ArrayList theTopicsList = new ArrayList();
    mTopics = new Topic[inTopics.length];
    mTopicNameLookup = new ByteDataRAMHashStore(1, 8);
    for (int i = 0; i < mTopics.length; i++) {
      mTopics[i] = new Topic(this, inTopics[i], theTopicsList);
      // The name index equals the position in mTopics. With duplicate names, which topic
      // getTopicForName returns depends on the hash store.
      mTopicNameLookup.appendUTF8String(mTopics[i].getName());
    }
    mTopicNameLookup.compact();

    // Sign.
    String theSignature = null;
    try {
      // Runs after every field and topic is set, since the XML reads them. Indent -1 is passed
      // through to the renderer unchanged. The timestamp and signature are written only when the
      // timestamp is positive, so the signature itself is never part of what is hashed.
      theSignature = MD5Hash.stringDigest((new TopicDefsToXML()).topicDefsToXML(this, -1)); 
    }
    catch (Exception e) {
      // Leave the signature null.
    }
    mSignature = theSignature;

  }

  /**
   * Gets the name of this topic list.
   */
  public final String getName () {
    return mName;
  }

  /**
   * Gets the search defs on which this topic list is based.
   */
  public final SearchDefs getSearchDefs () {
    return mSearchDefs;
  }
  
  /**
   * Gets the time stamp of this list.
   * Values are returned as the number of milliseconds
   * since <code>January 1, 1970, 00:00:00 GMT</code>.
   */
  public final long getTimeStamp () {
    return mTimeStamp;
  }

  public final String getTimeStampString () {
    return ReportUtils.formatTime(mTimeStamp);
  }

  /**
   * Gets the MD5 signature of this list's XML, or
   * <code>null</code> if it could not be computed.
   */
  public final String getSignature () {
    return mSignature;
  }
  

  /**
   * Gets the number of topics in this list.
   */
  public final int getNTopics () {
    // mTopics is always set by the constructor, so the null check never changes the result here.
    return mTopics == null ? 0 : mTopics.length;
  }

  /**
   * Gets a particular topic in the list.
   * The <code>inIndex</code> should range from
   * 0 to {@link #getNTopics()}-1.
   */
  public final Topic getTopic (int inIndex) {
    return mTopics[inIndex];
  }

  /**
   * Gets a copy of the topics in this list.
   */
  @SuppressWarnings("unchecked")
  public final Topic[] getTopics () {
    return mTopics.clone();
  }
  
  /**
   * Gets the name of a particular topic.
   */
  public final String getTopicName (int inIndex) {
    return getTopic(inIndex).getName();
  }

  /**
   * Gets a list of all the topic names.
   */
	public final String[] getTopicNames () {
    String[] theTopicNames = new String[getNTopics()];
    for (int i = 0; i < theTopicNames.length; i++) {
      theTopicNames[i] = getTopic(i).getName();
    }
    return theTopicNames;
	}

  
  /**
   * Gets the name of this topic list.
   */
  public final String toString () {
    return getName();
  }

  
  
  /**
   * Gets a topic with a particular name.  Returns
   * <code>null</code> if no such topic exists in the 
   * list.
   */
  public final Topic getTopicForName (String inName) {
    long theIndex = mTopicNameLookup.getIndex(inName); 
    if (theIndex == -1) {
      return null;
    }
    // The cast is safe because the index comes from the lookup built over mTopics.
    return mTopics[(int) theIndex];
  }

    
} // End class TopicDefs
