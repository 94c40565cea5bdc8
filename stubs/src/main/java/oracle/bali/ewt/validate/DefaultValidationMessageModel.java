// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.DefaultValidationMessageModel: a
// ValidationMessageModel keeping its messages in a list (safe to use from any thread).
package oracle.bali.ewt.validate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultValidationMessageModel implements ValidationMessageModel {
    private final List<ValidationMessage> m_messages = new CopyOnWriteArrayList<>();

    @Override
    public void addValidationMessage(ValidationMessage message) {
        m_messages.add(message);
    }

    @Override
    public List<ValidationMessage> getValidationMessages() {
        return new ArrayList<>(m_messages);
    }
}
