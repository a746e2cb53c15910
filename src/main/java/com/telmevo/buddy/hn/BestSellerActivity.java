/*
 * Shows the best-seller list. onCreate wires the toolbar and the bottom navigation rows, sets a
 * vertical layout manager, then starts an asynchronous fetch through RestClient. When the call
 * returns, either callback hides the loading spinner. A response fills the RecyclerView through a
 * new BestSellerAdapter, and a failure shows a toast.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestSellerActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Starts empty and is replaced wholesale by the response body, which may be null.
     */
    public List<bestsellermodel> bestsellermodellist = new ArrayList<>();
    public TextView tvtoolname;
    public BestSellerAdapter bestSellerAdapter;
    public ImageView ivback;
    public TextView bestselleroldprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_seller);

        bestselleroldprice = findViewById(R.id.tv_bestselleroldprice);

        tvtoolname = findViewById(R.id.tvtoolbar);
        tvtoolname.setText("Best Sellers");
        ivback = findViewById(R.id.ivBackViewOnly);
        // This screen hides the ivBackViewOnly arrow instead of wiring a back action.
        ivback.setVisibility(View.GONE);
        final Context context = this;

        LinearLayout llOrder = findViewById(R.id.llOrder);
        // Each tap starts a new activity on top of this one without finishing it, so repeated taps
        // stack screens on the back stack.
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ComboList.class);
                startActivity(intent);

            }
        });
        LinearLayout llHome = findViewById(R.id.llHome);
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            }
        });
        recyclerView = findViewById(R.id.rv_bestseller);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Runs after the layout manager is set, so the adapter attached in the callback can lay
        // out rows.
        BestSellerApi();


    }

    /**
     * Called from both callbacks so the spinner goes away whether the request succeeds or fails.
     */
    void hideProgressBar() {
        View progressBar = findViewById(R.id.material_design_ball_spin_fade_loader);
        progressBar.setVisibility(View.GONE);
    }

    private void BestSellerApi() {
        Call<List<bestsellermodel>> call = RestClient.getApiServices().getBestSellers();
        // Retrofit on Android delivers these callbacks on the main thread, so touching views
        // inside them is allowed.
        call.enqueue(new Callback<List<bestsellermodel>>() {
            @Override
            public void onResponse(Call<List<bestsellermodel>> call, Response<List<bestsellermodel>> response) {

                hideProgressBar();

                // A non-2xx response still lands here with a null body, and the adapter's null
                // check then yields zero rows.
                bestsellermodellist = response.body();
                bestSellerAdapter = new BestSellerAdapter(bestsellermodellist, BestSellerActivity.this);
                recyclerView.setAdapter(bestSellerAdapter);
                bestSellerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<bestsellermodel>> call, Throwable t) {
                hideProgressBar();

                Toast.makeText(BestSellerActivity.this, "Bestseller error", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
