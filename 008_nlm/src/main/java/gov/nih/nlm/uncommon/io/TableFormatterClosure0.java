/*
 * Declares an empty package-private class with no fields or methods.
 */
package gov.nih.nlm.uncommon.io;

class TableFormatterClosure0
{
}
