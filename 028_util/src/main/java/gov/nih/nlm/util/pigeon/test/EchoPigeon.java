package gov.nih.nlm.util.pigeon.test;

import gov.nih.nlm.util.pigeon.Pigeon;

/**
 * The <code>EchoPigeon</code> class implements a bare-bones pigeon
 * that functions as a message sent to a <code>BatchProcess</code> to
 * be echo-ed back.
 *
 */
public class EchoPigeon extends Pigeon { }
