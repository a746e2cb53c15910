/*
 * Home screen that fetches a strip of offer images and a two-column grid of departments from the
 * server, and wires a bottom bar to other screens. onCreate sets both layout managers, then starts
 * the department request and then the offer request. Both run asynchronously and may finish in
 * either order, and each builds its own adapter when its reply arrives. Only the department reply
 * or failure hides the loading spinner. Pressing back twice within two seconds leaves the app.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class MainActivity extends AppCompatActivity{

    public MainActivityHorizontalAdapter horizontalAdapter;
    public MainActivityVerticalAdapter verticalAdapter;
    public RecyclerView horizontalRecyclerView,verticalRecyclerView;

    /**
     * Both lists start empty and are replaced by the reply bodies, which can be null; the adapters
     * count null as empty.
     */
    public List<mainacitivtymodal>
            mainacitivtymodals = new ArrayList<>();
    public List<mainactivitymodel2>
            mainactivitymodel2List = new ArrayList<>();

    /**
     * True only during the two seconds after a first back press; the delayed Runnable in
     * onBackPressed resets it.
     */
    boolean doubleBackToExitPressedOnce =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        horizontalRecyclerView = findViewById(R.id.rv_horizontal);
        verticalRecyclerView =findViewById(R.id.rv_vertical);
        ImageView ivback = findViewById(R.id.ivBackViewOnly);
        ivback.setVisibility(View.GONE);
        TextView tvtoolbartitle =findViewById(R.id.tvtoolbar);
        tvtoolbartitle.setText("Buddy");

        final Context context = this;
        // Bottom bar: order opens ComboList, bestsellers opens BestSellerActivity and llAccount
        // opens ContactUs; no home button is wired on this screen.
        LinearLayout order = this.findViewById(R.id.llOrder);
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ComboList.class);
                startActivity(i);

            }
        });

        LinearLayout bestsellers =this.findViewById(R.id.bestsellers);
        bestsellers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, BestSellerActivity.class);
                startActivity(i);

            }
        });

        LinearLayout contactus = this.findViewById(R.id.llAccount);
        contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context,ContactUs.class);
                startActivity(i);
            }
        });


        // The offers scroll sideways in one row, while departments fill a vertical grid two tiles
        // wide, so nine departments take five rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (this, LinearLayoutManager.HORIZONTAL, false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager
                (this,2,LinearLayoutManager.VERTICAL,false);

        verticalRecyclerView.setLayoutManager(gridLayoutManager);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);

        VerticalContent();
        HorizontalContent();

    }
    @Override

    public void onBackPressed() {
        // On a second press inside the window, this opens the launcher's home screen, finishes
        // this activity and ends the process with System.exit(0).
        if(doubleBackToExitPressedOnce)
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            System.exit(0);
            return;
        }
        // A first press arms the flag and shows a warning: presses at 0 s and 1.5 s exit, while
        // presses at 0 s and 2.5 s just show the toast twice.
        this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // new Handler() uses the looper of the calling thread, which is the main thread in
        // onBackPressed, so the reset runs there after 2000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    /**
     * Called only from the department callbacks, so the spinner stays until that request ends even
     * if the offers arrive first.
     */
    void hideProgressBar()
    {
        findViewById(R.id.material_design_ball_spin_fade_loader).setVisibility(View.GONE);

    }

    private void VerticalContent() {

        // getApiServices returns the service RestClient.init created, so init must have run before
        // this call.
        Call<List<mainactivitymodel2>>
                call =RestClient.getApiServices().getCategory("departments");
        call.enqueue(new Callback<List<mainactivitymodel2>>() {
            @Override
            public void onResponse(Call<List<mainactivitymodel2>> call, Response<List<mainactivitymodel2>> response) {
                // Retrofit on Android delivers callbacks on the main thread, so the adapter and
                // views are set directly here.
                hideProgressBar();
                mainactivitymodel2List =response.body();

                verticalAdapter = new MainActivityVerticalAdapter(mainactivitymodel2List,MainActivity.this);
                verticalRecyclerView.setAdapter(verticalAdapter);
                verticalAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<List<mainactivitymodel2>> call, Throwable t) {
                hideProgressBar();
                Log.e("error","error in vertical adapter",t);
                Toast.makeText(MainActivity.this,"s"+t,Toast.LENGTH_SHORT).show();
            }
        });
        
    }




    private void HorizontalContent() {

        Call<List<mainacitivtymodal>>
                call =RestClient.getApiServices().getOffer();
        call.enqueue(new Callback<List<mainacitivtymodal>>() {
            @Override
            public void onResponse(Call<List<mainacitivtymodal>> call, Response<List<mainacitivtymodal>> response) {

                mainacitivtymodals =response.body();

                horizontalAdapter = new MainActivityHorizontalAdapter(mainacitivtymodals,MainActivity.this);
                horizontalRecyclerView.setAdapter(horizontalAdapter);
                horizontalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<mainacitivtymodal>> call, Throwable t) {
                // A failed offers request leaves the strip blank and does not touch the spinner.
                Log.e("error","error in horizontal adapter",t);
                Toast.makeText(MainActivity.this,"s"+t,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
