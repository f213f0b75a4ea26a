package galredex.lib.interfaces.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.models.task.TaskFilterOptions

interface TaskFilterOptionsOwner {

    fun getTaskFilterOptionsLiveData(): LiveData<TaskFilterOptions> = getTaskFilterOptionsMutableLiveData()

    fun getTaskFilterOptionsMutableLiveData(): MutableLiveData<TaskFilterOptions>

    /**
     * Throws IllegalStateException while the LiveData has no value, so implementations must set
     * one before this is called.
     */
    fun getTaskFilterOptions(): TaskFilterOptions = checkNotNull(getTaskFilterOptionsMutableLiveData().value)

}
