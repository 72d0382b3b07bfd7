/*
 * Loads a Glide URL over the network with OkHttp and hands the body to Glide as an InputStream.
 * loadData builds the request from the URL and its headers and enqueues it, and OkHttp later calls
 * onResponse or onFailure on this same object, which passes the stream or the error to the stored
 * callback. The stream and body created by onResponse stay open until cleanup closes them, and
 * cancel may stop the call while it is still in flight.
 */
package network.okhttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;


import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataFetcher for loading data from network using OkHttp.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
  /**
   * Both the Log.isLoggable check and the debug message use this tag.
   */
  private static final String TAG = "OkHttpFetcher";
  private final Call.Factory callFactory;
  private final GlideUrl model;

  /**
   * These three fields are written during a load and cleared or closed only in cleanup.
   */
  private InputStream stream;
  private ResponseBody responseBody;
  private DataCallback<? super InputStream> callback;

  /**
   * Volatile so that cancel sees the Call written by loadData even when the two run on different
   * threads.
   */
  private volatile Call call;

  public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl model) {
    this.callFactory = callFactory;
    this.model = model;
  }

  @Override
  public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
    // Every header in the model is added with addHeader, so a header name can appear more than
    // once in the request.
    Request.Builder requestBuilder = new Request.Builder().url(model.toStringUrl());
    for (Map.Entry<String, String> headerEntry : model.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // Stored before the call is enqueued because OkHttp may run onResponse or onFailure on its own
    // thread as soon as enqueue returns.
    this.callback = callback;

    call = callFactory.newCall(request);
    // Asynchronous: this object is the Callback, so results arrive in onFailure or onResponse, not
    // from this method.
    call.enqueue(this);
  }

  @Override
  public void cleanup() {
    // The stream is closed before the body, and an IOException from it is swallowed so that the
    // body below still gets closed.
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
    // Dropping the callback frees the caller's listener once the load is over.
    callback = null;
  }

  @Override
  public void cancel() {
    // Reads the volatile field once, so the null check and the cancel act on the same Call even if
    // loadData replaces it in between.
    Call local = call;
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
  public void onFailure(Call call, IOException e) {
    // The message is written only when debug logging is enabled for the tag, so failures cost
    // nothing extra otherwise.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "OkHttp failed to obtain result", e);
    }

    // Sends the network error to Glide unchanged.
    callback.onLoadFailed(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Kept even for unsuccessful responses so that cleanup still closes the body.
    responseBody = response.body();
    if (response.isSuccessful()) {
      // checkNotNull throws if the body is null; contentLength is -1 when the length is unknown,
      // and the wrapper then does no length check, whereas a value such as 2048 lets it compare
      // the bytes actually read with that count.
      long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
      stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      // Any status outside 200 to 299 ends up here, so a 404 reaches Glide as an HttpException
      // carrying the response message and the code 404.
      callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
  }
}
