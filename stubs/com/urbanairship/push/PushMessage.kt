// Stand-in for Urban Airship's `PushMessage` (the SDK is not served; no push is delivered here): a
// received push, read through the extras bundle it came with.
package com.urbanairship.push

import android.os.Bundle

class PushMessage(val pushBundle: Bundle)
