package com.welredor.android.event.api.model

/** One entity of a WatsonInformation: [a] its text (ModelSelector's entity names). */
class WatsonTR(@JvmField val a: String?)
