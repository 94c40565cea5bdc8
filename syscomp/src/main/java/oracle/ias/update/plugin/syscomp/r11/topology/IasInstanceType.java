/*
 * Holds one ias-instance element as a JAXB binding: its id, host and instance-home attributes and
 * its nested ias-component elements. TopologyDocument fills all of them through field access
 * during unmarshalling, and callers then walk each instance's components through getIasComponent.
 */
package oracle.ias.update.plugin.syscomp.r11.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An ias-instance element: one 11g instance, its host, its home and its components.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ias-instanceType")
public class IasInstanceType
{
  public String getId()
  {
    return m_id;
  }
  public String getHost()
  {
    return m_host;
  }
  public String getInstanceHome()
  {
    return m_instanceHome;
  }
  /**
   * Returns the ias-component elements; the list is empty, never null, when there are none.
   */
  public List<IasComponentType> getIasComponent()
  {
    // JAXB leaves the field null when the element has no ias-component children. Creating the list
    // lazily lets callers iterate without a null check, and later calls return the same list
    // object.
    if (m_iasComponent == null)
      m_iasComponent = new ArrayList<IasComponentType>();
    return m_iasComponent;
  }
  @XmlElement(name = "ias-component")
  private List<IasComponentType> m_iasComponent;
  @XmlAttribute(name = "id", required = true)
  private String m_id;
  @XmlAttribute(name = "host")
  private String m_host;
  @XmlAttribute(name = "instance-home")
  private String m_instanceHome;
}
