package onboarding

/** The NSE nominee form's retry policy of its popup's request: the same as RequestErrorListener. */
typealias PopupRequestErrorListener = RequestErrorListener
