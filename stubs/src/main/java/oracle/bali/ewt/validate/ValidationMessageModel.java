// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.ValidationMessageModel: the messages
// a validation component reports.
package oracle.bali.ewt.validate;

import java.util.List;

public interface ValidationMessageModel {
    void addValidationMessage(ValidationMessage message);

    /** The messages in the order they were added. */
    List<ValidationMessage> getValidationMessages();
}
