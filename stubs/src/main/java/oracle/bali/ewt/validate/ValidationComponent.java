// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.ValidationComponent: a component whose
// validation messages (its model) a ValidationMessagePane lists.
package oracle.bali.ewt.validate;

public interface ValidationComponent {
    void setValidationMessageModel(ValidationMessageModel model);

    ValidationMessageModel getValidationMessageModel();
}
