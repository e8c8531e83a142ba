package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing a single Seqdesc element.
 */
public interface SeqdescDocument extends XmlObject {
  /**
   * Resolved once, when the interface is first loaded, through this interface's own class loader.
   * If the named type system or handle cannot be found there, class initialisation fails and every
   * member below becomes unusable.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader( SeqdescDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdesc006ddoctype" );

  /**
   * Gets the Seqdesc element
   */
  Seqdesc getSeqdesc();

  /**
   * Sets the Seqdesc element
   */
  void setSeqdesc( Seqdesc seqdesc );

  /**
   * Appends and returns a new empty Seqdesc element
   */
  Seqdesc addNewSeqdesc();

  /**
   * The Seqdesc element type.
   */
  public interface Seqdesc extends XmlObject {

    /**
     * Uses the same type system name as the enclosing document but a different handle, so this
     * element type is always loaded from the same schema bundle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans
            .typeSystemForClassLoader( Seqdesc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdesc8729elemtype" );

    /**
     * Gets the SeqdescMolType element
     */
    public SeqdescMolType getSeqdescMolType();

    /**
     * True if has SeqdescMolType element
     */
    public boolean isSetSeqdescMolType();

    /**
     * Sets the SeqdescMolType element
     */
    public void setSeqdescMolType(SeqdescMolType seqdescMolType);

    /**
     * Appends and returns a new empty SeqdescMolType element
     */
    public SeqdescMolType addNewSeqdescMolType();

    /**
     * Unsets the SeqdescMolType element
     */
    public void unsetSeqdescMolType();

    /**
     * Gets the SeqdescModif element
     */
    public SeqdescModif getSeqdescModif();

    /**
     * True if has SeqdescModif element
     */
    public boolean isSetSeqdescModif();

    /**
     * Sets the SeqdescModif element
     */
    public void setSeqdescModif(SeqdescModif seqdescModif);

    /**
     * Appends and returns a new empty SeqdescModif element
     */
    public SeqdescModif addNewSeqdescModif();

    /**
     * Unsets the SeqdescModif element
     */
    public void unsetSeqdescModif();

    /**
     * Gets the SeqdescMethod element
     */
    public SeqdescMethod getSeqdescMethod();

    /**
     * True if has SeqdescMethod element
     */
    public boolean isSetSeqdescMethod();

    /**
     * Sets the SeqdescMethod element
     */
    public void setSeqdescMethod(SeqdescMethod seqdescMethod);

    /**
     * Appends and returns a new empty SeqdescMethod element
     */
    public SeqdescMethod addNewSeqdescMethod();

    /**
     * Unsets the SeqdescMethod element
     */
    public void unsetSeqdescMethod();

    /**
     * Gets the SeqdescName element
     */
    public String getSeqdescName();

    /**
     * Gets (as xml) the SeqdescName element
     */
    public XmlString xgetSeqdescName();

    /**
     * True if has SeqdescName element
     */
    public boolean isSetSeqdescName();

    /**
     * Sets the SeqdescName element
     */
    public void setSeqdescName(String seqdescName);

    /**
     * Sets (as xml) the SeqdescName element
     */
    public void xsetSeqdescName(XmlString seqdescName);

    /**
     * Unsets the SeqdescName element
     */
    public void unsetSeqdescName();

    /**
     * Gets the SeqdescTitle element
     */
    public String getSeqdescTitle();

    /**
     * Gets (as xml) the SeqdescTitle element
     */
    public XmlString xgetSeqdescTitle();

    /**
     * True if has SeqdescTitle element
     */
    public boolean isSetSeqdescTitle();

    /**
     * Sets the SeqdescTitle element
     */
    public void setSeqdescTitle(String seqdescTitle);

    /**
     * Sets (as xml) the SeqdescTitle element
     */
    public void xsetSeqdescTitle(XmlString seqdescTitle);

    /**
     * Unsets the SeqdescTitle element
     */
    public void unsetSeqdescTitle();

    /**
     * Gets the SeqdescOrg element
     */
    public SeqdescOrg getSeqdescOrg();

    /**
     * True if has SeqdescOrg element
     */
    public boolean isSetSeqdescOrg();

    /**
     * Sets the SeqdescOrg element
     */
    public void setSeqdescOrg(SeqdescOrg seqdescOrg);

    /**
     * Appends and returns a new empty SeqdescOrg element
     */
    public SeqdescOrg addNewSeqdescOrg();

    /**
     * Unsets the SeqdescOrg element
     */
    public void unsetSeqdescOrg();

    /**
     * Gets the SeqdescComment element
     */
    public String getSeqdescComment();

    /**
     * Gets (as xml) the SeqdescComment element
     */
    public XmlString xgetSeqdescComment();

    /**
     * True if has SeqdescComment element
     */
    public boolean isSetSeqdescComment();

    /**
     * Sets the SeqdescComment element
     */
    public void setSeqdescComment(String seqdescComment);

    /**
     * Sets (as xml) the SeqdescComment element
     */
    public void xsetSeqdescComment(XmlString seqdescComment);

    /**
     * Unsets the SeqdescComment element
     */
    public void unsetSeqdescComment();

    /**
     * Gets the SeqdescNum element
     */
    public SeqdescNum getSeqdescNum();

    /**
     * True if has SeqdescNum element
     */
    public boolean isSetSeqdescNum();

    /**
     * Sets the SeqdescNum element
     */
    public void setSeqdescNum(SeqdescNum seqdescNum);

    /**
     * Appends and returns a new empty SeqdescNum element
     */
    public SeqdescNum addNewSeqdescNum();

    /**
     * Unsets the SeqdescNum element
     */
    public void unsetSeqdescNum();

    /**
     * Gets the SeqdescMaploc element
     */
    public SeqdescMaploc getSeqdescMaploc();

    /**
     * True if has SeqdescMaploc element
     */
    public boolean isSetSeqdescMaploc();

    /**
     * Sets the SeqdescMaploc element
     */
    public void setSeqdescMaploc(SeqdescMaploc seqdescMaploc);

    /**
     * Appends and returns a new empty SeqdescMaploc element
     */
    public SeqdescMaploc addNewSeqdescMaploc();

    /**
     * Unsets the SeqdescMaploc element
     */
    public void unsetSeqdescMaploc();

    /**
     * Gets the SeqdescPir element
     */
    public SeqdescPir getSeqdescPir();

    /**
     * True if has SeqdescPir element
     */
    public boolean isSetSeqdescPir();

    /**
     * Sets the SeqdescPir element
     */
    public void setSeqdescPir(SeqdescPir seqdescPir);

    /**
     * Appends and returns a new empty SeqdescPir element
     */
    public SeqdescPir addNewSeqdescPir();

    /**
     * Unsets the SeqdescPir element
     */
    public void unsetSeqdescPir();

    /**
     * Gets the SeqdescGenbank element
     */
    public SeqdescGenbank getSeqdescGenbank();

    /**
     * True if has SeqdescGenbank element
     */
    public boolean isSetSeqdescGenbank();

    /**
     * Sets the SeqdescGenbank element
     */
    public void setSeqdescGenbank(SeqdescGenbank seqdescGenbank);

    /**
     * Appends and returns a new empty SeqdescGenbank element
     */
    public SeqdescGenbank addNewSeqdescGenbank();

    /**
     * Unsets the SeqdescGenbank element
     */
    public void unsetSeqdescGenbank();

    /**
     * Gets the SeqdescPub element
     */
    public SeqdescPub getSeqdescPub();

    /**
     * True if has SeqdescPub element
     */
    public boolean isSetSeqdescPub();

    /**
     * Sets the SeqdescPub element
     */
    public void setSeqdescPub(SeqdescPub seqdescPub);

    /**
     * Appends and returns a new empty SeqdescPub element
     */
    public SeqdescPub addNewSeqdescPub();

    /**
     * Unsets the SeqdescPub element
     */
    public void unsetSeqdescPub();

    /**
     * Gets the SeqdescRegion element
     */
    public String getSeqdescRegion();

    /**
     * Gets (as xml) the SeqdescRegion element
     */
    public XmlString xgetSeqdescRegion();

    /**
     * True if has SeqdescRegion element
     */
    public boolean isSetSeqdescRegion();

    /**
     * Sets the SeqdescRegion element
     */
    public void setSeqdescRegion(String seqdescRegion);

    /**
     * Sets (as xml) the SeqdescRegion element
     */
    public void xsetSeqdescRegion(XmlString seqdescRegion);

    /**
     * Unsets the SeqdescRegion element
     */
    public void unsetSeqdescRegion();

    /**
     * Gets the SeqdescUser element
     */
    public SeqdescUser getSeqdescUser();

    /**
     * True if has SeqdescUser element
     */
    public boolean isSetSeqdescUser();

    /**
     * Sets the SeqdescUser element
     */
    public void setSeqdescUser(SeqdescUser seqdescUser);

    /**
     * Appends and returns a new empty SeqdescUser element
     */
    public SeqdescUser addNewSeqdescUser();

    /**
     * Unsets the SeqdescUser element
     */
    public void unsetSeqdescUser();

    /**
     * Gets the SeqdescSp element
     */
    public SeqdescSp getSeqdescSp();

    /**
     * True if has SeqdescSp element
     */
    public boolean isSetSeqdescSp();

    /**
     * Sets the SeqdescSp element
     */
    public void setSeqdescSp(SeqdescSp seqdescSp);

    /**
     * Appends and returns a new empty SeqdescSp element
     */
    public SeqdescSp addNewSeqdescSp();

    /**
     * Unsets the SeqdescSp element
     */
    public void unsetSeqdescSp();

    /**
     * Gets the SeqdescDbxref element
     */
    public SeqdescDbxref getSeqdescDbxref();

    /**
     * True if has SeqdescDbxref element
     */
    public boolean isSetSeqdescDbxref();

    /**
     * Sets the SeqdescDbxref element
     */
    public void setSeqdescDbxref(SeqdescDbxref seqdescDbxref);

    /**
     * Appends and returns a new empty SeqdescDbxref element
     */
    public SeqdescDbxref addNewSeqdescDbxref();

    /**
     * Unsets the SeqdescDbxref element
     */
    public void unsetSeqdescDbxref();

    /**
     * Gets the SeqdescEmbl element
     */
    public SeqdescEmbl getSeqdescEmbl();

    /**
     * True if has SeqdescEmbl element
     */
    public boolean isSetSeqdescEmbl();

    /**
     * Sets the SeqdescEmbl element
     */
    public void setSeqdescEmbl(SeqdescEmbl seqdescEmbl);

    /**
     * Appends and returns a new empty SeqdescEmbl element
     */
    public SeqdescEmbl addNewSeqdescEmbl();

    /**
     * Unsets the SeqdescEmbl element
     */
    public void unsetSeqdescEmbl();

    /**
     * Gets the SeqdescCreateDate element
     */
    public SeqdescCreateDate getSeqdescCreateDate();

    /**
     * True if has SeqdescCreateDate element
     */
    public boolean isSetSeqdescCreateDate();

    /**
     * Sets the SeqdescCreateDate element
     */
    public void setSeqdescCreateDate(SeqdescCreateDate seqdescCreateDate);

    /**
     * Appends and returns a new empty SeqdescCreateDate element
     */
    public SeqdescCreateDate addNewSeqdescCreateDate();

    /**
     * Unsets the SeqdescCreateDate element
     */
    public void unsetSeqdescCreateDate();

    /**
     * Gets the SeqdescUpdateDate element
     */
    public SeqdescUpdateDate getSeqdescUpdateDate();

    /**
     * True if has SeqdescUpdateDate element
     */
    public boolean isSetSeqdescUpdateDate();

    /**
     * Sets the SeqdescUpdateDate element
     */
    public void setSeqdescUpdateDate(SeqdescUpdateDate seqdescUpdateDate);

    /**
     * Appends and returns a new empty SeqdescUpdateDate element
     */
    public SeqdescUpdateDate addNewSeqdescUpdateDate();

    /**
     * Unsets the SeqdescUpdateDate element
     */
    public void unsetSeqdescUpdateDate();

    /**
     * Gets the SeqdescPrf element
     */
    public SeqdescPrf getSeqdescPrf();

    /**
     * True if has SeqdescPrf element
     */
    public boolean isSetSeqdescPrf();

    /**
     * Sets the SeqdescPrf element
     */
    public void setSeqdescPrf(SeqdescPrf seqdescPrf);

    /**
     * Appends and returns a new empty SeqdescPrf element
     */
    public SeqdescPrf addNewSeqdescPrf();

    /**
     * Unsets the SeqdescPrf element
     */
    public void unsetSeqdescPrf();

    /**
     * Gets the SeqdescPdb element
     */
    public SeqdescPdb getSeqdescPdb();

    /**
     * True if has SeqdescPdb element
     */
    public boolean isSetSeqdescPdb();

    /**
     * Sets the SeqdescPdb element
     */
    public void setSeqdescPdb(SeqdescPdb seqdescPdb);

    /**
     * Appends and returns a new empty SeqdescPdb element
     */
    public SeqdescPdb addNewSeqdescPdb();

    /**
     * Unsets the SeqdescPdb element
     */
    public void unsetSeqdescPdb();

    /**
     * Gets the SeqdescHet element
     */
    public SeqdescHet getSeqdescHet();

    /**
     * True if has SeqdescHet element
     */
    public boolean isSetSeqdescHet();

    /**
     * Sets the SeqdescHet element
     */
    public void setSeqdescHet(SeqdescHet seqdescHet);

    /**
     * Appends and returns a new empty SeqdescHet element
     */
    public SeqdescHet addNewSeqdescHet();

    /**
     * Unsets the SeqdescHet element
     */
    public void unsetSeqdescHet();

    /**
     * Gets the SeqdescSource element
     */
    public SeqdescSource getSeqdescSource();

    /**
     * True if has SeqdescSource element
     */
    public boolean isSetSeqdescSource();

    /**
     * Sets the SeqdescSource element
     */
    public void setSeqdescSource(SeqdescSource seqdescSource);

    /**
     * Appends and returns a new empty SeqdescSource element
     */
    public SeqdescSource addNewSeqdescSource();

    /**
     * Unsets the SeqdescSource element
     */
    public void unsetSeqdescSource();

    /**
     * Gets the SeqdescMolinfo element
     */
    public SeqdescMolinfo getSeqdescMolinfo();

    /**
     * True if has SeqdescMolinfo element
     */
    public boolean isSetSeqdescMolinfo();

    /**
     * Sets the SeqdescMolinfo element
     */
    public void setSeqdescMolinfo(SeqdescMolinfo seqdescMolinfo);

    /**
     * Appends and returns a new empty SeqdescMolinfo element
     */
    public SeqdescMolinfo addNewSeqdescMolinfo();

    /**
     * Unsets the SeqdescMolinfo element
     */
    public void unsetSeqdescMolinfo();

    /**
     * Wrapper holding a GIBBMol element.
     */
    public interface SeqdescMolType extends XmlObject {

      /**
       * Type for the wrapper that holds a single GIBBMol child. The handle must match the compiled
       * schema, or loading this interface fails.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescMolType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescmoltype97f1elemtype" );

      /**
       * Gets the GIBBMol element
       */
      GIBBMolDocument.GIBBMol getGIBBMol();

      /**
       * Sets the GIBBMol element
       */
      void setGIBBMol( GIBBMolDocument.GIBBMol gibbMol );

      /**
       * Appends and returns a new empty GIBBMol element
       */
      GIBBMolDocument.GIBBMol addNewGIBBMol();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates a detached, empty wrapper. Its GIBBMol child is absent until it is set or added.
         */
        public static SeqdescMolType newInstance() {
          return (SeqdescMolType)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMolType.type, null );
        }

        /**
         * Same as newInstance(), with the given creation options applied. Null means the defaults.
         */
        public static SeqdescMolType newInstance( XmlOptions options ) {
          return (SeqdescMolType)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMolType.type, options );
        }

        /**
         * The private constructor blocks instantiation of this holder of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a list of GIBBMod elements.
     */
    public interface SeqdescModif extends XmlObject {

      /**
       * Type for the wrapper around a repeated GIBBMod list. Unlike its sibling wrappers, this one
       * holds any number of children, starting from zero.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescModif.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescmodife785elemtype" );

      /**
       * Gets array of all GIBBMod elements
       */
      GIBBModDocument.GIBBMod[] getGIBBModArray();

      /**
       * Gets ith GIBBMod element
       */
      GIBBModDocument.GIBBMod getGIBBModArray( int i );

      /**
       * Returns number of GIBBMod elements
       */
      int sizeOfGIBBModArray();

      /**
       * Sets array of all GIBBMod elements
       */
      void setGIBBModArray( GIBBModDocument.GIBBMod[] gibbModArray );

      /**
       * Sets ith GIBBMod element
       */
      void setGIBBModArray( int i, GIBBModDocument.GIBBMod gibbMod );

      /**
       * Inserts and returns a new empty value (as xml) as the ith GIBBMod element
       */
      GIBBModDocument.GIBBMod insertNewGIBBMod( int i );

      /**
       * Appends and returns a new empty value (as xml) as the last GIBBMod element
       */
      GIBBModDocument.GIBBMod addNewGIBBMod();

      /**
       * Removes the ith GIBBMod element
       */
      void removeGIBBMod( int i );

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty list wrapper. sizeOfGIBBModArray is 0 until children are added.
         */
        public static SeqdescModif newInstance() {
          return (SeqdescModif)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescModif.type, null );
        }

        /**
         * Same as newInstance(), with options applied.
         */
        public static SeqdescModif newInstance( XmlOptions options ) {
          return (SeqdescModif)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescModif.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a GIBBMethod element.
     */
    public interface SeqdescMethod extends XmlObject {

      /**
       * Type for the single-child GIBBMethod wrapper.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescmethoda275elemtype" );

      /**
       * Gets the GIBBMethod element
       */
      GIBBMethodDocument.GIBBMethod getGIBBMethod();

      /**
       * Sets the GIBBMethod element
       */
      void setGIBBMethod( GIBBMethodDocument.GIBBMethod gibbMethod );

      /**
       * Appends and returns a new empty GIBBMethod element
       */
      GIBBMethodDocument.GIBBMethod addNewGIBBMethod();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no GIBBMethod child yet.
         */
        public static SeqdescMethod newInstance() {
          return (SeqdescMethod)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMethod.type, null );
        }

        /**
         * Options variant of newInstance(). Null means the defaults.
         */
        public static SeqdescMethod newInstance( XmlOptions options ) {
          return (SeqdescMethod)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMethod.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding an OrgRef element.
     */
    public interface SeqdescOrg extends XmlObject {

      /**
       * Type for the wrapper holding one OrgRef.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescOrg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescorg780aelemtype" );

      /**
       * Gets the OrgRef element
       */
      OrgRefDocument.OrgRef getOrgRef();

      /**
       * Sets the OrgRef element
       */
      void setOrgRef( OrgRefDocument.OrgRef orgRef );

      /**
       * Appends and returns a new empty OrgRef element
       */
      OrgRefDocument.OrgRef addNewOrgRef();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no OrgRef child yet.
         */
        public static SeqdescOrg newInstance() {
          return (SeqdescOrg)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescOrg.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescOrg newInstance( XmlOptions options ) {
          return (SeqdescOrg)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescOrg.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Numbering element.
     */
    public interface SeqdescNum extends XmlObject {

      /**
       * Type for the wrapper holding one Numbering.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescNum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescnuma2acelemtype" );

      /**
       * Gets the Numbering element
       */
      NumberingDocument.Numbering getNumbering();

      /**
       * Sets the Numbering element
       */
      void setNumbering( NumberingDocument.Numbering numbering );

      /**
       * Appends and returns a new empty Numbering element
       */
      NumberingDocument.Numbering addNewNumbering();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no Numbering child yet.
         */
        public static SeqdescNum newInstance() {
          return (SeqdescNum)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescNum.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescNum newInstance( XmlOptions options ) {
          return (SeqdescNum)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescNum.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Dbtag element.
     */
    public interface SeqdescMaploc extends XmlObject {

      /**
       * Type for the Maploc wrapper. It holds a Dbtag, just like SeqdescDbxref, yet resolves a
       * different handle, so the two wrapper types cannot be used in place of each other.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescMaploc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescmaplocb6f8elemtype" );

      /**
       * Gets the Dbtag element
       */
      DbtagDocument.Dbtag getDbtag();

      /**
       * Sets the Dbtag element
       */
      void setDbtag( DbtagDocument.Dbtag dbtag );

      /**
       * Appends and returns a new empty Dbtag element
       */
      DbtagDocument.Dbtag addNewDbtag();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty Maploc wrapper.
         */
        public static SeqdescMaploc newInstance() {
          return (SeqdescMaploc)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMaploc.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescMaploc newInstance( XmlOptions options ) {
          return (SeqdescMaploc)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMaploc.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a PIRBlock element.
     */
    public interface SeqdescPir extends XmlObject {

      /**
       * Type for the wrapper holding one PIRBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescPir.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescpircdbfelemtype" );

      /**
       * Gets the PIRBlock element
       */
      PIRBlockDocument.PIRBlock getPIRBlock();

      /**
       * Sets the PIRBlock element
       */
      void setPIRBlock( PIRBlockDocument.PIRBlock pirBlock );

      /**
       * Appends and returns a new empty PIRBlock element
       */
      PIRBlockDocument.PIRBlock addNewPIRBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no PIRBlock child yet.
         */
        public static SeqdescPir newInstance() {
          return (SeqdescPir)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPir.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescPir newInstance( XmlOptions options ) {
          return (SeqdescPir)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPir.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a GBBlock element.
     */
    public interface SeqdescGenbank extends XmlObject {

      /**
       * Type for the Genbank wrapper, which holds one GBBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescGenbank.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescgenbank2a32elemtype" );

      /**
       * Gets the GBBlock element
       */
      GBBlockDocument.GBBlock getGBBlock();

      /**
       * Sets the GBBlock element
       */
      void setGBBlock( GBBlockDocument.GBBlock gbBlock );

      /**
       * Appends and returns a new empty GBBlock element
       */
      GBBlockDocument.GBBlock addNewGBBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no GBBlock child yet.
         */
        public static SeqdescGenbank newInstance() {
          return (SeqdescGenbank)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescGenbank.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescGenbank newInstance( XmlOptions options ) {
          return (SeqdescGenbank)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescGenbank.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Pubdesc element.
     */
    public interface SeqdescPub extends XmlObject {

      /**
       * Type for the wrapper holding one Pubdesc.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescPub.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescpub0b23elemtype" );

      /**
       * Gets the Pubdesc element
       */
      PubdescDocument.Pubdesc getPubdesc();

      /**
       * Sets the Pubdesc element
       */
      void setPubdesc( PubdescDocument.Pubdesc pubdesc );

      /**
       * Appends and returns a new empty Pubdesc element
       */
      PubdescDocument.Pubdesc addNewPubdesc();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no Pubdesc child yet.
         */
        public static SeqdescPub newInstance() {
          return (SeqdescPub)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPub.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescPub newInstance( XmlOptions options ) {
          return (SeqdescPub)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPub.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a UserObject element.
     */
    public interface SeqdescUser extends XmlObject {

      /**
       * Type for the wrapper holding one UserObject.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescUser.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescuser911felemtype" );

      /**
       * Gets the UserObject element
       */
      UserObjectDocument.UserObject getUserObject();

      /**
       * Sets the UserObject element
       */
      void setUserObject( UserObjectDocument.UserObject userObject );

      /**
       * Appends and returns a new empty UserObject element
       */
      UserObjectDocument.UserObject addNewUserObject();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no UserObject child yet.
         */
        public static SeqdescUser newInstance() {
          return (SeqdescUser)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescUser.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescUser newInstance( XmlOptions options ) {
          return (SeqdescUser)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescUser.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding an SPBlock element.
     */
    public interface SeqdescSp extends XmlObject {

      /**
       * Type for the wrapper holding one SPBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescSp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescsp8f71elemtype" );

      /**
       * Gets the SPBlock element
       */
      SPBlockDocument.SPBlock getSPBlock();

      /**
       * Sets the SPBlock element
       */
      void setSPBlock( SPBlockDocument.SPBlock spBlock );

      /**
       * Appends and returns a new empty SPBlock element
       */
      SPBlockDocument.SPBlock addNewSPBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no SPBlock child yet.
         */
        public static SeqdescSp newInstance() {
          return (SeqdescSp)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescSp.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescSp newInstance( XmlOptions options ) {
          return (SeqdescSp)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescSp.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Dbtag element.
     */
    public interface SeqdescDbxref extends XmlObject {

      /**
       * Type for the Dbxref wrapper. It holds a Dbtag but is a separate type from SeqdescMaploc.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescDbxref.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescdbxrefbc2delemtype" );

      /**
       * Gets the Dbtag element
       */
      DbtagDocument.Dbtag getDbtag();

      /**
       * Sets the Dbtag element
       */
      void setDbtag( DbtagDocument.Dbtag dbtag );

      /**
       * Appends and returns a new empty Dbtag element
       */
      DbtagDocument.Dbtag addNewDbtag();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty Dbxref wrapper.
         */
        public static SeqdescDbxref newInstance() {
          return (SeqdescDbxref)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescDbxref.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescDbxref newInstance( XmlOptions options ) {
          return (SeqdescDbxref)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescDbxref.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding an EMBLBlock element.
     */
    public interface SeqdescEmbl extends XmlObject {

      /**
       * Type for the wrapper holding one EMBLBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescEmbl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescembl6546elemtype" );

      /**
       * Gets the EMBLBlock element
       */
      EMBLBlockDocument.EMBLBlock getEMBLBlock();

      /**
       * Sets the EMBLBlock element
       */
      void setEMBLBlock( EMBLBlockDocument.EMBLBlock emblBlock );

      /**
       * Appends and returns a new empty EMBLBlock element
       */
      EMBLBlockDocument.EMBLBlock addNewEMBLBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no EMBLBlock child yet.
         */
        public static SeqdescEmbl newInstance() {
          return (SeqdescEmbl)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescEmbl.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescEmbl newInstance( XmlOptions options ) {
          return (SeqdescEmbl)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescEmbl.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Date element.
     */
    public interface SeqdescCreateDate extends XmlObject {

      /**
       * Type for the creation-date wrapper. It holds the same Date child type as SeqdescUpdateDate
       * but resolves its own handle.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescCreateDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdesccreatedateeb05elemtype" );

      /**
       * Gets the Date element
       */
      DateDocument.Date getDate();

      /**
       * Sets the Date element
       */
      void setDate( DateDocument.Date date );

      /**
       * Appends and returns a new empty Date element
       */
      DateDocument.Date addNewDate();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty creation-date wrapper.
         */
        public static SeqdescCreateDate newInstance() {
          return (SeqdescCreateDate)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescCreateDate.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescCreateDate newInstance( XmlOptions options ) {
          return (SeqdescCreateDate)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescCreateDate.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Date element.
     */
    public interface SeqdescUpdateDate extends XmlObject {

      /**
       * Type for the update-date wrapper. It is a distinct type from SeqdescCreateDate even though
       * both hold a Date.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescUpdateDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescupdatedate1058elemtype" );

      /**
       * Gets the Date element
       */
      DateDocument.Date getDate();

      /**
       * Sets the Date element
       */
      void setDate( DateDocument.Date date );

      /**
       * Appends and returns a new empty Date element
       */
      DateDocument.Date addNewDate();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty update-date wrapper.
         */
        public static SeqdescUpdateDate newInstance() {
          return (SeqdescUpdateDate)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescUpdateDate.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescUpdateDate newInstance( XmlOptions options ) {
          return (SeqdescUpdateDate)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescUpdateDate.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a PRFBlock element.
     */
    public interface SeqdescPrf extends XmlObject {

      /**
       * Type for the wrapper holding one PRFBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescPrf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescprfbbcaelemtype" );

      /**
       * Gets the PRFBlock element
       */
      PRFBlockDocument.PRFBlock getPRFBlock();

      /**
       * Sets the PRFBlock element
       */
      void setPRFBlock( PRFBlockDocument.PRFBlock prfBlock );

      /**
       * Appends and returns a new empty PRFBlock element
       */
      PRFBlockDocument.PRFBlock addNewPRFBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no PRFBlock child yet.
         */
        public static SeqdescPrf newInstance() {
          return (SeqdescPrf)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPrf.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescPrf newInstance( XmlOptions options ) {
          return (SeqdescPrf)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPrf.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a PDBBlock element.
     */
    public interface SeqdescPdb extends XmlObject {

      /**
       * Type for the wrapper holding one PDBBlock.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescPdb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescpdb8014elemtype" );

      /**
       * Gets the PDBBlock element
       */
      PDBBlockDocument.PDBBlock getPDBBlock();

      /**
       * Sets the PDBBlock element
       */
      void setPDBBlock( PDBBlockDocument.PDBBlock pdbBlock );

      /**
       * Appends and returns a new empty PDBBlock element
       */
      PDBBlockDocument.PDBBlock addNewPDBBlock();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no PDBBlock child yet.
         */
        public static SeqdescPdb newInstance() {
          return (SeqdescPdb)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPdb.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescPdb newInstance( XmlOptions options ) {
          return (SeqdescPdb)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescPdb.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a Heterogen string element.
     */
    public interface SeqdescHet extends XmlObject {

      /**
       * Type for the wrapper whose only child is the Heterogen string. It has no add method, only
       * plain and XmlString setters.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescHet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdeschet613delemtype" );

      /**
       * Gets the Heterogen element
       */
      String getHeterogen();

      /**
       * Gets (as xml) the Heterogen element
       */
      XmlString xgetHeterogen();

      /**
       * Sets the Heterogen element
       */
      void setHeterogen( String heterogen );

      /**
       * Sets (as xml) the Heterogen element
       */
      void xsetHeterogen( XmlString heterogen );

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty Het wrapper. getHeterogen has no value until one is set.
         */
        public static SeqdescHet newInstance() {
          return (SeqdescHet)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescHet.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescHet newInstance( XmlOptions options ) {
          return (SeqdescHet)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescHet.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a BioSource element.
     */
    public interface SeqdescSource extends XmlObject {

      /**
       * Type for the wrapper holding one BioSource.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescsource8fafelemtype" );

      /**
       * Gets the BioSource element
       */
      BioSourceDocument.BioSource getBioSource();

      /**
       * Sets the BioSource element
       */
      void setBioSource( BioSourceDocument.BioSource bioSource );

      /**
       * Appends and returns a new empty BioSource element
       */
      BioSourceDocument.BioSource addNewBioSource();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no BioSource child yet.
         */
        public static SeqdescSource newInstance() {
          return (SeqdescSource)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescSource.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescSource newInstance( XmlOptions options ) {
          return (SeqdescSource)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescSource.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * Wrapper holding a MolInfo element.
     */
    public interface SeqdescMolinfo extends XmlObject {

      /**
       * Type for the wrapper holding one MolInfo.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader( SeqdescMolinfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqdescmolinfoe75eelemtype" );

      /**
       * Gets the MolInfo element
       */
      MolInfoDocument.MolInfo getMolInfo();

      /**
       * Sets the MolInfo element
       */
      void setMolInfo( MolInfoDocument.MolInfo molInfo );

      /**
       * Appends and returns a new empty MolInfo element
       */
      MolInfoDocument.MolInfo addNewMolInfo();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {

        /**
         * Creates an empty wrapper with no MolInfo child yet.
         */
        public static SeqdescMolinfo newInstance() {
          return (SeqdescMolinfo)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMolinfo.type, null );
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqdescMolinfo newInstance( XmlOptions options ) {
          return (SeqdescMolinfo)
              XmlBeans.getContextTypeLoader().newInstance( SeqdescMolinfo.type, options );
        }

        /**
         * Holder of static methods only, so it is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
      }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

      /**
       * Creates a free-standing Seqdesc element value that is not attached to any document. It
       * only becomes part of a document once a caller sets or copies it in.
       */
      public static Seqdesc newInstance() {
        return (Seqdesc)
            XmlBeans.getContextTypeLoader().newInstance( Seqdesc.type, null );
      }

      /**
       * Same as the no-argument form, but the given options apply. Passing null is identical to
       * calling newInstance().
       */
      public static Seqdesc newInstance( XmlOptions options ) {
        return (Seqdesc)
            XmlBeans.getContextTypeLoader().newInstance( Seqdesc.type, options );
      }

      /**
       * The private constructor prevents instances, so only the static methods are usable.
       */
      private Factory() {
      } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {

    /**
     * Builds an empty document of this type through the thread's context type loader, not the
     * class loader used for the type field. Both loaders must see the same schema, or creation
     * fails.
     */
    public static SeqdescDocument newInstance() {
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().newInstance( SeqdescDocument.type, null );
    }

    /**
     * The options control creation, for example the document type or the character handling. Null
     * behaves the same as the no-argument form.
     */
    public static SeqdescDocument newInstance( XmlOptions options ) {
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().newInstance( SeqdescDocument.type, options );
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static SeqdescDocument parse( String xmlAsString )
        throws XmlException {
      // Parses the text and requires the document element to match this document type. A document
      // with a different root element raises an XmlException rather than returning a loosely typed
      // object.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqdescDocument.type, null );
    }

    /**
     * Same as parse(String), with options applied. Null behaves like the one-argument form.
     */
    public static SeqdescDocument parse( String xmlAsString, XmlOptions options )
        throws XmlException {
      // The type passed here, not anything written in the text, decides the expected root.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqdescDocument.type, options );
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static SeqdescDocument parse( File file )
        throws XmlException, IOException {
      // Reads the whole file. A missing or unreadable file raises IOException before any type
      // check happens.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( file, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(File).
     */
    public static SeqdescDocument parse( File file, XmlOptions options )
        throws XmlException, IOException {
      // The type check against SeqdescDocument still applies when options are given.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( file, SeqdescDocument.type, options );
    }

    /**
     * @param u the URL from which to load an xml document
     */
    public static SeqdescDocument parse( URL u )
        throws XmlException, IOException {
      // Opens and reads the URL itself. Network and I/O failures surface as IOException, and
      // schema mismatches surface as XmlException.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( u, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(URL).
     */
    public static SeqdescDocument parse( URL u, XmlOptions options )
        throws XmlException, IOException {
      // The URL is fetched and parsed in a single call.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( u, SeqdescDocument.type, options );
    }

    /**
     * @param is the InputStream from which to load an xml document
     */
    public static SeqdescDocument parse( InputStream is )
        throws XmlException, IOException {
      // A byte stream lets the parser pick the encoding from the XML prolog. IOException passes
      // through from the stream.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( is, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(InputStream).
     */
    public static SeqdescDocument parse( InputStream is, XmlOptions options )
        throws XmlException, IOException {
      // The caller still owns the stream and stays responsible for closing it.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( is, SeqdescDocument.type, options );
    }

    /**
     * @param r the Reader from which to load an xml document
     */
    public static SeqdescDocument parse( Reader r )
        throws XmlException, IOException {
      // A Reader supplies characters that are already decoded, so any encoding declared in the XML
      // prolog does not change how the text is read.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( r, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(Reader).
     */
    public static SeqdescDocument parse( Reader r, XmlOptions options )
        throws XmlException, IOException {
      // The caller still owns the reader and stays responsible for closing it.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( r, SeqdescDocument.type, options );
    }

    /**
     * Parses from a standard StAX reader positioned at the document. The reader's current position
     * decides what is read, so callers should not advance it beforehand.
     */
    public static SeqdescDocument parse( XMLStreamReader sr )
        throws XmlException {
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( sr, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(XMLStreamReader).
     */
    public static SeqdescDocument parse( XMLStreamReader sr, XmlOptions options )
        throws XmlException {
      // The expected type stays SeqdescDocument whatever options are given.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( sr, SeqdescDocument.type, options );
    }

    /**
     * Parses from an existing DOM node, which must hold a Seqdesc document element. Nothing is
     * read from a file or network here, so only XmlException can arise.
     */
    public static SeqdescDocument parse( Node node )
        throws XmlException {
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( node, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(Node).
     */
    public static SeqdescDocument parse( Node node, XmlOptions options )
        throws XmlException {
      // The node is parsed against SeqdescDocument's type.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( node, SeqdescDocument.type, options );
    }

    /**
     * Accepts the library's older streaming interface. Besides XmlException, reading it can also
     * fail with that interface's own XMLStreamException.
     */
    public static SeqdescDocument parse( XMLInputStream xis )
        throws XmlException, XMLStreamException {
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( xis, SeqdescDocument.type, null );
    }

    /**
     * Options variant of parse(XMLInputStream).
     */
    public static SeqdescDocument parse( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
      // This can also throw XMLStreamException from the older streaming interface.
      return (SeqdescDocument)
          XmlBeans.getContextTypeLoader().parse( xis, SeqdescDocument.type, options );
    }

    /**
     * Wraps the incoming stream so that its events are checked against this document type as they
     * are read. Validation problems surface while the returned stream is consumed, not on this
     * call.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqdescDocument.type, null );
    }

    /**
     * Options variant of newValidatingXMLInputStream. The options can shape how validation reports
     * errors.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException {
      // Validation runs against SeqdescDocument's type.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqdescDocument.type, options );
    }

    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
