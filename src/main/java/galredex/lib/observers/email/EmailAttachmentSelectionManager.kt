package galredex.lib.observers.email

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An implementation of the [DefaultLifecycleObserver] interface which allows its implementations to
 * select attachments via an [ActivityResultRegistry].
 * @param I the type that the [ActivityResultContract] used by this object accepts as an input.
 * @param O the type that the [ActivityResultContract] used by this object produces as an output.
 */
abstract class EmailAttachmentSelectionManager<I, O>(protected val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver {

    protected abstract val registryKey: String

    protected abstract val contract: ActivityResultContract<I, O>

    /**
     * This is set only in onCreate. Launching before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var launcher: ActivityResultLauncher<I>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The key ties a result back to this launcher, so each subclass in the same registry needs
        // a distinct key. Registration must happen before the owner is started.
        launcher = registry.register(
            registryKey,
            owner,
            contract,
            ::onNewAttachmentsSelected
        )
    }

    /**
     * Initiates the selection of new attachments, if any are selected then they are added to the
     * [EmailAttachmentsHolder] that was used to instantiate this object.
     */
    abstract fun selectNewAttachments()

    /**
     * This receives the contract's output after the launched activity returns.
     */
    protected abstract fun onNewAttachmentsSelected(result: O)
}
