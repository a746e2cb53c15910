/*
 * Checks what best-seller and combo rows show for a canned answer, each request answered from one
 * JSON string.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest extends ShopServerTest {

    @Test
    public void bestSellersShowSellerNameHoursPricesAndCode() throws Exception {
        answer("bestsellers.php", "[{\"seller\":\"Pizza Corner\",\"name\":\"Margherita\",\"start\":\"11:00\","
                + "\"end\":\"23:00\",\"oprice\":\"250\",\"dprice\":\"199\",\"pcode\":\"P101\"}]");
        BestSellerActivity activity = Robolectric.setupActivity(BestSellerActivity.class);

        View row = rows(activity, R.id.rv_bestseller, 1).getChildAt(0);

        // The helper joins texts with single spaces, so the extra space and hyphen between the
        // hours belong to the shown time texts; a change to that format breaks this string.
        assertEquals("(Pizza Corner) Margherita 11:00  - 23:00 250 199 P101", text(row, R.id.tv_sellername,
                R.id.tv_bestselleritemname, R.id.tv_bestsellerstarttime, R.id.tv_bestsellerendtime,
                R.id.tv_bestselleroldprice, R.id.tv_bestsellernewprice, R.id.tv_bestsellerproductcodenumber));
    }

    @Test
    public void combosShowTheirImages() throws Exception {
        answer("combos.php", "[{\"image\":\"combo1.png\"},{\"image\":\"combo2.png\"}]");
        ComboList activity = Robolectric.setupActivity(ComboList.class);

        RecyclerView combos = rows(activity, R.id.rv_combolist, 2);

        // Proves only that the second row got some drawable, not which picture.
        assertNotNull(((ImageView) combos.getChildAt(1).findViewById(R.id.img_combooffer)).getDrawable());
    }
}
