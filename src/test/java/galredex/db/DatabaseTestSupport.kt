package galredex.db

import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.PagedList

import org.robolectric.Shadows.shadowOf

/**
 * Pages a Room DataSource.Factory in full, on the calling thread (which must not be the main one).
 * Like a LivePagedList, it loads again from a new DataSource while Room invalidates the last one
 * for a write that its tracker reports late.
 */
fun <T : Any> DataSource.Factory<Int, T>.loadAll(): List<T> {
    repeat(50) {
        val source = create()
        val list = PagedList.Builder(source, 50)
            .setFetchExecutor { it.run() }
            .setNotifyExecutor { it.run() }
            .build()
        if (!source.isInvalid) return list.toList()
        Thread.sleep(10)
    }
    throw AssertionError("the data source stayed invalid")
}

/**
 * Observes on the main thread and idles its looper until Room delivers a value (at most 5 s).
 */
fun <T> LiveData<T>.awaitValue(): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value within 5 s")
    } finally {
        removeObserver(observer)
    }
}
