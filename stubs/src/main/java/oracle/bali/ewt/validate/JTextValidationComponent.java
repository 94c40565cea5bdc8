// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.JTextValidationComponent: ties the
// validation messages of a model to a text field.
package oracle.bali.ewt.validate;

import javax.swing.JTextField;

public class JTextValidationComponent implements ValidationComponent {
    /** The field the messages are about (kept with them; the pane only lists the messages). */
    private final JTextField m_field;
    private volatile ValidationMessageModel m_model = new DefaultValidationMessageModel();

    public JTextValidationComponent(JTextField field) {
        m_field = field;
    }

    @Override
    public void setValidationMessageModel(ValidationMessageModel model) {
        m_model = model != null ? model : new DefaultValidationMessageModel();
    }

    @Override
    public ValidationMessageModel getValidationMessageModel() {
        return m_model;
    }
}
