/*
 * Gives code a chainable XHTML vocabulary on top of the inherited XML writer. Each element method
 * passes one fixed lowercase tag name to the inherited s or z call, and each attribute method
 * passes a fixed attribute name and its value to the inherited a. The text methods pass their
 * value to t. Every method hands back an EasyXHTMLWriter, so calls line up in one expression, such
 * as sP().aCLASS("note").ht("Hi").zP(). The composite helpers for title, stylesheet and script are
 * built only from those same chained calls, and all output state lives in the superclass.
 */
package gov.nih.nlm.uncommon.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Writes XHTML elements and attributes on top of EasyXMLWriter.
 */

public class EasyXHTMLWriter extends EasyXMLWriter
{
    /**
     * Version-control identification string; no method in this class reads it.
     */
    static final String __ID = "$Id: EasyXHTMLWriter.java,v 1.16 2007/10/03 18:06:58 jdoe Exp $";
    /**
     * Set from the superclass EasyXMLWriter's class object rather than this class; nothing here
     * reads it.
     */
    static final String ME = EasyXMLWriter.class.getName();

    /**
     * Hands the character sink to the superclass unchanged; all buffering and encoding decisions
     * are made there.
     */
    public EasyXHTMLWriter( Writer pWriter )
    {
        super( pWriter );
    }
    /**
     * Byte-stream variant of the constructor; turning bytes into characters is left entirely to
     * the superclass constructor.
     */
    public EasyXHTMLWriter( OutputStream pOutputStream )
    {
        super( pOutputStream );
    }

//  ......................................................
//  Publicly defined setters and commands.
//  ......................................................
    public EasyXHTMLWriter doctypeFrameset()
        throws IOException
    {
        // Each doctype helper passes the root name "html" plus the public and system identifiers
        // of one XHTML 1.0 DTD. The three helpers differ only in which DTD variant they name
        // (Frameset, Strict or Transitional). The cast back to EasyXHTMLWriter lets the call chain
        // continue with the XHTML-specific methods.
        return (EasyXHTMLWriter)
            doctype( "html",
                     "-//W3C//DTD XHTML 1.0 Frameset//EN",
                     "http://www.w3.org/TR/xhtml1/DTD/xhtml1-frameset.dtd" );
    }
    public EasyXHTMLWriter doctypeStrict()
        throws IOException
    {
        return (EasyXHTMLWriter)
            doctype( "html",
                     "-//W3C//DTD XHTML 1.0 Strict//EN",
                     "http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd" );
    }
    public EasyXHTMLWriter doctypeTransitional()
        throws IOException
    {
        return (EasyXHTMLWriter)
            doctype( "html",
                     "-//W3C//DTD XHTML 1.0 Transitional//EN",
                     "http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd" );
    }
    /**
     * Every s/z pair below follows one pattern: a single inherited call with a literal tag name,
     * then a downcast. The cast succeeds only when the inherited call returns an EasyXHTMLWriter;
     * any other return type would throw ClassCastException at run time. Tag names are fixed
     * lowercase literals, so a misspelled tag can only enter the output through a change here.
     */
    public EasyXHTMLWriter sA() throws IOException { return (EasyXHTMLWriter)s( "a" ); }
    public EasyXHTMLWriter zA() throws IOException { return (EasyXHTMLWriter)z( "a" ); }
    public EasyXHTMLWriter sADDRESS() throws IOException { return (EasyXHTMLWriter)s( "address" ); }
    public EasyXHTMLWriter zADDRESS() throws IOException { return (EasyXHTMLWriter)z( "address" ); }
    public EasyXHTMLWriter sB() throws IOException { return (EasyXHTMLWriter)s( "b" ); }
    public EasyXHTMLWriter zB() throws IOException { return (EasyXHTMLWriter)z( "b" ); }
    /**
     * The method name ends in BASZ, but the tag name actually written is "base"; callers must use
     * the name as it stands.
     */
    public EasyXHTMLWriter sBASZ() throws IOException { return (EasyXHTMLWriter)s( "base" ); }
    public EasyXHTMLWriter zBASZ() throws IOException { return (EasyXHTMLWriter)z( "base" ); }
    public EasyXHTMLWriter sBR() throws IOException { return (EasyXHTMLWriter)s( "br" ); }
    public EasyXHTMLWriter zBR() throws IOException { return (EasyXHTMLWriter)z( "br" ); }
    /**
     * This is the only element here that goes through the inherited sz call, giving br a
     * single-call form besides its s/z pair.
     */
    public EasyXHTMLWriter szBR() throws IOException { return (EasyXHTMLWriter)sz( "br" ); }
    public EasyXHTMLWriter sBODY() throws IOException { return (EasyXHTMLWriter)s( "body" ); }
    public EasyXHTMLWriter zBODY() throws IOException { return (EasyXHTMLWriter)z( "body" ); }
    public EasyXHTMLWriter sBUTTON() throws IOException { return (EasyXHTMLWriter)s( "button" ); }
    public EasyXHTMLWriter zBUTTON() throws IOException { return (EasyXHTMLWriter)z( "button" ); }
    /**
     * As with BASZ, the suffix CODZ maps to the tag name "code"; the Java name and the tag differ.
     */
    public EasyXHTMLWriter sCODZ() throws IOException { return (EasyXHTMLWriter)s( "code" ); }
    public EasyXHTMLWriter zCODZ() throws IOException { return (EasyXHTMLWriter)z( "code" ); }
    public EasyXHTMLWriter sCOL() throws IOException { return (EasyXHTMLWriter)s( "col" ); }
    public EasyXHTMLWriter zCOL() throws IOException { return (EasyXHTMLWriter)z( "col" ); }
    public EasyXHTMLWriter sCOLGROUP() throws IOException { return (EasyXHTMLWriter)s( "colgroup" ); }
    public EasyXHTMLWriter zCOLGROUP() throws IOException { return (EasyXHTMLWriter)z( "colgroup" ); }
    public EasyXHTMLWriter sDEL() throws IOException { return (EasyXHTMLWriter)s( "del" ); }
    public EasyXHTMLWriter zDEL() throws IOException { return (EasyXHTMLWriter)z( "del" ); }
    public EasyXHTMLWriter sDIV() throws IOException { return (EasyXHTMLWriter)s( "div" ); }
    public EasyXHTMLWriter zDIV() throws IOException { return (EasyXHTMLWriter)z( "div" ); }
    public EasyXHTMLWriter sDD() throws IOException { return (EasyXHTMLWriter)s( "dd" ); }
    public EasyXHTMLWriter zDD() throws IOException { return (EasyXHTMLWriter)z( "dd" ); }
    public EasyXHTMLWriter sDL() throws IOException { return (EasyXHTMLWriter)s( "dl" ); }
    public EasyXHTMLWriter zDL() throws IOException { return (EasyXHTMLWriter)z( "dl" ); }
    public EasyXHTMLWriter sDT() throws IOException { return (EasyXHTMLWriter)s( "dt" ); }
    public EasyXHTMLWriter zDT() throws IOException { return (EasyXHTMLWriter)z( "dt" ); }
    public EasyXHTMLWriter sEM() throws IOException { return (EasyXHTMLWriter)s( "em" ); }
    public EasyXHTMLWriter zEM() throws IOException { return (EasyXHTMLWriter)z( "em" ); }
    public EasyXHTMLWriter sFORM() throws IOException { return (EasyXHTMLWriter)s( "form" ); }
    public EasyXHTMLWriter zFORM() throws IOException { return (EasyXHTMLWriter)z( "form" ); }
    public EasyXHTMLWriter sH1() throws IOException { return (EasyXHTMLWriter)s( "h1" ); }
    public EasyXHTMLWriter zH1() throws IOException { return (EasyXHTMLWriter)z( "h1" ); }
    public EasyXHTMLWriter sH2() throws IOException { return (EasyXHTMLWriter)s( "h2" ); }
    public EasyXHTMLWriter zH2() throws IOException { return (EasyXHTMLWriter)z( "h2" ); }
    public EasyXHTMLWriter sH3() throws IOException { return (EasyXHTMLWriter)s( "h3" ); }
    public EasyXHTMLWriter zH3() throws IOException { return (EasyXHTMLWriter)z( "h3" ); }
    public EasyXHTMLWriter sH4() throws IOException { return (EasyXHTMLWriter)s( "h4" ); }
    public EasyXHTMLWriter zH4() throws IOException { return (EasyXHTMLWriter)z( "h4" ); }
    public EasyXHTMLWriter sH5() throws IOException { return (EasyXHTMLWriter)s( "h5" ); }
    public EasyXHTMLWriter zH5() throws IOException { return (EasyXHTMLWriter)z( "h5" ); }
    public EasyXHTMLWriter sH6() throws IOException { return (EasyXHTMLWriter)s( "h6" ); }
    public EasyXHTMLWriter zH6() throws IOException { return (EasyXHTMLWriter)z( "h6" ); }
    public EasyXHTMLWriter sHEAD() throws IOException { return (EasyXHTMLWriter)s( "head" ); }
    public EasyXHTMLWriter zHEAD() throws IOException { return (EasyXHTMLWriter)z( "head" ); }
    public EasyXHTMLWriter sHR() throws IOException { return (EasyXHTMLWriter)s( "hr" ); }
    public EasyXHTMLWriter zHR() throws IOException { return (EasyXHTMLWriter)z( "hr" ); }
    public EasyXHTMLWriter sHTML() throws IOException { return (EasyXHTMLWriter)s( "html" ); }
    public EasyXHTMLWriter zHTML() throws IOException { return (EasyXHTMLWriter)z( "html" ); }
    public EasyXHTMLWriter sI() throws IOException { return (EasyXHTMLWriter)s( "i" ); }
    public EasyXHTMLWriter zI() throws IOException { return (EasyXHTMLWriter)z( "i" ); }
    public EasyXHTMLWriter sIMG() throws IOException { return (EasyXHTMLWriter)s( "img" ); }
    public EasyXHTMLWriter zIMG() throws IOException { return (EasyXHTMLWriter)z( "img" ); }
    public EasyXHTMLWriter sINPUT() throws IOException { return (EasyXHTMLWriter)s( "input" ); }
    public EasyXHTMLWriter zINPUT() throws IOException { return (EasyXHTMLWriter)z( "input" ); }
    public EasyXHTMLWriter sINS() throws IOException { return (EasyXHTMLWriter)s( "ins" ); }
    public EasyXHTMLWriter zINS() throws IOException { return (EasyXHTMLWriter)z( "ins" ); }
    public EasyXHTMLWriter sKBD() throws IOException { return (EasyXHTMLWriter)s( "kbd" ); }
    public EasyXHTMLWriter zKBD() throws IOException { return (EasyXHTMLWriter)z( "kbd" ); }
    public EasyXHTMLWriter sLINK() throws IOException { return (EasyXHTMLWriter)s( "link" ); }
    public EasyXHTMLWriter zLINK() throws IOException { return (EasyXHTMLWriter)z( "link" ); }
    public EasyXHTMLWriter sMETA() throws IOException { return (EasyXHTMLWriter)s( "meta" ); }
    public EasyXHTMLWriter zMETA() throws IOException { return (EasyXHTMLWriter)z( "meta" ); }
    public EasyXHTMLWriter sOL() throws IOException { return (EasyXHTMLWriter)s( "ol" ); }
    public EasyXHTMLWriter zOL() throws IOException { return (EasyXHTMLWriter)z( "ol" ); }
    public EasyXHTMLWriter sOPTGROUP() throws IOException { return (EasyXHTMLWriter)s( "optgroup" ); }
    public EasyXHTMLWriter zOPTGROUP() throws IOException { return (EasyXHTMLWriter)z( "optgroup" ); }
    public EasyXHTMLWriter sOPTION() throws IOException { return (EasyXHTMLWriter)s( "option" ); }
    public EasyXHTMLWriter zOPTION() throws IOException { return (EasyXHTMLWriter)z( "option" ); }
    public EasyXHTMLWriter sP() throws IOException { return (EasyXHTMLWriter)s( "p" ); }
    public EasyXHTMLWriter zP() throws IOException { return (EasyXHTMLWriter)z( "p" ); }
    public EasyXHTMLWriter sSAMP() throws IOException { return (EasyXHTMLWriter)s( "samp" ); }
    public EasyXHTMLWriter zSAMP() throws IOException { return (EasyXHTMLWriter)z( "samp" ); }
    public EasyXHTMLWriter sSCRIPT() throws IOException { return (EasyXHTMLWriter)s( "script" ); }
    public EasyXHTMLWriter zSCRIPT() throws IOException { return (EasyXHTMLWriter)z( "script" ); }
    public EasyXHTMLWriter sSELECT() throws IOException { return (EasyXHTMLWriter)s( "select" ); }
    public EasyXHTMLWriter zSELECT() throws IOException { return (EasyXHTMLWriter)z( "select" ); }
    public EasyXHTMLWriter sSPAN() throws IOException { return (EasyXHTMLWriter)s( "span" ); }
    public EasyXHTMLWriter zSPAN() throws IOException { return (EasyXHTMLWriter)z( "span" ); }
    public EasyXHTMLWriter sSTRONG() throws IOException { return (EasyXHTMLWriter)s( "strong" ); }
    public EasyXHTMLWriter zSTRONG() throws IOException { return (EasyXHTMLWriter)z( "strong" ); }
    public EasyXHTMLWriter sSTYLE() throws IOException { return (EasyXHTMLWriter)s( "style" ); }
    public EasyXHTMLWriter zSTYLE() throws IOException { return (EasyXHTMLWriter)z( "style" ); }
    public EasyXHTMLWriter sTABLE() throws IOException { return (EasyXHTMLWriter)s( "table" ); }
    public EasyXHTMLWriter zTABLE() throws IOException { return (EasyXHTMLWriter)z( "table" ); }
    public EasyXHTMLWriter sTBODY() throws IOException { return (EasyXHTMLWriter)s( "tbody" ); }
    public EasyXHTMLWriter zTBODY() throws IOException { return (EasyXHTMLWriter)z( "tbody" ); }
    public EasyXHTMLWriter sTD() throws IOException { return (EasyXHTMLWriter)s( "td" ); }
    public EasyXHTMLWriter zTD() throws IOException { return (EasyXHTMLWriter)z( "td" ); }
    public EasyXHTMLWriter sTEXTAREA() throws IOException { return (EasyXHTMLWriter)s( "textarea" ); }
    public EasyXHTMLWriter zTEXTAREA() throws IOException { return (EasyXHTMLWriter)z( "textarea" ); }
    public EasyXHTMLWriter sTH() throws IOException { return (EasyXHTMLWriter)s( "th" ); }
    public EasyXHTMLWriter zTH() throws IOException { return (EasyXHTMLWriter)z( "th" ); }
    public EasyXHTMLWriter sTHEAD() throws IOException { return (EasyXHTMLWriter)s( "thead" ); }
    public EasyXHTMLWriter zTHEAD() throws IOException { return (EasyXHTMLWriter)z( "thead" ); }
    public EasyXHTMLWriter sTITLE() throws IOException { return (EasyXHTMLWriter)s( "title" ); }
    public EasyXHTMLWriter zTITLE() throws IOException { return (EasyXHTMLWriter)z( "title" ); }
    /**
     * Makes three calls in order: sTITLE, then ht with the text, then zTITLE. For example,
     * szTITLE("Results") issues s("title"), t("Results") and z("title"). It needs no cast because
     * each step already returns EasyXHTMLWriter.
     */
    public EasyXHTMLWriter szTITLE( String pTitle ) throws IOException { return sTITLE().ht( pTitle ).zTITLE(); }
    public EasyXHTMLWriter sTR() throws IOException { return (EasyXHTMLWriter)s( "tr" ); }
    public EasyXHTMLWriter zTR() throws IOException { return (EasyXHTMLWriter)z( "tr" ); }
    public EasyXHTMLWriter sUL() throws IOException { return (EasyXHTMLWriter)s( "ul" ); }
    public EasyXHTMLWriter zUL() throws IOException { return (EasyXHTMLWriter)z( "ul" ); }
    public EasyXHTMLWriter sVAR() throws IOException { return (EasyXHTMLWriter)s( "var" ); }
    public EasyXHTMLWriter zVAR() throws IOException { return (EasyXHTMLWriter)z( "var" ); }

//  ......................................................
//  Turn off auto formatting inside preformatted text.
//  ......................................................
    public EasyXHTMLWriter sPRE() throws IOException
    {
        // The inherited s call comes first, so any formatting effect of setAutoFormat applies only
        // from after the pre start call onward.
        s( "pre" );
        // Auto formatting is switched off here, and no method in this class switches it back on,
        // zPRE included. Any later output keeps this setting until a caller changes it through the
        // inherited setter.
        setAutoFormat( false );
        // Returns this directly instead of casting the result of s, so this method does not depend
        // on what the inherited call returns.
        return this;
    }
    public EasyXHTMLWriter zPRE() throws IOException
    {
        // Only passes "pre" to z; it leaves the auto-format setting exactly as sPRE or the caller
        // last set it.
        return (EasyXHTMLWriter)z( "pre" );
    }

//  ......................................................
//  Publicly defined attributes.
//  ......................................................
    public EasyXHTMLWriter aACCESSKEY( String pValue ) throws IOException { return (EasyXHTMLWriter)a("accesskey", pValue ); }
    public EasyXHTMLWriter aALT( String pValue ) throws IOException { return (EasyXHTMLWriter)a("alt", pValue ); }
    public EasyXHTMLWriter aBORDER( String pValue ) throws IOException { return (EasyXHTMLWriter)a("border", pValue ); }
    /**
     * The int overloads (border, height, id, value, width and others) are chosen by the argument's
     * static type. For example, aBORDER(0) compiles to a("border", int). That resolves at compile
     * time to whichever inherited a overload accepts an int, and aBORDER("0") goes to the String
     * one instead.
     */
    public EasyXHTMLWriter aBORDER( int pValue ) throws IOException { return (EasyXHTMLWriter)a("border", pValue ); }
    public EasyXHTMLWriter aCLASS( String pValue ) throws IOException { return (EasyXHTMLWriter)a("class", pValue ); }
    public EasyXHTMLWriter aCOLSPAN( int pValue ) throws IOException { return (EasyXHTMLWriter)a("colspan", pValue ); }
    public EasyXHTMLWriter aDIR( String pValue ) throws IOException { return (EasyXHTMLWriter)a("dir", pValue ); }
    public EasyXHTMLWriter aHEIGHT( String pValue ) throws IOException { return (EasyXHTMLWriter)a("height", pValue ); }
    public EasyXHTMLWriter aHEIGHT( int pValue ) throws IOException { return (EasyXHTMLWriter)a("height", pValue ); }
    public EasyXHTMLWriter aHREF( String pValue ) throws IOException { return (EasyXHTMLWriter)a("href", pValue ); }
    public EasyXHTMLWriter aHSPACE( int pValue ) throws IOException { return (EasyXHTMLWriter)a("hspace", pValue ); }
    public EasyXHTMLWriter aID( String pValue ) throws IOException { return (EasyXHTMLWriter)a( "id", pValue ); }
    public EasyXHTMLWriter aID( int pValue ) throws IOException { return (EasyXHTMLWriter)a( "id", pValue ); }
    public EasyXHTMLWriter aLANG( String pValue ) throws IOException { return (EasyXHTMLWriter)a("lang", pValue ); }
    public EasyXHTMLWriter aNAME( String pValue ) throws IOException { return (EasyXHTMLWriter)a("name", pValue ); }
    public EasyXHTMLWriter aONCLICK( String pValue ) throws IOException { return (EasyXHTMLWriter)a("onclick", pValue ); }
    public EasyXHTMLWriter aONDBLCLICK( String pValue ) throws IOException { return (EasyXHTMLWriter)a("ondblclick", pValue ); }
    public EasyXHTMLWriter aONMOUSEUP( String pValue ) throws IOException { return (EasyXHTMLWriter)a("onmouseup", pValue ); }
    public EasyXHTMLWriter aONMOUSEDOWN( String pValue ) throws IOException { return (EasyXHTMLWriter)a("onmousedown", pValue ); }
    public EasyXHTMLWriter aONMOUSEOVER( String pValue ) throws IOException { return (EasyXHTMLWriter)a("onmouseover", pValue ); }
    public EasyXHTMLWriter aONMOUSEOUT( String pValue ) throws IOException { return (EasyXHTMLWriter)a("onmouseout", pValue ); }
    public EasyXHTMLWriter aREL( String pValue ) throws IOException { return (EasyXHTMLWriter)a("rel", pValue ); }
    public EasyXHTMLWriter aROWSPAN( int pValue ) throws IOException { return (EasyXHTMLWriter)a("rowspan", pValue ); }
    public EasyXHTMLWriter aSRC( String pValue ) throws IOException { return (EasyXHTMLWriter)a("src", pValue ); }
    public EasyXHTMLWriter aSTYLE( String pValue ) throws IOException { return (EasyXHTMLWriter)a("style", pValue ); }
    public EasyXHTMLWriter aTABINDEX( int pValue ) throws IOException { return (EasyXHTMLWriter)a("tabindex", pValue ); }
    public EasyXHTMLWriter aTITLE( String pValue ) throws IOException { return (EasyXHTMLWriter)a("title", pValue ); }
    public EasyXHTMLWriter aTYPE( String pValue ) throws IOException { return (EasyXHTMLWriter)a("type", pValue ); }
    public EasyXHTMLWriter aVSPACE( int pValue ) throws IOException { return (EasyXHTMLWriter)a("vspace", pValue ); }
    public EasyXHTMLWriter aVALUE( String pValue ) throws IOException { return (EasyXHTMLWriter)a( "value", pValue ); }
    public EasyXHTMLWriter aVALUE( int pValue ) throws IOException { return (EasyXHTMLWriter)a( "value", pValue ); }
    /**
     * The boolean overload forwards the primitive to the inherited a, so how true or false is
     * rendered is decided by the superclass.
     */
    public EasyXHTMLWriter aVALUE( boolean pValue ) throws IOException { return (EasyXHTMLWriter)a( "value", pValue ); }
    public EasyXHTMLWriter aWIDTH( String pValue ) throws IOException { return (EasyXHTMLWriter)a( "width", pValue ); }
    public EasyXHTMLWriter aWIDTH( int pValue ) throws IOException { return (EasyXHTMLWriter)a( "width", pValue ); }

//  ......................................................
//  Publicly defined text writers.
//  ......................................................
    /**
        Writes text.
    */
    public EasyXHTMLWriter ht( String pText ) throws IOException { return (EasyXHTMLWriter)t( pText ); }
    /**
     * The ht overloads for int, double and boolean select the matching inherited t overload by
     * static type. No formatting or escaping is done here; ht(3) and ht(3.0) reach different t
     * overloads.
     */
    public EasyXHTMLWriter ht( int pText ) throws IOException { return (EasyXHTMLWriter)t( pText ); }
    public EasyXHTMLWriter ht( double pText ) throws IOException { return (EasyXHTMLWriter)t( pText ); }
    public EasyXHTMLWriter ht( boolean pText ) throws IOException { return (EasyXHTMLWriter)t( pText ); }

    /**
        Writes the given XHTML as raw markup through rawXML.
    */
    final public EasyXHTMLWriter rawXHTML( String pRawXHTML )
        throws IOException
    {
        // Declared final, so subclasses cannot change how raw markup reaches rawXML. The string is
        // passed through without any check in this class.
        return (EasyXHTMLWriter)rawXML( pRawXHTML );
    }
    public EasyXHTMLWriter szLinkToStylesheet( String pStylesheetURI )
        throws IOException
    {
        // Issues sLINK, three attributes in fixed order (rel, type, href) and zLINK. For example,
        // szLinkToStylesheet("site.css") makes a("rel","stylesheet"), a("type","text/css") and
        // a("href","site.css") between s("link") and z("link"). Attribute calls must stay between
        // the start and end calls to attach to the link element.
        return
            sLINK()
            .aREL( "stylesheet" )
            .aTYPE( "text/css" )
            .aHREF( pStylesheetURI )
            .zLINK();
    }
    public EasyXHTMLWriter szLinkToJavascript( String pJavascriptURI )
        throws IOException
    {
        // The order is s("script"), a("type",...), a("src",...), t(""), z("script"). The t("")
        // step must stay between the last attribute and zSCRIPT. Moving it before the attributes
        // would place them after text in the chain.
        return
            sSCRIPT()
            .aTYPE( "text/javascript" )
            .aSRC( pJavascriptURI )
            .ht( "" ) // Prevents <script .../> from being created.
            .zSCRIPT();
    }
}
