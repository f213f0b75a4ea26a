package galredex.lib.interfaces.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.models.email.EmailSignature

/**
 * Callers may write the controls flag and the signature text, which is null without a signature;
 * the default signature is read-only.
 */
interface EmailSignatureHolder {

    val showSignatureControls: MutableLiveData<Boolean>

    val defaultSignature: LiveData<EmailSignature>

    val signature: MutableLiveData<String?>

}
