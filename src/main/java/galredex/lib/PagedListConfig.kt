/*
 * Shared paging setup with pages of 15 items. Every other builder setting keeps the library
 * default.
 */
package galredex.lib

import androidx.paging.PagedList

object PagedListConfig {
    const val PAGE_SIZE = 15

    val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(PAGE_SIZE)
        .build()
}
