package kr.mimevik.heydealer.developer

object DeveloperModeUtil {
    // Register
    // 차량 정보 등록 Animation 활성화
    fun showRegisterCarInfoAnimation(): Boolean {
        // Both flags are fixed to true, so these animations are always on.
        return true
    }

    // 가격 등록 숫자 Animation 활성화
    fun showRegisterPriceNumberAnimation(): Boolean {
        return true
    }
}
