/*
 * Static setters that each write one WebActivity field directly: setPresenter sets device,
 * setRepository sets downloader and setTracker sets webHelper. The parameter names differ from the
 * field names, so go by the assignments. Passing a null instance throws NullPointerException.
 */
package kr.mimevik.library.ui.web;

import device.DeviceInfo;
import app.platform.WebHelper;
import app.util2.StorageDownloader;

// Field setters for the injected members of WebActivity.
public final class WebActivityFieldSetter {
    public static void setPresenter(WebActivity instance, DeviceInfo presenter) {
        instance.device = presenter;
    }

    public static void setRepository(WebActivity instance, StorageDownloader repository) {
        instance.downloader = repository;
    }

    public static void setTracker(WebActivity instance, WebHelper tracker) {
        instance.webHelper = tracker;
    }
}
