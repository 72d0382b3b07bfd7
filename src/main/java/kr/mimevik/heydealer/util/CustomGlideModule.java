package kr.mimevik.heydealer.util;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.b;
import com.bumptech.glide.m.a;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.InputStream;

import o.b0;

public class CustomGlideModule extends a {

  @Override
  public void a(final Context context, final com.bumptech.glide.c glide, final Registry registry) {
    // Runs the base registration first; the client built below carries a Stetho interceptor and is
    // handed to the b.a registered below.
    super.a(context, glide, registry);
    final b0.a clientBuilder = new b0.a();
    clientBuilder.b(new StethoInterceptor());

    final b0 client = clientBuilder.d();

    registry.r(com.bumptech.glide.load.n.g_2.class, InputStream.class, new b.a(client));
  }
}
