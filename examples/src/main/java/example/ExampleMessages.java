/*
 * Supplies the example component's message texts as a ListResourceBundle in which each logged
 * message is paired with a key plus "-ID" entry that holds its message id. getMessageId finds that
 * id by appending the suffix to the key. The {n} placeholders are filled in order from the
 * callers' argument arrays, so EX_INPUTS needs five arguments and EX_REGISTRY_ENTRY needs four.
 */
package example;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * The example component's message bundle (the descriptor's messageclass): the texts of its
 * descriptor and of its plugin's log and progress messages, each message with a "-ID" entry.
 */
public class ExampleMessages extends ListResourceBundle implements MessageIdResourceBundle {

    @Override
    public String getMessageId(String key) {
        // A key with no "-ID" entry, such as EX_SCHEMA_LABEL, makes getString throw
        // MissingResourceException instead of returning null.
        return getString(key + "-ID");
    }

    @Override
    protected Object[][] getContents() {
        return new Object[][] {
            {"EX_SCHEMA_DESC", "Connection to the example schema and its database administrator."},
            {"EX_SCHEMA_LABEL", "Example schema"},
            {"EX_INPUTS", "Schema {0}: schema connection as {1}, DBA connection as {2}; temporary directory {3}; log directory {4}"},
            {"EX_INPUTS-ID", "EXAMPLE-00001"},
            {"EX_REGISTRY_ENTRY", "Registry entry of {0}: version {1}, status {2}; this upgrade leads to {3}"},
            {"EX_REGISTRY_ENTRY-ID", "EXAMPLE-00002"},
            {"EX_REGISTRY_ERROR", "Cannot use the schema version registry entry of {0}: {1}"},
            {"EX_REGISTRY_ERROR-ID", "EXAMPLE-00003"},
            {"EX_PROGRESS", "Upgrading schema {0} to {1}"},
            {"EX_PROGRESS-ID", "EXAMPLE-00004"},
            {"EX_SCRIPT_FAILED", "The upgrade script {0} failed; its output is next to the log file {1}"},
            {"EX_SCRIPT_FAILED-ID", "EXAMPLE-00005"},
            {"EX_POSTUPGRADE", "Schema {0} is now at version {1}."},
            {"EX_POSTUPGRADE-ID", "EXAMPLE-00006"},
        };
    }
}
