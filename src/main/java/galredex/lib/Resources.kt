package galredex.lib

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

object Resources {

    fun getUri(context: Context, resourceId: Int): Uri {
        val resources = context.resources

        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + resources.getResourcePackageName(resourceId)
                    + '/' + resources.getResourceTypeName(resourceId)
                    + '/' + resources.getResourceEntryName(resourceId)
        )
    }
}
