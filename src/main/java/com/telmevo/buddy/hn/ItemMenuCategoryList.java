/*
 * Read-only category row; name is what the list shows, and code is what a tap saves as
 * categorycode and sends to dashboard32api.php.
 */
package com.telmevo.buddy.hn;

/**
 * One row of dashboard3api.php; Gson fills each field from the JSON key of the same name.
 */
public class ItemMenuCategoryList {

    private String name;
    private String image;
    private String code;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCode() {
        return code;
    }
}
