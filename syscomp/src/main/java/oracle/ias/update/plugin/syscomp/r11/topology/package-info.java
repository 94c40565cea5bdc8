/**
 * Every JAXB element in this package is qualified by the topology namespace.
 */
@XmlSchema(namespace = "http://www.oracle.com/fmw-nonj2ee-topology", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.ias.update.plugin.syscomp.r11.topology;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
