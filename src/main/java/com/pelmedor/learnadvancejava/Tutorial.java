/*
 * Shows one page in a CustomWebView, chosen by the "type" and "uri" extras that the list screens
 * send, with a banner ad and an interstitial ad. onCreate runs setAds, then allocation, then
 * setWebView. allocation must come before setWebView because it finds the web view and reads type
 * and webPosition, and setWebView switches on them. Type 7 loads a remote page through
 * loadCodeArea, which shows a cancelable progress dialog while the page loads. A fling detector
 * hides or shows the action bar, and the share menu item sends a store link built from this
 * package name.
 */
package com.pelmedor.learnadvancejava;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Tutorial extends AppCompatActivity {

    CustomWebView webTutorial;

    /**
     * webPosition is the zero-based list index from "uri"; type selects the asset folder or the
     * remote page in setWebView.
     */
    int webPosition,type;

    AdView mAdView;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        setAds();
        allocation();
        setWebView();


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * The same AdRequest is used for the banner and the interstitial; the interstitial starts
     * loading here so onBackPressed can later show it.
     */
    private void setAds() {



        // The completion callback does nothing, and the ad loads below are issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.int_Id));

            mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The two checks are independent; home calls finish directly, which does not go through
        // onBackPressed, so the interstitial is not shown on that path.
        int id=item.getItemId();

        if(id==android.R.id.home)
            finish();

        if(id==R.id.menu_share){

            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            // The shared text is the app name followed by the store page address for
            // getPackageName().
            i.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+ ": https://play.google.com/store/apps/details?id=" + getPackageName()+"\n\n");
            i.setType("text/plain");
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    private void allocation(){

        webTutorial=findViewById(R.id.webTutorial);
        // JavaScript is turned on for every page this view loads, including the remote page of
        // type 7.
        webTutorial.getSettings().setJavaScriptEnabled(true);
        // Flings on the web view reach CustomeGestureDetector through the detector handed to the
        // view.
        webTutorial.setGestureDetector(new GestureDetector(new CustomeGestureDetector()));

        // If an extra is missing, the defaults are position 0 and type 1, so a start without
        // extras shows Basic/1.htm.
        webPosition=getIntent().getIntExtra("uri",0);
        type=getIntent().getIntExtra("type",1);
        Log.d("WebPosition", "allocation: "+webPosition+" type : "+type);

        // The light status bar flag asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void setWebView(){

        // Asset files are numbered from 1, so position p loads p+1.htm; for example, type 2 with
        // position 4 loads JSP/5.htm. Type 5 and any value not listed here leave the view empty.
        switch (type){
            case 1:
                webTutorial.loadUrl("file:///android_asset/Basic/"+(webPosition+1)+".htm");
                break;

            case 2:
                webTutorial.loadUrl("file:///android_asset/JSP/"+(webPosition+1)+".htm");
                break;

            case 3:
                webTutorial.loadUrl("file:///android_asset/Servlet/"+(webPosition+1)+".htm");
                break;

            case 4:
                webTutorial.loadUrl("file:///android_asset/Jdbc/"+(webPosition+1)+".htm");
                break;

            case 5:
                break;

            case 6:
                webTutorial.loadUrl("file:///android_asset/Interview/"+(webPosition+1)+".htm");
                break;

            case 7:
                loadCodeArea("https://rextester.com/l/java_online_compiler");
                break;
        }
    }

    public void loadCodeArea(String url){


        // The client is set before loadUrl so that it already receives the first onPageStarted
        // call.
        webTutorial.setWebViewClient(new WebViewClient(){

            ProgressDialog dialog;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // A redirect starts the page again before it finishes: close the earlier dialog.
                if (dialog != null)
                    dialog.dismiss();
                // The dialog can be cancelled, and cancelling it dismisses it and leaves the
                // screen through onBackPressed.
                dialog = ProgressDialog.show(Tutorial.this, "Coding Area", "Loading Please Wait...");


                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface di) {
                        di.dismiss();
                        onBackPressed();
                    }
                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
                super.onPageFinished(view, url);


            }
        });

        webTutorial.loadUrl(url);
        getSupportActionBar().setTitle("Coding Area");
    }

    /**
     * The interstitial show call comes after the normal back handling has started closing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        mInterstitialAd.show();

    }

    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Every path returns false, so the fling is never consumed and the web view still
            // handles it.
            if (e1 == null || e2 == null)
                return false;
            // Multi-touch flings are ignored, so a pinch gesture leaves the bar alone.
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                return false;
            else {
                // A vertical travel of more than 20 pixels counts; for example, a swipe from y 300
                // to y 250 moves 50 up and hides the bar, while moves of 20 or less change
                // nothing.
                try {
                    // swipe up hides the action bar, swipe down shows it
                    if (e1.getY() - e2.getY() > 20) {

                        getSupportActionBar().hide();
                        // The view is invalidated so it redraws after the bar's space changes.
                        webTutorial.invalidate();

                        return false;

                    } else if (e2.getY() - e1.getY() > 20) {

                        getSupportActionBar().show();
                        webTutorial.invalidate();

                        return false;

                    }
                } catch (Exception e) {
                    // If the bar calls throw, the view is still redrawn and the method falls
                    // through to return false.
                    webTutorial.invalidate();
                }
            }


            return false;

        }
    }

}
