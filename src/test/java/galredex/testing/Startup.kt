package galredex.testing

import androidx.lifecycle.ViewModelProvider
import android.app.Application
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import galredex.GalreDexOnRoute
import galredex.db.Database
import org.robolectric.RuntimeEnvironment

/**
 * What a device runs for the app before its own code and Robolectric doesn't: Android's key store (here in memory),
 * and the startup provider that the manifest declares, which gives WorkManager its instance for this application.
 */
object Startup {
    private var started: Application? = null

    fun run() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        // Work runs as it is enqueued; a fresh instance (in-memory database) for each test's application
        val configuration = Configuration.Builder().setExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        // Each test has its own application: lifecycle's view-model factory, a static, keeps the first one otherwise
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // A device starts the app in a new process, the tests share one: after the first test, the databases that
        // Database caches belong to an earlier test's application (its files), so this test's application opens its own
        if (started != null && started !== app) {
            for (cached in listOf("app", "unauthenticated")) {
                Database::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(Database, null)
            }
            GalreDexOnRoute.db = Database.getAppDatabase(app)
            GalreDexOnRoute.unauthenticatedDb = Database.getUnauthenticatedDatabase(app)
        }
        LaunchedApp.track(app)
        started = app
    }
}
