package oracle.ias.update.plan;

import java.util.LinkedList;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanCustomPage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A PlanCustom represents bundling of user inputs. Its representation in the screen display is as a box 
 * containing a box title and the child components.
 */
public class PlanCustom extends PlanValue
{
  /**
   * Each child is also added to the step's inputs, so this list is a second reference to the same
   * objects.
   */
  private LinkedList<PlanValue> m_subValues = new LinkedList<PlanValue>();

  public PlanCustom(Node custom, PlanStep step) throws UpgradeException
  {
    super(custom, step);
    // The cast requires the node to come from the Oracle XML parser.
    NodeList nodeList = ((XMLNode) custom).getChildNodes();
    
    // Scan for child values. These will be added to the step but also separately recorded here.
    for (int i=0; i<nodeList.getLength(); i++)
    {
      Node node = nodeList.item(i);
      // Text, comment and other non-element children have no local name and are skipped.
      String inputType = node.getLocalName();
      if (inputType != null)
      {
        PlanValue input = null;
        
        // Children are built with the step as parent, not this group, so their canonical names
        // hang off the step. Unknown element names are ignored.
        if (inputType.equalsIgnoreCase("option"))
          input = new PlanOption(node, step);
        else if (inputType.equalsIgnoreCase("choose"))
          input = new PlanChoose(node, step);
        else if (inputType.equalsIgnoreCase("string"))
          input = new PlanString(node, step);
        else if (inputType.equalsIgnoreCase("password"))
          input = new PlanPassword(node, step);
        else if (inputType.equalsIgnoreCase("file"))
          input = new PlanFile(node, step);
        else if (inputType.equalsIgnoreCase("credential"))
          input = new PlanCred(node, step);
        
        if (input != null)
        {
          // The child records its group and is added to the step, so it is set, validated and
          // written to the response file like any other input. It is also kept here for the
          // group's page.
          input.setCustomGroup(this);
          step.addInput(input);
          m_subValues.add(input);
        }
      }
    }
  }
  
  public String getCanonicalName()
  {
    return m_parent.getCanonicalName() + ".CUSTOM." + getName();
  }  
  
  /**
   * Return the values contained in this custom group.
   * 
   * @return the values
   */
  public LinkedList<PlanValue> getSubValues()
  {
    // Returns the live list, so callers' changes affect this group.
    return m_subValues;
  }
  
  /**
   * Set a value. The custom value itself does nothing. It just acts as a container. 
   *  
   * @param fieldName
   * @param value
   * @throws ValidationException 
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    // Nothing to do here.    
  }


  /**
   * Format this value for the response file.
   *
   * @return the value for the response file
   */
  public String toString()
  {
    // Nothing to do here, but we can't make it abstract.
    return "";
  }


  /**
   * Write this value to the log file.
   */
  public void toLog(UpgradeLogger logger)
  {
    // Nothing to do here, but we can't make it abstract.
  }

  /**
   * Return the page used by the GUI to provide the value.
   *
   * @return the page that will provide the value
   */
  public UAPlanPage getPage()
  {
    if (m_page == null)
      m_page = new UAPlanCustomPage(this);

    return m_page;
  }


  /**
   * Return the type of this value.
   *
   * @return the type of the element
   */
  public String getTypeName()
  {
    return "custom";
  }


  /**
   * Return a description of this value.
   *
   * @return the text describing the value
   */
  public String getValueDescription()
  {
    // The text attribute with "_DESC" is the resource key, as the descriptor check requires.
    return getValueDescription(getText(), new Object[0], "_DESC");
  }

}
