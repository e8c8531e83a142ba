package gov.nih.nlm.umls.meta.impl;

/**
 * An index entry whose value is a normalized word of an English string (a row of MRXNW_ENG); its type tells writers which index file it belongs in.
 */
public class NormalizedWordIndexEntryImpl extends IndexEntryImpl {
}
