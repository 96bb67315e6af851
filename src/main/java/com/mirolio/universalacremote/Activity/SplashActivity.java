/*
 * Entry splash that picks the next screen by connectivity: with a connection it goes to
 * SplashActivity1, and without one it goes to DefaultActivity, each after a 500 ms delay. On the
 * first connected launch it also posts a one-time download report through a Volley queue, then
 * writes "false" to the AppPrefs first-run flag so later launches skip the report. The report is
 * sent asynchronously and its response is not awaited, so navigation proceeds whether or not the
 * request succeeds.
 */
package com.mirolio.universalacremote.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AppPrefs;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.mirolio.universalacremote.Utils.ConnectionDetector;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {

    public static String name = "", text;
    ConnectionDetector cd;
    AppPrefs objPref;
    JsonObjectRequest jsonObjRequest;
    String requestBody;
    private static final String TAG_REQUEST = "MY_TAG";
    private RequestQueue mVolleyQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        objPref = new AppPrefs(this);
        cd = new ConnectionDetector(this);
        // The queue is created before any request is built, because getDataSetDown adds its
        // request to it.
        mVolleyQueue = Volley.newRequestQueue(this);
        try {
            if (cd.isConnectingToInternet()) {
                reportFirstRunAndGoOn();
            } else {
                callDefaultActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportFirstRunAndGoOn() {
        // An unset preference ("" or " ") counts as a first run, as does "true". The flag becomes
        // "false" right after the report is queued, so the report is queued on at most one
        // connected launch, whatever its outcome.
        if (objPref.getIsFirstTimeLoading().equals("") || objPref.getIsFirstTimeLoading().equals(" ") || objPref.getIsFirstTimeLoading().equals("true")) {
            getDataSetDown();
            objPref.setIsFirstTimeLoading("false");
            callHome();
        } else {
            Log.e("Service", "Started from splashbg");
            callHome();
        }
    }

    public void callHome() {
        // The Handler is created on the main thread and delays the hand-off by 500 ms. finish
        // removes the splash from the back stack, and the transition override slides the next
        // screen in.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent localIntent = new Intent(SplashActivity.this, SplashActivity1.class);
                startActivity(localIntent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 500L);
    }

    /**
     * Performs the same delayed hand-off as callHome; onCreate calls it when no connection is
     * detected.
     */
    public void callDefaultActivity() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent localIntent = new Intent(SplashActivity.this, DefaultActivity.class);
                startActivity(localIntent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 500L);
    }

    // Reports the first download of this app package to the server
    private void getDataSetDown() {
        String url = "http://api.example/appAdmin/index.php/api/setdownload";
        try {
            // The body is a single field, aId, set to this app's package name. If building it
            // throws, requestBody stays null and the request is sent with no body.
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("aId", this.getApplicationContext().getPackageName());
            requestBody = jsonBody.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Passing null as the JSON argument leaves the body to the getBody override below, which
        // sends requestBody.
        jsonObjRequest = new JsonObjectRequest(Request.Method.POST, builder.toString(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                // For a server error that carries data, the body is decoded with the charset from
                // the response headers and parsed as JSON; the parsed object is not used
                // afterwards.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        JSONObject obj = new JSONObject(res);
                        Log.e("", "");

                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }

                if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError || error instanceof ParseError || error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {

                }
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // Encodes the stored JSON string as UTF-8 bytes; a null body stays null, and
                    // an encoding failure is logged and also yields null.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // Sets a 30000 ms timeout, one retry and a backoff multiplier of 1.0. With Volley's
        // DefaultRetryPolicy the retry therefore waits up to 30000 + 30000 × 1.0 = 60000 ms.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // The tag lets the queue cancel this request as part of a group by tag.
        jsonObjRequest.setTag(TAG_REQUEST);
        mVolleyQueue.add(jsonObjRequest);
    }
}
