package oracle.ias.update.plan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.NodeList;

/**
 * Parses a descriptor the way Template.load and PlanComponent/PlanStep/PlanChoose read it. (They
 * cannot be called yet: the plan classes compile only once the GUI classes are in.)
 */
class DescriptorParseTest {

    @Test
    void descriptorWithWhitespaceGivesXmlNodes(@TempDir Path upgradeDir) throws Exception {
        Files.writeString(upgradeDir.resolve("component.dtd"), String.join("\n",
                "<!ELEMENT component (libraries | plugin)*>",
                "<!ATTLIST component name CDATA #REQUIRED>",
                "<!ELEMENT libraries (library)*>",
                "<!ELEMENT library EMPTY>",
                "<!ATTLIST library path CDATA #REQUIRED>",
                "<!ELEMENT plugin (choose)*>",
                "<!ATTLIST plugin name CDATA #REQUIRED>",
                "<!ELEMENT choose (choice)+>",
                "<!ELEMENT choice EMPTY>",
                "<!ATTLIST choice name CDATA #REQUIRED>"));
        String descriptor = String.join("\n",
                "<?xml version=\"1.0\"?>",
                "<!DOCTYPE component SYSTEM \"component.dtd\">",
                "<component name=\"EXAMPLECOMP\">",
                "  <libraries>",
                "    <library path=\"$OH/a.jar\"/>",
                "    <library path=\"$OH/b.jar\"/>",
                "  </libraries>",
                "  <plugin name=\"EXPLUGIN\">",
                "    <choose>",
                "      <choice name=\"FAST\"/>",
                "      <choice name=\"SAFE\"/>",
                "    </choose>",
                "  </plugin>",
                "</component>");

        DOMParser domParser = new DOMParser();
        domParser.setValidationMode(2);
        domParser.showWarnings(true);
        domParser.setErrorStream(System.err);
        domParser.setBaseURL(upgradeDir.toUri().toURL());
        domParser.parse(new ByteArrayInputStream(descriptor.getBytes(StandardCharsets.UTF_8)));
        NodeList components = domParser.getDocument().selectNodes("/component");
        assertEquals(1, components.getLength());

        XMLNode component = (XMLNode) components.item(0);
        NodeList libraries = component.selectNodes("libraries/library");
        assertEquals(2, libraries.getLength());
        assertEquals("$OH/b.jar", libraries.item(1).getAttributes().getNamedItem("path").getNodeValue());
        assertNull(component.selectSingleNode("install"));

        // White space between elements of element-only content is gone: PlanChoose takes every
        // child of <choose> as a choice.
        XMLNode plugin = (XMLNode) component.selectNodes("plugin").item(0);
        XMLNode choose = (XMLNode) plugin.getChildNodes().item(0);
        assertEquals("choose", choose.getLocalName());
        NodeList choices = choose.getChildNodes();
        assertEquals(2, choices.getLength());
        assertEquals("SAFE", ((XMLNode) choices.item(1)).getAttributes().getNamedItem("name").getNodeValue());
    }
}
