/*
 * Supplies the French text of the upgrade assistant as a list-based resource bundle. A static
 * two-column table holds error messages, each with companion code, cause, action and sometimes
 * severity entries, plus wizard labels, log lines, command usage and response-file comment
 * templates. getContents hands that table to ListResourceBundle, which indexes it on the first
 * lookup. getMessageId finds a message's code by looking up its key with "-ID" appended. A static
 * getResBundle loads, through ResourceBundle.getBundle, the bundle for the shared base name and
 * the default locale, and keeps it in a static field for later calls.
 */
package oracle.ias.update;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by the naming rule base name plus "_fr", so it is
 * picked when the requested locale's language is French. It creates the class through its implicit
 * public no-argument constructor, so that constructor must stay reachable. When loaded that way,
 * the base-name bundle, if one can be loaded, becomes its parent. Lookups that miss in this table
 * then continue there. Implementing MessageIdResourceBundle adds getMessageId on top of the
 * ordinary key lookups inherited from ResourceBundle. Each instance reads the same static table,
 * so instances differ only in the parent bundle the loading mechanism assigns.
 */
public class UpgradeResourceBundle_fr extends ListResourceBundle
  implements MessageIdResourceBundle {
  
  /**
   * Cache shared by every caller of getResBundle and by every instance of this class, because it
   * is static. Null means no bundle has been loaded yet, or that the last load attempt failed.
   * Once set, it keeps the bundle chosen for the default locale at that moment, even if the
   * default locale changes later. The null check and the assignment in getResBundle are not
   * synchronized and the field is not volatile. Threads that call getResBundle at the same time
   * before it is set can each run the lookup, and the last write remains in the field. The field
   * is package-visible and not final, so code in the same package can also replace it.
   */
  static ResourceBundle ms_rbBundle = null;
  

  /**
   * Returns the message code that pairs with a message key, by the table's rule that a message's
   * code is stored under its key with "-ID" appended. For example, "INVALID_PORT_NUMBER" leads to
   * the key "INVALID_PORT_NUMBER-ID", and the method returns "UPGAST-00010". Only keys that have
   * such a companion entry give a result. Plain interface strings such as "PRODUCT_NAME" or
   * "WD_OK" have no "-ID" row in this table. For them the call fails unless a parent bundle
   * supplies the code.
   */
  public String getMessageId( String sMessageKey) {
    
    // Builds the lookup key by plain concatenation, so the incoming key is matched
    // case-sensitively and is not trimmed. A null argument does not throw here. Java string
    // concatenation turns it into "null-ID", which the next step then looks up like any other key.
    // A key that already ends in "-ID" yields "-ID-ID", which no row defines. Passing a companion
    // key instead of a base key therefore also ends in the missing-resource case described below.
    String sIdKey = sMessageKey + "-ID";
    // getString, inherited from ResourceBundle, searches this table first and then any parent
    // bundle set by the loading mechanism. It throws MissingResourceException when no bundle in
    // that chain holds the key. The exception is not caught here, so callers must be prepared for
    // it with any key that lacks a code row. getString would throw ClassCastException for a
    // non-String value. Every value in this table is a string literal or a concatenation of
    // literals, so that case cannot arise from this table.
    return getString(sIdKey);
  }

  
  
  /**
   * ListResourceBundle calls this when it first needs its index, that is on the first key lookup
   * or key-set request for an instance. It copies each row into a hash map at that point. Each row
   * must be a String key followed by a non-null value; a null in either position makes that
   * indexing throw NullPointerException. Row order matters only for repeated keys: the later row
   * overwrites the earlier one in the map. Otherwise rows can be added, removed or regrouped
   * freely without changing any lookup.
   */
  public Object[][] getContents()
  {
    // Hands out the static array itself rather than a copy. Every instance is therefore indexed
    // from the same rows. Any change made to the array's elements at run time would be seen by
    // instances that index it afterwards, but not by instances that have already built their map.
    return contents;
  }

  /**
   * Rows of {key, value}. Error messages come in groups keyed from one base name: the base key
   * holds the displayed text, "-ID" the code returned by getMessageId, "-CAUSE" and "-ACTION" the
   * explanation and remedy, and an optional "-TYPE" one of WARNING, ERROR or INCIDENT_ERROR. The
   * remaining rows are standalone strings with no companion rows. Texts containing placeholders
   * such as {0} double each apostrophe, because java.text.MessageFormat treats a single quote as a
   * quoting mark. For example, "Argument {0} non valide. Les arguments doivent commencer par un
   * trait d''union." formatted with "logDir" reads "Argument logDir non valide. Les arguments
   * doivent commencer par un trait d'union." Values joined with + are compile-time constants, so
   * no concatenation happens at run time.
   */
  static final Object[][] contents =
  {

  {"UNEXPECTED_ERROR",        "impossible de poursuivre l'opération en raison d'une erreur inattendue"},
  {"UNEXPECTED_ERROR-ID",     "UPGAST-00001"},
  {"UNEXPECTED_ERROR-CAUSE",  "Une erreur inattendue s'est produite."},
  {"UNEXPECTED_ERROR-ACTION", "Pour plus de détails, reportez-vous au message d'erreur secondaire."},

  {"INVALID_ARGUMENT_NOHYPHEN",         "Argument {0} non valide. Les arguments doivent commencer par un trait d''union."},
  {"INVALID_ARGUMENT_NOHYPHEN-ID",      "UPGAST-00002"},
  {"INVALID_ARGUMENT_NOHYPHEN-CAUSE",   "L'argument de ligne de commande ne commençait pas par un trait d'union."},
  {"INVALID_ARGUMENT_NOHYPHEN-ACTION",  "Réexécutez la commande en utilisant un trait d'union pour identifier tous les arguments. "+
                                        "Entrez la commande ua -help pour plus de détails."},
  {"INVALID_ARG",                         "argument {0} non valide"},
  {"INVALID_ARG-ID",                      "UPGAST-00003"},
  {"INVALID_ARG-CAUSE",                   "L'argument indiqué n'était pas identifié."},
  {"INVALID_ARG-ACTION",                  "Réexécutez la commande en indiquant un argument valide. Entrez la commande ua -help pour plus de détails."},
  {"VALUE_OF_ARG_NOT_SUPPLIED",           "Vous n''avez pas indiqué de valeur pour l''argument {0}."},
  {"VALUE_OF_ARG_NOT_SUPPLIED-ID",        "UPGAST-00004"},
  {"VALUE_OF_ARG_NOT_SUPPLIED-CAUSE",     "La valeur d'un argument de ligne de commande n'a pas été indiquée."},
  {"VALUE_OF_ARG_NOT_SUPPLIED-ACTION",    "Réexécutez la commande en indiquant la valeur obligatoire de l'argument de ligne de commande. "+
                                          "Entrez la commande ua -help pour plus de détails."},
  {"INVALID_LOG_LEVEL",                   "Niveau de journalisation non valide : {0}."},
  {"INVALID_LOG_LEVEL-ID",                "UPGAST-00009"},
  {"INVALID_LOG_LEVEL-CAUSE",             "Le niveau de journalisation indiqué n'a pas été identifié."},
  {"INVALID_LOG_LEVEL-ACTION",            "Réexécutez la commande en indiquant un niveau de journalisation valide. "+
                                          "Entrez la commande ua -help pour plus de détails."},
  {"INVALID_PORT_NUMBER",                 "Le numéro de port {0} n''est pas valide."},
  {"INVALID_PORT_NUMBER-ID",              "UPGAST-00010"},
  {"INVALID_PORT_NUMBER-CAUSE",           "Le numéro de port indiqué n'était pas une valeur numérique positive ou était "+
                                          "hors limites."},
  {"INVALID_PORT_NUMBER-ACTION",          "Réexécutez la commande en indiquant un numéro de port valide."},
  {"INVALID_HOST_NAME",                   "Le nom d''hôte {0} n''est pas valide ou est inconnu."},
  {"INVALID_HOST_NAME-ID",                "UPGAST-00011"},
  {"INVALID_HOST_NAME-CAUSE",             "Echec de la recherche du nom d'hôte indiqué."},
  {"INVALID_HOST_NAME-ACTION",            "Réexécutez la commande en indiquant un nom d'hôte valide."},
  {"ERROR_PORT_REQUIRED",                 "Un port obligatoire est manquant."},
  {"ERROR_PORT_REQUIRED-ID",              "UPGAST-00012"},
  {"ERROR_PORT_REQUIRED-CAUSE",           "Un port obligatoire n'a pas été indiqué."},
  {"ERROR_PORT_REQUIRED-ACTION",          "Indiquez le port obligatoire."},
  {"ERROR_USERNAME_REQUIRED",             "Le nom utilisateur obligatoire est manquant."},
  {"ERROR_USERNAME_REQUIRED-ID",          "UPGAST-00013"},
  {"ERROR_USERNAME_REQUIRED-CAUSE",       "Le nom utilisateur obligatoire n'a pas été saisi."},
  {"ERROR_USERNAME_REQUIRED-ACTION",      "Entrez le nom utilisateur obligatoire."},
  {"ERROR_CONNECTING_WLS",                "impossible de se connecter au serveur WebLogic à {0} : {1}"},
  {"ERROR_CONNECTING_WLS-ID",             "UPGAST-00014"},
  {"ERROR_CONNECTING_WLS-CAUSE",          "Echec de la connexion au serveur WebLogic, à l'hôte et au port indiqués."},
  {"ERROR_CONNECTING_WLS-ACTION",         "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_LISTENADDR_REQUIRED",           "L'adresse d'écoute obligatoire est manquante."},
  {"ERROR_LISTENADDR_REQUIRED-ID",        "UPGAST-00015"},
  {"ERROR_LISTENADDR_REQUIRED-CAUSE",     "L'adresse d'écoute obligatoire n'a pas été saisie."},
  {"ERROR_LISTENADDR_REQUIRED-ACTION",    "Entrez l'adresse d'écoute obligatoire."},
  {"ERROR_PASSWORD_REQUIRED",             "Mot de passe obligatoire manquant."},
  {"ERROR_PASSWORD_REQUIRED-ID",          "UPGAST-00016"},
  {"ERROR_PASSWORD_REQUIRED-CAUSE",       "Vous n'avez pas saisi le mot de passe obligatoire."},
  {"ERROR_PASSWORD_REQUIRED-ACTION",      "Saisissez le mot de passe obligatoire."},
  {"ERROR_CONFPASSWORD_REQUIRED",         "Mot de passe de confirmation obligatoire manquant."},
  {"ERROR_CONFPASSWORD_REQUIRED-ID",      "UPGAST-00017"},
  {"ERROR_CONFPASSWORD_REQUIRED-CAUSE",   "Vous n'avez pas saisi le mot de passe de confirmation obligatoire."},
  {"ERROR_CONFPASSWORD_REQUIRED-ACTION",  "Saisissez le mot de passe de confirmation obligatoire."},
  {"ERROR_PASSWORD_NOMATCH",              "Le mot de passe et sa confirmation ne concordent pas."},
  {"ERROR_PASSWORD_NOMATCH-ID",           "UPGAST-00018"},
  {"ERROR_PASSWORD_NOMATCH-CAUSE",        "Le mot de passe et le mot de passe de confirmation n'ont pas la même valeur."},
  {"ERROR_PASSWORD_NOMATCH-ACTION",       "Entrez la même valeur pour le mot de passe et sa confirmation."},
  {"ERROR_WLS_USERNAME",                  "Le nom utilisateur ne doit pas contenir de virgule, de tabulation ou "+
                                          "l''un des caractères suivants : {0}"},
  {"ERROR_WLS_USERNAME-ID",               "UPGAST-00019"},
  {"ERROR_WLS_USERNAME-CAUSE",            "Un nom utilisateur non valide a été indiqué."},
  {"ERROR_WLS_USERNAME-ACTION",           "Entrez le nom utilisateur avec uniquement des caractères valides."},
  {"INVALID_LISTENADDR_NAME",             "Adresse d''écoute {0} non valide ou inconnue."},
  {"INVALID_LISTENADDR_NAME-ID",          "UPGAST-00020"},
  {"INVALID_LISTENADDR_NAME-CAUSE",       "Echec de la recherche de l'adresse d'écoute indiquée."},
  {"INVALID_LISTENADDR_NAME-ACTION",      "Indiquez une adresse d'écoute valide."},
  {"WLST_SCRIPT_FAILED",                  "Echec du script WLST. Pour plus de détails, consultez {0}"},
  {"WLST_SCRIPT_FAILED-ID",               "UPGAST-00021"},
  {"WLST_SCRIPT_FAILED-CAUSE",            "Echec de l'exécution du script WLST"},
  {"WLST_SCRIPT_FAILED-ACTION",           "Consultez le fichier de sortie WLST indiqué pour connaître les détails de l'échec."},
  {"BAD_INSTANCE_DIRECTORY",              "Le répertoire de configuration d''instance {0} n''existe pas"},
  {"BAD_INSTANCE_DIRECTORY-ID",           "UPGAST-00022"},
  {"BAD_INSTANCE_DIRECTORY-CAUSE",        "Le répertoire d'instance indiqué ne contient pas le répertoire de configuration attendu."},
  {"BAD_INSTANCE_DIRECTORY-ACTION",       "Indiquez un répertoire d'instance valide et réexécutez l'assistant Mise à niveau."},
  {"STANDALONE_TEMPLATE_NOTFOUND",        "Le modèle autonome {0} n''existe pas pour le composant {1} de type {2}."},
  {"STANDALONE_TEMPLATE_NOTFOUND-ID",     "UPGAST-00023"},
  {"STANDALONE_TEMPLATE_NOTFOUND-CAUSE",  "Aucun modèle n'a été trouvé pour le composant listé."},
  {"STANDALONE_TEMPLATE_NOTFOUND-ACTION", "Installez l'environnement autonome des composants et réexécutez la mise à niveau dans cet environnement autonome."},
  {"STANDALONE_TEMPLATE_NOTFOUND-TYPE",   "WARNING"},
  {"TOPOLOGY_READ_FAILED",                "échec de la lecture de {0}"},
  {"TOPOLOGY_READ_FAILED-ID",             "UPGAST-00024"},
  {"TOPOLOGY_READ_FAILED-CAUSE",          "Impossible de lire ou d'analyser le fichier spécifié."},
  {"TOPOLOGY_READ_FAILED-ACTION",         "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_WLS_PASSWORD",                  "Le mot de passe doit contenir au moins 8 caractères alphanumériques et au moins "+
                                          "un chiffre ou un caractère spécial."},
  {"ERROR_WLS_PASSWORD-ID",               "UPGAST-00025"},
  {"ERROR_WLS_PASSWORD-CAUSE",            "Le mot de passe indiqué n'est pas valide."},
  {"ERROR_WLS_PASSWORD-ACTION",           "Saisissez un mot de passe contenant 8 caractères alphanumériques et au moins un chiffre "+
                                          "ou un caractère spécial."},
  {"OPMN_READ_FAILED",                    "échec de la lecture de {0}"},
  {"OPMN_READ_FAILED-ID",                 "UPGAST-00026"},
  {"OPMN_READ_FAILED-CAUSE",              "Impossible de lire ou d'analyser le fichier OPMN spécifié."},
  {"OPMN_READ_FAILED-ACTION",             "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"OPMN_OPEN_FAILED",                    "Le fichier OPMN {0} n''existe pas dans le répertoire d''instance."},
  {"OPMN_OPEN_FAILED-ID",                 "UPGAST-00027"},
  {"OPMN_OPEN_FAILED-CAUSE",              "Le fichier OPMN indiqué n'existe pas."},
  {"OPMN_OPEN_FAILED-ACTION",             "Indiquez un répertoire d'instance valide dans lequel le fichier OPMN indiqué existe"},
  {"MANAGED_TEMPLATE_NOTFOUND",           "Le modèle géré {0} n''existe pas pour le composant {1} de type {2}."},
  {"MANAGED_TEMPLATE_NOTFOUND-ID",        "UPGAST-00028"},
  {"MANAGED_TEMPLATE_NOTFOUND-CAUSE",     "Aucun modèle n'a été trouvé pour le composant listé."},
  {"MANAGED_TEMPLATE_NOTFOUND-ACTION",    "Installez le composant listé et réexécutez la mise à niveau."},
  {"STANDALONE_INVALID_DOMAIN",           "Le répertoire n''est pas un domaine valide pour la mise à niveau. {0}"},
  {"STANDALONE_INVALID_DOMAIN-ID",         "UPGAST-00029"},
  {"STANDALONE_INVALID_DOMAIN-CAUSE",      "Le répertoire indiqué n'est pas un domaine Oracle WebLogic valide."},
  {"STANDALONE_INVALID_DOMAIN-ACTION",     "Indiquez un répertoire de domaine WebLogic existant ou un domaine non existant."},
  {"ERROR_WLS_DOMAIN_CONFIG",             "impossible d'obtenir l'élément DomainMBean actif pour le domaine WebLogic Server"},
  {"ERROR_WLS_DOMAIN_CONFIG-ID",          "UPGAST-00031"},
  {"ERROR_WLS_DOMAIN_CONFIG-CAUSE",       "Echec de l'obtention de l'élément DomainMBean actif pour le domaine WebLogic Server."},
  {"ERROR_WLS_DOMAIN_CONFIG-ACTION",      "Erreur interne. Contactez le support technique Oracle."},
  {"ERROR_WLS_DOMAIN_CONFIG-TYPE",        "INCIDENT_ERROR"},
  {"WLS_COMM_ERROR",                        "impossible de communiquer avec le serveur WebLogic"},
  {"WLS_COMM_ERROR-ID",                     "UPGAST-00032"},
  {"WLS_COMM_ERROR-CAUSE",                  "La communication avec le serveur d'administration WebLogic a été perdue ou n'a jamais été établie."},
  {"WLS_COMM_ERROR-ACTION",                 "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_DOMAIN_DIR_REQUIRED",          "Le répertoire de domaine obligatoire est manquant."},
  {"ERROR_DOMAIN_DIR_REQUIRED-ID",       "UPGAST-00033"},
  {"ERROR_DOMAIN_DIR_REQUIRED-CAUSE",    "Vous n'avez pas indiqué le répertoire de domaine obligatoire."},
  {"ERROR_DOMAIN_DIR_REQUIRED-ACTION",   "Indiquez le répertoire de domaine obligatoire."},
  {"ERROR_WLS_EDIT",                        "impossible d'établir une connexion EDIT"},
  {"ERROR_WLS_EDIT-ID",                     "UPGAST-00034"},
  {"ERROR_WLS_EDIT-CAUSE",                  "Echec de la connexion au service de modification du serveur d'administration WebLogic."},
  {"ERROR_WLS_EDIT-ACTION",                 "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_WLS_SAVE",                        "impossible d'enregistrer les modifications de la configuration"},
  {"ERROR_WLS_SAVE-ID",                     "UPGAST-00035"},
  {"ERROR_WLS_SAVE-CAUSE",                  "Echec de la vérification du serveur d'administration WebLogic."},
  {"ERROR_WLS_SAVE-ACTION",                 "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_WLS_STARTEDIT",                   "impossible de démarrer une opération de modification"},
  {"ERROR_WLS_STARTEDIT-ID",                "UPGAST-00036"},
  {"ERROR_WLS_STARTEDIT-CAUSE",             "Le service de modification du serveur d'administration WebLogic n'a pas pu "+
                                            "démarrer une opération de modification."},
  {"ERROR_WLS_STARTEDIT-ACTION",            "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"WLS_ATTR_ERROR",                        "impossible d''extraire ou de stocker l''attribut \"{0}\" dans le serveur WebLogic"},
  {"WLS_ATTR_ERROR-ID",                     "UPGAST-00037"},
  {"WLS_ATTR_ERROR-CAUSE",                  "Erreur de logique interne. Un nom d'attribut incorrect est la cause la plus fréquente."},
  {"WLS_ATTR_ERROR-ACTION",                 "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"WLS_NOBEAN",                            "impossible de localiser un MBean nommé \"{0}\""},
  {"WLS_NOBEAN-ID",                         "UPGAST-00038"},
  {"WLS_NOBEAN-CAUSE",                      "L'une des étapes de mise à niveau consistait à rechercher un MBean "+
                                            "portant ce nom. Il peut s'agir d'une erreur, selon le contexte."},
  {"WLS_NOBEAN-ACTION",                     "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"WLS_NOBEAN-TYPE",                       "WARNING"},
  {"ERROR_WLS_DOMAIN_RUNTIME",              "impossible d'obtenir l'élément DomainRuntimeMBean actif pour le domaine WebLogic Server"},
  {"ERROR_WLS_DOMAIN_RUNTIME-ID",           "UPGAST-00040"},
  {"ERROR_WLS_DOMAIN_RUNTIME-CAUSE",        "Echec de l'obtention de l'élément DomainRuntimeMBean pour le domaine WebLogic Server en cours."},
  {"ERROR_WLS_DOMAIN_RUNTIME-ACTION",       "Erreur interne. Contactez le support technique Oracle."},
  {"ERROR_WLS_DOMAIN_RUNTIME-TYPE",         "INCIDENT_ERROR"},
  {"FAILED_TO_OPEN_LOGFILE",                "impossible d'ouvrir le fichier journal"},
  {"FAILED_TO_OPEN_LOGFILE-ID",             "UPGAST-00048"},
  {"FAILED_TO_OPEN_LOGFILE-CAUSE",          "échec de l'ouverture du fichier journal"},
  {"FAILED_TO_OPEN_LOGFILE-ACTION",         "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"FAILED_TO_READ_LOGFILE",                "impossible de lire le fichier journal"},
  {"FAILED_TO_READ_LOGFILE-ID",             "UPGAST-00049"},
  {"FAILED_TO_READ_LOGFILE-CAUSE",          "échec de la lecture du fichier journal"},
  {"FAILED_TO_READ_LOGFILE-ACTION",         "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"FAILED_TO_CREATE_LOGDIR",               "création impossible du répertoire de journalisation {0}"},
  {"FAILED_TO_CREATE_LOGDIR-ID",            "UPGAST-00050"},
  {"FAILED_TO_CREATE_LOGDIR-CAUSE",         "Impossible de créer le répertoire pour les fichiers journaux."},
  {"FAILED_TO_CREATE_LOGDIR-ACTION",        "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"FAILED_TO_CREATE_LOGFILE",              "impossible de créer le fichier journal"},
  {"FAILED_TO_CREATE_LOGFILE-ID",           "UPGAST-00051"},
  {"FAILED_TO_CREATE_LOGFILE-CAUSE",        "échec de la création du fichier journal"},
  {"FAILED_TO_CREATE_LOGFILE-ACTION",       "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_INITIALIZING_LOGGING",            "impossible d'initialiser la journalisation"},
  {"ERROR_INITIALIZING_LOGGING-ID",         "UPGAST-00052"},
  {"ERROR_INITIALIZING_LOGGING-CAUSE",      "Echec de l'initialisation de la journalisation"},
  {"ERROR_INITIALIZING_LOGGING-ACTION",     "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_NO_PLUGINS_FOUND",                "Aucun composant de mise à niveau n''a été trouvé dans le fichier de configuration {0}."},
  {"ERROR_NO_PLUGINS_FOUND-ID",             "UPGAST-00053"},
  {"ERROR_NO_PLUGINS_FOUND-CAUSE",          "Aucun composant de mise à niveau dans le fichier de configuration indiqué."},
  {"ERROR_NO_PLUGINS_FOUND-ACTION",         "Erreur interne. Contactez le support technique Oracle."},
  {"ERROR_NO_PLUGINS_FOUND-TYPE",           "INCIDENT_ERROR"},
  {"ERROR_LOADING_XML_CONFIG",              "Une erreur s''est produite lors du chargement du fichier de configuration de domaine {0}"},
  {"ERROR_LOADING_XML_CONFIG-ID",           "UPGAST-00054"},
  {"ERROR_LOADING_XML_CONFIG-CAUSE",        "Le répertoire indiqué ne contient pas le fichier attendu ou le fichier n'est "+
                                            "pas conforme à la syntaxe attendue."},
  {"ERROR_LOADING_XML_CONFIG-ACTION",       "Indiquez un répertoire racine de domaine WebLogic valide."},
  {"ERROR_INITIALIZING_PLUGIN",             "erreur d''initialisation du module d''extension de mise à niveau pour {0}"},
  {"ERROR_INITIALIZING_PLUGIN-ID",          "UPGAST-00056"},
  {"ERROR_INITIALIZING_PLUGIN-CAUSE",       "Une erreur inattendue s'est produite lors de l'initialisation d'un module d'extension de mise à niveau."},
  {"ERROR_INITIALIZING_PLUGIN-ACTION",      "Contactez Oracle Support Services. Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_INITIALIZING_PLUGIN-TYPE",        "INCIDENT_ERROR"},
  {"FILE_NOT_FOUND",                        "Le fichier {0} n''existe pas ou est inaccessible."},
  {"FILE_NOT_FOUND-ID",                     "UPGAST-00058"},
  {"FILE_NOT_FOUND-CAUSE",                  "Le fichier indiqué n'existe pas ou est inaccessible."},
  {"FILE_NOT_FOUND-ACTION",                 "Assurez-vous que le chemin du fichier est correct."},
  {"INVALID_DATABASE_TYPE",               "Type de base de données non valide : {0}."},
  {"INVALID_DATABASE_TYPE-ID",            "UPGAST-00059"},
  {"INVALID_DATABASE_TYPE-CAUSE",         "Le type de base de données indiqué n'a pas été reconnu."},
  {"INVALID_DATABASE_TYPE-ACTION",        "Réexécutez la commande en indiquant un type de base de données valide."},
  {"FAILED_TO_CREATE_TEMPDIR",              "échec de la création du répertoire temporaire {0}"},
  {"FAILED_TO_CREATE_TEMPDIR-ID",           "UPGAST-00079"},
  {"FAILED_TO_CREATE_TEMPDIR-CAUSE",        "Une erreur s'est produite lors de la création d'un répertoire temporaire."},
  {"FAILED_TO_CREATE_TEMPDIR-ACTION",       "Assurez-vous que l'emplacement du répertoire existe et qu'il n'est pas protégé."},
  {"WLS_START_ERROR",                       "échec du démarrage du serveur WebLogic {0}"},
  {"WLS_START_ERROR-ID",                    "UPGAST-00080"},
  {"WLS_START_ERROR-CAUSE",                 "Erreur lors du démarrage d'un serveur WebLogic."},
  {"WLS_START_ERROR-ACTION",                "Vérifiez le fichier journal pour déterminer la raison pour laquelle le serveur WebLogic n'a pas pu démarrer."},
  {"WLS_STOP_ERROR",                        "échec de l''arrêt du serveur WebLogic {0}"},
  {"WLS_STOP_ERROR-ID",                     "UPGAST-00081"},
  {"WLS_STOP_ERROR-CAUSE",                  "Erreur lors de l'arrêt d'un serveur WebLogic."},
  {"WLS_STOP_ERROR-ACTION",                 "Vérifiez le fichier journal pour déterminer la raison pour laquelle le serveur WebLogic n'a pas pu s'arrêter."},
  {"INVALID_DIR",                           "Le répertoire {0} n''existe pas ou n''est pas un répertoire."},
  {"INVALID_DIR-ID",                        "UPGAST-00093"},
  {"INVALID_DIR-CAUSE",                     "Le répertoire indiqué n'existe pas ou n'est pas un répertoire."},
  {"INVALID_DIR-ACTION",                     "Indiquez un répertoire valide."},
  {"DOMAIN_DIR_EXISTS",                     "Le répertoire {0} existe déjà."},
  {"DOMAIN_DIR_EXISTS-ID",                  "UPGAST-00094"},
  {"DOMAIN_DIR_EXISTS-CAUSE",               "Le répertoire indiqué existe déjà."},
  {"DOMAIN_DIR_EXISTS-ACTION",              "Indiquez un répertoire valide qui n'existe pas."},
  {"DOMAIN_DIR_NO_WRITE",                   "Le répertoire {0} n''est pas accessible en écriture."},
  {"DOMAIN_DIR_NO_WRITE-ID",                "UPGAST-00095"},
  {"DOMAIN_DIR_NO_WRITE-CAUSE",             "Le répertoire indiqué doit disposer de droits d'accès en écriture."},
  {"DOMAIN_DIR_NO_WRITE-ACTION",            "Indiquez un répertoire accessible en écriture ou corrigez les droits d'accès."},
  {"ERROR_SETTING_GUI_LOOKANDFEEL",         "erreur lors de la définition de l'aspect de l'interface graphique Oracle"},
  {"ERROR_SETTING_GUI_LOOKANDFEEL-ID",      "UPGAST-00095"},
  {"ERROR_SETTING_GUI_LOOKANDFEEL-CAUSE",   "Une erreur interne est survenue lors de la définition de l'aspect de l'interface utilisateur graphique."},
  {"ERROR_SETTING_GUI_LOOKANDFEEL-ACTION",  "Contactez Oracle Support Services."},
  {"ERROR_SETTING_GUI_LOOKANDFEEL-TYPE",    "INCIDENT_ERROR"},
  {"ERROR_INITIALIZING_GUI_HELP",           "erreur lors de l'initialisation du système d'aide"},
  {"ERROR_INITIALIZING_GUI_HELP-ID",        "UPGAST-00096"},
  {"ERROR_INITIALIZING_GUI_HELP-CAUSE",     "Une erreur interne s'est produite lors de la configuration du système d'aide."},
  {"ERROR_INITIALIZING_GUI_HELP-ACTION",    "Contactez Oracle Support Services."},
  {"ERROR_INITIALIZING_GUI_HELP-TYPE",      "INCIDENT_ERROR"},
  {"INVALID_HOST",                         "L''adresse IP de l''hôte {0} ne peut pas être déterminée."},
  {"INVALID_HOST-ID",                      "UPGAST-00097"},
  {"INVALID_HOST-CAUSE",                   "Impossible de déterminer l'adresse réseau de l'hôte indiqué."},
  {"INVALID_HOST-ACTION",                  "Vérifiez la validité de l'hôte indiqué."},
  {"ERROR_NO_DISPLAY_ENV",                 "La variable d'environnement DISPLAY n'est pas définie. L'interface utilisateur graphique (GUI) requiert que la valeur de cette variable soit UNIX."},
  {"ERROR_NO_DISPLAY_ENV-ID",              "UPGAST-00107"},
  {"ERROR_NO_DISPLAY_ENV-CAUSE",           "La variable d'environnement DISPLAY, qui est obligatoire, n'a pas été définie."},
  {"ERROR_NO_DISPLAY_ENV-ACTION",          "Définissez la variable d'environnement DISPLAY, qui est obligatoire, puis relancez l'assistant Mise à niveau."},
  {"PLUGIN_REQUESTS_BAD_INPUT",            "Le module d''extension pour {0} a demandé une valeur d''entrée nommée {1}, mais ce nom n''est pas présent dans le modèle."},
  {"PLUGIN_REQUESTS_BAD_INPUT-ID",         "UPGAST-00173"},
  {"PLUGIN_REQUESTS_BAD_INPUT-CAUSE",      "Le module d'extension effectue une opération de manière incohérente."},
  {"PLUGIN_REQUESTS_BAD_INPUT-ACTION",     "Erreur interne. Contactez le support technique Oracle."},
  {"PLUGIN_REQUESTS_BAD_INPUT-TYPE",       "INCIDENT_ERROR"},
  {"INVALID_SAVE_FILE",                     "impossible de créer le fichier de réponses ou d'écrire dans ce dernier"},
  {"INVALID_SAVE_FILE-ID",                  "UPGAST-00174"},
  {"INVALID_SAVE_FILE-CAUSE",               "Le fichier spécifié pour l'enregistrement des réponses n'a pas pu être créé ou n'était pas accessible en écriture."},
  {"INVALID_SAVE_FILE-ACTION",              "Indiquez un fichier se trouvant dans un emplacement accessible en écriture."},
  {"INVALID_RESP_FILE",                     "Impossible de lire le fichier de réponses {0}."},
  {"INVALID_RESP_FILE-ID",                  "UPGAST-00175"},
  {"INVALID_RESP_FILE-CAUSE",               "Le fichier spécifié pour la lecture des réponses n'existe pas ou n'est pas accessible en lecture."},
  {"INVALID_RESP_FILE-ACTION",              "Indiquez un fichier de réponses accessible en lecture."},
  {"RESP_BAD_SECTION",                      "Le fichier de réponses indique une étape de mise à niveau inconnue {0}."},
  {"RESP_BAD_SECTION-ID",                   "UPGAST-00176"},
  {"RESP_BAD_SECTION-CAUSE",                "Le fichier de réponses indique une mise à niveau qui est inconnue dans cette installation "+
                                            "Fusion Middleware. Le fichier de réponses est destiné à un autre environnement "+
                                            "ou les fichiers de descripteur de mise à niveau n'ont pas été installés correctement."},
  {"RESP_BAD_SECTION-ACTION",               "Indiquez un fichier de réponses généré pour cette installation."},
  {"RESP_SYNTAX_ERROR",                     "Une ligne de fichier de réponses n''est pas reconnue :\n {0}"},
  {"RESP_SYNTAX_ERROR-ID",                  "UPGAST-00177"},
  {"RESP_SYNTAX_ERROR-CAUSE",               "Le fichier de réponses contient des erreurs de syntaxe."},
  {"RESP_SYNTAX_ERROR-ACTION",              "Indiquez un fichier de réponses généré par l'assistant Mise à niveau."},
  {"RESP_BAD_NAME",                         "Le fichier de réponses indique un nom d''entrée incorrect, {0}."},
  {"RESP_BAD_NAME-ID",                      "UPGAST-00178"},
  {"RESP_BAD_NAME-CAUSE",                   "Le fichier de réponses contient des erreurs de syntaxe, ou sa version n'est pas correcte."},
  {"RESP_BAD_NAME-ACTION",                  "Indiquez un fichier de réponses généré par l'assistant Mise à niveau pour cette installation."},
  {"ERROR_LOADING_PLUGIN",                  "erreur de chargement du module d''extension de mise à niveau pour {0}"},
  {"ERROR_LOADING_PLUGIN-ID",               "UPGAST-00180"},
  {"ERROR_LOADING_PLUGIN-CAUSE",            "Une erreur inattendue s'est produite lors du chargement d'un module d'extension de mise à niveau."},
  {"ERROR_LOADING_PLUGIN-ACTION",           "Contactez Oracle Support Services. Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_LOADING_PLUGIN-TYPE",             "INCIDENT_ERROR"},
  {"ERROR_EXECUTING_PLUGIN",                "erreur lors de l''exécution du module d''extension de mise à niveau pour {0}"},
  {"ERROR_EXECUTING_PLUGIN-ID",             "UPGAST-00181"},
  {"ERROR_EXECUTING_PLUGIN-CAUSE",          "Une erreur inattendue s'est produite lors de l'exécution d'un module d'extension de mise à niveau."},
  {"ERROR_EXECUTING_PLUGIN-ACTION",         "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_EXAMINE_NOTCALLED",               "La phase de vérification du module d''extension {0} ne sera pas exécutée en raison d''une erreur précédente."},
  {"ERROR_EXAMINE_NOTCALLED-ID",            "UPGAST-00182"},
  {"ERROR_EXAMINE_NOTCALLED-CAUSE",         "Une erreur s'est produite lors du chargement ou de l'initialisation du module d'extension et empêche l'exécution de la phase de vérification."},
  {"ERROR_EXAMINE_NOTCALLED-ACTION",        "Consultez le fichier journal pour plus de détails."},
  {"ERROR_UPGRADE_NOTCALLED",               "La phase de mise à niveau du module d''extension {0} ne sera pas exécutée en raison d''une erreur précédente."},
  {"ERROR_UPGRADE_NOTCALLED-ID",            "UPGAST-00183"},
  {"ERROR_UPGRADE_NOTCALLED-CAUSE",         "Une erreur s'est produite lors du chargement ou de l'initialisation du module d'extension et empêche l'exécution de la phase de mise à niveau."},
  {"ERROR_UPGRADE_NOTCALLED-ACTION",        "Consultez le fichier journal pour plus de détails."},
  {"CANNOT_LOAD_JDBC_DRIVER",               "échec du chargement du pilote JDBC"},
  {"CANNOT_LOAD_JDBC_DRIVER-ID",            "UPGAST-00185"},
  {"CANNOT_LOAD_JDBC_DRIVER-CAUSE",         "Echec lors du chargement du pilote JDBC."},
  {"CANNOT_LOAD_JDBC_DRIVER-ACTION",        "Reportez-vous au fichier journal pour plus de détails. Erreur interne. Contactez Oracle Support Services."},
  {"CANNOT_LOAD_JDBC_DRIVER-TYPE",          "INCIDENT_ERROR"},
  {"ERROR_DATABASE_FIELDS_EMPTY_DBA",       "impossible de se connecter à la base de données en tant que nom utilisateur DBA {0}"},
  {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ID",    "UPGAST-00186"},
  {"ERROR_DATABASE_FIELDS_EMPTY_DBA-CAUSE", "Les champs obligatoires permettant de se connecter à une base de données n'ont pas été remplis."},
  {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ACTION","Renseignez les champs obligatoires manquants et réessayez."},
  {"ERROR_WLS_FIELDS_EMPTY",                "Connexion au serveur d'administration WebLogic impossible. Certains champs sont vides."},
  {"ERROR_WLS_FIELDS_EMPTY-ID",             "UPGAST-00187"},
  {"ERROR_WLS_FIELDS_EMPTY-CAUSE",          "Les champs obligatoires permettant de se connecter au serveur d'administration WebLogic n'ont pas été remplis."},
  {"ERROR_WLS_FIELDS_EMPTY-ACTION",         "Renseignez les champs obligatoires manquants et réessayez."},
  {"SCRIPT_NOT_EXIST",                      "Le script SQL {0} n''existe pas."},
  {"SCRIPT_NOT_EXIST-ID",                   "UPGAST-00188"},
  {"SCRIPT_NOT_EXIST-CAUSE",                "Impossible de localiser le script SQL. Erreur interne."},
  {"SCRIPT_NOT_EXIST-ACTION",               "Contactez Oracle Support Services."},
  {"SCRIPT_NOT_EXIST-TYPE",                 "INCIDENT_ERROR"},
  {"SUBPROCESS_ERROR",                      "Exception générée lors de l'exécution d'une commande externe."},
  {"SUBPROCESS_ERROR-ID",                   "UPGAST-00189"},
  {"SUBPROCESS_ERROR-CAUSE",                "Une exception a été générée lors de l'exécution d'une commande externe "+
                                            "(telle que sqlplus) dans un sous-processus. Pour obtenir des informations détaillées, consultez la trace de pile."},
  {"SUBPROCESS_ERROR-ACTION",               "Essayez de corriger le problème d'environnement le cas échéant, "+
                                            "puis réessayez la mise à niveau. Contactez Oracle Support Services."},
  {"SUBPROCESS_ERROR-TYPE",                 "INCIDENT_ERROR"},
  {"INVALID_COMPONENT",                     "La version du composant {0} est {1}, le statut est {2} et l''indicateur mis à niveau est {3}"},
  {"INVALID_COMPONENT-ID",                  "UPGAST-00190"},
  {"INVALID_COMPONENT-CAUSE",               "Lors de la mise à niveau, un composant a signalé la réussite de la mise "+
                                            "à niveau, mais l'élément SCHEMA_VERSION_REGISTRY n'a pas été mis à niveau "+
                                            "correctement. Erreur interne."},
  {"INVALID_COMPONENT-ACTION",              "Contactez Oracle Support Services."},
  {"INVALID_COMPONENT-TYPE",                "INCIDENT_ERROR"},
  {"INTERNAL_ERROR_VERSION_REGISTRY",       "impossible de valider l''élément SCHEMA_VERSION_REGISTRY pour le composant {0}"},
  {"INTERNAL_ERROR_VERSION_REGISTRY-ID",    "UPGAST-00191"},
  {"INTERNAL_ERROR_VERSION_REGISTRY-CAUSE", "Une erreur inattendue est survenue lors de la validation de l'élément "+
                                            "SCHEMA_VERSION_REGISTRY.  Erreur interne."},
  {"INTERNAL_ERROR_VERSION_REGISTRY-ACTION","Contactez Oracle Support Services."},
  {"INTERNAL_ERROR_VERSION_REGISTRY-TYPE",  "INCIDENT_ERROR"},

  {"UNRESOLVED_DEPENDENCY",                 "Une dépendance du composant {0} sur le composant {1} n''est pas résolue."},
  {"UNRESOLVED_DEPENDENCY-ID",              "UPGAST-00192"},
  {"UNRESOLVED_DEPENDENCY-CAUSE",           "Un composant obligatoire était introuvable lors du repérage des composants de mise à niveau et des dépendances associées."},
  {"UNRESOLVED_DEPENDENCY-ACTION",          "Assurez-vous que le composant obligatoire a été installé et que le fichier XML du descripteur de mise à niveau associé se trouve dans le répertoire upgrade/components/ de son répertoire d'origine Oracle Home."},

  {"ERROR_VALIDATE_NOTCALLED",              "La méthode de validation du module d''extension {0} ne sera pas appelée en raison d''une erreur précédente."},
  {"ERROR_VALIDATE_NOTCALLED-ID",           "UPGAST-00196"},
  {"ERROR_VALIDATE_NOTCALLED-CAUSE",        "Une erreur s'est produite lors du chargement ou de l'initialisation du module "+
                                            "d'extension et empêche l'exécution de la méthode de validation."},
  {"ERROR_VALIDATE_NOTCALLED-ACTION",       "Consultez le fichier journal pour plus de détails."},
  {"ERROR_NO_DESCRIPTORS",                  "Fichiers de descripteur de mise à niveau introuvables dans le répertoire d'origine Oracle Home Fusion Middleware."},
  {"ERROR_NO_DESCRIPTORS-ID",               "UPGAST-00197"},
  {"ERROR_NO_DESCRIPTORS-CAUSE",            "Le répertoire d'origine Oracle Home Middleware ne contient aucun composant "+
                                            "pouvant être mis à niveau, ou l'installation est incomplète."},
  {"ERROR_NO_DESCRIPTORS-ACTION",           "Contactez Oracle Support Services."},
  {"ERROR_NO_DESCRIPTORS-TYPE",             "INCIDENT_ERROR"},
  {"BAD_COMP_TYPE",                         "La balise de descripteur {0} n''est autorisée que dans les composants de type = {1}"},
  {"BAD_COMP_TYPE-ID",                      "UPGAST-00198"},
  {"BAD_COMP_TYPE-CAUSE",                   "Un descripteur de module d'extension de mise à niveau présente un format incorrect."},
  {"BAD_COMP_TYPE-ACTION",                  "Contactez Oracle Support Services."},
  {"BAD_COMP_TYPE-TYPE",                    "INCIDENT_ERROR"},
  {"BAD_DESC_MSG_TAG",                      "La référence de message {0} n''est pas définie dans le regroupement de ressources {1}."},
  {"BAD_DESC_MSG_TAG-ID",                   "UPGAST-00200"},
  {"BAD_DESC_MSG_TAG-CAUSE",                "Un descripteur de module d'extension de mise à niveau référence un message non défini."},
  {"BAD_DESC_MSG_TAG-ACTION",               "Contactez Oracle Support Services."},
  {"BAD_DESC_MSG_TAG-TYPE",                 "INCIDENT_ERROR"},
  {"ERROR_CREDENTIAL_FIELDS_EMPTY",         "Impossible de valider les informations d'identification et de connexion. Certains champs sont vides."},
  {"ERROR_CREDENTIAL_FIELDS_EMPTY-ID",      "UPGAST-00202"},
  {"ERROR_CREDENTIAL_FIELDS_EMPTY-CAUSE",   "Les champs obligatoires pour valider les informations d'identification et de connexion "+
                                            "n'ont pas été remplis."},
  {"ERROR_CREDENTIAL_FIELDS_EMPTY-ACTION",  "Renseignez les champs obligatoires manquants et réessayez."},
  {"VALIDATE_METHOD_NOT_IMPLEMENTED",       "Erreur interne, la méthode de validation n''est pas implémentée par le module "+
                                            "d''extension pour l''entrée nommée {0}."},
  {"VALIDATE_METHOD_NOT_IMPLEMENTED-ID",    "UPGAST-00203"},
  {"VALIDATE_METHOD_NOT_IMPLEMENTED-CAUSE", "La méthode de validation requise n'a pas été implémentée par le module d'extension ou "+
                                            "la signature de la méthode de validation est incorrecte."},
  {"VALIDATE_METHOD_NOT_IMPLEMENTED-ACTION","Implémentez la méthode de validation requise avec la signature appropriée."},
  {"VALIDATE_METHOD_NOT_IMPLEMENTED-TYPE",  "INCIDENT_ERROR"},
  {"RESP_BAD_FIELDNAME",                    "Le fichier de réponses indique un champ inconnu \"{0}\"."},
  {"RESP_BAD_FIELDNAME-ID",                 "UPGAST-00204"},
  {"RESP_BAD_FIELDNAME-CAUSE",              "Le fichier de réponses indique une valeur d'entrée portant un nom de champ qualifié inconnu pour ce type d'entrée."},
  {"RESP_BAD_FIELDNAME-ACTION",             "Indiquez un fichier de réponses généré pour cette installation ou corrigez l'erreur de modification."},
  {"RESP_BAD_VERSION",                      "Le fichier de réponses indique une version sans format ou incorrecte. La version doit être {0}."},
  {"RESP_BAD_VERSION-ID",                   "UPGAST-00205"},
  {"RESP_BAD_VERSION-CAUSE",                "La version du format du fichier indiquée dans la section [GENERAL] "+
                                            "du fichier est manquante ou incorrecte pour ce programme."},
  {"RESP_BAD_VERSION-ACTION",               "Générez de nouveaux fichiers de réponses utilisant la même version que le programme qui va les lire."},
  {"ERROR_NO_DESCRIPTORSRESP",              "Aucun fichier de descripteur de mise à niveau n'a été trouvé dans le répertoire d'origine Oracle Home Fusion Middleware,\n"+
                                            "mais un fichier de réponses a été indiqué."},
  {"ERROR_NO_DESCRIPTORSRESP-ID",           "UPGAST-00206"},
  {"ERROR_NO_DESCRIPTORSRESP-CAUSE",        "Le répertoire d'origine Oracle Home Middleware ne contient aucun composant pouvant être mis à niveau et vous \n"+
                                            "utilisez un fichier de réponses généré pour une installation différente, ou \n"+
                                            "l'installation est incomplète ou endommagée."},
  {"ERROR_NO_DESCRIPTORSRESP-ACTION",       "Make sure that this installation is the one you intended to upgrade, and\n"+
                                            "that the Upgrade Descriptor files are in the plugins/upgrade/ directories\n"+
                                            "of the appropriate Oracle Homes."},
  {"DESC_BAD_ATTRIB",                       "Le descripteur de mise à niveau dans le fichier {0} indique une valeur incorrecte \"{1}\" pour l''attribut nommé \"{2}\"."},
  {"DESC_BAD_ATTRIB-ID",                    "UPGAST-00207"},
  {"DESC_BAD_ATTRIB-CAUSE",                 "Un attribut contenu dans une balise dans un descripteur de mise à niveau, qui fournit des informations à l'assistant Mise à niveau sur les modules d'extension de mise à niveau individuels, contient une valeur incorrecte."},
  {"DESC_BAD_ATTRIB-ACTION",                "Contactez le support technique Oracle."},
  {"DESC_BAD_ATTRIB-TYPE",                  "INCIDENT_ERROR"},
  {"BAD_DATABASE_TYPE",                     "Un type de base de données non reconnu \"{0}\" a été indiqué dans un fichier de réponses ou de descripteur."},
  {"BAD_DATABASE_TYPE-ID",                  "UPGAST-00208"},
  {"BAD_DATABASE_TYPE-CAUSE",               "Les noms de type de base de données dans les fichiers de réponses et de descripteur doivent provenir d'une liste fixe de noms. Un nom ne figurant pas dans la liste a été détecté."},
  {"BAD_DATABASE_TYPE-ACTION",              "Corrigez l'orthographe du type de base de données et réexécutez le programme."},
  {"ERROR_PLANFILE_DIR_MISSING",            "vous n'avez pas indiqué de chemin de répertoire"},
  {"ERROR_PLANFILE_DIR_MISSING-ID",         "UPGAST-00209"},
  {"ERROR_PLANFILE_DIR_MISSING-CAUSE",      "Vous n'avez pas saisi un chemin de répertoire obligatoire."},
  {"ERROR_PLANFILE_DIR_MISSING-ACTION",     "Indiquez le chemin de répertoire obligatoire."},
  {"ERROR_PLANFILE_FILE_MISSING",           "vous n'avez pas indiqué de chemin de fichier"},
  {"ERROR_PLANFILE_FILE_MISSING-ID",        "UPGAST-00210"},
  {"ERROR_PLANFILE_FILE_MISSING-CAUSE",     "Vous n'avez pas saisi un chemin de fichier obligatoire."},
  {"ERROR_PLANFILE_FILE_MISSING-ACTION",    "Indiquez le chemin de fichier obligatoire."},
  {"ERROR_BAD_RESPDEP",                     "Le fichier de réponses indique une dépendance sur un module d''extension numéroté {0} mais soit aucun module d''extension dans le fichier ne l''a comme une valeur INSTANCE, soit le fichier de descripteur n''indique pas qu''une telle dépendance est possible."},
  {"ERROR_BAD_RESPDEP-ID",                  "UPGAST-00211"},
  {"ERROR_BAD_RESPDEP-CAUSE",               "Toutes les propriétés dependsOnPluginInstance doivent faire référence aux nombres définis précédemment dans le fichier de réponses avec une propriété pluginInstance, et doivent faire référence à un module d'extension avec lequel une telle dépendance est autorisée par le fichier de descripteur de mise à niveau."},
  {"ERROR_BAD_RESPDEP-ACTION",              "Si vous avez créé ou modifié le fichier de réponses, corrigez l'erreur et réessayez. S'il s'agit d'un fichier de réponses généré par l'assistant Mise à niveau, contactez le support technique Oracle."},
  {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA",    "Impossible de se connecter à la base de données en tant qu''utilisateur de schéma {0}"},
  {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ID", "UPGAST-00212"},
  {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-CAUSE","Les champs obligatoires permettant de se connecter à une base de données n'ont pas été remplis."},
  {"ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ACTION","Renseignez les champs obligatoires manquants et réessayez."},
  {"ERROR_CONNECT_TO_DATABASE_DBA",         "Impossible de se connecter à la base de données en tant qu''utilisateur DBA \"{0}\".\n{1}."},
  {"ERROR_CONNECT_TO_DATABASE_DBA-ID",      "UPGAST-00213"},
  {"ERROR_CONNECT_TO_DATABASE_DBA-CAUSE",   "Echec de la connexion à la base de données pour la raison indiquée."},
  {"ERROR_CONNECT_TO_DATABASE_DBA-ACTION",  "Corrigez le problème à l'aide des informations fournies dans le fichier "+
                                            "journal, puis réessayez l'opération. Plus particulièrement, si la raison "+
                                            "indiquée est 'Temporisation de la connexion', vérifiez que l'hôte et le port "+
                                            "sont corrects, et assurez-vous que la base de données est démarrée et "+
                                            "configurée pour l'accès réseau."},
  {"ERROR_CONNECT_TO_DATABASE_SCHEMA",      "Impossible de se connecter à la base de données en tant qu''utilisateur de schéma \"{0}\".\n{1}."},
  {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ID",   "UPGAST-00214"},
  {"ERROR_CONNECT_TO_DATABASE_SCHEMA-CAUSE","Echec de la connexion à la base de données pour la raison indiquée."},
  {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ACTION","Corrigez le problème à l'aide des informations fournies dans le fichier "+
                                            "journal, puis réessayez l'opération. Plus particulièrement, si la raison "+
                                            "indiquée est 'Temporisation de la connexion', vérifiez que l'hôte et le port "+
                                            "sont corrects, et assurez-vous que la base de données est démarrée et "+
                                            "configurée pour l'accès réseau."},
  {"STOP_AFTER_EXAMINE_FAILS",               "La mise à niveau n'est pas en cours d'exécution en raison d'échecs de vérification."},
  {"STOP_AFTER_EXAMINE_FAILS-ID",            "UPGAST-00215"},
  {"STOP_AFTER_EXAMINE_FAILS-CAUSE",         "Lorsque vous utilisez un fichier de réponses, les mises à niveau réelles ne sont pas "+
                                              "effectuées si les modules d'extension ne peuvent pas terminer leur phase de vérification."},
  {"STOP_AFTER_EXAMINE_FAILS-ACTION",        "Corrigez le problème à l'aide des informations fournies dans le fichier journal, puis "+
                                             "réexécutez l'opération."},
  {"BAD_COMP_LIBRARY",                        "Un fichier de bibliothèque \"{0}\" référencé dans un fichier de descripteur de mise à niveau n''existe pas."},
  {"BAD_COMP_LIBRARY-ID",                     "UPGAST-00216"},
  {"BAD_COMP_LIBRARY-CAUSE",                  "Les modules d'extension de mise à niveau peuvent faire référence à d'autres fichiers "+
                                              "JAR. Impossible de trouver un fichier dans une telle référence. Cela peut être dû à une "+
                                              "installation incorrecte."},
  {"BAD_COMP_LIBRARY-ACTION",                  "Contactez Oracle Support Services"},
  {"ERROR_PLANFILE_DIR_MISSING1",             "vous n''avez pas indiqué de chemin de répertoire {0}"},
  {"ERROR_PLANFILE_DIR_MISSING1-ID",          "UPGAST-00217"},
  {"ERROR_PLANFILE_DIR_MISSING1-CAUSE",       "Vous n'avez pas saisi un chemin de répertoire obligatoire."},
  {"ERROR_PLANFILE_DIR_MISSING1-ACTION",      "Indiquez le chemin de répertoire obligatoire."},
  {"ERROR_PLANFILE_FILE_MISSING1",            "vous n''avez pas indiqué de chemin de fichier {0}"},
  {"ERROR_PLANFILE_FILE_MISSING1-ID",         "UPGAST-00218"},
  {"ERROR_PLANFILE_FILE_MISSING1-CAUSE",      "Vous n'avez pas saisi un chemin de fichier obligatoire."},
  {"ERROR_PLANFILE_FILE_MISSING1-ACTION",     "Indiquez le chemin de fichier obligatoire."},
  {"ERROR_NO_SCHEMAS_FOUND",                  "Aucun schéma trouvé pour le composant {0} dans la base de registres de version de schéma."},
  {"ERROR_NO_SCHEMAS_FOUND-ID",               "UPGAST-00219"},
  {"ERROR_NO_SCHEMAS_FOUND-CAUSE",            "Une requête de base de données permettant d'obtenir une liste de schémas à partir de "+
                                              "la base de registres de version de schéma a renvoyé une liste vide."},
  {"ERROR_NO_SCHEMAS_FOUND-ACTION",           "Vérifiez que vous disposez de schémas pour le composant indiqué."},
  {"ERROR_GETTING_SCHEMAS",                   "échec de l'obtention d'une liste de schémas à partir de la base de registres de version de schéma"},
  {"ERROR_GETTING_SCHEMAS-ID",                "UPGAST-00220"},
  {"ERROR_GETTING_SCHEMAS-CAUSE",             "Echec de la requête de base de données permettant d'obtenir une liste de schémas à "+
                                              "partir de la base de registres de version de schéma."},
  {"ERROR_GETTING_SCHEMAS-ACTION",            "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"JDBCENGINE_UPGRADE_ERROR",                "erreur inattendue lors de la mise à niveau du schéma"},
  {"JDBCENGINE_UPGRADE_ERROR-ID",             "UPGAST-00221"},
  {"JDBCENGINE_UPGRADE_ERROR-CAUSE",          "Une erreur inattendue s'est produite lors de la mise à niveau du schéma."},
  {"JDBCENGINE_UPGRADE_ERROR-ACTION",         "Consultez les messages d'erreur dans les fichiers journaux de l'assistant. Corrigez le problème avant de réexécuter l'assistant."},
  {"JDBCENGINE_UPGRADE_ERROR-TYPE",           "ERROR"},
  {"JDBCENGINE_DBTYPE_NOTSUPPORTED",          "type de base de données indiqué non valide"},
  {"JDBCENGINE_DBTYPE_NOTSUPPORTED-ID",       "UPGAST-00222"},
  {"JDBCENGINE_DBTYPE_NOTSUPPORTED-CAUSE",    "Vous avez indiqué un type de base de données non valide."},
  {"JDBCENGINE_DBTYPE_NOTSUPPORTED-ACTION",   "Le type de base de données indiqué n'est pas pris en charge par "+
                                              "le moteur JDBC RCU. Contactez le support technique Oracle."},
  {"JDBCENGINE_DBTYPE_NOTSUPPORTED-TYPE",     "INCIDENT_ERROR"},
  {"UPGRADE_SKIPPED",                         "La mise à niveau de \"{0}\" n''est pas prise en compte car la "+
                                              "mise à niveau pour \"{1}\" a échoué ou n''est pas prise en compte."},
  {"UPGRADE_SKIPPED-ID",                      "UPGAST-00223"},
  {"UPGRADE_SKIPPED-CAUSE",                   "La mise à niveau d'un composant qui est un prérequis pour la mise à niveau "+
                                              "d'un second composant n'a pas abouti. Par conséquent, la mise à niveau du "+
                                              "second composant n'a pas été exécutée."},
  {"UPGRADE_SKIPPED-ACTION",                  "Corrigez le problème d'origine et réexécutez la mise à niveau."},                                            
  {"ERROR_NO_MATCHING_SCHEMAS",               "La base de données indiquée ne contient aucun schéma pour {0} ou l''utilisateur "+
                                              "de base de données ne dispose pas des privilèges permettant de visualiser "+
                                              "les schémas."},
  {"ERROR_NO_MATCHING_SCHEMAS-ID",            "UPGAST-00224"},
  {"ERROR_NO_MATCHING_SCHEMAS-CAUSE",         "La base de données indiquée ne contient aucun schéma inscrit comme appartenant au "+
                                              "composant que vous mettez à niveau ou l'utilisateur de base de données en cours ne "+
                                              "dispose pas des privilèges permettant d'interroger le contenu de la base de registres "+
                                              "de version de schéma."},
  {"ERROR_NO_MATCHING_SCHEMAS-ACTION",        "Vérifiez que la base de données contient les entrées de schéma dans la base de "+
                                              "registres de version de schéma. Si ce n'est pas le cas, indiquez une base de données "+
                                              "différente. Assurez-vous que l'utilisateur dispose du privilège DBA. Connectez-vous "+
                                              "à la base de données en tant qu'utilisateur DBA."},
  {"RESP_BAD_NUMBER",                         "Le fichier de réponses contient une valeur non numérique \"{0}\" où un nombre est obligatoire."},
  {"RESP_BAD_NUMBER-ID",                      "UPGAST-00225"},
  {"RESP_BAD_NUMBER-CAUSE",                   "Les numéros d'ID de module d'extension doivent être des entiers décimaux."},
  {"RESP_BAD_NUMBER-ACTION",                  "Corrigez le fichier de réponses et réexécutez le programme."},
  {"INVALID_CONNECT_STRING_FORMAT",           "Le format de la chaîne de connexion de base de données est incorrect. Le format correct est le suivant : {0}"},
  {"INVALID_CONNECT_STRING_FORMAT-ID",        "UPGAST-00226"},
  {"INVALID_CONNECT_STRING_FORMAT-CAUSE",     "Le format de la chaîne de connexion de base de données est incorrect."},
  {"INVALID_CONNECT_STRING_FORMAT-ACTION",    "Indiquez la chaîne de connexion de base de données au format correct."},
  {"ERROR_PLANINST_DIR_MISSING",               "Le chemin du répertoire d'instance Oracle n'est pas indiqué"},
  {"ERROR_PLANINST_DIR_MISSING-ID",            "UPGAST-00227"},
  {"ERROR_PLANINST_DIR_MISSING-CAUSE",         "Le chemin du répertoire d'instance Oracle n'a pas été saisi."},
  {"ERROR_PLANINST_DIR_MISSING-ACTION",        "Entrez le chemin de répertoire d'instance Oracle obligatoire."},  
  {"ERROR_PLANINST_DIR_MISSING1",              "Le chemin du répertoire d''instance Oracle n''est pas indiqué {0}"},
  {"ERROR_PLANINST_DIR_MISSING1-ID",           "UPGAST-00228"},
  {"ERROR_PLANINST_DIR_MISSING1-CAUSE",        "Le chemin du répertoire d'instance Oracle n'a pas été saisi."},
  {"ERROR_PLANINST_DIR_MISSING1-ACTION",       "Entrez le chemin de répertoire d'instance Oracle obligatoire."},  
  {"NOT_11G_INSTANCE_DIR",                     "Le répertoire {0} n''est pas un répertoire d''instance Oracle 11g."},                                                  
  {"NOT_11G_INSTANCE_DIR-ID",                  "UPGAST-00229"},
  {"NOT_11G_INSTANCE_DIR-CAUSE",               "Le répertoire indiqué n'est pas un répertoire d'instance Oracle 11g valide. "},
  {"NOT_11G_INSTANCE_DIR-ACTION",              "Entrez un répertoire d'instance Oracle 11g valide."},  
  {"ERROR_NO_EDITIONS_FOUND",                  "Aucune édition n'a été trouvée"},
  {"ERROR_NO_EDITIONS_FOUND-ID",               "UPGAST-00230"},
  {"ERROR_NO_EDITIONS_FOUND-CAUSE",            "Une requête de base de données permettant d'obtenir la liste des éditions "+
                                               "a renvoyé une liste vide."},
  {"ERROR_NO_EDITIONS_FOUND-ACTION",           "Vérifiez que vos éditions sont activées et que vous en avez créé au moins une."},
  {"ERROR_GETTING_EDITIONS",                   "échec de l'obtention de la liste des éditions"},
  {"ERROR_GETTING_EDITIONS-ID",                "UPGAST-00231"},
  {"ERROR_GETTING_EDITIONS-CAUSE",             "Echec d'une requête de base de données permettant d'obtenir la liste des éditions"},
  {"ERROR_GETTING_EDITIONS-ACTION",            "Pour plus de détails, reportez-vous au message d'erreur secondaire."},        
  {"ERROR_EDITIONS_QUERY",                     "échec de la requête de base de données concernant la compatibilité : {0}"},
  {"ERROR_EDITIONS_QUERY-ID",                  "UPGAST-00232"},
  {"ERROR_EDITIONS_QUERY-CAUSE",               "Echec d'une requête de base de données permettant de vérifier la compatibilité avec la version 11.2.0 ou supérieure"},
  {"ERROR_EDITIONS_QUERY-ACTION",              "Pour plus de détails, reportez-vous au message d'erreur secondaire."},        
  {"ERROR_EDITIONS_COMPATIBILITY",             "pour être compatible, la version de la base de données doit être 11.2.0 ou supérieure, et non {0}"},
  {"ERROR_EDITIONS_COMPATIBILITY-ID",          "UPGAST-00233"},
  {"ERROR_EDITIONS_COMPATIBILITY-CAUSE",       "Une base de données Oracle EBR requiert que le paramètre de compatibilité soit défini sur 11.2.0 ou une valeur supérieure. Toutefois, la compatibilité réelle est inférieure à la version 11.2.0"},
  {"ERROR_EDITIONS_COMPATIBILITY-ACTION",      "Exécutez la commande SQL ALTER SYSTEM SET COMPATIBLE = '11.2.0' SCOPE=SPFILE."},
  {"ERROR_EDITIONS_ENABLE",                    "Impossible d''activer les éditions pour le schéma : {0}"},
  {"ERROR_EDITIONS_ENABLE-ID",                 "UPGAST-00234"},
  {"ERROR_EDITIONS_ENABLE-CAUSE",              "Echec d'une tentative d'activation des éditions pour l'utilisateur de base de données. "},
  {"ERROR_EDITIONS_ENABLE-ACTION",             "Pour plus de détails, reportez-vous au message d'erreur secondaire."},                                                                  
  {"ERROR_NO_SCHEMA_VERSION_REGISTRY",         "Aucune table de base de registres de version de schéma n''existe pour le composant {0}"},           
  {"ERROR_NO_SCHEMA_VERSION_REGISTRY-ID",      "UPGAST-00235"},
  {"ERROR_NO_SCHEMA_VERSION_REGISTRY-CAUSE",   "La tentative de vérification du contenu de la table de base de registres de "+
                                               "version de schéma pour le composant a échoué car la base de registres de version "+
                                               "de schéma n'existe pas. Cette situation n'est possible que lorsque les schémas "+
                                               "ODI 11.1.1.3.0 ont été créés à partir d'ODI Studio. "},
  {"ERROR_NO_SCHEMA_VERSION_REGISTRY-ACTION",  "Cette erreur est réelle si elle survient lors de la mise à niveau d'un schéma "+
                                               "non-ODI 11.1.1.3.0. Contactez le support technique d'Oracle Corporation"},                                                                  
  {"ERROR_MISSING_REGISTRY_ENTRY",             "Il n''existe aucune entrée de base de registres de version de schéma pour le composant {0}"},
  {"ERROR_MISSING_REGISTRY_ENTRY-ID",          "UPGAST-00236"},
  {"ERROR_MISSING_REGISTRY_ENTRY-CAUSE",       "La tentative de vérification du contenu de la table de base de registres de "+
                                               "version de schéma pour le composant a échoué car il n'existe aucune entrée de "+
                                               "base de registres pour le composant. Cette situation n'est possible que lorsque "+
                                               "les schémas ODI 11.1.1.3.0 ont été créés à partir d'ODI Studio. "},
  {"ERROR_MISSING_REGISTRY_ENTRY-ACTION",      "Cette erreur est réelle si elle survient lors de la mise à niveau d'un schéma "+
                                               "non-ODI 11.1.1.3.0. Contactez le support technique d'Oracle Corporation"},
  {"DUPLICATE_COMP_NAME",                      "Une définition de composant en double pour le composant {0} a été détectée dans le répertoire d''origine Oracle Home {1}."},
  {"DUPLICATE_COMP_NAME-ID",                   "UPGAST-00237"},
  {"DUPLICATE_COMP_NAME-CAUSE",                "Les noms de composant doivent être uniques dans les répertoires d'origine Oracle Home Fusion Middleware. Les fichiers de descripteur de composant sont incorrects ou plusieurs copies du même composant ont été installées dans un même répertoire d'origine Oracle Home FMW."},
  {"DUPLICATE_COMP_NAME-ACTION",               "Enlevez les installations en double ou contactez le support technique Oracle."},
  {"DUPLICATE_COMP_NAME-TYPE",                 "INCIDENT_ERROR"},
  {"UNRESOLVED_DEPENDENCY2",                   "Une dépendance du composant {0} sur le composant {1} n''est pas résolue. Les mises à niveau du composant {0} seront désactivées."},
  {"UNRESOLVED_DEPENDENCY2-ID",                "UPGAST-00238"},
  {"UNRESOLVED_DEPENDENCY2-CAUSE",             "Un composant dépendant était introuvable lors du repérage des composants de mise à niveau et des dépendances associées."},
  {"UNRESOLVED_DEPENDENCY2-ACTION",            "Assurez-vous que le composant obligatoire a été installé."},
  {"UNRESOLVED_DEPENDENCY2-TYPE",              "WARNING"},
  {"ERROR_MISSING_MESSAGECLASS_ATTR",          "L''attribut messageclass doit être indiqué pour la référence de message {0}"},  
  {"ERROR_MISSING_MESSAGECLASS_ATTR-ID",       "UPGAST-00239"},
  {"ERROR_MISSING_MESSAGECLASS_ATTR-CAUSE",    "Aucun regroupement de ressources n'a été indiqué dans le descripteur de mise à niveau du composant."},
  {"ERROR_MISSING_MESSAGECLASS_ATTR-ACTION",   "Indiquez le regroupement de ressources du composant à l'aide de l'attribut messageclass."},
  {"UPGRADE_PROGRESS_MONITOR_WARNING",         "Une erreur inattendue a été détectée lors de la surveillance de la progression d'un module d'extension."},
  {"UPGRADE_PROGRESS_MONITOR_WARNING-ID",      "UPGAST-00240"},
  {"UPGRADE_PROGRESS_MONITOR_WARNING-CAUSE",   "Au cours de la phase de mise à niveau d'un module d'extension, le thread du programme moniteur de mise à niveau a détecté une erreur lors de l'arrêt"},
  {"UPGRADE_PROGRESS_MONITOR_WARNING-ACTION",  "La mise à niveau du schéma Fusion Middleware n'a pas été affectée et l'erreur peut ne pas être prise en compte."},
  {"UPGRADE_PROGRESS_MONITOR_WARNING-TYPE",    "WARNING"},
  {"WLST_EXCEPTION",                           "Une erreur inattendue s''est produite lors de l''exécution des commandes WLST : {0}"},
  {"WLST_EXCEPTION-ID",                        "UPGAST-00241"},
  {"WLST_EXCEPTION-CAUSE",                     "L'interpréteur WSLT a été fermé anormalement. Cela peut être dû à un problème environnemental ou à une erreur dans le script."},
  {"WLST_EXCEPTION-ACTION",                    "Contactez Oracle Support Services"},
  {"WLST_EXCEPTION-TYPE",                      "INCIDENT_ERROR"},
  {"ERROR_CONNECTING_LDAP1",                    "Impossible de se connecter au serveur LDAP.\n{0}."},
  {"ERROR_CONNECTING_LDAP1-ID",                 "UPGAST-00242"},
  {"ERROR_CONNECTING_LDAP1-CAUSE",              "Echec de la connexion au serveur LDAP, sur l'hôte et le port indiqués."},
  {"ERROR_CONNECTING_LDAP1-ACTION",             "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_CONNECTING_LDAP2",                    "Impossible de se connecter au serveur LDAP.\n{0}.\n{1}."},
  {"ERROR_CONNECTING_LDAP2-ID",                 "UPGAST-00243"},
  {"ERROR_CONNECTING_LDAP2-CAUSE",              "Echec de la connexion au serveur LDAP, sur l'hôte et le port indiqués."},
  {"ERROR_CONNECTING_LDAP2-ACTION",             "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"ERROR_SERVER_FIELDS_EMPTY",                "Impossible de se connecter au serveur {0} {1}"},
  {"ERROR_SERVER_FIELDS_EMPTY-ID",             "UPGAST-00244"},
  {"ERROR_SERVER_FIELDS_EMPTY-CAUSE",          "Les champs obligatoires permettant de se connecter au serveur spécifiés n'ont pas été remplis."},
  {"ERROR_SERVER_FIELDS_EMPTY-ACTION",         "Renseignez les champs obligatoires manquants et réessayez."},
  {"ERROR_INIT_INTERNAL_WLS",                  "Une erreur inattendue s'est produite lors de l'initialisation des structures de données internes."},
  {"ERROR_INIT_INTERNAL_WLS-ID",               "UPGAST-00245"},
  {"ERROR_INIT_INTERNAL_WLS-CAUSE",            "Un problème a été détecté lors de la configuration du descripteur WLS interne." },
  {"ERROR_INIT_INTERNAL_WLS-ACTION",           "Contactez Oracle Support Services" },
  {"ERROR_INIT_INTERNAL_WLS-TYPE",             "INCIDENT_ERROR" },
  {"WLS_DOMAIN_VERSION_LOW",                   "La version du domaine sélectionné est {0}, ce qui est inférieur à la version minimale {1}." },
  {"WLS_DOMAIN_VERSION_LOW-ID",                "UPGAST-00246" },
  {"WLS_DOMAIN_VERSION_LOW-CAUSE",             "La mise à niveau exige une version minimale donnée pour le domaine, qui n'est pas atteinte dans ce domaine." },
  {"WLS_DOMAIN_VERSION_LOW-ACTION",            "Sélectionnez un autre domaine ou exécutez l'outil de reconfiguration avant de tenter la mise à niveau." },
  {"ERROR_CONNECTING_WLS2",                    "impossible de se connecter au serveur WebLogic à {0} : {1}\n{2}"},
  {"ERROR_CONNECTING_WLS2-ID",                 "UPGAST-00247"},
  {"ERROR_CONNECTING_WLS2-CAUSE",              "Echec de la connexion au serveur WebLogic, à l'hôte et au port indiqués."},
  {"ERROR_CONNECTING_WLS2-ACTION",             "Pour plus de détails, reportez-vous au message d'erreur secondaire."},
  {"MISSING_TEXT_ATTRIBUTE",                   "Elément de descripteur {0} : attribut ''text'' obligatoire manquant" },
  {"MISSING_TEXT_ATTRIBUTE-ID",                "UPGAST-00248" },
  {"MISSING_TEXT_ATTRIBUTE-CAUSE",             "La balise d'entrée nommée d'un descripteur de mise à niveau ne dispose d'aucun attribut 'text'. Celui-ci est obligatoire." },
  {"MISSING_TEXT_ATTRIBUTE-ACTION",            "Contactez le support technique Oracle." },
  {"MISSING_TEXT_ATTRIBUTE-TYPE",              "INCIDENT_ERROR" },
  {"OPTIONAL_METHOD_NOT_IMPLEMENTED",          "Erreur interne, la méthode isOptionalInputRequired n''est pas implémentée par le module d''extension pour l''entrée nommée {0}." },
  {"OPTIONAL_METHOD_NOT_IMPLEMENTED-ID",       "UPGAST-00249" },
  {"OPTIONAL_METHOD_NOT_IMPLEMENTED-CAUSE",    "La méthode isOptionalInputRequired obligatoire n'a pas été implémentée par le module d'extension ou la signature pour OptionalInputRequired est incorrecte."},
  {"OPTIONAL_METHOD_NOT_IMPLEMENTED-ACTION",   "Implémentez la méthode isOptionalInputRequired obligatoire avec la signature appropriée." },
  {"OPTIONAL_METHOD_NOT_IMPLEMENTED-TYPE",     "INCIDENT_ERROR" },
  {"RESP_MISSING_INPUT",                       "Une entrée obligatoire {0} est manquante dans la section {1} du fichier de réponses." },
  {"RESP_MISSING_INPUT-ID",                    "UPGAST-00250" },
  {"RESP_MISSING_INPUT-CAUSE",                 "Le fichier de réponses ne fournit pas de valeurs pour l'entrée obligatoire." },
  {"RESP_MISSING_INPUT-ACTION",                "Corrigez le fichier de réponses et réessayez d'effectuer la mise à niveau." },
  {"ERROR_LOADING_DESC",                       "Une erreur s''est produite lors de la lecture du fichier de descripteur de mise à niveau {0}" },
  {"ERROR_LOADING_DESC-ID",                    "UPGAST-00251" },
  {"ERROR_LOADING_DESC-CAUSE",                 "Le fichier n'est pas conforme à la syntaxe attendue." },
  {"ERROR_LOADING_DESC-ACTION",                "Pour plus d'informations, reportez-vous au message secondaire. Contactez le support technique Oracle." },
  {"ERROR_LOADING_DESC-TYPE",                  "INCIDENT_ERROR" },
  {"RESP_MISSING_OPT_INPUT",                   "Une entrée obligatoire {0} est manquante dans la section {1} du fichier de réponses." },
  {"RESP_MISSING_OPT_INPUT-ID",                "UPGAST-00252" },
  {"RESP_MISSING_OPT_INPUT-CAUSE",             "Le fichier de réponses ne fournit aucune valeur pour une entrée facultative indiquée comme obligatoire par le module d'extension dans ce cas." },
  {"RESP_MISSING_OPT_INPUT-ACTION",            "Corrigez le fichier de réponses et réessayez d'effectuer la mise à niveau." },
  {"ERROR_BAD_DOMAIN",                         "Une erreur s''est produite lors du chargement de la configuration de domaine à partir de {0}." },
  {"ERROR_BAD_DOMAIN-ID",                      "UPGAST-000253" },
  {"ERROR_BAD_DOMAIN-CAUSE",                   "WLST a rencontré un problème lors du chargement des fichiers de configuration de domaine. Pour plus d'informations, reportez-vous au vidage de la pile de la console." },
  {"ERROR_BAD_DOMAIN-ACTION",                  "Choisissez une autre racine de domaine." },
  {"RESP_INVALID_CONTENT",                     "contenu du fichier de réponses non valide" },
  {"RESP_INVALID_CONTENT-ID",                  "UPGAST-00254" },
  {"RESP_INVALID_CONTENT-CAUSE",               "Le fichier de réponses n'est pas valide." },
  {"RESP_INVALID_CONTENT-ACTION",              "Indiquez un fichier de réponses généré pour cette installation ou corrigez l'erreur de modification. Pour plus de détails, reportez-vous au message secondaire." },
  {"RESP_MULTI_INVOKE",                        "Le fichier de réponses appelle le module d''extension pour {0} plusieurs fois." },
  {"RESP_MULTI_INVOKE-ID",                     "UPGAST-00255" },
  {"RESP_MULTI-INVOKE-CAUSE",                  "Un module d'extension partagé peut être appelé une seule fois par session de mise à niveau. La plupart des modules d'extension sont de ce type." },
  {"RESP_MULTI_INVOKE-ACTION",                 "Si vous devez mettre à niveau plusieurs instances du même composant, exécutez plusieurs fois l'assistant Mise à niveau." },
  {"STOP_AFTER_EXAMINE_SUCCEEDS",              "La mise à niveau est ignorée car l'indicateur '-examine' est défini" },
  {"STOP_AFTER_EXAMINE_SUCCEEDS-ID",           "UPGAST-00256" },
  {"STOP_AFTER_EXAMINE_SUCCEEDS-CAUSE",        "Lorsque vous utilisez un fichier de réponses, les mises à niveau réelles ne sont pas effectuées lorsque l'option de ligne de commande '-examine' est définie." },
  {"STOP_AFTER_EXAMINE_SUCCEEDS-ACTION",       "Si vous voulez effectuer une mise à niveau réelle en mode de fichier de réponses, enlevez l'indicateur '-examine' de la ligne de commande. Si vous voulez appliquer uniquement la phase de vérification, aucune action n'est nécessaire." },
  {"EXAMINE_FLAG_PROHIBITS_GUI_MODE",          "L'indicateur '-examine' est autorisé uniquement avec l'indicateur '-response'" },
  {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-ID",       "UPGAST-00257" },
  {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-CAUSE",    "Vous ne pouvez pas indiquer l'option de ligne de commande -examine sans l'option -response." },
  {"EXAMINE_FLAG_PROHIBITS_GUI_MODE-ACTION",   "Vous ne pouvez pas spécifier l'indicateur -examine lors de l'exécution de l'outil de mise à niveau en mode GUI. Si vous voulez effectuer une vérification sans mise à niveau réelle, vous devez également indiquer -response sur la ligne de commande." },
  {"RESP_COMP_NOT_CONFIGURED",                  "Le composant {0} nommé dans le fichier de réponses ne se trouve pas dans le domaine {1}." },
  {"RESP_COMP_NOT_CONFIGURED-ID",               "UPGAST-00258" },
  {"RESP_COMP_NOT_CONFIGURED-CAUSE",            "Le fichier de réponses référence un composant qui n'est pas configuré dans le domaine spécifié." },
  {"RESP_COMP_NOT_CONFIGURED-ACTION",           "Indiquez un fichier de réponses généré pour ce domaine." },
  {"ERROR_INITIALIZE_NOTCALLED",               "La méthode getInitialValue du module d''extension {0} ne sera pas appelée en raison d''une erreur précédente." },
  {"ERROR_INITIALIZE_NOTCALLED-ID",            "UPGAST-00259" },
  {"ERROR_INITIALIZE_NOTCALLED-CAUSE",         "Une erreur s'est produite lors du chargement ou de l'initialisation du module d'extension et empêche l'exécution de la méthode getInitialValue." },
  {"ERROR_INITIALIZE_NOTCALLED-ACTION",        "Consultez le fichier journal pour plus de détails." },
  {"INITIALIZE_METHOD_NOT_IMPLEMENTED",        "Erreur interne, la méthode getInitialValue n''est pas implémentée par le module d''extension pour l''entrée nommée {0}." },
  {"INITIALIZE_METHOD_NOT_IMPLEMENTED-ID",     "UPGAST-00260" },
  {"INITIALIZE_METHOD_NOT_IMPLEMENTED-CAUSE",  "La méthode getInitialValue requise n'a pas été implémentée par le module d'extension ou la signature de la méthode getInitialValue est incorrecte." },
  {"INITIALIZE_METHOD_NOT_IMPLEMENTED-ACTION", "Implémentez la méthode getInitialValue requise avec la signature appropriée." },
  {"INITIALIZE_METHOD_NOT_IMPLEMENTED-TYPE",   "INCIDENT_ERROR" },
  {"ERROR_OPTIONAL_NOTCALLED",                  "La méthode isOptionalInputRequired du module d''extension {0} ne sera pas appelée en raison d''une erreur précédente." },
  {"ERROR_OPTIONAL_NOTCALLED-ID",               "UPGAST-00261" },
  {"ERROR_OPTIONAL_NOTCALLED-CAUSE",            "Une erreur s'est produite lors du chargement ou de l'initialisation du module d'extension et empêche l'exécution de la méthode isOptionalInputRequired." },
  {"ERROR_OPTIONAL_NOTCALLED-ACTION",           "Consultez le fichier journal pour plus de détails." },
  {"INVALID_LOG_DIRECTORY",                      "Le répertoire de journalisation n''existe pas ou est inaccessible : {0}." },
  {"INVALID_LOG_DIRECTORY-ID",                   "UPGAST-00262" },
  {"INVALID_LOG_DIRECTORY-CAUSE",                "Le répertoire de journalisation indiqué n'a pas été reconnu comme un répertoire existant et accessible en écriture." },
  {"INVALID_LOG_DIRECTORY-ACTION",               "Réexécutez la commande en indiquant un répertoire de journalisation valide. Si nécessaire, créez-le et assurez-vous qu'il est accessible en écriture. Pour plus de détails, reportez-vous à l'aide de la ligne de commande." },
  {"RESP_MIXED_TYPE",                            "Le fichier de réponses contenait à la fois des mises à niveau pour le type de configuration et le type de schéma." },
  {"RESP_MIXED_TYPE-ID",                         "UPGAST-00263" },
  {"RESP_MIXED_TYPE-CAUSE",                      "Le fichier de réponses contient à la fois des mises à niveau pour le type de configuration et le type de schéma." },
  {"RESP_MIXED_TYPE-ACTION",                     "Modifiez le fichier de réponses afin d'indiquer seulement des mises à niveau pour le type de configuration ou le type de schéma, puis réexécutez la mise à niveau." },
  {"ERROR_BAD_NAME",                            "Valeur d'attribut 'name' incorrecte dans le descripteur de mise à niveau." },
  {"ERROR_BAD_NAME-CAUSE",                      "Les noms doivent être alphanumériques dans les fichiers de descripteur de mise à niveau." },
  {"ERROR_BAD_NAME-ACTION",                     "Corrigez le nom." },
  {"ERROR_BAD_NAME-ID",                         "UPGAST-00264" },
  {"INVALID_DOMAIN",                             "Le répertoire n''est pas un domaine valide pour la mise à niveau. {0}" },
  {"INVALID_DOMAIN-ID",                          "UPGAST-00265" },
  {"INVALID_DOMAIN-CAUSE",                       "Le répertoire indiqué n'est pas un domaine Oracle WebLogic valide." },
  {"INVALID_DOMAIN-ACTION",                      "Indiquez un répertoire de domaine WebLogic existant." },
  {"ERROR_PLANINST_DIR_DUPLICATE",                "Le répertoire d''instance Oracle {0} n''est pas un chemin de répertoire unique." },
  {"ERROR_PLANINST_DIR_DUPLICATE-ID",             "UPGAST-00266" },
  {"ERROR_PLANINST_DIR_DUPLICATE-CAUSE",          "Le chemin du répertoire d'instance Oracle indiqué est dupliqué." },
  {"ERROR_PLANINST_DIR_DUPLICATE-ACTION",         "Indiquez des répertoires d'instance Oracle non dupliqués." },

  {"EXAMINE_FLAG",                "-examine"},
  {"DATABASE_COMPATIBILITY",      "Le niveau de compatibilité de la base de données Oracle est {0}"},

  {"VERSION_DATA",                "ID de composant = {0}, Schéma = {1}, Version de schéma = {2}, Statut = {3}, Mise à niveau = {4}"},  

  {"DB_CONNECT_STRING",           "Chaîne de connexion de base de données : "},
  {"PRODUCT_NAME",                "Assistant Mise à niveau d'Oracle Fusion Middleware"},

  {"NOTHING_TO_UPGRADE",          "Ce répertoire d'origine Oracle Home Fusion Middleware ne contient aucun composant pouvant être mis à niveau."},
  {"NOTHING_TO_UPGRADE_DOMAIN",   "Ce domaine WebLogic ne contient aucun composant pouvant être mis à niveau"},

  {"ADDITIONAL_UA_HELP",          "Pour plus de détails, utilisez ua -help."},
  {"LOG_LEVEL_IS",                "Niveau de journal : "},
  {"LABELNAME",                   "Nom de libellé : "},
  {"HOSTNAME",                    "Nom d'hôte : "},
  {"LOG_DIR_LOCATION",            "Le fichier journal se trouve dans : {0}"},
  {"LOG_DIR_CHANGED",             "L''emplacement du fichier journal a été modifié : {0}"},
  {"CAUSE_MSG",                   "Cause : {0}"},
  {"ACTION_MSG",                  "Action : {0}"},

  {"READ_UPGRADE_DESCRIPTOR",     "Lecture du descripteur de mise à niveau {0}"},
  {"COMPONENTNAME",               "  Module d''extension du composant {0} dans {1}"},

  {"SYSTEM_COMPONENT_CONFIGURED", "Le composant système {0} est configuré dans le domaine."},

  {"ADD_UPGRADE_DEPENDENCY",      "Ajout d''une dépendance au composant {0} pour l''appel de module d''extension {1}"},
  {"SORT_DEPENDENCIES",           "Tri des composants en fonction des dépendances"},
  {"MOVE_DEPENDENCY",             "  Déplacement du composant {0} devant le composant {1}"},
  {"RESPONSE_FILE_USED",          "Utilisation du fichier de réponses {0} pour la saisie"},
  {"LOG_ENABLED_STEP",            "Le module d''extension {0} est activé"},
  
  {"DATABASE_PRODUCT_VERSION",    "  Version du produit de la base de données : {0}"},
  {"DATABASE_DRIVER_NAME",        "  Nom du pilote de la base de données : {0}"},
  {"DATABASE_DRIVER_VERSION",     "  Version du pilote de la base de données : {0}"},
  
  {"WIZARD_FINISH_UPGRADE_BUTTON","Mettre à nivea&u"},
  {"WIZARD_FINISH_FINISH_BUTTON", "&Terminer"},

  {"WIZARD_PAGE_START_COMPONENTS_TITLE",    "Démarrer la destination"},
  {"WIZARD_PAGE_START_COMPONENTS",          "Démarrage des composants de la destination"},
  {"WIZARD_PAGE_START_COMPONENTS_ADA",      "Boîte de dialogue Démarrage des composants de la destination"},

  {"WIZARD_PAGE_LOG_VIEWER_TITLE",          "Visualiseur de fichiers journaux"},
  {"WIZARD_PAGE_LOG_VIEWER_UA_ADA",         "Cette boîte de dialogue affiche le contenu du fichier journal de l'assistant Mise à niveau."},
  {"WiZARD_PAGE_LOG_FILE_LABEL",            "Fichier journal : {0}"},
  
  {"WIZARD_PAGE_PROCESS_LABEL",             "Progression de la mise à niveau"},
  
  {"WIZARD_PAGE_RESULTS_LABEL",             "Fin de la mise à niveau"},

  {"WIZARD_UPDATE_TITLE",                   "Assistant Mise à niveau d'Oracle Fusion Middleware"},
  {"WP_WELCOME_LABEL",                      "Bienvenue"},
  {"WP_WELCOME_DESC1",                      "Bienvenue dans l'assistant Mise à niveau d'Oracle Fusion Middleware 12c.\n\n"},
  {"WP_WELCOME_DESC2",                      "Cet assistant permet de mettre à niveau les versions précédentes d''Oracle Fusion Middleware 11g vers la version {0}.\n\n"},
  {"WP_WELCOME_DESC3",                      "Avant de commencer la mise à niveau, sauvegardez tous les logiciels qui en seront affectés.  "},
  {"WP_WELCOME_DESC4",                      "Cela inclut le répertoire d'origine Oracle Home Middleware, les répertoires d'origine "+
                                            "Oracle Home de domaine, les instances Oracle et les bases de données qui hébergent "+
                                            "vos schémas de produit.\n\n"},
  {"WP_WELCOME_DESC5",                      "De plus, vérifiez que vos bases de données, système d'exploitation et matériel "+
                                            "sont certifiés pour la nouvelle version d'Oracle Fusion Middleware.  "},
  {"WP_WELCOME_DESC6",                      "Pour plus d'informations, reportez-vous aux instructions contenues dans la "+
                                            "documentation de mise à niveau concernant la localisation de la certification "+
                                            "et de la documentation relative à la configuration système.\n\n"},
  {"WP_WELCOME_DESC7",                      "Vous pouvez obtenir une aide contextuelle en cliquant sur le bouton Aide."},
  {"WP_WELCOME_DESC_ADA",                   "Bienvenue dans l''assistant Mise à niveau d''Oracle Fusion Middleware 12c. "+
                                            "Cet assistant permet de mettre à niveau les versions précédentes d''Oracle Fusion "+
                                            "Middleware 11g vers la version {0}. Vous pouvez obtenir une aide contextuelle en cliquant sur le bouton Aide."},
  {"WP_WELCOME_COPYRIGHT",                  "Copyright \u00a9 2011, 2013, Oracle et/ou ses affiliés. Tous droits réservés."},
  
  {"WP_MODE_LABEL",                         "Type de mise à niveau"},
  {"WP_MODE_SCHEMA_LABEL",                  "Schémas"},
  {"WP_MODE_WEBLOGIC_LABEL",                "Composants WebLogic"},
  {"WP_MODE_STANDALONE_LABEL",              "Composants autonomes"},
  {"WP_MODE_DESC",                          "Sélectionnez le type de mise à niveau à effectuer."},
  {"WP_MODE_SCHEMA_BUTTON",                 "&Schémas"},
  {"WP_MODE_MANAGED_BUTTON",                "Configurations de composant &WebLogic"},
  {"WP_MODE_UNMANAGED_BUTTON",              "Configura&tions de composant système autonome"},
  {"WP_MODE_DOMAIN_LABEL",                  "Répertoire de domaine"},
  {"WP_MODE_DOMAIN_DESC",                   "Sélectionnez l'opération de domaine à exécuter."},
  {"WP_MODE_CREATE_BUTTON",                 "&Créer un domaine"},
  {"WP_MODE_UPDATE_BUTTON",                 "Mettre à jo&ur un domaine existant"},
  {"WP_MODE_ONLINE_HEADER",                 "Indiquez les informations d'identification et de connexion du serveur "+
                                            "d'administration WebLogic correspondant au domaine à mettre à niveau."},
  {"WP_MODE_CREATE_HEADER",                 "Indiquez le répertoire de domaine à créer pour la mise à niveau des composants système."},
  {"WP_MODE_UPDATE_HEADER",                 "Indiquez le répertoire de domaine existant à utiliser pour la mise à niveau des "+
                                            "composants système. La version du domaine doit être {0}."},
  {"WP_DOMAINROOT_LABEL",                   "Répertoire de domaine"},
  {"WP_DOMAINROOT_DESC",                    "Indiquez le répertoire WebLogic du domaine 11g à mettre à niveau."},
  {"WP_PREVIEW_NORMAL_DESC",                "Vous trouverez ci-dessous la liste des composants pouvant être mis à niveau. Cliquez sur "+
                                            "Suivant pour démarrer le processus de mise à niveau. Cliquez sur Précédent pour sélectionner "+
                                            "un autre domaine."},
  {"WP_PREVIEW_NORMAL_LABEL",               "Liste des composants"},
  {"WP_PREVIEW_NORMAL_DOMAIN_LABEL",        "Composants à mettre à niveau dans \"{0}\" :"},
  {"WP_PREVIEW_NORMAL_DOMAIN_LABEL_NONAME", "Composants à mettre à niveau :"},
  {"WP_PREVIEW_NONE_DESC",                  "Il n'existe aucun composant à mettre à niveau dans le domaine sélectionné. Cliquez "+
                                            "sur le bouton Précédent pour choisir un nouveau domaine ou sur le bouton Annuler pour "+
                                            "quitter l'assistant."},
  
  {"WP_SAVE_RESPONSE_BROWSE_TITLE",         "Entrer l'emplacement d'enregistrement du fichier de réponse"},
  {"WP_SAVE_RESPONSE_BROWSE",               "Enregistrer le fichier de &réponses..."},
  {"WP_SAVE_RESPONSE_BROWSE_ADA",           "Sélectionner cette option pour enregistrer le fichier de réponse"},
  {"WP_SAVE_RESPONSE_LOG",                   "Fichier de réponses enregistré dans {0}"},
  {"WP_SAVE_RESPONSE_ERROR_TITLE",           "Echec de l'enregistrement du fichier de réponses"},
  {"WP_CONTROL_VIEW_LOG_BUTTON",             "&Visualiser le journal"},
                          
  {"WP_PREREQUISITE_DESC",                  "Vérifiez que les prérequis suivants ont été respectés pour continuer."},
  {"WP_PREREQUISITE_MET",                   "L''utilisateur confirme que le prérequis est respecté : {0}"},
  {"WP_PREREQUISITE_LABEL",                 "Prérequis"},
  {"WP_PREREQUISITE_BACKUP",                "Toutes les &données concernées sont sauvegardées."},
  {"WP_PREREQUISITE_DBVERSION",             "La version de base de données est &certifiée par Oracle pour la mise à niveau de Fusion Middleware"},
  {"WP_PREREQUISITE_SYSTEM",                "Les exigences système et de ce&rtification sont respectées."},

  {"WP_UPGRADE_TYPE_SCHEMA_DESC",           "Sélectionnez les composants à mettre à niveau. Les dépendances "+
                                            "seront automatiquement sélectionnées."},
  {"WP_UPGRADE_TYPE_SCHEMA_LABEL",          "Composants disponibles"},
  {"WP_UPGRADE_TYPE_CONFIG_DESC",           "Sélectionnez les composants de niveau intermédiaire (middle tier) à mettre à niveau."},
  {"WP_UPGRADE_TYPE_CONFIG_LABEL",          "Composants disponibles"},
  {"WP_UPGRADE_TYPE_SCHEMA_TOP",            "Mises à niveau disponibles"},
  {"WP_UPGRADE_TYPE_SCHEMA",                "Schémas {0}"},
  {"WP_UPGRADE_TYPE_CONFIG",                "Configuration de niveau intermédiaire (middle tier) {0}"},
  {"WP_UPGRADE_SCHEMA_TREE_LABEL",          "Schéma {0}"},
  
  {"WP_WLS_CONNECT_OFFLINE_LABEL",          "Répertoire de domaine"},
  {"WP_WLS_CONNECT_ONLINE_LABEL",           "Serveur d'administration"},
  {"WP_WLS_CONNECT_ONLINE_DESC",            "Entrez les détails de connexion du serveur d'administration "+
                                            "WebLogic pour le domaine à mettre à niveau."},
  {"WP_WLS_CONNECT_OFFLINE_DESC",           "Indiquez le répertoire racine du domaine à mettre à niveau."},
  {"WP_WLS_CONNECT_USERNAME",               "No&m utilisateur :"},
  {"WP_WLS_CONNECT_USERNAME_ADA",           "nom d'utilisateur de serveur d'administration WebLogic"},
  {"WP_WLS_CONNECT_PASSWORD",               "Mot de p&asse :"},
  {"WP_WLS_CONNECT_PASSWORD_ADA",           "mot de passe de serveur d'administration WebLogic"},
  {"WP_WLS_CONNECT_HOST",                   "&Hôte :"},
  {"WP_WLS_CONNECT_HOST_ADA",               "hôte de serveur d'administration WebLogic"},
  {"WP_WLS_CONNECT_PORT",                   "&Port :"},
  {"WP_WLS_CONNECT_PORT_ADA",               "port de serveur d'administration WebLogic"},
  {"WP_WLS_CONNECT_ENABLE",                 "Mise à niveau les composants J2EE"},
  {"WP_WLS_DOMAIN_PATH",                    "Répertoire &de domaine :"},

  {"WP_OPTIONS_LABEL",                      "Options"},
  {"WP_OPTIONS_DESC",                       "Activez ou désactivez les fonctions de votre choix."},

  {"WP_INPUT_FOR_COMP",                     "Cette information est obligatoire pour la mise à niveau de {0}."},
  
  {"WP_EDITION_NAME",                       "Nom d'éditio&n :"},
  
  {"WP_PLANSCHEMA_LABEL",                   "Schéma {0}"},
  {"WP_PLANSCHEMA_DESC",                    "Indiquez la base de données contenant le schéma {0}."},
  {"WP_PLANSCHEMA_DESC_DBA",                "Indiquez la base de données contenant le schéma {0} à mettre à niveau et "+
                                            "saisissez le nom de compte et le mot de passe de l''administrateur de base "+
                                            "de données pour cette base de données. Cliquez ensuite sur Connexion et "+
                                            "choisissez le schéma à mettre à niveau."},
  {"WP_PLANSCHEMA_DESC_DBA_NOCONNECT",      "Indiquez la base de données contenant le schéma {0} à mettre à niveau, ainsi que les "+
                                            "détails du schéma et de l''administrateur de base de données."},
  {"WP_PLANSCHEMA_DESC_NODBA",              "Indiquez la base de données contenant le schéma {0} et saisissez le schéma à mettre à niveau."},
  {"WP_PLANSCHEMA_DESC_REFBY",              "\n\nCe schéma est requis par {0}."},
  {"WP_PLANSCHEMA_HINT_REFBY",              "Ce schéma est requis par {0}."},
  {"PLANSCHEMA_NO_DB_TYPE",                 "\nVous n'avez pas indiqué de type de base de données"},
  {"PLANSCHEMA_NO_CONNECT_STRING",          "\nVous n'avez pas indiqué de chaîne de connexion"},  
  {"PLANSCHEMA_NO_SCHEMA_CONNECT_STRING",   "\nLa chaîne de connexion du schéma n'est pas indiquée"},  
  {"PLANSCHEMA_NO_USER_NAME",               "\nVous n'avez pas indiqué de nom utilisateur"},
  {"PLANSCHEMA_NO_PASSWORD",                "\nVous n'avez pas indiqué de mot de passe"},
  {"PLANSCHEMA_NO_EDITION",                 "\nLe nom d'édition n'est pas indiqué"},
  {"WITH_PROPERTY",                         " avec la propriété "},
  {"OR",                                    " ou "},


  {"WP_PLANCUSTOM_STRING_ADA",              "entrez une valeur de chaîne pour {0}."},
  {"WP_PLANCUSTOM_PASSWORD_ADA",            "entrez une valeur de mot de passe pour {0}."},
  {"WP_PLANCUSTOM_LABEL",                   "Entrées"},
  {"WP_PLANCUSTOM_DESC",                    "Indiquez les informations obligatoires pour {0}."},
  
  {"WP_PLANCRED_LABEL",                     "Informations d'identification et de connexion"},
  {"WP_PLANCRED_DESC",                      "Indiquez le nom du compte et le mot de passe correspondant pour {0}"},
  {"WP_PLANCRED_ACCT",                      "Nom utilisateur :"},
  {"WP_PLANCRED_ACCT_ADA",                  "entrez un nom de compte pour {0}."},
  {"WP_PLANCRED_PASS",                      "Mot de passe :"},
  {"WP_PLANCRED_PASS_ADA",                  "entrez le mot de passe de {0}."},
  
  {"WP_PLANSERVER_LDAP_LABEL",              "Serveur LDAP"},
  {"WP_PLANSERVER_LDAP_DESC",               "Indiquez le nom d''hôte, le numéro de port et les informations "+
                                            "d''identification et de connexion de la connexion LDAP nécessaires "+
                                            "à la mise à niveau de {0}."},
  {"WP_PLANSERVER_HTTP_LABEL",              "Serveur HTTP"},
  {"WP_PLANSERVER_HTTP_DESC",               "Indiquez le nom d''hôte, le numéro de port et les informations "+
                                            "d''identification et de connexion de la connexion HTTP nécessaires "+
                                            "à la mise à niveau de {0}."},
  {"WP_PLANSERVER_WLS_LABEL",               "Serveur WebLogic"},
  {"WP_PLANSERVER_WLS_DESC",                "Indiquez le nom d''hôte, le numéro de port et les informations "+
                                            "d''identification et de connexion de la connexion au serveur "+
                                            "d''administration WebLogic nécessaires à la mise à niveau de {0}."},  
  {"WP_PLANSERVER_HOST",                    "Nom d'&hôte :"},
  {"WP_PLANSERVER_PORT",                    "&Port :"},
  {"WP_PLANSERVER_SSL",                     "Utiliser &SSL"},
  {"WP_PLANSERVER_ACCT",                    "Nom &utilisateur :"},
  {"WP_PLANSERVER_PASS",                    "Mot de p&asse :"},
  {"PLANSERVER_NO_HOST",                    "\nLe nom d'hôte n'est pas indiqué"},
  {"PLANSERVER_NO_PORT",                    "\nLe port n'est pas indiqué"},
  {"PLANSERVER_NO_USER_NAME",               "\nVous n'avez pas indiqué de nom utilisateur"},
  {"PLANSERVER_NO_PASSWORD",                "\nVous n'avez pas indiqué de mot de passe"},
  
  {"WP_PLANFILE_FILE_LABEL",                "Fichier {0}"},
  {"WP_PLANFILE_FILE_DESC",                 "Indiquez ou recherchez le fichier requis par {0}."},
  {"WP_PLANFILE_DIR_LABEL",                 "Répertoire {0}"},
  {"WP_PLANFILE_DIR_DESC",                  "Indiquez ou recherchez le répertoire requis par {0}."},
  {"WP_PLANFILE_DIR_PATH",                  "Répert&oire :"},
  {"WP_PLANFILE_DIR_PATH_ADA",              "chemin de répertoire"},
  {"WP_PLANFILE_FILE_PATH",                 "&Fichier :"},
  {"WP_PLANFILE_FILE_PATH_ADA",             "chemin du fichier"},
  {"WP_PLANFILE_BROWSE",                    "Pa&rcourir"},
  {"WP_PLANFILE_BROWSE_DIR_TITLE",          "Sélectionner un répertoire"},
  {"WP_PLANFILE_BROWSE_FILE_TITLE",         "Sélectionner un fichier"},


  // Instance Directories
  {"WP_PLANINST_LABEL",                     "Instance {0}"},
  {"WP_PLANINST_DESC",                      "Entrez le chemin de chaque répertoire de configuration du serveur 11g {0}."},
  {"WP_PLANINST_FILE_PATH",                 "Répert&oire :"},
  {"WP_PLANINST_BROWSE",                    "Pa&rcourir"},
  {"WP_PLANINST_BROWSE_TITLE",              "Sélectionner le répertoire d'instance Oracle 11g"},
  {"WP_PLANINST_ADDROW",                    "+"},
  {"WP_PLANINST_ADDROW_DESC",               "Indiquer un autre répertoire d'instance"},
  {"WP_PLANINST_ADDROW_TOOLTIP",            "Indiquer un autre répertoire d'instance"},
  {"WP_PLANINST_DELROW",                    "-"},
  {"WP_PLANINST_DELROW_TOOLTIP",            "Enlever ce répertoire d'instance"},

  // Log Viewer
  {"WP_UPGRADE_LOGVIEWER_ERROR_TITLE",      "Erreur du visualiseur de journaux"},
  
  {"WP_DATABASE_TYPE",                      "&Type de base de données :"},
  {"WP_DATABASE_TYPE_ADA",                  "sélectionner le type de base de données"},
  {"WP_DATABASE_CONNECT_STRING",            "&Chaîne de connexion à la base de données :"},
  {"WP_DATABASE_CONNECT_STRING_ADA",        "saisissez la chaîne de connexion de la base de données. "+
                                            "Le format est le suivant : {0}"},
  {"WP_DATABASE_USER_NAME",                 "Nom utilisateur du &schéma :"},
  {"WP_DATABASE_USER_NAME_ADA",             "saisissez le nom utilisateur du schéma pour la base de données"},
  {"WP_DATABASE_PASSWORD",                  "Mot de &passe du schéma :"},
  {"WP_DATABASE_PASSWORD_ADA",              "saisissez le mot de passe utilisateur du schéma pour la base de données"},
  {"WP_DATABASE_DBA_NAME",                  "Nom utilisateur &DBA :"},
  {"WP_DATABASE_DBA_NAME_ADA",              "saisissez le nom utilisateur de l'administrateur de la base de données"},
  {"WP_DATABASE_DBA_PASSWORD",              "Mot de passe DB&A :"},
  {"WP_DATABASE_DBA_PASSWORD_ADA",          "saisissez le mot de passe de l'administrateur de la base de données"},
  {"WP_DATABASE_CONNECT_BUTTON",            "C&onnexion"},
  {"WP_DATABASE_CONNECT_BUTTON_ADA",        "connectez-vous à la base de données indiquée avant de continuer"},

  {"WP_SUMMARY_LABEL",                      "Récapitulatif de mise à niveau"},
  {"WP_SUMMARY_SCHEMA_DESC",                "Ceci est un récapitulatif des schémas qui seront mis à niveau."},
  {"WP_SUMMARY_CONFIG_DESC",                "Ceci est un récapitulatif des configurations qui seront mises à niveau."},
  {"WP_SUMMARY_TREE_ADA",                   "récapitulatif de mise à niveau"},
  
  {"WP_SUMMARY_TREE_COMPONENT_ADA",         "composant"},
  {"WP_SUMMARY_RESP_TOOLTIP",               "Enregistrez toutes vos réponses dans un fichier que vous pourrez réexécuter ultérieurement"},

  
  {"WP_SUMMARY_TREE_NODE_EDITION_NAME",       "Nom d''édition : {0}"},
  {"WP_SUMMARY_TREE_NODE_CONNECT_STRING",     "Chaîne de connexion à la base de données : {0}"},    
  {"WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING", "Chaîne de connexion au schéma : {0}"},      
  {"WP_SUMMARY_TREE_NODE_SCHEMA_NAME",        "Nom utilisateur du schéma : {0}"},
  {"WP_SUMMARY_TREE_NODE_DATABASE_TYPE",      "Type de base de données : {0}"},  
  {"WP_SUMMARY_TREE_NODE_DBA_NAME",           "Nom utilisateur DBA : {0}"},
  {"WP_SUMMARY_TREE_NODE_DIR_PATH",           "Chemin de répertoire : {0}"},
  {"WP_SUMMARY_TREE_NODE_FILE_PATH",          "Chemin de fichier : {0}"},
  {"WP_SUMMARY_TREE_NODE_SERVER",             "Serveur externe : {0}"},
  {"WP_SUMMARY_TREE_NODE_CRED_ACCOUNT",       "Nom utilisateur : {0}"},
  {"WP_SUMMARY_INSTANCES",                    "Répertoires d'instance Oracle 11g"},
  {"WP_SUMMARY_TREE_NODE_OPTION",             "Option {0} : {1}"},
  {"WP_SUMMARY_TREE_NODE_STRING",             "{0}: {1}"},
  {"WP_SUMMARY_TREE_NODE_CHOOSE",             "Choix {0} : {1}"},

  {"WP_SUMMARY_TREE_NODE_DOMAIN",             "Domaine"},
  {"WP_SUMMARY_TREE_NODE_DOMAIN_PATH",        "Répertoire : {0}"},
  {"WP_SUMMARY_TREE_NODE_WLS_HOST",           "Hôte du serveur d''administration : {0}"},
  {"WP_SUMMARY_TREE_NODE_WLS_PORT",           "Port du serveur d''administration : {0}"},
  {"WP_SUMMARY_TREE_NODE_WLS_USER",           "Nom utilisateur du serveur d''administration : {0}"},

  {"INST_COLUMN_HEADER_NAME",                "Nom de l'instance"},
  {"INST_COLUMN_HEADER_PATH",                "Chemin de l'instance"},
  
  // Examine
  {"WP_SCHEMA_EXAMINE_IN_PROGRESS",         " Vérification du schéma {0} en cours"},
  {"WP_SCHEMA_EXAMINE_FINISHED",            " Vérification du schéma {0} terminée avec le statut : {1}"},
  
  {"WP_SCHEMA_UPGRADE_IN_PROGRESS",         " Mise à niveau du schéma {0} en cours"},
  {"WP_SCHEMA_UPGRADE_FINISHED",            " Mise à niveau du schéma {0} terminée avec le statut : {1}"},

  {"WP_CONFIG_EXAMINE_IN_PROGRESS",         " Vérification de la configuration {0} en cours"},
  {"WP_CONFIG_EXAMINE_FINISHED",            " Vérification de la configuration {0} terminée avec le statut : {1}"},

  {"WP_CONFIG_UPGRADE_IN_PROGRESS",         " La mise à niveau de la configuration {0} est en cours"},
  {"WP_CONFIG_UPGRADE_FINISHED",            " Mise à niveau de la configuration {0} terminée avec le statut : {1}"},
  
  {"ST_COLUMN_HEADER_NAME",                 "Nom du composant"},
  {"ST_COLUMN_HEADER_STATUS",               "Statut"},
  {"ST_STATUS_SUCCEEDED",                   "succès"},
  {"ST_STATUS_FAILED",                      "échec"},
  {"ST_STATUS_IN_PROGRESS",                 "en cours"},
  {"ST_STATUS_PENDING",                     "en attente"},
  {"ST_STATUS_CANCELED",                   "annulé"},
  {"ST_STATUS_UNKNOWN",                    "inconnu"},
  {"ST_STATUS_ALREADY_UPGRADED",           "aucune mise à niveau nécessaire"},
  {"ST_STATUS_SKIPPED",                    "ignoré"},
  {"ST_STATUS_SUCCEEDED_ADA",               "succès"},
  {"ST_STATUS_FAILED_ADA",                  "échec"},
  {"ST_STATUS_IN_PROGRESS_ADA",             "en cours"},
  {"ST_STATUS_PENDING_ADA",                 "en attente"},
  {"ST_STATUS_CANCELED_ADA",               "annulé"},
  {"ST_STATUS_UNKNOWN_ADA",                "inconnu"},
  {"ST_STATUS_ALREADY_UPGRADED_ADA",       "aucune mise à niveau nécessaire"},
  {"ST_STATUS_SKIPPED_ADA",                "ignoré"},
  {"WD_OK",                                 "OK"},
  {"WD_CANCEL",                             "Annuler"},
  {"WD_OK_ENABLED_SUCCESS",                 "Démarrage des composants effectué. Cliquez sur OK pour continuer."},
  {"WD_OK_ENABLED_FAILURE",                 "Démarrage des composants terminé avec échecs. Cliquez sur OK pour continuer."},
  
  // Wizard Dialogs
  {"WIZARD_CANCEL_TITLE",                    "Confirmer l'annulation"},
  {"WIZARD_CANCEL_CONTENT",                  "Voulez-vous annuler ?"},
  {"WIZARD_CANCEL_CONTENT2",                "Si vous annulez le processus de mise à niveau, l'état des composants "+
                                            "de destination peut être incohérent.\n\nVoulez-vous l'annuler ?"},

  // Examining Components
  {"WD_EXAMINING_COMPONENTS_DESC",          "Cette table affiche le statut du processus de vérification."},
  {"WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA","Statut de vérification des composants"},
  {"WD_EXAMINING_COMPONENTS_LABEL",         "Vérifier"},

  // Dialog Upgrade Components
  {"WD_UC_DESCRIPTION",                     "Progression de la mise à niveau"},
  {"WD_UC_TABLE_NAME_ADA",                  "Statut de la mise à niveau des composants"},
  {"WD_UC_PROGRESS_FINISH",                 "Mise à niveau terminée."},
  {"WD_UC_PROGRESS_EXECUTING",              "Exécution de {0}."},
  {"WD_UC_PROGRESS_UPGRADING",              "Mise à niveau de {0}."},
  {"WD_UPGRADE_COMPONENTS_LOG_CANCEL",      "La mise à niveau a été annulée par l'utilisateur."},
  {"WP_LOG_VIEWER_REFRESH_BUTTON",          "Actualise&r"},

  // Dialog Upgrade Results
  {"WD_RESULTS_COMPS_NOT_UPGRADED",         "Composants non mis à niveau"},
  {"WD_RESULTS_COMPS_SKIPPED",              "Composants ignorés"},
  {"WD_RESULTS_COMPS_SUCCESSFUL",           "Les composants ont été mis à niveau"},
  {"WD_RESULTS_COMPS_ALREADY_UPGRADED",     "Aucune mise à niveau nécessaire"},
  {"WD_RESULTS_ROOT_FAILED",                "Echec de la mise à niveau"},
  {"WD_RESULTS_ROOT_SUCCEEDED",             "Mise à niveau effectuée"},
  {"WD_RESULTS_UPGRADE_LOCATIONS",          "Mettre à niveau des emplacements"},
  {"WD_RESULTS_LOG_FILE",                   "Fichier journal : {0}"},
  {"WD_RESULTS_POST_UPGRADE_FILE",          "Fichier texte après la mise à niveau : {0}"},
  {"WD_RESULTS_UPGRADE_FAILED_ADA",         "récapitulatif de l'échec de mise à niveau"},
  {"WD_RESULTS_UPGRADE_SUCCEEDEDED_ADA",    "récapitulatif de la mise à niveau effectuée"},
  

  // Upgrade Success Dialog
  {"WD_US_TITLE",                           "Mise à niveau effectuée"},
  {"WD_US_DESCRIPTION_ADA",                 "Tous les composants ont été mis à niveau"},
  {"WD_US_POST_ACTION_HEADER",              "Les informations suivantes sont disponibles dans :\n{0}\n"},

  // Upgrade Failure Dialog
  {"WD_UF_TITLE",                           "Echec de la mise à niveau"},
  {"WD_UF_DESCRIPTION_ADA",                 "La mise à niveau d'au moins un composant n'a pas été effectuée."},

  // Upgrade Canceling Dialog
  {"WD_UC_CANCELING_TITLE",                 "Annulation de la mise à niveau"},
  {"WD_UC_CANCELING_DESCRIPTION",           "Le processus de mise à niveau est en cours d'annulation."},
  {"WD_UC_CANCELING_PROGRESS",              "Annulation..."},

  // Yes/No dialog
  {"MD_YES",                                "Oui"},
  {"MD_NO",                                 "Non"},
  {"MD_YES_MNEMONIC",                       "&Y"},
  {"MD_NO_MNEMONIC",                        "&N"},
    
  // Examine Fail Dialog
  {"WD_EXAMINE_FAILURE_TITLE",           "Echec de la vérification"},
  {"WD_EXAMINE_FAILURE_CONTINUE",        "Echec de la phase de vérification pour au moins l'un des composants de mise à niveau.\n\nVoulez-vous poursuivre la mise à niveau ?"},
  // Connect string formats
  {"ORACLE_CONNECT_STRING_FORMAT",        "host:port/service"},
  {"EBR_CONNECT_STRING_FORMAT",           "host:port/service"},
  {"MICROSOFT_CONNECT_STRING_FORMAT",     "//host:port;DatabaseName=dbname"},
  {"IBM_CONNECT_STRING_FORMAT",           "//host:port;DatabaseName=dbname"},
  {"POSTGRESQL_CONNECT_STRING_FORMAT",    "//host:port/database"},
  {"HYPERSONIC_CONNECT_STRING_FORMAT",    "//host:port/database"},
  {"MYSQL_CONNECT_STRING_FORMAT",         "//host:port/database"},
  {"SYBASE_CONNECT_STRING_FORMAT",        "//host:port;DatabaseName=dbname"},
  {"JAVADB_CONNECT_STRING_FORMAT",        "//host:port/database"},

  {"ORACLE_DBANAME_STRING_FORMAT",  "Tout utilisateur disposant de privilèges DBA. Exemple : sys as sysdba"},  
  {"EBR_DBANAME_STRING_FORMAT",     "Tout utilisateur disposant de privilèges DBA. Exemple : sys as sysdba"},
  {"MICROSOFT_DBANAME_STRING_FORMAT","Utilisateur disposant de privilèges DBA"},
  {"IBM_DBANAME_STRING_FORMAT",      "Utilisateur disposant de privilèges DBA"},
  {"POSTGRESQL_DBANAME_STRING_FORMAT","Utilisateur disposant de privilèges DBA"},
  {"HYPERSONIC_DBANAME_STRING_FORMAT","Utilisateur disposant de privilèges DBA"},
  {"MYSQL_DBANAME_STRING_FORMAT",     "Utilisateur disposant de privilèges DBA"},
  {"SYBASE_DBANAME_STRING_FORMAT",    "Utilisateur disposant de privilèges DBA"},
  {"JAVADB_DBANAME_STRING_FORMAT",    "Utilisateur disposant de privilèges DBA"},
  
  
  //System Components
  {"WLST_START_ONLINE",      "Démarrage de l'interpréteur WLST en mode en ligne"},
  {"WLST_START_OFFLINE",     "Démarrage de l'interpréteur WLST en mode hors ligne"},

  
  {"SYSCOMP_NODEMANAGER_DESC",              "Créez un gestionnaire de noeuds pour le domaine avec les informations d'identification et de connexion suivantes."},
  {"SYSCOMP_NODEMANAGER_LABEL",             "Gestionnaire de noeuds"},
  {"SYSCOMP_NODEMANAGER_USERNAME",          "Nom &utilisateur :"},
  {"SYSCOMP_NODEMANAGER_PASSWORD",          "Mot de &passe :"},
  {"SYSCOMP_NODEMANAGER_CONFPASSWORD",          "&Confirmer le mot de passe :"},
  {"SYSCOMP_NODEMANAGER_ADDRESS",           "&Adresse d'écoute :"},
  {"SYSCOMP_NODEMANAGER_PORT",              "Po&rt du processus d'écoute :"},
  
  {"SYSCOMP_INSTANCES_DESC",                "Indiquez l'emplacement des répertoires d'instance Oracle 11g."},
  {"SYSCOMP_INSTANCES_LABEL",               "Répertoires d'instance"},
  
  {"SYSCOMP_PROGRESS_MSG",                  "Création des composants système"},
  
  {"SYSCOMP_READING_TOPOLOGY",              "Lecture de {0}"},
  {"SYSCOMP_WLST_OUT",                      "fichier de sortie de script WLST : {0}"},
  {"SYSCOMP_FOUND",                         "Composant système {0} trouvé"},
  {"SYSCOMP_NO_COMPONENTS",                 "Aucun composant système ne requiert de mise à niveau"},
  {"SYSCOMP_ALL_UPGRADED",                  "Tous les composants système trouvés ont déjà été mis à niveau"},
  {"SYSCOMP_COMP_ALREADY_UPGRADED",         "{0} à partir de {1} déjà mis à niveau"},
  {"SYSCOMP_DOMAIN_ALREADY_UPGRADED",       "Le domaine a déjà été mis à niveau lors d'une exécution précédente de l'assistant Mise à niveau"},
  {"SYSCOMP_NO_TOPOLOGY",                   "{0} introuvable. Aucune mise à niveau requise."},
  {"SYSCOMP_NO_INSTANCES",                  "Instances 11g introuvables. Aucune mise à niveau requise."},
  {"SYSCOMP_INSTANCE_HOME",                 "Répertoire d''origine Oracle Home de l''instance : {0}"},
  {"SYSCOMP_INSTANCE_ID",                   "  ID d''instance : {0}"},
  {"SYSCOMP_NOT_CANDIDATE",                 "  Le composant système nommé {0} de type {1} n''est PAS concerné par la mise à niveau"},
  {"SYSCOMP_IS_CANDIDATE",                  "  Le composant système nommé {0} de type {1} EST concerné par la mise à niveau"},
  {"SYSCOMP_MAPPINGS",                      "Mappings de composant système 12 vers 11"},
  {"SYSCOMP_UPGRADE_MAP",                   "  {0} est mis en correspondance avec {1} dans {2}"},


  //Update Assistant Usage
  {"UA_UPGRADE_USAGE",
     "Pour effectuer des mises à niveau à l'aide de l'interface utilisateur graphique (GUI) :\n\n"
    +"  ua [-logLevel <log_level>] [-logDir <log_directory>]\n\n"
    +"  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR ou TRACE.\n"
    +"              La valeur par défaut est NOTIFICATION.\n\n"
    +"  <log_directory>  Nom d'un répertoire existant et accessible en écriture où l'assistant UA créera\n"
    +"                  des fichiers journaux et des fichiers temporaires.\n"
    +"              La valeur par défaut est 'MIDDLEWARE_HOME/oracle_common/upgrade/logs'.\n\n"
    +"Pour effectuer des mises à niveau à l'aide de l'interface de ligne de commande :\n\n"
    +"  ua -response <response_file> [-examine] [-logLevel <log_level>]\n"
    +"     [-logDir] <log_directory>]\n\n"
    +"  <response_file> Fichier contenant les entrées obligatoires pour effectuer une mise à niveau.\n"
    +"                  Ce fichier peut être généré à partir des entrées saisies lors de l'exécution de l'interface GUI.\n\n"
    +"  -examine    Si l'option est présente, exécutez la phase d'examen mais\n"
    +"              aucune mise à niveau réelle.\n\n"
    +"  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR ou TRACE.\n"
    +"              La valeur par défaut est NOTIFICATION.\n\n"
    +"  <log_directory> Nom d'un répertoire existant et accessible en écriture où l'assistant PSA créera\n"
    +"                  des fichiers journaux et des fichiers temporaires.\n"
    +"              La valeur par défaut est 'MIDDLEWARE_HOME/oracle_common/upgrade/logs'.\n\n"
  },

  {"COMMAND_FAILURE",            "Echec de la commande"},

  {"DEPLOYED_STANDALONE",         "L'installation correspond à un répertoire d'origine Oracle Home autonome."},
  {"NEXT_STEPS",                  "Etapes suivantes"},

  {"CREATE_DIR",                  "Créer le répertoire {0}"},
  {"DELETING_FILE",               "Suppression du fichier {0}"},
  {"COPYING_FILE",                "Copie du fichier {0} vers {1}"},
  {"COMPLETE_COPYING_FILE",       "Fin de la copie du fichier {0} vers {1}"},
  {"FILE_EXISTS_NOT_COPIED",      "Le fichier {0} existe déjà. Il n''a pas été copié."},

  {"WLSCTL_STOP",                 "Arrêt du serveur géré WebLogic {0}"},
  {"WLSCTL_START",                "Démarrage du serveur géré WebLogic {0}"},

  {"LOG_EXAMINE_START",          "Début de la vérification des composants."},
  {"LOG_EXAMINE_FINISH",         "Fin de la vérification des composants."},
  {"LOG_EXAMINE_COMPONENTS_START",  "Début de la vérification de {0}."},
  {"LOG_EXAMINE_COMPONENTS_FINISH", "Fin de la vérification de {0} avec le statut : {1}."},
  {"LOG_UPGRADE_START",          "Début de la mise à niveau des composants."},
  {"LOG_UPGRADE_FINISH",         "Fin de la mise à niveau des composants."},
  {"LOG_UPGRADE_NOT_NEEDED",     "Aucun composant ne requiert de mise à niveau."},
  {"LOG_UPGRADE_FINISH_SUCCESS",         "  {0} composants mis à niveau."},
  {"LOG_UPGRADE_FINISH_FAIL",            "  {0} composants mis à niveau avec échecs."},
  {"LOG_UPGRADE_FINISH_ALREADY",         "  {0} composants dont la mise à niveau n''est pas nécessaire."},
  {"LOG_UPGRADE_FINISH_SKIP",            "  {0} composants non pris en compte."},
  {"LOG_UPGRADE_COMPONENTS_START",  "Début de la mise à niveau de {0}."},
  {"LOG_UPGRADE_COMPONENTS_FINISH", "Fin de la mise à niveau de {0} avec le statut : {1}."},

  
  {"INPUTS_STEP",                   "Entrées du module d''extension pour {0}"},
  {"INPUTS_STEP_OHOME",             "  Répertoire d''origine Oracle Home {0}"},
  {"INPUTS_NAME",                   "  Entrée {0}"},
  {"INPUTS_NOT_REQUIRED",           "    Entrée facultative non requise"},
  {"INPUTS_DB_TYPE",                "    Type de base de données : {0}"},
  {"INPUTS_DB_CONN",                "    Chaîne de connexion : {0}"},
  {"INPUTS_DB_DBANAME",             "    Nom DBA : {0}"},
  {"INPUTS_DB_SCHNAME",             "    Nom de schéma : {0}"},
  {"INPUTS_FILE_PATH",              "    Chemin de fichier : {0}"},
  {"INPUTS_OPTION_VALUE",           "    Option : {0}"},
  {"INPUTS_STRING_VALUE",           "    Chaîne : {0}"},
  {"INPUTS_CHOOSE_VALUE",           "    Choix : {0}"},
  {"INPUTS_ACCOUNT_VALUE",          "    Compte : {0}"},
  {"INPUTS_INST_PATH",              "    Chemin de l''instance : {0}"},
  {"INPUTS_PROTOCOL",               "    Protocole : {0}"},
  {"INPUTS_HOST",                   "    Hôte : {0}"},
  {"INPUTS_PORT",                   "    Port : {0}"},
  {"INPUTS_USE_SSL",                "    Utiliser SSL : {0}"},
  {"INPUTS_USER",                   "    Utilisateur : {0}"},
  {"INPUTS_WLS_OFFLINE",            "  WebLogic hors ligne"},
  {"INPUTS_DOMAIN_PATH",            "    Répertoire de domaine : {0}"},  
  {"INPUTS_WLS_ONLINE",             "  WebLogic en ligne"},
  
  
  // Response file text (RF = Response File)
  {"RF_INTRO",
    "# Il s'agit d'un fichier de réponses pour l'assistant Mise à niveau d'Oracle Fusion Middleware.\n"
    +"# Les mises à niveau de composant individuel sont effectuées dans l'ordre dans lequel elles sont décrites ici.\n"
    +"# Chaque mise à niveau commence par un en-tête de section contenant le nom du \n"
    +"# composant et le nom du module d'extension de mise à niveau. Le format de l'en-tête de section est \n"
    +"# [ComponentName.PluginName].\n"
    +"# Ces noms figurent dans les fichiers de descripteur de mise à niveau des composants.\n\n"
    +"# Les lignes d'entrée individuelles sont composées d'un nom, du signe égal et d'une valeur.\n"
    +"# Le nom est constitué de deux parties séparées par un point. La première partie est l'attribut 'name'\n"
    +"# de la balise XML du fichier de descripteur que le module d'extension utilise pour faire référence à la valeur.\n"
    +"# La seconde partie du nom identifie un champ dans cette valeur. Certains types\n"
    +"# d'entrée n'ont qu'un seul champ tandis que d'autres peuvent en compter une douzaine. Ne mélangez\n"
    +"# pas les lignes d'entrée s'appliquant à différentes balises XML.\n"
  },

  {"RF_VERSION", "# Il s'agit du numéro de version de format de fichier. Ne modifiez pas la ligne suivante.\n"},

  {"RF_STEP", "\n# La section suivante contient des informations permettant d''exécuter une mise à niveau\n"
    +"# {0} sur {1}, comme décrit dans le fichier de descripteur \n"
    +"# de mise à niveau situé dans\n"
    +"#   {2}.\n"
    +"# Ne modifiez pas la ligne suivante.\n"
   },
  {"RF_STEP_SCHEMA", "schéma"},

  {"RF_STEP_CONFIG", "niveau intermédiaire (middle tier)"},
  
  {"RF_INSTANCE", "# Le numéro suivant identifie de manière unique cette instance de\n"
    +"# module d'extension de mise à niveau. Ne le modifiez pas.\n"
  },

  {"RF_DEPENDS", "# Ce modèle d'extension ne peut être exécuté que si certains modules d'extension précédents\n"
    +"# l'ont été. Les nombres sur la ligne suivante doivent correspondre aux nombres sur d'autres \n"
    +"# déclarations pluginInstance. Ne les modifiez pas.\n"
  },
  {"RF_OINST", "# La ligne suivante répertorie les instances Oracle que le module d'extension est sur le "+
               "point de traiter.\n"
  },

  {"RF_INPUT_SCHEMA", "\n# Les quelques lignes suivantes décrivent une connexion de base de données.\n#  \"{0}\"\n"},

  {"RF_INPUT_SCHEMA_TYPE", "# Indique le type de base de données. Les types pris en charge pour ce produit sont \n#   {0}\n"},

  {"RF_INPUT_SCHEMA_CONNECT", "# Indique la chaîne de connexion de base de données pour l'utilisateur DBA.\n"
    +"# Le format dépend du type de base de données.\n"
  },
  {"RF_INPUT_SCHEMA_SCHEMACONNECT", "# Indique la chaîne de connexion de base de données pour le schéma utilisateur.\n"
    +"# Le format dépend du type de base de données.\n"
  },
  {"RF_INPUT_SCHEMA_SCHEMA",  "# Indique le nom de l'utilisateur de la base de données ou du schéma.\n"},
  {"RF_INPUT_SCHEMA_SCHPASS", "# Indique le mot de passe du schéma, sous forme cryptée. Pour indiquer un\n"
    +"# mot de passe différent en clair, utilisez le mot-clé \"cleartextSchemaPassword\" à la place :\n"
    +"# {0}.cleartextSchemaPassword = yourpassword\n"
  },
  {"RF_INPUT_SCHEMA_DBA",     "# Indique le nom du compte d'administration de base de données.\n"},
  {"RF_INPUT_SCHEMA_DBAPASS", "# Indique le mot de passe du compte d''administration de base de données, sous forme cryptée.\n"
    +"# Pour indiquer un mot de passe différent en clair, utilisez le mot-clé \"cleartextDbaPassword\" à la place\n"
    +"# :\n"
    +"# {0}.cleartextDbaPassword = yourpassword\n"
  },
  {"RF_INPUT_SCHEMA_EDITION",   "# Indique le nom de l'édition de base de données lorsque la fonctionnalité\n"
    +"# de redéfinition d'édition est activée.\n"
  },
  
  {"RF_INPUT_INST", "\n# Les quelques lignes suivantes décrivent une instance Oracle :\n#  \"{0}\"\n"},
  {"RF_INPUT_INST_PATH",    "# Indique le chemin de fichier vers le répertoire d'instance\n"},
  {"RF_INPUT_INST_NAME",    "# Indique le nom officiel de l'instance Oracle\n"},

  {"RF_INPUT_OPTION", "\n# Indique le choix pour une option oui/non :\n#  \"{0}\"\n"},
  {"RF_INPUT_FILE", "\n# Indique un fichier ou un répertoire :\n#  \"{0}\"\n"},
  {"RF_INPUT_ENFORCE", "\n# Indique si l'appartenance au domaine doit être imposée pour les modules d'extension.\n"},
  {"RF_INPUT_CRED", "\n# Les quelques lignes suivantes décrivent une paire nom utilisateur/mot de passe :\n#  \"{0}\"\n"},
  {"RF_INPUT_CRED_ACCOUNT", "# Indique le nom de compte\n"},
  {"RF_INPUT_CRED_PASS", "# Indique le mot de passe de ce compte, sous forme cryptée. Pour indiquer un\n"
    +"# mot de passe différent en clair, utilisez le mot-clé \"cleartextPassword\" à la place :\n"
    +"# {0}.cleartextPassword = yourpassword\n"
  },
  {"RF_INPUT_STRING", "\n# La ligne suivante indique une valeur de chaîne :\n# \"{0}\"\n"},
  {"RF_INPUT_PASSWORD", "# Indique un mot de passe, sous forme cryptée. Pour indiquer un\n"
    +"# mot de passe différent en clair, utilisez le mot-clé \"cleartextPassword\" à la place :\n"
    +"# {0}.cleartextPassword = yourpassword\n"
  },
  {"RF_INPUT_CRED_PASS", "# Indique le mot de passe de ce compte, sous forme cryptée. Pour indiquer un\n"
    +"# mot de passe différent en clair, utilisez le mot-clé \"cleartextPassword\" à la place :\n"
    +"# {0}.cleartextPassword = yourpassword\n"
  },
  {"RF_INPUT_CHOOSE", "# Indique un choix à partir d''un ensemble de valeurs :\n# \"{0}\"\n"},

  {"RF_INPUT_SERVER", "\n# Les quelques lignes suivantes décrivent une connexion de serveur :\n#  \"{0}\"\n"},
  {"RF_INPUT_SERVER_PROT", "# Indique le protocole à utiliser.\n"},
  {"RF_INPUT_SERVER_HOST", "# Indique le nom d'hôte auquel se connecter\n"},
  {"RF_INPUT_SERVER_PORT", "# Indique le port sur ce serveur\n"},
  {"RF_INPUT_SERVER_USER", "# Indique le nom utilisateur d'un compte sur le serveur\n"},
  {"RF_INPUT_SERVER_PASS", "# Indique le mot de passe de ce compte, sous forme cryptée. Pour indiquer un\n"
    +"# mot de passe différent en clair, utilisez le mot-clé \"cleartextPassword\" à la place :\n"
    +"# {0}.cleartextPassword = yourpassword\n"
  },
  {"RF_INPUT_SERVER_SSL", "# Indique si la connexion utilise le cryptage SSL. Répondez par oui ou par non.\n"},

};
 
  /**
   * Static accessor that returns one process-wide bundle for the upgrade assistant's base name and
   * the default locale, loading it on the first call. The result is whatever
   * ResourceBundle.getBundle selects, not necessarily this French class. With a German or English
   * default locale, the French rows here are used only if the lookup's fallback reaches them,
   * which the standard candidate rules do not do. The method returns null when loading fails, so
   * every caller has to handle a null result. A failed load is retried on the next call because
   * the cache stays null.
   */
  static public ResourceBundle getResBundle() {
    // The cache decides the path. A non-null field means an earlier call succeeded, and the bundle
    // is reused without another locale lookup. A null field means either nothing has been loaded
    // yet or the previous attempt failed, and both cases fall through to a fresh load. This is why
    // a failed load is not remembered: a later call, for example after the class path has changed,
    // tries again.
    if ( null != ms_rbBundle ) {
      // Returning the cached object also fixes the locale. A caller that changes Locale.setDefault
      // after the first successful call still receives the bundle resolved for the old default.
      // Producing text for another locale needs a separate ResourceBundle.getBundle call with that
      // locale rather than this method.
      return ms_rbBundle;

    }
    else {
      // The catch accepts any Exception, chiefly the MissingResourceException that getBundle
      // throws when no bundle can be found for the base name. Throwables that are Errors rather
      // than Exceptions, such as a failure while initializing a bundle class, are not caught and
      // reach the caller. In the failure path the method ends by returning null instead of
      // throwing.
      try {
        // getBundle searches candidates from most to least specific for the given locale. For a
        // default of fr_FR it tries the base name with "_fr_FR", then "_fr" (this class), then the
        // bare base name, and it chains the less specific bundles as parents. The locale is read
        // once here, at the first successful load. getBundle also keeps its own cache, so repeated
        // loads with the same arguments usually return the same instance. Any failure leaves the
        // static field unchanged until the catch sets it to null.
        ms_rbBundle = ResourceBundle.getBundle ("oracle.ias.update.UpgradeResourceBundle",
                                                Locale.getDefault() );

      }
      catch (Exception ex ) {
        // The bundle could not be loaded; leave it unset.
        ms_rbBundle = null;

      }
    }

    // Single exit for the load path. It yields the newly cached bundle after a successful lookup,
    // or null after the catch cleared the field, so callers must handle a null result.
    return ms_rbBundle;
  }
}
