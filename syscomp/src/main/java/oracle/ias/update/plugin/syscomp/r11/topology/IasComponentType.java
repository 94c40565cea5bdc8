/*
 * Holds one ias-component element of the topology file as a JAXB binding: field access fills the
 * id and type attributes from XML, and the getters only read them back.
 */
package oracle.ias.update.plugin.syscomp.r11.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An ias-component element: the id and type of one 11g system component.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ias-componentType")
public class IasComponentType
{
  public String getId()
  {
    return m_id;
  }
  public String getType()
  {
    return m_type;
  }
  @XmlAttribute(name = "id", required = true)
  private String m_id;
  @XmlAttribute(name = "type", required = true)
  private String m_type;
}
