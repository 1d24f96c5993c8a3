/*
 * Shows one notice. onCreate reads the "id" extra, and getNotice posts it to the notice-detail
 * endpoint. A reply with result 1 goes to initData, which parses it into Notice and fills the
 * type, title, content and picture. Any other result shows the server's message and leaves the
 * views as the layout drew them.
 */
package com.ixvirix.kangjia.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixvirix.kangjia.R;
import com.ixvirix.kangjia.bean.Notice;
import com.ixvirix.kangjia.utils.HttpConstants;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One notice, fetched from the server by the "id" extra.
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.Tv_notice_type)
    TextView TvNoticeType;
    @BindView(R.id.Tv_notice_title)
    TextView TvNoticeTitle;
    @BindView(R.id.Tv_nitice_content)
    TextView TvNiticeContent;
    @BindView(R.id.Iv_notice_pic)
    ImageView IvNoticePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);
        ButterKnife.bind(this);
        // The id arrives from the row tapped in NoticeListActivity. If the extra is absent, null
        // is passed to getNotice.
        getNotice(getIntent().getStringExtra("id"));
    }

    /**
     * Reads only data's type, title, content and picPath; the other fields are ignored.
     */
    public void initData(String json) {
        Notice.DataBean dataBean = new Gson().fromJson(json, Notice.class).getData();
        TvNoticeType.setText(dataBean.getType());
        TvNoticeTitle.setText(dataBean.getTitle());
        TvNiticeContent.setText(dataBean.getContent());
        // The picture goes through the same loader used for head pictures, drawn into IvNoticePic.
        refreshUserhead(dataBean.getPicPath(), IvNoticePic);
    }

    public void getNotice(String id) {
        RequestParams params = new RequestParams(HttpConstants.HTTP_NOTICEDETAIL);
        params.addBodyParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Only a result of 1 fills the screen, so an error reply never reaches the Gson
                // parse.
                if (jsonResult(result) == 1) {
                    initData(result);
                } else {
                    showToast(jsonMessage(result));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure leaves the screen empty; nothing retries the request.
                showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                closeLoadingDialog();
            }
        });
    }
}
