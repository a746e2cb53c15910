/*
 * Read-only monthly offer holding only an image, listed in the home screen's rv_horizontal.
 */
package com.telmevo.buddy.hn;

/**
 * One row of monthlyoffers.php; Gson fills each field from the JSON key of the same name.
 */
public class mainacitivtymodal {

    private String image;

    public String getImage() {
        return image;
    }
}
