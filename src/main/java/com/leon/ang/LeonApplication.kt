/*
 * Application subclass that, before any component runs, gives the app a base context whose locale
 * comes from CacheUtil.init and also makes that locale the JVM default. In onCreate it publishes
 * itself as the companion instance, registers for activity lifecycle callbacks and observes the
 * process lifecycle. It keeps weak references to the last resumed and last paused activities, and
 * isInBackGround reads them.
 */
package com.leon.ang

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.leon.ang.ui.MainActivity
import com.leon.ang.util.CacheUtil
import java.lang.ref.WeakReference
import java.util.Locale

class LeonApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Weak references so a finished activity is not kept alive; get() returns null once it is
     * collected, which makes the isInBackGround check false.
     */
    private var resumeActivity: WeakReference<Activity>? = null
    private var pauseActivity: WeakReference<Activity>? = null

    /**
     * From API 24 up it returns a new configuration context carrying the locale; below that it
     * changes the existing resources' configuration in place and returns the same context.
     */
    private fun createBaseContext(context: Context): Context {
        val configuration = context.getResources().getConfiguration()
        val sysLocale = CacheUtil.init(context)
        Locale.setDefault(sysLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(sysLocale)
            return context.createConfigurationContext(configuration)
        } else {
            configuration.locale = sysLocale
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics())
        }
        return context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(createBaseContext(base))
    }

    fun isInBackGround(): Boolean {
        // True only when the most recently paused and the most recently resumed activity are both
        // MainActivity instances; an unset or collected reference gives false.
        return pauseActivity?.get() is MainActivity && resumeActivity?.get() is MainActivity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        resumeActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        pauseActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onCreate() {
        super<Application>.onCreate()
        // The instance exists only from here on, so getInstance called earlier takes its fallback
        // branch.
        instance = this
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        lateinit var instance: LeonApplication
            /**
             * JvmName makes Java see this getter as instance(), avoiding a JVM signature clash
             * with the explicit getInstance() below.
             */
            @JvmName("instance") get
            private set
        fun getInstance(): LeonApplication {
            // Double-checked under the companion's lock; the fallback builds a LeonApplication
            // that has not been through attachBaseContext or onCreate.
            if (::instance.isInitialized) return instance
            synchronized(this) {
                if (!::instance.isInitialized) {
                    instance = LeonApplication()
                }
            }
            return instance
        }
    }
}
