package torlera.whatsweb

import android.provider.MediaStore
import org.robolectric.Robolectric
import systemproviders.ExternalStorageDocumentsProvider
import systemproviders.MediaStoreProvider

/** Registers the stand-ins of stubs/systemproviders under the authorities of Android's own providers. */
object SystemProviders {
    fun install() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider::class.java, "com.android.externalstorage.documents")
    }
}
