/*
 * Read-only stall row; its departmentcode holds the stall's own code, which a tap on the stall
 * image sends to dashboard3api.php as variable.
 */
package com.telmevo.buddy.hn;

/**
 * One row of dashboard2api.php; Gson fills each field from the JSON key of the same name.
 */
public class stalllistmodel {

    private String name;
    private String image;
    private String departmentcode;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDepartmentcode() {
        return departmentcode;
    }
}
