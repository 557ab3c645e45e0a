// Stand-in for the RxHttp library (rxhttp.wrapper.param.RxHttp), written for this project:
// GET requests only, over OkHttp, Gson and RxJava 3.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final HttpUrl.Builder url;

    private RxHttp(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        this.url = parsed.newBuilder().query(null);
        // Re-adding the decoded query re-encodes it, so a stray '%' (e.g. "%@") goes out as "%25".
        for (int i = 0; i < parsed.querySize(); i++) {
            this.url.addQueryParameter(parsed.queryParameterName(i), parsed.queryParameterValue(i));
        }
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    /** Sets a query parameter, replacing any of the same name already in the url. */
    public RxHttp add(String key, Object value) {
        url.setQueryParameter(key, String.valueOf(value));
        return this;
    }

    /** GET, body parsed by Gson into {@code type}; runs on an io thread. */
    public <T> Observable<T> asClass(Class<T> type) {
        return call(body -> new Gson().fromJson(body.charStream(), type));
    }

    /** GET, body written to {@code destPath} (parent folders created); emits the path. */
    public Observable<String> asDownload(String destPath) {
        return call(body -> {
            File file = new File(destPath);
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.copy(body.byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return destPath;
        });
    }

    private interface BodyReader<T> {
        T read(ResponseBody body) throws Exception;
    }

    private <T> Observable<T> call(BodyReader<T> reader) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(target()).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + response.request().url());
                }
                return reader.read(response.body());
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The url, with scheme, host and port taken from the system property api.host when set. */
    private HttpUrl target() {
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            return url.build();
        }
        HttpUrl h = HttpUrl.get(host);
        return url.build().newBuilder().scheme(h.scheme()).host(h.host()).port(h.port()).build();
    }
}
