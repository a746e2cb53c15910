/*
 * Checks where each bar button and back arrow leads by reading the intent each click records,
 * without opening the target screens; only Contact Us is actually built, so its texts can be
 * checked.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends ShopServerTest {

    @Test
    public void contactUsShowsTitleAndDetails() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // llAccount is the bar's contact button.
        home.findViewById(R.id.llAccount).performClick();

        ContactUs contact = next(home, ContactUs.class);

        View screen = contact.getWindow().getDecorView();
        assertEquals("Contact Us", text(screen, R.id.tvcontacttitle));
        // Compared with the string resource, so rewording the details needs no test change.
        assertEquals(contact.getString(R.string.contact_us_details), text(screen, R.id.tvcontactdetails));
    }

    @Test
    public void homeBar() {
        // ids and targets are parallel: the click on ids[i] must start targets[i].
        assertOpens(MainActivity.class, new int[] {R.id.llOrder, R.id.bestsellers, R.id.llAccount},
                ComboList.class, BestSellerActivity.class, ContactUs.class);
    }

    @Test
    public void bestSellersBar() {
        assertOpens(BestSellerActivity.class, new int[] {R.id.llOrder, R.id.llHome},
                ComboList.class, MainActivity.class);
    }

    @Test
    public void combosBarAndBack() {
        // ivBack is tested like the bar buttons because it starts an activity: MainActivity here,
        // and the category screen from the items screen.
        assertOpens(ComboList.class, new int[] {R.id.llHome, R.id.ivBack, R.id.bestsellers, R.id.llAccount},
                MainActivity.class, MainActivity.class, BestSellerActivity.class, ContactUs.class);
    }

    @Test
    public void categoriesBarAndBack() {
        assertOpens(ItemMenuCategoryActivity.class,
                new int[] {R.id.llOrder, R.id.llHome, R.id.bestsellers, R.id.llAccount, R.id.ivBack},
                ComboList.class, MainActivity.class, BestSellerActivity.class, ContactUs.class, MainActivity.class);
    }

    @Test
    public void itemsBarAndBack() {
        assertOpens(ItemMenuActivity.class,
                new int[] {R.id.llOrder, R.id.llHome, R.id.bestsellers, R.id.llAccount, R.id.ivBack},
                ComboList.class, MainActivity.class, BestSellerActivity.class, ContactUs.class,
                ItemMenuCategoryActivity.class);
    }

    @Test
    public void stallsBarAndBack() {
        assertOpens(StallList.class,
                new int[] {R.id.ivBack, R.id.llOrder, R.id.llHome, R.id.llAccount, R.id.bestsellers},
                MainActivity.class, ComboList.class, MainActivity.class, ContactUs.class, BestSellerActivity.class);
    }

    /** Each click on the screen starts the activity given at the same place. */
    private static void assertOpens(Class<? extends Activity> screen, int[] ids, Class<?>... targets) {
        // One activity serves every click: started screens are only recorded, so the same buttons
        // stay reachable.
        Activity activity = Robolectric.setupActivity(screen);
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes intents in order, so each click must start exactly
            // one; a click that starts none makes this line throw, and one that starts two shifts
            // the rest.
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
