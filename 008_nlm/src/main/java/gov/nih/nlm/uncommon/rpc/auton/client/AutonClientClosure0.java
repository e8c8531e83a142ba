/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package gov.nih.nlm.uncommon.rpc.auton.client;

class AutonClientClosure0
{

}
