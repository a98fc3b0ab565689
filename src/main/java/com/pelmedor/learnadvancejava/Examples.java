/*
 * Opens one practice program from its intent: the title extra goes to the action bar, and the uri
 * extra picks the asset page. JavaScript and the bridge must be set up before loadUrl. Only then
 * can onPageFinished run a javascript: URL that passes the page body's text to processContent.
 */
package com.pelmedor.learnadvancejava;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one practice program: the page Program/(uri + 1).htm is loaded in a hidden WebView and its
 * text is handed to the TextView through MyJavaScriptInterface.
 */
public class Examples extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examples);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webExamples = findViewById(R.id.webExamples);
        webExamples.getSettings().setJavaScriptEnabled(true);
        // The name INTERFACE must match window.INTERFACE in the javascript: URL below, or the call
        // finds no object.
        webExamples.addJavascriptInterface(new MyJavaScriptInterface(findViewById(R.id.txtProgram)), "INTERFACE");
        webExamples.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:window.INTERFACE.processContent(document.body.innerText);");
            }
        });
        // uri is zero-based while pages are numbered from 1, so uri 1 loads Program/2.htm; a
        // missing extra gives 1.htm.
        webExamples.loadUrl("file:///android_asset/Program/" + (getIntent().getIntExtra("uri", 0) + 1) + ".htm");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
