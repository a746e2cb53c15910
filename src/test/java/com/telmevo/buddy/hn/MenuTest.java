/*
 * Follows the menu drill-down: each tap must save the right code in MyPref, and the next screen
 * must send that code as variable. Tests that start midway seed the preference the earlier tap
 * would have written, and request reads the server's log to check the exact query.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends ShopServerTest {

    @Test
    public void departmentTapListsItsCategories() throws Exception {
        answer("departments.php", "[{\"name\":\"Bakery\",\"departmentcode\":\"D1\"}]");
        answer("dashboard3api.php", "[{\"name\":\"Cakes\",\"code\":\"C1\"}]");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);

        rows(home, R.id.rv_vertical, 1).getChildAt(0).performClick();

        // The preference is written on the click itself, before the next screen exists.
        assertEquals("D1", prefs().getString("departmentcode", null));
        ItemMenuCategoryActivity categories = next(home, ItemMenuCategoryActivity.class);
        View row = rows(categories, R.id.rvitemmenucategorylist, 1).getChildAt(0);
        assertEquals("Cakes", text(row, R.id.tvfoodcategoryname));
        assertEquals("/dashboard3api.php?variable=D1", request("dashboard3api.php"));
    }

    @Test
    public void categoryTapListsItsItems() throws Exception {
        // Seeds the code the department tap would have saved, so the category screen has one to
        // send.
        prefs().edit().putString("departmentcode", "D1").commit();
        answer("dashboard3api.php", "[{\"name\":\"Cakes\",\"code\":\"C1\"}]");
        answer("dashboard32api.php", "[{\"name\":\"Cheesecake\",\"oprice\":\"120\",\"dprice\":\"99\","
                + "\"pcode\":\"P5\",\"start\":\"10:00\",\"end\":\"22:00\"}]");
        ItemMenuCategoryActivity categories = Robolectric.setupActivity(ItemMenuCategoryActivity.class);

        rows(categories, R.id.rvitemmenucategorylist, 1).getChildAt(0).performClick();

        assertEquals("C1", prefs().getString("categorycode", null));
        ItemMenuActivity items = next(categories, ItemMenuActivity.class);
        View row = rows(items, R.id.rvfooditemlist, 1).getChildAt(0);
        // The double space after the hyphen belongs to the shown time texts, not to the
        // single-space join.
        assertEquals("Cheesecake 120 99 P5 10:00 -  22:00", text(row, R.id.tvfoodname, R.id.tvfoodoldprice,
                R.id.tvfoodnewprice, R.id.tvfoodproductcode, R.id.itemstarttime, R.id.itemendtime));
        assertEquals("/dashboard32api.php?variable=C1", request("dashboard32api.php"));
    }

    @Test
    public void itemWithoutImageShowsNoPictureInARecycledRow() throws Exception {
        // The image is a full URL on the mock server; no answer is registered for cake.png, so the
        // server sends its default [] body.
        answer("dashboard32api.php", "[{\"name\":\"Cheesecake\",\"image\":\"" + server.url("/cake.png")
                + "\"},{\"name\":\"Water\"}]");
        RecyclerView list = rows(Robolectric.setupActivity(ItemMenuActivity.class), R.id.rvfooditemlist, 2);
        ItemMenuAdapter adapter = (ItemMenuAdapter) list.getAdapter();
        // A holder made outside the list and bound twice imitates recycling: first row 0, which
        // has an image, then row 1, which has none.
        ItemMenuAdapter.MyViewHolder row = adapter.createViewHolder(list, 0);

        adapter.bindViewHolder(row, 0);
        assertNotNull(row.imgfoodimage.getDrawable());
        adapter.bindViewHolder(row, 1);
        // Binding an item with no image must clear the picture from the previous bind, or
        // Cheesecake's drawable would remain.
        assertNull(row.imgfoodimage.getDrawable());
    }

    @Test
    public void stallTapListsTheStallsOwnCategories() throws Exception {
        prefs().edit().putString("departmentcode", "D1").commit();
        answer("dashboard2api.php", "[{\"name\":\"Pizza Stall\",\"departmentcode\":\"S7\"}]");
        StallList stalls = Robolectric.setupActivity(StallList.class);

        View row = rows(stalls, R.id.rv_stalllist, 1).getChildAt(0);
        assertEquals("Pizza Stall", text(row, R.id.tvstallname));
        // The stall list is requested with the seeded department code.
        assertEquals("/dashboard2api.php?variable=D1", request("dashboard2api.php"));
        row.findViewById(R.id.img_stall).performClick();

        next(stalls, ItemMenuCategoryActivity.class);
        // The category request carries the stall's own code S7, not the seeded D1.
        assertEquals("/dashboard3api.php?variable=S7", request("dashboard3api.php"));
    }
}
