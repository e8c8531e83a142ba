/*
 * Carries a throwable as a pigeon's payload, returned unchanged by getException.
 */
package gov.nih.nlm.util.pigeon;

public class ExceptionPigeon extends Pigeon {
	
	private final Throwable throwable;
	
	public ExceptionPigeon(final Throwable throwable){
		this.throwable = throwable;
	}
	
	public Throwable getException(){
		return throwable;
	}
	
}
