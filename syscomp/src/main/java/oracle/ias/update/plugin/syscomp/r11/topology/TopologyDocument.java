/*
 * The constructor unmarshals the topology file once into a TopologyType tree, and getTopology
 * hands that tree out. A missing file or a bad XML root fails in the constructor, so a built
 * instance always holds a parsed tree.
 */
package oracle.ias.update.plugin.syscomp.r11.topology;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * The 11g topology file kept by OPMN in the domain (opmn/topology.xml).
 */
public class TopologyDocument
{
  /**
   * Reads the topology file. A file whose root element is not the namespace-qualified
   * topology element fails with a JAXBException.
   */
  public TopologyDocument(File file) throws JAXBException
  {
    // A new JAXB context is built for each document. It is rooted at TopologyType and reaches the
    // instance and component types through its fields.
    JAXBContext context = JAXBContext.newInstance(TopologyType.class);
    m_topology = (TopologyType) context.createUnmarshaller().unmarshal(file);
  }
  public TopologyType getTopology()
  {
    return m_topology;
  }
  private TopologyType m_topology;
}
