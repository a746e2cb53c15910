/*
 * Read-only department row; a tap saves departmentcode under that preference key, and the category
 * screen then sends it to dashboard3api.php as variable.
 */
package com.telmevo.buddy.hn;

/**
 * One row of departments.php; Gson fills each field from the JSON key of the same name.
 */
public class mainactivitymodel2 {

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
