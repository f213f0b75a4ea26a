// Stand-in for androidx.paging:paging-runtime-ktx 2.x's toLiveData (not served): LivePagedListBuilder of
// the served paging-runtime 2.1.2, with the one parameter the code passes.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
