/*
 * Read-only menu item row; every value, prices and hours included, stays a String and reaches the
 * screen as text, so nothing here parses or checks numbers.
 */
package com.telmevo.buddy.hn;

/**
 * One row of dashboard32api.php; Gson fills each field from the JSON key of the same name.
 */
public class ItemMenuList {

    private String name;
    /**
     * Can be absent; MenuTest expects such an item to show no picture, even when it is bound into
     * a recycled row.
     */
    private String image;
    private String oprice;
    private String dprice;
    private String pcode;
    private String start;
    private String end;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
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

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
