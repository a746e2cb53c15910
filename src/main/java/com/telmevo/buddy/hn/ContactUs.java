/*
 * Static screen: onCreate only inflates its layout, so the title and details come from resources
 * and no request is made.
 */
package com.telmevo.buddy.hn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Contact screen, opened from the bottom bar's llAccount; its layout shows the title and the
 * shop's contact details.
 */
public class ContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
