// Stand-in for the vendor XML parser's DOM parser. It parses with the JDK's own namespace-aware DOM
// parser and hands back a document in which every node (the document, its children, attributes and
// the results of XPath queries) is an XMLNode: a java.lang.reflect.Proxy that implements XMLNode
// (XMLDocument for the document) and the DOM interfaces of the JDK node it forwards to.
// Validation mode 0 (the default) does not validate; mode 2 validates against the DTD the document
// declares, resolving relative system ids against the base URL, and then drops the white space
// between elements whose DTD content is elements only. A document without a DOCTYPE is parsed
// without validation. Errors (and warnings, if shown) are printed to the error stream; an error ends
// the parse in an exception.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser {

    /** The validation mode that validates against the document's DTD. */
    private static final int DTD_VALIDATION = 2;

    private int m_validationMode = 0;
    private boolean m_showWarnings = false;
    private PrintStream m_errorStream = System.err;
    private URL m_baseURL = null;
    private XMLDocument m_document = null;

    public void setValidationMode(int mode) {
        m_validationMode = mode;
    }

    public void showWarnings(boolean show) {
        m_showWarnings = show;
    }

    public void setErrorStream(PrintStream errorStream) {
        m_errorStream = errorStream;
    }

    public void setBaseURL(URL baseURL) {
        m_baseURL = baseURL;
    }

    public void parse(InputStream in) throws IOException, SAXException {
        parse(new InputSource(in));
    }

    public void parse(Reader in) throws IOException, SAXException {
        parse(new InputSource(in));
    }

    /** The document of the last successful parse. */
    public XMLDocument getDocument() {
        return m_document;
    }

    private void parse(InputSource source) throws IOException, SAXException {
        DocumentBuilder builder;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // Only mode 2 validates in this stub, and every other mode parses without validating,
            // schema validation modes included, while the real parser validates against XML
            // schemas in its schema modes.
            if (m_validationMode == DTD_VALIDATION) {
                factory.setValidating(true);
                // Validate only a document that declares a DTD.
                factory.setFeature("http://apache.org/xml/features/validation/dynamic", true);
                factory.setIgnoringElementContentWhitespace(true);
            }
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        builder.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
                if (m_showWarnings) {
                    report("Warning", e);
                }
            }

            public void error(SAXParseException e) throws SAXException {
                report("Error", e);
                throw e;
            }

            public void fatalError(SAXParseException e) throws SAXException {
                report("Error", e);
                throw e;
            }
        });
        if (m_baseURL != null) {
            source.setSystemId(m_baseURL.toString());
        }
        m_document = (XMLDocument) NodeHandler.wrap(builder.parse(source));
    }

    private void report(String kind, SAXParseException e) {
        m_errorStream.println((e.getSystemId() == null ? "" : e.getSystemId()) + ":" + e.getLineNumber()
                + ":" + e.getColumnNumber() + ": " + kind + ": " + e.getMessage());
    }

    /** Forwards the calls on a proxy to the JDK DOM object it wraps, wrapping what comes back. */
    private static final class NodeHandler implements InvocationHandler {

        /** User-data key under which a JDK node keeps its proxy, so that a node has one proxy. */
        private static final String PROXY_KEY = NodeHandler.class.getName();

        private final Object m_target;

        private NodeHandler(Object target) {
            m_target = target;
        }

        /** The proxy for a JDK node, node list or attribute map; anything else as it is. */
        static Object wrap(Object o) {
            if (o instanceof Node) {
                Node node = (Node) o;
                Object proxy = node.getUserData(PROXY_KEY);
                if (proxy == null) {
                    Set<Class<?>> types = new LinkedHashSet<>();
                    types.add(node instanceof Document ? XMLDocument.class : XMLNode.class);
                    for (Class<?> c = node.getClass(); c != null; c = c.getSuperclass()) {
                        for (Class<?> i : c.getInterfaces()) {
                            if (i.getName().startsWith("org.w3c.dom.")) {
                                types.add(i);
                            }
                        }
                    }
                    proxy = newProxy(types.toArray(new Class<?>[0]), node);
                    node.setUserData(PROXY_KEY, proxy, null);
                }
                return proxy;
            }
            if (o instanceof NodeList) {
                return newProxy(new Class<?>[] { NodeList.class }, o);
            }
            if (o instanceof NamedNodeMap) {
                return newProxy(new Class<?>[] { NamedNodeMap.class }, o);
            }
            return o;
        }

        private static Object newProxy(Class<?>[] types, Object target) {
            return Proxy.newProxyInstance(XMLNode.class.getClassLoader(), types, new NodeHandler(target));
        }

        private static Object unwrap(Object o) {
            if (o != null && Proxy.isProxyClass(o.getClass())
                    && Proxy.getInvocationHandler(o) instanceof NodeHandler) {
                return ((NodeHandler) Proxy.getInvocationHandler(o)).m_target;
            }
            return o;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == XMLNode.class) {
                QName type = method.getName().equals("selectNodes") ? XPathConstants.NODESET : XPathConstants.NODE;
                try {
                    return wrap(XPathFactory.newInstance().newXPath().evaluate((String) args[0], m_target, type));
                } catch (XPathExpressionException e) {
                    throw new XSLException("Bad XPath expression: " + args[0], e);
                }
            }
            Object[] targetArgs = args == null ? null : args.clone();
            for (int i = 0; targetArgs != null && i < targetArgs.length; i++) {
                targetArgs[i] = unwrap(targetArgs[i]);
            }
            try {
                return wrap(method.invoke(m_target, targetArgs));
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
