package network.okhttp;

import android.util.Log;

import io.channel.com.bumptech.glide.Priority;
import io.channel.com.bumptech.glide.load.DataSource;
import io.channel.com.bumptech.glide.load.HttpException;
import io.channel.com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import jf.c_2;
import jf.j_2;

import lf.d0_2;
import lf.f0_2;
import lf.f_2;
import lf.g0_2;
import lf.g_2;

/**
 * A DataFetcher for loading data from network using OkHttp.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, g_2 {
  private static final String TAG = "OkHttpFetcher";
  private final f_2.a_2 callFactory;
  private final ve.g_2 model;

  private InputStream stream;
  private g0_2 responseBody;
  private DataCallback<? super InputStream> callback;

  /**
   * volatile because cancel() may run on another thread than loadData(); it must see the call
   * assigned there.
   */
  private volatile f_2 call;

  public OkHttpStreamFetcher(f_2.a_2 callFactory, ve.g_2 model) {
    this.callFactory = callFactory;
    this.model = model;
  }

  @Override
  public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
    d0_2.a_2 requestBuilder = new d0_2.a_2().g(model.h());
    for (Map.Entry<String, String> headerEntry : model.e().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.a(key, headerEntry.getValue());
    }
    d0_2 request = requestBuilder.b();
    // The callback is stored before the call is started, so the result methods below find it
    // already set.
    this.callback = callback;

    call = callFactory.a(request);
    call.W(this);
  }

  @Override
  public void cleanup() {
    // The stream is closed before the body, and a close failure is ignored so the body is still
    // closed and the callback cleared.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      // Ignored
    }
    if (responseBody != null) {
      responseBody.close();
    }
    callback = null;
  }

  @Override
  public void cancel() {
    // The volatile field is read once so the null check and cancel() act on the same reference.
    f_2 local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }

  @Override
  public void e(f_2 call, IOException e) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "OkHttp failed to obtain result", e);
    }

    callback.c(e);
  }

  @Override
  public void c(f_2 call, f0_2 response) {
    // The body is kept even when the response fails, so cleanup() still closes it.
    responseBody = response.a();
    if (response.m()) {
      long contentLength = j_2.d(responseBody).b();
      stream = c_2.b(responseBody.a(), contentLength);
      callback.e(stream);
    } else {
      // An unsuccessful response creates no stream and is reported as an HttpException.
      callback.c(new HttpException(response.p(), response.c()));
    }
  }
}
