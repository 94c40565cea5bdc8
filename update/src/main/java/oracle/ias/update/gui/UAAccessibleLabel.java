package oracle.ias.update.gui;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;

// This is so we can fire off events when the text changes.
public class UAAccessibleLabel extends JLabel 
{
  public void setText(String text) 
  {
    String old = getText();

    super.setText(text);
    // The accessible context is null until it is first requested, so no event fires before that.
    if (this.accessibleContext != null)
    {
      this.accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, old, text);
    }
  }
  
}
