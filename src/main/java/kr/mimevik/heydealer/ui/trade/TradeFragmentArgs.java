/*
 * Typed holder for the trade screen's navigation arguments, read from a Bundle by fromBundle().
 * The constructor is private and fromBundle() is its only caller, which either stores all three
 * keys, carHashId, action and isRegisterCompleted, or throws IllegalArgumentException. The getters
 * cast values out of the shared map, and equals(), hashCode() and toString() are all built on
 * those getters, so two instances match when all three values match.
 */
package kr.mimevik.heydealer.ui.trade;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import kr.mimevik.heydealer.enums.TradeAction;

public class TradeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance holds exactly these three keys, since
   * fromBundle() puts each one or throws.
   */
  @SuppressWarnings("unchecked,rawtypes")
  private final HashMap arguments;

  @SuppressWarnings("unchecked,rawtypes")
  private TradeFragmentArgs() {
    this.arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static TradeFragmentArgs fromBundle(Bundle bundle) {
    TradeFragmentArgs __result = new TradeFragmentArgs();
    // Sets the class loader so a Parcelable or Serializable action value can be rebuilt from the
    // bundle with the app's classes.
    bundle.setClassLoader(TradeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carHashId")) {
      String carHashId;
      carHashId = bundle.getString("carHashId");
      // A key present with a null value is rejected the same as a missing one, so getCarHashId()
      // never returns null.
      if (carHashId == null) {
        throw new IllegalArgumentException("Argument \"carHashId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carHashId", carHashId);
    } else {
      throw new IllegalArgumentException("Required argument \"carHashId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("action")) {
      // Only the type is checked, not the value: a stored null action passes and getAction() then
      // returns null.
      if (Parcelable.class.isAssignableFrom(TradeAction.class) || Serializable.class.isAssignableFrom(TradeAction.class)) {
        TradeAction action = (TradeAction) bundle.get("action");
        __result.arguments.put("action", action);
      } else {
        throw new UnsupportedOperationException(TradeAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isRegisterCompleted")) {
      boolean isRegisterCompleted;
      // getBoolean reads the stored value; since the key was found, its default of false is not
      // what decides the result.
      isRegisterCompleted = bundle.getBoolean("isRegisterCompleted");
      __result.arguments.put("isRegisterCompleted", isRegisterCompleted);
    } else {
      throw new IllegalArgumentException("Required argument \"isRegisterCompleted\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TradeAction getAction() {
    return (TradeAction) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  public String getCarHashId() {
    return (String) arguments.get("carHashId");
  }

  @SuppressWarnings("unchecked")
  public boolean isRegisterCompleted() {
    // Unboxing cannot fail here because fromBundle() always stores a Boolean under this key.
    return (boolean) arguments.get("isRegisterCompleted");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TradeFragmentArgs that = (TradeFragmentArgs) object;
    // These containsKey tests always agree, since every instance holds all three keys; the value
    // comparisons below decide the result.
    if (arguments.containsKey("carHashId") != that.arguments.containsKey("carHashId")) {
      return false;
    }
    if (getCarHashId() != null ? !getCarHashId().equals(that.getCarHashId()) : that.getCarHashId() != null) {
      return false;
    }
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("isRegisterCompleted") != that.arguments.containsKey("isRegisterCompleted")) {
      return false;
    }
    if (isRegisterCompleted() != that.isRegisterCompleted()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier chain; e.g. carHashId hash 10, action hash 20 and true give
    // 31*1+10=41, 31*41+20=1291, 31*1291+1=40022.
    result = 31 * result + (getCarHashId() != null ? getCarHashId().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (isRegisterCompleted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TradeFragmentArgs{"
        + "carHashId=" + getCarHashId()
        + ", action=" + getAction()
        + ", isRegisterCompleted=" + isRegisterCompleted()
        + "}";
  }
}
