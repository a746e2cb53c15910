/*
 * Shows the food items of one category. onCreate sets the toolbar, wires the bottom navigation and
 * back arrow, then Foodcontent reads the category code saved in shared preferences and sends it
 * with getfoodname. Both callbacks hide the spinner. A response fills the list through
 * ItemMenuAdapter, and a failure toasts the exception. The code must be stored under categorycode
 * before this screen opens for the request to name a category.
 */
package com.telmevo.buddy.hn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class ItemMenuActivity extends AppCompatActivity {
    public ItemMenuAdapter itemMenuAdapter;
    /**
     * Starts empty and is replaced by the response body, which may be null.
     */
    public List<ItemMenuList> itemMenuLists = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView ivback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_menu2);
        recyclerView = findViewById(R.id.rvfooditemlist);

        TextView tvtoolname = findViewById(R.id.tvtoolbar);
        tvtoolname.setText("Items");

        final Context context = this;

        LinearLayout llOrder = findViewById(R.id.llOrder);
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
        LinearLayout bestsellers = findViewById(R.id.bestsellers);
        bestsellers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, BestSellerActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout llAccount = findViewById(R.id.llAccount);
        llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ContactUs.class);
                startActivity(intent);
            }
        });
        // Back opens a new ItemMenuCategoryActivity rather than finishing, so this screen remains
        // on the back stack.
        ivback = findViewById(R.id.ivBack);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemMenuActivity.this, ItemMenuCategoryActivity.class);
                startActivity(intent);
            }
        });
        // The layout manager is set before the fetch so rows can appear as soon as the adapter is
        // attached.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        Foodcontent();
    }




    void hideProgressBar() {
        View progressBar = findViewById(R.id.material_design_ball_spin_fade_loader);
        progressBar.setVisibility(View.GONE);
    }

    private void Foodcontent() {
        // MyPref is the private preferences file, and getString returns null when categorycode was
        // never saved.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String shareCategoryID= preferences.getString("categorycode",null);


        Log.e("TAG", "category code in itemmenu activity is" + shareCategoryID);
        // A null code is passed as is, and Retrofit then drops the variable parameter from the
        // request.
        Call<List<ItemMenuList>> call = RestClient.getApiServices().getfoodname(shareCategoryID);
        // Callbacks run on the main thread, so they may touch the views directly.
        call.enqueue(new Callback<List<ItemMenuList>>() {
            @Override
            public void onResponse(Call<List<ItemMenuList>> call, Response<List<ItemMenuList>> response) {

                hideProgressBar();
                // A non-2xx response gives a null body, which the adapter shows as zero rows.
                itemMenuLists = response.body();
                // A new adapter is built for each response, and this local is what the
                // RecyclerView holds.
                ItemMenuAdapter itemMenuAdapter = new ItemMenuAdapter(itemMenuLists, ItemMenuActivity.this);
                recyclerView.setAdapter(itemMenuAdapter);

                itemMenuAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<List<ItemMenuList>> call, Throwable e) {
                hideProgressBar();
                // The message concatenates with no space, so a timeout shows as
                // seejava.net.SocketTimeoutException: timeout.
                Toast.makeText(ItemMenuActivity.this, "see" + e, Toast.LENGTH_SHORT).show();

            }
        });
    }


}
