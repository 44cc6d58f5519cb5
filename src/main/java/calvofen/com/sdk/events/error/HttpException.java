package calvofen.com.sdk.events.error;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class HttpException extends IOException {

    private Response response;

    private HttpException() {
    }

    public HttpException(Response response) {
        this();
        this.response = response;
    }

    @Nullable
    public Response getResponse() {
        return response;
    }

    /**
     * Logs the error body of the response and returns a new exception for it.
     * The exception is returned, not thrown; the caller decides what to do with it.
     */
    public static HttpException throwResponse(Response response) {
        dumpErrorResponse(response);
        try {
            throw new HttpException(response);
        } catch (HttpException e) {
            return e;
        }
    }

    public static <T> void dumpErrorResponse(@NonNull Response<T> response) {
        final ResponseBody body = response.errorBody();
        // Retrofit gives an error body only for unsuccessful responses, so successful ones log
        // nothing.
        if(null != body) {
            try {
                // string() reads the whole error body and closes it, so callers can't read
                // errorBody again after this dump.
                Log.d("HttpException",
                        "dumpErrorResponse: http call exception := " + body.string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
