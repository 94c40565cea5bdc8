package oracle.ias.update.plan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UAMessageDialog;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;
import oracle.security.misc.Checksum;

import org.w3c.dom.Node;

/**
 * Class to represent a single plugin input, including its allowed values.
 */
abstract public class PlanValue extends PlanConfig implements Cloneable
{
    /**
     * Starts true. validateAllInputs clears it for an optional input the plugin does not demand,
     * and saveResponseFile writes only inputs that are still required.
     */
    protected boolean m_inputRequired = true;
    /**
     * Reset to false for every input of a step when its section header is read. It is set just
     * before a keyed line is applied, and it picks the branch taken in validateAllInputs.
     */
    protected boolean m_isSetByFile = false;
    private String m_fullName;

    protected UAPlanPage m_page;

    /** Key/value pairs in the response file */
    private static final String RF_GENERAL_SECTION = "GENERAL";
    /**
     * LO_VERSION and HI_VERSION bound the accepted fileFormatVersion, both ends inclusive. With
     * both set to 3, only "3" is accepted. FILE_FORMAT_VERSION is what saveResponseFile writes and
     * what the version error reports, so keep it inside that range.
     */
    private static final String RF_VERSION = "fileFormatVersion";
    private static final String FILE_FORMAT_VERSION = "3";
    private static final String RF_INSTANCE = "pluginInstance";
    private static final String RF_DEPENDS = "dependsOnPluginInstance";
    private static final int LO_VERSION = 3;
    private static final int HI_VERSION = 3;

    /** Custom group this value belongs to, if any */
    private PlanCustom m_group = null;

    /** Construct value from configuration file entry */
    public PlanValue(Node n, PlanStep step)
        throws UpgradeException
    {
        // The tag checks below read attributes, so they run only after the superclass has parsed
        // the node. A bad descriptor therefore fails here, at load time.
        super(n, step);

        // Verify that value stored in resource bundle translates
        // into text that can be displayed.
        validateTextResourceTag();

        // Verify that a helpID is present (if it exists). There if
        // no helpID (this is a nullable attribute), null is returned.
        validateResourceTag("helpid", null);
    }

    public void setCustomGroup(PlanCustom c)
    {
        m_group = c;
    }

    public PlanCustom getCustomGroup()
    {
        return m_group;
    }

    public boolean isCustom()
    {
        return (m_group != null);
    }

    @Override
    public String getCanonicalName()
    {
        return m_fullName;
    }

    public PlanStep getStep()
    {
        // The cast relies on the parent being a PlanStep; clone(PlanStep) keeps that true for
        // copies.
        return (PlanStep) m_parent;
    }

    /**
     * Return wizard page object responsible for this input
     */
    abstract public UAPlanPage getPage();

    /**
     * Return value stored in descriptor file
     */
    public String getValue()
    {
        return getAttribute("value");
    }

    /**
     * Return true if optional
     */
    public boolean isOptional()
    {
        return getBoolean("optional");
    }

    /**
     * Return true if to be pre-filled on first entry
     */
    public boolean isInitialize()
    {
        return getBoolean("initialize");
    }

    public void setRequired(boolean inputRequired)
    {
        m_inputRequired = inputRequired;
    }

    /**
     * Return true if this value is needed
     */
    public boolean isRequired()
    {
        return m_inputRequired;
    }

    /** String passed to subclasses that captures the value that should
     * be written to the plan file.  */
    public String dumpValue()
    {
        // For an input named "port" holding "5" this gives "<canonical name>=5".
        return getCanonicalName() + "=" + getValue();
    }

    abstract public void toLog(UpgradeLogger m_logger);

    abstract public void setValue(String fieldName, String value)
        throws ValidationException;

    public void setValue(String value)
        throws ValidationException
    {
        // A null field name means the line had no ".field" part, as in "port = 5".
        setValue(null, value);
    }

    /** Return currently configured value that can be used to rebuild the response file
     * for the slot.  */
    @Override
    abstract public String toString();

    // =======================================================================
    // ========================= RESPONSE FILE SECTION =======================
    // =======================================================================

    /**
     * Reads the response file and stores any values in the corresponding Value objects.
     * @throws UpgradeException if there is a problem with the file.
     */
    public static void loadResponses()
        throws UpgradeException
    {
        // Book-keeping regarding opening the file
        FileInputStream resp = null;
        InputStreamReader chars = null;
        BufferedReader lines = null;

        // Working variables regarding input lines
        String sectionName = null;
        PlanStep step = null;
        PlanValue value = null;
        Options.MajorMode stepType = null;
        boolean inGeneralSection = false;
        boolean versionChecked = false;

        // Working table with plugin instance numbers
        HashMap<Integer,PlanStep> labels = new HashMap<Integer,PlanStep>();

        // A header is the whole trimmed line, such as "[GENERAL]". Names may use letters in either
        // case, digits, '_', '-' and '.'.
        Pattern sectionPattern = Pattern.compile(
            "^\\[([A-Z0-9_\\-\\.]+)\\]$", Pattern.CASE_INSENSITIVE);
        // Keys use the same characters as section names. Everything after '=' is the value and may
        // be empty; surrounding blanks are trimmed.
        Pattern valuePattern = Pattern.compile(
            "^([A-Z0-9_\\-\\.]+)\\s*=\\s*(.*)$", Pattern.CASE_INSENSITIVE);

        try
        {
            // Open file
            resp = new FileInputStream(Options.responseFileName);
            chars = new InputStreamReader(resp);
            lines = new BufferedReader(chars);

            // Announce start of reading, using the fully qualified path.
            m_logger.logAndPrint(ODLLevel.NOTIFICATION, "RESPONSE_FILE_USED",
                                 new String[] { new File(Options.responseFileName).getAbsolutePath() });

            // Loop through file, saving input responses
            String line;
            while ( (line = lines.readLine()) != null)
            {
                // Ignore comment lines and blank lines
                if (line.startsWith("#"))
                {
                    continue;
                }
                line = line.trim();
                if (line.length() == 0)
                {
                    continue;
                }

                // Check for a section entry. Setting a new section resets
                // the step variable so that subsequent "k=v" lines get
                // routed to the right object.
                Matcher match = sectionPattern.matcher(line);
                if (match.matches())
                {
                    // Reset for new section. Verify that all values
                    // in the old section have been set.
                    value = null;
                    if (step != null)
                    {
                        validateAllInputs(step);
                    }

                    // Find out which step we're dealing with.
                    sectionName = match.group(1);
                    m_logger.log(ODLLevel.NOTIFICATION, sectionName);
                    // This comparison is case-sensitive, so "[general]" is looked up as a step
                    // name instead.
                    if (sectionName.equals(RF_GENERAL_SECTION))
                    {
                        inGeneralSection = true;
                        continue;
                    }
                    else
                    {
                        inGeneralSection = false;
                        // Now that this is a non-general section, verify that
                        // the file version has already been read.
                        if (!versionChecked)
                        {
                            throw new UpgradeException(
                                "RESP_BAD_VERSION",
                                new Object[] { FILE_FORMAT_VERSION });
                        }

                        // Look up the named section with the inputs to be set
                        step = PlanStep.getStepByName(sectionName);
                        if (step == null)
                        {
                            String args[] = new String[] { sectionName };
                            m_logger.log(ODLLevel.ERROR, "RESP_BAD_SECTION",
                                         args);
                            throw new UpgradeException(
                                "RESP_BAD_SECTION", args);
                        }

                        // Verify that sharable plugins aren't specified twice;
                        // non-sharable ones get a new copy of the step.
                        PlanComponent comp = step.getComponent();
                        // A sharable step may appear only once; being enabled already means an
                        // earlier section named it. A non-sharable step gets a fresh clone per
                        // section, and the step list is refiltered to take in the copy.
                        if (comp.isSharable())
                        {
                            if (step.isEnabled())
                            {
                                String stepName = step.getCanonicalName();
                                step = null;
                                value = null;
                                throw new UpgradeException(
                                    "RESP_MULTI_INVOKE",
                                    new String[] { stepName });
                            }
                        }
                        else
                        {
                            step = step.clone(null);
                            UpgradeDriver.refilterSteps();
                        }

                        // Make sure schema upgrades & config upgrades aren't run together.
                        // The WLS plugin may be added to either.
                        if (!step.getName().equalsIgnoreCase("UAWLS"))
                        {
                            if (stepType == null)
                            {
                            	stepType = step.getType();
                            }
                            else if (stepType != step.getType())
                            {
                                step = null;
                                throw new UpgradeException(
                                    "RESP_MIXED_TYPE");
                            }
                        }

                        // The new section passed the test; mark it so it
                        // is run and so that its values can be loaded.
                        step.setEnabled(true);
                        if (step.needsWLS()) {
                        	Options.isWLSUsed = true;
                        }

                        // Reset the value being worked on.
                        String valueName = null;
                        value = null;

                        // Reset state variables for all inputs in the new section.
                        for (PlanValue v : step.getInputs())
                        {
                            v.m_isSetByFile = false;
                        }

                        // Move on to the next line
                        continue;
                    }
                }

                // Not a section delimiter. See if this is k=v.
                match = valuePattern.matcher(line);
                // Any non-blank, non-comment line that is neither a header nor "key = value" stops
                // the load.
                if (!match.matches())
                {
                    String[] args = new String[] { line };
                    m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
                    step = null;
                    value = null;
                    throw new UpgradeException(
                        "RESP_SYNTAX_ERROR", args);
                }

                // Safe to process line
                String name = match.group(1);
                String valueString = match.group(2).trim();
                String lower = name.toLowerCase();
                // Keys containing "password" in any letter case are left out of the log.
                if (!lower.contains("password"))
                {
                    m_logger.log(ODLLevel.NOTIFICATION, " " + name + "=" + valueString);
                }

                // Verify that we are in a section somewhere
                if ((step == null) && !inGeneralSection)
                {
                    String[] args = new String[] { line };
                    m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
                    throw new UpgradeException(
                        "RESP_SYNTAX_ERROR", args);
                }

                // Parse the key to see if this is an input/field combination
                String valueName;
                String fieldName;
                // "input" gives no field, "input.field" gives field "field", and "input.field.2"
                // gives field "field.2". Four or more parts are a syntax error.
                String[] nameParts = name.split("\\.");
                if (nameParts.length == 2)
                {
                    valueName = nameParts[0];
                    fieldName = nameParts[1];
                }
                else if (nameParts.length == 3)
                {
                    // This is for multivals, which get repsonse file entried
                    // that look like "input.field.index = value".
                    valueName = nameParts[0];
                    fieldName = nameParts[1] + "." + nameParts[2];
                }
                else if (nameParts.length == 1)
                {
                    valueName = name;
                    fieldName = null;
                }
                else
                {
                    String[] args = new String[] { line };
                    m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
                    throw new UpgradeException(
                        "RESP_SYNTAX_ERROR", args);
                }

                // Verify that the combination contains a valid value.
                if (inGeneralSection)
                {
                    // General section can only have file format version.
                    if (name.equalsIgnoreCase(RF_VERSION))
                    {
                        // Check that we support this file version
                        if (isVersionSupported(valueString))
                        {
                            versionChecked = true;
                        }
                        else
                        {
                            throw new UpgradeException(
                                "RESP_BAD_VERSION",
                                new Object[] { FILE_FORMAT_VERSION });
                        }
                    }
                    else
                    {
                        // No other parameters are allowed in the general sectino
                        throw new UpgradeException(
                            "RESP_BAD_FIELDNAME",
                            new String[] { name, RF_GENERAL_SECTION });
                    }
                }
                else
                {
                    // Reset the value object unless it is the same as the last one
                    // we worked with. Retrieve the value being set if different from
                    // last time.
                    if ((value != null) &&
                        !valueName.equalsIgnoreCase(value.getName()))
                    {
                        value = null;
                    }

                    if (fieldName == null)
                    {
                        // No field means this is an instance number or dependency
                        if (valueName.equalsIgnoreCase(RF_INSTANCE))
                        {
                            // labels maps instance numbers to steps as they are read. A repeated
                            // number maps to the later step.
                            int instanceNum = getIntValue(valueString);
                            step.setInstance(instanceNum);
                            Integer label = Integer.valueOf(instanceNum);
                            labels.put(label, step);
                        }
                        else if (valueName.equalsIgnoreCase(RF_DEPENDS))
                        {
                            // Each listed instance must already have been read and
                            // must match one of the component's declared dependencies.
                            String[] depValues = valueString.split(",");
                            for (String depValue: depValues)
                            {
                                PlanStep neededStep = labels.get(getIntValue(depValue));
                                if (neededStep != null)
                                {
                                    PlanComponent thisComp = step.getComponent();
                                    PlanComponent thatComp = neededStep.getComponent();
                                    boolean found = false;
                                    for (PlanDependency genericDep : thisComp.getDependencies())
                                    {
                                        if (genericDep.getName().equals(thatComp.getName()))
                                        {
                                            // The component's generic dependency is cloned against
                                            // the concrete step, fixing which instance satisfies
                                            // it.
                                            PlanDependency hardDep = genericDep.clone(neededStep);
                                            step.addDependency(hardDep);
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found)
                                    {
                                        throw new UpgradeException(
                                            "ERROR_BAD_RESPDEP",
                                            new String[] { depValue });
                                    }
                                }
                                else
                                {
                                    throw new UpgradeException(
                                        "ERROR_BAD_RESPDEP",
                                        new String[] { depValue });
                                }
                            }
                        }
                        else
                        {
                            continue;
                        }
                    }
                    else
                    {
                        // All other fields are for instances of base input classes.
                        value = step.getInput(valueName);
                        if (value != null)
                        {
                            // Report a field verification failure as invalid content
                            try
                            {
                                // If you are dealing with an optional value whose contents
                                // should be cleared out, then treat a blank value as a null
                                // value, which is what the file format uses for this.
                                value.m_isSetByFile = true;
                                if (valueString.length() == 0)
                                {
                                    value.setValue(fieldName, (String) null);
                                }
                                else
                                {
                                    value.setValue(fieldName, valueString);
                                }
                            }
                            catch (ValidationException ex)
                            {
                                // Clearing step keeps the finally block from validating this
                                // half-read section. That validation could throw and replace this
                                // exception.
                                value = null;
                                step = null;
                                throw new UpgradeException(
                                    "RESP_INVALID_CONTENT", ex);
                            }
                        }
                        else
                        {
                            // Null means this input doesn't exist in this step
                            String[] args = new String[] { valueName };
                            m_logger.log(ODLLevel.ERROR, "RESP_BAD_NAME", args);
                            step = null;
                            value = null;
                            throw new UpgradeException(
                                    "RESP_BAD_NAME", args);
                        }
                    }
                }
            }
        }
        catch (UpgradeException e)
        {
            // Clearing step keeps the finally block from validating the half-read section; that
            // validation could throw and replace this exception.
            step = null;
            throw e;
        }
        catch (FileNotFoundException e)
        {
            String[] args = new String[] { new File(Options.responseFileName).getAbsolutePath() };
            m_logger.log(ODLLevel.ERROR, "INVALID_RESP_FILE", args);
            throw new UpgradeException("INVALID_RESP_FILE",
                                       args);
        }
        catch (IOException e)
        {
            // I/O errors are not reported to the user.
            if (value != null)
            {
                value = null;
                step = null;
            }

            // Close off any pending step and then return.
            if (step != null)
            {
                validateAllInputs(step);
                step = null;
            }
        }
        finally
        {
            // Close the file handles.
            try
            {
                if (lines != null)
                {
                    lines.close();
                }

                if (chars != null)
                {
                    chars.close();
                }

                if (resp != null)
                {
                    resp.close();
                }
            }
            catch (Exception ex)
            {
                m_logger.log(ODLLevel.WARNING, "", ex);
            }

            // Run last validation
            if (step != null)
            {
                validateAllInputs(step);
            }
        }
    }

    /**
     * Verifies that values exist for all necessary inputs. Set all optional
     * inputs to "not required" if no value is supplied.
     */
    private static void validateAllInputs(PlanStep step)
        throws UpgradeException
    {
        // Inputs are checked in step order and the first failure throws. PlanCustom group objects
        // are skipped; their children are judged through the group.
        for (PlanValue v : step.getInputs())
        {
            // Skip the custom group objects themselves.
            if (v instanceof PlanCustom)
            {
                // Do nothing
            }
            else if (v.m_isSetByFile)
            {
                // Inputs supplied by the file go to the plugin validator; the optional and missing
                // rules below do not apply to them.
                validateResponseInput(v);
            }
            else if (v.isCustom())
            {
                // If a custom group object fails the test for being
                // required, it and all its children are marked as
                // not required.
                Plugin pi = step.getPlugin();
                PlanCustom custom = v.getCustomGroup();
                // The plugin decides, by group name, whether the group is needed. When it is not,
                // every child left unset is skipped and the group is not written on save.
                boolean isRequired = pi.isOptionalInputRequired(
                    custom.getName());
                custom.setRequired(isRequired);
                if (!isRequired)
                {
                    continue;
                }
                else
                {
                    // Check the child value as you would any other
                    if (v.isOptional())
                    {
                        // Value is optional. Fail if the plugin requires it;
                        // otherwise mark it as not required and skip it.
                        Plugin pi2 = step.getPlugin();
                        boolean rsp = pi2.isOptionalInputRequired(v.getName());
                        if (rsp)
                        {
                            throw new UpgradeException(
                                "RESP_MISSING_OPT_INPUT",
                                new String[] { v.getName(),
                                               step.getCanonicalName() });
                        }
                        else
                        {
                            v.setRequired(rsp);
                            continue;
                        }
                    }
                    else
                    {
                        throw new UpgradeException(
                            "RESP_MISSING_INPUT",
                            new String[] { v.getName(), step.getCanonicalName() });
                    }
                }
            }
            else if (v.isOptional())
            {
                // Value is optional. Fail if the plugin requires it;
                // otherwise mark it as not required and skip it.
                Plugin pi = step.getPlugin();
                // An optional input left unset is an error only if the plugin asks for it by name;
                // otherwise it is dropped from the saved file.
                boolean rsp = pi.isOptionalInputRequired(v.getName());
                if (rsp)
                {
                    throw new UpgradeException(
                        "RESP_MISSING_OPT_INPUT",
                        new String[] { v.getName(), step.getCanonicalName() });
                }
                else
                {
                    v.setRequired(rsp);
                    continue;
                }
            }
            else
            {
                // A mandatory input not set by the file fails the load.
                throw new UpgradeException(
                    "RESP_MISSING_INPUT",
                    new String[] { v.getName(), step.getCanonicalName() });
            }
        }
    }

    private static void validateResponseInput(PlanValue value)
        throws UpgradeException
    {
        try
        {
            // Let the plugin validate the value
            value.validate();

            // Check the schema connection for schema inputs
            if (value instanceof PlanSchema)
            {
                PlanSchema ps = (PlanSchema) value;
                ps.validateSchemaConnection();
            }
        }
        catch (ValidationException ex)
        {
            // Only the message text of the ValidationException is passed on.
            throw new UpgradeException(ex.getLocalizedMessage());
        }
    }

    /** Make a copy of the slot needed to create a second step */
    public PlanValue clone(PlanStep newStep)
    {
        PlanValue copy = null;
        try
        {
            // After super.clone() the copy points at the new step and has no page, so a page is
            // built for it on first use. Other fields are as super.clone() leaves them.
            copy = (PlanValue) super.clone();
            copy.m_parent = newStep;
            copy.m_page = null;
        }
        catch (CloneNotSupportedException ns)
        {
            // Nothing to return since copy is initialized to null
        }

        return copy;
    }

    abstract public String getTypeName();

    /**
     * This method appends the translated tag to output. The value description
     * is passed as the first argument, followed by any extra arguments.
     */
    protected void addIntroduction(StringBuffer output, String tag,
                                   Object[] extraArgs)
    {
        // If extra arguments passed down, set up an array and put the value
        // description in before them. Otehrwise, just put the description in the array.
        Object[] args;
        // Extra arguments are shifted one place: {"a","b"} becomes {description, "a", "b"}, so
        // argument 0 is always the value description.
        if (extraArgs != null)
        {
            int extraCount = extraArgs.length;
            args = new Object[extraCount + 1];
            args[0] = getValueDescription();
            for (int n = 0; n < extraCount; n++)
            {
                args[n + 1] = extraArgs[n];
            }
        }
        else
        {
            args = new Object[] { getValueDescription() };
        }

        // Resolve the tag and add it to the output.
        output.append(getTranslated(tag, args));
    }

    /**
     * This method appends the translated tag to output, with the value
     * description as its only argument.
     */
    protected void addIntroduction(StringBuffer output, String tag)
    {
        addIntroduction(output, tag, null);
    }

    /**
     * Looks for a value for an overridden text message. If found, the value is
     * used. Otherwise, getBaseTag() returns the non-overridden value passed down.
     */
    protected String getBaseTag(String normal)
    {
        // Text from the descriptor wins over the framework tag passed in.
        String override = getText();
        if (override != null)
        {
            return override;
        }
        else
        {
            return normal;
        }
    }

    /**
     * Returns the display name to use for the value.
     *
     * @return display name to use for the value
     */
    abstract public String getValueDescription();

    /** Formats and adds a response entry to the passed buffer. */
    protected void addResponseItem(StringBuffer output, String tag,
                                   Object[] args, String name, String value)
    {
        // Resolve the tag and add it to the output before writing out
        // the section and field names.
        output.append(getTranslated(tag, args));
        // Writes "<translated tag>name.field = value" and a newline, such as "port.number = 5".
        // Without a field it writes "port = 5".
        output.append(getName());

        // Append the field name, if any, to the input name.
        if (name != null)
        {
            output.append(".");
            output.append(name);
        }

        output.append(" = ");
        output.append(value);
        output.append("\n");
    }

    protected void addResponseItem(StringBuffer output, String tag,
                                   String name, String value)
    {
        addResponseItem(output, tag, null, name, value);
    }

    /**
     * Returns the localized description text for this value. The tag is formed
     * from the passed base tag (or the overriding text from the descriptor)
     * followed by the suffix, if any. Overriding text is looked up in the
     * component's resource bundle; otherwise the framework bundle is used.
     *
     * @return translated description text
     */
    public String getValueDescription(String base, Object[] args, String suffix)
    {
        String baseTag = getBaseTag(base);
        // With base "X" and suffix "_LABEL" the tag is "X_LABEL", or "<override>_LABEL" when the
        // descriptor overrides it.
        String fullTag = (suffix != null) ? (baseTag + suffix) : baseTag;
        PlanStep step = getStep();
        String msg;
        ResourceBundle rb = step.getComponent().getResourceBundle();
        // The component bundle is used only when the component has one and the descriptor gives
        // override text. If the key is missing there, the exception's message becomes the
        // description.
        if (rb != null && getText() != null)
        {
            try
            {
                msg = rb.getString(fullTag);
            }
            catch (Exception ex)
            {
                msg = ex.getLocalizedMessage();
            }
        }
        else
        {
            msg = ResourceBundleManager.getFrameworkString(fullTag, args);
        }
        return msg;
    }

    /** Complains verbally about problems with the RF line */
    protected void complainBadFieldName(String valueName)
        throws ValidationException
    {
        // Complain if the object doesn't handle the sub-fields
        throw new ValidationException("RESP_BAD_FIELDNAME",
                new String[] { valueName });
    }

    /**
     * Saves the steps currently in the global array of step objects to the
     * approriate response file
     *
     * @return true if successful, false otherwise.
     */
    public static boolean saveResponseFile()
    {
        // Open the file as a stream, then convert it to a character
        // stream so that it can be written out in UTF-8
        boolean saveStatus = true;
        FileOutputStream fileOutput = null;
        OutputStreamWriter output = null;

        // Check if WebLogic is present or configured
        if ( Options.getConfigSource() == Options.ConfigSource.WLSADMIN ||
        	 Options.getConfigSource() == Options.ConfigSource.WLSDOMAIN ||
        	 Options.getDomainRoot() != null )
        {
            Options.setWLSEnable(true);
        }

        try
        {
            // Any existing file at this path is overwritten.
            fileOutput = new FileOutputStream(Options.responseFileName);

            output = new OutputStreamWriter(fileOutput, "UTF-8");

            // Write out an intro comment, the file format section, then the steps.
            output.write(getTranslated("RF_INTRO"));
            // The GENERAL section and its version line come first, because loadResponses rejects
            // step sections read before the version.
            output.write("\n[GENERAL]\n");
            output.write(getTranslated("RF_VERSION"));
            output.write("fileFormatVersion = " + FILE_FORMAT_VERSION + "\n");
            // Sections are written in m_steps order. Only enabled steps are saved, since only they
            // were marked by a header on load.
            for (PlanStep s : UpgradeDriver.m_steps)
            {
                if (!s.isEnabled())
                {
                    continue;
                }

                // Write out the section name, type name, and the descriptor
                // file from which this was pulled.
                output.write(getTranslated("RF_STEP", new Object[] {
                        getUpgradeTypeName(),
                        s.getButtonLabel(),
                        s.getComponent().getDescriptorFile() }));

                output.write("[" + s.getCanonicalName() + "]\n");

                // Write out the plugin instance for this step
                output.write(getTranslated("RF_INSTANCE"));
                // Writes "pluginInstance = N" with the step's instance number, which other
                // sections' dependency lists refer to.
                output.write(String.format("%1$s = %2$d\n", RF_INSTANCE,
                                           s.getInstance()));

                // Write out the list (if any) of plugins on which this one depends
                // in the form of something that can be converted to a primitive int.
                StringBuffer dependsList = new StringBuffer(10);
                for (PlanDependency dep : s.getDependencies())
                {
                    PlanStep other = dep.getResolution();
                    if (dependsList.length() > 0)
                    {
                        dependsList.append(",");
                    }
                    dependsList.append(Integer.toString(other.getInstance()));
                }
                if (dependsList.length() > 0)
                {
                    output.write(getTranslated("RF_DEPENDS"));
                    output.write(String.format("%1$s = %2$s\n", RF_DEPENDS,
                                               dependsList.toString()));
                }

                // Write all the inputs to the section.
                for (PlanValue v : s.getInputs())
                {
                    // If the custom group is not required it should not be written
                    if (v.isCustom() && !v.getCustomGroup().isRequired())
                    {
                        continue;
                    }

                    if (v.isRequired())
                    {
                        output.write(v.toString());
                    }
                }
            }

            // Reset WLS flag to operating condition
            Options.setWLSEnable(false);

            m_logger.log(ODLLevel.NOTIFICATION, "WP_SAVE_RESPONSE_LOG",
                         new Object[] { Options.responseFileName });
        }
        catch (Exception ex)
        {
            // Complain, but don't quit.
            m_logger.log(ODLLevel.ERROR, "INVALID_SAVE_FILE", ex);
            UAMessageDialog.critical(
                UAControl.getInstance().getWizardDialog(),
                ResourceBundleManager.getFrameworkString("INVALID_SAVE_FILE") +
                ": " + ex.getLocalizedMessage(),
                ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_ERROR_TITLE"), null);
            saveStatus = false;
        }

        // Close the files.
        try
        {
            if (output != null)
            {
                output.close();
            }
            if (fileOutput != null)
            {
                fileOutput.close();
            }
        }
        catch (Exception ex)
        {
            m_logger.log(ODLLevel.ERROR, "", ex);
        }

        return saveStatus;
    }

    /**
     * Return the upgrade-type name readable by humans
     *
     * @return human-readable name of upgrade type
     */
    private static String getUpgradeTypeName()
    {
        // Modes other than SCHEMA and CONFIG give an empty type name.
        switch (Options.getMajorMode())
        {
            case SCHEMA:
                return getTranslated("RF_STEP_SCHEMA");
            case CONFIG:
                return getTranslated("RF_STEP_CONFIG");
        }

        return "";
    }

    /**
     * Converts the string containing a number to an int.
     * @param sint is a string with a numeric string in it.
     * @return primitive version of parsed string
     * @throw UpgradeException if the string doesn't represent a number.
     */
    private static int getIntValue(String sint) throws UpgradeException
    {
        try
        {
            // Input is not trimmed: "3" parses, while " 3" and "x" raise RESP_BAD_NUMBER.
            return Integer.parseInt(sint);
        }
        catch (NumberFormatException nfe)
        {
            // Handle exception by spurring an upgrade-specific one.
            throw new UpgradeException("RESP_BAD_NUMBER",
                    new Object[] { sint });
        }
    }

    /**
     * Returns true if the specified version is supported (i.e., this is an
     * exact match), and false otherwise.
     */
    private static boolean isVersionSupported(String vString)
            throws UpgradeException
    {
        // A non-numeric value throws RESP_BAD_NUMBER instead of returning false.
        int specifiedVersion = getIntValue(vString);
        return (specifiedVersion >= LO_VERSION)
                && (specifiedVersion <= HI_VERSION);
    }

    /**
     * Looks up a message in the framework resource bundle.
     */
    protected static String getTranslated(String tag)
    {
        return ResourceBundleManager.getFrameworkString(tag);
    }

    /**
     * Looks up a message with arguments in the framework resource bundle.
     */
    protected static String getTranslated(String tag, Object[] args)
    {
        return ResourceBundleManager.getFrameworkString(tag, args);
    }

    /** Some tuples can't be exceuted. The problem is in the descriptor */
    protected void complainBadAttribute(String value, String attName)
            throws UpgradeException
    {
        // The grandparent (step, then component) is cast to PlanComponent to name the descriptor
        // file.
        PlanComponent comp = (PlanComponent) m_parent.m_parent;
        throw new UpgradeException(
                "DESC_BAD_ATTRIB",
                new String[] { comp.getDescriptorFile(), value, attName });
    }

    /** Returns a property name formatted the way the RF uses for it */
    protected String makeRFName(String prop)
    {
        // For input "db" and property "port" this gives "db.port", the same form the loader splits
        // apart.
        return getName() + "." + prop;
    }

    /** Returns true if the object was initialized from data in the response file */
    public boolean isSetByFile()
    {
        return m_isSetByFile;
    }

    /** Returns true if the XML represents a value that can be passed to a validator */
    public boolean hasValidator()
    {
        return getBoolean("validate");
    }

    /**
     * Takes the value associated with this object and passes it to the plugin
     * for validation.
     *
     * @throws ValidationException if error is due to problem with the value the
     *             end user entered.
     * @throws UpgradeException if something else goes wrong.
     */
    public void validate()
        throws ValidationException, UpgradeException
    {
        // Inputs without validate="true" pass without calling the plugin.
        if (hasValidator())
        {
            PlanStep step = getStep();
            Plugin pi = step.getPlugin();
            pi.validate(getName());
        }
    }

    /**
     * Return true if the directory name corresponds to a valid, pre-existing
     * directory.
     *
     * @param fileSpec is the full path specification to check
     * @return true if the file exists and it is a directory, false otherwise.
     */
    public boolean checkDir(String fileSpec)
    {
        File file = new File(fileSpec);
        // A missing path and a plain file both give false.
        if (file.exists() && file.isDirectory())
        {
            return true;
        }

        return false;
    }

    /**
     * Return true if the filename corresponds to a valid, pre-existing file.
     *
     * @param fileSpec is the full path specification to check
     * @return true if the file exists and it is not a directory, false
     *         otherwise.
     */
    public boolean checkFile(String fileSpec)
    {
        File file = new File(fileSpec);
        if (file.exists() && !file.isDirectory())
        {
            return true;
        }

        return false;
    }

    /** Small object to hold passwords in hashed form */
    protected class Password
    {
        /**
         * Holds only the output of toHash or bytes read from hex; clear text is never kept in this
         * object.
         */
        private byte[] m_encrypted;

        public Password(char[] clearText)
        {
            set(clearText);
        }

        public Password(String hexText)
        {
            fromHex(hexText);
        }

        /**
         * Stores the hashed form of the password.
         */
        public void set(char[] clearText)
        {
            m_encrypted = oracle.ias.update.plan.Password.toHash(clearText);
        }

        /**
         * Returns a string built from the checksum of the stored bytes, or an
         * empty string if nothing is stored.
         */
        public String toOriginalString()
        {
            // Gives "" when nothing is stored or the checksum or decoding fails.
            String pass = "";
            if (m_encrypted == null)
            {
                return pass;
            }

            try
            {
                byte[] key = null;
                byte hashBytes[] = Checksum.SHA(m_encrypted,
                        key);
                pass = new String(hashBytes, "UTF-8");
            }
            catch (Exception ex)
            {
                // Return "" and continue.
            }

            return pass;
        }

        /** Digits used to convert the bytes to hex */
        private final String HEXES = "0123456789ABCDEF";

        public String toHex()
        {
            if (m_encrypted == null)
            {
                return "";
            }
            // Two uppercase digits per byte. Masking keeps the sign from leaking in: byte 0x3C
            // gives "3C" and byte -1 gives "FF".
            final StringBuilder hex = new StringBuilder(2 * m_encrypted.length);
            for (final byte b : m_encrypted)
            {
                hex.append(HEXES.charAt((b & 0xF0) >> 4))
                   .append(HEXES.charAt((b & 0x0F)));
            }

            return hex.toString();
        }

        /**
         * Converts the bytes from hex
         */
        public void fromHex(String hex)
        {
            // Set up storage. An odd number of characters is
            // rounded down.
            int nchars = hex.length();
            // "3C7A" gives two bytes, 0x3C and 0x7A.
            m_encrypted = new byte[nchars / 2];

            // Convert each pair of hex digits into a byte.
            for (int i = 0; i < nchars; i += 2)
            {
                m_encrypted[i / 2] = (byte) Integer
                        .parseInt(hex.substring(i, i + 2), 16);
            }
        }

        /** Called if the password won't be stored somewhere */
        public void clear()
        {
            // The bytes are zeroed before the reference is dropped, so no other holder of the
            // array still sees them.
            if (m_encrypted != null)
            {
                for (int i = 0; i < m_encrypted.length; i++)
                {
                    m_encrypted[i] = 0;
                }
                m_encrypted = null;
            }
        }
    }
}
