/*
 * On first display, builds a check-box JTree of the current mode's steps, grouped under their
 * collection component, with each step's schema inputs as children. Clicks and the space key
 * toggle items, and Next stays enabled only while some step is chosen. The choice lives only in
 * the view items until wizardValidatePage copies each item's state onto its PlanStep and rebuilds
 * the following pages.
 */
package oracle.ias.update.gui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;

/**
 *  Displays the tree of components, steps and schemas that can be
 *  upgraded in schema mode, and lets the user choose among them.
 */
public class UAChooseSchemaPage extends UAPage
                                implements WizardValidateListener
{
  /** The root of the selection tree; null until the page is first shown */
  private ViewTree  m_root;
  private JTree     m_tree;

  public UAChooseSchemaPage()
  {
    super("WP_UPGRADE_TYPE_SCHEMA");
  }


  /**
   *  Prepares this page.  The tree is built on the first display only,
   *  because the step list may still be empty when the page is created.
   */
  public void prepareData()
  {
    // Dependencies are bound to the steps of the current mode, as the
    // preview page does it in the other modes.
    PlanComponent.actualizeReferences();
    // m_root also serves as the built-once flag. Later visits only refresh the references and the
    // enablement, so the user's choices survive going back and forth.
    if (m_root == null)
    {
      buildTree();
      startLayout();
      m_layout.addPanel(new JScrollPane(m_tree));
      finishLayout("ua_avail_comp");
    }
    updateEnable();
  }


  /*
   *  Creates one item per step of the current mode, under the item of
   *  its collection component if it is in one, and one item per schema.
   */
  private void buildTree()
  {
    // Maps each collection component to its single tree item, so all steps of the same group share
    // one parent.
    HashMap<PlanComponent, ViewItem> groups = new HashMap<PlanComponent, ViewItem>();

    m_root = new ViewTree();
    m_tree = new JTree(m_root);
    ViewItem.setTree(m_tree);
    for (PlanStep s : UpgradeDriver.m_steps)
    {
      // Steps of other modes get no item in the tree.
      if (!s.isCorrectMode())
      {
        continue;
      }
      PlanComponent group = s.getComponent().inGroup();
      ViewItem parent = m_root;
      if (group != null)
      {
        parent = groups.get(group);
        if (parent == null)
        {
          parent = new ViewComponent(m_root, group);
          ViewItem.addTopItem(parent);
          groups.put(group, parent);
        }
      }
      ViewStep vs = new ViewStep(parent, s);
      // A grouped step hangs under its component's item, which is already a top item; only
      // ungrouped steps become top items themselves.
      if (group == null)
      {
        ViewItem.addTopItem(vs);
      }
      for (PlanValue v : s.getInputs())
      {
        // Only schema inputs get child items; other PlanValue inputs are not shown.
        if (v instanceof PlanSchema)
        {
          new ViewSchema(vs, (PlanSchema) v);
        }
      }
    }

    // The items were created unselected. Steps already enabled and steps of
    // components that cannot be deselected start selected.
    m_root.setSelected(false);
    // Runs once every item exists. Steps already enabled start selected, and so does any step
    // whose component is not selectable.
    for (ViewStep vs : ViewStep.getSteps())
    {
      if (vs.getStep().isEnabled() || !vs.getStep().getComponent().isSelectable())
      {
        vs.setTreeSelect(true);
      }
    }

    m_tree.setCellRenderer(new TreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree tree, Object value,
          boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
        // The check box is set from the item on every paint, so the item, not the widget, holds
        // the selection and enabled state.
        ViewItem item = (ViewItem) value;
        JCheckBox cb = item.getCheckbox();
        cb.setSelected(item.isSelected());
        cb.setEnabled(item.isEnabled());
        return cb;
      }
    });
    m_tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // getPathForLocation returns null for a click outside any row, which toggle ignores.
        toggle(m_tree.getPathForLocation(e.getX(), e.getY()));
      }
    });
    m_tree.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_SPACE)
        {
          // Space toggles the lead selection row, which is null when no row is selected.
          toggle(m_tree.getLeadSelectionPath());
        }
      }
    });
    // Gives the root its TreePath before the tree is expanded from it.
    m_root.setPath(new TreePath(m_root));
    m_root.setTreeExpand();
  }


  /*
   *  Toggles the item at the end of the path, if there is one.
   */
  private void toggle(TreePath path)
  {
    if (path == null)
    {
      return;
    }
    ((ViewItem) path.getLastPathComponent()).handleChange();
    // Recomputed after every toggle so Next and the items' enabled flags follow the new selection.
    updateEnable();
  }


  /*
   *  Updates which items may be changed now, and allows Next only
   *  while at least one step is chosen.
   */
  private void updateEnable()
  {
    boolean anySelected = false;

    for (ViewStep vs : ViewStep.getSteps())
    {
      // Children are cast to ViewSchema, which holds because buildTree gives a step only schema
      // children.
      vs.setEnabled(vs.mayEnable());
      for (ViewItem schema : vs.getChildren())
      {
        ((ViewSchema) schema).updateEnable();
      }
      anySelected = anySelected || vs.isSelected();
    }
    m_tree.repaint();
    // With no step chosen, the wizard cannot advance; for example, deselecting the only chosen
    // step disables Next.
    setCanAdvance(anySelected);
  }


  /**
   *  Enables the chosen steps, disables the others and rebuilds the
   *  pages that follow.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Dependencies are selected in the view only, so every step takes
    // its state from its item.
    for (ViewStep vs : ViewStep.getSteps())
    {
      // Unselected steps are disabled as well, so leaving this page always replaces the states the
      // tree started from.
      vs.getStep().setEnabled(vs.isSelected());
    }
    // Called last so the rebuilt page sequence sees the new step states.
    UAControl.getInstance().setupPageSequence();
  }
}
