package kr.mimevik.heydealer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import databinding.LayoutSurveyRadioTextGroupBindingImpl;
import databinding.LayoutSurveySinglelineBindingImpl;
import databinding.LayoutTradeBidBindingImpl;
import databinding.LayoutTradeBottomInfoBindingImpl;
import databinding.LayoutTradeConsignmentBindingImpl;
import databinding.LayoutTradeDealerBindingImpl;
import databinding.LayoutTradeDealerConfirmBindingImpl;
import databinding.LayoutTradeEmptyBindingImpl;
import databinding.LayoutTradeFaqBindingImpl;
import databinding.LayoutTradeInspectorBindingImpl;
import databinding.LayoutTradeMyCarBindingImpl;
import databinding.LayoutTradeProgressBindingImpl;
import databinding.LayoutTradeResultBindingImpl;
import databinding.LayoutTradeUntactBidBindingImpl;
import databinding.LayoutTradeUntactBidBtnBindingImpl;
import databinding.LayoutTradeUntactBidFixBottomBindingImpl;
import databinding.LayoutTradeUntactResultBindingImpl;
import databinding.LayoutTradeZeroBidBindingImpl;
import databinding.LayoutTradeZeroBidDealerBindingImpl;
import databinding.LayoutZeroRegisterCollapseBindingImpl;
import databinding.LayoutZeroRegisterExpandBindingImpl;
import databinding.PopupSelreNixSelectBindingImpl;
import databinding.PopupCorporateBindingImpl;
import databinding.ToolbarTradeBindingImpl;
import databinding.TooltipDealerBadgeBindingImpl;
import databinding.ViewAnswerSimpleTextBindingImpl;
import databinding.ViewBidTipMvvmBindingImpl;
import databinding.ViewCarAccidentHistoryBindingImpl;
import databinding.ViewCarSelreNixInfoBindingImpl;
import databinding.ViewCarAdvancedOptionsBindingImpl;
import databinding.ViewCarNumberBindingImpl;
import databinding.ViewCarNumberEditBindingImpl;
import databinding.ViewCarOptionBindingImpl;
import databinding.ViewCarOwnerNameInputBindingImpl;
import databinding.ViewDealerBadgeBindingImpl;
import databinding.ViewExpandableRegisterPriceCarInfoBindingImpl;
import databinding.ViewGuideVideoBannerBindingImpl;
import databinding.ViewInputBooleanSelectBindingImpl;
import databinding.ViewInputMultiTextBindingImpl;
import databinding.ViewInputOptionSelectBindingImpl;
import databinding.ViewInputOptionsBindingImpl;
import databinding.ViewInputPanelAccidentBindingImpl;
import databinding.ViewInputSelectTextBindingImpl;
import databinding.ViewInputSingleTextBindingImpl;
import databinding.ViewInspectorReviewProgressBarBindingImpl;
import databinding.ViewQuestionListBindingImpl;
import databinding.ViewQuestionMyCarAccidentBindingImpl;
import databinding.ViewQuestionSimpleTextBindingImpl;
import databinding.ViewQuestionTextImageBindingImpl;
import databinding.ViewQuestionUndecidedMyCarAccidentBindingImpl;
import databinding.ViewRecentSearchBindingImpl;
import databinding.ViewRegisterBottomToolbarBindingImpl;
import databinding.ViewRegisterCarConditionDescriptionInputBindingImpl;
import databinding.ViewRegisterConditionScratchTipBindingImpl;
import databinding.ViewRegisterPriceChartBindingImpl;
import databinding.ViewRegisterPriceLabelBindingImpl;
import databinding.ViewRegisterPriceMessageBindingImpl;
import databinding.ViewRegisterPricePromotionBannerBindingImpl;
import databinding.ViewTradeChatBindingImpl;
import databinding.ViewTypingTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local ids 1 to 360. The initial capacity of 360 matches the
   * highest local id handled by the switch methods below. An absent key reads as 0, which
   * getDataBinder treats as "not here".
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(360);

  /**
   * Builds the binding for local ids 301 to 350. This is the block with index 6 in getDataBinder.
   * Each case first checks that the root view's tag names the expected layout, then constructs
   * that layout's binding class. Any other id returns null.
   */
  private final ViewDataBinding createLayoutBinding301To350(DataBindingComponent component, View view, int localLayoutId, Object tag) {
    switch (localLayoutId) {
      case 301:
        // The tag must be exactly "layout/<layout name>_0". A view inflated from a different
        // layout, or one whose tag was overwritten, throws here instead of being bound to the
        // wrong binding class.
        if (!"layout/layout_survey_radio_text_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_survey_radio_text_group is invalid. Received: " + tag);
        }
        return new LayoutSurveyRadioTextGroupBindingImpl(component, view);
      case 302:
        if (!"layout/layout_survey_singleline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_survey_singleline is invalid. Received: " + tag);
        }
        return new LayoutSurveySinglelineBindingImpl(component, view);
      case 303:
        if (!"layout/layout_trade_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_bid is invalid. Received: " + tag);
        }
        return new LayoutTradeBidBindingImpl(component, view);
      case 304:
        if (!"layout/layout_trade_bottom_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_bottom_info is invalid. Received: " + tag);
        }
        return new LayoutTradeBottomInfoBindingImpl(component, view);
      case 305:
        if (!"layout/layout_trade_consignment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_consignment is invalid. Received: " + tag);
        }
        return new LayoutTradeConsignmentBindingImpl(component, view);
      case 306:
        if (!"layout/layout_trade_dealer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_dealer is invalid. Received: " + tag);
        }
        return new LayoutTradeDealerBindingImpl(component, view);
      case 307:
        if (!"layout/layout_trade_dealer_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_dealer_confirm is invalid. Received: " + tag);
        }
        return new LayoutTradeDealerConfirmBindingImpl(component, view);
      case 308:
        if (!"layout/layout_trade_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_empty is invalid. Received: " + tag);
        }
        return new LayoutTradeEmptyBindingImpl(component, view);
      case 309:
        if (!"layout/layout_trade_faq_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_faq is invalid. Received: " + tag);
        }
        return new LayoutTradeFaqBindingImpl(component, view);
      case 310:
        if (!"layout/layout_trade_inspector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_inspector is invalid. Received: " + tag);
        }
        return new LayoutTradeInspectorBindingImpl(component, view);
      case 311:
        if (!"layout/layout_trade_my_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_my_car is invalid. Received: " + tag);
        }
        return new LayoutTradeMyCarBindingImpl(component, view);
      case 312:
        if (!"layout/layout_trade_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_progress is invalid. Received: " + tag);
        }
        return new LayoutTradeProgressBindingImpl(component, view);
      case 313:
        if (!"layout/layout_trade_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_result is invalid. Received: " + tag);
        }
        return new LayoutTradeResultBindingImpl(component, view);
      case 314:
        if (!"layout/layout_trade_untact_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid is invalid. Received: " + tag);
        }
        return new LayoutTradeUntactBidBindingImpl(component, view);
      case 315:
        if (!"layout/layout_trade_untact_bid_btn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid_btn is invalid. Received: " + tag);
        }
        return new LayoutTradeUntactBidBtnBindingImpl(component, view);
      case 316:
        if (!"layout/layout_trade_untact_bid_fix_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_bid_fix_bottom is invalid. Received: " + tag);
        }
        return new LayoutTradeUntactBidFixBottomBindingImpl(component, view);
      case 317:
        if (!"layout/layout_trade_untact_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_untact_result is invalid. Received: " + tag);
        }
        return new LayoutTradeUntactResultBindingImpl(component, view);
      case 318:
        if (!"layout/layout_trade_zero_bid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_zero_bid is invalid. Received: " + tag);
        }
        return new LayoutTradeZeroBidBindingImpl(component, view);
      case 319:
        if (!"layout/layout_trade_zero_bid_dealer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_trade_zero_bid_dealer is invalid. Received: " + tag);
        }
        return new LayoutTradeZeroBidDealerBindingImpl(component, view);
      case 320:
        if (!"layout/layout_zero_register_collapse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zero_register_collapse is invalid. Received: " + tag);
        }
        return new LayoutZeroRegisterCollapseBindingImpl(component, view);
      case 321:
        if (!"layout/layout_zero_register_expand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_zero_register_expand is invalid. Received: " + tag);
        }
        return new LayoutZeroRegisterExpandBindingImpl(component, view);
      case 322:
        if (!"layout/popup_accident_repair_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_accident_repair_select is invalid. Received: " + tag);
        }
        return new PopupSelreNixSelectBindingImpl(component, view);
      case 323:
        if (!"layout/popup_corporate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_corporate is invalid. Received: " + tag);
        }
        return new PopupCorporateBindingImpl(component, view);
      case 324:
        if (!"layout/toolbar_trade_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_trade is invalid. Received: " + tag);
        }
        return new ToolbarTradeBindingImpl(component, view);
      case 325:
        if (!"layout/tooltip_dealer_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tooltip_dealer_badge is invalid. Received: " + tag);
        }
        return new TooltipDealerBadgeBindingImpl(component, view);
      case 326:
        if (!"layout/view_answer_simple_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_answer_simple_text is invalid. Received: " + tag);
        }
        return new ViewAnswerSimpleTextBindingImpl(component, view);
      case 327:
        if (!"layout/view_bid_tip_mvvm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bid_tip_mvvm is invalid. Received: " + tag);
        }
        return new ViewBidTipMvvmBindingImpl(component, view);
      case 328:
        if (!"layout/view_car_accident_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_accident_history is invalid. Received: " + tag);
        }
        return new ViewCarAccidentHistoryBindingImpl(component, view);
      case 329:
        if (!"layout/view_car_accident_repair_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_accident_repair_info is invalid. Received: " + tag);
        }
        return new ViewCarSelreNixInfoBindingImpl(component, view);
      case 330:
        if (!"layout/view_car_advanced_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_advanced_options is invalid. Received: " + tag);
        }
        return new ViewCarAdvancedOptionsBindingImpl(component, view);
      case 331:
        if (!"layout/view_car_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_number is invalid. Received: " + tag);
        }
        return new ViewCarNumberBindingImpl(component, view);
      case 332:
        if (!"layout/view_car_number_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_number_edit is invalid. Received: " + tag);
        }
        return new ViewCarNumberEditBindingImpl(component, view);
      case 333:
        if (!"layout/view_car_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_option is invalid. Received: " + tag);
        }
        return new ViewCarOptionBindingImpl(component, view);
      case 334:
        if (!"layout/view_car_owner_name_input_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_car_owner_name_input is invalid. Received: " + tag);
        }
        return new ViewCarOwnerNameInputBindingImpl(component, view);
      case 335:
        if (!"layout/view_dealer_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dealer_badge is invalid. Received: " + tag);
        }
        return new ViewDealerBadgeBindingImpl(component, view);
      case 336:
        if (!"layout/view_expandable_register_price_car_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_expandable_register_price_car_info is invalid. Received: " + tag);
        }
        return new ViewExpandableRegisterPriceCarInfoBindingImpl(component, view);
      case 337:
        if (!"layout/view_guide_video_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_guide_video_banner is invalid. Received: " + tag);
        }
        return new ViewGuideVideoBannerBindingImpl(component, view);
      case 338:
        if (!"layout/view_input_boolean_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_boolean_select is invalid. Received: " + tag);
        }
        return new ViewInputBooleanSelectBindingImpl(component, view);
      case 339:
        if (!"layout/view_input_multi_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_multi_text is invalid. Received: " + tag);
        }
        return new ViewInputMultiTextBindingImpl(component, view);
      case 340:
        if (!"layout/view_input_option_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_option_select is invalid. Received: " + tag);
        }
        return new ViewInputOptionSelectBindingImpl(component, view);
      case 341:
        if (!"layout/view_input_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_options is invalid. Received: " + tag);
        }
        return new ViewInputOptionsBindingImpl(component, view);
      case 342:
        if (!"layout/view_input_panel_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_panel_accident is invalid. Received: " + tag);
        }
        return new ViewInputPanelAccidentBindingImpl(component, view);
      case 343:
        if (!"layout/view_input_select_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_select_text is invalid. Received: " + tag);
        }
        return new ViewInputSelectTextBindingImpl(component, view);
      case 344:
        if (!"layout/view_input_single_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_single_text is invalid. Received: " + tag);
        }
        return new ViewInputSingleTextBindingImpl(component, view);
      case 345:
        if (!"layout/view_inspector_review_progress_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_inspector_review_progress_bar is invalid. Received: " + tag);
        }
        // This binding's constructor takes an array of root views. The single view is wrapped in a
        // one-element array so it can go through the same constructor as the multi-view path in
        // the View[] overload.
        return new ViewInspectorReviewProgressBarBindingImpl(component, new View[]{view});
      case 346:
        if (!"layout/view_question_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_list is invalid. Received: " + tag);
        }
        return new ViewQuestionListBindingImpl(component, view);
      case 347:
        if (!"layout/view_question_my_car_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_my_car_accident is invalid. Received: " + tag);
        }
        return new ViewQuestionMyCarAccidentBindingImpl(component, view);
      case 348:
        if (!"layout/view_question_simple_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_simple_text is invalid. Received: " + tag);
        }
        return new ViewQuestionSimpleTextBindingImpl(component, view);
      case 349:
        if (!"layout/view_question_text_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_text_image is invalid. Received: " + tag);
        }
        return new ViewQuestionTextImageBindingImpl(component, view);
      case 350:
        if (!"layout/view_question_undecided_my_car_accident_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_undecided_my_car_accident is invalid. Received: " + tag);
        }
        return new ViewQuestionUndecidedMyCarAccidentBindingImpl(component, view);
      // Unreachable from getDataBinder for ids 301 to 350. It returns null for any id outside this
      // block.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local ids 351 to 360. This is the block with index 7. The block is only
   * partly filled: ids 361 to 400 would also reach this method and get null from the default
   * branch.
   */
  private final ViewDataBinding createLayoutBinding351To360(DataBindingComponent component, View view, int localLayoutId, Object tag) {
    switch (localLayoutId) {
      case 351:
        if (!"layout/view_recent_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_recent_search is invalid. Received: " + tag);
        }
        return new ViewRecentSearchBindingImpl(component, view);
      case 352:
        if (!"layout/view_register_bottom_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_bottom_toolbar is invalid. Received: " + tag);
        }
        return new ViewRegisterBottomToolbarBindingImpl(component, view);
      case 353:
        if (!"layout/view_register_car_condition_description_input_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_car_condition_description_input is invalid. Received: " + tag);
        }
        return new ViewRegisterCarConditionDescriptionInputBindingImpl(component, view);
      case 354:
        if (!"layout/view_register_condition_scratch_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_condition_scratch_tip is invalid. Received: " + tag);
        }
        return new ViewRegisterConditionScratchTipBindingImpl(component, view);
      case 355:
        if (!"layout/view_register_price_chart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_chart is invalid. Received: " + tag);
        }
        return new ViewRegisterPriceChartBindingImpl(component, view);
      case 356:
        if (!"layout/view_register_price_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_label is invalid. Received: " + tag);
        }
        return new ViewRegisterPriceLabelBindingImpl(component, view);
      case 357:
        if (!"layout/view_register_price_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_message is invalid. Received: " + tag);
        }
        return new ViewRegisterPriceMessageBindingImpl(component, view);
      case 358:
        if (!"layout/view_register_price_promotion_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_register_price_promotion_banner is invalid. Received: " + tag);
        }
        return new ViewRegisterPricePromotionBannerBindingImpl(component, view);
      case 359:
        if (!"layout/view_trade_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_trade_chat is invalid. Received: " + tag);
        }
        return new ViewTradeChatBindingImpl(component, view);
      case 360:
        if (!"layout/view_typing_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_typing_text is invalid. Received: " + tag);
        }
        return new ViewTypingTextBindingImpl(component, view);
      // Also reached for local ids 361 to 400, which fall into block 7 without having a case.
      default:
        return null;
    }
  }

  /**
   * Returns the data binding mappers of the dependent libraries so that their layouts can be
   * resolved as well. The list is sized for exactly the five mappers added below. A new mapper can
   * be appended without changing the capacity, because ArrayList grows as needed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.dino.library.dinorecyclerview.DataBinderMapperImpl());
    list.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    list.add(new kr.mimevik.design.DataBinderMapperImpl());
    list.add(new kr.mimevik.library.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The framework layout id is translated to the compact local id 1 to 360 that the block switch
    // below uses.
    int localLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not known
    // to this mapper. That is why local ids start at 1. Unknown layouts skip the tag check and
    // fall through to the null return below.
    if (localLayoutId > 0) {
      // A missing tag is reported separately here. Otherwise every case would fail its equals
      // check and report an "invalid" tag, which would hide the real problem.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids per method.
      switch ((localLayoutId - 1) / 50) {
        // Block 0 holds local ids 1 to 50. Each following case covers the next 50 ids, so case 6
        // holds 301 to 350 and case 7 holds 351 to 400.
        case 0:
          return createLayoutBinding0(component, view, localLayoutId, tag);
        case 1:
          return createLayoutBinding(component, view, localLayoutId, tag);
        case 2:
          return createLayoutBinding2(component, view, localLayoutId, tag);
        case 3:
          return createBindingForTag(component, view, localLayoutId, tag);
        case 4:
          return createBinding(component, view, localLayoutId, tag);
        case 5:
          return internalGetViewDataBinding(component, view, localLayoutId, tag);
        case 6:
          return createLayoutBinding301To350(component, view, localLayoutId, tag);
        case 7:
          return createLayoutBinding351To360(component, view, localLayoutId, tag);
        // Local ids above 400 give a block index over 7 and end in the null return below.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without reading views[0]. This avoids an
    // ArrayIndexOutOfBoundsException.
    if (views != null && views.length != 0) {
      int localLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
      if (localLayoutId > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Only layout 345 is built from several root views here. Any other known layout id returns
        // null from this overload, even though the single-view overload would handle it.
        if (localLayoutId == 345) {
          if (!"layout/view_inspector_review_progress_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_inspector_review_progress_bar is invalid. Received: " + tag);
          }
          // All root views go to the binding. The tag check above covers only views[0].
          return new ViewInspectorReviewProgressBarBindingImpl(component, views);
        }
      }
    }
    return null;
  }

  /**
   * Turns a layout tag such as "layout/view_typing_text_0" into its layout resource id. It returns
   * 0 both for a null tag and for a tag not in the map, so callers cannot tell these two cases
   * apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the HashMap lookup and returns the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutLookupHolder.layoutNameToId.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missed lookup is turned
    // into 0 first.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  // Maps layout tags to layout ids.
  private static class LayoutLookupHolder {
    /**
     * Sized for the 360 layouts of this mapper. Keys are full tags in the "layout/<name>_0" form
     * checked by the switch methods, not bare layout names.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<>(360);
  }
}
