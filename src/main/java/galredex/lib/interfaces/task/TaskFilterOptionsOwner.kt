/*
 * Stores task filter options in mutable live data, also readable directly.
 */
package galredex.lib.interfaces.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.models.task.TaskFilterOptions

interface TaskFilterOptionsOwner {

    val taskFilterOptionsLiveData: LiveData<TaskFilterOptions> get() = taskFilterOptionsMutableLiveData

    val taskFilterOptionsMutableLiveData: MutableLiveData<TaskFilterOptions>

    /**
     * Throws IllegalStateException while the live data holds no value.
     */
    val taskFilterOptions: TaskFilterOptions get() = checkNotNull(taskFilterOptionsMutableLiveData.value)

}
