/*
 * Shows a camera page in a web view, loaded from either a URL or an HTML string carried in the
 * starting Intent, with optional HTML info text in a scroll view that a menu button shows and
 * hides. The two static factories build the Intents this activity reads, and the Up button
 * finishes it.
 */
package com.briveto.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briveto.R;

import im.delight.android.webview.AdvancedWebView;

public class ViewActivity extends AppCompatActivity {

    @BindView(R.id.camView)
    public AdvancedWebView camView;

    @BindView(R.id.tvInfo)
    public TextView tvInfo;

    @BindView(R.id.svInfo)
    public ScrollView svInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        ButterKnife.bind(this);
        camView.setThirdPartyCookiesEnabled(true);
        camView.setMixedContentAllowed(true);
        camView.getSettings().setDomStorageEnabled(true);
        camView.getSettings().setJavaScriptEnabled(true);
        Intent i = getIntent();
        // A url extra wins; the html extra is used only when there is no url, and with neither
        // extra the view stays blank.
        if(i.hasExtra("url")) {
            camView.loadUrl(i.getStringExtra("url"));
        }
        else if(i.hasExtra("html")) {
            // The fixed base URL gives relative links and scripts in the HTML an origin to resolve
            // against.
            camView.loadDataWithBaseURL("http://localhost/", i.getStringExtra("html"), "text/html", "utf-8", null);
        }
        if(i.hasExtra("info")){
            // The info extra is parsed as markup, so its tags show as styled text rather than as
            // raw characters.
            tvInfo.setText(Html.fromHtml(i.getStringExtra("info")));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public static Intent newUrlIntent(Context context, String url, String info) {
        Intent i = new Intent(context, ViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("info", info);
        return i;
    }

    public static Intent newHtmlIntent(Context context, String html, String info) {
        Intent i = new Intent(context, ViewActivity.class);
        i.putExtra("html", html);
        i.putExtra("info", info);
        return i;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        if(item.getItemId() == R.id.btn_info) {
            // Toggles the info panel; any visibility other than GONE, including INVISIBLE, becomes
            // GONE.
            svInfo.setVisibility(svInfo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }

        // Neither branch returns early, so items handled above still return whatever the base
        // implementation decides.
        return super.onOptionsItemSelected(item);
    }
}
