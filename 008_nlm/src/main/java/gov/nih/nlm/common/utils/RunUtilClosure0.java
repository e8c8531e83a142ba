/*
 * Declares an empty package-private class with no members or behavior.
 */
package gov.nih.nlm.common.utils;

class RunUtilClosure0 {}
