// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf). Nothing
// is measured or sent; the call is simply run.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
