/*
 * Is the JAXB root binding of the topology element, the type that TopologyDocument unmarshals
 * into. Its only content is the list of ias-instance elements, each one an IasInstanceType holding
 * its own components.
 */
package oracle.ias.update.plugin.syscomp.r11.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The topology element: the 11g instances of the domain.
 */
@XmlRootElement(name = "topology")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topologyType")
public class TopologyType
{
  /**
   * Returns the ias-instance elements; the list is empty, never null, when there are none.
   */
  public List<IasInstanceType> getIasInstance()
  {
    // The list is created lazily for the same reason as in IasInstanceType.getIasComponent: a
    // topology without instances yields an empty list, and later calls return that same list.
    if (m_iasInstance == null)
      m_iasInstance = new ArrayList<IasInstanceType>();
    return m_iasInstance;
  }
  @XmlElement(name = "ias-instance")
  private List<IasInstanceType> m_iasInstance;
}
