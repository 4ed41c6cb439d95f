// Stand-in for stark's resource API (stark.common.api.StkResApi): tags and their paged resource
// lists over HTTP.
package stark.common.api;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import tools.GsonUtil;

public final class StkResApi {
    /** System property naming the resource server, e.g. http://127.0.0.1:8080. */
    public static final String SERVER_PROPERTY = "stark.res.server";

    private StkResApi() {
    }

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return params;
    }

    /**
     * GETs url with params in the background and answers on the main thread with
     * (true, "", List&lt;StkResBean&gt;) or (false, message, null).
     */
    public static void getTagResourceList(Object owner, String url, Map<String, String> params, ResultCallback callback) {
        request(url, params, new TypeToken<List<StkResBean>>() {
        }.getType(), callback);
    }

    /** The same for the list of tags at url: List&lt;StkTagResBean&gt;. */
    public static void getTagList(Object owner, String url, ResultCallback callback) {
        request(url, Collections.emptyMap(), new TypeToken<List<StkTagResBean>>() {
        }.getType(), callback);
    }

    private static void request(String url, Map<String, String> params, Type type, ResultCallback callback) {
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                try {
                    List<?> list = GsonUtil.fromJson(get(url, params), type);
                    if (list == null) {
                        throw new IllegalStateException("no list in the answer from " + url);
                    }
                    emitter.onNext(new Object[]{true, "", list});
                } catch (Exception e) {
                    emitter.onNext(new Object[]{false, String.valueOf(e), null});
                }
            }

            @Override
            public void accept(Object[] result) {
                callback.onResult((Boolean) result[0], (String) result[1], result[2]);
            }
        });
    }

    /** Sends "http://<host>.example" addresses to the server named by SERVER_PROPERTY, when set. */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null ? url : url.replaceFirst("^https?://[^/?#]+\\.example(?=[/?#]|$)", Matcher.quoteReplacement(server));
    }

    private static String get(String url, Map<String, String> params) throws Exception {
        StringBuilder full = new StringBuilder(resolveUrl(url));
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            full.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(full.toString()).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IllegalStateException("HTTP " + code + " for " + full);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
