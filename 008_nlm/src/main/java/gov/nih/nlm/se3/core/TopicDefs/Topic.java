package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.DebugObject;

import java.util.ArrayList;

/**
 * Describes a named cluster of graded terms in a particular area.
 */
public class Topic extends DebugObject {
  static final String
    __ID = "$Id: Topic.java,v 1.1 2006/06/01 18:45:36 devuser Exp $";

  private final int mTopicId;
  private final TopicDefs mTopicDefs;
  private final String mName;
  private final Area mArea;
  private final GradedTerm[] mGradedTerms;

  private final ByteDataRAMHashStore mTermLookup;
  
  
  /**
   * Constructs a detached transient topic from a name, an area
   * and a list of graded terms.  A transient topic has no
   * <code>TopicDefs</code> container, an ID of -1 and no term lookup.
   */
  public Topic (
    String inName,
    Area inArea,
    GradedTerm[] inGradedTerms) {
    mTopicId = -1;
    mTopicDefs = null;
    mName = inName;
    mArea = inArea;
    mGradedTerms = inGradedTerms;
    mTermLookup = null;
  }

  /**
   * Constructs a copy of a transient topic attached to the given
   * <code>TopicDefs</code> container.  The topic is appended to
   * <code>inAllTopicsList</code> and its ID is its position there.
   */
  Topic (
    TopicDefs inTopicDefs,
    Topic inTransientTopic,
    ArrayList inAllTopicsList) {
    // The ID is the topic's position in the shared list, so it is taken before this topic is
    // added; IDs run from 0 in creation order across the whole TopicDefs.
    mTopicId = inAllTopicsList.size();
    inAllTopicsList.add(this);
  
    mTopicDefs = inTopicDefs;
    mName = inTransientTopic.getName();
    mArea = inTransientTopic.getArea();
    mGradedTerms = new GradedTerm[inTransientTopic.getNGradedTerms()];
    // Terms are appended in array order, so the lookup index matches the index in mGradedTerms.
    // The lookup is compacted once all terms are added.
    mTermLookup = new ByteDataRAMHashStore(1, 8);
    for (int i = 0; i < mGradedTerms.length; i++) {
      // The graded term is copied so that it points back at this attached topic rather than at the
      // transient one.
      mGradedTerms[i] = new GradedTerm(this, inTransientTopic.getGradedTerm(i));
      mTermLookup.appendUTF8String(mGradedTerms[i].getTerm());
    }
    mTermLookup.compact();
  }

  
  
  
  public final int getTopicId () {
    return mTopicId;
  }

  public final TopicDefs getTopicDefs () {
    return mTopicDefs;
  }

  /**
   * Gets the name of the topic.
   */
  public final String getName () {
    return mName;
  }

  /**
   * Gets the area to which this topic relates.
   */
  public final Area getArea () {
    return mArea;
  }

  /**
   * Gets the document of this topic's area.
   */
  public final Doc getDoc () {
    return mArea.getDoc();
  }
  
  public final int getNGradedTerms () {
    // A transient topic may be built with a null array; this reports 0 for it, while getGradedTerm
    // and getGradedTerms would throw.
    return mGradedTerms == null ? 0 : mGradedTerms.length;
  }

  public final GradedTerm getGradedTerm (int inIndex) {
    return mGradedTerms[inIndex];
  }

  @SuppressWarnings("unchecked")
  public final GradedTerm[] getGradedTerms () {
    // A shallow copy: callers may reorder the array, but the terms themselves are shared.
    return mGradedTerms.clone();
  }
  
  
  /**
   * Gets the topic name.
   */
  public final String toString () {
    return getName();
  }
  
  
  
  /**
   * Gets the graded term for a particular term.
   * Returns <code>null</code> if the input term
   * does not appear in this topic.
   */
  public final GradedTerm getGradedTermForTerm (String inTerm) {
    // Only attached topics have a lookup; on a transient topic this throws NullPointerException.
    long theIndex = mTermLookup.getIndex(inTerm);
    if (theIndex == -1) {
      return null;
    }
    return mGradedTerms[(int) theIndex];
  }

  
  
  /**
   * Determines if this topic is equivalent to another one.
   * This evaluates to <code>true</code> if:<ol>
   *   <li>The two topics have equal
   *     top-level <code>TopicDefs</code> containers.</li>
   *   <li>The two topics have the same ID.</li>
   * </ol></p>
   */
	public final boolean equals (Topic inTopic) {
		// Identity is the container plus the ID, not the name or terms. Calling this on a
		// transient topic throws because mTopicDefs is null.
		return
			inTopic != null &&
			mTopicDefs.equals(inTopic.getTopicDefs()) &&
			getTopicId() == inTopic.getTopicId();
	}

  private static final ByteDataRAMHashStore kRedundantMethodNames =
    new ByteDataRAMHashStore(new String[] {
      "getTopicDefs"
    });

  public boolean dontShowMethodNameInDebug (String inMethodName) {
    return kRedundantMethodNames.getIndex(inMethodName) != -1;
  }

} // End class Topic
