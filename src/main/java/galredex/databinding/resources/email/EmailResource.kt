/*
 * Email resource base that, after the inherited success handling, republishes every loaded email
 * through emailWithContent for observers.
 */
package galredex.databinding.resources.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.models.email.Email
import kotlinx.coroutines.CoroutineScope

abstract class EmailResource<T: Email>(
    scope: CoroutineScope,
    emailId: Int
) : IdentifiableNetworkBoundResource<T, T>(scope, emailId) {

    private val mutableEmailWithContent = MutableLiveData<T>()
    val emailWithContent: LiveData<T> = mutableEmailWithContent

    override fun onLoadSuccess(newData: T) {
        super.onLoadSuccess(newData)
        // postValue lets this run off the main thread; observers may see only the latest of
        // several quick posts.
        mutableEmailWithContent.postValue(newData)
    }
}
