package gov.nih.nlm.util.pigeon;

/**
 * BatchProcessingCajoPigeonServer.finish sends one to each client before unbinding.
 */
public class FinishPigeon extends Pigeon {
	
	//Notifies the client that they're finished.
	
}
