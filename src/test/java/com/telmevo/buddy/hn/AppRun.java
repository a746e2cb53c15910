/*
 * Walks the app as a user would, three levels deep: each list is awaited and printed, and each row
 * is clicked to open the next screen. It borrows ShopServerTest's static helpers without extending
 * it, so no mock server starts and every request goes to whatever already listens at
 * buddy.baseUrl. The helpers still assert, so a click that opens nothing or a list that never
 * fills stops the run.
 */
package com.telmevo.buddy.hn;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (the build's test run leaves it out): runs the app under Robolectric against the shop
 * API at the buddy.baseUrl setting, such as the stand-in of stubs/, taps through every department,
 * category and stall, and prints the rows each screen shows.
 * mvn -q test -Dtest=AppRun -Dbuddy.baseUrl=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // setupActivity runs the activity through create, start and resume, which is when the home
        // requests go out.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        show("Home offers", shown(home, R.id.rv_horizontal));
        RecyclerView departments = shown(home, R.id.rv_vertical);
        show("Home departments", departments);
        // shown has already waited until the number of children equals the adapter's count, so
        // this loop reaches every row.
        for (int i = 0; i < departments.getChildCount(); i++) {
            String department = text(departments.getChildAt(i));
            departments.getChildAt(i).performClick();
            // Each click must be followed by exactly one next, which pops the intent the click
            // recorded; a click that starts nothing makes next fail.
            ItemMenuCategoryActivity categories = ShopServerTest.next(home, ItemMenuCategoryActivity.class);
            RecyclerView categoryList = shown(categories, R.id.rvitemmenucategorylist);
            show(department + " > categories", categoryList);
            for (int j = 0; j < categoryList.getChildCount(); j++) {
                String category = text(categoryList.getChildAt(j));
                categoryList.getChildAt(j).performClick();
                ItemMenuActivity items = ShopServerTest.next(categories, ItemMenuActivity.class);
                show(department + " > " + category + " > items", shown(items, R.id.rvfooditemlist));
            }
            // Nothing in the app starts StallList; it is started here for the saved department.
            StallList stalls = Robolectric.setupActivity(StallList.class);
            RecyclerView stallList = shown(stalls, R.id.rv_stalllist);
            show(department + " > stalls", stallList);
            for (int j = 0; j < stallList.getChildCount(); j++) {
                String stall = text(stallList.getChildAt(j));
                // The click listener is on the stall image, not on the row, as in MenuTest.
                stallList.getChildAt(j).findViewById(R.id.img_stall).performClick();
                categories = ShopServerTest.next(stalls, ItemMenuCategoryActivity.class);
                show(department + " > " + stall + " > categories", shown(categories, R.id.rvitemmenucategorylist));
            }
        }
        // Best sellers and combos do not depend on a department, so each is opened once after the
        // walk.
        show("Best sellers", shown(Robolectric.setupActivity(BestSellerActivity.class), R.id.rv_bestseller));
        show("Combos", shown(Robolectric.setupActivity(ComboList.class), R.id.rv_combolist));
    }

    /** The list once its answer has come and its rows are laid out. */
    private static RecyclerView shown(Activity activity, int listId) throws InterruptedException {
        final RecyclerView list = activity.findViewById(listId);
        // Only an adapter is awaited here, since the row count is unknown until the answer has
        // come; a list longer than the screen lays out fewer children, so the wait in rows would
        // time out.
        ShopServerTest.waitFor("an answer", () -> list.getAdapter() != null);
        return ShopServerTest.rows(activity, listId, list.getAdapter().getItemCount());
    }

    private static void show(String screen, RecyclerView list) {
        System.out.println(screen + ": " + list.getChildCount() + " rows");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("    " + text(list.getChildAt(i)));
        }
    }

    /** The texts of a row's TextViews, in layout order; "[image]" for a row without text. */
    private static String text(View row) {
        StringBuilder text = new StringBuilder();
        collect(row, text);
        // trim drops the space that collect adds after every TextView.
        return text.length() == 0 ? "[image]" : text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // Button and EditText are TextViews and give their text too; the recursion is depth-first,
        // so texts come in layout order.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
