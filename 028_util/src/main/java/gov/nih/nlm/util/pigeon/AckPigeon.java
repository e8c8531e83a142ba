package gov.nih.nlm.util.pigeon;

/**
 * An AckPigeon just returns an acknowledgement to the original pigeon
 * that had been sent.
 */
public class AckPigeon extends Pigeon
{
}
