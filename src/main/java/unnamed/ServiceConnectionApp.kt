package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/** The launcher activity's connection to one of its services (AppServiceHelper kind 10 keeps it as MediaServiceConfig); nothing asks whether it is bound. */
class ServiceConnectionApp : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
