/*
 * Holds the Upgrade Assistant's message table and hands it out as a locale-aware ResourceBundle.
 * The static two-column table maps each key to a string, and getContents gives that table to
 * ListResourceBundle, which builds its lookup map from it. Error keys carry companion rows named
 * by appending "-ID", "-CAUSE", "-ACTION" or "-TYPE", and getMessageId relies on that naming to
 * turn a key into its message ID. Other rows are plain labels, GUI text, usage text and
 * response-file comment text. getResBundle loads the bundle by this class's name for the default
 * locale and caches it in the shared static field.
 */
package oracle.ias.update;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;


/**
 *
 * <p>Class <code>UpgradeResourceBundle</code></p>
 *
 * <p><b>PURPOSE:</b>
 * <br>Resource file for UA messages. A message key may be accompanied by
 * <br>"-ID", "-CAUSE", "-ACTION" and "-TYPE" entries.
 *
 */

public class UpgradeResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Cached bundle that getResBundle() returns. A null value means the bundle has not been loaded
   * yet, or the last load attempt failed. The field is package-private and not final, so any class
   * in oracle.ias.update can read or replace it. A replacement is handed out by every later
   * getResBundle() call.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Maps a message key to its message ID by looking up the "-ID" companion row of that key. For
   * example, "INVALID_PORT_NUMBER" becomes "INVALID_PORT_NUMBER-ID", which returns "UPGAST-00010".
   */
  @Override
  public String getMessageId(String id) {
      // The key must be the bare message key, such as "INVALID_ARG", and not one that already ends
      // in "-ID". A null id does not throw here; string concatenation turns it into the key
      // "null-ID", and this table has no such entry.
      String  sMsgID = id+"-ID";
      // getString throws MissingResourceException when the key is absent. That includes every row
      // that has no "-ID" companion, such as "PRODUCT_NAME", the GUI labels and the response-file
      // text. Only keys that have an "-ID" row may be passed in. When this bundle is the parent of
      // a locale-specific bundle, the lookup falls back to this table.
      return getString(sMsgID);
  }

  /**
   * ListResourceBundle calls this to build its key lookup. It returns the same static array on
   * every call, not a copy.
   */
  @Override
  public Object[][] getContents() {
    // ListResourceBundle reads this array into its own map on the first lookup through an
    // instance. Changes made to the array after that are not seen by that instance.
    return contents;
  }


  /**
   * Each row is read as a key at index 0 and a value at index 1; ListResourceBundle puts the rows
   * into a map in table order, so row order does not affect lookup, and a later row with the same
   * key replaces the value of an earlier one. Placeholders such as {0} and {1} are positional
   * arguments that callers fill in. Companion keys must match their base key exactly, plus the
   * suffix. For example, getMessageId("ERROR_WLS_EDIT") finds "ERROR_WLS_EDIT-ID" and returns
   * "UPGAST-00034". A key or value of null makes the first lookup through an instance throw
   * NullPointerException.
   */
  final static Object[][] contents =
  {
     {"UNEXPECTED_ERROR", "unable to continue due to an unexpected error"},
     {"UNEXPECTED_ERROR-ID","UPGAST-00001"},
     {"UNEXPECTED_ERROR-CAUSE","An unexpected error occurred."},
     {"UNEXPECTED_ERROR-ACTION","See the secondary error message for additional details."},

     {"INVALID_ARGUMENT_NOHYPHEN", "Invalid argument {0}; an argument must begin with a hyphen."},
     {"INVALID_ARGUMENT_NOHYPHEN-ID","UPGAST-00002"},
     {"INVALID_ARGUMENT_NOHYPHEN-CAUSE","A command-line argument did not start with a hyphen."},
     {"INVALID_ARGUMENT_NOHYPHEN-ACTION","Run the command again, using a hyphen to identify any arguments.  Enter the command ua -help for details."},

     {"INVALID_ARG", "invalid argument {0}"},
     {"INVALID_ARG-ID","UPGAST-00003"},
     {"INVALID_ARG-CAUSE","The specified argument was not recognized."},
     {"INVALID_ARG-ACTION","Run the command again, specifying a valid argument.  Enter the command ua -help for details."},

     {"VALUE_OF_ARG_NOT_SUPPLIED", "Value for argument {0} not supplied."},
     {"VALUE_OF_ARG_NOT_SUPPLIED-ID","UPGAST-00004"},
     {"VALUE_OF_ARG_NOT_SUPPLIED-CAUSE","The value for a command-line argument was not specified."},
     {"VALUE_OF_ARG_NOT_SUPPLIED-ACTION","Run the command again, specifying the required value for the command-line argument.  Enter the command ua -help for details."},

     {"INVALID_LOG_LEVEL", "Invalid log level: {0}."},
     {"INVALID_LOG_LEVEL-ID","UPGAST-00009"},
     {"INVALID_LOG_LEVEL-CAUSE","The log level specified was not recognized."},
     {"INVALID_LOG_LEVEL-ACTION","Run the command again, specifying a valid log level.  Enter the command ua -help for details."},

     {"INVALID_PORT_NUMBER", "Port number {0} is not valid."},
     {"INVALID_PORT_NUMBER-ID","UPGAST-00010"},
     {"INVALID_PORT_NUMBER-CAUSE","The port number specified was not a positive numeric value or was out of range."},
     {"INVALID_PORT_NUMBER-ACTION","Run the command again, specifying a valid port number."},

     {"INVALID_HOST_NAME", "Host name {0} is not valid or unknown."},
     {"INVALID_HOST_NAME-ID","UPGAST-00011"},
     {"INVALID_HOST_NAME-CAUSE","Lookup of the specified host name failed."},
     {"INVALID_HOST_NAME-ACTION","Run the command again, specifying a valid host name."},

     {"ERROR_PORT_REQUIRED", "Required port is missing."},
     {"ERROR_PORT_REQUIRED-ID","UPGAST-00012"},
     {"ERROR_PORT_REQUIRED-CAUSE","A required port was not entered."},
     {"ERROR_PORT_REQUIRED-ACTION","Enter the required port."},

     {"ERROR_USERNAME_REQUIRED", "Required user name is missing."},
     {"ERROR_USERNAME_REQUIRED-ID","UPGAST-00013"},
     {"ERROR_USERNAME_REQUIRED-CAUSE","A required user name was not entered."},
     {"ERROR_USERNAME_REQUIRED-ACTION","Enter the required user name."},

     {"ERROR_CONNECTING_WLS", "unable to connect to WebLogic Server at {0}:{1}"},
     {"ERROR_CONNECTING_WLS-ID","UPGAST-00014"},
     {"ERROR_CONNECTING_WLS-CAUSE","Failed connecting to the WebLogic Server at the specified host and port."},
     {"ERROR_CONNECTING_WLS-ACTION","See the secondary error message for additional details."},

     {"ERROR_LISTENADDR_REQUIRED", "Required listen address is missing."},
     {"ERROR_LISTENADDR_REQUIRED-ID","UPGAST-00015"},
     {"ERROR_LISTENADDR_REQUIRED-CAUSE","A required listen address was not entered."},
     {"ERROR_LISTENADDR_REQUIRED-ACTION","Enter the required listen address."},

     {"ERROR_PASSWORD_REQUIRED", "Required password is missing."},
     {"ERROR_PASSWORD_REQUIRED-ID","UPGAST-00016"},
     {"ERROR_PASSWORD_REQUIRED-CAUSE","A required password was not entered."},
     {"ERROR_PASSWORD_REQUIRED-ACTION","Enter the required password."},

     {"ERROR_CONFPASSWORD_REQUIRED", "Required confirm password is missing."},
     {"ERROR_CONFPASSWORD_REQUIRED-ID","UPGAST-00017"},
     {"ERROR_CONFPASSWORD_REQUIRED-CAUSE","A required confirm password was not entered."},
     {"ERROR_CONFPASSWORD_REQUIRED-ACTION","Enter the required confirm password."},

     {"ERROR_PASSWORD_NOMATCH", "Password and confirm password do not match."},
     {"ERROR_PASSWORD_NOMATCH-ID","UPGAST-00018"},
     {"ERROR_PASSWORD_NOMATCH-CAUSE","The password and confirm password do not have the same value."},
     {"ERROR_PASSWORD_NOMATCH-ACTION","Enter the same value for the password and confirm password."},

     {"ERROR_WLS_USERNAME", "User name may not contain commas, tabs, or any of the following characters: {0}"},
     {"ERROR_WLS_USERNAME-ID","UPGAST-00019"},
     {"ERROR_WLS_USERNAME-CAUSE","An invalid user name was specified."},
     {"ERROR_WLS_USERNAME-ACTION","Enter the user name using only valid characters."},

     {"INVALID_LISTENADDR_NAME", "Listen address {0} is not valid or unknown."},
     {"INVALID_LISTENADDR_NAME-ID","UPGAST-00020"},
     {"INVALID_LISTENADDR_NAME-CAUSE","Lookup of the specified listen address failed."},
     {"INVALID_LISTENADDR_NAME-ACTION","Specify a valid listen address."},

     {"WLST_SCRIPT_FAILED", "WLST script failure, see {0} for details"},
     {"WLST_SCRIPT_FAILED-ID","UPGAST-00021"},
     {"WLST_SCRIPT_FAILED-CAUSE","The execution of a WLST script has failed"},
     {"WLST_SCRIPT_FAILED-ACTION","Check the specified WLST output file for the details of the failure."},

     {"BAD_INSTANCE_DIRECTORY", "Instance config directory {0} does not exist"},
     {"BAD_INSTANCE_DIRECTORY-ID","UPGAST-00022"},
     {"BAD_INSTANCE_DIRECTORY-CAUSE","The instance directory specified does not contain the expected config directory."},
     {"BAD_INSTANCE_DIRECTORY-ACTION","Specify a valid instance directory and then rerun the Upgrade Assistant."},

     {"STANDALONE_TEMPLATE_NOTFOUND", "Standalone template {0} does not exist for component {1} of type {2}."},
     {"STANDALONE_TEMPLATE_NOTFOUND-ID","UPGAST-00023"},
     {"STANDALONE_TEMPLATE_NOTFOUND-CAUSE","A template was not found for the listed component."},
     {"STANDALONE_TEMPLATE_NOTFOUND-ACTION","Install the components standalone environment and then rerun the upgrade in that standalone environment."},
     {"STANDALONE_TEMPLATE_NOTFOUND-TYPE", "WARNING"},

     {"TOPOLOGY_READ_FAILED","failed reading {0}"},
     {"TOPOLOGY_READ_FAILED-ID","UPGAST-00024"},
     {"TOPOLOGY_READ_FAILED-CAUSE","Unable to read or parse the specified file."},
     {"TOPOLOGY_READ_FAILED-ACTION","See the secondary error message for additional details."},

     {"ERROR_WLS_PASSWORD", "The password must be at least 8 alphanumeric characters with at least one number or special character."},
     {"ERROR_WLS_PASSWORD-ID","UPGAST-00025"},
     {"ERROR_WLS_PASSWORD-CAUSE","An invalid password was specified."},
     {"ERROR_WLS_PASSWORD-ACTION","Enter a password using 8 alphanumeric characters with at least one number or special character."},

     {"OPMN_READ_FAILED","failed reading {0}"},
     {"OPMN_READ_FAILED-ID","UPGAST-00026"},
     {"OPMN_READ_FAILED-CAUSE","Unable to read or parse the specified OPMN file."},
     {"OPMN_READ_FAILED-ACTION","See the secondary error message for additional details."},

     {"OPMN_OPEN_FAILED","OPMN file {0} does not exist in the instance directory."},
     {"OPMN_OPEN_FAILED-ID","UPGAST-00027"},
     {"OPMN_OPEN_FAILED-CAUSE","The specified OPMN file did not exist."},
     {"OPMN_OPEN_FAILED-ACTION","Specify a valid instance directory where the specified OPMN file exists"},

     {"MANAGED_TEMPLATE_NOTFOUND", "Template {0} does not exist for component {1} of type {2}."},
     {"MANAGED_TEMPLATE_NOTFOUND-ID","UPGAST-00028"},
     {"MANAGED_TEMPLATE_NOTFOUND-CAUSE","A template was not found for the listed component."},
     {"MANAGED_TEMPLATE_NOTFOUND-ACTION","Install the listed component and then rerun the upgrade."},


     {"STANDALONE_INVALID_DOMAIN", "Directory is not a valid domain for upgrade. {0}"},
     {"STANDALONE_INVALID_DOMAIN-ID","UPGAST-00029"},
     {"STANDALONE_INVALID_DOMAIN-CAUSE","The specified directory was not a valid Oracle WebLogic domain for standalone upgrades. The domain was not created during a previous standalone upgrade."},
     {"STANDALONE_INVALID_DOMAIN-ACTION","Specify an Oracle WebLogic domain that is created during a previous standalone upgrade."},

     {"ERROR_WLS_DOMAIN_CONFIG", "unable to get the active DomainMBean for the WebLogic Server domain"},
     {"ERROR_WLS_DOMAIN_CONFIG-ID","UPGAST-00031"},
     {"ERROR_WLS_DOMAIN_CONFIG-CAUSE","Failed getting the active DomainMBean for the WebLogic Server domain."},
     {"ERROR_WLS_DOMAIN_CONFIG-ACTION","This is an internal error.  Contact Oracle Support Services."},
     {"ERROR_WLS_DOMAIN_CONFIG-TYPE","INCIDENT_ERROR"},

     {"WLS_COMM_ERROR", "unable to communicate with the WebLogic Server"},
     {"WLS_COMM_ERROR-ID","UPGAST-00032"},
     {"WLS_COMM_ERROR-CAUSE","Communication with the WebLogic Administrative Server was either lost or never established."},
     {"WLS_COMM_ERROR-ACTION","See the secondary error message for additional details."},

     {"ERROR_DOMAIN_DIR_REQUIRED", "Required domain directory is missing."},
     {"ERROR_DOMAIN_DIR_REQUIRED-ID","UPGAST-00033"},
     {"ERROR_DOMAIN_DIR_REQUIRED-CAUSE","A required domain directory was not entered."},
     {"ERROR_DOMAIN_DIR_REQUIRED-ACTION","Enter the required domain directory."},

     {"ERROR_WLS_EDIT", "unable to establish an EDIT connection"},
     {"ERROR_WLS_EDIT-ID","UPGAST-00034"},
     {"ERROR_WLS_EDIT-CAUSE","The connection to the Edit service in the WebLogic Administration Server failed."},
     {"ERROR_WLS_EDIT-ACTION","See the secondary error message for additional details."},

     {"ERROR_WLS_SAVE", "unable to save configuration changes"},
     {"ERROR_WLS_SAVE-ID","UPGAST-00035"},
     {"ERROR_WLS_SAVE-CAUSE","Verification in the WebLogic Administration Server failed."},
     {"ERROR_WLS_SAVE-ACTION","See the secondary error message for additional details."},

     {"ERROR_WLS_STARTEDIT", "unable to start an edit operation"},
     {"ERROR_WLS_STARTEDIT-ID","UPGAST-00036"},
     {"ERROR_WLS_STARTEDIT-CAUSE","The Edit service in the WebLogic Administration Server failed to start an edit operation."},
     {"ERROR_WLS_STARTEDIT-ACTION","See the secondary error message for additional details."},

     {"WLS_ATTR_ERROR","unable to fetch or store attribute \"{0}\" in the WebLogic Server"},
     {"WLS_ATTR_ERROR-ID","UPGAST-00037"},
     {"WLS_ATTR_ERROR-CAUSE","This is an internal logic error.  The most common cause is an incorrect attribute name."},
     {"WLS_ATTR_ERROR-ACTION","See the secondary error message for additional details."},

     {"WLS_NOBEAN","unable to locate an MBean named \"{0}\""},
     {"WLS_NOBEAN-ID","UPGAST-00038"},
     {"WLS_NOBEAN-CAUSE","The specified MBean was not found.  This could be an error, depending on the context."},
     {"WLS_NOBEAN-ACTION","See the secondary error message for additional details."},
     {"WLS_NOBEAN-TYPE","WARNING"},

     {"ERROR_WLS_DOMAIN_RUNTIME", "unable to get the DomainRuntimeMBean for the WebLogic Server domain"},
     {"ERROR_WLS_DOMAIN_RUNTIME-ID","UPGAST-00040"},
     {"ERROR_WLS_DOMAIN_RUNTIME-CAUSE","Failed getting the DomainRuntimeMBean for the current WebLogic Server domain."},
     {"ERROR_WLS_DOMAIN_RUNTIME-ACTION","This is an internal error.  Contact Oracle Support Services."},
     {"ERROR_WLS_DOMAIN_RUNTIME-TYPE","INCIDENT_ERROR"},

     {"FAILED_TO_OPEN_LOGFILE", "unable to open the log file"},
     {"FAILED_TO_OPEN_LOGFILE-ID","UPGAST-00048"},
     {"FAILED_TO_OPEN_LOGFILE-CAUSE","Failed to open the log file."},
     {"FAILED_TO_OPEN_LOGFILE-ACTION","See the secondary error message for additional details."},

     {"FAILED_TO_READ_LOGFILE", "unable to read the log file"},
     {"FAILED_TO_READ_LOGFILE-ID","UPGAST-00049"},
     {"FAILED_TO_READ_LOGFILE-CAUSE","Failed to read the log file."},
     {"FAILED_TO_READ_LOGFILE-ACTION","See the secondary error message for additional details."},

     {"FAILED_TO_CREATE_LOGDIR", "unable to create logging directory: {0}"},
     {"FAILED_TO_CREATE_LOGDIR-ID","UPGAST-00050"},
     {"FAILED_TO_CREATE_LOGDIR-CAUSE","The directory for log files could not be created."},
     {"FAILED_TO_CREATE_LOGDIR-ACTION","See the secondary error message for additional details."},

     {"FAILED_TO_CREATE_LOGFILE", "unable to create the log file"},
     {"FAILED_TO_CREATE_LOGFILE-ID","UPGAST-00051"},
     {"FAILED_TO_CREATE_LOGFILE-CAUSE","Failed to create the log file."},
     {"FAILED_TO_CREATE_LOGFILE-ACTION","See the secondary error message for additional details."},

     {"ERROR_INITIALIZING_LOGGING", "unable to initialize logging"},
     {"ERROR_INITIALIZING_LOGGING-ID","UPGAST-00052"},
     {"ERROR_INITIALIZING_LOGGING-CAUSE","Initialization of logging failed."},
     {"ERROR_INITIALIZING_LOGGING-ACTION","See the secondary error message for additional details."},

     {"ERROR_NO_PLUGINS_FOUND", "No upgrade components were found in the config file {0}."},
     {"ERROR_NO_PLUGINS_FOUND-ID","UPGAST-00053"},
     {"ERROR_NO_PLUGINS_FOUND-CAUSE","No upgrade components in the specified configuration file."},
     {"ERROR_NO_PLUGINS_FOUND-ACTION","This is an internal error.  Contact Oracle Support Services."},
     {"ERROR_NO_PLUGINS_FOUND-TYPE","INCIDENT_ERROR"},

     {"ERROR_LOADING_XML_CONFIG", "An error occured loading the domain configuration file {0}"},
     {"ERROR_LOADING_XML_CONFIG-ID","UPGAST-00054"},
     {"ERROR_LOADING_XML_CONFIG-CAUSE","Either the specified directory does not contain the expected file, or the file does not conform to the expected syntax."},
     {"ERROR_LOADING_XML_CONFIG-ACTION","Specify a valid WebLogic domain root directory."},

     {"ERROR_INITIALIZING_PLUGIN", "error initializing upgrade plug-in for {0}"},
     {"ERROR_INITIALIZING_PLUGIN-ID","UPGAST-00056"},
     {"ERROR_INITIALIZING_PLUGIN-CAUSE","An unexpected error occurred initializing an upgrade plug-in."},
     {"ERROR_INITIALIZING_PLUGIN-ACTION","Contact Oracle Support Services.  See the secondary error message for additional details."},
     {"ERROR_INITIALIZING_PLUGIN-TYPE","INCIDENT_ERROR"},

     {"FILE_NOT_FOUND", "{0} file does not exist or cannot be accessed."},
     {"FILE_NOT_FOUND-ID","UPGAST-00058"},
     {"FILE_NOT_FOUND-CAUSE","The specified file did not exist or could not be accessed."},
     {"FILE_NOT_FOUND-ACTION","Make sure the path to the file is correct."},

     {"INVALID_DATABASE_TYPE", "Invalid database type: {0}."},
     {"INVALID_DATABASE_TYPE-ID","UPGAST-00059"},
     {"INVALID_DATABASE_TYPE-CAUSE","The database type specified was not recognized."},
     {"INVALID_DATABASE_TYPE-ACTION","Run the command again, specifying a valid database type."},

     {"FAILED_TO_CREATE_TEMPDIR", "failed to create temporary directory: {0}"},
     {"FAILED_TO_CREATE_TEMPDIR-ID","UPGAST-00079"},
     {"FAILED_TO_CREATE_TEMPDIR-CAUSE","An error was encountered creating a temporary directory."},
     {"FAILED_TO_CREATE_TEMPDIR-ACTION","Ensure that the directory location exists and is not protected."},

     {"WLS_START_ERROR", "failed to start WebLogic Server {0}"},
     {"WLS_START_ERROR-ID","UPGAST-00080"},
     {"WLS_START_ERROR-CAUSE","An error was encountered starting a WebLogic Server."},
     {"WLS_START_ERROR-ACTION","Examine the log file to determine the reason why the WebLogic server failed to start."},

     {"WLS_STOP_ERROR", "failed to stop WebLogic Server {0}"},
     {"WLS_STOP_ERROR-ID","UPGAST-00081"},
     {"WLS_STOP_ERROR-CAUSE","An error was encountered stopping a WebLogic Server."},
     {"WLS_STOP_ERROR-ACTION","Examine the log file to determine the reason why the WebLogic server failed to stop."},

     {"INVALID_DIR", "{0} directory does not exist or is not a directory."},
     {"INVALID_DIR-ID","UPGAST-00093"},
     {"INVALID_DIR-CAUSE","The specified directory did not exist or was not a directory."},
     {"INVALID_DIR-ACTION","Specify a valid directory."},

     {"DOMAIN_DIR_EXISTS", "{0} directory already exists."},
     {"DOMAIN_DIR_EXISTS-ID","UPGAST-00094"},
     {"DOMAIN_DIR_EXISTS-CAUSE","The specified directory already existed."},
     {"DOMAIN_DIR_EXISTS-ACTION","Specify a valid directory that does not exist."},

     {"DOMAIN_DIR_NO_WRITE", "{0} directory is not writable."},
     {"DOMAIN_DIR_NO_WRITE-ID","UPGAST-00095"},
     {"DOMAIN_DIR_NO_WRITE-CAUSE","The specified directory must have write permissions."},
     {"DOMAIN_DIR_NO_WRITE-ACTION","Specify a directory that is writable or correct the permissions."},

     {"ERROR_SETTING_GUI_LOOKANDFEEL", "error setting the Oracle look-and-feel for the graphical user interface"},
     {"ERROR_SETTING_GUI_LOOKANDFEEL-ID","UPGAST-00095"},
     {"ERROR_SETTING_GUI_LOOKANDFEEL-CAUSE","An internal error occurred while setting the appearance for the graphical user interface."},
     {"ERROR_SETTING_GUI_LOOKANDFEEL-ACTION","Contact Oracle Support Services."},
     {"ERROR_SETTING_GUI_LOOKANDFEEL-TYPE","INCIDENT_ERROR"},

     {"ERROR_INITIALIZING_GUI_HELP", "error initializing the help system"},
     {"ERROR_INITIALIZING_GUI_HELP-ID","UPGAST-00096"},
     {"ERROR_INITIALIZING_GUI_HELP-CAUSE","An internal error occurred while setting up the help system."},
     {"ERROR_INITIALIZING_GUI_HELP-ACTION","Contact Oracle Support Services."},
     {"ERROR_INITIALIZING_GUI_HELP-TYPE","INCIDENT_ERROR"},

     {"INVALID_HOST", "The IP address of the host {0} cannot be determined."},
     {"INVALID_HOST-ID","UPGAST-00097"},
     {"INVALID_HOST-CAUSE","The network address of the specified host could not be determined."},
     {"INVALID_HOST-ACTION","Check the validity of the specified host."},

     {"ERROR_NO_DISPLAY_ENV", "The DISPLAY environment variable is not set.  The graphical user interface (GUI) requires that this environment variable be set on UNIX."},
     {"ERROR_NO_DISPLAY_ENV-ID","UPGAST-00107"},
     {"ERROR_NO_DISPLAY_ENV-CAUSE","The required DISPLAY environment variable was not defined."},
     {"ERROR_NO_DISPLAY_ENV-ACTION","Set the required DISPLAY environment variable and then rerun the Upgrade Assistant."},

     {"PLUGIN_REQUESTS_BAD_INPUT", "The plugin for {0} has requested an input value named {1} but that name is not in the upgrade descriptor."},
     {"PLUGIN_REQUESTS_BAD_INPUT-ID","UPGAST-00173"},
     {"PLUGIN_REQUESTS_BAD_INPUT-CAUSE","There was an inconsistency between the plugin descriptor definition and the input values requested by the plugin."},
     {"PLUGIN_REQUESTS_BAD_INPUT-ACTION","This is an internal error.  Contact Oracle Support Services."},
     {"PLUGIN_REQUESTS_BAD_INPUT-TYPE","INCIDENT_ERROR"},


     {"INVALID_SAVE_FILE", "failed to create or write to response file"},
     {"INVALID_SAVE_FILE-ID","UPGAST-00174"},
     {"INVALID_SAVE_FILE-CAUSE","The file specified for saving responses could not be created or written to."},
     {"INVALID_SAVE_FILE-ACTION","Specify a file in a location that is writable."},

     {"INVALID_RESP_FILE", "Can not read response file {0}."},
     {"INVALID_RESP_FILE-ID","UPGAST-00175"},
     {"INVALID_RESP_FILE-CAUSE","The file specified for reading responses does not exist, or can not be read."},
     {"INVALID_RESP_FILE-ACTION","Specify a readable response file."},

     {"RESP_BAD_SECTION", "Response file specifies an unknown upgrade step {0}."},
     {"RESP_BAD_SECTION-ID","UPGAST-00176"},
     {"RESP_BAD_SECTION-CAUSE","The response file specifies an upgrade that is unknown in this Fusion Middleware installation.  Either the response file is for some other environment, or the Upgrade Descriptor files have not been properly installed."},
     {"RESP_BAD_SECTION-ACTION","Specify a response file generated for this installation."},

     {"RESP_SYNTAX_ERROR", "Response file line is not understood:\n {0}"},
     {"RESP_SYNTAX_ERROR-ID","UPGAST-00177"},
     {"RESP_SYNTAX_ERROR-CAUSE","The response file contains syntax errors."},
     {"RESP_SYNTAX_ERROR-ACTION","Correct the syntax errors in the response file and run the Upgrade Assistant again."},

     {"RESP_BAD_NAME", "Response file specifies a bad input name, {0}."},
     {"RESP_BAD_NAME-ID","UPGAST-00178"},
     {"RESP_BAD_NAME-CAUSE","The response file contains syntax errors, or is not of the correct version."},
     {"RESP_BAD_NAME-ACTION","Correct the syntax errors in the response file and run the Upgrade Assistant again."},

     {"ERROR_LOADING_PLUGIN", "error loading upgrade plug-in for {0}"},
     {"ERROR_LOADING_PLUGIN-ID","UPGAST-00180"},
     {"ERROR_LOADING_PLUGIN-CAUSE","An unexpected error occurred loading an upgrade plug-in."},
     {"ERROR_LOADING_PLUGIN-ACTION","Contact Oracle Support Services.  See the secondary error message for additional details."},
     {"ERROR_LOADING_PLUGIN-TYPE","INCIDENT_ERROR"},

     {"ERROR_EXECUTING_PLUGIN", "error during execution of upgrade plug-in for {0}"},
     {"ERROR_EXECUTING_PLUGIN-ID","UPGAST-00181"},
     {"ERROR_EXECUTING_PLUGIN-CAUSE","An unexpected error occurred during execution of an upgrade plug-in."},
     {"ERROR_EXECUTING_PLUGIN-ACTION","See the secondary error message for additional details."},

     {"ERROR_EXAMINE_NOTCALLED", "The examination phase for plug-in {0} will not be run due to a previous error."},
     {"ERROR_EXAMINE_NOTCALLED-ID","UPGAST-00182"},
     {"ERROR_EXAMINE_NOTCALLED-CAUSE","An error occurred when loading or initializing the plug-in which prevented the examination phase from running."},
     {"ERROR_EXAMINE_NOTCALLED-ACTION","Review the log file for additional details."},

     {"ERROR_UPGRADE_NOTCALLED", "The upgrade phase for plug-in {0} will not be run due to a previous error."},
     {"ERROR_UPGRADE_NOTCALLED-ID","UPGAST-00183"},
     {"ERROR_UPGRADE_NOTCALLED-CAUSE","An error occurred when loading or initializing the plug-in which prevented the upgrade phase from running."},
     {"ERROR_UPGRADE_NOTCALLED-ACTION","Review the log file for additional details."},

     {"CANNOT_LOAD_JDBC_DRIVER", "failed to load JDBC driver"},
     {"CANNOT_LOAD_JDBC_DRIVER-ID","UPGAST-00185"},
     {"CANNOT_LOAD_JDBC_DRIVER-CAUSE","There was a failure loading a JDBC driver."},
     {"CANNOT_LOAD_JDBC_DRIVER-ACTION","See the log file for details.  This is an internal error.  Contact Oracle Support Services."},
     {"CANNOT_LOAD_JDBC_DRIVER-TYPE","INCIDENT_ERROR"},

     {"ERROR_DATABASE_FIELDS_EMPTY_DBA", "unable to connect to database as the DBA user name {0}"},
     {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ID","UPGAST-00186"},
     {"ERROR_DATABASE_FIELDS_EMPTY_DBA-CAUSE","Required fields to connect to a database were not supplied."},
     {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ACTION","Enter the missing required fields and rerun."},

     {"ERROR_WLS_FIELDS_EMPTY", "Unable to connect to WebLogic Admin Server. Some fields are empty."},
     {"ERROR_WLS_FIELDS_EMPTY-ID","UPGAST-00187"},
     {"ERROR_WLS_FIELDS_EMPTY-CAUSE","Required fields to connect to a WebLogic Admin Server were not supplied."},
     {"ERROR_WLS_FIELDS_EMPTY-ACTION","Enter the missing required fields and rerun."},

     {"SCRIPT_NOT_EXIST", "SQL script {0} does not exist."},
     {"SCRIPT_NOT_EXIST-ID","UPGAST-00188"},
     {"SCRIPT_NOT_EXIST-CAUSE","SQL script could not be located.  This is an internal error."},
     {"SCRIPT_NOT_EXIST-ACTION","Contact Oracle Support Services."},
     {"SCRIPT_NOT_EXIST-TYPE","INCIDENT_ERROR"},

     {"SUBPROCESS_ERROR", "Exception raised while running an external command."},
     {"SUBPROCESS_ERROR-ID","UPGAST-00189"},
     {"SUBPROCESS_ERROR-CAUSE","An exception was raised while running an external command (such as sqlplus) in a subprocess. Check the stack trace for detailed information."},
     {"SUBPROCESS_ERROR-ACTION","Attempt to correct the environment problem if any, then retry the upgrade.  Contact Oracle Support Services."},
     {"SUBPROCESS_ERROR-TYPE","INCIDENT_ERROR"},

     {"INVALID_COMPONENT", "{0} component version is {1}, status is {2}, upgraded flag is {3}"},
     {"INVALID_COMPONENT-ID","UPGAST-00190"},
     {"INVALID_COMPONENT-CAUSE","During upgrade a component reported a successful upgrade but the SCHEMA_VERSION_REGISTRY was not updated correctly.  This is an internal error."},
     {"INVALID_COMPONENT-ACTION","Contact Oracle Support Services."},
     {"INVALID_COMPONENT-TYPE","INCIDENT_ERROR"},


     {"INTERNAL_ERROR_VERSION_REGISTRY", "unable to validate the SCHEMA_VERSION_REGISTRY for component {0}"},
     {"INTERNAL_ERROR_VERSION_REGISTRY-ID","UPGAST-00191"},
     {"INTERNAL_ERROR_VERSION_REGISTRY-CAUSE","An unexpected error occurred validating the SCHEMA_VERSION_REGISTRY.  This is an internal error."},
     {"INTERNAL_ERROR_VERSION_REGISTRY-ACTION","Contact Oracle Support Services."},
     {"INTERNAL_ERROR_VERSION_REGISTRY-TYPE","INCIDENT_ERROR"},
   
     {"UNRESOLVED_DEPENDENCY", "A dependency by component {0} on component {1} is unresolved."},
     {"UNRESOLVED_DEPENDENCY-ID","UPGAST-00192"},
     {"UNRESOLVED_DEPENDENCY-CAUSE","A required component was not found while discovering upgrade components and their dependencies."},
     {"UNRESOLVED_DEPENDENCY-ACTION","Make sure the required component has been installed and that it's upgrade descriptor XML file is in the upgrade/components/ directory of it's Oracle Home."},
 
     {"ERROR_VALIDATE_NOTCALLED", "The validate method for plug-in {0} will not be called due to a previous error."},
     {"ERROR_VALIDATE_NOTCALLED-ID","UPGAST-00196"},
     {"ERROR_VALIDATE_NOTCALLED-CAUSE","An error occurred when loading or initializing the plug-in which prevents the validate method from executing."},
     {"ERROR_VALIDATE_NOTCALLED-ACTION","Review the log file for additional details."},

     {"ERROR_NO_DESCRIPTORS", "No upgrade descriptor files were found in the Oracle Fusion Middleware home."},
     {"ERROR_NO_DESCRIPTORS-ID","UPGAST-00197"},
     {"ERROR_NO_DESCRIPTORS-CAUSE","Either this Middleware home contains no upgradable components, or the installation was incomplete."},
     {"ERROR_NO_DESCRIPTORS-ACTION","Contact Oracle Support Services."},
     {"ERROR_NO_DESCRIPTORS-TYPE","INCIDENT_ERROR"},

     {"BAD_COMP_TYPE", "Descriptor tag {0} is only allowed in components of type={1}"},
     {"BAD_COMP_TYPE-ID","UPGAST-00198"},
     {"BAD_COMP_TYPE-CAUSE","An upgrade plugin descriptor is improperly formed."},
     {"BAD_COMP_TYPE-ACTION","Contact Oracle Support Services."},
     {"BAD_COMP_TYPE-TYPE","INCIDENT_ERROR"},

     {"BAD_DESC_MSG_TAG", "Message reference {0} is not defined in resource bundle {1}."},
     {"BAD_DESC_MSG_TAG-ID","UPGAST-00200"},
     {"BAD_DESC_MSG_TAG-CAUSE","An upgrade plugin descriptor is referencing an undefined message."},
     {"BAD_DESC_MSG_TAG-ACTION","Contact Oracle Support Services."},
     {"BAD_DESC_MSG_TAG-TYPE","INCIDENT_ERROR"},

    {"ERROR_CREDENTIAL_FIELDS_EMPTY", "Unable to validate credentials. Some fields are empty."},
    {"ERROR_CREDENTIAL_FIELDS_EMPTY-ID","UPGAST-00202"},
    {"ERROR_CREDENTIAL_FIELDS_EMPTY-CAUSE","Required fields to validate credentials were not supplied."},
    {"ERROR_CREDENTIAL_FIELDS_EMPTY-ACTION","Enter the missing required fields and rerun."},
    
    {"VALIDATE_METHOD_NOT_IMPLEMENTED", "Internal Error, validate method is not implemented by plug-in for input named {0}."},
    {"VALIDATE_METHOD_NOT_IMPLEMENTED-ID","UPGAST-00203"},
    {"VALIDATE_METHOD_NOT_IMPLEMENTED-CAUSE","Required validate method was not implemented by plug-in or the signature of the validate method is incorrect."},
    {"VALIDATE_METHOD_NOT_IMPLEMENTED-ACTION","Implement the required validate method with the correct signature."},
    {"VALIDATE_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR"},

    {"RESP_BAD_FIELDNAME", "Response file specifies an unknown field \"{0}\"."},
    {"RESP_BAD_FIELDNAME-ID","UPGAST-00204"},
    {"RESP_BAD_FIELDNAME-CAUSE","The response file specifies an input value with a qualified field name that is unknown for inputs of this type."},
    {"RESP_BAD_FIELDNAME-ACTION","Specify a response file generated for this installation or correct your editing error."},

    {"RESP_BAD_VERSION", "Response file specifies an incorrect or no format version.  Version must be {0}."},
    {"RESP_BAD_VERSION-ID","UPGAST-00205"},
    {"RESP_BAD_VERSION-CAUSE","The fileFormatVersion specified in the [GENERAL] section of the file is either missing or incorrect for this program."},
    {"RESP_BAD_VERSION-ACTION","Generate new response files using the same version of the program that is going to read them."},

    {"ERROR_NO_DESCRIPTORSRESP", "No upgrade descriptor files were found in the Oracle Fusion Middleware home,\nyet a response file was specified."},
    {"ERROR_NO_DESCRIPTORSRESP-ID","UPGAST-00206"},
    {"ERROR_NO_DESCRIPTORSRESP-CAUSE","Either this Middleware home contains no upgradable components and you are\nusing a response file generated for a different installation, or\nthe installation is incomplete or damaged."},
    {"ERROR_NO_DESCRIPTORSRESP-ACTION","Make sure that this installation is the one you intended to upgrade, and\nthat the Upgrade Descriptor files are in the plugins/upgrade/ directories\n",
      "of the appropriate Oracle Homes."},

    {"DESC_BAD_ATTRIB", "The Upgrade Descriptor in file {0} specifies a bad value \"{1}\" for the attribute named \"{2}\"."},
    {"DESC_BAD_ATTRIB-ID","UPGAST-00207"},
    {"DESC_BAD_ATTRIB-CAUSE","An attribute in a tag in an Upgrade Descriptor, which provides information to the Upgrade Assistant about individual upgrade plugins, contains an improper value."},
    {"DESC_BAD_ATTRIB-ACTION","Contact Oracle Support."},
    {"DESC_BAD_ATTRIB-TYPE","INCIDENT_ERROR"},

    {"BAD_DATABASE_TYPE", "An unrecognized database type \"{0}\" was specified in a descriptor or response file."},
    {"BAD_DATABASE_TYPE-ID","UPGAST-00208"},
    {"BAD_DATABASE_TYPE-CAUSE","Database type names in descriptor and response files must come from a fixed list of names.  A name was encountered which is not on the list."},
    {"BAD_DATABASE_TYPE-ACTION","Correct the spelling of your database type and run the program again."},

    {"ERROR_PLANFILE_DIR_MISSING", "directory path is not specified"},
    {"ERROR_PLANFILE_DIR_MISSING-ID","UPGAST-00209"},
    {"ERROR_PLANFILE_DIR_MISSING-CAUSE","A required directory path was not entered."},
    {"ERROR_PLANFILE_DIR_MISSING-ACTION","Enter the required directory path."},

    {"ERROR_PLANFILE_FILE_MISSING", "file path is not specified"},
    {"ERROR_PLANFILE_FILE_MISSING-ID","UPGAST-00210"},
    {"ERROR_PLANFILE_FILE_MISSING-CAUSE","A required file path was not entered."},
    {"ERROR_PLANFILE_FILE_MISSING-ACTION","Enter the required file path."},

    {"ERROR_BAD_RESPDEP", "The response file specified a dependency on a plugin numbered {0} but either no plugin in the file has that as an INSTANCE value, or the descriptor file does not indicate that such a dependency is possible."},
    {"ERROR_BAD_RESPDEP-ID","UPGAST-00211"},
    {"ERROR_BAD_RESPDEP-CAUSE","All dependsOnPluginInstance properties must refer to numbers defined earlier in the response file with a pluginInstance property, and must refer to a plugin to which such a dependency is allowed by the upgrade descriptor file."},
    {"ERROR_BAD_RESPDEP-ACTION","If you created or edited the response file, correct the error and try again.  If this is a response file generated by the Upgrade Assistant, contact Oracle Support."},

    {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA", "unable to connect to database as the schema user {0}"},
    {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ID","UPGAST-00212"},
    {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-CAUSE","Required fields to connect to a database were not supplied."},
    {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ACTION","Enter the missing required fields and rerun."},

    {"ERROR_CONNECT_TO_DATABASE_DBA", "Unable to connect to database as the dba user \"{0}\".\n{1}."},
    {"ERROR_CONNECT_TO_DATABASE_DBA-ID","UPGAST-00213"},
    {"ERROR_CONNECT_TO_DATABASE_DBA-CAUSE","The database connection failed for the specified reason."},
    {"ERROR_CONNECT_TO_DATABASE_DBA-ACTION","Correct the problem using information provided in the log file; then retry the operation. In particular if the indicated reason is 'Login has timed out' verify that the host and port are correct and make sure the database is up and is configured for network access."},

    {"ERROR_CONNECT_TO_DATABASE_SCHEMA", "Unable to connect to database as the schema user \"{0}\".\n{1}."},
    {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ID","UPGAST-00214"},
    {"ERROR_CONNECT_TO_DATABASE_SCHEMA-CAUSE","The database connection failed for the specified reason."},
    {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ACTION","Correct the problem using information provided in the log file; then retry the operation.  In particular if the indicated reason is 'Login has timed out' verify that the host and port are correct and make sure the database is up and is configured for network access."},

    {"STOP_AFTER_EXAMINE_FAILS", "Upgrade is not being done due to examine failures."},
    {"STOP_AFTER_EXAMINE_FAILS-ID","UPGAST-00215"},
    {"STOP_AFTER_EXAMINE_FAILS-CAUSE","When using a response file, actual upgrades are not done if any plugin can not complete it's EXAMINE phase."},
    {"STOP_AFTER_EXAMINE_FAILS-ACTION","Correct the problem using information provided in the log file; then retry the operation."},

    {"BAD_COMP_LIBRARY", "A library file \"{0}\" referred to in an Upgrade Descriptor file does not exist."},
    {"BAD_COMP_LIBRARY-ID","UPGAST-00216"},
    {"BAD_COMP_LIBRARY-CAUSE","Upgrade Plugins can refer to other JAR files.  A file in such a reference can not be found.  This can be caused by an incorrect installation."},
    {"BAD_COMP_LIBRARY-ACTION","Contact Oracle Support Services"},

    {"ERROR_PLANFILE_DIR_MISSING1", "directory path is not specified {0}"},
    {"ERROR_PLANFILE_DIR_MISSING1-ID","UPGAST-00217"},
    {"ERROR_PLANFILE_DIR_MISSING1-CAUSE","A required directory path was not entered."},
    {"ERROR_PLANFILE_DIR_MISSING1-ACTION","Enter the required directory path."},

    {"ERROR_PLANFILE_FILE_MISSING1", "file path is not specified {0}"},
    {"ERROR_PLANFILE_FILE_MISSING1-ID","UPGAST-00218"},
    {"ERROR_PLANFILE_FILE_MISSING1-CAUSE","A required file path was not entered."},
    {"ERROR_PLANFILE_FILE_MISSING1-ACTION","Enter the required file path."},

    {"ERROR_NO_SCHEMAS_FOUND", "No schemas were found for component {0} in the Schema Version Registry."},
    {"ERROR_NO_SCHEMAS_FOUND-ID","UPGAST-00219"},
    {"ERROR_NO_SCHEMAS_FOUND-CAUSE","A database query to get a list of schemas from the Schema Version Registry returned an empty list."},
    {"ERROR_NO_SCHEMAS_FOUND-ACTION","Verify that you have schemas for the specified component."},

    {"ERROR_GETTING_SCHEMAS", "failed to get a list of schemas from the Schema Version Registry"},
    {"ERROR_GETTING_SCHEMAS-ID","UPGAST-00220"},
    {"ERROR_GETTING_SCHEMAS-CAUSE","A database query to get a list of schemas from the Schema Version failed."},
    {"ERROR_GETTING_SCHEMAS-ACTION","See the secondary error message for additional details."},

    {"JDBCENGINE_UPGRADE_ERROR", "unexpected error upgrading schema"},
    {"JDBCENGINE_UPGRADE_ERROR-ID","UPGAST-00221"},
    {"JDBCENGINE_UPGRADE_ERROR-CAUSE","An unexpected error occurred during schema upgrade."},
    {"JDBCENGINE_UPGRADE_ERROR-ACTION","Check the error messages in the Upgrade Assistant log files. "+
                                       "Correct the problem before running the Upgrade Assistant again."},
    {"JDBCENGINE_UPGRADE_ERROR-TYPE","ERROR"},

    {"JDBCENGINE_DBTYPE_NOTSUPPORTED", "invalid database type specified"},
    {"JDBCENGINE_DBTYPE_NOTSUPPORTED-ID","UPGAST-00222"},
    {"JDBCENGINE_DBTYPE_NOTSUPPORTED-CAUSE","An invalid database type was specified."},
    {"JDBCENGINE_DBTYPE_NOTSUPPORTED-ACTION","The database type specified is not supported by the RCU JDBCEngine.  Contact Oracle Support Services."},
    {"JDBCENGINE_DBTYPE_NOTSUPPORTED-TYPE","INCIDENT_ERROR"},

    {"UPGRADE_SKIPPED", "The upgrade of \"{0}\" is being skipped because the upgrade for \"{1}\" has either failed or been skipped."},
    {"UPGRADE_SKIPPED-ID","UPGAST-00223"},
    {"UPGRADE_SKIPPED-CAUSE","One component upgrade which is a pre-requisite for a second component's upgrade has not finished successfully.  Therefore the second component's upgrade has not been executed."},
    {"UPGRADE_SKIPPED-ACTION","Fix the original problem and run Upgrade again."},

    {"ERROR_NO_MATCHING_SCHEMAS", "The specified database does not contain any schemas for {0} or the database user lacks privilege to view the schemas."},
    {"ERROR_NO_MATCHING_SCHEMAS-ID","UPGAST-00224"},
    {"ERROR_NO_MATCHING_SCHEMAS-CAUSE","The database you have specified does not contain any schemas registered as belonging to the component you are upgrading, or else the current database user lacks privilege to query the contents of the schema version registry."},
    {"ERROR_NO_MATCHING_SCHEMAS-ACTION","Verify that the database contains schema entries in schema version registry.  If it does not, specify a different database.  Verify that the user has DBA privilege. Connect to the database as DBA."},

    {"RESP_BAD_NUMBER", "The response file contains a non-numeric value \"{0}\" where a number is required."},
    {"RESP_BAD_NUMBER-ID","UPGAST-00225"},
    {"RESP_BAD_NUMBER-CAUSE","Plugin ID numbers must be decimal integers."},
    {"RESP_BAD_NUMBER-ACTION","Correct the response file and run the program again."},

    {"INVALID_CONNECT_STRING_FORMAT", "The database connect string format is incorrect.  The correct format is: {0}"},
    {"INVALID_CONNECT_STRING_FORMAT-ID","UPGAST-00226"},
    {"INVALID_CONNECT_STRING_FORMAT-CAUSE","The database connect string format was specified incorrectly."},
    {"INVALID_CONNECT_STRING_FORMAT-ACTION","Enter the database connect string using the correct format."},

    {"ERROR_PLANINST_DIR_MISSING", "Oracle instance directory path is not specified"},
    {"ERROR_PLANINST_DIR_MISSING-ID","UPGAST-00227"},
    {"ERROR_PLANINST_DIR_MISSING-CAUSE","A required Oracle instance directory path was not entered."},
    {"ERROR_PLANINST_DIR_MISSING-ACTION","Enter the required Oracle instance directory path."},

    {"ERROR_PLANINST_DIR_MISSING1", "Oracle instance directory path is not specified {0}"},
    {"ERROR_PLANINST_DIR_MISSING1-ID","UPGAST-00228"},
    {"ERROR_PLANINST_DIR_MISSING1-CAUSE","A required Oracle instance directory path was not entered."},
    {"ERROR_PLANINST_DIR_MISSING1-ACTION","Enter the required Oracle instance directory path."},

    {"NOT_11G_INSTANCE_DIR", "The directory {0} is not an 11g Oracle instance directory."},
    {"NOT_11G_INSTANCE_DIR-ID","UPGAST-00229"},
    {"NOT_11G_INSTANCE_DIR-CAUSE","The directory specified was not a valid 11g Oracle instance directory. "},
    {"NOT_11G_INSTANCE_DIR-ACTION","Enter a valid 11g Oracle instance directory."},

    {"ERROR_NO_EDITIONS_FOUND", "No editions were found"},
    {"ERROR_NO_EDITIONS_FOUND-ID","UPGAST-00230"},
    {"ERROR_NO_EDITIONS_FOUND-CAUSE","A database query to get a list of editions returned an empty list."},
    {"ERROR_NO_EDITIONS_FOUND-ACTION","Verify that you have editions enabled and have created on or more editions."},

    {"ERROR_GETTING_EDITIONS", "failed to get a list of editions"},
    {"ERROR_GETTING_EDITIONS-ID","UPGAST-00231"},
    {"ERROR_GETTING_EDITIONS-CAUSE","A database query to get a list of editions failed"},
    {"ERROR_GETTING_EDITIONS-ACTION","See the secondary error message for additional details."},

    {"ERROR_EDITIONS_QUERY", "database query for compatibility failed: {0}"},
    {"ERROR_EDITIONS_QUERY-ID","UPGAST-00232"},
    {"ERROR_EDITIONS_QUERY-CAUSE","A database query to check that database compatibility is 11.2.0 or greater failed"},
    {"ERROR_EDITIONS_QUERY-ACTION","See the secondary error message for additional details."},

    {"ERROR_EDITIONS_COMPATIBILITY", "database compatibility must be 11.2.0 or greater not {0}"},
    {"ERROR_EDITIONS_COMPATIBILITY-ID","UPGAST-00233"},
    {"ERROR_EDITIONS_COMPATIBILITY-CAUSE","An EBR-enabled Oracle database requires that compatibility parameter be set to '11.2.0' or greater.  However the actual compatibility was less than version 11.2.0"},
    {"ERROR_EDITIONS_COMPATIBILITY-ACTION","Issue the SQL command ALTER SYSTEM SET COMPATIBLE = '11.2.0' SCOPE=SPFILE."},

    {"ERROR_EDITIONS_ENABLE","Unable to enable editions for schema: {0}"},
    {"ERROR_EDITIONS_ENABLE-ID","UPGAST-00234"},
    {"ERROR_EDITIONS_ENABLE-CAUSE","An attempt to enable editions for the database user failed. "},
    {"ERROR_EDITIONS_ENABLE-ACTION","See the secondary error message for additional details."},

    {"ERROR_NO_SCHEMA_VERSION_REGISTRY","Schema version registry table does not exist for component {0}"},
    {"ERROR_NO_SCHEMA_VERSION_REGISTRY-ID","UPGAST-00235"},
    {"ERROR_NO_SCHEMA_VERSION_REGISTRY-CAUSE","An attempt to list the contents of "+
                  "schema version registry table for the component failed because the "+
                  "schema version registry does not exist.  This is expected only in "+
                  "the case of ODI 11.1.1.3.0 schemas that were created by ODI Studio. "},
    {"ERROR_NO_SCHEMA_VERSION_REGISTRY-ACTION","If this error occurs when upgrading "+
                  "a non-ODI 11.1.1.3.0 schema there is an internal error.  Contact Oracle Corporation"},
    {"ERROR_MISSING_REGISTRY_ENTRY","There is no schema version registry entry for component {0}"},
    {"ERROR_MISSING_REGISTRY_ENTRY-ID","UPGAST-00236"},
    {"ERROR_MISSING_REGISTRY_ENTRY-CAUSE","An attempt to list the contents of "+
                  "schema version registry table for the component failed because "+
                  "no registry entry exists for the component.  This is expected only "+
                  "in the case of ODI 11.1.1.3.0 schemas that were created by ODI Studio. "},
    {"ERROR_MISSING_REGISTRY_ENTRY-ACTION","If this error occurs when upgrading "+
                  "a non-ODI 11.1.1.3.0 schema there is an error.  Contact Oracle Corporation"},
    {"DUPLICATE_COMP_NAME","A duplicate component definition for component {0} has been detected in Oracle Home {1}."},
    {"DUPLICATE_COMP_NAME-ID","UPGAST-00237"},
    {"DUPLICATE_COMP_NAME-CAUSE","Component names must be unique within a Fusion Middleware Home.  Either the component descriptor files are incorrect, or multiple copies of the same component have been installed in the same FMW Home."},
    {"DUPLICATE_COMP_NAME-ACTION","Remove the duplicate installations, or contact Oracle Support Services."},
    {"DUPLICATE_COMP_NAME-TYPE","INCIDENT_ERROR"},

    {"UNRESOLVED_DEPENDENCY2", "A dependency by component {0} on component {1} is unresolved. Upgrades of component {0} will be disabled."},
    {"UNRESOLVED_DEPENDENCY2-ID","UPGAST-00238"},
    {"UNRESOLVED_DEPENDENCY2-CAUSE","A dependent component was not found while discovering upgrade components and their dependencies."},
    {"UNRESOLVED_DEPENDENCY2-ACTION","Make sure the required component has been installed."},
    {"UNRESOLVED_DEPENDENCY2-TYPE","WARNING"},

    {"ERROR_MISSING_MESSAGECLASS_ATTR", "messageclass attribute must be specified for message reference {0}"},
    {"ERROR_MISSING_MESSAGECLASS_ATTR-ID","UPGAST-00239"},
    {"ERROR_MISSING_MESSAGECLASS_ATTR-CAUSE","A resource bundle was not specified in the component's upgrade descriptor."},
    {"ERROR_MISSING_MESSAGECLASS_ATTR-ACTION","Specify the component's resource bundle using the messageclass attribute."},
    
    {"UPGRADE_PROGRESS_MONITOR_WARNING", "An unexpected error was encountered while monitoring the progress of a plugin."},
    {"UPGRADE_PROGRESS_MONITOR_WARNING-ID","UPGAST-00240"},
    {"UPGRADE_PROGRESS_MONITOR_WARNING-CAUSE","During the upgrade phase of a plugin, the "+
                                              " upgrade monitor thread encountered an error while shutting down"},
    {"UPGRADE_PROGRESS_MONITOR_WARNING-ACTION","The Fusion Middleware schema upgrade was "+
                                               "not impacted and the error can be ignored."},
    {"UPGRADE_PROGRESS_MONITOR_WARNING-TYPE","WARNING"},

    {"WLST_EXCEPTION", "An unexpected error has occured while executing WLST commands: {0}"},
    {"WLST_EXCEPTION-ID","UPGAST-00241"},
    {"WLST_EXCEPTION-CAUSE","The WLST interpreter exited abnormally.  This could be due to an environmental problem or to an error in the script."},
    {"WLST_EXCEPTION-ACTION","Contact Oracle Support Services"},
    {"WLST_EXCEPTION-TYPE","INCIDENT_ERROR"},

    {"ERROR_CONNECTING_LDAP1", "Unable to connect to the LDAP Server.\n{0}."},
    {"ERROR_CONNECTING_LDAP1-ID","UPGAST-00242"},
    {"ERROR_CONNECTING_LDAP1-CAUSE","Failed connecting to the LDAP Server at the specified host and port."},
    {"ERROR_CONNECTING_LDAP1-ACTION","See the secondary error message for additional details."},

    {"ERROR_CONNECTING_LDAP2", "Unable to connect to the LDAP Server.\n{0}.\n{1}."},
    {"ERROR_CONNECTING_LDAP2-ID","UPGAST-00243"},
    {"ERROR_CONNECTING_LDAP2-CAUSE","Failed connecting to the LDAP Server at the specified host and port."},
    {"ERROR_CONNECTING_LDAP2-ACTION","See the secondary error message for additional details."},

    {"ERROR_SERVER_FIELDS_EMPTY", "unable to connect to {0} Server {1}"},
    {"ERROR_SERVER_FIELDS_EMPTY-ID","UPGAST-00244"},
    {"ERROR_SERVER_FIELDS_EMPTY-CAUSE","Required fields to connect to the specified Server were not supplied."},
    {"ERROR_SERVER_FIELDS_EMPTY-ACTION","Enter the missing required fields and rerun."},
    
    {"ERROR_INIT_INTERNAL_WLS", "An unexpected error has occurred while initializing internal data structures."},
    {"ERROR_INIT_INTERNAL_WLS-ID","UPGAST-00245"},
    {"ERROR_INIT_INTERNAL_WLS-CAUSE","A problem was encountered while setting up the internal WLS descriptor."},
    {"ERROR_INIT_INTERNAL_WLS-ACTION","Contact Oracle Support Services"},
    {"ERROR_INIT_INTERNAL_WLS-TYPE","INCIDENT_ERROR"},

    {"WLS_DOMAIN_VERSION_LOW", "The selected domain has a version of {0} which is less than the minimum of {1}."},
    {"WLS_DOMAIN_VERSION_LOW-ID","UPGAST-00246"},
    {"WLS_DOMAIN_VERSION_LOW-CAUSE","Upgrade requires the domain to be at a certain minimum version, which this domain does not meet."},
    {"WLS_DOMAIN_VERSION_LOW-ACTION","Select a different domain, or run the Reconfiguration tool before trying to upgrade."},

    {"ERROR_CONNECTING_WLS2", "unable to connect to WebLogic Server at {0}:{1}\n{2}"},
    {"ERROR_CONNECTING_WLS2-ID","UPGAST-00247"},
    {"ERROR_CONNECTING_WLS2-CAUSE","Failed connecting to the WebLogic Server at the specified host and port."},
    {"ERROR_CONNECTING_WLS2-ACTION","See the secondary error message for additional details."},

    {"MISSING_TEXT_ATTRIBUTE", "Descriptor item {0} missing required \'text\' attribute."},
    {"MISSING_TEXT_ATTRIBUTE-ID","UPGAST-00248"},
    {"MISSING_TEXT_ATTRIBUTE-CAUSE","The named input tag in an upgrade descriptor does not have a required \'text\' attribute."},
    {"MISSING_TEXT_ATTRIBUTE-ACTION","Contact Oracle Support."},
    {"MISSING_TEXT_ATTRIBUTE-TYPE","INCIDENT_ERROR"},
    
    {"OPTIONAL_METHOD_NOT_IMPLEMENTED", "Internal Error, isOptionalInputRequired method is not implemented by plug-in for input named {0}."},
    {"OPTIONAL_METHOD_NOT_IMPLEMENTED-ID","UPGAST-00249"},
    {"OPTIONAL_METHOD_NOT_IMPLEMENTED-CAUSE","Required isOptionalInputRequired method was not implemented by plug-in or the signature of the isOptionalInputRequired is incorrect."},
    {"OPTIONAL_METHOD_NOT_IMPLEMENTED-ACTION","Implement the required isOptionalInputRequired method with the correct signature."},
    {"OPTIONAL_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR"},
    
    {"RESP_MISSING_INPUT", "Required input {0} is missing from section {1} in the response file."},
    {"RESP_MISSING_INPUT-ID","UPGAST-00250"},
    {"RESP_MISSING_INPUT-CAUSE","The response file does not supply any values for a required input."},
    {"RESP_MISSING_INPUT-ACTION","Correct the response file and retry the upgrade."},
    
    {"ERROR_LOADING_DESC", "An error occured reading Upgrade Descriptor file {0}"},
    {"ERROR_LOADING_DESC-ID","UPGAST-00251"},
    {"ERROR_LOADING_DESC-CAUSE","The file does not conform to the expected syntax."},
    {"ERROR_LOADING_DESC-ACTION","See the secondary message for additional information. Contact Oracle Support."},
    {"ERROR_LOADING_DESC-TYPE","INCIDENT_ERROR"},

    {"RESP_MISSING_OPT_INPUT", "Required input {0} is missing from section {1} in response file."},
    {"RESP_MISSING_OPT_INPUT-ID","UPGAST-00252"},
    {"RESP_MISSING_OPT_INPUT-CAUSE","The response file does not supply any values for an optional input that the plugin indicates it needs in this case."},
    {"RESP_MISSING_OPT_INPUT-ACTION","Correct the response file and retry the upgrade."},
    
    {"ERROR_BAD_DOMAIN", "An error occured loading the domain configuration from {0}."},
    {"ERROR_BAD_DOMAIN-ID","UPGAST-000253"},
    {"ERROR_BAD_DOMAIN-CAUSE","WLST encountered a problem loading the domain configuration files.  See the console stackdump for further information."},
    {"ERROR_BAD_DOMAIN-ACTION","Choose a different domain root."},

    {"RESP_INVALID_CONTENT", "invalid response file contents"},
    {"RESP_INVALID_CONTENT-ID","UPGAST-00254"},
    {"RESP_INVALID_CONTENT-CAUSE","The response file is not a valid response file."},
    {"RESP_INVALID_CONTENT-ACTION","Specify a response file generated for this installation or correct your editing error.  See secondary message for details."},

    {"RESP_MULTI_INVOKE", "Response file invokes plugin for {0} more than once."},
    {"RESP_MULTI_INVOKE-ID","UPGAST-00255"},
    {"RESP_MULTI-INVOKE-CAUSE","A shared plugin can only be invoked once per upgrade session.  Most plugins are of this type."},
    {"RESP_MULTI_INVOKE-ACTION","If you need to upgrade multiple instances of the same component, use multiple runs of the Upgrade Assistant."},

    {"STOP_AFTER_EXAMINE_SUCCEEDS", "Upgrade is being skipped because the \'-examine\' flag is set"},
    {"STOP_AFTER_EXAMINE_SUCCEEDS-ID","UPGAST-00256"},
    {"STOP_AFTER_EXAMINE_SUCCEEDS-CAUSE","When using a response file, actual upgrades are not done when the \'-examine\' command line option is set."},
    {"STOP_AFTER_EXAMINE_SUCCEEDS-ACTION","If you want to perform an actual upgrade in response file mode remove the  \'-examine\' flag from the command line.  If you intended to perform just the examine phase, no action is necessary."},

    {"EXAMINE_FLAG_PROHIBITS_GUI_MODE", "The \'-examine\' flag is only allowed with the \'-response\' flag"},
    {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-ID","UPGAST-00257"},
    {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-CAUSE","You cannot specify -examine command line option without the -response option."},
    {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-ACTION","You cannot specify the -examine flag when running the upgrade tool in GUI mode.  If you want to perform an examine without an actual upgrade you must also specify -response on the command line."},

    {"RESP_COMP_NOT_CONFIGURED", "Component {0} named in response file is not in domain {1}."},
    {"RESP_COMP_NOT_CONFIGURED-ID","UPGAST-00258"},
    {"RESP_COMP_NOT_CONFIGURED-CAUSE","The response file references a component which is not configured in the specified domain."},
    {"RESP_COMP_NOT_CONFIGURED-ACTION","Specify a response file generated for this domain."},

    {"ERROR_INITIALIZE_NOTCALLED", "The getInitialValue method for plug-in {0} will not be called due to a previous error."},
    {"ERROR_INITIALIZE_NOTCALLED-ID","UPGAST-00259"},
    {"ERROR_INITIALIZE_NOTCALLED-CAUSE","An error occurred when loading or initializing the plug-in which prevents the getInitialValue method from executing."},
    {"ERROR_INITIALIZE_NOTCALLED-ACTION","Review the log file for additional details."},


    {"INITIALIZE_METHOD_NOT_IMPLEMENTED", "Internal Error, getInitialValue method is not implemented by plug-in for input named {0}."},
    {"INITIALIZE_METHOD_NOT_IMPLEMENTED-ID","UPGAST-00260"},
    {"INITIALIZE_METHOD_NOT_IMPLEMENTED-CAUSE","Required getInitialValue method was not implemented by plug-in or the signature of the getInitialValue method is incorrect."},
    {"INITIALIZE_METHOD_NOT_IMPLEMENTED-ACTION","Implement the required getInitialValue method with the correct signature."},
    {"INITIALIZE_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR"},


    {"ERROR_OPTIONAL_NOTCALLED", "The isOptionalInputRequired method for plug-in {0} will not be called due to a previous error."},
    {"ERROR_OPTIONAL_NOTCALLED-ID","UPGAST-00261"},
    {"ERROR_OPTIONAL_NOTCALLED-CAUSE","An error occurred when loading or initializing the plug-in which prevents the isOptionalInputRequired method from executing."},
    {"ERROR_OPTIONAL_NOTCALLED-ACTION","Review the log file for additional details."},


    {"INVALID_LOG_DIRECTORY", "The log directory did not exist or cannot be accessed: {0}."},
    {"INVALID_LOG_DIRECTORY-ID","UPGAST-00262"},
    {"INVALID_LOG_DIRECTORY-CAUSE","The log directory specified was not recognized as an existing, writable directory."},
    {"INVALID_LOG_DIRECTORY-ACTION",
        "Run the command again, specifying a valid log directory. If necessary create the "+
        "log directory and make sure it is a writable directory.  See the command line help for details."},

    {"RESP_MIXED_TYPE", "The response file contained both configuration type and schema type upgrades."},
    {"RESP_MIXED_TYPE-ID","UPGAST-00263"},
    {"RESP_MIXED_TYPE-CAUSE","The response file contains a mix of configuration type and schema type upgrades."},
    {"RESP_MIXED_TYPE-ACTION","Change the response file to specify only configuration type or schema type upgrades then rerun the upgrade."},
 
    {"ERROR_BAD_NAME", "Bad \'name\' attribute value in Upgrade Descriptor."},
    {"ERROR_BAD_NAME-CAUSE", "Names in Upgrade Descriptor files must be alphanumeric."},
    {"ERROR_BAD_NAME-ACTION", "Correct the name."},
    {"ERROR_BAD_NAME-ID","UPGAST-00264"},
    
    {"ORACLE_CONNECT_STRING_FORMAT", "host:port/service"},
    {"EBR_CONNECT_STRING_FORMAT", "host:port/service"},
    {"MICROSOFT_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname"},
    {"IBM_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname"},
    {"POSTGRESQL_CONNECT_STRING_FORMAT", "//host:port/database"},
    {"HYPERSONIC_CONNECT_STRING_FORMAT", "//host:port/database"},
    {"MYSQL_CONNECT_STRING_FORMAT", "//host:port/database"},
    {"SYBASE_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname"},
    {"JAVADB_CONNECT_STRING_FORMAT", "//host:port/database"},
   
    {"ORACLE_DBANAME_STRING_FORMAT", "Any user with the \'DBA\' privilege. Example: sys as sysdba"},
    {"EBR_DBANAME_STRING_FORMAT", "Any user with the \'DBA\' privilege. Example: sys as sysdba"},  
    
    
    {"MICROSOFT_DBANAME_STRING_FORMAT","User with DBA privileges"},    
    {"IBM_DBANAME_STRING_FORMAT","User with DBA privileges"},   
    {"POSTGRESQL_DBANAME_STRING_FORMAT","User with DBA privileges"},   
    {"HYPERSONIC_DBANAME_STRING_FORMAT","User with DBA privileges"},   
    {"MYSQL_DBANAME_STRING_FORMAT","User with DBA privileges"},    
    {"SYBASE_DBANAME_STRING_FORMAT","User with DBA privileges"},   
    {"JAVADB_DBANAME_STRING_FORMAT","User with DBA privileges"},   

     {"WLST_START_ONLINE", "Starting WLST interpreter in online mode"},
     {"WLST_START_OFFLINE", "Starting WLST interpreter in offline mode"},
    
     {"SYSCOMP_NODEMANAGER_DESC","Create a new Node Manager for the domain with the following credentials."},
     {"SYSCOMP_NODEMANAGER_LABEL","Node Manager"},
     {"SYSCOMP_NODEMANAGER_USERNAME","&User Name:"},
     {"SYSCOMP_NODEMANAGER_PASSWORD","&Password:"},
     {"SYSCOMP_NODEMANAGER_CONFPASSWORD","&Confirm Password:"},
     {"SYSCOMP_NODEMANAGER_ADDRESS","Listen &Address:"},
     {"SYSCOMP_NODEMANAGER_PORT","&Listen Port:"},

     {"SYSCOMP_INSTANCES_DESC","Enter the location of one or more 11g Oracle instance directories to be upgraded."},
     {"SYSCOMP_INSTANCES_LABEL","Instance Directories"},
     
     {"SYSCOMP_PROGRESS_MSG","Creating System Components"},

     {"SYSCOMP_READING_TOPOLOGY", "Reading {0}"},
     {"SYSCOMP_WLST_OUT", "wlst script output file: {0}"},

     {"SYSCOMP_FOUND","Found system component {0}"},
     {"SYSCOMP_NO_COMPONENTS","No system components were found that need upgrading"},
     {"SYSCOMP_ALL_UPGRADED","All system components found were previously upgraded"},
     {"SYSCOMP_COMP_ALREADY_UPGRADED", "{0} from {1} already upgraded"},
     {"SYSCOMP_DOMAIN_ALREADY_UPGRADED", "Domain has already been upgraded during a previous run of the Upgrade Assistant"},
     {"SYSCOMP_NO_TOPOLOGY",   "{0} was not found. No upgrade is needed."},
     {"SYSCOMP_NO_INSTANCES",   "No 11g instances were found. No upgrade is needed."},
     {"SYSCOMP_INSTANCE_HOME", "Instance home: {0}"},
     {"SYSCOMP_INSTANCE_ID",   "  Instance id: {0}"},
     {"SYSCOMP_NOT_CANDIDATE", "  System component named {0} of type {1} is NOT a candidate for upgrade"},
     {"SYSCOMP_IS_CANDIDATE",  "  System component named {0} of type {1} IS a candidate for upgrade"},
     {"SYSCOMP_MAPPINGS","System component 12 to 11 mappgings"},
     {"SYSCOMP_UPGRADE_MAP", "  {0} maps to {1} in {2}"},



    {"UA_UPGRADE_USAGE",
      "To perform upgrades using the Graphical User Interface (GUI):\n\n"+
      "  ua [-logLevel <log_level>] [-logDir] <log_directory>]\n\n"+
      "  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR, or TRACE.\n"+
      "              Default is NOTIFICATION.\n\n"+
      "  <log_directory> Name of an existing, writable directory where UA will create\n"+
      "                  log files and temporary files.\n" +
      "                  Default is \'MIDDLEWARE_HOME/oracle_common/upgrade/logs\'.\n\n" +
      "To perform upgrades using the command line interface (CLI):\n\n"+
      "  ua -response <response_file> [-examine] [-logLevel <log_level>]\n" +
      "     [-logDir] <log_directory>]\n\n" +
      "  <response_file> File containing inputs required to perform an upgrade. This\n" +
      "                  file can be generated from inputs entered when the GUI is run.\n\n" +
      "  -examine    If option is present, perform the examine phase but do not\n" +
      "              perform any actual upgrades.\n\n" +  
      "  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR, or TRACE.\n"+
      "              Default is NOTIFICATION.\n\n"+
      "  <log_directory> Name of an existing, writable directory where UA will create\n"+
      "                  log files and temporary files.\n" +
      "                  Default is \'MIDDLEWARE_HOME/oracle_common/upgrade/logs\'.\n\n"
     },
     {"COMMAND_FAILURE", "The command failed to complete successfully"},
     {"PRODUCT_NAME", "Oracle Fusion Middleware Upgrade Assistant"},
     {"NOTHING_TO_UPGRADE", "This Oracle Fusion Middleware home contains no upgradable components."},
     {"NOTHING_TO_UPGRADE_DOMAIN", "This WebLogic domain contains no upgradable components"},
     {"DEPLOYED_STANDALONE","Installation is a stand-alone Oracle Home."},
     {"NEXT_STEPS", "Next Steps"},
     {"CREATE_DIR","Create directory {0}"},
     {"DELETING_FILE","Deleting file {0}"},
     {"COPYING_FILE","Copying file {0} to {1}"},
     {"COMPLETE_COPYING_FILE","Complete copying file {0} to {1}"},
     {"FILE_EXISTS_NOT_COPIED","File {0} already exists. File not copied."},
     {"WLSCTL_STOP","Stopping WebLogic managed server {0}"},
     {"WLSCTL_START","Starting WebLogic managed server {0}"},
     {"EXECUTING_SCRIPT","{0} Executing script: {1} Line Number: {2}"},
     {"ADDITIONAL_UA_HELP", "For additional details, use ua -help."},
     {"EXAMINE_FLAG", "-examine"},
     {"DB_CONNECT_STRING", "Database connect string: "},
     {"LOG_DIR_LOCATION", "Log file is located at: {0}"},
     {"LOG_DIR_CHANGED", "Log file location has been changed to: {0}"},
     {"DATABASE_COMPATIBILITY","Oracle database compatibility level is {0}"},
     {"VERSION_DATA", "Component ID={0}, Schema={1}, Schema version={2}, Status={3}, Upgraded={4}"},

     {"CAUSE_MSG","Cause: {0}"},
     {"ACTION_MSG","Action: {0}"},

     {"READ_UPGRADE_DESCRIPTOR", "Reading upgrade descriptor {0}"},
     {"COMPONENTNAME", "  Plugin for component {0} in {1}"},
     {"SYSTEM_COMPONENT_CONFIGURED", "System component {0} is configured in the domain."},
     {"ADD_UPGRADE_DEPENDENCY", "Adding dependency on component {0} for plugin invocation {1}"},
     {"SORT_DEPENDENCIES", "Sorting components according to dependencies"},
     {"MOVE_DEPENDENCY", "  Moving component {0} ahead of component {1}"},
     {"RESPONSE_FILE_USED", "Using response file {0} for input"},
     {"LOG_ENABLED_STEP", "Plugin {0} is enabled"},
     {"DATABASE_PRODUCT_VERSION", "  Database product version: {0}"},
     {"DATABASE_DRIVER_NAME", "  Database driver name: {0}"},
     {"DATABASE_DRIVER_VERSION", "  Database driver version: {0}"},
     {"LABELNAME", "Label name: "},
     {"HOSTNAME", "Host name: "},
     {"LOG_LEVEL_IS", "Log level is: "},




   // The following are for the GUI mode
     {"WIZARD_FINISH_UPGRADE_BUTTON","&Upgrade"},
     {"WIZARD_FINISH_FINISH_BUTTON","&Finish"},

     {"WIZARD_PAGE_START_COMPONENTS_TITLE", "Start Destination"},
     {"WIZARD_PAGE_START_COMPONENTS", "Starting Destination Components"},
     {"WIZARD_PAGE_START_COMPONENTS_ADA", "Starting destination components dialog"},

     {"WIZARD_PAGE_LOG_VIEWER_TITLE", "Log File Viewer"},
     {"WIZARD_PAGE_LOG_VIEWER_UA_ADA", "This dialog displays the contents of the Upgrade Assistant log file."},
     {"WiZARD_PAGE_LOG_FILE_LABEL", "Log File: {0}"},

     {"WIZARD_PAGE_PROCESS_LABEL", "Upgrade Progress"},
     {"WIZARD_PAGE_RESULTS_LABEL", "End of Upgrade"},
     {"WIZARD_PAGE_PROCESS_DESC", "This table shows the status of the upgrade process."},
     {"WIZARD_PAGE_RESULTS_DESC", "This is a summary of the upgrade results."},

     {"WIZARD_UPDATE_TITLE", "Oracle Fusion Middleware Upgrade Assistant"},

     {"WP_WELCOME_LABEL", "Welcome"},
     {"WP_WELCOME_DESC", "This wizard will help you upgrade previous versions to version {0}."},

     {"WP_WELCOME_DESC1", "Welcome to the Oracle Fusion Middleware 12c Upgrade Assistant.\n\n"},
     {"WP_WELCOME_DESC2", "This wizard will help you upgrade previous versions of Oracle Fusion Middleware 11g to version {0}.\n\n"},
     {"WP_WELCOME_DESC3", "Before proceeding, back up all software that will be affected by the upgrade.  "},
     {"WP_WELCOME_DESC4", "This includes your Middleware home, domain homes, Oracle instances, and the databases that host your product schemas.\n\n"},
     {"WP_WELCOME_DESC5", "Before proceeding, verify that your databases, operating system, and hardware are certified for use with the new version of Oracle Fusion Middleware.  "},
     {"WP_WELCOME_DESC6", "For more information, see the upgrade documentation instructions on locating the certification and system requirements documentation.\n\n"},
     {"WP_WELCOME_DESC7", "Context sensitive help is available from the Help button."},
     {"WP_WELCOME_DESC_ADA", "Welcome to the Oracle Fusion Middleware 12c Upgrade Assistant. This wizard will help you upgrade previous versions of Oracle Fusion Middleware 11g to version {0}. Context sensitive help is available from the Help button.  "},
     {"WP_WELCOME_COPYRIGHT", "Copyright \u00a9 2011, 2013, Oracle and/or its affiliates.  All rights reserved."},

     {"WP_MODE_LABEL", "Upgrade Type"},
     {"WP_MODE_SCHEMA_LABEL", "Schemas"},
     {"WP_MODE_WEBLOGIC_LABEL", "WebLogic Components"},
     {"WP_MODE_STANDALONE_LABEL", "Standalone Components"},
     {"WP_MODE_DESC", "Select which type of upgrade you wish to perform."},
     {"WP_MODE_SCHEMA_BUTTON", "&Schemas"},
     {"WP_MODE_MANAGED_BUTTON", "&WebLogic Component Configurations"},
     {"WP_MODE_UNMANAGED_BUTTON", "S&tandalone System Component Configurations"},
     {"WP_MODE_DOMAIN_LABEL", "Domain Directory"},
     {"WP_MODE_DOMAIN_DESC", "Begin your standalone system component upgrade by selecting a domain operation to perform."},

     {"WP_MODE_CREATE_BUTTON", "&Create a New Domain"},
     {"WP_MODE_UPDATE_BUTTON", "&Update an Existing Domain"},

     {"WP_MODE_ONLINE_HEADER","Enter the WebLogic Administration Server credentials for the domain you want to upgrade."},
     {"WP_MODE_CREATE_HEADER","Enter the domain directory to be created for the upgrade of system components."},
     {"WP_MODE_UPDATE_HEADER","Enter an existing domain directory to be used for the upgrade of system components. The domain must be version {0}."},

     {"WP_DOMAINROOT_LABEL", "Domain Directory"},
     {"WP_DOMAINROOT_DESC", "Enter the WebLogic domain directory for the 11g domain to be upgraded."},

     {"WP_PREVIEW_NORMAL_DESC", "The following is a list of possible components to be upgraded.  Click the Next button to start the upgrade process. Click the Back button if you wish to select another domain."},
     {"WP_PREVIEW_NORMAL_LABEL", "Component List"},
     {"WP_PREVIEW_NORMAL_DOMAIN_LABEL", "Components to be upgraded in \"{0}\":"},
     {"WP_PREVIEW_NORMAL_DOMAIN_LABEL_NONAME", "Components to be upgraded:"},
     {"WP_PREVIEW_NONE_DESC", "There are no components that can be upgraded in the domain you selected. Click the Back button to select a new domain or the Cancel button to exit the wizard."},

     {"WP_SAVE_RESPONSE_BROWSE_TITLE", "Enter Location to Save Response File"},
     {"WP_SAVE_RESPONSE_BROWSE", "Save &Response File..."},
     {"WP_SAVE_RESPONSE_BROWSE_ADA", "Select to save response file"},
     {"WP_SAVE_RESPONSE_LOG", "Response file saved to {0}"},
     {"WP_SAVE_RESPONSE_ERROR_TITLE", "Save Response File Failed"},

     {"WP_CONTROL_VIEW_LOG_BUTTON", "&View Log"},


     {"WP_PREREQUISITE_DESC" , "Check that the following prerequisites have been met in order to continue."},
     {"WP_PREREQUISITE_MET" , "User confirms prerequisite has been met: {0}"},
     {"WP_PREREQUISITE_LABEL" , "Prerequisites"},
     {"WP_PREREQUISITE_BACKUP" , "All affected &data is backed up."},
     {"WP_PREREQUISITE_DBVERSION" , "Database version is &certified by Oracle for Fusion Middleware upgrade"},
     {"WP_PREREQUISITE_SYSTEM" , "Certification and system &requirements have been met."},

     {"WP_UPGRADE_TYPE_SCHEMA_DESC", "Select components to upgrade.  Dependencies will be automatically selected."},
     {"WP_UPGRADE_TYPE_SCHEMA_LABEL", "Available Components"},

     {"WP_UPGRADE_TYPE_CONFIG_DESC", "Select mid-tier components to upgrade."},
     {"WP_UPGRADE_TYPE_CONFIG_LABEL", "Available Components"},


     {"WP_UPGRADE_TYPE_SCHEMA_TOP", "Available upgrades"},
     {"WP_UPGRADE_TYPE_SCHEMA", "{0} Schemas"},
     {"WP_UPGRADE_TYPE_CONFIG", "{0} MidTier Configuration"},
     {"WP_UPGRADE_SCHEMA_TREE_LABEL", "{0} schema"},

     {"WP_WLS_CONNECT_OFFLINE_LABEL", "Domain Directory"},
     {"WP_WLS_CONNECT_ONLINE_LABEL", "Admin Server"},

     {"WP_WLS_CONNECT_ONLINE_DESC", "Enter the WebLogic Admin Server connection details for the domain to be upgraded."},
     {"WP_WLS_CONNECT_OFFLINE_DESC", "Specify the root directory for the domain to be upgraded."},

     {"WP_WLS_CONNECT_USERNAME", "User Na&me:"},
     {"WP_WLS_CONNECT_USERNAME_ADA", "weblogic admin server username"},
     {"WP_WLS_CONNECT_PASSWORD", "P&assword:"},
     {"WP_WLS_CONNECT_PASSWORD_ADA", "weblogic admin server password"},
     {"WP_WLS_CONNECT_HOST", "H&ost:"},
     {"WP_WLS_CONNECT_HOST_ADA", "weblogic admin server host"},
     {"WP_WLS_CONNECT_PORT", "&Port:"},
     {"WP_WLS_CONNECT_PORT_ADA", "weblogic admin server port"},
     {"WP_WLS_CONNECT_ENABLE", "Upgrade J2EE Components"},

     {"WP_WLS_DOMAIN_PATH", "&Domain Directory:"},

     {"WP_OPTIONS_LABEL", "Options"},
     {"WP_OPTIONS_DESC", "Enable or disable any desired options."},

     {"WP_INPUT_FOR_COMP", "This information is required to upgrade {0}."},

     {"WP_EDITION_NAME", "&Edition Name:"},

     {"WP_PLANSCHEMA_LABEL","{0} Schema"},
     {"WP_PLANSCHEMA_DESC","Specify the database containing the {0} schema."},
     {"WP_PLANSCHEMA_DESC_DBA","Specify the database containing the {0} schema that you want to upgrade and enter the Database Administrator account name and password for that  database.  Then click Connect, and choose the schema to be upgraded."},
     {"WP_PLANSCHEMA_DESC_DBA_NOCONNECT","Specify the database containing the {0} schema that you want to upgrade along with the Database Administrator and schema details."},
     {"WP_PLANSCHEMA_DESC_NODBA","Specify the database containing the {0} schema and enter the schema to be upgraded."},
     {"WP_PLANSCHEMA_DESC_REFBY","\n\nThis schema is required by {0}."},
     {"WP_PLANSCHEMA_HINT_REFBY", "This schema is required by {0}."},

     {"PLANSCHEMA_NO_DB_TYPE","\nDatabase type is not specified"},
     {"PLANSCHEMA_NO_CONNECT_STRING","\nConnection string is not specified"},
     {"PLANSCHEMA_NO_SCHEMA_CONNECT_STRING", "\nSchema Connection string is not specified"},
     {"PLANSCHEMA_NO_USER_NAME", "\nUser name is not specified"},
     {"PLANSCHEMA_NO_PASSWORD", "\nPassword is not specified"},
     {"PLANSCHEMA_NO_EDITION","\nEdition Name is not specified"},
     {"WITH_PROPERTY", " with property "},
     {"OR", " or "},


     {"WP_PLANCUSTOM_STRING_ADA", "enter a string value for {0}."},
     {"WP_PLANCUSTOM_PASSWORD_ADA", "enter a password value for {0}."},
     {"WP_PLANCUSTOM_LABEL","Inputs"},
     {"WP_PLANCUSTOM_DESC", "Specify the required information for {0}."},

     {"WP_PLANCRED_LABEL", "Credentials"},
     {"WP_PLANCRED_DESC", "Specify account name and password for {0}"},
     {"WP_PLANPASS_DESC", "Specify the password for {0}."},
     {"WP_PLANCRED_ACCT", "User Name:"},
     {"WP_PLANCRED_ACCT_ADA", "enter the account name for {0}."},

     {"WP_PLANCRED_PASS", "Password:"},
     {"WP_PLANCRED_PASS_ADA", "enter the password for {0}."},

     {"WP_PLANSERVER_LDAP_LABEL", "LDAP Server"},
     {"WP_PLANSERVER_LDAP_DESC", "Specify host name, port number, and connection credentials for a LDAP connection needed to upgrade {0}."},
     {"WP_PLANSERVER_HTTP_LABEL", "HTTP Server"},
     {"WP_PLANSERVER_HTTP_DESC", "Specify host name, port number, and connection credentials for a HTTP connection needed to upgrade {0}."},
     {"WP_PLANSERVER_WLS_LABEL", "WebLogic Server"},
     {"WP_PLANSERVER_WLS_DESC", "Specify host name, port number, and connection credentials for a WebLogic AdminServer connection needed to upgrade {0}."},
     {"WP_PLANSERVER_DESC", "Specify host name, port number, and connection credentials for a {1} connection needed to upgrade {0}."},
     {"WP_PLANSERVER_HOST", "H&ost Name:"},
     {"WP_PLANSERVER_PORT", "&Port:"},
     {"WP_PLANSERVER_SSL", "Use &SSL:"},
     {"WP_PLANSERVER_ACCT", "User Na&me:"},
     {"WP_PLANSERVER_PASS", "P&assword:"},

     {"PLANSERVER_NO_HOST", "\nHost name is not specified"},
     {"PLANSERVER_NO_PORT", "\nPort is not specified"},
     {"PLANSERVER_NO_USER_NAME", "\nUser name is not specified"},
     {"PLANSERVER_NO_PASSWORD", "\nPassword is not specified"},

     {"WP_PLANFILE_FILE_LABEL","{0} File"},
     {"WP_PLANFILE_FILE_DESC","Enter or browse to the file required by {0}."},

     {"WP_PLANFILE_DIR_LABEL","{0} Directory"},
     {"WP_PLANFILE_DIR_DESC","Enter or browse to the directory required by {0}."},

     {"WP_PLANFILE_DESC","Enter or browse to the file or directory required by {0}."},

     {"WP_PLANFILE_DIR_PATH","&Directory:"},
     {"WP_PLANFILE_DIR_PATH_ADA","directory path"},
     {"WP_PLANFILE_FILE_PATH","&File:"},
     {"WP_PLANFILE_FILE_PATH_ADA","file path"},
     {"WP_PLANFILE_BROWSE", "B&rowse"},
     {"WP_PLANFILE_BROWSE_DIR_TITLE", "Select Directory"},
     {"WP_PLANFILE_BROWSE_FILE_TITLE", "Select File"},

     {"WP_PLANINST_LABEL", "{0} Instance"},
     {"WP_PLANINST_DESC", "Enter the path to each {0} 11g server configuration directory."},
     {"WP_PLANINST_FILE_PATH", "&Directory:"},
     {"WP_PLANINST_BROWSE", "B&rowse"},
     {"WP_PLANINST_BROWSE_TITLE", "Select 11g Oracle Instance Directory"},
     {"WP_PLANINST_ADDROW", "+"},
     {"WP_PLANINST_ADDROW_DESC", "Enter another instance directory"},
     {"WP_PLANINST_ADDROW_TOOLTIP", "Enter another instance directory"},
     {"WP_PLANINST_DELROW", "-"},
     {"WP_PLANINST_DELROW_TOOLTIP", "Remove this instance directory"},

     {"WP_UPGRADE_LOGVIEWER_ERROR_TITLE", "Log Viewer Error"},


     {"WP_DATABASE_TYPE", "Database &Type:"},
     {"WP_DATABASE_TYPE_ADA", "select the database type"},
     {"WP_DATABASE_CONNECT_STRING", "Database &Connect String:"},
     {"WP_DATABASE_CONNECT_STRING_ADA", "enter the connect string for the database. format is {0}"},
     {"WP_DATABASE_USER_NAME", "&Schema User Name:"},
     {"WP_DATABASE_USER_NAME_ADA", "enter the schema user name for the database"},
     {"WP_DATABASE_PASSWORD", "Schema &Password:"},
     {"WP_DATABASE_PASSWORD_ADA", "enter the schema user password for the database"},
     {"WP_DATABASE_DBA_NAME", "&DBA User Name:"},
     {"WP_DATABASE_DBA_NAME_ADA", "enter the administrator user name for the database"},
     {"WP_DATABASE_DBA_PASSWORD", "DB&A Password:"},
     {"WP_DATABASE_DBA_PASSWORD_ADA", "enter the administrator user password for the database"},
     {"WP_DATABASE_CONNECT_BUTTON", "C&onnect"},
     {"WP_DATABASE_CONNECT_BUTTON_ADA", "connect to the specified database before proceeding"},

     {"WP_SUMMARY_LABEL", "Upgrade Summary"},
     {"WP_SUMMARY_DESC", "This is a summary of what will be upgraded."},
     {"WP_SUMMARY_SCHEMA_DESC", "This is a summary of the schemas that will be upgraded."},
     {"WP_SUMMARY_CONFIG_DESC", "This is a summary of the configurations that will be upgraded."},
     {"WP_SUMMARY_TREE_ADA", "upgrade summary"},
     {"WP_SUMMARY_TREE_COMPONENT_ADA", "component"},
     {"WP_SUMMARY_RESP_TOOLTIP", "Save all your responses in a file to replay later"},

     {"WP_SUMMARY_TREE_NODE_EDITION_NAME", "Edition Name: {0}"},
     {"WP_SUMMARY_TREE_NODE_CONNECT_STRING", "Database Connect String: {0}"},
     {"WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING", "Schema Connect String: {0}"},
     {"WP_SUMMARY_TREE_NODE_SCHEMA_NAME", "Schema User Name: {0}"},
     {"WP_SUMMARY_TREE_NODE_DATABASE_TYPE", "Database Type: {0}"},
     {"WP_SUMMARY_TREE_NODE_DBA_NAME", "DBA User Name: {0}"},
     {"WP_SUMMARY_TREE_NODE_DIR_PATH", "Directory Path: {0}"},
     {"WP_SUMMARY_TREE_NODE_FILE_PATH", "File Path: {0}"},
     {"WP_SUMMARY_TREE_NODE_SERVER", "External Server: {0}"},
     {"WP_SUMMARY_TREE_NODE_CRED_ACCOUNT", "User Name: {0}"},
     {"WP_SUMMARY_INSTANCES", "11g Oracle Instance Directories"},
     {"WP_SUMMARY_TREE_NODE_OPTION", "Option {0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_STRING", "{0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_CHOOSE", "Choice {0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_DOMAIN", "Domain"},
     {"WP_SUMMARY_TREE_NODE_DOMAIN_PATH", "Directory: {0}"},
     {"WP_SUMMARY_TREE_NODE_WLS_HOST", "Admin Server Host: {0}"},
     {"WP_SUMMARY_TREE_NODE_WLS_PORT", "Admin Server Port: {0}"},
     {"WP_SUMMARY_TREE_NODE_WLS_USER", "Admin Server User Name: {0}"},

     {"INST_COLUMN_HEADER_NAME","Instance name"},
     {"INST_COLUMN_HEADER_PATH","Instance path"},

     {"WP_SCHEMA_EXAMINE_IN_PROGRESS", " {0} schema examine is in progress"},
     {"WP_SCHEMA_EXAMINE_FINISHED", " {0} schema examine finished with status: {1}"},
     {"WP_SCHEMA_UPGRADE_IN_PROGRESS", " {0} schema upgrade is in progress"},
     {"WP_SCHEMA_UPGRADE_FINISHED", " {0} schema upgrade finished with status: {1}"},
     {"WP_CONFIG_EXAMINE_IN_PROGRESS", " {0} configuration examine is in progress"},
     {"WP_CONFIG_EXAMINE_FINISHED", " {0} configuration examine finished with status: {1}"},
     {"WP_CONFIG_UPGRADE_IN_PROGRESS", " {0} configuration upgrade is in progress"},
     {"WP_CONFIG_UPGRADE_FINISHED", " {0} configuration upgrade finished with status: {1}"},

     {"LOG_UPGRADE_FINISH_SUCCESS", "  {0} components upgraded with success."},
     {"LOG_UPGRADE_FINISH_FAIL", "  {0} components upgraded with failure."},
     {"LOG_UPGRADE_FINISH_ALREADY", "  {0} components upgrade not necessary."},
     {"LOG_UPGRADE_FINISH_SKIP", "  {0} components skipped."},

    
     {"ST_COLUMN_HEADER_NAME", "Component Name"},
     {"ST_COLUMN_HEADER_STATUS", "Status"},

     {"ST_STATUS_SUCCEEDED", "succeeded"},
     {"ST_STATUS_FAILED", "failed"},
     {"ST_STATUS_IN_PROGRESS", "in progress"},
     {"ST_STATUS_PENDING", "pending"},
     {"ST_STATUS_CANCELED", "canceled"},
     {"ST_STATUS_UNKNOWN", "unknown"},
     {"ST_STATUS_ALREADY_UPGRADED", "upgrade not necessary"},
     {"ST_STATUS_SKIPPED", "skipped"},


     {"ST_STATUS_SUCCEEDED_ADA", "succeeded"},
     {"ST_STATUS_FAILED_ADA", "failed"},
     {"ST_STATUS_IN_PROGRESS_ADA", "in progress"},
     {"ST_STATUS_PENDING_ADA", "pending"},
     {"ST_STATUS_CANCELED_ADA", "canceled"},
     {"ST_STATUS_UNKNOWN_ADA", "unknown"},
     {"ST_STATUS_ALREADY_UPGRADED_ADA", "upgrade not necessary"},
     {"ST_STATUS_SKIPPED_ADA", "skipped"},

     {"WD_OK", "OK"},
     {"WD_CANCEL", "Cancel"},
     {"WD_OK_ENABLED_SUCCESS", "Starting components completed successfully.  Click OK to continue."},
     {"WD_OK_ENABLED_FAILURE", "Starting components completed with failure.  Click OK to continue."},

     {"WIZARD_CANCEL_TITLE", "Confirm Cancel"},
     {"WIZARD_CANCEL_CONTENT", "Are you sure you want to cancel?"},
     {"WIZARD_CANCEL_CONTENT2", "Canceling the upgrade process may leave destination "+
                                "components in an inconsistent state.\n\nAre you sure you want to cancel?"},

     {"WD_EXAMINING_COMPONENTS_DESC", "This table shows the status of the examination process."},
     {"WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA", "Components Examination Status"},
     {"WD_EXAMINING_COMPONENTS_LABEL", "Examine"},

     {"WD_UC_DESCRIPTION", "Upgrade Progress"},
     {"WD_UC_TABLE_NAME_ADA", "Components Upgrade Status"},

     {"WD_UC_PROGRESS_FINISH", "Upgrade finished."},
     {"WD_UC_PROGRESS_EXECUTING", "Executing {0}."},
     {"WD_UC_PROGRESS_UPGRADING", "Upgrading {0}."},
     {"WD_UPGRADE_COMPONENTS_LOG_CANCEL", "Upgrade was canceled by the user."},

     {"WP_LOG_VIEWER_REFRESH_BUTTON", "&Refresh"},

     {"WD_RESULTS_COMPS_NOT_UPGRADED", "Components Not Upgraded"},
     {"WD_RESULTS_COMPS_SKIPPED", "Components Skipped"},

     {"WD_RESULTS_COMPS_SUCCESSFUL", "Components Upgraded Successfully"},
     {"WD_RESULTS_COMPS_ALREADY_UPGRADED", "Upgrade Not Necessary"},
     {"WD_RESULTS_ROOT_FAILED", "Upgrade Failed"},
     {"WD_RESULTS_ROOT_SUCCEEDED", "Upgrade Succeeded"},
     {"WD_RESULTS_UPGRADE_LOCATIONS", "Upgrade Locations"},
     {"WD_RESULTS_LOG_FILE", "Log File: {0}"},
     {"WD_RESULTS_POST_UPGRADE_FILE", "Post Upgrade Text File: {0}"},
     {"WD_RESULTS_UPGRADE_FAILED_ADA","upgrade failed summary"},
     {"WD_RESULTS_UPGRADE_SUCCEEDEDED_ADA","upgrade succeeded summary"},

     {"WD_US_TITLE", "Upgrade Success"},
     {"WD_US_DESCRIPTION_ADA", "All components were upgraded successfully"},
     {"WD_US_POST_ACTION_HEADER", "The following information is available in:\n{0}\n"},

     {"WD_UF_TITLE", "Upgrade Failure"},
     {"WD_UF_DESCRIPTION_ADA", "One or more components could not be upgraded successfully."},
     {"WD_UC_CANCELING_TITLE", "Canceling Upgrade"},
     {"WD_UC_CANCELING_DESCRIPTION", "The upgrade process is being canceled."},
     {"WD_UC_CANCELING_PROGRESS", "Canceling ..."},
     
     {"MD_YES", "Yes"},
     {"MD_NO", "No"},
     {"MD_YES_MNEMONIC", "&Y"},
     {"MD_NO_MNEMONIC", "&N"},

    {"WD_EXAMINE_FAILURE_TITLE", "Examination Failure"},
    {"WD_EXAMINE_FAILURE_CONTINUE", "Examination phase failed for one or more upgrade components.\n\nDo you want to continue with the upgrade?"},

    {"INPUTS_STEP","Inputs to plugin for {0}"},
    {"INPUTS_STEP_OHOME", "  Oracle Home {0}"},
    {"INPUTS_NAME","  Input {0}"},
    {"INPUTS_NOT_REQUIRED","    Optional input not required"},
    {"INPUTS_DB_TYPE","    Database type: {0}"},
    {"INPUTS_DB_CONN","    Connection string: {0}"},
    {"INPUTS_DB_DBANAME","    DBA name: {0}"},
    {"INPUTS_DB_SCHNAME","    Schema name: {0}"},
    {"INPUTS_FILE_PATH","    File path: {0}"},
    {"INPUTS_OPTION_VALUE","    Option: {0}"},
    {"INPUTS_STRING_VALUE","    String: {0}"},
    {"INPUTS_CHOOSE_VALUE","    Choice: {0}"},
    {"INPUTS_ACCOUNT_VALUE","    Account: {0}"},
    {"INPUTS_INST_PATH","    Instance path: {0}"},
    {"INPUTS_PROTOCOL","    Protocol: {0}"},
    {"INPUTS_HOST","    Host: {0}"},
    {"INPUTS_PORT","    Port: {0}"},
    {"INPUTS_USE_SSL","    Use SSL: {0}"},
    {"INPUTS_USER","    User: {0}"},
    {"INPUTS_WLS_OFFLINE","  WebLogic Offline"},
    {"INPUTS_DOMAIN_PATH","    Domain Directory: {0}"},
    {"INPUTS_WLS_ONLINE","  WebLogic Online"},


    {"LOG_UPGRADE_START","Starting to upgrade components."},
    {"LOG_UPGRADE_FINISH","Finished upgrading components."},
    {"LOG_UPGRADE_NOT_NEEDED","No components needed upgrading."},

    {"LOG_EXAMINE_START","Starting to examine components."},
    {"LOG_EXAMINE_FINISH","Finished examining components."},

    {"LOG_EXAMINE_COMPONENTS_START","Starting to examine {0}."},
    {"LOG_EXAMINE_COMPONENTS_FINISH","Finished examining {0} with status: {1}."},

    {"LOG_UPGRADE_COMPONENTS_START","Starting to upgrade {0}."},
    {"LOG_UPGRADE_COMPONENTS_FINISH","Finished upgrading {0} with status: {1}."},

     // Response file messages
     {"RF_INTRO",
       "# This is a response file for the Fusion Middleware Upgrade Assistant.\n" +
       "# Individual component upgrades are performed in the order they are described here.\n" +
       "# Each upgrade is introduced by a section header containing the name of the\n" +
       "# component and name of the upgrade plugin. The form of the section header is\n" +
       "# [ComponentName.PluginName]\n" +
       "# These names can be found in the Upgrade Descriptor files for the components.\n\n" +
       "# Individual input lines consist of a name, an equal sign, and a value.\n" +
       "# The name is in two parts separated by a period.  The first part is the \'name\'\n" +
       "# attribute from the Descriptor File XML tag by which the plugin refers to the value.\n" +
       "# The second part of the name identifies a field within that value.  Some input\n" +
       "# types have only one field, while other types can have half a dozen.   Do not\n" +
       "# intermix input lines that apply to different XML tags.\n"
     },
     {"RF_VERSION", "# This is the file format version number.  Do not change the next line.\n"},
     {"RF_STEP",
       "\n# The next section contains the information for performing a {0}\n" +
       "# upgrade on {1}, as described in the Upgrade\n" +
       "# Descriptor file located at\n" +
       "#   {2}\n" +
       "# Do not change the next line.\n"
     },
     {"RF_STEP_SCHEMA", "schema"},
     {"RF_STEP_CONFIG", "mid-tier"},
     {"RF_INSTANCE",
       "# The following number uniquely identifies this instance of an\n" +
       "# upgrade plugin.  Do not change it.\n"
     },
     {"RF_DEPENDS",
       "# This plugin can only execute if certain preceding plugin(s)\n" +
       "# were successful.  The number(s) on the next line must match numbers on other\n" +
       "# pluginInstance declarations.  Do not change them.\n"
     },
     {"RF_OINST", "# The following line lists the Oracle Instance(s) the plugin is to process.\n"},
     {"RF_INPUT_SCHEMA", "\n# The next few lines describe a database connection.\n#  \"{0}\"\n"},
     {"RF_INPUT_SCHEMA_TYPE",
       "# Specifies the type of database.  Supported types for this product are\n" +
       "#   {0}\n"
     },
     {"RF_INPUT_SCHEMA_CONNECT",
       "# Specifies the database connection string for the DBA user.\n" +
       "# The format depends upon the database type.\n"
     },
     {"RF_INPUT_SCHEMA_SCHEMACONNECT",
       "# Specifies the database connection string for the user schema.\n" +
       "# The format depends upon the database type.\n"
     },
     {"RF_INPUT_SCHEMA_SCHEMA", "# Specifies the name of the schema or database user\n"},
     {"RF_INPUT_SCHEMA_SCHPASS",
       "# Specifies the password for the schema, in encrypted form.  To specify a\n" +
       "# different password in cleartext, use the \"cleartextSchemaPassword\" keyword instead:\n" +
       "# {0}.cleartextSchemaPassword = yourpassword\n"
     },
     {"RF_INPUT_SCHEMA_DBA", "# Specifies the name of the database administrator account.\n"},
     {"RF_INPUT_SCHEMA_DBAPASS",
       "# Specifies the password for the database administrator account, in encrypted form.\n" +
       "# To specify a different password in cleartext, use the \"cleartextDbaPassword\" keyword\n" +
       "# instead:\n" +
       "# {0}.cleartextDbaPassword = yourpassword\n"
     },
     {"RF_INPUT_SCHEMA_EDITION",
       "# Specifies the name of the database edition when the edition-based\n" +
       "# redefinition feature is enabled.\n"
     },
     {"RF_INPUT_INST", "\n# The next few lines describe an Oracle Instance:\n#  \"{0}\"\n"},
     {"RF_INPUT_INST_PATH", "# Specifies the file path to the instance directory\n"},
     {"RF_INPUT_INST_NAME", "# Specifies the official name of the Oracle Instance\n"},
     {"RF_INPUT_OPTION", "\n# Specifies the choice for a yes/no option:\n#  \"{0}\"\n"},
     {"RF_INPUT_FILE", "\n# Specifies a file or directory:\n#  \"{0}\"\n"},
     {"RF_INPUT_ENFORCE", "\n# Specifies whether domain membership is to be enforced for plugins.\n"},
     {"RF_INPUT_CRED", "\n# The next few lines describe a username/password pair:\n# \"{0}\"\n"},
     {"RF_INPUT_CRED_ACCOUNT", "# Specifies the account name\n"},
     {"RF_INPUT_CRED_PASS",
       "# Specifies the password for that account, in encrypted form.  To specify a\n" +
       "# different password in cleartext, use the \"cleartextPassword\" keyword instead:\n" +
       "# {0}.cleartextPassword = yourpassword\n"
     },
     {"RF_INPUT_STRING", "\n# The next line specifies a string value:\n#  \"{0}\"\n"},
     {"RF_INPUT_PASSWORD",
       "# Specifies a password, in encrypted form.  To specify a\n" +
       "# different password in cleartext, use the \"cleartextPassword\" keyword instead:\n" +
       "# {0}.cleartextPassword = yourpassword\n"
     },
     {"RF_INPUT_CRED_PASS",
       "# Specifies the password for that account, in encrypted form.  To specify a\n" +
       "# different password in cleartext, use the \"cleartextPassword\" keyword instead:\n" +
       "# {0}.cleartextPassword = yourpassword\n"
     },
     {"RF_INPUT_CHOOSE", "# Specifies a choice from a collection of values,\n# \"{0}\"\n"},
     {"RF_INPUT_SERVER", "\n# The next few lines describe a server connection:\n#  \"{0}\"\n"},
     {"RF_INPUT_SERVER_PROT", "# Specifies the protocol to be used.\n"},
     {"RF_INPUT_SERVER_HOST", "# Specifies the hostname to connect to\n"},
     {"RF_INPUT_SERVER_PORT", "# Specifies the port on that server\n"},
     {"RF_INPUT_SERVER_USER", "# Specifies the user name of an account on the server\n"},
     {"RF_INPUT_SERVER_PASS",
       "# Specifies the password for that account, in encrypted form.  To specify a\n" +
       "# different password in cleartext, use the \"cleartextPassword\" keyword instead:\n" +
       "# {0}.cleartextPassword = yourpassword\n"
     },
     {"RF_INPUT_SERVER_SSL",
       "# Specifies whether or not the connection uses SSL encryption. Answer yes or no.\n"
     },

     {"INVALID_DOMAIN", "Directory is not a valid domain for upgrade. {0}"},
     {"INVALID_DOMAIN-ID","UPGAST-00265"},
     {"INVALID_DOMAIN-CAUSE","The specified directory was not a valid Oracle WebLogic domain."},
     { "INVALID_DOMAIN-ACTION","Specify an existing WebLogic domain directory."},
     
     {"ERROR_PLANINST_DIR_DUPLICATE", "Oracle instance directory {0} is not a unique directory path."},
     {"ERROR_PLANINST_DIR_DUPLICATE-ID","UPGAST-00266"},
     {"ERROR_PLANINST_DIR_DUPLICATE-CAUSE","A duplicate Oracle instance directory path was specified."},
     {"ERROR_PLANINST_DIR_DUPLICATE-ACTION","Specify Oracle instance directoies that are not duplicated."},
     
     {"ERROR_NULL_DOMAIN_VALUE", "Null value found in UAWLSINTERNAL field \"{0}\" of the response file."},
     {"ERROR_NULL_DOMAIN_VALUE-ID","UPGAST-00267"},
     {"ERROR_NULL_DOMAIN_VALUE-CAUSE","A value necessary for identifying the WLS domain is missing."},
     {"ERROR_NULL_DOMAIN_VALUE-ACTION","Correct the response file and rerun the upgrade."},
     
     {"ERROR_STANDALONE_RESPONSE", "The response file specified is not for a standalone upgrade."},
     {"ERROR_STANDALONE_RESPONSE-ID","UPGAST-00268"},
     {"ERROR_STANDALONE_RESPONSE-CAUSE","The response file contained WebLogic credentials that are not valid during a standalone upgrade."},
     {"ERROR_STANDALONE_RESPONSE-ACTION","Regenerate the response file and rerun the upgrade."},
     
     {"ERROR_MANAGED_RESPONSE", "The response file specified is not for an upgrade requiring WebLogic credentials."},
     {"ERROR_MANAGED_RESPONSE-ID","UPGAST-00269"},
     {"ERROR_MANAGED_RESPONSE-CAUSE","The response file does not contain WebLogic credentials that are required during an online upgrade."},
     {"ERROR_MANAGED_RESPONSE-ACTION","Regenerate the response file and rerun the upgrade."},

     {"BAD_CHOICE_NAME", "invalid choice \"{0}\""},
     {"BAD_CHOICE_NAME-ID","UPGAST-00270"},
     {"BAD_CHOICE_NAME-CAUSE","The response file names a choice that the upgrade descriptor does not define for this input."},
     {"BAD_CHOICE_NAME-ACTION","Correct the response file and rerun the upgrade."},

     {"ERROR_CREATE_MBEAN", "unable to create the reference to a WebLogic Server MBean"},
     {"ERROR_CREATE_MBEAN-ID","UPGAST-00271"},
     {"ERROR_CREATE_MBEAN-CAUSE","The name of the requested WebLogic Server service is not a valid MBean name."},
     {"ERROR_CREATE_MBEAN-ACTION","See the secondary error message for additional details."},

     {"MALFORMED_BEAN_NAME", "malformed MBean name \"{0}\""},
     {"MALFORMED_BEAN_NAME-ID","UPGAST-00272"},
     {"MALFORMED_BEAN_NAME-CAUSE","The MBean name built for a deployed application is not a valid MBean name."},
     {"MALFORMED_BEAN_NAME-ACTION","See the secondary error message for additional details."},
   
  }; //end of contents


  
   
  /**
   * Returns the bundle for the default locale, loading it on the first successful call and caching
   * it in ms_rbBundle after that. Returns null if loading fails, so callers must check for null
   * before use. The locale is captured at the first successful load. Changing Locale.getDefault()
   * afterwards does not change the bundle returned, unless ms_rbBundle is reset to null.
   */
  public static ResourceBundle getResBundle()
  {
    // Once a bundle is cached, it is returned without another getBundle call or locale check.
    if(ms_rbBundle != null){
       // Every caller receives this same shared instance. When getBundle found a locale-specific
       // class, that class answers first, and keys it lacks are resolved through its parent chain
       // down to this class's table. For example, getResBundle().getString("PRODUCT_NAME") returns
       // "Oracle Fusion Middleware Upgrade Assistant" unless a locale class overrides that key. A
       // key absent from the whole chain throws MissingResourceException in the caller's
       // getString, not here. getMessageId is declared by MessageIdResourceBundle, not
       // ResourceBundle, so a caller holding this return value must cast before calling it.
       return ms_rbBundle;
    }
    // A failed load is not cached. The field stays null, so every later call tries getBundle
    // again.
    try {
      // The base name is this class's own fully qualified name. getBundle therefore picks a
      // locale-specific class with the same base name when one exists for the default locale, and
      // otherwise falls back to this class. ResourceBundle also keeps its own cache, so repeat
      // loads of the same name and locale return the same instance. If this class is moved or
      // renamed, this string must change with it, or every load fails and null is returned.
      ms_rbBundle = ResourceBundle.getBundle("oracle.ias.update.UpgradeResourceBundle",
                                              Locale.getDefault());
    } catch(Exception ex){
      // getBundle reports a missing bundle with MissingResourceException, which this catch turns
      // into a null result instead of an exception for the caller. Only Exception is caught; an
      // Error raised while loading the class, such as NoClassDefFoundError, still propagates to
      // the caller.
      ms_rbBundle = null;
    }

    // Returns either the newly loaded bundle or null. Callers cannot tell a missing bundle from
    // any other failure, because the exception is dropped here.
    return ms_rbBundle;
  }

} //end of class
