package oracle.ias.update.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Helper class to layout GridBagLayout for Upgrade Assistant
 */
public class UALayout extends GridBagLayout
{
    /**
     * Constraints for the cell being placed. resetCell replaces them for every cell, and public
     * methods adjust them before apply. setConstraints stores a copy, so changing c after apply
     * does not move components already added.
     */
    private GridBagConstraints c;
    private JPanel m_container;

    private boolean m_3Column = false;
    /**
     * Minimum size for ordinary value components; tall rows use 50x60 instead.
     */
    private static final Dimension minimumSize = new Dimension(50, 19);

    // Customizable settings: inset values and rows
    private int m_topFirstInset;
    private int m_topLaterInset;
    private int m_leftInset;
    private int m_bottomInset;
    private int m_row;
    private int m_col;
    private int m_maxRow = 0;
    
    private boolean m_large = false;  // make components taller

    public UALayout(JPanel container)
    {
        super();
        m_container = container;
        container.setLayout(this);

        // set default
        m_topFirstInset = 20;
        m_topLaterInset = 10;
        m_leftInset = 0;
        m_bottomInset = 0;

        // Starts at -1 so that the first resetRow yields row 0.
        m_row = -1;
    }

    public JPanel getContainer()
    {
        return m_container;
    }
    
    //
    // Private Layout methods ---------------------------------------
    //
    private void resetCell()
    {
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.gridy = m_row;
        // gridx is the column before the increment. Afterwards m_col holds the number of cells
        // placed in this row, so m_col == 1 means gridx 0.
        c.gridx = m_col++;

        // Only row 1 gets the first-row gap. With the defaults, row 1 gets 20 above it and every
        // other row gets 10.
        int topInset = (m_row == 1) ? m_topFirstInset : m_topLaterInset;
        // In three-column rows the cell at gridx 1 gets an 80 pixel right gap before the button
        // column. All other cells get 4.
        int rightInset = ((m_3Column) && (m_col == 2)) ? 80 : 4;
        // The configurable left inset applies only to the first column.
        int leftInset = m_col == 1 ? m_leftInset : 0;
        c.insets = new Insets(topInset, leftInset, m_bottomInset, rightInset);
    }

    private void resetRow()
    {
        m_col = 0;
        m_row++;
        resetCell();
    }

    private void nextLabel()
    {
        resetRow();

        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
    }

    private void nextValue(boolean fill, Integer gridWidth)
    {
        resetCell();

        if (fill)
        {
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 6;
        }
        else
        {
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
        }
        
        if (m_large)
        {
            c.fill = GridBagConstraints.BOTH;
        }

        // Cells in column 2 hug the right edge.
        c.anchor = c.gridx == 2 ? GridBagConstraints.NORTHEAST : GridBagConstraints.NORTHWEST;
        // A null width spans two columns. A width of 0 equals GridBagConstraints.REMAINDER, so the
        // component ends the row.
        c.gridwidth = gridWidth != null ? gridWidth.intValue() : 2;
    }

    private void apply(Component cmp)
    {
        if (cmp == null) return;
        setConstraints(cmp, c);
        m_container.add(cmp);
    }

    //
    // Public Layout methods ---------------------------------------
    //
    /**
     *  Add one label. It's normally used in the first row
     *
     *  WARNING: generally do not use this method to add components.
     *           use the other specific layout methods in this class instead
     */
    public void nextLabel(Component cmp)
    {
        nextLabel();
        apply(cmp);
    }

    /**
     *  Add one value in the next cell of the current row. It spans the given
     *  grid width, or 2 columns if gridWidth is null.
     *
     *  WARNING: generally do not use this method to add components.
     *           use the other specific layout methods in this class instead
     */
    public void nextValue(Component cmp, boolean fill, Integer gridWidth)
    {
        if (cmp == null) return;
        
        nextValue(fill, gridWidth);
        if (m_large)
        {
            cmp.setMinimumSize(new Dimension(50, 60));
        }
        else
        {
            cmp.setMinimumSize(minimumSize);
        }
        apply(cmp);
    }

    /**
     *  Add a standard row with one label and one value component.
     *
     *  @param label
     *  @param value
     *  @param fillValue If true, the value component will grow horizontally when
     *     container resizes. Typically, a Text field should set this to true,
     *     while most other fields should set to false
     */
    public void nextRow(Component label, Component value, boolean fillValue)
    {
        m_3Column = false;
        nextLabel(label);
        nextValue(value, fillValue, null);
    }
    
    /**
     * Same as above, but the value component is taller and always fills
     * its cell.
     * 
     * @param label
     * @param value
     */
    public void nextTallRow(Component label, Component value)
    {
        m_3Column = false;
        nextLabel(label);
        // m_large is read inside nextValue and must be switched off again, or every later value
        // would be tall.
        m_large = true;
        nextValue(value, true, null); // large row should always fillValue
        m_large = false;
    }

    /**
     *  Add a three column row. The third column is usually a button.
     *  Third column is set to right alignment
     */
    public void nextRow(Component label, Component textItem, Component browseButton)
    {
        m_3Column = true;

        nextLabel(label);
        nextValue(textItem, true, null);
        // The browse button takes the rest of the row.
        nextValue(browseButton, false, new Integer(0));
        m_3Column = false;
    }

    /**
     *  Add a four column row. The third and fourth columns are usually buttons.
     *  Third column is set to right alignment
     */
    public void nextRow(Component label, Component textItem,
        Component button1, Component button2)
    {
        m_3Column = true;

        nextLabel(label);
        nextValue(textItem, true, null);
        // The first button takes one column; the second takes the remainder of the row.
        nextValue(button1, false, new Integer(1));
        nextValue(button2, false, new Integer(0));
        m_3Column = false;
    }

    /**
     *  Add a Table to the frame. Normally a wide row.
     */
    public void nextTable(Component table)
    {
        m_3Column = true;
        nextLabel();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0; c.weighty = 1.0;
        c.insets = new Insets(5, 0, 0, 0);

        c.gridwidth = GridBagConstraints.REMAINDER;
        apply(table);
        c.gridwidth = 1;
        m_3Column = false;
    }

    /**
     *  Add a text area to the frame.
     */
    public void nextArea(Component table)
    {
        m_3Column = true;
        nextLabel();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 5.0; c.weighty = 0.0;
        c.insets = new Insets(5, 0, 0, 0);

        c.gridwidth = GridBagConstraints.REMAINDER;
        apply(table);
        
        c.gridwidth = 1;
        m_3Column = false;
    }

    /**
     *  Add a description row (usually at the top of the frame).
     *  The item takes up the entire width of the frame.
     */
    public void addDescription(Component cmp)
    {
        resetRow();
        c.gridwidth = GridBagConstraints.REMAINDER;

        c.fill = GridBagConstraints.HORIZONTAL;
        apply(cmp);
        c.gridwidth = 1;
    }

    /**
     *  add a panel to the bottom of an existing layout. the new panel grows
     *  horizontally as well as vertically. mostly a simple text area panel.
     */
    public void addPanel(Component cmp)
    {
        resetRow();
        nextLabel();
        c.gridwidth = GridBagConstraints.REMAINDER;

        c.fill = GridBagConstraints.BOTH;
        // A weight of 20 lets this panel claim most of the spare height, compared with the weight
        // of 1.0 used by spacers and tables.
        c.weighty = 20;
        apply(cmp);
        c.gridwidth = 1;
    }

    /**
     * Add a row which provides extra vertical space allocation
     */
    public void addSpacer()
    {
        resetRow();

        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 0;
        // The spacer goes one row below the row resetRow just advanced to, and m_row is not moved
        // to it.
        c.gridy++;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 1;
        c.weightx = 1.0; c.weighty = 1.0;

        JLabel spacer = new JLabel("");
        setConstraints(spacer, c);
        m_container.add(spacer);
    }

    /**
     * Add a very wide row at the bottom.
     */
    public void addFooter(JLabel footer)
    {
        // resetRow reads m_bottomInset, so it is raised before and restored to 0 right after
        // placing the footer.
        m_bottomInset = 10;

        resetRow();

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.REMAINDER;
        c.weightx = 1.0; c.weighty = 1.0;

        setConstraints(footer, c);
        m_container.add(footer);
        
        m_bottomInset = 0;
    }

    //
    // Setters and Getters --------------------------------------------
    //
    /**
     *  Set top gap between two consecutive rows (from label to label)
     */
    public void setRowSpacing(int spacing)
    {
        m_topFirstInset = spacing;
        m_topLaterInset = spacing;
    }

    public void useDefaultRowSpacing()
    {
        m_topFirstInset = 20;
        m_topLaterInset = 10;
    }

    public void setInsetFromLeft(int inset)
    {
        m_leftInset = inset;
    }

    public void addLeftIndent(int incr)
    {
        m_leftInset += incr;
    }

    public int getRowNumber()
    {
        return m_row;
    }

    /**
     * Remembers the highest row reached before jumping. Example: with m_row at 7, setRowNumber(2),
     * then rows up to 4; setMaxRow() moves m_row back to 7.
     */
    public void setRowNumber(int row)
    {
        if (m_row > m_maxRow)
        {
            m_maxRow = m_row;
        }
        m_row = row;
    }

    public void setMaxRow()
    {
        if (m_maxRow > m_row)
        {
            m_row = m_maxRow;
        }
    }

    /**
     * Removes every component placed on the given row. The loop walks the array returned by
     * getComponents, so removing from the container inside it skips no entries.
     */
    public void removeRow(int row)
    {
        for (Component comp: m_container.getComponents())
        {
            GridBagConstraints gbc = getConstraints(comp);
            if (gbc != null && gbc.gridy == row)
            {
                m_container.remove(comp);
            }
        }
    }
}
