// Stand-in for the vendor XML parser's checked exception for a failed XPath query (XMLNode).
package oracle.xml.parser.v2;

public class XSLException extends Exception {

    public XSLException(String message, Throwable cause) {
        super(message, cause);
    }
}
