package com.example.module_lzq_chuandahome3122.bean;

/**
 * A cell of the home grid: a category, its item count and its first item's Base64 image.
 */
public class Chuandahome_bean {
    private String icon;
    private String type;
    private int number;

    public Chuandahome_bean(String icon, String type, int number) {
        this.icon = icon;
        this.type = type;
        this.number = number;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
