/*
 * Maps each permission type to its Android permission string and builds the dialog texts for it.
 * The PHONE type also builds an explanatory request dialog.
 */
package permission

import app.config2.AppConfig
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R

/** The runtime permissions the screens ask for, each with the texts of its dialogs. */
enum class PermissionType(val permission: String) {
    // 전화번호 자동 입력 (차량 등록, 본인 확인)
    PHONE(AppConfig.phonePermission),
    // 사진 선택
    GALLERY(AppConfig.storagePermission),
    // 파일 저장
    DOWNLOAD(AppConfig.storagePermission);

    /**
     * The strings are read from the application context on each call, so every call returns a
     * fresh PermissionInfo.
     */
    fun toPermission(): PermissionInfo {
        val context = HeyDealerApplication.instance
        return when (this) {
            // Only PHONE carries a Detail, so isDialogRequired is true for PHONE alone, and its
            // explanation dialog appears before the system prompt.
            PHONE -> PermissionInfo(
                permission = permission,
                title = context.getString(R.string.permission_phone_title),
                description = context.getString(R.string.permission_phone_description),
                detail = PermissionInfo.Detail(
                    imageRes = R.drawable.ic_permission_phone,
                    title = context.getString(R.string.permission_phone_title),
                    description = context.getString(R.string.permission_phone_description),
                    subtitle = context.getString(R.string.permission_phone_subtitle),
                ),
            )
            // GALLERY and DOWNLOAD ask for the same Android permission. They differ only in their
            // settings-dialog texts, and neither has a Detail, so neither shows an explanation
            // dialog.
            GALLERY -> PermissionInfo(
                permission = permission,
                title = context.getString(R.string.permission_gallery_title),
                description = context.getString(R.string.permission_gallery_description),
            )
            DOWNLOAD -> PermissionInfo(
                permission = permission,
                title = context.getString(R.string.permission_download_title),
                description = context.getString(R.string.permission_download_description),
            )
        }
    }
}
