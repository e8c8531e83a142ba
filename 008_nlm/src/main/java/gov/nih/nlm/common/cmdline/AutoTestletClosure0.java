/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package gov.nih.nlm.common.cmdline;

class AutoTestletClosure0 {
}
