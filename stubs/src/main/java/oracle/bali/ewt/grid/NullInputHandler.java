// Stand-in for the wizard toolkit's oracle.bali.ewt.grid.NullInputHandler: the cell input handler
// that ignores all input. (This stand-in's Grid is display-only, so every cell behaves like this.)
package oracle.bali.ewt.grid;

public final class NullInputHandler {
    private static final NullInputHandler s_handler = new NullInputHandler();

    private NullInputHandler() {
    }

    public static NullInputHandler getCellInputHandler() {
        return s_handler;
    }
}
