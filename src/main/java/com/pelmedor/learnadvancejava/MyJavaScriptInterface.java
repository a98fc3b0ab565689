/*
 * Passes a string from page script to a TextView. The JavaScript bridge calls processContent off
 * the UI thread, so the method posts setText onto the view's thread.
 */
package com.pelmedor.learnadvancejava;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

public class MyJavaScriptInterface {
    private TextView contentView;
    public MyJavaScriptInterface(TextView aContentView) {
        contentView = aContentView;
    }
    @JavascriptInterface
    public void processContent(final String content) {
        contentView.post(new Runnable() {
            @Override
            public void run() {
                contentView.setText(content);

            }
        });
    }
}
