package galredex.databinding.datasourcefactories

import androidx.paging.DataSource

/*
    Creates each data source from the factory returned by getFactory at the time of creation.
 */
class DataSourceFactory<T>(
        private val getFactory: () -> DataSource.Factory<Int, @UnsafeVariance T>
): DataSource.Factory<Int, T>() {
    /**
     * Paging calls create again after invalidation, so a changed getFactory result takes effect
     * only then.
     */
    override fun create(): DataSource<Int, T> {
        val source: DataSource<Int, T> = getFactory().create()

        return source
    }
}
