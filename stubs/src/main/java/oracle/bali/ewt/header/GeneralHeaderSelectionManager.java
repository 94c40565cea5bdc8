// Stand-in for the wizard toolkit's oracle.bali.ewt.header.GeneralHeaderSelectionManager: how many
// header items a click may select; 0 means header items cannot be selected.
package oracle.bali.ewt.header;

public class GeneralHeaderSelectionManager {
    private final int m_maxSelected;

    public GeneralHeaderSelectionManager(int maxSelected) {
        m_maxSelected = maxSelected;
    }

    int getMaxSelected() {
        return m_maxSelected;
    }
}
