/*
 * Holds app-wide constants: three web page URLs and the phone and storage permission names, each
 * permission chosen once, when the companion initializes, from the device's SDK level.
 */
package app.config2

import android.Manifest
import android.os.Build
import app.util2.empty

class AppConfig {
  companion object {
    val progressUrl = "https://${empty}page.carsite.example/pre-inspected-car-progress-for-customer"
    val phonePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Manifest.permission.READ_PHONE_NUMBERS
    } else {
      Manifest.permission.READ_PHONE_STATE
    }
    /**
     * On Q (API 29) and later the read permission is used, while earlier levels use the write
     * permission.
     */
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Manifest.permission.READ_EXTERNAL_STORAGE
    } else {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    val carsUrl = "https://${empty}page.carsite.example/cars/"
    val reductionUrl = "https://${empty}page.carsite.example/reduction/?toolbar=false"
  }
}
