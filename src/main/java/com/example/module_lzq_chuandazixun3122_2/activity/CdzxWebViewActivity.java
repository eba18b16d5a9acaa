/*
 * onCreate does all the work: it sets the content view, finds the WebView, installs a plain
 * WebViewClient and loads the URL taken from the launching intent. Nothing is kept in fields.
 */
package com.example.module_lzq_chuandazixun3122_2.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_lzq_chuandazixun3122_2.R;

/**
 * Shows the page passed in the "webViewUrl" extra. Links open inside this WebView.
 */
public class CdzxWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cdzx_webview_layout);
        WebView webView = findViewById(R.id.wv_cdzx_webview);
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra gives null when the extra is absent.
        String url = getIntent().getStringExtra("webViewUrl");
        webView.loadUrl(url);
    }
}
