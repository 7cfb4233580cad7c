package unnamed

import com.optimizely.ab.Optimizely
import com.optimizely.ab.notification.NotificationHandler
import com.optimizely.ab.notification.UpdateConfigNotification

/** Keeps the service's current project config in step with each datafile update. */
class DatafileUpdateHandler(val service: OptimizelyService, val variant: Byte) : NotificationHandler<UpdateConfigNotification> {
    override fun handle(message: UpdateConfigNotification) {
        (service.datafileStore as DatafileStore).currentConfig = (service.client().client as Optimizely?)?.projectConfig
    }
}
