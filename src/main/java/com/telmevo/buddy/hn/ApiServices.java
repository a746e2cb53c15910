/*
 * Retrofit interface of GET endpoints. Each method returns a Call that runs only once it is
 * enqueued or executed, and the response body is converted into a list of the named model.
 */
package com.telmevo.buddy.hn;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServices {

    @GET("bestsellers.php")
    Call<List<bestsellermodel>> getBestSellers();

    @GET("monthlyoffers.php")
    Call<List<mainacitivtymodal>> getOffer();

    @GET("combos.php")
    Call<List<CombosListModel>> getCombos();

    /**
     * number is sent as the variable query parameter, which Retrofit leaves out when it is null.
     */
    @GET("departments.php")
    Call<List<mainactivitymodel2>> getCategory(@Query("variable") String number);

    @GET("dashboard2api.php")
    Call<List<stalllistmodel>> getStalls(@Query("variable") String number);

    @GET("dashboard3api.php")
    Call<List<ItemMenuCategoryList>> getfoodcategory(@Query("variable") String number);

    @GET("dashboard32api.php")
    Call<List<ItemMenuList>> getfoodname(@Query("variable") String number);
}
