/*
 * Supplies Brazilian Portuguese text for the upgrade tool as a list-backed resource bundle,
 * together with a way to turn a message key into its message code. Messages are stored as flat
 * key/value rows, and one message is spread over several keys that share a base name: the text
 * itself, then variants with the suffixes -ID, -CAUSE, -ACTION and sometimes -TYPE. getMessageId
 * relies on that naming rule: it builds the -ID key from the base key and reads it through the
 * bundle's normal string lookup. The static getResBundle method keeps a separate bundle, resolved
 * by base name for the JVM default locale, in a shared static field. That field is filled on the
 * first successful call and reused after that.
 */
package oracle.ias.update;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Extends ListResourceBundle, so all lookups run against the rows returned by getContents, and
 * implements the logging interface's getMessageId so a logger can turn a message key into a stable
 * code. When the bundle family is loaded by base name and the default locale is Brazilian
 * Portuguese, this class is the most specific candidate. Keys it lacks then fall through to its
 * parent bundles in the standard ResourceBundle chain. A maintainer adding a message must add its
 * rows here under the same key names the other locale bundles use; otherwise lookups for this
 * locale resolve to parent text.
 */
public class UpgradeResourceBundle_pt_BR extends ListResourceBundle implements MessageIdResourceBundle
{
   //Implementing the interface method 
   public String getMessageId(String msgKey){
     // Derives the code key by appending the fixed suffix to the base key. For example,
     // "INVALID_ARG" becomes "INVALID_ARG-ID", which the table maps to "UPGAST-00003". A null
     // msgKey does not fail here, because string concatenation turns it into "null-ID". That key
     // exists in no row, so the lookup on the next line then fails. Keys in the generic section
     // near the end of the table, such as "PRODUCT_NAME", have no -ID row, so passing them here
     // does not produce a code.
     String msgIdKey = msgKey + "-ID";
     // ResourceBundle.getString looks in this bundle first and then in each parent bundle, and it
     // returns the first match. If no bundle in the chain has the derived key, it throws
     // MissingResourceException instead of returning null, so a caller of getMessageId either gets
     // a code or an exception. getString also casts the stored value to String. Every value in
     // this table is a String, so the cast succeeds for keys found here.
     return getString(msgIdKey);  
   }
   
   /**
    * Static cache for the bundle that getResBundle resolves, shared by every caller in the JVM. It
    * stays null until the first getResBundle call that succeeds, and it is set back to null when a
    * lookup throws. Because of that, a failed lookup is tried again on the next call instead of
    * being remembered. Nothing else in the shown code writes this field. It is not final and has
    * package access, so other classes in the package can see it and replace it.
    */
   static ResourceBundle ms_rbBundle = null;

   /**
    * Called by ListResourceBundle to get the key/value rows behind every lookup. Each inner array
    * must hold exactly two elements, a String key and a value, and every value here is a String.
    * Rows are looked up by key, not by position, so their order in the table has no effect on what
    * getString returns.
    */
   public Object[][] getContents()
   {
   // Returns the shared static array itself, not a copy. Every instance of this class therefore
   // hands out the same object, and any change a caller makes to the returned array changes the
   // data that all of them see.
   return contents;
   }
   
   /**
    * Message table, grouped per message: the text row holds the user-facing sentence, with
    * positional placeholders {0}, {1}, {2} filled in by the caller. The -ID row holds the message
    * code, -CAUSE and -ACTION hold the explanation and the remedy, and the optional -TYPE row
    * holds a level such as WARNING, ERROR or INCIDENT_ERROR. For example, ERROR_CONNECTING_WLS
    * expects the host as {0} and the port as {1}, and its text joins them with a colon. Because
    * lookups go by key, RF_INPUT_CRED_PASS, which is listed twice with identical text, resolves to
    * a single value. The rows after the generic-strings marker have no -ID companions.
    */
   static final Object[][] contents = {
      
      {"UNEXPECTED_ERROR",  "não foi possível continuar devido a um erro inesperado"},
      {"UNEXPECTED_ERROR-ID", "UPGAST-00001"},
      {"UNEXPECTED_ERROR-CAUSE", "Ocorreu um erro inesperado."},
      {"UNEXPECTED_ERROR-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"INVALID_ARGUMENT_NOHYPHEN", "Argumento inválido {0}; um argumento deve começar com um hífen."},
      {"INVALID_ARGUMENT_NOHYPHEN-ID", "UPGAST-00002"},
      {"INVALID_ARGUMENT_NOHYPHEN-CAUSE", "Um argumento da linha de comando não começou com um hífen."},
      {"INVALID_ARGUMENT_NOHYPHEN-ACTION", "Execute o comando novamente, usando um hífen para identificar qualquer argumento. Insira o comando ua -help para obter detalhes."},

      {"INVALID_ARG", "argumento inválido {0}"},
      {"INVALID_ARG-ID", "UPGAST-00003"},
      {"INVALID_ARG-CAUSE", "O argumento especificado não foi reconhecido."},
      {"INVALID_ARG-ACTION", "Execute novamente o comando, especificando um argumento válido. Insira o comando ua-help para obter detalhes."},

      {"VALUE_OF_ARG_NOT_SUPPLIED", "Valor do argumento {0} não especificado."},
      {"VALUE_OF_ARG_NOT_SUPPLIED-ID", "UPGAST-00004"},
      {"VALUE_OF_ARG_NOT_SUPPLIED-CAUSE", "O valor de um argumento da linha de comando não foi especificado."},
      {"VALUE_OF_ARG_NOT_SUPPLIED-ACTION", "Execute o comando novamente, especificando o valor obrigatório do argumento da linha de comando. Insira o comando ua -help para obter detalhes."},

      {"INVALID_LOG_LEVEL", "Nível de log inválido: {0}."},
      {"INVALID_LOG_LEVEL-ID", "UPGAST-00009"},
      {"INVALID_LOG_LEVEL-CAUSE", "O nível de log especificado não foi reconhecido."},
      {"INVALID_LOG_LEVEL-ACTION", "Execute novamente o comando, especificando um nível de log válido. Insira o comando ua-help para obter detalhes."},

      {"INVALID_PORT_NUMBER", "O número da porta {0} não é válido."},
      {"INVALID_PORT_NUMBER-ID", "UPGAST-00010"},
      {"INVALID_PORT_NUMBER-CAUSE", "O número da porta especificado não é um valor numérico positivo ou está fora da faixa."},
      {"INVALID_PORT_NUMBER-ACTION", "Execute novamente o comando especificando um número de porta válido."},

      {"INVALID_HOST_NAME", "O nome do host {0} não é válido ou é desconhecido."},
      {"INVALID_HOST_NAME-ID", "UPGAST-00011"},
      {"INVALID_HOST_NAME-CAUSE", "Falha de pesquisa do nome do host especificado."},
      {"INVALID_HOST_NAME-ACTION", "Execute novamente o comando especificando um nome de host válido."},

      {"ERROR_PORT_REQUIRED", "A porta necessária não foi encontrada."},
      {"ERROR_PORT_REQUIRED-ID", "UPGAST-00012"},
      {"ERROR_PORT_REQUIRED-CAUSE", "Uma porta necessária não foi informada."},
      {"ERROR_PORT_REQUIRED-ACTION", "Informe a porta necessária."},

      {"ERROR_USERNAME_REQUIRED", "O nome do usuário obrigatório não foi encontrado."},
      {"ERROR_USERNAME_REQUIRED-ID", "UPGAST-00013"},
      {"ERROR_USERNAME_REQUIRED-CAUSE", "Um nome de usuário obrigatório não foi inserido."},
      {"ERROR_USERNAME_REQUIRED-ACTION", "Insira o nome do usuário obrigatório."},

      {"ERROR_CONNECTING_WLS", "não é possível estabelecer conexão com o WebLogic Server em {0}:{1}"},
      {"ERROR_CONNECTING_WLS-ID", "UPGAST-00014"},
      {"ERROR_CONNECTING_WLS-CAUSE", "Falha ao estabelecer conexão com o WebLogic Server na porta e host especificados."},
      {"ERROR_CONNECTING_WLS-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_LISTENADDR_REQUIRED", "O endereço de listening solicitado não foi encontrado."},
      {"ERROR_LISTENADDR_REQUIRED-ID", "UPGAST-00015"},
      {"ERROR_LISTENADDR_REQUIRED-CAUSE", "Um endereço de listening solicitado não foi especificado."},
      {"ERROR_LISTENADDR_REQUIRED-ACTION", "Informe o endereço de listening solicitado."},

      {"ERROR_PASSWORD_REQUIRED", "A senha obrigatória não foi encontrada."},
      {"ERROR_PASSWORD_REQUIRED-ID", "UPGAST-00016"},
      {"ERROR_PASSWORD_REQUIRED-CAUSE", "Não foi informada uma senha obrigatória."},
      {"ERROR_PASSWORD_REQUIRED-ACTION", "Informe a senha necessária."},

      {"ERROR_CONFPASSWORD_REQUIRED", "A senha de confirmação obrigatória não foi encontrada."},
      {"ERROR_CONFPASSWORD_REQUIRED-ID", "UPGAST-00017"},
      {"ERROR_CONFPASSWORD_REQUIRED-CAUSE", "Uma senha de confirmação obrigatória não foi inserida."},
      {"ERROR_CONFPASSWORD_REQUIRED-ACTION", "Insira a senha de confirmação obrigatória."},

      {"ERROR_PASSWORD_NOMATCH", "Senha e confirmar senha não coincidem."},
      {"ERROR_PASSWORD_NOMATCH-ID", "UPGAST-00018"},
      {"ERROR_PASSWORD_NOMATCH-CAUSE", "A senha e confirmar senha não têm o mesmo valor."},
      {"ERROR_PASSWORD_NOMATCH-ACTION", "Especifique o mesmo valor para senha e confirmar senha."},

      {"ERROR_WLS_USERNAME", "O nome de usuário não pode conter vírgulas, tabulações ou qualquer um dos caracteres a seguir: {0}"},
      {"ERROR_WLS_USERNAME-ID", "UPGAST-00019"},
      {"ERROR_WLS_USERNAME-CAUSE", "Um nome de usuário inválido foi especificado."},
      {"ERROR_WLS_USERNAME-ACTION", "Informe o nome de usuário usando somente caracteres válidos."},

      {"INVALID_LISTENADDR_NAME", "O endereço de listening {0} é inválido ou desconhecido."},
      {"INVALID_LISTENADDR_NAME-ID", "UPGAST-00020"},
      {"INVALID_LISTENADDR_NAME-CAUSE", "Falha na pesquisa do endereço de listening especificado."},
      {"INVALID_LISTENADDR_NAME-ACTION", "Informe um endereço de listening válido."},

      {"WLST_SCRIPT_FAILED", "Falha de script WLST, consulte {0} para obter mais detalhes"},
      {"WLST_SCRIPT_FAILED-ID", "UPGAST-00021"},
      {"WLST_SCRIPT_FAILED-CAUSE", "Falha na execução de um script WLST"},
      {"WLST_SCRIPT_FAILED-ACTION", "Verifique o arquivos de saída WLST especificado para exibir os detalhes da falha."},

      {"BAD_INSTANCE_DIRECTORY", "O diretório {0} de configuração da instância não existe"},
      {"BAD_INSTANCE_DIRECTORY-ID", "UPGAST-00022"},
      {"BAD_INSTANCE_DIRECTORY-CAUSE", "O diretório da instância especificado não contém o diretório de configuração esperado."},
      {"BAD_INSTANCE_DIRECTORY-ACTION", "Especifique um diretório de instância válido e, em seguida, execute novamente o Assistente de Upgrade."},

      {"STANDALONE_TEMPLATE_NOTFOUND", "O modelo {0} stand-alone não existe para o componente {1} do tipo {2}."},
      {"STANDALONE_TEMPLATE_NOTFOUND-ID", "UPGAST-00023"},
      {"STANDALONE_TEMPLATE_NOTFOUND-CAUSE", "Um modelo não foi encontrado para o componente listado."},
      {"STANDALONE_TEMPLATE_NOTFOUND-ACTION", "Instale os componentes do ambiente stand-alone e, em seguida, execute novamente o upgrade nesse ambiente stand-alone."},
      {"STANDALONE_TEMPLATE_NOTFOUND-TYPE", "WARNING"},

      {"TOPOLOGY_READ_FAILED", "falha de leitura {0}"},
      {"TOPOLOGY_READ_FAILED-ID", "UPGAST-00024"},
      {"TOPOLOGY_READ_FAILED-CAUSE", "Não é possível ler ou fazer parse do arquivo especificado."},
      {"TOPOLOGY_READ_FAILED-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_WLS_PASSWORD", "A senha deve ter pelo menos 8 caracteres alfanuméricos com pelo menos um número ou caractere especial."},
      {"ERROR_WLS_PASSWORD-ID", "UPGAST-00025"},
      {"ERROR_WLS_PASSWORD-CAUSE", "Uma senha inválida foi especificada."},
      {"ERROR_WLS_PASSWORD-ACTION", "Informe uma senha usando 8 caracteres alfanuméricos com pelo menos um número ou caractere especial."},

      {"OPMN_READ_FAILED", "falha de leitura {0}"},
      {"OPMN_READ_FAILED-ID", "UPGAST-00026"},
      {"OPMN_READ_FAILED-CAUSE", "Não é possível ler ou fazer parse do arquivo OPMN especificado."},
      {"OPMN_READ_FAILED-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"OPMN_OPEN_FAILED", "O arquivo OPMN {0} não existe no diretório da instância."},
      {"OPMN_OPEN_FAILED-ID", "UPGAST-00027"},
      {"OPMN_OPEN_FAILED-CAUSE", "O arquivo OPMN especificado não existe."},
      {"OPMN_OPEN_FAILED-ACTION", "Especifique um diretório de instância válido em que o arquivo OPMN especificado exista"},

      {"MANAGED_TEMPLATE_NOTFOUND", "O modelo {0} gerenciado não existe para o componente {1} do tipo {2}."},
      {"MANAGED_TEMPLATE_NOTFOUND-ID", "UPGAST-00028"},
      {"MANAGED_TEMPLATE_NOTFOUND-CAUSE", "Um modelo não foi encontrado para o componente listado."},
      {"MANAGED_TEMPLATE_NOTFOUND-ACTION", "Instale o componente listado e execute novamente o upgrade."},
      
      {"STANDALONE_INVALID_DOMAIN", "O diretório não é um domínio válido para upgrade. {0}"},
      {"STANDALONE_INVALID_DOMAIN-ID", "UPGAST-00029"},
      {"STANDALONE_INVALID_DOMAIN-CAUSE", "O diretório especificado não é um domínio Oracle WebLogic válido."},
      {"STANDALONE_INVALID_DOMAIN-ACTION", "Especifique um diretório de domínio WebLogic existente ou especifique um domínio não existente."},

      {"ERROR_WLS_DOMAIN_CONFIG", "não é possível obter o DomainMBean ativo paras o domínio do WebLogic Server"},
      {"ERROR_WLS_DOMAIN_CONFIG-ID", "UPGAST-00031"},
      {"ERROR_WLS_DOMAIN_CONFIG-CAUSE", "Falha ao obter o DomainMBean ativo para o domínio do WebLogic Server."},
      {"ERROR_WLS_DOMAIN_CONFIG-ACTION", "Este é um erro interno. Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_WLS_DOMAIN_CONFIG-TYPE", "INCIDENT_ERROR"},

      {"WLS_COMM_ERROR", "não é possível estabelecer comunicação com o WebLogic Server"},
      {"WLS_COMM_ERROR-ID", "UPGAST-00032"},
      {"WLS_COMM_ERROR-CAUSE", "A comunicação com o Servidor Administrativo do WebLogic foi perdida ou nunca foi estabelecida."},
      {"WLS_COMM_ERROR-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_DOMAIN_DIR_REQUIRED", "O diretório do domínio necessário não foi encontrado."},
      {"ERROR_DOMAIN_DIR_REQUIRED-ID", "UPGAST-00033"},
      {"ERROR_DOMAIN_DIR_REQUIRED-CAUSE", "Um diretório do domínio necessário não foi informado."},
      {"ERROR_DOMAIN_DIR_REQUIRED-ACTION", "Informe o diretório do domínio necessário."},

      {"ERROR_WLS_EDIT", "não é possível estabelecer uma conexão de EDIÇÃO"},
      {"ERROR_WLS_EDIT-ID", "UPGAST-00034"},
      {"ERROR_WLS_EDIT-CAUSE", "Falha na conexão com o serviço de Edição no Servidor de Administração do WebLogic."},
      {"ERROR_WLS_EDIT-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_WLS_SAVE", "não é possível salvar as alterações da configuração"},
      {"ERROR_WLS_SAVE-ID", "UPGAST-00035"},
      {"ERROR_WLS_SAVE-CAUSE", "Falha na verificação no Servidor de Administração do WebLogic."},
      {"ERROR_WLS_SAVE-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_WLS_STARTEDIT", "não é possível iniciar uma operação de edição"},
      {"ERROR_WLS_STARTEDIT-ID", "UPGAST-00036"},
      {"ERROR_WLS_STARTEDIT-CAUSE", "Falha no serviço de Edição no Servidor de Administração do WebLogic ao iniciar uma operação de edição."},
      {"ERROR_WLS_STARTEDIT-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"WLS_ATTR_ERROR", "não é possível extrair ou armazenar o atributo \"{0}\" no WebLogic Server"},
      {"WLS_ATTR_ERROR-ID", "UPGAST-00037"},
      {"WLS_ATTR_ERROR-CAUSE", "Este é um erro lógico interno.  A causa mais comum é um nome de atributo incorreto."},
      {"WLS_ATTR_ERROR-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"WLS_NOBEAN", "não é possível localizar um MBean chamado \"{0}\""},
      {"WLS_NOBEAN-ID", "UPGAST-00038"},
      {"WLS_NOBEAN-CAUSE", "Uma das etapas do upgrade estava procurando um MBean com este nome. Isso pode ou não ser um erro, dependendo do contexto."},
      {"WLS_NOBEAN-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},
      {"WLS_NOBEAN-TYPE", "WARNING"},

      {"ERROR_WLS_DOMAIN_RUNTIME", "não é possível obter o DomainRuntimeMBean para o domínio do WebLogic Server"},
      {"ERROR_WLS_DOMAIN_RUNTIME-ID", "UPGAST-00040"},
      {"ERROR_WLS_DOMAIN_RUNTIME-CAUSE", "Falha ao obter o DomainRuntimeMBean para o domínio atual do WebLogic Server."},
      {"ERROR_WLS_DOMAIN_RUNTIME-ACTION", "Este é um erro interno. Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_WLS_DOMAIN_RUNTIME-TYPE", "INCIDENT_ERROR"},

      {"FAILED_TO_OPEN_LOGFILE", "não é possível abrir o arquivo de log"},
      {"FAILED_TO_OPEN_LOGFILE-ID", "UPGAST-00048"},
      {"FAILED_TO_OPEN_LOGFILE-CAUSE", "falha ao abrir o arquivo de log"},
      {"FAILED_TO_OPEN_LOGFILE-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"FAILED_TO_READ_LOGFILE", "não é possível ler o arquivo de log"},
      {"FAILED_TO_READ_LOGFILE-ID", "UPGAST-00049"},
      {"FAILED_TO_READ_LOGFILE-CAUSE", "falha ao ler o arquivo de log"},
      {"FAILED_TO_READ_LOGFILE-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"FAILED_TO_CREATE_LOGDIR", "não é possível criar o diretório de log: {0}"},
      {"FAILED_TO_CREATE_LOGDIR-ID", "UPGAST-00050"},
      {"FAILED_TO_CREATE_LOGDIR-CAUSE", "Não foi possível criar o diretório dos arquivos de log."},
      {"FAILED_TO_CREATE_LOGDIR-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"FAILED_TO_CREATE_LOGFILE", "não é possível criar o arquivo de log"},
      {"FAILED_TO_CREATE_LOGFILE-ID", "UPGAST-00051"},
      {"FAILED_TO_CREATE_LOGFILE-CAUSE", "falha ao criar o arquivo de log"},
      {"FAILED_TO_CREATE_LOGFILE-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_INITIALIZING_LOGGING", "não é possível inicializar o log"},
      {"ERROR_INITIALIZING_LOGGING-ID", "UPGAST-00052"},
      {"ERROR_INITIALIZING_LOGGING-CAUSE", "falha na inicialização do log"},
      {"ERROR_INITIALIZING_LOGGING-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_NO_PLUGINS_FOUND", "Nenhum componente de upgrade foi encontrado no arquivo de configuração {0}."},
      {"ERROR_NO_PLUGINS_FOUND-ID", "UPGAST-00053"},
      {"ERROR_NO_PLUGINS_FOUND-CAUSE", "Nenhum componente de upgrade no arquivo de configuração especificado."},
      {"ERROR_NO_PLUGINS_FOUND-ACTION", "Este é um erro interno. Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_NO_PLUGINS_FOUND-TYPE", "INCIDENT_ERROR"},

      {"ERROR_LOADING_XML_CONFIG", "Ocorreu um erro ao carregar o arquivo de configuração de domínio {0}"},
      {"ERROR_LOADING_XML_CONFIG-ID", "UPGAST-00054"},
      {"ERROR_LOADING_XML_CONFIG-CAUSE", "O diretório especificado não contém o arquivo esperado ou o arquivo não está de acordo com a sintaxe esperada."},
      {"ERROR_LOADING_XML_CONFIG-ACTION", "Especifique um diretório-raiz de domínio de WebLogic."},

      {"ERROR_INITIALIZING_PLUGIN", "erro ao inicializar o plug-in do upgrade para {0}"},
      {"ERROR_INITIALIZING_PLUGIN-ID", "UPGAST-00056"},
      {"ERROR_INITIALIZING_PLUGIN-CAUSE", "Ocorreu um erro inesperado ao inicializar um plug-in do upgrade."},
      {"ERROR_INITIALIZING_PLUGIN-ACTION", "Entre em contato com os Serviços de Suporte da Oracle.  Consulte a mensagem de erro secundária para obter detalhes adicionais."},
      {"ERROR_INITIALIZING_PLUGIN-TYPE", "INCIDENT_ERROR"},

      {"FILE_NOT_FOUND", "O arquivo {0} não existe ou não pode ser acessado."},
      {"FILE_NOT_FOUND-ID", "UPGAST-00058"},
      {"FILE_NOT_FOUND-CAUSE", "O arquivo especificado não existia ou não pôde ser acessado."},
      {"FILE_NOT_FOUND-ACTION", "Certifique-se de que o caminho para o arquivo está correto."},

      {"INVALID_DATABASE_TYPE", "Tipo de banco de dados inválido: {0}."},
      {"INVALID_DATABASE_TYPE-ID", "UPGAST-00059"},
      {"INVALID_DATABASE_TYPE-CAUSE", "O tipo de banco de dados especificado não foi reconhecido."},
      {"INVALID_DATABASE_TYPE-ACTION", "Execute o comando novamente, especificando um tipo de banco de dados válido."},

      {"FAILED_TO_CREATE_TEMPDIR", "falha ao criar o diretório temporário: {0}"},
      {"FAILED_TO_CREATE_TEMPDIR-ID", "UPGAST-00079"},
      {"FAILED_TO_CREATE_TEMPDIR-CAUSE", "Foi encontrado um erro ao criar um diretório temporário."},
      {"FAILED_TO_CREATE_TEMPDIR-ACTION", "Certifique-se de que a localização do diretório existe e que ele não está protegido."},

      {"WLS_START_ERROR", "falha ao iniciar o WebLogic Server {0}"},
      {"WLS_START_ERROR-ID", "UPGAST-00080"},
      {"WLS_START_ERROR-CAUSE", "Ocorreu um erro ao iniciar um WebLogic Server."},
      {"WLS_START_ERROR-ACTION", "Examine o arquivo de log para determinar o motivo pelo qual o WebLogic Server falhou ao iniciar."},

      {"WLS_STOP_ERROR", "falha ao interromper o WebLogic Server {0}"},
      {"WLS_STOP_ERROR-ID", "UPGAST-00081"},
      {"WLS_STOP_ERROR-CAUSE", "Ocorreu um erro ao interromper um WebLogic Server."},
      {"WLS_STOP_ERROR-ACTION", "Examine o arquivo de log para determinar o motivo pelo qual o WebLogic Server falhou ao interromper."},

      {"INVALID_DIR", "O diretório {0} não existe ou não é um diretório."},
      {"INVALID_DIR-ID", "UPGAST-00093"},
      {"INVALID_DIR-CAUSE", "O diretório especificado não existia ou não era um diretório."},
      {"INVALID_DIR-ACTION", "Especifique um diretório válido."},

      {"DOMAIN_DIR_EXISTS", "O diretório {0} já existe."},
      {"DOMAIN_DIR_EXISTS-ID", "UPGAST-00094"},
      {"DOMAIN_DIR_EXISTS-CAUSE", "O diretório especificado já existia."},
      {"DOMAIN_DIR_EXISTS-ACTION", "Especifique um diretório válido que não exista."},

      {"DOMAIN_DIR_NO_WRITE", "O diretório {0} não é gravável."},
      {"DOMAIN_DIR_NO_WRITE-ID", "UPGAST-00095"},
      {"DOMAIN_DIR_NO_WRITE-CAUSE", "O diretório especificado deve ter permissões de gravação."},
      {"DOMAIN_DIR_NO_WRITE-ACTION", "Especifique um diretório que seja gravável ou corrija as permissões."},

      {"ERROR_SETTING_GUI_LOOKANDFEEL", "erro ao definir a aparência e recursos do Oracle para a GUI (Interface Gráfica do Usuário)"},
      {"ERROR_SETTING_GUI_LOOKANDFEEL-ID", "UPGAST-00095"},
      {"ERROR_SETTING_GUI_LOOKANDFEEL-CAUSE", "Ocorreu um erro interno ao definir a aparência para a interface gráfica do usuário."},
      {"ERROR_SETTING_GUI_LOOKANDFEEL-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_SETTING_GUI_LOOKANDFEEL-TYPE", "INCIDENT_ERROR"},

      {"ERROR_INITIALIZING_GUI_HELP", "erro ao inicializar o sistema de ajuda"},
      {"ERROR_INITIALIZING_GUI_HELP-ID", "UPGAST-00096"},
      {"ERROR_INITIALIZING_GUI_HELP-CAUSE", "Ocorreu um erro interno ao definir o sistema da ajuda."},
      {"ERROR_INITIALIZING_GUI_HELP-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_INITIALIZING_GUI_HELP-TYPE", "INCIDENT_ERROR"},

      {"INVALID_HOST", "Não foi possível determinar o endereço IP do host {0}."},
      {"INVALID_HOST-ID", "UPGAST-00097"},
      {"INVALID_HOST-CAUSE", "Não foi possível determinar o endereço de rede do host especificado."},
      {"INVALID_HOST-ACTION", "Verifique a validade do host especificado."},

      {"ERROR_NO_DISPLAY_ENV", "A variável do ambiente DISPLAY não foi definida. A interface gráfica do usuário (GUI) exige que esta variável do ambiente seja definida no UNIX." },
      {"ERROR_NO_DISPLAY_ENV-ID", "UPGAST-00107"},
      {"ERROR_NO_DISPLAY_ENV-CAUSE", "A variável de ambiente DISPLAY necessária não foi definida."},
      {"ERROR_NO_DISPLAY_ENV-ACTION", "Define a variável do ambiente DISPLAY necessária e, em seguida, executa novamente o Assistente de Upgrade."},

      {"PLUGIN_REQUESTS_BAD_INPUT", "O plug-in para {0} solicitou um valor de entrada chamado {1}, mas esse nome não está no modelo."},
      {"PLUGIN_REQUESTS_BAD_INPUT-ID", "UPGAST-00173" },
      {"PLUGIN_REQUESTS_BAD_INPUT-CAUSE", "O plug-in está fazendo algo inconsistente."},
      {"PLUGIN_REQUESTS_BAD_INPUT-ACTION", "Este é um erro interno. Entre em contato com os Serviços de Suporte da Oracle."},
      {"PLUGIN_REQUESTS_BAD_INPUT-TYPE", "INCIDENT_ERROR"},

      {"INVALID_SAVE_FILE", "falhou ao criar ou gravar para o arquivo de resposta"},
      {"INVALID_SAVE_FILE-ID", "UPGAST-00174" },
      {"INVALID_SAVE_FILE-CAUSE", "Não foi possível criar ou gravar no arquivo especificado para as respostas salvas."},
      {"INVALID_SAVE_FILE-ACTION", "Especifique um arquivo em uma localização que seja gravável." },

      {"INVALID_RESP_FILE", "Não é possível ler o arquivo de resposta {0}."},
      {"INVALID_RESP_FILE-ID", "UPGAST-00175" },
      {"INVALID_RESP_FILE-CAUSE", "O arquivo especificado para leitura de respostas não existe ou não pode ser lido."},
      {"INVALID_RESP_FILE-ACTION", "Especifique um arquivo de resposta legível." },

      {"RESP_BAD_SECTION", "O arquivo de resposta especifica uma etapa de upgrade desconhecida {0}." },
      {"RESP_BAD_SECTION-ID", "UPGAST-00176" },
      {"RESP_BAD_SECTION-CAUSE", "O arquivo de resposta especifica uma etapa de upgrade desconhecida nesta instalação do Fusion Middleware. O arquivo de resposta é para outro ambiente ou os arquivos do Descritor de Upgrade não foram instalados corretamente."},
      {"RESP_BAD_SECTION-ACTION", "Especifique um arquivo de resposta gerado para esta instalação." },

      {"RESP_SYNTAX_ERROR", "A linha do arquivo de resposta não foi compreendida:\n {0}"},
      {"RESP_SYNTAX_ERROR-ID", "UPGAST-00177" },
      {"RESP_SYNTAX_ERROR-CAUSE", "O arquivo de resposta contém erros de sintaxe." },
      {"RESP_SYNTAX_ERROR-ACTION", "Especifique um arquivo de resposta gerado pelo Assistente de Upgrade."},

      {"RESP_BAD_NAME", "O arquivo de resposta especifica um nome de entrada incorreto, {0}."},
      {"RESP_BAD_NAME-ID", "UPGAST-00178" },
      {"RESP_BAD_NAME-CAUSE", "O arquivo de resposta contém erros de sintaxe ou a sua versão não é a correta."},
      {"RESP_BAD_NAME-ACTION", "Especifique um arquivo de resposta gerado pelo Assistente de Upgrade para esta instalação."},

      {"ERROR_LOADING_PLUGIN", "erro ao carregar o plug-in do upgrade para {0}"},
      {"ERROR_LOADING_PLUGIN-ID", "UPGAST-00180"},
      {"ERROR_LOADING_PLUGIN-CAUSE", "Ocorreu um erro inesperado ao carregar um plug-in do upgrade."},
      {"ERROR_LOADING_PLUGIN-ACTION", "Entre em contato com os Serviços de Suporte da Oracle.  Consulte a mensagem de erro secundária para obter detalhes adicionais."},
      {"ERROR_LOADING_PLUGIN-TYPE", "INCIDENT_ERROR"},

      {"ERROR_EXECUTING_PLUGIN", "erro durante a execução do plug-in do upgrade para {0}"},
      {"ERROR_EXECUTING_PLUGIN-ID", "UPGAST-00181"},
      {"ERROR_EXECUTING_PLUGIN-CAUSE", "Um erro inesperado ocorreu durante a execução de um plug-in do upgrade."},
      {"ERROR_EXECUTING_PLUGIN-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

      {"ERROR_EXAMINE_NOTCALLED", "A fase de exame do plug-in {0} não será executada devido a um erro anterior."},
      {"ERROR_EXAMINE_NOTCALLED-ID", "UPGAST-00182" },
      {"ERROR_EXAMINE_NOTCALLED-CAUSE", "Ocorreu um erro ao carregar ou inicializar o plug-in que impede a execução da fase de exame."},
      {"ERROR_EXAMINE_NOTCALLED-ACTION", "Consulte o arquivo de log para obter detalhes adicionais."},

      {"ERROR_UPGRADE_NOTCALLED", "A fase de upgrade do plug-in {0} não será executada devido a um erro anterior."},
      {"ERROR_UPGRADE_NOTCALLED-ID", "UPGAST-00183" },
      {"ERROR_UPGRADE_NOTCALLED-CAUSE", "Ocorreu um erro ao carregar ou inicializar o plug-in que impede a execução da fase de upgrade."},
      {"ERROR_UPGRADE_NOTCALLED-ACTION", "Consulte o arquivo de log para obter detalhes adicionais."},

      {"CANNOT_LOAD_JDBC_DRIVER", "falha ao carregar o driver JDBC"},
      {"CANNOT_LOAD_JDBC_DRIVER-ID", "UPGAST-00185"},
      {"CANNOT_LOAD_JDBC_DRIVER-CAUSE", "Ocorreu uma falha ao carregar um driver JDBC."},
      {"CANNOT_LOAD_JDBC_DRIVER-ACTION", "Consulte o arquivo de log para obter detalhes. Este é um erro interno. Entre em contato com os Serviços de Suporte da Oracle."},
      {"CANNOT_LOAD_JDBC_DRIVER-TYPE", "INCIDENT_ERROR"},

      {"ERROR_DATABASE_FIELDS_EMPTY_DBA", "não é possível estabelecer conexão com o banco de dados com o nome do usuário DBA {0}"},
      {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ID", "UPGAST-00186"},
      {"ERROR_DATABASE_FIELDS_EMPTY_DBA-CAUSE", "Não foram fornecidos campos obrigatórios para estabelecer conexão com um banco de dados."},
      {"ERROR_DATABASE_FIELDS_EMPTY_DBA-ACTION", "Informe os campos que estão ausentes e repita a execução."},

      {"ERROR_WLS_FIELDS_EMPTY", "Não é possível estabelecer conexão com o WebLogic Admin Server. Alguns campos estão vazios."},
      {"ERROR_WLS_FIELDS_EMPTY-ID", "UPGAST-00187"},
      {"ERROR_WLS_FIELDS_EMPTY-CAUSE", "Não foram fornecidos campos obrigatórios para estabelecer conexão com um WebLogic Admin Server."},
      {"ERROR_WLS_FIELDS_EMPTY-ACTION", "Informe os campos que estão ausentes e repita a execução."},

      {"SCRIPT_NOT_EXIST", "O script SQL {0} não existe."},
      {"SCRIPT_NOT_EXIST-ID", "UPGAST-00188"},
      {"SCRIPT_NOT_EXIST-CAUSE", "Não foi possível localizar o script SQL. Esse é um erro interno."},
      {"SCRIPT_NOT_EXIST-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"SCRIPT_NOT_EXIST-TYPE", "INCIDENT_ERROR"},

      {"SUBPROCESS_ERROR", "Exceção gerada ao executar um comando externo."},
      {"SUBPROCESS_ERROR-ID", "UPGAST-00189"},
      {"SUBPROCESS_ERROR-CAUSE", "Uma exceção foi gerada ao executar um comando externo (como sqlplus) em um subprocesso. Consulte o rastreamento de pilha para obter informações detalhadas."},
      {"SUBPROCESS_ERROR-ACTION", "Tente corrigir o problema de ambiente, se houver, e repita o upgrade. Entre em contato com o Suporte Técnico da Oracle."},
      {"SUBPROCESS_ERROR-TYPE", "INCIDENT_ERROR"},

      {"INVALID_COMPONENT", "A versão do componente {0} é {1}, o status é {2} e o flag submetido a upgrade é {3}"},
      {"INVALID_COMPONENT-ID", "UPGAST-00190"},
      {"INVALID_COMPONENT-CAUSE", "Durante o upgrade, um componente reportou um upgrade com sucesso, mas o SCHEMA_VERSION_REGISTRY não foi atualizado corretamente. Esse é um erro interno."},
      {"INVALID_COMPONENT-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"INVALID_COMPONENT-TYPE", "INCIDENT_ERROR"},

      {"INTERNAL_ERROR_VERSION_REGISTRY", "não é possível validar o SCHEMA_VERSION_REGISTRY do componente {0}"},
      {"INTERNAL_ERROR_VERSION_REGISTRY-ID", "UPGAST-00191"},
      {"INTERNAL_ERROR_VERSION_REGISTRY-CAUSE", "Ocorreu um erro inesperado ao validar o SCHEMA_VERSION_REGISTRY. Esse é um erro interno."},
      {"INTERNAL_ERROR_VERSION_REGISTRY-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"INTERNAL_ERROR_VERSION_REGISTRY-TYPE", "INCIDENT_ERROR"},

      {"UNRESOLVED_DEPENDENCY", "Uma dependência do componente {0} no componente {1} não foi resolvida."},
      {"UNRESOLVED_DEPENDENCY-ID", "UPGAST-00192"},
      {"UNRESOLVED_DEPENDENCY-CAUSE", "Um componente necessário não foi encontrado ao descobrir os componentes do upgrade e suas dependências."},
      {"UNRESOLVED_DEPENDENCY-ACTION", "Certifique-se de que o componente necessário tenha sido instalado e que o arquivo XML do descritor de upgrade esteja no diretório upgrade/componentes do respectivo Oracle Home."},

      {"ERROR_VALIDATE_NOTCALLED", "O método de validação do plug-in {0} não será chamado devido a um erro anterior."},
      {"ERROR_VALIDATE_NOTCALLED-ID", "UPGAST-00196" },
      {"ERROR_VALIDATE_NOTCALLED-CAUSE", "Ocorreu um erro ao carregar ou inicializar o plug-in que impede a execução do método de validação."},
      {"ERROR_VALIDATE_NOTCALLED-ACTION", "Consulte o arquivo de log para obter detalhes adicionais."},

      {"ERROR_NO_DESCRIPTORS", "Nenhum arquivo do descritor de upgrade encontrado no home do Oracle Fusion Middleware."},
      {"ERROR_NO_DESCRIPTORS-ID", "UPGAST-00197" },
      {"ERROR_NO_DESCRIPTORS-CAUSE", "Este home do Middleware não contém componentes que podem ser submetidos a upgrade, ou a instalação estava incompleta."},
      {"ERROR_NO_DESCRIPTORS-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"ERROR_NO_DESCRIPTORS-TYPE", "INCIDENT_ERROR"},

      {"BAD_COMP_TYPE", "A tag de descritor {0} só é permitida em componentes do tipo={1}"},
      {"BAD_COMP_TYPE-ID", "UPGAST-00198" },
      {"BAD_COMP_TYPE-CAUSE", "Um descritor de plug-in de upgrade foi formado incorretamente."},
      {"BAD_COMP_TYPE-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"BAD_COMP_TYPE-TYPE", "INCIDENT_ERROR"},

      {"BAD_DESC_MSG_TAG", "A referência de mensagem {0} não está definida no pacote de recursos {1}."},
      {"BAD_DESC_MSG_TAG-ID", "UPGAST-00200" },
      {"BAD_DESC_MSG_TAG-CAUSE", "Um descritor de plug-in de upgrade está fazendo referência a uma mensagem não definida."},
      {"BAD_DESC_MSG_TAG-ACTION", "Entre em contato com os Serviços de Suporte da Oracle."},
      {"BAD_DESC_MSG_TAG-TYPE", "INCIDENT_ERROR"},

      {"ERROR_CREDENTIAL_FIELDS_EMPTY", "Não é possível validar as credenciais. Alguns campos estão vazios."},
      {"ERROR_CREDENTIAL_FIELDS_EMPTY-ID", "UPGAST-00202" },
      {"ERROR_CREDENTIAL_FIELDS_EMPTY-CAUSE", "Os campos obrigatórios para validar credenciais não foram especificados."},
      {"ERROR_CREDENTIAL_FIELDS_EMPTY-ACTION", "Informe os campos que estão ausentes e repita a execução."},

      {"VALIDATE_METHOD_NOT_IMPLEMENTED", "Erro Interno, o método de validação não é implementado pelo plug-in da entrada nomeada {0}."},
      {"VALIDATE_METHOD_NOT_IMPLEMENTED-ID", "UPGAST-00203" }, 
      {"VALIDATE_METHOD_NOT_IMPLEMENTED-CAUSE", "O método de validação necessário não foi implementado pelo plug-in ou a assinatura do método de validação está incorreta."},
      {"VALIDATE_METHOD_NOT_IMPLEMENTED-ACTION", "Implemente o método de validação necessário com a assinatura correta."},
      {"VALIDATE_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR"},

      {"RESP_BAD_FIELDNAME", "O arquivo de resposta especifica um campo desconhecido \"{0}\"."},
      {"RESP_BAD_FIELDNAME-ID", "UPGAST-00204" },
      {"RESP_BAD_FIELDNAME-CAUSE", "O arquivo de resposta especifica um valor de entrada com um nome de campo qualificado que seja desconhecido para entradas deste tipo."},
      {"RESP_BAD_FIELDNAME-ACTION", "Especifique um arquivo de resposta gerado para esta instalação ou corrija o erro de edição."},

      {"RESP_BAD_VERSION", "O arquivo de resposta especifica uma versão incorreta ou sem formato. A versão deve ser {0}."},
      {"RESP_BAD_VERSION-ID", "UPGAST-00205" },
      {"RESP_BAD_VERSION-CAUSE", "A fileFormatVersion especificada na seção [GERAL] do arquivo não foi encontrada ou está incorreta para este programa."},
      {"RESP_BAD_VERSION-ACTION", "Gere novos arquivos de resposta usando a mesma versão do programa que está sendo lido por eles."},

      {"ERROR_NO_DESCRIPTORSRESP", "Nenhum arquivo do descritor de upgrade encontrado no home do Oracle Fusion Middleware\n" +
                                   "mas um arquivo de resposta foi especificado."},
      {"ERROR_NO_DESCRIPTORSRESP-ID", "UPGAST-00206" },
      {"ERROR_NO_DESCRIPTORSRESP-CAUSE", "Este home do Middleware não contém componentes que podem ser submetidos a upgrade e voc\u00ea está\\" +
                                         "usando um arquivo de resposta gerado para uma instalação diferente, ou\n" +
                                         "a instalação está incompleta ou danificada."},
      {"ERROR_NO_DESCRIPTORSRESP-ACTION", "Make sure that this installation is the one you intended to upgrade, and\n" +
                                          "that the Upgrade Descriptor files are in the plugins/upgrade/ directories\n" +
                                          "of the appropriate Oracle Homes."},

     { "DESC_BAD_ATTRIB", "O Descritor de Upgrade no arquivo {0} especifica um valor incorreto \"{1}\" para o atributo com nome \"{2}\"."},
     { "DESC_BAD_ATTRIB-ID", "UPGAST-00207" },
     { "DESC_BAD_ATTRIB-CAUSE", "Um atributo em uma tag em um Descritor de Upgrade que fornece informações para o Assistente de Upgrade sobre plug-ins de upgrade individuais contém um valor impróprio."},
     { "DESC_BAD_ATTRIB-ACTION", "Entre em Contato com o Suporte Técnico Oracle." },
     { "DESC_BAD_ATTRIB-TYPE", "INCIDENT_ERROR"},

     { "BAD_DATABASE_TYPE", "Um tipo de banco de dados não reconhecido \"{0}\" foi especificado em um descritor ou arquivo de resposta."},
     { "BAD_DATABASE_TYPE-ID", "UPGAST-00208" },
     { "BAD_DATABASE_TYPE-CAUSE", "Os nomes do tipo de banco de dados no descritor e nos arquivos de resposta devem vir de uma lista fixa de nomes. Foi encontrado um nome que não está na lista."},
     { "BAD_DATABASE_TYPE-ACTION", "Corrija a ortografia de seu tipo de banco de dados e execute o programa novamente." },

     { "ERROR_PLANFILE_DIR_MISSING", "caminho do diretório não especificado" },
     { "ERROR_PLANFILE_DIR_MISSING-ID", "UPGAST-00209" },
     { "ERROR_PLANFILE_DIR_MISSING-CAUSE", "Um caminho do diretório obrigatório não foi encontrado."},
     { "ERROR_PLANFILE_DIR_MISSING-ACTION", "Informe o caminho do diretório obrigatório." },

     { "ERROR_PLANFILE_FILE_MISSING", "o caminho do arquivo não foi especificado" },
     { "ERROR_PLANFILE_FILE_MISSING-ID", "UPGAST-00210" },
     { "ERROR_PLANFILE_FILE_MISSING-CAUSE", "Um caminho do arquivo obrigatório não foi informado."},
     { "ERROR_PLANFILE_FILE_MISSING-ACTION", "Informe o caminho do arquivo obrigatório." },

     { "ERROR_BAD_RESPDEP","O arquivo de resposta especificou uma dependência em um plug-in numerada como {0}, mas nenhum plug-in no arquivo tem esse valor da INSTÂNCIA ou o arquivo descritor não indica que tal dependência é possível." },
     { "ERROR_BAD_RESPDEP-ID", "UPGAST-00211" },
     { "ERROR_BAD_RESPDEP-CAUSE","Todas as propriedades dependsOnPluginInstance devem se referir aos números definidos anteriormente no arquivo de resposta com uma propriedade pluginInstance e deve se referir a um plug-in para o qual tal dependência é permitida pelo arquivo do descritor de upgrade."},
     { "ERROR_BAD_RESPDEP-ACTION","Se você criou ou editou o arquivo de resposta, corrija o erro e tente novamente. Se este for um arquivo de resposta gerado pelo Assistente de Upgrade, entre em contato com o Suporte Técnico da Oracle."},

     { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA", "não é possível estabelecer conexão com o banco de dados como usuário do esquema {0}"},
     { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ID", "UPGAST-00212"},
     { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-CAUSE", "Não foram fornecidos campos obrigatórios para estabelecer conexão com um banco de dados."},
     { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ACTION", "Informe os campos que estão ausentes e repita a execução."},

     { "ERROR_CONNECT_TO_DATABASE_DBA", "Não é possível estabelecer conexão com o banco de dados como usuário dba \"{0}\".\n{1}."},
     {"ERROR_CONNECT_TO_DATABASE_DBA-ID", "UPGAST-00213"},
     {"ERROR_CONNECT_TO_DATABASE_DBA-CAUSE", "Falha na conexão do banco de dados pelo motivo especificado."},
     {"ERROR_CONNECT_TO_DATABASE_DBA-ACTION", "Corrija o problema usando as informações fornecidas no arquivo de log; então realize a operação novamente.  Especialmente se o motivo indicado for \'Login sofreu time out\', verifique se o host e a porta são corretos e certifique-se de que o banco de dados está configurado para acesso de rede."},

     { "ERROR_CONNECT_TO_DATABASE_SCHEMA", "Não é possível estabelecer conexão com o banco de dados como usuário do esquema \"{0}\".\n{1}."},
     {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ID", "UPGAST-00214"},
     {"ERROR_CONNECT_TO_DATABASE_SCHEMA-CAUSE", "Falha na conexão do banco de dados pelo motivo especificado."},
     {"ERROR_CONNECT_TO_DATABASE_SCHEMA-ACTION", "Corrija o problema usando as informações fornecidas no arquivo de log; então realize a operação novamente.  Especialmente se o motivo indicado for \'Login sofreu time out\', verifique se o host e a porta são corretos e certifique-se de que o banco de dados está configurado para acesso de rede."},

     { "STOP_AFTER_EXAMINE_FAILS", "O upgrade não está sendo feito em decorrência de exame de falhas." },
     { "STOP_AFTER_EXAMINE_FAILS-ID", "UPGAST-00215" },
     { "STOP_AFTER_EXAMINE_FAILS-CAUSE", "Ao usar um arquivo de resposta, os upgrades reais não são feitos, se qualquer plug-in não puder concluir sua fase de EXAMINAR."},
     { "STOP_AFTER_EXAMINE_FAILS-ACTION", "Corrija o problema usando informações fornecidas no arquivo de log; em seguida, repita a operação."},

     { "BAD_COMP_LIBRARY", "Um arquivo da biblioteca \"{0}\" mencionado em um arquivo do Descritor de Upgrade não existe." },
     { "BAD_COMP_LIBRARY-ID", "UPGAST-00216" },
     { "BAD_COMP_LIBRARY-CAUSE", "Os Plug-ins de Upgrade podem se referir a outros arquivos JAR. Um arquivo com tal referência não pode ser encontrado. Isso pode ser causado por uma instalação incorreta." },
     { "BAD_COMP_LIBRARY-ACTION", "Entre em contato com o Suporte Técnico da Oracle." },

     { "ERROR_PLANFILE_DIR_MISSING1", "caminho do diretório não especificado {0}" },
     { "ERROR_PLANFILE_DIR_MISSING1-ID", "UPGAST-00217" },
     { "ERROR_PLANFILE_DIR_MISSING1-CAUSE", "Um caminho do diretório obrigatório não foi encontrado."},
     { "ERROR_PLANFILE_DIR_MISSING1-ACTION", "Informe o caminho do diretório obrigatório." },

     { "ERROR_PLANFILE_FILE_MISSING1", "o caminho do arquivo não foi especificado {0}" },
     { "ERROR_PLANFILE_FILE_MISSING1-ID", "UPGAST-00218" }, 
     { "ERROR_PLANFILE_FILE_MISSING1-CAUSE", "Um caminho do arquivo obrigatório não foi informado."},
     { "ERROR_PLANFILE_FILE_MISSING1-ACTION", "Informe o caminho do arquivo obrigatório." },

     { "ERROR_NO_SCHEMAS_FOUND", "Nenhum esquema encontrado para o componente {0} no Registro da Versão do Esquema." },
     { "ERROR_NO_SCHEMAS_FOUND-ID", "UPGAST-00219" }, 
     { "ERROR_NO_SCHEMAS_FOUND-CAUSE", "Uma consulta do banco de dados para obter uma lista de esquemas do Registro de Versão do Esquema retornou uma lista vazia." }, 
     { "ERROR_NO_SCHEMAS_FOUND-ACTION", "Verifique se você tem esquemas para o componente especificado." },

     { "ERROR_GETTING_SCHEMAS", "falha ao obter uma lista de esquemas do Registro da Versão do Esquema" }, 
     { "ERROR_GETTING_SCHEMAS-ID", "UPGAST-00220" }, 
     { "ERROR_GETTING_SCHEMAS-CAUSE", "Falha em uma consulta do banco de dados para obter uma lista de esquemas da Versão do Esquema." }, 
     { "ERROR_GETTING_SCHEMAS-ACTION", "Consulte a mensagem secundária para obter mais detalhes." },

     { "JDBCENGINE_UPGRADE_ERROR", "erro inesperado ao fazer upgrade o esquema" }, 
     { "JDBCENGINE_UPGRADE_ERROR-ID", "UPGAST-00221" }, 
     { "JDBCENGINE_UPGRADE_ERROR-CAUSE", "Ocorreu um erro inesperado durante o upgrade do esquema." }, 
     { "JDBCENGINE_UPGRADE_ERROR-ACTION", "Verifique as mensagens de erro nos arquivos de log do Assistente. Corrija o problema antes de executar o Assistente novamente." }, 
     { "JDBCENGINE_UPGRADE_ERROR-TYPE", "ERROR"}, 

     { "JDBCENGINE_DBTYPE_NOTSUPPORTED", "tipo de banco de dados inválido especificado" }, 
     { "JDBCENGINE_DBTYPE_NOTSUPPORTED-ID", "UPGAST-00222" }, 
     { "JDBCENGINE_DBTYPE_NOTSUPPORTED-CAUSE", "Um tipo de banco de dados inválido foi especificado." }, 
     { "JDBCENGINE_DBTYPE_NOTSUPPORTED-ACTION", "O tipo de banco de dados especificado não é suportado pelo JDBCEngine de RCU. Entre em contato com os Serviços de Suporte Técnico da Oracle." },
     { "JDBCENGINE_DBTYPE_NOTSUPPORTED-TYPE", "INCIDENT_ERROR" },

     { "UPGRADE_SKIPPED", "O upgrade de \"{0}\" está sendo ignorado porque o upgrade de \"{1}\" falhou ou foi ignorado." }, 
     { "UPGRADE_SKIPPED-ID", "UPGAST-00223" }, 
     { "UPGRADE_SKIPPED-CAUSE", "Um upgrade do componente que é um pré-requisito para um segundo upgrade do componente foi finalizado com sucesso. No entanto, o segundo upgrade do componente não foi executado." }, 
     { "UPGRADE_SKIPPED-ACTION", "Corrija o problema original e execute o Upgrade novamente." },

     { "ERROR_NO_MATCHING_SCHEMAS", "O banco de dados não contém esquemas para {0} ou o usuário do banco de dados não tem privilégios para visualizar os esquemas." }, 
     { "ERROR_NO_MATCHING_SCHEMAS-ID", "UPGAST-00224" }, 
     { "ERROR_NO_MATCHING_SCHEMAS-CAUSE", "O banco de dados especificado não contém nenhum esquema registrado, por pertence ao componente que você está submetendo a upgrade ou o usuário do banco de dados atual não tem privilégios para consultar os conteúdos do registro da versão do esquema." }, 
     { "ERROR_NO_MATCHING_SCHEMAS-ACTION", "Verifique se o banco de dados contém entradas no registro da versão do esquema.  Se ele não contiver, especifique um banco de dados diferente.  Verifique se o usuário tem privilégios DBA. Conecte com o banco de dados como DBA."}, 

     { "RESP_BAD_NUMBER", "O arquivo de resposta contém um valor não numérico \"{0}\" no qual um número é necessário." }, 
     { "RESP_BAD_NUMBER-ID", "UPGAST-00225" }, 
     { "RESP_BAD_NUMBER-CAUSE", "Os números do ID de Plug-in devem ser inteiros decimais." }, 
     { "RESP_BAD_NUMBER-ACTION", "Corrija o arquivo de resposta e execute o programa novamente." },

     { "INVALID_CONNECT_STRING_FORMAT", "O formato da string de conexão do banco de dados é inválida. O formato correto é: {0}." }, 
     { "INVALID_CONNECT_STRING_FORMAT-ID", "UPGAST-00226" }, 
     { "INVALID_CONNECT_STRING_FORMAT-CAUSE", "O formato do banco de dados em conexão com string foi especificado de forma incorreta." }, 
     { "INVALID_CONNECT_STRING_FORMAT-ACTION", "Informe uma string de conexão do banco de dados usando o formato selecionado." },

     { "ERROR_PLANINST_DIR_MISSING", "O caminho do diretório da instância Oracle não foi especificado" }, 
     { "ERROR_PLANINST_DIR_MISSING-ID", "UPGAST-00227" }, 
     { "ERROR_PLANINST_DIR_MISSING-CAUSE", "Um caminho do diretório da instância Oracle necessário não foi informado."},
     { "ERROR_PLANINST_DIR_MISSING-ACTION", "Informe o caminho do diretório da instância Oracle necessário." },

     { "ERROR_PLANINST_DIR_MISSING1", "O caminho do diretório da instância Oracle não foi especificado {0}" }, 
     { "ERROR_PLANINST_DIR_MISSING1-ID", "UPGAST-00228" }, 
     { "ERROR_PLANINST_DIR_MISSING1-CAUSE", "Um caminho do diretório da instância Oracle necessário não foi informado."},
     { "ERROR_PLANINST_DIR_MISSING1-ACTION", "Informe o caminho do diretório da instância Oracle necessário." },

     { "NOT_11G_INSTANCE_DIR", "O diretório {0} não é um diretório da instância Oracle da 11g." }, 
     { "NOT_11G_INSTANCE_DIR-ID", "UPGAST-00229" }, 
     { "NOT_11G_INSTANCE_DIR-CAUSE", "O diretório especificado não era um diretório home válido da instância Oracle da 11g. " },
     { "NOT_11G_INSTANCE_DIR-ACTION", "Informe um diretório válido da instância Oracle da 11g." }, 

     { "ERROR_NO_EDITIONS_FOUND", "Nenhuma edição foi encontrada" }, 
     { "ERROR_NO_EDITIONS_FOUND-ID", "UPGAST-00230" }, 
     { "ERROR_NO_EDITIONS_FOUND-CAUSE","Uma consulta do banco de dados para obter uma lista de edições retornou uma lista vazia." }, 
     { "ERROR_NO_EDITIONS_FOUND-ACTION", "Verifique se você possui edições para ativado e criou em uma ou mais edições." }, 

     { "ERROR_GETTING_EDITIONS", "falha ao obter uma lista de edições" },  
     { "ERROR_GETTING_EDITIONS-ID", "UPGAST-00231" }, 
     { "ERROR_GETTING_EDITIONS-CAUSE", "Uma consulta do banco de dados para obter uma lista de edições falhou" }, 
     { "ERROR_GETTING_EDITIONS-ACTION","Consulte a mensagem secundária para obter mais detalhes." }, 

     { "ERROR_EDITIONS_QUERY", "consulta de banco de dados para compatibilidade falhou: {0}" }, 
     { "ERROR_EDITIONS_QUERY-ID", "UPGAST-00232" }, 
     { "ERROR_EDITIONS_QUERY-CAUSE", "Uma consulta de banco de dados para verificar se a compatibilidade do banco de dados é 11.2.0 ou superior falhou" }, 
     { "ERROR_EDITIONS_QUERY-ACTION", "Consulte a mensagem secundária para obter mais detalhes." }, 

     { "ERROR_EDITIONS_COMPATIBILITY", "a compatibilidade do banco de dados deve ser 11.2.0 ou superior não {0}" }, 
     { "ERROR_EDITIONS_COMPATIBILITY-ID", "UPGAST-00233" },
     { "ERROR_EDITIONS_COMPATIBILITY-CAUSE", "Um banco de dados Oracle ativado para EBR exige que o parâmetro de compatibilidade seja definido para \'11.2.0\' ou superior.  No entanto, a compatibilidade real era inferior à versão 11.2.0" }, 
     { "ERROR_EDITIONS_COMPATIBILITY-ACTION", "Emita o comando SQL ALTER SYSTEM SET COMPATIBLE = \'11.2.0\' SCOPE=SPFILE." },

     { "ERROR_EDITIONS_ENABLE", "Não é possível ativar edições para o esquema: {0}" },
     { "ERROR_EDITIONS_ENABLE-ID", "UPGAST-00234" }, 
     { "ERROR_EDITIONS_ENABLE-CAUSE","Uma tentativa de ativar edições para o usuário do banco de dados falhou. " }, 
     { "ERROR_EDITIONS_ENABLE-ACTION", "Consulte a mensagem secundária para obter mais detalhes." }, 

     { "ERROR_NO_SCHEMA_VERSION_REGISTRY", "A tabela de registro da versão do esquema não existe para o componente {0}" },
     { "ERROR_NO_SCHEMA_VERSION_REGISTRY-ID", "UPGAST-00235" },
     { "ERROR_NO_SCHEMA_VERSION_REGISTRY-CAUSE", "Uma tentativa de marcar o conteúdo da tabela do registro da versão do esquema para o componente falhou porque o registro da versão do esquema não existe.  Isso só é esperado no caso de os esquemas ODI 11.1.1.3.0 que foram criados pelo ODI Studio. " }, 
     { "ERROR_NO_SCHEMA_VERSION_REGISTRY-ACTION", "Se este erro ocorre ao realizar upgrade em um esquema não ODI 11.1.1.3.0,  existe um erro.  Entre em contato com a Oracle Corporation" }, 

     { "ERROR_MISSING_REGISTRY_ENTRY", "Não existe nenhuma entrada do registro da versão do esquema para o componente {0}" }, 
     { "ERROR_MISSING_REGISTRY_ENTRY-ID", "UPGAST-00236" }, 
     { "ERROR_MISSING_REGISTRY_ENTRY-CAUSE", "Uma tentativa de marcar o conteúdo da tabela do registro da versão do esquema para o componente falhou porque não existe nenhuma entrada de registro para o componente. Isso só é esperado no caso de os esquemas ODI 11.1.1.3.0 que foram criados pelo ODI Studio. " }, 
     { "ERROR_MISSING_REGISTRY_ENTRY-ACTION", "Se este erro ocorre ao realizar upgrade em um esquema não ODI 11.1.1.3.0,  existe um erro.  Entre em contato com a Oracle Corporation" }, 

     { "DUPLICATE_COMP_NAME", "Foi detectada uma definição de componente duplicada para o componente {0} no Oracle Home {1}." }, 
     { "DUPLICATE_COMP_NAME-ID", "UPGAST-00237" }, 
     { "DUPLICATE_COMP_NAME-CAUSE", "Os nomes dos componentes devem ser únicos em um Fusion Middleware Home. Os arquivos do descritor do componente estão incorretos ou várias cópias do mesmo componente foram instaladas no mesmo FMW Home."}, 
     { "DUPLICATE_COMP_NAME-ACTION", "Remova as instalações duplicadas ou entre em contato com o Suporte Técnico da Oracle." }, 
     { "DUPLICATE_COMP_NAME-TYPE", "INCIDENT_ERROR"},

     { "UNRESOLVED_DEPENDENCY2", "A dependência do componente {0} no componente {1} não foi resolvida. Os upgrades do componente {0} serão desativados." }, 
     { "UNRESOLVED_DEPENDENCY2-ID", "UPGAST-00238" }, 
     { "UNRESOLVED_DEPENDENCY2-CAUSE", "Um componente dependente não foi encontrado ao descobrir os componentes do upgrade e suas dependências." }, 
     { "UNRESOLVED_DEPENDENCY2-ACTION", "Certifique-se de que o componente necessário tenha sido instalado." }, 
     { "UNRESOLVED_DEPENDENCY2-TYPE", "WARNING" },

     { "ERROR_MISSING_MESSAGECLASS_ATTR", "o atributo messageclass deve ser especificado para a referência {0} da mensagem" }, 
     { "ERROR_MISSING_MESSAGECLASS_ATTR-ID", "UPGAST-00239" }, 
     { "ERROR_MISSING_MESSAGECLASS_ATTR-CAUSE", "Um bundle de recurso não foi especificado no descritor de upgrade do componente." }, 
     { "ERROR_MISSING_MESSAGECLASS_ATTR-ACTION", "Especifique o bundle do recurso do componente usando o atributo messageclass." }, 

     { "UPGRADE_PROGRESS_MONITOR_WARNING", "Ocorreu um erro inesperado ao monitorar o andamento de um plug-in."}, 
     { "UPGRADE_PROGRESS_MONITOR_WARNING-ID", "UPGAST-00240" }, 
     { "UPGRADE_PROGRESS_MONITOR_WARNING-CAUSE", "Durante a fase de upgrade de um plug-in, o thread do monitor de upgrade detectou um erro ao fazer shutdown." }, 
     { "UPGRADE_PROGRESS_MONITOR_WARNING-ACTION", "O upgrade do esquema do Fusion Middleware não foi afetado e o erro pode ser ignorado." }, 
     { "UPGRADE_PROGRESS_MONITOR_WARNING-TYPE", "WARNING" },

     { "WLST_EXCEPTION", "Ocorreu um erro inesperado ao executar os comandos do WLST: {0}" }, 
     { "WLST_EXCEPTION-ID", "UPGAST-00241" }, 
     { "WLST_EXCEPTION-CAUSE", "O interpretador do WLST saiu de forma anormal. Isso pode ocorrer em decorrência de um problema ambiental ou de um erro no script." }, 
     { "WLST_EXCEPTION-ACTION", "Entre em contato com o Suporte Técnico da Oracle." }, 
     { "WLST_EXCEPTION-TYPE", "INCIDENT_ERROR" },

     { "ERROR_CONNECTING_LDAP1", "Não é possível estabelecer conexão ao Servidor LDAP.\n{0}." },
     { "ERROR_CONNECTING_LDAP1-ID", "UPGAST-00242" },
     { "ERROR_CONNECTING_LDAP1-CAUSE", "Falha ao estabelecer conexão com o Servidor LDAP na porta e host especificados." },
     { "ERROR_CONNECTING_LDAP1-ACTION", "Consulte a mensagem secundária para obter mais detalhes." },
     
     { "ERROR_CONNECTING_LDAP2", "Não é possível estabelecer conexão ao Servidor LDAP.\n{0}.\n{1}." },
     { "ERROR_CONNECTING_LDAP2-ID", "UPGAST-00243" },
     { "ERROR_CONNECTING_LDAP2-CAUSE", "Falha ao estabelecer conexão com o Servidor LDAP na porta e host especificados." },
     { "ERROR_CONNECTING_LDAP2-ACTION", "Consulte a mensagem secundária para obter mais detalhes." },

     { "ERROR_SERVER_FIELDS_EMPTY", "não é possível estabelecer conexão a {0} Servidor {1}"},
     { "ERROR_SERVER_FIELDS_EMPTY-ID", "UPGAST-00244"},
     { "ERROR_SERVER_FIELDS_EMPTY-CAUSE", "Não foram fornecidos campos obrigatórios para estabelecer conexão com o Servidor especificado."},
     { "ERROR_SERVER_FIELDS_EMPTY-ACTION", "Informe os campos que estão ausentes e repita a execução."},

     { "ERROR_INIT_INTERNAL_WLS", "Ocorreu um erro inesperado ao inicializar as estruturas de dados internas."},
     { "ERROR_INIT_INTERNAL_WLS-ID", "UPGAST-00245"},
     { "ERROR_INIT_INTERNAL_WLS-CAUSE", "Ocorreu um problema ao configurar o descritor de WLS interno."},
     { "ERROR_INIT_INTERNAL_WLS-ACTION", "Entre em contato com o Suporte Técnico da Oracle."},
     { "ERROR_INIT_INTERNAL_WLS-TYPE", "INCIDENT_ERROR" },

     { "WLS_DOMAIN_VERSION_LOW", "O domínio selecionado tem uma versão de {0} que é menor que o mínimo de {1}."},
     { "WLS_DOMAIN_VERSION_LOW-ID", "UPGAST-00246"},
     { "WLS_DOMAIN_VERSION_LOW-CAUSE", "O upgrade requer que o domínio esteja em uma determinada versão mínima, à qual este domínio não atende."},
     { "WLS_DOMAIN_VERSION_LOW-ACTION", "Selecione um domínio diferente ou execute a ferramenta de Reconfiguração antes de tentar fazer upgrade."},

     { "ERROR_CONNECTING_WLS2", "não é possível estabelecer conexão com o WebLogic Server em {0}:{1}\n{2}"},
     { "ERROR_CONNECTING_WLS2-ID", "UPGAST-00247"},
     { "ERROR_CONNECTING_WLS2-CAUSE", "Falha ao estabelecer conexão com o WebLogic Server na porta e host especificados."},
     { "ERROR_CONNECTING_WLS2-ACTION", "Consulte a mensagem secundária para obter mais detalhes."},

     { "MISSING_TEXT_ATTRIBUTE", "O item {0} do descritor não encontrou o atributo ''text'' necessário."},
     { "MISSING_TEXT_ATTRIBUTE-ID", "UPGAST-00248"},
     { "MISSING_TEXT_ATTRIBUTE-CAUSE", "A tag de entrada com nome em um descritor de upgrade não tem um atributo 'text'. Este atributo é necessário."},
     { "MISSING_TEXT_ATTRIBUTE-ACTION", "Entre em Contato com o Suporte Técnico Oracle."},
     { "MISSING_TEXT_ATTRIBUTE-TYPE", "INCIDENT_ERROR"},

     { "OPTIONAL_METHOD_NOT_IMPLEMENTED", "Erro Interno, o método isOptionalInputRequired não é implementado pelo plug-in da entrada nomeada {0}."},
     { "OPTIONAL_METHOD_NOT_IMPLEMENTED-ID", "UPGAST-00249"},
     { "OPTIONAL_METHOD_NOT_IMPLEMENTED-CAUSE", "O método isOptionalInputRequired necessário não foi implementado pelo plug-in ou a assinatura do método isOptionalInputRequired está incorreta."},
     { "OPTIONAL_METHOD_NOT_IMPLEMENTED-ACTION", "Implemente o método isOptionalInputRequired necessário com a assinatura correta."},
     { "OPTIONAL_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR"},

     { "RESP_MISSING_INPUT", "A entrada obrigatória {0} está ausente na seção {1} no arquivo de resposta."},
     { "RESP_MISSING_INPUT-ID", "UPGAST-00250"},
     { "RESP_MISSING_INPUT-CAUSE", "O arquivo de resposta não fornece nenhum valor para uma entrada obrigatória."},
     { "RESP_MISSING_INPUT-ACTION", "Corrija o arquivo de resposta e tente realizar o upgrade novamente."},

     { "ERROR_LOADING_DESC", "Ocorreu um erro ao ler o arquivo do Descritor de Upgrade {0}"},
     { "ERROR_LOADING_DESC-ID", "UPGAST-00251"},
     { "ERROR_LOADING_DESC-CAUSE", "O arquivo não é compatível com a sintaxe esperada."},
     { "ERROR_LOADING_DESC-ACTION", "Consulte a mensagem secundária para obter informações adicionais. Entre em contato com o Suporte Técnico da Oracle."},
     { "ERROR_LOADING_DESC-TYPE", "INCIDENT_ERROR"},

     { "RESP_MISSING_OPT_INPUT", "A entrada obrigatória {0} não foi encontrada na seção {1} no arquivo de resposta."},
     { "RESP_MISSING_OPT_INPUT-ID", "UPGAST-00252"},
     { "RESP_MISSING_OPT_INPUT-CAUSE", "O arquivo de resposta não fornece nenhum valor para uma entrada opcional que o plug-in indica que é necessário neste caso."},
     { "RESP_MISSING_OPT_INPUT-ACTION", "Corrija o arquivo de resposta e tente realizar o upgrade novamente."},

     { "ERROR_BAD_DOMAIN","Ocorreu um erro ao carregar a configuração domínio de {0}"},
     { "ERROR_BAD_DOMAIN-ID", "UPGAST-000253" },
     { "ERROR_BAD_DOMAIN-CAUSE", "O WLST encontrou um problema durante o carregamento dos arquivos de configuração do domínio. Consulte o dump de pilha para obter mais informações."},
     { "ERROR_BAD_DOMAIN-ACTION", "Escolha uma raiz de domínio diferente."},

     { "RESP_INVALID_CONTENT", "Conteúdo do arquivo de resposta inválido" }, 
     { "RESP_INVALID_CONTENT-ID", "UPGAST-00254" }, 
     { "RESP_INVALID_CONTENT-CAUSE", "O arquivo de resposta não é válido."},
     { "RESP_INVALID_CONTENT-ACTION", "Especifique um arquivo de resposta gerado para esta instalação ou corrija o erro de edição. Consulte a mensagem secundária para obter detalhes."}, 

     { "RESP_MULTI_INVOKE", "O arquivo de resposta chama o plug-in de {0} mais de uma vez." }, 
     { "RESP_MULTI_INVOKE-ID", "UPGAST-00255" }, 
     { "RESP_MULTI-INVOKE-CAUSE", "Um plug-in compartilhado só pode ser chamada uma vez por sessão de Upgrade. A maioria dos plug-ins é deste tipo." },
     { "RESP_MULTI_INVOKE-ACTION", "Se você precisar fazer upgrade de várias instâncias do mesmo componente, use várias execuções do Assistente de Upgrade."}, 

     { "STOP_AFTER_EXAMINE_SUCCEEDS", "O upgrade está sendo ignorado porque o flag '-examine' foi definido" },
     { "STOP_AFTER_EXAMINE_SUCCEEDS-ID", "UPGAST-00256" }, 
     { "STOP_AFTER_EXAMINE_SUCCEEDS-CAUSE", "Ao usar um arquivo de resposta, os upgrades reais não são feitos quando a opção da linha de comando '-examine' é definida." },
     { "STOP_AFTER_EXAMINE_SUCCEEDS-ACTION", "Se quiser executar um upgrade real no modo do arquivo de resposta, remova o flag '-examine' da linha de comando. Se você pretende executar a fase de exame, nenhuma ação é necessária." },

     { "EXAMINE_FLAG_PROHIBITS_GUI_MODE", "O flag '-examine' somente é permitido com o flag '-response'"}, 
     { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-ID", "UPGAST-00257" }, 
     { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-CAUSE", "Você não pode especificar a opção da linha de comando -examine sem a opção -response."}, 
     { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-ACTION", "Você não pode especificar o flag -examine ao executar a ferramenta de upgrade no modo GUI. Se quiser executar uma exame sem um upgrade real, você também deve especificar -response na linha de comando."},

     { "RESP_COMP_NOT_CONFIGURED", "O componente {0} nomeado no arquivo de resposta não está no domínio {1}." },
     { "RESP_COMP_NOT_CONFIGURED-ID", "UPGAST-00258" }, 
     { "RESP_COMP_NOT_CONFIGURED-CAUSE", "O arquivo de resposta menciona um componente que não está configurado no domínio especificado."}, 
     { "RESP_COMP_NOT_CONFIGURED-ACTION", "Especifique um arquivo de resposta gerado para este domínio."}, 

     { "ERROR_INITIALIZE_NOTCALLED", "O método getInitialValue do plug-in {0} não será chamado devido a um erro anterior." }, 
     { "ERROR_INITIALIZE_NOTCALLED-ID", "UPGAST-00259" }, 
     { "ERROR_INITIALIZE_NOTCALLED-CAUSE", "Ocorreu um erro ao carregar ou inicializar o plug-in que impede a execução do método getInitialValue.", }, 
     { "ERROR_INITIALIZE_NOTCALLED-ACTION", "Consulte o arquivo de log para obter detalhes adicionais."}, 

     { "INITIALIZE_METHOD_NOT_IMPLEMENTED", "Erro Interno, o método getInitialValue não é implementado pelo plug-in da entrada nomeada {0}."}, 
     { "INITIALIZE_METHOD_NOT_IMPLEMENTED-ID", "UPGAST-00260"}, 
     { "INITIALIZE_METHOD_NOT_IMPLEMENTED-CAUSE", "O método getInitialValue necessário não foi implementado pelo plug-in ou a assinatura do método getInitialValue está incorreta."}, 
     { "INITIALIZE_METHOD_NOT_IMPLEMENTED-ACTION", "Implemente o método getInitialValue necessário com a assinatura correta."}, 
     { "INITIALIZE_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR" },

     { "ERROR_OPTIONAL_NOTCALLED", "O método isOptionalInputRequired do plug-in {0} não será chamado devido a um erro anterior." }, 
     { "ERROR_OPTIONAL_NOTCALLED-ID", "UPGAST-00261" }, 
     { "ERROR_OPTIONAL_NOTCALLED-CAUSE", "Ocorreu um erro ao carregar ou inicializar o plug-in que impede a execução do método isOptionalInputRequired.", }, 
     { "ERROR_OPTIONAL_NOTCALLED-ACTION", "Consulte o arquivo de log para obter detalhes adicionais."}, 

     { "INVALID_LOG_DIRECTORY", "O diretório de logs não existe ou não pode ser acessado: {0}." }, 
     { "INVALID_LOG_DIRECTORY-ID", "UPGAST-00262" }, 
     { "INVALID_LOG_DIRECTORY-CAUSE", "O diretório de logs especificado não foi reconhecido como um diretório existente e gravável." }, 
     { "INVALID_LOG_DIRECTORY-ACTION", "Execute o comando novamente, especificando um diretório de logs válido. Se necessário, crie o diretório de logs e certifique-se de que ele seja um diretório gravável. Consulte a ajuda de linha de comando para obter detalhes." }, 

     { "RESP_MIXED_TYPE", "O arquivo de resposta continha o tipo de configuração e os upgrades do tipo de esquema." }, 
     { "RESP_MIXED_TYPE-ID", "UPGAST-00263" }, 
     { "RESP_MIXED_TYPE-CAUSE", "O arquivo de resposta contém uma mistura de tipo de configuração e upgrades do tipo de esquema." }, 
     { "RESP_MIXED_TYPE-ACTION", "Altere o arquivo de resposta para especificar só o tipo de configuração ou os upgrades do tipo de esquema. Em seguida, execute novamente o upgrade." }, 

     { "ERROR_BAD_NAME", "O valor de atributo 'name' é inválido no Descritor de Upgrade." },
     { "ERROR_BAD_NAME-CAUSE", "Os nomes nos arquivos do Descritor de Upgrade Descriptor devem ser alfanuméricos." },
     { "ERROR_BAD_NAME-ACTION", "Corrija o nome." }, 
     { "ERROR_BAD_NAME-ID", "UPGAST-00264" }, 

     { "INVALID_DOMAIN", "O diretório não é um domínio válido para upgrade. {0}" },
     { "INVALID_DOMAIN-ID", "UPGAST-00265" },
     { "INVALID_DOMAIN-CAUSE", "O diretório especificado não era um domínio válido do Oracle WebLogic." },
     { "INVALID_DOMAIN-ACTION", "Especifique um diretório de domínio WebLogic existente." },

     { "ERROR_PLANINST_DIR_DUPLICATE", "O diretório {0} da instância Oracle não é um caminho de diretório exclusivo." }, 
     { "ERROR_PLANINST_DIR_DUPLICATE-ID", "UPGAST-00266" }, 
     { "ERROR_PLANINST_DIR_DUPLICATE-CAUSE", "Um caminho de diretório de instância Oracle duplicado foi especificado."},
     { "ERROR_PLANINST_DIR_DUPLICATE-ACTION", "Especifique diretórios de instâncias Oracle que não sejam duplicados." },

     // ************* Generic strings without Ids *****************      
     {"EXAMINE_FLAG",  "-examine"},
     {"DATABASE_COMPATIBILITY", "O nível de compatibilidade do banco de dados Oracle é {0}"},
     {"VERSION_DATA", "ID do Componente={0}, Esquema={1}, Versão do esquema={2}, Status={3}, Submetido a Upgrade={4}"},
     {"DB_CONNECT_STRING", "String de conexão com o banco de dados: "},
      
     {"PRODUCT_NAME", "Assistente de Upgrade do Oracle Fusion Middleware"},
     {"NOTHING_TO_UPGRADE", "Este home do Oracle Fusion Middleware não contém componentes que possam ser atualizados."},
     {"NOTHING_TO_UPGRADE_DOMAIN", "Este domínio de WebLogic não contém componentes atualizáveis"},
     {"ADDITIONAL_UA_HELP", "Para obter detalhes adicionais, use ua -help."},

     {"LOG_LEVEL_IS", "Nível de log é: "},
     {"LABELNAME", "Nome do label: "},
     {"HOSTNAME", "Nome do host: "},
     {"LOG_DIR_LOCATION", "O arquivo de log está localizado em: {0}"},
     {"LOG_DIR_CHANGED", "O local do arquivo de log foi alterado para: {0}"},
     {"CAUSE_MSG", "Causa: {0}"},
     {"ACTION_MSG", "Ação: {0}"},
     {"READ_UPGRADE_DESCRIPTOR", "Lendo o descritor de upgrade {0}"},
     {"COMPONENTNAME", "  Plug-in do componente {0} em {1}"},
     {"SYSTEM_COMPONENT_CONFIGURED", "O componente {0} do sistema foi configurado no domínio."},
     {"ADD_UPGRADE_DEPENDENCY", "Adicionando dependência do componente {0} para chamar plug-in {1}"},
     {"SORT_DEPENDENCIES", "Classificando componentes de acordo com as dependências"},
     {"MOVE_DEPENDENCY", "  Movendo o componente {0} para a frente do componente {1}"},
     {"RESPONSE_FILE_USED", "Usando o arquivo de resposta {0} para entrada"},
     {"LOG_ENABLED_STEP", "O plug-in {0} está ativado"},
     {"DATABASE_PRODUCT_VERSION", "  Versão do produto do banco de dados: {0}"},
     {"DATABASE_DRIVER_NAME", "  Nome do driver do banco de dados: {0}"},
     {"DATABASE_DRIVER_VERSION", "  Versão do driver do banco de dados: {0}"},
     {"WIZARD_FINISH_UPGRADE_BUTTON", "&Upgrade"},
     {"WIZARD_FINISH_FINISH_BUTTON", "&Finalizar"},
     
     {"WIZARD_PAGE_START_COMPONENTS_TITLE", "Iniciar Destino"},
     {"WIZARD_PAGE_START_COMPONENTS", "Iniciando Componentes de Destino"},
     {"WIZARD_PAGE_START_COMPONENTS_ADA", "Caixa de diálogo Iniciando componentes de destino"},
     
     {"WIZARD_PAGE_LOG_VIEWER_TITLE", "Visualizador de Arquivos de Log"},     
     {"WIZARD_PAGE_LOG_VIEWER_UA_ADA", "Esta caixa de diálogo exibe o conteúdo do arquivo de log do Assistente de Upgrade."},
     {"WiZARD_PAGE_LOG_FILE_LABEL", "Arquivo de Log: {0}"},

     {"WIZARD_PAGE_PROCESS_LABEL",  "Andamento do Upgrade"},
     {"WIZARD_PAGE_RESULTS_LABEL",  "Fim do Upgrade"},

     {"WIZARD_UPDATE_TITLE",  "Assistente de Upgrade do Oracle Fusion Middleware"},

     {"WP_WELCOME_LABEL",  "Bem-vindo"},
     {"WP_WELCOME_DESC1",  "Bem-vindo ao Assistente de Upgrade do Oracle Fusion Middleware 12c.\n\n"},
     {"WP_WELCOME_DESC2",  "Este assistente irá ajudá-lo a fazer o upgrade de versões anteriores do Oracle Fusion Middleware 11g para a versão {0}.\n\n"},
     {"WP_WELCOME_DESC3",  "Antes de continuar, faça backup de todo o software que será afetado pelo upgrade.  "},
     {"WP_WELCOME_DESC4",  "Isso inclui seu home de Middleware, homes de domínio, instâncias Oracle e os bancos de dados que armazenam seus esquemas de produto.\n\n"},
     {"WP_WELCOME_DESC5",  "Antes de continuar, verifique se seus bancos de dados, sistema operacional e hardware estão certificados para uso com a nova versão do Oracle Fusion Middleware.  "},
     {"WP_WELCOME_DESC6",  "Para obter mais informações, consulte as instruções de documentação de upgrade sobre localização da certificação e da documentação de requisitos do sistema.\n\n"},
     {"WP_WELCOME_DESC7",  "A ajuda contextual está disponível no botão Ajuda."},
     {"WP_WELCOME_DESC_ADA", "Bem-vindo ao Assistente de Upgrade do Oracle Fusion Middleware 12c. Este assistente irá ajudar você a fazer o upgrade de versões anteriores do Oracle Fusion Middleware 11g para a versão {0}. Ajuda de contexto está disponível no botão Ajuda.  "},
     {"WP_WELCOME_COPYRIGHT",  "Copyright © 2011, 2013, Oracle e/ou suas empresas afiliadas. Todos os direitos reservados."},

     {"WP_MODE_LABEL",  "Tipo de Upgrade"},

     {"WP_MODE_SCHEMA_LABEL",  "Esquemas"},
     {"WP_MODE_WEBLOGIC_LABEL",  "Componentes do WebLogic"},
     {"WP_MODE_STANDALONE_LABEL",  "Componentes Stand-alone"},
     {"WP_MODE_DESC",  "Selecione o tipo de upgrade que deseja executar."},
     {"WP_MODE_SCHEMA_BUTTON",  "&Esquemas"},
     {"WP_MODE_MANAGED_BUTTON",  "Configurações do Componente do &WebLogic"},
     {"WP_MODE_UNMANAGED_BUTTON",  "Configurações do Componente do Sistema &Stand-Alone"},
     {"WP_MODE_DOMAIN_LABEL",  "Diretório de Domínio"},
     {"WP_MODE_DOMAIN_DESC",  "Selecione uma operação de domínio para ser executada."},
     {"WP_MODE_CREATE_BUTTON",  "&Criar um Novo Domínio"},
     {"WP_MODE_UPDATE_BUTTON",  "&Atualizar um Domínio Existente"},
     {"WP_MODE_ONLINE_HEADER",  "Informe as credenciais do Servidor de Administração do WebLogic para o domínio do qual você deseja fazer upgrade."},
     {"WP_MODE_CREATE_HEADER",  "Informe o diretório de domínio a ser criado para o upgrade dos componentes do sistema."},
     {"WP_MODE_UPDATE_HEADER",  "Informe um diretório de domínio existente a ser usado para o upgrade dos componentes do sistema. O domínio deve ser da versão {0}."},

     {"WP_DOMAINROOT_LABEL",  "Diretório de Domínio"},
     {"WP_DOMAINROOT_DESC",  "Informe o diretório do domínio do WebLogic para o domínio do 11g a ser submetido a upgrade."},

     {"WP_PREVIEW_NORMAL_DESC",  "A seguir, encontra-se uma lista dos possíveis componentes a serem submetidos a upgrade. Clique no botão Próximo para iniciar o processo de upgrade. Clique no botão Voltar se desejar selecionar outro domínio."},
     {"WP_PREVIEW_NORMAL_LABEL",  "Lista de Componentes"},
     {"WP_PREVIEW_NORMAL_DOMAIN_LABEL",  "Componentes a serem submetidos a upgrade em \"{0}\":"},
     {"WP_PREVIEW_NORMAL_DOMAIN_LABEL_NONAME",  "Componentes a serem submetidos a upgrade:"},
     {"WP_PREVIEW_NONE_DESC",  "Não há componentes que possam ser submetidos a upgrade no domínio selecionado. Clique no botão Voltar para selecionar um novo domínio ou no botão Cancelar para sair do assistente."},

     {"WP_SAVE_RESPONSE_BROWSE_TITLE", "Informe a Localização para Salvar o Arquivo de Resposta"},
     {"WP_SAVE_RESPONSE_BROWSE", "Salvar Arquivo de &Resposta..."},
     {"WP_SAVE_RESPONSE_BROWSE_ADA", "Selecione para salvar o arquivo de resposta"},
     {"WP_SAVE_RESPONSE_LOG", "Arquivo de resposta salvo em {0}"},
     {"WP_SAVE_RESPONSE_ERROR_TITLE", "Falha ao Salvar o Arquivo de Resposta"},

     {"WP_CONTROL_VIEW_LOG_BUTTON", "&Exibir Log"},

     {"WP_PREREQUISITE_DESC",  "Verifique se os seguintes pré-requisitos foram atendidos para continuar."},
     {"WP_PREREQUISITE_MET",  "O pré-requisito de confirmações do usuário foi atendido: {0}"},

     {"WP_PREREQUISITE_LABEL",  "Pré-requisitos"},
     {"WP_PREREQUISITE_BACKUP",  "Todos os &dados afetados foram submetidos a back-up."},
     {"WP_PREREQUISITE_DBVERSION",  "A versão do banco de dados foi &certificada pela Oracle para upgrade do Fusion Middleware"},
     {"WP_PREREQUISITE_SYSTEM",  "A certificação e os &requisitos do sistema foram atendidos."},

     {"WP_UPGRADE_TYPE_SCHEMA_DESC",  "Selecione os componentes para o upgrade. As dependências serão selecionadas automaticamente."},
     {"WP_UPGRADE_TYPE_SCHEMA_LABEL",  "Componentes Disponíveis"},
     {"WP_UPGRADE_TYPE_CONFIG_DESC",  "Selecione os componentes da camada intermediária para fazer o upgrade."},
     {"WP_UPGRADE_TYPE_CONFIG_LABEL",  "Componentes Disponíveis"},
     {"WP_UPGRADE_TYPE_SCHEMA_TOP",  "Upgrades disponíveis"},
     {"WP_UPGRADE_TYPE_SCHEMA",  "{0} Esquemas"},
     {"WP_UPGRADE_TYPE_CONFIG",  "Configuração da Camada Intermediária de {0}"},
     {"WP_UPGRADE_SCHEMA_TREE_LABEL",  "Esquema {0}"},

     {"WP_WLS_CONNECT_OFFLINE_LABEL",  "Diretório de Domínio"},
     {"WP_WLS_CONNECT_ONLINE_LABEL",  "Servidor Admin"},
     {"WP_WLS_CONNECT_ONLINE_DESC",  "Insira os detalhes da conexão com o WebLogic Admin Server para o domínio ser submetido a upgrade."},
     {"WP_WLS_CONNECT_OFFLINE_DESC",  "Especifique o diretório-raiz do domínio a ser submetido a upgrade."},
     {"WP_WLS_CONNECT_USERNAME",  "No&me de Usuário:"},
     {"WP_WLS_CONNECT_USERNAME_ADA",  "username do webLogic admin server"},
     {"WP_WLS_CONNECT_PASSWORD",  "Senh&a:"},
     {"WP_WLS_CONNECT_PASSWORD_ADA",  "senha do weblogic admin server"},
     {"WP_WLS_CONNECT_HOST",  "H&ost:"},
     {"WP_WLS_CONNECT_HOST_ADA",  "Host do Servidor do Admin do Weblogic"},
     {"WP_WLS_CONNECT_PORT",  "&Porta:"},
     {"WP_WLS_CONNECT_PORT_ADA",  "Porta do Servidor do Admin do WebLogic"},
     {"WP_WLS_CONNECT_ENABLE",  "Fazendo Upgrade dos Componentes do J2EE"},
     {"WP_WLS_DOMAIN_PATH",  "Diretório de &Domínio:"},

     {"WP_OPTIONS_LABEL",  "Opções"},
     {"WP_OPTIONS_DESC",  "Ativar ou Desativar quaisquer opções desejadas."},

     {"WP_INPUT_FOR_COMP",  "Estas informações são necessárias para upgrade {0}."},

     {"WP_EDITION_NAME",  "Nome da &Edição:"}, 

     {"WP_PLANSCHEMA_LABEL",  "Esquema {0}"},
     {"WP_PLANSCHEMA_DESC",  "Especifique o banco de dados contendo o esquema {0}."},
     {"WP_PLANSCHEMA_DESC_DBA",  "Especifique o banco de dados contendo o esquema {0} que você deseja submeter a upgrade e informe o nome da conta do Administrador do Banco de Dados que deverá ser submetido a upgrade. Clique em Conectar e seleciona o esquema a ser submetido a upgrade."},
     {"WP_PLANSCHEMA_DESC_DBA_NOCONNECT",  "Especifique o banco de dados contendo o esquema {0} que você deseja submeter a upgrade junto ao Administrador do Banco de Dados e os detalhes do esquema."},
     {"WP_PLANSCHEMA_DESC_NODBA",  "Especifique o banco de dados contendo o esquema {0} e informe o esquema a ser submetido a upgrade."},
     {"WP_PLANSCHEMA_DESC_REFBY",  "\n\nEste esquema é exigido pelo {0}."},
     {"WP_PLANSCHEMA_HINT_REFBY",  "Este esquema é exigido pelo {0}."},

     {"PLANSCHEMA_NO_DB_TYPE",  "\nO tipo de banco de dados não foi especificado"},
     {"PLANSCHEMA_NO_CONNECT_STRING",  "\nA string de conexão não foi especificada"},
     {"PLANSCHEMA_NO_SCHEMA_CONNECT_STRING",  "\nA string de Conexão do Esquema não está especificada"},
     {"PLANSCHEMA_NO_USER_NAME",  "\nO nome do usuário não foi especificado"},
     {"PLANSCHEMA_NO_PASSWORD",  "\nSenha não especificada"},
     {"PLANSCHEMA_NO_EDITION",  "\nO Nome da Edição não foi especificado"}, 

     {"WITH_PROPERTY",  " com propriedade "},
     {"OR",  " ou "},
     {"WP_PLANCUSTOM_STRING_ADA",  "digite um valor de string para {0}."},
     {"WP_PLANCUSTOM_PASSWORD_ADA",  "digite um valor de senha para {0}."},
     {"WP_PLANCUSTOM_LABEL",  "Entradas"},
     {"WP_PLANCUSTOM_DESC",  "Especifique as informações necessárias para {0}."},

     {"WP_PLANCRED_LABEL",  "Credenciais"},
     {"WP_PLANCRED_DESC",  "Especificar nome da conta e senha para {0}"},
     {"WP_PLANCRED_ACCT",  "Nome do Usuário:"},
     {"WP_PLANCRED_ACCT_ADA",  "informe o nome da conta para {0}."},
     {"WP_PLANCRED_PASS",  "Senha:"},
     {"WP_PLANCRED_PASS_ADA",  "digite a senha de {0}."},

     {"WP_PLANSERVER_LDAP_LABEL",  "Servidor LDAP"},
     {"WP_PLANSERVER_LDAP_DESC",  "Especifique o nome do host, o número da porta e as credenciais de uma conexão LDAP necessários para upgrade do {0}."},
     {"WP_PLANSERVER_HTTP_LABEL",  "Servidor HTTP"},
     {"WP_PLANSERVER_HTTP_DESC",  "Especifique o nome do host, o número da porta e as credenciais de uma conexão HTTP necessários para upgrade do {0}."},
     {"WP_PLANSERVER_WLS_LABEL",  "Servidor WebLogic"},
     {"WP_PLANSERVER_WLS_DESC",  "Especifique o nome do host, o número da porta e as credenciais de uma conexão do WebLogic AdminServer necessários para upgrade do {0}."},
     {"WP_PLANSERVER_HOST",  "Nome do H&ost:"},
     {"WP_PLANSERVER_PORT",  "&Porta:"},
     {"WP_PLANSERVER_SSL",  "Usar &SSL:"},
     {"WP_PLANSERVER_ACCT",  "Nome do &Usuário:"},
     {"WP_PLANSERVER_PASS",  "Senh&a:"},
     {"PLANSERVER_NO_HOST",  "\nO nome do host não foi especificado"},
     {"PLANSERVER_NO_PORT",  "\nA porta não foi especificada"},
     {"PLANSERVER_NO_USER_NAME",  "\nO nome do usuário não foi especificado"},
     {"PLANSERVER_NO_PASSWORD",  "\nSenha não especificada"},

     {"WP_PLANFILE_FILE_LABEL",  "Arquivo {0}"},
     {"WP_PLANFILE_FILE_DESC",  "Informe ou procure pelo arquivo exigido por {0}."},
     {"WP_PLANFILE_DIR_LABEL", "Diretório {0}"},
     {"WP_PLANFILE_DIR_DESC",  "Informe ou procure o diretório necessário por {0}."},
     {"WP_PLANFILE_DIR_PATH",  "&Diretório:"},
     {"WP_PLANFILE_DIR_PATH_ADA",  "caminho do diretório"},
     {"WP_PLANFILE_FILE_PATH",  "&Arquivo:"},
     {"WP_PLANFILE_FILE_PATH_ADA",  "caminho do arquivo"},
     {"WP_PLANFILE_BROWSE", "P&rocurar"},
     {"WP_PLANFILE_BROWSE_DIR_TITLE",  "Selecionar Diretório"},
     {"WP_PLANFILE_BROWSE_FILE_TITLE",  "Selecionar Arquivo"},

     {"WP_PLANINST_LABEL",  "Instância {0}"},
     {"WP_PLANINST_DESC",  "Informe o caminho para cada diretório de configuração de servidor {0} 11g."},
     {"WP_PLANINST_FILE_PATH",  "&Diretório:"},
     {"WP_PLANINST_BROWSE", "P&rocurar"},
     {"WP_PLANINST_BROWSE_TITLE",  "Selecione o Diretório da Instância do Oracle 11g"},
     {"WP_PLANINST_ADDROW", "+"},
     {"WP_PLANINST_ADDROW_DESC", "Informe outro diretório de instância"},
     {"WP_PLANINST_ADDROW_TOOLTIP", "Informe outro diretório de instância"},
     {"WP_PLANINST_DELROW", "-"},
     {"WP_PLANINST_DELROW_TOOLTIP", "Remover esse diretório de instância"},

     {"WP_UPGRADE_LOGVIEWER_ERROR_TITLE",  "Erro do Visualizador de Log"},

     {"WP_DATABASE_TYPE",  "&Tipo de Banco de Dados:"},
     {"WP_DATABASE_TYPE_ADA",  "selecione o tipo de banco de dados"},
     {"WP_DATABASE_CONNECT_STRING",  "String de &Conexão com o Banco de Dados:"},
     {"WP_DATABASE_CONNECT_STRING_ADA",  "informe a string de conexão do banco de dados. O formato é {0}"},
     {"WP_DATABASE_USER_NAME",  "Nome do Usuário do &Esquema:"},
     {"WP_DATABASE_USER_NAME_ADA",  "informe o nome do usuário do esquema do banco de dados"},
     {"WP_DATABASE_PASSWORD",  "&Senha do Esquema:"},
     {"WP_DATABASE_PASSWORD_ADA",  "informe a senha do usuário do esquema do banco de dados"},
     {"WP_DATABASE_DBA_NAME",  "Nome do Usuário do &DBA:"},
     {"WP_DATABASE_DBA_NAME_ADA",  "informe o nome de usuário administrador do banco de dados"},
     {"WP_DATABASE_DBA_PASSWORD",  "Senha DB&A:"},
     {"WP_DATABASE_DBA_PASSWORD_ADA",  "informe a senha do usuário do administrador do banco de dados"},
     {"WP_DATABASE_CONNECT_BUTTON",  "C&onectar"},
     {"WP_DATABASE_CONNECT_BUTTON_ADA",  "conecte com o banco de dados especificado antes de continuar"},
     {"WP_SUMMARY_LABEL",  "Resumo do Upgrade"},
     {"WP_SUMMARY_SCHEMA_DESC",  "Esse é um resumo dos esquemas dos quais será feito upgrade."},
     {"WP_SUMMARY_CONFIG_DESC",  "Este é um resumo das configurações que serão submetidas a upgrade."},
     {"WP_SUMMARY_TREE_ADA",  "resumo do upgrade"},
     {"WP_SUMMARY_TREE_COMPONENT_ADA",  "componente"},
     {"WP_SUMMARY_RESP_TOOLTIP",  "Salve todas as suas respostas em um arquivo para repetir mais tarde"},
     {"WP_SUMMARY_TREE_NODE_EDITION_NAME",  "Nome da Edição: {0}"},
     {"WP_SUMMARY_TREE_NODE_CONNECT_STRING",  "String de Conexão de Banco de Dados : {0}"},
     {"WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING",  "String de Conexão do Esquema: {0}"},
     {"WP_SUMMARY_TREE_NODE_SCHEMA_NAME",  "Nome do Usuário do Esquema: {0}"},
     {"WP_SUMMARY_TREE_NODE_DATABASE_TYPE",  "Tipo de Banco de Dados: {0}"},
     {"WP_SUMMARY_TREE_NODE_DBA_NAME",  "Nome do Usuário DBA: {0}"},
     {"WP_SUMMARY_TREE_NODE_DIR_PATH",  "Caminho do Diretório: {0}"},
     {"WP_SUMMARY_TREE_NODE_FILE_PATH",  "Caminho do Arquivo: {0}"},
     {"WP_SUMMARY_TREE_NODE_SERVER",  "Servidor Externo: {0}"},
     {"WP_SUMMARY_TREE_NODE_CRED_ACCOUNT",  "Nome do Usuário: {0}"},
     {"WP_SUMMARY_INSTANCES",  "Diretórios da Instância do Oracle 11g"},
     {"WP_SUMMARY_TREE_NODE_OPTION",  "Opção {0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_STRING",  "{0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_CHOOSE",  "Opção {0}: {1}"},
     {"WP_SUMMARY_TREE_NODE_DOMAIN",  "Domínio"},
     {"WP_SUMMARY_TREE_NODE_DOMAIN_PATH",  "Diretório: {0}"},
     {"WP_SUMMARY_TREE_NODE_WLS_HOST",  "Host do Servidor Admin:{0}\n"},
     {"WP_SUMMARY_TREE_NODE_WLS_PORT",  "Porta do Servidor Admin:{0}\n"},
     {"WP_SUMMARY_TREE_NODE_WLS_USER",  "Nome de Usuário do Servidor Admin: {0}"},
     {"INST_COLUMN_HEADER_NAME",  "Nome da instância"},
     {"INST_COLUMN_HEADER_PATH",  "Caminho da instância"},

     {"WP_SCHEMA_EXAMINE_IN_PROGRESS",  " O exame do esquema {0} está em andamento"},
     {"WP_SCHEMA_EXAMINE_FINISHED",  " O exame do esquema{0} foi concluído com status: {1}"},
     {"WP_SCHEMA_UPGRADE_IN_PROGRESS",  " O upgrade do esquema {0} está em andamento"},
     {"WP_SCHEMA_UPGRADE_FINISHED",  " O upgrade do esquema{0} foi concluído com status: {1}"},
     {"WP_CONFIG_EXAMINE_IN_PROGRESS",  " O exame da configuração {0} está em andamento"},
     {"WP_CONFIG_EXAMINE_FINISHED",  " O exame da configuração {0} foi finalizado com o status: {1}"},
     {"WP_CONFIG_UPGRADE_IN_PROGRESS",  " O upgrade da configuração {0} está em andamento"},
     {"WP_CONFIG_UPGRADE_FINISHED",  " O upgrade da configuração {0} foi finalizado com o status: {1}"},

     {"ST_COLUMN_HEADER_NAME",  "Nome do Componente"},
     {"ST_COLUMN_HEADER_STATUS",  "Status"},
     {"ST_STATUS_SUCCEEDED",  "bem-sucedido"},
     {"ST_STATUS_FAILED",  "com falha"},
     {"ST_STATUS_IN_PROGRESS",  "em andamento"},
     {"ST_STATUS_PENDING",  "pendente"},
     {"ST_STATUS_CANCELED",  "cancelado"},
     {"ST_STATUS_UNKNOWN",  "desconhecido"},
     {"ST_STATUS_ALREADY_UPGRADED",  "upgrade não necessário"},
     {"ST_STATUS_SKIPPED",  "ignorado"},
     {"ST_STATUS_SUCCEEDED_ADA",  "bem-sucedido"},
     {"ST_STATUS_FAILED_ADA",  "com falha"},
     {"ST_STATUS_IN_PROGRESS_ADA",  "em andamento"},
     {"ST_STATUS_PENDING_ADA",  "pendente"},
     {"ST_STATUS_CANCELED_ADA",  "cancelado"},
     {"ST_STATUS_UNKNOWN_ADA",  "desconhecido"},
     {"ST_STATUS_ALREADY_UPGRADED_ADA",  "upgrade não necessário"},
     {"ST_STATUS_SKIPPED_ADA",  "ignorado"},
     {"WD_OK",  "OK"},
     {"WD_CANCEL", "Cancelar"},
     {"WD_OK_ENABLED_SUCCESS",  "Inicialização dos componentes concluída com sucesso. Clique em OK para continuar."},
     {"WD_OK_ENABLED_FAILURE",  "Inicialização dos componentes concluída com falhas. Clique em OK para continuar."},
     {"WIZARD_CANCEL_TITLE",  "Confirmar Cancelamento"},
     {"WIZARD_CANCEL_CONTENT",  "Tem certeza de que deseja cancelar?"},
     {"WIZARD_CANCEL_CONTENT2",  "O cancelamento do processo de upgrade poderá deixar os componentes de destino em um estado inconsistente.\n\nTem certeza que deseja cancelar?"},
     {"WD_EXAMINING_COMPONENTS_DESC",  "Esta tabela mostra o status do processo de verificação."},
     {"WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA",  "Status da Verificação dos Componentes"},
     {"WD_EXAMINING_COMPONENTS_LABEL",  "Verificar"},
     {"WD_UC_DESCRIPTION",  "Andamento do Upgrade"},
     {"WD_UC_TABLE_NAME_ADA",  "Status do Upgrade de Componentes"},
     {"WD_UC_PROGRESS_FINISH",  "Upgrade finalizado."},
     {"WD_UC_PROGRESS_EXECUTING",  "Executando {0}."},
     {"WD_UC_PROGRESS_UPGRADING",  "Fazendo upgrade de {0}."},
     {"WD_UPGRADE_COMPONENTS_LOG_CANCEL",  "O upgrade foi cancelado pelo usuário."},
     {"WP_LOG_VIEWER_REFRESH_BUTTON", "&Atualizar" },
     {"WD_RESULTS_COMPS_NOT_UPGRADED",  "Componentes Não Submetidos a Upgrade"},
     {"WD_RESULTS_COMPS_SKIPPED",  "Componentes Ignorados"},
     {"WD_RESULTS_COMPS_SUCCESSFUL",  "Componentes Submetidos a Upgrade com Sucesso"},
     {"WD_RESULTS_COMPS_ALREADY_UPGRADED",  "Upgrade Não Necessário"},
     {"WD_RESULTS_ROOT_FAILED",  "Upgrade Falhou"},
     {"WD_RESULTS_ROOT_SUCCEEDED",  "Upgrade Bem-Sucedido"},
     {"WD_RESULTS_UPGRADE_LOCATIONS",  "Locais do Upgrade"},
     {"WD_RESULTS_LOG_FILE",  "Arquivo de Log: {0}"},
     {"WD_RESULTS_POST_UPGRADE_FILE",  "Arquivo de Texto : {0} Pós-Upgrade"},
     {"WD_RESULTS_UPGRADE_FAILED_ADA",  "falha no resumo de upgrade"},
     {"WD_RESULTS_UPGRADE_SUCCEEDEDED_ADA",  "resumo de upgrade bem-sucedido"},
     {"WD_US_TITLE",  "Upgrade Bem-Sucedido"},
     {"WD_US_DESCRIPTION_ADA",  "Todos os componentes foram submetidos a upgrade com sucesso"},
     {"WD_US_POST_ACTION_HEADER",  "As seguintes informações estão disponíveis em:\n{0}\n"},
     {"WD_UF_TITLE",  "Falha no Upgrade"},
     {"WD_UF_DESCRIPTION_ADA",  "Não foi possível fazer upgrade com sucesso de um ou mais componentes."},
     {"WD_UC_CANCELING_TITLE",  "Cancelando Upgrade"},
     {"WD_UC_CANCELING_DESCRIPTION",  "O processo de upgrade está sendo cancelado."},
     {"WD_UC_CANCELING_PROGRESS",  "Cancelando ..."},

     { "MD_YES",  "Sim"},
     { "MD_NO",  "Não"},
     { "MD_YES_MNEMONIC",  "&Y"},
     { "MD_NO_MNEMONIC",  "&N"},
     { "WD_EXAMINE_FAILURE_TITLE",  "Falha no Exame"},
     { "WD_EXAMINE_FAILURE_CONTINUE",  "Falha na fase de exame de um ou mais componentes que foram submetidos a upgrade.\n\nDeseja continuar com o upgrade?"},

     // Default connect strings
     { "ORACLE_CONNECT_STRING_FORMAT", "host:port/service" },
     { "EBR_CONNECT_STRING_FORMAT", "host:port/service" },
     { "MICROSOFT_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname" },
     { "IBM_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname" },
     { "POSTGRESQL_CONNECT_STRING_FORMAT", "//host:port/database" },
     { "HYPERSONIC_CONNECT_STRING_FORMAT", "//host:port/database" },
     { "MYSQL_CONNECT_STRING_FORMAT", "//host:port/database" },
     { "SYBASE_CONNECT_STRING_FORMAT", "//host:port;DatabaseName=dbname" },
     { "JAVADB_CONNECT_STRING_FORMAT", "//host:port/database" },
	 
     { "ORACLE_DBANAME_STRING_FORMAT", "Qualquer usuário com o privilégio 'DBA'. Exemplo: sys as sysdba" },
     { "EBR_DBANAME_STRING_FORMAT", "Qualquer usuário com o privilégio 'DBA'. Exemplo: sys as sysdba" },
     { "MICROSOFT_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "IBM_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "POSTGRESQL_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "HYPERSONIC_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "MYSQL_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "SYBASE_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },
     { "JAVADB_DBANAME_STRING_FORMAT", "Usuário com privilégios DBA" },

     {"WLST_START_ONLINE",  "Iniciando interpretador de WLST no modo on-line"},
     {"WLST_START_OFFLINE",  "Iniciando interpretador de WLST no modo off-line"},

     // system components
     { "SYSCOMP_NODEMANAGER_DESC",  "Crie um novo Gerenciador de Nós para o domínio com as seguintes credenciais."},
     { "SYSCOMP_NODEMANAGER_LABEL",  "Gerenciador de Nós"},
     { "SYSCOMP_NODEMANAGER_USERNAME",  "Nome do &Usuário:"},
     { "SYSCOMP_NODEMANAGER_PASSWORD",  "&Senha:"},
     { "SYSCOMP_NODEMANAGER_CONFPASSWORD",  "&Confirmar Senha:"},
     { "SYSCOMP_NODEMANAGER_ADDRESS",  "&Endereço de Listening:"},
     { "SYSCOMP_NODEMANAGER_PORT",  "Porta de &Listening:"},
     { "SYSCOMP_INSTANCES_DESC",  "Informe o local de um ou mais diretório de instância Oracle 11g."},
     { "SYSCOMP_INSTANCES_LABEL",  "Diretórios de Instância"},
     { "SYSCOMP_PROGRESS_MSG",  "Criando Componentes do Sistema"},
     { "SYSCOMP_READING_TOPOLOGY",  "Lendo {0}"},
     { "SYSCOMP_WLST_OUT",  "arquivo de saída de script wlst: {0}"},
     { "SYSCOMP_FOUND",  "Componente {0} do sistema encontrado"},
     { "SYSCOMP_NO_COMPONENTS",  "Não foram encontrados componentes do sistema que precisem de upgrade."},
     { "SYSCOMP_ALL_UPGRADED",  "Todos os componentes encontrados do sistema foram submetidos a upgrade anteriormente"},
     { "SYSCOMP_COMP_ALREADY_UPGRADED",  "{0} de {1} já foi(foram) submetido(s) a upgrade"},
     { "SYSCOMP_DOMAIN_ALREADY_UPGRADED",  "O domínio já foi submetido a upgrade durante uma execução anterior do Assistente de Upgrade"},
     { "SYSCOMP_NO_TOPOLOGY",  "{0} não foi encontrado. Não é necessário fazer upgrade."},
     { "SYSCOMP_NO_INSTANCES",  "Não foram encontradas instâncias 11g. Não é necessário fazer upgrade."},
     { "SYSCOMP_INSTANCE_HOME",  "Home da instância: {0}"},
     { "SYSCOMP_INSTANCE_ID",  "  ID da instância: {0}"},
     { "SYSCOMP_NOT_CANDIDATE",  "  O componente do sistema com o nome {0} do tipo {1} NÃO é um candidato para upgrade"},
     { "SYSCOMP_IS_CANDIDATE",  "  O componente do sistema com o nome {0} do tipo {1} É um candidato para upgrade"},
     { "SYSCOMP_MAPPINGS",  "Mapeamentos do componente do sistema 12 para o 11"},
     { "SYSCOMP_UPGRADE_MAP", "  {0} mapeamentos para {1} em {2}"},

     {"UA_UPGRADE_USAGE",
                "Para executar upgrades utilizando a GUI (Interface Gráfica do Usuário):\n\n" +
                "  ua [-logLevel <log_level>] [-logDir] <log_directory>]\n\n" +
                "  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR ou TRACE.\n" +
                "              O Default é NOTIFICATION.\n\n" +

                "  <log_directory> Nome de um diretório existente e gravável em que o UA criará\n" +
                "                  arquivos de log e arquivos temporários.\n" +
                "                  O Default é \"MIDDLEWARE_HOME/oracle_common/upgrade/logs\".\n\n" +
                "Para executar upgrades com a CLI (Interface de Linha de Comandos):\n\n" +
                "  ua -response <response_file> [-examine] [-logLevel <log_level>]\n" +
                "     [-logDir] <log_directory>]\n\n" +

                "  <response_file> Arquivo que contém as entradas necessárias para executar um upgrade. Esse\n"+
                "                   arquivo pode ser gerado de entradas digitadas ao executar a GUI.\n\n"+
                "  -examine    Se houver esta opção, execute a fase de exame, mas não"+
                        "              execute nenhum upgrade real.\n\n"+
                "  <log_level> NOTIFICATION, WARNING, ERROR, INCIDENT_ERROR, or TRACE.\n" +
                "              O Default é NOTIFICATION.\n\n" +
                "  <log_directory>  Nome de um diretório existente e gravável em que o UA criará arquivos de log e arquivos temporários.\n" +
                "              O Default é 'MIDDLEWARE_HOME/oracle_common/upgrade/logs'.\n\n"},

     {"COMMAND_FAILURE",  "O comando falhou e não foi concluído com sucesso"},
     {"DEPLOYED_STANDALONE",  "A instalação não é um Oracle Home stand-alone."},
     {"NEXT_STEPS",  "Próximas Etapas"},

     {"CREATE_DIR",  "Criar diretório {0}"},
     {"DELETING_FILE",  "Deletando o arquivo {0}"},
     {"COPYING_FILE",  "Copiando o arquivo {0} para {1}"},
     {"COMPLETE_COPYING_FILE",  "Cópia do arquivo {0} para {1} concluída"},
     {"FILE_EXISTS_NOT_COPIED",  "O arquivo {0} já existe. Arquivo não copiado."},
     {"WLSCTL_STOP",  "Interrompendo o servidor gerenciado do WebLogic {0}"},
     {"WLSCTL_START",  "Iniciando o servidor gerenciado do WebLogic {0}"},

     {"LOG_EXAMINE_START",  "Começando a verificar os componentes."},
     {"LOG_EXAMINE_FINISH",  "Verificação de componentes finalizada."},
     {"LOG_EXAMINE_COMPONENTS_START",  "Começando a verificar {0}."},
     {"LOG_EXAMINE_COMPONENTS_FINISH",  "Verificação de {0} finalizada com o status: {1}."},
     {"LOG_UPGRADE_START",  "Começando a fazer upgrade dos componentes."},
     {"LOG_UPGRADE_FINISH",  "Upgrade de componentes finalizado."},
     {"LOG_UPGRADE_NOT_NEEDED",  "Nenhum componente precisa de upgrade."},
     {"LOG_UPGRADE_FINISH_SUCCESS",  "  {0} componentes submetidos a upgrade com sucesso."},
     {"LOG_UPGRADE_FINISH_FAIL",  "  {0} componentes submetidos a upgrade com falha."},
     {"LOG_UPGRADE_FINISH_ALREADY",  "  upgrade dos componentes {0} não necessário."},
     {"LOG_UPGRADE_FINISH_SKIP",  "  {0} componentes ignorados."},
     {"LOG_UPGRADE_COMPONENTS_START",  "Começando o upgrade de {0}."},
     {"LOG_UPGRADE_COMPONENTS_FINISH",  "Upgrade de {0} finalizado com o status: {1}."},
     
     {"INPUTS_STEP", "Entradas para plug-in de {0}"},
     {"INPUTS_STEP_OHOME", "  Oracle Home {0}"},
     {"INPUTS_NAME", "  Entrada {0}"},
     {"INPUTS_NOT_REQUIRED", "    Entrada opcional não necessária"},
     {"INPUTS_DB_TYPE", "    Tipo de banco de dados: {0}"},
     {"INPUTS_DB_CONN", "    String de conexão: {0}"},
     {"INPUTS_DB_DBANAME", "    Nome do DBA: {0}"},
     {"INPUTS_DB_SCHNAME", "    Nome do esquema: {0}"},
     {"INPUTS_FILE_PATH", "    Caminho do arquivo: {0}"},
     {"INPUTS_OPTION_VALUE", "    Opção: {0}"},
     {"INPUTS_STRING_VALUE", "    String: {0}"},
     {"INPUTS_CHOOSE_VALUE", "    Opção: {0}"},
     {"INPUTS_ACCOUNT_VALUE", "    Conta: {0}"},
     {"INPUTS_INST_PATH", "    Caminho da instância: {0}"},
     {"INPUTS_PROTOCOL", "    Protocolo: {0}"},
     {"INPUTS_HOST", "    Host: {0}"},
     {"INPUTS_PORT", "    Porta: {0}"},
     {"INPUTS_USE_SSL", "    Usar SSL: {0}"},
     {"INPUTS_USER", "    Usuário: {0}"},
     {"INPUTS_WLS_OFFLINE", "  WebLogic Off-line"},
     {"INPUTS_DOMAIN_PATH", "    Diretório de Domínio: {0}"},
     {"INPUTS_WLS_ONLINE", "  WebLogic On-line"},
     
     {"RF_INTRO", "# Este é um arquivo de resposta do Assistente de Upgrade do Fusion Middleware.\n" + 
        "# Upgrades de componente individual são executados na ordem em que eles são descritos aqui.\n" +
        "# Cada upgrade é introduzido por um cabeçalho de seção que contém o nome do\n" + 
        "# componente e o nome do plug-in de upgrade. O formato do cabeçalho da seção é\n" +
        "# [ComponentName.PluginName]\n" +
        "# Esses nomes podem ser encontrados nos arquivos do Descritor de Upgrade dos componentes.\n" +
        "\n" +
        "# As linhas de entrada individuais consistem em um nome, sinal de igual e um valor.\n" +
        "# O nome é em duas partes separadas por um ponto. A primeira parte é o atributo 'name'\n" +
        "# da tag do XML do Arquivo do Descritor pelo qual o plug-in se refere ao valor.\n" +
        "# A segunda parte do nome identifica um campo dentro desse valor.  Alguns tipos de entrada\n" +
        "# tem somente um campo, enquanto os outros tipos podem ter seis. Não misture\n" +
        "# as linhas de entrada que são aplicadas a diferentes tags XML.\n"},
     {"RF_VERSION", "# Este é o número da versão do formato do arquivo. Não altere a próxima linha.\n"},
     {"RF_STEP", "\n" +
        "# A próxima seção contém as informações para execução de um {0}\n" +
        "# upgrade em {1}, conforme descrito no arquivo do Descritor de Upgrade\n" +
        "# localizado em\n" +
        "#   {2}\n" +
        "# Não altere a próxima linha.\n"},
     {"RF_STEP_SCHEMA","esquema"},
     {"RF_STEP_CONFIG","camada intermediária"},
     {"RF_INSTANCE", "# O número a seguir identifica exclusivamente esta instância de um plug-in de upgrade. Não altere-o.\n"},
     {"RF_DEPENDS", "# Este plug-in só pode ser executado, se determinados plug-ins precedentes\n" + 
        "# foram bem-sucedidos. O(s) número(s) na próxima linha deve(m) corresponder aos números das outras declarações de\n" + 
        "# pluginInstance. Não altere-os.\n"
        },
     {"RF_OINST", "# A linha a seguir lista as Instâncias Oracle que o plug-in deve processar.\n"},
     {"RF_INPUT_SCHEMA", "\n" +
        "# As próximas linhas descrevem uma conexão do banco de dados.\n" +
        "#  \"{0}\"\n"
        },
     {"RF_INPUT_SCHEMA_TYPE", "# Especifica o tipo de banco de dados. Os tipos suportados deste produto são\n" +
        "#   {0}\n" },
     {"RF_INPUT_SCHEMA_CONNECT", "# Especifica a string de conexão do banco de dados para o usuário DBA.\n" +
        "# O formato depende do tipo de banco de dados.\n"},
     {"RF_INPUT_SCHEMA_SCHEMACONNECT", "# Especifica a string de conexão do banco de dados para o esquema do usuário.\n" + 
        "# O formato depende do tipo de banco de dados.\n"},
     {"RF_INPUT_SCHEMA_SCHEMA", "# Especifica o nome do esquema do usuário do banco de dados\n"},
     {"RF_INPUT_SCHEMA_SCHPASS", "# Especifica a senha do esquema, na forma criptografada. Para especificar um\n" +
        "# de senha diferente no texto não criptografado, use a palavra-chave \"cleartextSchemaPassword\": \n" + 
        "# {0}.cleartextSchemaPassword = yourpassword\n"},
     {"RF_INPUT_SCHEMA_DBA", "# Especifica o nome da conta do administrador do banco de dados.\n" },
     {"RF_INPUT_SCHEMA_DBAPASS", "# Especifica a senha da conta do administrador do banco de dados, no formato criptografado.\n" +
        "# Para especificar uma senha diferente no texto sem formatação, use a palavra-chave \"cleartextDbaPassword\" \n" +
        "#:\n" + 
        "# {0}.cleartextDbaPassword = yourpassword\n"},
     {"RF_INPUT_SCHEMA_EDITION", "# Especifica o nome da edição do banco de dados quando o recurso de definição\n" +
        "# baseado em edição estiver ativado.\n"},
     {"RF_INPUT_INST", "\n" +
        "# As próximas linhas descrevem uma Instância Oracle:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_INST_PATH", "# Especifica o caminho do arquivo para o diretório da instância\n" },
     {"RF_INPUT_INST_NAME", "# Especifica o nome oficial da Instância Oracle\n" },
     {"RF_INPUT_OPTION", "\n" +
        "# Especifica a opção sim/não:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_FILE", "\n" +
        "# Especifica um arquivo ou diretório:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_ENFORCE", "\n" +
        "# Especifica se os membros do domínio deverão receber imposição de plug-ins.\n"},
     {"RF_INPUT_CRED", "\n" +
        "# As próximas linhas descrevem um par de nome do usuário/senha:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_CRED_ACCOUNT", "# Especifica o nome da conta\n" },
     {"RF_INPUT_CRED_PASS", "# Especifica a senha da referida conta, no formato criptografado. Para especificar uma senha\n" +
        "# diferente no texto não criptografado, use a palavra-chave \"cleartextPassword\":\n" +
        "# {0}.cleartextPassword = yourpassword\n" },
     {"RF_INPUT_STRING", "\n" +
        "# A próxima linha especifica um valor de string:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_PASSWORD", "# Especifica uma senha, no formato criptografado. Para especificar uma senha\n" +
        "# diferente no texto não criptografado, use a palavra-chave \"cleartextPassword\" em vez de :\n" +
        "# {0}.cleartextPassword = yourpassword\n"},
     {"RF_INPUT_CRED_PASS", "# Especifica a senha da referida conta, no formato criptografado. Para especificar uma senha\n" +
        "# diferente no texto não criptografado, use a palavra-chave \"cleartextPassword\":\n" +
        "# {0}.cleartextPassword = yourpassword\n" },
     {"RF_INPUT_CHOOSE", "# Especifica uma opção de uma coleta de valores,\n" +
        "# \"{0}\"\n" },
     {"RF_INPUT_SERVER", "\n" +
        "# As próximas linhas descrevem uma conexão do servidor:\n" +
        "#  \"{0}\"\n" },
     {"RF_INPUT_SERVER_PROT", "# Especifica o protocolo a ser usado.\n"},
     {"RF_INPUT_SERVER_HOST", "# Especifica o nome do host para conexão\n"},
     {"RF_INPUT_SERVER_PORT", "# Especifica a porta naquele servidor\n"},
     {"RF_INPUT_SERVER_USER", "# Especifica o nome do usuário de uma conta no servidor\n"},
     {"RF_INPUT_SERVER_PASS", "# Especifica a senha da referida conta, no formato criptografado. Para especificar uma senha\n" +
        "# diferente no texto não criptografado, use a palavra-chave \"cleartextPassword\":\n" +
        "# {0}.cleartextPassword = yourpassword\n" },
     {"RF_INPUT_SERVER_SSL", "# Especifica se a conexão usa ou não criptografia de SSL. Responda sim ou não.\n"}



   };

/**
 * Returns the bundle for the base name given below, resolved once for the JVM default locale and
 * then served from ms_rbBundle. The result is not necessarily an instance of this class: with a
 * different default locale, getBundle picks a different member of the bundle family. The method
 * returns null when that lookup throws, so callers must check for null before using the result.
 */
public static ResourceBundle getResBundle()
{
     // Fast path: once a lookup has succeeded, every later call returns the same cached object. As
     // a result, the locale that was the default at the first successful call stays in effect even
     // if the JVM default locale changes later.
     if (ms_rbBundle != null)
     {
     // Returns the cached bundle without calling getBundle again.
     return ms_rbBundle;
     }
     // The lookup is wrapped because ResourceBundle.getBundle reports a missing bundle family by
     // throwing the unchecked MissingResourceException, not by returning null. The catch below
     // turns any such exception into a null result.
     try
     {
     // Resolves the family by base name for the current default locale. With a default locale of
     // pt_BR, the standard search tries the _pt_BR, _pt and base bundles, plus the candidates for
     // the JVM fallback locale, and chains the ones it finds as parents. For example, a key
     // missing from this class but present in the base bundle still resolves through the returned
     // object.
     ms_rbBundle = ResourceBundle.getBundle("oracle.ias.update.UpgradeResourceBundle",Locale.getDefault());
     }
     catch (Exception ex)
     {
     // Clears the cache after any exception, so this call returns null and the next call tries
     // getBundle again instead of reusing a failed result.
     ms_rbBundle = null;
     }
     // Returns either the freshly loaded bundle, which is now cached for later calls, or null when
     // the lookup failed.
     return ms_rbBundle;
     }
}
