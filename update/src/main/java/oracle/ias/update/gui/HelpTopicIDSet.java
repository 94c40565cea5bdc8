/*
 * Holds string constants named for the upgrade tool's pages and dialogs, each value being a help
 * topic identifier; the class has no state or methods, so its fields are read directly without
 * creating an instance.
 */
package oracle.ias.update.gui;

public class HelpTopicIDSet
{
    /**
     * Each field is a compile-time constant, so code that reads it has the string inlined and must
     * be recompiled if a value changes.
     */
    public final static String WELCOME_PAGE = "uawelcome_htm";
    public final static String COMP_LIST_PAGE = "ua_comp_list";
    public final static String PREREQUISITES_PAGE = "ua_prereq";
    public final static String EXAMINE_PHASE_PAGE = "uaexamdialog_htm";
    public final static String SUMMARY_PAGE = "uasummary_htm";
    public final static String UPGRADE_PHASE_PAGE = "uaupgradingcomp_htm";
    public final static String UPGRADE_SUCCEEDED_PAGE = "uaupgradesuccess_htm";

    public final static String CHOOSE_SCHEMAS_PAGE  = "ua_avail_comp";
    public final static String UPGRADE_MODE_PAGE    = "ua_choose_upgrade_type";
    public final static String STANDALONE_ONLY_PAGE = "domaindirectory";
    public final static String INSTANCES_DIR_PAGE   = "instancedir";

    /**
     * All seventeen values are distinct.
     */
    public final static String UPGRADING_COMPONENTS_CANCEL_DIALOG = "cancelupgrade";

    public final static String EXAMINING_FAILURE_DIALOG = "examinefail";

    public final static String SCHEMA_PAGE   = "schemas";
    public final static String SERVER_PAGE   = "server";
    public final static String UPGRADE_FAILED_PAGE = "upgradefail";
    public final static String NEEDSDOMAIN_PAGE     = "domain_dir_opss";

}
