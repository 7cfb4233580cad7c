package com.welredor.android.event.api.model

/** One taxonomy entry of a WatsonInformation: [a] its label (ModelSelector's taxonomy labels). */
class WatsonLC(@JvmField val a: String?)
