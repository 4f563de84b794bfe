package app.net;

/**
 * Paths on the broker's server. A path that follows "https://" + domain name + host suffix starts
 * with "/"; one that callers follow with "name=value" query text ends with "?". The log-only names
 * (apiName arguments) are the same paths.
 */
public final class ApiUrls {
    /** Base of the logo images, "https://" + domain name + host suffix + "/"; set by UserSession. */
    public static String LOGO_URL = "";
    /** Base of the fund logos (+ fund name + ".png"); set by UserSession. */
    public static String FUND_LOGO_URL = "";
    /** The "(as on ...)" NAV date label, kept after the home fragment is gone. */
    public static String navUpdatedLabel = "";

    /** The API path the domain screen puts after the typed host. */
    public static final String API_PATH = "/api";
    /** The broker's public settings; answers only for a domain the server knows. */
    public static final String DOMAIN_INFO = "/domain/info";
    /** Sign-in (POST {"username","password"}); the reply sets the session cookie. */
    public static final String LOGIN = "/auth/login";
    // Sign-up, the one-time code mailed to a new user, and a forgotten password reset with a
    // mailed code (RegisterActivity, EmailVerificationActivity, Forgot/ResetPasswordActivity).
    public static final String REGISTER = "/auth/register";
    public static final String VERIFY_OTP = "/auth/verifyOtp";
    public static final String FORGOT_PASSWORD = "/auth/forgotPassword";
    public static final String RESET_PASSWORD = "/auth/resetPassword";
    /** Questions and answers for the FAQ screen (+ "type="). */
    public static final String FAQ_URL = "/faq?";

    public static final String ACTIVATE_MANDATES_BSE = "/activateMandatesBse";
    public static final String ADD_TO_CART = "/addToCart";
    public static final String ADD_TO_FAV_FUND = "/addToFavFund";
    public static final String APP_DETAILS_URL = "/appDetails";
    public static final String APP_PATH = "/app?";
    public static final String arnListUrl = "/arnList?";
    public static final String BROKER_BSE_DOCUMENTS = "/brokerBseDocuments";
    public static final String BROKER_FACTSHEET_PDF = "/brokerFactsheetPdf";
    public static final String BROKER_IIN_STATUS_URL = "/brokerIinStatus?";
    public static final String BROKER_MASTER_URL = "/brokerMaster";
    public static final String BROKER_MFU_DOCUMENTS = "/brokerMfuDocuments";
    public static final String BROKER_NAV_HISTORY = "/brokerNavHistory";
    public static final String BROKER_NOMINEE_DETAILS = "/brokerNomineeDetails?";
    public static final String BROKER_NSE_DOCUMENTS = "/brokerNseDocuments";
    public static final String BROKER_ONBOARDING_SAVE = "/brokerOnboardingSave";
    public static final String BROKER_PERSONAL_INFO = "/brokerPersonalInfo";
    public static final String BROKER_SAVE_NOMINEE_URL = "/brokerSaveNominee";
    public static final String BROKER_SCHEME_FACTSHEET = "/brokerSchemeFactsheet";
    public static final String BROKER_VIDEO_KYC = "/brokerVideoKyc";
    public static final String BROKER_VIDEO_KYC_URL = "/brokerVideoKyc";
    public static final String brokerArnListUrl = "/brokerArnList?";
    public static final String brokerTransferHoldingUrl = "/brokerTransferHolding";
    public static final String brokerTransferSchemeUrl = "/brokerTransferScheme?";
    public static final String BSE_CLIENT_DETAILS = "/bseClientDetails?";
    public static final String BSE_CREATE_UCC_API = "/bseCreateUcc";
    public static final String BSE_DOC_SUBMIT = "/bseDocSubmit";
    public static final String BSE_DOCUMENTS = "/bseDocuments";
    public static final String BSE_OPTIONS = "/bseOptions";
    public static final String BSE_SAVE_DETAILS = "/bseSaveDetails";
    public static final String CAS_SCHEME_MAPPING = "/casSchemeMapping";
    public static final String CAS_SELECT_ARN = "/casSelectArn";
    public static final String CAS_UPLOAD_STEP_URL = "/casUploadStep?";
    public static final String CLIENT_FACTSHEET_PDF = "/clientFactsheetPdf";
    public static final String CLIENT_IIN_STATUS_URL = "/clientIinStatus?";
    public static final String CLIENT_LOGIN = "/clientLogin?user=";
    public static final String CLIENT_MASTER_URL = "/clientMaster?";
    public static final String CLIENT_NAV_HISTORY = "/clientNavHistory";
    public static final String CLIENT_ONBOARDING_SAVE = "/clientOnboardingSave";
    public static final String CLIENT_SAVE_NOMINEE_URL = "/clientSaveNominee";
    public static final String CLIENT_SCHEME_FACTSHEET = "/clientSchemeFactsheet";
    public static final String CLIENT_SEARCH = "/clientSearch?";
    public static final String CLIENT_VIDEO_KYC = "/clientVideoKyc";
    public static final String CLIENT_VIDEO_KYC_URL = "/clientVideoKyc";
    public static final String COUNTRIES = "/countries?";
    public static final String COUNTRY_LIST_BROKER = "/countryListBroker";
    public static final String COUNTRY_LIST_CLIENT = "/countryListClient?";
    public static final String COUNTRY_LIST_URL = "/countryList?";
    public static final String DEEP_LINKING_SHORT_URL = "/deepLinkingShort";
    public static final String DETAILS_API = "/details";
    public static final String EXCHANGE_QUERY_PATH = "/exchangeQuery?";
    public static final String factaDetails = "/factaDetails?";
    public static final String factaDetailsBroker = "/factaDetailsBroker?";
    public static final String factaLists = "/factaLists?";
    public static final String factaListsBroker = "/factaListsBroker";
    public static final String FACTSHEET_DETAILS = "/factsheetDetails";
    public static final String FACTSHEET_METRICS = "/factsheetMetrics";
    public static final String FACTSHEET_PDF = "/factsheetPdf";
    public static final String fdSummaryPath = "/fdSummary?";
    public static final String GET_BALANCE = "/getBalance";
    public static final String GET_FOLIO_LIST_NSE = "/getFolioListNse";
    public static final String GET_FUND_SCHEAMES = "/getFundScheames";
    /** The funds (AMCs) of the top schemes; and one fund's schemes ("fundName"). */
    public static final String FUND_LIST = "/fundList";
    public static final String AMC_SCHEME_LIST = "/amcSchemeList";
    public static final String GET_MANDATE_BANKS = "/getMandateBanks";
    public static final String GET_MANDATE_LIST = "/getMandateList";
    public static final String GET_NFO_SCHEME_LIST_API = "/getNfoSchemeList";
    public static final String GET_NOMINEE_AUTH_DATA = "/getNomineeAuthData";
    public static final String GET_PORTFOLIO_SUMMARY = "/getPortfolioSummary";
    public static final String GET_TARGET_SCHEME = "/getTargetScheme";
    public static final String GET_TOP_SCHEME_DATA = "/getTopSchemeData";
    public static final String GET_TOP_SCHEME_FUND_DATA = "/getTopSchemeFundData";
    /** The top SIP schemes (the home's "Top SIP Schemes"), rows as GET_TOP_SCHEME_FUND_DATA's. */
    public static final String GET_TOP_SIP_SCHEME_DATA = "/getTopSipSchemeData";
    public static final String IMAGE_BASE_PATH = "/uploads/";
    public static final String INSURANCE_SUMMARY = "/insuranceSummary?";
    public static final String INVESTOR_DETAILS_PATH = "/investorDetails";
    public static final String INVESTOR_PROFILE = "/investorProfile";
    public static final String INVESTOR_PROFILE_PATH = "/investorProfile";
    public static final String INVITE_PATH = "/invite?";
    public static final String JOINT_HOLDER_PAN_CHECK = "/jointHolderPanCheck";
    public static final String KYC_LINK_PATH = "kycLink/";
    public static final String LABEL_LIST = "/labelList";
    public static final String LIST_API = "/list";
    public static final String logExtra = "PORTFOLIO_DETAIL";
    public static final String MFU_BROKER_SAVE_DETAILS = "/mfuBrokerSaveDetails";
    public static final String MFU_CAN_DETAILS_BROKER = "/mfuCanDetailsBroker?";
    public static final String MFU_CAN_DETAILS_INVESTOR = "/mfuCanDetailsInvestor?";
    public static final String MFU_CART_URL = "/mfuCart";
    public static final String MFU_DOCUMENTS = "/mfuDocuments";
    public static final String MFU_NOMINEE_BROKER = "/mfuNomineeBroker?";
    public static final String MFU_NOMINEE_CLIENT = "/mfuNomineeClient?";
    public static final String MFU_SAVE_DETAILS = "/mfuSaveDetails";
    public static final String MFU_SAVE_PERSONAL_INFO = "/mfuSavePersonalInfo/step";
    public static final String MFU_UPDATE_PERSONAL_INFO = "/mfuUpdatePersonalInfo/step";
    /** The broker's MFU onboardings (BrokerMfuPendingOnboardListActivity tabs), one page a call by currentPage, with searchText. */
    public static final String MFU_PENDING_ONBOARD_LIST = "/mfuPendingOnboardList";
    /** The broker's BSE client profiles (BrokerBse_ProfileBrokerActivity), 20 a page by currentPage, with search. */
    public static final String BROKER_BSE_PROFILES = "/brokerBseProfiles";
    public static final String NAV_HISTORY = "/navHistory";
    public static final String NOMINEE_DETAILS = "/nomineeDetails?";
    public static final String NOMINEE_SAVE_PATH = "/nomineeSave";
    public static final String NOMINEE_UPDATE_PATH = "/nomineeUpdate";
    public static final String NSE_DOC_SUBMIT = "/nseDocSubmit";
    public static final String NSE_DOCUMENTS = "/nseDocuments";
    public static final String NSE_ONBOARDING = "/nseOnboarding";
    public static final String ONBOARDING_DETAILS_BY_CAN = "/onboardingDetailsByCan?";
    public static final String ONBOARDING_DETAILS_URL = "/onboardingDetails?";
    public static final String ONBOARDING_PATH = "/onboarding";
    public static final String ONBOARDING_USERS = "/onboardingUsers";
    public static final String PAN_ARN_PATH = "/panArn?";
    public static final String PAN_DETAILS = "/panDetails";
    public static final String PAN_VERIFY_PATH = "/panVerify";
    public static final String PERFORMANCE_REPORT = "/performanceReport?";
    public static final String PERSONAL_INFO = "/personalInfo?";
    public static final String PORTFOLIO_SUMMARY = "/portfolioSummary?";
    public static final String POST_CREATE_IIN_API = "/postCreateIin";
    public static final String POST_DO_VIDEO_KYC_API = "/postDoVideoKyc";
    public static final String POST_SUBMIT_DOCS_API = "/postSubmitDocs";
    public static final String REFRESH_PAYMENT_BROKER = "/refreshPaymentBroker";
    public static final String REFRESH_PAYMENT_CLIENT = "/refreshPaymentClient";
    public static final String RESPONSE_LOG_TYPE = "RESPONSE";
    public static final String SCHEME_DETAILS_PATH = "/schemeDetails";
    public static final String SCHEME_FACTSHEET = "/schemeFactsheet";
    public static final String SCHEME_FACTSHEET_PATH = "/schemeFactsheet";
    public static final String SCHEME_LIST_FILTER_PATH = "/schemeListFilter";
    public static final String SCHEME_LIST_PATH = "/schemeList?";
    public static final String SCHEME_SEARCH_URL = "/schemeSearch?";
    public static final String SCHEMES = "/schemes?";
    public static final String SEARCH_IIN_URL = "/searchIin?";
    public static final String SEND_NOTIFICATION_URL = "/sendNotification";
    public static final String sendReportPath = "/sendReport?";
    public static final String SIP_MINING_URL = "/sipMining?";
    public static final String transferHoldingUrl = "/transferHolding";
    public static final String transferSchemeUrl = "/transferScheme?";
    public static final String UPLOAD_CHEQUE = "/uploadCheque";
    public static final String UPLOAD_URL = "/upload";
    public static final String URL_GOAL_GET_BI = "/urlGoalGetBi?";
    public static final String URL_GOAL_GET_BI_WITH_ADVISOR = "/urlGoalGetBiWithAdvisor?";
    public static final String VALIDATE_PAN = "/validatePan";
    public static final String VALUATION_REPORT = "/valuationReport?";
    public static final String VIDEO_KYC_MAIL = "/videoKycMail?";
    public static final String videoKycPath = "/videoKyc";
    public static final String WORKER_ENDPOINT = "/workerEndpoint";

    private ApiUrls() {
    }

    static void setBaseUrl(String baseUrl) {
        LOGO_URL = baseUrl + "/";
        FUND_LOGO_URL = baseUrl + "/fundLogo/";
    }

    /** Demat schemes of the investor by status (0 matured, 1 running), paged, with filters. */
    public static final String DEMAT_SCHEME_LIST = "/dematSchemeList?";
    // The user's transaction list (TransactionHomeFragment); query parameters follow.
    public static final String TRANSACTION_LIST = "/transactionList?";
    /** The investor's profile on an exchange before a transaction (app.onboarding.OnboardingFragment). */
    public static final String TRANSACTION_PROFILE = "/transactionProfile";
    /** An NSE purchase or SIP order (NseTransactionActivity.submitOrder). */
    public static final String NSE_PLACE_ORDER = "/nsePlaceOrder";
    /** The investor's bank accounts for an NSE order's payment ("iin"). */
    public static final String NSE_BANK_LIST = "/nseBankList";
    /** A BSE purchase or SIP order, and its OTP confirmation (BseTransactionActivity.placeOrder). */
    public static final String BSE_PLACE_ORDER = "/bsePlaceOrder";
    /** A lump-sum order through an ARN, and its OTP confirmation (ArnSelectionFragment.saveDetails). */
    public static final String LUMPSUM_ORDER = "/lumpsumOrder";
    /** A SIP scheme's options: "sip" dates by frequency key, "monthlyFlag", "installments" (app.sip.GenderFragment). */
    public static final String SIP_DETAILS = "/sipDetails";
    /** A SIP order through an ARN (app.sip.GenderFragment.submit). */
    public static final String SIP_ORDER = "/sipOrder";
    /** The investor's orders (MyOrdersActivity). */
    public static final String MY_ORDERS = "/myOrders";

    // Registration of a BSE mandate (BseMandateFormActivity); the reply carries the mandateCode.
    public static final String BSE_MANDATE_REGISTER = "/bseMandateRegister";
    /** Registration of an NSE mandate (IIN, bank, amount, mandateType); the reply's "message", and "result.data" a form link for a physical one. */
    public static final String NSE_MANDATE_REGISTER = "/nseMandateRegister";
    /** Registration of an MFU mandate (CAN, amount); the reply's "message". */
    public static final String MFU_MANDATE_REGISTER = "/mfuMandateRegister";
    /** The PDF of a registered BSE mandate: "bseid=" and "&mandateCode=" follow. */
    public static final String BSE_MANDATE_PDF = "/bseMandatePdf?";
    /** The investor's bank accounts (BankListNseActivity); save, set default and delete take the bank as body. */
    public static final String CLIENT_BANK_LIST = "/clientBankList";
    public static final String CLIENT_BANK_SAVE = "/clientBankSave";
    public static final String CLIENT_BANK_DEFAULT = "/clientBankDefault";
    public static final String CLIENT_BANK_DELETE = "/clientBankDelete";
    /** The bank of an IFSC code: "ifsc=" follows. */
    public static final String IFSC_DETAILS = "/ifscDetails?";
    /** Deletes a goal: "goalid=" follows. */
    public static final String URL_GOAL_DELETE = "/urlGoalDelete?";
    /** The client's goals: "investorUid=" follows. */
    public static final String URL_GOAL_LIST = "/goalList?";
    /** Saves a new goal (JSON body); URL_GOAL_UPDATE saves an edited one, keyed by its goalid. */
    public static final String URL_GOAL_SAVE = "/goalSave";
    public static final String URL_GOAL_UPDATE = "/goalUpdate";
    /** The client's notifications. */
    public static final String NOTIFICATION_LIST = "/notificationList";

    /** A broker's meeting notes: "myNotes=" (true: the broker's own), filterType, filterValue, pageSize, currentPage follow. */
    public static final String MEETING_NOTES_LIST = "/meetingNotesList?";

    /** Saves a meeting note (POST {title, labelName, notes, myNotes}). */
    public static final String SAVE_MEETING_NOTE = "/saveMeetingNote";

    /** The date up to which NAVs are updated: {"result":{"navUpdatedUpTo"}}. */
    public static final String NAV_UPDATED_DATE = "/navUpdatedDate";

    /** The broker's clients: "query=", filterBy (name, familyHead, pan, mobile), pageSize, currentPage follow. */
    public static final String FAMILY_LIST = "/familyList?";
    /** Shares and bonds entered by hand: list, and save (with "id": update). */
    public static final String SHARE_BOND_LIST = "/shareBondList";
    public static final String SAVE_SHARE_BOND = "/saveShareBond";
    /** Fixed deposits entered by hand: list, and save (with "id": update). */
    public static final String FD_LIST = "/fdList";
    public static final String SAVE_FD = "/saveFd";
    /** The broker's ARN payments: {"result":{"data":[{arnid, paymentRefNo, paymentStatus}]}}. */
    public static final String PAYMENT_LIST = "/paymentList";
    /** The broker home's figures: {"result":{amountInvested, noOfClients, noOfSip, sipPerMonth, asOnDate}}. */
    public static final String BROKER_DASHBOARD = "/brokerDashboard";
    /** The broker home's popular funds: {"result":{"data":[{schemeId, schemeGroupName, category, fundName, 1Year...}]}}. */
    public static final String POPULAR_FUNDS = "/popularFunds";

    /** One holding's details: "folioNo=" and "&schemeCode=" follow. */
    public static final String PORTFOLIO_DETAIL = "/portfolioDetail?";

    /** The portfolio's filter list (investors of the family): result.data rows with "name" and "uid". */
    public static final String PORTFOLIO_FILTER_LIST = "/portfolioFilterList?";

    /** The capital-gain statement of a financial year: "year=" (the year it ends in) and "&type=" (MF or other) follow. */
    public static final String CAPITAL_GAIN = "/capitalGain?";

    /** The capital-gain statement as a PDF: "year=" follows. */
    public static final String CAPITAL_GAIN_REPORT = "/capitalGainReport?";
}
