package gov.nih.nlm.umls.meta.impl;

/**
 * An index entry whose value is a normalized English string (a row of MRXNS_ENG); its type tells writers which index file it belongs in.
 */
public class NormalizedStringIndexEntryImpl extends IndexEntryImpl {
}
