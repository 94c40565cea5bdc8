// Stand-in for the wizard toolkit's oracle.bali.ewt.dTree.DTreeSimpleRoot: the invisible root item
// of a DTree; its items are the tree's top-level rows.
package oracle.bali.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent {
    public DTreeSimpleRoot() {
        super("", null);
        setExpanded(true);
    }
}
