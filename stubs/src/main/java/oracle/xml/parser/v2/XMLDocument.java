// Stand-in for the vendor XML parser's document type: the document node that DOMParser (stand-in)
// hands back, a JDK DOM document that is also an XMLNode.
package oracle.xml.parser.v2;

import org.w3c.dom.Document;

/**
 * An interface in this stub, so it cannot be constructed with new, unlike the real XMLDocument,
 * which is a class.
 */
public interface XMLDocument extends XMLNode, Document {
}
