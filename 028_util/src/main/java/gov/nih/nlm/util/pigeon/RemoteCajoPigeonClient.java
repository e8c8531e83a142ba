package gov.nih.nlm.util.pigeon;

/**
 * Type of the server's proxy to a client, so only PigeonHandler methods are callable remotely.
 */
public interface RemoteCajoPigeonClient extends PigeonHandler {
	//Requires no additional functionality that the basic PigeonHandler doesn't provide
}
