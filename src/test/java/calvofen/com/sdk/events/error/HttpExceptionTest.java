/*
 * Robolectric tests checking that HttpException logs a failed Retrofit response's error body under
 * its own tag and keeps that response, and that a successful response logs nothing.
 */
package calvofen.com.sdk.events.error;

import static org.junit.Assert.*;

import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import retrofit2.Response;

/**
 * This runner sends Android log calls to ShadowLog, where the assertions read them.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpExceptionTest {

    @Test
    public void throwResponseLogsErrorBodyAndCarriesResponse() {
        Response<String> response = Response.error(404, ResponseBody.create(null, "not found"));
        assertSame(response, HttpException.throwResponse(response).getResponse());
        assertEquals("dumpErrorResponse: http call exception := not found",
                ShadowLog.getLogsForTag("HttpException").get(0).msg);
    }

    @Test
    public void dumpErrorResponseLogsNothingForSuccess() {
        HttpException.dumpErrorResponse(Response.success("ok"));
        assertTrue(ShadowLog.getLogsForTag("HttpException").isEmpty());
    }
}
