package kr.mimevik.heydealer.util;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CustomGlideModule extends AppGlideModule {

  @Override
  public void registerComponents(final Context context, final Glide glide, final Registry registry) {
    // Runs the base registration first; the client built below carries a Stetho interceptor and is
    // handed to the OkHttpUrlLoader.Factory registered below.
    super.registerComponents(context, glide, registry);
    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.addNetworkInterceptor(new StethoInterceptor());

    final OkHttpClient client = clientBuilder.build();

    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
  }
}
