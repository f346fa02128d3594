/*
 * Shows the cameras from a shared JSON document in a RecyclerView list, and on the first launch
 * only shows a notice dialog, recording the launch in the activity's private preferences.
 */
package com.briveto.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briveto.Cameras;
import com.briveto.R;
import com.jayway.jsonpath.internal.JsonContext;

import net.minidev.json.JSONArray;

import vendor.ui.notice.NoticeDialog;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rvList)
    public RecyclerView rvMain;
    public ItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come after setContentView so that rvMain can be found; until then the
        // field is null.
        ButterKnife.bind(this);
        rvMain.setLayoutManager( new LinearLayoutManager(this));
        // The cast fails if Cameras.document is not a JsonContext or if "$.cameras" is not a
        // list.
        adapter = new ItemAdapter((JSONArray) ((JsonContext) Cameras.document).read("$.cameras"));
        rvMain.setAdapter(adapter);

        SharedPreferences pref = getPreferences(Context.MODE_PRIVATE);
        // The stored boolean is never read; only whether the key exists matters, so once it is
        // written the dialog does not appear again for these preferences.
        if (!pref.contains("launched")) {
            new NoticeDialog().show(getSupportFragmentManager(), "notice");
            pref.edit().putBoolean("launched", true).apply();
        }
    }

}
