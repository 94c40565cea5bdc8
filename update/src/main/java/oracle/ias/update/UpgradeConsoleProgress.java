/*
 * Prints one localized console line each time a plan step's status changes during examine or
 * upgrade. The message key is picked from three facts: the step's type (schema or config), whether
 * the status is 1 (in progress) or anything else (finished), and Options.upgradeMode (upgrade or
 * examine). Finished messages also carry the step's status label from UAStatusTable. Index-based
 * updates print nothing.
 */
package oracle.ias.update;

import oracle.ias.update.gui.UAStatusTable;
import oracle.ias.update.plan.PlanStep;

public class UpgradeConsoleProgress extends UpgradeProgress
{
	/**
     Platform-independent progress representation based on components.
     @param (PlanStep)step -- the step triggering the update
     @param (int)newStatus -- the new status of the step; 1 means in progress
	 */
	@Override
	public void updateDialogRow(PlanStep step, int newStatus)
	{
        String report;
        String compName = step.getButtonLabel();
        boolean smsg = (step.getType() == Options.MajorMode.SCHEMA);

        if (Options.upgradeMode)
        {
            // In upgrade mode, a step that the examine already found upgraded prints nothing at
            // all.
            if(step.getExamineAlreadyUpgraded())
              return;
        	
        	if (newStatus == 1)
        	{
        		// The step's button label fills the first placeholder of the message.
        		report = ResourceBundleManager.getFrameworkString(smsg ? 
        		"WP_SCHEMA_UPGRADE_IN_PROGRESS" : "WP_CONFIG_UPGRADE_IN_PROGRESS", 
                    new Object[]{compName});
        	}
        	else {
        		// Any status other than 1 counts as finished, so status 2, 3, 5 or 6 all print the
        		// finished message, with UAStatusTable's label for that number as the second
        		// argument.
        		report = ResourceBundleManager.getFrameworkString(smsg ? 
	        		"WP_SCHEMA_UPGRADE_FINISHED" : "WP_CONFIG_UPGRADE_FINISHED", 
                    new Object[]{compName, 
                    UAStatusTable.getStatusLabel(newStatus)});
        	}
        } else {
        	if (newStatus == 1)
        	{
        		report = ResourceBundleManager.getFrameworkString(smsg ? 
	        		"WP_SCHEMA_EXAMINE_IN_PROGRESS" : "WP_CONFIG_EXAMINE_IN_PROGRESS", 
                    new Object[]{compName});
        	}
        	else {
        		report = ResourceBundleManager.getFrameworkString(smsg ? 
	        		"WP_SCHEMA_EXAMINE_FINISHED" : "WP_CONFIG_EXAMINE_FINISHED", 
                    new Object[]{compName,
                										UAStatusTable.getStatusLabel(newStatus)});
        	}
        }
		System.out.println(report);
	}

	@Override
	public void updateDialogRow(int index, int newStatus) {
		// the console only reports per step
	}

	
}
