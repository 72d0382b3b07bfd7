/*
 * Gives the app's layout ids the names the library code uses, as static ints on a class that
 * cannot be instantiated. Several names differ from their layout files, and two names share one
 * layout, so a layout change reaches every name that maps to it.
 */
package app;

import kr.mimevik.heydealer.R;

/**
 * Layout resource ids under the names the library code gives them.
 */
public final class LayoutIds {

    /**
     * Private so that no instance is ever made; only the static ids are read.
     */
    private LayoutIds() {
    }

    /**
     * The four upper-case names map to the reservation time view and to three simple dialogs:
     * skip, text, and text with skip.
     */
    public static final int RESERVATION_TIME_VIEW = R.layout.view_reservation_time;
    public static final int SKIP_DIALOG = R.layout.dialog_simple_skip;
    public static final int TEXT_DIALOG = R.layout.dialog_simple_text;
    public static final int TEXT_SKIP_DIALOG = R.layout.dialog_simple_text_skip;
    public static final int activityPhotoDetail = R.layout.activity_photo_detail;
    public static final int activityServerInspection = R.layout.activity_server_inspection;
    public static final int activityWeb = R.layout.activity_web;
    public static final int activityYouTubePlayer = R.layout.activity_you_tube_player;
    /**
     * dialogRoot is the library fragment dialog layout, not a layout named after dialogs in
     * general.
     */
    public static final int dialogRoot = R.layout.fragment_dialog_library;
    public static final int dialogSelectAfterMarketOption = R.layout.dialog_select_after_market_option;
    public static final int dialogWebUrlChange = R.layout.dialog_web_url_change;
    /**
     * dual_button maps to the reset-confirm dialog, so changing that dialog changes every screen
     * that inflates dual_button.
     */
    public static final int dual_button = R.layout.dialog_reset_confirm;
    public static final int itemCarHistoryText = R.layout.item_car_history;
    /**
     * itemImage and itemMultiImageUpload both name item_multi_image_upload, so either name
     * inflates the same row.
     */
    public static final int itemImage = R.layout.item_multi_image_upload;
    public static final int itemMultiImageUpload = R.layout.item_multi_image_upload;
    /**
     * itemMyCarAccident maps to item_accident_history and itemCarHistoryText maps to
     * item_car_history, so the names do not match the files.
     */
    public static final int itemMyCarAccident = R.layout.item_accident_history;
    public static final int itemReservationTime = R.layout.item_reservation_time;
    public static final int layout_appbar_title = R.layout.layout_appbar_title;
    public static final int layout_car_detail_history_accident = R.layout.layout_car_detail_history_accident;
    public static final int layout_car_detail_history_title_list = R.layout.layout_car_detail_history_title_list;
    public static final int layout_select_accident_repair_btn = R.layout.layout_select_accident_repair_btn;
    public static final int layout_select_accident_repair_content = R.layout.layout_select_accident_repair_content;
    public static final int layout_title = R.layout.layout_title;
    public static final int popup_accident_repair_pillar = R.layout.popup_accident_repair_pillar;
    public static final int selectAddress = R.layout.activity_select_address;
    public static final int toast = R.layout.view_toast;
    public static final int updateDialog = R.layout.dialog_update_playstore;
    public static final int viewMultiImageUpload = R.layout.view_multi_image_upload;
}
