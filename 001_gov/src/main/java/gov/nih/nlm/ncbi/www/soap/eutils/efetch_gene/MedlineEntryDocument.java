package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * This is the document-level wrapper for a single top-level MedlineEntry element. Instances come
 * only from the nested Factory, never from direct construction.
 */
public interface MedlineEntryDocument
    extends XmlObject {
  /**
   * Every type in this file resolves its SchemaType from the same compiled type system, named by
   * the string passed here. The system must be reachable from this interface's class loader; if it
   * is not, or the handle is wrong, class initialization fails and the interface cannot be used.
   */
  final SchemaType type =
      (SchemaType) XmlBeans.typeSystemForClassLoader(MedlineEntryDocument.class
                                                     .getClassLoader(),
                                                     "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
      .resolveHandle("medlineentryb762doctype");

  /**
   * Gets the "MedlineEntry" element. This element is required here, so there is no isSet or unset
   * for it.
   */
  MedlineEntry getMedlineEntry();

  /**
   * Sets the "MedlineEntry" element
   */
  void setMedlineEntry(MedlineEntry medlineEntry);

  /**
   * Appends and returns a new empty "MedlineEntry" element
   */
  MedlineEntry addNewMedlineEntry();

  /**
   * A MedlineEntry has required EM and Cit children. The UID and Abstract children hold simple
   * values and are optional, as are the remaining wrapper children, which each come with isSet and
   * unset methods.
   */
  interface MedlineEntry
      extends XmlObject {
    final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(MedlineEntry.class
                                                       .getClassLoader(),
                                                       "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
        .resolveHandle("medlineentryc953elemtype");

    /**
     * Gets the "MedlineEntry_UID" element
     */
    java.math.BigInteger getMedlineEntryUid();

    /**
     * Gets (as xml) the "MedlineEntry_UID" element
     */
    XmlInteger xgetMedlineEntryUid();

    /**
     * True if has "MedlineEntry_UID" element
     */
    boolean isSetMedlineEntryUid();

    /**
     * Sets the "MedlineEntry_UID" element
     */
    void setMedlineEntryUid(java.math.BigInteger medlineEntryUid);

    /**
     * Sets (as xml) the "MedlineEntry_UID" element
     */
    void xsetMedlineEntryUid(XmlInteger medlineEntryUid);

    /**
     * Unsets the "MedlineEntry_UID" element
     */
    void unsetMedlineEntryUid();

    /**
     * Gets the "MedlineEntry_EM" element, which wraps a single Date. It is required, so no isSet
     * or unset is offered.
     */
    MedlineEntryEm getMedlineEntryEm();

    /**
     * Sets the "MedlineEntry_EM" element
     */
    void setMedlineEntryEm(MedlineEntryEm medlineEntryEm);

    /**
     * Appends and returns a new empty "MedlineEntry_EM" element
     */
    MedlineEntryEm addNewMedlineEntryEm();

    /**
     * Gets the "MedlineEntry_Cit" element, which wraps a single Cit_Art. It is required.
     */
    MedlineEntryCit getMedlineEntryCit();

    /**
     * Sets the "MedlineEntry_Cit" element
     */
    void setMedlineEntryCit(MedlineEntryCit medlineEntryCit);

    /**
     * Appends and returns a new empty "MedlineEntry_Cit" element
     */
    MedlineEntryCit addNewMedlineEntryCit();

    /**
     * Gets the "MedlineEntry_Abstract" element
     */
    String getMedlineEntryAbstract();

    /**
     * Gets (as xml) the "MedlineEntry_Abstract" element
     */
    XmlString xgetMedlineEntryAbstract();

    /**
     * True if has "MedlineEntry_Abstract" element
     */
    boolean isSetMedlineEntryAbstract();

    /**
     * Sets the "MedlineEntry_Abstract" element
     */
    void setMedlineEntryAbstract(String medlineEntryAbstract);

    /**
     * Sets (as xml) the "MedlineEntry_Abstract" element
     */
    void xsetMedlineEntryAbstract(XmlString medlineEntryAbstract);

    /**
     * Unsets the "MedlineEntry_Abstract" element
     */
    void unsetMedlineEntryAbstract();

    /**
     * Gets the "MedlineEntry_Mesh" element. It is optional; call isSetMedlineEntryMesh before
     * relying on the result.
     */
    MedlineEntryMesh getMedlineEntryMesh();

    /**
     * True if has "MedlineEntry_Mesh" element
     */
    boolean isSetMedlineEntryMesh();

    /**
     * Sets the "MedlineEntry_Mesh" element
     */
    void setMedlineEntryMesh(MedlineEntryMesh medlineEntryMesh);

    /**
     * Appends and returns a new empty "MedlineEntry_Mesh" element
     */
    MedlineEntryMesh addNewMedlineEntryMesh();

    /**
     * Unsets the "MedlineEntry_Mesh" element
     */
    void unsetMedlineEntryMesh();

    /**
     * Gets the optional "MedlineEntry_Substance" element, the container for MedlineRN entries.
     */
    MedlineEntrySubstance getMedlineEntrySubstance();

    /**
     * True if has "MedlineEntry_Substance" element
     */
    boolean isSetMedlineEntrySubstance();

    /**
     * Sets the "MedlineEntry_Substance" element
     */
    void setMedlineEntrySubstance(MedlineEntrySubstance medlineEntrySubstance);

    /**
     * Appends and returns a new empty "MedlineEntry_Substance" element
     */
    MedlineEntrySubstance addNewMedlineEntrySubstance();

    /**
     * Unsets the "MedlineEntry_Substance" element
     */
    void unsetMedlineEntrySubstance();

    /**
     * Gets the optional "MedlineEntry_Xref" element, the container for MedlineSI entries.
     */
    MedlineEntryXref getMedlineEntryXref();

    /**
     * True if has "MedlineEntry_Xref" element
     */
    boolean isSetMedlineEntryXref();

    /**
     * Sets the "MedlineEntry_Xref" element
     */
    void setMedlineEntryXref(MedlineEntryXref medlineEntryXref);

    /**
     * Appends and returns a new empty "MedlineEntry_Xref" element
     */
    MedlineEntryXref addNewMedlineEntryXref();

    /**
     * Unsets the "MedlineEntry_Xref" element
     */
    void unsetMedlineEntryXref();

    /**
     * Gets the optional "MedlineEntry_Idnum" element, a list of strings.
     */
    MedlineEntryIdnum getMedlineEntryIdnum();

    /**
     * True if has "MedlineEntry_Idnum" element
     */
    boolean isSetMedlineEntryIdnum();

    /**
     * Sets the "MedlineEntry_Idnum" element
     */
    void setMedlineEntryIdnum(MedlineEntryIdnum medlineEntryIdnum);

    /**
     * Appends and returns a new empty "MedlineEntry_Idnum" element
     */
    MedlineEntryIdnum addNewMedlineEntryIdnum();

    /**
     * Unsets the "MedlineEntry_Idnum" element
     */
    void unsetMedlineEntryIdnum();

    /**
     * Gets the optional "MedlineEntry_Gene" element, a list of strings.
     */
    MedlineEntryGene getMedlineEntryGene();

    /**
     * True if has "MedlineEntry_Gene" element
     */
    boolean isSetMedlineEntryGene();

    /**
     * Sets the "MedlineEntry_Gene" element
     */
    void setMedlineEntryGene(MedlineEntryGene medlineEntryGene);

    /**
     * Appends and returns a new empty "MedlineEntry_Gene" element
     */
    MedlineEntryGene addNewMedlineEntryGene();

    /**
     * Unsets the "MedlineEntry_Gene" element
     */
    void unsetMedlineEntryGene();

    /**
     * Gets the optional "MedlineEntry_Pmid" element, which wraps one required PubMedId integer.
     */
    MedlineEntryPmid getMedlineEntryPmid();

    /**
     * True if has "MedlineEntry_Pmid" element
     */
    boolean isSetMedlineEntryPmid();

    /**
     * Sets the "MedlineEntry_Pmid" element
     */
    void setMedlineEntryPmid(MedlineEntryPmid medlineEntryPmid);

    /**
     * Appends and returns a new empty "MedlineEntry_Pmid" element
     */
    MedlineEntryPmid addNewMedlineEntryPmid();

    /**
     * Unsets the "MedlineEntry_Pmid" element
     */
    void unsetMedlineEntryPmid();

    /**
     * Gets the optional "MedlineEntry_PubType" element, a list of strings.
     */
    MedlineEntryPubType getMedlineEntryPubType();

    /**
     * True if has "MedlineEntry_PubType" element
     */
    boolean isSetMedlineEntryPubType();

    /**
     * Sets the "MedlineEntry_PubType" element
     */
    void setMedlineEntryPubType(MedlineEntryPubType medlineEntryPubType);

    /**
     * Appends and returns a new empty "MedlineEntry_PubType" element
     */
    MedlineEntryPubType addNewMedlineEntryPubType();

    /**
     * Unsets the "MedlineEntry_PubType" element
     */
    void unsetMedlineEntryPubType();

    /**
     * Gets the optional "MedlineEntry_MLfield" element, the container for MedlineField entries.
     */
    MedlineEntryMlfield getMedlineEntryMlfield();

    /**
     * True if has "MedlineEntry_MLfield" element
     */
    boolean isSetMedlineEntryMlfield();

    /**
     * Sets the "MedlineEntry_MLfield" element
     */
    void setMedlineEntryMlfield(MedlineEntryMlfield medlineEntryMlfield);

    /**
     * Appends and returns a new empty "MedlineEntry_MLfield" element
     */
    MedlineEntryMlfield addNewMedlineEntryMlfield();

    /**
     * Unsets the "MedlineEntry_MLfield" element
     */
    void unsetMedlineEntryMlfield();

    /**
     * Gets the optional "MedlineEntry_Status" element; see MedlineEntryStatus for its integer
     * content and its enumerated attribute.
     */
    MedlineEntryStatus getMedlineEntryStatus();

    /**
     * True if has "MedlineEntry_Status" element
     */
    boolean isSetMedlineEntryStatus();

    /**
     * Sets the "MedlineEntry_Status" element
     */
    void setMedlineEntryStatus(MedlineEntryStatus medlineEntryStatus);

    /**
     * Appends and returns a new empty "MedlineEntry_Status" element
     */
    MedlineEntryStatus addNewMedlineEntryStatus();

    /**
     * Unsets the "MedlineEntry_Status" element
     */
    void unsetMedlineEntryStatus();

    /**
     * Wrapper element around exactly one Date.
     */
    interface MedlineEntryEm
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryEm.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentryem9211elemtype");

      /**
       * Gets the "Date" element.
       */
      DateDocument.Date getDate();

      /**
       * Sets the "Date" element
       */
      void setDate(DateDocument.Date date);

      /**
       * Appends and returns a new empty "Date" element
       */
      DateDocument.Date addNewDate();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        /**
         * Creates a detached, empty instance of this nested type. Use it with setMedlineEntryEm;
         * addNewMedlineEntryEm builds the element in place instead.
         */
        public static MedlineEntryEm newInstance() {
          return (MedlineEntryEm) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryEm.type, null);
        }

        public static MedlineEntryEm newInstance(XmlOptions options) {
          return (MedlineEntryEm) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryEm.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Wrapper element around exactly one Cit_Art.
     */
    interface MedlineEntryCit
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryCit.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrycit3553elemtype");

      /**
       * Gets the "Cit_Art" element.
       */
      CitArtDocument.CitArt getCitArt();

      /**
       * Sets the "Cit_Art" element
       */
      void setCitArt(CitArtDocument.CitArt citArt);

      /**
       * Appends and returns a new empty "Cit_Art" element
       */
      CitArtDocument.CitArt addNewCitArt();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryCit newInstance() {
          return (MedlineEntryCit) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryCit.type, null);
        }

        public static MedlineEntryCit newInstance(XmlOptions options) {
          return (MedlineEntryCit) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryCit.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated MedlineMesh list. Indexes run from 0 to sizeOfMedlineMeshArray() -
     * 1; insertNew at an index shifts the later items up by one.
     */
    interface MedlineEntryMesh
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryMesh.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrymesh6256elemtype");

      /**
       * Gets array of all "MedlineMesh" elements
       */
      MedlineMeshDocument.MedlineMesh[] getMedlineMeshArray();

      /**
       * Gets ith "MedlineMesh" element
       */
      MedlineMeshDocument.MedlineMesh getMedlineMeshArray(int i);

      /**
       * Returns number of "MedlineMesh" element
       */
      int sizeOfMedlineMeshArray();

      /**
       * Sets array of all "MedlineMesh" element
       */
      void setMedlineMeshArray(MedlineMeshDocument.MedlineMesh[] medlineMeshArray);

      /**
       * Sets ith "MedlineMesh" element
       */
      void setMedlineMeshArray(int i,
                               MedlineMeshDocument.MedlineMesh medlineMesh);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineMesh" element
       */
      MedlineMeshDocument.MedlineMesh insertNewMedlineMesh(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineMesh" element
       */
      MedlineMeshDocument.MedlineMesh addNewMedlineMesh();

      /**
       * Removes the ith "MedlineMesh" element
       */
      void removeMedlineMesh(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryMesh newInstance() {
          return (MedlineEntryMesh) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryMesh.type, null);
        }

        public static MedlineEntryMesh newInstance(XmlOptions options) {
          return (MedlineEntryMesh) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryMesh.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated MedlineRN list, with the same index rules as the other array
     * containers.
     */
    interface MedlineEntrySubstance
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntrySubstance.class.
                                    getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrysubstance6a75elemtype");

      /**
       * Gets array of all "MedlineRN" elements
       */
      MedlineRnDocument.MedlineRn[] getMedlineRnArray();

      /**
       * Gets ith "MedlineRN" element
       */
      MedlineRnDocument.MedlineRn getMedlineRnArray(int i);

      /**
       * Returns number of "MedlineRN" element
       */
      int sizeOfMedlineRnArray();

      /**
       * Sets array of all "MedlineRN" element
       */
      void setMedlineRnArray(MedlineRnDocument.MedlineRn[] medlineRnArray);

      /**
       * Sets ith "MedlineRN" element
       */
      void setMedlineRnArray(int i, MedlineRnDocument.MedlineRn medlineRn);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineRN" element
       */
      MedlineRnDocument.MedlineRn insertNewMedlineRn(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineRN" element
       */
      MedlineRnDocument.MedlineRn addNewMedlineRn();

      /**
       * Removes the ith "MedlineRN" element
       */
      void removeMedlineRn(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntrySubstance newInstance() {
          return (MedlineEntrySubstance) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntrySubstance.type, null);
        }

        public static MedlineEntrySubstance newInstance(XmlOptions options) {
          return (MedlineEntrySubstance) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntrySubstance.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated MedlineSI list, with the same index rules as the other array
     * containers.
     */
    interface MedlineEntryXref
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryXref.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentryxrefbe84elemtype");

      /**
       * Gets array of all "MedlineSI" elements
       */
      MedlineSiDocument.MedlineSi[] getMedlineSiArray();

      /**
       * Gets ith "MedlineSI" element
       */
      MedlineSiDocument.MedlineSi getMedlineSiArray(int i);

      /**
       * Returns number of "MedlineSI" element
       */
      int sizeOfMedlineSiArray();

      /**
       * Sets array of all "MedlineSI" element
       */
      void setMedlineSiArray(MedlineSiDocument.MedlineSi[] medlineSiArray);

      /**
       * Sets ith "MedlineSI" element
       */
      void setMedlineSiArray(int i, MedlineSiDocument.MedlineSi medlineSi);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineSI" element
       */
      MedlineSiDocument.MedlineSi insertNewMedlineSi(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineSI" element
       */
      MedlineSiDocument.MedlineSi addNewMedlineSi();

      /**
       * Removes the ith "MedlineSI" element
       */
      void removeMedlineSi(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryXref newInstance() {
          return (MedlineEntryXref) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryXref.type, null);
        }

        public static MedlineEntryXref newInstance(XmlOptions options) {
          return (MedlineEntryXref) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryXref.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated list of string items. The plain getters return Java strings, while
     * the xget variants return the live XmlString objects, and changes made through those objects
     * change the document.
     */
    interface MedlineEntryIdnum
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryIdnum.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentryidnum7d10elemtype");

      /**
       * Gets array of all "MedlineEntry_IDnum_E" elements
       */
      java.lang.String[] getMedlineEntryIdnumEArray();

      /**
       * Gets ith "MedlineEntry_IDnum_E" element
       */
      java.lang.String getMedlineEntryIdnumEArray(int i);

      /**
       * Gets (as xml) array of all "MedlineEntry_IDnum_E" elements
       */
      XmlString[] xgetMedlineEntryIdnumEArray();

      /**
       * Gets (as xml) ith "MedlineEntry_IDnum_E" element
       */
      XmlString xgetMedlineEntryIdnumEArray(int i);

      /**
       * Returns number of "MedlineEntry_IDnum_E" element
       */
      int sizeOfMedlineEntryIdnumEArray();

      /**
       * Sets array of all "MedlineEntry_IDnum_E" element
       */
      void setMedlineEntryIdnumEArray(java.lang.String[] medlineEntryIdnumEArray);

      /**
       * Sets ith "MedlineEntry_IDnum_E" element
       */
      void setMedlineEntryIdnumEArray(int i, java.lang.String medlineEntryIdnumE);

      /**
       * Sets (as xml) array of all "MedlineEntry_IDnum_E" element
       */
      void xsetMedlineEntryIdnumEArray(XmlString[] medlineEntryIdnumEArray);

      /**
       * Sets (as xml) ith "MedlineEntry_IDnum_E" element
       */
      void xsetMedlineEntryIdnumEArray(int i, XmlString medlineEntryIdnumE);

      /**
       * Inserts the value as the ith "MedlineEntry_IDnum_E" element
       */
      void insertMedlineEntryIdnumE(int i, java.lang.String medlineEntryIdnumE);

      /**
       * Appends the value as the last "MedlineEntry_IDnum_E" element
       */
      void addMedlineEntryIdnumE(java.lang.String medlineEntryIdnumE);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineEntry_IDnum_E" element
       */
      XmlString insertNewMedlineEntryIdnumE(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineEntry_IDnum_E" element
       */
      XmlString addNewMedlineEntryIdnumE();

      /**
       * Removes the ith "MedlineEntry_IDnum_E" element
       */
      void removeMedlineEntryIdnumE(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryIdnum newInstance() {
          return (MedlineEntryIdnum) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryIdnum.type, null);
        }

        public static MedlineEntryIdnum newInstance(XmlOptions options) {
          return (MedlineEntryIdnum) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryIdnum.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated list of string items. It has the same plain and xml accessor pairs
     * as MedlineEntryIdnum.
     */
    interface MedlineEntryGene
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryGene.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrygene437eelemtype");

      /**
       * Gets array of all "MedlineEntry_Gene_E" elements
       */
      java.lang.String[] getMedlineEntryGeneEArray();

      /**
       * Gets ith "MedlineEntry_Gene_E" element
       */
      java.lang.String getMedlineEntryGeneEArray(int i);

      /**
       * Gets (as xml) array of all "MedlineEntry_Gene_E" elements
       */
      XmlString[] xgetMedlineEntryGeneEArray();

      /**
       * Gets (as xml) ith "MedlineEntry_Gene_E" element
       */
      XmlString xgetMedlineEntryGeneEArray(int i);

      /**
       * Returns number of "MedlineEntry_Gene_E" element
       */
      int sizeOfMedlineEntryGeneEArray();

      /**
       * Sets array of all "MedlineEntry_Gene_E" element
       */
      void setMedlineEntryGeneEArray(java.lang.String[] medlineEntryGeneEArray);

      /**
       * Sets ith "MedlineEntry_Gene_E" element
       */
      void setMedlineEntryGeneEArray(int i, java.lang.String medlineEntryGeneE);

      /**
       * Sets (as xml) array of all "MedlineEntry_Gene_E" element
       */
      void xsetMedlineEntryGeneEArray(XmlString[] medlineEntryGeneEArray);

      /**
       * Sets (as xml) ith "MedlineEntry_Gene_E" element
       */
      void xsetMedlineEntryGeneEArray(int i, XmlString medlineEntryGeneE);

      /**
       * Inserts the value as the ith "MedlineEntry_Gene_E" element
       */
      void insertMedlineEntryGeneE(int i, java.lang.String medlineEntryGeneE);

      /**
       * Appends the value as the last "MedlineEntry_Gene_E" element
       */
      void addMedlineEntryGeneE(java.lang.String medlineEntryGeneE);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineEntry_Gene_E" element
       */
      XmlString insertNewMedlineEntryGeneE(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineEntry_Gene_E" element
       */
      XmlString addNewMedlineEntryGeneE();

      /**
       * Removes the ith "MedlineEntry_Gene_E" element
       */
      void removeMedlineEntryGeneE(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryGene newInstance() {
          return (MedlineEntryGene) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryGene.type, null);
        }

        public static MedlineEntryGene newInstance(XmlOptions options) {
          return (MedlineEntryGene) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryGene.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Wrapper around one required PubMedId integer, which is why there is no isSet or unset
     * method.
     */
    interface MedlineEntryPmid
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryPmid.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrypmide0c1elemtype");

      /**
       * Gets the "PubMedId" element
       */
      java.math.BigInteger getPubMedId();

      /**
       * Gets (as xml) the "PubMedId" element
       */
      XmlInteger xgetPubMedId();

      /**
       * Sets the "PubMedId" element
       */
      void setPubMedId(java.math.BigInteger pubMedId);

      /**
       * Sets (as xml) the "PubMedId" element
       */
      void xsetPubMedId(XmlInteger pubMedId);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryPmid newInstance() {
          return (MedlineEntryPmid) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryPmid.type, null);
        }

        public static MedlineEntryPmid newInstance(XmlOptions options) {
          return (MedlineEntryPmid) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryPmid.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated list of string items.
     */
    interface MedlineEntryPubType
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryPubType.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrypubtypeeef3elemtype");

      /**
       * Gets array of all "MedlineEntry_PubType_E" elements
       */
      java.lang.String[] getMedlineEntryPubTypeEArray();

      /**
       * Gets ith "MedlineEntry_PubType_E" element
       */
      java.lang.String getMedlineEntryPubTypeEArray(int i);

      /**
       * Gets (as xml) array of all "MedlineEntry_PubType_E" elements
       */
      XmlString[] xgetMedlineEntryPubTypeEArray();

      /**
       * Gets (as xml) ith "MedlineEntry_PubType_E" element
       */
      XmlString xgetMedlineEntryPubTypeEArray(int i);

      /**
       * Returns number of "MedlineEntry_PubType_E" element
       */
      int sizeOfMedlineEntryPubTypeEArray();

      /**
       * Sets array of all "MedlineEntry_PubType_E" element
       */
      void setMedlineEntryPubTypeEArray(java.lang.String[] medlineEntryPubTypeEArray);

      /**
       * Sets ith "MedlineEntry_PubType_E" element
       */
      void setMedlineEntryPubTypeEArray(int i, java.lang.String medlineEntryPubTypeE);

      /**
       * Sets (as xml) array of all "MedlineEntry_PubType_E" element
       */
      void xsetMedlineEntryPubTypeEArray(XmlString[] medlineEntryPubTypeEArray);

      /**
       * Sets (as xml) ith "MedlineEntry_PubType_E" element
       */
      void xsetMedlineEntryPubTypeEArray(int i, XmlString medlineEntryPubTypeE);

      /**
       * Inserts the value as the ith "MedlineEntry_PubType_E" element
       */
      void insertMedlineEntryPubTypeE(int i, java.lang.String medlineEntryPubTypeE);

      /**
       * Appends the value as the last "MedlineEntry_PubType_E" element
       */
      void addMedlineEntryPubTypeE(java.lang.String medlineEntryPubTypeE);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineEntry_PubType_E" element
       */
      XmlString insertNewMedlineEntryPubTypeE(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineEntry_PubType_E" element
       */
      XmlString addNewMedlineEntryPubTypeE();

      /**
       * Removes the ith "MedlineEntry_PubType_E" element
       */
      void removeMedlineEntryPubTypeE(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryPubType newInstance() {
          return (MedlineEntryPubType) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryPubType.type, null);
        }

        public static MedlineEntryPubType newInstance(XmlOptions options) {
          return (MedlineEntryPubType) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryPubType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Container for a repeated MedlineField list.
     */
    interface MedlineEntryMlfield
        extends XmlObject {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryMlfield.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrymlfield0bc0elemtype");

      /**
       * Gets array of all "MedlineField" elements
       */
      MedlineFieldDocument.MedlineField[] getMedlineFieldArray();

      /**
       * Gets ith "MedlineField" element
       */
      MedlineFieldDocument.MedlineField getMedlineFieldArray(int i);

      /**
       * Returns number of "MedlineField" element
       */
      int sizeOfMedlineFieldArray();

      /**
       * Sets array of all "MedlineField" element
       */
      void setMedlineFieldArray(MedlineFieldDocument.MedlineField[] medlineFieldArray);

      /**
       * Sets ith "MedlineField" element
       */
      void setMedlineFieldArray(int i, MedlineFieldDocument.MedlineField medlineField);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "MedlineField" element
       */
      MedlineFieldDocument.MedlineField insertNewMedlineField(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "MedlineField" element
       */
      MedlineFieldDocument.MedlineField addNewMedlineField();

      /**
       * Removes the ith "MedlineField" element
       */
      void removeMedlineField(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryMlfield newInstance() {
          return (MedlineEntryMlfield) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryMlfield.type, null);
        }

        public static MedlineEntryMlfield newInstance(XmlOptions options) {
          return (MedlineEntryMlfield) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryMlfield.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * Unlike the other members, this element extends XmlInteger, so it carries an integer text
     * value of its own alongside the optional "value" attribute, which holds one of three fixed
     * strings.
     */
    interface MedlineEntryStatus
        extends XmlInteger {
      final SchemaType type =
          (SchemaType) XmlBeans
          .typeSystemForClassLoader(MedlineEntryStatus.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
          .resolveHandle("medlineentrystatus235belemtype");

      /**
       * Gets the "value" attribute
       */
      MedlineEntryStatus.Value.Enum getValue();

      /**
       * Gets (as xml) the "value" attribute
       */
      MedlineEntryStatus.Value xgetValue();

      /**
       * True if has "value" attribute
       */
      boolean isSetValue();

      /**
       * Sets the "value" attribute
       */
      void setValue(MedlineEntryStatus.Value.Enum value);

      /**
       * Sets (as xml) the "value" attribute
       */
      void xsetValue(MedlineEntryStatus.Value value);

      /**
       * Unsets the "value" attribute
       */
      void unsetValue();

      /**
       * The attribute type is a string restricted to three values; enumValue() and set() work on
       * the Enum form rather than raw text.
       */
      interface Value
          extends XmlString {
        final SchemaType type =
            (SchemaType) XmlBeans
            .typeSystemForClassLoader(MedlineEntryStatus.Value.class.
                                      getClassLoader(),
                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("value42e2attrtype");

        /**
         * Each constant is resolved through forString, so it is the same object the table holds; a
         * spelling that differs from a table entry would leave the constant null.
         */
        final Enum PUBLISHER = Enum.forString("publisher");
        final Enum PREMEDLINE = Enum.forString("premedline");
        final Enum MEDLINE = Enum.forString("medline");

        /**
         * These mirror the Enum's int codes at the interface level so callers can write case
         * Value.INT_MEDLINE without naming the nested class.
         */
        final int INT_PUBLISHER = Enum.INT_PUBLISHER;
        final int INT_PREMEDLINE = Enum.INT_PREMEDLINE;
        final int INT_MEDLINE = Enum.INT_MEDLINE;

        /**
         * Returns the Enum form of the current text, which is null when the text is not one of the
         * listed values.
         */
        StringEnumAbstractBase enumValue();

        /**
         * Stores the string form of the given Enum as this attribute's text.
         */
        void set(StringEnumAbstractBase e);

        /**
         * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument$MedlineEntry$MedlineEntryStatus$Value.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_PUBLISHER
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant declarations
         * within this class for all the valid values.
         */
        final class Enum
            extends StringEnumAbstractBase {
          /**
           * Returns the enum value for a string, or null if none.
           */
          public static Enum forString(java.lang.String s) {
            // Lookup is by exact string; a value outside the three listed, or a different letter
            // case, yields null rather than an exception.
            return (Enum) table.forString(s);
          }

          /**
           * Returns the enum value corresponding to an int, or null if none.
           */
          public static Enum forInt(int i) {
            // Any int other than 1, 2 or 3 yields null, and so does 0.
            return (Enum) table.forInt(i);
          }

          /**
           * The constructor is private so the three instances in the table are the only ones; ==
           * equality relies on that.
           */
          private Enum(java.lang.String s, int i) {
            super(s, i);
          }

          /**
           * These codes start at 1 rather than 0, so a switch over intValue() has no case for 0
           * and forInt(0) returns null.
           */
          static final int INT_PUBLISHER = 1;
          static final int INT_PREMEDLINE = 2;
          static final int INT_MEDLINE = 3;

          /**
           * The int codes given here must match the INT_ constants and stay unique, because forInt
           * and readResolve look values up by them; the strings must match the schema's allowed
           * attribute values exactly, since forString is an exact lookup.
           */
          public static final StringEnumAbstractBase.Table table =
              new StringEnumAbstractBase.Table(new Enum[] {
              new Enum("publisher", INT_PUBLISHER),
              new Enum("premedline", INT_PREMEDLINE),
              new Enum("medline", INT_MEDLINE),});
          /**
           * This is fixed so serialized enum values stay readable across rebuilds of this class;
           * readResolve then maps them back to the singletons.
           */
          private static final long serialVersionUID = 1L;

          /**
           * Deserialization would otherwise make a second Enum object with the same value, so ==
           * comparisons against PUBLISHER, PREMEDLINE and MEDLINE would fail; looking the instance
           * up again by its int code returns the shared singleton.
           */
          private java.lang.Object readResolve() {
            return forInt(intValue());
          }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {
          /**
           * Converts a plain Java value such as an Enum or a String into an instance of this
           * attribute type through the schema type itself, without a type loader.
           */
          public static MedlineEntryStatus.Value newValue(java.lang.Object obj) {
            return (MedlineEntryStatus.Value) type.
                newValue(obj);
          }

          public static MedlineEntryStatus.Value newInstance() {
            return (MedlineEntryStatus.Value) XmlBeans.getContextTypeLoader().
                newInstance(MedlineEntryStatus.Value.type, null);
          }

          public static MedlineEntryStatus.Value newInstance(XmlOptions options) {
            return (MedlineEntryStatus.Value) XmlBeans.getContextTypeLoader().
                newInstance(MedlineEntryStatus.Value.type, options);
          }

          private Factory() {
          } // No instance of this class allowed
        }

      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      final class Factory {
        public static MedlineEntryStatus newInstance() {
          return (MedlineEntryStatus) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryStatus.type, null);
        }

        public static MedlineEntryStatus newInstance(XmlOptions options) {
          return (MedlineEntryStatus) XmlBeans.getContextTypeLoader().
              newInstance(MedlineEntryStatus.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
      }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
      /**
       * Creates a detached MedlineEntry that is not inside any document; setMedlineEntry copies it
       * into place.
       */
      public static MedlineEntry newInstance() {
        return (MedlineEntry) XmlBeans.getContextTypeLoader()
            .newInstance(MedlineEntry.type, null);
      }

      public static MedlineEntry newInstance(XmlOptions options) {
        return (MedlineEntry) XmlBeans.getContextTypeLoader()
            .newInstance(MedlineEntry.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
    }

  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory {
    /**
     * Creates an empty document of this type from the context type loader, which is the thread's
     * context class loader, not necessarily the loader that resolved the type.
     */
    public static MedlineEntryDocument newInstance() {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          newInstance(MedlineEntryDocument.type, null);
    }

    public static MedlineEntryDocument newInstance(XmlOptions options) {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          newInstance(MedlineEntryDocument.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static MedlineEntryDocument parse(java.lang.String xmlAsString) throws
        XmlException {
      // All parse overloads validate the root against this document type and throw XmlException
      // when the input is not well-formed or has a different root element. A null options argument
      // means the defaults.
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(xmlAsString, MedlineEntryDocument.type, null);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static MedlineEntryDocument parse(java.lang.String xmlAsString,
                                             XmlOptions options) throws
        XmlException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(xmlAsString, MedlineEntryDocument.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static MedlineEntryDocument parse(java.io.File file) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(file, MedlineEntryDocument.type, null);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static MedlineEntryDocument parse(java.io.File file,
                                             XmlOptions options) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(file, MedlineEntryDocument.type, options);
    }

    /**
     * @param u the url
     */
    public static MedlineEntryDocument parse(java.net.URL u) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(u, MedlineEntryDocument.type, null);
    }

    public static MedlineEntryDocument parse(java.net.URL u, XmlOptions options) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(u, MedlineEntryDocument.type, options);
    }

    /**
     * @param is an InputStream
     */
    public static MedlineEntryDocument parse(java.io.InputStream is) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(is, MedlineEntryDocument.type, null);
    }

    /**
     * @param is an InputStream
     */
    public static MedlineEntryDocument parse(java.io.InputStream is,
                                             XmlOptions options) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(is, MedlineEntryDocument.type, options);
    }

    /**
     * @param r a Reader
     */
    public static MedlineEntryDocument parse(java.io.Reader r) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(r, MedlineEntryDocument.type, null);
    }

    /**
     * @param r a Reader
     */
    public static MedlineEntryDocument parse(java.io.Reader r, XmlOptions options) throws
        XmlException, java.io.IOException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(r, MedlineEntryDocument.type, options);
    }

    /**
     * @param sr an XMLStreamReader
     */
    public static MedlineEntryDocument parse(javax.xml.stream.XMLStreamReader sr) throws
        XmlException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(sr, MedlineEntryDocument.type, null);
    }

    /**
     * @param sr an XMLStreamReader
     */
    public static MedlineEntryDocument parse(javax.xml.stream.XMLStreamReader sr,
                                             XmlOptions options) throws
        XmlException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(sr, MedlineEntryDocument.type, options);
    }

    /**
     * @param node a DOM Node
     */
    public static MedlineEntryDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(node, MedlineEntryDocument.type, null);
    }

    /**
     * @param node a DOM Node
     */
    public static MedlineEntryDocument parse(org.w3c.dom.Node node,
                                             XmlOptions options) throws
        XmlException {
      return (MedlineEntryDocument) XmlBeans.getContextTypeLoader().
          parse(node, MedlineEntryDocument.type, options);
    }

    /**
     * These XMLInputStream overloads use the older stream API, which XmlBeans deprecates; they can
     * also raise that API's own XMLStreamException.
     */
    public static MedlineEntryDocument parse(XMLInputStream xis
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (MedlineEntryDocument)
          XmlBeans.getContextTypeLoader().parse(xis, MedlineEntryDocument.type, null);
    }

    public static MedlineEntryDocument parse(XMLInputStream xis, XmlOptions options
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (MedlineEntryDocument)
          XmlBeans.getContextTypeLoader().parse(xis, MedlineEntryDocument.type, options);
    }

    /**
     * Wraps the stream so that it is checked against this document type as it is read, rather than
     * after it has been parsed.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                         MedlineEntryDocument.type,
                                                                         null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                             XmlOptions options
        ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                         MedlineEntryDocument.type,
                                                                         options);
    }

    /**
     * Private so the Factory holds static methods only.
     */
    private Factory() {
    } // No instance of this class allowed
  }

}
