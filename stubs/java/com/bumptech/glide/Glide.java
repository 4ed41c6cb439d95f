// Stand-in for Glide (com.bumptech.glide): loads an image (http(s) URL, content uri, file path
// or Drawable) into an ImageView; decoding runs in the background.
package com.bumptech.glide;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public final class Glide {
    /** The latest request per view (main thread only): an older result must not overwrite it. */
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getActivity());
    }

    public static class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(String pathOrUrl) {
            return new RequestBuilder(context, pathOrUrl);
        }

        public RequestBuilder load(Drawable drawable) {
            return new RequestBuilder(context, drawable);
        }
    }

    public static class RequestBuilder {
        private final Context context;
        private final Object model;

        RequestBuilder(Context context, Object model) {
            this.context = context;
            this.model = model;
        }

        /** Shows the model in view; a null model or a failed load leaves the view as it is. */
        public void into(ImageView view) {
            Object request = new Object();
            CURRENT.put(view, request);
            if (model instanceof Drawable) {
                view.setImageDrawable((Drawable) model);
            } else if (model != null) {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        try {
                            Bitmap bitmap = decode((String) model);
                            if (bitmap != null) {
                                emitter.onNext(bitmap);
                            }
                        } catch (IOException e) {
                            Log.w("Glide", "Load failed for " + model + ": " + e);
                        }
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (CURRENT.get(view) == request) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }

        /** Reads through a plain stream, whatever the source (a file too: that decodes on any thread here). */
        private Bitmap decode(String path) throws IOException {
            InputStream source;
            if (path.startsWith("http://") || path.startsWith("https://")) {
                URLConnection conn = new URL(path).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                source = conn.getInputStream();
            } else if (path.startsWith("content://")) {
                source = context.getContentResolver().openInputStream(Uri.parse(path));
            } else {
                source = new FileInputStream(path);
            }
            try (InputStream in = new BufferedInputStream(source)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }
}
