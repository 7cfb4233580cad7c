package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/** The launcher activity's connection to one of its services (AppServiceHelper kind 10 keeps it as MediaServiceConfig); [connected] while the service is bound. */
class ServiceConnectionApp : ServiceConnection {
    var connected = false
        private set

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        connected = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        connected = false
    }

    override fun onNullBinding(name: ComponentName?) {
        connected = true
    }
}
