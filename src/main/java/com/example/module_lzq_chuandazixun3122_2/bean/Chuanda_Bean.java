package com.example.module_lzq_chuandazixun3122_2.bean;

import java.util.List;

/**
 * One style from assets/chuanda.json, read by Gson, with its list of article entries.
 */
public class Chuanda_Bean {
    private String name;
    private List<SubBean> sub;

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private String title;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
