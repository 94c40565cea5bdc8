// Stand-in for the vendor's diagnostic-logging message types: the kinds of message a log level
// belongs to (see ODLLevel.getMsgTypeAndLevel, stand-in). Printed by its name.
package oracle.core.ojdl;

public enum MessageType {
    INCIDENT_ERROR, ERROR, WARNING, NOTIFICATION, TRACE
}
