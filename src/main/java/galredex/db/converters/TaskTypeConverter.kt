/*
 * Room converter that stores a TaskType as its constant name and reads it back; null stays null
 * both ways.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.lib.exceptions.InvalidTaskTypeException
import galredex.models.task.TaskType

class TaskTypeConverter {
    @TypeConverter
    fun toString(value: TaskType?) = value?.name

    @TypeConverter
    fun toTaskType(value: String?) = value?.let {
        try {
            TaskType.valueOf(it)
        } catch (exception: IllegalArgumentException) {
            // Text that matches no constant raises InvalidTaskTypeException with that text,
            // replacing valueOf's IllegalArgumentException.
            throw InvalidTaskTypeException(it)
        }
    }
}
