/*
 * Connects Tinker's application lifecycle to the attribution startup flow. Tinker calls the
 * no-argument onCreate and onBaseContextAttached(Context), and these pass the real Application to
 * a lazily built AttributionStartup that gets this object as its AppEnvironment. The
 * AppEnvironment callbacks are re-declared only to forward to that interface's own
 * implementations. Subclasses must supply the attribution type and the privacy-agreement state.
 * onCreate finishes the patch bootstrap before it starts attribution.
 */
package trade.cleanup.matrices.app

import android.app.Application
import android.content.Context
import android.content.Intent
import attribution.startup.AppEnvironment
import attribution.startup.AttributionStartup
import attribution.startup.AttributionType
import attribution.startup.PrivacyHost
import com.tencent.tinker.entry.ApplicationLike
import service.registry.internal.ServiceRegistry

abstract class TinkerBaseApplication(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : ApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
), AppEnvironment {

    /**
     * Created on first use by whichever of onBaseContextAttached or onCreate runs first;
     * SYNCHRONIZED mode ensures that only one instance is built across threads.
     */
    private val delegate: AttributionStartup<AppEnvironment> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy AttributionStartup(this)
    }

    /**
     * Subclasses decide which AttributionType the startup flow receives for a given context.
     */
    abstract override fun getAttribution(context: Context): AttributionType

    /**
     * Subclasses report whether the user has accepted the privacy agreement; the startup flow
     * reads this through AppEnvironment.
     */
    abstract override fun isPrivacyAgreementAgreed(context: Context): Boolean

    /**
     * Calls the AppEnvironment default explicitly, because the class superclass is
     * ApplicationLike.
     */
    override fun collect(): List<PrivacyHost> {
        return super<AppEnvironment>.collect()
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        process: Boolean
    ) {
        super<AppEnvironment>.onPrivacyAgreementDisagreedWhenApplicationOnCreate(
            application,
            process
        )
    }

    override fun onCreate(application: Application, process: Boolean, main: Boolean) {
        super<AppEnvironment>.onCreate(application, process, main)
    }

    override fun onBaseContextAttached(
        application: Application,
        process: Boolean,
        main: Boolean
    ) {
        super<AppEnvironment>.onBaseContextAttached(application, process, main)
    }

    override fun onAttributionComplete(
        application: Application,
        attribution: AttributionType,
        process: Boolean
    ) {
        super<AppEnvironment>.onAttributionComplete(
            application,
            attribution,
            process
        )
    }

    override fun onPrivacyAgreementAgreed(
        application: Application,
        isFirstPrivacyAgreementAgree: Boolean
    ) {
        super<AppEnvironment>.onPrivacyAgreementAgreed(
            application,
            isFirstPrivacyAgreementAgree
        )
    }

    override fun provideServiceRegistrant(): ((registry: ServiceRegistry) -> Unit) {
        return super<AppEnvironment>.provideServiceRegistrant()
    }

    /**
     * The three bootstrap steps run in this order and complete before delegate.startup, so
     * attribution starts only after the patch check has run.
     */
    override fun onCreate() {
        app.patch.util.TinkerBootstrap.init(this)
        app.patch.util.TinkerBootstrap.onCreate(this)
        app.patch.util.TinkerBootstrap.checkPatch()
        delegate.startup(application)
    }

    /**
     * Overrides ApplicationLike's hook and passes both the base context and the wrapped
     * Application to the delegate.
     */
    override fun onBaseContextAttached(base: Context) {
        delegate.onAttachBaseContext(base, application)
    }

}
