/*
 * Navigation direction objects for three global actions. Each factory method builds one direction
 * by storing its arguments in a map keyed by argument name. The navigation controller reads the
 * action id and the Bundle from getArguments, which copies each stored value into the Bundle as a
 * String, boolean, Parcelable or Serializable depending on its declared type. The same map backs
 * the typed getters, equals, hashCode and toString, so two directions with equal arguments compare
 * equal and hash alike.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.RegisterAction;
import kr.mimevik.heydealer.enums.TradeAction;
import kr.mimevik.heydealer.model.InputCarNumberInfo;
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel;

public class MainNavDirections {
  /**
   * The constructors are private, so these three methods are the only way to create the
   * directions. A null carHashId throws IllegalArgumentException, while a null action is accepted.
   */
  public static ActionGlobalTradeFragment actionGlobalTradeFragment(String carHashId,
      TradeAction action, boolean isRegisterCompleted) {
    return new ActionGlobalTradeFragment(carHashId, action, isRegisterCompleted);
  }

  public static ActionGlobalRegisterPriceReferrer actionGlobalRegisterPriceReferrer(
      RegisterPriceReferrerModel keyRegisterPriceReferrer, RegisterAction keyAction) {
    return new ActionGlobalRegisterPriceReferrer(keyRegisterPriceReferrer, keyAction);
  }

  /**
   * Unlike the other two factories, this one accepts a null inputCarNumberInfo without complaint.
   */
  public static ActionGlobalRegisterNumberFragment actionGlobalRegisterNumberFragment(
      InputCarNumberInfo inputCarNumberInfo) {
    return new ActionGlobalRegisterNumberFragment(inputCarNumberInfo);
  }

  public static class ActionGlobalTradeFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts every key, so the containsKey
     * checks below are true for any instance built through the factory; a null action is stored as
     * a present key with a null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalTradeFragment(String carHashId, TradeAction action,
        boolean isRegisterCompleted) {
      if (carHashId == null) {
        throw new IllegalArgumentException("Argument \"carHashId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carHashId", carHashId);
      this.arguments.put("action", action);
      // The boolean is autoboxed to Boolean; isRegisterCompleted and getArguments unbox it again.
      this.arguments.put("isRegisterCompleted", isRegisterCompleted);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_global_tradeFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle on each call, so adding or removing keys in the returned Bundle does not
      // touch the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("carHashId")) {
        String carHashId = (String) arguments.get("carHashId");
        __result.putString("carHashId", carHashId);
      }
      if (arguments.containsKey("action")) {
        TradeAction action = (TradeAction) arguments.get("action");
        // The branch is chosen by the declared class, not by the value, except for null: a null
        // action always goes through putParcelable, since Class.cast(null) returns null without
        // checking. An enum that is not Parcelable is Serializable, so it takes the second branch;
        // a type that is neither reaches the exception.
        if (Parcelable.class.isAssignableFrom(TradeAction.class) || action == null) {
          __result.putParcelable("action", (Parcelable) Parcelable.class.cast(action));
        } else if (Serializable.class.isAssignableFrom(TradeAction.class)) {
          __result.putSerializable("action", (Serializable) Serializable.class.cast(action));
        } else {
          throw new UnsupportedOperationException(TradeAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isRegisterCompleted")) {
        // The cast unboxes the stored Boolean; a null would throw NullPointerException, but the
        // constructor always stores a value.
        boolean isRegisterCompleted = (boolean) arguments.get("isRegisterCompleted");
        __result.putBoolean("isRegisterCompleted", isRegisterCompleted);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TradeAction getAction() {
      // Returns the stored value as is, possibly null; there is no default.
      return (TradeAction) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    public String getCarHashId() {
      return (String) arguments.get("carHashId");
    }

    @SuppressWarnings("unchecked")
    public boolean isRegisterCompleted() {
      return (boolean) arguments.get("isRegisterCompleted");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass equality rather than instanceof, so an instance only ever equals another of
      // exactly this class.
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalTradeFragment that = (ActionGlobalTradeFragment) object;
        // Each argument is compared first by key presence and then by value, with null equal only
        // to null; for directions built by the factory the presence checks always agree.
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
        // getActionId returns a constant, so for two objects of this class this check never fails.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // 31-multiplier hash over the same fields that equals compares. Example: carHashId null,
      // action null, isRegisterCompleted true gives 31*1+0 = 31, 31*31+0 = 961, 961*31+1 = 29792,
      // and the last step gives 29792*31 + actionId = 923552 + actionId; int overflow wraps
      // silently when field hashes are large.
      int result = 1;
      result = 31 * result + (getCarHashId() != null ? getCarHashId().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + (isRegisterCompleted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds text from the getters, printing null for absent values; this text is not part of
      // the Bundle.
      return "ActionGlobalTradeFragment(actionId=" + getActionId() + "){"
          + "carHashId=" + getCarHashId()
          + ", action=" + getAction()
          + ", isRegisterCompleted=" + isRegisterCompleted()
          + "}";
    }
  }

  /**
   * The map and Bundle keys here are KEY_REGISTER_PRICE_REFERRER and KEY_ACTION, so getAction
   * reads KEY_ACTION rather than an "action" key.
   */
  public static class ActionGlobalRegisterPriceReferrer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRegisterPriceReferrer(RegisterPriceReferrerModel keyRegisterPriceReferrer,
        RegisterAction keyAction) {
      // Only the referrer is required; keyAction may be null, and it is then stored, and later put
      // into the Bundle, as a null Parcelable.
      if (keyRegisterPriceReferrer == null) {
        throw new IllegalArgumentException("Argument \"KEY_REGISTER_PRICE_REFERRER\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KEY_REGISTER_PRICE_REFERRER", keyRegisterPriceReferrer);
      this.arguments.put("KEY_ACTION", keyAction);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_global_registerPriceReferrer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KEY_REGISTER_PRICE_REFERRER")) {
        RegisterPriceReferrerModel keyRegisterPriceReferrer = (RegisterPriceReferrerModel) arguments.get("KEY_REGISTER_PRICE_REFERRER");
        // Same type-driven choice as in the trade direction: the referrer goes in as Parcelable if
        // its class implements Parcelable, otherwise as Serializable, and otherwise getArguments
        // throws UnsupportedOperationException when it is called, not at construction.
        if (Parcelable.class.isAssignableFrom(RegisterPriceReferrerModel.class) || keyRegisterPriceReferrer == null) {
          __result.putParcelable("KEY_REGISTER_PRICE_REFERRER", (Parcelable) Parcelable.class.cast(keyRegisterPriceReferrer));
        } else if (Serializable.class.isAssignableFrom(RegisterPriceReferrerModel.class)) {
          __result.putSerializable("KEY_REGISTER_PRICE_REFERRER", (Serializable) Serializable.class.cast(keyRegisterPriceReferrer));
        } else {
          throw new UnsupportedOperationException(RegisterPriceReferrerModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("KEY_ACTION")) {
        RegisterAction keyAction = (RegisterAction) arguments.get("KEY_ACTION");
        // If RegisterAction is an enum and not Parcelable, it is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(RegisterAction.class) || keyAction == null) {
          __result.putParcelable("KEY_ACTION", (Parcelable) Parcelable.class.cast(keyAction));
        } else if (Serializable.class.isAssignableFrom(RegisterAction.class)) {
          __result.putSerializable("KEY_ACTION", (Serializable) Serializable.class.cast(keyAction));
        } else {
          throw new UnsupportedOperationException(RegisterAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public RegisterAction getAction() {
      return (RegisterAction) arguments.get("KEY_ACTION");
    }

    @SuppressWarnings("unchecked")
    public RegisterPriceReferrerModel getRegisterPriceReferrer() {
      return (RegisterPriceReferrerModel) arguments.get("KEY_REGISTER_PRICE_REFERRER");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalRegisterPriceReferrer that = (ActionGlobalRegisterPriceReferrer) object;
        // Compares the referrer, then the action, then the action id, in the same order that
        // hashCode uses.
        if (arguments.containsKey("KEY_REGISTER_PRICE_REFERRER") != that.arguments.containsKey("KEY_REGISTER_PRICE_REFERRER")) {
          return false;
        }
        if (getRegisterPriceReferrer() != null ? !getRegisterPriceReferrer().equals(that.getRegisterPriceReferrer()) : that.getRegisterPriceReferrer() != null) {
          return false;
        }
        if (arguments.containsKey("KEY_ACTION") != that.arguments.containsKey("KEY_ACTION")) {
          return false;
        }
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with both arguments null: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 + actionId
      // = 29791 + actionId.
      result = 31 * result + (getRegisterPriceReferrer() != null ? getRegisterPriceReferrer().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterPriceReferrer(actionId=" + getActionId() + "){"
          + "KEYREGISTERPRICEREFERRER=" + getRegisterPriceReferrer()
          + ", KEYACTION=" + getAction()
          + "}";
    }
  }

  /**
   * Direction for the register number action, with a single optional argument.
   */
  public static class ActionGlobalRegisterNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check: a null inputCarNumberInfo is stored under its key, so containsKey stays true
     * and getArguments writes a null Parcelable.
     */
    private ActionGlobalRegisterNumberFragment(InputCarNumberInfo inputCarNumberInfo) {
      this.arguments.put("inputCarNumberInfo", inputCarNumberInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_global_registerNumberFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputCarNumberInfo")) {
        InputCarNumberInfo inputCarNumberInfo = (InputCarNumberInfo) arguments.get("inputCarNumberInfo");
        if (Parcelable.class.isAssignableFrom(InputCarNumberInfo.class) || inputCarNumberInfo == null) {
          __result.putParcelable("inputCarNumberInfo", (Parcelable) Parcelable.class.cast(inputCarNumberInfo));
        } else if (Serializable.class.isAssignableFrom(InputCarNumberInfo.class)) {
          __result.putSerializable("inputCarNumberInfo", (Serializable) Serializable.class.cast(inputCarNumberInfo));
        } else {
          throw new UnsupportedOperationException(InputCarNumberInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public InputCarNumberInfo getInputCarNumberInfo() {
      return (InputCarNumberInfo) arguments.get("inputCarNumberInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalRegisterNumberFragment that = (ActionGlobalRegisterNumberFragment) object;
        if (arguments.containsKey("inputCarNumberInfo") != that.arguments.containsKey("inputCarNumberInfo")) {
          return false;
        }
        // A null argument equals only another null argument, so two directions built with null are
        // equal.
        if (getInputCarNumberInfo() != null ? !getInputCarNumberInfo().equals(that.getInputCarNumberInfo()) : that.getInputCarNumberInfo() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with a null argument: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getInputCarNumberInfo() != null ? getInputCarNumberInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterNumberFragment(actionId=" + getActionId() + "){"
          + "inputCarNumberInfo=" + getInputCarNumberInfo()
          + "}";
    }
  }
}
