/*
 * Read-only best-seller row with the item fields of ItemMenuList plus seller; all values stay
 * Strings, and the screen only adds its own punctuation around them.
 */
package com.telmevo.buddy.hn;

/**
 * One row of bestsellers.php; Gson fills each field from the JSON key of the same name.
 */
public class bestsellermodel {

    private String image;
    /**
     * Shown in parentheses before the item name, as ListsTest checks with "(Pizza Corner)
     * Margherita".
     */
    private String seller;
    private String name;
    private String start;
    private String end;
    private String oprice;
    private String dprice;
    private String pcode;

    public String getImage() {
        return image;
    }

    public String getSeller() {
        return seller;
    }

    public String getName() {
        return name;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getOprice() {
        return oprice;
    }

    public String getDprice() {
        return dprice;
    }

    public String getPcode() {
        return pcode;
    }
}
