/*
 * Gives typed Java access to an XML Rsite-ref element, which can hold a string child Rsite-ref_str
 * and a child Rsite-ref_db that wraps a Dbtag element. The document class exposes the top-level
 * Rsite-ref, the nested RsiteRefImpl reads and writes its two children, and RsiteRefDbImpl reaches
 * the Dbtag inside. Every accessor locks the shared monitor(), checks that the object is still
 * attached to its store, and then looks up children by qualified name through get_store(). Getters
 * read the first matching child or return null, setters reuse the first match or append one, and
 * addNew methods append without looking for an existing child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RsiteRefDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Rsite-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element (This is a complex type).
 */
public class RsiteRefDocumentImpl extends XmlComplexContentImpl implements RsiteRefDocument {
	public RsiteRefDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name (namespace plus local name) used for every lookup of the top-level element;
	 * both parts must match the XML, or find_element_user finds nothing and getRsiteRef returns
	 * null.
	 */
	private static final QName RSITEREF = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Rsite-ref");

	/**
	 * Gets the "Rsite-ref" element
	 */
	@Override
	public RsiteRefDocument.RsiteRef getRsiteRef() {
		// Holding the store's monitor keeps this find-then-read sequence from interleaving with
		// another thread's edit of the same tree.
		synchronized (monitor()) {
			check_orphaned();
			RsiteRefDocument.RsiteRef target = null;
			// Index 0 picks the first Rsite-ref child, so this getter ignores any later
			// duplicates.
			target = (RsiteRefDocument.RsiteRef) get_store().find_element_user(RSITEREF, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "Rsite-ref" element
	 */
	@Override
	public void setRsiteRef(RsiteRefDocument.RsiteRef rsiteRef) {
		synchronized (monitor()) {
			check_orphaned();
			RsiteRefDocument.RsiteRef target = null;
			// Find-or-create reuses the first existing child, so repeated calls overwrite one
			// element instead of adding siblings; two calls leave a single Rsite-ref holding the
			// second value.
			target = (RsiteRefDocument.RsiteRef) get_store().find_element_user(RSITEREF, 0);
			if (target == null) {
				target = (RsiteRefDocument.RsiteRef) get_store().add_element_user(RSITEREF);
			}
			// Whether it was found or just created above, the stored element takes on the content
			// of rsiteRef.
			target.set(rsiteRef);
		}
	}

	/**
	 * Appends and returns a new empty "Rsite-ref" element
	 */
	@Override
	public RsiteRefDocument.RsiteRef addNewRsiteRef() {
		synchronized (monitor()) {
			check_orphaned();
			RsiteRefDocument.RsiteRef target = null;
			// Unlike setRsiteRef, this appends even when an Rsite-ref already exists, which leaves
			// two of them, and getRsiteRef still returns the first.
			target = (RsiteRefDocument.RsiteRef) get_store().add_element_user(RSITEREF);
			return target;
		}
	}

	/**
	 * An XML Rsite-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
	 *
	 * This is a complex type.
	 */
	public static class RsiteRefImpl extends XmlComplexContentImpl implements RsiteRefDocument.RsiteRef {
		/**
		 * The SchemaType passed in is the compiled schema type this instance represents, and it is
		 * handed to the base class.
		 */
		public RsiteRefImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Name of the string child; the get, set, isSet and unset methods for it all look it up by
		 * this name.
		 */
		private static final QName RSITEREFSTR = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
				"Rsite-ref_str");
		private static final QName RSITEREFDB = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
				"Rsite-ref_db");

		/**
		 * Gets the "Rsite-ref_str" element
		 */
		@Override
		public java.lang.String getRsiteRefStr() {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				// Reads the first Rsite-ref_str child as a plain string; if the child is absent,
				// the getter returns null rather than an empty string.
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RSITEREFSTR, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "Rsite-ref_str" element
		 */
		@Override
		public org.apache.xmlbeans.XmlString xgetRsiteRefStr() {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.XmlString target = null;
				// Returns the typed XmlString wrapper, or null when the child is missing, for
				// callers that need the XML value itself.
				target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RSITEREFSTR, 0);
				return target;
			}
		}

		/**
		 * True if has "Rsite-ref_str" element
		 */
		@Override
		public boolean isSetRsiteRefStr() {
			synchronized (monitor()) {
				check_orphaned();
				// True when at least one Rsite-ref_str child exists; this is how a missing child
				// is told apart from one whose text is empty.
				return get_store().count_elements(RSITEREFSTR) != 0;
			}
		}

		/**
		 * Sets the "Rsite-ref_str" element
		 */
		@Override
		public void setRsiteRefStr(java.lang.String rsiteRefStr) {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				// Creating the child on first use lets this setter work whether or not the element
				// exists yet.
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RSITEREFSTR, 0);
				if (target == null) {
					target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RSITEREFSTR);
				}
				target.setStringValue(rsiteRefStr);
			}
		}

		/**
		 * Sets (as xml) the "Rsite-ref_str" element
		 */
		@Override
		public void xsetRsiteRefStr(org.apache.xmlbeans.XmlString rsiteRefStr) {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.XmlString target = null;
				// Same find-or-create as setRsiteRefStr, but the new content is taken from an
				// XmlString instead of a plain string.
				target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RSITEREFSTR, 0);
				if (target == null) {
					target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RSITEREFSTR);
				}
				target.set(rsiteRefStr);
			}
		}

		/**
		 * Unsets the "Rsite-ref_str" element
		 */
		@Override
		public void unsetRsiteRefStr() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes only the first Rsite-ref_str child, at index 0.
				get_store().remove_element(RSITEREFSTR, 0);
			}
		}

		/**
		 * Gets the "Rsite-ref_db" element
		 */
		@Override
		public RsiteRefDocument.RsiteRef.RsiteRefDb getRsiteRefDb() {
			synchronized (monitor()) {
				check_orphaned();
				RsiteRefDocument.RsiteRef.RsiteRefDb target = null;
				// Returns the first Rsite-ref_db wrapper or null; isSetRsiteRefDb tells in advance
				// which case applies.
				target = (RsiteRefDocument.RsiteRef.RsiteRefDb) get_store().find_element_user(RSITEREFDB, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "Rsite-ref_db" element
		 */
		@Override
		public boolean isSetRsiteRefDb() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(RSITEREFDB) != 0;
			}
		}

		/**
		 * Sets the "Rsite-ref_db" element
		 */
		@Override
		public void setRsiteRefDb(RsiteRefDocument.RsiteRef.RsiteRefDb rsiteRefDb) {
			synchronized (monitor()) {
				check_orphaned();
				RsiteRefDocument.RsiteRef.RsiteRefDb target = null;
				// Reuses the first Rsite-ref_db child if present, so repeated sets keep a single
				// element.
				target = (RsiteRefDocument.RsiteRef.RsiteRefDb) get_store().find_element_user(RSITEREFDB, 0);
				if (target == null) {
					target = (RsiteRefDocument.RsiteRef.RsiteRefDb) get_store().add_element_user(RSITEREFDB);
				}
				target.set(rsiteRefDb);
			}
		}

		/**
		 * Appends and returns a new empty "Rsite-ref_db" element
		 */
		@Override
		public RsiteRefDocument.RsiteRef.RsiteRefDb addNewRsiteRefDb() {
			synchronized (monitor()) {
				check_orphaned();
				RsiteRefDocument.RsiteRef.RsiteRefDb target = null;
				// Appends a fresh Rsite-ref_db even when one exists; its Dbtag is then filled
				// through addNewDbtag or setDbtag.
				target = (RsiteRefDocument.RsiteRef.RsiteRefDb) get_store().add_element_user(RSITEREFDB);
				return target;
			}
		}

		/**
		 * Unsets the "Rsite-ref_db" element
		 */
		@Override
		public void unsetRsiteRefDb() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first Rsite-ref_db child together with whatever Dbtag it contains.
				get_store().remove_element(RSITEREFDB, 0);
			}
		}

		/**
		 * An XML Rsite-ref_db(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 *
		 * This is a complex type.
		 */
		public static class RsiteRefDbImpl extends XmlComplexContentImpl
				implements RsiteRefDocument.RsiteRef.RsiteRefDb {
			public RsiteRefDbImpl(SchemaType sType) {
				super(sType);
			}

			/**
			 * Name of the Dbtag child held inside Rsite-ref_db.
			 */
			private static final QName DBTAG = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");

			/**
			 * Gets the "Dbtag" element
			 */
			@Override
			public DbtagDocument.Dbtag getDbtag() {
				synchronized (monitor()) {
					check_orphaned();
					DbtagDocument.Dbtag target = null;
					// First Dbtag child, or null when the Rsite-ref_db element has none.
					target = (DbtagDocument.Dbtag) get_store().find_element_user(DBTAG, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * Sets the "Dbtag" element
			 */
			@Override
			public void setDbtag(DbtagDocument.Dbtag dbtag) {
				synchronized (monitor()) {
					check_orphaned();
					DbtagDocument.Dbtag target = null;
					// Find-or-create keeps one Dbtag under repeated calls.
					target = (DbtagDocument.Dbtag) get_store().find_element_user(DBTAG, 0);
					if (target == null) {
						target = (DbtagDocument.Dbtag) get_store().add_element_user(DBTAG);
					}
					target.set(dbtag);
				}
			}

			/**
			 * Appends and returns a new empty "Dbtag" element
			 */
			@Override
			public DbtagDocument.Dbtag addNewDbtag() {
				synchronized (monitor()) {
					check_orphaned();
					DbtagDocument.Dbtag target = null;
					// Appends without checking for an existing Dbtag; calling it twice leaves two
					// children, and getDbtag returns the first.
					target = (DbtagDocument.Dbtag) get_store().add_element_user(DBTAG);
					return target;
				}
			}
		}
	}
}
