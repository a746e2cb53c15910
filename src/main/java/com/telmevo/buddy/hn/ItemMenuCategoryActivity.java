/*
 * Loads the food categories for one department from the server and shows them as a two-column grid
 * of tiles, with a back arrow and bottom bar that open other screens. onCreate wires the buttons,
 * gives the RecyclerView its grid layout and then calls recycleviewContent. That method reads the
 * department code from the "MyPref" preferences and starts an asynchronous request. Either
 * callback hides the loading spinner, and a reply also attaches a new ItemMenuCategoryAdapter over
 * the returned list.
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

/**
 * Shows the food categories of the department last chosen on the home grid or in the stall list,
 * as a two-column grid.
 * A tap on a tile is handled by ItemMenuCategoryAdapter, which opens ItemMenuActivity.
 */
public class ItemMenuCategoryActivity extends AppCompatActivity {

    /**
     * Starts empty and is replaced by the reply body, which Retrofit leaves null for a non-2xx
     * status.
     */
    public List<ItemMenuCategoryList> itemMenuCategoryLists = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemMenuCategoryAdapter itemMenuCategoryAdapter;
    public ImageView ivback;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_menu);

        recyclerView = findViewById(R.id.rvitemmenucategorylist);
        TextView tvtoolbartitle =findViewById(R.id.tvtoolbar);
        tvtoolbartitle.setText("Category");

        final Context context = this;
        // Bottom bar: order opens ComboList, home opens MainActivity, bestsellers opens
        // BestSellerActivity and llAccount opens ContactUs, each as a new activity on top of this
        // one.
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

        ivback = findViewById(R.id.ivBack);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MainActivity instead of finishing this screen.
                Intent intent = new Intent(ItemMenuCategoryActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });


        // Two columns, scrolling vertically, not reversed: seven categories fill rows of 2, 2, 2
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Runs after the layout manager is set, so the reply always finds the grid ready.
        recycleviewContent();

        }

    /**
     * Both callbacks call this, so the spinner stops whether the request succeeds or fails.
     */
    void hideProgressBar()
    {
        findViewById(R.id.material_design_ball_spin_fade_loader).setVisibility(View.GONE);

    }

    /**
     * The department code comes from "MyPref", where MainActivityVerticalAdapter or StallListAdapter
     * writes it before starting this screen. If no code was ever saved, null is sent to
     * getfoodcategory.
     */
    private void recycleviewContent() {

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        String departcode = sharedPreferences.getString("departmentcode" ,null);
        Log.e("TAG", "departmentcode is code "+departcode );


        // getApiServices returns the service RestClient.init created, so init must have run before
        // this screen opens.
        Call<List<ItemMenuCategoryList>>
                call = RestClient.getApiServices().getfoodcategory(departcode);
        call.enqueue(new Callback<List<ItemMenuCategoryList>>() {
            @Override
            public void onResponse
                    (Call<List<ItemMenuCategoryList>> call, Response<List<ItemMenuCategoryList>> response) {
                // The spinner is hidden before the body is read, so it also goes away for an error
                // status that carries no list.
                hideProgressBar();
                itemMenuCategoryLists = response.body();

                // A fresh adapter is built for each reply; a null body gives an empty grid,
                // because the adapter counts null as zero rows.
                itemMenuCategoryAdapter = new ItemMenuCategoryAdapter
                        (itemMenuCategoryLists, ItemMenuCategoryActivity.this);
                recyclerView.setAdapter(itemMenuCategoryAdapter);
                itemMenuCategoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<ItemMenuCategoryList>> call, Throwable t) {
                hideProgressBar();
                // Network or parse failures show the throwable's text in a short toast, and the
                // grid keeps no adapter.
                Toast.makeText(ItemMenuCategoryActivity.this,"s"+t,Toast.LENGTH_SHORT).show();
            }


        });

    }
}
