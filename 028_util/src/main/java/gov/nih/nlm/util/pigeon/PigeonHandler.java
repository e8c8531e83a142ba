package gov.nih.nlm.util.pigeon;

/**
 * Implemented by both ends. send delivers outward and receive takes incoming pigeons.
 */
public interface PigeonHandler {
	
	public void send(Pigeon pigeon);
	//We've got a return Pigeon
	public void receive(Pigeon pigeon);
	
}
