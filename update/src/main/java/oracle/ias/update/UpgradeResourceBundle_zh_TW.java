package oracle.ias.update;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Traditional Chinese (zh_TW) messages of the Upgrade Assistant.
 *
 * <p> A ListResourceBundle contains a list of "key, value"
 * pairs.  In this case, both the key and value are Java Strings.
 * The value can contain MessageFormat arguments such as {0}.
 *
 * <p> An error message key may be accompanied by the following keys:
 * <br> <i>KEY-ID</i> <br>The ID to print for this message.
 * <br> <i>KEY-CAUSE</i> <br>Describes the cause of this error.
 * <br> <i>KEY-ACTION</i><br> Describes the action to take to correct the error.
 * <br> <i>KEY-TYPE</i><br> ERROR, INCIDENT_ERROR or WARNING.
 */
public class UpgradeResourceBundle_zh_TW
extends java.util.ListResourceBundle implements MessageIdResourceBundle
{

  /**
   * This is the cache used by getResBundle. It belongs to the class, not to any one bundle
   * instance, and may hold a bundle for a locale other than zh_TW, because getResBundle loads by
   * the default locale. It starts null, and within this class only getResBundle assigns it. Being
   * package-private and not final, it can also be assigned by other classes in oracle.ias.update.
   */
  static java.util.ResourceBundle ms_rbBundle = null;

  /**
   * This implements MessageIdResourceBundle by mapping a message key to its "-ID" companion row.
   * It works for entries that carry such a row. For keys in the section after the divider in
   * contents (for example PRODUCT_NAME or WD_OK), and for any key with only a message row, no
   * "-ID" entry exists here. In that case getString throws MissingResourceException unless a
   * parent bundle defines the derived key. Callers that may pass such keys must be ready to catch
   * that exception.
   */
  @Override
  public String getMessageId(String key)
  {
    // Worked example of the derived key: "INVALID_ARG" becomes "INVALID_ARG-ID", which maps to
    // "UPGAST-00003", and "WLS_NOBEAN" becomes "WLS_NOBEAN-ID", which yields "UPGAST-00038". A
    // null key is not rejected here, because string concatenation turns it into "null-ID", and
    // this table has no row with that key. An empty key gives "-ID", which is likewise absent from
    // this table.
    String msgIdKey = key + "-ID";
    // getString searches this bundle's own table first. If this bundle was obtained through
    // ResourceBundle.getBundle, it then searches the parent bundles. When no bundle in that chain
    // has the key, getString throws MissingResourceException instead of returning null. A value
    // that is not a String would raise ClassCastException here, but every value in contents is a
    // String literal or a concatenation of literals.
    String result = getString(msgIdKey);
    // The result is never null. getString throws rather than returning null, and
    // ListResourceBundle does not accept null values in its table.
    return result;
  }
       
  
  static final Object[][] contents = 
  {
    { "UNEXPECTED_ERROR",
      "無法繼續, 因為發生未預期的錯誤" }
      , { "UNEXPECTED_ERROR-ID", "UPGAST-00001"}
      , { "UNEXPECTED_ERROR-CAUSE", "發生未預期的錯誤."}
      , { "UNEXPECTED_ERROR-ACTION",
        "詳細資訊請參閱次要錯誤訊息."}
    ,
    { "INVALID_ARGUMENT_NOHYPHEN",
      "無效的引數 {0}; 引數的開頭必須連字號 (-)." }
      , { "INVALID_ARGUMENT_NOHYPHEN-ID", "UPGAST-00002"}
      , { "INVALID_ARGUMENT_NOHYPHEN-CAUSE", "命令行引數的開頭不是連字號 (-)."}
      , { "INVALID_ARGUMENT_NOHYPHEN-ACTION",
        "使用連字號 (-) 來識別任何引數並重新執行命令. 如需詳細資訊, 請輸入 ua -help 命令."}
    ,
    { "INVALID_ARG",
      "無效的引數 {0}"
    }
    , { "INVALID_ARG-ID", "UPGAST-00003"}
    , { "INVALID_ARG-CAUSE",
      "無法辨識指定的引數."}
    , { "INVALID_ARG-ACTION",
      "指定有效的引數並重新執行命令. 如需詳細資訊, 請輸入 ua -help 命令."}
    ,
    { "VALUE_OF_ARG_NOT_SUPPLIED",
      "未提供引數  {0} 的值." }
      , { "VALUE_OF_ARG_NOT_SUPPLIED-ID", "UPGAST-00004"}
      , { "VALUE_OF_ARG_NOT_SUPPLIED-CAUSE", "未指定命令行引數的值."}
    ,
	 { "VALUE_OF_ARG_NOT_SUPPLIED-ACTION",
	   "指定必要的命令行引數值並重新執行命令. 如需詳細資訊, 請輸入 ua -help 命令."}
    ,
    { "INVALID_LOG_LEVEL",
      "無效的日誌層次: {0}."}
      , { "INVALID_LOG_LEVEL-ID", "UPGAST-00009" }
      , { "INVALID_LOG_LEVEL-CAUSE",
	  "無法辨識指定的日誌層次."}
      , { "INVALID_LOG_LEVEL-ACTION",
	  "指定有效的日誌層次並重新執行命令.  如需詳細資訊, 請輸入 ua -help 命令."}
	,
	  { "INVALID_PORT_NUMBER",
	    "連接埠號碼 {0} 無效."}
	  , { "INVALID_PORT_NUMBER-ID", "UPGAST-00010" }
	  , { "INVALID_PORT_NUMBER-CAUSE",
	      "指定的連接埠號碼不是正數值或超出範圍."}
	  , { "INVALID_PORT_NUMBER-ACTION", 
	        "指定有效的連接埠號碼並重新執行命令."}
	,
	  { "INVALID_HOST_NAME",
	    "主機名稱 {0} 無效或不明."}
	  , { "INVALID_HOST_NAME-ID", "UPGAST-00011"}
	  , { "INVALID_HOST_NAME-CAUSE",
	      "查詢指定的主機名稱失敗."}
	  , { "INVALID_HOST_NAME-ACTION",
	        "指定有效的主機名稱並重新執行命令."}
	,
	  { "ERROR_PORT_REQUIRED", "遺漏必要的連接埠."}
	  , { "ERROR_PORT_REQUIRED-ID", "UPGAST-00012"}
	  , { "ERROR_PORT_REQUIRED-CAUSE", "未輸入必要的連接埠."}
	  , { "ERROR_PORT_REQUIRED-ACTION", "輸入必要的連接埠."}
	,
	  { "ERROR_USERNAME_REQUIRED", "遺漏必要的使用者名稱."}
	  , { "ERROR_USERNAME_REQUIRED-ID", "UPGAST-00013"}
	  , { "ERROR_USERNAME_REQUIRED-CAUSE", "未輸入必要的使用者名稱."}
	  , { "ERROR_USERNAME_REQUIRED-ACTION", "輸入必要的使用者名稱."}
	,
	  { "ERROR_CONNECTING_WLS", 
	    "無法連線位在 {0}:{1} 的 WebLogic 伺服器"}
	  , { "ERROR_CONNECTING_WLS-ID", "UPGAST-00014"}
	  , { "ERROR_CONNECTING_WLS-CAUSE",
	      "無法連線位在指定主機與連接埠的 WebLogic 伺服器."}
	  , { "ERROR_CONNECTING_WLS-ACTION",
	        "詳細資訊請參閱次要錯誤訊息."}
	,
	  { "ERROR_LISTENADDR_REQUIRED", "遺漏必要的監聽位址."}
	  , { "ERROR_LISTENADDR_REQUIRED-ID", "UPGAST-00015"}
	  , { "ERROR_LISTENADDR_REQUIRED-CAUSE", "未輸入必要的監聽位址."}
	  , { "ERROR_LISTENADDR_REQUIRED-ACTION", "請輸入必要的監聽位址."}
	,
	  { "ERROR_PASSWORD_REQUIRED", "遺漏必要的密碼."}
	  , { "ERROR_PASSWORD_REQUIRED-ID", "UPGAST-00016"}
	  , { "ERROR_PASSWORD_REQUIRED-CAUSE", "未輸入必要的密碼."}
	  , { "ERROR_PASSWORD_REQUIRED-ACTION", "輸入必要的密碼."}
	,
	  { "ERROR_CONFPASSWORD_REQUIRED", "遺漏必要的確認密碼."}
	  , { "ERROR_CONFPASSWORD_REQUIRED-ID", "UPGAST-00017"}
	  , { "ERROR_CONFPASSWORD_REQUIRED-CAUSE", "未輸入必要的確認密碼."}
	  , { "ERROR_CONFPASSWORD_REQUIRED-ACTION", 
	        "輸入必要的確認密碼."}
	,
	  { "ERROR_PASSWORD_NOMATCH", "密碼與確認密碼不符."}
	  , { "ERROR_PASSWORD_NOMATCH-ID", "UPGAST-00018"}
	  , { "ERROR_PASSWORD_NOMATCH-CAUSE",
	      "密碼與確認密碼的值不同."}
	  , { "ERROR_PASSWORD_NOMATCH-ACTION",
	        "請為密碼和確認密碼輸入相同的值."}
	,  
	{ "ERROR_WLS_USERNAME",
	  "使用者名稱不可包含逗號、定位字元或下列任一字元: {0}"}
	  , { "ERROR_WLS_USERNAME-ID" ,"UPGAST-00019"}
	  , { "ERROR_WLS_USERNAME-CAUSE",
	      "指定的使用者名稱無效."}
	  , { "ERROR_WLS_USERNAME-ACTION",
	        "請只使用有效的字元輸入使用者名稱."}
	,  
	  { "INVALID_LISTENADDR_NAME",
	    "監聽位址 {0} 無效或不明."}
	  , { "INVALID_LISTENADDR_NAME-ID" ,"UPGAST-00020"}
	  , { "INVALID_LISTENADDR_NAME-CAUSE",
	      "查詢指定的監聽位址失敗." }
	  , { "INVALID_LISTENADDR_NAME-ACTION",
	        "請指定一個有效的監聽位址." }
	,
	{ "WLST_SCRIPT_FAILED",
	  "WLST 命令檔失敗, 請參閱 {0} 以了解詳細資訊"
	}
	, { "WLST_SCRIPT_FAILED-ID", "UPGAST-00021" }
	, { "WLST_SCRIPT_FAILED-CAUSE",
	    "執行 WLST 命令檔失敗"}
	, { "WLST_SCRIPT_FAILED-ACTION",
            "請查看指定的 WLST 輸出檔以瞭解失敗詳細資訊."}
	,
	  { "BAD_INSTANCE_DIRECTORY",
	    "執行處理組態目錄 {0} 不存在"
	  }
	  , { "BAD_INSTANCE_DIRECTORY-ID", "UPGAST-00022" }
	  , { "BAD_INSTANCE_DIRECTORY-CAUSE",
	      "指定的執行處理目錄未包含預期的組態目錄."
	  }
	  , { "BAD_INSTANCE_DIRECTORY-ACTION",
	      "請指定一個有效的執行處理目錄, 然後重新執行「升級輔助程式」."
	  }
	,
	{ "STANDALONE_TEMPLATE_NOTFOUND",
	  "沒有 {2} 類型之元件 {1} 的獨立樣板 {0}."
	}
	, { "STANDALONE_TEMPLATE_NOTFOUND-ID", "UPGAST-00023"}
	, { "STANDALONE_TEMPLATE_NOTFOUND-CAUSE",
	    "找不到所列元件的樣板."}
	, { "STANDALONE_TEMPLATE_NOTFOUND-ACTION",
            "請安裝元件獨立環境, 然後在該獨立環境中重新執行升級." }
	, { "STANDALONE_TEMPLATE_NOTFOUND-TYPE", "WARNING" }
	,
	  { "TOPOLOGY_READ_FAILED",
	    "讀取 {0} 失敗"
	  }
	  , { "TOPOLOGY_READ_FAILED-ID", "UPGAST-00024" }
	  , { "TOPOLOGY_READ_FAILED-CAUSE",
	      "無法讀取或剖析指定的檔案." }
	  , { "TOPOLOGY_READ_FAILED-ACTION",
	      "詳細資訊請參閱次要錯誤訊息." }
	,
	{ "ERROR_WLS_PASSWORD",
	  "密碼必須至少為 8 個文數字字元, 且至少包含一個數字或特殊字元." }
	  , { "ERROR_WLS_PASSWORD-ID" , "UPGAST-00025" }
	  , { "ERROR_WLS_PASSWORD-CAUSE", "指定的密碼無效." }
	  , { "ERROR_WLS_PASSWORD-ACTION",
	      "請輸入包含 8 個文數字字元且至少包含一個數字或特殊字元的密碼." }
	,
	  { "OPMN_READ_FAILED", "讀取 {0} 失敗"}
	  , { "OPMN_READ_FAILED-ID", "UPGAST-00026" }
	  , { "OPMN_READ_FAILED-CAUSE", 
              "無法讀取或剖析指定的 OPMN 檔案."}
	  , { "OPMN_READ_FAILED-ACTION", 
	      "詳細資訊請參閱次要錯誤訊息."}
	,
	  { "OPMN_OPEN_FAILED", "執行處理目錄中沒有 OPMN 檔案 {0}."}
	  , { "OPMN_OPEN_FAILED-ID", "UPGAST-00027" }
	  , { "OPMN_OPEN_FAILED-CAUSE", "指定的 OPMN 檔案不存在."}
	  , { "OPMN_OPEN_FAILED-ACTION", 
	        "請指定一個含有指定之 OPMN 檔案的有效執行處理目錄."}
	,
	  { "MANAGED_TEMPLATE_NOTFOUND",
	    "沒有 {2} 類型之元件 {1} 的受管理樣板 {0}."}
	  , { "MANAGED_TEMPLATE_NOTFOUND-ID", "UPGAST-00028" }
	  , { "MANAGED_TEMPLATE_NOTFOUND-CAUSE", "找不到所列元件的樣板." }
	  , { "MANAGED_TEMPLATE_NOTFOUND-ACTION", 
	      "請安裝所列的元件, 然後重新執行升級." }
	,
	  { "STANDALONE_INVALID_DOMAIN",
	    "目錄不是可供升級的有效網域. {0}"
	  }
	  , { "STANDALONE_INVALID_DOMAIN-ID", "UPGAST-00029" }
	  , { "STANDALONE_INVALID_DOMAIN-CAUSE",
	      "指定的目錄不是有效的 Oracle WebLogic 網域." }
	  , { "STANDALONE_INVALID_DOMAIN-ACTION",
	      "請指定一個現有的 WebLogic 網域目錄, 或指定一個不存在的網域."}
	,
	{ "ERROR_WLS_DOMAIN_CONFIG",
	  "無法取得 WebLogic 伺服器網域的作用中 DomainMBean" }
	  , { "ERROR_WLS_DOMAIN_CONFIG-ID" , "UPGAST-00031" }
	  , { "ERROR_WLS_DOMAIN_CONFIG-CAUSE",
	      "無法取得 WebLogic 伺服器網域的作用中 DomainMBean."}
	  , { "ERROR_WLS_DOMAIN_CONFIG-ACTION",
	      "這是內部錯誤.  請洽詢「Oracle 客戶服務部」. " }
	  , { "ERROR_WLS_DOMAIN_CONFIG-TYPE", "INCIDENT_ERROR" }
	,
	{ "WLS_COMM_ERROR", "無法與「WebLogic 伺服器」通訊" }
	  , { "WLS_COMM_ERROR-ID", "UPGAST-00032"}
	  , { "WLS_COMM_ERROR-CAUSE",
	      "與 WebLogic 管理伺服器的通訊可能遺失或從未建立過."}
	  , { "WLS_COMM_ERROR-ACTION",
	        "詳細資訊請參閱次要錯誤訊息." }
	, 
	{ "ERROR_DOMAIN_DIR_REQUIRED", "遺漏必要的網域目錄."}
	  , { "ERROR_DOMAIN_DIR_REQUIRED-ID", "UPGAST-00033"}
	  , { "ERROR_DOMAIN_DIR_REQUIRED-CAUSE", "未輸入必要的網域目錄."}
	  , { "ERROR_DOMAIN_DIR_REQUIRED-ACTION", "請輸入必要的網域目錄."}
	,
	{ "ERROR_WLS_EDIT", "無法建立 EDIT 連線" }
	, { "ERROR_WLS_EDIT-ID", "UPGAST-00034"}
	, { "ERROR_WLS_EDIT-CAUSE",
	    "無法連線「WebLogic 管理伺服器」中的編輯服務."}
	, { "ERROR_WLS_EDIT-ACTION",
	      "詳細資訊請參閱次要錯誤訊息." }
	,
	{ "ERROR_WLS_SAVE", "無法儲存組態變更" }
	, { "ERROR_WLS_SAVE-ID", "UPGAST-00035"}
	, { "ERROR_WLS_SAVE-CAUSE", 
	    "在「WebLogic 管理伺服器」進行驗證失敗."}
	, { "ERROR_WLS_SAVE-ACTION",
	    "詳細資訊請參閱次要錯誤訊息."}
	,
	{ "ERROR_WLS_STARTEDIT", "無法開始編輯作業" }
	, { "ERROR_WLS_STARTEDIT-ID", "UPGAST-00036"}
	, { "ERROR_WLS_STARTEDIT-CAUSE", 
	      "「WebLogic 管理伺服器」中的編輯服務無法啟動編輯作業." }
	, { "ERROR_WLS_STARTEDIT-ACTION",
	      "詳細資訊請參閱次要錯誤訊息." }
	,
	{ "WLS_ATTR_ERROR",
	  "無法在「WebLogic 伺服器」中擷取或儲存屬性 \"{0}\"" }
	  , { "WLS_ATTR_ERROR-ID", "UPGAST-00037"}
	  , { "WLS_ATTR_ERROR-CAUSE",
	      "這是內部邏輯錯誤. 最有可能的原因是屬性名稱錯誤." }
	  , { "WLS_ATTR_ERROR-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."}
	,
	  { "WLS_NOBEAN", 
	    "找不到名稱為 \"{0}\" 的 MBean"}
	  , { "WLS_NOBEAN-ID", "UPGAST-00038"}
	  , { "WLS_NOBEAN-CAUSE", 
	      "其中一個升級步驟尋找過此名稱的 MBean.  這是不是錯誤取決於相關資訊環境而定."}
	  , { "WLS_NOBEAN-ACTION", "詳細資訊請參閱次要錯誤訊息."}
	  , { "WLS_NOBEAN-TYPE", "WARNING" }
	,
	{ "ERROR_WLS_DOMAIN_RUNTIME",
	  "無法取得 WebLogic 伺服器網域的 DomainRuntimeMBean" }
	  , { "ERROR_WLS_DOMAIN_RUNTIME-ID" , "UPGAST-00040" }
	  , { "ERROR_WLS_DOMAIN_RUNTIME-CAUSE", 
	      "無法取得目前 WebLogic 伺服器網域的 DomainRuntimeMBean."}
	  , { "ERROR_WLS_DOMAIN_RUNTIME-ACTION",
	      "這是內部錯誤.  請洽詢「Oracle 客戶服務部」. " }
	  , { "ERROR_WLS_DOMAIN_RUNTIME-TYPE", "INCIDENT_ERROR" }
	,
	{ "FAILED_TO_OPEN_LOGFILE", 
	  "無法開啟日誌檔" }
	  , { "FAILED_TO_OPEN_LOGFILE-ID", "UPGAST-00048" }
	  , { "FAILED_TO_OPEN_LOGFILE-CAUSE",
	      "無法開啟日誌檔" }
	  , { "FAILED_TO_OPEN_LOGFILE-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."}
	,    
	{ "FAILED_TO_READ_LOGFILE",
	  "無法讀取日誌檔" }
	  , { "FAILED_TO_READ_LOGFILE-ID", "UPGAST-00049" }
	  , { "FAILED_TO_READ_LOGFILE-CAUSE",
	      "無法讀取日誌檔" }
	  , { "FAILED_TO_READ_LOGFILE-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."}
	, 
	{ "FAILED_TO_CREATE_LOGDIR",
	  "無法建立記錄日誌目錄: {0}" }
	  , { "FAILED_TO_CREATE_LOGDIR-ID", "UPGAST-00050" }
	  , { "FAILED_TO_CREATE_LOGDIR-CAUSE",
	      "無法建立日誌檔目錄."}
	  , { "FAILED_TO_CREATE_LOGDIR-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."}
	,  
	{ "FAILED_TO_CREATE_LOGFILE",
	  "無法建立日誌檔" }
	  , { "FAILED_TO_CREATE_LOGFILE-ID", "UPGAST-00051" }
	  , { "FAILED_TO_CREATE_LOGFILE-CAUSE",
	      "無法建立日誌檔" }
	  , { "FAILED_TO_CREATE_LOGFILE-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."}
	, 
	  { "ERROR_INITIALIZING_LOGGING",
	    "無法起始記錄日誌"}
	  , { "ERROR_INITIALIZING_LOGGING-ID", "UPGAST-00052"}
	  , { "ERROR_INITIALIZING_LOGGING-CAUSE",
	      "初始化記錄日誌失敗"}
	  , { "ERROR_INITIALIZING_LOGGING-ACTION", 
	      "詳細資訊請參閱次要錯誤訊息."}
	, 
	{ "ERROR_NO_PLUGINS_FOUND", "在組態檔 {0} 中找不到升級元件."}
	, { "ERROR_NO_PLUGINS_FOUND-ID", "UPGAST-00053" }
	, { "ERROR_NO_PLUGINS_FOUND-CAUSE",
	      "指定的組態檔中沒有升級元件." }
	, { "ERROR_NO_PLUGINS_FOUND-ACTION",
	    "這是內部錯誤.  請洽詢「Oracle 客戶服務部」. "}
	, { "ERROR_NO_PLUGINS_FOUND-TYPE", "INCIDENT_ERROR" }
	, 
	{ "ERROR_LOADING_XML_CONFIG",
	  "載入網域組態檔 {0} 時發生錯誤" }
	  , { "ERROR_LOADING_XML_CONFIG-ID", "UPGAST-00054" }
	  , { "ERROR_LOADING_XML_CONFIG-CAUSE",
	      "有可能是指定的目錄未包含預期的檔案, 或者檔案不符合預期的語法." }
	  , { "ERROR_LOADING_XML_CONFIG-ACTION",
	      "指定有效的 WebLogic 網域根目錄."}
	,
	{ "ERROR_INITIALIZING_PLUGIN",
	  "起始 {0} 的升級 Plug-in 時發生錯誤"
	}
	, { "ERROR_INITIALIZING_PLUGIN-ID", "UPGAST-00056" }
	, { "ERROR_INITIALIZING_PLUGIN-CAUSE",
	      "起始升級 Plug-in 時發生未預期的錯誤." }
	, { "ERROR_INITIALIZING_PLUGIN-ACTION",
	    "洽詢「Oracle 客戶服務部」.  詳細資訊請參閱次要錯誤訊息."}
	, { "ERROR_INITIALIZING_PLUGIN-TYPE", "INCIDENT_ERROR" }
	,  
	{ "FILE_NOT_FOUND", 
	  "{0} 檔案不存在或無法存取."
	}
	, { "FILE_NOT_FOUND-ID", "UPGAST-00058" }
	, { "FILE_NOT_FOUND-CAUSE", "指定的檔案不存在或無法存取."}
	, { "FILE_NOT_FOUND-ACTION", "確定檔案路徑是否正確."}
	, 
	{ "INVALID_DATABASE_TYPE", "無效的資料庫類型: {0}."}
	, { "INVALID_DATABASE_TYPE-ID", "UPGAST-00059" }
	, { "INVALID_DATABASE_TYPE-CAUSE",
	      "無法辨識指定的資料庫類型."}
	, { "INVALID_DATABASE_TYPE-ACTION",
	      "指定有效的資料庫類型並重新執行命令." }
	,  
	{ "FAILED_TO_CREATE_TEMPDIR", 
	  "無法建立暫時目錄: {0}"}
	  , { "FAILED_TO_CREATE_TEMPDIR-ID", "UPGAST-00079"}
	  , { "FAILED_TO_CREATE_TEMPDIR-CAUSE", 
	      "建立暫時目錄時發生錯誤."}
	  , { "FAILED_TO_CREATE_TEMPDIR-ACTION",
	      "確定目錄位置存在而且未受保護."}
	,
	{ "WLS_START_ERROR", "無法啟動 WebLogic 伺服器 {0}"}
	, { "WLS_START_ERROR-ID", "UPGAST-00080"}
	, { "WLS_START_ERROR-CAUSE", "啟動 WebLogic 伺服器時發生錯誤."}
	, { "WLS_START_ERROR-ACTION", 
	      "查看日誌檔, 瞭解 WebLogic 伺服器無法啟動的原因."}
	,
	{ "WLS_STOP_ERROR", "無法停止 WebLogic 伺服器 {0}"}
	, { "WLS_STOP_ERROR-ID", "UPGAST-00081"}
	, { "WLS_STOP_ERROR-CAUSE", "停止 WebLogic 伺服器時發生錯誤."}
	, { "WLS_STOP_ERROR-ACTION",
	  "查看日誌檔, 瞭解 WebLogic 伺服器無法停止的原因." }
	, 
	{ "INVALID_DIR",
	  "{0} 目錄不存在或不是目錄."}
	  , { "INVALID_DIR-ID", "UPGAST-00093"}
	  , { "INVALID_DIR-CAUSE",
	      "指定的目錄不存在或不是目錄."}
	  , { "INVALID_DIR-ACTION",
	        "指定有效的目錄."}
	, 
	{ "DOMAIN_DIR_EXISTS",
	  "{0} 目錄已經存在."}
	  , { "DOMAIN_DIR_EXISTS-ID", "UPGAST-00094"}
	  , { "DOMAIN_DIR_EXISTS-CAUSE",
	      "指定的目錄已經存在."}
	  , { "DOMAIN_DIR_EXISTS-ACTION",
	      "請指定一個不存在的有效目錄."}
	,
	{ "DOMAIN_DIR_NO_WRITE",
	      "無法寫入 {0} 目錄."}
	  , { "DOMAIN_DIR_NO_WRITE-ID", "UPGAST-00095"}
	  , { "DOMAIN_DIR_NO_WRITE-CAUSE",
	      "指定的目錄必須具備寫入權限."}
	  , { "DOMAIN_DIR_NO_WRITE-ACTION",
	      "請指定一個可寫入的目錄或更正權限."}
	,
      { "ERROR_SETTING_GUI_LOOKANDFEEL",
	"設定 Oracle 圖形化使用者介面 (GUI) 的外觀與感覺時發生錯誤."}
	, { "ERROR_SETTING_GUI_LOOKANDFEEL-ID", "UPGAST-00095"}
	, { "ERROR_SETTING_GUI_LOOKANDFEEL-CAUSE", 
	  	"設定圖形使用者介面的外觀時發生內部錯誤." }
	, { "ERROR_SETTING_GUI_LOOKANDFEEL-ACTION", 
	 	"洽詢「Oracle 客戶服務部」."}
	, { "ERROR_SETTING_GUI_LOOKANDFEEL-TYPE", "INCIDENT_ERROR" }
     	,
	{ "ERROR_INITIALIZING_GUI_HELP",
	  "起始說明系統時發生錯誤" }
	  , { "ERROR_INITIALIZING_GUI_HELP-ID", "UPGAST-00096" }
	  , { "ERROR_INITIALIZING_GUI_HELP-CAUSE",
	      "設定說明系統時發生內部錯誤." }
	  , { "ERROR_INITIALIZING_GUI_HELP-ACTION",
	      "洽詢「Oracle 客戶服務部」." }
	  , { "ERROR_INITIALIZING_GUI_HELP-TYPE", "INCIDENT_ERROR" }
	,
	{ "INVALID_HOST", "無法判斷主機  {0} 的 IP 位址."}
	, { "INVALID_HOST-ID", "UPGAST-00097" }
	, { "INVALID_HOST-CAUSE",
	    "無法判斷指定之主機的網路位址."}
	, { "INVALID_HOST-ACTION",
	    "檢查指定之主機的有效性." }
	, 
	{ "ERROR_NO_DISPLAY_ENV",
	  "未設定 DISPLAY 環境變數.  圖形化使用者介面 (GUI) 要求必須在 UNIX 設定此環境變數."}
	  , { "ERROR_NO_DISPLAY_ENV-ID", "UPGAST-00107"}
	  , { "ERROR_NO_DISPLAY_ENV-CAUSE", "未定義必要的 DISPLAY 環境變數."}
	  , { "ERROR_NO_DISPLAY_ENV-ACTION", 
	      "設定必要的 DISPLAY 環境變數, 然後返回「升級輔助程式」."}
	,
	{ "PLUGIN_REQUESTS_BAD_INPUT", 
	  "{0} 的 Plugin 要求一個名為 {1} 的輸入值, 但樣板中沒有該名稱."
	}
	, { "PLUGIN_REQUESTS_BAD_INPUT-ID" ,"UPGAST-00173"}
	, { "PLUGIN_REQUESTS_BAD_INPUT-CAUSE", "Plugin 發生不一致的情形."}
	, { "PLUGIN_REQUESTS_BAD_INPUT-ACTION", 
	    "這是內部錯誤.  請洽詢「Oracle 客戶服務部」. " }
	, { "PLUGIN_REQUESTS_BAD_INPUT-TYPE", "INCIDENT_ERROR" }
	,
	  { "INVALID_SAVE_FILE",
	    "無法建立或寫入回應檔"
	  }
	  , { "INVALID_SAVE_FILE-ID", "UPGAST-00174" }
	  , { "INVALID_SAVE_FILE-CAUSE",
	      "無法建立或寫入所指定用來儲存回應的檔案."
	  }
	  , { "INVALID_SAVE_FILE-ACTION",
	        "指定位於可寫入位置的檔案."
	  }
	,  
	  { "INVALID_RESP_FILE",
	    "無法讀取回應檔 {0}."
	  }
	  , { "INVALID_RESP_FILE-ID", "UPGAST-00175" }
	  , { "INVALID_RESP_FILE-CAUSE",
	      "指定用於讀取回應的檔案不存在或無法讀取."
	  }
	  , { "INVALID_RESP_FILE-ACTION",
	      "指定可讀取的回應檔."
	  }
	,  
	  { "RESP_BAD_SECTION",
	    "回應檔指定了不明的升級步驟 {0}."
	  }
	  , { "RESP_BAD_SECTION-ID", "UPGAST-00176" }
	  , { "RESP_BAD_SECTION-CAUSE",
	      "回應檔指定了此 Fusion Middleware 安裝中無法辨識的升級.  回應檔適用於其他某些環境, 或是尚未正確安裝「升級描述區」檔案."
	  }
	  , { "RESP_BAD_SECTION-ACTION",
	        "指定針對此安裝產生的回應檔."
	  }
	,
	  { "RESP_SYNTAX_ERROR",
	    "無法辨識回應檔文字行:\n {0}"
	  }
	  , { "RESP_SYNTAX_ERROR-ID", "UPGAST-00177" }
	  , { "RESP_SYNTAX_ERROR-CAUSE",
	      "回應檔發生語法錯誤."
	  }
	  , { "RESP_SYNTAX_ERROR-ACTION",
	      "指定由「升級輔助程式」所產生的回應檔."
	  }
	,
	  { "RESP_BAD_NAME",
	    "回應檔指定了無效的輸入名稱 {0}."
	  }
	  , { "RESP_BAD_NAME-ID", "UPGAST-00178" }
	  , { "RESP_BAD_NAME-CAUSE",
	      "回應檔發生語法錯誤, 或不是正確的版本."
	  }
	  , { "RESP_BAD_NAME-ACTION",
	      "指定由「升級輔助程式」針對此安裝所產生的回應檔."
	  }
	,  
	  { "ERROR_LOADING_PLUGIN",
	    "載入 {0} 的升級 Plug-in 時發生錯誤"
	  }
	  , { "ERROR_LOADING_PLUGIN-ID", "UPGAST-00180" }
	  , { "ERROR_LOADING_PLUGIN-CAUSE",
	      "載入升級 Plug-in 時發生未預期的錯誤."
	  }
	  , { "ERROR_LOADING_PLUGIN-ACTION",
	      "洽詢「Oracle 客戶服務部」.  詳細資訊請參閱次要錯誤訊息."
	  }
	  , { "ERROR_LOADING_PLUGIN-TYPE", "INCIDENT_ERROR" }
	,  
	  { "ERROR_EXECUTING_PLUGIN",
	    "執行 {0} 的升級 Plug-in 時發生錯誤"
	  }
	  , { "ERROR_EXECUTING_PLUGIN-ID", "UPGAST-00181" }
	  , { "ERROR_EXECUTING_PLUGIN-CAUSE",
	      "執行升級 Plug-in 時發生未預期的錯誤."
	  }
	  , { "ERROR_EXECUTING_PLUGIN-ACTION",
	      "詳細資訊請參閱次要錯誤訊息."
	  }
	,
	{ "ERROR_EXAMINE_NOTCALLED", 
	  "由於先前發生的錯誤, 將不會執行 Plug-in {0} 的檢查階段."
	}
	, { "ERROR_EXAMINE_NOTCALLED-ID", "UPGAST-00182" }
	, { "ERROR_EXAMINE_NOTCALLED-CAUSE", 
	    "載入或起始 Plug-in 時發生錯誤, 因此無法執行檢查階段."
	}
	, { "ERROR_EXAMINE_NOTCALLED-ACTION", "參閱日誌檔瞭解詳細資訊."}
	,  
	  { "ERROR_UPGRADE_NOTCALLED", 
	    "由於先前發生的錯誤, 將不會執行 Plug-in {0} 的升級階段."
	  }
	  , { "ERROR_UPGRADE_NOTCALLED-ID", "UPGAST-00183" }
	  , { "ERROR_UPGRADE_NOTCALLED-CAUSE", 
	      "載入或起始 Plug-in 時發生錯誤, 導致無法執行升級階段."
	  }
	  , { "ERROR_UPGRADE_NOTCALLED-ACTION",
	      "參閱日誌檔瞭解詳細資訊."
	  }
	,
	{ "CANNOT_LOAD_JDBC_DRIVER", 
	  "無法載入 JDBC 驅動程式"}
	, { "CANNOT_LOAD_JDBC_DRIVER-ID", "UPGAST-00185" }
	, { "CANNOT_LOAD_JDBC_DRIVER-CAUSE",
	    "載入 JDBC 驅動程式時發生失敗." }
	, { "CANNOT_LOAD_JDBC_DRIVER-ACTION",
	      "參閱日誌檔以瞭解詳細資訊.  這是內部錯誤.  請洽詢「Oracle 客戶服務部」."}
	, { "CANNOT_LOAD_JDBC_DRIVER-TYPE", "INCIDENT_ERROR" }
	,
	{ "ERROR_DATABASE_FIELDS_EMPTY_DBA", 
	  "無法以 DBA 使用者名稱 {0} 連線至資料庫"}
	  , { "ERROR_DATABASE_FIELDS_EMPTY_DBA-ID", "UPGAST-00186" }
	  , { "ERROR_DATABASE_FIELDS_EMPTY_DBA-CAUSE", 
	      "未提供用以連線資料庫的必要欄位." }
	  , { "ERROR_DATABASE_FIELDS_EMPTY_DBA-ACTION",
	        "在空白的必要欄位中輸入資訊, 然後重新執行."}
	, 
	{ "ERROR_WLS_FIELDS_EMPTY", 
	  "無法連線「WebLogic 管理伺服器」. 部份欄位空白."}
	  , { "ERROR_WLS_FIELDS_EMPTY-ID", "UPGAST-00187" }
	  , { "ERROR_WLS_FIELDS_EMPTY-CAUSE", 
	      "未提供用以連線「WebLogic 管理伺服器」的必要欄位."}
	  , { "ERROR_WLS_FIELDS_EMPTY-ACTION",
	        "在空白的必要欄位中輸入資訊, 然後重新執行."}
	,
      	{ "SCRIPT_NOT_EXIST",
	"SQL 命令檔 {0} 不存在."}
	, { "SCRIPT_NOT_EXIST-ID", "UPGAST-00188" }
	, { "SCRIPT_NOT_EXIST-CAUSE",
	"找不到 SQL 命令檔.  這是內部錯誤."}
	, { "SCRIPT_NOT_EXIST-ACTION",
	"洽詢「Oracle 客戶服務部」."}
	, { "SCRIPT_NOT_EXIST-TYPE", "INCIDENT_ERROR" }
	,
      	{ "SUBPROCESS_ERROR", 
	"執行外部命令時發生異常狀況."}
	, { "SUBPROCESS_ERROR-ID", "UPGAST-00189" }
	, { "SUBPROCESS_ERROR-CAUSE",
	"在子處理作業中執行外部命令 (例如 sqlplus) 時發生異常狀況. 請檢查堆疊追蹤, 瞭解詳細資訊."}
	, { "SUBPROCESS_ERROR-ACTION",
	"嘗試更正任何的環境問題, 然後再次升級. 請洽詢「Oracle 客戶服務部」."}
  	, { "SUBPROCESS_ERROR-TYPE", 
		"INCIDENT_ERROR" }
	, 
      	{ "INVALID_COMPONENT",
	"{0} 元件的版本是 {1}, 狀態是 {2}, 升級旗標是 {3}."}
	, { "INVALID_COMPONENT-ID", "UPGAST-00190" }
	, { "INVALID_COMPONENT-CAUSE",
	"進行升級時, 元件回報升級成功, 但是 SCHEMA_VERSION_REGISTRY 未正確更新. 這是內部錯誤."}
	, { "INVALID_COMPONENT-ACTION",
	"洽詢「Oracle 客戶服務部」."}
  	, { "INVALID_COMPONENT-TYPE", 
		"INCIDENT_ERROR" }
	, 
	{ "INTERNAL_ERROR_VERSION_REGISTRY",
	"無法驗證元件 {0} 的 SCHEMA_VERSION_REGISTRY"}
	, { "INTERNAL_ERROR_VERSION_REGISTRY-ID", 
		"UPGAST-00191" }
	, { "INTERNAL_ERROR_VERSION_REGISTRY-CAUSE",
	"驗證 SCHEMA_VERSION_REGISTRY 時發生未預期的錯誤.  這是內部錯誤."}
	, { "INTERNAL_ERROR_VERSION_REGISTRY-ACTION",
	"洽詢「Oracle 客戶服務部」."}
  	, { "INTERNAL_ERROR_VERSION_REGISTRY-TYPE", 
		"INCIDENT_ERROR" }
	, 
	{ "UNRESOLVED_DEPENDENCY", 
	  "無法解析元件 {0} 對元件 {1} 的相依性."}
	  , { "UNRESOLVED_DEPENDENCY-ID", "UPGAST-00192" }
	  , { "UNRESOLVED_DEPENDENCY-CAUSE", 
	    "尋找升級元件及其相依性時, 找不到某個必要的元件."}
	  , { "UNRESOLVED_DEPENDENCY-ACTION",
	        "確定已經安裝必要的元件, 而且它的升級描述區 XML 檔案位於其「Oracle 本位目錄」的 upgrade/components/ 目錄中."}
	,
	{ "ERROR_VALIDATE_NOTCALLED",
	"由於先前發生的錯誤, 將不會呼叫 Plug-in {0} 的驗證方法."
	}
	, { "ERROR_VALIDATE_NOTCALLED-ID", "UPGAST-00196" }
	, { "ERROR_VALIDATE_NOTCALLED-CAUSE",
	"載入或起始 Plug-in 時發生錯誤, 因此無法執行驗證方法."}
	, { "ERROR_VALIDATE_NOTCALLED-ACTION",
	"參閱日誌檔瞭解詳細資訊."}
	,

      { "ERROR_NO_DESCRIPTORS", 
	"Oracle Fusion Middleware 本位目錄中找不到升級描述區檔案." }
	, { "ERROR_NO_DESCRIPTORS-ID", "UPGAST-00197" }
	, { "ERROR_NO_DESCRIPTORS-CAUSE",
	  "此 Middleware 本位目錄未包含可升級的元件, 或安裝不完整."}
	, { "ERROR_NO_DESCRIPTORS-ACTION", 
	  "洽詢「Oracle 客戶服務部」."}
	, { "ERROR_NO_DESCRIPTORS-TYPE", "INCIDENT_ERROR" }
	,

      { "BAD_COMP_TYPE", 
	"描述區標記 {0} 只能用於類型={1} 的元件"}
	, { "BAD_COMP_TYPE-ID", "UPGAST-00198" }
	, { "BAD_COMP_TYPE-CAUSE", 
	  "升級 Plugin 描述區的格式不正確."}
	, { "BAD_COMP_TYPE-ACTION",
	  "洽詢「Oracle 客戶服務部」."}
	, { "BAD_COMP_TYPE-TYPE", "INCIDENT_ERROR" }
	,

      { "BAD_DESC_MSG_TAG", 
	"資源組合 {1} 中未定義訊息參照 {0}."}
	, { "BAD_DESC_MSG_TAG-ID", "UPGAST-00200" }
	, { "BAD_DESC_MSG_TAG-CAUSE", 
	  "升級 Plugin 描述區參照未定義的訊息."}
	, { "BAD_DESC_MSG_TAG-ACTION",
	  "洽詢「Oracle 客戶服務部」."}
	, { "BAD_DESC_MSG_TAG-TYPE", "INCIDENT_ERROR" }
	,

      	{ "ERROR_CREDENTIAL_FIELDS_EMPTY", 
	"無法驗證證明資料. 部分欄位空白."}
	, { "ERROR_CREDENTIAL_FIELDS_EMPTY-ID", "UPGAST-00202" }
	, { "ERROR_CREDENTIAL_FIELDS_EMPTY-CAUSE",
	"未提供用以驗證證明資料的必要欄位."}
	, { "ERROR_CREDENTIAL_FIELDS_EMPTY-ACTION",
	"在空白的必要欄位中輸入資訊, 然後重新執行."}
	, 

      	{ "VALIDATE_METHOD_NOT_IMPLEMENTED", 
	"內部錯誤, Plug-in 未針對名稱為 {0} 的輸入實行驗證方法."}
	, { "VALIDATE_METHOD_NOT_IMPLEMENTED-ID", 
	  "UPGAST-00203" }
	, { "VALIDATE_METHOD_NOT_IMPLEMENTED-CAUSE",
	"Plug-in 未實行必要的驗證方法, 或者驗證方法的簽章不正確."}
	, { "VALIDATE_METHOD_NOT_IMPLEMENTED-ACTION",
	"使用正確的簽章實行必要的驗證方法."}
  	, { "VALIDATE_METHOD_NOT_IMPLEMENTED-TYPE", 
	  "INCIDENT_ERROR" }
	,
	{ "RESP_BAD_FIELDNAME",
	"回應檔指定不明的欄位 \"{0}\"."
	}
	, { "RESP_BAD_FIELDNAME-ID", "UPGAST-00204" }
	, { "RESP_BAD_FIELDNAME-CAUSE",
	"回應檔指定了含限定欄位名稱的輸入值, 此類型的輸入無法辨識該欄位名稱."}
	, { "RESP_BAD_FIELDNAME-ACTION",
	"指定針對此安裝產生的回應檔, 或更正您的編輯錯誤."}
	,

      	{ "RESP_BAD_VERSION",
	"回應檔指定了不正確或無格式的版本. 版本必須是 {0}."
	}
	, { "RESP_BAD_VERSION-ID", "UPGAST-00205" }
	, { "RESP_BAD_VERSION-CAUSE",
	"檔案的 [GENERAL] 區段中遺漏指定的 fileFormatVersion, 或指定的 fileFormatVersion 對此程式而言不正確."}
	, { "RESP_BAD_VERSION-ACTION",
	"使用與讀取回應檔的程式相同版本的程式, 產生新的回應檔."}
	,

      { "ERROR_NO_DESCRIPTORSRESP", 
	"Oracle Fusion Middleware 本位目錄中找不到升級描述區檔案, \n但已指定回應檔."}
	, { "ERROR_NO_DESCRIPTORSRESP-ID", "UPGAST-00206" }
	, { "ERROR_NO_DESCRIPTORSRESP-CAUSE",
	  "此 Middleware 本位目錄未包含可升級的元件\n" +
	  "且您使用為其他安裝產生的回應檔, 或此安裝\n" +
	  "不完整或已受損."}
	, { "ERROR_NO_DESCRIPTORSRESP-ACTION", 
	  "Make sure that this installation is the one you intended to upgrade, and\n" +
	  "that the Upgrade Descriptor files are in the plugins/upgrade/ directories\n" +
	  "of the appropriate Oracle Homes."}
	,
      	{ "DESC_BAD_ATTRIB",
	"檔案 {0} 中的「升級描述區」對名稱為 \"{2}\" 的屬性指定了錯誤的值 \"{1}\"."
	}
	, { "DESC_BAD_ATTRIB-ID", "UPGAST-00207" }
	, { "DESC_BAD_ATTRIB-CAUSE",
	"「升級描述區」中標記的屬性 (提供個別升級 Plugin 資訊給「升級輔助程式」的屬性) 包含不正確的值."}
	, { "DESC_BAD_ATTRIB-ACTION",
	"洽詢「Oracle 客戶服務部」."}
	, { "DESC_BAD_ATTRIB-TYPE", "INCIDENT_ERROR" }
	,

      	{ "BAD_DATABASE_TYPE",
	"無法辨識描述區或回應檔中的資料庫類型 \"{0}\"."
	}
	, { "BAD_DATABASE_TYPE-ID", "UPGAST-00208" }
	, { "BAD_DATABASE_TYPE-CAUSE",
	"描述區或回應檔中的資料庫類型名稱必須來自固定的名稱清單.  發現不是清單上的名稱."}
	, { "BAD_DATABASE_TYPE-ACTION",
	"更正資料庫類型的拼字並重新執行程式."}
	,

      { "ERROR_PLANFILE_DIR_MISSING", 
	"未指定目錄路徑"}
	, { "ERROR_PLANFILE_DIR_MISSING-ID", "UPGAST-00209" }
	, { "ERROR_PLANFILE_DIR_MISSING-CAUSE", 
	  "未輸入必要的目錄路徑."}
	, { "ERROR_PLANFILE_DIR_MISSING-ACTION",
	  "輸入必要的目錄路徑."}
	,

      { "ERROR_PLANFILE_FILE_MISSING", 
	"未指定檔案路徑"}
	, { "ERROR_PLANFILE_FILE_MISSING-ID", "UPGAST-00210" }
	, { "ERROR_PLANFILE_FILE_MISSING-CAUSE", 
	  "未輸入必要的檔案路徑."}
	, { "ERROR_PLANFILE_FILE_MISSING-ACTION", 
	        "輸入必要的檔案路徑."}
	,

      { "ERROR_BAD_RESPDEP", 
	"回應檔在編號為 {0} 的 Plugin 上指定了相依性, 但檔案中沒有 Plugin 將它作為 INSTANCE 值, 或描述區檔案未指示可使用此類相依性."}
	, { "ERROR_BAD_RESPDEP-ID", "UPGAST-00211" }
	, { "ERROR_BAD_RESPDEP-CAUSE", 
	  "所有 dependsOnPluginInstance 特性均必須參照先前回應檔中以 pluginInstance 特性定義的號碼, 且必須參照升級描述區檔案允許這類相依性的 Plugin."}
	, { "ERROR_BAD_RESPDEP-ACTION",
	"如果這是您建立或編輯過的回應檔, 請更正錯誤並再試一次.  如果這是「升級輔助程式」所產生的回應檔, 請洽詢「Oracle 客戶服務部」."}
	,

      	{ "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA", 
	"無法以綱要使用者 {0} 連線至資料庫"}
	, { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ID", 
	  "UPGAST-00212" }
	, { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-CAUSE", 
	  "未提供用以連線資料庫的必要欄位."}
	, { "ERROR_DATABASE_FIELDS_EMPTY_SCHEMA-ACTION",
	  "在空白的必要欄位中輸入資訊, 然後重新執行."}
	,

      	{ "ERROR_CONNECT_TO_DATABASE_DBA", 
	"無法以 dba 使用者 \"{0}\" 身分連線至資料庫.\n{1}."}
	, { "ERROR_CONNECT_TO_DATABASE_DBA-ID", 
	  "UPGAST-00213" }
	, { "ERROR_CONNECT_TO_DATABASE_DBA-CAUSE", 
	  "由於特定原因, 資料庫連線失敗."}
	, { "ERROR_CONNECT_TO_DATABASE_DBA-ACTION",
	  "使用日誌檔中提供的資訊來更正問題, 然後重新嘗試作業. 特別是如果指示的原因為「登入已經逾時」, 請檢查主機和連接埠是否正確, 確定已啟動並設定資料庫以供網路存取."}
	,

      	{ "ERROR_CONNECT_TO_DATABASE_SCHEMA", 
	"無法以綱要使用者 \"{0}\" 身分連線至資料庫.\n{1}."}
	, { "ERROR_CONNECT_TO_DATABASE_SCHEMA-ID", 
	  "UPGAST-00214" }
	, { "ERROR_CONNECT_TO_DATABASE_SCHEMA-CAUSE", 
	  "由於特定原因, 資料庫連線失敗."}
	, { "ERROR_CONNECT_TO_DATABASE_SCHEMA-ACTION",
	  "使用日誌檔中提供的資訊來更正問題, 然後重新嘗試作業. 特別是如果指示的原因為「登入已經逾時」, 請檢查主機和連接埠是否正確, 確定已啟動並設定資料庫以供網路存取."}
	,

      	{ "STOP_AFTER_EXAMINE_FAILS", 
	"未完成升級, 因為檢查失敗."}
	, { "STOP_AFTER_EXAMINE_FAILS-ID", "UPGAST-00215" }
	, { "STOP_AFTER_EXAMINE_FAILS-CAUSE",
	"使用回應檔時, 如有任何 Plugin 無法完成其 EXAMINE 階段, 就不會完成實際升級."}
	, { "STOP_AFTER_EXAMINE_FAILS-ACTION",
	"使用日誌檔中提供的資訊來更正問題, 然後重新嘗試作業."}
	,

      	{ "BAD_COMP_LIBRARY", 
	"「升級描述區」檔案參照的程式庫檔案 \"{0}\" 不存在."}
	, { "BAD_COMP_LIBRARY-ID", "UPGAST-00216" }
	, { "BAD_COMP_LIBRARY-CAUSE", 
	  "「升級 Plugin」可參照其他 JAR 檔案.  找不到含此類參照的檔案.  這可能是不正確的安裝所致."}
	, { "BAD_COMP_LIBRARY-ACTION",
	  "洽詢「Oracle 客戶服務部」."}
	,     

      	{ "ERROR_PLANFILE_DIR_MISSING1", 
	"未指定目錄路徑 {0}"}
	, { "ERROR_PLANFILE_DIR_MISSING1-ID", "UPGAST-00217" }
	, { "ERROR_PLANFILE_DIR_MISSING1-CAUSE", 
	  "未輸入必要的目錄路徑."}
	, { "ERROR_PLANFILE_DIR_MISSING1-ACTION",
	  "輸入必要的目錄路徑."}
	,

      	{ "ERROR_PLANFILE_FILE_MISSING1", 
	"未指定檔案路徑 {0}"}
	, { "ERROR_PLANFILE_FILE_MISSING1-ID", "UPGAST-00218" }
	, { "ERROR_PLANFILE_FILE_MISSING1-CAUSE", 
	  "未輸入必要的檔案路徑."}
	, { "ERROR_PLANFILE_FILE_MISSING1-ACTION", 
	        "輸入必要的檔案路徑."}
	,

      	{ "ERROR_NO_SCHEMAS_FOUND", 
	"「綱要版本登錄」中找不到元件 {0} 的綱要."}
	, { "ERROR_NO_SCHEMAS_FOUND-ID", "UPGAST-00219" }
	, { "ERROR_NO_SCHEMAS_FOUND-CAUSE",
	"從「綱要版本登錄」取得綱要清單的資料庫查詢傳回空白清單."}
	, { "ERROR_NO_SCHEMAS_FOUND-ACTION", 
	"確認您已指定元件的綱要."}
	,
	{ "ERROR_GETTING_SCHEMAS", 
	"無法從「綱要版本登錄」取得綱要清單"}
	, { "ERROR_GETTING_SCHEMAS-ID", 
	"UPGAST-00220" }
	, { "ERROR_GETTING_SCHEMAS-CAUSE", 
	"從「綱要版本」取得綱要清單的資料庫查詢失敗."}
	, { "ERROR_GETTING_SCHEMAS-ACTION",
	"詳細資訊請參閱次要錯誤訊息."}		 
	,
	{ "JDBCENGINE_UPGRADE_ERROR",
	"升級綱要時發生未預期的錯誤"}
	, { "JDBCENGINE_UPGRADE_ERROR-ID", 
	"UPGAST-00221" }
	, { "JDBCENGINE_UPGRADE_ERROR-CAUSE",
	"綱要升級時發生未預期的錯誤."}
	, { "JDBCENGINE_UPGRADE_ERROR-ACTION",
	"檢查「輔助程式」日誌檔中的錯誤訊息. 請先更正問題, 然後再次執行「輔助程式」."}
	, { "JDBCENGINE_UPGRADE_ERROR-TYPE", "ERROR" }
	,

      	{ "JDBCENGINE_DBTYPE_NOTSUPPORTED", 
	"指定的資料庫類型無效"}
	, { "JDBCENGINE_DBTYPE_NOTSUPPORTED-ID", 
	"UPGAST-00222" }
	, { "JDBCENGINE_DBTYPE_NOTSUPPORTED-CAUSE", 
	"指定了無效的資料庫類型."}
	, { "JDBCENGINE_DBTYPE_NOTSUPPORTED-ACTION",
	"RCU JDBCEngine 不支援指定的資料庫類型.  請洽詢「Oracle 客戶服務部」."}
	, { "JDBCENGINE_DBTYPE_NOTSUPPORTED-TYPE", "INCIDENT_ERROR" }
	,

      	{ "UPGRADE_SKIPPED", 
	"略過 \"{0}\" 升級, 因為 \"{1}\" 升級失敗或略過."}
	, { "UPGRADE_SKIPPED-ID", 
	"UPGAST-00223" }
	, { "UPGRADE_SKIPPED-CAUSE", 
	"未順利完成為升級第二個元件之先決條件的一個元件的升級.  因此尚未執行第二個元件的升級."}
	, { "UPGRADE_SKIPPED-ACTION",
	"修正原始問題, 然後再次執行「升級」."}
	,

      { "ERROR_NO_MATCHING_SCHEMAS", 
	"指定的資料庫未包含 {0} 的任何綱要, 或資料庫使用者沒有檢視綱要的權限."}
	, { "ERROR_NO_MATCHING_SCHEMAS-ID", "UPGAST-00224" }
	, { "ERROR_NO_MATCHING_SCHEMAS-CAUSE",
	"您指定的資料庫未包含任何註冊為屬於您要升級之元件的綱要, 或者目前的資料庫使用者沒有查詢綱要版本登錄內容的權限."}
	, { "ERROR_NO_MATCHING_SCHEMAS-ACTION", 
	"檢查資料庫是否在綱要版本登錄中包含綱要項目.  如果沒有的話, 請指定其他資料庫.  檢查使用者是否具有 DBA 權限. 請以 DBA 身分連線至資料庫."}
	,

       	{ "RESP_BAD_NUMBER",
	"回應檔包含非數字值 \"{0}\", 而該處必須是數字."
	}
	, { "RESP_BAD_NUMBER-ID", "UPGAST-00225" }
	, { "RESP_BAD_NUMBER-CAUSE",
	"Plugin ID 號碼必須是十進位的整數."}
	, { "RESP_BAD_NUMBER-ACTION",
	"更正回應檔, 然後再次執行程式."}
	,

      { "INVALID_CONNECT_STRING_FORMAT", 
	"資料庫連線字串格式不正確.  正確的格式為: {0}"}
	, { "INVALID_CONNECT_STRING_FORMAT-ID", "UPGAST-00226" }
	, { "INVALID_CONNECT_STRING_FORMAT-CAUSE", 
	  "指定的資料庫連線字串格式不正確."}
	, { "INVALID_CONNECT_STRING_FORMAT-ACTION",
	  "輸入使用正確格式的資料庫連線字串."}
	,

      { "ERROR_PLANINST_DIR_MISSING", 
	"未指定 Oracle 執行處理目錄路徑"}
	, { "ERROR_PLANINST_DIR_MISSING-ID", "UPGAST-00227" }
	, { "ERROR_PLANINST_DIR_MISSING-CAUSE", 
	  "未輸入必要的 Oracle 執行處理目錄路徑."}
	, { "ERROR_PLANINST_DIR_MISSING-ACTION",
	  "輸入必要的 Oracle 執行處理目錄路徑."}
	,

      { "ERROR_PLANINST_DIR_MISSING1", 
	"未指定 Oracle 執行處理目錄路徑 {0}"}
	, { "ERROR_PLANINST_DIR_MISSING1-ID", "UPGAST-00228" }
	, { "ERROR_PLANINST_DIR_MISSING1-CAUSE", 
	  "未輸入必要的 Oracle 執行處理目錄路徑."}
	, { "ERROR_PLANINST_DIR_MISSING1-ACTION",
	  "輸入必要的 Oracle 執行處理目錄路徑."}
	,

      { "NOT_11G_INSTANCE_DIR", 
	"目錄 {0} 不是 11g Oracle 執行處理目錄."}
	, { "NOT_11G_INSTANCE_DIR-ID", "UPGAST-00229" }
	, { "NOT_11G_INSTANCE_DIR-CAUSE", 
	  "指定的目錄不是有效的 11g Oracle 執行處理目錄. "}
	, { "NOT_11G_INSTANCE_DIR-ACTION",
	  "輸入有效的 11g Oracle 執行處理目錄."}
	,

      { "ERROR_NO_EDITIONS_FOUND", 
	"找不到版本"}
	, { "ERROR_NO_EDITIONS_FOUND-ID", "UPGAST-00230" }
	, { "ERROR_NO_EDITIONS_FOUND-CAUSE", 
	  "取得版本清單的資料庫查詢傳回空白的清單."}
	, { "ERROR_NO_EDITIONS_FOUND-ACTION",
	  "確定已啟用版本且已建立一或多個版本."}
	,

      { "ERROR_GETTING_EDITIONS", 
	"無法取得版本清單"}
	, { "ERROR_GETTING_EDITIONS-ID", "UPGAST-00231" }
	, { "ERROR_GETTING_EDITIONS-CAUSE", 
	  "取得版本清單的資料庫查詢失敗"}
	, { "ERROR_GETTING_EDITIONS-ACTION",
	  "詳細資訊請參閱次要錯誤訊息."}
	,

      { "ERROR_EDITIONS_QUERY", 
	"相容性的資料庫查詢失敗: {0}"}
	, { "ERROR_EDITIONS_QUERY-ID", "UPGAST-00232" }
	, { "ERROR_EDITIONS_QUERY-CAUSE", 
	  "檢查資料庫相容性為 11.2.0 或更新版本的資料庫查詢失敗"}
	, { "ERROR_EDITIONS_QUERY-ACTION",
	  "詳細資訊請參閱次要錯誤訊息."}
	,

      { "ERROR_EDITIONS_COMPATIBILITY", 
	"資料庫相容性必須為 11.2.0 或更新版本, 但不為 {0}"}
	, { "ERROR_EDITIONS_COMPATIBILITY-ID", "UPGAST-00233" }
	, { "ERROR_EDITIONS_COMPATIBILITY-CAUSE", 
	  "啟用 EBR 的 Oracle 資料庫需要將相容性參數設為 '11.2.0' 或更新版本.  但是實際的相容性比版本 11.2.0 舊"}
	, { "ERROR_EDITIONS_COMPATIBILITY-ACTION",
	  "發出 SQL 命令 ALTER SYSTEM SET COMPATIBLE = '11.2.0' SCOPE=SPFILE."}
	,

      { "ERROR_EDITIONS_ENABLE", 
	"無法啟用綱要的版本: {0}"}
	, { "ERROR_EDITIONS_ENABLE-ID", "UPGAST-00234" }
	, { "ERROR_EDITIONS_ENABLE-CAUSE", 
	  "嘗試啟用資料庫使用者的版本失敗. "}
	, { "ERROR_EDITIONS_ENABLE-ACTION",
	  "詳細資訊請參閱次要錯誤訊息."}
	,

      { "ERROR_NO_SCHEMA_VERSION_REGISTRY", 
	"元件 {0} 的綱要版本登錄表格不存在"}
	, { "ERROR_NO_SCHEMA_VERSION_REGISTRY-ID", "UPGAST-00235" }
	, { "ERROR_NO_SCHEMA_VERSION_REGISTRY-CAUSE", 
	  "嘗試檢查元件之綱要版本登錄表格的內容清單失敗, 因為綱要版本登錄不存在.  只有當 ODI 11.1.1.3.0 綱要由 ODI Studio 建立時, 才會發生此一情況. "}
	, { "ERROR_NO_SCHEMA_VERSION_REGISTRY-ACTION",
	  "如果升級非 ODI 11.1.1.3.0 綱要時發生此錯誤, 即表示升級發生錯誤.  請洽詢 Oracle Corporation"}
	,

      { "ERROR_MISSING_REGISTRY_ENTRY", 
	"元件 {0} 沒有綱要版本登錄項目"}
	, { "ERROR_MISSING_REGISTRY_ENTRY-ID", "UPGAST-00236" }
	, { "ERROR_MISSING_REGISTRY_ENTRY-CAUSE", 
	  "嘗試檢查元件之綱要版本登錄表格的內容清單失敗, 因為元件沒有登錄項目.  唯有當 ODI 11.1.1.3.0 綱要由 ODI Studio 建立時, 才會發生此情況. "}
	, { "ERROR_MISSING_REGISTRY_ENTRY-ACTION",
	  "如果升級非 ODI 11.1.1.3.0 綱要時發生此錯誤, 即表示升級發生錯誤.  請洽詢 Oracle Corporation"}
	,

      { "DUPLICATE_COMP_NAME", 
	"在 Oracle 本位目錄 {1} 中偵測到元件 {0} 有重複的元件定義."}
	, { "DUPLICATE_COMP_NAME-ID", "UPGAST-00237" }
	, { "DUPLICATE_COMP_NAME-CAUSE", 
	  "元件名稱在「Fusion Middleware 本位目錄」中必須是唯一的.  有可能是元件描述區檔案不正確, 或者在相同的「FMW 本位目錄」中安裝了多個相同的元件."}
	, { "DUPLICATE_COMP_NAME-ACTION",
	  "移除重複的安裝項目, 或者洽詢「Oracle 客戶服務部」."}
  	, { "DUPLICATE_COMP_NAME-TYPE", "INCIDENT_ERROR" }
	,

      	{ "UNRESOLVED_DEPENDENCY2", 
	"無法解析元件 {0} 對元件 {1} 的相依性. 將停用元件 {0} 的升級."}
	, { "UNRESOLVED_DEPENDENCY2-ID", "UPGAST-00238" }
	, { "UNRESOLVED_DEPENDENCY2-CAUSE", 
	  "尋找升級元件及其相依性時, 找不到某個相依元件."}
	, { "UNRESOLVED_DEPENDENCY2-ACTION",
	  "確定已安裝必要的元件."}
  	, { "UNRESOLVED_DEPENDENCY2-TYPE", "WARNING" }
	,

      	{ "ERROR_MISSING_MESSAGECLASS_ATTR", 
	"必須為訊息參照 {0} 指定 messageclass 屬性"}
	, { "ERROR_MISSING_MESSAGECLASS_ATTR-ID", "UPGAST-00239" }
	, { "ERROR_MISSING_MESSAGECLASS_ATTR-CAUSE", 
	  "未在元件的升級描述區中指定資源組合."}
	, { "ERROR_MISSING_MESSAGECLASS_ATTR-ACTION",
	  "使用 messageclass 屬性指定元件的資源組合."}
	,

      {
	"UPGRADE_PROGRESS_MONITOR_WARNING",
	"監督 Plugin 進度時發生未預期的錯誤."
	}
	, { "UPGRADE_PROGRESS_MONITOR_WARNING-ID",
	"UPGAST-00240"
	}
	, { "UPGRADE_PROGRESS_MONITOR_WARNING-CAUSE",
      	"進行 Plugin 升級時, 升級監督器繫線在關閉時發生錯誤"
	}
	, { "UPGRADE_PROGRESS_MONITOR_WARNING-ACTION",
	"Fusion Middleware 綱要升級並未受到影響, 可以忽略錯誤."
	}
  	, { "UPGRADE_PROGRESS_MONITOR_WARNING-TYPE",
	"WARNING"
	}
	,

      {
	"WLST_EXCEPTION",
	"執行 WLST 命令時發生未預期的錯誤: {0}"
	}
	, { "WLST_EXCEPTION-ID",
	"UPGAST-00241"
	}
	, { "WLST_EXCEPTION-CAUSE",
      	"WLST 解譯器異常結束.  這有可能是因為環境問題或命令檔發生錯誤."
	}
	, { "WLST_EXCEPTION-ACTION",
	"洽詢「Oracle 客戶服務部」."
	}
  	, { "WLST_EXCEPTION-TYPE",
	"INCIDENT_ERROR"
	}
	,
	
	{ "ERROR_CONNECTING_LDAP1", 
	"無法連線至「LDAP 伺服器」.\n{0}."
	}
	, { "ERROR_CONNECTING_LDAP1-ID", "UPGAST-00242" }
	, { "ERROR_CONNECTING_LDAP1-CAUSE",
	"無法連線至位在指定主機與連接埠的「LDAP 伺服器」."
	}
	, { "ERROR_CONNECTING_LDAP1-ACTION", 
	"詳細資訊請參閱次要錯誤訊息."
	}
	,       

	{ "ERROR_CONNECTING_LDAP2", 
	"無法連線至「LDAP 伺服器」.\n{0}.\n{1}."
	}
	, { "ERROR_CONNECTING_LDAP2-ID", "UPGAST-00243" }
	, { "ERROR_CONNECTING_LDAP2-CAUSE",
	"無法連線至位在指定主機與連接埠的「LDAP 伺服器」."
	}
	, { "ERROR_CONNECTING_LDAP2-ACTION", 
	"詳細資訊請參閱次要錯誤訊息."
	}
	,           

      	{ "ERROR_SERVER_FIELDS_EMPTY", 
	"無法連線至 {0} 伺服器 {1}"}
	, { "ERROR_SERVER_FIELDS_EMPTY-ID", "UPGAST-00244" }
	, { "ERROR_SERVER_FIELDS_EMPTY-CAUSE",
	"未在連線至指定伺服器時所需輸入的必要欄位中提供資訊."}
	, { "ERROR_SERVER_FIELDS_EMPTY-ACTION",
	"在空白的必要欄位中輸入資訊, 然後重新執行."}
	, 
      	{ "ERROR_INIT_INTERNAL_WLS", "起始內部資料結構時發生未預期的錯誤."}
	, { "ERROR_INIT_INTERNAL_WLS-ID", "UPGAST-00245"}
	, { "ERROR_INIT_INTERNAL_WLS-CAUSE",
	"設定內部 WLS 描述區時發生問題."}
	, { "ERROR_INIT_INTERNAL_WLS-ACTION", 
	"洽詢「Oracle 客戶服務部」."}
  	, { "ERROR_INIT_INTERNAL_WLS-TYPE", "INCIDENT_ERROR" }
	,             

      	{ "WLS_DOMAIN_VERSION_LOW", 
	"所選網域的版本為 {0}, 不符合要求的最小版本 {1}."}
	, { "WLS_DOMAIN_VERSION_LOW-ID", "UPGAST-00246" }
	, { "WLS_DOMAIN_VERSION_LOW-CAUSE", 
	  "升級先決條件為網域必須是特定的最小版本, 而此網域不符合此先決條件."}
	, { "WLS_DOMAIN_VERSION_LOW-ACTION",
	  "選取其他網域或先執行「重新設定組態」工具, 再嘗試升級."}
	, 

      	{ "ERROR_CONNECTING_WLS2", 
	"無法連線位在 {0}:{1} 的 WebLogic 伺服器\n{2}"}
	, { "ERROR_CONNECTING_WLS2-ID", "UPGAST-00247" }
	, { "ERROR_CONNECTING_WLS2-CAUSE",
	"無法連線位在指定主機與連接埠的 WebLogic 伺服器."}
	, { "ERROR_CONNECTING_WLS2-ACTION",
	"詳細資訊請參閱次要錯誤訊息."}
	,             

      	{ "MISSING_TEXT_ATTRIBUTE", 
	"描述區項目 {0} 遺漏必要的 ''text'' 屬性."}
	, { "MISSING_TEXT_ATTRIBUTE-ID", "UPGAST-00248" }
	, { "MISSING_TEXT_ATTRIBUTE-CAUSE", 
	  "升級描述區中的指定輸入標記沒有 'text' 屬性.  此為必要項目."}
	, { "MISSING_TEXT_ATTRIBUTE-ACTION",
	  "洽詢「Oracle 客戶服務部」."}
	, { "MISSING_TEXT_ATTRIBUTE-TYPE", "INCIDENT_ERROR" }
	,

      	{ "OPTIONAL_METHOD_NOT_IMPLEMENTED", 
	"內部錯誤, Plug-in 未針對名稱為 {0} 的輸入實行 isOptionalInputRequired 方法."}
	, { "OPTIONAL_METHOD_NOT_IMPLEMENTED-ID", "UPGAST-00249" }
	, { "OPTIONAL_METHOD_NOT_IMPLEMENTED-CAUSE", 
	  "Plug-in 未實行必要的 isOptionalInputRequired 方法, 或者 isOptionalInputRequired 的簽章不正確."}
	, { "OPTIONAL_METHOD_NOT_IMPLEMENTED-ACTION",
	  "使用正確的簽章實行必要的 isOptionalInputRequired 方法."}
	, { "OPTIONAL_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR" }
	,

      	{ "RESP_MISSING_INPUT", 
	"回應檔的區段 {1} 中遺漏必要的輸入 {0}."}
	, { "RESP_MISSING_INPUT-ID", "UPGAST-00250" }
	, { "RESP_MISSING_INPUT-CAUSE",
	"回應檔沒有為必要的輸入提供任何值."}
	, { "RESP_MISSING_INPUT-ACTION",
	"請更正回應檔, 然後重試升級."}
	,

      { "ERROR_LOADING_DESC",
	"讀取「升級描述區」檔案 {0} 時發生錯誤"}
	, { "ERROR_LOADING_DESC-ID", "UPGAST-00251" }
	, { "ERROR_LOADING_DESC-CAUSE", 
	  "檔案不符合預期的語法."}
	, { "ERROR_LOADING_DESC-ACTION",
	  "參閱次要訊息瞭解詳細資訊. 請洽詢「Oracle 客戶服務部」."}
	, { "ERROR_LOADING_DESC-TYPE", "INCIDENT_ERROR" }
	,

      	{ "RESP_MISSING_OPT_INPUT", 
	"回應檔中的區段 {1} 沒有必要的輸入項 {0}."}
	, { "RESP_MISSING_OPT_INPUT-ID", "UPGAST-00252" }
	, { "RESP_MISSING_OPT_INPUT-CAUSE",
	"回應檔未提供 Plugin 在此情況所需之選擇性輸入的值."}
	, { "RESP_MISSING_OPT_INPUT-ACTION",
	"請更正回應檔, 然後重試升級."}
	,

      	{ "ERROR_BAD_DOMAIN", 
	"從 {0} 載入網域組態時發生錯誤."}
	, { "ERROR_BAD_DOMAIN-ID", "UPGAST-000253"}
	, { "ERROR_BAD_DOMAIN-CAUSE",
	  "載入網域組態檔時, WLST 發生問題.  請參閱主控台堆疊傾印以取得進一步的資訊."}
	, { "ERROR_BAD_DOMAIN-ACTION", 
	  "選擇其他網域根目錄."}
	,              

      { "RESP_INVALID_CONTENT",
	"無效的回應檔內容"
	}
	, { "RESP_INVALID_CONTENT-ID", "UPGAST-00254" }
	, { "RESP_INVALID_CONTENT-CAUSE",
      	    "回應檔不是有效的回應檔."
	}
	, { "RESP_INVALID_CONTENT-ACTION",
      	    "指定針對此安裝所產生的回應檔, 或者更正您的編輯錯誤.  請參閱次要訊息瞭解詳細資訊."
	}
	,     

      { "RESP_MULTI_INVOKE",
	    "回應檔針對 {0} 呼叫一次以上的 Plugin."}
	, { "RESP_MULTI_INVOKE-ID", "UPGAST-00255" }
	, { "RESP_MULTI-INVOKE-CAUSE", 
	    "每個「升級」階段作業只能呼叫一次共用 Plugin.  多數 Plugin 均屬於此類型."}
	, { "RESP_MULTI_INVOKE-ACTION",
	    "如果您需要升級相同元件的多個執行處理, 請使用多個執行的「升級輔助程式」."}
	,     

      	{ "STOP_AFTER_EXAMINE_SUCCEEDS", 
	"正在略過升級, 因為設定了 '-examine' 旗標"}
	, { "STOP_AFTER_EXAMINE_SUCCEEDS-ID", "UPGAST-00256" }
	, { "STOP_AFTER_EXAMINE_SUCCEEDS-CAUSE", 
	  "使用回應檔時, 如果設定了 '-examine' 命令行選項, 就不會執行實際升級."}
	, { "STOP_AFTER_EXAMINE_SUCCEEDS-ACTION",
	  "如果想在回應檔模式執行實際升級, 請移除命令行中的 '-examine' 旗標.  如果只想執行檢查階段, 就不需要採取任何動作."}
	,

      	{ "EXAMINE_FLAG_PROHIBITS_GUI_MODE", 
	"'-examine' 旗標必須搭配 '-response' 旗標使用"}
	, { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-ID", "UPGAST-00257" }
	, { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-CAUSE", 
	  "您不能在未指定 -response 選項的情況下指定 -examine 命令行選項."}
	, { "EXAMINE_FLAG_PROHIBITS_GUI_MODE-ACTION",
	  "您不能在於 GUI 模式執行升級工具時指定 -examine 旗標.  如果只想要執行檢查但不執行實際升級, 您必須同時在命令行中指定 -response."}
	,

      	{ "RESP_COMP_NOT_CONFIGURED", 
	"回應檔中指出的元件 {0} 不在網域 {1} 中."}
	, { "RESP_COMP_NOT_CONFIGURED-ID", "UPGAST-00258" }
	, { "RESP_COMP_NOT_CONFIGURED-CAUSE", 
	  "回應檔參照未在指定網域中設定的元件."}
	, { "RESP_COMP_NOT_CONFIGURED-ACTION",
	  "指定針對此網域產生的回應檔."}
	,

      	{ "ERROR_INITIALIZE_NOTCALLED", 
	"由於先前發生的錯誤, 將不會呼叫 Plug-in {0} 的 getInitialValue 方法."}
	, { "ERROR_INITIALIZE_NOTCALLED-ID", "UPGAST-00259" }
	, { "ERROR_INITIALIZE_NOTCALLED-CAUSE", 
	  "載入或起始 Plug-in 時發生錯誤, 因此無法執行 getInitialValue 方法."}
	, { "ERROR_INITIALIZE_NOTCALLED-ACTION",
	  "參閱日誌檔瞭解詳細資訊."}
	,

      	{ "INITIALIZE_METHOD_NOT_IMPLEMENTED", 
	"內部錯誤, Plug-in 未針對名稱為 {0} 的輸入實行 getInitialValue 方法."}
	, { "INITIALIZE_METHOD_NOT_IMPLEMENTED-ID", "UPGAST-00260" }
	, { "INITIALIZE_METHOD_NOT_IMPLEMENTED-CAUSE", 
	  "Plug-in 未實行必要的 getInitialValue 方法, 或者 getInitialValue 方法的簽章不正確."}
	, { "INITIALIZE_METHOD_NOT_IMPLEMENTED-ACTION",
	  "使用正確的簽章實行必要的 getInitialValue 方法."}
	, { "INITIALIZE_METHOD_NOT_IMPLEMENTED-TYPE", "INCIDENT_ERROR" }
	,

      	{ "ERROR_OPTIONAL_NOTCALLED", 
	"由於先前發生的錯誤, 將不會呼叫 Plug-in {0} 的 isOptionalInputRequired 方法."}
	, { "ERROR_OPTIONAL_NOTCALLED-ID", "UPGAST-00261" }
	, { "ERROR_OPTIONAL_NOTCALLED-CAUSE", 
	  "載入或起始 Plug-in 時發生錯誤, 因此無法執行 isOptionalInputRequired 方法."}
	, { "ERROR_OPTIONAL_NOTCALLED-ACTION",
	  "參閱日誌檔瞭解詳細資訊."}
	,

      	{ "INVALID_LOG_DIRECTORY", 
	"日誌目錄不存在或無法存取: {0}."}
	, { "INVALID_LOG_DIRECTORY-ID", "UPGAST-00262" }
	, { "INVALID_LOG_DIRECTORY-CAUSE", 
	  "指定的日誌目錄不是現有的可寫入目錄."}
	, { "INVALID_LOG_DIRECTORY-ACTION",
	  "請指定有效的日誌目錄並再次執行命令. 若有需要, 請建立日誌目錄並確定它是可以寫入的目錄.  請參閱命令行說明瞭解詳細資訊."}
	,       

      	{ "RESP_MIXED_TYPE",
	"回應檔案同時包含了組態類型和綱要類型升級項目."}
	, { "RESP_MIXED_TYPE-ID", "UPGAST-00263" }
	, { "RESP_MIXED_TYPE-CAUSE",
	"回應檔案包含了混合組態類型和綱要類型的升級項目."}
	, { "RESP_MIXED_TYPE-ACTION",
	"請將回應檔案變更為只包含組態類型或綱要類型的升級項目, 然後重新執行升級."}
	,

      	{ "ERROR_BAD_NAME", 
	"「升級描述區」中的 'name' 屬性值無效."}
	, { "ERROR_BAD_NAME-CAUSE", 
	  "「升級描述區」檔案中的名稱必須是文數字."}
	, { "ERROR_BAD_NAME-ACTION",
	  "請更正名稱."}
	,        
        { "ERROR_BAD_NAME-ID",
	"UPGAST-00264"
	}
	, 

      	{ "INVALID_DOMAIN", 
	"目錄不是可供升級的有效網域. {0}"}
	, { "INVALID_DOMAIN-ID", "UPGAST-00265" }
	, { "INVALID_DOMAIN-CAUSE", 
	  "指定的目錄不是有效的 Oracle WebLogic 網域."}
	, { "INVALID_DOMAIN-ACTION",
	  "請指定一個現有的 WebLogic 網域目錄."}
	, 

      { "ERROR_PLANINST_DIR_DUPLICATE", 
	"Oracle 執行處理目錄 {0} 不是一個唯一的目錄路徑."}
	, { "ERROR_PLANINST_DIR_DUPLICATE-ID", "UPGAST-00266" }
	, { "ERROR_PLANINST_DIR_DUPLICATE-CAUSE", 
	  "指定了重複的 Oracle 執行處理目錄路徑."}
	, { "ERROR_PLANINST_DIR_DUPLICATE-ACTION",
	  "請指定一個沒有重複的 Oracle 執行處理目錄."}
	,


	//==========================================================
	//The following messages have no -ID, -CAUSE or -ACTION entries.

	{ "EXAMINE_FLAG",
	"-examine"
	}
	,
	{ "DATABASE_COMPATIBILITY",
	"Oracle 資料庫相容性層次為 {0}"
	}
	,
	{ "VERSION_DATA",
	"元件 ID={0}, 綱要={1}, 綱要版本={2}, 狀態={3}, 已升級={4}"
	}
	,
	{ "DB_CONNECT_STRING",
	"資料庫連線字串: "
	}
	,

	//This is the message that will display the title for the command
	//line run of the upgrade.
	{ "PRODUCT_NAME",
	"Oracle Fusion Middleware 升級輔助程式",
	},

	//This is the message that display if their is nothing to do
	{ "NOTHING_TO_UPGRADE",
	"此 Oracle Fusion Middleware 本位目錄未包含任何可升級的元件.",
	},

	//This is the message that will describe about no upgradable domain
	//found in the domain root
	{ "NOTHING_TO_UPGRADE_DOMAIN",
	"此 WebLogic 網域未包含任何可升級的元件",
	},

	//This is the message that describes how to get ua -help
	{ "ADDITIONAL_UA_HELP",
	"請使用 ua -help 暸解詳細資訊.",
	},

	//These represent the bits for the error writer preamble
	{ "LOG_LEVEL_IS",
	"日誌層次: ",
	}
	,
	{ "LABELNAME",
	"標籤名稱: ",
	}
	,
	{ "HOSTNAME",
	"主機名稱: ",
	}
	,

	//{ 0 } Path to Log directory
	{ "LOG_DIR_LOCATION",
	"儲存日誌檔的位置: {0}",
	}
	,

	//{ 0 } Path to Log directory
	{ "LOG_DIR_CHANGED",
	"日誌檔位置已變更為: {0}",
	}
	,

	//This message will get printed out prior to the CAUSE text of an error.
	{ "CAUSE_MSG",
	"原因: {0}"}
    ,

    //This message will get printed out prior to the ACTION text of an error.
    { "ACTION_MSG",
    "動作: {0}"}
    ,

    //This message will get printed out when reading xml.  The {0} is the
    //Descriptor file.
    { "READ_UPGRADE_DESCRIPTOR",
                  "正在讀取升級描述區 {0}",
    }
    ,

    //The message that will be written to the log file for each Plugin in the
    //section of output listing each invokation for a component.  It has
    //2 arguments, the component name and the description of that component.
    { "COMPONENTNAME",
    "  元件 {0} 於 {1} 的 Plugin"
    }
    ,

    //This message gets written out when a component that is part of the
    //topology is added to the lists to execute.  {0} is the name of the component.
    { "SYSTEM_COMPONENT_CONFIGURED",
                   "系統元件 {0} 設定於網域."
     }
   ,

    //This gets written in the log when a depedency is to be added for a component.
   { "ADD_UPGRADE_DEPENDENCY",
     "正在新增元件 {0} 的相依性, 以執行 Plugin 呼叫 {1}"
   }
   ,
    //This gets written in the log when components are sorted by dependency.
    { "SORT_DEPENDENCIES",
                  "正在根據相依性排序元件",
    }
    ,   
    //This gets written in the log when a component is moved.
    //{0} is the component moved, {1} is the component that
    //we moved in front of.
    { "MOVE_DEPENDENCY",
    "  正在將元件 {0} 移至元件 {1} 的前面",
    }
    ,
    // Message to write when starting a scripted upgrade.
    // {0} is the response file passed on the command line.
    { "RESPONSE_FILE_USED",
        "使用回應檔 {0} 作為輸入"
    }
     ,
    // Message to write when starting a Plugin.  It does not
    // have a Id.  {0} is the name of the Plugin.
    { "LOG_ENABLED_STEP",
        "已啟用 Plugin {0}"
    }
    ,
    // Message to write when listing database properties.  This will
    // list the database product version.  {0} is the version.
    { "DATABASE_PRODUCT_VERSION",
        "  資料庫產品版本: {0}"
    }
     ,
    // Message to write when listing database properties.  This will
    // list the database Driver name.  {0} is the name.
    { "DATABASE_DRIVER_NAME",
        "  資料庫驅動程式名稱: {0}"
    }
     ,
    // Message to write when listing database properties.  This will
    // list the database driver version.  {0} is the version.
    { "DATABASE_DRIVER_VERSION",
        "  資料庫驅動程式版本: {0}"
    }
    ,
    //The text desc for the upgrade button of the wizard.
    { "WIZARD_FINISH_UPGRADE_BUTTON",
	"升級(&U)"
    }
    ,

    { "WIZARD_FINISH_FINISH_BUTTON",
	"完成(&F)"
    }
    ,

    { "WIZARD_PAGE_START_COMPONENTS_TITLE",
      "啟動目的地"
    }
    ,
    //Label at top of wizard page
    { "WIZARD_PAGE_START_COMPONENTS",
      "啟動目的地元件"
    }
    ,
    //Description of dialog box
    { "WIZARD_PAGE_START_COMPONENTS_ADA",
      "啟動目的地元件對話方塊"
    }
    ,
    { "WIZARD_PAGE_LOG_VIEWER_TITLE",
      "日誌檔檢視器"
    }
   ,

    //Desc of JTextArea
    { "WIZARD_PAGE_LOG_VIEWER_UA_ADA",
      "此對話方塊顯示「升級輔助程式」日誌檔的內容."
    }
   ,

    //Desc of JLabel
    { "WiZARD_PAGE_LOG_FILE_LABEL",
      "日誌檔: {0}"
    }
    ,
    //Description of coming up status.
    { "WIZARD_PAGE_PROCESS_LABEL",
                  "升級進度",
    }
    ,
    //Description of coming up status.
    { "WIZARD_PAGE_RESULTS_LABEL",
                  "升級結束",
    }
    ,
    //Title of wizard
    { "WIZARD_UPDATE_TITLE",
      "Oracle Fusion Middleware 升級輔助程式"
    }
    ,
    //Label of page
    { "WP_WELCOME_LABEL",
      "歡迎"
    }
   ,
    //First part of description
    { "WP_WELCOME_DESC1",
        "歡迎使用 Oracle Fusion Middleware 12c 升級輔助程式.\n\n"
    }
    ,

    //Second part of description
    { "WP_WELCOME_DESC2",
      "此精靈將協助您將舊版的 Oracle Fusion Middleware 11g 升級為版本 {0}.\n\n"
    }
    ,

    //Third part of description
    { "WP_WELCOME_DESC3",
      "開始升級前, 請先備份所有將受到升級影響的軟體.  "
    }
    ,

    //Fourth part of description
    { "WP_WELCOME_DESC4",
       "這包括您的 Middleware 本位目錄、網域本位目錄、Oracle 執行處理以及代管產品綱要的資料庫.\n\n"
    }
    ,

    //Fifth part of description
    { "WP_WELCOME_DESC5",
        "開始升級前, 請確定您的資料庫、作業系統以及硬體已認證為可搭配新版本的 Oracle Fusion Middleware 使用.  "
     }
    ,

    //Sixth part of description
    { "WP_WELCOME_DESC6",
        "如需詳細資訊, 請參閱尋找憑證和系統需求文件中的升級文件說明.\n\n"
    }
    ,

    //Seventh part of description
    { "WP_WELCOME_DESC7",
        "按一下「說明」按鈕即可取得相關內容說明."
    }
    ,
      { "WP_WELCOME_DESC_ADA",
          "歡迎使用 Oracle Fusion Middleware 12c 升級輔助程式. " +
          "此精靈將協助您將舊版的 Oracle Fusion Middleware 11g 升級為版本 {0}. 按一下「說明」按鈕即可取得相關內容說明."
     }
    ,
    //Copyright notice
    { "WP_WELCOME_COPYRIGHT",
        "版權所有 (c) 2011, 2013, Oracle 和 (或) 其關係公司.  保留一切權利."
    }
    ,

    //Label for Group
    { "WP_MODE_LABEL",
      "升級類型"
    }
    ,
    //Label for upgrade to Schema
    { "WP_MODE_SCHEMA_LABEL",
      "綱要"
    }
    ,
    //Label for upgrade to Managed Instance
    { "WP_MODE_WEBLOGIC_LABEL",
      	"WebLogic 元件"
    }
    ,
    //Label for upgrade to Standalone Instance
    { "WP_MODE_STANDALONE_LABEL",
      "獨立元件"
    }
    ,
    //Label for title of group
    { "WP_MODE_DESC",
      "選取要執行的升級類型."
    }
    ,
    //Label of choice
    { "WP_MODE_SCHEMA_BUTTON",
      "綱要(&S)"
    }
    ,
    //Label of choice
    { "WP_MODE_MANAGED_BUTTON",
      "WebLogic 元件組態(&W)"
    }
    ,
    //Label of choice
    { "WP_MODE_UNMANAGED_BUTTON",
      "獨立系統元件組態(&T)"
    }
    ,
    //Label for group of domains
    { "WP_MODE_DOMAIN_LABEL",
      "網域目錄"
    }
    ,
    //Label for title of group of domains
    { "WP_MODE_DOMAIN_DESC",
      "選取要執行的網域作業."
    }
    ,
    //Label of choice for new domain
    { "WP_MODE_CREATE_BUTTON",
      "建立新網域(&C)"
    }
    ,
    //Label of choice for existing domain
    { "WP_MODE_UPDATE_BUTTON",
      "更新現有的網域(&U)"
    }
    ,
    //Label for title of online WLST connection
    { "WP_MODE_ONLINE_HEADER",
      "輸入想要升級之網域的「WebLogic 管理伺服器」證明資料."
    }
    ,
    //Label for title of create domain directory
    { "WP_MODE_CREATE_HEADER",
      "輸入要為系統元件升級建立的網域目錄."
    }
    ,
    //Label for title of domain directory to upgrade
    { "WP_MODE_UPDATE_HEADER",
      "輸入要用於系統元件升級的現有網域目錄. 網域的版本必須是 {0}."
    }
    ,
    //Label for domain to update
    { "WP_DOMAINROOT_LABEL",
      "網域目錄"
    }
    ,
    //Label for description of domain
    { "WP_DOMAINROOT_DESC",
      "輸入要升級之 11g 網域的 WebLogic 網域目錄."
    }
    ,
    //Description for preview
    // Do not put in upgrade-ids here.
    { "WP_PREVIEW_NORMAL_DESC",
      "下列是要升級的可能元件清單.  請按一下「下一步」來開始升級處理作業. " +
      "如果想要選取其他網域, 請按一下「上一步」按鈕."
    }
    ,
    //Label for list of preview
    { "WP_PREVIEW_NORMAL_LABEL",
      "元件清單"
    }
    ,

    //Label for list of preview
    { "WP_PREVIEW_NORMAL_DOMAIN_LABEL",
      "\"{0}\" 中要升級的元件:"
    }
    ,

    //Label for list of preview
    { "WP_PREVIEW_NORMAL_DOMAIN_LABEL_NONAME",
      "要升級的元件:"
    }
    ,
    //Description for no components to upgrade
    // Do not put in upgrade-ids here.
    { "WP_PREVIEW_NONE_DESC",
      "您所選取的網域中沒有可升級的元件. 請按一下「上一步」按鈕來選取新的網域, " +
            "或按一下「取消」按鈕來結束精靈."
    }
    ,
    //Title of popup to save response
    { "WP_SAVE_RESPONSE_BROWSE_TITLE",
      "輸入要儲存回應檔的位置"
    }
    ,
    //label of activator to save
    { "WP_SAVE_RESPONSE_BROWSE",
      "儲存回應檔(&R)..."
    }
    ,
    //Description of button to save file
    { "WP_SAVE_RESPONSE_BROWSE_ADA",
      "選取以儲存回應檔"
    }
    ,
    //message when saved file is written
    { "WP_SAVE_RESPONSE_LOG",
      "回應檔已儲存至 {0}"
    }
    ,
    //title for error producing response file
    { "WP_SAVE_RESPONSE_ERROR_TITLE",
      "儲存回應檔失敗"
    }
    ,
    //Label for button to display log
    { "WP_CONTROL_VIEW_LOG_BUTTON",
      "檢視日誌(&V)"
    }
    ,
    //Description of prerequisites
    { "WP_PREREQUISITE_DESC",
      "確認已經符合下列先決條件以便繼續作業."
    }
   ,
      { "WP_PREREQUISITE_MET",
        "使用者確認已符合先決條件: {0}"
      }
     ,
    //Label for prerequisites
    { "WP_PREREQUISITE_LABEL",
      "先決條件"
    }
    ,
    //Label for Backup requirement
    { "WP_PREREQUISITE_BACKUP",
      "已備份所有受影響的資料(&D)."
    }
     ,
      { "WP_PREREQUISITE_DBVERSION",
        "資料庫版本已獲得 Oracle 認可進行 Fusion Middleware 升級(&C)"
      }
     ,
   //Label for requirements
    { "WP_PREREQUISITE_SYSTEM",
      "已符合認證和系統需求(&R)."
    }
    ,

    //Description of the choices from the Schema Tree
    { "WP_UPGRADE_TYPE_SCHEMA_DESC",
      "選取要升級的元件.  將會自動選取相依項目."
    }
    ,
    //Label for choosing schema tree
    { "WP_UPGRADE_TYPE_SCHEMA_LABEL",
      "可用的元件"
    }
    ,
    //Description of choices from Config Tree
    { "WP_UPGRADE_TYPE_CONFIG_DESC",
      "選取要升級的中間層元件."
    }
    ,
    //Label for choosing config tree
    { "WP_UPGRADE_TYPE_CONFIG_LABEL",
      "可用的元件"
    }
    ,

    //Label shown above the list of schemas and configs that are upgradable
    { "WP_UPGRADE_TYPE_SCHEMA_TOP",
      "可用的升級"
    }
    ,
      //Description of the choices from the Schema Tree
      { "WP_UPGRADE_TYPE_SCHEMA",
        "{0} 綱要"
      }
     ,
    //Label for choosing config tree
    { "WP_UPGRADE_TYPE_CONFIG",
        "{0} 中間層組態"
     }
    ,
    //Description for upgrade in the Roots node of schema tree.  {0}
    //is one of the SchemaTypes in the tree.
    { "WP_UPGRADE_SCHEMA_TREE_LABEL",
       "{0} 綱要"
    }
    ,
    //Label for offline WLST field
    { "WP_WLS_CONNECT_OFFLINE_LABEL",
      "網域目錄"
    }
   , //Label for online WLST field
    { "WP_WLS_CONNECT_ONLINE_LABEL",
      "管理伺服器"
    }
    ,
    //Description for online WLST field
    { "WP_WLS_CONNECT_ONLINE_DESC",
        "輸入要升級之網域的「WebLogic 管理伺服器」連線詳細資訊."
    }
    ,
    //Description for offline WLST field
    { "WP_WLS_CONNECT_OFFLINE_DESC",
      "指定要升級之網域的根目錄."
    }
    ,
   //Labels for credentials
    { "WP_WLS_CONNECT_USERNAME",
      "使用者名稱(&M):"
    }
    ,
    //Description of Admin Server user name
    { "WP_WLS_CONNECT_USERNAME_ADA",
      "WebLogic 管理伺服器使用者名稱"
    }
   ,
    //Labels for credentials
    { "WP_WLS_CONNECT_PASSWORD",
      "密碼(&A):"
    }
    ,
    //Description of Admin Server password
    { "WP_WLS_CONNECT_PASSWORD_ADA",
      "WebLogic 管理伺服器密碼"
    }
   ,
   //Labels for credentials
    { "WP_WLS_CONNECT_HOST",
      "主機(&O):"
    }
    ,
    //Description of Admin Server host
    { "WP_WLS_CONNECT_HOST_ADA",
      "WebLogic 管理伺服器主機"
    }
    ,
   //Labels for credentials
    { "WP_WLS_CONNECT_PORT",
      "連接埠(&P):"
    }
    ,
    //Description of Admin Server port
    { "WP_WLS_CONNECT_PORT_ADA",
      "WebLogic 管理伺服器連接埠"
    }
   ,
   //Labels for J2EE Enable
    { "WP_WLS_CONNECT_ENABLE",
      "升級 J2EE 元件"
    }
   ,
    //Labels for Path
    { "WP_WLS_DOMAIN_PATH",
      "網域目錄(&D):"
    }
    ,
    //Label for Options dialog
    { "WP_OPTIONS_LABEL",
      "選項"
    }
    ,
    // Description for Options dialog
    { "WP_OPTIONS_DESC",
      "啟用或停用所需的選項."
    }
    ,
    //Message before listing the required inputs for a component
    //{0} is the type of the installation.
    { "WP_INPUT_FOR_COMP",
      "這是升級 {0} 所需的必要資訊."
    }
    ,
    { "WP_EDITION_NAME",
      "版本名稱(&E):"
    }
    ,

    //==========================================================
    //PLUGINS INPUTS SECTION
    //The following are the template descriptions for the plugin inputs.
    // {0} will be replaced by the component name of the plugin.

    //template schema description. {0} is Label
    { "WP_PLANSCHEMA_LABEL",
        "{0} 綱要"
    }
   ,
    //template schema description. {0} is Description
    { "WP_PLANSCHEMA_DESC",
        "指定包含 {0} 綱要的資料庫."
    }
   ,
    //template schema description. {0} is Description
    { "WP_PLANSCHEMA_DESC_DBA",
        "指定包含您要升級之 {0} 綱要的資料庫, 並輸入該資料庫的「資料庫管理員」帳戶名稱和密碼.  " +
        "然後, 按一下「連線」並選擇要升級的綱要."
    }
   ,
    //template schema description. {0} is Description
    { "WP_PLANSCHEMA_DESC_DBA_NOCONNECT",
        "指定包含您要升級之 {0} 綱要的資料庫, 以及資料庫管理員和綱要詳細資訊."
    }
    ,
    //template schema description. {0} is Description
    { "WP_PLANSCHEMA_DESC_NODBA",
        "指定包含 {0} 綱要的資料庫並輸入要升級的綱要."
    }
   ,
      //suffix for template schema description. {0} is list of components
      { "WP_PLANSCHEMA_DESC_REFBY",
        "\n\n{0} 需要此綱要."
      }
     ,
     //template schema description hint for success case
      { "WP_PLANSCHEMA_HINT_REFBY",
        "{0} 需要此綱要."
     }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_DB_TYPE",
        "\n未指定資料庫類型"
    }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_CONNECT_STRING",
        "\n未指定連線字串"
     }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_SCHEMA_CONNECT_STRING",
        "\n未指定綱要連線字串"
    }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_USER_NAME",
        "\n未指定使用者名稱"
    }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_PASSWORD",
        "\n未指定密碼"
     }
    ,
    //These are used to build the tooltip texts for validation error
    { "PLANSCHEMA_NO_EDITION",
        "\n未指定版本名稱"
     }
   ,


    //used to combine humanRef to property in annotations
    { "WITH_PROPERTY",
        " 含特性 "
    }
     ,
     //used to combine humanrefs in a list
     { "OR",
       " 或 "
    }
    ,

    //==========================================================
    //PLUGINS INPUTS SECTION
    //The following are the template descriptions for the plugin inputs.
    // {0} will be replaced by the description of the plugin.
    //template description of inputs of type CUSTOM
    { "WP_PLANCUSTOM_STRING_ADA",
        "輸入 {0} 字串值."
    }
   ,
    //template description of inputs of type CUSTOM
    { "WP_PLANCUSTOM_PASSWORD_ADA",
        "輸入 {0} 密碼值."
    }
   ,
    //template description of inputs of type CUSTOM
    { "WP_PLANCUSTOM_LABEL",
        "輸入值"
    }
    ,
    //template description of inputs of type CUSTOM
    { "WP_PLANCUSTOM_DESC",
        "指定 {0} 的必要資訊."
    }
   ,

    //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_LABEL",
        "證明資料"
    }
   ,
    //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_DESC",
        "指定 {0} 的帳戶名稱和密碼"
    }
   ,
    //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_ACCT",
        "使用者名稱:"
    }
    ,
    //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_ACCT_ADA",
        "輸入 {0} 的帳戶名稱."
    }
   ,
   //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_PASS",
        "密碼:"
    }
    ,
   //template description of inputs of type CREDENTIALS
    { "WP_PLANCRED_PASS_ADA",
        "輸入 {0} 的密碼."
    }
   ,

    //template description of inputs of type SERVER
    { "WP_PLANSERVER_LDAP_LABEL",
        "LDAP 伺服器"
    }
   ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_LDAP_DESC",
        "指定升級 {0} 所需之 LDAP 連線的主機名稱、連接埠號碼以及連線證明資料."
    }
   ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_HTTP_LABEL",
        "HTTP 伺服器"
    }
   ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_HTTP_DESC",
        "指定升級 {0} 所需之 HTTP 連線的主機名稱、連接埠號碼以及連線證明資料."
    }
   ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_WLS_LABEL",
        "WebLogic 伺服器"
    }
   ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_WLS_DESC",
        "指定升級 {0} 所需之 WebLogic AdminServer 連線的主機名稱、連接埠號碼以及連線證明資料."
    }
   ,


    //template description of inputs of type SERVER
    { "WP_PLANSERVER_HOST",
        "主機名稱(&H):"
    }
    ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_PORT",
        "連接埠(&P):"
    }
    ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_SSL",
        "使用 SSL(&S):"
    }
    ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_ACCT",
        "使用者名稱(&U):"
    }
    ,
    //template description of inputs of type SERVER
    { "WP_PLANSERVER_PASS",
        "密碼(&A):"
    }
   ,
    { "PLANSERVER_NO_HOST",
        "\n未指定主機名稱"
    }
   ,
    { "PLANSERVER_NO_PORT",
        "\n未指定連接埠"
     }
    ,
    { "PLANSERVER_NO_USER_NAME",
        "\n未指定使用者名稱"
    }
    ,
    { "PLANSERVER_NO_PASSWORD",
        "\n未指定密碼"
    }
   ,

   //template description of inputs of type File
    { "WP_PLANFILE_FILE_LABEL",
        "{0} 檔案"
    }
   ,
   //template description of inputs of type File
    { "WP_PLANFILE_FILE_DESC",
        "輸入或瀏覽 {0} 需要的檔案."
    }
   ,
   //template description of inputs of type Directory
    { "WP_PLANFILE_DIR_LABEL",
        "{0} 目錄"
    }
   ,
   //template description of inputs of type Directory
    { "WP_PLANFILE_DIR_DESC",
        "輸入或瀏覽 {0} 需要的目錄."
    }
   ,
   //template description of inputs of type File
    { "WP_PLANFILE_DIR_PATH",
        "目錄(&D):"
    }
    ,
    //Description of file
    { "WP_PLANFILE_DIR_PATH_ADA",
        "目錄路徑"
    }
   ,
    //template description of inputs of type File
    { "WP_PLANFILE_FILE_PATH",
        "檔案(&F):"
    }
   ,
    //Description of file
    { "WP_PLANFILE_FILE_PATH_ADA",
        "檔案路徑"
    }
    ,
    //template description of inputs of type File
    { "WP_PLANFILE_BROWSE",
        "瀏覽(&R)"
    }
   ,
    //template description of inputs of type File
    { "WP_PLANFILE_BROWSE_DIR_TITLE",
        "選取目錄"
    }
   ,
    //template description of inputs of type File
    { "WP_PLANFILE_BROWSE_FILE_TITLE",
        "選取檔案"
    }
    ,

    //template description of inputs of type Instances
    { "WP_PLANINST_LABEL",
        "{0} 執行處理"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_DESC",
        "輸入每個 {0} 11g 伺服器組態目錄的路徑."
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_FILE_PATH",
      "目錄(&D):"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_BROWSE",
        "瀏覽(&R)"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_BROWSE_TITLE",
        "選取 11g Oracle 執行處理目錄"
    }
    ,
    //template description of inputs of type Instances
    { "WP_PLANINST_ADDROW",
        "+"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_ADDROW_DESC",
        "輸入另一個執行處理目錄"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_ADDROW_TOOLTIP",
        "輸入另一個執行處理目錄"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_DELROW",
        "-"
    }
   ,
    //template description of inputs of type Instances
    { "WP_PLANINST_DELROW_TOOLTIP",
        "移除此執行處理目錄"
    }
   ,

    //Log Viewer popup title for error
    { "WP_UPGRADE_LOGVIEWER_ERROR_TITLE",
      "日誌檢視器錯誤"
    }
    ,

    //Database Type
    { "WP_DATABASE_TYPE",
      "資料庫類型(&T):"
    }
   ,
    //Database Type description
    { "WP_DATABASE_TYPE_ADA",
      "選取資料庫類型"
    }
   ,
    //Database Connect String
    { "WP_DATABASE_CONNECT_STRING",
      "資料庫連線字串(&C):"
    }
   ,
    //Database Connect String
    { "WP_DATABASE_CONNECT_STRING_ADA",
      "輸入資料庫的連線字串. 格式為 {0}"
    }
   ,
    //Database schema user name
    { "WP_DATABASE_USER_NAME",
      "綱要使用者名稱(&S):"
    }
    ,
    //Database username
    { "WP_DATABASE_USER_NAME_ADA",
      "輸入資料庫的綱要使用者名稱"
    }
    ,
    //Database credentials password
    { "WP_DATABASE_PASSWORD",
      "綱要密碼(&P):"
    }
    ,
    //Database schema password description
    { "WP_DATABASE_PASSWORD_ADA",
      "輸入資料庫的綱要使用者密碼"
    }
   ,
    //Database DBA user name
    { "WP_DATABASE_DBA_NAME",
      "DBA 使用者名稱(&D):"
    }
    ,
    //Database DBA user name description
    { "WP_DATABASE_DBA_NAME_ADA",
      "輸入資料庫的管理員使用者名稱"
    }
    ,
    //Database credentials DBA password
    { "WP_DATABASE_DBA_PASSWORD",
      "DBA 密碼(&A):"
    }
    ,
    //Database DBA password description
    { "WP_DATABASE_DBA_PASSWORD_ADA",
      "輸入資料庫的管理員使用者密碼"
    }
   ,
    //Database connect button
    { "WP_DATABASE_CONNECT_BUTTON",
      "連線(&O)"
    }
   ,
    //Database connect button
    { "WP_DATABASE_CONNECT_BUTTON_ADA",
      "先連線指定的資料庫, 再繼續作業"
    }
   ,
    { "WP_SUMMARY_LABEL",
        "升級摘要"
     }
    ,
    { "WP_SUMMARY_SCHEMA_DESC",
        "這是將要升級之綱要的摘要."
    }
    ,
    { "WP_SUMMARY_CONFIG_DESC",
        "這是將要升級之組態的摘要."
    }
    ,
    { "WP_SUMMARY_TREE_ADA",
        "升級摘要"
    }
    ,
    { "WP_SUMMARY_TREE_COMPONENT_ADA",
        "元件"
    }

    ,
    { "WP_SUMMARY_RESP_TOOLTIP",
            "將您的所有回應儲存至檔案中以便稍後重新執行"
   }
    ,
    { "WP_SUMMARY_TREE_NODE_EDITION_NAME",
        "版本名稱: {0}"
   }
    ,
    { "WP_SUMMARY_TREE_NODE_CONNECT_STRING",
        "資料庫連線字串: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING",
        "綱要連線字串: {0}"
    }
    ,
     //{0} is the schema user name.
    { "WP_SUMMARY_TREE_NODE_SCHEMA_NAME",
         "綱要使用者名稱: {0}"
    }
    ,
    //{0} is the database type.
    { "WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
         "資料庫類型: {0}"
    }
     ,
     //{0} is the DBA user name.
    { "WP_SUMMARY_TREE_NODE_DBA_NAME",
         "DBA 使用者名稱: {0}"
    }
   ,
	//Message to put before listing output directory {0} is directory name.
    { "WP_SUMMARY_TREE_NODE_DIR_PATH",
        "目錄路徑: {0}"
    }
    ,
	//{0} is the file path.
    { "WP_SUMMARY_TREE_NODE_FILE_PATH",
        "檔案路徑: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_SERVER",
        "外部伺服器: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_CRED_ACCOUNT",
        "使用者名稱: {0}"
    }
    ,
     //Message to put before list of all Oracle Instances that would be upgraded.
    { "WP_SUMMARY_INSTANCES",
          "11g Oracle 執行處理目錄"
    }
    ,
     //message used to show an option.  {0} is title {1} value.
    { "WP_SUMMARY_TREE_NODE_OPTION",
        "選項 {0}: {1}"
    }
   ,
     //message used to show string equals value
     // {0} is what it is, {1} is string value
    { "WP_SUMMARY_TREE_NODE_STRING",
        "{0}: {1}"
    }
   ,
    //message used to show choices.  {0} is name of choice {1} is value.
    { "WP_SUMMARY_TREE_NODE_CHOOSE",
        "選項 {0}: {1}"
    }
   ,
     //Message to put before listing an unmanaged Domain Path name.  No path.
     { "WP_SUMMARY_TREE_NODE_DOMAIN",
        "網域"
     }
   ,
     //Message to put before listing an unmanaged Domain Path name.
    { "WP_SUMMARY_TREE_NODE_DOMAIN_PATH",
        "目錄: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_WLS_HOST",
        "管理伺服器主機: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_WLS_PORT",
        "管理伺服器連接埠: {0}"
    }
    ,
    { "WP_SUMMARY_TREE_NODE_WLS_USER",
        "管理伺服器使用者名稱: {0}"
   }
   ,
    // Strings that are used in the table of OracleInstances
   { "INST_COLUMN_HEADER_NAME",
       "執行處理名稱"
   }
    ,
   { "INST_COLUMN_HEADER_PATH",
         "執行處理路徑"
    }
      ,
    //Message for when doing schema examine
    { "WP_SCHEMA_EXAMINE_IN_PROGRESS",
         " {0} 綱要檢查進行中"
    }
    ,
      //Message for when doing schema examine
      { "WP_SCHEMA_EXAMINE_FINISHED",
            " {0} 綱要檢查完成, 狀態: {1}"
       }
    ,
    //Message for upgrade
   { "WP_SCHEMA_UPGRADE_IN_PROGRESS",
        " {0} 綱要升級進行中"
   }
   ,
     //Message for finishing upgrade
     { "WP_SCHEMA_UPGRADE_FINISHED",
          " {0} 綱要升級完成, 狀態: {1}"
     }
   ,
    //Message for when doing config examine
    { "WP_CONFIG_EXAMINE_IN_PROGRESS",
         " {0} 組態檢查進行中"
    }
    ,
      //Message for when doing config examine
      { "WP_CONFIG_EXAMINE_FINISHED",
            " {0} 組態檢查完成, 狀態: {1}"
       }
    ,
    //Message for upgrade
   { "WP_CONFIG_UPGRADE_IN_PROGRESS",
        " {0} 組態升級進行中"
   }
   ,
     //Message for finishing upgrade
     { "WP_CONFIG_UPGRADE_FINISHED",
          " {0} 組態升級完成, 狀態: {1}"
     }
   ,
   //Strings that are used in the table that shows status of plugin
   { "ST_COLUMN_HEADER_NAME",
       "元件名稱"
   }
   ,
   { "ST_COLUMN_HEADER_STATUS",
        "狀態"
   }
   ,
   { "ST_STATUS_SUCCEEDED",
       "成功"
   }
   ,
   { "ST_STATUS_FAILED",
         "失敗"
    }
   ,
   { "ST_STATUS_IN_PROGRESS",
        "進行中"
    }
    ,
    { "ST_STATUS_PENDING",
    "擱置中"
    }
   ,
    { "ST_STATUS_CANCELED",
    "已取消"
    }
   ,
    { "ST_STATUS_UNKNOWN",
      "不明"
   }
   ,

    { "ST_STATUS_ALREADY_UPGRADED",
        "不需要升級"
     }
   ,
    { "ST_STATUS_SKIPPED",
        "已略過"
    }
   ,
   //Description of the state
   { "ST_STATUS_SUCCEEDED_ADA",
         "成功"
   }
   ,
   { "ST_STATUS_FAILED_ADA",
         "失敗"
    }
   ,
   { "ST_STATUS_IN_PROGRESS_ADA",
        "進行中"
    }
    ,
    { "ST_STATUS_PENDING_ADA",
            "擱置中"
   }
    ,
    { "ST_STATUS_CANCELED_ADA",
     "已取消"
    }
    ,
    { "ST_STATUS_UNKNOWN_ADA",
        "不明"
     }
    ,
    { "ST_STATUS_ALREADY_UPGRADED_ADA",
          "不需要升級"
    }
   ,
    { "ST_STATUS_SKIPPED_ADA",
            "已略過"
    }

    ,
    //Constants for Buttons in message boxes
    { "WD_OK",
            "確定"
     }
   ,
    { "WD_CANCEL",
    "取消"
    }
    ,
    //Text to tell if start successful
     { "WD_OK_ENABLED_SUCCESS",
           "已順利完成啟動元件.  請按一下「確定」繼續進行作業."
       }
      ,
       //Text to tell if start had error
      { "WD_OK_ENABLED_FAILURE",
           "已完成啟動元件, 但有錯誤.  請按一下「確定」繼續進行作業."
      }
    ,
    { "WIZARD_CANCEL_TITLE",
    "確認取消"
    }
     ,
     { "WIZARD_CANCEL_CONTENT",
     "確定要取消嗎?"
     }
    ,

    { "WIZARD_CANCEL_CONTENT2",
    "取消升級作業會讓目的地元件的狀態不一致.\n\n確定要取消嗎?"
    }
    ,
    //Messages used during examine wizard page.
    { "WD_EXAMINING_COMPONENTS_DESC",
        "此表格顯示檢查處理作業的狀態."
    }
    ,
    //Label describing status of panel used by Ada
    { "WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA",
        "元件檢查狀態"
    }
    ,
    //Label describing status of wizard step.
    { "WD_EXAMINING_COMPONENTS_LABEL",
             "檢查"
    }
    ,
    //Label describing status of panel used by Ada
    { "WD_UC_DESCRIPTION",
             "升級進度"
    }
    ,
    //Label describing status of panel used by Ada
    { "WD_UC_TABLE_NAME_ADA",
         "元件升級狀態"
     }
    ,
    //Label describing status of complete upgrade.
    { "WD_UC_PROGRESS_FINISH",
         "升級完成."
     }
    ,
    { "WD_UC_PROGRESS_EXECUTING",
    "正在執行 {0}."
    }
    ,
    { "WD_UC_PROGRESS_UPGRADING",
    "正在升級 {0}."
    }
    ,
    { "WD_UPGRADE_COMPONENTS_LOG_CANCEL",
      "使用者已取消升級."
    }
    ,
    { "WP_LOG_VIEWER_REFRESH_BUTTON",
    "重新整理(&R)"
    }
    ,
   { "WD_RESULTS_COMPS_NOT_UPGRADED",
         "未升級的元件"
    }
   ,
    { "WD_RESULTS_COMPS_SKIPPED",
         "略過的元件"
    }
   ,
    { "WD_RESULTS_COMPS_SUCCESSFUL",
        "順利升級的元件"
    }
   ,
   { "WD_RESULTS_COMPS_ALREADY_UPGRADED",
         "不需要升級"
   }
   ,
    { "WD_RESULTS_ROOT_FAILED",
           "升級失敗"
    }
   ,
    { "WD_RESULTS_ROOT_SUCCEEDED",
        "升級成功"
    }
   ,
   { "WD_RESULTS_UPGRADE_LOCATIONS",
       "升級位置"
    }
   ,
   { "WD_RESULTS_LOG_FILE",
       "日誌檔: {0}"
    }
    ,
    { "WD_RESULTS_POST_UPGRADE_FILE",
            "升級後文字檔: {0}"
     }
    ,
    { "WD_RESULTS_UPGRADE_FAILED_ADA",
        "升級失敗摘要"
    }
    ,
    { "WD_RESULTS_UPGRADE_SUCCEEDEDED_ADA",
        "升級成功摘要"
    }
   ,
   //Success and failure messages
    { "WD_US_TITLE",
         "升級成功"
    }
    ,
    { "WD_US_DESCRIPTION_ADA",
    "已順利升級所有元件"
    }
   ,
   //Messages to indicate that some things are successful and why results may be different.
   { "WD_US_POST_ACTION_HEADER",
      "下列資訊位於:\n{0} \n"
   }
   ,
    { "WD_UF_TITLE",
    "升級失敗"
    }
   ,
    { "WD_UF_DESCRIPTION_ADA",
    "無法順利升級一或多個元件."
    }
    ,
    { "WD_UC_CANCELING_TITLE",
        "取消升級"
     }
    ,
    { "WD_UC_CANCELING_DESCRIPTION",
       "正在取消升級作業."
    }
    ,
    { "WD_UC_CANCELING_PROGRESS",
           "取消中 ..."
    }
    ,

    { "MD_YES",
                   "是"
    }
    ,
    { "MD_NO",
         "否"
    }
    ,
    { "MD_YES_MNEMONIC",
                   "&Y"
    }
    ,
    { "MD_NO_MNEMONIC",
         "&N"
    }
    ,

    { "WD_EXAMINE_FAILURE_TITLE",
    "檢查失敗"
    }
    ,
    { "WD_EXAMINE_FAILURE_CONTINUE",
    "一或多個升級元件未通過檢查階段的檢查.\n\n要繼續進行升級嗎?"
    }
    ,

    //========================================================
    //Used in determining what the format of the Connect String is
    //For Displaying in the advanced area.
    //==========================================================

    //Oracle
    { "ORACLE_CONNECT_STRING_FORMAT",
        "host:port/service"
    }
    ,

    //ebr
    { "EBR_CONNECT_STRING_FORMAT",
        "host:port/service"
    }
    ,

    //microsoft
    { "MICROSOFT_CONNECT_STRING_FORMAT",
        "//host:port;DatabaseName=dbname"
    }
    ,
    //ibm
    { "IBM_CONNECT_STRING_FORMAT",
        "//host:port;DatabaseName=dbname"
    }
    ,
     //postgres
    { "POSTGRESQL_CONNECT_STRING_FORMAT",
        "//host:port/database"
     }
    ,
    //hypersonic
    { "HYPERSONIC_CONNECT_STRING_FORMAT",
        "//host:port/database"
    }
    ,
    //for MYSQL
    { "MYSQL_CONNECT_STRING_FORMAT",
        "//host:port/database"
    }
    ,
    //For SYBASE
    { "SYBASE_CONNECT_STRING_FORMAT",
        "//host:port;DatabaseName=dbname"
    }
    ,
     //for JAVADB
    { "JAVADB_CONNECT_STRING_FORMAT",
        "//host:port/database"
    }
    ,

    //========================================================
    //Used in determining what the expected DbaUsername is
    //For Displaying in the advanced area.
    //=========================================================

    //oracle
    { "ORACLE_DBANAME_STRING_FORMAT",
        "任何具備 'DBA' 權限的使用者. 例如: sys as sysdba"
    }
    ,
    //ebr
    { "EBR_DBANAME_STRING_FORMAT",
        "任何具備 'DBA' 權限的使用者. 例如: sys as sysdba"
    }
    ,
    //microsoft
    { "MICROSOFT_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
     }
    ,
    //ibm
    { "IBM_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
     }
    ,
    //postgres
    { "POSTGRESQL_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
    }
    ,

    //hypersonic
    { "HYPERSONIC_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
     }
    ,
    //for MYSQL
    { "MYSQL_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
    }
    ,
    //for sybase
    { "SYBASE_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
    }
    ,
    //for java db
   { "JAVADB_DBANAME_STRING_FORMAT",
        "具備 DBA 權限的使用者"
    }
   ,

    //====================================================

    //Used for each option in the wlst table for the type
    { "WLST_START_ONLINE",
                "在連線模式啟動 WLST 解譯器"
    }
   ,
     //Used for each option in the offline table for the type
    { "WLST_START_OFFLINE",
        "在離線模式啟動 WLST 解譯器"
     }
    ,

    //Description of node manager
    { "SYSCOMP_NODEMANAGER_DESC",
       "請使用下列證明資料為網域建立一個新的「節點管理程式」."
    }
    ,
    //Description of node manager
    { "SYSCOMP_NODEMANAGER_LABEL",
       "節點管理程式"
    }
    ,
     //Description in creds of user name
    { "SYSCOMP_NODEMANAGER_USERNAME",
         "使用者名稱(&U):"
     }
    ,
    //Description in creds of password
    { "SYSCOMP_NODEMANAGER_PASSWORD",
           "密碼(&P):"
    }
    ,
    //Description in creds of password confirmation
    { "SYSCOMP_NODEMANAGER_CONFPASSWORD",
               "確認密碼(&C):"
     }
    ,
    //Description in creds of Listen Address
    { "SYSCOMP_NODEMANAGER_ADDRESS",
        "監聽位址(&A):"
    }
    ,
    //Description in creds of Listen port
    { "SYSCOMP_NODEMANAGER_PORT",
            "監聽連接埠(&L):"
    }
    ,
    //Instances description
    { "SYSCOMP_INSTANCES_DESC",
        "請輸入一或多個 11g Oracle 執行處理目錄的位置."
    }
    ,
    //Instances description
    { "SYSCOMP_INSTANCES_LABEL",
        "執行處理目錄"
     }
    ,
    //Progress message for system component or topology
    { "SYSCOMP_PROGRESS_MSG",
        "正在建立系統元件"
    }
    ,
    //{0} is the wlst command run to read the topology.
    { "SYSCOMP_READING_TOPOLOGY",
             "正在讀取 {0}"
    }
    ,
    //{0} is the WLST script output file.
    { "SYSCOMP_WLST_OUT",
        "WLST 命令檔輸出檔: {0}"
    }
   ,
    //{0} is the name of the system component found.
    { "SYSCOMP_FOUND",
        "找到系統元件 {0}"
    }
    ,
    { "SYSCOMP_NO_COMPONENTS",
        "找不到需要升級的系統元件"
    }
    ,
    { "SYSCOMP_ALL_UPGRADED",
        "所有找到的系統元件先前皆已升級"
     }
    ,
    //{0} is name of component
    { "SYSCOMP_COMP_ALREADY_UPGRADED",
        "來自 {1} 的 {0} 已經升級"
    }
    ,
     { "SYSCOMP_DOMAIN_ALREADY_UPGRADED",
           "網域已經在上次執行「升級輔助程式」時升級"
      }
    ,
     { "SYSCOMP_NO_TOPOLOGY",
              "找不到 {0}. 不需要升級."
       }
    ,
     { "SYSCOMP_NO_INSTANCES",
                "找不到 11g 執行處理. 不需要升級."
        }
    ,
    { "SYSCOMP_INSTANCE_HOME",
             "執行處理本位目錄: {0}"
    }
        ,
     //the instance id
     { "SYSCOMP_INSTANCE_ID",
             "  執行處理 ID: {0}"
      }
    ,
    //{0} name of system component, {1} type of system component.
    { "SYSCOMP_NOT_CANDIDATE",
        "  名稱為 {0} 且類型為 {1} 的系統元件不是可供升級的元件"
    }
    ,
    //{0} name of system component, {1} type of system component.
    { "SYSCOMP_IS_CANDIDATE",
        "  名稱為 {0} 且類型為 {1} 的系統元件是可供升級的元件"
    }
    ,
    { "SYSCOMP_MAPPINGS",
            "系統元件 12 與 11 的對應"
    }
    ,
    //{0} 11 system component name, {1} 12 system component name, {2} is instance path
    { "SYSCOMP_UPGRADE_MAP",
                "  {0} 對應至 {2} 中的 {1}"
    }
    ,
    //The usage to present when upgrading from the command line
    { "UA_UPGRADE_USAGE",
                     "使用「圖形化使用者介面 (GUI)」執行升級:\n\n"
                          + "  ua [-logLevel <log_level>] [-logDir] <log_directory>]\n\n"
                          + "  <log_level> NOTIFICATION、WARNING、ERROR、INCIDENT_ERROR 或 TRACE.\n"
                          + "              預設為 NOTIFICATION.\n\n"
                          + "  <log_directory> UA 將建立日誌檔和暫存檔之現有\n"
                          + "                  可寫入目錄的名稱.\n"
                          + "                  預設為 'MIDDLEWARE_HOME/oracle_common/upgrade/logs'.\n\n"
                          + "使用命令行介面 (CLI) 執行升級:\n\n"
                          + "  ua -response <response_file> [-examine] [-logLevel <log_level>]\n"
                          + "     [-logDir] <log_directory>]\n\n"
                          + "  <response_file> 包含執行升級所需之輸入值的檔案.\n"
                          + "                  可以從執行 GUI 時所輸入的輸入值產生此檔案.\n\n"
                          + "  -examine    如果指定此選項, 會執行檢查階段, 但不會\n"
                          + "              執行任何實際升級.\n\n"
                          + "  <log_level> NOTIFICATION、WARNING、ERROR、INCIDENT_ERROR 或 TRACE.\n"
                          + "              預設為 NOTIFICATION.\n\n"
                          + "  <log_directory> UA 將建立日誌檔和暫存檔之現有\n"
                          + "                  可寫入目錄的名稱.\n"
                          + "                  預設為 'MIDDLEWARE_HOME/oracle_common/upgrade/logs'.\n\n"
           ,
    }
     ,
    //When the command line fails.
    { "COMMAND_FAILURE",
                      "命令無法成功完成"
    }
    ,
    //When the installation is a standalone Oracle Home.
      { "DEPLOYED_STANDALONE",
                        "安裝是一個獨立的「Oracle 本位目錄」."
     }
    ,
                 //Message displayed in error popup for next steps.  Put numbered steps with
                //\n
    { "NEXT_STEPS",
                          "後續步驟"
    }
     ,
     //{0} is directory to create
     { "CREATE_DIR",
                               "建立目錄 {0}"
     }
    ,
     //{0} is name of file to deleted.
     { "DELETING_FILE",
                          "正在刪除檔案 {0}"
     }
    ,
     //{0} is src directory {1} is target directory
     { "COPYING_FILE",
                        "正在將檔案 {0} 複製到 {1}"
     }
    ,
     //{0} is src directory {1} is target directory
    { "COMPLETE_COPYING_FILE",
                       "完成將檔案 {0} 複製到 {1}"
    }
    ,
     //{0} is directory path
    { "FILE_EXISTS_NOT_COPIED",
                        "檔案 {0} 已經存在. 未複製檔案."
    }
    ,
    { "WLSCTL_STOP",
     "停止 WebLogic 受管理伺服器 {0}"
    }
    ,
    { "WLSCTL_START",
     "啟動 WebLogic 受管理伺服器 {0}"
    }
    ,
    //Message used before list of components to examine
    { "LOG_EXAMINE_START",
     "開始檢查元件."
     }
    ,
    //Message used after list of components to examine
    { "LOG_EXAMINE_FINISH",
     "已完成檢查元件."
     }
    ,
     //Message used when listing components to examine
    //{0} is the component.
    { "LOG_EXAMINE_COMPONENTS_START",
              "開始檢查 {0}."
    }
      ,
     //Message used when listing components to examine
     //{0} is the component {1} is the status.
   { "LOG_EXAMINE_COMPONENTS_FINISH",
              "已完成檢查 {0}, 狀態: {1}."
    }
     ,
    //Message used around list of all components installed
    { "LOG_UPGRADE_START",
        "開始升級元件."
     }
    ,
    //Message used around list of all components installed
    { "LOG_UPGRADE_FINISH",
        "已完成升級元件."
     }
    ,
    //Section to write out when no components are upgraded
    { "LOG_UPGRADE_NOT_NEEDED",
        "沒有需要升級的元件."
     }
    ,
    //Message used when finish all upgrades {0} = number of components
    //successfully upgraded.
    { "LOG_UPGRADE_FINISH_SUCCESS",
                "  {0} 個元件升級成功."
     }
    ,
    //{0} = number of components that failed
    { "LOG_UPGRADE_FINISH_FAIL",
     "  {0} 個元件升級失敗."
    }
    ,
     //{0} is the number of components already upgraded.
    { "LOG_UPGRADE_FINISH_ALREADY",
                "  {0} 個元件不需要升級."
    }
    ,
     //{0} is the number of components skipped
    { "LOG_UPGRADE_FINISH_SKIP",
                "  {0} 個元件略過."
    }
    ,
    //Message used when listing components to upgrade
    //{0} is the component.
    { "LOG_UPGRADE_COMPONENTS_START",
              "開始升級 {0}."
    }
      ,
     //Message used when listing components to upgrade
     //{0} is the component {1} is the status.
   { "LOG_UPGRADE_COMPONENTS_FINISH",
              "已完成升級 {0}, 狀態: {1}."
    }
     ,
    //Message to write out before listing all inputs.
    //{0} is name of component.
    { "INPUTS_STEP",
                            "{0} 的 Plugin 輸入"
    }
     ,
     //{0} is the Oracle home
     { "INPUTS_STEP_OHOME",
               "  Oracle 本位目錄 {0}"
    }
    ,
    //Name of input being written {0} is name.
    { "INPUTS_NAME",
                "  輸入 {0}"
    }
    ,
	//message if not required input
	 { "INPUTS_NOT_REQUIRED",
		"    不需要選擇性輸入"
	  }
	 ,
    //{0} is the database type.
    { "INPUTS_DB_TYPE",
                 "    資料庫類型: {0}"
    }
    ,
     //connection string
    { "INPUTS_DB_CONN",
                   "    連線字串: {0}"
    }
    ,
     //DBA user name
    { "INPUTS_DB_DBANAME",
                     "    DBA 名稱: {0}"
    }
     ,
    //schema name
    { "INPUTS_DB_SCHNAME",
                    "    綱要名稱: {0}"
    }
     ,
     //File path
    { "INPUTS_FILE_PATH",
                       "    檔案路徑: {0}"
    }
     ,
      //Option Value, boolean
    { "INPUTS_OPTION_VALUE",
                      "    選項: {0}"
    }
     ,
     //String value String
    { "INPUTS_STRING_VALUE",
                    "    字串: {0}"
    }
     ,
     //Choose value
    { "INPUTS_CHOOSE_VALUE",
                     "    選項: {0}"
    }
     ,
     //Account value String
    { "INPUTS_ACCOUNT_VALUE",
                      "    帳戶: {0}"
    }
   ,
     // {0} is directory path of instance
    { "INPUTS_INST_PATH",
                     "    執行處理路徑: {0}"
    }
   ,
         // {0} is string type of protocol
    { "INPUTS_PROTOCOL",
                       "    協定: {0}"
    }
     ,
         // {0} is host name
    { "INPUTS_HOST",
                          "    主機: {0}"
    }
   ,
         // {0} is port number
    { "INPUTS_PORT",
                          "    連接埠: {0}"
    }
   ,
    // {0} is boolean value that says use SSL.
    { "INPUTS_USE_SSL",
                         "    使用 SSL: {0}"
    }
   ,
	//WLS values
	{ "INPUTS_USER",
     "    使用者: {0}"
	}
		,
	{ "INPUTS_WLS_OFFLINE",
		"  WebLogic 離線"
	 }
		,
	{ "INPUTS_DOMAIN_PATH",
		 "    網域目錄: {0}"
	  }
	 ,
    { "INPUTS_WLS_ONLINE",
		"  WebLogic 連線"
    }
    ,
    //RESPONSE FILE SECTION
    { "RF_INTRO",
                         "# 這是「Fusion Middleware 升級輔助程式」的回應檔.\n"
           + "# 系統會依照此處描述的順序執行個別元件升級.\n"
            + "# 每項升級均由包含元件名稱和升級 Plugin 名稱\n"
            + "# 的區段標頭所導入. 區段標頭的格式為\n"
            + "# [ComponentName.PluginName]\n"
            + "# 這些名稱都包含在元件的「升級描述區」檔案中.\n\n"
            + "# 個別輸入行由名稱、等號以及值組成.\n"
            + "# 名稱為由句號區隔的兩個部分.  第一個部分是來自\n"
            + "#「描述區檔案」XML 標記的 'name' 屬性, Plugin 會參照該值.\n"
            + "# 名稱的第二個部分識別該值中的某個欄位.  某些輸入\n"
            + "# 類型只有一個欄位, 而其他類型可以有 6 個欄位.   請勿\n"
            + "# 混雜適用於不同 XLM 標記的輸入行.\n"
     }
    ,
    { "RF_VERSION",
                             "# 這是檔案格式版本號碼.  請勿變更下一行.\n"
     }
    ,
    //{0} = is upgrade-id of the step, {1} = is installation type
   { "RF_STEP",
                           "\n# 下一個區段包含在 {1} 上執行 \n"
                    + "# {0} 升級的資訊,\n"
                    + "# 如下列位置的「升級描述區」檔案所述:\n"
                    + "#   {2}\n"
                    + "# 請勿變更下一行.\n"
    }
    ,
    //Text used in message when describing installation type
    //schema
    { "RF_STEP_SCHEMA",
                    "綱要"
    }
     ,
     //Text used in message when describing installation type
     //middle tier
     { "RF_STEP_CONFIG",
                     "中間層"
     }
     ,
   //text often occuring in responsefile for plugins.
   { "RF_INSTANCE",
                        "# 下列數字可唯一識別此升級 Plugin 的執行處理.\n"
                         + "# 請勿變更.\n"
    }
    ,
    //text often occuring in responsefile for plugins.
    { "RF_DEPENDS",
                         "# 必須順利完成特定前置 Plugin , 才能執行此 Plugin.\n"
                         + "# 下一行的數字必須和其他 pluginInstance 宣告上的數字相符.\n"
                         + "# 請勿變更.\n"
     }
    ,
    //text often occuring in responsefile for plugins.
   { "RF_OINST",
                       "# 下列行列出 Plugin 要處理的 Oracle 執行處理.\n"
    }
    ,
    //Input name for databases{0} is upgrade-id
    { "RF_INPUT_SCHEMA",
                         "\n# 下面幾行描述資料庫連線.\n"
                           + "#  \"{0}\"\n"
    }
    ,
    { "RF_INPUT_SCHEMA_TYPE",
                        "# 指定資料庫的類型.  此產品支援的類型為\n"
                         + "#   {0}\n"
    }
    ,
    {"RF_INPUT_SCHEMA_CONNECT",
                 "# 指定 DBA 使用者的資料庫連線字串.\n"
                 + "# 格式取決於資料庫類型.\n"
    }
    ,
    {"RF_INPUT_SCHEMA_SCHEMACONNECT",
                      "# 指定使用者綱要的資料庫連線字串.\n"
            + "# 格式取決於資料庫類型.\n"
         }
     ,
     { "RF_INPUT_SCHEMA_SCHEMA",
                    "# 指定綱要或資料庫使用者的名稱\n"
     }
     ,
     //Name of schema.
     //{0} = is upgrade-id
     { "RF_INPUT_SCHEMA_SCHPASS",
                     "# 以加密的格式指定綱要的密碼.  若要以純文字指定其他密碼,\n"
                     + "# 請改用 \"cleartextSchemaPassword\" 關鍵字:\n"
                     + "# {0}.cleartextSchemaPassword = yourpassword\n"
     }
     ,

     // Name of Dba
     { "RF_INPUT_SCHEMA_DBA",
                    "# 指定資料庫管理員帳戶的名稱.\n"
     }
     ,
     //Dba Password.
     // {0} = upgrade-id
     { "RF_INPUT_SCHEMA_DBAPASS",
                    "# 以加密的格式指定資料庫管理員帳戶的密碼. 若要以純文字\n"
                    + "# 指定其他密碼, 請改用 \"cleartextDbaPassword\"\n"
                    + "# 關鍵字:\n# {0}.cleartextDbaPassword = yourpassword\n"
    }
    ,
    //edition name
    { "RF_INPUT_SCHEMA_EDITION",
                      "# 指定啟用版本\n#重新定義功能時的資料庫版本名稱.\n"
    }
   ,
   //{0} = is the upgrade-id of the component that appears
    { "RF_INPUT_INST",
                          "\n# 下面幾行描述 Oracle 執行處理:\n"
                           + "#  \"{0}\"\n"
      }
     ,
    //Comment before the instance directory path.
    { "RF_INPUT_INST_PATH",
                          "# 指定執行處理目錄的檔案路徑\n"
      }
    ,
    //Comment before the instance name.
    { "RF_INPUT_INST_NAME",
                    "# 指定 Oracle 執行處理的正式名稱\n"
     }
    ,

    //Name of input being written {0} is name.
    { "RF_INPUT_OPTION",
                         "\n# 指定「是/否」選項的選擇:\n"
           + "#  \"{0}\"\n"
    }
      ,
     //Name of input being written {0} is name. Must be on its own line
     { "RF_INPUT_FILE",
                              "\n# 指定檔案或目錄:\n"
                  + "#  \"{0}\"\n"
    }
     ,
      //Comment before the domain membership enforcement option.
      { "RF_INPUT_ENFORCE",
                        "\n# 指定是否要對 Plugin 強制執行網域成員身分.\n"
        }
       ,
     //text for writing out credentials {0} = upgrade-id
    { "RF_INPUT_CRED",
                           "\n# 下面幾行描述使用者名稱/密碼組:\n"
                            + "# \"{0}\"\n"
    }
    ,
    //Comment before the account name.
    { "RF_INPUT_CRED_ACCOUNT",
                       "# 指定帳戶名稱\n"
    }
    ,
    // {0} = upgrade-id
    { "RF_INPUT_CRED_PASS",
                      "# 以加密格式指定該帳戶的密碼.  若要以純文字\n"
                       + "# 指定其他密碼, 請改用 \"cleartextPassword\" 關鍵字:\n"
                       + "# {0}.cleartextPassword = yourpassword\n"
    }
    ,
    //Name of input being written {0} is name. Must be on its
    //own line
    { "RF_INPUT_STRING",
                                "\n# 下面幾行指定字串值:\n"
                  + "#  \"{0}\"\n"
           }
      ,
    //{0} = upgrade-id
    { "RF_INPUT_PASSWORD",
                        "# 以加密格式指定密碼.  若要以純文字\n"
                         + "# 指定其他密碼, 請改用 \"cleartextPassword\" 關鍵字:\n"
                         + "# {0}.cleartextPassword = yourpassword\n"
    }
    ,
    //{0} = upgrade-id
    { "RF_INPUT_CRED_PASS",
                      "# 以加密格式指定該帳戶的密碼.  若要以純文字\n"
                       + "# 指定其他密碼, 請改用 \"cleartextPassword\" 關鍵字:\n"
                       + "# {0}.cleartextPassword = yourpassword\n"
    }
    ,
      //Name of input being written {0} is name. on its
      //own line
      { "RF_INPUT_CHOOSE",
                         "# 從值的集合中指定一個選項,\n"
                       + "# \"{0}\"\n"
                    }
       ,
    //The {0} is upgrade-id.  List the server.
    { "RF_INPUT_SERVER",
                     "\n# 下面幾行描述伺服器連線:\n"
                        + "#  \"{0}\"\n"
     }
     ,
    //Comment before the protocol.
    { "RF_INPUT_SERVER_PROT",
                    "# 指定要使用的協定.\n"
      }
    ,
    //Comment before the host.
    { "RF_INPUT_SERVER_HOST",
                   "# 指定要連線的主機名稱\n"
      }
    ,
    //Comment before the port.
    { "RF_INPUT_SERVER_PORT",
                  "# 指定伺服器上的連接埠\n"
      }
    ,
      //Comment before the user name
      { "RF_INPUT_SERVER_USER",
                  "# 指定伺服器上帳戶的使用者名稱\n"
       }
     ,
      //The {0} is the upgrade-id.
      { "RF_INPUT_SERVER_PASS",
                  "# 以加密格式指定該帳戶的密碼.  若要以純文字\n"
                   + "# 指定其他密碼, 請改用 \"cleartextPassword\" 關鍵字:\n"
                   + "# {0}.cleartextPassword = yourpassword\n"
    }
    ,

                  //Comment before the choice whether to encrypt the connection with SSL
      { "RF_INPUT_SERVER_SSL",
                  "# 指定該連線是否要使用 SSL 加密. 回答是或否.\n"
     }
    }
    ;


    //Keeps handle after first call.
    public static ResourceBundle getResBundle()
    {
	// A non-null value means an earlier call succeeded, and that bundle is reused as is. Null
	// means either that no call has been made yet or that every earlier lookup failed. A failure
	// is not remembered, so every call after one repeats the full getBundle search until a search
	// succeeds.
	if (ms_rbBundle != null)
	    return ms_rbBundle;

	//if not yet assigned, look up the base bundle for the default locale
	try
	{
	    // This looks up the base family name with the JVM default locale, not with this class's
	    // own locale. The bundle cached here is whichever variant getBundle picks for the default
	    // locale at the first successful call. For a default locale of zh_TW, getBundle tries
	    // oracle.ias.update.UpgradeResourceBundle_zh_TW, then
	    // oracle.ias.update.UpgradeResourceBundle_zh, then the base name, so this class is found
	    // only while its package and name keep that pattern. For any other default locale, a
	    // different variant or the base bundle is returned. Once a bundle is cached, later changes
	    // to Locale.getDefault() have no effect, because the null check above returns the cached
	    // one first. If no bundle of this base name can be found, getBundle throws
	    // MissingResourceException. The catch below turns that, and any other Exception, into a
	    // null result. Errors are not caught and reach the caller.
	    ms_rbBundle = ResourceBundle.getBundle
			  ("oracle.ias.update.UpgradeResourceBundle", Locale.getDefault());
	}
	catch (java.lang.Exception ex) { ms_rbBundle = null; }

	// This returns the cached bundle, or null when getBundle threw, so callers must check for null
	// before use. Every caller receives the same shared object, not a new instance per call.
	return ms_rbBundle;
    }


    /**
     * ListResourceBundle calls this to build its key lookup, reading each row as a {key, value}
     * pair with a String key.
     */
    @Override
    public Object[][] getContents()
    {
	// This returns the shared static array itself, not a copy. The static final modifier fixes the
	// reference but not the elements. A caller that writes into the array or into one of its rows
	// changes the data that every instance of this class builds its lookup from.
	return contents;
    }

}//UpgradeResourceBundle_zh_TW
