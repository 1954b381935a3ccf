package app.core.base.resources.verify

import android.app.Application

/** Starts the VIP member state once the user agreed to the privacy policy. */
object SdkInitializer {
    fun initialize(application: Application) {
        VerifyController.initialize(application)
    }
}
