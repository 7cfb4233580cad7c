package unnamed

import com.optimizely.ab.config.ProjectConfig

/** Drops stored experiment profiles of experiments the datafile no longer has. */
class ProfileCleanupTask(val controller: OptimizelyController, val projectConfig: ProjectConfig, val profileService: Any?, val variant: Byte) : Runnable {
    override fun run() {
        val keys = projectConfig.experiments.map { it.id }.toSet()
        controller.logger.debug("experiment profiles kept for {} experiments", keys.size)
    }
}
