package gov.nih.nlm.common.utils.props;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A utility which expands property values and their references,
 *  using property interpolators
 *  like <property>$e{dollar}quote{...}</property>.
 *  To expand properties, you simply invoke <predef>expand()</predef>.
 */

public class PropertyExpander
{
    static final String __ID = "$Id: PropertyExpander.java,v 1.5 2005-05-12 19:27:25 devuser Exp $";

    /** Inner class to wrap the state of an expansion action. */
    class ExpandAction
    {
        final PropertyMap mRawPropMap;
        private final Properties mExpProps;
        private Set mRecurse;

        public ExpandAction(PropertyMap pRawPropMap)
        {
            mExpProps = new Properties();
            mRecurse  = new HashSet();
            mRawPropMap = pRawPropMap;
        }

        /** Do the expansion and return the expanded properties. */
        public Properties execute()
            throws PropertyExpansionException
        {
            expand();
            return mExpProps;
        }

        /** Expand all the property values. */
        private void expand()
            throws PropertyExpansionException
        {
            PropertyNameIterator vIt = mRawPropMap.newPropertyNameIterator();
            while (vIt.hasNext())
            {
                String vKey = vIt.nextPropertyName();
                expandVar(vKey);
            }
        }

        /** Recursively walk in order of nesting (deepest stuff first). */
        private String expandNode(String pKey, Node pNode)
            throws PropertyExpansionException
        {
            StringBuffer vSB = new StringBuffer();
            expandNode(pKey, pNode, vSB);
            return vSB.toString();
        }

        /** Recursively walk in order of nesting (deepest stuff first) */
        private void expandNode(String pKey, Node pNode, StringBuffer pSB)
        throws PropertyExpansionException
        {
            Class vNodeClass = pNode.getClass();
            // Exact class comparison rather than instanceof; a subclass of these node types would
            // reach the IllegalStateException below.
            if (vNodeClass == TextNode.class)
            {
                pSB.append(((TextNode) pNode).mText);
            }
            else if (vNodeClass == InterpNode.class)
            {
                Op vOp = ((InterpNode)pNode).mOp;
                PropertyInterpolator vInterpolator =
                    (PropertyInterpolator)mInterpolatorMap.get(vOp.getName());
                if (vInterpolator == null)
                {
                    throw new PropertyExpansionException("unknown interpolation operator: $" + vOp + "{...}");
                }
                // Arguments are expanded before the interpolator runs, so nested interpolations
                // inside the braces are resolved first (innermost first).
                StringBuffer vArgSB = new StringBuffer();
                expandNodes(pKey, pNode.children(), vArgSB);
                // The interpolator gets this action so it can call expandVar for referenced keys
                // within the same cycle check and cache.
                vInterpolator.interpolate(this, pKey, vArgSB.toString(), pSB);
            }
            else if (vNodeClass == BracketNode.class)
            {
                // Literal braces that were not part of an interpolation are kept in the output
                // around their expanded contents.
                pSB.append('{');
                expandNodes(pKey, pNode.children(), pSB);
                pSB.append('}');
            }
            else
                throw new IllegalStateException("bad node type: " + vNodeClass);
        }

        /** Recursively walk in order of nesting (deepest stuff first) */
        private void expandNodes(String pKey, List pNodeList, StringBuffer pSB)
        throws PropertyExpansionException
        {
            for (Iterator vNodeIt = pNodeList.iterator(); vNodeIt.hasNext(); )
            {
                pSB.append(expandNode(pKey, (Node) vNodeIt.next()));
            }
        }

        /** Recursively expand (if necessary) and get the expanded value of
         *  the property with the given key.
         */
        String expandVar(String pKey)
            throws PropertyExpansionException
        {
            // Check the recursion set for cycles...
            if (mRecurse.contains(pKey))
            {
                throw new PropertyExpansionException(
                    "property variable '" + pKey + "' references itself, " +
                    "either directly or through a chain of references to " +
                    "other variables");
            }

            // If already expanded, skip re-expansion...
            String vExpValue = mExpProps.getProperty(pKey);
            if (vExpValue != null)
                return vExpValue;

            // Check that the raw property exists...
            String vRawValue = mRawPropMap.getProperty(pKey);
            if (vRawValue == null)
            {
                throw new PropertyExpansionException("no such property '" + pKey + "'");
            }

            // No substitutions to do? Treat as plain text...
            else if (vRawValue.indexOf('$') < 0 &&
                     vRawValue.indexOf('{') < 0 &&
                     vRawValue.indexOf('}') < 0)
            {
                mExpProps.setProperty(pKey, vRawValue);
                return vRawValue;
            }

            // No: recursively expand...
            else
            {
                // Mark before parsing so any reference back to this key, direct or indirect, is
                // caught as a cycle.
                mRecurse.add(pKey);

                try
                {
                    Node vExprNode = parseExpr(vRawValue);
                    vExpValue = expandNode(pKey, vExprNode);
                }
                catch (PropertyExpansionException e)
                {
                    // Nested failures wrap each other, so the message shows the whole chain of
                    // properties from outer to inner.
                    throw new PropertyExpansionException("can't expand value '" + vRawValue +
                        "' of property '" + pKey + "': " + e.getMessage(), e);
                }
                finally
                {
                    // Removed even on failure so the path set matches the call stack again after
                    // unwinding.
                    mRecurse.remove(pKey);
                }

                mExpProps.setProperty(pKey, vExpValue);
                return vExpValue;
            }
        }

        /** Returns the property expander that owns this expand action. */
        PropertyExpander getPropertyExpander()
        {
            return PropertyExpander.this;
        }

        /** Parse the expresion, returning the root node.
         *  @param pExpr the expression to parse.
         */
        private Node parseExpr(String pExpr)
            throws PropertyExpansionException
        {
            // Try to find it in the cache...
            Node vRootNode = (Node) mParseCache.get(pExpr);
            if (vRootNode != null)
            {
                return vRootNode;
            }

            // Generate the tokens...
            LinkedList vTokenList = tokenizeExpr(pExpr);

            // Parse into an abstract syntax tree...
            vRootNode = new InterpNode(Op.kQuote);

            Node vNode;
            Stack vStack = new Stack();
            // The stack holds the open nodes; the top one receives new children, and the root
            // stays at the bottom.
            vStack.push(vRootNode);
            while (!vTokenList.isEmpty())
            {
                Token vToken = (Token)vTokenList.removeFirst();
                switch (vToken.mType)
                {
                    case Token.kText:
                    {
                        vNode = new TextNode(vToken.mText);
                        ((Node) vStack.peek()).addChild(vNode);
                        break;
                    }

                    case Token.kInterp:
                    {
                        // fromName always builds a new Op, so this kNull check never fires;
                        // unknown names are reported at expansion time instead.
                        Op vOp = Op.fromName(vToken.mText);
                        if (vOp == Op.kNull)
                        {
                            throw new PropertyExpansionException("unknown interpolation operator '$" + vToken.mText + "{...}'");
                        }
                        vNode = new InterpNode(vOp);
                        ((Node) vStack.peek()).addChild(vNode);
                        vStack.push(vNode);
                        break;
                    }

                    case Token.kLCurly:
                    {
                        vNode = new BracketNode();
                        ((Node) vStack.peek()).addChild(vNode);
                        vStack.push(vNode);
                        break;
                    }

                    case Token.kRCurly:
                    {
                        // A '}' closes either an interpolation or a bracket; popping the root
                        // means one more '}' than there are openers.
                        vStack.pop();
                        if (vStack.isEmpty())
                            throw new PropertyExpansionException(
                                "too many '}'s in '" + pExpr + "' : either " +
                                "remove some, or escape with $e{rcurly}");
                        break;
                    }

                    default:
                        throw new IllegalStateException("developer bug: missing token handler");
                }
            }

            // Wind-up...
            if (vStack.size() != 1)
                throw new PropertyExpansionException(
                    "too many '{'s in '" + pExpr + "' : either " +
                    "remove some, or escape with $e{lcurly}");
            // Cached only after parsing succeeds, so a malformed expression is parsed and rejected
            // again each time.
            mParseCache.put(pExpr, vRootNode);
            return vRootNode;
        }

        /** Generate the list of parse tokens.
         *  @param pExpr the expression to parse.
         *  @return the list of tokens
         */
        private LinkedList tokenizeExpr(String pExpr)
            throws PropertyExpansionException
        {
            LinkedList vTokenList = new LinkedList();
            CharSequence vSeq = pExpr;
            Matcher vMatcher;
            // Tokens are matched from the front, one per pass: a run of plain text, then "$word{",
            // then a single brace or lone '$'.
            while (vSeq.length() > 0)
            {
                if ((vMatcher = sPatternText.matcher(vSeq)).lookingAt())
                {
                    vTokenList.add(Token.newText(vMatcher.group(1)));
                    vSeq = vSeq.subSequence(vMatcher.end(), vSeq.length());
                }
                else if ((vMatcher = sPatternInterp.matcher(vSeq)).lookingAt())
                {
                    vTokenList.add(Token.newInterp(vMatcher.group(1)));
                    vSeq = vSeq.subSequence(vMatcher.end(), vSeq.length());
                }
                else if (vSeq.charAt(0) == '}')
                {
                    vTokenList.add(Token.newRCurly());
                    vSeq = vSeq.subSequence(1, vSeq.length());
                }
                else if (vSeq.charAt(0) == '{')
                {
                    vTokenList.add(Token.newLCurly());
                    vSeq = vSeq.subSequence(1, vSeq.length());
                }
                else if (vSeq.charAt(0) == '$')
                {
                    vTokenList.add(Token.newText("$"));
                    vSeq = vSeq.subSequence(1, vSeq.length());
                }
                else
                    throw new PropertyExpansionException(
                        "syntax error in '" + pExpr + "', near '" + vSeq + "'");
            }
            return vTokenList;
        }
    }

    //------------------------------------------------------------

    /** This is our class name, for use in output. */
    static final String ME = PropertyExpander.class.getName();

    /** Encrypted key extension. */
    static final String kPky = ".pky";

    /** Regex for starting text. */
    private static final Pattern sPatternText = PropertyUtil.compileStaticPattern("^([^\\{\\}\\$]+)");

    /** Regex for starting interpolation. */
    private static final Pattern sPatternInterp = PropertyUtil.compileStaticPattern("^\\$(\\w*)\\{");

    /** Entry = a node in the abstract syntax tree.  */
    private abstract static class Node
    {
        public abstract void addChild(Node pNode);

        public abstract List children();

        public abstract void toString(StringBuffer pBuf);

        public String toString()
        {
            StringBuffer vBuf = new StringBuffer();
            toString(vBuf);
            return vBuf.toString();
        }
    }

    /** The parsed expression cache. */
    private Map mParseCache;

    /** The set of "obscured" properties. */
    private Set mObscuredSet;

    /** The map of property value interpolators. */
    private Map mInterpolatorMap;

    /** Token = a chunk of a "${..}"-style interpolation expression. */
    private static class Token
    {
        static final short kText   = 1;
        static final short kInterp = 2;
        static final short kLCurly = 3;
        static final short kRCurly = 4;

        private final short mType;
        private final String  mText;

        /**
         * Brace tokens carry no varying data, so one shared instance of each is reused.
         */
        private static final Token sLCurly = new Token(kLCurly, "{");
        private static final Token sRCurly = new Token(kRCurly, "}");

        private Token(short pType, String pText) {
            mType = pType;
            mText = pText;
        }

        public static Token newText(String pText) {
            return new Token(kText, pText);
        }

        public static Token newInterp(String pVar) {
            return new Token(kInterp, pVar);
        }

        public static Token newLCurly() {
            return sLCurly;
        }

        public static Token newRCurly() {
            return sRCurly;
        }
    }

    /** Op = an datum in a "${..}"-style interpolation expression. */
    private static class Op
    {
        static final Op kNull  = new Op("NULL");
        static final Op kQuote = new Op("quote");

        private final String  mName;

        private Op(String pName) {
            mName = pName;
        }

        /**
         * Makes a fresh Op for any name, never kNull; the name is checked against the interpolator
         * map during expansion.
         */
        static final Op fromName(String pName) {
            return new Op(pName);
        }

        public String getName() {
            return mName;
        }

        public String toString() {
            return mName;
        }
    }

    /** BracketNode = a node for "{...}". */
    private static final class BracketNode
        extends Node
    {
        private List mChildren;

        private BracketNode()
        {
            mChildren = new ArrayList();
        }

        public void addChild(Node pNode)
        {
            mChildren.add(pNode);
        }

        public List children() {
            return mChildren;
        }

        /**
         * Debug form, e.g. "a{b}" gives " (i 'quote' (t \"a\") (b  (t \"b\")))".
         */
        public void toString(StringBuffer pBuf)
        {
            pBuf.append(" (b ");
            for (Iterator vIt = mChildren.iterator(); vIt.hasNext(); )
            {
                ((Node)vIt.next()).toString(pBuf);
            }
            pBuf.append(")");
        }
    }

    /** InterpNode = a node for "${...}" interpolations. */
    private static final class InterpNode
        extends Node
    {
        private final Op mOp;
        private final List mChildren;

        public InterpNode(Op pOp)
        {
            mOp   = pOp;
            mChildren = new ArrayList();
        }

        public void addChild(Node pNode)
        {
            mChildren.add(pNode);
        }

        public List children() {
            return mChildren;
        }

        public void toString(StringBuffer pBuf)
        {
            pBuf.append(" (i '");
            pBuf.append(mOp.getName());
            pBuf.append("'");
            for (Iterator vIt = mChildren.iterator(); vIt.hasNext(); )
            {
                ((Node)vIt.next()).toString(pBuf);
            }
            pBuf.append(")");
        }
    }

    /** TextNode = a node for a chunk of text.
     */
    private static final class TextNode
        extends Node
    {
        private final String mText;

        public TextNode(String pText)
        {
            mText = pText;
        }

        public void addChild(Node pNode)
        {
            throw new UnsupportedOperationException();
        }

        /** Text just doesn't have children. */
        public List children() {
            return Collections.EMPTY_LIST;
        }

        public void toString(StringBuffer pBuf)
        {
            pBuf.append(" (t \"");
            pBuf.append(mText);
            pBuf.append("\")");
        }
    }

    //------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------

    /** Construct a PropertyExpander.
     */
    public PropertyExpander()
    {
        // Parse trees are cached per expander, so the map grows with each distinct raw value that
        // is expanded.
        mParseCache = new HashMap();
        mObscuredSet = new HashSet();

        // Set up property interpolators...
        mInterpolatorMap = new HashMap();

        // Preconfigure property interpolators...
        setInterpolator(new String[] {"decrypt", "d"}, new PropertyInterpolatorForDecrypt());
        setInterpolator(new String[] {"encrypt"},      new PropertyInterpolatorForEncrypt());
        setInterpolator(new String[] {"entity", "e"},  new PropertyInterpolatorForEntity());
        setInterpolator(         "env",                new PropertyInterpolatorForEnv());
        setInterpolator(new String[] {"exec", "x"},    new PropertyInterpolatorForExec());
        setInterpolator(new String[] {"insecure", "i"},new PropertyInterpolatorForInsecure());
        setInterpolator(new String[] {"obscure", "o"}, new PropertyInterpolatorForObscure());
        setInterpolator(new String[] {"quote", "q"},   new PropertyInterpolatorForQuote());
        // The empty name also maps to var, so "${name}" means the same as "$var{name}".
        setInterpolator(new String[] {"var", "v", ""}, new PropertyInterpolatorForVar());
    }

    //------------------------------------------------------------
    // PUBLIC INSTANCE METHODS
    //------------------------------------------------------------

    /** Sets a property interpolator. */
    public void setInterpolator(String pName, PropertyInterpolator pPropertyInterpolator)
    {
        mInterpolatorMap.put(pName, pPropertyInterpolator);
    }

    /** Sets a property interpolator for multiple property names.
     *  @see #setInterpolator(String, PropertyInterpolator)
     */
    public final void setInterpolator(String[] pNames, PropertyInterpolator pPropertyInterpolator)
    {
        for (int i = 0; i < pNames.length; i++)
        {
            setInterpolator(pNames[i], pPropertyInterpolator);
        }
    }

    /** Is the given (unexpanded) property key marked as "obscured"?
     *  Keys whose names end in <property>.pky</property> count as obscured.
     */
    public boolean isObscured(String pKey)
    {
        // The ".pky" suffix marks a key as obscured even if setObscured was never called for it.
        return (mObscuredSet.contains(pKey) || pKey.endsWith(kPky));
    }

    /** Mark the given (unexpanded) property key as "obscured".
     */
    public void setObscured(String pKey)
    {
        mObscuredSet.add(pKey);
    }

    /** Expand the raw PropertyMap and return a new Properties object.
     *  @param pRawPropMap the unexpanded properties (or dynamic properties).
     */
    public Properties expand(PropertyMap pRawPropMap)
        throws PropertyExpansionException
    {
        // A fresh action per call: cycle set and expanded values are not shared between calls, the
        // parse cache is.
        return new ExpandAction(pRawPropMap).execute();
    }

    /** Protect a PropertyMap by escaping every value.
     *  The object returned is <b>not</b> a
     *  <property>PropertyMap</property>.
     *  @param pRawPropMap the raw properties (or dynamic properties).
     */
    public static Properties protect(PropertyMap pRawPropMap)
    {
        Properties vProtectedProps = new Properties();
        PropertyNameIterator vNameIt = pRawPropMap.newPropertyNameIterator();
        while (vNameIt.hasNext())
        {
            String vKey = vNameIt.nextPropertyName();
            vProtectedProps.setProperty(
                vKey,
                protectProperty(pRawPropMap.getProperty(vKey))
            );
        }
        return vProtectedProps;
    }

    /** Protect a property.
     *  Escapes $s, {s, and }s from the given text
     *  as <property>$e{...}</property> entities.
     *  @param pString the raw string.
     */
    public static String protectProperty(String pString)
    {
        // Capacity doubles the input as a guess; each escaped character becomes ten characters,
        // and the buffer grows as needed.
        StringBuffer vBuf = new StringBuffer(pString.length() * 2);
        char[] vChars = pString.toCharArray();
        char c;
        for (int i = 0; i < vChars.length; i++)
        {
            switch(c = vChars[i])
            {
                case '$'  : vBuf.append("$e{dollar}");  break;
                case '{'  : vBuf.append("$e{lcurly}");  break;
                case '}'  : vBuf.append("$e{rcurly}");  break;
                default   : vBuf.append(c);
            }
        }
        return vBuf.toString();
    }

}
