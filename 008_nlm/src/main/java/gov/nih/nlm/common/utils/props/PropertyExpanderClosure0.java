/*
 * Declares an empty package-private class with no members, state or behaviour.
 */
package gov.nih.nlm.common.utils.props;

class PropertyExpanderClosure0 {}
