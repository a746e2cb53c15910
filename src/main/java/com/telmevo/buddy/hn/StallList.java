/*
 * Loads the stalls of the department saved in the "MyPref" preferences and shows them as a
 * two-column grid, with a back arrow and bottom bar that open other screens. onCreate wires the
 * buttons, sets the grid layout manager and then calls recyclerViewContain. That method starts an
 * asynchronous request whose callbacks hide the spinner and, on success, attach a StallListAdapter
 * over the returned list.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class StallList extends AppCompatActivity {

    public RecyclerView recyclerView;

    public StallListAdapter stallListAdapter;
    public ImageView ivback;
    /**
     * Replaced by the reply body, which can be null after an error status.
     */
    public List<stalllistmodel>
            stalllistmodels = new ArrayList<>();
    public TextView tvtoolbartitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_list);

        tvtoolbartitle =findViewById(R.id.tvtoolbar);
        tvtoolbartitle.setText("StallList");

        recyclerView =findViewById(R.id.rv_stalllist);
         ivback = findViewById(R.id.ivBack);
        // The back arrow starts MainActivity instead of finishing this screen.
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StallList.this,MainActivity.class);
                startActivity(intent);
            }
        });

        final Context context = this;
        // Bottom bar: order opens ComboList, home opens MainActivity, llAccount opens ContactUs
        // and bestsellers opens BestSellerActivity, each as a new activity on top.
        LinearLayout order = this.findViewById(R.id.llOrder);
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ComboList.class);
                startActivity(i);

            }
        });

        LinearLayout Home = this.findViewById(R.id.llHome);
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MainActivity.class);
                startActivity(i);

            }
        });
        LinearLayout contactus = this.findViewById(R.id.llAccount);
        contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,ContactUs.class);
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

        // Two columns, scrolling vertically, not reversed: five stalls fill rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);


        // Called after the layout manager is set, so the asynchronous reply always finds the grid
        // ready.
        recyclerViewContain();

    }

    /**
     * Both callbacks call this, so the spinner goes away on success and on failure.
     */
    void hideProgressBar()
    {
        findViewById(R.id.material_design_ball_spin_fade_loader).setVisibility(View.GONE);

    }


    /**
     * Reads the department code that MainActivityVerticalAdapter, or the last stall tap, saved. If
     * none was saved, null is passed to getStalls.
     */
    private void recyclerViewContain() {

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        String departcode = sharedPreferences.getString("departmentcode" ,null);
        Log.e("TAG", "department code iss"+departcode );

        // getApiServices returns the service RestClient.init created, so init must have run first.
        Call<List<stalllistmodel>>
                call =RestClient.getApiServices().getStalls(departcode);

        call.enqueue(new Callback<List<stalllistmodel>>() {
            @Override
            public void onResponse(Call<List<stalllistmodel>> call, Response<List<stalllistmodel>> response) {

                // The spinner is hidden before the body is read, so it also goes away for an error
                // status with no list.
                hideProgressBar();

                stalllistmodels =response.body();

                // A new adapter wraps whatever list came back.
                stallListAdapter = new StallListAdapter (stalllistmodels,StallList.this);
                recyclerView.setAdapter(stallListAdapter);
                stallListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<List<stalllistmodel>> call, Throwable t) {

                hideProgressBar();

                // The exception text goes only to the log; the user sees a fixed message.
                Log.e("TAG", "error in stalllist"+t );
                Toast.makeText(StallList.this,"Something went wrong",Toast.LENGTH_SHORT).show();

            }
        });


    }
}
