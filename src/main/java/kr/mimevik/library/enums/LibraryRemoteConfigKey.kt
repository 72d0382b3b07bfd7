package kr.mimevik.library.enums

import remoteconfig.RemoteConfig
/**
 * value is the key looked up in remote config, so changing it reads a different entry.
 */
enum class LibraryRemoteConfigKey(override val value: String) : RemoteConfig.Key {
    IS_SERVER_INSPECTION("all_inspection"), // 전체 서버 점검 여부
    SERVER_INSPECTION_DESCRIPTION("all_inspection_description"), // 전체 서버 점검 설명
    SERVER_INSPECTION_TIME("all_inspection_time"); // 전체 서버 점검 시간
}
