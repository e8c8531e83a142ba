/*
 * Declares an empty package-private class with no members.
 */
package gov.nih.nlm.se3.ingest.SnippetIngest;

class UsefulSnippetIngestClosure0 {}
