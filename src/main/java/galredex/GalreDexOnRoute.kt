/*
 * Application entry point that sets up process-wide services when the app starts, then exposes the
 * application and its two databases through companion properties. onCreate first configures
 * analytics and HTTP logging by build type. Outside test runs, it wraps the default crash handler.
 * It then stores the app and databases, attaches a passcode observer to the process lifecycle, and
 * finally empties four tables. The order matters: deleteLocalData reads db, so it must run after
 * db is assigned.
 */
package galredex

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.ProcessLifecycleOwner

import galredex.api.ServiceGenerator
import galredex.db.Database
import galredex.db.databases.AppDatabase
import galredex.db.databases.UnauthenticatedDatabase
import galredex.galredex.BuildConfig
import galredex.galredex.passcode.PasscodeObserver
import galredex.lib.Device
import galredex.lib.MetaData
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptionhandlers.UncaughtExceptionHandler
import galredex.lib.exceptionhandlers.UncaughtRxJavaErrorHandler

import io.reactivex.plugins.RxJavaPlugins

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class GalreDexOnRoute : Application() {
    override fun onCreate() {
        super.onCreate()
        monitorInProduction()
        setDefaultExceptionHandler()
        app = this
        db = Database.getAppDatabase(applicationContext)
        unauthenticatedDb = Database.getUnauthenticatedDatabase(applicationContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(createPasscodeObserver())
        deleteLocalData()
    }

    private fun monitorInProduction() {
        val isDebugBuild = BuildConfig.BUILD_TYPE == DEBUG_BUILD_VARIANT
        AnalyticsManager.initialize(this)
        // Monitoring is on only for non-debug builds, while HTTP logging is on only for debug
        // builds.
        AnalyticsManager.shared.monitor(!isDebugBuild)
        ServiceGenerator.setBasicHTTPLoggingEnabled(isDebugBuild)
    }

    // Test runs read the passcode secrets from a dedicated preferences file
    private fun createPasscodeObserver(): PasscodeObserver {
        // Outside test runs the observer gets null instead of a preferences file.
        val sharedPreferences: SharedPreferences? = if (Device.isTestRunner) {
            val metaData = MetaData(applicationContext)
            applicationContext.getSharedPreferences(metaData.secretsLocation, MODE_PRIVATE)
        } else {
            null
        }
        return PasscodeObserver(this, sharedPreferences)
    }

    private fun setDefaultExceptionHandler() {
        if (Device.isTestRunner) {
            return
        }
        // This throws IllegalStateException if no default handler is installed; otherwise the
        // previous handler is passed into the new one.
        val defaultUncaughtExceptionHandler = checkNotNull(Thread.getDefaultUncaughtExceptionHandler())
        val uncaughtExceptionHandler = UncaughtExceptionHandler(this, defaultUncaughtExceptionHandler)
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    /**
     * runBlocking holds onCreate until all four deleteAll calls finish on the Default dispatcher.
     */
    private fun deleteLocalData() = runBlocking(Dispatchers.Default) {
        db.emailDao().deleteAll()
        db.registrationDao().deleteAll()
        db.documentPartDao().deleteAll()
        db.dossierEmailDao().deleteAll()
    }

    companion object {
        private const val DEBUG_BUILD_VARIANT = "debug"

        /**
         * Reading any of these lateinit properties before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        lateinit var db: AppDatabase

        lateinit var unauthenticatedDb: UnauthenticatedDatabase

        /**
         * This runs when the class is initialized, before onCreate, so the RxJava error handler is
         * in place from the start.
         */
        init {
            RxJavaPlugins.setErrorHandler(UncaughtRxJavaErrorHandler)
        }
    }
}
