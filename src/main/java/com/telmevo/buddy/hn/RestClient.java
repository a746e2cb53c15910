package com.telmevo.buddy.hn;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared ApiServices instance for all screens.
 */
public class RestClient {

    /**
     * Retrofit rejects a base URL whose path does not end in "/". Endpoint paths are resolved
     * relative to it. The system property buddy.baseUrl points it at another server, such as one on
     * this machine.
     */
    private static final String BASE_URL = System.getProperty("buddy.baseUrl", "https://shop.example/api/");
    private static ApiServices sApiServices;


    /**
     * Must run before any getApiServices call. Later calls build a new Retrofit but keep the first
     * service.
     */
    public static void init(){
        setupRestClient();
    }

    private static void setupRestClient(){

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson));

        Retrofit retrofit = builder.build();

        // Only the first call sets the service. Repeated init calls never replace it.
        if (sApiServices == null){
            sApiServices = retrofit.create(ApiServices.class);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static ApiServices getApiServices() {
        return sApiServices;
    }

}
