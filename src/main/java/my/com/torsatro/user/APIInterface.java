/*
 * Declares a Retrofit HTTP client for the app's account, push-token and order endpoints; create
 * binds it to one base URL, and each method returns an unexecuted Call whose raw ResponseBody
 * callers must read themselves.
 */
package my.com.torsatro.user;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

interface APIInterface {
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash; the Gson converter serializes
     * the HashMap body of newTaobaoOrder.
     */
    static APIInterface create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(APIInterface.class);
    }

    /**
     * Query map entries go in the URL query string even on POST, so these requests send no body.
     */
    @POST ("app/login")
    Call<ResponseBody> login(@QueryMap HashMap<String, String> map);

    @POST ("app/login/google")
    Call<ResponseBody> googleLogin(@QueryMap HashMap<String, String> map);

    @POST ("app/login/facebook")
    Call<ResponseBody> facebookLogin(@QueryMap HashMap<String, String> map);

    @GET ("app/status.json")
    Call<ResponseBody> checkStatus();

    @POST ("app/register")
    Call<ResponseBody> register(@QueryMap HashMap<String, String> map);

    @POST ("app/register/code")
    Call<ResponseBody> otp(@QueryMap HashMap<String, String> map);

    @POST ("app/logout")
    Call<ResponseBody> logout(@QueryMap HashMap<String, String> map);

    /**
     * A RequestBody is sent as given, bypassing Gson.
     */
    @POST("app/token/huawei")
    Call<ResponseBody> registerHuawei(@Body RequestBody data);

    @POST("app/token/gcm")
    Call<ResponseBody> registerFCM(@Body RequestBody data);

    @POST ("app/taobao/check")
    Call<ResponseBody> checkTaobaoOrder(@Header("access-token") String token,
                                        @QueryMap HashMap<String, String> map);

    /**
     * Unlike the check call, this map is sent as a JSON body.
     */
    @POST ("app/taobao/new")
    Call<ResponseBody> newTaobaoOrder(@Header("access-token") String token,
                                      @Body HashMap<String, String> map);
}
