package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A term with a single-character grade, optionally attached to a topic.
 */
public class GradedTerm extends DebugObject {
  static final String
    __ID = "$Id: GradedTerm.java,v 1.1 2006/06/01 18:45:32 devuser Exp $";

  /**
   * Null only for a transient term; the copy constructor sets it to the owning topic.
   */
  private final Topic mTopic;
  private final String mTerm;
  private final char mGrade;
  
  /**
   * Constructs a transient graded term, which has no topic.
   * Lower case grade letters are converted to upper case.
   */
  public GradedTerm (String inTerm, char inGrade) {
    mTopic = null;
    mTerm = inTerm;
    // Case is folded once here, so equals compares grades exactly and the copy constructor does
    // not fold again.
    mGrade = Character.toUpperCase(inGrade);
  }

  /**
   * Constructs a copy of a transient graded term that is attached
   * to a particular topic.  A transient graded term is one that
   * has <b>no</b> particular topic associated with it.
   */
  GradedTerm (Topic inTopic, GradedTerm inTransientGradedTerm) {
    mTopic = inTopic;
    mTerm = inTransientGradedTerm.getTerm();
    mGrade = inTransientGradedTerm.getGrade();
  }

  /**
   * Counts the fixed fields as 18 bytes plus the term string; the topic is left out because the
   * topic owns it.
   */
  public long getMemory() {
    long theFieldMemory = 18;
    return 
      Allocate.getObjectMemory(theFieldMemory) +
      Allocate.getStringMemory(mTerm);
  }

  /**
   * Gets the topic of this graded term, or <code>null</code> if it is transient.
   */
  public final Topic getTopic () {
    return mTopic;
  }

  /**
   * Gets the term.
   */
  public final String getTerm () {
    return mTerm;
  }

  /**
   * Gets the grade for this term.  The grade is always upper case.
   */
  public final char getGrade () {
    return mGrade;
  }
  
  /**
   * Gets a string representation of this graded term.
   */
  public final String toString () {
    return new StringBuffer()
      .append(mGrade)
      .append(": ")
      .append(mTerm)
      .toString();
  }
  
  /**
   * Determines equivalence of this graded term to another one.
   * True if: <ol>
   *   <li><code>getTerm()</code> agree, and</li>
   *   <li><code>getGrade()</code> agree.</li>
   * </ol></p>
   */
  public final boolean equals (GradedTerm inGradedTerm) {
    // Overloads rather than overrides Object.equals, so hash-based collections still compare by
    // identity. Topic is ignored, so a transient term equals its attached copy.
    return 
      inGradedTerm != null &&
      mTerm.equals(inGradedTerm.getTerm()) &&
      mGrade == inGradedTerm.getGrade();
  }

  /**
   * getTopic is hidden from the debug output, presumably because printing the topic from each of
   * its terms would repeat it.
   */
  private static final ByteDataRAMHashStore kRedundantMethodNames =
    new ByteDataRAMHashStore(new String[] {
      "getTopic"
    });

  public boolean dontShowMethodNameInDebug (String inMethodName) {
    return kRedundantMethodNames.getIndex(inMethodName) != -1;
  }

} // End class GradedTerm
