/*
 * Parses a domain's config/config.xml under the given root into a DOM once, at construction.
 * Afterwards it answers three lookups (admin server name, domain name, domain version). Each finds
 * the first direct child element of the document's first node with the wanted local name and
 * returns its trimmed text. Any failure while opening or parsing the file becomes an
 * UpgradeException that names the file.
 */
package oracle.ias.update.wls;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WLSDomainInformation {
    private static UpgradeLogger m_logger = null;
    
    private Node m_domain;

    public WLSDomainInformation( String root ) throws UpgradeException {
        m_logger = LoggingManager.getLogger();
        String configFileName = root + File.separator + "config" + File.separator + "config.xml"; 
        InputStream stream = null;
        try {
            DOMParser domParser = new DOMParser();
            domParser.showWarnings( true );
            domParser.setValidationMode( 0 );
            domParser.setErrorStream( System.err );
            stream = new FileInputStream( configFileName );
            domParser.parse( stream );
            stream.close();
            XMLDocument xmlDoc = domParser.getDocument();
            // All later lookups start from this node, which is taken as the domain element.
            m_domain = xmlDoc.getFirstChild();
        } catch( Throwable ex ) {
            // This close covers failures that happened before the normal close. A failure while
            // closing is only logged, so the original cause is still the one thrown.
            if ( stream != null ) { 
                try { stream.close(); } catch( IOException ioe ) {m_logger.log( ODLLevel.WARNING, "", ioe ); }
            }
            throw new UpgradeException( "ERROR_LOADING_XML_CONFIG", new String[] { configFileName }, ex );
        }
    }

    /** Return the admin server name found in the domain configuration. */
    public String getAdminServerName() {
        return getSingleText( m_domain, "admin-server-name" );
    }
    /** Return the domain name */
    public String getDomainName() {
        return getSingleText( m_domain, "name" );
    }
    public String getDomainVersion() {
        return getSingleText( m_domain, "domain-version" );
    }

    /**
     * Returns null when no child matches. Otherwise it returns the element's full text with
     * surrounding whitespace removed; for example, "  AdminServer \n" gives "AdminServer".
     */
    private String getSingleText( Node start, String name ) {
        Node n = findSingleNode( start, name );
        if ( n == null ) {
            return null;
        } else {
            return n.getTextContent().trim();
        }
    }
    /** 
     * Search all children of a node for a child element of a given name.
     * @return the first match, or null if there is none.
     */
    private Node findSingleNode( Node start, String name ){
        // Only direct children are examined, not deeper descendants.
        NodeList children = start.getChildNodes();
        int count = children.getLength();
        for ( int i=0; i<count; i++ ) {
            Node c = children.item(i);
            if (c==null) continue;
            String isnamed = c.getLocalName();
            if (isnamed == null) continue; // text node
            if (c.getLocalName().equals(name)){
                return c;
            }
        }
        return null;
    }

}
