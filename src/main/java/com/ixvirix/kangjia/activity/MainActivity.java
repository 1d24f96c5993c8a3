/*
 * Routes each of the main screen's four buttons to another screen. Scan and leave both open
 * ChooseActivity and differ only by the int extra "choose": 1 for scan, 3 for leave. Notices and
 * settings open their screens directly, with no extras.
 */
package com.ixvirix.kangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvirix.kangjia.R;

/**
 * The main screen after login: scan, leave, notices and the settings menu.
 */
public class MainActivity extends BaseActivity {

    // Set when created, so the settings menu can finish this screen on log out.
    public static MainActivity instance;

    @BindView(R.id.Bt_scan)
    Button BtScan;
    @BindView(R.id.Bt_leave)
    Button BtLeave;
    @BindView(R.id.Bt_notice)
    Button BtNotice;
    @BindView(R.id.Bt_others)
    Button BtOthers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Assigned after binding, so the static field points at a fully bound screen. It is
        // replaced by any later MainActivity, and nothing here ever clears it.
        instance = this;
    }

    @OnClick({R.id.Bt_scan, R.id.Bt_leave, R.id.Bt_notice, R.id.Bt_others})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Bt_scan:
                // The value 1 goes through startChoose as the "choose" extra.
                startChoose(1);
                break;
            case R.id.Bt_leave:
                // The value 3 takes the same path as scan; only the extra differs.
                startChoose(3);
                break;
            case R.id.Bt_notice:
                startActivity(NoticeListActivity.class, null, false);
                break;
            case R.id.Bt_others:
                startActivity(OthersActivity.class, null, false);
                break;
        }
    }

    /**
     * Builds an explicit intent, so ChooseActivity alone reads "choose" to decide which flow
     * follows.
     */
    private void startChoose(int choose) {
        Intent intent = new Intent(this, ChooseActivity.class);
        intent.putExtra("choose", choose);
        startActivity(intent);
    }
}
