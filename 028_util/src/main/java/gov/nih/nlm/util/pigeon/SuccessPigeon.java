package gov.nih.nlm.util.pigeon;

/**
 * Has no fields beyond the ID and responseID from Pigeon.
 */
public class SuccessPigeon extends Pigeon {
	
	//This pigeon carries no data, it simply notifies the recipient that the task you asked 
	//them to do has now been completed successfully.
	
	
}
