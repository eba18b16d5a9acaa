package com.example.module_lzq_chuandahome3122.bean;

/**
 * A colour row of the add screen: its name and the mipmap of its swatch.
 */
public class Color_bean {
    private String name;
    private int icon;

    public Color_bean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
