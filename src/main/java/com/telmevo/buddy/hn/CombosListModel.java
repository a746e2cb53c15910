/*
 * Read-only holder of a combo's image; getImage gives null when nothing filled it.
 */
package com.telmevo.buddy.hn;

/**
 * One row of combos.php; Gson fills each field from the JSON key of the same name.
 */
public class CombosListModel {

    private String image;

    public String getImage() {
        return image;
    }
}
