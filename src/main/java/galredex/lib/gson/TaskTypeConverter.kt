/*
 * Converts TaskType in both directions but asymmetrically: deserialize reads an integer code,
 * while serialize writes a text label, so this converter cannot read back its own output.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import galredex.lib.exceptions.InvalidTaskTypeException
import galredex.models.task.TaskType

import java.lang.reflect.Type

class TaskTypeConverter: JsonDeserializer<TaskType>, JsonSerializer<TaskType> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TaskType {
        // Only codes 1, 2, 3, 5, 7, 8 and 9 are accepted; any other integer, such as 4 or 6,
        // throws InvalidTaskTypeException with the raw value as text.
        return when (json.asInt) {
            1 -> TaskType.APPOINTMENT
            2 -> TaskType.CALL
            3 -> TaskType.ACTION
            5 -> TaskType.COMPLAINT
            7 -> TaskType.DAMAGE
            8 -> TaskType.GOAL
            9 -> TaskType.VIEWING
            else -> throw InvalidTaskTypeException(json.asString)
        }
    }

    override fun serialize(
        src: TaskType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The when covers every TaskType constant, so a new enum constant fails to compile until
        // it gets a label here.
        return JsonPrimitive(when (src) {
            TaskType.APPOINTMENT -> "Afspraak"
            TaskType.CALL -> "Bellen"
            TaskType.ACTION -> "Actie"
            TaskType.COMPLAINT ->  "Klacht"
            TaskType.DAMAGE -> "Schade"
            TaskType.GOAL -> "Doel"
            TaskType.VIEWING -> "Bezichtiging"
        })
    }

}
