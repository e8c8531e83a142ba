/*
 * Holds three MetadataFormat constants for NLM metadata formats, each built with a null second
 * argument and shared by any implementing class.
 */
package pl.edu.sybeto.yadda.imports.transformers.nlm;

import pl.edu.sybeto.model.transformers.MetadataFormat;

public interface NlmConstants {
	public static final MetadataFormat NLM_MEDLINE = new MetadataFormat("NLM_MEDLINE", null);
	public static final MetadataFormat NLM_JATS = new MetadataFormat("NLM_JATS", null);
	public static final MetadataFormat NLM_AUTO = new MetadataFormat("NLM_AUTO", null);
}
