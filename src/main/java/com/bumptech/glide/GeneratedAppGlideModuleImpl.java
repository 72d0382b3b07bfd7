/*
 * Forwards each of Glide's configuration hooks to the one CustomGlideModule made in the
 * constructor. The options, component registrations and manifest-parsing switch all come from that
 * module, and the set of excluded modules is empty.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import kr.mimevik.heydealer.util.CustomGlideModule;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule: Glide finds this class
 * by name and runs CustomGlideModule's registrations through it.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument goes unused, because the module is built with no arguments.
        appGlideModule = new CustomGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means this app module excludes no other Glide module.
        return Collections.emptySet();
    }
}
