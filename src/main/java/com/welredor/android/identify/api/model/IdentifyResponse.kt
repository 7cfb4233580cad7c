package com.welredor.android.identify.api.model

/** The identify endpoint's answer; its fields are not read in the tree. */
class IdentifyResponse
