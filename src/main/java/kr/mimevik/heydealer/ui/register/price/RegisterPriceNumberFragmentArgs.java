/*
 * Reads the navigation argument for RegisterPriceNumberFragment out of a Bundle and holds it in a
 * map. fromBundle is the only way to create an instance and requires the inputCarNumberInfo key.
 * equals, hashCode and toString all work through that one value.
 */
package kr.mimevik.heydealer.ui.register.price;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import kr.mimevik.heydealer.model.InputCarNumberInfo;

import androidx.navigation.NavArgs;

public class RegisterPriceNumberFragmentArgs implements NavArgs {
  /**
   * Raw map with a single entry, keyed inputCarNumberInfo, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that every instance comes from fromBundle.
   */
  private RegisterPriceNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RegisterPriceNumberFragmentArgs fromBundle(Bundle bundle) {
    RegisterPriceNumberFragmentArgs __result = new RegisterPriceNumberFragmentArgs();
    // The Bundle is given this class's loader so the custom InputCarNumberInfo type can be
    // unmarshalled.
    bundle.setClassLoader(RegisterPriceNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputCarNumberInfo")) {
      // Checks at runtime that InputCarNumberInfo can be stored in a Bundle, and throws
      // UnsupportedOperationException if not.
      if (Parcelable.class.isAssignableFrom(InputCarNumberInfo.class) || Serializable.class.isAssignableFrom(InputCarNumberInfo.class)) {
        // A key that is present but holds null is accepted and stored as null.
        InputCarNumberInfo inputCarNumberInfo = (InputCarNumberInfo) bundle.get("inputCarNumberInfo");
        __result.arguments.put("inputCarNumberInfo", inputCarNumberInfo);
      } else {
        throw new UnsupportedOperationException(InputCarNumberInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key fails at once, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"inputCarNumberInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public InputCarNumberInfo getInputCarNumberInfo() {
    return (InputCarNumberInfo) arguments.get("inputCarNumberInfo");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterPriceNumberFragmentArgs that = (RegisterPriceNumberFragmentArgs) object;
    // Two instances differ if only one of them has the key, even when both getters would return
    // null.
    if (arguments.containsKey("inputCarNumberInfo") != that.arguments.containsKey("inputCarNumberInfo")) {
      return false;
    }
    if (getInputCarNumberInfo() != null ? !getInputCarNumberInfo().equals(that.getInputCarNumberInfo()) : that.getInputCarNumberInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null value hashes to 31 and any other value hashes to 31 plus its own
    // hash.
    result = 31 * result + (getInputCarNumberInfo() != null ? getInputCarNumberInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterPriceNumberFragmentArgs{"
        + "inputCarNumberInfo=" + getInputCarNumberInfo()
        + "}";
  }
}
