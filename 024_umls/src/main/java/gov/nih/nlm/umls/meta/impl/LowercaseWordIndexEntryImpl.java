package gov.nih.nlm.umls.meta.impl;

/**
 * An index entry whose value is a lowercased word of a string (a row of MRXW_<LAT>); its type tells writers which index file it belongs in.
 */
public class LowercaseWordIndexEntryImpl extends IndexEntryImpl {
}
