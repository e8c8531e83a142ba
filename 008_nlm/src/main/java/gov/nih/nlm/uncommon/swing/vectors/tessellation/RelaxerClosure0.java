/*
 * Empty class with no members in the tessellation package.
 */
package gov.nih.nlm.uncommon.swing.vectors.tessellation;

class RelaxerClosure0
{
}
