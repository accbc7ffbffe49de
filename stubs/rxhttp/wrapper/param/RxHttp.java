package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the RxHttp library (not served here), over OkHttp: a GET or a form POST whose body
 * is delivered as a String on an IO thread. An error status, an address that is not valid or no
 * answer goes to onError.
 */
public class RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final FormBody.Builder form;

    private RxHttp(String url, FormBody.Builder form) {
        this.url = url;
        this.form = form;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url, null);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url, new FormBody.Builder());
    }

    public RxHttp addAll(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(url);
            if (form != null) {
                request.post(form.build());
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }
}
