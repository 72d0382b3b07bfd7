package app.util2

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import app.DrawableIds
import app.GalleryConfig
import app.StringIds
import app.TextColorIds
import com.gun0912.tedpermission.coroutine.TedPermission
import gun0912.tedimagepicker.builder.TedImagePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton util object for easy gallery use.
 */
internal class GalleryUtil {
    companion object {
        // private suspend functions
        /**
         * @return whether the permission is denied
         */
        private suspend fun checkGalleryPermissionDenied(): Boolean {
            // From Q onward the read permission is requested; below Q the write permission is
            // requested instead.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                Manifest.permission.READ_EXTERNAL_STORAGE
            else Manifest.permission.WRITE_EXTERNAL_STORAGE
            // Negated, so true means the chained check did not pass and the caller should stop.
            return !TedPermission.create()
                .setPermissions(permission)
                .setDeniedMessage(StringIds.gallery__permission_genial_denied)
                .checkGranted()
        }

        /**
         * Shared base configuration; each start function adds its own limit and selection mode on
         * top.
         */
        fun createGalleryPicker(context: Context) =
            TedImagePicker.with(context)
                .backButton(DrawableIds.picker_back_icon)
                .cameraTileImage(DrawableIds.picker_camera_icon)
                .buttonTextColor(TextColorIds.picker_text)
                .title(StringIds.picker_title)
                .buttonBackground(DrawableIds.picker_button_background)
                .imageCountTextFormat(context.getString(StringIds.picker_count_text_format))
                .dropDownAlbum()
                .savedDirectoryName("exampleapp")
                .startAnimation(GalleryConfig.picker_start_enter, GalleryConfig.picker_hold)
                .finishAnimation(GalleryConfig.picker_hold, GalleryConfig.picker_finish_exit)
                .messageListener { Toaster.showDefault(it) }
                .errorListener(ErrorHandler::recordError)

        ///////////////
        // Functions //
        ///////////////

        /**
         * Starts multi-gallery with given configuration.
         * @param context for ui(s)
         * @param selected list of uris already selected in previous gallery
         * @param maxCount limit of selectable item count
         * @param action runs on selection is done
         */
        fun startMultiGallery(
            context: Context,
            selected: List<Uri>?,
            maxCount: Int,
            action: (List<Uri>) -> Unit,
        ) = GlobalScope.launch(Dispatchers.Main) {
            // The picker is built only after the permission check passes; a denial ends the
            // coroutine without calling the action.
            val permissionGenialReached = checkGalleryPermissionDenied()
            if (permissionGenialReached) return@launch

            // maxCount is also formatted into the limit message; selected may be null.
            val picker = createGalleryPicker(context)
                .max(
                    maxCount,
                    context.getString(StringIds.picker_max_message, maxCount)
                )
                .selectedUri(selected)

            picker.startMultiImage(action)
        }

        /**
         * Starts single-gallery with given configuration.
         * @param context for ui(s)
         * @param action runs on selection is done
         */
        fun startSingleGallery(
            context: Context,
            action: (Uri) -> Unit,
        ) = GlobalScope.launch(Dispatchers.Main) {
            // Same permission gate as the multi picker; on denial the action never runs.
            val permissionGenialReached = checkGalleryPermissionDenied()
            if (permissionGenialReached) return@launch

            createGalleryPicker(context)
                .start(action)
        }
    }
}
