package gov.nih.nlm.common.utils.props;

/** Helper class with no members, used alongside <CODE>PropertyMapMap</CODE>. */
class PropertyMapMapClosure0 {}
