package kr.mimevik.heydealer.ui.trade.guidevideo;

import keyed.ViewModelKeyed;

import mapping.Mapper;

public final class GuideVideoViewModelKey implements ViewModelKeyed {
  public static String getViewModelKey() {
    // Derived from the class name, so it changes whenever that name changes.
    return Mapper.keyOf(GuideVideoViewModelName.getClassName());
  }
}
