package com.welredor.android.event.api.model

/** The document sentiment of a WatsonInformation: [a] its value, handed on as it is (ValueMapper kind 2); its type is not shown. */
class WatsonSentiment(@JvmField val a: Any?)
