package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.TopicDefs.Topic;

/**
 * The <b>FavorTopicClause</b> class represents a clause to be analyzed in a
 * query.
 * <p>
 * Example
 * <pre>
 * FavorTopicClause(
 *   Label=1
 *   Area=All$$
 *   Not=false
 *   Expansion=Relaxation
 *   Strength=0.5
 *   Topic="VIP"
 * )
 * </pre>
 *
 */
public class FavorTopicClause extends Clause {

	private double mStrength = 0.0;
	private Topic mTopic = null;
	
	/**
	 * Constructs a FavorTopicClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inStrength        the strength of the FavorTopicClause
	 * @param inTopic           the Topic of the FavorTopicClause
	 *        
	 */
	public FavorTopicClause(String inLabel,
			                double inStrength,
							Topic inTopic) {
		// The area comes from the topic, so a null topic throws NullPointerException here; Not is
		// always false and expansion is always Relaxation.
		super(inLabel,
			  inTopic.getArea(),
			  false,

			  kRelaxationExpansion);
		mStrength = inStrength;
		mTopic = inTopic;
	}
	
	/**
	 *  Get the strength of the FavorTopicClause
	 * @return the strength of the FavorTopicClause
	 */
	public double getStrength() {
		return mStrength;
	}

	/**
	 *  Get the Topic of the FavorTopicClause
	 * @return the Topic of the FavorTopicClause
	 */
	public Topic getTopic() {
		return mTopic;
	}

	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		// Only the label, strength and topic name are printed; the area, Not and expansion are
		// left out.
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("FavorTopicClause(Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", Strength=");
		theBuffer.append(getStrength());
		theBuffer.append(", Topic=\"");
		theBuffer.append(getTopic().getName());
		theBuffer.append("\")");
		return theBuffer.toString();
	}
}
