/*
 * Maps this module's layouts to their ViewDataBinding classes for AndroidX data binding. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that constant and checks the root view's tag against the expected
 * tag string before it constructs the binding. getLayoutId goes the other way, from a tag to a
 * resource id, and convertBrIdToString names variable ids by reflection. Ids this mapper does not
 * know give null or 0, and collectDependencies supplies four further mappers.
 */
package kr.mimevik.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.SelreNixBinding;
import app.binding.SelreNixButtonsBinding;
import app.binding.SelreNixPillarBinding2;
import app.binding.SelreNixSelectItemBinding;
import app.binding.AfterMarketOptionBinding;
import app.binding.AppBarTitleBindingImpl;
import app.binding.CarAccidentBinding2;
import app.binding.CarAccidentDetailBinding;
import app.binding.CarAccidentHistoryBinding;
import app.binding.CarHistoryItemBinding;
import app.binding.CarHistoryTextBinding;
import app.binding.CharTextPairBindingImpl;
import app.binding.DualButtonBindingImpl;
import app.binding.EmptyViewBinding;
import app.binding.ErrorViewBinding;
import app.binding.FloatValueBindingImpl;
import app.binding.GifTextBinding;
import app.binding.HeaderFrameBinding;
import app.binding.ImageCardBinding;
import app.binding.ImageClickBinding;
import app.binding.ImageListBinding;
import app.binding.MyCarAccidentListBinding;
import app.binding.PagerBindingImpl;
import app.binding.PhotoViewBinding;
import app.binding.PopupDialogBinding;
import app.binding.ProcessingBinding;
import app.binding.ProgressBarBinding;
import app.binding.ReservationCalendarBinding;
import app.binding.SelectSelreNixAltBinding;
import app.binding.SelectSelreNixBinding2;
import app.binding.SimpleDialogBinding;
import app.binding.SkipDialogCardBinding;
import app.binding.StringPairBindingImpl;
import app.binding.TextBinding;
import app.binding.TextPairBindingImpl;
import app.binding.TextQuadBinding;
import app.binding.TextTripleBindingImpl;
import app.binding.TimeSlotItemBinding;
import app.binding.ToastContentBinding;
import app.binding.ToolbarWebBinding;
import app.binding.UpdateDialogBindingImpl;
import app.binding.VideoToolbarBindingImpl;
import app.binding.WebToolbarBindingImpl;
import app.binding.WebUrlChangeDialogBinding;
import app.binding.ZoomLayoutBinding;
import app.binding.ZoomProgressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 46 and must stay positive and distinct. SparseIntArray.get returns 0
   * for a missing key, so getDataBinder reads 0 as "not one of ours". Adding a layout needs four
   * changes: a constant here, a put in the static block, a case in the switch and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCIDENTHISTORY = 1;

  private static final int LAYOUT_ACTIVITYCARIMAGEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYERROR = 3;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 4;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 5;

  private static final int LAYOUT_ACTIVITYSERVERDOWN = 6;

  private static final int LAYOUT_ACTIVITYSERVERINSPECTION = 7;

  private static final int LAYOUT_ACTIVITYWEB = 8;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 9;

  private static final int LAYOUT_DATABINDINGVARIABLE = 10;

  /**
   * Values follow the alphabetical order of the layout names. Dialog layouts take 11 through 24.
   * Only the values matter to the code, not the order.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 11;

  private static final int LAYOUT_DIALOGINTERNALSERVERERROR = 12;

  private static final int LAYOUT_DIALOGLOADING = 13;

  private static final int LAYOUT_DIALOGRESETCONFIRM = 14;

  private static final int LAYOUT_DIALOGSELECTACCIDENTREPAIR = 15;

  private static final int LAYOUT_DIALOGSELECTAFTERMARKETOPTION = 16;

  private static final int LAYOUT_DIALOGSIMPLE = 17;

  private static final int LAYOUT_DIALOGSIMPLELEGACY = 18;

  private static final int LAYOUT_DIALOGSIMPLESKIP = 19;

  private static final int LAYOUT_DIALOGSIMPLETEXT = 20;

  private static final int LAYOUT_DIALOGSIMPLETEXTSKIP = 21;

  private static final int LAYOUT_DIALOGUPDATEPLAYSTORE = 22;

  private static final int LAYOUT_DIALOGVALIDATIONERROR = 23;

  private static final int LAYOUT_DIALOGWEBURLCHANGE = 24;

  /**
   * Fragment layouts take 25 to 27.
   */
  private static final int LAYOUT_FRAGMENTDIALOGLIBRARY = 25;

  private static final int LAYOUT_FRAGMENTPERSISTBOTTOMSHEET = 26;

  private static final int LAYOUT_FRAGMENTSELECTACCIDENTREPAIRPAGE = 27;

  /**
   * Item layouts take 28 to 32.
   */
  private static final int LAYOUT_ITEMACCIDENTHISTORY = 28;

  private static final int LAYOUT_ITEMACCIDENTHISTORYWITHDETAIL = 29;

  private static final int LAYOUT_ITEMCARHISTORY = 30;

  private static final int LAYOUT_ITEMMULTIIMAGEUPLOAD = 31;

  private static final int LAYOUT_ITEMRESERVATIONTIME = 32;

  /**
   * Layouts whose names start with layout_ take 33 to 39.
   */
  private static final int LAYOUT_LAYOUTAPPBUILDINFO = 33;

  private static final int LAYOUT_LAYOUTAPPBARTITLE = 34;

  private static final int LAYOUT_LAYOUTCARDETAILHISTORYACCIDENT = 35;

  private static final int LAYOUT_LAYOUTCARDETAILHISTORYTITLELIST = 36;

  private static final int LAYOUT_LAYOUTSELECTACCIDENTREPAIRBTN = 37;

  private static final int LAYOUT_LAYOUTSELECTACCIDENTREPAIRCONTENT = 38;

  private static final int LAYOUT_LAYOUTTITLE = 39;

  /**
   * The two popup layouts take 40 and 41.
   */
  private static final int LAYOUT_POPUPACCIDENTREPAIRPILLAR = 40;

  private static final int LAYOUT_POPUPACCIDENTREPAIRSELECT = 41;

  /**
   * View layouts take 42 to 45.
   */
  private static final int LAYOUT_VIEWIMAGE = 42;

  private static final int LAYOUT_VIEWMULTIIMAGEUPLOAD = 43;

  private static final int LAYOUT_VIEWRESERVATIONTIME = 44;

  private static final int LAYOUT_VIEWTOAST = 45;

  /**
   * This constant breaks the name order and takes the next free value, 46. A new layout added
   * after it would take 47.
   */
  private static final int LAYOUT_VIEWCARIMAGEDETAILITEM = 46;

  /**
   * Keys are R.layout ids and values are the local constants above. The static block fills it once
   * when the class loads; after that, code here only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource id with its constant. If two puts used the same key, the later
    // one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accident_history, LAYOUT_ACTIVITYACCIDENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_image_detail, LAYOUT_ACTIVITYCARIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_down, LAYOUT_ACTIVITYSERVERDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_inspection, LAYOUT_ACTIVITYSERVERINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_tube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding_variable, LAYOUT_DATABINDINGVARIABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_internal_server_error, LAYOUT_DIALOGINTERNALSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_confirm, LAYOUT_DIALOGRESETCONFIRM);
    // One entry covers both the default and the h640dp tag of this layout, because both share one
    // resource id. The switch tells the two apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_accident_repair, LAYOUT_DIALOGSELECTACCIDENTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_after_market_option, LAYOUT_DIALOGSELECTAFTERMARKETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_legacy, LAYOUT_DIALOGSIMPLELEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_skip, LAYOUT_DIALOGSIMPLESKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_text, LAYOUT_DIALOGSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_text_skip, LAYOUT_DIALOGSIMPLETEXTSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_playstore, LAYOUT_DIALOGUPDATEPLAYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_validation_error, LAYOUT_DIALOGVALIDATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_url_change, LAYOUT_DIALOGWEBURLCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_library, LAYOUT_FRAGMENTDIALOGLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persist_bottom_sheet, LAYOUT_FRAGMENTPERSISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_accident_repair_page, LAYOUT_FRAGMENTSELECTACCIDENTREPAIRPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accident_history, LAYOUT_ITEMACCIDENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accident_history_with_detail, LAYOUT_ITEMACCIDENTHISTORYWITHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_history, LAYOUT_ITEMCARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_image_upload, LAYOUT_ITEMMULTIIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_time, LAYOUT_ITEMRESERVATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_build_info, LAYOUT_LAYOUTAPPBUILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar_title, LAYOUT_LAYOUTAPPBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_detail_history_accident, LAYOUT_LAYOUTCARDETAILHISTORYACCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_detail_history_title_list, LAYOUT_LAYOUTCARDETAILHISTORYTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_accident_repair_btn, LAYOUT_LAYOUTSELECTACCIDENTREPAIRBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_accident_repair_content, LAYOUT_LAYOUTSELECTACCIDENTREPAIRCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_accident_repair_pillar, LAYOUT_POPUPACCIDENTREPAIRPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_accident_repair_select, LAYOUT_POPUPACCIDENTREPAIRSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_image_upload, LAYOUT_VIEWMULTIIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_time, LAYOUT_VIEWRESERVATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    // SparseIntArray keeps its keys sorted, so putting this entry last has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_image_detail_item, LAYOUT_VIEWCARIMAGEDETAILITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the four mappers added below. The capacity of 4
    // matches the number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dino.library.dinorecyclerview.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    result.add(new kr.mimevik.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Picks and constructs the binding for one root view in two steps: resource id to local
   * constant, then constant plus tag to a binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0 and skips straight to the final
    // null. For example, R.layout.activity_error maps to 3, which selects the LAYOUT_ACTIVITYERROR
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string such as "layout/activity_error_0". The switch needs it
      // both to choose between variants of a layout and to reject a view from another layout.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, for every known layout. It throws
      // RuntimeException, whereas a wrong but present tag throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings it lists and builds the class named there.
      // The binding class for a layout comes only from this switch, not from its name.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_accident_history gives 1, the tag
        // "layout/activity_accident_history_0" matches, and a CarAccidentHistoryBinding is built
        // on the view.
        case  LAYOUT_ACTIVITYACCIDENTHISTORY: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the throw.
          if("layout/activity_accident_history_0".equals(tag)) {
            return new CarAccidentHistoryBinding(component, view);
          }
          // Example: a view tagged "layout/activity_web_0", passed in with
          // R.layout.activity_accident_history, lands here, and the message shows that received
          // tag.
          throw new IllegalArgumentException("The tag for activity_accident_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIMAGEDETAIL: {
          if("layout/activity_car_image_detail_0".equals(tag)) {
            return new ZoomProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if("layout/activity_error_0".equals(tag)) {
            return new ErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if("layout/activity_photo_detail_0".equals(tag)) {
            return new PhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if("layout/activity_select_address_0".equals(tag)) {
            return new ToolbarWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERDOWN: {
          if("layout/activity_server_down_0".equals(tag)) {
            return new HeaderFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERINSPECTION: {
          if("layout/activity_server_inspection_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new WebToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if("layout/activity_you_tube_player_0".equals(tag)) {
            return new VideoToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_tube_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABINDINGVARIABLE: {
          if("layout/databinding_variable_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for databinding_variable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if("layout/dialog_app_update_0".equals(tag)) {
            return new GifTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERNALSERVERERROR: {
          if("layout/dialog_internal_server_error_0".equals(tag)) {
            return new ZoomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_internal_server_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETCONFIRM: {
          if("layout/dialog_reset_confirm_0".equals(tag)) {
            return new DualButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_confirm is invalid. Received: " + tag);
        }
        // Two tags are valid for this layout: one from the default folder and one from
        // layout-h640dp. They are tested in that order, and any other tag throws.
        case  LAYOUT_DIALOGSELECTACCIDENTREPAIR: {
          if("layout/dialog_select_accident_repair_0".equals(tag)) {
            return new SelectSelreNixAltBinding(component, view);
          }
          // The h640dp variant builds SelectSelreNixBinding2 instead of SelectSelreNixAltBinding.
          // Callers of this id can therefore receive either class, depending on which variant was
          // inflated.
          if("layout-h640dp/dialog_select_accident_repair_0".equals(tag)) {
            return new SelectSelreNixBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_accident_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAFTERMARKETOPTION: {
          if("layout/dialog_select_after_market_option_0".equals(tag)) {
            return new AfterMarketOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_after_market_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if("layout/dialog_simple_0".equals(tag)) {
            return new SimpleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLELEGACY: {
          if("layout/dialog_simple_legacy_0".equals(tag)) {
            return new TextQuadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLESKIP: {
          if("layout/dialog_simple_skip_0".equals(tag)) {
            return new SkipDialogCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLETEXT: {
          if("layout/dialog_simple_text_0".equals(tag)) {
            return new TextTripleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLETEXTSKIP: {
          if("layout/dialog_simple_text_skip_0".equals(tag)) {
            return new CharTextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_text_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPLAYSTORE: {
          if("layout/dialog_update_playstore_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_playstore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALIDATIONERROR: {
          if("layout/dialog_validation_error_0".equals(tag)) {
            return new PopupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_validation_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBURLCHANGE: {
          if("layout/dialog_web_url_change_0".equals(tag)) {
            return new WebUrlChangeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_url_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIBRARY: {
          if("layout/fragment_dialog_library_0".equals(tag)) {
            return new FloatValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSISTBOTTOMSHEET: {
          if("layout/fragment_persist_bottom_sheet_0".equals(tag)) {
            return new ProcessingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persist_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTACCIDENTREPAIRPAGE: {
          if("layout/fragment_select_accident_repair_page_0".equals(tag)) {
            return new SelreNixSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_accident_repair_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCIDENTHISTORY: {
          if("layout/item_accident_history_0".equals(tag)) {
            return new CarAccidentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accident_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCIDENTHISTORYWITHDETAIL: {
          if("layout/item_accident_history_with_detail_0".equals(tag)) {
            return new CarAccidentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accident_history_with_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARHISTORY: {
          if("layout/item_car_history_0".equals(tag)) {
            return new CarHistoryTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIIMAGEUPLOAD: {
          if("layout/item_multi_image_upload_0".equals(tag)) {
            return new ImageClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONTIME: {
          if("layout/item_reservation_time_0".equals(tag)) {
            return new TimeSlotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBUILDINFO: {
          if("layout/layout_app_build_info_0".equals(tag)) {
            return new StringPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_build_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBARTITLE: {
          if("layout/layout_appbar_title_0".equals(tag)) {
            return new AppBarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDETAILHISTORYACCIDENT: {
          if("layout/layout_car_detail_history_accident_0".equals(tag)) {
            return new MyCarAccidentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_detail_history_accident is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDETAILHISTORYTITLELIST: {
          if("layout/layout_car_detail_history_title_list_0".equals(tag)) {
            return new CarHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_detail_history_title_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTACCIDENTREPAIRBTN: {
          if("layout/layout_select_accident_repair_btn_0".equals(tag)) {
            return new SelreNixButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_accident_repair_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTACCIDENTREPAIRCONTENT: {
          if("layout/layout_select_accident_repair_content_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_accident_repair_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPACCIDENTREPAIRPILLAR: {
          if("layout/popup_accident_repair_pillar_0".equals(tag)) {
            return new SelreNixPillarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_accident_repair_pillar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPACCIDENTREPAIRSELECT: {
          if("layout/popup_accident_repair_select_0".equals(tag)) {
            return new SelreNixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_accident_repair_select is invalid. Received: " + tag);
        }
        // Case order in a switch has no effect, so 46 can sit here between 41 and 42. Only this
        // class is referenced by its full package name instead of an import.
        case  LAYOUT_VIEWCARIMAGEDETAILITEM: {
          if("layout/view_car_image_detail_item_0".equals(tag)) {
            return new app.binding.ViewCarImageDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_car_image_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGE: {
          if("layout/view_image_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIIMAGEUPLOAD: {
          if("layout/view_multi_image_upload_0".equals(tag)) {
            return new ImageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONTIME: {
          if("layout/view_reservation_time_0".equals(tag)) {
            return new ReservationCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_time is invalid. Received: " + tag);
        }
        // This is the last case. A constant added to the lookup without a case would fall out of
        // the switch and return null instead of throwing.
        case  LAYOUT_VIEWTOAST: {
          if("layout/view_toast_0".equals(tag)) {
            return new ToastContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Returning null means this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It inspects only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known id whose first view has no tag throws. No branch here builds a binding, so every
      // other path returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string gives its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both dialog_select_accident_repair tags give the same id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag becomes 0 here.
    // Example: "layout/view_toast_0" gives R.layout.view_toast, while "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for an id, or null for an id no field carries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and so runs its reflective scan. Later calls only read
    // the filled array.
    return InnerBrLookup.sKeys.get(localId);
  }

  // BR ids and their variable names.
  private static class InnerBrLookup {
    /**
     * Filled once, on first use of this holder class, from the public fields of app.BR.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // getFields returns public fields only, in no guaranteed order. Each field is read as a
      // static int through getInt(null).
      for (java.lang.reflect.Field field : app.BR.class.getFields()) {
        try {
          // When two fields share a value, the first one seen keeps its name. Field order is
          // unspecified, so which name wins is not fixed.
          if (sKeys.get(field.getInt(null)) == null) {
            sKeys.put(field.getInt(null), field.getName());
          }
        } catch (IllegalAccessException e) {
          // Thrown inside a static initializer, this surfaces as ExceptionInInitializerError.
          // Later uses of the holder then fail with NoClassDefFoundError.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * A holder class, so the tag map is built only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 tags map to 46 layout ids, because the dialog_select_accident_repair id appears under two
     * tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys must match the tags tested in getDataBinder exactly. A tag listed here but not
      // accepted there would resolve to an id whose case then throws IllegalArgumentException.
      sKeys.put("layout/activity_accident_history_0", R.layout.activity_accident_history);
      sKeys.put("layout/activity_car_image_detail_0", R.layout.activity_car_image_detail);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_server_down_0", R.layout.activity_server_down);
      sKeys.put("layout/activity_server_inspection_0", R.layout.activity_server_inspection);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_you_tube_player_0", R.layout.activity_you_tube_player);
      sKeys.put("layout/databinding_variable_0", R.layout.databinding_variable);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_internal_server_error_0", R.layout.dialog_internal_server_error);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_reset_confirm_0", R.layout.dialog_reset_confirm);
      sKeys.put("layout/dialog_select_accident_repair_0", R.layout.dialog_select_accident_repair);
      // Second tag for the id on the line above, matching the second branch of that switch case.
      sKeys.put("layout-h640dp/dialog_select_accident_repair_0", R.layout.dialog_select_accident_repair);
      sKeys.put("layout/dialog_select_after_market_option_0", R.layout.dialog_select_after_market_option);
      sKeys.put("layout/dialog_simple_0", R.layout.dialog_simple);
      sKeys.put("layout/dialog_simple_legacy_0", R.layout.dialog_simple_legacy);
      sKeys.put("layout/dialog_simple_skip_0", R.layout.dialog_simple_skip);
      sKeys.put("layout/dialog_simple_text_0", R.layout.dialog_simple_text);
      sKeys.put("layout/dialog_simple_text_skip_0", R.layout.dialog_simple_text_skip);
      sKeys.put("layout/dialog_update_playstore_0", R.layout.dialog_update_playstore);
      sKeys.put("layout/dialog_validation_error_0", R.layout.dialog_validation_error);
      sKeys.put("layout/dialog_web_url_change_0", R.layout.dialog_web_url_change);
      sKeys.put("layout/fragment_dialog_library_0", R.layout.fragment_dialog_library);
      sKeys.put("layout/fragment_persist_bottom_sheet_0", R.layout.fragment_persist_bottom_sheet);
      sKeys.put("layout/fragment_select_accident_repair_page_0", R.layout.fragment_select_accident_repair_page);
      sKeys.put("layout/item_accident_history_0", R.layout.item_accident_history);
      sKeys.put("layout/item_accident_history_with_detail_0", R.layout.item_accident_history_with_detail);
      sKeys.put("layout/item_car_history_0", R.layout.item_car_history);
      sKeys.put("layout/item_multi_image_upload_0", R.layout.item_multi_image_upload);
      sKeys.put("layout/item_reservation_time_0", R.layout.item_reservation_time);
      sKeys.put("layout/layout_app_build_info_0", R.layout.layout_app_build_info);
      sKeys.put("layout/layout_appbar_title_0", R.layout.layout_appbar_title);
      sKeys.put("layout/layout_car_detail_history_accident_0", R.layout.layout_car_detail_history_accident);
      sKeys.put("layout/layout_car_detail_history_title_list_0", R.layout.layout_car_detail_history_title_list);
      sKeys.put("layout/layout_select_accident_repair_btn_0", R.layout.layout_select_accident_repair_btn);
      sKeys.put("layout/layout_select_accident_repair_content_0", R.layout.layout_select_accident_repair_content);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/popup_accident_repair_pillar_0", R.layout.popup_accident_repair_pillar);
      sKeys.put("layout/popup_accident_repair_select_0", R.layout.popup_accident_repair_select);
      sKeys.put("layout/view_image_0", R.layout.view_image);
      sKeys.put("layout/view_multi_image_upload_0", R.layout.view_multi_image_upload);
      sKeys.put("layout/view_reservation_time_0", R.layout.view_reservation_time);
      sKeys.put("layout/view_toast_0", R.layout.view_toast);
      // Appended last, like its constant and its INTERNAL_LAYOUT_ID_LOOKUP entry. HashMap order
      // does not matter for lookups.
      sKeys.put("layout/view_car_image_detail_item_0", R.layout.view_car_image_detail_item);
    }
  }
}
