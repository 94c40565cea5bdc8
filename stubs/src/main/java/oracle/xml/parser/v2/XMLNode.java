// Stand-in for the vendor XML parser's node type: every node of a document that DOMParser
// (stand-in) builds is an XMLNode, a JDK DOM node that can also answer XPath queries.
package oracle.xml.parser.v2;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An interface in this stub, unlike the real XMLNode, which is a class.
 */
public interface XMLNode extends Node {

    /** The nodes that the XPath expression selects from this node; empty when none matches. */
    NodeList selectNodes(String xpath) throws XSLException;

    /** The first node that the XPath expression selects from this node, or null. */
    Node selectSingleNode(String xpath) throws XSLException;
}
