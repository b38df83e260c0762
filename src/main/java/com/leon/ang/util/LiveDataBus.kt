/*
 * Provides a process-wide event bus keyed by string, where each key lazily gets one
 * BusMutableLiveData shared by every caller that asks for it. BusMutableLiveData overrides observe
 * so that after normal registration it copies LiveData's internal mVersion into the new observer
 * wrapper's mLastVersion by reflection. As a result, a newly added observer is not handed the
 * value that was set before it subscribed. This relies on private field names inside androidx
 * LiveData; if reflection fails, the stack trace is printed and the observer keeps stock
 * behaviour.
 */
package com.leon.ang.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field

object LiveDataBus {
    private var bus: MutableMap<String, BusMutableLiveData<Any>> = HashMap()
    @Synchronized
    fun <T> with(key: String, type: Class<T>?): MutableLiveData<T> {
        if (!bus.containsKey(key)) {
            bus.put(key, BusMutableLiveData())
        }
        return bus[key] as MutableLiveData<T>
    }

    fun with(key: String): MutableLiveData<Any> {
        return with(key, Any::class.java)
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {
        private val observerMap: MutableMap<Observer<*>, Observer<*>> =
            HashMap<Observer<*>, Observer<*>>()

        private fun hook(observer: Observer<T>) {

            // get wrapper's version
            val classLiveData = LiveData::class.java
            // mObservers maps each observer to the wrapper that LiveData creates in super.observe,
            // so hook must run after registration or the lookup finds no entry.
            val field = classLiveData.getDeclaredField("mObservers")
            field.isAccessible = true
            val mObserversObject = field[this]
            val classObservers: Class<*> = mObserversObject.javaClass
            val methodGet = classObservers.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            val objectWrapperEntry = methodGet.invoke(mObserversObject, observer)
            var objectWrapper: Any? = null
            if (objectWrapperEntry is Map.Entry<*, *>) {
                objectWrapper = objectWrapperEntry.value
            }
            if (objectWrapper == null) {
                throw NullPointerException("Wrapper can not be bull!")
            }
            // mLastVersion is declared on the wrapper's superclass, hence the lookup there rather
            // than on the wrapper class itself.
            val classObserverWrapper: Class<*> = objectWrapper.javaClass.superclass
            val fieldLastVersion: Field = classObserverWrapper.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true

            // get livedata's version
            val fieldVersion = classLiveData.getDeclaredField("mVersion")
            fieldVersion.isAccessible = true
            val mVersion = fieldVersion[this]

            // set wrapper's version
            fieldLastVersion[objectWrapper] = mVersion
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            try {
                // Only lifecycle observe is hooked; observeForever is not overridden and still
                // receives the current value.
                hook(observer as Observer<T>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun removeObserver(observer: Observer<in T>) {
            var realObserver: Observer<*>? = observer
            if (observerMap.containsKey(observer)) {
                realObserver = observerMap.remove(observer)
            }
            super.removeObserver(realObserver as Observer<in T>)
        }
    }
}
