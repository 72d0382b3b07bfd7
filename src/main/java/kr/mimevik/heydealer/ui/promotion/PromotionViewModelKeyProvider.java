package kr.mimevik.heydealer.ui.promotion;

import inject.ViewModelKeyed;

import util.Mapper;

public final class PromotionViewModelKeyProvider implements ViewModelKeyed {
  public static String getViewModelKey() {
    // The key is derived from the class name, so renaming changes it.
    return Mapper.map(PromotionViewModelName.getViewModelClassName());
  }
}
