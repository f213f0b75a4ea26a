package galredex.lib.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import galredex.api.RemotePagedList
import galredex.api.responses.RemoteEntity
import galredex.db.relationholders.DocumentTreeRoot
import galredex.db.relationholders.TaskWithRelations
import galredex.models.Gender
import galredex.models.Price
import galredex.models.ProductWithType
import galredex.models.Typeable
import galredex.models.User
import galredex.models.customer.Customer
import galredex.models.documentpart.AssessmentStatus
import galredex.models.documentpart.DocumentPartWithProductTypeName
import galredex.models.documentpart.Supplier
import galredex.models.dossier.CustomerDossier
import galredex.models.email.EmailAddressType
import galredex.models.email.EmailBoxFolderType
import galredex.models.email.EmailDirection
import galredex.models.email.EmailDraft
import galredex.models.product.LifeInsurancePartCapital
import galredex.models.task.DossierTask
import galredex.models.task.Priority
import galredex.models.task.Task
import galredex.models.task.TaskType

import org.joda.time.DateTime

class GSON {

    companion object {
        /**
         * Hierarchy adapters also match subclasses of each key. They are kept in a list so that
         * getGson(excluding) can leave one out.
         */
        private val typeHierarchyAdapters = arrayOf<Pair<Class<out Any>, Any>>(
            Typeable::class.java to TypeableDeserializer(),
            ProductWithType::class.java to ProductWithTypeDeserializer(),
            Price::class.java to PriceDeserializer(),
            Customer::class.java to CustomerDeserializer(),
            LifeInsurancePartCapital::class.java to LifeInsurancePartCapitalDeserializer(),
            TaskWithRelations::class.java to TaskWithRelationsDeserializer(),
            CustomerDossier::class.java to CustomerDossierDeserializer(),
            DocumentTreeRoot::class.java to DocumentTreeRootDeserializer(),
            Int::class.javaObjectType to IntDeserializer(),
            RemotePagedList::class.java to RemotePagedListDeserializer(),
            DocumentPartWithProductTypeName::class.java to DocumentPartWithProductTypeNameDeserializer(),
            Task::class.java to TaskSerializer<Task>(),
            DossierTask::class.java to DossierTaskSerializer(),
            User::class.java to UserDeserializer(),
            EmailDraft::class.java to EmailDraftSerializer()
        )

        /**
         * Declared after typeHierarchyAdapters because companion properties initialise in order.
         * Built earlier, the loop in getGson would read an uninitialised array.
         */
        private val gson = GSON().getGson()

        fun getGson(): Gson = gson
    }

    /**
     * Returns GSON object with type adapters. By default, if the [excluding] param is not
     * specifies, all type adapters are added, even though not all of them might be used. The
     * [excluding] param can be used to provide a class wherein the GSON converter factory is used
     * and thus which should which be excluded. Exclusions are used in cases like the
     * [RemoteEntityDeserializer] adapter which overrides the GSON deserializer factories and
     * causes infinite loops.
     */
    fun getGson(excluding: Any? = null): Gson {
        // registerTypeAdapter matches only the exact type. Hierarchy adapters are added below.
        // With excludeFieldsWithoutExposeAnnotation, only @Expose fields are read or written.
        val builder = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            .registerTypeAdapter(EmailAddressType::class.java, EmailAddressTypeDeserializer())
            .registerTypeAdapter(Gender::class.java, GenderDeserializer())
            .registerTypeAdapter(Priority::class.java, PriorityConverter())
            .registerTypeAdapter(TaskType::class.java, TaskTypeConverter())
            .registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
            .registerTypeAdapter(Supplier::class.java, SupplierDeserializer())
            .registerTypeAdapter(AssessmentStatus::class.java, AssessmentStatusDeserializer())
            .registerTypeAdapter(EmailDirection::class.java, EmailDirectionDeserializer())
            .registerTypeAdapter(EmailBoxFolderType::class.java, EmailBoxFolderTypeDeserializer())
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

        // Register certain type hierarchy adapters, which handle as well subclasses of the
        // specified models.

        if (excluding !is RemoteEntityDeserializer<*>) {
            // Every RemoteEntityDeserializer subclass re-parses through getGson(this). That
            // excludes this adapter, which would otherwise match the same type again and recurse
            // forever.
            builder.registerTypeHierarchyAdapter(RemoteEntity::class.java, RemoteEntityDeserializer<RemoteEntity>())
        }

        // RemoteEntityListDeserializer is itself a RemoteEntityDeserializer, so excluding it also
        // drops the RemoteEntity adapter above.
        if (excluding !is RemoteEntityListDeserializer) {
            builder.registerTypeAdapter(List::class.java, RemoteEntityListDeserializer())
        }

        for ((clazz, adapter) in typeHierarchyAdapters) {
            // Skips every adapter whose class is the excluded object's class or a subclass of it.
            // Excluding a plain RemoteEntityDeserializer therefore drops all of its subclasses in
            // this list.
            if (excluding == null || !excluding.javaClass.isAssignableFrom(adapter.javaClass)) {
                builder.registerTypeHierarchyAdapter(clazz, adapter)
            }
        }

        // A new Gson is built on every call, including each nested re-parse.
        return builder.create()
    }

}
