/*
 * Shows the combo-offer list. onCreate sets the toolbar title, wires the back arrow and the bottom
 * navigation rows to other screens, sets a vertical layout manager and starts an asynchronous
 * getCombos call. Both callbacks hide the spinner. A response builds a ComboListAdapter over the
 * body, and a failure shows a toast.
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

public class ComboList extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Replaced by the response body, which can be null.
     */
    public List<CombosListModel> combosListModels = new ArrayList<>();
    public ComboListAdapter comboListAdapter;
    public ImageView ivback;
    public TextView tvtoolname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_list);
        recyclerView = findViewById(R.id.rv_combolist);
        ivback = findViewById(R.id.ivBackViewOnly);
        // The ivBackViewOnly arrow is hidden here, and a separate ivBack view handles back
        // navigation below.
        ivback.setVisibility(View.GONE);
        tvtoolname = findViewById(R.id.tvtoolbar);
        tvtoolname.setText("Combos");
        final Context context = this;

        LinearLayout llHome = findViewById(R.id.llHome);
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            }
        });

        // This local shadows the field and refers to a different view, ivBack.
        ImageView ivback = findViewById(R.id.ivBack);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back opens a fresh MainActivity instead of finishing, so the combo screen stays
                // underneath on the back stack.
                Intent intent = new Intent(ComboList.this, MainActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout bestsellers = findViewById(R.id.bestsellers);
        // Each navigation tap pushes a new instance of the target screen, and none of them finish
        // this activity.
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

        // Without a layout manager the RecyclerView would lay out no rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ComboofferList();
    }

    /**
     * Expects the layout to hold the loader view, because findViewById returns null otherwise and
     * setVisibility would throw.
     */
    void hideProgressBar() {
        View progressBar = findViewById(R.id.material_design_ball_spin_fade_loader);
        progressBar.setVisibility(View.GONE);
    }

    private void ComboofferList() {

        Call<List<CombosListModel>> call = RestClient.getApiServices().getCombos();

        // The call runs off the main thread and the callbacks come back on it, so the views can be
        // updated directly.
        call.enqueue(new Callback<List<CombosListModel>>() {
            @Override
            public void onResponse(Call<List<CombosListModel>> call, Response<List<CombosListModel>> response) {
                hideProgressBar();
                // The body is null for non-2xx responses, and the adapter then shows zero rows.
                combosListModels = response.body();
                // A new adapter is set on each response rather than updating an existing one.
                comboListAdapter = new ComboListAdapter(combosListModels, ComboList.this);
                recyclerView.setAdapter(comboListAdapter);
                comboListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<CombosListModel>> call, Throwable t) {
                hideProgressBar();
                // Reached on network or conversion failures, not on HTTP error codes, which go to
                // onResponse.
                Toast.makeText(ComboList.this, "COmbolist error", Toast.LENGTH_SHORT).show();


            }
        });
    }


}
