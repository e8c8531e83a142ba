/*
 * Declares an empty package-private class that has no members of its own.
 */
package gov.nih.nlm.uncommon.net.brake;

class BrakeClosure0
{
}
